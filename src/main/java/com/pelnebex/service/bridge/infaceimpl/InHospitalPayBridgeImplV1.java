/*
 * Connects in-hospital deposit work to a configurable HIS implementation and records each step in
 * local transaction tables. The patient lookup finds the HIS implementation and picks an XML
 * connection descriptor from config. It then caches the returned patient both as a table row and
 * as a JSON snapshot. The payment method records an already settled channel payment locally, calls
 * HIS, and rewrites the master transaction record in a finally block once that record exists, so
 * the state flags set on each exit path are saved. The charge method inserts a cash or bank-card
 * record first, calls HIS, and updates those records only when HIS succeeds.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.InHospitalPrintInfoNew;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.v1.IInHospitalPayInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.inhos.v1.HisinHospitalGetPatientInfoOutInfo;
import com.pelnebex.internal.call.info.inhos.v1.InHospitalPatientInfoInnerInfo;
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
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.HashMap;
import java.util.UUID;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * 住院预交：标准住院预交（新标准）
 * 
 */
public class InHospitalPayBridgeImplV1 implements IInHospitalPayBridge {
	/**
	 * Logger for the "unityinterface" category. In this class only the ticket builder writes to
	 * it; the business methods log through LogUtil keyed by platform id.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	/**
	 * 获取住院信息
	 */
	@Override
	public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(
			AuthInfo authInfo, InHospitalGetPatientInInfo queryBuilder) {
		// Every path either returns early or assigns this. The outer catch turns any exception,
		// for example a non-numeric card type in parseInt, into rc "-1" with a retry message.
		OutpatientPayGetBillsOutInfo outInfo = null;
		try {
			String MethodsName = "inHospitalGetPatientInfo";
			// The implementation is looked up on each call by interface name and method name. Null
			// means nothing is configured, so the method returns before HIS is touched.
			IInHospitalPayInternal internal = InterFaceHelp.getIInHospitalPayInternalV1Impl(ConstantUtil.IInHospitalPayInternalName,MethodsName);
			if (internal == null) { // 说明内部接口未找到，抛出异常，结束本次调用,并记录错误日志
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取患者信息调用失败,原因：IInHospitalPayInternal实现类未找到,解决办法：请联系产品部");
				return new OutpatientPayGetBillsOutInfo("-1", "请检查住院预交接口配置IInHospitalPayInternal实现类是否存在！");
			}
			int cardtype = Integer.parseInt(queryBuilder.getCardType());
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IInHospitalPayInternalName, MethodsName);
			// useType comes from the per-method XML config and defaults to 1 when that value is
			// empty. A non-numeric value makes parseInt throw into the outer catch.
			int useType=(Integer.parseInt(StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPayInternalName, MethodsName))?"1":InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPayInternalName, MethodsName)));
			// Three switches pick the descriptor name. is_used_extmethod "1" picks the SP names
			// and any other value the Comp names. Card type 2 picks the PatientID lookup instead
			// of the hospital-number lookup. useType 2 or 3 replaces the default with the _JAVA or
			// Demo name. Example: useType 2, is_used_extmethod "1" and card type 2 give
			// InHospitalGetPatientInfoByPatientIDSPXML_JAVA.
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetPatientInfoByInHospitalNoSPXML":"InHospitalGetPatientInfoByInHospitalNoCompXML",authInfo.getPlatformId(),useType,MethodsName);
			if (2 == cardtype) {
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetPatientInfoByPatientIDSPXML":"InHospitalGetPatientInfoByPatientIDCompXML",authInfo.getPlatformId(),useType,MethodsName);
			}
			// Any useType other than 2 or 3 keeps the descriptor built above, so 1 and 5 behave
			// alike.
			if (useType==2){
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetPatientInfoByInHospitalNoSPXML_JAVA":"InHospitalGetPatientInfoByInHospitalNoCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
				if (2 == cardtype) {
					coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetPatientInfoByPatientIDSPXML_JAVA":"InHospitalGetPatientInfoByPatientIDCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
				}
			}
			if (useType==3){
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetPatientInfoByInHospitalNoSPDemoXML":"InHospitalGetPatientInfoByInHospitalNoCompDemoXML",authInfo.getPlatformId(),useType,MethodsName);
				if (2 == cardtype) {
					coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetPatientInfoByPatientIDSPDemoXML":"InHospitalGetPatientInfoByPatientIDCompDemoXML",authInfo.getPlatformId(),useType,MethodsName);
				}
			}

			HisinHospitalGetPatientInfoInInfo hisinfo = new HisinHospitalGetPatientInfoInInfo(cardtype,queryBuilder.getQueryCode(),queryBuilder.getRedundCode(),queryBuilder.getExt1(),
					queryBuilder.getExt2(),queryBuilder.getExt3(), queryBuilder.getQueryCode());
			// The HIS reply is checked in this order: a null response, then an rc that is empty or
			// not NEWEXTRC, then a null inner patient record.
			HisinHospitalGetPatientInfoOutInfo hisoutInfo = internal.inHospitalGetPatientInfo(hisinfo,coninfo);
			if (hisoutInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取住院患者信息调用失败,原因：从HIS中获取住院患者信息为空，请查看dataaccess.log日志");
				return new OutpatientPayGetBillsOutInfo("-1", "获取住院患者信息失败");
			}
			if (StringUtil.isEmpty(hisoutInfo.getRc()) || !ConstantUtil.NEWEXTRC.equals(hisoutInfo.getRc())){
            //调用出现异常
				PubErrorMsgInInfo errinfo=VerifyHelp.getErrorMsgInfo(hisoutInfo.getErrormsg(), "获取住院患者信息失败！");
				// The HIS error text is normalised by VerifyHelp, which gives a logged form and
				// the app-facing message returned with NEWEXTERRORRC.
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
			}

			InHospitalPatientInfoInnerInfo hispatientInfo = hisoutInfo.getInnerinfo();
			if (hispatientInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取住院患者信息调用失败,原因：从HIS中返回患者信息为空!");
				return new OutpatientPayGetBillsOutInfo("-1", "获取住院患者信息失败");
			}
			// A patient without a hospital card number is rejected because that number is the key
			// of the local patient row written below.
			if(hispatientInfo.getHosCardNo()==null || "".equals(hispatientInfo.getHosCardNo().toString())){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取住院患者信息调用失败,原因：his住院号为空");
				return new OutpatientPayGetBillsOutInfo("-1", "获取住院患者信息失败");
			}

			// Builds the caller-facing patient from the HIS record and leaves two fields as empty
			// strings.
			InHospitalPatientInfo patientinf = new InHospitalPatientInfo(
					hispatientInfo.getHosPatientID(), "",
					hispatientInfo.getHosCardNo(),
					hispatientInfo.getMedicalCardNo(),
					hispatientInfo.getHosNature(), hispatientInfo.getIDCode(),
					hispatientInfo.getName(), hispatientInfo.getSex(),
					hispatientInfo.getDOB(), hispatientInfo.getDeptCode(),
					hispatientInfo.getDeptName(), hispatientInfo.getBedNo(),
					hispatientInfo.getHosDate(), hispatientInfo.getHosType(),
					hispatientInfo.getOutHosDate(),
					hispatientInfo.getHosBalance(), hispatientInfo.getExt1(),
					hispatientInfo.getExt2(), hispatientInfo.getExt3(),
					hispatientInfo.getExt4(), hispatientInfo.getExt5(),
					hispatientInfo.getExt6(), "", hispatientInfo.getHosTimes(),hispatientInfo.getPhoneNum(),hispatientInfo.getAddress());
			try {
				// Upsert keyed by hospital card number: an existing row is updated, otherwise a
				// new one is added. A database failure here aborts the lookup with rc "-1".
				boolean b=PublicDao.getHosPatientByHosCardNo(patientinf.getHosCardNo());
				if(!b){
					PublicDao.addHosPatientMsg(patientinf);
				}else{
					PublicDao.updateHosPatientMsg(patientinf);
				}
			} catch (Exception e) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"本地添加住院患者到表bus_inhospat_master异常，"+e);
				return new OutpatientPayGetBillsOutInfo("-1", "添加住院患者异常！");
			}

			// Delete-then-insert keeps exactly one JSON snapshot of this patient, type 3, under
			// the query code. Unlike the upsert above, a failure here is only logged and the
			// lookup still succeeds.
			try {		
				//添加关系映射
				PublicDao.deleteForObject2Json(queryBuilder.getQueryCode());
				PublicDao.insertForObject2Json(queryBuilder.getQueryCode(), JSONParser.fromObject(patientinf), 3);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "将住院患者信息存入power_object_for_json异常", e);
			}
			
			// rc "1" marks success for this method, while HIS itself is judged by NEWEXTRC.
			outInfo = new OutpatientPayGetBillsOutInfo("1", patientinf);
		} catch (Exception e) {
			//调用外部接口出现异常,返回“获取住院患者信息，请稍后再试！”
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取住院患者信息异常，"+e);
			outInfo = new OutpatientPayGetBillsOutInfo("-1", "获取住院患者信息，请稍后再试！");
		}
		return outInfo;
	}
	/**
	 * 住院预交/缴费交易
	 */
	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo,
			InHospitalPaymentInInfo queryBuilder){
		// outInfo and info are declared outside the try so the finally block can see info and the
		// last return hands back whatever outInfo the final path set.
		InHospitalPaymentOutInfo outInfo = null;
		TransMasterInfo info = null;
		//交易方式
		String paymentcode=queryBuilder.getPubpaymentinfo().getPaytype();
		//交易步骤
		String tranProcess = null;
		//患者在HIS系统中的ID
		String hosPatientId = queryBuilder.getHosPatientID();
		try {
			//支付订单号
			PubPaymentInfo payinfo =queryBuilder.getPubpaymentinfo();
			String payId=payinfo.getPayId();
			//获取批次号码
			String PayBatchNO = "";
			// The batch number comes from the same id generator that later supplies TranID,
			// through a separate call.
			PayBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			if (StringUtil.isEmpty(PayBatchNO)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】，支付订单号【"+payId+"】，获取批次号码失败：PayBatchNO为空");
				return new InHospitalPaymentOutInfo("-1", "获取批次号码失败，缴费失败！");
			}	
			//根据交易方式获取到渠道交易关系商户信息
			String amount = payinfo.getAmount();
			double d_amount = 0.00;
			try {
				// The amount string must parse as a double; for example "12.50" becomes 12.5 and
				// is later written to both Amount and PAYAMOUNT. A non-numeric value returns
				// before any table is written.
				d_amount = Double.parseDouble(amount);
			} catch (Exception e) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】，支付订单号【"+payId+"】，缴费失败，支付金额不是数字！");
				return new InHospitalPaymentOutInfo("-1", "缴费失败，支付金额不是数字！");
			}
			BankInternalImpl bankInternalImpl = new BankInternalImpl();

			// Fetches merchant and cashier data for this source and hospital. Its merchant number,
			// cashier number and trace number feed the master record, the HIS request and the
			// ticket.
			BankTransactionOutInfo tranoutInfo =  bankInternalImpl.getBankTransactionOutInfo(authInfo, payinfo, authInfo.getSource(), queryBuilder.getHospitalid(), ConstantUtil.ZY_TYPE, null, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			if (tranoutInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】，支付订单号【"+payId+"】"+"，缴费失败，获取渠道交易对应商户信息失败！");
				return new InHospitalPaymentOutInfo("-1", "缴费失败，获取渠道交易对应商户信息失败！");
			}
			//自动获取PowerPayChannel支付渠道code
			String PowerPayChannel = "";
			//取配置
			String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
			// A pay channel code is looked up only when the bus config is_hisnew_version equals
			// "1". Otherwise PowerPayChannel stays empty and is passed on as such.
			if (!StringUtil.isEmpty(is_hisnew_version)&&"1".equals(is_hisnew_version)) {
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(tranoutInfo.getMerchantNum(), payinfo.getPayCode(), payinfo.getPositionCode(), authInfo.getSource(), queryBuilder.getHosPatientID());
				// The stored procedure result is read by position: index 0 is the channel code,
				// index 1 the return code compared with HISRETURNFLAG, and index 2 a message used
				// in the log.
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,authInfo.getPlatformId());
				if (payobj == null||payobj.length == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"住院预缴确认缴费获取支付渠道CODE，执行存储返回结果为空！");
					return new InHospitalPaymentOutInfo("-1", "住院预缴确认缴费失败，获取支付渠道为空！");
				}
				String payrc = String.valueOf(payobj[1]);
				if(!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"住院预缴确认缴费获取支付渠道CODE，执行存储返回失败：msg="+payobj[2]);
					return new InHospitalPaymentOutInfo("-1", "住院预缴确认缴费获取支付渠道失败,请稍后再试！");
				}
				PowerPayChannel=String.valueOf(payobj[0]);
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"住院预缴确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel="+PowerPayChannel);
					return new InHospitalPaymentOutInfo("-1", "住院预缴确认缴费获取支付渠道代码为空,请稍后再试！");
				}
			}
			// Builds the master record with isPay "1" and the hospital card number as patient id.
			// Once this assignment succeeds, every later exit, exceptions included, reaches the
			// update in finally.
			info = getTransMasterInfo("1",
					queryBuilder.getHosCardNo(), payinfo.getPaytype(), payinfo.getPaydate(), PayBatchNO, authInfo,payinfo.getPayId(),tranoutInfo.getMerchantNum(),PowerPayChannel);
			if ( info == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】，支付订单号【"+payId+"】，缴费失败，获取交易主表信息失败！");
				return new InHospitalPaymentOutInfo("-1", "缴费失败，获取交易主表信息失败！");
			}
			// The step trail starts here. Each later path appends to it, and finally copies it
			// into info.TranProcess before the master update.
			tranProcess = "检查预交金参数正确";
			//支付成功后写入缴费表
			HisInHospitalPayInInfo payIninfo = new HisInHospitalPayInInfo(queryBuilder.getHosPatientID(),
					queryBuilder.getHosCardNo(),payinfo.getAmount(), payinfo.getAoper(),"",queryBuilder.getExt1(), queryBuilder.getExt2(),
					queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6(),queryBuilder.getExtInfo(),PowerPayChannel,tranoutInfo);
			// These fields are set before the insert, so the inserted row already carries the
			// amount and the HIS operator from the merchant data.
			info.TranProcess=tranProcess;
			info.Amount=d_amount;
			info.PAYAMOUNT=d_amount;
			//更新tranMasterInfo的实际操作人：HisOpernum
			info.HisOpernum = tranoutInfo.getCashierNum();
			boolean b = YYJSDao
					.YYJS_TranMasterRecord_Insert_V1(info,
							authInfo.getPlatformId());
			// A failed insert returns here, but finally still runs the update with the flags
			// unchanged.
			if (!b) {
				//插入交易主表失败
				outInfo = new InHospitalPaymentOutInfo("-1", "住院缴费失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】，支付订单号【"+payId+"】，	住院预交插入yyjs_tranmasterrecord表失败,json格式："+JSONParser.fromObject(info));
				return outInfo;
			}
			//写银行卡交易明细与住院缴费明细
			tranoutInfo.setTranID(info.TranID);// 交易流水号
			// The bank detail carries the master TranID, so both detail rows written here link to
			// the same transaction. Neither insert's result is checked.
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, payinfo.getPaytype(), tranoutInfo, authInfo.getPlatformId());
			YYJSDao.YYJS_PayInHospitalDetail(info.TranID, payIninfo, authInfo.getPlatformId());
			//写交易表
			boolean issucess = YYJSDao.getInstance().save(info,queryBuilder.getHospitalid(),tranoutInfo,authInfo);
			// If the pay table write fails, TranState is set to "-1" and IsUA to "1" before
			// returning, and finally saves those flags.
			if (!issucess) {
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo = new InHospitalPaymentOutInfo("-1", "写支付交易信息失败，住院缴费失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】，住院缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}
			IInHospitalPayInternal internal = null;
			InterHisPubConInfo coninfo = null;
			try {
				internal = InterFaceHelp.getIInHospitalPayInternalV1Impl(ConstantUtil.IInHospitalPayInternalName,"inHospitalPayment");
				if (internal == null) { // 说明内部接口未找到，抛出异常，结束本次调用,并记录错误日志
					info.TranState = "-1";
					info.IsUA = "1";
					tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，住院预缴接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】，住院缴费支付失败,原因：IInHospitalPayInternal实现类未找到,解决办法：请联系产品支持中心");
					return new InHospitalPaymentOutInfo("-1", "请检查住院预交接口配置IInHospitalPayInternal实现类是否存在！");
				}
				//按渠道配置设置操作员
				HashMap<String, Object> conmap = new PubDataConfigDao().getBankMnMessageByCode(authInfo.getSource(), queryBuilder.getHospitalid(), ConstantUtil.ZY_TYPE);
				// When channel config exists for this source, hospital and ZY_TYPE, its
				// cashier_num replaces both the request operator and the HIS operator.
				if (conmap != null){
					payIninfo.setAoper(String.valueOf(conmap.get("cashier_num")));// 入参操作员工号
					payIninfo.setHisOperNum(String.valueOf(conmap.get("cashier_num")));// HIS操作员工号
				} 
				payIninfo.setExtMap(queryBuilder.getExtMap());//设置扩展参数
				payIninfo.setPayType(queryBuilder.getPubpaymentinfo().getPaytype());	//	设置支付方式
				//Xml接口默认使用公共配置，以下由内部接口拼接。如新的接口有内部方式则在此进行配置
			    int useType=Integer.parseInt(StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPayInternalName,"inHospitalPayment"))?"1":InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPayInternalName,"inHospitalPayment"));
			    String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IInHospitalPayInternalName, "inHospitalPayment");
		    	String MethodsName="inHospitalPayment";
			    // Same selection as in the patient lookup: useType defaults to 1,
			    // is_used_extmethod "1" picks the SP name, and useType 2 or 3 picks the _JAVA or
			    // Demo name. There is no card-type branch here.
			    coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalPayByBankCardSPXML":"InHospitalPayByBankCardCompXmlXML",authInfo.getPlatformId(), useType,MethodsName);	
			    if (useType==2){
					coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalPayByBankCardSPXML_JAVA":"InHospitalPayByBankCardCompXML_JAVA",authInfo.getPlatformId(), useType,MethodsName);				
				}
				if (useType==3){
					coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalPayByBankCardSPDemoXML":"InHospitalPayByBankCardCompXmlDemoXML",authInfo.getPlatformId(), useType,MethodsName);
				}
			} catch (Exception e) {
				// Any exception while resolving the implementation or config marks the transaction
				// failed and returns before HIS is called.
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new InHospitalPaymentOutInfo("-1", "数据执行异常，住院缴费失败！");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】，执行inHospitalPayment()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			try {
				// An exception from HIS is handled differently from the setup failures above:
				// HisState is also set to "-1", and the returned rc is ConstantUtil.EXECTION.
				outInfo = internal.inHospitalPayment(payIninfo,coninfo);
			} catch (Exception e) {
				info.TranState = "-1";
				info.HisState="-1";
				info.IsUA = "1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！";
				outInfo = new InHospitalPaymentOutInfo(ConstantUtil.EXECTION, "住院缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】执行inHospitalPayment()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			// Two HIS outcomes, rc "-2" and the error text "执行错误", are answered with EXECTION
			// rather than "-1", and the trail records them as suspected one-sided transactions.
			if ("-2".equals(outInfo.getRc())) {// HIS调用失败,返回对象为空,疑为单边账
				info.TranState = "-1";
				info.HisState="-1";
				info.IsUA = "1";
				tranProcess=tranProcess+"-银行交易成功，HIS住院缴费失败，返回对象为空-疑为单边！";
				outInfo = new InHospitalPaymentOutInfo(ConstantUtil.EXECTION, "医院住院缴费失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】,调用HIS接口返回对象为空！");
				return outInfo;
			}
			if ("执行错误".equals(outInfo.getErrormsg())) {// HIS执行错误,疑为单边账
				info.TranState = "-1";
				info.HisState="-1";
				info.IsUA = "1";
				tranProcess=tranProcess+"-银行交易成功，HIS住院缴费执行错误，返回对象为空-疑为单边！";
				outInfo = new InHospitalPaymentOutInfo(ConstantUtil.EXECTION, "医院住院缴费失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】,调用HIS接口执行错误！");
				return outInfo;
			}
			String rc=outInfo.getRc();
			// Success needs an rc equal to NEWEXTRC. Every other rc, including null or empty, goes
			// to the else branch.
			if (!StringUtil.isEmpty(rc) && ConstantUtil.NEWEXTRC.equals(rc)) {
				// 调用接口成功
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(outInfo.getErrormsg(),"HIS门诊缴费，确认支付成功！");
				String sucessmsg="";
				// The HIS message is normalised through VerifyHelp and appended to the step trail.
				sucessmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(),errinfo);
				tranProcess=tranProcess+"-银行交易成功，HIS住院缴费成功-HIS返回信息-"+sucessmsg;
				// Marks all three sides successful and clears IsUA. These values reach the table
				// through the update in finally even though this branch returns.
				info.TranState = "1";
				info.HisState = "1";
				info.BankState = "1";
				info.IsUA = "0";
				info.RetCode = "1";
				info.RetMsg="执行his住院缴费成功！";
				// The receipt number prefers PayFlowNO and falls back to ProofNumber when it is
				// empty; PayFlowNO "" with ProofNumber "P01" gives "P01".
				info.RcptNum= StringUtil.isEmpty(outInfo.getPayFlowNO())?outInfo.getProofNumber():outInfo.getPayFlowNO();
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】,HIS住院缴费成功！");
				//添加本地打票数据
				RegisterDao registerdao=new RegisterDao();
				// Ticket creation is best effort: an exception is logged and the payment still
				// returns success.
				try {
					String printContent=getInHosTicket(authInfo.getSource(),queryBuilder,payinfo,outInfo,tranoutInfo);
					int exe=registerdao.addReprintRecordExt("住院预缴", payinfo.getOut_trade_no(),printContent, authInfo.getSource(),queryBuilder.getHosPatientID());
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】,HIS住院缴费成功！添加本地取票信息数据执行结果受影响行数="+exe);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"住院缴费插入票据表异常",e);
				}
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"住院预交执行插入票据数据成功");
				//校验渠道支付配置，未通过时由平台记录订单
				boolean checkpay=VerifyHelp.CheckSourcePay(authInfo, new SourceOutInfo());
				if(!checkpay){					
					if ("7".equals(paymentcode)) {
						// Order writes are best effort; a failure is logged and does not change
						// the success result.
						try {
							WeChatOrderInfo wechat= YYJSDao.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalid(),
									authInfo.getSource(),queryBuilder.getPubpaymentinfo().getOut_trade_no(),queryBuilder.getPubpaymentinfo().getPayId(),queryBuilder.getHosPatientID(),
									queryBuilder.getPubpaymentinfo().getAmount(),tranoutInfo.getMerchantNum(),"住院缴费","7");
							YYJSDao.getInstance().addWeChatOrder(wechat);
						} catch (Exception e) {
							LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"门诊缴费调用his成功,平台添加微信订单表时异常",e);
						} 
					}else if("8".equals(paymentcode)) {
						try {
							//支付宝
							AlipayOrderInfo alipay=YYJSDao.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalid(),authInfo.getSource(),queryBuilder.getPubpaymentinfo().getOut_trade_no(),queryBuilder.getPubpaymentinfo().getPayId()
									,queryBuilder.getHosPatientID(),queryBuilder.getPubpaymentinfo().getAmount(),tranoutInfo.getMerchantNum(),"住院缴费","7");
							YYJSDao.getInstance().addAlipayOrder(alipay);
						} catch (Exception e) {
							LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"门诊缴费调用his成功,平台添加支付宝订单表时异常",e);
						}
					}
				}
				return outInfo;				
			} else {
				// HIS rejected the payment. BankState stays "1", TranState and HisState become
				// "-1", and the app gets the normalised HIS message with rc "-1". This branch does
				// not return, so control passes through finally to the final return.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】, HIS住院缴费失败！");
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(outInfo.getErrormsg(),"HIS住院缴费失败!!!");
				String errmsg="";
				errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(),errinfo);
				tranProcess=tranProcess+"-银行交易成功，HIS住院缴费失败-HIS返回信息-"+errmsg+"-渠道进行自动退款";
				// 调用对象报错，表示HIS这边返回异常
				info.TranState = "-1";
				info.HisState = "-1";
				info.BankState = "1";
				info.IsUA = "1";
				info.RetCode = "-1";
				info.RetMsg = "HIS住院缴费失败。HIS返回信息为："+errmsg;
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"患者ID【"+hosPatientId+"】,支付订单号【"+payId+"】,HIS住院缴费失败。HIS返回信息为："+errmsg);
				outInfo = new InHospitalPaymentOutInfo("-1", errinfo.getAppErrorMsg());
			}
		} catch (Exception e) {
			// Any uncaught exception yields rc "-1". A PNBClientException adds its own message
			// through StringUtil.getErrorMsg with "住院缴费失败" as fallback; other exceptions get only
			// the fallback text.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【住院缴费支付】->【inHospitalPayment】异常", e);
			outInfo = new InHospitalPaymentOutInfo();
			outInfo.setRc("-1");
			if(e instanceof PNBClientException){
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(),"住院缴费失败"));
			}else{
				outInfo.setErrormsg("住院缴费失败");
			}
		}finally{
			// Runs on every exit after the master record was built. It copies the step trail and
			// whatever state flags the path set. An update failure is only logged, so it cannot
			// replace the result.
			if (info != null) {
				info.TranProcess=tranProcess; 
				//更新交易主表
					try {
						YYJSDao.YYJS_TranMasterRecord_Update(info);
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"交易主表更新异常",e);
					}
			}
		}
	return outInfo;
	}

	/**
	 * 封装交易主表信息
	 * @param merchantNum 为本次银联、微信使用的商户号
	 */
	private TransMasterInfo getTransMasterInfo(String isPay, String patientId,
			String paytype, String paytime,String PayBatchNO, AuthInfo auth,String payid,String merchantNum,String PowerPayChannel) throws Exception {
		// 获取动态ID
		TransMasterInfo info = new TransMasterInfo();
		// TranID is a fresh id from the generator, separate from the batch number passed in.
		info.TranID = YYJSDao.getInstance().GetRecodeId(auth);
		info.PatientID = patientId;
		info.PayBatchNO = PayBatchNO;// 批次号码
		// PayMode and BusSource are both derived from the request pay type, while PayType is fixed
		// at "7" whatever that pay type is.
		info.PayMode=getPayModeAfterTranslation(paytype);
		info.PayType="7";
		info.TranTime = paytime;// 交易时间
		// The request source is stored in Ext3, HostName and source alike.
		info.Ext3 = auth.getSource();
		info.PayFlowNO=payid;
		info.MerchantNum=merchantNum;
		info.ISPay=isPay;
		info.BusSource=getBusSourceByPayType(paytype);
		info.HostName=auth.getSource();
		info.PowerPayChannel=PowerPayChannel;
		info.source=auth.getSource();
		return info;
	}
	/**
	 * 根据入参中的paytype转换为支付方式
	 */
	private String getPayModeAfterTranslation(String value) {
		// "7" maps to "11" and "8" maps to "12". Any other value maps to "0", including null,
		// because equals is called on the literal.
		if ("7".equals(value)) {//微信
			return "11";
		}else if ("8".equals(value)) {//支付宝
			return "12";
		} 
		return "0";//未知
	}
	//根据入参paytype获取业务来源
	private String getBusSourceByPayType(String value) {
		// Same pay-type test as the PayMode translation, but it returns a display label; null and
		// unknown values give "其他".
		if ("7".equals(value)) {
			return "微信";
		}else if ("8".equals(value)) {
			return "支付宝";
		}
		return "其他";
	}
	/**
	 * 获取票据数据并转换为json字符串
	 */
	private String getInHosTicket(String requestid, InHospitalPaymentInInfo queryBuilder, PubPaymentInfo payinfo,
			InHospitalPaymentOutInfo outInfo, BankTransactionOutInfo tranoutInfo) {
		String printjson = "";
		// The payment label defaults to WeChat and switches to Alipay only for pay type "8", so
		// every other pay type is labelled WeChat.
		String ext1="微信支付";
		 if("8".equals(payinfo.getPaytype())){
			 ext1="支付宝支付";
		 }
		 //根据住院号获取住院患者信息
		 InHospitalPatientInfo inHospitalPatientInfo=null;
		 // Reads the type-3 JSON patient snapshot stored under the request's hospital card number.
		 // If none is found, an empty patient is used so the ticket is still built, with blank
		 // patient fields.
		 Object o=PublicDao.getForJson2Object(queryBuilder.getHosCardNo(), 3, InHospitalPatientInfo.class);
		 if(o==null){
			if (log.isWarning()) {
				log.addWarning("警告：通过住院号获取到的住院患者信息为空,打票票据中的一些基本信息也将为空值");
			}
			 inHospitalPatientInfo=new InHospitalPatientInfo();
		 }else{
			 inHospitalPatientInfo=(InHospitalPatientInfo)o;
		 }
		 //优先从入参中拿身份证,通过身份证计算年龄、性别和生日
		 String idcard=queryBuilder.getIdCard(); 
		 String sex="";
		 int age=0;
		 String birthday="";
		 // Without an id card, sex and birthday come from the cached patient and age stays 0. With
		 // one, age, sex and birthday are each derived separately, so a failure in one leaves only
		 // that value at its default.
		 if(StringUtil.isEmpty(idcard)){
			 log.addWarning("警告:进入打票方法是得到的证件号码为空");
			 sex=inHospitalPatientInfo.getSex();
			 birthday=inHospitalPatientInfo.getDOB();
		}else{
			try {
				age=IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				log.addError("住院缴费凭条--通过身份证["+idcard+"]计算年龄异常",e);
			}
			try {
				sex=IdcardUtils.getGenderByIdCard(idcard);
			} catch (Exception e) {
				log.addError("住院缴费凭条--通过身份证["+idcard+"]计算性别异常",e);
			}
			try {
				birthday=IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				log.addError("住院缴费凭条--通过身份证["+idcard+"]计算生日异常",e);
			}
		}
		 //通过渠道id获取渠道名字
		 String requestName="";
		 try {
			 // The channel name is looked up from the request source id passed in as requestid; on
			 // failure it stays empty.
			 requestName=PublicDao.getRequestName(requestid);
		 } catch (Exception e) {
			 log.addError("通过渠道ID["+requestid+"]获取渠道名称异常",e);
		}
		 // Ticket fields come from the request, the cached patient, the payment, the HIS reply and
		 // the merchant data. The payment label is used twice, and the pay date and terminal id
		 // also appear twice.
		 InHospitalPrintInfoNew printinfo= new InHospitalPrintInfoNew(queryBuilder.getMedicalCardNo(), queryBuilder.getHosCardNo(), queryBuilder.getHosPatientID(),
				 inHospitalPatientInfo.getPatinetName(), sex, String.valueOf(age), birthday,
				 inHospitalPatientInfo.getHosNature(),queryBuilder.getHospitalid(), "", inHospitalPatientInfo.getDeptName(),
				 inHospitalPatientInfo.getBedNo(), outInfo.getPayFlowNO(), outInfo.getProofNumber(),tranoutInfo.getCashierNum(),
				 "",requestName,ext1, payinfo.getAmount(),tranoutInfo.getTraceNum(),payinfo.getTermId(),
				 "", "", ext1, "", payinfo.getPaydate(), payinfo.getPaytype(), outInfo.getExt2(), outInfo.getExt3(),
				 outInfo.getExtInfo(),payinfo.getOrderno(),payinfo.getPaydate(),payinfo.getTermId(),payinfo.getMerchantNum(),
				 payinfo.getTranaccount(),payinfo.getAoper());
		// The ticket is returned as a JSON string, which the payment method stores as reprint
		// content keyed by the trade number.
		printjson=JSONParser.fromObject(printinfo);

		return printjson;
	}

	/**
	 * 住院充值
	 */
	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo,
			InHospitalChargeInInfo inHospitalChargeInInfo) {
		// Unlike payment, this method does no final update on failure: records inserted before a
		// failing HIS call keep their initial pending state.
		InHospitalChargeOutInfo inHospitalChargeOutInfo = null;
		TransMasterInfo info = null;//交易主表表实体
		CashTransMasterInfo cash = null;//现金交易主表实体
		TransBankCardDetatilInfo transBankCardDetatilInfo = null;//银行卡交易主表实体
		//根据"PayMode"映射找到对应的值作为新的交易方式传入
		inHospitalChargeInInfo.setTransType(PublicDao.getVauleMappingNew("PayMode",String.valueOf(inHospitalChargeInInfo.getTransType()),false));
		// The transaction type was already replaced by its PayMode mapping above, outside this
		// try, so an exception from that lookup is not caught here. Later checks for "0" see the
		// mapped value.
		try {			
			IInHospitalPayInternal internal=InterFaceHelp.getIInHospitalPayInternalV1Impl(ConstantUtil.IInHospitalPayInternalName,"inHospitalCharge");
			if (internal == null) { // 说明内部接口未找到，抛出异常，结束本次调用,并记录错误日志
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"住院充值失败,原因：IInHospitalPayInternal实现类未找到,解决办法：请联系产品支持中心");
				return new InHospitalChargeOutInfo("-1", "请检查住院预交接口配置IInHospitalPayInternal实现类是否存在！");
			}
			// A mapped type of "0" takes the cash path, which writes the master and cash master
			// records. Any other value takes the bank-card path, which writes the master and bank
			// card detail records.
			if("0".equals(inHospitalChargeInInfo.getTransType())){
				//先将数据更新到交易表，包含但不限于交易主表yyjs_tranmasterrecord 表、现金交易主表cash_tranmasterrecord 表
				info = getTransMasterInfo(inHospitalChargeInInfo,authInfo);
				boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());
				if (!b) {
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1","本地插入交易主记录表失败");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"插入yyjs_tranmasterrecord表失败,json格式："+JSONParser.fromObject(info));
					return inHospitalChargeOutInfo;
				}
				// The cash record shares the master TranID so the two rows can be matched.
				cash = getCashTransMasterInfo(inHospitalChargeInInfo,info.TranID);
				boolean n = YYJSDao.YYJS_CashTranMasterRecord_Insert(cash);
				if (!n) {
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1","本地插入现金交易主记录表失败");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"插入cash_tranmasterrecord表失败,json格式："+JSONParser.fromObject(cash));
					return inHospitalChargeOutInfo;
				}
			}else {//银行卡
				info = getTransMasterInfo(inHospitalChargeInInfo,authInfo);
				boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());
				if (!b) {
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1","本地插入交易主记录表失败");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"插入yyjs_tranmasterrecord表失败,json格式："+JSONParser.fromObject(info));
					return inHospitalChargeOutInfo;
				}
				transBankCardDetatilInfo = getTransBankCardDetatilInfo(inHospitalChargeInInfo,info.TranID);
				boolean n = YYJSDao.YYJS_TranTrackBankCardDetail_Insert(transBankCardDetatilInfo);
				if (!n) {
					inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1","本地插入银行卡交易详细记录表失败");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"插入yyjs_trantrackbankcarddetail表失败,json格式："+JSONParser.fromObject(transBankCardDetatilInfo));
					return inHospitalChargeOutInfo;
				}
			}
			// HIS is called only after the local inserts succeed. Its rc must equal HISRETURNFLAG;
			// any other rc returns "-1" with the HIS error text.
			inHospitalChargeOutInfo = internal.inHospitalCharge(authInfo,inHospitalChargeInInfo);
			if (!inHospitalChargeOutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				String errormsg = inHospitalChargeOutInfo.getErrormsg();
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"住院充值失败,入参JSON===>"+JSONParser.fromObject(inHospitalChargeInInfo)+",原因："+errormsg);
				return new InHospitalChargeOutInfo("-1", errormsg);
			}
			// 将数据更新到YYJS_MASTERRECORD表
			info.TranProcess=info.TranProcess+"-->his充值成功";
			// On HIS success the step trail is extended and the master record is marked
			// successful. The cash or bank-card record is then updated to match.
			info.HisState = "1";
			info.TranState = "1";
			info.IsUA = "0";
			if("0".equals(inHospitalChargeInInfo.getTransType())){
				// For cash, the HIS message is stored as the cash record's message and its state
				// is set to "1".
				cash.tranMessage = inHospitalChargeOutInfo.getErrormsg();
				cash.tranState = "1";
				// Each update runs in its own try, so a failure in one neither skips the other nor
				// changes the successful result.
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "his充值成功更新本地交易主表yyjs_tranmasterrecord失败！", e);
				}
				try {
					YYJSDao.YYJS_CashTranMasterRecord_Update(cash);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "his充值成功更新本地现金交易主表cash_tranmasterrecord失败！", e);
				}
			}else {
				// For bank cards, the HIS rc and message are copied into the detail record before
				// it is updated.
				transBankCardDetatilInfo.RetCode = inHospitalChargeOutInfo.getRc();
				transBankCardDetatilInfo.RetMsg = inHospitalChargeOutInfo.getErrormsg();
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "his充值成功更新本地交易主表yyjs_tranmasterrecord失败！", e);
				}
				try {
					YYJSDao.YYJS_TranTrackBankCardDetail_Update(transBankCardDetatilInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "his充值成功更新本地银行交易详细表yyjs_trantrackbankcarddetail失败！", e);
				}
			}
		} catch (Exception e) {
			// An exception anywhere in the try, including a non-numeric amount in the record
			// builders, ends with rc "-1" and a retry message.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行InHospitalPayBridgeImpl.inHospitalCharge()方式失败",e);
			inHospitalChargeOutInfo = new InHospitalChargeOutInfo("-1", "住院充值失败，请稍后再试！");
		}
		return inHospitalChargeOutInfo;
	}

	/**
	 * Builds the master record for a charge in a pending state: TranState and HisState "-1",
	 * BankState "1", raised only after HIS succeeds. The type check sees the already mapped
	 * transaction type. Cash uses the PayMode mapping of "1" and an empty Ext1; bank card uses the
	 * mapping of "3" and stores the reference number in Ext1. The amount must parse as a double or
	 * this throws. Missing IP, host name and trade time become empty strings.
	 */
	private TransMasterInfo getTransMasterInfo(InHospitalChargeInInfo inHospitalChargeinInfo,AuthInfo auth) throws Exception {
		TransMasterInfo info = new TransMasterInfo();
		info.TranID = YYJSDao.getInstance().GetRecodeId(auth);
		info.PatientID = inHospitalChargeinInfo.getPatientId();
		if("0".equals(inHospitalChargeinInfo.getTransType())){
			info.PayMode=PublicDao.getVauleMappingNew("PayMode", "1", false);
			info.TranProcess = "开始住院现金充值";
			info.Ext1 = "";
		}else{
			info.PayMode=PublicDao.getVauleMappingNew("PayMode", "3", false);
			info.TranProcess = "开始住院银行卡充值";
			info.Ext1 = inHospitalChargeinInfo.getReferNum();
		}
		info.PayType=PublicDao.getVauleMappingNew("PAY_TYPE", "-9", false);
		info.Amount = Double.parseDouble(inHospitalChargeinInfo.getAmount());
		info.PayBatchNO = "";// 批次号码
		info.TranState = "-1";
		info.HisState = "-1";
		info.BankState = "1";
		info.HostIP = inHospitalChargeinInfo.getJiqiIp() == null?"":inHospitalChargeinInfo.getJiqiIp();
		info.HostName = inHospitalChargeinInfo.getJiqiName() == null?"":inHospitalChargeinInfo.getJiqiName();
		info.TranTime = inHospitalChargeinInfo.getTradeTime() == null?"":inHospitalChargeinInfo.getTradeTime();
		return info;
	}
	//封装现金交易主表实体类
	private CashTransMasterInfo getCashTransMasterInfo(InHospitalChargeInInfo inHospitalChargeinInfo,String tansid) {
		// The cash record starts with state "-1" and an empty message; both are overwritten only
		// after HIS succeeds. The amount is parsed again here, so it throws on the same input as
		// the master record.
		CashTransMasterInfo info = new CashTransMasterInfo();
		info.tranId = tansid;//--》TranID从其他地方
		info.batchNo = "";// 批次号码
		info.medicalCardNo=inHospitalChargeinInfo.getMeicalCardNum();
		info.patientId = inHospitalChargeinInfo.getPatientId();
		info.patientName="";
		info.payType="住院现金充值";
		info.payAmount=Double.parseDouble(inHospitalChargeinInfo.getAmount());
		info.HosId="";
		info.tranState = "-1";
		info.tranMessage="";
		return info;
	}
	//封装银行卡交易主表实体类
	private TransBankCardDetatilInfo getTransBankCardDetatilInfo(InHospitalChargeInInfo inHospitalChargeinInfo,String tansid) {
		// The bank card detail gets a random UUID as its own key and is linked by TranID. Only the
		// amount, card number, trade time, terminal, reference, trace and merchant numbers come
		// from the request; the rest start empty. RetCode and RetMsg are filled after HIS
		// succeeds.
		TransBankCardDetatilInfo info = new TransBankCardDetatilInfo();
		info.RecodeID=UUID.randomUUID().toString();
		info.TranID=tansid;//--》TranID从其他地方
		info.TranCode="";
		info.PlaceFlag="";
		info.CashierNum="";
		info.CashPcNum="";
		info.ClearFlag="";
		info.BankFlag="";
		info.Amount=Double.parseDouble(inHospitalChargeinInfo.getAmount());
		info.TranCardNum = inHospitalChargeinInfo.getBankNo() ;
		info.TrDateTime=inHospitalChargeinInfo.getTradeTime();
		info.TermId=inHospitalChargeinInfo.getTermId();
		info.ReferNum=inHospitalChargeinInfo.getReferNum();
		info.TraceNum=inHospitalChargeinInfo.getBankFlowNo();
		info.BatchNum="";
		info.MerchantNum=inHospitalChargeinInfo.getBankAmerchantNo();
		info.MerchantName="";
		info.AuthCode="";
		info.ExpiryDate="";
		info.LgldocNo="";
		info.CardType="";
		info.BankName="";
		info.ZoneNo="";
		info.CardTypeName="";
		info.RetCode="";
		info.RetMsg="";
		info.CreateTime="";
		info.Ext1="";
		info.Ext2="";
		info.Ext3="";
		info.Ext4="";
		info.Ext5="";
		return info;
	}
}
