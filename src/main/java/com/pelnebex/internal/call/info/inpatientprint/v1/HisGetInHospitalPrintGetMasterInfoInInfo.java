package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

/**
 * 住院打印主信息查询的入参
 */
public class HisGetInHospitalPrintGetMasterInfoInInfo implements Serializable {
	/**
	 * 串行化
	 */
	private static final long serialVersionUID = -4931432261302516235L;
	/**
	 * 卡号/证件号，证件类型
	 * 
	 * 时间查询，CodeNum 为无效值,查询日期在0到24点<br>
	 * 交费号新标准
	 */
	private String CodeNum = "";
	/**
	 * 卡号类型 ,详见卡号/证件号，证件类型说明
	 * 
	 * 1 为交费号
	 */
	private int CodeType = 0;
	/**
	 * 操作号<br>
	 * 用整数，长度不作要求
	 * 
	 * <br>
	 * 今日 --1<br>
	 * 三天 --3<br>
	 * 七天 --7<br>
	 * 卡号查询--0<br>
	 * 起始截止询 --2&nbsp;<br>
	 * 月份查询 --8&nbsp;<br>
	 * 其他 --待定<br>
	 * 可以根据号段，对过来的业务进行分流。<br>
	 * 交互分流<br>
	 */
	private int SearchType = 1;
	/**
	 * 查询起始的时间 <br>
	 * 类型：String 长度：19 必填<br>
	 * 格式：</br>"YYYY-MM-DD HH:mm:ss" <br>
	 */

	private String StartTime;
	/**
	 * 查询截至时间 <br>
	 * 类型：String 长度：19 必填<br>
	 * 格式：</br>"YYYY-MM-DD HH:mm:ss" <br>
	 */
	private String EndTime;

	/**
	 * 医院标识<br>
	 * 类型：String 长度：32 <br>
	 * 对多院区标识，可选<br>
	 */
	private String HospitalID = "";
	/**
	 * 扩展字段<br>
	 * 类型：String 长度：1K<br>
	 * 无效字段，可设为保留格式，字段无效<br>
	 */
	private String extInfo = "";
	/**
	 * Ext1 暂时不用
	 */
	private String Ext1 = "";
	/**
	 * Ext2 暂时不用
	 * 
	 */
	private String Ext2 = "";
	/**
	 * Ext3 暂时不用
	 * 
	 */
	private String Ext3 = "";
	/**
	 * Ext4 暂时不用
	 * 
	 */
	private String Ext4 = "";
	/**
	 * Ext5 暂时不用
	 */
	private String Ext5 = "";

	/**
	 * Ignored for time-range searches. A value such as "" is acceptable then.
	 */
	public String getCodeNum() {
		return CodeNum;
	}

	public void setCodeNum(String codeNum) {
		CodeNum = codeNum;
	}

	/**
	 * Defaults to 0. A value of 1 means CodeNum holds a payment number.
	 */
	public int getCodeType() {
		return CodeType;
	}

	public void setCodeType(int codeType) {
		CodeType = codeType;
	}

	/**
	 * Defaults to 1, which means today. The other values are 0 card, 2 start to end, 3 three days,
	 * 7 seven days and 8 month. Values outside this list are stored without any check.
	 */
	public int getSearchType() {
		return SearchType;
	}

	public void setSearchType(int searchType) {
		SearchType = searchType;
	}

	/**
	 * 查询起始的时间 <br>
	 * 类型：String 长度：19 必填<br>
	 * 格式：</br>"YYYY-MM-DD HH:mm:ss" <br>
	 */
	public String getStartTime() {
		// No default, so it is null unless set. It must be 19 characters, for example "2015-07-29
		// 00:00:00".
		return StartTime;
	}

	/**
	 * 查询起始的时间 <br>
	 * 类型：String 长度：19 必填<br>
	 * 格式：</br>"YYYY-MM-DD HH:mm:ss" <br>
	 */
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	/**
	 * 查询截至时间 <br>
	 * 类型：String 长度：19 必填<br>
	 * 格式：</br>"YYYY-MM-DD HH:mm:ss" <br>
	 */
	public String getEndTime() {
		// Same 19-character format as StartTime, for example "2015-07-29 23:59:59". No check of
		// order against StartTime is made here.
		return EndTime;
	}

	/**
	 * 查询截至时间 <br>
	 * 类型：String 长度：19 必填<br>
	 * 格式：</br>"YYYY-MM-DD HH:mm:ss" <br>
	 */
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	/**
	 * 医院标识<br>
	 * 类型：String 长度：32 <br>
	 * 对多院区标识，可选<br>
	 */
	public String getHospitalID() {
		// Optional; used to pick a hospital campus when there is more than one. The field is
		// documented as up to 32 characters, but the length is not enforced.
		return HospitalID;
	}

	/**
	 * 医院标识<br>
	 * 类型：String 长度：32 <br>
	 * 对多院区标识，可选<br>
	 */
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}

	/**
	 * 扩展字段<br>
	 * 类型：String 长度：1K<br>
	 * 无效字段，可设为保留格式，字段无效<br>
	 */
	public String getExtInfo() {
		return extInfo;
	}

	/**
	 * 扩展字段<br>
	 * 类型：String 长度：1K<br>
	 * 无效字段，可设为保留格式，字段无效<br>
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	public HisGetInHospitalPrintGetMasterInfoInInfo(String codeNum, int codeType, int searchType, String startTime,
			String endTime, String hospitalID, String extInfo, String ext1, String ext2, String ext3, String ext4,
			String ext5) {

		// All twelve values are copied as given. A null here replaces the "" defaults, and
		// StartTime and EndTime are not validated.
		CodeNum = codeNum;
		CodeType = codeType;
		SearchType = searchType;
		StartTime = startTime;
		EndTime = endTime;
		HospitalID = hospitalID;
		this.extInfo = extInfo;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}

	/**
	 * No-arg form, which keeps the defaults CodeType 0, SearchType 1 and "" strings. StartTime and
	 * EndTime stay null.
	 */
	public HisGetInHospitalPrintGetMasterInfoInInfo() {
	}

}
