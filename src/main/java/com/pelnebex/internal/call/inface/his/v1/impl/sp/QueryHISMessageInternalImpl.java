/*
 * Implements IQueryHISMessageInternal with two overloads per business kind: other, card sale,
 * medical card charge, register, reserve, payment and hospital pay. One set takes QueryBusInInfo
 * and returns QueryBusOutInfo; the other takes and returns QueryIsVisit. Every method returns null
 * without reading its argument, and the class keeps no state. Callers using this implementation
 * must therefore handle a null result from each call.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.IQueryHISMessageInternal;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

/**
 * @ClassName: QueryHISMessageInternalImpl
 * @Description: 处理业务逻辑
 */
public class QueryHISMessageInternalImpl implements IQueryHISMessageInternal {

    /**
     * The QueryBusInInfo overloads are chosen by the argument's static type; passing a
     * QueryIsVisit picks the other set.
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
     * The QueryIsVisit overloads share names with the methods above and differ only in parameter
     * and return type; they also return null.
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
