/*
 * Parses the replies to the card-check and card-sell calls into ReturnMsgInfo. Both methods parse
 * without validation and require Rc and ErrMsg under their own root, throwing when either is
 * absent. An empty Rc, or one other than ConstantUtil.EXTRC, becomes a ReturnMsgInfo with
 * ConstantUtil.EXTERRORRC and the reply's message. On success the check returns the reply's Rc and
 * message, and the sell also copies PayFlowNO from sellCardOutInfo into ext1.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

/**
 * 购卡解析返回xml的类
 */
public class ISellCardPaserXml {
	private static PnbLogging log = ReadLogConfigHelper.getLogger("powermopxml");
	
	
	/**
	 * Expects the root RetInfo; a reply with another root throws at the Rc lookup.
	 */
	public static ReturnMsgInfo SellMedicalCardChecking(String outxml) throws Exception{
		StringReader read = null;
		ReturnMsgInfo outinfo=null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			read = new StringReader(outxml);
			// 通过输入源构造一个Document
			Document doc = builder.build(read);
			XPath path = XPath.newInstance("/RetInfo/Rc");
			Element el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("RetInfo-->Rc 节点为空");
			}
			String rc=el.getText();
			
			//判断返回的值
			path = XPath.newInstance("/RetInfo/ErrMsg");
			el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("RetInfo-->ErrMsg 节点为空");
			}
			String msg=el.getText();
			
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用检测卡信息失败：rc="+rc+",msg="+msg);
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,msg);
			}
			
			// Nothing beyond Rc and ErrMsg is read, so any other elements in a successful reply
			// are ignored.
			outinfo=new ReturnMsgInfo(rc,msg);
		} catch (Exception e) {
			throw e;
		} finally {
			if (read != null)
				read.close();
		}
		return outinfo;
	}
	
	
	/**
	 * Expects the root SellCardRetInfo, unlike the generic RetInfo of the check reply.
	 */
	public static ReturnMsgInfo SellMedicalCard(String outxml) throws Exception{
		StringReader read = null;
		ReturnMsgInfo outinfo=null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			// 禁止解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			read = new StringReader(outxml);
			// 通过输入源构造一个Document
			Document doc = builder.build(read);
			XPath path = XPath.newInstance("/SellCardRetInfo/Rc");
			Element el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("SellCardRetInfo-->Rc 节点为空");
			}
			String rc=el.getText();
			
			//判断返回的值
			path = XPath.newInstance("/SellCardRetInfo/ErrMsg");
			el = (Element) path.selectSingleNode(doc);
			if(el==null){
				throw new Exception("SellCardRetInfo-->ErrMsg 节点为空");
			}
			String msg=el.getText();
			
			if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
				log.addError("调用检测卡信息失败：rc="+rc+",msg="+msg);
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,msg);
			}
			
			path = XPath.newInstance("/SellCardRetInfo/sellCardOutInfo");
			el = (Element) path.selectSingleNode(doc);
			// A successful Rc without sellCardOutInfo is still reported as failure, with
			// EXTERRORRC and a fixed no-data message in place of the reply's ErrMsg.
			if(el==null){
				log.addError("SellCardRetInfo-->sellCardOutInfo 节点为空");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
			}
			
			outinfo=new ReturnMsgInfo(rc,msg);
			// A missing PayFlowNO child gives null from getChildText, which goes through
			// replaceNull before it is stored as ext1; the returned object carries no other
			// payload.
			outinfo.setExt1(StringUtil.replaceNull(el.getChildText("PayFlowNO")));
		} catch (Exception e) {
			throw e;
		} finally {
			if (read != null)
				read.close();
		}
		return outinfo;
	}
	
}
