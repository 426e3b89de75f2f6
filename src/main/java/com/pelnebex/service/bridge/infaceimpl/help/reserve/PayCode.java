package com.pelnebex.service.bridge.infaceimpl.help.reserve;

/**
 * Payment channel codes; adding or reordering values changes ordinal() of later ones if that is
 * stored.
 */
public enum PayCode 
{
	BankPOS,		// 银行Pos机
	BankAuto,		// 银行柜员机
	BankNFC,		// 银行NFC
	BankTrans,		// 银行转账
	BankWAN,		// 银行广域网
	WebCat01,		// 微信
	WebCat02,		// 微信公众号
	WebCat03,		// 微信App
	AliPay01, 		// 支付宝
	AliPay02, 		// 支付宝公众号
	AliPay03, 		// 支付宝App
	CcbLongPay01,	// 建行龙支付
	CcbLongPay02,	// 建行龙支付公众号
	MedCard,  		// 就诊卡
	SBPay,    		// 社保卡
	YBPayCard,		// 医保卡
	YBPayNoCard,	// 医保无卡
	DSDF,	        //代收代缴
	Cash,			// 现金缴费
}
