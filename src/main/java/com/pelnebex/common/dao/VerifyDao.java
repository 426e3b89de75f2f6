/*
 * Data access for request sources, remote services, methods, parameters, log settings, payment
 * status, serial numbers and stored configuration, plus writes to the log tables. Each method gets
 * a new command or stored-procedure service from PnbClientService, binds its values with
 * addParameter in placeholder order, then runs either literal SQL or a named statement key. The
 * class has no fields, so calls share no state through it. Most methods return the service's raw
 * result (maps, lists, arrays or counts) and let its exceptions pass to the caller; only
 * deleteLogRecord catches them.
 */
package com.pelnebex.common.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pnbclient.exception.PNBClientException;
import pnbclient.util.SqlType;

/**
 * 类名称：VerifyDao <br>
 * 类描述：数据操作类 <br>
 */
public class VerifyDao {

    /**
     *  获取所有的请求实体信息
     *  
     */
    public List<HashMap<String, Object>> getAllSourceList() throws Exception {
        // Each method takes its own service from PnbClientService rather than keeping one in a
        // field.
        pnbclient.command.SQLCommandService srsv = PnbClientService.getSQLCommandService_pelnebex();
        String sql = " SELECT RESOURCE_CODE, RESOURCE_NAME,  RESOURCE_TYPE, IS_USED,IP, CHECK_IP,IS_PAY_CHECK FROM power_dict_resource_request ";
        // No WHERE clause, so every request-source row comes back as one map keyed by the selected
        // columns.
        return srsv.getListMap(sql);
    }

    /**
     *  获取指定请求实体信息
     *  
     */
    public Map getSourceMap(String source) throws Exception {
        pnbclient.command.SQLCommandService srsv = PnbClientService.getSQLCommandService_pelnebex();
        String sql = "SELECT RESOURCE_CODE, RESOURCE_NAME, RESOURCE_TYPE,  IS_USED, IP, CHECK_IP,IS_PAY_CHECK FROM power_dict_resource_request WHERE  RESOURCE_CODE=?";
        // The one placeholder, RESOURCE_CODE, is bound before the query runs; values added after
        // execution would not reach it.
        srsv.addParameter(source);
        return srsv.getMultiMap(sql);
    }

    /**
     * 根据支付方式查询订单是否已支付(订单状态为3)
     */
    public boolean checkOrderIsPay(String payType, String payId) throws Exception {
        pnbclient.command.SQLCommandService srsv = PnbClientService.getSQLCommandService_pelnebex();
        boolean b = false;
        String sql = "";
        // The pay type picks the table: "7" the WeChat order table, "8" the Alipay order table,
        // "9" pay_longpay_order. Any other value, null included, throws before anything is bound
        // or queried.
        if ("7".equals(payType))
            sql = "select orderstatus from yyjs_wechatpayorder  where wechatorderid = ?";
        else if ("8".equals(payType))
            sql = "select orderstatus from yyjs_alipayorder  where alipayorderid = ?";
        else if ("9".equals(payType))
            sql = "select orderstatus from pay_longpay_order  where orderid = ?";
        else
            throw new PNBClientException(0, "该支付方式[" + payType + "]暂不支持");
        srsv.addParameter(payId);
        // Only status text "3" counts as paid. A null result or any other status, such as "2",
        // gives false.
        Object o = srsv.getSingleObject(sql);
        if ((o != null) && ("3".equals(o.toString())))
            b = true;
		return b;
	}

    /**
     * 根据验证类型查询所有的验证信息
     *  
     */
    public List<HashMap<String, Object>> getAllAuthorityList(int authtype, String source) throws Exception {
        // The alias service is given a statement key, not SQL text, and the bound values are used
        // with that keyed statement.
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
        // authtype is bound before source, and this order must match the placeholders of the keyed
        // statement.
        sqlcommandservice.addParameter(authtype);
        sqlcommandservice.addParameter(source);
        return sqlcommandservice.getListMap("PelneBexService_VerifyDao_getAllAuthorityList_SQL");
    }

    /**
     * 获取所有的接口配置信息
     *  
     */
    public List<HashMap<String, Object>> getAllRemoteServiceList(int interimpl_type) throws Exception {
        pnbclient.command.SQLCommandService srsv = PnbClientService.getSQLCommandService_pelnebex();
        String sql = "SELECT REMOTE_ID, IS_USED FROM power_dict_remoteservice WHERE  REMOTE_TYPE=?";
        // interimpl_type filters on REMOTE_TYPE, and only REMOTE_ID and IS_USED are read back.
        srsv.addParameter(interimpl_type);
        return srsv.getListMap(sql);
    }

    /**
     * 获取所有的请求实体功能配置信息
     */
    public List<HashMap<String, Object>> getAllRemoteInterFunServiceList() throws Exception {
        pnbclient.command.SQLCommandService srsv = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
        // This method uses the generic service for ConstantUtil.tyaddresstype with the transaction
        // named "pelnebex", not the getSQLCommandService_pelnebex helper.
        srsv.setTransName("pelnebex");
        // All columns are read, in source_id order.
        String sql = "SELECT * FROM power_dict_source_fun ORDER BY source_id";
        return srsv.getListMap(sql);
    }

    /**
     * 获取所有的请求方法以及相关的信息
     */
    public List<HashMap<String, Object>> getAllMethodList(String remoteserviename) throws Exception {
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
        // The service name is the only value bound for this keyed statement.
        sqlcommandservice.addParameter(remoteserviename);
        return sqlcommandservice.getListMap("PelneBexService_VerifyDao_getAllMethodList_SQL");
    }

    /**
     * 获取所有的日志配置信息
     */
    public List<HashMap<String, Object>> getAllLogConList() throws Exception {
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);

        // Nothing is bound, so the keyed statement runs without parameters.
        return sqlcommandservice.getListMap("PelneBexService_VerifyDao_getAllLogConList_SQL");
    }

    /**
     * 获取所有的请求方法的参数信息(公共和私有)
     */
    public List<HashMap<String, Object>> getAllParameterList(String remoteserviename, String remotemethmodname) throws Exception {
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
        // The service name is bound before the method name, in the order the keyed statement
        // expects.
        sqlcommandservice.addParameter(remoteserviename);
        sqlcommandservice.addParameter(remotemethmodname);
        return sqlcommandservice.getListMap("PelneBexService_VerifyDao_getAllParameterList_SQL");
    }

    /**
     * 获取所有的请求方法的公共参数信息
     */
    public List<HashMap<String, Object>> getAllPubParameterList() throws Exception {
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
        return sqlcommandservice.getListMap("PelneBexService_VerifyDao_getAllPubParameterList_SQL");
    }

    /**
     * 写平台日志表
     */
    public int insertPlatLogRecord(String platform_id, String recorde_details, int log_type, String log_source_code) throws Exception {
        // The four values are bound in order: platform id, details, log type, source code.
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
        sqlcommandservice.addParameter(platform_id);
        sqlcommandservice.addParameter(recorde_details);
        sqlcommandservice.addParameter(log_type);
        sqlcommandservice.addParameter(log_source_code);
        // The int returned by execute is passed back to the caller unchanged.
        return sqlcommandservice.execute("PelneBexService_VerifyDao_insertPlatLogRecord_SQL");
    }

    /**
     * 写接口日志表
     */
    public void insertLogRecord(String loggid, String interName, String methodname, String range, String bustype, String logexetype, String logcontent, String resourcecode, String callip) throws Exception {
        pnbclient.command.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService_pelnebex();
        // A new random UUID fills RECORD_ID, so repeated calls with the same loggid still insert
        // rows with different record ids.
        String guid = UUID.randomUUID().toString();
        // CREATER is always stored as an empty string.
        String creater = "";
        // Binding follows the insert's column list, not the parameter list: methodname goes to
        // LOGGING_CNAME, logexetype to LOGGING_TYPE, and resourcecode and guid come last. Moving
        // any addParameter call puts values into the wrong columns.
        sqlcommandservice.addParameter(loggid);
        sqlcommandservice.addParameter(methodname);
        sqlcommandservice.addParameter(range);
        sqlcommandservice.addParameter(bustype);
        sqlcommandservice.addParameter(logexetype);
        sqlcommandservice.addParameter(logcontent);
        sqlcommandservice.addParameter(callip);
        // CREATEDATE is the application's clock at the moment of the call, not a value set by the
        // database.
        sqlcommandservice.addParameter(new Timestamp(new Date().getTime()));
        sqlcommandservice.addParameter(creater);
        sqlcommandservice.addParameter(resourcecode);
        sqlcommandservice.addParameter(guid);
        sqlcommandservice.execute("insert into SYS_LOGMSG_STORE (LOGGING_ID, LOGGING_CNAME, LOGGING_RANGE, LOGGING_BUSTYPE, LOGGING_TYPE, LOGGING_CONTENT, CALL_IP, CREATEDATE, CREATER, RESOURCE_CODE, RECORD_ID) values(?,?,?,?,?,?,?,?,?,?,?) ");
    }

    /**
     * 功能描述：获取流水号
     * 
     * 
     * @param flag
     * @return
     * @throws Exception
     */
    public Object[] getWaterNumber(String flag) throws Exception {
        pnbclient.alias.StoredProcedureService storedprocedureservice = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.tyaddresstype);
        storedprocedureservice.addParameter(flag);
        // flag is the IN value, followed by one VARCHAR OUT slot. getMultiObject returns the
        // procedure's results as an array.
        storedprocedureservice.addParameterOut(SqlType.VARCHAR);
        return storedprocedureservice.getMultiObject("PelneBexService_VerifyDao_getWaterNumber_SP");
    }

    /**
     * 功能描述：根据id找到对应的配置文件
     * 
     * 
     * @param id
     * @return
     * @throws Exception
     */
    public String getConfigXml(String id) throws Exception {
        pnbclient.command.SQLCommandService srsv = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
        srsv.setTransName("pelnebex");
        srsv.addParameter(id);
        String sql = "SELECT  config_xml FROM power_config_properties WHERE config_id=? ";
        // String.valueOf turns a null result into the text "null", so callers never get null back
        // here.
        return String.valueOf(srsv.getSingleObject(sql));
    }

    /**
     * 功能描述：自动派号
     * 
     * 
     * @param flag
     * @return
     * @throws Exception
     */
    public Object[] getNumberByTime(String flag) throws Exception {
        // Same call shape as getWaterNumber (one IN flag, one VARCHAR OUT slot) but with a
        // different procedure key.
        pnbclient.alias.StoredProcedureService storedprocedureservice = PnbClientService.getStoredProcedureServiceAlias(ConstantUtil.tyaddresstype);
        storedprocedureservice.addParameter(flag);
        storedprocedureservice.addParameterOut(SqlType.VARCHAR);
        return storedprocedureservice.getMultiObject("PelneBexService_VerifyDao_getNumberByTime_SP");
    }

    /**
     * 根据身份证判断某个病人是否存在，已停用，始终返回true
     * 
     * 
     * @param patientId
     * @return
     * @throws Exception
     */
    public boolean getPaitentCntById(String patientId) throws Exception {
        // patientId is ignored and no query runs, so every input returns true.
        boolean res = true;
        return res;
    }

    /**
     * 获取所有的方法映射配置
     */
    public List<Map> getMethodMappingXml() throws Exception {
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
        return sqlcommandservice.getListMap("PelneBexService_VerifyDao_getMethodMappingXml");
    }

    /**
     * 获取所有的配置的扩展映射信息
     */
    public List<HashMap<String, Object>> getAllExtMapingList() throws Exception {
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
        return sqlcommandservice.getListMap("PelneBexService_VerifyDao_getAllExtMapingList_SQL");
    }

    /**
     * 获取配置文件
     * xmlname对应的配置信息
     */
    public String getReserveConfigById(String xmlname) throws Exception {
        // This service comes from getNSQLCommandServiceAlias, which takes no address-type
        // argument, unlike the other methods.
        pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getNSQLCommandServiceAlias();
        sqlcommandservice.addParameter(xmlname);
        // As in getConfigXml, a null single value comes back as the text "null".
        return String.valueOf(sqlcommandservice.getSingleObject("PelneBexService_VerifyDao_getReserveConfigById_SQL"));
    }

    /**
     * 清空日志表
     * 
     * 
     * @return
     */
    public boolean deleteLogRecord() {
        boolean b = false;
        try {
            pnbclient.command.SQLCommandService srsv = PnbClientService.getSQLCommandService_pelnebex();
            // The transaction name is set again on the helper's service before the delete.
            srsv.setTransName("pelnebex");
            // No WHERE clause, so every row of SYS_LOGMSG_STORE is removed.
            srsv.execute("DELETE FROM  SYS_LOGMSG_STORE");
            b = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

}
