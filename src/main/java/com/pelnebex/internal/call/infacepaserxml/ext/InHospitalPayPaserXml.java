/*
 * Parses XML responses for in-hospital patient lookups and in-hospital payments into result
 * objects. Every method follows the same path. It builds a non-validating JDOM SAXBuilder with
 * external entities turned off and reads the required Rc and ErrMsg nodes by absolute XPath. It
 * then either returns an error result carrying ConstantUtil.EXTERRORRC and the response message,
 * or copies the children of the payload node into a new result. The two patient methods share the
 * GetInHospitalPatientRetInfo layout and differ only in which child nodes feed the card numbers
 * and admission date. The class keeps no state besides the shared logger.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPatientInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

public class InHospitalPayPaserXml {
	/**
	 * Logger obtained once from ReadLogConfigHelper under the name "powermopxml" and shared by all
	 * methods. Only the failure paths below write to it.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("powermopxml");
	
	/**
	 * 解析获取住院病人信息的返回报文
	 * 
	 * @param outxml
	 * @return
	 * @throws Exception 
	 */
	public static OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(String outxml)throws Exception {
		// Declared outside the try so the finally block can close the reader whether parsing
		// succeeds, returns early or throws.
		StringReader sr = null;
		Document doc = null;
		OutpatientPayGetBillsOutInfo outinfo =null;
		try {
			
			// Passing false turns off DTD validation. The two features below stop the parser from
			// expanding external general and parameter entities, so references to outside files or
			// URLs in a response are not loaded.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			sr = new StringReader(outxml);
			doc = builder.build(sr);
			String rc = "";
			String msg = "";
			XPath xpath = XPath
					.newInstance("/GetInHospitalPatientRetInfo/Rc");
			// Rc must be present: a missing node surfaces as an exception rather than an error
			// result. An empty Rc element still passes here and is caught by the code check below.
			Element root = (Element) xpath.selectSingleNode(doc);
			if (root == null) {
				throw new Exception("inHospitalGetPatientInfo-->Rc 节点为空");
			}
			rc = root.getText();
		
		
			xpath = XPath
					.newInstance("/GetInHospitalPatientRetInfo/ErrMsg");
			root = (Element) xpath.selectSingleNode(doc);
			// ErrMsg is required even on success, so a response without it throws before the
			// return code is examined.
			if (root == null) {
				throw new Exception("inHospitalGetPatientInfo-->ErrMsg 节点为空");
			}
			msg = root.getText();
			
			// Success means Rc equals ConstantUtil.EXTRC exactly. Any other code, including an
			// empty one, becomes an error result that forwards the response's ErrMsg text, and the
			// payload is never read.
			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取科室信息失败：rc="+rc+",msg="+msg);
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,msg);

			}
			xpath = XPath
					.newInstance("/GetInHospitalPatientRetInfo/InHospitalPatientInfo");
			root = (Element) xpath.selectSingleNode(doc);
			// After a success code, a missing payload node is reported as an error result with a
			// fixed "no data found" message, not as an exception.
			if (root == null) {
				log.addError("GetPatientInfo-->departList 节点为空");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			// Rc and ErrMsg are copied from the response, so a successful result carries the EXTRC
			// value and whatever message text came with it.
			outinfo = new OutpatientPayGetBillsOutInfo();
			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			InHospitalPatientInfo patientInfo = new InHospitalPatientInfo();
			patientInfo.setHosPatientID(StringUtil.replaceNull(root.getChildText("HosPatientID")));
			// The hospital card number is read from the MedicalCardNo child. Further down, the
			// admission date is read from Ext4, which is also stored again as Ext4 itself.
			patientInfo.setHosCardNo(StringUtil.replaceNull(root.getChildText("MedicalCardNo")));
			patientInfo.setHosNature(StringUtil.replaceNull(root.getChildText("HosNature")));
			patientInfo.setIdCode(StringUtil.replaceNull(root.getChildText("IDCode")));
			patientInfo.setPatinetName(StringUtil.replaceNull(root.getChildText("Name")));
			patientInfo.setSex(StringUtil.replaceNull(root.getChildText("Sex")));
			patientInfo.setdOB(StringUtil.replaceNull(root.getChildText("DOB")));
			patientInfo.setDeptCode(StringUtil.replaceNull(root.getChildText("DeptCode")));
			patientInfo.setDeptName(StringUtil.replaceNull(root.getChildText("DeptName")));
			patientInfo.setBedNo(StringUtil.replaceNull(root.getChildText("BedNo")));
			patientInfo.setHosDate(StringUtil.replaceNull(root.getChildText("Ext4")));
			patientInfo.setHosType(StringUtil.replaceNull(root.getChildText("HosType")));
			patientInfo.setOutHosDate(StringUtil.replaceNull(root.getChildText("OutHosDate")));
			patientInfo.setHosBalance(StringUtil.replaceNull(root.getChildText("HosBalance")));
			// Ext1 to Ext6 skip replaceNull. Each one holds null when its child element is absent,
			// because JDOM getChildText returns null for a missing child.
			patientInfo.setExt1(root.getChildText("Ext1"));
			patientInfo.setExt2(root.getChildText("Ext2"));
			patientInfo.setExt3(root.getChildText("Ext3"));
			patientInfo.setExt4(root.getChildText("Ext4"));
			patientInfo.setExt5(root.getChildText("Ext5"));
			patientInfo.setExt6(root.getChildText("Ext6"));
			outinfo.setPatientInfo(patientInfo);
		} catch (Exception e) {
			throw e;
		} finally {
			if (sr != null) {
				sr.close();
			}

		}
		return outinfo;
	}
	/**
	 * 解析获取住院病人信息的返回报文，住院卡号、医疗卡号、入院日期取各自节点
	 * @param outxml
	 * @return
	 * @throws Exception
	 */
	public static OutpatientPayGetBillsOutInfo ZninHospitalGetPatientInfo(String outxml)throws Exception {
		StringReader sr = null;
		Document doc = null;
		OutpatientPayGetBillsOutInfo outinfo =null;
		try {
			
			// Same parser settings and Rc, ErrMsg and payload sequence as
			// inHospitalGetPatientInfo, including the exception texts. Only the field mapping
			// further down differs.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			sr = new StringReader(outxml);
			doc = builder.build(sr);
			String rc = "";
			String msg = "";
			XPath xpath = XPath
					.newInstance("/GetInHospitalPatientRetInfo/Rc");
			Element root = (Element) xpath.selectSingleNode(doc);
			if (root == null) {
				throw new Exception("inHospitalGetPatientInfo-->Rc 节点为空");
			}
			rc = root.getText();
		
		
			xpath = XPath
					.newInstance("/GetInHospitalPatientRetInfo/ErrMsg");
			root = (Element) xpath.selectSingleNode(doc);
			if (root == null) {
				throw new Exception("inHospitalGetPatientInfo-->ErrMsg 节点为空");
			}
			msg = root.getText();
			
			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取科室信息失败：rc="+rc+",msg="+msg);
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,msg);

			}
			xpath = XPath
					.newInstance("/GetInHospitalPatientRetInfo/InHospitalPatientInfo");
			root = (Element) xpath.selectSingleNode(doc);
			if (root == null) {
				log.addError("GetInHospitalPatientRetInfo-->InHospitalPatientInfo 节点为空");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			outinfo = new OutpatientPayGetBillsOutInfo();
			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			InHospitalPatientInfo patientInfo = new InHospitalPatientInfo();
			patientInfo.setHosPatientID(StringUtil.replaceNull(root.getChildText("HosPatientID")));
			// HosCardNo and MedicalCardNo are read into two separate fields here, and HosDate
			// comes from its own child instead of Ext4.
			patientInfo.setHosCardNo(StringUtil.replaceNull(root.getChildText("HosCardNo")));
			patientInfo.setMedicalCardNo(StringUtil.replaceNull(root.getChildText("MedicalCardNo")));
			patientInfo.setHosNature(StringUtil.replaceNull(root.getChildText("HosNature")));
			patientInfo.setIdCode(StringUtil.replaceNull(root.getChildText("IDCode")));
			patientInfo.setPatinetName(StringUtil.replaceNull(root.getChildText("Name")));
			patientInfo.setSex(StringUtil.replaceNull(root.getChildText("Sex")));
			patientInfo.setdOB(StringUtil.replaceNull(root.getChildText("DOB")));
			patientInfo.setDeptCode(StringUtil.replaceNull(root.getChildText("DeptCode")));
			patientInfo.setDeptName(StringUtil.replaceNull(root.getChildText("DeptName")));
			patientInfo.setBedNo(StringUtil.replaceNull(root.getChildText("BedNo")));
			patientInfo.setHosDate(StringUtil.replaceNull(root.getChildText("HosDate")));
			patientInfo.setHosType(StringUtil.replaceNull(root.getChildText("HosType")));
			patientInfo.setOutHosDate(StringUtil.replaceNull(root.getChildText("OutHosDate")));
			patientInfo.setHosBalance(StringUtil.replaceNull(root.getChildText("HosBalance")));
			// As in the other patient parser, the Ext fields are copied raw and may be null.
			patientInfo.setExt1(root.getChildText("Ext1"));
			patientInfo.setExt2(root.getChildText("Ext2"));
			patientInfo.setExt3(root.getChildText("Ext3"));
			patientInfo.setExt4(root.getChildText("Ext4"));
			patientInfo.setExt5(root.getChildText("Ext5"));
			patientInfo.setExt6(root.getChildText("Ext6"));
			outinfo.setPatientInfo(patientInfo);
		} catch (Exception e) {
			throw e;
		} finally {
			if (sr != null) {
				sr.close();
			}

		}
		return outinfo;
	}
	/**
	 * Parses an InHosPayOutRetInfo payment response. Unlike the patient parsers, a success code
	 * without the InHosPayOutInfo payload throws here instead of returning an error result.
	 */
	public static InHospitalPaymentOutInfo inHospitalPayment(String outxml)
			throws Exception {
		StringReader sr = null;
		Document doc = null;
		InHospitalPaymentOutInfo outinfo =null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			sr = new StringReader(outxml);
			doc = builder.build(sr);
			String rc = "";
			String msg = "";
			XPath xpath = XPath
					.newInstance("/InHosPayOutRetInfo/Rc");
			Element root = (Element) xpath.selectSingleNode(doc);
			if (root == null) {
				throw new Exception("inHospitalPayment-->Rc 节点为空");
			}
			rc = root.getText();
		
		
			xpath = XPath
					.newInstance("/InHosPayOutRetInfo/ErrMsg");
			root = (Element) xpath.selectSingleNode(doc);
			if (root == null) {
				throw new Exception("inHospitalPayment-->ErrMsg 节点为空");
			}
			msg = root.getText();
			
			
			// Same rule as the patient parsers: any Rc other than ConstantUtil.EXTRC yields an
			// error result carrying the response's ErrMsg text.
			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取科室信息失败：rc="+rc+",msg="+msg);
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,msg);

			}
			xpath = XPath
					.newInstance("/InHosPayOutRetInfo/InHosPayOutInfo");
			root = (Element) xpath.selectSingleNode(doc);
			if (root == null) {
				throw new Exception("inHospitalPayment-->InHosPayOutInfo 节点为空");
			}
			outinfo = new InHospitalPaymentOutInfo();
			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			// Every field copied here, Ext1 to Ext3 included, goes through replaceNull, unlike the
			// raw Ext fields in the patient parsers.
			outinfo.setPayFlowNO(StringUtil.replaceNull(root.getChildText("PayFlowNO")));
			outinfo.setExt1(StringUtil.replaceNull(root.getChildText("Ext1")));
			outinfo.setExt2(StringUtil.replaceNull(root.getChildText("Ext2")));
			outinfo.setExt3(StringUtil.replaceNull(root.getChildText("Ext3")));
		} catch (Exception e) {
			throw e;
		} finally {
			if (sr != null) {
				sr.close();
			}

		}
		return outinfo;
	}


}
