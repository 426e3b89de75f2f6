/*
 * Forwards examination and lab report requests to an IPacsReportInternal implementation that
 * InterFaceHelp looks up again on each call, keyed by the method name. Most public methods follow
 * one pattern: look up the implementation, return a "-1" error object if none is found, adjust the
 * query if needed, delegate, and turn any exception into a logged "-1" error object.
 * lisReportGetMasterInfo and lisReportGetDetailInfo share state through PublicDao. The master call
 * stores each master record as JSON under a guid, and the detail call reloads the full record by
 * that guid, so the master query must run first for the same record. lisReportPrintBackState does
 * not delegate and always answers "-1".
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPacsReportInternal;
import com.pelnebex.service.bridge.inface.IPacsReportBridge;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportMasterInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.util.UUID;

import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class PacsReportBridgeImpl implements IPacsReportBridge {
	/**
	 * Logger handed to VerifyHelp's record writer in pubCallLog.
	 */
	private static PnbLogging log= ReadLogConfigHelper.getLogger("unityinterface");
	/**
	 * Read once when the class loads. Only the exact string "true" makes lisReportGetMasterInfo
	 * cache records under their report id. Any other value, including null, gives random UUID
	 * keys.
	 */
	private static String lisid_unique=VerifyHelp.getBusConfig("lisid_unique");

	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(
			AuthInfo authInfo, PacsReportGetGetListInInfo queryBuilder) {
		// If the delegate returns null, that null goes back to the caller unchanged.
		PacsReportGetGetListOutInfo pacoutinfo=null;
		try{
			IPacsReportInternal internal=
					InterFaceHelp.getIPacsReportInternalImpl(ConstantUtil.IPacsReportInternalName,"pacsReportGetGetListInfo");
			if(internal==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new PacsReportGetGetListOutInfo("-1","请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			} 	
			// Replaces the caller's card type code with the value PublicDao maps it to under the
			// "cardtype" category, which changes the caller's query object before delegation.
			queryBuilder.setCodeType(PublicDao.getVauleMappingNew("cardtype", queryBuilder.getCodeType(), false));
			pacoutinfo = internal.pacsReportGetGetListInfo(queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取检查信息】->【pacsReportGetGetListInfo】发生异常", e);
			pacoutinfo = new PacsReportGetGetListOutInfo("-1","获取检查信息\t\t发生异常");
		}	
		return pacoutinfo;
	} 
	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(
			AuthInfo authInfo, PacsReportPrintBackStateInInfo queryBuilder) {
		PacsReportPrintBackStateOutInfo outInfo=null;
		try{
			IPacsReportInternal internal=
					InterFaceHelp.getIPacsReportInternalImpl(ConstantUtil.IPacsReportInternalName,"pacsReportPrintBackState");
			if(internal==null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new PacsReportPrintBackStateOutInfo("-1","请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			}
			// Unlike the list query, no card type mapping is applied here, so the query is passed
			// through as received.
			outInfo = internal.pacsReportPrintBackState(queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【检查单打印状态回写—不写】->【pacsReportPrintBackState】发生异常", e);
			outInfo = new PacsReportPrintBackStateOutInfo("-1","检查单打印状态回写—不写\t发生异常");
		}	
		return outInfo;
	}
	@Override
	public LisReportGetPatientOutInfo lisReportGetPatientInfo(AuthInfo authInfo,
			LisReportGetPatientInInfo queryBuilder) {
		LisReportGetPatientOutInfo outInfo=null;
		try{
			IPacsReportInternal internal=
					InterFaceHelp.getIPacsReportInternalImpl(ConstantUtil.IPacsReportInternalName,"lisReportGetPatientInfo");
			if(internal==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new LisReportGetPatientOutInfo("-1","请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			} 	
			// Applies the same "cardtype" mapping as pacsReportGetGetListInfo before delegating.
			queryBuilder.setCodeType(PublicDao.getVauleMappingNew("cardtype", queryBuilder.getCodeType(), false));
			outInfo = internal.lisReportGetPatientInfo(queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取检验报告公共基本信息】->【lisReportGetPatientInfo】发生异常", e);
			outInfo = new LisReportGetPatientOutInfo("-1","获取检验报告公共基本信息\t发生异常");
		}	
		return outInfo;
	}
	@Override
	public LisReportGetDetailOutInfo lisReportGetDetailInfo(AuthInfo authInfo,
			LisReportGetDetailInInfo queryBuilder) {
		LisReportGetDetailOutInfo outInfo = null;
		try {
			IPacsReportInternal internal=
					InterFaceHelp.getIPacsReportInternalImpl(ConstantUtil.IPacsReportInternalName,"lisReportGetDetailInfo");
			if(internal==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new LisReportGetDetailOutInfo("-1","请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			} 	
			// The incoming master info only supplies the guid of a record cached by
			// lisReportGetMasterInfo. Its other fields are discarded when the cached record
			// replaces it below.
			LisReportMasterInfo lisReportMasterInfo=	queryBuilder.getLisMasterInfo();

			if(lisReportMasterInfo==null){
				outInfo=new LisReportGetDetailOutInfo("-1","获取检验明细失败,传入检验LisReportMasterInfo为空!");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取检验报告明细信息列表【lisReportGetDetailInfo】,传入检验主信息【LisReportMasterInfo】为空!");
				return outInfo;
			}
			// A master info that is present but has a null or empty guid is rejected before any
			// cache lookup.
			if(StringUtil.isEmpty(lisReportMasterInfo.getGuid())){
				outInfo=new LisReportGetDetailOutInfo("-1","获取检验明细失败,传入检验ID为空!");
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取检验明细失败,传入检验ID为空");
				return outInfo;
			}
			// Loads the JSON stored under the guid and converts it back to a LisReportMasterInfo.
			// For example, guid "R1" from an earlier master query yields the full record saved
			// under "R1", and that record is what the delegate receives.
			LisReportMasterInfo lisReportMasterInfoNew= (LisReportMasterInfo) PublicDao.getJson2Object(authInfo, lisReportMasterInfo.getGuid(), LisReportMasterInfo.class);

			queryBuilder.setLisMasterInfo(lisReportMasterInfoNew);

			outInfo = internal.lisReportGetDetailInfo(queryBuilder); 
		}catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取检验报告明细信息列表】->【lisReportGetDetailInfo】发生异常", e);
			outInfo = new LisReportGetDetailOutInfo("-1","获取检验报告明细信息列表\t发生异常");
		}
		return outInfo;
	}

	@Override
	public LisReportGetMasterOutInfo lisReportGetMasterInfo(
			AuthInfo authInfo, LisReportGetMasterInInfo queryBuilder) {
		LisReportGetMasterOutInfo outInfo=null;
		try {
			IPacsReportInternal internal=
					InterFaceHelp.getIPacsReportInternalImpl(ConstantUtil.IPacsReportInternalName,"lisReportGetMasterInfo");
			if(internal==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new LisReportGetMasterOutInfo("-1","请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			} 
			outInfo=internal.lisReportGetMasterInfo(queryBuilder);
			// A null delegate result becomes an explicit "-1" failure rather than a null return.
			if(outInfo==null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取检验报告单主信息为空");
				return new LisReportGetMasterOutInfo("-1","查询数据失败!");
			}
			LisReportMasterInfo[] infos=outInfo.getLisMasterInfos();
			// A null or empty record array skips caching and falls through to return the
			// delegate's result as is.
			if(infos!=null&&infos.length>0){
				String guid=null;
				boolean b=false;
				
				// with lisid_unique the report id is the cache key, otherwise a random one
				if("true".equals(lisid_unique)){
					b=true;
				}
				// Gives every record a guid and saves it as JSON, so a later detail request can
				// send only that guid. With lisid_unique on, records with report ids "R1" and "R2"
				// get guids "R1" and "R2". The existing entry is deleted before insert, so
				// repeating the query rewrites those keys. Otherwise each call stores every record
				// under a fresh UUID.
				for (int j = 0; j < infos.length; j++) {
					if(b){
						guid =  infos[j].getJybg_id();
						infos[j].setGuid(guid);
						PublicDao.deleteObject2Json(guid);
						PublicDao.insertObject2Json(authInfo, guid,JSONParser.fromObject(infos[j]));
					}else{
						guid = UUID.randomUUID().toString();
						infos[j].setGuid(guid);
						PublicDao.insertObject2Json(authInfo, guid,JSONParser.fromObject(infos[j]));
					}
	
				}
				// Returns the same result object, now carrying the guids assigned in the loop.
				return outInfo;
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取检验报告主信息列表】->【lisReportGetMasterInfo】发生异常", e);
			outInfo = new LisReportGetMasterOutInfo("-1","获取检验报告主信息列表\t发生异常");
		}
		return outInfo;
	}
	@Override
	public LisReportPrintBackStateOutInfo lisReportPrintBackState(
			AuthInfo authInfo, LisReportPrintBackStateInInfo queryBuilder) {
		LisReportPrintBackStateOutInfo outInfo=null;
		try {
			// No lookup or delegation happens here, so every call logs an error and answers "-1".
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "平台暂未开发");
			outInfo = new LisReportPrintBackStateOutInfo("-1","平台暂未开发");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【检验报告单打印状态回写—不写】->【lisReportPrintBackState】发生异常", e);
			outInfo = new LisReportPrintBackStateOutInfo("-1","检验报告单打印状态回写—不写\t\t发生异常");
		}	
		return outInfo;
	}
	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(AuthInfo authInfo, LisReportSinDetailsInInfo queryBuilder) {
		LisReportSinDetailsOutInfo outinfo = null;
		try {
			IPacsReportInternal internal=
					InterFaceHelp.getIPacsReportInternalImpl(ConstantUtil.IPacsReportInternalName,"lisReportGetSinDetailInfo");
			if(internal==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "检查报告查询-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new LisReportSinDetailsOutInfo("-1","请检查获取检查列表接口IPacsReportInternal配置实现类是否存在！");
			} 	
			outinfo = internal.lisReportGetSinDetailInfo(queryBuilder);
		} catch (Exception e) {
			// Unlike the other handlers, this logs without passing the exception, so its stack
			// trace does not reach the log.
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "【获取检验单个详情】->【lisReportGetSinDetailInfo】发生异常");
			outinfo = new LisReportSinDetailsOutInfo("-1","获取检验单单个详情\t\t发生异常");
		}
		return outinfo;
	}

	/**
	 * Writes a record log entry for this service through VerifyHelp with the business type and
	 * process flag from ConstantUtil. Source and ip default to empty strings when authInfo is
	 * null.
	 */
	private static void pubCallLog(String medthname,int type,AuthInfo authInfo,String msg,Exception e){
		String Source ="";
		String ip ="";
		if(authInfo!=null){
			Source = authInfo.getSource();
			ip = authInfo.getIp();
		}
		VerifyHelp.writerRecodrLogSec(ConstantUtil.PacsReportServiceName, medthname, log, type, ConstantUtil.CX_BUSTYPE, Source, ip, msg, e,ConstantUtil.processflag);
	}
}
