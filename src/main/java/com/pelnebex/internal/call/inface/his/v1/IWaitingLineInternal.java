package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.service.bridge.info.waitingline.GetWaitingDeptOutInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDoctorInInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingPatientInInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingDoctorOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingPatientOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnWaitingLineOutInfo;

/**
 * 排队状态服务-HIS请求整合层
 */
public interface IWaitingLineInternal {

	/**
	 * 查询排队患者分页接口
	 * 
	 * @param getWaitingPatientInInfo
	 *            请求参数
	 * @return 查询排队患者分页接口
	 */
	public ReturnGetWaitingPatientOutInfo GetWaitingPatient(GetWaitingPatientInInfo getWaitingPatientInInfo);

	/**
	 * 查询日期医生分页接口
	 * 
	 * @param getWaitingDoctorInInfo
	 *            请求参数
	 * @return 查询日期医生分页接口
	 */
	public ReturnGetWaitingDoctorOutInfo GetWaitingDoctor(GetWaitingDoctorInInfo getWaitingDoctorInInfo);

	/**
	 * 查询当前时段下科室分页接口
	 * 
	 * @param getWaitingDeptOutInfo
	 *            参数
	 * @return 查询当前时段下科室分页接口
	 */
	public ReturnWaitingLineOutInfo GetWaitingDept(GetWaitingDeptOutInfo getWaitingDeptOutInfo);

}
