/*
 * Declares seven query names, each overloaded twice. One form takes a QueryBusInInfo and returns a
 * QueryBusOutInfo; the other takes a QueryIsVisit and returns the same type. Java picks the
 * overload from the argument's static type, so passing a literal null is ambiguous and needs a
 * cast to one of the two types.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

public interface IQueryHISMessageInternal {
	
	QueryBusOutInfo QueryBusIsSuccessOfOther(QueryBusInInfo inInfo);
	QueryBusOutInfo QueryBusIsSuccessOfSellCard(QueryBusInInfo inInfo);
	QueryBusOutInfo QueryBusIsSuccessOfMedicalCardCharge(QueryBusInInfo inInfo);
	QueryBusOutInfo QueryBusIsSuccessOfRegister(QueryBusInInfo inInfo);
	QueryBusOutInfo QueryBusIsSuccessOfReserve(QueryBusInInfo inInfo);
	QueryBusOutInfo QueryBusIsSuccessOfPayment(QueryBusInInfo inInfo);
	QueryBusOutInfo QueryBusIsSuccessOfHospitalPay(QueryBusInInfo inInfo);
	
	/**
	 * The QueryIsVisit overloads return their own input type, so a caller gets a QueryIsVisit back
	 * rather than a QueryBusOutInfo.
	 */
	QueryIsVisit QueryBusIsSuccessOfOther(QueryIsVisit inInfo);
	QueryIsVisit QueryBusIsSuccessOfSellCard(QueryIsVisit inInfo);
	QueryIsVisit QueryBusIsSuccessOfMedicalCardCharge(QueryIsVisit inInfo);
	QueryIsVisit QueryBusIsSuccessOfRegister(QueryIsVisit inInfo);
	QueryIsVisit QueryBusIsSuccessOfReserve(QueryIsVisit inInfo);
	QueryIsVisit QueryBusIsSuccessOfPayment(QueryIsVisit inInfo);
	QueryIsVisit QueryBusIsSuccessOfHospitalPay(QueryIsVisit inInfo);
}
