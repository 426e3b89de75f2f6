package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.inface.his.v1.impl.comp.BloodTubeImplV1;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsOutInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV1InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisV1InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisV2InnerInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.UUID;
import pnbclient.util.JSONParser;
import pnblog.PnbLogging;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsByRegisterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsByRegisterOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.internal.call.info.payment.v1.HisBillDetailInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsDetilInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingOutInfo;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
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
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import pnbclient.exception.PNBClientException;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillTranMsgInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.common.info.PaymentPrintInfoNew;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.common.info.PaymentPrintInfoNew2;
import com.pelnebex.common.info.PaymentPrintInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import java.util.HashMap;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pay.YbMsgParse;
import com.pelnebex.internal.call.info.payment.BusOrderInMaster;
import com.pelnebex.common.utils.DateUtils;
import java.util.Date;
import com.pelnebex.common.info.PayConsumeInInfo;
import com.pelnebex.common.info.ResponseData;
import com.pelnebex.common.info.ReturnResult;
import com.pelnebex.common.info.SamsLimitQueryInfo;
import com.pelnebex.common.utils.SamsUtils;
import java.util.Map;

/**
 * 方法内得到his层接口
 * 
 * Payment bridge that calls the HIS layer for outpatient payment operations,
 * persists results and maps errors to return messages.
 * 
 * Bridges an outpatient payment that the bank or channel has already captured. It records the
 * transaction, writes every bill into the HIS, then asks the HIS to confirm. Before it returns,
 * the outcome is written back onto the transaction master record.
 * 
 * Bridge for outpatient payment confirmation. It checks the bills and amounts, records the
 * transaction, sends the bills to the HIS, and then confirms the charge there.
 * 
 * Outpatient payment bridge. Holds helpers that assemble payment transaction records,
 * pay-bill totals and print requests for the different outpatient payment flows.
 * 
 * 就医内缴费bridge层实现
 * 
 * Payment bridge implementation. Holds the outpatient settlement preparation call and the
 * bill-print assembly helpers, which build print-ready bill and detail records and fall back
 * to the HIS when local detail data is missing.
 * 
 * Outpatient payment confirmation. It validates bills and amounts, writes order, bill, transaction
 * and payment records, submits bills to HIS, then commits the payment, storing receipts and
 * channel orders on success.
 * 
 * 缴费桥接版本V1接口实现类
 */
public class PaymentBridgeImplV1 implements IPaymentBridge{
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");

	private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");

	/**
	 * A single static instance is shared by every call to this class. It sends the tube surcharge
	 * to the HIS.
	 * One shared instance serves all calls, so it is used from every request thread at the same
	 * time.
	 */
	private static BloodTubeImplV1 bloodTue = new BloodTubeImplV1();

	/**
	 * Read once when the class loads. Any value other than "true" (ignoring case), including null,
	 * leaves this false. A failed read is only logged, and the flag keeps its default of false.
	 * When true, each bill is sent to the HIS with its own reference number, built from the bank
	 * reference plus a per-bill suffix. When false, every bill shares the bank reference
	 * unchanged.
	 */
	private static boolean payid_split = false;  //交易参考号是否按单据拆分

		static {
			try {
				String payid_split_str = VerifyHelp.getBusConfig("payid_split");
				payid_split = Boolean.parseBoolean(payid_split_str);
			} catch (Exception e) {
				initlog.addError("支付ID拆分发生异常，请在实施管理系统-->外联配置管理>>XML配置管理->代码PowerMOPServiceSystemConfigXML_JAVA里面配置", e);
			}
		}

	/** 
	 * @title 门诊缴费：获取待缴费单据
	 * @param authInfo 认证信息
	 * @param queryBuilder 查询信息
	 * @return 待缴费单据查询结果
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(AuthInfo authInfo,OutpatientPayGetBillsInInfo queryBuilder) {
		// This stays null on every path except success and the catch block, because all other
		// branches return directly.
		OutpatientPayGetBillsOutInfo  outInfo = null;
		try {
			String MethodsName = "OutpatientPayGetBills";
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);//获取his层接口实现
		 	 if(internal == null){
		 		 LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
		 		 return new OutpatientPayGetBillsOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			 }
			//查询患者信息
            PatientInfo patientInfo = PublicDao.getPatientInfoById(authInfo,queryBuilder.getPatientID(),queryBuilder.getCardNo(),queryBuilder.getCardType(),"OBILLING");
            // The patient record is required before the HIS call, because hybrid mode copies name,
            // sex, ID and contact fields from it.
            if(patientInfo == null){
            	LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "患者id+【"+queryBuilder.getPatientID()+"】的患者信息不存在！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC, "患者id+【"+queryBuilder.getPatientID()+"】的患者信息不存在");
	 		}
			HisOutpatientPayGetBillsInInfo hisqueryBuilder = new HisOutpatientPayGetBillsInInfo();
			
			String is_hybrid_pay = VerifyHelp.getBusConfig("is_hybrid_pay");
			// Hybrid mode is on only when is_hybrid_pay is exactly "1"; empty or any other value
			// means normal mode. Lines 106 and 125 repeat this test. All three must stay in step,
			// so the inner info sent, the config name chosen and the result array read all belong
			// to the same mode.
			if (StringUtil.isEmpty(is_hybrid_pay) || !"1".equals(is_hybrid_pay)){ //普通模式
				OutpatientPayGetBillsHisV1InnerInfo v1innerinfo = new OutpatientPayGetBillsHisV1InnerInfo(queryBuilder.getPatientID(),
						queryBuilder.getQueryType(),queryBuilder.getOrderNo(),queryBuilder.getDoctorCode(),queryBuilder.getDepartCode(),
						queryBuilder.getTimeInterval(),queryBuilder.getRegnumType(),queryBuilder.getRegisterdate(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3());
				hisqueryBuilder.setV1innerinfo(v1innerinfo);
			}
			else { //混合支付模式
				OutpatientPayGetBillsHisV2InnerInfo v2innerinfo = new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientID(),
						queryBuilder.getCardNo(),
						queryBuilder.getCardType(),
						0.0, patientInfo.getPatientName(),
						patientInfo.getPatientSex(),
						"",patientInfo.getBirthday(),
						patientInfo.getAddress(),
						patientInfo.getIdType(),
						patientInfo.getIdCardNO(),
						patientInfo.getChargeType(),
						patientInfo.getPhone(),
						queryBuilder.getExt1(),
						queryBuilder.getExt2(),
						queryBuilder.getExt3(),
						queryBuilder.getExt4(),
						queryBuilder.getExt5(),
						"",
						queryBuilder.getQueryType(),queryBuilder.getOrderNo(),queryBuilder.getDoctorCode(),queryBuilder.getDepartCode(),
						queryBuilder.getTimeInterval(),queryBuilder.getRegnumType(),queryBuilder.getRegisterdate());
				hisqueryBuilder.setV2innerinfo(v2innerinfo);
			}
			
			// A missing or non-numeric setting throws NumberFormatException here. The outer catch
			// turns that into a "-1" result.
			int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName));
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName,MethodsName);
			// The later assignments overwrite this one, so the order decides the winner. Hybrid
			// mode replaces the default, useType 2 replaces both, and useType 3 replaces
			// everything. When is_used_extmethod is "1", each step picks the SP variant of its
			// config name.
			InterHisPubConInfo coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod)?"PayGetBillsSPXML":"PayGetBillsCompXML") ,authInfo.getPlatformId(),useType,MethodsName);
			if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)){
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod)?"OrderPayBillsGetHisBillsSPXML":"OrderPayBillsGetHisBillsCompXmlXML") ,authInfo.getPlatformId(),useType,MethodsName);
			}
			// This comes after the hybrid check, so with useType 2 the hybrid config name is never
			// used, even in hybrid mode.
			if(useType==2){
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod)?"PayGetBillsSPXML_JAVA":"PayGetBillsCompXML_JAVA"),authInfo.getPlatformId(),useType,MethodsName);
			}
			
			//HIS层demo实现的配置
			if(useType == 3){
				coninfo = new InterHisPubConInfo(("1".equals(is_used_extmethod)?"OrderPayBillsGetHisBillsSPDemoXML":"OrderPayBillsGetHisBillsCompXmlDemoXML") ,authInfo.getPlatformId(),useType,MethodsName);
			}
			HisOutpatientPayGetBillsOutInfo hisoutInfo = internal.OutpatientPayGetBills(hisqueryBuilder,coninfo); 
			if(hisoutInfo == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取代缴费单据调用his层接口返回对象为空,请核查dataaccess日志!");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTERRORRC, "获取代缴费单据调用医院接口返回对象为空!");
			}
			else{
				// Only the exact NEWEXTRC code counts as success. A null, empty or other code goes
				// to the error branch, which builds its message from the HIS error text.
				if(!StringUtil.isEmpty(hisoutInfo.getRc()) &&  ConstantUtil.NEWEXTRC.equals(hisoutInfo.getRc())){
					BillInfo[] billinfolist = null;
				 if (StringUtil.isEmpty(is_hybrid_pay) || !"1".equals(is_hybrid_pay)){ //普通模式
					 
					OutpatientPayGetBillsHisOutV1InnerInfo[] billInfos = hisoutInfo.getOutv1innerinfo();
					// An empty bill list from a successful HIS call is reported as failure ("-1"),
					// not as an empty success.
					if(billInfos == null || billInfos.length ==0){
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取代缴费单据调用his层接口返回对象中门诊单据信息（getBillInfo）为空，请核查日志!");
						return new OutpatientPayGetBillsOutInfo("-1", "获取代缴费单据调用医院接口返回对象中门诊单据信息为空!");
					}
					// The output array has exactly one BillInfo per HIS record, in the same order.
					billinfolist = new BillInfo[billInfos.length];
					for(int i = 0; i<billInfos.length ; i++){
						 billinfolist[i] = new BillInfo(
						 billInfos[i].getFlowNo(),   //     單據唯一標識 
						 billInfos[i].getDoDepartCode(),   //    開單科室編碼 
						 billInfos[i].getDoDepartName(),    //   開單科室
						 billInfos[i].getBillType(),  //         單據類型
						 billInfos[i].getBillName(),           ///  單據名稱
						 billInfos[i].getBillDes(),            ///  單據說明
						 billInfos[i].getBillTime(),          ///   開單時間 
						 billInfos[i].getBillMoney(),        //     單據總金額
						 billInfos[i].isCanDelayPay(),       //     能否延遲繳費
						 billInfos[i].getSetDepartCode(),     //    執行科室編碼
						 billInfos[i].getSetDepartName(),     //    執行科室名稱
						 billInfos[i].getDept_location(),    //     科室地點
						 billInfos[i].getIsOnly(),         //       單據是否獨立
						 billInfos[i].isCheckBill(),       //       是否校驗發票
						 billInfos[i].getArcptNo(),
						 null,
						 "",
						 billInfos[i].getExt1(),          //      擴展字段1
						 billInfos[i].getExt2(),         //       擴展字段2
						 billInfos[i].getExt3(),         //       擴展字段3
						 "",
						 "",
						 "",
						 "",
						 billInfos[i].getSerialNo(),
						 billInfos[i].getSerialNo(),
						 "",
						 "",
						 "",
						 billInfos[i].getExt4(),     //    拓展字段4
						 billInfos[i].getExt5(),		 //拓展字段5
						 billInfos[i].getExt6(),		//拓展字段6
						 "","","","",
						 billInfos[i].getDoctorCode(), //医生编码
						 billInfos[i].getSerialFlowNo(),// 流水号
						 billInfos[i].getJZLB(),
						 billInfos[i].getBZDM() //病种代码
						 );	
					}
				 }
				 else { //混合支付模式
					 
					 OutpatientPayGetBillsHisOutV2InnerInfo[] billInfos = hisoutInfo.getOutv2innerinfo();
					 if(billInfos == null || billInfos.length ==0){
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取代缴费单据调用his层接口返回对象中门诊单据信息（getBillInfo）为空，请核查日志!");
							return new OutpatientPayGetBillsOutInfo("-1", "获取代缴费单据调用医院接口返回对象中门诊单据信息为空!");
					 }
					 billinfolist = new BillInfo[billInfos.length];
					 for(int i = 0; i<billInfos.length ; i++){
						 billinfolist[i] = new BillInfo(
								 billInfos[i].getFlowNo(),   //     單據唯一標識 
								 billInfos[i].getDoDepartCode(),   //    開單科室編碼 
								 billInfos[i].getDoDepartName(),    //   開單科室
								 billInfos[i].getBillType(),  //         單據類型
								 billInfos[i].getBillName(),           ///  單據名稱
								 billInfos[i].getBillDes(),            ///  單據說明
								 billInfos[i].getBillTime(),          ///   開單時間 
								 billInfos[i].getBillMoney(),        //     單據總金額
								 billInfos[i].isCanDelayPay(),       //     能否延遲繳費
								 billInfos[i].getSetDepartCode(),     //    執行科室編碼
								 billInfos[i].getSetDepartName(),     //    執行科室名稱
								 billInfos[i].getDept_location(),    //     科室地點
								 billInfos[i].getIsOnly(),         //       單據是否獨立
								 billInfos[i].isCheckBill(),       //       是否校驗發票
								 billInfos[i].getArcptNo(),
								 null,
								 "",
								 billInfos[i].getExt1(),          //      擴展字段1
								 billInfos[i].getExt2(),         //       擴展字段2
								 billInfos[i].getExt3(),         //       擴展字段3
								 "",
								 "",
								 billInfos[i].getDesCountAmount(),     // 优惠金额
								 billInfos[i].getVisit_Date(),
								 billInfos[i].getVisit_NO(),
								 billInfos[i].getSerial_NO(),
								 billInfos[i].getAppoint_NO(),
								 billInfos[i].getSetDoctorName(),
								 billInfos[i].getBusState(),
								 billInfos[i].getExt4(),     //    拓展字段4
								 billInfos[i].getExt5(),		 //拓展字段5
								 billInfos[i].getExt6(),		//拓展字段6
								 billInfos[i].getSinceMoney(),
								 billInfos[i].getFairMoney(),
								 billInfos[i].getDiagnosisCode(), //诊断编号
								 billInfos[i].getDiagnosisName(), //诊断名称
								 billInfos[i].getDoctorCode(), //医生编码
								 billInfos[i].getSerialFlowNo(),// 流水号
								 billInfos[i].getJZLB(),
								 billInfos[i].getBZDM() //病种代码
							);	
						}
				 }
				// The success result is built before the bills are stored. If any insert fails, it
				// is discarded and a failure is returned.
				outInfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTRC, "获取代缴费单据成功！", billinfolist);
					String billid_unique = VerifyHelp.getBusConfig("billid_unique");
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中："+("true".equals(billid_unique)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
					boolean b = false;
					//按配置以单据流水号或随机GUID作为单据标识，写入过渡表
					for(int i = 0;i<billinfolist.length;i++){
						BillInfo billinfo = billinfolist[i];
						String guid = null;
						// The setting must be exactly "true". The bill flow number then becomes
						// the key, and the old row is deleted first so that querying again
						// replaces it rather than adding a second one. If two bills share a flow
						// number, the later one overwrites the earlier.
						if("true".equals(billid_unique)){
							guid = billinfo.getFlowNo();
							// The key is set on the bill before serialization, so the stored JSON
							// and the returned bill carry the same BillGuid.
							billinfo.setBillGuid(guid);
							PublicDao.deleteObject2Json(guid);
							b = PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
						}
						else{
							// Without billid_unique, every query stores fresh rows under new
							// random keys. Earlier rows for the same bill are left in place.
							guid = UUID.randomUUID().toString();
							billinfo.setBillGuid(guid);
							b = PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
						}
						// Storage stops at the first failed insert. Rows already written for
						// earlier bills in this list stay stored.
						if(!b){
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取缴费单据失败");
							return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败！");
						}
					}
					// Only "1" is logged as split payment; any other value, including null, is
					// logged as merged. The raw config value is passed to the caller unchanged.
					String paycosttype = VerifyHelp.getBusConfig("paycosttype");
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "当前设置获取代缴列表支付模式支持："+("1".equals(paycosttype)?"分单支付":"合并支付")+"。如需更改请到外联平台XML配置中修改系统配置的paycosttype节点");
					outInfo.setPaycosttype(paycosttype);
					return outInfo;
				}
				else{
					PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutInfo.getErrormsg(),"获取代缴费单据调用his层接口返回对象为空,请核查日志!");
					LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
					return new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
				}	
			}
		} catch (Exception e) {
			// Any exception, including a failed config parse or DAO error, ends in a "-1" result
			// rather than propagating.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取待缴费单据异常", e);
			outInfo = new OutpatientPayGetBillsOutInfo("-1", "获取待缴费单据异常");
		}
        return outInfo;
	}

	/**
	 * 门诊缴费-获取待缴费单据与采血条码
	 * 
	 */
	@Override
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {
		OutpatientPayGetBillsAndBloodTubeOutInfo outinfo = null;
		try {
			//根据单据Guid从数据库中取出已存储的单据信息
			BillInfo[] checkBillInfos = queryBuilder.getBillInfo();
			int s= checkBillInfos.length;
			BillInfo[] checkBillInfos_new = new BillInfo[s];
			for (int i = 0; i < s; i++) {
				// Each stored bill is reloaded by its BillGuid, so the request only needs to carry
				// GUIDs. A GUID with no stored record leaves whatever getJson2Object returns for
				// it in the array passed on.
				checkBillInfos_new[i]=(BillInfo) PublicDao.getJson2Object(authInfo, checkBillInfos[i].getBillGuid(), BillInfo.class);
			}
			queryBuilder.setBillInfo(checkBillInfos_new);
			// The request now holds the stored bills instead of the caller's, so the downstream
			// call sees the amounts and flow numbers saved when the bills were listed.
			outinfo=bloodTue.payBillsGetBloodTube(queryBuilder);
			if (outinfo==null) {
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败，根管费返回为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			// Only rc "1" counts as success here. An empty rc or any other value is reported with
			// EXTERRORRC and the downstream error message.
			if(StringUtil.isEmpty(outinfo.getRc()) ||  "1".equals(outinfo.getRc())==false){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,outinfo.getErrormsg());
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
     			return outinfo;
			}
			BillInfo[] billInfos = outinfo.getBillInfo();
			if(billInfos==null || billInfos.length==0){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败,根管费返回的单据信息为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			//将返回的单据存储到数据库中，并为每张单据设置Guid
		String billid_unique=VerifyHelp.getBusConfig("billid_unique");//获取是否采用流水号作为bill_Guid("true"-采用)
		boolean b=false;
		for(int i = 0; i < billInfos.length; i++){
			BillInfo billinfo = billInfos[i];
			String guid=null;
			// When billid_unique is "true", the HIS flow number becomes the GUID. The old record
			// under that key is deleted first so a repeated listing replaces it rather than adding
			// a second copy.
			if("true".equals(billid_unique)){
				guid=billinfo.getFlowNo();
				billinfo.setBillGuid(guid);
				//删除已存在的同guid记录
				PublicDao.deleteObject2Json(guid);
				b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
			}else{
				guid = UUID.randomUUID().toString();
				billinfo.setBillGuid(guid);
				b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
			}
			// A failed insert stops the loop at once. Bills stored before it stay in the table,
			// and the caller gets an error instead of a partial list.
			if(!b){
				//返回错误
				outinfo=new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
		 }	
		}
		catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取待缴费单据异常", e);
			outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1",
					"获取待缴费单据异常");
		}
		return outinfo;
	}

	/**
	 * 门诊缴费-获取待缴费单据与采血条码 MedCard
	 *
	 */
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(
			AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder) {
		OutpatientPayGetBillsAndBloodTubeOutInfo outinfo = null;
		try {
			//根据单据Guid从数据库中取出已存储的单据信息
			BillInfo[] checkBillInfos = queryBuilder.getBillInfo();
			int s= checkBillInfos.length;
			BillInfo[] checkBillInfos_new = new BillInfo[s];
			for (int i = 0; i < s; i++) {
				checkBillInfos_new[i]=(BillInfo) PublicDao.getJson2Object(authInfo, checkBillInfos[i].getBillGuid(), BillInfo.class);
			}
			queryBuilder.setBillInfo(checkBillInfos_new);
			outinfo=bloodTue.payBillsGetBloodTube(queryBuilder);
			if (outinfo==null) {
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败，根管费返回为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			if(StringUtil.isEmpty(outinfo.getRc()) ||  "1".equals(outinfo.getRc())==false){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,outinfo.getErrormsg());
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			BillInfo[] billInfos = outinfo.getBillInfo();
			if(billInfos==null || billInfos.length==0){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败,根管费返回的单据信息为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			//将返回的单据存储到数据库中，并为每张单据设置Guid
			String billid_unique=VerifyHelp.getBusConfig("billid_unique");//获取是否采用流水号作为bill_Guid("true"-采用)
			boolean b=false;
			for(int i = 0; i < billInfos.length; i++){
				BillInfo billinfo = billInfos[i];
				String guid=null;
				if("true".equals(billid_unique)){
					guid=billinfo.getFlowNo();
					billinfo.setBillGuid(guid);
					//删除已存在的同guid记录
					PublicDao.deleteObject2Json(guid);
					b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
				}else{
					guid = UUID.randomUUID().toString();
					billinfo.setBillGuid(guid);
					b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
				}
				if(!b){
					//返回错误
					outinfo=new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败");
					LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
					return outinfo;
				}
			}
		}
		catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取待缴费单据异常", e);
			outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1",
					"获取待缴费单据异常");
		}
		return outinfo;
	}

	/**
	 * 根据挂号信息获取待缴费单据列表
	 *
	 * */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
			AuthInfo authInfo, RegisterListRetInfo queryBuilder) {
		OutpatientPayGetBillsOutInfo outInfo = null;
		try {
			String MethodsName = "OutpatientPayGetBillsByRegisterInfo";
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);
			if (internal==null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new OutpatientPayGetBillsOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}
			HisOutpatientPayGetBillsByRegisterInfo hisqueryBuilder = new HisOutpatientPayGetBillsByRegisterInfo(queryBuilder.getOrderNo(), queryBuilder.getPatientID(), queryBuilder.getPatientName(), queryBuilder.getDoctorCode(), queryBuilder.getDoctorName(), queryBuilder.getDoctorTitle(), queryBuilder.getDeptCode(), queryBuilder.getDeptName(), queryBuilder.getSectionType(), queryBuilder.getTimeInterval(), queryBuilder.getRegNumType(), queryBuilder.getRegisterFee(), queryBuilder.getClinicFee(), queryBuilder.getFreeFee(), queryBuilder.getRegisterdate(), queryBuilder.getLockTime(), queryBuilder.getMdifyTime(), queryBuilder.getRegisterID(), queryBuilder.getLockOper(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			// useType comes from the interface method config and must parse as an integer, or the
			// catch block returns rc "-1". Values 2 and 3 select other XML configs, and any other
			// value keeps the default names.
			int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName));
			String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName,MethodsName);//获取通用配置接口上层方法是否启用扩展调用架构方式配置
			// Setting is_used_extmethod to "1" selects the SP-style config names, and any other
			// value selects the Comp ones. Each useType has its own pair of names.
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillsByRegisterInfoSPXML":"PayGetBillsByRegisterInfoCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
			if (useType==2) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillsByRegisterInfoSPXML_JAVA":"PayBillsByRegisterInfoCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
				}
			if (useType==3) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillsByRegisterInfoSPDemoXML":"PayGetBillsByRegisterInfoCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
				}
			HisOutpatientPayGetBillsByRegisterOutInfo hisoutInfo = internal.OutpatientPayGetBillsByRegisterInfo(hisqueryBuilder, coninfo);
			if(hisoutInfo==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据挂号信息获取代缴费单据调用his层接口返回对象为空,请核查日志!");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTERRORRC, "根据挂号信息获取代缴费单据调用医院接口返回对象为空!");
			}
			// Here success is ConstantUtil.NEWEXTRC, not "1", and errors use NEWEXTERRORRC. This
			// is the reverse of the payment methods above.
			if(!StringUtil.isEmpty(hisoutInfo.getRc()) && ConstantUtil.NEWEXTRC.equals(hisoutInfo.getRc())){
				OutpatientPayGetBillsHisOutV1InnerInfo[] billInfos = hisoutInfo.getOutv1innerinfo();
				if(billInfos==null || billInfos.length==0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据挂号信息获取待缴费单据HIS返回对象中单据信息为空!");
					return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取待缴费单据医院返回对象中单据信息为空!");
				}else{
					//将相关信息存储在数据库中，同时返回外层的自定义基本信息
					 BillInfo[] billinfolist = new BillInfo[billInfos.length];
					 for (int i = 0; i < billInfos.length; i++) {
						 // BillInfo is built by position. SerialNo fills two consecutive slots,
						 // and the unused slots get null or "". Reordering the arguments shifts
						 // fields silently.
						 billinfolist[i] = new BillInfo(billInfos[i].getFlowNo(), billInfos[i].getDoDepartCode(), billInfos[i].getDoDepartName(), billInfos[i].getBillType(), billInfos[i].getBillName(), billInfos[i].getBillDes(), billInfos[i].getBillTime(), billInfos[i].getBillMoney(), billInfos[i].isCanDelayPay(), billInfos[i].getSetDepartCode(), billInfos[i].getSetDepartName(),billInfos[i].getDept_location(), billInfos[i].getIsOnly(), billInfos[i].isCheckBill(), billInfos[i].getArcptNo(), null, "", billInfos[i].getExt1(), billInfos[i].getExt2(), billInfos[i].getExt3(), "", "", "", "", billInfos[i].getSerialNo(), billInfos[i].getSerialNo(), "", "", "", billInfos[i].getExt4(), billInfos[i].getExt5(), billInfos[i].getExt6(), "", "", "", "");
					 }
					 // outInfo wraps the same array objects that the loop below gives GUIDs to, so
					 // the returned bills carry the GUIDs that were stored.
					 outInfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTRC,"获取代缴费单据成功！",billinfolist);
					 boolean b=false;
					 //此处逻辑为插入到表中的操作
					 String billid_unique=VerifyHelp.getBusConfig("billid_unique");//获取是否采用流水号作为bill_Guid("true"-采用)
					 LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中："+("true".equals(billid_unique)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
					 for(int i = 0; i < billinfolist.length; i++){
						 BillInfo billinfo = billinfolist[i];
						 String guid=null;
						 // This is the same GUID rule as in the payment methods. With
						 // billid_unique "true", a repeated listing overwrites the earlier record
						 // for the same flow number.
						 if("true".equals(billid_unique)){
							 guid=billinfo.getFlowNo();
							 billinfo.setBillGuid(guid);
							 PublicDao.deleteObject2Json(guid);
							 b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
						 }else{
							 guid = UUID.randomUUID().toString();
							 billinfo.setBillGuid(guid);
							 b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
						 }
						 if(!b){
							 //返回错误
							 LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败");
							 // Returning here drops outInfo even though some bills may already be
							 // stored.
							 return new OutpatientPayGetBillsOutInfo("-1","根据挂号信息获取带缴费单据失败");
						 }
					 }
					 // paycosttype is passed to the caller as read. "1" means separate payment per
					 // bill, and any other value, including unset, means combined payment.
					 String paycosttype=VerifyHelp.getBusConfig("paycosttype"); //支付模式：1-分单支付，其他-合并支付
					 LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "当前设置获取代缴列表支付模式支持："+("1".equals(paycosttype)?"分单支付":"合并支付")+"。如需更改请到外联平台XML配置中修改系统配置的paycosttype节点");
					 outInfo.setPaycosttype(paycosttype);
					 return outInfo;
				}
			}else{
				// A non-success rc uses the HIS error message if there is one, with the fixed text
				// as the fallback.
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutInfo.getErrormsg(), "根据挂号信息获取代缴费单据调用his层接口返回对象为空,请核查日志!");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败", e);
			outInfo = new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取带缴费单据失败");
		}
		return outInfo;
	}

	@Override
	public  ReturnMsgInfo   OutpatientPayPayBillsChecking(AuthInfo  authInfo,PayBillsCheckInInfo  queryBuilder){
		ReturnMsgInfo returnmsginfo=null;
		try {
			String  MethodsName="OutpatientPayPayBillsChecking";
			IPaymentInternal internal=(IPaymentInternal)InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);
			// No HIS implementation configured for this method: fail at once with "-1" before any
			// lookup or HIS call.
			if(internal==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");		
				return  new ReturnMsgInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！"); 
			}
			
			//--1.获取病人信息
				String PatientId=null;
				String  CardNO=null;
				int  CardType=0;
				PatientInfo info=queryBuilder.getInfo();
				// With no nested patient object only the top-level patient ID is used, and card
				// number and type stay null and 0 for the lookup.
				if(info==null){
					PatientId=queryBuilder.getPatientID();
				}else{
					PatientId=info.getPatientID();
					CardNO=info.getCardNO();
					CardType=info.getCardType();
				}
				PatientInfo patientInfo=PublicDao.getPatientInfoById(authInfo,PatientId,CardNO,CardType,MethodsName);
				// The looked-up record overwrites the request's patient info, even when the lookup
				// returns null.
				queryBuilder.setInfo(patientInfo);
			//--2 获取单据信息 begin
				BillInfo[] billInfo=queryBuilder.getBillInfo(); 
					// Each bill is replaced in place by the stored copy keyed by its BillGuid, so
					// the request's own bill fields are discarded; one missing stored bill fails
					// the whole check. A null bill array throws and ends in the generic "-1"
					// reply.
					for (int i = 0; i < billInfo.length; i++) {
						BillInfo  ininfo=billInfo[i];
						Object  obj=(Object) PublicDao.getJson2Object(authInfo,ininfo.getBillGuid(),BillInfo.class);
						if(obj==null){
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "检测单据是否缴费失败!");
							return new ReturnMsgInfo ("-1","检测单据是否缴费失败!"		);  
						}
						BillInfo  billInfoNew=(BillInfo)obj;
						billInfo[i]=billInfoNew;
					}
				//-- 获取单据信息End
				HisOutpatientPayPayBillsCheckingInInfo   hisqueryBuilder=new HisOutpatientPayPayBillsCheckingInInfo(
						queryBuilder.getTranID(),
						queryBuilder.getPatientID(),
						queryBuilder.getPayBatchNO(),
						queryBuilder.getPayMode(),
						queryBuilder.getExt1(),
						queryBuilder.getExt2(),
						queryBuilder.getExt3(),
						queryBuilder.getExt4(),
						queryBuilder.getExt5(),
						queryBuilder.getExt6(),
						queryBuilder.getPowerPayChannel()
						);
				  // An empty method setting defaults useType to 1; a non-numeric value makes
				  // parseInt throw, which the catch turns into a "-1" reply.
				  int  useType=Integer.parseInt(
						StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName, MethodsName))?"1":InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName, MethodsName)); 
				  String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, MethodsName);
				// Template name depends on two settings: is_used_extmethod "1" selects the SP
				// variant, otherwise the Comp variant; useType 2 and 3 then override with the JAVA
				// and Demo names.
				InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsCheckingSPXML":"PayBillsCheckingCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
				if(useType==2){
					coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsCheckingSPXML_JAVA":"PayBillsCheckingCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
				}
				if(useType==3){
					coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsCheckingSPDemoXML":"PayBillsCheckingCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
				}
			HisOutpatientPayPayBillsCheckingOutInfo hisoutInfo=internal.OutpatientPayPayBillsChecking(hisqueryBuilder,coninfo);
			if(hisoutInfo==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "检测单据是否缴费HIS返回对象为空!");
				return new ReturnMsgInfo (ConstantUtil.NEWEXTERRORRC,"检测单据是否缴费调用医院接口返回对象为空!");
			}
			// Only an rc equal to NEWEXTRC counts as the HIS outcome and is passed back with the
			// translated message; any other rc, including empty, falls through to the error reply
			// below.
			if(!StringUtil.isEmpty(hisoutInfo.getRc())&& ConstantUtil.NEWEXTRC.equals(hisoutInfo.getRc())){
				PubErrorMsgInInfo errinfo= VerifyHelp.getErrorMsgInfo(hisoutInfo.getErrormsg(),"检测单据是否缴费调用医院接口返回失败!");
					String sucessmsg=VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(),errinfo);
					returnmsginfo=new ReturnMsgInfo(hisoutInfo.getRc(),sucessmsg);
				return returnmsginfo;
			}
				
			// Reached only when HIS answers with an rc other than NEWEXTRC; the caller always gets
			// NEWEXTERRORRC with the app-facing part of the error.
			PubErrorMsgInInfo	errinfo= VerifyHelp.getErrorMsgInfo(hisoutInfo.getErrormsg(),"检测单据是否缴费调用医院接口返回失败!");
			LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
			return  new ReturnMsgInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());      
		} catch (Exception e) {
			// Any exception, including a failed lookup or bad configuration, is reported as the
			// same generic "-1" failure.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"检测单据是否缴费失败!", e);
			returnmsginfo=new ReturnMsgInfo ("-1","检测单据是否缴费失败!");  	
		}
		return returnmsginfo;
	}

	@Override
	public OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(AuthInfo  authInfo, OutpatientPayGetBillsDetilInInfo queryBuilder) {
		OutpatientPayGetBillsDetilOutInfo  outInfo=null;
		// 获取单据明细
		try{
			String  MethodsName="OutpatientPayGetBillsDetil";
			IPaymentInternal internal=(IPaymentInternal)InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);
			if(internal==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");		
				return  new OutpatientPayGetBillsDetilOutInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！"); 
			}
			////--1.获取单据信息 begin
			
			BillInfo  billInfo= queryBuilder.getBillInfo();
			// A stored copy of the bill, when present, takes priority over the caller's bill;
			// without one the caller's bill must carry a flow number and patient ID.
			Object obj= PublicDao.getJson2Object(authInfo,billInfo.getBillGuid(),BillInfo.class);
			BillInfo  billInfoNew=null;
			if(obj==null){
				billInfoNew=queryBuilder.getBillInfo();
				if(StringUtil.isEmpty(billInfoNew.getFlowNo())){
					return new  OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"入参对象中  单据号码不能为空！"); 
				}
				if(StringUtil.isEmpty(billInfoNew.getPatientId())){
					return new  OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"入参对象中  患者ID不能为空！"); 
				}
			}else{
				billInfoNew=	 (BillInfo) obj;
				// The stored bill gets the patient and hospital of this request, and Ext1 is also
				// set to the patient ID before it is sent to HIS.
				billInfoNew.setPatientId(queryBuilder.getPatientID());
				billInfoNew.setHospitalid(queryBuilder.getHospitalID());
				billInfoNew.setExt1(queryBuilder.getPatientID()); 
			}
			HisOutpatientPayGetBillsDetilInInfo detilininfo=new HisOutpatientPayGetBillsDetilInInfo();
			//--2 组装HIS入参单据信息
			String is_hybrid_pay=VerifyHelp.getBusConfig("is_hybrid_pay");
			// is_hybrid_pay "1" sends the larger V2 bill shape with visit, diagnosis and self-pay
			// fields; any other value sends the V1 shape.
			if(!StringUtil.isEmpty(is_hybrid_pay)&&"1".equals(is_hybrid_pay)){
				OutpatientPayGetBillsHisOutV2InnerInfo  outv2innerinfo=new OutpatientPayGetBillsHisOutV2InnerInfo(
						billInfoNew.getFlowNo() 
						, billInfoNew.getDoDepartCode()   
			  			, billInfoNew.getDoDepartName()  
			  			, billInfoNew.getBillType()     
			  			, billInfoNew.getBillName()  
			  			, billInfoNew.getBillDes()   
			  			, billInfoNew.getBillTime()  
			  			, billInfoNew.getBillMoney()    
			  			, billInfoNew.getDesCountAmount()    
			  			, billInfoNew.isCanDelayPay()  
			  			, billInfoNew.getSetDepartCode()
			  			, billInfoNew.getSetDepartName()
			  			, billInfoNew.getDeptLocation()
			  			, billInfoNew.getIsOnly()
			  			, billInfoNew.isCheckBill()
			  			, billInfoNew.getArcptNo() 
			  			, billInfoNew.getVisit_Date()
			  			, billInfoNew.getVisit_NO()
						, billInfoNew.getSerial_NO()
						, billInfoNew.getAppoint_NO() 
			  			, billInfoNew.getSetDoctorName()  
			  			, billInfoNew.getBusState()
			  			, billInfoNew.getExt1()
			  			, billInfoNew.getExt2()
			  			, billInfoNew.getExt3()
			  			, billInfoNew.getExt4()
			  			, billInfoNew.getExt5()
			  			, billInfoNew.getExt6()
			  			, billInfoNew.getSinceMoney()
			  			, billInfoNew.getFairMoney()
			  			, billInfoNew.getDiagnosisCode()
						, billInfoNew.getDiagnosisName() 
			  			,queryBuilder.getInsuranceType()
						);detilininfo.setOutv2innerinfo(outv2innerinfo);
			}else{
				OutpatientPayGetBillsHisOutV1InnerInfo outv1innerinfo=new OutpatientPayGetBillsHisOutV1InnerInfo(
						  billInfoNew.getFlowNo()  
						  , billInfoNew.getSerial_NO()
						  , billInfoNew.getDoDepartCode()   
						  , billInfoNew.getDoDepartName()  
						  , billInfoNew.getBillType()     
						  , billInfoNew.getBillName()  
						  , billInfoNew.getBillDes()   
						  , billInfoNew.getBillTime()  
						  , billInfoNew.getBillMoney()    
						  , billInfoNew.isCanDelayPay()  
						  , billInfoNew.getSetDepartCode()
						  , billInfoNew.getSetDepartName()
						  , billInfoNew.getDeptLocation()
						  , billInfoNew.getIsOnly()
						  , billInfoNew.isCheckBill()
						  , billInfoNew.getArcptNo() 
						  , billInfoNew.getExt1()
						  , billInfoNew.getExt2()
						  , billInfoNew.getExt3()
						  , billInfoNew.getExt4()
						  , billInfoNew.getExt5()
						  , billInfoNew.getExt6()
						  ,queryBuilder.getInsuranceType()
				);detilininfo.setOutv1innerinfo(outv1innerinfo);
			}
			// Unlike the checking method there is no default here: an empty or missing setting
			// makes parseInt throw and the call ends in the generic "-1" exception reply.
			int  useType=Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName, MethodsName)); 
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, MethodsName);
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillDetailsSPXML":"PayGetBillDetailsCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
			// Hybrid pay picks the order-bill template for useType 1, but useType 2 or 3 below
			// still replace it, so the hybrid choice only survives when useType is 1.
			if(!StringUtil.isEmpty(is_hybrid_pay)&&"1".equals(is_hybrid_pay)){
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"OrderPayBillsGetHisBillDetailSPXML":"OrderPayBillsGetHisBillDetailCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);}
			if(useType==2){
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillDetailsSPXML_JAVA":"PayGetBillDetailsCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
			}
			if(useType==3){
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillDetailsSPDemoXML":"PayGetBillDetailsCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
			}
			HisOutpatientPayGetBillsDetilOutInfo hisoutInfo=internal.OutpatientPayGetBillsDetil(detilininfo,coninfo);
			
			if(hisoutInfo==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取单据明细HIS返回对象为空!");
				return new OutpatientPayGetBillsDetilOutInfo (ConstantUtil.NEWEXTERRORRC,"获取单据明细调用医院接口返回对象为空!");
			}
			// The reverse test from the checking method: an empty rc or any rc other than NEWEXTRC
			// is treated as failure here.
			if(StringUtil.isEmpty(hisoutInfo.getRc())|| !ConstantUtil.NEWEXTRC.equals(hisoutInfo.getRc())){
				PubErrorMsgInInfo errinfo= VerifyHelp.getErrorMsgInfo(hisoutInfo.getErrormsg(),"获取单据明细是否缴费调用his层接口返回对象为空,请核查日志!");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
				return  new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());      
			}
			HisBillDetailInfo[]  hisbilldetailinfos=hisoutInfo.getBillDetailInfos();
			// A success rc with no detail lines is still reported as a failure.
			if(hisbilldetailinfos==null|| hisbilldetailinfos.length==0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取单据明细HIS返回对象中单据信息为空!");
				return new OutpatientPayGetBillsDetilOutInfo ("-1","获取单据明细HIS返回对象中单据信息为空!");
			}
			BillDetailInfo[]   billDetailInfos=new BillDetailInfo[hisbilldetailinfos.length];
			for (int i = 0; i < hisbilldetailinfos.length; i++) {
				billDetailInfos[i]= new  BillDetailInfo(
						hisbilldetailinfos[i].getCostName()
						,hisbilldetailinfos[i].getCostSum()
						,hisbilldetailinfos[i].getUnit()
						,hisbilldetailinfos[i].getAmount()
						,hisbilldetailinfos[i].getExt1()
						,hisbilldetailinfos[i].getExt2()
						,hisbilldetailinfos[i].getExt3()
						,hisbilldetailinfos[i].getFlowNo()
						,hisbilldetailinfos[i].getCostType()
						,hisbilldetailinfos[i].getCostAmount()
						,hisbilldetailinfos[i].getItemNum() 
						,hisbilldetailinfos[i].getPrescriptionNum()    
						,hisbilldetailinfos[i].getAgentType()    
						,hisbilldetailinfos[i].getSpec()    
						,hisbilldetailinfos[i].getSingleCount() 
						,hisbilldetailinfos[i].getFrequency()   
						,hisbilldetailinfos[i].getHisCostCode()      
						,hisbilldetailinfos[i].getYBCostCode()   
						,hisbilldetailinfos[i].getYBCostName()       
						,hisbilldetailinfos[i].getYbInMsg()    
						,hisbilldetailinfos[i].getExt4()
						,hisbilldetailinfos[i].getExt5()
						);}
			outInfo=new OutpatientPayGetBillsDetilOutInfo(hisoutInfo.getRc(),billDetailInfos);
			// With billid_unique "true" the old stored entry for this BillGuid is deleted first,
			// so the insert below replaces it instead of adding another row.
			String billid_unique=VerifyHelp.getBusConfig("billid_unique");
			LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中："+("true".equals(billid_unique)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
			if("true".equals(billid_unique)){
				PublicDao.deleteForObject2Json(billInfo.getBillGuid());  
			} 
			// Details are stored only after a successful HIS call, keyed by the caller's BillGuid,
			// even when the bill itself came from storage; a failed insert turns the whole reply
			// into "-1" although HIS already returned the lines.
			boolean b=PublicDao.insertForObject2Json(billInfo.getBillGuid(), JSONParser.fromObject(billDetailInfos), 1); 
			if(!b){ 
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取单据明细失败!");
				return new OutpatientPayGetBillsDetilOutInfo ("-1","获取单据明细失败!");
			}
			
			return  outInfo;
		}catch(Exception e){
			e.printStackTrace();
			 outInfo=new OutpatientPayGetBillsDetilOutInfo ("-1","获取单据明细异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取单据明细异常", e);
		}
		return  outInfo;
	}

	
	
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
					if("0".equals(mz_pay_amount)){
						paytype="验证金额相等";
					}else if("1".equals(mz_pay_amount)){
						paytype="验证消费金额小于等于单据金额总和 ";
					}else if("2".equals(mz_pay_amount)){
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
						// bill's reference number and amount. Its amount and reference number are
						// set back after the loop.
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
					outinfo.setReferNum(referNum);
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

	/**
	 * Runs one outpatient payment, with an optional tube surcharge. Every failure path returns rc
	 * "-1", or ConstantUtil.EXTERRORRC or ConstantUtil.EXECTION. Once the master record exists,
	 * the finally block writes back its state and the accumulated tranProcess text.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();// 支付类型
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();// 打印内容信息
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		String patientId = queryBuilder.getPatientId();
		String PayBatchNO = "";// 批次号
		TransMasterInfo info = null;
		String tranProcess = null;
		String orderId = "";// 订单Id号
		long platformId = authInfo.getPlatformId();
		String beginmsg = "";
		// Set on any failure after the surcharge step. Together with isBlood it makes the finally
		// block call OutpatientPayGetBillsAndBloodTube.
		boolean isclearBlood = false;// 是否进行解除注销
		boolean isBlood = false;// 是否打了加收费
		try {
			// 检查参数是否正确
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			String hospitalID = queryBuilder.getHospitalID();
			orderId = pubpaymentinfo.getOrderno();
			patientId = queryBuilder.getPatientId();
			beginmsg = new StringBuilder("患者ID【").append(patientId)
					.append("】,订单ID：【").append(orderId).append("】，").toString();

			// 检查设置银行交易信息
			BankInternalImpl bankInfo = new BankInternalImpl();
			BankTransactionOutInfo boutinfo = bankInfo
					.getBankTransactionOutInfo(authInfo,
							queryBuilder.getPubpaymentinfo(),
							authInfo.getSource(), queryBuilder.getHospitalID(),
							ConstantUtil.MZ_TYPE, null,
							queryBuilder.getExt1(), queryBuilder.getExt2(),
							queryBuilder.getExt3(), queryBuilder.getExt4(),
							queryBuilder.getExt5(), queryBuilder.getExt6());
			if (boutinfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
						+ "通过医院ID：【" + queryBuilder.getHospitalID() + "】,渠道ID:【"
						+ authInfo.getSource() + "】,业务类型：【"
						+ ConstantUtil.MZ_TYPE + "】,得到的银行模拟交易为空,请在实施管理系统-->"
						+ "外联配置管理/银行信息管理新增银行模拟信息");
				return new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
			}
			// 获取当前银行渠道
			String PowerPayChannel = "";// 支付渠道
			// 通过配置文件判断他获取的是什么
			String is_hisnew_version = VerifyHelp
					.getBusConfig("is_hisnew_version");// 是否新版本
			// The pay channel is looked up only when is_hisnew_version is "1". Otherwise
			// PowerPayChannel stays "" and is passed on as it is.
			if (!StringUtil.isEmpty(is_hisnew_version)
					&& "1".equals(is_hisnew_version)) {
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						boutinfo.getMerchantNum(), queryBuilder
								.getPubpaymentinfo().getPayCode(),
						queryBuilder.getPubpaymentinfo().getPositionCode(),
						authInfo.getSource(), queryBuilder.getPatientId());
				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,
						authInfo.getPlatformId());
				if (payobj == null || payobj.length == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"门诊缴费确认缴费失败，获取支付渠道为空！");
				}
				// The procedure result is positional. Index 0 is the channel code, index 1 is the
				// return flag and index 2 is the message. An array shorter than 3 throws here, and
				// the outer catch handles it.
				String payrc = String.valueOf(payobj[1]);
				if (!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder(
									"门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg=").append(
									payobj[2]).toString());
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
				}
				PowerPayChannel = String.valueOf(payobj[0]);
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder(
									"门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel=")
									.append(PowerPayChannel).toString());
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
				}
			}
			// 获取批次号
			PayBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			if (StringUtil.isEmpty(PayBatchNO)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
						+ "获取批次号码失败");
				return new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
			}

			// 全部单据支付
			BillInfo[] billInfo = queryBuilder.getBillInfo();// 获取单据信息
			// A null bill array throws here and is handled by the outer catch. An empty array
			// passes validation with a total of 0.00.
			int billLen = billInfo.length;// 缴费单据长度
			BillInfo[] billInfosNew = new BillInfo[billLen];// 定义新缴费单据Info
			BigDecimal totalAmount = new BigDecimal("0.00");// 总标段收费
			for (int i = 0; i < billLen; i++) {
				BillInfo billInfoOne = billInfo[i];
				if (StringUtil.isEmpty(billInfoOne.getBillGuid())) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billguid为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billguid为空");
				}
				// 校验单据总金额
				if (StringUtil.isEmpty(billInfoOne.getBillMoney())) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billmoney为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney为空");
				}
				// BigDecimal keeps the bill sum exact. For example, "10.10" plus "5.20" gives
				// exactly 15.30.
				try {
					totalAmount = totalAmount.add(new BigDecimal(billInfoOne
							.getBillMoney()));// 单据金额
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							beginmsg + "第" + (i + 1) + "单据billmoney不能转换成数字",
							e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney不能转换成数字");
				}
				// 获取单据详细信息
				billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(
						authInfo, billInfoOne.getBillGuid(), BillInfo.class);
				if (billInfosNew[i] == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据未查找单据信息");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据未查找单据信息");
				}
			}
			

			// 判断是否存在根管信息
			if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0) {
				isBlood = true;
				int bloodLen = changeTempTubeInfo.length;
				// Every tube's Amount is added to the total.
				for (int i = 0; i < bloodLen; i++) {
					try {
						// 验证自费
						totalAmount = totalAmount.add(new BigDecimal(
								changeTempTubeInfo[i].getAmount()));
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								beginmsg + "第" + (i + 1) + "根管中的Amount不能转换成数字",
								e);
						return new PayBillsByBankCardImmediatelyOutInfo("-1",
								"第" + (i + 1) + "根管中的Amount不能转换成数字");
					}

				}
				// 第1根管的BooldAmount只计入一次
				try {
					totalAmount = totalAmount.add(new BigDecimal(
							changeTempTubeInfo[0].getBooldAmount()));
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							beginmsg + "第1根管中的BooldAmount不能转换成数字", e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第1根管中的BooldAmount不能转换成数字");
				}
			}
			// The stored bills replace the request bills, so the later helper calls see the stored
			// data.
			queryBuilder.setBillInfo(billInfosNew);

			// 记录缴费主表记录
			info = getTransMasterInfo("1", queryBuilder, PayBatchNO,
					boutinfo.getMerchantNum(), authInfo, PowerPayChannel);
			// The exact BigDecimal sum is turned into a double here. The amount checks below
			// compare doubles.
			info.Amount = totalAmount.doubleValue();// 单据总金额
			info.HisOpernum = boutinfo.getCashierNum();// 收款班次批次编号
			// 验证单据金额与支付金额
			String bankAmount = queryBuilder.getPubpaymentinfo().getAmount();// 后台请求交易金额
			BigDecimal b_bankAmount = null;
			try {
				b_bankAmount = new BigDecimal(bankAmount);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg
						+ "缴费金额不正确", e);
				return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
			}

			// 验证缴费金额是否跟单据总金额相等
			String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");// 门诊缴费金额类型
			String type = "";
			if ("0".equals(mz_pay_amount)) {
				type = "验证金额相等";
			} else if ("1".equals(mz_pay_amount)) {
				type = "验证消费金额小于等于单据金额总和 ";
			} else if ("2".equals(mz_pay_amount)) {
				type = "不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLogV2(authInfo.getPlatformId(), beginmsg
					+ "当前设置门诊支付类型为：" + type
					+ "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			// mz_pay_amount "1" requires the paid amount to be no greater than the bill total.
			// Empty or "0" requires exact equality. "2" or any other value skips the check.
			if (!StringUtil.isEmpty(mz_pay_amount)
					&& "1".equals(mz_pay_amount)) {
				if (info.Amount < b_bankAmount.doubleValue()) // 总金额小于实际支付的金额 那就肯定有问题
				{
					LogUtil.CallErrorLogV2(platformId, beginmsg
							+ "缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"缴费单据总金额不能小于实际消费金额");
				}
			} else {
				if (StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount)) {
					// This is an exact double comparison. A total of 15.30 against a paid amount
					// of "15.3" passes, but any difference in value fails.
					if (info.Amount != b_bankAmount.doubleValue()) {
						LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费金额不正确");
						return new PayBillsByBankCardImmediatelyOutInfo("-1",
								"缴费金额不正确");
					}
			
				}
			}
			info.PAYAMOUNT = b_bankAmount.doubleValue();// 实际支付金额
			tranProcess = "检查单据参数成功";
			info.TranProcess = tranProcess;
			// 写入交易主表信息
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(info,
					authInfo.getPlatformId());
			if (!b) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写入交易主表信息失败！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
				return outInfo;
			}
			// 更新银行模拟交易
			boutinfo.setTranID(info.TranID);
			// The bank detail row is keyed by the TranID that the master insert assigned.
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID,
					pubpaymentinfo.getPaytype(), boutinfo, platformId);

			// This save writes the pay record, bus_pay_inmaster according to the messages. A false
			// result stops the flow before any HIS call.
			boolean issucess = YYJSDao.getInstance().save(info, hospitalID,
					boutinfo, authInfo);
			// 写入缴费表
			if (!issucess) {
				info.TranState = "-1";
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}

			PatientInfo patientInfo = null;

			IPaymentInternal internal = null;
			try {
				// A null implementation means the HIS call is not configured. This case returns
				// before any surcharge or bill is sent.
				internal = InterFaceHelp
						.getIPaymentInternalV1Impl(
								ConstantUtil.IPaymentInternalName,
								"OutpatientPayExecuteTotal");

				if (internal == null) {
					info.TranState = "-1";
					info.IsUA = "1";// 出现异常
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(platformId, beginmsg
							+ "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new PayBillsByBankCardImmediatelyOutInfo(
							"-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}

				// 获取患者信息
				patientInfo = PublicDao.getPatientInfoByIdNew(authInfo, patientId,
						queryBuilder.getCardNO(), queryBuilder.getCardType());

				// 获取打印数据
				billPrintTotalInfo = getBillprintinfo(billInfosNew, queryBuilder, authInfo);
			

			} catch (Exception e) {
				info.TranState = "-1";
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！",
						e);
				return outInfo;
			}

			// 执行加收费
			try {
				// The surcharge is sent before any bill reaches the HIS. A failure here sets
				// isclearBlood, so the finally block undoes it.
				if (changeTempTubeInfo != null
						&& changeTempTubeInfo.length > 0) {
					ReturnMsgInfo returnMsgInfo = bloodTue
							.sendBloodTubeInfotoHis(changeTempTubeInfo);
					if (returnMsgInfo == null
							|| !"1".equals(returnMsgInfo.getRc())) {
						// If returnMsgInfo is null, the getErrormsg call throws. The catch below
						// then handles it as a platform exception.
						String msgString = null;
						msgString = returnMsgInfo.getErrormsg();
						if (StringUtil.isEmpty(msgString)) {
							msgString = "根管费加收失败！";
						}
						info.TranState = "-1";
						info.IsUA = "1";// 出现异常
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口，根管费加收失败！";

						LogUtil.CallErrorLogV2(platformId,
								beginmsg + "门诊缴费-->调用HIS接口，根管费加收失败！");
						// 注销
						isclearBlood = true;
						return new PayBillsByBankCardImmediatelyOutInfo(
								ConstantUtil.EXTERRORRC, msgString);

					}
				}
			} catch (Exception e) {
				isclearBlood = true;
				info.TranState = "-1";
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！",
						e);
				return outInfo;
			}

			// 插入单据记录
			int useType = Integer.parseInt(InterFaceHelp
					.getInterMethodXmlfigByInter(
							ConstantUtil.IPaymentInternalName, "OutpatientPayExecute"));// 当前接口类型
			String is_used_extmethod = InterFaceHelp
					.getInterMethodConfigByInter(
							ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");// 存储过程还是单条数据接口
																							// 1代表的是存储传单条记录
			String MethodsName = "PayBillsByInserBill";// 通用缴费方法
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(is_used_extmethod) ? "PayBillsInserDJXXSPXML"
							: "PayBillsInserDJXXCompXmlXML", authInfo.getPlatformId(),
					useType, MethodsName);// 组装单据方法内容
			// 判断是否配置混合支付
			String is_hybrid_pay = VerifyHelp.getBusConfig("is_hybrid_pay");//判断是否为混合支付项目
			// Later assignments override earlier ones. The order is default, then is_hybrid_pay,
			// then is_oldhybrid_pay, then useType 2, then useType 3. So a useType of 2 or 3 wins
			// over the hybrid settings.
			if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay)) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPXML"
						: "OrderPayBillsByInserBillCompXmlXML", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			
			String is_oldhybrid_pay = VerifyHelp.getBusConfig("is_oldhybrid_pay");// 判断是否是老混合支付项目
			if (!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay)) {
				coninfo = new InterHisPubConInfo("PTOrderPayBillsByInserBillSPXML", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			
			if (useType == 2) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPXML_JAVA"
						: "PayBillsByInserBillCompXML_JAVA", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPDemoXML"
						: "OrderPayBillsByInserBillCompXmlDemoXML", authInfo.getPlatformId(),
						useType, MethodsName);// 组装单据方法内容
			}
			String errormsg = null;
			String referNum = boutinfo.getReferNum();// 三方系统参考号
			boolean ls_success = false;
			StringBuffer sbbillsstr = new StringBuffer();
			int i = 0;
			for (i = 0; i < billInfosNew.length; i++) {
				// 获取每个单据的信息
				BillInfo billInfoOne = billInfosNew[i];
				// Each bill gets its own reference number derived from the bank reference and the
				// bill index. The amount is also set per bill, so boutinfo carries one bill's
				// values during each call.
				boutinfo.setReferNum(getReferNum(referNum, i));
				boutinfo.setAmount(Double.parseDouble(billInfoOne
						.getBillMoney()));// 设置单据金额
				// The flow numbers are collected as a comma-terminated list. The trailing comma is
				// cut off before the confirmation call.
				sbbillsstr.append(billInfoOne.getFlowNo()).append(",");// 单据明细记录LIST
				HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();

				// Hybrid pay sends the V2 payload, which also carries the master record. Otherwise
				// the V1 payload is sent.
				if (!StringUtil.isEmpty(is_hybrid_pay) 
						&& "1".equals(is_hybrid_pay)) {

					PayBillsByInserBillHisV2InnerInfo djxxInfo = getPayBillsInserDJXXInfo2(
							authInfo, queryBuilder, PayBatchNO,
							billInfoOne, patientInfo, boutinfo, info);// 组装单据对象内容
					hisdjxxinfo.setV2innerinfo(djxxInfo);

				} else {
					PayBillsByInserBillHisV1InnerInfo djxxInfo = getPayBillsInserDJXXInfo(
							authInfo, queryBuilder, PayBatchNO,
							billInfoOne, patientInfo, boutinfo);// 组装单据对象内容
					hisdjxxinfo.setV1innerinfo(djxxInfo);

				}

				// 判断是否老的混合支付选项
				if (StringUtil.isEmpty(is_oldhybrid_pay)
						|| !"1".equals(is_oldhybrid_pay)) {
					// 保存缴费明细信息到数据库
					YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne,
							patientId, patientInfo.getPatientName(),
							PayBatchNO, info.TranID, platformId);
				}

				ReturnValue returnValue = internal.PayBillsByInserBill(
						hisdjxxinfo, coninfo);
				// The first bill the HIS rejects stops the loop. Bills already sent are left as
				// they are, and isclearBlood triggers the surcharge rollback.
				if (returnValue == null
						|| !"1".equals(returnValue.getRc())) {
					// 出现异常
					isclearBlood = true;
					ls_success = false;
					// If returnValue is null, this throws. The outer catch then takes over.
					errormsg = returnValue.getErrormsg();
					info.TranState = "-1";
					info.HisState = "-1";// HIS未写入记录
					info.IsUA = "1";// 出现异常
					tranProcess += "-批量插入交易中间表失败-(第几" + i + "),原因：" + errormsg;
					outInfo = new PayBillsByBankCardImmediatelyOutInfo(
							"-1", "缴费失败");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							beginmsg + "批量插入交易中间表失败-(第几" + i + ")," + "原因："
									+ errormsg);
					return outInfo;
				}

				ls_success = true;

			}
			// The per-bill amounts and reference numbers set in the loop are replaced with the paid
			// total and the base reference before the confirmation payload is built.
			boutinfo.setAmount(b_bankAmount.doubleValue());// reset amount
			boutinfo.setReferNum(referNum);
			String is_alone = VerifyHelp.getBusConfig("is_alone");// 是否单独处理单据信息
			LogUtil.CallFlowLogV2(authInfo.getPlatformId(), beginmsg
					+ "是否调用单独插入银行交易信息："
					+ ("1".equals(is_alone) ? "是" : "否") + "。如需更改请到外联平台XML配置中修改系统配置的is_alone节点");

			// When is_alone is "1", the bill details are sent in one extra call after the loop. A
			// failure there only sets ls_success to false, and the check below returns the error.
			if (!StringUtil.isEmpty(is_alone) && "1".equals(is_alone)) // 表示内置处理单据明细信息
			{

				PayBillsInserDJXXInfo djxxInfo = getPayBillsInserDJXXInfo(
						authInfo, queryBuilder, PayBatchNO, null, patientInfo,
						true);
				ReturnValue returnValue = internal.PayBillsInserDJXX(djxxInfo);
				if (returnValue == null
						|| !"1".equals(returnValue.getRc())) {
					// 出现异常
					isclearBlood = true;
					ls_success = false;
					errormsg = returnValue.getErrormsg();
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);

				} else {
					tranProcess += "-批量插入单据中间表成功";
					b = YYJSDao.YYJS_TranMasterRecord_Update(info);
					// 成功
					ls_success = true;
				}

			}

			// ls_success is false if the HIS failed, or if the bill list was empty and the loop
			// never ran.
			if (!ls_success) {
				isclearBlood = true;
				tranProcess += "-HIS写入单据信息失败";

				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";// 出现异常
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS写入单据信息失败！");
				return outInfo;
			}

			// 写入明细表后执行his确认收费方法
			tranProcess += "-HIS写入单据信息成功";
			PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
			InterHisPubConInfo comconinfo = null;
			try {
				// This drops the trailing comma: "F1,F2," becomes "F1,F2". With no bills, length -
				// 1 is -1, so substring throws and the catch below returns failure.
				String BillsStr = sbbillsstr.toString().substring(0,
						sbbillsstr.toString().length() - 1);// 单据业务Id号
				// 插入缴费记录
				ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
				if (!StringUtil.isEmpty(is_hybrid_pay) 
						&& "1".equals(is_hybrid_pay)) {//是否混合支付配置
					PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo = getPayBillsTotalInInfo2(
							patientInfo, queryBuilder, boutinfo, BillsStr,
							PowerPayChannel, info);
					ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
					ImmediatelyInInfo.setHisOperNum(boutinfo
							.getCashierNum());// 收款班次批次编号
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
					
				} else {
					PayBillsByInserBillHisV1InnerInfo v1innerinfo = getPayBillsTotalInInfo(
								patientInfo, queryBuilder, PayBatchNO,
								totalAmount.doubleValue(), boutinfo, BillsStr,
								PowerPayChannel);
					ImmediatelyInInfo.setV1innerinfo(v1innerinfo);
					ImmediatelyInInfo.setHisOperNum(boutinfo
								.getCashierNum());// 收款班次批次编号
					ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
				}
				String ComMethodsName = "PayBillsTotalByBankCardImmediately";// 通用缴费方法
				comconinfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod) ? "PayBillsByBankCardImmediatelyMergeSPXML"
								: "PayBillsByBankCardImmediatelyMergeCompXmlXML", authInfo
								.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
				// The same precedence as for the bill insert applies. Hybrid overrides the
				// default, and useType 2 or 3 overrides both.
				if (!StringUtil.isEmpty(is_hybrid_pay) 
						&& "1".equals(is_hybrid_pay)) {//是否混合支付配置
					
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPXML"
									: "OrderPayBillsCommitOrder_3CompXmlXML", authInfo
									.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
					
				}
				
				if (useType == 2) {
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ? "PayBillsTotalByBankCardImmediatelySPXML_JAVA"
									: "PayBillsTotalByBankCardImmediatelyCompXML_JAVA", authInfo
									.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
				}
				if (useType == 3) {
					comconinfo = new InterHisPubConInfo(
							"1".equals(is_used_extmethod) ? "PayBillsTotalByBankCardImmediatelySPDemoXML_JAVA"
									: "PayBillsTotalByBankCardImmediatelyCompDemoXML_JAVA", authInfo
									.getPlatformId(), useType, ComMethodsName);// 组装单据方法内容
				}

			} catch (Exception e) {
				tranProcess += "-HIS确认缴费，平台转换异常！";
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费失败，平台转换异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS确认缴费，平台转换异常！,原因：" + errormsg);
				return outInfo;
			}

			// 调用HIS接口确认缴费
			HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
			try {

				// An exception at this point means the HIS state is unknown. It is reported with
				// ConstantUtil.EXECTION rather than "-1".
				inneroutInfo = internal.PayBillsTotalByBankCardImmediately(
						ImmediatelyInInfo, comconinfo);
			} catch (Exception e) {
				isclearBlood = true;
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			// HIS rc "-2" means the HIS returned no result. It is treated as a possible one-sided
			// charge, as is an error message of "执行错误" below.
			if ("-2".equals(inneroutInfo.getRc())) {
				isclearBlood = true;
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				tranProcess += "-HIS确认缴费返回对象为空-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费返回对象为空！");
				return outInfo;
			}
			if ("执行错误".equals(inneroutInfo.getErrormsg())) {
				isclearBlood = true;
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.IsUA = "1";// 出现异常
				tranProcess += "-HIS确认缴费执行错误-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "缴费失败，调用医院服务执行异常！");
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费执行异常！");
				return outInfo;
			}

			String rc = inneroutInfo.getRc();// 返回状态

			// Any rc other than "1", including an empty one, counts as a HIS refusal. BankState is
			// set to "1" because the bank side succeeded.
			if (StringUtil.isEmpty(rc) || !"1".equals(rc)) {
				isclearBlood = true;
				LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败");
				String errmsg = inneroutInfo.getErrormsg();
				if (StringUtil.isEmpty(errmsg)) {
					errmsg = "HIS确认缴费失败!!!";
					LogUtil.CallErrorLogV2(platformId, beginmsg
							+ "HIS确认缴费失败,HIS返回错误信息为空");
				}
				tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg
						+ "-渠道进行自动退款";
				info.TranState = "-1";
				info.HisState = "-1";// HIS未写入记录
				info.BankState = "1";
				info.IsUA = "1";// 出现异常
				info.RetCode = "-1";
				info.RetMsg = new StringBuilder("HIS确认缴费失败。HIS返回信息为：")
						.append(errmsg).toString();

				LogUtil.CallErrorLogV2(platformId, beginmsg
						+ "HIS确认缴费失败。HIS返回信息为：" + errmsg);
				return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
			}

			tranProcess += "-HIS确认缴费成功-HIS返回结果-" + inneroutInfo.getErrormsg();
			info.TranState = "1";
			info.HisState = "1";
			info.BankState = "1";
			info.IsUA = "0";
			info.RetCode = "1";
			info.RetMsg = "执行his确认缴费成功！";
			// The receipt number is the HIS ticket number. If that is empty, the pay flow number
			// is used instead.
			info.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// 票据号码
			LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");

			// 插入数据到电子票据表中
			try {
				RegisterDao registerdao = new RegisterDao();
				String print_payment_type = VerifyHelp
						.getBusConfig("print_payment_type");// 电子票据打印配置
				// Unless print_payment_type is "2", one receipt is stored per bill. A null or
				// empty setting therefore also gives one receipt per bill.
				if (!"2".equals(print_payment_type)) { // 每张单据分开写入凭条

					int exe = 0;
					BillInfoPrint[] billarray = billPrintTotalInfo.getBillInfoNew();
					for (int s = 0; s < billarray.length; s++) {


						String flowNo = billarray[s].getFlowNo(); // 获取流水号
						BillDetailInfoPrint[] billdetailArray = billPrintTotalInfo
								.getBillarrayNew();
						List<BillDetailInfoPrint> billdetailList = new ArrayList<BillDetailInfoPrint>();
						// Only the detail lines whose flow number matches the current bill go on
						// that bill's receipt.
						for (int j = 0; j < billdetailArray.length; j++) {
							if (flowNo.equals(billdetailArray[j].getFlowNo())) {
								billdetailList.add(billdetailArray[j]);
							}
						}
						BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList
								.size()];
						billdetailArrayNew = billdetailList
								.toArray(billdetailArrayNew);

						String printContent = this.getPaymentBloodPrint2(
								authInfo, billarray[s], billdetailArrayNew,
								pubpaymentinfo.getPaytype(),
								pubpaymentinfo.getPaydate(),
								totalAmount.toString(), PayBatchNO,
								patientInfo, inneroutInfo, queryBuilder,
								changeTempTubeInfo);
						exe = registerdao.addReprintRecordExt("门诊缴费凭条",
								pubpaymentinfo.getOut_trade_no(), printContent,
								authInfo.getSource(), queryBuilder.getPatientId());
						LogUtil.CallFlowLogV2(platformId, beginmsg
								+ "门诊缴费执行插入第[" + (s + 1) + "]个票据数据，返回exe="
								+ exe);

					}
				} else {
					String printContent = this.getPaymentBloodPrint(authInfo,
							billPrintTotalInfo, pubpaymentinfo.getPaytype(),
							pubpaymentinfo.getPaydate(), totalAmount.toString(),
							PayBatchNO, patientInfo, inneroutInfo, queryBuilder,
							changeTempTubeInfo);
					int exe = registerdao.addReprintRecordExt("门诊缴费凭条",
							pubpaymentinfo.getOut_trade_no(), printContent,
							authInfo.getSource(), queryBuilder.getPatientId());
					LogUtil.CallFlowLogV2(platformId, beginmsg
							+ "门诊缴费执行插入票据数据成功，返回exe=" + exe);
				}

			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(platformId, beginmsg
						+ "门诊缴费合并支付写入平台票据表异常", e);

			}

			// 获取外联支付配置方案
			boolean checkpay = VerifyHelp.CheckSourcePay(authInfo,
					new SourceOutInfo());
			// Order rows are written only when CheckSourcePay returns false. Pay type "7" writes a
			// WeChat order and "8" writes an Alipay order. Their failures are only logged.
			if (!checkpay) {
				// 微信支付
				if ("7".equals(paymentcode)) {
					try {
						WeChatOrderInfo wechat = YYJSDao.getInstance()
								.getWeChatOrderInfo(
										queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo()
												.getPayId(),
										queryBuilder.getPatientId(),
										queryBuilder.getPubpaymentinfo()
												.getAmount(),
										boutinfo.getMerchantNum(),
										"门诊缴费",
										"4");
						YYJSDao.getInstance().addWeChatOrder(wechat);
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								beginmsg + "门诊缴费调用his成功,平台添加微信订单表时异常", e);
					}

				}
				// 支付宝支付
				else if ("8".equals(paymentcode)) {
					try {
						AlipayOrderInfo alipay = YYJSDao.getInstance()
								.getAlipayOrderInfo(
										queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo()
												.getPayId(),
										queryBuilder.getPatientId(),
										queryBuilder.getPubpaymentinfo()
												.getAmount(),
										boutinfo.getMerchantNum(),
										"门诊缴费",
										"4");
						YYJSDao.getInstance().addAlipayOrder(alipay);
					} catch (Exception e) {
						LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
								beginmsg + "门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
					}
				}
			}

			// The ticket fields come straight from the HIS confirmation result.
			PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo(
					inneroutInfo.getPayBatchNO(), inneroutInfo.getPayFlowNO(),
					inneroutInfo.getDisplaywin_code(),
					inneroutInfo.getWinCount(), inneroutInfo.getSendSerialNo(),
					inneroutInfo.getExt1(), inneroutInfo.getExt2(),
					inneroutInfo.getExt3());
			outInfo = new PayBillsByBankCardImmediatelyOutInfo("1",
					inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(),
					queryBuilder.getExtMap(), payTiketInfo);
		} catch (Exception e) {
			tranProcess += "-平台异常或HIS调用接口异常！";
			info.TranState = "-1";
			outInfo = new PayBillsByBankCardImmediatelyOutInfo();
			outInfo.setRc("-1");
			// For PNBClientException the message is built from the exception text, with "缴费失败010"
			// passed as the fallback. Other exceptions get a fixed message.
			if (e instanceof PNBClientException) {
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(),
						"缴费失败010"));

			} else {
				outInfo.setErrormsg("缴费失败");
			}
			LogUtil.CallExceptionLogV2(platformId, beginmsg
					+ "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
			return outInfo;
		} finally {
			// Nothing is written back if the failure happened before the master record was built.
			// Otherwise the state and tranProcess are saved on every path.
			if (info != null) {
				info.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
					// The surcharge is rolled back only when a surcharge was requested and a later
					// step failed. Errors from the update or the rollback are logged and
					// swallowed.
					if (isBlood && isclearBlood) {
						OutpatientPayGetBillsAndBloodTube(authInfo,
								queryBuilder);
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
							beginmsg + "门诊缴费支付异常", e);
				}
			}

		}
		return outInfo;

	}


    /**
     * This builds the V1 single-bill record for a general outpatient payment. It pairs one bill's
     * detail with a batch header that carries the batch number and the pay type from the public
     * payment info.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsInserDJXXInfo(
            AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo) throws Exception {

        OutpatientPayGetBillsHisOutV1InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV1InnerInfo(
                billInfo.getFlowNo(), billInfo.getSerial_NO(),
                billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(),
                billInfo.getBillDes(), billInfo.getBillTime(),
                billInfo.getBillMoney(), billInfo.isCanDelayPay(),
                billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(),
                billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getExt1(), billInfo.getExt2(), billInfo.getExt3(),
                billInfo.getExt4(), billInfo.getExt5(), billInfo.getExt6());

        // Every batch header built in this class uses the same "4" as its first argument, so a
        // change here should be made in all the builder methods together.
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4", PayBatchNO,
                queryBuilder
                        .getPubpaymentinfo().getPaytype());

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalID(), patientInfo, batchinfo,
                innerinfo, outinfo, queryBuilder.getExtMap(),queryBuilder.getExtInfo());
        return payBillsInserDJXXInfo;
    }

    /**
     * This builds the V2 single-bill record for a general outpatient payment. It has three parts:
     * the transaction message, the patient and card part, and the bill detail.
     */
    private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(
            AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo, TransMasterInfo info) throws Exception {
        // The amount goes through String.valueOf and BigDecimal and back to a double. For example,
        // 12.5 becomes "12.5", then 12.5 again. A null value turns into the text "null", and that
        // or any other non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException, which this method passes on to the caller.
        BigDecimal billmoney = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
        PubPaymentInfo payinfo = queryBuilder.getPubpaymentinfo();
        // The pay id from the public payment info fills both id slots here. The Sams and medical
        // card overloads use the bank TranID in these slots instead, so each channel's record is
        // keyed by a different source.
        PayBillsByInserBillTranMsgInfo tranmsginfo = new PayBillsByInserBillTranMsgInfo(1,payinfo.getPayId(),payinfo.getPayId(),queryBuilder.getHospitalID()
        ,info.PayMode,billmoney.doubleValue(),billmoney.doubleValue(),info.PayBatchNO,1,Integer.parseInt(info.HisState),Integer.parseInt(info.BankState)
        ,Integer.parseInt(info.IsUA),info.HostName,outinfo.getCashierNum(),info.HostIP,"","",info.BusSource,info.Busnumber,info.TranTime,"","",info.TranProcess,
        queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6());
        // Card number and card type come from the request. The Sams and medical card overloads
        // send the medical card number with a fixed card type of 1, and the balance slot is always
        // 0D.
        OutpatientPayGetBillsHisV2InnerInfo v2innerinfo = new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(),
                queryBuilder.getCardNO(),queryBuilder.getCardType(),0D,patientInfo.getPatientName(),patientInfo.getPatientSex(),"",
                patientInfo.getBirthday(),patientInfo.getAddress(),patientInfo.getIdType()
                ,patientInfo.getIdCardNO(),patientInfo.getChargeType(),patientInfo.getPhone(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),
                queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6(),"",payinfo.getPayId(),"","","","","");
        OutpatientPayGetBillsHisOutV2InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), billInfo.getDoDepartCode(),billInfo.getDoDepartName(),
                billInfo.getBillType(),billInfo.getBillName(),billInfo.getBillDes(),billInfo.getBillTime(),billInfo.getBillMoney(),billInfo.getDesCountAmount()
                ,billInfo.isCanDelayPay(),billInfo.getSetDepartCode(),billInfo.getSetDepartName(),billInfo.getDeptLocation()
                ,billInfo.getIsOnly(),billInfo.isCheckBill(),billInfo.getArcptNo(),billInfo.getVisit_Date(),billInfo.getVisit_NO(),billInfo.getSerial_NO(),billInfo.getAppoint_NO(),billInfo.getSetDoctorName()
                ,billInfo.getBusState(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6(),
                billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney())?"0":billInfo.getFairMoney(),
                billInfo.getDiagnosisCode(),billInfo.getDiagnosisName());

        PayBillsByInserBillHisV2InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV2InnerInfo(tranmsginfo,v2innerinfo,innerinfo);
        return payBillsInserDJXXInfo;
    }

    /**
     * This is the V2 single-bill record for a Sams payment. The transaction ids and the id inside
     * the patient part come from the bank result's TranID, not from a request pay id.
     */
    private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(AuthInfo authInfo,
                                                                        OutpatientSamsPayExecuteInInfo queryBuilder, String PayBatchNO, BillInfo billInfo,
                                                                        PatientInfo patientInfo, BankTransactionOutInfo outinfo, TransMasterInfo info) throws Exception {
        // This uses the same String to BigDecimal to double round trip as the general overload, so
        // it throws NumberFormatException on non-numeric money in the same way.
        BigDecimal billmoney = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
        PayBillsByInserBillTranMsgInfo tranmsginfo = new PayBillsByInserBillTranMsgInfo(1, outinfo.getTranID(), outinfo.getTranID()
                , queryBuilder.getHospitalId(), info.PayMode, billmoney.doubleValue(), billmoney.doubleValue(), info.PayBatchNO, 1,
                Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName
                , outinfo.getCashierNum(), info.HostIP, "", "", info.BusSource, info.Busnumber, info.TranTime, "", "", info.TranProcess,
                queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4()
                , queryBuilder.getExt5(), queryBuilder.getExt6());

        OutpatientPayGetBillsHisV2InnerInfo v2innerinfo = new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(),
                queryBuilder.getMedicalCardNo(), 1, 0D,
                patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
                patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(),
                patientInfo.getChargeType(), patientInfo.getPhone(), queryBuilder.getExt1(),
                queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                "", outinfo.getTranID(), "", "", "", "", "");
        OutpatientPayGetBillsHisOutV2InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(), billInfo.getBillDes(), billInfo.getBillTime(), billInfo.getBillMoney(),
                billInfo.getDesCountAmount(), billInfo.isCanDelayPay(), billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(), billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getVisit_Date(), billInfo.getVisit_NO(), billInfo.getSerial_NO(), billInfo.getAppoint_NO(),
                billInfo.getSetDoctorName(), billInfo.getBusState(), queryBuilder.getExt1(), queryBuilder.getExt2(),
                queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney()) ? "0" : billInfo.getFairMoney(),
                billInfo.getDiagnosisCode(), billInfo.getDiagnosisName());

        PayBillsByInserBillHisV2InnerInfo payBillsInserDJXXInfo =
                new PayBillsByInserBillHisV2InnerInfo(tranmsginfo,v2innerinfo,innerinfo);
        return payBillsInserDJXXInfo;
    }

    /**
     * This is the V1 single-bill record for a medical card payment. The pay type comes straight
     * from the request, not from a public payment info object, and the hospital id uses the
     * getHospitalId getter.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsInserDJXXInfo(
            AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo ) throws Exception {

        OutpatientPayGetBillsHisOutV1InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV1InnerInfo(
                billInfo.getFlowNo(), billInfo.getSerial_NO(),
                billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(),
                billInfo.getBillDes(), billInfo.getBillTime(),
                billInfo.getBillMoney(), billInfo.isCanDelayPay(),
                billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(),
                billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getExt1(), billInfo.getExt2(), billInfo.getExt3(),
                billInfo.getExt4(), billInfo.getExt5(), billInfo.getExt6());

        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4", PayBatchNO,
                queryBuilder
                        .getPayType());

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId() , patientInfo, batchinfo,
                innerinfo, outinfo, queryBuilder.getExtMap(),queryBuilder.getExtInfo());
        return payBillsInserDJXXInfo;
    }


    /**
     * This is the V1 single-bill record for a Sams payment. Apart from the request type, it is
     * built the same way as the medical card V1 record.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsInserDJXXInfo(
            AuthInfo authInfo, OutpatientSamsPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo ) throws Exception {

        OutpatientPayGetBillsHisOutV1InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV1InnerInfo(
                billInfo.getFlowNo(), billInfo.getSerial_NO(),
                billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(),
                billInfo.getBillDes(), billInfo.getBillTime(),
                billInfo.getBillMoney(), billInfo.isCanDelayPay(),
                billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(),
                billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getExt1(), billInfo.getExt2(), billInfo.getExt3(),
                billInfo.getExt4(), billInfo.getExt5(), billInfo.getExt6());

        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4", PayBatchNO,
                queryBuilder.getPayType());

        PayBillsByInserBillHisV1InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId() , patientInfo, batchinfo,
                innerinfo, outinfo, queryBuilder.getExtMap(),queryBuilder.getExtInfo());
        return payBillsInserDJXXInfo;
    }

    /**
     * This is the V2 single-bill record for a medical card payment. It is keyed by the bank TranID
     * and uses a fixed card type of 1, the same as the Sams V2 record.
     */
    private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(
            AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo, TransMasterInfo info) throws Exception {
        BigDecimal billmoney = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
        PayBillsByInserBillTranMsgInfo tranmsginfo = new PayBillsByInserBillTranMsgInfo(1, outinfo.getTranID(), outinfo.getTranID()
                , queryBuilder.getHospitalId(), info.PayMode, billmoney.doubleValue(), billmoney.doubleValue(), info.PayBatchNO, 1,
                Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName
                , outinfo.getCashierNum(), info.HostIP, "", "", info.BusSource, info.Busnumber, info.TranTime, "", "", info.TranProcess,
                queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4()
                , queryBuilder.getExt5(), queryBuilder.getExt6());
        OutpatientPayGetBillsHisV2InnerInfo v2innerinfo = new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(),
                queryBuilder.getMedicalCardNo(), 1, 0D,
                patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
                patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(),
                patientInfo.getChargeType(), patientInfo.getPhone(), queryBuilder.getExt1(),
                queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                "", outinfo.getTranID(), "", "", "", "", "");
        OutpatientPayGetBillsHisOutV2InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(), billInfo.getBillDes(), billInfo.getBillTime(), billInfo.getBillMoney(),
                billInfo.getDesCountAmount(), billInfo.isCanDelayPay(), billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(), billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getVisit_Date(), billInfo.getVisit_NO(), billInfo.getSerial_NO(), billInfo.getAppoint_NO(),
                billInfo.getSetDoctorName(), billInfo.getBusState(), queryBuilder.getExt1(), queryBuilder.getExt2(),
                queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney())?"0":billInfo.getFairMoney(),
                billInfo.getDiagnosisCode(),billInfo.getDiagnosisName());

        PayBillsByInserBillHisV2InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV2InnerInfo(tranmsginfo,v2innerinfo,innerinfo);
        return payBillsInserDJXXInfo;
    }

    /**
     * This builds the batch-level V1 record for a general payment. No single bill is attached,
     * because the bill detail slot is null. The bills travel as BillsStr inside the batch header,
     * together with the pay channel and the request ext fields. The totalAmount parameter is not
     * read here.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsTotalInInfo(
            PatientInfo patientinfo,
            OutpatientPayExecuteInInfo queryBuilder, String payBatchNO,
            double totalAmount, BankTransactionOutInfo outinfo,String BillsStr,String PowerPayChannel) {
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4",
                payBatchNO, queryBuilder.getPubpaymentinfo().getPaytype(),
                queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
                queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),PowerPayChannel,BillsStr);

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo innerinfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalID(), patientinfo, batchinfo, null,
                outinfo, queryBuilder.getExtInfo(),queryBuilder.getExtMap());
        return innerinfo;
    }

    /**
     * This is the batch-level V1 record for a medical card payment. It takes the pay type from the
     * request and leaves the bill detail null.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsTotalInInfo(
            PatientInfo patientinfo,
            OutpatientMedCardPayExecuteInInfo queryBuilder, String payBatchNO,
            double totalAmount, BankTransactionOutInfo outinfo,String BillsStr,String PowerPayChannel) {
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4",
                payBatchNO,
                queryBuilder
                        .getPayType(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
                queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),PowerPayChannel,BillsStr);

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo innerinfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId(), patientinfo, batchinfo, null,
                outinfo, queryBuilder.getExtInfo(),queryBuilder.getExtMap());
        return innerinfo;
    }

    /**
     * This is the batch-level V1 record for a Sams payment. It is built the same way as the
     * medical card batch record, with a null bill detail and the bills carried in BillsStr.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsTotalInInfo(
            PatientInfo patientinfo,
            OutpatientSamsPayExecuteInInfo queryBuilder, String payBatchNO,
            double totalAmount, BankTransactionOutInfo outinfo,String BillsStr,String PowerPayChannel) {
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4",
                payBatchNO,
                queryBuilder
                        .getPayType(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
                queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),PowerPayChannel,BillsStr);

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo innerinfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId(), patientinfo, batchinfo, null,
                outinfo, queryBuilder.getExtInfo(),queryBuilder.getExtMap());
        return innerinfo;
    }

	/**
	 * 就诊卡-支付-组装参数
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo,
																					 OutpatientMedCardPayExecuteInInfo queryBuilder, BankTransactionOutInfo outinfo, String BillsStr,
																					 String PowerPayChannel, TransMasterInfo info)
	{
		// Card type is always 1 and the amount argument is always 0.00 for this flow. The bank
		// transaction ID goes into the same slot that the WeChat/Alipay flow fills with the order
		// number.
		OutpatientPayGetBillsHisV2InnerInfo v2innerinfo=new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(), queryBuilder.getMedicalCardNo(), 1,
				0.00, patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
				patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(), patientInfo.getChargeType()
				, patientInfo.getPhone(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(), "",outinfo.getTranID(), "","","", "","");

		// The bank transaction ID from outinfo fills both ID arguments. HisState, BankState and
		// IsUA must hold integer strings, or Integer.parseInt throws NumberFormatException, which
		// escapes this method. A null value throws the same way.
		PayBillsByInserBillTranMsgInfo tranmsginfo=new PayBillsByInserBillTranMsgInfo(1,outinfo.getTranID(), outinfo.getTranID(), queryBuilder.getHospitalId(),
				info.PayMode, info.Amount, info.PAYAMOUNT, info.PayBatchNO, 1, Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName, outinfo.getCashierNum(),
				info.HostIP, "", "", info.BusSource,	info.Busnumber, info.TranTime, "", "", info.TranProcess, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
		// The bills string and channel are passed through unchanged alongside the two built parts
		// and the bank result.
		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo paybillstotalinfo = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(BillsStr, PowerPayChannel, v2innerinfo,tranmsginfo, outinfo);
		return paybillstotalinfo;
	}


	/**
	 * Sams 支付-组装参数
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo,
																					 OutpatientSamsPayExecuteInInfo queryBuilder, BankTransactionOutInfo outinfo, String BillsStr,
																					 String PowerPayChannel, TransMasterInfo info)
	{
		// Built exactly like the medical-card flow, with card type 1, amount 0.00 and the bank
		// transaction ID. Keep the two in step when the argument order changes.
		OutpatientPayGetBillsHisV2InnerInfo v2innerinfo=new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(), queryBuilder.getMedicalCardNo(), 1,
				0.00, patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
				patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(), patientInfo.getChargeType()
				, patientInfo.getPhone(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(), "",outinfo.getTranID(), "","","", "","");

		// HisState, BankState and IsUA must be integer strings, or Integer.parseInt throws before
		// any record is returned.
		PayBillsByInserBillTranMsgInfo tranmsginfo=new PayBillsByInserBillTranMsgInfo(1,outinfo.getTranID(), outinfo.getTranID(), queryBuilder.getHospitalId(),
				info.PayMode, info.Amount, info.PAYAMOUNT, info.PayBatchNO, 1, Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName, outinfo.getCashierNum(),
				info.HostIP, "", "", info.BusSource,	info.Busnumber, info.TranTime, "", "", info.TranProcess, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo paybillstotalinfo = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(BillsStr, PowerPayChannel, v2innerinfo,tranmsginfo, outinfo);
		return paybillstotalinfo;
	}

	/**
	 * 门诊微信（支付宝）支付-通用组装交易数据
	 */
	private TransMasterInfo getTransMasterInfo(String ispay, OutpatientPayExecuteInInfo queryBuilder,String payBatchNO,String merchantNum,AuthInfo auth,String powerPayChannel) throws Exception
	{
		TransMasterInfo tranmsg = new TransMasterInfo();
		try
		{
			// The record ID is fetched before any field is set. If the fetch fails, the exception
			// propagates and no TransMasterInfo is returned.
			tranmsg.TranID= YYJSDao.getInstance().GetRecodeId(auth);
		}
		catch (Exception e)
		{
			throw e;
		}

		tranmsg.PatientID = queryBuilder.getPatientId();// 病人ID
		tranmsg.PayBatchNO = payBatchNO;// 批次号
		tranmsg.PayMode = getPayModeAfterTranslation(queryBuilder.getPubpaymentinfo().getPaytype());// 交易方式
		// The module number is always "4" for both outpatient record builders.
		tranmsg.PayType = "4";// 业务模块编号
		tranmsg.TranTime = queryBuilder.getPubpaymentinfo().getPaydate();// 交易日期
		tranmsg.Ext3 = auth.getSource();// 来源
		// The pay flow number and Busnumber come from the payment info's pay ID and out_trade_no,
		// which link this record to the payment.
		tranmsg.PayFlowNO=queryBuilder.getPubpaymentinfo().getPayId();
		tranmsg.MerchantNum=merchantNum;
		tranmsg.ISPay =ispay;
		tranmsg.BusSource = getBusSourceByPayType(queryBuilder.getPubpaymentinfo().getPaytype());// 交易来源
		// The terminal ID is preferred, and auth.getSource() is the fallback when it is null or
		// empty.
		if(!StringUtil.isEmpty(queryBuilder.getPubpaymentinfo().getTermId()))
		{
			tranmsg.HostName = queryBuilder.getPubpaymentinfo().getTermId();//主机名称
		}
		else
		{
			tranmsg.HostName = auth.getSource();//主机名称
		}
		tranmsg.PowerPayChannel=powerPayChannel;//渠道
		tranmsg.source=auth.getSource();//来源
		tranmsg.Busnumber=queryBuilder.getPubpaymentinfo().getOut_trade_no();
		return tranmsg;
	}

	/**
	 * 门诊医保托卡支付-通用组装交易数据
	 */
	private TransMasterInfo getTransMasterInfo(String ispay,OutpatientPayExecuteYbInInfo queryBuilder,PubPaymentInfo info,BankTransactionOutInfo bankInfo,String payBatchNO,String powerPayChannel,String
			outTradeNo, AuthInfo auth) throws Exception
	{
		TransMasterInfo tranmsg = new TransMasterInfo();
		try
		{
			// If the record ID cannot be fetched, the exception propagates before any field is
			// filled.
			tranmsg.TranID= YYJSDao.getInstance().GetRecodeId(auth);
		}
		catch (Exception e)
		{
			throw e;
		}
		tranmsg.PatientID = queryBuilder.getPatientId();// 病人ID
		tranmsg.PayBatchNO = payBatchNO;// 批次号
		tranmsg.PayMode = getPayModeAfterTranslation(info.getPaytype());// 交易方式
		tranmsg.PayType = "4";// 业务模块编号
		tranmsg.TranTime = info.getPaydate();// 交易日期
		tranmsg.Ext3 = auth.getSource();// 来源
		tranmsg.PayFlowNO=info.getPayId();
		tranmsg.MerchantNum=bankInfo.getMerchantNum();
		tranmsg.ISPay =ispay;
		// The business source is fixed here and does not depend on pay type, unlike the
		// WeChat/Alipay builder.
		tranmsg.BusSource ="医保托卡支付";
		// The terminal ID is read from the request's own payment info, not from the info parameter
		// used for the other fields.
		if(!StringUtil.isEmpty(queryBuilder.getPubpaymentinfo().getTermId())){
			tranmsg.HostName = queryBuilder.getPubpaymentinfo().getTermId();//主机名称
		}else{
			tranmsg.HostName = auth.getSource();//主机名称
		}
		tranmsg.PowerPayChannel=powerPayChannel;//渠道
		tranmsg.source=auth.getSource();//来源
		tranmsg.Busnumber=outTradeNo;
		// Amount and PAYAMOUNT come from the same string, so they are always equal. It must parse
		// as a double, e.g. "12.50" gives 12.5, and null or non-numeric text throws.
		tranmsg.Amount=Double.parseDouble(info.getAmount());
		tranmsg.PAYAMOUNT=Double.parseDouble(info.getAmount());
		// The HIS operator is the cashier number returned with the bank transaction.
		tranmsg.HisOpernum=bankInfo.getCashierNum();
		return tranmsg;
	}

	private String getPayModeAfterTranslation(String value)
	{
		// Pay type "7" maps to mode "11" and "8" maps to "12". Any other value, including null,
		// passes through unchanged.
		if("7".equals(value)){
			return "11";
		}else if("8".equals(value)){
			return "12";
		}
		return value;
	}

	private String getBusSourceByPayType(String value)
	{
		// Any code other than "7" or "8", including null, is labelled "其他".
		if("7".equals(value)){
			return "微信";
		}else if("8".equals(value)){
			return "支付宝";
		}
		return "其他";
	}

	private String getPaymentPrintNew(AuthInfo authInfo,BillInfoPrint[] billInfoPrint,BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo ,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientPayExecuteInInfo queryBuilder, String hisOper) throws Exception
	{
		int age=0;
		String sex="";
		String birthday="";
		String ext1="微信支付";
		// paytype must not be null, or equals throws. Only "8" is labelled Alipay, and every other
		// code is labelled WeChat.
		if(paytype.equals("8")){
			ext1="支付宝支付";
		}
		String idcard=pInfo.getIdCardNO();
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Without an ID card number, age comes only from the patient record. It must be an
			// integer string after trimming, e.g. " 35 " gives 35. A null age or sex throws
			// NullPointerException, and a non-numeric age throws NumberFormatException, so no
			// receipt is produced.
			age=Integer.parseInt(pInfo.getPatientAge().trim());
			sex=pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			// Each ID-card derivation has its own try block, so one failure is only logged and the
			// others still run. A failed step leaves its default on the receipt: age 0, sex "" or
			// birthday "".
			try{
				age=IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常", e);
			}

			try{
				// Sex from the patient record wins, and the ID card fills it only when that is
				// empty.
				sex=StringUtil.isEmpty(pInfo.getPatientSex())?IdcardUtils.getGenderByIdCard(idcard):pInfo.getPatientSex();
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算性别异常", e);
			}
			try{
				birthday=IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常", e);
			}
		}

		String printjson="";
		String requestName=PublicDao.getRequestName(authInfo.getSource());
		// The card number from the patient record is used when present, otherwise the one from the
		// request. The amount shown is the request's payment amount string, not totalMoney.
		PaymentPrintInfoNew paymentPrintInfoNew =new PaymentPrintInfoNew( StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getCardNO(): pInfo.getCardNO(),pInfo.getBalance(),pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalID(), "", billInfoPrint,billarrayNew,tiketinfo.getPayFlowNO(),tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1, queryBuilder.getPubpaymentinfo().getAmount(), "", "", "", "", ext1, "", payDatetime
				,queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(), "","", "","");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	private String getPaymentPrintNew(AuthInfo authInfo,BillInfoPrint[] billInfoPrint,BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime,
									  String totalMoney, String PayBatchNO, PatientInfo pInfo ,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientMedCardPayExecuteInInfo queryBuilder, String hisOper) throws Exception
	{
		int age=0;
		String sex="";
		String birthday="";
		String ext1="就诊卡支付";
		String idcard=pInfo.getIdCardNO();
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Same rule as the WeChat/Alipay receipt: age must be an integer string, and a null
			// age or sex throws.
			age=Integer.parseInt(pInfo.getPatientAge().trim());
			sex=pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			try{
				age=IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常", e);
			}

			try{
				sex=StringUtil.isEmpty(pInfo.getPatientSex())?IdcardUtils.getGenderByIdCard(idcard):pInfo.getPatientSex();
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算性别异常", e);
			}
			try{
				birthday=IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常", e);
			}
		}

		String printjson="";
		String requestName=PublicDao.getRequestName(authInfo.getSource());
		// The card number falls back to the medical card number. The numeric pay amount is printed
		// through String.valueOf, e.g. 12.5 becomes "12.5".
		PaymentPrintInfoNew paymentPrintInfoNew =new PaymentPrintInfoNew( StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getMedicalCardNo(): pInfo.getCardNO(),pInfo.getBalance(),pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint,billarrayNew,tiketinfo.getPayFlowNO(),tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1, String.valueOf(queryBuilder.getPayAmount()), "", "", "", "", ext1, "", payDatetime
				,queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(), "","", "","");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}


	/**
	 * 门诊微信（支付宝）支付-组装参数
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo,
																					 OutpatientPayExecuteInInfo queryBuilder, BankTransactionOutInfo outinfo, String BillsStr,
																					 String PowerPayChannel, TransMasterInfo info)
	{
		PubPaymentInfo payinfo=queryBuilder.getPubpaymentinfo();
		// Card type comes from the request here, where the card flows always pass 1. The order
		// number takes the slot that the card flows fill with the bank transaction ID.
		OutpatientPayGetBillsHisV2InnerInfo v2innerinfo=new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(), queryBuilder.getCardNO(),
				queryBuilder.getCardType(), 0.00, patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(), patientInfo.getAddress(), patientInfo.getIdType(),
				patientInfo.getIdCardNO(), patientInfo.getChargeType(), patientInfo.getPhone(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(), "", payinfo.getOrderno(), "","","", "","");

		// Unlike the card flows, the two ID arguments are the order number and the pay ID from the
		// payment info, not the bank transaction ID. HisState, BankState and IsUA must still parse
		// as integers.
		PayBillsByInserBillTranMsgInfo tranmsginfo=new PayBillsByInserBillTranMsgInfo(1, payinfo.getOrderno(),payinfo.getPayId(), queryBuilder.getHospitalID(),
				info.PayMode, info.Amount, info.PAYAMOUNT, info.PayBatchNO, 1, Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName, outinfo.getCashierNum(),
				info.HostIP, "", "", info.BusSource,	info.Busnumber, info.TranTime, "", "", info.TranProcess, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo paybillstotalinfo = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(BillsStr, PowerPayChannel, v2innerinfo,tranmsginfo, outinfo);
		return paybillstotalinfo;
	}


	// 缴费凭条

	private String getPaymentPrintNew(AuthInfo authInfo, BillInfoPrint[] billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientSamsPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Without an ID card number, age, sex and birthday come straight from the patient
			// record. A null or non-numeric age throws here, and the exception escapes the method,
			// so no receipt JSON is produced.
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				// Each value derived from the ID card is guarded separately, so a bad card only
				// loses that one field. On failure, age stays 0, sex and birthday stay empty, and
				// the receipt is still built.
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				// A sex already on the patient record wins over the one derived from the ID card.
				// The card is consulted only when the record's value is empty.
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew paymentPrintInfoNew = new PaymentPrintInfoNew(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getMedicalCardNo() : pInfo.getCardNO(),
				pInfo.getBalance(),
				pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				String.valueOf(queryBuilder.getPayAmount()), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "微信支付";
		// Only paytype "8" is labelled as Alipay; every other value, including unexpected ones,
		// falls back to the WeChat label. A null paytype throws here before anything is built.
		if (paytype.equals("8")) {
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// As in the other receipt builders, a missing or non-numeric patient age aborts
			// receipt generation.
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getCardNO() : pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalID(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				queryBuilder.getPubpaymentinfo().getAmount(), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * This overload handles the medical-card payment request and prints the same fields as the
	 * other single-bill receipt, labelled as medical card payment.
	 */
	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getMedicalCardNo() : pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				String.valueOf(queryBuilder.getPayAmount()), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * This overload handles the stored-value account request. It differs from the medical-card
	 * overload only in the payment label.
	 */
	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billInfoPrint,
			BillDetailInfoPrint[] billarrayNew, String paytype, String payDatetime, String totalMoney,
			String PayBatchNO, PatientInfo pInfo, HisPayBillsTiketInfoOutInInfo tiketinfo,
			OutpatientSamsPayExecuteInInfo queryBuilder, String hisOper) throws Exception {
		String ext1 = "储值账户支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			age = Integer.parseInt(pInfo.getPatientAge().trim());
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		} else {
			try {
				age = IdcardUtils.getAgeByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算年龄异常", e);
			}
			try {
				sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
						: pInfo.getPatientSex();
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算性别异常", e);
			}
			try {
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + idcard + "]计算生日异常", e);
			}
		}
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		// ext1 is passed in two constructor positions, so the payment label appears twice in the
		// receipt.
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO()) ? queryBuilder.getMedicalCardNo() : pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				pInfo.getChargeType(), queryBuilder.getHospitalId(), "", billInfoPrint, billarrayNew,
				tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(), hisOper, "", requestName, ext1,
				String.valueOf(queryBuilder.getPayAmount()), "", "",
				"", "", ext1, "", payDatetime, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
				queryBuilder.getExt4(), queryBuilder.getExt5(), "",
				"", "", "");
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	// 生成附带采血管信息的缴费凭条
	private String getPaymentBloodPrint(AuthInfo authInfo, BillPrintTotalInfo billPrintTotalInfo, String paytype,
			String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo,
			HisPayBillsTiketInfoOutInInfo tiketinfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {
		String ext1 = "微信支付";
		if (paytype.equals("8")) {
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			// Unlike the plain receipt builders, this path does not fall back to the patient
			// record when the ID card is empty. Age prints as "0" and sex and birthday stay empty.
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
		} else {
			// ID card parsing is not wrapped here, so any failure in age, sex or birthday
			// extraction propagates and no receipt with blood tube info is produced.
			age = IdcardUtils.getAgeByIdCard(idcard);
			sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
					: pInfo.getPatientSex();
			birthday = IdcardUtils.getBirthByIdCard(idcard);
		}
		String printjson = "";
		// The card number is taken only from the patient record with no request fallback, and the
		// charge type is left empty.
		PaymentPrintInfoNew paymentPrintInfoNew = new PaymentPrintInfoNew(pInfo.getCardNO(), pInfo.getBalance(),
				pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				"", queryBuilder.getHospitalID(), "", billPrintTotalInfo.getBillInfoNew(),
				billPrintTotalInfo.getBillarrayNew(), tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(),
				"", "", authInfo.getSource(), ext1, totalMoney, "", "",
				"", "", ext1, "", payDatetime, pInfo.getExt1(), pInfo.getExt2(), pInfo.getExt3(),
				pInfo.getExt4(), pInfo.getExt5(), "",
				"", "", "");
		// Blood tube details are attached after construction; the constructor itself does not
		// carry them.
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * This is the medical-card variant of the blood-tube receipt. It follows the same rules: it
	 * does not fall back to patient record data, ID card errors propagate, and the amount comes
	 * from totalMoney.
	 */
	private String getPaymentBloodPrint(AuthInfo authInfo, BillPrintTotalInfo billPrintTotalInfo, String paytype,
			String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo,
			HisPayBillsTiketInfoOutInInfo tiketinfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex = "";
		int age = 0;
		String birthday = "";
		if (StringUtil.isEmpty(idcard)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
		} else {
			age = IdcardUtils.getAgeByIdCard(idcard);
			sex = StringUtil.isEmpty(pInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(idcard)
					: pInfo.getPatientSex();
			birthday = IdcardUtils.getBirthByIdCard(idcard);
		}
		String printjson = "";
		PaymentPrintInfoNew paymentPrintInfoNew = new PaymentPrintInfoNew(pInfo.getCardNO(),
				pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
				"", queryBuilder.getHospitalId(), "", billPrintTotalInfo.getBillInfoNew(),
				billPrintTotalInfo.getBillarrayNew(), tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(),
				"", "", authInfo.getSource(), ext1, totalMoney, "", "",
				"", "", ext1, "", payDatetime, pInfo.getExt1(), pInfo.getExt2(), pInfo.getExt3(),
				pInfo.getExt4(), pInfo.getExt5(), "",
				"", "", "");
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * 获取微信或支付宝支付血管费机打印数据
	 * @param paytype 支付方式 8支付宝，其余为微信
	 * @param payDatetime 交款时间
	 * @param totalMoney 总费用
	 * @param PayBatchNO 批次号
	 * @param pInfo 用户信息
	 * @param tiketinfo 支付信息
	 * @param queryBuilder 交款时请求侧参数
	 * @return string 打印信息
	 */
	private String getPaymentBloodPrint2(AuthInfo authInfo, BillInfoPrint billInfoPrint, BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime,String totalMoney,String PayBatchNO,PatientInfo pInfo,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientPayExecuteInInfo queryBuilder,ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {

		//支付方式中文意义
		String ext1 = "微信支付";
		// Only "8" selects Alipay and any other code prints as WeChat. A null paytype throws here
		// before any other work.
		if (paytype.equals("8")){
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex="";
		int age = 0;
		String birthday="";
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Without an ID card the age must come from the patient record. A missing or
			// non-numeric age throws NumberFormatException, and that exception leaves the method.
			age = Integer.parseInt(pInfo.getPatientAge().trim()) ;
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			// Each value derived from the ID card has its own try block, so a failure in one
			// leaves only that field at its default (age 0, sex or birthday empty) and the receipt
			// is still built.
			try{
				age = IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常",e);
			}try{
				// A sex already on the patient record takes priority over the one derived from the
				// ID card.
				if(StringUtil.isEmpty(pInfo.getPatientSex())){
					sex = IdcardUtils.getGenderByIdCard(idcard);
				}else{
					sex = pInfo.getPatientSex();
				}
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"缴费凭条-通过身份证["+idcard+"]计算性别异常",e);
			}try{
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常",e);
			}
		}

		//组成打票需要的json
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getCardNO():pInfo.getCardNO(),
				pInfo.getBalance(),
				pInfo.getPatientID(),
				pInfo.getPatientName(),
				sex,
				String.valueOf(age),
				birthday,
				pInfo.getChargeType(),
				queryBuilder.getHospitalID(),
				"",
				billInfoPrint,
				billarrayNew,
				tiketinfo.getPayFlowNO(),
				tiketinfo.getSendSerialNo(),
				"",
				"",
				requestName,
				ext1,
				billInfoPrint.getBillMoney(),
				"",
				"",
				"",
				"",
				ext1,
				"",
				payDatetime,
				queryBuilder.getExt1(),
				queryBuilder.getExt2(),
				queryBuilder.getExt3(),
				queryBuilder.getExt4(),
				queryBuilder.getExt5(),
				"",
				"",
				"",
				""
		);
		// The tube list is attached after construction because the constructor has no parameter
		// for it, and it must be set before serialization to appear in the JSON.
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * 获取就诊卡支付血管费机打印数据
	 * @param paytype 支付方式（未使用）
	 * @param payDatetime 交款时间
	 * @param totalMoney 总费用
	 * @param PayBatchNO 批次号
	 * @param pInfo 用户信息
	 * @param tiketinfo 支付信息
	 * @param queryBuilder 交款时请求侧参数
	 * @return string 打印信息
	 */
	private String getPaymentBloodPrint2(AuthInfo authInfo, BillInfoPrint billInfoPrint, BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime,String totalMoney,String PayBatchNO,PatientInfo pInfo,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientMedCardPayExecuteInInfo queryBuilder,ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {

		//支付方式中文意义
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex="";
		int age = 0;
		String birthday="";
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Same rule as the WeChat/Alipay variant: a missing or non-numeric age throws and
			// aborts the receipt.
			age = Integer.parseInt(pInfo.getPatientAge().trim()) ;
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			try{
				age = IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常",e);
			}try{
				if(StringUtil.isEmpty(pInfo.getPatientSex())){
					sex = IdcardUtils.getGenderByIdCard(idcard);
				}else{
					sex = pInfo.getPatientSex();
				}
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"缴费凭条-通过身份证["+idcard+"]计算性别异常",e);
			}try{
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常",e);
			}
		}

		//组成打票需要的json
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getMedicalCardNo():pInfo.getCardNO(),
				pInfo.getBalance(),
				pInfo.getPatientID(),
				pInfo.getPatientName(),
				sex,
				String.valueOf(age),
				birthday,
				pInfo.getChargeType(),
				queryBuilder.getHospitalId(),
				"",
				billInfoPrint,
				billarrayNew,
				tiketinfo.getPayFlowNO(),
				tiketinfo.getSendSerialNo(),
				"",
				"",
				requestName,
				ext1,
				billInfoPrint.getBillMoney(),
				"",
				"",
				"",
				"",
				ext1,
				"",
				payDatetime,
				queryBuilder.getExt1(),
				queryBuilder.getExt2(),
				queryBuilder.getExt3(),
				queryBuilder.getExt4(),
				queryBuilder.getExt5(),
				"",
				"",
				"",
				""
		);
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * 获取微信或支付宝支付打印数据
	 * @param paytype 支付方式 8支付宝，其余为微信
	 * @param payDatetime 交款时间
	 * @param totalMoney 总费用
	 * @param PayBatchNO 批次号
	 * @param pInfo 用户信息
	 * @param tiketinfo 支付信息
	 * @param queryBuilder 交款时请求侧参数
	 * @return string 打印信息
	 */
	private String getPaymentPrint(AuthInfo authInfo,String paytype,String payDatetime,String totalMoney,String PayBatchNO,BillInfo billInfo,PatientInfo pInfo,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientPayExecuteInInfo queryBuilder) throws Exception {

		//支付方式中文意义
		String ext1 = "微信支付";
		if (paytype.equals("8")){
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex="";
		int age = 0;
		String birthday="";
		if(StringUtil.isEmpty(idcard)){
			log.addWarning("警告:进入打票方法是得到的证件号码为空");
		}else{
			// Unlike the blood-tube variants, these ID-card derivations are not guarded, so any
			// failure propagates to the caller instead of defaulting the field.
			age = IdcardUtils.getAgeByIdCard(idcard);
			sex =  StringUtil.isEmpty(pInfo.getPatientSex())? IdcardUtils.getGenderByIdCard(idcard):pInfo.getPatientSex();
			birthday = IdcardUtils.getBirthByIdCard(idcard);
		}

		//单据明细从缓存获取guid
		Object obj =  PublicDao.getForJson2Object(billInfo.getBillGuid(),1,BillDetailInfo[].class);
		BillDetailInfo[] billarray = null;
		//无数据，走调用his接口获取
		if(obj == null){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告1："+"本地获取单据明细为空值,执行别名"
					+ "PelneBexService_PubDao_getForJson2Object"
					+ ",参数guid："+ "{"+billInfo.getBillGuid()+"}"
					+ ",type:{"+ "1"
					+ "},系统开始自动调用his获取单据明细接口来补充单据明细");
			OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(billInfo, queryBuilder.getPatientId(), queryBuilder.getHospitalID(), "");
			OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo,queryBuilder2);
			// Only rc "1" is accepted as a usable HIS result. Anything else leaves billarray null,
			// and the receipt is still produced with empty details.
			if(outinfo != null && outinfo.getRc().equals("1")){
				billarray = outinfo.getBillDetailInfos();
			}else{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告2："+"系统调用his获取明细接口返回的对象为空");
			}
		}else{
			billarray = (BillDetailInfo[]) obj;
		}
		if(billarray == null){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告3: "+"系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
		}

		//组成打票需要的json
		String printjson = "";

		// totalMoney fills several amount fields, and the batch number comes from tiketinfo rather
		// than the PayBatchNO parameter.
		PaymentPrintInfo paymentprintinfo = new PaymentPrintInfo(String.valueOf(age), "", tiketinfo.getPayBatchNO(), tiketinfo.getPayFlowNO(), ext1, pInfo.getPatientName(), sex, pInfo.getPatientID(),pInfo.getCardNO(),billInfo.getDoDepartName(),"", billInfo.getBillName(),billInfo.getDeptLocation(), totalMoney, tiketinfo.getPayFlowNO(),billInfo.getArcptNo(),"","",totalMoney,payDatetime,"","","",totalMoney,"",billarray,tiketinfo.getSendSerialNo(),tiketinfo.getDisplaywin_code(),billInfo.getBillType(), pInfo.getIdCardNO(),tiketinfo.getExt1(),tiketinfo.getExt2(),queryBuilder.getExt2());

		printjson = JSONParser.fromObject(paymentprintinfo);
		return printjson;
	}

	public DeptNumberInfoOut PayBillsLockDeptNumber(AuthInfo authInfo,PatientInfo patientInfo) {
		return null;
	}

	public ReturnValue PayBillsCancelDeptNumberAll(AuthInfo authInfo,PatientInfo patientInfo) {
		return null;
	}

	public ReturnValue PayBillsCancelDeptNumber(AuthInfo authInfo,DeptNumberInfo deptNumberInfo) {
		return null;
	}

	public Boolean payBillsIdIsEqual(List<HashMap<String,Object>> oldlist , BillInfo[] newbillInfo)
	{
		Boolean b = false;

		// Both lists must have the same length, and every new flow number must occur in the old
		// list. Membership is checked, not counts.
		if(oldlist.size()!=newbillInfo.length)
		{
			return false;
		}


		// When both sides are empty the loop never runs and the result stays false, so two empty
		// lists are not treated as equal.
		for(int i=0;i<newbillInfo.length;i++)
		{
			if(is_exist(newbillInfo[i].getFlowNo(),oldlist))
			{
				b = true;
			}
			else
			{
				b = false;
				break;
			}
		}

		return b;
	}

	//判断旧集合中是否存在该流水号
	public Boolean is_exist(String flowno,List<HashMap<String,Object>> oldlist)
	{
		Boolean b = false;

		for(HashMap<String, Object> map : oldlist)
		{
			// Every map must hold a non-null "flowno" entry and flowno itself must be non-null,
			// otherwise this line throws NullPointerException.
			if(flowno.equals(map.get("flowno").toString()))
			{
				b = true;
				break;
			}
		}

		return b;
	}

	public Boolean amount_isEqual(List<HashMap<String,Object>> oldlist , BillInfo[] newbillInfo)
	{

		Boolean b = false;

		double newAmount = 0;

		double oldAmount = 0;

		for(HashMap<String, Object> map : oldlist)
		{

			// Every "billmoney" must be present and numeric; a missing entry throws
			// NullPointerException and bad text throws NumberFormatException.
			oldAmount += Double.parseDouble(map.get("billmoney").toString());

		}

		for(int i=0;i<newbillInfo.length;i++)
		{
			newAmount=newAmount+Double.parseDouble(newbillInfo[i].getBillMoney());
		}

		double b1 = 0.01;
		// Totals count as equal when they differ by less than one cent. For example, 10.005
		// against 10.00 differs by 0.005 and passes, while 10.01 against 10.00 fails. Two empty
		// inputs both sum to 0 and return true.
		if(Math.abs(newAmount-oldAmount)<b1)
		{
			b = true;
		}
		else
		{
			b = false;
		}

		return b;
	}

	/**
	 * 锁定或解锁代缴费单据
	 */
	@Override
	public LockPayBillsOutInfo LockPayBills(AuthInfo authInfo, LockPayBillsInInfo queryBuilder)
	{
		long starttime = System.currentTimeMillis();//记录开始时间戳
		LockPayBillsOutInfo lockpaybillsoutinfo = null;
		try {

			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,"LockPayBills");
			// A missing HIS implementation is reported as rc "-1" rather than as an exception.
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new LockPayBillsOutInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}

			lockpaybillsoutinfo = internal.LockPayBills(queryBuilder);

			// A null result from the HIS call fails here with NullPointerException, and the catch
			// block below turns it into rc "-1".
			if (lockpaybillsoutinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				return lockpaybillsoutinfo;
			} else {
				String errormsg = lockpaybillsoutinfo.getErrormsg();
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
				// The HIS error message is passed on unchanged, but rc is normalized to "-1".
				return new LockPayBillsOutInfo("-1",errormsg);
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "锁定或解锁代缴费单据异常", e);
			// Every exception, including one from the factory lookup, is turned into the same
			// generic "-1" result.
			lockpaybillsoutinfo = new LockPayBillsOutInfo("-1","锁单接口异常");
		}
		return lockpaybillsoutinfo;



	}

	/**
	 * Builds the HIS pre-settlement request from the caller's bills and returns a failure object
	 * when the implementation or the HIS reply is missing. The HIS result fields are copied only
	 * when the HIS reports success.
	 */
	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(AuthInfo authInfo,PayBillsSettlementPrepareInInfo queryBuilder) {
		PayBillsSettlementPrepareOutInfo outinfo=null;
		try {
			String MethodsName="PayBillsSettlementPrepare";
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);
			if(internal==null){
				// No HIS implementation is registered for this interface, so the method returns
				// "-1" with the platform ID before building any request.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new PayBillsSettlementPrepareOutInfo("-1", new StringBuilder("ID:").append(authInfo.getPlatformId()).append("\t").append("请检查门诊缴费接口IPaymentInternal配置实现类是否存在！").toString());
			}
			BillInfo[] billInfos = queryBuilder.getBillInfos();
			StringBuffer billsMsg=new StringBuffer();
			// Joins every bill's flow number with commas and no trailing separator; for example,
			// three bills with flow numbers 11, 12 and 13 give "11,12,13". An empty array gives an
			// empty string. A null array throws, which the catch block handles, and the method
			// returns null.
			for(int i=0;i<billInfos.length;i++){
				if(i!=billInfos.length-1){
					billsMsg.append(new StringBuilder(String.valueOf(billInfos[i].getFlowNo())).append(",").toString());
				}else{
					billsMsg.append(billInfos[i].getFlowNo());
				}
			}
			
			HisPayBillsSettlementPrepareInInfo hisqueryBuilder=new HisPayBillsSettlementPrepareInInfo(
					queryBuilder.getPatientId(), queryBuilder.getHisOper(), queryBuilder.getExt1(), queryBuilder.getExt2(), 
					queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(),queryBuilder.getHospitalId());
			
			hisqueryBuilder.setBillsMsg(billsMsg.toString());
			
			// An empty method setting defaults useType to 1. A non-numeric value throws
			// NumberFormatException, which the catch block logs, and the method then returns null.
			int useType=Integer.parseInt(StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName))?"1":InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName));
			
			String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName,MethodsName);
			
			// A method config of "1" selects the SP-named configuration, and any other value
			// selects the Comp-named one. useType 1, and any value other than 2 or 3, keeps these
			// default names.
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsSettlementPrepareSPXML":"PayBillsSettlementPrepareCompXmlXML", authInfo.getPlatformId(),useType,MethodsName);
					
			
			// useType 2 switches to the _JAVA variant of the same configuration pair.
			if(useType==2){
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsSettlementPrepareSPXML_JAVA":"PayBillsSettlementPrepareCompXML_JAVA", authInfo.getPlatformId(),useType,MethodsName);
			}
			// useType 3 switches to the Demo variant of the same configuration pair.
			if(useType==3){
				coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayBillsSettlementPrepareSPDemoXML":"PayBillsSettlementPrepareCompXmlDemoXML", authInfo.getPlatformId(),useType,MethodsName);
			}
			
			// When a configuration row exists for this source and hospital, its cashier_num
			// overrides both operator fields copied from the request. If the key is absent,
			// String.valueOf gives the text "null", not a null reference.
			HashMap<String, Object> conmap=new PubDataConfigDao().getBankMnMessageByCode(authInfo.getSource(), queryBuilder.getHospitalId(), ConstantUtil.GH_TYPE);
			if(conmap!=null){
				hisqueryBuilder.setHisOperNum(String.valueOf(conmap.get("cashier_num")));
				hisqueryBuilder.setHisAoper(String.valueOf(conmap.get("cashier_num")));
			}
			
			HisPayBillsSettlementPrepareOutInfo hisoutinfo=internal.PayBillsSettlementPrepare(hisqueryBuilder, coninfo);
			// A null HIS reply is reported as NEWEXTERRORRC and never treated as success.
			if(hisoutinfo==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费预结算HIS返回信息为空!");
				return new PayBillsSettlementPrepareOutInfo(ConstantUtil.NEWEXTERRORRC, "门诊缴费预结算，医院返回信息为空");
			}
			
			// Only the NEWEXTRC code counts as success. Every other code, including an empty one,
			// falls through to the failure path.
			if(!StringUtil.isEmpty(hisoutinfo.getRc())&&ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())){
				
				// The fixed success text is passed along with the HIS message, and the
				// platform-specific mapping produces the message returned to the caller.
				PubErrorMsgInInfo	errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "门诊缴费预结算成功！");
				String sucessmsg=VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
				outinfo=new PayBillsSettlementPrepareOutInfo(hisoutinfo.getRc(),sucessmsg,
						hisoutinfo.getRcptNum(), hisoutinfo.getAmount(), hisoutinfo.getZFAmount(), 
						hisoutinfo.getBal(), hisoutinfo.getPreAmount(), hisoutinfo.getPreMessage(), 
						hisoutinfo.getExt1(), hisoutinfo.getExt2(), hisoutinfo.getExt3());
				
				return outinfo;
			}
			// Failure path: the HIS message is logged, and the caller gets NEWEXTERRORRC with the
			// application-level error text.
			PubErrorMsgInInfo	errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "门诊缴费预结算失败！");
			LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
			return new PayBillsSettlementPrepareOutInfo(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
		} catch (Exception e) {
			// On any exception outinfo is still null, because it is only assigned on the success
			// path, which returns at once, so the caller receives null rather than an error
			// object.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息异常", e);
		}
		return outinfo;
	}

	
	/**
	 * @Description: 获取拼装的单据和明细
	 * @param billInfo
	 * @param queryBuilder 
	 * @param authInfo 
	 * @return
	 */
	public BillPrintTotalInfo getBillprintinfo(BillInfo[] billInfo,
			OutpatientPayExecuteInInfo queryBuilder, AuthInfo authInfo) {
		BillPrintTotalInfo billPrintTotalInfo=new BillPrintTotalInfo() ;
		BillDetailInfoPrint[] billarrayNew = null;
		List<BillDetailInfoPrint> list =new  ArrayList<BillDetailInfoPrint>();
		// Sized to the input bill count, so this result is a zero-length array, not null, when
		// billInfo is null or empty.
		BillInfoPrint[] billInfoNew= new BillInfoPrint[null==billInfo?0:billInfo.length];
		BillInfoPrint BillInfoPrint1=null;
		if(null!=billInfo&&billInfo.length>0){
		for (int i = 0; i <billInfo.length; i++) {
			BillInfoPrint1=new BillInfoPrint();
			BillInfoPrint1.setArcptNo(billInfo[i].getArcptNo());
			BillInfoPrint1.setBillDes(billInfo[i].getBillDes());
			BillInfoPrint1.setBillMoney(billInfo[i].getBillMoney());
			BillInfoPrint1.setBillName(billInfo[i].getBillName());
			BillInfoPrint1.setBillTime(billInfo[i].getBillTime());
			BillInfoPrint1.setBillType(billInfo[i].getBillType());
			BillInfoPrint1.setCanDelayPay(true);
			BillInfoPrint1.setDept_location(billInfo[i].getDeptLocation());
			BillInfoPrint1.setDoDepartCode(billInfo[i].getDoDepartCode());
			BillInfoPrint1.setDoDepartName(billInfo[i].getDoDepartName());
			BillInfoPrint1.setExt1(billInfo[i].getExt1());
			BillInfoPrint1.setExt2(billInfo[i].getExt2());
			BillInfoPrint1.setExt3(billInfo[i].getExt3());
			BillInfoPrint1.setExt4("");
			BillInfoPrint1.setExt5("");
			BillInfoPrint1.setExt6("");
			BillInfoPrint1.setFlowNo(billInfo[i].getFlowNo());
			BillInfoPrint1.setIsOnly(String.valueOf(billInfo[i].getIsOnly()));
			BillInfoPrint1.setSerialNo("");
			BillInfoPrint1.setSetDepartName(billInfo[i].getSetDepartName());
			
			billInfoNew[i]=BillInfoPrint1;
			
			//去查询明细
			Object obj = PublicDao.getForJson2Object(billInfo[i].getBillGuid(), 1,
					BillDetailInfoPrint[].class);
			// A non-null local result, even an empty array, skips the HIS fallback, so such a bill
			// contributes no detail rows.
			if(null!=obj){
				billarrayNew = (BillDetailInfoPrint[]) obj;
				if (null != billarrayNew&&billarrayNew.length > 0) {
				for (int j = 0; j < billarrayNew.length; j++) {
					// Blank or literal "null" flow numbers on stored details take the owning
					// bill's flow number, so each printed detail can be matched to its bill.
					if(StringUtil.isEmpty(billarrayNew[j].getFlowNo())||"null".equals(billarrayNew[j].getFlowNo())){
						billarrayNew[j].setFlowNo(billInfo[i].getFlowNo());
					}
					list.add(billarrayNew[j]);
				}
				}
			}else{
				// The HIS is queried only when nothing is stored locally for this bill's GUID.
				log.addError(new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{"
				+billInfo[i].getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
				
				OutpatientPayGetBillsDetilInInfo queryBuilder2=new OutpatientPayGetBillsDetilInInfo(
						billInfo[i], queryBuilder.getPatientId(), queryBuilder.getHospitalID(),"");
				OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo, queryBuilder2);
				// Only return code "1" from the detail query is accepted. Any other code, or a
				// null reply, is logged and leaves this bill without details.
				if(null!=outinfo&&outinfo.getRc().equals("1")){
					BillDetailInfo[] billarray = outinfo.getBillDetailInfos();
					// An empty HIS detail list adds nothing and is not logged.
					if(null==billarray||billarray.length<1){
					}else{
						BillDetailInfoPrint billDetailInfoPrint=null;
						billarrayNew = new BillDetailInfoPrint[billarray.length];
						for (int b = 0; b < billarray.length; b++){
							billDetailInfoPrint=new BillDetailInfoPrint();
							billDetailInfoPrint.setAmount(billarray[b].getAmount());
							billDetailInfoPrint.setCostName(billarray[b].getCostName());
							billDetailInfoPrint.setCostSum(billarray[b].getCostSum());
							billDetailInfoPrint.setExt1(billarray[b].getExt1());
							billDetailInfoPrint.setExt2(billarray[b].getExt2());
							billDetailInfoPrint.setExt3(billarray[b].getExt3());
							// Details fetched from the HIS always carry the owning bill's flow
							// number, regardless of what the HIS returned.
							billDetailInfoPrint.setFlowNo(billInfo[i].getFlowNo());
							billDetailInfoPrint.setUnit(billarray[b].getUnit());
							
							billarrayNew[b]=billDetailInfoPrint;
							list.add(billarrayNew[b]);
						}
					}
				}else{
					log.addError("警告2：系统调用his获取明细接口返回的对象为空");
				}
			}
			
		}
		}
		
		// The merged details of all bills go out as one flat array. It is zero-length when none
		// were found, so callers get an empty array, never null.
		billarrayNew=new BillDetailInfoPrint[list.size()];
		if(list!=null&&list.size()>0){
			billarrayNew=list.toArray(billarrayNew);
		}else{
			log.addError("警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
		}
		billPrintTotalInfo.setBillInfoNew(billInfoNew);
		billPrintTotalInfo.setBillarrayNew(billarrayNew);
		return billPrintTotalInfo;
	}

		/**
		 * @Description: 获取拼装的单据和明细
		 * @param billInfo
		 * @param queryBuilder 
		 * @param authInfo 
		 * @return
		 */
		public BillPrintTotalInfo getBillprintinfo(BillInfo[] billInfo,
				OutpatientSamsPayExecuteInInfo queryBuilder, AuthInfo authInfo) {
			// Same assembly as the OutpatientPayExecuteInInfo overload. Only the source of the
			// patient and hospital IDs differs.
			BillPrintTotalInfo billPrintTotalInfo=new BillPrintTotalInfo() ;
			BillDetailInfoPrint[] billarrayNew = null;
			List<BillDetailInfoPrint> list =new  ArrayList<BillDetailInfoPrint>();
			BillInfoPrint[] billInfoNew= new BillInfoPrint[null==billInfo?0:billInfo.length];
			BillInfoPrint BillInfoPrint1=null;
			if(null!=billInfo&&billInfo.length>0){
			for (int i = 0; i <billInfo.length; i++) {
				BillInfoPrint1=new BillInfoPrint();
				BillInfoPrint1.setArcptNo(billInfo[i].getArcptNo());
				BillInfoPrint1.setBillDes(billInfo[i].getBillDes());
				BillInfoPrint1.setBillMoney(billInfo[i].getBillMoney());
				BillInfoPrint1.setBillName(billInfo[i].getBillName());
				BillInfoPrint1.setBillTime(billInfo[i].getBillTime());
				BillInfoPrint1.setBillType(billInfo[i].getBillType());
				BillInfoPrint1.setCanDelayPay(true);
				BillInfoPrint1.setDept_location(billInfo[i].getDeptLocation());
				BillInfoPrint1.setDoDepartCode(billInfo[i].getDoDepartCode());
				BillInfoPrint1.setDoDepartName(billInfo[i].getDoDepartName());
				BillInfoPrint1.setExt1(billInfo[i].getExt1());
				BillInfoPrint1.setExt2(billInfo[i].getExt2());
				BillInfoPrint1.setExt3(billInfo[i].getExt3());
				BillInfoPrint1.setExt4("");
				BillInfoPrint1.setExt5("");
				BillInfoPrint1.setExt6("");
				BillInfoPrint1.setFlowNo(billInfo[i].getFlowNo());
				BillInfoPrint1.setIsOnly(String.valueOf(billInfo[i].getIsOnly()));
				BillInfoPrint1.setSerialNo("");
				BillInfoPrint1.setSetDepartName(billInfo[i].getSetDepartName());
				
				billInfoNew[i]=BillInfoPrint1;
				
				//去查询明细
				Object obj = PublicDao.getForJson2Object(billInfo[i].getBillGuid(), 1,
						BillDetailInfoPrint[].class);
				// A non-null local result, even an empty one, skips the HIS fallback.
				if(null!=obj){
					billarrayNew = (BillDetailInfoPrint[]) obj;
					if (null != billarrayNew&&billarrayNew.length > 0) {
					for (int j = 0; j < billarrayNew.length; j++) {
						// Blank or literal "null" flow numbers take the owning bill's flow number.
						if(StringUtil.isEmpty(billarrayNew[j].getFlowNo())||"null".equals(billarrayNew[j].getFlowNo())){
							billarrayNew[j].setFlowNo(billInfo[i].getFlowNo());
						}
						list.add(billarrayNew[j]);
					}
					}
				}else{
					log.addError(new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{"
					+billInfo[i].getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
					
					OutpatientPayGetBillsDetilInInfo queryBuilder2=new OutpatientPayGetBillsDetilInInfo(
							billInfo[i], queryBuilder.getPatientId(), queryBuilder.getHospitalId(),"");
					OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo, queryBuilder2);
					// Only return code "1" is accepted. Otherwise the bill gets no details and a
					// warning is logged.
					if(null!=outinfo&&outinfo.getRc().equals("1")){
						BillDetailInfo[] billarray = outinfo.getBillDetailInfos();
						if(null==billarray||billarray.length<1){
						}else{
							BillDetailInfoPrint billDetailInfoPrint=null;
							billarrayNew = new BillDetailInfoPrint[billarray.length];
							for (int b = 0; b < billarray.length; b++){
								billDetailInfoPrint=new BillDetailInfoPrint();
								billDetailInfoPrint.setAmount(billarray[b].getAmount());
								billDetailInfoPrint.setCostName(billarray[b].getCostName());
								billDetailInfoPrint.setCostSum(billarray[b].getCostSum());
								billDetailInfoPrint.setExt1(billarray[b].getExt1());
								billDetailInfoPrint.setExt2(billarray[b].getExt2());
								billDetailInfoPrint.setExt3(billarray[b].getExt3());
								// HIS details are always tied to the owning bill's flow number.
								billDetailInfoPrint.setFlowNo(billInfo[i].getFlowNo());
								billDetailInfoPrint.setUnit(billarray[b].getUnit());
								
								billarrayNew[b]=billDetailInfoPrint;
								list.add(billarrayNew[b]);
							}
						}
					}else{
						log.addError("警告2：系统调用his获取明细接口返回的对象为空");
					}
				}
				
			}
			}
			
			// This array is zero-length, not null, when no details were collected.
			billarrayNew=new BillDetailInfoPrint[list.size()];
			if(list!=null&&list.size()>0){
				billarrayNew=list.toArray(billarrayNew);
			}else{
				log.addError("警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
			}
			billPrintTotalInfo.setBillInfoNew(billInfoNew);
			billPrintTotalInfo.setBillarrayNew(billarrayNew);
			return billPrintTotalInfo;
		}

	/**
	 * Builds the print payload: one BillInfoPrint per incoming bill plus a single flat list of
	 * detail lines gathered across all bills. A null or empty billInfo yields two empty arrays,
	 * never null ones.
	 */
	public BillPrintTotalInfo getBillprintinfo(BillInfo[] billInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder, AuthInfo authInfo) {
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
		BillDetailInfoPrint[] billarrayNew = null;
		List<BillDetailInfoPrint> list = new ArrayList<BillDetailInfoPrint>();
		BillInfoPrint[] billInfoNew = new BillInfoPrint[billInfo == null ? 0 : billInfo.length];
		BillInfoPrint billInfoPrint1 = null;
		if (billInfo != null && billInfo.length > 0) {
			for (int i = 0; i < billInfo.length; i++) {
				billInfoPrint1 = new BillInfoPrint();
				billInfoPrint1.setArcptNo(billInfo[i].getArcptNo());
				billInfoPrint1.setBillDes(billInfo[i].getBillDes());
				billInfoPrint1.setBillMoney(billInfo[i].getBillMoney());
				billInfoPrint1.setBillName(billInfo[i].getBillName());
				billInfoPrint1.setBillTime(billInfo[i].getBillTime());
				billInfoPrint1.setBillType(billInfo[i].getBillType());
				
				billInfoPrint1.setCanDelayPay(true);
				billInfoPrint1.setDept_location(billInfo[i].getDeptLocation());
				billInfoPrint1.setDoDepartCode(billInfo[i].getDoDepartCode());
				billInfoPrint1.setDoDepartName(billInfo[i].getDoDepartName());
				billInfoPrint1.setExt1(billInfo[i].getExt1());
				billInfoPrint1.setExt2(billInfo[i].getExt2());
				billInfoPrint1.setExt3(billInfo[i].getExt3());
				billInfoPrint1.setExt4("");
				billInfoPrint1.setExt5("");
				billInfoPrint1.setExt6("");
				billInfoPrint1.setFlowNo(billInfo[i].getFlowNo());
				billInfoPrint1.setIsOnly(String.valueOf(billInfo[i].getIsOnly()));
				billInfoPrint1.setSerialNo("");
				billInfoPrint1.setSetDepartName(billInfo[i].getSetDepartName());
				billInfoNew[i] = billInfoPrint1;
				// Cached details are looked up by the bill's GUID with type 1. When nothing comes
				// back, the details are fetched from the HIS detail call below, so a bill still
				// gets lines when the cache misses.
				Object obj = PublicDao.getForJson2Object(billInfo[i].getBillGuid(), 1, BillDetailInfoPrint[].class);
				if(obj != null){
					billarrayNew = (BillDetailInfoPrint[])obj;
					if (billarrayNew != null && billarrayNew.length > 0) {
						for (int j = 0; j < billarrayNew.length; j++) {
							//修复逻辑
							if(StringUtil.isEmpty(billarrayNew[j].getFlowNo()) || "null".equals(billarrayNew[j].getFlowNo())) {
								billarrayNew[j].setFlowNo(billInfo[i].getFlowNo()); 
							}
							list.add(billarrayNew[j]);
						}
					}
				}else{
					log.addError(new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{").append(billInfo[i].getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
					// The fallback request reuses the current bill together with the caller's
					// patient and hospital ids. The last argument is passed as an empty string.
					OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(billInfo[i],queryBuilder.getPatientId(),queryBuilder.getHospitalId(),"");
					OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo, queryBuilder2);
					// Only rc "1" counts as success here. A response that is not null but has a
					// null rc throws a NullPointerException, and nothing in this method catches
					// it.
					if (outinfo != null && outinfo.getRc().equals("1")) {
						BillDetailInfo[] billarray = outinfo.getBillDetailInfos();
						if(billarray != null && billarray.length > 0){
							BillDetailInfoPrint billDetailInfoPrint = null;
							billarrayNew = new BillDetailInfoPrint[billarray.length];
							for (int k = 0; k < billarray.length; k++) {
								billDetailInfoPrint = new BillDetailInfoPrint();
								billDetailInfoPrint.setAmount(billarray[k].getAmount());
								billDetailInfoPrint.setCostName(billarray[k].getCostName());
								billDetailInfoPrint.setCostSum(billarray[k].getCostSum());
								billDetailInfoPrint.setExt1(billarray[k].getExt1());
								billDetailInfoPrint.setExt2(billarray[k].getExt2());
								billDetailInfoPrint.setExt3(billarray[k].getExt3());
								// Lines from HIS always take the parent bill's flow number,
								// whatever the HIS response carries.
								billDetailInfoPrint.setFlowNo(billInfo[i].getFlowNo());
								billDetailInfoPrint.setUnit(billarray[k].getUnit());
								billarrayNew[k]=billDetailInfoPrint;
								list.add(billarrayNew[k]);
							}
						}
					}else {
						log.addError("警告2：系统调用his获取明细接口返回的对象为空");
					}
				}
			}
		}
		// After the loop billarrayNew is rebuilt from the collected list, which holds the lines of
		// every bill in input order. An empty list leaves a zero-length array, not null.
		billarrayNew = new BillDetailInfoPrint[list.size()];
		if (list != null && list.size() > 0) {
			billarrayNew = list.toArray(billarrayNew);
		} else {
			log.addError("警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
		}
		billPrintTotalInfo.setBillInfoNew(billInfoNew);
		billPrintTotalInfo.setBillarrayNew(billarrayNew);
		return billPrintTotalInfo;
	}

	/**
	 * Same mapping as the overload above, but for the insurance request type. The only difference
	 * is that the hospital id is read through getHospitalID().
	 */
	public BillPrintTotalInfo getBillprintinfo(BillInfo[] billInfo,
			OutpatientPayExecuteYbInInfo queryBuilder, AuthInfo authInfo) {

		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
		BillDetailInfoPrint[] billarrayNew = null;
		List<BillDetailInfoPrint> list = new ArrayList<BillDetailInfoPrint>();
		BillInfoPrint[] billInfoNew = new BillInfoPrint[billInfo == null ? 0 : billInfo.length];
		BillInfoPrint billInfoPrint1 = null;
		if (billInfo != null && billInfo.length > 0) {
			for (int i = 0; i < billInfo.length; i++) {
				// 单据主体
				billInfoPrint1 = new BillInfoPrint();
				// 记账号
				billInfoPrint1.setArcptNo(billInfo[i].getArcptNo());
				// 单据描述
				billInfoPrint1.setBillDes(billInfo[i].getBillDes());
				// 单据金额
				billInfoPrint1.setBillMoney(billInfo[i].getBillMoney());
				// 单据名称
				billInfoPrint1.setBillName(billInfo[i].getBillName());
				// 单据时间
				billInfoPrint1.setBillTime(billInfo[i].getBillTime());
				// 单据类型
				billInfoPrint1.setBillType(billInfo[i].getBillType());
				// 单据可否延后支付
				billInfoPrint1.setCanDelayPay(true);
				billInfoPrint1.setDept_location(billInfo[i].getDeptLocation());

				// 单据医嘱科室编码
				billInfoPrint1.setDoDepartCode(billInfo[i].getDoDepartCode());
				// 单据医嘱科室名称
				billInfoPrint1.setDoDepartName(billInfo[i].getDoDepartName());
				billInfoPrint1.setExt1(billInfo[i].getExt1());
				billInfoPrint1.setExt2(billInfo[i].getExt2());
				billInfoPrint1.setExt3(billInfo[i].getExt3());
				billInfoPrint1.setExt4("");
				billInfoPrint1.setExt5("");
				billInfoPrint1.setExt6("");
				// 交易流水号
				billInfoPrint1.setFlowNo(billInfo[i].getFlowNo());

				billInfoPrint1.setIsOnly(String.valueOf(billInfo[i].getIsOnly()));
				// 单据索引
				billInfoPrint1.setSerialNo("");
				billInfoPrint1.setSetDepartName(billInfo[i].getSetDepartName());
				billInfoNew[i] = billInfoPrint1;
				
				
				// Cache lookup by bill GUID with type 1. A null result switches this bill to the
				// HIS detail call.
				Object obj = PublicDao.getForJson2Object(billInfo[i].getBillGuid(), 1, BillDetailInfoPrint[].class);
				if(obj != null){
					billarrayNew = (BillDetailInfoPrint[])obj;
					if (billarrayNew != null && billarrayNew.length > 0) {
						for (int j = 0; j < billarrayNew.length; j++) {
							//修复逻辑
							if(StringUtil.isEmpty(billarrayNew[j].getFlowNo()) || "null".equals(billarrayNew[j].getFlowNo())) {
								billarrayNew[j].setFlowNo(billInfo[i].getFlowNo()); 
							}
							list.add(billarrayNew[j]);
						}
					}
				}else{
					log.addError(new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{").append(billInfo[i].getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
					OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(billInfo[i],queryBuilder.getPatientId(),queryBuilder.getHospitalID(),"");
					OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo, queryBuilder2);
					// Only rc "1" is accepted. A null rc on a response that is not null throws
					// here, uncaught.
					if (outinfo != null && outinfo.getRc().equals("1")) {
						BillDetailInfo[] billarray = outinfo.getBillDetailInfos();
						if(billarray != null && billarray.length > 0){
							BillDetailInfoPrint billDetailInfoPrint = null;
							billarrayNew = new BillDetailInfoPrint[billarray.length];
							for (int k = 0; k < billarray.length; k++) {
								billDetailInfoPrint = new BillDetailInfoPrint();
								billDetailInfoPrint.setAmount(billarray[k].getAmount());
								billDetailInfoPrint.setCostName(billarray[k].getCostName());
								billDetailInfoPrint.setCostSum(billarray[k].getCostSum());
								billDetailInfoPrint.setExt1(billarray[k].getExt1());
								billDetailInfoPrint.setExt2(billarray[k].getExt2());
								billDetailInfoPrint.setExt3(billarray[k].getExt3());
								billDetailInfoPrint.setFlowNo(billInfo[i].getFlowNo());
								billDetailInfoPrint.setUnit(billarray[k].getUnit());
								billarrayNew[k]=billDetailInfoPrint;
								list.add(billarrayNew[k]);
							}
						}
					}else {
						log.addError("警告2：系统调用his获取明细接口返回的对象为空");
					}
				}
			}
		}
		// Flattens the details of all bills into one array. When no lines were found, a
		// zero-length array is kept and warning 3 is logged.
		billarrayNew = new BillDetailInfoPrint[list.size()];
		if (list != null && list.size() > 0) {
			billarrayNew = list.toArray(billarrayNew);
		} else {
			log.addError("警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
		}
		billPrintTotalInfo.setBillInfoNew(billInfoNew);
		billPrintTotalInfo.setBillarrayNew(billarrayNew);
		return billPrintTotalInfo;
	}

	
	/**
	 * 获取诊断信息
	 */
	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(AuthInfo authInfo,
			GetDiagnosticMessageInInfo queryBuilder) {
		GetDiagnosticMessageOutInfo outinfo = null;
		try {
			String MethodsName = "GetDiagnosticMessage";
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new GetDiagnosticMessageOutInfo("-1", new StringBuilder("ID:").append(authInfo.getPlatformId()).append("\t").append("请检查门诊缴费接口IPaymentInternal配置实现类是否存在！").toString());
			}
			// A missing method setting defaults useType to 1. A value that is not numeric throws
			// NumberFormatException, which the catch below turns into a null return.
			int useType = Integer.parseInt(StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName)) ? "1" : InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName));
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, MethodsName);
			// The template for useType 1 is the default. useType 2 and 3 overwrite it, and any
			// other value also keeps it. A flag of "1" selects the SP variant; anything else
			// selects the Comp variant.
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "WHYB_GetRegisterInfoSPXML" : "WHYB_GetRegisterInfoCompXML", authInfo.getPlatformId(), useType, MethodsName);
			if (useType == 2) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GetDiagnosticMessageSPXML" : "GetDiagnosticMessageCompXML", authInfo.getPlatformId(), useType, MethodsName);
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "WHYB_GetRegisterInfoSPDemoXML" : "WHYB_GetRegisterInfoCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
			}
			outinfo = internal.GetDiagnosticMessage(queryBuilder, coninfo);
			if (outinfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取诊断信息为空");
				return new GetDiagnosticMessageOutInfo(ConstantUtil.NEWEXTERRORRC,"获取诊断信息为空");
			} else if (StringUtil.isEmpty(outinfo.getRc()) || !ConstantUtil.NEWEXTRC.equals(outinfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(outinfo.getErrormsg(), "获取诊断信息失败!");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new GetDiagnosticMessageOutInfo(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
			}
			return outinfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "门诊缴费获取诊断信息异常", e);
		}
		return outinfo;
	}

	/**
	 * 获取处方明细信息
	 */
	@Override
	public GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfo,
			GetItemDetailsInInfo queryBuilder) {
		GetItemDetailsOutInfo outinfo = null;
		try {
			String MethodsName = "GetItemDetails";
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new GetItemDetailsOutInfo("-1", new StringBuilder("ID:").append(authInfo.getPlatformId()).append("\t").append("请检查门诊缴费接口IPaymentInternal配置实现类是否存在！").toString());
			}
			// A blank setting means useType 1, and a value that is not numeric ends in the catch
			// below with a null result.
			int useType = Integer.parseInt(StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName)) ? "1" : InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName));
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, MethodsName);
			// The useType 1 template is kept for any value other than 2 or 3. The extmethod flag
			// "1" chooses the SP template.
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "WHYB_GetBillItemsSPXML" : "WHYB_GetBillItemsCompXML", authInfo.getPlatformId(), useType, MethodsName);
			if (useType == 2) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GetBillItemsSPXML" : "GetBillItemsCompXML", authInfo.getPlatformId(), useType, MethodsName);
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "WHYB_GetBillItemsSPDemoXML" : "WHYB_GetBillItemsCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
			}
			outinfo = internal.GetItemDetails(queryBuilder, coninfo);
			if (outinfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取处方明细为空");
				return new GetItemDetailsOutInfo(ConstantUtil.NEWEXTERRORRC,"获取处方明细为空");
			} else if (StringUtil.isEmpty(outinfo.getRc()) || !ConstantUtil.NEWEXTRC.equals(outinfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(outinfo.getErrormsg(), "获取处方明细失败!");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new GetItemDetailsOutInfo(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
			}
			return outinfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取处方明细异常", e);
		}
		return outinfo;
	}

    /**
     * 门诊缴费确认（自费、医保或自费加医保）
     *
     * @param authInfo
     * @param queryBuilder
     */
    @Override
    public PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(AuthInfo authInfo,
            OutpatientPayExecuteYbInInfo queryBuilder)
    {
        // paymentcode later selects whether a WeChat or Alipay order record is written.
        String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();
        BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
        PayBillsByBankCardImmediatelyOutInfo outInfo = null;
        String patientId = queryBuilder.getPatientId();
        String ChargeType = queryBuilder.getPubpaymentinfo().getChargeType();
        
        String PayBatchNO = "";
        // 交易信息
        TransMasterInfo zfMasterInfo = null;
        TransMasterInfo ybMasterInfo = null;
        PubPaymentInfo zfPubPaymentInfo = null;
        PubPaymentInfo YbPubPaymentInfo = null;
        BankTransactionOutInfo outinfo1 = null;
        BankTransactionOutInfo outinfo2 = null;
        BusOrderInMaster busOrderInMaster = null;
        String tranProcess = null;
        // Accumulates the step trail written to the order; tranProcess does the same for the
        // transaction masters.
        String orderTranPrcess = "创建订单成功-银行交易成功";
        long platformId = authInfo.getPlatformId();
        String beginmsg = "";
        try 
        {
            // ChargeType "1" and "3" carry a self-pay part, and "2" and "3" an insurance part.
            // Each part gets its own payment info, bank transaction and master.
            if ("1".equals(ChargeType) || "3".equals(ChargeType))
            {
                zfPubPaymentInfo = getPubPaymentInfo(queryBuilder.getPubpaymentinfo(), 1);
            }
            if ("2".equals(ChargeType) || "3".equals(ChargeType))
            {
                YbPubPaymentInfo = getPubPaymentInfo(queryBuilder.getPubpaymentinfo(), 2);
            }
            String hospitalID = queryBuilder.getHospitalID();          
            String source = authInfo.getSource();
            beginmsg = "患者ID【" + patientId + "】,自费支付ID：【" + queryBuilder.getPubpaymentinfo().getPayId() 
                    + "】,医保支付ID：【" + queryBuilder.getPubpaymentinfo().getYbId() +"】";
            
            
            if ("1".equals(ChargeType) || "3".equals(ChargeType))
            {
                // A null result means no bank merchant entry is configured for this hospital,
                // source, business type and pay type. The log names the configuration screen to
                // fix it.
                outinfo1 = new BankInternalImpl().getBankTransactionOutInfo(authInfo, zfPubPaymentInfo, authInfo.getSource(), hospitalID, ConstantUtil.MZ_TYPE, null
                     , queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
                if (outinfo1 == null)
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "通过医院ID：【" + hospitalID + "】,渠道ID:【" + source +"】,业务类型：【" + ConstantUtil.MZ_TYPE + "】,支付方式：【" + zfPubPaymentInfo.getPaytype() + "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
                    return outInfo;
                }
            }
            if ("2".equals(ChargeType) || "3".equals(ChargeType))
            {
                outinfo2 = new BankInternalImpl().getBankTransactionOutInfo(authInfo, YbPubPaymentInfo, authInfo.getSource(), hospitalID, ConstantUtil.MZ_TYPE, null
                     , queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
                if (outinfo2 == null)
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "通过医院ID：【" + hospitalID + "】,渠道ID:【" + source +"】,业务类型：【" + ConstantUtil.MZ_TYPE + "】,支付方式：【" + YbPubPaymentInfo.getPaytype() + "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
                    return outInfo;
                }
            }
            
            // 新版HIS且含自费支付时获取支付渠道代码
            String PowerPayChannel = "";
            String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
            // A channel code is fetched only on the new HIS version when a self-pay part is
            // present. PowerPayChannel otherwise stays "" and is passed on as such.
            if (!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version) && !"2".equals(ChargeType))
            {
                GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(outinfo1.getMerchantNum(), queryBuilder.getPubpaymentinfo().getPayCode(), queryBuilder.getPubpaymentinfo().getPositionCode(),
                        authInfo.getSource(), queryBuilder.getPatientId());
                Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());
                if (payobj == null || payobj.length == 0)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费失败，获取支付渠道为空！");
                    return outInfo;
                }
                // The stored procedure result is read by position: [0] channel code, [1] return
                // flag, [2] message.
                String payrc = String.valueOf(payobj[1]);
                if (!ConstantUtil.HISRETURNFLAG.equals(payrc))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg=" + payobj[2]);
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
                    return outInfo;
                }
                PowerPayChannel = String.valueOf(payobj[0]);
                if (StringUtil.isEmpty(PowerPayChannel))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel=" + PowerPayChannel);
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
                    return outInfo;
                }
            }
            //获取批次号
            String payBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
            if (StringUtil.isEmpty(payBatchNO))
            {
                LogUtil.CallErrorLogV2(platformId,beginmsg + "获取批次号码失败" );
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
                return outInfo;
            }
            PayBatchNO = payBatchNO;
            
            
            // Each bill is validated in order, and the first empty guid, empty money or unknown
            // bill returns with its 1-based position.
            BillInfo[] billInfo = queryBuilder.getBillInfo();
            int billLen = billInfo.length;
            //重新组装新的单据集合
            BillInfo[] billInfosNew = new BillInfo[billLen];
            BigDecimal totalAmount = new BigDecimal("0.00");
            for (int i = 0; i < billLen; i++)
            {
                BillInfo billInfoOne = billInfo[i];
                if (StringUtil.isEmpty(billInfoOne.getBillGuid()))
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billguid为空");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billguid为空");
                    return outInfo;
                }
                if (StringUtil.isEmpty(billInfoOne.getBillMoney()))
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billmoney为空");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney为空");
                    return outInfo;
                }
                try
                {
                    // Totals are summed as BigDecimal, e.g. "30.00" + "20.50" = 50.50 exactly. Any
                    // non-numeric money rejects the whole payment before anything is written.
                    totalAmount = totalAmount.add(new BigDecimal(billInfoOne.getBillMoney()));
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billmoney不能转换成数字", e);
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney不能转换成数字");
                    return outInfo;
                }
                // 根据billguid获取单据对象数据
                billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo,
                        billInfoOne.getBillGuid(), BillInfo.class);
                if (billInfosNew[i] == null)
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "第" + (i + 1) + "单据未查找单据信息");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据未查找单据信息");
                    return outInfo;
                }
                if (StringUtil.isEmpty(billInfosNew[i].getExt1()))
                {
                    billInfosNew[i].setExt1(billInfoOne.getExt1());
                }
                if (StringUtil.isEmpty(billInfosNew[i].getExt2()))
                {
                    billInfosNew[i].setExt2(billInfoOne.getExt2());
                }
                if (StringUtil.isEmpty(billInfosNew[i].getExt3()))
                {
                    billInfosNew[i].setExt3(billInfoOne.getExt3());
                }
            }
            // 用查到的单据替换入参单据
            queryBuilder.setBillInfo(billInfosNew);
            
            // 写订单相关信息
            String BusorderId = YYJSDao.getInstance().GetRecodeId(authInfo);
            // The order id is generated here and reused for the bill rows and both transaction
            // masters, so they stay linked.
            busOrderInMaster = getBusOrderInMaster(queryBuilder,PayBatchNO,BusorderId,authInfo);
            try
            {
                boolean insertorder = YYJSDao.YYJS_BusOrderInmaster_Insert(busOrderInMaster, platformId);
                if (!insertorder)
                {
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "创建缴费订单异常");
                    return outInfo;
                }
            }
            catch (Exception e)
            {
                LogUtil.CallExceptionLogV2(platformId, "创建缴费订单异常", e);
            }

            for (int i = 0; i < billInfosNew.length; i++)
            {
                boolean writebill = YYJSDao.YYJS_BusOrderBill_Insert(queryBuilder, billInfosNew[i], BusorderId, authInfo.getPlatformId());
                if (!writebill)
                {
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "单据[" + billInfosNew[i].getFlowNo() + "]信息写入平台失败");
                    return outInfo;
                }
            }

            if ("1".equals(ChargeType) || "3".equals(ChargeType)) 
            {
                //交易分割中间表实体
                zfMasterInfo = getTransMasterInfo("1",queryBuilder,zfPubPaymentInfo,outinfo1, payBatchNO,PowerPayChannel, BusorderId, authInfo);
            }
            if ("2".equals(ChargeType) || "3".equals(ChargeType))
            {
                //交易分割中间表实体
                ybMasterInfo = getTransMasterInfo("1",queryBuilder,YbPubPaymentInfo,outinfo2, payBatchNO,PowerPayChannel,BusorderId, authInfo);
            }
            //验证金额，校验方式由系统参数mz_pay_amount决定
            String bankAmount = queryBuilder.getPubpaymentinfo().getAmount(); 
            BigDecimal b_bankAmount = new BigDecimal(bankAmount);
            
            String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
            String paytype = "";
            // This block only builds the description for the flow log; the actual check follows.
            if ("0".equals(mz_pay_amount))
            {
                paytype = "验证金额相等";
            }
            else if ("1".equals(mz_pay_amount))
            {
                paytype = "验证消费金额小于等于单据金额总和 ";
            }
            else if ("2".equals(mz_pay_amount))
            {
                paytype = "不做金额效验，应用场景多为医院有预算模式";
            }
            LogUtil.CallFlowLogV2(platformId, beginmsg + "当前设置门诊支付类型为：" + paytype + "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
            //参数为1时单据总金额不能小于消费金额
            if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount))
            {
                // Comparison uses doubleValue, so both sides must be exact decimal strings for
                // equality to hold.
                if (totalAmount.doubleValue() < b_bankAmount.doubleValue())
                {
                     LogUtil.CallErrorLogV2(platformId,beginmsg + "缴费单据总金额不能小于实际消费金额");
                     outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
                     return outInfo;
                }
            }
            else if (StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount))
            {
                if (totalAmount.doubleValue() != b_bankAmount.doubleValue())
                {
                    LogUtil.CallErrorLogV2(platformId,beginmsg + "缴费金额不正确");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
                    return outInfo;
                }
            }
            tranProcess = "检查单据参数成功";
  
            if (zfMasterInfo != null)
            {
                zfMasterInfo.TranProcess = tranProcess;
            }
            if (ybMasterInfo != null)
            {
                ybMasterInfo.TranProcess = tranProcess;
            }
            
            // 写入交易主表信息
            boolean masterresult = YYJSDao.YYJS_TranMasterRecord_Insert_V1(zfMasterInfo,ybMasterInfo , platformId);
            if (!masterresult)
            {
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
                return outInfo;
            }
           
            // The bank transaction objects carry the TranID of their matching master into save(),
            // so this must stay after the master insert.
            if (outinfo1 != null)
            {
                outinfo1.setTranID(zfMasterInfo.TranID);
            }
            if (outinfo2 != null)
            {
                outinfo2.setTranID(ybMasterInfo.TranID);
            }
            // 写支付交易信息
            boolean issucess = YYJSDao.getInstance().save(zfMasterInfo,ybMasterInfo,
                    hospitalID, outinfo1, outinfo2, queryBuilder, authInfo); 
            // From here on the masters exist in the database. Every failure path marks them
            // TranState -1 and IsUA "1", and marks the order -2, so the finally update records the
            // failed state.
            if (!issucess)
            {
                tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                orderTranPrcess += ",写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费插入bus_pay_inmaster表失败！");
                return outInfo;
            }

            PatientInfo patientInfo = null;
            IPaymentInternal internal = null;
            try
            {
                //获取缴费内部实现类对象
                internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");
                if (internal == null)
                {
                    tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
                    if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                    if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                    orderTranPrcess += ",写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
                    //修改交易表订单中间表状态
                    busOrderInMaster.OrderState = -2;
                    busOrderInMaster.TranProcess = orderTranPrcess;
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
                    return outInfo;
                }
                
                //获取病人信息
                patientInfo = PublicDao.getPatientInfoByIdNew(authInfo, patientId, queryBuilder.getCardNO(), queryBuilder.getCardType());
                //准备确认缴费单据相关信息
                billPrintTotalInfo = getBillprintinfo(billInfosNew,queryBuilder,authInfo);
            }
            catch (Exception e)
            {
                tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                orderTranPrcess += ",写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行OutpatientPayExecute()方式失败,操作平台数据异常！" , e);
                return outInfo;
            }
            
            //以下调用至HIS缴费
            //获取当前配置的xml单复模式
            String errormsg = null;
            // Selects the HIS configuration set: 2 uses the _JAVA entries, 3 the Demo entries, and
            // anything else the default entries. A non-numeric config value throws into the outer
            // catch.
            int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute"));
            //is_used_extmethod决定使用的HIS方法配置名
            String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");
            String MethodsName = "PayBillsByInserBill";
            InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPXML" : "OrderPayBillsByInserBillCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);
            if (useType == 2)
            {
                coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPXML_JAVA" : "PayBillsByInserBillCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
            }
            if (useType == 3)
            {
                coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPDemoXML" : "PayBillsByInserBillCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
            }
            // is_oldhybrid_pay为空或为2时才向HIS写入单据信息
            String is_oldhybrid_pay = VerifyHelp.getBusConfig("is_oldhybrid_pay");
            StringBuffer sbbillsstr = new StringBuffer();
            //循环写入HIS缴费单据信息
            for (int i = 0; i < billInfosNew.length; i++)
            {
                BillInfo billInfoOne = billInfosNew[i]; 
                sbbillsstr.append(billInfoOne.getFlowNo()).append(",");
                HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();
                // 构建缴费信息
                TransMasterInfo masterTemp = zfMasterInfo == null ? ybMasterInfo : zfMasterInfo;
                masterTemp.PayMode = String.valueOf(busOrderInMaster.PayMode);
                PayBillsByInserBillHisV2InnerInfo djxxInfo = getPayBillsInserDJXXInfo2(authInfo, queryBuilder, PayBatchNO, billInfoOne, patientInfo, (outinfo1 == null ? outinfo2 : outinfo1),masterTemp);
                hisdjxxinfo.setV2innerinfo(djxxInfo);
                ReturnValue returnValue = null;
                // HIS is called per bill only when is_oldhybrid_pay is empty or "2". Any rc other
                // than "1" stops the loop, and the failure records which bill index failed.
                if (StringUtil.isEmpty(is_oldhybrid_pay) || "2".equals(is_oldhybrid_pay))
                {
                    returnValue = internal.PayBillsByInserBill(hisdjxxinfo, coninfo);
                }
                
                if (returnValue != null && "1".equals(returnValue.getRc()))
                {
                    continue;
                }
                else
                {
                    // The HIS error text is mapped through the platform error table; the caller
                    // gets the app-facing message.
                    PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(returnValue.getErrormsg(), "HIS门诊缴费，写交易信息失败！");
                    String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
                    tranProcess += "-批量插入交易中间表失败-(第" + (i + 1) + "个),原因：" + errmsg;
                    if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                    if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                    orderTranPrcess += "-批量插入交易中间表失败-(第" + (i + 1) + "个),原因：" + errmsg;
                    
                    //修改交易表订单中间表状态
                    busOrderInMaster.OrderState = -2;
                    busOrderInMaster.HisState = -1;
                    busOrderInMaster.TranProcess = orderTranPrcess;
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",errinfo.getAppErrorMsg());
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "批量插入交易中间表失败-(第几" + i + "),原因：" + errmsg);
                    return outInfo;
                }
            }
            LogUtil.CallFlowLogV2(platformId, beginmsg + "循环写入HIS缴费单据信息成功！");
            tranProcess += "-HIS写入单据信息成功";
            orderTranPrcess += "-HIS写入单据信息成功";

            PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
            InterHisPubConInfo comconinfo = null;
            String BillsStr = "";
            try
            {
                // Drops the trailing comma added in the bill loop, e.g. "F001,F002," becomes
                // "F001,F002". With no bills the buffer is empty and substring(0, -1) throws. The
                // catch below then records it as a platform conversion error.
                BillsStr = sbbillsstr.toString().substring(0, sbbillsstr.toString().length() - 1);
                ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
                // 自费信息为空时取医保信息作为支付信息传入
                BankTransactionOutInfo bankTemp = outinfo1 == null ? outinfo2 : outinfo1;
                // The bank object and master are overwritten with the full request amount.
                // PAYAMOUNT takes the out-of-pocket part, which HIS receives separately from the
                // total.
                bankTemp.setAmount(Double.parseDouble(queryBuilder.getPubpaymentinfo().getAmount()));
                TransMasterInfo masterTemp = zfMasterInfo == null ? ybMasterInfo : zfMasterInfo;
                masterTemp.PayMode = String.valueOf(busOrderInMaster.PayMode);
                masterTemp.Amount = Double.parseDouble(queryBuilder.getPubpaymentinfo().getAmount());
                masterTemp.PAYAMOUNT = Double.parseDouble(queryBuilder.getPubpaymentinfo().getOutOfPocketAmount());
                String hisYbMsg = new YbMsgParse().getWhYBWeChatMsg(queryBuilder.getYbMsg(), queryBuilder.getYbExtMsg());
                PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo = getPayBillsTotalInInfo2(patientInfo,queryBuilder,bankTemp,BillsStr,PowerPayChannel,masterTemp,hisYbMsg);
                ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
                ImmediatelyInInfo.setHisOperNum(bankTemp.getCashierNum());
                ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
                String ComMethodsName = "PayBillsTotalByBankCardImmediately";
                // ChargeType picks the commit configuration: "1" uses the _3 entries, "2" the _4
                // entries, and any other value the _43 entries.
                if ("1".equals(ChargeType)) 
                {
                    comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPXML" : "OrderPayBillsCommitOrder_3CompXmlXML", authInfo.getPlatformId(), useType, ComMethodsName);
                }
                else if ("2".equals(ChargeType))
                {
                    comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_4SPXML" : "OrderPayBillsCommitOrder_4CompXmlXML", authInfo.getPlatformId(), useType, ComMethodsName);
                }
                else
                {
                    comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_43SPXML" : "OrderPayBillsCommitOrder_43CompXmlXML", authInfo.getPlatformId(), useType, ComMethodsName);
                }
                if (useType == 2)
                {
                    if ("1".equals(ChargeType)) 
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPXML_JAVA" : "OrderPayBillsCommitOrder_3CompXmlXML_JAVA", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else if ("2".equals(ChargeType))
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_4SPXML_JAVA" : "OrderPayBillsCommitOrder_4CompXmlXML_JAVA", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_43SPXML_JAVA" : "OrderPayBillsCommitOrder_43CompXmlXML_JAVA", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                }
                if (useType == 3)
                {
                    if ("1".equals(ChargeType))
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPDemoXML" : "OrderPayBillsCommitOrder_3CompXmlDemoXML", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else if ("2".equals(ChargeType))
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_4SPDemoXML" : "OrderPayBillsCommitOrder_4CompXmlDemoXML", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_43SPDemoXML" : "OrderPayBillsCommitOrder_43CompXmlDemoXML", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                }
            }
            catch (Exception e)
            {
                tranProcess += "-HIS确认缴费，平台转换异常！";
                orderTranPrcess += "-HIS确认缴费，平台转换异常！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -1;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败，平台转换异常！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "HIS确认缴费，平台转换异常！,原因：" + errormsg, e);
                return outInfo;
            }
            HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
            try
            {
                inneroutInfo = internal.PayBillsTotalByBankCardImmediately(ImmediatelyInInfo, comconinfo);
            }
            catch (Exception e)
            {
                // An exception from the commit call leaves it unknown whether HIS booked the
                // payment. It is recorded with HisState -2 and the EXECTION code, not as a plain
                // failure.
                tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
                orderTranPrcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-2";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-2";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
                return outInfo;
            }
            // HIS返回-2视为返回对象为空
            if ("-2".equals(inneroutInfo.getRc()))
            {
                tranProcess += "-HIS确认缴费返回对象为空-疑为单边！";
                orderTranPrcess += "-HIS确认缴费返回对象为空-疑为单边！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-2";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-2";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费返回对象为空！");
                return outInfo;
            }
            // 区分HIS执行错误
            if ("执行错误".equals(inneroutInfo.getErrormsg()))
            {
                tranProcess += "-HIS确认缴费执行错误-疑为单边！";
                orderTranPrcess += "-HIS确认缴费执行错误-疑为单边！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-2";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-2";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务执行错误！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费执行错误！");
                return outInfo;
            }
            String rc = inneroutInfo.getRc();
            // Only rc "1" counts as success. Any other non-error rc falls to the failure branch.
            if (!StringUtil.isEmpty(rc) && "1".equals(rc)) //返回成功
            {
                PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(), "HIS门诊缴费，确认支付成功！");
                String sucessmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
                tranProcess += "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;
                orderTranPrcess += "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;

                //交易表
                if (zfMasterInfo != null)
                {
                    zfMasterInfo.TranState = "1";
                    zfMasterInfo.HisState = "1";
                    zfMasterInfo.IsUA = "0";
                    zfMasterInfo.TranProcess = tranProcess;
                    zfMasterInfo.RetCode = "1";
                    zfMasterInfo.RetMsg = "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;
                    // The receipt number is the HIS ticket number, or the pay flow number when the
                    // ticket number is empty.
                    zfMasterInfo.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();
                }
                if (ybMasterInfo != null)
                {
                    ybMasterInfo.TranState = "1";
                    ybMasterInfo.HisState = "1";
                    ybMasterInfo.IsUA = "0";
                    ybMasterInfo.TranProcess = tranProcess;
                    ybMasterInfo.RetCode = "1";
                    ybMasterInfo.RetMsg = "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;
                    ybMasterInfo.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();
                }
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = 1;//支付成功
                busOrderInMaster.HisState = 1;
                busOrderInMaster.TranProcess = orderTranPrcess;
                LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");

                // 自助机做单据入库
                try
                {
                    RegisterDao registerdao = new RegisterDao();
                    String print_payment_type = VerifyHelp.getBusConfig("print_payment_type");
                    // print_payment_type "2" stores one combined receipt for all bills. Any other
                    // value stores one receipt per bill, with its detail lines matched by flowNo.
                    if (!"2".equals(print_payment_type))
                    {
                        // 按单据逐张生成凭条
                        int exe = 0;
                        BillInfoPrint[] billarray = billPrintTotalInfo.getBillInfoNew();
                        for (int i = 0; i < billarray.length; i++)
                        {
                            String flowNo = billarray[i].getFlowNo();
                            BillDetailInfoPrint[] billdetailArray = billPrintTotalInfo.getBillarrayNew();
                            List<BillDetailInfoPrint> billdetailList = new ArrayList<>();
                            for (int s = 0; s < billdetailArray.length; s++)
                            {
                                if (flowNo.equals(billdetailArray[s].getFlowNo()))
                                {
                                    billdetailList.add(billdetailArray[s]);
                                }
                            }
                            BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList.size()];
                            billdetailArrayNew = billdetailList.toArray(billdetailArrayNew);
                            String printContent = getPaymentPrintNew2(authInfo, billarray[i], billdetailArrayNew, queryBuilder.getPubpaymentinfo().getPaytype()
                                                             , queryBuilder.getPubpaymentinfo().getPaydate(), totalAmount.toString(), PayBatchNO, patientInfo,
                                    inneroutInfo, queryBuilder, (outinfo1 == null ? outinfo2.getCashierNum() : outinfo1.getCashierNum()));
                            // exe is replaced on each pass and only logged; insert counts are not
                            // checked.
                            exe = registerdao.addReprintRecordExt("门诊缴费凭条", queryBuilder.getPubpaymentinfo().getOut_trade_no(),
                                    printContent, authInfo.getSource(), queryBuilder.getPatientId());
                            LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入第[" + (i + 1) + "]个票据数据，返回exe=" + exe);
                        }
                    }
                    else
                    {
                        String PrintStr = getPaymentPrintNew(authInfo,billPrintTotalInfo.getBillInfoNew(),billPrintTotalInfo.getBillarrayNew(), queryBuilder.getPubpaymentinfo().getPaytype()
                                                         , queryBuilder.getPubpaymentinfo().getPaydate(), totalAmount.toString(), PayBatchNO, patientInfo,
                                inneroutInfo, queryBuilder, (outinfo1 == null ? outinfo2.getCashierNum() : outinfo1.getCashierNum()));
                        int exe = registerdao.addReprintRecordExt("门诊缴费凭条", queryBuilder.getPubpaymentinfo().getOut_trade_no(),
                                PrintStr, authInfo.getSource(), queryBuilder.getPatientId());
                        LogUtil.CallFlowLogV2(platformId, beginmsg +  "门诊缴费执行插入票据数据成功，返回exe=" + exe);
                    }
                }
                catch(Exception e)
                {
                    LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费合并支付写入平台票据表异常" , e);
                }

                // 写入微信或支付宝订单信息
                boolean checkpay = VerifyHelp.CheckSourcePay(authInfo, new SourceOutInfo());
                // Channel order records are written only when CheckSourcePay returns false and a
                // self-pay part exists. That condition guarantees outinfo1 was fetched.
                if (!checkpay && ("1".equals(ChargeType) || "3".equals(ChargeType)))
                {
                    // Codes 7 and 57 write a WeChat order record, and 8 and 58 an Alipay record.
                    // Other payment codes write neither.
                    if ("7".equals(paymentcode) || "57".equals(paymentcode))
                    {
                        try
                        {
                            WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(), queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(), queryBuilder.getPubpaymentinfo().getOutOfPocketAmount(),
                                    outinfo1.getMerchantNum(), "门诊缴费", "4");
                            YYJSDao.getInstance().addWeChatOrder(wechat);
                        }
                        catch (Exception e)
                        {
                            LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费调用his成功,平台添加微信订单表时异常", e);
                        }
                    }
                    else if ("8".equals(paymentcode) || "58".equals(paymentcode))
                    {
                        try
                        {
                            AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(), queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(), queryBuilder.getPubpaymentinfo().getOutOfPocketAmount(),
                                    outinfo1.getMerchantNum(), "门诊缴费", "4");
                            YYJSDao.getInstance().addAlipayOrder(alipay);
                        }
                        catch (Exception e)
                        {
                            LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
                        }
                    }
                }

                PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo(inneroutInfo.getPayBatchNO(), inneroutInfo.getPayFlowNO(), inneroutInfo.getDisplaywin_code(), inneroutInfo.getWinCount(), inneroutInfo.getSendSerialNo(), inneroutInfo.getExt1(),
                        inneroutInfo.getExt2(), inneroutInfo.getExt3());
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("1", "门诊缴费成功！", inneroutInfo.getExtInfo(),queryBuilder.getExtMap(), payTiketInfo);
            }
            else
            {
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败");
                PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(), "HIS门诊缴费，确认支付失败！");
                String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);

                //交易表
                tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg + "-渠道进行自动退款";
                orderTranPrcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg + "-渠道进行自动退款";
                if (zfMasterInfo != null)
                {
                    zfMasterInfo.TranState = "-1";
                    zfMasterInfo.HisState = "-1";
                    zfMasterInfo.IsUA = "1";
                    zfMasterInfo.TranProcess = tranProcess;
                    zfMasterInfo.RetCode = "-1";
                    zfMasterInfo.RetMsg = "HIS确认缴费失败。HIS返回信息为：" + errmsg + "";
                }
                if (ybMasterInfo != null)
                {
                    ybMasterInfo.TranState = "-1";
                    ybMasterInfo.HisState = "-1";
                    ybMasterInfo.IsUA = "1";
                    ybMasterInfo.TranProcess = tranProcess;
                    ybMasterInfo.RetCode = "-1";
                    ybMasterInfo.RetMsg = "HIS确认缴费失败。HIS返回信息为：" + errmsg + "";
                }
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -1;
                busOrderInMaster.TranProcess = orderTranPrcess;
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败。HIS返回信息为：" + errmsg);
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", errinfo.getAppErrorMsg());
                return outInfo;
            }
        }
        catch (Exception e)
        {
            // Catches anything not handled above, including failures before the order exists.
            // busOrderInMaster can therefore be null here, while the masters may still be null or
            // set.
            tranProcess += "-平台异常或HIS调用接口异常！";
            orderTranPrcess += "-平台异常或HIS调用接口异常！";
            outInfo = new PayBillsByBankCardImmediatelyOutInfo();
            outInfo.setRc("-1");
            if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
            if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}

            //修改交易表订单中间表状态
            if (busOrderInMaster != null)
            {
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
            }

            // For PNB client errors, the exception message is passed through
            // StringUtil.getErrorMsg with a default text. Other exceptions return the generic
            // "缴费失败".
            if (e instanceof PNBClientException)
            {
                outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败,Pnb异常"));
            }
            else
            {
                outInfo.setErrormsg("缴费失败");
            }
            LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
            return outInfo;
        }
        finally 
        {
            // 任何返回前都更新交易表与订单表状态
            if(zfMasterInfo != null || ybMasterInfo != null)
            {	
                try 
                {
                    // Runs on every exit once a transaction master exists, including success and
                    // each early return. The TranState, HisState, IsUA and OrderState values set
                    // in the branches above reach the database only through this update. Any new
                    // return path must set those fields before returning. A failure here is only
                    // logged and does not change the returned result.
                    YYJSDao.YYJS_TranMasterRecord_Update(zfMasterInfo, ybMasterInfo,busOrderInMaster);
                } 
                catch (Exception e) 
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),beginmsg + "门诊缴费支付异常" , e);
                }
            }
        }
        return outInfo;
    }

	//获取缴费请求信息实体类
	private BusOrderInMaster getBusOrderInMaster(OutpatientPayExecuteYbInInfo execInfo, String batchNum, String thirdPartyFlow, AuthInfo authInfo) throws Exception
	{
		BusOrderInMaster busOrderInMaster = new BusOrderInMaster();

		// Double.valueOf throws on a null or non-numeric amount, so the order is never built from
		// a bad amount. Amount and PayAmount are parsed from the same string and always hold the
		// same value.
		busOrderInMaster.Amount = Double.valueOf(execInfo.getPubpaymentinfo().getAmount());

		busOrderInMaster.BusSource = authInfo.getSource(); // 缴费渠道
		busOrderInMaster.HisAoper = execInfo.getPubpaymentinfo().getAoper(); // 收费员工号
		busOrderInMaster.HospitalId = execInfo.getHospitalID(); // 医院编码
		busOrderInMaster.OrderId = thirdPartyFlow; // 三方订单号
		busOrderInMaster.PatientId = execInfo.getPatientId(); // 患者id
		busOrderInMaster.PatientName = execInfo.getPatientName(); // 患者姓名
		busOrderInMaster.PayAmount = Double.valueOf(execInfo.getPubpaymentinfo().getAmount()); // 支付金额
		busOrderInMaster.PayBatchNo = batchNum; 
		

		// 按缴费类型和支付类型确定支付方式
		String chargetype = execInfo.getPubpaymentinfo().getChargeType();
		String paytype = execInfo.getPubpaymentinfo().getPaytype();

		// PayMode comes from chargetype first and paytype second. chargetype "1" gives 11 for
		// paytype "7" and 12 for any other paytype, including null. chargetype "2" gives 5, and
		// any other chargetype, null included, gives 99.
		if ("1".equals(chargetype))
		{
			busOrderInMaster.PayMode = "7".equals(paytype) ? 11 : 12;
		}
		else if ("2".equals(chargetype))
		{
			busOrderInMaster.PayMode = 5;
		}
		else
		{
			busOrderInMaster.PayMode = 99;
		}

		busOrderInMaster.PayType = 2; // 支付类型 缴费传2
		busOrderInMaster.TranTime = execInfo.getPubpaymentinfo().getPaydate(); // 交易时间
		busOrderInMaster.BusOrderId = execInfo.getPubpaymentinfo().getOut_trade_no(); // 支付凭证号

		return busOrderInMaster;
	}

	/**
	 * Builds the HIS insert request for one bill. Its total is that bill's money, not the payment
	 * amount.
	 */
	private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(AuthInfo authInfo, OutpatientPayExecuteYbInInfo execInfo, String batchNum, BillInfo billInfo, PatientInfo patientInfo, BankTransactionOutInfo bankInfo,
			TransMasterInfo transInfo) throws Exception
	{

		// Going through String.valueOf means a BigDecimal built from the bill money's text. Both
		// total fields below get the same value.
		BigDecimal totalFee = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
		PubPaymentInfo pubPaymentInfo = execInfo.getPubpaymentinfo();

		// The payId is sent as both the receipt number and the voucher number here.
		// getPayBillsTotalInInfo2 uses the order number as the receipt number instead.
		PayBillsByInserBillTranMsgInfo tranMsgInfo = new PayBillsByInserBillTranMsgInfo(1, // 状态值
				pubPaymentInfo.getPayId(), // 收据号
				pubPaymentInfo.getPayId(), // 凭证号
				execInfo.getHospitalID(), // 医院号码
				transInfo.PayMode, // 对应安卓paytype
				totalFee.doubleValue(), // 总金额
				totalFee.doubleValue(), // 总金额
				transInfo.PayBatchNO, // 交易凭证号
				1, // 1，代表xml方式写入
				Integer.parseInt(transInfo.HisState), // 对应请求流水表的his是否成功
				Integer.parseInt(transInfo.BankState), // 对应请求流水表的银行是否成功
				Integer.parseInt(transInfo.IsUA), // 对应请求流水表的his是否已经收费
				transInfo.HostName, // 传部署对接在his中的主机名
				bankInfo.getCashierNum(), // 传HIS扣款的员工号
				transInfo.HostIP, // 部署对接his中的ip
				"", // 默认为空
				"", // 默认为空
				transInfo.BusSource, // 业务来源
				transInfo.Busnumber, // 预留字段-请求主键
				transInfo.TranTime, // 日期时间
				"", // 对应银行流水表的主键
				"", // 对应his流水表的主键
				transInfo.TranProcess, execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6());

		OutpatientPayGetBillsHisV2InnerInfo getBillsHisV2InnerInfo = new OutpatientPayGetBillsHisV2InnerInfo(execInfo.getPatientId(), // 患者编号
				execInfo.getCardNO(), // 卡号码
				execInfo.getCardType(), // 卡类型
				0.0, // 账户金额
				patientInfo.getPatientName(), // 姓名
				patientInfo.getPatientSex(), // 性别
				"", // 联系人
				patientInfo.getBirthday(), // 出生日期
				patientInfo.getAddress(), // 联系地址
				patientInfo.getIdType(), // 证件类型
				patientInfo.getIdCardNO(), // 证件号码
				patientInfo.getChargeType(), // 缴费类型
				patientInfo.getPhone(), // 联系电话
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6(), "", // 纳税人识别号
				pubPaymentInfo.getPayId(), // 收据号
				"", // 患者地址
				"", // 人员类别
				"", // HOSP_NAME
				"", // 银行账号
				"" // 就诊流水号
		);

		OutpatientPayGetBillsHisOutV2InnerInfo getBillsHisOutV2InnerInfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), // 流水号
				billInfo.getDoDepartCode(), // 执行科室代码
				billInfo.getDoDepartName(), // 执行科室名称
				billInfo.getBillType(), // 收费类别
				billInfo.getBillName(), // 费用名称
				billInfo.getBillDes(), // 处方内容
				billInfo.getBillTime(), // 处方时间
				billInfo.getBillMoney(), // 处方金额
				billInfo.getDesCountAmount(), // 折扣金额（减免金额）
				billInfo.isCanDelayPay(), // 是否可延迟交费
				billInfo.getSetDepartCode(), // 开单科室
				billInfo.getSetDepartName(), // 开单科室名称
				billInfo.getDeptLocation(), // 开单科室地址
				billInfo.getIsOnly(), // 是否唯一费用
				billInfo.isCheckBill(), // 在缴费时检查该处方是否已经发放
				billInfo.getArcptNo(), // HIS收费项目编码
				billInfo.getVisit_Date(), // 就诊日期
				billInfo.getVisit_NO(), // 就诊序号
				billInfo.getSerial_NO(), // 流水号（HIS唯一）
				billInfo.getAppoint_NO(), // 预约序号
				billInfo.getSetDoctorName(), // 开单医生工号（His）
				billInfo.getBusState(), // 处方状态
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6(), billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney()) ? "0" : billInfo.getFairMoney(), // 为空时传0
				billInfo.getDiagnosisCode(), // 诊断代码
				billInfo.getDiagnosisName() // 诊断描述
				);

		PayBillsByInserBillHisV2InnerInfo paybillsinserDJXX = new PayBillsByInserBillHisV2InnerInfo(tranMsgInfo, getBillsHisV2InnerInfo, getBillsHisOutV2InnerInfo

		);

		return paybillsinserDJXX;

	}

	/**
	 * Returns a clone of inInfo with amount, paytype and, for 医保, the pay id replaced, so the
	 * caller's object stays as it was. type 1 gives the 门诊自费 part; every other value gives the 医保
	 * part.
	 */
	private PubPaymentInfo getPubPaymentInfo(PubPaymentInfo inInfo, int type)
	{
		PubPaymentInfo info = inInfo.clone(); // 复制

		if (1 == type)
		{
			// 门诊自费
			info.setAmount(inInfo.getOutOfPocketAmount());

			String paytype = inInfo.getPaytype();

			// A combined paytype is narrowed to its self-paid channel: "57" becomes "7" and "58"
			// becomes "8". Any other paytype is kept as it is.
			if ("57".equals(paytype))
			{
				info.setPaytype("7");
			}
			else if ("58".equals(paytype))
			{
				info.setPaytype("8");
			}

		}
		else
		{
			// 医保
			info.setAmount(inInfo.getYBAmount());
			info.setPayId(inInfo.getYbId());
			// The 医保 part always carries paytype "5", whatever the input paytype was.
			info.setPaytype("5");
		}

		return info;

	}

	/**
	 * Builds the total-payment request. Unlike the per-bill insert, the amounts come from
	 * transInfo.Amount and transInfo.PAYAMOUNT, and the 医保, fund and self-paid amounts come from
	 * the payment info.
	 */
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getPayBillsTotalInInfo2(PatientInfo patientInfo, OutpatientPayExecuteYbInInfo execInfo, BankTransactionOutInfo bankInfo, String payBillNO, String payChannel,
			TransMasterInfo transInfo, String hisYbMsg)
	{

		PubPaymentInfo pubPaymentInfo = execInfo.getPubpaymentinfo();

		OutpatientPayGetBillsHisV2InnerInfo getBillsHisV2InnerInfo = new OutpatientPayGetBillsHisV2InnerInfo(execInfo.getPatientId(), // 患者编号
				execInfo.getCardNO(), // 卡号码
				execInfo.getCardType(), // 卡类型
				0.0, // 账户金额
				patientInfo.getPatientName(), // 姓名
				patientInfo.getPatientSex(), // 性别
				"", // 联系人
				patientInfo.getBirthday(), // 出生日期
				patientInfo.getAddress(), // 联系地址
				patientInfo.getIdType(), // 证件类型
				patientInfo.getIdCardNO(), // 证件号码
				patientInfo.getChargeType(), // 缴费类型
				patientInfo.getPhone(), // 联系电话
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6(), "", // 纳税人识别号
				pubPaymentInfo.getOrderno(), // 收据号
				"", // 患者地址
				"", // 人员类别
				"", // HOSP_NAME
				"", // 银行账号
				"" // 就诊流水号
		);

		PayBillsByInserBillTranMsgInfo tranMsgInfo = new PayBillsByInserBillTranMsgInfo(1, // 状态值
				pubPaymentInfo.getOrderno(), // 收据号
				pubPaymentInfo.getPayId(), // 凭证号 对应支付宝或者微信的支付号
				execInfo.getHospitalID(), // 医院号码
				transInfo.PayMode, // 对应安卓paytype
				transInfo.Amount, // 总金额
				transInfo.PAYAMOUNT, // 总金额
				transInfo.PayBatchNO, // 交易凭证号
				1, // 1，代表xml方式写入
				Integer.parseInt(transInfo.HisState), // 对应请求流水表的his是否成功
				Integer.parseInt(transInfo.BankState), // 对应请求流水表的银行是否成功
				Integer.parseInt(transInfo.IsUA), // 对应请求流水表的his是否已经收费
				transInfo.HostName, // 传部署对接在his中的主机名
				bankInfo.getCashierNum(), // 传HIS扣款的员工号
				transInfo.HostIP, // 部署对接his中的ip
				"", // 默认为空
				"", // 默认为空
				transInfo.BusSource, // 业务来源
				transInfo.Busnumber, // 预留字段-请求主键
				transInfo.TranTime, // 日期时间
				"", // 对应银行流水表的主键
				"", // 对应his流水表的主键
				transInfo.TranProcess, execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				execInfo.getExt6()

		);

		PayBillsTotalByBankCardImmediatelyHisV2InnerInfo total = new PayBillsTotalByBankCardImmediatelyHisV2InnerInfo(

				payBillNO, // 缴费记录
				payChannel, // 支付渠道
				getBillsHisV2InnerInfo, tranMsgInfo, bankInfo, hisYbMsg, execInfo.getJZLB(), execInfo.getPubpaymentinfo().getYBAmount(), // ybAmount
				execInfo.getPubpaymentinfo().getFundAmount(), // FundAmount
				execInfo.getPubpaymentinfo().getOutOfPocketAmount() // outOfPocketAmount

		);

		return total;

	}

	private String getPaymentPrintNew(AuthInfo authInfo, BillInfoPrint[] billinfo, BillDetailInfoPrint[] billarrayNew, String paytype, String payTime, String fee, String thridBill, PatientInfo patientInfo,
			HisPayBillsTiketInfoOutInInfo tiketInfo, OutpatientPayExecuteYbInInfo execInfo, String PayOper) throws Exception
	{
		String paytypestr = "";
		// paytype must not be null, or equals throws. An unlisted code leaves the payment-method
		// text empty on the slip.
		if (paytype.equals("8"))
			paytypestr = "支付宝";
		else if (paytype.equals("7"))
			paytypestr = "微信";
		else if (paytype.equals("5"))
			paytypestr = "医保";
		else if (paytype.equals("57"))
			paytypestr = "微信+医保";
		else if (paytype.equals("58"))
			paytypestr = "支付宝+医保";

		// 通过身份证获取对应的性别、年龄和生日
		String pationSex = "";
		int pationAge2 = 0;
		String pationBirthStr = "";
		// With no ID number, age, sex and birthday come from the patient record. A null or
		// non-numeric age there throws out of the method. With an ID number, each value is derived
		// on its own, and a failure only logs and leaves that value as 0 or "".
		String Idcard = patientInfo.getIdCardNO();
		if (StringUtil.isEmpty(Idcard))
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			pationAge2 = Integer.parseInt(patientInfo.getPatientAge().trim());
			pationSex = patientInfo.getPatientSex().trim();
			pationBirthStr = patientInfo.getBirthday();
		}
		else
		{
			try
			{
				pationAge2 = IdcardUtils.getAgeByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算年龄异常", e1);
			}
			try
			{
				// A recorded sex is preferred. The ID number is used for sex only when the
				// recorded value is empty.
				pationSex = StringUtil.isEmpty(patientInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(Idcard) : patientInfo.getPatientSex();
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算性别异常", e1);
			}
			try
			{
				pationBirthStr = IdcardUtils.getBirthByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算生日异常", e1);
			}
		}

		// The third-party order and flow numbers are always printed empty. thridBill is not used.
		String paymentresult = "";
		String payorderno = "";
		// The transaction device name is looked up from the request source.
		String machineCode = PublicDao.getRequestName(authInfo.getSource());

		// The card number falls back to the request's card number when the patient record has
		// none.
		PaymentPrintInfoNew printinfo = new PaymentPrintInfoNew(StringUtil.isEmpty(patientInfo.getCardNO()) ? execInfo.getCardNO() : patientInfo.getCardNO(), // 卡号码
				patientInfo.getBalance(), // 账户余额
				patientInfo.getPatientID(), // 病人编号
				patientInfo.getPatientName(), // 病人姓名
				pationSex, // 性别
				String.valueOf(pationAge2), // 年龄
				pationBirthStr, // 生日
				patientInfo.getChargeType(), // 缴费类型
				execInfo.getHospitalID(), // 医院代码
				"",
				billinfo, // 账单信息
				billarrayNew, // 账单详情
				tiketInfo.getPayFlowNO(), // 缴费流水号
				tiketInfo.getSendSerialNo(), // 发送流水号
				PayOper, // 操作人
				"",
				machineCode, // 交易设备
				paytypestr, // 支付方式
				fee, // 总实收金额
				"",
				payorderno, // 第三方订单号
				paymentresult, // 第三方支付流水号
				"",
				paytypestr, // 交易方式
				"",
				payTime, // 消费时间
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				"",
				"",
				"",
				""
		);

		String sReturnJson = "";

		sReturnJson = JSONParser.fromObject(printinfo);

		return sReturnJson;

	}

	// 生成单个账单的缴费凭条，总金额取该账单的金额
	private String getPaymentPrintNew2(AuthInfo authInfo, BillInfoPrint billinfo, BillDetailInfoPrint[] billarrayNew, String paytype, String payTime, String fee, String thridBill, PatientInfo patientInfo,
			HisPayBillsTiketInfoOutInInfo tiketInfo, OutpatientPayExecuteYbInInfo execInfo, String PayOper) throws Exception
	{
		String paytypestr = "";
		// paytype must not be null, or equals throws. An unlisted code leaves the payment-method
		// text empty on the slip.
		if (paytype.equals("8"))
			paytypestr = "支付宝";
		else if (paytype.equals("7"))
			paytypestr = "微信";
		else if (paytype.equals("5"))
			paytypestr = "医保";
		else if (paytype.equals("57"))
			paytypestr = "微信+医保";
		else if (paytype.equals("58"))
			paytypestr = "支付宝+医保";

		// 通过身份证获取对应的性别、年龄和生日
		String pationSex = "";
		int pationAge2 = 0;
		String pationBirthStr = "";
		String Idcard = patientInfo.getIdCardNO();
		// With no ID number, age, sex and birthday come from the patient record. A null or
		// non-numeric age there throws out of the method. With an ID number, each value is derived
		// on its own, and a failure only logs and leaves that value as 0 or "".
		if (StringUtil.isEmpty(Idcard))
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			pationAge2 = Integer.parseInt(patientInfo.getPatientAge().trim());
			pationSex = patientInfo.getPatientSex().trim();
			pationBirthStr = patientInfo.getBirthday();
		}
		else
		{
			try
			{
				pationAge2 = IdcardUtils.getAgeByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算年龄异常", e1);
			}
			try
			{
				// A recorded sex is preferred. The ID number is used for sex only when the
				// recorded value is empty.
				pationSex = StringUtil.isEmpty(patientInfo.getPatientSex()) ? IdcardUtils.getGenderByIdCard(Idcard) : patientInfo.getPatientSex();
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算性别异常", e1);
			}
			try
			{
				pationBirthStr = IdcardUtils.getBirthByIdCard(Idcard);
			}
			catch (Exception e1)
			{
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证[" + Idcard + "]计算生日异常", e1);
			}
		}

		String paymentresult = "";
		String payorderno = "";
		String machineCode = PublicDao.getRequestName(authInfo.getSource());

		// The card number falls back to the request's card number when the patient record has
		// none.
		PaymentPrintInfoNew2 printinfo = new PaymentPrintInfoNew2(StringUtil.isEmpty(patientInfo.getCardNO()) ? execInfo.getCardNO() : patientInfo.getCardNO(), // 卡号码
				patientInfo.getBalance(), // 账户余额
				patientInfo.getPatientID(), // 病人编号
				patientInfo.getPatientName(), // 病人姓名
				pationSex, // 性别
				String.valueOf(pationAge2), // 年龄
				pationBirthStr, // 生日
				patientInfo.getChargeType(), // 缴费类型
				execInfo.getHospitalID(), // 医院代码
				"",
				billinfo, // 账单信息
				billarrayNew, // 账单详情
				tiketInfo.getPayFlowNO(), // 缴费流水号
				tiketInfo.getSendSerialNo(), // 发送流水号
				PayOper, // 操作人
				"",
				machineCode, // 交易设备
				paytypestr, // 支付方式
				billinfo.getBillMoney(), // 总实收金额
				"",
				payorderno, // 第三方订单号
				paymentresult, // 第三方支付流水号
				"",
				paytypestr, // 交易方式
				"",
				payTime, // 消费时间
				execInfo.getExt1(),
				execInfo.getExt2(),
				execInfo.getExt3(),
				execInfo.getExt4(),
				execInfo.getExt5(),
				"",
				"",
				"",
				""
		);

		String sReturnJson = "";

		sReturnJson = JSONParser.fromObject(printinfo);

		return sReturnJson;

	}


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

    /**
     * Pays outpatient bills by medical card and, when tube entries are given, also books the tube
     * surcharge in HIS. Steps run in a fixed order: validate and total the bills, write local
     * trade records, send tubes, write each bill to HIS, confirm payment, then store receipts.
     * Returns rc "1" on success and "-1" or an error code otherwise.
     */
    @Override
    public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTubeByMedicalCard(AuthInfo authInfo,
            OutpatientMedCardPayExecuteInInfo queryBuilder,
            ChangeTempTubeInfo[] changeTempTubeInfo)
    {
        // 支付类型
        String paymentcode = "2";
        // The pay type is stamped on the request itself, so later readers of queryBuilder,
        // including receipt printing, see "2".
        queryBuilder.setPayType(paymentcode);

        long platformId = authInfo.getPlatformId();
        // 打印单据信息
        BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
        PayBillsByBankCardImmediatelyOutInfo outInfo = null;
        // 患者ID
        String patientId = queryBuilder.getPatientId();
        // 批次号
        String payBatchNO = "";
        // 交易处理日志
        String tranProcess = "";
        // 日志前缀
        String beginmsg = "";
        // 交易主表
        TransMasterInfo transMasterInfo = new TransMasterInfo();
        // 是否需关闭根管
        boolean isclearBlood = false;
        // 是否有根管加收
        boolean isBlood = false;

        try
        {
            // 医院ID
            String hospitalID = queryBuilder.getHospitalId();
            // 患者ID
            patientId = queryBuilder.getPatientId();

            // 拼装日志前缀
            beginmsg = new StringBuilder("患者ID【").append(patientId).append("】,就诊卡号：【")
                    .append(queryBuilder.getMedicalCardNo()).append("】,").toString();

            String merchantNum = VerifyHelp.getBusConfig("medcard_merchantnum");
            // 支付渠道
            String powerPayChannel = "";

            // 判断是否启用新版本缴费接口
            String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
            // 配置项启用新的HIS版本的情况先查询医院一卡通接口缴费渠道编码，在置入缴费渠道编码
            if (!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version))
            {
                // With the new HIS version enabled, the pay channel code is fetched before any
                // record is written; the result array is read as [0] channel code, [1] return
                // flag, [2] message.
                GetPayChannelCodeInnerInfo innerinfo =
                        new GetPayChannelCodeInnerInfo(merchantNum, queryBuilder.getPayCode(), queryBuilder.getPositionCode(),
                                authInfo.getSource(), queryBuilder.getPatientId());
                Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());

                // 执行存储返回结果为空
                if (payobj == null || payobj.length == 0)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费失败，获取支付渠道为空！");
                }

                // The return flag is compared with the constant HIS success value; any other value
                // aborts before a batch number or trade record exists.
                String payrc = String.valueOf(payobj[1]);
                // 调用执行存储失败
                if (!ConstantUtil.HISRETURNFLAG.equals(payrc))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg=").append(payobj[2]).toString());
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
                }

                powerPayChannel = String.valueOf(payobj[0]);
                // 返回支付渠道为空
                if (StringUtil.isEmpty(powerPayChannel))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel=").append(powerPayChannel).toString());
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
                }

            }

            // 获取批次号码
            payBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
            if (StringUtil.isEmpty(payBatchNO))
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "获取批次号码失败");
                return new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
            }

            // 单据
            BillInfo[] billInfo = queryBuilder.getBillInfo();
            // 处理过的单据
            int billLen = billInfo.length;
            // Holds the stored bill copies in input order; it replaces the request's bills once
            // all of them are found and priced.
            BillInfo[] billInfosNew = new BillInfo[billLen];
            // 缴费金额
            BigDecimal totalAmount = new BigDecimal("0.00");
            // 累计所有单据
            for (int i = 0; i < billLen; i++)
            {
                BillInfo billInfoOne = billInfo[i];
                if (StringUtil.isEmpty(billInfoOne.getBillGuid()))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据billguid为空");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billguid为空");
                }

                if (StringUtil.isEmpty(billInfoOne.getBillMoney()))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据billmoney为空");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney为空");
                }

                // Each submitted bill is swapped for the stored copy looked up by its billGuid, so
                // the money summed below and sent to HIS comes from the stored record, not the
                // caller's billMoney, which is only checked for presence.
                billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo, billInfoOne.getBillGuid(), BillInfo.class);

                if (billInfosNew[i] == null)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据未查找单据信息");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据未查找单据信息");
                }

                try
                {
                    // A bill amount that is not a number ends the whole payment with the bill's
                    // 1-based position in the message.
                    totalAmount = totalAmount.add(new BigDecimal(billInfosNew[i].getBillMoney()));
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据billmoney不能转换成数字", e);
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney不能转换成数字");
                }
            }

            // 根管金额相加
            if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0)
            {
                isBlood = true;
                int bloodLen = changeTempTubeInfo.length;
                for (int i = 0; i < bloodLen; i++)
                {
                    try
                    {
                        totalAmount = totalAmount.add(new BigDecimal(changeTempTubeInfo[i].getAmount()));
                    }
                    catch (Exception e)
                    {
                        LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "根管中的Amount不能转换成数字", e);
                        return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "根管中的Amount不能转换成数字");
                    }
                }

                // 第1根管的加收金额
                try
                {
                    // The surcharge is taken once, from the first tube only, on top of every
                    // tube's own Amount; for example tube amounts 5.00 and 5.00 with a first-tube
                    // surcharge of 2.00 add 12.00 to the total.
                    totalAmount = totalAmount.add(new BigDecimal(changeTempTubeInfo[0].getBooldAmount()));
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "第1根管中的BooldAmount不能转换成数字", e);
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第1根管中的BooldAmount不能转换成数字");
                }

            }

            // 把新的单据赋值
            queryBuilder.setBillInfo(billInfosNew);

            // 获取交易ID
            transMasterInfo.TranID = YYJSDao.getInstance().GetRecodeId(authInfo);
            transMasterInfo.PatientID = queryBuilder.getPatientId();
            transMasterInfo.PayBatchNO = payBatchNO;
            transMasterInfo.PayMode = "2";
            transMasterInfo.PayType = "4";
            transMasterInfo.TranTime = DateUtils.datetoString(new Date());
            transMasterInfo.Ext3 = authInfo.getSource();
            transMasterInfo.MerchantNum = merchantNum;
            transMasterInfo.ISPay = "0";
            transMasterInfo.BusSource = "就诊卡";
            transMasterInfo.PowerPayChannel = powerPayChannel;

            transMasterInfo.source = authInfo.getSource();
            // The total is kept as a double in the master record; the BigDecimal sum stays in use
            // for the HIS confirm call and receipts.
            transMasterInfo.Amount = totalAmount.doubleValue();
            transMasterInfo.HisOpernum = "jzk001";

            // 设置银联交易表
            BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
            bankInfo.setTranID(transMasterInfo.TranID);
            bankInfo.setMerchantNum(merchantNum);
            bankInfo.setAmount(queryBuilder.getPayAmount());
            bankInfo.setTrDateTime(DateUtils.datetoString(new Date()));
            bankInfo.setBatchNum(payBatchNO);
            bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo());
            bankInfo.setCashierNum(transMasterInfo.HisOpernum);

            // 验证缴费金额是否相等
            String bankAmount = String.valueOf(queryBuilder.getPayAmount());
            BigDecimal b_bankAmount = new BigDecimal(bankAmount);
            try
            {
                b_bankAmount = new BigDecimal(bankAmount);
            }
            catch (Exception e)
            {
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "缴费金额不正确", e);
                return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
            }

            // 门诊缴费金额验证模式
            String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
            String type = "";
            if ("0".equals(mz_pay_amount))
            {
                type = "验证金额相等";
            }
            else if ("1".equals(mz_pay_amount))
            {
                type = "验证消费金额小于等于单据金额总和 ";
            }
            else if ("2".equals(mz_pay_amount))
            {
                type = "不做金额效验，应用场景多为医院有预算模式";
            }

            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), beginmsg + "当前设置门诊支付类型为：" + type + "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");

            // 金额验证模式为1，验证消费金额不大于单据总金额
            if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount))
            {
                if (transMasterInfo.Amount < b_bankAmount.doubleValue())
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费单据总金额不能小于实际消费金额");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
                }
            }
            else
            {
                // An empty or "0" mode demands exact equality between the bill total and the paid
                // amount, compared as doubles.
                if ((StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount)) && transMasterInfo.Amount != b_bankAmount.doubleValue())
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费金额不正确");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
                }
            }

            // PAYAMOUNT keeps what was actually paid, while Amount keeps the bill total; they
            // differ when mode 1 or 2 allows less than the total.
            transMasterInfo.PAYAMOUNT = b_bankAmount.doubleValue();
            tranProcess = "检查单据参数成功";
            transMasterInfo.TranProcess = tranProcess;

            // 本地交易主表新增
            boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo, authInfo.getPlatformId());
            // 操作平台数据库异常
            if (!b)
            {
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
                return outInfo;
            }
            // 先写本地数据库
            boolean issucess = YYJSDao.getInstance().saveInit(transMasterInfo, hospitalID, bankInfo, authInfo);

            // 操作平台数据库异常
            if (!issucess)
            {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");

                LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费插入bus_pay_inmaster表失败！");
                return outInfo;
            }

            // 患者基本信息
            PatientInfo patientInfo = null;

            // 获取IPaymentInternal接口实现类，并读取患者及单据打印信息
            IPaymentInternal internal = null;
            try
            {
                // Patient and print data are read here, before HIS is touched, so a missing
                // implementation or lookup error ends the payment without any HIS side effect.
                internal =
                        InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName, "OutpatientMedCardPayExecute");
                if (internal == null)
                {
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess +=
                            new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！").toString();

                    LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
                    outInfo =
                            new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
                    return outInfo;
                }

                // 获取患者信息
                patientInfo =
                        PublicDao.getPatientInfoByIdNew(authInfo, patientId, queryBuilder.getMedicalCardNo(), 1);
                // 获取单据信息
                billPrintTotalInfo = getBillprintinfo(billInfosNew, queryBuilder, authInfo);
            }
            catch (Exception e)
            {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行OutpatientPayExecute()方式失败,操作平台数据异常！", e);
                return outInfo;
            }

            // 调用his更新加收根管费用
            try
            {
                // The tube surcharge is sent to HIS before any bill is written, so a rejected
                // surcharge stops the payment early; it still sets isclearBlood so the tubes are
                // undone.
                if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0)
                {
                    ReturnMsgInfo returnMsgInfo = bloodTue.sendBloodTubeInfotoHis(changeTempTubeInfo);
                    // HIS signals success with rc "1"; a null reply is handled the same as a
                    // refusal, with a generic message when HIS gives none.
                    if (returnMsgInfo == null || !"1".equals(returnMsgInfo.getRc()))
                    {
                        String msgString = null;
                        msgString = returnMsgInfo == null ? null : returnMsgInfo.getErrormsg();
                        if (StringUtil.isEmpty(msgString))
                        {
                            msgString = "根管费加收失败！";
                        }
                        transMasterInfo.TranState = "-1";
                        transMasterInfo.IsUA = "0";
                        tranProcess +=
                                new StringBuilder("-")
                                        .append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口，根管费加收失败！").toString();

                        LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费-->调用HIS接口，根管费加收失败！");
                        isclearBlood = true;
                        return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, msgString);
                    }
                }
            }
            catch (Exception e)
            {
                isclearBlood = true;
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！", e);
                return outInfo;
            }

            // 获取his工厂类调用外部扩展类方式开关
            int useType =
                    Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,
                            "OutpatientPayExecute"));
            // 外部扩充方法是否启用
            String is_used_extmethod =
                    InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");

            String MethodsName = "PayBillsByInserBill";
            InterHisPubConInfo coninfo =
                    new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsInserDJXXSPXML"
                            : "PayBillsInserDJXXCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);

            // 启用混合支付
            String is_hybrid_pay = VerifyHelp.getBusConfig("is_hybrid_pay");
            // Later switches override earlier ones: old hybrid beats hybrid, and useType 2 or 3
            // beats both, so the last matching branch picks the HIS template.
            if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
            {
                coninfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPXML"
                                : "OrderPayBillsByInserBillCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);
            }

            // 启用老混合支付方式
            String is_oldhybrid_pay = VerifyHelp.getBusConfig("is_oldhybrid_pay");
            if (!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay))
            {
                coninfo =
                        new InterHisPubConInfo("PTOrderPayBillsByInserBillSPXML", authInfo.getPlatformId(), useType, MethodsName);
            }

            // useType comes from the interface method configuration; 2 and 3 each select their own
            // template set, and any other value keeps the template chosen above.
            if (useType == 2)
            {
                coninfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPXML_JAVA"
                                : "PayBillsByInserBillCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
            }

            if (useType == 3)
            {
                coninfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPDemoXML"
                                : "OrderPayBillsByInserBillCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
            }

            // 错误消息
            String errormsg = null;

            // The original bank reference is saved before the loop, because the loop overwrites
            // the reference on bankInfo for each bill.
            String referNum = bankInfo.getReferNum();

            // 是否批量写入成功
            boolean ls_success = false;
            StringBuffer sbbillsstr = new StringBuffer();
            // 批量插入交易中间表
            for (int i = 0; i < billInfosNew.length; i++)
            {
                BillInfo billInfoOne = billInfosNew[i];
                // Each bill gets its own reference number derived from the bank reference and its
                // index, so bills sent in the same batch stay distinguishable in HIS.
                bankInfo.setReferNum(getReferNum(referNum, i));
                // The bank record's amount is overwritten per bill for the write call and set back
                // to the full paid amount after the loop; anything reading bankInfo inside the
                // loop sees one bill's money.
                bankInfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
                // Flow numbers are joined with a trailing comma, which is cut off after the loop
                // to form the bill list for the HIS confirm call; for bills A and B this gives
                // "A,B".
                sbbillsstr.append(billInfoOne.getFlowNo()).append(",");
                // 写入单据信息入参
                HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();

                if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
                {
                    // 设置写入单据信息参数
                    PayBillsByInserBillHisV2InnerInfo djxxInfo =
                            getPayBillsInserDJXXInfo2(authInfo, queryBuilder, payBatchNO, billInfoOne, patientInfo, bankInfo,
                                    transMasterInfo);
                    hisdjxxinfo.setV2innerinfo(djxxInfo);
                }
                else
                {
                    // 设置写入单据信息参数
                    PayBillsByInserBillHisV1InnerInfo djxxInfo =
                            getPayBillsInserDJXXInfo(authInfo, queryBuilder, payBatchNO, billInfoOne, patientInfo, bankInfo);
                    hisdjxxinfo.setV1innerinfo(djxxInfo);
                }

                // 非老混合方式需单独单据写入
                if (StringUtil.isEmpty(is_oldhybrid_pay) || !"1".equals(is_oldhybrid_pay))
                {
                    // 本地交易明细表新增
                    YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId, patientInfo.getPatientName(), payBatchNO,
                            transMasterInfo.TranID, platformId);
                }

                // A failure on any bill stops the loop at once; bills written before it stay
                // written in HIS, and the tubes are flagged for rollback.
                ReturnValue returnValue = internal.PayBillsByInserBill(hisdjxxinfo, coninfo);

                if (returnValue == null || !"1".equals(returnValue.getRc()))
                {
                    isclearBlood = true;
                    // 插入交易中间表失败
                    ls_success = false;
                    errormsg = returnValue == null ? null : returnValue.getErrormsg();
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "-批量插入交易中间表失败-(第几" + i + "),原因：" + errormsg;
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败");
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "批量插入交易中间表失败-(第几" + i + "),原因："
                            + errormsg);
                    return outInfo;
                }
                else
                {
                    ls_success = true;
                }
            }

            // Restores the full paid amount and the base reference number after the per-bill loop
            // changed them, so the confirm call and stored records see the whole payment.
            bankInfo.setAmount(b_bankAmount.doubleValue());
            bankInfo.setReferNum(referNum);
            tranProcess += "-HIS写入单据信息成功";

            // HIS确认缴费入参
            PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
            InterHisPubConInfo comconinfo = null;

            String BillsStr = "";
            // 组装HIS确认缴费参数
            try
            {
                BillsStr = sbbillsstr.toString().substring(0, sbbillsstr.toString().length() - 1);
                ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
                if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
                {
                    PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo =
                            getPayBillsTotalInInfo2(patientInfo, queryBuilder, bankInfo, BillsStr, powerPayChannel,
                                    transMasterInfo);
                    ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
                    ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum());
                    ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());
                }
                else
                {
                    PayBillsByInserBillHisV1InnerInfo v1innerinfo =
                            getPayBillsTotalInInfo(patientInfo, queryBuilder, payBatchNO, totalAmount.doubleValue(), bankInfo,
                                    BillsStr, powerPayChannel);
                    ImmediatelyInInfo.setV1innerinfo(v1innerinfo);
                    ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum());
                    ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());
                }

                String ComMethodsName = "PayBillsTotalByBankCardImmediately";
                comconinfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByBankCardImmediatelyMergeSPXML"
                                : "PayBillsByBankCardImmediatelyMergeCompXmlXML", authInfo.getPlatformId(), useType,
                                ComMethodsName);

                // 启用混合支付
                if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
                {
                    comconinfo =
                            new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrderByMedCard_3SPXML"
                                    : "OrderPayBillsCommitOrderByMedCard_3CompXmlXML", authInfo.getPlatformId(), useType,
                                    ComMethodsName);
                }

                if (useType == 2)
                {
                    comconinfo =
                            new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsTotalByMedCardImmediatelySPXML_JAVA"
                                    : "PayBillsTotalByMedCardImmediatelyCompXML_JAVA", authInfo.getPlatformId(), useType,
                                    ComMethodsName);
                }

                if (useType == 3)
                {
                    comconinfo =
                            new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsTotalByMedCardImmediatelySPDemoXML_JAVA"
                                    : "PayBillsTotalByMedCardImmediatelyCompDemoXML_JAVA", authInfo.getPlatformId(), useType,
                                    ComMethodsName);
                }

            }
            catch (Exception e)
            {

                tranProcess += "-HIS确认缴费，平台转换异常！";

                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.IsUA = "0";

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败，平台转换异常！");

                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费，平台转换异常！,原因：" + errormsg);
                return outInfo;
            }

            HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
            // 执行his确认缴费操作
            try
            {
                // An exception here leaves it unknown whether HIS recorded the payment, so it
                // returns the EXECTION code rather than -1 and marks the trade as possibly
                // one-sided.
                inneroutInfo = internal.PayBillsTotalByBankCardImmediately(ImmediatelyInInfo, comconinfo);
            }
            catch (Exception e)
            {

                isclearBlood = true;

                // HIS缴费异常
                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！",
                        e);
                return outInfo;
            }

            // his缴费返回对象判空判断
            if (inneroutInfo == null)
            {
                isclearBlood = true;
                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess += "-HIS确认缴费返回对象为空！";
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费返回对象为空！");
                return outInfo;
            }

            String rc = inneroutInfo.getRc();
            // 界面接收his的缴费返回结果，his返回rc=1,表示成功
            if (!StringUtil.isEmpty(rc) && "1".equals(rc))
            {
                // 写交易处理日志
                tranProcess += "-HIS确认缴费成功-HIS返回结果-" + inneroutInfo.getErrormsg();

                // 设置交易信息
                transMasterInfo.TranState = "1";// 交易状态
                transMasterInfo.HisState = "1";// his确认状态
                transMasterInfo.BankState = "1";// 银行交易状态
                transMasterInfo.IsUA = "0";// 是否冲正
                transMasterInfo.RetCode = "1";// 交易结果
                transMasterInfo.RetMsg = "执行his确认缴费成功！";// 返回信息
                transMasterInfo.RcptNum =
                        StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// HIS缴费完成后返回票据号
                transMasterInfo.RcptNum =
                        StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// HIS缴费完成后返回票据号
                transMasterInfo.ISPay = "1";// 是否支付成功
                // The ticket number is preferred and the pay flow number is used when HIS returns
                // no ticket; the same value becomes the bank reference stored below.
                transMasterInfo.PayFlowNO =
                        StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// HIS缴费完成后返回票据号

                bankInfo.setReferNum(transMasterInfo.PayFlowNO);

                // 修改交易表状态
                boolean issuccess = YYJSDao.getInstance().updatePayInMaster(transMasterInfo, bankInfo, authInfo);
                // A failed status update after HIS success is only logged; the payment is still
                // reported as successful to the caller.
                if (!issuccess)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("订单ID：【").append(transMasterInfo.TranID)
                            .append("】门诊单据缴费更新bus_pay_inmaster表失败！").toString());
                }
                LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");
            }
            // 界面返回his缴费返回结果,缴费失败
            else
            {
                isclearBlood = true;
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败");
                String errmsg = inneroutInfo.getErrormsg();
                // his错误信息为空，界面显示缴费失败
                if (StringUtil.isEmpty(errmsg))
                {
                    errmsg = "HIS确认缴费失败!!!";
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败,HIS返回错误信息为空");
                }
                tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg + "-渠道进行自动退款";

                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.BankState = "1";
                transMasterInfo.IsUA = "1";
                transMasterInfo.RetCode = "-1";
                transMasterInfo.RetMsg = new StringBuilder("HIS确认缴费失败。HIS返回信息为：").append(errmsg).toString();

                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败。HIS返回信息为：" + errmsg);
                return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
            }

            // Printing runs only after HIS has confirmed, and its errors are logged and swallowed
            // so that a print failure never turns a completed payment into a failure.
            try
            {
                // 缴费信息打印
                {
                    RegisterDao registerdao = new RegisterDao();

                    String print_payment_type = VerifyHelp.getBusConfig("print_payment_type");

                    int exe = 0;

                    // Unless print_payment_type is "2", one receipt is stored per bill, each with
                    // only the detail lines whose flow number matches that bill; "2" stores one
                    // combined receipt.
                    if (!"2".equals(print_payment_type))
                    {
                        BillInfoPrint[] billarray = billPrintTotalInfo.getBillInfoNew();
                        for (int i = 0; i < billarray.length; i++)
                        {
                            String flowNo = billarray[i].getFlowNo();// 按单据ID合并
                            BillDetailInfoPrint[] billdetailArray = billPrintTotalInfo.getBillarrayNew();
                            List<BillDetailInfoPrint> billdetailList = new ArrayList<BillDetailInfoPrint>();
                            for (int s = 0; s < billdetailArray.length; s++)
                            {
                                if (flowNo.equals(billdetailArray[s].getFlowNo()))
                                {
                                    billdetailList.add(billdetailArray[s]);
                                }
                            }
                            BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList.size()];
                            billdetailArrayNew = billdetailList.toArray(billdetailArrayNew);
                            String printContent =
                                    getPaymentBloodPrint2(authInfo, billarray[i], billdetailArrayNew,
                                            queryBuilder.getPayType(), bankInfo.getTrDateTime(), totalAmount.toString(),
                                            payBatchNO, patientInfo, inneroutInfo, queryBuilder, changeTempTubeInfo);

                            // 缓存打印记录
                            exe =
                                    registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(), printContent,
                                            authInfo.getSource(), queryBuilder.getPatientId());

                            LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入第[" + (i + 1) + "]个票据数据，返回exe=" + exe);
                        }
                    }
                    else
                    {

                        String printContent =
                                getPaymentBloodPrint(authInfo, billPrintTotalInfo, queryBuilder.getPayType(),
                                        bankInfo.getTrDateTime(), totalAmount.toString(), payBatchNO, patientInfo, inneroutInfo,
                                        queryBuilder, changeTempTubeInfo);

                        // 缓存打印记录
                        exe =
                                registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(), printContent,
                                        authInfo.getSource(), queryBuilder.getPatientId());

                        LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入票据数据成功，返回exe=" + exe);
                    }

                }
            }
            catch (Exception e)
            {
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费合并支付写入平台票据表异常", e);
            }

            // Ticket details returned by HIS are passed through unchanged for display to the
            // patient.
            PayBillsTiketInfo payTiketInfo =
                    new PayBillsTiketInfo(inneroutInfo.getPayBatchNO(), inneroutInfo.getPayFlowNO(),
                            inneroutInfo.getDisplaywin_code(), inneroutInfo.getWinCount(), inneroutInfo.getSendSerialNo(),
                            inneroutInfo.getExt1(), inneroutInfo.getExt2(), inneroutInfo.getExt3());

            outInfo =
                    new PayBillsByBankCardImmediatelyOutInfo("1", inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(),
                            queryBuilder.getExtMap(), payTiketInfo);

        }
        catch (Exception e)
        {
            tranProcess += "-平台异常或HIS调用接口异常！";
            // 交易失败
            transMasterInfo.TranState = "-1";

            outInfo = new PayBillsByBankCardImmediatelyOutInfo();
            // 返回码设为-1
            outInfo.setRc("-1");
            // A client exception carries a message worth showing; any other exception returns a
            // generic message so internal details stay out of the reply.
            if (e instanceof PNBClientException)
            {
                // 客户端异常，取异常消息
                outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败010"));
            }
            else
            {
                // 平台报错错误消息
                outInfo.setErrormsg("缴费失败");
            }
            LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
        }
        finally
        {
            // The finally block runs on every exit, including each early return above, so the
            // trade-state fields set just before a return reach the master record here;
            // tranProcess is copied in because it was built up as a local string.
            if (transMasterInfo != null)
            {
                transMasterInfo.TranProcess = tranProcess;

                try
                {
                    // 更新交易表状态
                    YYJSDao.YYJS_TranMasterRecord_Update(transMasterInfo);

                    // 关闭根管
                    if (isBlood && isclearBlood)
                    {
                        OutpatientPayGetBillsAndBloodTube(authInfo, queryBuilder);
                    }
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "门诊缴费支付异常", e);
                }
            }
        }

        return outInfo;

    }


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
			if("0".equals(mz_pay_amount)){
				paytype = "验证金额相等";
			}else if("1".equals(mz_pay_amount)){
				paytype = "验证消费金额小于等于单据金额总和 ";
			}else if("2".equals(mz_pay_amount)){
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
