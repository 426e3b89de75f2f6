/*
 * Holds one outpatient print-list record as a mutable, serializable bundle of String fields plus
 * two int counters. It can be filled by the no-argument constructor and setters, or by one of four
 * full constructors that each take the previous one's arguments and add more at the end. The
 * shortest full constructor leaves guid, dodatetime, paytime, FlowNo and the ten capitalized
 * fields after it null, while the longest fills everything except the two counters. No constructor
 * touches PrintNum or HisPrintNum, so they start at 0 and change only through their setters. No
 * setter or constructor checks its input.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * @ClassName 门诊交易信息
 */
public class OutpatientPrintMasterInfo implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3691405534864916656L;

    /**
     * 记录序号
     */
    private String guid;
    /**
     * 单据号
     */
    private String rcptNo;

    /**
     * 患者名字
     */
    private String patientName;

    /**
     * 打印类型
     */
    private String printType;

    /**
     * 支付类型
     */
    private String payType;

    /**
     * 患者性别
     */
    private String patientSex;

    /**
     * 患者年龄
     */
    private String age;

    /**
     * Set by every full constructor like the other base fields: it is the seventh argument of the
     * first full constructor and the eighth of the three that start with guid.
     */
    private String billType;

    /**
     * 医院代码
     */
    private String hospitalId;

    /**
     * 就诊卡号
     */
    private String queryCode;

    /**
     * 就诊卡类型
     */
    private String codeType;

    /**
     * 就诊ID
     */
    private String patientId;

    /**
     * 检索开始时间
     */
    private String startTime;

    /**
     * 检索结束时间
     */
    private String endTime;

    /**
     * 项目名称，单据项目明细
     */
    private String billName;

    /**
     * 单位
     */
    private String billUnit;

    /**
     * 金额，单项单价
     */
    private String billPrice;

    /**
     * 数量
     */
    private String billCount;

    /**
     * 项目总费用
     */
    private String totalCost;

    /**
     * 比例
     */
    private String proportion;

    /**
     * 支付金额
     */
    private String payMentAmount;

    /**
     * 科室名称
     */
    private String departName;
    /**
     * 规格
     */
    private String specifications;
    /**
     * 单据项目代码
     */
    private String code;

    /**
     * 平台ID
     */
    private String platformId;
    /**
     * 来源
     */
    private String source;

    //科室编号
    private String departCode;

    //开单医生
    private String doDoctorName;

    //开单医生工号
    private String doDoctorNo;

    /**
     * 打印时间
     */
    private String printTime;

    /**
     * 打印责任人
     */
    private String printName;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;
    /**
     * 扩展字段4
     */
    private String ext4;
    /**
     * 扩展字段5
     */
    private String ext5;
    /**
     * 扩展字段6
     */
    private String ext6;
    /**
     * 扩展字段集合
     */
    private String extMap;
    /**
     * 挂号类型
     */
    private String chargeType;
    /**
     * 打印次数
     */
    private int PrintNum = 0;

    /**
     * An int like PrintNum, so an unset value reads as 0 rather than null; no constructor assigns
     * it, so setHisPrintNum is the only way to change it.
     */
    private int HisPrintNum = 0;
    /**
     * 挂号号码
     */
    private String registerNum;

    /**
     * Filled only by the three constructors that take a guid, or by setDodatetime; the no-argument
     * and first full constructors leave it null.
     */
    private String dodatetime;

    /**
     * Same rule as dodatetime: only the guid-taking constructors or setPaytime give it a value.
     */
    private String paytime;
    /**
     * This field and the ones after it start with a capital letter, so their setters assign
     * without this. because the lower-case parameter names differ from the field names.
     */
    private String FlowNo;
    /**
     * This field and the nine after it, down to VisitNo, are filled only by the longest
     * constructor or by their own setters; the other three constructors leave them null.
     */
    private String SetDepartCode;
    private String SetDepartName;
    private String DoctorCode;
    private String DoctorName;
    private String Location;
    private String SerialNo;
    private String BillTime;
    private String VisitDate;
    /**
     * Last of the ten capitalized fields that the longest constructor takes, in this same
     * declaration order from SetDepartCode to VisitNo.
     */
    private String VisitNo;

    public String getSetDepartCode() {
        return SetDepartCode;
    }

    /**
     * The bare assignment reaches the field only because setDepartCode and SetDepartCode differ in
     * case; renaming the parameter to match the field would make this line assign the parameter to
     * itself.
     */
    public void setSetDepartCode(String setDepartCode) {
        SetDepartCode = setDepartCode;
    }

    public String getSetDepartName() {
        return SetDepartName;
    }

    public void setSetDepartName(String setDepartName) {
        SetDepartName = setDepartName;
    }

    public String getDoctorCode() {
        return DoctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        DoctorCode = doctorCode;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public String getBillTime() {
        return BillTime;
    }

    public void setBillTime(String billTime) {
        BillTime = billTime;
    }

    public String getVisitDate() {
        return VisitDate;
    }

    public void setVisitDate(String visitDate) {
        VisitDate = visitDate;
    }

    public String getVisitNo() {
        return VisitNo;
    }

    public void setVisitNo(String visitNo) {
        VisitNo = visitNo;
    }

    /**
     * Returns null for a record built by the no-argument or first full constructor unless
     * setDodatetime was called afterwards.
     */
    public String getDodatetime() {
        return dodatetime;
    }

    public void setDodatetime(String dodatetime) {
        this.dodatetime = dodatetime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getQueryCode() {
        return queryCode;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getRcptNo() {
        return rcptNo;
    }

    public void setRcptNo(String rcptNo) {
        this.rcptNo = rcptNo;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getPrintTime() {
        return printTime;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getBillUnit() {
        return billUnit;
    }

    public void setBillUnit(String billUnit) {
        this.billUnit = billUnit;
    }

    public String getBillPrice() {
        return billPrice;
    }

    public void setBillPrice(String billPrice) {
        this.billPrice = billPrice;
    }

    public String getBillCount() {
        return billCount;
    }

    public void setBillCount(String billCount) {
        this.billCount = billCount;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getPayMentAmount() {
        return payMentAmount;
    }

    public void setPayMentAmount(String payMentAmount) {
        this.payMentAmount = payMentAmount;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Being static, it reads the class-wide serialization constant and needs no instance; every
     * caller gets the same value.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getExtMap() {
        return extMap;
    }

    public void setExtMap(String extMap) {
        this.extMap = extMap;
    }

    /**
     * A fresh instance returns 0 here, since the field initializer is the only place any
     * constructor-time value is set.
     */
    public int getPrintNum() {
        return PrintNum;
    }

    /**
     * Takes a primitive, unlike the String setters, so callers cannot clear the count to null;
     * passing 0 returns it to its starting value.
     */
    public void setPrintNum(int printNum) {
        PrintNum = printNum;
    }

    /**
     * Reads the second counter, which is also 0 until setHisPrintNum is called.
     */
    public int getHisPrintNum() {
        return HisPrintNum;
    }

    public void setHisPrintNum(int hisPrintNum) {
        HisPrintNum = hisPrintNum;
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

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDepartCode() {
        return departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getDoDoctorName() {
        return doDoctorName;
    }

    public void setDoDoctorName(String doDoctorName) {
        this.doDoctorName = doDoctorName;
    }

    public String getDoDoctorNo() {
        return doDoctorNo;
    }

    public void setDoDoctorNo(String doDoctorNo) {
        this.doDoctorNo = doDoctorNo;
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

    public String getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(String registerNum) {
        this.registerNum = registerNum;
    }

    /**
     * Leaves every String field null and both counters at 0, so callers must set each value they
     * need through the setters.
     */
    public OutpatientPrintMasterInfo() {

    }

    /**
     * Builds a record without guid, dodatetime, paytime, FlowNo or the ten capitalized fields,
     * which stay null. Its last two parameters are registerNum then chargeType, the reverse of the
     * order in the other full constructors; both are String, so swapped arguments compile and each
     * value lands in the other field.
     */
    public OutpatientPrintMasterInfo(String rcptNo, String patientName, String printType, String payType,
                                     String patientSex, String age, String billType, String hospitalId,
                                     String queryCode, String codeType, String patientId, String startTime,
                                     String endTime, String billName, String billUnit, String billPrice,
                                     String billCount, String totalCost, String proportion, String payMentAmount,
                                     String departName, String specifications, String code, String platformId,
                                     String source, String departCode, String doDoctorName, String doDoctorNo,
                                     String printTime, String printName, String ext1, String ext2, String ext3,
                                     String ext4, String ext5, String ext6, String extMap, String registerNum,
                                     String chargeType) {
        // Each line only stores the argument reference in the matching field, so a null argument
        // leaves that field null.
        this.rcptNo = rcptNo;
        this.patientName = patientName;
        this.printType = printType;
        this.payType = payType;
        this.patientSex = patientSex;
        this.age = age;
        this.billType = billType;
        this.hospitalId = hospitalId;
        this.queryCode = queryCode;
        this.codeType = codeType;
        this.patientId = patientId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billName = billName;
        this.billUnit = billUnit;
        this.billPrice = billPrice;
        this.billCount = billCount;
        this.totalCost = totalCost;
        this.proportion = proportion;
        this.payMentAmount = payMentAmount;
        this.departName = departName;
        this.specifications = specifications;
        this.code = code;
        this.platformId = platformId;
        this.source = source;
        this.departCode = departCode;
        this.doDoctorName = doDoctorName;
        this.doDoctorNo = doDoctorNo;
        this.printTime = printTime;
        this.printName = printName;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.ext4 = ext4;
        this.ext5 = ext5;
        this.ext6 = ext6;
        this.extMap = extMap;
        this.registerNum = registerNum;
        this.chargeType = chargeType;
    }

    /**
     * Takes the base fields with guid added first and dodatetime and paytime added last; FlowNo
     * and the ten capitalized fields stay null. Here chargeType comes before registerNum, so a
     * call ending (..., extMap, "C", "R", t1, t2) stores "C" in chargeType, "R" in registerNum, t1
     * in dodatetime and t2 in paytime.
     */
    public OutpatientPrintMasterInfo(String guid,String rcptNo, String patientName, String printType, String payType,
                                     String patientSex, String age, String billType, String hospitalId,
                                     String queryCode, String codeType, String patientId, String startTime,
                                     String endTime, String billName, String billUnit, String billPrice,
                                     String billCount, String totalCost, String proportion, String payMentAmount,
                                     String departName, String specifications, String code, String platformId,
                                     String source, String departCode, String doDoctorName, String doDoctorNo,
                                     String printTime, String printName, String ext1, String ext2, String ext3,
                                     String ext4, String ext5, String ext6, String extMap, String chargeType,
                                     String registerNum,String dodatetime, String paytime) {
        // guid is assigned only here and in the two longer constructors; the first full
        // constructor has no guid parameter.
        this.guid = guid;
        this.rcptNo = rcptNo;
        this.patientName = patientName;
        this.printType = printType;
        this.payType = payType;
        this.patientSex = patientSex;
        this.age = age;
        this.billType = billType;
        this.hospitalId = hospitalId;
        this.queryCode = queryCode;
        this.codeType = codeType;
        this.patientId = patientId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billName = billName;
        this.billUnit = billUnit;
        this.billPrice = billPrice;
        this.billCount = billCount;
        this.totalCost = totalCost;
        this.proportion = proportion;
        this.payMentAmount = payMentAmount;
        this.departName = departName;
        this.specifications = specifications;
        this.code = code;
        this.platformId = platformId;
        this.source = source;
        this.departCode = departCode;
        this.doDoctorName = doDoctorName;
        this.doDoctorNo = doDoctorNo;
        this.printTime = printTime;
        this.printName = printName;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.ext4 = ext4;
        this.ext5 = ext5;
        this.ext6 = ext6;
        this.extMap = extMap;
        this.chargeType = chargeType;
        this.registerNum = registerNum;
        this.dodatetime = dodatetime;
        this.paytime = paytime;
    }

    /**
     * Same argument list as the previous constructor with flowNo appended as the last argument, so
     * only FlowNo is filled in addition.
     */
    public OutpatientPrintMasterInfo(String guid,String rcptNo, String patientName, String printType, String payType,
                                     String patientSex, String age, String billType, String hospitalId,
                                     String queryCode, String codeType, String patientId, String startTime,
                                     String endTime, String billName, String billUnit, String billPrice,
                                     String billCount, String totalCost, String proportion, String payMentAmount,
                                     String departName, String specifications, String code, String platformId,
                                     String source, String departCode, String doDoctorName, String doDoctorNo,
                                     String printTime, String printName, String ext1, String ext2, String ext3,
                                     String ext4, String ext5, String ext6, String extMap, String chargeType,
                                     String registerNum,String dodatetime, String paytime,String flowNo) {
        this.guid = guid;
        this.rcptNo = rcptNo;
        this.patientName = patientName;
        this.printType = printType;
        this.payType = payType;
        this.patientSex = patientSex;
        this.age = age;
        this.billType = billType;
        this.hospitalId = hospitalId;
        this.queryCode = queryCode;
        this.codeType = codeType;
        this.patientId = patientId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billName = billName;
        this.billUnit = billUnit;
        this.billPrice = billPrice;
        this.billCount = billCount;
        this.totalCost = totalCost;
        this.proportion = proportion;
        this.payMentAmount = payMentAmount;
        this.departName = departName;
        this.specifications = specifications;
        this.code = code;
        this.platformId = platformId;
        this.source = source;
        this.departCode = departCode;
        this.doDoctorName = doDoctorName;
        this.doDoctorNo = doDoctorNo;
        this.printTime = printTime;
        this.printName = printName;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.ext4 = ext4;
        this.ext5 = ext5;
        this.ext6 = ext6;
        this.extMap = extMap;
        this.chargeType = chargeType;
        this.registerNum = registerNum;
        this.dodatetime = dodatetime;
        this.paytime = paytime;
        // No this. is needed because the field FlowNo and the parameter flowNo differ in case.
        FlowNo = flowNo;
    }

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
    }

    /**
     * Builds its text by joining a fixed label to whatever JSONParser.fromObject returns for this
     * whole object, so the logged content follows that library's handling of the fields and
     * changes if fields or accessors are added or renamed.
     */
    @Override
    public String toString() {
        return "【清单详情信息】->【OutpatientPrintMasterInfo】：" +
                (JSONParser.fromObject(this));
    }

    /**
     * Longest form: everything the previous constructor takes, then ten values for the capitalized
     * fields in declaration order from SetDepartCode to VisitNo. Only PrintNum and HisPrintNum
     * stay at their initial 0.
     */
    public OutpatientPrintMasterInfo(String guid,String rcptNo, String patientName, String printType, String payType,
                                     String patientSex, String age, String billType, String hospitalId,
                                     String queryCode, String codeType, String patientId, String startTime,
                                     String endTime, String billName, String billUnit, String billPrice,
                                     String billCount, String totalCost, String proportion, String payMentAmount,
                                     String departName, String specifications, String code, String platformId,
                                     String source, String departCode, String doDoctorName, String doDoctorNo,
                                     String printTime, String printName, String ext1, String ext2, String ext3,
                                     String ext4, String ext5, String ext6, String extMap, String chargeType,
                                     String registerNum,String dodatetime, String paytime,String flowNo,String SetDepartCode,
                                     String SetDepartName,String DoctorCode,String DoctorName,String Location,String SerialNo,
                                     String BillTime,String VisitDate,String VisitNo) {
        this.guid = guid;
        this.rcptNo = rcptNo;
        this.patientName = patientName;
        this.printType = printType;
        this.payType = payType;
        this.patientSex = patientSex;
        this.age = age;
        this.billType = billType;
        this.hospitalId = hospitalId;
        this.queryCode = queryCode;
        this.codeType = codeType;
        this.patientId = patientId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billName = billName;
        this.billUnit = billUnit;
        this.billPrice = billPrice;
        this.billCount = billCount;
        this.totalCost = totalCost;
        this.proportion = proportion;
        this.payMentAmount = payMentAmount;
        this.departName = departName;
        this.specifications = specifications;
        this.code = code;
        this.platformId = platformId;
        this.source = source;
        this.departCode = departCode;
        this.doDoctorName = doDoctorName;
        this.doDoctorNo = doDoctorNo;
        this.printTime = printTime;
        this.printName = printName;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.ext4 = ext4;
        this.ext5 = ext5;
        this.ext6 = ext6;
        this.extMap = extMap;
        this.chargeType = chargeType;
        this.registerNum = registerNum;
        this.dodatetime = dodatetime;
        this.paytime = paytime;
        // flowNo differs from the field FlowNo in case, so this line reaches the field without
        // this.
        FlowNo = flowNo;
        // From here on each parameter has exactly its field's name, so this. is what makes the
        // assignment reach the field; without it the parameter would be assigned to itself, the
        // field would stay null, and the code would still compile.
        this.SetDepartCode = SetDepartCode;
        this.SetDepartName = SetDepartName;
        this.DoctorCode = DoctorCode;
        this.DoctorName = DoctorName;
        this.Location = Location;
        this.SerialNo = SerialNo;
        this.BillTime = BillTime;
        this.VisitDate = VisitDate;
        this.VisitNo = VisitNo;
    }
}
