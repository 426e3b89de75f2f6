/*
 * Answers outpatient price queries and syncs price records into local tables, either through
 * PnbServiceDao or through the HIS via a configured IOutpPriceInternal. GetOutpPriceList reads the
 * OutPriceQueryMode setting. Any value but "2" delegates to GetOutpPriceListNew. The value "2"
 * calls the HIS, checks its return code and maps each inner record to a GetOutpPriceListInfo.
 * SyncOutpPriceList makes the same HIS call and writes each record to a backup table through
 * PnbServiceDao, then imports that table into the formal one. The static TimeCache tells the first
 * sync of a day from later batches.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IOutpPriceInternal;
import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListInInfo;
import com.pelnebex.internal.call.info.price.v1.HisGetOutpPriceListOutInfo;
import com.pelnebex.internal.call.info.price.v1.InGetOutpPriceListInfoInnerInfo;
import com.pelnebex.service.bridge.dao.PnbServiceDao;
import com.pelnebex.service.bridge.inface.IOutpPriceBridge;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.HashMap;

public class OutpPriceBridgeImplV1 implements IOutpPriceBridge {

	/**
	 * Holds the last sync date (yyyy-MM-dd) under the key "time". It is static, so all instances
	 * share it. It starts empty, so the first sync after class load counts as the first of the
	 * day.
	 */
	public static HashMap<String,String> TimeCache=new HashMap<String,String>();

	@Override
	public GetOutpPriceListOutInfo GetOutpPriceList(AuthInfo authInfo, GetOutpPriceListInInfo queryBuilder) {
		GetOutpPriceListOutInfo outInfo = null;
		HisGetOutpPriceListOutInfo hisoutinfo=null;
		String MethodsName="GetOutpPriceList";
		try {
			String queryMode=VerifyHelp.getBusConfig("OutPriceQueryMode");
			// A missing setting also takes the DAO path, since the test is "2".equals.
			if(!"2".equals(queryMode)){
				outInfo=GetOutpPriceListNew(authInfo,queryBuilder);
				return outInfo;
			}
			
			IOutpPriceInternal internal = InterFaceHelp
					.getIIOutpPriceInternalV1Impl(ConstantUtil.IOutpPriceInternalName,MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "物价查询失败接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new GetOutpPriceListOutInfo("-1", "请检查住院清单查询接口IOutpPriceInternalName配置实现类是否存在！");
			}
			/**
			 * 获取对应接口配置信息方法类型
			 */
			String calltype=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IOutpPriceInternalName,MethodsName);
			// useType must parse as an int; a null or non-numeric value throws and ends in the
			// catch with a -1 result. Values 2 and 3 replace the default config name built on the
			// next line; any other value keeps it.
			int useType=Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IOutpPriceInternalName,MethodsName));
			// A calltype of "1" selects the SP config names; any other value selects the CompXml
			// names.
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetPriceInfoSPXML":"OutpGetPriceInfoCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
			if(useType==2){
				coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetPriceInfoSPXML_JAVA":"OutpGetPriceInfoCompXmlXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
			}
			if(useType==3){
				coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetPriceInfoSPDemoXML":"OutpGetPriceInfoCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
			}
			
			// The numeric query fields are passed on as strings via String.valueOf.
			HisGetOutpPriceListInInfo hisinfo=new HisGetOutpPriceListInInfo(queryBuilder.getCode(), queryBuilder.getCodeType(), queryBuilder.getVender(), String.valueOf(queryBuilder.getQueryItemType()),
					String.valueOf(queryBuilder.getStartRowNum()), String.valueOf(queryBuilder.getEndRowNum()), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6() );
			
			hisoutinfo = internal.GetOutpPriceList(hisinfo,coninfo);
			
			if(hisoutinfo == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取物价查询信息调用失败,原因：从HIS中获取物价查询信息为空，请查看日志");
				return new GetOutpPriceListOutInfo("-1","获取物价信息失败");
			}
			// Only a return code equal to ConstantUtil.NEWEXTRC counts as success. The HIS error
			// text is turned into the app-facing message by VerifyHelp.getErrorMsgInfo, which also
			// receives a default message.
			if(StringUtil.isEmpty(hisoutinfo.getRc())||!ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())){
				PubErrorMsgInInfo errinfo=VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "获取物价信息失败！");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
				return new GetOutpPriceListOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
			}
			InGetOutpPriceListInfoInnerInfo[] innerinfos=hisoutinfo.getInnerInfo();
			// An empty list is reported with the error code, not as a successful empty reply.
			if(innerinfos==null||innerinfos.length==0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取物价查询失败为空");
				return new GetOutpPriceListOutInfo(ConstantUtil.NEWEXTERRORRC,"获取物价查询失败为空！");
			}
			// Builds one output entry per inner record, in the same order, with the fields copied
			// one to one.
			GetOutpPriceListInfo[] outList=new GetOutpPriceListInfo[innerinfos.length];
			for(int i=0;i<innerinfos.length;i++){
				outList[i]=new GetOutpPriceListInfo(innerinfos[i].getDrugCode(), innerinfos[i].getDrugName(), innerinfos[i].getDrugSpec(),
						innerinfos[i].getDrugType(), innerinfos[i].getDrugUnit(), innerinfos[i].getDrugPrice(), innerinfos[i].getCreateDate(),
						innerinfos[i].getEndDate(), innerinfos[i].getDrugCount(), innerinfos[i].getYBType(), innerinfos[i].getYBDesc(),
						innerinfos[i].getTCType(), innerinfos[i].getVender(), innerinfos[i].getExt1(), innerinfos[i].getExt2(),
						innerinfos[i].getExt3(), innerinfos[i].getExt4(), innerinfos[i].getExt5(), innerinfos[i].getExt6() );
			}
			outInfo=new GetOutpPriceListOutInfo("1", "物价查询成功", outList );
		} catch (Exception e) {
			// Any exception, including a failed parse of useType, becomes a -1 result after being
			// logged.
			outInfo=new GetOutpPriceListOutInfo("-1", "物价查询失败" );
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "物价查询失败" ,e);
		}
		return outInfo;
	}
	
	
	/**
	 * The DAO builds the whole reply. An exception becomes the same -1 result that the HIS path
	 * uses.
	 */
	public GetOutpPriceListOutInfo GetOutpPriceListNew(AuthInfo authInfo, GetOutpPriceListInInfo queryBuilder) {
		GetOutpPriceListOutInfo outInfo = null;
		try {
			outInfo=PnbServiceDao.getOutPriceList(queryBuilder,authInfo);
		} catch (Exception e) {
			outInfo=new GetOutpPriceListOutInfo("-1", "物价查询失败" );
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "物价查询失败" ,e);
		}
		return outInfo;
	}


	
	@Override
	public ReturnMsgInfo SyncOutpPriceList(AuthInfo authInfo, GetOutpPriceListInInfo queryBuilder) {
		ReturnMsgInfo outInfo = null;
		HisGetOutpPriceListOutInfo hisoutinfo=null;
		String MethodsName="SyncOutpPriceList";
		try {
			IOutpPriceInternal internal = InterFaceHelp
					.getIIOutpPriceInternalV1Impl(ConstantUtil.IOutpPriceInternalName,MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "物价查询失败接口->his工厂类出厂时未内置,请联系产品支持中心");
				return new ReturnMsgInfo("-1", "请检查住院清单查询接口IOutpPriceInternalName配置实现类是否存在！");
			}
			/**
			 * 获取对应接口配置信息方法类型
			 */
			String calltype=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IOutpPriceInternalName,MethodsName);
			int useType=Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IOutpPriceInternalName,MethodsName));
			InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetPriceInfoSPXML":"OutpGetPriceInfoCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
			if(useType==2){
				coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetPriceInfoSPXML_JAVA":"OutpGetPriceInfoCompXmlXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
			}
			// Unlike GetOutpPriceList, useType 3 here selects demo config names ending in _JAVA.
			if(useType==3){
				coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetPriceInfoSPDemoXML_JAVA":"OutpGetPriceInfoCompXmlDemoXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
			}
			HisGetOutpPriceListInInfo hisinfo=new HisGetOutpPriceListInInfo(queryBuilder.getCode(), queryBuilder.getCodeType(), queryBuilder.getVender(), String.valueOf(queryBuilder.getQueryItemType()),
					String.valueOf(queryBuilder.getStartRowNum()), String.valueOf(queryBuilder.getEndRowNum()), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6() );
			
			// The sync reuses the HIS price query and passes on queryBuilder's row range.
			hisoutinfo = internal.GetOutpPriceList(hisinfo,coninfo);
			
			if(hisoutinfo == null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取物价查询信息调用失败,原因：从HIS中获取物价查询信息为空，请查看日志");
				return new ReturnMsgInfo("-1", "获取住院患者信息失败");
			}
			if(StringUtil.isEmpty(hisoutinfo.getRc())||!ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())){
				PubErrorMsgInInfo errinfo=VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(), "获取HIS物价信息失败！");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
				return new ReturnMsgInfo("-1",errinfo.getAppErrorMsg());
			}
			
			// Today's date, compared with the cached one to detect the first sync of the day.
			String time = DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd");
			String lastLogTime = TimeCache.get("time");
			InGetOutpPriceListInfoInnerInfo[] innerinfos=hisoutinfo.getInnerInfo();
			
			
			//删除旧的数据
			if(!time.equals(lastLogTime)){//当天第一次同步
				// An empty first batch returns "1" without clearing the tables or updating
				// TimeCache.
				if(innerinfos==null||innerinfos.length==0){
					return new ReturnMsgInfo("1","第一次获取物价数据返回为空");
				}
				
				// The backup table is cleared before the day's first batch is written, so earlier
				// rows are not imported with it.
				boolean b=PnbServiceDao.deletePriceRecord(authInfo);
				if(!b){
					return new ReturnMsgInfo("-1","删除物价临时表数据异常");
				}
				
				//一次性全量同步
				if(innerinfos.length<2000){
					for(InGetOutpPriceListInfoInnerInfo info:innerinfos){
						//这里加上hospitalid
						if(StringUtil.isEmpty(info.getHospitalID())){
							// Records without a hospital id get the hospital_id business setting.
							info.setHospitalID(VerifyHelp.getBusConfig("hospital_id"));
						}
						PnbServiceDao.syncPriceInfo_h(info,authInfo,queryBuilder);//同步到备份表
					}
					boolean b1=PnbServiceDao.syncPriceInfo(authInfo);//从备份表导入到正式表
					if(!b1){
						return new ReturnMsgInfo("-1","同步物价查询到正式表失败");
					}
					return new ReturnMsgInfo("1","同步物价查询到正式表成功");
				}
			}
			
			// Reached on later calls of the same day and on a first batch of 2000 or more rows.
			// Calls after this one on the same day append rows without deleting.
			TimeCache.put("time", time);//更新cache
			if(innerinfos!=null){
				for(InGetOutpPriceListInfoInnerInfo info:innerinfos){
					if(StringUtil.isEmpty(info.getHospitalID())){
						info.setHospitalID(VerifyHelp.getBusConfig("hospital_id"));
					}
					//增量同步
					PnbServiceDao.syncPriceInfo_h(info,authInfo,queryBuilder);//同步到备份表
				}
				
			}
			
			//整批2000条时还有后续批次，暂不导入正式表
			if(innerinfos!=null&&innerinfos.length==2000){
				// For example, batches of 2000, 2000 and 350 rows return 0, 0 and then 1. Only the
				// first clears the table, and the import runs after the third.
				return new ReturnMsgInfo("0", "当前批次插入物价临时表成功");
			}
			
			//备份表导入到正式表
			boolean b=PnbServiceDao.syncPriceInfo(authInfo);
			if(!b){
				return new ReturnMsgInfo("-1","同步物价查询到正式表失败");
			}
			return new ReturnMsgInfo("1","同步物价查询到正式表成功");
		} catch (Exception e) {
			// Any exception, including one from a DAO call, becomes a -1 result.
			outInfo=new ReturnMsgInfo("-1", "物价查询失败" );
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "物价查询失败" ,e);
		}
		return outInfo;
	}

	




	
	
	
	
}
