package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import pnbclient.exception.PNBClientException;

/**
 * Creates orders for a schedule slot, reports an order's lock flag and reads a schedule's bookable
 * flag. The helpers, limit manager, DAO and connector are static, so every instance shares them.
 */
public class MedicalReserveManager {
    private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
    private static ReserveLimitManager reserveLimitManager = new ReserveLimitManager();
    private static ReserveDptDao dao = new ReserveDptDao();
    private static final ConnecterI connector = SingletonFactory.pooledConnector;
    /**
     * Both roles stay null unless something else assigns them, and while null or empty the HIS-ID
     * splitting below is skipped.
     */
    private static String createScheduleIdRole = null;
    private static String createPartTimeIdRole = null;
	
	/*
	 * 1、检查来源ID拥有的权限
	 * 2、检查是否可预约
	 * 3、获取订单费用信息和排班信息
	 * 4、获取PINKEY编码，向数据库添加订单记录
	 * 5、按连接方式调用存储过程或连接池新建订单
		*/
	public OrderNewInfo addReserveNum(String reserveSource, String reserveMobile,
			String hospitalId, String scheduleId ,String parttimeid,
			String creator,AuthInfo authInfo) throws PNBClientException, Exception{
		// The four required arguments are checked in this order: source, mobile, hospital,
		// schedule. The first empty one is logged and thrown with rc 2, outside the try, so that
		// rc 2 reaches the caller unchanged. parttimeid may be empty.
		if(reserveSource!=null&&!"".equals(reserveSource)){
			if(reserveMobile!=null&&!"".equals(reserveMobile)){
				if(hospitalId!=null&&!"".equals(hospitalId)){
					if(scheduleId!=null&&!"".equals(scheduleId)){
						//----返回值
						OrderNewInfo orderNewInfo = null;
						OrderFeesInfo orderFeesInfo=null;
						OrderInfo orderInfo=null;
						String guid=null;
						// Every failure inside this block comes out as rc -1. An rc 2 exception
						// keeps its message, any other PNBClientException becomes "DBMS" and any
						// other exception becomes "DBMS-2".
						try{
							//检查源ID拥有的权限
							tool.isReserveSource(hospitalId,reserveSource,authInfo);
							//是否可预约
							reserveLimitManager.CheckReserveLimit(1, reserveMobile,"", hospitalId, scheduleId,"",authInfo);
							// These checks run before any order row is written, so a rejected
							// booking leaves nothing in the database.
							reserveLimitManager.iscan_addReserveNum(scheduleId, authInfo);
							orderFeesInfo=tool.GetOrderFees(hospitalId, scheduleId,parttimeid);
							if(orderFeesInfo!=null){
								List<OrderInfo> list = dao.getScheduleList(scheduleId, hospitalId);
								if(list!=null&&list.size()>0){
									Iterator iterator = list.iterator();
									// The loop keeps only the last element, so orderInfo ends up
									// as the last row of the schedule list.
									while (iterator.hasNext()){
										orderInfo = (OrderInfo)iterator.next();
									}	
									//获取PINKEY编码
									String pinkey=MedicalReserveManagerTool.GetNewPINKEY(hospitalId, authInfo);
									if(!StringUtil.isEmpty(pinkey)){
										
										// The order ID and the PINKEY are the same value, so the
										// order row, the lock record and the returned OrderNewInfo
										// all carry the same key.
										guid=pinkey;
										int connectmode= orderFeesInfo.getConnectmode();//连接方式
										double clinicFee = orderFeesInfo.getClinicfee();//诊疗费
										double registrationFee = orderFeesInfo.getRegistrationfee();//挂号费
										double ReserveFee = orderFeesInfo.getReservefee();//预约费
										// The order time comes from the database server clock, not
										// the local clock.
										Date date=tool.GetDBServerTime();
										
										DateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
										SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
										
										ReserveLockingInfoExt rlki=new ReserveLockingInfoExt();
										rlki.setOrderId(guid);
										rlki.setPinkey(pinkey);
										rlki.setLockFlag(1);
										
										String hisScheduleId = dao.getHisScheduleIdByPtId(scheduleId); 		// HIS的排班ID
										rlki.setHisScheduleId(hisScheduleId);
										
	                                    // The HIS schedule ID is split on "@" and its parts are
	                                    // mapped to the role's field names by position. For
	                                    // example, with role "a@b" and ID "x@y", field a gets x
	                                    // and field b gets y. The ID needs at least as many parts
	                                    // as the role has names, or indexing throws.
	                                    if(!StringUtil.isEmpty(createScheduleIdRole)){
	                                    	String [] fieldValue = hisScheduleId.split("@");
	                                    	String [] fieldName =createScheduleIdRole.split("@");
	                                    	for (int i=0; i<fieldName.length; i++ ){
	                                    		ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
	                                    	}
	                                    }
	                                    
	                                    if(!StringUtil.isEmpty(parttimeid)){
										String hispartimeid = dao.getHisPartimeIdByPtId(parttimeid);	// HIS的时段ID
										rlki.setHisParTimeId(hispartimeid);
		                                    // Same positional "@" mapping as above, applied to the
		                                    // HIS time-slot ID. It is used only when a time slot
		                                    // is given.
		                                    if(!StringUtil.isEmpty(createPartTimeIdRole)){
		                                    	String [] fieldValue = hispartimeid.split("@");
		                                    	String [] fieldName =createPartTimeIdRole.split("@");
		                                    	for (int i=0; i<fieldName.length; i++ ){
		                                    		ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
		                                    	}
		                                    }
		                               }
										rlki.setHospitalId(hospitalId);
										rlki.setOrderTime(df.format(date));
										rlki.setReserveMobile(reserveMobile);
										rlki.setReserveSource(reserveSource);
										rlki.setPayregfee(orderFeesInfo.getPayregfee());
										
										rlki.setExtinfo(creator);
										// The order row is written with rlki.getOpCreator() and
										// rlki.getPatientid(), so these extension values must be
										// set before insertOrder runs.
										rlki.initExtInfo(creator);
										
										rlki.setPtScheduleId(scheduleId);
										rlki.setPtParTimeId(parttimeid);
										
										//保存订单记录
										int execute=dao.insertOrder(reserveSource	, reserveMobile		  , hospitalId   	, scheduleId
		                                	    						, parttimeid, rlki.getOpCreator(), guid		   	, pinkey       	, date
		                                	    						, orderFeesInfo         , orderInfo       , creator, rlki.getPatientid(), "");
										
										LogUtil.CallFlowLog(authInfo.getPlatformId()," 新建订单"+guid+"===>,向数据库添加订单记录,调用execute()方法,执行结果execute="+execute);
										
										// The discount lookup runs only when the config value is
										// exactly "1". It runs after the order row is saved,
										// because it is looked up by guid. The discount is applied
										// only when rc is "1", and obj[2] is then stored as the
										// discount fee.
										String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
										if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)){
											//查询优惠费用
											ReserveQzjDao checkDao = new ReserveQzjDao();
											Object[] obj = checkDao.checkDisMsg(guid);
										    // The log line reads obj[0], obj[1] and obj[2], so a
										    // non-empty result with fewer than three elements
										    // throws here.
										    if(obj!=null&&obj.length>0){
										    	LogUtil.CallFlowLog(authInfo.getPlatformId()
										    			,"执行方法checkDisMsg返回的值为"+"rc="+obj[0]+",msg="+obj[1]+",value="+obj[2]);
										      String rc = String.valueOf(obj[0]);
										      if(rc.equals("1")){
										    	  rlki.setDisfee(String.valueOf(obj[2]));
										      }
										    }else{
										    	LogUtil.CallFlowLog(authInfo.getPlatformId()
										    			,"执行方法checkDisMsg返回的值为空！");
										    }
										}
										
										// Connect mode 1 books the number through a stored
										// procedure; any other value sends rlki to the pooled
										// connector. The order row is already saved in both cases.
										if(connectmode==1){
											//存储过程
											tool.executeSP(hospitalId, scheduleId, parttimeid, 1, pinkey, guid, authInfo);
										}else{
											//连接池
											connector.newOrder(rlki, authInfo);
										}
										// The fees come from orderFeesInfo, and the time is the
										// same DB timestamp as the order row, formatted as
										// yyyy-MM-dd HH:mm:ss.
										orderNewInfo = new OrderNewInfo(guid, ReserveFee, clinicFee, registrationFee,pinkey,sdf.format(date),orderFeesInfo.getPayregfee()+"");
									}else{
										LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>获取PINKEY失败！");
										throw new PNBClientException(2,"获取数字订单号失败！");
									}
								}else{
									LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 新建订单===>根据sql别名OP_MedicalReserveManager_NewOrder_EveryDaySQL查找的日排班信息不存在！");
									throw new PNBClientException(2,"查找的号源不存在！");
								}
							}else{
								LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("新建订单===>根据排班ID:").append(scheduleId).append("查找的日排班信息不存在！").toString());
								throw new PNBClientException(2,"挂号失败，查找的号源信息不存在！");
							}
						}catch (Exception e) {
							LogUtil.CallExceptionLog(authInfo.getPlatformId(), " 新建订单"+guid+"失败", e);
							if(e instanceof PNBClientException) {
								PNBClientException pnbex =(PNBClientException) e;
								if(pnbex.getRc() == 2)
								{
									throw new PNBClientException(-1,pnbex.getMessage());
								}
								else{
									throw new PNBClientException(-1,"新建订单失败（DBMS）");
								}
							}
							else{
								throw new PNBClientException(-1,"新建订单失败（DBMS-2）");
							}
						}
						return orderNewInfo;
					}else{
						LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的排班ID参数scheduleId为空！");
						throw new PNBClientException(2,"传入的排班ID参数scheduleId为空！");
					}
				}else{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的医院ID参数hospitalId为空！");
					throw new PNBClientException(2,"传入的医院ID参数hospitalId为空！");
				}
			}else{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的预约号码参数reserveMobile为空！！");
				throw new PNBClientException(2,"传入的预约号码参数reserveMobile为空！");
			}
		}else{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId()," 新建订单===>传入的预约来源参数reserveSource为空！");
			throw new PNBClientException(2,"传入的预约来源参数reserveSource为空！");
		}
	}
		
		private void setScheduleInfo(String scheduleid,ReserveLockingInfo rlki)
		{
			String []pts = scheduleid.split("_");
			ScheduleDailyInfo sdi = new ScheduleDailyInfo();
		}
	
	/* 
	 * 根据订单号参数orderId，从数据库中获取相应锁号状态，
	 * 并把就诊信息写入transAuthInfo
	 * */
	public int CheckLock(String orderId,TransParent transAuthInfo,AuthInfo authInfo) throws PNBClientException,Exception{

		// Returns lock_flag for the order. When transAuthInfo is given, the jzxx column is copied
		// into its extinfo.
		int lockflag = 0;
		try {		
			Map lockInfo = dao.getLockFlag(orderId);
			
			// A missing order is raised with rc 2 so that the catch keeps its message and rethrows
			// it as rc -1. Any other failure, such as a non-numeric lock_flag, becomes "DBMS-1".
			if(lockInfo == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("订单号[").append(orderId).append("]检查锁号状态，未查到订单信息").toString());
				throw new PNBClientException(2,new StringBuilder("订单号[").append(orderId).append("]检查锁号状态，未查到订单信息").toString());
			}
			lockflag = Integer.parseInt(String.valueOf(lockInfo.get("lock_flag")));
			String jxxx = String.valueOf(lockInfo.get("jzxx"));
			
			if(transAuthInfo!=null){
				transAuthInfo.setExtinfo(jxxx);
			}
			
			return lockflag;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),new StringBuilder("订单号[").append(orderId).append("]检查锁号状态异常").toString(),e);
			if(e instanceof PNBClientException) {
				PNBClientException pnbex =(PNBClientException) e;
				if(pnbex.getRc() == 2)
				{
					throw new PNBClientException(-1,pnbex.getMessage());
				}
				else{
					throw new PNBClientException(-1,new StringBuilder("订单号[").append(orderId).append("]检查锁号失败(DBMS)").toString());
				}
			}
			else{
				throw new PNBClientException(-1,new StringBuilder("订单号[").append(orderId).append("]检查锁号失败(DBMS-1)").toString());
			}
		}	
	}
	/**
	 * 调用可预约方法
	 * 根据医院ID和排班ID查询排班可约状态，返回状态值
	 * */
	public String  getScheduleFlag(String HospitalId,String ScheduleId,
	        AuthInfo authInfo)
	   throws PNBClientException,Exception{
	 
	 
	    // A null flag and a non-numeric flag both end as rc -1 with the same message. The
	    // parse/format round trip normalizes the value, for example " 3" is rejected and "03"
	    // becomes "3".
	    try {
	        Object scheduleFlag=dao.GetScheduleFlag(HospitalId,ScheduleId);
	 
	        if (scheduleFlag == null) {
	            LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "调用可预约状态方法===>未查到排班可约状态！");
	            throw new PNBClientException(-1, "未查到排班可约状态！");
	        }
	 
	        int num = Integer.parseInt(scheduleFlag.toString());


	 
	        return Integer.toString(num);
	    } catch (Exception e) {
	       LogUtil.CallExceptionLog(authInfo.getPlatformId(),"执行别名OP_MedicalReserveManager_GetScheduleFlag_SQL失败",e);
	       throw new PNBClientException(-1, "未查到排班可约状态！");
	    }
	 
    }
	
}
