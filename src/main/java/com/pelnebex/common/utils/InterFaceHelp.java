/*
 * Picks and creates, for an interface id and a remote method, the object that serves a
 * hospital-system call. The choice comes from configuration rows read through PublicDao and held
 * in PubCacheUtil. A typed getter calls changeInterImpl, which reads the method's
 * is_used_extmethod code through getInterMethodConfigByInter. That code selects one of four
 * loaders (default, extension, SQL or local). The loader looks up the class name mapped to the
 * interface id, instantiates it by reflection, and the getter casts the result. Each loader keeps
 * its own id-to-class map under a fixed key in the INTER_CACHE_NAME cache and rebuilds it from the
 * database when that entry is missing or empty.
 */
package com.pelnebex.common.utils;

import com.pelnebex.common.cache.PubCacheUtil;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.internal.call.inface.his.IGeneralInternal;
import com.pelnebex.internal.call.inface.his.IInHospitalPayInternal;
import com.pelnebex.internal.call.inface.his.IOutPatientPrintInternal;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.inface.his.IQueryHISMessageInternal;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.inface.his.IReserveInternal;
import com.pelnebex.internal.call.inface.his.ISatisfiedInternal;
import com.pelnebex.internal.call.inface.his.ISellCardInternal;
import com.pelnebex.internal.call.inface.his.IWaitingLineInternal;
import com.pelnebex.internal.call.inface.his.v1.IInHospitalPrintInternal;
import com.pelnebex.internal.call.inface.his.v1.IMedicalCardChargeInternal;
import com.pelnebex.internal.call.inface.his.v1.IOutpPriceInternal;
import com.pelnebex.internal.call.inface.his.v1.IPacsReportInternal;
import com.pelnebex.internal.call.inface.his.v1.ISigningInternal;
import com.pelnebex.service.bridge.inface.IPublicBaseBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.util.HashMap;
import java.util.List;

import pnblog.PnbLogging;

/**
 * Every member is static and the class holds no fields, so all shared data lives in PubCacheUtil
 * under ConstantUtil.INTER_CACHE_NAME and every caller reads the same cached maps.
 */
public class InterFaceHelp {

	/**
	 * @Title: changeInterImpl
	 * @Description: 根据方法配置选择接口实现类
	 * @param: @param interName
	 * @param: @param method
	 * @param: @return
	 * @param: @throws Exception
	 * @return: Object
	 * @throws
	 */
	private static Object changeInterImpl(String interName, String method) throws Exception {
		// 方法配置: 空或1=默认实现类,2=扩展实现类,3=SQL实现类,4=本地实现类,其他返回空
		String is_used_extmethod = getInterMethodConfigByInter(interName, method);
		// A null or empty code and "1" both pick the default implementation, so a method without a
		// configuration row still resolves. For example, code "3" skips this branch and reaches
		// getInterSQLImplByInter, while code "5" falls to the last else and yields null.
		if (!StringUtil.isEmpty(is_used_extmethod) && !"1".equals(is_used_extmethod)) {
			// 方法配置了其他的
			if ("2".equals(is_used_extmethod)) {
				// 走扩展实现类
				return getInterExtImplByInter(interName);
			} else if ("3".equals(is_used_extmethod)) {
				// 走SQL实现类
				return getInterSQLImplByInter(interName);
			} else if ("4".equals(is_used_extmethod)) {
				// 走本地类处理
				return getInterLocalImplByInter(interName);
			} else {
				// An unrecognised code gives null rather than an exception, and each typed getter
				// passes that null straight on to its caller.
				return null;
			}
		} else {
			// Only interName reaches the loaders; method only decides which loader is used, so all
			// methods of one interface id that carry the same code get an instance of the same
			// class.
			return getInterImplByInter(interName);
		}

	}

	/**
	 * 预约挂号
	 * 
	 * @param interName
	 * @param method
	 * @return
	 * @throws Exception
	 */
	public static IReserveInternal getIReserveInternalImpl(String interName, String method) throws Exception {

		// Each typed getter follows the same steps: resolve by interName and method, return null
		// unchanged, otherwise cast. The class configured for interName must implement the
		// interface this getter returns, or the cast throws ClassCastException. The loaders create
		// a new instance by reflection on every call, so two returned objects never share instance
		// state.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IReserveInternal) obj;
	}

	/**
	 * 预约挂号 V1
	 */
	public static com.pelnebex.internal.call.inface.his.v1.IReserveInternal getIReserveInternalImplV1(String interName,
			String method) throws Exception {

		// The V1 getter uses the same lookup as the unversioned one. Only the id-to-class table
		// ties interName to a class, so the caller must pass an id whose class implements the v1
		// interface.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v1.IReserveInternal) obj;
	}

	/**
	 * 预约挂号 V2
	 */
	public static com.pelnebex.internal.call.inface.his.v2.IReserveInternal getIReserveInternalImplV2(String interName,
			String method) throws Exception {

		// Nothing here checks the version; the v2 interface is enforced only by the cast, exactly
		// as in the V1 and unversioned getters.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v2.IReserveInternal) obj;
	}

	/**
	 * 公共桥
	 * 
	 * @param interName
	 * @param method
	 * @return
	 * @throws Exception
	 */
	public static IPublicBaseBridge getIPublicBaseBridgeImpl(String interName, String method) throws Exception {

		// The bridge type is resolved through changeInterImpl and the interface tables, not
		// through getBridgeImplByInter, so its class has to be registered in those interface
		// mappings.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IPublicBaseBridge) obj;
	}

	/**
	 * 住院接口
	 * 
	 * @param interName
	 * @param method
	 * @return
	 * @throws Exception
	 */
	public static IInHospitalPayInternal getIInHospitalPayInternalImpl(String interName, String method)
			throws Exception {
		// The unversioned in-hospital pay interface; its v1 counterpart is
		// getIInHospitalPayInternalV1Impl further down, which differs only in the cast.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IInHospitalPayInternal) obj;
	}

	/**
	 * @Title: getIOutPatientPrintInternalImpl
	 * @Description: 门诊服务接口
	 * @param: @param interName
	 * @param: @param method
	 * @param: @return
	 * @param: @throws Exception
	 * @return: IOutPatientPrintInternal
	 * @throws
	 */
	public static IOutPatientPrintInternal getIOutPatientPrintInternalImpl(String interName, String method)
			throws Exception {
		// The outpatient print interface is resolved the same way; the configured class must
		// implement the unversioned type, not the v1 one.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IOutPatientPrintInternal) obj;
	}

	/******
	 * 以下是V1 新增的初始化方法
	 *************************************/

	/**
	 * V1,门诊服务接口
	 */
	public static com.pelnebex.internal.call.inface.his.v1.IOutPatientPrintInternal getIOutPatientPrintInternalV1Impl(
			String interName, String method) throws Exception {
		// The v1 type is written fully qualified because the simple name IOutPatientPrintInternal
		// is imported from the unversioned package.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v1.IOutPatientPrintInternal) obj;
	}

	/**
	 * V1 PACS的交易
	 */
	public static IPacsReportInternal getIPacsReportInternalV1Impl(String interName, String method) throws Exception {
		// IPacsReportInternal here is the imported v1 type; the unversioned one is returned by
		// getIPacsReportInternalImpl further down.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IPacsReportInternal) obj;
	}

	/**
	 * V1 住院打印
	 */
	public static IInHospitalPrintInternal getIInHospitalPrintInternalV1Impl(String interName, String method)
			throws Exception {
		// The simple name IInHospitalPrintInternal refers to the imported v1 interface, while
		// getIInHospitalPrintInternalImpl below casts to the unversioned one.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IInHospitalPrintInternal) obj;
	}

	/**
	 * V1 费用查询 交易
	 */
	public static IOutpPriceInternal getIIOutpPriceInternalV1Impl(String interName, String method) throws Exception {
		// The simple name IOutpPriceInternal is the v1 import; getIIOutpPriceInternalImpl casts to
		// the unversioned type.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IOutpPriceInternal) obj;
	}

	/**
	 * V1 住院交易
	 */
	public static com.pelnebex.internal.call.inface.his.v1.IInHospitalPayInternal getIInHospitalPayInternalV1Impl(
			String interName, String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v1.IInHospitalPayInternal) obj;
	}

	/******
	 * 以下是新增的初始化方法
	 *************************************/

	/**
	 * 新增的INF住院打印
	 */
	public static com.pelnebex.internal.call.inface.his.IInHospitalPrintInternal getIInHospitalPrintInternalImpl(
			String interName, String method) throws Exception {
		// The unversioned type is fully qualified here because its simple name is already taken by
		// the v1 import.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.IInHospitalPrintInternal) obj;
	}

	/**
	 * 新增的INF费用查询交易
	 */
	public static com.pelnebex.internal.call.inface.his.IOutpPriceInternal getIIOutpPriceInternalImpl(String interName,
			String method) throws Exception {
		// Same lookup as getIIOutpPriceInternalV1Impl; only the target interface of the cast
		// differs.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.IOutpPriceInternal) obj;
	}

	/**
	 * 新增的INF满意度调查交易
	 */
	public static ISatisfiedInternal getIISatisfiedInternalImpl(String interName, String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (ISatisfiedInternal) obj;
	}

	/**
	 * 新增的INF的PACS报表调查交易
	 */
	public static com.pelnebex.internal.call.inface.his.IPacsReportInternal getIPacsReportInternalImpl(
			String interName, String method) throws Exception {
		// The fully qualified name selects the unversioned PACS interface rather than the imported
		// v1 one.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.IPacsReportInternal) obj;
	}

	/**
	 * 新增的INF门诊交易
	 */
	public static IPaymentInternal getIPaymentInternalImpl(String interName, String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IPaymentInternal) obj;
	}

	/***
	 * 新增的V1门诊交易
	 */
	public static com.pelnebex.internal.call.inface.his.v1.IPaymentInternal getIPaymentInternalV1Impl(String interName,
			String method) throws Exception {
		// The v1 payment interface is fully qualified because IPaymentInternal is imported from
		// the unversioned package.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v1.IPaymentInternal) obj;
	}

	/**
	 * 新增的V1 满意度调查交易
	 */
	public static com.pelnebex.internal.call.inface.his.v1.ISatisfiedInternal getIISatisfiedInternalV1Impl(
			String interName, String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v1.ISatisfiedInternal) obj;
	}

	/**
	 * 新增的INF 门诊挂号接口
	 */
	public static IRegisterInternal getIRegisterInternalImpl(String interName, String method) throws Exception {
		// The unversioned register interface; the cast needs a class configured under interName
		// that implements it.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IRegisterInternal) obj;
	}

	/**
	 * 新增的V1 门诊挂号接口
	 */
	public static com.pelnebex.internal.call.inface.his.v1.IRegisterInternal getIRegisterInternalV1Impl(
			String interName, String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v1.IRegisterInternal) obj;
	}

	/**
	 * 新增的INF 综合信息查询
	 */
	public static IGeneralInternal getIGeneralInternalImpl(String interName, String method) throws Exception {
		// The unversioned general-query interface; getIGeneralInternalV1Impl below uses the same
		// resolution with the v1 cast.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IGeneralInternal) obj;
	}

	/**
	 * 新增的V1 综合信息查询
	 */
	public static com.pelnebex.internal.call.inface.his.v1.IGeneralInternal getIGeneralInternalV1Impl(String interName,
			String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.v1.IGeneralInternal) obj;
	}

	/**
	 * 新增的INF 发卡接口
	 */
	public static ISellCardInternal getISellCardInternalImpl(String interName, String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (ISellCardInternal) obj;
	}

	/**
	 * 新增的V1 住院签到
	 */
	public static ISigningInternal getISigningInternalV1Impl(String interName, String method) throws Exception {
		// ISigningInternal here is the imported v1 type, while getISigningInternalImpl returns the
		// fully qualified unversioned one; the two getters differ only in the cast.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (ISigningInternal) obj;
	}

	/**
	 * 新增的INF 住院签到
	 */
	public static com.pelnebex.internal.call.inface.his.ISigningInternal getISigningInternalImpl(String interName,
			String method) throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (com.pelnebex.internal.call.inface.his.ISigningInternal) obj;
	}

	/**
	 * 新增的INF 等候人数查询
	 */
	public static IWaitingLineInternal getIWaitingLineInternalImpl(String interName, String method) throws Exception {
		// Returns null when the method code is unknown or when the chosen loader finds no
		// configuration rows.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IWaitingLineInternal) obj;
	}

	/*
	 * 信息查询
	 */
	public static IQueryHISMessageInternal getIQueryHISMessageInternalImpl(String interName, String method)
			throws Exception {
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IQueryHISMessageInternal) obj;
	}
	
	/*
	 * 医保就诊卡充值接口
	 */
	public static IMedicalCardChargeInternal getMedicalCardChargeInternalImpl(String interName, String method)
	        throws Exception {
		// Same resolution as the other getters, returning the imported v1 card-charge interface.
		Object obj = changeInterImpl(interName, method);
		if (obj == null) {
			return null;
		}
		return (IMedicalCardChargeInternal) obj;
	}

	/**
	 * @Title: getInterImplByInter
	 * @Description: 通过接口id获取实现类
	 * @param: @param interName
	 * @param: @throws Exception
	 * @return: Object
	 * @throws
	 */
	public static Object getInterImplByInter(String interName) throws Exception {
		// 从缓存中去取出来
		@SuppressWarnings("unchecked")
		HashMap<String, String> conintermap = (HashMap<String, String>) PubCacheUtil.get(ConstantUtil.INTER_CACHE_NAME,
				"interimpl_cache");

		// A missing entry and an empty map both count as a miss and trigger a database query. An
		// empty result returns null without caching anything, so the next call queries again.
		if (conintermap == null || conintermap.size() <= 0) {
			PublicDao pubconfigdao = new PublicDao();
			List<HashMap<String, Object>> coninterlist = pubconfigdao.getInterImplByInter();
			if (coninterlist == null || coninterlist.size() <= 0) {
				return null;
			}
			conintermap = new HashMap<>();

			// Each row maps inter_id to interimpl_path. When two rows share an inter_id, the later
			// one in list order wins. The map is fully built before it is put in the cache.
			for (HashMap<String, Object> map : coninterlist) {
				String intername = String.valueOf(map.get("inter_id"));
				String interimplname = String.valueOf(map.get("interimpl_path"));
				conintermap.put(intername, interimplname);
			}
			// 设置缓存
			PubCacheUtil.putTimeToLive(ConstantUtil.INTER_CACHE_NAME, "interimpl_cache", conintermap);
		}
		// path holds a fully qualified class name. Class.forName loads it and newInstance calls
		// its no-argument constructor; any reflection exception propagates through throws
		// Exception.
		String path = conintermap.get(interName);
		Object className = Class.forName(path).newInstance();
		return className;
	}

	/**
	 * Manual entry point that resolves the default class registered for the id
	 * "ISigningInternalV1" and discards the instance; it needs a filled cache or a reachable
	 * database.
	 */
	public static void main(String[] args) throws Exception {
		InterFaceHelp.getInterImplByInter("ISigningInternalV1");
	}

	/**
	 * @Title: getBridgeImplByInter
	 * @Description: 通过接口id获取桥实现类
	 * @param: @param interName
	 * @param: @throws Exception
	 * @return: Object
	 * @throws
	 */
	public static Object getBridgeImplByInter(String interName) throws Exception {
		// 从缓存中去取出来
		@SuppressWarnings("unchecked")
		HashMap<String, String> conintermap = (HashMap<String, String>) PubCacheUtil.get(ConstantUtil.INTER_CACHE_NAME,
				"bridgeimpl_cache");

		// Uses the same loading scheme as getInterImplByInter, but its rows come from
		// getBridgeImplByInter and are cached under "bridgeimpl_cache", separate from the
		// interface mappings.
		if (conintermap == null || conintermap.size() <= 0) {
			PublicDao pubconfigdao = new PublicDao();
			List<HashMap<String, Object>> coninterlist = pubconfigdao.getBridgeImplByInter();
			if (coninterlist == null || coninterlist.size() <= 0) {
				return null;
			}
			conintermap = new HashMap<>();

			for (HashMap<String, Object> map : coninterlist) {
				String intername = String.valueOf(map.get("inter_id"));
				String interimplname = String.valueOf(map.get("interimpl_path"));
				conintermap.put(intername, interimplname);
			}
			// 设置缓存
			PubCacheUtil.putTimeToLive(ConstantUtil.INTER_CACHE_NAME, "bridgeimpl_cache", conintermap);
		}
		String path = conintermap.get(interName);
		Object className = Class.forName(path).newInstance();
		return className;
	}

	/**
	 * @Title: getInterExtImplByInter
	 * @Description: 通过接口id获取接口ext实现类
	 * @param: @param interName
	 * @param: @return
	 * @param: @throws Exception
	 * @return: Object
	 * @throws
	 */
	public static Object getInterExtImplByInter(String interName) throws Exception {
		@SuppressWarnings("unchecked")
		HashMap<String, String> conintermap = (HashMap<String, String>) PubCacheUtil.get(ConstantUtil.INTER_CACHE_NAME,
				"interimplext_cache");

		// Extension classes, chosen when the method code is "2", have their own cache entry, so
		// one interface id can map to a different class in each of the four tables.
		if (conintermap == null || conintermap.size() <= 0) {
			PublicDao pubconfigdao = new PublicDao();
			List<HashMap<String, Object>> coninterlist = pubconfigdao.getInterExtImplByInter();
			if (coninterlist == null || coninterlist.size() <= 0) {
				return null;
			}
			conintermap = new HashMap<>();

			for (HashMap<String, Object> map : coninterlist) {
				String intername = String.valueOf(map.get("inter_id"));
				String interimplname = String.valueOf(map.get("interimpl_path"));
				conintermap.put(intername, interimplname);
			}
			// 设置缓存
			PubCacheUtil.putTimeToLive(ConstantUtil.INTER_CACHE_NAME, "interimplext_cache", conintermap);
		}
		String path = conintermap.get(interName);
		Object className = Class.forName(path).newInstance();
		return className;
	}

	/**
	 * @Title: getInterSQLImplByInter
	 * @Description: 通过接口id获取接口SQL实现类
	 * @param: @param interName
	 * @param: @return
	 * @param: @throws Exception
	 * @return: Object
	 * @throws
	 */
	public static Object getInterSQLImplByInter(String interName) throws Exception {
		@SuppressWarnings("unchecked")
		HashMap<String, String> conintermap = (HashMap<String, String>) PubCacheUtil.get(ConstantUtil.INTER_CACHE_NAME,
				"interimplsql_cache");

		// SQL implementations are chosen for code "3". The same rules apply: an empty result
		// returns null and leaves the cache untouched.
		if (conintermap == null || conintermap.size() <= 0) {
			PublicDao pubconfigdao = new PublicDao();
			List<HashMap<String, Object>> coninterlist = pubconfigdao.getInterSqlImplByInter();
			if (coninterlist == null || coninterlist.size() <= 0) {
				return null;
			}
			conintermap = new HashMap<>();

			for (HashMap<String, Object> map : coninterlist) {
				String intername = String.valueOf(map.get("inter_id"));
				String interimplname = String.valueOf(map.get("interimpl_path"));
				conintermap.put(intername, interimplname);
			}
			// 设置缓存
			PubCacheUtil.putTimeToLive(ConstantUtil.INTER_CACHE_NAME, "interimplsql_cache", conintermap);
		}
		String path = conintermap.get(interName);
		Object className = Class.forName(path).newInstance();
		return className;
	}

	/**
	 * @Title: getInterLocalImplByInter
	 * @Description: 通过接口id获取接口本地实现类
	 * @param: @param interName
	 * @param: @return
	 * @param: @throws Exception
	 * @return: Object
	 * @throws
	 */
	public static Object getInterLocalImplByInter(String interName) throws Exception {
		@SuppressWarnings("unchecked")
		HashMap<String, String> conintermap = (HashMap<String, String>) PubCacheUtil.get(ConstantUtil.INTER_CACHE_NAME,
				"interimpllocal_cache");

		// Local implementations are chosen for code "4" and are cached under their own key, so
		// they reload independently of the other three tables.
		if (conintermap == null || conintermap.size() <= 0) {
			PublicDao pubconfigdao = new PublicDao();
			List<HashMap<String, Object>> coninterlist = pubconfigdao.getInterLocalImplByInter();

			if (coninterlist == null || coninterlist.size() <= 0) {
				return null;
			}

			conintermap = new HashMap<>();

			for (HashMap<String, Object> map : coninterlist) {
				String intername = String.valueOf(map.get("inter_id"));
				String interimplname = String.valueOf(map.get("interimpl_path"));
				conintermap.put(intername, interimplname);
			}
			// 设置缓存
			PubCacheUtil.putTimeToLive(ConstantUtil.INTER_CACHE_NAME, "interimpllocal_cache", conintermap);
		}
		String path = conintermap.get(interName);
		Object className = Class.forName(path).newInstance();
		return className;
	}

	/**
	 * @Title: getInterMethodConfigByInter
	 * @Description: 通过接口id获取接口方法配置
	 * @param: @param interName
	 * @param: @throws Exception
	 * @return: String
	 * @throws
	 */
	public static String getInterMethodConfigByInter(String interName, String method) throws Exception {
		// The cache key is per interface id: interName "A" gives "Amethodconfig". The inner map
		// key joins the id and the method code without a separator, so method "b" is stored as
		// "Ab". Every key in one map starts with the same id, so lookups within one interface stay
		// distinct.
		String cachekey = interName + "methodconfig";
		@SuppressWarnings("unchecked")
		HashMap<String, String> conintermap = (HashMap<String, String>) PubCacheUtil.get(ConstantUtil.INTER_CACHE_NAME,
				cachekey);
		if (conintermap == null || conintermap.size() <= 0) {
			PublicDao pubconfigdao = new PublicDao();
			List<HashMap<String, Object>> coninterlist = pubconfigdao.getInterMethodConById(interName);
			if (coninterlist == null || coninterlist.size() <= 0) {
				return null;
			}
			conintermap = new HashMap<>();

			// The code is read as text through String.valueOf, so a numeric column value 2 becomes
			// "2" and matches the string comparisons in changeInterImpl.
			for (HashMap<String, Object> map : coninterlist) {
				String methodname = String.valueOf(map.get("remote_method_code"));
				String is_used_extmethod = String.valueOf(map.get("is_used_extmethod"));
				conintermap.put(interName + methodname, is_used_extmethod);
			}
			// 设置缓存
			PubCacheUtil.putTimeToLive(ConstantUtil.INTER_CACHE_NAME, cachekey, conintermap);
		}
		// Returns null when the method has no row for this interface, which changeInterImpl treats
		// as the default implementation.
		return conintermap.get(interName + method);
	}

	/**
	 * @Title: getisUsedExtmethodName
	 * @Description: 调用特定程序化的服务名称
	 * @param: @param interName
	 * @param: @param method
	 * @param: @param extmethodComp
	 * @param: @param extmethodSp
	 * @param: @return
	 * @param: @throws Exception
	 * @return: String
	 * @throws
	 */
	public static String getisUsedExtmethodName(String interName, String method, String extmethodComp,
 String extmethodSp)
			throws Exception {
		// 方法配置: 1=返回extmethodSp,2=返回extmethodComp,其他返回空
		String is_used_extmethod = getInterMethodConfigByInter(interName, method);
		// Reads the same is_used_extmethod code as changeInterImpl but interprets it differently:
		// "1" picks extmethodSp here, while it picks the default class there. For example, code
		// "2" returns extmethodComp, and codes "3", "4" or anything else return "".
		if (StringUtil.isEmpty(is_used_extmethod)) {
			return "";
		} else {
			if (is_used_extmethod.equals("1")) {
				return extmethodSp;
			} else if (is_used_extmethod.equals("2")) {
				return extmethodComp;
			} else if (is_used_extmethod.equals("3")) {
				return "";
			} else {
				return "";
			}
		}
	}

	/**
	 * @Title: getInterMethodXmlfigByInter
	 * @Description: 通过接口id获取接口方法配置 是否校验Param的XML文件
	 * @param: @param interName
	 * @param: @throws Exception
	 * @return: String
	 * @throws
	 */
	public static String getInterMethodXmlfigByInter(String interName, String method) throws Exception {
		// The separate "methodxml" key keeps these flags apart from the "methodconfig" entry, even
		// though both are built from the same getInterMethodConById rows.
		String cachekey = interName + "methodxml";
		@SuppressWarnings("unchecked")
		HashMap<String, String> conintermap = (HashMap<String, String>) PubCacheUtil.get(ConstantUtil.INTER_CACHE_NAME,
				cachekey);
		if (conintermap == null || conintermap.size() <= 0) {
			PublicDao pubconfigdao = new PublicDao();
			List<HashMap<String, Object>> coninterlist = pubconfigdao.getInterMethodConById(interName);
			if (coninterlist == null || coninterlist.size() <= 0) {
				return null;
			}
			conintermap = new HashMap<>();

			for (HashMap<String, Object> map : coninterlist) {
				String methodname = String.valueOf(map.get("remote_method_code"));
				// The value comes from the is_used_plxml column; the variable name is reused from
				// the method-config loader.
				String is_used_extmethod = String.valueOf(map.get("is_used_plxml"));
				conintermap.put(interName + methodname, is_used_extmethod);
			}
			// 设置缓存
			PubCacheUtil.putTimeToLive(ConstantUtil.INTER_CACHE_NAME, cachekey, conintermap);
		}
		// Returns the flag as text, or null when the method has no row; what its values mean is
		// left to callers.
		return conintermap.get(interName + method);
	}

	/***
	 * @Title: resetAuthInfo
	 * @Description: 将调用信息写入AuthInfo，auth为空时返回新的AuthInfo
	 * @return: AuthInfo
	 * @throws
	 */
	public static AuthInfo resetAuthInfo(AuthInfo auth, String RemoteServiceName, String RemoteMethodName,
			String BusType, PnbLogging log, String methodDesc, long platformId) {

		// A null auth is replaced by a new AuthInfo, which then receives the other arguments.
		if (auth == null) {
			auth = new AuthInfo();
		}
		// The fields are overwritten on the passed object and that same instance is returned, so a
		// caller holding the original reference sees the new values.
		auth.setLog(log);
		auth.setRemoteMethodName(RemoteMethodName);
		auth.setRemoteServiceName(RemoteServiceName);
		auth.setBusType(BusType);
		auth.setMethodDesc(methodDesc);
		auth.setPlatformId(platformId);
		return auth;
	}

}
