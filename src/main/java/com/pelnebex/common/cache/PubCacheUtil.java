package com.pelnebex.common.cache;

import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import pnblog.PnbLogging;

/**
 * 类名称：PubCacheUtil <br>
 * 类描述：缓存管理类，本类用于操作缓存 <br>
 */
public class PubCacheUtil {

	/**
	 * 缓存实例管理器, 单例模式
	 */
	private static CacheManager singleton = CacheManager.getInstance();

	/**
	 * 日志记录
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * 获取缓存的数据
	 * @param cachename
	 * @param key
	 * @return
	 * @throws Exception
	 */
	public static Object get(String cachename,Object key) throws Exception {
		// Returns null in three cases: the named cache does not exist, the key is absent, or the
		// element was gone by the time it was read. Callers cannot tell a stored null from a miss.
		Object obj = null;
		if (!singleton.cacheExists(cachename)) {
			if(log.isWarning()){
				log.addWarning(cachename + " cachename is not exists");
			}
			return obj;
		}
		Cache cache = singleton.getCache(cachename);
		// The key check comes before the read so that a miss logs a warning instead of silently
		// returning null.
		if (!cache.isKeyInCache(key)) {
			if(log.isWarning()){
				log.addWarning(key + " key is not exists");
			}
			return obj;
		}
		Element e = cache.get(key);
		// The element can still be null here if it expired or was evicted between the key check
		// and the read.
		if (e != null) {
			obj = e.getObjectValue();
		}
		return obj;
	}

	/**
	 * 将数据放入缓存并设置存活时间
	 * @param cachename
	 * @param key
	 * @param value
	 * @param timeToLiveSeconds
	 * @throws Exception
	 */
	public static synchronized void putTimeToLive(String cachename,Object key, Object value,
			int timeToLiveSeconds) throws Exception {
		// An empty cache name or a null key is logged and ignored, not thrown. A null value is
		// still accepted and stored.
		Cache cache = null;
		if (StringUtil.isEmpty(cachename)) {
			if(log.isWarning()){
				log.addWarning(cachename + " cachename is null or empty");
			}
			return;
		}
		if (key == null) {
			if(log.isWarning()){
				log.addWarning(key + " key is null or empty");
			}
			return;
		}
		try {
			// The named cache is created on first write, so get() only finds caches that a put has
			// touched. The method is synchronized, so two writers cannot both add the same cache.
			if (!singleton.cacheExists(cachename)) {
				singleton.addCache(cachename);
			}
			cache = singleton.getCache(cachename);
			Element e = new Element(key, value);
			e.setTimeToLive(timeToLiveSeconds);
			cache.put(e);
		} catch (Exception e) {
			log.addError(e);
		}

	}

	/**
	 * 将数据放入缓存
	 * @param cachename
	 * @param key
	 * @param value
	 * @throws Exception
	 */
	public static synchronized void putTimeToLive(String cachename,
			Object key, Object value) throws Exception {
		Cache cache = null;
		if (StringUtil.isEmpty(cachename)) {
			if(log.isWarning()){
				log.addWarning(cachename + " cachename is null or empty");
			}
			return;
		}
		if (key == null) {
			if(log.isWarning()){
				log.addWarning(key + " key is null or empty");
			}
			return;
		}
		try {
			if (!singleton.cacheExists(cachename)) {
				singleton.addCache(cachename);
			}
			cache = singleton.getCache(cachename);
			Element e = new Element(key, value);
			// Same as the timed overload, but the entry never expires (a time-to-live of 0 would
			// expire it at once).
			e.setEternal(true);
			cache.put(e);
		} catch (Exception e) {
			log.addError(e);
		}
	}

	/**
	 * 删除所有缓存对象
	 * @throws Exception
	 */
	public static synchronized void remoteAll() throws Exception {
		singleton.removalAll();
	}

	/**
	 * 删除所有缓存
	 * 
	 * @return
	 * @throws Exception
	 */
	public static boolean removeAllEhcache() throws Exception {
		// Any failure is rethrown as a plain Exception with a fixed message, so the original cause
		// is not passed on.
		try {
			CacheManager myManager = CacheManager.create();
			myManager.removalAll();
			return true;
		} catch (Exception e) {
			throw new Exception("remove cache failed!!!");
		}
	}

}
