/*
 * Forwards three waiting-line queries (by department, doctor and patient) to an
 * IWaitingLineInternal implementation that InterFaceHelp looks up on each call from a configured
 * name and the operation's name. Every method works the same way: look up the implementation,
 * delegate to it, and return its result unchanged. If no implementation is found, it logs an error
 * and returns a "-1" result. Any exception becomes a "-1" result and is logged with the platform
 * id from authInfo. The class keeps no state between calls.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.internal.call.inface.his.IWaitingLineInternal;
import com.pelnebex.service.bridge.inface.IWaitingLineBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDeptOutInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDoctorInInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingPatientInInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingDoctorOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingPatientOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnWaitingLineOutInfo;

public class WaitingLineBridgeImpl implements IWaitingLineBridge {

    @Override
    public ReturnWaitingLineOutInfo GetWaitingDept(AuthInfo authInfo, GetWaitingDeptOutInfo queryBuilder) {
        ReturnWaitingLineOutInfo pacoutinfo=null;
        try{
            // The operation name is passed along with the configured name, so each query can
            // resolve to its own implementation.
            IWaitingLineInternal internal = InterFaceHelp.getIWaitingLineInternalImpl(ConstantUtil.IWaitingLineInternalName, "GetWaitingDept");
            if(internal==null){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"排队候诊查询->his工厂类出厂时未内置,请联系产品支持中心");
                // This early return skips pacoutinfo entirely, so the configuration error carries
                // its own message instead of the generic exception text.
                return new ReturnWaitingLineOutInfo("-1","请检查排队候诊接口IWaitingLineInternal配置实现类是否存在！");
            }
            // Whatever the internal call returns is passed back as is, including null.
            pacoutinfo = internal.GetWaitingDept(queryBuilder);
        }catch(Exception e){
            // A thrown exception, from the lookup or from the query, is turned into an error
            // result so callers never see it.
            pacoutinfo =new ReturnWaitingLineOutInfo("-1","排队候诊查询科室信息异常");
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"排队候诊查询科室信息异常",e);
        }
        return pacoutinfo;
    }

    @Override
    public ReturnGetWaitingDoctorOutInfo GetWaitingDoctor(AuthInfo authInfo, GetWaitingDoctorInInfo queryBuilder) {
        ReturnGetWaitingDoctorOutInfo pacoutinfo=null;
        try{
            IWaitingLineInternal internal = InterFaceHelp.getIWaitingLineInternalImpl(ConstantUtil.IWaitingLineInternalName, "GetWaitingDoctor");
            if(internal==null){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"排队候诊查询->his工厂类出厂时未内置,请联系产品支持中心");
                return new ReturnGetWaitingDoctorOutInfo("-1","请检查排队候诊接口IWaitingLineInternal配置实现类是否存在！");
            }
            pacoutinfo = internal.GetWaitingDoctor(queryBuilder);
        }catch(Exception e){
            pacoutinfo =new ReturnGetWaitingDoctorOutInfo("-1","排队候诊查询医生信息异常");
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"排队候诊查询医生信息异常",e);
        }
        return pacoutinfo;
    }

    @Override
    public ReturnGetWaitingPatientOutInfo GetWaitingPatient(AuthInfo authInfo, GetWaitingPatientInInfo queryBuilder) {
        ReturnGetWaitingPatientOutInfo pacoutinfo=null;
        try{
            IWaitingLineInternal internal = InterFaceHelp.getIWaitingLineInternalImpl(ConstantUtil.IWaitingLineInternalName, "GetWaitingPatient");
            if(internal==null){
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"排队候诊查询->his工厂类出厂时未内置,请联系产品支持中心");
                return new ReturnGetWaitingPatientOutInfo("-1","请检查排队候诊接口IWaitingLineInternal配置实现类是否存在！");
            }
            pacoutinfo = internal.GetWaitingPatient(queryBuilder);
        }catch(Exception e){
            pacoutinfo =new ReturnGetWaitingPatientOutInfo("-1","排队候诊查询候诊病人信息异常");
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"排队候诊查询候诊病人信息异常",e);
        }
        return pacoutinfo;
    }

}
