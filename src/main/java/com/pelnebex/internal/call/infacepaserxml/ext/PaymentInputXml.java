package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.internal.call.dao.PaymentDAO;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.GetCancelInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;

import java.util.HashMap;

/**
 * 缴费接口输入服务Xml整合
 */
public class PaymentInputXml {

	/**
	 * 查询待缴费票据(字符集utf-8)
	 */
	public static String OutpatientPayGetBillsIxml(OutpatientPayGetBillsInInfo inInfo) throws Exception {
		// This builder runs a database lookup by patient ID on every call, so it depends on
		// PaymentDAO and can throw whatever that lookup throws.
		PaymentDAO paymentdao = new PaymentDAO();
		HashMap<String, Object> paymap = paymentdao.getPatientMsgById(inInfo.getPatientID());
		String ext1 = "";//卡号
		String ext2 = "";//病人姓名
		String ext3 = "";//身份证号
		// When the lookup returns null or an empty map, the three Ext elements are sent empty.
		// When the map exists but lacks one of these keys, String.valueOf writes the text null for
		// it instead.
		if (paymap != null && paymap.size() > 0) {
			ext1 = String.valueOf(paymap.get("cardno"));
			ext2 = String.valueOf(paymap.get("patientname"));
			ext3 = String.valueOf(paymap.get("idcardno"));
		}
		StringBuffer sb = new StringBuffer();
		// Ext1 to Ext3 hold card number, patient name and ID card number, in that order. They come
		// from the lookup above, not from inInfo.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>" + "<PayBillsQueryInInfo>" + "<PatientId>").append(inInfo.getPatientID()).append("</PatientId>").append("<Ext1>").append(ext1).append("</Ext1>").append("<Ext2>").append(ext2).append("</Ext2>").append("<Ext3>").append(ext3).append("</Ext3>").append("</PayBillsQueryInInfo>");
		return sb.toString();
	}

	/**
	 * 字符集为utf-8的
	 */
	public static String OutpatientPayGetBillsByRegisterInfoIxml(RegisterListRetInfo inInfo) throws Exception {
		StringBuffer sb = new StringBuffer();
		// The declaration only names utf-8. The returned String still has to be encoded as utf-8
		// by whoever sends it, or the header will not match the bytes; this applies to every
		// builder here.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><RegisterInInfo>").append("<OrderNo>").append(inInfo.getOrderNo()).append("</OrderNo>").append("<PatientID>").append(inInfo.getPatientID()).append("</PatientID>").append("<PatientName>").append(inInfo.getPatientName()).append("</PatientName>").append("<DoctorCode>").append(inInfo.getDoctorCode()).append("</DoctorCode>").append("<DoctorName>").append(inInfo.getDoctorName()).append("</DoctorName>").append("<DoctorTitle>").append(inInfo.getDoctorTitle()).append("</DoctorTitle>").append("<DeptCode>").append(inInfo.getDeptCode()).append("</DeptCode>").append("<DeptName>").append(inInfo.getDeptName()).append("</DeptName>").append("<SectionType>").append(inInfo.getSectionType()).append("</SectionType>").append("<TimeInterval>").append(inInfo.getTimeInterval()).append("</TimeInterval>").append("<RegisterFee>").append(inInfo.getRegisterFee()).append("</RegisterFee>").append("<ClinicFee>").append(inInfo.getClinicFee()).append("</ClinicFee>").append("<Registerdate>").append(inInfo.getRegisterdate()).append("</Registerdate>").append("<LockTime>").append(inInfo.getLockTime()).append("</LockTime>").append("<MdifyTime>").append(inInfo.getMdifyTime()).append("</MdifyTime>").append("<Ext1>").append(inInfo.getExt1()).append("</Ext1>").append("<Ext2>").append(inInfo.getExt2()).append("</Ext2>").append("<Ext3>").append(inInfo.getExt3()).append("</Ext3>").append("<Ext4>").append(inInfo.getExt4()).append("</Ext4>").append("<Ext5>").append(inInfo.getExt5()).append("</Ext5>").append("<Ext6>").append(inInfo.getExt6()).append("</Ext6>").append("</RegisterInInfo>");
		return sb.toString();
	}

	/**
	 * 检查发票(字符集utf-8)
	 */
	public static String OutpatientPayPayBillsCheckingIxml(PayBillsCheckInInfo inInfo) throws Exception {
		// The patient block is required. A null getInfo() throws NullPointerException on the first
		// getter call.
		PatientInfo info = inInfo.getInfo();
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInInfo>");
		sb.append("<PatientInfo>").append("<PatientID>").append(info.getPatientID()).append("</PatientID>").append("<CardNO>").append(info.getCardNO()).append("</CardNO>").append("<CardType>").append(info.getCardType()).append("</CardType>").append("<Balance>").append(info.getBalance()).append("</Balance>").append("<PatientName>").append(info.getPatientName()).append("</PatientName>").append("<PatientSex>").append(info.getPatientSex()).append("</PatientSex>").append("<Birthday>").append(info.getBirthday()).append("</Birthday>").append("<Address>").append(info.getAddress()).append("</Address>").append("<IDType>").append(info.getIdType()).append("</IDType>").append("<IDCardNO>").append(info.getIdCardNO()).append("</IDCardNO>").append("<ChargeType>").append(info.getChargeType()).append("</ChargeType>").append("<Ext1>").append(info.getExt1()).append("</Ext1>").append("<Ext2>").append(info.getExt2()).append("</Ext2>").append("<Ext3>").append(info.getExt3()).append("</Ext3>").append("<Ext4>").append(info.getExt4()).append("</Ext4>").append("<Ext5>").append(info.getExt5()).append("</Ext5>").append("</PatientInfo>");
		sb.append("<BillInfos>");
		// getBillInfo() must not return null. An empty array still yields an empty BillInfos
		// element.
		BillInfo[] billInfo = inInfo.getBillInfo();
		// Bills are collected in their own buffer and appended between the BillInfos tags once the
		// loop has finished.
		StringBuffer xhsb = new StringBuffer();
		for (int i = 0; i < billInfo.length; i++) {
			BillInfo binfo = billInfo[i];
			// This emits one BillInfo element per array entry, in array order. A getter that
			// returns a null object is written as the text null, because
			// StringBuffer.append(Object) writes "null" for a null reference. This holds for every
			// builder in this class.
			xhsb.append("<BillInfo>").append("<FlowNo>").append(binfo.getFlowNo()).append("</FlowNo>").append("<DoDepartCode>").append(binfo.getDoDepartCode()).append("</DoDepartCode>").append("<DoDepartName>").append(binfo.getDoDepartName()).append("</DoDepartName>").append("<BillType>").append(binfo.getBillType()).append("</BillType>").append("<BillName>").append(binfo.getBillName()).append("</BillName>").append("<BillDes>").append(binfo.getBillDes()).append("</BillDes>").append("<BillTime>").append(binfo.getBillTime()).append("</BillTime>").append("<BillMoney>").append(binfo.getBillMoney()).append("</BillMoney>").append("<CanDelayPay>").append(binfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(binfo.getSetDepartCode()).append("</SetDepartCode>").append("<SetDepartName>").append(binfo.getSetDepartName()).append("</SetDepartName>").append("<dept_location>").append(binfo.getDeptLocation()).append("</dept_location>").append("<IsOnly>").append(binfo.getIsOnly()).append("</IsOnly>").append("<checkBill>").append(binfo.isCheckBill()).append("</checkBill>").append("<ArcptNo>").append(binfo.getArcptNo()).append("</ArcptNo>").append("<Ext1>").append(binfo.getExt1()).append("</Ext1>").append("<Ext2>").append(binfo.getExt2()).append("</Ext2>").append("<Ext3>").append(binfo.getExt3()).append("</Ext3>").append("</BillInfo>");
		}
		sb.append(xhsb);
		sb.append("</BillInfos>");
		// The request-level Ext1 to Ext3 are always sent empty. Only the patient and bill blocks
		// carry data.
		sb.append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("</PayBillsInInfo>");
		return sb.toString();
	}

	/**
	 * 获取票据明细信息(字符编码utf-8)
	 */
	public static String OutpatientPayGetBillsDetilIxml(BillInfo inInfo) {
		StringBuffer sb = new StringBuffer();
		// Unlike the BillInfo elements built in OutpatientPayPayBillsCheckingIxml, Ext1 to Ext3
		// are always sent empty here, even when the bill carries values.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><BillInfo >").append("<FlowNo>").append(inInfo.getFlowNo()).append("</FlowNo>").append("<DoDepartCode>").append(inInfo.getDoDepartCode()).append("</DoDepartCode>").append("<DoDepartName>").append(inInfo.getDoDepartName()).append("</DoDepartName>").append("<BillType>").append(inInfo.getBillType()).append("</BillType>").append("<BillName>").append(inInfo.getBillName()).append("</BillName>").append("<BillDes>").append(inInfo.getBillDes()).append("</BillDes>").append("<BillTime>").append(inInfo.getBillTime()).append("</BillTime>").append("<BillMoney>").append(inInfo.getBillMoney()).append("</BillMoney>").append("<CanDelayPay>").append(inInfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(inInfo.getSetDepartCode()).append("</SetDepartCode>").append("<SetDepartName>").append(inInfo.getSetDepartName()).append("</SetDepartName>").append("<dept_location>").append(inInfo.getDeptLocation()).append("</dept_location>").append("<IsOnly>").append(inInfo.getIsOnly()).append("</IsOnly>").append("<checkBill>").append(inInfo.isCheckBill()).append("</checkBill>").append("<ArcptNo>").append(inInfo.getArcptNo()).append("</ArcptNo>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("</BillInfo>");
		return sb.toString();
	}

	/**
	 * 采用银联卡进行支付(字符集utf-8)
	 */
	public static String PayBillsByBankCardImmediatelyIxml(PayBillsInInfo inInfo) {
		StringBuffer sb = new StringBuffer();
		// The root element is PayBillsInInfo, the same name OutpatientPayPayBillsCheckingIxml uses
		// for a different structure. Here it holds only PatientID, PayBatchNO, PayMode and three
		// empty Ext elements.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInInfo>").append("<PatientID>").append(inInfo.getPatientID()).append("</PatientID>").append("<PayBatchNO>").append(inInfo.getPayBatchNO()).append("</PayBatchNO>").append("<PayMode>").append(inInfo.getPayMode()).append("</PayMode>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("</PayBillsInInfo>");
		return sb.toString();
	}

	/**
	 * 插入缴费信息到缴费系统（字符集utf-8）
	 */
	public static String PayBillsByInserBillIxml(PayBillsInserDJXXInfo inInfo) {
		// batchInfo, billinfo, bankTransinfo and patientinfo must all be non-null. Each is
		// dereferenced without a check when the document is built.
		PayBillsBatchInfo batchInfo = inInfo.getBatchinfo();
		BillInfo billinfo = inInfo.getBillinfo();
		BankTransactionOutInfo bankTransinfo = inInfo.getOutinfo();
		PatientInfo patientinfo = inInfo.getPatientinfo();
		StringBuffer sb = new StringBuffer();
		// Only TransType is taken from the bank result. PlaceFlag, ClearFlag, BankFlag and Amount
		// are fixed at 0, every other TackCardTranOutInfo element is empty, and
		// ChipYBCardTranOutInfo is sent entirely empty. The BillInfo section here has no BillType
		// or ArcptNo element, unlike the other bill builders in this class.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInserDJXXInfo >").append("<PatientInfo>").append("<PatientID>").append(patientinfo.getPatientID()).append("</PatientID>").append("<CardNO>").append(patientinfo.getCardNO()).append("</CardNO>").append("<CardType>").append(patientinfo.getCardType()).append("</CardType>").append("<Balance>").append(patientinfo.getBalance()).append("</Balance>").append("<PatientName>").append(patientinfo.getPatientName()).append("</PatientName>").append("<PatientSex>").append(patientinfo.getPatientSex()).append("</PatientSex>").append("<Birthday>").append(patientinfo.getBirthday()).append("</Birthday>").append("<Address>").append(patientinfo.getAddress()).append("</Address>").append("<IDType>").append(patientinfo.getIdType()).append("</IDType>").append("<IDCardNO>").append(patientinfo.getIdCardNO()).append("</IDCardNO>").append("<ChargeType>").append(patientinfo.getChargeType()).append("</ChargeType>").append("<Ext1>").append(patientinfo.getExt1()).append("</Ext1>").append("<Ext2>").append(patientinfo.getExt2()).append("</Ext2>").append("<Ext3>").append(patientinfo.getExt3()).append("</Ext3>").append("<Ext4>").append(patientinfo.getExt4()).append("</Ext4>").append("<Ext5>").append(patientinfo.getExt5()).append("</Ext5>").append("</PatientInfo>").append("<PayBatchInfo>").append("<Optype>").append(batchInfo.getOptype()).append("</Optype>").append("<PayBatchNO>").append(batchInfo.getPayBatchNO()).append("</PayBatchNO>").append("<PayMode>").append(batchInfo.getPayMode()).append("</PayMode>").append("<Ext1>").append(batchInfo.getExt1()).append("</Ext1>").append("<Ext2>").append(batchInfo.getExt2()).append("</Ext2>").append("<Ext3>").append(batchInfo.getExt3()).append("</Ext3>").append("</PayBatchInfo>").append("<BillInfo>").append("<FlowNo>").append(billinfo.getFlowNo()).append("</FlowNo>").append("<DoDepartCode>").append(billinfo.getDoDepartCode()).append("</DoDepartCode>").append("<DoDepartName>").append(billinfo.getDoDepartName()).append("</DoDepartName>").append("<BillName>").append(billinfo.getBillName()).append("</BillName>").append("<BillDes>").append(billinfo.getBillDes()).append("</BillDes>").append("<BillTime>").append(billinfo.getBillTime()).append("</BillTime>").append("<BillMoney>").append(billinfo.getBillMoney()).append("</BillMoney>").append("<CanDelayPay>").append(billinfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(billinfo.getSetDepartCode()).append("</SetDepartCode>").append("<SetDepartName>").append(billinfo.getSetDepartName()).append("</SetDepartName>").append("<dept_location>").append(billinfo.getDeptLocation()).append("</dept_location>").append("<IsOnly>").append(billinfo.getIsOnly()).append("</IsOnly>").append("<checkBill>").append(billinfo.isCheckBill()).append("</checkBill>").append("<Ext1>").append(billinfo.getExt1()).append("</Ext1>").append("<Ext2>").append(billinfo.getExt2()).append("</Ext2>").append("<Ext3>").append(billinfo.getExt3()).append("</Ext3>").append("</BillInfo>").append("<TranOut>").append("<TransType>").append(bankTransinfo.getTransType()).append("</TransType>").append("<TackCardTranOutInfo>").append("<TranCode>").append("</TranCode>").append("<PlaceFlag>").append("0").append("</PlaceFlag>").append("<ClearFlag>").append("0").append("</ClearFlag>").append("<BankFlag>").append("0").append("</BankFlag>").append("<Amount>").append("0").append("</Amount>").append("<TranCardNum>").append("</TranCardNum>").append("<Track2>").append("</Track2>").append("<Track3>").append("</Track3>").append("<CashierNum>").append("</CashierNum>").append("<CashPcNum>").append("</CashPcNum>").append("<TermId>").append("</TermId>").append("<ReferNum>").append("</ReferNum>").append("<TraceNum>").append("</TraceNum>").append("<TrDateTime>").append("</TrDateTime>").append("<BatchNum>").append("</BatchNum>").append("<MerchantNum>").append("</MerchantNum>").append("<MerchantName>").append("</MerchantName>").append("<AuthCode>").append("</AuthCode>").append("<ExpiryDate>").append("</ExpiryDate>").append("<LgldocNo>").append("</LgldocNo>").append("<RetCode>").append("</RetCode>").append("<RetMsg>").append("</RetMsg>").append("<BankName>").append("</BankName>").append("<CardType>").append("</CardType>").append("<ZoneNo>").append("</ZoneNo>").append("<CardTypeName>").append("</CardTypeName>").append("<BankCardType>").append("</BankCardType>").append("<OrgReferNum>").append("</OrgReferNum>").append("<OrgTraceNum>").append("</OrgTraceNum>").append("<OrgBatchNum>").append("</OrgBatchNum>").append("<OrgTrDateTime>").append("</OrgTrDateTime>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</TackCardTranOutInfo>").append("<ChipYBCardTranOutInfo>").append("<TradeCode>").append("</TradeCode>").append("<Iftrx_Sernb>").append("</Iftrx_Sernb>").append("<ZoneNo>").append("</ZoneNo>").append("<CHNSName>").append("</CHNSName>").append("<LgldocNo>").append("</LgldocNo>").append("<Balance>").append("</Balance>").append("<WorkTime>").append("</WorkTime>").append("<TrxserNo>").append("</TrxserNo>").append("<DrcardNo>").append("</DrcardNo>").append("<Amount1>").append("</Amount1>").append("<RetCode>").append("</RetCode>").append("<TransMsg>").append("</TransMsg>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</ChipYBCardTranOutInfo>").append("</TranOut>").append("</PayBillsInserDJXXInfo>");
		return sb.toString();
	}

	/**
	 * 银联卡直接支付(字符编码utf-8)
	 */
	public static String PayBillsTotalByBankCardImmediatelyIxml(PayBillsTotalInInfo inInfo) {
		inInfo.getOutinfo();
		StringBuffer sb = new StringBuffer();
		// The amount parts YBKZFAmount, YBKBXAmount and ZFAmount are written as supplied next to
		// TotalAmount and TotalRMB. No total is computed or compared in this method.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsTotalInInfo >").append("<PatientID>").append(inInfo.getPatientID()).append("</PatientID>").append("<PayBatchNO>").append(inInfo.getPayBatchNO()).append("</PayBatchNO>").append("<PayMode>").append(inInfo.getPayMode()).append("</PayMode>").append("<TotalAmount>").append(inInfo.getTotalAmount()).append("</TotalAmount>").append("<TotalRMB>").append(inInfo.getTotalRMB()).append("</TotalRMB>").append("<YBKZFAmount>").append(inInfo.getYBKZFAmount()).append("</YBKZFAmount>").append("<YBKBXAmount>").append(inInfo.getYBKBXAmount()).append("</YBKBXAmount>").append("<ZFAmount>").append(inInfo.getZFAmount()).append("</ZFAmount>").append("<Text>").append(inInfo.getText()).append("</Text>").append("<Ext1>").append(inInfo.getExt1()).append("</Ext1>").append("<Ext2>").append(inInfo.getExt2()).append("</Ext2>").append("<Ext3>").append(inInfo.getExt3()).append("</Ext3>").append("</PayBillsTotalInInfo>");
		return sb.toString();
	}

	/**
	 * 采用银联卡取消支付(字符编码utf-8)
	 */
	public static String PayBillsGetByBankCardCancelInfoIxml(GetCancelInInfo inInfo) {
		StringBuffer sb = new StringBuffer();
		return sb.toString();
	}

	/**
	 * 插入缴费登记信息(字符编码utf-8)
	 */
	public static String PayBillsInserDJXXIxml(PayBillsInserDJXXInfo inInfo) {
		// This builds the same root element and section layout as PayBillsByInserBillIxml, but it
		// carries the real bank result. TranCode, BankFlag, Amount, TranCardNum and the cashier,
		// terminal, trace and merchant fields come from banktransinfo. PlaceFlag and ClearFlag are
		// fixed at 3 and 1, and the Org* reference elements are not emitted. All four parts read
		// below must be non-null, since each is dereferenced without a check.
		PatientInfo patientinfo = inInfo.getPatientinfo();
		PayBillsBatchInfo paybatchinfo = inInfo.getBatchinfo();
		BillInfo billinfo = inInfo.getBillinfo();
		BankTransactionOutInfo banktransinfo = inInfo.getOutinfo();
		// Birthday always gets " 00:00:00" appended. A date-only value such as 1990-01-01 is sent
		// as 1990-01-01 00:00:00. A value that already has a time part gets a second one, and a
		// null birthday is sent as "null 00:00:00".
		StringBuffer sb = new StringBuffer();
		// 病人信息的Ext1取票据的Ext3，银行交易时间同时作为WorkTime
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInserDJXXInfo >").append("<PatientInfo>").append("<PatientID>").append(patientinfo.getPatientID()).append("</PatientID>").append("<CardNO>").append(patientinfo.getCardNO()).append("</CardNO>").append("<CardType>").append(patientinfo.getCardType()).append("</CardType>").append("<Balance>").append(patientinfo.getBalance()).append("</Balance>").append("<PatientName>").append(patientinfo.getPatientName()).append("</PatientName>").append("<PatientSex>").append(patientinfo.getPatientSex()).append("</PatientSex>").append("<Birthday>").append(patientinfo.getBirthday()).append(" 00:00:00").append("</Birthday>").append("<Address>").append(patientinfo.getAddress()).append("</Address>").append("<IDType>").append(patientinfo.getIdType()).append("</IDType>").append("<IDCardNO>").append(patientinfo.getIdCardNO()).append("</IDCardNO>").append("<ChargeType>").append(patientinfo.getChargeType()).append("</ChargeType>").append("<Ext1>").append(billinfo.getExt3()).append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</PatientInfo>").append("<PayBatchInfo>").append("<Optype>").append(paybatchinfo.getOptype()).append("</Optype>").append("<PayBatchNO>").append(paybatchinfo.getPayBatchNO()).append("</PayBatchNO>").append("<PayMode>").append(paybatchinfo.getPayMode()).append("</PayMode>").append("<Ext1>").append(paybatchinfo.getExt1()).append("</Ext1>").append("<Ext2>").append(paybatchinfo.getExt2()).append("</Ext2>").append("<Ext3>").append(paybatchinfo.getExt3()).append("</Ext3>").append("</PayBatchInfo>").append("<BillInfo>").append("<FlowNo>").append(billinfo.getFlowNo()).append("</FlowNo>").append("<DoDepartCode>").append(billinfo.getDoDepartCode()).append("</DoDepartCode>").append("<DoDepartName>").append(billinfo.getDoDepartName()).append("</DoDepartName>").append("<BillName>").append(billinfo.getBillName()).append("</BillName>").append("<BillDes>").append(billinfo.getBillDes()).append("</BillDes>").append("<BillTime>").append(billinfo.getBillTime()).append("</BillTime>").append("<BillMoney>").append(billinfo.getBillMoney()).append("</BillMoney>").append("<CanDelayPay>").append(billinfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(billinfo.getSetDepartCode()).append("</SetDepartCode>").append("<SetDepartName>").append(billinfo.getSetDepartName()).append("</SetDepartName>").append("<dept_location>").append(billinfo.getDeptLocation()).append("</dept_location>").append("<IsOnly>").append(billinfo.getIsOnly()).append("</IsOnly>").append("<checkBill>").append(billinfo.isCheckBill()).append("</checkBill>").append("<ArcptNo>").append(billinfo.getArcptNo()).append("</ArcptNo>").append("<Ext1>").append(billinfo.getExt1()).append("</Ext1>").append("<Ext2>").append(billinfo.getExt2()).append("</Ext2>").append("<Ext3>").append(billinfo.getExt3()).append("</Ext3>").append("</BillInfo>").append("<TranOut>").append("<TransType>").append(banktransinfo.getTransType()).append("</TransType>").append("<TackCardTranOutInfo>").append("<TranCode>").append(banktransinfo.getTranCode()).append("</TranCode>").append("<PlaceFlag>").append("3").append("</PlaceFlag>").append("<ClearFlag>").append("1").append("</ClearFlag>").append("<BankFlag>").append(banktransinfo.getBankFlag()).append("</BankFlag>").append("<Amount>").append(banktransinfo.getAmount()).append("</Amount>").append("<TranCardNum>").append(banktransinfo.getTranCardNum()).append("</TranCardNum>").append("<Track2>").append("</Track2>").append("<Track3>").append("</Track3>").append("<CashierNum>").append(banktransinfo.getCashierNum()).append("</CashierNum>").append("<CashPcNum>").append(banktransinfo.getCashPcNum()).append("</CashPcNum>").append("<TermId>").append(banktransinfo.getTermId()).append("</TermId>").append("<ReferNum>").append(banktransinfo.getReferNum()).append("</ReferNum>").append("<TraceNum>").append(banktransinfo.getTraceNum()).append("</TraceNum>").append("<TrDateTime>").append(banktransinfo.getTrDateTime()).append("</TrDateTime>").append("<BatchNum>").append(banktransinfo.getBatchNum()).append("</BatchNum>").append("<MerchantNum>").append(banktransinfo.getMerchantNum()).append("</MerchantNum>").append("<MerchantName>").append(banktransinfo.getMerchantName()).append("</MerchantName>").append("<AuthCode>").append(banktransinfo.getAuthCode()).append("</AuthCode>").append("<ExpiryDate>").append(banktransinfo.getExpiryDate()).append("</ExpiryDate>").append("<LgldocNo>").append("</LgldocNo>").append("<RetCode>").append("</RetCode>").append("<RetMsg>").append("</RetMsg>").append("<BankName>").append("</BankName>").append("<CardType>").append("</CardType>").append("<ZoneNo>").append("</ZoneNo>").append("<CardTypeName>").append(banktransinfo.getCardTypeName()).append("</CardTypeName>").append("<BankCardType>").append(banktransinfo.getBankCardType()).append("</BankCardType>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</TackCardTranOutInfo>").append("<ChipYBCardTranOutInfo>").append("<TradeCode>").append("</TradeCode>").append("<Iftrx_Sernb>").append("</Iftrx_Sernb>").append("<ZoneNo>").append("</ZoneNo>").append("<CHNSName>").append("</CHNSName>").append("<LgldocNo>").append("</LgldocNo>").append("<Balance>").append("</Balance>").append("<WorkTime>").append(banktransinfo.getTrDateTime()).append("</WorkTime>").append("<TrxserNo>").append("</TrxserNo>").append("<DrcardNo>").append("</DrcardNo>").append("<Amount1>").append("</Amount1>").append("<RetCode>").append("</RetCode>").append("<TransMsg>").append("</TransMsg>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</ChipYBCardTranOutInfo>").append("</TranOut>").append("</PayBillsInserDJXXInfo>");
		return sb.toString();
	}
}
