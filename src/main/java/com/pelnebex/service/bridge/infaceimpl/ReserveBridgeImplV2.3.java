package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.OrderService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.HashMap;
import java.util.Map;
import pnbclient.util.JSONParser;

public class ReserveBridgeImplV2 implements IReserveBridge{
	
	/**
	 * 确认订单支付(挂号提交支付)
	 *
	 * 校验订单，写入交易信息，调用HIS确认挂号并回写结果
	 * @param authInfo 认证信息
	 * @param queryBuilder 确认支付入参
	 * @return
	 */
	@Override
	public ReturnConfirmInfo ConfirmOrderPay(AuthInfo authInfo, ConfirmPayInnerInfo queryBuilder) {
		//获取ConfirmPayInnerInfo参数的ComfirmPayInInfo
		ComfirmPayInInfo payininfo = getComfirmPayInInfo(authInfo, queryBuilder);
		String payType = payininfo.getPayType();//支付方式
		TransMasterInfo transMasterInfo = null;
		String tranProcess = null;
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		ReturnConfirmInfo conform = null;
		String orderId = queryBuilder.getOrderId();
		try {
			//支付时间格式校验
			try {
				ReserveDateUtil.getTimeStamp(payininfo.getPayDate(), "yyyy-MM-dd HH:mm:ss");
			}catch(Exception e) {
				return new ReturnConfirmInfo("-1", "支付时间["+payininfo.getPayDate()+"]格式不正确,正确格式为yyyy-MM-dd HH:mm:ss!");
			}
			HashMap<String, Object> hashmap = ReserveDptDao.Instatnce().getOrderMsg(orderId);
			if(null==hashmap || hashmap.size()<=0){//获取订单信息为空
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"通过订单ID："+"【"+orderId+"】"+",得到的订单信息为空");
				return new ReturnConfirmInfo("-1","订单信息不存在!");
			}
			int lockflag = Integer.parseInt(String.valueOf(hashmap.get("lock_flag")));//预约锁定标志
			int reservestatus = Integer.parseInt(String.valueOf(hashmap.get("reserve_status")));//预约状态（1：预约挂号 2:预约成功 -1:退号）
			if(reservestatus==2) { //订单状态已为预约成功，重复提交
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：["+orderId+"],状态为预约成功，重复提交！");
				return new ReturnConfirmInfo("-1","无法重复提交已成功的订单！");
			}
			if(!(lockflag==1 && reservestatus==1)) {//订单超时失效
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：["+orderId+"],订单超时！");
				return new ReturnConfirmInfo("-1","订单超时！");
			}
			String patientid = String.valueOf(hashmap.get("patientid"));//就诊人Id（挂号Id）
			String hospital_id = String.valueOf(hashmap.get("hospital_id"));//医院Id
			
//			-----------------------------------------------
//			第二步 获取账户信息
//			-----------------------------------------------
			//获取渠道银行配置信息
			BankTransactionOutInfo bankInfo = tool.getBankTransactionOutInfo(payininfo, authInfo.getSource(),hospital_id, "4", authInfo);
			if(bankInfo==null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】,获取渠道银行模拟信息失败！");
				return new ReturnConfirmInfo("-1","订单ID：【"+orderId+"】,获取渠道银行模拟信息失败！");
			}
			double d_amount = Double.parseDouble(payininfo.getPayMoney());
			payininfo.setBankInfo(bankInfo);
			
//			-----------------------------------------------
//			第三步 生成账户
//			-----------------------------------------------
			String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
			String PowerPayChannel = "";
			if(!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version)) {//新版本HIS后台配置获取PowerPayCode
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(bankInfo.getMerchantNum(), payininfo.getPayCode(), payininfo.getPositionCode(), authInfo.getSource(), "");
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,authInfo.getPlatformId());
				if(payobj==null || payobj.length==0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
					return new ReturnConfirmInfo("-1","预约挂号提交订单失败，获取支付渠道CODE为空！");
				}
				String payrc = String.valueOf(payobj[1]);
				if(!(ConstantUtil.HISRETURNFLAG.equals(payrc))){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号提交订单获取支付渠道CODE，执行存储返回失败：msg="+payobj[2]);
					return new ReturnConfirmInfo("-1","预约挂号提交订单获取支付渠道CODE失败,请稍后再试！");
				}
				
				PowerPayChannel = String.valueOf(payobj[0]);
				if(StringUtil.isEmpty(PowerPayChannel)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel="+PowerPayChannel);
					return new ReturnConfirmInfo("-1","预约挂号提交订单获取支付渠道CODE为空,请稍后再试！");
				}
				payininfo.setPowerPayChannel(PowerPayChannel);
			}
			//生成交易信息
			transMasterInfo = tool.getTransMasterInfo("1", (String)hashmap.get("pin_key"), (String)hashmap.get("reserve_source"), payininfo, hashmap, authInfo, orderId, bankInfo.getMerchantNum(),PowerPayChannel);
			tranProcess = "检查预约支付信息成功";
			transMasterInfo.TranProcess=tranProcess;
			transMasterInfo.Amount=d_amount;
			transMasterInfo.PAYAMOUNT=d_amount;
			transMasterInfo.HisOpernum=bankInfo.getCashierNum();
			//开始写交易信息到YYJS_MASTERRECORD表中
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo, authInfo.getPlatformId());
			if(!b) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,预约挂号插入YYJS_MASTERRECORD表失败,transMasterInfo实体内容："+JSONParser.fromObject(transMasterInfo));
				return new ReturnConfirmInfo("-1","写入交易主表信息失败！");
			}
			bankInfo.setTranID(transMasterInfo.TranID);

			//2,写入到PNB结算相关的表中bus_pay_inmaster(中心支付表)
			boolean issucess=YYJSDao.getInstance().save(transMasterInfo,hospital_id, bankInfo, authInfo);
			if(!issucess) {
				transMasterInfo.TranState="-1";
				transMasterInfo.IsUA="1";
				tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				conform=new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】预约挂号插入bus_pay_inmaster表失败！");
				return conform;
			}
			
			String payDate = ""; //支付时间
			String jzxx = "";//就诊信息
			String flag="";
			
			//用于支付接口-HIS调用入参时
			try {
				payDate = payininfo.getPayDate();
				jzxx = (String) hashmap.get("jzxx");
				Map extMap = null;
				String extMapStr = payininfo.getExtMap();
				if(!StringUtil.isEmpty(extMapStr)) {
					try {
						extMap = (Map) JSONParser.toObject(extMapStr, Map.class);
					}catch(Exception e) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
					}
				}
				if(extMap==null)extMap = new HashMap<String, Object>();
				
				extMap.putAll(hashmap);
				payininfo.setExtMap(JSONParser.fromObject(extMap));
				//列表查询数据
				ReserveOrderInfo reserveOrderInfo = tool.getReserveOrderInfo(hashmap);
				payininfo.setReserveOrderInfo(reserveOrderInfo);
				payininfo.setHospitalId(String.valueOf(hashmap.get("hospital_id")));
				flag = OrderService.getConfirmPayFlag();//是否执行HIS预约挂号确认接口:true，意味着执行；false，意味着不执行
			}catch(Exception e) {
				transMasterInfo.TranState="-1";
				transMasterInfo.IsUA="1";
				tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				conform=new ReturnConfirmInfo("-1", "预约挂号失败");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						"订单ID：【"+orderId+"】，执行registerConfirmOrder()方式失败,操作平台数据异常！",e);
				return conform;
			}
			//执行支付确认-必传
			ReturnComfirmPayInfo returncomfirmpayinfo = null;
			if("true".equalsIgnoreCase(flag)) {
				//方法配置标识为1时调用SP_ConfirmPayOrder_JAVA，否则调用ConfirmPayOrderComp_JAVA
				String MethodsName = "SyncConfirmPayOrder";
				String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
				IReserveInternal reserveInternal = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName, "SyncConfirmPayOrder");
				if(reserveInternal==null) {//此处若实现类不存在，则直接返回结果
					transMasterInfo.TranState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，预约挂号接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】，执行预约挂号执行his方法"+MethodsName+"时，未查找到预约挂号接口IReserveBridge实现类！");
					return new ReturnConfirmInfo("-1", "未查找到预约挂号接口IReserveBridge实现类！");
				}
				ReserveRegManager.setHisOrderToIn(orderId, payininfo, 3);
				//修改支付标志
				payininfo.setIsPay(PublicDao.getVauleMappingNew("isPay", payininfo.getIsPay(), false));
				//修改支付方式
				payininfo.setPayType(PublicDao.getVauleMappingNew("PAY_WAY", payininfo.getPayType(), false));
				//组装公共入参对象
				InterHisPubConInfo coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"SP_ConfirmPayOrder_JAVA":"ConfirmPayOrderComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
				try {
					returncomfirmpayinfo = reserveInternal.SyncConfirmPayOrder(payininfo,coninfo);
				}catch(Exception e) {
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！";
					conform=new ReturnConfirmInfo(ConstantUtil.EXECTION, "预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"订单ID：【"+orderId+"】,执行HIS预约确认异常,调用HIS接口异常！",e);
					return conform;
				}
				
				if("-2".equals(returncomfirmpayinfo.getRc())) { //his返回对象为空-疑为单边
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform=new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口返回结果为空！");
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,执行预约确认时得到的HIS返回对象为空！");
					return conform;
				}else if("执行错误".equals(returncomfirmpayinfo.getErrormsg())) { //his执行错误-疑为单边
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.IsUA="1";
					tranProcess+="-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
					conform=new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口执行错误！");
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,执行预约确认时执行错误！");
					return conform;
				}
				
				String rc = returncomfirmpayinfo.getRc();
				if(!"1".equals(rc)) { //HIS确认挂号失败
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】,HIS确认挂号失败,HIS返回错误信息,"+returncomfirmpayinfo.getErrormsg());
					String errmsg=returncomfirmpayinfo.getErrormsg();
					if(StringUtil.isEmpty(errmsg)) {
						errmsg="预约挂号失败!!!";
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID：【"+orderId+"】，HIS确认挂号失败,HIS返回错误信息为空");
					}
					tranProcess+="-银行交易成功，HIS确认挂号失败-HIS返回信息-"+errmsg+"-渠道进行自动退款";
					transMasterInfo.TranState="-1";
					transMasterInfo.HisState="-1";
					transMasterInfo.BankState="1";
					transMasterInfo.IsUA="1";
					transMasterInfo.RetCode="-1";
					transMasterInfo.RetMsg="HIS确认挂号失败。HIS返回信息为："+errmsg;
					return new ReturnConfirmInfo(rc, errmsg);
				}
			}else {
				//此处直接返回成功
				returncomfirmpayinfo = new ReturnComfirmPayInfo("1", "此处不执行HIS确认接口,返回成功!");
			}
			
			tranProcess+="-银行交易成功，HIS预约确认挂号成功-HIS返回信息-"+returncomfirmpayinfo.getErrormsg();

			//HIS挂号成功
			transMasterInfo.TranState="1";
			transMasterInfo.HisState="1";
			transMasterInfo.BankState="1";
			transMasterInfo.IsUA="0";
			transMasterInfo.RetCode="1";
			transMasterInfo.RetMsg="执行his预约确认挂号成功！";
			transMasterInfo.RcptNum=returncomfirmpayinfo.getSeqNo();

			//执行预约后期操作
			try {
				//设置预约状态为成功-2，预约订单支付类型
				tool.SetPayOrderStatus(orderId, 2, payType, payDate, authInfo, returncomfirmpayinfo);
			}catch(Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						"订单号【"+orderId+"】,预约挂号提交订单调用his确认订单成功,回写平台订单异常",e);
			}
			try {
				//就诊信息扩展信息处理，HIS返回信息
				tool.getJZXXExt(jzxx, returncomfirmpayinfo, authInfo);//就诊信息扩展
				//2.设置预约平台表yyjs_yyghmoney_record中的数据
				tool.addYyghMoneyRecord(orderId, payininfo.getPayMoney(), bankInfo.getMerchantNum(), "S1", payininfo.getReserveSource(), bankInfo.getTermId(), bankInfo.getCashierNum(),authInfo);
			}catch(Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						"订单号【"+orderId+"】,预约挂号提交订单调用his确认订单成功,平台添加YyghMoneyRecord异常",e);
			}
			
			/**----支付宝和微信平台支付功能-**/
			boolean checkpay = VerifyHelp.CheckSourcePay(authInfo, new SourceOutInfo());
			if(!checkpay) {
				if("7".equals(payType)) {//微信,此方法执行异常不影响后期业务
					try {
						WeChatOrderInfo wechat = getWeChatOrderInfo(payininfo.getHospitalId(),authInfo.getSource(),payininfo.getOrderId(),payininfo.getPayNumber(),payininfo.getReserveOrderInfo().getMedicalRecord(),payininfo.getPayMoney(),bankInfo.getMerchantNum());
						YYJSDao.getInstance().addWeChatOrder(wechat);
					}catch(Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								"订单号【"+orderId+"】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加微信订单表时异常",e);
					}
				}else if("8".equals(payType)) {//支付宝,此方法执行异常不影响后期业务
					try {
						AlipayOrderInfo alipay = getAlipayOrderInfo(payininfo.getHospitalId(),authInfo.getSource(),payininfo.getOrderId(),payininfo.getPayNumber(),payininfo.getReserveOrderInfo().getMedicalRecord(),payininfo.getPayMoney(),bankInfo.getMerchantNum());
						YYJSDao.getInstance().addAlipayOrder(alipay);
					}catch(Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								"订单号【"+orderId+"】,预约挂号提交订单【ConfirmPayOrder】调用his确认订单成功,平台添加支付宝订单表时异常",e);
					}
				}
			}
			//挂号成功
			ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(returncomfirmpayinfo.getSeqNo(), returncomfirmpayinfo.getSerialNo(), returncomfirmpayinfo.getExt1(), returncomfirmpayinfo.getAddress(), returncomfirmpayinfo.getLimiteenddate(), returncomfirmpayinfo.getJzsj(),"","");
			conform= new ReturnConfirmInfo("1","确认支付订单成功！",innerinfo,"");
			
		}catch(Exception e) {
			if(transMasterInfo!=null) {
				transMasterInfo.TranState="-1";
				transMasterInfo.BankState="1";
				transMasterInfo.IsUA="1";
				transMasterInfo.TranProcess="--异常，确认挂号失败。疑为单边";
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			return new ReturnConfirmInfo("-1", "支付确认订单失败！");
		}finally {
			if(transMasterInfo!=null) {
				transMasterInfo.TranProcess=tranProcess;
				try {
					MedicalReserveManagerTool.YYJS_TranMasterRecord_Update(transMasterInfo);
				}catch(Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【YYJS_TranMasterRecord_Update】异常", e);
				}
			}
		}
		return conform;
	}
	
}
