package com.pelnebex.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.pelnebex.common.info.Authorization;
import com.pelnebex.common.info.PayConsumeInInfo;
import com.pelnebex.common.info.PayWithQueryInInfo;
import com.pelnebex.common.info.PayWithdrawInInfo;
import com.pelnebex.common.info.RequestData;
import com.pelnebex.common.info.ResponseData;
import com.pelnebex.common.info.SamsLimitQueryInfo;
import com.yuanqitech.des.AESUtils;

import pnbclient.util.JSONParser;

/**
 * Calls of the stored-value account (Sams) server, as the medical card top-up does it: the request
 * is a RequestData whose head names the business and whose body is the AES-encrypted JSON of the
 * input (key encrypt_key + channel code), posted to the address in setting samsip; the encrypted
 * reply is decrypted into a ResponseData.
 */
public class SamsUtils {

	/**
	 * 储值账户提现分配查询
	 */
	public ResponseData samsPayWithQuery(long platformId, PayWithQueryInInfo info) throws Exception {
		return call(platformId, "paywithquery", info.getFacilitator_id(), info.getEnterprise_id(), info);
	}

	/**
	 * 储值账户提现
	 */
	public ResponseData samsPayWithdraw(long platformId, PayWithdrawInInfo info, String hospitalId) throws Exception {
		// Withdraw takes the enterprise id from the hospitalId argument. The other calls take it
		// from the info.
		return call(platformId, "paywithdraw", info.getFacilitator_id(), hospitalId, info);
	}

	/**
	 * 储值账户免密免签额度查询
	 */
	public ResponseData samsLimitQuery(long platformId, SamsLimitQueryInfo info) throws Exception {
		return call(platformId, "limitquery", info.getFacilitator_id(), info.getEnterprise_id(), info);
	}

	/**
	 * 储值账户消费
	 */
	public ResponseData samsPayConsume(long platformId, PayConsumeInInfo info) throws Exception {
		return call(platformId, "payconsume", info.getFacilitator_id(), info.getEnterprise_id(), info);
	}

	/**
	 * This builds, encrypts, posts and decrypts one Sams call. source is both the head sourceCode
	 * and the suffix of the key setting, so source "01" reads setting encrypt_key01.
	 */
	private ResponseData call(long platformId, String businessCode, String source, String enterpriseId, Object info) throws Exception {
		String url = ReadLogConfigHelper.getProperties("samsip");
		String encryptKey = ReadLogConfigHelper.getProperties(new StringBuilder("encrypt_key").append(source).toString());
		Authorization head = new Authorization();
		head.setBusinessCode(businessCode);
		head.setVersion("1.0.1");
		head.setSourceCode(source);
		head.setEnterpriseId(enterpriseId);
		RequestData requestData = new RequestData();
		requestData.setHead(head);
		// Only the body is encrypted, and the head is sent as plain JSON.
		requestData.setBody(AESUtils.encrypt(JSONParser.fromObject(info), encryptKey));
		// The whole reply text is decrypted with the same key that was used for the request body.
		String result = AESUtils.desEncrypt(httpPost(url, JSONParser.fromObject(requestData)), encryptKey);
		// The decrypted reply is logged in full before it is parsed, so a parse failure still
		// leaves it in the log.
		LogUtil.CallFlowLogV2(platformId, new StringBuilder("储值系统【").append(businessCode).append("】返回：").append(result).toString());
		return (ResponseData) JSONParser.toObject(result, ResponseData.class);
	}

	/**
	 * POSTs the text as UTF-8 JSON and answers the reply text.
	 */
	public static String httpPost(String url, String body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// The call waits up to 30 s to connect and up to 60 s on each read. A timeout throws.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(60000);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// With status 400 or above the error stream is read, so an error body comes back as
			// the reply and nothing is thrown.
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) {
				buf.write(b, 0, n);
			}
			in.close();
			// The reply is decoded as UTF-8 whatever charset the server declares.
			return buf.toString("UTF-8");
		} finally {
			// disconnect runs even when writing or reading throws.
			conn.disconnect();
		}
	}
}
