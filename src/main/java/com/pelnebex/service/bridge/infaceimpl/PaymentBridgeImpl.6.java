package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import java.util.ArrayList;
import java.util.List;

import pnblog.PnbLogging;

public class PaymentBridgeImpl implements IPaymentBridge {

	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	
	@Override
	public LockPayBillsOutInfo LockPayBills(AuthInfo authInfo,
			LockPayBillsInInfo queryBuilder) {
		long startTime = System.currentTimeMillis();
		LockPayBillsOutInfo lockpaybillsoutinfo = null;
		try {
			IPaymentInternal hishospitalimpl = InterFaceHelp
					.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,"LockPayBills");
			if (hishospitalimpl == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new LockPayBillsOutInfo(
						"-1",
						"请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			lockpaybillsoutinfo = hishospitalimpl.LockPayBills(queryBuilder);
			// Any rc other than HISRETURNFLAG is turned into a fresh "-1" result carrying the HIS
			// error message, so callers only ever see the success code or "-1".
			if (lockpaybillsoutinfo
					.getRc()
					.equals(ConstantUtil.HISRETURNFLAG)) {
				return lockpaybillsoutinfo;
			} else {
				String errormsg = lockpaybillsoutinfo.getErrormsg();
				LogUtil.CallErrorLog(authInfo.getPlatformId(), errormsg);
				return new LockPayBillsOutInfo("-1", errormsg);
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"锁定或解锁代缴费单据异常", e);
		}
		// Reached only after an exception. The result is null if the HIS call threw. It is the HIS
		// object unchanged if the failure came after that call returned.
		return lockpaybillsoutinfo;
	}

	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			AuthInfo authInfo, PayBillsSettlementPrepareInInfo queryBuilder) {
		long startTime = System.currentTimeMillis();
		PayBillsSettlementPrepareOutInfo outinfo = null;
		try {
			IPaymentInternal hishospitalimpl = InterFaceHelp
					.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,"PayBillsSettlementPrepare");
			if (hishospitalimpl == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new PayBillsSettlementPrepareOutInfo(
						"-1",
						new StringBuilder("ID:")
								.append(authInfo.getPlatformId()).append("\t")
								.append("请检查门诊缴费接口IPaymentInternal配置实现类是否存在！")
								.toString());
			}
			BankInternalImpl bankInternalImpl=new BankInternalImpl();
			BankTransactionOutInfo boutinfo=bankInternalImpl.getSimBankTransactionOutInfo(authInfo,authInfo.getSource(), queryBuilder.getHospitalId(), ConstantUtil.MZ_TYPE);
			// Without a simulated bank transaction for this hospital, channel and business type,
			// the settlement is refused before HIS is called.
			if(boutinfo==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						new StringBuilder("通过医院ID：【").append(queryBuilder.getHospitalId()).append("】,渠道ID:【").append(authInfo.getSource())
						.append("】,业务类型：【").append(ConstantUtil.MZ_TYPE).append("】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息").toString());
				return new PayBillsSettlementPrepareOutInfo(
						"-1",
						"获取渠道交易对应商户信息失败！");
			}else{				
				// The HIS operator sent to the HIS call is replaced by the cashier number from the
				// simulated bank transaction. That transaction is looked up by hospital, channel
				// (source) and MZ_TYPE, so any operator already set on the input is overwritten.
				queryBuilder.setHisOper(boutinfo.getCashierNum());
			}
			outinfo = hishospitalimpl.PayBillsSettlementPrepare(queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息异常", e);
		}
		// Null when any step above threw, since the exception is only logged.
		return outinfo;
	}
	
	/**
	 * Builds print data from the given bills. The result holds one BillInfoPrint per input bill,
	 * in the same order, plus all bills' detail lines flattened into one array. Details come from
	 * local storage first and from HIS when local storage has none.
	 */
	public BillPrintTotalInfo getBillprintinfo(BillInfo[] billInfo,OutpatientPayExecuteInInfo queryBuilder,
			AuthInfo authInfo){
		BillPrintTotalInfo billPrintTotalInfo=new BillPrintTotalInfo();
		BillDetailInfoPrint[] billarrayNew = null;
		List<BillDetailInfoPrint> list = new ArrayList<BillDetailInfoPrint>();
		// A null input gives a zero-length array, so the bill array set on the result is never
		// null.
		BillInfoPrint[] billInfoNew = new BillInfoPrint[billInfo == null ? 0 : billInfo.length];
		BillInfoPrint BillInfoPrint1=null;
		if(billInfo!=null&&billInfo.length>0){
			for (int i = 0; i <billInfo.length ; i++) {
				BillInfoPrint1 = new BillInfoPrint();
				BillInfoPrint1.setArcptNo(billInfo[i].getArcptNo());
				BillInfoPrint1.setBillDes(billInfo[i].getBillDes());
				BillInfoPrint1.setBillMoney(billInfo[i].getBillMoney());
				BillInfoPrint1.setBillName(billInfo[i].getBillName());
				BillInfoPrint1.setBillTime(billInfo[i].getBillTime());
				BillInfoPrint1.setBillType(billInfo[i].getBillType());
				// Every printed bill is marked as payable later. Ext4 to Ext6 and the serial
				// number are always blank whatever the source bill holds.
				BillInfoPrint1.setCanDelayPay(true);
				BillInfoPrint1.setDept_location(billInfo[i].getDeptLocation());
				BillInfoPrint1.setDoDepartCode(billInfo[i].getDoDepartCode());
				BillInfoPrint1.setDoDepartName(billInfo[i].getDoDepartName());
				BillInfoPrint1.setExt1(billInfo[i].getExt1());
				BillInfoPrint1.setExt2(billInfo[i].getExt2());
				BillInfoPrint1.setExt3(billInfo[i].getExt3());
				BillInfoPrint1.setExt4("");
				BillInfoPrint1.setExt5("");
				BillInfoPrint1.setExt6("");
				BillInfoPrint1.setFlowNo(billInfo[i].getFlowNo());
				BillInfoPrint1.setIsOnly(String.valueOf(billInfo[i].getIsOnly()));
				BillInfoPrint1.setSerialNo("");
				BillInfoPrint1.setSetDepartName(billInfo[i].getSetDepartName());
				billInfoNew[i] = BillInfoPrint1;
							//注意billDetail这里单据明细没值了,获取一次单据明细
				Object obj = PublicDao.getForJson2Object(billInfo[i].
				getBillGuid(), 1,
				BillDetailInfoPrint[].class);
				// Details are read locally by bill GUID with type 1. A non-null object ends this
				// bill's lookup even when it holds no rows, so HIS is asked only when nothing is
				// stored at all.
				if (obj != null) {
					billarrayNew = (BillDetailInfoPrint[]) obj;
					if (billarrayNew!= null && billarrayNew.length > 0) {
						for (int j = 0; j < billarrayNew.length; j++) {
							// A stored detail with no flow number takes its bill's flow number, so
							// each line can be matched back to its bill.
							if (StringUtil.isEmpty(billarrayNew[j].getFlowNo())) {
								billarrayNew[j].setFlowNo(billInfo[i].getFlowNo());
							}
							list.add(billarrayNew[j]);
						}
					}
				} else {
					log.addWarning(new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{")
							.append(billInfo[i].getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
					OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(
							billInfo[i], queryBuilder.getPatientId(),
							queryBuilder.getHospitalID(), "");
					OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(
							authInfo, queryBuilder2);
					// HIS success is tested here against the literal "1". A null result or any
					// other code leaves this bill with no detail lines, and only a warning is
					// logged.
					if (outinfo!=null && outinfo.getRc().equals("1")) {
						BillDetailInfo[] billarray = outinfo
								.getBillDetailInfos();
						if (billarray != null && billarray.length > 0) {
							BillDetailInfoPrint billDetailInfoPrint=null;
							billarrayNew = new BillDetailInfoPrint[    billarray.length      ];
							for (int k = 0; k < billarray.length; k++)
							{
								billDetailInfoPrint=new BillDetailInfoPrint();
								billDetailInfoPrint.setAmount(billarray[k].getAmount());
								billDetailInfoPrint.setCostName(billarray[k].getCostName());
								billDetailInfoPrint.setCostSum(billarray[k].getCostSum());
								billDetailInfoPrint.setExt1(billarray[k].getExt1());
								billDetailInfoPrint.setExt2(billarray[k].getExt2());
								billDetailInfoPrint.setExt3(billarray[k].getExt3());
								// Details fetched from HIS always take the bill's flow number,
								// whatever HIS returned.
								billDetailInfoPrint.setFlowNo(billInfo[i].getFlowNo());
								billDetailInfoPrint.setUnit(billarray[k].getUnit());
								billarrayNew[k] = billDetailInfoPrint;
								list.add(billarrayNew[k]);
							}
						}
					} else {
						log.addWarning("警告2：系统调用his获取明细接口返回的对象为空");
					}
				}
			}					 
		}
		// Ends as an empty array rather than null when no bill produced any detail lines.
		billarrayNew = new BillDetailInfoPrint[   list.size()   ];
		if(list!=null&&list.size()>0){
		    billarrayNew = list.toArray(billarrayNew);
		}else{
			log.addWarning("警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
		}
		billPrintTotalInfo.setBillInfoNew(billInfoNew);
		billPrintTotalInfo.setBillarrayNew(billarrayNew);
		return billPrintTotalInfo;
	}

	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(AuthInfo authInfo,
			GetDiagnosticMessageInInfo queryBuilder) {
		// Always returns null.
		return null;
	}

	@Override
	public GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfo,
			GetItemDetailsInInfo queryBuilder) {
		// Always returns null.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(
			AuthInfo authInfo, OutpatientPayExecuteYbInInfo queryBuilder) {
		// Always returns null.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(
			AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder) {
		// Always returns null.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTubeByMedicalCard(
			AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		// Always returns null.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(
			AuthInfo authInfo, OutpatientSamsPayExecuteInInfo queryBuilder) {
		// Always returns null.
		return null;
	}
}
