package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.yuanqitech.bloodtue.impl.IBloodTue;

import java.math.BigDecimal;

import pnbclient.exception.PNBClientException;

/**
 * Outpatient payment bridge: writes transaction records, calls the HIS and
 * blood-tube services and stores the payment receipts.
 */
public class PaymentBridgeImpl implements IPaymentBridge {

	private static IBloodTue bloodTue;

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		// paymentcode decides which third-party order record is written after a confirmed payment.
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();// 支付方式
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		String patientId = queryBuilder.getPatientId();
		String PayBatchNO = "";
		TransMasterInfo info = null;
		String tranProcess = null;
		String orderId = "";
		long platformId = authInfo.getPlatformId();
		String beginmsg = "";
		// 根管费流程是否失败
		boolean isclearBlood = false;
		// 是否包含根管费
		boolean isBlood = false;
		try {
			// 获取渠道传递的订单信息
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			String hospitalID = queryBuilder.getHospitalID();
			// 设置订单的ID
			orderId = pubpaymentinfo.getOrderno();
			// 获取患者ID
			patientId = queryBuilder.getPatientId();
			// beginmsg prefixes every log line of this call with the patient and order IDs.
			beginmsg = "患者ID【" + patientId + "】,订单ID：【" + orderId + "】，";
			// 获取银行模拟交易信息
			BankTransactionOutInfo boutinfo = new BankInternalImpl()
					.getBankTransactionOutInfo(authInfo,
							queryBuilder.getPubpaymentinfo(),
							authInfo.getSource(), queryBuilder.getHospitalID(),
							ConstantUtil.MZ_TYPE, null, queryBuilder.getExt1(),
							queryBuilder.getExt2(), queryBuilder.getExt3(),
							queryBuilder.getExt4(), queryBuilder.getExt5(),
							queryBuilder.getExt6());
			// Without the bank record for this hospital, channel and outpatient business type
			// there is no merchant number, so the payment stops before anything is written.
			if (boutinfo == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
						+ "通过医院ID：【" + queryBuilder.getHospitalID()
						+ "】,渠道ID:【" + authInfo.getSource() + "】,业务类型：【"
						+ ConstantUtil.MZ_TYPE
						+ "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"获取渠道交易对应商户信息失败！");
			}
			// 生成批次号码
			PayBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			// The batch number groups all bills of this payment in the detail rows, the HIS
			// requests and the receipts.
			if (StringUtil.isEmpty(PayBatchNO)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
						+ "获取批次号码失败");
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"获取批次号码失败");
			}

			// The total counts every bill's money, then every tube's Amount, then one BooldAmount.
			// BigDecimal keeps the sum exact until it is turned into a double for info.Amount.
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			int billLen = billInfo.length;
			BillInfo[] billInfosNew = new BillInfo[billLen];
			BigDecimal totalAmount = new BigDecimal("0.00");
			// 金额计算
			for (int i = 0; i < billLen; i++) {
				BillInfo billInfoOne = billInfo[i];
				if (StringUtil.isEmpty(billInfoOne.getBillGuid())) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billguid为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billguid为空");
				}
				if (StringUtil.isEmpty(billInfoOne.getBillMoney())) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billmoney为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney为空");
				}
				try {
					totalAmount = totalAmount.add(new BigDecimal(billInfoOne
							.getBillMoney()));
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billmoney不能转换成数字", e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney不能转换成数字");
				}
				// 根据billguid查找平台保存的单据信息
				billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo,
						billInfoOne.getBillGuid(), BillInfo.class);
				// A bill whose billguid has no stored copy on the platform aborts the whole
				// payment before any record is written.
				if (billInfosNew[i] == null) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据未查找单据信息");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据未查找单据信息");
				}
			}
			// 根管费金额计入总金额
			if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0) {
				isBlood = true;
				int bloodLen = changeTempTubeInfo.length;
				for (int i1 = 0; i1 < bloodLen; i1++) {
					try {
						totalAmount = totalAmount.add(new BigDecimal(
								changeTempTubeInfo[i1].getAmount()));
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(),
								beginmsg + "第" + (i1 + 1)
										+ "根管中的Amount不能转换成数字", e);
						return new PayBillsByBankCardImmediatelyOutInfo("-1",
								"第" + (i1 + 1) + "根管中的Amount不能转换成数字");
					}
				}
				// Only the first tube's BooldAmount is added, and it is added once however many
				// tubes there are. Each tube's Amount is added separately above. For example,
				// bills of 10.00 and 5.50 plus two tubes at 2.00 each, with a first-tube
				// BooldAmount of 3.00, give a total of 22.50.
				try {
					totalAmount = totalAmount.add(new BigDecimal(
							changeTempTubeInfo[0].getBooldAmount()));
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
							+ "第1根管中的BooldAmount不能转换成数字", e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第1根管中的BooldAmount不能转换成数字");
				}
			}
			// 设置
			queryBuilder.setBillInfo(billInfosNew);
			info = getTransMasterInfo("1", queryBuilder, PayBatchNO,
					boutinfo.getMerchantNum(), authInfo);
			info.Amount = totalAmount.doubleValue();
			String bankAmount = queryBuilder.getPubpaymentinfo().getAmount();
			BigDecimal b_bankAmount = null;
			// A paid amount that cannot be parsed ends the payment before the master record is
			// inserted.
			try {
				b_bankAmount = new BigDecimal(bankAmount);
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
						+ "缴费金额不正确", e);
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费金额不正确");
			}
			// 获取业务配置，根据配置进行业务相关校验。
			String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
			// The type text is only used in the flow log below. The checks that act on
			// mz_pay_amount follow it.
			String type = "";
			if (mz_pay_amount.equals("0")) {
				type = "验证金额相等";
			} else if (mz_pay_amount.equals("1")) {
				type = "验证消费金额小于等于单据金额总和 ";
			} else if (mz_pay_amount.equals("2")) {
				type = "不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(), beginmsg + "当前设置门诊支付类型为："
					+ type + "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			// With mz_pay_amount "1", the bill total may be larger than the amount paid but never
			// smaller. Empty or "0" demands exact equality. "2" or any other value skips the
			// check. Both comparisons are made on doubles, not BigDecimal.
			if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount)) {
				// 校验当前交易的单据金额是否过小
				if (info.Amount < b_bankAmount.doubleValue()) {
					LogUtil.CallErrorLog(platformId, beginmsg
							+ "缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"缴费单据总金额不能小于实际消费金额");
				}
			} else if ((StringUtil.isEmpty(mz_pay_amount) || "0"
					.equals(mz_pay_amount))
					&& info.Amount != b_bankAmount.doubleValue()) {
				LogUtil.CallErrorLog(platformId, beginmsg + "缴费金额不正确");
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费金额不正确");
			}

			// 传递刷卡数目
			info.PAYAMOUNT = b_bankAmount.doubleValue();
			tranProcess = "检查单据参数成功";
			// 设置描述
			info.TranProcess = tranProcess;
			// 将交易数据写入数据库
			boolean insertsucess = YYJSDao.YYJS_TranMasterRecord_Insert(info,
					platformId);
			if (!insertsucess) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写入交易主表信息失败！");
				LogUtil.CallErrorLog(platformId, beginmsg + "写入交易主表信息失败！");
				return outInfo;
			}

			// 设置交易ID
			boutinfo.setTranID(info.TranID);
			// 需要记入交易轨迹表
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID,
					pubpaymentinfo.getPaytype(), boutinfo, platformId);

			// If this save fails, isclearBlood stays false, so the finally block does not re-fetch
			// bills and tubes.
			boolean issucess = YYJSDao.getInstance().save(info, hospitalID,
					boutinfo, authInfo);
			if (!issucess) {
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLog(platformId, beginmsg
						+ "门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}
			PatientInfo patientInfo = null;
			IPaymentInternal internal = null;
			try {
				internal = InterFaceHelp.getIPaymentInternalImpl(
						ConstantUtil.IPaymentInternalName,
						"OutpatientPayExecuteTotal");
				// This path, and the catch below it, return before the tube fee is sent, so they
				// also leave isclearBlood false.
				if (internal == null) {
					// 流水表中状态更新为失败。
					info.TranState = "-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
					LogUtil.CallErrorLog(platformId, beginmsg
							+ "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}
				// 初始化病人信息
				patientInfo = PublicDao.getPatientInfoById(authInfo, patientId,
						queryBuilder.getCardNO(), queryBuilder.getCardType(),
						"OBILLING");
				// 生成缴费总票
				billPrintTotalInfo = getBillprintinfo(billInfo, queryBuilder,
						authInfo);
			} catch (Exception e) {
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLog(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			try {
				// 调用根管费加收
				if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0) {
					ReturnMsgInfo returnMsgInfo = bloodTue
							.sendBloodTubeInfotoHis(changeTempTubeInfo);
					if (returnMsgInfo == null
							|| !"1".equals(returnMsgInfo.getRc())) {
						String msgString = null;
						if (returnMsgInfo != null) {
							msgString = returnMsgInfo.getErrormsg();
						}
						if (StringUtil.isEmpty(msgString)) {
							msgString = "根管费加收失败！";
						}

						// 流水表中状态更新为失败。
						info.TranState = "-1";
						info.IsUA = "1";
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口，根管费加收失败！";
						LogUtil.CallErrorLog(platformId, beginmsg
								+ "门诊缴费-->调用HIS接口，根管费加收失败！");
						// A rejected tube fee returns EXTERRORRC, not "-1", with the HIS message
						// when one is given.
						isclearBlood = true;
						return new PayBillsByBankCardImmediatelyOutInfo(
								ConstantUtil.EXTERRORRC, msgString);
					}
				}
			} catch (Exception e) {
				isclearBlood = true;
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLog(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			String errormsg = null;
			String referNum = boutinfo.getReferNum();
			boolean ls_success = false;
			// ls_success only becomes true if at least one bill was inserted. An empty bill list
			// therefore fails below unless the is_alone insert succeeds.
			for (int i1 = 0; i1 < billInfosNew.length; i1++) {
				BillInfo billInfoOne = billInfosNew[i1];
				// 记录每个单据流水
				YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId,
						patientInfo.getPatientName(), PayBatchNO, info.TranID,
						platformId);
				// 初始化提交his请求流水
				PayBillsInserDJXXInfo djxxInfo = getPayBillsInserDJXXInfo(
						authInfo, queryBuilder, PayBatchNO, billInfoOne,
						patientInfo);
				djxxInfo.setOutinfo(boutinfo);
				// boutinfo is shared with every bill's request. Each bill gets its own reference
				// number, derived from the original referNum and the bill index, and its own bill
				// amount before the HIS insert.
				boutinfo.setReferNum(getReferNum(referNum, i1));
				boutinfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
				// 写入内层表
				ReturnValue returnValue = internal.PayBillsByInserBill(djxxInfo);
				if (returnValue != null && "1".equals(returnValue.getRc())) {
					ls_success = true;
					continue;
				}
				isclearBlood = true;
				ls_success = false;
				errormsg = returnValue == null ? null : returnValue.getErrormsg();
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess += "-批量插入交易中间表失败-(第几" + i1 + "),原因："
						+ errormsg;
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费失败");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
						+ "批量插入交易中间表失败-(第几" + i1 + "),原因：" + errormsg);
				return outInfo;
			}
			// Restores the full paid amount on boutinfo after the per-bill loop overwrote it. The
			// HIS total call below needs the full amount.
			boutinfo.setAmount(b_bankAmount.doubleValue());
			String is_alone = VerifyHelp.getBusConfig("is_alone");
			LogUtil.CallFlowLog(authInfo.getPlatformId(), beginmsg
					+ "是否调用单独插入银行交易信息：" + ("1".equals(is_alone) ? "是" : "否")
					+ "。如需更改请到外联平台XML配置中修改系统配置的is_alone节点");
			// 单独插入银行交易信息
			if (!StringUtil.isEmpty(is_alone) && "1".equals(is_alone)) {
				PayBillsInserDJXXInfo djxxInfo = getPayBillsInserDJXXInfo(
						authInfo, queryBuilder, PayBatchNO, null, patientInfo,
						true);
				ReturnValue returnValue = internal.PayBillsInserDJXX(djxxInfo);
				if (returnValue != null && "1".equals(returnValue.getRc())) {
					tranProcess += "-批量插入单据中间表成功";
					insertsucess = YYJSDao.YYJS_TranMasterRecord_Update(info);
					ls_success = true;
				} else {
					isclearBlood = true;
					ls_success = false;
					errormsg = returnValue == null ? null : returnValue
							.getErrormsg();
					LogUtil.CallErrorLog(authInfo.getPlatformId(), errormsg);
				}
			}
			if (!ls_success) {
				isclearBlood = true;
				tranProcess += "-HIS写入单据信息失败";
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLog(platformId, beginmsg + "HIS写入单据信息失败！");
				return outInfo;
			}
			tranProcess += "-HIS写入单据信息成功";
			// his缴费
			PayBillsTotalByBankCardImmediatelyOutInfo inneroutInfo = null;
			// An exception or a null reply from the HIS total call returns EXECTION instead of
			// "-1". Its trace text marks the transaction as possibly one-sided, so the bank side
			// and the HIS side may not match.
			try {
				inneroutInfo = internal
						.PayBillsTotalByBankCardImmediately(getPayBillsTotalInInfo(
								queryBuilder, PayBatchNO,
								totalAmount.doubleValue(), boutinfo,
								authInfo.getSource()));
			} catch (Exception e) {
				isclearBlood = true;
				// 流水表中状态更新为失败。 /** 交易状态 1:成功;-1:失败 */
				// 是否AU 1:是AU 0:否
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(platformId, beginmsg
						+ "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			if (inneroutInfo == null) {
				isclearBlood = true;
				// 流水表中状态更新为失败。 /** 交易状态 1:成功;-1:失败*/
				// 是否AU 1:是AU 0:否
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess += "-HIS确认缴费返回对象为空-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLog(platformId, beginmsg + "HIS确认缴费返回对象为空！");
				return outInfo;
			}
			String rc = inneroutInfo.getRc();
			// Only rc "1" counts as a confirmed payment. This is the one path that sets TranState,
			// HisState and BankState to "1" and IsUA to "0".
			if (!StringUtil.isEmpty(rc) && "1".equals(rc)) {
				tranProcess += "-HIS确认缴费成功-HIS返回结果-"
						+ inneroutInfo.getErrormsg();
				info.TranState = "1";
				// 记录his返回的状态
				info.HisState = "1";
				info.BankState = "1";
				info.IsUA = "0";
				// 记录返回值 说明成功
				info.RetCode = "1";
				info.RetMsg = "执行his确认缴费成功！";
				LogUtil.CallFlowLog(platformId, beginmsg + "HIS确认缴费成功！");

				// 写入门诊缴费凭条
				try {
					RegisterDao registerdao = new RegisterDao();
					String print_payment_type = VerifyHelp
							.getBusConfig("print_payment_type");
					LogUtil.CallFlowLog(platformId, beginmsg + "打印门诊缴费类型："
							+ ("1".equals(print_payment_type) ? "新版自助标准"
									: "老版自助标准")
							+ "。如需更改请到外联平台XML配置中修改系统配置的print_payment_type节点");
					// 不是新版自助打印
					if (!"1".equals(print_payment_type)) {
						int exe = 0;
						for (int i2 = 0; i2 < billInfosNew.length; i2++) {
							String printContent = getPaymentPrint(authInfo,
									pubpaymentinfo.getPaytype(),
									pubpaymentinfo.getPaydate(),
									totalAmount.toString(), PayBatchNO,
									billInfosNew[i2], patientInfo,
									inneroutInfo.getPayTiketInfo(), queryBuilder);
							exe = registerdao.addReprintRecordExt("门诊缴费凭条",
									pubpaymentinfo.getOrderno(), printContent,
									authInfo.getSource(), queryBuilder.getPatientId());
						}
						LogUtil.CallFlowLog(platformId, beginmsg
								+ "门诊缴费执行插入票据数据，返回exe=" + exe);
					} else {
						String printContent = getPaymentPrintNew(authInfo,
								billPrintTotalInfo, pubpaymentinfo.getPaytype(),
								pubpaymentinfo.getPaydate(), totalAmount.toString(),
								PayBatchNO, patientInfo,
								inneroutInfo.getPayTiketInfo(), queryBuilder);
						int exe = registerdao.addReprintRecordExt("门诊缴费凭条",
								pubpaymentinfo.getOrderno(), printContent,
								authInfo.getSource(), queryBuilder.getPatientId());
						LogUtil.CallFlowLog(platformId, beginmsg
								+ "门诊缴费执行插入票据数据成功，返回exe=" + exe);
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(platformId, beginmsg + "门诊缴费合并支付写入平台票据表异常",
							e);
				}

				// 微信、支付宝支付时记录订单
				if ("7".equals(paymentcode)) {
					try {
						WeChatOrderInfo wechat = YYJSDao.getInstance()
								.getWeChatOrderInfo(queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo().getPayId(),
										queryBuilder.getPatientId(), // 患者ID
										queryBuilder.getPubpaymentinfo().getAmount(),
										boutinfo.getMerchantNum(), "门诊缴费", "4");
						YYJSDao.getInstance().addWeChatOrder(wechat);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
								+ "门诊缴费调用his成功,平台添加微信订单表时异常", e);
					}
				} else if ("8".equals(paymentcode)) {
					try {
						AlipayOrderInfo alipay = YYJSDao.getInstance()
								.getAlipayOrderInfo(queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo().getPayId(),
										queryBuilder.getPatientId(), // 患者ID
										queryBuilder.getPubpaymentinfo().getAmount(),
										boutinfo.getMerchantNum(), "门诊缴费", "4");
						YYJSDao.getInstance().addAlipayOrder(alipay);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
								+ "门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
					}
				}
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("1",
						inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(),
						queryBuilder.getExtMap(), inneroutInfo.getPayTiketInfo());
				return outInfo;
			}
			// The HIS rejected the confirmation after the bank had taken the money, so BankState
			// stays "1" while TranState and HisState become "-1".
			isclearBlood = true;
			LogUtil.CallErrorLog(platformId, beginmsg + "HIS确认缴费失败");
			String errmsg = inneroutInfo.getErrormsg();
			if (StringUtil.isEmpty(errmsg)) {
				errmsg = "HIS确认缴费失败!!!";
				LogUtil.CallErrorLog(platformId, beginmsg
						+ "HIS确认缴费失败,HIS返回错误信息为空");
			}
			tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg
					+ "-渠道进行自动退款";
			// 流水表中状态更新为失败。
			info.TranState = "-1";
			// 记录his返回的状态
			info.HisState = "-1";
			info.BankState = "1";
			info.IsUA = "1";
			// 记录返回值
			info.RetCode = "-1";
			info.RetMsg = "HIS确认缴费失败。HIS返回信息为：" + errmsg;
			LogUtil.CallErrorLog(platformId, beginmsg + "HIS确认缴费失败。HIS返回信息为："
					+ errmsg);
			return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
		} catch (Exception e) {
			tranProcess += "-平台异常或HIS调用接口异常！";
			if (info != null) {
				info.TranState = "-1";
			}
			if (outInfo == null) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
			}
			outInfo.setRc("-1");
			// Only a PNBClientException passes its own message to the caller. Any other exception
			// gets a fixed text.
			if (e instanceof PNBClientException) {
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败010"));
			} else {
				outInfo.setErrormsg("缴费失败");
			}
			LogUtil.CallExceptionLog(platformId, beginmsg
					+ "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
		} finally {
			// 更新交易流水
			if (info != null) {
				info.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
					// 含根管费且流程失败时再次获取单据与根管信息
					if (isBlood && isclearBlood) {
						OutpatientPayGetBillsAndBloodTube(authInfo, queryBuilder);
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
							+ "门诊缴费支付异常", e);
				}
			}
		}
		return outInfo;
	}


}
