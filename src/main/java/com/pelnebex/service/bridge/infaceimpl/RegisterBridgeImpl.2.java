package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfoExt;
import com.pelnebex.internal.call.info.register.HisRegisterTiketInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderOutInfo;
import java.util.HashMap;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

/**
 * 当日挂号服务实现类
 */
public class RegisterBridgeImpl implements IRegisterBridge {

	
	/*
	 * 当天挂号确认订单逻辑 1：获取交易信息 2：获取可用的通道交易商户 3：查询订单 4：写交易表 5：写支付交易表
	 * 6：调用his确认挂号 7：写票据表 8：返回信息给平台
	 */
	@Override
	public RegisterConfirmOrderOutInfo registerConfirmOrder(AuthInfo auth,
			RegisterConfirmOrderInInfo info) {
		// Only the success branch and the outer catch leave this set without returning at once.
		// The finally block may overwrite it, and the final return hands it back.
		RegisterConfirmOrderOutInfo hisconOutInfo = null;
		BankTransactionOutInfo transInfo = null;// 通道交易对应信息
		PubPaymentInfo pubinfo = null;
		// This is read outside the try, so a null payment info throws straight to the caller. It
		// is not turned into a "-1" response.
		String paytype = info.getPubpaymentinfo().getPaytype();// 交易方式
		String tranProcess = null;
		// 本地交易主表
		TransMasterInfo transinfo = null;
		try {
			pubinfo = info.getPubpaymentinfo();

			// 交易金额
			String payamount = pubinfo.getAmount();
			// A null or non-numeric amount throws here. The outer catch answers "-1" and, with the
			// master record still null, nothing is written back.
			double tranamount = Double.parseDouble(payamount);
			// 平台订单ID
			String orderid = info.getOrderID();
			// 2:获取通道交易商户
			BankInternalImpl bkimpl = new BankInternalImpl();
			transInfo = bkimpl.getBankTransactionOutInfo(auth,
					info.getPubpaymentinfo(), auth.getSource(),
					info.getHospitalId(), ConstantUtil.GH_TYPE, null, info.getExt1(),
					info.getExt2(), info.getExt3(), info.getExt4(), info.getExt5(),
					info.getExt6());
			if (null == transInfo) {
				LogUtil.CallErrorLog(auth.getPlatformId(),"当天挂号提交订单失败,获取渠道交易对应模拟银行信息失败！");
				return new RegisterConfirmOrderOutInfo("-1",
						"获取渠道交易对应商户信息失败！");
			}

			// 3：查询订单
			RegisterDao dao = new RegisterDao();
			HashMap<String, Object> orderMap = dao.getOrderDetailsById(orderid);
			if (null == orderMap || orderMap.size() == 0) {
				// 无订单不能进行后续操作
				LogUtil.CallErrorLog(auth.getPlatformId(),"通过订单ID：【" + orderid + "】,得到的订单信息为空");
				return new RegisterConfirmOrderOutInfo("-1", "挂号订单不存在");
			}
			// 4:写交易表
			transinfo = getTransMasterInfo("1",
					info.getPubpaymentinfo().getPayId(), info.getPatientId(),
					pubinfo.getPaytype(), pubinfo.getPaydate(),
					info.getOrderID(), auth.getSource(),
					transInfo.getMerchantNum(), auth);
			
			tranProcess = "挂号检查参数成功";
			transinfo.TranProcess=tranProcess;
			transinfo.Amount=tranamount;
			transinfo.PAYAMOUNT=tranamount;
			boolean isInsX = YYJSDao.YYJS_TranMasterRecord_Insert(transinfo, auth.getPlatformId());
			// Returning here still triggers the finally update on a record that may never have
			// been inserted.
			if (!isInsX) {
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1",
						"写交易信息失败，挂号失败！");
				LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId()
						+ "】,订单ID：【" + orderid +"】挂号插入YYJS_MASTERRECORD表失败！");
				return hisconOutInfo;
			}

			// 5：写支付交易表
			// 插入通道交易对应模拟银行流水信息
			transInfo.setTranID(transinfo.TranID);
			// The result is ignored; a failed card-detail insert does not stop the flow.
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(transinfo.TranID,pubinfo.getPaytype(), transInfo, auth.getPlatformId());
			// 插入支付交易表
			YYJSDao yyjsDao = YYJSDao.getInstance();
			boolean issucess = yyjsDao.save(transinfo,info.getHospitalId(), transInfo, auth);
			if (!issucess) {
				// TranState "-1" with IsUA "1" is the pattern every failure branch after the
				// master insert sets. The finally block persists it.
				transinfo.TranState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1",
						"写支付交易信息失败，挂号失败！");
				LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单ID：【" + orderid
						+"】挂号插入bus_pay_inmaster表失败！");
				return hisconOutInfo;
			}

			
			IRegisterInternal registerInterface = null;
			HisRegisterConfirmInInfo hisconinfo = null;
			HisRegisterInInfoExt hisinfo = null;
			HashMap<String, Object> patientMap = null;
			ReturnRegisterConfirmOrderInfo hisOutInfo = null;

			// 6：调用his确认挂号
			// 准备好调用his进行挂号确认的所有参数信息
			try {
				// 根据his公司类型，生成his传输 参数对象
				registerInterface = InterFaceHelp
						.getIRegisterInternalImpl(
								ConstantUtil.IRegisterInternalName,
								"registerConfirmOrder");
				if (null == registerInterface) {
					transinfo.TranState = "-1";
					transinfo.IsUA = "1";
					tranProcess = tranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
							+ "写支付交易表bus_pay_inmaster成功，当日挂号接口配置实现类不存在！";
					LogUtil.CallErrorLog(auth.getPlatformId(),"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new RegisterConfirmOrderOutInfo("-1",
							"请检查当日挂号接口配置实现类是否存在！");
				}

				// 验证患者信息是否正确
				SourceOutInfo senddata = new SourceOutInfo();
				// The verifier fills senddata with the code and message returned to the caller
				// when the patient check fails.
				boolean ispatient = VerifyHelp.VerifyPatientMsg(
						info.getPatientId(), senddata);
				boolean issuccess = ispatient;
				if (!issuccess) {
					transinfo.TranState = "-1";
					transinfo.IsUA = "1";
					tranProcess = tranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
							+ "写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					hisconOutInfo = new RegisterConfirmOrderOutInfo(
							senddata.getCode(), senddata.getErrormsg());

					LogUtil.CallOutParameterLog(auth.getPlatformId(),hisconOutInfo);
					return hisconOutInfo;
				}

				// 判断新旧平台数据
				String oldNewConfig = VerifyHelp.getBusConfig("is_old_system");
				// "is_old_system" set to "1" reads patient data from the old platform; any other
				// value, or none, uses the new one.
				if (!StringUtil.isEmpty(oldNewConfig)
						&& "1".equals(oldNewConfig)) {
					// 从旧平台取出来的
					patientMap = PublicBaseBridgeDao.getInstance()
							.getPatientMsgByIdOld(info.getPatientId());
				} else {
					// 从新平台取出来的
					patientMap = PublicBaseBridgeDao.getInstance()
							.getPatientMsgById(info.getPatientId());
				}

				if (null == patientMap || patientMap.size() <= 0) {
					transinfo.TranState = "-1";
					transinfo.IsUA = "1";
					tranProcess = tranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
							+ "写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					LogUtil.CallErrorLog(auth.getPlatformId(),"通过患者ID：【" + info.getPatientId()
							+ "】从平台取出的患者信息为空！执行别名PowerMopService_PublicBaseBridgeDao_getPatientMsgById_SQL。");
					return new RegisterConfirmOrderOutInfo("-1",
							"通过患者ID：【" + info.getPatientId() + "】从平台取出的患者信息为空！");
				}

				// 配置为1时，使用订单中his生成的订单号（ext2）
				String usedHisOrderNo = VerifyHelp
						.getConfigReserve("usedhisorderno");
				LogUtil.CallFlowLog(auth.getPlatformId(),"1".equals(usedHisOrderNo)?"当天挂号使用his内部生成订单号":"当天挂号不使用his内部生成订单号");
				if (!StringUtil.isEmpty(usedHisOrderNo)
						&& "1".equals(usedHisOrderNo)) {
					// From here on the HIS order number stored in ext2 replaces the platform order
					// ID. It is used for the HIS request, the local status update and several
					// logs. If ext2 is absent, String.valueOf yields the text "null".
					orderid = String.valueOf(orderMap.get("ext2"));
				}

				// 根据订单信息组装请求his接口对象
				hisinfo = getHisRegisterInInfoByMap(orderMap, orderid,
						info.getHospitalId());

				// Maps the platform pay type to the HIS payment method through the PAY_WAY value
				// mapping.
				String paymentmethod = PublicDao.getVauleMappingNew(
						"PAY_WAY", info.getPubpaymentinfo().getPaytype(),
						false);// 支付方式
				
				// 调用his时构造参数信息
				hisconinfo = new HisRegisterConfirmInInfo(paymentmethod,
						hisinfo, transInfo);
				hisconinfo.setExtInfo(info.getExtInfo());
				hisinfo.setExtMap(info.getExtMap());
			} catch (Exception e) {
				// Any exception while preparing the HIS call lands here, before HIS is contacted,
				// so no one-sided state is recorded.
				transinfo.TranState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
						+ "写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1", "挂号失败");
				LogUtil.CallExceptionLog(auth.getPlatformId(),"患者ID【" + info.getPatientId()+ "】,订单号【" + info.getOrderID()
						+ "】执行registerConfirmOrder()方式失败,操作平台数据异常！",e);
				return hisconOutInfo;
			}

			// 调用his确认交易
			try {
				hisOutInfo = registerInterface.RegisterConfirmOrder(hisconinfo);
			} catch (Exception e) {
				// The HIS outcome is unknown after an exception, so the record is marked as
				// possibly one-sided. The caller gets ConstantUtil.EXECTION rather than "-1",
				// keeping this case distinct from a clean refusal.
				transinfo.TranState = "-1";
				transinfo.HisState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
						+ "写支付交易表bus_pay_inmaster成功，"
						+ "调用HIS接口异常！-疑为单边！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo(
						ConstantUtil.EXECTION, "挂号失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(auth.getPlatformId(),"患者ID【" + info.getPatientId()+ "】,订单号【" + info.getOrderID()
						+ "】执行registerConfirmOrder()方式失败,调用HIS接口异常！",e);
				return hisconOutInfo;
			}

			// 验证his返回数据是否正确
			if (null == hisOutInfo) {
				transinfo.TranState = "-1";
				transinfo.HisState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo(
						ConstantUtil.EXECTION, "挂号失败，调用HIS接口返回结果为空！");
				LogUtil.CallErrorLog(auth.getPlatformId(),"通过患者ID：【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】提交订单时得到的HIS返回对象为空！");
				return hisconOutInfo;
			}

			String HisState = hisOutInfo.getRc();
			// Only an rc of exactly "1" counts as success. Any other value, including empty, takes
			// the refusal branch, which marks the bank side successful and the transaction for
			// automatic refund.
			if (!StringUtil.isEmpty(HisState) && "1".equals(HisState)) {
				tranProcess = tranProcess
						+ "-银行交易成功，HIS确认挂号成功-HIS返回信息-"
						+ hisOutInfo.getErrormsg();

				transinfo.TranState = "1";
				transinfo.HisState = "1";
				transinfo.BankState = "1";
				transinfo.IsUA = "0";
				transinfo.RetCode = "1";
				transinfo.RetMsg = "执行his挂号确认挂号成功！";
				LogUtil.CallFlowLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】,HIS确认挂号成功");
				HisRegisterTiketInfo resultData = hisOutInfo.getOutInfo();
				if (null == resultData) {
					LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
							+ info.getOrderID() + "】HIS确认挂号成功,HIS返回票据信息为空！");
					tranProcess = tranProcess + "-HIS返回票据信息为空！";
					// Placeholder ticket values keep the response built in step 8 from
					// dereferencing null when HIS sends no ticket data.
					resultData = new HisRegisterTiketInfo("暂无", "暂无", "暂无");
				} else {
					transinfo.PayFlowNO = resultData.getPayFlowNO();
					transinfo.TiketNo = resultData.getTiketNo();
					transinfo.SerialNo = resultData.getSerialNo();
				}

				// The HIS input object gets the platform order ID back for ticket printing, even
				// when the HIS order number was used above.
				hisinfo.setOrderNo(info.getOrderID());

				// 7：更新本地订单状态并写票据表
				try{
					Object[] obj = dao.updateRegisterStatueById(orderid, 2);
					// A null or empty result counts as a failed status update, but it is only
					// logged.
					if(obj==null || obj.length<1){
						LogUtil.CallErrorLog(auth.getPlatformId(),"当天挂号调用his成功-->更新本地订单"+orderid+"时失败！");
					}
					String printContent= getRegisterTicket_new(auth, hisinfo,
							resultData, hisOutInfo, info.getPubpaymentinfo().getPaytype(),
							patientMap,transInfo);
					dao.addReprintRecordExt("挂号票", info.getOrderID(), 
							printContent, auth.getSource(), info.getPatientId());
				} catch(Exception e){
					LogUtil.CallExceptionLog(auth.getPlatformId(),
							"警告：当天挂号插入票据表异常",e);
				}
				LogUtil.CallFlowLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】"+"平台写入票据表成功");

				// Uses paytype captured before the try. "7" and "8" select the WeChat and Alipay
				// order tables; other pay types write neither. Failures there are logged and do
				// not change the result.
				if ("7".equals(paytype)) {
					// 微信，写微信订单表
					try {
						WeChatOrderInfo orderinfo = YYJSDao.getInstance()
								.getWeChatOrderInfo(
										info.getHospitalId(),
										auth.getSource(),
										info.getPubpaymentinfo()
												.getOrderno(),
										info.getPubpaymentinfo().getPayId(),
										info.getPatientId(),
										info.getPubpaymentinfo()
												.getAmount(),
										transInfo.getMerchantNum(), "当日挂号", "3");

						YYJSDao.getInstance().addWeChatOrder(orderinfo);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(auth.getPlatformId(),"订单号【"
								+ orderid
								+ "】,当天挂号提交订单【registerConfirmOrder】调用his确认订单成功"
								+ ",平台添加微信订单表时异常", e);
					}

				} else if ("8".equals(paytype)) {
					// 添加支付宝订单表
					try {
						// 组装支付宝订单对象
						AlipayOrderInfo orderinfo = YYJSDao.getInstance()
								.getAlipayOrderInfo(
										info.getHospitalId(),
										auth.getSource(),
										info.getPubpaymentinfo()
												.getOrderno(),
										info.getPubpaymentinfo().getPayId(),
										info.getPatientId(),
										info.getPubpaymentinfo()
												.getAmount(),
										transInfo.getMerchantNum(), "当日挂号", "3");

						YYJSDao.getInstance().addAlipayOrder(orderinfo);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(auth.getPlatformId(),"订单号【"
								+ orderid
								+ "】,当天挂号提交订单【registerConfirmOrder】调用his确认订单成功"
								+ ",平台添加支付宝订单表时异常", e);
					}
				}

				// 8：返回信息给平台
				hisconOutInfo = new RegisterConfirmOrderOutInfo("1", "挂号成功",
						resultData.getTiketNo(), resultData.getSerialNo(),
						resultData.getPayFlowNO(),JSONParser.fromObject(resultData));
			} else {
				LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】HIS确认挂号失败");
				String errormsg = hisOutInfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "挂号失败!!!";
					LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
							+ info.getOrderID() + "】HIS确认挂号失败,HIS返回错误信息为空");
				}

				// HIS refused, but the bank side is recorded as successful, so the record is
				// flagged for the channel's automatic refund.
				tranProcess = tranProcess
						+ "-银行交易成功，HIS确认挂号失败-HIS返回信息-" + errormsg
						+ "-渠道进行自动退款";

				transinfo.TranState = "-1";
				transinfo.HisState = "-1";
				transinfo.BankState = "1";
				transinfo.IsUA = "1";
				transinfo.RetCode = "-1";

				transinfo.RetMsg = "HIS确认挂号失败。HIS返回信息为：" + errormsg;
				LogUtil.CallErrorLog(auth.getPlatformId(),"HIS确认挂号失败。HIS返回信息为：" + errormsg);
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1", errormsg);
				return hisconOutInfo;
			}

		} catch (Exception e) {
			hisconOutInfo = new RegisterConfirmOrderOutInfo("-1", " 执行registerConfirmOrder()方式失败，原因："
					+ e.getMessage());
			LogUtil.CallExceptionLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
					+ info.getOrderID() + "】执行registerConfirmOrder()方法失败！", e);
			// Discards the message built just above. Only a PNBClientException passes its message
			// on, through StringUtil.getErrorMsg with "挂号失败" as the fallback; other exceptions
			// give the fixed text.
			hisconOutInfo = new RegisterConfirmOrderOutInfo();
			hisconOutInfo.setRc("-1");
			if (e instanceof PNBClientException) {
				hisconOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "挂号失败"));
			} else {
				hisconOutInfo.setErrormsg("挂号失败");
			}
		} finally {
			// Runs on every exit once the master record object exists, including the early returns
			// after a failed insert. It writes back the accumulated TranProcess and whatever
			// TranState, HisState and IsUA the failing branch set.
			if (null != transinfo) {
				transinfo.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(transinfo);
				} catch (Exception e) {
					// An exception while updating the master record replaces the response, even
					// after HIS has confirmed the registration. The caller then sees "-1" although
					// the booking exists.
					hisconOutInfo = new RegisterConfirmOrderOutInfo("-1",
							" 执行registerConfirmOrder()方式失败，原因：" + e.getMessage());
					LogUtil.CallExceptionLog(auth.getPlatformId(),
							"患者ID【" + info.getPatientId() + "】,订单号【"
									+ info.getOrderID()
									+ "】执行registerConfirmOrder()方式失败,更新master表时异常", e);
				}
			}
		}
		return hisconOutInfo;

	}
	
	
}
