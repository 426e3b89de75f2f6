package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveOrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import java.util.Iterator;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class MedicalReserveManager {

	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	private static ReserveDptDao dao = new ReserveDptDao();

	/**
	 * 获取预约动态分页集合，并封装预约动态明细\分页对象\结果代码\结果说明 <br>
	 * 
	 * @param pageactionin
	 *            传入的分页对象
	 * @param reserveSource
	 *            传入的预约来源
	 * @param pinKey
	 *            传入的pinKey
	 * @return
	 * @throws PNBClientException
	 */
	public GetReserveNewsOutInfo GetReserveNewsInfo(String reserveSource, String pinKey, String reserveMobile,
			String creater, String refunder, String isPay, String PatientName, String PatientId, String doctorname,
			String deptname, String validFlag, String orderBy, String PatientidCard, String orderState,
			String reserveBeginDate, String reserveEndDate, String registerBegindate, String registerEndDate,
			String refundBeginDate, String refundEndDate, String clinicTypeName, PageActionIn pageactionin,
			PageActionOut pageactionout, String hospitalid, String queryType, AuthInfo authInfo)
			throws PNBClientException, Exception {
		GetReserveNewsOutInfo getReserveNewsOutInfo = null;
		// 验证传入的预约来源和分页对象、返回的分页对象
		if (StringUtil.isEmpty(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取预约动态分页集合===》传入的预约来源为空！");
			throw new PNBClientException(-1, "传入的预约来源为空！");
		}
		if (pageactionin == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取预约动态分页集合===》传入的分页PageActionIn对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
		}
		if (pageactionout == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionOut对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
		}

		ReserveOrderDetailInfo[] OrderList = null;

		try {
			List<ReserveOrderDetailInfo> list = dao.getReserveNewsList(reserveSource, pinKey, reserveMobile, creater,
					refunder, isPay, PatientName, PatientId, doctorname, deptname, validFlag, orderBy, PatientidCard,
					orderState, reserveBeginDate, reserveEndDate, registerBegindate, registerEndDate, refundBeginDate,
					refundEndDate, clinicTypeName, queryType, pageactionin, pageactionout, hospitalid);
			if (list != null && list.size() > 0) {
				// 创建数组大小
				int size = list.size();
				OrderList = new ReserveOrderDetailInfo[size];
				int i = 0;
				for (Iterator<ReserveOrderDetailInfo> iterator = list.iterator(); iterator.hasNext();) {
					ReserveOrderDetailInfo orderDetailInfo = (ReserveOrderDetailInfo) iterator.next();
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
						orderDetailInfo
								.setOutpDate(orderDetailInfo.getOutpDate().substring(0, "yyyy-MM-dd".length()));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
						orderDetailInfo.setPatientBirthday(
								orderDetailInfo.getPatientBirthday().substring(0, "yyyy-MM-dd".length()));
					}

					if (StringUtil.isEmpty(orderDetailInfo.getPatientId())) {
						orderDetailInfo.setPatientId("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getPatientIdCard())) {
						orderDetailInfo.setPatientIdCard("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getPatientName())) {
						orderDetailInfo.setPatientName("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getPatientSex())) {
						orderDetailInfo.setPatientSex("");
					}
					if (StringUtil.isEmpty(orderDetailInfo.getFamilyAddress())) {
						orderDetailInfo.setFamilyAddress("");
					}
					OrderList[i] = orderDetailInfo;
					i++;
				}
				getReserveNewsOutInfo = new GetReserveNewsOutInfo("1", "查询成功", OrderList, pageactionout);
				return getReserveNewsOutInfo;
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》OP_GetReserveNewsInfo未查找到记录！");
				return new GetReserveNewsOutInfo("-1", "未查询到数据");
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取订单分页集合调用别名OP_GetReserveNewsInfoyichan异常！", e);
			throw new PNBClientException(0, "未查到订单数据！");
		}
	}

	/**
	 * 获取历史预约动态分页集合，并封装历史预约动态明细\分页对象\结果代码\结果说明 <br>
	 * 
	 * @param pageactionin
	 *            传入的分页对象
	 * @param reserveSource
	 *            传入的预约来源
	 * @param pinKey
	 *            传入的pinKey
	 * @return
	 * @throws PNBClientException
	 */
	public GetReserveNewsOutInfo GetHistoryReserveNewsInfo(String reserveSource, String pinKey, String reserveMobile,
			String creater, String refunder, String isPay, String PatientName, String PatientId, String doctorname,
			String deptname, String validFlag, String orderBy, String PatientidCard, String orderState,
			String reserveBeginDate, String reserveEndDate, String registerBegindate, String registerEndDate,
			String refundBeginDate, String refundEndDate, String clinicTypeName, PageActionIn pageactionin,
			PageActionOut pageactionout, AuthInfo authInfo) throws PNBClientException, Exception {
		GetReserveNewsOutInfo getReserveNewsOutInfo = null;
		// 验证传入的预约来源和分页对象、返回的分页对象
		if (StringUtil.isEmpty(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取历史预约动态分页集合===》传入的预约来源为空！");
			throw new PNBClientException(-1, "传入的预约来源为空！");
		}
		if (pageactionin == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取历史预约动态分页集合===》传入的分页PageActionIn对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
		}
		if (pageactionout == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取历史订单分页集合===》传入的分页PageActionOut对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
		}

		ReserveOrderDetailInfo[] OrderList = null;

		try {
			List<ReserveOrderDetailInfo> list = dao.getHistoryReserveNewsList(reserveSource, pinKey, reserveMobile,
					creater, refunder, isPay, PatientName, PatientId, doctorname, deptname, validFlag, orderBy,
					PatientidCard, orderState, reserveBeginDate, reserveEndDate, registerBegindate, registerEndDate,
					refundBeginDate, refundEndDate, clinicTypeName, pageactionin, pageactionout);
			if (list != null && list.size() > 0) {
				// 创建数组大小
				int size = list.size();
				OrderList = new ReserveOrderDetailInfo[size];
				int i = 0;
				for (Iterator<ReserveOrderDetailInfo> iterator = list.iterator(); iterator.hasNext();) {
					ReserveOrderDetailInfo orderDetailInfo = (ReserveOrderDetailInfo) iterator.next();
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
						orderDetailInfo
								.setOutpDate(orderDetailInfo.getOutpDate().substring(0, "yyyy-MM-dd".length()));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
						orderDetailInfo.setPatientBirthday(
								orderDetailInfo.getPatientBirthday().substring(0, "yyyy-MM-dd".length()));
					}
					OrderList[i] = orderDetailInfo;
					i++;
				}
				getReserveNewsOutInfo = new GetReserveNewsOutInfo("1", "查询成功", OrderList, pageactionout);
				return getReserveNewsOutInfo;
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"获取历史订单分页集合===》OP_GetHistoryReserveNewsInfo未查找到记录！");
				return new GetReserveNewsOutInfo("-1", "未查询到数据");
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"获取历史订单分页集合调用===》OP_GetHistoryReserveNewsInfo异常！", e);
			throw new PNBClientException(0, "未查到历史订单数据！");
		}
	}

	/**
	 * 获取预约订单信息，并封装查到的订单和返回码\提示信息 <br>
	 * 
	 * @param queryBuilder
	 *            传入的集合信息
	 * @param authInfo
	 *            传入的权限信息
	 * @return
	 * @throws PNBClientException
	 */
	public GetReserveNewsOutInfo GetReserveNewInfo(GetReserveNewsInInfo queryBuilder, AuthInfo authInfo)
			throws PNBClientException, Exception {
		GetReserveNewsOutInfo getReserveNewsOutInfo = null;
		try {
			List<ReserveOrderDetailInfo> orderList = dao.getReserveNew(queryBuilder);
			if (orderList == null || orderList.size() == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单===》OP_GetReserveNewInfo未查找到记录！");
				return new GetReserveNewsOutInfo("-1", "未查询到数据");
			}
			ReserveOrderDetailInfo[] OrderList = new ReserveOrderDetailInfo[orderList.size()];
			OrderList[0] = orderList.get(0);
			getReserveNewsOutInfo = new GetReserveNewsOutInfo("1", "查询成功", OrderList);
			return getReserveNewsOutInfo;
		} catch (Exception e) {
			// 打印错误日志
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取预约订单信息===》OP_GetReserveNewInfo异常！", e);
			throw new PNBClientException(0, "查询订单数据异常！");
		}
	}

	/**
	 * 按预约来源、患者信息和时间段获取订单分页集合，并封装订单明细和分页对象 <br>
	 * 
	 * @param reserveSource
	 *            传入的预约来源
	 * @param flag
	 *            为"1"时按挂号日期查询，否则按预约日期查询
	 * @param pageactionin
	 *            传入的分页对象
	 * @param pageactionout
	 *            返回的分页对象
	 * @param authInfo
	 *            传入的权限信息
	 * @return
	 * @throws PNBClientException
	 */
	public OrderPageInfo GetOrderInfoByTime(String reserveSource, String pinKey, String reserveMobile, String patientId,
			String PatientName, String PatientidCard, String creator, String orderState, String registerbegin,
			String registerend, String flag, PageActionIn pageactionin, PageActionOut pageactionout, AuthInfo authInfo)
			throws PNBClientException, Exception {
		if ("".equals(reserveSource) || reserveSource == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的预约来源为空！");
			throw new PNBClientException(-1, "传入的预约来源为空！");
		}
		if (pageactionin == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionIn对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionIn对象为空！");
		}
		if (pageactionout == null) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取订单分页集合===》传入的分页PageActionOut对象为空！");
			throw new PNBClientException(-1, "传入的分页PageActionOut对象为空！");
		}
		OrderDetailInfo[] OrderList = null;
		OrderPageInfo orderPageInfo = null;

		// 设定的查询字段，无字段为默认
		String filtersql = "OUTP_RESERVE_LIST.Reserve_Source = '" + StringUtil.filterSQLWord(reserveSource) + "' ";
		try {
			PageActionOutInfo pageout = new PageActionOutInfo();
			if (!StringUtil.isEmpty(pinKey)) {
				filtersql += " and OUTP_RESERVE_LIST.PIN_KEY='" + StringUtil.filterSQLWord(pinKey) + "'";
			}
			if (!StringUtil.isEmpty(reserveMobile)) {
				filtersql += " and OUTP_RESERVE_LIST.RESERVE_MOBILE='" + StringUtil.filterSQLWord(reserveMobile) + "'";
			}
			if (!StringUtil.isEmpty(PatientName)) {
				filtersql += " and OUTP_RESERVE_LIST.PATIENT_NAME like '%" + StringUtil.filterSQLWord(PatientName)
						+ "%'";
			}
			if (!StringUtil.isEmpty(PatientidCard)) {
				filtersql += " and UPPER(OUTP_RESERVE_LIST.PATIENT_ID_CARD)='"
						+ StringUtil.filterSQLWord(PatientidCard).toUpperCase() + "'";
			}
			if (!StringUtil.isEmpty(patientId)) {
				filtersql += " and OUTP_RESERVE_LIST.patientid = '" + StringUtil.filterSQLWord(patientId) + "'";
			}
			if (!StringUtil.isEmpty(creator)) {
				filtersql += " and OUTP_RESERVE_LIST.creator = '" + StringUtil.filterSQLWord(creator) + "'";
			}
			if (!StringUtil.isEmpty(orderState)) {
				filtersql += " and OUTP_RESERVE_LIST.reserve_status = " + Long.parseLong(orderState.trim());
			}
			String date_field = "reserve_date";
			if ("1".equals(flag)) {
				date_field = "register_date";
			}
			if (!StringUtil.isEmpty(registerbegin)) {
				filtersql += " and OUTP_RESERVE_LIST." + date_field + " >= "
						+ StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerbegin)) + " ";
			}
			if (!StringUtil.isEmpty(registerend)) {
				filtersql += " and OUTP_RESERVE_LIST." + date_field + " < "
						+ StringUtil.getDateTimeStrByDBType(StringUtil.filterSQLWord(registerend)) + " ";
			}
			PageActionInInfo pagein = tool.pagein(pageactionin);

			List<OrderDetailInfo> list = dao.GetOrderInfoByTime(pagein, pageout, filtersql);
			if (list != null && list.size() > 0) {
				int size = list.size();
				OrderList = new OrderDetailInfo[size];
				int i = 0;
				for (Iterator<OrderDetailInfo> iterator = list.iterator(); iterator.hasNext();) {
					OrderDetailInfo orderDetailInfo = (OrderDetailInfo) iterator.next();
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())) {
						orderDetailInfo
								.setOutpDate(orderDetailInfo.getOutpDate().substring(0, "yyyy-MM-dd".length()));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())) {
						orderDetailInfo.setPatientBirthday(
								orderDetailInfo.getPatientBirthday().substring(0, "yyyy-MM-dd".length()));
					}
					OrderList[i] = orderDetailInfo;
					i++;
				}
				tool.pageout(pageout, pageactionout);
				orderPageInfo = new OrderPageInfo(OrderList, pageactionout);
				return orderPageInfo;
			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"获取订单分页集合===》OP_MedicalReserveManager_GetOrderInfoByTime_SQL未查找到记录！");
				return new OrderPageInfo(null, new PageActionOut());
			}
		} catch (Exception e) {
			// 打印错误日志
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取预约订单信息===》OP_GetReserveNewInfo异常！", e);
			throw new PNBClientException(0, e.getMessage());
		}
	}
}
