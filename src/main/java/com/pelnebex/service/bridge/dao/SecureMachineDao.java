/*
 * Reads and writes rows of the token record and encrypted message tables, taking a fresh command
 * service for each call. A token moves through is_expires states: addTokenRecord stores it with 1,
 * updateTokenRecord marks it 2, and getOldTokenRecord fetches the newest record in state 2.
 * getTokenCallTimes counts today's records for a resource. The reads that set a date format ask
 * the service for the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pnbclient.command.SQLCommandService;

/**
 * 描述：安全令牌与加密消息Dao
 */
public class SecureMachineDao {

	/**
	 * The SQL text comes from the caller and must hold exactly one placeholder, which is bound to
	 * resourceCode; the result is a single row as a map, or null when the service returns none.
	 */
	public HashMap<String, String> GetEncryptMessage(String filtersql, String resourceCode) throws Exception {
		
		SQLCommandService sqlCommandService = PnbClientService
		.getSQLCommandService(ConstantUtil.wladdresstype);
		sqlCommandService.addParameter(resourceCode);
		HashMap<String,String> map =sqlCommandService.getMultiMap(filtersql);
		if(map!=null){
			return map;
		}
		return null;
	}
	/**
	 * Same steps as GetEncryptMessage; only the SQL passed in by the caller differs.
	 */
	public HashMap<String, String> GetResourceVersion(String filtersql, String resourceCode) throws Exception {
		
		SQLCommandService sqlCommandService = PnbClientService
		.getSQLCommandService(ConstantUtil.wladdresstype);
		sqlCommandService.addParameter(resourceCode);
		HashMap<String,String> map =sqlCommandService.getMultiMap(filtersql);
		if(map!=null){
			return map;
		}
		return null;
	}
	/**
	 * 获取公共加密消息列表
	 * @return
	 * @throws Exception
	 */
	public List<HashMap<String ,Object>> getConmessageList()  throws Exception{
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(
				ConstantUtil.wladdresstype);
		// Returns every column of every row flagged IS_SECURE=1.
		String sql = " SELECT * FROM POWER_SECURE_CONMESSAGE where IS_SECURE=1";
		return  sqlcommandservice.getListMap(sql);
	}
	
	/**
	 * 当天获取Token总次数
	 * @param SourceId
	 * @return
	 * @throws Exception
	 */
	public int getTokenCallTimes(String SourceId) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(
		ConstantUtil.wladdresstype);
		sqlcommandservice.addParameter(SourceId);
		// Both sides are cut to the day with to_char and then to_date, so only records created on
		// the database's current date count; the count is parsed from its text.
		String sql =new StringBuilder(" SELECT count(1) FROM ")
		.append("POWER_SECURE_TOKENRECORD t ").append("where")
		.append(" to_date(to_char(t.createdate,'yyyy-MM-dd'),'yyyy-MM-dd')=to_date(to_char(sysdate,'yyyy-MM-dd'),'yyyy-MM-dd')")
		.append(" and resource_code=?").toString();
		return Integer.parseInt(sqlcommandservice.getSingleObject(sql).toString());
	}
	/**
	 * 获取指定失效状态的Token记录
	 * @param SourceId
	 * @param isExpires
	 * @return
	 * @throws Exception
	 */
	public HashMap<String,Object> getMoreNewTokenRecord(String SourceId,String isExpires) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(
		ConstantUtil.wladdresstype);
		sqlcommandservice.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sqlcommandservice.addParameter(SourceId);
		sqlcommandservice.addParameter(isExpires);
		// The state is bound as text, so callers pass values such as 1 or 2 as strings.
		String sql =new StringBuilder(" SELECT * FROM ")
		.append("POWER_SECURE_TOKENRECORD where resource_code=?")
		.append(" and ").append(" IS_EXPIRES=?").toString();
		return sqlcommandservice.getMultiMap(sql);
	}
	public static void main(String[] args) {
		try {
			// Manual run for resource 124 in state 1; the result is discarded.
			new SecureMachineDao().getMoreNewTokenRecord("124","1");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取旧 的Token记录
	 * @param SourceId
	 * @return
	 * @throws Exception
	 */
	public HashMap<String,Object> getOldTokenRecord(String SourceId) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(
		ConstantUtil.wladdresstype);
		sqlcommandservice.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sqlcommandservice.addParameter(SourceId);
		// The ordering sits in the inner query because Oracle assigns rownum before an outer order
		// by would apply, so filtering rownum=1 outside keeps the newest record in state 2.
		String sql = "select * from (select t.token_value,t.expires_date,t.createdate from power_secure_tokenrecord t where t.resource_code=? and t.is_expires=2 order by t.createdate desc) where rownum=1 ";
		return sqlcommandservice.getMultiMap(sql);
	}

	/**
	 * 将已失效token设置为失效
	 * @param tokenVlaue
	 * @param SourceId
	 * @return
	 * @throws Exception
	 */
	public int updateTokenRecord(String tokenVlaue,String SourceId ) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(
		ConstantUtil.wladdresstype);
	    sqlcommandservice.addParameter(tokenVlaue);
	    sqlcommandservice.addParameter(SourceId);
		// Returns the number of rows changed; 0 means no record matched this token and resource.
		return sqlcommandservice.execute("update "
	    + " POWER_SECURE_TOKENRECORD  set IS_EXPIRES=2 where token_value=? and RESOURCE_CODE=?");
	}
	/**
	 * 添加Token记录
	 * @param SourceId
	 * @param privateKey
	 * @param timeStamp
	 * @param MD5Token
	 * @param createdate
	 * @param expiresdate
	 * @return
	 * @throws Exception
	 */
	public int addTokenRecord(String SourceId,String privateKey,String timeStamp
			,String MD5Token,Timestamp createdate,Timestamp expiresdate) throws Exception {
		SQLCommandService sqlcommandservice =PnbClientService.getSQLCommandService(
				ConstantUtil.wladdresstype);
		sqlcommandservice.addParameter(SourceId);
		sqlcommandservice.addParameter(privateKey);
		sqlcommandservice.addParameter(timeStamp);
		sqlcommandservice.addParameter(MD5Token);
		// New records always start in state 1, and the parameters follow the order of the column
		// list.
		sqlcommandservice.addParameter(1);
		sqlcommandservice.addParameter(createdate);
		sqlcommandservice.addParameter(expiresdate);
		return sqlcommandservice.execute("INSERT INTO POWER_SECURE_TOKENRECORD(resource_code,private_key,timestamp,token_value," +
				"is_expires,createdate,expires_date)VALUES(?,?,?,?,?,?,?)");
	}
	/**
	 * 获取Token信息
	 * @param SourceId
	 * @param token
	 * @return
	 * @throws Exception
	 */
	public HashMap<String,Object> getTokenMsg(String SourceId,String token) throws Exception {
		SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandService(
		ConstantUtil.wladdresstype);
		sqlcommandservice.addParameter(SourceId);
		sqlcommandservice.addParameter(token);
		sqlcommandservice.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		// Looks up one token by resource and value; is_expires and expires_date in the result let
		// callers decide whether it is still usable.
		return sqlcommandservice.getMultiMap("select t.private_key,t.is_expires,t.expires_date,t.createdate from power_secure_tokenrecord t where t.resource_code=? and t.token_value=?");
	}
}
