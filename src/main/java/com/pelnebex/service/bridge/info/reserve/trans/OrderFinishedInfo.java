/*
 * Holds one reservation order as a serializable data carrier. It covers the order, patient
 * identity and contact details, scheduling, fees, payment and extension strings. It has no logic
 * beyond storing and returning values: every setter assigns its argument unchanged, and no
 * constructor checks formats or ranges. Several overloaded constructors each fill a different
 * subset of fields. Anything a constructor leaves out keeps Java's default (null for String, 0 for
 * int, 0.0 for double) until a setter is called, so readers must expect nulls for fields the
 * chosen constructor skipped.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class OrderFinishedInfo implements Serializable {


    /**
     * Java serialization compares this value when reading a stream back. Keeping it at 1L lets
     * objects serialized before a field change still load, with new fields read as defaults.
     * Changing it makes older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String OrderId;                                       //订单流水号
    private String PinKey;                                        //来源医院ID
    /**
     * Kept as a String so two-digit codes such as "01" keep their leading zero; an int would turn
     * "01" into 1.
     */
    private String CerttypeNO;                                    //证件类型 01-个人、02-单位、03-学号、04-护照号、05-泰国个人、06-外籍个人、07-小孩/无卡无证
    private String PatientIdCard;                                 //证件号码
    private String PatientName;                                   //患者姓名
    /**
     * Set only by the constructors that take outpDate (the 22-, 24-, 25- and 29-argument ones) or
     * by setOutpDate; the 16- and 21-argument constructors leave it null.
     */
    private String OutpDate;

    private String DoctorNo;    //预留  医生号
    private String DeptCode;    //预留  部门代码
    private String TimeInterval;//预留  时间间隔
    /**
     * The fee fields are primitive doubles, so an order built with the 16-argument or no-arg
     * constructor reports 0.0 rather than "absent"; a caller cannot tell an unset fee from a zero
     * fee.
     */
    private double RegistrationFee; //预留  挂号费
    private double ClinicFee; //预留  诊疗费
    private String PatientSex;                                    //患者性别
    private String PatientBirthday;                               //患者生日
    private String MedicalRecord;                                 //医保卡号
    private String ContactPhone;                                  //联系电话
    private String FamilyAddress;                                 //联系地址
    private String OrderExtInfo;                                  //预留信息
    private String LockTime;                                      //锁号时间
    private String PaymentCode;                                   //缴费方式
    /**
     * A primitive int with no range check. The no-arg constructor leaves it at 0, which is outside
     * the 1 to 10 codes listed beside it, so code reading the status should treat 0 as "not yet
     * set".
     */
    private int OrderStatus;     //1-支付成功、2-挂号成功、3-出院在线结算成功、4-平台退款成功、5-医院退款成功、6-手动退款、7-发起支付、8-已取消、9-挂号失败、10-删除、
    private String ReserveSuccessTime;                            //预约支付完成时间
    private String Comments;                                      //预留字段
    private String ReserveSource; //订单来源
    /**
     * Only the 24-, 25- and 29-argument constructors or setExtmap assign this field; it is a plain
     * String, and nothing here parses its contents.
     */
    private String extmap; // 扩展字段  如果是住院需要用到，门诊暂时不需要    需要来源linkId 预交金id ，床位医嘱id
    /**
     * Stored as raw text; this class never parses or validates the JSON, so malformed content
     * passes through untouched.
     */
    private String extInfo; //json：{"patientType":"患者类型 0门诊 1住院"}
    private String ScheduleId;//排班信息ID
    private String PartTimeId;//分时段号源ID
    private String ReserveSourceName;
    /**
     * A String rather than a boolean, so callers compare text values and must handle null when the
     * 29-argument constructor or setIsPay was not used.
     */
    private String isPay;
    private String hisoper;//his预约订单号

    private String MedicalCardNum;//市民服务移动金融码

    /**
     * The accessor sits above the field it reads, which Java allows because fields are in scope
     * throughout the class body.
     */
    public String getHospitalid() {
        return hospitalid;
    }


    public void setHospitalid(String hospitalid) {
        this.hospitalid = hospitalid;
    }

    /**
     * No constructor assigns this field; it stays null unless setHospitalid is called after
     * construction.
     */
    private String hospitalid;
    /**
     * From here down through YBOutMsg, no constructor touches these fields, so they are populated
     * only through their setters.
     */
    private String HisOrderId;//his退款使用预约id 排队 预约记录id
    private String MacNum;
    private String serinalNo;
    /**
     * Held as text, so the values noted beside it must be compared as strings ("0", "1"), not
     * numbers.
     */
    private String Type;    // 0 渠道方 1 移动金融

    /**
     * The three amounts default to 0.0 and are set only by their setters; nothing here ties
     * ZFAmount to the other two amounts.
     */
    private double ZFAmount;//支付金额
    private double YBZHAmount;
    private double YBTCAmount;
    private String YBOutMsg;
    public String getType() {
        return Type;
    }
    /**
     * No "this." is needed because the field is capitalized and so differs from the lowercase
     * parameter name.
     */
    public void setType(String type) {
        Type = type;
    }
    public String getSerinalNo() {
        return serinalNo;
    }
    public void setSerinalNo(String serinalNo) {
        this.serinalNo = serinalNo;
    }
    public String getMacNum() {
        return MacNum;
    }
    public void setMacNum(String macNum) {
        MacNum = macNum;
    }
    public String getHisOrderId() {
        return HisOrderId;
    }
    public void setHisOrderId(String hisOrderId) {
        HisOrderId = hisOrderId;
    }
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


    /**
     * Fills 21 fields: the order and patient identity, doctor, department, time interval, both
     * fees, patient details, lock time, payment code, status, success time and comments. OutpDate,
     * ReserveSource, extmap, extInfo and all later fields stay null.
     */
    public OrderFinishedInfo(String orderId, String pinKey, String certtypeNO, String patientIdCard, String patientName, String doctorNo,
                             String deptCode, String timeInterval, double registrationFee, double clinicFee, String patientSex,
                             String patientBirthday, String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo,
                             String lockTime, String paymentCode, int orderStatus, String reserveSuccessTime, String comments) {
        super();
        OrderId = orderId;
        PinKey = pinKey;
        CerttypeNO = certtypeNO;
        PatientIdCard = patientIdCard;
        PatientName = patientName;
        DoctorNo = doctorNo;
        DeptCode = deptCode;
        TimeInterval = timeInterval;
        RegistrationFee = registrationFee;
        ClinicFee = clinicFee;
        PatientSex = patientSex;
        PatientBirthday = patientBirthday;
        MedicalRecord = medicalRecord;
        ContactPhone = contactPhone;
        FamilyAddress = familyAddress;
        OrderExtInfo = orderExtInfo;
        LockTime = lockTime;
        PaymentCode = paymentCode;
        OrderStatus = orderStatus;
        ReserveSuccessTime = reserveSuccessTime;
        Comments = comments;
    }

    /**
     * Takes outpDate as the sixth argument, straight after patientName, and also sets
     * ReserveSource and extmap; extInfo stays null. The explicit super() is omitted, but the
     * compiler inserts the same no-arg call.
     */
    public OrderFinishedInfo(String orderId, String pinKey, String certtypeNO, String patientIdCard, String patientName, String outpDate, String doctorNo,
                             String deptCode, String timeInterval, double registrationFee, double clinicFee, String patientSex,
                             String patientBirthday, String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo,
                             String lockTime, String paymentCode, int orderStatus, String reserveSuccessTime, String comments, String reserveSource, String extmap) {

        OrderId = orderId;
        PinKey = pinKey;
        CerttypeNO = certtypeNO;
        PatientIdCard = patientIdCard;
        PatientName = patientName;
        OutpDate = outpDate;
        DoctorNo = doctorNo;
        DeptCode = deptCode;
        TimeInterval = timeInterval;
        RegistrationFee = registrationFee;
        ClinicFee = clinicFee;
        PatientSex = patientSex;
        PatientBirthday = patientBirthday;
        MedicalRecord = medicalRecord;
        ContactPhone = contactPhone;
        FamilyAddress = familyAddress;
        OrderExtInfo = orderExtInfo;
        LockTime = lockTime;
        PaymentCode = paymentCode;
        OrderStatus = orderStatus;
        ReserveSuccessTime = reserveSuccessTime;
        Comments = comments;
        ReserveSource = reserveSource;
        this.extmap = extmap;
    }

    /**
     * Same fields as the 21-argument constructor plus outpDate, but here outpDate is the eleventh
     * argument, after clinicFee. It is the sixth in the 24-, 25- and 29-argument forms. Every
     * neighbouring parameter is a String, so passing the date in the wrong slot still compiles and
     * silently stores values in the wrong fields.
     */
    public OrderFinishedInfo(String orderId, String pinKey, String certtypeNO, String patientIdCard, String patientName, String doctorNo,
                             String deptCode, String timeInterval, double registrationFee, double clinicFee, String outpDate, String patientSex,
                             String patientBirthday, String medicalRecord, String contactPhone, String familyAddress, String orderExtInfo,
                             String lockTime, String paymentCode, int orderStatus, String reserveSuccessTime, String comments) {
        super();
        OrderId = orderId;
        PinKey = pinKey;
        CerttypeNO = certtypeNO;
        PatientIdCard = patientIdCard;
        PatientName = patientName;
        DoctorNo = doctorNo;
        DeptCode = deptCode;
        TimeInterval = timeInterval;
        RegistrationFee = registrationFee;
        ClinicFee = clinicFee;
        OutpDate = outpDate;
        PatientSex = patientSex;
        PatientBirthday = patientBirthday;
        MedicalRecord = medicalRecord;
        ContactPhone = contactPhone;
        FamilyAddress = familyAddress;
        OrderExtInfo = orderExtInfo;
        LockTime = lockTime;
        PaymentCode = paymentCode;
        OrderStatus = orderStatus;
        ReserveSuccessTime = reserveSuccessTime;
        Comments = comments;
    }

    /**
     * Lets callers create an empty instance and fill it through setters; every reference field
     * starts null, OrderStatus 0 and the amounts 0.0.
     */
    public OrderFinishedInfo() {
        super();
    }

    /**
     * The 16-argument form skips doctor, department, time interval, both fees and outpDate. The
     * fees therefore read 0.0 and the other fields null.
     */
    public OrderFinishedInfo(String orderId, String pinKey, String certtypeNO, String patientIdCard, String patientName,
                             String patientSex, String patientBirthday, String medicalRecord, String contactPhone,
                             String familyAddress, String orderExtInfo, String lockTime, String paymentCode, int orderStatus,
                             String reserveSuccessTime, String comments) {
        super();
        OrderId = orderId;
        PinKey = pinKey;
        CerttypeNO = certtypeNO;
        PatientIdCard = patientIdCard;
        PatientName = patientName;
        PatientSex = patientSex;
        PatientBirthday = patientBirthday;
        MedicalRecord = medicalRecord;
        ContactPhone = contactPhone;
        FamilyAddress = familyAddress;
        OrderExtInfo = orderExtInfo;
        LockTime = lockTime;
        PaymentCode = paymentCode;
        OrderStatus = orderStatus;
        ReserveSuccessTime = reserveSuccessTime;
        Comments = comments;
    }

    public String getOrderId() {
        return OrderId;
    }

    /**
     * Returns the raw string; null means neither the 29-argument constructor nor setIsPay supplied
     * a value.
     */
    public String getIsPay() {
        return isPay;
    }


    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }
    public String getReserveSourceName() {
        return ReserveSourceName;
    }
    public void setReserveSourceName(String reserveSourceName) {
        ReserveSourceName = reserveSourceName;
    }


    public String getScheduleId() {
        return ScheduleId;
    }


    public void setScheduleId(String scheduleId) {
        ScheduleId = scheduleId;
    }


    public String getPartTimeId() {
        return PartTimeId;
    }


    public void setPartTimeId(String partTimeId) {
        PartTimeId = partTimeId;
    }


    /**
     * Replaces the order number with no check, so an instance can hold a null or empty id after
     * this call.
     */
    public void setOrderId(String orderId) {
        OrderId = orderId;
    }


    public String getPinKey() {
        return PinKey;
    }


    public void setPinKey(String pinKey) {
        PinKey = pinKey;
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


    public String getOutpDate() {
        return OutpDate;
    }

    public void setOutpDate(String outpDate) {
        OutpDate = outpDate;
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

    public String getLockTime() {
        return LockTime;
    }

    public void setLockTime(String lockTime) {
        LockTime = lockTime;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        PaymentCode = paymentCode;
    }

    /**
     * Returns the stored code as-is; a value of 0 means the status was never assigned.
     */
    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getReserveSuccessTime() {
        return ReserveSuccessTime;
    }

    public void setReserveSuccessTime(String reserveSuccessTime) {
        ReserveSuccessTime = reserveSuccessTime;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getDoctorNo() {
        return DoctorNo;
    }

    public void setDoctorNo(String doctorNo) {
        DoctorNo = doctorNo;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    public String getTimeInterval() {
        return TimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        TimeInterval = timeInterval;
    }

    public double getRegistrationFee() {
        return RegistrationFee;
    }

    public void setRegistrationFee(double registrationFee) {
        RegistrationFee = registrationFee;
    }

    public double getClinicFee() {
        return ClinicFee;
    }

    public void setClinicFee(double clinicFee) {
        ClinicFee = clinicFee;
    }

    public String getReserveSource() {
        return ReserveSource;
    }

    public void setReserveSource(String reserveSource) {
        ReserveSource = reserveSource;
    }

    /**
     * Returns whatever string was stored; callers needing the linked ids inside it must parse it
     * themselves.
     */
    public String getExtmap() {
        return extmap;
    }

    public void setExtmap(String extmap) {
        this.extmap = extmap;
    }

    /**
     * Null unless the 25- or 29-argument constructor or setExtInfo supplied it.
     */
    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Has no constructor parameter; it is filled only through setHisoper.
     */
    public String getHisoper() {
        return hisoper;
    }

    public void setHisoper(String hisoper) {
        this.hisoper = hisoper;
    }

    /**
     * Like hisoper, this field is reachable only through its setter.
     */
    public String getMedicalCardNum() {
        return MedicalCardNum;
    }

    public void setMedicalCardNum(String medicalCardNum) {
        MedicalCardNum = medicalCardNum;
    }

    /**
     * 构造函数
     */
    public OrderFinishedInfo(String orderId, String pinKey, String certtypeNO, String patientIdCard, String patientName,
                             String outpDate, String doctorNo, String deptCode, String timeInterval, double registrationFee,
                             double clinicFee, String patientSex, String patientBirthday, String medicalRecord,
                             String contactPhone, String familyAddress, String orderExtInfo, String lockTime,
                             String paymentCode, int orderStatus, String reserveSuccessTime, String comments,
                             String reserveSource, String extmap, String extInfo) {
        // The 25-argument form matches the 24-argument one, with outpDate in sixth position, plus
        // extInfo as the last argument. Fields from ScheduleId onward stay null.
        super();
        OrderId = orderId;
        PinKey = pinKey;
        CerttypeNO = certtypeNO;
        PatientIdCard = patientIdCard;
        PatientName = patientName;
        OutpDate = outpDate;
        DoctorNo = doctorNo;
        DeptCode = deptCode;
        TimeInterval = timeInterval;
        RegistrationFee = registrationFee;
        ClinicFee = clinicFee;
        PatientSex = patientSex;
        PatientBirthday = patientBirthday;
        MedicalRecord = medicalRecord;
        ContactPhone = contactPhone;
        FamilyAddress = familyAddress;
        OrderExtInfo = orderExtInfo;
        LockTime = lockTime;
        PaymentCode = paymentCode;
        OrderStatus = orderStatus;
        ReserveSuccessTime = reserveSuccessTime;
        Comments = comments;
        ReserveSource = reserveSource;
        this.extmap = extmap;
        this.extInfo = extInfo;
    }


    /**
     * The widest constructor: it takes all 25 values of the previous form, in the same order, then
     * scheduleId, partTimeId, reserveSourceName and isPay. Even so, hisoper, MedicalCardNum,
     * hospitalid, HisOrderId, MacNum, serinalNo, Type, the three amounts and YBOutMsg must still
     * be set afterwards through setters.
     */
    public OrderFinishedInfo(String orderId, String pinKey, String certtypeNO, String patientIdCard, String patientName,
                             String outpDate, String doctorNo, String deptCode, String timeInterval, double registrationFee,
                             double clinicFee, String patientSex, String patientBirthday, String medicalRecord,
                             String contactPhone, String familyAddress, String orderExtInfo, String lockTime,
                             String paymentCode, int orderStatus, String reserveSuccessTime, String comments,
                             String reserveSource, String extmap, String extInfo ,String scheduleId ,String partTimeId ,String reserveSourceName,
                             String isPay ) {
        super();
        OrderId = orderId;
        PinKey = pinKey;
        CerttypeNO = certtypeNO;
        PatientIdCard = patientIdCard;
        PatientName = patientName;
        OutpDate = outpDate;
        DoctorNo = doctorNo;
        DeptCode = deptCode;
        TimeInterval = timeInterval;
        RegistrationFee = registrationFee;
        ClinicFee = clinicFee;
        PatientSex = patientSex;
        PatientBirthday = patientBirthday;
        MedicalRecord = medicalRecord;
        ContactPhone = contactPhone;
        FamilyAddress = familyAddress;
        OrderExtInfo = orderExtInfo;
        LockTime = lockTime;
        PaymentCode = paymentCode;
        OrderStatus = orderStatus;
        ReserveSuccessTime = reserveSuccessTime;
        Comments = comments;
        ReserveSource = reserveSource;
        // "this." is required here because the parameter has exactly the same name as the field;
        // without it the assignment would write the parameter back to itself and leave the field
        // null.
        this.extmap = extmap;
        this.extInfo = extInfo;

        ScheduleId = scheduleId;//排班信息ID
        PartTimeId = partTimeId;//分时段号源ID
        ReserveSourceName= reserveSourceName;
        // Same reason as extmap: isPay shadows the field, whereas ScheduleId, PartTimeId and
        // ReserveSourceName differ from their parameters by a capital letter and need no
        // qualifier.
        this.isPay = isPay;
    }
}
