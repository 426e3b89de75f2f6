package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * 【获取具体日期门诊安排的号源情况(含折扣信息)】入参对象

 */
public class GetScheduleAndDisListInInfo  implements Serializable {
	
	
	
	/**
	 * Changing this value breaks deserialization of existing serialized forms.
	 */
	private static final long serialVersionUID = -1333903848170435170L;

	
	//院区
	private String hospitalID;
	//开始日期
	private String outpdatestart;
	//结束日期
	private String outpdateend;
	//时段
	private String timeinterval;
	//科室代码 数据格式为deptCode,deptCode。
	private String deptcode;
	//医生id(后台工号)，数据格式为doctorNo,doctorNo。
	private String doctorno;
	//是否专科
	private String specialty;
	//门诊类别
	private String doctitle;
	//门诊名称
	private String clinic_type_name;
	//分页对象
	private PageActionInInfo pagein;
	
	/**
	 * ext1, ext2, ext3, parentid and clinicType are not covered by the full constructor and must
	 * be set through their setters.
	 */
	private String ext1;
	private String ext2;
	private String ext3;
	private String parentid;
	//门诊类型
	private String clinicType;
	
	
	
	
	
	
    /**
	 * @return the clinicType
	 */
	public String getClinicType() {
		return clinicType;
	}

	/**
	 * @param clinicType the clinicType to set
	 */
	public void setClinicType(String clinicType) {
		this.clinicType = clinicType;
	}

	/**
	 * @return the parentid
	 */
	public String getParentid() {
		return parentid;
	}

	/**
	 * @param parentid the parentid to set
	 */
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	/**
	 * @return the ext1
	 */
	public String getExt1() {
		return ext1;
	}

	/**
	 * @param ext1 the ext1 to set
	 */
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	/**
	 * @return the ext2
	 */
	public String getExt2() {
		return ext2;
	}

	/**
	 * @param ext2 the ext2 to set
	 */
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	/**
	 * @return the ext3
	 */
	public String getExt3() {
		return ext3;
	}

	/**
	 * @param ext3 the ext3 to set
	 */
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	/**
	 * @return the hospitalID
	 */
	public String getHospitalID() {
		return hospitalID;
	}

	/**
	 * @param hospitalID the hospitalID to set
	 */
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}


	/**
	 * @return the outpdatestart
	 */
	public String getOutpdatestart() {
		return outpdatestart;
	}

	/**
	 * @param outpdatestart the outpdatestart to set
	 */
	public void setOutpdatestart(String outpdatestart) {
		this.outpdatestart = outpdatestart;
	}

	/**
	 * @return the outpdateend
	 */
	public String getOutpdateend() {
		return outpdateend;
	}

	/**
	 * @param outpdateend the outpdateend to set
	 */
	public void setOutpdateend(String outpdateend) {
		this.outpdateend = outpdateend;
	}

	/**
	 * @return the timeinterval
	 */
	public String getTimeinterval() {
		return timeinterval;
	}

	/**
	 * @param timeinterval the timeinterval to set
	 */
	public void setTimeinterval(String timeinterval) {
		this.timeinterval = timeinterval;
	}

	/**
	 * @return the deptcode
	 */
	public String getDeptcode() {
		return deptcode;
	}

	/**
	 * @param deptcode the deptcode to set
	 */
	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	/**
	 * @return the doctorno
	 */
	public String getDoctorno() {
		return doctorno;
	}

	/**
	 * @param doctorno the doctorno to set
	 */
	public void setDoctorno(String doctorno) {
		this.doctorno = doctorno;
	}

	/**
	 * @return the specialty
	 */
	public String getSpecialty() {
		return specialty;
	}

	/**
	 * @param specialty the specialty to set
	 */
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}



	/**
	 * @return the pagein
	 */
	public PageActionInInfo getPagein() {
		return pagein;
	}

	/**
	 * @param pagein the pagein to set
	 */
	public void setPagein(PageActionInInfo pagein) {
		this.pagein = pagein;
	}



	/**
	 * @return the doctitle
	 */
	public String getDoctitle() {
		return doctitle;
	}

	/**
	 * @param doctitle the doctitle to set
	 */
	public void setDoctitle(String doctitle) {
		this.doctitle = doctitle;
	}

	/**
	 * @return the clinic_type_name
	 */
	public String getClinic_type_name() {
		return clinic_type_name;
	}

	/**
	 * @param clinicTypeName the clinic_type_name to set
	 */
	public void setClinic_type_name(String clinicTypeName) {
		// The parameter name differs from the field name, so no this qualifier is needed here.
		clinic_type_name = clinicTypeName;
	}

	/**
     * 构造全部
     * @param hospitalID
     * @param outpdatestart
     * @param outpdateend
     * @param timeinterval
     * @param deptcode
     * @param doctorno
     * @param specialty
     * @param doctitle
     * @param clinic_type_name
     * @param pagein
     */
    public GetScheduleAndDisListInInfo(String hospitalID, String outpdatestart, String outpdateend, String timeinterval,
			String deptcode, String doctorno, String specialty, String doctitle, String clinic_type_name,
			PageActionInInfo pagein) {
		super();
		this.hospitalID = hospitalID;
		this.outpdatestart = outpdatestart;
		this.outpdateend = outpdateend;
		this.timeinterval = timeinterval;
		this.deptcode = deptcode;
		this.doctorno = doctorno;
		this.specialty = specialty;
		this.doctitle = doctitle;
		this.clinic_type_name = clinic_type_name;
		this.pagein = pagein;
	}

	
	
    /**
     * 空的构造
     */
    public  GetScheduleAndDisListInInfo(){
        
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("【获取具体日期门诊安排的号源情况(含折扣信息)入参对象】->【GetScheduleAndDisListInInfo】：");
        // Every field, including pagein and the extension fields, is serialized into the log line.
        sb.append(JSONParser.fromObject(this));
        sb.append("\r\n");
         
        return sb.toString();
    }
    
    
}
