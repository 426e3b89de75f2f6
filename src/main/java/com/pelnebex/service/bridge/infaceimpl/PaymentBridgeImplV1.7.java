package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PaymentPrintInfoNew;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillTranMsgInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyHisV2InnerInfo;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import pnbclient.util.JSONParser;

/**
 * Outpatient payment bridge. Holds helpers that assemble payment transaction records,
 * pay-bill totals and print requests for the different outpatient payment flows.
 */
public class PaymentBridgeImplV1 implements IPaymentBridge
{
	/**
	 * 就诊卡-支付-组装参数
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo,
																					 OutpatientMedCardPayExecuteInInfo queryBuilder, BankTransactionOutInfo outinfo, String BillsStr,
																					 String PowerPayChannel, TransMasterInfo info)
	{
		// Card type is always 1 and the amount argument is always 0.00 for this flow. The bank
		// transaction ID goes into the same slot that the WeChat/Alipay flow fills with the order
		// number.
		OutpatientPayGetBillsHisV2InnerInfo v2innerinfo=new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(), queryBuilder.getMedicalCardNo(), 1,
				0.00, patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
				patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(), patientInfo.getChargeType()
				, patientInfo.getPhone(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(), "",outinfo.getTranID(), "","","", "","");

		// The bank transaction ID from outinfo fills both ID arguments. HisState, BankState and
		// IsUA must hold integer strings, or Integer.parseInt throws NumberFormatException, which
		// escapes this method. A null value throws the same way.
		PayBillsByInserBillTranMsgInfo tranmsginfo=new PayBillsByInserBillTranMsgInfo(1,outinfo.getTranID(), outinfo.getTranID(), queryBuilder.getHospitalId(),
				info.PayMode, info.Amount, info.PAYAMOUNT, info.PayBatchNO, 1, Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName, outinfo.getCashierNum(),
				info.HostIP, "", "", info.BusSource,	info.Busnumber, info.TranTime, "", "", info.TranProcess, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
		// The bills string and channel are passed through unchanged alongside the two built parts
		// and the bank result.
		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo paybillstotalinfo = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(BillsStr, PowerPayChannel, v2innerinfo,tranmsginfo, outinfo);
		return paybillstotalinfo;
	}


	/**
	 * Sams 支付-组装参数
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo,
																					 OutpatientSamsPayExecuteInInfo queryBuilder, BankTransactionOutInfo outinfo, String BillsStr,
																					 String PowerPayChannel, TransMasterInfo info)
	{
		// Built exactly like the medical-card flow, with card type 1, amount 0.00 and the bank
		// transaction ID. Keep the two in step when the argument order changes.
		OutpatientPayGetBillsHisV2InnerInfo v2innerinfo=new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(), queryBuilder.getMedicalCardNo(), 1,
				0.00, patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
				patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(), patientInfo.getChargeType()
				, patientInfo.getPhone(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(), "",outinfo.getTranID(), "","","", "","");

		// HisState, BankState and IsUA must be integer strings, or Integer.parseInt throws before
		// any record is returned.
		PayBillsByInserBillTranMsgInfo tranmsginfo=new PayBillsByInserBillTranMsgInfo(1,outinfo.getTranID(), outinfo.getTranID(), queryBuilder.getHospitalId(),
				info.PayMode, info.Amount, info.PAYAMOUNT, info.PayBatchNO, 1, Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName, outinfo.getCashierNum(),
				info.HostIP, "", "", info.BusSource,	info.Busnumber, info.TranTime, "", "", info.TranProcess, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo paybillstotalinfo = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(BillsStr, PowerPayChannel, v2innerinfo,tranmsginfo, outinfo);
		return paybillstotalinfo;
	}

	/**
	 * 门诊微信（支付宝）支付-通用组装交易数据
	 */
	private TransMasterInfo getTransMasterInfo(String ispay, OutpatientPayExecuteInInfo queryBuilder,String payBatchNO,String merchantNum,AuthInfo auth,String powerPayChannel) throws Exception
	{
		TransMasterInfo tranmsg = new TransMasterInfo();
		try
		{
			// The record ID is fetched before any field is set. If the fetch fails, the exception
			// propagates and no TransMasterInfo is returned.
			tranmsg.TranID= YYJSDao.getInstance().GetRecodeId(auth);
		}
		catch (Exception e)
		{
			throw e;
		}

		tranmsg.PatientID = queryBuilder.getPatientId();// 病人ID
		tranmsg.PayBatchNO = payBatchNO;// 批次号
		tranmsg.PayMode = getPayModeAfterTranslation(queryBuilder.getPubpaymentinfo().getPaytype());// 交易方式
		// The module number is always "4" for both outpatient record builders.
		tranmsg.PayType = "4";// 业务模块编号
		tranmsg.TranTime = queryBuilder.getPubpaymentinfo().getPaydate();// 交易日期
		tranmsg.Ext3 = auth.getSource();// 来源
		// The pay flow number and Busnumber come from the payment info's pay ID and out_trade_no,
		// which link this record to the payment.
		tranmsg.PayFlowNO=queryBuilder.getPubpaymentinfo().getPayId();
		tranmsg.MerchantNum=merchantNum;
		tranmsg.ISPay =ispay;
		tranmsg.BusSource = getBusSourceByPayType(queryBuilder.getPubpaymentinfo().getPaytype());// 交易来源
		// The terminal ID is preferred, and auth.getSource() is the fallback when it is null or
		// empty.
		if(!StringUtil.isEmpty(queryBuilder.getPubpaymentinfo().getTermId()))
		{
			tranmsg.HostName = queryBuilder.getPubpaymentinfo().getTermId();//主机名称
		}
		else
		{
			tranmsg.HostName = auth.getSource();//主机名称
		}
		tranmsg.PowerPayChannel=powerPayChannel;//渠道
		tranmsg.source=auth.getSource();//来源
		tranmsg.Busnumber=queryBuilder.getPubpaymentinfo().getOut_trade_no();
		return tranmsg;
	}

	/**
	 * 门诊医保托卡支付-通用组装交易数据
	 */
	private TransMasterInfo getTransMasterInfo(String ispay,OutpatientPayExecuteYbInInfo queryBuilder,PubPaymentInfo info,BankTransactionOutInfo bankInfo,String payBatchNO,String powerPayChannel,String
			outTradeNo, AuthInfo auth) throws Exception
	{
		TransMasterInfo tranmsg = new TransMasterInfo();
		try
		{
			// If the record ID cannot be fetched, the exception propagates before any field is
			// filled.
			tranmsg.TranID= YYJSDao.getInstance().GetRecodeId(auth);
		}
		catch (Exception e)
		{
			throw e;
		}
		tranmsg.PatientID = queryBuilder.getPatientId();// 病人ID
		tranmsg.PayBatchNO = payBatchNO;// 批次号
		tranmsg.PayMode = getPayModeAfterTranslation(info.getPaytype());// 交易方式
		tranmsg.PayType = "4";// 业务模块编号
		tranmsg.TranTime = info.getPaydate();// 交易日期
		tranmsg.Ext3 = auth.getSource();// 来源
		tranmsg.PayFlowNO=info.getPayId();
		tranmsg.MerchantNum=bankInfo.getMerchantNum();
		tranmsg.ISPay =ispay;
		// The business source is fixed here and does not depend on pay type, unlike the
		// WeChat/Alipay builder.
		tranmsg.BusSource ="医保托卡支付";
		// The terminal ID is read from the request's own payment info, not from the info parameter
		// used for the other fields.
		if(!StringUtil.isEmpty(queryBuilder.getPubpaymentinfo().getTermId())){
			tranmsg.HostName = queryBuilder.getPubpaymentinfo().getTermId();//主机名称
		}else{
			tranmsg.HostName = auth.getSource();//主机名称
		}
		tranmsg.PowerPayChannel=powerPayChannel;//渠道
		tranmsg.source=auth.getSource();//来源
		tranmsg.Busnumber=outTradeNo;
		// Amount and PAYAMOUNT come from the same string, so they are always equal. It must parse
		// as a double, e.g. "12.50" gives 12.5, and null or non-numeric text throws.
		tranmsg.Amount=Double.parseDouble(info.getAmount());
		tranmsg.PAYAMOUNT=Double.parseDouble(info.getAmount());
		// The HIS operator is the cashier number returned with the bank transaction.
		tranmsg.HisOpernum=bankInfo.getCashierNum();
		return tranmsg;
	}

	private String getPayModeAfterTranslation(String value)
	{
		// Pay type "7" maps to mode "11" and "8" maps to "12". Any other value, including null,
		// passes through unchanged.
		if("7".equals(value)){
			return "11";
		}else if("8".equals(value)){
			return "12";
		}
		return value;
	}

	private String getBusSourceByPayType(String value)
	{
		// Any code other than "7" or "8", including null, is labelled "其他".
		if("7".equals(value)){
			return "微信";
		}else if("8".equals(value)){
			return "支付宝";
		}
		return "其他";
	}

	private String getPaymentPrintNew(AuthInfo authInfo,BillInfoPrint[] billInfoPrint,BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo ,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientPayExecuteInInfo queryBuilder, String hisOper) throws Exception
	{
		int age=0;
		String sex="";
		String birthday="";
		String ext1="微信支付";
		// paytype must not be null, or equals throws. Only "8" is labelled Alipay, and every other
		// code is labelled WeChat.
		if(paytype.equals("8")){
			ext1="支付宝支付";
		}
		String idcard=pInfo.getIdCardNO();
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Without an ID card number, age comes only from the patient record. It must be an
			// integer string after trimming, e.g. " 35 " gives 35. A null age or sex throws
			// NullPointerException, and a non-numeric age throws NumberFormatException, so no
			// receipt is produced.
			age=Integer.parseInt(pInfo.getPatientAge().trim());
			sex=pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			// Each ID-card derivation has its own try block, so one failure is only logged and the
			// others still run. A failed step leaves its default on the receipt: age 0, sex "" or
			// birthday "".
			try{
				age=IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常", e);
			}

			try{
				// Sex from the patient record wins, and the ID card fills it only when that is
				// empty.
				sex=StringUtil.isEmpty(pInfo.getPatientSex())?IdcardUtils.getGenderByIdCard(idcard):pInfo.getPatientSex();
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算性别异常", e);
			}
			try{
				birthday=IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常", e);
			}
		}

		String printjson="";
		String requestName=PublicDao.getRequestName(authInfo.getSource());
		// The card number from the patient record is used when present, otherwise the one from the
		// request. The amount shown is the request's payment amount string, not totalMoney.
		PaymentPrintInfoNew paymentPrintInfoNew =new PaymentPrintInfoNew( StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getCardNO(): pInfo.getCardNO(),pInfo.getBalance(),pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalID(), "", billInfoPrint,billarrayNew,tiketinfo.getPayFlowNO(),tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1, queryBuilder.getPubpaymentinfo().getAmount(), "", "", "", "", ext1, "", payDatetime
				,queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(), "","", "","");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	private String getPaymentPrintNew(AuthInfo authInfo,BillInfoPrint[] billInfoPrint,BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime,
									  String totalMoney, String PayBatchNO, PatientInfo pInfo ,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientMedCardPayExecuteInInfo queryBuilder, String hisOper) throws Exception
	{
		int age=0;
		String sex="";
		String birthday="";
		String ext1="就诊卡支付";
		String idcard=pInfo.getIdCardNO();
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Same rule as the WeChat/Alipay receipt: age must be an integer string, and a null
			// age or sex throws.
			age=Integer.parseInt(pInfo.getPatientAge().trim());
			sex=pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			try{
				age=IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常", e);
			}

			try{
				sex=StringUtil.isEmpty(pInfo.getPatientSex())?IdcardUtils.getGenderByIdCard(idcard):pInfo.getPatientSex();
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算性别异常", e);
			}
			try{
				birthday=IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常", e);
			}
		}

		String printjson="";
		String requestName=PublicDao.getRequestName(authInfo.getSource());
		// The card number falls back to the medical card number. The numeric pay amount is printed
		// through String.valueOf, e.g. 12.5 becomes "12.5".
		PaymentPrintInfoNew paymentPrintInfoNew =new PaymentPrintInfoNew( StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getMedicalCardNo(): pInfo.getCardNO(),pInfo.getBalance(),pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint,billarrayNew,tiketinfo.getPayFlowNO(),tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1, String.valueOf(queryBuilder.getPayAmount()), "", "", "", "", ext1, "", payDatetime
				,queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(), "","", "","");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}


	/**
	 * 门诊微信（支付宝）支付-组装参数
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo,
																					 OutpatientPayExecuteInInfo queryBuilder, BankTransactionOutInfo outinfo, String BillsStr,
																					 String PowerPayChannel, TransMasterInfo info)
	{
		PubPaymentInfo payinfo=queryBuilder.getPubpaymentinfo();
		// Card type comes from the request here, where the card flows always pass 1. The order
		// number takes the slot that the card flows fill with the bank transaction ID.
		OutpatientPayGetBillsHisV2InnerInfo v2innerinfo=new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(), queryBuilder.getCardNO(),
				queryBuilder.getCardType(), 0.00, patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(), patientInfo.getAddress(), patientInfo.getIdType(),
				patientInfo.getIdCardNO(), patientInfo.getChargeType(), patientInfo.getPhone(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(), "", payinfo.getOrderno(), "","","", "","");

		// Unlike the card flows, the two ID arguments are the order number and the pay ID from the
		// payment info, not the bank transaction ID. HisState, BankState and IsUA must still parse
		// as integers.
		PayBillsByInserBillTranMsgInfo tranmsginfo=new PayBillsByInserBillTranMsgInfo(1, payinfo.getOrderno(),payinfo.getPayId(), queryBuilder.getHospitalID(),
				info.PayMode, info.Amount, info.PAYAMOUNT, info.PayBatchNO, 1, Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName, outinfo.getCashierNum(),
				info.HostIP, "", "", info.BusSource,	info.Busnumber, info.TranTime, "", "", info.TranProcess, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo paybillstotalinfo = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(BillsStr, PowerPayChannel, v2innerinfo,tranmsginfo, outinfo);
		return paybillstotalinfo;
	}
}
