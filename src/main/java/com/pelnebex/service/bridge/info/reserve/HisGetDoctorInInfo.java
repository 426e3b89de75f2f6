/*
 * Bundles the parameters of a doctor lookup: hospital, department code and search type, all
 * strings set through setters on a default-constructed instance.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class HisGetDoctorInInfo implements Serializable {

    private String hospitalID;//医院ID
    /**
     * The upper-case-initial fields keep conventional accessor names; their setters assign without
     * this because the parameter names differ only in case.
     */
    private String DepartCode;//科室代码
    private String SearchType;//查询类型

    public String getHospitalID() {
        return hospitalID;
    }

    public void setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
    }

    public String getSearchType() {
        return SearchType;
    }

    public void setSearchType(String searchType) {
        SearchType = searchType;
    }

    public String getDepartCode() {
        return DepartCode;
    }

    public void setDepartCode(String departCode) {
        DepartCode = departCode;
    }
}
