/*
 * Serves three per-source requests: issuing a token, reading a source's key settings and reading
 * its newest resource version. Each method takes the source code from AuthInfo, queries through a
 * new SecureMachineDao and returns an out-info built with either ConstantUtil.EXTRC or EXTERRORRC
 * and a message. Token issuing shares state with other code through two PubCacheUtil caches: the
 * per-source configuration map and a per-source token map. Any exception inside a method is
 * caught, logged against the platform id and turned into an error result, so callers get a result
 * object rather than an exception.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.cache.PubCacheUtil;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.service.bridge.dao.SecureMachineDao;
import com.pelnebex.service.bridge.inface.ISecureMachineBridge;
import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgInInfo;
import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetEncryptMessageOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetResourceVersionOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;

/**
 * 描述：安全令牌、秘钥与资源版本桥接实现
 */
public class SecureMachineBridgeImpl implements ISecureMachineBridge {

	/**
	 * 申请TOKEN：校验渠道私钥，原有效TOKEN置为失效（其信息作为上次TOKEN缓存），生成新TOKEN入库并缓存
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ApplyGetTokenMsgOutInfo ApplyGetTokenMsg(AuthInfo authInfo, ApplyGetTokenMsgInInfo inInfo) {
		ApplyGetTokenMsgOutInfo outInfo = null;
		try {
			SecureMachineDao mdao = new SecureMachineDao();
			String SourceId = authInfo.getSource();
			// The whole source configuration table is cached as one map under a single key; when
			// it is missing or empty it is rebuilt from the DAO, keyed by resource_code as text,
			// so a table with no rows is re-read on every call.
			HashMap<String, Object> sourcemap_cache = (HashMap<String, Object>) PubCacheUtil.get(ConstantUtil.CONFIGTOKEN_CACHE_NAME, "conmessage_cache");
			if (sourcemap_cache == null || sourcemap_cache.size() == 0) {
				sourcemap_cache = new HashMap<String, Object>();
				for (HashMap<String, Object> hashmap : mdao.getConmessageList()) {
					sourcemap_cache.put(String.valueOf(hashmap.get("resource_code")), hashmap);
				}
				PubCacheUtil.putTimeToLive(ConstantUtil.CONFIGTOKEN_CACHE_NAME, "conmessage_cache", sourcemap_cache);
			}
			HashMap<String, Object> conmessage = (HashMap<String, Object>) sourcemap_cache.get(SourceId);
			if (conmessage == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "渠道【" + SourceId + "】未开启token效验机制");
				return new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "该渠道未开启token效验机制！");
			}
			String privateKey = inInfo.getPrivateKey();
			// A null private key in the request throws here and ends in the catch block as a
			// generic failure.
			if (!privateKey.equals(String.valueOf(conmessage.get("private_key")))) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "渠道【" + SourceId + "】申请TOKEN私钥不正确");
				return new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "私钥不正确！");
			}
			Date createdate = new Date();
			// expires_time must parse as an int; a non-numeric value also lands in the catch
			// block.
			Date expiresdate = DateUtils.getTokenExpiresDate(createdate, Integer.parseInt(String.valueOf(conmessage.get("expires_time"))));
			String timeStamp = String.valueOf(createdate.getTime());
			// BigInteger with signum 1 keeps the digest non-negative and %032x pads to 32 hex
			// characters, so a digest starting with byte 0x0a still yields a leading 0 in the
			// text.
			String MD5Token = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
					.digest((SourceId + privateKey + timeStamp).getBytes("UTF-8"))));
			HashMap<String, Object> cachetokenmap = new HashMap<String, Object>();
			// If the DAO returns a non-empty earlier record, it is updated and its token and dates
			// are copied into the new cache map before the new record is added.
			HashMap<String, Object> oldmap = mdao.getMoreNewTokenRecord(SourceId, ConstantUtil.IS_EXPIRES);
			if (oldmap != null && oldmap.size() > 0) {
				mdao.updateTokenRecord(String.valueOf(oldmap.get("token_value")), SourceId);
				cachetokenmap.put(SourceId + "_last", String.valueOf(oldmap.get("token_value")));
				cachetokenmap.put("oldexpires_date", String.valueOf(oldmap.get("expires_date")));
				cachetokenmap.put("oldcreatedate", String.valueOf(oldmap.get("createdate")));
			}
			// The same createdate feeds the hashed time stamp, the stored timestamps and the
			// cached text, so all three agree.
			if (mdao.addTokenRecord(SourceId, privateKey, timeStamp, MD5Token, new Timestamp(createdate.getTime()),
					new Timestamp(expiresdate.getTime())) <= 0) {
				return new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "保存TOKEN记录失败！");
			}
			// The cached map holds the token under the source code itself and the previous one
			// under source plus _last, with dates as formatted strings.
			cachetokenmap.put("expires_date", DateUtils.datetoString(expiresdate));
			cachetokenmap.put("createdate", DateUtils.datetoString(createdate));
			cachetokenmap.put(SourceId, MD5Token);
			PubCacheUtil.putTimeToLive(ConstantUtil.TOKENINFO_CACHE_NAME, "tokeninfo_cache" + SourceId, cachetokenmap);
			outInfo = new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTRC, "申请获取TOKEN成功！");
			outInfo.setToken(MD5Token);
			outInfo.setExpiresDate(DateUtils.datetoString(expiresdate));
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "申请获取TOKEN失败", e);
			outInfo = new ApplyGetTokenMsgOutInfo(ConstantUtil.EXTERRORRC, "申请获取TOKEN失败");
		}
		return outInfo;
	}

	/**
	 * 根据渠道获取秘钥信息（开启token效验的渠道）
	 */
	@Override
	public GetEncryptMessageOutInfo GetEncryptMessage(AuthInfo authInfo) {
		GetEncryptMessageOutInfo outInfo = null;
		try {
			// IS_SECURE=1 limits this to sources with the secure flag set; values are read by
			// lowercase key, and String.valueOf turns an absent key into the text null.
			HashMap<String, String> map = new SecureMachineDao().GetEncryptMessage("SELECT PRIVATE_KEY, EXPIRES_TIME, EXPIRES_INPASS FROM POWER_SECURE_CONMESSAGE WHERE IS_SECURE=1 AND RESOURCE_CODE=?",
					authInfo.getSource());
			if (map == null || map.size() == 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "渠道【" + authInfo.getSource() + "】未配置秘钥信息");
				return new GetEncryptMessageOutInfo(ConstantUtil.EXTERRORRC, "该渠道未配置秘钥信息！");
			}
			outInfo = new GetEncryptMessageOutInfo(ConstantUtil.EXTRC, "获取秘钥信息成功！");
			outInfo.setPrivateKey(String.valueOf(map.get("private_key")));
			outInfo.setExpiresTime(String.valueOf(map.get("expires_time")));
			outInfo.setExpiresInpass(String.valueOf(map.get("expires_inpass")));
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "根据渠道获取秘钥信息失败", e);
			outInfo = new GetEncryptMessageOutInfo(ConstantUtil.EXTERRORRC, "根据渠道获取秘钥信息失败");
		}
		return outInfo;
	}

	/**
	 * 根据渠道获取接口资源版本（最新版本）
	 */
	@Override
	public GetResourceVersionOutInfo GetResourceVersion(AuthInfo authInfo) {
		GetResourceVersionOutInfo outInfo = null;
		try {
			// Rows are ordered by VERSION_ID descending so the highest id comes first; only
			// version_id is read from the single returned map.
			HashMap<String, String> map = new SecureMachineDao().GetResourceVersion("SELECT VERSION_ID FROM POWER_VERSION_LINKSOURCE WHERE RESOURCE_CODE=? ORDER BY VERSION_ID DESC",
					authInfo.getSource());
			if (map == null || map.size() == 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "渠道【" + authInfo.getSource() + "】未配置资源版本");
				return new GetResourceVersionOutInfo(ConstantUtil.EXTERRORRC, "该渠道未配置资源版本！");
			}
			outInfo = new GetResourceVersionOutInfo(ConstantUtil.EXTRC, "获取资源版本成功！");
			outInfo.setVersionId(String.valueOf(map.get("version_id")));
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "根据渠道获取接口版本信息失败", e);
			outInfo = new GetResourceVersionOutInfo(ConstantUtil.EXTERRORRC, "根据渠道获取接口版本信息失败");
		}
		return outInfo;
	}
}
