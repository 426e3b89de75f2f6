package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleAndDisListInInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.PageUtils;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorAllScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConInInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.Arrays;
import java.util.List;
import pnbclient.infobase.PageActionOutInfo;

/**
 * Implements the reserve bridge interface, including the lookup of doctor
 * schedules from the HIS.
 */
public class ReserveBridgeImplV2 implements IReserveBridge {
	/**
         * 获取历史挂号新闻
         *
         */
	public GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {

		// Returns null, so callers must check for a null result.
		return null;
	}

	/**
         * 获取兼职医生排班列表
         *
         */
	public GetPartTimeListByConOutInfo GetPartTimeListByCon(
			AuthInfo authInfo,
			GetPartTimeListByConInInfo queryBuilder) {
		// Returns null, so callers must check for a null result.
		return null;
	}

	/**
         * 获取推荐预约新闻列表接口
         *
         */
	public GetReserveNewsOutInfo GetReserveNew(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {

		// Returns null, so callers must check for a null result.
		return null;
	}

	/**
         * 获取预约或挂号新闻列表接口
         *
         */
	public GetReserveNewsOutInfo GetReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {

		// Returns null, so callers must check for a null result.
		return null;
	}

	/**
         * 获取按日期、科室排班列表
         *
         */
	@SuppressWarnings("unchecked")
	public GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo, GetScheduleAndDisListInInfo queryBuilder) {
		String methodName = "GetScheduleAndDisList";
		GetScheduleAndDisListOutInfo outInfo = new GetScheduleAndDisListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try {
			// The implementation is looked up for each call; when it is missing, the method
			// returns at once with "-1" instead of throwing.
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,methodName);
			if (reserveRegManagerExt == null) {
				// 记录调用接口未找到的错误
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取排班列表方法GetScheduleAndDisList时，未查找到预约挂号接口IReserveInternal实现类！");
				return new GetScheduleAndDisListOutInfo("-1","执行从HIS获取排班列表方法GetScheduleAndDisList时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			//方法中的具体配置
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,methodName);
			//系统连接配置
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"GET_SPECSCHEDULE_DISLIST_SP_JAVA":"GET_SPECSCHEDULE_DISLIST_COMP_JAVA", authInfo.getPlatformId(), 2, methodName);
			HisGetScheduleAndDisListInInfo hisinfo = new HisGetScheduleAndDisListInInfo();
			hisinfo.setDeptcode(queryBuilder.getDeptcode());				//指定科室
			hisinfo.setDoctorno(queryBuilder.getDoctorno());				//指定医生
			hisinfo.setHospitalID(queryBuilder.getHospitalID());			//院区
			hisinfo.setOutpdatestart(queryBuilder.getOutpdatestart());		//日期范围
			hisinfo.setOutpdateend(queryBuilder.getOutpdateend());			//日期范围
			hisinfo.setSpecialty(queryBuilder.getSpecialty());				//特长
			hisinfo.setTimeinterval(queryBuilder.getTimeinterval());		//上下午
			hisinfo.setClinicType(queryBuilder.getClinicType());			//门诊线别类型
			HisGetScheduleAndDisListOutInfo rtn = reserveRegManagerExt.GetScheduleAndDisList(hisinfo, coninfo);
			if (rtn == null) {
				outInfo = new GetScheduleAndDisListOutInfo("-1","返回信息为空！");
			} else {
				// Only rc "1" from the HIS counts as success; the bridge then reports it to
				// callers as ConstantUtil.code00, so the two layers use different success codes.
				if ("1".equals(rtn.getRc())) {
					//获取列表并分页
					DoctorAllScheduleListInfo[] array  = rtn.getList();
					// A null or empty list is reported as failure "-1" rather than an empty
					// successful page.
					if(array == null || array.length<=0){
						outInfo = new GetScheduleAndDisListOutInfo("-1","暂无数据！");
					}else{
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取某时段内的医生排班列表返回大小为："+array.length);				
						// PageUtils fills pageActionOutInfo as a side effect, so the same instance
						// must be passed to the success result below; a fresh one would lose the
						// paging totals.
						List lists = PageUtils.getPageList(Arrays.asList(array), queryBuilder.getPagein(), pageActionOutInfo);
						// The cast of the toArray result is redundant because a typed array is
						// passed in; the unchecked warning comes from the raw List.
						outInfo = new GetScheduleAndDisListOutInfo(ConstantUtil.code00,"查询成功",(DoctorAllScheduleListInfo[]) lists.toArray(new DoctorAllScheduleListInfo[lists.size()]), pageActionOutInfo);
					}
				}else{
						outInfo = new GetScheduleAndDisListOutInfo("-1",rtn.getErrormsg());
				}
			}
		} catch (Exception e) {
			outInfo = new GetScheduleAndDisListOutInfo("-1","获取具体日期门诊排班信息数据异常！");
			// authInfo is dereferenced here and in the other log calls, so a null authInfo inside
			// the try is not handled by this catch.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"获取具体日期门诊排班列表执行GetScheduleAndDisList异常",e);
		}
		return outInfo;
	}

	/**
         * 获取是否可约信号量接口
         *
         */
	public GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo,GetScheduleFlagInInfo queryBuilder) {

		return null;
	}

	/**
         * 获取被停诊患者预约申请单接口
         *
         */
	public GetSimStopOrderOutInfo GetSimStopOrder(AuthInfo authInfo,GetSimStopOrderInInfo queryBuilder) {

		return null;
	}

	/**
         *   获取医生某一时段停诊列表接口
         *
         */
	public GetScheduleListOutInfo GetStopScheduleList(AuthInfo authInfo,GetStopSchedulePageInfo queryBuilder) {

		return null;
	}

}
