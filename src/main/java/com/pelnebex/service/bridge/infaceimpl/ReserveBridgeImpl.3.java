package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerWsdl;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleBaseOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorScheduleDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeNewOutInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorSchedulePartTimeOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleAndDisListOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagInInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleFlagOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.GetSchedulePageOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.SchedulePageInfo;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

/**
 * Reserve bridge that forwards scheduling and order requests to the medical reserve managers.
 */
public class ReserveBridgeImpl implements IReserveBridge {
	// 预约挂号流程管理类
	private static MedicalReserveManager manager = MedicalReserveManager.getInstatnce();
	private static MedicalReserveManagerWsdl managerWsdl = MedicalReserveManagerWsdl.getInstatnce();
	
	public GetScheduleAndDisListOutInfo GetScheduleAndDisList(AuthInfo authInfo, GetScheduleAndDisListInInfo queryBuilder) {
		GetScheduleAndDisListOutInfo outinfo = null;
		try {			
			outinfo = managerWsdl.GetScheduleAndDisList(queryBuilder,authInfo);
			
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【GetScheduleAndDisList】方法异常",e);
		}

		return outinfo;
	}
	
	public GetScheduleFlagOutInfo GetScheduleFlag(AuthInfo authInfo, GetScheduleFlagInInfo queryBuilder) {
		GetScheduleFlagOutInfo outinfo = null;
		try {
			String scheduleflag = "";
			
			try{
				scheduleflag = manager.getScheduleFlag(StringUtil.eString(queryBuilder.getHospitalID()), StringUtil.eString(queryBuilder.getScheduleId()), authInfo);
				
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常", e);
				return new GetScheduleFlagOutInfo("-1", e.getMessage());
			}
			
			if (StringUtil.isEmpty(scheduleflag)) return new GetScheduleFlagOutInfo("-1", "查询失败！");

			outinfo = new GetScheduleFlagOutInfo("1", "", scheduleflag);

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【GetScheduleFlag】方法异常",e);
		}

		return outinfo;
	}
	
	public DoctorScheduleBaseOutInfo getDoctorScheduleBaseInfoList(
			AuthInfo authInfo, DoctorScheduleBaseInInfo queryBuilder) {
		DoctorScheduleBaseOutInfo outInfo = null;
		try {
			DoctorScheduleBaseInfo[] docSBArr = null;

			try{
				docSBArr = manager.GetDoctorScheduleBaseInfoList(StringUtil.eString(queryBuilder.getOutpdateStart()),
					StringUtil.eString(queryBuilder.getOutpdateEnd()), StringUtil.eString(queryBuilder.getHospitalid()),
					StringUtil.eString(queryBuilder.getDeptcode()), StringUtil.eString(queryBuilder.getDoctorno()),
					authInfo);

			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常", e);
				return new DoctorScheduleBaseOutInfo("-1", e.getMessage());
			}
			
			if(docSBArr == null || docSBArr.length < 1) 
				return new DoctorScheduleBaseOutInfo("-1", "暂无数据");

			DoctorScheduleBaseNewInfo[] arr = new DoctorScheduleBaseNewInfo[docSBArr.length];
			for(int i = 0; i < docSBArr.length; i ++){
				DoctorScheduleBaseNewInfo info = new DoctorScheduleBaseNewInfo(docSBArr[i].getScheduleId(), docSBArr[i].getOutpDate(),
						docSBArr[i].getTimeInterval(), docSBArr[i].getOutptypename(), 
						docSBArr[i].getClinicFee(), docSBArr[i].getRegistrationFee(), docSBArr[i].getReserveFlag());
				arr[i] = info;
			}

			outInfo = new DoctorScheduleBaseOutInfo(ConstantUtil.code00, arr, queryBuilder.getExtInfo());

		} catch (Exception e) {
			outInfo = new DoctorScheduleBaseOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getDoctorScheduleBaseInfoList】方法异常",e);
		}

		return outInfo;
	}

	public GetSchedulePageOutInfo getDoctorScheduleDetailInfoList(
			AuthInfo authInfo, GetSchedulePageInfo queryBuilder) {
		GetSchedulePageOutInfo outInfo = null;
		try {
			PageActionOut pageout = new PageActionOut();
			SchedulePageInfo pageInfo = null;

			try{
				pageInfo = manager.GetDoctorScheduleDetailInfoList(StringUtil.eString(queryBuilder.getOutpdatestart()),
						StringUtil.eString(queryBuilder.getOutpdateend()), StringUtil.eString(queryBuilder.getTimeinterval()),
						StringUtil.eString(queryBuilder.getHospitalid()), StringUtil.eString(queryBuilder.getDeptcode()),
						StringUtil.eString(queryBuilder.getDoctorno()), StringUtil.eString(queryBuilder.getSpecialty()),
						PageActionUtil.getPageIn(queryBuilder.getPageactionin()), pageout, authInfo);

			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常",e);
				return new GetSchedulePageOutInfo("-1", e.getMessage());
			}

			DoctorScheduleDetailInfo[] ddArr = pageInfo.getDoctorScheduleListInfo();

			if(ddArr == null || ddArr.length < 1) 
				return new GetSchedulePageOutInfo("-1", "暂无数据");

			DoctorScheduleDetailNewInfo[] arr =  new DoctorScheduleDetailNewInfo[ddArr.length];
			for(int i = 0; i < ddArr.length; i ++){
				DoctorScheduleDetailNewInfo info = new DoctorScheduleDetailNewInfo(ddArr[i].getScheduleId(),
						ddArr[i].getHospitalId(), ddArr[i].getHospitalName(), ddArr[i].getOutpDate(), ddArr[i].getTimeInterval(),
						ddArr[i].getClinicTypeName(), ddArr[i].getDeptCode(), ddArr[i].getDeptName(), 
						ddArr[i].getDoctorNo(), ddArr[i].getDoctorName(), ddArr[i].getDoctorTitle(), ddArr[i].getClinicFee().toString());
				info.setRegistrationFee(String.valueOf(ddArr[i].getRegistrationFee()));
				info.setReserveFlag(String.valueOf(ddArr[i].getReserveFlag()));
				arr[i] = info;
			}

			outInfo = new GetSchedulePageOutInfo(arr, PageActionUtil.getPageOutInfo(pageInfo.getPageactionout()),
					ConstantUtil.code00, queryBuilder.getExtInfo());

		} catch (Exception e) {
			outInfo = new GetSchedulePageOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getDoctorScheduleDetailInfoList】方法异常",e);
		}

		return outInfo;
	}
	
	public DoctorSchedulePartTimeOutInfo getSchedulePartTime(AuthInfo authInfo, DoctorSchedulePartTimeInInfo queryBuilder) {
		DoctorSchedulePartTimeOutInfo outInfo = null;
		try {
			DoctorSchedulePartTimeInfo[] sdptArr = null;

			try{
				sdptArr = manager.GetSchedulePartTime(StringUtil.eString(queryBuilder.getHospitalId()), 
						StringUtil.eString(queryBuilder.getScheduleId()), authInfo);
				
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new DoctorSchedulePartTimeOutInfo("-1", e.getMessage());
			}

			if(sdptArr == null || sdptArr.length < 1) 
				return new DoctorSchedulePartTimeOutInfo("-1", "暂无数据");

			outInfo = new DoctorSchedulePartTimeOutInfo(sdptArr, ConstantUtil.code00);

		} catch (Exception e) {
			outInfo = new DoctorSchedulePartTimeOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getSchedulePartTime】方法异常",e);
		}

		return outInfo;
	}
	
	public DoctorSchedulePartTimeNewOutInfo getSchedulePartTimeAllInfo(AuthInfo authInfo, DoctorSchedulePartTimeNewInInfo queryBuilder) {
		DoctorSchedulePartTimeNewOutInfo outInfo = null;
		try {
			DoctorSchedulePartTimeNewInfo[] sdptArr = null;

			try{
				sdptArr = manager.getSchedulePartTimeAllInfo(StringUtil.eString(queryBuilder.getHospitalId()), 
						StringUtil.eString(queryBuilder.getScheduleId()),
						StringUtil.eString(queryBuilder.getParttimeId()), 
						StringUtil.eString(queryBuilder.getDoctorno()), 
						StringUtil.eString(queryBuilder.getOutpstartdate()),
						StringUtil.eString(queryBuilder.getOutpenddate()), authInfo);
				
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new DoctorSchedulePartTimeNewOutInfo("-1", e.getMessage());
			}

			if(sdptArr == null || sdptArr.length < 1) 
				return new DoctorSchedulePartTimeNewOutInfo("-1", "暂无数据");

			outInfo = new DoctorSchedulePartTimeNewOutInfo(sdptArr, ConstantUtil.code00);

		} catch (Exception e) {
			outInfo = new DoctorSchedulePartTimeNewOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【getSchedulePartTimeAllInfo】方法异常",e);
		}

		return outInfo;
	}
	
	public DoOrderOutInfo doOrder(AuthInfo authInfo, DoOrderInInfo ininfo) {
		DoOrderOutInfo outInfo = null;
		try {
			OrderNewInfo onInfo = null;

			try{
				if(StringUtil.isEmpty(ininfo.getCreator())){
					String newcreater = "";
					newcreater = new StringBuilder("{\"ext1\":\"").append(ininfo.getPatientName()).append("\",")
										 .append("\"ext2\":\"").append(ininfo.getPatientSex()).append("\",")
										 .append("\"ext3\":\"").append(ininfo.getPatientIdCard()).append("\",")
										 .append("\"ext4\":\"").append(ininfo.getPatientBirthday()).append("\",")
										 .append("\"patientid\":\"").append(ininfo.getMedicalRecord()).append("\",")
										 .append("\"creator\":\"").append(ininfo.getCreator()).append("\"}").toString();
					 ininfo.setCreator(newcreater);
				}
				onInfo = manager.newOrder2(ininfo, authInfo);
			} catch (PNBClientException e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约挂号调用创建订单【NewOrder】异常", e);
				return new DoOrderOutInfo("-1", e.getMessage());
			}

			if(onInfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "锁号异常");
				return new DoOrderOutInfo("-1", "锁号异常！");
			}
			
			// 锁号成功
			String orderId = onInfo.getOrderid();

			// 检查锁号状态
			CheckLockOutInfo checkoutInfo = manager.RecheckLock(orderId, authInfo);
			if (checkoutInfo == null) return new DoOrderOutInfo("-1", "检查锁号状态异常！");
			if (!checkoutInfo.getRc().equals("1")) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());
			
			int checkFlag = checkoutInfo.getCheckFlag();

			// 如果锁号失败，则返回
			if (checkFlag != 1) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

			// 如果锁号成功，更新挂号信息（身份证号、姓名、性别、患者出生日期、就诊卡号、手机号、联系地址）
			int flag = 0;
			
			if(StringUtil.isEmpty(ininfo.getContactPhone())){
				ininfo.setContactPhone(ininfo.getReserveMobile());
			}
			OrderUpdateInfo upInfo = new OrderUpdateInfo(orderId, ininfo.getCerttypeNO(), ininfo.getPatientIdCard(), ininfo.getPatientName(), 
					ininfo.getPatientSex(), ininfo.getPatientBirthday(), ininfo.getMedicalRecord(), ininfo.getContactPhone(), 
					ininfo.getFamilyAddress(), null,null);
			flag = manager.updateOrder2(upInfo, authInfo);
			
			if(flag == 0) return new DoOrderOutInfo("-1", "修改订单失败！");
			
			String jzxx = checkoutInfo.getExtInfo();

			ReserveLockingReturnInfo returnLockInfo = (ReserveLockingReturnInfo)JSONParser.toObject(jzxx, ReserveLockingReturnInfo.class);

			String Jzxh = "";
			String YBTranMsg = "";

			if(returnLockInfo != null){
				Jzxh = returnLockInfo.getJzxh();
				YBTranMsg = returnLockInfo.getExt3();
			}

			outInfo = new DoOrderOutInfo(ConstantUtil.code00, "挂号成功", onInfo.getOrderid(),
					onInfo.getReservefee(),onInfo.getClinicfee(),onInfo.getRegistrationfee(), onInfo.getPinkey(), onInfo.getOrdertime(), onInfo.getPayregFee(), "", "", Jzxh);
			outInfo.setYbtranmsg(YBTranMsg);

		} catch (Exception e) {
			outInfo = new DoOrderOutInfo("-1", "挂号失败-异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【doOrder】方法异常",e);
		}

		return outInfo;
	}
	
	public DoOrderOutInfo AddReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {	
		return addReserveNum(authInfo, ininfo);
	}
	
	 // 加号
    public DoOrderOutInfo addReserveNum(AuthInfo authInfo, DoOrderInInfo ininfo) {
			DoOrderOutInfo outInfo = null;
			try {
				OrderNewInfo onInfo = null;

				try{
					onInfo = manager.addReserveNum(StringUtil.eString(ininfo.getReserveSource()), StringUtil.eString(ininfo.getReserveMobile()),
							StringUtil.eString(ininfo.getHospitalId()), StringUtil.eString(ininfo.getScheduleId()), StringUtil.eString(ininfo.getParttimeid()),
							StringUtil.eString(ininfo.getCreator()), authInfo);
					
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new DoOrderOutInfo("-1", e.getMessage());
				}
				
				if(onInfo == null) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行失败！返回对象为空！");
					return new DoOrderOutInfo("-1", "锁号异常！");
				}
				
				// 锁号成功
				String orderId = onInfo.getOrderid();

				// 检查锁号状态
				CheckLockOutInfo checkoutInfo = manager.RecheckLock(orderId, authInfo);
				
				if (checkoutInfo == null) return new DoOrderOutInfo("-1", "检查锁号状态异常！");
				if (!checkoutInfo.getRc().equals("1")) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());
				
				int checkFlag = checkoutInfo.getCheckFlag();

				// 如果锁号失败，则返回
				if (checkFlag != 1) return new DoOrderOutInfo("-1", checkoutInfo.getErrormsg());

				// 如果锁号成功，更新挂号信息（身份证号、姓名、性别、患者出生日期、就诊卡号、手机号、联系地址）
				int flag = 0;
				
				try{
					OrderUpdateInfo upInfo = new OrderUpdateInfo(orderId, ininfo.getCerttypeNO(), ininfo.getPatientIdCard(), ininfo.getPatientName(), 
							ininfo.getPatientSex(), ininfo.getPatientBirthday(), ininfo.getMedicalRecord(), ininfo.getContactPhone(), 
							ininfo.getFamilyAddress(), null,null);
					flag = manager.updateOrder(upInfo, authInfo);
					
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【AddReserveNum】方法异常", e);
					return new DoOrderOutInfo("-1", e.getMessage());
				}
				
				if(flag == 0) return new DoOrderOutInfo("-1", "修改订单失败！");
				
				outInfo = new DoOrderOutInfo(ConstantUtil.code00, "加号成功", onInfo.getOrderid(),
						onInfo.getReservefee(),onInfo.getClinicfee(),onInfo.getRegistrationfee(), onInfo.getPinkey(), onInfo.getOrdertime(), onInfo.getPayregFee(), "", "");

				} catch (Exception e) {
				outInfo = new DoOrderOutInfo("-1", "加号失败-异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"调用【AddReserveNum】方法异常",e);
			}

			return outInfo;
		}

}
