package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.RefundOrderMsg;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import java.util.HashMap;

import pnbclient.alias.SQLCommandService;
import pnbclient.util.JSONParser;

/**
 * Bridges a channel's appointment cancellation to the HIS cancel interface. On the refund path it
 * records the refund on the platform before calling HIS. Every failure comes back as rc "-1" with
 * a message; a success returns whatever HIS returned.
 */
public class ReserveBridgeImpl implements IReserveBridge {

	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(AuthInfo authInfo, ReserveBackOrderInInfo inInfo) {
		ReserveBackOrderOutInfo rinfo = null;
		String orderid = inInfo.getOrderID();
		try {
			com.pelnebex.internal.call.inface.his.v1.IReserveInternal ireserveinternal = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName, "ReserveBackOrder");
			if (ireserveinternal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new ReserveBackOrderOutInfo("-1", "请检查预约退号接口配置实现类是否存在！");
			}
			// The order id is bound twice because the named SQL uses it in two places. The binding
			// order must match the placeholders.
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(orderid);
			sqlCommandService.addParameter(orderid);
			HashMap<String, Object> ordermap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");
			if (ordermap == null || ordermap.size() == 0) {
				return new ReserveBackOrderOutInfo("-1", "未查找到该笔订单");
			}
			// String.valueOf turns a missing column into the text "null", not into null. These two
			// values are not read again in this method.
			String schedule_id = String.valueOf(ordermap.get("schedule_id"));
			String parttime_id = String.valueOf(ordermap.get("parttime_id"));
			boolean flag;
			TransParent info = new TransParent();
			flag = checkOrderIs_back(orderid, authInfo, info);
			if (!flag) {
				return new ReserveBackOrderOutInfo("-1", info.getExtinfo());
			}
			// The order's HIS data is copied into inInfo before any branch, so both the refund
			// path and the HIS-only path send HIS the same input.
			ReserveRegManager.setHisOrderToIn(orderid, inInfo, 5);
			boolean canRefund = PubDataConfigDao.getInstatnce().judgeBusOrderCanRefund(orderid, authInfo);
			String BackOrderMode = String.valueOf(VerifyHelp.getReserveConfig().get("BackOrderMode"));
			// Payment type "2" is turned away before any refund or HIS call, whatever canRefund or
			// BackOrderMode say.
			if ("2".equals(inInfo.getPaytype())) {
				return new ReserveBackOrderOutInfo("-1", "预约退号就诊卡支付暂不支持,请到窗口办理");
			} else if (canRefund && !("2".equals(BackOrderMode))) {
				if (StringUtil.isEmpty(inInfo.getPayId())) {
					return new ReserveBackOrderOutInfo("-1", "传入的PayId不能为空");
				}
				String yy_aoper = inInfo.getYythOper();
				// An operator passed in by the caller takes priority. The configured one for this
				// channel, hospital and payment type is used only when none is passed.
				if (StringUtil.isEmpty(yy_aoper)) {
					HashMap<String, Object> conmap = new PubDataConfigDao().getBankMnMessageByCodeAndType(authInfo.getSource(), inInfo.getHospitalId(), ConstantUtil.YY_TYPE,
							inInfo.getPaytype());
					if (conmap == null || conmap.size() <= 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"通过医院ID：【" + inInfo.getHospitalId() + "】,渠道ID:【" + authInfo.getSource() + "】,业务类型：【" + ConstantUtil.YY_TYPE + "】,得到的挂号退费员为空,请在实施管理系统-->外联配置管理/银行信息管理配置退费员信息！");
						return new ReserveBackOrderOutInfo("-1", "获取退号操作员失败！");
					} else {
						yy_aoper = String.valueOf(conmap.get("yy_aoper"));
					}
				}
				/* 获取原始交易记录 */
				HashMap<String, Object> tranmap = YYJSDao.GetTranResponseMsg(authInfo, inInfo.getPayId());
				if (tranmap == null || tranmap.size() <= 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,得到的原交易信息为空！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！");
				}
				// A missing column gives the text "null", which StringUtil.isEmpty may not catch.
				// JSON parsing of it then fails and returns an error.
				String responsemsg = String.valueOf(tranmap.get("responsemsg"));
				if (StringUtil.isEmpty(responsemsg)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,得到的原交易信息为空！responsemsg=" + responsemsg);
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！！");
				}
				TrackBankCardTranOutInfo tranoutinfo = null;
				try {
					tranoutinfo = (TrackBankCardTranOutInfo) JSONParser.toObject(responsemsg, TrackBankCardTranOutInfo.class);
					if (tranoutinfo == null) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,解析原交易信息responsemsg对象为空！");
						return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
					}
				} catch (Exception e) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"通过医院ID：【" + inInfo.getHospitalId() + "】,支付渠道交易ID:【" + inInfo.getPayId() + "】,解析原交易信息responsemsg异常！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
				}

				String aOrderId = YYJSDao.getInstance().GetRecodeId(authInfo);
				String tranId = String.valueOf(tranmap.get("orderid"));
				// The full original amount is refunded. For example, an original Amount of 12.50
				// gives 12.50 for both the refund and plan amounts, so no partial refund happens
				// here.
				double refundAmount = tranoutinfo.Amount.doubleValue();
				double plRefundAmount = refundAmount;
				RefundOrderMsg ordermsg = new RefundOrderMsg(aOrderId, -5, 0, yy_aoper, refundAmount, plRefundAmount, inInfo.getPatientId(),
						inInfo.getPatientName(), "渠道" + authInfo.getSource() + "发起预约退号", tranId, authInfo.getSource(), String.valueOf(tranmap.get("paymode")));
				// The refund record is written before HIS is called. If HIS then fails, this
				// record stays with its first status, because no later update on this path runs.
				Object[] obj = YYJSDao.AddBackOrderMsg(authInfo, ordermsg, tranoutinfo);
				if (obj == null || obj.length == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败！");
				}
				String rc = String.valueOf(obj[0]);
				if (!ConstantUtil.HISRETURNFLAG.equals(rc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回失败：msg=" + obj[1]);
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！");
				}
				// Only after a successful insert does HIS get the refund id, so it can be matched
				// to this record.
				inInfo.setRefundOrderId(ordermsg.getReRefundMId());
				/* 调用his退号接口 */
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				if (rinfo == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！");
				}
				if (!(rinfo.getRc()).equals(ConstantUtil.HISRETURNFLAG)) {
					String errormsg = rinfo.getErrormsg();
					if (StringUtil.isEmpty(errormsg)) {
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1", errormsg);
				}

				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + inInfo.getPayId() + "】,调用HIS预约退号成功！");
				// Once HIS has cancelled, a failed status update is only logged and does not stop
				// the flow. The cancel cannot be undone at this point.
				try {
					Object[] orderobj = YYJSDao.UpdateBackOrderMsg(authInfo, aOrderId, rinfo);
					if (orderobj == null || orderobj.length == 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果为空！");
					}
					String uprc = String.valueOf(orderobj[0]);
					if (!ConstantUtil.HISRETURNFLAG.equals(uprc)) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果失败：msg=" + orderobj[1]);
					}
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新平台预退信息异常！", e);
				}
				// A failure here returns "cancelled, refund failed", because HIS has already
				// cancelled. An exception is only logged and falls through to the order-state
				// update, which then returns the HIS success result.
				try {
					Object[] uporderobj = YYJSDao.UpdateAndInsertBackReserveOrderMsg(authInfo, aOrderId);
					if (uporderobj == null || uporderobj.length == 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果为空！");
						return new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}
					String uprc = String.valueOf(uporderobj[0]);
					if (!ConstantUtil.HISRETURNFLAG.equals(uprc)) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								"患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果失败：msg=" + uporderobj[1]);
						return new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号插入平台退费申请成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号插入平台退费申请信息异常！", e);
				}
			} else {
				/* 调用his退号接口 */
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				if (rinfo == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！");
				}
				if (!(rinfo.getRc()).equals(ConstantUtil.HISRETURNFLAG)) {
					String errormsg = rinfo.getErrormsg();
					if (StringUtil.isEmpty(errormsg)) {
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1", errormsg);
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + inInfo.getPayId() + "】,调用HIS预约退号成功！");
			}
			// The order state is set to 5 only after HIS succeeds, on both paths. Failing to set
			// it is logged and does not change the result.
			try {
				new ReserveDptDao().UpdateReserveOrderOrderState(orderid, 5);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号[" + orderid + "]退号成功,将订单状态修改为5时异常", e);
			}

		} catch (Exception e) {
			rinfo = new ReserveBackOrderOutInfo("-1", "患者ID【" + inInfo.getPatientId() + "】当日挂号退号异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】当日挂号退号异常！", e);
		}
		return rinfo;
	}

}
