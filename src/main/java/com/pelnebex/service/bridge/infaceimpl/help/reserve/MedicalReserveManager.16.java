package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.service.bridge.dao.OutpScheduleDao;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class MedicalReserveManager
{
	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();

	private static ReserveDptDao dao = new ReserveDptDao();

	private static  OutpScheduleDao outpScheduleDao =new OutpScheduleDao();

	public DoctorPageInfo getEffectiveDoctorList(
			String hospitalid, String parent_id, String deptcode,String doctorname,String inputcode,String spec,String doctorflag,
			PageActionIn pageactionin,
			AuthInfo authInfo) throws PNBClientException, Exception {
		return GetEffectiveDoctorList_(hospitalid, null, null, parent_id,deptcode, doctorname, inputcode,spec,doctorflag,"",
				pageactionin, authInfo);
	}

	public DoctorPageInfo getEffectiveDoctorList2(
			String hospitalid, String parent_id, String deptcode,String doctorname,String inputcode,String spec,String doctorflag,String outp_date,String outptypename,
			PageActionIn pageactionin,
			AuthInfo authInfo) throws PNBClientException, Exception {
		return GetEffectiveDoctorList_(hospitalid, outp_date, outp_date, parent_id,deptcode, doctorname, inputcode,spec,doctorflag,outptypename,
				pageactionin, authInfo);
	}

	public DoctorPageInfo GetEffectiveDoctorListExt(
			String hospitalid, String outpdatestart, String outpdateend,
			String parent_id, String deptcode, String doctorname, String inputcode,			
			PageActionIn pageactionin,
			AuthInfo authInfo) throws PNBClientException, Exception {
		return GetEffectiveDoctorList_(hospitalid, outpdatestart, outpdateend, parent_id,
				deptcode, doctorname, inputcode,null,null,"",pageactionin, authInfo);
	}

	private DoctorPageInfo GetEffectiveDoctorList_(String hospitalid,
			String outpdatestart, String outpdateend, String parent_id,
			String deptcode, String doctorname, String inputcode, String spec,
			String doctorflag,String outptypename,
			PageActionIn pageactionin, AuthInfo authInfo)
			throws PNBClientException, Exception {
		DoctorListInfo[] doctorInfo = null;
		List list = null;
		DoctorPageInfo doctorPageInfo = null;
		try {
			PageActionInInfo pagein = tool.pagein(pageactionin);
			PageActionOutInfo pageactionout = new PageActionOutInfo();
			StringBuffer sql = new StringBuffer(" ");
			if (!StringUtil.isEmpty(hospitalid)) {
				sql.append(" and outp_schedule_everyday.HOSPITAL_ID='").append(StringUtil.filterSQLWord(hospitalid))
						.append("' ");
			}

			if (!StringUtil.isEmpty(outpdatestart)) {
				sql
						.append(" and outp_schedule_everyday.outp_date >= ")
						.append(StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdatestart)))
						.append(" ");
			}
			if (!StringUtil.isEmpty(outpdateend)) {
				sql
						.append(" and outp_schedule_everyday.outp_date <= ")
						.append(StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdateend)))
						.append(" ");
			}
			if(!"1".equals(doctorflag)){
				if (!StringUtil.isEmpty(deptcode)) {
					sql.append(" and outp_schedule_everyday.DEPT_CODE ='").append(StringUtil.filterSQLWord(deptcode))
							.append("'");
				}
				if (!StringUtil.isEmpty(parent_id)) {
					sql.append(" and outp_schedule_everyday.parent_id ='").append(StringUtil.filterSQLWord(parent_id))
							.append("'");
				}
			}else{
				if (!StringUtil.isEmpty(parent_id)) {
					sql.append(" and (outp_schedule_everyday.parent_id ='").append(StringUtil.filterSQLWord(parent_id))
							.append("' or outp_schedule_everyday.DEPT_CODE = '")
							.append(StringUtil.filterSQLWord(parent_id))
							.append("')");
				}
			}

			if (!StringUtil.isEmpty(doctorname)) {
				sql
						.append(" and outp_schedule_everyday.DOCTOR_NAME like '%")
						.append(StringUtil.filterSQLWord(doctorname)).append(
								"%'");
			}
			if (!StringUtil.isEmpty(inputcode)) {
				sql.append(" and outp_schedule_everyday.input_code like '%").append(StringUtil.filterSQLWord(inputcode))
						.append("%'");
			}
			if (!StringUtil.isEmpty(spec)) {
				sql
						.append(" and outp_schedule_everyday.SPECIALTY like '%").append(
								StringUtil.filterSQLWord(spec)).append("%'");
			}
			if(!StringUtil.isEmpty(outptypename)){
				sql
						.append(" and outp_schedule_everyday.clinic_type_name like '%").append(
								StringUtil.filterSQLWord(outptypename)).append("%'");
			}
			if (ReadLogConfigHelper.getPrintln()) {
				LogUtil.CallFlowLog(authInfo.getPlatformId(),sql.toString());
			}
			list = dao.GetEffectiveDoctorList_(sql.toString(), pagein,
					pageactionout);
			if (list != null && list.size() > 0) {
				int size = list.size();
				doctorInfo = new DoctorListInfo[size];
				int i = 0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					Object[] obj = (Object[]) iterator.next();
					doctorInfo[i] = getDoctorListInfo((String) obj[0],authInfo);
					i++;
				}
				PageActionOut pageout = new PageActionOut();
				tool.pageout(pageactionout, pageout);
				doctorPageInfo = new DoctorPageInfo(doctorInfo, pageout);
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取挂号医生完整信息列表===》根据sql别名OP_MedicalReserveManager_GetDoctorList_SQL未查找到医生记录！");
				return new DoctorPageInfo(null,
						new PageActionOut());
			}
			return doctorPageInfo;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			throw new PNBClientException(0,"获取挂号医生失败！");
		}
	}
	
	
	private DoctorListInfo getDoctorListInfo(String str , AuthInfo authInfo){
		DoctorListInfo rtn=new DoctorListInfo();
		if(StringUtil.isEmpty(str)){
			return rtn;
		}
		try{
			Map param= (Map)JSONParser.toObject(str, Map.class);
			if(param==null || param.size()==0){
				return rtn;
			}
			rtn.setDeptcode((String)param.get("DEPT_CODE"));
			rtn.setDeptname((String)param.get("DEPT_NAME"));
			rtn.setDoctorbigpicurl((String)param.get("BIGPHOTO_URL"));
			rtn.setDoctordes((String)param.get("DOCTOR_DES"));
			rtn.setDoctormiddlepicurl((String)param.get("MIDDLELPHOTO_URL"));
			rtn.setDoctorname((String)param.get("DOCTOR_NAME"));
			rtn.setDoctorno((String)param.get("DOCTOR_NO"));
			rtn.setDoctorsmallpicurl((String)param.get("SMALLPHOTO_URL"));
			rtn.setDoctortitle((String)param.get("DOCTOR_TITLE"));
			rtn.setHospitalid((String)param.get("HOSPITAL_ID"));
			rtn.setInputcode((String)param.get("INPUT_CODE"));
			rtn.setRealnamecheckin(new BigDecimal(String.valueOf(param.get("REALNAMECHECKIN"))));
			rtn.setScheduleflag(new BigDecimal(String.valueOf(param.get("ScheduleFlag"))));
			rtn.setSpecialty((String)param.get("SPECIALTY"));
			rtn.setSpinputcode((String)param.get("SP_INPUT_CODE"));
			rtn.setPatinetid((String)param.get("parent_id"));
			rtn.setPatinetname((String)param.get("parent_name"));
			rtn.setLocation((String)param.get("location"));
			rtn.setStarLevel(String.valueOf(param.get("starlevel")));
		}catch(Exception e){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
		}
		return rtn;
	}
	
	private DoctorListInfo getDoctorListInfo1(String str , AuthInfo authInfo){
		DoctorListInfo rtn=new DoctorListInfo();
		if(StringUtil.isEmpty(str)){
			return rtn;
		}
		try{
			Map param= (Map)JSONParser.toObject(str, Map.class);
			if(param==null || param.size()==0){
				return rtn;
			}
			rtn.setDeptcode((String)param.get("DEPT_CODE"));
			rtn.setDeptname((String)param.get("DEPT_NAME"));
			rtn.setDoctorbigpicurl((String)param.get("BIGPHOTO_URL"));
			rtn.setDoctordes((String)param.get("DOCTOR_DES"));
			rtn.setDoctormiddlepicurl((String)param.get("MIDDLELPHOTO_URL"));
			rtn.setDoctorname((String)param.get("DOCTOR_NAME"));
			rtn.setDoctorno((String)param.get("DOCTOR_NO"));
			rtn.setDoctorsmallpicurl((String)param.get("SMALLPHOTO_URL"));
			rtn.setDoctortitle((String)param.get("DOCTOR_TITLE"));
			rtn.setHospitalid((String)param.get("HOSPITAL_ID"));
			rtn.setInputcode((String)param.get("INPUT_CODE"));
			rtn.setRealnamecheckin(new BigDecimal((String)param.get("REALNAMECHECKIN")));
			rtn.setScheduleflag(new BigDecimal(String.valueOf(param.get("ScheduleFlag"))));
			rtn.setSpecialty((String)param.get("SPECIALTY"));
			rtn.setSpinputcode((String)param.get("SP_INPUT_CODE"));
			rtn.setPatinetid((String)param.get("parent_id"));
			rtn.setPatinetname((String)param.get("parent_name"));
		}catch(Exception e){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
		}
		return rtn;
	}
	
	public CheckLockOutInfo RecheckLock(String orderId, AuthInfo authInfo) {
		CheckLockOutInfo outInfo = null;
		TransParent trans =new TransParent();
		String errormsg="";
		try {
			for(int i=0;i<20;i++){
				int flag=CheckLock(orderId, trans, authInfo);
			    if(flag==1){                   //锁号成功
			    	return new CheckLockOutInfo("1", "执行成功！", 1, orderId, trans.getExtinfo());
			    }else{
			    	errormsg=dao.getOrderErrorMsgByOrderID(orderId);
			    	if(!StringUtil.isEmpty(errormsg)){    //锁号失败使有错误信息，结束循环
			    		return new CheckLockOutInfo("-1", errormsg);
			    	}
			    	try{
			    		Thread.sleep(1000);
			    	}catch(Exception e){
			    		LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.getMessage());
			    	}
			    	
			    }
			}
			outInfo = new CheckLockOutInfo("-1", StringUtil.isEmpty(errormsg)?"锁号失败":errormsg);
			return outInfo;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			outInfo = new CheckLockOutInfo("-1", e.getMessage());				
		}
		return outInfo;
	}
	//分时锁  每次只允许一个线程生成分时
	final static Lock partimeLock = new ReentrantLock();

	public static ReturnMsgInfo CreateSchedulePartTime(
			 AuthInfo authInfo) {
		LogUtil.CallInParameterLog(authInfo.getPlatformId(),authInfo, null);
		ReturnMsgInfo rtn = null;
		String msg="";
		LogUtil.CallFlowLog(authInfo.getPlatformId(),"开始执行分时规则生成号源机制(平台生成分时)  ======》");

		// 获取池子里面的预约信息

		partimeLock.lock();
		try {


			List<HashMap<String,Object>> dayData = outpScheduleDao.getList();
			int num=0;      //统计生成多少条数据

			if(dayData!=null && dayData.size()>0){
				for (HashMap<String,Object> dayMap : dayData) {

					Map<String,Object> par= new HashMap<String, Object>();
					par.put("hos",dayMap.get("hospital_id"));        //医院  （行） hospital_id
					par.put("dept",dayMap.get("dept_code"));         //科室     dept_code
					par.put("doctor",dayMap.get("doctor_no"));       //医生     doctor_no
					par.put("time_interval",dayMap.get("time_interval"));      //时间间隔
					String hospital_id=String.valueOf(dayMap.get("hospital_id"));
					String time=new SimpleDateFormat("yyyy-MM-dd").format(dayMap.get("outp_date"));
					String schedule_id=String.valueOf(dayMap.get("schedule_id"));
					String his_schedule_id=String.valueOf(dayMap.get("his_schedule_id"));

					List<HashMap<String,Object>> listDoc = outpScheduleDao.checkDoctor(par);
					List<HashMap<String,Object>> listDept = outpScheduleDao.checkDept(par);
					List<HashMap<String,Object>> listHos= outpScheduleDao.checkHos(par);

					if(listDoc != null ){  //优先按医生分时
						int i=0;
						for (HashMap<String,Object> mapDoc : listDoc) {

							SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

							mapDoc.put("par_begindate",time+" "+ sdf.format(mapDoc.get("par_begindate")));
							mapDoc.put("par_endate",time+" "+sdf.format(mapDoc.get("par_enddate")));
							mapDoc.put("schedule_id",schedule_id);
							mapDoc.put("his_schedule_id",his_schedule_id);
							if(i==listDoc.size()-1) {
								int reserveLimits = outpScheduleDao.getSurplusReserveLimits(schedule_id);
								if (reserveLimits == -1) {
									outpScheduleDao.addEveryDParttime(mapDoc, Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
								}else{
									outpScheduleDao.addLastParttime(mapDoc,reserveLimits);
								}
							}else{
								outpScheduleDao.addEveryDParttime(mapDoc,Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
							}
							
							num++;
							i++;
						}
						outpScheduleDao.updateIsParitime(schedule_id,hospital_id);
						msg = "执行成功！插入数据："+num+"条";
					}else if(listDoc==null && listDept!=null){  //按科室分时
						int i=0;
						for (HashMap<String,Object> mapDept : listDept) {

							SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
							mapDept.put("par_begindate",time+" "+ sdf.format(mapDept.get("par_begindate")));
							mapDept.put("par_endate",time+" "+sdf.format(mapDept.get("par_enddate")));
							mapDept.put("schedule_id",schedule_id);
							mapDept.put("his_schedule_id",his_schedule_id);
							if(i==listDept.size()-1) {
								int surplusReserveLimits = outpScheduleDao.getSurplusReserveLimits(schedule_id);
								if(surplusReserveLimits ==-1) {
									outpScheduleDao.addEveryDParttime(mapDept, Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
								}else{
									outpScheduleDao.addLastParttime(mapDept,surplusReserveLimits);
								}
							}else{
								outpScheduleDao.addEveryDParttime(mapDept,Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
							}
							num++;
							i++;
						}
						outpScheduleDao.updateIsParitime(schedule_id,hospital_id);
						msg = "执行成功！插入数据："+num+"条";
					}else if(listDoc==null && listDept==null && listHos!=null){  //按医院分时
						int i=0;
					for (HashMap<String,Object> mapHos : listHos) {
						SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
						mapHos.put("par_begindate",time+" "+ sdf.format(mapHos.get("par_begindate")));
						mapHos.put("par_endate",time+" "+sdf.format(mapHos.get("par_enddate")));
						mapHos.put("schedule_id",schedule_id);
						mapHos.put("his_schedule_id",his_schedule_id);
						if(i==listHos.size()-1) {
							int reserveLimits = outpScheduleDao.getSurplusReserveLimits(schedule_id);
							if(reserveLimits == -1) {
								outpScheduleDao.addEveryDParttime(mapHos, Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
							}else{
								outpScheduleDao.addLastParttime(mapHos,reserveLimits);
							}
						}else{
							outpScheduleDao.addEveryDParttime(mapHos,Integer.parseInt(String.valueOf(dayMap.get("reserve_limits"))));
						}
						num++;
						i++;
					}
					outpScheduleDao.updateIsParitime(schedule_id,hospital_id);
					    msg = "执行成功！插入数据："+num+"条";
				}else{
					     msg = "执行成功！未发现分时规则";

					}
				}
			}else{
				msg = "执行成功！插入数据："+num+"条";
			}
			if(num==0){ 
				return new ReturnMsgInfo("-1","平台未生成分时数据");
			}
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
			return new ReturnMsgInfo("-1","平台生成分时异常,原因： "+e.getMessage());				
		}finally {
			partimeLock.unlock();
		}
		return new ReturnMsgInfo("1",msg);
	}
	
	public static void main(String[] args) throws PNBClientException, Exception {
		String[] strs = {"2","3","8","4"};
		int a = Arrays.binarySearch(strs, "4");
		System.out.println(a);
	}
}
