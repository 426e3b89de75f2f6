/*
 * Handles inpatient payment: it looks up an inpatient's information and pays inpatient charges.
 * Each call builds a request with InHospitalPayInputXml, sends it through PnbClientService under
 * InHospitalPayalias, and parses the reply with InHospitalPayPaserXml. An empty alias or an empty
 * reply is logged and returns "-1". An exception is only logged, so in that case the caller
 * receives null. inHospitalCharge is not wired and always returns "-1".
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IInHospitalPayInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.InHospitalPayInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.InHospitalPayPaserXml;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import pnblog.PnbLogging;

/**
 * @category 住院缴费
 * @version JAVA
 */
public class InHospitalPayInternalExtImpl implements IInHospitalPayInternal {
	/**
	 * Static, so the alias is read once at class initialization and every call sees the same
	 * value.
	 */
	private static  String InHospitalPayalias = VerifyHelp.getBusConfig("InHospitalPayalias");
	private static  PnbLogging log=ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * @category 通过住院号或卡号获取住院患者基本信息
	 */
	@Override
	public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(
			AuthInfo authInfo, InHospitalGetPatientInInfo patientInInfo) {
		if (StringUtil.isEmpty(InHospitalPayalias)) {
			return new OutpatientPayGetBillsOutInfo("-1", "获取住院信息失败！！！");
		}
		String inputxml = "";
		String outxml = "";
		// Stays null unless parsing assigns it, because the catch block below does not replace it.
		OutpatientPayGetBillsOutInfo outinfo = null;
		try {
			inputxml = InHospitalPayInputXml.inHospitalGetPatientInfoIxml(patientInInfo);
			outxml = PnbClientService.getDataByMethod(InHospitalPayalias,
					inputxml, "InHospitalGetPatientInfo");
			if (StringUtil.isEmpty(outxml)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"未查找到数据,原因调用getDataByMethod方法返回的outxml为空");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			outinfo = InHospitalPayPaserXml.inHospitalGetPatientInfo(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【通过住院号或卡号获取住院患者基本信息】->【inHospitalGetPatientInfo】发生异常", e);;
		}
		return outinfo;
	}

	/**
	 * @category 住院缴费
	 */
	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo,
		HisInHospitalPayInInfo payInInfo) {

		if (StringUtil.isEmpty(InHospitalPayalias)) {
			// The platform id is used both as the log key and as the start of the message text.
			LogUtil.CallErrorLog(authInfo.getPlatformId(),authInfo.getPlatformId()+"缴费失败，原因VerifyHelp类的getBusConfig方法返回的InHospitalPayalias为空");
			return new InHospitalPaymentOutInfo("-1", "缴费失败！！！");
		}
		String inputxml = "";
		String outxml = "";
		InHospitalPaymentOutInfo outinfo = null;
		try {
			inputxml = InHospitalPayInputXml.inHospitalPaymentIxml(payInInfo);
			outxml = PnbClientService.getDataByMethod(InHospitalPayalias,
					inputxml, "InHospitalPayByBankCard");
			// An empty reply is reported as a payment failure with code "-1", not as not found,
			// and it is never parsed.
			if (StringUtil.isEmpty(outxml)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"原因调用getDataByMethod方法返回的outxml为空");
				return new InHospitalPaymentOutInfo("-1", "缴费失败！！！");
			}
			outinfo = InHospitalPayPaserXml.inHospitalPayment(outxml);
		} catch (Exception e) {
			// As in inHospitalGetPatientInfo, the exception is only logged and outinfo stays null.
			// A failure while building, calling or parsing therefore returns null to the caller.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【住院缴费支付】->【inHospitalPayment】发生异常", e);;
		}
		return outinfo;
	}

	public static void main(String[] args) {
	}

	/**
	 * @category 住院结算
	 */
	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo,
			InHospitalChargeInInfo inHospitalChargeInInfo) {
		// Always returns "-1" without calling PnbClientService, whatever the input.
		return new InHospitalChargeOutInfo("-1" , "inHospitalCharge方法的InHospitalPayInternalExtImpl方式暂未启用");
	}
}
