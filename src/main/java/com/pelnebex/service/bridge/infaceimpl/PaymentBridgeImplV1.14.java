package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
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
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pnbclient.exception.PNBClientException;

public class PaymentBridgeImplV1 implements IPaymentBridge {

	/**
	 * @title 门诊卡缴费执行
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(AuthInfo authInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder) {
		// This overwrites any pay type the caller sent. Later, queryBuilder.getPayType() feeds the
		// receipt text, so receipts always show card payment.
		String payType = "2";//门卡缴费
		queryBuilder.setPayType(payType);//支付方式：门卡缴费
		long platformId =authInfo.getPlatformId();
		BillPrintTotalInfo billprintTotalInfo =new BillPrintTotalInfo();
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		String patientId = queryBuilder.getPatientId();
		String payBatchNO ="";
		String tranProcess ="";
		String beginmsg = "";
		TransMasterInfo transMasterInfo = new TransMasterInfo();
		try {
			String hospitalID = queryBuilder.getHospitalId();
			authInfo.getSource();
			beginmsg = "患者ID【" + patientId + "】,就诊卡号：【"
					+ queryBuilder.getMedicalCardNo() + "】,";
			
			//获取批次号码
			payBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			if (StringUtil.isEmpty(payBatchNO)) {
				LogUtil.CallErrorLogV2(platformId, beginmsg + "获取批次号码失败");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取批次号码失败");
			}
			String merchantNum =VerifyHelp.getBusConfig("medcard_merchantnum");//获取就诊卡商户号
			String PowerPayChannel ="";
			String is_hisnew_version =VerifyHelp.getBusConfig("is_hisnew_version");
			// The payment channel is looked up only when is_hisnew_version is "1". Otherwise
			// PowerPayChannel stays "" and is passed on as is.
			if (!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version)) {
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						merchantNum, queryBuilder.getPayCode(),
						queryBuilder.getPositionCode(), authInfo.getSource(),queryBuilder.getPatientId());
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,authInfo.getPlatformId());
				if (payobj==null || payobj.length ==0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
					return new PayBillsByBankCardImmediatelyOutInfo("-1","门诊缴费确认缴费失败，获取支付渠道为空！");
				}
				// The stored procedure returns its result positionally: [0] is the channel code,
				// [1] is the return flag checked against HISRETURNFLAG, and [2] is the message. An
				// array with fewer than three elements throws here and is handled by the outer
				// catch.
				String payrc =String.valueOf(payobj[1]);
				if (!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg="+payobj[2]);
					return new PayBillsByBankCardImmediatelyOutInfo("-1","门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
				}
				 PowerPayChannel =String.valueOf(payobj[0]);
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel="+PowerPayChannel);
					return new PayBillsByBankCardImmediatelyOutInfo("-1","门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
				}
			}
			
			//账单信息重组
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			// The client's bills are used only for billguid, billMoney and the ext fallbacks. The
			// bills actually paid are the server-side copies loaded by billguid.
			BillInfo[] billInfoNew =new BillInfo[billInfo.length];
			BigDecimal billamount =new BigDecimal("0.00");//总账单金额
			for (int i = 0; i < billInfo.length; i++) {
				if (StringUtil.isEmpty(billInfo[i].getBillGuid())) {
					LogUtil.CallErrorLogV2(platformId, beginmsg+"第"+(i+1)+"单据billguid为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billguid为空");
				}
				
				//检验单据总金额
				if (StringUtil.isEmpty(billInfo[i].getBillMoney())) {
					LogUtil.CallErrorLogV2(platformId, beginmsg+"第"+(i+1)+"单据billmoney为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billmoney为空");
				}else{
					try {
						// The total is summed with BigDecimal, so "10.10" + "5.20" gives exactly
						// 15.30. A value that cannot be parsed stops the whole payment before
						// anything is written.
						billamount =billamount.add(new BigDecimal(billInfo[i].getBillMoney()));
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(platformId, beginmsg+"第"+(i+1)+"单据billmoney不能转换成数字", e);
						return new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billmoney不能转换成数字");
					}
					
				}
				
				//根据billguid获取账单信息
				billInfoNew[i] =(BillInfo) PublicDao.getJson2Object(authInfo, billInfo[i].getBillGuid(), BillInfo.class);
				if (billInfoNew[i]==null) {
					LogUtil.CallErrorLogV2(platformId, beginmsg+"第"+(i+1)+"第"+(i+1)+"单据未查找单据信息");
					return new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据未查找单据信息");
				}
				// The stored ext1 to ext3 take priority. The request's value fills a field only
				// when the stored one is empty.
				if (StringUtil.isEmpty(billInfoNew[i].getExt1())) {
					billInfoNew[i].setExt1(billInfo[i].getExt1());
				}
				
				if(StringUtil.isEmpty(billInfoNew[i].getExt2())){
					billInfoNew[i].setExt2(billInfo[i].getExt2());
				}
				if(StringUtil.isEmpty(billInfoNew[i].getExt3())){
					billInfoNew[i].setExt3(billInfo[i].getExt3());
				}
			}
			// From here on, queryBuilder carries the server-side bills.
			queryBuilder.setBillInfo(billInfoNew);
			
			transMasterInfo.TranID = YYJSDao.getInstance().GetRecodeId(authInfo);
			transMasterInfo.PatientID = queryBuilder.getPatientId();
			transMasterInfo.PayBatchNO = payBatchNO;
			transMasterInfo.PayMode = "2";
			transMasterInfo.PayType = "4";
			transMasterInfo.TranTime = DateUtils.datetoString(new Date());
			transMasterInfo.Ext3 = authInfo.getSource();//授权登陆的源头
			transMasterInfo.MerchantNum = merchantNum;
			transMasterInfo.ISPay = "0";
			transMasterInfo.BusSource ="就诊卡";
			transMasterInfo.PowerPayChannel = PowerPayChannel;
			transMasterInfo.source =authInfo.getSource(); //授权来源
			transMasterInfo.Amount =billamount.doubleValue(); //单据总金额
			transMasterInfo.HisOpernum ="jzk001";//默认医院操作员
			
			//电子凭证
			BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
			bankInfo.setTranID(transMasterInfo.TranID);
			bankInfo.setMerchantNum(merchantNum);
			bankInfo.setAmount(queryBuilder.getPayAmount()); //交易金额
			bankInfo.setTrDateTime(DateUtils.datetoString(new Date()));//交易时间
			bankInfo.setBatchNum(payBatchNO); //批次号
			bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo()); //交易卡号
			bankInfo.setCashierNum(transMasterInfo.HisOpernum); 
			
  			// This is the amount the caller says was paid. Checks below compare it with the summed
  			// bill total.
  			String bankAmount =String.valueOf(queryBuilder.getPayAmount());
			BigDecimal b_bankAmount =new BigDecimal(bankAmount);//支付的总金额
			
			
			String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
			
			String paytype ="";
			if("0".equals(mz_pay_amount)){
				paytype="验证金额相等";
			}else if("1".equals(mz_pay_amount)){
				paytype="验证消费金额小于等于单据金额总和 ";
			}else if("2".equals(mz_pay_amount)){
				paytype="不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLogV2(platformId, beginmsg  + "当前设置门诊支付类型为："
					+ paytype + "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			
			
			//按mz_pay_amount配置校验支付金额与单据总金额
			if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount)) {
				if (transMasterInfo.Amount < b_bankAmount.doubleValue()) {
					LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
				}
			}else if((StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount)) && (transMasterInfo.Amount != b_bankAmount.doubleValue())){
				LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费金额不正确");
				return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
			}
			
			transMasterInfo.PAYAMOUNT = b_bankAmount.doubleValue();  //实际支付总金额
			
			
			tranProcess ="检查单据参数成功";
			transMasterInfo.TranProcess =tranProcess; //交易进度
			// The master record must exist before any HIS call, because the finally block updates
			// it on every later exit.
			boolean inserted = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo,platformId);
			if (!inserted) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","写入交易主表信息失败！");
				LogUtil.CallErrorLogV2(platformId,beginmsg + "写入交易主表信息失败！");
				return outInfo;
			}
			//写支付交易表bus_pay_inmaster
			boolean issucess = YYJSDao.getInstance().saveInit(transMasterInfo,hospitalID,bankInfo,authInfo);
			if (!issucess) {
				tranProcess += "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLogV2(platformId,beginmsg+"门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}
			//获取患者信息
			PatientInfo patientInfo = null;
			
			
			//实例化接口实现类
			IPaymentInternal internal = null;
		
			
			try {
				
				String inneConfigMethod = "OutpatientMedCardPayExecute";
				// The implementation is resolved even when is_oldhybrid_pay is set. A null result
				// therefore stops the payment even though that mode calls PaymentInternalImplV1
				// directly.
				internal = InterFaceHelp.getIPaymentInternalV1Impl(
						ConstantUtil.IPaymentInternalName, inneConfigMethod);
				
				if (internal==null) {
					tranProcess +="-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
					transMasterInfo.TranState ="-1"; //交易状态
					transMasterInfo.IsUA ="0"; //是否自动冲正
					LogUtil.CallErrorLogV2(platformId,beginmsg+"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					
					return new PayBillsByBankCardImmediatelyOutInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}
				
				//获取患者信息
				patientInfo = PublicDao.getPatientInfoByIdNew(authInfo, patientId, queryBuilder.getMedicalCardNo(),1);
				// The card number from the request fills in a missing card number on the patient
				// record, so HIS calls and receipts have one.
				if (StringUtil.isEmpty(patientInfo.getCardNO())) {
					patientInfo.setCardNO(queryBuilder.getMedicalCardNo());
				}
				//生成打印票据对象
				billprintTotalInfo =getBillprintinfo(billInfoNew, queryBuilder,authInfo);
			} catch (Exception e) {
				tranProcess +="-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","门诊缴费失败！");
				LogUtil.CallExceptionLogV2(platformId,beginmsg+"执行OutpatientPayExecute()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			boolean ls_success =false;
			String errormsg =null;
			//HIS写单据接口配置
			String inneExtMethod = "OutpatientPayExecute";
			// The configured value must be numeric, or parseInt throws into the outer catch. The
			// values 2 and 3 select the _JAVA and Demo configurations below.
			int useType =Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName, inneExtMethod));
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, inneExtMethod);
			String MethodsName ="PayBillsByInserBill";//方法名称
			
			// Assignments are applied in order, so the later ones win. useType 2 or 3 replaces the
			// hybrid choice, and is_oldhybrid_pay replaces everything with a fixed configuration
			// using useType 1.
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod)?"PayBillsByInserBillSPXML":"PayBillsByInserBillCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
			//是否混合支付
			String is_hybrid_pay =VerifyHelp.getBusConfig("is_hybrid_pay");
			if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)) {
				coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"OrderPayBillsByInserBillSPXML":"OrderPayBillsByInserBillCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
			}
			if (useType ==2) {
				coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"PayBillsByInserBillSPXML_JAVA":"PayBillsByInserBillCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
			}
			if (useType ==3) {
				coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"PayBillsByInserBillSPDemoXML":"PayBillsByInserBillCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
			}
			//是否混合支付
			String is_oldhybrid_pay =VerifyHelp.getBusConfig("is_oldhybrid_pay");//老版本混合支付
			if (!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay)) {
				coninfo = new InterHisPubConInfo("PTOrderPayBillsByInserBillSPXML",authInfo.getPlatformId(),1,MethodsName);
			}
			StringBuffer sbbillsstr = new StringBuffer();
			//批量插入HIS单据表
			for (int i = 0; i < billInfoNew.length; i++) {
				BillInfo billInfoOne = billInfoNew[i];
				
				//重置每笔账单的流水号
				bankInfo.setReferNum(getReferNum(transMasterInfo.TranID, i));
				bankInfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
				
				sbbillsstr.append(billInfoOne.getFlowNo()).append(",");//拼接单据流水号
				
				HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();
				// Hybrid pay builds the V2 bill info, which also takes the master record.
				// Otherwise the V1 bill info is built. Only one of the two is set on hisdjxxinfo.
				if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)) {
					PayBillsByInserBillHisV2InnerInfo djxxInfo = getPayBillsInserDJXXInfo2(authInfo, queryBuilder,
							payBatchNO, billInfoOne, patientInfo,bankInfo,transMasterInfo);
					hisdjxxinfo.setV2innerinfo(djxxInfo);
				}else{
					PayBillsByInserBillHisV1InnerInfo djxxInfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder,
							payBatchNO, billInfoOne, patientInfo,bankInfo);
					hisdjxxinfo.setV1innerinfo(djxxInfo);
				}
				//记录交易单据明细
				if (StringUtil.isEmpty(is_oldhybrid_pay) || !"1".equals(is_oldhybrid_pay)) {
					YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne,
							patientId, patientInfo.getPatientName(), payBatchNO,
							transMasterInfo.TranID, platformId);
				}
				
				ReturnValue returnvalue = null;
				if (!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay)) {
					//老版本混合支付直接调用平台实现类
					PaymentInternalImplV1 rinternal = new PaymentInternalImplV1();
					returnvalue = rinternal.PayBillsByInserBill(hisdjxxinfo, coninfo);
				}else{
					returnvalue = internal.PayBillsByInserBill(hisdjxxinfo, coninfo);
				}
				
				// The first bill HIS rejects ends the payment with its mapped error. Bills already
				// inserted before it remain inserted.
				if (returnvalue !=null && "1".equals(returnvalue.getRc())) {
					ls_success =true;
				}else{
					ls_success =false;
					//获取错误信息，并做处理
					PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(returnvalue.getErrormsg(),"HIS门诊缴费，写交易信息失败！");
					String msg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(),errinfo);
					
					transMasterInfo.TranState ="-1"; //交易状态
					transMasterInfo.HisState ="-1"; //HIS状态
					transMasterInfo.IsUA ="0"; //是否自动冲正
					
					tranProcess += "-批量插入交易中间表失败-(第"+(i+1)+"个),原因："+msg; //交易进度
					outInfo =new PayBillsByBankCardImmediatelyOutInfo("-1",errinfo.getAppErrorMsg());
					
					LogUtil.CallErrorLogV2(platformId,beginmsg+"批量插入交易中间表失败-(第几"+i+"),原因："+msg);		
					return outInfo;	
				}
			}
			
			//判断循环插入结果 
			bankInfo.setAmount(b_bankAmount.doubleValue());
			// Every failed insert returns inside the loop, so this branch is reached only when
			// there were no bills to insert.
			if (!ls_success) {
				tranProcess +="-HIS写入单据信息失败";
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.HisState ="-1"; //HIS状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				outInfo =new PayBillsByBankCardImmediatelyOutInfo();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg="缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLogV2(platformId,beginmsg+"HIS写入单据信息失败！");
				return outInfo;
			}
			LogUtil.CallFlowLogV2(platformId,beginmsg+"循环写入HIS缴费单据信息成功！");
			tranProcess += "-HIS写入单据信息成功";
			
			PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
			//支付传参（同一笔支付的所有账单）
			PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo = null;
			PayBillsByInserBillHisV1InnerInfo v1innerinfo = null;
			//HIS确认缴费通用接口配置
			InterHisPubConInfo comconinfo =null;
			try {
				String BillsStr ="";
				// This drops the trailing comma: "A1,B2," becomes "A1,B2". With no bills the
				// buffer is empty, substring(0, -1) throws, and the catch below handles it.
				BillsStr = sbbillsstr.toString().substring(0,(sbbillsstr.toString().length()-1));//去掉最后一个“，”号
				ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
				
				//是否混合支付
				if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)) {
					v2innerinfo = getPayBillsTotalInInfo2(patientInfo,
							queryBuilder, bankInfo, BillsStr,PowerPayChannel,
							transMasterInfo);
					ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
					ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum()); //操作员编号
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());//医院ID
				}else{
					v1innerinfo = getPayBillsTotalInInfo(patientInfo,
							queryBuilder, payBatchNO, billamount.doubleValue(),
							bankInfo, BillsStr,PowerPayChannel);
					ImmediatelyInInfo.setV1innerinfo(v1innerinfo);
					ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum()); //操作员编号
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());//医院ID
				}	
				
				//HIS确认缴费接口配置
				String ComMethodsName ="PayBillsTotalByMedCardImmediately";//方法名称
				// The same override order applies as for the insert configuration: hybrid first,
				// then useType 2 or 3 replaces it.
				comconinfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"PayBillsByMedCardImmediatelyMergeSPXML":"PayBillsByMedCardImmediatelyMergeCompXmlXML",authInfo.getPlatformId(),useType,ComMethodsName);
				//是否混合支付
				if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)) {
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod)?"OrderPayBillsCommitOrderByMedCard_3SPXML":"OrderPayBillsCommitOrderByMedCard_3CompXmlXML",authInfo.getPlatformId(),useType,ComMethodsName);
				}
				if (useType ==2) {
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod)?"PayBillsTotalByMedCardImmediatelySPXML_JAVA":"PayBillsTotalByMedCardImmediatelyCompXML_JAVA",authInfo.getPlatformId(),useType,ComMethodsName);
				}
				if (useType ==3) {
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod)?"PayBillsTotalByMedCardImmediatelySPDemoXML_JAVA":"PayBillsTotalByMedCardImmediatelyCompDemoXML_JAVA",authInfo.getPlatformId(),useType,ComMethodsName);
				}
			} catch (Exception e2) {
				tranProcess += "-HIS确认缴费，平台转换异常！";
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.HisState ="-1"; //HIS状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				outInfo =new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败，平台转换异常！");
				
				LogUtil.CallErrorLogV2(platformId,beginmsg+"HIS确认缴费，平台转换异常！,原因："+errormsg);
				return outInfo;
			}
			
			//调用接口数据
			HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
			try {
				// An exception here is returned with ConstantUtil.EXECTION rather than "-1". HIS
				// may already have recorded the payment, which is why the progress text marks it
				// as possibly one-sided.
				inneroutInfo =internal.PayBillsTotalByBankCardImmediately(ImmediatelyInInfo,comconinfo);
			} catch (Exception e1) {
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.HisState ="-1"; //HIS状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				tranProcess += "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,"门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLogV2(platformId,beginmsg+"执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e1);
				return outInfo;
			}
			// An rc of "-2" marks an empty result from HIS and is reported as a service error.
			if ("-2".equals(inneroutInfo.getRc())) {
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.HisState ="-1"; //HIS状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				tranProcess +="-HIS确认缴费返回对象为空！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,"缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLogV2(platformId,beginmsg+"HIS确认缴费返回对象为空！");
				return outInfo;
            }
			if ("执行错误".equals(inneroutInfo.getErrormsg())) {
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.HisState ="-1"; //HIS状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				tranProcess +="-HIS确认缴费执行错误！";
				outInfo =new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,"缴费失败，调用医院服务执行错误！");
				LogUtil.CallErrorLogV2(platformId,beginmsg+"HIS确认缴费执行错误！");
				return outInfo;
            }
			
			// Only an rc of exactly "1" counts as confirmed. Any other value goes to the failure
			// branch with the HIS message mapped.
			if (!StringUtil.isEmpty(inneroutInfo.getRc()) && "1".equals(inneroutInfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(),"HIS门诊缴费，确认支付成功！");
				String msg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(),errinfo);
				tranProcess +="-HIS确认缴费成功-HIS返回结果-"+msg;
				transMasterInfo.TranState ="1"; //交易状态
				transMasterInfo.HisState ="1"; //HIS状态
				transMasterInfo.BankState ="1"; //银行状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				transMasterInfo.RetCode ="1";//返回状态
				transMasterInfo.RetMsg ="执行his确认缴费成功！";//返回的message信息
				// The ticket number is preferred for both the receipt and the pay flow numbers.
				// The HIS pay flow number is used only when no ticket number came back.
				transMasterInfo.RcptNum =StringUtil.isEmpty(inneroutInfo.getTiketNo())?inneroutInfo.getPayFlowNO():inneroutInfo.getTiketNo(); //发票号码
				transMasterInfo.ISPay ="1"; //交易结果，0失败，1成功
				transMasterInfo.PayFlowNO =StringUtil.isEmpty(inneroutInfo.getTiketNo())?inneroutInfo.getPayFlowNO():inneroutInfo.getTiketNo(); //支付流水号
				//更新电子凭证数据
				bankInfo.setReferNum(transMasterInfo.PayFlowNO);
				// Failing to update the payment record is only logged, because HIS has already
				// confirmed the payment and the success response must still go out.
				boolean issuccess = YYJSDao.getInstance().updatePayInMaster(transMasterInfo, bankInfo,authInfo);
				if (!issuccess) 
				 LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"订单ID："+"【"+transMasterInfo.TranID+"】"+"门诊单据缴费更新bus_pay_inmaster表失败！");
				LogUtil.CallFlowLogV2(platformId, beginmsg+"HIS确认缴费成功！");
				
				//写入对接平台打印票据表
				try {
					 RegisterDao registerdao =new RegisterDao();
					String print_payment_type =VerifyHelp.getBusConfig("print_payment_type");
					// A print_payment_type of "2" writes one combined receipt for all bills. Any
					// other value, including empty, writes one receipt per bill.
					if (!"2".equals(print_payment_type)) {
						//按单据逐条写入票据
						
						BillInfoPrint[] billarray = billprintTotalInfo.getBillInfoNew();
						int exe = 0;
						for (int i = 0; i < billarray.length; i++) {
							String flowNo = billarray[i].getFlowNo();
							BillDetailInfoPrint[] billdetailArray = billprintTotalInfo.getBillarrayNew();
							List<BillDetailInfoPrint> billdetailList = new ArrayList<BillDetailInfoPrint>();
							// Detail lines are matched to the current bill by flowNo. A bill with
							// no matching lines still gets a receipt with an empty detail array.
							for (int j = 0; j < billdetailArray.length; j++) {
								if (flowNo.equals(billdetailArray[j].getFlowNo())) {
									billdetailList.add(billdetailArray[j]);
								}
							}
							
							BillDetailInfoPrint[] billdetailArrayNew =new BillDetailInfoPrint[billdetailList.size()];
							billdetailArrayNew =billdetailList.toArray(billdetailArrayNew);
							
							String printContent = getPaymentPrintNew2(
									authInfo,billarray[i],
									billdetailArrayNew,
									queryBuilder.getPayType(),
									bankInfo.getTrDateTime(),
									billamount.toString(),
									payBatchNO, patientInfo,
									inneroutInfo, queryBuilder,bankInfo.getCashierNum());
							exe = registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(),printContent, authInfo.getSource(),queryBuilder.getPatientId());
							LogUtil.CallFlowLogV2(platformId,beginmsg+"门诊缴费执行插入第["+(i+1)+"]个票据数据，返回exe="+exe);				
						}
					}else{
						
						String printContent = getPaymentPrintNew(
								authInfo, billprintTotalInfo.getBillInfoNew(),
								billprintTotalInfo.getBillarrayNew(),
								queryBuilder.getPayType(),
								"",
								billamount.toString(),
								payBatchNO, patientInfo,
								inneroutInfo, queryBuilder,bankInfo.getCashierNum());
						int exe = registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(),printContent, authInfo.getSource(),queryBuilder.getPatientId());
						LogUtil.CallFlowLogV2(platformId,beginmsg+"门诊缴费执行插入票据数据成功，返回exe="+exe);
							
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(platformId,beginmsg+"门诊缴费合并支付写入平台票据表异常", e);
				}
				
				//组装返回结果
				PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo(inneroutInfo.getPayBatchNO(),inneroutInfo.getPayFlowNO(),
						inneroutInfo.getDisplaywin_code(),inneroutInfo.getWinCount(),inneroutInfo.getSendSerialNo(),
						inneroutInfo.getExt1(),inneroutInfo.getExt2(),inneroutInfo.getExt3());
				return new PayBillsByBankCardImmediatelyOutInfo("1","门诊缴费成功！",inneroutInfo.getExtInfo(),queryBuilder.getExtMap(),payTiketInfo);	
			}else{
				LogUtil.CallErrorLogV2(platformId, beginmsg+"HIS确认缴费失败");		
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(),"HIS门诊缴费，确认支付失败！");
				String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(),errinfo);
				tranProcess += "-HIS确认缴费失败-HIS返回信息-"+errmsg;
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.HisState ="-1"; //HIS状态
				transMasterInfo.BankState ="0"; //银行状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				transMasterInfo.RetCode ="-1";//返回状态
				transMasterInfo.RetMsg ="HIS确认缴费失败。HIS返回信息为："+errmsg;//返回的message信息
				
				LogUtil.CallErrorLogV2(platformId,beginmsg+"HIS确认缴费失败。HIS返回信息为："+errmsg);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",errinfo.getAppErrorMsg());
			}
		} catch (Exception e) {
				tranProcess +="-平台异常或HIS调用接口异常！";
				transMasterInfo.TranState ="-1"; //交易状态
				transMasterInfo.IsUA ="0"; //是否自动冲正
				// outInfo may already hold a response from a branch that set it before the
				// exception. Only its rc and message are overwritten.
				if (outInfo == null) {
					outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				}
				outInfo.setRc("-1");
				// Only a PNBClientException exposes its own message to the caller. Any other
				// exception gets a generic message.
				if (e instanceof PNBClientException) {
					outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(),"缴费失败010"));
				}else{
					outInfo.setErrormsg("缴费失败");
				}
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
		}finally {
			// Every return above, successful or not, passes through here. TranState, HisState,
			// IsUA and the accumulated tranProcess text reach the master record only through this
			// update, so each failure branch sets those fields and then returns without writing
			// them itself.
			if (transMasterInfo != null) {
				transMasterInfo.TranProcess = tranProcess;
				// A failed update is only logged, so the response already chosen is still returned
				// to the caller.
				try {
					YYJSDao.YYJS_TranMasterRecord_Update_command(transMasterInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							beginmsg + "门诊缴费支付异常", e);
				}
			}
		}
		return outInfo;
	}
}
