/*
 * Carries a refund notification: hospital, the payment flow number being refunded, refund type,
 * amount, patient, date, refund flow number and extInfo. Values are stored exactly as given;
 * amount and date stay strings, so any check of their format is left to the code that reads them.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

public class RefundNoticeInInfo  implements Serializable  {
    /**   
     * 类描述：退款通知入参信息实体类
     */
    private String hospitalId;// 医院统一编码 
    private String payflowNo;// 支付流水号
    /**
     * A primitive int defaults to 0 when left unset, which is the first code in the comment, so an
     * unset type cannot be told apart from an explicit 0.
     */
    private int refundType;// 退款类型：0 - 支付宝退款，1 - 微信退款
    private String refundAmount;// 退款金额 
    private String patientId;// 患者ID
    private String refunddate;// 支付日期 (格式：yyyy-MM-dd HH:mm:ss)
    private String refundId;// 退款流水号
    private String extInfo;

    public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getHospitalId() {
        return hospitalId;
    }
    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }  

    public String getPayflowNo() {
		return payflowNo;
	}
	public void setPayflowNo(String payflowNo) {
		this.payflowNo = payflowNo;
	}
	public int getRefundType() {
        return refundType;
    }
    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }
    public String getRefundAmount() {
		return refundAmount;
	}
	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}
	public String getRefunddate() {
        return refunddate;
    }
    public void setRefunddate(String refunddate) {
        this.refunddate = refunddate;
    }
    public String getRefundId() {
		return refundId;
	}
	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}
	
	public String getExtInfo() {
        return extInfo;
    }
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
    
    /**
     * 带参构造方法
     * @param hospitalId 医院统一编码
     * @param payflowNo 支付流水号
     * @param refundType 退款类型：0 - 支付宝退款，1 - 微信退款
     * @param refundAmount 退款金额
     * @param patientId 患者串号
     * @param refunddate 支付日期 (格式：yyyy-MM-dd HH:mm:ss)
     * @param refundId 退款流水号
     */
    public RefundNoticeInInfo(String hospitalId, String payflowNo,
            int refundType, String refundAmount, String patientId, String refunddate,
            String refundId) {
        // Fills seven fields but not extInfo, which stays null unless setExtInfo is called
        // afterwards. Six of the arguments are Strings, so passing two of them in swapped order
        // still compiles.
        super();
        this.hospitalId = hospitalId;
        this.payflowNo = payflowNo;
        this.refundType = refundType;
        this.refundAmount = refundAmount;
        this.patientId = patientId;
        this.refunddate = refunddate;
        this.refundId = refundId;
    }
    /**   
     * 无参构造方法
     */     
    public RefundNoticeInInfo() {
        super();
    }

    
}
