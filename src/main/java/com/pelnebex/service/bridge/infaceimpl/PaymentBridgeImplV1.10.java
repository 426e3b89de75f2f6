package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pnblog.PnbLogging;

/**
 * Payment bridge implementation. Holds the outpatient settlement preparation call and the
 * bill-print assembly helpers, which build print-ready bill and detail records and fall back
 * to the HIS when local detail data is missing.
 */
public class PaymentBridgeImplV1 implements IPaymentBridge {
	
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");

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
}
