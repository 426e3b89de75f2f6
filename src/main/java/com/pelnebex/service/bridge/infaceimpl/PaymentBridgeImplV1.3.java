package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.info.payment.v1.HisBillDetailInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsDetilInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingOutInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV1InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV2InnerInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import pnbclient.util.JSONParser;

/**
 * Payment bridge that calls the HIS layer for outpatient payment operations,
 * persists results and maps errors to return messages.
 */
public class PaymentBridgeImplV1 implements IPaymentBridge {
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
	

}
