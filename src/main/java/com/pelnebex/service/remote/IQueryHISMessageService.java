/*
 * Declares two HIS lookups: whether a business operation succeeded, and whether a patient has a
 * visit. Both take an AuthInfo first.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

public interface IQueryHISMessageService {

    QueryBusOutInfo QueryBusIsSuccess(AuthInfo authInfoIn, QueryBusInInfo queryBusInInfo);

    /**
     * QueryIsVisit serves as both the request and the result type.
     */
    QueryIsVisit QueryPatientIsVisit(AuthInfo authInfoIn, QueryIsVisit queryInInfo);
}
