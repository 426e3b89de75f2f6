/*
 * Parses XML replies from an external interface into result objects. Each method builds a
 * non-validating JDOM document from the string and reads the Rc and ErrMsg children of the
 * expected root with absolute XPath. It then branches three ways: a missing Rc or ErrMsg throws an
 * Exception, and an Rc that is empty or differs from ConstantUtil.EXTRC yields an error object
 * with ConstantUtil.EXTERRORRC and the reply's message. Otherwise the payload element is read into
 * the result, and the shared static logger records the failures that are returned rather than
 * thrown.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

/**
 * 公用的解析xml的函数
 */
public class GeneralPaserXml {
private static PnbLogging log = ReadLogConfigHelper.getLogger("powermopxml");
	
	
	/**
	 * 获取dbserver数据库的时间
	 * @param outxml
	 * @return
	 * @throws Exception
	 */
	public static ReturnValue GetDBServerTime(String outxml) throws Exception{
		// read stays null if outxml is null, because the StringReader constructor throws
		// NullPointerException on it; the finally block checks for that before closing.
		StringReader read = null;
		ReturnValue outinfo=null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			read = new StringReader(outxml);
			// 通过输入源构造一个Document
			Document doc = builder.build(read);
			// The path is absolute, so a reply whose root element has any other name finds no Rc
			// and ends in the exception below rather than an error return.
			XPath path = XPath.newInstance("/GetDBServerTimeRetInfo/Rc");
			Element el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("GetDBServerTime-->Rc 节点为空");
			}
			String rc=el.getText();
			
			//判断返回的值
			path = XPath.newInstance("/GetDBServerTimeRetInfo/ErrMsg");
			el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("GetDBServerTime-->ErrMsg 节点为空");
			}
			String msg=el.getText();
			
			// The comparison is exact and case-sensitive, so surrounding whitespace in the Rc text
			// counts as a mismatch; on mismatch the reply's Rc is only logged and the returned
			// code is EXTERRORRC.
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用获取科室信息失败：rc="+rc+",msg="+msg);
				return new ReturnValue(ConstantUtil.EXTERRORRC,msg);
			}
		
			//信息主体
			path = XPath.newInstance("/GetDBServerTimeRetInfo/HisTime");
			el = (Element) path.selectSingleNode(doc);
			if(el==null){
				log.addError("GetDBServerTime-->departList 节点为空");
				return new ReturnValue(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			String dbtime=el.getText();
			outinfo=new ReturnValue();
			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			outinfo.setValue(dbtime);
		} catch (Exception e) {
			// Rethrows unchanged, so JDOM parse errors from build and the missing-node exceptions
			// reach the caller as they are.
			throw e;
		} finally {
			if (read != null)
				read.close();
		}
		return outinfo;
	}
	
	
	/**
	 * 获取病人信息
	 * @param outxml
	 * @return
	 * @throws Exception
	 */
	public static CardOutInfo GetPatientInfo(String outxml) throws Exception{
		StringReader read = null;
		CardOutInfo outinfo=null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			read = new StringReader(outxml);
			// 通过输入源构造一个Document
			Document doc = builder.build(read);
			XPath path = XPath.newInstance("/GetPatientRetInfo/Rc");
			Element el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("GetPatientInfo-->Rc 节点为空");
			}
			String rc=el.getText();
			
			//判断返回的值
			path = XPath.newInstance("/GetPatientRetInfo/ErrMsg");
			el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("GetPatientInfo-->ErrMsg 节点为空");
			}
			String msg=el.getText();
			
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用获取患者信息失败：rc="+rc+",msg="+msg);
				return new CardOutInfo(ConstantUtil.EXTERRORRC,msg);
			}
		
			path = XPath.newInstance("/GetPatientRetInfo/PatientInfo");
			el = (Element) path.selectSingleNode(doc);
			if(el==null){
				log.addError("GetPatientRetInfo-->PatientInfo 节点为空");
				return new CardOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			outinfo=new CardOutInfo();
			outinfo.setRc(rc);
			outinfo.setErrormsg(msg);
			PatientInfo info=new PatientInfo();
			// getChildText returns null for an absent child, and each value goes through
			// replaceNull before it is stored.
			info.setPatientID(StringUtil.replaceNull(el.getChildText("PatientID")));
			info.setCardNO(StringUtil.replaceNull(el.getChildText("CardNO")));
			// CardType is the only field converted to a number: a missing or non-integer value
			// makes Integer.valueOf throw NumberFormatException, which leaves the method instead
			// of becoming an error CardOutInfo.
			info.setCardType(Integer.valueOf(StringUtil.replaceNull(el.getChildText("CardType"))));
			info.setBalance(StringUtil.replaceNull(el.getChildText("Balance")));
			info.setPatientName(StringUtil.replaceNull(el.getChildText("PatientName")));
			info.setPatientSex(StringUtil.replaceNull(el.getChildText("PatientSex")));
			info.setBirthday(StringUtil.replaceNull(el.getChildText("Birthday")));
			info.setAddress(StringUtil.replaceNull(el.getChildText("Address")));
			info.setIdType(StringUtil.replaceNull(el.getChildText("IdType")));
			info.setIdCardNO(StringUtil.replaceNull(el.getChildText("IdCardNO")));
			info.setChargeType(StringUtil.replaceNull(el.getChildText("ChargeType")));
			info.setExt1(StringUtil.replaceNull(el.getChildText("Ext1")));
			info.setExt2(StringUtil.replaceNull(el.getChildText("Ext2")));
			info.setExt3(StringUtil.replaceNull(el.getChildText("Ext3")));
			info.setExt4(StringUtil.replaceNull(el.getChildText("Ext4")));
			info.setExt5(StringUtil.replaceNull(el.getChildText("Ext5")));
			outinfo.setInfo(info);
		} catch (Exception e) {
			throw e;
		} finally {
			if (read != null)
				read.close();
		}
		return outinfo;
	}
	
}
