/*
 * Turns caller search parameters into SQL WHERE-clause fragments for hospitals, departments,
 * doctors, schedules and stopped orders. Each method passes the fragment and the paging objects to
 * ReserveDptDao, then wraps the returned list in a transfer object. Filter values go through
 * StringUtil.filterSQLWord before they are quoted into the fragment, and dates go through
 * getDateStrByDBType or getDateTimeStrByDBType. One instance is shared through getInstatnce, and
 * checkRequestId keeps a static cache that all callers share. Failures are handled in different
 * ways: some methods throw PNBClientException, some return null, and some return an out-object
 * with code "-1".
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorAllScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleListInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveEffGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentAll;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorListAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagAll;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalListAll;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnStopOrderAll;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleListAll;
import com.pelnebex.service.bridge.info.reserve.trans.StopOrderInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class MedicalReserveManagerWsdl {
	/**
	 * Static cache from requestid to reserveSource, filled by checkRequestId and shared by every
	 * instance; ConcurrentHashMap allows concurrent reads and puts without extra locking.
	 */
	private static Map resourceMap = new ConcurrentHashMap(); 
	/**
	 * DAO that runs every query here; each method hands it a bare condition fragment rather than a
	 * full statement.
	 */
	private ReserveDptDao reserveDptDao =new ReserveDptDao();
	/**
	 * Shared reserve manager; only GetDoctorScheduleFlag delegates to it.
	 */
	private static MedicalReserveManager manager = MedicalReserveManager.getInstatnce();
	/**
	 * volatile so a thread that sees a non-null reference in the unlocked first check also sees a
	 * fully constructed object.
	 */
	private static volatile MedicalReserveManagerWsdl managerWsdl ;
	/**
	 * Double-checked lazy creation: the outer null test skips locking once the instance exists,
	 * and the inner test stops two threads that both passed the outer test from each creating one.
	 */
	public static MedicalReserveManagerWsdl getInstatnce(){
		if(managerWsdl == null){
			synchronized (MedicalReserveManager.class) {
				if(managerWsdl == null){
					managerWsdl = new MedicalReserveManagerWsdl();
				}
			}
		}
		return managerWsdl;
	}
	/**
	 * Private so that outside code obtains the shared instance through getInstatnce.
	 */
	private MedicalReserveManagerWsdl(){
		
	}
	/**
	 * 方法用途: 查询医院数据接口<br>
	 * @param begindate 开始日期YYYY-MM-dd
	 * @param hospitalId
	 * @param reserveSource
	 * @param pagein
	 * @param pageout
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public HospitalListAll getHospitalList(String begindate
			, String hospitalId
			, String reserveSource
			, PageActionInInfo pagein ,PageActionOutInfo pageout  
			, AuthInfo authInfo	) throws PNBClientException, Exception {
		HospitalListAll rlt = null;
		try{
			// " 1=1" is a neutral first condition, so every optional filter below can start with "
			// and" whether or not anything came before it.
			String filtersql = " 1=1";
			// The date filter matches rows that were either modified or created on or after
			// begindate; a blank or whitespace-only begindate adds no date condition.
			if (begindate != null && (!"".equals(begindate.trim()))){
				filtersql += " and (hospital_info.Lastmodify >= "
						+ StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(begindate))
						+ " or hospital_info.createtime >= "
						+ StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(begindate)) + ") ";
			}
			if(!StringUtil.isEmpty(hospitalId)){
				filtersql += " and hospital_info.hospital_id ='"+StringUtil.filterSQLWord(hospitalId.trim())+"'";
			}
			String searchSql = filtersql ;
			// The DAO fills pageout, and the same object is then attached to the result so the
			// caller receives the paging state.
			List<HashMap<String,Object>> list = reserveDptDao.getHospitalList(searchSql,pagein,pageout);
			rlt = new HospitalListAll();
			rlt.setList(list);
			rlt.setPageout(pageout);
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取医院集合异常", e);
			throw new PNBClientException(-1, "查询失败！");
		}
		return rlt;
	}
	/**
	 * 方法用途: 检查访问者id<br>
	 * @param requestid
	 * @param authInfo
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public String checkRequestId(String requestid , AuthInfo authInfo) throws PNBClientException, Exception{
		// An empty requestid is rejected before the cache is read, so the map never gets an empty
		// key.
		if( requestid == null || "".equals(requestid)){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "访问者requestid为空！");
			throw new PNBClientException(-1, "访问者requestid为空！");
		}
		String reserveSource = null;
		try{
			reserveSource = (String)resourceMap.get(requestid);
			// A cached empty string counts as a miss, so a requestid whose lookup found nothing is
			// looked up again on each call instead of being served from the cache.
			if(reserveSource == null || "".equals(reserveSource)){
				Object hospitalidlist = reserveDptDao.GetRequestId(requestid);
				// A null DAO result is stored as "", which the check above treats as a miss next
				// time; any other result is cached through its toString().
				reserveSource = (hospitalidlist == null) ? "" : hospitalidlist.toString();
				resourceMap.put(requestid, reserveSource);
				if(ReadLogConfigHelper.getPrintln()){
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行别名OP_HosiptalManager_GetHospitalList_getSQL：出参reserveSource="+reserveSource);
				}
			}
			
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用检查访问者id的方法。返回具有权限的医院id数组【checkRequestId】异常", null);
		}
		return reserveSource;
	}
	/**
	 * 获取科室集合
	 * @param HospitalId
	 * @param DeptmentId
	 * @param begindate
	 * @param Deptlevel
	 * @param inputcode
	 * @param parentid
	 * @param pagein
	 * @param pageout
	 * @param authInfo
	 * @return
	 * @throws Exception
	 */
	public DeptmentAll GetDeptmentList(String HospitalId,
			String DeptmentId, String begindate,String inputcode,
			String Deptlevel,String parentid,
			PageActionInInfo pagein,
			PageActionOutInfo pageout, AuthInfo authInfo) throws Exception{
		DeptmentAll rlt = null;
		try{
			// Unlike the hospital filter, this fragment starts with " and", so it has to follow a
			// condition that the DAO supplies; the hospital condition is added even when
			// HospitalId is empty.
			String tjSql = " and hospital_dept.hospital_id = '"+StringUtil.filterSQLWord(HospitalId)+"' ";
			if(DeptmentId != null && !"".equals(DeptmentId)){
				tjSql = tjSql+" and hospital_dept.dept_code = '"+StringUtil.filterSQLWord(DeptmentId)+"' ";
			}
			if (begindate != null && (!"".equals(begindate.trim()))){
				tjSql = tjSql
						+ " and (hospital_dept.Lastmodify >="
						+ StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(begindate))
						+ "  or hospital_dept.createtime >= "
						+ StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(begindate)) + ") ";
			}
			// These three fragments begin with "and" and no leading space, so they depend on the
			// trailing space that every earlier fragment ends with.
			if(!StringUtil.isEmpty(inputcode))
				tjSql += "and hospital_dept.INPUT_CODE like '%"+ StringUtil.filterSQLWord(inputcode)+"%' ";
			if(!StringUtil.isEmpty(parentid))
				tjSql += "and hospital_dept.parent_id ='"+StringUtil.filterSQLWord(parentid)+"' ";
			// DEPT_LEVEL is compared without quotes, so its value is inserted into the SQL as a
			// number.
			if(!StringUtil.isEmpty(Deptlevel))
				tjSql += " and hospital_dept.DEPT_LEVEL = "+StringUtil.filterSQLWord(Deptlevel)+" ";
			List<DeptmentListInfo> list = reserveDptDao.GetDeptmentList(tjSql,pagein,pageout);
			rlt = new DeptmentAll();
			rlt.setDeptmentlist(list);
			rlt.setPageout(pageout);
	
			// The size is logged only when printing is switched on in the log configuration and
			// the DAO returned a list.
			if(list != null){
				if(ReadLogConfigHelper.getPrintln()){
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "MedicalReserveManagerWsdl类GetDeptmentList方法：出参list长度="+list.size());
				}
			}
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用【GetDeptmentList】方法异常", e);
			return null;
		}
		return rlt;
	}
	/**
	 * 获取医生集合
	 */
	public DoctorListAll GetDoctorList(String begindate,String hospitalid, String doctorno,
			PageActionInInfo pagein, PageActionOutInfo pageout,
			AuthInfo authInfo)throws Exception {
		// Passes null as deptcode, so the shared query filters by hospital and, optionally, doctor
		// number and date.
		return _GetDoctorList(begindate, hospitalid, null, doctorno, pagein, pageout, authInfo);
	}
	/**
	 * 医生集合查询
	 */
	private DoctorListAll _GetDoctorList(String begindate,String hospitalid,String deptcode,String doctorno,
			PageActionInInfo pagein, PageActionOutInfo pageout,
			AuthInfo authInfo)throws Exception {
		DoctorListAll rlt = null;
		// This fragment has no leading " and", unlike the department one, so the DAO's handling of
		// the two must differ.
		String sql = " hospital_doctor.hospital_id = '" + StringUtil.filterSQLWord(hospitalid) + "' ";
				
		if (deptcode != null && !"".equals(deptcode)) {
			sql = sql+" and hospital_doctor.dept_code = '"+StringUtil.filterSQLWord(deptcode)+"' ";
		}
		if (doctorno != null && !"".equals(doctorno)) {
			sql = sql+" and hospital_doctor.doctor_no = '"+StringUtil.filterSQLWord(doctorno)+"' ";
		}
		
		if (begindate != null && (!"".equals(begindate.trim()))) {
			sql = sql + " and (HOSPITAL_DOCTOR.Lastmodify >="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(begindate))+"  or HOSPITAL_DOCTOR.createtime >= "+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(begindate))+") ";
		}
		try{
			List<DoctorListInfo> list = reserveDptDao._GetDoctorList(sql,pagein,pageout);
			rlt = new DoctorListAll();
			rlt.setList(list);
			rlt.setPageout(pageout);
			if(list != null){
				if(ReadLogConfigHelper.getPrintln()){
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "MedicalReserveManagerWsdl类GetDoctorList方法：出参list长度="+list.size());
				}
			}
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "MedicalReserveManagerWsdl类GetDoctorList方法异常", e);
			return null;
		}
		return rlt;
	}
	/**
	 * 有效期内查询医生列表
	 */
	public ReserveEffGetDoctorListOutInfo GetDoctorList(ReserveEffGetDoctorListInInfo queryBuilder,AuthInfo authInfo)
			throws Exception {
		ReserveEffGetDoctorListOutInfo outInfo = null;
		try {
			// Hospital id is the one required condition; every other field of queryBuilder adds a
			// condition only when it is non-empty.
			String sql = "hospital_doctor.hospital_id = '"
					+ StringUtil.filterSQLWord(queryBuilder.getHospitalid()) + "' ";

			//科室代码
			String deptcode = queryBuilder.getDeptcode();
			if (!StringUtil.isEmpty(deptcode)) {
				sql += " and hospital_doctor.dept_code = '"
						+ StringUtil.filterSQLWord(deptcode) + "' ";
			}
			//科室名称
			String deptname = queryBuilder.getDeptname();
			if(!StringUtil.isEmpty(deptname)){
				// This condition uses a hospital_dept column even though the other conditions here
				// use hospital_doctor columns.
				sql += " and hospital_dept.dept_name like '%" + StringUtil.filterSQLWord(deptname) + "%' ";
			}
			//医生代码
			String doctorno = queryBuilder.getDoctorno();
			if (!StringUtil.isEmpty(doctorno)) {
				sql += " and hospital_doctor.doctor_no = '"
						+ StringUtil.filterSQLWord(doctorno) + "' ";
			}
			//医生姓名
			String doctorname = queryBuilder.getDoctorname();
			if (!StringUtil.isEmpty(doctorname)) {
				sql += " and hospital_doctor.doctor_name like '%"
						+ StringUtil.filterSQLWord(doctorname) + "%' ";
			}
			//输入码
			String inputcode = queryBuilder.getInputcode();
			if (!StringUtil.isEmpty(inputcode)) {
				sql += " and hospital_doctor.input_code like'%"
					+ StringUtil.filterSQLWord(inputcode) + "%' ";
			}
			//擅长
			String spec = queryBuilder.getSpec();
			if (!StringUtil.isEmpty(spec)) {
				sql += " and hospital_doctor.specialty like'%"
					+ StringUtil.filterSQLWord(spec) + "%' ";
			}
			
			// A fresh out-page is created here rather than supplied by the caller; ToolUtil
			// converts the request's paging to the client type going in and this object back
			// coming out.
			PageActionOutInfo pageactionout = new PageActionOutInfo();
			List<DoctorListInfo> list = reserveDptDao.GetDoctorListExt(sql,ToolUtil.getInPage(queryBuilder.getPageactionin()),pageactionout);
			// An empty or null list gives code "-1" without a doctor array, and a non-empty list
			// gives code "1" with the rows and paging.
			if (list != null && list.size() > 0) {
				if (ReadLogConfigHelper.getPrintln()) {
					LogUtil.CallFlowLog(authInfo.getPlatformId(),"MedicalReserveManagerWsdl类GetDoctorList方法：出参list长度=" + list.size());
				}
				DoctorListInfo[] listArray = list.toArray(new DoctorListInfo[list.size()]);
				outInfo = new ReserveEffGetDoctorListOutInfo("1", "查询成功", listArray, ToolUtil.getOutPage(pageactionout));
			}else{
				outInfo = new ReserveEffGetDoctorListOutInfo("-1", "查询数据为空！");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"MedicalReserveManagerWsdl类GetDoctorList方法异常", e);
		}
		return outInfo;
	}
	/**
	 * 方法用途: 医生集合查询<br>
	 * 实现描述: 获得科室医生List
	 * @return
	 */
	public DoctorListAll GetDoctorListExt(String begindate,
			String hospitalid, String deptcode, String doctorno,
			PageActionInInfo pagein, PageActionOutInfo pageout,
			AuthInfo authInfo) throws Exception{
		// Same query as the short GetDoctorList, but with a department filter when deptcode is
		// non-empty.
		return _GetDoctorList(begindate, hospitalid, deptcode, doctorno, pagein, pageout, authInfo);
	}
	/**
	 * 方法用途: 号源查询规则维护<br>
	 * @param hospitalid
	 * @param deptcode
	 * @param doctorno
	 * @param pagein
	 * @param pageout
	 * @param authInfo
	 * @return
	 * @throws Exception
	 */
	public DoctorScheduleFlagAll GetDoctorScheduleFlag(
			String hospitalid, String deptcode, String doctorno,
			PageActionInInfo pagein, PageActionOutInfo pageout,
			AuthInfo authInfo) throws Exception{
		// All work is delegated to the shared manager; nothing is filtered or logged here.
		return manager.GetDoctorScheduleFlagAll(hospitalid,deptcode,doctorno,pagein,pageout,authInfo);
	}
	/**
	 * 方法用途: 根据条件，获取排班List<br>
	 * @param hospitalid  医院id ，必填
	 * @param outpdatestart 开始日期，yyyy-mm-dd
	 * @param outpdateend   结束日期    yyyy-mm-dd
	 * @param timeinterval  时间段 （AM,PM)
	 * @param deptcode    科室代码,可以为空字符串
	 * @param doctorno     医生代码,可以为空字符串
	 * @param specialty  擅长，可以为空字符串
	 * @param pagein
	 * @param pageout
	 * @param authInfo
	 * @return
	 */
	public ScheduleListAll GetScheduleList(String hospitalid, String outpdatestart,
			String outpdateend, String timeinterval, String deptcode,
			String doctorno, String specialty, PageActionInInfo pagein, PageActionOutInfo pageout, AuthInfo authInfo) throws Exception{
		String sql = "OUTP_SCHEDULE_EVERYDAY.hospital_id= '"+StringUtil.filterSQLWord(hospitalid)+"' ";
		// The start date only has to be non-empty, while the end date below is checked after
		// trimming, so a whitespace-only start still adds a condition.
		if(outpdatestart != null && !"".equals(outpdatestart)){
			sql +=" and OUTP_SCHEDULE_EVERYDAY.outp_date>="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdatestart))+" ";
		}
		if(outpdateend != null && !"".equals(outpdateend.trim())){
			sql +=" and OUTP_SCHEDULE_EVERYDAY.outp_date<="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdateend))+" ";
		}
		if(timeinterval != null && (!"".equals(timeinterval))){
			// The time interval is upper-cased before comparison, so "am" and "AM" match the same
			// rows.
			sql+=" and OUTP_SCHEDULE_EVERYDAY.time_interval='"+StringUtil.filterSQLWord(timeinterval.toUpperCase())+"'";
		}
		if(deptcode != null && !"".equals(deptcode)){
			sql += " and OUTP_SCHEDULE_EVERYDAY.dept_code= '"+StringUtil.filterSQLWord(deptcode)+"' ";
		}
		if(doctorno != null && !("".equals(doctorno))){
			sql += " and OUTP_SCHEDULE_EVERYDAY.doctor_no= '"+StringUtil.filterSQLWord(doctorno)+"' ";
		}
		if(specialty != null && !("".equals(specialty))){
			// Specialty uses a contains-match on a HOSPITAL_DOCTOR column while the other filters
			// use OUTP_SCHEDULE_EVERYDAY columns.
			sql += " and HOSPITAL_DOCTOR.SPECIALTY like '%"+StringUtil.filterSQLWord(specialty)+"%"+"' ";
		}
		try{
			List<DoctorScheduleListInfo> list = reserveDptDao.GetScheduleListWsdl(sql,pagein,pageout);
			ScheduleListAll rlt = new ScheduleListAll();
			rlt.setList(list);
			rlt.setPageout(pageout);
			
			//日期类型处理
			if(list != null){
				// Keeps only the first ten characters of each date, turning a value shaped like
				// "yyyy-MM-dd hh:mm:ss" into "yyyy-MM-dd"; shorter or empty values are left
				// unchanged.
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleListInfo info = (DoctorScheduleListInfo) iterator
							.next();
					if(!StringUtil.isEmpty(info.getOutpdate()) && info.getOutpdate().length()>=10){
						info.setOutpdate(info.getOutpdate().substring(0, 10));
					}
				}
			}
			
			return rlt;
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【GetScheduleList】方法异常", e);
			return null;
		}
	}
	/**
	 * 获取排班数据<br />
	 * @param hospitalid	医院id ，必填
	 * @param outpdatestart	开始日期，yyyy-mm-dd
	 * @param outpdateend	结束日期    yyyy-mm-dd
	 * @param timeinterval	时间段 （AM,PM)
	 * @param deptcode		科室代码
	 * @param doctorno		医生代码
	 * @param specialty		擅长
	 * @param type			号别
	 * @param pagein	页码输入对象
	 * @param pageout	页码输出对象
	 * @return
	 * @throws Exception
	 */
	public ScheduleListAll GetScheduleList2(String hospitalid, String outpdatestart,
			String outpdateend, String timeinterval, String deptcode,
			String doctorno, String specialty,
			String type,
			PageActionInInfo pagein, PageActionOutInfo pageout, AuthInfo authInfo) throws Exception{
		// Same filters as GetScheduleList, with an extra exact match on Clinic_Class when type is
		// given.
		String sql = "OUTP_SCHEDULE_EVERYDAY.hospital_id= '"+StringUtil.filterSQLWord(hospitalid)+"' ";
		if(outpdatestart != null && !"".equals(outpdatestart)){
			sql +=" and OUTP_SCHEDULE_EVERYDAY.outp_date>="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdatestart))+" ";
		}
		if(outpdateend != null && !"".equals(outpdateend.trim())){
			sql +=" and OUTP_SCHEDULE_EVERYDAY.outp_date<="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdateend))+" ";
		}
		if(timeinterval != null && (!"".equals(timeinterval))){
			sql+=" and OUTP_SCHEDULE_EVERYDAY.time_interval='"+StringUtil.filterSQLWord(timeinterval.toUpperCase())+"'";
		}
		if(deptcode != null && !"".equals(deptcode)){
			sql += " and OUTP_SCHEDULE_EVERYDAY.dept_code= '"+StringUtil.filterSQLWord(deptcode)+"' ";
		}
		if(doctorno != null && !("".equals(doctorno))){
			sql += " and OUTP_SCHEDULE_EVERYDAY.doctor_no= '"+StringUtil.filterSQLWord(doctorno)+"' ";
		}
		if(specialty != null && !("".equals(specialty))){
			sql += " and HOSPITAL_DOCTOR.SPECIALTY like '%"+StringUtil.filterSQLWord(specialty)+"%"+"' ";
		}
		if(type != null && !("".equals(type))){
			// type is compared with Clinic_Class exactly, not with a LIKE pattern.
			sql += " and OUTP_SCHEDULE_EVERYDAY.Clinic_Class= '"+StringUtil.filterSQLWord(type)+"' ";
		}
		try{
			List<DoctorScheduleListInfo> list = reserveDptDao.GetScheduleListWsdl(sql,pagein,pageout);
			ScheduleListAll rlt = new ScheduleListAll();
			rlt.setList(list);
			rlt.setPageout(pageout);
			
			//日期类型处理
			if(list != null){
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleListInfo info = (DoctorScheduleListInfo) iterator
							.next();
					if(!StringUtil.isEmpty(info.getOutpdate()) && info.getOutpdate().length()>=10){
						info.setOutpdate(info.getOutpdate().substring(0, 10));
					}
				}
			}
			
			return rlt;
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【GetScheduleList】方法异常", e);
			return null;
		}
	}
	/**
	 * Manual run: builds a first-page request of ten rows for hospital "10001", calls
	 * GetScheduleAndDisList and prints the return code.
	 */
	public static void main(String[] args) {
		PageActionInInfo in = new PageActionInInfo();
		in.setCurrentpagenum(0);
		in.setPageaction("firstpage");
		in.setRowsperpage(10);
		in.setTopagenum(1);
		GetScheduleAndDisListInInfo info = new GetScheduleAndDisListInInfo("10001"
				, "", "", "", "", "","", "医师", "",null);  
		info.setPagein(in);
		AuthInfo authInfo = new AuthInfo();
		try {
			GetScheduleAndDisListOutInfo out = new MedicalReserveManagerWsdl().GetScheduleAndDisList(info, authInfo);
			System.out.println(out.getRc());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 方法用途: 根据日期，获取排班及打折信息接口<br>
	 * @param info
	 * @return
	 */
	public GetScheduleAndDisListOutInfo GetScheduleAndDisList(GetScheduleAndDisListInInfo info,AuthInfo authInfo) throws Exception{
		
		// The fragment uses alias t for the schedule rows and the full HOSPITAL_DOCTOR name for
		// the title filter.
		StringBuffer sb = new StringBuffer(" t.hospital_id= '"+StringUtil.filterSQLWord(info.getHospitalID())+"' ");
		if(!StringUtil.isEmpty(info.getOutpdatestart())){
			sb.append(" and t.outp_date>="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(info.getOutpdatestart()))+" ");
		}
		if(!StringUtil.isEmpty(info.getOutpdateend())){
			sb.append(" and t.outp_date<="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(info.getOutpdateend()))+" ");
		}
		if(!StringUtil.isEmpty(info.getTimeinterval())){
			// This method lower-cases the time interval, while GetScheduleList and
			// GetScheduleList2 upper-case it.
			sb.append(" and t.time_interval='"+StringUtil.filterSQLWord(info.getTimeinterval().toLowerCase())+"' ");
		}
		if(!StringUtil.isEmpty(info.getDeptcode())){
			sb.append(" and t.dept_code='"+StringUtil.filterSQLWord(info.getDeptcode())+"' ");
		}
		if(!StringUtil.isEmpty(info.getDoctorno())){
			sb.append(" and t.doctor_no='"+StringUtil.filterSQLWord(info.getDoctorno())+"' ");
		}
		if(!StringUtil.isEmpty(info.getDoctitle())){
			sb.append(" and HOSPITAL_DOCTOR.DOCTOR_TITLE like '%"+StringUtil.filterSQLWord(info.getDoctitle())+"%' ");
		}
		if(!StringUtil.isEmpty(info.getClinic_type_name())){
			sb.append(" and t.CLINIC_TYPE_NAME like '%"+StringUtil.filterSQLWord(info.getClinic_type_name())+"%' ");
		}
		if(!StringUtil.isEmpty(info.getClinicType())){
			sb.append(" and t.clinic_type like '%"+StringUtil.filterSQLWord(info.getClinicType())+"%' ");
		}
		if(!StringUtil.isEmpty(info.getParentid())){
			sb.append(" and t.PARENT_ID='"+StringUtil.filterSQLWord(info.getParentid())+"' ");
		}
		GetScheduleAndDisListOutInfo outinfo = null;
		try{
			PageActionOutInfo pageout = new PageActionOutInfo();
			List<DoctorAllScheduleListInfo> list = reserveDptDao.GetScheduleAndDisList(sb.toString(),info.getPagein(),pageout);
			if(list != null && list.size()>0){
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorAllScheduleListInfo dinfo = (DoctorAllScheduleListInfo) iterator.next();
					// receivevalue holds a JSON object whose discount fields are copied onto the
					// row below.
					String json = dinfo.getReceivevalue();
					if(!StringUtil.isEmpty(dinfo.getOutpdate()) && dinfo.getOutpdate().length()>=10){
						dinfo.setOutpdate(dinfo.getOutpdate().substring(0, 10));
					}
					if(!StringUtil.isEmpty(json)){
						HashMap<String, Object>   map = (HashMap<String, Object>) JSONParser.toObject(json, HashMap.class);
						if(map != null && map.size()!=0){
							// String.valueOf turns a missing key into the text "null" rather than
							// an empty string.
							String disflag = String.valueOf(map.get("disflag"));
							// A flag of "1" copies only the flag. Any other non-empty value is
							// parsed as an integer and the discount fee, type, dates and
							// description are copied too. A non-numeric flag or disType throws,
							// and the outer catch then makes the method return null.
							if(StringUtil.isEmpty(disflag) || "1".equals(disflag)){
								if(!StringUtil.isEmpty(disflag)){
									dinfo.setDisflag(Integer.parseInt(disflag));
								}
							}else{
								dinfo.setDisflag(Integer.parseInt(disflag));
								dinfo.setDiscountFee(String.valueOf(map.get("discountFee")));
								dinfo.setDisType(Integer.parseInt(String.valueOf(map.get("disType"))));
								dinfo.setDis_begindate(String.valueOf(map.get("dis_begindate")));
								dinfo.setDis_enddate(String.valueOf(map.get("dis_enddate")));
								dinfo.setDis_desc(String.valueOf(map.get("dis_desc")));
							}
							
						}
					}
				}
				// On success the DAO-filled pageout is returned directly, not converted through
				// ToolUtil as in GetDoctorList.
				outinfo = new GetScheduleAndDisListOutInfo("1","查询成功",list.toArray(new DoctorAllScheduleListInfo[list.size()]),pageout);
			}else{
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "GetScheduleAndDisList方法：出参list长度为空");
				// An empty result returns code "-1" here, while an exception leaves outinfo null
				// and returns null.
				return new GetScheduleAndDisListOutInfo("-1","未查找到数据！");
			}
		}catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "GetScheduleAndDisList方法：出参list长度为空",e);
		}
		return outinfo;
	}
	/**
	 * Always uses flag "2", which filters on reserve_date.
	 */
	public ReturnStopOrderAll getStopOrderAll(String reserveSource
			, String beginDate, String endDate
			, PageActionInInfo pagein ,PageActionOutInfo pageout  
			, AuthInfo authInfo) throws Exception{
		return this.getStopOrderAllExt(reserveSource, "2", beginDate, endDate, pagein, pageout, authInfo);
	}
	public ReturnStopOrderAll getStopOrderAllExt(String reserveSource
			, String flag
			, String beginDate, String endDate
			, PageActionInInfo pagein ,PageActionOutInfo pageout  
			, AuthInfo authInfo) throws Exception{
		ReturnStopOrderAll rlt = null;
		// A null reserveSource is concatenated as the text null, giving the condition
		// reserve_source = 'null' rather than skipping the filter.
		String filterSql = " reserve_source = '"+(reserveSource == null ? null : StringUtil.filterSQLWord(reserveSource))+"'";
		// An empty or null flag defaults to "2". With "2" the date range applies to reserve_date,
		// and any other value applies it to REGISTER_DATE.
		flag = StringUtil.isEmpty(flag)?"2":flag;
		if("2".equals(flag)){
			if(beginDate != null && (!"".equals(beginDate))){
				// Stop-order bounds are formatted with getDateTimeStrByDBType, unlike the
				// date-only conversion used by the other queries.
				filterSql += " and reserve_date>="+StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(beginDate));
			}
			
			if(endDate != null && (!"".equals(endDate))){
				filterSql += " and reserve_date<="+StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(endDate));
			}
		}else{
			if(beginDate != null && (!"".equals(beginDate))){
				filterSql += " and REGISTER_DATE>="+StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(beginDate));
			}
			
			if(endDate != null && (!"".equals(endDate))){
				filterSql += " and REGISTER_DATE<="+StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(endDate));
			}
		}

		try{
			List<StopOrderInfo> list = reserveDptDao.getStopOrderAllExt(filterSql,pagein,pageout);
			rlt = new ReturnStopOrderAll();
			rlt.setList(list);
			rlt.setPageout(pageout);
			if(list != null){
				if(ReadLogConfigHelper.getPrintln()){
					LogUtil.CallFlowLog(authInfo.getPlatformId()
							, "调用【getStopOrderAll】方法："
							+ "出参list长度="+list.size());
				}
				
			}
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId()
					, "调用【getStopOrderAllExt】方法异常", e);
			return null;
		}
		return rlt;
	}
}
