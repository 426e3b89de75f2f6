/*
 * Fetches departments, doctors and illnesses from an IRegisterInternal implementation and wraps
 * each answer in an outward result. Each method looks up the implementation on every call, passing
 * its own method name, then compares the returned rc with HISRETURNFLAG. Any other rc gives a "-1"
 * result carrying the returned message or a fixed fallback, logged against the caller's platform
 * id; a match gives code00 with the list. A caught exception is logged and the method returns
 * null.
 */
package com.pelnebex.internal.call;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDepartsInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDoctorListInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetIllnessesOutInfo;

import pnblog.PnbLogging;

public class RegisterCall {

	private static PnbLogging log = ReadLogConfigHelper.getLogger("pelnebex");

	/**
	 * The "init" logger receives exceptions from RegisterGetDeparts only; the other methods log
	 * through LogUtil.CallExceptionLog.
	 */
	private static PnbLogging s_log = ReadLogConfigHelper.getLogger("init");

	/**
	 * 获取科室数据
	 */
	public PublicGetDepartsOutInfo RegisterGetDeparts(
			PublicGetDepartsInInfo queryBuilder, AuthInfo authInfo) {
		PublicGetDepartsOutInfo outinfo=null;
		try {
			
			IRegisterInternal internal = InterFaceHelp.getIRegisterInternalImpl(
					ConstantUtil.IRegisterInternalName, "RegisterGetDeparts");
			// queryBuilder supplies both the query and its own paging input.
			ReturnRegisterGetDepartsInfo rinfo =  internal.RegisterGetDeparts(queryBuilder,queryBuilder.getPageactionin());
			
			// rc is dereferenced before the comparison, so a null rc raises an exception that the
			// catch turns into a null result.
			if (!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				String errormsg = rinfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "获取科室数据失败";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(),errormsg);
				return new PublicGetDepartsOutInfo("-1",errormsg);
			} 
			// Unlike the other two methods, no paging output is passed on; the third argument is
			// null.
			outinfo=new PublicGetDepartsOutInfo(ConstantUtil.code00,rinfo.getDepartList(),null,"");
		} catch (Exception e) {
			s_log.addError(e);
		}
		return outinfo;
	}
	/**
	 * Builds a sample request and an instance without calling any method.
	 */
	public static void main(String[] args) {
		PublicGetDepartsInInfo queryBuilder=new PublicGetDepartsInInfo();
		queryBuilder.setBusType("1");
		new RegisterCall();
	}
	
	/**
	 * 获取医生数据
	 */
	public RegisterGetDoctorListOutInfo RegisterGetDoctorList(
			RegisterGetDoctorListInInfo queryBuilder, AuthInfo authInfo) {
		RegisterGetDoctorListOutInfo outinfo = null;
		try {
			IRegisterInternal internal = InterFaceHelp.getIRegisterInternalImpl(
					ConstantUtil.IRegisterInternalName, "RegisterGetDoctorList");
			ReturnRegisterGetDoctorListInfo rinfo = internal.RegisterGetDoctorList(queryBuilder,queryBuilder.getPageactionin());
			
			if (!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				String errormsg = rinfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "获取医生数据失败";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(),errormsg);
				return  new RegisterGetDoctorListOutInfo("-1",errormsg);
			}
			// The implementation's paging output is forwarded alongside the doctor list.
			outinfo = new RegisterGetDoctorListOutInfo(ConstantUtil.code00,
					rinfo.getDoctorList(),rinfo.getPageactionout(), "");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"调用【RegisterGetDoctorList】方法异常", e);
		}
		return outinfo;
	}
	/**
	 * 获取疾病信息
	 */
	public RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(
			RegisterGetIllnessesInfo InputCode, AuthInfo authInfo) {
		RegisterGetIllnessesOutInfo outinfo = null;
		try {
			IRegisterInternal internal = InterFaceHelp.getIRegisterInternalImpl(
					ConstantUtil.IRegisterInternalName, "RegisterGetIllnessesByNamePY");
			ReturnRegisterGetIllnessesByNamePYInfo rinfo = internal.RegisterGetIllnessesByNamePY(InputCode,InputCode.getPageactionin());
			
			if (!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				String errormsg = rinfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "获取疾病数据失败";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(),errormsg);
				return  new RegisterGetIllnessesOutInfo("-1",errormsg);
			}
			// As with doctors, the paging output travels with the illness list, and the message is
			// left empty on success.
			outinfo = new RegisterGetIllnessesOutInfo(ConstantUtil.code00,
					rinfo.getIllneList(),rinfo.getPageactionout(), "");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"调用【RegisterGetIllnessesByNamePY】方法异常", e);
		}
		return outinfo;
	}
}
