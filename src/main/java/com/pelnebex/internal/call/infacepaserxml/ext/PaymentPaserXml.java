/*
 * Turns the XML replies of the payment backend into result objects. Most methods build a JDOM
 * Document from the string, read the Rc and ErrMsg elements under a root that differs per method,
 * and compare Rc with ConstantUtil.EXTRC. A missing Rc or ErrMsg, or malformed XML, raises an
 * exception. A non-matching Rc is logged and returned as a ConstantUtil.EXTERRORRC result that
 * carries ErrMsg. Only a matching Rc leads on to the payload, which is a bill list, a detail list
 * or a single ticket element. The methods share no state except the static logger, so they can be
 * called in any order.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsCancelInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTranOutInfos;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

/**
 * 
 * <p>Description: 缳和交费相关后台CGI返回结果xml解析</p>
 *
 */
public class PaymentPaserXml {
	/**
	 * Logger used by every parser method. It is obtained once, when the class loads, under the
	 * "powermopxml" configuration name, and it is the class's only field.
	 */
	private static PnbLogging log =ReadLogConfigHelper.getLogger("powermopxml");
	public PaymentPaserXml(){
		
	}
	
	/**
	 * Parses the bill-list reply rooted at PayGetBillsRetInfo. It throws when Rc or ErrMsg is
	 * absent. It returns an EXTERRORRC result when Rc differs from EXTRC, when BillInfos is
	 * absent, or when BillInfos has no BillInfo children. Otherwise it returns the backend rc and
	 * msg with one BillInfo per child, in document order.
	 */
	public static OutpatientPayGetBillsOutInfo paserPayGetBills(String outxml) throws Exception{
		
		 StringReader reader = null;
		 OutpatientPayGetBillsOutInfo outinfo = null;
		try {
			// The false argument makes the builder non-validating. The two features below stop the
			// parser from resolving external general and parameter entities while the string is
			// built into a Document.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);
			XPath xpath = XPath.newInstance("/PayGetBillsRetInfo/Rc");
			// selectSingleNode returns the first matching node or null. The cast to Element relies
			// on the path naming an element, which holds for these child-element paths.
			Element node = (Element) xpath.selectSingleNode(document);
			// A missing Rc is thrown rather than returned as an error result, so the caller sees
			// an exception instead of an EXTERRORRC object.
			if(node == null){
				throw new Exception("");
			}
			String rc = node.getText();
			xpath = XPath.newInstance("/PayGetBillsRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String msg = node.getText();
			// Any Rc other than the success code is logged together with its message and replaced
			// by EXTERRORRC. Callers therefore receive either the success code or ConstantUtil's
			// error code, never the backend's own failure code.
			if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
				
				log.addError(""+rc+",msg="+msg);
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,msg);
				
			}
			xpath = XPath.newInstance("/PayGetBillsRetInfo/BillInfos");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				log.addError("");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"");
			}
			@SuppressWarnings("rawtypes")
			List list = node.getChildren("BillInfo");
			if(list == null || list.size()<=0){
				log.addError("");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"");
			}
			else{
				outinfo = new OutpatientPayGetBillsOutInfo();
				// The array is sized from the child list, so index i keeps each BillInfo element
				// in its document position.
				BillInfo[] billinfos = new BillInfo[list.size()];
				Element e = null;
				BillInfo innerinfo = null;
				for(int i=0;i<list.size();i++){
					e = (Element) list.get(i);
					innerinfo = new BillInfo();
					    innerinfo.setFlowNo(StringUtil.replaceNull(e.getChildText("FlowNo")));
					    innerinfo.setDoDepartCode(StringUtil.replaceNull(e.getChildText("DoDepartCode")));
					    innerinfo.setDoDepartName(StringUtil.replaceNull(e.getChildText("DoDepartName")));
					    innerinfo.setBillType(StringUtil.replaceNull(e.getChildText("BillType")));
					    innerinfo.setBillName(StringUtil.replaceNull(e.getChildText("BillName")));
					    innerinfo.setBillDes(StringUtil.replaceNull(e.getChildText("BillDes")));
					    innerinfo.setBillTime(StringUtil.replaceNull(e.getChildText("BillTime")));
					    innerinfo.setBillMoney(StringUtil.replaceNull(e.getChildText("BillMoney")));
					    // Boolean.parseBoolean returns true only for the text "true" in any letter
					    // case. An absent CanDelayPay element gives null and therefore false, and
					    // so do "1" and "yes".
					    innerinfo.setCanDelayPay(Boolean.parseBoolean(e.getChildText("CanDelayPay")));
					    innerinfo.setSetDepartCode(StringUtil.replaceNull(e.getChildText("SetDepartCode")));
					    innerinfo.setSetDepartName(StringUtil.replaceNull(e.getChildText("SetDepartName")));
					    // Element names are case-sensitive. This line and checkBill below read
					    // dept_location and checkBill exactly as spelled, unlike the capitalised
					    // names around them.
					    innerinfo.setDeptLocation(StringUtil.replaceNull(e.getChildText("dept_location")));
					    // Integer.parseInt gets the raw text with no null replacement. An absent
					    // IsOnly element, or text such as " 1" with a leading space, throws
					    // NumberFormatException, which passes through the catch below and aborts
					    // the whole parse.
					    innerinfo.setIsOnly(Integer.parseInt(e.getChildText("IsOnly")));
					    innerinfo.setCheckBill(Boolean.parseBoolean(e.getChildText("checkBill")));
					    innerinfo.setArcptNo(StringUtil.replaceNull(e.getChildText("ArcptNo")));
					    innerinfo.setExt1(StringUtil.replaceNull(e.getChildText("")));
					    innerinfo.setExt2(StringUtil.replaceNull(e.getChildText("")));
					    innerinfo.setExt3(StringUtil.replaceNull(e.getChildText("")));
					    billinfos[i] = innerinfo;
				}
				// This point is reached only when rc equals EXTRC, so the stored code is the
				// success code as sent.
				outinfo.setRc(rc);
				outinfo.setErrormsg(msg);
				outinfo.setBillInfo(billinfos);
			}

		}catch(Exception e){
			throw e;
		}
		finally{
			if(reader!=null){
				reader.close();
			}
		}
		
		return outinfo;
		
	}
	
	
	
	/**
	 * Follows the same flow as paserPayGetBills for the reply rooted at PayGetBillDetailsRetInfo.
	 * It produces one BillDetailInfo for each BillDetailInfo child of BillDetailInfos.
	 */
	public static OutpatientPayGetBillsDetilOutInfo paserPayGetBillsDetil(String outxml) throws Exception{
		 StringReader reader = null;
		 OutpatientPayGetBillsDetilOutInfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);
			XPath xpath = XPath.newInstance("/PayGetBillDetailsRetInfo/Rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String rc = node.getText();
			xpath = XPath.newInstance("/PayGetBillDetailsRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String msg = node.getText();
			if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
				log.addError(""+rc+",msg="+msg);
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,msg);
			}
			xpath = XPath.newInstance("/PayGetBillDetailsRetInfo/BillDetailInfos");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				log.addError("");
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"");
			}
			@SuppressWarnings("rawtypes")
			List list = node.getChildren("BillDetailInfo");
			if(list == null || list.size()<=0){
				log.addError("");
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"");
			}
			else{
				outinfo = new OutpatientPayGetBillsDetilOutInfo();
				BillDetailInfo[] billDetailInfos = new BillDetailInfo[list.size()];
				Element e = null;
				BillDetailInfo innerinfo = null;
				for(int i=0;i<list.size();i++){
					e = (Element) list.get(i);
					innerinfo = new BillDetailInfo();
				    innerinfo.setCostName(StringUtil.replaceNull(e.getChildText("CostName")));
				    // CostSum passes through replaceNull and is then parsed as an int.
				    // Whole-number text such as "1250" is stored as 1250. A decimal such as
				    // "12.50", or any non-numeric text, throws NumberFormatException and aborts
				    // the parse.
				    String costSum = StringUtil.replaceNull(e.getChildText("CostSum"));
				    innerinfo.setCostSum(Integer.parseInt(costSum));
				    innerinfo.setUnit(StringUtil.replaceNull(e.getChildText("Unit")));
				    innerinfo.setAmount(StringUtil.replaceNull(e.getChildText("Amount")));
				    innerinfo.setExt1(StringUtil.replaceNull(e.getChildText("")));
				    innerinfo.setExt2(StringUtil.replaceNull(e.getChildText("")));
				    innerinfo.setExt3(StringUtil.replaceNull(e.getChildText("")));
				    billDetailInfos[i] = innerinfo;
				}
				outinfo.setRc(rc);
				outinfo.setErrormsg(msg);
				outinfo.setBillDetailInfos(billDetailInfos);
			}
			

		}catch(Exception e){
			throw e;
		}
		finally{
			if(reader!=null){
				reader.close();
			}
		}
		
		return outinfo;

		
	}
	
	
	
	/**
	 * Parses the ticket reply rooted at PayBillsTiketRetInfo. Unlike the list parsers, it reads a
	 * single PayBillsTiketInfo element, so if several are present only the first is used.
	 */
	public static PayBillsByBankCardImmediatelyOutInfo paserPayBills(String outxml) throws Exception{
		StringReader reader = null;
		PayBillsByBankCardImmediatelyOutInfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);
			XPath xpath = XPath.newInstance("/PayBillsTiketRetInfo/Rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String rc = node.getText();
			xpath = XPath.newInstance("/PayBillsTiketRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String msg = node.getText();
			if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
				log.addError(""+rc+",msg="+msg);
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,msg);
			}
			xpath = XPath.newInstance("/PayBillsTiketRetInfo/PayBillsTiketInfo");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				log.addError("");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"");
			}
			else{
				PayBillsTiketInfo paybills = new PayBillsTiketInfo();
				Element e = node;
				paybills.setPayBatchNO(StringUtil.replaceNull(e.getChildText("PayBatchNO")));
				paybills.setPayFlowNO(StringUtil.replaceNull(e.getChildText("PayFlowNO")));
				// The Displaywin property is filled from the element named Displaywin_code, not
				// from one named Displaywin.
				paybills.setDisplaywin(StringUtil.replaceNull(e.getChildText("Displaywin_code")));
				paybills.setWinCount(StringUtil.replaceNull(e.getChildText("WinCount")));
				paybills.setExt1(StringUtil.replaceNull(e.getChildText("")));
				paybills.setExt2(StringUtil.replaceNull(e.getChildText("")));
				paybills.setExt3(StringUtil.replaceNull(e.getChildText("")));
				// The result carries the backend rc and msg, and the third argument is an empty
				// string on this path.
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(rc,msg,"",paybills);
			}

		}catch(Exception e){
			throw e;
		}
		finally{
			if(reader!=null){
				reader.close();
			}
		}
		
		return outinfo;
		
	}
	
	public static ReturnMsgInfo paserOutpatientPayPayBillsChecking(String outxml) throws Exception{
		StringReader reader = null;
		ReturnMsgInfo outinfo = null;
		if(reader!=null){
			reader.close();
		}
		
		return outinfo;
		
	}
	
	/**
	 * Parses a status-only reply rooted at RetInfo. A success Rc yields a ReturnValue holding that
	 * rc and msg, and any other Rc yields EXTERRORRC with the message. There is no payload to
	 * read.
	 */
	public static ReturnValue paserInserBill(String outxml) throws Exception{
		StringReader reader = null;
		ReturnValue outinfo = null;
		try{
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);
			XPath xpath = XPath.newInstance("/RetInfo/Rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String rc = node.getText();
			xpath = XPath.newInstance("/RetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String msg = node.getText();
			if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
				log.addError(""+rc+",msg="+msg);
				return new ReturnValue(ConstantUtil.EXTERRORRC,msg);
			}
			else{
				outinfo = new ReturnValue(rc,msg);
				
			}

		}catch(Exception e){
			throw e;
		}
		finally{
			if(reader!=null){
				reader.close();
			}
		}
		
		return outinfo;

	}
	
	/**
	 * <p>Description: </p>解析执行退交费接口返回
	 */
	public static PayBillsTranOutInfos paserPayBillsTran(String outxml) throws Exception{
		StringReader reader = null;
		// The result is created before parsing, so the error branches fill it through setters and
		// return it instead of calling a constructor as the other methods do.
		PayBillsTranOutInfos outinfo = new PayBillsTranOutInfos();
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);
			XPath xpath = XPath.newInstance("/PayBillsGetByBankCardCancelRetInfo/Rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String rc = node.getText();
			xpath = XPath.newInstance("/PayBillsGetByBankCardCancelRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String msg = node.getText();
			if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
				log.addError(""+rc+",msg="+msg);
				outinfo.setRc(ConstantUtil.EXTERRORRC);
				outinfo.setErrormsg(msg);
				return outinfo;
			}
			// The path requires PayTiketInfo directly under BillDetailInfos, which sits directly
			// under the root. A missing element at any of these levels gives null here.
			xpath = XPath.newInstance("/PayBillsGetByBankCardCancelRetInfo/BillDetailInfos/PayTiketInfo");
			Element e1 = (Element) xpath.selectSingleNode(document);
			// This branch reports EXTERRORRC but keeps the backend message, which on this path is
			// the ErrMsg text of a success reply.
			if(e1 == null){
				log.addError("");
				outinfo.setRc(ConstantUtil.EXTERRORRC);
				outinfo.setErrormsg(msg);
				return outinfo;
			}
			new PayBillsCancelInfo();

		}catch(Exception e){
			throw e;
		}
		finally{
			if(reader!=null){
				reader.close();
			}
		}
		
		return outinfo;
		
	}
	
	/**
	 * Parses the same way as paserInserBill. It reads the RetInfo root and returns a ReturnValue
	 * carrying only the code and the message.
	 */
	public static ReturnValue paserPayBillsInserDJXX(String outxml) throws Exception{
		StringReader reader = null;
		ReturnValue outinfo = null;
		
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);
			XPath xpath = XPath.newInstance("/RetInfo/Rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String rc = node.getText();
			xpath = XPath.newInstance("/RetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String msg = node.getText();
			if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
				log.addError(""+rc+",msg="+msg);
				return new ReturnValue(ConstantUtil.EXTERRORRC,msg);
			}
			
			else{
				outinfo = new ReturnValue(rc,msg);
				
			}

		}catch(Exception e){
			throw e;
		}
		finally{
			if(reader!=null){
				reader.close();
			}
		}
		
		return outinfo;
	}
	
	/**
	 * Reads the same PayBillsTiketRetInfo shape and ticket fields as paserPayBills but returns
	 * PayBillsTotalByBankCardImmediatelyOutInfo. When the ticket element is missing, its result
	 * carries a fixed message string instead of an empty one.
	 */
	public static PayBillsTotalByBankCardImmediatelyOutInfo paserBankCardImmediately(String outxml) throws Exception{
		StringReader reader = null;
		PayBillsTotalByBankCardImmediatelyOutInfo outinfo = null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new StringReader(outxml);
			Document document = builder.build(reader);
			XPath xpath = XPath.newInstance("/PayBillsTiketRetInfo/Rc");
			Element node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String rc = node.getText();
			xpath = XPath.newInstance("/PayBillsTiketRetInfo/ErrMsg");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				throw new Exception("");
			}
			String msg = node.getText();
			if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
				log.addError(""+rc+",msg="+msg);
				return new PayBillsTotalByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,msg);
			}
			xpath = XPath.newInstance("/PayBillsTiketRetInfo/PayBillsTiketInfo");
			node = (Element) xpath.selectSingleNode(document);
			if(node == null){
				log.addError("");
				return new PayBillsTotalByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd!");
			}
			else{
				PayBillsTiketInfo paybills = new PayBillsTiketInfo();
				Element e = node;
				paybills.setPayBatchNO(StringUtil.replaceNull(e.getChildText("PayBatchNO")));
				paybills.setPayFlowNO(StringUtil.replaceNull(e.getChildText("PayFlowNO")));
				paybills.setDisplaywin(StringUtil.replaceNull(e.getChildText("Displaywin_code")));
				paybills.setWinCount(StringUtil.replaceNull(e.getChildText("WinCount")));
				paybills.setExt1(StringUtil.replaceNull(e.getChildText("")));
				paybills.setExt2(StringUtil.replaceNull(e.getChildText("")));
				paybills.setExt3(StringUtil.replaceNull(e.getChildText("")));
				outinfo = new PayBillsTotalByBankCardImmediatelyOutInfo(rc,msg,"",paybills);
			}

		}catch(Exception e){
			throw e;
		}
		finally{
			if(reader!=null){
				reader.close();
			}
		}
		
		return outinfo;
	}

}
