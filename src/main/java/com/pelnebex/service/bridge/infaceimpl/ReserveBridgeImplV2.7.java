package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.Map;
import pnbclient.util.JSONParser;

public class ReserveBridgeImplV2 implements IReserveBridge{

	
	// Check-in with payment: validates the payment data, sends the order to the HIS layer
	// through the internal reserve interface, and then updates the local order status.
	@SuppressWarnings("unchecked")
	@Override
	public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(AuthInfo authInfo,OrdeCheckInInfo orderCheckIn) {
 
		// The order id is captured here because the request object is changed further down. The
		// local order updates at the end use this value.
		String orderId = orderCheckIn.getOrderId();
		if(orderId==null||"".equals(orderId)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "传入的订单ID为空");
			return new OrderCheckInReturnInfo("-1","订单ID为空！");
		}
		if(orderCheckIn.getIsPay()==null||"".equals(orderCheckIn.getIsPay())){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "传入的ispay为空");
			return new OrderCheckInReturnInfo("-1","ispay为空！");
		}
		String MethodsName = "SetOrderCheckInContainPayMsg";
		String merchantNum = "";
		String termId = "";
		String hisoper = orderCheckIn.getHisOper();
		double amount = 0.0;
		// Extra payment checks run only when the order is paid at check-in and the payment code is
		// not 1, 2 or 9. Unpaid check-ins and those three codes skip straight to the HIS call.
		if("1".equals(orderCheckIn.getIsPay())&&(!"1".equals(orderCheckIn.getPaymentCode())&&!"2".equals(orderCheckIn.getPaymentCode())&&!"9".equals(orderCheckIn.getPaymentCode()))){
			if(StringUtil.isEmpty(orderCheckIn.getPaymentCode())) {
				return new OrderCheckInReturnInfo("-1", "PaymentCode(支付类型)为空！");
			}
			if(StringUtil.isEmpty(orderCheckIn.getPaysource())) {
				return new OrderCheckInReturnInfo("-1", "Paysource(支付渠道)为空！");
			}
			// Of the codes listed here, only code 10 can reach this branch. Its amount comes from
			// the request field; any other code takes its amount from the extMap JSON.
			if(orderCheckIn.getPaymentCode().equals("1")||orderCheckIn.getPaymentCode().equals("2")||orderCheckIn.getPaymentCode().equals("9")||orderCheckIn.getPaymentCode().equals("10")){
				amount = orderCheckIn.getAmount();
				if(StringUtil.isEmpty(amount)) {
					return new OrderCheckInReturnInfo("-1", "金额为空！");
				}else {
					orderCheckIn.setAmount(amount);
				}
			}else{
				// The whole extMap JSON is lowercased before parsing, so keys and values are
				// lowercase. The lookups below must use lowercase keys such as "merchantnum" and
				// "termid".
				Map<String,Object> bankinfomap = (Map<String, Object>) JSONParser.toObject(orderCheckIn.getExtMap().toLowerCase(), Map.class);
				// A missing key here gives the text "null", not an empty string. That text is then
				// written into the payment record.
				merchantNum = String.valueOf(bankinfomap.get("merchantnum"));
				termId = String.valueOf(bankinfomap.get("termid"));
				if(StringUtil.isEmpty(bankinfomap.get("amount"))) {
					return new OrderCheckInReturnInfo("-1", "金额为空！");
				}else {
					// If the amount text in extMap is not a number, this throws. The catch block
					// turns that into the generic failure "取票失败！".
					orderCheckIn.setAmount(Double.parseDouble(bankinfomap.get("amount").toString()));
				}
			}
		}
		OrderCheckInReturnInfo orderCheckInReturnInfo =null;
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,MethodsName);
			if (reserveRegManagerExt == null) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "执行取号方法SetOrderCheckInContainPayMsg时，未查找到预约挂号接口IReserveInternal实现类！");
				return new OrderCheckInReturnInfo("-1","未查找到预约挂号接口IReserveInternal实现类！");
			}
			// The numeric code must be parsed before line 82 replaces it with the HIS value,
			// because the switch selects by the caller's code. A non-numeric code throws and ends
			// in the generic failure.
			int paymentCode = Integer.parseInt(orderCheckIn.getPaymentCode());  
			// 时段转换
			String hisTimeInterval = PublicDao.getVauleMappingNew("Timeinterval_ToHis",orderCheckIn.getTimeInterval(),false);
			orderCheckIn.setTimeInterval(hisTimeInterval);
			// 支付类型转换
			String hispayType = PublicDao.getVauleMappingNew("PayMode", orderCheckIn.getPaymentCode(), false);
			orderCheckIn.setPaymentCode(hispayType);
			// This runs after both mappings above, so it receives the HIS-side time interval and
			// payment type.
			ReserveBridgeImplV2.setHisOrderToIn(orderCheckIn.getOrderId(),orderCheckIn,4);
			
			// When this config value is "1", each case below picks the "SP_" procedure name. Any
			// other value, including null, picks the "Comp" name.
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
			InterHisPubConInfo coninfo =null;
			//不同支付类型获取的配置项
			switch (paymentCode) {
			case 1: // 现金
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByCash_JAVA":"SP_SetOrderCheckInContainPayMsgByCashComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 2: // 医保卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgMedicalCard_JAVA":"SetOrderCheckInByMedicalCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 3: // 银行卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByBankCardPay_JAVA":"SetOrderCheckInByBankCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 4: // 转账
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByTransfer_JAVA":"SetOrderCheckInByTransferComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 5: // 微信扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByWeChatScanCode_JAVA":"SetOrderCheckInByWeChatScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 6: // 微信条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByWeChatBarCode_JAVA":"SetOrderCheckInByWeChatBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 7: // 支付宝扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByAlipayScanCode_JAVA":"SetOrderCheckInByAlipayScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 8: // 支付宝条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByAlipayBarCode_JAVA":"SetOrderCheckInByAlipayBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 9: // 第三方
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByThirdParty_JAVA":"SetOrderCheckInByThirdPartyComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 10: // YBK
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByYBK_JAVA":"SetOrderCheckInByYBKComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 11: // 龙支付
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByLongPay_JAVA":"SetOrderCheckInByLongPayComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 12: // QuickPass
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByQuickPass_JAVA":"SetOrderCheckInContainPayMsgByQuickPassComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 13: // 军人卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByArmyCard_JAVA":"SetOrderCheckInContainPayMsgByArmyCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 14: // 医保账号
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareAccount_JAVA":"SetOrderCheckInContainPayMsgByMedcareAccountComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 15: // 融E联
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByRongELian_JAVA":"SetOrderCheckInContainPayMsgByRongELianComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 19: // SamsPay
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgBySamsPay_JAVA":"SetOrderCheckInBySamsPayComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			// Codes from 102 upward combine a medical insurance card with a second payment
			// channel. The second channel matches the single-channel case of the same suffix, for
			// example 1011 with 11.
			case 102: // 医保卡+医疗卡
					coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndMedicalCard_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndMedicalCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 103: // 医保卡+银行卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndBankCard_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndBankCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 104: // 医保卡+转账
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndTransfer_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndTransferComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 105: // 医保卡+微信扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndWeChatScanCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndWeChatScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 106: // 医保卡+微信条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndWeChatBarCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndWeChatBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 107: // 医保卡+支付宝扫码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndAlipayScanCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndAlipayScanCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 108: // 医保卡+支付宝条码
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndAlipayBarCode_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndAlipayBarCodeComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 109: // 医保卡+第三方
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndThirdParty_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndThirdPartyComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1011: // 医保卡+龙支付
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndLongPay_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndLongPayComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1012: // 医保卡+QuickPass
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndQuickPass_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndQuickPassComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1013: // 医保卡+军人卡
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndArmyCard_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndArmyCardComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1014: // 医保卡+医保账号
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndMedcareAccount_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndMedcareAccountComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			case 1015: // 医保卡+融E联
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod))?"SP_SetOrderCheckInContainPayMsgByMedcareCardAndRongELian_JAVA":"SetOrderCheckInContainPayMsgByMedcareCardAndRongELianComp_JAVA",authInfo.getPlatformId(), 2,MethodsName);
				break;
			default:
				break;
			}	
			
			// This is the only call that reaches HIS. Everything before it only validates or
			// converts the request.
			orderCheckInReturnInfo=reserveRegManagerExt.SetDBOrderCheckInContainPayMsg(orderCheckIn, coninfo);
			
			if (orderCheckInReturnInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",执行向his报道接口SetOrderCheckInContainPayMsg,未得到对应的信息！");
				return new OrderCheckInReturnInfo("-1","取票失败！");
			}else{
				// Only an rc of "1" counts as success. Any other rc returns HIS's own error text
				// with rc "-1", and no local update is made.
				if(!"1".equals(orderCheckInReturnInfo.getRc())) {   //执行报道失败，直接返回失败信息
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",报道返回结果："+orderCheckInReturnInfo.getErrormsg());
					return new OrderCheckInReturnInfo("-1",orderCheckInReturnInfo.getErrormsg() );
				}
				// The full HIS response is logged only when println logging is switched on.
				if(ReadLogConfigHelper.getPrintln()) {
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",报到执行返回结果："+JSONParser.fromObject(orderCheckInReturnInfo));
				}
			}
			int result = 0;
			if("1".equals(orderCheckIn.getIsPay())) {   //预约挂号的同时支付，需修改预约挂号订单的支付状态，并且需要添加缴费记录
				// The id read at entry is put back, so the status update and payment record are
				// keyed on the local order. This holds even if the object's id was changed after
				// line 30.
				orderCheckIn.setOrderId(orderId);
				result = ReserveQzjDao.Instatnce().upPayOrderStatue(orderCheckIn);
				// The amount written here is the one stored on the request during validation. It
				// is 0.0 when no amount was set. Merchant number and terminal id stay empty unless
				// they came from extMap.
				MedicalReserveManagerTool.Instance().addYyghMoneyRecord(orderId,String.valueOf(orderCheckIn.getAmount()), merchantNum, "S1", orderCheckIn.getPaysource(), termId, hisoper,authInfo);
			}else {  //预约挂号仅到院修改预约挂号订单状态
				result = ReserveQzjDao.Instatnce().updateOrderStatue(orderId);
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号"+orderCheckIn.getOrderId()+",报到失败", e);
			return new OrderCheckInReturnInfo("-1","取票失败！");
		}
		// On success the caller gets the HIS response object as returned, not a newly built one.
		return orderCheckInReturnInfo;
	}
}
