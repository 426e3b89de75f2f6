/*
 * Turns XML replies from inpatient billing calls into the bean types used for printing inpatient
 * lists. Each static method builds a JDOM document with external entities and external DTD loading
 * switched off. It then reads a result code and an error message from fixed absolute XPath paths.
 * It stops early when either node is missing (throwing an exception) or when the code is not
 * ConstantUtil.EXTRC (returning an error bean with ConstantUtil.EXTERRORRC and the reply's
 * message). The parsers that read data then find a container element, copy each matching child
 * into a new row object in document order, and attach the row array together with the reply's own
 * code and message. The methods share only the static logger and can be called in any order.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

/**
 * 住院清单打印相关接口返回xml解析
 */
public class InHospitalPrintPaserXml {
	/**
	 * Shared by all the parsers here. Each failure path that returns an error bean instead of
	 * throwing writes one error line through it.
	 */
	private static PnbLogging log= ReadLogConfigHelper.getLogger("powermopxml");

	/**
	 * 解析获取住院病人信息的返回xml，成功时返回null，失败时返回错误信息
	 */
	public static InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(
			String outxml) throws Exception {
		// Checks only the result of a GetInHospitalPatientRetInfo reply. The method never assigns
		// outinfo, so a reply whose Rc equals ConstantUtil.EXTRC returns null, and any other Rc
		// gives an error bean.
		StringReader xml = null;
		XPath xpath = null;
		InHospitalPrintGetDetailInfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			// Turning off external general entities, external parameter entities and external DTD
			// loading stops the parser from reading any resource the reply names. The same three
			// settings recur in every method.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			xml = new StringReader(outxml);
			// build throws on malformed XML, and a null outxml already fails when the StringReader
			// is constructed. Either exception leaves the method unchanged once the finally block
			// has run.
			Document doc = builder.build(xml);
			xpath = XPath.newInstance("/GetInHospitalPatientRetInfo/Rc");
			// selectSingleNode returns the first match of the absolute path or null. A reply whose
			// root element has any other name therefore ends here with an exception rather than an
			// error bean.
			Element node = (Element) xpath.selectSingleNode(doc);
			if (node == null) {
				throw new Exception("InHospitalPrintGetDetailInfoExt-->Rc 节点为空");
			}
			String rc = node.getText();

			// ErrMsg must exist even when the call succeeded, because its absence throws before
			// the code is examined.
			xpath = XPath.newInstance("/GetInHospitalPatientRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {
				throw new Exception(
						"InHospitalPrintGetDetailInfoExt-->ErrMsg 节点为空");
			}
			String msg = node.getText();

			// Success requires the code text to equal ConstantUtil.EXTRC exactly. getText does not
			// trim, so whitespace around the value inside the element makes the reply a failure.
			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取科室信息失败：rc=" + rc+",msg="+msg);
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,msg);
			}


		} catch (Exception e) {
			// Rethrowing unchanged means the finally block is the only extra work on failure, and
			// callers see the parser's or XPath's own exception.
			throw e;
		} finally {
			if (xml != null) {
				// Closing in finally releases the reader on the success path, the error-bean path
				// and the exception path alike.
				xml.close();
			}
		}
		return outinfo;
	}


	/**
	 * 解析住院清单明细返回xml（DH_GetInHosptialOutDetial）
	 */
	public static InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(
			String outxml) throws Exception {
		// Reads DH_GetInHosptialOutDetial replies. Here the code and message sit under ResultCode
		// and ErrorMsg, not the Rc and ErrMsg names used elsewhere, and the rows are
		// AutoBillDetails children of BillDetails.
		StringReader xml = null;
		XPath xpath = null;
		InHospitalPrintGetDetailInfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			xml = new StringReader(outxml);
			Document doc = builder.build(xml);

			xpath = XPath.newInstance("/DH_GetInHosptialOutDetial/ResultCode");
			Element node = (Element) xpath.selectSingleNode(doc);
			if (node == null) {
				throw new Exception(
						"DH_GetInHosptialOutDetial-->ResultCode 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/DH_GetInHosptialOutDetial/ErrorMsg");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {
				throw new Exception(
						"DH_GetInHosptialOutDetial-->ErrorMsg 节点为空");
			}
			String msg = node.getText();

			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取住院清单信息失败：rc=" + rc+",msg="+msg);
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,msg);
			}

			xpath = XPath.newInstance("/DH_GetInHosptialOutDetial/BillDetails");
			node = (Element) xpath.selectSingleNode(doc);

			// A missing container counts as an empty result, not a malformed reply. It returns an
			// error bean with a fixed not-found message instead of throwing.
			if (node == null) {

				log.addError("DH_GetInHosptialOutDetial-->BillDetails 节点为空");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}

			// getChildren takes only direct children with this exact name, so rows nested deeper
			// or named differently are ignored. For example, a BillDetails element with two
			// AutoBillDetails and one other child yields two rows.
			List list = node.getChildren("AutoBillDetails");
			if (list == null || list.size() <= 0) {
				log.addError("DH_GetInHosptialOutDetial-->BillDetails--AutoBillDetails 节点为空");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			// 如果信息不为0,则进行值设置
			outinfo = new InHospitalPrintGetDetailInfo();
			// The array is sized once from the list, and slot i is filled from the i-th element,
			// so row order follows the document.
			InHospitalPrintDetailInfo[] inhospitalprintdetailinfo = new InHospitalPrintDetailInfo[list
			                                                                                 .size()];
			InHospitalPrintDetailInfo innerinfo = null;
			for (int i = 0; i < list.size(); i++) {
				Element e = (Element) list.get(i);
				innerinfo = new InHospitalPrintDetailInfo();
				// getChildText returns null for an absent child, and each value passes through
				// StringUtil.replaceNull before reaching the setter. The total, category, WJBM and
				// YBDesc values go into the generic Ext1 to Ext4 slots in that order.
				innerinfo.setItemName(StringUtil.replaceNull(e
						.getChildText("TariDesc")));
				innerinfo.setItemPrice(StringUtil.replaceNull(e
						.getChildText("TariPrice")));
				innerinfo.setItemCount(StringUtil.replaceNull(e
						.getChildText("TariQty")));
				innerinfo.setItemUnit(StringUtil.replaceNull(e
						.getChildText("TariUom")));
				innerinfo.setAutoAmount(StringUtil.replaceNull(e
						.getChildText("BRZF")));
				innerinfo.setExt1(StringUtil.replaceNull(e
						.getChildText("TariTotal")));
				innerinfo.setExt2(StringUtil.replaceNull(e
						.getChildText("CatDesc")));
				innerinfo.setExt3(StringUtil.replaceNull(e.getChildText("WJBM")));
				innerinfo.setExt4(StringUtil.replaceNull(e.getChildText("YBDesc")));

				inhospitalprintdetailinfo[i] = innerinfo;

			}

			// The returned bean keeps the reply's own code and message, so on this path rc equals
			// ConstantUtil.EXTRC.
			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			outinfo.setnHospitalPrintDetailInfo(inhospitalprintdetailinfo);

		} catch (Exception e) {
			throw e;
		} finally {
			if (xml != null) {
				xml.close();
			}
		}
		return outinfo;
	}

	/**
	 * 解析住院清单明细返回xml（InHosInventoryOutRetInfo）
	 */
	public static InHospitalPrintGetDetailInfo getZnInHospitalPrintGetDetailInfo(
			String outxml) throws Exception {
		// Follows the same flow as the DH detail parser, but for InHosInventoryOutRetInfo replies.
		// These use a lower-case rc element and take their rows from InHosInventoryBillInfo
		// children two levels below the root.
		StringReader xml = null;
		XPath xpath = null;
		InHospitalPrintGetDetailInfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			xml = new StringReader(outxml);
			Document doc = builder.build(xml);

			xpath = XPath.newInstance("/InHosInventoryOutRetInfo/rc");
			Element node = (Element) xpath.selectSingleNode(doc);
			if (node == null) {
				throw new Exception(
						"InHosInventoryOutRetInfo-->rc 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/InHosInventoryOutRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {
				throw new Exception(
						"InHosInventoryOutRetInfo-->ErrMsg 节点为空");
			}
			String msg = node.getText();

			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取住院清单信息失败：rc=" + rc+",msg="+msg);
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,msg);
			}

			// The path runs through InHosInventoryOutInfo to InHosInventoryBillInfos. If either
			// level is missing the result is null, and the not-found bean is returned.
			xpath = XPath.newInstance("/InHosInventoryOutRetInfo/InHosInventoryOutInfo/InHosInventoryBillInfos");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {

				log.addError("InHosInventoryOutRetInfo-->InHosInventoryOutInfo 节点为空");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}

			List list = node.getChildren("InHosInventoryBillInfo");
			if (list == null || list.size() <= 0) {
				log.addError("InHosInventoryOutRetInfo-->InHosInventoryBillInfos--InHosInventoryBillInfo 节点为空");
				return new InHospitalPrintGetDetailInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			// 如果信息不为0,则进行值设置
			outinfo = new InHospitalPrintGetDetailInfo();
			InHospitalPrintDetailInfo[] inhospitalprintdetailinfo = new InHospitalPrintDetailInfo[list
			                                                                                 .size()];
			InHospitalPrintDetailInfo innerinfo = null;
			for (int i = 0; i < list.size(); i++) {
				Element e = (Element) list.get(i);
				innerinfo = new InHospitalPrintDetailInfo();
				// This format also fills item code, amount, specifications and type. Its Ext1 to
				// Ext5 children map one to one onto the row's Ext1 to Ext5.
				innerinfo.setItemName(StringUtil.replaceNull(e
						.getChildText("BillName")));
				innerinfo.setItemCode(StringUtil.replaceNull(e
						.getChildText("BillID")));
				innerinfo.setItemPrice(StringUtil.replaceNull(e
						.getChildText("BillUnitPrice")));
				innerinfo.setItemUnit(StringUtil.replaceNull(e
						.getChildText("BillUnits")));
				innerinfo.setItemCount(StringUtil.replaceNull(e
						.getChildText("Billnumber")));
				innerinfo.setItemAmount(StringUtil.replaceNull(e
						.getChildText("BillMoney")));
				innerinfo.setSpecifications(StringUtil.replaceNull(e
						.getChildText("BillSpecs")));
				innerinfo.setItemType(StringUtil.replaceNull(e
						.getChildText("BillType")));
				innerinfo.setExt1(StringUtil.replaceNull(e
						.getChildText("Ext1")));
				innerinfo.setExt2(StringUtil.replaceNull(e
						.getChildText("Ext2")));
				innerinfo.setExt3(StringUtil.replaceNull(e
						.getChildText("Ext3")));
				innerinfo.setExt4(StringUtil.replaceNull(e
						.getChildText("Ext4")));
				innerinfo.setExt5(StringUtil.replaceNull(e
						.getChildText("Ext5")));
				inhospitalprintdetailinfo[i] = innerinfo;

			}

			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			outinfo.setnHospitalPrintDetailInfo(inhospitalprintdetailinfo);

		} catch (Exception e) {
			throw e;
		} finally {
			if (xml != null) {
				xml.close();
			}
		}
		return outinfo;
	}

	/**
	 * 解析就诊记录返回xml（GetMedicalRecordsRetInfo）
	 */

	public static InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(
			String outxml) throws Exception {
		// Parses GetMedicalRecordsRetInfo visit lists into master records, one
		// InHospitalPrintGetMasterInfo per AdmItem under AdmItems, wrapped in an
		// InHospitalPrintGetMasterInfoOut.
		StringReader xml = null;
		XPath xpath = null;
		InHospitalPrintGetMasterInfoOut outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			xml = new StringReader(outxml);
			Document doc = builder.build(xml);

			xpath = XPath.newInstance("/GetMedicalRecordsRetInfo/ResultCode");
			Element node = (Element) xpath.selectSingleNode(doc);
			if (node == null) {
				throw new Exception(
						"GetMedicalRecordsRetInfo-->ResultCode 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/GetMedicalRecordsRetInfo/ErrorMsg");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {

				throw new Exception(
						"GetMedicalRecordsRetInfo-->ErrorMsg 节点为空");
			}
			String msg = node.getText();
			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取住院清单信息失败：rc=" + rc+",msg="+msg);
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,msg);
			}

			xpath = XPath.newInstance("/GetMedicalRecordsRetInfo/AdmItems");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {

				log.addError("GetMedicalRecordsRetInfo-->AdmItems 节点为空");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}

			List list = node.getChildren("AdmItem");
			if (list == null || list.size() <= 0) {
				log.addError("GetMedicalRecordsRetInfo-->AdmItems--AdmItem 节点为空");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			// 如果信息不为0,则进行值设置
			outinfo = new InHospitalPrintGetMasterInfoOut();
			InHospitalPrintGetMasterInfo[] inHospitalPrintMasterInfo = new InHospitalPrintGetMasterInfo[list
			                                                                                        .size()];
			InHospitalPrintGetMasterInfo innerinfo = null;
			for (int i = 0; i < list.size(); i++) {
				Element e = (Element) list.get(i);
				innerinfo = new InHospitalPrintGetMasterInfo();
				// Visit fields are renamed on the way in: AdmRowid becomes the register number,
				// AdmDoctor the print name, patPapmiNo the bed number and PatMedicareNo the
				// in-hospital number.
				innerinfo.setRegisterNum(StringUtil.replaceNull(e
						.getChildText("AdmRowid")));
				innerinfo.setInHosDate(StringUtil.replaceNull(e
						.getChildText("AdmDate")));
				innerinfo.setDeptName(StringUtil.replaceNull(e
						.getChildText("AdmLoc")));
				innerinfo.setPrintName(StringUtil.replaceNull(e
						.getChildText("AdmDoctor")));
				innerinfo.setOutHosDate(StringUtil.replaceNull(e
						.getChildText("DisDate")));
				innerinfo.setChargeType(StringUtil.replaceNull(e
						.getChildText("AdmReason")));
				innerinfo.setPatientName(StringUtil.replaceNull(e
						.getChildText("PatName")));
				innerinfo.setPatientSex(StringUtil.replaceNull(e
						.getChildText("PatSex")));
				innerinfo.setBedNo(StringUtil.replaceNull(e
						.getChildText("patPapmiNo")));
				innerinfo.setInHosNum(StringUtil.replaceNull(e
						.getChildText("PatMedicareNo")));
				inHospitalPrintMasterInfo[i] = innerinfo;

			}

			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			outinfo.setInHospitalPrintMasterInfo(inHospitalPrintMasterInfo);

		} catch (Exception e) {
			throw e;
		} finally {
			if (xml != null) {
				xml.close();
			}
		}
		return outinfo;
	}

	/**
	 * 解析住院清单主信息返回xml（InHosInventoryOutRetInfo），fph写入每条记录的票据号
	 */

	public static InHospitalPrintGetMasterInfoOut getZnInHospitalPrintGetMasterInfo(
			String outxml,String fph) throws Exception {
		// Reads the master part of an InHosInventoryOutRetInfo reply, the same root the Zn detail
		// parser uses. It takes InHosInventoryInfo children directly under InHosInventoryOutInfo
		// rather than the nested bill list.
		StringReader xml = null;
		XPath xpath = null;
		InHospitalPrintGetMasterInfoOut outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			xml = new StringReader(outxml);
			Document doc = builder.build(xml);

			xpath = XPath.newInstance("/InHosInventoryOutRetInfo/rc");
			Element node = (Element) xpath.selectSingleNode(doc);
			if (node == null) {
				throw new Exception(
						"InHosInventoryOutRetInfo-->rc 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/InHosInventoryOutRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {

				throw new Exception(
						"InHosInventoryOutRetInfo-->ErrMsg 节点为空");
			}
			String msg = node.getText();
			if (StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)) {
				log.addError("调用获取住院清单信息失败：rc=" + rc+",msg="+msg);
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,msg);
			}

			// Unlike the detail parser, this path stops at InHosInventoryOutInfo itself. An
			// InHosInventoryOutInfo element with no InHosInventoryInfo children passes this check
			// and is caught by the list test below.
			xpath = XPath.newInstance("/InHosInventoryOutRetInfo/InHosInventoryOutInfo");
			node = (Element) xpath.selectSingleNode(doc);

			if (node == null) {

				log.addError("InHosInventoryOutRetInfo-->InHosInventoryOutInfo 节点为空");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}

			List list = node.getChildren("InHosInventoryInfo");
			if (list == null || list.size() <= 0) {
				log.addError("InHosInventoryOutRetInfo-->InHosInventoryOutInfo--InHosInventoryInfo 节点为空");
				return new InHospitalPrintGetMasterInfoOut(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			// 如果信息不为0,则进行值设置
			outinfo = new InHospitalPrintGetMasterInfoOut();
			InHospitalPrintGetMasterInfo[] inHospitalPrintMasterInfo = new InHospitalPrintGetMasterInfo[list
			                                                                                        .size()];
			InHospitalPrintGetMasterInfo innerinfo = null;
			for (int i = 0; i < list.size(); i++) {
				Element e = (Element) list.get(i);
				innerinfo = new InHospitalPrintGetMasterInfo();
				innerinfo.setInHosNum(StringUtil.replaceNull(e
						.getChildText("InHosCardNo")));
				innerinfo.setChargeType(StringUtil.replaceNull(e
						.getChildText("InHosType")));
				innerinfo.setPatientName(StringUtil.replaceNull(e
						.getChildText("Name")));
				innerinfo.setDeptName(StringUtil.replaceNull(e
						.getChildText("DepartName")));
				innerinfo.setInHosDate(StringUtil.replaceNull(e
						.getChildText("InInHosTime")));
				innerinfo.setOutHosDate(StringUtil.replaceNull(e
						.getChildText("OutInHosTime")));
				// The three money fields go through StringUtil.getDoubleByS instead of
				// replaceNull, while UnSettlementMoney stays as text in Ext1.
				innerinfo.setPayTotalAmount(StringUtil.getDoubleByS(e
						.getChildText("AdvanceTotalMoney")));
				innerinfo.setExt1(StringUtil.replaceNull(e
						.getChildText("UnSettlementMoney")));
				innerinfo.setHosBalance(StringUtil.getDoubleByS(e
						.getChildText("AdvanceBalance")));
				innerinfo.setTotalAmount(StringUtil.getDoubleByS(e
						.getChildText("InventoryTotalMoney")));
				// The Ext children shift up by one slot because Ext1 already holds the unsettled
				// amount. Child Ext1 lands in Ext2 and child Ext4 in Ext5, and no child named Ext5
				// is read.
				innerinfo.setExt2(StringUtil.replaceNull(e
						.getChildText("Ext1")));
				innerinfo.setExt3(StringUtil.replaceNull(e
						.getChildText("Ext2")));
				innerinfo.setExt4(StringUtil.replaceNull(e
						.getChildText("Ext3")));
				innerinfo.setExt5(StringUtil.replaceNull(e
						.getChildText("Ext4")));
				// Every row receives the same fph value passed by the caller, and it is not read
				// from the XML. With three rows, all three carry that one receipt number.
				innerinfo.setRcptNo(fph);
				inHospitalPrintMasterInfo[i] = innerinfo;

			}

			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			outinfo.setInHospitalPrintMasterInfo(inHospitalPrintMasterInfo);

		} catch (Exception e) {
			throw e;
		} finally {
			if (xml != null) {
				xml.close();
			}
		}
		return outinfo;
	}


}
