package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

import java.math.BigDecimal;
import pnbclient.exception.PNBClientException;

public class PaymentBridgeImplETYY implements IPaymentBridge {

	/**
	 * Outpatient bill payment. Checks the pay type configuration and delegates
	 * to the alternative payment paths when needed; otherwise validates the
	 * bills, records the transaction, sends each bill to the HIS and
	 * finalises the transaction state.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder)  {
		
		// Pay type "2" and "3" hand the whole request to the alternative paths; any other value,
		// including an unset one, runs the flow below. The config is read again for each check.
		if (("2").equals(VerifyHelp.getBusConfig("mz_pay_type"))){
			return OutpatientPayExecuteExt(authInfo,queryBuilder);
		}
		if (("3").equals(VerifyHelp.getBusConfig("mz_pay_type"))){
			return OutpatientPayExecuteAndSingExt(authInfo,queryBuilder);
		}
		
		TransMasterInfo tmInfo = null;//交易表
		
		String patientID = null;//患者ID
		String ls_process = null;
		
		PayBillsByBankCardImmediatelyOutInfo bankOutInfo = null;//出参
		
		try {
			//1、交易初始化获取HIS接口工厂
			IPaymentInternal IPayment = InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,
					"OutpatientPayExecute");
			//2 HIS接口实现类为null
			if (IPayment == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费单据缴费支付-->"+
						"his工厂类出厂数据未内置,请联系产品支持中心！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			//3 判断患者ID是否为空
			patientID = queryBuilder.getPatientId();
			if (StringUtil.isEmpty(patientID)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费单据缴费支付-->"+
						"患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","患者ID不能为空！");
			}
			//4 通过患者ID获取患者信息
			PatientInfo patInfo = null;
			patInfo = PublicDao.getPatientInfoById(authInfo, queryBuilder.getPatientId(),queryBuilder.getCardNO(),queryBuilder.getCardType(), "OutpatientPayPayBillsChecking");
			//5 获取银行接口需要的第三方交易信息
			BankInternalImpl bankinternalimpl = new BankInternalImpl();
			BankTransactionOutInfo bankInfo = bankinternalimpl.getBankTransactionOutInfo(authInfo, queryBuilder.getPubpaymentinfo(), authInfo.getSource(),queryBuilder.getHospitalID(),ConstantUtil.MZ_TYPE,null,
					queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			if(bankInfo == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+
						"获取渠道交易对应商户信息失败！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取渠道交易对应商户信息失败！");
			}
			//6 获取批次号码
			String pay_batchno = PublicDao.getTransNumber("MS_DJXX", "PCXX");
			if(StringUtil.isEmpty(pay_batchno)){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
						"门诊缴费单据缴费支付-->"+"获取批次号码失败！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取批次号码失败");
			}

			//7 判断单据是否为空
			BillInfo[] bills = queryBuilder.getBillInfo();
			if (bills == null || bills.length == 0){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
						"门诊缴费单据缴费支付-->"+"没有可缴费单据！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","没有可缴费单据");
				
			}
			//9 判断单据支付信息是否为空
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			if (pubpaymentinfo == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
						"门诊缴费单据缴费支付-->"+"支付信息不正确！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","支付信息不正确");
			}
			//10 组装单据信息
			int bilen = bills.length;
			BillInfo[] billinfos = new BillInfo[bilen];
			BigDecimal allAmount = new BigDecimal("0.00");
			for (int i = 0;i < bilen;i++){
				BillInfo bill = null;
				bill = bills[i];
				// Each bill is reloaded from its stored JSON by its guid, so the amounts summed
				// here come from the stored copy, not from what the caller sent.
				billinfos[i] = (BillInfo)PublicDao.getJson2Object(authInfo, bill.getBillGuid(), BillInfo.class);
				allAmount = allAmount.add(new BigDecimal(billinfos[i].getBillMoney()));
			}

			queryBuilder.setBillInfo(billinfos);
			//11 组装交易表
			tmInfo = getTransMasterInfo("2000", queryBuilder,pay_batchno,authInfo.getSource());
			tmInfo.Amount = allAmount.doubleValue();
			
				//12检查单据参数
				BigDecimal bankAmount = null;
				try {
					// A missing or non-numeric payment amount ends the request here with -1,
					// before any record is inserted.
					bankAmount = new BigDecimal(queryBuilder.getPubpaymentinfo().getAmount());
				} catch (Exception e) {
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","通过患者id：【"+patientID+"】,"
							+"门诊缴费单据缴费支付异常-->"+"缴费金额不正确！");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),"通过患者id：【"+patientID+"】,"+
							"门诊缴费单据缴费支付异常-->" + "缴费金额不正确！", e);
					return bankOutInfo;
				}
				// The stored bill total must equal the paid amount as doubles. For example, bills
				// of 12.50 and 7.50 total 20.00, which matches a paid amount of "20".
				if(tmInfo.Amount != bankAmount.doubleValue()){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"缴费金额不正确！");
					return new PayBillsByBankCardImmediatelyOutInfo("-1","缴费金额不正确");
				}
				ls_process = "检查单据参数成功";
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"检查单据参数成功！");
				
				//13 插入交易记录表
				tmInfo.TranProcess = ls_process;
				// The master record is inserted before any detail rows, so the details can carry
				// its TranID.
				boolean isSuccess = YYJSDao.YYJS_TranMasterRecord_Insert(tmInfo, authInfo.getPlatformId());
				if (!isSuccess){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"插入yyjs_tranmasterrecord表失败！");
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
					return bankOutInfo;
				}
				//14 批量插入交易记录明细表
				boolean ls_success = false;
				String errmsg = null;
				// The original reference number is kept so that each bill's number is derived from
				// it, not from the value set for the previous bill.
				String refernum = bankInfo.getReferNum();
				for(int i = 0;i < billinfos.length;i++){
					BillInfo billonce= billinfos[i];

					//组装 MS_DJXX_InsertInfo
					PayBillsInserDJXXInfo paybillsdrinfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, pay_batchno, billonce, patInfo);
					paybillsdrinfo.setOutinfo(bankInfo);
					
					// This suffix numbers the bills from 1 with three digits. The first bill gets
					// "-001", so its detail key is TranID + "-001".
					String serial  = "-"+StringUtil.fillZero(String.valueOf(i+1), 3);
					// bankInfo is one shared object that is overwritten for every bill. It is set
					// here before the inserts below read it.
					bankInfo.setReferNum(getReferNum(refernum,i));
					bankInfo.setAmount(Double.parseDouble(billonce.getBillMoney()));
		

					//插入银行交易记录表yyjs_tranTrackbankcarddetail
					YYJSDao.YYJS_TranTrackBankCardDetail_Insert(tmInfo.TranID,queryBuilder.getPubpaymentinfo().getPaytype(), bankInfo, authInfo.getPlatformId());

					//插入收费明细对账表yyjs_tranPayBillsdetail
					YYJSDao.YYJS_TranPayBillsDetail_Insert(billonce, patientID, patInfo.getPatientName(), pay_batchno, tmInfo.TranID+serial, authInfo.getPlatformId());
					
					//HIS接口插入单据信息
					ReturnValue returnval = IPayment.PayBillsInserDJXX(paybillsdrinfo);
					// Only rc "1" counts as success. The first failure stops the loop, and rows
					// already inserted for earlier bills stay in place.
					if (returnval != null && "1".equals(returnval.getRc())){
						ls_success = true;
					} else {
						ls_success = false;
						errmsg = returnval == null ? null : returnval.getErrormsg();
						break;
					}
				}
				//15 HIS确认缴费
				if (ls_success){
					ls_process += "-批量插入交易中间表成功";
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"批量插入交易中间表成功！");
					
					if(!isSuccess){
						bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
								"门诊缴费单据缴费支付-->"+"更新yyjs_tranmasterrecord失败！");
						return bankOutInfo;
					}
					//HIS接口,银行卡支付，单据校验结果确认
					bankOutInfo = IPayment.PayBillsByBankCardImmediately(getPayBillsInInfo(queryBuilder, pay_batchno));
					if(bankOutInfo == null){
						LogUtil.CallErrorLog(authInfo.getPlatformId(),"通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"门诊缴费失败！");
						bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
					}else{
						String rc = bankOutInfo.getRc();
						if ("1".equals(rc)){
							ls_process += "-HIS确认缴费成功-HIS返回结果-"+bankOutInfo.getErrormsg();
							tmInfo.HisState = "1";
							tmInfo.BankState = "1";
							tmInfo.IsUA = "1";
							LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"门诊缴缴费成功！HIS返回结果："+bankOutInfo.getErrormsg());
						} else{
							ls_process += "-HIS确认缴费失败-HIS返回结果-"+bankOutInfo.getErrormsg();
							tmInfo.HisState = "-1";
							tmInfo.BankState = "-1";
							tmInfo.IsUA = "0";
							LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"门诊缴费失败！HIS返回结果："+bankOutInfo.getErrormsg());
						}
					}
		
				}else{
					ls_process += "-批量插入交易中间表失败-HIS返回结果-"+errmsg;
					tmInfo.HisState = "-1";
					tmInfo.BankState = "-1";
					tmInfo.IsUA = "0";
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo();
					if(StringUtil.isEmpty(errmsg)){
						errmsg = "缴费失败";
					}
					bankOutInfo.setRc("-1");
					bankOutInfo.setErrormsg(errmsg);
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"门诊缴费失败-批量插入交易中间表失败！HIS返回结果："+bankOutInfo.getErrormsg());
				}
			// Any outcome without HisState "1" replaces the response with a generic failure that
			// carries an empty ticket object. This also replaces the HIS message set just above.
			if (! "1".equals(tmInfo.HisState)){
				bankOutInfo =new PayBillsByBankCardImmediatelyOutInfo();
				bankOutInfo.setRc("-1");
				bankOutInfo.setErrormsg("缴费失败");
				PayBillsTiketInfo payticketinfo = new PayBillsTiketInfo();
				bankOutInfo.setPayTiketInfo(payticketinfo);
			}
		
		
		} catch (Exception e) {
			String emsg = e.getMessage();
			// The exception message is cut to 2000 characters before it is appended to the process
			// text stored on the master record.
			if (emsg != null && emsg.length() > 2000){
				emsg = emsg.substring(0, 2000);
			}
			ls_process += "-" + emsg;
			bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","通过患者id：【"+patientID+"】,"+"门诊缴费单据缴费支付异常！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,"+ "门诊缴费单据缴费支付异常！", e);
			// Only a PNBClientException passes its own message on to the caller, through
			// getErrorMsg with "缴费失败" as the fallback. Every other exception returns the fixed
			// text.
			if (e instanceof PNBClientException ) {
				 bankOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(),"缴费失败"));
			} else {
				bankOutInfo.setErrormsg("缴费失败");
			}
		} finally {
		    //需要更新交易表信息
			if (tmInfo != null){
				// The process text gathered so far and the final states are written back on every
				// exit path once the master record object exists.
				tmInfo.TranProcess = ls_process;
				try {
					// If this update throws, the response becomes -1 even when the HIS confirmed
					// the payment.
					YYJSDao.YYJS_TranMasterRecord_Update(tmInfo);
				} catch (Exception e) {
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","通过患者id：【"+patientID+"】,"+ "门诊缴费单据缴费支付异常！");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,"+ "门诊缴费单据缴费支付异常！", e);
				}
			}
		}
		
		// The completion log is written only when console printing is enabled in the log config.
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,"+"门诊缴费单据缴费支付-->"+"完成缴费单据！");
		}
		return bankOutInfo;
	}

	
}
