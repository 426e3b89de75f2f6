package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDeptOutInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDoctorInInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingPatientInInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingDoctorOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingPatientOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnWaitingLineOutInfo;

/**
 * 接收类的接口
 *
 */
public interface IWaitingLineBridge {

	/**
	 * 获取医生候诊情况
	 * @param authInfo  公共参数信息
	 */
    public ReturnGetWaitingDoctorOutInfo GetWaitingDoctor(AuthInfo authInfo,
    		GetWaitingDoctorInInfo queryBuilder);

    
    /**
	 * 根据科室获取有医生在诊的就诊列表
	 * @param authInfo  公共参数信息
	 */
    public ReturnWaitingLineOutInfo GetWaitingDept(AuthInfo authInfo,
    		GetWaitingDeptOutInfo queryBuilder);
    
    /**
	 * 获取患者候诊情况
	 * @param authInfo  公共参数信息
	 */
    public ReturnGetWaitingPatientOutInfo GetWaitingPatient(AuthInfo authInfo,
    		GetWaitingPatientInInfo queryBuilder);


}
