/*
 * Writes registration orders and reprint records to the database and updates their state. Every
 * method follows the same pattern: it obtains a command service from PnbClientService, binds
 * parameters by position, and then runs one of three things: inline SQL, a named SQL key through
 * the alias service, or the Register_UpdateOrderFlag stored procedure. addRegisterRecord first
 * calls getPatientCardById to fill one column, so that insert runs a lookup query beforehand. No
 * fields are kept, so calls share no state beyond the database rows.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import pnbclient.command.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.util.SqlType;

/**
 * 挂号相关数据访问
 */

public class RegisterDao {

	/**
	 * 挂号入库
	 *
	 * @param source
	 * @param Info
	 * @return
	 * @throws Exception
	 */
	public int addRegisterRecord(String source, RegisterNewOrderInInfo Info) throws Exception {
		// One timestamp is reused for both LockTime and MdifyTime, so the two columns record the
		// same instant.
		Timestamp mdifytime = new Timestamp(new Date().getTime());
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
		String sql = " INSERT  INTO yyjs_register_order(OrderNo,  PatientID, PatientName,DoctorCode, "
				+ "DoctorName, DoctorTitle,DeptCode,DeptName,SectionType,TimeInterval, RegisterFee,  ClinicFee, "
				+ "Registerdate,LockTime,MdifyTime,RegisterFlag, "
				+ "Ext1,Ext2,Ext3,Ext4,Ext5,Ext6"
				+ ") " + "VALUES( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameters are bound by position, so the order of the 22 addParameter calls must match
		// the 22 columns in the list. Inserting or moving one call shifts every later value into
		// the wrong column.
		sqlcommandservice.addParameter(Info.getOrderID());
		sqlcommandservice.addParameter(Info.getPatientId());
		sqlcommandservice.addParameter(Info.getPatientName());
		sqlcommandservice.addParameter(Info.getDoctorCode());
		sqlcommandservice.addParameter(Info.getDoctorName());
		sqlcommandservice.addParameter(Info.getDoctorTitle());
		sqlcommandservice.addParameter(Info.getDeptCode());
		sqlcommandservice.addParameter(Info.getDeptName());
		sqlcommandservice.addParameter(Info.getSectionType());
		sqlcommandservice.addParameter(Info.getTimeInterval());
		// Both fees are wrapped in BigDecimal before binding, so the columns receive decimal
		// values.
		sqlcommandservice.addParameter(new BigDecimal(Info.getRegisterFee()));
		sqlcommandservice.addParameter(new BigDecimal(Info.getClinicFee()));
		// The register date is parsed with a full date-time pattern here, while
		// addRegisterRecord_V1 uses a date-only pattern, so each caller must send the matching
		// format.
		sqlcommandservice.addParameter(DateUtils.getTimeStampHMS(Info.getRegisterdate(), "yyyy-MM-dd HH:mm:ss"));
		sqlcommandservice.addParameter(mdifytime);
		sqlcommandservice.addParameter(mdifytime);
		// RegisterFlag is set to 1, and getOrderDetailsById only returns rows with RegisterFlag=1.
		sqlcommandservice.addParameter(1);
		// The Ext1 column gets the card number from a separate lookup. If that lookup finds
		// nothing, the string "null" is stored rather than SQL NULL.
		sqlcommandservice.addParameter(getPatientCardById(Info.getPatientId()));
		sqlcommandservice.addParameter(Info.getScheduleId());

		// With the two preceding calls, this fills Ext1 to Ext3 with card number, schedule id and
		// source; the request's own ext values go into Ext4 to Ext6.
		sqlcommandservice.addParameter(source);
		// Each of ext1 to ext3 falls back to ext4 to ext6 when StringUtil.isEmpty reports it
		// empty. For example, ext1 empty and ext4 "A" stores "A" in the Ext4 column.
		String ext1 = Info.getExt1();
		if (StringUtil.isEmpty(ext1)) {
			ext1 = Info.getExt4();
		}
		String ext2 = Info.getExt2();
		if (StringUtil.isEmpty(ext2)) {
			ext2 = Info.getExt5();
		}
		String ext3 = Info.getExt3();
		if (StringUtil.isEmpty(ext3)) {
			ext3 = Info.getExt6();
		}
		sqlcommandservice.addParameter(ext1);
		sqlcommandservice.addParameter(ext2);
		sqlcommandservice.addParameter(ext3);
		return sqlcommandservice.execute(sql);
	}

	/**
	 * 挂号入库
	 *
	 * @param source
	 * @param Info
	 * @return
	 * @throws Exception
	 */
	public int addRegisterRecord_V1(String source, RegisterNewOrderInInfo Info) throws Exception {
		Timestamp mdifytime = new Timestamp(new Date().getTime());
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
		// This variant has 27 columns, adding REGNUMTYPE, REGFREEFEE, SCHEDULEID, REQUESTID and
		// hospitalid. It also stores ext1 to ext6 directly, with no fallback and no card lookup.
		String sql = " INSERT  INTO yyjs_register_order(OrderNo,  PatientID, PatientName,DoctorCode, "
				+ "DoctorName, DoctorTitle,DeptCode,DeptName,SectionType,TimeInterval, RegisterFee,  ClinicFee, "
				+ "Registerdate,LockTime,MdifyTime,RegisterFlag, "
				+ "Ext1,Ext2,Ext3,Ext4,Ext5,Ext6,REGNUMTYPE,REGFREEFEE,SCHEDULEID,REQUESTID,hospitalid) "
				+ "VALUES( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		sqlcommandservice.addParameter(Info.getOrderID());
		sqlcommandservice.addParameter(Info.getPatientId());
		sqlcommandservice.addParameter(Info.getPatientName());
		sqlcommandservice.addParameter(Info.getDoctorCode());
		sqlcommandservice.addParameter(Info.getDoctorName());
		sqlcommandservice.addParameter(Info.getDoctorTitle());
		sqlcommandservice.addParameter(Info.getDeptCode());
		sqlcommandservice.addParameter(Info.getDeptName());
		sqlcommandservice.addParameter(Info.getSectionType());
		sqlcommandservice.addParameter(Info.getTimeInterval());
		sqlcommandservice.addParameter(new BigDecimal(Info.getRegisterFee()));
		sqlcommandservice.addParameter(new BigDecimal(Info.getClinicFee()));
		// The date-only pattern means the register date must arrive as year-month-day.
		sqlcommandservice.addParameter(DateUtils.getTimeStampHMS(Info.getRegisterdate(), "yyyy-MM-dd"));
		sqlcommandservice.addParameter(mdifytime);
		sqlcommandservice.addParameter(mdifytime);
		sqlcommandservice.addParameter(1);
		sqlcommandservice.addParameter(Info.getExt1());
		sqlcommandservice.addParameter(Info.getExt2());
		sqlcommandservice.addParameter(Info.getExt3());
		sqlcommandservice.addParameter(Info.getExt4());
		sqlcommandservice.addParameter(Info.getExt5());
		sqlcommandservice.addParameter(Info.getExt6());

		// These five parameters follow Ext6 in the column list; source goes to REQUESTID and the
		// hospital id to hospitalid.
		sqlcommandservice.addParameter(Info.getRegNumType());
		sqlcommandservice.addParameter(new BigDecimal(Info.getFreeFee()));
		sqlcommandservice.addParameter(Info.getScheduleId());
		sqlcommandservice.addParameter(source);
		sqlcommandservice.addParameter(Info.getHospitalID());


		return sqlcommandservice.execute(sql);
	}

	/**
	 * 根据患者ID获取患者卡号
	 *
	 * @param patientid
	 * @return 患者卡号
	 * @throws Exception
	 */
	public String getPatientCardById(String patientid) throws Exception {
		// The alias service runs SQL by a named key instead of inline text, and uses the
		// tyaddresstype connection rather than the pelnebex one.
		pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sqlcommandservice.addParameter(patientid);
		// Casting to Object selects String.valueOf(Object), which turns a null result into "null"
		// instead of choosing the char[] overload.
		return String.valueOf((Object) sqlcommandservice.getSingleObject("PelneBexService_RegisterDao_getPatientCardById_SQL"));
	}

	/**
	 * 更新挂号订单的HIS单号
	 *
	 * @param number
	 * @param hisorderno
	 * @return
	 * @throws Exception
	 */
	public int updateRegisterNoById(String number, String hisorderno) throws Exception {
		// This overwrites Ext2, which addRegisterRecord fills with the schedule id and
		// addRegisterRecord_V1 fills with ext2.
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);

		String sql = " UPDATE  yyjs_register_order SET Ext2=?  WHERE OrderNo=?";

		sqlcommandservice.setTransName("pelnebex");
		sqlcommandservice.addParameter(hisorderno);
		sqlcommandservice.addParameter(number);
		return sqlcommandservice.execute(sql);
	}

	/**
	 * 更新挂号交易状态.
	 *
	 * @param orderno
	 * @param statue
	 * @return
	 * @throws Exception
	 */
	public Object[] updateRegisterStatueById(String orderno, int statue) throws Exception {
		StoredProcedureService storedProcedureService = PnbClientService
				.getStoredProcedureService(ConstantUtil.tyaddresstype);
		// The four placeholders are order number and status as inputs, then an integer and a
		// varchar out parameter, registered in that order below.
		String storedProcedureString = "Register_UpdateOrderFlag(?,?,?,?)";
		storedProcedureService.setTransName("pelnebex");
		storedProcedureService.addParameter(orderno);
		storedProcedureService.addParameter(statue);
		storedProcedureService.addParameterOut(SqlType.INTEGER);
		storedProcedureService.addParameterOut(SqlType.VARCHAR);
		return storedProcedureService.getMultiObject(storedProcedureString);

	}

	/**
	 * 更新挂号交易状态.
	 *
	 * @param orderno
	 * @param statue
	 * @param failedremark
	 * @return
	 * @throws Exception
	 */
	public Object[] updateRegisterStatueById(String orderno, int statue, String failedremark) throws Exception {
		StoredProcedureService storedProcedureService = PnbClientService
				.getStoredProcedureService(ConstantUtil.tyaddresstype);
		// The remark is bound before the status, so the procedure's argument order differs from
		// this method's parameter order; the two out parameters still come last.
		String storedProcedureString = "Register_UpdateOrderFlag(?,?,?,?,?)";
		storedProcedureService.setTransName("pelnebex");
		storedProcedureService.addParameter(orderno);
		storedProcedureService.addParameter(failedremark);
		storedProcedureService.addParameter(statue);
		storedProcedureService.addParameterOut(SqlType.INTEGER);
		storedProcedureService.addParameterOut(SqlType.VARCHAR);
		return storedProcedureService.getMultiObject(storedProcedureString);

	}

	/**
	 * 根据订单号查询有效挂号订单详情
	 *
	 * @param orderid
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getOrderDetailsById(String orderid) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
		sqlcommandservice.setTransName("pelnebex");
		// Orders whose RegisterFlag is not 1 are excluded, so an order whose flag has been changed
		// away from 1 is not found here.
		String sql = "SELECT * FROM yyjs_register_order WHERE  OrderNo=? AND RegisterFlag=1";
		// Date columns in the returned map are rendered with this pattern.
		sqlcommandservice.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sqlcommandservice.addParameter(orderid);
		return sqlcommandservice.getMultiMap(sql);
	}

	/**
	 * 保存重打记录
	 *
	 * @param Number
	 * @param fundingType
	 * @param sb
	 * @return
	 * @throws Exception
	 */
	public int addReprintRecord(String Number, String fundingType, String sb) throws Exception {
		// A random UUID serves as the record key, so repeated calls with the same arguments create
		// separate rows.
		String randomUUID = UUID.randomUUID().toString();
		pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		// The named SQL receives UUID, fundingType, Number, content and time in this order, which
		// differs from the order that addReprintRecordExt uses.
		sqlcommandservice.addParameter(randomUUID);
		sqlcommandservice.addParameter(fundingType);
		sqlcommandservice.addParameter(Number);
		sqlcommandservice.addParameter(sb);
		sqlcommandservice.addParameter(new java.sql.Timestamp(new Date().getTime()));
		return sqlcommandservice.execute("PelneBexService_RegisterDao_addReprintRecord_SQL");
	}

	/**
	 * 重打记录
	 *
	 * @param Number
	 * @param fundingType
	 * @param sb
	 * @param source
	 * @param patientid
	 * @return
	 * @throws Exception
	 */
	public int addReprintRecordExt(String Number, String fundingType, String sb, String source, String patientid)
			throws Exception {
		String randomUUID = UUID.randomUUID().toString();
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		sqlcommandservice.setTransName("pelnebex");
		// Per the column list below, Number is stored in PrintName and fundingType in CardNO.
		sqlcommandservice.addParameter(randomUUID);
		sqlcommandservice.addParameter(Number);
		sqlcommandservice.addParameter(fundingType);
		sqlcommandservice.addParameter(sb);
		sqlcommandservice.addParameter(new java.sql.Timestamp(new Date().getTime()));
		sqlcommandservice.addParameter(source);
		sqlcommandservice.addParameter(patientid);

		// The SQL text follows the bindings; this works because parameters are only collected
		// until execute runs.
		String sql = "INSERT  INTO reprint_ticket_cloud(PrintID,PrintName,CardNO,PrintContent,CreateTime,SOURCE,PATIENTID)VALUES(?,?,?,?,?,?,?)";
		return sqlcommandservice.execute(sql);
	}

	/**
	 * 重打指增加挂号成功时的数据保存
	 *
	 * @param PatientName
	 * @param CardNo
	 * @param OtherInfo
	 * @return
	 * @throws Exception
	 */
	public int addReprintGeneralinfo(String PatientName, String CardNo, String OtherInfo) throws Exception {
		String randomUUID = UUID.randomUUID().toString();
		pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		// The named statement receives UUID, name, card number, other info and the current time,
		// in this positional order.
		sqlcommandservice.addParameter(randomUUID);
		sqlcommandservice.addParameter(PatientName);
		sqlcommandservice.addParameter(CardNo);
		sqlcommandservice.addParameter(OtherInfo);
		sqlcommandservice.addParameter(new java.sql.Timestamp(new Date().getTime()));
		return sqlcommandservice.execute("PelneBexService_RegisterDao_addReprintGeneralinfo_SQL");
	}
}
