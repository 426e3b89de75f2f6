/*
 * Bridges three inpatient operations between the platform and a HIS implementation chosen by
 * configuration: patient lookup, prepaid payment and account top-up. Each public method looks up
 * the HIS internal implementation through InterFaceHelp by method name and maps incoming codes
 * through PublicDao value mappings. Early failures return a result with code "-1". Payment and
 * top-up write local transaction rows before calling HIS, then record HIS's outcome in those rows,
 * so the local record exists even when HIS fails. The patient lookup caches patient details, and
 * the payment ticket builder later reads them back for printed fields.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.InHospitalPrintInfo;
import com.pelnebex.common.info.InHospitalPrintInfoNew;
import com.pelnebex.common.info.YyyRegisterPrintInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IInHospitalPayInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.internal.call.info.payment.CashTransMasterInfo;
import com.pelnebex.internal.call.info.payment.TransBankCardDetatilInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IInHospitalPayBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPatientInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;

import java.util.HashMap;
import java.util.UUID;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * Keeps no instance fields; its one static field is the logger below.
 */
public class InHospitalPayBridgeImpl implements IInHospitalPayBridge {
	
	/**
	 * Used only by getInHosTicket, to warn when cached patient data or the ID card number is
	 * missing for a ticket.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * 住院患者信息查询
	 */
	@Override
	public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfo, InHospitalGetPatientInInfo queryBuilder) {
		// Stays null until HIS answers. An exception thrown before the HIS call makes the method
		// return null, while one thrown afterwards, for example by the cache calls, still returns
		// the HIS result.
		OutpatientPayGetBillsOutInfo outInfo = null;
		try {
			IInHospitalPayInternal internal = InterFaceHelp.getIInHospitalPayInternalImpl(ConstantUtil.IInHospitalPayInternalName, "inHospitalGetPatientInfo");
			if(internal == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取患者信息调用失败,原因：IInHospitalPayInternal实现类未找到,解决办法：请联系产品部");
				return new OutpatientPayGetBillsOutInfo("-1", "请检查住院预交接口配置IInHospitalPayInternal实现类是否存在！");
			}
			//就诊卡类型映射处理
			queryBuilder.setCardType(PublicDao.getVauleMappingNew("INHOSTYPE",queryBuilder.getCardType(),false));
			outInfo = internal.inHospitalGetPatientInfo(authInfo, queryBuilder);
			if(outInfo == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取患者信息调用失败,原因：从HIS中未获得患者信息，请查看dataaccess.log日志");
				return new OutpatientPayGetBillsOutInfo("-1", "获取住院患者信息失败");
			}

			// A non-null HIS result without patient details is treated the same as no result.
			InHospitalPatientInfo patientInfo = outInfo.getPatientInfo();
			if(patientInfo==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "\t获取患者信息调用失败,原因：从HIS中未获得患者信息，请查看dataaccess.log日志");
				return new OutpatientPayGetBillsOutInfo("-1", "获取住院患者信息失败");
			}

			//转换性别
			patientInfo.setSex(PublicDao.getVauleMappingNew("sex",patientInfo.getSex(),false));
			//删除缓存中原有数据
			PublicDao.deleteForObject2Json(queryBuilder.getQueryCode());
			//将新数据加入缓存
			PublicDao.insertForObject2Json(queryBuilder.getQueryCode(), JSONParser.fromObject(outInfo.getPatientInfo()), 3);

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取患者住院信息】->【inHospitalGetPatientInfo】异常", e);
		}
		// On success this is HIS's own result object, now carrying the mapped sex. Its patient
		// details were also cached as JSON under the query code with cache type 3, replacing any
		// previous entry.
		return outInfo;
	}

	/**
	 * 住院患者缴费
	 */
	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo, InHospitalPaymentInInfo queryBuilder) {
		// Success returns HIS's own result. Every other path returns a new object whose rc is "-1"
		// or ConstantUtil.EXECTION.
		InHospitalPaymentOutInfo outInfo = null;
		// Once this is set, the finally block copies tranProcess into it and updates the master
		// record. Every exit after this point therefore writes its final state and progress text
		// to the master table.
		TransMasterInfo info  = null;
		// Progress text built up step by step. It reaches the record only through the finally
		// block, which is why the branches append to it rather than writing info.TranProcess
		// themselves.
		String tranProcess = null;
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();
		String hosPatientId = queryBuilder.getHosPatientID();
		try {
			PubPaymentInfo payinfo = queryBuilder.getPubpaymentinfo();
			String orderId = payinfo.getOrderno(); //订单ID
			// A fresh id from the record-id generator serves as the batch number;
			// getTransMasterInfo draws a second id from the same generator for TranID.
			String PayBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo); // 批号 
			if(StringUtil.isEmpty(PayBatchNO)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】，支付订单号【"+orderId+"】，获取批次号码失败：PayBatchNO为空");
				return new InHospitalPaymentOutInfo("-1", "获取批次号码失败，缴费失败！");
			}
			
			// Parsed only so a numeric amount can be stored on the master record. The original
			// string goes to HIS unchanged, e.g. "100.50" is stored as 100.5 but sent as "100.50".
			double d_amount = 0;
			String amount = payinfo.getAmount();  // 支付金额
			try{
				d_amount = Double.parseDouble(amount);
			}catch(Exception e){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】，支付订单号【"+orderId+"】，缴费失败，支付金额不是数字！");
				return new InHospitalPaymentOutInfo("-1", "缴费失败，支付金额不是数字！");
			}

			// The merchant lookup is keyed on the channel (authInfo source), the hospital id and
			// the inpatient business type ZY_TYPE. Its result is passed on to the detail insert,
			// the pay-master save, HIS and the ticket.
			BankInternalImpl bankInternalImpl = new BankInternalImpl();
			
			//获取医院交易对应的商户信息(参数：authInfo、动态支付信息类 、渠道、医院id、业务类型、对应的商户号)
			BankTransactionOutInfo tranoutInfo = bankInternalImpl.getBankTransactionOutInfo(
					authInfo, payinfo, authInfo.getSource(), queryBuilder.getHospitalid(), ConstantUtil.ZY_TYPE, 
					null, queryBuilder.getExt1(), queryBuilder.getExt2(),queryBuilder.getExt3(), queryBuilder.getExt4(), 
					queryBuilder.getExt5(), "");
			
			if(tranoutInfo==null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】，支付订单号【"+orderId+"】，缴费失败，支付金额不是数字！");
				return new InHospitalPaymentOutInfo("-1", "缴费失败，获取渠道交易对应商户信息失败！");
			}
			
			// isPay "1" marks this record as a payment. PayMode and BusSource come from the pay
			// type, e.g. pay type "8" gives PayMode "12" and source 支付宝.
			info = getTransMasterInfo("1", queryBuilder.getHosPatientID(), payinfo.getPaytype(), payinfo.getPaydate(), PayBatchNO, authInfo,payinfo.getPayId(),tranoutInfo.getMerchantNum());
			if(info == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】，支付订单号【"+orderId+"】，缴费失败，获取交易主表信息失败！");
				return new InHospitalPaymentOutInfo("-1", "缴费失败，获取交易主表信息失败！");
			}
			tranProcess = "检查预交金参数正确";
			// Built before the master insert but sent to HIS only later, after the optional
			// operator override and the pay-type mapping below.
			HisInHospitalPayInInfo payIninfo = new HisInHospitalPayInInfo(
					queryBuilder.getHosPatientID(), queryBuilder.getHosCardNo(),payinfo.getAmount(), 
					payinfo.getAoper(), queryBuilder.getExt1(), queryBuilder.getExt2(), 
					queryBuilder.getExt3(), queryBuilder.getExt4(), 
					authInfo.getSource(), queryBuilder.getExtInfo(), tranoutInfo);
			info.TranProcess = tranProcess;
			info.Amount = d_amount;
			info.PAYAMOUNT =d_amount;
			
			// This is the only insert whose result is checked, and a failure aborts before any
			// detail rows are written. On success the new TranID is copied onto the merchant info,
			// so the later rows and the save refer to the same transaction.
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info, authInfo.getPlatformId());
			if(!b){
				outInfo = new InHospitalPaymentOutInfo("-1",  "住院缴费失败！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(),  "患者ID【"+hosPatientId+"】，支付订单号【"+orderId+"】，\t住院预交插入yyjs_tranmasterrecord表失败,json格式："+JSONParser.fromObject(info));
				return outInfo;
			}else{
				tranoutInfo.setTranID(info.TranID);
			}
			
		    //支付卡交易详细表
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, payinfo.getPaytype(), tranoutInfo, authInfo.getPlatformId());
			
			//住院缴费移数据
			YYJSDao.YYJS_PayInHospitalDetail(info.TranID, payIninfo, authInfo.getPlatformId());
			
			// The results of the two detail inserts above are ignored. This save is the last local
			// write and must succeed before HIS is called, so a failure here never reaches HIS.
			boolean issucess = YYJSDao.getInstance().save(info, queryBuilder.getHospitalid(),tranoutInfo, authInfo);
			if(!issucess){
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess = tranProcess + "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo = new InHospitalPaymentOutInfo("-1", "写支付交易信息失败，住院缴费失败！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】，住院缴费插入bus_pay_inmaster表失败！" );
				return outInfo;
			}

			// Looking up the HIS implementation and preparing the request share one try. Any
			// platform-side failure here, including the config lookup, marks the transaction
			// failed and returns before HIS is contacted.
			IInHospitalPayInternal internal = null;
			try{ 
				internal = InterFaceHelp.getIInHospitalPayInternalImpl(ConstantUtil.IInHospitalPayInternalName, "inHospitalPayment");
				if(internal == null){
					info.TranState = "-1";
					info.IsUA = "1";
					tranProcess = tranProcess + "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，住院预缴接口配置实现类不存在！";
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】，住院缴费支付失败,原因：IInHospitalPayInternal实现类未找到,解决办法：请联系产品支持中心");
					return new InHospitalPaymentOutInfo("-1", "请检查住院预交接口配置IInHospitalPayInternal实现类是否存在！");
				}
				
				// When is_set_casher is "1", the operator sent to HIS is replaced by the zy_aoper
				// value configured for this channel, hospital and business type. Any other value
				// keeps payinfo's operator.
				String is_set_casher = VerifyHelp.getBusConfig("is_set_casher");
				if(!StringUtil.isEmpty(is_set_casher) && "1".equals(is_set_casher)){
					PubDataConfigDao configdao = new PubDataConfigDao();
					HashMap<String,Object> conmap = configdao.getBankMnMessageByCode(authInfo.getSource(), queryBuilder.getHospitalid(), ConstantUtil.ZY_TYPE);
					payIninfo.setAoper(String.valueOf(conmap.get("zy_aoper")));
				}
					
				payIninfo.setExtMap(queryBuilder.getExtMap());
				// HIS receives the PAY_WAY mapping of the pay type, not the raw platform code.
				payIninfo.setPayType(PublicDao.getVauleMappingNew("PAY_WAY", queryBuilder.getPubpaymentinfo().getPaytype(), false));
			}catch(Exception e){
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess = tranProcess + "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new InHospitalPaymentOutInfo("-1",  "数据执行异常，住院缴费失败！");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】，执行inHospitalPayment()方式失败,操作平台数据异常！", e);
				return outInfo;
			}

			// An exception or a null result from HIS both return ConstantUtil.EXECTION instead of
			// "-1" and set HisState "-1". This sets them apart from the earlier local failures.
			try{
				outInfo = internal.inHospitalPayment(authInfo, payIninfo);
			}catch (Exception e) {
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess = tranProcess + "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！";
				outInfo = new InHospitalPaymentOutInfo(ConstantUtil.EXECTION, "住院缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】执行inHospitalPayment()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			
			if(outInfo == null){
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess = tranProcess + "-银行交易成功，HIS住院缴费失败，返回对象为空-疑为单边！";
				outInfo = new InHospitalPaymentOutInfo(ConstantUtil.EXECTION, "医院住院缴费失败！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】,调用HIS接口返回对象为空！");	
				return outInfo;
			}
			
			String rc = outInfo.getRc();
			// Only an rc of exactly "1" counts as success; null, empty or any other code goes to
			// the failure branch.
			if(!StringUtil.isEmpty(rc) && "1".equals(rc)){			//1代表成功
				tranProcess = tranProcess + "-银行交易成功，HIS住院缴费成功-HIS返回信息-" + outInfo.getErrormsg();
				info.TranState = "1";
				info.HisState = "1";
				info.BankState = "1";
				info.IsUA = "0";
				info.RetCode = "1";
				info.RetMsg = "执行his住院缴费成功！";
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】,HIS住院缴费成功！");
				// Recording the ticket and the WeChat or Alipay order rows is best-effort: their
				// exceptions are only logged, and the payment still reports success.
				RegisterDao registerdao = new RegisterDao();
				try{
					String printContent = getInHosTicket(queryBuilder,payinfo,outInfo,tranoutInfo);
					registerdao.addReprintRecordExt("住院预缴",payinfo.getOrderno(),printContent,authInfo.getSource(),queryBuilder.getHosPatientID());
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "住院缴费插入票据表异常", e);
				}
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "住院预交执行插入票据数据成功");
				
				// Pay type "7" adds a WeChat order row and "8" an Alipay order row; any other pay
				// type adds neither.
				if("7".equals(paymentcode)){
					try {
						WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalid(),authInfo.getSource() , 
								queryBuilder.getPubpaymentinfo().getOut_trade_no(),queryBuilder.getPubpaymentinfo().getPayId(), 
								queryBuilder.getHosPatientID(), queryBuilder.getPubpaymentinfo().getAmount(), 
								tranoutInfo.getMerchantNum(), "住院缴费", "7");
						YYJSDao.getInstance().addWeChatOrder(wechat);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "住院预交调用his成功,平台添加微信订单表时异常", e);
					}
				}else if("8".equals(paymentcode)){
					try {
						AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalid(),authInfo.getSource() , 
								queryBuilder.getPubpaymentinfo().getOut_trade_no(),queryBuilder.getPubpaymentinfo().getPayId(), 
								queryBuilder.getHosPatientID(), queryBuilder.getPubpaymentinfo().getAmount(), 
								tranoutInfo.getMerchantNum(), "住院缴费", "7");
						YYJSDao.getInstance().addAlipayOrder(alipay);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "住院预交调用his成功,平台添加支付宝订单表时异常", e);
					}
				}
				
			}else{  //HIS执行失败
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】, HIS住院缴费失败！");
				// An empty HIS message is replaced with a default so the caller always gets a
				// reason. For example, rc "0" with no message returns "-1" and "HIS住院缴费失败!!!".
				String errmsg = outInfo.getErrormsg();
				if(StringUtil.isEmpty(errmsg)){
					errmsg = "HIS住院缴费失败!!!";
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+orderId+"】,HIS住院缴费失败, HIS返回错误信息为空！");	
				}
				tranProcess = tranProcess + "-银行交易成功，HIS住院缴费失败-HIS返回信息-" + errmsg + "-渠道进行自动退款";
				info.TranState = "-1";
				info.HisState = "-1";
				info.BankState = "1";
				info.IsUA = "1";
				info.RetCode = "-1";
				info.RetMsg = "HIS住院缴费失败。HIS返回信息为："+ errmsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "HIS住院缴费失败。HIS返回信息为："+ errmsg);
				outInfo =  new InHospitalPaymentOutInfo("-1",  errmsg);
				return outInfo;
			}
		} catch (Exception e) {
			// Catches unexpected errors from anywhere above, including the success branch outside
			// its own try blocks. A PNBClientException message goes through StringUtil.getErrorMsg
			// with a default text as the second argument; other exceptions get the fixed message.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【住院缴费支付】->【inHospitalPayment】异常", e);
			outInfo = new InHospitalPaymentOutInfo();
			outInfo.setRc("-1");
			if(e instanceof PNBClientException) {
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(),"住院缴费失败"));
			}else {
				outInfo.setErrormsg("住院缴费失败");
			}
			return outInfo;
		}finally{
			// Null when the method exited before the master record was built, and then nothing is
			// updated. An update failure is only logged, so it cannot replace the result already
			// chosen.
			if(info != null){
				info.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				}catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),  "交易主表更新异常", e);
				}
			}
		}
		return outInfo;
	}

	//根据入参生成交易主表信息
	private TransMasterInfo getTransMasterInfo(String isPay,String patientId,String paytype,String paytime,String payBatchNO,AuthInfo auth,String payid,String merchantNum) throws Exception {
		// Builds the master record for an inpatient payment. PayType is always "7" whatever pay
		// type is passed in, and the channel source fills both Ext3 and HostName.
		TransMasterInfo info = new TransMasterInfo();
		info.TranID = YYJSDao.getInstance().GetRecodeId(auth);	
		info.PatientID = patientId;
		info.PayBatchNO = payBatchNO;
		info.PayMode = getPayModeAfterTranslation(paytype);
		info.PayType = "7";
		info.TranTime = paytime;
		info.Ext3 = auth.getSource();
		info.PayFlowNO =payid;
		info.MerchantNum = merchantNum;
		info.ISPay = isPay;
		info.BusSource = getBusSourceByPayType(paytype);
		info.HostName = auth.getSource();

		return info;
	}

	/**
	 * Maps the platform pay type to the master-record pay mode: "7" to "11", "8" to "12", and
	 * anything else, null included, to "0".
	 */
	private String getPayModeAfterTranslation(String value){
		if("7".equals(value)){
			return "11";
		}else if("8".equals(value)){
			return "12";
		}else {
			return "0";
		}
	}

	/**
	 * Uses the same pay-type split as getPayModeAfterTranslation to give the display name 微信, 支付宝
	 * or 其他.
	 */
	private String getBusSourceByPayType(String value) {
		if("7".equals(value)){
			return "微信";
		}else if("8".equals(value)){
			return "支付宝";
		}else {
			return "其他";
		}
	}

	/**
	 * Builds the JSON ticket text stored for reprinting after a successful payment. The layout
	 * comes from the is_print_type setting, and an unrecognised setting yields an empty string.
	 */
	private String getInHosTicket(InHospitalPaymentInInfo queryBuilder,PubPaymentInfo payinfo,InHospitalPaymentOutInfo outInfo,BankTransactionOutInfo tranoutInfo) {
		String printjson = "";
		String ext1 = "微信支付";
		if("8".equals(payinfo.getPaytype())){
			ext1 = "支付宝支付";
		}
		// Reads the patient details that inHospitalGetPatientInfo cached under cache type 3. The
		// lookup uses the hospital card number, so a hit needs that number to match the query code
		// used at lookup time. A miss leaves an empty patient object, so its fields go into the
		// ticket unset.
		Object o = PublicDao.getForJson2Object(queryBuilder.getHosCardNo(), 3, InHospitalPatientInfo.class);
		if(o==null)
		{
			if(log.isWarning())log.addWarning("警告：通过住院号获取到的住院患者信息为空,打票票据中的一些基本信息也将为空值");
		}
		InHospitalPatientInfo inHospitalPatientInfo =(InHospitalPatientInfo)o;
		if(inHospitalPatientInfo == null){
			inHospitalPatientInfo = new InHospitalPatientInfo();
		}
		// Without an ID card number, age stays 0 and sex and birthday stay empty. With one, age
		// and birthday come from the card, while sex uses the cached, already mapped value if
		// present and falls back to the card.
		String idcard = queryBuilder.getIdCard();			// 入参中身份证号
		String sex = "";	
		int age = 0;		
		String birthday = "";
		if(StringUtil.isEmpty(idcard)){
			log.addWarning("警告:进入打票方法是得到的证件号码为空");
		}else{
			age = IdcardUtils.getAgeByIdCard(idcard);
			sex = StringUtil.isEmpty(inHospitalPatientInfo.getSex())? IdcardUtils.getGenderByIdCard(idcard):inHospitalPatientInfo.getSex();
			birthday = IdcardUtils.getBirthByIdCard(idcard);
		}
		// 根据配置选择打票格式
		String is_print_type = VerifyHelp.getBusConfig("is_print_type");

		// An empty setting and "1", "2" and "3" all build the same YyyRegisterPrintInfo with the
		// same arguments. Comparisons ignore case, and any other value, such as "6", leaves
		// printjson empty.
		if(StringUtil.isEmpty(is_print_type) || is_print_type.equalsIgnoreCase("1")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(queryBuilder.getHosCardNo(), "微信支付",queryBuilder.getExt1(), queryBuilder.getExt2(), "", payinfo.getAmount(), "", outInfo.getPayFlowNO(), "", "", payinfo.getPaydate(), queryBuilder.getExt3());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("2")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(queryBuilder.getHosCardNo(), "微信支付",queryBuilder.getExt1(), queryBuilder.getExt2(), "", payinfo.getAmount()
					, "", outInfo.getPayFlowNO(), "", "", payinfo.getPaydate(), queryBuilder.getExt3());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("3")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(queryBuilder.getHosCardNo(), "微信支付",queryBuilder.getExt1(), queryBuilder.getExt2(), "", payinfo.getAmount()
					, "", outInfo.getPayFlowNO(), "", "", payinfo.getPaydate(), queryBuilder.getExt3());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("4")){
			// Layouts "4" and "5" draw on the cached patient details and the ID-card sex and
			// birthday; layout "4" leaves out age and labels the payment with ext1.
			InHospitalPrintInfo printinfo = new InHospitalPrintInfo(queryBuilder.getHosPatientID(), queryBuilder.getHosCardNo(),
					queryBuilder.getMedicalCardNo(),inHospitalPatientInfo.getHosNature(),queryBuilder.getIdCard(), 
					inHospitalPatientInfo.getPatinetName(), sex, birthday,
					inHospitalPatientInfo.getDeptCode(),inHospitalPatientInfo.getDeptName(),
					inHospitalPatientInfo.getBedNo(), payinfo.getAmount(),outInfo.getPayFlowNO(),
					outInfo.getProofNumber(), outInfo.getAlertMsg(), ext1,
					outInfo.getExt2(), outInfo.getExt3(), outInfo.getExtInfo(),
					payinfo.getOrderno(), payinfo.getPaydate(),payinfo.getTermId(),payinfo.getMerchantNum(),payinfo.getTranaccount(),payinfo.getAoper());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("5")){
			// Layout "5" adds age, the hospital id and the merchant info's cashier and trace
			// numbers. Pay type, pay date, terminal id and order number each appear in more than
			// one position.
			InHospitalPrintInfoNew printinfo = new InHospitalPrintInfoNew(
					queryBuilder.getMedicalCardNo(),				//入参就诊卡号
					queryBuilder.getHosCardNo(),					//住院卡号
					queryBuilder.getHosPatientID(),
					inHospitalPatientInfo.getPatinetName(),
					sex,
					String.valueOf(age),
					birthday,
					inHospitalPatientInfo.getHosNature(),
					queryBuilder.getHospitalid(),
					"",
					inHospitalPatientInfo.getDeptName(),
					inHospitalPatientInfo.getBedNo(),
					outInfo.getPayFlowNO(),
					outInfo.getProofNumber(),						// 流水号,his返回
					tranoutInfo.getCashierNum(),
					"",
					"",
					payinfo.getPaytype(),
					payinfo.getAmount(),							//支付金额
					tranoutInfo.getTraceNum(),
					payinfo.getTermId(),  							//终端编号
					"",  
					"",
					ext1,
					"",
					payinfo.getPaydate(),                   		// 交易时间
					payinfo.getPaytype(),
					outInfo.getExt2(),
					outInfo.getExt3(), 
					outInfo.getExtInfo(),
					payinfo.getOrderno(), 
					payinfo.getPaydate(), 
					payinfo.getTermId(), 
					payinfo.getMerchantNum(), 
					payinfo.getTranaccount(), 
					payinfo.getAoper());
			
			printjson = JSONParser.fromObject(printinfo);
		}
		return printjson;
	}
	
	/**
	 * 住院患者账户充值
	 */
	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo,InHospitalChargeInInfo inHospitalChargeInInfo) {
		// Records a top-up locally, sends it to HIS, then marks the local rows successful. The
		// result is HIS's own object on success and a "-1" result otherwise.
		InHospitalChargeOutInfo inHospitalChargeOutInfo = null;
		TransMasterInfo info  = null;
		CashTransMasterInfo cash = null;
		TransBankCardDetatilInfo transBankCardDetatilInfo = null;
		// The transaction type is replaced by its PayMode mapping up front, and every later check
		// compares the mapped value with "0" for cash.
		inHospitalChargeInInfo.setTransType(PublicDao.getVauleMappingNew("PayMode", String.valueOf(inHospitalChargeInInfo.getTransType()), false));

		try {
			//1.获取HIS住院账户充值接口实现
			IInHospitalPayInternal internal = InterFaceHelp.getIInHospitalPayInternalImpl(ConstantUtil.IInHospitalPayInternalName, "inHospitalCharge");
			if(internal == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "住院充值失败,原因：IInHospitalPayInternal实现类未找到,解决办法：请联系产品支持中心");
				return new InHospitalChargeOutInfo("-1", "请检查住院预交接口配置IInHospitalPayInternal实现类是否存在！");
			}

			//2.插交易表系列处理
			if("0".equals(inHospitalChargeInInfo.getTransType())){  	//现金 插入交易主表和现金交易主表
				// Cash path: the master row and a cash master row, both created in a failed state,
				// must both insert before HIS is called.
				info = getTransMasterInfo(inHospitalChargeInInfo,authInfo);
				boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());
				if(!b){
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1",  "本地插入交易主记录表失败");
					LogUtil.CallErrorLog(authInfo.getPlatformId(),  "插入yyjs_tranmasterrecord表失败,json格式："+JSONParser.fromObject(info));
					return inHospitalChargeOutInfo;			
				}
				cash = getCashTransMasterInfo(inHospitalChargeInInfo,info.TranID);
				boolean n = YYJSDao.YYJS_CashTranMasterRecord_Insert(cash);
				if(!n){
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1",  "本地插入现金交易主记录表失败");
					LogUtil.CallErrorLog(authInfo.getPlatformId(),  "插入cash_tranmasterrecord表失败,json格式："+JSONParser.fromObject(cash));
					return inHospitalChargeOutInfo;			
				}
			}else{
				// Non-cash path: the same master insert, then a bank-card detail row built from
				// the request's bank fields; either insert failing returns "-1" before HIS is
				// called.
				info = getTransMasterInfo(inHospitalChargeInInfo,authInfo);
				boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());
				if(!b){
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1",  "本地插入交易主记录表失败");
					LogUtil.CallErrorLog(authInfo.getPlatformId(),  "插入yyjs_tranmasterrecord表失败,json格式："+JSONParser.fromObject(info));
					return inHospitalChargeOutInfo;			
				}
				transBankCardDetatilInfo = getTransBankCardDetatilInfo(inHospitalChargeInInfo,info.TranID);
				boolean n = YYJSDao.YYJS_TranTrackBankCardDetail_Insert(transBankCardDetatilInfo);
				if(!n){
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1",  "本地插入银行卡交易详细记录表失败");
					LogUtil.CallErrorLog(authInfo.getPlatformId(),  "插入yyjs_trantrackbankcarddetail表失败,json格式："+JSONParser.fromObject(transBankCardDetatilInfo));
					return inHospitalChargeOutInfo;			
				}
			}
			inHospitalChargeOutInfo = internal.inHospitalCharge(authInfo, inHospitalChargeInInfo);
			// A null result from HIS throws here, and the catch below then returns "-1". A
			// non-matching rc leaves the local rows in their initial state of TranState "-1" and
			// HisState "-1".
			if (!inHospitalChargeOutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				String errormsg = inHospitalChargeOutInfo.getErrormsg();
				LogUtil.CallErrorLog(authInfo.getPlatformId(),  "住院充值失败,入参JSON===>"+JSONParser.fromObject(inHospitalChargeInInfo)+",原因："+errormsg);
				return new InHospitalChargeOutInfo("-1", errormsg);
			}

			// From here HIS has succeeded, so the local updates below are best-effort. Each is
			// wrapped separately, and a failure is only logged while the success result stands.
			info.TranProcess = info.TranProcess + "-->his充值成功";
			info.HisState = "1";
			info.TranState = "1";
			info.IsUA = "0";

			if("0".equals(inHospitalChargeInInfo.getTransType())){//现金 更新交易表系列
				// The cash row stores the HIS message as its transaction message.
				cash.tranMessage = inHospitalChargeOutInfo.getErrormsg();
				cash.tranState = "1";
				
				try{
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),  "his充值成功更新本地交易主表yyjs_tranmasterrecord失败！", e);
				}
				
				try{
					YYJSDao.YYJS_CashTranMasterRecord_Update(cash);
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),  "his充值成功更新本地现金交易主表cash_tranmasterrecord失败！", e);
				}
			}else{
				// The bank detail row records HIS's rc and message, not a bank response.
				transBankCardDetatilInfo.RetCode = inHospitalChargeOutInfo.getRc();
				transBankCardDetatilInfo.RetMsg = inHospitalChargeOutInfo.getErrormsg();
				
				try{
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),  "his充值成功更新本地交易主表yyjs_tranmasterrecord失败！", e);
				}
				
				try{
					YYJSDao.YYJS_TranTrackBankCardDetail_Update(transBankCardDetatilInfo);
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),  "his充值成功更新本地银行交易详细表yyjs_trantrackbankcarddetail失败！", e);
				}
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "执行InHospitalPayBridgeImpl.inHospitalCharge()方式失败", e);
			inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1", "住院充值失败，请稍后再试！");
		}
		return inHospitalChargeOutInfo;
	}

	/**
	 * A non-numeric amount throws NumberFormatException here. The catch in inHospitalCharge then
	 * returns "-1".
	 */
	private TransMasterInfo getTransMasterInfo(InHospitalChargeInInfo inHospitalChargeinInfo, AuthInfo auth) throws Exception {
		TransMasterInfo info = new TransMasterInfo();
		info.TranID = YYJSDao.getInstance().GetRecodeId(auth);	
		info.PatientID = inHospitalChargeinInfo.getPatientId();

		// A mapped transType of "0" means cash: PayMode is the mapping of "1" and Ext1 stays
		// empty. Otherwise PayMode is the mapping of "3" and Ext1 holds the reference number.
		if("0".equals(inHospitalChargeinInfo.getTransType())){
			info.PayMode = PublicDao.getVauleMappingNew("PayMode", "1", false);
			info.TranProcess = "开始住院现金充值";
			info.Ext1 = "";
		}else{
			info.PayMode = PublicDao.getVauleMappingNew("PayMode", "3", false);
			info.TranProcess = "开始住院银行卡充值";
			info.Ext1 = inHospitalChargeinInfo.getReferNum();
		}

		info.PayType = PublicDao.getVauleMappingNew("PAY_TYPE", "-9", false);
		info.Amount = Double.parseDouble(inHospitalChargeinInfo.getAmount());
		info.PayBatchNO = "";
		// Starts with the bank step done and both HIS and the transaction marked failed;
		// inHospitalCharge sets HisState and TranState to "1" only after HIS confirms.
		info.TranState = "-1";
		info.HisState = "-1";
		info.BankState = "1";
		// A null machine ip, machine name or trade time becomes an empty string.
		info.HostIP = inHospitalChargeinInfo.getJiqiIp()==null? "" :inHospitalChargeinInfo.getJiqiIp();
		info.HostName = inHospitalChargeinInfo.getJiqiName()==null? "" :inHospitalChargeinInfo.getJiqiName();
		info.TranTime = inHospitalChargeinInfo.getTradeTime()==null? "" :inHospitalChargeinInfo.getTradeTime();
		return info;
	}

	/**
	 * The cash row starts with tranState "-1", which becomes "1" after HIS succeeds. The amount is
	 * parsed again here, so a bad amount has already failed earlier in getTransMasterInfo.
	 */
	private CashTransMasterInfo getCashTransMasterInfo(InHospitalChargeInInfo inHospitalChargeinInfo,String tansid) {
		CashTransMasterInfo info = new CashTransMasterInfo();
		info.tranId = tansid;
		info.batchNo = "";
		info.medicalCardNo = inHospitalChargeinInfo.getMeicalCardNum();//--传入就诊卡号
		info.patientId = inHospitalChargeinInfo.getPatientId();//--传入his病人ID
		info.patientName = "";
		info.payType = "住院现金充值";
		info.payAmount = Double.parseDouble(inHospitalChargeinInfo.getAmount());
		info.HosId = "";
		info.tranState = "-1";
		info.tranMessage = "";
		return info;
	}

	private TransBankCardDetatilInfo getTransBankCardDetatilInfo(InHospitalChargeInInfo inHospitalChargeinInfo,String tansid) {
		TransBankCardDetatilInfo info = new TransBankCardDetatilInfo();
		// Each detail row gets a random UUID as its own id, while TranID links it to the master
		// row. Fields this request does not supply are set to empty strings.
		info.RecodeID = UUID.randomUUID().toString();
		info.TranID = tansid;
		info.TranCode = "";
		info.PlaceFlag = "";
		info.CashierNum = "";
		info.CashPcNum = "";
		info.ClearFlag = "";
		info.BankFlag = "";
		info.Amount = Double.parseDouble(inHospitalChargeinInfo.getAmount());
		info.TranCardNum = inHospitalChargeinInfo.getBankNo();
		info.TrDateTime = inHospitalChargeinInfo.getTradeTime();
		info.TermId = inHospitalChargeinInfo.getTermId();
		info.ReferNum = inHospitalChargeinInfo.getReferNum();
		info.TraceNum = inHospitalChargeinInfo.getBankFlowNo();  //---流水号
		info.BatchNum = "";
		info.MerchantNum = inHospitalChargeinInfo.getBankAmerchantNo();//---商户号
		info.MerchantName = "";
		info.AuthCode = "";
		info.ExpiryDate = "";
		info.LgldocNo = "";
		info.CardType = "";
		info.BankName = "";
		info.ZoneNo = "";
		info.CardTypeName = "";
		info.RetCode = "";
		info.RetMsg = "";
		info.CreateTime = "";
		info.Ext1 = "";
		info.Ext2 = "";
		info.Ext3 = "";
		info.Ext4 = "";
		info.Ext5 = "";
		return info;
	}
	
}
