/*
 * Looks up inpatient details and submits inpatient payments through a remote service, mapping the
 * XML replies to bridge output objects. Each active method builds request XML with
 * InHospitalPayInputXml, gets the remote method name from VerifyHelp, calls PnbClientService with
 * the shared static alias and parses the reply with InHospitalPayPaserXml. A missing alias or an
 * empty reply is logged against the caller's platform id and returned as a "-1" result. An
 * exception is logged the same way, and the method then returns null. The charge method answers
 * with a fixed "-1" result and makes no remote call.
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
 * 住院缴费查询接口
 */
public class WhZnInHospitalPayInternalExtImpl implements IInHospitalPayInternal {
	/**
	 * Loaded once at class initialisation and shared by every instance; the patient lookup and the
	 * payment both check it before doing any work.
	 */
	private static String InHospitalPayalias = VerifyHelp.getBusConfig("InHospitalPayalias");
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	@Override
	public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfo, InHospitalGetPatientInInfo arg0) {
		if (StringUtil.isEmpty(InHospitalPayalias)) {
			// authInfo is dereferenced here, outside the try block, so a null authInfo ends the
			// call with a NullPointerException instead of a "-1" result.
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取住院信息失败,原因从getBusConfig方法获得的InHospitalPayalias为空");
			return new OutpatientPayGetBillsOutInfo("-1", "获取住院信息失败！！！");
		}
		OutpatientPayGetBillsOutInfo outinfo = null;
		try {
			String inputxml = InHospitalPayInputXml.ZninHospitalGetPatientInfoIxml(arg0);
			// The remote method name comes from the VerifyHelp mapping for this operation rather
			// than being fixed in the call.
			String methmod = VerifyHelp.getMappingExtNameById("inHospitalGetPatientInfo", "InHospitalGetPatientInfo");
			String outxml = PnbClientService.getDataByMethod(InHospitalPayalias, inputxml, methmod);
			if (StringUtil.isEmpty(outxml)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"未查找到数据,原因从getDataByMethod方法获得的outxml为空");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			outinfo = InHospitalPayPaserXml.ZninHospitalGetPatientInfo(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"【通过住院号或卡号获取住院患者基本信息】->【inHospitalGetPatientInfo】发生异常", e);
		}
		return outinfo;
	}

	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo, HisInHospitalPayInInfo arg0) {
		if (StringUtil.isEmpty(InHospitalPayalias)) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(),"缴费失败，原因从getBusConfig方法获得的InHospitalPayalias为空");
			return new InHospitalPaymentOutInfo("-1", "缴费失败！！！");
		}
		InHospitalPaymentOutInfo outinfo = null;
		try {
			String inputxml = InHospitalPayInputXml.inHospitalPaymentIxml(arg0);
			// The payment uses its own mapping entry, separate from the patient lookup, so each of
			// the two remote methods is resolved on its own.
			String methmod = VerifyHelp.getMappingExtNameById("inHospitalPayment", "InHospitalPayByBankCard");
			String outxml = PnbClientService.getDataByMethod(InHospitalPayalias, inputxml, methmod);
			if (StringUtil.isEmpty(outxml)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"缴费失败，原因从getDataByMethod方法获得的outxml为空");
				return new InHospitalPaymentOutInfo("-1", "缴费失败！！！");
			}
			// If parsing throws, outinfo stays null and the caller gets null rather than a "-1"
			// object, so callers must handle both outcomes.
			outinfo = InHospitalPayPaserXml.inHospitalPayment(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"【住院缴费支付】->【inHospitalPayment】发生异常", e);
		}
		return outinfo;
	}

	public static void main(String[] args) {
	}

	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo, InHospitalChargeInInfo inHospitalChargeInInfo) {
		// Returns a fixed "-1" result without checking the alias or using the request.
		return new InHospitalChargeOutInfo("-1", "inHospitalCharge方法的WhZnInHospitalPayInternalExtImpl方式暂未启用");
	}

}
