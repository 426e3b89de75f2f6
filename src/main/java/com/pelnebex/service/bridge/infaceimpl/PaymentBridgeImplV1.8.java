package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PaymentPrintInfoNew;
import com.pelnebex.common.info.PaymentPrintInfoNew2;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import pnbclient.util.JSONParser;

/**
 * 就医内缴费bridge层实现
 * 
 */
public class PaymentBridgeImplV1 implements IPaymentBridge {

	// 缴费凭条

	private String getPaymentPrintNew(AuthInfo authInfo, BillInfoPrint[] billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientSamsPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Without an ID card number, age, sex and birthday come straight from the patient
			// record. A null or non-numeric age throws here, and the exception escapes the method,
			// so no receipt JSON is produced.
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				// Each value derived from the ID card is guarded separately, so a bad card only
				// loses that one field. On failure, age stays 0, sex and birthday stay empty, and
				// the receipt is still built.
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				// A sex already on the patient record wins over the one derived from the ID card.
				// The card is consulted only when the record's value is empty.
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew paymentPrintInfoNew = new PaymentPrintInfoNew(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getMedicalCardNo() : pInfo.getCardNO(),
				pInfo.getBalance(),
				pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				String.valueOf(queryBuilder.getPayAmount()), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "微信支付";
		// Only paytype "8" is labelled as Alipay; every other value, including unexpected ones,
		// falls back to the WeChat label. A null paytype throws here before anything is built.
		if (paytype.equals("8")) {
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// As in the other receipt builders, a missing or non-numeric patient age aborts
			// receipt generation.
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getCardNO() : pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalID(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				queryBuilder.getPubpaymentinfo().getAmount(), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * This overload handles the medical-card payment request and prints the same fields as the
	 * other single-bill receipt, labelled as medical card payment.
	 */
	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getMedicalCardNo() : pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				String.valueOf(queryBuilder.getPayAmount()), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * This overload handles the stored-value account request. It differs from the medical-card
	 * overload only in the payment label.
	 */
	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientSamsPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "储值账户支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		// ext1 is passed in two constructor positions, so the payment label appears twice in the
		// receipt.
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getMedicalCardNo() : pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				String.valueOf(queryBuilder.getPayAmount()), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	// 生成附带采血管信息的缴费凭条
	private String getPaymentBloodPrint(AuthInfo authInfo, BillPrintTotalInfo billPrintTotalInfo, String paytype,
			String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo,
			HisPayBillsTiketInfoOutInInfo tiketinfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {
		String ext1 = "微信支付";
		if (paytype.equals("8")) {
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			// Unlike the plain receipt builders, this path does not fall back to the patient
			// record when the ID card is empty. Age prints as "0" and sex and birthday stay empty.
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
		} else {
			// ID card parsing is not wrapped here, so any failure in age, sex or birthday
			// extraction propagates and no receipt with blood tube info is produced.
			age = IdcardUtils.getAgeByIdCard(idcard);
			sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
					: pInfo.getPatientSex();
			birthday = IdcardUtils.getBirthByIdCard(idcard);
		}
		String printjson = "";
		// The card number is taken only from the patient record with no request fallback, and the
		// charge type is left empty.
		PaymentPrintInfoNew paymentPrintInfoNew = new PaymentPrintInfoNew(pInfo.getCardNO(), pInfo.getBalance(),
				pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				"", queryBuilder.getHospitalID(), "", billPrintTotalInfo.getBillInfoNew(),
				billPrintTotalInfo.getBillarrayNew(), tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(),
				"", "", authInfo.getSource(), ext1, totalMoney, "", "",
				"", "", ext1, "", payDatetime, pInfo.getExt1(), pInfo.getExt2(), pInfo.getExt3(),
				pInfo.getExt4(), pInfo.getExt5(), "",
				"", "", "");
		// Blood tube details are attached after construction; the constructor itself does not
		// carry them.
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * This is the medical-card variant of the blood-tube receipt. It follows the same rules: it
	 * does not fall back to patient record data, ID card errors propagate, and the amount comes
	 * from totalMoney.
	 */
	private String getPaymentBloodPrint(AuthInfo authInfo, BillPrintTotalInfo billPrintTotalInfo, String paytype,
			String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo,
			HisPayBillsTiketInfoOutInInfo tiketinfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
		} else {
			age = IdcardUtils.getAgeByIdCard(idcard);
			sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
					: pInfo.getPatientSex();
			birthday = IdcardUtils.getBirthByIdCard(idcard);
		}
		String printjson = "";
		PaymentPrintInfoNew paymentPrintInfoNew = new PaymentPrintInfoNew(pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				"", queryBuilder.getHospitalId(), "", billPrintTotalInfo.getBillInfoNew(),
				billPrintTotalInfo.getBillarrayNew(), tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(),
				"", "", authInfo.getSource(), ext1, totalMoney, "", "",
				"", "", ext1, "", payDatetime, pInfo.getExt1(), pInfo.getExt2(), pInfo.getExt3(),
				pInfo.getExt4(), pInfo.getExt5(), "",
				"", "", "");
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}
}
