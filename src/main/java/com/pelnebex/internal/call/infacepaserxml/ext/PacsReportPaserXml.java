/*
 * Turns XML reply strings from lab-result and examination-report services into the project's
 * report output objects. Every method follows one pipeline: it parses the string with a
 * non-validating JDOM SAXBuilder and reads a status code and a message by absolute XPath. When the
 * code is empty or differs from ConstantUtil.EXTRC, it returns an error-coded object. Otherwise it
 * finds the data container and copies child-element text into info objects, one per row. Two
 * envelope shapes are handled: roots named DH_* with rc and error or errormsg children, and a
 * response root with returnresult and data. The methods share no state besides the static logger,
 * so they may be called in any order.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.pacsreport.LisReportDetailInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportMasterInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportInfo;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnblog.PnbLogging;

/**
 * Has only static members, so callers use the parsing methods directly and never need an instance.
 */
public class PacsReportPaserXml {
	 
	
	/**
	 * Single logger shared by every method. It records status failures and missing data
	 * containers, while malformed XML and missing status elements surface as thrown exceptions
	 * instead.
	 */
	private static PnbLogging log=ReadLogConfigHelper.getLogger("powermopxml");
	

	/**
	 * Reads the DH_GetCheckListOutInfo reply into a master list. It throws when the XML cannot be
	 * parsed or rc or error is absent. It returns an EXTERRORRC object carrying the reply's
	 * message when rc fails the check. It returns an EXTERRORRC object with a fixed no-data
	 * message when Items is missing or has no QryTestSet child. Otherwise it returns rc, msg and
	 * one LisReportMasterInfo per QryTestSet, in document order.
	 */
	public static LisReportGetMasterOutInfo lisReportGetMasterInfoOXml(String outxml) throws Exception {		
		  StringReader reader=null;
		  LisReportGetMasterOutInfo outinfo=null;
		  try {  
	           // Validation is off, and the three features stop the parser from expanding external
	           // general and parameter entities and from loading an external DTD, so a DOCTYPE in
	           // the reply does not make the parser read outside resources.
	           SAXBuilder builder = new SAXBuilder(false);  
	           builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	           builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	           // The whole reply is held in memory. A null outxml makes the StringReader
	           // constructor throw NullPointerException, which leaves the method through the
	           // rethrowing catch.
	           reader=new StringReader(outxml);
	           Document document = builder.build(reader); 
	           
	           //获取发送状态是否成功
	           XPath xpath = XPath.newInstance("/DH_GetCheckListOutInfo/rc");  
	           // selectSingleNode returns the first match or null. The path is absolute from the
	           // document root, so a reply whose root has another name yields null here and the
	           // method throws rather than returning an error object.
	           Element node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("DH_GetCheckListOutInfo-->Rc 节点为空");
	           }
	           // getText keeps surrounding whitespace, so a code sent with spaces around it is not
	           // equal to the constant and the reply is treated as a failure.
	           String rc=node.getText();
	           xpath = XPath.newInstance("/DH_GetCheckListOutInfo/error");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("DH_GetCheckListOutInfo-->error 节点为空");
	           }
	           String msg=node.getText();
	           //判断状态是否成功
	           if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
	        	   log.addError("调用查询检验报告列表失败：rc="+rc+",msg="+msg);
	        	   return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC,msg);
	           }
	           // The data container is looked up only after the status passed, so rows in a failed
	           // reply are never mapped.
	           xpath = XPath.newInstance("/DH_GetCheckListOutInfo/Items");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   log.addError("DH_GetCheckListOutInfo-->Items 节点为空");
	        	   return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           // getChildren returns only direct children with this exact name, as a raw list
	           // whose items are cast to Element below. An Items element with no matching child
	           // gives the same no-data result as a missing Items.
	           List  list=node.getChildren("QryTestSet");
	           if(list==null||list.size()<=0){
	        	   log.addError("DH_GetCheckListOutInfo-->Items--QryTestSet 节点为空");;
	        	   return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           outinfo=new LisReportGetMasterOutInfo();
	           // The array is sized to the row count and filled by index, so slot i always holds
	           // the mapping of the i-th row. getChildText gives null for an absent child, and
	           // each value passes through StringUtil.replaceNull before reaching a setter.
	           LisReportMasterInfo[] lisreportmasterinfo=new LisReportMasterInfo[list.size()];
	           LisReportMasterInfo innerinfo=null;
	           for(int i=0;i<list.size();i++){
	        	   Element e=(Element) list.get(i);
	        	   innerinfo=new LisReportMasterInfo();
	        	   innerinfo.setJybg_id(StringUtil.replaceNull(e.getChildText("TSRowId")));//检验ID或标本ID
	        	   innerinfo.setJy_test_cause(StringUtil.replaceNull(e.getChildText("TSName")));//检验描述
	        	   innerinfo.setOrg_date(StringUtil.replaceNull(e.getChildText("RecDT")));//接收日期
	        	   innerinfo.setJy_date(StringUtil.replaceNull(e.getChildText("CollDT")));//采样日期
	        	   innerinfo.setJy_check_date(StringUtil.replaceNull(e.getChildText("AuthDT")));//审核日期
	        	   innerinfo.setJy_dept(StringUtil.replaceNull(e.getChildText("ReqLoc")));//申请科室
	        	   innerinfo.setJy_Statue(StringUtil.replaceNull(e.getChildText("Status")));//报告状态
	        	   innerinfo.setIs_Print(StringUtil.replaceNull(e.getChildText("PrintFlag")));//打印标记
	        	   innerinfo.setOrg_date(StringUtil.replaceNull(e.getChildText("orddt")));//申请时间
	        	   innerinfo.setOrg_doctor(StringUtil.replaceNull(e.getChildText("orddoc")));//申请人
	        	   innerinfo.setExt1(StringUtil.replaceNull(e.getChildText("RESULTUNIT")));//结果单位
	        	   innerinfo.setExt2(StringUtil.replaceNull(e.getChildText("RESULTDATA")));//结果数据
	        	   innerinfo.setExt3(StringUtil.replaceNull(e.getChildText("RESULTSTATE")));//结果状态
	        	   innerinfo.setExt4(StringUtil.replaceNull(e.getChildText("REFRANGEHIGH")));//参考范围高
	        	   innerinfo.setExt5(StringUtil.replaceNull(e.getChildText("REFRANGELOW")));//参考范围低
	        	   lisreportmasterinfo[i]=innerinfo;
	           }
        	   // Status fields are copied only after every row is built, so an exception inside
        	   // the loop leaves no half-filled object to return.
        	   outinfo.setRc(rc);
        	   outinfo.setErrormsg(msg);
        	   outinfo.setLisMasterInfos(lisreportmasterinfo);
	       }catch(Exception e){
	           throw e;
	       }finally{
	           if(reader!=null){
	        	   reader.close();
	        	   reader=null;
	           }
	       }
	         // Reached only through the success path, where outinfo was assigned, so the value
	         // returned here is non-null.
	         return outinfo;
	}
	
	/**
	 * Same pipeline as lisReportGetMasterInfoOXml, but for the response/returnresult envelope: the
	 * status is in returncode, the message in errormsg, and the rows are data_row elements under
	 * /response/data. Rows carry patient and specimen fields that the DH_GetCheckListOutInfo form
	 * does not fill.
	 */
	public static LisReportGetMasterOutInfo ZnlisReportGetMasterInfoOXml(String outxml) throws Exception {		
		  StringReader reader=null;
		  LisReportGetMasterOutInfo outinfo=null;
		  try {  
	           SAXBuilder builder = new SAXBuilder(false);  
	           builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	           builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	           reader=new StringReader(outxml);
	           Document document = builder.build(reader); 
	           
	           //获取发送状态是否成功
	           XPath xpath = XPath.newInstance("/response/returnresult/returncode");  
	           Element node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("response-->returnresult/returncode 节点为空");
	           }
	           String rc=node.getText();
	           xpath = XPath.newInstance("/response/returnresult/errormsg");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("response-->returnresult/errormsg 节点为空");
	           }
	           String msg=node.getText();
	           //判断状态是否成功
	           if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
	        	   log.addError("调用查询检验报告列表失败：rc="+rc+",msg="+msg);
	        	   return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC,msg);
	           }
	           xpath = XPath.newInstance("/response/data");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   log.addError("response-->data 节点为空");
	        	   return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           // data_row children map one to one into the array: two data_row elements give an
	           // array of length 2, in document order.
	           List  list=node.getChildren("data_row");
	           if(list==null||list.size()<=0){
	        	   log.addError("response-->data--data_row 节点为空");
	        	   return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           outinfo=new LisReportGetMasterOutInfo();
	           LisReportMasterInfo[] lisreportmasterinfo=new LisReportMasterInfo[list.size()];
	           LisReportMasterInfo innerinfo=null;
	           for(int i=0;i<list.size();i++){
	        	   Element e=(Element) list.get(i);
	        	   innerinfo=new LisReportMasterInfo();
	        	   // From here on each tag name matches the target field's name, unlike the DH
	        	   // form, which maps tags such as TSRowId and RecDT.
	        	   innerinfo.setJybg_id(StringUtil.replaceNull(e.getChildText("jybg_id")));//检验ID或标本ID报告id
	        	   innerinfo.setPatient_id(StringUtil.replaceNull(e.getChildText("patient_id")));//门诊或住院号
	        	   innerinfo.setPatient_name(StringUtil.replaceNull(e.getChildText("patient_name")));//姓名
	        	   innerinfo.setId_card(StringUtil.replaceNull(e.getChildText("id_card")));//身份证号
	        	   innerinfo.setPatient_sex(StringUtil.replaceNull(e.getChildText("patient_sex")));//性别
	        	   innerinfo.setPatient_age(StringUtil.replaceNull(e.getChildText("patient_age")));//年龄
	        	   innerinfo.setOrg_dept(StringUtil.replaceNull(e.getChildText("org_dept")));//部门
	        	   innerinfo.setOrg_doctor(StringUtil.replaceNull(e.getChildText("org_doctor")));//申请医生
	        	   innerinfo.setOrg_date(StringUtil.replaceNull(e.getChildText("org_date")));//申请时间
	        	   innerinfo.setJy_spem_statue(StringUtil.replaceNull(e.getChildText("jy_spem_statue")));//状态
	        	   innerinfo.setJy_test_cause(StringUtil.replaceNull(e.getChildText("jy_test_cause")));//检查原因
	        	   innerinfo.setJy_spem(StringUtil.replaceNull(e.getChildText("jy_spem")));//标本名称
	        	   innerinfo.setJy_dept(StringUtil.replaceNull(e.getChildText("jy_dept")));//执行部门
	        	   innerinfo.setJy_doctor(StringUtil.replaceNull(e.getChildText("jy_doctor")));//执行人 
	        	   innerinfo.setJy_date(StringUtil.replaceNull(e.getChildText("jy_date")));//检验时间
	        	   innerinfo.setOrg_bed(StringUtil.replaceNull(e.getChildText("org_bed")));//病床号 
	        	   innerinfo.setJy_Statue(StringUtil.replaceNull(e.getChildText("jy_spem_statue")));//报告状态
	        	   innerinfo.setJy_check_person(StringUtil.replaceNull(e.getChildText("jy_check_person")));//审核人
	        	   innerinfo.setJy_check_date(StringUtil.replaceNull(e.getChildText("jy_check_date")));//审核时间
	        	   innerinfo.setExt1(StringUtil.replaceNull(e.getChildText("jy_type")));//检验类型
	        	   innerinfo.setExt2(StringUtil.replaceNull(e.getChildText("jy_yqxh")));//仪器型号
	        	   lisreportmasterinfo[i]=innerinfo;
	           }
        	   // As in the other list parsers, rc and msg are set on the result only after the
        	   // loop completes.
        	   outinfo.setRc(rc);
        	   outinfo.setErrormsg(msg);
        	   outinfo.setLisMasterInfos(lisreportmasterinfo);
	       }catch(Exception e){
	           throw e;
	       }finally{
	           if(reader!=null){
	        	   reader.close();
	        	   reader=null;
	           }
	       }
	         return outinfo;
	}
	
	
	//得到检查报告列表
	public static PacsReportGetGetListOutInfo PacsReportGetGetListOutInfoOXml(String outxml) throws Exception {		
		  StringReader reader=null;
		  PacsReportGetGetListOutInfo outinfo=null;
		  try {  
	           SAXBuilder builder = new SAXBuilder(false);  
	           builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	           builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	           reader=new StringReader(outxml);
	           Document document = builder.build(reader); 
	           
	           //获取发送状态是否成功
	           XPath xpath = XPath.newInstance("/response/returnresult/returncode");  
	           Element node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("response-->returnresult/returncode 节点为空");
	           }
	           String rc=node.getText();
	           xpath = XPath.newInstance("/response/returnresult/errormsg");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("response-->returnresult/errormsg 节点为空");
	           }
	           String msg=node.getText();
	           //判断状态是否成功
	           if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
	        	   log.addError("调用查询检验报告列表失败：rc="+rc+",msg="+msg);
	        	   return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC,msg);
	           }
	           xpath = XPath.newInstance("/response/data");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   log.addError("response-->data 节点为空");
	        	   return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           List  list=node.getChildren("data_row");
	           if(list==null||list.size()<=0){
	        	   log.addError("response-->data--data_row 节点为空");
	        	   return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           outinfo=new PacsReportGetGetListOutInfo();
	           // Same index alignment as the lab parsers: slot i holds the mapping of the i-th
	           // data_row.
	           PacsReportInfo[] pacsReportInfos=new PacsReportInfo[list.size()];
	           PacsReportInfo innerinfo=null;
	           for(int i=0;i<list.size();i++){
	        	   Element e=(Element) list.get(i);
	        	   innerinfo=new PacsReportInfo();
	        	   // The report id is read from the jybg_id element, the same tag the lab parsers
	        	   // use.
	        	   innerinfo.setJcbgId(StringUtil.replaceNull(e.getChildText("jybg_id")));//检查ID或jcbg_id
	        	   innerinfo.setPatientId(StringUtil.replaceNull(e.getChildText("patient_id")));//病人ID
	        	   innerinfo.setPatientName(StringUtil.replaceNull(e.getChildText("patient_name")));//姓名
	        	   innerinfo.setIdCard(StringUtil.replaceNull(e.getChildText("id_card")));//身份证号
	        	   innerinfo.setPatientSex(StringUtil.replaceNull(e.getChildText("patient_sex")));//性别
	        	   innerinfo.setPatientAge(StringUtil.replaceNull(e.getChildText("patient_age")));//年龄
	        	   innerinfo.setPatientZyh(StringUtil.replaceNull(e.getChildText("patient_zyh")));//住院号
	        	   innerinfo.setOrgDept(StringUtil.replaceNull(e.getChildText("org_dept")));//部门
	        	   innerinfo.setOrgBed(StringUtil.replaceNull(e.getChildText("org_bed")));//病床号
	        	   innerinfo.setJcItemName(StringUtil.replaceNull(e.getChildText("jc_item_name")));//设置检查项目
	        	   innerinfo.setJcPara(StringUtil.replaceNull(e.getChildText("jc_para")));//检查方法
	        	   innerinfo.setJcDes(StringUtil.replaceNull(e.getChildText("jc_des")));//检查所见
	        	   innerinfo.setJcYJ(StringUtil.replaceNull(e.getChildText("jc_yj")));//检查意见
	        	   innerinfo.setJcResult(StringUtil.replaceNull(e.getChildText("jc_result")));//检查结果
	        	   innerinfo.setJcDate(StringUtil.replaceNull(e.getChildText("jc_date")));//检查时间
	        	   innerinfo.setJcDept(StringUtil.replaceNull(e.getChildText("jc_dept")));//检查科室名称
	        	   innerinfo.setJcDoctor(StringUtil.replaceNull(e.getChildText("jc_doctor")));//检查医生
	        	   // The JSON text is stored as a plain string; nothing here parses or checks it.
	        	   innerinfo.setExtInfo(StringUtil.replaceNull(e.getChildText("jc_ext_json")));//其他对外信息(json)
	        	   pacsReportInfos[i]=innerinfo;
	           }
        	   outinfo.setRc(rc);
        	   outinfo.setErrormsg(msg);
        	   outinfo.setPacsReportInfos(pacsReportInfos);
	       }catch(Exception e){
	           throw e;
	       }finally{
	           if(reader!=null){
	        	   reader.close();
	        	   reader=null;
	           }
	       }
	         return outinfo;
	}
	
	/**
	 * Detail parser for the DH_GetCheckListDetailOutInfo envelope. Rows are QryTestSetResult
	 * elements under Items and become LisReportDetailInfo entries. Only five fields per row are
	 * mapped, and the message comes from an element named error.
	 */
	public static LisReportGetDetailOutInfo lisReportGetDetailInfoOXml(String outxml) throws Exception {		
		  StringReader reader=null;
		  LisReportGetDetailOutInfo outinfo=null;
		  try {  
	           SAXBuilder builder = new SAXBuilder(false);  
	           builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	           builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	           reader=new StringReader(outxml);
	           Document document = builder.build(reader); 
	           
	           //获取发送状态是否成功
	           XPath xpath = XPath.newInstance("/DH_GetCheckListDetailOutInfo/rc");  
	           Element node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("DH_GetCheckListDetailOutInfo-->Rc 节点为空");
	           }
	           String rc=node.getText();
	           xpath = XPath.newInstance("/DH_GetCheckListDetailOutInfo/error");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("DH_GetCheckListDetailOutInfo-->error 节点为空");
	           }
	           String msg=node.getText();
	           //判断状态是否成功
	           if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
	        	   log.addError("调用查询检验报告列表失败：rc="+rc+",msg="+msg);
	        	   return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC,msg);
	           }
	           xpath = XPath.newInstance("/DH_GetCheckListDetailOutInfo/Items");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   log.addError("DH_GetCheckListDetailOutInfo-->Items 节点为空");
	        	   return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           // An Items element without any QryTestSetResult child counts as no data, not as an
	           // empty success.
	           List  list=node.getChildren("QryTestSetResult");
	           if(list==null||list.size()<=0){
	        	   log.addError("DH_GetCheckListDetailOutInfo-->Items--QryTestSetResult 节点为空");;
	        	   return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           outinfo=new LisReportGetDetailOutInfo();
	           LisReportDetailInfo[] lisReportDetailInfos=new LisReportDetailInfo[list.size()];
	           LisReportDetailInfo innerinfo=null;
	           for(int i=0;i<list.size();i++){
	        	   Element e=(Element) list.get(i);
	        	   innerinfo=new LisReportDetailInfo();
	        	   // The TestCode value is stored through setJybgId, so in this form that field
	        	   // carries the item's code.
	        	   innerinfo.setJybgId(StringUtil.replaceNull(e.getChildText("TestCode")));//检验code
	        	   innerinfo.setJyItemName(StringUtil.replaceNull(e.getChildText("TestName")));//检验项目名称
	        	   innerinfo.setJyResult(StringUtil.replaceNull(e.getChildText("Result")));//检验结果
	        	   innerinfo.setJyUnits(StringUtil.replaceNull(e.getChildText("Unit")));//检验单位
	        	   innerinfo.setJyRef(StringUtil.replaceNull(e.getChildText("Ranges")));//结果范围
	        	   lisReportDetailInfos[i]=innerinfo;
	           }
        	   outinfo.setRc(rc);
        	   outinfo.setErrormsg(msg);
        	   outinfo.setLisReportDetailInfos(lisReportDetailInfos);
	       }catch(Exception e){
	           throw e;
	       }finally{
	           if(reader!=null){
	        	   reader.close();
	        	   reader=null;
	           }
	       }
	         return outinfo;
	}
	/**
	 * Test entry point: it builds a two-row sample in the response envelope and runs it through
	 * ZnlisReportGetDetailInfoOXml.
	 */
	public static void main(String[] args) {
		 String test="<?xml version=\"1.0\" encoding=\"utf-8\"?>"+
 "<response>"+
   "<returnresult>"+
      "<returncode>1</returncode>"+
      "<errormsg>查询成功</errormsg>"+
   "</returnresult>"+
   "<data>"+
      "<data_row>"+
	        "<jybg_id>1002050424</jybg_id>"+
	        "<jy_serial>20151215|MY_DXI800|1009</jy_serial>"+
	        "<jy_item_name>孕酮</jy_item_name>"+
	        "<jy_result>38.41</jy_result>"+
	        "<jy_ref>卵泡中期:0.31-1.52;黄体中期:5.16-18.56;绝经期：0.08-0.78</jy_ref>"+
	        "<jy_units>ng/ml</jy_units>"+
	        "<jy_result_code></jy_result_code>"+
	        "<jy_date>2015-12-15 09:01:57</jy_date>"+
	        "<jy_print_order>6</jy_print_order>"+
	        "<jc_ext_json></jc_ext_json>"+
   "</data_row>"+
   "<data_row>"+
	        "<jybg_id>1002050424</jybg_id>"+
	        "<jy_serial>20151215|MY_DXI800|1009</jy_serial>"+
	        "<jy_item_name>人绒毛膜促性腺激素</jy_item_name>"+
	        "<jy_result>286.94</jy_result>"+
	        "<jy_ref>0--5</jy_ref>"+
	        "<jy_units>mIU/mL</jy_units>"+
	        "<jy_result_code>H</jy_result_code>"+
	        "<jy_date>2015-12-15 09:01:57</jy_date>"+
	        "<jy_print_order>12</jy_print_order>"+
	        "<jc_ext_json></jc_ext_json>"+
   "</data_row>"+
   "</data>"+
"</response>";
		// The returned object is discarded, so the run only shows whether parsing throws, and any
		// exception is printed. With the sample there are 2 data_row elements, so the detail array
		// has length 2 if the returncode check passes. The first row's jy_result_code is empty, so
		// getChildText gives an empty string, while the second gives H.
		try {
			ZnlisReportGetDetailInfoOXml(test);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Detail parser for the response envelope. Each data_row becomes a LisReportDetailInfo with
	 * ten fields, including serial, result code and print order. This is the method main
	 * exercises.
	 */
	public static LisReportGetDetailOutInfo ZnlisReportGetDetailInfoOXml(String outxml) throws Exception {		
		  StringReader reader=null;
		  LisReportGetDetailOutInfo outinfo=null;
		  try {  
	           SAXBuilder builder = new SAXBuilder(false);  
	           builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	           builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	           reader=new StringReader(outxml);
	           Document document = builder.build(reader); 
	           
	           //获取发送状态是否成功
	           XPath xpath = XPath.newInstance("/response/returnresult/returncode");  
	           Element node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("response-->returnresult/returncode 节点为空");
	           }
	           String rc=node.getText();
	           xpath = XPath.newInstance("/response/returnresult/errormsg");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("response-->returnresult/errormsg 节点为空");
	           }
	           String msg=node.getText();
	           //判断状态是否成功
	           if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
	        	   log.addError("调用查询检验报告列表失败：rc="+rc+",msg="+msg);
	        	   return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC,msg);
	           }
	           xpath = XPath.newInstance("/response/data");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   log.addError("response-->data 节点为空");
	        	   return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           // Rows come from /response/data, the same container the master parser for this
	           // envelope reads, so the caller, not the XML, decides which parser applies.
	           List  list=node.getChildren("data_row");
	           if(list==null||list.size()<=0){
	        	   log.addError("response-->data--data_row 节点为空");;
	        	   return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
	           }
	           outinfo=new LisReportGetDetailOutInfo();
	           LisReportDetailInfo[] lisReportDetailInfos=new LisReportDetailInfo[list.size()];
	           LisReportDetailInfo innerinfo=null;
	           for(int i=0;i<list.size();i++){
	        	   Element e=(Element) list.get(i);
	        	   innerinfo=new LisReportDetailInfo();
	        	   innerinfo.setJybgId(StringUtil.replaceNull(e.getChildText("jybg_id")));//jybg_id
	        	   // Tag text passes through unchanged: a serial with pipe separators stays one
	        	   // string, and print order stays text and is never converted to a number.
	        	   innerinfo.setJySerial(StringUtil.replaceNull(e.getChildText("jy_serial")));//jy_serial
	        	   innerinfo.setJyItemName(StringUtil.replaceNull(e.getChildText("jy_item_name")));//jy_item_name
	        	   innerinfo.setJyResult(StringUtil.replaceNull(e.getChildText("jy_result")));//jy_result
	        	   innerinfo.setJyRef(StringUtil.replaceNull(e.getChildText("jy_ref")));//jy_ref
	        	   innerinfo.setJyUnits(StringUtil.replaceNull(e.getChildText("jy_units")));//jy_units
	        	   innerinfo.setJyResultCode(StringUtil.replaceNull(e.getChildText("jy_result_code")));//jy_result_code
	        	   innerinfo.setJyDate(StringUtil.replaceNull(e.getChildText("jy_date")));//jy_date
	        	   innerinfo.setJyPrintOrder(StringUtil.replaceNull(e.getChildText("jy_print_order")));//jy_print_order
	        	   innerinfo.setExtInfo(StringUtil.replaceNull(e.getChildText("jc_ext_json")));//jc_ext_json
	        	   lisReportDetailInfos[i]=innerinfo;
	           }
        	   outinfo.setRc(rc);
        	   outinfo.setErrormsg(msg);
        	   outinfo.setLisReportDetailInfos(lisReportDetailInfos);
	       }catch(Exception e){
	           throw e;
	       }finally{
	           if(reader!=null){
	        	   reader.close();
	        	   reader=null;
	           }
	       }
	         return outinfo;
	}
	
	/**
	 * Single-report parser for the DH_GetReportOutInfo envelope. Instead of a list, it reads one
	 * reportInfo element and fills one LisReportMasterInfo, wrapped in a
	 * LisReportSinDetailsOutInfo.
	 */
	public static LisReportSinDetailsOutInfo lisReportGetMasterInfoDetailsOXml(String outxml) throws Exception {		
		  StringReader reader=null;
		  LisReportSinDetailsOutInfo outinfo=null;
		  try {  
	           SAXBuilder builder = new SAXBuilder(false);  
	           builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	           builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	           reader=new StringReader(outxml);
	           Document document = builder.build(reader); 
	           
	           //获取发送状态是否成功
	           XPath xpath = XPath.newInstance("/DH_GetReportOutInfo/rc");  
	           Element node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("DH_GetReportOutInfo-->Rc 节点为空");
	           }
	           String rc=node.getText();
	           // This form names the message element errormsg, unlike the error element of the
	           // other DH forms, so a reply carrying error instead makes the method throw.
	           xpath = XPath.newInstance("/DH_GetReportOutInfo/errormsg");  
	           node = (Element) xpath.selectSingleNode(document);
	           if(node==null){
	        	   throw new Exception("DH_GetReportOutInfo-->errormsg 节点为空");
	           }
	           String msg=node.getText();
	           if(StringUtil.isEmpty(rc)||!rc.equals(ConstantUtil.EXTRC)){
	        	   log.addError("调用查询检验报告列表失败：rc="+rc+",msg="+msg);
	        	   return new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC,msg);
	           }else{
	        	   // The else branch runs only after the status passed. A missing reportInfo
	        	   // returns the no-data error object rather than throwing.
	        	   xpath = XPath.newInstance("/DH_GetReportOutInfo/reportInfo");  
		           node = (Element) xpath.selectSingleNode(document);
		           if(node==null){
		        	   log.addError("DH_GetReportOutInfo-->reportInfo 节点为空");
		        	   return new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC,"未查找到数据!");
		           }
		           outinfo=new LisReportSinDetailsOutInfo();
		           LisReportMasterInfo innerinfo=new LisReportMasterInfo();
		           // Fields are read straight from reportInfo's direct children. An absent child
		           // yields null from getChildText before replaceNull is applied.
		           innerinfo.setRegisterNum(StringUtil.replaceNull(node.getChildText("RegisterNo")));//顺序号 RegisterNo
		           innerinfo.setPatient_name(StringUtil.replaceNull(node.getChildText("PatientName")));//姓名 PatientName
		           innerinfo.setPatient_sex(StringUtil.replaceNull(node.getChildText("Speceis")));//性别  Speceis
		           innerinfo.setPatient_age(StringUtil.replaceNull(node.getChildText("Age")));//年龄 Age
		           innerinfo.setExt1(StringUtil.replaceNull(node.getChildText("Diag")));//诊断信息 Diag
		           innerinfo.setJy_spem(StringUtil.replaceNull(node.getChildText("Specimen")));//标本 Specimen
		           innerinfo.setJy_date(StringUtil.replaceNull(node.getChildText("ReceiveDT")));//接收日期 ReceiveDT
		           innerinfo.setJy_doctor(StringUtil.replaceNull(node.getChildText("EntryUser")));//录入者 EntryUser
		           innerinfo.setJy_check_person(StringUtil.replaceNull(node.getChildText("AuthUser")));//审核者 AuthUser
		           innerinfo.setOrg_doctor(StringUtil.replaceNull(node.getChildText("Doctor")));//送检医生 Doctor
		           innerinfo.setOrg_date(StringUtil.replaceNull(node.getChildText("RequestDT")));//送检时间 RequestDT
		           innerinfo.setOrg_dept(StringUtil.replaceNull(node.getChildText("Location")));//送检科室 Location
		           innerinfo.setJy_test_cause(StringUtil.replaceNull(node.getChildText("TSName")));//套装名称 TSName
		           // rc, msg and the single record are set together at the end, after every field
		           // was read.
		           outinfo.setRc(rc);
		           outinfo.setErrormsg(msg);
		           outinfo.setDetailinfo(innerinfo);
	           }
	       }catch(Exception e){
	           throw e;
	       }finally{
	           if(reader!=null){
	        	   reader.close();
	        	   reader=null;
	           }
	       }
	         // Every path that reaches here went through the else branch to completion, so outinfo
	         // is set and non-null.
	         return outinfo;
	}

}
