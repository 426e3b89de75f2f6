/*
 * Runs medical-card charge, charge query and withdraw through stored procedures using
 * ExecuteStoredProcedure.getMutilBean. That call takes a definition name, the request and the
 * result class. The two methods that take InterHisPubConInfo read the definition name from it and
 * return code "-2" when the executor yields null. The withdraw method uses a fixed definition name
 * and the no-argument executor, and returns code "-1" on null.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.v1.IMedicalCardChargeInternal;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardInInfo;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawDetailInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutDetailInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * @Description 就诊卡圈存相关接口
 */
public class MedicalCardChargeInternalImplV1 implements IMedicalCardChargeInternal {

	@Override
	public HisChargeMedicalCardOutInfo ChargeMedicalCard(
			HisChargeMedicalCardInInfo hisininfo,
			InterHisPubConInfo coninfo) {
		// Uses getMutilBean with the definition name from coninfo; coninfo must be non-null for
		// getXmldefine to run.
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), hisininfo, HisChargeMedicalCardOutInfo.class);
		if(robj==null){
			// A null result maps to code "-2" here, not the "-1" used by MedicalCardWithdraw, so
			// callers must compare against the code each method returns.
			return new HisChargeMedicalCardOutInfo("-2", "调用HIS接口失败！");
		}else{
			return (HisChargeMedicalCardOutInfo) robj;
		}
	}

	@Override
	public MedCardChargeQueryOutInfo MedicalCardChargeQuery(
			MedCardChargeQueryInInfo queryBuilder,
			InterHisPubConInfo coninfo) {
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), queryBuilder, MedCardChargeQueryOutInfo.class);
		if(robj==null){
			return new MedCardChargeQueryOutInfo("-2", "调用HIS接口失败！");
		}else{
			return (MedCardChargeQueryOutInfo) robj;
		}
	}

	@Override
	public MedicalCardWithdrawOutDetailInfo MedicalCardWithdraw(MedicalCardWithdrawDetailInfo queryBuilder) {
		// The definition name is fixed because this method receives no InterHisPubConInfo, so the
		// executor is built without connection info.
		String XMLDefine = "MedicalCardWithdrawSPXML_JAVA";
		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, MedicalCardWithdrawOutDetailInfo.class);
		if(robj==null){
			// The error result copies the request's tranId, so a caller can match the failure to
			// its transaction; queryBuilder must be non-null for this to work.
			return new MedicalCardWithdrawOutDetailInfo("-1", "调用HIS接口失败！", queryBuilder.getTranId());
		}
		return (MedicalCardWithdrawOutDetailInfo) robj;
	}
}
