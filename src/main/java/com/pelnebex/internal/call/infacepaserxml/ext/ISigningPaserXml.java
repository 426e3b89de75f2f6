/*
 * Parses XML replies from card-signing calls into result objects. Each of the four static methods
 * builds a JDOM document from the string with external entities turned off, reads Rc and ErrMsg by
 * absolute XPath, and throws if either node is absent. An Rc that is empty or differs from
 * ConstantUtil.EXTRC is logged and becomes a result carrying ConstantUtil.EXTERRORRC and the
 * reply's own message. Past that check the methods differ: the bind and new-patient parsers return
 * null, CardSignPatient maps a PatientInfo block, and CheckCardSign copies Rc and ErrMsg into a
 * ReturnValue. The only shared state is the static logger.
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
 * XML解析助手类
 *
 */
public class ISigningPaserXml { 

	/**
	 * One logger shared by all parsers; every failed Rc check is written here together with the
	 * received rc and message.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("powermopxml");
	
	
	/**
	 * 解析绑定就诊卡返回报文
	 * @return 成功返回null  失败返回错误信息  节点缺失或异常抛出异常 
	 */
	public static CardOutInfo CardSignBindPatient(String outxml) throws Exception
	{
		StringReader stringReader = null;
		CardOutInfo cardSignOutInfo = null;
		try 
        {
			// false makes the builder non-validating, so no DTD is needed for the reply to parse.
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Parameter entities are switched off too, because general entities alone leave
			// DTD-level entity expansion possible.
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			stringReader = new StringReader(outxml);
			// Malformed XML makes build throw, and that exception reaches the caller unchanged
			// through the catch below.
			Document doc = builder.build(stringReader);
			Element el = null;
			XPath xp = XPath.newInstance("/RetInfo/Rc");
			// selectSingleNode returns the first match or null, so a reply without /RetInfo/Rc is
			// caught by the null check and thrown, not returned.
			el = (Element) xp.selectSingleNode(doc);
			if (el == null) 
			{
				throw new Exception("CheckCardSign-->Rc 节点为空");
			}
			String rc = el.getText();
			xp = XPath.newInstance("/RetInfo/ErrMsg");
			el = (Element) xp.selectSingleNode(doc);
			if (el == null)
			{
				throw new Exception("CheckCardSign-->ErrMsg 节点为空");
			}
			String errMsg = el.getText();
			
			// An empty Rc fails just like a wrong one, for example rc "" or any text other than
			// EXTRC gives an error result with EXTERRORRC and the ErrMsg text.
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用获取科室信息失败："+"rc="+rc+",msg="+errMsg);
				return new CardOutInfo(ConstantUtil.EXTERRORRC,errMsg);
			}
		} 
        catch (Exception ex)
        {
        	throw ex;
		} 
        finally
        {
        	if(stringReader!=null){
        		// Runs on every path, including the early error return and a thrown parse
        		// exception.
        		stringReader.close();
        	}
        }
		// Reached only when Rc matched; nothing assigns the variable, so the caller gets null as
		// the success signal.
		return cardSignOutInfo;
	}
	
	/**
	 * 解析新建患者返回报文
	 * @return 成功返回null  失败返回错误信息  节点缺失或异常抛出异常
	 */
	public static CardOutInfo CardSignNewPatient(String outxml) throws Exception
	{
		StringReader stringReader = null;
		CardOutInfo cardSignOutInfo = null;
		try 
        {
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			stringReader = new StringReader(outxml);
			Document doc = builder.build(stringReader);
			Element el = null;
			XPath xp = XPath.newInstance("/RetInfo/Rc");
			el = (Element) xp.selectSingleNode(doc);
			if (el == null) 
			{
				throw new Exception("CheckCardSign-->Rc 节点为空");
			}
			String rc = el.getText();
			xp = XPath.newInstance("/RetInfo/ErrMsg");
			el = (Element) xp.selectSingleNode(doc);
			if (el == null)
			{
				throw new Exception("CheckCardSign-->ErrMsg 节点为空");
			}
			String errMsg = el.getText();
			
			// Same Rc rule as the bind parser: empty or not equal to EXTRC is a failure result,
			// not an exception.
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用获取科室信息失败："+"rc="+rc+",msg="+errMsg);
				return new CardOutInfo(ConstantUtil.EXTERRORRC,errMsg);
			}
			
		} 
        catch (Exception ex)
        {
        	throw ex;
		} 
        finally
        {
        	if(stringReader!=null){
        		stringReader.close();
        	}
        }
		// Still null here, which the caller reads as success.
		return cardSignOutInfo;
	}
	
	/**
	 * 获取患者信息
	 * @return 成功返回含患者信息的CardOutInfo  失败返回错误信息  节点缺失或异常抛出异常
	 */
	@SuppressWarnings("unchecked")
	public static CardOutInfo CardSignPatient(String outxml) throws Exception
	{
		StringReader stringReader = null;
		CardOutInfo cardOutInfo = null;
		try 
        {
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			stringReader = new StringReader(outxml);
			Document doc = builder.build(stringReader);
			Element el = null;
			// This reply type has root GetPatientRetInfo, so the paths differ from the RetInfo
			// parsers.
			XPath xp = XPath.newInstance("/GetPatientRetInfo/Rc");
			el = (Element) xp.selectSingleNode(doc);
			if (el == null) 
			{
				throw new Exception("CardSignPatient-->Rc 节点为空");
			}
			String rc = el.getText();
			xp = XPath.newInstance("/GetPatientRetInfo/ErrMsg");
			el = (Element) xp.selectSingleNode(doc);
			if (el == null)
			{
				throw new Exception("CardSignPatient-->ErrMsg 节点为空");
			}
			String errMsg = el.getText();
			
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用获取科室信息失败："+"rc="+rc+",msg="+errMsg);
				return new CardOutInfo(ConstantUtil.EXTERRORRC,errMsg);
			}
			
			xp = XPath.newInstance("/GetPatientRetInfo/PatientInfo");
			el = (Element) xp.selectSingleNode(doc);
			// A missing PatientInfo block is a data-not-found result rather than an exception,
			// unlike missing Rc or ErrMsg.
			if (el == null){
				log.addError("GetPatientRetInfo-->PatientInfo 节点为空");
				return new CardOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			
			PatientInfo info=new PatientInfo();
			// getChildText returns null when the child is absent, and each value passes through
			// replaceNull before it reaches the setter.
			info.setAddress(StringUtil.replaceNull(el.getChildText("Address")));
			info.setBalance(StringUtil.replaceNull(el.getChildText("Balance")));
			info.setBirthday(StringUtil.replaceNull(el.getChildText("Birthday")));
			info.setCardNO(StringUtil.replaceNull(el.getChildText("CardNO")));
			// CardType must be integer text, for example "1" becomes 1, while anything non-numeric
			// makes Integer.valueOf throw NumberFormatException out of this method.
			info.setCardType(Integer.valueOf(StringUtil.replaceNull(el.getChildText("CardType"))));
			info.setChargeType(StringUtil.replaceNull(el.getChildText("ChargeType")));
			info.setIdCardNO(StringUtil.replaceNull(el.getChildText("IDCardNO")));
			info.setIdType(StringUtil.replaceNull(el.getChildText("IDType")));
			info.setPatientID(StringUtil.replaceNull(el.getChildText("PatientID")));
			info.setPatientName(StringUtil.replaceNull(el.getChildText("PatientName")));
			info.setPatientSex(StringUtil.replaceNull(el.getChildText("PatientSex")));
			
			info.setExt1(StringUtil.replaceNull(el.getChildText("Ext1")));
			info.setExt2(StringUtil.replaceNull(el.getChildText("Ext2")));
			info.setExt3(StringUtil.replaceNull(el.getChildText("Ext3")));
			info.setExt4(StringUtil.replaceNull(el.getChildText("Ext4")));
			info.setExt5(StringUtil.replaceNull(el.getChildText("Ext5")));
			
			// The success result keeps the reply's own rc and errMsg and passes an empty string as
			// the fourth argument.
			cardOutInfo=new CardOutInfo(rc,errMsg,info,"");
			
		} 
        catch (Exception ex)
        {
        	throw ex;
		} 
        finally
        {
        	if(stringReader!=null){
        		stringReader.close();
        	}
        }
		return cardOutInfo;
	}
	
	/**
	 * 校验就诊卡签约返回报文
	 * @return 成功返回ReturnValue  失败返回错误信息  节点缺失或异常抛出异常 
	 */
	public static ReturnValue CheckCardSign(String outxml) throws Exception
	{
		StringReader stringReader = null;
		ReturnValue checkCardCodeEntity = null;
		try 
        {
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			stringReader = new StringReader(outxml);
			Document doc = builder.build(stringReader);
			Element el = null;
			XPath xp = XPath.newInstance("/RetInfo/Rc");
			el = (Element) xp.selectSingleNode(doc);
			if (el == null) 
			{
				throw new Exception("CheckCardSign-->Rc 节点为空");
			}
			String rc = el.getText();
			xp = XPath.newInstance("/RetInfo/ErrMsg");
			el = (Element) xp.selectSingleNode(doc);
			if (el == null)
			{
				throw new Exception("CheckCardSign-->ErrMsg 节点为空");
			}
			String errMsg = el.getText();
			
			// Unlike the two card parsers, the error result here is a ReturnValue built from
			// EXTERRORRC and the message.
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用获取科室信息失败："+"rc="+rc+",msg="+errMsg);
				return new ReturnValue(ConstantUtil.EXTERRORRC,errMsg);
			}
			
			// On success a fresh ReturnValue carries the matched rc and the reply's message, so
			// success is never null here.
			checkCardCodeEntity = new ReturnValue();
			checkCardCodeEntity.setRc(rc);
			checkCardCodeEntity.setErrormsg(errMsg);
		} 
        catch (Exception ex)
        {
        	throw ex;
		} 
        finally
        {
        	if(stringReader!=null){
        		stringReader.close();
        	}
        }
		return checkCardCodeEntity;
	}
}
