/*
 * A request holding one V1 and one V2 inner bill entry for a bills query. Either may be null; the
 * full constructor stores both as given and the no-arg constructor leaves both null.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

public class HisOutpatientPayGetBillsInInfo implements Serializable {
	private static final long serialVersionUID = -6965359225491398376L;
	private OutpatientPayGetBillsHisV1InnerInfo v1innerinfo;
	private OutpatientPayGetBillsHisV2InnerInfo v2innerinfo;
	
	public OutpatientPayGetBillsHisV1InnerInfo getV1innerinfo() {
		return v1innerinfo;
	}
	public void setV1innerinfo(OutpatientPayGetBillsHisV1InnerInfo v1innerinfo) {
		this.v1innerinfo = v1innerinfo;
	}
	public OutpatientPayGetBillsHisV2InnerInfo getV2innerinfo() {
		return v2innerinfo;
	}
	public void setV2innerinfo(OutpatientPayGetBillsHisV2InnerInfo v2innerinfo) {
		this.v2innerinfo = v2innerinfo;
	}
	/**
	 * Assigns both references directly, with no validation or copying.
	 */
	public HisOutpatientPayGetBillsInInfo(
			OutpatientPayGetBillsHisV1InnerInfo v1innerinfo,
			OutpatientPayGetBillsHisV2InnerInfo v2innerinfo) {
		super();
		this.v1innerinfo = v1innerinfo;
		this.v2innerinfo = v2innerinfo;
	}
	public HisOutpatientPayGetBillsInInfo() {
		super();
	}

}
