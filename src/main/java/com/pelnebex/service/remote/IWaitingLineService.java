package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDeptOutInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDoctorInInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingPatientInInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingDoctorOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingPatientOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnWaitingLineOutInfo;

/**
 * 等候叫号接口
 * @category 对外提供的Service接口服务
 */
public interface IWaitingLineService {
	/**
	 * 查询科室是否隶属于登陆人员
	 */
	public ReturnWaitingLineOutInfo GetWaitingDept(AuthInfo authinfo, GetWaitingDeptOutInfo MsgGetWaitingDeptOutInfo);

	/**
	 * 查询医生当前正在执行的序号和队列
	 */
	public ReturnGetWaitingDoctorOutInfo GetWaitingDoctor(
			AuthInfo authinfo, GetWaitingDoctorInInfo MsgGetWaitingDoctorInInfo);

	/**
	 * 查询病人当前等待序号
	 */
	public ReturnGetWaitingPatientOutInfo GetWaitingPatient(AuthInfo authinfo, GetWaitingPatientInInfo MsgGetWaitingPatientInInfo);

}
