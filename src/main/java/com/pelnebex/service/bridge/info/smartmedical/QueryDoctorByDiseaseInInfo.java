/*
 * Input for looking up doctors by disease. It holds a hospital id, paging conditions and
 * symptom-disease link records. Both argument constructors are private, so outside code creates it
 * with the public no-argument constructor and then fills each field through the setters.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

public class QueryDoctorByDiseaseInInfo implements Serializable {

	/**
	 * The setter's parameter differs from this field only in letter case, so the field is assigned
	 * directly without this.
	 */
	private String HospitalId; 								//医院id
	private PageActionInInfo pageactionin; //分页查询条件
	private SymptomDiseaseInfo[] symptomDiseaseInfo; 		//症状疾病关联对象
	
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
	/**
	 * Leaves pageactionin null; it is callable only from within this class.
	 */
	private QueryDoctorByDiseaseInInfo(String hospitalId, SymptomDiseaseInfo[] symptomDiseaseInfo) {
		super();
		HospitalId = hospitalId;
		this.symptomDiseaseInfo = symptomDiseaseInfo;
	}
	public QueryDoctorByDiseaseInInfo() {
		super();
	}
	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}
	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}
	/**
	 * Private like the two-argument form; it sets all three fields.
	 */
	private QueryDoctorByDiseaseInInfo(String hospitalId, PageActionInInfo pageactionin,
			SymptomDiseaseInfo[] symptomDiseaseInfo) {
		super();
		HospitalId = hospitalId;
		this.pageactionin = pageactionin;
		this.symptomDiseaseInfo = symptomDiseaseInfo;
	}
}
