/*
 * Serves four inpatient-print queries: the list master record, the detail list, the detail list by
 * inpatient number, and the cost list. Each one stamps the AuthInfo, logs the input, runs guard
 * checks that return an error object, verifies the caller's rights and then delegates to a bridge
 * implementation. The bridge is resolved once per class load into a static field shared by all
 * instances. Exceptions thrown inside the try, including those from a null bridge, become an error
 * result, and every path ends by logging the output under the same id.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IInHospitalPrintBridge;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.remote.IInHospitalPrintService;

import pnblog.PnbLogging;

/**
 * Extends LogUtil, yet every log call goes through LogUtil's static V2 methods keyed by platformId
 * rather than through inherited state.
 */
public class InHospitalPrintService extends LogUtil implements IInHospitalPrintService {
	
	/**
	 * Per-instance logger that each method hands to resetAuthInfo, so all four operations log to
	 * the same channel.
	 */
	private PnbLogging log= ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * Static, so one bridge instance serves every InHospitalPrintService object; it stays null if
	 * the lookup below throws.
	 */
	private static IInHospitalPrintBridge iinhospitalprintbridge=null;
	/**
	 * Separate logger used only by the static initializer to report a failed bridge lookup.
	 */
	private static PnbLogging loginit= ReadLogConfigHelper.getNewLogger("init");
	static{
		if(iinhospitalprintbridge==null){
				try {
					// Looks the implementation up by the Bridge_IInHospitalPrint key and casts it
					// to the bridge interface; a lookup failure or a failed cast lands in the
					// catch below.
					iinhospitalprintbridge = (IInHospitalPrintBridge) InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IInHospitalPrint);
				} catch (Exception e) {
					// Logs, with the exception, which configuration entry and implementation class
					// must be set up and enabled; the class still loads, but later calls fail
					// inside each method's try.
					loginit.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：InHospitalPrintBridgeImpl的实现类路径！！！,类路径为com.pelnebex.service.bridge.infaceimpl.InHospitalPrintBridgeImpl,并设置为已开启",e);
				}
		}
	}
	/*
	 * @see 根据传入的卡号、ID、住院号码等信息获取住院清单主表信息
	 */
	@Override
	public InHospitalPrintGetMasterInfoOut InHospitalPrintGetMasterInfo(AuthInfo authInfo,
			InHospitalPrintMasterInfo queryBuilder) {
		InHospitalPrintGetMasterInfoOut outinfo=null;
		// The current time in milliseconds serves as the correlation id for every log line of this
		// call, so two calls started in the same millisecond share an id.
		long platformId=System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Runs before the try and before the authInfo null check, so anything it throws is not
		// turned into an error result by this method's catch.
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.InHospitalPrintServiceName,ConstantUtil.InHospitalPrintGetMasterInfo,
				ConstantUtil.CX_BUSTYPE,this.log,"根据传入的卡号、ID、住院号码等信息获取住院清单主表信息",platformId);
		try{
			// Inputs are logged before validation, so rejected requests still leave an input
			// record.
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder, "debug");
			//参数校验
			if(queryBuilder == null){
				// queryBuilder and authInfo are null-checked before any of their getters are
				// called; moving a getter check above these would risk a NullPointerException,
				// which the catch would then report as a generic failure.
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
				}
			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
				}
			// These guard returns log only an error line and skip the final output log at the end
			// of the method.
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
				}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
				}
			if(StringUtil.isEmpty(queryBuilder.getCodeNum())){
				LogUtil.CallErrorLogV2(platformId,"入参查询号码不能为空！");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"入参查询号码不能为空！");
				}
			// The patient name is required only when the business config value is exactly "1"; a
			// missing or any other value skips that check.
			String is_realname_system= VerifyHelp.getBusConfig("is_realname_system");
			if("1".equals(is_realname_system)){
				if(StringUtil.isEmpty(queryBuilder.getPatientName())){
					LogUtil.CallErrorLogV2(platformId,"入参患者姓名不能为空！");
					return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"入参患者姓名不能为空！");
					}
			}
			 //校验操作权限
		    boolean verifyrequestauth= VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
		    if(!verifyrequestauth){
		    	// VerifyRequestAuth fills sourceoutinfo with the reason, which is copied into the
		    	// result; output is logged here because this early return bypasses the final log.
		    	outinfo= new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
		    	LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		    	return outinfo;
		    }
		    //调用桥梁层
			outinfo=this.iinhospitalprintbridge.getInHospitalPrintGetMasterInfo(authInfo, queryBuilder);
			}catch(Exception e){
				// Any exception, including a NullPointerException from an unset bridge, becomes a
				// fixed user-facing message, while the detail goes only to the exception log.
				outinfo= new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"查询失败，请稍后再试！");
				LogUtil.CallExceptionLogV2(platformId,"住院清单主表信息查询失败",e);
			}
		// Reached after either a bridge success or the catch path, so both get an output log line.
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;

	}
	/*
	 * @see 获取住院清单明细列表
	 */
	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfo(AuthInfo authInfo,
			InHospitalPrintGetMasterInfo queryBuilder) {
		InHospitalPrintGetDetailInfo outinfo=null;
		long platformId=System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.InHospitalPrintServiceName,ConstantUtil.InHospitalPrintGetDetailInfo,
				ConstantUtil.CX_BUSTYPE,this.log,"获取住院清单明细列表",platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder, "debug");
			//参数校验
			if(queryBuilder == null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
				}
			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
				}
			// Unlike the master query, this method requires no query number and makes no real-name
			// check; only the hospital ID and channel code are validated.
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
				}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
				}
			 //校验操作权限
		    boolean verifyrequestauth= VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
		    if(!verifyrequestauth){
		    	outinfo= new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
		    	LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		    	return outinfo;
		    }
		    //调用桥梁层
			outinfo=this.iinhospitalprintbridge.getInHospitalPrintGetDetailInfo(authInfo, queryBuilder);
			}catch(Exception e){
				outinfo= new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"获取住院清单明细列表失败");
				LogUtil.CallExceptionLogV2(platformId,"获取住院清单明细列表失败",e);
			}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}
	/*
	 * @see 根据住院号码获取清单明细信息列表
	 */
	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo,
			InHospitalPrintGetMasterInfoExt queryBuilder) {
		InHospitalPrintGetDetailInfo outinfo=null;
		long platformId=System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.InHospitalPrintServiceName,ConstantUtil.InHospitalPrintGetDetailInfoExt,
				ConstantUtil.CX_BUSTYPE,this.log,"根据住院号码获取清单明细信息列表",platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder, "debug");
			//参数校验
			if(queryBuilder == null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
				}
			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
				}
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
				}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
				}
			// The inpatient number takes the place of the generic query number as the required key
			// for this variant.
			if(StringUtil.isEmpty(queryBuilder.getInHosNum())){
				LogUtil.CallErrorLogV2(platformId,"入参查询号码不能为空！");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"入参查询号码不能为空！");
				}
			 //校验操作权限
		    boolean verifyrequestauth= VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
		    if(!verifyrequestauth){
		    	outinfo= new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
		    	LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		    	return outinfo;
		    }
		    //调用桥梁层
			outinfo=this.iinhospitalprintbridge.InHospitalPrintGetDetailInfoExt(authInfo, queryBuilder);
			}catch(Exception e){
				outinfo= new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"获取清单明细信息失败！");
				LogUtil.CallExceptionLogV2(platformId,"获取清单明细信息失败！",e);
			}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	
	}
	/**
	 * Cost-list query: validation failures return EXTERRORRC, while the authorization-failure and
	 * exception paths return the literal code "-1".
	 */
	@Override
	public InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfo, InHospitalCostGetListInInfo queryBuilder) {
		InHospitalCostGetListOutInfo outinfo=null;
		long platformId=System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.InHospitalPrintServiceName,ConstantUtil.InHospitalCostGetList,
				ConstantUtil.CX_BUSTYPE,this.log,"获取清单明细信息列表",platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder, "debug");
			//参数校验
			if(queryBuilder == null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new InHospitalCostGetListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
				}
			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new InHospitalCostGetListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
				}
			// This input type exposes getHospitalId rather than getHospitalID, so the check uses
			// its own accessor.
			if(StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new InHospitalCostGetListOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
				}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new InHospitalCostGetListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
				}
			if(StringUtil.isEmpty(queryBuilder.getCodeNum())){
				LogUtil.CallErrorLogV2(platformId,"入参查询号码不能为空！");
				return new InHospitalCostGetListOutInfo(ConstantUtil.EXTERRORRC,"入参查询号码不能为空！");
				}
			 //校验操作权限
		    boolean verifyrequestauth= VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
		    if(!verifyrequestauth){
		    	// The result code here is "-1" rather than EXTERRORRC, so callers comparing codes
		    	// must treat both values as errors.
		    	outinfo= new InHospitalCostGetListOutInfo("-1",sourceoutinfo.getErrormsg());
		    	LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		    	return outinfo;
		    }
		    //调用桥梁层
			outinfo=this.iinhospitalprintbridge.InHospitalCostGetList(authInfo, queryBuilder);
			}catch(Exception e){
				// The exception message names prepayment records, and the exception log uses that
				// same text.
				outinfo= new InHospitalCostGetListOutInfo("-1","获取预交金记录失败");
				LogUtil.CallExceptionLogV2(platformId,"获取预交金记录失败",e);
			}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}
}
