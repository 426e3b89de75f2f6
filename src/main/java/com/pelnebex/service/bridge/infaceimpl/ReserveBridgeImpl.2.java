package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerWsdl;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveObjectConfig;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageInInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlag;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleflagExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleListAll;
import com.pelnebex.service.bridge.info.reserve.trans.SchedulePageInfo;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionOutInfo;

/**
 * Adapts reservation queries to the schedule managers and wraps results in out-info objects.
 * Result codes: "1" or ConstantUtil.code00 means success, and "-1" means failure or no data. A
 * PNBClientException returns its message as the result message, while any other exception is
 * logged against the platform id of authInfo.
 */
public class ReserveBridgeImpl implements IReserveBridge{
	
	/**
	 * Both managers are static, so every instance of this bridge shares the same two singletons
	 * returned by getInstatnce.
	 */
	private static MedicalReserveManager manager=MedicalReserveManager.getInstatnce();
	private static MedicalReserveManagerWsdl managerWsdl=MedicalReserveManagerWsdl.getInstatnce();
	
	/**
	 *  根据医院ID及科室和医生信息获取医生可预约状态
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(
			AuthInfo authInfo, ReserveGetDoctorScheduleFlagListInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagListOutInfo outInfo=null;
		try {
			DoctorScheduleFlag[] dsfs=null;
			// 调用处理
			try{
				// The query is converted to the manager's request form through
				// ReserveObjectConfig.GetDoctorScheduleFlagExt before the call. Note the capital
				// G: this is a different method from the one used in
				// reserveGetDoctorScheduleFlagExtList.
				dsfs=manager.GetDoctorScheduleFlag(
						new ReserveObjectConfig().GetDoctorScheduleFlagExt(queryBuilder), 
						authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				// Client failures return at once with the client's message, so the generic
				// "获取数据失败" reply is kept for unexpected errors only.
				return new ReserveGetDoctorScheduleFlagListOutInfo("-1", e.getMessage());
			}
			// 组装infoc大对象
			if(dsfs!=null&&dsfs.length>0){
				// The output array has the same length and order as the manager result, one entry
				// per flag.
				DoctorScheduleNewFlag[] arr=new DoctorScheduleNewFlag[dsfs.length];
				for (int i = 0; i < dsfs.length; i++) {
					// The second constructor argument is null here. The paged variant below passes
					// an empty string in the same position.
					DoctorScheduleNewFlag info=new DoctorScheduleNewFlag(dsfs[i].getHospitalId(), null,
							dsfs[i].getDoctorNo(), dsfs[i].getScheduleFlag());
					arr[i]=info;
				}
				outInfo=new ReserveGetDoctorScheduleFlagListOutInfo("1", "获取成功",arr);
				return outInfo;
			}else {
				//为空
				return new ReserveGetDoctorScheduleFlagListOutInfo("-1", "暂无数据");
			}
		} catch (Exception e) {
			outInfo=new ReserveGetDoctorScheduleFlagListOutInfo("-1","获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【reserveGetDoctorScheduleFlagList】方法异常",e);
		}
		return outInfo;
	}
	
	/**
	 * 根据多个条件获取医院排班可预约状态
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(
			AuthInfo authInfo, ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagListByWhOutInfo outInfo=null;
		try {
			DoctorScheduleFlagAll outinfos = null;
			try{
				// Hospital, department and doctor ids go through StringUtil.eString, while the
				// page-in and page-out objects from the query are passed as they are.
				outinfos=managerWsdl.GetDoctorScheduleFlag(StringUtil.eString(queryBuilder.getHospitalID()),
								StringUtil.eString(queryBuilder.getDeptcode()),StringUtil.eString(queryBuilder.getDoctorno()),
								queryBuilder.getPagein(), queryBuilder.getPageout(), authInfo);
			}catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", e.getMessage());
			}
			// A null wrapper and an empty list both end as "-1" with no data. Paging info is only
			// sent back when at least one row exists.
			if(outinfos==null){
				return new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", "暂无数据");
			}
			List<DoctorScheduleflagExtInfo> list = outinfos.getList();
			if(list!=null&&list.size()>0){
				int size=list.size();
				DoctorScheduleNewFlag[] doctorflags=new DoctorScheduleNewFlag[size];
				DoctorScheduleflagExtInfo dinfo = null;
				DoctorScheduleNewFlag dsfinfo = null;
				for (int i = 0; i < size; i++) {
					dinfo = list.get(i);
					dsfinfo = new DoctorScheduleNewFlag(dinfo.getHospitalid(),"", dinfo.getDoctorno(),dinfo.getScheduleflag());
					doctorflags[i] = dsfinfo;
				}
				// The page-out returned to the caller comes from the manager result, not from the
				// query object.
				outInfo=new ReserveGetDoctorScheduleFlagListByWhOutInfo("1", "获取成功", doctorflags,outinfos.getPageout());
				return outInfo;
			}else {
				return new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1", "暂无数据");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【reserveGetDoctorScheduleFlagListByWh】异常",e);
		}
		return outInfo;
	}
	
	/**
	 *  根据医院ID及科室和医生信息获取排班详细信息
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(
			AuthInfo authInfo, ReserveGetDoctorScheduleDetailInfoListInInfo queryBuilder) {
		ReserveGetDoctorScheduleDetailInfoListOutInfo outInfo=null;
		// 增加分页的处理
		PageActionOut pageout=new PageActionOut();
		try {
			SchedulePageInfo info=null;
			try{
				// PageActionUtil.getPageIn converts the caller's page request into the form the
				// manager expects.
				info = manager.GetDoctorScheduleDetailInfoList(StringUtil.eString(queryBuilder.getOutpdatestart()), 
						StringUtil.eString(queryBuilder.getOutpdateend()), 
						StringUtil.eString(queryBuilder.getTimeinterval()), 
						StringUtil.eString(queryBuilder.getHospitalid()), 
						StringUtil.eString(queryBuilder.getDeptcode()), 
						StringUtil.eString(queryBuilder.getDoctorno()), 
						StringUtil.eString(queryBuilder.getSpecialty()), 
						PageActionUtil.getPageIn(queryBuilder.getPageactionin()), 
						pageout, authInfo);
			}catch (PNBClientException e) {
				// Unlike the other methods, this client failure logs the method description from
				// authInfo rather than the exception.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), authInfo.getMethodDesc());
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1", e.getMessage());
			}
			// 判断是否为空
			if(info==null){
				// A null page result is reported as a parameter error ("参数错误"), not as an empty
				// result.
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1", "参数错误");
			}
			// 判断是否为空
			DoctorScheduleDetailInfo[] scheduleInfoArr = info.getDoctorScheduleListInfo();
			// An empty or null schedule array still returns code "1" with "暂无数据". Callers must
			// check the array, not only the code, to see whether data came back.
			if(scheduleInfoArr!=null&&scheduleInfoArr.length>=1){
				DoctorScheduleDetailNewInfo[] sdInfoArr = new DoctorScheduleDetailNewInfo[scheduleInfoArr.length];
				DoctorScheduleDetailInfo scheduleInfo = null;
				for (int i = 0; i < scheduleInfoArr.length; i++) {
					scheduleInfo = scheduleInfoArr[i];
					sdInfoArr[i] = new DoctorScheduleDetailNewInfo(scheduleInfo.getScheduleId(), 
							scheduleInfo.getHospitalId(), scheduleInfo.getHospitalName(), 
							scheduleInfo.getOutpDate(), scheduleInfo.getTimeInterval(), 
							scheduleInfo.getClinicTypeName(), scheduleInfo.getDeptCode(), 
							scheduleInfo.getDeptName(), scheduleInfo.getDoctorNo(), 
							scheduleInfo.getDoctorName(), scheduleInfo.getDoctorTitle(), 
							scheduleInfo.getClinicFee().toString());
				}
				outInfo=new ReserveGetDoctorScheduleDetailInfoListOutInfo("1", "获取成功", sdInfoArr);
				return outInfo;
			}else {
				//为空
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("1", "暂无数据");
			}
		} catch (Exception e) {
			// 异常处理
			outInfo=new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【reserveGetDoctorScheduleDetailInfoList】方法异常",e);
		}
		return outInfo;
	}
	
	
	/**
	 *  根据分页获取医生排班详细信息
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(
			AuthInfo authInfo,GetDoctorScheduleDetailByPageInInfo queryBuilder) {
		GetDoctorScheduleDetailByPageOutInfo outInfo=null;
		try {
			DoctorScheduleDetailPageInfo info=null;
			try{
				info=manager.GetDoctorScheduleDetailInfoExtByPage(StringUtil.eString(queryBuilder.getOutpdatestart()),
										StringUtil.eString(queryBuilder.getOutpdateend()),
										StringUtil.eString(queryBuilder.getHospitalid()),
										StringUtil.eString(queryBuilder.getParent_deptcode()),
										StringUtil.eString(queryBuilder.getDeptcode()),
										StringUtil.eString(queryBuilder.getDoctorno()),
										queryBuilder.getPageactionin(),
										authInfo);
			}catch (PNBClientException e) {
				// 异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetDoctorScheduleDetailByPageOutInfo("-1", e.getMessage());
			}
			// 判断是否为空
			if(info==null){
				// A null page object and an empty detail array both give "-1", each with its own
				// message text.
				return new GetDoctorScheduleDetailByPageOutInfo("-1", "查询数据为空！！！");
			}
			DoctorScheduleDetailInfo[] arrinfo=info.getDoctorScheduleDetailInfo();
			if(arrinfo==null||arrinfo.length==0){
				return new GetDoctorScheduleDetailByPageOutInfo("-1", "查询数据为空！！");
			}
			// On success the detail array from the manager is returned as it is, together with its
			// page-out info.
			outInfo = new GetDoctorScheduleDetailByPageOutInfo(ConstantUtil.code00,"查询成功！",
					arrinfo, info.getPageactionout());
		} catch (Exception e) {
			// 异常处理
			outInfo=new GetDoctorScheduleDetailByPageOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【reserveGetDoctorScheduleDetailByPage】方法异常",e);
		}
		return outInfo;
	}
	
	/**
	 * 医院排班可预约状态列表
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(
			AuthInfo authInfo, ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagExtListOutInfo outInfo=null;
		try {
			DoctorScheduleFlagExt[] docSFEArr=null;
			// 调用处理
			try{
				// This uses the lower-case getDoctorScheduleFlagExt of ReserveObjectConfig to
				// build the request.
				docSFEArr=manager.GetDoctorScheduleFlagExt(
						new ReserveObjectConfig().getDoctorScheduleFlagExt(queryBuilder), authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ReserveGetDoctorScheduleFlagExtListOutInfo("-1", e.getMessage());
			}
			// 组装infoc大对象
			if(docSFEArr==null||docSFEArr.length<1){
				// 没有数据
				return new ReserveGetDoctorScheduleFlagExtListOutInfo("1", "暂无数据");
			}
			// Each flag is copied into a new DoctorScheduleFlagExt that keeps only the hospital
			// id, doctor number and schedule flag.
			DoctorScheduleFlagExt[] arr=new DoctorScheduleFlagExt[docSFEArr.length];
			DoctorScheduleFlagExt info;
			for (int i = 0; i < docSFEArr.length; i++) {
				info = new DoctorScheduleFlagExt(docSFEArr[i].getHospitalId(), 
						docSFEArr[i].getDoctorNo(), 
						docSFEArr[i].getScheduleFlag());
				arr[i]=info;
			}
			// The caller's extInfo is echoed back unchanged in the response.
			outInfo = new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.code00, arr, 
					queryBuilder.getExtInfo());
		} catch (Exception e) {
			// 异常处理
			outInfo=new ReserveGetDoctorScheduleFlagExtListOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【reserveGetDoctorScheduleFlagExtList】方法异常",e);
		}
		return outInfo;
	}
	
	/**
	 * 获取医生排班列表
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(
			AuthInfo authInfo, ReserveGetDoctorScheduleListInInfo queryBuilder) {
		ReserveGetDoctorScheduleListOutInfo outInfo=null;
		try {
			// 执行事务请求，获取数据
			DoctorScheduleBaseInfo[] docSBArr=null;
			try{
				// The argument order is hospital, doctor, department, parent, schedule type. It
				// differs from the department-before-doctor order used elsewhere in this class, so
				// keep it in step with GetDoctorScheduleExt2.
				docSBArr=manager.GetDoctorScheduleExt2(StringUtil.eString(queryBuilder.getHospitalid()), 
						StringUtil.eString(queryBuilder.getDoctorno()), 
						StringUtil.eString(queryBuilder.getDeptcode()), 
						StringUtil.eString(queryBuilder.getParentid()), 
						StringUtil.eString(queryBuilder.getScheduleType()),
						authInfo);
			}catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new ReserveGetDoctorScheduleListOutInfo("-1", e.getMessage());
			}
			// 取值判断
			if(docSBArr==null||docSBArr.length<1){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), 
						"调用【reserveGetDoctorScheduleList】暂无数据");
				return new ReserveGetDoctorScheduleListOutInfo("1", "暂无数据");
			}
			// 取值
			outInfo = new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.code00, 
					docSBArr, queryBuilder.getExtInfo());
		} catch (Exception e) {
			// 异常处理
			outInfo=new ReserveGetDoctorScheduleListOutInfo("-1","获取数据失败");
			// 增加异常
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【reserveGetDoctorScheduleList】方法异常",e);
		}
		return outInfo;
	}
	
	//--------------------------- 医院排班可预约状态总表 -----------------------------//
	@Override
	public GetScheduleListOutInfo getScheduleList(AuthInfo authInfo, GetScheduleListInfo queryBuilder) {
		GetScheduleListOutInfo outInfo=null;
		try {
			// 有分页方法
			// 增加分页的参数
			PageActionOut pageout=new PageActionOut();
			DoctorScheduleDetailPageInfo docSDPInfo=null;
			try{
				docSDPInfo = manager.GetScheduleList(StringUtil.eString(queryBuilder.getHospitalid()), 
						StringUtil.eString(queryBuilder.getDepartlike()), 
						StringUtil.eString(queryBuilder.getDoctorlike()), 
						PageActionUtil.getPageIn(queryBuilder.getPageactionin()),
						pageout, authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetScheduleListOutInfo("-1", e.getMessage());
			}
			// 判断
			if(docSDPInfo==null){
				// A null result is reported as a parameter error, the same as in
				// reserveGetDoctorScheduleDetailInfoList.
				return new GetScheduleListOutInfo("-1", "参数错误");
			}
			DoctorScheduleDetailInfo[] infoArr=docSDPInfo.getDoctorScheduleDetailInfo();
			// 判断返回值
			if(infoArr==null||infoArr.length<1){
				// 为空时
				return new GetScheduleListOutInfo("-1", "暂无数据");
			}
			// 获取信息
			outInfo = new GetScheduleListOutInfo(ConstantUtil.code00, infoArr, 
					PageActionUtil.getPageOutInfo(docSDPInfo.getPageactionout()), 
					queryBuilder.getExtInfo());
		} catch (Exception e) {
			outInfo=new GetScheduleListOutInfo("-1","获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
					"调用【getScheduleList】方法异常", e);
		}
		return outInfo;
	}

	/**
	 * 根据条件查询排班列表
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * */
	@Override
	public GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo,
			GetSpecScheduleListInInfo queryBuilder) {
		GetSpecScheduleListOutInfo outinfo=null;
		try {
			ScheduleListAll schedulelistall=null;
			// This holder is passed to the manager, but the response uses the page-out carried by
			// the returned ScheduleListAll.
			PageActionOutInfo pageout=new PageActionOutInfo();
			try{
				schedulelistall=managerWsdl.GetScheduleList2(StringUtil.eString(queryBuilder.getHospitalID()),
						StringUtil.eString(queryBuilder.getOutpdatestart()),StringUtil.eString(queryBuilder.getOutpdateend()),
						StringUtil.eString(queryBuilder.getTimeinterval()),StringUtil.eString(queryBuilder.getDeptcode()),
						StringUtil.eString(queryBuilder.getDoctorno()),StringUtil.eString(queryBuilder.getSpecialty()),
						StringUtil.eString(queryBuilder.getScheduleType()),queryBuilder.getPagein(), pageout, authInfo);
			}catch (PNBClientException e) {
				//异常情况
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetSpecScheduleListOutInfo("-1", e.getMessage());
			}
			if(schedulelistall==null){
				return new GetSpecScheduleListOutInfo("-1", "未查找到数据!");
			}
			List<DoctorScheduleListInfo> list = schedulelistall.getList();
			if(list!=null&&list.size()>0){
				// The list is copied into an array sized to the list, so the output has exactly
				// one entry per row.
				outinfo=new GetSpecScheduleListOutInfo("1", "查询成功！",
						list.toArray(new DoctorScheduleListInfo[list.size()]), schedulelistall.getPageout());
			}else {
				return new GetSpecScheduleListOutInfo("-1", "未查找到数据!");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【getSpecScheduleList】方法异常", e);
		}
		return outinfo;
	}

}
