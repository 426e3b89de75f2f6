/*
 * Bridges general HIS queries to a pluggable IGeneralInternal implementation: patient lookup with
 * save to the platform, DB server time, patient update, transaction records and business status
 * reverse query. It also reads card types from the platform database. Most methods look up the
 * internal implementation through InterFaceHelp by interface and method name, and build an
 * InterHisPubConInfo whose config name depends on the configured call type ("1" picks the SP
 * variant, anything else the Comp variant). They then call the HIS side and treat any rc other
 * than ConstantUtil.NEWEXTRC as failure. There are no fields, and exceptions are caught per
 * method, logged with the platform id and turned into an error result.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IGeneralInternal;
import com.pelnebex.internal.call.info.general.v1.HisGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.general.v1.HisGetPatientInfoOutInfo;
import com.pelnebex.internal.call.info.sign.v1.PatientInfo;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.inface.IGeneralBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryInInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardInInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardTypeInfoOuts;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.TranRecordDetailOutInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordOutInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.List;
import java.util.Map;

/**
 * Holds no state, so its methods can be called in any order and share only the static helpers and
 * business configuration.
 */
public class GeneralBridgeImplV1 implements IGeneralBridge {

	/**
	 * Builds the HIS request from the card info, calls HIS, validates the reply, saves the patient
	 * to the platform, then returns a terminal-side PatientInfo. Checks run in order: null reply,
	 * non-success rc, missing patient, empty ID, empty name, then the real-name mismatch. The
	 * first one that fails returns an error.
	 */
	@Override
	public CardOutInfo GetPatientInfo(AuthInfo authInfo,
			GetPatientInInfo queryBuilder) {//v1版本查询用户信息接口，查询HIS患者信息并保存到平台
     CardOutInfo   outinfo=null;
     HisGetPatientInfoOutInfo hisoutinfo=null;	
     try{			
		String MethodsName="GetPatientInfo";
		// A missing implementation is reported with rc "-1" rather than NEWEXTERRORRC.
		IGeneralInternal internal=InterFaceHelp.getIGeneralInternalV1Impl(ConstantUtil.IGeneralInternalName, MethodsName);
		if(internal==null){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取患者信息-->HIS工厂类出厂数据未设置,请联系产品支持中心");
			return new CardOutInfo("-1", "获取患者信息接口IGeneralInternalV1配置实现类是否存在");
		}
	        
		   CardInInfo cardinfo=queryBuilder.getCardininfo();
		   // An empty card type becomes 0, so "" gives 0 and "3" gives 3. A non-numeric value
		   // throws NumberFormatException, which the outer catch turns into rc "-1".
		   HisGetPatientInfoInInfo hisininfo=new HisGetPatientInfoInInfo(queryBuilder.getHospitalID(),Integer.parseInt(StringUtil.isEmpty(cardinfo.getCardType())?"0":cardinfo.getCardType()), cardinfo.getNumber(), cardinfo.getRedundCode(), cardinfo.getExt1(), cardinfo.getExt2(), cardinfo.getExt3());
		   
		String calltype=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IGeneralInternalName,
				MethodsName);//获取该方法跟HIS系统的调用方式
		// The configured use type must parse as an int, or the outer catch returns "-1".
		int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IGeneralInternalName,MethodsName));//获取该方法的配置使用类型
		// The default config name is replaced when useType is 2 (the _JAVA names) or 3 (the Demo
		// names). For example, calltype "1" with useType 3 yields "GetPatientInfoSPDemoXML", and
		// useType 1 keeps "GetPatientInfoSPXML".
		InterHisPubConInfo coninfo = new InterHisPubConInfo(
				("1".equals(calltype)) ? "GetPatientInfoSPXML" : "GetPatientInfoCompXmlXML",
				authInfo.getPlatformId(),useType,MethodsName);
		if (useType == 2) {
			coninfo = new InterHisPubConInfo(
					("1".equals(calltype)) ? "GetPatientInfoSPXML_JAVA" : "GetPatientInfoCompXML_JAVA",
							authInfo.getPlatformId(),useType,MethodsName);
		}
		if (useType == 3) {
			coninfo = new InterHisPubConInfo(
					("1".equals(calltype)) ? "GetPatientInfoSPDemoXML" : "GetPatientInfoCompXmlDemoXML",
							authInfo.getPlatformId(),useType,MethodsName);
		}
		hisoutinfo=internal.GetPatientInfo(hisininfo, coninfo);//获取有效的数据	
		if(null==hisoutinfo){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取患者信息HIS返回为空");
			return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,"获取患者信息HIS返回为空");
		}		
		// An empty rc counts as failure. The HIS error message goes through VerifyHelp with
		// "获取患者信息失败" as the fallback text, and the resulting app message is returned.
		if(StringUtil.isEmpty(hisoutinfo.getRc())||!ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())){
			PubErrorMsgInInfo errinfo=VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "获取患者信息失败");
			LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
			return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
		}
	    
		if(null==hisoutinfo.getPatientinfo()){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS接口返回成功但是未返回患者信息");
			return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,"HIS接口返回成功但是未返回患者信息");
		}
		// These two checks return "-1" without logging, unlike the earlier failures, which log and
		// return NEWEXTERRORRC.
		if(StringUtil.isEmpty(hisoutinfo.getPatientinfo().getPatientID())){
			return new CardOutInfo("-1", "HIS返回的患者ID为空");	
		}
		if(StringUtil.isEmpty(hisoutinfo.getPatientinfo().getPatientName())){
			return new CardOutInfo("-1", "HIS返回的患者姓名为空");	
		}
		String is_realname_system = VerifyHelp
				.getBusConfig("is_realname_system");// 实名制系统
		// The name comparison applies only when is_realname_system is "1" and the caller supplied
		// a name. It uses exact String.equals, so a difference in spacing counts as a mismatch.
		if("1".equals(is_realname_system)&& !StringUtil.isEmpty(queryBuilder.getCardininfo().getPatientName())&&!queryBuilder.getCardininfo().getPatientName().equals(hisoutinfo.getPatientinfo().getPatientName())){
			return new CardOutInfo("-1", "HIS返回患者姓名和入参信息不一致");
		}
		
		// Runs before saving, so the stored record and the returned patient both carry the
		// request's card number when HIS gave none.
		if(StringUtil.isEmpty(hisoutinfo.getPatientinfo().getCardNO()))
		hisoutinfo.getPatientinfo().setCardNO(queryBuilder.getCardininfo().getNumber());//如果cardno为空的情况下，直接将主卡号资源给cardno
		
	    	/**先保存PatientInfo表**/
                        try{
                        // A false result or an exception while saving is only logged, and the
                        // patient is still returned to the caller.
                        boolean b =PublicBaseBridgeDao.getInstance().savePatientInfo(hisoutinfo.getPatientinfo());
                        if(!b){
                        	LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取HIS患者信息成功,保存到平台失败");
                        }
                        }catch(Exception e){
                        	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取HIS患者信息成功,保存到平台异常", e);
                        }
	    	        /**封装患者信息终端存储内容**/
					    	PatientInfo info= hisoutinfo.getPatientinfo();
					    	// The card type comes from the request, not from HIS, and is trimmed
					    	// here before parsing. All other fields come from the HIS patient.
					    	com.pelnebex.service.bridge.info.publicbase.PatientInfo patient=new com.pelnebex.service.bridge.info.publicbase.PatientInfo(info.getPatientID(), info.getCardNO(), 
					    			StringUtil.isEmpty(cardinfo.getCardType())?0:Integer.parseInt(cardinfo.getCardType().trim()), 
					    			info.getChargeType(), 
					    			info.getBalance(), 
					    			info.getPatientName(), 
					    			info.getPatientSex(), 
					    			info.getBirthday(), 
					    			info.getAddress(), 
					    			info.getIDType(), 
					    			info.getIDCardNO(), 
					    			info.getExt1(), 
					    			info.getExt2(), 
					    			info.getExt3(), 
					    			info.getExt4(), 
					    			info.getExt5()
					    			);
					    	// On success the HIS rc and error message are passed through
					    	// unchanged.
					    	outinfo=new CardOutInfo(hisoutinfo.getRc(), hisoutinfo.getErrormsg(), patient);
		   }catch(Exception e){
		 	// Any exception in the steps above, including number parsing, ends up here.
		 	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取患者信息】->【GetPatientInfo】发生异常", e);
		 	outinfo=new CardOutInfo("-1", "获取患者信息执行异常");
		   }
    return outinfo;
	}

	@Override
	public ReturnValue GetDBServerTime(AuthInfo authInfo) {//获取HIS数据库服务器时间
		ReturnValue rtn=null;
		try{
			String MethodsName = "GetDBServerTime";
			// The lookup key here is "ID:" plus the platform id plus the method name, so platform
			// 5 gives "ID:5GetDBServerTime".
			IGeneralInternal internal=InterFaceHelp.getIGeneralInternalV1Impl(ConstantUtil.IGeneralInternalName,"ID:"+authInfo.getPlatformId()+MethodsName);
			if(internal==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取患者信息调用失败,原因：IGeneralInternal实现类未找到,解决办法：请联系产品部");
				return new ReturnValue("-1", "请检查IGeneralInternal接口配置实现类是否存在！");
			}	
			// Receives authInfo directly with no InterHisPubConInfo, and the result is returned
			// without an rc check.
			rtn=internal.GetDBServerTime(authInfo);
		}catch(Exception e){
			rtn=new ReturnValue("-1", "获取服务器时间异常");
		 	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【bridge层获取HIS数据库服务器时间】->【GetDBServerTime】异常", e);
		}
		return rtn;
	}

	@Override
	public CardTypeInfoOuts cardTypeInfos(AuthInfo authInfo,
			String type_name) {//根据卡的类型返回数据库种具体的卡信息
		CardTypeInfoOuts rtn=null;
		try{
			// Reads straight from PublicDao with no HIS call. If it throws, the method returns
			// null, so callers must handle a null result.
			rtn=PublicDao.getCardTypeInfoOuts(type_name);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取医院卡种类型】->【cardTypeInfos】异常", e);
		}
		return rtn;
	}

	@Override
	public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo,
			UpdatePatientInInfo queryBuilder) {//更新患者信息
		UpdatePatientOutInfo rtn=null;
		try{
			String MethodsName="UpdatePatientInfo";
			IGeneralInternal internal=InterFaceHelp.getIGeneralInternalV1Impl(ConstantUtil.IGeneralInternalName, MethodsName);
			if(internal==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "修改患者信息失败,原因：IGeneralInternal实现类未找到,解决办法：请联系产品部");
				return new UpdatePatientOutInfo("-1", "请检查IGeneralInternal接口配置实现类是否存在！");
			}
			String his_card_type=String.valueOf(queryBuilder.getCardType());
			// The request is forwarded as is, and the HIS result is returned without an rc check.
			rtn=internal.UpdatePatientInfo(authInfo, queryBuilder);//获取实现方法
		}catch(Exception e){
		 	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【bridge层修改患者信息】->【UpdatePatientInfo】异常", e);
		 	rtn=new UpdatePatientOutInfo("-1", "修改患者信息异常");
		}
		return rtn;
	}

	@Override
	public TranRecordOutInfo GetTranRecord(AuthInfo authInfo,
			TranRecordInInfo queryBuilder) {//查询交易记录从平台或HIS
		long platformid = authInfo.getPlatformId();
		TranRecordOutInfo tranRecordOutInfo = null;
		try{
			// Only the value "1" selects the local platform query. An empty, missing or any other
			// value calls HIS.
			String getTranMode = VerifyHelp
					.getBusConfig("get_tran_mode");// 交易查询模式：1为平台本地查询，其他为调用HIS
			if (StringUtil.isEmpty(getTranMode)||!"1".equals(getTranMode)) {
				String MethodsName="GetTranRecord";
				IGeneralInternal internal=InterFaceHelp.getIGeneralInternalV1Impl(ConstantUtil.IGeneralInternalName, MethodsName);
				if(internal==null){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取交易信息-->HIS工厂类出厂数据未设置,请联系产品支持中心");
					return new TranRecordOutInfo("-1", "请检查IGeneralInternal接口配置实现类是否存在！");
				}
				String calltype=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IGeneralInternalName,
						MethodsName);
				// The use type is fixed at 2 with the _JAVA config names, and only calltype
				// chooses between SP and Comp.
				InterHisPubConInfo coninfo = new InterHisPubConInfo(
						("1".equals(calltype)) ? "GetTranRecordSPXML_JAVA" : "GetTranRecordCompXML_JAVA",
								authInfo.getPlatformId(),2,MethodsName);
				tranRecordOutInfo=internal.GetTranRecord(coninfo, queryBuilder);

				// A null result from HIS would throw here and fall into the catch, giving
				// NEWEXTERRORRC. A success result is returned unchanged.
				if(StringUtil.isEmpty(tranRecordOutInfo.getRc())||!ConstantUtil.NEWEXTRC.equals(tranRecordOutInfo.getRc())){
					LogUtil.CallErrorLogV2(platformid, "获取交易信息失败！");
					return new TranRecordOutInfo(ConstantUtil.NEWEXTERRORRC,tranRecordOutInfo.getErrormsg());
				}
				
				
			} else {
				//通过平台数据库获取数据
				List<Map> maps = PublicBaseBridgeDao.getInstance().getTranRecord(queryBuilder);			
				// A null or empty list from the platform returns "-1" with "暂无数据！".
				if(maps==null||maps.size()==0){
					LogUtil.CallErrorLogV2(platformid, "暂无数据！");
					return new TranRecordOutInfo("-1", "暂无数据！");
				}
				
				TranRecordDetailOutInfo[] detailOutInfos = new TranRecordDetailOutInfo[maps.size()];
				
				TranRecordDetailOutInfo detailOutInfo = null;
				for (int i = 0; i < maps.size(); i++) {
					Map map = maps.get(i);
					detailOutInfo = new TranRecordDetailOutInfo();
					
					// String.valueOf turns a missing key or a null value into the text "null", so
					// a row without orderid yields OrderId "null" rather than an empty value.
					detailOutInfo.setOrderId(String.valueOf(map.get("orderid")));
					detailOutInfo.setPatientId(String.valueOf(map.get("patientid")));
					detailOutInfo.setPayMode(String.valueOf(map.get("paymode")));
					detailOutInfo.setPayType(String.valueOf(map.get("paytype")));
					detailOutInfo.setAmount(String.valueOf(map.get("amount")));
					detailOutInfo.setTranTime(String.valueOf(map.get("trantime")));
					detailOutInfo.setPayflowNo(String.valueOf(map.get("payflowno")));
					// The column name here is rcptnum, while the field it fills is RcptNo.
					detailOutInfo.setRcptNo(String.valueOf(map.get("rcptnum")));
					detailOutInfos[i] = detailOutInfo;
					
				}
				
				// Rows keep the order the DAO returned them in, and the local path always reports
				// NEWEXTRC on success.
				tranRecordOutInfo = new TranRecordOutInfo(ConstantUtil.NEWEXTRC, "查询成功！",
						detailOutInfos);
				
			}
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【查询交易信息】->【GetTranRecord】异常", e);
			tranRecordOutInfo = new TranRecordOutInfo(ConstantUtil.NEWEXTERRORRC,
					"查询交易信息失败!");
		}
		return tranRecordOutInfo;
	}
	

	@Override
	public BusQueryOutInfo GetBusQuery(AuthInfo authInfo,
			BusQueryInInfo queryBuilder) {//业务反查
		long platformid = authInfo.getPlatformId();
    	BusQueryOutInfo busQueryOutInfo=null;
    	try{
			String MethodsName="GetBusQuery";
			IGeneralInternal internal=InterFaceHelp.getIGeneralInternalV1Impl(ConstantUtil.IGeneralInternalName,
					MethodsName);
			if(internal==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "业务状态反查失败,原因：IGeneralInternal实现类未找到,解决办法：请联系产品部");
				return new BusQueryOutInfo("-1", "请检查IGeneralInternal接口配置实现类是否存在！");
			}
			
			String calltype=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IGeneralInternalName,
					MethodsName);
			// Stays null when the bus code is not "1" through "4", and is still passed to
			// GetBusQuery in that case.
			InterHisPubConInfo coninfo = null;
			//挂号
			if ("1".equals(queryBuilder.getBusCode())) {
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype)) ? "GetBusQueryRegisterSPXML_JAVA" : "GetBusQueryRegisterCompXML_JAVA",
								authInfo.getPlatformId(),2,MethodsName);
				
			}else {if("2".equals(queryBuilder.getBusCode())){
				//门诊缴费	
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype)) ? "GetBusQueryOutpSPXML_JAVA" : "GetBusQueryOutpCompXML_JAVA",
								authInfo.getPlatformId(),2,MethodsName);
				
			}else {if ("3".equals(queryBuilder.getBusCode())) {
				//住院预交金
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype)) ? "GetBusQueryInHosSPXML_JAVA" : "GetBusQueryInHosCompXML_JAVA",
								authInfo.getPlatformId(),2,MethodsName);
				
			}else if ("4".equals(queryBuilder.getBusCode())) {
				//预约
				coninfo = new InterHisPubConInfo(
						("1".equals(calltype)) ? "GetBusQueryReserveSPXML_JAVA" : "GetBusQueryReserveCompXML_JAVA",
								authInfo.getPlatformId(),2,MethodsName);
				
			}}}
			busQueryOutInfo=internal.GetBusQuery(coninfo, queryBuilder);

			// As in GetTranRecord, a null result throws and is caught. Any rc other than NEWEXTRC
			// returns NEWEXTERRORRC with the HIS message.
			if(StringUtil.isEmpty(busQueryOutInfo.getRc())||!ConstantUtil.NEWEXTRC.equals(busQueryOutInfo.getRc())){
				LogUtil.CallErrorLogV2(platformid, "业务状态反查失败！");
				return new BusQueryOutInfo(ConstantUtil.NEWEXTERRORRC,busQueryOutInfo.getErrormsg());
			}
    		
    	}catch(Exception e){
    		// Exceptions give rc "-1", not NEWEXTERRORRC, unlike the rc failure just above.
    		LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【bridge层业务状态反查】->【GetBusQuery】异常", e);
    		busQueryOutInfo=new BusQueryOutInfo("-1", "业务状态反查异常");
    	}
		return busQueryOutInfo;
	}

}
