package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhOutInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Reservation service. Each handler checks its inputs, verifies the caller,
 * delegates to the bridge, and logs the call and its outcome.
 */
public class ReserveService implements IReserveService {

	private static IReserveBridge ireservebridge ;
	private static PnbLogging log;
     
			/**
			 * Every handler follows the same order: tag the call, log the inputs, reject null or
			 * blank inputs, verify the channel, then delegate. All failures are returned as an
			 * out-info object rather than thrown.
			 */
			@Override
			public GetOrderOutInfo getOrderInfo(AuthInfo authInfo,GetOrderInfo queryBuilder){
				// The start time in milliseconds is the key that ties this call's log lines
				// together. Two calls that start in the same millisecond share the key.
				long platformId = System.currentTimeMillis();
				// This tags the call with the service name, method name, business type and
				// description before anything is logged or checked.
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getOrderInfo, ConstantUtil.YY_BUSTYPE, log,"获取订单列表",platformId);
				GetOrderOutInfo outinfo = null;
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				try {
					// Inputs are logged before validation, so rejected requests still leave a
					// trace under this key.
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						// Validation rejects return EXTERRORRC, not "-1". They return directly, so
						// the closing output log below is skipped for them.
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
				
					//验证token值是否有效
					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new GetOrderOutInfo("-1",sourceoutinfo.getErrormsg());
						// This early return skips the shared output log at the end, so the output
						// is logged here first.
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}
					
					

					// The bridge result is returned as-is. If the bridge returns null, the caller
					// gets null.
					outinfo = ireservebridge.getOrderInfo(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetOrderOutInfo("-1", "调用【获取订单列表】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取订单列表】方法异常", e);
				}
				// This logs every normal completion and every caught exception under the same key
				// as the input log.
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(AuthInfo authInfo,ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder){
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.reserveGetDoctorScheduleFlagListByWh, ConstantUtil.YY_BUSTYPE, log,"根据指定条件获取医生状态",platformId);
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				ReserveGetDoctorScheduleFlagListByWhOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new ReserveGetDoctorScheduleFlagListByWhOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new ReserveGetDoctorScheduleFlagListByWhOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new ReserveGetDoctorScheduleFlagListByWhOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
				
					

					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						// This is an auth failure, distinct from the EXTERRORRC validation rejects
						// above.
						outinfo  = new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					outinfo = ireservebridge.reserveGetDoctorScheduleFlagListByWh(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", "调用【根据指定条件获取医生状态】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【根据指定条件获取医生状态】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo,GetSpecScheduleListInInfo queryBuilder){
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getSpecScheduleList, ConstantUtil.YY_BUSTYPE, log,"获取具体日期门诊安排的号源情况(列表)",platformId);
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				GetSpecScheduleListOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
					
					//验证医院编号是否为空
					if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
						LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
						return new GetSpecScheduleListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
					}

					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new GetSpecScheduleListOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					outinfo = ireservebridge.getSpecScheduleList(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetSpecScheduleListOutInfo("-1", "调用【获取具体日期门诊安排的号源情况(列表)】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取具体日期门诊安排的号源情况(列表)】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo,GetScheduleFlagInInfo queryBuilder){
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetScheduleFlag, ConstantUtil.YY_BUSTYPE, log,"获取指定排班的当前可约状态",platformId);
				SourceOutInfo sourceoutinfo = new SourceOutInfo();
				GetScheduleFlagOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
					
					//验证医院编号是否为空
					if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
						LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
					}
					//验证排班ID是否为空
					if(StringUtil.isEmpty(queryBuilder.getScheduleId())){
						LogUtil.CallErrorLogV2(platformId,"入参排班ID不能为空！");
						return new GetScheduleFlagOutInfo(ConstantUtil.EXTERRORRC,"入参排班ID不能为空！");
					}
					
					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new GetScheduleFlagOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					String isCheckResourceLimits = (String) VerifyHelp.getReserveConfig().get("isCheckResourceLimits");
					outinfo = ireservebridge.GetScheduleFlag(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetScheduleFlagOutInfo("-1", "调用【获取具体日期门诊安排的号源情况(列表)】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取具体日期门诊安排的号源情况(列表)】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			@Override
			public GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo,GetScheduleAndDisListInInfo queryBuilder){
				long platformId = System.currentTimeMillis();
				InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.GetScheduleAndDisList, ConstantUtil.YY_BUSTYPE, log,"获取具体日期门诊安排的号源情况(含折扣信息)",platformId);
				GetScheduleAndDisListOutInfo outinfo = null;
				try {
					LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
					//验证入参对象是否为空
					if (queryBuilder == null) {
						LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
					}
					
					//验证入参渠道对象是否为空
					if(authInfo==null){
						LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
					}
					
					//验证渠道代码是否为空
					if(StringUtil.isEmpty(authInfo.getSource())){
						LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");						
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");						
					}
					
					//验证医院编号是否为空
					if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
						LogUtil.CallErrorLogV2(platformId,"入参医院编号不能为空！");
						return new GetScheduleAndDisListOutInfo(ConstantUtil.EXTERRORRC,"入参医院编号不能为空！");
					}
					// The holder is created only once validation has passed, because nothing
					// before this point needs it.
					SourceOutInfo sourceoutinfo = new SourceOutInfo();
					boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
					if(!verifyrequestauth){
						outinfo  = new GetScheduleAndDisListOutInfo("-1",sourceoutinfo.getErrormsg());
						LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
						return outinfo;
					}

					outinfo = ireservebridge.GetScheduleAndDisList(authInfo, queryBuilder);
				}catch (Exception e) {
					outinfo = new GetScheduleAndDisListOutInfo("-1", "调用【获取具体日期门诊安排的号源情况(含折扣信息)】方法异常");
					LogUtil.CallExceptionLogV2(platformId, "调用【获取具体日期门诊安排的号源情况(含折扣信息)】方法异常", e);
				}
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
	
}
