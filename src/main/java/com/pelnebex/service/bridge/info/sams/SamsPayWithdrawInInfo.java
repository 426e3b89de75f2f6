/*
 * Carries a whole stored-value withdrawal: patient and card identity, a top-level user password
 * and an array of detail lines, each naming a pay order and an amount. toString renders the
 * request with every password nulled, both its own and each detail line's, and then restores them.
 */
package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class SamsPayWithdrawInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private SamsPayWithdrawDetailInInfo[] detailInInfos;
	private String hospitalId;
	private String medicalCardNo;
	private String patientId;
	private String patientName;
	private String userPwd;

	public SamsPayWithdrawDetailInInfo[] getDetailInInfos() {
		return detailInInfos;
	}

	public void setDetailInInfos(SamsPayWithdrawDetailInInfo[] detailInInfos) {
		this.detailInInfos = detailInInfos;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getMedicalCardNo() {
		return medicalCardNo;
	}

	public void setMedicalCardNo(String medicalCardNo) {
		this.medicalCardNo = medicalCardNo;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getUserPwd() {
		return userPwd;
	}

	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	@Override
	public String toString() {
		String pwd = userPwd;
		// There is one saved slot per detail line; a null array gives length 0, so both loops do
		// nothing and only the top-level password is hidden.
		String[] detailPwds = new String[detailInInfos == null ? 0 : detailInInfos.length];
		userPwd = null;
		for (int i = 0; i < detailPwds.length; i++) {
			// Null entries are skipped here and on restore, and their slot stays null.
			if (detailInInfos[i] != null) {
				detailPwds[i] = detailInInfos[i].getUserPwd();
				detailInInfos[i].setUserPwd(null);
			}
		}
		try {
			return "【入参信息】->【SamsPayWithdrawInInfo】：" + JSONParser.fromObject(this);
		} finally {
			userPwd = pwd;
			// Restores by index, so it counts on detailInInfos still being the same array with the
			// same entries.
			for (int i = 0; i < detailPwds.length; i++) {
				if (detailInInfos[i] != null) {
					detailInInfos[i].setUserPwd(detailPwds[i]);
				}
			}
		}
	}
}
