/*
 * Declares twelve operations, each taking one request object and returning one result object, with
 * no AuthInfo argument. Two bill lookups return the same OutpatientPayGetBillsOutInfo from
 * different inputs: one from a request built by the caller, one from a RegisterListRetInfo record.
 * PayBillsByInserBill and PayBillsInserDJXX share both their input and their ReturnValue output.
 * Request types come from both the internal payment info package and the shared bridge packages,
 * so callers may need to build objects from either.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.internal.call.info.payment.GetCancelInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisOutInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTranOutInfos;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;

/**
 * No method here declares a checked exception, so any failure reaches callers either inside the
 * returned object or as an unchecked exception.
 */
public interface IPaymentInternal {

	/**
	 * 门诊挂号人获取药费（手动输入）
	 * 
	 * @param inInfo
	 * @return
	 */
	OutpatientPayGetBillsOutInfo OutpatientPayGetBills(
			OutpatientPayGetBillsInInfo inInfo);

	/**
	 * 门诊挂号人获取药费（通过挂号查询）
	 * 
	 * @param registerListRetInfo
	 * @return
	 */
	OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
			RegisterListRetInfo registerListRetInfo);

	/**
	 * 门诊挂号人缴费查询
	 * 
	 * @param inInfo
	 * @return
	 */
	ReturnMsgInfo OutpatientPayPayBillsChecking(PayBillsCheckInInfo inInfo);

	/**
	 * 查询缴费明细
	 * 
	 * @param in_info
	 * @return
	 */
	OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(
			BillInfo in_info);

	/**
	 * 表驱动库缴费接口
	 * @param inInfo
	 * @return
	 */
	ReturnValue PayBillsByInserBill(PayBillsInserDJXXInfo inInfo);
	/**
	 * Has exactly the same parameter and return types as PayBillsByInserBill, so callers choose
	 * between the two by name alone and the compiler cannot catch a swap.
	 */
	ReturnValue PayBillsInserDJXX(PayBillsInserDJXXInfo inInfo);

	/**
	 * 锁定诊疗费用
	 * 
	 * @param inInfo
	 * @return
	 */
	LockPayBillsOutInfo LockPayBills(LockPayBillsInInfo inInfo);

	/**
	 * 诊疗费用缴费交易
	 * 
	 * @param inInfo
	 * @return
	 */
	PayBillsByBankCardImmediatelyOutInfo PayBillsByBankCardImmediately(
			PayBillsInInfo inInfo);

	/**
	 * 诊疗费用缴费取消（原路退回）
	 * 
	 * @param inInfo
	 * @return
	 */
	PayBillsTranOutInfos PayBillsGetByBankCardCancelInfo(
			GetCancelInInfo inInfo);

	/**
	 * 汇总支付交易
	 * 
	 * @param inInfo
	 * @return
	 */
	PayBillsTotalByBankCardImmediatelyOutInfo PayBillsTotalByBankCardImmediately(
			PayBillsTotalInInfo inInfo);

	/**
	 * 回写交易结果
	 * 
	 * @param inInfo
	 * @return
	 */
	WriteBackHisOutInfo PayBillsWriteBackHis(WriteBackHisInInfo inInfo);

	/**
	 * 交易请求&至交易平台下单
	 * 
	 * @param inInfo
	 * @return
	 */
	PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			PayBillsSettlementPrepareInInfo inInfo);
}
