/*
 * Bundles the parameters of a department lookup: hospital, search type, department code,
 * department level and department type. All are strings set through setters on a
 * default-constructed instance. With no toString override, logging it shows Object's default form.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class HisGetDeptInInfo implements Serializable {

    private String hospitalID;//医院ID
    /**
     * The four upper-case-initial fields keep conventional getter/setter names; their setters
     * assign without this because the parameter names differ only in case.
     */
    private String SearchType;//查询类型
    private String DepartCode;//科室代码
    private String DepartLevel;//科室范围
    private String DepartType;//科室类型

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

    public String getDepartLevel() {
        return DepartLevel;
    }

    public void setDepartLevel(String departLevel) {
        DepartLevel = departLevel;
    }

    public String getDepartType() {
        return DepartType;
    }

    public void setDepartType(String departType) {
        DepartType = departType;
    }
}
