/*
 * Builds the XML request strings for outpatient payment calls, each beginning with a declaration
 * that names utf-8. Most static methods take one input object and read its getters in a fixed
 * element order. Text values pass through escapeXml, imported from GeneralInputXml, and the
 * finished document is returned as a single String with no whitespace between elements. Only the
 * bill-query method reaches outside its argument: it fetches card number, name and ID number
 * through a new PaymentDAO before building. The methods share no fields and need no call order.
 * Any null input, or null nested object a method reads, fails at its first getter call with a
 * NullPointerException.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import static com.pelnebex.internal.call.infacepaserxml.ext.GeneralInputXml.escapeXml;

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
		// A fresh PaymentDAO is created on every call and asked for the patient's record by the
		// request's patient ID. The returned map is read only through the keys cardno, patientname
		// and idcardno.
		PaymentDAO paymentdao = new PaymentDAO();
		HashMap<String, Object> paymap = paymentdao.getPatientMsgById(inInfo.getPatientID());
		// The three extension values start as empty strings. That way the Ext1 to Ext3 elements
		// are still written, empty, when no patient record comes back.
		String ext1 = "";//卡号
		String ext2 = "";//病人姓名
		String ext3 = "";//身份证号
		// A null map and an empty map both skip the copy. If the map exists but lacks a key,
		// String.valueOf receives null and yields the text null. For example, a map holding only
		// cardno 123 gives Ext1 123, Ext2 null and Ext3 null.
		if (paymap != null && paymap.size() > 0) {
			ext1 = String.valueOf(paymap.get("cardno"));
			ext2 = String.valueOf(paymap.get("patientname"));
			ext3 = String.valueOf(paymap.get("idcardno"));
		}
		StringBuffer sb = new StringBuffer();
		// The order is fixed: PatientId, then card number as Ext1, name as Ext2 and ID number as
		// Ext3, all under PayBillsQueryInInfo. This root spells PatientId with a lower-case d,
		// while the other requests here use PatientID. The declaration only names utf-8; the bytes
		// actually sent depend on how the caller encodes the returned String.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>" + "<PayBillsQueryInInfo>" + "<PatientId>").append(escapeXml(inInfo.getPatientID())).append("</PatientId>").append("<Ext1>").append(escapeXml(ext1)).append("</Ext1>").append("<Ext2>").append(escapeXml(ext2)).append("</Ext2>").append("<Ext3>").append(escapeXml(ext3)).append("</Ext3>").append("</PayBillsQueryInInfo>");
		return sb.toString();
	}

	/**
	 * 字符集为utf-8的
	 */
	public static String OutpatientPayGetBillsByRegisterInfoIxml(RegisterListRetInfo inInfo) throws Exception {
		// Copies the registration record one-to-one into a RegisterInInfo document, with no
		// lookups or defaults. The element names are written literally rather than derived from
		// the getters, so spellings such as MdifyTime and Registerdate stay as typed here even if
		// a getter is renamed.
		StringBuffer sb = new StringBuffer();
		// Twenty-one elements are written, from OrderNo through Ext6, and every one is a text
		// value passed through escapeXml. Adding a field means inserting its open tag, escaped
		// value and close tag at the right place in this one chain.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><RegisterInInfo>").append("<OrderNo>").append(escapeXml(inInfo.getOrderNo())).append("</OrderNo>").append("<PatientID>").append(escapeXml(inInfo.getPatientID())).append("</PatientID>").append("<PatientName>").append(escapeXml(inInfo.getPatientName())).append("</PatientName>").append("<DoctorCode>").append(escapeXml(inInfo.getDoctorCode())).append("</DoctorCode>").append("<DoctorName>").append(escapeXml(inInfo.getDoctorName())).append("</DoctorName>").append("<DoctorTitle>").append(escapeXml(inInfo.getDoctorTitle())).append("</DoctorTitle>").append("<DeptCode>").append(escapeXml(inInfo.getDeptCode())).append("</DeptCode>").append("<DeptName>").append(escapeXml(inInfo.getDeptName())).append("</DeptName>").append("<SectionType>").append(escapeXml(inInfo.getSectionType())).append("</SectionType>").append("<TimeInterval>").append(escapeXml(inInfo.getTimeInterval())).append("</TimeInterval>").append("<RegisterFee>").append(escapeXml(inInfo.getRegisterFee())).append("</RegisterFee>").append("<ClinicFee>").append(escapeXml(inInfo.getClinicFee())).append("</ClinicFee>").append("<Registerdate>").append(escapeXml(inInfo.getRegisterdate())).append("</Registerdate>").append("<LockTime>").append(escapeXml(inInfo.getLockTime())).append("</LockTime>").append("<MdifyTime>").append(escapeXml(inInfo.getMdifyTime())).append("</MdifyTime>").append("<Ext1>").append(escapeXml(inInfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(inInfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(inInfo.getExt3())).append("</Ext3>").append("<Ext4>").append(escapeXml(inInfo.getExt4())).append("</Ext4>").append("<Ext5>").append(escapeXml(inInfo.getExt5())).append("</Ext5>").append("<Ext6>").append(escapeXml(inInfo.getExt6())).append("</Ext6>").append("</RegisterInInfo>");
		return sb.toString();
	}

	/**
	 * 检查发票(字符集utf-8)
	 */
	public static String OutpatientPayPayBillsCheckingIxml(PayBillsCheckInInfo inInfo) throws Exception {
		// The patient block and the bill array come from the same request. info must be non-null,
		// since each of its getters is called while PatientInfo is written.
		PatientInfo info = inInfo.getInfo();
		StringBuffer sb = new StringBuffer();
		// Output nests as PayBillsInInfo holding PatientInfo, then BillInfos, then three
		// root-level Ext elements. Each open tag appended here is closed by a later append, so any
		// new section must keep that nesting.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInInfo>");
		// PatientInfo carries sixteen elements. The tag names IDType and IDCardNO differ in case
		// from the getters getIdType and getIdCardNO, so the XML spelling is fixed by these
		// literals, not by the bean.
		sb.append("<PatientInfo>").append("<PatientID>").append(escapeXml(info.getPatientID())).append("</PatientID>").append("<CardNO>").append(escapeXml(info.getCardNO())).append("</CardNO>").append("<CardType>").append(escapeXml(info.getCardType())).append("</CardType>").append("<Balance>").append(escapeXml(info.getBalance())).append("</Balance>").append("<PatientName>").append(escapeXml(info.getPatientName())).append("</PatientName>").append("<PatientSex>").append(escapeXml(info.getPatientSex())).append("</PatientSex>").append("<Birthday>").append(escapeXml(info.getBirthday())).append("</Birthday>").append("<Address>").append(escapeXml(info.getAddress())).append("</Address>").append("<IDType>").append(escapeXml(info.getIdType())).append("</IDType>").append("<IDCardNO>").append(escapeXml(info.getIdCardNO())).append("</IDCardNO>").append("<ChargeType>").append(escapeXml(info.getChargeType())).append("</ChargeType>").append("<Ext1>").append(escapeXml(info.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(info.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(info.getExt3())).append("</Ext3>").append("<Ext4>").append(escapeXml(info.getExt4())).append("</Ext4>").append("<Ext5>").append(escapeXml(info.getExt5())).append("</Ext5>").append("</PatientInfo>");
		sb.append("<BillInfos>");
		// The array must be non-null, because its length is read. A zero-length array yields an
		// empty BillInfos element, and a null entry fails on its first getter.
		BillInfo[] billInfo = inInfo.getBillInfo();
		// Bills are collected in their own buffer and spliced in right after the BillInfos open
		// tag. The final order is PatientInfo, then every BillInfo in array order, then the root
		// Ext tags.
		StringBuffer xhsb = new StringBuffer();
		for (int i = 0; i < billInfo.length; i++) {
			BillInfo binfo = billInfo[i];
			// CanDelayPay and checkBill are booleans appended without escapeXml, so they appear as
			// the words true or false. For example, a bill with CanDelayPay false and checkBill
			// true writes false inside CanDelayPay and true inside checkBill. The tags
			// dept_location and checkBill keep their lower-case spelling, and each bill's own Ext1
			// to Ext3 are copied.
			xhsb.append("<BillInfo>").append("<FlowNo>").append(escapeXml(binfo.getFlowNo())).append("</FlowNo>").append("<DoDepartCode>").append(escapeXml(binfo.getDoDepartCode())).append("</DoDepartCode>").append("<DoDepartName>").append(escapeXml(binfo.getDoDepartName())).append("</DoDepartName>").append("<BillType>").append(escapeXml(binfo.getBillType())).append("</BillType>").append("<BillName>").append(escapeXml(binfo.getBillName())).append("</BillName>").append("<BillDes>").append(escapeXml(binfo.getBillDes())).append("</BillDes>").append("<BillTime>").append(escapeXml(binfo.getBillTime())).append("</BillTime>").append("<BillMoney>").append(escapeXml(binfo.getBillMoney())).append("</BillMoney>").append("<CanDelayPay>").append(binfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(escapeXml(binfo.getSetDepartCode())).append("</SetDepartCode>").append("<SetDepartName>").append(escapeXml(binfo.getSetDepartName())).append("</SetDepartName>").append("<dept_location>").append(escapeXml(binfo.getDeptLocation())).append("</dept_location>").append("<IsOnly>").append(escapeXml(binfo.getIsOnly())).append("</IsOnly>").append("<checkBill>").append(binfo.isCheckBill()).append("</checkBill>").append("<ArcptNo>").append(escapeXml(binfo.getArcptNo())).append("</ArcptNo>").append("<Ext1>").append(escapeXml(binfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(binfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(binfo.getExt3())).append("</Ext3>").append("</BillInfo>");
		}
		sb.append(xhsb);
		sb.append("</BillInfos>");
		// The root-level Ext1 to Ext3 of this request are always written empty, whatever the input
		// holds.
		sb.append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("</PayBillsInInfo>");
		return sb.toString();
	}

	/**
	 * 获取票据明细信息(字符编码utf-8)
	 */
	public static String OutpatientPayGetBillsDetilIxml(BillInfo inInfo) {
		// Writes one bill as a standalone BillInfo document, with the same field order as each
		// entry in the checking request. The difference is that Ext1 to Ext3 are always empty here
		// rather than taken from the bill. As there, the two boolean flags are written as true or
		// false without escaping.
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><BillInfo >").append("<FlowNo>").append(escapeXml(inInfo.getFlowNo())).append("</FlowNo>").append("<DoDepartCode>").append(escapeXml(inInfo.getDoDepartCode())).append("</DoDepartCode>").append("<DoDepartName>").append(escapeXml(inInfo.getDoDepartName())).append("</DoDepartName>").append("<BillType>").append(escapeXml(inInfo.getBillType())).append("</BillType>").append("<BillName>").append(escapeXml(inInfo.getBillName())).append("</BillName>").append("<BillDes>").append(escapeXml(inInfo.getBillDes())).append("</BillDes>").append("<BillTime>").append(escapeXml(inInfo.getBillTime())).append("</BillTime>").append("<BillMoney>").append(escapeXml(inInfo.getBillMoney())).append("</BillMoney>").append("<CanDelayPay>").append(inInfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(escapeXml(inInfo.getSetDepartCode())).append("</SetDepartCode>").append("<SetDepartName>").append(escapeXml(inInfo.getSetDepartName())).append("</SetDepartName>").append("<dept_location>").append(escapeXml(inInfo.getDeptLocation())).append("</dept_location>").append("<IsOnly>").append(escapeXml(inInfo.getIsOnly())).append("</IsOnly>").append("<checkBill>").append(inInfo.isCheckBill()).append("</checkBill>").append("<ArcptNo>").append(escapeXml(inInfo.getArcptNo())).append("</ArcptNo>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("</BillInfo>");
		return sb.toString();
	}

	/**
	 * 采用银联卡进行支付(字符集utf-8)
	 */
	public static String PayBillsByBankCardImmediatelyIxml(PayBillsInInfo inInfo) {
		// Only the patient ID, batch number and pay mode are sent. The three Ext elements are
		// written empty regardless of the input.
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInInfo>").append("<PatientID>").append(escapeXml(inInfo.getPatientID())).append("</PatientID>").append("<PayBatchNO>").append(escapeXml(inInfo.getPayBatchNO())).append("</PayBatchNO>").append("<PayMode>").append(escapeXml(inInfo.getPayMode())).append("</PayMode>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("</PayBillsInInfo>");
		return sb.toString();
	}

	/**
	 * 插入缴费信息到缴费系统（字符集utf-8）
	 */
	public static String PayBillsByInserBillIxml(PayBillsInserDJXXInfo inInfo) {
		// All four nested parts are dereferenced while the document is built, so each must be
		// non-null. This holds even for the bank record, of which only the transaction type is
		// read.
		PayBillsBatchInfo batchInfo = inInfo.getBatchinfo();
		BillInfo billinfo = inInfo.getBillinfo();
		BankTransactionOutInfo bankTransinfo = inInfo.getOutinfo();
		PatientInfo patientinfo = inInfo.getPatientinfo();
		StringBuffer sb = new StringBuffer();
		// The PatientInfo and PayBatchInfo blocks copy the request values. The BillInfo block has
		// no BillType or ArcptNo element. Under TranOut only TransType comes from the bank record.
		// In TackCardTranOutInfo, PlaceFlag, ClearFlag, BankFlag and Amount are the fixed text 0
		// and every other field is empty. The ChipYBCardTranOutInfo block is written as empty
		// elements only, so the bank record's card and trace values never reach this document.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInserDJXXInfo >").append("<PatientInfo>").append("<PatientID>").append(escapeXml(patientinfo.getPatientID())).append("</PatientID>").append("<CardNO>").append(escapeXml(patientinfo.getCardNO())).append("</CardNO>").append("<CardType>").append(escapeXml(patientinfo.getCardType())).append("</CardType>").append("<Balance>").append(escapeXml(patientinfo.getBalance())).append("</Balance>").append("<PatientName>").append(escapeXml(patientinfo.getPatientName())).append("</PatientName>").append("<PatientSex>").append(escapeXml(patientinfo.getPatientSex())).append("</PatientSex>").append("<Birthday>").append(escapeXml(patientinfo.getBirthday())).append("</Birthday>").append("<Address>").append(escapeXml(patientinfo.getAddress())).append("</Address>").append("<IDType>").append(escapeXml(patientinfo.getIdType())).append("</IDType>").append("<IDCardNO>").append(escapeXml(patientinfo.getIdCardNO())).append("</IDCardNO>").append("<ChargeType>").append(escapeXml(patientinfo.getChargeType())).append("</ChargeType>").append("<Ext1>").append(escapeXml(patientinfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(patientinfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(patientinfo.getExt3())).append("</Ext3>").append("<Ext4>").append(escapeXml(patientinfo.getExt4())).append("</Ext4>").append("<Ext5>").append(escapeXml(patientinfo.getExt5())).append("</Ext5>").append("</PatientInfo>").append("<PayBatchInfo>").append("<Optype>").append(escapeXml(batchInfo.getOptype())).append("</Optype>").append("<PayBatchNO>").append(escapeXml(batchInfo.getPayBatchNO())).append("</PayBatchNO>").append("<PayMode>").append(escapeXml(batchInfo.getPayMode())).append("</PayMode>").append("<Ext1>").append(escapeXml(batchInfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(batchInfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(batchInfo.getExt3())).append("</Ext3>").append("</PayBatchInfo>").append("<BillInfo>").append("<FlowNo>").append(escapeXml(billinfo.getFlowNo())).append("</FlowNo>").append("<DoDepartCode>").append(escapeXml(billinfo.getDoDepartCode())).append("</DoDepartCode>").append("<DoDepartName>").append(escapeXml(billinfo.getDoDepartName())).append("</DoDepartName>").append("<BillName>").append(escapeXml(billinfo.getBillName())).append("</BillName>").append("<BillDes>").append(escapeXml(billinfo.getBillDes())).append("</BillDes>").append("<BillTime>").append(escapeXml(billinfo.getBillTime())).append("</BillTime>").append("<BillMoney>").append(escapeXml(billinfo.getBillMoney())).append("</BillMoney>").append("<CanDelayPay>").append(billinfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(escapeXml(billinfo.getSetDepartCode())).append("</SetDepartCode>").append("<SetDepartName>").append(escapeXml(billinfo.getSetDepartName())).append("</SetDepartName>").append("<dept_location>").append(escapeXml(billinfo.getDeptLocation())).append("</dept_location>").append("<IsOnly>").append(escapeXml(billinfo.getIsOnly())).append("</IsOnly>").append("<checkBill>").append(billinfo.isCheckBill()).append("</checkBill>").append("<Ext1>").append(escapeXml(billinfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(billinfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(billinfo.getExt3())).append("</Ext3>").append("</BillInfo>").append("<TranOut>").append("<TransType>").append(escapeXml(bankTransinfo.getTransType())).append("</TransType>").append("<TackCardTranOutInfo>").append("<TranCode>").append("</TranCode>").append("<PlaceFlag>").append("0").append("</PlaceFlag>").append("<ClearFlag>").append("0").append("</ClearFlag>").append("<BankFlag>").append("0").append("</BankFlag>").append("<Amount>").append("0").append("</Amount>").append("<TranCardNum>").append("</TranCardNum>").append("<Track2>").append("</Track2>").append("<Track3>").append("</Track3>").append("<CashierNum>").append("</CashierNum>").append("<CashPcNum>").append("</CashPcNum>").append("<TermId>").append("</TermId>").append("<ReferNum>").append("</ReferNum>").append("<TraceNum>").append("</TraceNum>").append("<TrDateTime>").append("</TrDateTime>").append("<BatchNum>").append("</BatchNum>").append("<MerchantNum>").append("</MerchantNum>").append("<MerchantName>").append("</MerchantName>").append("<AuthCode>").append("</AuthCode>").append("<ExpiryDate>").append("</ExpiryDate>").append("<LgldocNo>").append("</LgldocNo>").append("<RetCode>").append("</RetCode>").append("<RetMsg>").append("</RetMsg>").append("<BankName>").append("</BankName>").append("<CardType>").append("</CardType>").append("<ZoneNo>").append("</ZoneNo>").append("<CardTypeName>").append("</CardTypeName>").append("<BankCardType>").append("</BankCardType>").append("<OrgReferNum>").append("</OrgReferNum>").append("<OrgTraceNum>").append("</OrgTraceNum>").append("<OrgBatchNum>").append("</OrgBatchNum>").append("<OrgTrDateTime>").append("</OrgTrDateTime>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</TackCardTranOutInfo>").append("<ChipYBCardTranOutInfo>").append("<TradeCode>").append("</TradeCode>").append("<Iftrx_Sernb>").append("</Iftrx_Sernb>").append("<ZoneNo>").append("</ZoneNo>").append("<CHNSName>").append("</CHNSName>").append("<LgldocNo>").append("</LgldocNo>").append("<Balance>").append("</Balance>").append("<WorkTime>").append("</WorkTime>").append("<TrxserNo>").append("</TrxserNo>").append("<DrcardNo>").append("</DrcardNo>").append("<Amount1>").append("</Amount1>").append("<RetCode>").append("</RetCode>").append("<TransMsg>").append("</TransMsg>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</ChipYBCardTranOutInfo>").append("</TranOut>").append("</PayBillsInserDJXXInfo>");
		return sb.toString();
	}

	/**
	 * 银联卡直接支付(字符编码utf-8)
	 */
	public static String PayBillsTotalByBankCardImmediatelyIxml(PayBillsTotalInInfo inInfo) {
		inInfo.getOutinfo();
		StringBuffer sb = new StringBuffer();
		// The totals are written as text in the order TotalAmount, TotalRMB, YBKZFAmount,
		// YBKBXAmount, ZFAmount, followed by Text and Ext1 to Ext3. Each value is escaped and
		// copied as given; the amounts are neither computed nor compared here.
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsTotalInInfo >").append("<PatientID>").append(escapeXml(inInfo.getPatientID())).append("</PatientID>").append("<PayBatchNO>").append(escapeXml(inInfo.getPayBatchNO())).append("</PayBatchNO>").append("<PayMode>").append(escapeXml(inInfo.getPayMode())).append("</PayMode>").append("<TotalAmount>").append(escapeXml(inInfo.getTotalAmount())).append("</TotalAmount>").append("<TotalRMB>").append(escapeXml(inInfo.getTotalRMB())).append("</TotalRMB>").append("<YBKZFAmount>").append(escapeXml(inInfo.getYBKZFAmount())).append("</YBKZFAmount>").append("<YBKBXAmount>").append(escapeXml(inInfo.getYBKBXAmount())).append("</YBKBXAmount>").append("<ZFAmount>").append(escapeXml(inInfo.getZFAmount())).append("</ZFAmount>").append("<Text>").append(escapeXml(inInfo.getText())).append("</Text>").append("<Ext1>").append(escapeXml(inInfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(inInfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(inInfo.getExt3())).append("</Ext3>").append("</PayBillsTotalInInfo>");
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
		// Builds the same four-part PayBillsInserDJXXInfo layout as PayBillsByInserBillIxml, but
		// fills the card transaction fields from the bank record instead of writing zeros. All
		// four parts must be non-null, since getters are called on each of them.
		PatientInfo patientinfo = inInfo.getPatientinfo();
		PayBillsBatchInfo paybatchinfo = inInfo.getBatchinfo();
		// The bill supplies its own BillInfo block and, via its Ext3, the patient's Ext1 as well.
		// A change to what a bill's Ext3 holds therefore affects two places in the output.
		BillInfo billinfo = inInfo.getBillinfo();
		BankTransactionOutInfo banktransinfo = inInfo.getOutinfo();
		// In the append below, Birthday gets a space and 00:00:00 added, so a stored 1990-01-02 is
		// sent as 1990-01-02 00:00:00, and PatientInfo Ext2 to Ext5 are empty. TackCardTranOutInfo
		// writes the fixed PlaceFlag 3 and ClearFlag 1. It leaves Track2, Track3, LgldocNo,
		// RetCode, RetMsg, BankName, CardType, ZoneNo and Ext1 to Ext5 empty and writes no Org
		// reference elements. TranCode, BankFlag, Amount, card number, cashier, terminal,
		// reference, trace, batch, merchant, authorization, expiry and card type names come from
		// the bank record.
		StringBuffer sb = new StringBuffer();
		// 病人信息的Ext1取票据的Ext3，银行交易时间同时作为WorkTime
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?><PayBillsInserDJXXInfo >").append("<PatientInfo>").append("<PatientID>").append(escapeXml(patientinfo.getPatientID())).append("</PatientID>").append("<CardNO>").append(escapeXml(patientinfo.getCardNO())).append("</CardNO>").append("<CardType>").append(escapeXml(patientinfo.getCardType())).append("</CardType>").append("<Balance>").append(escapeXml(patientinfo.getBalance())).append("</Balance>").append("<PatientName>").append(escapeXml(patientinfo.getPatientName())).append("</PatientName>").append("<PatientSex>").append(escapeXml(patientinfo.getPatientSex())).append("</PatientSex>").append("<Birthday>").append(escapeXml(patientinfo.getBirthday())).append(" 00:00:00").append("</Birthday>").append("<Address>").append(escapeXml(patientinfo.getAddress())).append("</Address>").append("<IDType>").append(escapeXml(patientinfo.getIdType())).append("</IDType>").append("<IDCardNO>").append(escapeXml(patientinfo.getIdCardNO())).append("</IDCardNO>").append("<ChargeType>").append(escapeXml(patientinfo.getChargeType())).append("</ChargeType>").append("<Ext1>").append(escapeXml(billinfo.getExt3())).append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</PatientInfo>").append("<PayBatchInfo>").append("<Optype>").append(escapeXml(paybatchinfo.getOptype())).append("</Optype>").append("<PayBatchNO>").append(escapeXml(paybatchinfo.getPayBatchNO())).append("</PayBatchNO>").append("<PayMode>").append(escapeXml(paybatchinfo.getPayMode())).append("</PayMode>").append("<Ext1>").append(escapeXml(paybatchinfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(paybatchinfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(paybatchinfo.getExt3())).append("</Ext3>").append("</PayBatchInfo>").append("<BillInfo>").append("<FlowNo>").append(escapeXml(billinfo.getFlowNo())).append("</FlowNo>").append("<DoDepartCode>").append(escapeXml(billinfo.getDoDepartCode())).append("</DoDepartCode>").append("<DoDepartName>").append(escapeXml(billinfo.getDoDepartName())).append("</DoDepartName>").append("<BillName>").append(escapeXml(billinfo.getBillName())).append("</BillName>").append("<BillDes>").append(escapeXml(billinfo.getBillDes())).append("</BillDes>").append("<BillTime>").append(escapeXml(billinfo.getBillTime())).append("</BillTime>").append("<BillMoney>").append(escapeXml(billinfo.getBillMoney())).append("</BillMoney>").append("<CanDelayPay>").append(billinfo.isCanDelayPay()).append("</CanDelayPay>").append("<SetDepartCode>").append(escapeXml(billinfo.getSetDepartCode())).append("</SetDepartCode>").append("<SetDepartName>").append(escapeXml(billinfo.getSetDepartName())).append("</SetDepartName>").append("<dept_location>").append(escapeXml(billinfo.getDeptLocation())).append("</dept_location>").append("<IsOnly>").append(escapeXml(billinfo.getIsOnly())).append("</IsOnly>").append("<checkBill>").append(billinfo.isCheckBill()).append("</checkBill>").append("<ArcptNo>").append(escapeXml(billinfo.getArcptNo())).append("</ArcptNo>").append("<Ext1>").append(escapeXml(billinfo.getExt1())).append("</Ext1>").append("<Ext2>").append(escapeXml(billinfo.getExt2())).append("</Ext2>").append("<Ext3>").append(escapeXml(billinfo.getExt3())).append("</Ext3>").append("</BillInfo>").append("<TranOut>").append("<TransType>").append(escapeXml(banktransinfo.getTransType())).append("</TransType>").append("<TackCardTranOutInfo>").append("<TranCode>").append(escapeXml(banktransinfo.getTranCode())).append("</TranCode>").append("<PlaceFlag>").append("3").append("</PlaceFlag>").append("<ClearFlag>").append("1").append("</ClearFlag>").append("<BankFlag>").append(escapeXml(banktransinfo.getBankFlag())).append("</BankFlag>").append("<Amount>").append(escapeXml(banktransinfo.getAmount())).append("</Amount>").append("<TranCardNum>").append(escapeXml(banktransinfo.getTranCardNum())).append("</TranCardNum>").append("<Track2>").append("</Track2>").append("<Track3>").append("</Track3>").append("<CashierNum>").append(escapeXml(banktransinfo.getCashierNum())).append("</CashierNum>").append("<CashPcNum>").append(escapeXml(banktransinfo.getCashPcNum())).append("</CashPcNum>").append("<TermId>").append(escapeXml(banktransinfo.getTermId())).append("</TermId>").append("<ReferNum>").append(escapeXml(banktransinfo.getReferNum())).append("</ReferNum>").append("<TraceNum>").append(escapeXml(banktransinfo.getTraceNum())).append("</TraceNum>").append("<TrDateTime>").append(escapeXml(banktransinfo.getTrDateTime())).append("</TrDateTime>").append("<BatchNum>").append(escapeXml(banktransinfo.getBatchNum())).append("</BatchNum>").append("<MerchantNum>").append(escapeXml(banktransinfo.getMerchantNum())).append("</MerchantNum>").append("<MerchantName>").append(escapeXml(banktransinfo.getMerchantName())).append("</MerchantName>").append("<AuthCode>").append(escapeXml(banktransinfo.getAuthCode())).append("</AuthCode>").append("<ExpiryDate>").append(escapeXml(banktransinfo.getExpiryDate())).append("</ExpiryDate>").append("<LgldocNo>").append("</LgldocNo>").append("<RetCode>").append("</RetCode>").append("<RetMsg>").append("</RetMsg>").append("<BankName>").append("</BankName>").append("<CardType>").append("</CardType>").append("<ZoneNo>").append("</ZoneNo>").append("<CardTypeName>").append(escapeXml(banktransinfo.getCardTypeName())).append("</CardTypeName>").append("<BankCardType>").append(escapeXml(banktransinfo.getBankCardType())).append("</BankCardType>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</TackCardTranOutInfo>").append("<ChipYBCardTranOutInfo>").append("<TradeCode>").append("</TradeCode>").append("<Iftrx_Sernb>").append("</Iftrx_Sernb>").append("<ZoneNo>").append("</ZoneNo>").append("<CHNSName>").append("</CHNSName>").append("<LgldocNo>").append("</LgldocNo>").append("<Balance>").append("</Balance>").append("<WorkTime>").append(escapeXml(banktransinfo.getTrDateTime())).append("</WorkTime>").append("<TrxserNo>").append("</TrxserNo>").append("<DrcardNo>").append("</DrcardNo>").append("<Amount1>").append("</Amount1>").append("<RetCode>").append("</RetCode>").append("<TransMsg>").append("</TransMsg>").append("<Ext1>").append("</Ext1>").append("<Ext2>").append("</Ext2>").append("<Ext3>").append("</Ext3>").append("<Ext4>").append("</Ext4>").append("<Ext5>").append("</Ext5>").append("</ChipYBCardTranOutInfo>").append("</TranOut>").append("</PayBillsInserDJXXInfo>");
		// The result is one String with no line breaks. Apart from the root tag, its layout
		// differs from PayBillsByInserBillIxml only in the values and elements noted above.
		return sb.toString();
	}
}
