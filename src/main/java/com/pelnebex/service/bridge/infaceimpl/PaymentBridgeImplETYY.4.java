package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

import java.math.BigDecimal;
import pnbclient.exception.PNBClientException;

/**
 * Bridge for outpatient payment: writes each bill to HIS one by one, then confirms the whole batch
 * in one HIS call.
 */
public class PaymentBridgeImplETYY implements IPaymentBridge {

	/**
	 * 门诊缴费单据分单加合并确认
	 * 
	 * @param authInfo
	 * @param InInfo
	 * @return
	 */
	public PayBillsTotalByBankCardImmediatelyOutInfo OutpatientPayExecuteTotalAndSingle(AuthInfo authInfo,
			OutpatientPayExecuteInInfo InInfo)   {
		// Every early exit returns rc "-1" with a message. The finally block only updates the flow
		// record once info is set.
		PayBillsTotalByBankCardImmediatelyOutInfo outInfo = null;
		long billNumNow =System.currentTimeMillis(); // 调用开始时间
		String patientId = null;
		String errormsg="";
		PubPaymentInfo pubpaymentinfo = null;
		BankInternalImpl bankInternalImpl = null;
		String PayBatchNO = "";// 批次号码
		BillInfo[] billInfosNew = null;
		TransMasterInfo info = null;// 缴费流水记录
		String tranProcess = null;
		BankTransactionOutInfo outinfo = null;
		try {
			IPaymentInternal iPaymentInternal = InterFaceHelp
					.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName, "OutpatientPayExecuteTotalAndSingle");
			if (iPaymentInternal == null) {
				errormsg="请检查门诊缴费接口IPaymentInternal配置实现类是否存在！";
			LogUtil.CallErrorLog(authInfo.getPlatformId(),
					"门诊缴费" + "门诊缴费分单加合并确认-->" + "his工厂类出厂数据未内置,请联系产品支持中心！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
			return outInfo;
			}
			patientId = InInfo.getPatientId(); // 患者唯一ID
			if (StringUtil.isEmpty(patientId)) {
				errormsg = "门诊缴费" + "门诊缴费分单加合并确认-->" + "患者ID不能为空！";
				LogUtil.CallErrorLog(authInfo.getPlatformId(), errormsg);
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"通过患者id：【" + patientId +"】,门诊缴费"+ "门诊缴费分单加合并确认-->" + "进入门诊缴费分单加合并确认！");
			PatientInfo patientInfo = null;
			patientInfo = PublicDao.getPatientInfoById(authInfo, InInfo.getPatientId(),
					InInfo.getCardNO(), InInfo.getCardType(), "OutpatientPayPayBillsChecking");
			bankInternalImpl = new BankInternalImpl();
			// 获取渠道交易对应商户信息
			outinfo= bankInternalImpl.getBankTransactionOutInfo(authInfo,
					InInfo.getPubpaymentinfo(), authInfo.getSource(), InInfo.getHospitalID(),
					ConstantUtil.MZ_TYPE, null,InInfo.getExt1(),InInfo.getExt2(),InInfo.getExt3(),
					InInfo.getExt4(),InInfo.getExt5(),InInfo.getExt6());
			if (outinfo == null) {
				errormsg = "获取渠道交易对应商户信息失败！";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg);
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}
			PayBatchNO = PublicDao.getTransNumber("MS_DJXX",
					"PCXX");
			if (StringUtil.isEmpty(PayBatchNO)) {
				errormsg = "获取批次号码失败";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg + "！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}

			// ---------参数字段转换----------------------
			BillInfo[] billInfo = ChangeBillInfo(InInfo);// 实际交易所需单据
			BillInfo[] ysbillInfo=ChangeBillInfoYs(authInfo,InInfo);//原始交易所需单据	
			// Only the converted bill list is checked for emptiness. ysbillInfo is passed to
			// printing as it is.
			if (billInfo == null || billInfo.length == 0) {
				errormsg = "获取缴费单据为空！";
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
								"通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg);
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", "没有可缴费单据");
				return outInfo;
			}

			// --------判断金额是否正确----------------

			pubpaymentinfo = InInfo.getPubpaymentinfo();
			String ls_err = "";
			if (pubpaymentinfo == null) {
				ls_err = "支付信息不正确";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费单据支付信息不正确！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", ls_err);
				return outInfo;
			}
			int billLen = billInfo.length;
			if(ReadLogConfigHelper.getPrintln()){
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "获取缴费单据！");
			}
			billInfosNew = new BillInfo[billLen];
			BigDecimal big_money = new BigDecimal("0.00");
			// Each bill is reloaded by its BillGuid, and the reloaded copies replace the caller's
			// bills on InInfo. The amounts summed here come from the reloaded data, not from the
			// request.
			for (int i = 0; i < billLen; i++) {
				BillInfo billInfoOne = billInfo[i];
				billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo, billInfoOne.getBillGuid(),
						BillInfo.class);
				// BigDecimal sum of string amounts, e.g. "10.50" + "3.20" = 13.70. A non-numeric
				// amount throws and is caught by the outer catch.
				big_money = big_money.add(new BigDecimal(billInfosNew[i].getBillMoney()));
			}
			InInfo.setBillInfo(billInfosNew);
			
			// 初始化缴费流水记录
			info = getTransMasterInfo("2000", InInfo, PayBatchNO, authInfo.getSource());
			// Stored as a double, which is the value compared against the bank amount below.
			info.Amount = big_money.doubleValue();

			String bankAmount = InInfo.getPubpaymentinfo().getAmount();
			BigDecimal backnewMoney=null;
			try {
				backnewMoney = new BigDecimal(bankAmount);
			}catch(Exception e){
				errormsg = "通过患者id：【"+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费金额不正！";
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), errormsg, e);
				return outInfo;
			}
			// Exact double equality between the summed bills and the paid amount. Any difference,
			// e.g. 13.70 against 13.7000001, rejects the payment before anything is recorded.
			if (info.Amount != backnewMoney.doubleValue()) {
				errormsg = "缴费金额不正确";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg + "！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}

			//------插入缴费流水记录------------
			tranProcess = "检查单据参数成功";
			info.TranProcess = tranProcess;
			// From here on info is non-null, so every later exit also updates the flow record in
			// finally.
			boolean ls_success = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());
			if (!ls_success) {
				errormsg = "缴费失败";
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "门诊缴费插入yyjs_tranmasterrecord表失败！");
				return outInfo;
			} 
			
			 // Reset to null so the failure branch can tell whether HIS gave a message. An empty
			 // value falls back to "缴费失败".
			 errormsg = null;
			 // Keep the base reference number, because outinfo is mutated per bill in the loop
			 // below.
			 String referNum=outinfo.getReferNum();
			 ls_success = false;
			for (int i = 0; i < billInfosNew.length; i++) {
				BillInfo billInfoOne = billInfosNew[i];
				// 插入缴费子表信息
				String seqsub = "-";
				// Sub-record suffix, e.g. the third bill gives "-003". Combined with info.TranID
				// it keys the detail row.
				seqsub = seqsub + StringUtil.fillZero((i + 1) + "", 3);
				// The detail row is inserted before HIS is called. Its result is not checked, so a
				// failed insert does not stop the loop.
				YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId,
						patientInfo.getPatientName(), PayBatchNO, (info.TranID + seqsub), authInfo.getPlatformId());// 插入子表信息

				// HIS写入单据信息，失败即停止
				PayBillsInserDJXXInfo djxxInfo =getPayBillsInserDJXXInfo(authInfo,InInfo,PayBatchNO,billInfoOne, patientInfo);
				// The same outinfo object is shared by every djxxInfo. Its amount and reference
				// number are overwritten on each pass, so each call sees the values set just
				// before it.
				djxxInfo.setOutinfo(outinfo);
				outinfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
				outinfo.setReferNum(getReferNum(referNum,i));
				ReturnValue returnValue = iPaymentInternal.PayBillsInserDJXX(djxxInfo);
				// HIS success is only rc "1". A null result counts as failure and stops the loop,
				// leaving bills already written to HIS in place.
				if (returnValue != null && "1".equals(returnValue.getRc())) {
					ls_success = true;
					LogUtil.CallFlowLog(
							authInfo.getPlatformId(), "通过患者id：【"
									+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费单据插入单据中间表信息成功！");
				} else {
					ls_success = false;
					errormsg = returnValue == null ? null : returnValue.getErrormsg();
					LogUtil.CallErrorLog(
							authInfo.getPlatformId(), "通过患者id：【"
									+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费单据插入单据中间表信息失败！");
					break;
				}

			}
			// True only if every bill was written. A break leaves it false, and it also stays
			// false when the list has no bills.
			if (ls_success) {
				tranProcess += "-HIS写入单据信息成功";
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "HIS写入单据信息成功！");
					//---------HIS确认缴费-----------------------------
					outInfo = iPaymentInternal.PayBillsTotalByBankCardImmediately(
							getPayBillsTotalInInfo(InInfo, PayBatchNO, big_money.doubleValue(), outinfo,authInfo.getSource()));
					//判断缴费结果
					if (outInfo== null) {
						outInfo=new PayBillsTotalByBankCardImmediatelyOutInfo("-1", "缴费失败");
						LogUtil.CallErrorLog(authInfo.getPlatformId(),
								"通过患者id：【" + patientId + "】,门诊缴费" + "门诊缴费分单加合并确认-->"+"门诊缴缴费失败！");
					} else {
						String rc=outInfo.getRc();
			          if("1".equals(rc)){
							try{
							// Marking HisState "1" here is what lets the method go on to printing
							// below.
							tranProcess += "-HIS确认缴费成功-HIS返回结果-"+outInfo.getErrormsg();
							info.HisState = "1";
							info.BankState = "1";
							info.IsUA = "1";
							LogUtil.CallFlowLog(authInfo.getPlatformId(),
									"通过患者id：【" + patientId + "】,门诊缴费" + "门诊缴费分单加合并确认-->"+"门诊缴缴费成功！");
			          }catch (Exception e) {
			        	  errormsg="门诊缴费" + "门诊缴费分单加合并确认异常-->通过患者id：【"+patientId+"】,门诊缴缴费成功,更新对账池失败！！";
			        	  outInfo=new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
							LogUtil.CallExceptionLog(authInfo.getPlatformId(), errormsg, e);
			          }
			          }
			          else{
						tranProcess += "-HIS确认缴费失败-HIS返回结果-"+outInfo.getErrormsg();
						info.HisState = "-1";
						info.BankState = "-1";
						info.IsUA = "0";
						LogUtil.CallErrorLog(authInfo.getPlatformId(),
								"通过患者id：【" + patientId + "】,门诊缴费" + "门诊缴费分单加合并确认-->"+"门诊缴缴费失败-HIS确认缴费失败");
			        	}
					}
			} else {//HIS写入单据失败
				tranProcess += "-HIS写入单据信息失败";
				info.HisState = "-1";
				info.BankState = "-1";
				info.IsUA = "0";
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo();
				outInfo.setRc("-1");
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "缴费失败";
				}
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴缴费失败-HIS写入单据信息失败");
			}
				//若缴费失败，直接退出
				if(!"1".equals(info.HisState)){
					outInfo=new PayBillsTotalByBankCardImmediatelyOutInfo();
					outInfo.setRc("-1");
					outInfo.setErrormsg("缴费失败");
					PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo();
					outInfo.setPayTiketInfo(payTiketInfo);
					return outInfo;
				}
				// --------打印缴费信息----------
				printPayMent(billInfosNew,ysbillInfo, pubpaymentinfo, patientInfo, big_money, PayBatchNO, outInfo,
						InInfo, authInfo,billNumNow);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【" + patientId
					+ "】,门诊缴费" + "门诊缴费分单加合并确认异常！", e);
			// PNBClientException messages are passed through StringUtil.getErrorMsg with a
			// default. All other exceptions give a generic message.
			if(e instanceof PNBClientException){
				errormsg = StringUtil.getErrorMsg(e.getMessage(),"缴费失败");
			}else{
				errormsg = "缴费失败";
			}
			outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo();
			outInfo.setRc("-1");
			outInfo.setErrormsg(errormsg);
		} finally {
			// 流水记录创建前的失败无需更新
			if (info != null) {
			// The accumulated progress text, e.g. "检查单据参数成功-HIS写入单据信息成功-...", is saved together
			// with the states.
			info.TranProcess = tranProcess;
			try {
				YYJSDao.YYJS_TranMasterRecord_Update(info);
			} catch (Exception e) {
				errormsg="通过患者id：【" + patientId + "】,门诊缴费"  + "门诊缴费分单加合并确认异常！"+"-->"+"YYJS_TranMasterRecord_Update异常";
				// A failed update overrides the outcome with rc "-1", even when the payment itself
				// was confirmed.
				outInfo= new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), errormsg, e);
			}
			}
		}
		// This success log is written whenever the flag is on, including after failures caught
		// above.
		if (ReadLogConfigHelper.getPrintln()) {
			LogUtil.CallFlowLog(
					authInfo.getPlatformId(),
					"通过患者id：【" + patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认成功"
			);
		}
		return outInfo;
	}

}
