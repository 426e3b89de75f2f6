// Stand-in for the outside library com.yuanqi.pelnebex2 (bean-to-HIS mapping): the connection info of one HIS call
// (definition name, session id for the logs, use type and method name as the callers pass them).
package com.yuanqi.pelnebex2.util;

public class InterHisPubConInfo {

	private String xmldefine;
	private long sessionId;
	private int useType;
	private String methodsName;

	public InterHisPubConInfo(String xmldefine, long sessionId, int useType, String methodsName) {
		this.xmldefine = xmldefine;
		this.sessionId = sessionId;
		this.useType = useType;
		this.methodsName = methodsName;
	}

	public String getXmldefine() {
		return xmldefine;
	}

	public long getSessionId() {
		return sessionId;
	}

	@Override
	public String toString() {
		return "InterHisPubConInfo[xmldefine=" + xmldefine + ", sessionId=" + sessionId + ", useType=" + useType
				+ ", methodsName=" + methodsName + "]";
	}
}
