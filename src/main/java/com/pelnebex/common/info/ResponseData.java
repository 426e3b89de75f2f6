package com.pelnebex.common.info;

/**
 * Reply envelope of the stored-value account (Sams) server: a result (rc and msg) and a body held
 * as a JSON string.
 */
public class ResponseData {
	private ReturnResult result;
	/**
	 * The body is kept as raw JSON text and is not parsed into a typed object when the reply is
	 * read.
	 */
	private String body;
	
	public ReturnResult getResult() {
		return result;
	}
	public void setResult(ReturnResult result) {
		this.result = result;
	}
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
}
