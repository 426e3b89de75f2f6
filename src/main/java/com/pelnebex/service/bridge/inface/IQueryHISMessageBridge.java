/*
 * Declares two query operations, each taking AuthInfo first and declaring no checked exceptions.
 * QueryPatientIsVisit takes and returns the same QueryIsVisit type, while QueryBusIsSuccess uses
 * separate in and out types.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;

public interface IQueryHISMessageBridge {
    
	QueryBusOutInfo QueryBusIsSuccess(AuthInfo authInfo, QueryBusInInfo queryBusInInfo);

	QueryIsVisit QueryPatientIsVisit(AuthInfo authInfo, QueryIsVisit queryIsVisit);

}
