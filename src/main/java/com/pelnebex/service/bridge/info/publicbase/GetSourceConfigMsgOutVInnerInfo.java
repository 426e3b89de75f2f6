/*
 * Groups one source identifier with the version and remote id pairs it uses; instances are the
 * elements of the version array in the interface-version lookup result.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 类描述：渠道对应接口版本信息内部对象
 */
public class GetSourceConfigMsgOutVInnerInfo implements Serializable {

	private static final long serialVersionUID = -4570994102042422240L;
	
	private String source;
	
	/**
	 * Held and returned by reference. The no-argument constructor leaves it null, so code that
	 * reads it must allow for null.
	 */
	private GetSourceConfigMsgOutVersionInnerInfo[] versioninnerinfo;

	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * @return the versioninnerinfo
	 */
	public GetSourceConfigMsgOutVersionInnerInfo[] getVersioninnerinfo() {
		return versioninnerinfo;
	}

	/**
	 * @param versioninnerinfo the versioninnerinfo to set
	 */
	public void setVersioninnerinfo(
			GetSourceConfigMsgOutVersionInnerInfo[] versioninnerinfo) {
		this.versioninnerinfo = versioninnerinfo;
	}

	/** 
	 *  带参构造方法
	 */
	public GetSourceConfigMsgOutVInnerInfo(String source, GetSourceConfigMsgOutVersionInnerInfo[] versioninnerinfo) {
		this.source = source;
		this.versioninnerinfo = versioninnerinfo;
	}

	/**
	 *  无参构造方法
	 */
	public GetSourceConfigMsgOutVInnerInfo() {
	}
	
}
