/*
 * Adds nothing but a serial version to its parent, so it carries exactly the parent's fields.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailinnerlnfo;

/**
 * 获取门诊缴费记录-HIS返回的内层信息，字段同OutPatientGetCostDetailinnerlnfo
 */
public class OutPatientGetCostDetailInfoInnerInfo extends OutPatientGetCostDetailinnerlnfo {
	private static final long serialVersionUID = 1L;
}
