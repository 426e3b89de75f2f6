/*
 * Stores and updates the records of a hospital payment platform: transaction master rows, payment
 * and refund rows in BUS_PAY_INMASTER, bank card details, bills, payment-pool entries, and Alipay
 * and WeChat orders. It also calls the stored procedures that run refund steps. Each method gets a
 * fresh command object from PnbClientService, binds values by position in column order, and runs
 * one statement or one batch. Procedure calls add output parameters and return the raw result
 * array. Some methods log through LogUtil and return false, while others rethrow; callers must
 * handle both styles. The batch methods build literal SQL through sqlText and sqlNumber for a
 * first record (zf) and an optional second one (yb).
 */
package com.pelnebex.service.bridge.dao;

import com.pay.YbMsgParse;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.chargecard.v1.HisChargeMedicalCardOutInfo;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.internal.call.info.payment.BusOrderInMaster;
import com.pelnebex.internal.call.info.payment.CashTransMasterInfo;
import com.pelnebex.internal.call.info.payment.TransBankCardDetatilInfo;
import com.pelnebex.internal.call.info.payment.TransBankCardRefundDetailInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfoExt;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.register.RefundOrderMsg;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranRequestInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawDetailOutInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.command.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.util.JSONParser;

/**
 * 医院数据操作层
 */
public class YYJSDao {
	
	/**
	 * Shared object handed out by getInstance. The non-static methods (save, saveInit,
	 * GetRecodeId, the order builders and others) are reached through it, while the static methods
	 * need no instance. The field is not final, so setInstance can replace it.
	 */
	private static YYJSDao instance= new YYJSDao();
	
	public static YYJSDao getInstance(){
		return instance;
	}

	/**
	 * Replaces the shared object for every later getInstance call. Static methods never read this
	 * field, so they behave the same either way.
	 */
	public static void setInstance(YYJSDao 新的YYJSDao) {
		instance = 新的YYJSDao;
	}

	/**
	 * 平台写入交易主表
	 * @return
	 */
	public static boolean YYJS_TranMasterRecord_Insert(final TransMasterInfo transMasterInfo,long platformid)  {
		// The result stays false unless the INSERT reports at least one row. Any exception,
		// including a TranTime parse failure, is logged under platformid and also yields false, so
		// the caller has to check the boolean.
		boolean b = false;
		try {
			String TranTime=transMasterInfo.TranTime;
			Timestamp tranTimeObj=null;
			// An empty TranTime falls back to the current time. A non-empty one goes through
			// DateHelper.parseTimeStamp, and if that throws, the insert is skipped and false is
			// returned.
			if(!StringUtil.isEmpty(TranTime)){
				tranTimeObj=pnbclient.helper.DateHelper.parseTimeStamp(TranTime);
			}else{
				tranTimeObj=new Timestamp(new Date().getTime());
			}
			
			// Parameters are positional: the 25 addParameter calls below must stay in the same
			// order as the 25 columns named in the INSERT. Adding a column means adding a call at
			// the matching position and one more placeholder.
			pnbclient.command.SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			sql.addParameter(transMasterInfo.TranID);
			sql.addParameter(transMasterInfo.PatientID);
			sql.addParameter(transMasterInfo.PayMode);
			sql.addParameter(transMasterInfo.PayType);
			sql.addParameter(transMasterInfo.Amount);
			sql.addParameter(transMasterInfo.PayBatchNO);
			sql.addParameter(transMasterInfo.TranState);
			sql.addParameter(transMasterInfo.HisState);
			sql.addParameter(transMasterInfo.BankState);
			sql.addParameter(transMasterInfo.IsUA);
			sql.addParameter(transMasterInfo.TranProcess);
			sql.addParameter(transMasterInfo.TranMessage);
			sql.addParameter(transMasterInfo.HostName);
			sql.addParameter(transMasterInfo.HostIP);
			sql.addParameter(tranTimeObj);
			// CreateTime is always the moment of the insert, whatever TranTime holds, so the two
			// can differ when the caller passes an earlier transaction time.
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter(transMasterInfo.Ext1);
			sql.addParameter(transMasterInfo.Ext2);
			sql.addParameter(transMasterInfo.Ext3);
			sql.addParameter(transMasterInfo.PayFlowNO);
			sql.addParameter(transMasterInfo.Busnumber);
			sql.addParameter(transMasterInfo.MerchantNum);
			sql.addParameter(transMasterInfo.PAYAMOUNT);
			sql.addParameter(transMasterInfo.ISPay);
			sql.addParameter(transMasterInfo.BusSource);
			
			int r = sql.execute("INSERT INTO YYJS_MASTERRECORD(TranID,PatientID,PayMode,PayType,Amount,PayBatchNO,TranState,HisState,BankState,IsUA,TranProcess,"
					+ "TranMessage,HostName,HostIP,TranTime,CreateTime,Ext1,Ext2,Ext3,PAYFLOWNO,BUSNUMBER,MERCHANTNUM,PAYAMOUNT,ISPAY,BUSSOURCE)"
					+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			
			if(r>0){
				b=true;
			}			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformid,"平台写入交易主表异常", e);
		}
		return b;
	}
	
	/**
	 * 平台写入交易主表（含来源、支付渠道及HIS操作员）
	 * @param transMasterInfo
	 * @return
	 */
	public static boolean YYJS_TranMasterRecord_Insert_V1(final TransMasterInfo transMasterInfo,long platformid)  {
		// Follows the same flow as YYJS_TranMasterRecord_Insert, with three extra trailing values,
		// giving 28 parameters for 28 columns. Failures are logged and turn into false.
		boolean b = false;
		try {
			String TranTime=transMasterInfo.TranTime;
			Timestamp tranTimeObj=null;
			if(!StringUtil.isEmpty(TranTime)){
				tranTimeObj=pnbclient.helper.DateHelper.parseTimeStamp(TranTime);
			}else{
				tranTimeObj=new Timestamp(new Date().getTime());
			}
			pnbclient.command.SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			sql.addParameter(transMasterInfo.TranID);
			sql.addParameter(transMasterInfo.PatientID);
			sql.addParameter(transMasterInfo.PayMode);
			sql.addParameter(transMasterInfo.PayType);
			sql.addParameter(transMasterInfo.Amount);
			sql.addParameter(transMasterInfo.PayBatchNO);
			sql.addParameter(transMasterInfo.TranState);
			sql.addParameter(transMasterInfo.HisState);
			sql.addParameter(transMasterInfo.BankState);
			sql.addParameter(transMasterInfo.IsUA);
			sql.addParameter(transMasterInfo.TranProcess);
			sql.addParameter(transMasterInfo.TranMessage);
			sql.addParameter(transMasterInfo.HostName);
			sql.addParameter(transMasterInfo.HostIP);
			sql.addParameter(tranTimeObj);
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter(transMasterInfo.Ext1);
			sql.addParameter(transMasterInfo.Ext2);
			sql.addParameter(transMasterInfo.Ext3);
			sql.addParameter(transMasterInfo.PayFlowNO);
			sql.addParameter(transMasterInfo.Busnumber);
			sql.addParameter(transMasterInfo.MerchantNum);
			sql.addParameter(transMasterInfo.PAYAMOUNT);
			sql.addParameter(transMasterInfo.ISPay);
			sql.addParameter(transMasterInfo.BusSource);
			// By position, source is stored in REQUESTID and PowerPayChannel in PAYCHANNELCODE,
			// and HisOpernum fills HISOPERNUM. These three calls must stay last to line up with
			// the last three columns.
			sql.addParameter(transMasterInfo.source);
			sql.addParameter(transMasterInfo.PowerPayChannel);
			sql.addParameter(transMasterInfo.HisOpernum);
			
			
			int r = sql.execute("INSERT INTO  YYJS_MASTERRECORD(TranID,PatientID,PayMode,PayType,Amount,PayBatchNO,TranState,HisState,BankState,IsUA,TranProcess,"
					+ "TranMessage,HostName,HostIP,TranTime,CreateTime,Ext1,Ext2,Ext3,PAYFLOWNO,BUSNUMBER,MERCHANTNUM,PAYAMOUNT,ISPAY,BUSSOURCE,REQUESTID,PAYCHANNELCODE,HISOPERNUM)"
					+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			
			if(r>0){
				b=true;
			}			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformid,"平台写入交易主表异常", e);
		}
		return b;
	}
	
	
	
	/**
	 * 平台修改交易主表
	 * @param transMasterInfo
	 * @return
	 * @throws Exception 
	 */
	public static boolean YYJS_TranMasterRecord_Update(final TransMasterInfo transMasterInfo) throws Exception {
		boolean b = false;
		try {
			// Locates the row by TranID and rewrites MODIFYTIME with the current time along with
			// the states and RCPTNUM. A TranID that matches no row gives false rather than an
			// exception, while database errors propagate to the caller.
			pnbclient.command.SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			sql.addParameter(transMasterInfo.TranState);
			sql.addParameter(transMasterInfo.HisState);
			sql.addParameter(transMasterInfo.BankState);
			sql.addParameter(transMasterInfo.IsUA);
			sql.addParameter(transMasterInfo.TranProcess);
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter(transMasterInfo.RcptNum);
			sql.addParameter(transMasterInfo.TranID);
			
			int r = sql.execute("UPDATE yyjs_masterrecord SET TranState=?,HisState=?,BankState=?, IsUA=?, TranProcess=?, MODIFYTIME=?,RCPTNUM=? WHERE TranID=? ");
			if(r>0)
				b = true;
			
		} catch (Exception e) {
			throw e;
		}
		return b;
	}
	
	/**
	 * 平台修改交易主表
	 * @param transMasterInfo
	 * @return
	 * @throws Exception 
	 */
	public static boolean YYJS_TranMasterRecord_Update_command(final TransMasterInfo transMasterInfo) throws Exception {
		boolean b = false;
		try {
			// Unlike YYJS_TranMasterRecord_Update, this writes PAYFLOWNO and ISPAY but leaves
			// MODIFYTIME and RCPTNUM untouched. False means no row had this TranID.
			pnbclient.command.SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			sql.addParameter(transMasterInfo.TranState);
			sql.addParameter(transMasterInfo.HisState);
			sql.addParameter(transMasterInfo.BankState);
			sql.addParameter(transMasterInfo.IsUA);
			sql.addParameter(transMasterInfo.TranProcess);
			sql.addParameter(transMasterInfo.PayFlowNO);

			sql.addParameter(transMasterInfo.ISPay);

			sql.addParameter(transMasterInfo.TranID);
			
			int r = sql.execute("UPDATE yyjs_masterrecord SET TranState=?, HisState=?, BankState=?, IsUA=?, TranProcess=?,payflowno=?,ispay=? WHERE TranID=?");
			if(r>0)
				b = true;
			
		} catch (Exception e) {
			throw e;
		}
		return b;
	}
	
	/**
	 * 获取缴费订单信息
	 * @param filtersql
	 * @throws Exception 
	 */
	public HashMap<String,Object>  GetBusPayMsg(String filtersql) throws Exception{
		HashMap<String, Object> multiList=null;
		SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		sql.setTransName("PelneBex");
		sql.setSimpleDateFormat("yyyy-MM-dd");
		// filtersql is the complete query text and runs as given, with no bound parameters. Dates
		// in the returned map are formatted as yyyy-MM-dd, and errors propagate to the caller.
		multiList = sql.getMultiMap(filtersql);
		return multiList;
	}
	
	/**
	 * 退号平台执行插入预退信息
	 * @return
	 * @throws Exception
	 */
	public boolean  AddRefundBusMsg(String recodeid,String orderId,String hosid,String patientid,int paymode,double payamount,String payflowno,String bussource,String orderDate,String revokeFee,String merchantNum) throws Exception{
		// Writes one refund row into BUS_PAY_INMASTER with TRANTYPE fixed to S2 and TRANSTATE 1.
		// It returns true only when a row was inserted and lets database errors propagate.
		SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		srv.setTransName("PelneBex");
		srv.addParameter(recodeid);
		srv.addParameter(orderId);
		srv.addParameter(hosid);
		srv.addParameter(patientid);
		srv.addParameter("S2");//固定字段，退费交易STYPE（表字段）
		srv.addParameter(paymode);
		srv.addParameter(payamount);
		srv.addParameter(revokeFee);//第三方支付平台退号返回挂号费流水
		srv.addParameter(bussource);//来源
		srv.addParameter(DateUtils.getTimeStamp(orderDate));//交易时间
		
		srv.addParameter(1);//业务状态
		srv.addParameter("");//HIS回写流水号
		srv.addParameter(DateUtils.getTimeStamp(""));//请求时间
		srv.addParameter(DateUtils.getTimeStamp(""));//返回时间
		// This is the fifteenth value, so by position payflowno is stored in MISORGID, while
		// revokeFee above occupies PAYFLOWNO and the empty string occupies REQUESTID. Renaming
		// arguments does not change where they land.
		srv.addParameter(payflowno);//第三方支付流水号
		srv.addParameter(new Timestamp(new Date().getTime()));//创建时间
		srv.addParameter(merchantNum);//商户号
		int exe=srv.execute("INSERT INTO BUS_PAY_INMASTER  (RECODEID,ORDERID,HOSPITAL_ID,PATIENTID,TRANTYPE,PAYMODE,PAYAMOUNT,PAYFLOWNO,BUSSOURCE,TRANTIME, "+
				 "TRANSTATE,REQUESTID,REQUESTTIME,RESPONSETIME,MISORGID,CREATETIME,MERCHANTNUM)VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)");
		if(exe>0)
			return true;
	    return false; 
	}
	
	/**
	 * 退号后，更新平台主表退款信息
	 * @param tranid
	 * @param msg
	 * @param iSUA
	 * @return
	 * @throws Exception
	 */
	public boolean  UpdateRefundMsgToMaster(String tranid,String msg,int iSUA) throws Exception{
		SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		srv.setTransName("PelneBex");
		srv.addParameter(iSUA);
		srv.addParameter(new Timestamp(new Date().getTime()));//更新时间
		srv.addParameter(msg);
		srv.addParameter(tranid);//交易id
		
		// TRANPROCESS || ? appends msg to the text already stored instead of replacing it. For
		// example, an existing value paid with msg ;refunded becomes paid;refunded. ISUA and
		// MODIFYTIME are overwritten.
		String filtersql = " update YYJS_MASTERRECORD set ISUA=?,MODIFYTIME=?,TRANPROCESS=TRANPROCESS || ? where TRANID=?";
 		int exe=srv.execute(filtersql);
		if(exe>0)
			return true;
	    return false; 
	}
	
	/**
	 * 平台写入住院押金支付记录
	 * 
	 * @param tranId 交易流水号
	 * @param payIn 表级输入参数
	 */
	public static boolean  YYJS_PayInHospitalDetail(final String tranId, final HisInHospitalPayInInfo payIn,long platformId) {
		// Cashier and reference numbers are read from payIn.getTransactionoutinfo(). If that
		// returns null, the exception is logged with tranId and the method returns false without
		// writing anything.
		boolean b = false;
		try {
			pnbclient.command.SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			sql.addParameter(tranId);
			sql.addParameter(payIn.getHosPatientID());
			sql.addParameter(payIn.getHosCardNo());
			sql.addParameter(payIn.getAmount());
			// The cashier number is stored in AOPER and the reference number in PAYFLOWNO,
			// following the column order of the INSERT below.
			sql.addParameter(payIn.getTransactionoutinfo().getCashierNum());
			sql.addParameter(payIn.getTransactionoutinfo().getReferNum());
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter(payIn.getExt1());
			sql.addParameter(payIn.getExt2());
			sql.addParameter(payIn.getExt3());
			sql.addParameter(payIn.getExt4());
			sql.addParameter(payIn.getExt5());
			
			int r = sql.execute("INSERT INTO YYJS_PAYINHOSPITALDETAIL(TRANID,HOSPATIENTID,HOSCARDNO,AMOUNT,AOPER,PAYFLOWNO,CREATETIME,EXT1,EXT2,EXT3,EXT4,EXT5)"
					+ " VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
			if(r>0){
				b=true;
			}	
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId,"交易ID【"+tranId+"】,"+"YYJS_TranTrackBankCardDetail_Insert()方法失败！", e);
		}
		return b;
	}
	
	/**
	 * 平台写入银行卡交易明细
	 * @param bankinfo 银行卡交易明细实体类
	 * @return
	 */
	public static boolean  YYJS_TranTrackBankCardDetail_Insert(TransBankCardDetatilInfo bankinfo) throws Exception {
		// Any exception, including a failed TrDateTime parse, is rethrown to the caller rather
		// than logged here. This differs from the overload below, which logs and returns false.
		boolean b = false;
		try {
			String TranTime=bankinfo.TrDateTime;
			Timestamp tranTimeObj=null;
			if(!StringUtil.isEmpty(TranTime)){
				tranTimeObj=pnbclient.helper.DateHelper.parseTimeStamp(TranTime);
			}else{
				tranTimeObj=new Timestamp(new Date().getTime());
			}
			
			// The alias service is given the name YYJS_TranTrackBankCardDetail_Insert at execute
			// instead of SQL text. The 30 values below must therefore follow the parameter order
			// of the statement behind that name.
			pnbclient.alias.SQLCommandService sql =PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
		
			sql.addParameter(bankinfo.TranID);	
			sql.addParameter(bankinfo.TranCode);	
			sql.addParameter(bankinfo.PlaceFlag);
			sql.addParameter(bankinfo.CashierNum);
			sql.addParameter(bankinfo.CashPcNum);
			sql.addParameter(bankinfo.ClearFlag);
			sql.addParameter(bankinfo.BankFlag);
			sql.addParameter(bankinfo.Amount);
			sql.addParameter(bankinfo.TranCardNum);
			sql.addParameter(tranTimeObj);
			sql.addParameter(bankinfo.TermId);
			sql.addParameter(bankinfo.ReferNum);
			sql.addParameter(bankinfo.TraceNum);
			sql.addParameter(bankinfo.BatchNum);
			sql.addParameter(bankinfo.MerchantNum);
			sql.addParameter(bankinfo.MerchantName);
			sql.addParameter(bankinfo.AuthCode);
			sql.addParameter(bankinfo.ExpiryDate);
			sql.addParameter(bankinfo.LgldocNo);
			sql.addParameter(bankinfo.CardType);
			sql.addParameter(bankinfo.BankName);
			sql.addParameter(bankinfo.ZoneNo);
			sql.addParameter(bankinfo.CardTypeName);
			sql.addParameter(bankinfo.RetCode);
			sql.addParameter(bankinfo.RetMsg);
			sql.addParameter(bankinfo.Ext1);
			sql.addParameter(bankinfo.Ext2);
			sql.addParameter(bankinfo.Ext3);
			sql.addParameter(bankinfo.Ext4);
			sql.addParameter(bankinfo.Ext5);
			int r = sql.execute("YYJS_TranTrackBankCardDetail_Insert");
			if(r>0){
				b=true;
			}	
		}catch ( Exception e) {
			throw e;
		}
		return b;
	}
	
	
	/**
	 * 平台写入银行卡交易明细
	 * @param tranId 业务订单号
	 * @param cardType 卡类型
	 * @param bankinfo 银行卡返回实体类
	 * @return
	 */
	public static boolean  YYJS_TranTrackBankCardDetail_Insert(final String tranId,final String cardType,final BankTransactionOutInfo bankinfo,long platformId) {
		// Failures in this overload are logged with tranId and become false; nothing is thrown to
		// the caller.
		boolean b = false;
		try {
			String TranTime=bankinfo.getTrDateTime();
			Timestamp tranTimeObj=null;
			if(!StringUtil.isEmpty(TranTime)){
				tranTimeObj=pnbclient.helper.DateHelper.parseTimeStamp(TranTime);
			}else{
				tranTimeObj=new Timestamp(new Date().getTime());
			}
			pnbclient.command.SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);

			// RECODEID comes from YYJS_TRACKBANKCARDDETAIL_SEQ inside the VALUES list. That gives
			// 32 columns but only 31 placeholders, matched by the 31 addParameter calls that
			// follow.
			String inserSql = "INSERT INTO yyjs_trackbankcarddetail(RECODEID,TranID,  TranCode, PlaceFlag, CashierNum, CashPcNum, ClearFlag, BankFlag,"
					+ "Amount, TranCardNum, TrDateTime,  TermId, ReferNum,  TraceNum,  BatchNum, MerchantNum, MerchantName,  AuthCode,"
					+ "ExpiryDate, LgldocNo, CardType, BankName,  ZoneNo, CardTypeName,  RetCode, RetMsg, CreateTime, Ext1, Ext2,  Ext3, Ext4, Ext5)"
					+ " VALUES(YYJS_TRACKBANKCARDDETAIL_SEQ.Nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, ?,?,?)";//RECODEID取自序列
			
			sql.setTransName("PelneBex");
			sql.addParameter(tranId);	
			sql.addParameter(bankinfo.getTranCode());	
			// PlaceFlag, ClearFlag and BankFlag are written as 0 here whatever bankinfo contains.
			sql.addParameter(0);
			sql.addParameter(bankinfo.getCashierNum());
			sql.addParameter(bankinfo.getCashPcNum());
			
			sql.addParameter(0);//清算标识
			sql.addParameter(0);//银行标识
			sql.addParameter(bankinfo.getAmount());
			sql.addParameter(bankinfo.getTranCardNum());
			sql.addParameter(tranTimeObj);
			
			sql.addParameter(bankinfo.getTermId());
			sql.addParameter(bankinfo.getReferNum());
			sql.addParameter(bankinfo.getTraceNum());
			sql.addParameter(bankinfo.getBatchNum());
			sql.addParameter(bankinfo.getMerchantNum());
			
			sql.addParameter(bankinfo.getMerchantName());
			sql.addParameter(bankinfo.getAuthCode());
			sql.addParameter(bankinfo.getExpiryDate());
			
			// LgldocNo, BankName, ZoneNo and CardTypeName are stored as empty strings. Of this
			// group, only the card type comes from the caller.
			sql.addParameter("");//发卡机构号
			sql.addParameter(cardType);//卡类型
			sql.addParameter("");//银行名称
			sql.addParameter("");//地域码
			sql.addParameter("");//卡种类名称
			// RetCode and RetMsg are constants, so each row from this overload is recorded as a
			// successful transaction whatever bankinfo holds.
			sql.addParameter("00");//00：交易成功
			sql.addParameter("交易成功");//交易信息提示
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter(bankinfo.getExt1());
			sql.addParameter(bankinfo.getExt2());
			sql.addParameter(bankinfo.getExt3());
			sql.addParameter(bankinfo.getExt4());
			sql.addParameter(bankinfo.getExt5());

			int r = sql.execute(inserSql);
			
			if(r>0){
				b=true;
			}			
		}catch ( Exception e) {
			LogUtil.CallExceptionLog(platformId,"交易ID【"+tranId+"】,"+"YYJS_TranTrackBankCardDetail_Insert()方法失败！", e);
		}
		return b;
	}
	
	/**
	 * 获取平台支付渠道CODE
	 * @param innerinfo 商户号、来源渠道等查询条件
	 * @return 渠道编码、状态码、状态信息
	 */
	public static  Object[] GetPayChannelCode(GetPayChannelCodeInnerInfo innerinfo,long platformId) {
		// Returns null when the procedure call throws, after logging the patient id, so callers
		// must null-check before reading the array.
		Object[]  obj=(Object[])null;
		try {
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			sp.addParameter(innerinfo.getMerchantnum());
			sp.addParameter(innerinfo.getPaycode());
			sp.addParameter(innerinfo.getPositioncode());
			sp.addParameter(innerinfo.getChannelcode());
			// Four inputs and three outputs fill the seven placeholders of PAY_CHANNELCODE_QUERY.
			// The output types are declared in the order the procedure's parameters expect.
			sp.addParameterOut(pnbclient.util.SqlType.VARCHAR); //渠道编码
			sp.addParameterOut(pnbclient.util.SqlType.INTEGER); //状态码
			sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);//状态信息
            obj = sp.getMultiObject("PAY_CHANNELCODE_QUERY(?,?,?,?,?,?,?)");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId,"患者ID【"+innerinfo.getPatientId()+"】,平台获取支付渠道CODE异常！", e);
		}
		return obj;
	}
	
	/**
	 * 平台写入缴费信息表
	 * @param billInfo
	 * @param patientId
	 * @param patientName
	 * @param payBatchNo
	 * @param referNum
	 */
	public static boolean  YYJS_TranPayBillsDetail_Insert(final BillInfo billInfo,final String patientId,final String patientName,final String payBatchNo,final String referNum,long platformId)  {
		boolean b = false;
		
		try {
			
			int intbillType=0;
			String billType = billInfo.getBillType();
			try
			{
				// An empty bill type becomes 0. A non-numeric one such as A1 is logged and also
				// leaves 0, so the insert still goes ahead with type 0.
				intbillType = StringUtil.isEmpty(billInfo.getBillType())?0:Integer.parseInt(billInfo.getBillType());
			}catch(Exception ex)
			{
				LogUtil.CallExceptionLog(platformId,"患者ID【"+patientId+"】,平台写入缴费信息表单据类型转换异常，不为数字！"+billType, ex);
			}
	
			// 依次尝试多种时间格式解析单据时间
			Timestamp ts=null;
			// Four layouts are tried in turn: the default yyyy-MM-dd HH:mm:ss, then yyyy/MM/dd
			// HH:mm:ss, yyyy/MM/dd and yyyy-MM-dd. Each later try runs only while ts is still
			// null. If all four fail, ts stays null and null is bound for BillTime.
			try
			{
				try
				{
					ts =DateUtils.getTimeStamp(billInfo.getBillTime());
				}catch(Exception ex)
				{
					LogUtil.CallExceptionLog(platformId,"患者ID【"+patientId+"】,平台写入缴费信息表单据时间转换异常，不为yyyy-mm-dd hh:mm:ss！"+billInfo.getBillTime(), ex);
					ts=null;
				}
				if(ts==null)
				{
						try
						{
							ts =DateUtils.getTimeStamp(billInfo.getBillTime(),"yyyy/MM/dd HH:mm:ss");
						}catch(Exception ex)
						{
							LogUtil.CallExceptionLog(platformId,"患者ID【"+patientId+"】,平台写入缴费信息表单据时间转换异常，不为yyyy/MM/dd HH:mm:ss！"+billInfo.getBillTime(), ex);
							ts=null;
						}
				}

				if(ts==null)
				{
						try
						{
							ts =DateUtils.getTimeStamp(billInfo.getBillTime(),"yyyy/MM/dd");
						}catch(Exception ex)
						{
							LogUtil.CallExceptionLog(platformId,"患者ID【"+patientId+"】,平台写入缴费信息表单据时间转换异常，不为yyyy/MM/dd"+billInfo.getBillTime(), ex);
							ts=null;
						}
					
				}
				if(ts==null)
				{
					try
					{
						ts =DateUtils.getTimeStamp(billInfo.getBillTime(),"yyyy-MM-dd");
					}catch(Exception ex)
					{
						LogUtil.CallExceptionLog(platformId,"患者ID【"+patientId+"】,平台写入缴费信息表单据时间转换异常，不为yyyy-MM-dd"+billInfo.getBillTime(), ex);
						ts=null;
					}
					
				}
				
			}catch(Exception ex)
			{
				LogUtil.CallExceptionLog(platformId,"患者ID【"+patientId+"】,平台写入缴费信息表单据时间转换异常！"+billInfo.getBillTime(), ex);
				// This is reached only if a logging call inside the chain itself throws, since
				// every parse failure is caught separately. In that case the current time is used.
				ts=new Timestamp(new Date().getTime());
			}
			
			SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			// By position, the TranID column receives referNum and the PayFlowNO column receives
			// payBatchNo. RetCode, RetMsg and the Ext columns are written empty.
			sql.addParameter(referNum);
			sql.addParameter(patientId);
			sql.addParameter(patientName);
			sql.addParameter(billInfo.getFlowNo());
			sql.addParameter(billInfo.getBillName());
			sql.addParameter(intbillType);
			// new BigDecimal throws on a null or non-numeric amount. The outer catch logs it with
			// the patient id, and the method returns false without inserting.
			sql.addParameter(new BigDecimal(billInfo.getBillMoney()));
			sql.addParameter(billInfo.getDoDepartCode());
			sql.addParameter(billInfo.getDoDepartName());
			sql.addParameter(ts);
			sql.addParameter(billInfo.getSetDepartCode());
			sql.addParameter(billInfo.getSetDepartName());
			sql.addParameter(payBatchNo);
			sql.addParameter("");//RetCode
			sql.addParameter("");//RetMsg
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter("");//Ext1
			sql.addParameter("");//Ext2
			sql.addParameter("");//Ext3
			
			int rc = sql.execute("INSERT  INTO yyjs_paybillsdetail(TranID,PatientID,PatientName,FlowNo,BillName,BillType,BillMoney,DoDepartCode,DoDepartName,BillTime,"+
					"SetDepartCode,SetDepartName,PayFlowNO,RetCode,RetMsg,CreateTime,Ext1,Ext2,Ext3)"
					+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			if(rc>0){
				b=true;
			}			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId,"患者ID【"+patientId+"】,平台写入缴费信息表异常！", e);
		}
		return b;
	}
	
	/**
	 * 平台查询当天退费记录（未实现，直接返回true）
	 * @return
	 */
	public static boolean  YYJS_inhospital_refund_SelectByOrg() {
		return true;
	}
	
	/**
	 * 平台写入退费记录（未实现，直接返回true）
	 * @return
	 */
	public static boolean  YYJS_inhospital_refund_Add() {
		return true;
	}
	
	//平台写入挂号订单信息
		public static boolean YYJS_Register_NewOrder(HisRegisterInInfoExt hisinfo,TransMasterInfo info,long platformid) {
			// Builds one yyjs_tranregisterdetail row from two sources: patient, doctor, department
			// and fees from hisinfo, and ids, ticket, serial and return codes from info. Any
			// failure is logged and gives false.
			boolean b=false;
			try{
		    SQLCommandService sql  = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			String insertSql = "INSERT INTO yyjs_tranregisterdetail(TranID, PatientID, PatientName, DoctorName, DoctorCode,"
		 	+ "DoctorTitle, DeptCode,"
		 	+ "DeptName, TimeInterval, RegisterFee, ClinicFee, PayFlowNO, TiketNo, SerialNo, RetCode, RetMsg, CreateTime,"
		 	+ "Ext1, Ext2, Ext3)"
		 	+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?)";
			
			sql.addParameter(info.TranID);
			sql.addParameter(hisinfo.getPatientID());
			sql.addParameter(hisinfo.getPatientName());
			sql.addParameter(hisinfo.getDoctorName());
			// The DoctorCode and DeptCode columns are filled from the Pt-prefixed getters, not
			// from a plain doctor or department code.
			sql.addParameter(hisinfo.getPtDoctorNo());
			sql.addParameter(hisinfo.getDoctorTitle());
			sql.addParameter(hisinfo.getPtDeptCode());
			sql.addParameter(hisinfo.getDeptName());
			sql.addParameter(hisinfo.getTimeInterval());
			sql.addParameter(hisinfo.getRegistrationFee());
			sql.addParameter(hisinfo.getClinicFee());
			sql.addParameter(info.PayFlowNO);
			sql.addParameter(info.TiketNo);
			sql.addParameter(info.SerialNo);
			sql.addParameter(info.RetCode);
			sql.addParameter(info.RetMsg);
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter(info.Ext1);
			sql.addParameter(info.Ext2);
			sql.addParameter(info.Ext3);
			
			int res =sql.execute(insertSql);
			
			if(res >0){
				b = true;
			}
			
			}catch(Exception e){
				LogUtil.CallExceptionLog(platformid,"yyjs_tranregisterdetail写入异常",e);
			}
			return b;
		}
	/**
	 * 生成平台支付池订单
	 */
	public static  boolean  YYJS_paymentpool_Add(PubPaymentInfo pubpaymentinfo,BankTransactionOutInfo bankInfo,String id,String payBatchNO,String patient_id,String patient_name,String fun_name,String resource_code,String transType) throws Exception{
		try{
			// A null payment or bank object returns false before anything is parsed or sent. Other
			// failures are rethrown unchanged.
			if(pubpaymentinfo==null) return false;
			if(bankInfo==null) return false;
			// paydate is parsed once with yyyy-MM-dd HH:mm:ss and bound twice: as the order time
			// and again near the end of the list. A paydate in another layout makes the method
			// throw.
			Timestamp paydate = DateUtils.getTimeStamp(pubpaymentinfo.getPaydate(),"yyyy-MM-dd HH:mm:ss");
    		pnbclient.alias.SQLCommandService sql  = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
    		sql.addParameter(id);//序号
    		sql.addParameter(pubpaymentinfo.getOut_trade_no());//订单编号
    		sql.addParameter(bankInfo.getMerchantName());//支付机构名称
    		sql.addParameter(getPayType(pubpaymentinfo.getPaytype()));//支付方式
    		sql.addParameter(pubpaymentinfo.getTranaccount());//支付账号
    		sql.addParameter(patient_id);//缴费人编号
    		sql.addParameter(patient_name);//缴费人名
    		sql.addParameter(fun_name);
    		sql.addParameter("");
    		sql.addParameter("");
    		sql.addParameter("");
    		sql.addParameter(pubpaymentinfo.getOrderno());
    		sql.addParameter("");
    		sql.addParameter(new Timestamp(new Date().getTime()));//提交时间
    		sql.addParameter(paydate);//支付订单时间
    		sql.addParameter(new BigDecimal(pubpaymentinfo.getAmount()));//交易金额（元）
    		sql.addParameter(pubpaymentinfo.getTermId());
    		sql.addParameter("");
    		sql.addParameter(payBatchNO);//流水号
    		sql.addParameter("");
    		sql.addParameter(resource_code);
    		sql.addParameter(3);//发送状态
    		sql.addParameter("");
    		sql.addParameter(paydate);
    		sql.addParameter("");
    		sql.addParameter("");
    		sql.addParameter("");
    		sql.addParameter("");
    		sql.addParameter("");
    		sql.addParameter(transType);
    		// The row count from execute is ignored, so true means only that no exception
    		// occurred. The 30 values must follow the order of the statement named
    		// YYJS_PlatformPayMentPool_Insert2.
    		sql.execute("YYJS_PlatformPayMentPool_Insert2");
    		return true; 
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 将支付方式7、8分别转换为4、5，其余支付方式不变
	 * @param payType
	 * @return
	 */
	public static String getPayType(String payType)
	{
		// Calling equals on the literal keeps a null payType from throwing. Null is returned
		// unchanged, as is any code other than 7 or 8, such as 1.
		if("7".equals(payType))
			return "4";
		else if("8".equals(payType))
			return "5";
		
		return payType;
	}
	
	/**
	 * 转义SQL字符串字面量中的单引号
	 * @param value
	 * @return
	 */
	private static String sqlText(Object value)
	{
		// Doubling each single quote keeps the value inside its literal: it's becomes it''s. The
		// caller must still wrap the result in quotes. A null value becomes the text null, because
		// String.valueOf renders a null reference that way.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * 生成SQL数值字面量，空值返回NULL
	 * @param value
	 * @return
	 */
	private static String sqlNumber(Object value)
	{
		if(value == null)
			return "NULL";
		// Only null gives the word NULL. Other values are trimmed, parsed as BigDecimal and
		// printed without an exponent: for example, ' 12.50 ' gives 12.50 and 1E+2 gives 100.
		// Empty or non-numeric text throws NumberFormatException, which stops the surrounding SQL
		// build.
		return new BigDecimal(String.valueOf(value).trim()).toPlainString();
	}
	
	/**
	 * 修改平台支付池
	 */
	public static  boolean  YYJS_paymentpool_Update(String id,String his_flow,String his_time) throws Exception {
		boolean b = false;
		try {
			SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			sql.addParameter(his_flow);
			sql.addParameter(new Timestamp(new Date().getTime()));
			sql.addParameter(id);
			sql.execute("UPDATE yyjs_paymentpool SET HisFlow=?,HisTime=? WHERE ID=?");
			// b is set once execute returns, whatever the row count, so an id that matches nothing
			// still reports true. HisTime is stamped with the current time.
			b = true;
		} catch (Exception e) {
			throw e;
		}
		return b;
	}
	
	/**
	 * 平台写入现金交易主表
	 * @param transMasterInfo
	 * @return
	 * @throws Exception 
	 */
	public static  boolean YYJS_CashTranMasterRecord_Insert(final CashTransMasterInfo transMasterInfo) throws Exception {
		boolean b = false;
		try {
			// The alias statement named YYJS_CashTransMasterRecord_Inster receives ten values in
			// this order. Errors are rethrown, and false means no row was inserted.
			pnbclient.alias.SQLCommandService sql =PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
			sql.addParameter(transMasterInfo.tranId);
			sql.addParameter(transMasterInfo.batchNo);
			sql.addParameter(transMasterInfo.medicalCardNo);
			sql.addParameter(transMasterInfo.patientId);
			sql.addParameter(transMasterInfo.patientName);
			sql.addParameter(transMasterInfo.payType);
			sql.addParameter(transMasterInfo.payAmount);
			sql.addParameter(transMasterInfo.HosId);
			sql.addParameter(transMasterInfo.tranState);
			sql.addParameter(transMasterInfo.tranMessage);
			int r = sql.execute("YYJS_CashTransMasterRecord_Inster");
			if(r>0)
				b = true;
		} catch (Exception e) {
			throw e;
		}
		return b;
	}
	
	/**
	 * 平台修改现金交易主表
	 * @param transMasterInfo
	 * @return
	 * @throws Exception 
	 */
	public static boolean  YYJS_CashTranMasterRecord_Update(final CashTransMasterInfo transMasterInfo) throws Exception {
		boolean b = false;
		try {
			// Only state and message change, located by tranId. False means no row matched, and
			// errors propagate.
			pnbclient.alias.SQLCommandService sql =PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
			sql.addParameter(transMasterInfo.tranState);
			sql.addParameter(transMasterInfo.tranMessage);
			sql.addParameter(transMasterInfo.tranId);
			int r = sql.execute("YYJS_CashTransMasterRecord_Update");
			if(r>0)
				b = true;
		} catch (Exception e) {
			throw e;
		}
		return b;
		
	}
	
	/**
	 * 平台修改银行卡交易详细表
	 * @param transMasterInfo
	 * @return
	 * @throws Exception 
	 */
	public static boolean YYJS_TranTrackBankCardDetail_Update(final TransBankCardDetatilInfo transMasterInfo) throws Exception {
		boolean b = false;
		try {
			// Updates return code and message of the bank card detail row for TranID through the
			// named statement yyjs_trantrackbankcarddetail_update.
			pnbclient.alias.SQLCommandService sql =PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
			sql.addParameter(transMasterInfo.RetCode);
			sql.addParameter(transMasterInfo.RetMsg);
			sql.addParameter(transMasterInfo.TranID);
			int r = sql.execute("yyjs_trantrackbankcarddetail_update");
			if(r>0)
				b = true;
		} catch (Exception e) {
			throw e;
		}
		return b;
	}
	
	/**
	 * 平台退款交易银行卡详细表
	 * @return
	 * @throws Exception 
	 */
	public static  boolean YYJS_BankTranceRefundDetailRecord_Insert(TransBankCardRefundDetailInfo transMasterInfo) throws Exception {
		boolean b = false;
		try {
			// The 31 values go to the named statement in this order. TrDateTime is passed as the
			// raw field, unlike the detail insert, which converts it to a Timestamp.
			pnbclient.alias.SQLCommandService sql =PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
			sql.addParameter(transMasterInfo.TranID);	
			sql.addParameter(transMasterInfo.PatientID);	
			sql.addParameter(transMasterInfo.PayFlowNO);
			sql.addParameter(transMasterInfo.ItemFlowNO);
			sql.addParameter(transMasterInfo.ItemName);
			sql.addParameter(transMasterInfo.ItemType);
			sql.addParameter(transMasterInfo.ItemAmount);
			sql.addParameter(transMasterInfo.Amount);
			sql.addParameter(transMasterInfo.TranCode);
			sql.addParameter(transMasterInfo.BankFlag);
			sql.addParameter(transMasterInfo.OrgAmount);
			sql.addParameter(transMasterInfo.TranCardNum);
			sql.addParameter(transMasterInfo.CashierNum);
			sql.addParameter(transMasterInfo.CashPcNum);
			sql.addParameter(transMasterInfo.TermId);
			sql.addParameter(transMasterInfo.OrgReferNum);
			sql.addParameter(transMasterInfo.TrDateTime);
			sql.addParameter(transMasterInfo.TraceNum);
			sql.addParameter(transMasterInfo.BatchNum);
			sql.addParameter(transMasterInfo.MerchantNum);
			sql.addParameter(transMasterInfo.MerchantName);
			sql.addParameter(transMasterInfo.AuthCode);
			sql.addParameter(transMasterInfo.ExpiryDate);
			sql.addParameter(transMasterInfo.RetCode);
			sql.addParameter(transMasterInfo.RetMsg);
			sql.addParameter(transMasterInfo.Ext1);
			sql.addParameter(transMasterInfo.Ext2);
			sql.addParameter(transMasterInfo.Ext3);
			sql.addParameter(transMasterInfo.Ext4);
			sql.addParameter(transMasterInfo.Ext5);
			sql.addParameter(transMasterInfo.Ext6);
			int r = sql.execute("YYJS_TranTrackBankCardRefundDetail_Insert");
			if(r>0)
				b = true;		
		} catch (Exception e) {
			throw e;
		}
		return b;
	}
	
	/**
	 * 平台退款交易银行卡详细表
	 * @return
	 * @throws Exception 
	 */
	public static boolean YYJS_BankTranceRefundDetailRecord_Update(final TransBankCardRefundDetailInfo transMasterInfo) throws Exception {
		boolean b = false;
		try {
			// Besides the return code and message, Ext2 is rewritten. TranID selects the row, and
			// errors propagate to the caller.
			pnbclient.alias.SQLCommandService sql =PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
			sql.addParameter(transMasterInfo.RetCode);
			sql.addParameter(transMasterInfo.RetMsg);
			sql.addParameter(transMasterInfo.Ext2);
			sql.addParameter(transMasterInfo.TranID);
			int r = sql.execute("YYJS_TranTrackBankCardRefundDetail_Update");
			
			if(r>0)
				b = true;
		} catch (Exception e) {
			throw e;
		}
		return b;
		
	}
	
	/**
	 * 保存订单信息
	 * @param transMasterInfo
	 * @param hospitalid
	 * @param bankInfo
	 * @param authInfo
	 * @return
	 */
	public boolean  save(final TransMasterInfo transMasterInfo,String hospitalid,BankTransactionOutInfo bankInfo,AuthInfo authInfo)
	{
		boolean b = false;
		String recodeId="";
		try {
			// A new RECODEID is fetched from the ID procedure first. If that call throws, the
			// error is logged here with recodeId still empty, and false is returned.
			recodeId=GetRecodeId(authInfo);
			// A null PayMode becomes 0. Otherwise it is converted with Integer.valueOf, and a
			// non-numeric value ends in the catch and returns false.
			int payMode = transMasterInfo.PayMode!=null?Integer.valueOf(transMasterInfo.PayMode):0;
			String tranTime = bankInfo.getTrDateTime();
			// Request and response JSON are both built from the same bank result; GetBankTransMsg
			// decides the fields each shape carries.
			String requestMsg=GetBankTransMsg(bankInfo,transMasterInfo.TranID,transMasterInfo.PowerPayChannel,1);
			String responseMsg=GetBankTransMsg(bankInfo,transMasterInfo.TranID,transMasterInfo.PowerPayChannel,2);
			
			SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			srv.setTransName("PelneBex");
			srv.addParameter(recodeId);
			srv.addParameter(transMasterInfo.TranID);
			srv.addParameter(hospitalid);
			srv.addParameter(transMasterInfo.PatientID);
			srv.addParameter(bankInfo.getTranCardNum());
			srv.addParameter("S1");//固定字段，缴费交易STYPE（表字段）
			srv.addParameter(payMode);
			srv.addParameter(bankInfo.getAmount());
			srv.addParameter(bankInfo.getReferNum());//第三方支付平台缴费返回交易流水（表字段：PAYFLOWNO）
			srv.addParameter("");//HIS返回流水号（HISFLOWNUM）
			srv.addParameter(authInfo.getSource());//来源
			srv.addParameter(DateUtils.getTimeStamp(tranTime));//交易时间
			srv.addParameter(1);//业务状态
			srv.addParameter(bankInfo.getMerchantNum());//商户号
			// The batch number is the fifteenth value and so fills REQUESTID. RESPONSEID and
			// MISORGID get empty strings, and ACCOUNTNUM gets the card number.
			srv.addParameter(bankInfo.getBatchNum());//批次号
			srv.addParameter("");
			srv.addParameter(DateUtils.getTimeStamp(""));//请求时间
			srv.addParameter(DateUtils.getTimeStamp(""));//返回时间
			srv.addParameter("");
			srv.addParameter(requestMsg);//请求报文
			srv.addParameter(responseMsg);//返回报文
			srv.addParameter(new Timestamp(new Date().getTime()));//创建时间
			int exe=srv.execute("INSERT INTO BUS_PAY_INMASTER  (RECODEID,ORDERID,HOSPITAL_ID,PATIENTID, "										
									+"ACCOUNTNUM,TRANTYPE,PAYMODE,PAYAMOUNT, "									
									+"PAYFLOWNO,HISFLOWNUM,BUSSOURCE,TRANTIME, "									
									+"TRANSTATE,MERCHANTNUM,REQUESTID,RESPONSEID, "									
									+"REQUESTTIME,RESPONSETIME,MISORGID,REQUESTMSG, "
									+"RESPONSEMSG,CREATETIME)"
									+"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)");
			if(exe>0)
				b = true;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"交易ID【"+recodeId+"】,平台写入bus_pay_inmaster异常！", e);
		}
		return b;
	}
	
	/**
	 * 保存初始状态的订单信息
	 * @param transMasterInfo
	 * @param hospitalid
	 * @param bankInfo
	 * @param authInfo
	 * @return
	 */
	public boolean  saveInit(final TransMasterInfo transMasterInfo,String hospitalid,BankTransactionOutInfo bankInfo,AuthInfo authInfo)
	{
		// Identical to save except TRANSTATE is written as 0. updatePayInMaster later sets
		// TRANSTATE to 1 for the same ORDERID, which both methods fill from TranID.
		boolean b = false;
		String recodeId="";
		try {
			recodeId=GetRecodeId(authInfo);
			int payMode = transMasterInfo.PayMode!=null?Integer.valueOf(transMasterInfo.PayMode):0;
			String tranTime = bankInfo.getTrDateTime();
			String requestMsg=GetBankTransMsg(bankInfo,transMasterInfo.TranID,transMasterInfo.PowerPayChannel,1);
			String responseMsg=GetBankTransMsg(bankInfo,transMasterInfo.TranID,transMasterInfo.PowerPayChannel,2);
			
			SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			srv.setTransName("PelneBex");
			srv.addParameter(recodeId);
			srv.addParameter(transMasterInfo.TranID);
			srv.addParameter(hospitalid);
			srv.addParameter(transMasterInfo.PatientID);
			srv.addParameter(bankInfo.getTranCardNum());
			srv.addParameter("S1");//固定字段，缴费交易STYPE（表字段）
			srv.addParameter(payMode);
			srv.addParameter(bankInfo.getAmount());
			srv.addParameter(bankInfo.getReferNum());//第三方支付平台缴费返回交易流水（表字段：PAYFLOWNO）
			srv.addParameter("");//HIS返回流水号（HISFLOWNUM）
			srv.addParameter(authInfo.getSource());//来源
			srv.addParameter(DateUtils.getTimeStamp(tranTime));//交易时间
			srv.addParameter(0);//业务状态
			srv.addParameter(bankInfo.getMerchantNum());//商户号
			srv.addParameter(bankInfo.getBatchNum());//批次号
			srv.addParameter("");
			srv.addParameter(DateUtils.getTimeStamp(""));//请求时间
			srv.addParameter(DateUtils.getTimeStamp(""));//返回时间
			srv.addParameter("");
			srv.addParameter(requestMsg);//请求报文
			srv.addParameter(responseMsg);//返回报文
			srv.addParameter(new Timestamp(new Date().getTime()));//创建时间
			int exe=srv.execute("INSERT INTO BUS_PAY_INMASTER  (RECODEID,ORDERID,HOSPITAL_ID,PATIENTID, "										
									+"ACCOUNTNUM,TRANTYPE,PAYMODE,PAYAMOUNT, "									
									+"PAYFLOWNO,HISFLOWNUM,BUSSOURCE,TRANTIME, "									
									+"TRANSTATE,MERCHANTNUM,REQUESTID,RESPONSEID, "									
									+"REQUESTTIME,RESPONSETIME,MISORGID,REQUESTMSG, "
									+"RESPONSEMSG,CREATETIME)"
									+"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)");
			if(exe>0)
				b = true;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"交易ID【"+recodeId+"】,平台写入bus_pay_inmaster异常！", e);
		}
		return b;
	}
	
	/*更新表BUS_PAY_INMASTER的支付流水、返回报文及交易状态*/
	public boolean updatePayInMaster(final TransMasterInfo transMasterInfo,BankTransactionOutInfo bankInfo,AuthInfo authInfo)
	{
		boolean b = false;
		String orderId=transMasterInfo.TranID;
		try {
			// Only the response JSON is regenerated; the REQUESTMSG written at insert time stays
			// as it was.
			String responseMsg=GetBankTransMsg(bankInfo,orderId,transMasterInfo.PowerPayChannel,2);
			
			SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			srv.setTransName("PelneBex");
			srv.addParameter(bankInfo.getReferNum());//第三方支付平台缴费返回交易流水（表字段：PAYFLOWNO）
			srv.addParameter(responseMsg);//返回报文
			srv.addParameter(1);
			// TRANTIME is overwritten with DateUtils.getTimeStamp("") on each update, not with the
			// bank's TrDateTime.
			srv.addParameter(DateUtils.getTimeStamp(""));
			srv.addParameter(orderId);
			// Every row with this ORDERID is updated and exe counts all of them, so two matching
			// rows still give true. Zero matches gives false.
			String sql="update bus_pay_inmaster t set t.payflowno=?,t.responsemsg=?,t.transtate=?,t.trantime=? where t.orderid=?";
			int exe=srv.execute(sql);
			if(exe>0)
				b = true;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"交易orderId【"+orderId+"】,平台更新bus_pay_inmaster异常！", e);
		}
		return b;
	}
	
	/**
	 * 生成RequestMsg与ResponseMsg数据
	 * @param bankInfo
	 * @param type =1 生成RequestMsg,=2 生成ResponseMsg
	 * @return
	 * @throws Exception
	 */
	private String GetBankTransMsg(BankTransactionOutInfo bankInfo,String tranId,String PowerPayChannel,int type) throws Exception
	{
		String returnstring="";
		// type 1 selects the request shape. Any other value, not only 2, produces the response
		// shape.
		if(type==1)
		{
			TrackBankCardTranRequestInfo requestInfo=new TrackBankCardTranRequestInfo();
			requestInfo.PlaceFlag=4;
			requestInfo.ClearFlag=2;
			requestInfo.Amount=bankInfo.getAmount();
			// TranCardNum is taken from the trace number, not from getTranCardNum. The response
			// branch below does the same.
			requestInfo.TranCardNum=bankInfo.getTraceNum();
			requestInfo.Track2="";
			requestInfo.Track3="";//磁道3数据
			requestInfo.CashierNum=bankInfo.getCashierNum();//操作员
			requestInfo.CashPcNum=bankInfo.getCashPcNum();
			requestInfo.OrgTermId="";//原终端机id
			requestInfo.OrgReferNum="";//原中心流水号(调整交易用)
			requestInfo.OrgTraceNum="";//原交易流水号(调整交易用)
			requestInfo.OrgTrDateTime="";//原交易时间(调整交易用)
			requestInfo.BatchNum=bankInfo.getBatchNum();//交易批次号
			requestInfo.OrgBatchNum="";//原交易批次号(调整交易用)
			requestInfo.OrgMerchantNum="";//原商户号(调整交易用) 
			requestInfo.AuthCode=bankInfo.getAuthCode();//中心授权码
			requestInfo.BankCardType=bankInfo.getBankCardType();//银行卡类型 
			requestInfo.PinBlock="";
			requestInfo.Ext1="";
			requestInfo.Ext2="";
			requestInfo.Ext3="";
			requestInfo.Ext4="";
			requestInfo.Ext5="";
			returnstring=JSONParser.fromObject(requestInfo);
		}else
		{
			TrackBankCardTranOutInfo trackBankCardTranOutInfo=new TrackBankCardTranOutInfo();
			trackBankCardTranOutInfo.TranID=tranId;
			// TranCode is fixed to S1, the same TRANTYPE that save and saveInit write for these
			// payment rows.
			trackBankCardTranOutInfo.TranCode="S1";
			trackBankCardTranOutInfo.PlaceFlag=2;
			trackBankCardTranOutInfo.ClearFlag=2;
			trackBankCardTranOutInfo.Amount=bankInfo.getAmount();
			trackBankCardTranOutInfo.TranCardNum=bankInfo.getTraceNum();
			trackBankCardTranOutInfo.Track2="";
			trackBankCardTranOutInfo.Track3="";//磁道3数据
			trackBankCardTranOutInfo.CashierNum=bankInfo.getCashierNum();//操作员
			trackBankCardTranOutInfo.CashPcNum=bankInfo.getCashPcNum();
			trackBankCardTranOutInfo.TermId=bankInfo.getTermId();
			trackBankCardTranOutInfo.ReferNum=bankInfo.getReferNum();//中心流水号
			trackBankCardTranOutInfo.TraceNum=bankInfo.getTraceNum();
			trackBankCardTranOutInfo.TrDateTime=bankInfo.getTrDateTime();//交易时间
			trackBankCardTranOutInfo.BatchNum=bankInfo.getBatchNum();
			trackBankCardTranOutInfo.MerchantNum=bankInfo.getMerchantNum();
			trackBankCardTranOutInfo.MerchantName=bankInfo.getMerchantName();
			trackBankCardTranOutInfo.AuthCode=bankInfo.getAuthCode();//中心授权码
			trackBankCardTranOutInfo.ExpiryDate=bankInfo.getExpiryDate();
			trackBankCardTranOutInfo.LgldocNo="";//发卡机构号
			trackBankCardTranOutInfo.RetCode="";//中心返回码
			trackBankCardTranOutInfo.RetMsg="";//中心返回错误信息
			trackBankCardTranOutInfo.BankName="";
			// Concatenating with an empty string turns the transaction type into text, whatever
			// its declared type.
			trackBankCardTranOutInfo.CardType=""+bankInfo.getTransType();
			trackBankCardTranOutInfo.ZoneNo="";//交易发生地域码
			trackBankCardTranOutInfo.CardTypeName=bankInfo.getCardTypeName();//卡类型说明
			trackBankCardTranOutInfo.BankCardType=bankInfo.getBankCardType();//返回交易的银行卡类型
			trackBankCardTranOutInfo.OrgReferNum="";//原中心流水号(调整交易用)
			trackBankCardTranOutInfo.OrgTraceNum="";//原交易流水号(调整交易用)
			trackBankCardTranOutInfo.OrgBatchNum="";//原交易批次号(调整交易用)
			// OrgTrDateTime repeats the current transaction time, while the other Org fields stay
			// empty.
			trackBankCardTranOutInfo.OrgTrDateTime=bankInfo.getTrDateTime();
			trackBankCardTranOutInfo.Ext1="";
			trackBankCardTranOutInfo.Ext2="";
			trackBankCardTranOutInfo.Ext3="";
			trackBankCardTranOutInfo.Ext4="";
			trackBankCardTranOutInfo.Ext5="";
			trackBankCardTranOutInfo.PowerPayChannel=PowerPayChannel;
			returnstring=JSONParser.fromObject(trackBankCardTranOutInfo);
		}				
		return returnstring;
	}
	
	/**
	 * 获取表BUS_PAY_INMASTER ResponseMsg字段的值
	 * @param authInfo
	 * @param payId
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, Object> GetTranResponseMsg(AuthInfo authInfo,String payId) throws Exception
	{
		HashMap<String, Object> map=null;
		try 
		{
			// Looks up the payment row (TRANTYPE S1) by the third-party flow number, using the
			// pelnebex connection getter. Errors are logged and then rethrown, so callers must
			// still catch them.
			SQLCommandService sqlCommandService= PnbClientService.getSQLCommandService_pelnebex();
			sqlCommandService.addParameter(payId);
			map=sqlCommandService.getMultiMap("select t.responsemsg,t.paymode,t.ORDERID from bus_pay_inmaster t where t.trantype='S1' and t.PAYFLOWNO=?");
			return map;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"获取交易信息数据库执行异常", e);
			throw e;
		}
	}
	
	/**
	 * 根据orderid获取responsemsg
	 * @param authInfo
	 * @param tranId
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, Object> GetTranResponseMsgByTranId(AuthInfo authInfo,String tranId) throws Exception
	{
		// Runs the same query keyed by ORDERID instead of PAYFLOWNO, with the same log-and-rethrow
		// handling.
		HashMap<String, Object> map=null;
		try 
		{
			SQLCommandService sqlCommandService= PnbClientService.getSQLCommandService_pelnebex();
			sqlCommandService.addParameter(tranId);
			map=sqlCommandService.getMultiMap("select t.responsemsg,t.paymode,t.ORDERID from bus_pay_inmaster t where t.trantype='S1' and t.orderid=?");
			return map;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"获取交易信息数据库执行异常", e);
			throw e;
		}
	}
	
	/**
	 * Asks pelnebex_sysdb_getNewID_sp for a new id, passing the fixed inputs OrderPayment and
	 * Order, and returns the first element of the result as text. The batch save calls it once per
	 * present row, so two rows cost two procedure calls.
	 */
	public String GetRecodeId(AuthInfo authInfo) throws Exception
	{
		pnbclient.alias.StoredProcedureService sp = null;
		try 
		{
			sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.wladdresstype);
			sp.addParameter("OrderPayment");
			sp.addParameter("Order");
            sp.addParameterOut(pnbclient.util.SqlType.VARCHAR); 
            Object[] obj = sp.getMultiObject("pelnebex_sysdb_getNewID_sp");
            // A null or empty result array throws here and is logged and rethrown like any
            // procedure error.
            return obj[0].toString();
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调存储过程，获得recodeid字段异常", e);
			throw e;
		}
	}
	
	/**
	 * 平台执行预退款记录信息
	 * @param authInfo
	 * @param ordermsg
	 * @param tranoutinfo
	 * @return
	 * @throws Exception 
	 */
	public static Object[] AddBackOrderMsg(AuthInfo authInfo,RefundOrderMsg ordermsg,TrackBankCardTranOutInfo tranoutinfo) throws Exception
	{
		try {
			Timestamp ts=new Timestamp(new Date().getTime());
			try
			{
				 // ts starts at the current time. A TrDateTime that does not parse is logged and
				 // replaced with the current time, so the procedure call still runs.
				 ts=DateUtils.getTimeStamp(tranoutinfo.TrDateTime);
			}catch(Exception ex)
			{
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "平台写入缴费交易时间转换异常，不为yyyy-mm-dd hh:mm:ss！"+tranoutinfo.TrDateTime, ex);
				ts = new Timestamp(new Date().getTime());
			}
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			sp.addParameter(ordermsg.getReRefundMId());//退费订单号
			sp.addParameter(ordermsg.getBusType());//订单类型
			sp.addParameter(ordermsg.getHosRefundType());//H+HIS订单状态
			sp.addParameter(ordermsg.getHisOperNum());//H+挂号HIS业务流水号  
			sp.addParameter(3);//支付状态
			sp.addParameter(ordermsg.getRefundAmount());//订金退款总额
			sp.addParameter(ordermsg.getPlRefundAmount());//回传票据总额
			sp.addParameter(ordermsg.getPatientId());//患者ID
			sp.addParameter(ordermsg.getPatientName());//患者姓名
			// Host IP and host name are the same fixed literals for every call.
			sp.addParameter("127.0.0.1");//主机IP
			sp.addParameter("online");//主机名
			sp.addParameter(authInfo.getSource());//来源
			sp.addParameter(ordermsg.getRefundNote());//退款说明
			sp.addParameter(ordermsg.getOrgTranID());//商户订单号
			// Amount must be non-null here. A null Amount throws, and the outer catch logs and
			// rethrows it.
			sp.addParameter(tranoutinfo.Amount.doubleValue());//退款金额
			
			sp.addParameter(tranoutinfo.MerchantName);
			sp.addParameter(ordermsg.getPayMode());//支付方式
			sp.addParameter(tranoutinfo.TranCardNum);//交易流水号
			sp.addParameter(tranoutinfo.TermId);//终端机ID
			sp.addParameter(tranoutinfo.MerchantNum);//商户号
			
			sp.addParameter(tranoutinfo.ReferNum);//第三方支付平台退费返回交易流水
			sp.addParameter(ts);//退款时间
			sp.addParameter(tranoutinfo.OrgTraceNum);//原交易流水号
			sp.addParameter(tranoutinfo.AuthCode);//授权码
			
			sp.addParameter(tranoutinfo.ExpiryDate);
			sp.addParameter(tranoutinfo.OrgBatchNum);//原批次号
			// The text 1, the flag 0, then the same ts again and the operator text admin close out
			// the 30 inputs. With the two outputs, they fill the 32 placeholders.
			sp.addParameter("1");
			sp.addParameter(0);//退号退款标识0
			
			sp.addParameter(ts);
			sp.addParameter("admin");
			sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
			sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
            // The procedure's result array is returned as is; the caller reads the integer and
            // text outputs from it.
            return sp.getMultiObject("Manual_OutpRefundRegOrder(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "退号执行插入预退信息表异常！", e);
			throw e;
		}
		
	}
	
	
	/**
	 * Confirms a refund for a same-day registration through Manual_OutpRefundRegConfirm. It passes
	 * the refund, drug and original receipt numbers and the refund time, and errors are logged and
	 * rethrown.
	 */
	public static Object[] UpdateBackOrderMsg(AuthInfo authInfo,String reRefundMId,RegisterBackOrderOutInfo outinfo) throws Exception
	{
			try {
				Timestamp ts=new Timestamp(new Date().getTime());
				try
				{
					 ts=DateUtils.getTimeStamp(outinfo.getHisrefundDate());
				}catch(Exception ex)
				{
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "平台更新预退信息时间转换异常，转换值："+outinfo.getHisrefundDate(), ex);
					ts = new Timestamp(new Date().getTime());
				}
				
				StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
				sp.addParameter(reRefundMId);//订单号
				sp.addParameter(outinfo.getRefundReptNum());//H+HIS模块退款收据号
				sp.addParameter(outinfo.getRefundInvReptNum());//H+HIS模块药品收据号
				sp.addParameter(outinfo.getRefundOrgRcptNum());//H+HIS模块原收据号
				// An empty refund date is replaced by the current date text, and the replacement
				// is written back into outinfo, so the caller sees the new value afterwards.
				if(StringUtil.isEmpty(outinfo.getHisrefundDate()))
					outinfo.setHisrefundDate(DateUtils.datetoString(new Date()));
				sp.addParameter(outinfo.getHisrefundDate());//H+HIS模块退号时间
				sp.addParameter("1");
				// Six inputs plus two outputs fill the eight placeholders of the confirm
				// procedure.
				sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
				sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
	            return sp.getMultiObject("Manual_OutpRefundRegConfirm(?,?,?,?,?,?,?,?)");
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "当天挂号退号执行插入预退信息表异常！", e);
				throw e;
			}
	}
	
	/**
	 * Runs the same steps as the registration overload, for a reservation refund result; only the
	 * log text differs.
	 */
	public static Object[] UpdateBackOrderMsg(AuthInfo authInfo,String reRefundMId,ReserveBackOrderOutInfo outinfo) throws Exception
	{
			try {
				Timestamp ts=new Timestamp(new Date().getTime());
				try
				{
					 ts=DateUtils.getTimeStamp(outinfo.getHisrefundDate());
				}catch(Exception ex)
				{
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "平台更新预退信息时间转换异常，转换值："+outinfo.getHisrefundDate(), ex);
					ts = new Timestamp(new Date().getTime());
				}
				
				StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
				sp.addParameter(reRefundMId);//订单号
				sp.addParameter(outinfo.getRefundReptNum());//H+HIS模块退款收据号
				sp.addParameter(outinfo.getRefundInvReptNum());//H+HIS模块药品收据号
				sp.addParameter(outinfo.getRefundOrgRcptNum());//H+HIS模块原收据号
				if(StringUtil.isEmpty(outinfo.getHisrefundDate()))
					outinfo.setHisrefundDate(DateUtils.datetoString(new Date()));
				sp.addParameter(outinfo.getHisrefundDate());//H+HIS模块退号时间
				sp.addParameter("1");
				sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
				sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
	            return sp.getMultiObject("Manual_OutpRefundRegConfirm(?,?,?,?,?,?,?,?)");
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "预约挂号退号执行插入预退信息表异常！", e);
				throw e;
			}
	}
	
	
	/**
	 * Passes only the refund order id to Manual_OutpRefundRegMasRecord, with two declared outputs
	 * that fill its three placeholders. Errors are logged and rethrown.
	 */
	public static Object[] UpdateAndInsertBackOrderMsg(AuthInfo authInfo,String reRefundMId) throws Exception
	{
			try {
				StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
				sp.addParameter(reRefundMId);//退费订单号
				sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
				sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
	            return sp.getMultiObject("Manual_OutpRefundRegMasRecord(?,?,?)");
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "当天挂号退号执行更新预退信息、插入平台跑批退费申请表异常！", e);
				throw e;
			}
	}
	
	/**
	 * 调用Manual_OutpRefundRegisterV3_8
	 * @param authInfo
	 * @param reRefundMId
	 * @return
	 * @throws Exception
	 */
	public static Object[] UpdateAndInsertBackRegisterOrderMsg(AuthInfo authInfo, String reRefundMId) throws Exception{
		// The three V3_8 methods share one shape: the refund order id plus the fixed text 3 as
		// inputs, two outputs, and log-then-rethrow. Only the procedure name and log text change.
		try {
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			sp.addParameter(reRefundMId);
			sp.addParameter("3");
			sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
			sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
            return sp.getMultiObject("Manual_OutpRefundRegisterV3_8(?,?,?,?)");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "当天挂号退号执行更新预退信息、插入平台跑批退费申请表异常！", e);
			throw e;
		}
	}
	
	/**
	 * 调用Manual_RefundReserveRecordV3_8
	 * @param authInfo
	 * @param reRefundMId
	 * @return
	 * @throws Exception
	 */
	public static Object[] UpdateAndInsertBackReserveOrderMsg(AuthInfo authInfo, String reRefundMId) throws Exception{
		try {
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			sp.addParameter(reRefundMId);
			sp.addParameter("3");
			sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
			sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
            return sp.getMultiObject("Manual_RefundReserveRecordV3_8(?,?,?,?)");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "预约挂号退号执行更新预退信息、插入平台跑批退费申请表异常！", e);
			throw e;
		}
	}
	
	/**
	 * 调用Manual_OutpRefundMedCardV3_8
	 * @param authInfo
	 * @param reRefundMId
	 * @return
	 * @throws Exception
	 */
	public static Object[] UpdateAndInsertBackMedCardOrderMsg(AuthInfo authInfo, String reRefundMId) throws Exception{
		try {
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			sp.addParameter(reRefundMId);
			sp.addParameter("3");
			sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
			sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
            return sp.getMultiObject("Manual_OutpRefundMedCardV3_8(?,?,?,?)");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "就诊卡提现执行更新预退信息、插入平台跑批退费申请表异常！", e);
			throw e;
		}
	}
	
	/**
	 * In this medical card withdrawal overload, the single receipt number fills both the refund
	 * and the drug receipt slots. The refund time is always the current date.
	 */
	public static Object[] UpdateBackOrderMsg(AuthInfo authInfo,String reRefundMId,MedicalCardWithdrawOutDetailInfo outinfo) throws Exception
	{
			try {
				StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
				sp.addParameter(reRefundMId);//订单号
				sp.addParameter(outinfo.getRcptNo());//H+HIS模块退款收据号
				sp.addParameter(outinfo.getRcptNo());//H+HIS模块药品收据号
				sp.addParameter(outinfo.getOrgRcptNo());//H+HIS模块原收据号
				sp.addParameter(DateUtils.datetoString(new Date()));
				sp.addParameter("1");
				sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
				sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
	            return sp.getMultiObject("Manual_OutpRefundRegConfirm(?,?,?,?,?,?,?,?)");
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "就诊卡提现执行插入预退信息表异常！", e);
				throw e;
			}
	}
	
		/**
		 * In this overload, the second and third receipt slots carry the refund order id and the
		 * pay order id instead of receipt numbers. The refund time is always the current date.
		 */
		public static Object[] UpdateBackOrderMsg(AuthInfo authInfo,String reRefundMId,SamsPayWithdrawDetailOutInfo detailOutInfo) throws Exception
		{
				try {
					StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
					sp.addParameter(reRefundMId);//订单号
					sp.addParameter(detailOutInfo.getRcptNo());//H+HIS模块退款收据号
					sp.addParameter(detailOutInfo.getRefundOrderId());
					sp.addParameter(detailOutInfo.getPayOrderId());
					sp.addParameter(DateUtils.datetoString(new Date()));
					sp.addParameter("1");
					sp.addParameterOut(pnbclient.util.SqlType.INTEGER);
					sp.addParameterOut(pnbclient.util.SqlType.VARCHAR);
		            return sp.getMultiObject("Manual_OutpRefundRegConfirm(?,?,?,?,?,?,?,?)");
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "就诊卡提现执行插入预退信息表异常！", e);
					throw e;
				}
		}
	
	/**
	 * 获取平台写入微信订单信息
	 * @param hospitalid
	 * @param requestId
	 * @param OutTradeNo
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @return
	 */
	public WeChatOrderInfo getWeChatOrderInfo(String hospitalid,String requestId,String OutTradeNo,String payId,String patientid,String payMoney,String merchantNum)
	{
		// In this short form, body is empty and opttype is fixed at 5. OutTradeNo fills both
		// orderid and sourceorderid, merchantNum becomes the account, payId the WeChat order id,
		// and the mode is fixed at 4.
		WeChatOrderInfo wechatorderinfo=new WeChatOrderInfo();
		wechatorderinfo.setBody("");
		wechatorderinfo.setHospitalid(hospitalid);
		wechatorderinfo.setOpttype("5");
		wechatorderinfo.setOrderid(OutTradeNo);
		wechatorderinfo.setPatientid(patientid);
		wechatorderinfo.setRequestid(requestId);
		wechatorderinfo.setServiceid("");
		wechatorderinfo.setSourceorderid(OutTradeNo);
		wechatorderinfo.setTotalfee(payMoney);
		wechatorderinfo.setWechataccount(merchantNum);
		wechatorderinfo.setWechatmode("4");
		wechatorderinfo.setWechatorderid(payId);
		return wechatorderinfo;
	}
	
	/**
	 * 获取平台写入微信订单信息
	 * @param hospitalid
	 * @param requestId
	 * @param OutTradeNo
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @return
	 */
	public WeChatOrderInfo getWeChatOrderInfo(String hospitalid,String requestId,String OutTradeNo,String payId,String patientid,String payMoney,String merchantNum,String body,String opttype)
	{
		// Uses the same mapping as the short form, except body and opttype come from the caller.
		WeChatOrderInfo wechatorderinfo=new WeChatOrderInfo();
		wechatorderinfo.setBody(body);
		wechatorderinfo.setHospitalid(hospitalid);
		wechatorderinfo.setOpttype(opttype);
		wechatorderinfo.setOrderid(OutTradeNo);
		wechatorderinfo.setPatientid(patientid);
		wechatorderinfo.setRequestid(requestId);
		wechatorderinfo.setServiceid("");
		wechatorderinfo.setSourceorderid(OutTradeNo);
		wechatorderinfo.setTotalfee(payMoney);
		wechatorderinfo.setWechataccount(merchantNum);
		wechatorderinfo.setWechatmode("4");
		wechatorderinfo.setWechatorderid(payId);
		return wechatorderinfo;
	}
	
	/**
	 * 获取平台写入支付宝信息
	 * @param hospitalid
	 * @param requestId
	 * @param OutTradeNo
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @param merchantNum
	 * @return
	 */
	public AlipayOrderInfo getAlipayOrderInfo(String hospitalid,String requestId,String OutTradeNo,String payId,String patientid,String payMoney,String merchantNum)
	{
		// Alipay counterpart: the mode is fixed at 6, opttype at 5, and payMoney fills both
		// totalfee and receiptamount.
		AlipayOrderInfo alipayOrderInfo = new AlipayOrderInfo();
		alipayOrderInfo.setOrdertitle("");
		alipayOrderInfo.setHospitalid(hospitalid);
		alipayOrderInfo.setOpttype("5");
		alipayOrderInfo.setOrderid(OutTradeNo);
		alipayOrderInfo.setPatientid(patientid);
		alipayOrderInfo.setRequestid(requestId);
		alipayOrderInfo.setSourceorderid(OutTradeNo);
		alipayOrderInfo.setTotalfee(payMoney);
		alipayOrderInfo.setAlipayaccount(merchantNum);
		alipayOrderInfo.setAlipaymode("6");
		alipayOrderInfo.setAlipayorderid(payId);
		alipayOrderInfo.setReceiptamount(payMoney);
		return alipayOrderInfo;
		
	}
	/**
	 * 获取平台写入支付宝信息
	 * @param hospitalid
	 * @param requestId
	 * @param OutTradeNo
	 * @param payId
	 * @param patientid
	 * @param payMoney
	 * @param merchantNum
	 * @return
	 */
	public AlipayOrderInfo getAlipayOrderInfo(String hospitalid,String requestId,String OutTradeNo,String payId,String patientid,String payMoney,String merchantNum,String orderTitle,String opttype)
	{
		// Takes the title and opttype from the caller; every other field is set as in the short
		// form.
		AlipayOrderInfo alipayOrderInfo = new AlipayOrderInfo();
		alipayOrderInfo.setOrdertitle(orderTitle);
		alipayOrderInfo.setHospitalid(hospitalid);
		alipayOrderInfo.setOpttype(opttype);
		alipayOrderInfo.setOrderid(OutTradeNo);
		alipayOrderInfo.setPatientid(patientid);
		alipayOrderInfo.setRequestid(requestId);
		alipayOrderInfo.setSourceorderid(OutTradeNo);
		alipayOrderInfo.setTotalfee(payMoney);
		alipayOrderInfo.setAlipayaccount(merchantNum);
		alipayOrderInfo.setAlipaymode("6");
		alipayOrderInfo.setAlipayorderid(payId);
		alipayOrderInfo.setReceiptamount(payMoney);
		return alipayOrderInfo;
		
	}	
	
	/**
	 * 支付宝订单入库（已存在则不重复插入）
	 * @param alipay
	 * @throws Exception
	 */
	public void addAlipayOrder(AlipayOrderInfo alipay) throws Exception{
		Timestamp currentTime = new Timestamp(new java.util.Date().getTime());
		SQLCommandService sqlCommandService1 = PnbClientService.getSQLCommandService_pelnebex();
		sqlCommandService1.addParameter(alipay.getHospitalid());
		sqlCommandService1.addParameter(alipay.getOrderid());
		// A row with the same hospital and order id makes the method return without inserting and
		// without signalling. The count is converted through its text form before parseInt.
		Object obj = sqlCommandService1.getSingleObject("select count(1) from YYJS_ALIPAYORDER where HOSPITAL_ID=? and ORDERID=?");
		int cnt=Integer.parseInt(String.valueOf(obj));
		if(cnt > 0)
		{
			return;
		}
		
		sqlCommandService1 = PnbClientService.getSQLCommandService_pelnebex();
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService_pelnebex();
		sqlCommandService.addParameter(alipay.getHospitalid());
		sqlCommandService.addParameter(alipay.getAlipayaccount());
		sqlCommandService.addParameter(alipay.getOrderid());
		sqlCommandService.addParameter(alipay.getSourceorderid());
		sqlCommandService.addParameter(alipay.getAlipaymode());
		sqlCommandService.addParameter(alipay.getPatientid());
		sqlCommandService.addParameter(alipay.getRequestid());
		sqlCommandService.addParameter(alipay.getOpttype());
		// Empty fee text becomes 0. Non-numeric text throws NumberFormatException out of the
		// method before the insert runs; receipt amount is handled the same way.
		sqlCommandService.addParameter(StringUtil.isEmpty(alipay.getTotalfee())?0:Double.parseDouble(alipay.getTotalfee()));
		sqlCommandService.addParameter(alipay.getAlipayorderid());
		// ORDERSTATUS starts at 3 for every new row.
		sqlCommandService.addParameter(3);
		sqlCommandService.addParameter(currentTime);
		sqlCommandService.addParameter(StringUtil.isEmpty(alipay.getReceiptamount())?0:Double.parseDouble(alipay.getReceiptamount()));
		sqlCommandService.addParameter(alipay.getOrdertitle());
		
		String sql="INSERT INTO YYJS_ALIPAYORDER(HOSPITAL_ID, ALIPAY_ACCOUNT, ORDERID, SOURCEORDERID, ALIPAYMODE, PATIENTID, REQUESTID, OPTTYPE, TOTALFEE, " +
				"ALIPAYORDERID, ORDERSTATUS, CREATETIME, RECEIPTAMOUNT,ORDERTITLE) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		sqlCommandService.execute(sql);
	}
	
	/**
	 * 微信订单入库（已存在则不重复插入）
	 * @param weChatOrderInfo
	 * @throws Exception
	 */
	public void addWeChatOrder(WeChatOrderInfo weChatOrderInfo) throws Exception{
		
		Timestamp currentTime = new java.sql.Timestamp(new java.util.Date().getTime());
		SQLCommandService sqlCommandService1 = PnbClientService.getSQLCommandService_pelnebex();
		sqlCommandService1.addParameter(weChatOrderInfo.getHospitalid());
		sqlCommandService1.addParameter(weChatOrderInfo.getOrderid());
		// Applies the same duplicate rule as addAlipayOrder: an existing HOSPITAL_ID and ORDERID
		// pair means no insert and no error.
		Object obj = sqlCommandService1.getSingleObject("select count(1) from YYJS_WECHATPAYORDER where HOSPITAL_ID=? and ORDERID=?");
		int cnt=Integer.parseInt(String.valueOf(obj));
		if(cnt > 0)
		{
			return;
		}
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService_pelnebex();
		sqlCommandService.addParameter(weChatOrderInfo.getHospitalid());
		sqlCommandService.addParameter(weChatOrderInfo.getWechataccount());
		// SOURCEORDERID comes before ORDERID here to match the column list. Swapping these two
		// calls would store each value in the other's column.
		sqlCommandService.addParameter(weChatOrderInfo.getSourceorderid());
		sqlCommandService.addParameter(weChatOrderInfo.getOrderid());
		sqlCommandService.addParameter(weChatOrderInfo.getWechatmode());
		sqlCommandService.addParameter(weChatOrderInfo.getPatientid());
		sqlCommandService.addParameter(weChatOrderInfo.getRequestid());
		sqlCommandService.addParameter(weChatOrderInfo.getOpttype());
		sqlCommandService.addParameter(weChatOrderInfo.getBody());
		sqlCommandService.addParameter(StringUtil.isEmpty(weChatOrderInfo.getTotalfee())?0:Double.parseDouble(weChatOrderInfo.getTotalfee()));
		sqlCommandService.addParameter(weChatOrderInfo.getServiceid());
		sqlCommandService.addParameter(weChatOrderInfo.getWechatorderid());
		sqlCommandService.addParameter(3);
		sqlCommandService.addParameter(currentTime);
		
		// BODY is quoted in the column list, so the name is matched exactly as written, in upper
		// case.
		String sql="INSERT INTO YYJS_WECHATPAYORDER(HOSPITAL_ID, WECHAT_ACCOUNT, SOURCEORDERID, ORDERID, WECHATMODE, PATIENTID, REQUESTID, OPTTYPE" +
				", \"BODY\", TOTALFEE, SERVICEID, WECHATORDERID, ORDERSTATUS, CREATETIME) " +
				"VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		sqlCommandService.execute(sql);
	}
	
	/**
	 * 平台写入缴费订单信息
	 * @param busOrderInMaster
	 * @return
	 */
	public static boolean  YYJS_BusOrderInmaster_Insert(final BusOrderInMaster busOrderInMaster,long platformid) {
		// Any failure, including a TranTime parse error, is logged and yields false. Order, HIS
		// and pay states are always set to their initial values below.
		boolean b = false;
		
		try {
			Timestamp createTimeObj=new Timestamp(new Date().getTime());
			Timestamp tranTimeObj=null;
			String TranTime=busOrderInMaster.TranTime;
			if(!StringUtil.isEmpty(TranTime)){
				tranTimeObj=pnbclient.helper.DateHelper.parseTimeStamp(TranTime);
			}else{
				tranTimeObj=new Timestamp(new Date().getTime());
			}
			
			SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			sql.addParameter(busOrderInMaster.OrderId);//支付平台订单号
			sql.addParameter(busOrderInMaster.BusOrderId);
			sql.addParameter(busOrderInMaster.HospitalId);
			sql.addParameter(busOrderInMaster.PatientId);
			sql.addParameter(busOrderInMaster.PatientName);
			sql.addParameter(busOrderInMaster.PayMode);
			sql.addParameter(busOrderInMaster.PayType);
			sql.addParameter(busOrderInMaster.Amount);
			sql.addParameter(busOrderInMaster.PayBatchNo);
			sql.addParameter(3);//订单状态初始化为3
			sql.addParameter(0);//HIS状态初始化为0
			sql.addParameter(1);//支付状态初始化为1
			sql.addParameter(busOrderInMaster.HisAoper);
			sql.addParameter(busOrderInMaster.BusSource);
			sql.addParameter(busOrderInMaster.PayAmount);
			sql.addParameter(tranTimeObj);
			sql.addParameter(createTimeObj);
			// CREATETIME and MODIFYTIME receive the same instant from createTimeObj, so a fresh
			// row shows no modification gap.
			sql.addParameter(createTimeObj);
			sql.addParameter("创建订单成功-银行交易成功");//TRANPROCESS;
			StringBuffer sb = new StringBuffer();
			sb.append("INSERT  INTO BUS_ORDER_INMASTER(ORDERID, BUS_ORDERID,HOSPITAL_ID, PATIENTID, PATIENTNAME, PAYMODE, PAYTYPE, AMOUNT, PAYBATCHNO,  ORDERSTATE, ")
			.append("HISSTATE, PAYSTATE, HISAOPER, BUSSOURCE, PAYAMOUNT, TRANTIME, CREATETIME, MODIFYTIME, TRANPROCESS) ")
			.append("VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			int r = sql.execute(sb.toString());
			if(r>0){
				b=true;
			}			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformid,"平台写入缴费订单表异常", e);
		}
		return b;
	}
	
	/**
	 * 平台写入交易主表
	 * zf:第一个支付信息 yb:第二个支付信息
	 * @return
	 * @throws Exception 
	 */
	public static boolean YYJS_TranMasterRecord_Insert_V1(TransMasterInfo zf, TransMasterInfo yb,long platformid) throws Exception  {
		boolean b = false;
		// count is 2 only when both records are present. With only one record the array has a
		// single slot.
		int count=1;
		if(zf == null || yb == null)
			count=1;
		else
			count=2;
		
		String[] sqlarray = new String[count];
		
		try {
			// createtime is text in yyyy-MM-dd HH:mm:ss, which lines up with the to_date mask
			// yyyy-MM-dd hh24:mi:ss used in the statements.
			String createtime = DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");
			if(zf!=null)
			{
				String TranTime=zf.TranTime;
				// An empty TranTime is filled with createtime on the caller's own object, so the
				// change is visible after the call returns.
				if(StringUtil.isEmpty(TranTime))
					zf.TranTime=createtime;
				
				StringBuffer zfstr=new StringBuffer();
				zfstr.append("INSERT INTO  YYJS_MASTERRECORD(TranID,PatientID,PayMode,PayType,");
				zfstr.append("Amount,PayBatchNO,TranState,HisState,BankState,IsUA,TranProcess,TranMessage,");
				zfstr.append("HostName,HostIP,TranTime,CreateTime,Ext1,Ext2,Ext3,PAYFLOWNO,BUSNUMBER,MERCHANTNUM,");
				zfstr.append("PAYAMOUNT,ISPAY,BUSSOURCE,REQUESTID,PAYCHANNELCODE,HISOPERNUM )");
				// Values are written into the SQL text: text fields through sqlText inside single
				// quotes, numeric fields through sqlNumber without quotes. A null numeric field
				// becomes NULL, while a null text field becomes the quoted word null.
				zfstr.append("VALUES('"+sqlText(zf.TranID)+"','"+sqlText(zf.PatientID)+"',"+sqlNumber(zf.PayMode)+","+sqlNumber(zf.PayType)+",");
				zfstr.append(sqlNumber(zf.Amount)+",'"+sqlText(zf.PayBatchNO)+"',"+sqlNumber(zf.TranState)+","+sqlNumber(zf.HisState)+","+sqlNumber(zf.BankState)+","+sqlNumber(zf.IsUA)+",'"+sqlText(zf.TranProcess)+"','"+sqlText(zf.TranMessage)+"',");
				zfstr.append("'"+sqlText(zf.HostName)+"','"+sqlText(zf.HostIP)+"',to_date('"+sqlText(zf.TranTime)+"','yyyy-MM-dd hh24:mi:ss')," + "to_date('" +createtime +"','yyyy-MM-dd hh24:mi:ss')," + "'"+sqlText(zf.Ext1)+"','"+sqlText(zf.Ext2) +"','"+sqlText(zf.Ext3)+"','"+sqlText(zf.PayFlowNO)+"','"+sqlText(zf.Busnumber)+"','"+sqlText(zf.MerchantNum)+"',");
				zfstr.append(sqlNumber(zf.PAYAMOUNT)+",'"+sqlText(zf.ISPay)+"','"+sqlText(zf.BusSource)+"','"+sqlText(zf.source)+"','"+sqlText(zf.PowerPayChannel)+"','"+sqlText(zf.HisOpernum)+"')");
				
				sqlarray[0]=zfstr.toString();
			}
			
			if(yb!=null)
			{
				String TranTime=yb.TranTime;
				if(StringUtil.isEmpty(TranTime))
					yb.TranTime = createtime;
				
				StringBuffer ybstr=new StringBuffer();
				ybstr.append("INSERT INTO  YYJS_MASTERRECORD(TranID,PatientID,PayMode,PayType,");
				ybstr.append("Amount,PayBatchNO,TranState,HisState,BankState,IsUA,TranProcess,TranMessage,");
				ybstr.append("HostName,HostIP,TranTime,CreateTime,Ext1,Ext2,Ext3,PAYFLOWNO,BUSNUMBER,MERCHANTNUM,");
				ybstr.append("PAYAMOUNT,ISPAY,BUSSOURCE,REQUESTID,PAYCHANNELCODE,HISOPERNUM )");
				ybstr.append("VALUES('"+sqlText(yb.TranID)+"','"+sqlText(yb.PatientID)+"',"+sqlNumber(yb.PayMode)+","+sqlNumber(yb.PayType)+",");
				ybstr.append(sqlNumber(yb.Amount)+",'"+sqlText(yb.PayBatchNO)+"',"+sqlNumber(yb.TranState)+","+sqlNumber(yb.HisState)+","+sqlNumber(yb.BankState)+","+sqlNumber(yb.IsUA)+",'"+sqlText(yb.TranProcess)+"','"+sqlText(yb.TranMessage)+"',");
				ybstr.append("'"+sqlText(yb.HostName)+"','"+sqlText(yb.HostIP)+"',to_date('"+sqlText(yb.TranTime)+"','yyyy-MM-dd hh24:mi:ss')," +
						"to_date('" +createtime +"','yyyy-MM-dd hh24:mi:ss')," +
						"'"+sqlText(yb.Ext1)+"','"+sqlText(yb.Ext2) +"','"+sqlText(yb.Ext3)+"','"+sqlText(yb.PayFlowNO)+"','"+sqlText(yb.Busnumber)+"','"+sqlText(yb.MerchantNum)+"',");
				// In this statement the PAYAMOUNT column takes yb.PAYAMOUNT.
				ybstr.append(""+sqlNumber(yb.PAYAMOUNT)+",'"+sqlText(yb.ISPay)+"','"+sqlText(yb.BusSource)+"','"+sqlText(yb.source)+"','"+sqlText(yb.PowerPayChannel)+"','"+sqlText(yb.HisOpernum)+"')");
				// With only yb present, its statement takes slot 0. For example, zf null and yb
				// set gives count 1, and sqlarray[0] holds the yb INSERT.
				if(count==1)
					sqlarray[0]=ybstr.toString();
				else
					sqlarray[1]=ybstr.toString();
			}
			
			pnbclient.command.SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			// Success is judged from rc[0] alone. The first statement in the batch must report
			// exactly one row.
			int[] rc=sql.executeBatch(sqlarray);
			if(rc!=null&&rc[0]==1)
				b=true;
		} catch (Exception e) {
			String errormsg = "";
			
			// The log text includes the full generated SQL, so the failing values can be read from
			// the log.
			if(count==1)
				errormsg += "执行如下sql异常"+"\r"+sqlarray[0];
			else
				errormsg += "批处理执行如下sql异常"+"\r"+sqlarray[0]+"\r"+sqlarray[1];
			
			LogUtil.CallExceptionLog(platformid,errormsg, e);
		}
		return b;
	}
	
	/**
	 * 批量保存订单信息
	 * zf:第一个支付信息 yb:第二个支付信息
	 * @param hospitalid
	 * @param zfbank
	 * @param ybbank
	 * @param queryBuilder
	 * @param authInfo
	 * @return
	 */
	public boolean  save(final TransMasterInfo zf, TransMasterInfo yb,String hospitalid,BankTransactionOutInfo zfbank,BankTransactionOutInfo ybbank,OutpatientPayExecuteYbInInfo queryBuilder,AuthInfo authInfo)
	{
		int count=1;
		boolean b = false;
		if(zf == null || yb == null)
			count=1;
		else
			count=2;
		
		String[] sqlarray = new String[count];
		// One createtime is shared by the TRANTIME defaults and by REQUESTTIME, RESPONSETIME and
		// CREATETIME of both rows.
		String createtime = DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");
		try {
			if(zf!=null)
			{
				String TranTime=zf.TranTime;
				if(StringUtil.isEmpty(TranTime))
					zf.TranTime = createtime;
				// Each present row fetches its own RECODEID, so this procedure runs once or twice.
				// A failure here lands in the catch before any row is written.
				String recodeId = GetRecodeId(authInfo);
				String requestMsg=GetBankTransMsg(zfbank,zf.TranID,zf.PowerPayChannel,1);
				String responseMsg=GetBankTransMsg(zfbank,zf.TranID,zf.PowerPayChannel,2);
				
				StringBuffer zfstr=new StringBuffer();
				zfstr.append("INSERT INTO BUS_PAY_INMASTER ");
				zfstr.append("(RECODEID,ORDERID,HOSPITAL_ID,PATIENTID,");	
				zfstr.append("ACCOUNTNUM,TRANTYPE,PAYMODE,PAYAMOUNT,");		
				zfstr.append("PAYFLOWNO,HISFLOWNUM,BUSSOURCE,TRANTIME,");		
				zfstr.append("TRANSTATE,MERCHANTNUM,REQUESTID,RESPONSEID,");		
				zfstr.append("REQUESTTIME,RESPONSETIME,MISORGID,REQUESTMSG,");		
				zfstr.append("RESPONSEMSG,CREATETIME)");
				zfstr.append("VALUES('"+sqlText(recodeId)+"','"+sqlText(zf.TranID)+"','"+sqlText(hospitalid)+"','"+sqlText(zf.PatientID)+"','");
				// As in save, TRANTYPE is S1, TRANSTATE 1, HISFLOWNUM empty, and the batch number
				// goes into REQUESTID.
				zfstr.append(sqlText(zfbank.getTranCardNum())+"','S1', "+sqlNumber(zf.PayMode)+","+sqlNumber(zfbank.getAmount())+",'");
				zfstr.append(sqlText(zfbank.getReferNum())+"','','"+sqlText(authInfo.getSource())+"',to_date('"+sqlText(zf.TranTime)+"','yyyy-MM-dd hh24:mi:ss'),");
				zfstr.append("1,'"+sqlText(zfbank.getMerchantNum())+"','"+sqlText(zfbank.getBatchNum())+"','',");
				zfstr.append("to_date('" +createtime +"','yyyy-MM-dd hh24:mi:ss')," + "to_date('" +createtime +"','yyyy-MM-dd hh24:mi:ss')," + "'','"+sqlText(requestMsg)+"','");
				zfstr.append(sqlText(responseMsg)+"',to_date('"+createtime+"','yyyy-MM-dd hh24:mi:ss'))");
				sqlarray[0] = zfstr.toString();
			}
			
			if(yb!=null)
			{
				String TranTime = yb.TranTime;
				if(StringUtil.isEmpty(TranTime))
					yb.TranTime = createtime;
				
				String recodeId = GetRecodeId(authInfo);
				String requestMsg = "";
				// The second row's response text comes from YbMsgParse, built from the caller's
				// message and extended message, and its request text is empty.
				String responseMsg = new YbMsgParse().getWhYBWeChatMsg(queryBuilder.getYbMsg(), queryBuilder.getYbExtMsg());
				
				StringBuffer ybstr=new StringBuffer();
				ybstr.append("INSERT INTO BUS_PAY_INMASTER ");
				ybstr.append("(RECODEID,ORDERID,HOSPITAL_ID,PATIENTID,");	
				ybstr.append("ACCOUNTNUM,TRANTYPE,PAYMODE,PAYAMOUNT,");		
				ybstr.append("PAYFLOWNO,HISFLOWNUM,BUSSOURCE,TRANTIME,");		
				ybstr.append("TRANSTATE,MERCHANTNUM,REQUESTID,RESPONSEID,");		
				ybstr.append("REQUESTTIME,RESPONSETIME,MISORGID,REQUESTMSG,");		
				ybstr.append("RESPONSEMSG,CREATETIME)");
				ybstr.append("VALUES('"+sqlText(recodeId)+"','"+sqlText(yb.TranID)+"','"+sqlText(hospitalid)+"','"+sqlText(yb.PatientID)+"','");
				ybstr.append(sqlText(ybbank.getTranCardNum())+"','S1', "+sqlNumber(yb.PayMode)+","+sqlNumber(ybbank.getAmount())+",'");
				ybstr.append(sqlText(ybbank.getReferNum())+"','','"+sqlText(authInfo.getSource())+"',to_date('"+sqlText(yb.TranTime)+"','yyyy-MM-dd hh24:mi:ss'),");
				ybstr.append("1,'"+sqlText(ybbank.getMerchantNum())+"','"+sqlText(ybbank.getBatchNum())+"','',");
				ybstr.append("to_date('" +createtime +"','yyyy-MM-dd hh24:mi:ss')," + "to_date('" +createtime +"','yyyy-MM-dd hh24:mi:ss')," + "'','"+sqlText(requestMsg)+"','");
				ybstr.append(sqlText(responseMsg)+"',to_date('"+createtime+"','yyyy-MM-dd hh24:mi:ss'))");	
				if(count==1)
					sqlarray[0]=ybstr.toString();
				else
					sqlarray[1]=ybstr.toString();			
			}
			
			SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			int[] rc = sql.executeBatch(sqlarray);
			if(rc!=null && rc[0]==1)
				b = true;
		} catch (Exception e) {
			String errormsg = "";
			
			if(count==1)
				errormsg += "执行如下sql异常"+"\r"+sqlarray[0];
			else
				errormsg += "批处理执行如下sql异常"+"\r"+sqlarray[0]+"\r"+sqlarray[1];
			
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),errormsg, e);
		}
		return b;
	}
	
	/**
	 * 批量更新订单表与交易主表
	 * zf:第一个支付信息 yb:第二个支付信息
	 * @param busMaster
	 * @return
	 */
	public static boolean  YYJS_TranMasterRecord_Update(final TransMasterInfo zf, TransMasterInfo yb, BusOrderInMaster busMaster) throws Exception
	{
		boolean b = false;		
		List<String> sqllist = new ArrayList<String>();
		String createtime = DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");
		try 
		{					
			/*订单表*/
			String busStr = "UPDATE BUS_ORDER_INMASTER SET ORDERSTATE="+sqlNumber(busMaster.OrderState)+", HISSTATE="+sqlNumber(busMaster.HisState)+
							", TRANPROCESS='"+sqlText(busMaster.TranProcess)+"'  WHERE ORDERID='"+sqlText(busMaster.OrderId)+"'";
			// The order update is always first in the list, so rc[0], and therefore the result,
			// reflect the BUS_ORDER_INMASTER row. True means exactly one order row changed.
			sqllist.add(busStr);
			
			/*交易表*/
			if(zf!=null)
			{				
				// Each present transaction record adds one UPDATE keyed by TranID, with MODIFYTIME
				// taken from the shared createtime.
				StringBuffer zfstr = new StringBuffer();
				zfstr.append("UPDATE yyjs_masterrecord SET TranState="+sqlNumber(zf.TranState)+",HisState="+sqlNumber(zf.HisState)+
						",BankState="+sqlNumber(zf.BankState)+", ");
				zfstr.append("IsUA="+sqlNumber(zf.IsUA)+", TranProcess='"+sqlText(zf.TranProcess)+"', MODIFYTIME=to_date('"+createtime+
						"','yyyy-MM-dd hh24:mi:ss'),RCPTNUM='"+sqlText(zf.RcptNum)+"' WHERE TranID='"+sqlText(zf.TranID) + "'");
				sqllist.add(zfstr.toString());
			}			
			if(yb!=null)
			{
				StringBuffer ybstr = new StringBuffer();
				ybstr.append("UPDATE yyjs_masterrecord SET TranState="+sqlNumber(yb.TranState)+",HisState="+sqlNumber(yb.HisState)+
						",BankState="+sqlNumber(yb.BankState)+", ");
				ybstr.append("IsUA="+sqlNumber(yb.IsUA)+", TranProcess='"+sqlText(yb.TranProcess)+"', MODIFYTIME=to_date('"+createtime+
						"','yyyy-MM-dd hh24:mi:ss'),RCPTNUM='"+sqlText(yb.RcptNum)+"' WHERE TranID='"+sqlText(yb.TranID) + "'");
				sqllist.add(ybstr.toString());
			}
			
			SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.setTransName("PelneBex");
			int[] rc = sql.executeBatch(sqllist.toArray(new String[]{}));
			if(rc!=null && rc[0]==1)
				b = true;
		} catch (Exception e) {
			// Errors are not logged here; they go straight to the caller.
			throw e;
		}
		return b;
	}
	
	/**
	 * 平台写入缴费订单账单表
	 * @param querybuilder
	 * @param bill
	 * @param orderid
	 * @return
	 */
	public static boolean  YYJS_BusOrderBill_Insert(OutpatientPayExecuteYbInInfo querybuilder, BillInfo bill, String orderid, long platformid) {
		boolean b = false;
		
		try {
			Timestamp billTimeObj=new Timestamp(new Date().getTime());
			// A non-empty bill time is first normalized by DateUtils.getDateStr and then parsed as
			// yyyy-MM-dd HH:mm:ss; an empty one keeps the current time. The visit date below is
			// handled the same way.
			if(!StringUtil.isEmpty(bill.getBillTime()))
				billTimeObj=DateUtils.getTimeStamp(DateUtils.getDateStr(bill.getBillTime()),"yyyy-MM-dd HH:mm:ss");
			
			Timestamp visitTimeObj=new Timestamp(new Date().getTime());
			if(!StringUtil.isEmpty(bill.getVisit_Date()))
				visitTimeObj=DateUtils.getTimeStamp(DateUtils.getDateStr(bill.getVisit_Date()),"yyyy-MM-dd HH:mm:ss");
			
			SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.addParameter(orderid);//订单号
			// Patient id falls back to the request's patient id when the bill has none. Patient
			// name always comes from the request.
			sql.addParameter(StringUtil.isEmpty(bill.getPatientId())?querybuilder.getPatientId():bill.getPatientId());//患者id
			sql.addParameter(querybuilder.getPatientName());//患者姓名
			sql.addParameter(bill.getFlowNo());//HIS业务流水号
			sql.addParameter(bill.getBillName());//项目名称
			sql.addParameter(bill.getBillType());//类别
			// Double.parseDouble throws on a null or non-numeric amount. The method then logs and
			// returns false without inserting.
			sql.addParameter(Double.parseDouble(bill.getBillMoney()));//金额
			sql.addParameter(0.0);//优惠金额
			sql.addParameter(bill.getDoDepartCode());//执行科室代码
			sql.addParameter(bill.getDoDepartName());//执行科室名称
			sql.addParameter(billTimeObj);//开立时间
			sql.addParameter(bill.getSetDepartCode());//开立科室代码
			sql.addParameter(bill.getDoctorCode());//开立医生
			sql.addParameter(bill.getSetDepartName());//开立科室名称
			sql.addParameter("");//支付流水号
			sql.addParameter(visitTimeObj);//就诊时间
			sql.addParameter(bill.getVisit_NO());//就诊期间号
			sql.addParameter(bill.getSerial_NO());//住院期间号
			sql.addParameter(bill.getAppoint_NO());//预约号
			sql.addParameter(bill.getArcptNo());//收据号
			// BUSSTATE starts at 0 and DISCOUNTAMOUNT at 0.0, and PAYFLOWNO is left empty for a
			// later step.
			sql.addParameter(0);//状态
			sql.addParameter(bill.getJZLB());//就诊类别
			sql.addParameter(bill.getBZDM());//病种代码
			sql.addParameter(bill.getExt1());
			sql.addParameter(bill.getExt2());
			sql.addParameter(bill.getExt3());
			sql.addParameter(bill.getExt4());
			sql.addParameter(bill.getExt5());
			sql.addParameter(bill.getExt6());
			sql.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			StringBuffer sb = new StringBuffer();
			sb.append("INSERT  INTO BUS_ORDER_BILL(ORDERID, PATIENTID, PATIENTNAME, FLOWNO, BILLNAME, BILLTYPE, BILLMONEY, DISCOUNTAMOUNT, DODEPARTCODE, DODEPARTNAME,")
			 	.append("BILLTIME, SETDEPARTCODE, SETDOCTOR, SETDEPARTNAME, PAYFLOWNO, VISITDATE, VISITNO, SERIALNO, APPOINTNO, RCPTNO,")
			 	.append("BUSSTATE, JZLB, BZDM, EXT1, EXT2, EXT3, EXT4, EXT5, EXT6)")
			 	.append(" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			int r = sql.execute(sb.toString());
			if(r>0){
				b=true;
			}			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformid,"平台写入单据信息表异常", e);
		}
		return b;
	}
	
	/**
	 * 支付完业务数据写入
	 * @param auth
	 * @param paytype
	 * @param queryBuilder
	 * @param bank
	 * @param hisoutinfo
	 * @return
	 */
	public Boolean saveChargeRecord(AuthInfo auth,String paytype,ChargeMedicalCardInInfo queryBuilder, BankTransactionOutInfo bank,HisChargeMedicalCardOutInfo hisoutinfo) {
		boolean b = false;
		
		try {
			Timestamp createTime= new Timestamp(new Date().getTime());
			Timestamp tradeTime=null;
			// Trade time is normalized and parsed as in YYJS_BusOrderBill_Insert. Without a bank
			// time, it equals the creation time.
			if(!StringUtil.isEmpty(bank.getTrDateTime()))
				tradeTime=DateUtils.getTimeStamp(DateUtils.getDateStr(bank.getTrDateTime()),"yyyy-MM-dd HH:mm:ss");
			else
				tradeTime=createTime;
			
			SQLCommandService sql =PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			sql.addParameter(queryBuilder.getHospitalId());
			sql.addParameter(queryBuilder.getPatientId());
			sql.addParameter(queryBuilder.getMedicalCardNo());
			sql.addParameter(paytype);
			sql.addParameter(bank.getAmount());
			sql.addParameter(tradeTime);
			// These are fixed values: COSTTYPE 交款, an empty PAYTYPELIST, and GAINTYPE 1.
			// POWERTRANID takes the bank TranID and HISOPERNUM the cashier number.
			sql.addParameter("交款");
			sql.addParameter("");
			sql.addParameter(bank.getTranID());
			sql.addParameter(bank.getCashierNum());
			sql.addParameter(1);
			sql.addParameter(auth.getSource());
			sql.addParameter(createTime);
			sql.addParameter(hisoutinfo.getRcptNo());
			
			StringBuffer s=new StringBuffer();
			s.append("INSERT  INTO BUS_OUTPCHARGE_LIST( CHARGEID, HOSPITAL_ID,PATIENTID,MEDICALID, PAYTYPE,  AMOUNT,  DODATE, ")
				.append("COSTTYPE, PAYTYPELIST, POWERTRANID, HISOPERNUM, GAINTYPE, DATASOURCE, CREATETIME, RCPTNUM) ")
				.append("VALUES(OUTPCHARGE_RECORDID.NEXTVAL, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)");
			
			// CHARGEID comes from OUTPCHARGE_RECORDID.NEXTVAL inside VALUES, leaving 14
			// placeholders for the 15 columns.
			int r = sql.execute(s.toString());
			if(r>0){
				b=true;
			}			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(auth.getPlatformId(),"平台写入就诊卡充值记录异常", e);
		}
		return b;
	}
	
	/**
	 * 获取交易主表信息
	 * @param tranId
	 * @return
	 * @throws Exception 
	 */
	public Map getMasterRecordInfo(String tranId) throws Exception {
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		sqlCommandService.addParameter(tranId);
		// Returns paychannelcode and busnumber for one TranID, in the map that getMultiMap builds;
		// errors propagate.
		Map map = (Map<String,Object>)sqlCommandService.getMultiMap("select t.paychannelcode,t.busnumber from yyjs_masterrecord t where t.tranid=?");
		return map;
	}
	
	/**
	 * 获取交易主表和bus_pay_inmaster信息
	 * @param tranId
	 * @return
	 * @throws Exception 
	 */
	public Map getMasterAndPay(String tranId) throws Exception {
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		sqlCommandService.addParameter(tranId);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The left join keeps the master row even when no BUS_PAY_INMASTER row has that ORDERID.
		// Dates come back formatted as yyyy-MM-dd HH:mm:ss.
		Map map = (Map<String,Object>)sqlCommandService.getMultiMap("select * from yyjs_masterrecord m left join bus_pay_inmaster p on m.tranid=p.orderid where m.tranid=?");
		return map;
	}
	
	/**
	 * 退号后，更新平台主表退款信息
	 * @param tranid
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	public boolean  UpdateRefundMsgToMaster(String tranid, String msg) throws Exception {
		// Performs the same append-to-TRANPROCESS update as the three-argument overload, without
		// touching ISUA.
		SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		srv.setTransName("PelneBex");
		srv.addParameter(new Timestamp(new Date().getTime()));//更新时间
		srv.addParameter(msg);
		srv.addParameter(tranid);//交易id
		
		String filtersql = " update YYJS_MASTERRECORD set MODIFYTIME=?,TRANPROCESS=TRANPROCESS || ? where TRANID=?";
 		int exe=srv.execute(filtersql);
		if(exe>0)
			return true;
	    return false; 
	}
	
	/**
	 * 退号平台执行插入预退信息
	 * @param tranCode 交易类型（表字段TRANTYPE）
	 * @return
	 * @throws Exception
	 */
	public boolean  AddRefundBusMsg(String recodeid,String orderId,String hosid,String patientid,int paymode,double payamount,String payflowno,String bussource,String orderDate,String revokeFee,String merchantNum,String tranCode) throws Exception {
		// Identical to the eleven-argument AddRefundBusMsg, except that TRANTYPE comes from
		// tranCode instead of the fixed S2.
		SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		srv.setTransName("PelneBex");
		srv.addParameter(recodeid);
		srv.addParameter(orderId);
		srv.addParameter(hosid);
		srv.addParameter(patientid);
		srv.addParameter(tranCode);//交易类型STYPE（表字段）
		srv.addParameter(paymode);
		srv.addParameter(payamount);
		srv.addParameter(revokeFee);//第三方支付平台退号返回挂号费流水
		srv.addParameter(bussource);//来源
		srv.addParameter(DateUtils.getTimeStamp(orderDate));//交易时间
		
		srv.addParameter(1);//业务状态
		srv.addParameter("");//HIS回写流水号
		srv.addParameter(DateUtils.getTimeStamp(""));//请求时间
		srv.addParameter(DateUtils.getTimeStamp(""));//返回时间
		srv.addParameter(payflowno);//第三方支付流水号
		srv.addParameter(new Timestamp(new Date().getTime()));//创建时间
		srv.addParameter(merchantNum);//商户号
		int exe=srv.execute("INSERT INTO BUS_PAY_INMASTER  (RECODEID,ORDERID,HOSPITAL_ID,PATIENTID,TRANTYPE,PAYMODE,PAYAMOUNT,PAYFLOWNO,BUSSOURCE,TRANTIME, "+
				 "TRANSTATE,REQUESTID,REQUESTTIME,RESPONSETIME,MISORGID,CREATETIME,MERCHANTNUM)VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)");
		if(exe>0)
			return true;
	    return false; 
	}
	
	/**
	 * 写入补打印信息
	 * @param printId
	 * @param printName
	 * @param cardNo
	 * @param printContent
	 * @throws Exception 
	 */
	public boolean addReprint(String printId,String printName,String cardNo,String printContent) throws Exception{
		SQLCommandService srv = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		srv.setTransName("PelneBex");
		srv.addParameter(printId);
		srv.addParameter(printName);
		srv.addParameter(cardNo);
		srv.addParameter(DateUtils.getTimeStamp(""));
		srv.addParameter(0);
		srv.addParameter(printContent);			
		// No column list is given, so the six values must follow the table's own column order: id,
		// name, card number, time, a status of 0, and content.
		int exe=srv.execute("insert into reprint_generalinfo values(?,?,?,?,?,?)");
		if(exe>0)
			return true;
		return false;
	}
	
	/**
	 * 静态测试方法
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception{
		// Inserts one sample bill through YYJS_BusOrderBill_Insert with platform id 0. The result
		// is discarded, so a failure only appears in the exception log.
		OutpatientPayExecuteYbInInfo y = new OutpatientPayExecuteYbInInfo();
		y.setPatientId("8000007");
		y.setPatientName("测试患者");
		BillInfo bill = new BillInfo();
		bill.setFlowNo("1234");
		bill.setBillMoney("10.00");
		bill.setBillTime("2017-8-23 00:00:00");
		bill.setDoctorCode("7800");
		bill.setBillName("中药");
		YYJS_BusOrderBill_Insert(y,bill,"90001",0);
	}
}
