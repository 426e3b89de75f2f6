/*
 * Input for looking up departments by disease. It holds a hospital id, paging conditions and an
 * array of symptom-disease link records, and is built with the three-argument constructor or with
 * the empty one plus setters.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

public class QueryDeptByDiseaseInInfo implements Serializable {
	
	/**
	 * Accessors expose this field as hospitalId; because the setter parameter differs from the
	 * field only in case, the assignment needs no this. prefix.
	 */
	private String HospitalId;
	private PageActionInInfo pageactionin;            //分页查询条件
	/**
	 * Each element is one symptom-disease link row; the field is null when the no-argument
	 * constructor is used and no setter follows.
	 */
	private SymptomDiseaseInfo[] symptomDiseaseInfo;
	
	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	public SymptomDiseaseInfo[] getSymptomDiseaseInfo() {
		return symptomDiseaseInfo;
	}
	public void setSymptomDiseaseInfo(SymptomDiseaseInfo[] symptomDiseaseInfo) {
		this.symptomDiseaseInfo = symptomDiseaseInfo;
	}
	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}
	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}
	public QueryDeptByDiseaseInInfo(String hospitalId, PageActionInInfo pageactionin,
			SymptomDiseaseInfo[] symptomDiseaseInfo) {
		super();
		HospitalId = hospitalId;
		this.pageactionin = pageactionin;
		this.symptomDiseaseInfo = symptomDiseaseInfo;
	}
	public QueryDeptByDiseaseInInfo() {
		super();
	}
}
