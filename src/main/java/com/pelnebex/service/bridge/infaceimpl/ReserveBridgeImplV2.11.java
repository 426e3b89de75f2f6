package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.CheckOrderOverdue;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import pnbclient.util.JSONParser;

public class ReserveBridgeImplV2 implements IReserveBridge {

	/**
	 * 组装微信返回信息
	 * 
	 * @param hospitalid
	 * @param requestId
	 * @param Orderid
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @param merchantNum
	 * @return
	 */
	private WeChatOrderInfo getWeChatOrderInfo(String hospitalid,
			String requestId, String Orderid, String payId, String patientid,
			String payMoney, String merchantNum) {
		WeChatOrderInfo wechatorderinfo = new WeChatOrderInfo();
		wechatorderinfo.setBody("预约挂号支付");
		wechatorderinfo.setHospitalid(hospitalid);
		wechatorderinfo.setOpttype("5");
		wechatorderinfo.setOrderid(Orderid);
		wechatorderinfo.setPatientid(patientid);
		wechatorderinfo.setRequestid(requestId);
		wechatorderinfo.setServiceid("");
		wechatorderinfo.setSourceorderid(Orderid);
		wechatorderinfo.setTotalfee(payMoney);
		wechatorderinfo.setWechataccount(merchantNum);
		wechatorderinfo.setWechatmode("4");
		wechatorderinfo.setWechatorderid(payId);
		return wechatorderinfo;
	}
	
	/**
	 * 封装支付宝返回信息
	 * @param hospitalid
	 * @param requestId
	 * @param OutTradeNo
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @param merchantNum
	 * @return
	 */
	private AlipayOrderInfo getAlipayOrderInfo(String hospitalid,
			String requestId, String OutTradeNo, String payId, String patientid,
			String payMoney, String merchantNum) {
		AlipayOrderInfo alipayOrderInfo = new AlipayOrderInfo();
		alipayOrderInfo.setOrdertitle("预约挂号支付");
		alipayOrderInfo.setHospitalid(hospitalid);
		alipayOrderInfo.setOpttype("5");
		alipayOrderInfo.setOrderid(OutTradeNo);
		alipayOrderInfo.setPatientid(patientid);
		alipayOrderInfo.setRequestid(requestId);
		alipayOrderInfo.setSourceorderid(OutTradeNo);
		alipayOrderInfo.setTotalfee(payMoney);
		alipayOrderInfo.setAlipayaccount(merchantNum);
		alipayOrderInfo.setAlipaymode("6");
		alipayOrderInfo.setAlipayorderid(payId);
		alipayOrderInfo.setReceiptamount(payMoney);
		return alipayOrderInfo;
	}
	
	/**
	 * 平台交易号置换为his预约交易号
	 * @param orderId
	 * @param obj
	 * @param type 1 锁号；2订单结果确认；3订单支付确认；4签到；5退号
	 */
	public static void setHisOrderToIn(String orderId, Object obj, int type) throws Exception {
		String is_orderId = VerifyHelp.getBusConfig("is_used_hisorderId");
		if (StringUtil.isEmpty(is_orderId) || "-1".equals(is_orderId)) {
			return;
		}
		//数据库取缓存数据
		ReserveQzjDao dao = new ReserveQzjDao();
		HashMap<String, Object> ordermap = dao.getHisOrderMsgById(orderId);
		if (ordermap == null || ordermap.size() == 0) {
			return;
		}
		String his_reserve_id = String.valueOf(ordermap.get("his_reserve_id"));
		if (StringUtil.isEmpty(his_reserve_id)) {
			return;
		}
		
		if (type == 1) {
			ReserveLockingInfoExt order = (ReserveLockingInfoExt)obj;
			order.setHisOrderId(his_reserve_id);
		} else if (type == 2) {
			OrderFinishedInfo order = (OrderFinishedInfo)obj;
			order.setHisOrderId(his_reserve_id);
			order.setScheduleId(String.valueOf(ordermap.get("schedule_id")));
        	order.setPartTimeId(String.valueOf(ordermap.get("parttime_id")));
        	order.setReserveSourceName(String.valueOf(ordermap.get("reserve_source_name")));
		} else if (type == 3) {
			ComfirmPayInInfo order = (ComfirmPayInInfo)obj;
			order.setHisOrderId(his_reserve_id);
		} else if (type == 4) {
			OrdeCheckInInfo order = (OrdeCheckInInfo)obj;
			if (StringUtil.isEmpty(order.getExt1().trim())) {
				order.setExt1(his_reserve_id);
			}
		} else if (type == 5) {
			ReserveBackOrderInInfo info = (ReserveBackOrderInInfo)obj;
			info.setHisOrderNO(his_reserve_id);
		}
	}
	
	@Override
	public void CancelExpireOrder(AuthInfo authInfo, Map ordermap) {
		CheckOrderOverdue checkOrder = new CheckOrderOverdue();
		checkOrder.cancelHisOrderV2(ordermap, authInfo);
	}

	@Override
	public RefundWriteToHisOutInfo RefundWriteToHis(AuthInfo authInfo,
			RefundWriteToHisInInfo inInfo) {
		
		// 出参
		RefundWriteToHisOutInfo OutInfo = null;
		try {
			IReserveInternal ireserveinternal = InterFaceHelp
					.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,
							"RefundWriteToHis");
			if (ireserveinternal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new RefundWriteToHisOutInfo("-1", "请检查预约退号接口配置实现类是否存在！");
			}
			String recodeId = YYJSDao.getInstance().GetRecodeId(authInfo);
			String payflowNo = inInfo.getPayflowNo();
			String patientId = inInfo.getPatientId();
			String hospitalId = inInfo.getHospitalId();
			
			/** 根据原始交易流水号查找平台记录，参数中的单引号做转义 **/
			String sql = new StringBuilder("select orderid,paymode,merchantnum,accountnum,payamount,responsemsg,trantime from bus_pay_inmaster ")
					.append("where hospital_id='").append(String.valueOf(hospitalId).replace("'", "''")).append("' ")
					.append("and payflowno='").append(String.valueOf(payflowNo).replace("'", "''")).append("' ")
					.append("and patientid='").append(String.valueOf(patientId).replace("'", "''")).append("'").toString();
			YYJSDao yyjsdao = new YYJSDao();
			HashMap<String, Object> yyhashmap = yyjsdao.GetBusPayMsg(sql);
			if (yyhashmap == null || yyhashmap.size() == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), 
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，未查找到平台交易数据！").toString());
				return new RefundWriteToHisOutInfo("-1","未查找到数据，确认传入参数是否正确！");
			}
			String tranid = String.valueOf(yyhashmap.get("orderid"));//流水号
			String paymode = String.valueOf(yyhashmap.get("paymode"));//渠道付款类型
			String merchantnum = String.valueOf(yyhashmap.get("merchantnum"));//商户号
			String responseid = String.valueOf(yyhashmap.get("responsemsg"));//交易返回报文
			String tranCardNum = String.valueOf(yyhashmap.get("accountnum"));
			String tranDate = String.valueOf(yyhashmap.get("trantime"));
			double payAmount = Double.parseDouble(String.valueOf(yyhashmap.get("payamount")));//交易金额
			
			Map map = (Map) JSONParser.toObject(responseid, HashMap.class);

			/* 获取支付平台记录 */
			Map masterRecordInfo = YYJSDao.getInstance().getMasterRecordInfo(tranid);

			String termId = "";
			String traceNum = "";
			String tranCode = "";
			if (DateUtils.dateToString(new Date(), "yyyy-MM-dd").equals(tranDate)) {
				tranCode = "S2";//当日退费
			} else {
				tranCode = "S3";//非当日退费
			}
			if (map != null) {
				termId = (String) map.get("TermId");
				traceNum = (String) map.get("TraceNum");
			}
			inInfo.setTranCardNum(tranCardNum);
			inInfo.setOriginalAmount(payAmount);
			inInfo.setPowerPayChannel(String.valueOf(masterRecordInfo.get("paychannelcode")));
			HashMap<String, Object> ordermap = new ReserveQzjDao().getHisOrderMsgById(String.valueOf(masterRecordInfo.get("busnumber")));
			String hisOrderId = String.valueOf(ordermap.get("his_reserve_id"));
			inInfo.setHisOrderId(hisOrderId);
			inInfo.setPowerTranId(recodeId);
			inInfo.setTermId(termId);
			inInfo.setTraceNum(traceNum);
			inInfo.setMerchantNum(merchantnum);
			OutInfo = ireserveinternal.RefundWriteToHis(inInfo);
			if (!OutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				String errormsg = OutInfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "退费回写HIS失败！";
				}
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
				return new RefundWriteToHisOutInfo("-1", errormsg);
			}
			//新增一条退费信息
			boolean flag = yyjsdao.AddRefundBusMsg(recodeId, tranid,
					hospitalId, patientId, Integer.parseInt(paymode),
					inInfo.getRefundAmount(), payflowNo,
					authInfo.getSource(), 
					inInfo.getRefundTime(), inInfo.getRefundId(), merchantnum, tranCode);
			if (!flag) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，新增到平台数据库失败！").toString());
				// 更新原交易状态为失败
				yyjsdao.UpdateRefundMsgToMaster(tranid, "-退费回写his失败！", 1);
				return new RefundWriteToHisOutInfo("-1", "退费回写his失败！");
			}
			// 更新原交易状态为成功
			flag = yyjsdao.UpdateRefundMsgToMaster(tranid, "-已退号，渠道已退费成功！");
			if (!flag) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，更新主表master状态异常！").toString());
				return new RefundWriteToHisOutInfo("-1", "退费回写HIS失败！");
			}
			OutInfo = new RefundWriteToHisOutInfo("1", "退费回写HIS成功！");
		} catch (Exception e) {
			OutInfo = new RefundWriteToHisOutInfo("-1","退费回写HIS异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "退费回写HIS异常！", e);
			e.printStackTrace();
		}
		return OutInfo;
	}

	@Override
	public ReturnConfirmInfo ConfirmOrderByMedicalCardPay(
			AuthInfo authInfo, ConfirmMedCardPayInnerInfo queryBuilder) {
		return null;
	}

	@Override
	public ReturnConfirmInfo ConfirmOrderBySamsPay(AuthInfo authInfo,
			ConfirmSamsPayInnerInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(AuthInfo authInfo,
			ReserveRefundConfirmInInfo inInfo) {
		return null;
	}
	
}
