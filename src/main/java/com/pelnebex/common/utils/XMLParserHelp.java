/*
 * Turns an XML string rooted at PelneBexService into a two-level map. Each child element of the
 * root becomes a key, and its value is a map from that child's own child element names,
 * lowercased, to their text. The parser has external entities and external DTD loading switched
 * off. getChildMap finds each child again by an XPath path, so it runs against the already built
 * Document.
 */
package com.pelnebex.common.utils;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

public class XMLParserHelp {

	public XMLParserHelp() {
	}
	
	/**
	 * 根据XML字符串获取map
	 * @param inputxml
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String,Object> GetRemoteAddressMap(String inputxml) throws Exception{
		HashMap<String,Object> map=new HashMap<String,Object>();
		 StringReader reader=null;
		try {
			SAXBuilder builder = new SAXBuilder(false);
			// 不解析外部实体与外部DTD
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			reader = new StringReader(inputxml);
	        Document document = builder.build(reader);
		    XPath xpath = XPath.newInstance("/PelneBexService");
			Element node = (Element) xpath.selectSingleNode(document);
			// Returns null, not an empty map, when the root is not PelneBexService.
			if(node == null){
				return null;
			}
			List  list=node.getChildren();
			if(list != null && list.size()>0){
				int size=list.size();
				for(int i=0;i<size;i++){
					Element ee=(Element)list.get(i);
				    // The path selects the first element with this name, so when two children
				    // share a name both passes read the first one, and the second put replaces an
				    // equal map.
				    String key="/PelneBexService/"+ee.getName();
					HashMap<String,Object> sonmap=new HashMap<String,Object>();
					getChildMap(document,key,sonmap);
					map.put(ee.getName(),sonmap);
				}
			}
			
		} catch (Exception e) {
			throw e;
		}finally{
			 if(reader != null){
				 reader.close();
			 }
		}
		return map;
	}
	
	public static void getChildMap(Document document,String nodeName,HashMap<String,Object> map) throws Exception{
		XPath xpath = XPath.newInstance(nodeName);
		Element node = (Element) xpath.selectSingleNode(document);
		if(node == null){
			return;
		}
		List  list=node.getChildren();
		if(list != null && list.size()>0){
			int size=list.size();
			for(int i=0;i<size;i++){
				Element ee=(Element)list.get(i);
				String key=ee.getName();
				String value=ee.getValue();
				// getValue joins all descendant text; lowercased keys that collide, such as Name
				// and NAME, keep the later value.
				map.put(key.toLowerCase(),value);
			}
		}
	}
}
