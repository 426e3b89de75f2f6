/*
 * Writes inpatient bill data into the platform database with one stored-procedure call per array
 * element: master rows go to SP_PT_ADDINHOSPATMASTER and detail rows to SP_PT_ADDINHOSPATDETAIL.
 * Both methods follow one pattern. They get a StoredProcedureService for
 * ConstantUtil.wladdresstype, fill blank numeric strings with "0", bind the inputs in procedure
 * order plus an integer and a varchar output, then read the return code. A failing row is logged
 * and skipped, and each method returns true if at least one row came back with code "1".
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.inpatientprint.v1.InHospitalPrintGetDetailInfoInnerInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.InHospitalPrintGetMasterInfoInnerInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import pnbclient.command.StoredProcedureService;
import pnbclient.helper.DateHelper;
import pnbclient.util.SqlType;

public class InHospitalPrintDao {
	
	/**
	 * 方法：addInHospitalPrintGetMasterInfo
	 * 功能：将住院清单主信息列表写入数据库
	 * 参数：@param authInfo 认证信息
	 * 参数：@param queryBuilder 查询参数
	 * 参数：@param innerinfo 清单信息列表
	 * */
public boolean addInHospitalPrintGetMasterInfo(AuthInfo authInfo,InHospitalPrintMasterInfo queryBuilder,InHospitalPrintGetMasterInfoInnerInfo[] innerinfo){
		
		boolean flag = false;
		try {
			// Obtained once and reused for every row in the loop.
			StoredProcedureService sqlcommandservice = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			for (int i = 0; i < innerinfo.length; i++) {
				InHospitalPrintGetMasterInfoInnerInfo info = innerinfo[i];
				try{
					// Writes "0" back into the caller's object so parseInt does not throw on a
					// blank count. A non-numeric count such as "2a" still throws, and the inner
					// catch skips that row.
					if(StringUtil.isEmpty(info.getInHosNumCount()))
					{
						info.setInHosNumCount("0");
					}
					
					int inHosNumCount = Integer.parseInt(info.getInHosNumCount());
					
					// Twenty-five inputs follow in positional order, then two outputs. Any change
					// here must keep that order and match the placeholders in the call string.
					sqlcommandservice.addParameter(queryBuilder.getCodeNum());
					sqlcommandservice.addParameter(info.getInHosNum());
					sqlcommandservice.addParameter(inHosNumCount);
					sqlcommandservice.addParameter(info.getPatientName());
					sqlcommandservice.addParameter(info.getPatientSex());
					sqlcommandservice.addParameter(info.getAge());
					sqlcommandservice.addParameter("");
					sqlcommandservice.addParameter("");
					sqlcommandservice.addParameter("");
					sqlcommandservice.addParameter(queryBuilder.getIdCard());
					sqlcommandservice.addParameter(info.getChargeType());
					sqlcommandservice.addParameter("");
					sqlcommandservice.addParameter(info.getDeptCode());
					sqlcommandservice.addParameter(info.getDeptName());
					sqlcommandservice.addParameter(info.getBedNo());
					sqlcommandservice.addParameter(info.getInHosDate());
					sqlcommandservice.addParameter(info.getInHosType());
					sqlcommandservice.addParameter(info.getOutHosDate());
					sqlcommandservice.addParameter(info.getHosBalance());
					sqlcommandservice.addParameter(info.getExt1());
					sqlcommandservice.addParameter(info.getExt2());
					sqlcommandservice.addParameter(info.getExt3());
					sqlcommandservice.addParameter(info.getExt4());
					sqlcommandservice.addParameter(info.getExt5());
					sqlcommandservice.addParameter(info.getExt6());
	                // These outputs come back as obj[0] (the integer code) and obj[1] (the
	                // message).
	                sqlcommandservice.addParameterOut(SqlType.INTEGER);
	                sqlcommandservice.addParameterOut(SqlType.VARCHAR);
	                Object[] obj = sqlcommandservice.getMultiObject("SP_PT_ADDINHOSPATMASTER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
	
					// Logging does not end the row here: obj[0] below then throws, the inner catch
					// logs that too, and the loop moves on.
					if (obj == null || obj.length == 0) {
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "【获取出院清单主信息列表】->【addInHospitalPrintGetMasterInfo】"+
								ConstantUtil.PUBADDERRORMSG);
					}
					
					// Only "1" counts as inserted. Any other code is logged with its message and
					// leaves flag unchanged.
					String rc = String.valueOf(obj[0]);
					if(!"1".equals(rc)){
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "【获取出院清单主信息列表】->【addInHospitalPrintGetMasterInfo】平台数据插入存储过程返回结果：" + "rc=" + obj[0] + ",msg=" + obj[1]);
						continue;
					}
					flag = true;
				}catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取出院清单主信息列表】->【addInHospitalPrintGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG, e);
				}
			}
			return flag;
		} catch (Exception e) {
		    LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取清单主信息列表】->【addInHospitalPrintGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG, e);
		}
		return flag;
	}

	/**
	 * 方法：addInHospitalPrintGetDetailInfo
	 * 功能：将住院清单明细信息写入数据库
	 * 参数：@param authInfo 认证信息
	 * 参数：@param queryBuilder 查询参数
	 * 参数：@param innerinfo 清单明细信息列表
	 * */

public boolean addInHospitalPrintGetDetailInfo(AuthInfo authInfo,InHospitalPrintGetMasterInfo queryBuilder,InHospitalPrintGetDetailInfoInnerInfo[] innerinfo){
		
		boolean flag = false;
		try {
			StoredProcedureService sqlcommandservice = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			for (int i = 0; i < innerinfo.length; i++) {
				InHospitalPrintGetDetailInfoInnerInfo info = innerinfo[i];
				try{
					// A blank TrDateTime falls back to the current time, so every row binds a
					// timestamp.
					String TrDateTime = info.getTrDateTime();
					Timestamp tranTimeObj =null;
					if(!StringUtil.isEmpty(TrDateTime)){
						tranTimeObj = DateHelper.parseTimeStamp(TrDateTime);
					}else{
						tranTimeObj = new Timestamp(new Date().getTime());
					}
					
					// Blank amounts become "0" and are written back into info. BigDecimal keeps
					// decimals exactly, e.g. "12.50" stays 12.50, while a non-numeric value throws
					// and the row is skipped.
					if(StringUtil.isEmpty(info.getItemPrice()))
					{
						info.setItemPrice("0");
					}
					BigDecimal itemPrice = new BigDecimal(info.getItemPrice());
					
					if(StringUtil.isEmpty(info.getItemCount()))
					{
						info.setItemCount("0");
					}
					
					if(StringUtil.isEmpty(info.getItemAmount()))
					{
						info.setItemAmount("0");
					}
					
					BigDecimal itemAmount = new BigDecimal(info.getItemAmount());
					
					if(StringUtil.isEmpty(info.getAutoAmount()))
					{
						info.setAutoAmount("0");
					}
					BigDecimal autoAmount = new BigDecimal(info.getAutoAmount());
					
					if(StringUtil.isEmpty(info.getAccAmount()))
					{
						info.setAccAmount("0");
					}
					
					BigDecimal accAmount = new BigDecimal(info.getAccAmount());
					// Parsed as int, so a decimal count such as "1.5" throws NumberFormatException
					// and the row is skipped, even though the price and the amounts accept
					// decimals.
					int itemCount = Integer.parseInt(info.getItemCount());
	
					// The hospital, card and admission values from queryBuilder repeat on every
					// row. Eighteen inputs are bound, then two outputs, in procedure order.
					sqlcommandservice.addParameter(queryBuilder.getHospitalID());
					sqlcommandservice.addParameter(queryBuilder.getPatientCard());
					sqlcommandservice.addParameter(queryBuilder.getInHosNum());
					sqlcommandservice.addParameter(info.getItemType());
					sqlcommandservice.addParameter(info.getItemName());
					sqlcommandservice.addParameter(info.getItemCode());
					sqlcommandservice.addParameter(info.getItemUnit());
					sqlcommandservice.addParameter(itemPrice);
					sqlcommandservice.addParameter(itemCount);
					sqlcommandservice.addParameter(itemAmount);
					sqlcommandservice.addParameter(info.getProportion());
					sqlcommandservice.addParameter(autoAmount);
					sqlcommandservice.addParameter(accAmount);
					sqlcommandservice.addParameter(info.getAccType());
					sqlcommandservice.addParameter(info.getPricesCode());
					sqlcommandservice.addParameter(info.getDepartName());
					sqlcommandservice.addParameter(info.getSpecifications());
					sqlcommandservice.addParameter(tranTimeObj);
					sqlcommandservice.addParameterOut(SqlType.INTEGER);
					sqlcommandservice.addParameterOut(SqlType.VARCHAR);
	                Object[] obj = sqlcommandservice.getMultiObject("SP_PT_ADDINHOSPATDETAIL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		                // As in the master method, obj[0] then throws on an empty result, and the
		                // inner catch skips the row.
		                if (obj == null || obj.length == 0) {
		                	LogUtil.CallFlowLog(authInfo.getPlatformId(),"【获取出院清单明细信息】->【addInHospitalPrintGetDetailInfo】"+ ConstantUtil.PUBADDERRORMSG);
		                }
		                String rc = String.valueOf(obj[0]);
		                // Only code "1" sets flag; other codes are logged with obj[1] and skipped.
		                if(!"1".equals(rc))
		                {
		                	LogUtil.CallFlowLog(authInfo.getPlatformId(),"【获取出院清单明细信息】->【addInHospitalPrintGetDetailInfo】平台数据插入存储过程返回结果：" + "rc=" + obj[0] + ",msg=" + obj[1]);
		                	continue;
		               	}
						flag = true;
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取出院清单明细信息】->【addInHospitalPrintGetDetailInfo】" + ConstantUtil.PUBADDERRORMSG, e);
					}
				}
			return flag;
		} catch (Exception e) {
			// Returns false when the service lookup fails or innerinfo is null.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取出院清单明细信息】->【addInHospitalPrintGetDetailInfo】" + ConstantUtil.PUBADDERRORMSG, e);
		}
		return flag;
	}

}
