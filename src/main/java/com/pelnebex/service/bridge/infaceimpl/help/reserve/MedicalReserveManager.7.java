package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetpartScheduleDataInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnPartimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.SchedulePageInfo;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class MedicalReserveManager {
    
	private static MedicalReserveManagerTool tool=new MedicalReserveManagerTool();
	
	private static ReserveRegManager reserveRegManager = new ReserveRegManager();
	
	private static ReserveDptDao dao = new ReserveDptDao();
	 /**
     * 根据证件号码取出当天的预约成功订单
     */
    public  OrderDetailInfo[] GetReservelistByDay(String pinKey,String reserveMobile,String PatientName,String PatientidCard,String orderId, AuthInfo authInfo) throws PNBClientException,Exception{
     		
  	  if (((pinKey==null||"".equals(pinKey))) &&((reserveMobile==null||"".equals(reserveMobile)))&& ((PatientName==null||"".equals(PatientName))) &&((PatientidCard==null||"".equals(PatientidCard)))){
 		
  		  LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据证件号码取出当天的预约成功订单===>传入的pinKey、reserveMobile、PatientName、PatientidCard不能都为空！");

  		  throw new PNBClientException(-1, "传入的pinKey、reserveMobile、PatientName、PatientidCard不能都为空");			
  	  }
	  String filtersql = "and outp_reserve_list.register_date >= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(ReserveDateUtil.dateToString(new Date(),"yyyy-MM-dd")))+" ";					
	  OrderDetailInfo[] orderDetailInfoArray=null;
		try {	
			
			if (pinKey!=null&&!"".equals(pinKey))
			  filtersql += " and outp_reserve_list.PIN_KEY='"+StringUtil.filterSQLWord(pinKey)+"' ";			
			
			  if (reserveMobile!=null&&!"".equals(reserveMobile))
			    filtersql += " AND outp_reserve_list.RESERVE_MOBILE='"+StringUtil.filterSQLWord(reserveMobile)+"' ";

			  if(PatientName!=null&&!"".equals(PatientName))
			    filtersql += " AND outp_reserve_list.PATIENT_NAME='"+StringUtil.filterSQLWord(PatientName)+"' ";

			  if(PatientidCard!=null&&!"".equals(PatientidCard)){
				  filtersql += " AND UPPER(outp_reserve_list.PATIENT_ID_CARD)='"+StringUtil.filterSQLWord(PatientidCard).toUpperCase()+"' ";				  
			  }

			  if(orderId!=null&&!"".equals(orderId)) {
				  filtersql += " AND outp_reserve_list.RESERVE_ID='"+StringUtil.filterSQLWord(orderId)+"' ";				
			  }
			  
			  List<OrderDetailInfo> list =dao.GetReservelistByDay(filtersql);

			  if(list!=null && list.size()>0){ 
				  int i = 0; int size = list.size();
				  orderDetailInfoArray= new OrderDetailInfo[size];
				  
				  Iterator<OrderDetailInfo> it = list.iterator(); 

				  OrderDetailInfo orderDetailInfo = null;
				  
				  while(it.hasNext() ) {
					  orderDetailInfo = (OrderDetailInfo)it.next();

					  if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate()))
						  orderDetailInfo.setOutpDate(orderDetailInfo.getOutpDate().substring(0, 10));
					  
					  if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday()))
						  orderDetailInfo.setPatientBirthday(orderDetailInfo.getPatientBirthday().substring(0, 10));

					orderDetailInfoArray[i] = orderDetailInfo;
	                    i++;
				  }			  
				 return orderDetailInfoArray; 
			  } else{
				  LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据证件号码取出当天的预约成功订单===>执行sql别名MOP_ReserveRegManager_GetOrderList_SQL,未查找到记录！");
				 
				  return null;
			  }
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), e.toString(), e);
			throw new PNBClientException(-1, e.getMessage());
		} 
       
    }
    
    
    /**
     * 获取多个医生的排班信息(网站日历用)
     */
	public DoctorScheduleBaseInfo[] GetDoctorScheduleBaseInfoList(String outpdate_start,String outpdate_end,
			String hospitalid, String deptcode, String doctorno, AuthInfo authInfo) throws PNBClientException, Exception{
     		
		DoctorScheduleBaseInfo[] doctorScheduleInfo =null;
			try {			
			    List<DoctorScheduleBaseInfo> list = dao.getDoctorScheduleBaseInfoList(outpdate_start,outpdate_end,hospitalid,deptcode,doctorno);
			    
				if(list!=null && list.size()>0){ 
					int i =0; 
					int size=list.size();
					doctorScheduleInfo= new DoctorScheduleBaseInfo[size];
					Iterator<DoctorScheduleBaseInfo> it = list.iterator(); 
					
					DoctorScheduleBaseInfo orderList = null;
					
						while( it.hasNext() ) {

							orderList = (DoctorScheduleBaseInfo)it.next();
							  
							if (!StringUtil.isEmpty(orderList.getOutpDate()))
								orderList.setOutpDate(orderList.getOutpDate().substring(0,10));
							doctorScheduleInfo[i]=orderList;
							i++;
		               }
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取多个医生的排班信息(网站日历用)===》执行sql别名OP_MedicalReserveManager_GetDoctorScheduleBaseInfoList_SQL,未查找到信息！");
					return null;
				}
			} catch (Exception e) { 
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【获取多个医生的排班信息(网站日历用)】异常", e);
				throw new PNBClientException(-1, "未查找到排班记录！");
			}
       return doctorScheduleInfo;
    }

	/**
	 * 取排班信息，分页
	 * @param outpdatestart 门诊开始日期
	 * @param outpdateend 门诊结束日期
	 * @param timeinterval 时间间隔
	 * @param hospitalid 医院ID或名称
	 * @param deptcode 科室代码或名称
	 * @param doctorno 医生代码或名称
	 * @param specialty 擅长
	 * @param pageactionin 分页入参
	 * @param pageactionout 分页出参
	 * @return SchedulePageInfo
	 */
	public SchedulePageInfo GetDoctorScheduleDetailInfoList(String outpdatestart,String outpdateend,
			                                    String timeinterval,String hospitalid, 
			                                    String deptcode, String doctorno,
                                                String specialty,
                                                PageActionIn pageactionin, PageActionOut pageactionout, AuthInfo authInfo)throws PNBClientException,Exception{
     		
		String filtersql="";
		DoctorScheduleDetailInfo[] doctorScheduleListInfo = null;
		SchedulePageInfo ruturninfo = null;
			try {
				PageActionInInfo pagein=tool.pagein(pageactionin);
				PageActionOutInfo pageout=new PageActionOutInfo();
				int rowsperpage=pagein.getRowsperpage();
				if(rowsperpage>100){
					rowsperpage=100;
				}
				filtersql = " (OUTP_SCHEDULE_EVERYDAY.hospital_id= '"+StringUtil.filterSQLWord(hospitalid)+"' or HOSPITAL_INFO.Hospital_Name like '%"+StringUtil.filterSQLWord(hospitalid)+"%'"+ " or  HOSPITAL_INFO.INPUT_CODE like '%" +StringUtil.filterSQLWord(hospitalid)+"%') ";
					if (outpdatestart!=null&&!"".equals(outpdatestart))
						filtersql += " and OUTP_SCHEDULE_EVERYDAY.outp_date>= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdatestart))+" ";
					if (outpdateend!=null&&!"".equals(outpdateend))
						filtersql += " and OUTP_SCHEDULE_EVERYDAY.outp_date<="  +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdateend))+"" ;
				if (timeinterval!=null&&!"".equals(timeinterval))
					filtersql += " and OUTP_SCHEDULE_EVERYDAY.time_interval='"+StringUtil.filterSQLWord(timeinterval.toUpperCase())+"'";
				if (deptcode!=null&&!"".equals(deptcode))									
					filtersql += " and (OUTP_SCHEDULE_EVERYDAY.dept_code= '"+StringUtil.filterSQLWord(deptcode)+"' or HOSPITAL_DEPT.INPUT_CODE like '%"+StringUtil.filterSQLWord(deptcode)+"%'"+ " or HOSPITAL_DEPT.Dept_Name like '%"+StringUtil.filterSQLWord(deptcode)+"%') ";	
			    
				if(doctorno!=null&&!"".equals(doctorno))
					filtersql += " and (OUTP_SCHEDULE_EVERYDAY.doctor_no= '"+StringUtil.filterSQLWord(doctorno)+"' or HOSPITAL_DOCTOR.INPUT_CODE like '%"+StringUtil.filterSQLWord(doctorno)+"%'"+ " or HOSPITAL_DOCTOR.Doctor_Name like '%"+StringUtil.filterSQLWord(doctorno)+"%') ";	
				
				if (specialty!=null&&!"".equals(specialty))
					filtersql += " and HOSPITAL_DOCTOR.SPECIALTY like '%"+StringUtil.filterSQLWord(specialty)+"%"+"' ";
				
				List list = dao.GetDoctorScheduleDetailInfoList(filtersql,pagein,pageout);
			    
				if(list!=null&&list.size()>0){
					int i =0; int size=list.size();
					doctorScheduleListInfo= new DoctorScheduleDetailInfo[size];
					Iterator it = list.iterator(); 

					DoctorScheduleDetailInfo scheduleListInfo = null;
					
					while(it.hasNext() ) {

						scheduleListInfo = (DoctorScheduleDetailInfo)it.next();
						
						if (!StringUtil.isEmpty(scheduleListInfo.getOutpDate()))
							scheduleListInfo.setOutpDate(scheduleListInfo.getOutpDate().substring(0,10));
						
						doctorScheduleListInfo[i]=scheduleListInfo;
						i++;
					}
					tool.pageout(pageout,pageactionout);
					ruturninfo = new SchedulePageInfo(doctorScheduleListInfo,pageactionout);
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "取日排班列表===>根据sql别名OP_HosiptalManager_GetScheduleList_SQL未查找到信息！");
					ruturninfo = new SchedulePageInfo(null,new PageActionOut());	//返回不为null
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取排班数据失败", e);
				throw new PNBClientException(-1, "获取排班数据失败！");
			}
		return ruturninfo;
    }

    /**
     * 获取某天某时间段的所有分时信息
     */
    public DoctorSchedulePartTimeInfo[] GetSchedulePartTime(String HospitalId, String ScheduleId,AuthInfo authInfo)throws PNBClientException,Exception{
     		
    	DoctorSchedulePartTimeInfo[] schedulePartTimeInfo =null;
	    	try {
	    		/*************根据是否启动分时接口来决定是否走中间平台*****************/
	    		String is_partime_time = VerifyHelp.getBusConfig("IS_PARTIME_TIME");
	    		if(!StringUtil.isEmpty(is_partime_time) && "1".equals(is_partime_time)){
	    			GetpartScheduleDataInInfo ininfo = new GetpartScheduleDataInInfo(HospitalId,ScheduleId);
	    			ReturnPartimeInfo info =  reserveRegManager.GetpartScheduleData(ininfo,authInfo);
	    			if(info!=null && info.getRc().equals("1")){
	    				schedulePartTimeInfo = info.getPartarr();
	    				if(schedulePartTimeInfo!=null && schedulePartTimeInfo.length>0){
	    					return schedulePartTimeInfo;
	    				}else{
	    					throw new PNBClientException(-1, "未查到分时数据！");
	    				}
	    			}else{
	    				throw new PNBClientException(-1, "未查到分时数据！");
	    			}
	    		}else{
		  		    List list = dao.GetSchedulePartTime(HospitalId,ScheduleId);
				    
					if(list!=null && list.size()>0){ 
						int i =0; 
						int size=list.size();
						schedulePartTimeInfo= new DoctorSchedulePartTimeInfo[size];
						Iterator it = list.iterator(); 
						
						DoctorSchedulePartTimeInfo schedulePartTime = null;
						
						while( it.hasNext() ) {

							schedulePartTime = (DoctorSchedulePartTimeInfo)it.next();

							schedulePartTimeInfo[i]=schedulePartTime;
							i++;
			            }
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "取一个日排班的分时信息===>OP_HosiptalManager_GetSchedulePartTime_SQL未查找到数据！");
						return null;
					}
		    	}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【GetSchedulePartTime】异常", e);
				throw new PNBClientException(0, "未查到分时数据！");
			}
		return schedulePartTimeInfo;
    }
    
    /**
     * 获取排班分时信息
     */
    public DoctorSchedulePartTimeNewInfo[] getSchedulePartTimeAllInfo(String HospitalId, String ScheduleId, String partimeid, String doctorno, String outpstartdate, String outpendtdate, AuthInfo authInfo)throws PNBClientException,Exception{
     		
    	DoctorSchedulePartTimeNewInfo[] schedulePartTimeInfo =null;
	    	try {
	    		    String filtersql = "t.reserve_limits>0";
	    		    if (HospitalId!=null&&!"".equals(HospitalId))
	    		    	filtersql = filtersql+ " and t.HOSPITAL_ID='"+StringUtil.filterSQLWord(HospitalId)+"' ";
	    		    if (partimeid!=null&&!"".equals(partimeid))
	    		        filtersql = filtersql+ " and t.PARTTIME_ID='"+StringUtil.filterSQLWord(partimeid)+"' ";
	    		    if (ScheduleId!=null&&!"".equals(ScheduleId))
	    		        filtersql = filtersql+ " and t.SCHEDULE_ID='"+StringUtil.filterSQLWord(ScheduleId)+"' ";
	    		    if (doctorno!=null&&!"".equals(doctorno))
	    		        filtersql = filtersql+ " and outp_schedule_everyday.doctor_no = '"+StringUtil.filterSQLWord(doctorno)+"' ";
	    		    if (outpstartdate!=null&&!"".equals(outpstartdate))
	    		        filtersql = filtersql + " and outp_schedule_everyday.outp_date >= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpstartdate))+" ";
	    		    if (outpendtdate!=null&&!"".equals(outpendtdate))
	    		        filtersql = filtersql+ " and outp_schedule_everyday.outp_date <= " +StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpendtdate))+" ";
	    		    
	    		    List list=dao.GetSchedulePartTimeExt(filtersql);

					if(list!=null && list.size()>0){ 
						int i =0; 
						int size=list.size();
						schedulePartTimeInfo= new DoctorSchedulePartTimeNewInfo[size];
						Iterator it = list.iterator(); 
						
						DoctorSchedulePartTimeNewInfo schedulePartTime = null;
						
						while( it.hasNext() ) {

							schedulePartTime = (DoctorSchedulePartTimeNewInfo)it.next();

							schedulePartTimeInfo[i]=schedulePartTime;
							i++;
			            }
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取排班分时信息===>OP_HosiptalManager_GetSchedulePartTime_SQL未查找到数据！");
						return null;
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【getSchedulePartTimeAllInfo】方法", e);
					throw new PNBClientException(0, "未查到分时数据！");
				}
			return schedulePartTimeInfo;
    }

    public DoctorPageInfo GetDoctorList(String hospitalid, String departcode, String doctorlike, PageActionIn pageactionin, PageActionOut pageout,AuthInfo authInfo) throws PNBClientException,Exception{
    	return GetDoctorList_(hospitalid, "", departcode, doctorlike, null, pageactionin, pageout, authInfo);
    }

    public DoctorPageInfo GetDoctorListExt(String hospitalid, String parentid, String departcode, String doctorlike,
    		String spec, PageActionIn pageactionin, PageActionOut pageout,AuthInfo authInfo) throws PNBClientException,Exception{
    	return GetDoctorList_(hospitalid, parentid, departcode, doctorlike, spec, pageactionin, pageout, authInfo);
    }
}
