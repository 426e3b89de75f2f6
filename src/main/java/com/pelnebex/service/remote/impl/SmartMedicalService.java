/*
 * Validates requests for the smart-triage lookups (body parts, main symptoms, symptom details, and
 * the diseases, departments or doctors linked to a symptom or disease) and forwards each valid one
 * to a shared bridge object. Every public method follows the same path. It takes the current
 * millisecond time as a platform ID and passes it with its service and operation constants to
 * InterFaceHelp.resetAuthInfo. It then logs the inputs, runs a fixed chain of null and empty
 * checks, verifies the caller's channel with VerifyHelp.VerifyRequestAuth, and only then calls the
 * matching bridge method. A failed check returns an EXTERRORRC result carrying a message instead
 * of throwing, and an exception inside the try block becomes a generic EXTERRORRC result.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.ISmartMedicalBridge;
import com.pelnebex.service.bridge.infaceimpl.SmartMedicalBridgeImpl;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDocListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDocListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDeptByDiseaseInInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDeptByDiseaseOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDoctorByDiseaseInInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDoctorByDiseaseOutInfo;
import com.pelnebex.service.remote.ISmartMedicalService;

import pnblog.PnbLogging;

/**
 * Apart from its loggers and the shared bridge it holds no state, and none of its eight methods
 * writes to a field, so nothing carries over from one call to the next.
 */
public class SmartMedicalService implements ISmartMedicalService
{
	/**
	 * Per-instance logger handed to resetAuthInfo in every method; the per-call input, error and
	 * output logging goes through the static LogUtil calls keyed by platformId instead.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * Static bridge that every method delegates to after validation; it is created directly here,
	 * so the static block's lookup runs only if this field is still null when the class
	 * initializes.
	 */
	private static ISmartMedicalBridge ismartmedicalbridge = new SmartMedicalBridgeImpl();
    // 初始化日志
    private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger(
            "init");
    
	static {
		// Static initializers run in textual order, so ismartmedicalbridge and initlog are both
		// set before this block runs; initlog must stay declared above the block for the error
		// branch to have a logger.
		if (ismartmedicalbridge == null) {
            try {
                // Fallback path that asks InterFaceHelp for the implementation registered under
                // the Bridge_ISmartMedical key and casts it to the bridge interface; a registered
                // object of another type would throw ClassCastException into the catch below.
                ismartmedicalbridge = (ISmartMedicalBridge) InterFaceHelp
                        .getBridgeImplByInter(ConstantUtil.Bridge_ISmartMedical);
            }
            catch (Exception e) {
            	// The lookup failure is only logged. The field stays null and class loading
            	// continues, so a later bridge call would throw inside that method's try and come
            	// back as its generic exception result.
            	initlog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：SmartMedicalBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.SmartMedicalBridgeImpl],并设置为已开启",e);
            }
        }
	}

	
	/**
	 * 获取部位列表
	 */
	@Override
	public GetBodyPartsListOutInfo GetBodyPartsList(AuthInfo authInfo,GetBodyPartsListInInfo queryBuilder)
	{
		// Millisecond timestamp used as this call's platform ID so that its input, error and
		// output log entries can be matched up; two calls in the same millisecond share one ID.
		long platformId = System.currentTimeMillis();
		// Early validation returns build their own result objects, so this variable is only read
		// on the auth-failure, bridge and exception paths.
		GetBodyPartsListOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.GetBodyPartsList, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--获取部位列表", platformId);
		// Everything from the input log to the bridge call sits in the try, so a thrown exception,
		// including one from the bridge, yields an error result rather than propagating to the
		// caller.
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			// VerifyRequestAuth writes its failure message into this object; it is created before
			// the checks but read only when verification fails.
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder) {
				// Each validation failure logs under platformId and returns at once from inside
				// the try, so these paths skip the out-parameter log at the end of the method.
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			// The paging object is required even though this method only passes it along to the
			// bridge with the rest of queryBuilder.
			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			// authInfo is checked after the query object and its paging object, so a request where
			// both are null reports the missing query object first.
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// The hospital ID and then the channel source must both pass StringUtil.isEmpty before
			// any field specific to this lookup is checked.
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// Querytype accepts only 1 (all parts), 2 (first-level parts) or 3 (second-level
			// parts), as the log text lists; any other value, such as 0 or 4, returns EXTERRORRC.
			int querytype =queryBuilder.getQuerytype();
			if(!(querytype == 1 || querytype == 2 || querytype ==3))
			{
				LogUtil.CallErrorLogV2(platformId, "入参Querytype为空或错误！参考值：1:查询所有部位 2：查询一级部位  3：查询二级部位");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "入参Querytype为空或错误！");
			}
			// SexType likewise accepts only 1 (all), 2 (male) or 3 (female); for example 0 fails
			// the test and returns EXTERRORRC before channel verification is reached.
			int sexType =queryBuilder.getSexType();
			if(!(sexType == 1 || sexType ==2 || sexType==3)){
				LogUtil.CallErrorLogV2(platformId, "入参SexType为空或错误！参考值：1：全部  2：男性  3：女性");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "入参SexType为空或错误！");
			}
			// Channel verification runs after every field check, so a malformed request is
			// rejected without reaching it; on failure the message shown to the caller comes from
			// sourceoutinfo.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new GetBodyPartsListOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				// This path returns early, so it logs the outgoing result itself rather than
				// relying on the log after the catch.
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Whatever the bridge returns, including null, becomes the result and is logged as the
			// output below.
			outinfo = ismartmedicalbridge.GetBodyPartsList(authInfo, queryBuilder);		
		}
		catch (Exception e) {
			// Any exception yields a fixed-message EXTERRORRC result. The cause is logged under
			// the platform ID read back from authInfo, and execution then falls through to the
			// shared output log.
			outinfo = new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取部位列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--获取部位列表】->【GetBodyPartsList】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		// Reached only on the bridge and exception paths; validation failures and auth failures
		// have already returned.
		return outinfo;
	}

	/** 获取主症状列表 */
	@Override
	public GetSymptomListByConOutInfo GetSymptomListByCon(AuthInfo authInfo,GetSymptomListByConInInfo queryBuilder)
	{
		// A fresh ID is taken per call; the body-part query's Querytype and SexType checks do not
		// apply to this lookup.
		long platformId = System.currentTimeMillis();
		GetSymptomListByConOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.GetSymptomListByCon, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--获取主症状列表", platformId);
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			// Same role as in GetBodyPartsList: read only when channel verification fails.
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder ) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// Both the parent part ID and the part ID are required; the parent is checked first,
			// so a request missing both reports the parent.
			if (StringUtil.isEmpty(queryBuilder.getParentBqId())) {
				LogUtil.CallErrorLogV2(platformId, "入参父部位ID不能为空！");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "入参父部位ID不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getBqId())) {
				LogUtil.CallErrorLogV2(platformId, "入参部位ID不能为空！");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "入参部位ID不能为空！");
			}		
			// Verification again comes last, so a request that fails both a field check and
			// channel verification reports only the field error.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new GetSymptomListByConOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Delegates to the bridge's main-symptom lookup with the same authInfo object that
			// resetAuthInfo received before the checks.
			outinfo = ismartmedicalbridge.GetSymptomListByCon(authInfo, queryBuilder);		
		}
		catch (Exception e) {
			// Unlike a validation failure, this error result still reaches the output log after
			// the catch.
			outinfo = new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取主症状列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--获取主症状列表】->【GetSymptomListByConOutInfo】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		// Returns the bridge result or the exception result, never null from a validation path,
		// since those return their own objects.
		return outinfo;
	}
	/** 获取症状详情列表 */
	@Override
	public GetSymptomDetailsListByConOutInfo GetSymptomDetailsListByCon(AuthInfo authInfo,GetSymptomDetailsListByConInInfo queryBuilder) 
	{
		// Per-call ID for this symptom-detail lookup, logged with the inputs at the start of the
		// try.
		long platformId = System.currentTimeMillis();
		GetSymptomDetailsListByConOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.GetSymptomDetailsListByCon, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--获取症状详情列表", platformId);
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// Beyond the common fields only the main-symptom ID is required; no part IDs are
			// checked for this lookup.
			if (StringUtil.isEmpty(queryBuilder.getSptId())) {
				LogUtil.CallErrorLogV2(platformId, "入参主症状ID不能为空！");
				return new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "入参主症状ID不能为空！");
			}		
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new GetSymptomDetailsListByConOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The bridge receives the validated query unchanged; no fields are filled in or
			// defaulted here.
			outinfo = ismartmedicalbridge.GetSymptomDetailsListByCon(authInfo, queryBuilder);		
		}
		catch (Exception e) {
			// Exceptions from any step, including the input log, end here with a fixed message
			// naming this lookup.
			outinfo = new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取症状详情列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--获取症状详情列表】->【GetSymptomDetailsListByCon】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}
	/** 获取主症状关联疾病列表 */
	@Override
	public GetSymptomLinkDisListByConOutInfo GetSymptomLinkDisListByCon(
			AuthInfo authInfo,
			GetSymptomLinkDisListByConInInfo queryBuilder) {
		
		// The linked-disease lookup builds its platform ID the same way, before resetAuthInfo is
		// called.
		long platformId = System.currentTimeMillis();
		GetSymptomLinkDisListByConOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.GetSymptomLinkDisListByCon, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--获取症状关联疾病列表", platformId);
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// The linked lookups need two symptom keys, the main-symptom ID and the symptom-detail
			// ID; the main one is checked first, so a request missing both reports the
			// main-symptom ID.
			if (StringUtil.isEmpty(queryBuilder.getSptId())) {
				LogUtil.CallErrorLogV2(platformId, "入参主症状ID不能为空！");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "入参主症状ID不能为空！");
			}
			// An empty symptom-detail ID stops the request here even when the main-symptom ID is
			// present.
			if (StringUtil.isEmpty(queryBuilder.getSptdId())) {
				LogUtil.CallErrorLogV2(platformId, "入参症状详情ID不能为空！");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "入参症状详情ID不能为空！");
			}			
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new GetSymptomLinkDisListByConOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Only reached when all six field checks and channel verification pass.
			outinfo = ismartmedicalbridge.GetSymptomLinkDisListByCon(authInfo, queryBuilder);		
		}
		catch (Exception e) {
			outinfo = new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取症状关联疾病列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--获取症状关联疾病列表】->【GetSymptomListByConOutInfo】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}
	/** 根据症状获取科室列表 */
	@Override
	public GetSymptomLinkDeptListByConOutInfo GetSymptomLinkDeptListByCon(
			AuthInfo authInfo,
			GetSymptomLinkDeptListByConInInfo queryBuilder) {
		
		// The department lookup follows the same sequence as the linked-disease lookup, with the
		// same required keys.
		long platformId = System.currentTimeMillis();
		GetSymptomLinkDeptListByConOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.GetSymptomLinkDeptListByCon, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--根据症状获取科室列表", platformId);
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// Requires the same two symptom keys as the linked-disease lookup, in the same order.
			if (StringUtil.isEmpty(queryBuilder.getSptId())) {
				LogUtil.CallErrorLogV2(platformId, "入参主症状ID不能为空！");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "入参主症状ID不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getSptdId())) {
				LogUtil.CallErrorLogV2(platformId, "入参症状详情ID不能为空！");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "入参症状详情ID不能为空！");
			}			
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new GetSymptomLinkDeptListByConOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The bridge's department result is returned as is after the output log.
			outinfo = ismartmedicalbridge.GetSymptomLinkDeptListByCon(authInfo, queryBuilder);		
		}
		catch (Exception e) {
			outinfo = new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--根据症状获取科室列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--根据症状获取科室列表】->【GetSymptomLinkDeptListByCon】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/** 根据症状获取医生列表 */
	@Override
	public GetSymptomLinkDocListByConOutInfo GetSymptomLinkDocListByCon(
			AuthInfo authInfo,
			GetSymptomLinkDocListByConInInfo queryBuilder) {
		// The doctor lookup keeps the same ordering: ID first, then resetAuthInfo, then the checks
		// inside the try.
		long platformId = System.currentTimeMillis();
		GetSymptomLinkDocListByConOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.GetSymptomLinkDeptListByCon, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--根据症状获取医生列表", platformId);
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// As with the department lookup, both symptom keys are required before verification.
			if (StringUtil.isEmpty(queryBuilder.getSptId())) {
				LogUtil.CallErrorLogV2(platformId, "入参主症状ID不能为空！");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "入参主症状ID不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getSptdId())) {
				LogUtil.CallErrorLogV2(platformId, "入参症状详情ID不能为空！");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "入参症状详情ID不能为空！");
			}			
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new GetSymptomLinkDocListByConOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Delegates to the bridge's doctor lookup; its result or an exception decides the
			// outcome.
			outinfo = ismartmedicalbridge.GetSymptomLinkDocListByCon(authInfo, queryBuilder);		
		}
		catch (Exception e) {
			outinfo = new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--根据症状获取医生列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--根据症状获取医生列表】->【GetSymptomLinkDocListByCon】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/** 根据疾病获取科室列表 */
	@Override
	public QueryDeptByDiseaseOutInfo QueryDeptByDisease(AuthInfo authInfo,
			QueryDeptByDiseaseInInfo queryBuilder) {
		// The disease-based lookups validate a disease array instead of symptom IDs.
		long platformId = System.currentTimeMillis();
		QueryDeptByDiseaseOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.QueryDeptByDisease, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--根据疾病获取科室列表", platformId);
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// The disease array must be present and hold at least one element; a zero-length array
			// is rejected like null, and its elements are not inspected here.
			if (null == queryBuilder.getSymptomDiseaseInfo() || queryBuilder.getSymptomDiseaseInfo().length == 0) {
				LogUtil.CallErrorLogV2(platformId, "入参疾病对象不能为空！");
				return new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参疾病对象不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new QueryDeptByDiseaseOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Forwards the whole query, disease array included, to the bridge's
			// department-by-disease lookup.
			outinfo = ismartmedicalbridge.QueryDeptByDisease(authInfo, queryBuilder);
		}
		catch (Exception e) {
			outinfo = new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--根据疾病获取科室列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--根据疾病获取科室列表】->【QueryDeptByDisease】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/** 根据疾病获取医生列表 */
	@Override
	public QueryDoctorByDiseaseOutInfo QueryDoctorByDisease(AuthInfo authInfo,
			QueryDoctorByDiseaseInInfo queryBuilder) {
		// Same sequence as QueryDeptByDisease, differing only in the bridge method and result
		// type.
		long platformId = System.currentTimeMillis();
		QueryDoctorByDiseaseOutInfo outinfo = null;
		// 重置平台ID
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.SmartMedicalServiceName,
				ConstantUtil.QueryDoctorByDisease, ConstantUtil.ZNFZ_BUSTYPE, log, "智能分诊--根据疾病获取医生列表", platformId);
		try
		{
			//输入参数
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,
					"debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// 判断入参是否为空
			if (null == queryBuilder) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (null == queryBuilder.getPageactionin()) {
				LogUtil.CallErrorLogV2(platformId, "分页对象不能为空！");
				return new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象为空！");
			}
			if (null == authInfo) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// Null is tested before length, so a missing array returns the error rather than
			// throwing; an array of one element passes even if that element is null.
			if (null == queryBuilder.getSymptomDiseaseInfo() || queryBuilder.getSymptomDiseaseInfo().length == 0) {
				LogUtil.CallErrorLogV2(platformId, "入参疾病对象不能为空！");
				return new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "入参疾病对象不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new QueryDoctorByDiseaseOutInfo(
						ConstantUtil.EXTERRORRC,
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The doctor-by-disease result from the bridge becomes this method's result.
			outinfo = ismartmedicalbridge.QueryDoctorByDisease(authInfo, queryBuilder);
		}
		catch (Exception e) {
			// Falls through to the output log like every other exception path in this class.
			outinfo = new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--根据疾病获取医生列表发生异常");
			LogUtil.CallExceptionLogV2(
					authInfo.getPlatformId(),
					"【智能分诊--根据疾病获取医生列表】->【QueryDoctorByDisease】发生异常",
					e);
		}
		// 出参
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		// Returns the bridge result or the exception result; validation failures never reach this
		// line.
		return outinfo;
	}

}
