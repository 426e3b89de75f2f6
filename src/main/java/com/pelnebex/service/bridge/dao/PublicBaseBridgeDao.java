/*
 * Reads and writes patient, department, doctor, illness, interface-version, satisfaction and
 * transaction data through the PnbClientService command helpers, behind one shared instance.
 * Methods use one of three kinds of connection: an alias service keyed by
 * ConstantUtil.tyaddresstype that runs SQL stored under a name, the "pelnebex" service that runs
 * inline SQL, and services keyed by ConstantUtil.wladdresstype for the stored procedures,
 * satisfaction tables and transaction records. Each method gets a command service, adds positional
 * parameters in the exact order of the placeholders, then runs a single statement or procedure.
 * The procedure calls add two output parameters only when Constant.DB_TYPE is "ORACLE", and they
 * report success from the first returned value. The "Old" variants read and write
 * bus_patientinfo_record or named statements, while their counterparts use bus_patient_master with
 * inline SQL.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignOutInfo;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgOutXmlInnerInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorDetailsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.register.DepartInfo;
import com.pelnebex.service.bridge.info.register.DoctorInfo;
import com.pelnebex.service.bridge.info.register.IllnessesInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedMessageInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.alias.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.SqlType;

/**
 * 对数据库DAO对象
 */
public class PublicBaseBridgeDao{
	/**
	 * Created eagerly when the class loads; the class has no other fields, so every caller of
	 * getInstance shares this object.
	 */
	private static final PublicBaseBridgeDao instance = new PublicBaseBridgeDao();
	
	/**
	 * 获取单例
	 * 
	 * @return
	 */
	public static PublicBaseBridgeDao getInstance() {
		return instance;
	}
	
	/**
	 * 查询科室列表
	 * @param filtersql
	 * @param ininfo
	 * @param outinfo
	 * @param level 为2时使用SQL2语句查询，否则使用默认语句查询
	 * @return
	 * @throws Exception
	 */
	public List<DepartInfo> GetDepartsByWhere(String filtersql, PageActionInInfo ininfo, PageActionOutInfo outinfo,int level) throws Exception{
		// The alias service runs SQL stored under a name rather than SQL text; the caller's
		// filtersql is bound under the key "filtersql" for that named statement.
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sqlcommandservice.addParameter("filtersql", filtersql);
		// Only level 2 selects the "_SQL2" statement; any other value, such as 0, 1 or -1, falls
		// back to the default "_SQL" name.
		String sqlName = level == 2?"PelneBexService_PublicBaseBridgeDao_GetDepartsByWhere_SQL2":"PelneBexService_PublicBaseBridgeDao_GetDepartsByWhere_SQL";
		// The paging in/out objects are passed straight to the service together with the bean
		// class that each row is mapped into.
		List<DepartInfo> list = sqlcommandservice.getListBean(sqlName, ininfo, outinfo, DepartInfo.class);
		return list;
	}
	
	/**
	 * 根据疾病名称拼音查询疾病信息
	 * @param filtersql
	 * @param ininfo
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public List<IllnessesInfo> RegisterGetIllnessesByNamePY(String filtersql, PageActionInInfo ininfo, PageActionOutInfo outinfo) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sqlcommandservice.addParameter("filtersql", filtersql);
		// Same pattern as the department query: filtersql is bound by name, paging objects pass
		// through, and rows map to IllnessesInfo.
		List<IllnessesInfo> list = sqlcommandservice.getListBean("PelneBexService_PublicBaseBridgeDao_RegisterGetIllnessesByNamePY", ininfo, outinfo, IllnessesInfo.class);
		return list;
	}
	
	/**
	 * 获取科室下的医生列表
	 * @param filtersql
	 * @param ininfo
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public List<DoctorInfo> RegisterGetDoctorList(String filtersql, PageActionInInfo ininfo, PageActionOutInfo outinfo) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sqlcommandservice.addParameter("filtersql", filtersql);
		// Rows from the named doctor-list statement map to DoctorInfo, with the caller's paging
		// objects passed along.
		List<DoctorInfo> list = sqlcommandservice.getListBean("PelneBexService_PublicBaseBridgeDao_RegisterGetDoctorList", ininfo, outinfo, DoctorInfo.class);
		return list;
	}
	
	/**
	 * 获取所有关联信息
	 * @param filtersql
	 * @return
	 * @throws Exception
	 */
	public List<RegisterGetDoctorDetailsOutInfo> RegisterGetDoctorDetails(String filtersql) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sqlcommandservice.addParameter("filtersql", filtersql);
		// No paging objects are supplied here, so the overload without them is used and all rows
		// the named statement returns are mapped.
		List<RegisterGetDoctorDetailsOutInfo> list = sqlcommandservice.getListBean("PelneBexService_PublicBaseBridgeDao_RegisterGetDoctorDetails",RegisterGetDoctorDetailsOutInfo.class);
		return list;
	}
	
	/**
	 * 添加病人信息表
	 * @param info
	 * @return 影响的行数
	 * @throws Exception 
	 */
	public int addPatientMsg(PatientInfo info) throws Exception{
		String Balance = info.getBalance();
		// An empty balance becomes "0" so the BigDecimal constructor below gets a parseable value;
		// for example "" gives 0 and "12.50" gives 12.50, while a non-numeric string makes the
		// constructor throw NumberFormatException.
		if(StringUtil.isEmpty(Balance)) Balance = "0";
		// Uses the "pelnebex" service with inline SQL, unlike addPatientMsgOld, which runs a named
		// statement on the alias service.
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
		// Eleven parameters are added and must keep the INSERT column order, from PATIENTID first
		// to CREATETIME last; inserting or moving one shifts every later value into the wrong
		// column.
		sqlcommandservice.addParameter(info.getPatientID());
		sqlcommandservice.addParameter(info.getCardNO());
		sqlcommandservice.addParameter(new BigDecimal(Balance));
		sqlcommandservice.addParameter(info.getPatientName());
		sqlcommandservice.addParameter(info.getPatientSex());
		// Birthday is bound exactly as the bean holds it, whereas the Old variant first parses it
		// as a yyyy-MM-dd SQL date.
		sqlcommandservice.addParameter(info.getBirthday());
		sqlcommandservice.addParameter(info.getAddress());
		sqlcommandservice.addParameter(info.getIdType());
		sqlcommandservice.addParameter(info.getIdCardNO());
		sqlcommandservice.addParameter(info.getChargeType());
		// The creation time is taken from the JVM clock when the method runs, to the millisecond.
		sqlcommandservice.addParameter(new Timestamp(new Date().getTime()));
		
		String sql = " INSERT  INTO BUS_PATIENT_MASTER"
					+"(PATIENTID,CARDNO,BALANCE,PATIENTNAME,PATIENTSEX,BIRTHDAY,ADDRESS,IDTYPE,IDCARDNO,CHARGETYPE,CREATETIME)"
					+" VALUES( ?, ?,  ?,  ?, ?, ?, ?, ?, ?, ?, ?)";
		
    	// Returns the affected-row count that the service reports for the insert.
    	return sqlcommandservice.execute(sql);
	}
	

	/**
	 * 获取GetSourceVersionListOutInfo列表
	 * resource_code 资源代码
	 * version_id 接口版本
	 * remote_id 远程url
	 * @return map
	 * @throws Exception 
	 */
	public List<HashMap<String,Object>> GetSourceVersionList() throws Exception{
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
    	// Sorting ascending on version_id lists versions lowest first; a resource_code can appear
    	// on several rows, one per version.
    	return sqlcommandservice.getListMap("select t.resource_code,t.version_id,t.remote_id from power_version_linksource t order by  version_id asc");
	}

	/**
	 * 获取GetSourceList列表
	 * resource_code 资源代码
	 * @return map
	 * @throws Exception 
	 */
	public List<HashMap<String,Object>> GetSourceList() throws Exception{
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
    	// DISTINCT returns each resource_code once, however many versions link to it.
    	return sqlcommandservice.getListMap("select distinct t.resource_code from power_version_linksource t");
	}

	/**
	 * 获取GetServiceInterVerListOutInfo列表
	 * remoteId 远程地址
	 * remoteMethodCode 接口识别代码
	 * versionId 接口版本
	 * xmlDefinition 入参和出参定义
	 * @return GetSourceConfigMsgOutXmlInnerInfo
	 * @throws Exception 
	 */
	public List<GetSourceConfigMsgOutXmlInnerInfo> GetServiceInterVerList() throws Exception{
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
    	// The column aliases give the camelCase property names of
    	// GetSourceConfigMsgOutXmlInnerInfo, which is how rows reach the bean fields; changing an
    	// alias changes which field a column lands in.
    	return sqlcommandservice.getListBean("select t.remote_id as remoteId,t.remote_method_code as remoteMethodCode,t.version_id as versionId,t.xml_definition as xmlDefinition from power_service_msgconfig t", GetSourceConfigMsgOutXmlInnerInfo.class);
	}

	/**
	 * 添加病人信息表
	 * @param info
	 * @return 影响的行数
	 * @throws Exception 
	 */
	public int addPatientMsgOld(PatientInfo info) throws Exception{
		String Balance = info.getBalance();
		// Same empty-balance default as addPatientMsg, so "" becomes BigDecimal 0.
		if(StringUtil.isEmpty(Balance)) Balance = "0";
		// Binds twelve values for the named insert statement: unlike addPatientMsg, CardType comes
		// right after CardNO.
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sqlcommandservice.addParameter(info.getPatientID());
		sqlcommandservice.addParameter(info.getCardNO());
		sqlcommandservice.addParameter(info.getCardType());
		sqlcommandservice.addParameter(new BigDecimal(Balance));
		sqlcommandservice.addParameter(info.getPatientName());
		sqlcommandservice.addParameter(info.getPatientSex());
		// The birthday string is parsed with the yyyy-MM-dd pattern into a SQL date before
		// binding.
		sqlcommandservice.addParameter(DateUtils.stringToSQLDate(info.getBirthday(),"yyyy-MM-dd"));
		sqlcommandservice.addParameter(info.getAddress());
		sqlcommandservice.addParameter(info.getIdType());
		sqlcommandservice.addParameter(info.getIdCardNO());
		sqlcommandservice.addParameter(info.getChargeType());
		sqlcommandservice.addParameter(new Timestamp(new Date().getTime()));
		
    	// The SQL text lives under this statement name, so its placeholder order must match the
    	// twelve values added above.
    	return sqlcommandservice.execute("PelneBexService_PublicBaseBridgeDao_addPatientMsg_SQL");
	}
	

	/**
	 * 根据就诊卡号查询病人编号是否存在
	 * @param patientId 就诊卡号
	 * @param cardNo 病历卡号
	 * @return true：病人编号存在
	 * @throws Exception 
	 */
	public boolean getPatientCntById(String patientId, String cardNo) throws Exception {
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
		sqlcommandservice.addParameter(patientId);
		// The count comes back as an object and is converted through toString and parseInt; only
		// patientId is bound, and any count of 1 or more gives true.
		int cnt = Integer.parseInt(sqlcommandservice.getSingleObject("SELECT  count(1)  FROM bus_patient_master WHERE PatientID=?").toString());
		return cnt > 0;
	}
	

	/**
	 * 根据就诊卡号查询病人编号是否存在
	 * @param patientId 就诊卡号
	 * @param cardNo 病历卡号
	 * @return true：病人编号存在
	 * @throws Exception 
	 */
	public boolean getPatientCntByIdOld(String patientId, String cardNo) throws Exception {
		// The old variant checks the PatientID and CardNO pair against bus_patientinfo_record on
		// the named "pelnebex" transaction.
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		sqlcommandservice.setTransName("pelnebex");
		sqlcommandservice.addParameter(patientId);
		sqlcommandservice.addParameter(cardNo);
		// PatientID and CardNO are bound in that order to match the two placeholders.
		int cnt = Integer.parseInt(sqlcommandservice.getSingleObject("SELECT  count(1)  FROM bus_patientinfo_record WHERE PatientID=? AND CardNO=? ").toString());
		return cnt > 0;
	}


	
	/**
	 * 获取就诊卡列表
	 * @param cardnumber
	 * @return
	 * @throws Exception 
	 */
	public List<PatientInfo> getPatientListById(String cardnumber) throws Exception {
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
		sqlcommandservice.addParameter(cardnumber);
		// Returns every bus_patient_master row whose CardNO equals the argument, mapped into
		// PatientInfo.
		return sqlcommandservice.getListBean("SELECT PatientID,CardNO,Balance,PatientName,PatientSex,Birthday,Address,IDType,IDCardNO,ChargeType FROM bus_patient_master WHERE CardNO=?",PatientInfo.class);
	}
	

	/**
	 * 获取就诊卡列表
	 * @param cardnumber
	 * @return
	 * @throws Exception 
	 */
	public List<PatientInfo> getPatientListByIdOld(String cardnumber) throws Exception {
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		sqlcommandservice.setTransName("pelnebex");
		sqlcommandservice.addParameter(cardnumber);
		// Besides the fields of the newer query, it also selects CardType, FlowNo and createDate
		// from bus_patientinfo_record.
		return sqlcommandservice.getListBean("SELECT PatientID,CardNO,CardType,Balance,PatientName,PatientSex,Birthday,Address,IDType,IDCardNO,ChargeType,FlowNo,createDate FROM bus_patientinfo_record WHERE CardNO=?",PatientInfo.class);
	}
	

	/**
	 * 获取病人信息
	 * @param patientId 病人编号
	 * @return
	 * @throws Exception 
	 */
	public HashMap<String, Object> getPatientMsgById(String patientId) throws Exception {
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
		sqlcommandservice.addParameter(patientId);
		// Returns the columns of the row matched by PatientID as a map, with CHARGETYPE and
		// Balance among the values.
		return sqlcommandservice.getMultiMap("SELECT CHARGETYPE,CARDNO,Balance,PatientName,PatientSex,Birthday,Address,IDType,IDCardNO FROM BUS_PATIENT_MASTER WHERE PatientID=?");
	}
	

	/**
	 * 获取病人信息
	 * @param patientId 病人编号
	 * @return
	 * @throws Exception 
	 */
	public HashMap<String, Object> getPatientMsgByIdOld(String patientId) throws Exception {
		pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		sqlcommandservice.setTransName("pelnebex");
		sqlcommandservice.addParameter(patientId);
		// Only card number, name, sex and ID number are selected here, fewer columns than in the
		// newer getPatientMsgById.
		return sqlcommandservice.getMultiMap("SELECT CardNO,PatientName,PatientSex,IDCardNO FROM bus_patientinfo_record WHERE PatientID=? ");
	}

	/**
	 * 添加满意度评价信息
	 */
	public boolean AddComSatisfiedMsg(SatisfiedMessageInfo info) throws Exception {
		// Satisfaction data is written through the service for ConstantUtil.wladdresstype, not the
		// "pelnebex" service.
		pnbclient.command.SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		sql.addParameter(info.getSM_ID());
		sql.addParameter(info.getSM_OID());
		sql.addParameter(info.getSM_PID());
		sql.addParameter(info.getSM_IID());
		sql.addParameter(info.getSM_UID());
		// SM_DateTime is parsed with the date-only yyyy-MM-dd pattern, so the stored timestamp has
		// no time-of-day part from the input.
		sql.addParameter(DateUtils.getTimeStamp(info.getSM_DateTime(),"yyyy-MM-dd"));
		// Six values are bound, and SM_Status is fixed at 1 in the SQL text rather than passed as
		// a parameter.
		int cnt = sql.execute("INSERT INTO satisfied_messageinfo(SM_ID,SM_OID,SM_PID,SM_IID,SM_UID,SM_DateTime,SM_Status) "
												+"VALUES(?,?,?,?,?,?,1)");
		// True when the insert reports at least one affected row.
		return cnt>0;
	}

	/**
	 * 更新满意度评价状况
	 */
	public boolean UpdateSatisfiedStatue(String smOid) throws Exception {
		pnbclient.command.SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		// The smOid argument is matched against SO_ID, and SO_Count goes up by one for each call.
		sql.addParameter(smOid);
		int cnt = sql.execute(
				"UPDATE satisfied_objectinfo SET SO_Count = SO_Count + 1 "+
			      "where SO_ID = ?");
		// False when no satisfied_objectinfo row has that SO_ID, because the update then affects
		// zero rows.
		return cnt>0;
	}
	
	/**********************************************
	 * 调用HIS检查卡是否签约的存储过程[PTCheckCardSignSPXML].
	 * 
	 * @param hisinfo
	 * @param coninfo
	 * @return
	 *******************************************/
	public HisCheckCardSignOutInfo CheckCardIsSign(HisCheckCardSignInInfo hisinfo,InterHisPubConInfo coninfo){
		HisCheckCardSignOutInfo outinfo=null;
		try{
			// Runs the HIS procedure PTCheckCardSignSPXML on the connection described by coninfo,
			// with hisinfo as input, and maps the result into HisCheckCardSignOutInfo.
			outinfo = (HisCheckCardSignOutInfo) new ExecuteStoredProcedure(coninfo)
			.getMutilBean("PTCheckCardSignSPXML", hisinfo, HisCheckCardSignOutInfo.class);
        } catch (Exception e){
        	// Any exception is turned into an out-info with code "-1" and a message, logged under
        	// the caller's session id, so this method returns a result instead of throwing.
        	outinfo=new HisCheckCardSignOutInfo("-1", "调用检查卡是否签约CheckCardIsSign异常");
			LogUtil.CallExceptionLog(coninfo.getSessionId(), "调用检查卡是否签约CheckCardIsSign异常", e);
        }
		return outinfo;
	}

	/**********************************************
	 * 按卡类型调用写卡的存储过程保存病人信息.
	 * 
	 * @return 存储过程返回1时为true
	 *******************************************/

	public boolean SavePatientInfo(String CardType,
			com.pelnebex.internal.call.info.sign.v1.PatientInfo patientInfo,
			AllCardSignInfo signInfo) {
		// b stays false unless a procedure runs and its first returned value is "1"; a CardType
		// that matches no branch leaves obj null and returns false.
		boolean b = false;
		Object[] obj =  null;
		try{
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			// An empty UpdateFlag is set to 1 so that the intValue() calls in every branch below
			// have a value to read.
			if(StringUtil.isEmpty(signInfo.getUpdateFlag())) signInfo.setUpdateFlag(1);
			// Each card type binds its own argument list for its own procedure, and the order must
			// follow that procedure's signature; this branch binds 16 inputs, with empty strings
			// in positions that get no value from signInfo.
			if("2".equals(CardType)){ //银行卡
				sp.addParameter(signInfo.getUpdateFlag().intValue());
				sp.addParameter(signInfo.getHospitalID());
				sp.addParameter(signInfo.getSource());
				sp.addParameter(patientInfo.getPatientID());
				sp.addParameter(signInfo.getCardNO());
				sp.addParameter("");
				sp.addParameter(signInfo.getBankCode());
				sp.addParameter("");
				sp.addParameter(signInfo.getIDCode());
				sp.addParameter(signInfo.getName());
				sp.addParameter(signInfo.getSex());
				sp.addParameter(signInfo.getNation());
				// DOB is converted with getTimeStamp2 using yyyy-MM-dd before binding.
				sp.addParameter(DateUtils.getTimeStamp2(signInfo.getDOB(),"yyyy-MM-dd"));
				sp.addParameter(signInfo.getAddress());
				sp.addParameter("");//localAddress  写卡是没有区分户籍
				sp.addParameter(signInfo.getMobile());
				// On Oracle two output parameters, an integer and a varchar, are appended, so the
				// call text grows from 16 to 18 placeholders; other database types use the
				// 16-input form.
				if(Constant.DB_TYPE.equals("ORACLE")){
					sp.addParameterOut(SqlType.INTEGER); //出参1
					sp.addParameterOut(SqlType.VARCHAR); //出参2
					obj =  sp.getMultiObject("SP_PT_WRITEBANKCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}else{
					obj =  sp.getMultiObject("SP_PT_WRITEBANKCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}
			} else if("4".equals(CardType)){  //健康卡
				sp.addParameter(signInfo.getUpdateFlag().intValue());
				sp.addParameter(signInfo.getHospitalID());
				sp.addParameter(signInfo.getSource());
				sp.addParameter(patientInfo.getPatientID());
				sp.addParameter(signInfo.getCardNO());
				sp.addParameter("");
				sp.addParameter(signInfo.getIDCode());
				sp.addParameter("");//HealthSocietyNO 健康卡无社保卡号
				sp.addParameter("");//localCode  写卡没有 
				sp.addParameter(signInfo.getName());
				sp.addParameter(signInfo.getSex());
				sp.addParameter(signInfo.getNation());
				sp.addParameter(DateUtils.getTimeStamp2(signInfo.getDOB(),"yyyy-MM-dd"));
				sp.addParameter(signInfo.getAddress());
				sp.addParameter(""); //localAddress  写卡是没有区分户籍
				sp.addParameter("");
				sp.addParameter(signInfo.getMobile());
				if(Constant.DB_TYPE.equals("ORACLE")){
					sp.addParameterOut(SqlType.INTEGER); //出参1
					sp.addParameterOut(SqlType.VARCHAR); //出参2
					obj =  sp.getMultiObject("SP_PT_WRITEHEALTHCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}else{
					obj =  sp.getMultiObject("SP_PT_WRITEHEALTHCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}
			} else if("5".equals(CardType)){ //市民卡
				sp.addParameter(signInfo.getUpdateFlag().intValue());
				sp.addParameter(signInfo.getHospitalID());
				sp.addParameter(signInfo.getSource());
				sp.addParameter(patientInfo.getPatientID());
				sp.addParameter(signInfo.getCardNO());
				sp.addParameter("");
				sp.addParameter("");
				sp.addParameter(signInfo.getIDCode());
				sp.addParameter(signInfo.getName());
				sp.addParameter(signInfo.getSex());
				sp.addParameter(signInfo.getNation());
				sp.addParameter(DateUtils.getTimeStamp2(signInfo.getDOB(),"yyyy-MM-dd"));//dateofBirth
				sp.addParameter(signInfo.getAddress());
				sp.addParameter("");//localAddress  写卡是没有区分户籍
				sp.addParameter(signInfo.getMobile());
				if(Constant.DB_TYPE.equals("ORACLE")){
					sp.addParameterOut(SqlType.INTEGER); //出参1
					sp.addParameterOut(SqlType.VARCHAR); //出参2
					obj =  sp.getMultiObject("SP_PT_WRITECITYCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}else{
					obj =  sp.getMultiObject("SP_PT_WRITECITYCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}
			} else if("7".equals(CardType)){ //身份证
				sp.addParameter(signInfo.getUpdateFlag().intValue());
				sp.addParameter(signInfo.getHospitalID());
				sp.addParameter(signInfo.getSource());
				sp.addParameter(patientInfo.getPatientID());
				sp.addParameter(signInfo.getCardNO());
				sp.addParameter("");
				sp.addParameter(signInfo.getName());
				sp.addParameter(signInfo.getSex());
				sp.addParameter(signInfo.getNation());
				sp.addParameter(DateUtils.getTimeStamp2(signInfo.getDOB(),"yyyy-MM-dd"));//dateofBirth
				sp.addParameter(signInfo.getAddress());
				sp.addParameter("");//localAddress  写卡是没有区分户籍
				sp.addParameter("");
				sp.addParameter(signInfo.getMobile());
				if(Constant.DB_TYPE.equals("ORACLE")){
					sp.addParameterOut(SqlType.INTEGER); //出参1
					sp.addParameterOut(SqlType.VARCHAR); //出参2
					obj =  sp.getMultiObject("SP_PT_WRITEIDCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}else{
					obj =  sp.getMultiObject("SP_PT_WRITEIDCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}
			} else if("3".equals(CardType)){ //医保卡
				sp.addParameter(signInfo.getUpdateFlag().intValue());
				sp.addParameter(signInfo.getHospitalID());
				sp.addParameter(signInfo.getSource());
				sp.addParameter(patientInfo.getPatientID());
				sp.addParameter(signInfo.getCardNO());
				sp.addParameter("");
				sp.addParameter("");
				sp.addParameter(signInfo.getIDCode());
				sp.addParameter(signInfo.getName());
				sp.addParameter(signInfo.getSex());
				sp.addParameter(signInfo.getNation());
				sp.addParameter(DateUtils.getTimeStamp2(signInfo.getDOB(),"yyyy-MM-dd"));//dateofBirth
				sp.addParameter(signInfo.getAddress());
				sp.addParameter(""); //localAddress  写卡是没有区分户籍
				sp.addParameter(""); //localCode
				sp.addParameter(""); //CertificateNumber
				sp.addParameter(""); //bazr
				
				sp.addParameter(""); //Certificate
				sp.addParameter(""); //IssuedDate
				sp.addParameter(""); // certificateValidityDate
				
				sp.addParameter(""); //personnelType
				sp.addParameter(""); //employmentAccredited
				
				sp.addParameter(""); // bloodType
				sp.addParameter(""); //  nativePlace
				sp.addParameter(""); //  marriage
				sp.addParameter(""); //   occupationName
				sp.addParameter(signInfo.getMobile());
				if(Constant.DB_TYPE.equals("ORACLE")){
					sp.addParameterOut(SqlType.INTEGER); //出参1
					sp.addParameterOut(SqlType.VARCHAR); //出参2
					obj =  sp.getMultiObject("SP_PT_WRITEYBCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}else{
					obj =  sp.getMultiObject("SP_PT_WRITEYBCARD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				}
			}
			if (obj!=null){
				// The first value is compared as a string, so Integer 1 or BigDecimal "1" gives
				// true, while a null first value becomes "null" and gives false.
				if ("1".equals(String.valueOf(obj[0]))){
					b=true;
				} else {
					b=false;
				}
			} 
		} catch (Exception e){
		} 
		return b;
	}

	/**********************************************
	 * 调用添加病人基本信息的存储过程[SP_PT_SAVEPATIENTINFO].
	 * 
	 * @return 存储过程返回1时为true
	 *******************************************/
	public boolean savePatientInfo(	com.pelnebex.internal.call.info.sign.v1.PatientInfo patientinfo) throws Exception{
		boolean b = false;
		Object[] obj =  null;
		// Unlike SavePatientInfo, exceptions here reach the caller; the 17 inputs below must
		// follow the procedure's parameter order.
		StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
		sp.addParameter(patientinfo.getPatientID());
		sp.addParameter(patientinfo.getCardNO());
		sp.addParameter(patientinfo.getBalance());
		sp.addParameter(patientinfo.getPatientName());
		sp.addParameter(patientinfo.getPatientSex());
		sp.addParameter(patientinfo.getPatientAge());
		sp.addParameter(patientinfo.getBirthday());
		sp.addParameter(patientinfo.getAddress());
		sp.addParameter(patientinfo.getIDType());
		sp.addParameter(patientinfo.getIDCardNO());
		sp.addParameter(patientinfo.getChargeType());
		sp.addParameter(patientinfo.getPhone());
		sp.addParameter(patientinfo.getExt1());
		sp.addParameter(patientinfo.getExt2());
		sp.addParameter(patientinfo.getExt3());
		sp.addParameter(patientinfo.getExt4());
		sp.addParameter(patientinfo.getExt5());
		// On Oracle two output parameters are appended, so there are 19 placeholders, against 17
		// on other database types.
		if(Constant.DB_TYPE.equals("ORACLE")){
			sp.addParameterOut(SqlType.INTEGER); //出参1
			sp.addParameterOut(SqlType.VARCHAR); //出参2
			obj =  sp.getMultiObject("SP_PT_SAVEPATIENTINFO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		}else{
			obj =  sp.getMultiObject("SP_PT_SAVEPATIENTINFO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		}
		if (obj!=null){
			// Success is reported only when the first returned value reads as "1"; a null array or
			// any other value gives false.
			if ("1".equals(String.valueOf(obj[0]))){
				b=true;
			} else {
				b=false;
			}
		}
		return b;
	}
	
	/**********************************************
	 * 根据时间段和来源查询交易流水记录.
	 * 
	 * @return
	 *******************************************/
	public List<Map> getTranRecord(TranRecordInInfo queryBuilder) throws Exception {
		List<Map> maps = null;
			pnbclient.command.SQLCommandService service = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			// Start and end times are bound as strings in the order of the BETWEEN bounds, then
			// source, which is matched against requestid.
			service.addParameter(queryBuilder.getStartTime());
			service.addParameter(queryBuilder.getEndTime());
			service.addParameter(queryBuilder.getSource());
			// The pattern set here corresponds to the 'yyyy-mm-dd hh24:mi:ss' format the to_date
			// calls use for the bound strings.
			service.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// BETWEEN includes both ends, so rows whose trantime equals the start or the end time
			// are returned; all columns of yyyj_masterrecord come back as maps.
			String sql = "select * from yyjs_masterrecord t where t.trantime between to_date(?,'yyyy-mm-dd hh24:mi:ss') and to_date(?,'yyyy-mm-dd hh24:mi:ss') and t.requestid=?";
			maps = service.getListMap(sql);
		return maps;
	}
}
