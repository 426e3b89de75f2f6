package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.OutpScheduleDao;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.SignedBankCardInfo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

// Manages medical reservations: bank card lookup by phone number and creation of reservation orders.
public class MedicalReserveManager {
	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	private static ReserveRegManager reserveRegManager = new ReserveRegManager();
	private static ReserveLimitManager reserveLimitManager = new ReserveLimitManager();
	private static ReserveDptDao dao = new ReserveDptDao();
	private static OutpScheduleDao outpScheduleDao = new OutpScheduleDao();
	
	private static final ConnecterI connector = SingletonFactory.pooledConnector;//这里是调用的池化后的接口	
	static final Lock partimeLock = new ReentrantLock();//可重入锁
	private static String createScheduleIdRole = null;//平台生成排班id规则
	private static String createPartTimeIdRole = null;//平台生成分时id规则
	private static String is_random_release = null;//是否使用随机释放

	/**
	 * A config read failure is only logged, which leaves the rules null. A null part-time rule
	 * turns off the "@" field splitting in newOrder.
	 */
	static 
	{	
		
		PnbLogging  logF = ReadLogConfigHelper.getLogger("init");
		try {
			createPartTimeIdRole = (String)VerifyHelp.getReserveConfig().get("createPartTimeIdRole");
			is_random_release = (String)VerifyHelp.getReserveConfig().get("is_random_release");
		} catch (Exception e) {
			logF.addError("初始化（平台生成排班id规则、平台生成分时id规则、是否使用号源随机释放机制）异常", e);
		}

	}

	private static volatile MedicalReserveManager manager;
	
	/**
	 * Double-checked locking. manager is volatile so that another thread never sees a half-built
	 * instance.
	 */
	public static MedicalReserveManager getInstatnce() {
		if (manager == null) 
		{
			// 通过加锁与同步机制，确保多线程调用时始终只有一个实例对象。
			synchronized (MedicalReserveManager.class) 
			{// 静态方法中,不能用this指代当前类的类对象,只能用当前类的类名.class 
				if (manager == null) 
				{
					// 创建单例
					manager = new MedicalReserveManager();
				}
			}
		}

		return manager;
	}
	private MedicalReserveManager(){}
	

	/**
	 * Returns null, with no exception, when the phone has no bank-signing record. An empty or null
	 * phone is rejected with code -1, and any DAO or mapping failure is thrown again as code 0.
	 */
	public SignedBankCardInfo CheckPhone(String phonenumber, AuthInfo authInfo) throws PNBClientException, Exception {
		if(phonenumber == null || "".equals(phonenumber))
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "检查手机号是否为银行卡签约用户===>传入的手机号码为空！");
			throw new PNBClientException(-1, "检查手机号是否为银行卡签约用户===>传入的手机号码为空！");
		}
		SignedBankCardInfo signedBankCardInfo = new SignedBankCardInfo();
		try {
			
			HashMap hashMap = dao.getCheckPhoneBank(phonenumber);
			if(hashMap!=null && hashMap.size()>0)
			{
				signedBankCardInfo =  tool.getCheckPhoneInfo(hashMap);
				
			}else
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"检查手机号是否为银行卡签约用户===>,根据sql别名OP_HosiptalManager_CheckPhone_BankSQL未查找到此手机号的数据！");
				return null;
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"调用【检查手机号是否为银行卡签约用户】异常",e);
			throw new PNBClientException(0,e.getMessage());
		}
		
		return signedBankCardInfo;
	}

	

	/**
	 * 新建预约挂号订单接口
	 * 
	 * @param reserveSource
	 *            预约来源(如移动端,阿里健康,微信等)
	 * @param reserveMobile
	 *            预约人手机号
	 * @param hospitalId
	 *            订单所属HIS码
	 * @param scheduleId
	 *            日排班Id
	 * @param parttimeid
	 *            分时段Id
	 * @param creator
	 *            预约订单创建人
	 * @param patientidCard
	 *            增加patientidCard身份证字段
	 * @param authInfo
	 *            调用接口帐号
	 * @return 订单号、预约费、门诊费、挂号费等信息
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public OrderNewInfo newOrder(String reserveSource, String reserveMobile, String hospitalId, String scheduleId, String parttimeid, String creator, String patientidCard, AuthInfo authInfo) throws PNBClientException, Exception
	{
		String patientid = "";
		
		Map extmap = null;
		if (!StringUtil.isEmpty(creator)) 
		{
			// A creator that is not valid JSON is only logged. patientid then stays "", and the
			// order goes ahead with it.
			try {
				extmap = (Map) JSONParser.toObject(creator, Map.class);
				patientid = (String) extmap.get("patientid");										
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(),"警告：预约挂号创建订单解析creater异常",e);
			}
			
		}
	 
		// String.valueOf turns a missing key into "null", so trim() here does not throw and the
		// flag counts as false.
		String is_jinshida = String.valueOf(VerifyHelp.getReserveConfig().get("is_jinshida"));
		
		// Under the is_jinshida config the schedule id passed in is replaced by the one found from
		// the part-time id. The validity, limit and fee checks below then use that replaced value.
		if ("true".equalsIgnoreCase(is_jinshida.trim()) && !StringUtil.isEmpty(parttimeid)) 
		{		
			//从parttimeid获取ScheduleID值
			scheduleId = (String) dao.getScheduleidByPartimeId(parttimeid);
		}
	  

		OrderNewInfo orderNewInfo = null;
		OrderFeesInfo orderFeesInfo = null;
		OrderInfo orderInfo = null;
		String guid = null;
		try {
			// 判断［预约来源（ReserveSource）］是否有效
			tool.isReserveSource(hospitalId, reserveSource, authInfo);

			// 调用CheckReserveLimit（检验订单合法性)接口（1、对手机号是否存在并合法性进行校验；2、对患者有效性进行校验；3、对同一就诊人的重复预约进行校验；4、对同一天去多家医院预约挂号进行校验；）
			reserveLimitManager.CheckReserveLimit(1, reserveMobile, patientidCard, hospitalId, scheduleId, patientid, authInfo);

			// 调用GetScheduleFlag接口
			String sflag = getScheduleFlag(hospitalId, scheduleId, authInfo);// 根据排班号（ScheduleId）查询号源状态

			// Any status other than "1" ends in an exception, except status "7" with a part-time
			// id that checkParttimeid matches (rc != 0). An unlisted code keeps its raw digits as
			// the message, and a non-numeric status makes parseInt throw, which surfaces as the
			// generic DBMS-2 failure.
			if (!"1".equals(sflag))
			{
				int rc = 0;
				int jg = Integer.parseInt(sflag);
				switch (jg) 
				{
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
				default:
					break;
				}
				// Code 7 is not in the switch, so sflag still holds "7" here. If parttimeid is
				// null or empty, rc stays 0 and the order is refused with this message.
				if (sflag.equals("7"))
				{
					sflag = "此号分时可挂";
					// 分时可挂，需检查分时码合法性
					if (parttimeid != null && !"".equals(parttimeid)) 
					{
						// 判断排班是否存在(根据分时码)
						rc = dao.checkParttimeid(hospitalId, scheduleId, parttimeid);
					}
				}
				if (rc == 0) 
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), sflag);
					// 调用异常
					throw new PNBClientException(2, sflag);
				}
			}
			
 

			// 获取订单费用信息
			orderFeesInfo = tool.GetOrderFees(hospitalId, scheduleId, parttimeid);

			if (orderFeesInfo == null) 
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>根据排班ID:" + scheduleId + "查找的日排班信息不存在！");
				// 调用异常
				throw new PNBClientException(2, "挂号失败，查找的号源信息不存在！");
			}

			// 查询排班信息 获取 OrderInfo
			List<OrderInfo> list = dao.getScheduleList(scheduleId, hospitalId);
			if (list == null || list.size() <= 0) 
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), " 新建订单===>根据sql别名OP_MedicalReserveManager_NewOrder_EveryDaySQL查找的日排班信息不存在！");
				// 调用异常
				throw new PNBClientException(2, "查找的号源不存在！");
			} else {
				// The loop keeps only the last row of the schedule list. Every field that follows
				// (dept code, doctor number, the insert) comes from that last row.
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					orderInfo = (OrderInfo) iterator.next();
				}
			}

			// 获取新的PINKEY
			String pinkey = MedicalReserveManagerTool.GetNewPINKEY(hospitalId, authInfo);
			if (StringUtil.isEmpty(pinkey)) 
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>获取PINKEY失败！");
				// 调用异常
				throw new PNBClientException(2, "获取数字订单号失败！");
			}
			
			// guid is copied from the PINKEY so the catch block can log the order number, and it
			// stays null in that log if the failure happened earlier.
			guid = pinkey;//为了在catch里面能拿到

			int connectmode = orderFeesInfo.getConnectmode();// 离线方式
			double clinicFee = orderFeesInfo.getClinicfee(); // 门诊费
			double registrationFee = orderFeesInfo.getRegistrationfee();// 挂号费
			double ReserveFee = orderFeesInfo.getReservefee(); // 预约费

			Date date = tool.GetDBServerTime();// 从数据库获取时间
		
			LogUtil.CallFlowLog(authInfo.getPlatformId(), " 新建订单===>取得connectmode(表示是否是离线方式)的值为：" + connectmode);
			
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
			rlki.setOrderId(guid);
			rlki.setPinkey(pinkey);
			rlki.setLockFlag(1);// 锁号标识
			rlki.setPatientIdCard(patientidCard);

			String hisdeptCode = orderInfo.getDept_code();
			String hisdoctorNo = orderInfo.getDoctor_no();
			// 如果仍然以平台导入的医生科室编号为主则不进行任何操作,否则根据相关字段重新设置医生编号等
			String is_used_ptdeptcode = (String) VerifyHelp.getReserveConfig().get("is_used_ptdeptcode");

			if ("true".equalsIgnoreCase(is_used_ptdeptcode) && !StringUtil.isEmpty(orderInfo.getDept_code())) 
			{
				hisdeptCode = dao.getHisDeptCodeByPTCODE(orderInfo.getDept_code());
			}
			// 是否使用平台医生编号换取院内医生编号
			String is_used_ptdoctorno = (String) VerifyHelp.getReserveConfig().get("is_used_ptdoctorno");
			if ("true".equalsIgnoreCase(is_used_ptdoctorno) && !StringUtil.isEmpty(orderInfo.getDoctor_no())) 
			{
				hisdoctorNo = dao.getHisDoctorNoByPTNo(orderInfo.getDoctor_no()); 
			}
			// 设置院内科室码
			rlki.setHISDeptCode(hisdeptCode);

			// 设置院内医生编号
			rlki.setHISDoctorNo(hisdoctorNo);
			{
				String hisScheduleId = dao.getHisScheduleIdByPtId(scheduleId);	
				rlki.setHisScheduleId(hisScheduleId);
			
				// 多字段拆分
				if (!StringUtil.isEmpty(createScheduleIdRole)) {
					String[] fieldValue = hisScheduleId.split("@");
					String[] fieldName = createScheduleIdRole.split("@");
					for (int i = 0; i < fieldName.length; i++) {
						ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
					}
				}
			
				if (!StringUtil.isEmpty(parttimeid)) {
					String hispartimeid = dao.getHisPartimeIdByPtId(parttimeid);				
					rlki.setHisParTimeId(hispartimeid);
					
					// 多字段拆分
					if (!StringUtil.isEmpty(createPartTimeIdRole)) {
						String[] fieldValue = hispartimeid.split("@");
						String[] fieldName = createPartTimeIdRole.split("@");
						for (int i = 0; i < fieldName.length; i++) {
							ToolUtil.setFieldVauleByName(rlki, fieldName[i], fieldValue[i]);
						}
					}
					
				}
			  }

			rlki.setHospitalId(hospitalId);
			rlki.setOrderTime(df.format(date));
			rlki.setReserveMobile(reserveMobile);
			// 尚不存在于平台数据库，这里保存而已
			rlki.setReserveSource(reserveSource);
			rlki.setPayregfee(orderFeesInfo.getPayregfee());
			rlki.setExtinfo(creator);
			rlki.initExtInfo(creator);
			rlki.setPtParTimeId(parttimeid);
			rlki.setPtScheduleId(scheduleId);
			rlki.setHospitalId(hospitalId);
			// The order row is written before the discount lookup and before the hospital is told.
			// checkDisMsg reads by guid, so it depends on this insert already being in the
			// database.
			int execute = dao.insertOrder(reserveSource, reserveMobile, hospitalId, scheduleId, parttimeid, rlki.getOpCreator(), guid, pinkey, date, orderFeesInfo, orderInfo, creator, rlki.getPatientid(), patientidCard);
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "新建订单,订单号【" + guid + "】,手机号【" + reserveMobile + "】===>,向数据库添加订单记录,调用execute()方法,执行结果execute=" + execute);
		
			String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");//是否开启打折功能 1是
			// A discount only applies when checkDisMsg returns rc "1". It sets the discount on
			// rlki, which only the HIS call in the non-offline branch receives. The returned
			// OrderNewInfo does not include the discount.
			if(!StringUtil.isEmpty(is_used_dis) && "1".equals(is_used_dis)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "预约创建订单开启打折功能");
				ReserveQzjDao reserveQzjDao =  new ReserveQzjDao();				
				Object[] obj = reserveQzjDao.checkDisMsg(guid);
				if(obj != null && obj.length > 0){
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行计算打折金额方法【checkDisMsg】返回的值为rc="+obj[0]+",msg="+obj[1]+",value="+obj[2]);
					String rc = String.valueOf(obj[0]);
					if(rc.equals("1")){
						rlki.setDisfee(String.valueOf(obj[2]));
					}
				}else{
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "执行方法checkDisMsg返回的值为空！");
				}
			}		
			
			// connectmode 1 means offline: the slot is updated by a stored procedure with the
			// PINKEY passed as both ids. Every other value sends the order to the HIS through the
			// pooled connector.
			if (connectmode == 1) 
			{
				// 离线方式
				// 更新号源或加号
				tool.executeSP(hospitalId, scheduleId, parttimeid, 1, pinkey, pinkey, authInfo);
			} 
			else 
			{
				connector.newOrder(rlki, authInfo);// 通知his挂号
			}

			// 组成返回结果
			orderNewInfo = new OrderNewInfo(guid, Double.valueOf(ReserveFee), Double.valueOf(clinicFee), Double.valueOf(registrationFee), pinkey, sdf.format(date), orderFeesInfo.getPayregfee()+"");
						
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "新建订单" + guid + "失败,原因",e);
			// Error mapping: code 2 (a business refusal) keeps its message, any other
			// PNBClientException becomes "DBMS", and any other exception becomes "DBMS-2". All of
			// them go out with code -1.
			if (e instanceof PNBClientException) {
				PNBClientException pnbex = (PNBClientException) e;

				if (pnbex.getRc() == 2) 
				{
					throw new PNBClientException(-1, pnbex.getMessage());
				}
				throw new PNBClientException(-1, "新建订单失败（DBMS）");
			}
			throw new PNBClientException(-1, "新建订单失败（DBMS-2）");
		}

		return orderNewInfo;

	}
}
