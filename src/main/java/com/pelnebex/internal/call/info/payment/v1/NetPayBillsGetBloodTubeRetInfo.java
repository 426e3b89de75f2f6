package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

import pnbclient.util.JSONParser;

/**
 * Return payload for the blood tube bill query; rc carries the return code and ErrMsg the error
 * detail.
 */
public class NetPayBillsGetBloodTubeRetInfo implements Serializable {
	private static final long serialVersionUID = 4763372743641111002L;
	@JsonProperty("rc")
	private int rc;
	@JsonProperty("ErrMsg")
	private NetErrorMessage errMsg;
	/**
	 * Array fields stay null when the key is absent, so callers should check for null before
	 * iterating.
	 */
	@JsonProperty("newBillsInfo")
	private NetBillInfo[] newBillsInfo;
	@JsonProperty("BloodInfo")
	private NetBloodTubeInfo bloodInfo;
	/**
	 * The JSON key "ChangeInfoBack" differs from the field name changeInfo; renaming the key
	 * breaks deserialization of this list.
	 */
	@JsonProperty("ChangeInfoBack")
	private NetChangeTempTubeInfo[] changeInfo;
	/**
	 * @return the rc
	 */
	public int getRc() {
		return rc;
	}
	/**
	 * @param rc the rc to set
	 */
	public void setRc(int rc) {
		this.rc = rc;
	}
	/**
	 * @return the errMsg
	 */
	public NetErrorMessage getErrMsg() {
		return errMsg;
	}
	/**
	 * @param errMsg the errMsg to set
	 */
	public void setErrMsg(NetErrorMessage errMsg) {
		this.errMsg = errMsg;
	}
	/**
	 * @return the newBillsInfo
	 */
	public NetBillInfo[] getNewBillsInfo() {
		return newBillsInfo;
	}
	/**
	 * @param newBillsInfo the newBillsInfo to set
	 */
	public void setNewBillsInfo(NetBillInfo[] newBillsInfo) {
		this.newBillsInfo = newBillsInfo;
	}
	/**
	 * @return the bloodInfo
	 */
	public NetBloodTubeInfo getBloodInfo() {
		return bloodInfo;
	}
	/**
	 * @param bloodInfo the bloodInfo to set
	 */
	public void setBloodInfo(NetBloodTubeInfo bloodInfo) {
		this.bloodInfo = bloodInfo;
	}
	/**
	 * @return the changeInfo
	 */
	public NetChangeTempTubeInfo[] getChangeInfo() {
		return changeInfo;
	}
	/**
	 * @param changeInfo the changeInfo to set
	 */
	public void setChangeInfo(NetChangeTempTubeInfo[] changeInfo) {
		this.changeInfo = changeInfo;
	}
	/**
	 * Prints the JSON of an empty instance, showing the default field values: rc 0 and null
	 * objects.
	 */
	public static void main(String[] args) {
		NetPayBillsGetBloodTubeRetInfo in = new NetPayBillsGetBloodTubeRetInfo();
		System.out.println(JSONParser.fromObject(in));
	}
}
