/*
 * Holds an error report from a remote call, bound by Jackson from the keys Message, ErrorSource,
 * SourceRc and SourceMessage. toString turns it into one line of Chinese text: it first maps the
 * numeric errorSource to a system label, then appends the message, the source code and the source
 * message, in that fixed order.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class NetErrorMessage implements Serializable {
	private static final long serialVersionUID = 5723313723573709382L;
	@JsonProperty("Message")
	private String message;
	@JsonProperty("ErrorSource")
	private int errorSource;
	@JsonProperty("SourceRc")
	private String sourceRc;
	@JsonProperty("SourceMessage")
	private String sourceMessage;
	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * @return the errorSource
	 */
	public int getErrorSource() {
		return errorSource;
	}
	/**
	 * @param errorSource the errorSource to set
	 */
	public void setErrorSource(int errorSource) {
		this.errorSource = errorSource;
	}
	/**
	 * @return the sourceRc
	 */
	public String getSourceRc() {
		return sourceRc;
	}
	/**
	 * @param sourceRc the sourceRc to set
	 */
	public void setSourceRc(String sourceRc) {
		this.sourceRc = sourceRc;
	}
	/**
	 * @return the sourceMessage
	 */
	public String getSourceMessage() {
		return sourceMessage;
	}
	/**
	 * @param sourceMessage the sourceMessage to set
	 */
	public void setSourceMessage(String sourceMessage) {
		this.sourceMessage = sourceMessage;
	}
	@Override
	public String toString() {
		StringBuilder errStr = new StringBuilder();

		String SourceStr = "错误来源：";
		// Codes 1 to 6 each get their own label, while 7 and any other value, including the
		// default 0, get 其它. Each label keeps the number in brackets; for example, errorSource 3
		// yields "错误来源：HIS(3)".
		switch (errorSource) {
		case 1:
			SourceStr += "外联平台("+errorSource+")";
			break;
		case 2:
			SourceStr += "银行("+errorSource+")";
			break;
		case 3:
			SourceStr += "HIS("+errorSource+")";
			break;
		case 4:
			SourceStr += "LIS("+errorSource+")";
			break;
		case 5:
			SourceStr += "分诊("+errorSource+")";
			break;
		case 6:
			SourceStr += "PACS("+errorSource+")";
			break;
		case 7:
			SourceStr += "其它("+errorSource+")";
			break;
		default:
			SourceStr += "其它("+errorSource+")";
			break;	
		}
		errStr.append(SourceStr);	
		// String concatenation prints a null field as the text "null", so a missing message shows
		// up as "，错误消息：null" and not as an empty string.
		errStr.append(new StringBuilder("，错误消息："+message).toString());
		errStr.append(new StringBuilder("，源错误代码："+sourceRc).toString());
		errStr.append(new StringBuilder("，源错误消息："+sourceMessage).toString());
		return errStr.toString();
	}
}
