/*
 * Carries one page of the signed-hospital list as rows of String-keyed HashMaps, together with a
 * PageActionOutInfo value.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import pnbclient.infobase.PageActionOutInfo;

/**
 *    说     明：  获取签约医院列表出参实体
 */

public class HospitalListAll {
	private List<HashMap<String,Object>> list;
	private PageActionOutInfo pageout;
	public List<HashMap<String, Object>> getList() {
		return list;
	}
	public void setList(List<HashMap<String, Object>> list) {
		this.list = list;
	}
	public PageActionOutInfo getPageout() {
		return pageout;
	}
	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}
	  /**
	   * Each HashMap prints through its own toString as key=value pairs, in no guaranteed order.
	   */
	  @Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("list", this.list).append("pageout", this.pageout)
		.toString();
		}

}
