package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlag;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagAll;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleFlagExt;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleflagExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pnbclient.command.SQLCommandService;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class MedicalReserveManager {
    
    private static  MedicalReserveManagerTool tool  = new MedicalReserveManagerTool();
    private static  ReserveDptDao dao  = new ReserveDptDao();
    
		private DoctorPageInfo  GetDoctorList_(String hospitalID, String parent_id, String departcode, String doctorlike, String spec,
				PageActionIn pageactionin, PageActionOut pageout, AuthInfo authInfo) throws PNBClientException, Exception{
			DoctorPageInfo doctorPageInfo = null ;
			try {
				PageActionInInfo pagein = tool.pagein(pageactionin);
				PageActionOutInfo pageactionout = new PageActionOutInfo();
				StringBuffer sql = new StringBuffer();
				if(departcode != null && !"".equals(departcode)){
					sql.append(" and HOSPITAL_DOCTOR.DEPT_CODE='").append(StringUtil.filterSQLWord(departcode)).append("' ");
				}
				if(doctorlike != null && !"".equals(doctorlike)){
					sql.append(" and (HOSPITAL_DOCTOR.INPUT_CODE like '%").append(StringUtil.filterSQLWord(doctorlike)).
								append("%' or HOSPITAL_DOCTOR.DOCTOR_NAME like '%").append(StringUtil.filterSQLWord(doctorlike)).append("%') ");
				}
				if(spec != null && !"".equals(spec)){
					sql.append(" and (HOSPITAL_DOCTOR.SPECIALTY like '%").append(StringUtil.filterSQLWord(spec)).append("%') ");
				}
				if(parent_id != null && !"".equals(parent_id)){
					sql.append(" and (hospital_dept.PARENT_ID = '").append(StringUtil.filterSQLWord(parent_id)).append("') ");
				}
				List<DoctorListInfo> list = dao.GetDoctorList_(hospitalID, sql.toString(), pagein, pageactionout);
				if(list != null && list.size() > 0){
					int size = list.size();
					DoctorListInfo[] doctorInfo = new DoctorListInfo[size];
					int i = 0;
					for (Iterator iterator = list.iterator(); iterator.hasNext();) {
						DoctorListInfo orderList = (DoctorListInfo) iterator.next();
						doctorInfo[i] = orderList;
						i++;
					}
					tool.pageout(pageactionout, pageout);
					doctorPageInfo = new DoctorPageInfo(doctorInfo, pageout);
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取医生完整信息列表===》根据sql别名OP_MedicalReserveManager_GetDoctorList_SQL未查找到医生记录！");
			        return new DoctorPageInfo(null, new PageActionOut());
				}
				
			} catch (Exception e) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),e.toString());
		        throw new PNBClientException(0,"DBMS未查到医生信息！");
			}
		    return  doctorPageInfo ;
		}
		
		public DoctorScheduleFlag[]  GetDoctorScheduleFlag( DoctorScheduleFlag[] doctorflags ,AuthInfo authinfo )throws PNBClientException, Exception
		{
			try
			{
			    List<DoctorScheduleFlag> list = new ArrayList<DoctorScheduleFlag>();
				
				 
				for (int i=0 ; i < doctorflags.length ; i++ )
				{
					DoctorScheduleFlag doctorScheduleFlag = doctorflags[i] ;
					String hospital_id    = doctorScheduleFlag.getHospitalId() ;
					String doctor_no      = doctorScheduleFlag.getDoctorNo() ;
					String parent_id       = doctorScheduleFlag.getParentid() ;
					String deptcode        = doctorScheduleFlag.getDeptCode() ;
					
					
					if(hospital_id == null || "".equals(hospital_id) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医院编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医院编号为空！");
			         }
					if(doctor_no == null || "".equals(doctor_no) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医生编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医生编号为空！");
			         }
					
					
					SQLCommandService sqlCommandService  = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
				
			         Object scheduleFlag_o  =  dao.GetDoctorScheduleFlag (sqlCommandService ,hospital_id ,doctor_no , parent_id , deptcode);
			         
			        if (scheduleFlag_o==null)
			         	scheduleFlag_o= "0"  ;/**没有数据则返回0*/
			         
			         
			        doctorflags[i].setScheduleFlag(scheduleFlag_o.toString());
			     }
				
				
			  
			}
			catch (Exception e)
			{
				LogUtil.CallErrorLogV2(authinfo.getPlatformId(),e.toString());
	            throw new PNBClientException(-1,"查询医生可约状态失败！");
			}
			
			return doctorflags ;
		}

		
		
		
		@SuppressWarnings("rawtypes")
		public DoctorScheduleDetailInfo[] GetDoctorScheduleDetailInfo(String outp_date_start , String outp_date_end, String hospitalid , String deptcode  ,String doctorno ,AuthInfo authinfo)throws PNBClientException, Exception{      
		
			return  GetDoctorScheduleDetailInfo_ ( outp_date_start ,  outp_date_end, hospitalid ,  null,  deptcode   ,doctorno , null ,null,authinfo);
		}
		
		@SuppressWarnings("rawtypes")
		public DoctorScheduleDetailInfo[] GetDoctorScheduleDetailInfoExt(String outp_date_start , String outp_date_end, String hospitalid , String parent_deptcode , String deptcode , String doctorno ,AuthInfo authinfo) throws PNBClientException, Exception{
		
			return  GetDoctorScheduleDetailInfo_ ( outp_date_start ,  outp_date_end, hospitalid , parent_deptcode , deptcode  ,doctorno  , null,null,authinfo);
		}
		
		
		
		@SuppressWarnings("rawtypes")
		public DoctorScheduleDetailPageInfo GetDoctorScheduleDetailInfoExtByPage(String outp_date_start , String outp_date_end, String hospitalid , String parent_deptcode , 
				String deptcode , String doctorno , PageActionInInfo pageactionin ,AuthInfo authinfo) throws PNBClientException, Exception{
			
			DoctorScheduleDetailPageInfo rtn  = new DoctorScheduleDetailPageInfo() ;
			PageActionOut pageout = new PageActionOut();
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo = GetDoctorScheduleDetailInfo_ (outp_date_start, outp_date_end, hospitalid, parent_deptcode, deptcode, doctorno, pageactionin, pageout,authinfo);
			rtn.setDoctorScheduleDetailInfo(doctorScheduleDetailInfo);
			rtn.setPageactionout(pageout);
			return rtn ; 
		}
		
		@SuppressWarnings({"rawtypes", "resource"})
		private DoctorScheduleDetailInfo[] GetDoctorScheduleDetailInfo_(String outp_date_start , String outp_date_end, String hospitalid , String parent_deptcode , 
				String deptcode , String doctorno ,PageActionInInfo pagein, PageActionOut pageout ,AuthInfo authinfo)throws PNBClientException, Exception{      
		
			DoctorScheduleDetailInfo[] doctorScheduleListInfo = null;
			String filtersql = "";
			try 
			{
                 if (StringUtil.isEmpty(hospitalid))
		         {
		        	 LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取日排班===》传入的医院ID为空！");
		             throw new PNBClientException(-1,"传入的医院ID为空！");
		         }
					 
				 filtersql = " OUTP_SCHEDULE_EVERYDAY.hospital_id='"+StringUtil.filterSQLWord(hospitalid)+"' ";
			     
			     if(!StringUtil.isEmpty(doctorno))
			         filtersql += " and OUTP_SCHEDULE_EVERYDAY.doctor_no = '"+StringUtil.filterSQLWord(doctorno)+"' ";
			     
			     
			     if(!StringUtil.isEmpty(deptcode))
			    	 filtersql += " and OUTP_SCHEDULE_EVERYDAY.dept_code = '"+StringUtil.filterSQLWord(deptcode)+"' ";
			     
			     if(!StringUtil.isEmpty(outp_date_start))
			    	 filtersql = filtersql + " and OUTP_SCHEDULE_EVERYDAY.outp_date >= "+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outp_date_start ))+" ";
			     
			     if(!StringUtil.isEmpty(outp_date_end))
			    	 filtersql = filtersql + " and OUTP_SCHEDULE_EVERYDAY.outp_date < "+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outp_date_end))+" ";
			     
			     if(!StringUtil.isEmpty(parent_deptcode))
			    	 filtersql += " and OUTP_SCHEDULE_EVERYDAY.parent_id = '"+StringUtil.filterSQLWord(parent_deptcode)+"' ";
			     
			    PageActionOutInfo pageactionout = new PageActionOutInfo();
		        pnbclient.alias.SQLCommandService sqlCommandService   = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		        sqlCommandService.addParameter("filtersql",filtersql);
		        sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		        List  scheduleList_np = null;
		        // 未传分页参数时按不分页查询
		        if(pagein==null){
					scheduleList_np        =  dao.GetDoctorScheduleDetailInfo_(filtersql); 					 
				}else{		
					scheduleList_np        =  dao.GetDoctorScheduleDetailInfo_(filtersql,pagein,pageactionout);	
					tool.pageout(pageactionout ,pageout);
				}
		     
			    if (scheduleList_np!=null&&scheduleList_np.size()>0) 
			    { 
                     int cnt                                =  0;
                     Iterator iterator                      =  scheduleList_np.iterator();
                     DoctorScheduleDetailInfo temp_sl            =  null;
                     int length                             =  scheduleList_np.size();
                     doctorScheduleListInfo                             =  new DoctorScheduleDetailInfo[length];
                     
                     while (iterator.hasNext())
                     {   
                     	temp_sl                     =  (DoctorScheduleDetailInfo)iterator.next();
                     	if(!StringUtil.isEmpty(temp_sl.getOutpDate()))
                     		temp_sl.setOutpDate(temp_sl.getOutpDate().substring(0,10));
                     	
                     	doctorScheduleListInfo[cnt]  =  temp_sl;
                     	
		                cnt++;
                     }
                  
                }
                else
                {                    
                    LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取日排班===》根据sql别名OP_MedicalReserveManager_GetDoctorScheduleDetailInfo_SQL未查找到排班信息！");
                    throw new PNBClientException(-1,"为获取到排班记录！");
                }
			    
		    } catch (Exception e) 
		    {		
		          LogUtil.CallErrorLogV2(authinfo.getPlatformId(),e.toString());
		          throw new PNBClientException(-1,"未查找排班信息！");
		    }
			

		    
		    return doctorScheduleListInfo;
		    
		}
        
		/**
		 * 获取所有医生的可约状态
		 * @param hospitalid :医院id(必填)
		 * @param deptcode :科室代码(传空串表示所有科室)
		 * @param doctorno :医生code(传空串表示所有医生)
		 * @param pagein :入参分页对象
		 * @param pageout :出参分页对象
		 * @param authinfo :医院认证对象
		 * @return :所有医生列表
		 * @throws Exception
		 */
		public DoctorScheduleFlagAll  GetDoctorScheduleFlagAll( String hospitalid , 
				String deptcode , String doctorno , PageActionInInfo pagein , PageActionOutInfo pageout , AuthInfo authinfo  ) throws Exception{
			String filtersql = " outp_schedule_everyday.hospital_id = '"+StringUtil.filterSQLWord(hospitalid)+"' ";
		    if(deptcode != null && !"".equals(deptcode.trim())) {
		    	filtersql += " and dept_code = '"+StringUtil.filterSQLWord(deptcode)+"' ";
		    }
            try {
		    	if(doctorno!=null && !"".equals(doctorno.trim())){
		    		String doctornos[] = doctorno.split(",");
		    		if(doctornos!=null && doctornos.length>1){
		    			String str = "";
		    			for(int i=0;i<doctornos.length;i++){
		    				str += ",'"+StringUtil.filterSQLWord(doctornos[i])+"'";
		    			}
		    			str = str.substring(1, str.length());
		    			filtersql += " and doctor_no in ("+str+") ";
		    		} else {
		    			filtersql += " and doctor_no = '"+StringUtil.filterSQLWord(doctorno)+"' ";
		    		}
		    	}
				pnbclient.alias.SQLCommandService sqlCommandService   = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
				sqlCommandService.addParameter("filtersql",filtersql);
				List<DoctorScheduleflagExtInfo> list = sqlCommandService
						.getListBean("OP_HosiptalManager_GetDoctorScheduleFlag_SQL",
								pagein, pageout, DoctorScheduleflagExtInfo.class);
			   
				DoctorScheduleFlagAll doctorflagall = new DoctorScheduleFlagAll();
				doctorflagall.setList(list);
				doctorflagall.setPageout(pageout);
				if(list!=null) {
					LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"MedicalReserveManager类GetDoctorScheduleFlag方法：出参list长度="+list.size());
				}
		    	return doctorflagall;
		    } catch (Exception e) {
				LogUtil.CallExceptionLog(authinfo.getPlatformId(), "调用【GetDoctorScheduleFlag】方法异常",e);
				return null;
			}
		}
		
		
		
		@SuppressWarnings({"unused", "deprecation"})
		public DoctorScheduleFlagExt[]  GetDoctorScheduleFlagExt( DoctorScheduleFlagExt[] doctorflags ,AuthInfo authinfo )throws PNBClientException, Exception
		{
			try
			{
			    List<DoctorScheduleFlagExt> list = new ArrayList<DoctorScheduleFlagExt>();
			    
			    pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			    
				for (int i=0 ; i < doctorflags.length ; i++ )
				{
					DoctorScheduleFlagExt doctorScheduleFlag = doctorflags[i] ;
					String hospital_id    = doctorScheduleFlag.getHospitalId() ;
					String deptcode = doctorScheduleFlag.getDeptCode();
					String doctor_no      = doctorScheduleFlag.getDoctorNo() ;
					
					
					if(hospital_id == null || "".equals(hospital_id) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医院编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医院编号为空！");
			         }
					if(doctor_no == null || "".equals(doctor_no) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中医生编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中医生编号为空！");
			         }
					if(deptcode == null || "".equals(deptcode) )
			         {
						LogUtil.CallErrorLogV2(authinfo.getPlatformId(),"取给定条件的多个医生的可约状态===》对象数组中第"+(i+1)+"个对象中科室编号为空！");
			            throw new PNBClientException(-1,"对象数组中第"+(i+1)+"个对象中科室编号为空！");
			         } 

					
			         Object scheduleFlag_o  =  dao.GetDoctorScheduleFlagExt (hospital_id ,doctor_no ,deptcode ,sqlCommandService);
			         
			        if (scheduleFlag_o==null)
			         	scheduleFlag_o= "0"  ;/**没有数据则返回0*/
			         
			         
			        doctorflags[i].setScheduleFlag(scheduleFlag_o.toString());
			     }
				
				
			  
			}
			catch (Exception e)
			{
				LogUtil.CallErrorLogV2(authinfo.getPlatformId(),e.toString());
	            throw new PNBClientException(-1,"查询医生可约状态失败！");
			}
			
			
			
			return doctorflags ;
			
			
		}

}
