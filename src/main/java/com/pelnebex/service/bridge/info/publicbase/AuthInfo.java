/*
 * Carries per-call channel context: channel number, platform id, terminal ip, the remote service
 * and method being invoked, business type, a logger, a token, an environment flag and a resource
 * version code. Values are only stored and returned, except the platform id, which is kept as text
 * but read back as a long.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnblog.PnbLogging;

public class AuthInfo implements Serializable {

	private String source;// 渠道编号 即注册获取的渠道号
	private String platformId;
	private String ip;// 自助或排队机的ip
	
	private String RemoteServiceName;//方法所属的远程服务名
	private String RemoteMethodName;//方法名
	private String BusType;//业务类型
	private String MethodDesc;//方法描述
	private PnbLogging log;//输出日志
	private String token;
	//加密是否是线上环境
	private String encryption;
	
	public String getResourceVercode() {
		return resourceVercode;
	}

	public void setResourceVercode(String resourceVercode) {
		this.resourceVercode = resourceVercode;
	}

	public String getEncryption() {
		return encryption;
	}

	public void setEncryption(String encryption) {
		this.encryption = encryption;
	}

	//资源版本号
	private String resourceVercode;
	
	
	
	
	
	public AuthInfo(){}
	
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public AuthInfo(String source, String ip) {
		this.source = source;
		this.ip = ip;
	}

	public String getMethodDesc() {
		return MethodDesc;
	}

	public void setMethodDesc(String methodDesc) {
		MethodDesc = methodDesc;
	}

	public String getRemoteServiceName() {
		return RemoteServiceName;
	}

	public void setRemoteServiceName(String remoteServiceName) {
		RemoteServiceName = remoteServiceName;
	}

	public String getRemoteMethodName() {
		return RemoteMethodName;
	}

	public void setRemoteMethodName(String remoteMethodName) {
		RemoteMethodName = remoteMethodName;
	}

	public String getBusType() {
		return BusType;
	}

	public void setBusType(String busType) {
		BusType = busType;
	}

	public PnbLogging getLog() {
		return log;
	}

	public void setLog(PnbLogging log) {
		this.log = log;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * Parses the stored text with Long.valueOf, so a platform id that is null or not a decimal
	 * number makes this throw NumberFormatException. For example, setPlatformId(42L) stores "42"
	 * and this returns 42.
	 */
	public long getPlatformId() {
		return Long.valueOf(platformId);
	}
	
	public void setPlatformId(long platformId) {
		this.platformId = String.valueOf(platformId);
	}

	/**
	 * This String overload stores the value unparsed, so a bad id only fails later in
	 * getPlatformId.
	 */
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Renders only source, ip and token, each in 【】 brackets; unset values print as null.
	 */
	public String toString(){
		StringBuilder readable = new StringBuilder();
		readable.append("【渠道信息】");
		readable.append("->");
		readable.append("【AuthInfo】：");
		readable.append("渠道id");
		readable.append("【" + source + "】");
		readable.append(",");
		readable.append("ip");
		readable.append("【" + ip + "】");
		readable.append(",");
		readable.append("token");
		readable.append("【" + token + "】");
		return readable.toString();
	}
	
	/**
	 * Ad hoc run that sets ip and source and prints toString, with token still null.
	 */
	public static void main(String[] args) {
		AuthInfo a=new AuthInfo();
		a.setIp("10.10.10.228");
		a.setSource("88");
		System.out.println(a.toString());
	}
	
}
