/*
 * Declares shared registration lookups and service-level calls. They cover departments,
 * registration items, doctor list and detail, part-time slots, refund notices, source
 * configuration messages and scheduled cloud data reporting. Each method takes an AuthInfo; all
 * except CollectData also take one request object.
 */
package com.pelnebex.service.remote;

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
 * The explicit public modifiers change nothing, since interface methods are public anyway.
 */
public interface IPublicBaseService {

    //挂号服务： 获取系科信息
    public PublicGetDepartsOutInfo RegisterGetDeparts(AuthInfo authInfoIn, PublicGetDepartsInInfo publicGetDepartsInInfo);

    /**
     *查询挂号项目
     **/
    public RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(AuthInfo authInfoIn, RegisterGetIllnessesInfo registerGetIllnessesInfo);

    /**
     * Doctor list and doctor detail take separate request types, both from the publicbase package.
     */
    public RegisterGetDoctorListOutInfo RegisterGetDoctorList(AuthInfo authInfoIn,RegisterGetDoctorListInInfo registerGetDoctorListInInfo);

    public RegisterGetDoctorDetailsOutInfo RegisterGetDoctorDetails(AuthInfo authInfoIn,RegisterGetDoctorDetailsInInfo registerGetDoctorDetailsInInfo);

    public RefundNoticeOutInfo RefundNotice(AuthInfo authInfoIn, RefundNoticeInInfo refundNoticeInInfo);

    /**
     * Source configuration lookup takes a GetSourceConfigMsgInInfo and returns a
     * GetSourceConfigMsgOutInfo, both from publicbase.
     */
    public GetSourceConfigMsgOutInfo GetSourceConfigMsg(AuthInfo authInfoIn, GetSourceConfigMsgInInfo getSourceConfigMsgInInfo);

    //云定时上报服务
    public CollectDataOutInfo CollectData(AuthInfo authInfoIn);

    /**
     * The part-time request and result come from publicbase, while the department request and
     * result and the illnesses result come from the register package.
     */
    public RegisterGetPartTimeOutInfo RegisterGetPartTimeList(AuthInfo authInfoIn, RegisterGetPartTimeInInfo getPartTimeInInfo);

}
