package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * 【预约挂号--获取预约单记录】出参对象

 */
public class GetReservelistOutInfo  implements Serializable {
	
	
	
	/**
	 * Changing this value breaks deserialization of existing serialized forms.
	 */
	private static final long serialVersionUID = 4966537763445282016L;
	
	/**
	 * This uses a code field instead of the rc/errormsg pair that the other output objects carry.
	 */
	private String code;
	private OrderDetailNewInfo[] orderDetailInfo;	
	private String extInfo;
	private String platformId;
	
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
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
    * @param code 
    * @param orderDetailInfo 门诊挂号单记录（根据条件获取）
    * @param extInfo 
    * @param platformId 
    */
    public GetReservelistOutInfo(String code, OrderDetailNewInfo[] orderDetailInfo, String extInfo, String platformId) {
        super();
        this.code = code;
        this.orderDetailInfo = orderDetailInfo;
        this.extInfo = extInfo;
        this.platformId = platformId;
    }
    
    
	/**
	 * @return the orderDetailInfo
	 */
	public OrderDetailNewInfo[] getOrderDetailInfo() {
		return orderDetailInfo;
	}
	/**
	 * @param orderDetailInfo the orderDetailInfo to set
	 */
	public void setOrderDetailInfo(OrderDetailNewInfo[] orderDetailInfo) {
		this.orderDetailInfo = orderDetailInfo;
	}
	/**
	 * Code-only form; orderDetailInfo, extInfo and platformId stay null.
	 */
	public GetReservelistOutInfo(String code) {
        super();
        this.code = code;
        
    }
   

	/**
     * 空的构造
     */
    public  GetReservelistOutInfo(){
        
    }

    
}
