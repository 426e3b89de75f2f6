/*
 * Connects the reservation service to a remote middleware. Each method copies fields from a
 * request object into a CompService obtained for ConstantUtil.yyaddresstype, invokes a named
 * remote operation, and returns the reply cast to the expected type. The remote service name is
 * read on every call through ReadLogConfigHelper.getProperties. Most calls use the key extyyname,
 * while the department list, schedule-flag summary, specialty schedule list and multi-hospital
 * locked-order queries use extyywsname. Every method adds its parameters before calling invoke, in
 * a fixed sequence that must be kept when editing. The last two methods skip remote operations and
 * run SQL through an SQLCommandService instead.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.HospitalListInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlag;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnStopOrderAll;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleListAll;
import com.pelnebex.service.bridge.info.reserve.trans.SchedulePageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.CompService;
import pnbclient.command.SQLCommandService;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

/**
 * The class has no fields, so its methods share no state and may be called in any order.
 * GetScheduleList and GetDoctorScheduleDetailInfoList are overloaded, and Java picks the overload
 * by the request type passed. GetDoctorScheduleFlagExt and getDoctorScheduleFlagExt are two
 * separate methods whose names differ only in letter case.
 */
public class ReserveDao {
	/**
	 * 多度中间件获取科室列表
	 */
	public DeptmentAll getDeptList(ReserveGetDeptListInInfo queryBuilder) throws Exception {
		// The extyywsname calls share one paging pattern: a pnbclient PageActionOutInfo as
		// page-out, and the request's page-in sent as received. The extyyname calls instead
		// convert page-in with PageActionUtil.getPageIn and send a PageActionOut.
		PageActionOutInfo pageout = new PageActionOutInfo();

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// Five parameters are sent in this order: hospital id, department code, begin date,
		// page-in, page-out. Each string goes through StringUtil.replaceNull before it is added.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalid()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDepartcode()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getBegindate()));
		compService.addParameterObject(queryBuilder.getPageactionin());
		compService.addParameterObject(pageout);
		// 使用getProperties获取中间件server名称
		DeptmentAll outinfo = (DeptmentAll) compService.invoke(ReadLogConfigHelper.getProperties("extyywsname"),
				"GetDeptmentList", DeptmentAll.class);
		return outinfo;
	}

	/**
	 * 多度中间件根据科室ID获取医生列表
	 */
	public DoctorPageInfo getDoctorListExt(ReserveGetDoctorListInInfo queryBuilder) throws Exception {
		// The page-out sent here is a new, empty PageActionOut, not one taken from the request.
		PageActionOut pageout = new PageActionOut();

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// The string parameters are hospital id, department code and doctorlike, in that order,
		// followed by the converted page-in and then pageout.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalid()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDepartcode()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDoctorlike()));
		// The request's paging object goes through PageActionUtil.getPageIn before it is added, so
		// the middleware gets the converted form.
		compService.addParameterObject(PageActionUtil.getPageIn(queryBuilder.getPageactionin()));
		compService.addParameterObject(pageout);

		// The reply is requested as DoctorPageInfo, and the cast relies on invoke honouring that
		// class argument.
		DoctorPageInfo outinfo = (DoctorPageInfo) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"GetDoctorList", DoctorPageInfo.class);
		return outinfo;
	}
	
	/**
	 * 多度中间件查询医生列表是否有号功能
	 */
	public DoctorScheduleFlag[] GetDoctorScheduleFlagExt(ReserveGetDoctorScheduleFlagListInInfo queryBuilder) throws Exception {

		// The service is obtained before the request array is read. An exception while copying
		// therefore leaves the service with no parameters added.
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// A null array throws NullPointerException at .length below. An empty array produces a
		// zero-length parameter.
		DoctorScheduleNewFlag[] docSchedules = queryBuilder.getDoctorScheduleFlag();
		
		// Each input element maps to the DoctorScheduleFlag at the same index, carrying doctor
		// number, hospital id and schedule flag. No replaceNull runs here, so field values are
		// copied exactly as they are.
		DoctorScheduleFlag[] docScheduleFlags = new DoctorScheduleFlag[docSchedules.length];
		for (int i = 0; i < docSchedules.length; i++) {
			DoctorScheduleFlag info = new DoctorScheduleFlag();
			info.setDoctorNo(docSchedules[i].getDoctorNo());
			info.setHospitalId(docSchedules[i].getHospitalId());
			info.setScheduleFlag(docSchedules[i].getScheduleFlag());
			docScheduleFlags[i] = info;
		}
		// The whole array goes as one object parameter, and it is the only parameter of this call.
		compService.addParameterObject(docScheduleFlags);
		
		// The operation name GetDoctorScheduleFlag is also used by the next method. That method
		// calls it on the extyywsname service with five different parameters.
		DoctorScheduleFlag[] outinfos = (DoctorScheduleFlag[]) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"GetDoctorScheduleFlag", DoctorScheduleFlag[].class);
		return outinfos;
	}
	
	/**
	 * 根据多度中间件医生排班标志综合查询
	 */
	public DoctorScheduleFlagAll GetDoctorScheduleFlag(ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder) throws Exception {

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		
		// Three strings are added (hospital, department, doctor), then page-in and page-out, both
		// taken from the request. Unlike the other paged calls, this one does not create its own
		// page-out.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalID()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDeptcode()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDoctorno()));
		compService.addParameterObject(queryBuilder.getPagein());
		compService.addParameterObject(queryBuilder.getPageout());
		
		// This call goes to the extyywsname service, and the reply is cast to
		// DoctorScheduleFlagAll.
		DoctorScheduleFlagAll outinfos = (DoctorScheduleFlagAll) compService.invoke(ReadLogConfigHelper.getProperties("extyywsname"),
				"GetDoctorScheduleFlag", DoctorScheduleFlagAll.class);
		return outinfos;
	}
	
	/**
	 * 多度中间件根据医生编号查询医生排班信息
	 */
	public SchedulePageInfo GetDoctorScheduleDetailInfoList(ReserveGetDoctorScheduleDetailInfoListInInfo queryBuilder) throws Exception {
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// An empty PageActionOut is added as the last parameter.
		PageActionOut pageout = new PageActionOut();
		
		// Seven strings are sent: date start, date end, time interval, hospital, department,
		// doctor, specialty. The GetSchedulePageInfo overload below sends the same sequence to the
		// same operation, so a change to one should be mirrored in the other.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdatestart()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdateend()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getTimeinterval()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalid()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDeptcode()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDoctorno()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getSpecialty()));
		// The request page-in is converted with PageActionUtil.getPageIn before sending.
		compService.addParameterObject(PageActionUtil.getPageIn(queryBuilder.getPageactionin()));
		compService.addParameterObject(pageout);

		return (SchedulePageInfo) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"GetDoctorScheduleDetailInfoList", SchedulePageInfo.class);
	}
	
	/**
	 * 多度中间件根据医生主键查询医生排班情况
	 * 批量查询医生是否有号
	 */
	public DoctorScheduleFlagExt[] getDoctorScheduleFlagExt(ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) throws Exception {

		// A null array throws NullPointerException at .length in the loop.
		DoctorScheduleFlagExt[] doctorscheduleflagext = queryBuilder.getDoctorflags();
		
		// Each element is normalized through its own setters. The objects inside the request are
		// therefore changed in place, not copied.
		for (int i = 0; i < doctorscheduleflagext.length; i++) {
		    doctorscheduleflagext[i].setDoctorNo(StringUtil.replaceNull(doctorscheduleflagext[i].getDoctorNo()));
		    doctorscheduleflagext[i].setHospitalId(StringUtil.replaceNull(doctorscheduleflagext[i].getHospitalId()));
		    doctorscheduleflagext[i].setScheduleFlag(StringUtil.replaceNull(doctorscheduleflagext[i].getScheduleFlag()));
		}
		
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// getDoctorflags is read again here, so the array sent is the one whose elements the loop
		// just normalized.
		compService.addParameterObject(queryBuilder.getDoctorflags());
		// The operation name starts with a lower-case g, unlike most operations in this class.
		DoctorScheduleFlagExt[] outinfo = (DoctorScheduleFlagExt[]) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"getDoctorScheduleFlagExt", DoctorScheduleFlagExt[].class);
		return outinfo;
	}
	/**
	 * 多度中间件根据医生编号查询医生排班表
	 * 
	 * @param hospitalid
	 *            医院id
	 * @param doctorno
	 *            医生编号
	 */
	public DoctorScheduleBaseInfo[] GetDoctorSchedule(String hospitalid, String doctorno) throws Exception {
		// Only two strings are sent, hospital id then doctor number. There is no paging, and the
		// whole schedule array comes back at once.
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		compService.addParameter(StringUtil.replaceNull(hospitalid));
		compService.addParameter(StringUtil.replaceNull(doctorno));
		DoctorScheduleBaseInfo[] info = (DoctorScheduleBaseInfo[]) compService.invoke(
				ReadLogConfigHelper.getProperties("extyyname"), "GetDoctorSchedule", DoctorScheduleBaseInfo[].class);
		return info;
	}

	/**
	 * 多度中间件根据医院、科室、医生获取排班列表信息
	 */
	public DoctorScheduleDetailPageInfo GetScheduleList(GetScheduleListInfo queryBuilder) throws Exception {

		PageActionOut pageout = new PageActionOut();
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);

		// This is the overload for GetScheduleListInfo. It sends hospital id, departlike and
		// doctorlike, then converted page-in and an empty PageActionOut.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalid()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDepartlike()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDoctorlike()));
		compService.addParameterObject(PageActionUtil.getPageIn(queryBuilder.getPageactionin()));
		compService.addParameterObject(pageout);
		// The GetScheduleList operation on extyyname answers with a DoctorScheduleDetailPageInfo
		// page.
		DoctorScheduleDetailPageInfo doctorscheduledetailpageinfo = (DoctorScheduleDetailPageInfo) compService.invoke(
				ReadLogConfigHelper.getProperties("extyyname"), "GetScheduleList", DoctorScheduleDetailPageInfo.class);
		return doctorscheduledetailpageinfo;
	}

	/**
	 * 多度中间件获取排班信息
	 */
	public ScheduleListAll GetScheduleList(GetSpecScheduleListInInfo queryBuilder) throws Exception {

		// This overload uses the same operation name, GetScheduleList, but on the extyywsname
		// service. The configuration key, not the operation name, decides which service answers
		// and what type returns.
		PageActionOutInfo pageout = new PageActionOutInfo();
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);

		// In this overload hospital id comes first and the dates follow. In the detail-list
		// methods, hospital id is fourth. Parameter sequences differ per operation and must not be
		// aligned across methods.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalID()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdatestart()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdateend()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getTimeinterval()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDeptcode()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDoctorno()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getSpecialty()));
		// The page-in from the request is passed unconverted. A new PageActionOutInfo follows it.
		compService.addParameterObject(queryBuilder.getPagein());
		compService.addParameterObject(pageout);
		ScheduleListAll schedulelistall = (ScheduleListAll) compService.invoke(
				ReadLogConfigHelper.getProperties("extyywsname"), "GetScheduleList", ScheduleListAll.class);
		return schedulelistall;
	}

	/**
	 * 多度中间件获取排班号源标志
	 */
	public String GetScheduleList(GetScheduleFlagInInfo queryBuilder) throws Exception {
		// This overload returns only a flag string. It calls the GetScheduleFlag operation with
		// hospital id and schedule id.
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalID()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getScheduleId()));
		// No result class is given and the reply is cast straight to String. A null reply returns
		// null, and a non-String reply throws ClassCastException.
		String schflag = (String) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"), "GetScheduleFlag");
		return schflag;
	}

	/**
	 * 多度中间件查询排班基本信息列表
	 */
	public DoctorScheduleBaseInfo[] GetDoctorScheduleBaseInfoList(DoctorScheduleBaseInInfo queryBuilder) throws Exception {
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);

		// Five strings are sent: date start, date end, hospital, department, doctor. There is no
		// paging, so the full array is returned.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdateStart()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdateEnd()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalid()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDeptcode()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDoctorno()));
		DoctorScheduleBaseInfo[] doctorschedulebaseinfo = (DoctorScheduleBaseInfo[]) compService.invoke(
				ReadLogConfigHelper.getProperties("extyyname"), "GetDoctorScheduleBaseInfoList",
				DoctorScheduleBaseInfo[].class);
		return doctorschedulebaseinfo;
	}

	/**
	 * 多度中间件获取医生排班列表
	 */
	public SchedulePageInfo GetDoctorScheduleDetailInfoList(GetSchedulePageInfo queryBuilder) throws Exception {

		// This overload takes a GetSchedulePageInfo but mirrors the
		// ReserveGetDoctorScheduleDetailInfoListInInfo version exactly: the same seven strings,
		// the same paging conversion and the same operation.
		PageActionOut pageout = new PageActionOut();

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdatestart()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOutpdateend()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getTimeinterval()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalid()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDeptcode()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getDoctorno()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getSpecialty()));
		compService.addParameterObject(PageActionUtil.getPageIn(queryBuilder.getPageactionin()));
		compService.addParameterObject(pageout);

		return (SchedulePageInfo) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"GetDoctorScheduleDetailInfoList", SchedulePageInfo.class);
	}

	/**
	 * 多度中间件根据scheduleId查询特需号源详情
	 */
	public DoctorSchedulePartTimeInfo[] GetSchedulePartTime(DoctorSchedulePartTimeInInfo queryBuilder) throws Exception {
		// The parameters are hospital id then schedule id. The reply is an array with one entry
		// per time segment the middleware returns.
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalId()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getScheduleId()));
		DoctorSchedulePartTimeInfo[] doctorscheduleparttimeinfo = (DoctorSchedulePartTimeInfo[]) compService.invoke(
				ReadLogConfigHelper.getProperties("extyyname"), "GetSchedulePartTime", DoctorSchedulePartTimeInfo[].class);
		return doctorscheduleparttimeinfo;
	}

	/**
	 * 多度中间件新增预约挂号
	 */
	public OrderNewInfo NewOrder(ReserveNewOrderInfo registerInfo) throws Exception {
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// Six strings are sent in this order: reserve source, mobile, hospital id, schedule id,
		// parttimeid, creator.
		compService.addParameter(StringUtil.replaceNull(registerInfo.getReserveSource()));
		compService.addParameter(StringUtil.replaceNull(registerInfo.getReserveMobile()));
		compService.addParameter(StringUtil.replaceNull(registerInfo.getHospitalId()));
		compService.addParameter(StringUtil.replaceNull(registerInfo.getScheduleId()));
		compService.addParameter(StringUtil.replaceNull(registerInfo.getParttimeid()));
		compService.addParameter(StringUtil.replaceNull(registerInfo.getCreator()));
		// The new order comes back as an OrderNewInfo produced by the NewOrder operation.
		OrderNewInfo outinfo = (OrderNewInfo) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"NewOrder", OrderNewInfo.class);
		return outinfo;
	}

	
	
	

	/**
	 * 多度中间件检查锁定状态
	 */
	public int CheckLock(CheckLockInfo queryBuilder) throws Exception {
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// The lock id is the only parameter.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getCheckLockId()));
		// The reply is untyped, so the next line parses its text form.
		Object obj = compService.invoke(ReadLogConfigHelper.getProperties("extyyname"), "CheckLock");
		// A reply such as "1" becomes 1 and is unboxed to int. A null reply throws
		// NullPointerException, and non-numeric text throws NumberFormatException.
		return Integer.valueOf(obj.toString());
	}

	/**
	 * 多度中间件 - 修改预约挂号
	 */
	public Integer UpdateOrder(UpdateOrderInfo orderMoreInfo) throws Exception {

		// Nine order and patient fields are copied into an OrderUpdateInfo, each through
		// replaceNull. They are sent as one object rather than as separate string parameters.
		OrderUpdateInfo info = new OrderUpdateInfo();
		info.setCerttypeNO(StringUtil.replaceNull(orderMoreInfo.getCerttypeNO()));
		info.setContactPhone(StringUtil.replaceNull(orderMoreInfo.getContactPhone()));
		info.setFamilyAddress(StringUtil.replaceNull(orderMoreInfo.getFamilyAddress()));
		info.setMedicalRecord(StringUtil.replaceNull(orderMoreInfo.getMedicalRecord()));
		info.setOrderId(StringUtil.replaceNull(orderMoreInfo.getOrderId()));
		info.setPatientBirthday(StringUtil.replaceNull(orderMoreInfo.getPatientBirthday()));
		info.setPatientIdCard(StringUtil.replaceNull(orderMoreInfo.getPatientIdCard()));
		info.setPatientName(StringUtil.replaceNull(orderMoreInfo.getPatientName()));
		info.setPatientSex(StringUtil.replaceNull(orderMoreInfo.getPatientSex()));

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		compService.addParameterObject(info);

		// The reply is cast to Integer. A null reply returns null, which would throw if a caller
		// unboxes it to int.
		Integer integer = (Integer) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"), "UpdateOrder");
		return integer;
	}

	/**
	 * 多度中间件-- 取消预约挂号
	 */
	public Map CancelOrder(CancelOrderInfo queryBuilder) throws Exception {

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// Four strings are sent: order id, pin key, cancel reason, operator.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOrderId()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPinKey()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getCancelReson()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOperator()));

		Object obj = compService.invoke(ReadLogConfigHelper.getProperties("extyyname"), "CancelOrder");

		// The error text is read from the same service after invoke, so it reflects this call.
		// Moving this line before invoke would lose it.
		String errMessage = compService.getErrtext();

		// This is a raw HashMap. The key result is always present, even when obj is null. The key
		// message is added only when error text exists. For example, a reply of 1 with no error
		// text gives {result=1}.
		Map map = new HashMap();
		if (errMessage != null) {
			map.put("message", errMessage);
		}
		map.put("result", obj);
		return map;
	}

	/**
	 * 多度中间件确认预约挂号
	 */
	public Map<String, String> ConfirmOrder(ConfirmOrderInfo queryBuilder) throws Exception {

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// The parameters are order id then payment code.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOrderid()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPaymentCode()));
		// String.valueOf turns a null reply into the four-letter text "null", so message is never
		// null.
		String message = String.valueOf((Object) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"ConfirmOrder"));

		Map<String, String> result = new HashMap<String, String>();
		result.put("message", message);
		// The key err is put unconditionally and may hold null, which HashMap allows.
		result.put("err", compService.getErrtext());
		return result;

	}
	
	
	/**
	 * 多度中间件确认预约挂号支付
	 * 
	 * @throws Exception
	 */
	public Object ConfirmOrderPay(ConfirmPayInnerInfo queryBuilder) throws Exception {

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// The whole request object is the only parameter. No field is passed through replaceNull
		// first.
		compService.addParameterObject(queryBuilder);
		// The raw reply is returned untyped, so callers must know the shape ConfirmOrderPay
		// produces.
		Object obj = compService.invoke(ReadLogConfigHelper.getProperties("extyyname"), "ConfirmOrderPay");
		return obj;
	}
	
	/**
	 * 多度中间件确认预约退号申请
	 */
	public String ConfirmRefund(ConfirmRefundInfo confirmRefund) throws Exception {
		
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// Order id, pin key and audopertor go through replaceNull. Backfeemode is added as its
		// getter returns it.
		compService.addParameter(StringUtil.replaceNull(confirmRefund.getOrderid()));
		compService.addParameter(StringUtil.replaceNull(confirmRefund.getPinKey()));
		compService.addParameter(StringUtil.replaceNull(confirmRefund.getAudopertor()));
		compService.addParameter(confirmRefund.getBackfeemode());
		// As in ConfirmOrder, String.valueOf turns a null reply into the text "null".
		return String.valueOf((Object) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"), "ConfirmRefund"));
		
	}

	
	
	
	/**
	 * 多度中间件根据排班id获取已锁定帐号信息
	 */
	public OrderDetailInfo[] getStopOrder(GetStopOrderInInfo queryBuilder) throws Exception {
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// Three strings are sent: reserve source, hospital id, schedule id. The operation name
		// getStopOrder starts lower case.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getReserveSource()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getHospitalId()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getScheduleid()));
		OrderDetailInfo[] orderdetailinfo = (OrderDetailInfo[]) compService.invoke(
				ReadLogConfigHelper.getProperties("extyyname"), "getStopOrder", OrderDetailInfo[].class);
		return orderdetailinfo;
	}

	/**
	 * 多度中间件获取多个医院已在锁定期帐号信息
	 */
	public ReturnStopOrderAll getSimStopOrder(GetSimStopOrderInInfo queryBuilder) throws Exception {
		PageActionOutInfo pageout = new PageActionOutInfo();
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// Reserve source, begin date and end date are sent, then the request page-in and a new
		// PageActionOutInfo.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getReserveSource()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getBeginDate()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getEndDate()));
		compService.addParameterObject(queryBuilder.getPagein());
		compService.addParameterObject(pageout);

		// This call uses the extyywsname service, and the operation name here is getStopOrderAll,
		// not getStopOrder.
		ReturnStopOrderAll orderdetailinfo = (ReturnStopOrderAll) compService.invoke(
				ReadLogConfigHelper.getProperties("extyywsname"), "getStopOrderAll", ReturnStopOrderAll.class);
		return orderdetailinfo;
	}

	/**
	 * 多度中间件获取预约挂号单信息
	 */
	public OrderPageInfo GetOrderInfo(GetOrderInfo queryBuilder) throws Exception {

		PageActionOut pageout = new PageActionOut();

		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// Seven strings are sent: reserve source, pin key, mobile, patient name, id card, creator,
		// order state. Converted page-in and an empty PageActionOut follow.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getReserveSource()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPinKey()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getReserveMobile()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPatientName()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPatientidCard()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getCreator()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOrderState()));
		compService.addParameterObject(PageActionUtil.getPageIn(queryBuilder.getPageactionin()));
		compService.addParameterObject(pageout);

		// The GetOrderInfo operation answers with one page of orders as an OrderPageInfo.
		OrderPageInfo orderpageinfo = (OrderPageInfo) compService.invoke(ReadLogConfigHelper.getProperties("extyyname"),
				"GetOrderInfo", OrderPageInfo.class);
		return orderpageinfo;
	}

	/**
	 * 多度中间件获取预约挂号单列表
	 */
	public OrderDetailInfo[] GetReservelistByDay(GetOrderInfo queryBuilder) throws Exception {
		CompService compService = PnbClientService.getCompService(ConstantUtil.yyaddresstype);
		// This method takes the same request type as GetOrderInfo but sends only pin key, mobile,
		// patient name, id card and order id. Reserve source, creator, order state and paging are
		// ignored here.
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPinKey()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getReserveMobile()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPatientName()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getPatientidCard()));
		compService.addParameter(StringUtil.replaceNull(queryBuilder.getOrderId()));
		// The result is a plain array with no paging.
		OrderDetailInfo[] orderdetailinfo = (OrderDetailInfo[]) compService.invoke(
				ReadLogConfigHelper.getProperties("extyyname"), "GetReservelistByDay", OrderDetailInfo[].class);
		return orderdetailinfo;
	}
	
	
	/**
	 * 按条件分页查询特需号源时段
	 */
	public List<DoctorSchedulePartTimeInfo> GetPartTimeListByCon(String filtersql,PageActionInInfo in,PageActionOutInfo out) throws Exception{
		// The SQL service is obtained for the same address type as the remote calls.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		// The caller's filtersql text runs as given. Page-in and page-out pass straight through,
		// and each row is mapped onto a DoctorSchedulePartTimeInfo.
		return sqlCommandService.getListBean(filtersql, in, out, DoctorSchedulePartTimeInfo.class);
		
	}
	
	/**
	 * 查询已发布的医院列表
	 */
	public List<HospitalListInfo> getHospital() throws Exception{
		// Each column is aliased to a lower-case name such as hospitalid. The where clause keeps
		// only hospitals whose ispublished is 1.
		String sql = "select  t.hospital_id hospitalid,t.input_code inputcode, t.hospital_name  hospitalname,t.hospital_level hospitallevel,t.hospital_des   hospitaldes,t.hospital_addr  hospitaladdr from hospital_info t where t.ispublished=1";
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
		// This getListBean call has no paging arguments, so every matching row is returned in one
		// list.
		return sqlCommandService.getListBean(sql, HospitalListInfo.class) ;
		
	}
}
