/*
 * Bridges report requests from the service layer to an IPacsReportInternal implementation that
 * InterFaceHelp looks up for each method. It wraps the answers in the service-layer out-info
 * types. Failures come back as out-info objects with code "-1" and a message, logged against the
 * caller's platform id, rather than as exceptions. The two lab-report methods build an
 * InterHisPubConInfo from per-method configuration, map each returned inner row into a service DTO
 * and persist the rows through PacsReportDao. lisReportGetMasterInfo also stores every master row
 * as JSON under a guid, and lisReportGetDetailInfo can reload that row when the caller sends the
 * guid back.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IPacsReportInternal;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetDetailInfoInInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetDetailInfoOutInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.HisLisReportGetMasterInfoOutInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.LisReportGetDetailInfoInnerInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.LisReportGetMasterInfoInnerInfo;
import com.pelnebex.service.bridge.dao.PacsReportDao;
import com.pelnebex.service.bridge.inface.IPacsReportBridge;
import com.pelnebex.service.bridge.info.pacsreport.LisReportDetailInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportMasterInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.UUID;

import pnbclient.util.JSONParser;

public class PacsReportBridgeImplV1 implements IPacsReportBridge {
	/**
	 * Read once when the class loads, so a change to this business setting only takes effect after
	 * a reload. lisReportGetMasterInfo compares it with exactly "true" to choose how stored master
	 * rows are keyed.
	 */
	private static String lisid_unique = VerifyHelp.getBusConfig("lisid_unique");
	
	
	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(
			AuthInfo authInfo, PacsReportGetGetListInInfo queryBuilder) {
		PacsReportGetGetListOutInfo pacoutinfo = null;
		try {
			// The implementation is resolved by interface name plus method name, so each method
			// can map to its own configured class. A null lookup means nothing is configured, and
			// the method returns "-1" before calling anything.
			IPacsReportInternal internal = InterFaceHelp.getIPacsReportInternalV1Impl(ConstantUtil.IPacsReportInternalName, "pacsReportGetGetListInfo");
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new PacsReportGetGetListOutInfo("-1", "请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			}	
			pacoutinfo = internal.pacsReportGetGetListInfo(queryBuilder);
			if (pacoutinfo == null ) {
				return new PacsReportGetGetListOutInfo("-1", "获取检查列表返回数据列表为空！");
			}
			PacsReportInfo[] pacsReportInfos = pacoutinfo.getPacsReportInfos();
			// An empty or missing list is returned exactly as the HIS side produced it, so nothing
			// is written to PacsReportDao in that case.
			if(pacsReportInfos==null || pacsReportInfos.length==0){
				return pacoutinfo;
			}
			// Rows are persisted together with the original query, and the caller still receives
			// the same pacoutinfo object the internal call returned. If this write throws, the
			// catch below replaces that result with a "-1" answer.
			new PacsReportDao().addPacsReportGetGetListInfo(authInfo, pacsReportInfos, queryBuilder); 
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取检查信息】->【pacsReportGetGetListInfo】发生异常", e);
			pacoutinfo = new PacsReportGetGetListOutInfo("-1", "获取检查信息	"
					+ "	发生异常");
		}
		return pacoutinfo;
	}


	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(
			AuthInfo authInfo, PacsReportPrintBackStateInInfo queryBuilder) {
		PacsReportPrintBackStateOutInfo outInfo = null;
		try {
			IPacsReportInternal internal = InterFaceHelp.getIPacsReportInternalV1Impl(ConstantUtil.IPacsReportInternalName, "pacsReportPrintBackState");
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new PacsReportPrintBackStateOutInfo("-1", "请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			}
			// The internal result is returned unchanged with no null or content check, so whatever
			// the implementation returns, including null, reaches the caller.
			outInfo = internal.pacsReportPrintBackState(queryBuilder);
			
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【检查单打印状态回写—不写】->【pacsReportPrintBackState】发生异常", e);
			outInfo = new PacsReportPrintBackStateOutInfo("-1", "检查单打印状态回写—不写"
					+ "	发生异常");
		}
		return outInfo;
	}


	@Override
	public LisReportGetPatientOutInfo lisReportGetPatientInfo(
			AuthInfo authInfo, LisReportGetPatientInInfo queryBuilder) {
		LisReportGetPatientOutInfo outInfo = null;
		
		
		return outInfo;
	}


	@Override
	public LisReportGetDetailOutInfo lisReportGetDetailInfo(AuthInfo authInfo,
			LisReportGetDetailInInfo queryBuilder) {
		LisReportGetDetailOutInfo outInfo = null;
		HisLisReportGetDetailInfoOutInfo hisoutinfo = null;
		HisLisReportGetDetailInfoInInfo hisinfo = null;
		IPacsReportInternal internal = null;
		String MethodsName = "lisReportGetDetailInfo";
		LisReportMasterInfo lisReportMasterInfo = queryBuilder.getLisMasterInfo();
		LisReportMasterInfo lisReportMasterInfoNew = null;
		// A missing master object is rejected before any configuration lookup, so no HIS call is
		// made.
		if(lisReportMasterInfo == null){
			outInfo = new LisReportGetDetailOutInfo("-1", "获取检验明细失败,传入检验LisReportMasterInfo为空!");
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					"获取检验报告明细信息列表【lisReportGetDetailInfo】,传入检验主信息【LisReportMasterInfo】为空!");
			return outInfo;
		}
		// Without a guid, the caller's own master object is used as is, but it must then carry a
		// jybg_id. With neither value set, the method returns "-1".
		if(StringUtil.isEmpty(lisReportMasterInfo.getGuid())){
			if(StringUtil.isEmpty(lisReportMasterInfo.getJybg_id())){
				outInfo = new LisReportGetDetailOutInfo("-1", "获取检验明细失败,传入检验ID为空!");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"获取检验明细失败,传入检验ID为空");
				return outInfo;
			}else{
				lisReportMasterInfoNew = lisReportMasterInfo;
			}
		}else{
			// With a guid, the master row is reloaded from the JSON store that
			// lisReportGetMasterInfo wrote under that guid, and the caller's other fields are
			// ignored. This load runs outside the try block, so anything it throws is not turned
			// into a "-1" result.
			lisReportMasterInfoNew = (LisReportMasterInfo) PublicDao.getJson2Object(authInfo, lisReportMasterInfo.getGuid(), 
					LisReportMasterInfo.class);
		}
		
		try {
	        internal = InterFaceHelp.getIPacsReportInternalV1Impl(
					ConstantUtil.IPacsReportInternalName, MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"物价查询失败接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new LisReportGetDetailOutInfo("-1",
						"请检查住院清单查询接口IPacsReportInternalV1Name配置实现类是否存在！");
			}
			// A calltype of "1" selects the SP template names below. Any other value, including
			// null, selects the CompXml names.
			String calltype = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IPacsReportInternalName, MethodsName);
			int useType = 0;
			// The second setting must be an integer. A null or non-numeric value makes parseInt
			// throw NumberFormatException, which the catch turns into a "-1" answer.
			useType = Integer
					.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(
							ConstantUtil.IPacsReportInternalName, MethodsName));
			// Values other than 2 and 3 keep this default "LisNew..." template. For example,
			// calltype "1" with useType 2 ends with "LisReportGetDetailInfoSPXML_JAVA", and
			// calltype "0" with useType 3 ends with "LisNewReportGetDetailInfoCompXmlDemoXML".
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					("1".equals(calltype) ? "LisNewReportGetDetailInfoSPXML"
							: "LisNewReportGetDetailInfoCompXmlXML"),
					authInfo.getPlatformId(), useType, MethodsName);
			if (useType == 2) {
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype) ? "LisReportGetDetailInfoSPXML_JAVA"
								: "LisReportGetDetailInfoCompXmlXML_JAVA"),
								authInfo.getPlatformId(), useType, MethodsName);
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype) ? "LisNewReportGetDetailInfoSPDemoXML"
								: "LisNewReportGetDetailInfoCompXmlDemoXML"),
						authInfo.getPlatformId(), useType, MethodsName);
			}
			LisReportMasterInfo oldInInfo = lisReportMasterInfoNew;
			// Only the report id (jybg_id) of the resolved master row is sent to the HIS side.
			hisinfo = new HisLisReportGetDetailInfoInInfo(oldInInfo.getJybg_id());
			hisoutinfo = internal.lisReportGetDetailInfo(hisinfo,
					coninfo);
			LisReportGetDetailInfoInnerInfo[] innerinfos = hisoutinfo
					.getInnerInfo();
			// An empty answer gets NEWEXTERRORRC rather than "-1", so callers can tell "no rows"
			// apart from a failure.
			if(innerinfos == null ||  innerinfos.length == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取检验报告明细信息列表为空");
				return new LisReportGetDetailOutInfo(ConstantUtil.NEWEXTERRORRC,"获取检验报告明细信息列表为空！");
			}
			// The raw inner rows are persisted before mapping, together with the original detail
			// query. A DAO exception here means no detail list is returned.
			new PacsReportDao().addLisReportGetDetailInfo(authInfo, innerinfos,
					queryBuilder);
			LisReportDetailInfo[] outList = new LisReportDetailInfo[innerinfos.length];
			// The output is a one-to-one copy of the inner rows in the same order. Only the listed
			// fields carry over into LisReportDetailInfo.
			for (int i = 0; i < innerinfos.length; i++) {
				outList[i] = new LisReportDetailInfo(innerinfos[i]
						.getChineseName(), 
						innerinfos[i].getEnglishCode(), 
						innerinfos[i].getQualitativeResult(), 
						innerinfos[i].getTestItemReference(), 
						innerinfos[i].getTestItemUnit(), 
						innerinfos[i].getStartTime(), 
						innerinfos[i].getResultTime(), 
						innerinfos[i].getDoctorName(), 
						innerinfos[i].getNote(), 
						innerinfos[i].getImgUrl(), 
						innerinfos[i].getImgStream()
						);
			}
			// "1" marks success. Note that this constructor takes the list before the message.
			outInfo = new LisReportGetDetailOutInfo("1", outList, "获取检验报告明细信息列表成功");
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"获取检验报告明细信息列表失败", e);
			return new LisReportGetDetailOutInfo("-1",
					" 获取检验报告明细信息列表失败");
		}
		return outInfo;
}


	@Override
	public LisReportGetMasterOutInfo lisReportGetMasterInfo(AuthInfo authInfo,
			LisReportGetMasterInInfo queryBuilder) {
		LisReportGetMasterOutInfo outInfo = null;
		HisLisReportGetMasterInfoOutInfo hisoutinfo = null;
		HisLisReportGetMasterInfoInInfo hisinfo = null;
		IPacsReportInternal internal = null;
		String MethodsName = "lisReportGetMasterInfo";
		try {
	        // Same lookup, calltype and useType template selection as lisReportGetDetailInfo, but
	        // with the GetMasterInfo template names.
	        internal = InterFaceHelp.getIPacsReportInternalV1Impl(
					ConstantUtil.IPacsReportInternalName, MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"物价查询失败接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new LisReportGetMasterOutInfo("-1",
						"请检查住院清单查询接口IPacsReportInternalV1Name配置实现类是否存在！");
			}
			String calltype = null;
			calltype = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IPacsReportInternalName, MethodsName);
			int useType = 0;
			useType = Integer
					.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(
							ConstantUtil.IPacsReportInternalName, MethodsName));
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					("1".equals(calltype) ? "LisNewReportGetMasterInfoSPXML"
							: "LisNewReportGetMasterInfoCompXmlXML"),
					authInfo.getPlatformId(), useType, MethodsName);
			if (useType == 2) {
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype) ? "LisReportGetMasterInfoSPXML_JAVA"
								: "LisReportGetMasterInfoCompXmlXML_JAVA"),
								authInfo.getPlatformId(), useType, MethodsName);
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype) ? "LisNewReportGetMasterInfoSPDemoXML"
								: "LisNewReportGetMasterInfoCompXmlDemoXML"),
						authInfo.getPlatformId(), useType, MethodsName);
			}
			// The HIS query is built from the caller's query code, code type and time range only.
			hisinfo = new HisLisReportGetMasterInfoInInfo(
					queryBuilder.getQueryCode(), queryBuilder.getCodeType(), queryBuilder.getStartTime(), queryBuilder.getEndTime());
			hisoutinfo = internal.lisReportGetMasterInfo(hisinfo,
					coninfo);
			LisReportGetMasterInfoInnerInfo[] innerinfos = hisoutinfo
					.getInnerInfo();
			if (innerinfos == null || innerinfos.length == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取检验报告主信息列表为空");
				return new LisReportGetMasterOutInfo(ConstantUtil.NEWEXTERRORRC, "获取检验报告主信息列表为空！");
			}
			// Unlike lisid_unique, this setting is read again on every call, so it can change
			// without a reload.
			String is_realname_system = VerifyHelp.getBusConfig("is_realname_system");	
			if ("1".equals(is_realname_system)){
				// Only the first returned row's patient name is compared, with exact
				// case-sensitive equals. A mismatch rejects the whole answer before anything is
				// persisted or stored as JSON.
				if(!queryBuilder.getPatientName().equals(innerinfos[0].getPatientName())){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取检验报告主信息中姓名校验失败！执行结果标记位为成功！");
						return new LisReportGetMasterOutInfo("-1", "获取检验报告主信息中姓名校验失败！");
				}
			}			
			// Persisted only after the name check has passed. The rows written are the raw inner
			// rows, not the mapped DTOs.
			new PacsReportDao().addLisReportGetMasterInfo(authInfo,
					innerinfos, queryBuilder);
			LisReportMasterInfo[] outList = new LisReportMasterInfo[innerinfos.length];
			// Each inner row becomes one LisReportMasterInfo in the same order. The report id
			// becomes the DTO's jybg_id, which lisReportGetDetailInfo later sends to HIS.
			for (int i = 0; i < innerinfos.length; i++) {
				outList[i] = new LisReportMasterInfo(innerinfos[i]
						.getReportId(), innerinfos[i].getPatientName(),
						innerinfos[i].getPatientSex(), innerinfos[i].getAge(),
						innerinfos[i].getSubHospitalID(), 
						innerinfos[i].getDeptName(), 
						innerinfos[i].getBed(), 
						innerinfos[i].getSampleClassName(), 
						innerinfos[i].getSamplingTtime(),
						innerinfos[i].getSamplingPosition(),
						innerinfos[i].getGiveInspectionDepartment(),
						innerinfos[i].getGiveInspectionDoctor(),
						innerinfos[i].getGiveInspectionTime(),
						innerinfos[i].getInceptDepartment(),
						innerinfos[i].getInceptDoctor(),
						innerinfos[i].getInceptTime(),
						innerinfos[i].getInspectionTime(),
						innerinfos[i].getInspectionResult(),
						innerinfos[i].getResultUrl(),
						innerinfos[i].getResultStream(),
						innerinfos[i].getCheckPerson(),
						innerinfos[i].getCheckTime(),
						innerinfos[i].getClinicalDiagnoses(),
						innerinfos[i].getRequisitionTime(), 
						innerinfos[i].getResultState(),
						innerinfos[i].getPrintCount(),
						innerinfos[i].getPatientID(),
						innerinfos[i].getSampleType(),
						innerinfos[i].getIDCode(),
						innerinfos[i].getWing(), 
						innerinfos[i].getModel(), 
						innerinfos[i].getNote(),
						innerinfos[i].getSource(),
						innerinfos[i].getDrugSensitivltyName(),
						innerinfos[i].getDrugSensitivltyCode(),
						innerinfos[i].getPrintType(),
						innerinfos[i].getJyType(),
						innerinfos[i].getJyYqxh(),
						innerinfos[i].getJy_spem_statue(),
						innerinfos[i].getJy_spem());
			}
			if(null!=outList && outList.length>0){
				String guid = null ;
				boolean b = false ;
				// Only the exact string "true" enables keying by report id. Null, "TRUE" or any
				// other value falls through to random UUIDs.
				if("true".equals(lisid_unique)){
					b = true;
				}
				for(int j = 0 ;j <outList.length;j++){
					if(b){
						// Keyed by report id, the old JSON is deleted before the new one is
						// inserted, so repeated queries leave one stored copy per report. The guid
						// is also set on the DTO, so the caller can pass it back to
						// lisReportGetDetailInfo.
						guid = outList[j].getJybg_id();
						outList[j].setGuid(guid);
						PublicDao.deleteObject2Json(guid);
						PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(outList[j]));
					}else{
						// Each call stores a fresh copy under a new random UUID, so querying the
						// same report twice gives two different guids and two stored rows.
						guid = UUID.randomUUID().toString();
						outList[j].setGuid(guid);
						PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(outList[j]));
					}
					
				}
			}
			// Unlike the detail answer, this constructor takes the message before the list. The
			// returned DTOs already carry their guids.
			outInfo = new LisReportGetMasterOutInfo("1", "获取检验报告主信息列表成功", outList);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					" 获取检验报告主信息列表失败", e);
			return new LisReportGetMasterOutInfo("-1",
					" 获取检验报告主信息列表失败");
		}
		return outInfo;
}


	@Override
	public LisReportPrintBackStateOutInfo lisReportPrintBackState(
			AuthInfo authInfo, LisReportPrintBackStateInInfo queryBuilder) {
		LisReportPrintBackStateOutInfo outInfo = null;
		try {
			
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "平台暂未开发");
				outInfo = new LisReportPrintBackStateOutInfo("-1", "平台暂未开发");
			
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【检验报告单打印状态回写—不写】->【lisReportPrintBackState】发生异常", e);
			outInfo = new LisReportPrintBackStateOutInfo("-1", "检验报告单打印状态回写—不写"
					+ "		发生异常");
		}
		return outInfo;
	}


	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(
			AuthInfo authInfo, LisReportSinDetailsInInfo queryBuilder) {
		LisReportSinDetailsOutInfo outinfo=null;
		try {
			IPacsReportInternal internal = InterFaceHelp.getIPacsReportInternalV1Impl(ConstantUtil.IPacsReportInternalName, "lisReportGetSinDetailInfo");
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new LisReportSinDetailsOutInfo("-1", "请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			}
			// The caller's query object goes straight to the internal implementation, with no
			// conversion to a HIS-side type, and the result is returned unchanged.
			outinfo = internal.lisReportGetSinDetailInfo(queryBuilder);
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "【获取检验单个详情】->【lisReportGetSinDetailInfo】发生异常");
			outinfo=new LisReportSinDetailsOutInfo("-1", "获取检验单单个详情"+"		发生异常");
		}
		return outinfo;
	}

}
