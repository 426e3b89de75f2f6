/*
 * Parses response XML strings from the outpatient print interface into bridge info objects: two
 * list formats become master records and two formats become charge-detail records. Every method
 * builds a non-validating JDOM document with external entities turned off, then reads the result
 * code and message by absolute XPath, throwing if either element is absent. On success it copies
 * each child record's fields, in document order, into a new array. A missing container, an empty
 * record list or a failing code instead yields an error-coded result with a message. The only
 * shared state is the static logger, which receives those non-throwing failures.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintDetailInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

public class OutPatientPrintPaserXml {
	/**
	 * Fetched once under the "powermopxml" name from ReadLogConfigHelper. Every method writes here
	 * before returning an error-coded result; a missing result-code or message element throws
	 * without logging.
	 */
	private static PnbLogging log = ReadLogConfigHelper
			.getLogger("powermopxml");

	/**
	 * 解析发票列表 GetInvListOut 返回 xml
	 */
	public static OutPatientPrintGetMasterOutInfo OutPatientPrintGetMasterOutInfoOXml(
			String outxml) throws Exception {
		// Parses GetInvListOut. If ResultCode or ErrorMsg is absent, an Exception is thrown. If
		// ResultCode is empty or differs from ConstantUtil.EXTRC, the result carries EXTERRORRC
		// and the received ErrorMsg. If InvInfo is absent or has no AutoGetInvInfo children, it
		// carries EXTERRORRC and a not-found message. Otherwise it returns the received code and
		// message with one master record per child.
		StringReader reader = null;
		OutPatientPrintGetMasterOutInfo outinfo = null;
		try {
			// SAXBuilder(false) turns off DTD validation, and the two features stop the parser
			// from loading external general and parameter entities, so only the given string is
			// read. A malformed string makes build throw, and the exception reaches the caller.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);

			// The paths are absolute, so the root element must be GetInvListOut. selectSingleNode
			// returns the first match, or null when there is none.
			XPath xpath = XPath.newInstance("/GetInvListOut/ResultCode");
			Element node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("PaserGetDeparts-->Rc 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/GetInvListOut/ErrorMsg");
			node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("PaserGetDeparts-->ErrMsg 节点为空");
			}
			String msg = node.getText();

			if (!StringUtil.isEmpty(rc) && rc.equals(ConstantUtil.EXTRC)) {
				// 成功
				xpath = XPath.newInstance("/GetInvListOut/InvInfo");
				node = (Element) xpath.selectSingleNode(document);
				if (node == null) {
					log.addError("GetInvListOut-->InvInfo 节点为空");
					return new OutPatientPrintGetMasterOutInfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
				// getChildren returns only direct children with that name, so AutoGetInvInfo
				// elements nested deeper under InvInfo are not counted.
				List list = node.getChildren("AutoGetInvInfo");
				if (list != null && list.size() > 0) {
					outinfo = new OutPatientPrintGetMasterOutInfo();
					// The array is sized to the child count and filled by index, so three
					// AutoGetInvInfo children fill slots 0 to 2 in document order with no null
					// slot left.
					OutpatientPrintMasterInfo[] outpatientPrintMasterInfos = new OutpatientPrintMasterInfo[list
							.size()];
					OutpatientPrintMasterInfo innerinfo = null;
					for (int i = 0; i < list.size(); i++) {
						Element e = (Element) list.get(i);
						innerinfo = new OutpatientPrintMasterInfo();

						// PrtInvno becomes the receipt number, PrtAdmLoc goes to ext1, PrtDate to
						// printTime and PrtAmt to ext2. The receipt number is later sent back as
						// InvoiceNO by OutPatientPrintInputXml.outPatientPrintGetDetailnfoExtIxml.
						innerinfo.setRcptNo(StringUtil.replaceNull(e
								.getChildText("PrtInvno")));
						innerinfo.setExt1(StringUtil.replaceNull(e
								.getChildText("PrtAdmLoc")));
						innerinfo.setPrintTime(StringUtil.replaceNull(e
								.getChildText("PrtDate")));
						innerinfo.setExt2(StringUtil.replaceNull(e
								.getChildText("PrtAmt")));

						outpatientPrintMasterInfos[i] = innerinfo;
					}
					// The result keeps the received code, which equals EXTRC on this path. The two
					// detail parsers instead set "1".
					outinfo.setRc(rc);
					outinfo.setErrormsg(msg);
					outinfo
							.setOutpatientPrintMasterInfos(outpatientPrintMasterInfos);
					return outinfo;

				} else {
					log.addError("GetInvListOut-->InvInfo--AutoGetInvInfo 节点为空");
					return new OutPatientPrintGetMasterOutInfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
			} else {
				log.addError("调用获取科室信息失败：rc=" + rc + ",msg=" + msg);
				return new OutPatientPrintGetMasterOutInfo(
						ConstantUtil.EXTERRORRC, msg);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs after every return and throw above, so the reader is closed on each path. It is
			// still null only when creating the builder or setting its features failed first.
			if (reader != null)
				reader.close();
		}
	}

	/**
	 * 解析门诊清单主信息xml
	 */
	public static OutPatientPrintGetMasterOutInfo ZnOutPatientPrintGetMasterOutInfoOXml(
			String outxml) throws Exception {
		// Parses MZHisInvoicOutRetInfo, whose code and message elements are the lower-case rc and
		// Err. The outcome rules match GetInvListOut, with records read from
		// MZHisOut/MZInvoiceInfo.
		StringReader reader = null;
		OutPatientPrintGetMasterOutInfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);

			XPath xpath = XPath.newInstance("/MZHisInvoicOutRetInfo/rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("MZHisInvoicOutRetInfo-->rc 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/MZHisInvoicOutRetInfo/Err");
			node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("MZHisInvoicOutRetInfo-->Err 节点为空");
			}
			String msg = node.getText();

			if (!StringUtil.isEmpty(rc) && rc.equals(ConstantUtil.EXTRC)) {
				// 成功
				xpath = XPath.newInstance("/MZHisInvoicOutRetInfo/MZHisOut");
				node = (Element) xpath.selectSingleNode(document);
				if (node == null) {
					log.addError("MZHisInvoicOutRetInfo-->MZHisOut 节点为空");
					return new OutPatientPrintGetMasterOutInfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
				List list = node.getChildren("MZInvoiceInfo");
				if (list != null && list.size() > 0) {
					outinfo = new OutPatientPrintGetMasterOutInfo();
					OutpatientPrintMasterInfo[] outpatientPrintMasterInfos = new OutpatientPrintMasterInfo[list
							.size()];
					OutpatientPrintMasterInfo innerinfo = null;
					for (int i = 0; i < list.size(); i++) {
						Element e = (Element) list.get(i);
						innerinfo = new OutpatientPrintMasterInfo();

						// Name, Sex and Age map to the same-named patient fields. ChargeTime goes
						// into startTime, MedicalCardNo into patientId and RecipeSerial into the
						// receipt number. DoctorName, TollCollector and DepartName fill ext1 to
						// ext3 in that order.
						innerinfo.setPatientName(StringUtil.replaceNull(e
								.getChildText("Name")));
						innerinfo.setPatientSex(StringUtil.replaceNull(e
								.getChildText("Sex")));
						innerinfo.setAge(StringUtil.replaceNull(e
								.getChildText("Age")));
						innerinfo.setStartTime(StringUtil.replaceNull(e
								.getChildText("ChargeTime")));
						innerinfo.setPatientId(StringUtil.replaceNull(e
								.getChildText("MedicalCardNo")));
						innerinfo.setRcptNo(StringUtil.replaceNull(e
								.getChildText("RecipeSerial")));
						innerinfo.setExt1(StringUtil.replaceNull(e
								.getChildText("DoctorName")));
						innerinfo.setExt2(StringUtil.replaceNull(e
								.getChildText("TollCollector")));
						innerinfo.setExt3(StringUtil.replaceNull(e
								.getChildText("DepartName")));

						outpatientPrintMasterInfos[i] = innerinfo;
					}
					outinfo.setRc(rc);
					outinfo.setErrormsg(msg);
					outinfo
							.setOutpatientPrintMasterInfos(outpatientPrintMasterInfos);
					return outinfo;

				} else {
					log
							.addError("MZHisInvoicOutRetInfo-->MZHisOut--MZInvoiceInfo 节点为空");
					return new OutPatientPrintGetMasterOutInfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
			} else {
				log.addError("调用获取门诊清单信息失败：rc=" + rc + ",msg=" + msg);
				return new OutPatientPrintGetMasterOutInfo(
						ConstantUtil.EXTERRORRC, msg);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (reader != null)
				reader.close();
		}
	}

	/**
	 * 解析门诊收费清单明细信息xml（DH_PrinterChargeListOut）
	 */
	public static OutPatientPrintGetDetaiOutlnfo OutPatientPrintGetDetaiOutlnfoOXml(
			String outxml) throws Exception {
		// Parses DH_PrinterChargeListOut. Success here means ResultCode equals the literal "0"
		// rather than ConstantUtil.EXTRC, and a successful result is always given code "1".
		StringReader reader = null;
		OutPatientPrintGetDetaiOutlnfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);

			XPath xpath = XPath.newInstance("/DH_PrinterChargeListOut/ResultCode");
			Element node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("DH_PrinterChargeListOut-->Rc 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/DH_PrinterChargeListOut/ErrorMsg");
			node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("DH_PrinterChargeListOut-->ErrMsg 节点为空");
			}
			String msg = node.getText();

			if (!StringUtil.isEmpty(rc) && rc.equals("0")) {
				
				
				// On success, PatName, PatSex and PatNo must each be present, or an Exception
				// aborts the parse before any charge line is read.
				xpath = XPath.newInstance("/DH_PrinterChargeListOut/PatName");
				node = (Element) xpath.selectSingleNode(document);
				if (node == null) {
					throw new Exception("DH_PrinterChargeListOut-->PatName 节点为空");
				}
				node.getText();
				xpath = XPath.newInstance("/DH_PrinterChargeListOut/PatSex");
				node = (Element) xpath.selectSingleNode(document);
				if (node == null) {
					throw new Exception("DH_PrinterChargeListOut-->PatSex 节点为空");
				}
				node.getText();
				xpath = XPath.newInstance("/DH_PrinterChargeListOut/PatNo");
				node = (Element) xpath.selectSingleNode(document);
				if (node == null) {
					throw new Exception("DH_PrinterChargeListOut-->PatNo 节点为空");
				}
				node.getText();
				
				
				
				
				// 成功
				xpath = XPath.newInstance("/DH_PrinterChargeListOut/InvInfo");
				node = (Element) xpath.selectSingleNode(document);
				if (node == null) {
					log.addError("GetInvListOut-->InvInfo 节点为空");
					return new OutPatientPrintGetDetaiOutlnfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
				List list = node.getChildren("InvListInfo");
				if (list != null && list.size() > 0) {
					outinfo = new OutPatientPrintGetDetaiOutlnfo();
					OutpatientPrintDetailInfo[] outpatientPrintDetailInfos = new OutpatientPrintDetailInfo[list
							.size()];
					OutpatientPrintDetailInfo innerinfo = null;
					for (int i = 0; i < list.size(); i++) {
						Element e = (Element) list.get(i);
						innerinfo = new OutpatientPrintDetailInfo();

						

						// The five values are read by child name. TarDesc goes to ext1, TarAmt to
						// totalCost and TarYBLB to ext2.
						String TarDesc = StringUtil.replaceNull(e.getChildText("TarDesc"));
						String TarPrice =  StringUtil.replaceNull(e.getChildText("TarPrice"));
						String TarQty = StringUtil.replaceNull(e.getChildText("TarQty"));
						String TarAmt =  StringUtil.replaceNull(e.getChildText("TarAmt"));
						String TarYBLB =  StringUtil.replaceNull(e.getChildText("TarYBLB"));

						innerinfo.setExt1(TarDesc);
						// A price that starts with a dot gets a leading zero, so ".5" becomes
						// "0.5". "12.5" (dot at index 2) and "5" (index -1) stay as they are.
						if (!StringUtil.isEmpty(TarPrice)) {
							int index = TarPrice.indexOf(".");
							if (index == 0) {
								TarPrice = "0" + TarPrice;
							}
						}
						innerinfo.setBillPrice(StringUtil.replaceNull(TarPrice));
						innerinfo.setTotalCost(StringUtil.replaceNull(TarAmt));

						// The quantity gets the same leading-zero padding, so ".25" becomes
						// "0.25". ext3 is set only for a non-empty quantity; otherwise it keeps
						// whatever a new OutpatientPrintDetailInfo holds.
						if (!StringUtil.isEmpty(TarQty)) {
							int index = TarQty.indexOf(".");
							if (index == 0) {
								TarQty = "0" + TarQty;
							}
							innerinfo.setExt3(TarQty);
						}

						innerinfo.setExt2(TarYBLB);
						outpatientPrintDetailInfos[i] = innerinfo;
					}
					// Success is reported as "1" whatever the received ResultCode was, together
					// with the received ErrorMsg.
					outinfo.setRc("1");
					outinfo.setErrormsg(msg);
					outinfo
							.setOutpatientPrintDetailInfos(outpatientPrintDetailInfos);
					return outinfo;

				} else {
					log.addError("GetInvListOut-->InvInfo--InvListInfo 节点为空");
					return new OutPatientPrintGetDetaiOutlnfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
			} else {
				log.addError("调用获取科室信息失败：rc=" + rc + ",msg=" + msg);
				return new OutPatientPrintGetDetaiOutlnfo(
						ConstantUtil.EXTERRORRC, msg);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (reader != null)
				reader.close();
		}
	}

	/**
	 * 解析门诊清单明细信息xml
	 */
	public static OutPatientPrintGetDetaiOutlnfo ZnOutPatientPrintGetDetaiOutlnfoOXml(
			String outxml) throws Exception {
		// Reads the same MZHisInvoicOutRetInfo envelope as the master parser, with lower-case rc
		// and Err checked against EXTRC. The lines sit two levels down at MZHisOut/BillsInfo, so a
		// missing MZHisOut or BillsInfo both return the not-found result.
		StringReader reader = null;
		OutPatientPrintGetDetaiOutlnfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);

			XPath xpath = XPath.newInstance("/MZHisInvoicOutRetInfo/rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("MZHisInvoicOutRetInfo-->rc 节点为空");
			}
			String rc = node.getText();

			xpath = XPath.newInstance("/MZHisInvoicOutRetInfo/Err");
			node = (Element) xpath.selectSingleNode(document);
			if (node == null) {
				throw new Exception("MZHisInvoicOutRetInfo-->Err 节点为空");
			}
			String msg = node.getText();

			if (!StringUtil.isEmpty(rc) && rc.equals(ConstantUtil.EXTRC)) {
				// 成功
				xpath = XPath.newInstance("/MZHisInvoicOutRetInfo/MZHisOut/BillsInfo");
				node = (Element) xpath.selectSingleNode(document);
				if (node == null) {
					log
							.addError("MZHisInvoicOutRetInfo-->MZHisOut BillsInfo 节点为空");
					return new OutPatientPrintGetDetaiOutlnfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
				List list = node.getChildren("InventoryBillInfo");
				if (list != null && list.size() > 0) {
					outinfo = new OutPatientPrintGetDetaiOutlnfo();
					OutpatientPrintDetailInfo[] outpatientPrintDetailInfos = new OutpatientPrintDetailInfo[list
							.size()];
					OutpatientPrintDetailInfo innerinfo = null;
					for (int i = 0; i < list.size(); i++) {
						Element e = (Element) list.get(i);
						innerinfo = new OutpatientPrintDetailInfo();

						// BillID becomes code, and BillName, BillSpecs, BillUnitPrice, BillUnits,
						// Billnumber and BillMoney fill the name, specification, price, unit,
						// count and total. Ext1 to Ext4 are copied by the same names.
						innerinfo.setCode(StringUtil.replaceNull(e
								.getChildText("BillID")));
						innerinfo.setBillName(StringUtil.replaceNull(e
								.getChildText("BillName")));
						innerinfo.setSpecifications(StringUtil.replaceNull(e
								.getChildText("BillSpecs")));
						innerinfo.setBillPrice(StringUtil.replaceNull(e
								.getChildText("BillUnitPrice")));
						innerinfo.setBillUnit(StringUtil.replaceNull(e
								.getChildText("BillUnits")));
						innerinfo.setBillCount(StringUtil.replaceNull(e
								.getChildText("Billnumber")));
						innerinfo.setTotalCost(StringUtil.replaceNull(e
								.getChildText("BillMoney")));
						innerinfo.setExt1(StringUtil.replaceNull(e
								.getChildText("Ext1")));
						innerinfo.setExt2(StringUtil.replaceNull(e
								.getChildText("Ext2")));
						innerinfo.setExt3(StringUtil.replaceNull(e
								.getChildText("Ext3")));
						innerinfo.setExt4(StringUtil.replaceNull(e
								.getChildText("Ext4")));

						outpatientPrintDetailInfos[i] = innerinfo;
					}
					// As in the DH_PrinterChargeListOut parser, success is reported as "1" rather
					// than the received rc.
					outinfo.setRc("1");
					outinfo.setErrormsg(msg);
					outinfo
							.setOutpatientPrintDetailInfos(outpatientPrintDetailInfos);
					return outinfo;

				} else {
					log
							.addError("MZHisInvoicOutRetInfo-->MZHisOut--InventoryBillInfo 节点为空");
					return new OutPatientPrintGetDetaiOutlnfo(
							ConstantUtil.EXTERRORRC, "未查找到数据!");
				}
			} else {
				// A failing or empty rc returns EXTERRORRC with the received Err text, after
				// logging both values.
				log.addError("调用获取门诊清单信息失败：rc=" + rc + ",msg=" + msg);
				return new OutPatientPrintGetDetaiOutlnfo(
						ConstantUtil.EXTERRORRC, msg);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (reader != null)
				reader.close();
		}
	}

}
