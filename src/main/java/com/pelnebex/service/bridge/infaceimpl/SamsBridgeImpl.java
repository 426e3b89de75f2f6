/*
 * Bridges stored-value account operations between this service's request and response objects,
 * remote calls made through SamsUtils, and local records kept through YYJSDao. The query path
 * converts the request into one remote query and turns the JSON array it returns into detail rows.
 * Each row is filled in with card number and pay type from a local lookup. The withdrawal path
 * handles each requested entry in turn: it validates the entry, loads the original transaction,
 * inserts a pre-refund record, calls the remote withdrawal, then updates local refund state and
 * gathers a receipt record. Each entry's outcome is written to the output array at the same index.
 * After the loop, one reprint row is written for the whole batch and an overall code is chosen
 * from the number of fully successful entries.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.info.PayWithQueryInInfo;
import com.pelnebex.common.info.PayWithdrawInInfo;
import com.pelnebex.common.info.ResponseData;
import com.pelnebex.common.info.ReturnResult;
import com.pelnebex.common.info.SamsPayInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.SamsUtils;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.ISamsBridge;
import com.pelnebex.service.bridge.info.chargemedical.ChargeRecordQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.RefundOrderMsg;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryDetailOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawDetailInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawDetailOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawOutInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pnbclient.util.JSONParser;

/**
 * Both methods build a new SamsUtils per call and keep no instance state, so calls do not share
 * data through this object.
 */
public class SamsBridgeImpl implements ISamsBridge {
	
	/*
	 * 储值账户提现分配查询	 
	 */
		
	public SamsPayWithQueryOutInfo SamsPayWithQuery(AuthInfo authInfo,
			SamsPayWithQueryInInfo samsPayWithQueryInInfo) {
		
		// Every path below assigns this before returning: the error branch, the success branch and
		// the catch block.
		SamsPayWithQueryOutInfo outInfo = null;
		try {
			SamsUtils samsUtils = new SamsUtils();			
			PayWithQueryInInfo payWithQueryInInfo = new PayWithQueryInInfo();																				
			payWithQueryInInfo.setEnterprise_id(samsPayWithQueryInInfo.getHospitalId());
			// The third-party user is identified by the patient id, with the user type fixed at 1.
			payWithQueryInInfo.setThird_user_type(1);
			payWithQueryInInfo.setThird_user_id(samsPayWithQueryInInfo.getPatientId());
			payWithQueryInInfo.setWithdraw_money(samsPayWithQueryInInfo.getWithdrawMoney());				
			// The facilitator is the calling channel taken from authInfo, not a field of the
			// request.
			payWithQueryInInfo.setFacilitator_id(authInfo.getSource());
			payWithQueryInInfo.setCollector_no(samsPayWithQueryInInfo.getCollectorNo());
			// The remote merchantId field is filled from the medical card number.
			payWithQueryInInfo.setMerchantId(samsPayWithQueryInInfo.getMedicalCardNo());
			
			ResponseData responseData= samsUtils.samsPayWithQuery(authInfo.getPlatformId(),payWithQueryInInfo);					
			ReturnResult returnResult = responseData.getResult();
			// Success here means rc equals NEWEXTRC; any other code returns at once with no detail
			// rows and keeps the remote message.
			if(!ConstantUtil.NEWEXTRC.equals(returnResult.getRc())){
				outInfo = new SamsPayWithQueryOutInfo(ConstantUtil.NEWEXTERRORRC, returnResult.getMsg());	
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),returnResult.getMsg());
				return outInfo;
			}
			
			String body = responseData.getBody();
			// The body must be a JSON array of SamsPayInfo; the output has one detail per element
			// in the same order. A body that will not parse throws into the catch below.
			SamsPayInfo[] samsPayInfos = (SamsPayInfo[])JSONParser.toObject(body,SamsPayInfo[].class);
			SamsPayWithQueryDetailOutInfo[] detailOutInfos = new SamsPayWithQueryDetailOutInfo[samsPayInfos.length];			
			for (int i = 0; i < detailOutInfos.length; i++) {
				detailOutInfos[i] = new SamsPayWithQueryDetailOutInfo();
				detailOutInfos[i].setOrderId(samsPayInfos[i].getOrder_id());
				detailOutInfos[i].setPayOrderId(samsPayInfos[i].getPay_order_id());			
				detailOutInfos[i].setPayTime(samsPayInfos[i].getPay_time());			
				detailOutInfos[i].setMerchantId(samsPayInfos[i].getMerchant_id());
				detailOutInfos[i].setPayMerchantId(samsPayInfos[i].getPay_merchant_id());
				detailOutInfos[i].setPatientId(samsPayInfos[i].getThird_user_id());
				detailOutInfos[i].setPatientName(samsPayInfos[i].getUser_name());
				detailOutInfos[i].setAmount(samsPayInfos[i].getPay_money());
				detailOutInfos[i].setRetreatAmount(samsPayInfos[i].getWithdraw_money());			
				detailOutInfos[i].setExt1(samsPayInfos[i].getExt_message());
				
				// 根据交易号填充信息
				Map masterRecordInfo = YYJSDao.getInstance().getMasterAndPay(detailOutInfos[i].getPayOrderId());
				// Lookup is by the remote pay order id. When no local record exists, card number
				// and pay type stay unset. When the record lacks a key, String.valueOf turns the
				// null into the text "null".
				if (masterRecordInfo != null) {
					detailOutInfos[i].setCardNo(String.valueOf(masterRecordInfo.get("accountnum")));
					detailOutInfos[i].setPayType(PayTypeConvert(String.valueOf(masterRecordInfo.get("paymode"))));									
				}
			}
			// The success result carries the remote message together with the filled detail array.
			outInfo = new SamsPayWithQueryOutInfo(ConstantUtil.NEWEXTRC, returnResult.getMsg(), detailOutInfos);
			
		} catch (Exception e) {
			// Any exception, including one from the per-row DAO lookup, replaces the whole result,
			// and rows already built are not returned.
			outInfo = new SamsPayWithQueryOutInfo(ConstantUtil.NEWEXTERRORRC, "储值账户提现分配查询失败");	
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【储值账户提现分配查询】->【SamsPayWithQuery】发生异常", e);
		}
		return outInfo;
	}	

	/**
	 * Only three codes are remapped: 3 becomes 6, 9 becomes 7, 10 becomes 8. Any other value
	 * passes through unchanged, so "1" stays "1" and the text "null" stays "null".
	 */
	private String PayTypeConvert(String payType) {
		if("3".equals(payType)){
			return "6";
		}else if("9".equals(payType)){
			return "7";
		}else if("10".equals(payType)){
			return "8";
		}
		return payType;
	}

	/*
	 * 储值账户提现
	 */
		
	public SamsPayWithdrawOutInfo SamsPayWithdraw(AuthInfo authinfo,
			SamsPayWithdrawInInfo queryBuilder) {		
		/********************************储值账户提现*****************************************/
		
		// 输出对象
		SamsPayWithdrawOutInfo outInfo = null;
		
		//获取平台ID
		long platformId = authinfo.getPlatformId();	
		SamsUtils samsUtils = new SamsUtils();	
		SamsPayWithdrawDetailInInfo[] detailInInfos = queryBuilder.getDetailInInfos();		
		// Output slots mirror the input by index, so result i always describes request entry i.
		SamsPayWithdrawDetailOutInfo[] detailOutInfos = new SamsPayWithdrawDetailOutInfo[detailInInfos.length];
		// Counts only entries that get through every step to the end of the loop body; it decides
		// the overall code after the loop.
		int count = 0;		
		// The total includes only entries whose remote withdrawal succeeded. For example,
		// amounts 10.00 and 5.50 where the second withdrawal is rejected give
		// "储值账户提现||10.00" in the reprint record.
		BigDecimal totalAmount = new BigDecimal("0.00");
		// Taken from the same id generator as the per-entry refund ids and shared by every entry
		// and the reprint row of this call.
		String payBatchNo;
		SamsPayWithdrawDetailOutInfo detailOutInfo = null;
		
		try {
			
			/*****************************调用储值账户提现开始*************************/		
			// 生成交易批次号			
			payBatchNo = YYJSDao.getInstance().GetRecodeId(authinfo);
			// Receipt records from successful entries collect here and are stored together in a
			// single reprint row after the loop.
			List<ChargeRecordQueryOutInfo> chargeRecordQueryOutInfos = new ArrayList<>();
			// This fixed operator is used both as the refund operator and as the remote collector
			// number.
			String operator = "sams001";
		   for (int i = 0; i < detailInInfos.length; i++) {			    			   
			   String payOrderId = detailInInfos[i].getPayOrderId();
			   // Header-level hospital, card, patient and password values overwrite whatever the
			   // entry carried, so all entries act for the same patient.
			   detailInInfos[i].setHospitalId(queryBuilder.getHospitalId());
			   detailInInfos[i].setMedicalCardNo(queryBuilder.getMedicalCardNo());
			   detailInInfos[i].setPatientId(queryBuilder.getPatientId());
			   detailInInfos[i].setUserPwd(queryBuilder.getUserPwd());
			   // Cleared so a failed entry can never carry the previous entry's result.
			   detailOutInfo = null;
			   
			   /*******************************************
				* 判断request字段是否为空start
				*******************************************/			  
				if (StringUtil.isEmpty(detailInInfos[i].getPayOrderId())) {
					LogUtil.CallErrorLogV2(platformId, "第" + (i + 1) + "提现信息payorderid为空");
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "提现信息payorderid为空", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				} else if (StringUtil.isEmpty(detailInInfos[i].getWithdrawMoney())) {
					LogUtil.CallErrorLogV2(platformId, "payOrderId[" + payOrderId + "]  第" + (i + 1) + "提现信息withdrawmoney为空");
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "提现信息withdrawmoney为空", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
			   
			    //将分配的提现信息进行汇总
			    try {
			    	// The amount is checked here as BigDecimal, added to the total once the withdrawal
			    	// succeeds, and parsed again below as double for the refund. Only the BigDecimal
			    	// parse is guarded, so anything Double accepts but BigDecimal rejects has already
			    	// been filtered out here.
			    	new BigDecimal(detailInInfos[i].getWithdrawMoney());	
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(platformId, "payOrderId[" + payOrderId + "]  第" + (i + 1) + "提现信息withdrawmoney不能转换成数字", e);
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "提现信息withdrawmoney不能转换成数字", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
			    
				//获取原交易信息
				HashMap<String, Object> tranmap = YYJSDao.GetTranResponseMsgByTranId(authinfo, payOrderId);	
				// The original transaction is found by pay order id. Without it, or without its
				// stored response message, the entry fails before any record is written.
				if (tranmap == null || tranmap.size() <= 0) {
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "通过医院ID：【" + queryBuilder.getHospitalId() + "】,交易ID:【" + payOrderId + "】,得到的原交易信息为空！");
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}							
				String responsemsg = String.valueOf(tranmap.get("responsemsg"));
				if (StringUtil.isEmpty(responsemsg)) {
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "通过医院ID：【" + queryBuilder.getHospitalId() + "】,交易ID:【" + payOrderId + "】,得到的原交易信息为空！responsemsg=" + responsemsg);
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
				
				TrackBankCardTranOutInfo tranoutinfo =null;
				try {
					// The parsed original transaction is passed to the pre-refund insert, and its
					// merchant, reference, terminal, trace and card fields later fill the receipt.
					tranoutinfo = (TrackBankCardTranOutInfo)JSONParser.toObject(responsemsg, TrackBankCardTranOutInfo.class);
					if (tranoutinfo  == null) {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "通过医院ID：【" + queryBuilder.getHospitalId() + "】,交易ID:【" + payOrderId + "】,解析原交易信息responsemsg对象为空！");
						detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！", payOrderId);
						detailOutInfos[i] = detailOutInfo;
						continue;
					}
				} catch (Exception e) {
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "通过医院ID：【" + queryBuilder.getHospitalId() + "】,交易ID:【" + payOrderId + "】,解析原交易信息responsemsg异常！");
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}				
				
				// Each entry gets its own new id, which becomes the refund order id sent to the
				// remote side and the key for the later updates.
				String aOrderId = YYJSDao.getInstance().GetRecodeId(authinfo);					
				//退款金额	
				double refundAmount = Double.valueOf(detailInInfos[i].getWithdrawMoney());
				// The two refund amounts passed to RefundOrderMsg are equal: the full requested
				// amount.
				double plRefundAmount = refundAmount; 
	
				// The pay mode comes from the original transaction row, and the description names
				// the calling channel.
				RefundOrderMsg ordermsg = new RefundOrderMsg(aOrderId, 2, 0, operator, refundAmount, plRefundAmount, queryBuilder.getPatientId(), queryBuilder.getPatientName(), "渠道"+authinfo.getSource()+"发起储值账户提现", 
						payOrderId, authinfo.getSource(),String.valueOf(tranmap.get("paymode")));			
				// The stored procedure result is read as obj[0] = result code and obj[1] =
				// message; only HISRETURNFLAG counts as success.
				Object[] obj = YYJSDao.AddBackOrderMsg(authinfo, ordermsg,tranoutinfo);
				if (obj == null || obj.length == 0) {
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "交易ID:【" + payOrderId + "】,储值账户提现插入预退信息表，执行存储返回结果为空！");
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "交易ID:【" + payOrderId + "】,储值账户提现插入预退信息表，执行存储返回结果为空！", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
				String rc = String.valueOf(obj[0]);
				if (!ConstantUtil.HISRETURNFLAG.equals(rc)) {
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "交易ID:【" + payOrderId + "】,就诊卡提现插入预退信息表，执行存储返回失败：msg="+obj[1]);
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "交易ID:【" + payOrderId + "】,就诊卡提现插入预退信息表，执行存储返回失败：msg="+obj[1], payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
				
				// The new refund id is written back onto the caller's input entry.
				detailInInfos[i].setOrderId(aOrderId);
				
				PayWithdrawInInfo payWithdrawInInfo = new PayWithdrawInInfo();	
				// The new id is the withdrawal's own order id, and the caller's pay order id is
				// sent as the original one it refers to.
				payWithdrawInInfo.setPay_order_id(aOrderId);
				payWithdrawInInfo.setOrg_pay_order_id(payOrderId);
				payWithdrawInInfo.setWithdraw_money(refundAmount);
				payWithdrawInInfo.setFacilitator_id(authinfo.getSource());
				payWithdrawInInfo.setNotice(detailInInfos[i].getNotice());
				payWithdrawInInfo.setCollector_no(operator);
				payWithdrawInInfo.setExt_message(detailInInfos[i].getExt1());
				payWithdrawInInfo.setBiz_time(DateUtils.datetoString(new Date()));			
				// The request is logged before the user password is set on it, so the logged JSON
				// does not include the password.
				LogUtil.CallFlowLogV2(authinfo.getPlatformId(),"调用储值账户提现入参为："+JSONParser.fromObject(payWithdrawInInfo));			
				payWithdrawInInfo.setUser_pwd(detailInInfos[i].getUserPwd());
				//调用储值账户提现
				ResponseData responseData = samsUtils.samsPayWithdraw(platformId,payWithdrawInInfo,queryBuilder.getHospitalId());
				ReturnResult returnResult = responseData.getResult();	
				// The withdrawal succeeds only when rc equals HISRETURNFLAG, not NEWEXTRC as in
				// the query. An empty remote message is replaced with a default text before it is
				// logged and reported.
				if(!returnResult.getRc().equals(ConstantUtil.HISRETURNFLAG)){
					String errormsg = returnResult.getMsg();
					if(StringUtil.isEmpty(errormsg)){
					   errormsg ="储值账户提现失败！";
					}
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(),errormsg);
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", errormsg, payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
				
				totalAmount = totalAmount.add(new BigDecimal(detailInInfos[i].getWithdrawMoney()));
				// The body is parsed only after the rc check. A success body that will not parse throws out of
				// the loop to the outer catch, which drops all per-entry results.
				Map<String, Object> resultMap = (Map<String, Object>)JSONParser.toObject(responseData.getBody(), HashMap.class);
				LogUtil.CallFlowLogV2(authinfo.getPlatformId(),"调用储值账户提现出参为："+JSONParser.fromObject(responseData));
				 					
				// The success detail joins the local refund id, the original id, the remote
				// order_id, the batch number and the remote rc and msg. A key missing from the
				// body becomes the text "null".
				detailOutInfo = new SamsPayWithdrawDetailOutInfo(aOrderId,payOrderId,String.valueOf(resultMap.get("order_id")),payBatchNo,returnResult.getRc(),returnResult.getMsg(),String.valueOf(resultMap.get("ext_message")));
									
				//更新预退信息状态
				
				try {
					// A missing or non-success code from this update is only logged and processing
					// goes on; only an exception marks the entry failed.
					Object[] orderobj= YYJSDao.UpdateBackOrderMsg(authinfo, aOrderId, detailOutInfo);
					if (orderobj == null || orderobj.length == 0) {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,储值账户提现更新预退信息状态，执行存储返回结果为空！");
					}
					String uprc = String.valueOf(orderobj[0]);
					if (!ConstantUtil.HISRETURNFLAG.equals(uprc)) {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,储值账户提现更新预退信息状态，执行存储返回结果失败：msg=" + orderobj[1]);
					}
					LogUtil.CallFlowLogV2(authinfo.getPlatformId(), "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,储值账户提现更新预退信息状态成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authinfo.getPlatformId(),"患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,储值账户提现更新平台预退信息异常！",e);
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,就诊卡提现更新平台预退信息异常！", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
				
				try {
					// Failures from here on happen after the remote withdrawal has already gone
					// through. The entry is then marked "-1" and count is not raised, but
					// totalAmount has already added its amount.
					Object[] uporderobj = YYJSDao.UpdateAndInsertBackMedCardOrderMsg(authinfo,aOrderId);
					if (uporderobj == null || uporderobj.length == 0) {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,储值账户提现执行成功，插入平台退费申请存储返回结果为空！");
						detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "储值系统执行成功！退费失败！", payOrderId);
						detailOutInfos[i] = detailOutInfo;
						continue;
					}
					String uprc = String.valueOf(uporderobj[0]);
					if (!ConstantUtil.HISRETURNFLAG.equals(uprc)) {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(), "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,储值账户提现执行成功，插入平台退费申请存储返回结果失败：msg=" + uporderobj[1]);
						detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "储值系统执行成功！退费失败！", payOrderId);
						detailOutInfos[i] = detailOutInfo;
						continue;
					}
					LogUtil.CallFlowLogV2(authinfo.getPlatformId(), "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,提现插入平台退费申请成功！");
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authinfo.getPlatformId(),"患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,提现插入平台退费申请信息异常！",e);
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,提现插入平台退费申请信息异常！", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
				
				// 插入打印凭条
				try {
					// Pay mode and pay type on the receipt are set only when the local master
					// record is found.
					Map masterRecordInfo = YYJSDao.getInstance().getMasterAndPay(detailInInfos[i].getPayOrderId());					
					ChargeRecordQueryOutInfo recordQueryOutInfo = new ChargeRecordQueryOutInfo();
					recordQueryOutInfo.setBatchNum(payBatchNo);
					recordQueryOutInfo.setMedCardNum(queryBuilder.getMedicalCardNo());
					recordQueryOutInfo.setMerchantName(tranoutinfo.MerchantName);
					recordQueryOutInfo.setMerchantNum(tranoutinfo.MerchantNum);
					// The original, paid and retreat amounts on the receipt are all the requested
					// withdrawal amount.
					recordQueryOutInfo.setOrgAmount(refundAmount);
					recordQueryOutInfo.setOrgReferNum(tranoutinfo.OrgReferNum);					
					recordQueryOutInfo.setPatientId(queryBuilder.getPatientId());
					recordQueryOutInfo.setPatientName(queryBuilder.getPatientName());
					recordQueryOutInfo.setPayAmount(refundAmount);
					if(masterRecordInfo != null){
					  recordQueryOutInfo.setPayMode(String.valueOf(masterRecordInfo.get("paymode")));
					  recordQueryOutInfo.setPayType(String.valueOf(masterRecordInfo.get("paytype")));
					}						
					recordQueryOutInfo.setPaySource(authinfo.getSource());
					recordQueryOutInfo.setPayTime(DateUtils.datetoString(new Date()));
					recordQueryOutInfo.setPowerPayChannel(tranoutinfo.PowerPayChannel);
					recordQueryOutInfo.setPowerTranId(payOrderId);
					recordQueryOutInfo.setRcptNum(detailOutInfo.getRcptNo());
					recordQueryOutInfo.setReferNum(tranoutinfo.ReferNum);
					recordQueryOutInfo.setRetreatAmount(refundAmount);
					recordQueryOutInfo.setTermId(tranoutinfo.TermId);
					recordQueryOutInfo.setTraceNum(tranoutinfo.TraceNum);
					recordQueryOutInfo.setTranCardNum(tranoutinfo.TranCardNum);
					recordQueryOutInfo.setTranCode("S3");
					recordQueryOutInfo.setTrDateTime(DateUtils.datetoString(new Date()));
					chargeRecordQueryOutInfos.add(recordQueryOutInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authinfo.getPlatformId(),"患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,提现插入打印凭条表异常！",e);
					detailOutInfo = new SamsPayWithdrawDetailOutInfo("-1", "患者ID【" + queryBuilder.getPatientId() + "】,交易号【" + payOrderId + "】,提现插入打印凭条表异常！", payOrderId);
					detailOutInfos[i] = detailOutInfo;
					continue;
				}
				
				// This is the only place count grows, so an entry counts as a success only after
				// every step above has passed.
				detailOutInfos[i] = detailOutInfo;
				count++;							
			}			
		   
			// One reprint row is written per call with a random id, even when no entry succeeded.
			// With no successes the list is empty and the description ends in "0.00", since the
			// starting BigDecimal keeps two decimal places.
			boolean flag = YYJSDao.getInstance().addReprint(
					UUID.randomUUID().toString(),
					"储值账户提现||" + totalAmount, payBatchNo,
					JSONParser.fromObject(chargeRecordQueryOutInfos));
			if (!flag) {
				LogUtil.CallErrorLogV2(authinfo.getPlatformId(),
						"患者ID【" + queryBuilder.getPatientId() + "】,批次号【"
								+ payBatchNo + "】,就诊卡提现插入打印凭条表异常！");
				outInfo = new SamsPayWithdrawOutInfo("-1", "插入打印凭条表失败！",detailOutInfos);
			}
		   
			// The overall code follows from count. For 3 entries, 3 successes give "1", 2 give
			// "-2" and 0 give "-1". An empty request gives count 0 equal to length 0 and so
			// reports "1".
			if (count == detailInInfos.length) {							
				outInfo = new SamsPayWithdrawOutInfo("1", "执行成功！",detailOutInfos);				
			} else {
				if (count > 0 && count < detailInInfos.length) {					
					outInfo = new SamsPayWithdrawOutInfo("-2", "部分执行成功！",detailOutInfos);
				} else {					
					outInfo = new SamsPayWithdrawOutInfo("-1", "执行失败！",detailOutInfos);
				}			
			}
		} catch (Exception e) {
			// An exception outside the per-entry handlers ends the loop and returns NEWEXTERRORRC
			// with a patient-specific message and no detail array.
			outInfo = new SamsPayWithdrawOutInfo(ConstantUtil.NEWEXTERRORRC, "患者ID【" + queryBuilder.getPatientId() + "】储值账户提现异常");
			LogUtil.CallExceptionLogV2(authinfo.getPlatformId(),
					"患者ID【" + queryBuilder.getPatientId() + "】储值账户提现异常",e);
			e.printStackTrace();
		}
		return outInfo;
	}
	
}
