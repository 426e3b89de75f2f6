/*
 * Static request gatekeeping and logging for callers identified by a channel (source) code:
 * channel authorisation, token checks, payment-check flags, configuration-driven parameter checks,
 * file and database logging, and lookups of reservation and business configuration. Almost every
 * method follows one pattern: read a map or list from PubCacheUtil under a fixed key; on a miss or
 * empty value, load rows from a DAO, index them by one column, and store the result with
 * putTimeToLive. Check methods return a boolean and report code "-1" or "1" plus a message through
 * the SourceOutInfo, mostly via the private getReturnValue helpers. Several methods share the
 * cache key "source_cache_name", so any one of them can fill it for the others. initTokenMsg
 * writes the per-channel token entry that VerifyTokenOverdue reads, and VerifyTokenOverdue calls
 * it whenever that entry is absent.
 */
package com.pelnebex.common.utils;

import com.pelnebex.common.cache.PubCacheUtil;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.dao.VerifyDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.SecureMachineDao;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.CaseInsensitiveMap;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import pnbclient.alias.SQLCommandService;
import pnbclient.helper.StringHelper;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * 项目总校验类 
 * 
 *
 */
public class VerifyHelp {
	
	/**
	 * Receives failures caught inside this class's own catch blocks, separate from the PnbLogging
	 * instance that callers pass to the logging methods.
	 */
	private static PnbLogging logutil = ReadLogConfigHelper.getLogger("unityinterface");
	/**
	 * Holds a single "logtime" entry: the yyyy-MM-dd day that writerRecodrLogSec last treated as
	 * current. It is public and static, so it is shared by every caller in the process.
	 */
	public static HashMap<String, String> LogTimeCache = new HashMap<String, String>();
	/**
	 * 渠道鉴权校验
	 * ，校验步骤：1.渠道是否配置 2.IP校验 3.渠道是否启用 4.功能模块是否开放 5.渠道是否启用该功能
	 * @param authInfo
	 * @param sourceoutinfo
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyRequestAuth(AuthInfo authInfo,SourceOutInfo sourceoutinfo)  throws Exception{
		// The checks run in a fixed order and stop at the first failure. Each failure is logged
		// through LogUtil.CallErrorLog, sets code "-1" and a message, and returns false. Reaching
		// the final grant check with a match returns true without writing anything to
		// sourceoutinfo.
		String source=authInfo.getSource();
		String remoteserviename=authInfo.getRemoteServiceName(); 
		long platformId=authInfo.getPlatformId();
		//判断数据渠道是否启用
		HashMap<String, Object> sourcemap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name");
		VerifyDao verifydao = new VerifyDao();
		// An empty cached map is treated the same as a miss, so the table is queried again.
		if(sourcemap==null || sourcemap.size()<=0){
			List<HashMap<String, Object>> sourcelist = verifydao.getAllSourceList();//数据渠道表所有的渠道
			// With no channel rows at all, every source is rejected and nothing is cached.
			if(sourcelist ==null||sourcelist.size()<=0)
			{
				LogUtil.CallErrorLog(platformId,"获取该医院配置的渠道列表为空,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return getReturnValue(sourceoutinfo,"-1","（"+source+"）鉴权失败",false);
			}
			sourcemap = new HashMap<String, Object>();
			for (Iterator iterator = sourcelist.iterator(); iterator.hasNext();) {
				HashMap<String,Object> hashmap = (HashMap<String,Object>)iterator.next();
				// String.valueOf turns a null code into the key "null". Rows sharing a code
				// overwrite each other, so the last row wins.
				String resource_code = String.valueOf(hashmap.get("resource_code"));//获取渠道的唯一标示
				sourcemap.put(resource_code, hashmap);
			}
			PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name",sourcemap);
		}
		// A source missing from the cached map falls back to a single-row query, so a channel
		// added after the cache was built can still be found.
		HashMap<String, Object> sourcevaluemap = (HashMap<String, Object>) sourcemap.get(source);
		if(sourcevaluemap==null||sourcevaluemap.size()<=0){
			sourcevaluemap = (HashMap<String, Object>) verifydao.getSourceMap(source);
			if(sourcevaluemap==null||sourcevaluemap.size()<=0){
				LogUtil.CallErrorLog(platformId,"渠道【"+source+"】未配置,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return getReturnValue(sourceoutinfo,"-1","（"+source+"）鉴权失败01",false);
			}
			// The row is only added to the local map object; it is not re-stored with
			// putTimeToLive here.
			sourcemap.put(source, sourcevaluemap);
		}
		// check_ip and is_used must be present and numeric. A missing value makes toString throw
		// NullPointerException, and non-numeric text makes parseInt throw NumberFormatException;
		// both propagate to the caller.
		int check_ip=Integer.parseInt(sourcevaluemap.get("check_ip").toString());//是否进行ip校验，1校验
		if(check_ip==1){
			String ip=authInfo.getIp();
			if(ip==null || !ip.equals((String)sourcevaluemap.get("ip"))){
				LogUtil.CallErrorLog(platformId, "渠道【"+source+"】IP校验不通过，请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,检查该渠道的ip限制是否正确");
				return getReturnValue(sourceoutinfo,"-1","渠道【"+source+"】ip校验未通过",false);
			}
		}
		int is_used=Integer.parseInt(sourcevaluemap.get("is_used").toString());//是否启用，0启用 1禁用
		// Only the value 1 rejects the channel; any other number is treated as enabled.
		if(is_used == 1){
			LogUtil.CallErrorLog(platformId, "渠道【"+source+"】被禁用，请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,检查该渠道的启用状态是否正常");
			return getReturnValue(sourceoutinfo,"-1","渠道【"+source+"】被禁用",false);
		}
		//判断内置功能是否启用
		HashMap<String, Object> allremotemap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,"allremote_cache_name");
		if(allremotemap==null||allremotemap.size()<=0){
			List<HashMap<String,Object>> remotelist=verifydao.getAllRemoteServiceList(1);
			allremotemap=new HashMap<String, Object>();
			// An empty result is not cached, so the next request queries the table again.
			if(remotelist != null && remotelist.size() > 0){
				for (Iterator iterator = remotelist.iterator(); iterator.hasNext();) {
					HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
					allremotemap.put(String.valueOf(hashMap.get("remote_id")),String.valueOf(hashMap.get("is_used")));
				}
				PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"allremote_cache_name",allremotemap);
			}
		}
		// The remote service name is looked up against the remote_id keys; a flag of "1" means the
		// module is not open.
		String sis_used=String.valueOf(allremotemap.get(remoteserviename));//是否启用
		if(StringUtil.isEmpty(sis_used) || "1".equals(sis_used)){
			LogUtil.CallErrorLog(platformId, "功能模块【"+remoteserviename+"】出厂未内置,请联系产品支持中心");
			return getReturnValue(sourceoutinfo,"-1","功能模块【"+remoteserviename+"】未开放",false);
		}
		//判断渠道是否启用该功能
		HashMap<String, Object> allremotefunmap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,"allremotefun_cache_name");
		if(allremotefunmap == null || allremotefunmap.size() <= 0){
			List<HashMap<String,Object>> remotelist=verifydao.getAllRemoteInterFunServiceList();
			List<String> resourcelist = new ArrayList<String>();
			allremotefunmap=new HashMap<String, Object>();
			if(remotelist != null && remotelist.size() > 0){
				int s = remotelist.size();
				for(int i = 0;i<s;i++){
					HashMap map = remotelist.get(i);
					// Collects the distinct source_ids in the order they are first seen, comparing
					// by equals.
					if(resourcelist.indexOf((String)map.get("source_id"))==-1){
						resourcelist.add((String)map.get("source_id"));
					}
				}
				
				// Each distinct id rescans every row. For example, rows (A,X), (B,Y), (A,Z) give
				// A→[X,Z] and B→[Y].
				for (int i = 0;i<resourcelist.size();i++) {
					String source_id = resourcelist.get(i);
					ArrayList<String> fun = new ArrayList<String>();
					for(int j = 0;j < s;j++){
						HashMap map = remotelist.get(j);
						if(source_id.equals((String)map.get("source_id"))){
							fun.add((String)map.get("class_name"));
						}
					}
					allremotefunmap.put(source_id, fun);
					fun = null;
				}
				PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"allremotefun_cache_name",allremotefunmap);
			}
		}
		// Looks up the caller's source code among the source_id keys, then searches its granted
		// list for the remote service name with a case-sensitive exact match.
		List<String> fun = (List<String>) allremotefunmap.get(source);
		if(fun==null || fun.size()==0){
			LogUtil.CallErrorLog(platformId, "渠道【"+source+"】没有启用【"+remoteserviename+"】功能，请在医院信息管理系统-->医院渠道信息管理/渠道功能管理,为该渠道配置此功能");
			return getReturnValue(sourceoutinfo,"-1","没有权限访问",false);
		}
		else{
			if(fun.indexOf(remoteserviename) >-1){
				return true;
			}
			else{
				LogUtil.CallErrorLog(platformId, "渠道【"+source+"】没有启用【"+remoteserviename+"】功能，请在医院信息管理系统-->医院渠道信息管理/渠道功能管理,为该渠道配置此功能");
				return getReturnValue(sourceoutinfo,"-1","没有权限访问"+remoteserviename,false);
			}
		}
	}
	
	/**
	 * 缓存起token
	 * @param authInfo
	 * @return
	 * @throws Exception
	 */
	public static boolean initTokenMsg(AuthInfo authInfo,SourceOutInfo sourceoutinfo) throws Exception{
		// Loads the token state for one channel into the cache entry that VerifyTokenOverdue
		// reads. It returns true with code "1" both when token checking does not apply and when
		// initialisation succeeds.
		SecureMachineDao mdao = new SecureMachineDao();
		String SourceId = authInfo.getSource();
		
		// Per-channel token configuration keyed by resource_code. VerifyTokenOverdue also reads
		// this entry for expires_inpass.
		HashMap<String, Object> sourcemap_cache = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.CONFIGTOKEN_CACHE_NAME,"conmessage_cache");
		if (sourcemap_cache ==null || sourcemap_cache.size() ==0) {
			sourcemap_cache =new HashMap<String, Object>();
			List<HashMap<String, Object>> sourcelist = mdao.getConmessageList();
			// If no channel has token configuration, the request passes with code "1" rather than
			// failing.
			if(sourcelist ==null||sourcelist.size()<=0){
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"所有渠道未开启token效验机制！");
				return getReturnValue(sourceoutinfo,"1","所有渠道未开启token效验机制！",true);
			}
			for (Iterator iterator = sourcelist.iterator(); iterator.hasNext();) {
				HashMap<String,Object> hashmap = (HashMap<String,Object>)iterator.next();
				String resource_code = String.valueOf(hashmap.get("resource_code"));//获取渠道的唯一标示
				sourcemap_cache.put(resource_code, hashmap);
			}
			PubCacheUtil.putTimeToLive(ConstantUtil.CONFIGTOKEN_CACHE_NAME,"conmessage_cache",sourcemap_cache);
		}

		Object conmessage = sourcemap_cache.get(SourceId);
		// A channel without token configuration passes, and no token entry is cached for it.
		if(conmessage == null){
			return getReturnValue(sourceoutinfo,"1","该渠道未开启token效验机制！",true);
		}
		// Queries the record matching both source and token. No row means the token is unknown, so
		// the call fails.
		HashMap<String, Object> tokenmap = (HashMap<String, Object>) mdao.getTokenMsg(authInfo.getSource(),authInfo.getToken());
		if(tokenmap ==null||tokenmap.size()<=0){
			return getReturnValue(sourceoutinfo,"-1","传入的token不正确或未进行token的申请！",false);
		}
		String is_expires = String.valueOf(tokenmap.get("is_expires"));
		HashMap<String, Object> cachetokenmap = new HashMap<String, Object>();
		// For a current token, it becomes the channel's value. The channel's previous record, if
		// any, is kept under source+"_last" together with its own expiry and creation dates.
		if(is_expires.equals("1")){		// 未过期
			cachetokenmap.put("expires_date", String.valueOf(tokenmap.get("expires_date")));
			cachetokenmap.put("createdate", String.valueOf(tokenmap.get("createdate")));
			cachetokenmap.put(SourceId, authInfo.getToken());
			HashMap<String, Object> oldmap = (HashMap<String, Object>)mdao.getOldTokenRecord(SourceId);
			if(oldmap != null && oldmap.size() > 0){
				cachetokenmap.put(SourceId+"_last", String.valueOf(oldmap.get("token_value")));
				cachetokenmap.put("oldexpires_date", String.valueOf(oldmap.get("expires_date")));
				cachetokenmap.put("oldcreatedate", String.valueOf(oldmap.get("createdate")));
			}
			// The cache key is per channel: "tokeninfo_cache" followed by the source code.
			PubCacheUtil.putTimeToLive(ConstantUtil.TOKENINFO_CACHE_NAME,"tokeninfo_cache"+SourceId,cachetokenmap);
			return getReturnValue(sourceoutinfo,"1","初始化成功！",true);
		}else{
			// The presented token has expired. If a newer record exists, the presented token
			// becomes "_last" and the newer one becomes current, so VerifyTokenOverdue can still
			// accept the older token within its grace window.
			HashMap<String, Object> moremap = (HashMap<String, Object>)mdao.getMoreNewTokenRecord(SourceId,ConstantUtil.IS_EXPIRES);
			if(moremap != null && moremap.size() > 0){
				cachetokenmap.put(SourceId+"_last", authInfo.getToken());
				cachetokenmap.put("oldexpires_date", String.valueOf(tokenmap.get("expires_date")));
				cachetokenmap.put("oldcreatedate", String.valueOf(tokenmap.get("createdate")));
				cachetokenmap.put("expires_date", String.valueOf(moremap.get("expires_date")));
				cachetokenmap.put("createdate", String.valueOf(moremap.get("createdate")));
				cachetokenmap.put(SourceId, String.valueOf(moremap.get("token_value")));
				PubCacheUtil.putTimeToLive(ConstantUtil.TOKENINFO_CACHE_NAME,"tokeninfo_cache"+SourceId,cachetokenmap);
				return getReturnValue(sourceoutinfo,"1","初始化成功！",true);
			}else{
				// An expired token with no newer record cannot be resolved, so the call fails.
				return getReturnValue(sourceoutinfo,"-1","数据效验异常！",false);
			}
		}
	}
	
	/** 
	 * 根据配置判断非公共方法是否进行token验证
	 * ，1.如果验证则验证是否过期，没有过期返回token验证通过。 2.验证失败返回false
	 * @param authInfo
	 * @param sourceoutinfo
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyTokenOverdue(AuthInfo authInfo,SourceOutInfo sourceoutinfo)throws Exception{
		String SourceId = authInfo.getSource();
		// Order of checks: the previous token within its grace window, then a mismatch with the
		// current token, then the current token's expiry.
		HashMap<String, Object> tokenmap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.TOKENINFO_CACHE_NAME,"tokeninfo_cache"+SourceId);
		if(tokenmap==null||tokenmap.isEmpty())
		{
			// On a cache miss, initTokenMsg writes its own code and message; a false result is
			// returned unchanged.
			boolean initflag = initTokenMsg(authInfo,sourceoutinfo);
			if(!initflag){
				return initflag; 
			}
			tokenmap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.TOKENINFO_CACHE_NAME,"tokeninfo_cache"+SourceId);
			// 渠道未开启token效验时不缓存token信息，直接通过
			if(tokenmap==null||tokenmap.isEmpty()){
				return initflag;
			}
		}
		LogUtil.CallFlowLog(authInfo.getPlatformId(),"渠道"+authInfo.getSource()+"，获取效验token缓存数据："+tokenmap);
		String expires_date = String.valueOf(tokenmap.get("expires_date"));
		String createdate = String.valueOf(tokenmap.get("createdate"));
		String tokenvalue = String.valueOf(tokenmap.get(SourceId));
		// Absent keys come back from String.valueOf as the text "null", so an entry without
		// "_last" does not match an ordinary token.
		String lasttimesTokenvalue = String.valueOf(tokenmap.get(SourceId+"_last"));
		// A client still sending the previous token passes only while the DateUtils.minus_date
		// difference between the old expiry and now is at most expires_inpass. For example, with
		// expires_inpass 5, a difference of 5 passes and 6 fails.
		if(!StringUtil.isEmpty(lasttimesTokenvalue) && lasttimesTokenvalue.equals(authInfo.getToken())){
			String oldexpires_date = String.valueOf(tokenmap.get("oldexpires_date"));
			String currentsysdate = DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");
			int exceedsmin = DateUtils.minus_date(oldexpires_date, currentsysdate, "yyyy-MM-dd HH:mm:ss");
			HashMap<String, Object> conf = (HashMap<String, Object>)PubCacheUtil.get(ConstantUtil.CONFIGTOKEN_CACHE_NAME,"conmessage_cache");
			HashMap map = (HashMap) conf.get(SourceId);
			int OverTime =Integer.parseInt(String.valueOf(map.get("expires_inpass")));
			if(exceedsmin <= OverTime){
				return getReturnValue(sourceoutinfo,"1","token验证通过！",true);
			}else{
				return getReturnValue(sourceoutinfo,"-1","token验证超时！",false);
			}
		}
		else if(!tokenvalue.equals(authInfo.getToken())){
			return getReturnValue(sourceoutinfo,"-1","传入的token不正确！",false);
		}
		// Formatting the current time and parsing it back drops everything below whole seconds
		// before the comparison.
		java.util.Date ncreatedate = DateUtils.stringToDate(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
		boolean b = DateUtils.compare_date(expires_date, ncreatedate);
		// A false result from DateUtils.compare_date for expires_date against now is treated as
		// expiry.
		if(!b)
		{
			return getReturnValue(sourceoutinfo,"-1","token过期，请重新申请！",false);	
		}
		boolean verify = getReturnValue(sourceoutinfo,"1","token正常验证通过！",true);	
		return verify;
	}
	
	/**
	 * 对内置功能方法参数校验（当前直接通过）
	 * 
	 * @param remoteserviename
	 * @param remotemethmodname
	 * @param obj
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyParameter(String remoteserviename,
			String remotemethmodname, Object obj,
			SourceOutInfo outinfo) throws Exception {
		// Always passes: no checks are made and outinfo is left unchanged.
		return true;
	}
	/**
	 * 校验订单是否已支付
	 * @param authInfo
	 * @param outinfo
	 * @param paymentId
	 * @param paymentno
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyPayment(AuthInfo authInfo,SourceOutInfo outinfo,String paymentId,String paymentno) throws Exception{
		// Uses the same channel lookup as VerifyRequestAuth. When is_pay_check is 1, the result is
		// checkOrderIsPay's answer and outinfo is not written; otherwise the method returns true.
		String source = authInfo.getSource();
		long platformId = authInfo.getPlatformId();
		HashMap<String, Object> sourcemap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name");
		VerifyDao verifydao =new VerifyDao();
		if(sourcemap==null||sourcemap.size()<=0){
			List<HashMap<String, Object>> sourcelist = verifydao.getAllSourceList();//数据渠道表所有的渠道
			if(sourcelist ==null||sourcelist.size()<=0)
			{
				LogUtil.CallErrorLog(platformId,"获取该医院配置的渠道列表为空,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return getReturnValue(outinfo,"-1","（"+source+"）鉴权失败",false);
			}
			sourcemap = new HashMap<String, Object>();
			for (Iterator iterator = sourcelist.iterator(); iterator.hasNext();) {
				HashMap<String,Object> hashmap = (HashMap<String,Object>)iterator.next();
				String resource_code = String.valueOf(hashmap.get("resource_code"));//获取渠道的唯一标示
				sourcemap.put(resource_code, hashmap);
			}
			PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name",sourcemap);
		}
		
		HashMap<String, Object> sourcevaluemap = (HashMap<String, Object>) sourcemap.get(source);
		if(sourcevaluemap==null||sourcevaluemap.size()<=0){
			sourcevaluemap = (HashMap<String, Object>) verifydao.getSourceMap(source);
			if(sourcevaluemap==null||sourcevaluemap.size()<=0){
				LogUtil.CallErrorLog(platformId,"渠道【"+source+"】未配置,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return getReturnValue(outinfo,"-1","（"+source+"）鉴权失败01",false);
			}
			sourcemap.put(source, sourcevaluemap);
		}
		// A missing is_pay_check becomes the text "null", and parseInt then throws
		// NumberFormatException, which propagates.
		int is_pay_check = Integer.parseInt(String.valueOf(sourcevaluemap.get("is_pay_check")));
		if(is_pay_check == 1){
			boolean b = verifydao.checkOrderIsPay(paymentno,paymentId);
			return b;
		}
		return true;
	}
	/**
	 * 判断渠道是否开启支付校验
	 * @param authInfo
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public static boolean CheckSourcePay(AuthInfo authInfo,SourceOutInfo outinfo) throws Exception{
		// Returns true only when the channel's is_pay_check is 1. A failed channel lookup also
		// returns false, but in that case it sets code "-1", unlike a channel that simply has the
		// check off.
		String source = authInfo.getSource();
		long platformId = authInfo.getPlatformId();
		HashMap<String, Object> sourcemap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name");
		VerifyDao verifydao =new VerifyDao();
		if(sourcemap==null||sourcemap.size()<=0){
			List<HashMap<String, Object>> sourcelist = verifydao.getAllSourceList();//数据渠道表所有的渠道
			if(sourcelist ==null||sourcelist.size()<=0)
			{
				LogUtil.CallErrorLog(platformId,"获取该医院配置的渠道列表为空,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return getReturnValue(outinfo,"-1","("+source+")鉴权失败",false);
			}
			sourcemap = new HashMap<String, Object>();
			for (Iterator iterator = sourcelist.iterator(); iterator.hasNext();) {
				HashMap<String,Object> hashmap = (HashMap<String,Object>)iterator.next();
				String resource_code = String.valueOf(hashmap.get("resource_code"));//获取渠道的唯一标示
				sourcemap.put(resource_code, hashmap);
			}
			PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name",sourcemap);
		}
		
		HashMap<String, Object> sourcevaluemap = (HashMap<String, Object>) sourcemap.get(source);
		if(sourcevaluemap==null||sourcevaluemap.size()<=0){
			sourcevaluemap = (HashMap<String, Object>) verifydao.getSourceMap(source);
			if(sourcevaluemap==null||sourcevaluemap.size()<=0){
				LogUtil.CallErrorLog(platformId,"渠道【"+source+"】未配置,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return getReturnValue(outinfo,"-1","（"+source+"）鉴权失败01",false);
			}
			sourcemap.put(source, sourcevaluemap);
		}
		int is_pay_check = Integer.parseInt(String.valueOf(sourcevaluemap.get("is_pay_check")));
		if(is_pay_check == 1){
			return true;
		}
		return false;
	}
	
	
	/**
	 * 判断 是否有此患者；
	 * @param patientId
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyPatientMsg(String patientId,SourceOutInfo sourceoutinfo) throws Exception{
		// An empty patient id is rejected before any database call.
		if(StringUtil.isEmpty(patientId)){
			sourceoutinfo.setCode("-1");
			sourceoutinfo.setErrormsg("患者ID不能为空！");
			return false;
		} 
		// b starts false, so the method returns true only when the lookup completes and reports a
		// match.
		boolean b =false;
		try{
			b = new VerifyDao().getPaitentCntById(patientId);
			if(!b){
				sourceoutinfo.setCode("-1");
				sourceoutinfo.setErrormsg("未查询到患者信息！");
			}
		}
		catch(Exception e){
			
		}
		return b;
	}
	
	/**
	 * 对公共方法参数校验（当前直接通过）
	 * @param remoteserviename
	 * @param remotemethmodname
	 * @param obj
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyParameterPub(String remoteserviename,
			String remotemethmodname, Object[] obj,SourceOutInfo outinfo) throws Exception{
		
		// Always passes: no checks are made and outinfo is left unchanged.
		return true;
	}
	
	/**
	 * 根据项目的参数非空校验机制校验
	 * 
	 * @param remoteserviename
	 * @param remotemethmodname
	 * @param obj
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyParameterEXt(String remoteserviename,
			String remotemethmodname, Object obj, SourceOutInfo outinfo) throws Exception {
		// Every failure goes through getReturnValueEXT, which sets code "-1".
		if (obj == null) {
			return getReturnValueEXT(outinfo, "传入对象为空！", false);
		}
		// Configured property names are lower-cased before comparison, so only lower-case keys in
		// keyvalmap can match a rule.
		HashMap<String, Object> keyvalmap = GetClassProperty.getFiledValue(obj);
		if(keyvalmap != null && keyvalmap.size() > 0){
			
			// Phase one applies the public parameter rules, which hold for every method. Phase two
			// applies the rules specific to this service and method.
			List<HashMap<String, Object>> pubparametelist = (List<HashMap<String,Object>>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,"pubparamete_cache");
			VerifyDao verifydao = new VerifyDao();
			if (pubparametelist ==null||pubparametelist.size()<=0) {
				pubparametelist=verifydao.getAllPubParameterList();
				if(pubparametelist !=null&&pubparametelist.size()>0){
					PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"pubparamete_cache",pubparametelist);
				}
			}
			
			if (pubparametelist !=null&&pubparametelist.size()>0) {
				for (Iterator iterator = pubparametelist.iterator(); iterator.hasNext();) {
					HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
					String property_name = String.valueOf(hashMap.get("property_name")).toLowerCase();//获取校验参数名称
					for (Object object : keyvalmap.keySet()) {
						if(property_name.equals(object)){
							String is_verify_empty = String.valueOf(hashMap.get("is_verify_empty"));// 获取参数是否进行为空校验
							// is_verify_empty "0" means the value must not be empty. After a
							// non-empty match, the inner loop breaks and the next rule is checked.
							if("0".equals(is_verify_empty)){
								String invalue = String.valueOf(keyvalmap.get(property_name));// 传入的值
								if(StringUtil.isEmpty(invalue)){
									String errormsg = String.valueOf(hashMap.get("err_message"));//获取错误提示信息
									if(StringUtil.isEmpty(errormsg)){
										// With no configured message, a default is built, for
										// example "patientid 不能为空！".
										errormsg = property_name+" 不能为空！";
									}
									outinfo.setErrormsg(errormsg);
									return getReturnValueEXT(outinfo, errormsg, false);
								}
								break;
							}
						}
					}
				}
			}
			// The rule cache key is the concatenation of the service name, the method name and
			// "cache"; for example, "Svc" and "query" give "Svcquerycache".
			List<HashMap<String, Object>> metparameterlist = (List<HashMap<String,Object>>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,remoteserviename+remotemethmodname+"cache");
			if (metparameterlist==null||metparameterlist.size()<=0) {
				metparameterlist=verifydao.getAllParameterList(remoteserviename,remotemethmodname);
				if(metparameterlist ==null||metparameterlist.size()<=0){
					// No method-specific rules means success, since the public rules have already
					// passed.
					return true;
				}
				PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,remoteserviename+remotemethmodname+"cache",metparameterlist);
			}
			for (Iterator iterator = metparameterlist.iterator(); iterator.hasNext();) {
				HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
				String is_verify_empty = String.valueOf(hashMap.get("is_verify_empty"));// 是否进行是否为空校验
				String property_type = String.valueOf(hashMap.get("property_type"));// 参数类型
				String errmessage = String.valueOf(hashMap.get("err_message"));// 错误提示信息
				String pub_value = String.valueOf(hashMap.get("pub_value"));// 可选范围
				String property_name = String.valueOf(hashMap.get("property_name")).toLowerCase();// 获取参数属性名
				String invalue = String.valueOf(keyvalmap.get(property_name));// 传入的参数值
				boolean con = keyvalmap.containsKey(property_name);
				// A rule for a property the object does not carry is skipped entirely, including
				// its emptiness check.
				if(!con){
					continue;
				}
				// 是否进行查空校验
				if("0".equals(is_verify_empty)){
					// 为空校验
					if(StringUtil.isEmpty(invalue)){
						if(StringUtil.isEmpty(errmessage)){
							errmessage = property_name+" 不能为空！";
						}
						outinfo.setErrormsg(errmessage);
						return getReturnValueEXT(outinfo, errmessage, false);
					}
				}
				// 是枚举的类型
				if("4".equals(property_type)){
					if(StringUtil.isEmpty(pub_value)){
						continue;
					}
					// String.split drops trailing empty parts: "1,2," gives ["1","2"]. With that
					// list, "2" passes and "3" fails with err_message.
					String[] arrpub_value = pub_value.split(",");
					if(arrpub_value != null && arrpub_value.length > 0){
						boolean flag = false;
						for(int i=0;i<arrpub_value.length;i++){
							if(invalue.equals(arrpub_value[i])){
								flag = true;
								break;
							}
						}
						if(!flag){
							return getReturnValueEXT(outinfo, errmessage, false);
						}
						
					}
				}
			}
			return true;
		}else{
			// An object that yields no fields is reported the same way as a null object.
			return getReturnValueEXT(outinfo, "传入对象为空！", false);
		}
			
	}
	/**
	 * 记录入参日志
	 * 1.判断该方法是否开启文件日志输出
	 * 2.是否开启数据库记录日志，所以要判断该方法配置信息,将其写入相应数据库
	 * @param remoteserviename
	 * @param remotemethmodname
	 * @param log
	 * @param log_source_code
	 * @param obj
	 * @param outinfo
	 */
	public static void writerRecodrJoinLog(String remoteserviename,
			String remotemethmodname,PnbLogging log,String log_source_code, Object obj, SourceOutInfo outinfo) {
		// All exceptions are caught and sent to logutil, so logging never fails the caller.
		try {
			// Per-service map of method rows keyed by remote_method_code, stored under the service
			// name followed by "allremotemedth_cache_name". writerRecodrLogSec shares this key.
			HashMap<String, Object> allmethmap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,remoteserviename+"allremotemedth_cache_name");
			if (allmethmap == null||allmethmap.size()<=0) {
				List<HashMap<String, Object>> methlist = new VerifyDao().getAllMethodList(remoteserviename);//所有的功能方法
				allmethmap = new HashMap<String, Object>();
				if (methlist !=null&&methlist.size()>0) {
					for (Iterator iterator = methlist.iterator(); iterator.hasNext();) {
						HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
						allmethmap.put(String.valueOf(hashMap.get("remote_method_code")), hashMap);
					}
					PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,remoteserviename+"allremotemedth_cache_name",allmethmap);
				}
			}
			if(allmethmap!=null&&allmethmap.size()>0){
				HashMap<String, Object> map = (HashMap<String, Object>)allmethmap.get(remotemethmodname);
				// Only methods that have a configuration row produce an input log.
				if (map !=null&&map.size()>0) {
					String tempwriterlog = GetClassProperty.getFilterByObject(obj);
					String number = "";
					// Each call takes a new serial number from the database and also stores it in
					// outinfo. If none is returned, the number stays empty in the text.
					if(getWaterNumber(ConstantUtil.WATERLOG,outinfo)){
						 number = outinfo.getWaternumber();// 日志流水号
					}
					StringBuffer sb = new StringBuffer();
					sb.append("进入类").append(remoteserviename).append(",方法").append(remotemethmodname).append(",")
					.append(number).append("入参：").append(tempwriterlog);
					String writerlog = sb.toString();
					String is_writerwj_log = String.valueOf(map.get("is_writerwj_log"));
					// For both flags, "0" means enabled; the file log and the database record are
					// independent.
					if("0".equals(is_writerwj_log)){
						log.addTrace(writerlog);
					}
					String is_writersjk_log = String.valueOf(map.get("is_writersjk_log"));
					if("0".equals(is_writersjk_log)){
						VerifyDao verifydao = new VerifyDao();
						// Type 1 marks the record as an input log.
						verifydao.insertPlatLogRecord(number, writerlog, 1,log_source_code);
					}
				}
			}
		} catch (Exception e) {
			logutil.addError(e);
		}
		
	}
	/**
	 * 记录自定义日志 
	 * @param remoteserviename
	 * @param remotemethmodname
	 * @param log
	 * @param type
	 * @param bustype
	 * @param log_source_code
	 * @param Ip
	 * @param msg
	 * @param e
	 * @param logtype
	 */
	public static void writerRecodrLogSec(String remoteserviename,
			String remotemethmodname, PnbLogging log, int type, String bustype,
			String log_source_code, String Ip,String msg,Exception e,int logtype){
		try {
			// File output happens only when logtype is 1. Database output then requires a method
			// row, a logging row for bustype, and is_writersjk_log "0".
			String dblog=msg;
			if(logtype==1){
				//文件中没有加定时删除逻辑
				if(type ==ConstantUtil.verifyhelpstypeo){
					log.addTrace(msg);
				}
				if(type ==ConstantUtil.verifyhelpstypet){
					log.addTrace(msg);
				}
				if(type ==ConstantUtil.verifyhelpstypef){
					log.addTrace(msg);
				}
				if(type ==ConstantUtil.verifyhelpstypeth){
					if(e!=null){
						log.addError(msg,e);
						dblog="**********异常如下**********\r\n"+"\t错误描述:"+msg+"\r\n\t异常信息:"+e.toString();
					}
					else{
						log.addError(msg);
					}
				}
			}
			VerifyDao verifydao =new VerifyDao();
			HashMap<String, Object> allmethmap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,remoteserviename+"allremotemedth_cache_name");
			if (allmethmap == null||allmethmap.size()<=0) {
				List<HashMap<String, Object>> methlist = verifydao.getAllMethodList(remoteserviename);//所有的功能方法
				allmethmap = new HashMap<String, Object>();
				if (methlist !=null&&methlist.size()>0) {
					for (Iterator iterator = methlist.iterator(); iterator.hasNext();) {
						HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
						allmethmap.put(String.valueOf(hashMap.get("remote_method_code")), hashMap);
					}
					PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,remoteserviename+"allremotemedth_cache_name",allmethmap);
				}
			}
			if (allmethmap == null||allmethmap.size()<=0) {
				// Without method configuration the method returns before the daily purge and the
				// database write.
				return;
			}
			// Logging configuration keyed by logging_bustype. The row chosen by bustype supplies
			// logging_id and logging_range for the database record.
			HashMap<String, Object> alllogconmap =(HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME, "alllogcon_cache_name");
			if (alllogconmap == null||alllogconmap.size()<=0) {
				List<HashMap<String, Object>> logconlist = verifydao.getAllLogConList();
				alllogconmap = new HashMap<String, Object>();
				if (logconlist != null&&logconlist.size()>0) {
					for (Iterator iterator = logconlist.iterator(); iterator.hasNext();) {
						HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
						alllogconmap.put(String.valueOf(hashMap.get("logging_bustype")), hashMap);
					}
					PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"alllogcon_cache_name",alllogconmap);
				}
			}
			
			if (alllogconmap==null||alllogconmap.size()<=0) {
				return;
			}
			
			HashMap<String, Object> logmap = (HashMap<String, Object>) alllogconmap.get(bustype);
			if (logmap==null||logmap.size()<=0) {
				return;
			}
			String loggid = String.valueOf(logmap.get("logging_id"));
			String range = String.valueOf(logmap.get("logging_range"));
			HashMap<String, Object> map = (HashMap<String, Object>)allmethmap.get(remotemethmodname);
			if (map==null||map.size()<=0) {
				return;
			}
			String is_writersjk_log = String.valueOf(map.get("is_writersjk_log"));
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String logtime = df.format(new Date());
			// The first call after startup seeds today, so no purge runs on that call.
			if(LogTimeCache==null||LogTimeCache.size()==0){
				LogTimeCache.put("logtime", logtime);
			}
			String lastLogTime = LogTimeCache.get("logtime");
			// When the stored day differs from today, for example yesterday's day, deleteLogRecord
			// runs. The stored day advances only if that delete reports success, so a failed
			// delete is tried again on the next call.
			if(!lastLogTime.equals(logtime)){
				boolean b = verifydao.deleteLogRecord();
				if(b){
					LogTimeCache.put("logtime", logtime);
				}
				// On a day change, LogUtil.AuthCache is cleared, whether or not the purge succeeded.
				LogUtil.AuthCache.clear();
			}
			// The full stack trace is appended after the header or after msg, whatever dblog holds
			// at this point.
			if(e!=null){
				StringWriter sw = new StringWriter();  
				PrintWriter pw = new PrintWriter(sw);  
				e.printStackTrace(pw); 
				dblog= dblog+"  \r\n\t"	+ sw.toString();
				sw.close();
			} 
			
			// The database row receives the numeric type as text.
			if("0".equals(is_writersjk_log)){
				//将日志信息写入相应的数据表
				verifydao.insertLogRecord(loggid,remoteserviename, remotemethmodname, range, bustype, String.valueOf(type), dblog, log_source_code,Ip);
			}
			
		} catch (Exception e2) {
			logutil.addError("执行写入日志公共方法【writerRecodrLogSec】出现异常",e2);
		}
		
	}
	
	/**
	 * 记录内置异常日志
	 * @param remoteserviename
	 * @param remotemethmodname
	 * @param log
	 * @param log_source_code
	 * @param number
	 * @param tempwriterlog
	 */
	public static void writerRecodrLogExc(String remoteserviename,
			String remotemethmodname, PnbLogging log, String log_source_code,
			String number, String tempwriterlog) {
		try {
			// Writes both the error log and the database record on every call, with no
			// configuration check, unlike the other two logging methods.
			StringBuffer sb = new StringBuffer();
			sb.append("调用类").append(remoteserviename).append(",方法").append(remotemethmodname)
			.append("异常：").append(tempwriterlog).append("。来源:").append(log_source_code).append("日志流水号：").append(number);
			log.addError(sb.toString());
			VerifyDao verifydao =new VerifyDao();
			verifydao.insertPlatLogRecord(number, sb.toString(), ConstantUtil.verifyhelpstypeth,log_source_code);
		} catch (Exception e) {
			logutil.addError(e);
		}
		
	}
	
	/**
	 * 获取流水号
	 * 1.通过数据库生成流水号
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public static synchronized boolean getWaterNumber(String flag,SourceOutInfo outinfo)throws Exception{
		// Declared synchronized on the class, so concurrent callers take serial numbers one at a
		// time. The first element of the DAO result becomes outinfo's waternumber.
		VerifyDao verifydao = new VerifyDao();
		Object[] verobj = verifydao.getWaterNumber(flag);
		if(verobj!=null&& verobj.length >= 1){
			outinfo.setWaternumber(String.valueOf(verobj[0]));
			return true;
		}
		return false;
	}
	/**
	 * 批次号生成 
	 * 
	 * @return
	 * @throws Exception
	 */
	public static String getTranNumber() throws Exception{
		String number=null;
		// The counter from PublicDao.getTransNumber is formatted by StringUtil.fillZero with width
		// 6.
		number=StringUtil.fillZero(PublicDao.getTransNumber("BANK_NUM", "batchNum"), 6);
		return number;
	}

	
	/**
	 * 获取预约扩展配置
	 * @param key
	 * @return
	 */
	public static String getConfigReserve(String key) {
		// Returns the text "null" for an absent key, null when no "110" configuration exists, and
		// "" after an exception.
		String value ="";
		try {
			HashMap<String, Object> conmap = (HashMap<String, Object>) PubCacheUtil.get(
					ConstantUtil.CONFIG_CACHE_NAME, "conmap_cache_name");
			if (conmap == null || conmap.size() <= 0) {
				VerifyDao verifydao = new VerifyDao();
				String xml = verifydao.getConfigXml("110");// 110 业务功能预约配置
				if(StringUtil.isEmpty(xml)){
					return null;
				}
				// The XML is flattened into a name→text map by getConfigMap.
				conmap =getConfigMap(xml);
				PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "conmap_cache_name",
						conmap);
			}
			value =String.valueOf(conmap.get(key));
		} catch (Exception e) {
			logutil.addError(e);
		}
		return value;
	}

	
	/**
	 *	预约设置
	 * @return
	 * @throws Exception
	 */
	public static Map<String, Object> getReserveConfig()throws Exception{
		// The stored configuration is Base64 text, decoded as UTF-8 before parsing. Empty results
		// are not cached and come back as null.
		Map<String, Object> map = (Map<String, Object>) PubCacheUtil.get(
				ConstantUtil.CONFIG_CACHE_NAME, "reservecon_cache_name");
		if (map == null || map.size() <= 0) {
			String reserve = new  VerifyDao().getReserveConfigById("ReserveSystemConfigXML_JAVA"); 
			if(StringUtil.isEmpty(reserve)){
				return null;
			}
			reserve =new String(StringHelper.getFromBASE64(reserve),"utf-8");
			map = ReadLogConfigHelper.getConfigReserveNew(reserve);
			if(map ==null || map.size() <= 0){
				return null;
			}
			PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "reservecon_cache_name",map);
		}
		return map;
	}

	/**
	 * 获取分时段设置信息
	 * @param hospitalId 
	 * @param TimeInterval
	 * @return
	 * @throws Exception 
	 */
	public static HashMap<String, Object> getPartimeLimit(String hospitalId,String TimeInterval) throws Exception  {
		// Rows are indexed by part_time_flag and cached per hospital. TimeInterval picks the row,
		// so an unknown flag returns null.
		HashMap<String, Object> map = (HashMap<String, Object>) PubCacheUtil.get(
				ConstantUtil.CONFIG_CACHE_NAME, "reserveparflag_cache_name"+hospitalId);
		if(map == null || map.size() <= 0){
			// The cache key includes hospitalId, so each hospital's entry is kept apart until it
			// expires.
			List<HashMap<String, Object>> listmap= new ReserveQzjDao().getPartLimit(hospitalId);
			if(listmap == null || listmap.size()==0){
				return null;
			}
			map = new HashMap<String, Object>();
			for (Iterator iterator = listmap.iterator(); iterator.hasNext();) {
				HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
				String part_time_flag =String.valueOf(hashMap.get("part_time_flag"));
				map.put(part_time_flag, hashMap);
			}
			PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "reserveparflag_cache_name"+hospitalId,map);
			
		}
		return (HashMap<String, Object>) map.get(TimeInterval);
	}
	/**
	 * 获取分时段范围设置信息
	 * @param part_limit_id 
	 * @return
	 * @throws Exception 
	 */
	public static List<HashMap<String, Object>> getPartimeDeLimit(String part_limit_id) throws Exception  {
		// Cached per id. An empty result returns null, not an empty list.
		List<HashMap<String, Object>> lmap = (List<HashMap<String, Object>>) PubCacheUtil.get(
				ConstantUtil.CONFIG_CACHE_NAME, "parcache_name"+part_limit_id);
		if(lmap == null || lmap.size() <= 0){
			lmap= new ReserveQzjDao().getPartDetailsLimit(part_limit_id);
			if(lmap == null || lmap.size()==0){
				return null;
			}
			
			PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "parcache_name"+part_limit_id,lmap);
			
		}
		return lmap;
	}	
	/**
	 * 获取分时段范围细设置信息
	 * @param part_limit_id,statue 
	 * @return
	 * @throws Exception 
	 */
	public static HashMap<String, Object> getPartimeDeBigLimit(String part_limit_id,int statue) throws Exception  {
		// The cache key joins the id and status directly; for example, "12" and 3 give
		// "parbigcache_name123".
		HashMap<String, Object> lmap = (HashMap<String, Object>) PubCacheUtil.get(
				ConstantUtil.CONFIG_CACHE_NAME, "parbigcache_name"+part_limit_id+statue);
		if(lmap == null || lmap.size() <= 0){
			lmap= new ReserveQzjDao().getPartBigDetailsLimit(part_limit_id,statue);
			if(lmap == null || lmap.size()==0){
				return null;
			}
			
			PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "parbigcache_name"+part_limit_id+statue,lmap);
			
		}
		return lmap;
	}
	/**
	 * 获取其它配置
	 * @param key
	 * @return
	 */
	public static String getBusConfig(String key) {
		// Works like getReserveConfig with a different configuration id. It returns null when the
		// configuration is missing, "" after an exception, and "null" for an absent key.
		String value ="";
		try {
			Map<String, Object> map = (Map<String, Object>) PubCacheUtil.get(ConstantUtil.CONFIG_CACHE_NAME, "busothercon_cache_name");
			if(map ==null || map.size() <= 0){
				String pelnebex = new  VerifyDao().getReserveConfigById("PelneBexServiceSystemConfigXML_JAVA");
				if(StringUtil.isEmpty(pelnebex)){
					return null;
				}
				pelnebex =new String(StringHelper.getFromBASE64(pelnebex),"utf-8");
				map = ReadLogConfigHelper.getConfigReserveNew(pelnebex);
				if(map ==null || map.size() <= 0){
					return null;
				}
				PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "busothercon_cache_name",map);
			}
			value = String.valueOf(map.get(key));
		} catch (Exception e) {
			logutil.addError(e);
		}
		return value;
	}
	
	/**
	 * hislog_type chooses the error format. Type 1 is pipe-separated: "E1|1001|detail" gives app
	 * message E1, code 1001 and detail, and extra fields are ignored. Type 2 is JSON and type 3 is
	 * an XML fragment, both read through the keys AppErrorMsg, DbErrorCode and DbErrorMsg. Any
	 * other type keeps defaultvale as the app message and the raw text as code and message.
	 */
	public static PubErrorMsgInInfo getErrorMsgInfo(String errormsg,String defaultvale){
		PubErrorMsgInInfo msginfo =null;
		try {
			if(StringUtil.isEmpty(errormsg)){
				return new PubErrorMsgInInfo(defaultvale, defaultvale);
			}
			// 取配置
			String hislog_type = getBusConfig("hislog_type");
			if("1".equals(hislog_type)){
				String[] errarr = errormsg.split("\\|");
				if(errarr==null){
					return new PubErrorMsgInInfo(defaultvale, defaultvale);
				}
				// One or two fields return at once, skipping the empty-app-message fallback below.
				if(errarr.length==1){
					return new PubErrorMsgInInfo(errarr[0],"","");
				}
				if(errarr.length==2){
					return new PubErrorMsgInInfo(errarr[0],errarr[1],"");
				}
				msginfo = new PubErrorMsgInInfo(errarr[0],errarr[1],errarr[2]);
			}else if("2".equals(hislog_type)){
				Map<String, Object> valuemap =(Map<String, Object>) JSONParser.toObject(errormsg, CaseInsensitiveMap.class);
				if(valuemap ==null || valuemap.size()==0){
					return new PubErrorMsgInInfo(defaultvale, defaultvale);
				}
				msginfo = new PubErrorMsgInInfo(String.valueOf(valuemap.get("AppErrorMsg")),String.valueOf(valuemap.get("DbErrorCode")),String.valueOf(valuemap.get("DbErrorMsg")));
			}else if("3".equals(hislog_type)){
				// The fragment is wrapped in a response root so that its child elements can be
				// parsed as a document.
				errormsg="<?xml version=\"1.0\" encoding=\"utf-8\" ?><response>"+errormsg+"</response>";
				Map<String, Object> valuemap = ReadLogConfigHelper.getConfigReserveNew(errormsg);
				if(valuemap ==null || valuemap.size()==0){
					return new PubErrorMsgInInfo(defaultvale, defaultvale);
				}
				msginfo = new PubErrorMsgInInfo(String.valueOf(valuemap.get("AppErrorMsg")),String.valueOf(valuemap.get("DbErrorCode")),String.valueOf(valuemap.get("DbErrorMsg")));
			}else{
				msginfo = new PubErrorMsgInInfo(defaultvale, errormsg,errormsg);
			}
			// Only paths that reach this point get defaultvale in place of an empty app message.
			if(StringUtil.isEmpty(msginfo.getAppErrorMsg())){
				msginfo.setAppErrorMsg(defaultvale);
			}
		} catch (Exception e) {
			logutil.addError(e);
			msginfo = new PubErrorMsgInInfo(defaultvale, defaultvale);
		}
		return msginfo;
	}
	
	/**
	 * 获取方法名称对应的XML别名里面
	 * @param key
	 * @return
	 */
	public static String getMethodNameMapppingXml(String key){
		// Keys join method_name and card_type directly; for example, "getPatient" and "1" give
		// "getPatient1". An absent key returns null, a null list from the DAO returns null, and an
		// exception returns "".
		String value="";
		try{
			HashMap<String, Object> map = (HashMap<String, Object>) PubCacheUtil.get(
					ConstantUtil.CONFIG_CACHE_NAME, "md_cache_name");
			if(map==null|| map.size()<=0){
				VerifyDao verifydao = new VerifyDao();
				List list = verifydao.getMethodMappingXml();
				if(list==null){
					return null;
				}
				int s = list.size();
				map = new HashMap<String, Object>();
				for(int i =0;i<s;i++){
					Map mapone = (Map) list.get(i);
					map.put(((String)mapone.get("method_name")+(String)mapone.get("card_type")), mapone.get("xml_alias"));
				}
				PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "md_cache_name",map);
			}
			value = (String) map.get(key);
		}
		catch(Exception e){
			logutil.addError(e);
		}
		return value ;
		
	}
	/**
	 * 获取HISxml报错信息
	 * @return
	 */
	public static String GetHisErrorMSG(long platformid,PubErrorMsgInInfo errinfo){
		// The three error parts are joined with ConstantUtil.FGFLAG after a fixed prefix.
		StringBuffer sb = new StringBuffer();
		sb.append("--HIS错误：").append(errinfo.getAppErrorMsg()).append(ConstantUtil.FGFLAG).append(errinfo.getDbErrorCode()).append(ConstantUtil.FGFLAG).append(errinfo.getDbErrorMsg());
		return sb.toString();
	}
	
	/**
	 * 获取配置xml
	 * @param xml
	 * @return
	 * @throws Exception
	 */
	private static HashMap<String,Object> getConfigMap(String xml) throws Exception{
		SAXReader reader = new SAXReader();
		// 禁止解析外部实体
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = reader.read(new StringReader(xml));
		Element root = document.getRootElement();
		List list = root.elements();
		HashMap<String,Object> map = new HashMap<String,Object>();
		// Flattens two levels: each root child and each of its children is stored by element name.
		// A later same-named element overwrites an earlier one, and a parent is stored after its
		// children, so its own text wins a name clash.
		for (Iterator i = list.iterator(); i.hasNext();) {
			Element e = (Element) i.next();
			List clist = e.elements();
			for (Iterator iterator = clist.iterator(); iterator.hasNext();) {
					Element child = (Element) iterator.next();
					map.put(child.getName(), child.getText());
			}
			map.put(e.getName(), e.getText());
		}
		return map;
	}
	/**
	 * 根据错误信息调用内置功能方法校验
	 * @param outinfo
	 * @param errormsg
	 * @param b
	 * @return
	 * @throws Exception
	 */
	private static boolean getReturnValueEXT(SourceOutInfo outinfo,String errormsg,boolean b)throws Exception{
		// The code is always "-1", whatever b is.
		outinfo.setCode("-1");
		outinfo.setErrormsg(errormsg);
		return b;
	}
	
	/**
	 *根据状态返回信息
	 * @param outinfo
	 * @param code
	 * @param b
	 * @return
	 * @throws Exception
	 */
	private static boolean getReturnValue(SourceOutInfo outinfo,String code,boolean b)throws Exception{
		// Sets only the code, leaving any earlier errormsg in place.
		outinfo.setCode(code);
		return b;
	}
	/**
	 *根据状态、返回信息（成功、失败的情况适应）
	 * @param outinfo
	 * @param code
	 * @param b
	 * @return
	 * @throws Exception
	 */
	private static boolean getReturnValue(SourceOutInfo outinfo,String code,String errormsg,boolean b)throws Exception{
		outinfo.setCode(code);
		outinfo.setErrormsg(errormsg);
		return b;
	}
	
	/**
	 *根据状态、业务功能来源类型
	 * @param outinfo 最终返回的信息
	 * @param code 成功或失败
	 * @param b true false
	 * @param resource_type 业务功能类型
	 * @return
	 * @throws Exception
	 */
	private static boolean getReturnValue(SourceOutInfo outinfo,String code,boolean b,int resource_type)throws Exception{
		// Sets the code and the resource type, leaving errormsg untouched.
		outinfo.setCode(code);
		outinfo.setResource_type(resource_type);
		return b;
	}
	/**
	 *传入时间跨度效验
	 * @param len
	 * @param startTime
	 * @param endTime
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public static boolean VerifyDateGs(int len,String startTime,String endTime,SourceOutInfo outinfo)throws Exception{
		// If either bound is blank, the check passes and no times are written to outinfo.
		if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(endTime)) {
			return true;
		}
		int startlen = startTime.trim().length();
		// The trimmed length must equal len exactly; for example, with len 10, only a
		// ten-character day string passes.
		if (startlen != len) {
			outinfo.setCode("-1");
			outinfo.setErrormsg("传入的查询开始时间不正确");
			return false;
		}
		int endlen = endTime.trim().length();
		if (endlen !=len) {
			outinfo.setCode("-1");
			outinfo.setErrormsg("传入的查询结束时间不正确");
			return false;
		} 
		// Widens the range to cover whole days: start at 00:00:00 and end at 23:59:59.
		startTime = startTime +" 00:00:00";
		endTime = endTime +" 23:59:59";
		outinfo.setStartTime(startTime);
		outinfo.setEndTime(endTime);
		return true;
	}
	
	/**
	 * 获取数据中配置的扩展字段名称
	 * @param id
	 * @param value
	 * @return
	 */
	public static String getMappingExtNameById(String id,String value){

		// Falls back to the passed value when the mapping table is empty or the id maps to an
		// empty name. An empty table is not cached.
		String rvalue = value;
		try{
			HashMap<String, Object> cmap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.CONFIG_CACHE_NAME,
					"extvalue_cache_name");
			if (cmap == null || cmap.size() <= 0) {
				List<HashMap<String, Object>> methlist = new VerifyDao().getAllExtMapingList();//所有映射字段
				if (methlist == null || methlist.size() <= 0) {
					return value;
				}
				
				cmap = new HashMap<String, Object>();
				for (Iterator iterator = methlist.iterator(); iterator.hasNext();) {
					HashMap<String, Object> hashMap = (HashMap<String, Object>) iterator.next();
					cmap.put(String.valueOf(hashMap.get("alias_id")), hashMap.get("alias_maping"));
				}
				PubCacheUtil.putTimeToLive(ConstantUtil.CONFIG_CACHE_NAME, "extvalue_cache_name",
						cmap);
			}
			rvalue =String.valueOf(cmap.get(id));
			if(StringUtil.isEmpty(rvalue)){
				rvalue=value;
			}
		}
		catch(Exception e){
			logutil.addError(e);
		}
		return rvalue;
	}
	/**
	 * 自助机取号时，检查号源是否存在，是否出现抢号情况。（防止取号时，号源出现抢号问题）
	 * @param hospitalid
	 * @param scheduleId
	 * @param source
	 * @return
	 * @throws Exception
	 */
	public static Boolean CheckLimitNum(String hospitalid,String scheduleId,String source)throws Exception{
		// Runs the query with hospitalid, scheduleId and source in that order. "-1" and "1" give
		// true, "0" gives false, and any other result leaves false.
		Boolean flag = false;
		SQLCommandService sql = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sql.addParameter(hospitalid);
		sql.addParameter(scheduleId);
		sql.addParameter(source);
		Object obj = sql.getSingleObject("sql_getLimitNum_forSchedule");
		if(String.valueOf(obj).equals("-1") || String.valueOf(obj)=="-1"){
			flag = true;
		}else if(String.valueOf(obj).equals("0") || String.valueOf(obj)=="0" ){
			flag = false;
		}else if(String.valueOf(obj).equals("1") || String.valueOf(obj)=="1" ){
			flag = true;
		}
		return flag;
	}	

	
	/**
	 * Performs the same channel lookup as VerifyRequestAuth but returns the channel row, or null,
	 * instead of writing to a SourceOutInfo.
	 */
	public static Map GetSourceInfo(String source,long platformId) throws Exception{
		HashMap<String, Object> sourcemap = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name");
		VerifyDao verifydao =new VerifyDao();
		if(sourcemap==null||sourcemap.size()<=0){
			List<HashMap<String, Object>> sourcelist = verifydao.getAllSourceList();//数据渠道表所有的渠道
			if(sourcelist ==null||sourcelist.size()<=0)
			{
				LogUtil.CallErrorLog(platformId,"获取该医院配置的渠道列表为空,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return null;
			}
			sourcemap = new HashMap<String, Object>();
			for (Iterator iterator = sourcelist.iterator(); iterator.hasNext();) {
				HashMap<String,Object> hashmap = (HashMap<String,Object>)iterator.next();
				String resource_code = String.valueOf(hashmap.get("resource_code"));//获取渠道的唯一标示
				sourcemap.put(resource_code, hashmap);
			}
			PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME,"source_cache_name",sourcemap);
		}
		
		HashMap<String, Object> sourcevaluemap = (HashMap<String, Object>) sourcemap.get(source);
		if(sourcevaluemap==null||sourcevaluemap.size()<=0){
			sourcevaluemap = (HashMap<String, Object>) verifydao.getSourceMap(source);
			if(sourcevaluemap==null||sourcevaluemap.size()<=0){
				LogUtil.CallErrorLog(platformId,"渠道【"+source+"】未配置,请在医院信息管理系统-->医院渠道信息管理/渠道信息管理,进行渠道添加配置");
				return null;
			}
			sourcemap.put(source, sourcevaluemap);
		}
		return sourcevaluemap;
	}
}
