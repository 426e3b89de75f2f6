/*
 * Bridges in-hospital list queries from the service layer to an IInHospitalPrintInternal
 * implementation that InterFaceHelp looks up by interface and method name. Each query method turns
 * the request into a His input object and picks a mapping key from the method's configured call
 * type and use type. It calls the implementation and turns the reply into a service-level result:
 * NEWEXTRC on success, NEWEXTERRORRC on a failure code or empty rows, or "-1" on a local failure.
 * The master query stores its rows through InHospitalPrintDao and caches each row as JSON under a
 * fresh guid, and the detail query reads that cache when it gets a guid, so the cached path works
 * only after a master call. A successful detail query also queues its input JSON through
 * PublicDao, while the Ext variant only passes the call through.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IInHospitalPrintInternal;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.InHospitalCostGetListOutInfoInnerInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.InHospitalPrintGetDetailInfoInnerInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.InHospitalPrintGetMasterInfoInnerInfo;
import com.pelnebex.service.bridge.dao.InHospitalPrintDao;
import com.pelnebex.service.bridge.inface.IInHospitalPrintBridge;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.UUID;

import pnbclient.util.JSONParser;

/**
 * 住院清单查询桥接接口实现类
 */

public class InHospitalPrintBridgeImplV1 implements IInHospitalPrintBridge{

	/* 
	 * @param authInfo
	 * @param queryBuilder
	 * @see com.pelnebex.service.bridge.inface.IInHospitalPrintBridge#getInHospitalPrintGetMasterInfo(com.pelnebex.service.bridge.info.publicbase.AuthInfo, com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo)<br/>
	 */
	@Override
	public InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(
			AuthInfo authInfo, InHospitalPrintMasterInfo queryBuilder) {
		// Master query: any exception in the try block ends in the "-1" reply of the catch,
		// including a NumberFormatException from parsing the code type or the use type.
		InHospitalPrintGetMasterInfoOut outInfo = null;
		HisGetInHospitalPrintGetMasterInfoOutInfo hisoutinfo = null;
		try{
        	// A null lookup result means no implementation is configured for this method, so the
        	// request is answered with "-1" before any hospital call.
        	IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalV1Impl(ConstantUtil.IInHospitalPrintInternalName, "getInHospitalPrintGetMasterInfo");
        	if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					"住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new InHospitalPrintGetMasterInfoOut("-1","请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
			}
        	// The code type arrives as text and is parsed to int here, so a null or non-numeric
        	// value throws and lands in the catch. inOutHosType and the patient name are not
        	// passed on, because they are used below for the key choice and the name check.
        	HisGetInHospitalPrintGetMasterInfoInInfo hisininfo = new HisGetInHospitalPrintGetMasterInfoInInfo(queryBuilder.getCodeNum(), Integer.parseInt(queryBuilder.getCodeType()), queryBuilder.getSearchType(), queryBuilder.getStartTime(),
					queryBuilder.getEndTime(), queryBuilder.getHospitalID(), queryBuilder.getExtInfo(), queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),
					queryBuilder.getExt4(),queryBuilder.getExt5());
        	String MethodsName = "getInHospitalPrintGetMasterInfo";
        	
        	// A calltype of "1" selects the SP family of mapping keys, and any other value,
        	// including null, selects the Comp family.
        	String calltype = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IInHospitalPrintInternalName, MethodsName);
        	String inOutHosType = queryBuilder.getInOutHosType();
        	
        	int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPrintInternalName, MethodsName)); //1: xml文件读取; 2:java; 3:demo 
        	
        	// The key is chosen in layers: first by calltype, then replaced for use type 2 (_JAVA
        	// suffix) or 3 (Demo), and any other use type keeps the plain XML key. For example,
        	// calltype "0" with use type 3 gives InHospitalGetMasterInfoCompDemoXML.
        	InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHospitalGetMasterInfoSPXML":"InHospitalGetMasterInfoCompXML", authInfo.getPlatformId(), useType, MethodsName);
        	if(useType == 2)coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHospitalGetMasterInfoSPXML_JAVA":"InHospitalGetMasterInfoCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
        	if(useType == 3)coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHospitalGetMasterInfoSPDemoXML":"InHospitalGetMasterInfoCompDemoXML", authInfo.getPlatformId(), useType, MethodsName);
        			
        	// When inOutHosType is "2", the whole choice is redone with the InHospitalPrint key
        	// family, so calltype "1" with use type 2 gives
        	// InHospitalPrintGetMasterInfoSPXML_JAVA. Other inOutHosType values keep the key
        	// chosen above.
        	if("2".equals(inOutHosType)){
	        	if("1".equals(calltype))
	        	{	
	        		coninfo = new InterHisPubConInfo("InHospitalPrintGetMasterInfoSPXML", authInfo.getPlatformId(), useType, MethodsName);
	        		if(useType == 2)coninfo = new InterHisPubConInfo("InHospitalPrintGetMasterInfoSPXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
			    	if(useType == 3)coninfo = new InterHisPubConInfo("InHospitalPrintGetMasterInfoSPDemoXML", authInfo.getPlatformId(), useType, MethodsName);
	        	}else{
	        		coninfo = new InterHisPubConInfo("InHospitalPrintGetMasterInfoCompXML", authInfo.getPlatformId(), useType, MethodsName);
	    			if(useType == 2)coninfo = new InterHisPubConInfo("InHospitalPrintGetMasterInfoCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
	    	    	if(useType == 3)coninfo = new InterHisPubConInfo("InHospitalPrintGetMasterInfoCompDemoXML", authInfo.getPlatformId(), useType, MethodsName);
	        	}
        	}
        	
        	hisoutinfo = internal.getInHospitalPrintGetMasterInfo(hisininfo, coninfo);
        	// A null reply is treated as a mapping failure and answered with "-1". This is
        	// separate from a reply that carries a failure code.
        	if(hisoutinfo == null){
				// 记录错误日志
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取住院清单主信息列表调用失败,XML映射返回对象为空，请查看日志");
				return new InHospitalPrintGetMasterInfoOut("-1", "获取住院清单主信息失败！");
			}
        	// Only a non-empty rc equal to NEWEXTRC counts as success. Every other rc, including
        	// an empty one, goes to the else branch, which uses the reply's error message with a
        	// fixed fallback text.
        	if(!StringUtil.isEmpty(hisoutinfo.getRc()) && ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())){
        		InHospitalPrintGetMasterInfoInnerInfo[] innerinfo = hisoutinfo.getInnerinfo();
        		
        		// A successful call with no rows is still reported as NEWEXTERRORRC, so callers
        		// see an empty list as a failure.
        		if (innerinfo == null || innerinfo.length == 0) {
        			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取住院清单主信息列表为空！执行结果标记位为成功！");
					return new InHospitalPrintGetMasterInfoOut(ConstantUtil.NEWEXTERRORRC, "获取住院清单主信息列表为空！");
				}
        		
        		// When the business config is_realname_system is "1", the requested patient name
        		// must equal the name on the first returned row only, and later rows are not
        		// compared. A mismatch returns "-1" before anything is stored or cached.
        		String is_realname_system = VerifyHelp.getBusConfig("is_realname_system");
    			if("1".equals(is_realname_system) && !queryBuilder.getPatientName().equals(innerinfo[0].getPatientName()))
    			{
    				// 记录错误日志
    				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取住院清单列表中姓名校验失败！执行结果标记位为成功！");
    				return new InHospitalPrintGetMasterInfoOut("-1", "获取住院清单列表中姓名校验失败！");
    			}
    			
    			//执行数据存储操作
    			new InHospitalPrintDao().addInHospitalPrintGetMasterInfo(authInfo, queryBuilder, innerinfo);
    			
    			// By this point the rows are already stored through InHospitalPrintDao, so a later
    			// failure in mapping or caching leaves them stored even though the caller receives
    			// "-1".
    			InHospitalPrintGetMasterInfo[] MasterInfolist = new InHospitalPrintGetMasterInfo[innerinfo.length];
    			for(int i=0; i<innerinfo.length; i++){
    				// Each row is copied field for field. The three leading text fields and the
    				// one before the item code stay empty, and the four amount fields are
    				// converted from text to numbers by StringUtil.getDoubleByS.
    				MasterInfolist[i] = new InHospitalPrintGetMasterInfo(
    						"","","",
    						innerinfo[i].getInHosNum(), innerinfo[i].getRcptNo(), 
    						innerinfo[i].getChargeType(), innerinfo[i].getRegisterNum(), 
    						innerinfo[i].getBedNo(), innerinfo[i].getDeptCode(), 
    						innerinfo[i].getDeptName(), innerinfo[i].getInHosDate(), 
    						innerinfo[i].getOutHosDate(), innerinfo[i].getSectionType(), 
    						innerinfo[i].getInHosDayCount(), innerinfo[i].getPatientName(), 
    						innerinfo[i].getPatientSex(), innerinfo[i].getAge(), 
    						StringUtil.getDoubleByS(innerinfo[i].getTotalAmount()), 
    						StringUtil.getDoubleByS(innerinfo[i].getPayTotalAmount()), 
    						StringUtil.getDoubleByS(innerinfo[i].getHosBalance()), 
    						innerinfo[i].getPrintTime(), innerinfo[i].getPrintName(), 
    						innerinfo[i].getExtInfo(), innerinfo[i].getExt1(),
    						innerinfo[i].getExt2(),innerinfo[i].getExt3(),
    						innerinfo[i].getExt4(),innerinfo[i].getExt5(),
    						"", innerinfo[i].getItemCode(), 
    						innerinfo[i].getItemName(), StringUtil.getDoubleByS(innerinfo[i].getItemAmount()),
    						innerinfo[i].getPrintNum(), innerinfo[i].getHisPrintNum(), 
    						innerinfo[i].getInHosNumCount(), innerinfo[i].getDoDepartCode(),
    						innerinfo[i].getDoDepartName()
    						);
    			}
    			// The success result is built around the mapped array, and guids are written onto
    			// those same entries afterwards.
    			outInfo = new InHospitalPrintGetMasterInfoOut(ConstantUtil.NEWEXTRC, MasterInfolist, "查询住院清单主信息列表成功");
    			
    			InHospitalPrintGetMasterInfo[] inHospitalPrintGetMasterInfos = outInfo.getInHospitalPrintMasterInfo();
    			outInfo.setInHospitalPrintMasterInfo(inHospitalPrintGetMasterInfos);
    			
    			if(outInfo != null)
    			{
    				// 每条主信息生成guid并缓存其json，供详情查询按guid取回
    				for(int i=0;i<inHospitalPrintGetMasterInfos.length;i++){
    					// A random UUID for each row is the key of the JSON snapshot stored by
    					// insertObject2Json, and the detail query reads it back with
    					// getJson2Object. The guid is therefore what a client sends back to ask
    					// for that row's details. Every call of this method creates new guids,
    					// even for the same rows.
    					String guid = UUID.randomUUID().toString();
    					inHospitalPrintGetMasterInfos[i].setGuid(guid);
				        PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(inHospitalPrintGetMasterInfos[i]));
    				}
    			}
				return outInfo;
        	}
        	else
        	{
        		// The mapped error is logged in full, but only its app-facing message goes back to
        		// the caller.
        		PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "获取住院清单主列表信息失败！");
    			LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
    			return new InHospitalPrintGetMasterInfoOut(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
        	}
        	
        }catch(Exception e){
        	// 记录异常日志
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "住院清单查询异常：", e);
        	// Any exception, whether from parsing, the hospital call, storage or caching, is
        	// logged and replaced by a generic "-1" reply.
        	return new InHospitalPrintGetMasterInfoOut("-1", "住院清单查询异常，请稍后再试！");
        }
	}

	/* 
	 * @param authInfo
	 * @param queryBuilder
	 * @see com.pelnebex.service.bridge.inface.IInHospitalPrintBridge#getInHospitalPrintGetDetailInfo(com.pelnebex.service.bridge.info.publicbase.AuthInfo, com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo)<br/>
	 */
	@Override
	public InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(
			AuthInfo authInfo, InHospitalPrintGetMasterInfo queryBuilder) {
		
		// Detail query: unlike the master query, an exception sets outInfo and falls through to
		// the single return at the end. The method returns either an early reply or that variable.
		String MethodsName = "getInHospitalPrintGetDetailInfo";
		InHospitalPrintGetDetailInfo outInfo = null;
		InHospitalPrintGetMasterInfo queryBuilderNew = null;
		HisInHospitalPrintGetDetailInfoOutInfo hisoutinfo = null;
		try{
			IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalV1Impl(ConstantUtil.IInHospitalPrintInternalName, MethodsName);
        	if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					"住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new InHospitalPrintGetDetailInfo("-1","请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
			}
        	
        	// With a guid, the row cached by the master query is loaded and used as the source of
        	// the request, and the caller's patient card and ext map are copied onto it. If
        	// nothing is cached under that guid, the incoming request itself is used.
        	if(!StringUtil.isEmpty(queryBuilder.getGuid())){
        		queryBuilderNew = (InHospitalPrintGetMasterInfo)PublicDao.getJson2Object(authInfo, queryBuilder.getGuid(), InHospitalPrintGetMasterInfo.class);
        		if(queryBuilderNew == null)queryBuilderNew = queryBuilder;
        		else {queryBuilderNew.setPatientCard(queryBuilder.getPatientCard());queryBuilderNew.setExtMap(queryBuilder.getExtMap());}
        	}else{
        		queryBuilderNew = queryBuilder;
        	}
			
        	// The amounts are turned back into text by appending an empty string. Search type and
        	// hospital ID are always read from the incoming request, never from the cached row.
        	HisInHospitalPrintGetDetailInfoInInfo hisininfo = new HisInHospitalPrintGetDetailInfoInInfo(
					queryBuilderNew.getInHosNum(), queryBuilderNew.getRcptNo(), queryBuilderNew.getChargeType(),
					queryBuilderNew.getRegisterNum(), queryBuilderNew.getBedNo(),
					queryBuilderNew.getDeptCode(), queryBuilderNew.getDeptName(),
					queryBuilderNew.getInHosDate(), queryBuilderNew.getOutHosDate(),
					queryBuilderNew.getSectionType(), queryBuilderNew.getInHosDayCount(),
					queryBuilderNew.getPatientName(), queryBuilderNew.getPatientSex(),
					queryBuilderNew.getAge(), queryBuilderNew.getTotalAmount() + "",
					queryBuilderNew.getPayTotalAmount() + "", queryBuilderNew.getHosBalance() + "", 
					queryBuilderNew.getItemCode(), queryBuilderNew.getItemName(), queryBuilderNew.getItemAmount() + "",
					queryBuilderNew.getPrintTime(), queryBuilderNew.getPrintName(), 
					queryBuilderNew.getPrintNum(), queryBuilderNew.getHisPrintNum(),
					queryBuilderNew.getExtInfo(), queryBuilderNew.getExt1(),
					queryBuilderNew.getExt2(), queryBuilderNew.getExt3(),
					queryBuilderNew.getExt4(), queryBuilderNew.getExt5(),
					queryBuilderNew.getInHosNumCount(), queryBuilder.getSearchType(),
					queryBuilder.getHospitalID()
					);
        	
        	String calltype = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IInHospitalPrintInternalName, MethodsName);
        	// inOutHosType also comes from the incoming request. It drives both the key choice
        	// below and the queue type after a successful call.
        	String inOutHosType = queryBuilder.getInOutHosType();
        	
        	int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPrintInternalName, MethodsName)); //1: xml文件读取; 2:java; 3:demo 
        	// The key choice layers the same way as in the master query: SP or Comp by calltype,
        	// then _JAVA or Demo for use type 2 or 3, then the InHospitalPrint family when
        	// inOutHosType is "2".
        	InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHospitalGetDetailInfoSPXML":"InHospitalGetDetailInfoCompXML", authInfo.getPlatformId(), useType, MethodsName);
        	if(useType == 2)coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHospitalGetDetailInfoSPXML_JAVA":"InHospitalGetDetailInfoCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
        	if(useType == 3)coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHospitalGetDetailInfoSPDemoXML":"InHospitalGetDetailInfoCompDemoXML", authInfo.getPlatformId(), useType, MethodsName);
        	
        	if("2".equals(inOutHosType)){
        		if("1".equals(calltype)){
        			coninfo = new InterHisPubConInfo("InHospitalPrintGetDetailInfoSPXML", authInfo.getPlatformId(), useType, MethodsName);
        			if( useType == 2)coninfo = new InterHisPubConInfo("InHospitalPrintGetDetailInfoSPXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
        			if( useType == 3)coninfo = new InterHisPubConInfo("InHospitalPrintGetDetailInfoSPDemoXML", authInfo.getPlatformId(), useType, MethodsName);
        		}else{
        			coninfo = new InterHisPubConInfo("InHospitalPrintGetDetailInfoCompXML", authInfo.getPlatformId(), useType, MethodsName);
        			if( useType == 2)coninfo = new InterHisPubConInfo("InHospitalPrintGetDetailInfoCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
        			if( useType == 3)coninfo = new InterHisPubConInfo("InHospitalPrintGetDetailInfoCompDemoXML", authInfo.getPlatformId(), useType, MethodsName);
        		}
        	}
        	
        	hisoutinfo = internal.getInHospitalPrintGetDetailInfo(hisininfo, coninfo);
        	if(hisoutinfo == null){
				// 记录错误日志
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取住院清单详情调用失败,XML映射返回对象为空，请查看日志");
				return new InHospitalPrintGetDetailInfo("-1", "获取住院清单详情失败！");
			}
        	// Success uses the same rc test as the master query, and a failure rc returns
        	// NEWEXTERRORRC with the mapped message.
        	if(!StringUtil.isEmpty(hisoutinfo.getRc()) && ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())){
        		InHospitalPrintGetDetailInfoInnerInfo[] innerinfo = hisoutinfo.getInnerinfo();
				
				if (innerinfo == null || innerinfo.length == 0) {
					// 记录错误日志
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取住院清单详情为空");
					return new InHospitalPrintGetDetailInfo(ConstantUtil.NEWEXTERRORRC, "获取住院清单详情为空！");
				}
				// The request is queued only after a successful, non-empty reply, as JSON of the
				// hospital input. It gets type 2 when inOutHosType is "1" and type 3 for any other
				// value, including "2" or null. A failed or empty reply queues nothing.
				PublicDao.getInstatnce().addQueueInfo(authInfo, "1".equals(inOutHosType)?2:3, JSONParser.fromObject(hisininfo));
				InHospitalPrintDetailInfo[] innerinfolist = new InHospitalPrintDetailInfo[innerinfo.length];
				outInfo = new InHospitalPrintGetDetailInfo();
				for(int i=0; i<innerinfo.length; i++){
					// Detail rows are copied field for field with no conversion, unlike the
					// amounts in the master rows.
					innerinfolist[i] = new InHospitalPrintDetailInfo(
							innerinfo[i].getItemType(), innerinfo[i].getItemName(), innerinfo[i].getItemCode(), 
							innerinfo[i].getItemUnit(), innerinfo[i].getItemPrice(), innerinfo[i].getItemCount(), 
							innerinfo[i].getItemAmount(), innerinfo[i].getProportion(), innerinfo[i].getAutoAmount(), 
							innerinfo[i].getAccAmount(), innerinfo[i].getAccType(), innerinfo[i].getPricesCode(), 
							innerinfo[i].getDepartName(), innerinfo[i].getSpecifications(), innerinfo[i].getTrDateTime(),
							innerinfo[i].getExt1(),
							innerinfo[i].getExt2(), innerinfo[i].getExt3(),
							innerinfo[i].getExt4(), innerinfo[i].getExt5()
							);
				}
				
				outInfo = new InHospitalPrintGetDetailInfo(ConstantUtil.NEWEXTRC, "获取住院清单详情成功", innerinfolist);
        		
        	}else {
        		PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "获取住院清单详情失败！");
				// 记录错误消息
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new InHospitalPrintGetDetailInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
        	}
        }catch(Exception e){
        	// Any exception discards the partial result and yields "-1". If it happens after
        	// queuing, the queued entry stays in place.
        	outInfo = new InHospitalPrintGetDetailInfo("-1", "获取清单明细信息列表异常");
        	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取清单明细信息列表异常", e);
        }
		return outInfo;
	}

	public static void main(String [] args)
	{
		// Standalone entry point that queues the JSON of an empty detail input as type 2, with the
		// current time in milliseconds as the platform id.
		HisInHospitalPrintGetDetailInfoInInfo in = new HisInHospitalPrintGetDetailInfoInInfo();
		
		AuthInfo authInfo = new AuthInfo();
		authInfo.setPlatformId(System.currentTimeMillis());
		PublicDao.getInstatnce().addQueueInfo(authInfo, 2, JSONParser.fromObject(in));
	}
	/* 
	 * @param authInfo
	 * @param queryBuilder
	 * @see com.pelnebex.service.bridge.inface.IInHospitalPrintBridge#InHospitalPrintGetDetailInfoExt(com.pelnebex.service.bridge.info.publicbase.AuthInfo, com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt)<br/>
	 */
	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(
			AuthInfo authInfo, InHospitalPrintGetMasterInfoExt queryBuilder) {
		// Passes the auth info and request straight to the implementation and returns its result
		// as is, which may be null. There is no mapping key, rc check or conversion, so only a
		// missing implementation or an exception produces "-1".
		InHospitalPrintGetDetailInfo outInfo = null;
		try{
			IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalV1Impl(ConstantUtil.IInHospitalPrintInternalName, "InHospitalPrintGetDetailInfoExt");
        	if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					"住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new InHospitalPrintGetDetailInfo("-1","请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
			}
        	outInfo = internal.InHospitalPrintGetDetailInfoExt(authInfo, queryBuilder);
		}catch(Exception e){
        	outInfo = new InHospitalPrintGetDetailInfo("-1", "根据住院号码获取清单明细信息列表异常");
        	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "根据住院号码获取清单明细信息列表异常", e);
        }
		return outInfo;
	}

	/* 
	 * @param authInfo
	 * @param queryBuilder
	 * @see com.pelnebex.service.bridge.inface.IInHospitalPrintBridge#InHospitalCostGetList(com.pelnebex.service.bridge.info.publicbase.AuthInfo, com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo)<br/>
	 */
	@Override
	public InHospitalCostGetListOutInfo InHospitalCostGetList(
			AuthInfo authInfo, InHospitalCostGetListInInfo queryBuilder) {
		// Prepayment record query: it uses the same lookup, key layering and rc handling as the
		// queries above. It has no inOutHosType override and does no storage, caching or queuing.
		InHospitalCostGetListOutInfo outInfo = null;
		HisInHospitalCostGetListOutInfo hisoutinfo = null;
		String MethodsName = "InHospitalCostGetList";
		try{
			IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalV1Impl(ConstantUtil.IInHospitalPrintInternalName, MethodsName);
        	if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					"住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new InHospitalCostGetListOutInfo("-1","请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
			}
			// The code type is parsed to int, so a null or non-numeric value ends in the catch
			// with "-1".
			HisInHospitalCostGetListInInfo hisininfo = new HisInHospitalCostGetListInInfo(
					queryBuilder.getCodeNum(), Integer.parseInt(queryBuilder.getCodeType()), queryBuilder.getStartDate(), queryBuilder.getEndDate(),
					queryBuilder.getExt1(),
					queryBuilder.getExt2(), queryBuilder.getExt3(),
					queryBuilder.getExt4(), queryBuilder.getExt5());
			
			String calltype = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IInHospitalPrintInternalName, MethodsName);
        	
        	int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPrintInternalName, MethodsName)); //1: xml文件读取; 2:java; 3:demo
        	// A calltype of "1" picks the InHosChargeRecordQuery SP keys and other values pick the
        	// Comp keys. For use type 2 the key switches to InHospitalCostGetListXML_JAVA or
        	// InHospitalCostGetListCompXML_JAVA, which is a different name family from the XML and
        	// Demo keys.
        	InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHosChargeRecordQuerySPXML":"InHosChargeRecordQueryCompXML", authInfo.getPlatformId(), useType, MethodsName);
        	if( useType == 2)coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHospitalCostGetListXML_JAVA":"InHospitalCostGetListCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
        	if( useType == 3)coninfo = new InterHisPubConInfo("1".equals(calltype)?"InHosChargeRecordQuerySPDemoXML":"InHosChargeRecordQueryCompDemoXML", authInfo.getPlatformId(), useType, MethodsName);
        	hisoutinfo = internal.InHospitalCostGetList(hisininfo, coninfo);
        	if(hisoutinfo == null){
				// 记录错误日志
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取预交金记录调用失败,XML映射返回对象为空，请查看日志");
				return new InHospitalCostGetListOutInfo("-1", "获取预交金记录失败！");
			}
			if(!StringUtil.isEmpty(hisoutinfo.getRc()) && ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())){
				InHospitalCostGetListOutInfoInnerInfo[] innerinfo = hisoutinfo.getInnerinfo();
				
				// An empty record list is reported as NEWEXTERRORRC, as in the other queries.
				if (innerinfo == null || innerinfo.length == 0) {
					// 记录错误日志
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "取预交金记录为空");
					return new InHospitalCostGetListOutInfo(ConstantUtil.NEWEXTERRORRC, "取预交金记录为空！");
				}
				
				InHospitalCostGetListInfo[] outlist = new InHospitalCostGetListInfo[innerinfo.length];
				for(int i=0; i<innerinfo.length; i++){
					// The eighth, ninth and last of the fifteen output fields are filled with
					// empty text, and the rest come straight from the reply row.
					outlist[i] = new InHospitalCostGetListInfo(
							innerinfo[i].getTranDate(), innerinfo[i].getTranAmount(), innerinfo[i].getTranMode(),innerinfo[i].getTranMth(),
							innerinfo[i].getTranSource(), innerinfo[i].getPatientID(), innerinfo[i].getPatientName(),
							"", "", innerinfo[i].getExt1(),
							innerinfo[i].getExt2(), innerinfo[i].getExt3(),
							innerinfo[i].getExt4(), innerinfo[i].getExt5(), "");
				}
				
				outInfo = new InHospitalCostGetListOutInfo(ConstantUtil.NEWEXTRC, "取预交金记录成功", outlist);
				
			}else {
        		PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "获取预交金记录失败！");
				// 记录错误消息
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new InHospitalCostGetListOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
        	}
		}catch(Exception e){
        	// Exceptions are logged and mapped to "-1". Otherwise the method returns the outInfo
        	// set on success.
        	outInfo = new InHospitalCostGetListOutInfo("-1", "获取预交金记录异常");
        	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "取预交金记录异常", e);
        }
		return outInfo;
	}

}
