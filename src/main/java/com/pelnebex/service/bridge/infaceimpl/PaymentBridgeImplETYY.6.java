package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import java.util.HashMap;
import java.util.List;

import pnbclient.alias.SQLCommandService;

/**
 * Payment bridge that keeps local bill lock records and delegates locking and settlement
 * preparation to the configured IPaymentInternal implementation.
 */
public class PaymentBridgeImplETYY implements IPaymentBridge
{

	/**
	 * Returns true when any old bill has the given flow number. Every map must hold a non-null
	 * "flowno", or toString throws. An empty list gives false.
	 */
	public Boolean is_exist(String flowno, List<HashMap<String, Object>> oldlist){
		Boolean b=false;
		for(HashMap<String, Object> map : oldlist){
			if(flowno.equals(map.get("flowno").toString())){
				b=true;
				break;
			}
		}
		return b;
	}

	/**
	 * Compares the summed "billmoney" of the old bills with the summed bill money of the new
	 * bills. Every value must parse as a number, or parseDouble throws.
	 */
	public Boolean amount_isEqual(List<HashMap<String, Object>> oldlist, BillInfo[] newbillInfo){
		Boolean b=false;
		double newAmount=0.0;
		double oldAmount=0.0;
		for(HashMap<String, Object> map : oldlist){
			oldAmount+=Double.parseDouble(map.get("billmoney").toString());
		}
		for(int i=0;i<newbillInfo.length;i++){
			newAmount+=Double.parseDouble(newbillInfo[i].getBillMoney());
		}
		//金额差小于0.01视为相等
		double b1=0.01;
		// Totals are summed as doubles, so a gap under 0.01 counts as equal. For example, 10.005
		// against 10.00 matches, while 10.02 against 10.00 does not.
		if(Math.abs(newAmount-oldAmount)<b1){
			b=true;
		}else{
			b=false;
		}
		return b;
	}

	@Override
	public LockPayBillsOutInfo LockPayBills(AuthInfo authInfo, LockPayBillsInInfo queryBuilder)
	{
		LockPayBillsOutInfo lockpaybillsoutinfo =null;
		 try {
			 IPaymentInternal payinternal = InterFaceHelp.getIPaymentInternalImpl(
					 ConstantUtil.IPaymentInternalName, "LockPayBills");
			 if(payinternal == null){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e-->his\u5de5\u5382\u7c7b\u51fa\u5382\u6570\u636e\u672a\u5185\u7f6e,\u8bf7\u8054\u7cfb\u4ea7\u54c1\u652f\u6301\u4e2d\u5fc3\uff01");
					return new LockPayBillsOutInfo("-1","\u8bf7\u68c0\u67e5\u95e8\u8bca\u7f34\u8d39\u63a5\u53e3IPaymentInternal\u914d\u7f6e\u5b9e\u73b0\u7c7b\u662f\u5426\u5b58\u5728\uff01");
				}
			    // A null operation type throws here and goes to the catch block. Only "1" (lock)
			    // writes a local record; any other value goes straight to the HIS call.
			    String lockflag=queryBuilder.getOperType().trim();  //1锁单
			    if("1".equals(lockflag)){
			    	// Deleting before inserting keeps at most one local lock record per patient,
			    	// so locking the same patient again replaces the old record instead of adding
			    	// a second one.
			    	deleteBillLockRecordByPatientid(queryBuilder.getPatientId().trim());
					boolean b=insertBillLockRecord(queryBuilder.getPatientId(),queryBuilder.getSource());
					if(!b){
						 LogUtil.CallErrorLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e-->\u9501\u5355\u65f6\u672c\u5730\u6dfb\u52a0\u9501\u5355\u8bb0\u5f55\u5931\u8d25\uff01");
						 return new LockPayBillsOutInfo("-1","\u9501\u5355\u65f6\u672c\u5730\u6dfb\u52a0\u9501\u5355\u8bb0\u5f55\u5931\u8d25");
					}
			    }
				// This runs for both lock and unlock. In the lock case it runs only after the
				// local record has been written, and a later HIS failure leaves that record in
				// place.
				lockpaybillsoutinfo = payinternal.LockPayBills(queryBuilder);
				// Only the HIS success code passes the HIS result through unchanged. Any other
				// code is logged and rewrapped with "-1" while keeping the HIS error message.
				if(lockpaybillsoutinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
					return lockpaybillsoutinfo;
				}
				String errormsg=lockpaybillsoutinfo.getErrormsg();
				 LogUtil.CallErrorLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e-->\u8c03\u7528LockPayBills\u5931\u8d25\uff01");
				 return new LockPayBillsOutInfo("-1",errormsg);
	        } catch (Exception e) {
	        	 // Any exception, including one from the local record calls, ends up as a "-1"
	        	 // result rather than propagating to the caller.
	        	 lockpaybillsoutinfo = new LockPayBillsOutInfo("-1","\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e\u5f02\u5e38\uff01");
	        	 LogUtil.CallExceptionLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e\u5f02\u5e38\uff01", e);
	        }
		    return lockpaybillsoutinfo;
	}

	/**
	 * Removes every lock record for the patient. The caller trims the patient id first, so the
	 * stored value must match the trimmed form.
	 */
	public void deleteBillLockRecordByPatientid(String patientid)throws Exception{
		SQLCommandService sql=PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sql.addParameter(patientid);
		sql.execute("bill_lock_record_deleteBypatientid");
	}
	
	/**
	 * Stores patient id, request source and the current time. Returns true only when at least one
	 * row was inserted.
	 */
	public boolean insertBillLockRecord(String patientid,String requestid)throws Exception{
		boolean b=false;
		SQLCommandService sql=PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sql.addParameter(patientid);
		sql.addParameter(requestid);
		// The timestamp is taken on this server at insert time, not from the request.
		sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
		int r=sql.execute("bill_lock_record_insert");
		if(r>0){
			b=true;
		}
		return b;
	}
	
	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			AuthInfo authInfo, PayBillsSettlementPrepareInInfo queryBuilder) {
		PayBillsSettlementPrepareOutInfo outinfo=null;
		try {
			 IPaymentInternal payinternal = InterFaceHelp.getIPaymentInternalImpl(
					 ConstantUtil.IPaymentInternalName, "LockPayBills");
			 if(payinternal == null){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0-->his\u5de5\u5382\u7c7b\u51fa\u5382\u6570\u636e\u672a\u5185\u7f6e,\u8bf7\u8054\u7cfb\u4ea7\u54c1\u652f\u6301\u4e2d\u5fc3\uff01");
					return new PayBillsSettlementPrepareOutInfo("-1","\u8bf7\u68c0\u67e5\u95e8\u8bca\u7f34\u8d39\u63a5\u53e3IPaymentInternal\u914d\u7f6e\u5b9e\u73b0\u7c7b\u662f\u5426\u5b58\u5728\uff01");
				}
			  //获取渠道交易对应的商户信息
			  BankInternalImpl bankInternalImpl =new  BankInternalImpl();
		      // Looks up the merchant for the calling channel and hospital for outpatient
		      // transactions. A null result stops the request before HIS is called.
		      BankTransactionOutInfo boutinfo = bankInternalImpl.getSimBankTransactionOutInfo( authInfo, authInfo.getSource(), queryBuilder.getHospitalId(), ConstantUtil.MZ_TYPE);
		      if(boutinfo==null)
			  {
				 LogUtil.CallErrorLog(authInfo.getPlatformId(), "\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0-->\u672a\u67e5\u627e\u5230\u5bf9\u5e94\u5546\u6237\u4fe1\u606f\uff01");
		         return new PayBillsSettlementPrepareOutInfo("-1","\u83b7\u53d6\u6e20\u9053\u4ea4\u6613\u5bf9\u5e94\u5546\u6237\u4fe1\u606f\u5931\u8d25\uff01");
			  }
		      // The merchant's cashier number becomes the HIS operator, so it must be set on the
		      // request before the internal call below reads it.
		      queryBuilder.setHisOper(boutinfo.getCashierNum());
			   outinfo = payinternal.PayBillsSettlementPrepare(queryBuilder);
	        } catch (Exception e) {
	        	 // Exceptions from the merchant lookup or the HIS call are logged and returned as
	        	 // "-1" with a patient-specific message.
	        	 outinfo = new PayBillsSettlementPrepareOutInfo("-1","\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0\u5f02\u5e38\uff01");
	        	 LogUtil.CallExceptionLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0\u5f02\u5e38\uff01", e);
	        }
		return outinfo;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		return null;
	}

	@Override
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {
		return null;
	}

	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(
			AuthInfo authInfo, GetDiagnosticMessageInInfo queryBuilder) {
		return null;
	}

	@Override
	public GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfo,
			GetItemDetailsInInfo queryBuilder)
	{
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(AuthInfo authInfo,
			OutpatientPayExecuteYbInInfo queryBuilder)
	{
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(AuthInfo authInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder)
	{
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTubeByMedicalCard(AuthInfo authInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder, ChangeTempTubeInfo[] changeTempTubeInfo)
	{
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(AuthInfo authInfo,
			OutpatientSamsPayExecuteInInfo queryBuilder)
	{
		return null;
	}

}
