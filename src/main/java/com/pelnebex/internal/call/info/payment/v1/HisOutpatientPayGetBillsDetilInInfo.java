/*
 * A request that pairs one V1 and one V2 outbound bill entry for a detail lookup. Both are plain
 * references: either one may be left null, and the no-arg constructor leaves both null.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsDetilInInfo implements Serializable {
	/**
	 * An explicit version id. Java serialization compares it on read, so changing it breaks
	 * reading objects written earlier.
	 */
	private static final long serialVersionUID = 7464739790529157199L;
	private OutpatientPayGetBillsHisOutV1InnerInfo outv1innerinfo;
	private OutpatientPayGetBillsHisOutV2InnerInfo outv2innerinfo;
	
	public OutpatientPayGetBillsHisOutV1InnerInfo getOutv1innerinfo() {
		return outv1innerinfo;
	}
	public void setOutv1innerinfo(OutpatientPayGetBillsHisOutV1InnerInfo outv1innerinfo) {
		this.outv1innerinfo = outv1innerinfo;
	}
	public OutpatientPayGetBillsHisOutV2InnerInfo getOutv2innerinfo() {
		return outv2innerinfo;
	}
	public void setOutv2innerinfo(OutpatientPayGetBillsHisOutV2InnerInfo outv2innerinfo) {
		this.outv2innerinfo = outv2innerinfo;
	}
	/**
	 * Stores both entries as passed, with no null check and no copy.
	 */
	public HisOutpatientPayGetBillsDetilInInfo(
			OutpatientPayGetBillsHisOutV1InnerInfo outv1innerinfo,
			OutpatientPayGetBillsHisOutV2InnerInfo outv2innerinfo) {
		super();
		this.outv1innerinfo = outv1innerinfo;
		this.outv2innerinfo = outv2innerinfo;
	}
	public HisOutpatientPayGetBillsDetilInInfo() {
		super();
	}
	
}
