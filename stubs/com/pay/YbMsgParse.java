// Stand-in for the outside library com.pay (class YbMsgParse): builds the medical-insurance (yb) message handed on to
// HIS from the insurance message and its extension; here the two texts joined by '|' (the extension only when given).
package com.pay;

public class YbMsgParse {

	public String getWhYBWeChatMsg(String ybMsg, String ybExtMsg) {
		String msg = ybMsg == null ? "" : ybMsg;
		return ybExtMsg == null || ybExtMsg.length() == 0 ? msg : msg + "|" + ybExtMsg;
	}
}
