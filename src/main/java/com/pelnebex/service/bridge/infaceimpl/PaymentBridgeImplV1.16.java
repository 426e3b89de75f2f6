package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.PayConsumeInInfo;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.ResponseData;
import com.pelnebex.common.info.ReturnResult;
import com.pelnebex.common.info.SamsLimitQueryInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.SamsUtils;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.inface.his.v1.impl.sp.PaymentInternalImplV1;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsByInserBillInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV1InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyInInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

public class PaymentBridgeImplV1 implements IPaymentBridge{

	/**
	 * 门诊储值账户扣款
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(
			AuthInfo authInfo, OutpatientSamsPayExecuteInInfo queryBuilder) {
		//门诊缴费收费方式固定为 储值账户扣款19
		String paymentcode = "19";
		queryBuilder.setPayType(paymentcode);
		long platformId = authInfo.getPlatformId();
		//支付信息对象
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
		String patientId = queryBuilder.getPatientId();
		String payBatchNO ="";
		String tranProcess ="";
		String beginmsg="";
		boolean issucess = false;
		TransMasterInfo transMasterInfo = new TransMasterInfo();
		//操作员固定为sams001
		String operator  = "sams001";
		try {
			String hospitalID = queryBuilder.getHospitalId();
			String source = authInfo.getSource();
			beginmsg= "患者ID【"+patientId+"】,";
			
			// 获取交易流水号
			String tranId = YYJSDao.getInstance().GetRecodeId(authInfo);		
			
			//支付前通过调用储值账户免密免签额度查询接口
			SamsUtils samsUtils = new SamsUtils();
			SamsLimitQueryInfo samsLimitQueryInfo = new SamsLimitQueryInfo();
			samsLimitQueryInfo.setEnterprise_id(queryBuilder.getHospitalId());//医疗机构ID
			samsLimitQueryInfo.setFacilitator_id(authInfo.getSource()); //助贷方ID
			samsLimitQueryInfo.setPay_money(String.valueOf(queryBuilder.getPayAmount()));//支付金额
			samsLimitQueryInfo.setThird_user_type("1"); //第三方用户类型
			samsLimitQueryInfo.setThird_user_id(patientId); //第三方用户ID
			samsLimitQueryInfo.setScenario_id("121");//场景ID
			ResponseData responseData = samsUtils.samsLimitQuery(authInfo.getPlatformId(), samsLimitQueryInfo);
			ReturnResult result = responseData.getResult();
			//调用额度查询接口出错
			if(!ConstantUtil.NEWEXTRC.equals(result.getRc())){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"获取储值账户限额失败，返回："+result.getMsg());
				return new PayBillsByBankCardImmediatelyOutInfo("-1","单据缴费确认失败，获取储值账户限额失败！");
			}
			//调用额度查询接口成功，查询限额
			Map<String,String> map = (Map<String, String>) JSONParser.toObject(responseData.getBody(), HashMap.class);
			//判断能否支付，不能支付返回支付失败
			double pwdLimit = Double.parseDouble(map.get("pwd_limit"));
			double noPwdLimit = Double.parseDouble(map.get("no_pwd_limit"));
			if(pwdLimit>0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"支付金额超过限额，无法支付");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","单据缴费支付金额超过储值账户限额，请设置更大限额或者选择其他支付方式");
			}		
			
			//超过免密限额时必须输入密码
			if(noPwdLimit>0&&StringUtil.isEmpty(queryBuilder.getPwd())){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"支付金额超过免密限额，请输入密码");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","单据缴费确认支付金额超过储值账户免密限额，请输入密码");
			}
			PayConsumeInInfo consumeInInfo = new PayConsumeInInfo();
			if(noPwdLimit>0){ //超过免密限额，需验证密码
				consumeInInfo.setIs_pwd_free("0");
			}else{//免密支付
				consumeInInfo.setIs_pwd_free("1");	
			}
			consumeInInfo.setBiz_time(DateUtils.datetoString(new Date())); //交易时间
			consumeInInfo.setCollector_no(operator);//收款员编号
			consumeInInfo.setEnterprise_id(queryBuilder.getHospitalId());
			consumeInInfo.setFacilitator_id(authInfo.getSource());
			consumeInInfo.setPay_money(queryBuilder.getPayAmount());
			consumeInInfo.setPay_order_id(tranId);
			consumeInInfo.setScenario_id("121");
			consumeInInfo.setThird_user_type("1");
			consumeInInfo.setThird_user_id(patientId);
			consumeInInfo.setUser_pwd(queryBuilder.getPwd());//用户确认支付时输入的密码
			ResponseData data = samsUtils.samsPayConsume(authInfo.getPlatformId(), consumeInInfo);//通过储值账户消费
			ReturnResult returnResult = data.getResult();
			Map<String,String> mapResult = (Map<String, String>) JSONParser.toObject(data.getBody(), Map.class);
			if (!returnResult.getRc().equals(ConstantUtil.NEWEXTRC)) {
				//"支付失败"--->接口返回支付失败信息
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"单据缴费储值账户消费失败,返回:"+returnResult.getMsg());
				return new PayBillsByBankCardImmediatelyOutInfo("-1","单据缴费确认储值账户消费失败");
			} 
			//交易成功，获取交易数据 存入数据库
			String payflowNo = String.valueOf(mapResult.get("order_id"));//返回唯一的交易
			String paymerchantid = String.valueOf(mapResult.get("pay_merchant_id"));//返回支付商户订单号
			payBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			if(StringUtil.isEmpty(payBatchNO)){
				LogUtil.CallErrorLogV2(platformId, beginmsg+"获取批次号码失败");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取批次号码失败");
			}
			
			String merchantNum = VerifyHelp.getBusConfig("medcard_merchantnum");
			String PowerPayChannel = "";
			//新版HIS时通过存储过程获取支付渠道代码
			String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
			if(!StringUtil.isEmpty(is_hisnew_version)&&"1".equals(is_hisnew_version)){
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						merchantNum, queryBuilder.getPayCode(),
						queryBuilder.getPositionCode(), authInfo.getSource(),
						queryBuilder.getPatientId());
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());
				if(payobj==null||payobj.length==0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费失败，获取支付渠道为空！");
				}
				String payrc = String.valueOf(payobj[1]);
				if(!ConstantUtil.HISRETURNFLAG.equals(payrc)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg="+payobj[2]);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"门诊缴费确认缴费获取支付渠道失败,"+"请稍后再试！");
				}
				PowerPayChannel = String.valueOf(payobj[0]);
				if(StringUtil.isEmpty(PowerPayChannel)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel="+PowerPayChannel);
					return new PayBillsByBankCardImmediatelyOutInfo("-1", 
							"门诊缴费确认缴费获取支付渠道代码为空,"+"请稍后再试！");
				}
			}	
			BillInfo billInfos[] = queryBuilder.getBillInfo();
			int billLen = billInfos.length;
			BillInfo[] billInfosNew = new BillInfo[billLen];
			BigDecimal bigBankAmtLong = new BigDecimal("0.00");
			for (int i = 0; i < billLen; i++) {
				BillInfo billInfoo = billInfos[i];
				if (StringUtil.isEmpty(billInfoo.getBillGuid())) {
					LogUtil.CallErrorLogV2(platformId, beginmsg + "第"
							+ (i + 1) + "单据billguid为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1)
							+ "单据billguid为空");
				}
				if (StringUtil.isEmpty(billInfoo.getBillMoney())) {
					LogUtil.CallErrorLogV2(platformId, beginmsg + "第"
							+ (i + 1) + "单据billmoney为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1)
							+ "单据billmoney为空");
				}
				try {
					BigDecimal bigTmp = new BigDecimal(
							billInfoo.getBillMoney());
					bigBankAmtLong = bigBankAmtLong.add(bigTmp);
				} catch (Exception ex) {
					LogUtil.CallExceptionLogV2(platformId, beginmsg + "第"
							+ (i + 1) + "单据billmoney不能转换成数字", ex);
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1)
							+ "单据billmoney不能转换成数字");
				}
				BillInfo billInfo2 = (BillInfo) PublicDao.getJson2Object(authInfo,
						billInfoo.getBillGuid(), BillInfo.class);
				if (billInfo2 == null) {
					LogUtil.CallErrorLogV2(platformId, beginmsg + "第"
							+ (i + 1) + "第" + (i + 1) + "单据未查找单据信息");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1)
							+ "单据未查找单据信息");
				}
				billInfosNew[i] = billInfo2;
				if(StringUtil.isEmpty(billInfosNew[i].getExt1())){
					billInfosNew[i].setExt1(billInfoo.getExt1());
				}
				if(StringUtil.isEmpty(billInfosNew[i].getExt2())){
					billInfosNew[i].setExt2(billInfoo.getExt2());
				}
				if(StringUtil.isEmpty(billInfosNew[i].getExt3())){
					billInfosNew[i].setExt3(billInfoo.getExt3());
				}
			}
			queryBuilder.setBillInfo(billInfosNew);	// 处理后的单据信息
			
			transMasterInfo.TranID = tranId;
			transMasterInfo.PatientID = queryBuilder.getPatientId();
			transMasterInfo.PayBatchNO = payBatchNO;
			transMasterInfo.PayMode = "19";
			transMasterInfo.PayType = "4";
			transMasterInfo.TranTime = DateUtils.datetoString(new Date());
			transMasterInfo.Ext3 = authInfo.getSource();
			transMasterInfo.MerchantNum = merchantNum;
			transMasterInfo.ISPay = "1";
			transMasterInfo.BusSource ="储值账户";
			transMasterInfo.PowerPayChannel = PowerPayChannel;
			transMasterInfo.source = authInfo.getSource();
			transMasterInfo.Amount = bigBankAmtLong.doubleValue();
			transMasterInfo.HisOpernum = operator;
			transMasterInfo.PayFlowNO = payflowNo;
			BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
			bankInfo.setTranID(transMasterInfo.TranID);
			bankInfo.setMerchantNum(merchantNum);
			bankInfo.setAmount(queryBuilder.getPayAmount());
			bankInfo.setTrDateTime(DateUtils.datetoString(new Date()));
			bankInfo.setBatchNum(payBatchNO);
			bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo());
			bankInfo.setCashierNum(transMasterInfo.HisOpernum);
			String bankAmount = String.valueOf(queryBuilder.getPayAmount());
			BigDecimal b_bankAmount = new BigDecimal(bankAmount);//储值账户消费金额
			String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
			String paytype = "";
			if(mz_pay_amount.equals("0")){
				paytype = "验证金额相等";
			}else if(mz_pay_amount.equals("1")){
				paytype = "验证消费金额小于等于单据金额总和 ";
			}else if(mz_pay_amount.equals("2")){
				paytype = "不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLogV2(platformId, beginmsg
					+ "当前设置门诊支付类型为："+paytype+"。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			if(!StringUtil.isEmpty(mz_pay_amount)&&"1".equals(mz_pay_amount)){
				if(transMasterInfo.Amount<b_bankAmount.doubleValue()){
					LogUtil.CallErrorLogV2(platformId, beginmsg+"缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo( "-1", "缴费单据总金额不能小于实际消费金额");
				}
			}else if(StringUtil.isEmpty(mz_pay_amount)||"0".equals(mz_pay_amount)){
				if(transMasterInfo.Amount!=b_bankAmount.doubleValue()){	
					LogUtil.CallErrorLogV2(platformId,
							beginmsg + "缴费金额不正确");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
				}
			}
			transMasterInfo.PAYAMOUNT = b_bankAmount.doubleValue();
			tranProcess = "检查单据参数成功，储值账户消费成功";
			transMasterInfo.TranProcess = tranProcess;
			boolean isSaved = YYJSDao.YYJS_TranMasterRecord_Insert_V1(
					transMasterInfo, platformId);
			if (!isSaved) {
				outInfo =new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
				return outInfo;
			}				
			// 插入交易信息至支付中间表
			issucess = YYJSDao.getInstance().saveInit(transMasterInfo,
					hospitalID,bankInfo, authInfo);
			if (!issucess) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.IsUA = "1";
				tranProcess = tranProcess + "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";

				outInfo =new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}
			PatientInfo  patientInfo = null;
			IPaymentInternal paymentInternal = null;
			try {				
				paymentInternal = InterFaceHelp.getIPaymentInternalV1Impl(
						ConstantUtil.IPaymentInternalName,
						"OutpatientMedCardPayExecute");
				if (paymentInternal == null) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，"
							+ "门诊缴费接口配置实现类不存在！";

					outInfo =	new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
					LogUtil.CallErrorLogV2(platformId, beginmsg
							+ "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					return outInfo;
				}
				// 从his系统获取客户信息
				patientInfo = PublicDao.getPatientInfoByIdNew(authInfo,patientId, queryBuilder.getMedicalCardNo(),1);
				if(StringUtil.isEmpty(patientInfo.getCardNO())){
					patientInfo.setCardNO(queryBuilder.getMedicalCardNo());
				}
				// 获取返回结果 billprintinfo 信息
				billPrintTotalInfo = getBillprintinfo(billInfosNew,queryBuilder, authInfo);
			} catch (Exception ex) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.IsUA = "1";
				tranProcess = tranProcess + "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";

				outInfo =	new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行OutpatientPayExecute()方式失败,操作平台数据异常！", ex);
				return outInfo;
			}
			// 批量插入交易中间表信息
			boolean ls_success = false;
			String errormsg = null;
			//获取XML配置
			int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,"OutpatientPayExecute"));
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName,"OutpatientPayExecute");
			String MethodsName = "PayBillsByInserBill";
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod) ?"PayBillsByInserBillSPXML":"PayBillsByInserBillCompXmlXML", 
							authInfo.getPlatformId(), useType,MethodsName);
			String is_hybrid_pay =VerifyHelp.getBusConfig("is_hybrid_pay");
			if(!StringUtil.isEmpty(is_hybrid_pay)&&"1".equals(is_hybrid_pay)){
				coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod) ?"OrderPayBillsByInserBillSPXML":"OrderPayBillsByInserBillCompXmlXML", 
								authInfo.getPlatformId(), useType,MethodsName);
			}
			if(useType==2){
				coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod) ?"PayBillsByInserBillSPXML_JAVA":"PayBillsByInserBillCompXML_JAVA", 
								authInfo.getPlatformId(), useType,MethodsName);
			}
			if(useType==3){
				coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod) ?"PayBillsByInserBillSPDemoXML":"PayBillsByInserBillCompXmlDemoXML", 
								authInfo.getPlatformId(), useType,MethodsName);
			}
			String is_oldhybrid_pay =VerifyHelp.getBusConfig("is_oldhybrid_pay");		
			//旧混合支付模式
			if(!StringUtil.isEmpty(is_oldhybrid_pay)&&"1".equals(is_oldhybrid_pay)){
				coninfo = new InterHisPubConInfo(
						"PTOrderPayBillsByInserBillSPXML", 
								authInfo.getPlatformId(), 1,MethodsName);
			}
			StringBuffer sbbillsstr = new StringBuffer();
			
			for (int i = 0, billlen = billInfosNew.length; i < billlen; i++) {
				BillInfo billInfo = billInfosNew[i]; 
				//增加流水号
				bankInfo.setReferNum(getReferNum(transMasterInfo.TranID, i));
				//单据金额
				bankInfo.setAmount(Double.parseDouble(billInfo.getBillMoney()));
				
				sbbillsstr.append(billInfo.getFlowNo()).append(",");
				// 插入大交易对象
				HisPayBillsByInserBillInInfo hisdjxxinfo =new HisPayBillsByInserBillInInfo();
				if(!StringUtil.isEmpty(is_hybrid_pay)&&"1".equals(is_hybrid_pay)){
					PayBillsByInserBillHisV2InnerInfo djxxInfo = getPayBillsInserDJXXInfo2(authInfo, queryBuilder, payBatchNO, billInfo, patientInfo, bankInfo, transMasterInfo);
					hisdjxxinfo.setV2innerinfo(djxxInfo);
				}else{
					PayBillsByInserBillHisV1InnerInfo djxxInfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, payBatchNO, billInfo, patientInfo, bankInfo);
					hisdjxxinfo.setV1innerinfo(djxxInfo);
				}
				//插入明细表
				if(StringUtil.isEmpty(is_oldhybrid_pay)||!"1".equals( is_oldhybrid_pay)){
					YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfo, patientId, patientInfo.getPatientName(),
							payBatchNO, transMasterInfo.TranID, platformId) ;
				}
				ReturnValue returnValue = null;
				if(!StringUtil.isEmpty(is_oldhybrid_pay)&&"1".equals( is_oldhybrid_pay)){
					PaymentInternalImplV1  paymentInternalImpl = new PaymentInternalImplV1();
					returnValue = paymentInternalImpl.PayBillsByInserBill(hisdjxxinfo, coninfo);
				}else{
					returnValue = paymentInternal.PayBillsByInserBill(hisdjxxinfo, coninfo);
				}
				if (returnValue != null&& "1".equals(returnValue	.getRc())) {
					ls_success = true;
				} else {
					ls_success = false;
					PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(returnValue.getErrormsg(),"HIS门诊缴费，写交易信息失败！");
					errormsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
					
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-批量插入交易中间表失败-(第"+(i+1)+"个),原因："+errormsg;

					outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", errinfo.getAppErrorMsg());
					LogUtil.CallErrorLogV2(platformId, beginmsg + "批量插入交易中间表失败-(第几"+i+")"
							+",原因："+errormsg);
					return outInfo;
				}
			}
			 
			bankInfo.setAmount(b_bankAmount.doubleValue());
			if (!ls_success) {
				tranProcess = tranProcess + "-HIS写入单据信息失败";
				transMasterInfo.TranState = "-1";
				transMasterInfo.HisState = "-1";
				transMasterInfo.IsUA = "1";
				outInfo =  new PayBillsByBankCardImmediatelyOutInfo();
				if(StringUtil.isEmpty(errormsg)){
					errormsg = "缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS写入单据信息失败！");

				return outInfo;
			}
			LogUtil.CallFlowLogV2(platformId, beginmsg + "循环写入HIS缴费单据信息成功！");
			tranProcess = tranProcess + "-HIS写入单据信息成功";
			
			PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
			InterHisPubConInfo comconinfo = null;
			String BillsStr = "";
			try{
				//传入HIS单据信息明细
				BillsStr = sbbillsstr.toString().substring(0, sbbillsstr.toString().length()-1);
				ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
				// 插入大交易对象
				if(!StringUtil.isEmpty(is_hybrid_pay)&&"1".equals(is_hybrid_pay)){
					PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo = getPayBillsTotalInInfo2(patientInfo, queryBuilder, bankInfo, BillsStr,PowerPayChannel,transMasterInfo);
					ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
					ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum());
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());
				}else{
					PayBillsByInserBillHisV1InnerInfo v1innerinfo = getPayBillsTotalInInfo(patientInfo, queryBuilder, payBatchNO, bigBankAmtLong.doubleValue(),bankInfo, BillsStr,PowerPayChannel);
					ImmediatelyInInfo.setV1innerinfo(v1innerinfo);
					ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum());
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());
				}
				
				String ComMethodsName = "PayBillsTotalBySamsImmediately";
				comconinfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod) ?"PayBillsBySamsImmediatelyMergeSPXML":"PayBillsBySamsImmediatelyMergeCompXmlXML", 
								authInfo.getPlatformId(), useType,ComMethodsName);
				if(!StringUtil.isEmpty(is_hybrid_pay)&&"1".equals(is_hybrid_pay)){
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ?"OrderPayBillsCommitOrderBySams_3SPXML":"OrderPayBillsCommitOrderBySams_3CompXmlXML", 
									authInfo.getPlatformId(), useType,ComMethodsName);
				}
				if(useType==2){
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ?"PayBillsTotalBySamsImmediatelySPXML_JAVA":"PayBillsTotalBySamsImmediatelyCompXML_JAVA", 
									authInfo.getPlatformId(), useType,ComMethodsName);
				}
				if(useType==3){
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ?"PayBillsTotalBySamsImmediatelySPDemoXML_JAVA":"PayBillsTotalBySamsImmediatelyCompDemoXML_JAVA", 
									authInfo.getPlatformId(), useType,ComMethodsName);
				}
			} catch (Exception ex) {
				tranProcess = tranProcess + "-HIS确认缴费，平台转换异常！";
				transMasterInfo.TranState = "-1";
				transMasterInfo.HisState = "-1";
				transMasterInfo.IsUA = "1";
				outInfo =new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败，平台转换异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS确认缴费，平台转换异常！,原因："+errormsg);
				return outInfo;
			}
			// 调用HIS确认缴费 PayBillsTotalByBankCardImmediately
			HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
			try {
				inneroutInfo = paymentInternal.PayBillsTotalByBankCardImmediately(
						ImmediatelyInInfo, comconinfo);
			} catch (Exception ex) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.HisState = "-1";
				transMasterInfo.IsUA = "1";
				tranProcess = tranProcess + "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，"
						+ "调用HIS接口异常！-疑为单边！";
				
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,
						"门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", ex);
				return outInfo;
			}
			if (inneroutInfo == null) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.HisState = "-1";
				transMasterInfo.IsUA = "1";
				tranProcess = tranProcess + "-HIS确认缴费返回对象为空！";
				
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,
						"缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS确认缴费返回对象为空！");
				return outInfo;
			}
			String rc = inneroutInfo.getRc(); // HIS返回状态
			if (StringUtil.isEmpty(rc) || !"1".equals(rc)) { // 提交HIS失败
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS确认缴费失败");
				
				PubErrorMsgInInfo errinfo =	VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(),
						"HIS门诊缴费，确认支付失败！");
				String  errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
				tranProcess = tranProcess + "-HIS确认缴费失败-HIS返回信息-"+errmsg;

				transMasterInfo.TranState = "-1";
				transMasterInfo.HisState = "-1";
				transMasterInfo.BankState = "0";
				transMasterInfo.IsUA = "1";
				transMasterInfo.RetCode = "-1";
				transMasterInfo.RetMsg = "HIS确认缴费失败。HIS返回信息为："+errmsg;

				LogUtil.CallErrorLogV2(platformId, beginmsg+ "HIS确认缴费失败。HIS返回信息为："+errmsg);
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", errinfo.getAppErrorMsg());
				return outInfo;
			}
			PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(),
					"HIS门诊缴费，确认支付成功！");
			String sucessmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
			tranProcess = tranProcess + "-HIS确认缴费成功-HIS返回结果-"+sucessmsg;
			transMasterInfo.TranState = "1";
			transMasterInfo.HisState = "1";
			transMasterInfo.BankState = "1";
			transMasterInfo.IsUA = "0";
			transMasterInfo.RetCode = "1";
			transMasterInfo.RetMsg = "执行his确认缴费成功！";
			
			transMasterInfo.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo())?inneroutInfo.getPayFlowNO():inneroutInfo.getTiketNo();

			transMasterInfo.ISPay = "1";
			LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");
			try {
				RegisterDao registerdao = new RegisterDao();
				//print_payment_type 为2时合并打印，否则按单据分别打印
				String print_payment_type = VerifyHelp.getBusConfig("print_payment_type");//缴费打印方式
				if(!"2".equals(print_payment_type)){
					int exe = 0;
					BillInfoPrint billarray[] = billPrintTotalInfo.getBillInfoNew();
					for (int i = 0, len = billarray.length; i < len; i++) {
						String flowNo = billarray[i].getFlowNo();
						BillDetailInfoPrint billdetailArray[] = billPrintTotalInfo.getBillarrayNew();
						List<BillDetailInfoPrint> billdetailList = new ArrayList<BillDetailInfoPrint>();
						for (int j = 0; j < billdetailArray.length; j++) {
							if (flowNo.equals(billdetailArray[j].getFlowNo())) {
								billdetailList.add(billdetailArray[j]);
							}
						}
						BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList.size()];
						billdetailArrayNew = billdetailList.toArray(billdetailArrayNew);
						String printContent = getPaymentPrintNew2(authInfo, billarray[i], billdetailArrayNew,
								queryBuilder.getPayType(), bankInfo.getTrDateTime(),
								bigBankAmtLong.toString(),payBatchNO,patientInfo,
								inneroutInfo,queryBuilder,bankInfo.getCashierNum());
						exe = registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(),
								printContent, authInfo.getSource(), queryBuilder.getPatientId());
						LogUtil.CallFlowLogV2(platformId, beginmsg
								+ "门诊缴费执行插入第["+(i+1)+"]个票据数据，返回exe="+exe);
					} 
				}else{	
					String printContent = getPaymentPrintNew(authInfo, billPrintTotalInfo.getBillInfoNew(),
							billPrintTotalInfo.getBillarrayNew(), queryBuilder.getPayType(),
							"", bigBankAmtLong.toString(),payBatchNO,patientInfo,
							inneroutInfo,queryBuilder,bankInfo.getCashierNum());// 调用接口获取打印信息
					int exe = registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(), printContent,
							authInfo.getSource(), queryBuilder.getPatientId());
					
					LogUtil.CallFlowLogV2(platformId, beginmsg
							+ "门诊缴费执行插入票据数据成功，返回exe="+exe);
				}
				
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(
						platformId,
						beginmsg + "门诊缴费合并支付写入平台票据表异常",
						e);
			}
			PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo(inneroutInfo.getPayBatchNO(),inneroutInfo.getPayFlowNO(),
					inneroutInfo.getDisplaywin_code(),inneroutInfo.getWinCount(),inneroutInfo.getSendSerialNo(),
					inneroutInfo.getExt1(),inneroutInfo.getExt2(),inneroutInfo.getExt3());
			outInfo =new PayBillsByBankCardImmediatelyOutInfo("1",
					"门诊缴费成功！",inneroutInfo.getExtInfo(),
					queryBuilder.getExtMap(),payTiketInfo);
			
			return outInfo;
			
		} catch (Exception ex) {
			tranProcess = tranProcess + "-平台异常或HIS调用接口异常！";
			transMasterInfo.TranState = "-1";
			transMasterInfo.IsUA = "1";
			if (outInfo == null) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
			}
			outInfo.setRc("-1");
			if(ex instanceof PNBClientException){
				outInfo.setErrormsg(StringUtil.getErrorMsg(ex.getMessage(), "缴费失败010"));
			}else{
				outInfo.setErrormsg("缴费失败");
			}
			LogUtil.CallExceptionLogV2(platformId, beginmsg
					+ "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", ex);
			return outInfo;
		} finally {
			if (transMasterInfo != null) {
				transMasterInfo.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(transMasterInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),beginmsg + "门诊缴费支付异常", e);
				}
			}
		}

	}

}
