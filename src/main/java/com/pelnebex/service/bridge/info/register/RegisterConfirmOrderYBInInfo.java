/*
 * Carries the input for the YB form of order confirmation: order, hospital and patient ids, an
 * embedded PubPaymentInfo, extension slots and a large set of fields named by short lowercase
 * codes. Each code field is a String with a plain getter and setter. The object stores whatever
 * text it is given without parsing it, checking sums or relating one field to another. It is
 * printed as an input-parameter label followed by JSONParser.fromObject applied to the object.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import pnbclient.util.JSONParser;

public class RegisterConfirmOrderYBInInfo implements Serializable {

	/**
	 * Fixing this at 1 keeps older serialized instances readable after one of these many fields is
	 * added or removed, and the missing fields come back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields are declared in alphabetical order of name, and the accessors below follow the same
	 * order, so a field is found by where its name falls rather than by any grouping.
	 */
	private String bcczbzzc;
	private String bcdbzc;
	private String bcddyljgfdje;
	private String bcgwybzzc;
	private String bcjrtc;
	private String bcscjrbzzc;
	private String bctczc;
	private String bcxjzc;
	private String bcylfy;
	private String bczhzc;
	private String dwbh;
	private String dwmc;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String ext6;
	private String extInfo;
	private String grbm;
	private String hospitalId;
	private String orderId;
	private String patientId;
	/**
	 * Serializing an instance requires a non-null PubPaymentInfo here to be serializable, or
	 * NotSerializableException is thrown; a null reference serializes without trouble.
	 */
	private PubPaymentInfo pubpaymentinfo;
	private String qfbz;
	private String ryzt;
	private String shbzkkh;
	private String tcfdzf;
	private String tcqbm;
	private String yjdlb;
	private String ylrylb;
	private String zfzje;
	/**
	 * zhye, zfzje and the other code fields are text, so any arithmetic on them needs the caller
	 * to parse them first, and a null or empty value fails that parse.
	 */
	private String zhye;
	private String zycs;

	/**
	 * Accessor names capitalize only the first letter of each code, so bcczbzzc becomes
	 * getBcczbzzc, and any lookup by name must use that form.
	 */
	public String getBcczbzzc() {
		return bcczbzzc;
	}

	public void setBcczbzzc(String bcczbzzc) {
		this.bcczbzzc = bcczbzzc;
	}

	public String getBcdbzc() {
		return bcdbzc;
	}

	public void setBcdbzc(String bcdbzc) {
		this.bcdbzc = bcdbzc;
	}

	public String getBcddyljgfdje() {
		return bcddyljgfdje;
	}

	public void setBcddyljgfdje(String bcddyljgfdje) {
		this.bcddyljgfdje = bcddyljgfdje;
	}

	public String getBcgwybzzc() {
		return bcgwybzzc;
	}

	public void setBcgwybzzc(String bcgwybzzc) {
		this.bcgwybzzc = bcgwybzzc;
	}

	public String getBcjrtc() {
		return bcjrtc;
	}

	public void setBcjrtc(String bcjrtc) {
		this.bcjrtc = bcjrtc;
	}

	public String getBcscjrbzzc() {
		return bcscjrbzzc;
	}

	public void setBcscjrbzzc(String bcscjrbzzc) {
		this.bcscjrbzzc = bcscjrbzzc;
	}

	public String getBctczc() {
		return bctczc;
	}

	public void setBctczc(String bctczc) {
		this.bctczc = bctczc;
	}

	public String getBcxjzc() {
		return bcxjzc;
	}

	public void setBcxjzc(String bcxjzc) {
		this.bcxjzc = bcxjzc;
	}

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

	public String getDwbh() {
		return dwbh;
	}

	public void setDwbh(String dwbh) {
		this.dwbh = dwbh;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getGrbm() {
		return grbm;
	}

	public void setGrbm(String grbm) {
		this.grbm = grbm;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	/**
	 * Returns the held reference itself, so changes made through it also appear in this object.
	 */
	public PubPaymentInfo getPubpaymentinfo() {
		return pubpaymentinfo;
	}

	public void setPubpaymentinfo(PubPaymentInfo pubpaymentinfo) {
		this.pubpaymentinfo = pubpaymentinfo;
	}

	public String getQfbz() {
		return qfbz;
	}

	public void setQfbz(String qfbz) {
		this.qfbz = qfbz;
	}

	public String getRyzt() {
		return ryzt;
	}

	public void setRyzt(String ryzt) {
		this.ryzt = ryzt;
	}

	public String getShbzkkh() {
		return shbzkkh;
	}

	public void setShbzkkh(String shbzkkh) {
		this.shbzkkh = shbzkkh;
	}

	public String getTcfdzf() {
		return tcfdzf;
	}

	public void setTcfdzf(String tcfdzf) {
		this.tcfdzf = tcfdzf;
	}

	public String getTcqbm() {
		return tcqbm;
	}

	public void setTcqbm(String tcqbm) {
		this.tcqbm = tcqbm;
	}

	public String getYjdlb() {
		return yjdlb;
	}

	public void setYjdlb(String yjdlb) {
		this.yjdlb = yjdlb;
	}

	public String getYlrylb() {
		return ylrylb;
	}

	public void setYlrylb(String ylrylb) {
		this.ylrylb = ylrylb;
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

	@Override
	public String toString() {
		// The label is a fixed literal naming this class, so it stays the same if the class is
		// renamed.
		return "【入参信息】->【RegisterConfirmOrderYBInInfo】：" + JSONParser.fromObject(this);
	}
}
