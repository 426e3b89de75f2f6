/*
 * Pairs a V1 and a V2 inner request object in one Serializable holder. Either object can be
 * supplied through the two-argument constructor or the setters, and either may be null because
 * nothing checks them.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisPayBillsByInserBillInInfo implements Serializable {
	private static final long serialVersionUID = -3079133516382908026L;
	private PayBillsByInserBillHisV1InnerInfo v1innerinfo;
	private PayBillsByInserBillHisV2InnerInfo v2innerinfo;

	public PayBillsByInserBillHisV1InnerInfo getV1innerinfo() {
		return v1innerinfo;
	}

	public void setV1innerinfo(PayBillsByInserBillHisV1InnerInfo v1innerinfo) {
		this.v1innerinfo = v1innerinfo;
	}

	public PayBillsByInserBillHisV2InnerInfo getV2innerinfo() {
		return v2innerinfo;
	}

	public void setV2innerinfo(PayBillsByInserBillHisV2InnerInfo v2innerinfo) {
		this.v2innerinfo = v2innerinfo;
	}
	
	/**
	 * Stores both references exactly as given; a null argument leaves that variant unset.
	 */
	public HisPayBillsByInserBillInInfo(PayBillsByInserBillHisV1InnerInfo v1innerinfo,
			PayBillsByInserBillHisV2InnerInfo v2innerinfo) {
		super();
		this.v1innerinfo = v1innerinfo;
		this.v2innerinfo = v2innerinfo;
	}

	public HisPayBillsByInserBillInInfo() {
		super();
	}
}
