/*
 * Exposes reservation lookups (departments, doctors, schedules, time slots, orders, stopped
 * clinics) and order actions (create, lock check, update, cancel, confirm, pay, refund) by handing
 * each request to a new ReserveDao and copying what it returns into response objects. Each
 * response carries a return code and message, and often paging data and the caller's extInfo. Each
 * method that calls the DAO catches every exception, writes it to the shared static logger and
 * records a call log through pubCallLog. doOrder chains three steps in a fixed order: NewOrder
 * creates the order, RecheckLock polls until the slot lock is confirmed, and UpdateOrder writes
 * the patient details. A null DAO result usually becomes a "-1" response, while an empty list
 * often becomes "1" with a no-data message; the exceptions to this are noted at each method.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderContainPayMsgInInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.DeptMentInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleNewFlag;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageInInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConInInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSimStopOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetSpecScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderoutInfo;
import com.pelnebex.service.bridge.info.reserve.OrderDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDeptListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleDetailInfoListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagExtListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListByWhOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleFlagListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetDoctorScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveGetHosListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentOutInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentAll;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlag;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleflagExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnStopOrderAll;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleListAll;
import com.pelnebex.service.bridge.info.reserve.trans.SchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.StopOrderInfo;

import java.util.List;
import java.util.Map;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * Declares no instance fields of its own. Each operation builds its own ReserveDao inside its try
 * block, so no DAO object is shared between calls or between methods.
 */
public class ReserveBridgeCompImpl extends ReserveBridgeImpl implements IReserveBridge {

	/**
	 * One static logger serves every method and the static pubCallLog helper, which passes it on
	 * to VerifyHelp.writerRecodrLogSec. All error and info lines from this class therefore go to
	 * the same log.
	 */
	private static PnbLogging log = ReadLogConfigHelper
			.getLogger("pelnebex");
	
	@Override
	public ReserveGetDeptListOutInfo ReserveGetDeptList(AuthInfo authInfo,ReserveGetDeptListInInfo queryBuilder) {
		// Stays null until the success branch sets it. Failure branches return their own new
		// response, and the catch block swaps in a "-1" response, so the method never returns
		// null.
		ReserveGetDeptListOutInfo OutInfo=null;
		try {
			ReserveDao dao=new ReserveDao();
			// Two failure cases are kept apart. A null wrapper from getDeptList gives "-1" with a
			// parameter-error message. A non-null wrapper whose department list is null or empty
			// gives "1" with a no-data message.
			DeptmentAll deptmentall=dao.getDeptList(queryBuilder);
			if(deptmentall==null){
				return new ReserveGetDeptListOutInfo("-1","参数错误");
			}
			List<DeptmentListInfo> deptarr=deptmentall.getDeptmentlist();
			if(deptarr!=null&&deptarr.size()>0){
				// The array is sized to the list and filled in the same order, one DeptMentInfo
				// per DeptmentListInfo with all fifteen fields copied across. For example, three
				// rows in the list give a three-element array whose indexes match the list
				// positions.
				DeptMentInfo info[] = new DeptMentInfo[deptarr.size()];
				for(int i=0;i<deptarr.size();i++){
					DeptmentListInfo dinfo=deptarr.get(i);
					info[i]=new DeptMentInfo(dinfo.getHospitalid(), dinfo.getHospitalname(), 
											dinfo.getDeptcode(), dinfo.getInputcode(), 
											dinfo.getDeptname(), dinfo.getDeptsmallpicurl(), 
											dinfo.getDeptmiddlepicurl(), dinfo.getDeptbigpicurl(), 
											dinfo.getDeptdes(), dinfo.getParentid(), dinfo.getDeptlevel(), 
											dinfo.getLocation(), dinfo.getOrdernum(), dinfo.getCreatetime(), dinfo.getLastmodify());
				}
				// The wrapper's getPageout() value goes into the response unchanged. The doctor
				// and schedule lookups below instead convert their raw page data through
				// PageActionUtil.getPageOutInfo.
				OutInfo=new ReserveGetDeptListOutInfo(ConstantUtil.code00,"查询成功",info,deptmentall.getPageout());
			}else{
				return new ReserveGetDeptListOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			OutInfo = new ReserveGetDeptListOutInfo("-1", "获取医生数据数据");
			log.addError(e);
			// Error paths pass ConstantUtil.verifyhelpstypeth as the log type, while the
			// informational call logs on the order paths pass verifyhelpstypet. That lets the two
			// kinds be told apart in the recorded call log.
			pubCallLog(ConstantUtil.ReserveGetDeptList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return OutInfo;
	}

	@Override
	public ReserveGetDoctorListOutInfo ReserveGetDoctorList(AuthInfo authInfo,ReserveGetDoctorListInInfo queryBuilder) {
		ReserveGetDoctorListOutInfo OutInfo=null;
		try {
			ReserveDao dao=new ReserveDao();
			// getDoctorListExt returns one page object that holds both the doctor array and the
			// raw page-action data used further down.
			DoctorPageInfo doctorpageinfo=dao.getDoctorListExt(queryBuilder);
			if(doctorpageinfo==null){
				return new ReserveGetDoctorListOutInfo("-1","参数错误");
			}
			
			DoctorListInfo[] docarr=doctorpageinfo.getDoctorInfo();
			if(docarr!=null&&docarr.length>0){
				DoctorListInfo[] info = new DoctorListInfo[docarr.length];
				for(int i=0;i<docarr.length;i++){
					// Each doctor is copied field by field into a new DoctorListInfo. The last
					// constructor argument is always the empty string rather than a value read
					// from the source row.
					info[i]=new DoctorListInfo(docarr[i].getHospitalid(), docarr[i].getHospitalname(), 
											docarr[i].getDeptcode(), docarr[i].getDeptname(), 
											docarr[i].getDoctorno(), docarr[i].getInputcode(), 
											docarr[i].getDoctorname(), docarr[i].getDoctortitle(), 
											docarr[i].getSpecialty(), docarr[i].getSpinputcode(), 
											docarr[i].getDoctorsmallpicurl(), docarr[i].getDoctormiddlepicurl(), 
											docarr[i].getDoctorbigpicurl(), docarr[i].getDoctordes(), 
											docarr[i].getScheduleflag(), docarr[i].getRealnamecheckin(), 
											docarr[i].getCreatetime(), docarr[i].getLastmodify(), "");
				}
				// The caller's extInfo comes back unchanged in the response, so the caller can
				// match the reply to its request. Paging is converted from the DAO's page-action
				// object first.
				OutInfo=new ReserveGetDoctorListOutInfo(ConstantUtil.code00,info,
						PageActionUtil.getPageOutInfo( doctorpageinfo.getPageactionout()),queryBuilder.getExtInfo());
			}else{
				return new ReserveGetDoctorListOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			OutInfo = new ReserveGetDoctorListOutInfo("-1", "获取医生数据数据");
			log.addError(e);
			pubCallLog(ConstantUtil.ReserveGetDoctorList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return OutInfo;
	}

	@Override
	public ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(AuthInfo authInfo,ReserveGetDoctorScheduleFlagListInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagListOutInfo outInfo = null;
		try {
			ReserveDao rd=new ReserveDao();
			// No wrapper object is used here. A null or empty array from GetDoctorScheduleFlagExt
			// is reported as "-1" with a no-data message, whereas most other lookups in this class
			// use "1" for an empty result.
			DoctorScheduleFlag[] dsfs=rd.GetDoctorScheduleFlagExt(queryBuilder);
			if(dsfs!=null&&dsfs.length>0){
				DoctorScheduleNewFlag[] arr=new DoctorScheduleNewFlag[dsfs.length];
				for(int i=0;i<dsfs.length;i++){
					// Only three values come from each source flag: hospital id, doctor number and
					// schedule flag. The second slot is null here, while
					// reserveGetDoctorScheduleFlagListByWh passes an empty string in the same
					// slot.
					DoctorScheduleNewFlag info=new DoctorScheduleNewFlag(
							dsfs[i].getHospitalId(), null, 
							dsfs[i].getDoctorNo(), dsfs[i].getScheduleFlag());
					arr[i]=info;
				}
				outInfo=new ReserveGetDoctorScheduleFlagListOutInfo(ConstantUtil.code00,arr,queryBuilder.getExtInfo());
			}else{
				return new ReserveGetDoctorScheduleFlagListOutInfo("-1", "暂无数据");
			}
		} catch (Exception e) {
			outInfo = new ReserveGetDoctorScheduleFlagListOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.reserveGetDoctorScheduleFlagList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(
			AuthInfo authInfo,ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagListByWhOutInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();	
			// GetDoctorScheduleFlag returns a wrapper holding both the flag list and its paging. A
			// null wrapper and an empty list give the same "-1" no-data response.
			DoctorScheduleFlagAll outinfos = reservedao.GetDoctorScheduleFlag(queryBuilder); 
			if(outinfos==null){
				return	new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1","暂无数据");	
			}
			List<DoctorScheduleflagExtInfo> list=outinfos.getList();	
			if(list!=null&&list.size()>0){
					int size=list.size();
					DoctorScheduleNewFlag[] doctorflags=new  DoctorScheduleNewFlag[size];
					for(int i=0;i<size;i++){			
						DoctorScheduleflagExtInfo dinfo=list.get(i);
						DoctorScheduleNewFlag dsfinfo=new DoctorScheduleNewFlag(
							 		dinfo.getHospitalid(), "", dinfo.getDoctorno(), dinfo.getScheduleflag());
						 doctorflags[i]=dsfinfo;	 						
					}
				// Success here uses the literal code "1" instead of ConstantUtil.code00 and
				// returns straight from inside the try block. The wrapper's paging is passed
				// through unchanged.
				outInfo =new ReserveGetDoctorScheduleFlagListByWhOutInfo("1","",doctorflags,outinfos.getPageout());
				return outInfo;
			}else{
				return	new ReserveGetDoctorScheduleFlagListByWhOutInfo("-1","暂无数据");
			}
							
		}catch(Exception e){
           // The catch block creates no response. After logging, the method returns outInfo, which
           // is still null on this path.
           log.addError(e);
           pubCallLog(ConstantUtil.reserveGetDoctorScheduleFlagListByWh, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}		
		return outInfo;
	}

	@Override
	public ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(
			AuthInfo authInfo,ReserveGetDoctorScheduleDetailInfoListInInfo queryBuilder) {
		ReserveGetDoctorScheduleDetailInfoListOutInfo outInfo = null;
		try {
			ReserveDao rd=new ReserveDao();
			// A null page object means the DAO could not run the query and is reported as a
			// parameter error. An empty detail array inside a valid page is reported as "1" with a
			// no-data message instead.
			SchedulePageInfo info=rd.GetDoctorScheduleDetailInfoList(queryBuilder);
			if(info==null){
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1","参数错误");
			}
			DoctorScheduleDetailInfo[] scheduleInfoArr=info.getDoctorScheduleListInfo();
			if(scheduleInfoArr!=null&&scheduleInfoArr.length>=1){
				DoctorScheduleDetailNewInfo[] sdInfoArr=new DoctorScheduleDetailNewInfo[scheduleInfoArr.length];
				for(int i=0;i<scheduleInfoArr.length;i++){
					DoctorScheduleDetailInfo scheduleInfo=scheduleInfoArr[i];
					// The clinic fee is turned into text with toString(), so a null fee on any row
					// throws NullPointerException. The catch block then replaces the whole
					// response with the generic "-1" failure, even if other rows were valid.
					DoctorScheduleDetailNewInfo sdInfo=new DoctorScheduleDetailNewInfo(
							scheduleInfo.getScheduleId(), scheduleInfo.getHospitalId(), 
							scheduleInfo.getHospitalName(), scheduleInfo.getOutpDate(), 
							scheduleInfo.getTimeInterval(), scheduleInfo.getClinicTypeName(), 
							scheduleInfo.getDeptCode(), scheduleInfo.getDeptName(),
							scheduleInfo.getDoctorNo(),
							scheduleInfo.getDoctorName(), scheduleInfo.getDoctorTitle(),
							scheduleInfo.getClinicFee().toString()
							);
					sdInfoArr[i]=sdInfo;
				}
				outInfo =new ReserveGetDoctorScheduleDetailInfoListOutInfo(ConstantUtil.code00,sdInfoArr,queryBuilder.getExtInfo());
			}else{
				return new ReserveGetDoctorScheduleDetailInfoListOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			outInfo = new ReserveGetDoctorScheduleDetailInfoListOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.reserveGetDoctorScheduleDetailInfoList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(
			AuthInfo authInfo,ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) {
		ReserveGetDoctorScheduleFlagExtListOutInfo outInfo = null;
		try {
			ReserveDao rd=new ReserveDao();
			// The rows are copied into new DoctorScheduleFlagExt objects with the same three
			// fields. The response therefore holds objects built here rather than the array
			// instances the DAO returned.
			DoctorScheduleFlagExt[] docSFEArr=rd.getDoctorScheduleFlagExt(queryBuilder);
			if(docSFEArr!=null&&docSFEArr.length>=1){
				DoctorScheduleFlagExt[] arr=new DoctorScheduleFlagExt[docSFEArr.length];
				for(int i=0;i<docSFEArr.length;i++){
					DoctorScheduleFlagExt info=new DoctorScheduleFlagExt(
							docSFEArr[i].getHospitalId(), docSFEArr[i].getDoctorNo(), 
							docSFEArr[i].getScheduleFlag());
					arr[i]=info;
				}
				outInfo =new ReserveGetDoctorScheduleFlagExtListOutInfo(ConstantUtil.code00,arr,queryBuilder.getExtInfo());
			}else{
				return new ReserveGetDoctorScheduleFlagExtListOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			outInfo = new ReserveGetDoctorScheduleFlagExtListOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.reserveGetDoctorScheduleFlagExtList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(AuthInfo authInfo,ReserveGetDoctorScheduleListInInfo queryBuilder) {
		ReserveGetDoctorScheduleListOutInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();
			// Only the hospital id and the doctor number are taken from the request. The rest of
			// the request is used only to echo extInfo back in the response.
			DoctorScheduleBaseInfo[] docSBArr=reservedao.GetDoctorSchedule(queryBuilder.getHospitalid(),queryBuilder.getDoctorno());
			if(docSBArr!=null&&docSBArr.length>=1){
				DoctorScheduleBaseInfo[] arr=new DoctorScheduleBaseInfo[docSBArr.length];
				for(int i=0;i<docSBArr.length;i++){
					// Each schedule is copied into a new object of the same type, carrying seven
					// fields: id, date, time interval, outpatient type name, clinic fee,
					// registration fee and reserve flag.
					DoctorScheduleBaseInfo info=new DoctorScheduleBaseInfo(
							docSBArr[i].getScheduleId(), docSBArr[i].getOutpDate(), 
							docSBArr[i].getTimeInterval(), docSBArr[i].getOutptypename(),
							docSBArr[i].getClinicFee(), docSBArr[i].getRegistrationFee(),
							docSBArr[i].getReserveFlag());
					arr[i]=info;
				}
				outInfo=new ReserveGetDoctorScheduleListOutInfo(ConstantUtil.code00,arr,queryBuilder.getExtInfo());
			}else{
				return	new ReserveGetDoctorScheduleListOutInfo("1","暂无数据");
			}
							
		}catch(Exception e){
	           outInfo=new ReserveGetDoctorScheduleListOutInfo("-1","获取数据失败");
	           log.addError(e);
	           pubCallLog(ConstantUtil.reserveGetDoctorScheduleList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}		
		return outInfo;
	}

	@Override
	public GetScheduleListOutInfo getScheduleList(AuthInfo authInfo,GetScheduleListInfo queryBuilder) {
		GetScheduleListOutInfo outInfo = null;
		try {
			ReserveDao rd=new ReserveDao();
			// A null page object gives "-1" with a parameter-error message. A valid page with a
			// null or empty detail array gives "1" with a no-data message.
			DoctorScheduleDetailPageInfo docSDPInfo=rd.GetScheduleList(queryBuilder);
			if(docSDPInfo==null){
				return new GetScheduleListOutInfo("-1","参数错误");
			}
			DoctorScheduleDetailInfo[] infoArr=docSDPInfo.getDoctorScheduleDetailInfo();
			if(infoArr!=null&&infoArr.length>=1){
				DoctorScheduleDetailInfo[] arr=new DoctorScheduleDetailInfo[infoArr.length];
				for(int i=0;i<infoArr.length;i++){
					// Sixteen values are copied for each schedule, including the nested schedule
					// list returned by getScheduleList(). Paging is converted from the page
					// object's page-action data.
					DoctorScheduleDetailInfo info=new DoctorScheduleDetailInfo(
							infoArr[i].getScheduleId(), infoArr[i].getHospitalId(), 
							infoArr[i].getHospitalName(), infoArr[i].getOutpDate(), 
							infoArr[i].getTimeInterval(), infoArr[i].getClinicTypeName(), 
							infoArr[i].getDeptCode(), infoArr[i].getDeptName(), 
							infoArr[i].getDoctorNo(), infoArr[i].getDoctorName(), 
							infoArr[i].getDoctorTitle(), infoArr[i].getClinicFee(), 
							infoArr[i].getRegistrationFee(), infoArr[i].getReserveFlag(), 
							infoArr[i].getSpecialty(), infoArr[i].getScheduleList());
					arr[i]=info;
				}
				outInfo =new GetScheduleListOutInfo(ConstantUtil.code00,arr,PageActionUtil.getPageOutInfo(docSDPInfo.getPageactionout()),queryBuilder.getExtInfo());
			}else{
				return new GetScheduleListOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			outInfo = new GetScheduleListOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.getScheduleList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public GetSpecScheduleListOutInfo getSpecScheduleList(AuthInfo authInfo,GetSpecScheduleListInInfo queryBuilder) {
		GetSpecScheduleListOutInfo outinfo=null;
		try{								
			ReserveDao reservedao=new ReserveDao();	
			// Calls the GetScheduleList overload that takes GetSpecScheduleListInInfo. A null
			// wrapper and an empty list both give "-1" with the same not-found message. Success
			// uses the literal "1", and an exception leaves the result null.
			ScheduleListAll schedulelistall=reservedao.GetScheduleList(queryBuilder);
			if(schedulelistall==null){
				return new GetSpecScheduleListOutInfo("-1","未查找到数据!");
			}
			List<DoctorScheduleListInfo> list=schedulelistall.getList();
			if(list!=null&&list.size()>0){
				int size=list.size();
				DoctorScheduleListInfo[] arrinfo=new DoctorScheduleListInfo[size];
				for(int i=0;i<size;i++){
					DoctorScheduleListInfo dd=list.get(i);								
					DoctorScheduleListInfo ii=new DoctorScheduleListInfo(
							dd.getScheduleid(), 
							dd.getHospitalid(), 
							dd.getHospitalname(), 
							dd.getOutpdate(), 
							dd.getTimeinterval(), 
							dd.getDeptcode(), 
							dd.getDeptname(), 
							dd.getDoctorno(), 
							dd.getDoctorname(), 
							dd.getDoctortitle(), 
							dd.getOutptypename(), 
							dd.getClinicfee(), 
							dd.getRegistrationfee(), 
							dd.getReserveflag(), 
							dd.getSpecialty(), 
							dd.getSchedulelist());
						arrinfo[i]=ii;	
				}
				// The wrapper's getPageout() value is passed straight into the response, without
				// the PageActionUtil conversion used by getScheduleList.
				outinfo=new GetSpecScheduleListOutInfo("1","查询成功！",arrinfo,schedulelistall.getPageout());
				return outinfo;
			}else{
				return new GetSpecScheduleListOutInfo("-1","未查找到数据!");
			}														
		}catch(Exception e){
			log.addError(e);
			pubCallLog(ConstantUtil.getSpecScheduleList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		 return	outinfo;
	}

	@Override
	public GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo,GetScheduleFlagInInfo queryBuilder) {
		GetScheduleFlagOutInfo outinfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();	
			// Calls yet another GetScheduleList overload, this one returning a single flag string.
			// A null or empty string gives "-1". Any other value is returned as the third field
			// under code "1". On an exception the method returns null.
			String scheduleflag = reservedao.GetScheduleList(queryBuilder);
			if(StringUtil.isEmpty(scheduleflag)){			
				return	new GetScheduleFlagOutInfo("-1","查询失败！");
			}else{
				outinfo=new GetScheduleFlagOutInfo("1","",scheduleflag);
			}					
		}catch(Exception e){
			log.addError(e);
			pubCallLog(ConstantUtil.GetScheduleFlag, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		 return	outinfo;
	}

	@Override
	public DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(AuthInfo authInfo,DoctorScheduleBaseInInfo queryBuilder) {
		DoctorScheduleBaseOutInfo outInfo = null;
		try {
			ReserveDao rd=new ReserveDao();
			// Reads the same seven schedule fields as reserveGetDoctorScheduleList but copies them
			// into DoctorScheduleBaseNewInfo. A null or empty array gives "1" with a no-data
			// message.
			DoctorScheduleBaseInfo[] docSBArr=rd.GetDoctorScheduleBaseInfoList(queryBuilder);
			if(docSBArr!=null&&docSBArr.length>=1){
				DoctorScheduleBaseNewInfo[] arr=new DoctorScheduleBaseNewInfo[docSBArr.length];
				for(int i=0;i<docSBArr.length;i++){
					DoctorScheduleBaseNewInfo info=new DoctorScheduleBaseNewInfo(
							docSBArr[i].getScheduleId(), docSBArr[i].getOutpDate(), 
							docSBArr[i].getTimeInterval(), docSBArr[i].getOutptypename(), 
							docSBArr[i].getClinicFee(), docSBArr[i].getRegistrationFee(),
							docSBArr[i].getReserveFlag());
					arr[i]=info;
				}
				outInfo =new DoctorScheduleBaseOutInfo(ConstantUtil.code00,arr,queryBuilder.getExtInfo());
			}else{
				return new DoctorScheduleBaseOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			outInfo = new DoctorScheduleBaseOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.getDoctorScheduleBaseInfoList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(AuthInfo authInfo,GetSchedulePageInfo queryBuilder) {
		GetSchedulePageOutInfo outInfo = null;
		try {
			ReserveDao rDao = new ReserveDao();
			// The next line dereferences the page object without a null check. A null page
			// therefore reaches the catch block and is reported as the generic "-1" failure, not
			// as a parameter error.
			SchedulePageInfo pageInfo = rDao.GetDoctorScheduleDetailInfoList(queryBuilder);
			DoctorScheduleDetailInfo[] ddArr=pageInfo.getDoctorScheduleListInfo();
			if(ddArr!=null&&ddArr.length>=1){				
				DoctorScheduleDetailNewInfo[] arr=new DoctorScheduleDetailNewInfo[ddArr.length];
				for(int i=0;i<ddArr.length;i++){
					// The fees are turned into text in two ways. The clinic fee uses toString(),
					// which throws on null, while the registration fee and reserve flag use
					// String.valueOf. A single row with a null clinic fee therefore fails the
					// entire call.
					DoctorScheduleDetailNewInfo info=new DoctorScheduleDetailNewInfo(
							ddArr[i].getScheduleId(), ddArr[i].getHospitalId(), 
							ddArr[i].getHospitalName(), ddArr[i].getOutpDate(), 
							ddArr[i].getTimeInterval(), ddArr[i].getClinicTypeName(), 
							ddArr[i].getDeptCode(), ddArr[i].getDeptName(), 
							ddArr[i].getDoctorNo(), ddArr[i].getDoctorName(), 
							ddArr[i].getDoctorTitle(), ddArr[i].getClinicFee().toString(), 
							String.valueOf(ddArr[i].getRegistrationFee()), 
							String.valueOf(ddArr[i].getReserveFlag()));
					arr[i]=info;
				}
				// This response constructor takes its arguments in a different order from its
				// neighbours: data array, paging, return code, then extInfo.
				outInfo =new GetSchedulePageOutInfo(arr,PageActionUtil.getPageOutInfo(pageInfo.getPageactionout()),ConstantUtil.code00,queryBuilder.getExtInfo());
			}else{
				return new GetSchedulePageOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			outInfo = new GetSchedulePageOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.getDoctorScheduleDetailInfoList, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(AuthInfo authInfo,DoctorSchedulePartTimeInInfo queryBuilder) {
		DoctorSchedulePartTimeOutInfo outInfo = null;
		try {
			ReserveDao rDao = new ReserveDao();
			// Each time slot is copied with seven fields, including start and end time, a
			// registration flag and the remaining count. The response carries no message and no
			// extInfo.
			DoctorSchedulePartTimeInfo[] sdptArr=rDao.GetSchedulePartTime(queryBuilder);			
			if(sdptArr!=null&&sdptArr.length>=1){
				DoctorSchedulePartTimeInfo[] detailInfos=new  DoctorSchedulePartTimeInfo[sdptArr.length];
				for(int i=0;i<sdptArr.length;i++){
					DoctorSchedulePartTimeInfo info=new DoctorSchedulePartTimeInfo(
							sdptArr[i].getPartTimeId(), sdptArr[i].getScheduleId(), 
							sdptArr[i].getHospitalId(), sdptArr[i].getStartTime(), 
							sdptArr[i].getEndTime(), sdptArr[i].getRegFlag(), 
							sdptArr[i].getLeaveCount());
					detailInfos[i]=info;
				}
				outInfo =new DoctorSchedulePartTimeOutInfo(detailInfos,ConstantUtil.code00);
			}else{
				return new DoctorSchedulePartTimeOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			outInfo = new DoctorSchedulePartTimeOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.getSchedulePartTime, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo,ReserveNewOrderInfo registerInfo) {
		// The current time in milliseconds serves only as a prefix on this call's log lines, to
		// tie its failure entries together. Two calls in the same millisecond get the same prefix.
		long sessionId = System.currentTimeMillis();
		ReserveNewOrderOutInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();	
			OrderNewInfo onInfo = reservedao.NewOrder(registerInfo);
			// The DAO result is written to the call log as JSON before the null check, so the raw
			// NewOrder outcome is recorded whether or not an order was created.
			pubCallLog(ConstantUtil.reserveNewOrder, ConstantUtil.verifyhelpstypet, " 执行挂号NewOrder()，返回Json信息===>"+JSONParser.fromObject(onInfo), authInfo);
			if(onInfo==null){
				return	new ReserveNewOrderOutInfo("-1","新建订单失败001");
			}										
			// Order id, fees, pin key and order time come from the DAO result. The time-slot id
			// comes from the caller's request instead.
			outInfo=new ReserveNewOrderOutInfo(
							ConstantUtil.code00,
							"新建成功",
							onInfo.getOrderid(),
							onInfo.getReservefee(),
							onInfo.getClinicfee(),
							onInfo.getRegistrationfee(),
							onInfo.getPinkey(),
							onInfo.getOrdertime(),
							registerInfo.getParttimeid());	
		}catch(Exception e){
			// The suffixes "001" and "002" separate the two failures: "001" means NewOrder
			// returned null, and "002" means an exception was thrown.
			outInfo =new ReserveNewOrderOutInfo("-1","新建订单失败002");
			log.addInfo(sessionId+" 执行挂号NewOrder()失败，原因"+e.getMessage());
			log.addError(e);		
			pubCallLog(ConstantUtil.reserveNewOrder, ConstantUtil.verifyhelpstypeth, " 执行挂号NewOrder()失败，原因"+e.getMessage(), authInfo);
		}
		return outInfo;
	}

	@Override
	public CheckLockOutInfo checkLock(AuthInfo authInfo,CheckLockInfo queryBuilder) {
		CheckLockOutInfo outInfo = null;
		try {
			ReserveDao rDao = new ReserveDao();
			// Runs one lock check and passes the DAO's integer straight into the response without
			// reading it. Any value, including a value meaning not yet locked, is returned under
			// the success code. RecheckLock, by contrast, keeps polling until it sees 1.
			int isLock=rDao.CheckLock(queryBuilder);
			outInfo =new CheckLockOutInfo(ConstantUtil.code00,isLock,queryBuilder.getCheckLockId(),queryBuilder.getExtInfo());
		} catch (Exception e) {
			outInfo = new CheckLockOutInfo("-1", "锁号失败");
			log.addError(e);
			pubCallLog(ConstantUtil.checkLock, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public UpdateOrderOutInfo updateOrder(AuthInfo authInfo,UpdateOrderInfo orderMoreInfo) {
		long sessionId = System.currentTimeMillis();
		UpdateOrderOutInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();					
			// Success requires the DAO to return exactly 1. For example, 0 or 2 updated rows, or a
			// null result, all give "-1" with the order id and extInfo echoed. The null test comes
			// first so that the comparison with 1 never unboxes a null.
			Integer o = reservedao.UpdateOrder(orderMoreInfo);
			pubCallLog(ConstantUtil.updateOrder, ConstantUtil.verifyhelpstypet, " 执行挂号updateOrder()，返回Json信息===>"+JSONParser.fromObject(o), authInfo);
			if(o==null||o!=1){
				return	new UpdateOrderOutInfo("-1","更新订单失败",orderMoreInfo.getOrderId(),orderMoreInfo.getExtInfo());
			}								
			outInfo=new UpdateOrderOutInfo(ConstantUtil.code00,"",orderMoreInfo.getOrderId(),orderMoreInfo.getExtInfo());				
		}catch(Exception e){
			outInfo = new UpdateOrderOutInfo("-1", "更新订单失败");
			log.addInfo(sessionId+" 执行挂号updateOrder()失败，原因"+e.getMessage());
			log.addError(e);
			pubCallLog(ConstantUtil.updateOrder, ConstantUtil.verifyhelpstypeth, " 执行挂号updateOrder()失败，原因"+e.getMessage(), authInfo);
		}
		return outInfo;
	}

	@Override
	public CancelOrderOutInfo cancelOrder(AuthInfo authInfo,CancelOrderInfo queryBuilder) {
		long sessionId = System.currentTimeMillis();
		CancelOrderOutInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();	
		    // The DAO returns an untyped map, and only its "result" entry is read, parsed as an
		    // integer. For example, "1" gives success, while a missing entry, "0" or "-2" gives
		    // "-1" with the order id. A non-numeric value throws NumberFormatException, and the
		    // catch block returns a failure without the order id.
		    Map map=reservedao.CancelOrder(queryBuilder);				    
			log.addInfo(sessionId+" 执行cancelOrder()，返回Json信息===>"+JSONParser.fromObject(map));
			pubCallLog(ConstantUtil.cancelOrder, ConstantUtil.verifyhelpstypet, " 执行cancelOrder()，返回Json信息===>"+JSONParser.fromObject(map), authInfo);
		    Object result=map.get("result"); 
		    int rc=0;
		    if(result!=null){
		    	rc=Integer.valueOf(result.toString()).intValue();
		    	}
			if(result==null||rc<=0){
				return	new CancelOrderOutInfo("-1","取消订单失败",queryBuilder.getOrderId(),queryBuilder.getExtInfo());
			}										
			// Success uses the literal "1" rather than ConstantUtil.code00, and the caller's order
			// id and extInfo are echoed back.
			outInfo=new CancelOrderOutInfo("1","",queryBuilder.getOrderId(),queryBuilder.getExtInfo());				
		}catch(Exception e){
			outInfo = new CancelOrderOutInfo("-1", "取消订单失败");
			log.addInfo(sessionId+" 执行cancelOrder()失败，原因:"+e.getMessage());
			log.addError(e);
			pubCallLog(ConstantUtil.cancelOrder, ConstantUtil.verifyhelpstypeth, " 执行cancelOrder()失败，原因:"+e.getMessage(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ConfirmOrderOutInfo confirmOrder(AuthInfo authInfo,ConfirmOrderInfo queryBuilder) {
		long sessionId = System.currentTimeMillis();
		ConfirmOrderOutInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();	
			Map<String,String> result=reservedao.ConfirmOrder(queryBuilder);				    
			// The DAO returns a string map. Any non-empty "err" entry ends the call with "-1" and
			// that text as the message, before the "message" entry is read.
			String err = String.valueOf(result.get("err"));
			if(!StringUtil.isEmpty(err)){
				return	new ConfirmOrderOutInfo("-1",err);
			}
			String message=result.get("message");
			outInfo=new ConfirmOrderOutInfo(ConstantUtil.code00,queryBuilder.getOrderid(),"",queryBuilder.getExtInfo());
			// The call log is built from outInfo before setExt1 runs, so the logged JSON never
			// contains the DAO message that is added on the next line.
			pubCallLog(ConstantUtil.confirmOrder, ConstantUtil.verifyhelpstypet, " 执行confirmOrder()，返回Json信息===>"+JSONParser.fromObject(outInfo), authInfo);
			outInfo.setExt1(message);
		}catch(Exception e){
			outInfo = new ConfirmOrderOutInfo("-1", "确认订单失败");
			log.addError(sessionId+" 执行confirmOrder()失败，原因:"+e.getMessage());
			log.addError(e);
			pubCallLog(ConstantUtil.confirmOrder, ConstantUtil.verifyhelpstypeth, " 执行confirmOrder()失败，原因:"+e.getMessage(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ReturnConfirmInfo ConfirmOrderPay(AuthInfo authInfo,ConfirmPayInnerInfo queryBuilder) {
		long sessionId = System.currentTimeMillis();
		ReturnConfirmInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();	
			// ConfirmOrderPay returns an Object that is cast to ReturnConfirmInfo. If it is some
			// other type, a ClassCastException is caught and the method returns null. The DAO's
			// return code, message and inner info are repackaged into a new ReturnConfirmInfo.
			Object obj=reservedao.ConfirmOrderPay(queryBuilder);			
			pubCallLog(ConstantUtil.ConfirmOrderPay, ConstantUtil.verifyhelpstypet, " 执行ConfirmOrderPay()，返回Json信息===>"+JSONParser.fromObject(obj), authInfo);
			if(obj==null){
				return	new ReturnConfirmInfo("-1","执行确认异常！");
			}							
			ReturnConfirmInfo returnconfirminfo=	(ReturnConfirmInfo)obj;	
			ConfirmInnerInfo innerinfo = returnconfirminfo.getInnerinfo();
			outInfo = new ReturnConfirmInfo(returnconfirminfo.getRc(),returnconfirminfo.getMsg(),innerinfo);
		}catch(Exception e){
			log.addError(sessionId+" 执行ConfirmOrderPay()失败，原因:"+e.getMessage());
			log.addError(e);
			pubCallLog(ConstantUtil.ConfirmOrderPay, ConstantUtil.verifyhelpstypeth, " 执行ConfirmOrderPay()失败，原因:"+e.getMessage(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ConfirmRefundOutInfo confirmRefund(AuthInfo authInfo,ConfirmRefundInfo confirmRefund) {
		long sessionId = System.currentTimeMillis();
		ConfirmRefundOutInfo outInfo=null;
		try{
			ReserveDao reservedao = new ReserveDao();	
		    // The DAO call's return value is not read. The refund is reported as successful
		    // whenever the call returns without throwing, and an exception gives "-1".
		    reservedao.ConfirmRefund(confirmRefund);				    
			outInfo=new ConfirmRefundOutInfo(ConstantUtil.code00,confirmRefund.getOrderid(),confirmRefund.getExtInfo());			
			pubCallLog(ConstantUtil.confirmRefund, ConstantUtil.verifyhelpstypet, " 执行confirmRefund()，返回Json信息===>"+JSONParser.fromObject(outInfo), authInfo);
		}catch(Exception e){
			outInfo = new ConfirmRefundOutInfo("-1", "确认退费失败");
			log.addError(sessionId+" 执行confirmRefund()失败，原因:"+e.getMessage());
			log.addError(e);
			pubCallLog(ConstantUtil.confirmRefund, ConstantUtil.verifyhelpstypeth, " 执行confirmRefund()失败，原因:"+e.getMessage(), authInfo);
		}
		return outInfo;
	}

	@Override
	public GetStopOrderoutInfo getStopOrder(AuthInfo authInfo,GetStopOrderInInfo queryBuilder) {
		GetStopOrderoutInfo outInfo=null;
		try {
			ReserveDao reservedao = new ReserveDao();	
			// Each stopped-clinic order is copied field by field into an OrderDetailNewInfo, with
			// both fees turned into text through String.valueOf. A null or empty array gives "1"
			// with a message saying there is no stop data.
			OrderDetailInfo[] odInfoArr=reservedao.getStopOrder(queryBuilder);
			if(odInfoArr!=null&&odInfoArr.length>=1){
				OrderDetailNewInfo[] arr=new OrderDetailNewInfo[odInfoArr.length];
				for(int i=0;i<odInfoArr.length;i++){
					OrderDetailNewInfo info=new OrderDetailNewInfo(
							odInfoArr[i].getOrderId(), odInfoArr[i].getReserveTime(), 
							odInfoArr[i].getPinKey(), odInfoArr[i].getResourceMobile(), 
							odInfoArr[i].getReserveSource(), odInfoArr[i].getScheduleId(), 
							odInfoArr[i].getHospitalId(), odInfoArr[i].getParttimeId(), 
							odInfoArr[i].getHospitalName(), odInfoArr[i].getOutpDate(), 
							odInfoArr[i].getTimeInterval(), odInfoArr[i].getClinicTypeName(), 
							odInfoArr[i].getDeptCode(), odInfoArr[i].getDeptName(), 
							odInfoArr[i].getLocation(), odInfoArr[i].getRealnameCheckIn(), 
							odInfoArr[i].getDoctorNo(), odInfoArr[i].getDoctorName(), 
							odInfoArr[i].getDoctorTitle(), odInfoArr[i].getCerttypeNO(), 
							odInfoArr[i].getPatientIdCard(), odInfoArr[i].getPatientName(), 
							odInfoArr[i].getPatientSex(), odInfoArr[i].getPatientBirthday(), 
							odInfoArr[i].getMedicalRecord(), odInfoArr[i].getContactPhone(), 
							odInfoArr[i].getFamilyAddress(), odInfoArr[i].getOrderExtInfo(),
							odInfoArr[i].getPaymentCode(), odInfoArr[i].getOrderStatus(),
							odInfoArr[i].getReserveSuccessTime(), odInfoArr[i].getCheckinTime(),
							odInfoArr[i].getCanCancel(), odInfoArr[i].getRealnameStatue(),
							odInfoArr[i].getStopFlag(), odInfoArr[i].getCancelSource(),
							odInfoArr[i].getCancelTime(), odInfoArr[i].getCancelReason(),
							odInfoArr[i].getBackFeeMoney(), odInfoArr[i].getBackFeeTime(),
							odInfoArr[i].getComments(), String.valueOf(odInfoArr[i].getClinicFee()),
							String.valueOf(odInfoArr[i].getRegistrationFee()));
					arr[i]=info;
				}
				outInfo =new GetStopOrderoutInfo(ConstantUtil.code00,arr,queryBuilder.getExtInfo());
			}else{
				return outInfo =new GetStopOrderoutInfo("1","暂无停诊数据");
			}
		} catch (Exception e) {
			outInfo = new GetStopOrderoutInfo("-1", "获取停诊数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.getStopOrder, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public GetOrderOutInfo getOrderInfo(AuthInfo authInfo,GetOrderInfo queryBuilder) {
		GetOrderOutInfo outInfo = null;
		OrderDetailInfo[] odInfoArr=null;
		PageActionOutInfo pageout=null;
		try {
			// Only the exact value "2" selects the unpaged by-day query, so pageout stays null on
			// that path. Any other value, including null, runs the paged GetOrderInfo query, where
			// a null page object gives "-1" with a parameter-error message.
			if(!"2".equals(queryBuilder.getIsReserveList())){
				ReserveDao rDao = new ReserveDao();
				OrderPageInfo opInfo=rDao.GetOrderInfo(queryBuilder);		
				if(opInfo==null){
					return new GetOrderOutInfo("-1","参数错误");
				}
				pageout=PageActionUtil.getPageOutInfo(opInfo.getPageactionout());
				odInfoArr=opInfo.getOrderDetailInfo();
			}else{
				ReserveDao rDao = new ReserveDao();
				odInfoArr=rDao.GetReservelistByDay(queryBuilder);
			}
			
			// Both query paths meet here. An empty or null order array gives "1" with a no-data
			// message. Otherwise each row is copied in the same way as in getStopOrder.
			if(odInfoArr!=null&&odInfoArr.length>=1){		
				OrderDetailNewInfo[] arr=new OrderDetailNewInfo[odInfoArr.length];
				for(int i=0;i<odInfoArr.length;i++){
					OrderDetailNewInfo info=new OrderDetailNewInfo(
							odInfoArr[i].getOrderId(), odInfoArr[i].getReserveTime(), 
							odInfoArr[i].getPinKey(), odInfoArr[i].getResourceMobile(), 
							odInfoArr[i].getReserveSource(), odInfoArr[i].getScheduleId(), 
							odInfoArr[i].getHospitalId(), odInfoArr[i].getParttimeId(), 
							odInfoArr[i].getHospitalName(), odInfoArr[i].getOutpDate(), 
							odInfoArr[i].getTimeInterval(), odInfoArr[i].getClinicTypeName(), 
							odInfoArr[i].getDeptCode(), odInfoArr[i].getDeptName(), 
							odInfoArr[i].getLocation(), odInfoArr[i].getRealnameCheckIn(), 
							odInfoArr[i].getDoctorNo(), odInfoArr[i].getDoctorName(), 
							odInfoArr[i].getDoctorTitle(), odInfoArr[i].getCerttypeNO(), 
							odInfoArr[i].getPatientIdCard(), odInfoArr[i].getPatientName(), 
							odInfoArr[i].getPatientSex(), odInfoArr[i].getPatientBirthday(), 
							odInfoArr[i].getMedicalRecord(), odInfoArr[i].getContactPhone(), 
							odInfoArr[i].getFamilyAddress(), odInfoArr[i].getOrderExtInfo(),
							odInfoArr[i].getPaymentCode(), odInfoArr[i].getOrderStatus(),
							odInfoArr[i].getReserveSuccessTime(), odInfoArr[i].getCheckinTime(),
							odInfoArr[i].getCanCancel(), odInfoArr[i].getRealnameStatue(),
							odInfoArr[i].getStopFlag(), odInfoArr[i].getCancelSource(),
							odInfoArr[i].getCancelTime(), odInfoArr[i].getCancelReason(),
							odInfoArr[i].getBackFeeMoney(), odInfoArr[i].getBackFeeTime(),
							odInfoArr[i].getComments(), String.valueOf(odInfoArr[i].getClinicFee()),
							String.valueOf(odInfoArr[i].getRegistrationFee()));
					arr[i]=info;
				}				
				// pageout is null when the rows came from GetReservelistByDay and holds the
				// converted paging otherwise.
				outInfo =new GetOrderOutInfo(ConstantUtil.code00,arr,pageout,queryBuilder.getExtInfo());
			}else{
				return new GetOrderOutInfo("1","暂无数据");
			}
		} catch (Exception e) {
			outInfo = new GetOrderOutInfo("-1", "获取数据失败");
			log.addError(e);
			pubCallLog(ConstantUtil.getOrderInfo, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
		}
		return outInfo;
	}

	@Override
	public ReserveGetHosListOutInfo ReserveGetHospitalList(AuthInfo authInfo,ReserveGetHosListInInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveEffGetDeptListOutInfo ReserveEffGetDeptList(AuthInfo authInfo,ReserveEffGetDeptListInInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveEffGetDoctorListOutInfo ReserveEffGetDoctorList(AuthInfo authInfo,ReserveEffGetDoctorListInInfo queryBuilder) {
		return null;
	}

	@Override
	public GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(AuthInfo authInfo,GetDoctorScheduleDetailByPageInInfo queryBuilder) {
		return null;
	}

	@Override
	public GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo,GetScheduleAndDisListInInfo queryBuilder) {
		return null;
	}

	@Override
	public DoOrderOutInfo doOrder(AuthInfo authInfo,DoOrderInInfo ininfo) {		
		long sessionId = System.currentTimeMillis();
		DoOrderOutInfo outInfo=null;
		try{
			OrderNewInfo onInfo = null;
			ReserveDao reservedao = new ReserveDao();	
			// Builds the same ReserveNewOrderInfo type that reserveNewOrder accepts. Each string
			// field goes through StringUtil.eString first, while extInfo is passed unchanged. Both
			// entry points therefore create orders through reservedao.NewOrder.
			ReserveNewOrderInfo registerInfo=new ReserveNewOrderInfo(
					StringUtil.eString(ininfo.getReserveSource()),
					StringUtil.eString(ininfo.getReserveMobile()), 
					StringUtil.eString(ininfo.getHospitalId()), 
					StringUtil.eString(ininfo.getScheduleId()),
					StringUtil.eString(ininfo.getParttimeid()), 
					StringUtil.eString(ininfo.getCreator()),
					ininfo.getExtInfo());		
			onInfo = reservedao.NewOrder(registerInfo);
			pubCallLog(ConstantUtil.doOrder, ConstantUtil.verifyhelpstypet, " 执行挂号NewOrder()，返回Json信息===>"+JSONParser.fromObject(onInfo), authInfo);
			if(onInfo==null){
				pubCallLog(ConstantUtil.doOrder, ConstantUtil.verifyhelpstypet, " 执行挂号NewOrder()失败！返回对象为空！", authInfo);
				return new DoOrderOutInfo("-1","锁号异常！");
			}			
			String orderId=onInfo.getOrderid();
			// The new order's id serves as the lock-check id, so the lock is polled for this order
			// in particular.
			CheckLockInfo queryBuilder=new CheckLockInfo(orderId,ininfo.getHospitalId(),ininfo.getExtInfo());		
			// This call blocks the calling thread. It can take about 50 seconds if the lock never
			// appears, because it makes 50 checks with a one-second sleep after each miss.
			CheckLockOutInfo checkoutInfo=RecheckLock(authInfo,queryBuilder);
			log.addInfo(sessionId+" 执行挂号RecheckLock()，返回Json信息===>"+JSONParser.fromObject(checkoutInfo));	
			pubCallLog(ConstantUtil.doOrder, ConstantUtil.verifyhelpstypet, " 执行挂号RecheckLock()，返回Json信息===>"+JSONParser.fromObject(checkoutInfo), authInfo);
				if(checkoutInfo==null){
					return new DoOrderOutInfo("-1","检查锁号状态异常！");
				}
				// Both the return code and the check flag must equal 1 before patient details are
				// written. Otherwise the error message from RecheckLock is passed back under "-1".
				if(!checkoutInfo.getRc().equals("1")){
					return new DoOrderOutInfo("-1",checkoutInfo.getErrormsg());
				}
				int checkFlag=checkoutInfo.getCheckFlag();
				if(checkFlag!=1){
					return new DoOrderOutInfo("-1",checkoutInfo.getErrormsg());
				}			
				UpdateOrderInfo upInfo=new UpdateOrderInfo(orderId,ininfo.getCerttypeNO(),
						ininfo.getPatientIdCard(),ininfo.getPatientName(),ininfo.getPatientSex(),
						ininfo.getPatientBirthday(),ininfo.getMedicalRecord(),ininfo.getContactPhone(),
						ininfo.getFamilyAddress(),null,null);
				// The Integer result is unboxed into an int. A null result therefore throws
				// NullPointerException and ends in the generic exception response. Only 0 counts
				// as failure here, whereas updateOrder accepts exactly 1.
				int flag=reservedao.UpdateOrder(upInfo);
				if(flag==0){
					return new DoOrderOutInfo("-1","修改订单失败！");
				}																							
	    		// The success response adds the pay-registration fee from the new order and two
	    		// trailing empty strings. It uses ConstantUtil.code00 and the order values
	    		// returned by NewOrder.
	    		outInfo = new DoOrderOutInfo(ConstantUtil.code00,
	    				"挂号成功",
	                    onInfo.getOrderid(),
	                    onInfo.getReservefee(),
	                    onInfo.getClinicfee(), 
	                    onInfo.getRegistrationfee(), 
	                    onInfo.getPinkey(),
						onInfo.getOrdertime(),
						onInfo.getPayregFee(),
						"","");	                
	    	}catch(Exception e){
	    		outInfo =new DoOrderOutInfo("-1","新建订单异常！");
	    		 log.addError(e);
	    		pubCallLog(ConstantUtil.doOrder, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
	    	}
	    return outInfo;
	}	
	
	@Override
	public OrderCheckInReturnInfo SetOrderCheckIn(AuthInfo authInfo,OrdeCheckInInfo queryBuilder) {
		OrderCheckInReturnInfo outInfo = null;		
		return null;
	}

	// Polls the lock state once per second, up to 50 times
	private CheckLockOutInfo RecheckLock(AuthInfo authInfo,CheckLockInfo queryBuilder){
		// Holds the failure response. The only success path returns straight from inside the loop.
		CheckLockOutInfo outInfo=null;	
		try {
			ReserveDao reservedao=new ReserveDao();
			for(int i=0;i<50;i++){
				// As soon as the DAO reports 1, the method returns code "1", check flag 1 and the
				// lock id. For example, if the third check sees 1, the call returns after about
				// two seconds of sleeping.
				int flag=reservedao.CheckLock(queryBuilder);
				if(flag==1){
					return  new CheckLockOutInfo("1","执行成功！",1, queryBuilder.getCheckLockId());
				}			
				// If the sleep is interrupted, the interruption is logged and the loop moves
				// straight on to the next check. The remaining wait for that attempt is skipped,
				// but the attempt still counts toward the 50.
				try{
					Thread.sleep(1000);
				}catch(Exception e){
					log.addError(e);
					pubCallLog(ConstantUtil.RecheckLock, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
				}
			}
			 // Reached only after 50 checks have all failed to return 1.
			 outInfo=new CheckLockOutInfo("-1","检查锁号状态失败！");
		} catch (Exception e) {
			log.addError(e);
			pubCallLog(ConstantUtil.RecheckLock, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
			// A DAO exception ends the polling at once, and its message becomes the error text
			// that doOrder hands back to its caller.
			outInfo = new CheckLockOutInfo("-1", e.getMessage());			
		}		
		return outInfo;		
	}

	@Override
	public GetSimStopOrderOutInfo GetSimStopOrder(AuthInfo authInfo, GetSimStopOrderInInfo queryBuilder) {
		GetSimStopOrderOutInfo outInfo = null;	
		ReserveDao reservedao;
		try {
			reservedao = new ReserveDao();
			// A null wrapper and an empty stop-order list give the same "-1" message. The list is
			// copied into an array of exactly its size, and the final response field is left null.
			ReturnStopOrderAll rsoa=  reservedao.getSimStopOrder(queryBuilder);
			if(rsoa==null){
				return new GetSimStopOrderOutInfo("-1", "获取停诊数据为空！");
			}
			List<StopOrderInfo> list=rsoa.getList();
			if(list==null||list.size()<=0){
				return new GetSimStopOrderOutInfo("-1", "获取停诊数据为空！");
			}
			outInfo=new GetSimStopOrderOutInfo("1","查询成功", list.toArray(new StopOrderInfo[list.size()]),null);
		} catch (Exception e) {
			log.addError(e);
			pubCallLog(ConstantUtil.GetSimStopOrder, ConstantUtil.verifyhelpstypeth, e.toString(), authInfo);
			// The exception's own message becomes the response message, so it can be null if the
			// exception carried none.
			outInfo=new GetSimStopOrderOutInfo("-1", e.getMessage());
		}	
		return outInfo;		
	}

	/**
	 * Writes one call-log record for a method name, log type and text. When authInfo is null, the
	 * source and IP are logged as empty strings instead. The service name, business type and
	 * process flag are fixed constants, and the class's static logger is passed along.
	 */
	private static void pubCallLog(String medthname,int type,String tempwriterlog,AuthInfo authInfo){
		String Source="";
		String ip="";
		if(authInfo!=null){
			Source=authInfo.getSource();
			ip=authInfo.getIp();
		}
		VerifyHelp.writerRecodrLogSec(ConstantUtil.ReserveServiceName, medthname,
				log, type, ConstantUtil.YY_BUSTYPE, Source,
				ip, tempwriterlog,null, ConstantUtil.processflag);
	}

}
