package com.pelnebex.service.bridge.infaceimpl;

import com.google.common.primitives.Doubles;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.v2.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.SingletonFactory;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.DoOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageInInfo;
import com.pelnebex.service.bridge.info.reserve.GetDoctorScheduleDetailByPageOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderoutInfo;
import com.pelnebex.service.bridge.info.reserve.OrderDetailNewInfo;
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
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveNewOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentOutInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.YYPubPaymentInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFeesInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderNewInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;

public class ReserveBridgeImplV2 implements IReserveBridge {

	private static final ConnecterI connector = SingletonFactory.pooledConnector;

	private OrderNewInfo newOrder(AuthInfo authInfo, DoOrderInInfo doOrderInInfo) throws PNBClientException {
		String scheduleId = doOrderInInfo.getScheduleId();
		String parttimeid = doOrderInInfo.getParttimeid();

		OrderNewInfo orderNewInfo = null;
		OrderFeesInfo orderFeesInfo = new OrderFeesInfo();
		OrderInfo orderInfo = new OrderInfo();
		String guid = null;
		try {
			MedicalReserveManagerTool
					.Instance().isReserveSource(doOrderInInfo.getHospitalId(), doOrderInInfo.getReserveSource(), authInfo);

			// 获取PINKEY
			String pinkey = MedicalReserveManagerTool.GetNewPINKEY(doOrderInInfo.getHospitalId(), authInfo);
			if (StringUtil.isEmpty(pinkey)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "新建订单===>获取PINKEY失败！");
				throw new PNBClientException(2, "获取数字订单号失败！");
			}
			guid = pinkey;

			String currentTime = DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");

			ReserveLockingInfoExt rlki = getReserveLockInfo(doOrderInInfo, pinkey, 1, currentTime, orderFeesInfo,
					orderInfo);

			ReserveDptDao.Instatnce().insertOrder(doOrderInInfo.getReserveSource(), doOrderInInfo.getReserveMobile(),
					doOrderInInfo.getHospitalId(), scheduleId, parttimeid, rlki.getOpCreator(), guid, pinkey,
					DateUtils.stringToDate(currentTime, "yyyy-MM-dd HH:mm:ss"), orderFeesInfo, orderInfo,
					doOrderInInfo.getCreator(), rlki.getPatientid(), doOrderInInfo.getPatientIdCard());

			LogUtil.CallFlowLogV2(authInfo.getPlatformId(),
					"新建订单,订单号[" + guid + "],手机号[" + doOrderInInfo.getReserveMobile() + "]向数据库添加订单成功");

			connector.newOrderV2(rlki, authInfo);

			orderNewInfo = new OrderNewInfo(guid, Double.valueOf(orderFeesInfo.getReservefee()),
					Double.valueOf(orderFeesInfo.getClinicfee()), Double.valueOf(orderFeesInfo.getRegistrationfee()),
					pinkey, currentTime, String.valueOf(orderFeesInfo.getPayregfee()), rlki.getSerinalNo());

			return orderNewInfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单[" + guid + "]锁号处理异常", e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbex = (PNBClientException) e;
				if (pnbex.getRc() == 2) {
					throw new PNBClientException(-1, pnbex.getMessage());
				} else {
					throw new PNBClientException(-1, "新建订单失败（DBMS）");
				}
			} else {
				throw new PNBClientException(-1, "新建订单失败");
			}
		}
	}

	/**
	 * 设置预约锁号相关信息
	 * 
	 * @param doOrderInInfo
	 *            下单信息
	 * @param pinkey
	 *            PINKEY
	 * @param LockFlag
	 *            -1表示取消 1表示锁号
	 * @param CurrentTime
	 *            yyyy-MM-dd HH:mm:ss
	 * @param orderFeesInfo 
	 * @param orderinfo 
	 * @return 锁号信息
	 */
	public ReserveLockingInfoExt getReserveLockInfo(DoOrderInInfo doOrderInInfo, String pinkey, int LockFlag,
			String CurrentTime,  OrderFeesInfo orderFeesInfo, OrderInfo orderinfo) throws Exception {
		ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();
		rlki.setOrderId(pinkey);
		rlki.setPinkey(pinkey);
		rlki.setLockFlag(LockFlag); // 锁号为1 解锁为-1
		rlki.setPatientIdCard(doOrderInInfo.getPatientIdCard());

		Map extInfo = null;
		if (!StringUtil.isEmpty(doOrderInInfo.getExtInfo())) {
			extInfo = (Map) JSONParser.toObject(doOrderInInfo.getExtInfo(), Map.class);

			// 从排班信息里获取科室编号、医生号、医事费用/管理费用、挂号费用、时间段。
			rlki.setHISDeptCode(String.valueOf(extInfo.get("DeptCode")));
			rlki.setHISDoctorNo(String.valueOf(extInfo.get("DoctorNo")));

			rlki.setClinicFee(Doubles.tryParse(String.valueOf(extInfo.get("ClinicFee"))));
			rlki.setRegistrationFee(Doubles.tryParse(String.valueOf(extInfo.get("RegisterFee"))));

			orderFeesInfo.setClinicfee(rlki.getClinicFee());
			orderFeesInfo.setRegistrationfee(rlki.getRegistrationFee());

			orderinfo.setDept_code(rlki.getHISDeptCode());
			orderinfo.setDoctor_no(rlki.getHISDoctorNo());
			orderinfo.setTime_interval(String.valueOf(extInfo.get("TimeInterval")));
			orderinfo.setClinic_type_name(String.valueOf(extInfo.get("ClinicTypeName")));	
		}

		rlki.setHisScheduleId(doOrderInInfo.getScheduleId());
		rlki.setHisParTimeId(doOrderInInfo.getParttimeid());
		rlki.setHospitalId(doOrderInInfo.getHospitalId());
		rlki.setOrderTime(CurrentTime);
		rlki.setReserveMobile(doOrderInInfo.getReserveMobile());
		rlki.setReserveSource(doOrderInInfo.getReserveSource());

		// 扩展信息
		rlki.setExtinfo(doOrderInInfo.getCreator());

		// 锁号信息
		rlki.setPtParTimeId(doOrderInInfo.getParttimeid());
		rlki.setPtScheduleId(doOrderInInfo.getScheduleId());
		rlki.setHospitalId(doOrderInInfo.getHospitalId());
		rlki.setPatientName(doOrderInInfo.getPatientName());
		rlki.setMacNum(doOrderInInfo.getMacNum());
		rlki.setPatientSex(doOrderInInfo.getPatientSex());

		rlki.setBirthday(doOrderInInfo.getPatientBirthday());
		rlki.setMedicalCardNum(doOrderInInfo.getMedicalRecord());
		rlki.initExtInfo(doOrderInInfo.getCreator());
		return rlki;
	}

	public ReserveLockingInfoExt getReserveUnLockInfo(Map orderMap) throws Exception {
		ReserveLockingInfoExt rlki = new ReserveLockingInfoExt();

		String orderId = String.valueOf(orderMap.get("reserve_id"));
		String pinKey = String.valueOf(orderMap.get("pin_key"));
		String hospitalId = String.valueOf(orderMap.get("hospital_id"));
		String scheduleid = String.valueOf(orderMap.get("schedule_id"));
		String reserveSource = String.valueOf(orderMap.get("reserve_source"));
		String reserveMobile = String.valueOf(orderMap.get("reserve_mobile"));
		Date time = (Date) orderMap.get("reserve_date");
		String parttimeId = String.valueOf(orderMap.get("parttime_id"));
		String pt_deptcode = String.valueOf(orderMap.get("dept_code"));
		String pt_doctorno = String.valueOf(orderMap.get("doctor_no"));
		String patientIdCard = String.valueOf(orderMap.get("patient_id_card"));
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		rlki.setOrderId(orderId);
		rlki.setLockFlag(-1);
		rlki.setHISDeptCode(pt_deptcode);
		rlki.setHISDoctorNo(pt_doctorno);
		rlki.setHisScheduleId(scheduleid);
		rlki.setHisParTimeId(parttimeId);
		rlki.setOrderTime(df.format(time));
		rlki.setReserveMobile(reserveMobile);
		rlki.setReserveSource(reserveSource);
		rlki.setPinkey(pinKey);
		rlki.initExtInfo((String) orderMap.get("extinfo"));

		// 锁号信息
		rlki.setPtParTimeId(parttimeId);
		rlki.setPtScheduleId(scheduleid);
		rlki.setHospitalId(hospitalId);
		rlki.setPatientIdCard(patientIdCard);

		return rlki;
	}


	private ComfirmPayInInfo getComfirmPayInInfo(AuthInfo authInfo, ConfirmPayInnerInfo queryBuilder) {
		ComfirmPayInInfo info = new ComfirmPayInInfo();
		YYPubPaymentInfo yypubinfo = queryBuilder.getYypubinfo();
		info.setOrderId(queryBuilder.getOrderId());
		info.setPayNumber(yypubinfo.getPayid());
		info.setPayType(yypubinfo.getPaytype());
		info.setPayDate(yypubinfo.getPaydate());
		info.setExtMap(queryBuilder.getJson());

		info.setPayMoney(queryBuilder.getYypubinfo().getAmount());
		info.setOutTradeNo(yypubinfo.getOut_trade_no());
		info.setIsPay(queryBuilder.getIsPay());
		info.setReserveSource(authInfo.getSource());
		info.setPayCode(queryBuilder.getPayCode());
		info.setPositionCode(queryBuilder.getPositionCode());
		return info;
	}

	@Override
	public GetStopOrderoutInfo getStopOrder(AuthInfo authInfo, GetStopOrderInInfo queryBuilder) {
		String methodName = "getStopOrder";
		GetStopOrderoutInfo outInfo = new GetStopOrderoutInfo();
		try {
			
			// 调用接口定义好的方法
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV2(
					ConstantUtil.IReserveInternalName, methodName);
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行从HIS获取排班列表方法getStopOrder时，未查找到预约挂号接口IReserveInternal实现类！");
				return new GetStopOrderoutInfo("-1", "执行从HIS获取停诊订单列表方法getStopOrder时，未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName, methodName);
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GET_STOPORDER_LIST_SP_JAVA"
					: "GET_STOPORDER_LIST_COMP_JAVA", authInfo.getPlatformId(), 2, methodName);

			// 方法执行
			GetStopOrderoutInfo rtn = reserveRegManagerExt.getStopOrder(queryBuilder, coninfo);

			if (rtn != null) {
				if ("1".equals(rtn.getRc())) {
					OrderDetailNewInfo[] array = rtn.getOrderDetailInfo();
					if (array != null && array.length > 0) {
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "从HIS获取停诊订单列表返回大小为：" + array.length);
						outInfo = new GetStopOrderoutInfo(ConstantUtil.code00, array, "查询成功");
					} else {
						outInfo = new GetStopOrderoutInfo("-1", "暂无数据！");
					}
				} else {
					outInfo = new GetStopOrderoutInfo("-1", rtn.getErrormsg());
				}
			} else {
				outInfo = new GetStopOrderoutInfo("-1", "返回信息为空！");
			}
		} catch (Exception e) {
			outInfo = new GetStopOrderoutInfo("-1", "获取停诊订单列表异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取停诊订单列表执行getStopOrder异常", e);
		}
		return outInfo;
	}

	@Override
	public GetDoctorScheduleDetailByPageOutInfo reserveGetDoctorScheduleDetailByPage(AuthInfo authInfo,
			GetDoctorScheduleDetailByPageInInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleDetailInfoListOutInfo reserveGetDoctorScheduleDetailInfoList(AuthInfo authInfo,
			ReserveGetDoctorScheduleDetailInfoListInInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleFlagExtListOutInfo reserveGetDoctorScheduleFlagExtList(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagExtListInInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleFlagListOutInfo reserveGetDoctorScheduleFlagList(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagListInInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleFlagListByWhOutInfo reserveGetDoctorScheduleFlagListByWh(AuthInfo authInfo,
			ReserveGetDoctorScheduleFlagListByWhInInfo queryBuilder) {
		return null;
	}

	@Override
	public ReserveGetDoctorScheduleListOutInfo reserveGetDoctorScheduleList(AuthInfo authInfo,
			ReserveGetDoctorScheduleListInInfo queryBuilder) {
		ReserveGetDoctorScheduleListOutInfo out = null;
		String methodName = "GetDoctorScheduleList";
		try {

			// 调用接口定义好的方法
			// 获取调用方法实例
			IReserveInternal reserveInternal = InterFaceHelp
					.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName, methodName);
			if (reserveInternal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到预约挂号接口IReserveInternal实现类！");
				return new ReserveGetDoctorScheduleListOutInfo("-1", "未查找到预约挂号接口IReserveInternal实现类！");
			}
			String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(
					ConstantUtil.IReserveInternalName, methodName);
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "GetDoctorScheduleListSP_JAVA"
							: "GetDoctorScheduleListCOMP_JAVA",
							authInfo.getPlatformId(), 2, methodName);

			// 方法执行
			out = reserveInternal.GetDoctorScheduleList(queryBuilder, coninfo);
			if (out != null) {
				return out;
			} else {
				return new ReserveGetDoctorScheduleListOutInfo("-1", "获取医生排班HIS返回为空");
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取医生的排班信息调用异常", e);
			out = new ReserveGetDoctorScheduleListOutInfo("-1", "调用获取医生排班HIS接口异常");
			return out;
		}
	}

	@Override
	public ReserveNewOrderOutInfo reserveNewOrder(AuthInfo authInfo, ReserveNewOrderInfo registerInfo) {
		return null;
	}

	@Override
	public ScheduleStopTreatmentOutInfo scheduleStopTreatment(AuthInfo authInfo, ScheduleStopTreatListInInfo queryBuilder) {
		return null;
	}

	@Override
	public UpdateOrderOutInfo updateOrder(AuthInfo authInfo, UpdateOrderInfo orderMoreInfo) {
		return null;
	}



}
