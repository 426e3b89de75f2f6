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
import com.pelnebex.internal.call.info.register.ReturnRegisterAddOrderOutInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.register.RegisterAddOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterAddOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import java.util.Date;
import java.util.HashMap;

import pnbclient.exception.PNBClientException;
import pnbclient.helper.DateHelper;
import pnbclient.util.JSONParser;

public class RegisterBridgeImpl implements IRegisterBridge{

	@Override
	public RegisterAddOrderOutInfo registerAddOrder(AuthInfo authInfo,
			RegisterAddOrderInInfo OrderInfo) {
		RegisterAddOrderOutInfo conOutInfo = null;
		BankTransactionOutInfo tranoutInfo = null;
		PubPaymentInfo pubpaymentinfo = null;
		String paymentcode = OrderInfo.getPubpaymentinfo().getPaytype();
		String tranProcess = null;
		TransMasterInfo info = null;
		try {
			String orderno = YYJSDao.getInstance().GetRecodeId(authInfo);
			OrderInfo.setOrderId(orderno);//新订单编号
			// The time interval is replaced with its HIS mapping before registerInfo is built.
			// Both the local record and the HIS request therefore carry the mapped value, not the
			// caller's original one.
			String timeInterval=PublicDao.getVauleMappingNew("Timeinterval_ToHis",OrderInfo.getTimeInterval(),false);
			OrderInfo.setTimeInterval(timeInterval);
			//本地生成门诊挂号记录
			RegisterNewOrderInInfo registerInfo = new RegisterNewOrderInInfo(OrderInfo.getOrderId(),OrderInfo.getPatientId(), OrderInfo.getHospitalId(), OrderInfo.getPatientName(),
					OrderInfo.getDoctorCode(), OrderInfo.getDoctorName(),OrderInfo.getDoctorTitle(), OrderInfo.getDeptCode(), OrderInfo.getDeptName(),
					OrderInfo.getSectionType(), OrderInfo.getTimeInterval(), OrderInfo.getRegisterFee(), OrderInfo.getClinicFee(),
					DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"), DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"),
					DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"),"2");
			
			RegisterDao registerdao = new RegisterDao();
			int exe = registerdao.addRegisterRecord(authInfo.getSource(), registerInfo);
			// A zero or negative row count means the local order was not stored. The flow stops
			// before any bank or master data is written.
			if(exe <= 0){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号创建订单,本地添加订单失败,患者ID:"+registerInfo.getPatientId());
				return new RegisterAddOrderOutInfo("-1", "加号失败！");
			}
			
			//下单参数
			pubpaymentinfo = OrderInfo.getPubpaymentinfo();
			String amount = pubpaymentinfo.getAmount();
			// A non-numeric or null amount throws here and is handled by the outer catch. At that
			// point info is still null, so no master record exists to update.
			double d_amount = Double.parseDouble(amount);
			String orderId = OrderInfo.getOrderId();//保存门诊挂号的id传送到his
			
			BankInternalImpl bankInternalImpl = new BankInternalImpl();
			tranoutInfo = bankInternalImpl.getBankTransactionOutInfo(authInfo,
					OrderInfo.getPubpaymentinfo(),authInfo.getSource(),
					OrderInfo.getHospitalId(), ConstantUtil.GH_TYPE,null,"","","","","","");
			
			// The merchant number from tranoutInfo is needed for the master record and the payment
			// orders, so the flow cannot continue without it.
			if(tranoutInfo == null ){//交易对应商户信息
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号失败,获取渠道交易对应模拟银行信息失败！");
				return new RegisterAddOrderOutInfo("-1","获取渠道交易对应商户信息失败！");
			}
		
			//生成master记录
			info = getTransMasterInfo("1",OrderInfo.getPubpaymentinfo().getPayId(),OrderInfo.getPatientId(),pubpaymentinfo.getPaytype(),pubpaymentinfo.getPaydate(),OrderInfo.getOrderId(),authInfo.getSource(),tranoutInfo.getMerchantNum(), authInfo);
			// The status fields of info are set on each exit path below, and the finally block
			// persists them. tranProcess is appended to step by step so the stored text records
			// how far the flow got. For example, a HIS failure yields
			// "加号检查参数成功-银行交易成功，HIS当天挂号加号失败-...".
			tranProcess = "加号检查参数成功";
			info.TranProcess = tranProcess;

			info.Amount = d_amount;
			info.PAYAMOUNT = d_amount;

			
			//master表记录交易信息
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());//生成master记录
			// If the master insert fails, the method returns before the bank detail and payment
			// records are written.
			if(!b){
				conOutInfo = new RegisterAddOrderOutInfo("-1", "写交易信息失败，当天挂号加号失败！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单ID：【"+orderId+"】当天挂号加号插入YYJS_MASTERRECORD表失败！");
				return conOutInfo;
			}
			//银行交易记录
			tranoutInfo.setTranID(info.TranID);
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, pubpaymentinfo.getPaytype(), tranoutInfo,authInfo.getPlatformId());
			//支付交易记录
			boolean issucess = YYJSDao.getInstance().save(info,OrderInfo.getHospitalId(), tranoutInfo,authInfo);
			// From here on, every failure sets TranState "-1" and IsUA "1". This marks a
			// transaction whose payment may have to be refunded by reconciliation.
			if(!issucess){
				//银行可以进行退费
				info.TranState ="-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				conOutInfo = new RegisterAddOrderOutInfo("-1","写支付交易信息失败，当天挂号加号失败！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单ID：【"+orderId+"】当天挂号加号插入bus_pay_inmaster表失败！");
				return conOutInfo;
			}
			
			//调用HIS接口
			IRegisterInternal iregisterinternal = null;
			HisRegisterInInfoExt hisinfo = null;
			HashMap<String, Object> map = null;
			HisRegisterConfirmInInfo hisconinfo = null;
			ReturnRegisterAddOrderOutInfo rconOutInfo=null;
			try {
				iregisterinternal = InterFaceHelp
						.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName,"registerAddOrder");
				if (iregisterinternal == null) {//判断接口类配置文件是否存在
					info.TranState ="-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，当天挂号加号接口配置实现类不存在！";
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new RegisterAddOrderOutInfo("-1", "请检查当天挂号加号接口配置实现类是否存在！");
				}
				//判断患者信息是否再医院平台存在,及从平台那边拉取患者信息
				SourceOutInfo	sourceoutinfo = new SourceOutInfo();
				// VerifyPatientMsg fills sourceoutinfo, and its code and message are passed to the
				// caller unchanged.
				boolean ver = VerifyHelp.VerifyPatientMsg(OrderInfo.getPatientId(),sourceoutinfo);
				if(!ver){//患者信息不存在
					//银行可以进行退费
					info.TranState ="-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					conOutInfo = new RegisterAddOrderOutInfo(sourceoutinfo.getCode(),sourceoutinfo.getErrormsg());
					LogUtil.CallOutParameterLog(authInfo.getPlatformId(), conOutInfo);
					return conOutInfo;
				}
				// 获得配置参数判断其是否是老系统,如果是老的系统,则调用老系统数据
				String is_old_system = VerifyHelp.getBusConfig("is_old_system");
				// "1" selects the old-system patient query. Any other value, including an unset
				// one, uses the current query.
				if(!StringUtil.isEmpty(is_old_system) && "1".equals(is_old_system)){
					map = PublicBaseBridgeDao.getInstance().getPatientMsgByIdOld(OrderInfo.getPatientId());
				}else{
					map = PublicBaseBridgeDao.getInstance().getPatientMsgById(OrderInfo.getPatientId());
				}
				// The patient map is required later for the ticket content, so an empty result
				// stops the flow before HIS is called.
				if(map == null || map.size() <= 0){
					//银行可以进行退费
					info.TranState ="-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者ID：【"+OrderInfo.getPatientId()+"】从平台取出的患者信息为空！执行别名PowerMopService_PublicBaseBridgeDao_getPatientMsgById_SQL。");
					return new RegisterAddOrderOutInfo("-1", "通过患者ID：【"+OrderInfo.getPatientId()+"】从平台取出的患者信息为空！");
				}
				//对his提供的参数赋值
				hisinfo = getHisRegisterInInfoByMapAdd(registerInfo,OrderInfo.getDoctorCategory(),orderId,OrderInfo.getHospitalId());
				String payMode = PublicDao.getVauleMappingNew("PAY_WAY",OrderInfo.getPubpaymentinfo().getPaytype(),false);
				hisconinfo = new HisRegisterConfirmInInfo(payMode,hisinfo,tranoutInfo);
				hisconinfo.setExtInfo(OrderInfo.getExtInfo());
			}catch(Exception e){
				//银行可以进行退费
				info.TranState ="-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				conOutInfo = new RegisterAddOrderOutInfo("-1","当天挂号加号失败");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】执行registerConfirmOrder()方式失败,操作平台数据异常！", e);
				return conOutInfo;
			}
			
			//挂号
			try{
				rconOutInfo = iregisterinternal.RegisterAddOrder(hisconinfo);
			} catch (Exception e) {
				info.TranState ="-1";//银行可以进行退费
				info.HisState ="-1";
				info.IsUA = "1";//回盘
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				conOutInfo = new RegisterAddOrderOutInfo(ConstantUtil.EXECTION,"当天挂号加号失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】执行当天挂号加号方式失败,调用HIS接口异常！", e);
				return conOutInfo;
			}
			if (rconOutInfo == null) {//判断返回结果
				info.TranState ="-1";//有可能要走退费，勾兑状态未知
				info.HisState ="-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，HIS当天挂号加号失败，返回对象为空-疑为单边！";
				conOutInfo = new RegisterAddOrderOutInfo(ConstantUtil.EXECTION,"当天挂号加号失败，调用HIS接口返回结果为空！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者ID：【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】提交订单时得到的HIS返回对象为空！");
				return conOutInfo;
			}
			String rc = rconOutInfo.getRc();
			// Only an rc of exactly "1" counts as success. Any other value, including empty, takes
			// the failure branch.
			if (!StringUtil.isEmpty(rc)&&"1".equals(rc)) {
				tranProcess += "-银行交易成功，HIS当天挂号加号成功-HIS返回信息-" + rconOutInfo.getErrormsg();
				info.TranState ="1";
				info.HisState ="1";
				info.BankState ="1";
				info.IsUA = "0";
				info.RetCode ="1";
				info.RetMsg = "执行his当天挂号加号成功！";
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】,HIS当天挂号加号成功");
				HisRegisterTiketInfo outInfo = rconOutInfo.getOutInfo();
				if(outInfo == null){
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】HIS当天挂号加号成功,HIS返回票据信息为空！");
					tranProcess += "-HIS返回票据信息为空！";
					// A placeholder ticket keeps outInfo non-null, so the response built at the
					// end can always read its fields. In that case PayFlowNO, TiketNo and SerialNo
					// on info stay unset.
					outInfo = new HisRegisterTiketInfo("暂无", "暂无", "暂无");
				}else{
					//写入his返回的订单信息并更新状态
					info.PayFlowNO = outInfo.getPayFlowNO();
					info.TiketNo =outInfo.getTiketNo();
					info.SerialNo = outInfo.getSerialNo();
				}
				hisinfo.setOrderNo(OrderInfo.getOrderId());
				//调用his成功,修改本地预约表加号状态
				try{
					// Status 2 is written only after HIS confirms. An empty or null result is
					// logged but does not fail the request.
					Object[] obj  = registerdao.updateRegisterStatueById(orderId, 2);
					if(obj == null || obj.length < 1){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号调用his成功-->更新本地订单"+orderId+"时失败！");
					}
					//写入票据信息
					ReturnRegisterConfirmOrderInfo returnInfo = new ReturnRegisterConfirmOrderInfo(rconOutInfo.getRc(), rconOutInfo.getErrormsg(), rconOutInfo.getExtInfo(), rconOutInfo.getOutInfo());
					String printContent = getRegisterTicket_new(authInfo, hisinfo, outInfo, returnInfo, OrderInfo.getPubpaymentinfo().getPaytype(), map, tranoutInfo);
					exe = registerdao.addReprintRecordExt("挂号票", OrderInfo.getOrderId(), printContent, authInfo.getSource(), OrderInfo.getPatientId());
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "警告：当天挂号加号插入票据表异常", e);
				}
				
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】平台写入票据表成功");
					
				// paymentcode was read at the start of the method. "7" adds a WeChat order row and
				// "8" an Alipay row. Failures are logged without changing the success result.
				if("7".equals(paymentcode)){//微信
					try{
						WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(OrderInfo.getHospitalId(), authInfo.getSource(), OrderInfo.getPubpaymentinfo().getOrderno(), 
								OrderInfo.getPubpaymentinfo().getPayId(), OrderInfo.getPatientId(), OrderInfo.getPubpaymentinfo().getAmount(), 
								tranoutInfo.getMerchantNum(), "当日挂号", "3");
					
						YYJSDao.getInstance().addWeChatOrder(wechat);
						
					}catch(Exception e){
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "订单号【"+orderId+"】,当天挂号加号调用his确认订单成功,平台添加微信订单表时异常", e);
					}
				}else if("8".equals(paymentcode)){//支付宝
					try{
						AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(OrderInfo.getHospitalId(), authInfo.getSource(), OrderInfo.getPubpaymentinfo().getOrderno(), 
								OrderInfo.getPubpaymentinfo().getPayId(), OrderInfo.getPatientId(), OrderInfo.getPubpaymentinfo().getAmount(), 
								tranoutInfo.getMerchantNum(), "当日挂号", "3");
					
						YYJSDao.getInstance().addAlipayOrder(alipay);
						
					}catch(Exception e){
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "订单号【"+orderId+"】,当天挂号加号调用his确认订单成功,平台添加支付宝订单表时异常", e);
					}
				}
				conOutInfo = new RegisterAddOrderOutInfo("1", "挂号成功",OrderInfo.getOrderId(),outInfo.getTiketNo(),outInfo.getSerialNo(),outInfo.getPayFlowNO(),JSONParser.fromObject(outInfo));
			} else {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】HIS当天挂号加号失败");
				String errmsg = rconOutInfo.getErrormsg();
				// An empty HIS message is replaced so that the caller and the master record always
				// get some error text.
				if(StringUtil.isEmpty(errmsg)){
					errmsg = "当天挂号加号失败!!!";
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】HIS当天挂号加号失败,HIS返回错误信息为空");
				}
				// Here HIS refused the registration and the bank side is marked successful
				// (BankState "1"). That combination, together with IsUA "1", leaves the refund to
				// reconciliation.
				tranProcess += "-银行交易成功，HIS当天挂号加号失败-HIS返回信息-" + errmsg+"-渠道进行自动退款";
				info.TranState ="-1";//有可能要走退费，勾兑状态未知
				info.HisState ="-1";
				info.BankState ="1";
				info.IsUA = "1";//回盘
				info.RetCode ="-1";
				info.RetMsg = "HIS当天挂号加号失败。HIS返回信息为："+errmsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "HIS当天挂号加号失败。HIS返回信息为："+errmsg);
				return new RegisterAddOrderOutInfo("-1", errmsg);
			}
		} catch (Exception e) {
			conOutInfo = new RegisterAddOrderOutInfo("-1", " 执行确认加号异常！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】执行当天挂号加号方法失败！", e);
			conOutInfo.setRc("-1");
			// A PNBClientException may carry a message worth passing on. Other exceptions get a
			// fixed text.
			if(e instanceof PNBClientException){
				conOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "当天挂号加号失败"));
			} else {
				conOutInfo.setErrormsg("当天挂号加号失败");
			}
		}
		finally {
			// Every path that got past building the master record passes through here, so the
			// state flags and the accumulated tranProcess text end up in the master table for
			// later reconciliation. When info is still null (order id, local record, bank lookup
			// or amount parsing failed), nothing has been written to the master table, so there is
			// nothing to update.
			if(info != null){
				//无论什么情况都要更新master表，关系后面勾兑
				info.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				} catch (Exception e) {
					// When a return inside the try has already run, its value was fixed before
					// this block ran. This assignment then changes only the value returned at the
					// end of the method, after a success or after the outer catch.
					conOutInfo = new RegisterAddOrderOutInfo("-1", " 执行确认加号异常！");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】当天挂号加号方式失败,更新master表时异常", e);
				}
			}
		}
		return conOutInfo;
	}

}
