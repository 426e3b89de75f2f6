/*
 * Forwards status queries to the HIS through ExecuteCompWS.getListBean, choosing the HIS component
 * by an XML definition name and mapping the reply into the result class it passes in. Every method
 * builds a new ExecuteCompWS and the class has no fields, so calls share no state and need no
 * order. The methods come in pairs for each business kind. One member takes and returns
 * QueryBusInInfo/QueryBusOutInfo, the other takes and returns QueryIsVisit, and both members of a
 * pair pass the same XML definition name. A null reply is never passed on; it becomes a result
 * object with code "-1" and a message naming the business kind.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.internal.call.inface.his.IQueryHISMessageInternal;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

public class QueryHISMessageInternalCompImpl implements
		IQueryHISMessageInternal {

	/**
	 * Only the XML definition name selects the HIS component. The input bean goes to getListBean
	 * as given, and the reply is requested as QueryBusOutInfo.
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfOther(QueryBusInInfo queryBusInInfo) {
		String XMLDefine = "QueryBusIsSuccessOfOtherCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBusInInfo, QueryBusOutInfo.class);
		
		// The only failure this code checks for is a null reply. Turning it into a "-1" result
		// means callers get an object back instead of null and can read its code directly.
		if (robj ==null)
		{
			return new QueryBusOutInfo("-1","查询his中其它业务是否成功失败！");
		}
		else
		{
			// The cast throws ClassCastException if the returned object is not a QueryBusOutInfo.
			// Whatever code the reply carries is returned unchecked.
			return (QueryBusOutInfo) robj;
		}
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfSellCard(
			QueryBusInInfo queryBusInInfo) {
		
		String XMLDefine = "QueryBusIsSuccessOfSellCardCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBusInInfo, QueryBusOutInfo.class);
		
		if (robj ==null)
		{
			return new QueryBusOutInfo("-1","查询his中办卡业务是否成功失败！");
		}
		else
		{
			return (QueryBusOutInfo) robj;
		}
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfMedicalCardCharge(
			QueryBusInInfo queryBusInInfo) {
		
		String XMLDefine = "QueryBusIsSuccessOfMedicalCardChargeCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBusInInfo, QueryBusOutInfo.class);
		
		if (robj ==null)
		{
			return new QueryBusOutInfo("-1","查询his中就诊卡充值业务是否成功失败！");
		}
		else
		{
			return (QueryBusOutInfo) robj;
		}
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfRegister(
			QueryBusInInfo queryBusInInfo) {
		
		String XMLDefine = "QueryBusIsSuccessOfRegisterCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBusInInfo, QueryBusOutInfo.class);
		
		if (robj ==null)
		{
			return new QueryBusOutInfo("-1","查询his中当日挂号业务是否成功失败！");
		}
		else
		{
			return (QueryBusOutInfo) robj;
		}
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfReserve(
			QueryBusInInfo queryBusInInfo) {
		
		String XMLDefine = "QueryBusIsSuccessOfReserveCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBusInInfo, QueryBusOutInfo.class);
		
		if (robj ==null)
		{
			return new QueryBusOutInfo("-1","查询his中预约挂号业务是否成功失败！");
		}
		else
		{
			return (QueryBusOutInfo) robj;
		}
	}

	

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfPayment(
			QueryBusInInfo queryBusInInfo) {
		
		String XMLDefine = "QueryBusIsSuccessOfPaymentCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBusInInfo, QueryBusOutInfo.class);
		
		if (robj ==null)
		{
			return new QueryBusOutInfo("-1","查询his中单据缴费业务是否成功失败！");
		}
		else
		{
			return (QueryBusOutInfo) robj;
		}
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfHospitalPay(
			QueryBusInInfo queryBusInInfo) {
		// This follows the same pattern as the other QueryBusInInfo overloads; only the definition
		// name and the fallback message differ. Adding a business kind therefore means supplying
		// both a new name and a new message.
		String XMLDefine = "QueryBusIsSuccessOfHospitalPayCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBusInInfo, QueryBusOutInfo.class);
		
		if (robj ==null)
		{
			return new QueryBusOutInfo("-1","查询his中住院预交业务是否成功失败！");
		}
		else
		{
			return (QueryBusOutInfo) robj;
		}

	}

	/**
	 * This overload reuses the definition name of the QueryBusInInfo version but asks getListBean
	 * for a QueryIsVisit. The same HIS component name therefore serves both result shapes.
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfOther(QueryIsVisit queryIsVisit) {
		String XMLDefine = "QueryBusIsSuccessOfOtherCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit, QueryIsVisit.class);
		
		if (robj ==null)
		{
			// The fallback message here differs from the QueryBusOutInfo overload's. As a result,
			// the two query shapes report failure with different text for the same business kind.
			return new QueryIsVisit("-1","查询his中其它业务是否有--病人失败！");
		}
		else
		{
			return (QueryIsVisit) robj;
		}
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfSellCard(QueryIsVisit queryIsVisit) {
		String XMLDefine = "QueryBusIsSuccessOfSellCardCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit, QueryIsVisit.class);
		
		if (robj ==null)
		{
			return new QueryIsVisit("-1","查询his中办卡业务是否有--病人失败！");
		}
		else
		{
			return (QueryIsVisit) robj;
		}
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfMedicalCardCharge(
			QueryIsVisit queryIsVisit) {
		String XMLDefine = "QueryBusIsSuccessOfMedicalCardChargeCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit, QueryIsVisit.class);
		
		if (robj ==null)
		{
			return new QueryIsVisit("-1","查询his中就诊卡充值业务是否有--病人失败！");
		}
		else
		{
			return (QueryIsVisit) robj;
		}
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfRegister(QueryIsVisit queryIsVisit) {
		String XMLDefine = "QueryBusIsSuccessOfRegisterCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit, QueryIsVisit.class);
		
		if (robj ==null)
		{
			return new QueryIsVisit("-1","查询his中当日挂号业务是否有--病人失败！");
		}
		else
		{
			return (QueryIsVisit) robj;
		}
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfReserve(QueryIsVisit queryIsVisit) {
		String XMLDefine = "QueryBusIsSuccessOfReserveCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit, QueryIsVisit.class);
		
		if (robj ==null)
		{
			return new QueryIsVisit("-1","查询his中预约挂号业务是否有--病人失败！");
		}
		else
		{
			return (QueryIsVisit) robj;
		}
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfPayment(QueryIsVisit queryIsVisit) {
		String XMLDefine = "QueryBusIsSuccessOfPaymentCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit, QueryIsVisit.class);
		
		if (robj ==null)
		{
			return new QueryIsVisit("-1","查询his中单据缴费业务是否有--病人失败！");
		}
		else
		{
			return (QueryIsVisit) robj;
		}
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfHospitalPay(
			QueryIsVisit queryIsVisit) {
		String XMLDefine = "QueryBusIsSuccessOfHospitalPayCompXML_JAVA";
		
		// This is the last pair member. Like every method here, it builds a new fallback object
		// for each failure rather than reusing a shared instance.
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit, QueryIsVisit.class);
		
		if (robj ==null)
		{
			return new QueryIsVisit("-1","查询his中住院预交业务是否有--病人失败！");
		}
		else
		{
			return (QueryIsVisit) robj;
		}
	}

}
