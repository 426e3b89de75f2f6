package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 获取预约动态信息：【获取预约动态信息/预约订单记录】入参对象

 */
public class GetReserveNewsInInfo  implements Serializable {
    
    /**
     * All four reserve objects here use 1L, so any field change must keep serialization
     * compatibility or bump this value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * HospitalId, PatientName, PatientidCard, ReserveStatus, OrderBy and QueryType are capitalized
     * while their accessors are not; any serializer that reads fields directly will see the
     * capitalized names, while one that reads getters will see lowercase names.
     */
    private String HospitalId;       //院区id
    private String reserveSource; //预约类型
    /**
     * Carried in plain fields and left out of the toString output.
     */
    private String pinKey;           //挂号密钥
    private String reserveMobile;    //预约手机号
    private String PatientName;		//预约人姓名
    private String PatientidCard;	//预约人身份证号
    private String ReserveStatus;   //预约状态
    /**
     * Dates are kept as strings; their format is not checked here and is passed through unchanged.
     */
    private String reserveBeginDate;//预约开始时间
    private String reserveEndDate;  //预约结束时间
    private String registerBeginDate;//取号开始时间
    private String registerEndDate;  //取号结束时间
    private String refundBeginDate; //退号开始时间
    private String refundEndDate;   //退号结束时间
    private String doctorName;     //接诊医生
    private String deptName;        //接诊科室
    private String creater;         //预约人
    private String refunder;        //退号人
    private String ispay;           //挂号状态
    private String validFlag;       //挂号信息状态
    private String clinicTypeName;  //门诊类型
    private String OrderBy;       //排序方式
    private String patientId;      //患者id
    
    /**
     * Paging uses PageActionIn from the trans package, unlike the schedule input, which uses
     * pnbclient's PageActionInInfo.
     */
    private PageActionIn  pagein;  //分页条件

    
    /**
     * The underscore name also shapes the accessor names getReserve_Id and setReserve_Id, which
     * bean mapping relies on.
     */
    private String reserve_Id;      //预约单号
    
    private String QueryType;        //查询类型
    
    
    
    
    
	/**
	 * @return the queryType
	 */
	public String getQueryType() {
		return QueryType;
	}

	/**
	 * @param queryType the queryType to set
	 */
	public void setQueryType(String queryType) {
		QueryType = queryType;
	}

	/**
	 * @return the patientId
	 */
	public String getPatientId() {
		return patientId;
	}

	/**
	 * @param patientId the patientId to set
	 */
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	/**
	 * @return the hospitalId
	 */
	public String getHospitalId() {
		return HospitalId;
	}

	/**
	 * @param hospitalId the hospitalId to set
	 */
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}

	/**
     * @return the reserveSource
     */
    public String getReserveSource() {
        return reserveSource;
    }

    /**
     * @param reserveSource the reserveSource to set
     */
    public void setReserveSource(String reserveSource) {
        this.reserveSource = reserveSource;
    }



    /**
	 * @return the pinKey
	 */
	public String getPinKey() {
		return pinKey;
	}

	/**
	 * @param pinKey the pinKey to set
	 */
	public void setPinKey(String pinKey) {
		this.pinKey = pinKey;
	}

	/**
	 * @return the reserveMobile
	 */
	public String getReserveMobile() {
		return reserveMobile;
	}

	/**
	 * @param reserveMobile the reserveMobile to set
	 */
	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}

	/**
	 * @return the patientName
	 */
	public String getPatientName() {
		return PatientName;
	}

	/**
	 * @param patientName the patientName to set
	 */
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	/**
	 * @return the patientidCard
	 */
	public String getPatientidCard() {
		return PatientidCard;
	}

	/**
	 * @param patientidCard the patientidCard to set
	 */
	public void setPatientidCard(String patientidCard) {
		PatientidCard = patientidCard;
	}

    /**
     * @return the reserveStatus
     */
    public String getReserveStatus() {
        return ReserveStatus;
    }

    /**
     * @param reserveStatus the reserveStatus to set
     */
    public void setReserveStatus(String reserveStatus) {
        ReserveStatus = reserveStatus;
    }

    /**
     * @return the reserveBeginDate
     */
    public String getReserveBeginDate() {
        return reserveBeginDate;
    }

    /**
     * @param reserveBeginDate the reserveBeginDate to set
     */
    public void setReserveBeginDate(String reserveBeginDate) {
        this.reserveBeginDate = reserveBeginDate;
    }

    /**
     * @return the reserveEndDate
     */
    public String getReserveEndDate() {
        return reserveEndDate;
    }

    /**
     * @param reserveEndDate the reserveEndDate to set
     */
    public void setReserveEndDate(String reserveEndDate) {
        this.reserveEndDate = reserveEndDate;
    }

    /**
	 * @return the pagein
	 */
	public PageActionIn getPagein() {
		return pagein;
	}

	/**
	 * @param pagein the pagein to set
	 */
	public void setPagein(PageActionIn pagein) {
		this.pagein = pagein;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

    /**
     * @return the registerBeginDate
     */
    public String getRegisterBeginDate() {
        return registerBeginDate;
    }

    /**
     * @param registerBeginDate the registerBeginDate to set
     */
    public void setRegisterBeginDate(String registerBeginDate) {
        this.registerBeginDate = registerBeginDate;
    }

    /**
     * @return the registerEndDate
     */
    public String getRegisterEndDate() {
        return registerEndDate;
    }

    /**
     * @param registerEndDate the registerEndDate to set
     */
    public void setRegisterEndDate(String registerEndDate) {
        this.registerEndDate = registerEndDate;
    }

    /**
     * @return the refundBeginDate
     */
    public String getRefundBeginDate() {
        return refundBeginDate;
    }

    /**
     * @param refundBeginDate the refundBeginDate to set
     */
    public void setRefundBeginDate(String refundBeginDate) {
        this.refundBeginDate = refundBeginDate;
    }

    /**
     * @return the refundEndDate
     */
    public String getRefundEndDate() {
        return refundEndDate;
    }

    /**
     * @param refundEndDate the refundEndDate to set
     */
    public void setRefundEndDate(String refundEndDate) {
        this.refundEndDate = refundEndDate;
    }

    /**
     * @return the doctorName
     */
    public String getDoctorName() {
        return doctorName;
    }

    /**
     * @param doctorName the doctorName to set
     */
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * @return the creater
     */
    public String getCreater() {
        return creater;
    }

    /**
     * @param creater the creater to set
     */
    public void setCreater(String creater) {
        this.creater = creater;
    }

    /**
     * @return the refunder
     */
    public String getRefunder() {
        return refunder;
    }

    /**
     * @param refunder the refunder to set
     */
    public void setRefunder(String refunder) {
        this.refunder = refunder;
    }

    /**
     * @return the ispay
     */
    public String getIspay() {
        return ispay;
    }

    /**
     * @param ispay the ispay to set
     */
    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    /**
     * @return the validFlag
     */
    public String getValidFlag() {
        return validFlag;
    }

    /**
     * @param validFlag the validFlag to set
     */
    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * @return the clinicTypeName
     */
    public String getClinicTypeName() {
        return clinicTypeName;
    }

    /**
     * @param clinicTypeName the clinicTypeName to set
     */
    public void setClinicTypeName(String clinicTypeName) {
        this.clinicTypeName = clinicTypeName;
    }

    /**
     * @return the orderBy
     */
    public String getOrderBy() {
        return OrderBy;
    }

    /**
     * @param orderBy the orderBy to set
     */
    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    /**
     * @return the reserve_Id
     */
    public String getReserve_Id() {
        return reserve_Id;
    }

    /**
     * @param reserveId the reserve_Id to set
     */
    public void setReserve_Id(String reserveId) {
        reserve_Id = reserveId;
    }
    

    /**
	 * @return the deptName
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * @param deptName the deptName to set
	 */
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
     * 空的构造
     */
    public  GetReserveNewsInInfo(){
        
    }
    
    

    private GetReserveNewsInInfo copyForLog() {
        GetReserveNewsInInfo c = new GetReserveNewsInInfo();
        c.HospitalId = HospitalId;
        c.reserveSource = reserveSource;
        c.reserveMobile = reserveMobile;
        c.ReserveStatus = ReserveStatus;
        c.reserveBeginDate = reserveBeginDate;
        c.reserveEndDate = reserveEndDate;
        c.registerBeginDate = registerBeginDate;
        c.registerEndDate = registerEndDate;
        c.refundBeginDate = refundBeginDate;
        c.refundEndDate = refundEndDate;
        c.doctorName = doctorName;
        c.deptName = deptName;
        c.creater = creater;
        c.refunder = refunder;
        c.ispay = ispay;
        c.validFlag = validFlag;
        c.clinicTypeName = clinicTypeName;
        c.OrderBy = OrderBy;
        c.patientId = patientId;
        c.pagein = pagein;
        c.reserve_Id = reserve_Id;
        c.QueryType = QueryType;
        return c;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("【获取预约动态信息入参对象】->【GetReserveNewsInInfo】：");
        // A copy without pinKey, patient name and ID card is serialized into the log text.
        sb.append(JSONParser.fromObject(copyForLog()));//编辑入参对象中文摘要
        // CRLF is appended here, while the output objects use CommonInfoConstant.logchangeline for
        // their line breaks.
        sb.append("\r\n");
         
        return sb.toString();
    }


}
