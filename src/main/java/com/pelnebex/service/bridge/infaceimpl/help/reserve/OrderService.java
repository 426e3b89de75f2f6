/*
 * Connects appointment orders in the platform's own tables with the hospital information system
 * (HIS). The shared static datacache holds reservation config flags, and these decide whether each
 * HIS call runs at all. The confirm and pay methods follow one path: look up a HIS interface
 * implementation, translate platform values (pay status, pay mode, time interval) through value
 * mappings, choose a command name by whether the extended method is configured, call the HIS, and
 * turn its return code into a ConfirmReturn or ReturnComfirmPayInfo. update edits patient fields
 * of a stored order and then inserts a before-and-after audit row. setConfirmReturnInfo and
 * GetDateJudgeCurDate compute the visit start and end times from the HIS serial number and the
 * part-time configuration.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.service.bridge.dao.OrderDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.LogFactory;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.XMLParser;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ArrayOfHosiptalOrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ComfirmPayInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.HosiptalOrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;
import com.pelnebex.service.bridge.info.reserve.trans.OrdeCheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.Order;
import com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.RealNameInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pnbclient.alias.SQLCommandService;
import pnbclient.exception.PNBClientException;
import pnbclient.helper.StringHelper;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * 与医院HIS间接口操作
 */
public class OrderService {
	/**
	 * Reservation config shared by every instance and every thread, keyed by flag name
	 * (OrderConfirmFlag, ConfirmPayFlag, is_sys_propartime and others). It is a raw Map, so values
	 * are cast to String on read. Most public methods reload it from VerifyHelp.getReserveConfig()
	 * when it is null or empty. setConfirmReturnInfo does not reload it and relies on the caller
	 * having done so.
	 */
	protected static Map datacache = new HashMap();
	/**
	 * Logger used by update, SyncConfirmPayOrder, getOrderMessage, checkRealName and pubCallLog;
	 * it is passed into VerifyHelp.writerRecodrLogSec for every record log.
	 */
	private static PnbLogging logging= ReadLogConfigHelper.getLogger("powerrst");
	 static {
		// Loads the config once when the class loads. A failure is logged to the "init" logger and
		// is not rethrown, so the class still loads with the empty HashMap, and the lazy reloads
		// in the methods below try again on first use.
		PnbLogging s_logging= ReadLogConfigHelper.getLogger("init");
		try {
			datacache=VerifyHelp.getReserveConfig();
		}  catch (Exception e) {
			s_logging.addError(e);
		}
		
	}
	
	/**
	 * 
	 * update 方法功能说明：更新订单中的关键信息，并记录修改前后的订单信息
	 *
	 * @throws PNBClientException 参数说明：
	 *              newInfo 订单更新信息
	 *              updatesource 判断是前台用户还是后台管理器 1 前台；2 后台；其他值抛出异常
	 *
	 */
	
	public void update(int updatesource,OrderUpdateInfo newInfo) throws PNBClientException
	{
	int source = updatesource;
	LogFactory.logAccessAndThrowsNullPointerException(source, newInfo);
	
	// Only 1 (front end) and 2 (back end) pass. The check runs before the try block, so the
	// IllegalArgumentException reaches the caller unwrapped, as do the four field checks below.
	// The value only gates entry and is not written to either SQL statement.
	if(source!=1 && source!=2)
	{
		pubCallLog(ConstantUtil.update, ConstantUtil.verifyhelpstypet,  "传入的标示updatesource取值(1,2),而传入为："+source+"！", null);
		throw new IllegalArgumentException("传入的标示updatesource取值(1,2),而传入为："+source+"！");
	}
	String OrderId = newInfo.getOrderId();
	String CerttypeNO = newInfo.getCerttypeNO();
	String PatientIdCard = newInfo.getPatientIdCard();
	String PatientName = newInfo.getPatientName();
	// Order id, certificate type, id card number and patient name are each required. A null or
	// empty value is written to the record log and stops the method before any database access.
	// Sex, birthday, phone and address are not checked.
	if(OrderId == null || "".equals(OrderId))
	{
		pubCallLog(ConstantUtil.update, ConstantUtil.verifyhelpstypet,  "传入的订单ID为空！", null);
		throw new IllegalArgumentException("传入的订单ID为空！");
	}
	if(CerttypeNO == null || "".equals(CerttypeNO))
	{
		pubCallLog(ConstantUtil.update, ConstantUtil.verifyhelpstypet,  "传入的证件类型CerttypeNO为空！", null);
		throw new IllegalArgumentException("传入的证件类型为空！");
	}
	if(PatientIdCard == null || "".equals(PatientIdCard))
	{
		pubCallLog(ConstantUtil.update, ConstantUtil.verifyhelpstypet,  "传入的证件号码PatientIdCard为空！", null);
		throw new IllegalArgumentException("传入的证件号码为空！");
	}
	if(PatientName == null || "".equals(PatientName))
	{
		pubCallLog(ConstantUtil.update, ConstantUtil.verifyhelpstypet,  "传入的病人姓名PatientName为空！", null);
		throw new IllegalArgumentException("传入的病人姓名为空！");
	}
	
	// Every exception raised inside this block, including the IllegalStateException for a missing
	// order, is logged and rethrown wrapped in a RuntimeException, so callers see RuntimeException
	// rather than PNBClientException.
	try
	{
		Order order = new Order();
		order.setOrderId(OrderId);
		// Existence check through OrderDao, done before any SQL on the order row. A missing order
		// ends here without touching the patient data.
		boolean b = new OrderDao().exist(order);
		if (!b) {
			throw new IllegalStateException("订单不存在！" + OrderId);
		}
	// Parameters are bound positionally with addParameter, so the order of these calls must match
	// the placeholder order of each named statement. The same service object is reused for the
	// read, the update and the audit insert.
	SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(OrderId);
		// Reads the current order row as a column-name map. The values are kept as the "before"
		// half of the audit row.
		HashMap map = (HashMap) sqlCommandService.getMultiMap("MOP_ReserveRegManager_UpdateOrder_NSQL");
		if(map!=null && map.size()>0)
		{
			// Old values are captured before the update runs, and a null column becomes "" so the
			// audit insert never binds null for these text fields.
			String CerttypeNO1 = map.get("certtype_no") == null ? "" : map.get("certtype_no").toString();
			String PatientIdCard1 = map.get("patient_id_card") == null ? "" : map.get("patient_id_card").toString();
			String PatientName1 = map.get("patient_name") == null ? "" : map.get("patient_name").toString();
			String PatientSex1 = map.get("patient_sex") == null ? "" : map.get("patient_sex").toString();
			// A missing birth date in the stored row is replaced by the current date, so
			// PatientBirthday1 is never null when converted to java.sql.Date further down.
			Date PatientBirthday1 = (Date)(map.get("patient_birth") == null ? new java.sql.Date(System.currentTimeMillis()) : map.get("patient_birth"));
			String ContactPhone1 = map.get("contact_phone") == null ? "" : map.get("contact_phone").toString();
			String FamilyAddress1 = map.get("family_address") == null ? "" : map.get("family_address").toString();
			String OrderExtInfo = map.get("order_extinfo") == null ? "" : map.get("order_extinfo").toString();
			
			// Binding order for the update: certificate type, id card, name, sex, birthday, phone,
			// address, extension XML, and last the order id for the row match. The birthday is
			// bound as the raw value from newInfo here, not the parsed date used in the audit row.
			sqlCommandService.addParameter(CerttypeNO);
			sqlCommandService.addParameter(PatientIdCard);
			sqlCommandService.addParameter(PatientName);
			sqlCommandService.addParameter(newInfo.getPatientSex());
			sqlCommandService.addParameter(newInfo.getPatientBirthday());
			sqlCommandService.addParameter(newInfo.getContactPhone());
			sqlCommandService.addParameter(newInfo.getFamilyAddress());
			OrderExtInfo[] orderexts=newInfo.getOrderExtInfo();
			String ordermessage = "";
			// Extension fields become hospital-specific XML through getOrderMessage. That call
			// throws when none of the fields match the hospital's rules, which aborts the whole
			// update. A null or empty array stores "".
			if(orderexts!=null && orderexts.length>0)
			{
				ordermessage=getOrderMessage(OrderId, orderexts);
				sqlCommandService.addParameter(ordermessage);
			}else
				sqlCommandService.addParameter("");
			sqlCommandService.addParameter(OrderId);
			// Runs the update. Its row count is only logged and is not compared with anything, so
			// the audit insert below runs whatever the count is.
			int execute = sqlCommandService.execute("MOP_ReserveRegManager_UpdateOrder_USQL");
			pubCallLog(ConstantUtil.update, ConstantUtil.verifyhelpstypet,  "执行sql别名MOP_ReserveRegManager_UpdateOrder_USQL,返回结果execute="+execute, null);
			// 记录修改前后的订单信息
			String modifyId = UUID.randomUUID().toString();
			// The audit insert takes 18 parameters in this order: audit id, order id, the eight
			// old values (certificate type, id card, name, sex, birthday, phone, address,
			// extension XML), then the eight new values in the same order.
			sqlCommandService.addParameter(modifyId);
			sqlCommandService.addParameter(OrderId);
			sqlCommandService.addParameter(CerttypeNO1);
			sqlCommandService.addParameter(PatientIdCard1);
			sqlCommandService.addParameter(PatientName1);
			sqlCommandService.addParameter(PatientSex1);
			// The stored birth value may come back as any java.util.Date subclass, so it is
			// rebuilt as java.sql.Date from its millisecond time.
			sqlCommandService.addParameter(new java.sql.Date(PatientBirthday1.getTime()));
			sqlCommandService.addParameter(ContactPhone1);
			sqlCommandService.addParameter(FamilyAddress1);
			sqlCommandService.addParameter(OrderExtInfo);
			sqlCommandService.addParameter(CerttypeNO);
			sqlCommandService.addParameter(PatientIdCard);
			sqlCommandService.addParameter(PatientName);
			sqlCommandService.addParameter(newInfo.getPatientSex());
			// The new birthday goes through parseDateBirth, which expects yyyy-MM-dd and uses its
			// fixed default for null or empty input. Any other format throws ParseException, which
			// the catch below wraps.
			sqlCommandService.addParameter(parseDateBirth(newInfo.getPatientBirthday()));
			sqlCommandService.addParameter(newInfo.getContactPhone());
			sqlCommandService.addParameter(newInfo.getFamilyAddress());
			sqlCommandService.addParameter(ordermessage);
			int execute2 = sqlCommandService.execute("MOP_ReserveRegManager_UpdateOrder_ISQL");
			logging.addDebug("执行sql别名MOP_ReserveRegManager_UpdateOrder_ISQL,返回结果为：" + "execute2=" + execute2);
			logging.addInfo("调用UpdateOrder方法完成！");
			   pubCallLog(ConstantUtil.update,ConstantUtil.verifyhelpstypet,"执行sql别名MOP_ReserveRegManager_UpdateOrder_ISQL,返回结果为：" + "execute2=" + execute2,null);
			return;
		}else
		{
			// Reached when the existence check passed but the detail query returned no row. This
			// is logged and reported as a missing order.
			pubCallLog(ConstantUtil.update, ConstantUtil.verifyhelpstypet,  "根据sql别名MOP_ReserveRegManager_UpdateOrder_NSQL,未查找到订单！", null);
			throw new IllegalStateException("订单不存在！");
		}
	}catch(Exception e)
	{
		 logging.addError(e);
		 pubCallLog(ConstantUtil.update,ConstantUtil.verifyhelpstypet, e.toString(),null); 
		 throw new RuntimeException(e);
	}
}
	
	
	/**
	 * Confirms a finished order through the v1 HIS interface method SyncSetOrderFinishedExt.
	 * Result codes are "2" when OrderConfirmFlag is not "true" (case-insensitive, so a missing
	 * flag also skips), "-1" for a missing implementation, a HIS refusal or any other exception,
	 * "-2" when the HIS call throws, reports rc "-2" or returns the error text, and the HIS object
	 * itself on rc "1". On success the visit time may be recomputed and the HIS visit info stored.
	 */
	public ConfirmReturn afterFinish(OrderFinishedInfo orderFinishedInfo,AuthInfo authInfo,String hospitalId){
		ConfirmReturn returncomfirminfo = null;
		try {
			if (datacache==null || datacache.size()<=0)
			{
				datacache=VerifyHelp.getReserveConfig();
			}
			String flag=(String)datacache.get("OrderConfirmFlag");
			if (!("true".equalsIgnoreCase(flag)))
			{
				return new ConfirmReturn("2", "此处不执行此接口，返回成功！");
			}
			// The order's reserve source is copied onto authInfo before the HIS call, so any
			// logging or config lookup that reads authInfo afterwards sees this source.
			authInfo.setSource(orderFinishedInfo.getReserveSource()); 
			IReserveInternal reserveRegManagerExt=InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"afterFinish");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"执行确认订单执行his方法afterFinish时，未查找到预约挂号接口IReserveBridge实现类！");
				return new ConfirmReturn("-1", "未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="afterFinish";
			// 获取his的xml配置版本
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			// When the extended method is configured as "1", the SP_ command name is used; any
			// other value, including null, selects the Comp_ variant. The third argument is the
			// fixed value 2, and the method name is passed through.
			InterHisPubConInfo coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrder_JAVA":"ConfirmOrderComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
			String orderId=orderFinishedInfo.getOrderId();
			// Both ReserveRegManager helpers run before the value mappings below, so the HIS
			// mappings apply to the order fields as these calls leave them. The hospital id is set
			// afterwards and overrides any value they may set.
			ReserveRegManager.setHisOrderToIn(orderId, orderFinishedInfo,2);
			ReserveRegManager.setOrderMsg(orderId, orderFinishedInfo);
			orderFinishedInfo.setHospitalid(hospitalId);
			// Pay status is translated from the platform value to the HIS value through the
			// "isPay" mapping.
			orderFinishedInfo.setIsPay(PublicDao.getVauleMappingNew("isPay", String.valueOf(orderFinishedInfo.getIsPay()), false));
			
			// The platform time interval is replaced by the HIS code from the Timeinterval_ToHis
			// mapping. setConfirmReturnInfo later reads orderFinishedInfo.getTimeInterval(), so it
			// sees this mapped value.
			String hisTimeInterval = PublicDao.getVauleMappingNew(
					"Timeinterval_ToHis", orderFinishedInfo.getTimeInterval(),
					false); // 此处时间段需转换
			orderFinishedInfo.setTimeInterval(hisTimeInterval);
			// Any exception from the HIS call is logged and returned as "-2" here instead of
			// reaching the outer catch, which would report "-1".
			try {
				returncomfirminfo=reserveRegManagerExt.SyncSetOrderFinishedExt(orderFinishedInfo,coninfo);
			} catch (Exception e) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"预约确认订单调用HIS接口异常！");
				return new ConfirmReturn("-2", "预约确认订单调用HIS接口异常！");
			}
			// The checks run in a fixed order: rc "-2" first, then the literal error text "执行错误",
			// and only then rc "1" for success. Any other rc becomes "-1" carrying the HIS
			// message, or a default message when that message is empty.
			if ("-2".equals(returncomfirminfo.getRc())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"预约确认订单调用HIS接口返回为空！");
				return new ConfirmReturn("-2", "预约确认订单调用HIS接口返回为空！");
			} else if ("执行错误".equals(returncomfirminfo.getErrormsg())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"预约确认订单调用HIS接口执行错误！");
				return new ConfirmReturn("-2", "预约确认订单调用HIS接口执行错误！");
			}
			if ("1".equals(returncomfirminfo.getRc())) {
			 
			} else {
				String msg = returncomfirminfo.getErrormsg();
				if (StringUtil.isEmpty(msg)) {
					msg = "调用HIS确认订单失败！";
				}
				return new ConfirmReturn("-1", msg);
 
			}
			// Runs only after a successful confirm and may overwrite the visit time fields on
			// returncomfirminfo. An exception here falls into the outer catch, so the caller then
			// gets "-1" even though the HIS has already confirmed the order.
			setConfirmReturnInfo(returncomfirminfo, hospitalId,
					orderFinishedInfo, authInfo);
			// 可配置项，是否保存his返回就诊信息
			String is_add_hisordermsg = ReserveRegManager
					.getConfigReserveValue( "is_add_hisordermsg", authInfo);
			// Only the value "1" for is_add_hisordermsg stores the HIS visit details (serial
			// number, location, ticket number, end time) against the order id. An exception from
			// this insert also ends in the outer catch.
			if (!(StringUtil.isEmpty(is_add_hisordermsg))
					&& "1".equals(is_add_hisordermsg)) {
				ReserveQzjDao dao = new ReserveQzjDao();
				dao.addHisReOrderMsg(orderId, returncomfirminfo.getJzxh(),
						returncomfirminfo.getJzdz(),
						returncomfirminfo.getTicket_number(),
						returncomfirminfo.getJzdz(), returncomfirminfo.getJzendsj());

			}
			// Writes back the order id read at the start, so the caller's object carries that id
			// after the helper calls above.
			orderFinishedInfo.setOrderId(orderId);
		} catch (Exception e) {

			// Catch-all for config loading, mapping and timing failures: the error is logged under
			// the platform id and replaced by a "-1" result, so this method never throws.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【afterFinish】方法异常",e 
					);

			returncomfirminfo = new ConfirmReturn("-1", "确认订单异常");
			 
		}
		return returncomfirminfo;

	} 
	
	/**
	 * 确认订单，调用v2版本的HIS接口confirmOrder
	 * @param orderFinishedInfo
	 * @param authInfo
	 * @param hospitalId
	 * @return
	 */
	public ConfirmReturn afterFinishV2(OrderFinishedInfo orderFinishedInfo,AuthInfo authInfo,String hospitalId){
		// Same flow as afterFinish but through the v2 interface method confirmOrder, with the same
		// SP_/Comp_ command names. Result codes are "2" skipped, "-1" for a missing
		// implementation, a HIS refusal or any other exception, "-2" for a thrown HIS call, an
		// empty result or the error text, and the HIS object on rc "1".
		ConfirmReturn returncomfirminfo = null;
		try {
			if (datacache==null || datacache.size()<=0)
			{
				datacache=VerifyHelp.getReserveConfig();
			}
			String flag=(String)datacache.get("OrderConfirmFlag");
			if (!("true".equalsIgnoreCase(flag)))
			{
				return new ConfirmReturn("2", "此处不执行此接口，返回成功！");
			}
			authInfo.setSource(orderFinishedInfo.getReserveSource());
			// The v2 implementation is looked up under the method name "confirmOrder", and that
			// same name is used for the extended-method config and the connection info below.
			com.pelnebex.internal.call.inface.his.v2.IReserveInternal reserveRegManagerExt=InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,"confirmOrder");
			if (reserveRegManagerExt == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"执行确认订单执行his方法afterFinish时，未查找到预约挂号接口IReserveBridge实现类！");
				return new ConfirmReturn("-1", "未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="confirmOrder";
			// 获取his的xml配置版本
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrder_JAVA":"ConfirmOrderComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
			String orderId=orderFinishedInfo.getOrderId();
			ReserveRegManager.setHisOrderToIn(orderId, orderFinishedInfo,2);
			ReserveRegManager.setOrderMsg(orderId, orderFinishedInfo);
			orderFinishedInfo.setHospitalid(hospitalId);
			orderFinishedInfo.setIsPay(PublicDao.getVauleMappingNew("isPay", String.valueOf(orderFinishedInfo.getIsPay()), false));
			
			String hisTimeInterval = PublicDao.getVauleMappingNew(
					"Timeinterval_ToHis", orderFinishedInfo.getTimeInterval(),
					false); // 此处时间段需转换
			orderFinishedInfo.setTimeInterval(hisTimeInterval);
			try {
				returncomfirminfo=reserveRegManagerExt.confirmOrder(orderFinishedInfo,coninfo);
			} catch (Exception e) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"确认订单调用his接口异常！");
				return new ConfirmReturn("-2", "确认订单调用his接口异常！");
			}
			// Same precedence as afterFinish: rc "-2", then the error text, then rc "1". A
			// non-success rc becomes "-1" carrying the HIS message, or a default message when it
			// is empty.
			if ("-2".equals(returncomfirminfo.getRc())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"确认订单后续执行xml配置SP_ConfirmOrder_JAVA，返回结果为空！");
				return new ConfirmReturn("-2", "确认订单失败HIS层返回对象为空");
			} else if ("执行错误".equals(returncomfirminfo.getErrormsg())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						 "确认订单调用his接口执行错误！");
				return new ConfirmReturn("-2", "确认订单失败调用his接口执行错误");
			}
			if ("1".equals(returncomfirminfo.getRc())) {
			} else {
				String msg = returncomfirminfo.getErrormsg();
				if (StringUtil.isEmpty(msg)) {
					msg = "调用HIS确认订单失败！";
				}
				return new ConfirmReturn("-1", msg);

			}
			// setConfirmReturnInfo runs only on success; if it throws, the outer catch turns the
			// whole call into "-1".
			setConfirmReturnInfo(returncomfirminfo, hospitalId,
					orderFinishedInfo, authInfo);
			// 可配置项，是否保存his返回就诊信息
			String is_add_hisordermsg = ReserveRegManager
					.getConfigReserveValue( "is_add_hisordermsg", authInfo);
			if (!(StringUtil.isEmpty(is_add_hisordermsg))
					&& "1".equals(is_add_hisordermsg)) {
				ReserveQzjDao dao = new ReserveQzjDao();
				dao.addHisReOrderMsg(orderId, returncomfirminfo.getJzxh(),
						returncomfirminfo.getJzdz(),
						returncomfirminfo.getTicket_number(),
						returncomfirminfo.getJzdz(), returncomfirminfo.getJzendsj());

			}
			orderFinishedInfo.setOrderId(orderId);
		} catch (Exception e) {

			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "调用【afterFinish】方法异常",e
					);

			returncomfirminfo = new ConfirmReturn("-1", "确认订单异常");

		}
		return returncomfirminfo;

	}


	
	/**
	 * Confirms an order that carries payment details through the v1 method
	 * SyncSetOrderFinishedContainPayMsg, choosing the HIS command by payment code. It skips with
	 * "1" only when ConfirmPayFlag is exactly "false" (case-sensitive), so a missing flag still
	 * calls the HIS, unlike afterFinish. After the HIS-failure checks, the HIS result is returned
	 * as given, whatever its rc.
	 */
	public ConfirmReturn afterFinishContainPayMsg(OrderFinishedInfo orderFinishedInfo,AuthInfo authInfo,String hospital_id) {
		ConfirmReturn returncomfirminfo = null;
		try {
			String flag=getConfirmPayFlag();
			if ("false".equals(flag))
			{
				return new ConfirmReturn("1", "此处不执行his接口");
			}
			if (datacache==null || datacache.size()<=0)
			{
				datacache=VerifyHelp.getReserveConfig();
			}
			// The config reload here comes after the flag read. That is not a problem because
			// getConfirmPayFlag already reloads when the cache is null or empty.
			IReserveInternal reserveRegManagerExt=InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"afterFinishContainPayMsg");
			if (reserveRegManagerExt == null) {
				return new ConfirmReturn("-1", "未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName="afterFinishContainPayMsg";
			// 获取his的xml配置版本
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=null; 
			orderFinishedInfo.setHospitalid(hospital_id);
			String orderId=orderFinishedInfo.getOrderId();
		 	ReserveRegManager.setHisOrderToIn(orderId, orderFinishedInfo,2);
			ReserveRegManager.setOrderMsg(orderId, orderFinishedInfo);
			authInfo.setSource(orderFinishedInfo.getReserveSource());
			// The platform payment code is parsed as an int before it is replaced by its HIS
			// mapping, so the switch below always works on the platform code. A non-numeric code
			// throws NumberFormatException, which the outer catch reports as "-1".
			int paymentCode=Integer.parseInt(orderFinishedInfo.getPaymentCode());
			// The PayMode mapping replaces the payment code sent to the HIS. Example: platform "3"
			// selects the bank-card command in the switch, while the HIS receives whatever "3"
			// maps to under PayMode.
			String hispayType=PublicDao.getVauleMappingNew("PayMode", orderFinishedInfo.getPaymentCode(), false); // 此处需要转换支付方式
			orderFinishedInfo.setPaymentCode(hispayType);
			// Unlike afterFinish, isPay is passed to the mapping directly, without String.valueOf.
			orderFinishedInfo.setIsPay(PublicDao.getVauleMappingNew("isPay", orderFinishedInfo.getIsPay(), false));//确认订单的状态
			
			String hisTimeInterval = PublicDao.getVauleMappingNew(
					"Timeinterval_ToHis", orderFinishedInfo.getTimeInterval(),
					false); // 此处时间段需转换
			orderFinishedInfo.setTimeInterval(hisTimeInterval);
			try {
				// Codes 1 to 15, 19, 102 to 109 and 1011 to 1015 each pick a pair of command
				// names, SP_ when the extended method is "1" and Comp_ otherwise. Example: code
				// 105 with extmethod "1" gives SP_ConfirmOrderMedcareCardAndWeChatScanCode_JAVA.
				// Any other code matches no case, so coninfo stays null and null is passed to the
				// HIS call.
				switch (paymentCode) {
				case 1://现金
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByCash_JAVA":"ConfirmOrderByCashComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 2://医院就诊卡
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByMedicalCard_JAVA":"ConfirmOrderByMedicalCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 3://银行卡
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByBankCardPay_JAVA":"ConfirmOrderByBankCardPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 4://转账
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByTransfer_JAVA":"ConfirmOrderByTransferComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 5://微信扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByWeChatScanCode_JAVA":"ConfirmOrderByWeChatScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					;break;
				case 6://微信条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderWeChatBarCode_JAVA":"ConfirmOrderWeChatBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 7://支付宝扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderAlipayScanCode_JAVA":"ConfirmOrderAlipayScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 8://支付宝条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderAlipayBarCode_JAVA":"ConfirmOrderAlipayBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					;break;
				case 9://第三方支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderThirdParty_JAVA":"ConfirmOrderThirdPartyComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 10://医保卡支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCard_JAVA":"ConfirmOrderMedcareCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 11://第三方分期支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderLongPay_JAVA":"ConfirmOrderLongPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 12://银联闪付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderQuickPass_JAVA":"ConfirmOrderQuickPassComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 13://军人优待就医
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderArmyCard_JAVA":"ConfirmOrderArmyCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 14://医保个人账户支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareAccount_JAVA":"ConfirmOrderMedcareAccountComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 15://融E联支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderRongELian_JAVA":"ConfirmOrderRongELianComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 19://三星支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderSamsPay_JAVA":"ConfirmOrderSamsPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 102://医保卡+医院就诊卡
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndMedicalCard_JAVA":"ConfirmOrderMedcareCardAndMedicalCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 103://医保卡+银行卡支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndBankCard_JAVA":"ConfirmOrderMedcareCardAndBankCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 104://医保卡+转账
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndTransfer_JAVA":"ConfirmOrderMedcareCardAndTransferComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 105://医保卡+微信扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndWeChatScanCode_JAVA":"ConfirmOrderMedcareCardAndWeChatScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 106://医保卡+微信条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndWeChatBarCode_JAVA":"ConfirmOrderMedcareCardAndWeChatBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 107://医保卡+支付宝扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndAlipayScanCode_JAVA":"ConfirmOrderMedcareCardAndAlipayScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 108://医保卡+支付宝条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndAlipayBarCode_JAVA":"ConfirmOrderMedcareCardAndAlipayBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 109://医保卡+第三方支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndThirdParty_JAVA":"ConfirmOrderMedcareCardAndThirdPartyComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1011://医保卡+第三方分期支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndLongPay_JAVA":"ConfirmOrderMedcareCardAndLongPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1012://医保卡+银联闪付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndQuickPass_JAVA":"ConfirmOrderMedcareCardAndQuickPassComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1013://医保卡+军人优待就医
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndArmyCard_JAVA":"ConfirmOrderMedcareCardAndArmyCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1014://医保卡+医保个人账户
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndMedcareAccount_JAVA":"ConfirmOrderMedcareCardAndMedcareAccountComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1015://医保卡+融E联支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndRongELian_JAVA":"ConfirmOrderMedcareCardAndRongELianComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				default:
					break;
			    } 
				// A failure in the HIS call is returned with ConstantUtil.EXECTION as the code
				// rather than "-1" or "-2".
				returncomfirminfo=reserveRegManagerExt.SyncSetOrderFinishedContainPayMsg(orderFinishedInfo,coninfo);
			} catch (Exception e1) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "确认订单【afterFinishContainPayMsg】调用HIS接口超时!");
				return new ConfirmReturn(ConstantUtil.EXECTION, "确认订单失败");
			}
			// There is no rc "1" check after these two: any other rc, success or not, is returned
			// as the HIS gave it, and the visit info below is still stored. setConfirmReturnInfo
			// is not called in this method.
			if ("-2".equals(returncomfirminfo.getRc()))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "确认订单【afterFinishContainPayMsg】返回结果为空！");
				return new ConfirmReturn(ConstantUtil.EXECTION, "确认订单失败,疑似超时");
			}
			else if("执行错误".equals(returncomfirminfo.getErrormsg()))
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "确认订单【afterFinishContainPayMsg】执行错误！");
				return new ConfirmReturn(ConstantUtil.EXECTION, "确认订单执行错误");
			}
			 
			 
			//可配置项，是否保存his返回就诊信息
			String is_add_hisordermsg= ReserveRegManager.getConfigReserveValue("is_add_hisordermsg", authInfo);
			if (!( StringUtil.isEmpty(is_add_hisordermsg)) && "1".equals(is_add_hisordermsg))
			{
			  ReserveQzjDao dao=new ReserveQzjDao();
			  // A failure while storing the HIS visit info is only logged; the HIS result is still
			  // returned unchanged.
			  try {
			  dao.addHisReOrderMsg(orderId, returncomfirminfo.getJzxh(), returncomfirminfo.getJzdz(), returncomfirminfo.getTicket_number(), returncomfirminfo.getJzdz(), returncomfirminfo.getJzendsj());
			  } catch (Exception e) {
				  LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "平台添加his就诊信息异常", e);
			  }
			  
			}
			orderFinishedInfo.setOrderId(orderId);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "确认订单【afterFinishContainPayMsg】调用异常", e);
			 returncomfirminfo = new ConfirmReturn("-1", "确认订单失败");
			 
		}
		return returncomfirminfo;
	}
	
	/***
	 * 	确认含支付信息的订单，调用v2版本的HIS接口
	 * @param orderFinishedInfo
	 * @param authInfo
	 * @param hospital_id
	 * @return
	 */
	public ConfirmReturn afterFinishContainPayMsgV2(OrderFinishedInfo orderFinishedInfo,AuthInfo authInfo,String hospital_id) {
		// v2 variant of afterFinishContainPayMsg. It uses the same flag rule, mappings and payment
		// switch, but it does not copy the reserve source onto authInfo. An unmatched payment code
		// still passes a null coninfo. HIS call failures, empty results and the error text return
		// "-2". A non-"1" rc is returned with the HIS's own rc and message, or a default message.
		// Other exceptions give "-1".
		ConfirmReturn returncomfirminfo = null;
		try {
			String flag=getConfirmPayFlag();
			if ("false".equals(flag))
			{
				return new ConfirmReturn("1", "此处不执行his接口");
			}
			if (datacache==null || datacache.size()<=0)
			{
				datacache=VerifyHelp.getReserveConfig();
			}
			com.pelnebex.internal.call.inface.his.v2.IReserveInternal reserveRegManagerExt=InterFaceHelp.getIReserveInternalImplV2(ConstantUtil.IReserveInternalName,"afterFinishContainPayMsg");
			if (reserveRegManagerExt == null) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号["+"]"+",执行预约确认HIS接口时,"+"未查找到HIS工厂实现类");
				return new ConfirmReturn("-1", "未查找到预约挂号接口IReserveInternal实现类！");
			}
			String MethodsName="afterFinishContainPayMsg";
			// 获取his的xml配置版本
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo=null;
			orderFinishedInfo.setHospitalid(hospital_id);
			String orderId=orderFinishedInfo.getOrderId();
		 	ReserveRegManager.setHisOrderToIn(orderId, orderFinishedInfo,2);
			ReserveRegManager.setOrderMsg(orderId, orderFinishedInfo);

			// Parsing happens before the platform code is overwritten by its PayMode mapping, so
			// the switch below sees the platform code. A non-numeric value throws and is reported
			// as "-1".
			int paymentCode=Integer.parseInt(orderFinishedInfo.getPaymentCode());
			String hispayType=PublicDao.getVauleMappingNew("PayMode", orderFinishedInfo.getPaymentCode(), false); // 此处需要转换支付方式
			orderFinishedInfo.setPaymentCode(hispayType);
			orderFinishedInfo.setIsPay(PublicDao.getVauleMappingNew("isPay", orderFinishedInfo.getIsPay(), false));//确认订单的状态
			String hisTimeInterval = PublicDao.getVauleMappingNew("Timeinterval_ToHis", orderFinishedInfo.getTimeInterval()	,false); // 此处时间段需转换
			orderFinishedInfo.setTimeInterval(hisTimeInterval);

			switch (paymentCode) {
				case 1://现金
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByCash_JAVA":"ConfirmOrderByCashComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 2://医院就诊卡
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByMedicalCard_JAVA":"ConfirmOrderByMedicalCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 3://银行卡
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByBankCardPay_JAVA":"ConfirmOrderByBankCardPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 4://转账
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByTransfer_JAVA":"ConfirmOrderByTransferComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					;break;
				case 5://微信扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderByWeChatScanCode_JAVA":"ConfirmOrderByWeChatScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 6://微信条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderWeChatBarCode_JAVA":"ConfirmOrderWeChatBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 7://支付宝扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderAlipayScanCode_JAVA":"ConfirmOrderAlipayScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 8://支付宝条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderAlipayBarCode_JAVA":"ConfirmOrderAlipayBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					;break;
				case 9://第三方支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderThirdParty_JAVA":"ConfirmOrderThirdPartyComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 10://医保卡支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCard_JAVA":"ConfirmOrderMedcareCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 11://第三方分期支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderLongPay_JAVA":"ConfirmOrderLongPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 12://银联闪付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderQuickPass_JAVA":"ConfirmOrderQuickPassComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 13://军人优待就医
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderArmyCard_JAVA":"ConfirmOrderArmyCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 14://医保个人账户支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareAccount_JAVA":"ConfirmOrderMedcareAccountComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 15://融E联支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderRongELian_JAVA":"ConfirmOrderRongELianComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 19://三星支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderSamsPay_JAVA":"ConfirmOrderSamsPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 102://医保卡+医院就诊卡
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndMedicalCard_JAVA":"ConfirmOrderMedcareCardAndMedicalCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 103://医保卡+银行卡支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndBankCard_JAVA":"ConfirmOrderMedcareCardAndBankCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 104://医保卡+转账
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndTransfer_JAVA":"ConfirmOrderMedcareCardAndTransferComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 105://医保卡+微信扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndWeChatScanCode_JAVA":"ConfirmOrderMedcareCardAndWeChatScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 106://医保卡+微信条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndWeChatBarCode_JAVA":"ConfirmOrderMedcareCardAndWeChatBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 107://医保卡+支付宝扫码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndAlipayScanCode_JAVA":"ConfirmOrderMedcareCardAndAlipayScanCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 108://医保卡+支付宝条码
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndAlipayBarCode_JAVA":"ConfirmOrderMedcareCardAndAlipayBarCodeComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 109://医保卡+第三方支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndThirdParty_JAVA":"ConfirmOrderMedcareCardAndThirdPartyComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1011://医保卡+第三方分期支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndLongPay_JAVA":"ConfirmOrderMedcareCardAndLongPayComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1012://医保卡+银联闪付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndQuickPass_JAVA":"ConfirmOrderMedcareCardAndQuickPassComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1013://医保卡+军人优待就医
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndArmyCard_JAVA":"ConfirmOrderMedcareCardAndArmyCardComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1014://医保卡+医保个人账户
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndMedcareAccount_JAVA":"ConfirmOrderMedcareCardAndMedcareAccountComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				case 1015://医保卡+融E联支付
					coninfo =new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmOrderMedcareCardAndRongELian_JAVA":"ConfirmOrderMedcareCardAndRongELianComp_JAVA", authInfo.getPlatformId(), 2, MethodsName);
					break;
				default:
					break;
			}
			// Only the HIS call sits in this inner try; switch and mapping failures reach the
			// outer catch and return "-1" instead.
			try {
				returncomfirminfo=reserveRegManagerExt.SyncSetOrderFinishedContainPayMsg(orderFinishedInfo,coninfo);
			} catch (Exception e1) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号["+orderId+"]"+",确认订单调his接口异常！");
				return new ConfirmReturn("-2", "确认订单异常");
			}
			if ("-2".equals(returncomfirminfo.getRc()))
			{
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号["+orderId+"]"+",执行HIS确认订单接口返回结果为空！");
				return new ConfirmReturn("-2", "确认订单返回为空");
			}
			else if("执行错误".equals(returncomfirminfo.getErrormsg()))
			{
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号["+orderId+"]"+",确认订单调用his接口执行错误！");
				return new ConfirmReturn("-2","确认订单执行异常");
			}
			// Unlike afterFinishContainPayMsg, a non-success rc is passed back unchanged together
			// with the HIS message, or a default message when that message is empty.
			if (!("1".equals(returncomfirminfo.getRc()))){
				String msg =returncomfirminfo.getErrormsg();
				if (StringUtil.isEmpty(msg)) {
					msg = "调用HIS确认订单失败！";
				}
				return new ConfirmReturn(returncomfirminfo.getRc(), msg);
			}
			// This line is reached only when rc is "1", so the flow log always records success
			// together with the HIS error message text.
			LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单号["+orderId+"]"+",执行HIS确认订单接口"+("1".equals(returncomfirminfo.getRc())?"成功":"失败")+",HIS返回errormsg："+returncomfirminfo.getErrormsg());

			//可配置项，是否保存his返回就诊信息
			String is_add_hisordermsg= ReserveRegManager.getConfigReserveValue("is_add_hisordermsg", authInfo);
			if (!( StringUtil.isEmpty(is_add_hisordermsg)) && "1".equals(is_add_hisordermsg))
			{
				ReserveQzjDao dao=new ReserveQzjDao();
				try {
					dao.addHisReOrderMsg(orderId, returncomfirminfo.getJzxh(), returncomfirminfo.getJzdz(), returncomfirminfo.getTicket_number(), returncomfirminfo.getJzdz(), returncomfirminfo.getJzendsj());
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "平台添加his就诊信息异常",e);
				}
			}
			orderFinishedInfo.setOrderId(orderId);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号["+orderFinishedInfo.getOrderId()+"]"+"确认订单【afterFinishContainPayMsg】调用异常",e);
			returncomfirminfo = new ConfirmReturn("-1", "确认订单失败");

		}
		return returncomfirminfo;
	}


	
	/**
	 * 获取是否执行his调用
	 * @return
	 * @throws Exception
	 */
	public static String getConfirmPayFlag() throws Exception {
		// Returns the raw ConfirmPayFlag string, which is null when the key is absent. Callers
		// compare it with "false" exactly, so null and any other value mean "call the HIS". The
		// method reloads the shared cache first when it is null or empty, and a load failure
		// propagates.
		String flag="";
		if (datacache == null || datacache.size() <= 0) {
			datacache = VerifyHelp.getReserveConfig();
		}
		flag = (String) datacache.get("ConfirmPayFlag");// 是否执行确认支付接口true执行，false不执行
		return flag;
	}
	
	/**
	 * 确认订单支付，将支付状态和支付方式传给HIS
	 */
	public ReturnComfirmPayInfo SyncConfirmPayOrder(ComfirmPayInInfo payininfo) {
		// Uses the current time in milliseconds, not an id from authInfo, as the platform id
		// passed to the HIS connection info.
		long platformid = System.currentTimeMillis();
		ReturnComfirmPayInfo returncomfirmpayinfo = null;
		try {
			if (datacache == null || datacache.size() <= 0) {
				datacache = VerifyHelp.getReserveConfig();
			}
			String flag = (String) datacache.get("ConfirmPayFlag");// 是否执行确认支付接口true执行，false不执行
			// Runs only when ConfirmPayFlag equals "true" ignoring case; otherwise it returns "1"
			// without calling the HIS.
			if (!("true".equalsIgnoreCase(flag))) {
				return new ReturnComfirmPayInfo("1", "此处不执行此接口，返回成功！");
			}
			IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName, "SyncConfirmPayOrder");
			if (reserveRegManagerExt == null) {
				pubCallLog(ConstantUtil.SyncConfirmPayOrder, ConstantUtil.verifyhelpstypet, "执行确认支付订单执行his方法SyncConfirmPayOrder时，未查找到预约挂号接口IReserveBridge实现类！", null);
				return new ReturnComfirmPayInfo("-1", "未查找到预约挂号接口IReserveBridge实现类！");
			}
			String MethodsName = "SyncConfirmPayOrder";
			// 获取his的xml配置版本
			String is_used_extmethod= InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName, MethodsName);
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"SP_ConfirmPayOrder_JAVA":"ConfirmPayOrderComp_JAVA", platformid, 2, MethodsName);
			String orderId = payininfo.getOrderId();
			// The value 3 passed here differs from the 2 used by the order-confirm methods, and
			// the pay status and pay type are mapped afterwards. The pay type uses the "PAY_WAY"
			// mapping, not the "PayMode" mapping used by the confirm-with-payment methods.
			ReserveRegManager.setHisOrderToIn(orderId, payininfo, 3);
			payininfo.setIsPay(PublicDao.getVauleMappingNew("isPay", payininfo.getIsPay(), false));
			payininfo.setPayType(PublicDao.getVauleMappingNew("PAY_WAY",payininfo.getPayType(), false));
			returncomfirmpayinfo = reserveRegManagerExt.SyncConfirmPayOrder(payininfo,coninfo);
			// A null HIS result returns "-1". Exceptions from the HIS call are not caught
			// separately; they go to the outer catch and also give "-1".
			if (returncomfirmpayinfo ==null) {
				pubCallLog(ConstantUtil.SyncConfirmPayOrder, ConstantUtil.verifyhelpstypet,"确认订单后续执行xml配置SP_ConfirmPayOrder_JAVA，返回结果为空！", null);
				return new ReturnComfirmPayInfo("-1", "确认支付订单订单失败");
			}
			
			// rc "1" falls through and returns the HIS object itself; any other rc becomes "-1"
			// with the HIS message, or a default message when it is empty.
			if ("1".equals(returncomfirmpayinfo.getRc())) {
				
			} else {
				String msg = returncomfirmpayinfo.getErrormsg();
				if (StringUtil.isEmpty(msg)) {
					msg = "确认支付订单订单失败！";
				}
				return new ReturnComfirmPayInfo("-1", msg);
			}
		} catch (Exception e) {
			logging.addError(e);
			pubCallLog(ConstantUtil.SyncConfirmPayOrder, ConstantUtil.verifyhelpstypeth, e.toString(), null);
			returncomfirmpayinfo = new ReturnComfirmPayInfo("-1", "确认订单支付失败");
		}
		return returncomfirmpayinfo;	
	}
	
	
	/**
	 * 
	 * getOrderMessage 根据医院的订单扩展规则，将传入的订单扩展信息转换为xml
	 *
	 * @param OrderId
	 * @param orderexts
	 * @return
	 * @throws Exception
	 *
	 */
	private String getOrderMessage(String OrderId, OrderExtInfo[] orderexts) throws Exception 
	{
		// Two lookups in a row on the same service: first the hospital id of the order, then that
		// hospital's extension rule XML, bound by the hospital id just read.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(OrderId);
		//找到该订单所对应的医院
		String hospitalId = (String)sqlCommandService.getSingleObject("MOP_ReserveRegManager_getOrderMessage_SQL");
		sqlCommandService.addParameter(hospitalId);
		String orderext = (String) sqlCommandService.getSingleObject("MOP_ReserveRegManager_getOrderMessage_GSQL");
		// A null or empty rule XML means the hospital defines no extension fields, and "" is
		// returned without looking at orderexts at all.
		if(orderext!=null && !"".equals(orderext))
		{
			String ordermessage = "";
			XMLParser xmlParser = new XMLParser();
			List<HosiptalOrderExtInfo> ruleList = new ArrayList<HosiptalOrderExtInfo>();
			List<HospitalLimitRule> hospitalLimitRule = xmlParser.xmlToBean(orderext);
			// Every non-null entry is compared with every rule by trimmed field code, and each
			// match adds one element, so duplicate codes on either side produce repeated elements.
			// Example: entries A=x and B=y against rules A and C give one element, with rule A's
			// name, type and format and the value x. Null rule attributes and a null entry value
			// become "".
			for(int i=0; i<orderexts.length; i++)
			{
				if(orderexts[i]!=null)
				{
					String fileCode = orderexts[i].getFieldCode();
					for (Iterator iterator = hospitalLimitRule.iterator(); iterator.hasNext();) 
					{
						HospitalLimitRule LimitRule = (HospitalLimitRule) iterator.next();
						if(LimitRule.getFieldCode().trim().equals(fileCode.trim()))
						{
							String RuleName=LimitRule.getRuleName()==null ? "" : LimitRule.getRuleName();
							String FieldCode=LimitRule.getFieldCode()==null ? "" : LimitRule.getFieldCode();
							String FieldName=LimitRule.getFieldName()==null ? "" : LimitRule.getFieldName();
							String FieldValue=orderexts[i].getFieldValue()==null ? "" : orderexts[i].getFieldValue();
							String FieldType=LimitRule.getFieldType()==null ? "" : LimitRule.getFieldType();
							String FieldFormat=LimitRule.getFieldFormat()==null ? "" : LimitRule.getFieldFormat();
							HosiptalOrderExtInfo rule=new HosiptalOrderExtInfo(RuleName,FieldCode,FieldName,FieldValue,FieldType,FieldFormat);
							ruleList.add(rule);
						}
					}
				}
			}
			// When none of the entries match a rule, an exception is thrown instead of returning
			// empty XML; update therefore aborts.
			if(ruleList.size()<=0)
			{
				pubCallLog(ConstantUtil.getOrderMessage, ConstantUtil.verifyhelpstypet,  "传过来的订单扩展信息与医院的订单扩展信息不匹配!", null);
				throw new PNBClientException(-1, "传过来的订单扩展信息与医院的订单扩展信息不匹配!");
			}
			ArrayOfHosiptalOrderExtInfo hospitalOrderExtInfo = new ArrayOfHosiptalOrderExtInfo(ruleList);
			// The matched list is wrapped and serialized by XMLParser, and this XML string is what
			// update stores on the order and in the audit row.
			ordermessage = xmlParser.ToXml(hospitalOrderExtInfo);
			if(logging.isTrace())
			   pubCallLog(ConstantUtil.getOrderMessage,ConstantUtil.verifyhelpstypet,"方法完成,ordermessage=" + ordermessage,null);
			return ordermessage;
		}
		return "";
	}
	
	 /**
	  * 检查医院端是否存在实名制认证
	  */
	public int checkRealName(OrdeCheckInInfo orderCheckIn,String medicalhistory,String patientName,String patientIdCard) throws Exception
	{
		 // Returns 1 for a pass and -1 for a fail. A missing HIS implementation or a null HIS
		 // result counts as a pass. Any exception is logged and rethrown to the caller.
		 try
         {
         	IReserveInternal reserveRegManagerExt=InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"checkRealName");
         	if (reserveRegManagerExt == null) 
         	{
         		pubCallLog(ConstantUtil.checkRealName, ConstantUtil.verifyhelpstypet,  "执行his患者实名制方法checkRealName时，未查找到预约挂号接口IReserveBridge实现类！", null);
				return 1;
			}
	
			 // 加载预约配置
			 if (datacache==null || datacache.size()<=0)
				{
					datacache=VerifyHelp.getReserveConfig();
				}
			 boolean isRealName = true; // 是否实行实名制
             // The HIS returns the id card and name it holds for this record; either may be null,
             // and a null field is not compared.
             RealNameInfo rtn = reserveRegManagerExt.checkRealName(orderCheckIn, medicalhistory, patientName, patientIdCard);
             if (rtn == null) 
         	{
         		pubCallLog(ConstantUtil.checkRealName, ConstantUtil.verifyhelpstypet,  "调用接口checkRealName返回结果为空！", null);
 				return 1; // 通过
 			}
             String PatientCardY = rtn.getPatientIdCard();
 			String PatientNameY = rtn.getPatientName();
 			if(isRealName)
 			{
 				// Both sides are trimmed before the comparison, so "ABC " from the HIS matches
 				// "ABC" as input. A mismatch on either the id card or the name fails the check. A
 				// null patientIdCard or patientName argument throws NullPointerException, which is
 				// logged and rethrown.
 				if((PatientCardY!=null && !patientIdCard.trim().equals(PatientCardY.trim())) 
 					|| (PatientNameY!=null && !patientName.trim().equals(PatientNameY.trim())))
 				{
 					return -1; // 不通过
 				}
 				else
 				{
 					return 1; // 通过
 				}
 			}
 			else
 			{
 				if(PatientNameY!=null && !patientName.trim().equals(PatientNameY.trim()))
 				{
 					return -1; // 不通过
 				}
 				else
 				{
 					return 1; // 通过
 				}
 			}
		} catch (Exception e) {
			logging.addError(e);
    		pubCallLog(ConstantUtil.checkRealName, ConstantUtil.verifyhelpstypet,  e.toString(), null);
			throw e;
		}
		
       
	}

	/*
	 * Timestamp类型字段检查
	 */
	protected final boolean checkDateDetail(String s) {
		// 返回是否是合法日期
		return ToolUtil.legalDate(s);
	}

	/*
	 * Timestamp类型字段转换
	 */
	protected final Timestamp parseDateDetail(String source) throws Exception {

		// A null or empty source is replaced by the epoch-start timestamp string, so
		// ToolUtil.toTimestamp always receives a value.
		if (null == source || "".equals(source))
			source = "1970-01-01 00:00:00";
		// 返回一个合法的日期
		return ToolUtil.toTimestamp(source);

	}
	
	/**
	 * Strict yyyyMMdd check: with lenient parsing off, an out-of-range month or day fails instead
	 * of rolling over. Null input throws inside the try and returns false. SimpleDateFormat.parse
	 * ignores characters after a valid prefix, so a valid date followed by extra text still
	 * returns true.
	 */
	protected final boolean checkDate(final String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            sdf.setLenient(false);
            sdf.parse(date);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
	/**
	 * Case-insensitive check for the four interval codes AM, PM, AL and NT; for example "pm"
	 * returns true. A null argument throws NullPointerException because toUpperCase is called on
	 * it first.
	 */
	protected final boolean checkTimeInterval(String timeInterval) {
		timeInterval = timeInterval.toUpperCase();
		if (!timeInterval.equals("AM") && !timeInterval.equals("PM")
				&& !timeInterval.equals("AL") && !timeInterval.equals("NT")) {
			return false;
		}
		return true;
	}
	/*
	 * birthday的解析
	 */
	protected final java.sql.Date parseDateBirth(String source) throws ParseException
	{
		// Null or empty input falls back to the fixed default. Any other value must start with
		// yyyy-MM-dd or a ParseException is thrown; java.sql.Date keeps the millisecond value of
		// the parsed midnight in the default time zone.
		if("".equals(source) || null == source)
		{
			source = "1990-01-01";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = sdf.parse(source);
		java.sql.Date newdate = new java.sql.Date(date.getTime());
		return newdate;
	}
	
	protected final java.sql.Date parseDate(String source) throws Exception
	{
		// Same approach as parseDateBirth but with the compact yyyyMMdd pattern and its own fixed
		// default for null or empty input.
		if(null == source || "".equals(source))
		{
			source = "19900102";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date date = sdf.parse(source);
		java.sql.Date newdate = new java.sql.Date(date.getTime());
		return newdate;
	}
	/**
	 * Writes a record log under the reserve service name. Source and IP stay "" when authInfo is
	 * null, and every call in this class passes null.
	 */
	private static void pubCallLog(String medthname,int type,String tempwriterlog,AuthInfo authInfo) {
		String Source="";
		String ip="";
		if (authInfo!=null)
		{
			Source=authInfo.getSource();
			ip=authInfo.getIp();
		}
		VerifyHelp.writerRecodrLogSec(ConstantUtil.ReserveServiceName, medthname, logging, type, 
				ConstantUtil.YY_BUSTYPE, Source, ip, tempwriterlog, null, ConstantUtil.processflag);
	}

	/**
	 * 设置动态分时就诊时间段
	 * 
	 * @param confirmInfo
	 */
	public void setConfirmReturnInfo(ConfirmReturn confirmInfo,
			String hospitalId, OrderFinishedInfo orderInfo, AuthInfo authInfo) throws Exception {
		// The is_sys_propartime flag is read from datacache without a reload; the callers have
		// already loaded it. A value other than "1" leaves confirmInfo untouched.
		String flag = (String) datacache.get("is_sys_propartime");
		if (!(StringUtil.isEmpty(flag)) && "1".equals(flag)) {
			String deptCode = orderInfo.getDeptCode();
			ReserveQzjDao  qzjdao=new ReserveQzjDao();
			// The department's part-time flag is stored as JSON. An empty string, an empty map, or
			// a "partflag" value other than "1" each log and return without changing confirmInfo.
			String dept_partflag = qzjdao.getDeptParFlagById(hospitalId,
					deptCode);
			if (StringUtil.isEmpty(dept_partflag)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取到该科室的分时标记状态为不执行动态生成分时操作!");
				return;
			}
			HashMap<String, Object> flagmap = (HashMap<String, Object>) JSONParser
					.toObject(dept_partflag, HashMap.class);
			if (flagmap == null || flagmap.size() == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取到该科室的分时标记状态为不执行动态生成分时操作!");
				return;
			}
			String partflag=String.valueOf(flagmap.get("partflag"));
			if (!(StringUtil.isEmpty(partflag)) && "1".equals(partflag)) {

			} else {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取到该科室的分时标记状态为不执行动态生成分时操作!");
				return;
			}
			// Part-time limits are looked up by hospital and the already mapped HIS time interval.
			// The schedule row supplies the registration and reserve limits; if either lookup is
			// empty, the method logs and returns.
			HashMap<String, Object> pmap = VerifyHelp.getPartimeLimit(
					hospitalId, orderInfo.getTimeInterval());
			if (pmap == null || pmap.size() == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"获取时间段：" + orderInfo.getTimeInterval()+ ",的动态生成分时就诊时间配置数据为空!");
				return;
			}
			
			HashMap<String, Object> schmap = qzjdao.getScheduleLimitNum(orderInfo
					.getScheduleId());
			if (schmap == null || schmap.size() == 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"根据排班Id" + orderInfo.getScheduleId() + ",获取排班数据为空!");
				return;
			}
			// String.valueOf turns a missing key into the text "null". For the numeric fields that
			// text then fails parseInt below, and the exception propagates to the calling confirm
			// method.
			String part_total_time = String.valueOf(pmap.get("part_total_time"));
			String registration_limits = String.valueOf(schmap
					.get("registration_limits"));
			String reserve_limits = String.valueOf(schmap.get("reserve_limits"));
			String part_begintime = String.valueOf(pmap.get("part_begintime"));
			String part_endtime = String.valueOf(pmap.get("part_endtime"));
			String part_before_time = String.valueOf(pmap.get("part_before_time"));
			String part_end_time = String.valueOf(pmap.get("part_end_time"));
			String serialno = confirmInfo.getJzxh();
			// The divisor starts as the registration limit, or the reserve limit when the
			// registration limit is empty or "0". If the serial number exceeds that value, the
			// registration limit is used again. Example: registration 0, reserve 20, serial 25
			// gives 20 first, and because 25 is greater than 20 it becomes "0".
			String jstime = registration_limits;
			if (StringUtil.isEmpty(registration_limits)
					|| registration_limits.equals("0")) {
				jstime = reserve_limits;
			}

			int intreglimits = Integer.parseInt(jstime);
			// The HIS serial number (jzxh) must be numeric; otherwise NumberFormatException ends
			// the method and the calling confirm method reports "-1".
			int intser = Integer.parseInt(serialno);

			if (intser > intreglimits) {
				jstime = registration_limits;
			}
			// StringUtil.Datadivide yields the minutes per patient, and the offset is that value
			// times the serial number. Example: if Datadivide gives 5 for serial 4, the visit
			// point is 20 minutes after part_begintime.
			int average = StringUtil.Datadivide(part_total_time, jstime);
			int currenttime = average * Integer.parseInt(serialno);
			Date addbegin = StringUtil.addMinuteDate(part_begintime, currenttime);// 就诊时间计算
			Date orgbegin = StringUtil.addMinuteDate(part_begintime, 0); // 就诊时间计算
			// The start time is the visit point moved by part_before_time through difMinuteDate.
			// When fieldDifference against the unshifted begin time is false, the configured
			// part_begintime is used as the start instead.
			Date bdate = StringUtil.difMinuteDate(addbegin,
					Integer.parseInt(part_before_time)); // 就诊开始时间
			boolean b = StringUtil.fieldDifference(orgbegin.getTime(),
					bdate.getTime());
			String jyjzbdate = StringUtil.getDateByFormat(bdate, "HH:mm");
			if(!b)
			{
				jyjzbdate = part_begintime;
			}
			String register_date = orderInfo.getOutpDate();
			Date orgend = StringUtil.addMinuteDate(part_endtime, 0); // 就诊时间计算
			// The end time is derived from the same visit point moved by part_end_time. When
			// fieldDifference against the configured part_endtime is true, part_endtime replaces
			// it. Both results are HH:mm strings.
			Date edate = StringUtil.difMinuteDate(addbegin,
					Integer.parseInt(part_end_time));// 就诊结束时间
			String jyjzedate = StringUtil.getDateByFormat(edate, "HH:mm");
			boolean b2= StringUtil.fieldDifference(orgend.getTime(), edate.getTime());
			if(b2)
			{
				jyjzedate=part_endtime;
			}
			// Full timestamps are built as the outpatient date, a space, HH:mm and ":00", which
			// matches the yyyy-MM-dd HH:mm:ss pattern GetDateJudgeCurDate parses.
			String cjyjzbdate = register_date + " " + jyjzbdate + ":00";
			String cjyjzedate = register_date + " " + jyjzedate + ":00";
			String is_used_det=String.valueOf(pmap.get("is_used_det"));
			// When is_used_det is "2", the detail time slots replace the computed pair with the
			// slot that contains or follows the computed start. A null result keeps the computed
			// pair and only logs.
			if (!(StringUtil.isEmpty(is_used_det)) && "2".equals(is_used_det))
			{
				// 按分时明细时间段生成就诊时间
				 String part_limit_id=String.valueOf(pmap.get("part_limit_id"));
				String[] arrdate = GetDateJudgeCurDate( part_limit_id, orderInfo.getTimeInterval(), register_date,  cjyjzbdate, authInfo);
				if (arrdate!=null && arrdate.length>0)
				{
					cjyjzbdate=arrdate[0];
					cjyjzedate=arrdate[1];
				}else
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"根据配置分时明细时间段进行生成,返回数据为空!");
				}
			}
			confirmInfo.setJybtime(cjyjzbdate);
			confirmInfo.setJyetime(cjyjzedate);
			// The Jytime check happens before Jytime is overwritten on the last line, so Jzsj is
			// set to the computed start only when the HIS returned no Jytime of its own.
			if (StringHelper.isEmpty(confirmInfo.getJytime())) {
				confirmInfo.setJzsj(cjyjzbdate);
			}
			confirmInfo.setJytime(cjyjzbdate + "|" + cjyjzedate);
		}
		 
	}
	
	public String[] GetDateJudgeCurDate(String part_limit_id, String timeInterval, String registerdate, String judgedate, AuthInfo authInfo) throws Exception
	{
		// Detail slots for this part-time config, each with begin_date and end_date as HH:mm. With
		// no rows the method returns null and the caller keeps its own times.
		List<HashMap<String, Object>> listmap = VerifyHelp
				.getPartimeDeLimit(part_limit_id);
		if (listmap == null || listmap.size() == 0) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					"根据分时就诊配置ID=" + part_limit_id + ",获取分时规则明细时间为空!");
			return null;
		}
		Date datejudgedate = StringUtil.stringToDate(judgedate,
				"yyyy-MM-dd HH:mm:ss");
		boolean b = false;
		String ambdate = "";
		String amedate = "";
		String newambdate = "";
		String newamedate = "";
		String[] returntime = new String[2];
		Date dateambdate = null;
		Date dateamedate = null;
		// Each slot is expanded to full timestamps on the register date, and the loop stops at the
		// first slot where either JudgeDateLimit check returns true. The second check compares
		// only the judge time with the slot start. The values of the matching slot are the ones
		// left in newambdate and newamedate.
		for (Iterator iterator = listmap.iterator(); iterator.hasNext();) {
			HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator
					.next();
			ambdate = String.valueOf(hashMap.get("begin_date"));
			amedate = String.valueOf(hashMap.get("end_date"));
			newambdate = registerdate + " " + ambdate + ":00";
			newamedate = registerdate + " " + amedate + ":00";
			dateambdate = StringUtil.stringToDate(newambdate,
					"yyyy-MM-dd HH:mm:ss");
			dateamedate = StringUtil.stringToDate(newamedate,
					"yyyy-MM-dd HH:mm:ss");b = StringUtil.JudgeDateLimit(dateambdate, dateamedate, datejudgedate);
			if (b) {
				break;
			}
			b = StringUtil.JudgeDateLimit(judgedate, newambdate);// 判断时间只需要判断开始就诊开始时间就行了
			if (b) {
				break;
			}
		}
		// A match returns that slot's start and end. Otherwise the configured big slot (type 2) is
		// used, and if that is absent too, AM gives 10:30 to 11:00 and any other interval gives
		// 16:00 to 16:30 on the register date.
		if (b) {
			returntime[0] = newambdate;
			returntime[1] = newamedate;
		} else {
			// 未匹配到明细时间段时，取配置的大时间段，无配置时按上下午取默认时间
			HashMap<String, Object> hashmap = VerifyHelp.getPartimeDeBigLimit( part_limit_id, 2);
			String bigbegindate = "";
			String bigenddate = "";
			if (hashmap != null && hashmap.size() > 0) {
				// Big-slot times are appended as stored, with only a leading space and no ":00"
				// added, unlike the detail slots above.
				bigbegindate = " " + hashmap.get("begin_date");
				bigenddate = " " + hashmap.get("end_date");
			} else {
				if ( "AM".equals(timeInterval)) {
					bigbegindate = " 10:30:00";
					bigenddate = " 11:00:00";
				} else {
					bigbegindate = " 16:00:00";
					bigenddate = " 16:30:00";
				}
			}
			newambdate = registerdate + bigbegindate;
			newamedate = registerdate + bigenddate;
			returntime[0] = newambdate;
			returntime[1] = newamedate;
		}
		return returntime;
	}

}
