/*
 * Pairs an Authorization head with a body kept as a String, so the head stays an object while the
 * body must already be text.
 */
package com.pelnebex.common.info;

import pnbclient.util.JSONParser;

public class RequestData {
	private String body;
	private Authorization head;
	
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public Authorization getHead() {
		return head;
	}
	public void setHead(Authorization head) {
		this.head = head;
	}
	
	/**
	 * The demo sets the body to JSONParser.fromObject of the head itself.
	 */
	public static void main(String[] args) {
		Authorization a=new Authorization();
		a.setBusinessCode("1001");
		a.setSourceCode("110");
		a.setVersion("1.0.1");
	
		RequestData d=new RequestData();
		d.setHead(a);
		d.setBody(JSONParser.fromObject(a));
		System.out.println(JSONParser.fromObject(d));
	}
}
