/*
 * Adds nothing to DeptMentInfo beyond its own serialVersionUID, so it carries the same data under
 * this name.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.service.bridge.info.reserve.DeptMentInfo;

public class DeptmentListInfo extends DeptMentInfo {

	private static final long serialVersionUID = 1L;

}
