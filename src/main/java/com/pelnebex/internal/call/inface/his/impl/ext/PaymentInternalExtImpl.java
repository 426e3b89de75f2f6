/*
 * Forwards outpatient payment operations to an external service. Each working method turns its
 * request object into XML with PaymentInputXml, sends it with PnbClientService.getDataByMethod
 * under the configured Paymentalias and a remote method name, and turns the reply back into a
 * result object with PaymentPaserXml. The alias is the only state the methods share, and it is
 * read once when the class loads. Methods that check the alias return a '-1' result when it is
 * empty, and an exception that is caught is printed and yields null. The last six methods return
 * null without any remote call.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.PaymentInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.PaymentPaserXml;
import com.pelnebex.internal.call.info.payment.GetCancelInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisOutInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTranOutInfos;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;

public class PaymentInternalExtImpl implements IPaymentInternal {
	/**
	 * Assigned once during static initialisation and shared by every instance, so later changes to
	 * the setting are not seen here. It is the first argument of every getDataByMethod call in
	 * this class.
	 */
	private static String Paymentalias = VerifyHelp.getBusConfig("Paymentalias");

	@SuppressWarnings("unused")
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(OutpatientPayGetBillsInInfo inInfo) {
		// With no alias configured the request is never attempted, and the caller gets code '-1'
		// with a failure message rather than null.
		if (StringUtil.isEmpty(Paymentalias)) {
			return new OutpatientPayGetBillsOutInfo("-1", "获取失败！！！");
		}
		OutpatientPayGetBillsOutInfo returninfo = null;
		// Building the XML, calling and parsing all sit inside this try, so a failure in any of
		// them leaves returninfo null. Callers must handle null as well as a '-1' result.
		try {
			String inputxml = PaymentInputXml.OutpatientPayGetBillsIxml(inInfo);
			// 'PayGetBills' is a fixed remote method name, and the reply string is handed
			// unchanged to paserPayGetBills.
			String outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, "PayGetBills");
			// 2.解析返回的xml
			returninfo = PaymentPaserXml.paserPayGetBills(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(BillInfo billInfo) {
		if (StringUtil.isEmpty(Paymentalias)) {
			return new OutpatientPayGetBillsDetilOutInfo("-1", "获取失败！！！");
		}
		// Unlike OutpatientPayGetBills, the XML is built before the try, so an exception from
		// PaymentInputXml reaches the caller instead of becoming a null result.
		String inputxml = PaymentInputXml.OutpatientPayGetBillsDetilIxml(billInfo);
		String outxml = null;
		OutpatientPayGetBillsDetilOutInfo returninfo = null;
		try {
			outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, "PayGetBillDetails");
			returninfo = PaymentPaserXml.paserPayGetBillsDetil(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public PayBillsByBankCardImmediatelyOutInfo PayBillsByBankCardImmediately(PayBillsInInfo inInfo) {
		if (StringUtil.isEmpty(Paymentalias)) {
			return new PayBillsByBankCardImmediatelyOutInfo("-1", "支付失败！！！");
		}
		// As in OutpatientPayGetBillsDetil, only the remote call and the parsing are guarded. A
		// failure there returns null, while a failure building the XML propagates.
		String inputxml = PaymentInputXml.PayBillsByBankCardImmediatelyIxml(inInfo);
		String outxml = null;
		PayBillsByBankCardImmediatelyOutInfo returninfo = null;
		try {
			outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, "PayBillsByBankCardImmediately");
			returninfo = PaymentPaserXml.paserPayBills(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public ReturnValue PayBillsByInserBill(PayBillsInserDJXXInfo inserInfo) {
		if (StringUtil.isEmpty(Paymentalias)) {
			return new ReturnValue("-1", "支付失败！！！");
		}
		// Takes the same PayBillsInserDJXXInfo type as PayBillsInserDJXX, but it builds different
		// XML, calls 'PayBillsByInserBill' and parses with paserInserBill. Both methods return a
		// ReturnValue.
		String inputxml = PaymentInputXml.PayBillsByInserBillIxml(inserInfo);
		String outxml = null;
		ReturnValue returninfo = null;
		try {
			outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, "PayBillsByInserBill");
			returninfo = PaymentPaserXml.paserInserBill(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public PayBillsTranOutInfos PayBillsGetByBankCardCancelInfo(GetCancelInInfo cancelInInfo) {
		// The reply is parsed by paserPayBillsTran into a PayBillsTranOutInfos. An exception from
		// the call or the parse yields null, while one from building the XML reaches the caller.
		String inputxml = PaymentInputXml.PayBillsGetByBankCardCancelInfoIxml(cancelInInfo);
		String outxml = null;
		PayBillsTranOutInfos returninfo = null;
		try {
			outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, "PayBillsGetByBankCardCancelInfo");
			returninfo = PaymentPaserXml.paserPayBillsTran(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public ReturnValue PayBillsInserDJXX(PayBillsInserDJXXInfo inserInfo) {
		if (StringUtil.isEmpty(Paymentalias)) {
			return new ReturnValue("-1", "写入失败！！！");
		}
		// The request XML comes from PayBillsInserDJXXIxml, and the reply from the remote method
		// 'PayBillsInserDJXX' is parsed by paserPayBillsInserDJXX.
		String inputxml = PaymentInputXml.PayBillsInserDJXXIxml(inserInfo);

		String outxml = null;
		ReturnValue returninfo = null;
		try {
			outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, "PayBillsInserDJXX");
			returninfo = PaymentPaserXml.paserPayBillsInserDJXX(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public PayBillsTotalByBankCardImmediatelyOutInfo PayBillsTotalByBankCardImmediately(PayBillsTotalInInfo totalInInfo) {
		if (StringUtil.isEmpty(Paymentalias)) {
			return new PayBillsTotalByBankCardImmediatelyOutInfo("-1", "写入失败！！！");
		}
		// Same guarded and unguarded split as the other methods: only the call to
		// 'PayBillsTotalByBankCardImmediately' and paserBankCardImmediately can end in a null
		// result.
		String inputxml = PaymentInputXml.PayBillsTotalByBankCardImmediatelyIxml(totalInInfo);

		String outxml = null;
		PayBillsTotalByBankCardImmediatelyOutInfo returninfo = null;
		try {
			outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, "PayBillsTotalByBankCardImmediately");
			returninfo = PaymentPaserXml.paserBankCardImmediately(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(RegisterListRetInfo queryBuilder) {

		if (StringUtil.isEmpty(Paymentalias)) {
			return new OutpatientPayGetBillsOutInfo("-1", "获取失败！！！");
		}
		OutpatientPayGetBillsOutInfo returninfo = null;
		try {
			// 1.拼装输入xml
			String inputxml = PaymentInputXml.OutpatientPayGetBillsByRegisterInfoIxml(queryBuilder);
			// The remote method name is not fixed here. VerifyHelp.getMappingExtNameById receives
			// this method's name and 'PayGetBillsByRegisterInfo', and whatever it returns is the
			// method sent to the service.
			String methmod = VerifyHelp.getMappingExtNameById("OutpatientPayGetBillsByRegisterInfo",
					"PayGetBillsByRegisterInfo");
			// The reply is parsed by the same paserPayGetBills as OutpatientPayGetBills into the
			// same result type, so callers can treat both results alike.
			String outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, methmod);
			// 2.解析返回的xml
			returninfo = PaymentPaserXml.paserPayGetBills(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public ReturnMsgInfo OutpatientPayPayBillsChecking(PayBillsCheckInInfo queryBuilder) {
		if (StringUtil.isEmpty(Paymentalias)) {
			return new ReturnMsgInfo("-1", "检测是否可以缴费失败！！！");
		}
		ReturnMsgInfo returninfo = null;
		try {
			// 1.拼装输入xml
			String inputxml = PaymentInputXml.OutpatientPayPayBillsCheckingIxml(queryBuilder);

			// The remote name is resolved the same way as in OutpatientPayGetBillsByRegisterInfo,
			// with 'PayBillsChecking' as the second argument. The parsed ReturnMsgInfo is returned
			// as is.
			String methmod = VerifyHelp.getMappingExtNameById("OutpatientPayPayBillsChecking", "PayBillsChecking");
			String outxml = PnbClientService.getDataByMethod(Paymentalias, inputxml, methmod);
			// 2.解析返回的xml
			returninfo = PaymentPaserXml.paserOutpatientPayPayBillsChecking(outxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returninfo;
	}

	/**
	 * This method and the five after it return null regardless of their argument and never call
	 * PnbClientService.
	 */
	public DeptNumberInfoOut PayBillsLockDeptNumber(PatientInfo patientInfo) {
		return null;
	}

	public ReturnValue PayBillsCancelAllDeptNumber(PatientInfo patientInfo) {
		return null;
	}

	public ReturnValue PayBillsCancelDeptNumber(DeptNumberInfo deptNumberInfo) {
		return null;
	}

	@Override
	public LockPayBillsOutInfo LockPayBills(LockPayBillsInInfo queryBuilder) {
		return null;
	}

	@Override
	public WriteBackHisOutInfo PayBillsWriteBackHis(WriteBackHisInInfo writeBackHisInInfo) {
		return null;
	}

	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(PayBillsSettlementPrepareInInfo queryBuilder) {
		return null;
	}

}
