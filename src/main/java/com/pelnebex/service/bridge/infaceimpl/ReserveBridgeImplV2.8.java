package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.OrderService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderContainPayMsgInInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import java.util.HashMap;
import java.util.Map;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

public class ReserveBridgeImplV2 implements IReserveBridge{

	@Override
	public CancelOrderOutInfo cancelOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		//传入的可能是编号或订单ID
		String orderId=queryBuilder.getOrderId();
		String pinKey=queryBuilder.getPinKey();
		long platformid=authInfo.getPlatformId();
		if(StringUtil.isEmpty(orderId) && StringUtil.isEmpty(pinKey)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"传入的订单Id和数字订单号不能都为空！");
			return new CancelOrderOutInfo("-1","传入的订单Id和数字订单号不能都为空！");
		}
		//查找编号或orderid
		try {
			Map ordermap=ReserveDptDao.Instatnce().getOrderMap(orderId, pinKey,platformid);
			if(ordermap==null){
				LogUtil.CallFlowLogV2(platformid, "订单号["+orderId+"]未查找到订单信息");
				return new CancelOrderOutInfo("-1","订单号["+orderId+"]未查找到订单信息");
			}
			int orderType=0;
			Object orderType_o=ordermap.get("reserve_status");
			if(orderType_o!=null)
				orderType=Integer.parseInt(orderType_o.toString());
			//0:无效、1:锁定、2:确认
			if(orderType!=1 && orderType!=2){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]请不要重复取消订单！");
				return new CancelOrderOutInfo("-1","订单号["+orderId+"]请不要重复取消订单！");
			}
			ReserveLockingInfoExt rlki= getReserveUnLockInfo(ordermap);
			if(orderType==1) {
				rlki.setStatus(4);
			} else {
				rlki.setStatus(5);
			}
			new ReserveRegManager().SetReserveLockingV2(rlki,authInfo);
			LogUtil.CallFlowLogV2(platformid, "订单号取消订单成功");
		} catch (Exception e) {
			if(e instanceof PNBClientException) {
				PNBClientException pnbex=(PNBClientException) e;
				if(pnbex.getRc()==2) return new CancelOrderOutInfo("-1", pnbex.getMessage());
				return new CancelOrderOutInfo("-1", "取消订单失败(DBMS)!");
			}
			return new CancelOrderOutInfo("-1", e.getMessage());
		} 
		return new  CancelOrderOutInfo("1","取消订单成功",orderId);
	}

	@Override
	public CancelOrderOutInfo cancleHisOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		return null;
	}

	@Override
	public CheckLockOutInfo checkLock(AuthInfo authInfo,
			CheckLockInfo queryBuilder) {
		return null;
	}

	@Override
	public ConfirmOrderOutInfo confirmOrder(AuthInfo authInfo,
			ConfirmOrderInfo queryBuilder) {
		//传入的是订单号
		String orderId=queryBuilder.getOrderid();
		try {
			String message="";
			//查找并判断订单信息
			HashMap<String,Object> hashmap=ReserveDptDao.Instatnce().getOrderMsg(orderId);
			if(hashmap==null || hashmap.size()<=0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				return new ConfirmOrderOutInfo("-1","订单ID不存在！");
			}
			int lockflag=0;
			int reservestatus=0;
			//0:无效、1:锁定、2:确认
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if(lockflag_o!=null)
				lockflag=Integer.parseInt(lockflag_o.toString());
			if(reservestatus_o!=null)
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			if(reservestatus==2)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]重复提交！");
				return new ConfirmOrderOutInfo("-1","无法重复提交已成功的订单！");
			}
			if(lockflag!=1 || !(reservestatus==1))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]超时！");
				return new ConfirmOrderOutInfo("-1","订单超时！");
			}
			//判断通过，则调用HIS提交数据
			//封装需要查出的数据
			String pin_key=String.valueOf(hashmap.get("pin_key"));
			String patient_name=String.valueOf(hashmap.get("patient_name"));
			String certtype_no=String.valueOf(hashmap.get("certtype_no"));
			String patient_id_card=String.valueOf(hashmap.get("patient_id_card"));
			String jzxx=String.valueOf(hashmap.get("jzxx"));
			String patientid=String.valueOf(hashmap.get("patientid"));
			
			if(("").equals(patient_name))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]病人的姓名不能为空,请补充完整信息！");
				return new ConfirmOrderOutInfo("-1","订单号["+orderId+"]病人的姓名不能为空,请补充完整信息！");
			}
			if(("").equals(certtype_no))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件类型不能为空！");
				return new ConfirmOrderOutInfo("-1","订单号["+orderId+"]病人的证件类型不能为空！");
			}
			if(("").equals(patient_id_card))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件号码不能为空！");
				return new ConfirmOrderOutInfo("-1","订单号["+orderId+"]病人的证件号码不能为空！");
			}
			OrderFinishedInfo info= MedicalReserveManagerTool.Instance().getOrderFinishedInfo(
					hashmap,orderId,pin_key,queryBuilder.getPaymentCode(),queryBuilder.getIsPay(),
					queryBuilder.getAudopertor(),queryBuilder.getMacNum(),  authInfo);
			ConfirmReturn confirmreturn= new OrderService().afterFinishV2(info,authInfo,String.valueOf(hashmap.get("hospital_id")));
			String rc=confirmreturn.getRc();
			if(rc.equals("-1")){
				return new ConfirmOrderOutInfo("-1", confirmreturn.getErrormsg());
			}
			String detatil=MedicalReserveManagerTool.Instance().getJZXX(jzxx,confirmreturn,authInfo);
			MedicalReserveManagerTool.Instance().SetOrderStatus(orderId, pin_key, "", 2,
					queryBuilder.getPaymentCode(), detatil, queryBuilder.getIsPay(),confirmreturn, queryBuilder.getPaysource(), authInfo);
			if("1".equals(queryBuilder.getIsPay())) {
				MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId, queryBuilder.getReceiptAmount(), 
						"cash", "S1", queryBuilder.getPaysource(),"", queryBuilder.getAudopertor(), authInfo);
			}
			return   new ConfirmOrderOutInfo("1", confirmreturn.getErrormsg(), orderId,orderId,confirmreturn.getJzxh(),
					confirmreturn.getJzsj(), confirmreturn.getJzdz(), confirmreturn.getJzendsj(), confirmreturn.getTicket_number(),
					confirmreturn.getLimiteenddate(), "");
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"确定订单"+orderId+"失败",e);
			return new ConfirmOrderOutInfo("-1",("确定订单"+orderId+"失败"));
		} 

	}

	@Override
	public ConfirmOrderOutInfo confirmOrderContainPayMsg(AuthInfo authInfo,
			ConfirmOrderContainPayMsgInInfo queryBuilder) {
		//传入的是订单号
		ConfirmOrderOutInfo out=null;
		String ReceiptAmount = queryBuilder.getReceiptAmount();
		String merchantNum = "";
		String termId ="";
		String hisoper=queryBuilder.getAudopertor();
		String isPay=queryBuilder.getIsPay();//是否支付
		String PaymentCode=queryBuilder.getPaymentCode();
		String extMap=queryBuilder.getExtMap();
		String orderId=queryBuilder.getOrderid();
		
		
		if("1".equals(isPay) && !"1".equals(PaymentCode) && !"2".equals(PaymentCode) && !"9".equals(PaymentCode)) {
			if(extMap==null || "".equals(extMap)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"传入的参数extMap不能为空！");
				return new ConfirmOrderOutInfo("-1","传入的参数extMap不能为空！");
			}
			Map bankinfomap = (Map) JSONParser.toObject(extMap.toLowerCase(), Map.class);
			merchantNum = String.valueOf(bankinfomap.get("merchantnum"));
			termId = String.valueOf(bankinfomap.get("termid"));
			
			if(ReceiptAmount==null  || "".equals(ReceiptAmount)) {
				if(StringUtil.isEmpty(String.valueOf(bankinfomap.get("amount")))) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"传入的参数ReceiptAmount(实际支付金额)不能为空！");
					return new ConfirmOrderOutInfo("-1","传入的参数ReceiptAmount(实际支付金额)不能为空！");
				}else {
					ReceiptAmount = String.valueOf(bankinfomap.get("amount"));
				}
			}
		}

		try {
			//查找并判断订单信息
			HashMap<String,Object> hashmap=ReserveDptDao.Instatnce().getOrderMsg(orderId);
			if(hashmap==null || hashmap.size()<=0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号["+orderId+"]根据sql别名OP_MedicalReserveManager_ConfirmOrder_SQL未查找到订单信息！");
				return new ConfirmOrderOutInfo("-1","未查到该笔订单信息");
			}
			int lockflag=0;
			int reservestatus=0;
			//0:无效、1:锁定、2:确认
			Object lockflag_o=hashmap.get("lock_flag");
			Object reservestatus_o=hashmap.get("reserve_status");
			if(lockflag_o!=null)
				lockflag=Integer.parseInt(lockflag_o.toString());
			if(reservestatus_o!=null)
				reservestatus=Integer.parseInt(reservestatus_o.toString());
			if(reservestatus==2)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"重复提交！");
				return new ConfirmOrderOutInfo("-1","重复提交订单");
			}
			if(lockflag!=1 || !(reservestatus==1))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"超时！");
				return new ConfirmOrderOutInfo("-1","订单超时");
			}
			//判断通过，则调用HIS提交数据
			//封装需要查出的数据
			String pin_key = hashmap.get("pin_key")==null?"":hashmap.get("pin_key").toString();
			String patient_name = hashmap.get("patient_name")==null?"":hashmap.get("patient_name").toString();
			String certtype_no = hashmap.get("certtype_no")==null?"":hashmap.get("certtype_no").toString();
			String patient_id_card = hashmap.get("patient_id_card")==null?"":hashmap.get("patient_id_card").toString();
			String jzxx = (String) hashmap.get("jzxx");
			
			if(("").equals(patient_name))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的姓名不能为空,请补充完整信息！");
				return new ConfirmOrderOutInfo("-1","病人的姓名不能为空,请补充完整信息！");
			}
			if(("").equals(certtype_no))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件类型不能为空！");
				return new ConfirmOrderOutInfo("-1","病人的证件类型不能为空,请补充完整信息！");
			}
			if(("").equals(patient_id_card))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单号"+orderId+"病人的证件号码不能为空！");
				return new ConfirmOrderOutInfo("-1","病人的证件号码不能为空,请补充完整信息！");
			}
			OrderFinishedInfo info= MedicalReserveManagerTool.Instance().getOrderFinishedInfo_(
					hashmap,orderId,pin_key,PaymentCode,extMap,queryBuilder.getExtInfo(),
					queryBuilder.getMedicalCardNum(),hisoper,  authInfo
					, queryBuilder.getZFAmount(), queryBuilder.getYBZHAmount()
					, queryBuilder.getYBTCAmount(), queryBuilder.getYBOutMsg());
			ConfirmReturn confirmreturn= new OrderService().afterFinishContainPayMsgV2(info,authInfo,String.valueOf(hashmap.get("hospital_id")));
			if(confirmreturn==null  || !"1".equals(confirmreturn.getRc()) ){
				return new ConfirmOrderOutInfo("-1", StringUtil.getErrormsg(confirmreturn,"rc","提交订单HIS处理失败"));
			}
			String jzmsg= MedicalReserveManagerTool.Instance().getJZXX(jzxx,confirmreturn,authInfo);
			//预约成功回写状态
			MedicalReserveManagerTool.Instance().SetOrderStatus(orderId, pin_key,
					"", 2,PaymentCode, jzmsg, isPay,confirmreturn, authInfo.getSource(), authInfo );
			//写入流水记录表
			MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId, ReceiptAmount, merchantNum, 
					"S1",authInfo.getSource(),termId,hisoper,authInfo );
			out=  new ConfirmOrderOutInfo("1", StringUtil.isEmpty(confirmreturn.getErrormsg())?"预约确认成功":confirmreturn.getErrormsg(), orderId, orderId,confirmreturn.getJzxh(),
					confirmreturn.getJzsj(), confirmreturn.getJzdz(),confirmreturn.getJzendsj(), 
					confirmreturn.getTicket_number(), confirmreturn.getLimiteenddate(), "");
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"确认订单【ConfirmOrderContainPayMsg_】调用异常,订单号【"+orderId+"】",e);
			out=  new  ConfirmOrderOutInfo("-1","预约确认调用异常");
		}
		
		return out;
	}

}
