package com.pelnebex.service.bridge.infaceimpl.help.reserve;

/**
 * Where a payment is taken; append new values at the end to keep existing ordinals stable.
 */
public enum PositionCode 
{
    OutpFeeWin,			// 门急诊收费窗口
	OutpDoctRoom,		// 门急诊诊室
	OutpExeDept,		// 门急诊执行科室
	OutpSelfMachine,	// 自助机（门急诊）
	InHosFeeWin,		// 住院收费窗口
	InHosNurseStation,  // 住院结算护士站
	InHosSelfMachine,   // 自助机（住院）
	BankWeb,            // 银行网上
	BankMobile,         // 银行手机
	BankATM,            // 银行ATM
	BankPerson,			// 银行窗口
	HosWebCat,			// 微信公众号（院方支付）
	HosAliPay,			// 支付宝服务窗(院方支付)
	HosWebSite,                     // 医院网站
	HosApp,                         // 医院APP
	ThirdApp,			// 第三方APP
}
