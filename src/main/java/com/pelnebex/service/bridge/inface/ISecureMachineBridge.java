/*
 * Declares three SecureMachine operations. Only ApplyGetTokenMsg takes a request object;
 * GetEncryptMessage and GetResourceVersion receive nothing but the AuthInfo.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgInInfo;
import com.pelnebex.service.bridge.info.SecureMachine.ApplyGetTokenMsgOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetEncryptMessageOutInfo;
import com.pelnebex.service.bridge.info.SecureMachine.GetResourceVersionOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface ISecureMachineBridge {
    ApplyGetTokenMsgOutInfo ApplyGetTokenMsg(AuthInfo authInfo, ApplyGetTokenMsgInInfo inInfo);

    GetEncryptMessageOutInfo GetEncryptMessage(AuthInfo authInfo);

    GetResourceVersionOutInfo GetResourceVersion(AuthInfo authInfo);
}
