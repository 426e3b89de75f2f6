package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptOutInfoAll;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDeptmentOutInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInInfoV2;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorInfo;
import com.pelnebex.internal.call.info.reserve.v2.HisGetDoctorOutInfo;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.SingletonFactory;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.PageUtils;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DeptMentInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.Arrays;
import java.util.List;
import pnbclient.infobase.PageActionOutInfo;

/**
 * Bridge implementation of the reservation interface. Fetches department and
 * doctor lists from the HIS system and converts them into the response objects.
 */
public class ReserveBridgeImplV2 implements IReserveBridge {

	/**
	 * Kept for this class but never read by the methods shown; each HIS call goes through the
	 * IReserveInternal implementation looked up per request instead.
	 */
	private static final ConnecterI connector = SingletonFactory.pooledConnector;

	@Override
	public ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo,
			ReserveGetDeptListInInfo queryBuilder){
		// authInfo is dereferenced before the try block, so a null authInfo throws out of this
		// method and is not turned into an error reply.
		LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveGetDeptList,开始从HIS获取科室列表...");
		String methodName = "ReserveGetDeptList";
		ReserveGetDeptListOutInfo outInfo = new ReserveGetDeptListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try {
			// Each request looks up the implementation by interface and method name. If none is
			// found, the method returns "-1" at once and never reads the method config.
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName , methodName);
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取科室列表方法"+methodName+"时，未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveGetDeptListOutInfo("-1", "执行从HIS获取科室列表方法"+methodName+"时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName , methodName);
			// The per-method config value "1" selects the stored-procedure variant of the HIS
			// call; any other value, including null, falls back to the component variant. Equality
			// is checked on the literal so a null config cannot throw.
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GET_DEPTINFO_SP_JAVA":"GET_DEPTINFO_COMP_JAVA",
					authInfo.getPlatformId(), 2, methodName);
			HisGetDeptInInfoV2  hisinfo= new HisGetDeptInInfoV2();
			hisinfo.setHospitalID(queryBuilder.getHospitalid());
			hisinfo.setDepartCode(queryBuilder.getDepartcode());
			HisGetDeptmentOutInfo rtn = reserveRegManagerExt.GetDeptments(hisinfo,coninfo);
			if(rtn!=null){
				HisGetDeptOutInfoAll[] deptments = rtn.getDeptment();
				if(deptments!=null && deptments.length>0){
					DeptMentInfo[] deptInfo = new DeptMentInfo[deptments.length];
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为："+deptments.length);
					for(int i=0;i<deptments.length;i++){
						DeptMentInfo deptMentInfo = new DeptMentInfo();
						deptMentInfo.setHospitalid(deptments[i].getHospitalid());
						deptMentInfo.setDeptcode(deptments[i].getDeptcode());
						deptMentInfo.setDeptname(deptments[i].getDeptname());
						deptMentInfo.setLocation(deptments[i].getLocation());
						deptMentInfo.setDeptdes(deptments[i].getDeptdes());
						deptMentInfo.setDeptlevel(deptments[i].getDeptlevel());
						deptMentInfo.setDeptbigpicurl(deptments[i].getDeptbigpicurl());
						deptMentInfo.setParentid(deptments[i].getParentid());
						deptInfo[i] = deptMentInfo;
					}
					// Paging happens in memory on the full HIS result: every department is fetched
					// and converted, then one page is cut out and pageActionOutInfo is filled with
					// the paging state. With 45 departments and a page size of 20, page 3 holds
					// the last 5.
					List subList = PageUtils.getPageList(
							Arrays.asList(deptInfo), queryBuilder.getPageactionin(), pageActionOutInfo);
					// The raw List from PageUtils is turned back into a typed array so the
					// response carries DeptMentInfo[]; the array passed to toArray decides the
					// runtime type, so the cast cannot fail.
					outInfo = new ReserveGetDeptListOutInfo(ConstantUtil.code00 , "查询成功" , (DeptMentInfo[])subList.toArray(new DeptMentInfo[subList.size()]) , pageActionOutInfo);
				}else{
					// An empty or null department array still counts as a failure with code "-1",
					// and the message comes from HIS, so it may be null.
					outInfo = new ReserveGetDeptListOutInfo("-1", rtn.getErrormsg());
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为：0");
				}
			}else{
				outInfo = new ReserveGetDeptListOutInfo("-1" , "返回信息为空！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new ReserveGetDeptListOutInfo("-1", "获取科室信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
		}
		return outInfo;
	}

	@Override
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo,
			ReserveEffGetDeptListInInfo queryBuilder){
		LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveEffGetDeptList,开始从HIS获取科室列表...");
		// This name, not the Java method name, is the key for both the implementation lookup and
		// the method config, so renaming it changes which HIS handler and variant are used.
		String methodName = "getDeptsFromHis";
		ReserveEffGetDeptListOutInfo outInfo = new ReserveEffGetDeptListOutInfo();
		PageActionOutInfo pageActionOutInfo = new PageActionOutInfo();
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName , methodName);
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取科室列表方法ReserveEffGetDeptList时，未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveEffGetDeptListOutInfo("-1", "执行从HIS获取科室列表方法ReserveEffGetDeptList时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName , methodName);
			// Same switch as in ReserveGetDeptList, but the two names differ in spelling and order
			// from that method's names, so each pair has to be kept matching its HIS side on its
			// own.
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod) ? "SP_GET_DEPTINFO_JAVA":"GET_DEPTINFOComp_JAVA",
					authInfo.getPlatformId(), 2, methodName);
			//将数据转换成接口规范所传数据格式
			HisGetDeptInInfoV2 hisinfo= new HisGetDeptInInfoV2();
			hisinfo.setHospitalID(queryBuilder.getHospitalid());
			hisinfo.setDepartCode(queryBuilder.getDeptcode());
			hisinfo.setDepartLevel(queryBuilder.getDeptlevel());
			hisinfo.setStartDate(queryBuilder.getBegindate());
			hisinfo.setDeptName(queryBuilder.getDeptname());
			hisinfo.setParentId(queryBuilder.getParentid());
			HisGetDeptmentOutInfo rtn = reserveRegManagerExt.GetDeptments(hisinfo,coninfo);
			if(rtn!=null){
				HisGetDeptOutInfoAll[] deptments = rtn.getDeptment();
				if(deptments!=null && deptments.length>0){
					DeptmentListInfo[] deptInfo = new DeptmentListInfo[deptments.length];
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为："+deptments.length);
					for(int i=0;i<deptments.length;i++){
						DeptmentListInfo deptmentListInfo = new DeptmentListInfo();
						deptmentListInfo.setHospitalid(deptments[i].getHospitalid());
						deptmentListInfo.setDeptcode(deptments[i].getDeptcode());
						deptmentListInfo.setDeptname(deptments[i].getDeptname());
						deptmentListInfo.setLocation(deptments[i].getLocation());
						deptmentListInfo.setDeptdes(deptments[i].getDeptdes());
						deptmentListInfo.setDeptlevel(deptments[i].getDeptlevel());
						deptmentListInfo.setDeptbigpicurl(deptments[i].getDeptbigpicurl());
						deptmentListInfo.setParentid(deptments[i].getParentid());
						deptInfo[i] = deptmentListInfo;
					}
					// 后台分页
					List subList = PageUtils.getPageList(
							Arrays.asList(deptInfo), queryBuilder.getPagein(), pageActionOutInfo);
					outInfo = new ReserveEffGetDeptListOutInfo(ConstantUtil.code00 , "查询成功" , (DeptmentListInfo[])subList.toArray(new DeptmentListInfo[subList.size()]) , pageActionOutInfo);
				}else{
					// Unlike ReserveGetDeptList, an empty result here gets a fixed "no data"
					// message and not the HIS error text.
					outInfo = new ReserveEffGetDeptListOutInfo("-1", "暂无数据！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取科室列表返回大小为：0");
				}
			}else{
				outInfo = new ReserveEffGetDeptListOutInfo("-1" , "返回信息为空！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new ReserveEffGetDeptListOutInfo("-1", "获取科室信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
		}
		return outInfo;
	}

	@Override
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(
			AuthInfo authInfo, ReserveEffGetDoctorListInInfo queryBuilder) {
		LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "进入类ReserveBridgeImplV2中方法ReserveEffGetDoctorList,开始从HIS获取医生列表...");
		// Lookup and config key for the doctor list, with the same role as "getDeptsFromHis" in
		// ReserveEffGetDeptList.
		String methodName = "getDoctorsFromHis";
		ReserveEffGetDoctorListOutInfo outInfo = new ReserveEffGetDoctorListOutInfo();
		// The doctor list uses PageActionOut instead of PageActionOutInfo, so
		// PageUtils.getPageList has to accept both paging output types.
		PageActionOut pageActionOutInfo = new PageActionOut();
		try {
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName , methodName);
			if(reserveRegManagerExt == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取医生列表方法ReserveEffGetDoctorList时，未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveEffGetDoctorListOutInfo("-1", "执行从HIS获取医生列表方法ReserveEffGetDoctorList时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName , methodName);
			// Same stored-procedure or component switch, keyed on the config of
			// "getDoctorsFromHis".
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod) ? "SP_GET_DOCTORINFO_JAVA":"GET_DOCTORINFOComp_JAVA",
					authInfo.getPlatformId(), 2, methodName);
			HisGetDoctorInInfoV2  hisinfo= new HisGetDoctorInInfoV2();
			hisinfo.setHospitalID(queryBuilder.getHospitalid());
			hisinfo.setDepartCode(queryBuilder.getDeptcode());
			// The search type is always "2" here, whatever the caller sends.
			hisinfo.setSearchType("2");
			hisinfo.setParentid(queryBuilder.getParent_id());
			HisGetDoctorOutInfo rtn = reserveRegManagerExt.GetDoctorInfos(hisinfo,coninfo);
			if(rtn!=null){
				HisGetDoctorInfo[] hisDoctors = rtn.getDoctorInfos();
				if(hisDoctors!=null && hisDoctors.length>0){
					DoctorListInfo[] doctors = new DoctorListInfo[hisDoctors.length];
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为："+doctors.length);
					// The loop is bounded by doctors.length, which always equals hisDoctors.length
					// because the array was sized from it.
					for(int i=0;i<doctors.length;i++){
						DoctorListInfo doctorListInfo = new DoctorListInfo();
						doctorListInfo.setHospitalid(hisDoctors[i].getHospitalid());
						doctorListInfo.setDeptcode(hisDoctors[i].getDeptcode());
						doctorListInfo.setDeptname(hisDoctors[i].getDeptname());
						doctorListInfo.setLocation(hisDoctors[i].getLocation());
						doctorListInfo.setDoctorname(hisDoctors[i].getDoctorname());
						doctorListInfo.setDoctorno(hisDoctors[i].getDoctorno());
						doctorListInfo.setDoctordes(hisDoctors[i].getDoctordes());
						doctorListInfo.setSpecialty(hisDoctors[i].getSpecialty());
						doctorListInfo.setDoctortitle(hisDoctors[i].getDoctortitle());
						doctorListInfo.setScheduleflag(hisDoctors[i].getScheduleflag());
						doctorListInfo.setPatinetid(hisDoctors[i].getPatinetid());
						doctors[i] = doctorListInfo;
					}
					// Paging is done in memory on the full doctor list, the same way as for
					// departments.
					List subList = PageUtils.getPageList(
							Arrays.asList(doctors), queryBuilder.getPageactionin(), pageActionOutInfo);
					outInfo = new ReserveEffGetDoctorListOutInfo(ConstantUtil.code00 , "查询成功" , (DoctorListInfo[])subList.toArray(new DoctorListInfo[subList.size()]) , pageActionOutInfo);
				}else{
					// An empty list is reported as "-1" with a fixed message, so callers cannot
					// tell "no doctors" apart from other failures by the code alone.
					outInfo = new ReserveEffGetDoctorListOutInfo("-1", "暂无数据！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "从HIS获取医生列表返回大小为：0");
				}
			}else{
				outInfo = new ReserveEffGetDoctorListOutInfo("-1" , "返回信息为空！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new ReserveEffGetDoctorListOutInfo("-1", "获取医生信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", e);
		}
		return outInfo;
	}

}
