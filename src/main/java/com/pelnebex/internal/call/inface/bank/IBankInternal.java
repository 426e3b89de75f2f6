package com.pelnebex.internal.call.inface.bank;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.internal.call.info.bank.BankTransactionInInfo;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;

/**
 * 银行接口
 * 
 */
public interface IBankInternal {
	/**
	 * 银行结算接口
	 * 
	 * @param ininfo
	 * @param outinfo
	 * @param info
	 * @return
	 */
	public boolean SingleTran(BankTransactionInInfo ininfo, BankTransactionOutInfo outinfo, ReMessageInfo info);
}
