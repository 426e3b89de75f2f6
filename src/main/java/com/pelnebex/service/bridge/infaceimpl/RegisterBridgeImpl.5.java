package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.RegisterPrintInfo;
import com.pelnebex.common.info.RegisterPrintInfoNew;
import com.pelnebex.common.info.YyyRegisterPrintInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfoExt;
import com.pelnebex.internal.call.info.register.HisRegisterTiketInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import pnbclient.util.JSONParser;

public class RegisterBridgeImpl implements IRegisterBridge {
	/**
	 * 组装生成的挂号信息
	 */
	private HisRegisterInInfoExt getHisRegisterInInfoByMap(HashMap<String, Object> registermap,String orderId,String hospitalid) throws Exception{
		HisRegisterInInfoExt ininfo=new HisRegisterInInfoExt();
		ininfo.setHospitalId(hospitalid);
		// String.valueOf on a missing key yields the text "null", never Java null, so every setter
		// here can receive the four-letter string "null" when the map lacks that key.
		ininfo.setPtDeptCode(String.valueOf(registermap.get("deptcode")));
		ininfo.setHISDeptCode(String.valueOf(registermap.get("deptcode")));
		ininfo.setDeptName(String.valueOf(registermap.get("deptname")));
		ininfo.setDoctorName(String.valueOf(registermap.get("doctorname")));
		ininfo.setPatientName(String.valueOf(registermap.get("patientname")));
		ininfo.setPtDoctorNo(String.valueOf(registermap.get("doctorcode")));
		ininfo.setHISDoctorNo(String.valueOf(registermap.get("doctorcode")));
		ininfo.setDoctorTitle(String.valueOf(registermap.get("doctortitle")));
		// The "ext1" value is used three times: as the platform schedule id, as the HIS schedule
		// id, and as Ext1 below.
		ininfo.setPtScheduleId(String.valueOf(registermap.get("ext1")));
		ininfo.setHisScheduleId(String.valueOf(registermap.get("ext1")));
		ininfo.setOrderNo(orderId);
		// Fees go through BigDecimal built from the map value's string form, so a missing
		// "clinicfee" or "registerfee" key becomes "null" and throws NumberFormatException. The
		// caller sees the exception, not a default of zero.
		BigDecimal bclinicfee=new BigDecimal(String.valueOf(registermap.get("clinicfee")));
		BigDecimal bregisterfee=new BigDecimal(String.valueOf(registermap.get("registerfee")));
		ininfo.setClinicFee(bclinicfee.doubleValue());
		ininfo.setRegistrationFee(bregisterfee.doubleValue());
		ininfo.setPatientID(String.valueOf(registermap.get("patientid")));
		ininfo.setTimeInterval(String.valueOf(registermap.get("timeinterval")));
		// The outpatient date is always today's date from the clock, not a value from the map.
		ininfo.setOutpDate(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd"));
		// Lock and modify times are reformatted to "yyyy-MM-dd HH:mm:ss" from whatever text the
		// map holds for them.
		ininfo.setLockTime(DateUtils.dateformat(String.valueOf(registermap.get("locktime")), "yyyy-MM-dd HH:mm:ss"));
		ininfo.setMdifyTime(DateUtils.dateformat(String.valueOf(registermap.get("mdifytime")), "yyyy-MM-dd HH:mm:ss"));
		ininfo.setExt1(String.valueOf(registermap.get("ext1")));
		ininfo.setExt2(String.valueOf(registermap.get("ext2")));
		ininfo.setExt3(String.valueOf(registermap.get("ext3")));
		ininfo.setExt4(String.valueOf(registermap.get("ext4")));
		ininfo.setExt5(String.valueOf(registermap.get("ext5")));
		ininfo.setExt6(String.valueOf(registermap.get("ext6")));
		return ininfo;
	}
	
	/**
	 * 获取打印小票的信息
	 */
	private String getRegisterTicket(HisRegisterInInfo info,HisRegisterTiketInfo outInfo ,String paytype,HashMap<String, Object> map) throws Exception
	{
		// The current millisecond time serves only as the id passed to the exception log in this
		// method.
		long platformId = System.currentTimeMillis();
		BigDecimal registerFee = info.getRegisterFee();
		BigDecimal clinicFee = info.getClinicFee();
		BigDecimal total = new BigDecimal("0.00");
		// Total starts from 0.00, so the result keeps at least two decimals. For example, 1 + 5.5
		// gives 6.50.
		total = total.add(registerFee).add(clinicFee);
		String ext1 = "微信支付";
		// Any paytype other than "8" is printed as WeChat payment. A null paytype throws before
		// any ticket is built.
		if(paytype.equals("8"))
		{
			ext1 = "支付宝支付";
		}
		String card = "";
		String jzkh = "";
		if(map != null)
		{
			// When the map is present but lacks "idcardno" or "cardno", the ticket shows the
			// literal text "null". Only a null map leaves these fields empty.
			card = String.valueOf(map.get("idcardno"));
			jzkh = String.valueOf(map.get("cardno"));
		}
		String Timeinterval = "未知";
		try {
			// If the time-interval lookup throws, it is logged and the ticket shows "未知" instead,
			// so printing still goes ahead.
			Timeinterval = PublicDao.getVauleMappingNew("Timeinterval", info.getTimeInterval(), false);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId, "当天挂号挂号预结算信息异常", e);
		}
		String is_print_type = VerifyHelp.getBusConfig("is_print_type");
		String printjson = "";
		// An empty or absent is_print_type falls back to layout 1. A value outside the handled
		// layouts returns "" rather than failing.
		if(StringUtil.isEmpty(is_print_type) || is_print_type.equalsIgnoreCase("1"))
		{
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),info.getPatientID(),
					jzkh,card,info.getPatientName(),Timeinterval,outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(),
					outInfo.getTiketNo(),outInfo.getTiketNo(), info.getRegisterdate(), total.toString(), ext1, outInfo.getPayFlowNO());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("2")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), outInfo.getExt2(), "",
					info.getRegisterdate());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("3")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), info.getDeptName(), "",
					info.getRegisterdate(),info.getDoctorName());
			printjson = JSONParser.fromObject(printinfo);
		}
		return printjson;
	}
	
	public static void main(String[] args) throws Exception {
		AuthInfo authInfo = new AuthInfo();
		authInfo.setSource("110");
		RegisterBridgeImpl r = new RegisterBridgeImpl();
		RegisterCancelOrderInInfo OrderInfo = new RegisterCancelOrderInInfo();
		r.RegisterCancelOrder(authInfo,OrderInfo);
	}
	
	/**
	 * 获取打印小票的信息
	 */
	private String getRegisterTicket_new(AuthInfo authInfo, HisRegisterInInfoExt info,HisRegisterTiketInfo outInfo ,ReturnRegisterConfirmOrderInfo returnInfo, String paytype,HashMap<String, Object> map,BankTransactionOutInfo tranoutInfo) throws Exception
	{
		long platformId=System.currentTimeMillis();
		// The double fees are turned back into BigDecimal through their string form. A fee of 5.0
		// becomes "5.0", and that is the text printed on the ticket.
		BigDecimal registerFee = new BigDecimal(String.valueOf(info.getRegistrationFee()));
		BigDecimal clinicFee = new BigDecimal(String.valueOf(info.getClinicFee()));
		BigDecimal total = new BigDecimal("0.00");
		total = total.add(registerFee).add(clinicFee);
		String ext1 = "微信支付";
		if(paytype.equals("8"))
		{
			ext1 = "支付宝支付";
		}
		String sex = "";
		int age = 0;
		String birthday = "";//出生日期
		String card = "";
		String jzkh = "";
		if(map != null)
		{
			card = String.valueOf(map.get("idcardno"));
			jzkh = String.valueOf(map.get("cardno"));
			// Age, sex and birthday come from the ID number only when the map is present.
			// Otherwise the ticket shows age 0 and empty sex and birthday.
			age = IdcardUtils.getAgeByIdCard(card);
			sex = IdcardUtils.getGenderByIdCard(card);
			birthday = IdcardUtils.getBirthByIdCard(card);
		}
		String Timeinterval = "未知";
		try {
			Timeinterval = PublicDao.getVauleMappingNew("Timeinterval", info.getTimeInterval(), false);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId, "异常", e);
		}
		String is_print_type = VerifyHelp.getBusConfig("is_print_type");
		String printjson = "";
		String SerialNo = "";//流水号
		String TiketNo = "";//预留票号
		String loction = "";
		// These values are read only when returnInfo carries both a serial and a ticket number.
		// The layouts below still read outInfo and returnInfo directly.
		if(returnInfo != null && returnInfo.getOutInfo() != null
				&& returnInfo.getOutInfo().getSerialNo() != null
				&& returnInfo.getOutInfo().getTiketNo() != null){
			SerialNo = returnInfo.getOutInfo().getSerialNo();
			TiketNo = returnInfo.getOutInfo().getTiketNo();
			loction = returnInfo.getOutInfo().getExt2();
		}else{
			SerialNo = "";
			TiketNo = "";
		}
		if(StringUtil.isEmpty(is_print_type) || is_print_type.equalsIgnoreCase("1"))
		{
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),info.getPatientID(),
					jzkh,card,info.getPatientName(),Timeinterval,outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(),
					outInfo.getTiketNo(),outInfo.getTiketNo(), info.getOutpDate(), total.toString(), ext1, outInfo.getPayFlowNO());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("2")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					returnInfo.getOutInfo().getSerialNo(), returnInfo.getOutInfo().getTiketNo(), info.getDoctorTitle(),
					outInfo.getExt2(), "",
					info.getOutpDate());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("3")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), info.getDeptName(), "",
					info.getOutpDate(),info.getDoctorName());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("4")){
			// Layout 4 passes the total twice, and passes info's Ext5 both as its own field and
			// among the ext values.
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),jzkh,info.getPatientID(),
					"01",info.getLockTime(),info.getPatientName(),sex,Timeinterval,
					outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(), total.toString(),
					info.getSectionType(),info.getExt5(),
					info.getOutpDate(),
					outInfo.getTiketNo(),
					String.valueOf(age), total.toString(), card,authInfo.getSource(),ext1, outInfo.getPayFlowNO(),outInfo.getExt2(),outInfo.getExt3(),
					info.getExt1(),info.getExt2(),info.getExt3(),info.getExt4(),info.getExt5(),info.getExt6());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("5")){
			// Layout 5 uses these defaults when the bank result gives no amount or transaction
			// type.
			String amount = "0.0";
			String transType = "1";
			// Comparing the bank object with "" is always unequal, so this condition only checks
			// for null.
			if(tranoutInfo != null && !"".equals(tranoutInfo)){
				if(!"".equals(tranoutInfo.getAmount())){
					amount = String.valueOf(tranoutInfo.getAmount());
				}
				if(!"".equals(tranoutInfo.getTransType())){
					transType = String.valueOf(tranoutInfo.getTransType());
				}
			}
			RegisterPrintInfoNew registerprintinfoNew = new RegisterPrintInfoNew(
					jzkh, "",info.getPatientID(), info.getPatientName(), sex, "01",
					String.valueOf(age), birthday, "",
					info.getHospitalId(), "", info.getDeptName(), info.getDoctorName(),
					info.getDoctorTitle(), "", 
					registerFee.toString(), clinicFee.toString(), "",
					"", Timeinterval, info.getOutpDate(), authInfo.getSource(),
					outInfo.getPayFlowNO(), outInfo.getTiketNo(), outInfo.getSerialNo(), info.getExt5(), 
					tranoutInfo.getTranCardNum(), "",
					authInfo.getSource(), ext1, amount, tranoutInfo.getTraceNum(), 
					tranoutInfo.getTermId(), tranoutInfo.getTranCardNum(),
					transType, ext1, tranoutInfo.getReferNum(), tranoutInfo.getTrDateTime(),
					info.getExt1(),info.getExt2(),info.getExt3(),info.getExt4(),info.getExt5(),info.getExt6(),info.getExt7(),
					"","","");
			printjson = JSONParser.fromObject(registerprintinfoNew);
		}
		return printjson;
	}
	
	/**
	 * 获取打印小票的信息
	 */
	private String getRegisterTicketExt(AuthInfo authInfo, HisRegisterInInfoExt info,HisRegisterTiketInfo outInfo ,String paytype,HashMap<String, Object> map) throws Exception
	{
		// This method matches getRegisterTicket apart from its input type and the use of the
		// outpatient date as the printed date.
		long platformId = System.currentTimeMillis();
		BigDecimal registerFee = new BigDecimal(String.valueOf(info.getRegistrationFee()));
		BigDecimal clinicFee = new BigDecimal(String.valueOf(info.getClinicFee()));
		BigDecimal total = new BigDecimal("0.00");
		total = total.add(registerFee).add(clinicFee);
		String ext1 = "微信支付";
		if(paytype.equals("8"))
		{
			ext1 = "支付宝支付";
		}
		String card = "";
		String jzkh = "";
		if(map != null)
		{
			card = String.valueOf(map.get("idcardno"));
			jzkh = String.valueOf(map.get("cardno"));
		}
		String Timeinterval = "未知";
		try {
			Timeinterval = PublicDao.getVauleMappingNew("Timeinterval", info.getTimeInterval(), false);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId, "转换时间段异常", e);
		}
		String is_print_type = VerifyHelp.getBusConfig("is_print_type");
		String printjson = "";
		if(StringUtil.isEmpty(is_print_type) || is_print_type.equalsIgnoreCase("1"))
		{
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),info.getPatientID(),
					jzkh,card,info.getPatientName(),Timeinterval,outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(),
					outInfo.getTiketNo(),outInfo.getTiketNo(), info.getOutpDate(), total.toString(), ext1, outInfo.getPayFlowNO());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("2")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), outInfo.getExt2(), "",
					info.getOutpDate());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("3")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), info.getDeptName(), "",
					info.getOutpDate(),info.getDoctorName());
			printjson = JSONParser.fromObject(printinfo);
		}
		return printjson;
	}
	
	/**
	 *  当日挂号获取可加号医生信息
	 */
	@Override
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(AuthInfo authInfo,
			RegisterGetAddNumDoctorInInfo queryBuilder) {
		RegisterGetAddNumDoctorOutInfo outinfo = null;
		try {
			// The internal HIS implementation is looked up by its configured name on every call. A
			// null result means no implementation class is configured.
			IRegisterInternal iregisterinternal = InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetDoctorList");
			if(iregisterinternal==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterGetAddNumDoctorOutInfo("-1","请检查挂号接口配置实现类是否存在！");
			}
			RegisterGetAddNumDoctorOutInfo rinfo = iregisterinternal.RegisterGetAddNumDoctorInfo(queryBuilder);
			// Any return code other than the HIS success flag counts as failure. The HIS error
			// message is passed on, or a default message when it is empty.
			if(!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				String errormsg = rinfo.getErrormsg();
				if(StringUtil.isEmpty(errormsg)){
					errormsg = "当日挂号加号获取医生挂号信息失败";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息失败!");
				return new RegisterGetAddNumDoctorOutInfo("-1",errormsg);
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息成功!");
			// On success the code is turned into the local code00, and the HIS message and doctor
			// list are passed through.
			outinfo = new RegisterGetAddNumDoctorOutInfo(ConstantUtil.code00,rinfo.getErrormsg(), rinfo.getArrinfo());
		} catch (Exception e) {
			// Any exception, including a null rinfo or return code, becomes a "-1" result instead
			// of escaping to the caller.
			outinfo = new RegisterGetAddNumDoctorOutInfo("-1","患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息异常", e);
		}
		return outinfo;
	}
}
