/*
 * Inpatient payment, charge and patient lookup calls to a HIS through ExecuteStoredProcedure.
 * inHospitalPayment and inHospitalGetPatientInfo take their executor settings and definition name
 * from InterHisPubConInfo. inHospitalCharge uses a default executor with a fixed definition name.
 * Each method maps a null result to an output object with a failure code and message, and lets
 * exceptions propagate.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.v1.IInHospitalPayInternal;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class InHospitalPayInternalImplV1 implements IInHospitalPayInternal {

	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(HisInHospitalPayInInfo payIninfo,InterHisPubConInfo coninfo) {
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean ( coninfo.getXmldefine(), payIninfo , InHospitalPaymentOutInfo.class );
		
		// Payment failure uses code "-2", not the "-1" used by the other two methods, so callers
		// that check codes must treat it separately.
		if(robj==null){
			return new InHospitalPaymentOutInfo("-2","执行HIS失败");
		}
		return (InHospitalPaymentOutInfo)robj;
	}

	
	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo,
			InHospitalChargeInInfo inHospitalChargeInInfo) {
		String XMLDefine = "InHospitalChargeSPXML_JAVA";
		
		// The whole charge input object is passed as procedure input.
		Object robj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, inHospitalChargeInInfo, InHospitalChargeOutInfo.class);
		
		if(robj==null){
			return new InHospitalChargeOutInfo("-1","执行HIS失败");
		}
		return (InHospitalChargeOutInfo)robj;
	}


	@Override
	public HisinHospitalGetPatientInfoOutInfo inHospitalGetPatientInfo(
			HisinHospitalGetPatientInfoInInfo hisinfo,InterHisPubConInfo coninfo) {
		Object obj =null;
		// Any value from getMutilBean, including null, replaces the initial null, so only the
		// call's result decides the branch below.
		obj = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(), hisinfo,HisinHospitalGetPatientInfoOutInfo.class );
		
		if(obj==null){
			return new HisinHospitalGetPatientInfoOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisinHospitalGetPatientInfoOutInfo)obj;
	}
	
}
