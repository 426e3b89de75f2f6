/*
 * Holds one registration detail returned from the hospital side. Its fields are serial numbers,
 * the registration date, a diagnosis code and name, record text, a department, a visit number, the
 * registration and examination fees, the handler, the insured person's ID and three extension
 * fields. Only the implicit no-argument constructor exists, so every field starts null and is set
 * one by one. All values, the fees included, are Strings and are stored without any check.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

public class GetRegisterDetailOutInfo implements Serializable {

	private static final long serialVersionUID = -6628485475881823776L;
	/**
	 * 信息流水号
	 */
	private String djh;
	/**
	 * 医院挂号流水号
	 */
	private String lsh;
	/**
	 * 挂号日期
	 */
	private String ghrq;
	/**
	 * 诊断疾病编码
	 */
	private String zdjbbm;
	/**
	 * 诊断疾病名称
	 */
	private String zdjbmc;
	/**
	 * 病历信息
	 */
	private String blxx;
	/**
	 * 科室编号
	 */
	private String ksbh;
	/**
	 * 出诊号
	 */
	private String cwh;
	/**
	 * 挂号费
	 */
	private String ghf;
	/**
	 * 检查费
	 */
	private String jcf;
	/**
	 * 经办人
	 */
	private String jbr;
	/**
	 * 保险身份证号码
	 */
	private String grbh;
	/**
	 * 扩展字段1
	 * 对应 WX 对应 微信单号
	 */
	private String ext1;
	/**
	 * 扩展字段2
	 */
	private String ext2;
	/**
	 * 扩展字段3
	 */
	private String ext3;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getLsh() {
		return lsh;
	}

	public void setLsh(String lsh) {
		this.lsh = lsh;
	}

	public String getGhrq() {
		return ghrq;
	}

	public void setGhrq(String ghrq) {
		this.ghrq = ghrq;
	}

	public String getZdjbbm() {
		return zdjbbm;
	}

	public void setZdjbbm(String zdjbbm) {
		this.zdjbbm = zdjbbm;
	}

	public String getZdjbmc() {
		return zdjbmc;
	}

	public void setZdjbmc(String zdjbmc) {
		this.zdjbmc = zdjbmc;
	}

	public String getBlxx() {
		return blxx;
	}

	public void setBlxx(String blxx) {
		this.blxx = blxx;
	}

	public String getKsbh() {
		return ksbh;
	}

	public void setKsbh(String ksbh) {
		this.ksbh = ksbh;
	}

	public String getCwh() {
		return cwh;
	}

	public void setCwh(String cwh) {
		this.cwh = cwh;
	}

	/**
	 * Fees are text such as "10.00", so any total of ghf and jcf must parse both values and allow
	 * for null.
	 */
	public String getGhf() {
		return ghf;
	}

	public void setGhf(String ghf) {
		this.ghf = ghf;
	}

	public String getJcf() {
		return jcf;
	}

	public void setJcf(String jcf) {
		this.jcf = jcf;
	}

	public String getJbr() {
		return jbr;
	}

	public void setJbr(String jbr) {
		this.jbr = jbr;
	}

	/**
	 * Per the field comment, this holds the insured person's identity-card number. No toString is
	 * declared, so printing the object gives the default Object form rather than this value.
	 */
	public String getGrbh() {
		return grbh;
	}

	public void setGrbh(String grbh) {
		this.grbh = grbh;
	}

	/**
	 * Per the field comment, ext1 carries the external payment order number; it is the only
	 * extension field here given a fixed use.
	 */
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

}
