/*
 * Two inpatient data-access methods, one for patient lookup and one for payment. Each ignores its
 * argument and returns null, so callers must handle a null result.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;

public class InHospitalPayDao {
	public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(InHospitalGetPatientInInfo queryBuilder){
		// queryBuilder is never read, and null is returned as is.
		OutpatientPayGetBillsOutInfo outInfo = null;
		return outInfo;
	}
		
		
		//住院患者缴费
		public InHospitalPaymentOutInfo inHospitalPayment(InHospitalPaymentInInfo queryBuilder) {
			InHospitalPaymentOutInfo outInfo = null;
			return outInfo;
		}

}
