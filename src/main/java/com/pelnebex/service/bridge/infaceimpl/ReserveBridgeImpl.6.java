package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PageActionUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.GetOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConInInfo;
import com.pelnebex.service.bridge.info.reserve.GetPartTimeListByConOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsInInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveNewsOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleListOutInfo;
import com.pelnebex.service.bridge.info.reserve.OrderDetailNewInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatListInInfo;
import com.pelnebex.service.bridge.info.reserve.ScheduleStopTreatmentOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.GetStopSchedulePageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import java.util.List;
import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionOutInfo;

public class ReserveBridgeImpl implements IReserveBridge{

    private static ReserveDptDao reservedao=new ReserveDptDao();
    private static MedicalReserveManager manager =MedicalReserveManager.getInstatnce();
		@Override
		public OrderCheckInReturnInfo SetOrderCheckInContainPayMsg(AuthInfo authInfo,OrdeCheckInInfo queryBuilder) {
			OrderCheckInReturnInfo outInfo=null;
			try {
				if(StringUtil.isEmpty(queryBuilder.getPaysource())){
					queryBuilder.setPaysource(authInfo.getSource());
				}
				outInfo=new ReserveRegManager().SetOrderCheckInContainPayMsg(queryBuilder, authInfo);
				if(outInfo!=null){
					return outInfo;
				}else{
					return new OrderCheckInReturnInfo("-1", "取号失败,调用ReserveRegManager.SetOrderCheckInContainPayMsg()返回对象为空！");
				}
			} catch (Exception e) {
				outInfo=new OrderCheckInReturnInfo("-1", "取号失败！");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
			}
			return outInfo;
		}
		@Override
		public GetReserveNewsOutInfo GetReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
			GetReserveNewsOutInfo outInfo=null;
			try {
				PageActionOut pageout = new PageActionOut();
				try {
					outInfo=manager.GetReserveNewsInfo(queryBuilder.getReserveSource(),queryBuilder.getPinKey(),queryBuilder.getReserveMobile(),queryBuilder.getCreater(),queryBuilder.getRefunder(),queryBuilder.getIspay(),queryBuilder.getPatientName(), queryBuilder.getPatientId(),queryBuilder.getDoctorName(), queryBuilder.getDeptName(),queryBuilder.getValidFlag(),queryBuilder.getOrderBy(), queryBuilder.getPatientidCard(),queryBuilder.getReserveStatus(),queryBuilder.getReserveBeginDate(),queryBuilder.getReserveEndDate(), queryBuilder.getRegisterBeginDate(), queryBuilder.getRegisterEndDate(),queryBuilder.getRefundBeginDate(),queryBuilder.getRefundEndDate(),queryBuilder.getClinicTypeName(),queryBuilder.getPagein(),pageout,queryBuilder.getHospitalId(),queryBuilder.getQueryType(),authInfo);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new GetReserveNewsOutInfo("-1", e.getMessage());
				}
			} catch (Exception e) {
				outInfo=new GetReserveNewsOutInfo("-1", "获取数据异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
			}
			return outInfo;
		}
		
		@Override
		public GetReserveNewsOutInfo GetHistoryReserveNews(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
			GetReserveNewsOutInfo outInfo=null;
			try {
				PageActionOut pageout = new PageActionOut();
				try {
					outInfo=manager.GetHistoryReserveNewsInfo(queryBuilder.getReserveSource(),queryBuilder.getPinKey(),queryBuilder.getReserveMobile(),queryBuilder.getCreater(),queryBuilder.getRefunder(),queryBuilder.getIspay(),queryBuilder.getPatientName(), queryBuilder.getPatientId(),queryBuilder.getDoctorName(), queryBuilder.getDeptName(),queryBuilder.getValidFlag(),queryBuilder.getOrderBy(), queryBuilder.getPatientidCard(),queryBuilder.getReserveStatus(),queryBuilder.getReserveBeginDate(),queryBuilder.getReserveEndDate(), queryBuilder.getRegisterBeginDate(), queryBuilder.getRegisterEndDate(),queryBuilder.getRefundBeginDate(),queryBuilder.getRefundEndDate(),queryBuilder.getClinicTypeName(),queryBuilder.getPagein(),pageout,authInfo);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new GetReserveNewsOutInfo("-1", e.getMessage());
				}
			} catch (Exception e) {
				outInfo=new GetReserveNewsOutInfo("-1", "获取数据异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
			}
			return outInfo;
		}
		
		/**
		 * 查询单个挂号信息GetReserveNew
		 */
		@Override
		public GetReserveNewsOutInfo GetReserveNew(AuthInfo authInfo,GetReserveNewsInInfo queryBuilder) {
			GetReserveNewsOutInfo outInfo=null;
			try {
				try {
					outInfo=manager.GetReserveNewInfo(queryBuilder,authInfo);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new GetReserveNewsOutInfo("-1", e.getMessage());
				}
			} catch (Exception e) {
				outInfo=new GetReserveNewsOutInfo("-1", "获取数据异常");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
			}
			return outInfo;
		}
		@Override
		public GetScheduleListOutInfo GetStopScheduleList(AuthInfo authInfo, GetStopSchedulePageInfo queryBuilder) {
			GetScheduleListOutInfo outInfo=null;
		    try {
		        PageActionOut pageout = new PageActionOut();
		        DoctorScheduleDetailPageInfo docSDPInfo =null;
		        try {
		        	docSDPInfo = manager.getStopScheduleList(StringUtil.eString(queryBuilder.getHospitalid()),
		        			StringUtil.eString(queryBuilder.getOutpdatestart()),StringUtil.eString(queryBuilder.getOutpdateend()),
		        			PageActionUtil.getPageIn(queryBuilder.getPageactionin()),pageout,authInfo);
		        } catch (PNBClientException e) {
		            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"执行异常", e);
		            return new GetScheduleListOutInfo("-1", e.getMessage());
		        }
		        if (docSDPInfo == null) {
		        	return new GetScheduleListOutInfo("-1", "参数错误");
		        }
		        DoctorScheduleDetailInfo[] infoArr = docSDPInfo.getDoctorScheduleDetailInfo();
		        if (infoArr == null || infoArr.length < 1) {
		            return new GetScheduleListOutInfo("-1", "暂无数据");
		        } else {
		        	outInfo = new GetScheduleListOutInfo(ConstantUtil.code00,infoArr,PageActionUtil.getPageOutInfo(docSDPInfo.getPageactionout()),queryBuilder.getExtInfo());
		        }
		    } catch (Exception e) {
		    	outInfo=new GetScheduleListOutInfo("-1", "获取数据失败");
		    	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e );
		    }
		    return outInfo;
		}
		
		@Override
		public GetOrderOutInfo getHisOrderInfo(AuthInfo authInfo,QueryOrderInfo queryBuilder) {
			GetOrderOutInfo outInfo=null;
			OrderPageInfo info=null;
			OrderDetailInfo[] odinfo=null;
			try {
				info=new ReserveRegManager().getHisOrderInfo(queryBuilder,authInfo);
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
				return new GetOrderOutInfo("-1",e.getMessage());
			}
			try {
				if(info==null){
					return new GetOrderOutInfo("-1","暂无数据");
				}
				odinfo=info.getOrderDetailInfo();
				if(odinfo==null||odinfo.length<1){
					return new GetOrderOutInfo("-1","暂无数据");
				}else{
					OrderDetailNewInfo[] arr=new OrderDetailNewInfo[odinfo.length];
					for (int i = 0; i < odinfo.length; i++) {
						OrderDetailNewInfo orderinfo=new OrderDetailNewInfo(odinfo[i].getOrderId(), odinfo[i].getReserveTime(), odinfo[i].getPinKey(), odinfo[i].getResourceMobile(), odinfo[i].getReserveSource(), odinfo[i].getScheduleId(), odinfo[i].getHospitalId(), odinfo[i].getParttimeId(), odinfo[i].getHospitalName(), odinfo[i].getOutpDate(), odinfo[i].getTimeInterval(),odinfo[i].getClinicTypeName(), odinfo[i].getDeptCode(), odinfo[i].getDeptName(), odinfo[i].getLocation(), odinfo[i].getRealnameCheckIn(), odinfo[i].getDoctorNo(), odinfo[i].getDoctorName(), odinfo[i].getDoctorTitle(), odinfo[i].getCerttypeNO(), odinfo[i].getPatientIdCard(), odinfo[i].getPatientName(), odinfo[i].getPatientSex(), odinfo[i].getPatientBirthday(), odinfo[i].getMedicalRecord(), odinfo[i].getContactPhone(), odinfo[i].getFamilyAddress(), odinfo[i].getOrderExtInfo(), odinfo[i].getPaymentCode(), odinfo[i].getOrderStatus(), odinfo[i].getReserveSuccessTime(), odinfo[i].getCheckinTime(), odinfo[i].getCanCancel(), odinfo[i].getRealnameStatue(), odinfo[i].getStopFlag(), odinfo[i].getCancelSource(), odinfo[i].getCancelTime(), odinfo[i].getCancelReason(), odinfo[i].getBackFeeMoney(), odinfo[i].getBackFeeTime(), odinfo[i].getComments(), String.valueOf(odinfo[i].getClinicFee()), String.valueOf(odinfo[i].getRegistrationFee()),odinfo[i].getIsPay(),odinfo[i].getStarttime(),odinfo[i].getEndtime());
						arr[i]=orderinfo;
					}
					outInfo=new GetOrderOutInfo(ConstantUtil.code00,"查询成功",arr);
					return outInfo;
				}
			} catch (Exception e) {
				outInfo=new GetOrderOutInfo("-1","获取数据失败");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
			}
			return outInfo;
		}
		
		
		/**
		 * <p>Description: 根据患者id查询挂号记录
		 */
		@Override
		public GetReserveRefoundOutInfo getRefoundList(AuthInfo authInfo,
				String patientid) {
			GetReserveRefoundOutInfo outInfo=null;
			try {
				outInfo=new ReserveRegManager().getRefoundList(patientid,authInfo);
				if(outInfo!=null){
					return outInfo;
				}else{
					return new GetReserveRefoundOutInfo("-1", "根据患者id未查找到挂号列表数据,调用ReserveRegManager.getRefoundList()返回对象为空！");
				}
			} catch (Exception e) {
				outInfo=new GetReserveRefoundOutInfo("-1", "根据患者id查询挂号列表失败！");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【getRefoundList】异常", e);
			}
			return outInfo;
		}
		
		/**
		 * <p>Title: GetPartTimeListByCon
		 * <p>Description: 获取分时排班
		 */
		@Override
		public GetPartTimeListByConOutInfo GetPartTimeListByCon(AuthInfo authInfo, GetPartTimeListByConInInfo queryBuilder) {

	        GetPartTimeListByConOutInfo outInfo = null;
	        PageActionOutInfo pageout = new PageActionOutInfo();
	        try {
	            StringBuffer sql = new StringBuffer(" ");
	            sql.append(" SELECT T.PARTTIME_ID AS PARTTIMEID, ");
	            sql.append("        T.HOSPITAL_ID AS HOSPITALID, ");
	            sql.append("        T.SCHEDULE_ID AS SCHEDULEID, ");
	            sql.append("        T.STARTTIME AS STARTTIME, ");
	            sql.append("        T.ENDTIME AS ENDTIME, ");
	            sql.append("        (CASE WHEN (T.RESERVE_LIMITS - NVL(T.RESERVE_NUM, 0)) > 0 THEN 1 ELSE -1 END) AS REGFLAG, ");
	            sql.append("        T.CREATETIME AS CREATETIME, ");
	            sql.append("        T.REGISTRATION_FEE AS REGISTRATIONFEE, ");
	            sql.append("        T.CLINIC_FEE AS CLINICFEE ");
	            sql.append(" FROM   OUTP_SCHEDULE_EVERYD_PARTTIME T ");
	            sql.append(" WHERE  T.RESERVE_LIMITS > 0 ");
	            // values are embedded as SQL literals, so single quotes are doubled
	            sql.append(" AND    T.HOSPITAL_ID = '" + String.valueOf(queryBuilder.getHospitalId()).replace("'", "''") + "' ");
	            int querytype = queryBuilder.getQueryType();//1:按创建时间，2:按排班时间
	            if (querytype==1) {
	            	sql.append(" AND T.CREATETIME BETWEEN TO_DATE('" + String.valueOf(queryBuilder.getStarttime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') AND TO_DATE('" + String.valueOf(queryBuilder.getEndtime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') ");
	            }else if(querytype==2){
	            	sql.append(" AND T.STARTTIME BETWEEN TO_DATE('" + String.valueOf(queryBuilder.getStarttime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') AND TO_DATE('" + String.valueOf(queryBuilder.getEndtime()).replace("'", "''") + "', 'yyyy-mm-dd hh24:mi:ss') ");
				}
	            sql.append(" ORDER BY T.STARTTIME ASC ");
	            List<DoctorSchedulePartTimeInfo> outInnerList = reservedao.GetPartTimeListByCon(sql.toString(), queryBuilder.getPageactionin(), pageout);
	            if (outInnerList == null || outInnerList.size() == 0) {
	                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号--获取分时排班未查找到数据");
	                return new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
	            }
	            outInfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTRC,"查询成功",outInnerList.toArray(new DoctorSchedulePartTimeInfo[outInnerList.size()]),pageout);
	        } catch (Exception e) {
	        	outInfo = new GetPartTimeListByConOutInfo(ConstantUtil.EXTERRORRC,"预约挂号--获取分时排班异常");
	            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取部位列表异常", e);
	        }
	        return outInfo;
		}
		
		@Override
		public ScheduleStopTreatmentOutInfo scheduleStopTreatment(AuthInfo authInfo,
				ScheduleStopTreatListInInfo queryBuilder) {
			ScheduleStopTreatmentOutInfo outInfo=null;
			try {
				int stopTreatment=0;
				try {
					stopTreatment=manager.scheduleStopTreatment(authInfo, queryBuilder);
				} catch (PNBClientException e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行异常", e);
					return new ScheduleStopTreatmentOutInfo("-1", e.getMessage());
				}
				
				if(stopTreatment==queryBuilder.getScheduleStopTreatmentInInfos().length){
					outInfo=new ScheduleStopTreatmentOutInfo("1", "停诊消息推送成功"+stopTreatment+"条，失败"+(queryBuilder.getScheduleStopTreatmentInInfos().length-stopTreatment)+"条");
				}else{
					outInfo=new ScheduleStopTreatmentOutInfo("-1", "停诊消息推送成功"+stopTreatment+"条，失败"+(queryBuilder.getScheduleStopTreatmentInInfos().length-stopTreatment)+"条");
				}
			} catch (Exception e) {
				outInfo=new ScheduleStopTreatmentOutInfo("-1", "停诊推送失败");
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【scheduleStopTreatment】方法异常", e);
			}
			return outInfo;
		}
}
