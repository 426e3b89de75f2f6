package com.pelnebex.internal.call.info.inhos.v1;

import java.io.Serializable;

/**
 * 输出对象
 */
public class HisinHospitalGetPatientInfoOutInfo implements Serializable {

	/**
	 * 串行化
	 */
	private static final long serialVersionUID = 5022783613487118210L;
	/**
	 * 调用his返回值，详见返回码表<br>
	 * 1：查找成功<br>
	 * -1:查找失败 <br>
	 * -2:his错误 <br>
	 * -3:无账户 <br>
	 * -4:系统错误 <br>
	 * -5：账户余额为负 <br>
	 * -6:请联系医院 <br>
	 * -99：其他错误，详见错误信息返回<br>
	 */

	private String rc;// 调用his返回值，详见返回码表<br>
	/**
	 * 错误信息<br>
	 * rc有错误的时候，放错误信息
	 * 
	 * <br>
	 * rc为 1（查询成功）时，显示卡内当前余额，否则返回错误信息
	 */
	private String errormsg;// 错误信息<br>
	/**
	 * 返回病人信息
	 */
	private InHospitalPatientInfoInnerInfo innerinfo;
	/**
	 * 扩展信息<br>
	 * 无
	 */
	private String extInfo;// 扩展信息<br>

	// get set

	/**
	 * 获取:调用his返回值，详见返回码表<br>
	 * 1：查找成功<br>
	 * -1:查找失败 <br>
	 * -2:his错误 <br>
	 * -3:无账户 <br>
	 * -4:系统错误 <br>
	 * -5：账户余额为负 <br>
	 * -6:请联系医院 <br>
	 * -99：其他错误，详见错误信息返回<br>
	 */
	public String getRc() {
		// Kept as a String, so success means the text "1". Comparing it to the number 1 never
		// matches.
		return rc;
	}

	/**
	 * 设置:调用his返回值，详见返回码表<br>
	 * 1：查找成功<br>
	 * -1:查找失败 <br>
	 * -2:his错误 <br>
	 * -3:无账户 <br>
	 * -4:系统错误 <br>
	 * -5：账户余额为负 <br>
	 * -6:请联系医院 <br>
	 * -99：其他错误，详见错误信息返回<br>
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}

	/**
	 * 获取:错误信息<br>
	 * rc有错误的时候，放错误信息
	 * 
	 * <br>
	 * rc为 1（查询成功）时，显示卡内当前余额，否则返回错误信息
	 */
	public String getErrormsg() {
		return errormsg;
	}

	/**
	 * 设置:错误信息<br>
	 * rc有错误的时候，放错误信息
	 * 
	 * <br>
	 *  rc为 1（查询成功）时，显示卡内当前余额，否则返回错误信息
	 */
	public void setErrormsg(String errormsg) {
		// On success this carries the card balance text, so it is not always an error.
		this.errormsg = errormsg;
	}

	/**
	 * 获取:扩展信息<br>
	 * 无
	 */
	public String getExtInfo() {
		return extInfo;
	}

	/**
	 * 设置:扩展信息<br>
	 * 无
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * 获取:返回病人信息
	 */
	public InHospitalPatientInfoInnerInfo getInnerinfo() {
		return innerinfo;
	}

	/**
	 * 设置:返回病人信息
	 */
	public void setInnerinfo(InHospitalPatientInfoInnerInfo innerinfo) {
		// Stored by reference. Later changes to the passed object show through this field.
		this.innerinfo = innerinfo;
	}

	// Get Set 完毕

    public HisinHospitalGetPatientInfoOutInfo(String rc, String errormsg) {

		// This constructor leaves innerinfo and extInfo null, for error replies with no patient
		// data.
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * No-arg form. Every field stays null until a setter runs.
	 */
	public HisinHospitalGetPatientInfoOutInfo() {
	}

}
