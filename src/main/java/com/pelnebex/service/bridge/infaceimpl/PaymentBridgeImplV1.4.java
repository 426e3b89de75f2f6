package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.inface.his.v1.impl.sp.PaymentInternalImplV1;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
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
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pnbclient.exception.PNBClientException;

/**
 * Bridges an outpatient payment that the bank or channel has already captured. It records the
 * transaction, writes every bill into the HIS, then asks the HIS to confirm. Before it returns,
 * the outcome is written back onto the transaction master record.
 */
public class PaymentBridgeImplV1 implements IPaymentBridge {

	/**
	 * When true, each bill is sent to the HIS with its own reference number, built from the bank
	 * reference plus a per-bill suffix. When false, every bill shares the bank reference
	 * unchanged.
	 */
	private static boolean payid_split = false;  //交易参考号是否按单据拆分
	
	
	/**
	 * 门诊缴费方法
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {

			String paymentcode	= queryBuilder.getPubpaymentinfo().getPaytype();
			BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
	
			PayBillsByBankCardImmediatelyOutInfo outInfo = null;
			
			String patientId	=  queryBuilder.getPatientId();
			String orderId	=  "";
			
			String PayBatchNO	= "";		
			TransMasterInfo info = null;		
			String tranProcess = null;
			long platformId = authInfo.getPlatformId();
			/**
			 * 消息头
			 */
			String beginmsg = "";
			// Failures before the master record is created leave info null, so the finally block
			// writes nothing for them.
			try {
				PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
				String hospitalID	= queryBuilder.getHospitalID();
				
				String resource_code = authInfo.getSource();
				
				orderId	= pubpaymentinfo.getPayId();				
				beginmsg = "患者ID【"+patientId+"】,支付ID：【"+ orderId
						+ "】,";
				//1.支付前先查询商户模拟交易
				BankTransactionOutInfo outinfo = new BankInternalImpl()
						.getBankTransactionOutInfo(authInfo, pubpaymentinfo, authInfo.getSource(), hospitalID, ConstantUtil.MZ_TYPE, null,
								queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());	
				// Without the channel's merchant and cashier data, no transaction can be recorded,
				// so the method stops here.
				if(outinfo==null){
					LogUtil.CallErrorLogV2(platformId, beginmsg+"通过医院ID：【" + hospitalID + "】," + "渠道ID:【" + resource_code + "】,业务类型：【"+
							ConstantUtil.MZ_TYPE + "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
					return  new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
				}
				
					String PowerPayChannel="";
					String is_hisnew_version =  VerifyHelp.getBusConfig("is_hisnew_version");
	
					
					if(!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version)){
						//此处需要调用存储，获取支付渠道代码
						GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(outinfo.getMerchantNum(), 
								queryBuilder.getPubpaymentinfo().getPayCode(),queryBuilder.getPubpaymentinfo().getPositionCode(), 
								authInfo.getSource(),queryBuilder.getPatientId());
						// The stored procedure result is read by position: index 0 is the channel
						// code, 1 is the return flag, 2 is the message.
						Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());

						if(payobj == null || payobj.length == 0){
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费失败，获取支付渠道为空！");
						}
						String payrc = String.valueOf(payobj[1]);
						if(!ConstantUtil.HISRETURNFLAG.equals(payrc)){
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg="+payobj[2]);
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
						}
						// PowerPayChannel stays empty unless is_hisnew_version is "1". Later calls
						// receive the empty value in that case.
						PowerPayChannel=String.valueOf(payobj[0]);

						if(StringUtil.isEmpty(PowerPayChannel)){
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel="+PowerPayChannel);
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
						}
					}					
		
					//批次号码
					PayBatchNO = YYJSDao.getInstance()
							.GetRecodeId(authInfo);
					if(StringUtil.isEmpty(PayBatchNO)){
						LogUtil.CallErrorLogV2(platformId, beginmsg + "获取批次号码失败");
						return  new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
					}
					BigDecimal totalAmount = new BigDecimal("0.00");
					BillInfo[] billInfo = queryBuilder.getBillInfo();
					// The bills sent by the caller are replaced one for one by the bill data
					// stored under each BillGuid. Any bad bill aborts the whole payment before
					// anything is recorded.
					int ulen = billInfo.length;
					BillInfo[] billInfosNew = new BillInfo[ulen];
					
					for(int i=0;i<ulen;i++){
						BillInfo billinfo = billInfo[i];
						if(StringUtil.isEmpty(billinfo.getBillGuid())){
							LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billguid为空");
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billguid为空");
						}
		
						if(StringUtil.isEmpty(billinfo.getBillMoney())){
							LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billmoney为空");
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney为空");
						}
		
						try {
							// The total is summed from the caller's bill money, not from the
							// stored copies. For example, "12.50" and "7.50" give 20.00.
							totalAmount = totalAmount.add(new BigDecimal(billinfo.getBillMoney()));
						} catch (Exception e) {
							LogUtil.CallExceptionLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billmoney不能转换成数字",e);
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney不能转换成数字");
						}
		
						billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo,billinfo.getBillGuid(), BillInfo.class);
						//查询单据数据
						if(billInfosNew[i] == null){
							//查询不到则终止缴费
							LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "第" + (i + 1) + "单据未查找单据信息");
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据未查找单据信息");
						}
						// The caller's ext1 to ext3 only fill gaps. A non-empty value in the
						// stored bill wins.
						if(StringUtil.isEmpty(billInfosNew[i].getExt1()))
							billInfosNew[i].setExt1(billinfo.getExt1());
						if(StringUtil.isEmpty(billInfosNew[i].getExt2()))
							billInfosNew[i].setExt2(billinfo.getExt2());
						if(StringUtil.isEmpty(billInfosNew[i].getExt3()))
							billInfosNew[i].setExt3(billinfo.getExt3());
					}
					// From here on queryBuilder carries the stored bills, so the helpers below see
					// those bills rather than the caller's.
					queryBuilder.setBillInfo(billInfosNew);
					
					/**********************************产生待支付交易信息************************************/
					info = getTransMasterInfo("1",queryBuilder,PayBatchNO,outinfo.getMerchantNum(),authInfo,PowerPayChannel);				
					info.Amount = totalAmount.doubleValue();
					// 缴费金额
					String bankAmount = queryBuilder.getPubpaymentinfo().getAmount();
					BigDecimal b_bankAmount = new BigDecimal(bankAmount);
					
					String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
					
					String paytype="";
					if(mz_pay_amount.equals("0")){
						paytype="验证金额相等";
					}else if(mz_pay_amount.equals("1")){
						paytype="验证消费金额小于等于单据金额总和 ";
					}else if(mz_pay_amount.equals("2")){
						paytype="不做金额效验，应用场景多为医院有预算模式";
					}
					LogUtil.CallFlowLogV2(platformId, beginmsg + "当前设置门诊支付类型为：" +paytype+"。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
					// With mz_pay_amount "1", a bill total of 20.00 passes for a paid amount of
					// 20.00 or 15.00 but fails for 25.00. With "0" or empty, the two must be
					// exactly equal. With "2", no check is made. The comparisons use doubles taken
					// from the BigDecimal values.
					if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount)) {
						if (info.Amount < b_bankAmount.doubleValue()) {
							LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费单据总金额不能小于实际消费金额");
							return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
						}
					} else if (StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount)){
						if(info.Amount != b_bankAmount.doubleValue()){ 
							LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费金额不正确");
							return new PayBillsByBankCardImmediatelyOutInfo("-1","缴费金额不正确");
						}
					}
					
					// PAYAMOUNT holds what was actually paid, while Amount holds the bill total.
					// Under mode "1" or "2" the two can differ.
					info.PAYAMOUNT = b_bankAmount.doubleValue();
					
					//插入交易主表
					tranProcess = "检查单据参数成功";
					info.TranProcess = tranProcess;
					info.HisOpernum = outinfo.getCashierNum();//收款员号
					// This insert gives info its TranID. Every step that fails after it leaves a
					// record that the finally block updates.
					boolean inserted = YYJSDao.YYJS_TranMasterRecord_Insert_V1(info, platformId);
					if(!inserted){
						outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
						LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
						return outInfo;
					}
					//验证银行交易是否成功，写模拟交易表
					outinfo.setTranID(info.TranID);
					YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, pubpaymentinfo.getPaytype(), outinfo, platformId);
					boolean issucess = YYJSDao.getInstance().save(info, hospitalID, outinfo, authInfo);
					if(!issucess){
						// TranState "-1" with IsUA "1" marks the record as a failed transaction
						// that needs follow-up. Every later failure path sets the same pair.
						info.TranState = "-1";
						info.IsUA = "1";
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
						outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");
						LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费插入bus_pay_inmaster表失败！");
						return outInfo;
					}
					
					/************************获取病人信息*********************************/
					PatientInfo patientInfo = null;//病人信息
					IPaymentInternal internal = null;
					try {
						//门诊缴费接口配置实现类
						internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,"OutpatientPayExecute");
						if(internal == null){
							/**
							 * 调用内置获取失败，提示
							 */
							info.TranState = "-1";
							info.IsUA = "1";
							tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
							LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
							return  new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
						}
						patientInfo = PublicDao.getPatientInfoByIdNew(authInfo, patientId, 
								queryBuilder.getCardNO(), queryBuilder.getCardType());
						// The print data is gathered now, before the HIS calls, so it reflects the
						// stored bills that are being paid.
						billPrintTotalInfo = getBillprintinfo(billInfosNew,queryBuilder,authInfo);
					} catch (Exception e) {
						info.TranState = "-1";
						info.IsUA = "1";
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
						outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");

						LogUtil.CallExceptionLogV2(platformId, beginmsg
								+ "执行OutpatientPayExecute()方式失败,操作平台数据异常！",e );
						return outInfo;
					}
					
					boolean ls_success = false;
					String errormsg = null;
					String referNum = outinfo.getReferNum();
					// useType comes from interface configuration and must parse as an integer;
					// otherwise the outer catch handles it. Values 2 and 3 choose the JAVA and
					// Demo templates.
					int useType = Integer.parseInt(
							InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute"));
					String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");
					String MethodsName = "PayBillsByInserBill";
					// The template choices are applied in order, and each later one replaces the
					// earlier. The hybrid setting is overridden by useType 2 or 3, and
					// is_oldhybrid_pay overrides everything with a fixed template and useType 1.
					InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsByInserBillSPXML"
							:"PayBillsByInserBillCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
						
					String is_hybrid_pay = VerifyHelp.getBusConfig("is_hybrid_pay");
					if(!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)){
						coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)
								?"OrderPayBillsByInserBillSPXML":"OrderPayBillsByInserBillCompXmlXML",
								authInfo.getPlatformId(),useType,MethodsName);
					}
					
					if(useType == 2){
						coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsByInserBillSPXML_JAVA"
								:"PayBillsByInserBillCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
					}
					
					if(useType == 3){
						coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsByInserBillSPDemoXML"
								:"PayBillsByInserBillCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
					}
					
					String is_oldhybrid_pay = VerifyHelp.getBusConfig("is_oldhybrid_pay");
					if(!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay)){
						coninfo = new InterHisPubConInfo("PTOrderPayBillsByInserBillSPXML",authInfo.getPlatformId(),1,MethodsName);
					}
					StringBuffer sbbillsstr = new StringBuffer();
					for (int i = 0; i < billInfosNew.length; i++) {
						BillInfo billInfoOne = billInfosNew[i];
						// The shared bank info object is changed for each bill, getting that
						// bill's reference number and amount. Its amount is set back to the full
						// paid amount after the loop.
						outinfo.setReferNum(getReferNum(referNum,i));
						outinfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
						// The flow numbers are collected with a trailing comma for the
						// confirmation call. For example, bills F1 and F2 give "F1,F2,".
						sbbillsstr.append(billInfoOne.getFlowNo()).append(",");
						HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();
						if(!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)){
							PayBillsByInserBillHisV2InnerInfo djxxInfo = getPayBillsInserDJXXInfo2(authInfo, queryBuilder, PayBatchNO,
									billInfoOne, patientInfo, outinfo,info);
							hisdjxxinfo.setV2innerinfo(djxxInfo);
						}else{
							PayBillsByInserBillHisV1InnerInfo djxxInfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, PayBatchNO,
									billInfoOne, patientInfo, outinfo);
							hisdjxxinfo.setV1innerinfo(djxxInfo);
						}
						// In old hybrid mode no per-bill detail row is written, and the bill goes
						// through PaymentInternalImplV1 instead of the configured implementation.
						if(StringUtil.isEmpty(is_oldhybrid_pay) || !"1".equals(is_oldhybrid_pay)){
							YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne,
									patientId,patientInfo.getPatientName(),PayBatchNO,info.TranID,platformId);
						}
						//1.写入单据信息
						ReturnValue returnValue = null;
						if(!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay)){
							returnValue = new PaymentInternalImplV1().PayBillsByInserBill(hisdjxxinfo,coninfo);
						}else{
							returnValue = internal.PayBillsByInserBill(hisdjxxinfo,coninfo);
						}
			 	 					
						// The first bill the HIS rejects stops the loop. Bills already written for
						// this batch stay written.
						if(returnValue != null && "1".equals(returnValue.getRc())){
							ls_success = true;
							continue;
						}

						ls_success = false;	
						PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(returnValue.getErrormsg(), "HIS门诊缴费，写交易信息失败！");
						String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
						info.TranState = "-1";
						info.HisState = "-1";
						info.IsUA = "1";
						tranProcess += "-批量插入交易中间表失败-(第"+(i+1)+"个),原因："+errmsg;
						outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1",errinfo.getAppErrorMsg());
						LogUtil.CallErrorLogV2(platformId, beginmsg + "批量插入交易中间表失败-(第几"+i+"),原因："+errmsg);
						return outInfo;
					}
	
					outinfo.setAmount(b_bankAmount.doubleValue());
					// Every failing bill returns inside the loop, so this branch is reached only
					// when there were no bills. errormsg is still null here, so the fallback text
					// is used.
					if(!ls_success){
						tranProcess += "-HIS写入单据信息失败";
						info.TranState = "-1";
						info.HisState = "-1";
						info.IsUA = "1";
						outInfo =  new PayBillsByBankCardImmediatelyOutInfo();
						
						if(StringUtil.isEmpty(errormsg))errormsg="缴费失败！";
						
						outInfo.setRc("-1");
						outInfo.setErrormsg(errormsg);
						LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS写入单据信息失败！");
						return outInfo;
					}
					
					LogUtil.CallFlowLogV2(platformId, beginmsg + "循环写入HIS缴费单据信息成功！");
					tranProcess += "-HIS写入单据信息成功";
					//2.组装确认缴费参数
					PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
					InterHisPubConInfo comconinfo = null;
					String BillsStr = "";
					try {
						//去掉末尾的逗号
						BillsStr = sbbillsstr.toString().substring(0, sbbillsstr.toString().length() - 1);
						ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
				
						if(!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)){
							PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo = getPayBillsTotalInInfo2(patientInfo,
									queryBuilder,outinfo,BillsStr,PowerPayChannel,info);
							ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
							ImmediatelyInInfo.setHisOperNum(outinfo.getCashierNum());
							ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
						}else{
							PayBillsByInserBillHisV1InnerInfo v1innerinfo = getPayBillsTotalInInfo(patientInfo,
									queryBuilder,PayBatchNO,totalAmount.doubleValue(),outinfo,BillsStr,PowerPayChannel);
							ImmediatelyInInfo.setV1innerinfo(v1innerinfo);
							ImmediatelyInInfo.setHisOperNum(outinfo.getCashierNum());
							ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
						}
						
						String ComMethodsName = "PayBillsTotalByBankCardImmediately";
						// The confirmation template follows the same override order as the
						// per-bill template: hybrid first, then useType 2, then useType 3.
						comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsByBankCardImmediatelyMergeSPXML"
								:"PayBillsByBankCardImmediatelyMergeCompXmlXML",authInfo.getPlatformId(),useType,ComMethodsName);
						
						
						if(!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)){
							comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod)
									?"OrderPayBillsCommitOrder_3SPXML":"OrderPayBillsCommitOrder_3CompXmlXML",
									authInfo.getPlatformId(),useType,ComMethodsName);
						}
						
						if(useType == 2){
							comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsTotalByBankCardImmediatelySPXML_JAVA"
									:"PayBillsTotalByBankCardImmediatelyCompXML_JAVA",authInfo.getPlatformId(),useType,ComMethodsName);
						}
						
						if(useType == 3){
							comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsTotalByBankCardImmediatelySPDemoXML_JAVA"
									:"PayBillsTotalByBankCardImmediatelyCompDemoXML_JAVA",authInfo.getPlatformId(),useType,ComMethodsName);
						}
	
					} catch (Exception e) {
						tranProcess += "-HIS确认缴费，平台转换异常！";
						info.TranState = "-1";
						info.HisState = "-1";
						info.IsUA = "1";
						outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败，平台转换异常！");
						LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费，平台转换异常！,原因："+errormsg);
						return outInfo;
					}

					//3.调用HIS确认缴费接口
					HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
					try {
						//同步调用HIS确认缴费接口!
						inneroutInfo = internal.PayBillsTotalByBankCardImmediately(ImmediatelyInInfo,comconinfo);
					} catch (Exception e) {
						info.TranState = "-1";
						info.HisState = "-1";
						info.IsUA = "1";
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
						outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,"门诊缴费失败，调用HIS接口异常！");
						LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！",e );
						return outInfo;
					}
					// "-2" means the HIS returned nothing. Like an exception, this is treated as a
					// possible one-sided payment.
					if("-2".equals(inneroutInfo.getRc())){
						//数据为-2，表示his未返回数据，属于单边
						info.TranState = "-1";
						info.HisState = "-1";
						info.IsUA = "1";
						tranProcess += "-HIS确认缴费返回对象为空-疑为单边！";
						outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,"缴费失败，调用医院服务异常！");
						LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费返回对象为空！" );
						return outInfo;
					}
					if("执行错误".equals(inneroutInfo.getRc())){
						//数据为"执行错误"，属于单边
						info.TranState = "-1";
						info.HisState = "-1";
						info.IsUA = "1";
						tranProcess += "-HIS确认缴费执行错误-疑为单边！";
						outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION,"缴费失败，调用医院服务执行错误！");
						LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费执行错误！");
						return outInfo;
					}
	
					String rc = inneroutInfo.getRc();
					// Only rc "1" counts as success. Any other value, including null or empty,
					// falls to the failure branch below, which records that the channel refunds.
					if(!StringUtil.isEmpty(rc) && "1".equals(rc)){
						//数据为1，表示his缴费成功
						//得到返回的代码和错误信息
						PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(), "HIS门诊缴费，确认支付成功！");
						String sucessmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
						tranProcess += "-HIS确认缴费成功-HIS返回结果-"+sucessmsg;
						info.TranState = "1";
						info.HisState = "1";
						info.BankState = "1";
						info.IsUA = "0";
						//*******************回写状态**********************//
						info.RetCode = "1";
						info.RetMsg = "执行his确认缴费成功！";
						// When the HIS gives no ticket number, its pay flow number is used as the
						// receipt number.
						info.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO(): inneroutInfo.getTiketNo();
						LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");
						
						/***************平台自己的打印插入**************************************/
						//写打印对账单
						try {
							RegisterDao registerdao = new RegisterDao();
							String print_payment_type = VerifyHelp.getBusConfig("print_payment_type");
							// Any value of print_payment_type other than "2", including none,
							// writes one receipt per bill. Each receipt holds only the detail
							// lines whose flow number matches its bill.
							if(!"2".equals(print_payment_type)){
								//每张单据单独写一条票据
								int exe = 0;
								BillInfoPrint[] billarray = billPrintTotalInfo.getBillInfoNew();
								for(int i=0;i<billarray.length;i++){
									String flowNo = billarray[i].getFlowNo();
									BillDetailInfoPrint[] billdetailArray = billPrintTotalInfo.getBillarrayNew();
									
									List<BillDetailInfoPrint> billdetailList = new ArrayList<BillDetailInfoPrint>();
									for(int j=0;j<billdetailArray.length;j++){
										if(flowNo.equals(billdetailArray[j].getFlowNo())){
											//组装一个明细数组
											billdetailList.add(billdetailArray[j]);
										}
									}
									BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList.size()]; 
									billdetailArrayNew = billdetailList.toArray(billdetailArrayNew);
									String	printContent = getPaymentPrintNew2(authInfo, billarray[i], billdetailArrayNew,
											pubpaymentinfo.getPaytype(), pubpaymentinfo.getPaydate(), totalAmount.toString(),
											PayBatchNO, patientInfo, inneroutInfo,queryBuilder,outinfo.getCashierNum());
									exe = registerdao.addReprintRecordExt("门诊缴费凭条", pubpaymentinfo.getOut_trade_no(), printContent, 
											authInfo.getSource(), queryBuilder.getPatientId());
									LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入第["+(i+1)+"]个票据数据，返回exe="+exe);
								}

	
							}else{
	
								//所有单据合并写一条票据
								String printContent = getPaymentPrintNew(authInfo, billPrintTotalInfo.getBillInfoNew(), billPrintTotalInfo.getBillarrayNew(),
										pubpaymentinfo.getPaytype(), pubpaymentinfo.getPaydate(), totalAmount.toString(),
										PayBatchNO, patientInfo, inneroutInfo,queryBuilder,outinfo.getCashierNum());
								int exe = registerdao.addReprintRecordExt("门诊缴费凭条", pubpaymentinfo.getOut_trade_no(),printContent, authInfo.getSource(),queryBuilder.getPatientId());
								LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入票据数据成功，返回exe="+exe);
							}
						
						} catch (Exception e) {
							LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费合并支付写入平台票据表异常",e);
						}
						// Order rows are added only when CheckSourcePay returns false. Paytype "7"
						// adds a WeChat order, "8" adds an Alipay order, and other types add none.
						// Failures here do not change the successful result.
						boolean checkpay = VerifyHelp.CheckSourcePay(authInfo, new SourceOutInfo());
						if(!checkpay){
							//缴费成功后插入订单表
							if("7".equals(paymentcode)){
								//微信缴费处理
								try {
									WeChatOrderInfo wechat = YYJSDao
											.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalID(),
													authInfo.getSource(), queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(),
													queryBuilder.getPatientId(), queryBuilder.getPubpaymentinfo().getAmount(), outinfo.getMerchantNum(), "门诊缴费", "4");
									YYJSDao.getInstance().addWeChatOrder(wechat);
								} catch (Exception e) {
									LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费调用his成功,平台添加微信订单表时异常",e);	
								}
								
							}else if("8".equals(paymentcode)){
								//支付宝缴费处理
								try {
									AlipayOrderInfo alipay = YYJSDao
											.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalID(),
													authInfo.getSource(), queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(),
													queryBuilder.getPatientId(), queryBuilder.getPubpaymentinfo().getAmount(), outinfo.getMerchantNum(), "门诊缴费", "4");
									YYJSDao.getInstance().addAlipayOrder(alipay);
								} catch (Exception e) {
									LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费调用his成功,平台添加支付宝订单表时异常",e);	
								}
								
							}
						}
						//返回ticket
						PayBillsTiketInfo payTiketInfo = 
								new PayBillsTiketInfo(inneroutInfo.getPayBatchNO(),
										inneroutInfo.getPayFlowNO(), inneroutInfo.getDisplaywin_code(),
										inneroutInfo.getWinCount(), 
										inneroutInfo.getSendSerialNo(),
										inneroutInfo.getExt1(),
										inneroutInfo.getExt2(),
										inneroutInfo.getExt3());
						outInfo = new PayBillsByBankCardImmediatelyOutInfo("1","门诊缴费成功！",inneroutInfo.getExtInfo(),queryBuilder.getExtMap(),payTiketInfo); 
						
					}else{
						LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败");
						//得到返回的代码和错误信息
						PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(), "HIS门诊缴费，确认支付失败！");
						String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
						tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-"+errmsg+"-渠道进行自动退款";

						info.TranState = "-1";
						info.HisState = "-1";
						info.BankState = "1";
						info.IsUA = "1";
						
						info.RetCode = "-1";
						info.RetMsg = "HIS确认缴费失败。HIS返回信息为："+errmsg;
					
						LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败。HIS返回信息为："+errmsg );
						return new PayBillsByBankCardImmediatelyOutInfo("-1", errinfo.getAppErrorMsg());
					}
					
					return  outInfo;
			} catch (Exception e) {
				tranProcess += "-平台异常或HIS调用接口异常！";
				if(info != null){
					info.TranState = "-1";
					info.IsUA = "1";
				}
				if(outInfo == null){
					outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				}
				outInfo.setRc("-1");
				if(e instanceof PNBClientException){
					outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败010"));
				}else{
					outInfo.setErrormsg("缴费失败");
				}
				LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
			} finally {
				if(info != null){
					info.TranProcess = tranProcess;
					try {
						YYJSDao.YYJS_TranMasterRecord_Update(info);
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg
								+ "门诊缴费支付异常", e);
					}
				}
			}
			return outInfo;
		}
	
	
	/**
	 * The suffix uses a one-based bill index zero-filled by StringUtil.fillZero to width 3. For
	 * example, reference "R100" with i = 0 becomes "R100-001".
	 */
	private String getReferNum(String referNum, int i) {
		String serial = null;
		if(payid_split){
			serial = referNum + "-" + StringUtil.fillZero((i+1)+"",3);
		}else{
			serial = referNum;
		}
		return serial;
	}

	/**
	 * Builds per-bill HIS input with batch type "4". Bank transaction data is looked up again and
	 * attached only when add_bank is true.
	 */
	private PayBillsInserDJXXInfo getPayBillsInserDJXXInfo(AuthInfo authInfo,OutpatientPayExecuteInInfo queryBuilder,
			String PayBatchNO,BillInfo billInfo,PatientInfo patientInfo,boolean add_bank) throws Exception{
		PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4", PayBatchNO, queryBuilder.getPubpaymentinfo().getPaytype());
		PayBillsInserDJXXInfo payBillsInserDJXXInfo = null;
		payBillsInserDJXXInfo = new PayBillsInserDJXXInfo(patientInfo, batchinfo, authInfo.getSource(),
				String.valueOf(authInfo.getPlatformId()), billInfo);
		if(add_bank){
			payBillsInserDJXXInfo.setOutinfo(getBankTransactionOutInfo(authInfo, queryBuilder, authInfo.getSource()));
		}
		return payBillsInserDJXXInfo;
	}

	/**
	 * Fetches the channel's bank transaction settings for the outpatient business type, using the
	 * request's hospital and ext values.
	 */
	public BankTransactionOutInfo getBankTransactionOutInfo(AuthInfo authInfo,OutpatientPayExecuteInInfo queryBuilder,String resource_code) throws Exception{
		BankTransactionOutInfo info = new BankInternalImpl()
			.getBankTransactionOutInfo(authInfo, queryBuilder.getPubpaymentinfo(), 
					resource_code, queryBuilder.getHospitalID(), ConstantUtil.MZ_TYPE, null, queryBuilder.getExt1(),
					queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());	
		return info;
	}
}
