/*
 * Serializable input of a schedule query carrying only a hospital id string, which is null until
 * set.
 */
package com.pelnebex.internal.call.info.reserve.v2;

import java.io.Serializable;

/**
 * 查询医生排班信息 输入
 *
 */
public class HisGetScheduleInInfoV2 implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 医院唯一编号
	 */
	private String hospitalID;

	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}

}
