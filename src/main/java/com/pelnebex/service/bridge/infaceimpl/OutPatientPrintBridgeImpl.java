/*
 * Forwards outpatient bill-print requests to an IOutPatientPrintInternal implementation looked up
 * through InterFaceHelp. The master-list call gives each returned record a random GUID and stores
 * it as JSON through PublicDao, and only then maps bill type and sex through value mappings, so
 * the stored copy keeps the codes returned by the internal call while the caller receives the
 * mapped values. The GUID-based detail and print-state calls reload that stored record and overlay
 * request-specific fields before forwarding, so they depend on an earlier master call. The
 * extended-detail call validates the patient, and when business config enables it the date range,
 * before forwarding.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IOutPatientPrintInternal;
import com.pelnebex.service.bridge.inface.IOutPatientPrintBridge;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.util.UUID;

import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * Bridge for outpatient bill printing. It mirrors the inpatient bridge, and the master list call
 * reports exceptions as a "-1" response.
 */
public class OutPatientPrintBridgeImpl implements IOutPatientPrintBridge{

	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	@Override
	public OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo,
			OutPatientPrintGetMasterInInfo queryBuilder) {
		OutPatientPrintGetMasterOutInfo outInfo = null;
		OutpatientPrintMasterInfo[] outpatientPrintMasterInfos=null;
		try{
			IOutPatientPrintInternal internal = InterFaceHelp.getIOutPatientPrintInternalImpl(ConstantUtil.IOutPatientPrintInternalName,"outPatientPrintGetMasterInfo");
			if(internal==null){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取清单主信息列表失败,原因：IOutPatientPrintInternal实现类未找到,解决办法：请联系产品部");
			return new OutPatientPrintGetMasterOutInfo("-1", "请检查门诊清单查询IOutPatientPrintInternal接口配置实现类是否存在！");
			}
		// A null response or a null record array is returned as received, with nothing stored or
		// mapped.
		outInfo=internal.outPatientPrintGetMasterInfo(authInfo, queryBuilder);
		if(outInfo!=null){
			outpatientPrintMasterInfos=outInfo.getOutpatientPrintMasterInfos();
			if(outpatientPrintMasterInfos!=null){
				for (int i = 0; i < outpatientPrintMasterInfos.length; i++) {
					OutpatientPrintMasterInfo one = outpatientPrintMasterInfos[i];
                    //生成唯一ID并存入数据库
					String guid = UUID.randomUUID().toString();	
					one.setGuid(guid);
			    		// Insertion comes before the two mappings below, so the JSON reloaded
			    		// later by the detail and print-state calls holds the bill type and sex
			    		// exactly as the internal call returned them.
			    		PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(one));
			    		// Both mapped values are written back onto the same record object, so only
			    		// the response sent to the caller is changed.
			    		one.setBillType(PublicDao.getVauleMappingNew("BILL_TYPE", one.getBillType(), true));
						one.setPatientSex(PublicDao.getVauleMappingNew("SEX", one.getPatientSex(), true));
				}
			}
		}
		}catch(Exception e){ 
			// As in the other methods, a "-1" response replaces any partially processed outInfo.
			outInfo = new OutPatientPrintGetMasterOutInfo("-1", "获取清单主信息列表失败！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取清单主信息列表】->【outPatientPrintGetMasterInfo】异常", e); 
		}
		return outInfo;
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo,
			OutpatientPrintMasterInfoExt queryBuilder) {
		OutPatientPrintGetDetaiOutlnfo outInfo = null;
	try{
		// The platform ID is read once and reused for every log call in this method.
		long platformId = authInfo.getPlatformId();
		IOutPatientPrintInternal internal = InterFaceHelp.getIOutPatientPrintInternalImpl(ConstantUtil.IOutPatientPrintInternalName,"outPatientPrintGetDetailnfoExt");
		if(internal==null){
		LogUtil.CallErrorLog(platformId, "获取清单明细信息列表失败,原因：IOutPatientPrintInternal实现类未找到,解决办法：请联系产品部");
		return new OutPatientPrintGetDetaiOutlnfo("-1", "请检查门诊清单查询IOutPatientPrintInternal接口配置实现类是否存在！");
		}
		String codeType=queryBuilder.getCodeType();
		// Code type "5" switches validation from patient ID to patient name; any other value,
		// including null (since "5".equals(null) is false), requires a non-empty patient ID that
		// VerifyHelp must accept.
		if(!"5".equals(codeType)){
		 String patientId = queryBuilder.getPatientId();
        if(StringUtil.isEmpty(patientId)){
            outInfo=new OutPatientPrintGetDetaiOutlnfo("-1", "患者信息不正确！");
            // The rejection response is logged as an outgoing parameter before it is returned.
            LogUtil.CallOutParameterLog(platformId,outInfo);
            return outInfo;
        }else{
	  //验证患者信息 begin
        SourceOutInfo sourceoutinfo = new SourceOutInfo();
        // On failure, the code and message sent back are read from the sourceoutinfo object that
        // was passed into the check.
        boolean ver = VerifyHelp.VerifyPatientMsg(patientId, sourceoutinfo);
        if(!ver){
            return new OutPatientPrintGetDetaiOutlnfo(sourceoutinfo.getCode(), sourceoutinfo.getErrormsg());
        }
        }}else{
        	String patientname=queryBuilder.getPatientname();
        	if(StringUtil.isEmpty(patientname)){
        		outInfo=new OutPatientPrintGetDetaiOutlnfo("-1", "患者姓名不正确！");
                LogUtil.CallOutParameterLog(platformId,outInfo);
                return outInfo;   
        	}
        }
        //验证患者信息 end

		String is_addtimesfm = VerifyHelp.getBusConfig("is_addtimesfm");
        // The date check runs only when the business setting "is_addtimesfm" equals "1", ignoring
        // case; otherwise the start and end times are forwarded exactly as the caller sent them.
        if (!StringUtil.isEmpty(is_addtimesfm)
                && is_addtimesfm.equalsIgnoreCase("1")) {
            String startTime = queryBuilder.getStartTime();
            String endTime = queryBuilder.getEndTime();
            //验证时间
            SourceOutInfo sourceoutinfo = new SourceOutInfo();
            // A failed check returns the code and message from sourceoutinfo without calling the
            // internal implementation.
            boolean b = VerifyHelp.VerifyDateGs(10, startTime, endTime, sourceoutinfo);
            if (!b) {
                return new OutPatientPrintGetDetaiOutlnfo(sourceoutinfo.getCode(), sourceoutinfo.getErrormsg());
            } else {
                // On success, the caller's own query object is updated with the start and end
                // times the verifier placed in sourceoutinfo, so the internal call sees those
                // values rather than the original input.
                queryBuilder.setStartTime(sourceoutinfo.getStartTime());
                queryBuilder.setEndTime(sourceoutinfo.getEndTime());
            }
        }
        outInfo=internal.outPatientPrintGetDetailnfoExt(authInfo, queryBuilder);
		}catch (Exception e) {
			outInfo=new OutPatientPrintGetDetaiOutlnfo("-1", "获取清单明细失败！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "ID:"+authInfo.getPlatformId()+"【获取清单明细信息列表】->【outPatientPrintGetDetailnfoExt】异常", e);
		}
		return outInfo;
	}

	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo, 
			OutpatientPrintMasterInfo queryBuilder) {
		OutPatientPrintGetDetaiOutlnfo outInfo = null;
		try{
			IOutPatientPrintInternal internal = InterFaceHelp.getIOutPatientPrintInternalImpl(ConstantUtil.IOutPatientPrintInternalName,"outPatientPrintGetDetailnfo");
			if(internal==null){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取清单明细信息列表失败,原因：IOutPatientPrintInternal实现类未找到,解决办法：请联系产品部");
			return new OutPatientPrintGetDetaiOutlnfo("-1", "请检查门诊清单查询IOutPatientPrintInternal接口配置实现类是否存在！");
			}
			OutpatientPrintMasterInfo queryBuilderNew=null;
			// The record must be found by GUID, because this method has no fallback that forwards
			// the incoming object as the query.
			queryBuilderNew=(OutpatientPrintMasterInfo) PublicDao.getJson2Object(authInfo, queryBuilder.getGuid(), OutpatientPrintMasterInfo.class);
			if(queryBuilderNew==null){
				outInfo=new OutPatientPrintGetDetaiOutlnfo("-1", "根据ID未获取门诊清单明细信息！");
				return outInfo;
			}
			// Query code, extMap and hospital ID come from the current request and overwrite the
			// stored values; all other fields come from the record saved by the master call.
			queryBuilderNew.setQueryCode(queryBuilder.getQueryCode());
			queryBuilderNew.setExtMap(queryBuilder.getExtMap());
			queryBuilderNew.setHospitalId(queryBuilder.getHospitalId());
			outInfo=internal.outPatientPrintGetDetailnfo(authInfo, queryBuilderNew);
		}catch(Exception e){
			outInfo = new OutPatientPrintGetDetaiOutlnfo("-1", "获取门诊清单明细失败");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【 获取清单明细信息列表】->【outPatientPrintGetDetailnfo】异常", e);
		}
		return outInfo;
	}

	public OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authInfo, OutpatientPrintMasterInfo queryBuilder) {
		OutPatientPrintBackStateOutInfo outInfo = null;
		try{
			IOutPatientPrintInternal internal = InterFaceHelp.getIOutPatientPrintInternalImpl(ConstantUtil.IOutPatientPrintInternalName,"outPatientPrintBackState");
			if(internal==null){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取清单明细信息列表失败,原因：IOutPatientPrintInternal实现类未找到,解决办法：请联系产品部");
			return new OutPatientPrintBackStateOutInfo("-1", "请检查门诊清单查询IOutPatientPrintInternal接口配置实现类是否存在！");
			}
		// An unknown GUID is reported as "-1" without calling the internal implementation.
		OutpatientPrintMasterInfo queryBuilderNew=(OutpatientPrintMasterInfo) PublicDao.getJson2Object(authInfo, queryBuilder.getGuid(), OutpatientPrintMasterInfo.class);
		if(queryBuilderNew==null){
			return new OutPatientPrintBackStateOutInfo("-1", "根据ID未获取门诊清单信息！");
		}
		// Only the hospital ID is copied from the request, so the print-state call otherwise works
		// on the record exactly as it was stored.
		queryBuilderNew.setHospitalId(queryBuilder.getHospitalId());
		outInfo=internal.outPatientPrintBackState(authInfo, queryBuilderNew);
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【门诊清单打印状态回写】->【outPatientPrintBackState】异常", e); 
		}
		return outInfo;
	}

	@Override
	public OutPatientGetCostDetailOutlnfo outPatientGetCostDetailInfo(AuthInfo authInfo,
			OutPatientGetCostDetailInInfo queryBuilder) {
		return null;
	}
	

}
