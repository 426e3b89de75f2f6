/*
 * Forwards inpatient bill-list queries to an IInHospitalPrintInternal implementation looked up by
 * name through InterFaceHelp, and turns a missing implementation or any thrown exception into a
 * response with code "-1" and a message. The master-list call gives each returned master record a
 * fresh random UUID and stores the record as JSON under that key through PublicDao. The detail
 * call can then take just that GUID plus a few per-request fields, reload the stored record and
 * forward it, so a master query must come before a GUID-based detail query. The extended-detail
 * and cost-list calls pass their input straight through.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.IInHospitalPrintInternal;
import com.pelnebex.service.bridge.inface.IInHospitalPrintBridge;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.util.UUID;

import pnbclient.util.JSONParser;

public class InHospitalPrintBridgeImpl implements IInHospitalPrintBridge{

	@Override
	public InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(AuthInfo authInfo,
			InHospitalPrintMasterInfo queryBuilder) {
		InHospitalPrintGetMasterInfoOut outInfo = null;
		InHospitalPrintGetMasterInfo[] inHospitalPrintGetMasterInfos=null;
		try{
			// Every method passes the configured interface name plus its own method name to the
			// lookup, and checks for null before using the result.
			IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalImpl(ConstantUtil.IInHospitalPrintInternalName,"getInHospitalPrintGetMasterInfo");
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
						// Returning here skips the internal call entirely, so callers see "-1"
						// rather than a null response when no implementation is configured.
						return new InHospitalPrintGetMasterInfoOut("-1",
								"请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
					}
			outInfo=internal.getInHospitalPrintGetMasterInfo(authInfo, queryBuilder);
			if(outInfo!=null){
				// A null response or a null array is returned unchanged, with nothing stored.
				inHospitalPrintGetMasterInfos=outInfo.getInHospitalPrintMasterInfo();
				if(inHospitalPrintGetMasterInfos!=null){
				for (int i = 0; i < inHospitalPrintGetMasterInfos.length; i++) {
			
				//生成唯一ID并存入数据库
					String guid = UUID.randomUUID().toString();
					// The GUID is set before serializing, so the stored JSON and the record
					// returned to the caller carry the same key, which the caller later sends back
					// to request details.
					inHospitalPrintGetMasterInfos[i].setGuid(guid);
			    	// If an insert throws partway through the loop, the catch replaces the whole
			    	// response with "-1", and records already stored by earlier iterations stay
			    	// stored.
			    	PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(inHospitalPrintGetMasterInfos[i]));
				}
				}
			}
		}catch (Exception e) {
			// This replaces any outInfo already received from the internal call, so a partly
			// processed master list is never returned.
			outInfo=new InHospitalPrintGetMasterInfoOut("-1","住院清单查询异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "住院清单查询异常", e);
		}
		return outInfo;
	}

	@Override
	public InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(AuthInfo authInfo,
			InHospitalPrintGetMasterInfo queryBuilder) {
		InHospitalPrintGetDetailInfo outInfo = null;
		InHospitalPrintGetMasterInfo queryBuilderNew = null;
		try {
			IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalImpl(ConstantUtil.IInHospitalPrintInternalName,"getInHospitalPrintGetDetailInfo");
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
						return new InHospitalPrintGetDetailInfo("-1",
								"请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
			}

			// A non-empty GUID means the caller is referring to a record stored by the master
			// query; with an empty GUID the incoming object itself is forwarded as the query.
			if(!StringUtil.isEmpty(queryBuilder.getGuid())){
				queryBuilderNew = (InHospitalPrintGetMasterInfo) PublicDao.getJson2Object(authInfo, queryBuilder.getGuid(), InHospitalPrintGetMasterInfo.class);
				if(queryBuilderNew==null){
		            // An unknown GUID ends the request with "-1" without calling the internal
		            // implementation, and the message includes the GUID that was searched for.
		            return new InHospitalPrintGetDetailInfo("-1", "获取数据失败！查询别名PowerMopService_PubDao_Object_json_get未查找到数据,查询条件guid="+queryBuilder.getGuid());
				}
				// The stored record keeps its other fields, but patient card and extMap come from
				// the current request and overwrite the stored values; for example, a request with
				// GUID G and card X forwards the record stored under G with card X.
				queryBuilderNew.setPatientCard(queryBuilder.getPatientCard());
				queryBuilderNew.setExtMap(queryBuilder.getExtMap());
			}else{
				queryBuilderNew=queryBuilder;
			}
			outInfo=internal.getInHospitalPrintGetDetailInfo(authInfo, queryBuilderNew);
		}
		catch (Exception e) {
			outInfo=new InHospitalPrintGetDetailInfo("-1","获取清单明细信息列表异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取清单明细信息列表异常", e);
		}
		return outInfo;
	}

	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo,
			InHospitalPrintGetMasterInfoExt queryBuilder) {
		InHospitalPrintGetDetailInfo outInfo = null;
		try{
		IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalImpl(ConstantUtil.IInHospitalPrintInternalName,"InHospitalPrintGetDetailInfoExt");
		if (internal == null) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
					return new InHospitalPrintGetDetailInfo("-1",
							"请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
				}
		// No GUID lookup or validation happens here; the extended query goes to the internal
		// implementation as received.
		outInfo=internal.InHospitalPrintGetDetailInfoExt(authInfo, queryBuilder);
	}
		catch (Exception e) {
			outInfo=new InHospitalPrintGetDetailInfo("-1","根据住院号码获取清单明细信息列表异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "根据住院号码获取清单明细信息列表异常", e);
		}
		return outInfo;
	}

	@Override
	public InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfo, InHospitalCostGetListInInfo queryBuilder) {
		InHospitalCostGetListOutInfo outInfo = null;
		try{
		IInHospitalPrintInternal internal = InterFaceHelp.getIInHospitalPrintInternalImpl(ConstantUtil.IInHospitalPrintInternalName,"InHospitalCostGetList");
		if (internal == null) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "住院清单查询接口->his工厂类出厂时未内置,请联系产品支持中心");
					return new InHospitalCostGetListOutInfo("-1",
							"请检查住院清单查询接口IInHospitalPrintInternal配置实现类是否存在！");
				}
		// Like the extended-detail call, the cost-list query is forwarded unchanged.
		outInfo=internal.InHospitalCostGetList(authInfo, queryBuilder);
	}
		catch (Exception e) {
			outInfo=new InHospitalCostGetListOutInfo("-1","获取清单明细信息列表异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取清单明细信息列表异常", e);
		}
		return outInfo;
	}

}
