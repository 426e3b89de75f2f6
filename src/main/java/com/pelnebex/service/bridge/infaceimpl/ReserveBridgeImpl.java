package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerWsdl;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DeptMentInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.HospitalListInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentAll;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalListAll;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import java.util.HashMap;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * Both managers and the DAO are static and shared by every instance and thread, so they must not
 * keep state for a single request.
 */
public class ReserveBridgeImpl implements IReserveBridge {
	//dao类
	private static ReserveDptDao					reservedao							= new ReserveDptDao(); 
	//实时查询方式
	private static MedicalReserveManager manager=MedicalReserveManager.getInstatnce();
	//原有查询方式
	private static MedicalReserveManagerWsdl managerWsdl=MedicalReserveManagerWsdl.getInstatnce();

	/**
	 * 获取医院集合信息
	 */
	@Override
	public ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo, ReserveGetHosListInInfo queryBuilder) {
		ReserveGetHosListOutInfo OutInfo = null;
		try {
			//远程调用
			//1.先建服务
			//2.调用服务
			PageActionOutInfo pageout = new PageActionOutInfo();
			HospitalListAll hospitallistall = null;
			try {
				// Null request fields are passed through StringUtil.eString, but the paging input
				// goes as is. The paging data in the result comes from the returned object, not
				// from the local pageout.
				hospitallistall = managerWsdl.getHospitalList(StringUtil.eString(queryBuilder.getBegindate()), StringUtil.eString(queryBuilder.getHospitalId()), StringUtil.eString(queryBuilder.getReserveSource()), queryBuilder.getPagein(),pageout,authInfo);
			} catch (PNBClientException e) {
				//记录日志
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息", e);
				// A remote failure returns right away with "-1". The outer catch only covers local
				// errors, such as a null queryBuilder or authInfo, though a null authInfo would
				// fail again inside that catch.
				return new ReserveGetHosListOutInfo("-1", "预约订单获取医院集合信息");
			}
			//远程调用返回参数为空，一般情况下 远程调用返回值应该不可能为空
			if(hospitallistall==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过参数queryBuilder：【"+JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医院集合信息为空");
				return new ReserveGetHosListOutInfo("-1", "参数错误");
			}
			//存放医院集合信息
			List<HashMap<String, Object>> list = hospitallistall.getList();
			// A null list and an empty list are handled the same way: both give "-1" with a "no
			// data" message, not a success with zero rows.
			if (list != null && list.size() > 0) {
				HospitalListInfo[] info = new HospitalListInfo[list.size()];
				for (int i = 0; i < list.size(); i++) {
					//hashmap 转成 实体类
					HospitalListInfo temp = this.getHospitalListInfo(list.get(i));
					info[i] = temp;
				}
				// The result array keeps the same order as the remote list, one entry for each
				// map.
				OutInfo = new ReserveGetHosListOutInfo(ConstantUtil.code00, "查询成功",info, hospitallistall.getPageout());
				return OutInfo;
			}else{
				//无数据处理
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息为空");
				return new ReserveGetHosListOutInfo("-1", "暂无数据");
			}
		} catch (Exception e) {
			OutInfo = new ReserveGetHosListOutInfo("-1", "获取医院信息数据异常！");
			//记录日志
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【ReserveGetHospitalList】方法异常", e);
		}
		return OutInfo;
	}
	/**
	 * 获取科室信息
	 */
	@Override
	public ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo, ReserveGetDeptListInInfo queryBuilder) {
		ReserveGetDeptListOutInfo OutInfo = null;
		try {
			PageActionOutInfo pageout = new PageActionOutInfo();
			DeptmentAll deptmentall = null;
			try {
				//远程调用
				deptmentall = managerWsdl.GetDeptmentList(queryBuilder.getHospitalid(), queryBuilder.getDepartcode(), StringUtil.eString(queryBuilder.getBegindate()), "", "", "", queryBuilder.getPageactionin(), pageout, authInfo);
			}catch(PNBClientException e){
				OutInfo = new ReserveGetDeptListOutInfo("-1", "预约订单获取科室集合信息");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
				return OutInfo;
			}
			if(deptmentall==null){
				OutInfo = new ReserveGetDeptListOutInfo("-1", "参数错误");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过参数queryBuilder：【"+JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医院集合信息为空");
				return OutInfo;
			}
			List<DeptmentListInfo> deptarr = deptmentall.getDeptmentlist();
			// An empty department list is reported as "-1", not as a success with no rows.
			if(deptarr != null&&deptarr.size()>0){
				DeptMentInfo[] info = new DeptMentInfo[deptarr.size()];
				for(int i=0;i<deptarr.size();i++){
					DeptmentListInfo dinfo = deptarr.get(i);
					info[i] = new DeptMentInfo(dinfo.getHospitalid(), dinfo.getHospitalname(),
												dinfo.getDeptcode(), dinfo.getInputcode(),
												dinfo.getDeptname(),dinfo.getDeptsmallpicurl(), 
												dinfo.getDeptmiddlepicurl(), dinfo.getDeptbigpicurl(), 
												dinfo.getDeptdes(), dinfo.getParentid(),
												dinfo.getDeptlevel(),dinfo.getLocation(), 
												dinfo.getOrdernum(),dinfo.getCreatetime(), 
												dinfo.getLastmodify());
				}
				OutInfo = new ReserveGetDeptListOutInfo(ConstantUtil.code00, "查询成功", info, deptmentall.getPageout());
				return OutInfo;
			}else{
				//查询数据为空
				OutInfo = new ReserveGetDeptListOutInfo("-1", "无数据无数据");
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "预约订单获取医院集合信息为空");
				return OutInfo;
			}
		} catch (Exception e) {
			OutInfo = new ReserveGetDeptListOutInfo("-1", "获取科室信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取科室集合信息", e);
		}
		return OutInfo;
	}
	/**
	 * 医生列表查询
	 */
	@Override
	public ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo, ReserveGetDoctorListInInfo queryBuilder) {
		ReserveGetDoctorListOutInfo OutInfo = null;
		try {
			PageActionOut pageout = new PageActionOut();
			DoctorPageInfo doctorpageinfo = null;
			DoctorListInfo[] docarr = null;
				try {
					// This uses the real-time manager and PageActionOut, not the WSDL manager used
					// by the hospital and department lists, so the paging-in value is converted
					// through PageActionUtil first.
					doctorpageinfo = manager.GetDoctorList(StringUtil.eString(queryBuilder.getHospitalid()), StringUtil.eString(queryBuilder.getDepartcode()), StringUtil.eString(queryBuilder.getDoctorlike()),
							PageActionUtil.getPageIn(queryBuilder.getPageactionin()), pageout,authInfo);
				} catch (PNBClientException e) {
					// The exception's own message goes to the caller here, while the other list
					// methods return a fixed text.
					OutInfo = new ReserveGetDoctorListOutInfo("-1", e.getMessage());
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", e);
					return OutInfo;
				}
				if(doctorpageinfo==null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "通过参数queryBuilder：【"+JSONParser.fromObject(queryBuilder)+"】查询 ---》预约订单获取医生集合信息为空");
					return new ReserveGetDoctorListOutInfo("-1", "参数错误");
				}
				docarr = doctorpageinfo.getDoctorInfo();
				if (docarr == null||docarr.length<=0) {
					return new ReserveGetDoctorListOutInfo("-1", "暂无数据");
				}
				// Success here uses code "1", while the hospital and department list methods above
				// use ConstantUtil.code00; callers that test the code must allow for both. The
				// request's ext info is passed back to the caller unchanged.
				OutInfo = new ReserveGetDoctorListOutInfo("1", "查询成功",docarr, PageActionUtil.getPageOutInfo(doctorpageinfo.getPageactionout()), queryBuilder.getExtInfo());				
			} catch (Exception e) {
			OutInfo = new ReserveGetDoctorListOutInfo("-1", "获取医生信息数据异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约订单获取医生集合信息", e);
		}
		return OutInfo;
	}
	
	//获取当前医院下科室集合
	@Override
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo, ReserveEffGetDeptListInInfo queryBuilder) {
		ReserveEffGetDeptListOutInfo OutInfo = null;
		try {
				DeptmentAll da=null;
				try {
					// The "QueryDept" config value picks the source: exactly "1" selects the
					// real-time manager, and any other value, including null or a missing key,
					// falls back to the WSDL manager.
					String queryDept=(String) VerifyHelp.getReserveConfig().get("QueryDept");
					if ("1".equals(queryDept)) {
						//实时查询方式		
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDeptList方法获取的是实时科室列表,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDept配置的是1");					
						da =manager.getEffectiveDeptmentList(queryBuilder.getHospitalid(), queryBuilder.getDeptname(), queryBuilder.getDeptcode(), queryBuilder.getInputcode(), queryBuilder.getDeptlevel(), queryBuilder.getParentid(), queryBuilder.getPagein(),authInfo);		
					}else{
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDeptList方法获取的是科室列表,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDept配置的不是1");	
						//原有方式
						PageActionOutInfo pageactionout=new PageActionOutInfo();
						// This fallback passes inputcode, deptlevel and parentid where
						// ReserveGetDeptList passes empty strings, and it does not run begindate
						// through StringUtil.eString, so a null begindate reaches the remote call
						// as is.
						da =managerWsdl.GetDeptmentList(queryBuilder.getHospitalid(), queryBuilder.getDeptcode(), queryBuilder.getBegindate(), queryBuilder.getInputcode(), queryBuilder.getDeptlevel(), queryBuilder.getParentid(), queryBuilder.getPagein(), pageactionout, authInfo);	
					}
				} catch (PNBClientException e)  {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "reserveEffGetDeptList", e);
					OutInfo = new ReserveEffGetDeptListOutInfo("-1", e.getMessage());
					return OutInfo;
				}
			if(da==null){
				OutInfo = new ReserveEffGetDeptListOutInfo("-1", "查询结果为空！");
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "调用reserveEffGetDeptList结果为空");
				return OutInfo;
			}
			List<DeptmentListInfo> deptmentlist=da.getDeptmentlist();
			if(deptmentlist == null || deptmentlist.size() == 0){
				return new ReserveEffGetDeptListOutInfo("-1","查询结果为空！");
			} 
			// The list is copied into an array of the same length, so entries keep their order.
			OutInfo = new ReserveEffGetDeptListOutInfo("1", "查询成功", deptmentlist.toArray(new DeptmentListInfo[deptmentlist.size()]), da.getPageout());			
		} catch (Exception e) {
			OutInfo = new ReserveEffGetDeptListOutInfo("-1", "调用实时查询获取科室方法异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用实时查询获取科室方法异常", e);
		}		
		return OutInfo;
	}
	//查询有效医生列表
	@Override
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(AuthInfo authInfo, ReserveEffGetDoctorListInInfo queryBuilder) {
		ReserveEffGetDoctorListOutInfo OutInfo =null;
		try {
			// This works like QueryDept: only the string "1" picks the real-time path, and every
			// other value uses the WSDL path.
			String queryDoctor=(String) VerifyHelp.getReserveConfig().get("QueryDoctor");
			if ("1".equals(queryDoctor)) {
				//获取有效医生采用实时查询方式	
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDoctorList方法查的是实时有效医生,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDoctor配置的是1");	
				DoctorPageInfo dp = null;
				//按照查询条件查询医生数据
				dp=manager.getEffectiveDoctorList2(queryBuilder.getHospitalid(), queryBuilder.getParent_id(), queryBuilder.getDeptcode(), queryBuilder.getDoctorname(), queryBuilder.getInputcode(), queryBuilder.getSpec(), queryBuilder.getDoctorflag(), queryBuilder.getOutpDate(), queryBuilder.getOutptypename(), queryBuilder.getPageactionin(),authInfo);
				//返回结果为空则说明没查出数据
				if(dp==null){
					LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"调用ReserveEffGetDoctorList查询数据为空");
					return new ReserveEffGetDoctorListOutInfo("-1", "查询数据为空！");
				}
				//获取具体的医生信息
				DoctorListInfo[] doctorInfo = dp.getDoctorInfo();
				if(doctorInfo==null||doctorInfo.length==0){
					return new ReserveEffGetDoctorListOutInfo("-1", "查询数据为空！");
				}
				OutInfo = new ReserveEffGetDoctorListOutInfo("1", "查询成功", doctorInfo,dp.getPageactionout());
			}else{
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(),"ReserveEffGetDoctorList方法查的是医生列表,实施管理系统-->外联配置管理/XML配置管理/预约挂号系统配置，ReserveSystemConfigXML_JAVA配置中<QueryMode>节点下QueryDoctor配置的非1");	
				//获取有效医生采用原有方式
				OutInfo=managerWsdl.GetDoctorList(queryBuilder, authInfo);
			}
		} catch (Exception e) {
			OutInfo = new ReserveEffGetDoctorListOutInfo("-1", "调用实时查询获取医生方法异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用实时查询获取医生方法异常", e);
		}
		return OutInfo;
	}
}
