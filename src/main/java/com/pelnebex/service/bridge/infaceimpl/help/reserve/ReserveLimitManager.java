/*
 * Validates patient identifiers and enforces appointment-booking limits against a database reached
 * through named SQL aliases and stored procedures. The private check overloads form a chain: each
 * longer overload first calls the shorter one and then adds one required field, logging and
 * throwing code 20 at the first blank value. _CheckOrderLimit loads a hospital's rule XML, parses
 * it into HospitalLimitRule entries and hands each rule to a per-scope method (global, doctor,
 * department, hospital); all four funnel into _getCount, and evaluation stops at the first rule
 * that rejects. The remaining public methods each call one database routine and turn its status
 * result into a boolean or a code-2 exception. Parameters are bound by position, so the order of
 * addParameter calls must match each alias's placeholders.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.XMLParser;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;

import java.util.Iterator;
import java.util.List;

import pnbclient.alias.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.exception.PNBClientException;
import pnbclient.util.SqlType;

/**
 * Holds no fields; every method gets its database service from PnbClientService for
 * ConstantUtil.yyaddresstype, so no state is carried between calls.
 */
public class ReserveLimitManager {
        
	/**
     * 检查参数
     * 
     * @param checkType
     * @param checkCode
     * @throws Exception
     */
    private void check(int checkType, String checkCode,AuthInfo authInfo) throws Exception {
    	
    	  //手机号码
        if (checkType==1&&(checkCode == null|| "".equals(checkCode))) {
        	// Logs against the caller's platform before throwing; code 20 marks a missing input
        	// throughout this class.
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "手机号码为空！");
            throw new PNBClientException(20, "手机号码为空！");
            
        }
        
        	//证件号码
        
        if (checkType==2&&(checkCode == null|| "".equals(checkCode))) {
        	// A checkType other than 1 or 2 skips both tests, so such a call passes here even with
        	// an empty or null checkCode.
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "证件号码为空！");
            throw new PNBClientException(20, "证件号码为空！");
        }
        
        
    }
    /**
     * 
     * @param checkType
     * @param checkCode
     * @param hospitalid
     * @throws Exception
     */
    private void check(int checkType, String checkCode, String hospitalid,AuthInfo authInfo)
    		throws Exception{
    	// 检查是否满足基本条件
        check(checkType, checkCode,authInfo);
        
        //验证是否有医院编号
        if (hospitalid == null || "".equals(hospitalid)) {
        	// Runs after the identifier test, so a blank code is reported before a blank hospital
        	// id.
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), " 医院编号为空！");
            throw new PNBClientException(20,"医院编号为空！");
        }
        
    	
    }
    
    /**
     * Last link of the validation chain: identifier, then hospital id, then schedule id, throwing
     * at the first blank one.
     */
    private void check(int checkType, String checkCode, String hospitalid,
			String scheduleid,AuthInfo authInfo) throws Exception{
    	
    	// 检查是否满足基本条件
        check(checkType, checkCode, hospitalid,authInfo);
        
        //验证是否有排班编号
        if (scheduleid == null || "".equals(scheduleid)) {
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), " 排班编号为空！");
            throw new PNBClientException(20,"排班编号为空！");
        }
		
	}
/**
 *   查询患者当前的预约数量
 *   
 *   验证类型为1时按手机号码查询，为2时按证件号码查询，其他类型返回-1
 *   
 */
    public int _GetOrderingCount (int checkType, String checkCode,AuthInfo authInfo)throws Exception{
    	int num = 0;
    	//检查是否满足基本条件
    	check(checkType, checkCode,authInfo);
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		//判断验证类型
		if(checkType == 1||checkType == 2){
				if(checkType == 1){
					//参数0
					sqlCommandService.addParameter(checkCode);
					// Counts by mobile number with checkCode as the only parameter; the card query
					// below has the same single-parameter shape.
					Number count = (Number)sqlCommandService.getSingleObject("OP_ReserveLimitManager_GetOrderingCount_MOBILESQL");
					num = count.intValue();
				}
				if(checkType == 2){
					//参数0
					sqlCommandService.addParameter(checkCode);
					Number count = (Number)sqlCommandService.getSingleObject("OP_ReserveLimitManager_GetOrderingCount_CARDSQL");
					num = count.intValue();
				}
				
		}else{
			//验证类型错误
				return -1;
			}
		return num;
	}

    
    /**
     * 检测是否在白名单内
     * @param checkType
     * @param checkCode
     * @param hospitalid
     * @param authInfo
     * @return
     * @throws Exception
     */
    public boolean _CheckWhiteList(int checkType, String checkCode,String hospitalid,AuthInfo authInfo)throws Exception{
    	boolean check = false;
    	//检查是否满足基本条件
    	check(checkType, checkCode, hospitalid,authInfo);
		// Parameters are bound in the order checkType, checkCode, hospitalid, which the alias must
		// expect.
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		//参数1
		sqlCommandService.addParameter(checkType);
		//参数2
		sqlCommandService.addParameter(checkCode);
		//参数3
		sqlCommandService.addParameter(hospitalid);
		Number num = (Number)sqlCommandService.getSingleObject("OP_ReserveLimitManager_CheckWhiteListCount_SQL");
		// A null result or a zero count means not listed; a count of 2, for example, yields true.
		if(num != null && num.intValue() > 0){
			check = true;
		}
		return check;
    }

    
    /**
     * 检测是否在黑名单内
     * @param checkType
     * @param checkCode
     * @param hospitalid
     * @param authInfo
     * @return
     * @throws Exception
     */
    public boolean _CheckBlackList(int checkType, String checkCode, String hospitalid,
			AuthInfo authInfo)throws Exception{
    	boolean check = false;
    	//检查是否满足基本条件
		check(checkType, checkCode, hospitalid,authInfo); 
		
		SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		//参数1
		sqlCommandService.addParameter(checkType);
		//参数2
		sqlCommandService.addParameter(checkCode);
		//参数3
		sqlCommandService.addParameter(hospitalid);
		// Same three-parameter shape as the whitelist query but a different alias; any positive
		// number counts as listed.
		Number num = (Number)sqlCommandService.getSingleObject("OP_ReserveLimitManager_CheckBlackListTime_SQL");
		if(num != null && num.intValue() > 0){
			check = true;
		}
		return check;
	}

    
    /**
     * Returns true when the booking passes every rule configured for the hospital. Missing rule
     * XML, XML that fails to parse and a null rule list all allow the booking, while an unknown
     * schedule and hospital pair throws code 20.
     */
    public boolean _CheckOrderLimit(int checkType, String checkCode,String hospitalid,String scheduleid,AuthInfo authInfo
    		)throws Exception{
    	//检查是否满足基本条件
		check(checkType, checkCode, hospitalid,scheduleid,authInfo);
		//过滤
		boolean check = true;
		//查询出数据库中是否有限制规则，不限制直接返回TRUE，限制进入循环
        SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
        //参数1
        sqlCommandService.addParameter(hospitalid);
        // The rule set is stored per hospital as one XML string.
        String LimitXML = (String)sqlCommandService.getSingleObject("OP_MedicalReserveManager_CheckOrderLimitrules_SQl");
        
        //判断是否有限制规则
        if(LimitXML == null||"".equals(LimitXML))
        	{LogUtil.CallErrorLog(authInfo.getPlatformId(), " 数据库中无约束内容！");
        	// With no rules stored the booking is allowed; the absence is still written to the
        	// error log.
        	return check;
        	}
           //查询出科室编号和医生编号
           //参数1
           sqlCommandService.addParameter(scheduleid);
           //参数2
           sqlCommandService.addParameter(hospitalid);
           // Binds scheduleid then hospitalid to look up the schedule's department and doctor.
           Object[] objs = (Object[])sqlCommandService.getMultiObject("OP_ReserveLimitManager_CheckOrderLimitsel_SQL");
           if(objs==null)
           {LogUtil.CallErrorLog(authInfo.getPlatformId(), " 数据库无对应此排班和医院编号的数据！");
        	   throw new PNBClientException(20,"数据库无对应此排班和医院编号的数据！");
            }
           // objs[0] is used as the department code and objs[1] as the doctor code; they feed the
           // DEPART and DOCTOR rules.
           String departcode = objs[0].toString();
           String doctorcode = objs[1].toString();
           XMLParser xmlparser = new XMLParser();
           List<HospitalLimitRule> list = null;
           try {
   	        // Root element ArrayOfHospitalReserveRule and item element HospitalReserveRule must
   	        // match the stored XML.
   	        list =  xmlparser.xmlToBean("ArrayOfHospitalReserveRule","HospitalReserveRule",LimitXML);
   	        if(list == null)return true;
   	    } catch (Exception e) {
   	    	// A parse failure is treated as no restriction rather than as a rejection.
   	    	return true;
   	    }
   	    // Rules run in list order; a limit object of GLOBAL, DOCTOR, DEPART or HOSPITAL (compared
   	    // after upper-casing) sets check, and the first false breaks out. Example: rules [HOSPITAL
   	    // passes, DOCTOR fails, GLOBAL] stop at DOCTOR and return false without evaluating GLOBAL.
   	    // A rule with any other object leaves check unchanged.
   	    for (Iterator iterator = list.iterator(); iterator .hasNext();) {
   	    	HospitalLimitRule hosp=(HospitalLimitRule) iterator.next();
   			String obj=hosp.getLimitObject();
   			if(obj.toUpperCase().equals("GLOBAL")){
   	    		   //验证指定时间范围内的预约数
   	    		           check = _BaseLimitRuleByGlobal( checkType,  checkCode, 
   	    	    			        hosp.getLimitRange(),hosp.getLimitNumber(), scheduleid,hospitalid,authInfo);
   	    	            if(!check){
   	                    break;
   	     			   } 
   	    	       }
   	    	if(obj.toUpperCase().equals("DOCTOR")){
   	    		   //验证医生预约数量
   	    		           check = _BaseLimitRuleByDoctor( checkType,  checkCode, hospitalid,doctorcode,
   	    	    			        hosp.getLimitRange(), hosp.getLimitNumber(), scheduleid, authInfo);
   	    	            if(!check){
   	                    break;
   	     			   } 
   	    	       }
   	    	if(obj.toUpperCase().equals("DEPART")){
   	    		   //验证科室预约数量
   	    		           check = _BaseLimitRuleByDepart( checkType,  checkCode, hospitalid,departcode,
   	    	    			        hosp.getLimitRange(), hosp.getLimitNumber(),scheduleid, authInfo);
   	    	            if(!check){
   	                    break;
   	     			   } 
   	    	       }
   	    	if(obj.toUpperCase().equals("HOSPITAL")){
   	    		   //验证医院预约数量
   	    		           check = _BaseLimitRuleByHospital( checkType,  checkCode,  hospitalid,
   	    	    			        hosp.getLimitRange(), hosp.getLimitNumber(),  scheduleid, authInfo);
   	    	            if(!check){
   	                    break;
   	     			   } 
   	    	       }
		}
           // An empty rule list returns the initial true.
           return check;

	}

    
    
    /**
     * 方法名：_getCount
     * 类型：private方法
     * 描述：统一处理规则条件
     * @throws Exception 
     */
    private boolean _getCount(String certtype,String checkCode,String hospitalid,String code,Integer countNum,String limType,String SqlAil,String scheduleid,String hospitali) throws Exception{
    	boolean check = false;
    	SQLCommandService storedProcedureService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		//参数1
    	storedProcedureService.addParameter(certtype);
    	//参数2
    	storedProcedureService.addParameter(checkCode);
    	//参数3
    	if(hospitalid != null && !"".equals(hospitalid)){
    		// hospitalid and code are bound only when non-blank, so the parameter count varies:
    		// the global rule binds neither, the hospital rule binds only hospitalid, and the
    		// doctor and department rules bind both.
    		storedProcedureService.addParameter(hospitalid);
    	}
    	//参数4
    	if(code != null && !"".equals(code)){
    		storedProcedureService.addParameter(code);
    	}
    	//参数5
       	storedProcedureService.addParameter(countNum.intValue());
       //参数6
        storedProcedureService.addParameter(limType);
       //参数7
        storedProcedureService.addParameter(scheduleid);
       //参数8
        if(SqlAil.equals("OP_ReserveLimitManager_BaseLimitRuleByGlobal_SP"))
        	storedProcedureService.addParameter(hospitali);
    	// Only the global alias receives the trailing hospitali value, so its list is certtype,
    	// checkCode, limit, limType, scheduleid, hospitali, with the hospital id placed last
    	// instead of third.
    	String num = (String)storedProcedureService.getSingleObject(SqlAil);
        // Result "1" means the limit is reached and the booking is refused; null, "0" and any
        // other string allow it.
        if(num == null){
        	check = true;
        }else{
        	if("0".equals(num)){
        		check = true;
        	}else if("1".equals(num)){
        		check = false;
        	}else{
        		check = true;
         	}
        }
		return check;
    	
    }
    /**
     * 
     * 方法名：_BaseLimitRuleByDoctor
     * 类型：public boolean方法
     * 描述： 按医生去限制
     * @param checkType
     * @param checkCode
     * @param hospitalid
     * @return
     * @throws Exception
     */
    public boolean _BaseLimitRuleByDoctor(Integer checkType,String checkCode,String hospitalid,String doctorcode,
    		String limitRange,Integer LimitNumber, String scheduleid, AuthInfo authInfo)throws Exception{
    	//验证基本条件
    	check(checkType, checkCode, hospitalid,authInfo);
    	//验证医生编号
    	/**
    	 * 判断入参
    	 */
    	if (doctorcode == null || "".equals(doctorcode)) {
        	// Beyond the identifier and hospital checks, doctor code, limit range and limit number
        	// must be present, checked in that order; the first missing one throws code 20.
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "医生编号为空！");
            throw new PNBClientException(20,"医生编号为空！");
        }
    	if (limitRange == null || "".equals(limitRange)) {
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制类别为空！");
            throw new PNBClientException(20,"限制类别为空！");
        }
    	if (LimitNumber == null) {
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制数量为空！");
            throw new PNBClientException(20,"限制数量为空！");
        }
    	boolean check = false;
    	// hospitalid goes in both as the optional hospital parameter and as the trailing value,
    	// which _getCount binds only for the global alias.
    	check = _getCount(checkType.toString(),checkCode ,hospitalid,doctorcode, LimitNumber, limitRange,"OP_ReserveLimitManager_BaseLimitRuleByDoctor_SP", scheduleid,hospitalid);
    	//调用通用部分方法
    	return check;
    }
    
    /**
     * 
     * 方法名：_BaseLimitRuleByDepart 按科室预约
     * 类型：public boolean 方法
     * 描述：按科室预约
     * @param checkType
     * @param checkCode
     * @param hospitalid
     * @param authInfo
     * @return
     * @throws Exception
     */
    public boolean _BaseLimitRuleByDepart(Integer checkType,String checkCode,String hospitalid,String departcode,
    		String limitRange,Integer LimitNumber, String scheduleid, AuthInfo authInfo)throws Exception{
    	//验证基本条件
    	check(checkType, checkCode, hospitalid,authInfo);
    	//验证科室编号
    	/**
    	 * 判断各参数
    	 */
    	if (departcode == null || "".equals(departcode)) {
        	// Same validation order as the doctor rule, with the department code in place of the
        	// doctor code.
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "科室编号为空！");
            throw new PNBClientException(20,"科室编号为空！");
        }
    	if (limitRange == null || "".equals(limitRange)) {
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制类别为空！");
            throw new PNBClientException(20,"限制类别为空！");
        }
    	if (LimitNumber == null) {
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制数量为空！");
            throw new PNBClientException(20,"限制数量为空！");
        }
		
		// The alias name is passed exactly as written, so its spelling and casing must match the
		// configured alias.
		boolean check = false;
		
		//调用通用部分方法
		check = _getCount(checkType.toString(),checkCode ,hospitalid,departcode, LimitNumber, limitRange,"OP_ReserveLimitManager_BaseLimitRuleBydepart_SP", scheduleid,hospitalid);
    	
		return check;
    }
    
    /**
     * 方法名：_BaseLimitRuleByHospital
     * 类型：public boolean
     * 描述：按医院进行统计
     * @param checkType
     * @param checkCode
     * @param hospitalid
     * @return
     * @throws Exception
     */
	public boolean _BaseLimitRuleByHospital(Integer checkType,
			String checkCode, String hospitalid, String limitRange,
			Integer LimitNumber, String scheduleid, AuthInfo authInfo) throws Exception{
		
		//验证基本条件
    	check(checkType, checkCode, hospitalid,authInfo);
    	//验证限制类别和限制数量
    	if (limitRange == null || "".equals(limitRange)) {
        	// No entity code is required for the hospital scope; only range and limit are checked
        	// beyond the basics.
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制类别为空！");
            throw new PNBClientException(20,"限制类别为空！");
        }
    	if (LimitNumber == null) {
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制数量为空！");
            throw new PNBClientException(20,"限制数量为空！");
        }
    	boolean check = false;
    	// Passing null as code makes _getCount bind the hospital id but no entity code.
    	check = _getCount(checkType.toString(),checkCode ,hospitalid,null, LimitNumber, limitRange,"OP_ReserveLimitManager_BaseLimitRuleByHospital_SP", scheduleid,hospitalid);
    	//调用通用部分方法
		return check;
	}
	
	
	/**
	 * 方法名：_BaseLimitRuleByGlobal
	 * 类型：public boolean
	 * 描述：按病人所有的预约进行限制
	 * @param checkType
	 * @param checkCode
	 * @return
	 * @throws Exception
	 */
	public boolean _BaseLimitRuleByGlobal(Integer checkType,
			String checkCode, String limitRange,
			Integer LimitNumber, String scheduleid, String hospitalid, AuthInfo authInfo) throws Exception{
		
		//验证基本条件
    	check(checkType, checkCode,authInfo);
    	//验证限制类别和限制数量
    	if (limitRange == null || "".equals(limitRange)) {
        	// Range and limit checks mirror the other rule methods.
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制类别为空！");
            throw new PNBClientException(20,"限制类别为空！");
        }
    	if (LimitNumber == null) {
        	LogUtil.CallErrorLog(authInfo.getPlatformId(), "限制数量为空！");
            throw new PNBClientException(20,"限制数量为空！");
        }
    	boolean check = false;
    	// Only the identifier is validated for the global scope; hospitalid is neither checked nor
    	// bound as parameter 3 and reaches the query only as the trailing value.
    	check = _getCount(checkType.toString(),checkCode ,null,null, LimitNumber, limitRange,"OP_ReserveLimitManager_BaseLimitRuleByGlobal_SP", scheduleid,hospitalid);
    	//调用通用部分方法
		return check;
	}
	
	/**
	 * 
	 * @param reserveMobile 预约手机号码
	 * @param idCard 预约就诊身份证
	 * @param scheduleid 排班编号
	 * @param patientid 就诊人编号
	 */
	public boolean CheckReserveLimit(int checkType, String reserveMobile, String idCard, String hospitalid,
			String scheduleid, String patientid,AuthInfo authInfo )throws PNBClientException{
		boolean b=false;
		try{
		
			 // Uses a stored procedure service with a transaction name rather than an alias
			 // service; the four inputs are bound as mobile, id card, schedule, patient.
			 StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.yyaddresstype);
			 sp.setTransName("PowerRST-DS");
			 sp.addParameter(reserveMobile);
			 sp.addParameter(idCard);
			 sp.addParameter(scheduleid);
			 sp.addParameter(patientid);
			 Object[] obj = null;
			 // On Oracle two output parameters (integer status, varchar message) are registered
			 // and the call has six placeholders; otherwise four placeholders are used and the
			 // status and message are still read from obj[0] and obj[1].
			 if(Constant.DB_TYPE.equals("ORACLE")){
				 sp.addParameterOut(SqlType.INTEGER);
				 sp.addParameterOut(SqlType.VARCHAR);
				 obj = (Object[])sp.getMultiObject("SP_CheckReserveLimit(?,?,?,?,?,?)");	
			 }else{
				 obj = (Object[])sp.getMultiObject("SP_CheckReserveLimit(?,?,?,?)");	
			 }
			// Status "1" passes; any other status throws code 2 with the returned message. A null
			// result leaves b false without an exception.
			if(obj != null){
				if("1".equals(String.valueOf(obj[0]))){
					b= true;	
				}else{
					throw new PNBClientException( 2,((String)obj[1]));
				}
			}
	 }catch(Exception e){
		 // Every failure, including the code-2 rejection thrown above, is logged and rethrown as
		 // code 2: a code-2 exception keeps its message, while other PNBClientException codes and
		 // all other exceptions get a generic message.
		 LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"调用别名【SP_CheckReserveLimit】失败", e);
		 if(e instanceof PNBClientException){
			 PNBClientException pnbe =  (PNBClientException)e;
			 if(pnbe.getRc() ==2)
					throw new PNBClientException(2,pnbe.getMessage());
			 else
				 throw new PNBClientException(2,"预约规则效验错误(DBMS)！");
		 }else{
			 throw new PNBClientException(2,"预约规则效验错误(DBMS-2)！");
         }
	 }
		 return b;
	}

	/**
	 * 
	 * 方法名：iscan_addReserveNum 判断是否可以进行加号操作
	 * 类型：public boolean
	 * 描述：描述:判断是否可以进行加号操作(平台级别的加号操作)
	 * @param scheduleid  排班编号
	 * @return
	 * @throws PNBClientException
	 */
	public boolean iscan_addReserveNum(String scheduleid, AuthInfo authInfo)throws PNBClientException {
		boolean b=false;
		try {
			SQLCommandService sql = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			//参数1
			sql.addParameter(scheduleid);
			// A result of "0" means the schedule cannot take an extra number; any other non-null
			// value allows it, and null returns false without an error.
			Object O = sql.getSingleObject("iscan_addReserveNum");
			if(O != null){
				//返回结果是0 表示不能加号
				if("0".equals(String.valueOf(O))){
					throw new PNBClientException(2,"无法执行加号操作！原因：该排班的限约数大于等于限挂数");
				}else{
					b=true;
				}
			}
		}
		catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"调用【iscan_addReserveNum】方法异常", e);
	// Same mapping as CheckReserveLimit: code 2 keeps its message, other codes get a generic text.
	if (e instanceof PNBClientException) {
	       PNBClientException pnbe = (PNBClientException)e;
           if(pnbe.getRc() ==2)
		     throw new PNBClientException(2,pnbe.getMessage());
           else
        	   throw new PNBClientException(2,"判断是否可以进行加号操作错误(DBMS)！"); 
	}
       // Reached only for exceptions that are not PNBClientException.
       throw new PNBClientException(2,"判断是否可以进行加号操作(DBMS-2)！"); 
}
		return b;
	}

	/**
	 * 
		 *方法名：addReserveLimit	
		 *类型：public boolean
		 *描述：增加预约限号
		 *执行别名：SP_platform_update_reservenum
		 *@return
		 *@throws PNBClientException
	 */
	public boolean addReserveLimit(String scheduleid,String parttime_id, AuthInfo authInfo)throws PNBClientException {
		boolean b = false;
		try {
			pnbclient.alias.StoredProcedureService sp = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.yyaddresstype);
			//参数1
			sp.addParameter(scheduleid);
			//参数2
			sp.addParameter(parttime_id);
			Object[] obj = null;
			// An integer status and a varchar message come back as obj[0] and obj[1].
			sp.addParameterOut(SqlType.INTEGER);
			sp.addParameterOut(SqlType.VARCHAR);
			obj = (Object[]) sp.getMultiObject("SP_platform_update_reservenum");
			if(obj != null){
				if(!"1".equals(String.valueOf(obj[0]))){
					throw new PNBClientException(2,((String)obj[1]));
				}else{
					b=true;
				}
				}
		} catch (Exception e) {
			// Unlike the two methods above, failures are only logged, so a status other than "1"
			// or a database error reaches callers only as false.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"执行别名【SP_platform_update_reservenum】异常", e);
		}
		return b;
	}
	
}
