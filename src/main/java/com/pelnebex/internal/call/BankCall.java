/*
 * Runs one bank transaction through an IBankInternal implementation found by name via
 * InterFaceHelp and cached on the instance after the first successful lookup. SingleTran maps the
 * outcome to result codes: a failed lookup gives code08, a false return gives code13, and success
 * gives code00 with the filled BankTransactionOutInfo.
 */
package com.pelnebex.internal.call;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.bank.IBankInternal;
import com.pelnebex.internal.call.info.bank.BankSingleTranOutInfo;
import com.pelnebex.internal.call.info.bank.BankTransactionInInfo;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;

import pnblog.PnbLogging;

public class BankCall {

	private IBankInternal ibankinternal = null;
	private static PnbLogging log = null;
	static {
		log = ReadLogConfigHelper.getLogger("pelnebex");
	}

	private boolean initInterface() {
		try {
			// The cache is per instance, so a new BankCall repeats the lookup.
			if (ibankinternal != null) {
				return true;
			}
			Object obj = InterFaceHelp
					.getInterImplByInter(ConstantUtil.IBankInternalName);
			if (obj != null) {
				ibankinternal = (IBankInternal) obj;
			} else {
				log.addError("未查找到执行银行交易接口："
						+ ConstantUtil.IBankInternalName
						+ "实现类,请查看该接口是否配置了实现类。");
				return false;
			}
		} catch (Exception e) {
			log.addError(e);
			return false;
		}
		return true;
	}

	/**
	 * 执行银行单笔交易
	 * 
	 * @param ininfo
	 * @return
	 */
	
	public BankSingleTranOutInfo SingleTran(BankTransactionInInfo ininfo) {
		BankSingleTranOutInfo outinfo = null;
		try {
			if (!this.initInterface()) {
				return new BankSingleTranOutInfo(ConstantUtil.code08);
			}
			ReMessageInfo info = new ReMessageInfo();
			BankTransactionOutInfo hisinfo = new BankTransactionOutInfo();
			// 调用接口获取数据
			boolean b = ibankinternal.SingleTran(ininfo, hisinfo, info);
			if (b == false) {// 获取数据失败
				return new BankSingleTranOutInfo(ConstantUtil.code13);
			} else {
				// 获取数据成功
				outinfo = new BankSingleTranOutInfo(ConstantUtil.code00, hisinfo);
			}
		} catch (Exception e) {
			log.addError(e);
		}

		// Null when an exception was caught and logged.
		return outinfo;
	}
}
