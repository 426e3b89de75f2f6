/*
 * Creates pnbclient command and alias service objects, plus a CompService, configured from a
 * properties resource on the classpath. readConfigProperties loads the resource into the shared
 * static properties field, and getFileIsexits reports whether that load has succeeded. Each
 * factory calls getFileIsexits first. With no loaded config it returns a service built with the
 * no-argument constructor. Otherwise it passes HostAddress and ProtocolAdapter to the constructor
 * and copies the remaining keys through setters. Every factory catches and prints its exceptions
 * instead of throwing them, so callers may receive null or a partly configured object.
 */
package com.pelnebex.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import pnbclient.CompService;
import pnbclient.alias.MultiDBTransactionService;
import pnbclient.alias.SQLCommandService;
import pnbclient.alias.SingleDBTransactionService;
import pnbclient.alias.StoredProcedureService;

/**
 * Factories that build pnbclient services from the classpath file
 * pelnebex-inter-config.properties. The file is loaded once and cached in a static field.
 */
public class PelneBexInterService {
	
	/**
	 * Shared by every method in this class. It stays null until a load completes and is never
	 * reset afterwards, so a successful read happens at most once per loaded class.
	 */
	private static Properties properties = null;
	/**
	 * Synchronized so that concurrent first callers do not both load the file, and the null check
	 * makes later calls return at once. A missing resource or an IOException from load leaves the
	 * field null, so the next call tries again.
	 */
	@SuppressWarnings("resource")
	public static synchronized void readConfigProperties() {
		if (properties != null) {
			return;
		}
		// 读取配置文件powermop-inter-config.properties
		InputStream input = null;
		try {
			input = PelneBexInterService.class
					.getClassLoader()
					.getResourceAsStream("pelnebex-inter-config.properties");
			// getResourceAsStream returns null when the resource is not on the classpath;
			// returning here keeps the factories on their no-argument constructor path.
			if (input == null) {
				return;
			}
			// The field is assigned only after load succeeds, so a failed load leaves it null.
			Properties loaded = new Properties();
			loaded.load(input);
			properties = loaded;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The close runs in finally so the stream is released whether load succeeded or threw.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					System.err
							.println("读取配置文件powermop2core.properties失败");
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Loads the cached properties first if needed, then returns the raw string stored under the
	 * key; a key absent from the file yields null.
	 */
	public static String getProperties(String key){
		if (properties == null) {
			readConfigProperties();
		}
		return (String)properties.get(key);
	}
	
	/**
	 * Every factory below follows these same steps; only the service class differs, and the alias
	 * and command classes with the same simple name are distinct types.
	 */
	public static SQLCommandService getSQLCommandServiceAlias1(){
    	SQLCommandService srvalias = null;
		try {
			if(!getFileIsexits()){
				srvalias = new SQLCommandService();
				return srvalias;
			}
			srvalias = new SQLCommandService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srvalias.setAppId(getProperties("AppId"));
			srvalias.setLangId(getProperties("DefaultLangId"));
			srvalias.setCharset(getProperties("CharSet"));
			srvalias.setTransName(getProperties("DefaultTransName"));
			// Boolean.parseBoolean is true only for "true" in any letter case, so a missing Zipped
			// key, "yes" or "1" all give false.
			srvalias.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srvalias.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srvalias;
		
		
	}
	
	/**
	 * Same steps as the alias factory above, but returns the pnbclient.command type.
	 */
	public static pnbclient.command.SQLCommandService getSQLCommandService(){
		
		pnbclient.command.SQLCommandService srv = null;
		try {
			if(!getFileIsexits()){
				srv = new pnbclient.command.SQLCommandService();
				return srv;
			}
			srv = new pnbclient.command.SQLCommandService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srv.setAppId(getProperties("AppId"));
			srv.setLangId(getProperties("DefaultLangId"));
			srv.setCharset(getProperties("CharSet"));
			srv.setTransName(getProperties("DefaultTransName"));
			srv.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srv.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srv;
		
		
	}
	
	public static StoredProcedureService getStoredProcedureServiceAlias1(){
    	StoredProcedureService srvalias = null;
		try {
			if(!getFileIsexits()){
				srvalias = new StoredProcedureService();
				return srvalias;
			}
			srvalias = new StoredProcedureService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srvalias.setAppId(getProperties("AppId"));
			srvalias.setLangId(getProperties("DefaultLangId"));
			srvalias.setCharset(getProperties("CharSet"));
			srvalias.setTransName(getProperties("DefaultTransName"));
			srvalias.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srvalias.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srvalias;
		
		
	}
	public static pnbclient.command.StoredProcedureService getStoredProcedureService(){
		
		pnbclient.command.StoredProcedureService srv = null;
		try {
			if(!getFileIsexits()){
				srv = new pnbclient.command.StoredProcedureService();
				return srv;
			}
			srv = new pnbclient.command.StoredProcedureService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srv.setAppId(getProperties("AppId"));
			srv.setLangId(getProperties("DefaultLangId"));
			srv.setCharset(getProperties("CharSet"));
			srv.setTransName(getProperties("DefaultTransName"));
			srv.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srv.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srv;
		
		
	}
	/**
	 * Same key set and fallback as the SQL and stored-procedure factories, for the single-database
	 * transaction service.
	 */
	public static SingleDBTransactionService getSingleDBTransactionServiceAlias(){
    	SingleDBTransactionService srvalias = null;
		try {
			if(!getFileIsexits()){
				srvalias = new SingleDBTransactionService();
				return srvalias;
			}
			srvalias = new SingleDBTransactionService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srvalias.setAppId(getProperties("AppId"));
			srvalias.setLangId(getProperties("DefaultLangId"));
			srvalias.setCharset(getProperties("CharSet"));
			srvalias.setTransName(getProperties("DefaultTransName"));
			srvalias.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srvalias.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srvalias;
		
		
	}
	public static pnbclient.command.SingleDBTransactionService getSingleDBTransactionService(){
		
		pnbclient.command.SingleDBTransactionService srv = null;
		try {
			if(!getFileIsexits()){
				srv = new pnbclient.command.SingleDBTransactionService();
				return srv;
			}
			srv = new pnbclient.command.SingleDBTransactionService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srv.setAppId(getProperties("AppId"));
			srv.setLangId(getProperties("DefaultLangId"));
			srv.setCharset(getProperties("CharSet"));
			srv.setTransName(getProperties("DefaultTransName"));
			srv.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srv.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srv;
		
		
	}
	/**
	 * Same key set and fallback, for the multi-database transaction service.
	 */
	public static MultiDBTransactionService getMultiDBTransactionServiceAlias(){
    	MultiDBTransactionService srvalias = null;
		try {
			if(!getFileIsexits()){
				srvalias = new MultiDBTransactionService();
				return srvalias;
			}
			srvalias = new MultiDBTransactionService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srvalias.setAppId(getProperties("AppId"));
			srvalias.setLangId(getProperties("DefaultLangId"));
			srvalias.setCharset(getProperties("CharSet"));
			srvalias.setTransName(getProperties("DefaultTransName"));
			srvalias.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srvalias.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srvalias;
		
		
	}
	public static pnbclient.command.MultiDBTransactionService getMultiDBTransactionService(){
		
		pnbclient.command.MultiDBTransactionService srv = null;
		try {
			if(!getFileIsexits()){
				srv = new pnbclient.command.MultiDBTransactionService();
				return srv;
			}
			srv = new pnbclient.command.MultiDBTransactionService(getProperties("HostAddress"),
				getProperties("ProtocolAdapter"));
			srv.setAppId(getProperties("AppId"));
			srv.setLangId(getProperties("DefaultLangId"));
			srv.setCharset(getProperties("CharSet"));
			srv.setTransName(getProperties("DefaultTransName"));
			srv.setZipped(Boolean.parseBoolean(getProperties("Zipped")));
			srv.setDataformat(getProperties("Dataformat"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srv;
		
		
	}
	/**
	 * Calls readConfigProperties on every check, so a resource that was missing or failed to load
	 * is retried each time. Once loaded, the early return in that method keeps this cheap.
	 */
	public static boolean getFileIsexits()
	{	readConfigProperties();
		if(properties==null){
			return false;
		}
		return true;
	}

	/**
	 * Unlike the other factories, it applies only AppId after construction; language, charset,
	 * transaction name, zipping and data format are left unset here.
	 */
	public static CompService getCompService() {
		CompService srv = null;
		try {
			if(!getFileIsexits()){
				srv = new CompService();
				return srv;
			}
			srv = new CompService(getProperties("HostAddress"),getProperties("ProtocolAdapter"));
			srv.setAppId(getProperties("AppId"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return srv;
	}
}
