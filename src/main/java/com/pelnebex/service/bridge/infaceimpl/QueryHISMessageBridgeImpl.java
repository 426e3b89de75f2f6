/*
 * Sends two HIS queries to an IQueryHISMessageInternal implementation looked up through
 * InterFaceHelp, and chooses the internal call from the request's bus type. Each method looks up
 * the implementation and answers "-1" when none is configured. Otherwise it sends codes 0 to 6 to
 * seven internal methods using the same mapping in both switches, so a new code must be added to
 * both. Errors are logged against the platform id from AuthInfo.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.internal.call.inface.his.IQueryHISMessageInternal;
import com.pelnebex.service.bridge.inface.IQueryHISMessageBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

/**  
 * query HISmessage
 * 
 */
public class QueryHISMessageBridgeImpl implements IQueryHISMessageBridge {

	public QueryBusOutInfo QueryBusIsSuccess(AuthInfo authInfo,
			QueryBusInInfo queryBuilder) {
		// Stays null unless a branch below assigns it, so an exception thrown before assignment
		// makes the method return null after logging rather than a "-1" result.
		QueryBusOutInfo reoutBuilder = null;
		try {
			
			IQueryHISMessageInternal internalIMPL = InterFaceHelp
					.getIQueryHISMessageInternalImpl(
							ConstantUtil.IQueryHISMessageInternalName,
							"QueryBusIsSuccess");
			if (internalIMPL == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"HIs业务是否成功-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new QueryBusOutInfo("-1",
						"请检查检查HIS业务是否成功接口QueryHISMessageInternal配置实现类是否存在！");
			}
			
			// 按业务类型分发到对应的 HIS 查询
			switch(queryBuilder.getBusType()){
				// Codes 0 through 6 each select exactly one internal query; for example, bus type
				// 3 reaches QueryBusIsSuccessOfRegister, and its result is returned unchanged,
				// even when it is null.
				case 0:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfOther(queryBuilder);
					break;
				case 1:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfSellCard(queryBuilder);
					break;
				case 2:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfMedicalCardCharge(queryBuilder);
					break;
				case 3:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfRegister(queryBuilder);
					break;
				case 4:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfReserve(queryBuilder);
					break;
				case 5:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfPayment(queryBuilder);
					break;
				case 6:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfHospitalPay(queryBuilder);
					break;
				// Any other code, such as 7 or a negative value, is logged and answered with "-1"
				// without calling the internal implementation.
				default:
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "传入的业务类型不支持，请输入正确业务类型代码");
					reoutBuilder = new QueryBusOutInfo("-1", "传入的业务类型不支持，请输入正确业务类型代码");
			}
			
		} catch (Exception ex) {
			// The exception is only logged; reoutBuilder is assigned only after a call completes,
			// so every throwing path leaves it null and the caller receives null.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【获取HIS业务是否成功】->【QueryBusIsSuccess】执行发生异常", ex);
		}
		return reoutBuilder;
	}
	
	public QueryIsVisit QueryPatientIsVisit(AuthInfo authInfo,
			QueryIsVisit queryBuilder) {
		QueryIsVisit reoutBuilder = null;
		try {
			
			IQueryHISMessageInternal internalIMPL = InterFaceHelp
					.getIQueryHISMessageInternalImpl(
							ConstantUtil.IQueryHISMessageInternalName,
							"QueryIsVisit");
			if (internalIMPL == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"HIs业务是否成功-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new QueryIsVisit("-1",
						"请检查检查HIS业务是否成功接口QueryHISMessageInternal配置实现类是否存在！");
			}
			
			// Uses the same 0 to 6 mapping as QueryBusIsSuccess on a QueryIsVisit request, so each
			// internal call must accept and return a QueryIsVisit.
			switch(queryBuilder.getBusType()){
				case 0:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfOther(queryBuilder);
					break;
				case 1:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfSellCard(queryBuilder);
					break;
				case 2:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfMedicalCardCharge(queryBuilder);
					break;
				case 3:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfRegister(queryBuilder);
					break;
				case 4:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfReserve(queryBuilder);
					break;
				case 5:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfPayment(queryBuilder);
					break;
				case 6:
					reoutBuilder=internalIMPL.QueryBusIsSuccessOfHospitalPay(queryBuilder);
					break;
				default:
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "传入业务类型不支持，请输入正确业务类型代码");
					reoutBuilder = new QueryIsVisit("-1", "传入业务类型不支持，请输入正确业务类型代码");
			}
			
		} catch (Exception ex) {
			// As in QueryBusIsSuccess, a thrown exception is only logged and the method returns
			// null.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【查询患者是否成功就诊】->【QueryPatientIsVisit】执行发生异常", ex);
		}
		return reoutBuilder;
	}

}
