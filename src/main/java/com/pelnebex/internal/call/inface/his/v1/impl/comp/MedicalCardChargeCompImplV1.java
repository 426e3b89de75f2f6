/*
 * Handles medical card top-ups, top-up record queries and withdrawals through ExecuteCompWS. The
 * top-up and the query take the executor and XML definition name from the caller's
 * InterHisPubConInfo and report a null result with "-2". The withdrawal uses a fixed definition
 * name and reports a null result with "-1".
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.v1.IMedicalCardChargeInternal;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardInInfo;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawDetailInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutDetailInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/*
 * 就诊卡充值
 */
public class MedicalCardChargeCompImplV1 implements IMedicalCardChargeInternal {

    /**
     * Runs the top-up through getMutilBean; a null result becomes a "-2" reply saying the HIS call
     * raised an error.
     */
    @Override
	public HisChargeMedicalCardOutInfo ChargeMedicalCard(
			HisChargeMedicalCardInInfo hisininfo, InterHisPubConInfo coninfo) {
		// 就诊卡充值
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
				coninfo.getXmldefine(), hisininfo,
				HisChargeMedicalCardOutInfo.class);
		if (null == robj) {
			return new HisChargeMedicalCardOutInfo("-2", "调用HIS接口异常！");
		}
		return (HisChargeMedicalCardOutInfo) robj;
	}

	/**
	 * Queries top-up records through getListBean, with the same "-2" reply on a null result.
	 */
	@Override
	public MedCardChargeQueryOutInfo MedicalCardChargeQuery(
			MedCardChargeQueryInInfo queryBuilder, InterHisPubConInfo coninfo) {
		// 查询充值流水
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), queryBuilder,
				MedCardChargeQueryOutInfo.class);
		if (null == robj) {
			return new MedCardChargeQueryOutInfo("-2", "调用HIS接口异常！");
		}
		return (MedCardChargeQueryOutInfo) robj;
	}

	/**
	 * Needs no connection object: it uses the no-argument executor and the fixed definition name
	 * below. The failure reply carries "-1", a failure message and the tranId read from inInfo.
	 */
	@Override
	public MedicalCardWithdrawOutDetailInfo MedicalCardWithdraw(
			MedicalCardWithdrawDetailInfo inInfo) {
		String XMLDefine = "MedicalCardWithdrawCompXML_JAVA";
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine,inInfo,
				MedicalCardWithdrawOutDetailInfo.class);
		if (null == robj) {
			return new MedicalCardWithdrawOutDetailInfo("-1","调用HIS接口失败！",inInfo.getTranId());
		} else {
			return (MedicalCardWithdrawOutDetailInfo) robj;
		}
	}

}
