/*
 * Holds the process-wide values that the rest of the program shares: cache region names, cache
 * lifetimes, service and bridge interface names, per-operation method keys, business type codes,
 * return codes and log banner texts. Every member is a public static field that is not final, so
 * any class can read or reassign it. Because the fields are not constants, their values are not
 * inlined into other classes at compile time, and a reassignment is seen by later reads. Class
 * initialization runs the field initializers in textual order. That reads the vm_flag setting
 * through VerifyHelp before it constructs the one shared ScheduleDailyDao, and a block of fields
 * near the end starts as null until some code assigns it.
 */
package com.pelnebex.common.utils;

import com.pelnebex.service.bridge.dao.ScheduleDailyDao;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Declares only static fields and no methods, so every value is read as ConstantUtil.NAME. The
 * implicit public constructor still exists, but an instance would carry no state of its own.
 */
public class ConstantUtil {
    /**
     * METHOD_IN 方法进入操作记录<br/>
     * METHOD_OUT 方法结束操作记录<br/>
     */
    public static String METHOD_IN = "方法进入,入参如下：\r\n";
    /**
     * Like METHOD_IN, this text ends with \r\n, so whatever a caller appends after the banner
     * begins on a new line in the log.
     */
    public static String METHOD_OUT = "方法进入,入参如下：\r\n";

    /**
     * Cache region names are plain strings matched by exact spelling. Changing one of these values
     * sends every reader of the field to a different region name, and entries stored under the old
     * name can no longer be reached through it.
     */
    public static String SOURCE_CACHE_NAME = "sourcecache";

    /**
     * The five cache names at the top of the class and INTER_CACHE_NAME further down all differ
     * from each other, so no two of these fields name the same region.
     */
    public static String CONFIG_CACHE_NAME = "configcache";

    /**
     * The stored value begins with token, while the field name begins with CONFIGTOKEN; the cache
     * only ever sees the value.
     */
    public static String CONFIGTOKEN_CACHE_NAME = "tokenconfigcache";

    public static String TOKENINFO_CACHE_NAME = "tokeninfocache";

    /**
     * Unlike the other cache names here, this value has no cache suffix; matching is still by the
     * exact string.
     */
    public static String TOKENSUM_CACHE_NAME = "tokensum";

    /**
     * Holds the same int, 18000, as Inter_NAV_ToLive, but the two are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    public static int GH_NAV_ToLive = 18000;

    /**
     * Carries only message text and no status code, so a caller that must also report a status has
     * to take one from the return codes below.
     */
    public static String PUBADDERRORMSG = "写平台插入数据异常！请查找原因，进行处理！";
 
    //1000水费业务Water，
    public static String WATERLOG = "1000";
    
    //医保挂号
    public static String REGISTERNUM = "3000";
    
    //返回给终端的状态值1,成功，0.失败
    public static String HISRETURNFLAG = "1";

    /**
     * EXTRC 成功返回值<br/>
     * EXTERRORRC 调用返回错误<br/>
     * EXECTION 调用异常
     */
    public static String EXTRC = "1";
    /**
     * These return codes are strings, so tests against them need equals. Comparing with == only
     * works while both sides are the same interned literal, which stops holding once a value is
     * built at runtime or this field is reassigned.
     */
    public static String EXTERRORRC = "-1";
    /**
     * Together with EXTRC and EXTERRORRC this gives three distinct codes: "1" for success, "-1"
     * for an error reply and "-2" for an exception during the call.
     */
    public static String EXECTION = "-2";
	//HIS返回状态定义-YY
    public static int yyaddresstype = 1;
    /**
     * The three address types take the ints 1, 2 and 3 with no gaps, so any other int matches none
     * of them.
     */
    public static int wladdresstype = 2;
    public static int tyaddresstype = 3;
    /**
     * nopaytype is the string "0", not an int like the address types just above, so it compares
     * with equals and never matches the int 0.
     */
    public static String nopaytype = "0";
    /**
     * NEWEXTRC 成功返回值<br/>
     * NEWEXTERRORRC 调用返回错误<br/>
     * NEWEXECTION 调用异常<br/>
     * FGFLAG 分割符
     */
    public static String NEWEXTRC = "1";
    /**
     * Each NEW code holds the same text as the matching EXT code ("1", "-1", "-2"), so a value
     * produced against one set also matches the other under equals.
     */
    public static String NEWEXTERRORRC = "-1";
    public static String NEWEXECTION = "-2";
    /**
     * Exactly three space characters. A field value that itself contains three consecutive spaces
     * cannot be told apart from this separator in the joined text.
     */
    public static String FGFLAG = "   ";
    
    //接口跟踪日志类型区分
    
    public static String PublicBasename = "PublicBaseService"; //公共服务
    /**
     * Trace-log type names: each value is the exact text used to tell interface logs apart, so
     * changing a value separates new log entries from those written under the old text.
     */
    public static String ReserveServiceName = "ReserveService"; //预约服务
    public static String RegisterServiceName = "RegisterService"; //挂号服务
    public static String PaymentServiceName = "PaymentService"; //缴费服务
    public static String InHospitalPayServiceName = "InHospitalPayService"; //住院缴费
    public static String OutPatientPrintServiceName = "OutPatientPrintService"; //门诊清单打印
    public static String InHospitalPrintServiceName = "InHospitalPrintService"; //住院明细打印
    public static String PacsReportServiceName = "PacsReportService"; //检查报告单能
    public static String SigningServiceName = "SigningService"; //签到服务
    public static String SellCardServiceName = "SellCardService"; //自助制卡
    /**
     * The value ends in Service while the field name ends in MessageName; code keyed on the value
     * sees QueryHISMessageService.
     */
    public static String QueryHISMessageName = "QueryHISMessageService"; //HIS查询
    public static String GeneralServiceName = "GeneralService"; //通用服务接口
    public static String WaitingLineServiceName = "WaitingLineService";// 候诊信息
    public static String MedicalCardChargeServiceName = "MedicalCardChargeService"; //就诊卡充值服务
    /**
     * Matching must use this exact value, which does not follow the field name letter for letter
     * in spelling or case.
     */
    public static String OutPatientOrInhospitalRefundServiceName = "OutPatientOrInHosptitalRefundService"; //门诊住院退款接口服务
    public static String OutpPriceServiceName = "OutpPriceService"; //药品和检查项目价格服务
    /**
     * 满意度服务接口
     */
    public static String SatisfiedServiceName = "SatisfiedService";
    /**
     * 智能医疗服务接口
     */
    public static String SmartMedicalServiceName = "SmartMedicalService";
    /**
     * SmartMedical, SecureMachine and Sams are the only service names above with no matching
     * I...InternalName entry in the list below.
     */
    public static String SecureMachineServiceName = "SecureMachineService";
    
    public static String SamsServiceName = "SamsService";
    
    //接口服务名定义
    
    public static String IPublicBaseBridgeName = "PublicBaseService"; //公共服务接口
    /**
     * IPublicBaseBridgeName, just above, holds the same text as PublicBasename
     * ("PublicBaseService") rather than an I-prefixed name. The entries from here to
     * IQueryHISMessageInternalName each equal their field name minus the Name suffix.
     */
    public static String IRegisterInternalName = "IRegisterInternal"; 
    public static String IReserveInternalName = "IReserveInternal"; 
    public static String IGeneralInternalName = "IGeneralInternal"; 
    public static String IInHospitalPayInternalName = "IInHospitalPayInternal"; 
    /**
     * IBankInternalName has no counterpart among the service names above; it is the one internal
     * name here without one.
     */
    public static String IBankInternalName = "IBankInternal"; 
    public static String IPaymentInternalName = "IPaymentInternal"; 
    public static String IPacsReportInternalName = "IPacsReportInternal";
    public static String IWaitingLineInternalName = "IWaitingLineInternal";
    public static String IOutPatientPrintInternalName = "IOutPatientPrintInternal";
    public static String IInHospitalPrintInternalName = "IInHospitalPrintInternal";
    public static String ISigningInternalName = "ISigningInternal";
    public static String ISellCardInternalName = "ISellCardInternal";
    public static String IMedicalCardChargeInternalName = "IMedicalCardChargeInternal";
    public static String IOutPatientOrInHospitalRefundInternalName = "IOutPatientOrInHospitalRefundInternal";
    public static String IOutpPriceInternalName = "IOutpPriceInternal";
    public static String ISatisfiedInternalName = "ISatisfiedInternal"; //满意度中心接口
    public static String IQueryHISMessageInternalName = "IQueryHISMessageInternal"; //HIS中心接口
    // 挂号
    public static String GH_TYPE = "1";
    // 门诊
    public static String MZ_TYPE = "2";
    // 住院
    public static String ZY_TYPE = "3";
    // 预约
    public static String YY_TYPE = "4";
    // 查询
    public static String CZ_TYPE = "5";

    

    // 实时挂号
    public static String DT_BUSTYPE = "1";
    // 预约
    public static String YY_BUSTYPE = "2";
    // 门诊缴费
    public static String MZ_BUSTYPE = "3";
    // 住院缴费
    public static String ZY_BUSTYPE = "4";
    // 查询
    public static String CX_BUSTYPE = "5";
    // 反馈
    public static String FK_BUSTYPE = "6";
    // 缓存分布式签名
    public static String QY_BUSTYPE = "7";
    // HIS调用业务类型
    public static String HISYW_BUSTYPE = "8";
    // 满意调查类型
    public static String MYD_BUSTYPE = "9";
    // 智能分诊
    public static String ZNFZ_BUSTYPE = "10";
    
    // 回退
    public static String RETURN_TYPE = "11";
    // 令牌类型
    public static String TOKEN_TYPE = "12";
    //就诊卡充值
    public static String JZKCHARGE_TYPE = "13";
    //移联网服务
    public static String SAMS_TYPE = "14";

    public static String code00 = "1";
    /**
     * The two-digit codes keep their leading zero, so "06" and "6" are different strings, and
     * parsing them to int would erase that difference.
     */
    public static String code06 = "06";
    public static String code07 = "07";
    public static String code08 = "08";
    public static String code09 = "09";
    public static String code10 = "10";
    public static String code11 = "11";
    public static String code12 = "12";
    public static String code13 = "13";//收银员不存在
    public static String code14 = "14";//院区不存在
    public static String code15 = "15";//窗口不存在
    /**
     * The 2xx codes all concern registration lookups that found nothing: department, doctor,
     * patient in the hospital, and number source.
     */
    public static String code201 = "201";//挂号科室不存在
    public static String code202 = "202";//挂号医生不存在
    public static String code203 = "203";//就诊人在院内不存在
    public static String code204 = "204";//号源不存在
    public static String code501 = "501";//无对应的处方单
    /**
     * The 4xx codes describe a failed sign-in check: no visit record, mismatched department and
     * doctor, or a wrong visit time.
     */
    public static String code401 = "401";//签到人无就诊信息
    public static String code402 = "402";//所挂科室医生信息不同
    public static String code403 = "403";//签到就诊时间不对（接口中使用不对，就诊卡总未用不对）
    public static String code601 = "601";//查询不到此用户
    public static String code602 = "602";//查询不到此用户
    public static String code603 = "603";//查询不到此用户
    /**
     * 550 shares the 5xx hundred with 501 but stands for a missing hospital code rather than a
     * prescription.
     */
    public static String code550 = "550";//医院Code不存在
    //接口服务名定义--结束

    public static String IS_EXPIRES = "1";// 需缓存数据

    /**
     * Another cache region name, distinct from the five near the top of the class.
     */
    public static String INTER_CACHE_NAME = "intercache";

    /**
     * Same int, 18000, as GH_NAV_ToLive, but a separate field that can be reassigned on its own.
     */
    public static int Inter_NAV_ToLive = 18000;

    // 接口名定义
    public static String Bridge_IRESERVE = "IReserveBridge";

    public static String Bridge_IRegister = "IRegisterBridge";

    public static String Bridge_IPublicBase = "IPublicBaseBridge";

    public static String Bridge_IPayment = "IPaymentBridge";

    public static String Bridge_IPacsReport = "IPacsReportBridge";

    public static String Bridge_IInHospitalPrint = "IInHospitalPrintBridge";

    public static String Bridge_IOutPatientPrint = "IOutPatientPrintBridge";

    public static String Bridge_IInHospitalPay = "IInHospitalPayBridge";

    public static String Bridge_IGeneral = "IGeneralBridge";
    
    /**
     * Each Bridge_ value is independent of the I...InternalName values above. For example, the
     * payment pair is "IPaymentBridge" here and "IPaymentInternal" above, and the two never
     * compare equal.
     */
    public static String Bridge_IOutpPrice = "IOutpPriceBridge";

    /**
     * 满意度的Bridge接口
     */
    public static String Bridge_ISatisfied = "ISatisfiedBridge";
    
    public static String Bridge_ISigning = "ISigningBridge";

    public static String Bridge_ISellCard = "ISellCardBridge";

    /**
     * This field lacks the Bridge_ prefix its neighbours use, but its value follows the same
     * I...Bridge pattern.
     */
    public static String IWaitingLineBridge = "IWaitingLineBridge";

    /**
     * Bridge_IMedicalCharge further down holds this same string, so both fields yield one bridge
     * name while neither has been reassigned.
     */
    public static String Bridge_IMedicalCardCharge = "IMedicalCardChargeBridge";

    public static String Bridge_IOutPatientOrInHospitalRefund = "IOutPatientOrInHospitalRefundBridge";

    public static String Bridge_IQueryHISMessage = "IQueryHISMessageBridge";
    /**
     * 智能医疗
     */
    public static String Bridge_ISmartMedical = "ISmartMedicalBridge";
    
    public static String Bridge_ISecureMachine = "ISecureMachineBridge";
    
    /**
     * Identical text to Bridge_IMedicalCardCharge. Reassigning one of the two fields does not
     * change the other.
     */
    public static String Bridge_IMedicalCharge = "IMedicalCardChargeBridge";
    
    /**
     * IMedicalSystemBridge has no matching service name or internal name elsewhere in this class.
     */
    public static String Bridge_IMedicalSystem = "IMedicalSystemBridge";
    
    public static String Bridge_ISams = "ISamsBridge"; 

    /**
     * The four verify-help type selectors take the ints 1 to 4 in order, so as plain ints they can
     * drive a switch directly.
     */
    public static int verifyhelpstypeo = 1;

    public static int verifyhelpstypet = 2;

    public static int verifyhelpstypeth = 3;

    public static int verifyhelpstypef = 4;

    /**
     * processflag (1) and dbprocessflag (2) differ, so one int flag can hold either value and
     * still tell them apart.
     */
    public static int processflag = 1;

    public static int dbprocessflag = 2;

    /**
     * The text ends in a full-width colon, not the ASCII one, so a search or split on ':' will not
     * find it.
     */
    public static String fenge = "对象2：";

    /**
     * Evaluated once, while the class is being initialized, through VerifyHelp.getBusConfig, which
     * lives in this package since it is not imported. Boolean.parseBoolean gives true only for
     * "true" in any letter case, and false for null or any other text. If getBusConfig throws, the
     * class fails to initialize with ExceptionInInitializerError, and every later use of
     * ConstantUtil fails with NoClassDefFoundError.
     */
    public static boolean VM_MAPPING = Boolean.parseBoolean(VerifyHelp.getBusConfig("vm_flag"));// 转换模式才会启用
    /**
     * Function:公共服务
     */
    public static String GetPatientInfo = "GetPatientInfo"; // 获取患者信息

    /**
     * Method keys from here on are the strings that name operations. Most equal their field name,
     * but some do not (inHospitalCharge holds "inHospitalChargeInInfo"), so always go through the
     * field.
     */
    public static String UpdatePatientInfo = "UpdatePatientInfo"; // 修改患者信息
    public static String GetDBServerTime = "GetDBServerTime"; //获取HIS服务时间
    public static String GetCardTypeInfos = "GetCardTypeInfos"; //获取有效卡种
    /**
     * cardTypeInfos differs from GetCardTypeInfos only by the Get prefix and the case of its first
     * letter; the two are distinct keys.
     */
    public static String cardTypeInfos = "cardTypeInfos";
    public static String RefundNotice = "RefundNotice";// 退费通知
    /**
     * 采集
     */
    public static String CollectData = "CollectData";// 采集HIS数据
    /**
     * 获取交易流水
     */
    public static String GetTranRecord = "GetTranRecord";// 获取交易流水
    /**
     * 获取流水
     */
    public static String GetBusQuery = "GetBusQuery";// 获取交易流水
    /**
     * Function:预约服务
     */
    /**
     * 门诊缴费
     */
    /**
     * 门诊费用方法
     */
    /**
     * 门诊执行方法
     */
    public static String OutpatientPayExecute = "OutpatientPayExecute";
    /**
     * 根据住院号获取病人信息
     */
    public static String OutpatientPayGetBills = "OutpatientPayGetBills";
    /**
     * 根据住院号获取病人信息带采样
     */
    public static String OutpatientPayGetBillsAndBloodTube = "OutpatientPayGetBillsAndBloodTube";
    /**
     * 根据住院号获取病人信息
     */
    public static String OutpatientPayGetBillsDetil = "OutpatientPayGetBillsDetil";
    /**
     * 门诊执行带采样方法
     */
    public static String OutpatientPayAndBloodTubeExecute = "OutpatientPayAndBloodTubeExecute";
    /**
     * 根据住院号获取病人信息
     */
    public static String OutpatientPayGetBillsByRegisterInfo = "OutpatientPayGetBillsByRegisterInfo";
    /**
     * 门诊校验方法
     */
    public static String OutpatientPayPayBillsChecking = "OutpatientPayPayBillsChecking";
    /**
     * 门诊锁定方法
     */
    public static String LockPayBills = "LockPayBills";
    /**
     * 门诊结算预备方法
     */
    public static String PayBillsSettlementPrepare = "PayBillsSettlementPrepare";
    /**
     * 门诊执行方法
     */
    public static String OutpatientPayExecuteTotal = "OutpatientPayExecuteTotal";
    /**
     * 门诊执行方法
     */
    public static String OutpatientPayExecuteTotalAndSingle = "OutpatientPayExecuteTotalAndSingle";
    /**
     * 门诊缴费打印方法
     */
    public static String printPayMent = "printPayMent";
    /**
     * 根据交易流水号获取银联支付信息
     */
    public static String getSimBankTransactionOutInfo = "getSimBankTransactionOutInfo";
    
    /**
     * 根据病人ID查询诊断id
     */
    public static String GetDiagnosticMessage = "GetDiagnosticMessage";
    /**
     * 通过处方单ID获取明细
     */
    public static String GetItemDetails = "GetItemDetails";
    /**
     * 门诊执行方法-就诊卡方式
     */
    public static String OutpatientMedCardPayExecute = "OutpatientMedCardPayExecute";
    /**
     * 门诊执行带采样方法
     */
    public static String OutpatientPayAndBloodTubeExecuteByMedicalCard = "OutpatientPayAndBloodTubeExecuteByMedicalCard";
    /**
     * 门诊费用方法(银联扫码支付)
     */
    public static String OutpatientSamsPayExecute = "OutpatientSamsPayExecute";
    /**
     * 住院缴费
     */
    /**
     * 根据住院号或者卡号获取病人基本信息
     */
    public static String inHospitalGetPatientInfo = "inHospitalGetPatientInfo";
    /**
     * 住院预交金收费
     */
    public static String inHospitalPayment = "inHospitalPayment";
    /**
     * <p>Function：</p> 
     * inHospitalCharge
     */
    public static String inHospitalCharge = "inHospitalChargeInInfo";
    /**
     * <p>Function：</p> 
     * InHospitalPrintGetMasterInfo
     */
    public static String InHospitalPrintGetMasterInfo = "InHospitalPrintGetMasterInfo";
    /**
     * <p>Function：</p> 
     * InHospitalPrintGetDetailInfo
     */
    public static String InHospitalPrintGetDetailInfo = "InHospitalPrintGetDetailInfo";
    /**
     * <p>Function：</p> 
     * InHospitalPrintGetDetailInfoExt()
     */
    public static String InHospitalPrintGetDetailInfoExt = "InHospitalPrintGetDetailInfoExt";
    /**
     * 住院清单获取查询接口  InHospitalCostGetList
     */
    public static String InHospitalCostGetList = "InHospitalCostGetList";
    /**
     * <p>Function：卡充值</p> 
     * cashCharge
     */
    public static String cashCharge = "cashCharge";
    /**
     * bankCardCharge, refundToBankCard and updateCardRefund sit with cashCharge under the
     * card-charge heading, and each value equals its field name.
     */
    public static String bankCardCharge = "bankCardCharge";
    public static String refundToBankCard = "refundToBankCard";
    public static String updateCardRefund = "updateCardRefund";
    /**
     * 门诊打印单据服务方法INFO
     */
    public static String outPatientPrintGetMasterInfo = "outPatientPrintGetMasterInfo";
    /**
     * 门诊打印单据(输入卡号、病人ID查询门诊清单列表信息)
     */
    public static String outPatientPrintGetDetailnfo = "outPatientPrintGetDetailnfo";
    /**
     * 查询清单明细列表--根据卡包、患者ID进行查询
     */
    public static String outPatientPrintGetDetailnfoExt = "outPatientPrintGetDetailnfoExt";
    /**
     * outPatientPrintBackState follows the same BackState naming as pacsReportPrintBackState and
     * lisReportPrintBackState but is a separate key.
     */
    public static String outPatientPrintBackState = "outPatientPrintBackState";
    /**
     * <p>Function:药品和检查项目服务</p> 
     * GetOutpPriceList
     */
    public static String GetOutpPriceList = "GetOutpPriceList";

    /**
     * <p>Function:同步HIS平台价格</p> 
     * SyncOutpPriceList
     */
    public static String SyncOutpPriceList = "SyncOutpPriceList";
    /**
     * 检查报告单
     */
    /**
     * <p>Function：</p> 
     * pacsReportGetGetListInfo
     */
    public static String pacsReportGetGetListInfo = "pacsReportGetGetListInfo";
    /**
     * <p>Function：检查报告部分</p> 
     * pacsReportPrintBackState
     */
    public static String pacsReportPrintBackState = "pacsReportPrintBackState";
    /**
     * <p>Function：检验报告部分获取病人列表</p> 
     * lisReportGetPatientInfo
     */
    public static String lisReportGetPatientInfo = "lisReportGetPatientInfo";
    /**
     * <p>Function:检验报告部分获取报告单名录</p> 
     * lisReportGetMasterInfo
     */
    public static String lisReportGetMasterInfo = "lisReportGetMasterInfo";
    /**
     * <p>Function:检验报告部分获取报告明细</p> 
     * lisReportGetDetailInfo
     */
    public static String lisReportGetDetailInfo = "lisReportGetDetailInfo";
    /**
     * <p>Function：检验报告部分打印状态回写</p> 
     * lisReportPrintBackState
     */
    public static String lisReportPrintBackState = "lisReportPrintBackState";
    /**
     * <p>Function:检验简洁报告单</p> 
     * lisReportGetSinDetailInfo
     */
    public static String lisReportGetSinDetailInfo = "lisReportGetSinDetailInfo";
    /**
     * <p>Function:挂号</p> 
     * RegisterGetDeparts
     */
    /**
     * 加载就诊科室
     */
    public static String RegisterGetDeparts = "RegisterGetDeparts";
    /**
     * 加载疾病
     */
    public static String RegisterGetIllnessesByNamePY = "RegisterGetIllnessesByNamePY";
    /**
     * 医生信息
     */
    public static String RegisterGetDoctorList = "RegisterGetDoctorList";
    /**
     * 根据医生ID+就诊日期获取医生班次信息
     */
    public static String RegisterGetDoctorDetails = "RegisterGetDoctorDetails";
    /**
     * GetSourceConfigMsg
     */
    public static String GetSourceConfigMsg = "GetSourceConfigMsg";
    /**
     * 挂号申请获取服务
     */
    public static String RegisterNewOrder = "RegisterNewOrder";
    /**
     * 挂号作废订单获取服务
     */
    public static String RegisterCancelOrder = "RegisterCancelOrder";
    /**
     * 挂号确认提交接口
     */
    public static String registerConfirmOrder = "registerConfirmOrder";
    
    /**
     * Shares the registerConfirmOrder prefix with a ByMedicalCard suffix, so it is a different key
     * from registerConfirmOrder and from registerConfirmOrderBySams below.
     */
    public static String registerConfirmOrderByMedicalCard = "registerConfirmOrderByMedicalCard";
    /**
     * 挂号确认提交接口
     */
    public static String registerConfirmOrderBySams = "registerConfirmOrderBySams";
    
    
    /**
     * registerAddOrder and RegisterNewOrder are unrelated strings; nothing here maps one to the
     * other.
     */
    public static String registerAddOrder = "registerAddOrder";
    /**
     * 挂号退单服务
     */
    public static String RegisterBackOrder = "RegisterBackOrder";
    /**
     * 挂号单查询
     */
    public static String RegisterGetRegisterList = "RegisterGetRegisterList";
    /**
     * 挂号单记录状态
     */
    public static String RegisterSettlementPrepare = "RegisterSettlementPrepare";
    /**
     * 挂号单免费完成
     */
    public static String RegisterConfirmPayFree = "RegisterConfirmPayFree";
    /**
     * 加号未认证用户
     */
    public static String RegisterGetAddNumDoctorInfo = "RegisterGetAddNumDoctorInfo";

    /**
     * 根据流水单号获取打印详细信息
     */
    public static String getRegisterTicket = "getRegisterTicket";

    /**
     * 主要针对第三方的问题处理，补全打印信息
     */
    public static String getRegisterTicketExt = "getRegisterTicketExt";
    /**
     * 加号号源信息
     */
    public static String RegisterGetPartTimeList = "RegisterGetPartTimeList";
    /**
     * 自助设备挂号查询
     */
    /**
     * 取消过期挂号订单
     */
    public static String RegisterCancelExpireOrder = "RegisterCancelExpireOrder";
    
    /**
     * GetRegisterInfo and GetRegisterItems, just below, begin with Get, unlike the
     * Register-prefixed keys above.
     */
    public static String GetRegisterInfo = "GetRegisterInfo";
    
    public static String GetRegisterItems = "GetRegisterItems";

    /**
     * <p>Function:</p> 
     * registerConfirmOrderYB
     */
    public static String registerConfirmOrderYB = "registerConfirmOrderYB";
    /**
     * 预约信息缓存
     */
    //医院列表
    public static String ReserveGetHospitalList = "ReserveGetHospitalList";
    //科室列表
    public static String ReserveGetDeptList = "ReserveGetDeptList";
    //医生列表
    public static String ReserveGetDoctorList = "ReserveGetDoctorList";
    //根据要求得到科室列表
    public static String ReserveEffGetDeptList = "ReserveEffGetDeptList";
    //根据要求得到种医生列表
    public static String ReserveEffGetDoctorList = "ReserveEffGetDoctorList";
    //根据医生ID+就诊日期获取班次信息
    public static String reserveGetDoctorScheduleFlagList = "reserveGetDoctorScheduleFlagList";
    //根据班次获取号源信息
    public static String reserveGetDoctorScheduleDetailInfoList = "reserveGetDoctorScheduleDetailInfoList";
    //根据班次获取号源信息
    public static String reserveGetDoctorScheduleDetailByPage = "reserveGetDoctorScheduleDetailByPage";
    /**
     * The Ext suffix makes this a distinct key from reserveGetDoctorScheduleFlagList above.
     */
    public static String reserveGetDoctorScheduleFlagExtList = "reserveGetDoctorScheduleFlagExtList";
    public static String reserveGetDoctorScheduleList = "reserveGetDoctorScheduleList";
    
    /**
     * getScheduleList begins in lower case. GetScheduleList further down is a different key,
     * because string comparison is case-sensitive.
     */
    public static String getScheduleList = "getScheduleList";
    
    public static String GetStopScheduleList = "GetStopScheduleList";
    
    /**
     * Differs from GetDoctorScheduleBaseInfoList further down only in the case of the first
     * letter. The same holds for getDoctorScheduleDetailInfoList just below and its capitalised
     * twin.
     */
    public static String getDoctorScheduleBaseInfoList = "getDoctorScheduleBaseInfoList";
    
    public static String getDoctorScheduleDetailInfoList = "getDoctorScheduleDetailInfoList";
    
    /**
     * getSchedulePartTime and GetSchedulePartTime further down are distinct keys. equalsIgnoreCase
     * would merge them, but equals keeps them apart.
     */
    public static String getSchedulePartTime = "getSchedulePartTime";
    
    public static String getSchedulePartTimeAllInfo = "getSchedulePartTimeAllInfo";
    //创建订单
    public static String doOrder = "doOrder";
    /**
     * reserveNewOrder, doOrder and the later NewOrder and RegisterNewOrder are four separate keys.
     */
    public static String reserveNewOrder = "reserveNewOrder";
    /**
     * checkLock here and CheckLock further down differ only in the first letter. RecheckLock is a
     * third, separate key.
     */
    public static String checkLock = "checkLock";
    /**
     * 修改订单接口
     */
    public static String updateOrder = "updateOrder";
    /**
     * cancelOrder and the later CancelOrder differ only in case. cancleHislOrder, just below, is
     * spelled as it stands, and any match must use that spelling.
     */
    public static String cancelOrder = "cancelOrder";
    public static String cancleHislOrder = "cancleHislOrder";
    /**
     * confirmOrder, ConfirmOrder_ further down and ConfirmOrderPay below are three distinct keys.
     * The trailing underscore alone separates the second from a capitalised version of this one.
     */
    public static String confirmOrder = "confirmOrder";
    public static String confirmOrderContainPayMsg = "confirmOrderContainPayMsg";
    
    public static String ConfirmOrderPay = "ConfirmOrderPay";
    
    public static String ConfirmOrderByMedicalCardPay = "ConfirmOrderByMedicalCardPay";
    
    public static String ConfirmOrderBySams = "ConfirmOrderBySams";
    /**
     * confirmRefund and the later ConfirmRefund differ only in case.
     */
    public static String confirmRefund = "confirmRefund";
    public static String getStopOrder = "getStopOrder";
    /**
     * getOrderInfo and GetOrderInfo further down differ only in case, and GetOrderInfoEx and
     * GetOrderInfoByTime are further separate keys.
     */
    public static String getOrderInfo = "getOrderInfo";
    /**
     * Unlike most keys here, these two values start with a capital G while their field names start
     * with a lower-case g. Callers get the capitalised text.
     */
    public static String getReserveNews = "GetReserveNews";
    public static String getReserveNew = "GetReserveNew";
    /**
     * GetHistoryReserveNews is distinct from GetReserveNews just above, since matching is by whole
     * string, not by prefix.
     */
    public static String GetHistoryReserveNews = "GetHistoryReserveNews";
    /**
     * Carries a ByWh suffix that separates it from reserveGetDoctorScheduleFlagList above.
     */
    public static String reserveGetDoctorScheduleFlagListByWh = "reserveGetDoctorScheduleFlagListByWh";
    
    
    
    public static String getSpecScheduleList = "getSpecScheduleList";
    
    public static String GetScheduleFlag = "GetScheduleFlag";
    
    public static String GetScheduleAndDisList = "GetScheduleAndDisList";
    
    public static String SetOrderCheckIn = "SetOrderCheckIn";
    
    /**
     * GetSimStopOrder, getStopOrder above and getStopOrderAllExt below are three different keys.
     */
    public static String GetSimStopOrder = "GetSimStopOrder";
    
    public static String SetOrderCheckInContainPayMsg = "SetOrderCheckInContainPayMsg";
    
    public static String RecheckLock = "RecheckLock";
    
    /**
     * getBankTransactionOutInfo lacks the Sim that getSimBankTransactionOutInfo has, so the two
     * never match each other.
     */
    public static String getBankTransactionOutInfo = "getBankTransactionOutInfo";
        
    /**
     * <p>Function:查询历史预约信息</p> 
     * CheckOrder
     */
    public static String CheckOrder = "CheckOrder";
    /**
     * <p>Function:预约信息缓存</p> 
     * 对应调用外部数据区分--排队机信息
     */
    /**
    * 根据院区id查医院信息
    */
    public static String GetHospitalList = "GetHospitalList";
    /**
     * 根据医院ID加载科室信息
     */
    public static String checkRequestId = "checkRequestId";
    /**
     * The value keeps the spelling Deptment; getDeptmentListInfo and GetEffectiveDeptmentList
     * below use the same stem.
     */
    public static String GetDeptmentList = "GetDeptmentList";

    /**
     * _GetDoctorList, GetDoctorList below and GetDoctorList_ further down differ only in where an
     * underscore stands, and each is its own key.
     */
    public static String _GetDoctorList = "_GetDoctorList";

    /**
     * 根据HisDept和时间获取班次信息
     */
    public static String GetDoctorList = "GetDoctorList";

    /**
     * 根据HisDoctor和时间获取班次信息
     */
    public static String GetScheduleList = "GetScheduleList";

    /**
     * getStopOrderAllExt starts in lower case, like getStopOrder above.
     */
    public static String getStopOrderAllExt = "getStopOrderAllExt";

    /**
     * <p>Function:取消订单</p> 
     * GetCanceledOrder
     */
    public static String GetCanceledOrder = "GetCanceledOrder";

    /**
     * <p>Function:查询订单信息</p> 
     * GetOrderInfoEx
     */
    public static String GetOrderInfoEx = "GetOrderInfoEx";

    /**
     * <p>Function:退费完成</p> 
     * BackFeeFinished
     */
    public static String BackFeeFinished = "BackFeeFinished";
    /**
     * <p>Function:根据手机号码检查是否绑定就诊人接口 服务</p> 
     * CheckPhone
     */
    public static String CheckPhone = "CheckPhone";
    /**
     * <p>Function:新增订单</p> 
     * NewOrder
     */
    public static String NewOrder = "NewOrder";
    /**
     * <p>Function: 检查是否能预约</p>
     * CheckLock
     */
    public static String CheckLock = "CheckLock";
    /**
     * <p>Function:更新订单接口</p> 
     * UpdateOrder
     */
    public static String UpdateOrder = "UpdateOrder";
    /**
     * <p>Function:查询预约信息接口</p> 
     * GetOrderInfo
     */
    public static String GetOrderInfo = "GetOrderInfo";
    /**
     * <p>Function:区间段查询预约患者</p> 
     * GetOrderInfoByTime
     */
    public static String GetOrderInfoByTime = "GetOrderInfoByTime";
    /**
     * <p>Function:按天查看患者预约信息</p> 
     * GetReservelistByDay 
     */
    public static String GetReservelistByDay = "GetReservelistByDay";
    /**
     * <p>Function:根据HisDoctorNo获取班次信息</p> 
     * GetDoctorScheduleBaseInfoList
     */
    public static String GetDoctorScheduleBaseInfoList = "GetDoctorScheduleBaseInfoList";
    /**
     * <p>Function:根据班次信息ID获取号源信息。</>
     * GetDoctorScheduleDetailInfoList
     */
    public static String GetDoctorScheduleDetailInfoList = "GetDoctorScheduleDetailInfoList";
    /**
     * <p>Function:根据号源ID获取加号信息</p> 
     * GetSchedulePartTime
     */
    public static String GetSchedulePartTime = "GetSchedulePartTime";

    /*----------------医院接口 预约  -------------------*/

    /**
     * <p>Function:根据预约科室获加号医生信息</p> 
     * GetDoctorList_
     */
    public static String GetDoctorList_ = "GetDoctorList_";
    /**
     * <p>Function:根据医生Code和科室Code查询班次信息</p> 
     * GetDoctorScheduleFlag
     */
    public static String GetDoctorScheduleFlag = "GetDoctorScheduleFlag";

    /**
     * <p>Function:根据医生班次ID获取号源信息</p> 
     * GetDoctorScheduleDetailInfo_
     */
    public static String GetDoctorScheduleDetailInfo_ = "GetDoctorScheduleDetailInfo_";
    /**
     * <p>Function:根据医生Code和科室Code查询班次信息</p> 
     * GetDoctorScheduleFlagAll
     */
    public static String GetDoctorScheduleFlagAll = "GetDoctorScheduleFlagAll";
    /**
     * <p>Function:查询医生班次信息（加调停优先）</p> 
     * GetDoctorScheduleFlagExt
     */
    public static String GetDoctorScheduleFlagExt = "GetDoctorScheduleFlagExt";
    /**
     * <p>Function:查询医生班次信息</p> 
     * GetDoctorSchedule
     */
    public static String GetDoctorSchedule = "GetDoctorSchedule";
    /**
     * <p>Function:取消订单</p> 
     * CancelOrder
     */
    public static String CancelOrder = "CancelOrder";
    /**
     * <p>Function:确认订单</p> 
     * ConfirmOrder_
     */
    public static String ConfirmOrder_ = "ConfirmOrder_";

    /**
     * GetReserveNewsInfo is a separate key from GetReserveNews and GetReserveNew above.
     */
    public static String GetReserveNewsInfo = "GetReserveNewsInfo";

    /**
     * The trailing underscore separates this from confirmOrderContainPayMsg above, besides the
     * case of its first letter.
     */
    public static String ConfirmOrderContainPayMsg_ = "ConfirmOrderContainPayMsg_";

    /*----------------医院接口 预约二期新加  -------------------*/
    /**
     * <p>Function:接口预约确认预约信息</p> 
     * ConfirmReserveOrder
     */
    public static String ConfirmReserveOrder = "ConfirmReserveOrder";
    /**
     * <p>Function:接口预约确认缴费信息</p> 
     * ConfirmPayOrder
     */
    public static String ConfirmPayOrder = "ConfirmPayOrder";
    /**
     * <p>Function:确认退款</p> 
     * ConfirmRefund
     */
    public static String ConfirmRefund = "ConfirmRefund";

    /**
     * <p>Function:获取退款信息</p> 
     * GetRefund
     */
    public static String GetRefund = "GetRefund";

    /**
     * <p>Function:描述</p> 
     * getSms2
     */
    public static String getSms2 = "getSms2";

    /**
     * GetRefundList and getRefoundList further down are spelled differently and never compare
     * equal.
     */
    public static String GetRefundList = "GetRefundList";

    /**
     * <p>Function:根据科室和子科室ID加载子科室信息</p> 
     * GetEffectiveDeptmentList
     */
    public static String GetEffectiveDeptmentList = "GetEffectiveDeptmentList";

    /**
     * getDeptmentListInfo is distinct from GetDeptmentList above by both case and suffix.
     */
    public static String getDeptmentListInfo = "getDeptmentListInfo";

    /**
     * <p>Function:根据有效医生ID查询日期班次信息</p> 
     * GetEffectiveDoctorList_
     */
    public static String GetEffectiveDoctorList_ = "GetEffectiveDoctorList_";

    /**
     * <p>Function:有效Doctor信息</p> 
     * getDoctorListInfo
     */
    public static String getDoctorListInfo = "getDoctorListInfo";

    /**
     * <p>Function:退费申请--记录回退表</p> 
     * AddBackFeeRecord
     */
    public static String AddBackFeeRecord = "AddBackFeeRecord";

    /**
     * getJZXX and getJZXXExt below are separate keys; the Ext suffix alone tells them apart.
     */
    public static String getJZXX = "getJZXX";

    public static String getJZXXExt = "getJZXXExt";

    /**
     * A short key; because matching is by whole string, it does not collide with the longer keys
     * that contain bank.
     */
    public static String bank = "bank";
    /*----------------系统调用区分  -------------------*/

    /**
     * CheckScheduleState
     */
    public static String CheckScheduleState = "CheckScheduleState";
    /********************** 写临时表接口 公共方法服务类 *************************/
    public static String executeSP = "executeSP";
    /**
     * These temp-table helper keys each equal their field name, so a rename of a field would not
     * change the key unless the value is changed too.
     */
    public static String getCheckPhoneInfo = "getCheckPhoneInfo";
    public static String GetHospitalConnectMode = "GetHospitalConnectMode";
    public static String GetHospitalLocklQueue = "GetHospitalLocklQueue";
    /**
     * GetOrderFees is a single key here; nothing in the class links it to addYyghMoneyRecord
     * below.
     */
    public static String GetOrderFees = "GetOrderFees";
    public static String GetScheduleStateByOrder = "GetScheduleStateByOrder";
    public static String isReserveSource = "isReserveSource";
    public static String orderMessage = "orderMessage";
    /********************** 二期所需接口 以及变更区分*************************/
    public static String SetOrderStatus = "SetOrderStatus";
    /**
     * SetOrderNoMsg, SetOrderPayMsg and SetOrderStatus above share the SetOrder prefix but are
     * compared as whole strings.
     */
    public static String SetOrderNoMsg = "SetOrderNoMsg";
    public static String SetOrderPayMsg = "SetOrderPayMsg";
    public static String addYyghMoneyRecord = "addYyghMoneyRecord";
    /**
     * SetPayOrderStatus swaps the word order of SetOrderStatus, so the two are different keys.
     */
    public static String SetPayOrderStatus = "SetPayOrderStatus";

    /**
     * Short generic keys such as update and modify are distinct from UpdateOrder, updateOrder and
     * UpdateOrder2HIS, because matching is by whole string.
     */
    public static String update = "update";
    public static String afterFinish = "afterFinish";
    /**
     * afterFinishContainPayMsg extends afterFinish, just above; each is its own key.
     */
    public static String afterFinishContainPayMsg = "afterFinishContainPayMsg";
    public static String SyncConfirmPayOrder = "SyncConfirmPayOrder";

    /**
     * getOrderMessage and orderMessage above differ by prefix and are separate keys.
     */
    public static String getOrderMessage = "getOrderMessage";
    /**
     * <p>Function:实名认证</p>
     * checkRealName
     */
    public static String checkRealName = "checkRealName";
    /**
     * <p>Function:一次性调用校验方法集合</p>
     * check
     */
    public static String check = "check";
    /**
     * <p>Function:查询订单数</p>
     * _GetOrderingCount
     */
    public static String _GetOrderingCount = "_GetOrderingCount";
    /**
     * <p>Function:查询白名单</p>
     * _CheckWhiteList
     */
    public static String _CheckWhiteList = "_CheckWhiteList";

    /**
     * <p>Function:查询黑名单</p>
     * _CheckBlackList
     */
    public static String _CheckBlackList = "_CheckBlackList";
    /**
     * <p>Function:查询订单约束</p>
     * _CheckOrderLimit
     */
    public static String _CheckOrderLimit = "_CheckOrderLimit";
    /**
     * <p>Function:基础限制-医生</p>
     * _BaseLimitRuleByDoctor
     */
    public static String _BaseLimitRuleByDoctor = "_BaseLimitRuleByDoctor";
    /**
     * <p>Function:基础限制-科室</p>
     * _BaseLimitRuleByDepart
     */
    public static String _BaseLimitRuleByDepart = "_BaseLimitRuleByDepart";
    /**
     * <p>Function:基础限制-医院</p>
     * _BaseLimitRuleByHospital
     */
    public static String _BaseLimitRuleByHospital = "_BaseLimitRuleByHospital";
    /**
     * <p>Function:基础限制-全局限制</p>
     * _BaseLimitRuleByGlobal
     */
    public static String _BaseLimitRuleByGlobal = "_BaseLimitRuleByGlobal";
    /**
     * <p>Function:发送取号信息</p>
     * SendRegistrationNum
     */
    public static String SendRegistrationNum = "SendRegistrationNum";
    /**
     * <p>Function:锁位</p>
     * SetReserveLocking
     */
    public static String SetReserveLocking = "SetReserveLocking";
    /**
     * <p>Function:写入his</p>
     * UpdateOrder2HIS
     */
    public static String UpdateOrder2HIS = "UpdateOrder2HIS";
    /**
     * <p>Function:his状态同步到平台</p>
     * update2HISAfterOpLocal
     */
    public static String update2HISAfterOpLocal = "update2HISAfterOpLocal";
    /********************** 接口参数区分 **********************/
    /**
     * <p>Function:HIS开放接口订单集合</p>
     * GetOrderList_
     */
    public static String GetOrderList_ = "GetOrderList_";
    /**
     * <p>Function:HIS开放接口订单集合(分页)</p>
     * GetOrderListEXT
     */
    public static String GetOrderListEXT = "GetOrderListEXT";
    /**
     * <p>Function:得到部分班次信息(分页)</p>
     * GetpartScheduleData
     */
    public static String GetpartScheduleData = "GetpartScheduleData";
    /********************** 信息同步服务 **********************/
    /**
     * <p>Function:信息同步服务</p>
     * refreshFromHis
     */

    public static String refreshFromHis = "refreshFromHis";

    /**
     * <p>Function:针对排队机的信息同步（同步his对照表）</p>
     * contrastDoctor
     */
    public static String contrastDoctor = "contrastDoctor";
    /**
     * <p>Function:数据提取至排队机线上</p>
     * batchschedule
     */
    public static String batchschedule = "batchschedule";
    /**
     * <p>Function:数据提取至排队机线上</p>
     * batch
     */
    public static String batch = "batch";
    /**
     * <p>Function:数据提取至排队机线上</p>
     * batchExt
     */
    public static String batchExt = "batchExt";
    /**
     * <p>Function:上传号源</p>
     * uploadSchedulerDailyPartTime
     */
    public static String uploadSchedulerDailyPartTime = "uploadSchedulerDailyPartTime";
    /**
     * <p>Function:上传加号</p>
     * insertPartTime
     */
    public static String insertPartTime = "insertPartTime";
    /**
     * modify is one of the shortest keys in the class and shares no prefix with any other key.
     */
    public static String modify = "modify";

    /**
     * CreateSchedulePartTime is distinct from GetSchedulePartTime and getSchedulePartTime above.
     */
    public static String CreateSchedulePartTime = "CreateSchedulePartTime";

    /**
     * The trailing underscore separates this from GetPatientInfo near the top of the key list.
     */
    public static String GetPatientInfo_ = "GetPatientInfo_";

    public static String AddReserveNum = "AddReserveNum";

    public static String SyncHisUsers = "SyncHisUsers";

    public static String getHisOrderInfo = "getHisOrderInfo";

    /**
     * The value keeps the spelling Refound, so it never matches GetRefundList above.
     */
    public static String getRefoundList = "getRefoundList";
    /**
     * <p>Function:模块间调用</p>
     * upFlagSchedule
     */
    public static String upFlagSchedule = "upFlagSchedule";
    /**
     * <p>Function:模块间调用</p>
     * ReleaseOrder 上传his以及模块间调用
     */
    public static String ReleaseOrder = "ReleaseOrder";
    /**
     * <p>Function:上传his以及模块间调用</p>
     * GetPartTimeListByCon
     */
    public static String GetPartTimeListByCon = "GetPartTimeListByCon";
    /**
     * <p>Function:上传停工</p>
     * ScheduleStopTreatment
     */
    public static String ScheduleStopTreatment = "ScheduleStopTreatment";
    /**
     * <p>Function:上传退费--门诊平台积分</p>
     * ReserveBackOrder
     */
    public static String ReserveBackOrder = "ReserveBackOrder";
    /**
     * <p>Function:退费--写入his</p>
     * RefundWriteToHis
     */
    public static String RefundWriteToHis = "RefundWriteToHis";

    /*
     * 回写接口
     */
    public static String ReserveRefundConfirm = "ReserveRefundConfirm";

    /**
     * 满意度接口，获取有满意度调查的科室
     */
    public static String GetSatisfiedDept = "GetSatisfiedDept";
    /**
     * 满意度接口，获取科室下的医生
     */
    public static String GetSatisfiedDoctor = "GetSatisfiedDoctor";
    /**
     * 满意度提交调查表
     */
    public static String SatisfiedCommit = "SatisfiedCommit";
    /**
     * ApplyGetTokenMsg has no javadoc, unlike its neighbours, but it follows the same rule: the
     * value equals the field name.
     */
    public static String ApplyGetTokenMsg = "ApplyGetTokenMsg";
    /**
     * 获取加密信息
     */
    public static String GetEncryptMessage = "GetEncryptMessage";

    /**
     * 获取资源版本号
     */
    public static String GetResourceVersion = "GetResourceVersion";

    /**
     * 验证令牌超时
     */
    public static String VerifyTokenOverdue = "VerifyTokenOverdue";
    /**
     * 加密内容缓存
     */
    public static String EncryptCache = "EncryptCache";
    /**
     * 版本内容缓存
     */
    public static String ResourceVersionCache = "ResourceVersionCache";

    /**
     * <p>Function:制卡前查询</p>
     * SellMedicalCardChecking
     */
    public static String SellMedicalCardChecking = "SellMedicalCardChecking";

    /**
     * <p>Function:制卡</p>
     * SellMedicalCard
     */
    public static String SellMedicalCard = "SellMedicalCard";

    /**
     * <p>Function:校验是否签到</p>
     * CheckCardSign
     */
    public static String CheckCardSign = "CheckCardSign";

    /**
     * <p>Function:卡签到</p>
     * CardSignPatient
     */
    public static String CardSignPatient = "CardSignPatient";
    /**
     * <p>Function:卡签到新Patient</p>
     * CardSignNewPatient
     */
    public static String CardSignNewPatient = "CardSignNewPatient";

    /**
     * <p>Function:卡签到绑定卡</p>
     * CardSignBindPatient
     */
    public static String CardSignBindPatient = "CardSignBindPatient";

    /**
     * <p>Function:获取候诊科室</p>
     * GetWaitingDept
     */
    public static String GetWaitingDept = "GetWaitingDept";

    /**
     * <p>Function:获取候诊医生</p>
     * GetWaitingDoctor
     */
    public static String GetWaitingDoctor = "GetWaitingDoctor";

    /**
     * <p>Function:获取候诊患者</p>
     * GetWaitingPatient
     */
    public static String GetWaitingPatient = "GetWaitingPatient";

    /**
     * The smart-medical keys from here to GetSymptomLinkDeptListByCon each equal their field name.
     */
    public static String QueryBusIsSuccess = "QueryBusIsSuccess";

    public static String QueryPatientIsVisit = "QueryPatientIsVisit";

    public static String QueryDeptByDisease = "QueryDeptByDisease";

    public static String QueryDoctorByDisease = "QueryDoctorByDisease";

    public static String GetBodyPartsList = "GetBodyPartsList";

    /**
     * The four GetSymptom...ByCon keys share a prefix and suffix, so only their middle words tell
     * them apart.
     */
    public static String GetSymptomListByCon = "GetSymptomListByCon";

    public static String GetSymptomDetailsListByCon = "GetSymptomDetailsListByCon";

    public static String GetSymptomLinkDisListByCon = "GetSymptomLinkDisListByCon";

    public static String GetSymptomLinkDeptListByCon = "GetSymptomLinkDeptListByCon";

    /**
     * 就诊卡充值
     */
    public static String ChargeMedicalCard = "ChargeMedicalCard";

    /**
     * 就诊卡充值查询
     */
    public static String MedicalCardChargeQuery = "MedicalCardChargeQuery";
    /**
     * 山姆查询
     */
    public static String SamsPayWithQuery = "SamsPayWithQuery";
    /**
     * SamsPayWithdraw and SamsPayWithQuery, just above, share the SamsPayWith prefix and differ
     * only in their ending.
     */
    public static String SamsPayWithdraw = "SamsPayWithdraw";

    /** 日志管理方法 starts **/
    /**
     * 日志
     * 获取患者信息GetPatientInfo方法进入,入参如下：
     */

    public static String in_GetPatientInfo = "	获取患者信息GetPatientInfo方法进入,入参如下：\r\n";

    /**
     * 获取患者信息GetPatientInfo方法结束,出参如下：
     */
    public static String out_GetPatientInfo = "	获取患者信息GetPatientInfo方法结束,出参如下：\r\n";

    /**
     * 获取HIS数据库服务器时间GetDBServerTime方法进入,入参如下
     */
    public static String in_GetDBServerTime = "	获取HIS数据库服务器时间GetDBServerTime方法进入,入参如下：\r\n";

    /**
     * 获取HIS数据库服务器时间GetDBServerTime方法结束,出参如下：
     */
    public static String out_GetDBServerTime = "	获取HIS数据库服务器时间GetDBServerTime方法结束,出参如下：\r\n";

    /**
     * 获取医院卡种类型(门诊和住院)GetCardTypeInfos方法进入,入参如下：
     */
    public static String in_GetCardTypeInfos = "	获取医院卡种类型(门诊和住院)GetCardTypeInfos方法进入,入参如下：\r\n";

    /**
     * 获取医院卡种类型(门诊和住院)GetCardTypeInfos方法结束,出参如下：
     */
    public static String out_GetCardTypeInfos = "	获取医院卡种类型(门诊和住院)GetCardTypeInfos方法结束,出参如下：\r\n";

    /**
     * 修改患者信息UpdatePatientInfo方法进入,入参如下：
     */
    public static String in_UpdatePatientInfo = "	修改患者信息UpdatePatientInfo方法进入,入参如下：\r\n";

    /**
     * 修改患者信息UpdatePatientInfo方法结束,出参如下：
     */
    public static String out_UpdatePatientInfo = "	修改患者信息UpdatePatientInfo方法结束,出参如下：\r\n";

    /**
     * 通过住院号或卡号获取住院患者基本信息inHospitalGetPatientInfo方法进入,入参如下：
     */
    public static String in_inHospitalGetPatientInfo = "	通过住院号或卡号获取住院患者基本信息inHospitalGetPatientInfo方法进入,入参如下：\r\n";

    /**
     * 通过住院号或卡号获取住院患者基本信息inHospitalGetPatientInfo方法结束,出参如下：
     */
    public static String out_inHospitalGetPatientInfo = "	通过住院号或卡号获取住院患者基本信息inHospitalGetPatientInfo方法结束,出参如下：\r\n";

    /**
     * 住院缴费支付inHospitalPayment方法进入,入参如下：
     */
    public static String in_inHospitalPayment = "	住院缴费支付inHospitalPayment方法进入,入参如下：\r\n";

    /**
     * 住院缴费支付inHospitalPayment方法结束,出参如下：
     */
    public static String out_inHospitalPayment = "	住院缴费支付inHospitalPayment方法结束,出参如下：\r\n";

    /**
     * 住院充值inHospitalCharge方法进入,入参如下：
     */
    public static String in_inHospitalCharge = "	住院充值inHospitalCharge方法进入,入参如下：\r\n";

    /**
     * 住院充值inHospitalCharge方法结束,出参如下：
     */
    public static String out_inHospitalCharge = "	住院充值inHospitalCharge方法结束,出参如下：\r\n";

    /**
     * 根据传入的卡号、ID、发票号等信息获取门诊清单主表信息outPatientPrintGetMasterInfo方法进入,入参如下：
     */
    public static String in_outPatientPrintGetMasterInfo = "	根据传入的卡号、ID、发票号等信息获取门诊清单主表信息outPatientPrintGetMasterInfo方法进入,入参如下：\r\n";

    /**
     * 根据传入的卡号、ID、发票号等信息获取门诊清单主表信息outPatientPrintGetMasterInfo方法结束,出参如下：
     */
    public static String out_outPatientPrintGetMasterInfo = "	根据传入的卡号、ID、发票号等信息获取门诊清单主表信息outPatientPrintGetMasterInfo方法结束,出参如下：\r\n";

    /**
     * 入参的检查报告主信息获取明细列表outPatientPrintGetDetailnfo方法进入,入参如下：
     */
    public static String in_outPatientPrintGetDetailnfo = "	入参的检查报告主信息获取明细列表outPatientPrintGetDetailnfo方法进入,入参如下：\r\n";

    /**
     * 入参的检查报告主信息获取明细列表outPatientPrintGetDetailnfo方法结束,出参如下：
     */
    public static String out_outPatientPrintGetDetailnfo = "	入参的检查报告主信息获取明细列表outPatientPrintGetDetailnfo方法结束,出参如下：\r\n";

    /**
     * 查询清单明细列表--根据卡包、患者ID进行查询outPatientPrintGetDetailnfoExt方法进入,入参如下：
     */
    public static String in_outPatientPrintGetDetailnfoExt = "	查询清单明细列表--根据卡包、患者ID进行查询outPatientPrintGetDetailnfoExt方法进入,入参如下：\r\n";

    /**
     * 查询清单明细列表--根据卡包、患者ID进行查询outPatientPrintGetDetailnfoExt方法结束,出参如下：
     */
    public static String out_outPatientPrintGetDetailnfoExt = "	查询清单明细列表--根据卡包、患者ID进行查询outPatientPrintGetDetailnfoExt方法结束,出参如下：\r\n";

    /**
     * 获取清单打印状态回写outPatientPrintBackState方法进入,入参如下：
     */
    public static String in_outPatientPrintBackState = "	获取清单打印状态回写outPatientPrintBackState方法进入,入参如下：\r\n";

    /**
     * 获取清单打印状态回写outPatientPrintBackState方法结束,出参如下：
     */
    public static String out_outPatientPrintBackState = "	获取清单打印状态回写outPatientPrintBackState方法结束,出参如下：\r\n";

    /**
     * 获取药品和检查项目GetOutpPriceList方法进入,入参如下：
     */
    public static String in_GetOutpPriceList = "	获取药品和检查项目GetOutpPriceList方法进入,入参如下：\r\n";

    /**
     * 获取药品和检查项目GetOutpPriceList方法结束,出参如下：
     */
    public static String out_GetOutpPriceList = "	获取药品和检查项目GetOutpPriceList方法结束,出参如下：\r\n";

    /**
     * A raw Map starting as null, so get or put on it throws NullPointerException until some code
     * assigns a map. As a raw type, its entries are unchecked, and readers must cast what they
     * take out.
     */
    public static Map doctorSexMap = null;

    /**
     * Also a raw Map that is null until assigned; nothing in this class fills it.
     */
    public static Map datacache = null;

    /**
     * createScheduleIdRole and createPartTimeIdRole below start as null, so a caller that calls
     * equals on either one before it is assigned throws NullPointerException.
     */
    public static String createScheduleIdRole = null;

    /**
     * The is_used_pt... fields start as null, not as any flag value. A test like "1".equals(field)
     * is false while a field is unset, whereas field.equals("1") throws.
     */
    public static String is_used_ptdeptcode = null;

    public static String is_used_ptdoctorno = null;

    public static String is_used_ptscheduleid = null;

    public static String is_only_tongbuschedule = null;//是否只允许同步his dao code中的号源

    public static String is_used_ptparttimeid = null;

    public static String createPartTimeIdRole = null;

    /**
     * The four counters start as null; incrementAndGet or get on any of them before assignment
     * throws NullPointerException. Once assigned, each AtomicInteger gives atomic updates, but
     * replacing the field itself is a plain write.
     */
    public static AtomicInteger deptai = null;

    /**
     * doctorai is separate from deptai, scheduleai and partimeai, so advancing one counter leaves
     * the other three unchanged.
     */
    public static AtomicInteger doctorai = null;

    public static AtomicInteger scheduleai = null;

    public static AtomicInteger partimeai = null;
    
    /**
     * Built once during class initialization, after VM_MAPPING has been read, since static
     * initializers run in textual order. Every reader of DailyDao shares this one object unless
     * some code reassigns the field, and a constructor failure would make ConstantUtil itself fail
     * to initialize.
     */
    public static ScheduleDailyDao DailyDao = new ScheduleDailyDao();

}
