package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListOutInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Reservation remote service: the query methods check their inputs,
 * verify the request and delegate to the bridge.
 */
public class ReserveService implements IReserveService {
	private static IReserveBridge ireservebridge;
	private static PnbLogging log;

	private static PnbLogging loginit;

	static {
		ireservebridge = null;

		log = ReadLogConfigHelper.getNewLogger("powerrst");
		loginit = ReadLogConfigHelper.getNewLogger("init");
		if (ireservebridge == null) {
			try {
				// The bridge is looked up once, when the class loads, and all instances share it.
				// If the lookup fails, the error goes to the init log and the field stays null.
				ireservebridge = (IReserveBridge) InterFaceHelp
						.getBridgeImplByInter(ConstantUtil.Bridge_IRESERVE);
			} catch (Exception e) {
				// The message tells the operator which bridge implementation to configure and
				// enable.
				loginit.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：reserveBridgeImpl的接口实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.reserveBridgeImpl],并设置为已开启",e);
			}
		}
	}

	@Override
	public ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo,
			ReserveGetHosListInInfo queryBuilder) {
		// The millisecond timestamp tags every log line of this call so its lines can be matched
		// up; two calls in the same millisecond share a tag.
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveGetHospitalList, ConstantUtil.YY_BUSTYPE,
				log,"预约订单获取医院集合信息",platformId);
		ReserveGetHosListOutInfo outinfo = null;

		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");

			// The request object is checked first because the paging check further down reads from
			// it.
			if (queryBuilder == null) {
				// Failed input checks log only an error line; no output-parameter log is written
				// for them.
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// This check must come after the null check on authInfo, or reading the source would
			// throw.
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (queryBuilder.getPagein() == null) {
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}

			// Authorization runs only after every input check passes. On failure, the error text
			// comes from sourceoutinfo, which the verifier fills in.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new ReserveGetHosListOutInfo(
						ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// A rejected request logs its result here and returns at once, so the output log
				// at the end of the method is not reached.
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}

			// The result is passed back as the bridge returns it, and is logged below. If the
			// bridge was never loaded, the call throws and the catch below turns that into an
			// error result.
			outinfo = ireservebridge.ReserveGetHospitalList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new ReserveGetHosListOutInfo(
					ConstantUtil.EXTERRORRC, "调用预约订单获取医院集合信息【ReserveGetHospitalList】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用预约订单获取医院集合信息【ReserveGetHospitalList】方法异常", e);
		}

		// This is reached after a bridge call or a caught exception, so outinfo is never null
		// here.
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");

		return outinfo;
	}

	@Override
	public ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo,
			ReserveGetDeptListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveGetDeptList, ConstantUtil.YY_BUSTYPE, log,"预约订单获取科室集合信息",platformId);
		ReserveGetDeptListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// This method checks the page-action object; the hospital and effective-department
			// queries check getPagein instead.
			if(queryBuilder.getPageactionin()==null){
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}
			// A hospital id is required here. The hospital-list query has no such check.
			if(StringUtil.isEmpty(queryBuilder.getHospitalid())){
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}
			
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				// This result uses the literal "-1", while the input checks above use
				// ConstantUtil.EXTERRORRC.
				outinfo=new ReserveGetDeptListOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}
			
			outinfo = ireservebridge.ReserveGetDeptList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new ReserveGetDeptListOutInfo("-1", "调用【预约订单获取科室集合信息】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【预约订单获取科室集合信息】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	@Override
	public ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo,
			ReserveGetDoctorListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveGetDoctorList, ConstantUtil.YY_BUSTYPE, log,"取医生列表信息",platformId);
		ReserveGetDoctorListOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if(queryBuilder.getPageactionin()==null){
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}
			// As with departments, doctors are looked up within one hospital, so the hospital id
			// must be present.
			if(StringUtil.isEmpty(queryBuilder.getHospitalid())){
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}
			
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo=new ReserveGetDoctorListOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}
			
			outinfo = ireservebridge.ReserveGetDoctorList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new ReserveGetDoctorListOutInfo("-1","调用【预约订单获取医生集合信息】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【预约订单获取医生集合信息】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	@Override
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo,
			ReserveEffGetDeptListInInfo queryBuilder) {
		long platformId=System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName,
				ConstantUtil.ReserveEffGetDeptList, ConstantUtil.YY_BUSTYPE, log,"取医生列表信息",platformId);
		ReserveEffGetDeptListOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// This query checks the paging object through getPagein, as the hospital list does.
			if(queryBuilder.getPagein()==null){
				LogUtil.CallErrorLogV2(platformId,"入参分页对象不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参分页对象不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalid())){
				LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
				return new ReserveEffGetDeptListOutInfo(ConstantUtil.EXTERRORRC, "入参医院编号不能为空！");
			}
			
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo=new ReserveEffGetDeptListOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
				return outinfo;
			}
			
			outinfo = ireservebridge.ReserveEffGetDeptList(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo=new ReserveEffGetDeptListOutInfo("-1","调用实时查询获取科室列表方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用实时查询获取科室列表方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

}
