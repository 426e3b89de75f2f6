/*
 * Declares seven business-success queries for other, sell card, medical card charge, register,
 * reserve, payment and hospital pay. Each name is overloaded twice: once over QueryBusInInfo
 * returning QueryBusOutInfo, and once over QueryIsVisit returning QueryIsVisit. Java picks the
 * overload from the argument's static type, so passing an untyped null literal to any of these
 * names does not compile.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

public interface IQueryHISMessageInternal {

	/**
	 * The QueryBusInInfo overload returns a separate QueryBusOutInfo rather than the request type.
	 */
	public QueryBusOutInfo QueryBusIsSuccessOfOther(QueryBusInInfo inInfo);

	public QueryBusOutInfo QueryBusIsSuccessOfSellCard(QueryBusInInfo inInfo);

	public QueryBusOutInfo QueryBusIsSuccessOfMedicalCardCharge(QueryBusInInfo inInfo);

	public QueryBusOutInfo QueryBusIsSuccessOfRegister(QueryBusInInfo inInfo);

	public QueryBusOutInfo QueryBusIsSuccessOfReserve(QueryBusInInfo inInfo);

	public QueryBusOutInfo QueryBusIsSuccessOfPayment(QueryBusInInfo inInfo);

	public QueryBusOutInfo QueryBusIsSuccessOfHospitalPay(QueryBusInInfo inInfo);


    /**
     * The QueryIsVisit overloads use one type as both argument and result.
     */
    public QueryIsVisit QueryBusIsSuccessOfOther(QueryIsVisit inInfo);

    public QueryIsVisit QueryBusIsSuccessOfSellCard(QueryIsVisit inInfo);

    public QueryIsVisit QueryBusIsSuccessOfMedicalCardCharge(QueryIsVisit inInfo);

    public QueryIsVisit QueryBusIsSuccessOfRegister(QueryIsVisit inInfo);

    public QueryIsVisit QueryBusIsSuccessOfReserve(QueryIsVisit inInfo);

    public QueryIsVisit QueryBusIsSuccessOfPayment(QueryIsVisit inInfo);

    public QueryIsVisit QueryBusIsSuccessOfHospitalPay(QueryIsVisit inInfo);
}
