/*
 * Adds no fields; both constructors pass straight through to the parent class.
 */
package com.pelnebex.internal.call.info.register;

/**
 * 免费挂号确认信息：支付方式和挂号订单信息，不带银行交易信息
 */
@SuppressWarnings("serial")
public class HisRegisterFreeConfirmInInfo extends HisRegisterConfirmInInfo{

	public HisRegisterFreeConfirmInInfo(String payMode,
			HisRegisterInInfoExt orderIninfo) {
		super(payMode, orderIninfo);
	}
	public HisRegisterFreeConfirmInInfo() {
		super();
	}
}
