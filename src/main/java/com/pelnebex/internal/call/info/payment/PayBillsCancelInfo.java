package com.pelnebex.internal.call.info.payment;

import java.util.Date;

/**
 * 银联接口PayCancelBillsHttpClientInterface 退费账单详情
 */
public class PayBillsCancelInfo {
    /**
     * Most fields are private with no accessors, so only reflection-based serializers can reach
     * them.
     */
    private String PayBatchNO = ""; //支付批次号
    private String PayFlowNO = ""; //账单流水号
    public double Amount = 0.0; //支付金额
    private String PatientID = ""; //病人标识
    private String FlowNo = ""; //HIS流水号
    private String DoDepartCode = ""; //执行科室编码
    private String DoDepartName = ""; //执行科室编名称
    /**
     * BillType and ArcptNo have no initializer and stay null, unlike the other private strings.
     */
    private String BillType; //账单明细类型：1-住院摆药按患者，2-住院摆药按区域，3-普通项目，4-药品，5-检查检验，6-外部协同接口
    private String BillName = ""; //账单名称
    private String BillDes = ""; //账单描述
    public Date BillTime; //开单时间
    public double BillMoney; //账单金额
    public boolean CanDelayPay; //是否允许延缴
    private String SetDepartCode = ""; //开单科室编码
    private String SetDepartName = ""; //开单科室名称
    private String dept_location = ""; //科室位置
    public int IsOnly; //是否独立项目退费
    public boolean checkBill;
    /**
     * 收费单号ARCPT_NO，附言写到流水号后
     */
    private String ArcptNo;

    //银行信息
    private String TranCode = "";  //交易类型:S1-消费,C1-已刷卡消费冲正
    /**
     * BankFlag is an int here, while the transaction detail classes hold the same codes as a
     * String.
     */
    public int BankFlag; //支付途径：1-现金，2-银行卡，3-支付宝，4-微信，5-医保，6-公卡
    public double OrgAmount = 0.0; //退款金额
    private String TranCardNum = ""; //【[15]V20】交易卡号
    private String CashierNum = ""; //收款员编号
    private String CashPcNum = ""; //收款座位号or收费处标识码
    private String TermId = ""; //【[8]V10】终端设备号
    private String ReferNum = ""; //收单【[6]V11】参考号
    private String OrgReferNum = ""; //原收单【[6]N11】参考号(退店使用)
    private String TraceNum = ""; //【[6]V11】交易流水号
    /**
     * TrDateTime defaults to the moment the object is created, not to the transaction time.
     */
    public Date TrDateTime = new Date(); //【[14]V14】交易时间
    private String BatchNum = ""; //【[6]N6】批次号
    private String MerchantNum = ""; //【[15]V15】商户号
    private String MerchantName = ""; //【[30]v30】商户名称
    private String AuthCode = ""; //【[6]v6】授权号
    private String ExpiryDate = ""; //【[10]v10】卡有效期
}
