/*
 * Asks the HIS, through the ExecuteCompWS component, whether a given business (other, card issue,
 * card top-up, same-day registration, reservation, bill payment, inpatient deposit) has succeeded.
 * Each business has two overloads: one maps a QueryBusInInfo to a QueryBusOutInfo, the other takes
 * and returns a QueryIsVisit. Every method takes the same path: it picks a fixed definition name,
 * hands it to a freshly built ExecuteCompWS together with the input bean and the expected result
 * class, and casts what comes back. A null result becomes a failure object with code "-1" and a
 * message naming the business, so a normal return never yields null. The class holds no fields, so
 * calls share no state and need no order.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.IQueryHISMessageInternal;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

/**
 * Every method builds its own ExecuteCompWS with the no-argument constructor, so the only thing a
 * call carries from the caller is the input bean.
 */
public class QueryHISMessageInternalCompImpl implements IQueryHISMessageInternal {

	/**
	 * 查询门诊his中其它业务是否已成功, 方法名：QueryBusIsSuccessOfOther
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfOther(
			QueryBusInInfo queryBusInInfo) {

		// The definition name selects which HIS call the component runs. The QueryIsVisit overload
		// further down uses this same name, so changing one without the other sends the two
		// overloads to different definitions.
		String XMLDefine = "QueryBusIsSuccessOfOtherCompXML_JAVA";
		// The target class is passed in so that the returned object can be cast to QueryBusOutInfo
		// below. The input bean is handed over unchanged.
		Object robj = new ExecuteCompWS().getListBean(XMLDefine,
				queryBusInInfo, QueryBusOutInfo.class);

		// A null from the component becomes a QueryBusOutInfo with code "-1" and a message, so
		// callers test the code rather than checking for null.
		if (robj == null)
			return new QueryBusOutInfo("-1", "查询his中其它业务是否成功失败！");
		else
			return (QueryBusOutInfo) robj;
	}

	/**
	 * 查询门诊his中办卡业务是否已成功, 方法名：QueryBusIsSuccessOfSellCard
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfSellCard(
			QueryBusInInfo queryBusInInfo) {

		// Same pattern as the method above, differing only in the definition name and the failure
		// message. The same holds for each remaining QueryBusInInfo method.
		String XMLDefine = "QueryBusIsSuccessOfSellCardCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine,
				queryBusInInfo, QueryBusOutInfo.class);

		if (robj == null)
			return new QueryBusOutInfo("-1", "查询his中办卡业务是否成功失败！");
		else
			return (QueryBusOutInfo) robj;
	}

	/**
	 * 查询门诊his中就诊卡充值业务是否已成功, 方法名：QueryBusIsSuccessOfMedicalCardCharge
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfMedicalCardCharge(
			QueryBusInInfo queryBusInInfo) {

		String XMLDefine = "QueryBusIsSuccessOfMedicalCardChargeCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine,
				queryBusInInfo, QueryBusOutInfo.class);

		if (robj == null)
			return new QueryBusOutInfo("-1", "查询his中就诊卡充值业务是否成功失败！");
		else
			return (QueryBusOutInfo) robj;
	}

	/**
	 * 查询门诊his中当日挂号业务是否已成功, 方法名：QueryBusIsSuccessOfRegister
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfRegister(
			QueryBusInInfo queryBusInInfo) {

		String XMLDefine = "QueryBusIsSuccessOfRegisterCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine,
				queryBusInInfo, QueryBusOutInfo.class);

		if (robj == null)
			return new QueryBusOutInfo("-1", "查询his中当日挂号业务是否成功失败！");
		else
			return (QueryBusOutInfo) robj;
	}

	/**
	 * 查询门诊his中预约挂号业务是否已成功, 方法名：QueryBusIsSuccessOfReserve
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfReserve(
			QueryBusInInfo queryBusInInfo) {

		String XMLDefine = "QueryBusIsSuccessOfReserveCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine,
				queryBusInInfo, QueryBusOutInfo.class);

		if (robj == null)
			return new QueryBusOutInfo("-1", "查询his中预约挂号业务是否成功失败！");
		else
			return (QueryBusOutInfo) robj;
	}

	/**
	 * 查询门诊his中单据缴费业务是否已成功, 方法名：QueryBusIsSuccessOfPayment
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfPayment(
			QueryBusInInfo queryBusInInfo) {

		String XMLDefine = "QueryBusIsSuccessOfPaymentCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine,
				queryBusInInfo, QueryBusOutInfo.class);

		if (robj == null)
			return new QueryBusOutInfo("-1", "查询his中单据缴费业务是否成功失败！");
		else
			return (QueryBusOutInfo) robj;
	}

	/**
	 * 查询门诊his中住院预交业务是否已成功, 方法名：QueryBusIsSuccessOfHospitalPay
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfHospitalPay(
			QueryBusInInfo queryBusInInfo) {

		String XMLDefine = "QueryBusIsSuccessOfHospitalPayCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine,
				queryBusInInfo, QueryBusOutInfo.class);

		if (robj == null)
			return new QueryBusOutInfo("-1", "查询his中住院预交业务是否成功失败！");
		else
			return (QueryBusOutInfo) robj;
	}

	/**
	 * 查询his中其它业务是否已成功, 方法名：QueryBusIsSuccessOfOther
	 * 
	 *            就诊卡号
	 * 
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfOther(QueryIsVisit queryIsVisit) {

		// This overload uses the same definition name as the QueryBusInInfo version, but the reply
		// is mapped to QueryIsVisit, so one definition feeds two different result classes.
		String XMLDefine = "QueryBusIsSuccessOfOtherCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit,
				QueryIsVisit.class);

		// The fallback is a QueryIsVisit with code "-1", matching the QueryBusOutInfo methods, so
		// callers of either overload look for the same failure code.
		if (robj == null)
			return new QueryIsVisit("-1", "查询his中其它业务是否有--病人失败！");
		else
			return (QueryIsVisit) robj;
	}

	/**
	 * 查询his中办卡业务是否已成功, 方法名：QueryBusIsSuccessOfSellCard
	 * 
	 *            就诊卡号
	 * 
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfSellCard(QueryIsVisit queryIsVisit) {

		String XMLDefine = "QueryBusIsSuccessOfSellCardCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit,
				QueryIsVisit.class);

		if (robj == null)
			return new QueryIsVisit("-1", "查询his中办卡业务是否有--病人失败！");
		else
			return (QueryIsVisit) robj;
	}

	/**
	 * 查询his中就诊卡充值业务是否已成功, 方法名：QueryBusIsSuccessOfMedicalCardCharge
	 * 
	 *            就诊卡号
	 * 
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfMedicalCardCharge(
			QueryIsVisit queryIsVisit) {

		String XMLDefine = "QueryBusIsSuccessOfMedicalCardChargeCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit,
				QueryIsVisit.class);

		if (robj == null)
			return new QueryIsVisit("-1", "查询his中就诊卡充值业务是否有--病人失败！");
		else
			return (QueryIsVisit) robj;
	}

	/**
	 * 查询his中当日挂号业务是否已成功, 方法名：QueryBusIsSuccessOfRegister
	 * 
	 *            就诊卡号
	 * 
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfRegister(QueryIsVisit queryIsVisit) {

		String XMLDefine = "QueryBusIsSuccessOfRegisterCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit,
				QueryIsVisit.class);

		if (robj == null)
			return new QueryIsVisit("-1", "查询his中当日挂号业务是否有--病人失败！");
		else
			return (QueryIsVisit) robj;
	}

	/**
	 * 查询his中预约挂号业务是否已成功, 方法名：QueryBusIsSuccessOfReserve
	 * 
	 *            就诊卡号
	 * 
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfReserve(QueryIsVisit queryIsVisit) {

		String XMLDefine = "QueryBusIsSuccessOfReserveCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit,
				QueryIsVisit.class);

		if (robj == null)
			return new QueryIsVisit("-1", "查询his中预约挂号业务是否有--病人失败！");
		else
			return (QueryIsVisit) robj;
	}

	/**
	 * 查询his中单据缴费业务是否已成功, 方法名：QueryBusIsSuccessOfPayment
	 * 
	 *            就诊卡号
	 * 
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfPayment(QueryIsVisit queryIsVisit) {

		String XMLDefine = "QueryBusIsSuccessOfPaymentCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit,
				QueryIsVisit.class);

		if (robj == null)
			return new QueryIsVisit("-1", "查询his中单据缴费业务是否有--病人失败！");
		else
			return (QueryIsVisit) robj;
	}

	/**
	 * 查询his中住院预交业务是否已成功, 方法名：QueryBusIsSuccessOfHospitalPay
	 * 
	 *            就诊卡号
	 * 
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfHospitalPay(
			QueryIsVisit queryIsVisit) {

		// This is the last QueryIsVisit overload. Like the others, it returns either the
		// component's result cast to QueryIsVisit or a "-1" failure object, never null.
		String XMLDefine = "QueryBusIsSuccessOfHospitalPayCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryIsVisit,
				QueryIsVisit.class);

		if (robj == null)
			return new QueryIsVisit("-1", "查询his中住院预交业务是否有--病人失败！");
		else
			return (QueryIsVisit) robj;
	}

}
