package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CollectDataOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgInInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RefundNoticeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RefundNoticeOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorDetailsInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorDetailsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeOutInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetIllnessesOutInfo;

/**
 * Declares shared lookup and notice operations: departments, illness search, doctor list and
 * details, refund notice, source configuration, data collection and part-time lists. Request and
 * result types come from both the publicbase and register packages. Every method takes AuthInfo
 * first and declares no checked exceptions.
 */
public interface IPublicBaseBridge {

    /**
     * Both in and out types come from the register package, even though this is the public base
     * bridge.
     */
    PublicGetDepartsOutInfo RegisterGetDeparts(AuthInfo authInfo, PublicGetDepartsInInfo publicGetDepartsIn);

    /**
     * The input RegisterGetIllnessesInfo is from publicbase, while the output
     * RegisterGetIllnessesOutInfo is from the register package.
     */
    RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(AuthInfo authInfo, RegisterGetIllnessesInfo getIllnessesInfo);

	/**
	 * The list and details methods use separate request and result types, so a list entry is not
	 * passed straight to RegisterGetDoctorDetails.
	 */
	RegisterGetDoctorListOutInfo RegisterGetDoctorList(AuthInfo authInfo,RegisterGetDoctorListInInfo registerGetDoctorListInInfo);
	
	RegisterGetDoctorDetailsOutInfo RegisterGetDoctorDetails(AuthInfo authInfo,RegisterGetDoctorDetailsInInfo registerGetDoctorDetailsInInfo);

    RefundNoticeOutInfo RefundNotice(AuthInfo authInfo, RefundNoticeInInfo refundNoticeInInfo);

    GetSourceConfigMsgOutInfo GetSourceConfigMsg(AuthInfo authInfo, GetSourceConfigMsgInInfo getSourceConfigMsgInInfo);

    /**
     * CollectData takes only AuthInfo, so an implementation has no request object to read
     * parameters from.
     */
    CollectDataOutInfo CollectData(AuthInfo authInfo);

    RegisterGetPartTimeOutInfo RegisterGetPartTimeList(AuthInfo authInfo, RegisterGetPartTimeInInfo registerGetPartTimeInInfo);
}
