/*
 * Records patients and the departments or doctors they may rate, and reads back today's rating
 * questions for them, all through command services keyed by ConstantUtil.wladdresstype. The two
 * sync methods first load a decoded XML configuration through GetCompServiceByType to learn the
 * object type id. For each incoming object they then find or insert the rated object and link it
 * to the patient for the current day. SatisfiedSyncInfo reads flat message rows and nests them as
 * object, problem and item, with getSatisfiedGetProblem doing the inner grouping. xmlToMap and
 * getChildMap turn the configuration into a map with lowercase keys.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.dao.VerifyDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.satisfied.v1.SatisfiedObjectInnerInfo;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedGetCommonMsgInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedItemInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedMessageInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedObjectInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedProblemInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedResult;

import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

import pnbclient.alias.SQLCommandService;
import pnbclient.helper.StringHelper;

public class SatisfiedDao {
	/**
	 * One object is created at class load and getInstancei hands the same instance to every
	 * caller, so a change made through it is seen by all of them.
	 */
	private static final SatisfiedObjectInfo instance = new SatisfiedObjectInfo();

	public static SatisfiedObjectInfo getInstancei() {
		return instance;
	}

	/**
	 * 获取通用评价消息
	 * 
	 * @param queryBuilder
	 */
	public static List<SatisfiedMessageInfo> SatisfiedGetCommonMsg(SatisfiedGetCommonMsgInInfo queryBuilder) throws Exception{
		// The alias service is given a query name, not SQL text, and its three parameters are
		// bound in the order added: today's date, the patient id, then the message type.
		SQLCommandService sqlCommandService = PnbClientService
				.getSQLCommandServiceAlias(ConstantUtil.wladdresstype); 
		// The date is turned into a string and parsed back with the pattern yyyy-MM-dd, so the
		// bound value names a day.
		String now = DateUtils.datetoyyyyMMddString(new Date());  
		sqlCommandService.addParameter(DateUtils.getTimeStamp(now,"yyyy-MM-dd"));
		sqlCommandService.addParameter(queryBuilder.getPatientid());
		sqlCommandService.addParameter(queryBuilder.getType());
		List<SatisfiedMessageInfo> list = sqlCommandService.getListBean("SatisfiedGetCommonQ",SatisfiedMessageInfo.class);
		return list;
	}

	/**
	 * 同步验证用户信息
	 * @param pid
	 * @param type
	 * @param idcardno
	 * @param pname
	 * @return
	 */
	public static SatisfiedResult SatisfiedSyncUser(String pid, String type, String idcardno, String pname)throws Exception {
		// Two separate command services are taken because parameters are added positionally to a
		// service: this one is kept for the insert, the other for the existence count.
		pnbclient.command.SQLCommandService sqlcommandservice =PnbClientService.getSQLCommandService(
				ConstantUtil.wladdresstype); 		  
		pnbclient.command.SQLCommandService countsqlcommandservice =PnbClientService.getSQLCommandService(
				ConstantUtil.wladdresstype);
		countsqlcommandservice.addParameter(pid);
        String sql = " SELECT  count(1) FROM SATISFIED_USERINFO  where su_id = ?";
        Object obj = countsqlcommandservice.getSingleObject(sql);
        // The count comes back as an untyped object and is read through its text, so a value that
        // is not a number throws NumberFormatException here.
        int count = Integer.parseInt(String.valueOf(obj)); 
        // A user already stored under this id returns success at once, without comparing the name
        // or ID card.
        if(count > 0){//存在用户信息
        	return new SatisfiedResult("1","验证用户信息正常"); 
        }
        /*
         * 不存在 添加用户信息
         */
        //根据身份证获取年龄
        String card =  idcardno;
 		// Age and sex are derived from the ID card number alone, and the type argument plays no
 		// part in this method.
 		int age = IdcardUtils.getAgeByIdCard(card);
 		//根据身份证获取性别
 		String sex = IdcardUtils.getGenderByIdCard(card);
 		Date createdate =  new Date();
 		sqlcommandservice.addParameter(pid);
 		sqlcommandservice.addParameter(pname);
 		sqlcommandservice.addParameter(sex);
 		sqlcommandservice.addParameter(age);
 		sqlcommandservice.addParameter(new Timestamp(createdate.getTime()));
 		// New users start with status 0, and the six parameters follow the column order of the
 		// insert below.
 		sqlcommandservice.addParameter(0); 		
 		int i = sqlcommandservice.execute("INSERT INTO SATISFIED_USERINFO(SU_ID,SU_NAME,SU_SEX,SU_AGE,SU_CREATETIME,SU_STAUS)VALUES(?,?,?,?,?,?)");
 		// The insert reports the number of rows written, so zero or a negative value is answered
 		// with code -1.
 		if(i<= 0){
 			return new SatisfiedResult("-1","验证用户信息异常");
 		}		 
		return new SatisfiedResult("1","验证用户信息正常");
	}

	/************************************************科室具体操作***********************************************/
	/**
	 * 同步验证获取科室具体操作
	 * @param infos
	 * @param queryBuilder
	 * @return
	 * @throws Exception
	 */
	public static SatisfiedResult SatisfiedSyncDept(
			SatisfiedObjectInnerInfo[] infos, GetSatisfiedDeptInInfo queryBuilder)throws Exception {
		//判读科室 配置项
		Map map = GetCompServiceByType();
		// The department type id is read under the lowercase key depttid, because getChildMap
		// lowercases every element name; if the key is absent, String.valueOf yields the text null
		// and that text is what gets bound.
		String depttid = String.valueOf(map.get("depttid"));		
        Date createdate =  new Date(); 
        String date = DateUtils.datetoyyyyMMddString(createdate); 
		// Entries are handled one by one and the method returns at the first failed insert, so
		// entries after it are not processed.
		for (int i = 0; i < infos.length; i++) {
			String SO_ID="";
			//===========================添加评价对象开始==============================
			String SO_Code = infos[i].getSO_Code();//科室代码
			String SO_Name = infos[i].getSO_Name();//评价对象名称
			String pid = queryBuilder.getPatientID();//用户（患者）ID
			SQLCommandService sqlCommandService = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
			/**
			 * 1.判断科室对象是否存在，不存在新增
			 */
			sqlCommandService.addParameter(depttid);
			sqlCommandService.addParameter(SO_Code);
			// A non-null result is taken as the existing object's id; null means no object with
			// this type id and code exists yet.
			Object evaluationObj = sqlCommandService.getSingleObject("SatisfiedObject_Check");	
			if(evaluationObj == null){//不存在，添加该评价对象记录
				SQLCommandService addsqlcommandservice = PnbClientService
						.getSQLCommandServiceAlias(ConstantUtil.wladdresstype); 
				// A fresh random UUID becomes the new object's id and is kept in SO_ID so the
				// relation step below can link to it.
				String guid = UUID.randomUUID().toString();
				SO_ID = guid;
				addsqlcommandservice.addParameter(guid);
				addsqlcommandservice.addParameter(depttid);
				addsqlcommandservice.addParameter(SO_Code);
				addsqlcommandservice.addParameter(SO_Name);
				addsqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd")); 		
		 		int rc = addsqlcommandservice.execute("SatisfiedObject_Add");
		 		if(rc <= 0){
		 			return new SatisfiedResult("-1","验证科室添加评价对象失败"); 
		 		}
			}else{//存在，获取评价对象id
				SO_ID = String.valueOf(evaluationObj);				 
			}
			/**
			 * 查询科室关联表是否存在
			 * 科室id
			 * 科室代码
			 * 患者id
			 * 日期
			 */
			SQLCommandService relationsqlcommandservice = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.wladdresstype); 
			// The check is scoped to one patient and one day, so the same department is linked
			// again for the same patient on a later date.
			relationsqlcommandservice.addParameter(new StringBuilder(String.valueOf(depttid)).toString());
			relationsqlcommandservice.addParameter(SO_Code);	
			relationsqlcommandservice.addParameter(pid);
			relationsqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd"));
			Object relationobj = relationsqlcommandservice.getSingleObject("SatisfiedRelationOU_Check");
			if(relationobj == null){//不存在，添加关联记录
				// SO_ID is empty only when the check returned an empty value; then no relation is
				// written and the loop moves on.
				if(!"".equals(SO_ID)){
					SQLCommandService addrelationsqlcommandservice = PnbClientService
							.getSQLCommandServiceAlias(ConstantUtil.wladdresstype); 						
					addrelationsqlcommandservice.addParameter(SO_ID);
					addrelationsqlcommandservice.addParameter(pid);
					addrelationsqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd")); 		
			 		int rc = addrelationsqlcommandservice.execute("SatisfiedRelationOU_Add");
			 		if(rc <= 0){
			 			return new SatisfiedResult("-1","验证科室添加关系失败"); 
			 		} 					
				}
			}
			//===========================添加评价对象结束==============================
		} 
		// Code 1 covers every entry, including those whose object and relation already existed.
		return new SatisfiedResult("1","验证科室正常"); 
	}

	/**
	 * 获取满意度评价信息
	 * @param infos
	 * @param pid
	 * @param type
	 * @return 评价对象数组
	 */
	public static SatisfiedObjectInfo[] SatisfiedSyncInfo(
		SatisfiedObjectInnerInfo[] infos, String pid, int type)	throws Exception{  
		//获取当天日期
		Date nowdate =  new Date(); 
        // The first two parameters are both today's date; the query behind SatisfiedGetTypeQ
        // decides how they bound the rows.
        String date = DateUtils.datetoyyyyMMddString(nowdate); 
		SQLCommandService sqlcommandservice =PnbClientService.getSQLCommandServiceAlias(ConstantUtil.wladdresstype); 
		sqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd")); 
		sqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd")); 
		sqlcommandservice.addParameter(pid);
		sqlcommandservice.addParameter(type);   	  
			
		// Each row carries one object, one problem and one item, so an object with two problems of
		// three items each arrives as six rows.
		List<SatisfiedMessageInfo> messageInfoArr = sqlcommandservice.getListBean("SatisfiedGetTypeQ", SatisfiedMessageInfo.class);  		
		//定义返回对象
		SatisfiedObjectInfo[] ObjTypeMsgArr = null;
		List<SatisfiedObjectInfo> lstObject = new ArrayList<SatisfiedObjectInfo>();
		List<SatisfiedMessageInfo> lstMsg = null;
		//========================1.先按照评价对象分离评价对象 放到map中========================		
		/**
		 * 根据评价对象ID进行分组
		 */
		Map<String,SatisfiedObjectInfo> mapInfo = new HashMap<String,SatisfiedObjectInfo>();		 
		// Rows are grouped by SM_OID: a later row for the same id replaces the earlier
		// SatisfiedObjectInfo, and rows whose id text is empty are left out.
		for(int i = 0;i<messageInfoArr.size();i++){
			SatisfiedMessageInfo  obj = messageInfoArr.get(i);
			SatisfiedObjectInfo satisfiedobjectinfo = new SatisfiedObjectInfo(); 
			satisfiedobjectinfo.setOID(String.valueOf(obj.getSM_OID()));
			satisfiedobjectinfo.setOTID(String.valueOf(obj.getSM_OTID()));
			satisfiedobjectinfo.setOCode(String.valueOf(obj.getSM_OCode()));
			satisfiedobjectinfo.setOName(String.valueOf(obj.getSM_OName())); 
			if(String.valueOf(obj.getSM_OID())!= null && !"".equals(String.valueOf(obj.getSM_OID()))){				 
				mapInfo.put(obj.getSM_OID(), satisfiedobjectinfo);
			}
		} 	 
		//========================2.以评价对象为单位整理消息========================
		Iterator<Map.Entry<String, SatisfiedObjectInfo>> it = mapInfo.entrySet().iterator();  
	    // Objects come out in HashMap iteration order, not in the row order of the query, so
	    // callers cannot rely on the order of the returned array.
	    while (it.hasNext()) { 
	        Map.Entry<String, SatisfiedObjectInfo> entry = it.next(); 
	        String sm_oid = entry.getKey(); 
	        //===========重新赋值list  oid begin===========
	        lstMsg = new ArrayList<SatisfiedMessageInfo>();
	        String smoid = "";
	         // Every row is scanned again for each object, so the work grows as objects times
	         // rows.
	         for(int j= 0;j<messageInfoArr.size();j++){	        	
	        	 smoid = messageInfoArr.get(j).getSM_OID();
	        	 if(smoid.equals(sm_oid)){
	        		 lstMsg.add(messageInfoArr.get(j));
	        	 } 	        	 
	         }	        
	        //===========重新赋值list  oid end============
	        List<SatisfiedProblemInfo> prolist = getSatisfiedGetProblem(lstMsg);
	        SatisfiedProblemInfo[] problems = new SatisfiedProblemInfo[prolist.size()];
	        for(int k= 0;k<prolist.size();k++){
	        	problems[k] = prolist.get(k);
	        }
	        SatisfiedObjectInfo mapobj = mapInfo.get(sm_oid);
	        /**
	         * 评价问题赋值
	         */
	        mapobj.setProblems(problems);
	        lstObject.add(mapobj);
	    } 
	    // An empty query result gives an empty array, not null.
	    ObjTypeMsgArr = new SatisfiedObjectInfo[lstObject.size()];
        for(int k= 0;k<lstObject.size();k++){
        	ObjTypeMsgArr[k] = lstObject.get(k);
        }  		
		return ObjTypeMsgArr;
	}

	/**
	 * 获取 评价问题
	 * @param lstMessages
	 * @return
	 */
	public static List<SatisfiedProblemInfo> getSatisfiedGetProblem(
			List<SatisfiedMessageInfo> lstMessages) {	
		//获取评价的问题
		Map<String,SatisfiedProblemInfo> mappro = new HashMap<String,SatisfiedProblemInfo>();  	
		// Two passes: the first builds one problem per SM_PID, the second attaches to each problem
		// an item for every row with that id. Example: rows P1/I1, P1/I2 and P2/I3 give two
		// problems, P1 with items I1 and I2 and P2 with item I3.
		List<SatisfiedProblemInfo> prolist = new ArrayList<SatisfiedProblemInfo>();					 
		SatisfiedItemInfo objItem = null;
		List<SatisfiedItemInfo> lstItem = null; 
		// A row that repeats a problem id overwrites the earlier entry with an equal one, which
		// leaves one problem per id.
		for(int i =0;i < lstMessages.size();i++){
			String problemId = lstMessages.get(i).getSM_PID();
			SatisfiedProblemInfo objProblem = null;
			objProblem  = new SatisfiedProblemInfo();
			objProblem.setPID(lstMessages.get(i).getSM_PID());
			objProblem.setPName(lstMessages.get(i).getSM_PName());
			mappro.put(problemId, objProblem);
		}
		/**
		 * 给评价问题附上评价项
		 */
    	Iterator<Map.Entry<String, SatisfiedProblemInfo>> it = mappro.entrySet().iterator();  
	    while (it.hasNext()) { 
	        Map.Entry<String, SatisfiedProblemInfo> entry = it.next();
	        String problemId = entry.getKey();
	        lstItem = new ArrayList<SatisfiedItemInfo>(); 
	        for(int j = 0;j<lstMessages.size();j++){
	        	// The row's id passes through String.valueOf, so a null SM_PID becomes the text
	        	// null, never matches the null key, and leaves that problem with no items.
	        	String problem_Id = String.valueOf(lstMessages.get(j).getSM_PID());
	        	if(problem_Id.equals(problemId)){
	        		objItem = new SatisfiedItemInfo();
	    			objItem.setIID(lstMessages.get(j).getSM_IID());
	    			// ICode is filled from the item name column, and IDefault from the row's
	    			// per-item default flag.
	    			objItem.setICode(lstMessages.get(j).getSM_IName());
	    			objItem.setIScore(lstMessages.get(j).getSM_IScore());
	    			objItem.setIDefault(lstMessages.get(j).getSRPI_IsDefault());
	    			lstItem.add(objItem); 
	        	}
	        }	        	 
	        SatisfiedProblemInfo info = mappro.get(problemId);
	        SatisfiedItemInfo[] itemarr = new SatisfiedItemInfo[lstItem.size()];
	        for(int k =0;k<lstItem.size();k++){
	        	itemarr[k] = lstItem.get(k);
	        } 
			/**
			 * 评价问题附上评价项
			 * 给数组对象赋值
			 */
			info.setItems(itemarr);
			// As with objects, problems are returned in HashMap order rather than row order.
			prolist.add(info);
	    }	 
		return prolist;
	}

	/************************************************医生具体操作***********************************************/
	/**
	 * 同步验证获取医生具体操作
	 * @param infos
	 * @param queryBuilder
	 * @return
	 * @throws Exception
	 */
	public static SatisfiedResult SatisfiedSyncDoct(SatisfiedObjectInnerInfo[] infos,GetSatisfiedDoctorInInfo queryBuilder)throws Exception {
		//判读医生 配置项
		Map map = GetCompServiceByType();
		// The doctor type id is read under the lowercase key docttid; apart from this key and the
		// messages returned, the steps match SatisfiedSyncDept.
		String docttid = String.valueOf(map.get("docttid"));		
        Date createdate =  new Date(); 
        String date = DateUtils.datetoyyyyMMddString(createdate); 
		for (int i = 0; i < infos.length; i++) {
			String SO_ID="";
			//===========================添加评价对象开始==============================
			String SO_Code = infos[i].getSO_Code();//医生代码
			String SO_Name = infos[i].getSO_Name();//评价对象名称
			String pid = queryBuilder.getPatientID();//用户（患者）ID
			SQLCommandService sqlcommandservice =  PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.wladdresstype);
			/**
			 * 1.判断医生对象是否存在，不存在新增
			 */
			sqlcommandservice.addParameter(docttid);
			sqlcommandservice.addParameter(SO_Code);
			Object evaluationObj = sqlcommandservice.getSingleObject("SatisfiedObject_Check");	
			if(evaluationObj == null){//不存在，添加该评价对象记录
				SQLCommandService addsqlcommandservice =  
						PnbClientService.getSQLCommandServiceAlias(
								ConstantUtil.wladdresstype); 
				String guid = UUID.randomUUID().toString();
				SO_ID = guid;
				addsqlcommandservice.addParameter(guid);
				addsqlcommandservice.addParameter(docttid);
				addsqlcommandservice.addParameter(SO_Code);
				addsqlcommandservice.addParameter(SO_Name);
				addsqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd")); 		
		 		int rc = addsqlcommandservice.execute("SatisfiedObject_Add");
		 		if(rc <= 0){
		 			return new SatisfiedResult("-1","验证医生添加评价对象失败"); 
		 		}
			}else{//存在，获取评价对象id
				SO_ID = String.valueOf(evaluationObj);				 
			}
			/**
			 * 查询医生关联表是否存在
			 * 医生id
			 * 医生代码
			 * 患者id
			 * 日期
			 */
			SQLCommandService relationsqlcommandservice = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.wladdresstype); 
			relationsqlcommandservice.addParameter(docttid);
			relationsqlcommandservice.addParameter(SO_Code);	
			relationsqlcommandservice.addParameter(pid);
			relationsqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd"));
			// The link is checked per type id, doctor code, patient and day and written only when
			// missing, so repeated calls on the same day add no second link.
			Object relationobj = relationsqlcommandservice.getSingleObject("SatisfiedRelationOU_Check");
			if(relationobj == null){//不存在，添加关联记录
				if(!"".equals(SO_ID)){
					SQLCommandService addrelationsqlcommandservice = PnbClientService
							.getSQLCommandServiceAlias(ConstantUtil.wladdresstype); 						
					addrelationsqlcommandservice.addParameter(SO_ID);
					addrelationsqlcommandservice.addParameter(pid);
					addrelationsqlcommandservice.addParameter(DateUtils.getTimeStamp(date,"yyyy-MM-dd")); 		
			 		int rc = addrelationsqlcommandservice.execute("SatisfiedRelationOU_Add");
			 		if(rc <= 0){
			 			return new SatisfiedResult("-1","验证医生添加关系失败"); 
			 		} 					
				}
			}
			//===========================添加评价对象结束==============================
		}  
		return new SatisfiedResult("1","验证医生正常"); 
	}
	
	/**
	 * Reads the configuration entry SatisfactionConfig, Base64-decodes it, reads the bytes as
	 * UTF-8 and turns the children of the root element into a map; an empty entry, or a root with
	 * no children, gives null.
	 */
	public static Map GetCompServiceByType() throws Exception { 
		String SatisfiedConfig = new VerifyDao().getReserveConfigById("SatisfactionConfig");
		if (StringUtil.isEmpty(SatisfiedConfig)) {			 
			return null;
		}	
		SatisfiedConfig = new String(StringHelper.getFromBASE64(SatisfiedConfig), "utf-8");
			
		// Example: a root element holding a DeptTid child with text 5 gives the map entry
		// depttid=5.
		Map configmap = xmlToMap(SatisfiedConfig, "root");
		if (configmap != null && configmap.size() > 0) {
			return configmap;
		}		 
		return null;
	}
	/**
	 * 将指定节点的子节点解析到Map中（键名转为小写）
	 * 
	 * @param document
	 * @param nodeName
	 * @param map
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static void getChildMap(Document document, String nodeName,
			Map map) throws Exception {
		// nodeName is evaluated as an XPath expression against the document, so the bare name root
		// selects a top-level element of that name, and only the first match is read.
		XPath xpath = XPath.newInstance(nodeName);
		Element node = (Element) xpath.selectSingleNode(document);
		if (node == null)
			return;
		List list = node.getChildren();
		if (list != null && list.size() > 0) {
			int size = list.size();
			for (int i = 0; i < size; i++) {
				Element ee = (Element) list.get(i);
				String key = ee.getName();
				// getValue returns the text of the element and all its descendants, so nested
				// elements are flattened into one string; if a child name repeats, the last value
				// wins.
				String value = ee.getValue();
				map.put(key.toLowerCase(), value);
			}
		}
	}
	/**
	 * 解析xml串为Map对象
	 * 
	 * @param inputxml
	 *            xml串
	 * @param nodeName
	 *            节点名
	 * @return 子节点名与值的Map
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static Map xmlToMap(String inputxml, String nodeName)throws Exception {
		Map map = new HashMap();
		StringReader reader = null;
		try {
			// Validation is off, and the feature set next makes the parser refuse any input that
			// contains a DOCTYPE declaration, which surfaces as an exception from build.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			reader = new StringReader(inputxml);
			Document document = builder.build(reader);
			getChildMap(document, nodeName, map);
		} catch (Exception e) {
			// Parse errors are rethrown unchanged, and the finally block closes the reader either
			// way.
			throw e;
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
		return map;
	}
	/**
	 * Runs the configuration load once by hand and prints any exception; the created instance is
	 * not used.
	 */
	public static void main(String[] args) {
		try {
			new SatisfiedDao();
			GetCompServiceByType();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
}
