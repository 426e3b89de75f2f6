/*
 * Carries out three medical-card operations, each one resolving a HIS implementation through
 * InterFaceHelp. ChargeMedicalCard takes a payment that the bank side has already accepted and
 * walks it through a fixed chain. It gets a batch number and parses the amount, loads bank
 * transaction details and, when configured, a pay channel code. It then builds a TransMasterInfo,
 * writes it and the payment tables, and credits the card through either the stored-value service
 * or HIS. The same TransMasterInfo is changed in place by every branch and written back once in
 * the finally block. MedicalCardChargeQuery fills gaps in HIS query rows from the local master
 * record, and MedicalCardWithdraw refunds each listed transaction row by row, collecting per-row
 * results and one receipt record.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.Authorization;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.PayRechargeInInfo;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.RequestData;
import com.pelnebex.common.info.ResponseData;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.SamsUtils;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.v1.IMedicalCardChargeInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardInInfo;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IMedicalCardChargeBridge;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardInInfo;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalTicketInfo;
import com.pelnebex.service.bridge.info.chargemedical.ChargeRecordQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryDetailOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawDetailInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutDetailInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardInInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.register.RefundOrderMsg;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import com.pelnebex.service.remote.impl.GeneralService;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import com.yuanqitech.des.AESUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

/**
 * 就诊卡充值接口
 */
public class MedicalCardChargeBridgeImplV1 implements IMedicalCardChargeBridge {
	/**
	 * 就诊卡充值
	 */
	@Override
	public ChargeMedicalCardOutInfo ChargeMedicalCard(AuthInfo authInfo,
			ChargeMedicalCardInInfo queryBuilder) {
		// These are declared before the try so the finally block can still reach info and the
		// accumulated tranProcess text on every return path.
		ChargeMedicalCardOutInfo outInfo = null;
		HisChargeMedicalCardOutInfo hisoutinfo = null;
		TransMasterInfo info = null;
		String tranProcess = null;
		// paymentcode keeps the caller's original pay type, because queryBuilder's Ext1 is
		// overwritten later. It is used for the PAY_WAY mapping and for choosing between the
		// WeChat and Alipay order tables after success.
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();
		String PatientId = queryBuilder.getPatientId();
		try {
			PubPaymentInfo payinfo = queryBuilder.getPubpaymentinfo();
			// The channel source is copied into the payment's order number before the payment
			// object is handed to the bank lookup and the record builders.
			payinfo.setOrderno(authInfo.getSource());
			String orderId = payinfo.getPayId();
			// 获取批次号
			String PayBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			// An empty batch number stops the flow before any table is written; info is still null
			// here, so the finally block skips the master-record update.
			if (StringUtil.isEmpty(PayBatchNO)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
						"患者ID【").append(PatientId).append("】，支付订单号【")
						.append(orderId).append("】，获取批次号码失败：")
						.append("PayBatchNO为空").toString());
				outInfo = new ChargeMedicalCardOutInfo("-1", "获取批次号码失败,就诊卡充值失败");
				return outInfo;
			}
			// 金额
			String amount = payinfo.getAmount();
			double d_amount = 0;
			try {
				// The amount arrives as text. For example "100" parses to 100.0, while "abc"
				// throws NumberFormatException, and a null amount throws NullPointerException.
				// Either exception lands in this catch and returns "-1" with nothing persisted.
				d_amount = Double.parseDouble(amount);
			} catch (Exception e) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
						"患者ID【").append(PatientId).append("】，支付订单号【")
						.append(orderId).append("】,就诊卡充值失败,支付金额不是数字！")
						.toString());
				outInfo = new ChargeMedicalCardOutInfo("-1", "就诊卡充值失败,支付金额不是数字！");
				return outInfo;
			}
			// 调用银行前置，获取模拟信息
			BankInternalImpl bankInternalImpl = new BankInternalImpl();
			// Fetches the bank-side transaction details for this payment under the recharge
			// business type CZ_TYPE. Its merchant number, cashier number and card fields feed
			// every later record and the HIS request.
			BankTransactionOutInfo tranoutInfo = bankInternalImpl
					.getBankTransactionOutInfo(authInfo, payinfo,
							authInfo.getSource(), queryBuilder.getHospitalId(),
							ConstantUtil.CZ_TYPE, null,
							queryBuilder.getExt1(), queryBuilder.getExt2(),
							queryBuilder.getExt3(), "", "", "");
			// A null bank result is still a pre-write failure, so no master record exists to
			// update in finally.
			if (tranoutInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
						"患者ID【").append(PatientId).append("】，支付订单号【")
						.append(orderId).append("】,就诊卡充值失败,获取银行模拟信息失败！")
						.toString());
				outInfo = new ChargeMedicalCardOutInfo("-1",
						"就诊卡充值失败,获取银行模拟信息失败！");
				return outInfo;
			}
			
			// The pay channel stays empty unless the is_hisnew_version switch is on. An empty
			// value is then passed unchanged into the master record and the HIS request.
			String PowerPayChannel = "";
			//获取支付渠道
			String is_hisnew_version =VerifyHelp.getBusConfig("is_hisnew_version");
			// Only the exact config value "1" enables the channel lookup; any other value,
			// including a missing one, skips it.
			if(!StringUtil.isEmpty(is_hisnew_version)&&"1".equals(is_hisnew_version)){
				//获取内部支付类型Code
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(tranoutInfo.getMerchantNum(),payinfo.getPayCode(),payinfo.getPositionCode(),authInfo.getSource(),queryBuilder.getPatientId());
				// The stored procedure returns an array read by position: index 0 is the channel
				// code, index 1 the return flag compared with HISRETURNFLAG, and index 2 the
				// message that is logged on failure.
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,authInfo.getPlatformId());
				if(payobj==null||payobj.length==0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"就诊卡充值获取支付渠道CODE，执行存储返回结果为空！");
					outInfo = new ChargeMedicalCardOutInfo("-1","就诊卡充值失败，获取支付渠道为空！");
					return outInfo;
				}
				String payrc = String.valueOf(payobj[1]);
				if(!ConstantUtil.HISRETURNFLAG.equals(payrc)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("就诊卡充值获取支付渠道CODE，执行存储返回失败：msg=").append(payobj[2]).toString());
					outInfo = new ChargeMedicalCardOutInfo("-1","就诊卡充值获取支付渠道失败,请稍后再试！");
					return outInfo;
				}
				PowerPayChannel = String.valueOf(payobj[0]);
				if(StringUtil.isEmpty(PowerPayChannel)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("就诊卡充值获取支付渠道CODE，执行存储返回PowerPayChannel=").append(PowerPayChannel).toString());
					outInfo = new ChargeMedicalCardOutInfo("-1","就诊卡充值获取支付渠道代码为空,请稍后再试！");
					return outInfo;
				}
			}
			// 生成交易主表信息
			info = getTransMasterInfo("1", queryBuilder.getPatientId(),
					payinfo.getPaytype(), payinfo.getPaydate(), PayBatchNO,
					authInfo, payinfo.getPayId(), tranoutInfo.getMerchantNum(),PowerPayChannel);
			// From here on info is non-null, so every later return, success or failure, also
			// triggers the master-record update in finally.
			if (info == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
						"患者ID【").append(PatientId).append("】，支付订单号【")
						.append(orderId).append("】，就诊卡充值失败，获取交易主表信息失败！")
						.toString());
				outInfo = new ChargeMedicalCardOutInfo("-1",
						"就诊卡充值失败，获取交易主表信息失败！");
				return outInfo;
			}
			// tranProcess is a running narrative of the steps reached. Each failure branch appends
			// a suffix describing how far the flow got, and finally copies the text into
			// info.TranProcess.
			tranProcess = "检查就诊卡充值参数正确";
			info.TranProcess = tranProcess;
			// Amount and PAYAMOUNT both take the parsed value, so a charge of "100" records 100.0
			// in both fields.
			info.Amount = d_amount;
			//支付金额
			info.PAYAMOUNT = d_amount;
			// his操作员
			info.HisOpernum = tranoutInfo.getCashierNum();
			// The master row is inserted with the initial state. If the insert reports failure the
			// method returns "-1", but finally still attempts an update on the same info.
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(info,authInfo.getPlatformId());
			if (!b) {
				outInfo = new ChargeMedicalCardOutInfo("-1", "就诊卡充值失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
						"患者ID【").append(PatientId).append("】，支付订单号【")
						.append(orderId).append("】，就诊卡充值插入yyjs_tranmasterrecord表失败,json格式：")
						.append(JSONParser.fromObject(info)).toString());
				return outInfo;
			}
			// The bank result is stamped with the new TranID before the detail insert and the
			// save, so those rows can be joined back to the master record.
			tranoutInfo.setTranID(info.TranID);
			// 插入银行卡交易明细
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, payinfo.getPaytype(), tranoutInfo,authInfo.getPlatformId());
			// 插入交易表
			boolean issucess = YYJSDao
					.getInstance()
					.save(info, queryBuilder.getHospitalId(), tranoutInfo,
							authInfo);
			// A failed save of the payment tables marks the transaction failed (TranState "-1")
			// and flags it with IsUA "1". The bank has already taken the money at this point,
			// which is what the tranProcess text records.
			if (!issucess) {
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo = new ChargeMedicalCardOutInfo("-1",
						"写支付交易信息失败，就诊卡充值失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
						"患者ID【").append(PatientId).append("】,支付订单号【")
						.append(orderId).append("】，就诊卡充值插入bus_pay_inmaster表失败！")
						.toString());
				return outInfo;
			}
			IMedicalCardChargeInternal internal = null;
			InterHisPubConInfo coninfo = null;
			HisChargeMedicalCardInInfo hisIninfo=null;
			// The is_sams switch picks which system credits the card. Exactly "1" sends the
			// recharge to the stored-value service over HTTP; anything else uses the configured
			// HIS implementation.
			String is_sams =VerifyHelp.getBusConfig("is_sams");
			try {
				if(!StringUtil.isEmpty(is_sams)&&"1".equals(is_sams)){
					RequestData requestData = new RequestData();
					String url = ReadLogConfigHelper.getProperties("samsip");
					// The request pairs the new TranID as the pay order id with the hospital as
					// enterprise and the patient as third-party user. The bank terminal details
					// are copied from tranoutInfo so the stored-value side can match the bank
					// transaction.
					PayRechargeInInfo payRechargeInInfo = new PayRechargeInInfo();
					payRechargeInInfo.setPay_order_id(info.TranID);
					payRechargeInInfo.setEnterprise_id(queryBuilder.getHospitalId());
					payRechargeInInfo.setThird_user_id(queryBuilder.getPatientId());
					payRechargeInInfo.setThird_user_type("1");
					payRechargeInInfo.setPay_merchant_id(payinfo.getMerchantNum());
					payRechargeInInfo.setPay_money(d_amount);
					payRechargeInInfo.setBiz_time(payinfo.getPaydate());
					payRechargeInInfo.setScenario_id(queryBuilder.getExt2());
					payRechargeInInfo.setFacilitator_id(authInfo.getSource());
					payRechargeInInfo.setRcptNum(payinfo.getOut_trade_no());
					payRechargeInInfo.setCollector_no(payinfo.getAoper());
					payRechargeInInfo.setExt_message(queryBuilder.getExt3());
					String payType = "";
				     // The platform pay type is re-coded for the stored-value service: "6" becomes
				     // "3", "7" becomes "9" and "8" becomes "10". Any other value is passed
				     // through unchanged, so "5" is sent as "5".
				     if("6".equals(payinfo.getPaytype())){
				    	 payType = "3";
				     }else if("7".equals(payinfo.getPaytype())){
				    	 payType = "9";
				     }else if("8".equals(payinfo.getPaytype())){
				    	 payType = "10";
				     }else{
				    	 payType = payinfo.getPaytype();
				     }
					payRechargeInInfo.setPay_type(payType);
					payRechargeInInfo.setCard_num(tranoutInfo.getTranCardNum());
					payRechargeInInfo.setTermid(tranoutInfo.getTermId());
					payRechargeInInfo.setRefernum(tranoutInfo.getReferNum());
					payRechargeInInfo.setTracenum(tranoutInfo.getTraceNum());
					payRechargeInInfo.setBatchnum(tranoutInfo.getBatchNum());
					payRechargeInInfo.setAuthcode(tranoutInfo.getAuthCode());
					payRechargeInInfo.setExpirydate(tranoutInfo.getExpiryDate());
					payRechargeInInfo.setCashiernum(tranoutInfo.getCashierNum());
					payRechargeInInfo.setCashpcnum(tranoutInfo.getCashPcNum());
					payRechargeInInfo.setTranid(tranoutInfo.getTranID());
					// The AES key is read from a property named by the channel source. For
					// example, source "110" reads the property "encrypt_key110", so each channel
					// needs its own key entry.
					String encryptKey = ReadLogConfigHelper.getProperties(new StringBuilder("encrypt_key").append(authInfo.getSource()).toString());
					// Only the body is encrypted, as AES over the JSON of payRechargeInInfo; the
					// head with business code, version, source and enterprise stays plain JSON so
					// the receiver can route it.
					requestData.setBody(AESUtils.encrypt(JSONParser.fromObject(payRechargeInInfo), encryptKey));
					Authorization head = new Authorization();
					head.setBusinessCode("payrecharge");
					head.setVersion("1.0.1");
					head.setSourceCode(authInfo.getSource());
					head.setEnterpriseId(queryBuilder.getHospitalId());
					requestData.setHead(head);
					String result = "";
					try{
						// The response is decrypted with the same key before parsing, so a key
						// mismatch or a non-encrypted reply throws and lands in the catch below as
						// an unknown outcome.
						result = SamsUtils.httpPost(url, JSONParser.fromObject(requestData));
						result = AESUtils.desEncrypt(result, encryptKey);
						ResponseData response = (ResponseData)JSONParser.toObject(result, ResponseData.class);
						// A response rc other than "1" is a definite refusal. HisState "-1" with
						// BankState "1" records that the money was taken but the card was not
						// credited, and the app message comes from the VerifyHelp error mapping.
						if(!"1".equals(response.getResult().getRc())){
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
					                .append(PatientId).append("】,支付订单号【").append(orderId).append("】, 储值系统就诊卡充值失败！")
					                .toString());
							PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(response.getResult().getMsg(), "储值系统就诊卡充值失败!!!");
							String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
							tranProcess += "-银行交易成功，储值系统就诊卡充值失败-储值系统返回信息-" + errmsg
									+ "-渠道进行自动退款";
							// 修改交易主表
							info.TranState = "-1";
							info.HisState = "-1";
							info.BankState = "1";
							info.IsUA = "1";
							info.RetCode = "-1";
							info.RetMsg = new StringBuilder("储值系统就诊卡充值失败。储值系统返回信息为：").append(errmsg).toString();
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
									"患者ID【").append(PatientId).append("】,支付订单号【")
									.append(orderId).append("】,储值系统就诊卡充值失败。返回信息为：").append(errmsg)
									.toString());
							outInfo = new ChargeMedicalCardOutInfo("-1",errinfo.getAppErrorMsg());
							return outInfo;
						}
						Map map = (Map)JSONParser.toObject(response.getBody(), HashMap.class);
						map.get("pay_time");
						map.get("merchant_id");
						map.get("pay_merchant_id");
						// Both branches produce a HisChargeMedicalCardOutInfo, so the checks after
						// this block treat stored-value and HIS results alike. Here the rc is set
						// to "1" and then compared against ConstantUtil.NEWEXTRC below.
						hisoutinfo = new HisChargeMedicalCardOutInfo("1", response.getResult().getMsg());
						// String.valueOf turns a missing map key into the text "null", so absent
						// response fields are stored as that text rather than as null.
						hisoutinfo.setAlertMsg(String.valueOf(map.get("ext_message")));
						hisoutinfo.setPayFlowNO(String.valueOf(map.get("order_id")));
						hisoutinfo.setRcptNo(String.valueOf(map.get("pay_order_id")));
						hisoutinfo.setExt1(String.valueOf(map.get("pay_time")));
						hisoutinfo.setExt2(String.valueOf(map.get("merchant_id")));
						hisoutinfo.setExt3(String.valueOf(map.get("pay_merchant_id")));
					}catch (Exception e) {
						// Any exception during the post, decryption or parsing leaves the credit
						// outcome unknown. HisState "-2" marks this, and the caller gets
						// ConstantUtil.EXECTION instead of a plain "-1".
						info.TranState = "-1";
						info.HisState = "-2";
						info.IsUA = "1";
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用储值系统充值接口异常！";
						outInfo = new ChargeMedicalCardOutInfo(ConstantUtil.EXECTION,
								"储值系统就诊卡充值失败001！");
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								"储值系统就诊卡充值失败003,调用储值系统充值接口返回为空！", e);
						return outInfo;
					}
				}else{
					// 调用HIS接口，就诊卡充值
			          internal=InterFaceHelp.getMedicalCardChargeInternalImpl(ConstantUtil.IMedicalCardChargeInternalName,"ChargeMedicalCard");
			          if (internal==null) {
			            info.TranState = "-1";
			            info.IsUA = "1";
			            tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，就诊卡充值HIS工厂实现类不存在！";
			            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
			                    "患者ID【").append(PatientId).append("】,支付订单号【")
			                    .append(orderId).append("】，就诊卡充值支付失败,原因：IMedicalCardChargeInternal实现类未找到,解决办法：请联系产品支持中心")
			                    .toString());
			            outInfo = new ChargeMedicalCardOutInfo("-1","请检查就诊卡充值接口配置IMedicalCardChargeInternal实现类是否存在！");
			            return outInfo;
			          }
			          // This overwrites the caller's Ext1 with the PAY_WAY mapping of the original
			          // pay type. The mapped value then reaches the HIS request, the printed
			          // ticket and saveChargeRecord.
			          queryBuilder.setExt1(PublicDao.getVauleMappingNew("PAY_WAY",paymentcode, false));
			          hisIninfo = new HisChargeMedicalCardInInfo(queryBuilder.getHospitalId(),queryBuilder.getPatientId(),
			                     queryBuilder.getMedicalCardNo(),queryBuilder.getRundcode(),
			                     d_amount,tranoutInfo.getCashierNum(),queryBuilder.getExt1(),queryBuilder.getExt2(),
			                     queryBuilder.getExt3(), PowerPayChannel, tranoutInfo);
			          //就诊卡充值走接口XML还是JAVA
			          int useType=Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IMedicalCardChargeInternalName,"ChargeMedicalCard"));
			          String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IMedicalCardChargeInternalName,"ChargeMedicalCard");
			          String MethodsName="ChargeMedicalCard";
			          // The config name is chosen from two switches. is_used_extmethod "1" picks
			          // the SP variant, otherwise the Comp variant; useType 2 appends _JAVA and
			          // useType 3 picks the Demo variant. For example, useType 2 with ext "0"
			          // gives "ChargeMedicalCardByBankCardCompXML_JAVA".
			          coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"ChargeMedicalCardByBankCardSPXML":"ChargeMedicalCardByBankCardCompXmlXML",authInfo.getPlatformId(),useType,MethodsName) ;
			          if(useType==2){
			            coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"ChargeMedicalCardByBankCardSPXML_JAVA":"ChargeMedicalCardByBankCardCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName); 
			          }
			          if(useType==3){
			              coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"ChargeMedicalCardByBankCardSPDemoXML":"ChargeMedicalCardByBankCardCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName); 
			            }
			          try {
			        	  // A throw from HIS is treated like the stored-value exception: the
			        	  // credit outcome is unknown, so HisState is "-2" and EXECTION is
			        	  // returned.
			        	  hisoutinfo = internal.ChargeMedicalCard(hisIninfo,coninfo);
			          } catch (Exception e) {
				            info.TranState = "-1";
				            info.HisState = "-2";
				            info.IsUA = "1";
				            tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！";
				            outInfo = new ChargeMedicalCardOutInfo(ConstantUtil.EXECTION,
				                    "就诊卡充值失败，调用HIS接口异常！");
				            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), new StringBuilder(
				                    "患者ID【").append(PatientId).append("】,支付订单号【")
				                    .append(orderId).append("】执行ChargeMedicalCard()方式失败,调用HIS接口异常！")
				                    .toString(), e);
				            return outInfo;
				    }
				}
			} catch (Exception e) {
				// 修改交易状态
				info.TranState = "-1";
				// This catch covers failures while preparing either request, such as config
				// parsing or the implementation lookup. It leaves HisState untouched and returns a
				// generic "-1".
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new ChargeMedicalCardOutInfo("-1", "数据执行异常，就诊卡充值失败！");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
						.append(PatientId).append("】,支付订单号【").append(orderId)
						.append("】，执行ChargeMedicalCard()方式失败,操作平台数据异常！")
						.toString(), e);
				return outInfo;
			}

			 // A null result or rc "-2" is logged as a suspected one-sided transaction, where the
			 // bank has the money but HIS may or may not have credited the card. This case returns
			 // EXECTION rather than "-1".
			 if(hisoutinfo == null || "-2".equals(hisoutinfo.getRc()))
			 {
		            // 修改交易状态
		            info.TranState = "-1";
		            info.HisState = "-2";
		            info.IsUA = "1";
		            tranProcess += "-银行交易成功，HIS就诊卡充值失败，返回对象为空-疑为单边！";
		            outInfo = new ChargeMedicalCardOutInfo(ConstantUtil.EXECTION,
		                    "医院就诊卡充值异常！");
		            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
		                    .append(PatientId).append("】,支付订单号【").append(orderId)
		                    .append("】,调用HIS接口返回对象为空！").toString());
		            return outInfo;
		          }
		          // The literal rc "执行错误" is handled the same way as a null result: the outcome is
		          // recorded as uncertain and not as a refusal.
		          if("执行错误".equals(hisoutinfo.getRc()))
		          {
		            // 修改交易状态
		            info.TranState = "-1";
		            info.HisState = "-2";
		            info.IsUA = "1";
		            tranProcess += "-银行交易成功，HIS就诊卡充值执行错误-疑为单边！";
		            outInfo = new ChargeMedicalCardOutInfo(ConstantUtil.EXECTION,
		                    "医院就诊卡充值执行错误！");
		            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
		                    .append(PatientId).append("】,支付订单号【").append(orderId)
		                    .append("】,调用HIS接口执行错误！").toString());
		            return outInfo;
		          }
				// Any other rc that is not NEWEXTRC, including an empty one, counts as a definite
				// HIS refusal. The master record then notes that the channel should refund
				// automatically.
				String rc = hisoutinfo.getRc();
				if (StringUtil.isEmpty(rc)
						|| !ConstantUtil.NEWEXTRC.equals(rc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
							.append(PatientId).append("】,支付订单号【").append(orderId)
							.append("】, HIS就诊卡充值失败！").toString());
					PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrorMsg(), "HIS就诊卡充值失败!!!");
					String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
					tranProcess += "-银行交易成功，HIS就诊卡充值失败-HIS返回信息-" + errmsg
							+ "-渠道进行自动退款";
					// 修改交易主表
					info.TranState = "-1";
					info.HisState = "-1";
					info.BankState = "1";
					info.IsUA = "1";
					info.RetCode = "-1";
					info.RetMsg = new StringBuilder("HIS就诊卡充值失败。HIS返回信息为：").append(errmsg).toString();
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder(
							"患者ID【").append(PatientId).append("】,支付订单号【")
							.append(orderId).append("】,HIS就诊卡充值失败。HIS返回信息为：").append(errmsg)
							.toString());
					outInfo = new ChargeMedicalCardOutInfo("-1",errinfo.getAppErrorMsg());
					return outInfo;
				}

				// 返回HIS的结果
				outInfo = new ChargeMedicalCardOutInfo(rc,
						hisoutinfo.getErrorMsg(), hisoutinfo.getPayFlowNO(),
						hisoutinfo.getRcptNo(), hisoutinfo.getAlertMsg(),
						hisoutinfo.getExt1(), hisoutinfo.getExt2(),
						hisoutinfo.getExt3());
				// On success the HIS message is still passed through GetHisErrorMSG. This means
				// the success text stored in tranProcess follows the same mapping rules as the
				// error texts.
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrorMsg(), "HIS就诊卡充值成功！");
				String sucessmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
				tranProcess += "-银行交易成功，HIS就诊卡充值成功-HIS返回信息-" + sucessmsg;
				// 修改交易主表
				info.TranState = "1";
				info.HisState = "1";
				info.BankState = "1";
				info.IsUA = "0";
				info.RetCode = "1";
				info.RetMsg = "执行his就诊卡充值成功！";
				info.RcptNum = hisoutinfo.getRcptNo();
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
						.append(PatientId).append("】,支付订单号【").append(orderId)
						.append("】,HIS就诊卡充值成功！").toString());

				RegisterDao registerdao = new RegisterDao();
				// Building the reprint ticket is best effort. Any exception, including a
				// non-numeric Ext2 in getMedicalCardChargeTicket, is only logged, and the caller
				// still receives the success result built above.
				try {
					String printContent = getMedicalCardChargeTicket(
							authInfo, queryBuilder, hisoutinfo,
							tranoutInfo);
					int exe = registerdao
							.addReprintRecordExt("就诊卡充值",
									payinfo.getOut_trade_no(), printContent,
									authInfo.getSource(),
									queryBuilder.getPatientId());
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
							.append(PatientId).append("】,支付订单号【").append(orderId)
							.append("】,HIS就诊卡充值成功！添加本地取票信息数据执行结果受影响行数=")
							.append(exe).toString());
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "就诊卡充值插入票据表异常",
							 e);
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),
						"就诊卡充值执行插入票据数据成功");
				//检查第三方支付数据是否已插入
				boolean checkpay = VerifyHelp.CheckSourcePay(authInfo, new SourceOutInfo());
				if(!checkpay){
					if("7".equals(paymentcode))
		            {
			           	 try {
							WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalId(),authInfo.getSource(),queryBuilder.getPubpaymentinfo().getOut_trade_no(),
									                                 queryBuilder.getPubpaymentinfo().getPayId(),queryBuilder.getPatientId(),
									                                 queryBuilder.getPubpaymentinfo().getAmount(),tranoutInfo.getMerchantNum(),"就诊卡充值",
									                                 "2");
							YYJSDao.getInstance().addWeChatOrder(wechat);
						} catch (Exception e) {
							LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "就诊卡充值调用his成功,平台添加微信订单表时异常", e);
						}
		            }else if("8".equals(paymentcode))
		            {
		            	try {
		            		AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalId(),authInfo.getSource(), queryBuilder.getPubpaymentinfo().getOut_trade_no(),
		            				queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(), 
		            				queryBuilder.getPubpaymentinfo().getAmount(), tranoutInfo.getMerchantNum(), "就诊卡充值", "2");
		            		 YYJSDao.getInstance().addAlipayOrder(alipay);
		            	} catch (Exception e) {
		            		LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "就诊卡充值调用his成功,平台添加支付宝订单表时异常", e);
						}
		            } 
		        
				}
				try {
					// The charge record is saved with the translated PayMode from the master
					// record, not the raw pay type. As with the other post-success steps, a
					// failure is only logged.
					YYJSDao.getInstance().saveChargeRecord(authInfo, info.PayMode, queryBuilder, tranoutInfo, hisoutinfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "就诊卡充值调用his成功,保存充值记录时异常", e);
				}
			
			return outInfo;
		} catch (Exception e) {
			// This is the outermost catch. A PNBClientException message is passed through
			// StringUtil.getErrorMsg so the client sees its text; any other exception yields the
			// fixed message. finally still runs afterwards.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), new StringBuilder(
					"【就诊卡充值支付】->【ChargeMedicalCard】").append("异常").toString(),
					e);
			outInfo = new ChargeMedicalCardOutInfo();
			outInfo.setRc("-1");
			// 处理异常返回msg
			if (e instanceof PNBClientException) {
				outInfo.setErrorMsg(StringUtil.getErrorMsg(e.getMessage(),
						"就诊卡充值失败"));
			} else {
				outInfo.setErrorMsg("就诊卡充值失败");
			}
			return outInfo;
		} finally {
			// finally runs after the return value is already chosen, so the update records the
			// final state without changing the response. An update failure is only logged, so the
			// response the caller gets can differ from the stored row.
			if (info != null) {
				info.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							"交易主表更新异常", e);
				}
			}
		}
	}
	/**
	 * 生成交易主表信息
	 */
	private TransMasterInfo getTransMasterInfo(String isPay, String patientId,
			String paytype, String paytime, String payBatchNO, AuthInfo auth,
			String payid, String merchantNum, String PowerPayChannel) throws Exception {
		TransMasterInfo info = new TransMasterInfo();
		// TranID comes from a fresh GetRecodeId call, separate from the batch number passed in, so
		// each master record has its own id within the batch.
		info.TranID = YYJSDao.getInstance().GetRecodeId(auth);
		info.PatientID = patientId;
		info.PayBatchNO = payBatchNO;
		// PayMode stores the translated code, while BusSource stores a readable label; both are
		// derived from the same raw paytype.
		info.PayMode = getPayModeAfterTranslation(paytype);
		// PayType is fixed to "2" for every record this builder makes. The channel source is
		// stored three times: in Ext3, HostName and source.
		info.PayType = "2";
		info.TranTime = paytime;
		info.Ext3 = auth.getSource();
		info.PayFlowNO = payid;
		info.MerchantNum = merchantNum;
		info.ISPay = isPay;
		info.BusSource = getBusSourceByPayType(paytype);
		info.HostName = auth.getSource();	
		info.PowerPayChannel = PowerPayChannel;
		info.source= auth.getSource();
		return info;
	}
	/**
	 * 根据支付类型获取交易paymode
	 * @param value
	 * @return
	 */
	private String getPayModeAfterTranslation(String value) {
		// Maps the raw pay type to the stored PayMode: "6" gives "3", "7" gives "11" and "8" gives
		// "12". Every other input, including null, gives "0".
		if ("6".equals(value)) {
			return "3";
		} else if ("7".equals(value)) {
			return "11";
		} else if ("8".equals(value)) {
			return "12";
		} else {
			return "0";
		}
	}
	
	/**
	 * 根据交易paymode获取支付类型
	 * @param value
	 * @return
	 */
	private String getPayModeBeforeTranslation(String value) {
		// This is the inverse of getPayModeAfterTranslation, so "11" gives back "7". The round
		// trip only holds for the three known codes; for example "5" goes to "0" and then comes
		// back as "0", not "5".
		if ("3".equals(value)) {
			return "6";
		} else if ("11".equals(value)) {
			return "7";
		} else if ("12".equals(value)) {
			return "8";
		} else {
			return "0";
		}
	}
	/**
	 * Gives the master record a readable source label for pay types "6", "7" and "8", and "其他" for
	 * everything else. Because equals is called on the literal, a null input is handled without
	 * error.
	 */
	private String getBusSourceByPayType(String value) {
		if ("6".equals(value)) {
			return "银行卡";
		} else if ("7".equals(value)) {
			return "微信";
		} else if ("8".equals(value)) {
			return "支付宝";
		} else {
			return "其他";
		}
	}
	
	/**
	 * 就诊卡充值生成取票信息
	 */
	private String getMedicalCardChargeTicket(AuthInfo authInfo,
			ChargeMedicalCardInInfo querybuilder,
			HisChargeMedicalCardOutInfo hisoutinfo,
			BankTransactionOutInfo tranoutInfo) {
		ChargeMedicalTicketInfo out = null;
		PubPaymentInfo payinfo = querybuilder.getPubpaymentinfo();
		String printjson = "";
		// The ticket label defaults to WeChat payment, and only pay type "8" switches it to
		// Alipay, so every other pay type prints the WeChat label.
		String ext1 = "微信支付";
	    if("8".equals(payinfo.getPaytype())){
	    	ext1="支付宝支付";
	     }
		// Ticket fields mix three sources: patient and card data from the request, amounts and
		// terminal data from the bank result, and Ext1/Ext2 from the HIS result. Ext2 must parse
		// as a double or this throws to the caller's catch.
		out = new ChargeMedicalTicketInfo(
				 ext1,querybuilder.getPatientName(),hisoutinfo.getExt1(),
				 querybuilder.getMedicalCardNo(),tranoutInfo.getTrDateTime(),
				 tranoutInfo.getAmount(),Double.parseDouble(hisoutinfo.getExt2()),
				 tranoutInfo.getReferNum(),tranoutInfo.getTermId(),tranoutInfo.getTranCardNum(),
				 tranoutInfo.getTraceNum(),tranoutInfo.getReferNum(), tranoutInfo.getCashierNum(),tranoutInfo.getCashPcNum(),querybuilder.getExt1(),         
				 querybuilder.getExt2(),querybuilder.getExt3());

		// The ticket is stored as JSON text, which addReprintRecordExt saves under the payment's
		// out_trade_no for reprinting.
		printjson = JSONParser.fromObject(out);
		return printjson;
	}

  /**
   * Runs ChargeMedicalCard once with fixed sample input and prints the result. It goes through the
   * same configuration, DAO and HIS lookups as a real call.
   */
  public static void main(String[] args)
  {
    MedicalCardChargeBridgeImplV1 bridgeImplV1 = new MedicalCardChargeBridgeImplV1();
    AuthInfo authInfo=new AuthInfo();
    authInfo.setSource("110");
    authInfo.setIp("127.0.0.1");
    authInfo.setPlatformId(System.currentTimeMillis());
    ChargeMedicalCardInInfo queryBuilder=new ChargeMedicalCardInInfo();
    queryBuilder.setHospitalId("300");
    PubPaymentInfo paymentInfo=new PubPaymentInfo();
    paymentInfo.setPayId("10000000000180");
    paymentInfo.setAmount("100");
    paymentInfo.setPaytype("8");
    paymentInfo.setOut_trade_no("175335");
    paymentInfo.setPayCode("AliPay02");
    paymentInfo.setPositionCode("OutpSelfMachine");
    queryBuilder.setPubpaymentinfo(paymentInfo);
    queryBuilder.setPatientId("700001520");
    queryBuilder.setExt2("17");
    queryBuilder.setExt3("就诊卡充值");

    ChargeMedicalCardOutInfo cardOutInfo=bridgeImplV1.ChargeMedicalCard(authInfo, queryBuilder);
    System.out.println(cardOutInfo);
  }

	@Override
	public MedCardChargeQueryOutInfo MedicalCardChargeQuery(AuthInfo authInfo,
			MedCardChargeQueryInInfo queryBuilder) {
		MedCardChargeQueryOutInfo chargeQueryOutInfo = null;
		try {
			// 获取HIS就诊卡充值实现类
			String MethodsName="MedicalCardChargeQuery";
			IMedicalCardChargeInternal internal = InterFaceHelp.getMedicalCardChargeInternalImpl(ConstantUtil.IMedicalCardChargeInternalName,MethodsName); 
			if(internal == null){
	        	LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "就诊卡充值-->his工厂类出厂数据未内置,请联系产品支持中心");
	        	return new MedCardChargeQueryOutInfo("-1","请检查就诊卡充值接口配置实现类是否存在！");
	        }
			// 方法是否采用XML实现
			int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IMedicalCardChargeInternalName, "MedicalCardChargeQuery"));
            String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IMedicalCardChargeInternalName,"MedicalCardChargeQuery");
            // The config name follows the same scheme as the charge path: SP or Comp chosen by
            // is_used_extmethod, with _JAVA variants for useType 2 and Demo variants for useType
            // 3.
            InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"MedicalCardChargeQuerySPXML":"MedicalCardChargeQueryCompXmlXML",authInfo.getPlatformId(),useType,MethodsName) ;
            if(useType==2){
              coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"MedicalCardChargeQuerySPXML_JAVA":"MedicalCardChargeQueryCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName); 
            }
            if(useType==3){
              coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"MedicalCardChargeQuerySPDemoXML":"MedicalCardChargeQueryCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName); 
            }
			chargeQueryOutInfo = internal.MedicalCardChargeQuery(queryBuilder,coninfo);
			// Unlike the charge path, every failure here returns ConstantUtil.NEWEXTERRORRC
			// instead of "-1".
			if (chargeQueryOutInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"就诊卡提现分配查询返回信息为空!");
				chargeQueryOutInfo = new MedCardChargeQueryOutInfo(ConstantUtil.NEWEXTERRORRC,"就诊卡提现分配查询返回信息为空!");
				return chargeQueryOutInfo;
			}
			// An rc that is not NEWEXTRC is replaced by a fresh result carrying only the mapped
			// app message, so no detail rows from a failed HIS call reach the caller.
			if (StringUtil.isEmpty(chargeQueryOutInfo.getRc()) ||!ConstantUtil.NEWEXTRC.equals(chargeQueryOutInfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(chargeQueryOutInfo.getErrormsg(),"就诊卡提现分配查询失败！");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				chargeQueryOutInfo = new MedCardChargeQueryOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
				return chargeQueryOutInfo;
			}
			MedCardChargeQueryDetailOutInfo[] detailInfos = chargeQueryOutInfo.getDetailOutInfos();
			// An empty detail list is reported as a failure even though HIS flagged success, so
			// callers never receive a successful result with zero rows.
			if(detailInfos == null || detailInfos.length==0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"就诊卡提现分配查询信息列表为空！执行结果标记位为成功！");
				chargeQueryOutInfo = new MedCardChargeQueryOutInfo(ConstantUtil.NEWEXTERRORRC,"就诊卡提现分配查询信息列表为空！");
				return chargeQueryOutInfo;
			}
			// Each HIS row is completed in place from the request and the local master record. A
			// single unknown tranId aborts the whole query and discards the rows already enriched.
			for(int i=0;i<detailInfos.length;i++){
				//查询yyjs_masterrecord
				Map masterRecordInfo = YYJSDao.getInstance().getMasterAndPay(detailInfos[i].getTranId());
				if(masterRecordInfo == null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("就诊卡提现分配查询返回tranId[")
							.append(detailInfos[i].getTranId()).append("]查询yyjs_masterrecord表返回为空").toString());
					chargeQueryOutInfo = new MedCardChargeQueryOutInfo(ConstantUtil.NEWEXTERRORRC, "就诊卡提现分配查询返回信息错误！");
					return chargeQueryOutInfo;
				}
				//如果支付类型为空 ，查询yyjs_masterrecord表的paymode去映射
				if(!StringUtil.isEmpty(detailInfos[i].getPayType())){
					detailInfos[i].setPayType(PublicDao.getVauleMappingNew("PAY_WAY",detailInfos[i].getPayType(),true));
					
				}else{
					String payMode = String.valueOf(masterRecordInfo.get("paymode"));
					if(!StringUtil.isEmpty(payMode)){
						detailInfos[i].setPayType(getPayModeBeforeTranslation(payMode));
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("【就诊卡提现分配查询】->" +
								"【MedicalCardChargeQuery】返回通过tranid【")
								.append(detailInfos[i].getTranId()).append("】查询yyjs_masterrecord返回paymode为空").toString());
					}
				}
				//患者姓名
				if(StringUtil.isEmpty(detailInfos[i].getPatientName())){
					detailInfos[i].setPatientName(queryBuilder.getPatientName());
				}
				//患者ID
				if(StringUtil.isEmpty(detailInfos[i].getPatientId())){
					detailInfos[i].setPatientId(queryBuilder.getPatientId());
				}
				//就诊卡号
				if(StringUtil.isEmpty(detailInfos[i].getMedicalCardNo())){
					detailInfos[i].setMedicalCardNo(queryBuilder.getMedicalCardNo());
				}
				//交易时间
				if(StringUtil.isEmpty(detailInfos[i].getPayTime())){
					// Transaction time and card number fall back to the master record's trantime
					// and accountnum columns. String.valueOf turns a missing column into the text
					// "null".
					detailInfos[i].setPayTime(String.valueOf(masterRecordInfo.get("trantime")));
				}
				//银行卡号
				if(StringUtil.isEmpty(detailInfos[i].getCardNo())){
					detailInfos[i].setCardNo(String.valueOf(masterRecordInfo.get("accountnum")));
				}
			}
			return chargeQueryOutInfo;
		} catch (Exception e) {
			chargeQueryOutInfo = new MedCardChargeQueryOutInfo(ConstantUtil.NEWEXTERRORRC, "就诊卡提现分配查询失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【就诊卡提现分配查询】->【MedicalCardChargeQuery】发生异常", e);
		}
		return chargeQueryOutInfo;
	}
	@Override
	public MedicalCardWithdrawOutInfo MedicalCardWithdraw(AuthInfo authInfo,
			MedicalCardWithdrawInInfo queryBuilder) {
	    long platformId = authInfo.getPlatformId();
	    MedicalCardWithdrawOutInfo withdrawOutInfo = null;
	    MedicalCardWithdrawDetailInfo[] withdrawDetailInfos = queryBuilder.getDetailOutInfos();
	    // The output array has one slot per requested row, and each loop pass fills slot i. The
	    // caller can therefore match results to inputs by position.
	    MedicalCardWithdrawOutDetailInfo[] outDetailInfos = new MedicalCardWithdrawOutDetailInfo[withdrawDetailInfos.length];
	    // count holds only rows that got all the way through HIS, the refund-order update, the
	    // refund application and the receipt entry. It decides the overall result code at the end.
	    int count = 0;
		try {
			GeneralService generalService = new GeneralService();
	        GetPatientInInfo getPatientInInfo = new GetPatientInInfo();
	        getPatientInInfo.setHospitalID(queryBuilder.getHospitalId());
	        CardInInfo cardininfo = new CardInInfo("1", queryBuilder.getMedicalCardNo(), "",
	        		queryBuilder.getRundCode());
	        getPatientInInfo.setCardininfo(cardininfo);
	        // Looks the patient up by card number and pin code to get the current balance. An rc
	        // other than NEWEXTRC is reported as a wrong card number.
	        CardOutInfo cardOutInfo = generalService.GetPatientInfo(authInfo, getPatientInInfo);
	        if (!ConstantUtil.NEWEXTRC.equals(cardOutInfo.getRc())) {
	            LogUtil.CallErrorLogV2(platformId, "就诊卡提现获取患者信息失败，请检查入参就诊卡号是否正确");
	            return  new MedicalCardWithdrawOutInfo("-1", "请检查入参就诊卡号是否正确");
	        }
	        PatientInfo patientInfo = cardOutInfo.getInfo();
	        if(patientInfo.getBalance() == null){
	        	 LogUtil.CallErrorLogV2(platformId, "获取患者信息返回余额为空");
		         return  new MedicalCardWithdrawOutInfo("-1", "获取患者信息返回余额为空");
	        }
	        double balance = Double.valueOf(patientInfo.getBalance());
	        double withAmount = Double.valueOf(queryBuilder.getWithdrawAmount());
	        // The requested total is checked against the card balance before any row is processed.
	        // For example, balance 50.0 with a request of 60 is rejected, while 50 is allowed. The
	        // per-row refunds below still use each original transaction's amount.
	        if(withAmount > balance){
	        	LogUtil.CallErrorLogV2(platformId, "提现金额不得超过就诊卡余额" + balance + "元");
		        return  new MedicalCardWithdrawOutInfo("-1", "提现金额不得超过就诊卡余额" + balance + "元");
	        }
	        //获取HIS就诊卡提现实现类
			String MethodsName="MedicalCardWithdraw";
			IMedicalCardChargeInternal internal = InterFaceHelp.getMedicalCardChargeInternalImpl(ConstantUtil.IMedicalCardChargeInternalName,MethodsName); 
			if(internal == null){
	        	LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "就诊卡提现-->his工厂类出厂数据未内置,请联系产品支持中心");
	        	return new MedicalCardWithdrawOutInfo("-1","请检查就诊卡提现接口配置实现类是否存在！");
	        }
			//获取PayBatchNo批次号
			String payBatchNo = YYJSDao.getInstance().GetRecodeId(authInfo);
			List<ChargeRecordQueryOutInfo> chargeRecordQueryOutInfos = new ArrayList<ChargeRecordQueryOutInfo>();
			for(int i=0;i<withdrawDetailInfos.length;i++){
				MedicalCardWithdrawDetailInfo detailInfo = withdrawDetailInfos[i];
				String tranId = detailInfo.getTranId();
				// The header fields are copied into each row before validation, because the HIS
				// call takes only the detail object.
				detailInfo.setHospitalId(queryBuilder.getHospitalId());
				detailInfo.setMedicalCardNo(queryBuilder.getMedicalCardNo());
				detailInfo.setPatientId(queryBuilder.getPatientId());
				detailInfo.setPatientName(queryBuilder.getPatientName());
				detailInfo.setPwd(queryBuilder.getPwd());
				detailInfo.setRundCode(queryBuilder.getRundCode());
				MedicalCardWithdrawOutDetailInfo outDetailInfo = null;
				// Rows missing tranId, rcptNo or payType get an error entry and are skipped. The
				// loop continues, so one bad row does not stop the others.
				if(StringUtil.isEmpty(detailInfo.getTranId())){
					LogUtil.CallErrorLogV2(platformId, new StringBuilder("第").append(i+1)
							.append("提现信息tranid为空").toString());
					outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1", "提现信息tranid为空", tranId);
					outDetailInfos[i]=outDetailInfo;
					continue;
				}
				if(StringUtil.isEmpty(detailInfo.getRcptNo())){
					LogUtil.CallErrorLogV2(platformId, new StringBuilder("tranId[")
							.append(tranId).append("]  第").append(i+1)
							.append("提现信息rcptno为空").toString());
					outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1", "提现信息rcptno为空", tranId);
					outDetailInfos[i]=outDetailInfo;
					continue;
				}
				if(StringUtil.isEmpty(detailInfo.getPayType())){
					LogUtil.CallErrorLogV2(platformId, new StringBuilder("tranId[")
							.append(tranId).append("]  第").append(i+1)
							.append("提现信息paytype为空").toString());
					outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1", "提现信息paytype为空", tranId);
					outDetailInfos[i]=outDetailInfo;
					continue;
				}
				//退费人  根据退费科室获取操作员信息
				HashMap<String, Object> conmap = new PubDataConfigDao().getBankMnMessageByCodeAndType(authInfo.getSource(), queryBuilder.getHospitalId(), ConstantUtil.MZ_TYPE, detailInfo.getPayType());
				if(conmap != null && conmap.size()>0){
					String gh_aoper = String.valueOf(conmap.get("gh_aoper"));
					if(StringUtil.isEmpty(gh_aoper)){
						outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1", "操作员为空，请检查powermop.power_dict_bank表中GH_AOPER字段是否为空！", tranId);
						outDetailInfos[i]=outDetailInfo;
						continue;
					}
					//通过无卡退费交易id 获取交易信息
					HashMap<String, Object> tranmap = YYJSDao.GetTranResponseMsgByTranId(authInfo,tranId);
					if(tranmap != null && tranmap.size()>0){
						String responsemsg = String.valueOf(tranmap.get("responsemsg"));
						 if(StringUtil.isEmpty(responsemsg)){
							 LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("通过医院ID：【")
			        		 		.append(queryBuilder.getHospitalId()).append("】,交易ID:【")
			        		 		.append(detailInfo.getTranId()).append("】,得到的原交易信息为空！responsemsg=")
			        		 		.append(responsemsg).toString());
			            	 outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","获取原交易信息为空，请确认传值是否有误！",tranId);
			            	 outDetailInfos[i]=outDetailInfo;
			            	 continue;
			             }
						 TrackBankCardTranOutInfo tranoutinfo = null;
						 try{
        		    		 tranoutinfo = (TrackBankCardTranOutInfo)JSONParser.toObject(responsemsg, TrackBankCardTranOutInfo.class);
        		    		 if(tranoutinfo==null){
        		    			 LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("通过医院ID：【")
		                 		 		.append(queryBuilder.getHospitalId()).append("】,交易ID:【")
		                 		 		.append(detailInfo.getTranId()).append("】,解析原交易信息responsemsg对象为空！")
		                 		 		.toString());
				            	 outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","获取原交易信息有误，请确认传值是否有误！！",tranId);
				            	 outDetailInfos[i]=outDetailInfo;
				            	 continue;
		        		    }
        		    	 }catch(Exception e){
				             LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("通过医院ID：【")
		        		 		.append(queryBuilder.getHospitalId()).append("】,交易ID:【")
		        		 		.append(detailInfo.getTranId()).append("】,解析原交易信息responsemsg异常！")
		        		 		.toString());
			            	 outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","获取原交易信息有误，请确认传值是否有误！！",tranId);
		            	 	 outDetailInfos[i]=outDetailInfo;
			            	 continue;
		            	 }
					   String aOrderId = YYJSDao.getInstance().GetRecodeId(authInfo);
					   //退费金额取原交易金额
					   double refundAmount = 0;
					   // The refund amount is the original transaction amount, not a share of the
					   // requested total. For example, an original charge of 30.0 refunds 30.0 for
					   // that row, and plRefundAmount is set equal to it.
					   refundAmount = Double.valueOf(tranoutinfo.Amount.doubleValue());
					   double plRefundAmount = refundAmount;
					   detailInfo.setRefundAmount(refundAmount);
					   RefundOrderMsg ordermsg = new RefundOrderMsg(aOrderId,2,0,gh_aoper,refundAmount,plRefundAmount,
							   queryBuilder.getPatientId(), queryBuilder.getPatientName(),"渠道"+authInfo.getSource()+"发起就诊卡提现",
							   detailInfo.getTranId(), authInfo.getSource(),String.valueOf(tranmap.get("paymode")));
					   //插入平台预退信息表数据
					   Object[] obj = YYJSDao.AddBackOrderMsg(authInfo,ordermsg,tranoutinfo);
					   if(obj != null && obj.length != 0){
							String rc =String.valueOf(obj[0]);
							if(!ConstantUtil.HISRETURNFLAG.equals(rc)){
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("交易ID:【")
			        		 		.append(detailInfo.getTranId()).append("】,就诊卡提现插入预退信息表，执行存储返回失败：msg=")
			        		 		.append(obj[1]).toString());
								outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1",new StringBuilder("交易ID:【")
								.append(detailInfo.getTranId()).append("】,就诊卡提现插入预退信息表，执行存储返回失败：msg=")
								.append(obj[1]).toString(),tranId);
								outDetailInfos[i]=outDetailInfo;
							}else{
								// The refund order id is set on the row before the HIS call, so
								// HIS and the later order updates refer to the same id.
								detailInfo.setRefundOrderId(aOrderId);
								//调用his退号
								outDetailInfo = internal.MedicalCardWithdraw(detailInfo);
								if(outDetailInfo == null){
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"就诊卡提现调用HIS退号接口返回结果为空！");
	            	        		outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","就诊卡提现调用HIS退号接口返回结果为空！",tranId);
									outDetailInfos[i]=outDetailInfo;
									continue;
	            	 			}
								if(!outDetailInfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
									String errormsg = outDetailInfo.getErrormsg();
									 if(StringUtil.isEmpty(errormsg)){
										 errormsg = "就诊卡提现失败！！";
									 }
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(),errormsg);
	            	        		outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1",errormsg,tranId);
									outDetailInfos[i]=outDetailInfo;
	            	 			}else{
	            	 				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
	        								  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,调用HIS提现成功！")
	        								  .toString());
	        					    try{
	        					    	//修改平台预退表记录
	        					    	Object[] orderobj = YYJSDao.UpdateBackOrderMsg(authInfo,aOrderId,outDetailInfo);
	        							if(orderobj == null || orderobj.length==0){
											LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
											  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现更新预退信息状态，执行存储返回结果为空！")
											  .toString());
	        							}else if(!ConstantUtil.HISRETURNFLAG.equals(String.valueOf(orderobj[0]))){
	        								LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
											  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现更新预退信息状态，执行存储返回结果失败：msg=")
											  .append(orderobj[1]).toString());
	        							}
	        							LogUtil.CallFlowLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
	        								  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现更新预退信息状态成功！")
	        								  .toString());
	        					    } catch (Exception e) {
	        							LogUtil.CallExceptionLogV2(platformId,new StringBuilder("患者ID【")
	        						      .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现更新平台预退信息异常！")
	        							  .toString(), e);
	        							// 返回更新平台预退信息异常
	        							outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1",new StringBuilder("患者ID【")
	        								  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现更新平台预退信息异常！")
	        								  .toString(), tranId);
	        						    outDetailInfos[i]=outDetailInfo;
	        							continue;
	        					    }
	        					    try{
	        							//插入平台退费申请
	        					    	Object[] uporderobj = YYJSDao.UpdateAndInsertBackMedCardOrderMsg(authInfo,aOrderId);
	        							if(uporderobj == null || uporderobj.length==0){
											LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
											  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现HIS执行成功，插入平台退费申请存储返回结果为空！")
											  .toString());
						 					outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","HIS执行成功！退费失败！",tranId);
						 					outDetailInfos[i]=outDetailInfo;
						 					continue;
	        							}
	        					    	String uprc = String.valueOf(uporderobj[0]);
	        							if(!ConstantUtil.HISRETURNFLAG.equals(uprc)){
	        								LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
												  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现HIS执行成功，插入平台退费申请存储返回结果失败：msg=")
												  .append(uporderobj[1]).toString());
	        								outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","HIS执行成功！退费失败！",tranId);
	        								outDetailInfos[i]=outDetailInfo;
						 					continue;
	        							}
					  					LogUtil.CallFlowLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
												  .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现插入平台退费申请成功！")
												  .toString());
	        					    } catch (Exception e) {
	        							LogUtil.CallExceptionLogV2(platformId,new StringBuilder("患者ID【")
	        							   .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现插入平台退费申请信息异常！")
	        							  .toString(), e);
	        							outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1",new StringBuilder("患者ID【")
	        							   .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现插入平台退费申请信息异常！")
	        							  .toString(), tranId);
	        							outDetailInfos[i]=outDetailInfo;
	        							continue;
	        					    }
	        					    try{
	        							//新增打印凭条数据
	        					    	ChargeRecordQueryOutInfo recordQueryOutInfo = new ChargeRecordQueryOutInfo();
										recordQueryOutInfo.setBatchNum(payBatchNo);
										recordQueryOutInfo.setMedCardNum(detailInfo.getMedicalCardNo());
										recordQueryOutInfo.setMerchantName(tranoutinfo.MerchantName);
										recordQueryOutInfo.setMerchantNum(tranoutinfo.MerchantNum);
										recordQueryOutInfo.setOrgAmount(refundAmount);
										recordQueryOutInfo.setOrgReferNum(tranoutinfo.OrgReferNum);
										recordQueryOutInfo.setPatientId(detailInfo.getPatientId());
										recordQueryOutInfo.setPatientName(detailInfo.getPatientName());
										recordQueryOutInfo.setPayAmount(refundAmount);
										recordQueryOutInfo.setPayMode(String.valueOf(tranmap.get("paymode")));
										recordQueryOutInfo.setPaySource(authInfo.getSource());
										recordQueryOutInfo.setPayTime(DateUtils.datetoString(new Date()));
										recordQueryOutInfo.setPayType(detailInfo.getPayType());
										recordQueryOutInfo.setPowerPayChannel(tranoutinfo.PowerPayChannel);
										recordQueryOutInfo.setPowerTranId(tranId);
										recordQueryOutInfo.setRcptNum(outDetailInfo.getRcptNo());
										recordQueryOutInfo.setReferNum(tranoutinfo.ReferNum);
										recordQueryOutInfo.setRetreatAmount(refundAmount);
										recordQueryOutInfo.setTermId(tranoutinfo.TermId);
										recordQueryOutInfo.setTraceNum(tranoutinfo.TraceNum);
										recordQueryOutInfo.setTranCardNum(tranoutinfo.TranCardNum);
										recordQueryOutInfo.setTranCode("S3");
										recordQueryOutInfo.setTrDateTime(DateUtils.datetoString(new Date()));
										chargeRecordQueryOutInfos.add(recordQueryOutInfo);
	        					    }catch (Exception e) {
	    							LogUtil.CallExceptionLogV2(platformId,new StringBuilder("患者ID【")
	      							       .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现插入打印凭条表异常！")
	      							       .toString(), e);
	    							outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1",new StringBuilder("患者ID【")
	      							   .append(detailInfo.getPatientId()).append("】,交易号【").append(tranId).append("】,就诊卡提现插入打印凭条表异常！")
	      							  .toString(), tranId);
	    							outDetailInfos[i]=outDetailInfo;
	        					    continue;
	    					    }
	        					    // Only this path increments count. The row's result keeps
	        					    // HIS's receipt number and gains the shared batch number and
	        					    // the original tranId.
	        					    outDetailInfo.setPayBatchNo(payBatchNo);
	        					    outDetailInfo.setTranId(withdrawDetailInfos[i].getTranId());
	        					    outDetailInfos[i] = outDetailInfo;
	        						count++;
									continue;
	            	 			}
							}
						}else{
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("交易ID:【")
		        		 		.append(detailInfo.getTranId()).append("】,就诊卡提现插入预退信息表，执行存储返回结果为空！")
		        		 		.toString());
							outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1",new StringBuilder("交易ID:【")
							.append(detailInfo.getTranId()).append("】,就诊卡提现插入预退信息表，执行存储返回结果为空！")
							.toString(),tranId);
							outDetailInfos[i]=outDetailInfo;
							continue;
						}
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("通过医院ID：【")
		        		 		.append(queryBuilder.getHospitalId()).append("】,交易ID:【")
		        		 		.append(detailInfo.getTranId()).append("】,得到的原交易信息为空！")
		        		 		.toString());
		            	 outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","获取原交易信息为空，请确认传值是否有误！",tranId);
		            	 outDetailInfos[i]=outDetailInfo;
		            	 continue;
		            }
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("通过医院ID：【")
	        		 		.append(queryBuilder.getHospitalId()).append("】,渠道ID:【").append(authInfo.getSource()).append("】,业务类型：【")
	        		 		.append(ConstantUtil.MZ_TYPE).append("】,得到的退费员为空,请在实施管理系统-->外联配置管理/银行信息管理配置退费员信息！")
	        		 		.toString());
	            	outDetailInfo = new MedicalCardWithdrawOutDetailInfo("-1","获取操作员失败！",tranId);
	            	outDetailInfos[i]=outDetailInfo;
	            	continue;
	            }
			}
			//循环完毕  插入打印凭条数据
			boolean flag = YYJSDao.getInstance().addReprint(UUID.randomUUID().toString(),
					new StringBuilder("就诊卡提现||").append(queryBuilder.getWithdrawAmount()).toString(), 
					payBatchNo, JSONParser.fromObject(chargeRecordQueryOutInfos));
			if(!flag){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),new StringBuilder("患者ID【")
				  .append(queryBuilder.getPatientId()).append("】,批次号【").append(payBatchNo).append("】,就诊卡提现插入打印凭条表异常！")
				  .toString());
				withdrawOutInfo = new MedicalCardWithdrawOutInfo("-1", "插入打印凭条表失败！",outDetailInfos);
			}
			// The overall code comes from count alone. All rows succeeding gives "1", some gives
			// "-2", and none gives "-1"; for example, 2 of 3 rows gives "-2". An empty detail
			// array gives count 0 equal to length 0, and therefore "1".
			if(count == withdrawDetailInfos.length){
				withdrawOutInfo = new MedicalCardWithdrawOutInfo("1","执行成功！",outDetailInfos);
			}else if(count > 0 && count < withdrawDetailInfos.length){
				withdrawOutInfo = new MedicalCardWithdrawOutInfo("-2","部分执行成功！",outDetailInfos);
			}else{
				withdrawOutInfo = new MedicalCardWithdrawOutInfo("-1","执行失败！",outDetailInfos);
			}
		} catch (Exception e){
			// Exceptions outside the per-row handling return "-1" with only a message. Results of
			// rows already processed are not returned to the caller.
			withdrawOutInfo = new MedicalCardWithdrawOutInfo("-1", new StringBuilder("患者ID【")
				  .append(queryBuilder.getPatientId()).append("】就诊卡提现异常！").toString());
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), new StringBuilder("患者ID【")
				  .append(queryBuilder.getPatientId()).append("】就诊卡提现异常！").toString(), e);
		}
		return withdrawOutInfo;
	}   
}
