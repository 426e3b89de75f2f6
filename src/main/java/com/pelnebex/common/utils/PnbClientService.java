/*
 * Builds pnbclient service clients whose connection settings come from an address-group XML stored
 * in the database, not from a local file. GetCompServiceByType fetches and decodes that XML on
 * every call and returns one group as a map read through lower-case keys. Each factory passes
 * hostaddress and protocoladapter to a constructor, copies the other keys through setters, and
 * returns null when the group is absent or empty. Most methods let exceptions propagate. The last
 * two log them and return null. getNSQLCommandServiceAlias reads fixed settings through
 * ReadLogConfigHelper instead.
 */
package com.pelnebex.common.utils;

import com.pelnebex.common.dao.VerifyDao;

import java.util.HashMap;

import pnbclient.CompService;
import pnbclient.alias.SQLCommandService;
import pnbclient.alias.StoredProcedureService;
import pnbclient.helper.StringHelper;

import pnblog.PnbLogging;

public class PnbClientService {
	/**
	 * Used only by the two methods that log and swallow exceptions.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getNewLogger(
			"init");
	/**
	 * Builds a CompService from the group chosen by ConstantUtil.wladdresstype, passes input as
	 * its single parameter and invokes method on alias. A null result from invoke comes back as
	 * the string "null" through String.valueOf. The method returns real null only when the group
	 * is missing or empty.
	 */
	public static String getDataByMethod(String alias,String input,String method) throws Exception {

		HashMap<String, Object> realaddmap = GetCompServiceByType(ConstantUtil.wladdresstype);
    	if(realaddmap!=null && realaddmap.size()>0)
    	{
    		// String.valueOf turns a missing map entry into the text "null" rather than null, so
    		// an incomplete group reaches the constructor and setters as that text.
    		CompService compService = new CompService(
    				String.valueOf(realaddmap.get("hostaddress")),
    				String.valueOf(realaddmap.get("protocoladapter")));
    		compService.setAppId(String.valueOf(realaddmap.get("appid")));
    		compService.setDataformat(String.valueOf(realaddmap.get("dataformat")));
    		// Writes input and result to standard output on every call.
    		System.out.println(input);
    		compService.addParameter(input);		
    		Object obj = compService.invoke(alias, method);
    		System.out.println(obj);
    		return String.valueOf(obj);
    	}
		return null;
	
	
	}
	/**
	 * Type is passed straight to GetCompServiceByType: 1, 2 or 3 select a group, and any other
	 * value makes this return null without an exception.
	 */
	public static StoredProcedureService getStoredProcedureServiceAlias(int type) throws Exception
	{
    	HashMap<String, Object> realaddmap = GetCompServiceByType(type);
    	if(realaddmap!=null && realaddmap.size()>0)
    	{
	    	StoredProcedureService srvalias = new StoredProcedureService(
	    		String.valueOf(realaddmap.get("hostaddress")),
	    		String.valueOf(realaddmap.get("protocoladapter")));
	    	srvalias.setAppId(String.valueOf(realaddmap.get("appid")));
	    	srvalias.setLangId(String.valueOf(realaddmap.get("defaultlangid")));
	    	srvalias.setCharset(String.valueOf(realaddmap.get("charset")));
	    	srvalias.setTransName(String.valueOf(realaddmap.get("defaulttransname")));
	    	// A missing zipped entry becomes "null" through String.valueOf, and parseBoolean then
	    	// gives false, the same as for "yes".
	    	srvalias.setZipped(Boolean.parseBoolean(String.valueOf(realaddmap.get("zipped"))));
	    	srvalias.setDataformat(String.valueOf(realaddmap.get("dataformat")));
	    	return srvalias;
    	}
    	return null;
	}
	/**
	 * Same mapping as the alias version, built on the pnbclient.command class.
	 */
	public static pnbclient.command.StoredProcedureService getStoredProcedureService(int type) throws Exception
	{
    	HashMap<String, Object> realaddmap = GetCompServiceByType(type);
    	if(realaddmap!=null && realaddmap.size()>0)
    	{
	    	pnbclient.command.StoredProcedureService srvalias = new pnbclient.command.StoredProcedureService(
	    		String.valueOf(realaddmap.get("hostaddress")),
	    		String.valueOf(realaddmap.get("protocoladapter")));
	    	srvalias.setAppId(String.valueOf(realaddmap.get("appid")));
	    	srvalias.setLangId(String.valueOf(realaddmap.get("defaultlangid")));
	    	srvalias.setCharset(String.valueOf(realaddmap.get("charset")));
	    	srvalias.setTransName(String.valueOf(realaddmap.get("defaulttransname")));
	    	srvalias.setZipped(Boolean.parseBoolean(String.valueOf(realaddmap.get("zipped"))));
	    	srvalias.setDataformat(String.valueOf(realaddmap.get("dataformat")));
	    	return srvalias;
    	}
    	return null;
	}
	public static SQLCommandService getSQLCommandServiceAlias(int type) throws Exception{
    	HashMap<String, Object> realaddmap = GetCompServiceByType(type);
    	if(realaddmap!=null && realaddmap.size()>0)
    	{
	    	SQLCommandService srvalias = new SQLCommandService(
	    			String.valueOf(realaddmap.get("hostaddress")),
	    			String.valueOf(realaddmap.get("protocoladapter")));
	    	srvalias.setAppId(String.valueOf(realaddmap.get("appid")));
	    	srvalias.setLangId(String.valueOf(realaddmap.get("defaultlangid")));
	    	srvalias.setCharset(String.valueOf(realaddmap.get("charset")));
	    	srvalias.setTransName(String.valueOf(realaddmap.get("defaulttransname")));
	    	srvalias.setZipped(Boolean.parseBoolean(String.valueOf(realaddmap.get("zipped"))));
	    	srvalias.setDataformat(String.valueOf(realaddmap.get("dataformat")));
	    	return srvalias;
    	}
    	return null;
	}
	public static pnbclient.command.SQLCommandService getSQLCommandService(int type) throws Exception{
    	HashMap<String, Object> realaddmap = GetCompServiceByType(type);
    	if(realaddmap!=null && realaddmap.size()>0)
    	{
    	
			pnbclient.command.SQLCommandService srsql = new pnbclient.command.SQLCommandService(
					String.valueOf(realaddmap.get("hostaddress")),
					String.valueOf(realaddmap.get("protocoladapter")));
			srsql.setAppId(String.valueOf(realaddmap.get("appid")));
			srsql.setLangId(String.valueOf(realaddmap.get("defaultlangid")));
			srsql.setCharset(String.valueOf(realaddmap.get("charset")));
			srsql.setTransName(String.valueOf(realaddmap.get("defaulttransname")));
			srsql.setZipped(Boolean.parseBoolean(String.valueOf(realaddmap.get("zipped"))));
			srsql.setDataformat(String.valueOf(realaddmap.get("dataformat")));
			return srsql;
    	}
    	return null;
	}
	/**
	 * Applies only appid and dataformat, so the language, charset, transaction and zip settings in
	 * the group are not used.
	 */
	public static CompService getCompService(int type) throws Exception
	{
    	HashMap<String, Object> realaddmap = GetCompServiceByType(type);
    	if(realaddmap!=null && realaddmap.size()>0)
    	{
    		CompService compService = new CompService(
    				String.valueOf(realaddmap.get("hostaddress")),
    				String.valueOf(realaddmap.get("protocoladapter")));
    		compService.setAppId(String.valueOf(realaddmap.get("appid")));
    		compService.setDataformat(String.valueOf(realaddmap.get("dataformat")));
    		return compService;
    	}
    	return null;
	}
	/**
	 * Reads its settings from ReadLogConfigHelper's properties, so it needs no type and never
	 * calls GetCompServiceByType; the key names match those used by PelneBexInterService.
	 */
	public static SQLCommandService getNSQLCommandServiceAlias() throws Exception{
		//静态地址
    	SQLCommandService srvalias = new SQLCommandService(ReadLogConfigHelper.getProperties("HostAddress"),
    			ReadLogConfigHelper.getProperties("ProtocolAdapter"));
    	srvalias.setAppId(ReadLogConfigHelper.getProperties("AppId"));
    	srvalias.setLangId(ReadLogConfigHelper.getProperties("DefaultLangId"));
    	srvalias.setCharset(ReadLogConfigHelper.getProperties("CharSet"));
    	srvalias.setTransName(ReadLogConfigHelper.getProperties("DefaultTransName"));
    	srvalias.setZipped(Boolean.parseBoolean(ReadLogConfigHelper.getProperties("Zipped")));
    	srvalias.setDataformat(ReadLogConfigHelper.getProperties("Dataformat"));
		return srvalias;
	}
	
	/**
	 * Reads the reserve config entry, Base64-decodes it as UTF-8 XML and parses it into a map of
	 * address groups. Type 1 selects ReserveAddress, 2 selects PelneBexAddress and 3 selects
	 * PelneBexServiceAddress. Any other type returns null.
	 */
	public static HashMap<String, Object> GetCompServiceByType(int type) throws Exception
	{
		// Creates a new VerifyDao and reads the database on each call. Nothing is cached, so every
		// factory call repeats the lookup, decode and parse.
		VerifyDao dao= new VerifyDao();
		//获取解析地址
		String pelnebex = dao.getReserveConfigById("PelneBexServiceSystemAddressXML_JAVA");
		// An empty or missing entry ends the lookup before any decoding.
		if(StringUtil.isEmpty(pelnebex))
			return null;
   		// The stored value is Base64 text. It is decoded to bytes and read as UTF-8 before XML
   		// parsing.
   		pelnebex = new String(StringHelper.getFromBASE64(pelnebex),"utf-8");
   	
   		HashMap<String, Object> configmap  = XMLParserHelp.GetRemoteAddressMap(pelnebex);
    	if(configmap!= null&&configmap.size()>0)
    	{
    	
    		HashMap<String, Object> realaddmap = null;
			// The casts are unchecked, so a group value that is not a HashMap would throw
			// ClassCastException here. A name absent from the map gives null, which callers treat
			// like an empty group.
			if(type == 1)
    			realaddmap = (HashMap<String, Object>)configmap.get("ReserveAddress");
    		else if(type == 2)
    			realaddmap = (HashMap<String, Object>)configmap.get("PelneBexAddress");
    		else if (type == 3)
    			 realaddmap = (HashMap<String, Object>)configmap.get("PelneBexServiceAddress");
    		return realaddmap;
    	}
    	return null;
	}
	
	
	/**
     * 获取公共数据库信息
     * @return
     * @throws Exception
     */
    public static pnbclient.command.SQLCommandService getSQLCommandService_PowerRST_DS() throws Exception{
    	// Uses the group given by ConstantUtil.yyaddresstype, the same one
    	// getStoredProcedureService_PowerRST uses. Unlike that method, it lets exceptions
    	// propagate to the caller.
    	HashMap<String, Object> realaddmap = GetCompServiceByType(ConstantUtil.yyaddresstype);
    	if(realaddmap!=null && realaddmap.size()>0)
    	{
			pnbclient.command.SQLCommandService srsql = new pnbclient.command.SQLCommandService(
					String.valueOf(realaddmap.get("hostaddress")),
					String.valueOf(realaddmap.get("protocoladapter")));
			srsql.setAppId(String.valueOf(realaddmap.get("appid")));
			srsql.setLangId(String.valueOf(realaddmap.get("defaultlangid")));
			srsql.setCharset(String.valueOf(realaddmap.get("charset")));
			srsql.setTransName(String.valueOf(realaddmap.get("defaulttransname")));
			srsql.setZipped(Boolean.parseBoolean(String.valueOf(realaddmap.get("zipped"))));
			srsql.setDataformat(String.valueOf(realaddmap.get("dataformat")));
			// Replaces the defaulttransname applied just above, so this client always uses the
			// fixed transaction name whatever the stored group says.
			srsql.setTransName("PowerRST-DS");
			return srsql;
    	}
    	return null;
	}
	/**
	 * 业务层数据库连接
	 * @return
	 */
	public static pnbclient.command.SQLCommandService getSQLCommandService_pelnebex(){
		try
		{
			// Any failure in the lookup, decode or construction is logged below and turns into a
			// null return. Callers must therefore check for null; there is no exception to catch.
			HashMap<String, Object> realaddmap = GetCompServiceByType(ConstantUtil.tyaddresstype);
			if(realaddmap!=null && realaddmap.size()>0)
			{
				pnbclient.command.SQLCommandService srsql = new pnbclient.command.SQLCommandService(
						String.valueOf(realaddmap.get("hostaddress")),
						String.valueOf(realaddmap.get("protocoladapter")));
				srsql.setAppId(String.valueOf(realaddmap.get("appid")));
				srsql.setLangId(String.valueOf(realaddmap.get("defaultlangid")));
				srsql.setCharset(String.valueOf(realaddmap.get("charset")));
				srsql.setTransName(String.valueOf(realaddmap.get("defaulttransname")));
				srsql.setZipped(Boolean.parseBoolean(String.valueOf(realaddmap.get("zipped"))));
				srsql.setDataformat(String.valueOf(realaddmap.get("dataformat")));
				// The fixed name overrides the defaulttransname set from the group.
				srsql.setTransName("pelnebex");
				return srsql;
			}
		}catch(Exception e){
			log.addError("SQLCommandService初始话异常", e);
		}
		return null;
	}
	/**
	 * 公共库存储连接
	 * @return
	 */
	public static pnbclient.command.StoredProcedureService getStoredProcedureService_PowerRST(){
		// Uses the same group and fixed transaction name as getSQLCommandService_PowerRST_DS, but
		// it logs and swallows failures as getSQLCommandService_pelnebex does and returns null.
		try{
			HashMap<String, Object> realaddmap = GetCompServiceByType(ConstantUtil.yyaddresstype);
	    	if(realaddmap!=null && realaddmap.size()>0) {
		    	pnbclient.command.StoredProcedureService srsql = new pnbclient.command.StoredProcedureService(
			    		String.valueOf(realaddmap.get("hostaddress")),
			    		String.valueOf(realaddmap.get("protocoladapter")));
		    	srsql.setAppId(String.valueOf(realaddmap.get("appid")));
		    	srsql.setLangId(String.valueOf(realaddmap.get("defaultlangid")));
		    	srsql.setCharset(String.valueOf(realaddmap.get("charset")));
		    	srsql.setTransName(String.valueOf(realaddmap.get("defaulttransname")));
		    	srsql.setZipped(Boolean.parseBoolean(String.valueOf(realaddmap.get("zipped"))));
		    	srsql.setDataformat(String.valueOf(realaddmap.get("dataformat")));
		    	srsql.setTransName("PowerRST-DS");
		    	return srsql;
	    	} 
		}catch(Exception e){
			log.addError("StoredProcedureService初始话异常", e);
		}
    	return null;
	}
}
