// Stand-in for the outside library com.yuanqitech.bloodtue (interface IBloodTue): the root-canal/blood-tube fee
// plug-in that PaymentBridgeImpl loads by the class name in the business setting booldtue_impl.
package com.yuanqitech.bloodtue.impl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;

public interface IBloodTue {

	OutpatientPayGetBillsAndBloodTubeOutInfo payBillsGetBloodTube(OutpatientPayExecuteInInfo queryBuilder);

	ReturnMsgInfo sendBloodTubeInfotoHis(ChangeTempTubeInfo[] changeTempTubeInfo);
}
