/*
 * Holds one disease row linked to a symptom: id, name, description and an ordering number. No
 * toString is defined.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

public class GetSymptomLinkDisListByConOutInnerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String diseaseId;
	private String diseaseName;
	private String diseaseDes;
	/**
	 * A primitive int, so a row whose ordernum is never set reads 0 rather than null.
	 */
	private int ordernum;

	public String getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	public String getDiseaseDes() {
		return diseaseDes;
	}

	public void setDiseaseDes(String diseaseDes) {
		this.diseaseDes = diseaseDes;
	}

	public int getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}
}
