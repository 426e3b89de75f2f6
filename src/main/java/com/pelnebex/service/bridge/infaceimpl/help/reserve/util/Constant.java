/*
 * Holds the shared constants of the reserve bridge: payment-type codes, integer status codes,
 * queue names, fault-flag codes, business scenario codes, and string keys named SP_, SQL_ or
 * ending in Comp_, whose value is each the same text as its field name. Only hospital_id and
 * DB_TYPE are computed by calls, once at class initialization; the rest are literals. Literal
 * String and int finals are compile-time constants that Java copies into every class reading them,
 * so changing one here also requires recompiling those classes.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;

/**
 * <pre>
 * 主要功能:常量类定义
 * 功能扩展:设置常量类所需属性
 * </pre>
 */
public class Constant {
    /**
     *支付方式 手机支付
     */
    public static final String PHONE = "01";
    /**
     *支付方式 银行卡支付
     */
    public static final String BANK = "02";
    /**
     *支付方式 医保卡支付
     */
    public static final String MONEY = "03";

    /**
     *异常状态CODE 数据库连接错误
     */
    public static final int DATABASEERROR=0;

    /**
     *异常状态CODE 逻辑错误
     */
    public static final int LOGICERROR=20;

    /**
     *异常状态CODE HIS错误
     */
    public static final int BANKERROR=30;

    /**
     *异常状态CODE HIS错误
     */
    public static final int POINTERROR =-1;
    /**
     *异常状态CODE 取消预约成功 异步短信发送错误
     */
    public static final int ALTERMSG =2;
    /**
     *时间增加
     */
    public static final long  ADD = 1;
	
	/**
     *JMS消息队列自助机消息 run5用
	 */
	public static final String QUEENAME="queue.zkxyygh";
	
	/**
     *JMS消息队列自助机消息用区分字节
	 */
	public static final String zkx="-1";
	
	/**
     *消息停诊队列
	 */
	public static final String MessageStop="stopMessage";

    /**
     *消息停诊队列 老版本接口用
     */
	public static final String MessageName="pelnebex.queue";

    /**
     *消息停诊队列 预检分诊用
     */
    public static final String MessageOrdeCheckInInfo="OrdeCheckInInfoMessage";
    /**
     *订单来源区分用 不适配自助机用
     */
    public static final String filterSource="62a-1";
    /**
     *订单来源区分用 不适配自助机用
     */
    public static final String zkxadmin="admin";
	/**
     *异常状态CODE 自助机
     */
    public static final int POINTMESSAGE=-1;

    /**
     *消息停诊队列
     */
    public static final String JMSQUEQUE1="queue.pelnebex";

    /**
     * 暂停预约故障类型 01--添加新故障 ；02--删除未解决故障；03--更新未解决故障
     */
    public static final String FLAGADD = "01";
    /**
     * "02" is also the value of BANK, so a fault flag and a payment type compare equal with
     * String.equals; only the context tells them apart.
     */
    public static final String FLAGDEL = "02";
    /**
     * FLAGUP shares "03" with MONEY in the same way. The three flag values must stay distinct,
     * since each maps to one action in the FLAGADD comment.
     */
    public static final String FLAGUP  = "03";

    /**
     *区分分布式系统
     */
    public static final int  ONLY = 10;

    /*医院标识*/
    public static final String hospital_id= VerifyHelp.getBusConfig("hospital_id");

  /*配置文件*/
    public static final String PelneBexDataAccessConfig="pelnebex2core.properties";
    /*同步his 人员信息*/
    public static final String SQL_SYNC_HISUSER_JAVA="SQL_SYNC_HISUSER_JAVA";
    /*同步his科室信息*/
    public static final String SQL_SYNC_DEPTINFO_JAVA="SQL_SYNC_DEPTINFO_JAVA";
    /**
     * The SP_ names sit next to SQL_ names for the same sync step; both are plain string keys,
     * apparently for statements in the pelnebex2core.properties file.
     */
    public static final String SP_SYNC_DEPTINFO_JAVA="SP_SYNC_DEPTINFO_JAVA";
	/*同步his 医生信息*/
	public static final String SQL_SYNC_DOCTORINFO_JAVA="SQL_SYNC_DOCTORINFO_JAVA";
    /**
     * Keys come in SP_ and SQL_ pairs per sync step. Because the value is hand-typed text, a slip
     * in the literal yields a different key string that the compiler cannot catch.
     */
    public static final String SP_SYNC_DOCTORINFO_JAVA="SP_SYNC_DOCTORINFO_JAVA";
    /*同步his 排班排号信息信息*/
    public static final String  SP_SYNC_ScheduleInfo_JAVA = "SP_SYNC_ScheduleInfo_JAVA";
    /*同步his 排班排号信息信息 扩展字段*/
    public static final String  SP_SYNC_ScheduleInfo_JAVA_EXT = "SP_SYNC_ScheduleInfo_JAVA_EXT";
    /**
     * The schedule sync has two SP_ keys, a base one and an _EXT one, but only this single SQL_
     * key.
     */
    public static final String  SQL_SYNC_ScheduleInfo_JAVA = "SQL_SYNC_ScheduleInfo_JAVA";
	/*同步his 暂停预约标识*/
	public static final String SQL_UP_ScheduleFlag_JAVA="SQL_UP_ScheduleFlag_JAVA";
    public static final String SP_UP_ScheduleFlag_JAVA="SP_UP_ScheduleFlag_JAVA";
    /*同步his 特需排班*/
    public static final String SP_SYNC_PartTime_JAVA = "SP_SYNC_PartTime_JAVA";
    /**
     * 查询最近一次特需排班
     */
    public static final String SP_OFTEN_PartTime_JAVA = "SP_OFTEN_PartTime_JAVA";
    /**
     * The special schedule group has SP_ keys for sync and for the latest-entry query, plus this
     * one SQL_ key.
     */
    public static final String SQL_SYNC_PartTime_JAVA = "SQL_SYNC_PartTime_JAVA";
	/*锁号和预约*/
	public static final String SP_SetReserveLocking_JAVA="SP_SetReserveLocking_JAVA";
	/**
	 * This key and the three after it, like SP_SetReserveLocking_JAVA above, have no SQL_ partner
	 * in this class.
	 */
	public static final String SP_UpdateOrder2HIS_JAVA="SP_UpdateOrder2HIS_JAVA";
	public static final String SP_UpdateOrderAfterLocal_JAVA="SP_UpdateOrderAfterLocal_JAVA";
	public static final String SP_CancleOrder_JAVA="SP_CancleOrder_JAVA";
	/**
	 * Unlike its neighbours, this key has no _JAVA suffix in either its name or its value.
	 */
	public static final String SP_ReleaseHisOrder="SP_ReleaseHisOrder";
	/*动态排班锁号*/
	public static final String SP_SetOrderCheckIn_JAVA="SP_SetOrderCheckIn_JAVA";
	/*预约转挂号*/
	public static final String SP_SetOrderCheckInContainPayMsg_JAVA="SP_SetOrderCheckInContainPayMsg_JAVA";
	/**
	 * SQL_ partner of the generic check-in-with-payment key; the per-channel check-in keys below
	 * are SP_ only.
	 */
	public static final String SQL_SetOrderCheckInContainPayMsg_JAVA="SQL_SetOrderCheckInContainPayMsg_JAVA";
	/*实名老患者取消订单*/
    public static final String SP_RealNameOrderCheck_JAVA="SP_RealNameOrderCheck_JAVA";
    public static final String SQL_RealNameOrderCheck_JAVA="SQL_RealNameOrderCheck_JAVA";
	/* 订单修改 */
    public static final String SP_UpdateOrder_JAVA="SP_UpdateOrder_JAVA";
    /* 订单确认 */
    public static final String SP_ConfirmOrder_JAVA="SP_ConfirmOrder_JAVA";
    /**
     * Among the per-channel confirm keys that follow, only Cash, BankCardPay and MedicalCard have
     * a SQL_ partner.
     */
    public static final String SQL_ConfirmOrderContainPayMsg_JAVA="SQL_ConfirmOrderContainPayMsg_JAVA";
    public static final String SP_ConfirmOrderByCash_JAVA="SP_ConfirmOrderByCash_JAVA";
    public static final String SQL_ConfirmOrderByCash_JAVA="SQL_ConfirmOrderByCash_JAVA";
    public static final String SP_ConfirmOrderByBankCardPay_JAVA="SP_ConfirmOrderByBankCardPay_JAVA";
    public static final String SQL_ConfirmOrderByBankCardPay_JAVA="SQL_ConfirmOrderByBankCardPay_JAVA";
    public static final String SP_ConfirmOrderByTransfer_JAVA="SP_ConfirmOrderByTransfer_JAVA";
    public static final String SP_ConfirmOrderByMedicalCard_JAVA="SP_ConfirmOrderByMedicalCard_JAVA";
    public static final String SQL_ConfirmOrderByMedicalCard_JAVA="SQL_ConfirmOrderByMedicalCard_JAVA";
    public static final String SP_ConfirmOrderByWeChatScanCode_JAVA="SP_ConfirmOrderByWeChatScanCode_JAVA";
	/* 微信条码扫描支付(WeChatBarCode) */
    public static final String SP_ConfirmOrderWeChatBarCode_JAVA="SP_ConfirmOrderWeChatBarCode_JAVA";

    /**
     * The confirm keys from WeChatBarCode onward omit "By" in their text, so a key cannot be built
     * by joining "SP_ConfirmOrderBy" with a channel name.
     */
    public static final String SP_ConfirmOrderAlipayScanCode_JAVA="SP_ConfirmOrderAlipayScanCode_JAVA";

    public static final String SP_ConfirmOrderAlipayBarCode_JAVA="SP_ConfirmOrderAlipayBarCode_JAVA";

    public static final String SP_ConfirmOrderThirdParty_JAVA="SP_ConfirmOrderThirdParty_JAVA";

    /**
     * Ten channels have SP_ConfirmOrder keys, and the same ten have Comp_ keys further down. The
     * check-in group below covers nine of them, lacking LongPay, and adds YBK.
     */
    public static final String SP_ConfirmOrderLongPay_JAVA="SP_ConfirmOrderLongPay_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByCash_JAVA="SP_SetOrderCheckInContainPayMsgByCash_JAVA";

    /**
     * Among the check-in keys, only this MedicalCard one omits "By" after ContainPayMsg.
     */
    public static final String SP_SetOrderCheckInContainPayMsgMedicalCard_JAVA="SP_SetOrderCheckInContainPayMsgMedicalCard_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByBankCardPay_JAVA="SP_SetOrderCheckInContainPayMsgByBankCardPay_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByWeChatScanCode_JAVA="SP_SetOrderCheckInContainPayMsgByWeChatScanCode_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByTransfer_JAVA="SP_SetOrderCheckInContainPayMsgByTransfer_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByWeChatBarCode_JAVA="SP_SetOrderCheckInContainPayMsgByWeChatBarCode_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByAlipayScanCode_JAVA="SP_SetOrderCheckInContainPayMsgByAlipayScanCode_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByAlipayBarCode_JAVA="SP_SetOrderCheckInContainPayMsgByAlipayBarCode_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByThirdParty_JAVA="SP_SetOrderCheckInContainPayMsgByThirdParty_JAVA";

    public static final String SP_SetOrderCheckInContainPayMsgByYBK_JAVA="SP_SetOrderCheckInContainPayMsgByYBK_JAVA";
    /*工行退款现金支付专用*/
    public static final String SP_GetRefoundListByPatientId_JAVA="SP_GetRefoundListByPatientId_JAVA";
    /**
     * Comp_ keys carry no SP_ or SQL_ prefix. Like the confirm keys, they include "By" only for
     * Cash, BankCardPay, Transfer, MedicalCard and WeChatScanCode.
     */
    public static final String ConfirmOrderByCashComp_JAVA="ConfirmOrderByCashComp_JAVA";
    public static final String ConfirmOrderByBankCardPayComp_JAVA="ConfirmOrderByBankCardPayComp_JAVA";
    public static final String ConfirmOrderByTransferComp_JAVA="ConfirmOrderByTransferComp_JAVA";
    public static final String ConfirmOrderByMedicalCardComp_JAVA="ConfirmOrderByMedicalCardComp_JAVA";

    public static final String ConfirmOrderByWeChatScanCodeComp_JAVA="ConfirmOrderByWeChatScanCodeComp_JAVA";

    public static final String ConfirmOrderWeChatBarCodeComp_JAVA="ConfirmOrderWeChatBarCodeComp_JAVA";

    public static final String ConfirmOrderAlipayScanCodeComp_JAVA="ConfirmOrderAlipayScanCodeComp_JAVA";

    public static final String ConfirmOrderAlipayBarCodeComp_JAVA="ConfirmOrderAlipayBarCodeComp_JAVA";

    public static final String ConfirmOrderThirdPartyComp_JAVA="ConfirmOrderThirdPartyComp_JAVA";

    public static final String ConfirmOrderLongPayComp_JAVA="ConfirmOrderLongPayComp_JAVA";

/*订单用户信息*/
    public static final String SP_SYNC_HISUSER_JAVA="SP_SYNC_HISUSER_JAVA";

    public static final String SP_ConfirmPayOrder_JAVA="SP_ConfirmPayOrder_JAVA";

    /**
     * BackFeeFinished and QueryOrderList each have an SP_ and SQL_ pair.
     */
    public static final String SP_BackFeeFinished_JAVA="SP_BackFeeFinished_JAVA";
    public static final String SQL_BackFeeFinished_JAVA="SQL_BackFeeFinished_JAVA";
    public static final String SP_QueryOrderList_JAVA="SP_QueryOrderList_JAVA";
    public static final String SQL_QueryOrderList_JAVA="SQL_QueryOrderList_JAVA";



    /**
     * Read once, during class initialization. If getDBType() throws, Constant fails to initialize,
     * and every later use of the class raises NoClassDefFoundError. Not being a compile-time
     * constant, it is not copied into other classes.
     */
    public static final String DB_TYPE = ReadLogConfigHelper.getDBType();

    /**
     * Always carriage return plus line feed, whatever the platform, unlike System.lineSeparator().
     */
    public static final String ENTER = "\r\n";


    //业务场景代码如下：
    public static final String SCENARIO_OUTP = "101";  		//门急诊
    /**
     * The first digit groups codes by area. Here 201 and 211 below both start with 2, while 301,
     * 321 and 331 share 3, and 401, 421 and 431 share 4.
     */
    public static final String SCENARIO_INP = "201";                      //住  院
    public static final String SCENARIO_PARK = "301";                     //停车场
    public static final String SCENARIO_CANTEEN = "401"; 		//食  堂
    //业务操作代码如下：


    //余额查询、消费明细查询无业务操作代码
    //充值116/117
    //隐式登录非门急诊业务场景均无业务操作代码

    public static final String SCENARIO_RESERVE = "121";
    //门急诊预约操作代码
    public static final String SCENARIO_ORDER_CHECKIN = "131";//自助预约签到
    /**
     * Every outpatient operation code here (111, 115, 116, 117, 121, 131, 141, 151, 161) begins
     * with 1, like SCENARIO_OUTP's 101.
     */
    public static final String SCENARIO_REGISTER = "141";//动态排班锁号
    public static final String SCENARIO_OUTP_PAY = "151";                //门急诊缴费
    public static final String SCENARIO_CARDSIGN = "111";//卡签发
    public static final String SCENARIO_CASE = "161";// 病历服务
    public static final String SCENARIO_WIN_RECHARGE = "116";// 门急诊自助写卡机圈存点卡充值
    public static final String SCENARIO_MOBILE_RECHARGE = "117";// 门急诊手机圈存
    public static final String SCENARIO_INP_PAY = "211";// 住院充值
    public static final String SCENARIO_CANTEEN_RECHARGE = "421";// 食堂充值
    public static final String SCENARIO_CANTEEN_CONSUME = "431";// 食堂消费
    /**
     * In the park and canteen groups, recharge codes end in 21 (321, 421) and consumption codes
     * end in 31 (331, 431).
     */
    public static final String SCENARIO_PARK_RECHARGE = "321";// 停车场充值
    public static final String SCENARIO_PARK_CONSUME = "331";// 停车场消费
    /**
     * 115, 116 and 117 differ only in their last digit, so a single mistyped digit selects a
     * different operation.
     */
    public static final String SCENARIO_SELFMACHINE_RECHARGE = "115";// 自助机圈存机实名认证

}
