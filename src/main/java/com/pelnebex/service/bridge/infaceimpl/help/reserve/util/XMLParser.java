/*
 * Turns rule XML into HospitalLimitRule objects and writes order extension info back out as XML
 * with JDOM. Parsing reads each chosen child of the root and copies named grandchild texts into a
 * rule, so both formats in the class comment fit one rule type, with fields absent from a format
 * left null. ToXml writes the same six element names that parsing reads for the order-extension
 * fields.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import com.pelnebex.service.bridge.info.reserve.trans.ArrayOfHosiptalOrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HosiptalOrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.HospitalLimitRule;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * 医院规则XML解析类
 * 规则XML为一个根节点下的若干规则节点，每个规则节点的子节点名即HospitalLimitRule的属性名，例如：
 * <ArrayOfHosiptalOrderExtInfo><HosiptalOrderExtInfo><RuleName/><FieldCode/><FieldName/><FieldValue/><FieldType/><FieldFormat/></HosiptalOrderExtInfo></ArrayOfHosiptalOrderExtInfo>
 * <ArrayOfHospitalReserveRule><HospitalReserveRule><RuleName/><LimitObject/><LimitRange/><LimitNumber/><LimitDes/></HospitalReserveRule></ArrayOfHospitalReserveRule>
 */
public class XMLParser {

	/**
	 * 解析规则XML（根节点下的全部规则节点）
	 */
	public List<HospitalLimitRule> toXML(String xml) throws Exception {
		// Parses, exactly like xmlToBean(xml).
		return xmlToBean(xml);
	}

	/**
	 * 解析规则XML（根节点下的全部规则节点）
	 */
	public List<HospitalLimitRule> xmlToBean(String xml) throws Exception {
		return xmlToBean(null, null, xml);
	}

	/**
	 * 解析规则XML；根节点名不是rootName时返回null，只取名为itemName的规则节点
	 */
	public List<HospitalLimitRule> xmlToBean(String rootName, String itemName, String xml) throws Exception {
		// A non-validating builder; malformed XML throws from build and propagates to the caller.
		SAXBuilder builder = new SAXBuilder(false);
		Element root = builder.build(new StringReader(xml)).getRootElement();
		if (rootName != null && !rootName.equals(root.getName())) {
			// A wrong root yields null, not an empty list, so callers must check for null.
			return null;
		}
		List<HospitalLimitRule> list = new ArrayList<HospitalLimitRule>();
		// With no itemName every direct child of the root is read whatever its name.
		for (Object o : itemName == null ? root.getChildren() : root.getChildren(itemName)) {
			Element e = (Element) o;
			HospitalLimitRule rule = new HospitalLimitRule();
			// getChildTextTrim returns null for a missing child, so absent tags leave the property
			// null.
			rule.setRuleName(e.getChildTextTrim("RuleName"));
			rule.setFieldCode(e.getChildTextTrim("FieldCode"));
			rule.setFieldName(e.getChildTextTrim("FieldName"));
			rule.setFieldValue(e.getChildTextTrim("FieldValue"));
			rule.setFieldType(e.getChildTextTrim("FieldType"));
			rule.setFieldFormat(e.getChildTextTrim("FieldFormat"));
			rule.setLimitObject(e.getChildTextTrim("LimitObject"));
			rule.setLimitRange(e.getChildTextTrim("LimitRange"));
			String number = e.getChildTextTrim("LimitNumber");
			// Empty or missing LimitNumber becomes null; non-numeric text throws
			// NumberFormatException out of the method.
			rule.setLimitNumber(number == null || "".equals(number) ? null : Integer.valueOf(number));
			rule.setLimitDes(e.getChildTextTrim("LimitDes"));
			list.add(rule);
		}
		return list;
	}

	/**
	 * 订单扩展信息转为XML
	 */
	public String ToXml(ArrayOfHosiptalOrderExtInfo info) {
		Element root = new Element("ArrayOfHosiptalOrderExtInfo");
		if (info.getHosiptalorderExtInfo() != null) {
			for (HosiptalOrderExtInfo ext : info.getHosiptalorderExtInfo()) {
				Element e = new Element("HosiptalOrderExtInfo");
				e.addContent(new Element("RuleName").setText(ext.getRuleName()));
				e.addContent(new Element("FieldCode").setText(ext.getFieldCode()));
				e.addContent(new Element("FieldName").setText(ext.getFieldName()));
				e.addContent(new Element("FieldValue").setText(ext.getFieldValue()));
				e.addContent(new Element("FieldType").setText(ext.getFieldType()));
				e.addContent(new Element("FieldFormat").setText(ext.getFieldFormat()));
				root.addContent(e);
			}
		}
		// Outputs the root element alone, with no XML declaration; a null list gives an empty
		// ArrayOfHosiptalOrderExtInfo element.
		return new XMLOutputter().outputString(root);
	}
}
