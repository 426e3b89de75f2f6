/*
 * Answers business-result queries without reading the argument. Each business kind has two
 * overloads: one takes QueryBusInInfo and returns QueryBusOutInfo, the other takes and returns
 * QueryIsVisit. Java picks between them by the argument's static type. All fourteen methods return
 * the same null reply.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.internal.call.inface.his.IQueryHISMessageInternal;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

/**
 * HIS 业务结果查询接口的实现类，各方法均未实现，直接返回 null
 */
public class QueryHISMessageInternalImpl implements IQueryHISMessageInternal {

    /**
     * The argument is ignored; the caller receives null whatever it passes.
     */
    public QueryBusOutInfo QueryBusIsSuccessOfOther(QueryBusInInfo queryBusInInfo) {
        return null;
    }

    public QueryBusOutInfo QueryBusIsSuccessOfSellCard(QueryBusInInfo queryBusInInfo) {
        return null;
    }

    public QueryBusOutInfo QueryBusIsSuccessOfMedicalCardCharge(QueryBusInInfo queryBusInInfo) {
        return null;
    }

    public QueryBusOutInfo QueryBusIsSuccessOfRegister(QueryBusInInfo queryBusInInfo) {
        return null;
    }

    public QueryBusOutInfo QueryBusIsSuccessOfReserve(QueryBusInInfo queryBusInInfo) {
        return null;
    }

    public QueryBusOutInfo QueryBusIsSuccessOfPayment(QueryBusInInfo queryBusInInfo) {
        return null;
    }

    public QueryBusOutInfo QueryBusIsSuccessOfHospitalPay(QueryBusInInfo queryBusInInfo) {
        return null;
    }

    /**
     * Same name as the QueryBusInInfo version above; which one runs depends only on the declared
     * type of the argument at the call site.
     */
    public QueryIsVisit QueryBusIsSuccessOfOther(QueryIsVisit queryIsVisit) {
        return null;
    }

    public QueryIsVisit QueryBusIsSuccessOfSellCard(QueryIsVisit queryIsVisit) {
        return null;
    }

    public QueryIsVisit QueryBusIsSuccessOfMedicalCardCharge(QueryIsVisit queryIsVisit) {
        return null;
    }

    public QueryIsVisit QueryBusIsSuccessOfRegister(QueryIsVisit queryIsVisit) {
        return null;
    }

    public QueryIsVisit QueryBusIsSuccessOfReserve(QueryIsVisit queryIsVisit) {
        return null;
    }

    public QueryIsVisit QueryBusIsSuccessOfPayment(QueryIsVisit queryIsVisit) {
        return null;
    }

    /**
     * Last of the QueryIsVisit overloads. Like every other method here, it returns null and keeps
     * no state between calls.
     */
    public QueryIsVisit QueryBusIsSuccessOfHospitalPay(QueryIsVisit queryIsVisit) {
        return null;
    }

}
