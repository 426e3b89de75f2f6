/*
 * Reads and writes the bridge's database tables: the collection queue, interface-implementation
 * and remote-method configuration, value mappings, JSON snapshots keyed by GUID, outpatient bill
 * rows, inpatient master records, and patient lookups. Methods that run SQL themselves take a
 * command object from PnbClientService for the wladdresstype or tyaddresstype address (or the
 * pelnebex service), add positional parameters in the order of the statement's placeholders, then
 * run one statement or stored procedure. Value-mapping lookups share one PubCacheUtil entry,
 * "vm_cache_name", which is filled lazily by the two map loaders and read by getVauleMappingNew
 * and getCardTypeInfoOuts. The patient lookups combine configuration flags, the value mapping and
 * PaymentDao or GeneralService calls to pick a data source.
 */
package com.pelnebex.common.dao;

import com.pelnebex.common.cache.PubCacheUtil;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.PaymentDao;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPatientInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardType;
import com.pelnebex.service.bridge.info.publicbase.CardTypeInfoOuts;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.remote.impl.GeneralService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.command.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.util.JSONParser;
import pnbclient.util.SqlType;

import pnblog.PnbLogging;

public class PublicDao {
	/**
	 * Shared by all static and instance methods; errors from the catch blocks that do not use
	 * LogUtil go to the "unityinterface" logger.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * Declared volatile so a thread that reads a non-null reference in getInstatnce also sees the
	 * fully constructed object.
	 */
	private  static volatile PublicDao Instatnce=null;

	public static PublicDao getInstatnce()
	{
		// Double-checked locking: the outer check skips the lock once the instance exists, and the
		// inner check stops two threads that both saw null from each creating their own instance.
		if ( Instatnce == null ){
			synchronized ( PublicDao.class ) {
				if ( Instatnce == null ) {
					Instatnce = new PublicDao();
				}
			}
		}
		return Instatnce;
	}


	/**
	 * 数据留存
	 * @param auth
	 * @param queueType
	 * @param queueContent
	 * @return
	 */
	public boolean addQueueInfo(AuthInfo auth,int queueType,String queueContent){
		boolean flag=false;

		try {
			// 调用数据留存程序
			StoredProcedureService Sp=PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			// Two inputs and then two outputs, in the order of the four placeholders;
			// getMultiObject returns the outputs, which are read below as obj[0] (result code) and
			// obj[1] (message).
			Sp.addParameter(queueType);
			Sp.addParameter(queueContent);
			Sp.addParameterOut(SqlType.INTEGER);
			Sp.addParameterOut(SqlType.VARCHAR);
			Object[] obj=Sp.getMultiObject("SP_PT_ADDQUEUE_LIST(?,?,?,?)");
			if(obj==null||obj.length==0){
				LogUtil.CallErrorLog(auth.getPlatformId(),"【addQueueInfo】调用数据留存队列存储过程返回结果返回obj数组为空");
			}
			String rc=String.valueOf(obj[0]);
			if(!"1".equals(rc)){
				LogUtil.CallErrorLog(auth.getPlatformId(),"【addQueueInfo】平台数据插入存储过程返回结果："+"rc="+obj[0]+",msg="+obj[1]);
				return flag;
			}
			
			// The result is true only when the procedure returned the code "1"; another code is
			// logged and gives false.
			flag=true;	 
		} catch (Exception e) {
			// The platform id from auth tags the log entry; flag is still false here, so any
			// exception gives a false result to the caller.
			LogUtil.CallExceptionLog(auth.getPlatformId(), "【addQueueInfo】调用数据留存队列存储过程异常", e);
		}
		
		return flag;
	}
	
	
	
	
	
	/**
	 * 查询收费队列数据
	 * @return
	 */
	public List<HashMap<String,Object>> getCollectQueue() throws Exception{
		// Selects the queue rows whose state is 1 or 3, with every column of bus_queue_list.
		SQLCommandService pcs = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		String sql = "select * from bus_queue_list t where t.queue_state in (1,3)";
		// The date pattern is set on the command before getListMap runs, so that it applies to
		// this query's rows.
		pcs.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<HashMap<String,Object>> list = pcs.getListMap(sql);
		return list;
	}
	
	
	/**
	 * 更新队列信息状态
	 * @param queueId
	 * @param queueState
	 * @return
	 * @throws Exception
	 */
	public boolean updateCollectQueueState(String queueId,int queueState)throws Exception{
		boolean b =false;
		SQLCommandService pcs = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
		String sql = "update bus_queue_list t set t.queue_state = ? where t.queue_id = ?";
		// The state is added before the id because the SET placeholder comes before the WHERE
		// placeholder.
		pcs.addParameter(queueState);
		pcs.addParameter(queueId);
		// execute returns the affected row count; an unknown queueId updates no rows and so yields
		// false rather than an exception.
		int rc =   pcs.execute(sql);
		if(rc > 0){
			b = true;
		}
		return b;
	}
	
	
	
	/**
	 * Enabled implementation paths of type 1, one row per INTER_ID match, from the tyaddresstype
	 * database under the pelnebex transaction name.
	 */
	public List<HashMap<String,Object>> getBridgeImplByInter() throws Exception{
	    SQLCommandService srsv = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
	    srsv.setTransName("pelnebex");
		String sql = " SELECT INTERIMPL_PATH, INTER_ID FROM power_dict_interimpl_config WHERE  INTERIMPL_ISUSED=1 AND INTERIMPL_IMPLTYPE = 1";
		List<HashMap<String,Object>> list = srsv.getListMap(sql);
		return list;
	} 
	
	
	/**
	 * Same table as getBridgeImplByInter, but type 2 and only rows flagged IS_DEFAULT=1.
	 */
	public List<HashMap<String,Object>> getInterImplByInter() throws Exception{
	    SQLCommandService srsv = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
	    srsv.setTransName("pelnebex");
		String sql = " SELECT INTERIMPL_PATH, INTER_ID FROM power_dict_interimpl_config WHERE   INTERIMPL_ISUSED=1 AND INTERIMPL_IMPLTYPE = 2  AND IS_DEFAULT=1 ";
		List<HashMap<String,Object>> list = srsv.getListMap(sql);
		return list;
	} 
	
	
	/**
	 * The alias variant runs SQL stored under the given alias name, not SQL text written here; the
	 * three alias methods differ only in the alias they name.
	 */
	public List<HashMap<String,Object>> getInterExtImplByInter() throws Exception{
		pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		return sqlcommandservice.getListMap("PelneBexService_PubConfigDao_getInterExtImplByInter_SQL");

	} 
	
	
	public List<HashMap<String,Object>> getInterSqlImplByInter() throws Exception{
		pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		return sqlcommandservice.getListMap("PelneBexService_PubConfigDao_getIntersqlImplByInter_SQL");
	} 
	
	
	public List<HashMap<String,Object>> getInterLocalImplByInter() throws Exception{
		pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		return sqlcommandservice.getListMap("PelneBexService_PubConfigDao_getInterlocalImplByInter_SQL");
	} 
	
	
	/**
	 * 根据接口名称(REMOTE_ID)查询上位机接口方法配置
	 */
	public List<HashMap<String,Object>> getInterMethodConById(String interName)throws Exception
	{
		// Returns every method row for the given REMOTE_ID, with the flags saying whether an
		// extended method or the PL XML form is used; an unknown id gives an empty list from
		// getListMap.
		SQLCommandService srsv = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		srsv.setTransName("pelnebex");
		String sql=" SELECT REMOTE_ID,REMOTE_METHOD_CODE,IS_USED_EXTMETHOD,IS_USED_PLXML FROM POWER_DICT_REMOTEMETHOD WHERE REMOTE_ID=?";
		srsv.addParameter(interName);
		return srsv.getListMap(sql); 
	}



	/**
	 * Being static and synchronized, concurrent callers in this JVM take the number one at a time
	 * on the class lock.
	 */
	public synchronized static String getTransNumber( String tableName , String  fieldName )throws Exception {
		StoredProcedureService storedprocedureservice=PnbClientService.getStoredProcedureService(ConstantUtil.tyaddresstype);
		String is_oracle=VerifyHelp.getBusConfig("is_oracle");
		storedprocedureservice.setTransName("pelnebex");
		storedprocedureservice.addParameter(tableName);
		storedprocedureservice.addParameter(fieldName);
		// Only when the business config is_oracle is "1" is a DECIMAL output bound for the third
		// placeholder; String.valueOf turns a null result into the text "null".
		if (!StringUtil.isEmpty(is_oracle)&&is_oracle.equals("1")){
			storedprocedureservice.addParameterOut(pnbclient.util.SqlType.DECIMAL);
		}
		return String.valueOf(storedprocedureservice.getSingleObject("sp_getNewID(?,?,?)"));
	}





	
	/**
	 * 读取值映射：未开启缓存映射时按别名直接查询，否则读取值映射缓存
	 * is_platform=true时按cd_youvalue查找cd_value，反之按cd_value查找cd_youvalue
	 * 查不到映射或方法异常时返回原值
	 */
	public static String getVauleMappingNew(String vm,String value,boolean is_platform){
		// With VM_MAPPING off, every call goes to the database through getValueMappingStrNew; with
		// it on, the cached map from getValueMappingMapNew is searched instead.
		try{
			if(!ConstantUtil.VM_MAPPING){
				return getValueMappingStrNew(vm,value,is_platform);
			}else{
				// The cache keys are the vm column values as stored, so the upper-cased name
				// matches only mapping groups whose vm is stored in upper case.
				vm = vm.toUpperCase();
				Map map = getValueMappingMapNew();
				if(map!=null&&map.size()>0){
					List vmlist =(List)map.get(vm);
					if(vmlist==null)
						return value;
					int s = vmlist.size();
					// is_platform true searches cd_youvalue and returns cd_value; false searches
					// the other way. Example: a row {cd_youvalue:"A", cd_value:"01"} maps "A" to
					// "01" when true, and "01" to "A" when false; an unmatched value comes back
					// unchanged.
					if(is_platform){
						for(int i=0;i<s;i++){
							Map vmmap = (Map)vmlist.get(i);
							// The first matching row in list order wins, so duplicate source
							// values in one group resolve to the earliest row.
							if(vmmap!=null&&value.equals(vmmap.get("cd_youvalue"))){
								return (String)vmmap.get("cd_value");
							}
						}
						return value;
					}else{
						for(int i=0;i<s;i++){
							Map vmmap = (Map)vmlist.get(i);
							if(vmmap!=null&&value.equals(vmmap.get("cd_value"))){
								return (String)vmmap.get("cd_youvalue");
							}
						}
						return value;
					}
				}else{
					return value;
				}
			}
		}catch(Exception e){
			log.addError("调用getVauleMappingNew方法失败",e);
		}
		return value;
	}
	
	
	/**
	 * 调用PowerMopService_PubDao_getValueMapping_SQL_NEW  查询
	 * 值映射表缓存
	 * @return
	 */
	public static Map getValueMappingMapNew(){
		Map vmmap_cache = null;
		try{
			// The cached map is reused until PubCacheUtil drops it; only a missing entry triggers
			// the alias query below.
			vmmap_cache = (HashMap)PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME, "vm_cache_name");
			if(vmmap_cache==null) {
				pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
				List list = sqlcommandservice.getListMap("PelneBexService_PubDao_getValueMapping_SQL_NEW");
				// Grouping runs in two passes: first the distinct vm values in first-seen order,
				// then, for each one, a scan of all rows. Example: rows (A,1),(B,2),(A,3) give
				// {A:[row1,row3], B:[row2]}.
				List<String> vmlist = new ArrayList<String>();
				vmmap_cache = new HashMap();
				if(list!=null&&list.size()>0){
					int s = list.size();
					for(int i=0;i<s;i++){
						HashMap map = (HashMap)list.get(i);
						// indexOf uses equals, so a vm value is listed once however many rows
						// carry it.
						if(vmlist.indexOf(map.get("vm"))==-1){
							vmlist.add((String)map.get("vm"));
						}
					}
					for(int i=0;i<vmlist.size();i++){
						String vmvalue =  vmlist.get(i);
						ArrayList<Map> fun = new ArrayList();
						for(int j=0;j<s;j++){
							HashMap map = (HashMap)list.get(j);
							if(vmvalue.equals((String)map.get("vm"))){
								fun.add(map);
							}
						}
						vmmap_cache.put(vmvalue, fun);
						fun = null;
					}
					// The map is stored only when the query returned rows; an empty result returns
					// a new empty map without caching it, so the next call queries again.
					PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME, "vm_cache_name",vmmap_cache);
					return vmmap_cache;
				}
			}
		}catch(Exception e){
			log.addError("调用getValueMappingMapNew()方法失败",e);
		}
		return vmmap_cache;
	}

	
	/**
	 * 调用别名PowerMopService_PubDao_getValueMapping_SQL  查询
	 * 值映射表缓存
	 * @return
	 */
	public static Map getValueMappingMap(){
		Map vmmap_cache = null;
		try{
			// Reads and writes the same "vm_cache_name" entry as getValueMappingMapNew, so the map
			// found here may have been built by either alias query.
			vmmap_cache = (HashMap)PubCacheUtil.get(ConstantUtil.SOURCE_CACHE_NAME, "vm_cache_name");
			if(vmmap_cache==null) {
				pnbclient.alias.SQLCommandService sqlcommandservice = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
				List list = sqlcommandservice.getListMap("PelneBexService_PubDao_getValueMapping_SQL");
				List<String> vmlist = new ArrayList<String>();
				vmmap_cache = new HashMap();
				if(list!=null&&list.size()>0){
					int s = list.size();
					for(int i=0;i<s;i++){
						HashMap map = (HashMap)list.get(i);
						if(vmlist.indexOf(map.get("vm"))==-1){
							vmlist.add((String)map.get("vm"));
						}
					}
					for(int i=0;i<vmlist.size();i++){
						String vmvalue =  vmlist.get(i);
						ArrayList<Map> fun = new ArrayList();
						for(int j=0;j<s;j++){
							HashMap map = (HashMap)list.get(j);
							if(vmvalue.equals((String)map.get("vm"))){
								fun.add(map);
							}
						}
						vmmap_cache.put(vmvalue, fun);
						fun = null;
					}
					PubCacheUtil.putTimeToLive(ConstantUtil.SOURCE_CACHE_NAME, "vm_cache_name",vmmap_cache);
					return vmmap_cache;
				}
			}
		}catch(Exception e){
			log.addError("调用PowerMopService_PubDao_getValueMapping_SQL失败",e);
		}
		return vmmap_cache;
	}
	
	
	/**
	 * 直接查询值映射表power_value_mapping
	 * is_platform=true时按mapping_value查找org_value，反之按org_value查找mapping_value
	 * 查不到映射或查询异常时返回原值
	 */
	public static String getValueMappingStr(String vm,String value,boolean is_platform){
		String str = null;
		try{
			SQLCommandService srsv = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
			srsv.setTransName("pelnebex");
			srsv.addParameter(vm);
			srsv.addParameter(value);
			String sql="";
			// The direction picks the column: is_platform true looks up org_value by
			// mapping_value, false looks up mapping_value by org_value, both within the same vm
			// group.
			if (is_platform){
				sql= "  SELECT  org_value FROM power_value_mapping WHERE vm=? AND  mapping_value=? ";
			}else{
				sql=" SELECT mapping_value FROM power_value_mapping WHERE vm=? AND org_value=?";
			}
			str = (String)srsv.getSingleObject(sql);
		}catch(Exception e){
			log.addError("执行别名PowerMopService_PubDao_getMappingValue_org 或PowerMopService_PubDao_getMappingValue_HIS 失败",e);
			str =  value;
		}
		// A null or empty result, like an exception, falls back to the input value, so callers
		// always get a value to use.
		if(StringUtil.isEmpty(str))
			str = value;
		return str;
	}
	
	
	/**
	 * 執行別名PowerMopService_PubDao_getMappingValue_orgNew 或PowerMopService_PubDao_getMappingValue_HISNew
	 * 查不到映射或查询异常时返回原值
	 */
	public static String getValueMappingStrNew(String vm,String value,boolean is_platform){
		String str = null;
		try{
			pnbclient.alias.SQLCommandService sql = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
			sql.addParameter(vm);
			sql.addParameter(value);
			// is_platform true runs the orgNew alias and false the HISNew alias, each bound to vm
			// then value.
			if(is_platform){
				str = (String)sql.getSingleObject("PelneBexService_PubDao_getMappingValue_orgNew");
			}else{
				str = (String)sql.getSingleObject("PelneBexService_PubDao_getMappingValue_HISNew");
			}
		}catch(Exception e){
			log.addError("执行别名PowerMopService_PubDao_getMappingValue_org 或PowerMopService_PubDao_getMappingValue_HIS 失败",e);
			str =  value;
		}
		// Same fallback as getValueMappingStr: no mapping found means the original value is
		// returned.
		if(StringUtil.isEmpty(str))
			str = value;
		return str;
	}
	
	
	
	
	/**************************门诊缴费，获取卡种类型(门诊和住院)**********************************/
	public static CardTypeInfoOuts getCardTypeInfoOuts(String type_name){
		CardTypeInfoOuts rtn = null;
		try{
			// Goes through getValueMappingMap, which shares the cache entry, and looks up
			// type_name exactly as given, without upper-casing.
			Map map = getValueMappingMap();
			if(map==null||map.size()<=0){
				// An empty or missing mapping map gives null here, unlike a missing group, which
				// gives a "-1" result.
				return rtn;
			}
			List vmlist = (List)map.get(type_name);
			if(vmlist==null||vmlist.size()==0){
				return new CardTypeInfoOuts("-1","获数据失败");
			}
		    int s = vmlist.size();
			CardType[] cardType = new CardType[s];
			// Each mapping row becomes one CardType, with org_value as the card type and vm_des as
			// its name; two rows in the group give an array of two entries, in row order.
			for(int i=0;i<s;i++){
				Map vmap =(Map)vmlist.get(i);
				cardType[i] = new CardType();
				cardType[i].setCardType((String)vmap.get("org_value"));
				cardType[i].setCardName((String)vmap.get("vm_des"));
			}
			rtn = new CardTypeInfoOuts(ConstantUtil.code00, "成功");
			rtn.setCardType(cardType);
			
			
		}catch(Exception e){
			log.addError("获取医院卡种类型(门诊和住院)",e);
			rtn = new CardTypeInfoOuts("-1","获取数据失败");
		}
		return rtn;
	}
	
	/******缴费查询部分*******/

	/**
	 * 保存对象的JSON串
	 * @param guid
	 * @param json_value
	 * @return
	 */
	public static boolean insertObject2Json(AuthInfo authInfo,String guid, String json_value){
		boolean b = false;
		try{
			SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		    sql.setTransName("pelnebex");
			sql.addParameter(guid);
			sql.addParameter(json_value);
			// The creation time is taken from the JVM clock at insert time, not from the database.
			sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
			sql.execute("insert into power_object_json(GUID,JSON_VALUE,CREATE_TIME)VALUES(?,?,?)");
			b = true;
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"传入的卡号、ID、住院号码等信息获取住院清单主表信息失败",e);
		}
		return b;
	}
	
	/**
	 * 根据交易号查询支付方式名称
	 * @param authInfo
	 * @param TranID
	 * @return
	 */
	public static String getPayTypeByTranID(AuthInfo authInfo,String TranID){
		// Stays "" when no row is found or the query fails, so callers get an empty name rather
		// than null.
		String paytype = "";
		try{
			Object o = "";
			SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			//查询交易对应的支付方式名称
			StringBuilder sb = new StringBuilder();
			// Resolves the transaction's payment channel from yyjs_masterrecord, then that
			// channel's paycode, then the paycode's display name.
			sb.append("select payname from pay_type_code")
			  .append("               where paycode = (select paycode")
			  .append("               from pay_channel_master p")
			  .append("               left join yyjs_masterrecord y")
			  .append("               on y.paychannelcode = p.paychannelcode")
			  .append("               where y.tranid = ?)");
			sql.addParameter(TranID);
			o=sql.getSingleObject(sb.toString());
			if(o!=null)
				paytype = String.valueOf(o);
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"根据Tranid获取支付方式异常",e);
		}
		return paytype;
	}
	/**
	 * 删除对象的JSON串
	 * @param guid
	 * @return
	 */
	public static boolean deleteObject2Json(String guid){
		// The execute result is not checked, so true means only that no exception occurred; a GUID
		// with no row still gives true.
		boolean b = false;
		try{
			SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		    sql.setTransName("pelnebex");
			sql.addParameter(guid);
			sql.execute("DELETE FROM POWER_OBJECT_JSON WHERE GUID=? ");
			b = true;
		}catch(Exception e){
			log.addError(e);
		}
		return b;
	}

	/**
	 * 按类型保存对象的JSON串
	 * @param guid
	 * @param json_value
	 * @param type
	 * @return
	 */
	public static boolean insertForObject2Json(String guid,String json_value,int type){
		boolean b = false;
		try{
			SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		    sql.setTransName("pelnebex");
			sql.addParameter(guid);
			sql.addParameter(json_value);
			// VALUE_TYPE lets several JSON strings share one GUID; getForJson2Object reads them
			// back by the same GUID and type pair.
			sql.addParameter(type);
			sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
			sql.execute("INSERT INTO power_object_for_json(GUID,JSON_VALUE,VALUE_TYPE,CREATE_TIME)VALUES(?,?,?,?)");
			b = true;
		}catch(Exception e){
			log.addError(e);
		}
		return b;
	}
	/**
	 * 删除按类型保存的对象JSON串
	 * @param guid
	 * @return
	 */
	public static boolean deleteForObject2Json(String guid){
		boolean b = false;
		try{
			SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		    sql.setTransName("pelnebex");
			sql.addParameter(guid);
			sql.execute("DELETE FROM POWER_OBJECT_FOR_JSON WHERE GUID=? ");
			b = true;
		}catch(Exception e){
			log.addError(e);
		}
		return b;
	}
	
	/**
	 * 按guid和类型读取JSON串并转为Object
	 * @param guid
	 * @return
	 */
	public static Object getForJson2Object(String guid,int type,Class t){
		Object o = null;
		try{
			SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		    sql.setTransName("pelnebex");
			sql.addParameter(guid);
			sql.addParameter(type);
			// Both GUID and VALUE_TYPE must match; the JSON string is then converted to an
			// instance of the given class.
			String str= (String)sql.getSingleObject("SELECT JSON_VALUE FROM power_object_for_json WHERE GUID=? AND VALUE_TYPE=? ");
			o = JSONParser.toObject(str,t);
		}catch(Exception e){
			log.addError(e);
		}
		return o;
	}

	/**
	 * 根据guid查询JSON串，并转换为object对象
	 * @param authInfo
	 * @return
	 */
	public static Object getJson2Object(AuthInfo authInfo,String guid,Class t){
		Object o = null;
		try{
			// Uses the pelnebex service directly rather than an address type. Any failure is
			// logged and the result is null.
			SQLCommandService sql = PnbClientService.getSQLCommandService_pelnebex();
			// Reads the JSON stored by insertObject2Json for this GUID; a lookup or conversion
			// failure is logged with the platform id and gives null.
			sql.addParameter(guid);
			String str= (String)sql.getSingleObject("SELECT JSON_VALUE FROM power_object_json WHERE GUID=? ");
			o = JSONParser.toObject(str,t);
		}catch(Exception e){					
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"根据查询条件guid，查找数据失败",e);
		}
		return o;
	}

	
	/**
	 * 门诊缴费 获取患者信息
	 */
	public static PatientInfo getPatientInfoById(AuthInfo authInfo,String PatientId,String CardNO,int CardType,String methodName) throws Exception{
		// 是否开启查询患者验证开关（读取值映射 CHECK_PATIENT_INFO）
		String checkPatient=PublicDao.getVauleMappingNew("CHECK_PATIENT_INFO", methodName, true);
		// The method name is mapped through CHECK_PATIENT_INFO: "1" reads the local database, "2"
		// asks GeneralService, and any other value skips both lookups and builds the stub below.
		LogUtil.CallFlowLog(authInfo.getPlatformId(),"门诊缴费，获取患者信息："+"checkPatient="+checkPatient);
		PatientInfo patientinfo = null;
		if("1".equals(checkPatient)){
			HashMap<String, Object> pmap = null;
			// is_old_system "1" selects PaymentDao's old-system query; the two queries take the
			// same arguments.
			String is_old_system=VerifyHelp.getBusConfig("is_old_system");
        	if(!StringUtil.isEmpty(is_old_system)&&"1".equals(is_old_system)){
        		pmap = new PaymentDao().getPatientByIdOld(PatientId,CardNO,CardType);
        	}else{
        		pmap = new PaymentDao().getPatientById(PatientId,CardNO,CardType);
        	}  	
			if(pmap!=null&&pmap.size()>0){			
				// String.valueOf turns a missing column into the text "null", so absent fields
				// reach PatientInfo as "null", not as null.
				patientinfo = new PatientInfo
                  (
                	   PatientId,
                	   CardNO,
                	   CardType,
                	   String.valueOf(pmap.get("chargetype")),
                	   String.valueOf(pmap.get("balance")),
                	   String.valueOf(pmap.get("patientname")),
                	   String.valueOf(pmap.get("patientsex")),
                	   String.valueOf(pmap.get("birthday")),
                	   String.valueOf(pmap.get("address")),
                	   String.valueOf(pmap.get("idtype")),
                	   String.valueOf(pmap.get("idcardno")),
                	   String.valueOf(pmap.get("ext1")),
                	   String.valueOf(pmap.get("ext2")),
                	   String.valueOf(pmap.get("ext3")),
                	   String.valueOf(pmap.get("ext4")),
                	   String.valueOf(pmap.get("ext5"))
                   );
			} 
		}else if("2".equals(checkPatient)){
			// 上位机开发
			CardOutInfo cardOutInfo=new GeneralService().GetPatientInfo_(authInfo,String.valueOf(CardType),CardNO);
			if(cardOutInfo!=null)
				patientinfo=cardOutInfo.getInfo();			
			return patientinfo;
		}
		// Reached for mode "1" with no matching row and for any other mode: the result carries
		// only the caller's id, card type and card number.
		if(patientinfo==null){
			patientinfo = new PatientInfo();
			patientinfo.setPatientID(PatientId);
			patientinfo.setCardType(CardType);
			patientinfo.setCardNO(CardNO);
		}
        
         return patientinfo;
	}
	/**
	 * 门诊缴费 获取患者信息
	 * @param PatientId
	 * @param CardNO
	 * @param CardType
	 * @return
	 * @throws Exception  
	 */
	public static PatientInfo getPatientInfoByIdNew(AuthInfo authInfo,String PatientId,String CardNO,int CardType) throws Exception{
		PatientInfo patientinfo = null;
		HashMap<String, Object> pmap = null;
		String is_old_system=VerifyHelp.getBusConfig("is_old_system");
    	// Same source choice as getPatientInfoById, but without the CHECK_PATIENT_INFO switch: the
    	// local database is always queried.
    	if(!StringUtil.isEmpty(is_old_system)&&"1".equals(is_old_system)){
    		pmap = new PaymentDao().getPatientByIdOld(PatientId,CardNO,CardType);
    	}else{
    		pmap = new PaymentDao().getPatientById(PatientId,CardNO,CardType);
    	} 
		if(pmap!=null&&pmap.size()>0){						
			patientinfo = new PatientInfo
              (
            	   PatientId,
            	   StringUtil.isEmpty(String.valueOf(pmap.get("cardno")))?CardNO:"",
            	   CardType,
            	   String.valueOf(pmap.get("chargetype")),
            	   String.valueOf(pmap.get("balance")),
            	   String.valueOf(pmap.get("patientname")),
            	   String.valueOf(pmap.get("patientsex")),
            	   String.valueOf(pmap.get("birthday")),
            	   String.valueOf(pmap.get("address")),
            	   String.valueOf(pmap.get("idtype")),
            	   String.valueOf(pmap.get("idcardno")),
            	   String.valueOf(pmap.get("ext1")),
            	   String.valueOf(pmap.get("ext2")),
            	   String.valueOf(pmap.get("ext3")),
            	   String.valueOf(pmap.get("ext4")),
            	   String.valueOf(pmap.get("ext5"))
              );
		}else{			
			// With no matching row, the caller's identifiers are returned in an otherwise empty
			// PatientInfo instead of null.
			patientinfo = new PatientInfo();
			patientinfo.setPatientID(PatientId);
			patientinfo.setCardType(CardType);
			patientinfo.setCardNO(CardNO);
		}  
         return patientinfo;
	}
	
	

	/**************************门诊缴费，获取账单信息************************************/
	
	/**
     * 添加账单记录
     * @param info
     * @param patientId
     * @return
     */
    public static boolean insertOutPatientPayBillsInfo(BillInfo info ,String patientId){
		boolean b = false;
		try {
			// Uses the pelnebex service directly, as getJson2Object does, not an address-type
			// lookup.
			SQLCommandService sql = PnbClientService.getSQLCommandService_pelnebex();
			sql.addParameter(info.getBillGuid());
			sql.addParameter(info.getFlowNo());
			// Null text fields are stored as "" so that every placeholder gets a value; the 17
			// parameters follow the column list order, ending with patientId.
			sql.addParameter(info.getDoDepartCode() == null ? "" : info.getDoDepartCode());
			sql.addParameter(info.getDoDepartName() == null ? "" : info.getDoDepartName());
			sql.addParameter(info.getBillType() == null ? "" : info.getBillType());
			sql.addParameter(info.getBillName() == null ? "" : info.getBillName());
			sql.addParameter(info.getBillDes() == null ? "" : info.getBillDes());
			sql.addParameter(info.getBillTime() == null ? "" : info.getBillTime());
			// A null amount is stored as 0.00; a non-numeric amount makes the BigDecimal
			// constructor throw, which is logged and gives false.
			sql.addParameter(new BigDecimal(info.getBillMoney() == null ? "0.00" : info.getBillMoney()));
			sql.addParameter(info.getSetDepartCode() == null ? "" : info.getSetDepartCode());
			sql.addParameter(info.getSetDepartName() == null ? "" : info.getSetDepartName());
			sql.addParameter(info.getDeptLocation() == null ? "" : info.getDeptLocation());
			sql.addParameter(info.getArcptNo() == null ? "" : info.getArcptNo());
			sql.addParameter(info.getExt1() == null ? "" : info.getExt1());
			sql.addParameter(info.getExt2() == null ? "" : info.getExt2());
			sql.addParameter(info.getExt3() == null ? "" : info.getExt3());
			sql.addParameter(patientId);
			sql.execute("INSERT INTO OUTPATIENT_PAYBILLS_INFO(BILLID,FLOWNO,DODEPTCODE,DODEPTNAME,BILLTYPE,BILLNAME,BILLDES,BILLTIME,BILLMONEY,SETDEPTCODE,SETDEPTNAME,DEPTLOCATION,ARCPTNO,EXT1,EXT2,EXT3,PATIENTID)VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			b = true;
		} catch (Exception e) {
			log.addError(e);
		}
		return b;
	}
    
    /**
	 * 删除账单信息
	 * @param patientId
	 * @return
	 */
	public static boolean deleteOutPatientPayBillsInfo(String patientId) {
		boolean b = false;
		try {
			pnbclient.alias.SQLCommandService sql = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
			sql.addParameter(patientId);
			// Runs the delete stored under this alias with patientId as its only parameter; true
			// means no exception, not that rows were removed.
			sql.execute("PelneBexService_PubDao_deletePayBills");
			b = true;
		} catch (Exception e) {
			log.addError(e);
		}
		return b;
	}
	 
	 /**
		 * 查询账单
		 * @param patientId
		 * @return
		 */
		public static List<HashMap<String, Object>> SelectOutPatientPayBillsInfo(String patientId) {
			List<HashMap<String, Object>> list = null;
			try {
				pnbclient.alias.SQLCommandService sql = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
				sql.addParameter(patientId);
				// Returns null, not an empty list, when the alias query throws.
				list = sql.getListMap("PelneBexService_PubDao_getPayBills");
			} catch (Exception e) {
				log.addError(e);
			}
			return list;
		}
		
		
		
		
   /** 住院判断病人是否已经存在**/
   public static boolean  getHosPatientByHosCardNo(String hoscode)  throws Exception{
				  SQLCommandService sqlcommandservice= PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
				  sqlcommandservice.addParameter(hoscode);
				  // count(1) always yields one row, so the result is parsed as an integer and any
				  // count above zero means the inpatient number exists.
				  int cnt=Integer.parseInt(sqlcommandservice.getSingleObject("SELECT  count(1)  FROM bus_inhospat_master WHERE inhosnum=? ").toString());
				  return (cnt>0)?true:false;
  }
  /** 新增住院病人信息**/
	   public static void addHosPatientMsg(InHospitalPatientInfo patientinf)  throws Exception{
			String Balance = (patientinf.getHosBalance());
			// An empty balance is stored as 0, so the BigDecimal below gets a number.
			Balance=StringUtil.isEmpty(Balance)?"0":Balance;
					  SQLCommandService sqlcommandservice= PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
					  sqlcommandservice.addParameter(patientinf.getHosPatientID()==null?"":patientinf.getHosPatientID());
					  sqlcommandservice.addParameter(patientinf.getHosCardNo()==null?"":patientinf.getHosCardNo());
					  sqlcommandservice.addParameter(patientinf.getHosTimes()==null?"":patientinf.getHosTimes());//住院次数
					  sqlcommandservice.addParameter(patientinf.getPatinetName()==null?"":patientinf.getPatinetName());
					  sqlcommandservice.addParameter(patientinf.getSex()==null?"":patientinf.getSex());
					  // Age stays 0 when no date of birth is given; otherwise it is derived from
					  // the parsed date.
					  int age=0;
					  if(!StringUtil.isEmpty(patientinf.getdOB())){
						  Date d=null;
						  try{
							  // yyyy-MM-dd is tried first; if parsing fails, yyyy/MM/dd is tried,
							  // and a failure there propagates to the caller.
							  d=DateUtils.stringToDate(patientinf.getdOB(),"yyyy-MM-dd");
						  }catch (Exception e) {//有些提供的日期格式是yyyy/mm/dd
							  d=DateUtils.stringToDate(patientinf.getdOB(),"yyyy/MM/dd");
						}
						  
						   age=StringUtil.getAge(d);
					   }
					  sqlcommandservice.addParameter(age);
					  sqlcommandservice.addParameter(patientinf.getdOB()==null?"":patientinf.getdOB());
					  // Address and, further down, phone are always written as empty strings.
					  sqlcommandservice.addParameter("");//地址
					  sqlcommandservice.addParameter(patientinf.getCardType()==null?"":patientinf.getCardType());
					  sqlcommandservice.addParameter(patientinf.getIdCode()==null?"":patientinf.getIdCode());
					  sqlcommandservice.addParameter(patientinf.getHosNature()==null?"":patientinf.getHosNature());//住院性质
					  sqlcommandservice.addParameter("");//住院电话
					  sqlcommandservice.addParameter(patientinf.getDeptCode()==null?"":patientinf.getDeptCode());
					  sqlcommandservice.addParameter(patientinf.getDeptName()==null?"":patientinf.getDeptName());
					  sqlcommandservice.addParameter(patientinf.getBedNo()==null?"":patientinf.getBedNo());
					  //入住时间
					  String hosdate=patientinf.getHosDate()==null?"":patientinf.getHosDate();
					  // Admission and discharge times each try yyyy-MM-dd HH:mm:ss and then
					  // yyyy/MM/dd HH:mm:ss; an empty value is bound as "" instead of a timestamp.
					  if (!"".equals(hosdate)){
						  Date date = null;
					  try{
						   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						   date = sdf.parse(hosdate);
					  }catch (Exception e) {
						  SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
						  date=sdf.parse(hosdate);
                      }
                      sqlcommandservice.addParameter(new java.sql.Timestamp(date.getTime()));
                    }else {
                      sqlcommandservice.addParameter("");
                    }

					//出院时间
                   String outHosDate=patientinf.getOutHosDate()==null?"":patientinf.getOutHosDate();
                     if (!"".equals(outHosDate)){
                        Date outdate=null;
                        try{
                         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                          outdate=sdf.parse(outHosDate);

                        }catch (Exception e) {
                          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                          outdate=sdf.parse(outHosDate);
                        }
                        sqlcommandservice.addParameter(new java.sql.Timestamp(outdate.getTime()));
                      }else {
                        sqlcommandservice.addParameter("");
                      }
					  sqlcommandservice.addParameter(new BigDecimal(Balance));
					  sqlcommandservice.addParameter(patientinf.getExt1()==null?"":patientinf.getExt1());
					  sqlcommandservice.addParameter(patientinf.getExt2()==null?"":patientinf.getExt2());
					  sqlcommandservice.addParameter(patientinf.getExt3()==null?"":patientinf.getExt3());
					  sqlcommandservice.addParameter(patientinf.getExt4()==null?"":patientinf.getExt4());
					  sqlcommandservice.addParameter(patientinf.getExt5()==null?"":patientinf.getExt5());
					  sqlcommandservice.addParameter(patientinf.getExt6()==null?"":patientinf.getExt6());

					  // The 25th parameter is the creation time, matching the 25 columns and
					  // placeholders of the INSERT below in order.
					  sqlcommandservice.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
					  String sql= " INSERT  INTO bus_inhospat_master (HOSPATIENTID,INHOSNUM,INHOSTIMES,PATIENTNAME,PATIENTSEX," +
							     "PATIENTAGE,BIRTHDAY,ADDRESS,IDTYPE,IDCARDNO,INHOSNATURE,PHONE,INHOSDEPTCODE,INHOSDEPTNAME,INHOSBEDNO,INHOSDATE,OUTHOSDATE,INHOSBALANCE,EXT1,EXT2,EXT3,EXT4,EXT5,EXT6,CREATETIME)"
							+" VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
					  sqlcommandservice.execute(sql);
  }
  /** 住院病人信息修改**/
   public static void updateHosPatientMsg(InHospitalPatientInfo patientinf)  throws Exception{
				// Binds the same fields as addHosPatientMsg except age and the inpatient number;
				// PATIENTAGE is left unchanged by this update.
				String Balance = (patientinf.getHosBalance());
				Balance=StringUtil.isEmpty(Balance)?"0":Balance;
				  SQLCommandService sqlcommandservice= PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
					  sqlcommandservice.addParameter(patientinf.getHosPatientID()==null?"":patientinf.getHosPatientID());
					  sqlcommandservice.addParameter(patientinf.getHosTimes()==null?"":patientinf.getHosTimes());
					  sqlcommandservice.addParameter(patientinf.getPatinetName()==null?"":patientinf.getPatinetName());
					  sqlcommandservice.addParameter(patientinf.getSex()==null?"":patientinf.getSex());
					  sqlcommandservice.addParameter(patientinf.getdOB()==null?"":patientinf.getdOB());
					  sqlcommandservice.addParameter("");//地址
					  sqlcommandservice.addParameter(patientinf.getCardType()==null?"":patientinf.getCardType());
					  sqlcommandservice.addParameter(patientinf.getIdCode()==null?"":patientinf.getIdCode());
					  sqlcommandservice.addParameter(patientinf.getHosNature()==null?"":patientinf.getHosNature());//住院性质
					  sqlcommandservice.addParameter("");//住院电话
					  sqlcommandservice.addParameter(patientinf.getDeptCode()==null?"":patientinf.getDeptCode());
					  sqlcommandservice.addParameter(patientinf.getDeptName()==null?"":patientinf.getDeptName());
					  sqlcommandservice.addParameter(patientinf.getBedNo()==null?"":patientinf.getBedNo());
					  //入住时间
					  String hosdate=patientinf.getHosDate()==null?"":patientinf.getHosDate();
					  if (!"".equals(hosdate)){
						  Date date = null;
						  try{
							  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							  date = sdf.parse(hosdate);
						  }catch (Exception e) {
							  SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
							  date=sdf.parse(hosdate);
						  }
						  sqlcommandservice.addParameter(new java.sql.Timestamp(date.getTime()));
					  }else {
						  sqlcommandservice.addParameter("");
					  }

					  //出院时间
					  String outHosDate=patientinf.getOutHosDate()==null?"":patientinf.getOutHosDate();
					  if (!"".equals(outHosDate)){
						  Date outdate=null;
						  try{
							  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							  outdate=sdf.parse(outHosDate);

						  }catch (Exception e) {
							  SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
							  outdate=sdf.parse(outHosDate);
						  }
						  sqlcommandservice.addParameter(new java.sql.Timestamp(outdate.getTime()));
					  }else {
						  sqlcommandservice.addParameter("");
					  }
					  sqlcommandservice.addParameter(new BigDecimal(Balance));
					  sqlcommandservice.addParameter(patientinf.getExt1()==null?"":patientinf.getExt1());
					  sqlcommandservice.addParameter(patientinf.getExt2()==null?"":patientinf.getExt2());
					  sqlcommandservice.addParameter(patientinf.getExt3()==null?"":patientinf.getExt3());
					  sqlcommandservice.addParameter(patientinf.getExt4()==null?"":patientinf.getExt4());
					  sqlcommandservice.addParameter(patientinf.getExt5()==null?"":patientinf.getExt5());
					  sqlcommandservice.addParameter(patientinf.getExt6()==null?"":patientinf.getExt6());
					  // This timestamp fills MODIFYTIME rather than CREATETIME.
					  sqlcommandservice.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));

					  // The inpatient number is added last because it fills the WHERE placeholder
					  // after the 23 SET placeholders.
					  sqlcommandservice.addParameter(patientinf.getHosCardNo());
					  String sql= " update  bus_inhospat_master set HOSPATIENTID=?,INHOSTIMES=?,PATIENTNAME=?,PATIENTSEX=?," +
							       "BIRTHDAY=?,ADDRESS=?,IDTYPE=?,IDCARDNO=?,INHOSNATURE=?,PHONE=?,INHOSDEPTCODE=?,INHOSDEPTNAME=?,INHOSBEDNO=?,INHOSDATE=?,OUTHOSDATE=?,INHOSBALANCE=?,EXT1=?,EXT2=?,EXT3=?,EXT4=?,EXT5=?,EXT6=?,MODIFYTIME=? where INHOSNUM=?";
					  sqlcommandservice.execute(sql);
  }

  /** 根据资源编码查询资源名称，查不到时返回编码本身**/
   public static String  getRequestName(String RequestId)  throws Exception{
	  Object o=null;
	    SQLCommandService sqlcommandservice= PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
	    sqlcommandservice.addParameter(RequestId);
	    // When no resource row matches, the code itself is returned, so callers always get a
	    // displayable string.
	    o=sqlcommandservice.getSingleObject("select t.resource_name from power_dict_resource_request t where t.resource_code=?");
	    if(o==null)
	    return RequestId;
	    return o.toString();
  }

  /** 根据预约订单号查询科室名称**/
  public static String  getLocation(String orderid)  throws Exception{
	  Object o=null;
	    SQLCommandService sqlcommandservice= PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
	    sqlcommandservice.addParameter(orderid);
	    // Returns "" when the order has no row, unlike getRequestName, which falls back to its
	    // input.
	    o=sqlcommandservice.getSingleObject("select t.deptname from yyjs_register_order_h t where t.orderno = ?");
	    if(o==null)
	    return "";
	    return o.toString();
  }
  

}
