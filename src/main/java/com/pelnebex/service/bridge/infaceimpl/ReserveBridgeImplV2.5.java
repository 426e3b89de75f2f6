package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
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

public class ReserveBridgeImplV2 implements IReserveBridge {

	
	/**
	 * 预约挂号退号
	 */
	@Override
	public ReserveBackOrderOutInfo ReserveBackOrder(AuthInfo authInfo,ReserveBackOrderInInfo inInfo) {
		ReserveBackOrderOutInfo rinfo = null;
		String orderid = inInfo.getOrderID();
		try {
			IReserveInternal ireserveinternal = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName, "ReserveBackOrder");
			if(ireserveinternal == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new ReserveBackOrderOutInfo("-1", "请检查预约退号接口配置实现类是否存在！"); 
			}
			
			SQLCommandService sqlCommandService=PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			// The query takes the order id twice, so both parameters are needed.
			sqlCommandService.addParameter(orderid);
			sqlCommandService.addParameter(orderid);
			HashMap ordermap = sqlCommandService.getMultiMap("OP_MedicalReserveManager_CancelOrder_fdStatus_SQL");
			if(ordermap == null || ordermap.size() == 0 ){
				return new ReserveBackOrderOutInfo("-1", "未查找到该笔订单"); 
			}
			// String.valueOf turns a missing column into the text "null", not a Java null. The
			// part-time check below only skips an empty value.
			String scheduleid = String.valueOf(ordermap.get("schedule_id"));
			String partimeid = String.valueOf(ordermap.get("parttime_id"));
			TransParent info = new TransParent();
			// Fails when the order may not be cancelled; the reason is returned through info's
			// extinfo.
			boolean flag = checkOrderIs_back(orderid , authInfo,info);
			if(!flag){
				return new ReserveBackOrderOutInfo("-1", info.getExtinfo());
			}
			// Fills inInfo with HIS order details before any branch uses it.
			ReserveRegManager.setHisOrderToIn(orderid, inInfo,5);
			boolean b = PubDataConfigDao.getInstatnce().judgeBusOrderCanRefund(orderid, authInfo);
			String BackOrderMode = String.valueOf(VerifyHelp.getReserveConfig().get("BackOrderMode"));
			// This check runs after the order lookup and before any refund or HIS call, so card
			// payments are turned down without side effects.
			if("2".equals(inInfo.getPaytype())){
				return new ReserveBackOrderOutInfo("-1", "预约退号就诊卡支付暂不支持,请到窗口办理"); 
			}
			
			// The platform refund path runs only when the order is refundable and BackOrderMode is
			// not "2". Otherwise only HIS is asked to cancel, and no refund record is created.
			if(b && !"2".equals(BackOrderMode)){//判断平台是否允许退号：
				if(StringUtil.isEmpty(inInfo.getPayId())){
					return new ReserveBackOrderOutInfo("-1", "传入的PayId不能为空"); 
				}
				// An operator sent in the request takes priority. Only when it is empty is the
				// operator looked up in the outreach configuration for this channel, hospital and
				// pay type.
				String yy_aoper = inInfo.getYythOper() ;
				if(StringUtil.isEmpty(yy_aoper)){
					// 从外联配置中查询退号经办员
					HashMap<String, Object> conmap = new PubDataConfigDao().getBankMnMessageByCodeAndType(authInfo.getSource(), inInfo.getHospitalId(), ConstantUtil.YY_TYPE, inInfo.getPaytype());
					if(conmap == null || conmap.size() <= 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,渠道ID:【"+authInfo.getSource()+"】,业务类型：【"+ConstantUtil.YY_TYPE+"】,得到的挂号退费员为空,请在实施管理系统-->外联配置管理/银行信息管理配置退费员信息！");
						return new ReserveBackOrderOutInfo("-1", "获取退号操作员失败！");
					}
					yy_aoper = String.valueOf(conmap.get("yy_aoper"));
				}
				HashMap<String, Object> tranmap = YYJSDao.GetTranResponseMsg(authInfo, inInfo.getPayId());
				if(tranmap == null || tranmap.size() <= 0 ){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,得到的原交易信息为空！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！");
				}
				String responsemsg = String.valueOf(tranmap.get("responsemsg"));
				if(StringUtil.isEmpty(responsemsg)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,得到的原交易信息为空！responsemsg="+responsemsg);
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！！");
				}
				TrackBankCardTranOutInfo tranoutinfo = null;
				try {
					tranoutinfo = (TrackBankCardTranOutInfo)JSONParser.toObject(responsemsg, TrackBankCardTranOutInfo.class);
					if(tranoutinfo == null){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,解析原交易信息responsemsg对象为空！");
						return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
					}
				} catch (Exception e) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过医院ID：【"+inInfo.getHospitalId()+"】,支付渠道交易ID:【"+inInfo.getPayId()+"】,解析原交易信息responsemsg异常！");
					return new ReserveBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
				}
				String aOrderId = YYJSDao.getInstance().GetRecodeId(authInfo);
				String tranId = String.valueOf(tranmap.get("orderid"));
				// The refund is the full amount of the original payment taken from its stored
				// response. The platform refund is set to the same value, so no partial refund is
				// made here.
				double refundAmount = Double.valueOf(tranoutinfo.Amount);
				double plRefundAmount = refundAmount;
				RefundOrderMsg ordermsg = new RefundOrderMsg(aOrderId, -5, 0, yy_aoper, refundAmount, plRefundAmount, inInfo.getPatientId(),inInfo.getPatientName(), "渠道"+authInfo.getSource()+"发起预约退号", tranId, authInfo.getSource(), String.valueOf(tranmap.get("paymode")));
				// The pre-refund record is written before HIS is called. A HIS cancellation
				// therefore always has a matching record under aOrderId, and a failure here stops
				// the flow before anything changes in HIS.
				Object[] obj = YYJSDao.AddBackOrderMsg(authInfo, ordermsg,tranoutinfo);
				if(obj == null || obj.length == 0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败！");
				}
				String rc = String.valueOf(obj[0]);
				if(!ConstantUtil.HISRETURNFLAG.equals(rc)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号插入预退信息表，执行存储返回失败：msg="+obj[1]);
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！");
				}
				// The id of the pre-refund record goes to HIS with the cancel request, which links
				// the two records.
				inInfo.setRefundOrderId(ordermsg.getReRefundMId());
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				if(rinfo == null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！");
				}
				if(!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
					//his返回失败
					String errormsg = rinfo.getErrormsg();
					if(StringUtil.isEmpty(errormsg)){
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1",errormsg); 
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + inInfo.getPayId()+ "】,调用HIS预约退号成功！");
				try {
					Object[] orderobj = YYJSDao.UpdateBackOrderMsg(authInfo, aOrderId, rinfo);
					if(orderobj == null || orderobj.length == 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果为空！");
					}
					// Failures in updating the pre-refund record are only logged here. HIS has
					// already cancelled the registration, so the flow goes on to the refund
					// request and the local state changes.
					String uprc = String.valueOf(orderobj[0]);
					if(!ConstantUtil.HISRETURNFLAG.equals(uprc)){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId()+ "】,交易号【" + tranId + "】,预约挂号更新预退信息状态，执行存储返回结果失败：msg="+ orderobj[1]);
					}
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId+ "】,预约挂号更新预退信息状态成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约挂号更新平台预退信息异常！", e);
				}
				try {
					// This step turns the pre-refund record into a platform refund request. If it
					// fails after HIS succeeded, the caller gets "-1" with a message that
					// registration was cancelled but the refund was not. A thrown exception is
					// only logged, and the method still goes on to return the HIS result.
					Object[] uporderobj = YYJSDao.UpdateAndInsertBackReserveOrderMsg(authInfo, aOrderId);
					if(uporderobj == null || uporderobj.length == 0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果为空！");
						return new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}
					String uprc = String.valueOf(uporderobj[0]);
					if(!ConstantUtil.HISRETURNFLAG.equals(uprc)){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId()+ "】,交易号【" + tranId + "】,预约退号HIS执行成功，插入平台退费申请存储返回结果失败：msg="+ uporderobj[1]);
						return new ReserveBackOrderOutInfo("-1", "退号成功！退费失败！");
					}
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" + tranId+ "】,预约退号插入平台退费申请成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【" + inInfo.getPatientId() + "】,交易号【" +tranId + "】,预约退号插入平台退费申请信息异常！", e);
				}
			}else{
				rinfo = ireserveinternal.ReserveBackOrder(inInfo);
				if(rinfo == null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号退号调用HIS退号接口返回结果为空！");
					return new ReserveBackOrderOutInfo("-1", "预约挂号退号失败,请稍后再试！！"); 
				}
				if(!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
					String errormsg = rinfo.getErrormsg();
					if(StringUtil.isEmpty(errormsg)){
						errormsg = "预约挂号退号失败！！";
					}
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
					return new ReserveBackOrderOutInfo("-1", errormsg); 
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "患者ID【"+inInfo.getPatientId()+"】,交易号【"+inInfo.getPayId()+"】,调用HIS预约退号成功！");
			}
			
			// The local bookkeeping below runs only after HIS has confirmed the cancellation. Each
			// step has its own try, so one failure does not block the others. Errors are only
			// logged and do not change the successful result.
			try {
				ReserveDptDao dao = new ReserveDptDao();
				dao.UpdateReserveOrderOrderState(orderid, 5);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号["+orderid+"]退号成功,将订单状态修改为5时异常", e);
			}
			
			// Lowers the reserved count of the schedule by one. The slot count is lowered too when
			// the order has a part-time id.
			try {
				ReserveDptDao dao = new ReserveDptDao();
				dao.updateScheduleReserveNum(scheduleid);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "排班ID["+scheduleid+"]已约数做减一操作异常", e);
			}
			try {
				if(!StringUtil.isEmpty(partimeid)){
					ReserveDptDao dao = new ReserveDptDao();
					dao.updatePartTimeReserveNum(partimeid);
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "分时ID["+partimeid+"]已约数做减一操作异常", e);
			}
		} catch (Exception e) {
			rinfo = new ReserveBackOrderOutInfo("-1", "患者ID【"+inInfo.getPatientId()+"】预约挂号退号异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【"+inInfo.getPatientId()+"】预约挂号退号异常！",e);
		}
		// On success this holds the HIS response as returned by the internal interface.
		return rinfo;
	}

	}
