package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import pnbclient.util.JSONParser;

public class MedicalReserveManager {

	//获取门诊预约dao
	private static ReserveDptDao dao = new ReserveDptDao();
	


	/**
	 * 门诊 ::<br/>
	 * 描述: 确认预约支付订单<br/>
	 */
	public ReturnConfirmInfo ConfirmPayOrder(ComfirmPayInInfo payininfo,
			AuthInfo authInfo) {
		String PayType = payininfo.getPayType();
		TransMasterInfo transMasterInfo = null;
		String TranProcess = null;
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		ReturnConfirmInfo conform = null;
		try {
			String orderId = payininfo.getOrderId();
			// The value is parsed only to validate it; a payDate that does not match yyyy-MM-dd
			// HH:mm:ss is rejected before any database access.
			try {
				ReserveDateUtil.getTimeStamp(payininfo.getPayDate(),
						"yyyy-MM-dd HH:mm:ss");
			} catch (Exception e) {
				return new ReturnConfirmInfo("-1", "支付时间格式（yyyy-MM-dd HH:mm:ss）不正确!");
			}
			/**
			 * 验证订单状态
			 */
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId); // 确认预约，通过订单ID获得订单信息
			if (hashmap == null || hashmap.size() <= 0) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						("通过订单ID：【" + orderId + "】,得到的订单信息为空"));
				return new ReturnConfirmInfo("-1", "订单信息不存在!");
			}
			// lock_flag and reserve_status must be present and numeric; if either is null or not a
			// number, parseInt throws and the outer catch returns a generic failure.
			int lockflag = Integer.parseInt(String.valueOf(hashmap
					.get("lock_flag")));
			int reservestatus = Integer.parseInt(String.valueOf(hashmap
					.get("reserve_status")));

			if (ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(),
						("确认订单时,订单的锁号状态和预约状态分别为：lockflag="
								+ lockflag + " |reservestatus=" + reservestatus));
			}
			// A status of 2 is reported as a duplicate before the lock check, so that resubmitting
			// a successful order is not reported as a timeout.
			if (reservestatus == 2) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】" + ",状态为预约成功，重复提交！");
				return new ReturnConfirmInfo("-1", "无法重复提交已成功的订单！");
			}

			// Only an order that is still locked (1) and still pending (1) may be confirmed; any
			// other combination is treated as expired.
			if (lockflag != 1 || reservestatus != 1) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(), "订单ID：【" + orderId
								+ "】" + ",订单超时！");
				return new ReturnConfirmInfo("-1", "订单超时！");
			}

			String patientID = String.valueOf(hashmap.get("patientid"));
			String hospital_id = String.valueOf(hashmap.get("hospital_id"));
			BankTransactionOutInfo bankInfo = tool.getBankTransactionOutInfo(
					payininfo, authInfo.getSource(), hospital_id, "4",
					authInfo);
			if (bankInfo == null) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】"
								+ ",获取渠道银行模拟信息失败！");
				return new ReturnConfirmInfo("-1", "获取渠道交易失败！");
			}

			// A non-numeric payMoney throws here; this happens before any record is written, so
			// the outer catch returns without an update.
			double d_amount = Double.parseDouble(payininfo.getPayMoney());
			payininfo.setBankInfo(bankInfo);

			String is_hisnew_version = VerifyHelp
					.getBusConfig("is_hisnew_version");
			String PowerPayChannel = "";
			// In the new HIS mode, a pay channel code is required. The stored procedure returns
			// [code, rc, msg], and any missing part stops the confirmation before a transaction
			// row exists. In the old mode PowerPayChannel stays "".
			if (!StringUtil.isEmpty(is_hisnew_version)
					&& "1".equals(is_hisnew_version)) // 根据配置的值来区别是新版还是老版
			{
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						bankInfo.getMerchantNum(), payininfo.getPayCode(),
						payininfo.getPositionCode(), authInfo.getSource(), "");
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,
						authInfo.getPlatformId());
				if (payobj == null || payobj.length == 0) {
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
					return new ReturnConfirmInfo("-1", "预约挂号提交订单失败，获取支付渠道为空！");
				}
				// Only an empty array is checked above; a result with fewer than three elements
				// would throw here and be caught by the outer catch.
				String payrc = String.valueOf(payobj[1]);
				if (!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回失败："
									+ ("msg=" + payobj[2]));

					return new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道失败,请稍后再试！");

				}
				PowerPayChannel = String.valueOf(payobj[0]); // 预约挂号提交订单获取的支付渠道代码
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel="
									+ PowerPayChannel);

					return new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道代码为空,请稍后再试！");
				}

				payininfo.setPowerPayChannel(PowerPayChannel);
			}
			transMasterInfo = tool.getTransMasterInfo("1",
					(String) hashmap.get("pin_key"),
					(String) hashmap.get("reserve_source"), payininfo,
					hashmap, authInfo, orderId, bankInfo.getMerchantNum(),
					PowerPayChannel);
			TranProcess = "检查预约支付信息成功";
			transMasterInfo.TranProcess = TranProcess;
			transMasterInfo.Amount = d_amount; // PAYMONEY
			transMasterInfo.PAYAMOUNT = d_amount;
			transMasterInfo.HisOpernum = bankInfo.getCashierNum();
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(
					transMasterInfo, authInfo.getPlatformId());
			// If the insert fails, nothing has been written yet, but transMasterInfo is already
			// non-null, so the finally block still runs the update call for it.
			if (!b) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【"
								+ orderId
								+ "】"
								+ ",预约挂号插入YYJS_MASTERRECORD表失败,json格式："
								+ JSONParser
										.fromObject(transMasterInfo));
				return new ReturnConfirmInfo("-1", "写入交易主表信息失败！");
			}
			// The channel record must carry the TranID created by the master insert, so that the
			// bus_pay_inmaster row written by save() can be linked to it.
			bankInfo.setTranID(transMasterInfo.TranID); // 将交易流水赋值给渠道支付类中
			boolean issucess = YYJSDao.getInstance().save(transMasterInfo,
					hospital_id, bankInfo, authInfo);

			// From this point on, each failure sets TranState -1 and IsUA 1 on transMasterInfo,
			// and the finally block writes that state back to the master record.
			if (!issucess) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.IsUA = "1";
				TranProcess = TranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				conform = new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】" + "预约挂号插入bus_pay_inmaster表失败！");
				return conform;
			}

			String payDate = "";
			String jzxx = "";
			String Flag = "";
			try {
				payDate = payininfo.getPayDate(); // 支付日期
				jzxx = (String) hashmap.get("jzxx"); // 就诊信息
				Map extMap = null;
				String extMapStr = payininfo.getExtMap();
				if (!StringUtil.isEmpty(extMapStr)) {
					try {
						extMap = (Map) JSONParser.toObject(extMapStr, Map.class);
					} catch (Exception e) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								e.toString());
					}
				}
				if (extMap == null) {
					extMap = new HashMap();
				}
				// Order fields from hashmap overwrite keys with the same name in the caller's
				// extMap. Malformed extMap JSON is only logged, and the order fields alone are
				// then used.
				extMap.putAll(hashmap);
				payininfo.setExtMap(JSONParser.fromObject(extMap));
				// 门诊预约处理打折逻辑 begin
				String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
				if (!StringUtil.isEmpty(is_used_dis)
						&& "1".equals(is_used_dis)) {
					// The discount is applied only when is_used_dis is "1" and a row exists;
					// otherwise Disfee stays unset and the missing row is only logged.
					HashMap<String, Object> dismap = new ReserveDptDao()
							.getOrderDisMsg(orderId); // 通过订单ID获得打折信息费用
					if (dismap != null && dismap.size() > 0) {
						if (ReadLogConfigHelper
								.getPrintln()) {
							LogUtil.CallFlowLog(
									authInfo.getPlatformId(),
									"执行计算打折费用【getOrderDisMsg】返回的值dismap="
											+ dismap);
						}
						String dis_orderfee = String
								.valueOf(dismap.get("dis_orderfee"));
						payininfo.setDisfee(dis_orderfee); // 设置打折费用
					} else {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"执行方法getOrderDisMsg返回的值为空！");
					}
				}
				// 门诊预约处理打折逻辑 end

				ReserveOrderInfo reserveOrderInfo = tool
						.getReserveOrderInfo(hashmap); // 预约信息
				payininfo.setReserveOrderInfo(reserveOrderInfo);
				payininfo.setHospitalId(String.valueOf(hashmap
						.get("hospital_id")));
				Flag = OrderService.getConfirmPayFlag(); // 读入配置文件中确认预约是否执行His
				// “true”
			} catch (Exception e) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.IsUA = "1";
				TranProcess = TranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				conform = new ReturnConfirmInfo("-1", "预约挂号失败");
				LogUtil.CallExceptionLog(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】"
								+ "，执行registerConfirmOrder()方式失败,操作平台数据异常！", e);
				return conform;
			}

			ReturnComfirmPayInfo returncomfirmpayinfo = null;
			// When the confirm flag is not "true", HIS is skipped and a synthetic success with rc
			// "1" is used, so the rest of the flow runs as if HIS had accepted the order.
			if ("true".equalsIgnoreCase(Flag)) {
				// 判断是否配置了，如果配置了，走动态配置的方法，如果没有配置走原来的方法
				String MethodsName = "SyncConfirmPayOrder"; // 当前执行方法
				String is_used_extmethod = InterFaceHelp
						.getInterMethodConfigByInter(
								ConstantUtil.IReserveInternalName, MethodsName); // 是否支持HIS提供的动态方法1：支持
				IReserveInternal reserveRegManagerExt = InterFaceHelp
						.getIReserveInternalImplV1(
								ConstantUtil.IReserveInternalName,
								"SyncConfirmPayOrder");
				if (reserveRegManagerExt == null) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，预约挂号接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"订单ID：【"
									+ orderId
									+ "】"
									+ "，执行预约挂号执行his方法SyncConfirmPayOrder时，未查找到预约挂号接口IReserveBridge实现类！");
					return new ReturnConfirmInfo("-1",
							"未查找到预约挂号接口IReserveBridge实现类！");
				}
				// 设置HIS参数的实体类
				ReserveRegManager.setHisOrderToIn(orderId, payininfo, 3);// 在此确认来源固定写3
																			// HIS入参固定都为3
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(),
						"订单ID：【" + orderId + "】，确认预约给HIS入参为："
								+ JSONParser.fromObject(payininfo));
				// isPay and PayType are remapped to HIS values only after the payload has been
				// logged, so the log above shows the platform codes. PayType was read into a local
				// at the start, so later branches still use the platform code.
				payininfo.setIsPay(PublicDao.getVauleMappingNew("isPay", payininfo.getIsPay(), false));
				payininfo.setPayType(PublicDao.getVauleMappingNew("PAY_WAY", payininfo.getPayType(), false));
				// A value of "1" for the method config selects the HIS-specific procedure; any
				// other value falls back to the common one.
				InterHisPubConInfo coninfo = new InterHisPubConInfo("1"
						.equals(is_used_extmethod) ? "SP_ConfirmPayOrder_JAVA"
						: "ConfirmPayOrderComp_JAVA",
						authInfo.getPlatformId(),
						2, MethodsName); // java接口调用过程
				try {
					returncomfirmpayinfo = reserveRegManagerExt
							.SyncConfirmPayOrder(payininfo, coninfo);
					
				} catch (Exception e) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！";
					conform = new ReturnConfirmInfo(ConstantUtil.EXECTION,
							"预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLog(
							authInfo.getPlatformId(),
							"订单ID：【"
									+ orderId
									+ "】"
									+ "，执行SyncConfirmPayOrder()方式失败,调用HIS接口异常！",
							e);
					return conform;
				}

				String rc = returncomfirmpayinfo.getRc();
				// An rc of "-2" is tested before the generic rc check so that an empty HIS reply
				// is logged with the ConstantUtil.EXECTION code and the "one-sided" note, rather
				// than treated as an ordinary HIS refusal.
				if ("-2".equals(rc)){
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform = new ReturnConfirmInfo(ConstantUtil.EXECTION,
							"挂号失败，调用HIS接口返回结果为空！");
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"订单ID：【" + orderId + "】"
									+ "，提交订单时得到的HIS返回对象为空！");
					return conform;
				}
				// An errormsg of exactly "执行错误" is handled like the "-2" case, even when rc would
				// otherwise pass; this check must stay ahead of the rc == "1" test.
				if ("执行错误".equals(returncomfirmpayinfo.getErrormsg())){
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					TranProcess = TranProcess
							+ "-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform = new ReturnConfirmInfo(ConstantUtil.EXECTION,
							"挂号失败，调用HIS接口执行错误！");
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"订单ID：【" + orderId + "】"
									+ "，提交订单时调用HIS接口执行错误！");
					return conform;
				}
				
				// Any rc other than "1", including null or empty, counts as a HIS refusal; the
				// bank side is recorded as paid and TranProcess notes that the channel refunds
				// automatically.
				if (StringUtil.isEmpty(rc) || !"1".equals(rc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"订单ID：【" + orderId + "】" + "，HIS确认挂号失败");
					String errmsg = returncomfirmpayinfo.getErrormsg();
					if (StringUtil.isEmpty(errmsg)) {
						errmsg = "预约挂号失败!!!";
						LogUtil.CallErrorLogV2(
								authInfo.getPlatformId(),
								"订单ID：【" + orderId + "】" + "，HIS确认挂号失败,HIS返回错误信息为空");
					}
					TranProcess = TranProcess + "-银行交易成功，HIS确认挂号失败-HIS返回信息-"
							+ errmsg + "-渠道进行自动退款";
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.BankState = "1";
					transMasterInfo.IsUA = "1";
					transMasterInfo.RetCode = "-1";
					transMasterInfo.RetMsg = "HIS确认挂号失败。HIS返回信息为：" + errmsg;
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS确认挂号失败。HIS返回信息为：" + errmsg);
					return new ReturnConfirmInfo("-1", errmsg);
				}
			} else {
				returncomfirmpayinfo = new ReturnComfirmPayInfo("1",
						"此处不执行HIS此接口，返回成功！");
			}

			// From here on the order counts as confirmed. Later failures are only logged and do
			// not change the success result, because HIS has already registered the patient.
			TranProcess = TranProcess + "-银行交易成功，HIS预约确认挂号成功-HIS返回信息-"
					+ returncomfirmpayinfo.getErrormsg();
			transMasterInfo.TranState = "1";
			transMasterInfo.HisState = "1";
			transMasterInfo.BankState = "1";
			transMasterInfo.IsUA = "0";
			transMasterInfo.RetCode = "1";
			transMasterInfo.RetMsg = "执行his预约确认挂号成功！";
			transMasterInfo.RcptNum = returncomfirmpayinfo.getSeqNo();
			if (ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"调用OrderService.SyncConfirmPayOrder()方法，订单ID:"
								+ payininfo.getOrderId() + ",执行结果====>"
								+ JSONParser.fromObject(returncomfirmpayinfo));
			}
			try {
				
				// The platform computes the pick-up window only when HIS returned neither limit
				// and PartTimeSource is "1"; a result that is not exactly two dates is ignored.
				if (StringUtils.isEmpty(returncomfirmpayinfo.getLimitebegindate()) && StringUtil.isEmpty(returncomfirmpayinfo.getLimiteenddate())) // 取号有效时间
							{
					if ("1".equals((String) VerifyHelp.getReserveConfig().get("PartTimeSource"))) // 走之前的逻辑 
					{
						String[] dates = updateOrderLimitTime(orderId, authInfo);
						if (dates != null && dates.length == 2) {
							returncomfirmpayinfo.setLimitebegindate(dates[0]);
							returncomfirmpayinfo.setLimiteenddate(dates[1]);
						}
					}
				}

				tool.SetPayOrderStatus(orderId, 2, PayType, payDate, authInfo,
						returncomfirmpayinfo); // 修改预约订单为已支付，取号规则延用HIS挂号生成的规则
			} catch (Exception e) {
				LogUtil.CallExceptionLog(
						authInfo.getPlatformId(),
						"订单号【"
								+ orderId
								+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,回写平台订单异常",
						e);
			}
			try {
				/************ 附加信息的处理 start ************/
				tool.getJZXXExt(jzxx, returncomfirmpayinfo, authInfo); // 添加附加信息
				/*************************** 处理end ***********************************/

				/************ 添加预约挂号金额记录 start ************/
				tool.addYyghMoneyRecord(orderId, payininfo.getPayMoney(),
						bankInfo.getMerchantNum(), "S1",
						payininfo.getReserveSource(), bankInfo.getTermId(),
						bankInfo.getCashierNum(), authInfo);
				/*************************** 处理end ***********************************/
			} catch (Exception e) {
				LogUtil.CallExceptionLog(
						authInfo.getPlatformId(),
						"订单号【"
								+ orderId
								+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加YyghMoneyRecord异常",
						e);
			}
			/****************** 微信\支付\支付宝充值信息的添加 start ******************/
			// 判断是否需要
			boolean checkpay = VerifyHelp.CheckSourcePay(authInfo,
					new SourceOutInfo()); // 检查是否存在充值通道 true:存在，false:不存在
			// The WeChat (7) and Alipay (8) order rows are added only when no top-up channel
			// exists for the source; any other PayType adds nothing.
			if (!checkpay) {
				if ("7".equals(PayType)) // 微信支付
				{
					try {
						WeChatOrderInfo wechat = getWeChatOrderInfo(
								payininfo.getHospitalId(),
								authInfo.getSource(), payininfo.getOrderId(),
								payininfo.getPayNumber(), payininfo
										.getReserveOrderInfo()
										.getMedicalRecord(),
								payininfo.getPayMoney(),
								bankInfo.getMerchantNum());
						YYJSDao.getInstance().addWeChatOrder(wechat);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(
								authInfo.getPlatformId(),
								"订单号【"
										+ orderId
										+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加微信订单表时异常",
								e);
					}
				} else if ("8".equals(PayType)) // 支付宝
				{
					try {
						AlipayOrderInfo alipay = getAlipayOrderInfo(
								payininfo.getHospitalId(),
								authInfo.getSource(), payininfo.getOrderId(),
								payininfo.getPayNumber(), payininfo
										.getReserveOrderInfo()
										.getMedicalRecord(),
								payininfo.getPayMoney(),
								bankInfo.getMerchantNum());
						YYJSDao.getInstance().addAlipayOrder(alipay);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(
								authInfo.getPlatformId(),
								"订单号【"
										+ orderId
										+ "】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加支付宝订单表时异常",
								e);
					}
				}
			}
			/******************** 访问平台结束 end ********************/

			ConfirmReturn rtn = new ConfirmReturn(returncomfirmpayinfo.getRc(),
					returncomfirmpayinfo.getErrormsg(),
					returncomfirmpayinfo.getSerialNo());
			OrderFinishedInfo orderInfo = tool.getOrderFinishedInfo(hashmap,
					orderId, orderId, PayType, "1",
					bankInfo.getCashierNum(), bankInfo.getCashPcNum(),
					authInfo);
			// 发订单完成消息
			OrderService orderservice = new OrderService();

			orderservice.setConfirmReturnInfo(rtn, payininfo.getHospitalId(),
					orderInfo, authInfo);

			/** 补挂号信息，确认预约后回写His */
			if (!StringUtil.isEmpty(rtn.getJybtime())
					&& !StringUtil.isEmpty(rtn.getJyetime())) // 有交易起止时间时才回写His
						{
				String MethodsName = "ConfirmOrderWriteHis"; // 当前执行方法
				String is_used_extmethod = InterFaceHelp
						.getInterMethodConfigByInter(
								ConstantUtil.IReserveInternalName, MethodsName); // 是否支持HIS提供的动态方法1：支持
				IReserveInternal reserveRegManagerExt = InterFaceHelp
						.getIReserveInternalImplV1(
								ConstantUtil.IReserveInternalName,
								"ConfirmOrderWriteHis");
				if (reserveRegManagerExt == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"未查找到ConfirmOrderWriteHis对应的接口实现类");
				} else {
					// * 参数一：门诊动态配置对应的方法名 判断是否支持动态方法 是：执行动态方法，否：执行通用方法
					InterHisPubConInfo coninfo = new InterHisPubConInfo("1"
							.equals(is_used_extmethod) ? "ConfirmOrderWriteHis_JAVA"
							: "ConfirmOrderWriteHisComp_JAVA",
							authInfo.getPlatformId(),
							2,
							MethodsName);
					try {
						String sourceName = "";
						Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(),
								authInfo.getPlatformId());
						if (sourcemap != null) {
							sourceName = String.valueOf(sourcemap
									.get("resource_name"));
						}
						ConfirmOrderWriteHisInInfo info = new ConfirmOrderWriteHisInInfo(
								authInfo.getSource(),
								orderInfo.getRegistrationFee(),
								orderInfo.getClinicFee(), patientID,
								returncomfirmpayinfo.getSeqNo(),
								rtn.getJybtime(), rtn.getJyetime(),
								rtn.getJytime(),
								orderInfo.getOrderId(),
								payininfo.getHisOrderId(), sourceName);
						ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt
								.ConfirmOrderWriteHis(info, coninfo);
						
						if (WriteHisOutInfo == null
								|| !"1".equals(WriteHisOutInfo.getRc())) {
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
									StringUtil.getErrormsg(WriteHisOutInfo,
											"errormsg", "预约确认后回写His失败"));
						}
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(),
								"预约确认后回写His异常", e);
					}
				}
			}
			ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(
					returncomfirmpayinfo.getSeqNo(),
					returncomfirmpayinfo.getSerialNo(),
					returncomfirmpayinfo.getExt1(),
					returncomfirmpayinfo.getAddress(),
					returncomfirmpayinfo.getLimiteenddate(),
					returncomfirmpayinfo.getJzsj(), rtn.getJybtime(),
					rtn.getJyetime());
			// The final status "1" is returned only on the full success path; every early return
			// above carries "-1" or ConstantUtil.EXECTION.
			conform = new ReturnConfirmInfo("1", "确认支付订单成功！", innerinfo, "");
		} catch (Exception e) {
			// transMasterInfo is null only if the failure happened before the master record was
			// built, so there is nothing to mark; otherwise the record is flagged as failed with
			// the bank side already paid (BankState 1) and IsUA 1.
			if (transMasterInfo != null) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.BankState = "1";
				transMasterInfo.IsUA = "1";
				transMasterInfo.TranProcess = "--异常，确认挂号失败。疑为单边";
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			return new ReturnConfirmInfo("-1", "支付确认订单失败！");
		} finally {
			if (transMasterInfo != null) {
				// The finally block always overwrites TranProcess with the accumulated step trail,
				// so the fixed text set in the outer catch never reaches the update; every path
				// that created transMasterInfo ends here and persists its state flags.
				transMasterInfo.TranProcess = TranProcess;
				try {
					MedicalReserveManagerTool
							.YYJS_TranMasterRecord_Update(transMasterInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLog(
							authInfo.getPlatformId(),
							"执行【YYJS_TranMasterRecord_Update2】异常", e);
				}
			}
		}
		return conform;
	}

}
