/*
 * Runs database work for appointment orders, doctor schedules and price items. Each data method
 * gets a command service from PnbClientService, binds its inputs in order or as the named
 * parameter filtersql, and runs a configured alias, a SQL string it builds, or a stored procedure.
 * The reserve methods use the yyaddresstype service and return raw maps, single objects, counts or
 * bean lists. The list queries build a WHERE fragment only from non-empty inputs, each passed
 * through StringUtil.filterSQLWord. The price methods work with BUS_PRICE_LIST_H, the procedures
 * SP_SYNC_PRICEINFO_H and SP_SYNC_PRICEINFO, and BUS_PRICE_LIST, and report results as booleans or
 * result objects instead of throwing.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.internal.call.info.price.v1.InGetOutpPriceListInfoInnerInfo;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.common.utils.PinyingUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleBaseInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderUpdateInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;

import pnbclient.alias.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.SqlType;

/**
 * Has no fields, so its methods share no state held in this class; the static price methods can be
 * called without an instance.
 */
public class PnbServiceDao {
	
	
	/**
	 * 查询手机号对应的手机银行信息
	 * @param phonenumber
	 * @throws Exception
	 */
	public HashMap getCheckPhoneBank(String phonenumber) throws Exception {
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(phonenumber);
		// The date pattern is set on the service before the alias runs, so it is in place when the
		// row's values are read into the map.
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		// The library result is cast to HashMap, so a different map type from getMultiMap would
		// fail here with ClassCastException.
		HashMap hashMap = (HashMap) sqlCommandService.getMultiMap("OP_HosiptalManager_CheckPhone_BankSQL");
		return hashMap;
	}
	
	
	/**
	 * 判断有无出诊表的唯一标识
	 * 
	 */
	public int checkParttimeid(String hospitalId,String scheduleId,String parttimeid) throws Exception {
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// The three values must be bound in the order the alias expects its placeholders:
		// hospital, schedule, then parttime id.
		sqlCommandService.addParameter(hospitalId);
		sqlCommandService.addParameter(scheduleId);
		sqlCommandService.addParameter(parttimeid);
		Object rst = sqlCommandService.getSingleObject("OP_MedicalReserveManager_checkParttimeid_SQL");
		// Stays 0 when the query returns null; otherwise the value's text is parsed, so "2" gives
		// 2 and non-numeric text throws NumberFormatException to the caller.
		int result=0;
		if (rst!=null) {
			result=Integer.parseInt(rst.toString());
		}
		return result;
	}
	
	
	/**
	 * 功能描述:OP_MedicalReserveManager_CheckLock_SQL
	 * 查询订单的锁定标志
	 * @param orderId
	 * @throws Exception
	 */
	public Object getLockFlag(String orderId) throws Exception {
		SQLCommandService sqlCommandService = null;
		String sql = null;  
		sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sql = "OP_MedicalReserveManager_CheckLock_SQL";
		sqlCommandService.addParameter(orderId);
		// The raw value is returned unconverted, so callers must interpret its type and any null
		// themselves.
		Object obj=sqlCommandService.getSingleObject(sql);
		return obj;
	}
	
	
	/**
	 * 功能描述:OP_MedicalReserveManager_UpdateOrder_CountSQL
	 * 按证件号查询订单计数
	 * @param CerttypeNO
	 * @throws Exception
	 */
	public Object getUpdateOrderCount(String CerttypeNO) throws Exception {
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(CerttypeNO);
		Object obj=sqlCommandService.getSingleObject("OP_MedicalReserveManager_UpdateOrder_CountSQL");
		return obj;
	}
	
	/**
	 * 功能描述:OP_MedicalReserveManager_UpdateOrder_GetSQL
	 * 修改挂号单之前查询订单表中的信息
	 * @param OrderId
	 * @throws Exception
	 */
	public HashMap getUpdateOrder(String OrderId) throws Exception {
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		// Uses a pattern with hours, minutes and seconds, unlike the date-only pattern in
		// getCheckPhoneBank, so time parts of the order's date values are kept.
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sqlCommandService.addParameter(OrderId);
		HashMap arrayList = (HashMap) sqlCommandService.getMultiMap("OP_MedicalReserveManager_UpdateOrder_GetSQL");
		return arrayList;
	}
	
	/**
	 * 功能描述:修改订单信息
	 * 
	 * @param orderMoreInfo
	 * @throws Exception
	 **/
	public int exeUpdateOrderOrtrue(OrderUpdateInfo orderMoreInfo,
			String patientIdCard, Date birthday, String OrderId, String hospitalid) throws Exception {
		SQLCommandService sqlCommandService = null;
		sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		// Eight values are bound by position: certificate number, id card, name, sex, birthday,
		// address, extension text, and finally the order id that selects the row.
		sqlCommandService.addParameter(orderMoreInfo.getCerttypeNO());
		sqlCommandService.addParameter(patientIdCard);
		sqlCommandService.addParameter(orderMoreInfo.getPatientName());
		sqlCommandService.addParameter(orderMoreInfo.getPatientSex());
		sqlCommandService.addParameter(birthday);
		sqlCommandService.addParameter(orderMoreInfo.getFamilyAddress());
		OrderExtInfo[] orderexts = orderMoreInfo.getOrderExts();
		// A null or empty extension array still binds "" so the positional count stays at eight;
		// otherwise the array is turned into one string by the tool, using the hospital id.
		if (orderexts != null && orderexts.length > 0) {
			String order = tool.orderMessage(hospitalid, orderexts);
			sqlCommandService.addParameter(order);
		} else {
			sqlCommandService.addParameter("");
		}
		sqlCommandService.addParameter(OrderId);
		// The service's execute result is returned unchanged as the method's int result.
		int execute = sqlCommandService.execute("OP_MedicalReserveManager_UpdateOrder_SQL");
		return execute;
	}
	
	/**
	 * 
	 * @Description:查询预约订单列表
	 * @param reserveSource
	 * @param pinKey
	 * @param reserveMobile
	 * @param PatientName
	 * @param PatientidCard
	 * @param creator
	 * @param orderState
	 * @param pageactionin
	 * @param pageactionout
	 * @throws Exception
	 */
	public List getOrderInfoList(String reserveSource,
			String pinKey, String reserveMobile, String PatientName,
			String PatientidCard, String creator, String orderState,
			PageActionIn pageactionin, PageActionOut pageactionout)
			throws Exception {
		SQLCommandService sqlCommandService = null;
		sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		// The reserve-source condition is always present, even when reserveSource is empty. Every
		// later clause starts with "and" and is added only for a non-empty input. Example: source
		// A and name X gives "OUTP_RESERVE_LIST.Reserve_Source = 'A'  and
		// OUTP_RESERVE_LIST.PATIENT_NAME like '%X%'".
		String filtersql = "OUTP_RESERVE_LIST.Reserve_Source = '" + StringUtil.filterSQLWord(reserveSource) + "' ";
		PageActionOutInfo pageout = new PageActionOutInfo();
		if (!StringUtil.isEmpty(reserveMobile)) {
			filtersql = filtersql + " and OUTP_RESERVE_LIST.RESERVE_MOBILE='"
					+ StringUtil.filterSQLWord(reserveMobile) + "'";
		}
		if (!StringUtil.isEmpty(PatientName)) {
			// The name matches as a substring on both sides, while mobile, id card and pin key
			// must match exactly.
			filtersql = filtersql + " and OUTP_RESERVE_LIST.PATIENT_NAME like '%"
					+ StringUtil.filterSQLWord(PatientName) + "%'";
		}

		if (!StringUtil.isEmpty(PatientidCard)) {
			filtersql = filtersql + " and OUTP_RESERVE_LIST.PATIENT_ID_CARD='"
					+ StringUtil.filterSQLWord(PatientidCard) + "'";
		}

		if (!StringUtil.isEmpty(orderState)) {
			// The order state is inserted without quotes, so it is compared as a bare value rather
			// than as a string literal.
			filtersql += " and OUTP_RESERVE_LIST.reserve_status = " + StringUtil.filterSQLWord(orderState);
		}
		if (!StringUtil.isEmpty(pinKey)) {
			filtersql = filtersql + " and OUTP_RESERVE_LIST.PIN_KEY='"
					+ StringUtil.filterSQLWord(pinKey) + "'";
		}
		// The whole fragment goes in as the named parameter filtersql, which the alias's SQL text
		// places into its query.
		sqlCommandService.addParameter("filtersql", filtersql);
		// Paging input is converted to the library's PageActionInInfo. The library fills pageout
		// during getListBean, and only afterwards is it copied back into the caller's
		// pageactionout, so that argument serves as an output.
		PageActionInInfo pagein = tool.pagein(pageactionin);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List list = sqlCommandService.getListBean("OP_MedicalReserveManager_GetOrderInfo_SQL", pagein,
				pageout, OrderDetailInfo.class);
		tool.pageout(pageout, pageactionout);
		return list;
	}
	
	/**
	 * 查询医院班次对应的排班信息
	 * 
	 * @param outpdate_start
	 * @throws Exception
	 */
	public List<DoctorScheduleBaseInfo> getDoctorScheduleBaseInfoList(String outpdate_start, String outpdate_end,
			String hospitalid, String deptcode, String doctorno) throws Exception {
		// Starting with "1=1 " lets every optional clause begin with "and", so any mix of empty
		// inputs still forms a valid condition.
		String filtersql = "1=1 ";
		if (!StringUtil.isEmpty(hospitalid)) {
			filtersql += "and hospital_id='" + StringUtil.filterSQLWord(hospitalid) + "' ";
		}
		if (!StringUtil.isEmpty(outpdate_start)) {
			// The date text is inserted without surrounding quotes, so the string from
			// getDateStrByDBType serves as the whole date expression. Start and end bounds are
			// both inclusive.
			filtersql += "and outp_date>="
					+ StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdate_start)) + " ";
		}
		if (!StringUtil.isEmpty(outpdate_end)) {
			filtersql += "and outp_date<="
					+ StringUtil.getDateStrByDBType(StringUtil.filterSQLWord(outpdate_end)) + " ";
		}
		// Department and doctor filters are added only for non-null, non-"" values.
		if (deptcode != null && !"".equals(deptcode)) {
			filtersql += " and dept_code = '" + StringUtil.filterSQLWord(deptcode) + "' ";
		}
		if (doctorno != null && !"".equals(doctorno)) {
			filtersql += " and doctor_no = '" + StringUtil.filterSQLWord(doctorno) + "' ";
		}
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.setSimpleDateFormat("yyyy-MM-dd");
		sqlCommandService.addParameter("filtersql", filtersql);
		// Rows are mapped to DoctorScheduleBaseInfo with no paging, so the full filtered result is
		// returned in one list.
		List<DoctorScheduleBaseInfo> list = sqlCommandService.getListBean("OP_MedicalReserveManager_GetDoctorScheduleBaseInfoList_SQL",
				DoctorScheduleBaseInfo.class);
		return list;
	}
	
	
	/**
	 * 
	 * @Description:查询付费方式
	 * @param hospitalId
	 * @throws Exception
	 */
	public String getPayType(String hospitalId) throws Exception {
		String feetype = "";
		try {
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(hospitalId);
			Object obj = sqlCommandService.getSingleObject("OP_MedicalReserveManager_NewOrder_findtypeSQL");
			// A missing value becomes "", so callers get an empty string rather than null.
			feetype = (obj == null ? "" : obj.toString());
		} catch (Exception e) {
			// Any failure is rethrown as a plain Exception whose message names the alias and
			// includes the original message.
			throw new Exception(("执行别名OP_MedicalReserveManager_NewOrder_findtypeSQL失败，原因" + e.getMessage()));
		}
		return feetype;
	}


	/**
	 * 删除临时表数据
	 * @param authInfo
	 */
	public static boolean deletePriceRecord(AuthInfo authInfo) {
		boolean isSuccess=false;
		try {
			 // Uses getSQLCommandService_pelnebex, a different service from the wladdresstype one
			 // used by the other price methods.
			 pnbclient.command.SQLCommandService srsv=PnbClientService.getSQLCommandService_pelnebex(); 
			// Has no WHERE clause, so every row in the staging table is removed, for all hospitals
			// and sources.
			String sql = "DELETE FROM  BUS_PRICE_LIST_H";

			srsv.execute(sql);
			isSuccess=true;
		} catch (Exception e) {
			// Failures are logged against the platform id and reported only as false; nothing is
			// thrown.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "删除物价临时表数据异常",e);
		}
		return isSuccess;
	}

	/**
	 * 同步物价信息到平台表
	 * @throws Exception 
	 */
	public static boolean syncPriceInfo_h(InGetOutpPriceListInfoInnerInfo info,AuthInfo authInfo,GetOutpPriceListInInfo querybuilder) throws Exception {
		boolean isSuccess=false;
		Object[] obj= (Object[])null;
		try {
			// Fills an empty input code on the caller's object itself, from the drug name via
			// PinyingUtil, so the caller sees the generated code after the call.
			if (StringUtil.isEmpty(info.getItemInputCode())) {			
				
				info.setItemInputCode(PinyingUtil.getHeadByString2(info.getDrugName()));// 拼音码
			}
			// Binds 24 inputs and 2 outputs in positions 0 to 25, matching the 26 placeholders in
			// the procedure call below. Adding or reordering a parameter requires changing both.
			StoredProcedureService sp=PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			sp.addParameter(info.getHospitalID());//0
			sp.addParameter(info.getClassify());//1
			sp.addParameter(info.getDrugCode());//2
			sp.addParameter(info.getDrugName());//3
			sp.addParameter(info.getDrugSpec());//4
			sp.addParameter(info.getDrugType());//5
			sp.addParameter(info.getDrugUnit());//6
			// The price is trimmed before conversion, so " 12.50 " becomes 12.50. A null or
			// non-numeric price throws, which the catch below turns into a false result.
			sp.addParameter(new BigDecimal(info.getDrugPrice().trim()));//7
			sp.addParameter(info.getCreateDate());//8
			sp.addParameter(info.getEndDate());//9
			// An empty count is sent as 0, while a non-empty count is trimmed and parsed like the
			// price.
			sp.addParameter(new BigDecimal((StringUtil.isEmpty(info.getDrugCount()))?"0":info.getDrugCount().trim()));//10
			sp.addParameter(info.getYBType());//11
			sp.addParameter(info.getYBDesc());//12
			sp.addParameter(info.getTCType());//13
			sp.addParameter(info.getVender());//14
			sp.addParameter(2);//15  是否是临时表标志  1是   2 否
			sp.addParameter(authInfo.getSource());//16 渠道ID
			sp.addParameter(info.getItemInputCode());//17 拼音码
			sp.addParameter(info.getExt1());//18 
			sp.addParameter(info.getExt2());//19
			sp.addParameter(info.getExt3());//20
			sp.addParameter(info.getExt4());//21
			sp.addParameter(info.getExt5());//22
			sp.addParameter(info.getExt6());//23
			// The two outputs are a status code and a message. They come back as obj[0] and obj[1]
			// of the result array.
			sp.addParameterOut(SqlType.INTEGER);//24
			sp.addParameterOut(SqlType.VARCHAR);//25
			obj=sp.getMultiObject("SP_SYNC_PRICEINFO_H(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			// Success requires a status whose text is exactly "1". Any other status logs the
			// procedure's message. A null result leaves false without logging.
			if(obj!=null){
				if("1".equals(String.valueOf(obj[0]))){
					isSuccess = true;
				}else{
					isSuccess = false;
					LogUtil.CallErrorLog(authInfo.getPlatformId(), String.valueOf(obj[1]));
				}
			}
		} catch (Exception e) {
			// Exceptions, including the price and count parse failures above, are logged and turn
			// into false, so the declared throws clause is not reached from this block.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "同步物价查询到平台异常", e);
		}
		return isSuccess;
	}
	
	/**
	 * 同步物价信息到正式表
	 * @throws Exception 
	 */
	public static boolean syncPriceInfo(AuthInfo authInfo) throws Exception {
		boolean isSuccess=false;
		Object[] obj = (Object[])null;
		try {
			StoredProcedureService sp=PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			// The procedure takes no inputs, only the status and message outputs, and the result
			// is read with the same "1" convention as syncPriceInfo_h.
			sp.addParameterOut(SqlType.INTEGER);//0
			sp.addParameterOut(SqlType.VARCHAR);//1
			obj = sp.getMultiObject("SP_SYNC_PRICEINFO(?,?)");
			if(obj!=null){
				if("1".equals(String.valueOf(obj[0]))){
					isSuccess = true;
				}else{
					isSuccess = false;
					LogUtil.CallErrorLog(authInfo.getPlatformId(), String.valueOf(obj[1]));
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "同步物价查询到平台正式表异常", e);
		}
		return isSuccess;
	}
	
	public static void main(String[] agr){
		AuthInfo authInfo = new AuthInfo();
		authInfo.setSource("110");
		try {
			boolean isSuccess = syncPriceInfo(authInfo);
			System.out.println(isSuccess);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	

	/**
	 * 查询物价信息
	 * @param queryBuilder   查询参数
	 * @param authInfo   只打印日志用的
	 */
	public static GetOutpPriceListOutInfo getOutPriceList(GetOutpPriceListInInfo queryBuilder,AuthInfo authInfo) {
		GetOutpPriceListOutInfo outInfo = null;
		try {
			// Each selected column is aliased to a property-style name, such as DrugCode, and
			// getListBean maps rows to GetOutpPriceListInfo using those names.
			StringBuffer sql = new StringBuffer();
			sql.append("select t.hospital_id as HospitalID,");
			sql.append("       t.itemcode      as DrugCode,");
			sql.append("       t.itemname      as DrugName,");
			sql.append("       t.itemspec      as DrugSpec,");
			sql.append("	   t.itemtype      as DrugType,");
			sql.append("	   t.itemunit      as DrugUnit,");
			sql.append("	   t.itemprice     as DrugPrice,");
			sql.append("	   t.createdate    as CreateDate,");
			sql.append("	   t.enddate       as EndDate,");
			sql.append("	   t.itemcount     as DrugCount,");
			sql.append("	   t.ybtype        as YBType,");
			sql.append("       t.ybdesc        as YBDesc,");
			sql.append("       t.tctype        as TCType,");
			sql.append("       t.vender        as Vender,");
			sql.append("       t.ext1          as EXT1,");
			sql.append("       t.ext2          as EXT2,");
			sql.append("       t.ext3          as EXT3,");
			sql.append("       t.ext4          as EXT4,");
			sql.append("       t.ext5          as EXT5,");
			sql.append("       t.ext6          as EXT6,");
			sql.append("       t.CLASSIFY      as CLASSIFY,");
			sql.append("       t.ITEMINPUTCODE as ITEMINPUTCODE");
			// "where 1=1" lets each optional filter begin with "and".
			sql.append("  from BUS_PRICE_LIST  t  where 1=1");
			if(!StringUtil.isEmpty(queryBuilder.getHospitalId())){
				sql.append(" and t.hospital_id = '").append(StringUtil.filterSQLWord(queryBuilder.getHospitalId())).append("' ");
			}
			// The code filter applies only when the code type is 1 to 5. Any other type ignores
			// the code. Type 1 is a prefix match, so code "ab" gives like 'ab%'. Types 3 and 5
			// match anywhere, and types 2 and 4 match exactly.
			if(!StringUtil.isEmpty(queryBuilder.getCode())){
				if("2".equals(queryBuilder.getCodeType())){//编码查询
					sql.append(" and t.itemcode = '").append(StringUtil.filterSQLWord(queryBuilder.getCode())).append("' ");
				}else if("3".equals(queryBuilder.getCodeType())){//厂商查询
					sql.append(" and t.vender like '%").append(StringUtil.filterSQLWord(queryBuilder.getCode())).append("%' ");
				}else if("4".equals(queryBuilder.getCodeType())){//项目类型查询
					sql.append(" and t.itemtype = '").append(StringUtil.filterSQLWord(queryBuilder.getCode())).append("' ");
				}else if("1".equals(queryBuilder.getCodeType())){//拼音码查询
					sql.append(" and t.ITEMINPUTCODE like '").append(StringUtil.filterSQLWord(queryBuilder.getCode())).append("%' ");
				}else if("5".equals(queryBuilder.getCodeType())){//项目名称查询
					sql.append(" and t.itemname like '%").append(StringUtil.filterSQLWord(queryBuilder.getCode())).append("%' ");
				}
			}
			if(!StringUtil.isEmpty(queryBuilder.getQueryItemType())){
				// The item type is turned into text with String.valueOf before filtering, and is
				// compared exactly against CLASSIFY.
				sql.append(" and t.CLASSIFY = '").append(StringUtil.filterSQLWord(String.valueOf(queryBuilder.getQueryItemType()))).append("' ");
			}
			if(!StringUtil.isEmpty(queryBuilder.getVender())){
				// This vendor filter is separate from code type 3, so both vendor conditions can
				// apply together and narrow the result further.
				sql.append(" and t.vender like '%").append(StringUtil.filterSQLWord(queryBuilder.getVender())).append("%' ");
			}
			pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			List<GetOutpPriceListInfo> list = sqlCommandService.getListBean(sql.toString(), GetOutpPriceListInfo.class);
			// An empty or null list yields an error-code response with a not-found message, not a
			// null return.
			if(list == null || list.size() == 0){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "物价查询未查找到数据");
				return new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			// On success the list becomes an array inside a response with the EXTRC code.
			outInfo = new GetOutpPriceListOutInfo(ConstantUtil.EXTRC,"查询成功",list.toArray(new GetOutpPriceListInfo[list.size()]));
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			// Any exception during building or querying becomes an error-code response, so callers
			// get a result object instead of an exception.
			outInfo  = new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC, "物价查询异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "物价查询异常", e);
		}
		return outInfo;
	}

	
	
}
