package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDepartsInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDoctorListInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetIllnessesOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareOutInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;
import java.util.HashMap;
import pnbclient.util.JSONParser;

public class RegisterBridgeImpl implements IRegisterBridge {

	@Override
	public ReturnRegisterListOutInfo RegisterGetRegisterList(AuthInfo authInfo,
			RegisterListInInfo orderlistinfo) {
		ReturnRegisterListOutInfo conOutInfo = null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetRegisterList");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new ReturnRegisterListOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			PatientInfo info = orderlistinfo.getInfo();
			String PatientId = null;
			String CardNO = null;
			int CardType = 0;
			if (info != null) {
				PatientId = info.getPatientID();
				CardNO = info.getCardNO();
				CardType = info.getCardType();
			}
			// The patient is looked up again from the ids the caller sent, and the lookup result
			// replaces the request's patient info before the HIS call; when no PatientInfo was
			// passed, the lookup gets null ids and card type 0.
			PatientInfo cinfo = PublicDao.getPatientInfoById(authInfo,
					PatientId, CardNO, CardType, "RegisterGetRegisterList");
			orderlistinfo.setInfo(cinfo);
			conOutInfo = iregisterinternal.RegisterGetRegisterList(orderlistinfo);
			if (conOutInfo == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+orderlistinfo.getPatientId()+"】,当天挂号获取患者挂号信息-->获取订单列表失败!");
				return new ReturnRegisterListOutInfo("-1",
						"获取订单列表失败！");
			} else {
				RegisterListRetInfo[] retlistinfo = conOutInfo
						.getListretinfo();
				// A null list counts as "no data" and returns "-1", but an empty array passes
				// through as a normal result.
				if (retlistinfo == null) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+orderlistinfo.getPatientId()+"】,当天挂号获取患者挂号信息-->未查找到数据!");
					return new ReturnRegisterListOutInfo("-1",
							"未查找到数据!");
				}
			}
		} catch (Exception e) {
			conOutInfo = new ReturnRegisterListOutInfo("-1",
					"患者ID【"+orderlistinfo.getPatientId()+"】"+"," + "当天挂号获取患者挂号信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+orderlistinfo.getPatientId()+"】"+"," + "当天挂号获取患者挂号信息异常", e);
		}
		return conOutInfo;
	}
	
	/**
	 * Every lookup here follows the same pattern: resolve the configured HIS implementation,
	 * return "-1" when it is missing, then map the HIS return code to code00 or "-1".
	 */
	public PublicGetDepartsOutInfo RegisterGetDeparts(AuthInfo authInfo,PublicGetDepartsInInfo queryBuilder) {
		PublicGetDepartsOutInfo  outinfo = null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetDeparts");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new PublicGetDepartsOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			ReturnRegisterGetDepartsInfo rinfo = iregisterinternal.RegisterGetDeparts(queryBuilder,queryBuilder.getPageactionin());
			// Success is only an exact match with HISRETURNFLAG; if getRc() returns null, the
			// NullPointerException is caught below and reported as the generic exception message
			// instead of the HIS error text.
			if(rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"】"+"当天挂号获取科室数据成功!");
				// The department list carries no paging output, unlike the doctor and illness
				// lists, which return getPageactionout().
				outinfo = new PublicGetDepartsOutInfo(ConstantUtil.code00,rinfo.getDepartList(),null,"");
			}else{
				String errormsg = rinfo.getErrormsg();
				// An empty HIS error message is replaced with a fixed text so the caller always
				// gets a reason with "-1".
				errormsg = StringUtil.isEmpty(errormsg)?"获取科室数据失败":errormsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+queryBuilder.getPatientId()+"】当天挂号获取科室数据失败!");
				return new PublicGetDepartsOutInfo("-1",errormsg);
			}
		} catch (Exception e) {
			outinfo = new PublicGetDepartsOutInfo("-1",
					"患者ID【"+queryBuilder.getPatientId()+"当天挂号获取科室信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当天挂号获取科室信息异常", e);
		}
		return outinfo;
	}

	public RegisterGetDoctorListOutInfo RegisterGetDoctorList(AuthInfo authInfo,RegisterGetDoctorListInInfo queryBuilder) {
	   RegisterGetDoctorListOutInfo outinfo= null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetDoctorList");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterGetDoctorListOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			ReturnRegisterGetDoctorListInfo rinfo = iregisterinternal.RegisterGetDoctorList(queryBuilder,queryBuilder.getPageactionin());
			if(rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生数据成功!");
				outinfo = new RegisterGetDoctorListOutInfo(ConstantUtil.code00,rinfo.getDoctorList(),rinfo.getPageactionout(),""); 
			}else{
				String errormsg = rinfo.getErrormsg();
				errormsg = StringUtil.isEmpty(errormsg)?"获取医生数据失败":errormsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生数据失败!");
				return new RegisterGetDoctorListOutInfo("-1",errormsg);
			}
		} catch (Exception e) {
			outinfo = new RegisterGetDoctorListOutInfo("-1",
					"患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生信息异常", e);
		}
		return outinfo;
	}
	
	public RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(AuthInfo authInfo,RegisterGetIllnessesInfo InputCode) {
		RegisterGetIllnessesOutInfo outinfo= null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetIllnessesByNamePY");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterGetIllnessesOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			ReturnRegisterGetIllnessesByNamePYInfo rinfo = iregisterinternal.RegisterGetIllnessesByNamePY(InputCode,InputCode.getPageactionin());
			if(rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据成功!");
				outinfo = new RegisterGetIllnessesOutInfo(ConstantUtil.code00,rinfo.getIllneList(),rinfo.getPageactionout(),""); 
			}else{
				String errormsg = rinfo.getErrormsg();
				errormsg = StringUtil.isEmpty(errormsg)?"获取疾病数据失败":errormsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据失败!");
				return new RegisterGetIllnessesOutInfo("-1",errormsg);
			}
		} catch (Exception e) {
			outinfo = new RegisterGetIllnessesOutInfo("-1",
					"通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据异常", e);
		}
		return outinfo;
	}

	@Override
	public RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(
			AuthInfo authInfo, RegisterSettlementPrepareInInfo OrderInfo) {
		RegisterSettlementPrepareOutInInfo outinfo= null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterSettlementPrepare");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterSettlementPrepareOutInInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			// The HIS result is returned unchanged with no null or return-code check, so a null
			// from the implementation reaches the caller as null.
			outinfo = iregisterinternal.RegisterSettlementPrepare(OrderInfo);
		} catch (Exception e) {
			outinfo = new RegisterSettlementPrepareOutInInfo("-1",
					"当天挂号挂号预结算异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "当天挂号挂号预结算信息异常", e);
		}
		return outinfo;
	}
	/**
	 * Builds the ticket JSON from the confirmed order plus the registration map. MedicalCard is
	 * filled from "patientid", absent keys are stored as null, and Localtion plus Ext1..Ext10 are
	 * always empty strings, so consumers see a fixed key set.
	 */
	private String getJsonByData(HashMap<String,Object> map,RegisterConfirmOrderOutInfo outinfo) throws Exception{
		HashMap<String, Object> ticketmap = new HashMap<String, Object>();
		ticketmap.put("TiketNo", outinfo.getTiketNo());
		ticketmap.put("MedicalCard",map.get("patientid"));
		ticketmap.put("PatientName", map.get("patientname"));
		ticketmap.put("Timeinterval", map.get("timeinterval"));
		ticketmap.put("SerialNo", outinfo.getSerialNo());
		ticketmap.put("DepartName", map.get("deptname"));
		ticketmap.put("DoctorName", map.get("doctorname"));
		ticketmap.put("RegisterFee", map.get("registerfee"));
		ticketmap.put("ClinicFee", map.get("clinicfee"));
		ticketmap.put("SectionType", map.get("sectiontype"));
		ticketmap.put("Localtion", "");
		ticketmap.put("Registerdate", map.get("registerdate"));
		// The bounds 1 and 11 give exactly ten keys, Ext1 through Ext10.
		for(int i=1;i<11;i++){
			ticketmap.put("Ext"+i,"");
		}
		String json = JSONParser.fromObject(ticketmap);
		System.out.println(json);
		return json;
	}
	
	/**
	 * Builds a new-order request from a stored registration map. String.valueOf turns a missing
	 * key into the text "null", not a Java null, so downstream checks for empty will not catch
	 * absent fields. ScheduleId is read from "ext2", and Ext1..Ext3 and Ext4..Ext6 are both filled
	 * from "ext4".."ext6", so the two groups always carry the same values.
	 */
	private RegisterNewOrderInInfo getOrderInfoByMap(HashMap<String,Object> registermap,String orderId) throws Exception{
		RegisterNewOrderInInfo ininfo = new RegisterNewOrderInInfo();
		ininfo.setDeptCode(String.valueOf(registermap.get("deptcode")));
		ininfo.setDoctorCode(String.valueOf(registermap.get("doctorcode")));
		ininfo.setPatientName(String.valueOf(registermap.get("patientname")));
		ininfo.setDoctorName(String.valueOf(registermap.get("doctorname")));
		ininfo.setDeptName(String.valueOf(registermap.get("deptname")));
		ininfo.setSectionType(String.valueOf(registermap.get("sectiontype")));
		ininfo.setOrderID(orderId);
		ininfo.setScheduleId(String.valueOf(registermap.get("ext2")));
		ininfo.setClinicFee(String.valueOf(registermap.get("clinicfee")));
		ininfo.setRegisterFee(String.valueOf(registermap.get("registerfee")));
		ininfo.setRegisterdate(String.valueOf(registermap.get("registerdate")));
		ininfo.setLockTime(String.valueOf(registermap.get("locktime")));
		ininfo.setMdifyTime(String.valueOf(registermap.get("mdifytime")));
		// The mapped REGISTER_LOCKFLAG value falls back to "-1" when empty; a non-numeric mapping
		// makes Integer.parseInt throw NumberFormatException out of this method.
		String lockflag = PublicDao.getVauleMappingNew("REGISTER_LOCKFLAG", "-1",false);
		lockflag = StringUtil.isEmpty(lockflag) ? "-1" : lockflag;
		ininfo.setLocktype(Integer.parseInt(lockflag));
		ininfo.setTimeInterval(String.valueOf(registermap.get("timeinterval")));
		ininfo.setPatientId(String.valueOf(registermap.get("patientid")));
		ininfo.setExt1(String.valueOf(registermap.get("ext4")));
		ininfo.setExt2(String.valueOf(registermap.get("ext5")));
		ininfo.setExt3(String.valueOf(registermap.get("ext6")));
		ininfo.setExt4(String.valueOf(registermap.get("ext4")));
		ininfo.setExt5(String.valueOf(registermap.get("ext5")));
		ininfo.setExt6(String.valueOf(registermap.get("ext6")));
		ininfo.setDoctorTitle(String.valueOf(registermap.get("doctorTitle")));
		return ininfo;
	}
}
