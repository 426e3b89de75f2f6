package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.GetReserveRefoundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetScheduleDailyParTimeInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDeptInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetDoctorInInfo;
import com.pelnebex.service.bridge.info.reserve.HisGetScheduleInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.GetpartScheduleDataInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderCheckInReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderPageInfo;
import com.pelnebex.service.bridge.info.reserve.trans.QueryOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.RealNameInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnDeptInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnDoctorInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnHisUserInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnPartimeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnScheduleDailyParTimeInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleUpFlag;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * 预约服务3-HIS请求整合层
 */
public interface IReserveInternal {

	/**
	 * 获取号源数据库-查询接口
	 * 
	 * @param GetScheduleInInfo
	 *            获取号源
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 号源信息
	 */
	public ReturnScheduleDailyInfo GetScheduleDaily(HisGetScheduleInInfo GetScheduleInInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 获取号源数据库-查询接口-通过HIS查询平台交易返回
	 * 
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 号源信息
	 */
	public ReturnScheduleDailyInfoExt GetScheduleDailyExt(InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 获取放号库-查询接口
	 * 
	 * @param GetScheduleDailyParTimeInInfo
	 *            获取放号库请求参数
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 号源信息
	 */
	public ReturnScheduleDailyParTimeInfoExt GetScheduleDailyParTime(GetScheduleDailyParTimeInInfo GetScheduleDailyParTimeInInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * <pre>
	 * 更新号源库（）<br>
	 * 注：更新号源信息，点击放号的时候在他的java逻辑里面调用此方法，调用RT和QP交易，发送检验发送号源信息
	 * </pre>
	 * 
	 * @param scheduleUpFlag
	 *            上传状态
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 上传状态
	 */
	public ScheduleUpFlag upFlagSchedule(ScheduleDailyInfo scheduleUpFlag, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * <pre>
	 * 预约锁定接口（DB）
	 * 注：1、验证DB号源库中是否在目前有效时间内可进行锁定
	 * 2、更新号源库预约状态
	 * 3、返回锁定时长（超时则取消锁定）
	 * </pre>
	 * 
	 * @param reserveLockingInfo
	 *            预约锁定请求
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 预约锁定响应
	 */
	public ReserveLockingReturnInfo SetDBReserveLocking(ReserveLockingInfoExt reserveLockingInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * <pre>
	 * HIS预约锁定
	 * 注:返回HIS系统HIS禁止号源
	 * </pre>
	 * 
	 * @param reserveLockingInfo
	 *            请求参数
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return HIS预约锁定
	 */
	public ReserveLockingReturnInfo ReleaseHisLocking(ReserveLockingInfoExt reserveLockingInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * <pre>
	 * 更新预约信息到HIS（失败订单号插入数据库重试表）
	 * 注：更新订单状态，调用Bridge层接口
	 * </pre>
	 * 
	 * @param orderDetailInfo
	 *            订单状态信息
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 返回信息
	 */
	public ReserveLockingReturnInfo UpdateOrder2HIS(OrderDetailInfo orderDetailInfo, InterHisPubConInfo hisConnInfo);

	/**
	 * <pre>
	 * 预约挂号单完成接口<br>
	 * 业务简述：预约挂号单完成，此方法里面调用Bridge层接口SM<br>
	 * SetDBReserveUnLocking(预约反锁定接口)、SM ConfirmPayOrder(支付接口)<br>
	 * 、SM UpdateOrder2HIS(预约信息更新至HIS接口)、SM AddWaitingWho(排队状态补充接口)
	 * <pre>
	 * 
	 * @param orderId
	 *            订单号
	 * @throws Exception
	 */
	public void SetOrderFinishedExt(String orderId) throws Exception;
	
	/**
	 * 预约反锁定接口，只更新号源库信息
	 * 
	 * @param reserveUnLockingInfo
	 *            预约反锁定请求参数
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 预约反锁定
	 */
	public ReserveLockingReturnInfo SetDBReserveUnLocking(ReserveLockingInfoExt reserveUnLockingInfo, InterHisPubConInfo hisConnInfo) throws Exception;


	/**
	 * 预约签到接口（带付款信息）
	 * 
	 * @param Ordecheckininfo
	 *            签到信息扩展类（带付款信息）
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 签到信息扩展类（带付款信息）
	 */
	public OrderCheckInReturnInfo SetDBOrderCheckInContainPayMsg(OrdeCheckInInfo Ordecheckininfo, InterHisPubConInfo hisConnInfo) throws Exception;
	
		
	/**
	 * 预约签到接口
	 * 
	 * @param ordecheckininfo
	 *            签到信息类
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 签到返回信息
	 */
	public OrderCheckInReturnInfo SetDBOrderCheckIn(OrdeCheckInInfo ordecheckininfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * <pre>
	 * 预约挂号单完成接口<br>
	 * 业务简述：预约挂号单完成，此方法里面调用Bridge层接口SM<br>
	 * SetDBReserveUnLocking(预约反锁定接口)、SM ConfirmPayOrder(支付接口)<br>
	 * 、SM UpdateOrder2HIS(预约信息更新至HIS接口)、SM AddWaitingWho(排队状态补充接口)<br>
	 * 增加判断订单是否存在，存在状态,未存在，订单入库
     *<pre>
	 * @param orderFinishedInfo
	 *            总线封装的类
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 */
	public ConfirmReturn SyncSetOrderFinishedContainPayMsg(OrderFinishedInfo orderFinishedInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 预约挂号单完成接口
	 * 
	 * @param orderFinishedInfo
	 *            总线封装的类
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 */
	public ConfirmReturn SyncSetOrderFinishedExt(OrderFinishedInfo orderFinishedInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 获得科室信息
	 * 
	 * @param hisdeptinfo
	 *            请求参数
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 科室信息
	 */
	public ReturnDeptInfo GetDeptments(HisGetDeptInInfo hisdeptinfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 查询医院信息
	 * 
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 医院信息信息
	 */
	public ReturnHisUserInfo GetHisUser(InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 获得医生信息
	 * 
	 * @param hisdoctorinfo
	 *            请求参数
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 医生信息信息
	 */
	public ReturnDoctorInfo GetDoctorInfos(HisGetDoctorInInfo hisdoctorinfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 同步支付-确认支付接口（总线）
	 * 
	 * @param cfpayin
	 *            确认支付请求
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 支付确认信息
	 */
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo cfpayin, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 会员卡支付
	 * 
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 支付确认信息
	 */
	public ReturnComfirmPayInfo SyncConfirmMedCardPayOrder(ConfirmMedCardPayInnerInfo cfpayin, InterHisPubConInfo hisConnInfo) throws Exception;
	/**
	 * Same shape as SyncConfirmMedCardPayOrder but takes a ConfirmSamsPayInnerInfo, so each
	 * payment channel keeps its own request type while all of them answer with
	 * ReturnComfirmPayInfo. Callers that branch on the pay channel must pick the overload by input
	 * type, since the return type gives no hint of which channel was used.
	 */
	public ReturnComfirmPayInfo SyncConfirmSamsPayOrder(ConfirmSamsPayInnerInfo cfpayin, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 同步退款完成接口
	 * 
	 * @param Backfeefinishedinfo
	 *            退款请求
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 退款确认信息
	 */
	public ReturnConfirmRefundInfo BackFeeFinished(BackFeeFinishedInfo Backfeefinishedinfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * 获取订单列表接口
	 * 
	 * @param queryorder
	 *            订单列表请求
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 分页订单列表
	 */
	public OrderPageInfo GetOrderListEXT(QueryOrderInfo queryorder, InterHisPubConInfo hisConnInfo);

	/**
	 * 获取排班号源库-查询接口
	 * 
	 * @param partdateInfo
	 *            分时排班号源请求参数
	 * @param hisConnInfo
	 *            HIS接口连接信息
	 * @return 分时排班号源信息
	 */
	public ReturnPartimeInfo GetpartScheduleData(GetpartScheduleDataInInfo partdateInfo, InterHisPubConInfo hisConnInfo) throws Exception;

	/**
	 * <pre>
	 * 预约-查询接口-实名制验证接口
	 * 1-获取vip卡支付订单
	 * 2-判断当天是否有就诊数据
	 * 3-判断当天以后是否有相同科室，诊位，时段
	 * </pre>
	 * 
	 * @param reservecheckrealnameinfo
	 *            签到信息类
	 * @param name
	 *            身份证内的姓名
	 * @param idType
	 *            身份证类型
	 * @param idNo
	 *            身份证号码
	 * @return 签到返回信息
	 */
	public RealNameInfo checkRealName(OrdeCheckInInfo reservecheckrealnameinfo, String name, String idType, String idNo) throws Exception;

	/**
     * T_TJ_TB_ReserveRefoundPer-查询接口
     * @param parienId 患者id
     * @return 获取预约订单记录退款表信息
     * @throws Exception 
     */
	public GetReserveRefoundOutInfo getRefoundListByPatientId(String parienId) throws Exception;

	/**
     * 预约挂号相关信息写入His医院服务
     * @param confirmOrderWriteHisInInfo 预约挂号相关请求参数
     * @param hisConnInfo HIS接口连接信息
     * @return 预约挂号相关信息写入His返回值
     * @throws Exception 
     */
	public ConfirmOrderWriteHisOutInfo ConfirmOrderWriteHis(ConfirmOrderWriteHisInInfo confirmOrderWriteHisInInfo, InterHisPubConInfo hisConnInfo)
			throws Exception;

	/**
	 * 预约订单归档接口
	 * @param reserveBackOrderInInfo 请求参数
	 * @return 预约订单出参
	 * @throws Exception
	 */
    ReserveBackOrderOutInfo ReserveBackOrder(ReserveBackOrderInInfo reserveBackOrderInInfo) throws Exception;

	/**
	 * 退款相关数据写入His医院服务
	 * @param refundWriteToHisInInfo 入参
	 * @return 退款相关数据写入His医院服务
	 * @throws Exception
	 */
	public RefundWriteToHisOutInfo RefundWriteToHis(RefundWriteToHisInInfo refundWriteToHisInInfo) throws Exception;

	/**
     * 总线调用获取退款待处理列表方法
     * @param reserveRefundConfirmInInfo 请求参数
     * @return 退款待处理列表返回值
     * @throws Exception
     */
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(ReserveRefundConfirmInInfo reserveRefundConfirmInInfo) throws Exception;
}
