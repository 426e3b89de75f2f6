/*
 * Carries the answer to a department-list query back to the kiosk side. It holds a result code, an
 * error message, an array of DepartInfo, paging output, extension text and a platform id. Four
 * constructors cover the empty, error-only, success-with-paging and code-message-list shapes, and
 * each field a constructor does not take stays null. toString picks a short form when the list is
 * null or empty and a longer form otherwise. main builds a sample and prints it.
 */
package com.pelnebex.service.bridge.info.register;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
* <p>标题：</p>
* <p>类描述：自助机获取科室列表出参对象</p>
*/
public class PublicGetDepartsOutInfo implements Serializable {
	private static final long serialVersionUID = -1448549779673322703L;
	/**
	 * 错误编码  0 成功
	 */
	private String rc;
	/**
	 * 错误消息 
	 */
	private String errormsg;
	/**
	 * 科室列表
	 */
	private DepartInfo[] departList;
	/**
	 * 分页对象 
	 */
	private PageActionOutInfo pageactionout;
	/*
	 * 扩展信息
	 * */
	private String extInfo;
	/*
	 * 平台唯一单号
	 */
	private String platformId;

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public DepartInfo[] getDepartList() {
		return departList;
	}

	public void setDepartList(DepartInfo[] departList) {
		this.departList = departList;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}

	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	/**
	 * Error-only shape: the list, paging, extInfo and platformId stay null, so toString always
	 * takes the short branch for objects built this way.
	 */
	public PublicGetDepartsOutInfo(String code, String errormsg) {
		rc = code;
		this.errormsg = errormsg;
	}

	public PublicGetDepartsOutInfo() {
	}

	/**
	 * Success shape: errormsg and platformId stay null and appear as the text null in the long
	 * toString form.
	 */
	public PublicGetDepartsOutInfo(String code, DepartInfo[] departList, PageActionOutInfo pageactionout,String extInfo) {
		rc = code;
		this.departList = departList;
		this.pageactionout = pageactionout;
		this.extInfo = extInfo;
	}

	/**
	 * Sets the code, the message and the list together; pageactionout stays null, so the long form
	 * renders a null paging object through JSONParser.
	 */
	public PublicGetDepartsOutInfo(String rc, String errormsg, DepartInfo[] departList) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.departList = departList;
	}

	/**格式化输出出参信息对象的所有信息
     * @return String
	 */
	public String toString() {
		StringBuffer sb=new StringBuffer();		
		// Null and zero-length arrays are treated the same, and the check also keeps the
		// departList.length read below from throwing NullPointerException. The short form leaves
		// out platformId, extInfo and paging.
		if(departList==null || departList.length==0)
		{
			sb.append("【获取科室列表出参对象】->【PublicGetDepartsOutInfo】："+
					"rc="+rc +", "+
					"errormsg="+errormsg+", "+
					"departList[]对象为空！");
			return sb.toString();
		}	
		// The long form reports only the array length and not the departments themselves, and puts
		// the paging rendering after CommonInfoConstant.logchangeline.
		sb.append("【获取科室列表出参对象】->【PublicGetDepartsOutInfo】："+
				"rc=" + rc + ", "+
				"errormsg=" + errormsg + ", "+
				"departList[].length="+departList.length+ ", "+
				"platformId="+platformId+ ", "+  
				"extInfo="+extInfo+ CommonInfoConstant.logchangeline+
				"分页对象pageactionout="+JSONParser.fromObject(pageactionout)); 
		return sb.toString();
	}

	public static void main(String[] args) {
		PublicGetDepartsOutInfo reg = new PublicGetDepartsOutInfo();
		reg.setRc("-1");
		reg.setErrormsg("获取科室信息返回空！");
		
		reg.setPageactionout(new PageActionOutInfo());
		reg.setExtInfo("扩展信息");
		reg.setPlatformId("100000001");
		
		// The array holds 10 null slots, so its length is 10 and toString takes the long branch,
		// printing departList[].length=10 and platformId=100000001 even though no DepartInfo
		// exists.
		DepartInfo[] departList = new DepartInfo[10];
		reg.setDepartList(departList);
		System.out.println("departList="+departList.length);
		System.out.println(reg.toString());
	}

}
