package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerWsdl;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.XMLParser;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.HospitalListInfo;
import com.pelnebex.service.bridge.info.reserve.OrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalListAll;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class ReserveBridgeImplV2 implements IReserveBridge {

	public boolean checkOrderIs_back(String orderId, AuthInfo auth, TransParent info) {
		boolean canRefund=false;
		try
		{
			//返回的退号限制信息不为空时不可退号
			Object obj=new ReserveDptDao().CheckOrderIs_Cancel(orderId,auth.getSource());
			String cancelmessage=(String)obj;
			// Only a cancel message longer than two characters blocks the refund; null, empty or
			// very short messages count as no restriction, so canRefund becomes true.
			if(cancelmessage!=null&&cancelmessage.length()>2)
					info.setExtinfo((String)obj);
			else
				canRefund= true;
		}
		catch(Exception e)
		{
			// Any failure while checking leaves canRefund false, so an error is treated as "cannot
			// refund".
			LogUtil.CallExceptionLogV2(auth.getPlatformId(), "判断订单号["+orderId+"]能否退号时异常", e);
		}
		return canRefund;
	}
	
	@Override
	public ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo,ReserveGetHosListInInfo queryBuilder) {
		ReserveGetHosListOutInfo OutInfo=null;
		try {
			PageActionOutInfo pageout=new PageActionOutInfo();
			HospitalListAll hospitallistall=null;
			try{
				hospitallistall=MedicalReserveManagerWsdl.getInstatnce().getHospitalList(StringUtil.eString(queryBuilder.getBegindate()),StringUtil.eString(queryBuilder.getHospitalId()),StringUtil.eString(queryBuilder.getReserveSource()),
						queryBuilder.getPagein(), pageout, authInfo);
			}
			catch(PNBClientException e){
				OutInfo=new ReserveGetHosListOutInfo("-1","预约订单获取医院集合信息");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息",e);
			}
			// Reached both when the service returned nothing and after a PNBClientException, so
			// the exception's own OutInfo is replaced by the "参数错误" result before returning.
			if(hospitallistall==null){
				OutInfo=new ReserveGetHosListOutInfo("-1","参数错误");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"通过参数queryBuilder：【" +JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医院集合信息为空");
				return OutInfo;
			}
			List<HashMap<String,Object>> list=hospitallistall.getList();
			if(list==null||list.size()<=0)
			{
				// This result is not returned; execution continues, and a null list then throws at
				// list.size(), so the caller gets the generic exception result from the outer
				// catch instead.
				OutInfo=new ReserveGetHosListOutInfo("-1","无数据无数据");
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息为空");
			}	
			// One HospitalListInfo per row, in the same order as the service list.
			HospitalListInfo[] info=new HospitalListInfo[list.size()];
			for(int i=0;i<list.size();i++){
				HospitalListInfo temp=this.getHospitalListInfo(list.get(i));
				info[i]=temp;
			}
			// The page info comes from hospitallistall, not from the local pageout passed into the
			// call.
			OutInfo=new ReserveGetHosListOutInfo(ConstantUtil.code00, "查询成功", info, hospitallistall.getPageout());
			return OutInfo;
		} catch (Exception e) {
			OutInfo = new ReserveGetHosListOutInfo("-1", "获取医院信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【ReserveGetHospitalList】方法异常", e);
		}
		return OutInfo;
	}
	
	/**
	 * Maps one service row to a HospitalListInfo; any missing key becomes an empty string, so no
	 * field is null. Only order_extinfo is parsed further, as XML limit rules.
	 */
	private HospitalListInfo getHospitalListInfo(HashMap hashMap) throws Exception {
		HospitalListInfo hospitalListInfo = null;
		List<OrderExtInfo> orderextinfolist = new ArrayList<OrderExtInfo>();
		String hospitalid = hashMap.get("hospital_id") == null ? "" : hashMap.get("hospital_id").toString();
		String inputcode = hashMap.get("input_code") == null ? "" : hashMap.get("input_code").toString();
		String hospitalname = hashMap.get("hospital_name") == null ? "" : hashMap.get("hospital_name").toString();
		String hospitallevel = hashMap.get("hospital_level") == null ? "" : hashMap.get("hospital_level").toString();
		String hospitallevelname = hashMap.get("level_des") == null ? "" : hashMap.get("level_des").toString();
		String hospitalsmallpicurl = hashMap.get("hospital_smallpicurl") == null ? "" : hashMap.get("hospital_smallpicurl").toString();
		String hospitalmiddlepicurl = hashMap.get("hospital_middlepicurl") == null ? "" : hashMap.get("hospital_middlepicurl").toString();
		String hospitalbigpicurl = hashMap.get("hospital_bigpicurl") == null ? "" : hashMap.get("hospital_bigpicurl").toString();
		String hospitaladdr = hashMap.get("hospital_addr") == null ? "" : hashMap.get("hospital_addr").toString();
		String hospitaldes = hashMap.get("hospital_des") == null ? "" : hashMap.get("hospital_des").toString();
		String zipcode = hashMap.get("zip_code") == null ? "" : hashMap.get("zip_code").toString();
		String provcode = hashMap.get("prov_code") == null ? "" : hashMap.get("prov_code").toString();
		String provname = hashMap.get("provname") == null ? "" : hashMap.get("provname").toString();
		String citycode = hashMap.get("city_code") == null ? "" : hashMap.get("city_code").toString();
		String cityname = hashMap.get("cityname") == null ? "" : hashMap.get("cityname").toString();
		String phone = hashMap.get("phone") == null ? "" : hashMap.get("phone").toString();
		String website = hashMap.get("website") == null ? "" : hashMap.get("website").toString();
		String ordernum = hashMap.get("ordernum") == null ? "" : hashMap.get("ordernum").toString();
		String createtime = hashMap.get("createtime") == null ? "" : hashMap.get("createtime").toString();
		String lastmodify = hashMap.get("lastmodify") == null ? "" : hashMap.get("lastmodify").toString();
		String orderextinfo = hashMap.get("order_extinfo") == null ? "" : hashMap.get("order_extinfo").toString();
		//解析XML到列表
		if(!"".equals(orderextinfo) && orderextinfo != null){
			XMLParser xmlParser = new XMLParser();			
			List<HospitalLimitRule> hospitalLimitRule = xmlParser.toXML(orderextinfo);
			for(HospitalLimitRule hlrule : hospitalLimitRule){
				OrderExtInfo orderext = new OrderExtInfo(hlrule.getFieldCode(),hlrule.getFieldName(),hlrule.getFieldType(),hlrule.getFieldFormat());
				orderextinfolist.add(orderext);
			}
		}
		hospitalListInfo = new HospitalListInfo(hospitalid, inputcode, hospitalname, hospitallevel, hospitallevelname, hospitalsmallpicurl, hospitalmiddlepicurl, hospitalbigpicurl, hospitaladdr, hospitaldes, zipcode, provcode, provname, citycode, cityname, phone, website, orderextinfolist, ordernum, createtime, lastmodify);
		return hospitalListInfo;
	}
	

	/**
	 * Check-in flow: validate isPay, find the internal reserve implementation, map the time
	 * interval to its HIS value, report to HIS unless disabled by config, then update the order
	 * status locally.
	 */
	@Override
	public OrderCheckInReturnInfo SetOrderCheckIn(AuthInfo authInfo,OrdeCheckInInfo orderCheckIn) {
		String orderId=orderCheckIn.getOrderId();
		// isPay must be "1" or "2"; payment code, HIS operator and pay source are required only
		// when isPay is "1".
		if(StringUtil.isEmpty(orderCheckIn.getIsPay())==true)
			return new OrderCheckInReturnInfo("-1", "isPay为空");
		else if(!"1".equals(orderCheckIn.getIsPay())&&!"2".equals(orderCheckIn.getIsPay()))
			return new OrderCheckInReturnInfo("-1", "isPay:[" +orderCheckIn.getIsPay()+"]传值有误");
		else if("1".equals(orderCheckIn.getIsPay())){
			if(StringUtil.isEmpty(orderCheckIn.getPaymentCode())==true)
				return  new OrderCheckInReturnInfo("-1", "PaymentCode(支付类型)为空！");
			else if(StringUtil.isEmpty(orderCheckIn.getHisOper())==true)
				return new OrderCheckInReturnInfo("-1", "hisoper(his操作员)为空！");
			else if(StringUtil.isEmpty(orderCheckIn.getPaysource())==true)
				return new OrderCheckInReturnInfo("-1", "Paysource(支付渠道)为空！");
		}
		
		OrderCheckInReturnInfo orderCheckInReturnInfo =null;
		try
		{
			//获取预约挂号接口实现类
			IReserveInternal reserveInternal=InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,"SetOrderCheckIn");
			if(reserveInternal==null){
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "执行取号方法SetOrderCheckIn时，未查找到预约挂号接口IReserveInternal实现类");
				return new OrderCheckInReturnInfo("-1","未查找到预约挂号接口IReserveInternal实现类！"); 
			}
			
			String MethodsName="SetOrderCheckIn";
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			// The extension-method setting picks which procedure name the connection info uses;
			// "1" selects the SP_ variant.
			InterHisPubConInfo coninfo=new InterHisPubConInfo(("1".equals(is_used_extmethod)?"SP_SetOrderCheckIn_JAVA":"SetOrderCheckInComp_JAVA"),authInfo.getPlatformId(),2, MethodsName);
			
			//取号时间转码
			String hisTimeInterval=PublicDao.getVauleMappingNew("Timeinterval_ToHis", orderCheckIn.getTimeInterval(),false);
			// The request object is changed in place, so later steps see the HIS-side time
			// interval value.
			orderCheckIn.setTimeInterval(hisTimeInterval);
			//医院订单取号报道
			String SetOrderCheckInFlag=(String)VerifyHelp.getReserveConfig().get("SetOrderCheckInFlag");
			// Reporting to HIS happens unless the flag is exactly "false" (any case); a missing
			// flag still reports.
			if(!"false".equalsIgnoreCase(SetOrderCheckInFlag))
			{
				// Runs before SetDBOrderCheckIn, so it takes effect even when the HIS call later
				// fails.
				setHisOrderToIn(orderCheckIn.getOrderId(), orderCheckIn, 4);
				orderCheckInReturnInfo=reserveInternal.SetDBOrderCheckIn(orderCheckIn, coninfo);
				if(orderCheckInReturnInfo==null)
				{
					// A null result from the check-in call is reported as a failed ticket pickup,
					// not as an exception.
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",执行向his报道接口SetDBOrderCheckIn,未得到对应的信息！");
					return new OrderCheckInReturnInfo("-1","取票失败！");
				}			
				//预约订单取号失败
				if(!"1".equals(orderCheckInReturnInfo.getRc()))
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+"执行订单号"+orderCheckIn.getOrderId()+",报道返回结果："+ orderCheckInReturnInfo.getErrormsg());
					return new OrderCheckInReturnInfo("-1",orderCheckInReturnInfo.getErrormsg());
				}
				if(ReadLogConfigHelper.getPrintln())
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+"订单号"+orderCheckIn.getOrderId()+",报到执行返回结果："+JSONParser.fromObject(orderCheckInReturnInfo));
			}
			else
				orderCheckInReturnInfo=new OrderCheckInReturnInfo("1", "取票成功");
			//更新订单状态
			String  ispay= String.valueOf(orderCheckIn.getIsPay());
			// Paid check-ins update the payment status and add a cash money record for the amount;
			// all other orders only get a plain status update.
			if(!StringUtil.isEmpty(ispay)&&"1".equals(ispay))
			{
				//更新支付订单状态
				ReserveQzjDao.Instatnce().upPayOrderStatue(orderCheckIn);
				//添加付款记录
				//支付类型为1时，说明为支付完成，其他为未支付。
				
				MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId,String.valueOf(orderCheckIn.getAmount()),"cash", "S1",orderCheckIn.getPaysource(),"",orderCheckIn.getHisOper(),authInfo);
			}
			else{
				ReserveQzjDao.Instatnce().updateOrderStatue(orderId);
			}
			return orderCheckInReturnInfo;
		}
		catch(Exception e)
		{
			// Any exception, including one from the status update after a successful HIS report,
			// is returned as a failed ticket pickup.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), " 订单号["+orderCheckIn.getOrderId()+"],报到失败", e);
			return new OrderCheckInReturnInfo("-1","取票失败！");
		}
	}
	
}
