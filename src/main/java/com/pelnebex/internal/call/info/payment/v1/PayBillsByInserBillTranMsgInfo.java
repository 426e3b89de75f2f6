package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * 
 * OperLog数据库payBillsByInser 入参实体类
 *
 */
public class PayBillsByInserBillTranMsgInfo implements Serializable {
	
    /**
     * Fixing the serialVersionUID keeps serialized instances readable while fields stay
     * compatible; changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 54326850600754489L;
	/**
	 * 订单是否存在 0-不存在 1-存在
	 */
	private int IsExistOrder;
	/**
	 * 订单ID
	 */
	private String OrderId="";
	/**
	 * 订单ID
	 */
	private String Bus_OrderID="";
	/**
	 * 特约商户号
	 */
	private String Hospital_ID="";
	/**
	 * 交易方式
	 */
	private String PayMode="";
	/**
	 * 总计费用
	 */
	private double Amount;
	/**
	 * 实付费用
	 */
	private double PayAmount;
	/**
	 * 流水号
	 */
	private String PayBatchNO;
	/**
	 * 订单状态 /*订单状态：
		0、新建订单（此时未进行支付）【显示尚未支付】
		1、已经支付完成，但未给HIS发账单【显示尚未支付】
		2、已经给HIS发账单，HIS回复成功【显示尚未支付】
		3、已经给HIS发账单，超时没回执【显示尚未支付】
		4、SP支付成功，但是给商户回调失败，或者没起回调【显示已缴费】
		5、已退费申请中
		6、已退费
		7、发账单(before Pay)2次以上且超过20分钟没支付【程序改为双缴库类型，属于8状态；如果非双缴库商户此状态禁止支付】
		9、撤销
	 */
	private int OrderState;
	/**
	 * 是否已发送HIS 0-未发送  1-已发送
	 */
	private int HisState;
	/**
	 * 缴费状态：
		0、新建订单（此时未进行支付）
		1、支付已成功，但未对医院做缴费完成确认
		2、支付已成功，且医院已完成缴费确认
	 */
	private int PayState;
	/**
	 * 是否UA		 0-不是UA 1-UA
	 */
	private int ISUA;
	/**
	 * 取公钥私钥考虑下渠道流水号：根据当前渠道流水号找到tab_YDZDPayMode，转取出签名证书名称（ZDCertificateName）、哪个银行（如招商、光大）
	 */
	private String HostName;
	/**
	 * 医院提供的一个唯一号
	 */
	private String HisAoper;
	/**
	 * ip选择支付台
	 */
	private String HostIP;
	/**
	 * 卡号
	 */
	private String CardNO;
	/**
	 * 卡类型 K
	 */
	private String CardType;
	/**
	 * 渠道 手机
	 */
	private String Bussource;
	/**
	 * 保留字段 机器码
	 */
	private String BusNumber;
	/**
	 * 报文上送时间，时间格式：YYYYMMDDhhmmss
	 */
	private String TranTime;
	/**
	 * 订单新建时间 CreateTime
	 */
	private String CreateTime;
	/**
	 * 订单最后一次修改时间 ModifyTime
	 */
	private String ModifyTime;
	/**
	 * 本次交易流程ID
	 */
	private String TranProcess;
	/**
	 * 备用扩展字段:{ HisTransId: 传入Datatable中的HISOrderNO, UseCoupon： 传入Datatable中的UseCoupon, FactorAmount：传入Datatable中的FactorAmount, CouponAmount：传入Datatable中的CouponAmount }
	 */
	private String Ext1;
	/**
	 * 备用扩展字段
	 */
	private String Ext2;
	/**
	 * 补充信息
	 */
	private String Ext3;
	/**
	 * 补充信息
	 */
	private String Ext4;
	/**
	 * 补充信息
	 */
	private String Ext5;
	/**
	 * 补充信息
	 */
	private String Ext6;
	/**
	 * @return the isExistOrder
	 */
	public int getIsExistOrder() {
		// Returns the raw flag; the code accepts any int, so the 0/1 meaning is a convention, not
		// checked here.
		return IsExistOrder;
	}
	/**
	 * @param isExistOrder the isExistOrder to set
	 */
	public void setIsExistOrder(int isExistOrder) {
		IsExistOrder = isExistOrder;
	}
	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return OrderId;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		// Accepts null, which replaces the "" default, so callers reading OrderId cannot assume it
		// is non-null after a set.
		OrderId = orderId;
	}
	/**
	 * @return the bus_OrderID
	 */
	public String getBus_OrderID() {
		return Bus_OrderID;
	}
	/**
	 * @param bus_OrderID the bus_OrderID to set
	 */
	public void setBus_OrderID(String bus_OrderID) {
		Bus_OrderID = bus_OrderID;
	}
	/**
	 * @return the hospital_ID
	 */
	public String getHospital_ID() {
		return Hospital_ID;
	}
	/**
	 * @param hospital_ID the hospital_ID to set
	 */
	public void setHospital_ID(String hospital_ID) {
		Hospital_ID = hospital_ID;
	}
	/**
	 * @return the payMode
	 */
	public String getPayMode() {
		return PayMode;
	}
	/**
	 * @param payMode the payMode to set
	 */
	public void setPayMode(String payMode) {
		PayMode = payMode;
	}
	/**
	 * @return the amount
	 */
	public double getAmount() {
		return Amount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(double amount) {
		// Amount and PayAmount are doubles, so sums of money values can carry binary rounding,
		// e.g. 0.1 + 0.2 gives 0.30000000000000004.
		Amount = amount;
	}
	/**
	 * @return the payAmount
	 */
	public double getPayAmount() {
		return PayAmount;
	}
	/**
	 * @param payAmount the payAmount to set
	 */
	public void setPayAmount(double payAmount) {
		PayAmount = payAmount;
	}
	/**
	 * @return the payBatchNO
	 */
	public String getPayBatchNO() {
		return PayBatchNO;
	}
	/**
	 * @param payBatchNO the payBatchNO to set
	 */
	public void setPayBatchNO(String payBatchNO) {
		PayBatchNO = payBatchNO;
	}
	/**
	 * @return the orderState
	 */
	public int getOrderState() {
		return OrderState;
	}
	/**
	 * @param orderState the orderState to set
	 */
	public void setOrderState(int orderState) {
		// Any int is stored; the state codes documented on the field are not validated here, and 8
		// is referenced there but not listed.
		OrderState = orderState;
	}
	/**
	 * @return the hisState
	 */
	public int getHisState() {
		return HisState;
	}
	/**
	 * @param hisState the hisState to set
	 */
	public void setHisState(int hisState) {
		HisState = hisState;
	}
	/**
	 * @return the payState
	 */
	public int getPayState() {
		return PayState;
	}
	/**
	 * @param payState the payState to set
	 */
	public void setPayState(int payState) {
		PayState = payState;
	}
	/**
	 * @return the iSUA
	 */
	public int getISUA() {
		return ISUA;
	}
	/**
	 * @param iSUA the iSUA to set
	 */
	public void setISUA(int iSUA) {
		ISUA = iSUA;
	}
	/**
	 * @return the hostName
	 */
	public String getHostName() {
		return HostName;
	}
	/**
	 * @param hostName the hostName to set
	 */
	public void setHostName(String hostName) {
		HostName = hostName;
	}
	/**
	 * @return the hisAoper
	 */
	public String getHisAoper() {
		return HisAoper;
	}
	/**
	 * @param hisAoper the hisAoper to set
	 */
	public void setHisAoper(String hisAoper) {
		HisAoper = hisAoper;
	}
	/**
	 * @return the hostIP
	 */
	public String getHostIP() {
		return HostIP;
	}
	/**
	 * @param hostIP the hostIP to set
	 */
	public void setHostIP(String hostIP) {
		HostIP = hostIP;
	}
	/**
	 * @return the cardNO
	 */
	public String getCardNO() {
		return CardNO;
	}
	/**
	 * @param cardNO the cardNO to set
	 */
	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}
	/**
	 * @return the cardType
	 */
	public String getCardType() {
		return CardType;
	}
	/**
	 * @param cardType the cardType to set
	 */
	public void setCardType(String cardType) {
		CardType = cardType;
	}
	/**
	 * @return the bussource
	 */
	public String getBussource() {
		return Bussource;
	}
	/**
	 * @param bussource the bussource to set
	 */
	public void setBussource(String bussource) {
		Bussource = bussource;
	}
	/**
	 * @return the busNumber
	 */
	public String getBusNumber() {
		return BusNumber;
	}
	/**
	 * @param busNumber the busNumber to set
	 */
	public void setBusNumber(String busNumber) {
		BusNumber = busNumber;
	}
	/**
	 * @return the tranTime
	 */
	public String getTranTime() {
		return TranTime;
	}
	/**
	 * @param tranTime the tranTime to set
	 */
	public void setTranTime(String tranTime) {
		// TranTime is kept as text; the YYYYMMDDhhmmss format is not checked, so a 14-character
		// value such as 20240101120000 is expected by convention only.
		TranTime = tranTime;
	}
	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		return CreateTime;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	/**
	 * @return the modifyTime
	 */
	public String getModifyTime() {
		return ModifyTime;
	}
	/**
	 * @param modifyTime the modifyTime to set
	 */
	public void setModifyTime(String modifyTime) {
		ModifyTime = modifyTime;
	}
	/**
	 * @return the tranProcess
	 */
	public String getTranProcess() {
		return TranProcess;
	}
	/**
	 * @param tranProcess the tranProcess to set
	 */
	public void setTranProcess(String tranProcess) {
		TranProcess = tranProcess;
	}
	/**
	 * @return the ext1
	 */
	public String getExt1() {
		return Ext1;
	}
	/**
	 * @param ext1 the ext1 to set
	 */
	public void setExt1(String ext1) {
		// Ext1 is a plain string; any JSON structure described on the field is built and parsed
		// elsewhere, not here.
		Ext1 = ext1;
	}
	/**
	 * @return the ext2
	 */
	public String getExt2() {
		return Ext2;
	}
	/**
	 * @param ext2 the ext2 to set
	 */
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	/**
	 * @return the ext3
	 */
	public String getExt3() {
		return Ext3;
	}
	/**
	 * @param ext3 the ext3 to set
	 */
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	/**
	 * @return the ext4
	 */
	public String getExt4() {
		return Ext4;
	}
	/**
	 * @param ext4 the ext4 to set
	 */
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	/**
	 * @return the ext5
	 */
	public String getExt5() {
		return Ext5;
	}
	/**
	 * @param ext5 the ext5 to set
	 */
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	/**
	 * @return the ext6
	 */
	public String getExt6() {
		return Ext6;
	}
	/**
	 * @param ext6 the ext6 to set
	 */
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	
	/**
	 * @param isExistOrder
	 * @param orderId
	 * @param bus_OrderID
	 * @param hospital_ID
	 * @param payMode
	 * @param amount
	 * @param payAmount
	 * @param payBatchNO
	 * @param orderState
	 * @param hisState
	 * @param payState
	 * @param iSUA
	 * @param hostName
	 * @param hisAoper
	 * @param hostIP
	 * @param cardNO
	 * @param cardType
	 * @param bussource
	 * @param busNumber
	 * @param tranTime
	 * @param createTime
	 * @param modifyTime
	 * @param tranProcess
	 * @param ext1
	 * @param ext2
	 * @param ext3
	 * @param ext4
	 * @param ext5
	 * @param ext6
	 */
	public PayBillsByInserBillTranMsgInfo(int isExistOrder, String orderId, String bus_OrderID, String hospital_ID,
			String payMode, double amount, double payAmount, String payBatchNO, int orderState, int hisState,
			int payState, int iSUA, String hostName, String hisAoper, String hostIP, String cardNO, String cardType,
			String bussource, String busNumber, String tranTime, String createTime, String modifyTime,
			String tranProcess, String ext1, String ext2, String ext3, String ext4, String ext5,
			String ext6) {
		// Only OrderId, Bus_OrderID, Hospital_ID and PayMode default to ""; every other String
		// field stays null unless passed, and this constructor overwrites even those four with
		// whatever is given, null included.
		super();
		IsExistOrder = isExistOrder;
		OrderId = orderId;
		Bus_OrderID = bus_OrderID;
		Hospital_ID = hospital_ID;
		PayMode = payMode;
		Amount = amount;
		PayAmount = payAmount;
		PayBatchNO = payBatchNO;
		OrderState = orderState;
		HisState = hisState;
		PayState = payState;
		ISUA = iSUA;
		HostName = hostName;
		HisAoper = hisAoper;
		HostIP = hostIP;
		CardNO = cardNO;
		CardType = cardType;
		Bussource = bussource;
		BusNumber = busNumber;
		TranTime = tranTime;
		CreateTime = createTime;
		ModifyTime = modifyTime;
		TranProcess = tranProcess;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}

	/**
	 * The no-argument constructor leaves the int states at 0 and the doubles at 0.0, so an unset
	 * OrderState reads as 0 and cannot be told apart from an explicitly set 0.
	 */
	public PayBillsByInserBillTranMsgInfo() {
		super();
	}

	
	
}
