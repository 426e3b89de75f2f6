/*
 * Carries the input for confirming a new registration order: the pay mode, the nested
 * HisRegisterNewOrderInInfo, the bank transaction result, the power pay channel, string-typed
 * amounts and a block of medical-insurance fields. Callers build it with one of three constructors
 * and then fill the rest through setters or one of the four initExtInfo overloads, each of which
 * copies values out of a bridge-layer request object. The constructors and the overloads write
 * some of the same fields, so for extInfo whichever runs last wins. As it is Serializable, Java
 * serialization of an instance succeeds only if the nested order and bank objects it holds are
 * serializable too.
 */
package com.pelnebex.internal.call.info.register.v1;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderMedCardInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderSamsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderYBInInfo;

import java.io.Serializable;

public class HisNewRegisterConfirmOrderInInfo  implements Serializable {
	/**
	 * No constructor sets this operator number, so it stays null unless setHisOperNum is called.
	 */
	private String HisOperNum;
	/*预扩展字段*/
	private String Ext1,Ext2,Ext3,Ext4,Ext5,Ext6; 
	/**
	 * Set by both argument-taking constructors; the no-argument constructor leaves it null.
	 */
	private String PayMode;
	/**
	 * The constructors store the caller's reference as is, so later changes made through that
	 * reference show up here too.
	 */
	private HisRegisterNewOrderInInfo orderIninfo;
	private BankTransactionOutInfo transactionoutinfo;/*bankout*/
	private String PowerPayChannel;
	/**
	 * Written by the five-argument constructor and again by every initExtInfo overload, so an
	 * initExtInfo call replaces any value passed to the constructor.
	 */
	private String extInfo;
	private String hisYbMsg;
	
	/**
	 * Kept as text, so any arithmetic on it needs parsing by the caller; null until set, since no
	 * constructor or initExtInfo overload writes it.
	 */
	private String YBAmount;//医保支付金额，不带小数点，单位为分，为0时表示不使用医保支付
	/**
	 * The only amount with a declared default: getFundAmount returns "0" until set, while YBAmount
	 * and OutOfPocketAmount return null.
	 */
	private String FundAmount = "0";
	private String OutOfPocketAmount;//现金支付
	private String ChargeType;//收费途径
	
	//医保专用字段
	private String bcylfy,bczhzc,bctczc,bcddyljgfdje,
				   bcdbzc,bcgwybzzc,bcxjzc,bcczbzzc,
				   bcscjrbzzc,qfbz,tcfdzf,bcjrtc,
				   zfzje,zhye,zycs,ylrylb,ryzt,
				   dwmc,dwbh,grbm,shbzkkh,yjdlb,tcqbm,YbId;
	
	
	public String getHisOperNum() {
		return HisOperNum;
	}
	public void setHisOperNum(String hisOperNum) {
		HisOperNum = hisOperNum;
	}
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		this.Ext1 = ext1;
	}
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		this.Ext2 = ext2;
	}
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		this.Ext3 = ext3;
	}
	public String getExt4() {
		return Ext4;
	}
	public void setExt4(String ext4) {
		this.Ext4 = ext4;
	}
	public String getExt5() {
		return Ext5;
	}
	public void setExt5(String ext5) {
		this.Ext5 = ext5;
	}
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		this.Ext6 = ext6;
	}
	public String getPayMode() {
		return PayMode;
	}
	public void setPayMode(String payMode) {
		this.PayMode = payMode;
	}
	public HisRegisterNewOrderInInfo getOrderIninfo() {
		return orderIninfo;
	}
	public void setOrderIninfo(HisRegisterNewOrderInInfo orderIninfo) {
		this.orderIninfo = orderIninfo;
	}
	public BankTransactionOutInfo getTransactionoutinfo() {
		return transactionoutinfo;
	}
	public void setTransactionoutinfo(BankTransactionOutInfo transactionoutinfo) {
		this.transactionoutinfo = transactionoutinfo;
	}
	public String getPowerPayChannel() {
		return PowerPayChannel;
	}
	public void setPowerPayChannel(String powerPayChannel) {
		PowerPayChannel = powerPayChannel;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getHisYbMsg() {
		return hisYbMsg;
	}
	public void setHisYbMsg(String hisYbMsg) {
		this.hisYbMsg = hisYbMsg;
	}
	public String getYBAmount() {
		return YBAmount;
	}
	public void setYBAmount(String yBAmount) {
		YBAmount = yBAmount;
	}
	public String getFundAmount() {
		return FundAmount;
	}
	public void setFundAmount(String fundAmount) {
		FundAmount = fundAmount;
	}
	public String getOutOfPocketAmount() {
		return OutOfPocketAmount;
	}
	public void setOutOfPocketAmount(String outOfPocketAmount) {
		OutOfPocketAmount = outOfPocketAmount;
	}
	public String getChargeType() {
		return ChargeType;
	}
	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}
	
	
	/**
	 * YbId is declared with the insurance fields, but the RegisterConfirmOrderYBInInfo overload of
	 * initExtInfo does not copy it, so only this setter fills it.
	 */
	public String getYbId() {
		return YbId;
	}

	public void setYbId(String ybId) {
		YbId = ybId;
	}

	/**
	 * These plain accessors cover the insurance fields that the RegisterConfirmOrderYBInInfo
	 * overload of initExtInfo fills in bulk; a setter called after that overload overrides the
	 * copied value.
	 */
	public String getBcylfy() {
		return bcylfy;
	}

	public void setBcylfy(String bcylfy) {
		this.bcylfy = bcylfy;
	}

	public String getBczhzc() {
		return bczhzc;
	}

	public void setBczhzc(String bczhzc) {
		this.bczhzc = bczhzc;
	}

	public String getBctczc() {
		return bctczc;
	}

	public void setBctczc(String bctczc) {
		this.bctczc = bctczc;
	}

	public String getBcddyljgfdje() {
		return bcddyljgfdje;
	}

	public void setBcddyljgfdje(String bcddyljgfdje) {
		this.bcddyljgfdje = bcddyljgfdje;
	}

	public String getBcdbzc() {
		return bcdbzc;
	}

	public void setBcdbzc(String bcdbzc) {
		this.bcdbzc = bcdbzc;
	}

	public String getBcgwybzzc() {
		return bcgwybzzc;
	}

	public void setBcgwybzzc(String bcgwybzzc) {
		this.bcgwybzzc = bcgwybzzc;
	}

	public String getBcxjzc() {
		return bcxjzc;
	}

	public void setBcxjzc(String bcxjzc) {
		this.bcxjzc = bcxjzc;
	}

	public String getBcczbzzc() {
		return bcczbzzc;
	}

	public void setBcczbzzc(String bcczbzzc) {
		this.bcczbzzc = bcczbzzc;
	}

	public String getBcscjrbzzc() {
		return bcscjrbzzc;
	}

	public void setBcscjrbzzc(String bcscjrbzzc) {
		this.bcscjrbzzc = bcscjrbzzc;
	}

	public String getQfbz() {
		return qfbz;
	}

	public void setQfbz(String qfbz) {
		this.qfbz = qfbz;
	}

	public String getTcfdzf() {
		return tcfdzf;
	}

	public void setTcfdzf(String tcfdzf) {
		this.tcfdzf = tcfdzf;
	}

	public String getBcjrtc() {
		return bcjrtc;
	}

	public void setBcjrtc(String bcjrtc) {
		this.bcjrtc = bcjrtc;
	}

	public String getZfzje() {
		return zfzje;
	}

	public void setZfzje(String zfzje) {
		this.zfzje = zfzje;
	}

	public String getZhye() {
		return zhye;
	}

	public void setZhye(String zhye) {
		this.zhye = zhye;
	}

	public String getZycs() {
		return zycs;
	}

	public void setZycs(String zycs) {
		this.zycs = zycs;
	}

	public String getYlrylb() {
		return ylrylb;
	}

	public void setYlrylb(String ylrylb) {
		this.ylrylb = ylrylb;
	}

	public String getRyzt() {
		return ryzt;
	}

	public void setRyzt(String ryzt) {
		this.ryzt = ryzt;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getDwbh() {
		return dwbh;
	}

	public void setDwbh(String dwbh) {
		this.dwbh = dwbh;
	}

	public String getGrbm() {
		return grbm;
	}

	public void setGrbm(String grbm) {
		this.grbm = grbm;
	}

	public String getShbzkkh() {
		return shbzkkh;
	}

	public void setShbzkkh(String shbzkkh) {
		this.shbzkkh = shbzkkh;
	}

	public String getYjdlb() {
		return yjdlb;
	}

	public void setYjdlb(String yjdlb) {
		this.yjdlb = yjdlb;
	}

	public String getTcqbm() {
		return tcqbm;
	}

	public void setTcqbm(String tcqbm) {
		this.tcqbm = tcqbm;
	}

	/**
	 * Copies extInfo and Ext1 to Ext6 from the request, overwriting earlier values even when the
	 * request's values are null; a null argument throws NullPointerException on the first getter
	 * call.
	 */
	public void initExtInfo(RegisterConfirmOrderInInfo orderinfo)
	{
		this.extInfo=orderinfo.getExtInfo();
		this.Ext1=orderinfo.getExt1();
		this.Ext2=orderinfo.getExt2();
		this.Ext3=orderinfo.getExt3();
		this.Ext4=orderinfo.getExt4();
		this.Ext5=orderinfo.getExt5();
		this.Ext6=orderinfo.getExt6();
	}
	
	/**
	 * Same copy as the other overloads, for a medical-card request; Java picks the overload from
	 * the argument's declared type at compile time.
	 */
	public void initExtInfo(RegisterConfirmOrderMedCardInInfo orderinfo)
	{
		this.extInfo=orderinfo.getExtInfo();
		this.Ext1=orderinfo.getExt1();
		this.Ext2=orderinfo.getExt2();
		this.Ext3=orderinfo.getExt3();
		this.Ext4=orderinfo.getExt4();
		this.Ext5=orderinfo.getExt5();
		this.Ext6=orderinfo.getExt6();
	}
	
	/**
	 * Same seven-field copy as the RegisterConfirmOrderInInfo overload, taking a
	 * RegisterConfirmOrderSamsInInfo instead.
	 */
	public void initExtInfo(RegisterConfirmOrderSamsInInfo orderinfo)
	{
		this.extInfo=orderinfo.getExtInfo();
		this.Ext1=orderinfo.getExt1();
		this.Ext2=orderinfo.getExt2();
		this.Ext3=orderinfo.getExt3();
		this.Ext4=orderinfo.getExt4();
		this.Ext5=orderinfo.getExt5();
		this.Ext6=orderinfo.getExt6();
	}
	
	/**
	 * Copies 23 insurance fields and then the same seven extension fields as the other overloads;
	 * YbId, the amounts, PayMode and the nested objects are left untouched.
	 */
	public void initExtInfo(RegisterConfirmOrderYBInInfo orderinfo)
	{
		this.bcylfy=orderinfo.getBcylfy();
		this.bczhzc=orderinfo.getBczhzc();
		this.bctczc=orderinfo.getBctczc();
		this.bcddyljgfdje=orderinfo.getBcddyljgfdje();
		this.bcdbzc=orderinfo.getBcdbzc();
		this.bcgwybzzc=orderinfo.getBcgwybzzc();
		this.bcxjzc=orderinfo.getBcxjzc();
		this.bcczbzzc=orderinfo.getBcczbzzc();
		this.bcscjrbzzc=orderinfo.getBcscjrbzzc();
		this.qfbz=orderinfo.getQfbz();
		this.tcfdzf=orderinfo.getTcfdzf();
		this.bcjrtc=orderinfo.getBcjrtc();
		this.zfzje=orderinfo.getZfzje();
		this.zhye=orderinfo.getZhye();
		this.zycs=orderinfo.getZycs();
		this.ylrylb=orderinfo.getYlrylb();
		this.ryzt=orderinfo.getRyzt();
		this.dwmc=orderinfo.getDwmc();
		this.dwbh=orderinfo.getDwbh();
		this.grbm=orderinfo.getGrbm();
		this.shbzkkh=orderinfo.getShbzkkh();
		this.yjdlb=orderinfo.getYjdlb();
		this.tcqbm=orderinfo.getTcqbm();
		this.extInfo=orderinfo.getExtInfo();
		this.Ext1=orderinfo.getExt1();
		this.Ext2=orderinfo.getExt2();
		this.Ext3=orderinfo.getExt3();
		this.Ext4=orderinfo.getExt4();
		this.Ext5=orderinfo.getExt5();
		this.Ext6=orderinfo.getExt6();
	}
	

	/**
	 * Sets the four core fields plus extInfo; every other field keeps its declared default (null,
	 * or "0" for FundAmount).
	 */
	public HisNewRegisterConfirmOrderInInfo(String payMode,
			HisRegisterNewOrderInInfo orderIninfo,
			BankTransactionOutInfo transactionoutinfo, String powerPayChannel,
			String extInfo) {
		super();
		PayMode = payMode;
		this.orderIninfo = orderIninfo;
		this.transactionoutinfo = transactionoutinfo;
		PowerPayChannel = powerPayChannel;
		this.extInfo = extInfo;
	}
	/**
	 * Like the five-argument constructor but leaves extInfo null until a setter or initExtInfo
	 * fills it.
	 */
	public HisNewRegisterConfirmOrderInInfo(String payMode,
			HisRegisterNewOrderInInfo orderIninfo,
			BankTransactionOutInfo transactionoutinfo, String powerPayChannel
			) {
		super();
		PayMode = payMode;
		this.orderIninfo = orderIninfo;
		this.transactionoutinfo = transactionoutinfo;
		PowerPayChannel = powerPayChannel;
	}
	/**
	 * Leaves every field at its declared default, so all values must come from setters or
	 * initExtInfo.
	 */
	public HisNewRegisterConfirmOrderInInfo()
	{
		super();
	}
	 
	
}
