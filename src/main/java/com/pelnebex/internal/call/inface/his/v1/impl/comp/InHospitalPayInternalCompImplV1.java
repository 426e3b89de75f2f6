/*
 * Sends inpatient requests to an ExecuteCompWS built from the caller's InterHisPubConInfo, reading
 * the XML definition name from it and casting the result to the reply type. The patient lookup
 * goes through getListBean and the payment through getMutilBean; in both, a null result becomes a
 * reply with a failure code instead of null.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.v1.IInHospitalPayInternal;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/*
 *住院支付 
 */
public class InHospitalPayInternalCompImplV1 implements IInHospitalPayInternal{

	@Override
	public HisinHospitalGetPatientInfoOutInfo inHospitalGetPatientInfo(
			HisinHospitalGetPatientInfoInInfo hisinfo,
	        InterHisPubConInfo coninfo) {
		//查询住院患者信息
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), hisinfo,
				HisinHospitalGetPatientInfoOutInfo.class);
		// A null lookup result becomes a "-1" reply saying the HIS call failed.
		if(null == robj) {
			return new HisinHospitalGetPatientInfoOutInfo("-1","调用HIS接口失败！");
		}
		return (HisinHospitalGetPatientInfoOutInfo)robj;
	}

	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(
			HisInHospitalPayInInfo payIninfo,
	        InterHisPubConInfo coninfo) {
		//住院支付
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
				coninfo.getXmldefine(), payIninfo, InHospitalPaymentOutInfo.class);
		// A null payment result is reported with "-2" and a message that executing HIS failed, a
		// different code from the lookup's "-1".
		if( null == robj ) {
			return new InHospitalPaymentOutInfo("-2", "执行HIS失败");
		}
		return (InHospitalPaymentOutInfo)robj;
	}

	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo, InHospitalChargeInInfo inHospitalChargeInInfo) {
		return null;
	}

}
