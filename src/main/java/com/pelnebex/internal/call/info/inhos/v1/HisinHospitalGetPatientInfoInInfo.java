package com.pelnebex.internal.call.info.inhos.v1;

import java.io.Serializable;

/**
 * 根据身份证号/卡号获取住院病人信息,此处只支持身份证号/卡号方式
 */
public class HisinHospitalGetPatientInfoInInfo implements Serializable {

	/**
	 * 串行化
	 */
	private static final long serialVersionUID = 8712784715502792026L;
	/**
	 * 卡号类型 ,0或者空为 身份证号，4医保卡号，5 医保身份证，1 就诊卡，2其他卡号类型，需要维护his映射表
	 */
	public int CardType = 1;// 卡号类型
	/**
	 * 卡号或者证件号
	 */
	public String CardNO = "";
	/**
	 * 喜卡查询不需要处理，当卡号为地方医保卡号的时候，需要送入对应地方的卡校验码
	 */
	public String RedundCode = "";// 喜卡查询不需要处理，当卡号为地方医保卡号的时候，需要送入对应地方的卡校验码
	/**
	 * 扩展信息1<br>
	 * 无
	 */
	public String Ext1 = "";// 无
	/**
	 * 扩展信息2<br>
	 * 无
	 */
	public String Ext2 = "";// 无
	/**
	 * 扩展信息3<br>
	 * 无
	 */
	public String Ext3 = "";// 无
	/**
	 * 后台使用，页面不需要赋值
	 */
	private String inobject;// 后台使用，页面不需要赋值

	// get set

	/**
	 * 获取:卡号类型 ,0或者空为 身份证号，4医保卡号，5 医保身份证，1 就诊卡，2其他卡号类型，需要维护his映射表
	 */
	public int getCardType() {
		// Returns the raw int. An unset type reads as the field default 1, not 0, and an int can
		// never be empty.
		return CardType;
	}

	/**
	 * 设置:卡号类型 ,0或者空为 身份证号，4医保卡号，5 医保身份证，1 就诊卡，2其他卡号类型，需要维护his映射表
	 */
	public void setCardType(int cardType) {
		// No range check. Any int is stored, including codes that are not in the card type list.
		CardType = cardType;
	}

	/**
	 * 获取:卡号或者证件号
	 */
	public String getCardNO() {
		// Starts as "", but the constructor or setter can leave it null.
		return CardNO;
	}

	/**
	 * 设置:卡号或者证件号
	 */
	public void setCardNO(String cardNO) {
		// Stored as given. No trimming or format check is done here.
		CardNO = cardNO;
	}

	/**
	 * 获取:喜卡查询不需要处理，当卡号为地方医保卡号的时候，需要送入对应地方的卡校验码
	 */
	public String getRedundCode() {
		return RedundCode;
	}

	/**
	 * 设置:喜卡查询不需要处理，当卡号为地方医保卡号的时候，需要送入对应地方的卡校验码
	 */
	public void setRedundCode(String redundCode) {
		// Stored as given. Only needed when the card number is a local medical insurance card
		// number.
		RedundCode = redundCode;
	}

	/**
	 * 获取:扩展信息1<br>
	 * 无
	 */
	public String getExt1() {
		return Ext1;
	}

	/**
	 * 设置:扩展信息1<br>
	 * 无
	 */
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	/**
	 * 获取:扩展信息2<br>
	 * 无
	 */
	public String getExt2() {
		return Ext2;
	}

	/**
	 * 设置:扩展信息2<br>
	 * 无
	 */
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	/**
	 * 获取:扩展信息3<br>
	 * 无
	 */
	public String getExt3() {
		return Ext3;
	}

	/**
	 * 设置:扩展信息3<br>
	 * 无
	 */
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	/**
	 * 获取:后台使用，页面不需要赋值
	 */
	public String getInobject() {
		// Filled in by the back end, so a page may read it as null.
		return inobject;
	}

	/**
	 * 设置:后台使用，页面不需要赋值
	 */
	public void setInobject(String inobject) {
		this.inobject = inobject;
	}

	// 构造

    public HisinHospitalGetPatientInfoInInfo(int cardType, String cardNO,
			String redundCode, String ext1, String ext2, String ext3,
			String inobject) {

		// This is the only constructor, so every instance gets all seven values here. A null
		// argument replaces the "" field default.
		CardType = cardType;
		CardNO = cardNO;
		RedundCode = redundCode;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		// Stored as given. The page does not set this value.
		this.inobject = inobject;
	}

}
