package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PaymentPrintInfo;
import com.pelnebex.common.info.YyyPayBillInfo;
import com.pelnebex.common.info.YyyPayBillsListInfo;
import com.pelnebex.common.info.YyyPaymentPrintFPInfo;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisInInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo_old;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsPrintInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import pnbclient.util.JSONParser;

public class PaymentBridgeImplETYY implements IPaymentBridge {

	/**
	 * Builds the registration payload for a batch. The pay type is always the mapping of code "4",
	 * and the pay mode is mapped from the request's paytype under "PayMode". The request's
	 * extension map is carried over.
	 */
	private PayBillsInserDJXXInfo getPayBillsInserDJXXInfo(AuthInfo authInfo,OutpatientPayExecuteInInfo queryBuilder, String PayBatchNO, BillInfo billInfo,
			PatientInfo patientInfo) throws Exception {

		PayBillsBatchInfo batchinfo = new PayBillsBatchInfo(
				PublicDao.getVauleMappingNew("PAY_TYPE", "4",
						false), PayBatchNO, PublicDao.getVauleMappingNew(
						"PayMode", queryBuilder.getPubpaymentinfo().getPaytype(),
						false));
		PayBillsInserDJXXInfo payBillsInserDJXXInfo = null;
		payBillsInserDJXXInfo = new PayBillsInserDJXXInfo(patientInfo, batchinfo, authInfo.getSource(),String.valueOf(authInfo.getPlatformId()), billInfo);
		payBillsInserDJXXInfo.setExtMap(queryBuilder.getExtMap());
		return payBillsInserDJXXInfo;

	}


	private PayBillsInInfo getPayBillsInInfo(OutpatientPayExecuteInInfo queryBuilder, String payBatchNO) {
		
		PayBillsInInfo paybillsininfo = new PayBillsInInfo();
		paybillsininfo.setPayBatchNO(payBatchNO);
		paybillsininfo.setPatientID(queryBuilder.getPatientId());
		// The pay mode is mapped under "PAY_WAY" here, while the batch record uses the "PayMode"
		// mapping.
		paybillsininfo.setPayMode(PublicDao.getVauleMappingNew("PAY_WAY", queryBuilder.getPubpaymentinfo().getPaytype(), false));
		
		return paybillsininfo;
	}


	private PayBillsTotalInInfo getPayBillsTotalInInfo(OutpatientPayExecuteInInfo queryBuilder, String payBatchNO, double totalAmount,BankTransactionOutInfo outinfo,String requestid) {
		
		PayBillsTotalInInfo paybillstotalininfo = new PayBillsTotalInInfo();
		paybillstotalininfo.setPayBatchNO(payBatchNO);
		paybillstotalininfo.setPatientID(queryBuilder.getPatientId());
		paybillstotalininfo.setTotalAmount(totalAmount);
		// The paid amount is set equal to the total, so the whole batch is recorded as paid in one
		// transaction.
		paybillstotalininfo.setZFAmount(totalAmount);// 支付了多少钱
		paybillstotalininfo.setOutinfo(outinfo);
		paybillstotalininfo.setPayMode(PublicDao.getVauleMappingNew(
				"PAY_WAY", queryBuilder.getPubpaymentinfo().getPaytype(), false));
		paybillstotalininfo.setRequestid(requestid);
		
		return paybillstotalininfo;
	}

	


	/**
	 * 回写HIS收银信息
	 * 
	 * @param queryBuilder
	 * @param payBatchNO
	 * @return
	 */
	private WriteBackHisInInfo getWriteBackHisInInfo(
			OutpatientPayExecuteInInfo queryBuilder, String payBatchNO) {
		
		WriteBackHisInInfo writeBackHisInInfo = new WriteBackHisInInfo();
		writeBackHisInInfo.setPatientID(queryBuilder.getPatientId());
		writeBackHisInInfo.setPayBatchNO(payBatchNO);
		writeBackHisInInfo.setPayMode(PublicDao.getVauleMappingNew(
				"PAY_WAY", queryBuilder.getPubpaymentinfo().getPaytype(), false));
		
		return writeBackHisInInfo;
	}

	private TransMasterInfo getTransMasterInfo(String serial_prix,
			OutpatientPayExecuteInInfo queryBuilder, String payBatchNO, String resource) {
		
		TransMasterInfo info = new TransMasterInfo();
		
		// The transaction ID is a new serial number built from serial_prix on every call, so two
		// calls give different IDs for the same batch.
		info.TranID = StringUtil.getSerialNo(serial_prix);// (流水号)
		info.PatientID = queryBuilder.getPatientId();
		info.PayBatchNO = payBatchNO;// (支付批次号）
		info.PayMode = PublicDao.getVauleMappingNew("PAY_WAY",queryBuilder.getPubpaymentinfo().getPaytype(), false);// (支付方式)
		// The pay type is always the mapping of code "4", the same value the batch record uses.
		info.PayType = PublicDao.getVauleMappingNew("PAY_TYPE","4", false);
		// The transaction time is the request's pay date, not the time this record is built.
		info.TranTime = queryBuilder.getPubpaymentinfo().getPaydate();
		info.Ext3 = resource;
		
		return info;
	}

	/**
	 * 生成支付凭条内容（含账单明细）
	 * 
	 * @return
	 * @throws Exception
	 */
	private String getPaymentPrint(AuthInfo authInfo, String paytype,
			String payDatetime, String totalMoney, String PayBatchNO,
			BillInfo billInfo, PatientInfo pInfo, PayBillsTiketInfo tiketinfo,
			OutpatientPayExecuteInInfo queryBuilder) throws Exception {

		// The payment label has two outcomes: paytype "8" prints as Alipay and every other code,
		// including unknown ones, prints as WeChat Pay.
		String ext1 = "微信支付";
		if (paytype.equals("8")) {
			ext1 = "支付宝支付";
		}
		// Bill details are looked up by the bill GUID first. Only when that lookup returns null
		// are they fetched again through the detail query.
		Object obj = PublicDao.getForJson2Object(billInfo.getBillGuid(), 1,
				BillDetailInfo[].class);
		BillDetailInfo[] billarray = null;
		if (obj == null) {// 根据账单ID再查询一次账单明细
			OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(
					billInfo, queryBuilder.getPatientId(),
					queryBuilder.getHospitalID(), "");
			OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(
					authInfo, queryBuilder2);
			// Only a result code of "1" counts as success. On any other code, or a null reply,
			// billarray stays null and the ticket is built without details.
			if (outinfo != null && outinfo.getRc().equals("1")) {
				billarray = outinfo.getBillDetailInfos();
			}
		} else {
			billarray = (BillDetailInfo[]) obj;
		}

		PaymentPrintInfo paymentprintinfo = new PaymentPrintInfo(
				pInfo.getPatientSex(), "", "",
				tiketinfo.getPayFlowNO(), ext1, pInfo.getPatientName(),
				pInfo.getPatientSex(), pInfo.getPatientID(),
				pInfo.getCardNO(), billInfo.getDoDepartName(),
				"", billInfo.getBillName(),
				billInfo.getDeptLocation(), totalMoney,
				tiketinfo.getPayFlowNO(), billInfo.getArcptNo(),
				"", "", totalMoney,
				payDatetime, "", "", "", totalMoney, "", billarray,
				tiketinfo.getSendSerialNo(), tiketinfo.getDisplaywin(),
				billInfo.getBillType(), pInfo.getIdCardNO(),
				tiketinfo.getExt1(), tiketinfo.getExt2(), tiketinfo.getExt3());
		// totalMoney fills several amount fields of the ticket, so they all carry the same batch
		// total and not this bill's own amount.
		return JSONParser.fromObject(paymentprintinfo);

	}

	/**
	 * 生成缴费打印内容（含银行交易信息和全部账单）
	 * 
	 * @return
	 * @throws Exception
	 */
	private String getPaymentPrintETYY(String paytype, String payDatetime,
			String totalMoney, String PayBatchNO, PatientInfo pInfo,
			String hisflow, OutpatientPayExecuteInInfo queryBuilder, BankTransactionOutInfo outinfo)
			throws Exception {

		PayBillsPrintInfo payBillsPrintInfo = new PayBillsPrintInfo();
		payBillsPrintInfo.setFlowNo(hisflow);
		payBillsPrintInfo.setExt1(pInfo.getPatientID());
		payBillsPrintInfo.setPatientName(pInfo.getPatientName());
		payBillsPrintInfo.setMedicalCard(pInfo.getCardNO());
		payBillsPrintInfo.setTotalMoney2(totalMoney);
		payBillsPrintInfo.setBankCard(outinfo.getTranCardNum());
		payBillsPrintInfo.setTraceNum(outinfo.getTraceNum());
		payBillsPrintInfo.setTermId(outinfo.getTermId());
		payBillsPrintInfo.setExt2(outinfo.getCashierNum());
		payBillsPrintInfo.setPayDatetime(payDatetime);

		// Each incoming bill is copied field by field into a BillInfo_old, keeping the request's
		// bill order. An empty bill array yields an empty detail list.
		BillInfo_old[] BillDetailInfos = new BillInfo_old[queryBuilder.getBillInfo().length];
		for (int i = 0; i < queryBuilder.getBillInfo().length; i++) {
			BillInfo_old billinfo_old = new BillInfo_old();
			billinfo_old.setArcptNo(queryBuilder.getBillInfo()[i].getArcptNo());
			billinfo_old.setBillDes(queryBuilder.getBillInfo()[i].getBillDes());
			billinfo_old.setBillGuid(queryBuilder.getBillInfo()[i]
					.getBillGuid());
			billinfo_old.setBillMoney(queryBuilder.getBillInfo()[i]
					.getBillMoney());
			billinfo_old.setBillName(queryBuilder.getBillInfo()[i]
					.getBillName());
			billinfo_old.setBillTime(queryBuilder.getBillInfo()[i]
					.getBillTime());
			billinfo_old.setBillType(queryBuilder.getBillInfo()[i]
					.getBillType());
			billinfo_old.setCanDelayPay(queryBuilder.getBillInfo()[i]
					.isCanDelayPay());
			billinfo_old.setCheckBill(queryBuilder.getBillInfo()[i]
					.isCheckBill());
			billinfo_old.setDeptLocation(queryBuilder.getBillInfo()[i]
					.getDeptLocation());
			billinfo_old.setDoDepartCode(queryBuilder.getBillInfo()[i]
					.getDoDepartCode());
			billinfo_old.setDoDepartName(queryBuilder.getBillInfo()[i]
					.getDoDepartName());
			billinfo_old.setExt1(queryBuilder.getBillInfo()[i].getExt1());
			billinfo_old.setExt2(queryBuilder.getBillInfo()[i].getExt2());
			billinfo_old.setExt3(queryBuilder.getBillInfo()[i].getExt3());
			billinfo_old.setExtInfo(queryBuilder.getBillInfo()[i].getExtInfo());
			billinfo_old.setFlowNo(queryBuilder.getBillInfo()[i].getFlowNo());
			billinfo_old.setIsOnly(queryBuilder.getBillInfo()[i].getIsOnly());
			billinfo_old.setSetDepartCode(queryBuilder.getBillInfo()[i]
					.getSetDepartCode());
			billinfo_old.setSetDepartName(queryBuilder.getBillInfo()[i]
					.getSetDepartName());
			BillDetailInfos[i] = billinfo_old;
		}
		payBillsPrintInfo.setBillDetailInfos(BillDetailInfos);

		return JSONParser.fromObject(payBillsPrintInfo);

	}

	/**
	 * Prints the PayMode mapping for paytype "8".
	 */
	public static void main(String[] args) {

		String s = PublicDao.getVauleMappingNew("PayMode", "8", false);
		System.out.println(s);

	}

	/**
	 * 生成支付凭条内容（不含账单明细）
	 * 
	 * @return
	 * @throws Exception
	 */
	private String getPaymentPrintExt(String paytype, String payDatetime,
			String totalMoney, String PayBatchNO, BillInfo billInfo,
			PatientInfo pInfo, PayBillsTiketInfo tiketinfo,
			OutpatientPayExecuteInInfo queryBuilder) throws Exception {

		// Same rule as the detailed ticket: "8" means Alipay and anything else means WeChat Pay.
		String ext1 = "微信支付";
		if (paytype.equals("8")) {
			ext1 = "支付宝支付";
		}
		PaymentPrintInfo paymentprintinfo = new PaymentPrintInfo(
				pInfo.getPatientSex(), "", "",
				tiketinfo.getPayFlowNO(), ext1, pInfo.getPatientName(),
				pInfo.getPatientSex(), pInfo.getPatientID(),
				pInfo.getCardNO(), billInfo.getDoDepartName(),
				"", billInfo.getBillName(),
				billInfo.getDeptLocation(), totalMoney,
				tiketinfo.getPayFlowNO(), billInfo.getArcptNo(),
				"", "", totalMoney,
				payDatetime, "", "", "", totalMoney, "", null,
				tiketinfo.getSendSerialNo(), tiketinfo.getDisplaywin(),
				billInfo.getBillType(), pInfo.getIdCardNO(),
				tiketinfo.getExt1(), tiketinfo.getExt2(), tiketinfo.getExt3());
		return JSONParser.fromObject(paymentprintinfo);
	}
	
	
	/**
	 * 取清单类别为ZT的账单，没有时取最后一个账单
	 * 
	 * @param queryBuilder
	 * @return
	 * @throws Exception
	 */

	private BillInfo[] ChangeBillInfo(OutpatientPayExecuteInInfo queryBuilder)
			throws Exception {
		// Returns one bill. It is the first bill whose list category is "ZT", compared ignoring
		// case. If there is none, it is the last bill, because Info keeps the last element the
		// loop visited. A null or empty input returns null.
		BillInfo[] billInfo = queryBuilder.getBillInfo();
		if (billInfo != null && billInfo.length != 0) {
			BillInfo Info = null;
			for (int i = 0; i < billInfo.length; i++) {
				Info = billInfo[i];
				String setDepartCode = Info.getSetDepartCode();// 清单类别：ZT,SSJG

				if (!StringUtil.isEmpty(setDepartCode)
						&& setDepartCode.equalsIgnoreCase("ZT")) {
					break;
				}
			}

			// Example: categories [SSJG, ZT, SSJG] give the second bill, and [SSJG, SSJG] give the
			// second bill as well.
			return new BillInfo[] { Info };
		}
		return null;

	}

	/**
	 * 根据账单编号查询账单信息
	 * 
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 * @throws Exception
	 */

	private BillInfo[] ChangeBillInfoYs(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder)
			throws Exception {
		// The result has the same length and order as the request. Each slot holds whatever
		// PublicDao.getJson2Object returns for that bill GUID. A null or empty input returns null.
		BillInfo[] billInfo = queryBuilder.getBillInfo();
		if (billInfo != null && billInfo.length != 0) {

			BillInfo[] billInfosNew = new BillInfo[billInfo.length];
			for (int i = 0; i < billInfo.length; i++) {
				BillInfo billInfoOne = billInfo[i];
				billInfosNew[i] = (BillInfo) PublicDao
						.getJson2Object(authInfo, billInfoOne.getBillGuid(),
								BillInfo.class);
			}

			return billInfosNew;
		}
		return null;

	}
	

	private void printPayMent(BillInfo[] billInfosNeww, BillInfo[] ysbillInfo,
			PubPaymentInfo pubpaymentinfo, PatientInfo patientInfo,
			BigDecimal totalAmount, String PayBatchNO,
			PayBillsTotalByBankCardImmediatelyOutInfo outInfo,
			OutpatientPayExecuteInInfo queryBuilder,AuthInfo authInfo,long sessionId) {

		// Every exception here is logged and swallowed, so a failure to store a ticket never
		// reaches the payment caller.
		try {
			RegisterDao registerdao = new RegisterDao();
			String is_print_type = VerifyHelp.getBusConfig("is_print_type");// 表示打印类型的
			// An unset is_print_type, or "1", stores one ticket per bill in billInfosNeww. "2"
			// stores a single list-style ticket. Any other value stores nothing.
			if (StringUtil.isEmpty(is_print_type)||is_print_type.equalsIgnoreCase("1")) {// 默认打印方式：每个账单一张凭条

				for (int i = 0; i < billInfosNeww.length; i++) {
					// Every per-bill ticket carries totalAmount, the batch total. Example: two
					// bills of 10.00 and 5.00 both print 15.00.
					String printContent = getPaymentPrintExt(
							pubpaymentinfo.getPaytype(),
							pubpaymentinfo.getPaydate(), totalAmount
									.toString(), PayBatchNO, billInfosNeww[i],
							patientInfo, outInfo.getPayTiketInfo(),
							queryBuilder);

					registerdao.addReprintRecordExt("门诊缴费凭条",
							pubpaymentinfo.getOrderno(), printContent,
							authInfo.getSource(), queryBuilder
									.getPatientId());
					if (ReadLogConfigHelper.getPrintln())
						LogUtil.CallFlowLog(authInfo.getPlatformId(),
								"门诊缴费执行插入票据数据成功");


				}

				// The return keeps the per-bill branch from also producing a list ticket.
				return;
			}else if(is_print_type.equalsIgnoreCase("2")){// 清单式票据
				List<YyyPayBillInfo> billlist = new ArrayList<YyyPayBillInfo>();
				
				String departName = "";
				// The list ticket's flow number comes from the ticket info's Ext1, not from
				// PayFlowNO.
				String flowNo = outInfo.getPayTiketInfo().getExt1();
				String payTime = "";
				String bankCard = "微信支付";
				
				YyyPayBillInfo yypayinfo = null;

				for (int i = 0; i < ysbillInfo.length; i++) {
					BillInfo inbillinfo = ysbillInfo[i];
					String setDepartCode = inbillinfo.getSetDepartCode();// 清单类别：ZT,SSJG
					
					if (ReadLogConfigHelper.getPrintln())
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "门诊缴费执行插入票据数据");
					
					// A "ZT" bill supplies the department name and the formatted pay time. It is
					// not added to billlist, so it never appears among the list lines.
					if (!StringUtil.isEmpty(setDepartCode)
							&& setDepartCode.equalsIgnoreCase("ZT")) {
						departName = inbillinfo.getSetDepartName();
						// Converts the pay date from "yyyy-MM-dd HH:mm:ss" to the Chinese
						// year/month/day pattern. If no "ZT" bill exists, payTime and departName
						// stay empty strings.
						payTime = DateUtils.getZwDateFormat(pubpaymentinfo.getPaydate(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss");
						yypayinfo = new YyyPayBillInfo(inbillinfo.getFlowNo(),
								 inbillinfo.getDoDepartCode(), inbillinfo.getDoDepartName(),
								 inbillinfo.getBillType(), inbillinfo.getBillName(),
								 inbillinfo.getBillDes(), inbillinfo.getBillTime(),
								 inbillinfo.getBillMoney(), "false", inbillinfo.getSetDepartCode(),
								 inbillinfo.getSetDepartName(),inbillinfo.getDeptLocation(),
								 "0", "true", inbillinfo.getArcptNo(),
								 inbillinfo.getExt1(), inbillinfo.getExt2(), inbillinfo.getExt3());
						
					}else{
						yypayinfo = new YyyPayBillInfo(inbillinfo.getFlowNo(),
								 inbillinfo.getDoDepartCode(), inbillinfo.getDoDepartName(),
								 inbillinfo.getBillType(), inbillinfo.getBillName(),
								 inbillinfo.getBillDes(), inbillinfo.getBillTime(),
								 inbillinfo.getBillMoney(), "false", inbillinfo.getSetDepartCode(),
								 inbillinfo.getSetDepartName(),inbillinfo.getDeptLocation(),
								 "0", "true", inbillinfo.getArcptNo(),
								 inbillinfo.getExt1(), inbillinfo.getExt2(), inbillinfo.getExt3());
						
						billlist.add(yypayinfo);
					}
				}
				
				// The first argument is the record built in the last loop pass, whichever category
				// that bill had. With an empty ysbillInfo it is null and the list is empty.
				YyyPayBillsListInfo listinfo = new YyyPayBillsListInfo(yypayinfo, billlist.toArray(new YyyPayBillInfo[billlist.size()]));
				
				YyyPaymentPrintFPInfo info = new YyyPaymentPrintFPInfo(patientInfo.getPatientName(),
						patientInfo.getPatientID(), patientInfo.getCardNO(),
						departName, flowNo, payTime,
						bankCard, "", "", listinfo);

				
				// One record is stored per batch under the order number, unlike the per-bill
				// branch, which stores one record per bill.
				String printContent =JSONParser.fromObject(info);
				
				registerdao.addReprintRecordExt("门诊缴费凭条",
						pubpaymentinfo.getOrderno(), printContent,
						authInfo.getSource(), queryBuilder
								.getPatientId());
				if (ReadLogConfigHelper.getPrintln())
					LogUtil.CallFlowLog(authInfo.getPlatformId(),
							"门诊缴费执行插入票据数据成功");
			
			}

		} catch (Exception e) {
			// Only the exception is logged. No ticket records are removed, so tickets stored
			// before the failure stay in place.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "门诊缴费执行插入票据数据异常", e);
		}

	}

	@Override
	public DeptNumberInfoOut PayBillsLockDeptNumber(PatientInfo patientInfo) {
		// This implementation offers no department-number locking and always returns null.
		return null;
	}

	@Override
	public ReturnValue PayBillsCancelDeptNumberAll(PatientInfo patientInfo) {
		// Always returns null.
		return null;
	}

	@Override
	public ReturnValue PayBillsCancelDeptNumber(DeptNumberInfo deptNumberInfo) {
		// Always returns null.
		return null;
	}
	
	
	/**
	 * 校验账单id是否跟查询的一样
	 * 
	 * @param oldlist
	 * @param newbillInfo
	 * @return
	 */
	public Boolean payBillsIdIsEqual(List<HashMap<String, Object>> oldlist,
			BillInfo[] newbillInfo) {
		// The result is true only when the counts match and every new bill's flow number passes
		// is_exist against oldlist. When both are empty the loop never runs, so the result is
		// false.
		Boolean b = false;
		if (oldlist.size() != newbillInfo.length) {
			return false;
		}

		for (int i = 0; i < newbillInfo.length; i++) {
			// The first flow number that is not found ends the check with false.
			if (!is_exist(newbillInfo[i].getFlowNo(), oldlist)) {
				b = false;
				break;
			} else {
				b = true;
			}

		}

		return b;
	}


}
