package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import pnbclient.command.SQLCommandService;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class MedicalReserveManager {

	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	
	private static ReserveDptDao dao = new ReserveDptDao();
	
	public DoctorScheduleBaseInfo[] GetDoctorSchedule(String hospitalid,
			String doctorno, AuthInfo authInfo) throws PNBClientException,
			Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			String filtersql = "outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ";
			
			if(StringUtil.isEmpty(hospitalid)){
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》传入的医院ID为空！");
				throw new PNBClientException(-1, "传入的医院ID为空！");
			}else{
				if(doctorno!=null && !"".equals(doctorno)){
					filtersql += " and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"' and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"'";	
				}else{
					// 错误
					LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》传入的医生编号为空！");
					throw new PNBClientException(-1, "传入的医生编号为空！");
				}
			}
			
			List<DoctorScheduleBaseInfo> list = dao.GetDoctorSchedule(filtersql);
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》执行sql别名OP_MedicalReserveManager_GetDoctorSchedule_SQL,未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"执行OP_MedicalReserveManager_GetDoctorSchedule_SQL别名失败，原因："+ e.getMessage());
			throw new PNBClientException(-1, "获取排班数据失败");
		}
		return doctorScheduleInfo;

	}
	
	public DoctorScheduleBaseInfo[] GetDoctorScheduleExt(String hospitalid,
			String doctorno,String deptcode,String parentid, AuthInfo authInfo) throws PNBClientException,
			Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			String filtersql = "outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ";
			
			filtersql += " and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"' and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"'";
			
			if(!StringUtil.isEmpty(deptcode)){
				filtersql += " and Dept_Code='"+StringUtil.filterSQLWord(deptcode)+"'";
			}
			
			if(!StringUtil.isEmpty(parentid)){
				filtersql += " and Parent_Id='"+StringUtil.filterSQLWord(parentid)+"'";
			}
			
			List<DoctorScheduleBaseInfo> list = dao.GetDoctorSchedule(filtersql);
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息==>>执行sql未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取排班数据失败,sql执行异常，原因："+ e.getMessage());
			throw new PNBClientException(-1, "获取排班数据失败,sql执行异常");
		}
		return doctorScheduleInfo;

	}
	
	public DoctorScheduleBaseInfo[] GetDoctorScheduleExt2(String hospitalid,
			String doctorno,String deptcode,String parentid,String Type, AuthInfo authInfo) throws PNBClientException,
			Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			StringBuilder sql = new StringBuilder();
			String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
			if(!"true".equalsIgnoreCase(is_jinshida.trim())){
				sql.append("SELECT SCHEDULE_ID scheduleid, ");
				sql.append("       outp_date outpdate, ");
				sql.append("       TIME_INTERVAL timeinterval, ");
				sql.append("       CLINIC_TYPE_NAME ClinicTypeName, ");
				sql.append("       CLINIC_FEE clinicfee, ");
				sql.append("       REGISTRATION_FEE registrationfee, ");
				sql.append("       getschedulestatus(HOSPITAL_ID, schedule_id) reserveflag, ");
				sql.append("       Clinic_Type Outptypename, ");
				sql.append("       Clinic_Class ScheduleType ");
				sql.append("       FROM OUTP_SCHEDULE_EVERYDAY ");
				sql.append("  WHERE 1=1 ");
				
			}else{
				//金十字
				sql.append("SELECT SCHEDULE_ID      scheduleid, ");
				sql.append("       outp_date        outpdate, ");
				sql.append("       TIME_INTERVAL    timeinterval, ");
				sql.append("       CLINIC_TYPE_NAME ClinicTypeName, ");
				sql.append("       CLINIC_FEE       clinicfee, ");
				sql.append("       REGISTRATION_FEE registrationfee, ");
				sql.append("       getschedulestatus(HOSPITAL_ID, schedule_id) reserveflag, ");
				sql.append("       clinic_type Outptypename, ");
				sql.append("       Clinic_Class ScheduleType ");
				sql.append("FROM (SELECT h.* ");
				sql.append("FROM (select get_scheduleid(y.hospital_id, y.outp_date,y.dept_code,y.doctor_no,y.time_interval, y.clinic_type_name) as schedule_id, ");
				sql.append("                        y.hospital_id, ");
				sql.append("                        y.outp_date, ");
				sql.append("                        y.dept_code, ");
				sql.append("                        y.doctor_no, ");
				sql.append("                        y.time_interval, ");
				sql.append("                        y.clinic_type_name, ");
				sql.append("                        y.clinic_type, ");
				sql.append("                        y.clinic_class ");
				sql.append("                   from outp_schedule_everyday y ");
				sql.append("                   group by y.hospital_id, y.outp_date, y.dept_code, y.doctor_no, y.time_interval, y.clinic_type_name, y.clinic_type, y.clinic_class ");
				sql.append("                   order by schedule_id  ) m ");
				sql.append("                   left join outp_schedule_everyday h ");
				sql.append("                   on m.schedule_id = h.schedule_id) ");
				sql.append("   WHERE 1=1 ");
				
			}
			sql.append("and outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ");
			//选填
			if(!StringUtil.isEmpty(doctorno)){
				sql.append(" and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"' ");
			}
			//医院
			if(!StringUtil.isEmpty(hospitalid)){
				sql.append(" and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"' ");
			}
			//科室
			if(!StringUtil.isEmpty(deptcode)){
				sql.append(" and Dept_Code='"+StringUtil.filterSQLWord(deptcode)+"' ");
			}
			if(!StringUtil.isEmpty(parentid)){ 
				sql.append(" and Parent_Id='"+StringUtil.filterSQLWord(parentid)+"' ");
			}
			//门诊类别
			if(!StringUtil.isEmpty(Type)){
				sql.append(" and Clinic_Class='"+StringUtil.filterSQLWord(Type)+"' ");
			}
			sql.append(" ORDER BY outp_date");
			
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			List<DoctorScheduleBaseInfo> list = sqlCommandService.getListBean(sql.toString(), DoctorScheduleBaseInfo.class);
			
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息==>>执行sql未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取排班数据失败,sql执行异常，原因："+ e.getMessage());
			throw new PNBClientException(-1, "获取排班数据失败,sql执行异常");
		}
		return doctorScheduleInfo;

	}

	public DoctorScheduleBaseInfo[] GetDoctorSchedule2(String hospitalid,
			String deptCode,String doctorno, AuthInfo authInfo)
			throws PNBClientException, Exception {

		DoctorScheduleBaseInfo[] doctorScheduleInfo = null;
		try {
			String filtersql = "outp_date>"+StringUtil.getDateStrByDBType(ReserveDateUtil.dateToString(new Date(), "yyyy-MM-dd"))+" ";
			
			if(StringUtil.isEmpty(hospitalid)){
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》传入的医院ID为空！");
				throw new PNBClientException(-1, "传入的医院ID为空！");
			}else{
				
				if(!StringUtil.isEmpty(deptCode)){
					filtersql += " and dept_code='"+StringUtil.filterSQLWord(deptCode)+"'";
				}
				
				if(!StringUtil.isEmpty(doctorno)){
					filtersql += " and doctor_no='"+StringUtil.filterSQLWord(doctorno)+"'";
				}
				
				
				filtersql += " and hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"'";
				
			}
			
			List<DoctorScheduleBaseInfo> list = dao.GetDoctorSchedule(filtersql);
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleInfo = new DoctorScheduleBaseInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleBaseInfo orderList = (DoctorScheduleBaseInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"获取多个医生的排班信息===》执行sql别名OP_MedicalReserveManager_GetDoctorSchedule_SQL,未查找到此医生的排班信息！");
				return null;
			}
		} catch (Exception e) {
			// 错误
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行OP_MedicalReserveManager_GetDoctorSchedule_SQL别名失败", e);
			throw new PNBClientException(-1, "获取排班数据失败");
		}
		return doctorScheduleInfo;

	}
	
	public DoctorScheduleDetailPageInfo GetScheduleList(String hospitalid,
			String departlike, String doctorlike, PageActionIn pagein,
			PageActionOut pageoutn, AuthInfo authInfo)
			throws PNBClientException, Exception {

		DoctorScheduleDetailPageInfo pageInfo = null;
		DoctorScheduleDetailInfo[] doctorScheduleDetailInfo = null;
		try {
			List<DoctorScheduleDetailInfo> list = null;
			PageActionInInfo pageactionin = tool.pagein(pagein);
			PageActionOutInfo pageactionout = new PageActionOutInfo();
			
			departlike = StringUtil.isEmpty(departlike)?"%":"%"+departlike+"%";
			doctorlike = StringUtil.isEmpty(doctorlike)?"%":"%"+doctorlike+"%";
			
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype); 
			sqlCommandService.addParameter(hospitalid);
			sqlCommandService.addParameter(departlike);
			sqlCommandService.addParameter(departlike);
			sqlCommandService.addParameter(doctorlike);
			sqlCommandService.addParameter(doctorlike);
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
			
			if("ORACLE".equals(Constant.DB_TYPE)){
				list = dao.GetScheduleList(hospitalid, departlike, doctorlike, pageactionin, pageactionout);
			}else{
				list = dao.GetScheduleList2(hospitalid, departlike, doctorlike, pageactionin, pageactionout);
			}
			
			if(list!=null && list.size()>0){
				int size = list.size();
				doctorScheduleDetailInfo = new DoctorScheduleDetailInfo[size];
				int i=0;
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					DoctorScheduleDetailInfo orderList = (DoctorScheduleDetailInfo) iterator.next();
					if(!StringUtil.isEmpty(orderList.getOutpDate())){
						orderList.setOutpDate(orderList.getOutpDate().substring(0, 10));
					}
					doctorScheduleDetailInfo[i] = orderList;
					i++;
				}
			}else{
				// 错误
				LogUtil.CallErrorLogV2( authInfo.getPlatformId(),"根据sql别名OP_MedicalReserveManager_GetScheduleList_SQL未查找到多个医生排班记录！");
				return new DoctorScheduleDetailPageInfo(null, new PageActionOut());
			}
			
			tool.pageout(pageactionout, pageoutn);
			pageInfo = new DoctorScheduleDetailPageInfo(doctorScheduleDetailInfo, pageoutn);
		} catch (Exception e) {
			// 错误
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用【GetScheduleList】异常", e);
			throw new PNBClientException(-1, e.getMessage());
		}
		return pageInfo;

	}
}
