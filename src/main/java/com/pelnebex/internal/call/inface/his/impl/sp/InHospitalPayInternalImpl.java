/*
 * Sends in-hospital patient lookup, payment and charge requests to the ExecuteStoredProcedure
 * helper, each under a fixed definition key, and casts the returned object to its output type.
 * None of the methods catches exceptions, so helper failures reach the caller. A null result
 * becomes an output object with code "-1". Only the lookup changes its input before the call.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.internal.call.inface.his.IInHospitalPayInternal;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

public class InHospitalPayInternalImpl implements IInHospitalPayInternal{

	@Override
	public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfo,InHospitalGetPatientInInfo queryBuilder) {
		
		String cardType = queryBuilder.getCardType();
		String XMLDefine = null;
		XMLDefine = "InHospitalGetPatientInfoByInHospitalNoSPXML_JAVA";

			// Replaces the card type on the caller's bean with its mapped value from the
			// "INHOSTYPE" mapping before the helper reads the bean. The caller's object is
			// therefore changed in place, and the helper sees the mapped code rather than the one
			// sent in.
			queryBuilder.setCardType(PublicDao.getVauleMappingNew("INHOSTYPE", queryBuilder.getCardType(),false));

		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,
				queryBuilder, OutpatientPayGetBillsOutInfo.class);
		if (robj == null)
			return new OutpatientPayGetBillsOutInfo("-1","调用inHospitalGetPatientInfo接口，返回对象为空");
		return (OutpatientPayGetBillsOutInfo) robj;
	}

	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo,HisInHospitalPayInInfo payIninfo) {
		String XMLDefine = "InHospitalPayByBankCardSPXML_JAVA";

		// The payment bean is passed as is. A null result gives a "-1" output, while an exception
		// goes to the caller unchanged.
		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,payIninfo, InHospitalPaymentOutInfo.class);
		if (robj == null) {
			return new InHospitalPaymentOutInfo("-1", "执行HIS失败");
		}
		return (InHospitalPaymentOutInfo) robj;
	}

	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo,
			InHospitalChargeInInfo inHospitalChargeInInfo) {
		String XMLDefine = "InHospitalChargeSPXML_JAVA";

		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,inHospitalChargeInInfo, InHospitalChargeOutInfo.class);
		if (robj == null) {
			return new InHospitalChargeOutInfo("-1", "执行HIS失败");
		}
		return (InHospitalChargeOutInfo) robj;
	}


}
