/*
 * Builds BankTransactionOutInfo objects by merging a bank configuration row from the
 * power_dict_bank table, read through PubDataConfigDao, with the payment request.
 * getBankTransactionOutInfo checks the payment fields and then looks up the row by source,
 * hospital, business type and pay type. Where the request carries a terminal id or account, those
 * values win over the row's. getSimBankTransactionOutInfo is for queries and builds its result
 * from the three-key row alone. Errors go to LogUtil, or to pubCallLog, which writes through the
 * static logger.
 */
package com.pelnebex.internal.call.inface.bank.impl;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.bank.IBankInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionInInfo;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;

import java.math.BigDecimal;
import java.util.HashMap;

import pnbclient.exception.PNBClientException;

import pnblog.PnbLogging;

/**
 * 银行接口实现类
 * 
 */
public class BankInternalImpl implements IBankInternal {

	/**
	 * Shared by all instances and set once by the static block; only pubCallLog writes to it.
	 */
	private static PnbLogging log = null;

	static {
		log = ReadLogConfigHelper.getLogger("unityinterface");
	}

	public BankInternalImpl() {
	}

	/**
	 * Returns false for every input and leaves outinfo and info untouched.
	 */
	public boolean SingleTran(BankTransactionInInfo ininfo, BankTransactionOutInfo outinfo, ReMessageInfo info) {
		return false;
	}

	/**
	 * Sets all six extension fields on the given object and returns that same object, so outinfo
	 * must not be null.
	 */
	public BankTransactionOutInfo initBankExtInfo(String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, BankTransactionOutInfo outinfo) {
		outinfo.setExt1(ext1);
		outinfo.setExt2(ext2);
		outinfo.setExt3(ext3);
		outinfo.setExt4(ext4);
		outinfo.setExt5(ext5);
		outinfo.setExt6(ext6);
		return outinfo;
	}

	/**
	 * 获取交易信息
	 * 
	 * @param authInfo
	 * @param payInfo
	 * @param resource_code
	 * @param hospital_Id
	 * @param bus_code
	 * @param billInfo
	 * @param ext1
	 * @param ext2
	 * @param ext3
	 * @param ext4
	 * @param ext5
	 * @param ext6
	 * @return
	 */
	public BankTransactionOutInfo getBankTransactionOutInfo(AuthInfo authInfo, PubPaymentInfo payInfo, String resource_code, String hospital_Id, String bus_code, BillInfo billInfo, String ext1, String ext2, String ext3,
			String ext4, String ext5, String ext6) throws PNBClientException {
		// Stays null when an error other than PNBClientException is caught below, so callers must
		// handle a null result.
		BankTransactionOutInfo outinfo = null;

		// The checks run in order: pay id, then merchant order number, then pay type. The first
		// empty value is logged and thrown before any database access, outside the try, so it
		// reaches the caller directly.
		if (StringUtil.isEmpty(payInfo.getPayId())) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "支付ID不能为空");
			throw new PNBClientException(-1, "支付ID不能为空");
		}
		if (StringUtil.isEmpty(payInfo.getOut_trade_no())) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "商户订单号不能为空");
			throw new PNBClientException(-1, "商户订单号不能为空");
		}
		if (StringUtil.isEmpty(payInfo.getPaytype())) {
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "支付方式不能为空,微信支付传7,支付宝支付传8");
			throw new PNBClientException(-1, "支付方式不能为空,微信支付传7,支付宝支付传8");
		}
		try {
			// The amount text must parse as a BigDecimal; a negative amount is rethrown as its
			// PNBClientException, while a parse failure, a missing bank row or any other error
			// below is caught here, logged, and the method returns null.
			BigDecimal bd = new BigDecimal(payInfo.getAmount());
			// For example, "12.50" becomes 12.5 and "-0.01" is rejected below. Only the request
			// amount gets this sign check, not the bill amount that may replace it later.
			double amount = bd.doubleValue();
			if (amount < 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "支付ID:" + payInfo.getPayId() + "，订单金额错误：" + payInfo.getAmount());
				throw new PNBClientException(-1, "支付ID:" + payInfo.getPayId() + "，订单金额错误：" + payInfo.getAmount());
			}
			// 获取常量配置信息
			PubDataConfigDao configdao = new PubDataConfigDao();
			// 资源代码。医院ID
			HashMap<String, Object> conmap = configdao.getBankMnMessageByCodeAndType(resource_code, hospital_Id, bus_code, payInfo.getPaytype());
			// 银行模拟信息 判断是否配置
			if (conmap == null || conmap.size() <= 0) {
				// Logs all four lookup keys; the plain Exception thrown next is caught below, so
				// the caller receives null rather than an exception.
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"" + "通过医院ID：【" + hospital_Id + "】,渠道ID:【" + authInfo.getSource() + "】,业务类型：【" + bus_code + "】 支付方式：【" + payInfo.getPaytype() + "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
				throw new Exception(resource_code + "，获取银行模拟信息为空" + ",hospital_Id=" + hospital_Id);
			}
			// String.valueOf turns a missing or null column into the text "null", not a Java null.
			String AuthCode = String.valueOf(conmap.get("auth_code"));
			String ExpiryDate = String.valueOf(conmap.get("expiry_date"));
			String CardTypeName = String.valueOf(conmap.get("card_typename"));
			String BankCardType = String.valueOf(conmap.get("bank_cardtype"));
			String bankFlag = String.valueOf(conmap.get("bank_flag"));
			String MerchantNum = String.valueOf(conmap.get("merchant_num"));
			String MerchantName = String.valueOf(conmap.get("merchant_name"));
			// The request's terminal id is used when present; the config term_id is used only when
			// it is empty.
			String termId = payInfo.getTermId();
			if (StringUtil.isEmpty(termId)) {
				termId = String.valueOf(conmap.get("term_id"));
			}
			// A missing or non-numeric trans_type throws NumberFormatException, which is caught
			// below and yields a null result.
			int transType = Integer.parseInt(String.valueOf(conmap.get("trans_type")));// 交易类型
			String tranCode = String.valueOf(conmap.get("tran_code"));
			// The request account wins; the configured card number is used only when it is empty.
			String tranCardNum = payInfo.getTranaccount();
			if (StringUtil.isEmpty(tranCardNum)) {
				tranCardNum = String.valueOf(conmap.get("tran_cardnum"));
			}
			String cashierNum = String.valueOf(conmap.get("cashier_num"));
			String cashPcNum = String.valueOf(conmap.get("cashpc_num"));
			String placeFlag = String.valueOf(conmap.get("place_flag"));
			String bankName = CardTypeName; 
			// 判断金额的类型，缴费使用billinfo中的金额，追加使用前端传递过来的金额
			if (billInfo != null) {
				// With a bill, the bill money replaces the request amount; for example, request
				// "0" with bill "35.20" gives 35.2. A non-numeric bill amount is caught below and
				// yields null.
				amount = Double.parseDouble(billInfo.getBillMoney());
			}
			// Only ext1 to ext5 go to the constructor; initBankExtInfo is the method in this class
			// that sets ext6.
			outinfo = new BankTransactionOutInfo(transType, tranCode, bankFlag, amount, tranCardNum, cashierNum, cashPcNum, termId, payInfo.getPayId(), payInfo.getOut_trade_no(), payInfo.getPaydate(), payInfo.getOrderno(),
					MerchantNum, MerchantName, AuthCode, ExpiryDate, CardTypeName, BankCardType, placeFlag, ext1, ext2, ext3, ext4, ext5, bankName);

		} catch (Exception e) {
			// Every failure is logged. Only PNBClientException, such as the negative-amount case,
			// is rethrown; all other errors are swallowed here.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取交易信息异常！", e);
			if (e instanceof PNBClientException) {
				throw (PNBClientException) e;
			}
		}
		return outinfo; 
	}

	/**
	 * 获取模拟银行的信息(针对查询接口)
	 * 
	 * @param authInfo
	 * @param resource_code
	 * @param hospital_Id
	 * @param bus_code
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public BankTransactionOutInfo getSimBankTransactionOutInfo(AuthInfo authInfo, String resource_code, String hospital_Id, String bus_code) throws PNBClientException, Exception {
		BankTransactionOutInfo outinfo = null;
		try {
			// 获取常量配置信息
			PubDataConfigDao configdao = new PubDataConfigDao();
			// Looks up the row without a pay type key, unlike the payment path, so one row serves
			// all payment methods for this query.
			HashMap<String, Object> conmap = configdao.getBankMnMessageByCode(resource_code, hospital_Id, bus_code);// 资源代码。医院ID
			// 银行模拟信息 判断是否配置
			if (conmap == null || conmap.size() <= 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"" + "通过医院ID：【" + hospital_Id + "】,渠道ID:【" + authInfo.getSource() + "】,业务类型：【" + bus_code + "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
				throw new Exception(resource_code + "，获取银行模拟信息为空" + ",hospital_Id=" + hospital_Id);
			}
			String AuthCode = String.valueOf(conmap.get("auth_code"));
			String ExpiryDate = String.valueOf(conmap.get("expiry_date"));
			String CardTypeName = String.valueOf(conmap.get("card_typename"));
			String BankCardType = String.valueOf(conmap.get("bank_cardtype"));
			String bankFlag = String.valueOf(conmap.get("bank_flag"));
			String MerchantNum = String.valueOf(conmap.get("merchant_num"));
			String MerchantName = String.valueOf(conmap.get("merchant_name"));
			// Terminal id and card number come only from the config row, because there is no
			// payment request here.
			String termId = String.valueOf(conmap.get("term_id"));
			int transType = Integer.parseInt(String.valueOf(conmap.get("trans_type")));// 交易类型
			String tranCode = String.valueOf(conmap.get("tran_code"));
			String tranCardNum = String.valueOf(conmap.get("tran_cardnum"));
			String cashierNum = String.valueOf(conmap.get("cashier_num"));
			String cashPcNum = String.valueOf(conmap.get("cashpc_num"));
			String placeFlag = String.valueOf(conmap.get("place_flag"));
			// The extension values are also read from the row; a missing column gives the text
			// "null".
			String ext1 = String.valueOf(conmap.get("ext1"));
			String ext2 = String.valueOf(conmap.get("ext2"));
			String ext3 = String.valueOf(conmap.get("ext3"));
			String ext4 = String.valueOf(conmap.get("ext4"));
			String ext5 = String.valueOf(conmap.get("ext5"));
			outinfo = new BankTransactionOutInfo(transType, tranCode, bankFlag, tranCardNum, cashierNum, cashPcNum, termId, MerchantNum, MerchantName, AuthCode, ExpiryDate, CardTypeName, BankCardType, placeFlag, ext1,
					ext2, ext3, ext4, ext5);
		} catch (Exception e) {
			// Logs through pubCallLog with the query-specific method name and type constants, not
			// LogUtil.
			pubCallLog(ConstantUtil.getSimBankTransactionOutInfo, ConstantUtil.verifyhelpstypeth, authInfo, "ID:" + authInfo.getPlatformId() + "\t【获取交易信息失败】->【getSimBankTransactionOutInfo】", e);
			if (e instanceof PNBClientException) {
				throw e;
			} else {
				// Any other error is wrapped as PNBClientException(-1). So unlike
				// getBankTransactionOutInfo, this method either returns a built object or throws,
				// and never returns null.
				throw new PNBClientException(-1, "获取交易信息失败！");
			}
		}
		return outinfo;
	}

	/**
	 * 通用日志
	 * 
	 * @param medthname方法名
	 * @param type日志第一个参数
	 * @param authInfo
	 * @param msg
	 * @param e
	 */
	private static void pubCallLog(String medthname, int type, AuthInfo authInfo, String msg, Exception e) {

		// Source and ip default to empty strings, so logging still works when authInfo is null.
		String Source = "";
		String ip = "";
		if (authInfo != null) {
			Source = authInfo.getSource();
			ip = authInfo.getIp();
		}

		// Writes the record through VerifyHelp using the shared logger, the PacsReportServiceName
		// and CX_BUSTYPE constants, and the caller's message and exception.
		VerifyHelp.writerRecodrLogSec(ConstantUtil.PacsReportServiceName, medthname, log, type, ConstantUtil.CX_BUSTYPE, Source, ip, msg, e, ConstantUtil.processflag);
	}
}
