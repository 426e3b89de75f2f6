/*
 * Holds the input for checking in an appointment booking as a flat, serializable set of private
 * fields. The fields cover the booking and its schedule slot, the patient's identity and contact
 * data, fees and payment details, and open extension and insurance-amount slots. Each field has a
 * plain getter/setter pair that stores or returns the value as given, with no validation,
 * defaulting or conversion. Callers fill the object before passing it on, and toString renders it
 * through the pnbclient JSON helper for logging.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 预约挂号报道入参对象
 *
 */
public class OrdeCheckInInfo implements Serializable {
    /**
     * 第三方预约流水
     */
    private String OrderId;
    /**
     * 号源ID
     */
    private String ScheduleId;
    /**
     * 医生时间段
     */
    private String PartTimeId;//2AMForenoon,3PMAfternoon，4NightNight
    /**
     * 科室编码
     */
    private String DeptCode;
    /**
     * 医生编码
     */
    private String DoctorNo;
    /**
     * 预约时间段
     */
    private String TimeInterval;
    /**
     * 就诊日期
     * yyyy-MM-dd
     */
    private String OutpDate;
    /**
     * 就诊方式
     */
    private String ClinicTypeName;
    /**
     * 证件类型
     */
    private String CerttypeNO;//                                1身份证

    /**
     * 证件号码
     */
    private String PatientIdCard;
    /**
     * 患者姓名
     */

    private String PatientName;
    /**
     * 患者性别
     */
    private String PatientSex;//                2：女 1：男
    /**
     * 出生日期
     */
    private String PatientBirthday;
    /**
     * 挂号费
     */
    private double ClinicFee;
    /**
     * 诊查费
     */
    private double RegistrationFee;
    /**
     * 就诊卡号/就诊卡id
     */
    private String MedicalRecord;
    /**
     * 联系电话
     */
    private String ContactPhone;
    /**
     * 联系地址
     */
    private String FamilyAddress;
    /**
     * 挂号信息
     */
    private String OrderExtInfo;


    /**
     * 支付来源
     */
    private String paysource;

    /**
     * 支付流水号，支付宝/微信流水号/银联优惠编码
     */
    private String    paymentCode;
    /**
     *支付完成时间，前端当前时间
     */
    private String    paySucessDate;
    /**
     *支付总金额
     */
    private double Amount ;

    /**
     *是否支付0未支付1已支付
     */
    private  String IsPay;

    /**
     * 银行交易流水
     */
    private String ExtMap;

    /**
     * 医保扩展参数
     */
    private String Ext1;
    /**
     * Ext2 to Ext6 are open string slots with no meaning fixed by this class; whatever a caller
     * stores travels unchanged through the accessors, so any agreed meaning lives with the code
     * that fills and reads them.
     */
    private String Ext2;
    private String Ext3;
    private String Ext4;
    private String Ext5;
    private String Ext6;

    private String HisOper;

    private String DeptName;
    private String DoctorName;

    /**
     * The accessors are getHospitalid/setHospitalid, which gives a JavaBeans property named
     * hospitalid, while Order's getHospitalId gives hospitalId; copying between the two classes by
     * property name does not pair these.
     */
    private String Hospitalid;
    private String ClinicType;

    private String TranID;
    private String PowerPayChannel;

    /**
     * SerinalNo is reached through getSerinalNo, so bean tools name the property serinalNo;
     * Order's nearby slot is SerialNo with getSerialNo, so a copy by property name between the two
     * classes does not pair them.
     */
    private String SerinalNo;
    private String Type;
    private String MedicalCardNum;
    /**
     * 自付医疗费
     */
    private double ZFAmount;
    /**
     * 个人账户余额
     */
    private double YBZHAmount;

    /**
     * 医保分类统筹金
     */
    private double YBTCAmount;

    private String YBOutMsg;
    /**
     * Setters here assign without this. because the fields start with a capital letter, so a
     * lower-case parameter such as medicalCardNum is a distinct name and does not shadow
     * MedicalCardNum.
     */
    public String getMedicalCardNum() {
        return MedicalCardNum;
    }

    public void setMedicalCardNum(String medicalCardNum) {
        MedicalCardNum = medicalCardNum;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSerinalNo() {
        return SerinalNo;
    }

    public void setSerinalNo(String serinalNo) {
        SerinalNo = serinalNo;
    }

    public String getTranID() {
        return TranID;
    }

    public void setTranID(String tranID) {
        TranID = tranID;
    }

    public String getPowerPayChannel() {
        return PowerPayChannel;
    }

    public void setPowerPayChannel(String powerPayChannel) {
        PowerPayChannel = powerPayChannel;
    }

    public String getClinicType() {
        return ClinicType;
    }

    public void setClinicType(String clinicType) {
        ClinicType = clinicType;
    }

    public String getHospitalid() {
        return Hospitalid;
    }

    public void setHospitalid(String hospitalid) {
        Hospitalid = hospitalid;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getHisOper() {
        return HisOper;
    }

    public void setHisOper(String hisOper) {
        HisOper = hisOper;
    }



    public String getIsPay() {
        return IsPay;
    }

    public void setIsPay(String isPay) {
        IsPay = isPay;
    }

    public String getExtMap() {
        return ExtMap;
    }

    public void setExtMap(String extMap) {
        ExtMap = extMap;
    }

    /**
     * Nothing in this class derives Amount from ClinicFee, RegistrationFee or the insurance
     * amounts; each is stored on its own, so a caller that changes a fee must also set Amount if
     * the two are meant to agree.
     */
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getPaysource() {
        return paysource;
    }

    /**
     * Unlike most setters here, this one needs this. because the parameter paysource has exactly
     * the field's name and would otherwise shadow it, turning the assignment into a
     * self-assignment of the parameter.
     */
    public void setPaysource(String paysource) {
        this.paysource = paysource;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getPaySucessDate() {
        return paySucessDate;
    }

    public void setPaySucessDate(String paySucessDate) {
        this.paySucessDate = paySucessDate;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    /**
     * 实名制就诊状态，1（一致通过）可报到
     */
    private int RealnameStatue;

    /**
     * RealnameStatue is a primitive int, so an object nobody has set reports 0, which is not the
     * value 1 that the field comment ties to check-in.
     */
    public int getRealnameStatue() {
        return RealnameStatue;
    }

    public void setRealnameStatue(int realnameStatue) {
        RealnameStatue = realnameStatue;
    }



    public String getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(String scheduleId) {
        ScheduleId = scheduleId;
    }

    /**
     * Only the camel-case getPartTimeId exists here; Order offers both getParttimeId and
     * getPartTimeId over one field, and this spelling is the one the two classes share.
     */
    public String getPartTimeId() {
        return PartTimeId;
    }

    public void setPartTimeId(String partTimeId) {
        PartTimeId = partTimeId;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    public String getDoctorNo() {
        return DoctorNo;
    }

    public void setDoctorNo(String doctorNo) {
        DoctorNo = doctorNo;
    }

    public String getTimeInterval() {
        return TimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        TimeInterval = timeInterval;
    }

    public String getOutpDate() {
        return OutpDate;
    }

    public void setOutpDate(String outpDate) {
        OutpDate = outpDate;
    }

    public String getClinicTypeName() {
        return ClinicTypeName;
    }

    public void setClinicTypeName(String clinicTypeName) {
        ClinicTypeName = clinicTypeName;
    }

    public String getCerttypeNO() {
        return CerttypeNO;
    }

    public void setCerttypeNO(String certtypeNO) {
        CerttypeNO = certtypeNO;
    }



    public String getPatientIdCard() {
        return PatientIdCard;
    }

    public void setPatientIdCard(String patientIdCard) {
        PatientIdCard = patientIdCard;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(String patientSex) {
        PatientSex = patientSex;
    }

    public String getPatientBirthday() {
        return PatientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        PatientBirthday = patientBirthday;
    }

    public String getMedicalRecord() {
        return MedicalRecord;
    }

    public void setMedicalRecord(String medicalRecord) {
        MedicalRecord = medicalRecord;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getFamilyAddress() {
        return FamilyAddress;
    }

    public void setFamilyAddress(String familyAddress) {
        FamilyAddress = familyAddress;
    }

    public String getOrderExtInfo() {
        return OrderExtInfo;
    }

    public void setOrderExtInfo(String orderExtInfo) {
        OrderExtInfo = orderExtInfo;
    }

    /**
     * ClinicFee, RegistrationFee and the other money fields are primitive doubles, so an unset fee
     * reads 0.0 and cannot be told apart from a real zero fee.
     */
    public double getClinicFee() {
        return ClinicFee;
    }

    public void setClinicFee(double clinicFee) {
        ClinicFee = clinicFee;
    }

    public double getRegistrationFee() {
        return RegistrationFee;
    }

    public void setRegistrationFee(double registrationFee) {
        RegistrationFee = registrationFee;
    }

    /**
     * ReserveSource is declared below these accessors; Java resolves fields anywhere in the class
     * body, so the order of declaration has no effect.
     */
    public String getReserveSource() {
        return ReserveSource;
    }

    public void setReserveSource(String reserveSource) {
        ReserveSource = reserveSource;
    }

    /**
     * 就诊渠道ClinicVisitChannel
     */
    private String ReserveSource;

    /**
     * Ext2: 处方一致性校验：0 不需要，不向患者展示电子处方；1 需要，向患者展示处方
     */

    public String getExt1() {
        return Ext1;
    }

    public void setExt1(String ext1) {
        Ext1 = ext1;
    }

    public String getExt2() {
        return Ext2;
    }

    public void setExt2(String ext2) {
        Ext2 = ext2;
    }

    public String getExt3() {
        return Ext3;
    }

    public void setExt3(String ext3) {
        Ext3 = ext3;
    }

    public String getExt4() {
        return Ext4;
    }

    public void setExt4(String ext4) {
        Ext4 = ext4;
    }

    public String getExt5() {
        return Ext5;
    }

    public void setExt5(String ext5) {
        Ext5 = ext5;
    }

    public String getExt6() {
        return Ext6;
    }

    public void setExt6(String ext6) {
        Ext6 = ext6;
    }

    /**
     * Getters such as getZFAmount and getYBZHAmount have two capitals after get, so under
     * JavaBeans rules their property names keep that case (ZFAmount, YBZHAmount, YBTCAmount,
     * YBOutMsg) instead of being lower-cased the way getOrderId becomes orderId.
     */
    public double getZFAmount() {
        return ZFAmount;
    }

    public void setZFAmount(double zFAmount) {
        ZFAmount = zFAmount;
    }

    public double getYBZHAmount() {
        return YBZHAmount;
    }

    public void setYBZHAmount(double yBZHAmount) {
        YBZHAmount = yBZHAmount;
    }

    public double getYBTCAmount() {
        return YBTCAmount;
    }

    public void setYBTCAmount(double yBTCAmount) {
        YBTCAmount = yBTCAmount;
    }

    public String getYBOutMsg() {
        return YBOutMsg;
    }

    public void setYBOutMsg(String yBOutMsg) {
        YBOutMsg = yBOutMsg;
    }

    @Override
    public String toString() {
        // The text is a fixed label, then whatever JSONParser.fromObject produces for this object,
        // then a CR LF pair so each logged instance ends its own line; no field is read directly
        // here.
        return "【预约挂号报道入参对象】->【OrdeCheckInInfo】："+JSONParser.fromObject(this)+"\r\n";
    }
}
