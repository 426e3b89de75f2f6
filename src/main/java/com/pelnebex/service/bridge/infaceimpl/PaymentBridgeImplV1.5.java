package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.inface.his.v1.impl.comp.BloodTubeImplV1;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsByInserBillInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV1InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyInInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pnbclient.exception.PNBClientException;

/**
 * Bridge for outpatient payment confirmation. It checks the bills and amounts, records the
 * transaction, sends the bills to the HIS, and then confirms the charge there.
 */
public class PaymentBridgeImplV1 implements IPaymentBridge {

	/**
	 * A single static instance is shared by every call to this class. It sends the tube surcharge
	 * to the HIS.
	 */
	private static BloodTubeImplV1 bloodTue = new BloodTubeImplV1();

	/**
	 * Runs one outpatient payment, with an optional tube surcharge. Every failure path returns rc
	 * "-1", or ConstantUtil.EXTERRORRC or ConstantUtil.EXECTION. Once the master record exists,
	 * the finally block writes back its state and the accumulated tranProcess text.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();// 支付类型
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();// 打印内容信息
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		String patientId = queryBuilder.getPatientId();
		String PayBatchNO = "";// 批次号
		TransMasterInfo info = null;
		String tranProcess = null;
		String orderId = "";// 订单Id号
		long platformId = authInfo.getPlatformId();
		String beginmsg = "";
		// Set on any failure after the surcharge step. Together with isBlood it makes the finally
		// block call OutpatientPayGetBillsAndBloodTube.
		boolean isclearBlood = false;// 是否进行解除注销
		boolean isBlood = false;// 是否打了加收费
		try {
			// 检查参数是否正确
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			String hospitalID = queryBuilder.getHospitalID();
			orderId = pubpaymentinfo.getOrderno();
			patientId = queryBuilder.getPatientId();
			beginmsg = new StringBuilder("患者ID【").append(patientId)
					.append("】,订单ID：【").append(orderId).append("】，").toString();

			// 检查设置银行交易信息
			BankInternalImpl bankInfo = new BankInternalImpl();
			BankTransactionOutInfo boutinfo = bankInfo
					.getBankTransactionOutInfo(authInfo,
							queryBuilder.getPubpaymentinfo(),
							authInfo.getSource(), queryBuilder.getHospitalID(),
							ConstantUtil.MZ_TYPE, null,
							queryBuilder.getExt1(), queryBuilder.getExt2(),
							queryBuilder.getExt3(), queryBuilder.getExt4(),
							queryBuilder.getExt5(), queryBuilder.getExt6());
			if (boutinfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
						+ "通过医院ID：【" + queryBuilder.getHospitalID() + "】,渠道ID:【"
						+ authInfo.getSource() + "】,业务类型：【"
						+ ConstantUtil.MZ_TYPE + "】,得到的银行模拟交易为空,请在实施管理系统-->"
						+ "外联配置管理/银行信息管理新增银行模拟信息");
				return new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
			}
			// 获取当前银行渠道
			String PowerPayChannel = "";// 支付渠道
			// 通过配置文件判断他获取的是什么
			String is_hisnew_version = VerifyHelp
					.getBusConfig("is_hisnew_version");// 是否新版本
			// The pay channel is looked up only when is_hisnew_version is "1". Otherwise
			// PowerPayChannel stays "" and is passed on as it is.
			if (!StringUtil.isEmpty(is_hisnew_version)
					&& "1".equals(is_hisnew_version)) {
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						boutinfo.getMerchantNum(), queryBuilder
								.getPubpaymentinfo().getPayCode(),
						queryBuilder.getPubpaymentinfo().getPositionCode(),
						authInfo.getSource(), queryBuilder.getPatientId());
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,
						authInfo.getPlatformId());
				if (payobj == null || payobj.length == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"门诊缴费确认缴费失败，获取支付渠道为空！");
				}
				// The procedure result is positional. Index 0 is the channel code, index 1 is the
				// return flag and index 2 is the message. An array shorter than 3 throws here, and
				// the outer catch handles it.
				String payrc = String.valueOf(payobj[1]);
				if (!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder(
									"门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg=").append(
									payobj[2]).toString());
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
				}
				PowerPayChannel = String.valueOf(payobj[0]);
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder(
									"门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel=")
									.append(PowerPayChannel).toString());
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
				}
			}
			// 获取批次号
			PayBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			if (StringUtil.isEmpty(PayBatchNO)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
						+ "获取批次号码失败");
				return new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
			}

			// 全部单据支付
			BillInfo[] billInfo = queryBuilder.getBillInfo();// 获取单据信息
			// A null bill array throws here and is handled by the outer catch. An empty array
			// passes validation with a total of 0.00.
			int billLen = billInfo.length;// 缴费单据长度
			BillInfo[] billInfosNew = new BillInfo[billLen];// 定义新缴费单据Info
			BigDecimal totalAmount = new BigDecimal("0.00");// 总标段收费
			for (int i = 0; i < billLen; i++) {
				BillInfo billInfoOne = billInfo[i];
				if (StringUtil.isEmpty(billInfoOne.getBillGuid())) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billguid为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billguid为空");
				}
				// 校验单据总金额
				if (StringUtil.isEmpty(billInfoOne.getBillMoney())) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billmoney为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney为空");
				}
				// BigDecimal keeps the bill sum exact. For example, "10.10" plus "5.20" gives
				// exactly 15.30.
				try {
					totalAmount = totalAmount.add(new BigDecimal(billInfoOne
							.getBillMoney()));// 单据金额
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							beginmsg + "第" + (i + 1) + "单据billmoney不能转换成数字",
							e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney不能转换成数字");
				}
				// 获取单据详细信息
				billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(
						authInfo, billInfoOne.getBillGuid(), BillInfo.class);
				if (billInfosNew[i] == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据未查找单据信息");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据未查找单据信息");
				}
			}
			

			// 判断是否存在根管信息
			if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0) {
				isBlood = true;
				int bloodLen = changeTempTubeInfo.length;
				// Every tube's Amount is added to the total.
				for (int i = 0; i < bloodLen; i++) {
					try {
						// 验证自费
						totalAmount = totalAmount.add(new BigDecimal(
								changeTempTubeInfo[i].getAmount()));
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								beginmsg + "第" + (i + 1) + "根管中的Amount不能转换成数字",
								e);
						return new PayBillsByBankCardImmediatelyOutInfo("-1",
								"第" + (i + 1) + "根管中的Amount不能转换成数字");
					}

				}
				// 第1根管的BooldAmount只计入一次
				try {
					totalAmount = totalAmount.add(new BigDecimal(
							changeTempTubeInfo[0].getBooldAmount()));
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							beginmsg + "第1根管中的BooldAmount不能转换成数字", e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第1根管中的BooldAmount不能转换成数字");
				}
			}
			// The stored bills replace the request bills, so the later helper calls see the stored
			// data.
			queryBuilder.setBillInfo(billInfosNew);

			// 记录缴费主表记录
			info = getTransMasterInfo("1", queryBuilder, PayBatchNO,
					boutinfo.getMerchantNum(), authInfo, PowerPayChannel);
			// The exact BigDecimal sum is turned into a double here. The amount checks below
			// compare doubles.
			info.Amount = totalAmount.doubleValue();// 单据总金额
			info.HisOpernum = boutinfo.getCashierNum();// 收款班次批次编号
			// 验证单据金额与支付金额
			String bankAmount = queryBuilder.getPubpaymentinfo().getAmount();// 后台请求交易金额
			BigDecimal b_bankAmount = null;
			try {
				b_bankAmount = new BigDecimal(bankAmount);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg
						+ "缴费金额不正确", e);
				return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
			}

			// 验证缴费金额是否跟单据总金额相等
			String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");// 门诊缴费金额类型
			String type = "";
			if ("0".equals(mz_pay_amount)) {
				type = "验证金额相等";
			} else if ("1".equals(mz_pay_amount)) {
				type = "验证消费金额小于等于单据金额总和 ";
			} else if ("2".equals(mz_pay_amount)) {
				type = "不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLogV2(authInfo.getPlatformId(), beginmsg
					+ "当前设置门诊支付类型为：" + type
					+ "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			// mz_pay_amount "1" requires the paid amount to be no greater than the bill total.
			// Empty or "0" requires exact equality. "2" or any other value skips the check.
			if (!StringUtil.isEmpty(mz_pay_amount)
					&& "1".equals(mz_pay_amount)) {
				if (info.Amount < b_bankAmount.doubleValue()) // 总金额小于实际支付的金额 那就肯定有问题
				{
					LogUtil.CallErrorLogV2(platformId, beginmsg
							+ "缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"缴费单据总金额不能小于实际消费金额");
				}
			} else {
				if (StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount)) {
					// This is an exact double comparison. A total of 15.30 against a paid amount
					// of "15.3" passes, but any difference in value fails.
					if (info.Amount != b_bankAmount.doubleValue()) {
						LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费金额不正确");
						return new PayBillsByBankCardImmediatelyOutInfo("-1",
								"缴费金额不正确");
					}
			
				}
			}
			info.PAYAMOUNT = b_bankAmount.doubleValue();// 实际支付金额
			tranProcess = "检查单据参数成功";
			info.TranProcess = tranProcess;
			// 写入交易主表信息
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(info,
					authInfo.getPlatformId());
			if (!b) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写入交易主表信息失败！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
				return outInfo;
			}
			// 更新银行模拟交易
			boutinfo.setTranID(info.TranID);
			// The bank detail row is keyed by the TranID that the master insert assigned.
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID,
					pubpaymentinfo.getPaytype(), boutinfo, platformId);

			// This save writes the pay record, bus_pay_inmaster according to the messages. A false
			// result stops the flow before any HIS call.
			boolean issucess = YYJSDao.getInstance().save(info, hospitalID,
					boutinfo, authInfo);
			// 写入缴费表
			if (!issucess) {
				info.TranState = "-1";
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}

			PatientInfo patientInfo = null;

			IPaymentInternal internal = null;
			try {
				// A null implementation means the HIS call is not configured. This case returns
				// before any surcharge or bill is sent.
				internal = InterFaceHelp
						.getIPaymentInternalV1Impl(
								ConstantUtil.IPaymentInternalName,
								"OutpatientPayExecuteTotal");

				if (internal == null) {
					info.TranState = "-1";
					info.IsUA = "1";// 出现异常
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(platformId, beginmsg
							+ "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new PayBillsByBankCardImmediatelyOutInfo(
							"-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}

				// 获取患者信息
				patientInfo = PublicDao.getPatientInfoByIdNew(authInfo, patientId,
						queryBuilder.getCardNO(), queryBuilder.getCardType());

				// 获取打印数据
				billPrintTotalInfo = getBillprintinfo(billInfo, queryBuilder, authInfo);
			

			} catch (Exception e) {
				info.TranState = "-1";
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！",
						e);
				return outInfo;
			}

			// 执行加收费
			try {
				// The surcharge is sent before any bill reaches the HIS. A failure here sets
				// isclearBlood, so the finally block undoes it.
				if (changeTempTubeInfo != null
						&& changeTempTubeInfo.length > 0) {
					ReturnMsgInfo returnMsgInfo = bloodTue
							.sendBloodTubeInfotoHis(changeTempTubeInfo);
					if (returnMsgInfo == null
							|| !"1".equals(returnMsgInfo.getRc())) {
						// If returnMsgInfo is null, the getErrormsg call throws. The catch below
						// then handles it as a platform exception.
						String msgString = null;
						msgString = returnMsgInfo.getErrormsg();
						if (StringUtil.isEmpty(msgString)) {
							msgString = "根管费加收失败！";
						}
						info.TranState = "-1";
						info.IsUA = "1";// 出现异常
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口，根管费加收失败！";

						LogUtil.CallErrorLogV2(platformId,
								beginmsg + "门诊缴费-->调用HIS接口，根管费加收失败！");
						// 注销
						isclearBlood = true;
						return new PayBillsByBankCardImmediatelyOutInfo(
								ConstantUtil.EXTERRORRC, msgString);

					}
				}
			} catch (Exception e) {
				isclearBlood = true;
				info.TranState = "-1";
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！",
						e);
				return outInfo;
			}

			// 插入单据记录
			int useType = Integer.parseInt(InterFaceHelp
					.getInterMethodXmlfigByInter(
							ConstantUtil.IPaymentInternalName, "OutpatientPayExecute"));// 当前接口类型
			String is_used_extmethod = InterFaceHelp
					.getInterMethodConfigByInter(
							ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");// 存储过程还是单条数据接口
																							// 1代表的是存储传单条记录
			String MethodsName = "PayBillsByInserBill";// 通用缴费方法
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod) ? "PayBillsInserDJXXSPXML"
							: "PayBillsInserDJXXCompXmlXML", authInfo.getPlatformId(),
					useType, MethodsName);// 组装单据方法内容
			// 判断是否配置混合支付
			String is_hybrid_pay = VerifyHelp.getBusConfig("is_hybrid_pay");//判断是否为混合支付项目
			// Later assignments override earlier ones. The order is default, then is_hybrid_pay,
			// then is_oldhybrid_pay, then useType 2, then useType 3. So a useType of 2 or 3 wins
			// over the hybrid settings.
			if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPXML"
						: "OrderPayBillsByInserBillCompXmlXML", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			
			String is_oldhybrid_pay = VerifyHelp.getBusConfig("is_oldhybrid_pay");// 判断是否是老混合支付项目
			if (!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay)) {
				coninfo = new InterHisPubConInfo("PTOrderPayBillsByInserBillSPXML", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			
			if (useType == 2) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPXML_JAVA"
						: "PayBillsByInserBillCompXML_JAVA", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPDemoXML"
						: "OrderPayBillsByInserBillCompXmlDemoXML", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			String errormsg = null;
			String referNum = boutinfo.getReferNum();// 三方系统参考号
			boolean ls_success = false;
			StringBuffer sbbillsstr = new StringBuffer();
			int i = 0;
			for (i = 0; i < billInfosNew.length; i++) {
				// 获取每个单据的信息
				BillInfo billInfoOne = billInfosNew[i];
				// Each bill gets its own reference number derived from the bank reference and the
				// bill index. The amount is also set per bill, so boutinfo carries one bill's
				// values during each call.
				boutinfo.setReferNum(getReferNum(referNum, i));
				boutinfo.setAmount(Double.parseDouble(billInfoOne
						.getBillMoney()));// 设置单据金额
				// The flow numbers are collected as a comma-terminated list. The trailing comma is
				// cut off before the confirmation call.
				sbbillsstr.append(billInfoOne.getFlowNo()).append(",");// 单据明细记录LIST
				HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();

				// Hybrid pay sends the V2 payload, which also carries the master record. Otherwise
				// the V1 payload is sent.
				if (!StringUtil.isEmpty(is_hybrid_pay) 
						&& "1".equals(is_hybrid_pay)) {

					PayBillsByInserBillHisV2InnerInfo djxxInfo = getPayBillsInserDJXXInfo2(
							authInfo, queryBuilder, PayBatchNO,
							billInfoOne, patientInfo, boutinfo, info);// 组装单据对象内容
					hisdjxxinfo.setV2innerinfo(djxxInfo);

				} else {
					PayBillsByInserBillHisV1InnerInfo djxxInfo = getPayBillsInserDJXXInfo(
							authInfo, queryBuilder, PayBatchNO,
							billInfoOne, patientInfo, boutinfo);// 组装单据对象内容
					hisdjxxinfo.setV1innerinfo(djxxInfo);

				}

				// 判断是否老的混合支付选项
				if (StringUtil.isEmpty(is_oldhybrid_pay)
						|| !"1".equals(is_oldhybrid_pay)) {
					// 保存缴费明细信息到数据库
					YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne,
							patientId, patientInfo.getPatientName(),
							PayBatchNO, info.TranID, platformId);
				}

				ReturnValue returnValue = internal.PayBillsByInserBill(
						hisdjxxinfo, coninfo);
				// The first bill the HIS rejects stops the loop. Bills already sent are left as
				// they are, and isclearBlood triggers the surcharge rollback.
				if (returnValue == null
						|| !"1".equals(returnValue.getRc())) {
					// 出现异常
					isclearBlood = true;
					ls_success = false;
					// If returnValue is null, this throws. The outer catch then takes over.
					errormsg = returnValue.getErrormsg();
					info.TranState = "-1";
					info.HisState = "-1";// HIS未写入记录
					info.IsUA = "1";// 出现异常
					tranProcess += "-批量插入交易中间表失败-(第几" + i + "),原因：" + errormsg;
					outInfo = new PayBillsByBankCardImmediatelyOutInfo(
							"-1", "缴费失败");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							beginmsg + "批量插入交易中间表失败-(第几" + i + ")," + "原因："
									+ errormsg);
					return outInfo;
				}

				ls_success = true;

			}
			// The per-bill amounts set in the loop are replaced with the paid total before the
			// confirmation payload is built.
			boutinfo.setAmount(b_bankAmount.doubleValue());// reset amount
			String is_alone = VerifyHelp.getBusConfig("is_alone");// 是否单独处理单据信息
			LogUtil.CallFlowLogV2(authInfo.getPlatformId(), beginmsg
					+ "是否调用单独插入银行交易信息："
					+ ("1".equals(is_alone) ? "是" : "否") + "。如需更改请到外联平台XML配置中修改系统配置的is_alone节点");

			// When is_alone is "1", the bill details are sent in one extra call after the loop. A
			// failure there only sets ls_success to false, and the check below returns the error.
			if (!StringUtil.isEmpty(is_alone) && "1".equals(is_alone)) // 表示内置处理单据明细信息
			{

				PayBillsInserDJXXInfo djxxInfo = getPayBillsInserDJXXInfo(
						authInfo, queryBuilder, PayBatchNO, null, patientInfo,
						true);
				ReturnValue returnValue = internal.PayBillsInserDJXX(djxxInfo);
				if (returnValue == null
						|| !"1".equals(returnValue.getRc())) {
					// 出现异常
					isclearBlood = true;
					ls_success = false;
					errormsg = returnValue.getErrormsg();
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);

				} else {
					tranProcess += "-批量插入单据中间表成功";
					b = YYJSDao.YYJS_TranMasterRecord_Update(info);
					// 成功
					ls_success = true;
				}

			}

			// ls_success is false if the HIS failed, or if the bill list was empty and the loop
			// never ran.
			if (!ls_success) {
				isclearBlood = true;
				tranProcess += "-HIS写入单据信息失败";

				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";// 出现异常
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS写入单据信息失败！");
				return outInfo;
			}

			// 写入明细表后执行his确认收费方法
			tranProcess += "-HIS写入单据信息成功";
			PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
			InterHisPubConInfo comconinfo = null;
			try {
				// This drops the trailing comma: "F1,F2," becomes "F1,F2". With no bills, length -
				// 1 is -1, so substring throws and the catch below returns failure.
				String BillsStr = sbbillsstr.toString().substring(0,
						sbbillsstr.toString().length() - 1);// 单据业务Id号
				// 插入缴费记录
				ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
				if (!StringUtil.isEmpty(is_hybrid_pay) 
						&& "1".equals(is_hybrid_pay)) {//是否混合支付配置
					PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo = getPayBillsTotalInInfo2(
							patientInfo, queryBuilder, boutinfo, BillsStr,
							PowerPayChannel, info);
					ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
					ImmediatelyInInfo.setHisOperNum(boutinfo
							.getCashierNum());// 收款班次批次编号
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
					
				} else {
					PayBillsByInserBillHisV1InnerInfo v1innerinfo = getPayBillsTotalInInfo(
								patientInfo, queryBuilder, PayBatchNO,
								totalAmount.doubleValue(), boutinfo, BillsStr,
								PowerPayChannel);
					ImmediatelyInInfo.setV1innerinfo(v1innerinfo);
					ImmediatelyInInfo.setHisOperNum(boutinfo
								.getCashierNum());// 收款班次批次编号
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
				}
				String ComMethodsName = "PayBillsTotalByBankCardImmediately";// 通用缴费方法
				comconinfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod) ? "PayBillsByBankCardImmediatelyMergeSPXML"
								: "PayBillsByBankCardImmediatelyMergeCompXmlXML", authInfo
								.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
				// The same precedence as for the bill insert applies. Hybrid overrides the
				// default, and useType 2 or 3 overrides both.
				if (!StringUtil.isEmpty(is_hybrid_pay) 
						&& "1".equals(is_hybrid_pay)) {//是否混合支付配置
					
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPXML"
									: "OrderPayBillsCommitOrder_3CompXmlXML", authInfo
									.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
					
				}
				
				if (useType == 2) {
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ? "PayBillsTotalByBankCardImmediatelySPXML_JAVA"
									: "PayBillsTotalByBankCardImmediatelyCompXML_JAVA", authInfo
									.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
				}
				if (useType == 3) {
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ? "PayBillsTotalByBankCardImmediatelySPDemoXML_JAVA"
									: "PayBillsTotalByBankCardImmediatelyCompDemoXML_JAVA", authInfo
									.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
				}

			} catch (Exception e) {
				tranProcess += "-HIS确认缴费，平台转换异常！";
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费失败，平台转换异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS确认缴费，平台转换异常！,原因：" + errormsg);
				return outInfo;
			}

			// 调用HIS接口确认缴费
			HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
			try {

				// An exception at this point means the HIS state is unknown. It is reported with
				// ConstantUtil.EXECTION rather than "-1".
				inneroutInfo = internal.PayBillsTotalByBankCardImmediately(
						ImmediatelyInInfo, comconinfo);
			} catch (Exception e) {
				isclearBlood = true;
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			// HIS rc "-2" means the HIS returned no result. It is treated as a possible one-sided
			// charge, as is an error message of "执行错误" below.
			if ("-2".equals(inneroutInfo.getRc())) {
				isclearBlood = true;
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				tranProcess += "-HIS确认缴费返回对象为空-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费返回对象为空！");
				return outInfo;
			}
			if ("执行错误".equals(inneroutInfo.getErrormsg())) {
				isclearBlood = true;
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				tranProcess += "-HIS确认缴费执行错误-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "缴费失败，调用医院服务执行异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费执行异常！");
				return outInfo;
			}

			String rc = inneroutInfo.getRc();// 返回状态

			// Any rc other than "1", including an empty one, counts as a HIS refusal. BankState is
			// set to "1" because the bank side succeeded.
			if (StringUtil.isEmpty(rc) || !"1".equals(rc)) {
				isclearBlood = true;
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败");
				String errmsg = inneroutInfo.getErrormsg();
				if (StringUtil.isEmpty(errmsg)) {
					errmsg = "HIS确认缴费失败!!!";
					LogUtil.CallErrorLogV2(platformId, beginmsg
							+ "HIS确认缴费失败,HIS返回错误信息为空");
				}
				tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg
						+ "-渠道进行自动退款";
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.BankState = "1";
				info.IsUA = "1";// 出现异常
				info.RetCode = "-1";
				info.RetMsg = new StringBuilder("HIS确认缴费失败。HIS返回信息为：")
						.append(errmsg).toString();

				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS确认缴费失败。HIS返回信息为：" + errmsg);
				return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
			}

			tranProcess += "-HIS确认缴费成功-HIS返回结果-" + inneroutInfo.getErrormsg();
			info.TranState = "1";
			info.HisState = "1";
			info.BankState = "1";
			info.IsUA = "0";
			info.RetCode = "1";
			info.RetMsg = "执行his确认缴费成功！";
			// The receipt number is the HIS ticket number. If that is empty, the pay flow number
			// is used instead.
			info.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// 票据号码
			LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");

			// 插入数据到电子票据表中
			try {
				RegisterDao registerdao = new RegisterDao();
				String print_payment_type = VerifyHelp
						.getBusConfig("print_payment_type");// 电子票据打印配置
				// Unless print_payment_type is "2", one receipt is stored per bill. A null or
				// empty setting therefore also gives one receipt per bill.
				if (!"2".equals(print_payment_type)) { // 每张单据分开写入凭条

					int exe = 0;
					BillInfoPrint[] billarray = billPrintTotalInfo.getBillInfoNew();
					for (int s = 0; s < billarray.length; s++) {


						String flowNo = billarray[s].getFlowNo(); // 获取流水号
						BillDetailInfoPrint[] billdetailArray = billPrintTotalInfo
								.getBillarrayNew();
						List<BillDetailInfoPrint> billdetailList = new ArrayList<BillDetailInfoPrint>();
						// Only the detail lines whose flow number matches the current bill go on
						// that bill's receipt.
						for (int j = 0; j < billdetailArray.length; j++) {
							if (flowNo.equals(billdetailArray[j].getFlowNo())) {
								billdetailList.add(billdetailArray[j]);
							}
						}
						BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList
								.size()];
						billdetailArrayNew = billdetailList
								.toArray(billdetailArrayNew);

						String printContent = this.getPaymentBloodPrint2(
								authInfo, billarray[s], billdetailArrayNew,
								pubpaymentinfo.getPaytype(),
								pubpaymentinfo.getPaydate(),
								totalAmount.toString(), PayBatchNO,
								patientInfo, inneroutInfo, queryBuilder,
								changeTempTubeInfo);
						exe = registerdao.addReprintRecordExt("门诊缴费凭条",
								pubpaymentinfo.getOut_trade_no(), printContent,
								authInfo.getSource(), queryBuilder.getPatientId());
						LogUtil.CallFlowLogV2(platformId, beginmsg
								+ "门诊缴费执行插入第[" + (s + 1) + "]个票据数据，返回exe="
								+ exe);

					}
				} else {
					String printContent = this.getPaymentBloodPrint(authInfo,
							billPrintTotalInfo, pubpaymentinfo.getPaytype(),
							pubpaymentinfo.getPaydate(), totalAmount.toString(),
							PayBatchNO, patientInfo, inneroutInfo, queryBuilder,
							changeTempTubeInfo);
					int exe = registerdao.addReprintRecordExt("门诊缴费凭条",
							pubpaymentinfo.getOut_trade_no(), printContent,
							authInfo.getSource(), queryBuilder.getPatientId());
					LogUtil.CallFlowLogV2(platformId, beginmsg
							+ "门诊缴费执行插入票据数据成功，返回exe=" + exe);
				}

			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "门诊缴费合并支付写入平台票据表异常", e);

			}

			// 获取外联支付配置方案
			boolean checkpay = VerifyHelp.CheckSourcePay(authInfo,
					new SourceOutInfo());
			// Order rows are written only when CheckSourcePay returns false. Pay type "7" writes a
			// WeChat order and "8" writes an Alipay order. Their failures are only logged.
			if (!checkpay) {
				// 微信支付
				if ("7".equals(paymentcode)) {
					try {
						WeChatOrderInfo wechat = YYJSDao.getInstance()
								.getWeChatOrderInfo(
										queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo()
												.getPayId(),
										queryBuilder.getPatientId(),
										queryBuilder.getPubpaymentinfo()
												.getAmount(),
										boutinfo.getMerchantNum(),
										"门诊缴费",
										"4");
						YYJSDao.getInstance().addWeChatOrder(wechat);
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								beginmsg + "门诊缴费调用his成功,平台添加微信订单表时异常", e);
					}

				}
				// 支付宝支付
				else if ("8".equals(paymentcode)) {
					try {
						AlipayOrderInfo alipay = YYJSDao.getInstance()
								.getAlipayOrderInfo(
										queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo()
												.getPayId(),
										queryBuilder.getPatientId(),
										queryBuilder.getPubpaymentinfo()
												.getAmount(),
										boutinfo.getMerchantNum(),
										"门诊缴费",
										"4");
						YYJSDao.getInstance().addAlipayOrder(alipay);
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								beginmsg + "门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
					}
				}
			}

			// The ticket fields come straight from the HIS confirmation result.
			PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo(
					inneroutInfo.getPayBatchNO(), inneroutInfo.getPayFlowNO(),
					inneroutInfo.getDisplaywin_code(),
					inneroutInfo.getWinCount(), inneroutInfo.getSendSerialNo(),
					inneroutInfo.getExt1(), inneroutInfo.getExt2(),
					inneroutInfo.getExt3());
			outInfo = new PayBillsByBankCardImmediatelyOutInfo("1",
					inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(),
					queryBuilder.getExtMap(), payTiketInfo);
		} catch (Exception e) {
			tranProcess += "-平台异常或HIS调用接口异常！";
			info.TranState = "-1";
			outInfo = new PayBillsByBankCardImmediatelyOutInfo();
			outInfo.setRc("-1");
			// For PNBClientException the message is built from the exception text, with "缴费失败010"
			// passed as the fallback. Other exceptions get a fixed message.
			if (e instanceof PNBClientException) {
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(),
						"缴费失败010"));

			} else {
				outInfo.setErrormsg("缴费失败");
			}
			LogUtil.CallExceptionLogV2(platformId, beginmsg
					+ "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
			return outInfo;
		} finally {
			// Nothing is written back if the failure happened before the master record was built.
			// Otherwise the state and tranProcess are saved on every path.
			if (info != null) {
				info.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
					// The surcharge is rolled back only when a surcharge was requested and a later
					// step failed. Errors from the update or the rollback are logged and
					// swallowed.
					if (isBlood && isclearBlood) {
						OutpatientPayGetBillsAndBloodTube(authInfo,
								queryBuilder);
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							beginmsg + "门诊缴费支付异常", e);
				}
			}

		}
		return outInfo;

	}

}
