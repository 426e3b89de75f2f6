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
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.ArrayList;
import java.util.List;

import pnblog.PnbLogging;

public class PaymentBridgeImplV1 implements IPaymentBridge {

	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");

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

}
