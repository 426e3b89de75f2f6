/*
 * Declares two refund operations, one to a bank card and one that updates a card refund. Each
 * takes AuthInfo and a request object, returns a matching out type, and declares no checked
 * exceptions.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.outpatientorinhospitalrefund.RefundToBankCardInInfo;
import com.pelnebex.service.bridge.info.outpatientorinhospitalrefund.RefundToBankCardOutInfo;
import com.pelnebex.service.bridge.info.outpatientorinhospitalrefund.UpdateCardRefundInInfo;
import com.pelnebex.service.bridge.info.outpatientorinhospitalrefund.UpdateCardRefundOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public interface IOutPatientOrInHospitalRefundBridge {

    RefundToBankCardOutInfo refundToBankCard(AuthInfo authInfo, RefundToBankCardInInfo refundToBankCardInInfo);

    UpdateCardRefundOutInfo updateCardRefund(AuthInfo authInfo, UpdateCardRefundInInfo updateCardRefundInInfo);

}
