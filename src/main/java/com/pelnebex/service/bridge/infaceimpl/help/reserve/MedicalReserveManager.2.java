package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import pnbclient.exception.PNBClientException;

public class MedicalReserveManager {
	private static MedicalReserveManagerTool tool=new MedicalReserveManagerTool();
	private static ReserveLimitManager reserveLimitManager=new ReserveLimitManager();
	private static ReserveDptDao dao=new ReserveDptDao();
	private static final ConnecterI connector=SingletonFactory.pooledConnector;
	private static String createScheduleIdRole=null;
	private static String createPartTimeIdRole;

	public OrderNewInfo newOrder2(DoOrderInInfo doOrderInInfo, AuthInfo authInfo)
			throws PNBClientException, Exception {
		String patientid=doOrderInInfo.getMedicalRecord();
		String scheduleId=doOrderInInfo.getScheduleId();
		String parttimeid=doOrderInInfo.getParttimeid();
		//根据分时ID拿排班id
		String is_jinshida=String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
		if("true".equalsIgnoreCase(is_jinshida.trim())){
			if(!StringUtil.isEmpty(doOrderInInfo.getParttimeid())){
				// When this flag is on, the schedule ID comes from the part-time ID and replaces
				// the request's value for all later checks and the insert.
				scheduleId=(String) dao.getScheduleidByPartimeId(parttimeid);
			}
		}
		OrderNewInfo orderNewInfo=null;
		OrderFeesInfo orderFeesInfo=null;
		OrderInfo orderInfo=null;
		String guid=null;
		try{
			//判断预约源是否有效
			tool.isReserveSource(doOrderInInfo.getHospitalId(),
					doOrderInInfo.getReserveSource(), authInfo);
			//新建订单预约次数限制查预
			reserveLimitManager.CheckReserveLimit(1,doOrderInInfo.getReserveMobile(),doOrderInInfo.getPatientIdCard(),doOrderInInfo.getHospitalId(),scheduleId,patientid, authInfo);
			//能否挂上
			String sflag=getScheduleFlag(doOrderInInfo.getHospitalId(), scheduleId, authInfo);
			if (!"1".equals(sflag)) {
				int rc=0;
				//0:此号不存在;2:号源已满;3:停诊;5:过期;6:未开;8:未发布;7分时可挂;
				int jg = Integer.parseInt(sflag);
				switch (jg) {
				case 0:
					sflag = "此号不存在";
					break;
				case 2:
					sflag = "此号已约满";
					break;
				case 3:
					sflag = "此号停号";
					break;
				case 5:
					sflag = "此号已过期";
					break;
				case 6:
					sflag = "此号未开";
					break;
				case 8:
					sflag = "此号未发布";
					break;
				}
				// A code outside the switch, such as 7 or 1 missing, keeps sflag numeric; only "7"
				// with a matching part-time ID lets the order proceed, and any other non-"1" code
				// throws with the mapped text. A non-numeric flag throws NumberFormatException
				// from parseInt, surfacing as the DBMS-2 failure.
				if(sflag.equals("7")){
					sflag = "此号分时可挂";
					if(parttimeid!=null&&!"".equals(parttimeid))
					rc=dao.checkParttimeid(doOrderInInfo.getHospitalId(), scheduleId, parttimeid);
				}
				// rc stays 0 unless code 7 and checkParttimeid found the part-time slot, so every
				// other unavailable state ends here.
				if(rc==0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), sflag);
					throw new PNBClientException(2, sflag+",分时ID为空");
				}
			}
			//得到排班费用记录
			orderFeesInfo=tool.GetOrderFees(doOrderInInfo.getHospitalId(), scheduleId, parttimeid);
			if(orderFeesInfo==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>根据排班ID:"+scheduleId+"查找的日排班信息不存在！");
				throw new PNBClientException(2, "挂号失败，查找的号源信息不存在！");
			}
			List<OrderInfo> list=dao.getScheduleList(scheduleId, doOrderInInfo.getHospitalId());
			if((list != null) && (list.size() > 0)){
				//取最后一条排班记录
        		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        			orderInfo=(OrderInfo) iterator.next();
				}
        		String pinkey=MedicalReserveManagerTool.GetNewPINKEY(doOrderInInfo.getHospitalId(), authInfo);
        		if(StringUtil.isEmpty(pinkey)){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>获取PINKEY失败！");
					throw new PNBClientException(2, "获取数字订单号失败！");
        		}
        		// The order ID and PINKEY are the same value.
        		guid=pinkey;
        		int connectmode=orderFeesInfo.getConnectmode();
    			double clinicFee=orderFeesInfo.getClinicfee();
    			double registrationFee=orderFeesInfo.getRegistrationfee();
				double ReserveFee=orderFeesInfo.getReservefee();
				// Order time is taken from the database server clock, not the JVM clock.
				Date date=tool.GetDBServerTime();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "新建订单===>取得connectmode(表示是否是离线方式)的值为："+connectmode);
				//生成订单
				ReserveLockingInfoExt rlki = getReserveLockInfo(doOrderInInfo, orderInfo, pinkey, guid, 1, date, orderFeesInfo);
				//存储本地订单
				int execute=dao.insertOrder(doOrderInInfo.getReserveSource(), doOrderInInfo.getReserveMobile(), doOrderInInfo.getHospitalId(),
        		 scheduleId, parttimeid, rlki.getOpCreator(),guid, pinkey, date,orderFeesInfo, orderInfo,doOrderInInfo.getCreator(),rlki.getPatientid(),doOrderInInfo.getPatientIdCard());
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "新建订单,订单号【"+guid+"】,手机号【"+doOrderInInfo.getReserveMobile()+"】===>,向数据库添加订单记录,调用execute()方法,执行结果execute="+execute);
				//挂号时支持打折功能
				String is_used_dis=VerifyHelp.getBusConfig("is_used_dis");
				if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)){
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "预约创建订单开启打折功能");
					ReserveQzjDao reserveQzjDao=new ReserveQzjDao();
					// The discount is computed from the order row just inserted, so this must run
					// after insertOrder.
					Object[] obj = reserveQzjDao.checkDisMsg(guid);
					if(obj!=null && obj.length>0){
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行计算打折金额方法【checkDisMsg】返回的值为rc="+obj[0]+",msg="+obj[1]+",value="+obj[2]);
						String rc=String.valueOf(obj[0]);
						if(rc.equals("1")){
							rlki.setDisfee(String.valueOf(obj[2]));
						}
					}else{
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行方法checkDisMsg返回的值为空！");
					}
				}
				
				//离线方式执行存储过程，否则通过接口下单
				if(connectmode==1){
					tool.executeSP(doOrderInInfo.getHospitalId(), scheduleId, parttimeid, 1, pinkey, pinkey, authInfo);
				}else{
					connector.newOrder(rlki,authInfo);
				}
				// SerinalNo is set only when part-time info was found, otherwise it is whatever
				// ReserveLockingInfoExt defaults to.
				orderNewInfo=new OrderNewInfo(guid, ReserveFee, clinicFee, registrationFee, pinkey, sdf.format(date),orderFeesInfo.getPayregfee()+"",rlki.getSerinalNo());
				return orderNewInfo;
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>根据sql别名OP_MedicalReserveManager_NewOrder_EveryDaySQL查找的日排班信息不存在！");
			throw new PNBClientException(2, "查找的号源不存在！");
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "新建订单"+guid+"失败,原因", e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbex=(PNBClientException) e;
				if(pnbex.getRc()==2)
					throw new PNBClientException(-1, pnbex.getMessage());
				throw new PNBClientException(-1, "新建订单失败（DBMS）");
			}
			throw new PNBClientException(-1, "新建订单失败（DBMS-2）");
		}
	}	
	
	/**
	 * 生成有效的订单信息
	 */
	public ReserveLockingInfoExt getReserveLockInfo(DoOrderInInfo doOrderInInfo,OrderInfo orderInfo,String pinkey
			,String guid,int LockFlag,Date date,OrderFeesInfo orderfessinfo) throws Exception{
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
		rlki.setOrderId(guid);	
		rlki.setPinkey(pinkey);
		rlki.setLockFlag(LockFlag);
		rlki.setPatientIdCard(doOrderInInfo.getPatientIdCard());//身份证
		//拿到科室id和医生id
		String hisdeptCode = orderInfo.getDept_code();
		String hisdoctorNo = orderInfo.getDoctor_no();
		//	第一：判断配置is_used_ptdeptcode是否为true
		String is_used_ptdeptcode = (String) VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");
		// With this flag on, the platform dept code is mapped to the HIS code; the orderInfo value
		// stays when empty.
		if("true".equalsIgnoreCase(is_used_ptdeptcode)){
			if(!StringUtil.isEmpty(orderInfo.getDept_code())){
				hisdeptCode = dao.getHisDeptCodeByPTCODE(orderInfo.getDept_code());
			}
		}
		//	第一：判断配置is_used_ptdoctorno是否为true
		String is_used_ptdoctorno = (String) VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
		//    第二：判断orderInfo.getDoctor_no()是否为空（这里不能判断doOrderInInfo.getDoctor_no()）
		if("true".equalsIgnoreCase(is_used_ptdoctorno)){
			if(!StringUtil.isEmpty(orderInfo.getDoctor_no())){
				hisdoctorNo = dao.getHisDoctorNoByPTNo(orderInfo.getDoctor_no());
			}
		}
		rlki.setHISDeptCode(hisdeptCode);
		rlki.setHISDoctorNo(hisdoctorNo);
		
		//根据平台排班ID拿到HIS排班id
		String hisScheduleId = dao.getHisScheduleIdByPtId(doOrderInInfo.getScheduleId());                                              
        rlki.setHisScheduleId(hisScheduleId);
        //排班ID由多个字段用@拼成一个时为true，独立字段为false
        String isUsedPtScheduleid = String.valueOf(VerifyHelp.getReserveConfig().get("is_used_ptscheduleid")).trim();
        if("true".equalsIgnoreCase(isUsedPtScheduleid)){
        	//从配置获取这个ID由哪些字段组成
        	String createScheduleIdRole = String.valueOf(VerifyHelp.getReserveConfig().get("createScheduleIdRole")).trim();
        	if(!StringUtil.isEmpty(createScheduleIdRole)){
        		// Positional mapping: fieldName[i] takes fieldValue[i], e.g. role "a@b" with id
        		// "X@Y" sets a=X, b=Y. If the id has fewer @ parts than the role, this throws
        		// ArrayIndexOutOfBoundsException; extra id parts are ignored.
        		String[] fieldValue = hisScheduleId.split("@");
        		String[] fieldName = createScheduleIdRole.split("@");
        		for (int i = 0; i < fieldName.length; i++) {
        			// 如果是字段的话那这里只对字段，对角色还未能支持...
        			ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
        		}
        	}
        }
		
        if(!StringUtil.isEmpty(doOrderInInfo.getParttimeid())){
        	Map m= dao.getPartTimeInfoByPtId(doOrderInInfo.getParttimeid());  
        	if(m!=null){
        		//分时点部分数据放入预约实体中
        		rlki.setHisParTimeId(m.get("his_parttime_id")+"");                        
        		rlki.setSerinalNo(m.get("queue_no")+"");                                  
        		rlki.setStartTime(m.get("starttime")+"");                                 
        		rlki.setEndTime(m.get("endtime")+"");
        		
        		//分时点ID由多个字段用@拼成一个时为true，独立字段为false
        		String isUsedPtPartTimeId = String.valueOf(VerifyHelp.getReserveConfig().get("is_used_ptparttimeid")).trim();
        		if("true".equalsIgnoreCase(isUsedPtPartTimeId)){
        			//从配置获取这个ID由哪些字段组成
        			String createPartTimeIdRole = (String) VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
        			if(!StringUtil.isEmpty(createPartTimeIdRole)){
        				// Same positional rule as the schedule id; HisParTimeId is the string
        				// built from the map value, so a missing key yields the text "null" and
        				// one part.
        				String[] fieldValue = rlki.getHisParTimeId().split("@");
        				String[] fieldName = createPartTimeIdRole.split("@");
        				for (int i = 0; i < fieldName.length; i++) {
        					// 如果是字段的话那这里只对字段，对角色还未能支持...
        					ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
        				}
        			}
        		}
        		
        	}
        }
		
		rlki.setHospitalId(doOrderInInfo.getHospitalId());
		rlki.setOrderTime(df.format(date));
		rlki.setReserveMobile(doOrderInInfo.getReserveMobile());
		rlki.setReserveSource(doOrderInInfo.getReserveSource());
		rlki.setPayregfee(orderfessinfo.getPayregfee());
		rlki.setExtinfo(doOrderInInfo.getCreator());
		rlki.setPtParTimeId(doOrderInInfo.getParttimeid());
		rlki.setPtScheduleId(doOrderInInfo.getScheduleId());    
		// Sets the hospital ID a second time with the same value.
		rlki.setHospitalId(doOrderInInfo.getHospitalId());    
		rlki.setPatientName(doOrderInInfo.getPatientName());  
		rlki.setMacNum(doOrderInInfo.getMacNum());            
		rlki.setClinicFee(orderfessinfo.getClinicfee());     
		rlki.setRegistrationFee(orderfessinfo.getRegistrationfee());
		rlki.setPatientSex(doOrderInInfo.getPatientSex());                            
		rlki.setBirthday(doOrderInInfo.getPatientBirthday());
		rlki.setMedicalCardNum(doOrderInInfo.getMedicalRecord());
		// Runs last, after all fields are filled.
		rlki.initExtInfo(doOrderInInfo.getCreator());
		return rlki;
	}
}
