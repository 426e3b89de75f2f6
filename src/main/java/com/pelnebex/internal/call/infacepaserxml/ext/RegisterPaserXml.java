/*
 * Turns the XML replies of the registration calls (departments, doctors, illnesses by name or
 * pinyin, registration lists, order prepare, confirm and cancel) into result objects. Each static
 * method works alone: it builds its own SAXBuilder, parses the string, and reads Rc and ErrMsg
 * under a root element named for that call. A missing Rc or ErrMsg throws, an Rc other than
 * ConstantUtil.EXTRC is logged and returned as an error result, and otherwise the list children or
 * the single payload element are copied into info objects. The only shared state is the static
 * logger, so the methods can be called in any order.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.register.HisRegisterPrepareOutInfo;
import com.pelnebex.internal.call.info.register.HisRegisterTiketInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDepartsInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDoctorListInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterNewOrderInfo;
import com.pelnebex.service.bridge.info.register.DepartInfo;
import com.pelnebex.service.bridge.info.register.DoctorInfo;
import com.pelnebex.service.bridge.info.register.IllnessesInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

/******************************************************************************
 Description:主要用于挂号模块返回XML数据解析
******************************************************************************/
public class RegisterPaserXml {
	/**
	 * Created once when the class loads and shared by every method; each failure branch logs here
	 * before returning its error result.
	 */
	private  static PnbLogging log = ReadLogConfigHelper.getLogger("powermopxml");
	
	 /**
	  * 解析获取科室返回结果
	  */
	 public static ReturnRegisterGetDepartsInfo PaserGetDeparts(String outxml) throws Exception{
	    	
	    	// Declared outside the try so the finally block can close it. If outxml is null, the
	    	// StringReader constructor throws before the assignment, the reader stays null and the
	    	// close is skipped.
	    	StringReader reader =null;
	    	ReturnRegisterGetDepartsInfo outinfo=null;
	    	
	    	try{
	    		// A fresh non-validating builder is made on every call, so no parser object is
	    		// shared between calls or threads.
	    		SAXBuilder builder = new SAXBuilder(false);
	    		// With these two features off, the parser does not resolve external general or
	    		// parameter entities while building the document.
	    		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    		reader=new StringReader(outxml);
	            Document document = builder.build(reader);
	            // The path is absolute, so the document root must be RegisterGetDepartsRetInfo.
	            // Under any other root, selectSingleNode returns null and the Rc check below
	            // throws.
	            XPath xpath = XPath.newInstance("/RegisterGetDepartsRetInfo/Rc");
	            Element node = (Element) xpath.selectSingleNode(document);
	            // A missing Rc or ErrMsg counts as a malformed reply and is thrown. A missing or
	            // empty departList further down instead becomes an error result the caller can
	            // read.
	            if(node==null){
	            	throw new Exception("PaserGetDeparts-->Rc 节点为空");
	            }
	            String rc=node.getText();
	            xpath = XPath.newInstance("/RegisterGetDepartsRetInfo/ErrMsg");
	            node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	throw new Exception("PaserGetDeparts-->ErrMsg 节点为空");
	            }
	            String msg=node.getText();
	            // Success needs rc to equal ConstantUtil.EXTRC exactly. For example, an empty Rc
	            // element gives rc "", isEmpty is true, and the call returns an error result
	            // carrying the ErrMsg text.
	            if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
	            	log.addError("调用获取科室信息失败："+"rc="+rc+",msg="+msg);
	            	// The returned code is ConstantUtil.EXTERRORRC, not the rc that was received,
	            	// so the original code is kept only in the log line above.
	            	return new ReturnRegisterGetDepartsInfo(ConstantUtil.EXTERRORRC, msg);
	            }
	            xpath = XPath.newInstance("/RegisterGetDepartsRetInfo/departList");
	            node = (Element) xpath.selectSingleNode(document);
	            // The call succeeded but there is no departList container. This is reported with
	            // the same error code and the fixed not-found message that an empty list gets.
	            if(node==null){
	            	log.addError("PaserGetDeparts-->departList 节点为空");
	            	return new ReturnRegisterGetDepartsInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	            // getChildren matches only direct children named DepartInfo. Children with other
	            // names inside departList are ignored and add nothing to the count.
	            List<Element>  list= node.getChildren("DepartInfo");
	            if(list!=null && list.size()>0){
	            	outinfo=new ReturnRegisterGetDepartsInfo();
	            	// The array length equals the number of matched children, and index i follows
	            	// document order. With three DepartInfo elements, slots 0, 1 and 2 are filled
	            	// in turn.
	            	DepartInfo[] departinfo= new DepartInfo[list.size()];
	            	DepartInfo innerinfo=null;
	            	for(int i=0;i<list.size();i++){
	            		Element e= list.get(i);
	            		innerinfo= new DepartInfo();
	            		innerinfo.setDepartCode(StringUtil.replaceNull(e.getChildText("DepartCode")));
	            		innerinfo.setDepartName(StringUtil.replaceNull(e.getChildText("DepartName")));
	            		innerinfo.setRegisterdate(StringUtil.replaceNull(e.getChildText("Registerdate")));
	            		// Unlike the neighbouring fields, this value is stored without
	            		// replaceNull, so a missing Timeinterval element is passed to the setter
	            		// as null.
	            		String timeinterval=e.getChildText("Timeinterval");
	            		innerinfo.setTimeinterval(timeinterval);
	            		innerinfo.setSectionType(StringUtil.replaceNull(e.getChildText("SectionType")));
	            		innerinfo.setLocaltion(StringUtil.replaceNull(e.getChildText("Localtion")));
	            		innerinfo.setDepartDes(StringUtil.replaceNull(e.getChildText("DepartDes")));
	            		// Level is parsed as an integer. If it is missing (getChildText returns
	            		// null) or not numeric, Integer.parseInt throws NumberFormatException.
	            		// That propagates out of the method as an exception rather than an error
	            		// result.
	            		String level=e.getChildText("Level");
	            		innerinfo.setLevel(Integer.parseInt(level));
	            		 
	          		  // The three optional extension texts are merged by StringUtil.getExtInfo
	          		  // into the single extInfo value of each department.
	          		  String ext1= StringUtil.replaceNull(e.getChildText("Ext1"));
	          		  String ext2= StringUtil.replaceNull(e.getChildText("Ext2"));
	          		  String ext3= StringUtil.replaceNull(e.getChildText("Ext3"));
	          		  innerinfo.setExtInfo(StringUtil.getExtInfo(ext1, ext2, ext3));
	            		departinfo[i]=innerinfo;
	            	}
	            	
	            	// Rc, ErrMsg and the array are set only after every element has been parsed,
	            	// so a partly filled result is never returned.
	            	outinfo.setRc(rc);
	            	outinfo.setErrormsg(msg);
	            	outinfo.setDepartList(departinfo);
	            	System.out.println("解析成功");
	            }else{
	            	log.addError("PaserGetDeparts-->departList--DepartInfo 节点为空");
	            	return new ReturnRegisterGetDepartsInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	    	}catch(Exception ex){
	    		throw ex;
	    	}finally{
	    		if(reader!=null){
		    		reader.close();	
	    		}
	    	}
	    	
	    	// Reached only through the success branch, where outinfo was created, so a normal
	    	// return here is never null.
	    	return outinfo;
	    }
	    
	    /**
	     * 解析获取医生返回结果
	     */
	    public static ReturnRegisterGetDoctorListInfo PaserGetDoctorList(String outxml) throws Exception{
	    	
	    	// Follows the same Rc, ErrMsg and container steps under the root
	    	// RegisterGetDoctorRetInfo, reading DoctorInfo children of doctorList. Every field
	    	// goes through replaceNull and none is parsed as a number, so missing child elements
	    	// do not make this loop throw.
	    	StringReader reader =null;
	    	ReturnRegisterGetDoctorListInfo outinfo=null;
	    	
	    	try{
	    		SAXBuilder builder = new SAXBuilder(false);
	    		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    		reader=new StringReader(outxml);
	            Document document = builder.build(reader);
	            // The root must be RegisterGetDoctorRetInfo for both status lookups to find their
	            // nodes.
	            XPath xpath = XPath.newInstance("/RegisterGetDoctorRetInfo/Rc");
	            Element node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	throw new Exception("PaserGetDoctorList-->Rc 节点为空");
	            }
	            String rc=node.getText();
	            xpath = XPath.newInstance("/RegisterGetDoctorRetInfo/ErrMsg");
	            node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	throw new Exception("PaserGetDoctorList-->ErrMsg 节点为空");
	            }
	            String msg=node.getText();
	            // A failed call keeps the received rc only in the log. The caller gets
	            // ConstantUtil.EXTERRORRC and the server's ErrMsg.
	            if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
	            	log.addError("调用获取医生信息失败："+"rc="+rc+",msg="+msg);
	            	return new ReturnRegisterGetDoctorListInfo(ConstantUtil.EXTERRORRC, msg);
	            }
	            xpath = XPath.newInstance("/RegisterGetDoctorRetInfo/doctorList");
	            node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	log.addError("PaserGetDoctorList-->doctorList 节点为空");
	            	return new ReturnRegisterGetDoctorListInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	            // Only direct DoctorInfo children of doctorList count. Zero matches leads to the
	            // else branch and its not-found result.
	            List<Element>  list= node.getChildren("DoctorInfo");
	            if(list!=null && list.size()>0){
	            	outinfo=new ReturnRegisterGetDoctorListInfo();
	            	// One slot per matched element, filled in document order by index i.
	            	DoctorInfo[] doctorinfos= new DoctorInfo[list.size()];
	            	DoctorInfo innerinfo=null;
	            	for(int i=0;i<list.size();i++){
	            		Element e= list.get(i);
	            		innerinfo= new DoctorInfo();
	            		innerinfo.setDoctorNo(StringUtil.replaceNull(e.getChildText("DoctorNo")));
	            		innerinfo.setDoctorName(StringUtil.replaceNull(e.getChildText("DoctorName")));
	            		innerinfo.setDoctorTitle(StringUtil.replaceNull(e.getChildText("DoctorTitle")));
	            		innerinfo.setDeptCode(StringUtil.replaceNull(e.getChildText("DeptCode")));
	            		innerinfo.setDeptName(StringUtil.replaceNull(e.getChildText("DeptName")));
	            		innerinfo.setRegisterdate(StringUtil.replaceNull(e.getChildText("Registerdate")));
	            		innerinfo.setTimeInterval(StringUtil.replaceNull(e.getChildText("TimeInterval")));
	            		innerinfo.setRegisterFee(StringUtil.replaceNull(e.getChildText("RegisterFee")));
	            		innerinfo.setClinicFee(StringUtil.replaceNull(e.getChildText("ClinicFee")));
	            		//用ScheduleId对应输入代码
	            		innerinfo.setScheduleId(StringUtil.replaceNull(e.getChildText("InputCode")));
	            		innerinfo.setDoctorDes(StringUtil.replaceNull(e.getChildText("DoctorDes")));
	            		
	            		 String ext1= StringUtil.replaceNull(e.getChildText("Ext1"));
		          		  String ext2= StringUtil.replaceNull(e.getChildText("Ext2"));
		          		  String ext3= StringUtil.replaceNull(e.getChildText("Ext3"));
		          		innerinfo.setExtInfo(StringUtil.getExtInfo(ext1, ext2, ext3));
	            		
	            		doctorinfos[i]=innerinfo;
	            	}
	            	// These are set after the loop finishes, so the status fields always come with
	            	// a complete doctor array.
	            	outinfo.setRc(rc);
	            	outinfo.setErrormsg(msg);
	            	outinfo.setDoctorList(doctorinfos);
	            }else{
	            	log.addError("PaserGetDoctorList-->doctorList--DoctorInfo 节点为空");
	            	return new ReturnRegisterGetDoctorListInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	    	}catch(Exception ex){
	    		throw ex;
	    	}finally{
	    		if(reader!=null){
	    			reader.close();
	    		}
	    	}
	    	return outinfo;
	    }
	    
	    /**
	     * 解析按名称拼音获取疾病列表返回结果
	     */
	    public static ReturnRegisterGetIllnessesByNamePYInfo PaserGetIllnessesListByNamePY(String outxml) throws Exception{
	    	
	    	// Parses the illness-list reply under the root RegisterGetIllnessesRetInfo, using the
	    	// container illneList and the children IllnessesInfo. The Rc and ErrMsg handling is
	    	// the same as in the other list parsers.
	    	StringReader reader =null;
	    	ReturnRegisterGetIllnessesByNamePYInfo outinfo=null;
	    	
	    	try{
	    		SAXBuilder builder = new SAXBuilder(false);
	    		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    		reader=new StringReader(outxml);
	            Document document = builder.build(reader);
	            XPath xpath = XPath.newInstance("/RegisterGetIllnessesRetInfo/Rc");
	            Element node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	throw new Exception("PaserGetIllnessesListByNamePY-->Rc 节点为空");
	            }
	            String rc=node.getText();
	            xpath = XPath.newInstance("/RegisterGetIllnessesRetInfo/ErrMsg");
	            node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	throw new Exception("PaserGetIllnessesListByNamePY-->ErrMsg 节点为空");
	            }
	            String msg=node.getText();
	            // Any rc other than ConstantUtil.EXTRC, including an empty one, is treated as a
	            // failed call and ends parsing here.
	            if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
	            	log.addError("调用获取疾病列表信息失败："+"rc="+rc+",msg="+msg);
	            	return new ReturnRegisterGetIllnessesByNamePYInfo(ConstantUtil.EXTERRORRC, msg);
	            }
	            xpath = XPath.newInstance("/RegisterGetIllnessesRetInfo/illneList");
	            node = (Element) xpath.selectSingleNode(document);
	            // A missing illneList container after a successful Rc returns the fixed not-found
	            // result rather than throwing.
	            if(node==null){
	            	log.addError("PaserGetIllnessesListByNamePY-->illneList 节点为空");
	            	return new ReturnRegisterGetIllnessesByNamePYInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	            List<Element>  list= node.getChildren("IllnessesInfo");
	            if(list!=null && list.size()>0){
	            	// Sized to the number of IllnessesInfo children, so with two matches only
	            	// indexes 0 and 1 are written.
	            	IllnessesInfo[] illnessesInfos= new IllnessesInfo[list.size()];
	            	IllnessesInfo innerinfo=null;
	            	for(int i=0;i<list.size();i++){
	            		Element e= list.get(i);
	            		innerinfo= new IllnessesInfo();
	            		innerinfo.setIllnessescode(StringUtil.replaceNull(e.getChildText("IllnessesCode")));
	            		innerinfo.setIllnessesname(StringUtil.replaceNull(e.getChildText("IllnessesName")));
	            		// Count must be present and numeric. If it is null or holds text such as
	            		// "abc", Integer.parseInt throws and the whole call fails with that
	            		// exception.
	            		String doccount=e.getChildText("Count");
	            		innerinfo.setDoccount(Integer.parseInt(doccount));
	            		String ext1= StringUtil.replaceNull(e.getChildText("Ext1"));
	          		    String ext2= StringUtil.replaceNull(e.getChildText("Ext2"));
	          		    String ext3= StringUtil.replaceNull(e.getChildText("Ext3"));
	            		//设置额外信息
	          		  innerinfo.setExtInfo(StringUtil.getExtInfo(ext1, ext2, ext3));
		            		illnessesInfos[i]=innerinfo;
	            	}
	            	// The result object is created only after the loop completes. A parse failure
	            	// partway through leaves it unassigned, but the exception leaves the method
	            	// anyway.
	            	outinfo=new ReturnRegisterGetIllnessesByNamePYInfo();
	            	outinfo.setRc(rc);
	            	outinfo.setErrormsg(msg);
	            	outinfo.setIllneList(illnessesInfos);
	            }else{
	            	log.addError("PaserGetIllnessesListByNamePY-->illneList--IllnessesInfo 节点为空");
	            	return new ReturnRegisterGetIllnessesByNamePYInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	    	}catch(Exception ex){
	    		throw ex;
	    	} finally{
	    		if(reader!=null){
	    			reader.close();
	    		}
	    	}
	    	return outinfo;
	    
	    }
	    
	    /**
	     * 挂号的列表（查询挂号的时候使用）
	     */
	    public static ReturnRegisterListOutInfo PaserRegisterGetRegisterList(String outxml) throws Exception{
	    	
	    	// Parses the registration query reply. The document root is RegisterListRetInfo,
	    	// matching the name of the per-row class, with rows as RegisterInInfo children of
	    	// registerInfo.
	    	StringReader reader =null;
	    	ReturnRegisterListOutInfo outinfo=null;
	    	
	    	try{
	    		SAXBuilder builder = new SAXBuilder(false);
	    		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    		reader=new StringReader(outxml);
	            Document document = builder.build(reader);
	            XPath xpath = XPath.newInstance("/RegisterListRetInfo/Rc");
	            Element node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	throw new Exception("RegisterListRetInfo-->Rc 节点为空");
	            }
	            String rc=node.getText();
	            xpath = XPath.newInstance("/RegisterListRetInfo/ErrMsg");
	            node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	throw new Exception("RegisterListRetInfo-->ErrMsg 节点为空");
	            }
	            String msg=node.getText();
	            // The same success rule as the other parsers: empty or non-matching rc is logged,
	            // and ConstantUtil.EXTERRORRC is returned with the server message.
	            if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
	            	log.addError("调用获取挂号信息失败："+"rc="+rc+",msg="+msg);
	            	return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, msg);
	            }
	            xpath = XPath.newInstance("/RegisterListRetInfo/registerInfo");
	            node = (Element) xpath.selectSingleNode(document);
	            if(node==null){
	            	log.addError("RegisterListRetInfo-->registerInfo 节点为空");
	            	return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	            // Each direct RegisterInInfo child becomes one row. An empty registerInfo goes to
	            // the else branch.
	            List<Element>  list= node.getChildren("RegisterInInfo");
	            if(list!=null && list.size()>0){
	            	outinfo=new ReturnRegisterListOutInfo();
	            	RegisterListRetInfo[] registerinfo= new RegisterListRetInfo[list.size()];
	            	RegisterListRetInfo innerinfo=null;
	            	for(int i=0;i<list.size();i++){
	            		Element e= list.get(i);
	            		innerinfo= new RegisterListRetInfo();
	            		innerinfo.setOrderNo(StringUtil.replaceNull(e.getChildText("OrderNo")));
	            		innerinfo.setPatientID(StringUtil.replaceNull(e.getChildText("PatientID")));
	            		innerinfo.setPatientName(StringUtil.replaceNull(e.getChildText("PatientName")));
	            		innerinfo.setDoctorCode(StringUtil.replaceNull(e.getChildText("DoctorCode")));
	            		innerinfo.setDoctorName(StringUtil.replaceNull(e.getChildText("DoctorName")));
	            		innerinfo.setDoctorTitle(StringUtil.replaceNull(e.getChildText("DoctorTitle")));
	            		innerinfo.setDeptCode(StringUtil.replaceNull(e.getChildText("DeptCode")));
	            		innerinfo.setDeptName(StringUtil.replaceNull(e.getChildText("DeptName")));
	            		innerinfo.setSectionType(StringUtil.replaceNull(e.getChildText("SectionType")));
	            		innerinfo.setTimeInterval(StringUtil.replaceNull(e.getChildText("TimeInterval")));
	            		innerinfo.setRegisterFee(StringUtil.replaceNull(e.getChildText("RegisterFee")));
	            		innerinfo.setClinicFee(StringUtil.replaceNull(e.getChildText("ClinicFee")));
	            		innerinfo.setRegisterdate(StringUtil.replaceNull(e.getChildText("Registerdate")));
	            		innerinfo.setLockTime(StringUtil.replaceNull(e.getChildText("LockTime")));
	            		innerinfo.setMdifyTime(StringUtil.replaceNull(e.getChildText("MdifyTime")));
	            		 
	          		  // This reply carries six extension fields, Ext1 to Ext6. They are stored one
	          		  // by one on the row instead of being merged through getExtInfo as in the
	          		  // other list parsers.
	          		  String ext1= StringUtil.replaceNull(e.getChildText("Ext1"));
	          		  String ext2= StringUtil.replaceNull(e.getChildText("Ext2"));
	          		  String ext3= StringUtil.replaceNull(e.getChildText("Ext3"));
	          		  String ext4= StringUtil.replaceNull(e.getChildText("Ext4"));
	          		  String ext5= StringUtil.replaceNull(e.getChildText("Ext5"));
	          		  String ext6= StringUtil.replaceNull(e.getChildText("Ext6"));
	          		
	          		innerinfo.setExt1(ext1);
	          		innerinfo.setExt2(ext2);
	          		innerinfo.setExt3(ext3);
	          		innerinfo.setExt4(ext4);
	          		innerinfo.setExt5(ext5);
	          		innerinfo.setExt6(ext6);
	            		registerinfo[i]=innerinfo;
	            	}
	            	
	            	// Status fields and rows are attached together after every row is built.
	            	outinfo.setRc(rc);
	            	outinfo.setErrormsg(msg);
	            	outinfo.setListretinfo(registerinfo);
	            }else{
	            	log.addError("RegisterListRetInfo-->registerInfo--RegisterInInfo 节点为空");
	            	return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "未查找到数据!");
	            }
	    		
	    	}catch(Exception ex){
	    		throw ex;
	    	}finally{
	    		if(reader!=null){
	    			reader.close();
	    		}
	    	}
            return outinfo;
	    }
	    
	    /**
	     * 解析在平台下订单和HIS锁号返回结果
	     */
	    public static ReturnRegisterNewOrderInfo parsePrepare(String outxml)  throws Exception{		
			// Parses the reply to placing the platform order and locking the number in the
			// hospital system. The root is RetInfo, and the payload is at most one
			// RegisterPrepareOutInfo element, not a list.
			StringReader reader =null;
			ReturnRegisterNewOrderInfo outinfo=null;
			try{
	    	      SAXBuilder builder = new SAXBuilder(false);
	    	      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    	      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    	      reader= new StringReader(outxml);
	              Document document = builder.build(reader);
	              
	              // Only the root name differs from the other parsers. A reply with another root
	              // fails the Rc lookup and throws.
	              XPath xpath = XPath.newInstance("/RetInfo/Rc");
	              Element node = (Element) xpath.selectSingleNode(document);
	              if(node==null){
	            	  throw new Exception("parsePrepare-->Rc 节点为空");
	              }
		            String rc=node.getText();
		            xpath = XPath.newInstance("/RetInfo/ErrMsg");
		            node = (Element) xpath.selectSingleNode(document);
		            if(node==null){
		            	throw new Exception("parsePrepare-->ErrMsg 节点为空");
		            }
		            String msg=node.getText();
		            
		            // A failed call returns ConstantUtil.EXTERRORRC with the message, so callers
		            // must check the code before reading any payload.
		            if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
		            	log.addError("调用在平台下订单和HIS锁号失败："+"rc="+rc+",msg="+msg);
		            	return new ReturnRegisterNewOrderInfo(ConstantUtil.EXTERRORRC, msg);
		            }
		            
		            xpath = XPath.newInstance("/RetInfo/RegisterPrepareOutInfo");
		            Element e = (Element) xpath.selectSingleNode(document);
		            // A successful reply without RegisterPrepareOutInfo is still returned as
		            // success, carrying the received rc and msg but no prepare payload.
		            if(e==null){
		            	return new ReturnRegisterNewOrderInfo(rc, msg);
		            }
		            HisRegisterPrepareOutInfo prepareOutInfo= new HisRegisterPrepareOutInfo();
		            prepareOutInfo.setRegisterID(StringUtil.replaceNull(e.getChildText("RegisterID")));
		            
		            // The three extension texts are combined into one string by getExtInfo and
		            // stored on the prepare payload.
		            String ext1= StringUtil.replaceNull(e.getChildText("Ext1"));
			        String ext2= StringUtil.replaceNull(e.getChildText("Ext2"));
			        String ext3= StringUtil.replaceNull(e.getChildText("Ext3"));
			        
			        String extInfo=StringUtil.getExtInfo(ext1, ext2, ext3);
			        prepareOutInfo.setExtInfo(extInfo);
			        
					// The third argument is passed as an empty string. The result carries the
					// received rc, the message and the filled prepare payload.
					outinfo= new ReturnRegisterNewOrderInfo(rc, msg, "", prepareOutInfo);		            
		            System.out.println("解析成功");
			}catch(Exception ex){
				throw ex;
			}finally{
				if(reader!=null){
					reader.close();
				}
			}
		
		return outinfo;
	}
		    
		
		
		
		/**
		 * 解析挂号确认返回结果
		 */
		public static ReturnRegisterConfirmOrderInfo parseConfirmOrderInfo(String outxml) throws Exception{
			// Parses the confirm-registration reply under RegisterConfirmRetInfo. A successful
			// call is expected to contain a single RegisterConfirmOut element, whose ticket fields
			// are copied into a HisRegisterTiketInfo.
			StringReader reader=null;
			ReturnRegisterConfirmOrderInfo outinfo=null;
			try{
	    	      SAXBuilder builder = new SAXBuilder(false);
	    	      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    	      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    	      reader=new StringReader(outxml);
	              Document document = builder.build(reader);
	              XPath xpath = XPath.newInstance("/RegisterConfirmRetInfo/Rc");
	              Element node = (Element) xpath.selectSingleNode(document);
	              // As elsewhere, a missing Rc or ErrMsg throws instead of returning an error
	              // result.
	              if(node==null){
	            	  throw new Exception("parseConfirmOrderInfo-->Rc 节点为空");
	              }
		            String rc=node.getText();
		            xpath = XPath.newInstance("/RegisterConfirmRetInfo/ErrMsg");
		            node = (Element) xpath.selectSingleNode(document);
		            if(node==null){
		            	throw new Exception("parseConfirmOrderInfo-->ErrMsg 节点为空");
		            }
		            String msg=node.getText();
		            
		            // Only an rc equal to ConstantUtil.EXTRC goes on to read the ticket. Every
		            // other value returns ConstantUtil.EXTERRORRC with ErrMsg.
		            if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
		            	log.addError("调用挂号确认失败："+"rc="+rc+",msg="+msg);
		            	return new ReturnRegisterConfirmOrderInfo(ConstantUtil.EXTERRORRC, msg);
		            }
		            
		            // The element is used directly below without a null check, so a successful
		            // reply must contain RegisterConfirmOut.
		            xpath = XPath.newInstance("/RegisterConfirmRetInfo/RegisterConfirmOut");
		            Element e = (Element) xpath.selectSingleNode(document);
		            HisRegisterTiketInfo registerinfo= new HisRegisterTiketInfo();
		            registerinfo.setPayFlowNO(StringUtil.replaceNull(e.getChildText("PayFlowNO")));
		            registerinfo.setSerialNo(StringUtil.replaceNull(e.getChildText("SerialNo")));
		            registerinfo.setTiketNo(StringUtil.replaceNull(e.getChildText("TiketNo")));
		            
		            // The extension values are kept as three separate ticket fields, not merged
		            // into one extInfo string.
		            registerinfo.setExt1(StringUtil.replaceNull(e.getChildText("Ext1")));
		            registerinfo.setExt2(StringUtil.replaceNull(e.getChildText("Ext2")));
		            registerinfo.setExt3(StringUtil.replaceNull(e.getChildText("Ext3")));
		            
		            // The result wraps the received rc and msg, an empty third argument and the
		            // ticket built above.
		            outinfo=new ReturnRegisterConfirmOrderInfo(rc, msg, "", registerinfo);
			}catch(Exception ex){
				throw ex;
			}finally{
				if(reader!=null){
					reader.close();
				}
			}
		
	    	return outinfo;
	    }
			
		    
	    
	    /**
	     * 解析取消订单返回结果，成功返回true
	     */
	    public static boolean paserCancelOrder(String outxml)  throws Exception{

	    	// Defaults to false, so each early return reports a failed cancel. It is set to true
	    	// only after rc matches ConstantUtil.EXTRC.
	    	boolean b=false;
			StringReader reader =null;
			ReturnRegisterNewOrderInfo outinfo=null;
			try{
	    	      SAXBuilder builder = new SAXBuilder(false);
	    	      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    	      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    	      reader= new StringReader(outxml);
	              Document document = builder.build(reader);
	              
	              // The root must be RegisterCancelOrderRetInfo. A missing Rc or ErrMsg throws
	              // rather than returning false, so callers must handle both outcomes.
	              XPath xpath = XPath.newInstance("/RegisterCancelOrderRetInfo/Rc");
	              Element node = (Element) xpath.selectSingleNode(document);
	              if(node==null){
	            	  throw new Exception("paserCancelOrder-->Rc 节点为空");
	              }
		            String rc=node.getText();
		            xpath = XPath.newInstance("/RegisterCancelOrderRetInfo/ErrMsg");
		            node = (Element) xpath.selectSingleNode(document);
		            if(node==null){
		            	throw new Exception("parsePrepare-->ErrMsg 节点为空");
		            }
		            String msg=node.getText();
		            
		            // An empty or non-matching rc is logged and the method returns false. Unlike
		            // the other parsers, no error object carries the message back.
		            if(StringUtil.isEmpty(rc) || !rc.equals(ConstantUtil.EXTRC)){
		            	log.addError("调用在平台下订单和HIS锁号失败："+"rc="+rc+",msg="+msg);
		            	return b;
		            }
		            // Only the status is checked. Any other content of the cancel reply is not
		            // read.
		            b=true;
		            System.out.println("解析成功");
			}catch(Exception ex){
				throw ex;
			}finally{
				if(reader!=null){
					reader.close();
				}
			}
		
		return b;
	}

}
