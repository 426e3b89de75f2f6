package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PaymentPrintInfoNew;
import com.pelnebex.common.info.PaymentPrintInfoNew2;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.BusOrderInMaster;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillTranMsgInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyHisV2InnerInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;

import java.math.BigDecimal;
import pnbclient.util.JSONParser;

public class PaymentBridgeImplV1 implements IPaymentBridge
{
	//获取缴费请求信息实体类
	private BusOrderInMaster getBusOrderInMaster(OutpatientPayExecuteYbInInfo execInfo, String batchNum, String thirdPartyFlow, AuthInfo authInfo) throws Exception
	{
		BusOrderInMaster busOrderInMaster = new BusOrderInMaster();

		// Double.valueOf throws on a null or non-numeric amount, so the order is never built from
		// a bad amount. Amount and PayAmount are parsed from the same string and always hold the
		// same value.
		busOrderInMaster.Amount = Double.valueOf(execInfo.getPubpaymentinfo().getAmount());

		busOrderInMaster.BusSource = authInfo.getSource(); // 缴费渠道
		busOrderInMaster.HisAoper = execInfo.getPubpaymentinfo().getAoper(); // 收费员工号
		busOrderInMaster.HospitalId = execInfo.getHospitalID(); // 医院编码
		busOrderInMaster.OrderId = thirdPartyFlow; // 三方订单号
		busOrderInMaster.PatientId = execInfo.getPatientId(); // 患者id
		busOrderInMaster.PatientName = execInfo.getPatientName(); // 患者姓名
		busOrderInMaster.PayAmount = Double.valueOf(execInfo.getPubpaymentinfo().getAmount()); // 支付金额
		busOrderInMaster.PayBatchNo = batchNum; 
		

		// 按缴费类型和支付类型确定支付方式
		String chargetype = execInfo.getPubpaymentinfo().getChargeType();
		String paytype = execInfo.getPubpaymentinfo().getPaytype();

		// PayMode comes from chargetype first and paytype second. chargetype "1" gives 11 for
		// paytype "7" and 12 for any other paytype, including null. chargetype "2" gives 5, and
		// any other chargetype, null included, gives 99.
		if ("1".equals(chargetype))
		{
			busOrderInMaster.PayMode = "7".equals(paytype) ? 11 : 12;
		}
		else if ("2".equals(chargetype))
		{
			busOrderInMaster.PayMode = 5;
		}
		else
		{
			busOrderInMaster.PayMode = 99;
		}

		busOrderInMaster.PayType = 2; // 支付类型 缴费传2
		busOrderInMaster.TranTime = execInfo.getPubpaymentinfo().getPaydate(); // 交易时间
		busOrderInMaster.BusOrderId = execInfo.getPubpaymentinfo().getOut_trade_no(); // 支付凭证号

		return busOrderInMaster;
	}

	/**
	 * Builds the HIS insert request for one bill. Its total is that bill's money, not the payment
	 * amount.
	 */
	private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(AuthInfo authInfo, OutpatientPayExecuteYbInInfo execInfo, String batchNum, BillInfo billInfo, PatientInfo patientInfo, BankTransactionOutInfo bankInfo,
			TransMasterInfo transInfo) throws Exception
	{

		// Going through String.valueOf means a BigDecimal built from the bill money's text. Both
		// total fields below get the same value.
		BigDecimal totalFee = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
		PubPaymentInfo pubPaymentInfo = execInfo.getPubpaymentinfo();

		// The payId is sent as both the receipt number and the voucher number here.
		// getPayBillsTotalInInfo2 uses the order number as the receipt number instead.
		PayBillsByInserBillTranMsgInfo tranMsgInfo = new PayBillsByInserBillTranMsgInfo(1, // 状态值
				pubPaymentInfo.getPayId(), // 收据号
				pubPaymentInfo.getPayId(), // 凭证号
				execInfo.getHospitalID(), // 医院号码
				transInfo.PayMode, // 对应安卓paytype
				totalFee.doubleValue(), // 总金额
				totalFee.doubleValue(), // 总金额
				transInfo.PayBatchNO, // 交易凭证号
				1, // 1，代表xml方式写入
				Integer.parseInt(transInfo.HisState), // 对应请求流水表的his是否成功
				Integer.parseInt(transInfo.BankState), // 对应请求流水表的银行是否成功
				Integer.parseInt(transInfo.IsUA), // 对应请求流水表的his是否已经收费
				transInfo.HostName, // 传部署对接在his中的主机名
				bankInfo.getCashierNum(), // 传HIS扣款的员工号
				transInfo.HostIP, // 部署对接his中的ip
				"", // 默认为空
				"", // 默认为空
				transInfo.BusSource, // 业务来源
				transInfo.Busnumber, // 预留字段-请求主键
				transInfo.TranTime, // 日期时间
				"", // 对应银行流水表的主键
				"", // 对应his流水表的主键
				transInfo.TranProcess, execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6());

		OutpatientPayGetBillsHisV2InnerInfo getBillsHisV2InnerInfo = new OutpatientPayGetBillsHisV2InnerInfo(execInfo.getPatientId(), // 患者编号
				execInfo.getCardNO(), // 卡号码
				execInfo.getCardType(), // 卡类型
				0.0, // 账户金额
				patientInfo.getPatientName(), // 姓名
				patientInfo.getPatientSex(), // 性别
				"", // 联系人
				patientInfo.getBirthday(), // 出生日期
				patientInfo.getAddress(), // 联系地址
				patientInfo.getIdType(), // 证件类型
				patientInfo.getIdCardNO(), // 证件号码
				patientInfo.getChargeType(), // 缴费类型
				patientInfo.getPhone(), // 联系电话
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6(), "", // 纳税人识别号
				pubPaymentInfo.getPayId(), // 收据号
				"", // 患者地址
				"", // 人员类别
				"", // HOSP_NAME
				"", // 银行账号
				"" // 就诊流水号
		);

		OutpatientPayGetBillsHisOutV2InnerInfo getBillsHisOutV2InnerInfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), // 流水号
				billInfo.getDoDepartCode(), // 执行科室代码
				billInfo.getDoDepartName(), // 执行科室名称
				billInfo.getBillType(), // 收费类别
				billInfo.getBillName(), // 费用名称
				billInfo.getBillDes(), // 处方内容
				billInfo.getBillTime(), // 处方时间
				billInfo.getBillMoney(), // 处方金额
				billInfo.getDesCountAmount(), // 折扣金额（减免金额）
				billInfo.isCanDelayPay(), // 是否可延迟交费
				billInfo.getSetDepartCode(), // 开单科室
				billInfo.getSetDepartName(), // 开单科室名称
				billInfo.getDeptLocation(), // 开单科室地址
				billInfo.getIsOnly(), // 是否唯一费用
				billInfo.isCheckBill(), // 在缴费时检查该处方是否已经发放
				billInfo.getArcptNo(), // HIS收费项目编码
				billInfo.getVisit_Date(), // 就诊日期
				billInfo.getVisit_NO(), // 就诊序号
				billInfo.getSerial_NO(), // 流水号（HIS唯一）
				billInfo.getAppoint_NO(), // 预约序号
				billInfo.getSetDoctorName(), // 开单医生工号（His）
				billInfo.getBusState(), // 处方状态
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6(), billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney()) ? "0" : billInfo.getFairMoney(), // 为空时传0
				billInfo.getDiagnosisCode(), // 诊断代码
				billInfo.getDiagnosisName() // 诊断描述
				);

		PayBillsByInserBillHisV2InnerInfo paybillsinserDJXX = new PayBillsByInserBillHisV2InnerInfo(tranMsgInfo, getBillsHisV2InnerInfo, getBillsHisOutV2InnerInfo

		);

		return paybillsinserDJXX;

	}

	/**
	 * Returns a clone of inInfo with amount, paytype and, for 医保, the pay id replaced, so the
	 * caller's object stays as it was. type 1 gives the 门诊自费 part; every other value gives the 医保
	 * part.
	 */
	private PubPaymentInfo getPubPaymentInfo(PubPaymentInfo inInfo, int type)
	{
		PubPaymentInfo info = inInfo.clone(); // 复制

		if (1 == type)
		{
			// 门诊自费
			info.setAmount(inInfo.getOutOfPocketAmount());

			String paytype = inInfo.getPaytype();

			// A combined paytype is narrowed to its self-paid channel: "57" becomes "7" and "58"
			// becomes "8". Any other paytype is kept as it is.
			if ("57".equals(paytype))
			{
				info.setPaytype("7");
			}
			else if ("58".equals(paytype))
			{
				info.setPaytype("8");
			}

		}
		else
		{
			// 医保
			info.setAmount(inInfo.getYBAmount());
			info.setPayId(inInfo.getYbId());
			// The 医保 part always carries paytype "5", whatever the input paytype was.
			info.setPaytype("5");
		}

		return info;

	}

	/**
	 * Builds the total-payment request. Unlike the per-bill insert, the amounts come from
	 * transInfo.Amount and transInfo.PAYAMOUNT, and the 医保, fund and self-paid amounts come from
	 * the payment info.
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo, OutpatientPayExecuteYbInInfo execInfo, BankTransactionOutInfo bankInfo, String payBillNO, String payChannel,
			TransMasterInfo transInfo, String hisYbMsg)
	{

		PubPaymentInfo pubPaymentInfo = execInfo.getPubpaymentinfo();

		OutpatientPayGetBillsHisV2InnerInfo getBillsHisV2InnerInfo = new OutpatientPayGetBillsHisV2InnerInfo(execInfo.getPatientId(), // 患者编号
				execInfo.getCardNO(), // 卡号码
				execInfo.getCardType(), // 卡类型
				0.0, // 账户金额
				patientInfo.getPatientName(), // 姓名
				patientInfo.getPatientSex(), // 性别
				"", // 联系人
				patientInfo.getBirthday(), // 出生日期
				patientInfo.getAddress(), // 联系地址
				patientInfo.getIdType(), // 证件类型
				patientInfo.getIdCardNO(), // 证件号码
				patientInfo.getChargeType(), // 缴费类型
				patientInfo.getPhone(), // 联系电话
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6(), "", // 纳税人识别号
				pubPaymentInfo.getOrderno(), // 收据号
				"", // 患者地址
				"", // 人员类别
				"", // HOSP_NAME
				"", // 银行账号
				"" // 就诊流水号
		);

		PayBillsByInserBillTranMsgInfo tranMsgInfo = new PayBillsByInserBillTranMsgInfo(1, // 状态值
				pubPaymentInfo.getOrderno(), // 收据号
				pubPaymentInfo.getPayId(), // 凭证号 对应支付宝或者微信的支付号
				execInfo.getHospitalID(), // 医院号码
				transInfo.PayMode, // 对应安卓paytype
				transInfo.Amount, // 总金额
				transInfo.PAYAMOUNT, // 总金额
				transInfo.PayBatchNO, // 交易凭证号
				1, // 1，代表xml方式写入
				Integer.parseInt(transInfo.HisState), // 对应请求流水表的his是否成功
				Integer.parseInt(transInfo.BankState), // 对应请求流水表的银行是否成功
				Integer.parseInt(transInfo.IsUA), // 对应请求流水表的his是否已经收费
				transInfo.HostName, // 传部署对接在his中的主机名
				bankInfo.getCashierNum(), // 传HIS扣款的员工号
				transInfo.HostIP, // 部署对接his中的ip
				"", // 默认为空
				"", // 默认为空
				transInfo.BusSource, // 业务来源
				transInfo.Busnumber, // 预留字段-请求主键
				transInfo.TranTime, // 日期时间
				"", // 对应银行流水表的主键
				"", // 对应his流水表的主键
				transInfo.TranProcess, execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6()

		);

		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo total = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(

				payBillNO, // 缴费记录
				payChannel, // 支付渠道
				getBillsHisV2InnerInfo, tranMsgInfo, bankInfo, hisYbMsg, execInfo.getJZLB(), execInfo.getPubpaymentinfo().getYBAmount(), // ybAmount
				execInfo.getPubpaymentinfo().getFundAmount(), // FundAmount
				execInfo.getPubpaymentinfo().getOutOfPocketAmount() // outOfPocketAmount

		);

		return total;

	}

	private String getPaymentPrintNew(AuthInfo authInfo, BillInfoPrint[] billinfo, BillDetailInfoPrint[] billarrayNew, String paytype, String payTime, String fee, String thridBill, PatientInfo patientInfo,
			HisPayBillsTiketInfoOutInInfo tiketInfo, OutpatientPayExecuteYbInInfo execInfo, String PayOper) throws Exception
	{
		String paytypestr = "";
		// paytype must not be null, or equals throws. An unlisted code leaves the payment-method
		// text empty on the slip.
		if (paytype.equals("8"))
			paytypestr = "支付宝";
		else if (paytype.equals("7"))
			paytypestr = "微信";
		else if (paytype.equals("5"))
			paytypestr = "医保";
		else if (paytype.equals("57"))
			paytypestr = "微信+医保";
		else if (paytype.equals("58"))
			paytypestr = "支付宝+医保";

		// 通过身份证获取对应的性别、年龄和生日
		String pationSex = "";
		int pationAge2 = 0;
		String pationBirthStr = "";
		// With no ID number, age, sex and birthday come from the patient record. A null or
		// non-numeric age there throws out of the method. With an ID number, each value is derived
		// on its own, and a failure only logs and leaves that value as 0 or "".
		String Idcard = patientInfo.getIdCardNO();
		if (StringUtil.isEmpty(Idcard))
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			pationAge2 = Integer.parseInt(patientInfo.getPatientAge().trim());
			pationSex = patientInfo.getPatientSex().trim();
			pationBirthStr = patientInfo.getBirthday();
		}
		else
		{
			try
			{
				pationAge2 = IdcardUtils.getAgeByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算年龄异常", e1);
			}
			try
			{
				// A recorded sex is preferred. The ID number is used for sex only when the
				// recorded value is empty.
				pationSex = StringUtil.isEmpty(patientInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(Idcard) : patientInfo.getPatientSex();
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算性别异常", e1);
			}
			try
			{
				pationBirthStr = IdcardUtils.getBirthByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算生日异常", e1);
			}
		}

		// The third-party order and flow numbers are always printed empty. thridBill is not used.
		String paymentresult = "";
		String payorderno = "";
		// The transaction device name is looked up from the request source.
		String machineCode = PublicDao.getRequestName(authInfo.getSource());

		// The card number falls back to the request's card number when the patient record has
		// none.
		PaymentPrintInfoNew printinfo = new PaymentPrintInfoNew(StringUtil.isEmpty(patientInfo.getCardNO()) ? execInfo.getCardNO() : patientInfo.getCardNO(), // 卡号码
				patientInfo.getBalance(), // 账户余额
				patientInfo.getPatientID(), // 病人编号
				patientInfo.getPatientName(), // 病人姓名
				pationSex, // 性别
				String.valueOf(pationAge2), // 年龄
				pationBirthStr, // 生日
				patientInfo.getChargeType(), // 缴费类型
				execInfo.getHospitalID(), // 医院代码
				"",
				billinfo, // 账单信息
				billarrayNew, // 账单详情
				tiketInfo.getPayFlowNO(), // 缴费流水号
				tiketInfo.getSendSerialNo(), // 发送流水号
				PayOper, // 操作人
				"",
				machineCode, // 交易设备
				paytypestr, // 支付方式
				fee, // 总实收金额
				"",
				payorderno, // 第三方订单号
				paymentresult, // 第三方支付流水号
				"",
				paytypestr, // 交易方式
				"",
				payTime, // 消费时间
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				"",
				"",
				"",
				""
		);

		String sReturnJson = "";

		sReturnJson = JSONParser.fromObject(printinfo);

		return sReturnJson;

	}

	// 生成单个账单的缴费凭条，总金额取该账单的金额
	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billinfo, BillDetailInfoPrint[] billarrayNew, String paytype, String payTime, String fee, String thridBill, PatientInfo patientInfo,
			HisPayBillsTiketInfoOutInInfo tiketInfo, OutpatientPayExecuteYbInInfo execInfo, String PayOper) throws Exception
	{
		String paytypestr = "";
		// paytype must not be null, or equals throws. An unlisted code leaves the payment-method
		// text empty on the slip.
		if (paytype.equals("8"))
			paytypestr = "支付宝";
		else if (paytype.equals("7"))
			paytypestr = "微信";
		else if (paytype.equals("5"))
			paytypestr = "医保";
		else if (paytype.equals("57"))
			paytypestr = "微信+医保";
		else if (paytype.equals("58"))
			paytypestr = "支付宝+医保";

		// 通过身份证获取对应的性别、年龄和生日
		String pationSex = "";
		int pationAge2 = 0;
		String pationBirthStr = "";
		String Idcard = patientInfo.getIdCardNO();
		// With no ID number, age, sex and birthday come from the patient record. A null or
		// non-numeric age there throws out of the method. With an ID number, each value is derived
		// on its own, and a failure only logs and leaves that value as 0 or "".
		if (StringUtil.isEmpty(Idcard))
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			pationAge2 = Integer.parseInt(patientInfo.getPatientAge().trim());
			pationSex = patientInfo.getPatientSex().trim();
			pationBirthStr = patientInfo.getBirthday();
		}
		else
		{
			try
			{
				pationAge2 = IdcardUtils.getAgeByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算年龄异常", e1);
			}
			try
			{
				// A recorded sex is preferred. The ID number is used for sex only when the
				// recorded value is empty.
				pationSex = StringUtil.isEmpty(patientInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(Idcard) : patientInfo.getPatientSex();
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算性别异常", e1);
			}
			try
			{
				pationBirthStr = IdcardUtils.getBirthByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算生日异常", e1);
			}
		}

		String paymentresult = "";
		String payorderno = "";
		String machineCode = PublicDao.getRequestName(authInfo.getSource());

		// The card number falls back to the request's card number when the patient record has
		// none.
		PaymentPrintInfoNew2 printinfo = new PaymentPrintInfoNew2(StringUtil.isEmpty(patientInfo.getCardNO()) ? execInfo.getCardNO() : patientInfo.getCardNO(), // 卡号码
				patientInfo.getBalance(), // 账户余额
				patientInfo.getPatientID(), // 病人编号
				patientInfo.getPatientName(), // 病人姓名
				pationSex, // 性别
				String.valueOf(pationAge2), // 年龄
				pationBirthStr, // 生日
				patientInfo.getChargeType(), // 缴费类型
				execInfo.getHospitalID(), // 医院代码
				"",
				billinfo, // 账单信息
				billarrayNew, // 账单详情
				tiketInfo.getPayFlowNO(), // 缴费流水号
				tiketInfo.getSendSerialNo(), // 发送流水号
				PayOper, // 操作人
				"",
				machineCode, // 交易设备
				paytypestr, // 支付方式
				billinfo.getBillMoney(), // 总实收金额
				"",
				payorderno, // 第三方订单号
				paymentresult, // 第三方支付流水号
				"",
				paytypestr, // 交易方式
				"",
				payTime, // 消费时间
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				"",
				"",
				"",
				""
		);

		String sReturnJson = "";

		sReturnJson = JSONParser.fromObject(printinfo);

		return sReturnJson;

	}
}
