/*
 * Declares two Sams pay operations, a query and a withdraw, each taking an AuthInfo and a typed
 * request and returning its own result type.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawOutInfo;

public interface ISamsBridge {
    SamsPayWithQueryOutInfo SamsPayWithQuery(AuthInfo authInfo, SamsPayWithQueryInInfo inInfo);

    SamsPayWithdrawOutInfo SamsPayWithdraw(AuthInfo authInfo, SamsPayWithdrawInInfo inInfo);
}
