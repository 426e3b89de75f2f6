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

/** 
 * 方法内得到his层接口
 */
public class PaymentBridgeImplV1 implements IPaymentBridge{
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");
	private static BloodTubeImplV1 bloodTue = new BloodTubeImplV1();
	/**
	 * Read once when the class loads. Any value other than "true" (ignoring case), including null,
	 * leaves this false. A failed read is only logged, and the flag keeps its default of false.
	 */
	private static boolean payid_split = false;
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
				OutpatientPayGetBillsHisV1InnerInfo v1innerinfo = new OutpatientPayGetBillsHisV1InnerInfo(queryBuilder.getPatientID(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),
						queryBuilder.getQueryType(),queryBuilder.getOrderNo(),queryBuilder.getDoctorCode(),queryBuilder.getDepartCode(),
						queryBuilder.getTimeInterval(),queryBuilder.getRegnumType(),queryBuilder.getRegisterdate());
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

	
}
