package com.pelnebex.common.info;

/**
 * Head of a request to the stored-value account (Sams) server: which business is called, the
 * calling channel, the message version and the hospital.
 */
public class Authorization {
	/**
	 * SamsUtils.call fills this head. businessCode names the Sams business, such as
	 * "paywithquery". sourceCode is the channel code that also picks the encryption key.
	 */
	private String businessCode;
	private String sourceCode;
	/**
	 * SamsUtils.call always sends "1.0.1" here.
	 */
	private String version;
	private String enterpriseId;
	
	public String getBusinessCode() {
		return businessCode;
	}
	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}
	public String getSourceCode() {
		return sourceCode;
	}
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
}
