package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;

import java.math.BigDecimal;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

/**
 * 缴费实现类
 */
public class PaymentBridgeImpl implements IPaymentBridge{
	
	 private static boolean payid_split;
	
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		String patientId = queryBuilder.getPatientId();
		String orderId = "";
		String PayBatchNO = ""; //批次号码
		TransMasterInfo info = null;
		String tranProcess = null;
		//获取平台ID
		long platformId = authInfo.getPlatformId();
		//获取请求开始信息
		String beginmsg = "";
		try {
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			String hospitalID= queryBuilder.getHospitalID();
			String source =  authInfo.getSource();
			orderId = pubpaymentinfo.getOrderno();
			beginmsg = "患者ID【"+patientId+"】,订单ID：【"+orderId+"】，";
			BankTransactionOutInfo outinfo =  new BankInternalImpl().getBankTransactionOutInfo(authInfo, pubpaymentinfo, authInfo.getSource(), hospitalID,ConstantUtil.MZ_TYPE,
					null, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
					queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			if(outinfo==null){
				LogUtil.CallErrorLog(platformId, beginmsg+"通过医院ID：【"+hospitalID+"】,渠道ID:【"+source+"】,业务类型：【"+ConstantUtil.MZ_TYPE+"】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
				return  new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
			}
			PayBatchNO =  YYJSDao.getInstance().GetRecodeId(authInfo);
			if(StringUtil.isEmpty(PayBatchNO)){
				LogUtil.CallErrorLog(platformId, beginmsg+"获取批次号码失败");
				return  new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
			}
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			int billLen = billInfo.length;
			BillInfo[]  billInfosNew =new BillInfo[billLen];
			BigDecimal totalAmount = new BigDecimal("0.00");
			for(int i=0 ; i<billLen ; i++){
				if(StringUtil.isEmpty(billInfo[i].getBillGuid())){
					LogUtil.CallErrorLog(platformId,beginmsg+"第"+(i+1)+"单据billguid为空");
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billguid为空");
				}
				if(StringUtil.isEmpty(billInfo[i].getBillMoney())){
					LogUtil.CallErrorLog(platformId,beginmsg+"第"+(i+1)+"单据billmoney为空");
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billmoney为空");
				}
				try {
					totalAmount=totalAmount.add(new BigDecimal(billInfo[i].getBillMoney()));
				} catch (Exception e) {
					LogUtil.CallExceptionLog(platformId, beginmsg+"第"+(i+1)+"单据billmoney不能转换成数字", e);
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billmoney不能转换成数字");
				}
				BillInfo temp =  (BillInfo) PublicDao.getJson2Object(authInfo, billInfo[i].getBillGuid(), BillInfo.class);
				if(temp==null){
					LogUtil.CallErrorLog(platformId,beginmsg+"第"+(i+1)+"第"+(i+1)+"单据未查找单据信息");
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据未查找单据信息");
				}
				billInfosNew[i]=temp;
				if(StringUtil.isEmpty(billInfosNew[i].getExt1())){
					billInfosNew[i].setExt1(billInfo[i].getExt1());
				}
				if(StringUtil.isEmpty(billInfosNew[i].getExt2())){
					billInfosNew[i].setExt2(billInfo[i].getExt2());
				}
				if(StringUtil.isEmpty(billInfosNew[i].getExt3())){
					billInfosNew[i].setExt3(billInfo[i].getExt3());
				}
			}
			queryBuilder.setBillInfo(billInfosNew);
			info = getTransMasterInfo("1", queryBuilder, PayBatchNO, outinfo.getMerchantNum(), authInfo);
			info.Amount=totalAmount.doubleValue();
			String bankAmount = queryBuilder.getPubpaymentinfo().getAmount();
			BigDecimal b_bankAmount = new BigDecimal(bankAmount);
			String mz_pay_amount  = VerifyHelp.getBusConfig("mz_pay_amount");
			String paytype = "";
			if("0".equals(mz_pay_amount)){
				paytype = "验证金额相等";
			}else if("1".equals(mz_pay_amount)){
				paytype = "验证消费金额小于等于单据金额总和 ";
			}else if("2".equals(mz_pay_amount)){
				paytype = "不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLog(platformId,beginmsg+"当前设置门诊支付类型为："+paytype+"。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			if(!StringUtil.isEmpty(mz_pay_amount)&&"1".equals(mz_pay_amount)){
				//单据总金额不能小于银行端扣费金额
				if(info.Amount<b_bankAmount.doubleValue()){
					LogUtil.CallErrorLog(platformId,beginmsg+"缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
				}
			}
			
			else if(StringUtil.isEmpty(mz_pay_amount)||"0".equals(mz_pay_amount)){
				if(info.Amount!=b_bankAmount.doubleValue()){
					LogUtil.CallErrorLog(platformId,beginmsg+"缴费金额不正确");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
				}
			}
			info.PAYAMOUNT=b_bankAmount.doubleValue();
			tranProcess ="检查单据参数成功";
			info.TranProcess=tranProcess;
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info, platformId);
			if(!b){
				outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
				LogUtil.CallErrorLog(platformId, beginmsg+"写入交易主表信息失败！");
				return outInfo;
			}
			outinfo.setTranID(info.TranID);
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, pubpaymentinfo.getPaytype(), outinfo, platformId);
			boolean issucess = YYJSDao.getInstance().save(info, hospitalID, outinfo, authInfo);
			if(!issucess){
				info.TranState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLog(platformId, beginmsg+"门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}
			PatientInfo pi=null;
			IPaymentInternal imp=null;
			try {
				imp = InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName, "OutpatientPayExecuteTotal");
				if(imp == null){
					info.TranState="-1";
					info.IsUA="1";
					tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
					LogUtil.CallErrorLog(platformId, beginmsg+"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}
				pi = PublicDao.getPatientInfoById(authInfo, patientId, queryBuilder.getCardNO(), queryBuilder.getCardType(), "OBILLING");
				LogUtil.CallFlowLog(platformId,beginmsg+"，获取患者信息："+JSONParser.fromObject(pi));
				//用于打印获取数据
				billPrintTotalInfo= getBillprintinfo(billInfosNew,queryBuilder,authInfo);
			} catch (Exception e) { 
				info.TranState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
				LogUtil.CallExceptionLog(platformId, beginmsg+"执行OutpatientPayExecute()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			boolean ls_success=false; //写入his表是否成功
			PayBillsInserDJXXInfo djxxInfo=null;
			ReturnValue returnValue = null;
			String errorMsg=null;
			String outRequestId=outinfo.getReferNum();
			for(int i=0 ; i<billInfosNew.length;i++){
				BillInfo billInfoOne =billInfosNew[i];
				djxxInfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, PayBatchNO,billInfoOne,pi);
				djxxInfo.setOutinfo(outinfo);
				outinfo.setReferNum(getReferNum(outRequestId,i));
				outinfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
				//插入单据信息
				YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId, pi.getPatientName(),PayBatchNO, info.TranID, platformId);
				returnValue = imp.PayBillsByInserBill(djxxInfo);
				if(returnValue!=null &&"1".equals(returnValue.getRc())){
					ls_success =true;
				}else {
					ls_success =false;
					errorMsg = returnValue!=null ? returnValue.getErrormsg() : null;
					info.TranState="-1";
					info.HisState="-1";
					info.IsUA="1";
					tranProcess=tranProcess+"-批量插入交易中间表失败-(第几"+i+"),原因："+errorMsg;
					outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败");
					LogUtil.CallErrorLog(platformId, beginmsg+"批量插入交易中间表失败-(第几"+i+"),原因："+errorMsg);
					return  outInfo;
				}
			}
			outinfo.setAmount(b_bankAmount.doubleValue());
			String is_alone = VerifyHelp.getBusConfig("is_alone");
			LogUtil.CallFlowLog(platformId,beginmsg+"是否调用单独插入银行交易信息："+("1".equals(is_alone)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的is_alone节点");
			if(!StringUtil.isEmpty(is_alone)&&"1".equals(is_alone)){
				//单独插入银行交易信息
				djxxInfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, PayBatchNO, null, pi, true);
				returnValue = imp.PayBillsInserDJXX(djxxInfo);
				if(returnValue!=null &&"1".equals(returnValue.getRc())){
					tranProcess=tranProcess+"-批量插入单据中间表成功";
					b = YYJSDao.YYJS_TranMasterRecord_Update(info);
					ls_success =true;
				}else {
					ls_success =false;
					errorMsg = returnValue!=null ? returnValue.getErrormsg() : null;
					LogUtil.CallErrorLog(platformId, beginmsg+errorMsg);
				}
			}
			if(!ls_success){
				tranProcess=tranProcess+"-HIS写入单据信息失败";
				info.TranState="-1";
				info.HisState="-1";
				info.IsUA="1";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				if(StringUtil.isEmpty(errorMsg)){
					errorMsg="缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errorMsg);
				LogUtil.CallErrorLog(platformId,beginmsg+"HIS写入单据信息失败！");
				return  outInfo;
			}else{
				LogUtil.CallFlowLog(platformId,beginmsg+"循环写入HIS缴费单据信息成功！");
				tranProcess=tranProcess+"-HIS写入单据信息成功";
			}
			PayBillsTotalByBankCardImmediatelyOutInfo inneroutInfo=null;
			try {
				inneroutInfo = imp.PayBillsTotalByBankCardImmediately(getPayBillsTotalInInfo(queryBuilder, PayBatchNO, totalAmount.doubleValue(), outinfo, authInfo.getSource()));
			} catch (Exception e) {
				info.TranState="-1";
				info.HisState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(platformId,beginmsg+"执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			if(inneroutInfo==null){
				info.TranState="-1";
				info.HisState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-HIS确认缴费返回对象为空-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费返回对象为空！");
				return  outInfo;
			}else { 
				String rc = inneroutInfo.getRc();
				if(!StringUtil.isEmpty(rc)&&"1".equals(rc)){
					tranProcess=tranProcess+"-HIS确认缴费成功-HIS返回结果-"+inneroutInfo.getErrormsg();
					info.TranState="1";
					info.HisState="1";
					info.BankState="1";
					info.IsUA="0";
					info.RetCode="1";
					info.RetMsg="执行his确认缴费成功！";
					LogUtil.CallFlowLog(platformId,beginmsg+"HIS确认缴费成功！");
					try {
						RegisterDao registerdao= new RegisterDao();
						String print_payment_type  = VerifyHelp.getBusConfig("print_payment_type");
						LogUtil.CallFlowLog(platformId,beginmsg+"打印门诊缴费类型："+("1".equals(print_payment_type)?"新版自助标准":"老版自助标准")+"。如需更改请到外联平台XML配置中修改系统配置的print_payment_type节点");
						if(!"1".equals(print_payment_type)){
							int exe =0;
							for(int i=0 ; i<billInfosNew.length;i++){
								
								String printContent = getPaymentPrint(authInfo,pubpaymentinfo.getPaytype(),
										pubpaymentinfo.getPaydate(), totalAmount.toString(), PayBatchNO, 
										billInfosNew[i], pi, inneroutInfo.getPayTiketInfo(),queryBuilder);
								exe=registerdao.addReprintRecordExt("门诊缴费凭条",pubpaymentinfo.getOrderno(), printContent, authInfo.getSource(), queryBuilder.getPatientId());
							}
							LogUtil.CallFlowLog(platformId,beginmsg+"门诊缴费执行插入票据数据，返回exe="+exe);
						}else{
							String printContent = getPaymentPrintNew(authInfo,billPrintTotalInfo,pubpaymentinfo.getPaytype(),
									pubpaymentinfo.getPaydate(), totalAmount.toString(), PayBatchNO, 
									pi, inneroutInfo.getPayTiketInfo(),queryBuilder);
							int  exe=registerdao.addReprintRecordExt("门诊缴费凭条",pubpaymentinfo.getOrderno(), printContent, authInfo.getSource(), queryBuilder.getPatientId());
							LogUtil.CallFlowLog(platformId,beginmsg+"门诊缴费执行插入票据数据成功，返回exe="+exe);
						}
					} catch (Exception e) {
						LogUtil.CallExceptionLog(platformId,beginmsg+"门诊缴费合并支付写入平台票据表异常", e);
					}
					if("7".equals(paymentcode)){
						try {
							WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(),
										queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(),
										queryBuilder.getPubpaymentinfo().getAmount(), outinfo.getMerchantNum(), "门诊缴费", "4");
							YYJSDao.getInstance().addWeChatOrder(wechat);
						} catch (Exception e) {
							LogUtil.CallExceptionLog(platformId,beginmsg+"门诊缴费调用his成功,平台添加微信订单表时异常", e);
						}
					}else if("8".equals(paymentcode)){
						try {
							AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(),
									queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(),
									queryBuilder.getPubpaymentinfo().getAmount(), outinfo.getMerchantNum(), "门诊缴费", "4");
							YYJSDao.getInstance().addAlipayOrder(alipay);
						} catch (Exception e) {
							LogUtil.CallExceptionLog(platformId,beginmsg+"门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
						}
					}
					outInfo = new PayBillsByBankCardImmediatelyOutInfo("1", inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(), queryBuilder.getExtMap(),inneroutInfo.getPayTiketInfo());
					return outInfo;
				}else{
					LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费失败");
					String errmsg=inneroutInfo.getErrormsg();
					if(StringUtil.isEmpty(errmsg)){
						errmsg="HIS确认缴费失败!!!";
						LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费失败,HIS返回错误信息为空");
					}
					tranProcess=tranProcess+"-银行交易成功，HIS确认缴费失败-HIS返回信息-"+errmsg+"-渠道进行自动退款";
					info.TranState="-1";
					info.HisState="-1";
					info.BankState="1";
					info.IsUA="1";
					info.RetCode ="-1";
					info.RetMsg="HIS确认缴费失败。HIS返回信息为："+errmsg;
					LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费失败。HIS返回信息为："+errmsg);
					return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
				}
			}
		} catch (Exception e) {
			tranProcess=tranProcess+"-平台异常或HIS调用接口异常！";
			if(info!=null){
				info.TranState="-1";
				info.IsUA="1";
			}
			if(outInfo==null){
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
			}
			outInfo.setRc("-1");
			if(e instanceof PNBClientException){
				
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败010"));
			}else{
				outInfo.setErrormsg("缴费失败");
			}
			LogUtil.CallExceptionLog(platformId,beginmsg+"执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);

		}finally{
			if(null!=info){
				info.TranProcess=tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),beginmsg+"门诊缴费支付异常", e);
				}
			}
		}
		return outInfo;
	}
	
	private String getReferNum(String referNum, int i) {
		String serial =null;
		 if(payid_split){//分行分支付明细时、支付明细唯一单号设置
             serial = referNum+"-"+ StringUtil.fillZero((i+1)+"", 3);
		 }else{
			 serial = referNum;
		 }
		return serial;
	}
	
	/**
	 * 构造插入单据信息请求对象
	 * @param add_bank 是否附带银行交易信息
	 */
	private PayBillsInserDJXXInfo getPayBillsInserDJXXInfo(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo, boolean add_bank) throws Exception {
		PayBillsBatchInfo batchinfo = new PayBillsBatchInfo(PublicDao.getVauleMappingNew("PAY_TYPE","4",false), PayBatchNO,
				PublicDao.getVauleMappingNew("PayMode",queryBuilder.getPubpaymentinfo().getPaytype(),false));
		PayBillsInserDJXXInfo payBillsInserDJXXInfo = new PayBillsInserDJXXInfo(patientInfo, batchinfo, authInfo.getSource(),
				String.valueOf(authInfo.getPlatformId()), billInfo);
		if(add_bank){
			payBillsInserDJXXInfo.setOutinfo(getBankTransactionOutInfo(authInfo, queryBuilder, authInfo.getSource()));
		}
		return payBillsInserDJXXInfo;
	}
	
	public BankTransactionOutInfo getBankTransactionOutInfo(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			String resource_code) throws Exception {
		BankTransactionOutInfo info = new BankInternalImpl().getBankTransactionOutInfo(authInfo, queryBuilder.getPubpaymentinfo(), resource_code,
				queryBuilder.getHospitalID(), ConstantUtil.MZ_TYPE, null, queryBuilder.getExt1(),
				queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(),
				queryBuilder.getExt6());
		return info;
	}

}
