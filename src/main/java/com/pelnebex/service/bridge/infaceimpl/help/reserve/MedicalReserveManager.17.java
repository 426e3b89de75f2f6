package com.pelnebex.service.bridge.infaceimpl.help.reserve;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.dao.OutpScheduleDao;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public class MedicalReserveManager {
	
	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	private static ReserveDptDao dao = new ReserveDptDao();
	private static OutpScheduleDao outpScheduleDao = new OutpScheduleDao();

	/**
	 * 获取患者停诊挂号信息
	 */
	public DoctorScheduleDetailPageInfo getStopScheduleList(String hospitalid,
			String outpStartDate, String outpEndDate, PageActionIn pagein,PageActionOut pageoutn,AuthInfo authInfo)
					throws PNBClientException, Exception {
		if (pagein != null && pageoutn != null) {
			DoctorScheduleDetailPageInfo pageInfo = null;
			DoctorScheduleDetailInfo[] doctorScheduleDetailInfo = null;
			try {
				List<DoctorScheduleDetailInfo> list = null;
				PageActionInInfo pageactionin = tool.pagein(pagein);
				PageActionOutInfo pageactionout = new PageActionOutInfo();
				String filtersql = "OUTP_SCHEDULE_EVERYDAY.HOSPITAL_ID = '"+ StringUtil.filterSQLWord(hospitalid)+"' "
						+"and OUTP_SCHEDULE_EVERYDAY.VALID_FLAG = '-1' ";
				if(!StringUtil.isEmpty(outpStartDate)){
					filtersql +=" and OUTP_SCHEDULE_EVERYDAY.OUTP_DATE >="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpStartDate))+" ";
				}
				if(!StringUtil.isEmpty(outpEndDate)){
					filtersql +=" and OUTP_SCHEDULE_EVERYDAY.OUTP_DATE <="+StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpEndDate))+" ";
				}
				list = dao.GetStopScheduleList(hospitalid, filtersql, pageactionin,pageactionout);
				int i = 0;
				if (list != null && list.size() > 0) {
					int size = list.size();
					DoctorScheduleDetailInfo orderList = null;
					doctorScheduleDetailInfo = new DoctorScheduleDetailInfo[size];
					Iterator iterator = list.iterator();
					while (iterator.hasNext()) {
						orderList = (DoctorScheduleDetailInfo) iterator.next();
						if(!StringUtil.isEmpty(orderList.getOutpDate())){
							orderList.setOutpDate(orderList.getOutpDate().substring(0,10));
						}
						doctorScheduleDetailInfo[i] = orderList;
						i++;
					}
					tool.pageout(pageactionout, pageoutn);
					pageInfo = new DoctorScheduleDetailPageInfo(doctorScheduleDetailInfo, pageoutn);
					return pageInfo;
				} else {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据sql别 OP_MedicalReserveManager_GetStopScheduleList未查找到停诊的排班记录！");
				}
				return new DoctorScheduleDetailPageInfo(null, new PageActionOut());
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【getStopScheduleList】方法异常", e);
				throw new PNBClientException(-1, e.getMessage());
			}
		}
		LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "MedicalReserveService类，GetStopScheduleList方法-分页对象为空！");
		throw new PNBClientException(-1, "分页对象为空！");
	}

	/**
	 * 修改订单取票限制时间
	 */
	public String[] updateOrderLimitTime(String orderID, AuthInfo authInfo) throws Exception {
		String results = outpScheduleDao.getOrderLimitTime(orderID);
		if (StringUtils.isNotBlank(results)) {
			String[] dates = results.split("=");
			if (dates.length==2) {
				int result = dao.updateOrderLimitTime(orderID, dates[0], dates[1]);
				if (result == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), 
							new StringBuilder(" 修改订单取票限制时间").append(orderID).append("===>根据sql别名SQL_updateOrderLimitTime执行更新失败！").toString());
					throw new PNBClientException(2, "执行更新失败！");
				} else {
					return dates;
				}
			}
		}
		return null;
	}

	/**
	 * 获取微信订单信息
	 */
	private WeChatOrderInfo getWeChatOrderInfo(String hospitalid, String requestId, String Orderid, String payId,
			String patientid, String payMoney, String merchantNum) {
		WeChatOrderInfo wechatorderinfo = new WeChatOrderInfo();
		wechatorderinfo.setBody("预约挂号支付");
		wechatorderinfo.setHospitalid(hospitalid);
		wechatorderinfo.setOpttype("5");
		wechatorderinfo.setOrderid(Orderid);
		wechatorderinfo.setPatientid(patientid);
		wechatorderinfo.setRequestid(requestId);
		wechatorderinfo.setServiceid("");
		wechatorderinfo.setSourceorderid(Orderid);
		wechatorderinfo.setTotalfee(payMoney);
		wechatorderinfo.setWechataccount(merchantNum);
		wechatorderinfo.setWechatmode("4"); 
		wechatorderinfo.setWechatorderid(payId);
		return wechatorderinfo;
	}

	/**
	 * 获取阿里支付信息
	 */
	private AlipayOrderInfo getAlipayOrderInfo(String hospitalid, String requestId, String OutTradeNo, String payId,
			String patientid, String payMoney, String merchantNum) {
		AlipayOrderInfo alipayOrderInfo = new AlipayOrderInfo();
		alipayOrderInfo.setOrdertitle("预约挂号支付");
		alipayOrderInfo.setHospitalid(hospitalid);
		alipayOrderInfo.setOpttype("5");
		alipayOrderInfo.setOrderid(OutTradeNo);
		alipayOrderInfo.setPatientid(patientid);
		alipayOrderInfo.setRequestid(requestId);
		alipayOrderInfo.setSourceorderid(OutTradeNo);
		alipayOrderInfo.setTotalfee(payMoney);
		alipayOrderInfo.setAlipayaccount(merchantNum);
		alipayOrderInfo.setAlipaymode("6");
		alipayOrderInfo.setAlipayorderid(payId);
		alipayOrderInfo.setReceiptamount(payMoney);
		return alipayOrderInfo;
	}
	/**
	 * 停诊消息推送
	 */
	public int scheduleStopTreatment(AuthInfo authInfo, ScheduleStopTreatListInInfo queryBuilder)
			throws PNBClientException {
		int successCount = 0;
		StringBuffer filterSql = new StringBuffer();
		filterSql.append("1=1");
		for (ScheduleStopTreatmentInInfo inInfo : queryBuilder.getScheduleStopTreatmentInInfos()) {
			if (StringUtil.isEmpty(inInfo.getClinicType())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("号类不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getDeptCode())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("科室代码不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getDoctorNo())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("医生代码不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getOutpDate())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("诊疗日期不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getValidFlag())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("排班标记不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getStopFlag())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("停诊标记不能为空！").toString());
				return successCount;
			}
			if (StringUtil.isEmpty(inInfo.getTimeInterval())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("排班号")
						.append(inInfo.getScheduleId()).append("午别不能为空！").toString());
				return successCount;
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					new StringBuilder(String.valueOf(inInfo.getScheduleId())).append("开始停诊消息推送").toString());
			try {
				// each entry gets its own filter
				filterSql.setLength(0);
				filterSql.append("1=1");
				if (!StringUtil.isEmpty(inInfo.getScheduleId())) {
					filterSql.append(new StringBuilder(" and schedule_id='").append(StringUtil.filterSQLWord(inInfo.getScheduleId()))
							.append("'").toString());
				} else {
					if (!StringUtil.isEmpty(inInfo.getOutpDate())) {
						filterSql.append(new StringBuilder(" and outp_date=to_date('").append(StringUtil.filterSQLWord(inInfo.getOutpDate()))
								.append("','yyyy-MM-dd')").toString());
					}
					if (!StringUtil.isEmpty(inInfo.getDeptCode())) {
						filterSql.append(new StringBuilder(" and dept_code='").append(StringUtil.filterSQLWord(inInfo.getDeptCode())).append("'")
								.toString());
					}
					if (!StringUtil.isEmpty(inInfo.getDoctorNo())) {
						filterSql.append(new StringBuilder(" and doctor_no='").append(StringUtil.filterSQLWord(inInfo.getDoctorNo())).append("'")
								.toString());
					}
					if (!StringUtil.isEmpty(inInfo.getTimeInterval())) {
						filterSql.append(new StringBuilder(" and time_interval='").append(StringUtil.filterSQLWord(inInfo.getTimeInterval()))
								.append("'").toString());
					}
					if (!StringUtil.isEmpty(inInfo.getClinicType())) {
						filterSql.append(
								new StringBuilder(" and clinic_type='").append(StringUtil.filterSQLWord(inInfo.getClinicType())).append("'")
										.toString());
					}
				}
				pnbclient.alias.SQLCommandService sqlSelectService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
				sqlSelectService.addParameter("filterSql", filterSql.toString());
				Object resultObject = sqlSelectService.getSingleObject("SQL_getScheduleStopTreatment");
				if (resultObject != null) {
					int resultCount = Integer.parseInt(resultObject.toString());
					if (resultCount == 0) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								new StringBuilder("排班号")
								.append(inInfo.getScheduleId())
								.append(" 未查找到对应排班，请确认入参信息").toString());
					} else if (resultCount > 1) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								new StringBuilder("排班号")
								.append(inInfo.getScheduleId())
								.append(" 查询到平台数据库排班信息重复，请核对入参信息").toString());
					} else {
						pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService
								.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
						sqlCommandService.addParameter("VALID_FLAG", String.valueOf(inInfo.getValidFlag()));
						sqlCommandService.addParameter("STOP_FLAG", String.valueOf(inInfo.getStopFlag()));
						sqlCommandService.addParameter("STOP_REASON", inInfo.getStopReason());
						sqlCommandService.addParameter("DOCTOR_NO2", inInfo.getDoctorNo2());
						sqlCommandService.addParameter("filterSql", filterSql.toString());
						int rc = sqlCommandService.execute("SQL_scheduleStopTreatment");
						if (rc == 1){
							successCount++;
						}
						LogUtil.CallFlowLog(authInfo.getPlatformId(),
								new StringBuilder(String.valueOf(inInfo.getScheduleId())).append("停诊消息推送成功").toString());
					}
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(),
						new StringBuilder("排班号").append(inInfo.getScheduleId()).append(" 停诊消息推送失败").toString(), e);
				if (e instanceof PNBClientException) {
					PNBClientException pnbex = (PNBClientException) e;
					if (pnbex.getRc() == 2) {
						throw new PNBClientException(-1, pnbex.getMessage());
					} else {
						throw new PNBClientException(0, "停诊消息推送失败(DBMS)!");
					}
				}
			}
		}
		return successCount;
	}
}
