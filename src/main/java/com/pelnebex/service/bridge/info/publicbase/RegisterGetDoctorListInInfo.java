package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * 类描述：取医生列表入参信息实体类
 */
public class RegisterGetDoctorListInInfo implements Serializable {

    private static final long serialVersionUID = -6513444065954761505L;
    private String departCode;// 科室ID
    /**
     * QueryType and BusType use codes starting at 1, while ext1 below uses codes starting at 0 for
     * the same kind of business type, so values are not interchangeable.
     */
    private String QueryType;// 查询类型： 1 所有，2 过滤票额，过滤0票额
    private String BusType;// 业务类型 ：1、挂号 2、分时段
    private String PatientId;// 患者编id
    private String doctorLike;// 查询特征(姓名首字母或名全拼)
    private String illnessesName;// 病种名称
    /**
     * The comment marks rowCount and index as required, but nothing in this class checks them; a
     * null pageactionin passes through unchanged.
     */
    private PageActionInInfo pageactionin;// 分页信息(rowCount和index为必填)
    private String hospitalID;// 医院统一编码(平台HOSCODE)
    private String extInfo;// 扩展信息
    /**
     * ext1 reuses a generic slot for business type with 0-based codes; BusType carries the 1-based
     * form.
     */
    private String ext1;// 业务类型 0、挂号 1、分时段
    private String ext2;// 查询参数1
    private String ext3;// 查询参数2
    private String ext4;// 查询参数3
    private String ext5;// 查询参数4
    private String ext6;// 查询参数5
    private String chargeType;//收费类型：0 门诊 1 住院 2 体检
    /**
     * The fields from TimeInterval onward have no constructor parameter and are set only through
     * setters.
     */
    private String TimeInterval;// 挂号时间段 1上午 2下午
    private String SectionType;// 号源类型 0普通 1专家
    private String DeptLevel;// 科室等级
    private String Type;// 查询类型 0按科室 1按日期
    private String ParentDeptCode;// 上级科室ID
    
    /**
     * 取QueryType查询类型
     * @return
     */
    public String getQueryType() {
		return QueryType;
	}
    /**
     * 设置QueryType查询类型
     * @param queryType
     */
	public void setQueryType(String queryType) {
		QueryType = queryType;
	}
	/**
	 * 取业务类型
	 * @return
	 */
	public String getBusType() {
		return BusType;
	}
	/**
	 * 设置业务类型
	 * @param busType
	 */
	public void setBusType(String busType) {
		BusType = busType;
	}
	/**
	 * 取患者id
	 * @return
	 */
	public String getPatientId() {
		return PatientId;
	}
	/**
	 * 设置患者id
	 * @param patientId
	 */
	public void setPatientId(String patientId) {
		PatientId = patientId;
	}
	/**
     * 取病种名称
     * @return
     */
    public String getIllnessesName() {
		return illnessesName;
	}
    /**
     * 设置病种名称
     * @param illnessesName
     */
	public void setIllnessesName(String illnessesName) {
		this.illnessesName = illnessesName;
	}
    /**
     * 取科室ID
     * @return
     */
    public String getDepartCode() {
        return departCode;
    }
    /**
     * 设置科室ID
     * @param departCode
     */
    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }
    /**
     * 取查询特征
     * @return
     */
    public String getDoctorLike() {
        return doctorLike;
    }
    /**
     * 设置查询特征
     * @param doctorLike
     */
    public void setDoctorLike(String doctorLike) {
        this.doctorLike = doctorLike;
    }
    /**
     * 取分页信息
     * @return
     */
    public PageActionInInfo getPageactionin() {
        return pageactionin;
    }
    /**
     * 设置分页信息
     * @param pageactionin
     */
    public void setPageactionin(PageActionInInfo pageactionin) {
        this.pageactionin = pageactionin;
    }
    /**
     * 取医院id
     * @return
     */
    public String getHospitalID() {
        return hospitalID;
    }
    /**
     * 设置医院id
     * @param hospitalID
     */
    public void setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
    }
    /**
     * 取扩展信息
     * @return
     */
    public String getExtInfo() {
        return extInfo;
    }
    /**
     * 设置扩展信息
     * @param extInfo
     */
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
    /**
     * All fields start as null with this constructor.
     */
    public RegisterGetDoctorListInInfo() {
        super();
    }

    public String getExt1() {
        return ext1;
    }
    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }
    public String getExt2() {
        return ext2;
    }
    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }
    public String getExt3() {
        return ext3;
    }
    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }
    public String getExt4() {
        return ext4;
    }
    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }
    public String getExt5() {
        return ext5;
    }
    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }
    public String getExt6() {
        return ext6;
    }
    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }
    public String getChargeType() {
        return chargeType;
    }
    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }
    
    /**
     * 带参默认构造方法
     * @param departCode 科室ID
     * @param doctorLike 查询特征（拼音首字母或名全拼）
     * @param illnessesName 病种名称
     * @param pageactionin 分页信息(rowCount和index为必填)
     * @param hospitalID 平台ID
     * @param extInfo 扩展信息（如：缓存主键）
     */
    public RegisterGetDoctorListInInfo(String departCode, String doctorLike,
            String illnessesName, PageActionInInfo pageactionin, String hospitalID,
            String extInfo) {
        // This six-argument form leaves QueryType, BusType, PatientId, chargeType, ext1 to ext6
        // and the later fields null.
        super();
        this.departCode = departCode;
        this.doctorLike = doctorLike;
        this.illnessesName = illnessesName;
        this.pageactionin = pageactionin;
        this.hospitalID = hospitalID;
        this.extInfo = extInfo;
    }

    /**
     * 带参默认构造方法
	 * @param departCode 科室ID
	 * @param queryType 查询类型： 1 所有，2 过滤票额，过滤0票额
	 * @param busType 业务类型 ：1、挂号 2、分时段
	 * @param patientId 患者编id
	 * @param doctorLike 查询特征(姓名首字母或名全拼)
	 * @param illnessesName 病种名称
	 * @param pageactionin 分页信息(rowCount和index为必填)
	 * @param hospitalID 医院统一编码(平台ID)
	 * @param extInfo 扩展信息
	 * @param chargeType 收费类型：0 门诊 1 住院 2 体检
	 */
    public RegisterGetDoctorListInInfo(String departCode, String queryType,
    		String busType, String patientId, String doctorLike,
            String illnessesName, PageActionInInfo pageactionin, String hospitalID,
            String extInfo, String chargeType) {
        // This ten-argument form covers the core query fields, but the ext slots and TimeInterval
        // through ParentDeptCode still need setters. Several neighbouring String parameters can be
        // swapped without a compile error.
        super();
        this.departCode = departCode;
        this.QueryType = queryType;
        this.BusType = busType;
        this.PatientId = patientId;
        this.doctorLike = doctorLike;
        this.illnessesName = illnessesName;
        this.pageactionin = pageactionin;
        this.hospitalID = hospitalID;
        this.extInfo = extInfo;
        this.chargeType = chargeType;
    }
    /**
     * toString serializes the whole object through JSONParser, so every field, including PatientId
     * and extInfo, ends up in the text. Its exact output depends on JSONParser, for example on how
     * it names getters of fields starting with a capital letter.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("【 取医生列表入参信息】->")
                .append("【RegisterGetDoctorListInInfo】：").append(JSONParser.fromObject(this)).toString();
    }
    /**
     * 取挂号时间段
     * @return
     */
	public String getTimeInterval() {
		return TimeInterval;
	}
	/**
     * 设置挂号时间段
     * @param timeInterval
     */
	public void setTimeInterval(String timeInterval) {
		TimeInterval = timeInterval;
	}
	/**
     * 号源类型
     * @return
     */
	public String getSectionType() {
		return SectionType;
	}
	/**
     * 设置号源类型
     * @param sectionType
     */
	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}
	/**
     * 科室等级
     * @return
     */
	public String getDeptLevel() {
		return DeptLevel;
	}
	/**
     * 设置科室等级
     * @param deptLevel
     */
	public void setDeptLevel(String deptLevel) {
		DeptLevel = deptLevel;
	}
	/**
     * 取查询类型
     * @return
     */
	public String getType() {
		return Type;
	}
	/**
     * 设置查询类型
     * @param type
     */
	public void setType(String type) {
		Type = type;
	}
	/**
     * 取上级科室ID
     * @return
     */
	public String getParentDeptCode() {
		return ParentDeptCode;
	}
	/**
     * 设置上级科室ID
     * @param parentDeptCode
     */
	public void setParentDeptCode(String parentDeptCode) {
		ParentDeptCode = parentDeptCode;
	}

}
