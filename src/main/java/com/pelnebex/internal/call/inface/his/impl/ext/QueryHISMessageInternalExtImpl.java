/*
 * Implements IQueryHISMessageInternal with methods that all return null and use neither their
 * argument nor any service. The methods form two overload sets with the same names: one takes
 * QueryBusInInfo and returns QueryBusOutInfo, the other takes and returns QueryIsVisit. A caller
 * gets null from either set.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.internal.call.inface.his.IQueryHISMessageInternal;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

public class QueryHISMessageInternalExtImpl implements IQueryHISMessageInternal {

	/**
	 * Callers must treat null as the result here, because every method in this class returns null
	 * for every input.
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfOther(QueryBusInInfo queryBusInInfo) {
		return null;
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfSellCard(QueryBusInInfo queryBusInInfo) {
		return null;
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfMedicalCardCharge(QueryBusInInfo queryBusInInfo) {
		return null;
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfRegister(QueryBusInInfo queryBusInInfo) {
		return null;
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfReserve(QueryBusInInfo queryBusInInfo) {
		return null;
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfPayment(QueryBusInInfo queryBusInInfo) {
		return null;
	}

	@Override
	public QueryBusOutInfo QueryBusIsSuccessOfHospitalPay(QueryBusInInfo queryBusInInfo) {
		return null;
	}

	/**
	 * The second overload set starts here. The names match the QueryBusInInfo methods above, the
	 * compiler picks by the argument's static type, and each method returns null.
	 */
	@Override
	public QueryIsVisit QueryBusIsSuccessOfOther(QueryIsVisit queryIsVisit) {
		return null;
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfSellCard(QueryIsVisit queryIsVisit) {
		return null;
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfMedicalCardCharge(QueryIsVisit queryIsVisit) {
		return null;
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfRegister(QueryIsVisit queryIsVisit) {
		return null;
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfReserve(QueryIsVisit queryIsVisit) {
		return null;
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfPayment(QueryIsVisit queryIsVisit) {
		return null;
	}

	@Override
	public QueryIsVisit QueryBusIsSuccessOfHospitalPay(QueryIsVisit queryIsVisit) {
		return null;
	}

}
