package com.pelnebex.internal.call.info.price.v1;

import java.io.Serializable;

/**
 * HIS返回出参实体
 *
 */
public class HisGetOutpPriceListOutInfo implements Serializable {
    /**
     * Fixing the serialVersionUID keeps serialized responses compatible across builds.
     */
    private static final long serialVersionUID = 4776334704319051907L;
    /**
	 * @Parameter When Code： 0 正常
	 *                        1 超时
	 *                        -27紧急按钮
	 *                        -26无人操作
	 *                        -25Ukey不存在
     *                        -19医院支付台ID格式不正确
     *                        -18医院不存在
     *                        -17医院未录入,省市区信息
	   -16支付台未录入省市区信息
	   -15支付台ID错误
	   -14支付台与医院不匹配
	   -13支付台不是固定IP
	   -12区域编码不存在
	   -11未录入医院与区域的对应关系
	   -10当前支付的接口已被禁用
	   -9渠道验签失败
	   -8渠道权限不够
	   -7渠道sign为空
	   -6渠道类型编码错误
	   -5渠道类型获取失败
	   -4渠道不存在
	   -3请求参数Tran_data格式错误
	   -2请求参数Tran_data没有进行base64加密
	   -1请求参数Tran_join_code不存在
                       -1001 发生异常：参数报文不正确
	 *                     参考错误：x-api-key 错误(传递参数有误)
	 *                                 Temp_ID 错误(传递参数有误)
	 *                                   DrugID 错误(传递参数有误)
	 *                                   Price  错误(传递参数有误)
	 *                                   真实HIS接口额外返回错误(非平台返回)
	 *               -3003 HIS接口异常(医院其它位置修改或本台接口删除)
	 *               其他值 HIS接口异常
	 */
	private String rc;
	/**
	 * 错误描述
	 */
	private String errormsg;
	/**
	 * 扩展字段
	 */
	private String extInfo;
	/**
	 * @return the rc
	 */
	public String getRc() {
		return rc;
	}
	/**
	 * @param rc the rc to set
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}
	/**
	 * @return the errormsg
	 */
	public String getErrormsg() {
		return errormsg;
	}
	/**
	 * @param errormsg the errormsg to set
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	/**
	 * @return the extInfo
	 */
	public String getExtInfo() {
		return extInfo;
	}
	/**
	 * @param extInfo the extInfo to set
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	/**
	 * @return the platformId
	 */
	public String getPlatformId() {
		return platformId;
	}
	/**
	 * @param platformId the platformId to set
	 */
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	/**
	 * @return the innerInfo
	 */
	public InGetOutpPriceListInfoInnerInfo[] getInnerInfo() {
		// The array itself is returned, not a copy, so changes made by the caller alter this
		// object's contents.
		return innerInfo;
	}
	/**
	 * @param innerInfo the innerInfo to set
	 */
	public void setInnerInfo(InGetOutpPriceListInfoInnerInfo[]  innerInfo) {
		this.innerInfo = innerInfo;
	}
	/**
	 * 扩展json
	 */
	private String platformId;
	/**
	 * 内部实体
	 */
	private InGetOutpPriceListInfoInnerInfo[] innerInfo;
	/**
	 * @param rc
	 * @param errormsg
	 * @param innerInfo
	 * @param extInfo
	 * @param platformId
	 */
	public HisGetOutpPriceListOutInfo(String rc, String errormsg, InGetOutpPriceListInfoInnerInfo[] innerInfo,String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerInfo = innerInfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	/**
	  * @param rc
	 * @param errormsg
	 */
	public HisGetOutpPriceListOutInfo(String rc, String errormsg) {
		// This constructor leaves innerInfo null, so callers must check for null before iterating.
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public HisGetOutpPriceListOutInfo() {
		super();
	}


}
