/*
 * Outpatient payment bridge that passes each operation to an IPaymentInternal implementation
 * looked up through InterFaceHelp, and reports most failures as a result object with code "-1".
 * The bill queries store every bill HIS returns as JSON under a guid. Later checking, detail and
 * payment calls look bills up by that guid and do not trust the caller's copy, so a query must
 * come before those calls. The payment entry point uses the mz_pay_type setting to choose one of
 * three flows. Each flow builds and inserts a TransMasterInfo record, writes the bills to HIS
 * through PayBillsInserDJXX, confirms the batch with HIS, and updates the record in a finally
 * block. Bill locking keeps a local lock record per patient before it calls HIS.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import pnbclient.util.JSONParser;
import pnblog.PnbLogging;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import java.math.BigDecimal;
import pnbclient.exception.PNBClientException;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.common.info.PaymentPrintInfo;
import com.pelnebex.common.info.YyyPayBillInfo;
import com.pelnebex.common.info.YyyPayBillsListInfo;
import com.pelnebex.common.info.YyyPaymentPrintFPInfo;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisInInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.info.payment.BillInfo_old;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.PayBillsPrintInfo;
import java.util.ArrayList;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import pnbclient.alias.SQLCommandService;

/**
 * Outpatient payment bridge: fetches pending bills from the HIS interface, stores them,
 * and compares them with the previously saved bills.
 * 
 * Bridges outpatient payment calls to the configured IPaymentInternal implementation. Every
 * failure comes back as a result object with code "-1" instead of an exception, so callers only
 * need to check the code.
 * 
 * Bridge for outpatient payment: writes each bill to HIS one by one, then confirms the whole batch
 * in one HIS call.
 * 
 * Payment bridge that keeps local bill lock records and delegates locking and settlement
 * preparation to the configured IPaymentInternal implementation.
 */
public class PaymentBridgeImplETYY implements IPaymentBridge {
	
	/**
	 * 独立调用方引擎访问
	 */
	private static PnbLogging log=ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * 独立初始化访问
	 */
	private static PnbLogging loginit=ReadLogConfigHelper.getLogger("init");

	/**
	 * 业务配置 payid_split 的取值
	 */
	private static boolean payid_split=false;

	
	static{
		
		// Runs once when the class loads. Boolean.parseBoolean returns true only for "true" in any
		// case, so an unset or other value leaves payid_split false, which turns off the per-bill
		// suffix in getReferNum.
		try {
			String payid_split_str = VerifyHelp.getBusConfig("payid_split");
			payid_split=Boolean.parseBoolean(payid_split_str);
		} catch (Exception e) {
			// Any exception while reading the setting is only logged to the init logger, and
			// payid_split keeps its default of false.
			loginit.addError("未查找到获取his门诊缴费接口："+ConstantUtil.IPaymentInternalName+"实现类,请查看该接口是否配置了。" , e);
		}
		
	  }

	
	
	/**门诊查询待缴费列表\OutpatientPayGetBills
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(AuthInfo authInfo, OutpatientPayGetBillsInInfo queryBuilder) {
		// Stays null until HIS answers. Every early return builds a new "-1" result, and the catch
		// replaces it, so outInfo is set once the first try block ends.
		OutpatientPayGetBillsOutInfo outInfo=null;
		try {
			// The implementation is looked up by the configured interface name, with the method
			// name as the second argument. A null result means none is configured, and the method
			// returns before any cache or history work.
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName , "OutpatientPayGetBills");
			if(internal == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new OutpatientPayGetBillsOutInfo("-1" , "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			outInfo=internal.OutpatientPayGetBills(queryBuilder);
			if(outInfo==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->未查找到数据");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			// Holds the result of the most recent cache insert. It is checked after each bill, so
			// the first failed insert stops the loop and discards the whole list.
			boolean b=false;
			BillInfo[] billInfos=outInfo.getBillInfo();
			if(billInfos==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->未查找到数据");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			// With billid_unique set to exactly "true", a bill's FlowNo is its cache key and the
			// old entry under that key is deleted first, so querying the same bill twice
			// overwrites it. Otherwise each query gives the bill a new random UUID. For example,
			// bill "A1" is stored under "A1" both times, or under two different UUIDs.
			String billid_unique=VerifyHelp.getBusConfig("billid_unique");
			for(int i=0 ; i<billInfos.length; i++){
				BillInfo billinfo=billInfos[i];
				String guid=null;
				if("true".equals(billid_unique)){
					guid=billinfo.getFlowNo();
					// The guid is set before the bill is serialized, so the cached JSON and the
					// returned bill carry the same key that the checking, detail and payment calls
					// later use to look it up.
					billinfo.setBillGuid(guid);
					PublicDao.deleteObject2Json(guid);
					b=PublicDao.insertObject2Json(authInfo , guid, JSONParser.fromObject(billinfo));
				}else{
					guid = UUID.randomUUID().toString();
					billinfo.setBillGuid(guid);
					b=PublicDao.insertObject2Json(authInfo , guid, JSONParser.fromObject(billinfo));
				}
				if(!b){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->获取缴费单据失败");
					return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败");
				}
			}
			// The paycosttype business setting is passed through to the caller unchanged on the
			// response.
			String paycosttype=VerifyHelp.getBusConfig("paycosttype");
			outInfo.setPaycosttype(paycosttype);
		} catch (Exception e) {
			// Any exception in the query or caching replaces the result with a "-1" message that
			// names the patient id. The history comparison below still runs on this result.
			outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据异常", e);
		}
		// A "-1" result that still carries at least one bill is given code "3" instead, so the
		// caller can tell a partial result from an empty one.
		if("-1".equals(outInfo.getRc())&&outInfo.getBillInfo().length>0){
			outInfo.setRc("3");
		}
		// When is_paybills_compare is "true" in any case, the current bills are compared with the
		// bills saved for this patient by the previous query. This runs for "-1" and "3" results
		// as well as successful ones.
		String is_paybills_compare=VerifyHelp.getBusConfig("is_paybills_compare");
		if("true".equalsIgnoreCase(is_paybills_compare)){
			List<HashMap<String, Object>> list = null;
			try {
				 // If the saved history cannot be read, the result becomes "-1" and the fetched
				 // bills are dropped.
				 list = PublicDao.SelectOutPatientPayBillsInfo(queryBuilder.getPatientID());
			} catch (Exception e) {
				outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费查询历史单据异常");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费查询历史单据异常", e);
				return outInfo;
			}
			// With no saved history there is nothing to compare, so the current bills become the
			// first history and the result is returned unchanged. An empty bill array skips
			// saving.
			if(list==null||list.size()==0){
				BillInfo[] billInfo;
				try {
					if((billInfo=outInfo.getBillInfo()).length==0){
						return outInfo;
					}
					// Every current bill is written as a history record for this patient.
					for(BillInfo info : billInfo){
					Boolean b=PublicDao.insertOutPatientPayBillsInfo(info , queryBuilder.getPatientID());
					if(!b){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->新增单据失败");
						return new OutpatientPayGetBillsOutInfo("-1", "新增单据失败");
					}
					}
					return outInfo;
				} catch (Exception e) {
					outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常", e);
					return outInfo;
				}
			}else{
				// The lists count as changed when the counts differ, when any new FlowNo is
				// missing from the saved rows (payBillsIdIsEqual), or when the two totals differ
				// by 0.01 or more (amount_isEqual).
				if(list.size()!=outInfo.getBillInfo().length || 
						!payBillsIdIsEqual(list, outInfo.getBillInfo()) ||
						!amount_isEqual(list, outInfo.getBillInfo())){
					// Saved rows are turned back into BillInfo objects column by column, and a
					// null column becomes "". The saved "billid" column fills BillGuid, so the old
					// bills keep the guids of the earlier query.
					BillInfo[] oldbillInfo=new BillInfo[list.size()];
					for(int i=0; i<oldbillInfo.length;i++){
						BillInfo bill=new BillInfo();
						bill.setArcptNo(list.get(i).get("arcptno")==null?"":list.get(i).get("arcptno").toString());
						bill.setBillDes(list.get(i).get("billdes")==null?"":list.get(i).get("billdes").toString());
						bill.setBillGuid(list.get(i).get("billid")==null?"":list.get(i).get("billid").toString());
						bill.setBillMoney(list.get(i).get("billmoney")==null?"":list.get(i).get("billmoney").toString());
						bill.setBillName(list.get(i).get("billname")==null?"":list.get(i).get("billname").toString());
						bill.setBillTime(list.get(i).get("billtime")==null?"":list.get(i).get("billtime").toString());
						bill.setBillType(list.get(i).get("billtype")==null?"":list.get(i).get("billtype").toString());
						bill.setDeptLocation(list.get(i).get("deptLocation")==null?"":list.get(i).get("deptLocation").toString());
						bill.setDoDepartCode(list.get(i).get("dodeptcode")==null?"":list.get(i).get("dodeptcode").toString());
						bill.setDoDepartName(list.get(i).get("dodeptname")==null?"":list.get(i).get("dodeptname").toString());
						bill.setExt1(list.get(i).get("ext1")==null?"":list.get(i).get("ext1").toString());
						bill.setExt2(list.get(i).get("ext2")==null?"":list.get(i).get("ext2").toString());
						bill.setExt3(list.get(i).get("ext3")==null?"":list.get(i).get("ext3").toString());
						bill.setFlowNo(list.get(i).get("flowno")==null?"":list.get(i).get("flowno").toString());
						bill.setSetDepartCode(list.get(i).get("setdeptcode")==null?"":list.get(i).get("setdeptcode").toString());
						bill.setSetDepartName(list.get(i).get("setdeptname")==null?"":list.get(i).get("setdeptname").toString());
						oldbillInfo[i]=bill;
					}
					// The old list is attached next to the new one, and code "2" tells the caller
					// that the bills changed since the last query.
					outInfo.setBillInfoOld(oldbillInfo);
					outInfo.setRc("2");
					// Only the first message can apply when the counts differ. When the counts
					// match, exactly one of the next three checks holds.
					if(list.size()!=outInfo.getBillInfo().length){
						outInfo.setErrormsg("单据数不一致");
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数不一致");
					}
					// Example: saved F1 = 10.00 and F2 = 5.00, new F1 = 10.00 and F2 = 6.00. The
					// counts match, every FlowNo is found, and the totals 15.00 and 16.00 differ,
					// so the count-equal, amount-differs message is chosen.
					if(list.size()==outInfo.getBillInfo().length && payBillsIdIsEqual(list , outInfo.getBillInfo()) &&
							!amount_isEqual(list, outInfo.getBillInfo())){
						outInfo.setErrormsg("单据数一致,单据金额不一致");
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,单据金额不一致");
					}
					// Same count and total, but at least one new FlowNo is not among the saved
					// rows.
					if(list.size()==outInfo.getBillInfo().length && !payBillsIdIsEqual(list , outInfo.getBillInfo()) &&
							amount_isEqual(list, outInfo.getBillInfo())){
						
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,单据数一致,金额一致,单据内容不一致");
						outInfo.setErrormsg("单据数一致,金额一致,单据内容不一致");
					}
					
					// Same count, but both the FlowNo set and the total differ.
					if(list.size()==outInfo.getBillInfo().length && !payBillsIdIsEqual(list , outInfo.getBillInfo()) &&
							!amount_isEqual(list, outInfo.getBillInfo())){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,金额不一致,单据内容不一致");
						outInfo.setErrormsg("单据数一致,金额不一致,单据内容不一致");
					}
					// Fallback so that a code "2" result always carries some message.
					if(outInfo.getErrormsg()==null||"".equals(outInfo.getErrormsg())){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,单据对比不一致");
						outInfo.setErrormsg("单据对比不一致");
					}
				}else{
					// When the bills match, nothing on the result changes, and the match is only
					// written to the flow log when println logging is on.
					if(ReadLogConfigHelper.getPrintln()){
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->查询旧单据做比对 ：1 比单据数量  2 比单据id 3 比单据amount。查询结果：新单据和老单据一样");
					}
				}
				
				try {
					// The history is replaced on every compared query, changed or not: all rows
					// for the patient are deleted, then the current bills are inserted, so the
					// next query compares against this one. A failed delete returns "-1" and drops
					// the fetched bills and any code "2" result.
					Boolean b=PublicDao.deleteOutPatientPayBillsInfo(queryBuilder.getPatientID());
					if(!b){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->删除历史单据失败");
						return new OutpatientPayGetBillsOutInfo("-1", "删除历史单据失败");
					}
				} catch (Exception e) {
					outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费删除历史单据异常");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费删除历史单据异常", e);
					return outInfo;
				}
				
				BillInfo[] billInfo;
				try {
					// When the current query has no bills, the history stays empty after the
					// delete, and the next query takes the no-history branch.
					if((billInfo=outInfo.getBillInfo()).length==0){
						return outInfo;
					}
					// As in the empty-history branch, every current bill is stored as the
					// new history record.
					for(BillInfo info : billInfo){
					Boolean b=PublicDao.insertOutPatientPayBillsInfo(info , queryBuilder.getPatientID());
					if(!b){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->新增单据失败");
						return new OutpatientPayGetBillsOutInfo("-1", "新增单据失败");
					}
					}
					return outInfo;
				} catch (Exception e) {
					outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常", e);
					return outInfo;
				}
				
			}
		}
		// Reached when comparison is turned off. The caller gets the HIS result, or the "-1"/"3"
		// result from above.
		return outInfo;
	}


	/**
	 * 功能描述：获取待缴费单据，并逐条缓存账单。<br>
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
			AuthInfo authInfo, RegisterListRetInfo queryBuilder) {
		// Same shape as OutpatientPayGetBills, but the query comes from a cached
		// RegisterListRetInfo and there is no history comparison.
		OutpatientPayGetBillsOutInfo retMsgObj = null;
		try {
			IPaymentInternal iPaymentInternal = InterFaceHelp
					.getIPaymentInternalImpl(
							ConstantUtil.IPaymentInternalName,
							"OutpatientPayGetBillsByRegisterInfo");
			if (iPaymentInternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new OutpatientPayGetBillsOutInfo("-1",
						"请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			} else {
				// Only the guid of the caller's object is used to find the cached registration
				// record. The HIS call gets the cached record, not the caller's fields.
				Object obj = PublicDao.getJson2Object(authInfo, queryBuilder
						.getGuid(), RegisterListRetInfo.class);
				if (obj == null) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),
							"通过订单号：【" + queryBuilder.getOrderNo() + "】,患者id：【"
									+ queryBuilder.getPatientID()
									+ "】,门诊缴费获取待缴费单据-->获取缴费单据失败");
					return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败!");
				}
				// From here on, queryBuilder is the cached record, so the order number and patient
				// id in later log messages come from the cache.
				queryBuilder = (RegisterListRetInfo) obj;
				retMsgObj = iPaymentInternal
						.OutpatientPayGetBillsByRegisterInfo(queryBuilder);
			}
			if (retMsgObj == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"通过订单号：【" + queryBuilder.getOrderNo() + "】,通过患者id：【"
								+ queryBuilder.getPatientID()
								+ "】,门诊缴费获取待缴费单据-->未查找到数据");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			} else if (!"1".equals(retMsgObj.getRc())) {
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过订单号：【"
						+ queryBuilder.getOrderNo() + "】,通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取待缴费单据-->找到数据");
				return retMsgObj;
			}
			BillInfo[] array = retMsgObj.getBillInfo();
			if (array == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【"
						+ queryBuilder.getOrderNo() + "】,通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取待缴费单据-->未查找到账单数据");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			boolean temp = false;
			// The same billid_unique rule as in OutpatientPayGetBills decides whether FlowNo or a
			// random UUID becomes each bill's cache key.
			String billid_unique = VerifyHelp.getBusConfig("billid_unique");
			for (int i = 0; i < array.length; i++) {
				BillInfo billinfo = array[i];
				String guid = null;
				if ("true".equals(billid_unique)) {
					guid = billinfo.getFlowNo();
					billinfo.setBillGuid(guid);
					PublicDao.deleteObject2Json(guid);
					temp = PublicDao.insertObject2Json(authInfo, guid,
							JSONParser.fromObject(billinfo));
				} else {
					guid = UUID.randomUUID().toString();
					billinfo.setBillGuid(guid);
					temp = PublicDao.insertObject2Json(authInfo, guid,
							JSONParser.fromObject(billinfo));
				}
				// The first failed cache insert fails the whole query. Bills cached before it stay
				// in the cache.
				if (!temp) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【"
							+ queryBuilder.getOrderNo() + "】,通过患者id：【"
							+ queryBuilder.getPatientID()
							+ "】,门诊缴费获取待缴费单据-->获取缴费单据失败");
					return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败");
				}
			}
			String paycosttype = VerifyHelp.getBusConfig("paycosttype");
			retMsgObj.setPaycosttype(paycosttype);
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过订单号：【"
					+ queryBuilder.getOrderNo() + "】,通过患者id：【"
					+ queryBuilder.getPatientID() + "】,门诊缴费获取待缴费单据-->获取缴费单据成功");
		} catch (Exception e) {
			// The exception message is built from whichever queryBuilder is current, which is the
			// cached record if the exception came after the replacement.
			retMsgObj = new OutpatientPayGetBillsOutInfo("-1", "通过订单号：【"
					+ queryBuilder.getOrderNo() + "】,通过患者id：【"
					+ queryBuilder.getPatientID() + "】,门诊缴费获取待缴费单据异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过订单号：【"
					+ queryBuilder.getOrderNo() + "】,通过患者id：【"
					+ queryBuilder.getPatientID() + "】,门诊缴费获取待缴费单据异常", e);
		}
		return retMsgObj;
	}

	/**
	 * 功能描述：门诊缴费检测单据是否缴费<br>
	 */
	@Override
	public ReturnMsgInfo OutpatientPayPayBillsChecking(AuthInfo authInfo,
			PayBillsCheckInInfo queryBuilder) {
		// Checks whether bills are already paid. Before calling HIS, it fills in the patient and
		// bill data from local records.
		ReturnMsgInfo msgObj = null;
		try {
			IPaymentInternal iPaymentInternal = InterFaceHelp
					.getIPaymentInternalImpl(
							ConstantUtil.IPaymentInternalName,
							"OutpatientPayPayBillsChecking");
			if (iPaymentInternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"门诊缴费检测单据是否缴费-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new ReturnMsgInfo("-1",
						"请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			} else {
				PatientInfo pinfo = queryBuilder.getInfo();

				// 获取患者完整信息
				pinfo = PublicDao.getPatientInfoById(authInfo, pinfo
						.getPatientID(), pinfo.getCardNO(), pinfo.getCardType(),
						"OutpatientPayPayBillsChecking");
				queryBuilder.setInfo(pinfo);

				// Each submitted bill is replaced in place by the cached copy under its guid, so
				// HIS checks the amounts and fields cached by the bill query. A null or empty
				// list, or any guid with no cached bill, fails the whole check.
				BillInfo[] info = queryBuilder.getBillInfo();
				if (info != null && info.length > 0) {
					for (int i = 0; i < info.length; i++) {
						BillInfo ininfo = info[i];

						// 用缓存的账单替换传入的账单
						Object obj = PublicDao.getJson2Object(authInfo,
								ininfo.getBillGuid(), BillInfo.class);
						if (obj == null) {
							LogUtil.CallErrorLog(authInfo.getPlatformId(),
									"通过患者id：【" + queryBuilder.getPatientID()
											+ "】,门诊缴费检测单据是否缴费-->获取单据信息失败");
							return new ReturnMsgInfo("-1", "获取单据信息失败!");
						}
						BillInfo billInfoNew = (BillInfo) obj;
						info[i] = billInfoNew;
					}
				} else {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
							+ queryBuilder.getPatientID()
							+ "】,门诊缴费检测单据是否缴费-->获取单据信息失败");
					return new ReturnMsgInfo("-1", "获取单据信息失败!");
				}
				// The HIS result is returned as given, with no check on its code and no null
				// check.
				msgObj = iPaymentInternal
						.OutpatientPayPayBillsChecking(queryBuilder);

				LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费检测单据是否缴费-->获取单据信息成功");
				return msgObj;
			}
		} catch (Exception e) {
			msgObj = new ReturnMsgInfo("-1", "通过患者id：【"
					+ queryBuilder.getPatientID() + "】,门诊缴费检测单据是否缴费异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"
					+ queryBuilder.getPatientID() + "】,儿童预检测单据是否缴费异常",
					e);
		}
		return msgObj;

	}

	/**
	 * 功能描述：门诊缴费获取单据明细<br>
	 */
	@Override
	public OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(
			AuthInfo authInfo, OutpatientPayGetBillsDetilInInfo queryBuilder) {
		// Fetches the line items of one cached bill from HIS and caches them under the same guid
		// for the payment ticket.
		OutpatientPayGetBillsDetilOutInfo retMsgObj = null;
		try {
			IPaymentInternal iPaymentInternal = InterFaceHelp
					.getIPaymentInternalImpl(
							ConstantUtil.IPaymentInternalName,
							"OutpatientPayGetBillsDetil");
			if (iPaymentInternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"门诊缴费获取单据明细-->his工厂类出厂数据未内置,请联系产品支持中心！");

				return new OutpatientPayGetBillsDetilOutInfo("-1",
						"请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			// Only the guid of the caller's bill is used. HIS gets the cached copy.
			BillInfo billInfo = queryBuilder.getBillInfo();
			Object obj = PublicDao.getJson2Object(authInfo, billInfo
					.getBillGuid(), BillInfo.class);
			if (obj == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取单据明细-->获取单据明细失败！");
				return new OutpatientPayGetBillsDetilOutInfo("-1",
						"获取单据明细失败!");
			}
			BillInfo billInfoNew = (BillInfo) obj;
			retMsgObj = iPaymentInternal
					.OutpatientPayGetBillsDetil(billInfoNew);

			if (retMsgObj == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取单据明细-->未查找到数据！");
				return new OutpatientPayGetBillsDetilOutInfo("-1", "未查找到数据!");
			} else if (!"1".equals(retMsgObj.getRc())) {
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费检测单据是否缴费-->查找到数据");
				return retMsgObj;
			}
			BillDetailInfo[] billDetailInfos = retMsgObj.getBillDetailInfos();
			if (billDetailInfos == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取单据明细-->未查找到数据！");
				return new OutpatientPayGetBillsDetilOutInfo("-1", "未查找到数据!");
			}
			// When billid_unique is "true", the guid is the bill's FlowNo and is reused across
			// queries, so earlier details are deleted before the insert. Random guids are new each
			// time and need no delete.
			String billid_unique = VerifyHelp.getBusConfig("billid_unique");
			if ("true".equals(billid_unique)) {
				PublicDao.deleteForObject2Json(billInfo.getBillGuid());
			}
			// Details are stored as one JSON array under the bill guid with type 1.
			// getPaymentPrint reads them back with the same guid and type 1.
			boolean b = PublicDao.insertForObject2Json(billInfo.getBillGuid(),
					JSONParser.fromObject(billDetailInfos),
					1);
			if (!b) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取单据明细-->获取单据明细失败！");
				return new OutpatientPayGetBillsDetilOutInfo("-1",
						"获取单据明细失败!");
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"
					+ queryBuilder.getPatientID() + "】,门诊缴费检测单据是否缴费-->获取单据明细成功");
		} catch (Exception e) {
			retMsgObj = new OutpatientPayGetBillsDetilOutInfo("-1", "通过患者id：【"
					+ queryBuilder.getPatientID() + "】,门诊缴费获取单据明细异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"
					+ queryBuilder.getPatientID() + "】,儿童预检获取单据明细异常",
					e);
		}
		return retMsgObj;
	}


	/**
	 * Outpatient bill payment. Checks the pay type configuration and delegates
	 * to the alternative payment paths when needed; otherwise validates the
	 * bills, records the transaction, sends each bill to the HIS and
	 * finalises the transaction state.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder)  {
		
		// mz_pay_type "2" sends the payment to OutpatientPayExecuteExt (one confirm for the whole
		// batch), "3" to OutpatientPayExecuteAndSingExt (one chosen bill). Any other or unset
		// value runs the per-bill flow below, which confirms through
		// PayBillsByBankCardImmediately.
		if (("2").equals(VerifyHelp.getBusConfig("mz_pay_type"))){
			return OutpatientPayExecuteExt(authInfo,queryBuilder);
		}
		if (("3").equals(VerifyHelp.getBusConfig("mz_pay_type"))){
			return OutpatientPayExecuteAndSingExt(authInfo,queryBuilder);
		}
		
		// Stays null until built after the bill totals are known. The finally block writes it back
		// only once it exists.
		TransMasterInfo tmInfo = null;//交易表
		
		String patientID = null;//患者ID
		// Collects stage descriptions such as "检查单据参数成功" and "-HIS确认缴费成功…". The finally block
		// stores them as the record's TranProcess.
		String ls_process = null;
		
		PayBillsByBankCardImmediatelyOutInfo bankOutInfo = null;//出参
		
		try {
			//1、交易初始化获取HIS接口工厂
			IPaymentInternal IPayment = InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,
					"OutpatientPayExecute");
			//2 HIS接口实现类为null
			if (IPayment == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费单据缴费支付-->"+
						"his工厂类出厂数据未内置,请联系产品支持中心！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			//3 判断患者ID是否为空
			patientID = queryBuilder.getPatientId();
			if (StringUtil.isEmpty(patientID)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费单据缴费支付-->"+
						"患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","患者ID不能为空！");
			}
			//4 通过患者ID获取患者信息
			PatientInfo patInfo = null;
			// The full patient record supplies the patient name for the detail rows and the
			// patient data for the HIS insert.
			patInfo = PublicDao.getPatientInfoById(authInfo, queryBuilder.getPatientId(),queryBuilder.getCardNO(),queryBuilder.getCardType(), "OutpatientPayPayBillsChecking");
			//5 获取银行接口需要的第三方交易信息
			BankInternalImpl bankinternalimpl = new BankInternalImpl();
			// Loads merchant and bank transaction data for this channel and hospital. The same
			// object is attached to every per-bill HIS insert, and its ReferNum and Amount are
			// changed for each bill inside the loop.
			BankTransactionOutInfo bankInfo = bankinternalimpl.getBankTransactionOutInfo(authInfo, queryBuilder.getPubpaymentinfo(), authInfo.getSource(),queryBuilder.getHospitalID(),ConstantUtil.MZ_TYPE,null,
					queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			if(bankInfo == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+
						"获取渠道交易对应商户信息失败！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取渠道交易对应商户信息失败！");
			}
			//6 获取批次号码
			String pay_batchno = PublicDao.getTransNumber("MS_DJXX", "PCXX");
			if(StringUtil.isEmpty(pay_batchno)){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
						"门诊缴费单据缴费支付-->"+"获取批次号码失败！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取批次号码失败");
			}

			//7 判断单据是否为空
			BillInfo[] bills = queryBuilder.getBillInfo();
			if (bills == null || bills.length == 0){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
						"门诊缴费单据缴费支付-->"+"没有可缴费单据！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","没有可缴费单据");
				
			}
			//9 判断单据支付信息是否为空
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			if (pubpaymentinfo == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
						"门诊缴费单据缴费支付-->"+"支付信息不正确！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","支付信息不正确");
			}
			//10 组装单据信息
			int bilen = bills.length;
			// The submitted bills are replaced by their cached copies, and the total is summed
			// with BigDecimal from the cached BillMoney strings. For example, "12.50" and "7.30"
			// give 19.80. A guid with no cached bill makes the dereference throw, which the outer
			// catch turns into a "-1" result.
			BillInfo[] billinfos = new BillInfo[bilen];
			BigDecimal allAmount = new BigDecimal("0.00");
			for (int i = 0;i < bilen;i++){
				BillInfo bill = null;
				bill = bills[i];
				billinfos[i] = (BillInfo)PublicDao.getJson2Object(authInfo, bill.getBillGuid(), BillInfo.class);
				allAmount = allAmount.add(new BigDecimal(billinfos[i].getBillMoney()));
			}

			// The request now carries the cached bills, so getTransMasterInfo and the helpers
			// below read the cached values.
			queryBuilder.setBillInfo(billinfos);
			//11 组装交易表
			tmInfo = getTransMasterInfo("2000", queryBuilder,pay_batchno,authInfo.getSource());
			tmInfo.Amount = allAmount.doubleValue();
			
				//12检查单据参数
				BigDecimal bankAmount = null;
				try {
					// The paid amount must parse as a decimal. Otherwise the call fails with its
					// own message before any record is inserted.
					bankAmount = new BigDecimal(queryBuilder.getPubpaymentinfo().getAmount());
				} catch (Exception e) {
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","通过患者id：【"+patientID+"】,"
							+"门诊缴费单据缴费支付异常-->"+"缴费金额不正确！");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),"通过患者id：【"+patientID+"】,"+
							"门诊缴费单据缴费支付异常-->" + "缴费金额不正确！", e);
					return bankOutInfo;
				}
				// The amounts are compared as doubles, so scale does not matter: "19.8" paid
				// against bills totalling 19.80 passes, while 19.81 fails.
				if(tmInfo.Amount != bankAmount.doubleValue()){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"缴费金额不正确！");
					return new PayBillsByBankCardImmediatelyOutInfo("-1","缴费金额不正确");
				}
				ls_process = "检查单据参数成功";
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"检查单据参数成功！");
				
				//13 插入交易记录表
				tmInfo.TranProcess = ls_process;
				// The record is inserted before any HIS call. Every later outcome, success or
				// failure, is written back to it by the finally block.
				boolean isSuccess = YYJSDao.YYJS_TranMasterRecord_Insert(tmInfo, authInfo.getPlatformId());
				if (!isSuccess){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"插入yyjs_tranmasterrecord表失败！");
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
					return bankOutInfo;
				}
				//14 批量插入交易记录明细表
				boolean ls_success = false;
				String errmsg = null;
				// Kept because the loop overwrites bankInfo's ReferNum with a per-bill value.
				String refernum = bankInfo.getReferNum();
				// For each bill, in order: build the HIS insert data, write the bank tracking row
				// and the detail row, then call HIS. The first bill HIS does not accept with "1"
				// stops the loop. Rows for that bill are already written.
				for(int i = 0;i < billinfos.length;i++){
					BillInfo billonce= billinfos[i];

					//组装 MS_DJXX_InsertInfo
					PayBillsInserDJXXInfo paybillsdrinfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, pay_batchno, billonce, patInfo);
					paybillsdrinfo.setOutinfo(bankInfo);
					
					// Gives "-" plus the one-based index through fillZero with width 3, appended
					// to TranID as the key of the bill's detail row.
					String serial  = "-"+StringUtil.fillZero(String.valueOf(i+1), 3);
					// With payid_split on, each bill gets its own reference number derived from
					// the original. Otherwise every bill shares it.
					bankInfo.setReferNum(getReferNum(refernum,i));
					bankInfo.setAmount(Double.parseDouble(billonce.getBillMoney()));
		

					//插入银行交易记录表yyjs_tranTrackbankcarddetail
					YYJSDao.YYJS_TranTrackBankCardDetail_Insert(tmInfo.TranID,queryBuilder.getPubpaymentinfo().getPaytype(), bankInfo, authInfo.getPlatformId());

					//插入收费明细对账表yyjs_tranPayBillsdetail
					YYJSDao.YYJS_TranPayBillsDetail_Insert(billonce, patientID, patInfo.getPatientName(), pay_batchno, tmInfo.TranID+serial, authInfo.getPlatformId());
					
					//HIS接口插入单据信息
					ReturnValue returnval = IPayment.PayBillsInserDJXX(paybillsdrinfo);
					if (returnval != null && "1".equals(returnval.getRc())){
						ls_success = true;
					} else {
						ls_success = false;
						errmsg = returnval == null ? null : returnval.getErrormsg();
						break;
					}
				}
				//15 HIS确认缴费
				if (ls_success){
					ls_process += "-批量插入交易中间表成功";
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"批量插入交易中间表成功！");
					
					if(!isSuccess){
						bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
								"门诊缴费单据缴费支付-->"+"更新yyjs_tranmasterrecord失败！");
						return bankOutInfo;
					}
					//HIS接口,银行卡支付，单据校验结果确认
					bankOutInfo = IPayment.PayBillsByBankCardImmediately(getPayBillsInInfo(queryBuilder, pay_batchno));
					if(bankOutInfo == null){
						LogUtil.CallErrorLog(authInfo.getPlatformId(),"通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"门诊缴费失败！");
						bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
					}else{
						String rc = bankOutInfo.getRc();
						// Only a "1" from the confirm marks the HIS state, bank state and IsUA as
						// "1". Any other code sets them to "-1", "-1" and "0".
						if ("1".equals(rc)){
							ls_process += "-HIS确认缴费成功-HIS返回结果-"+bankOutInfo.getErrormsg();
							tmInfo.HisState = "1";
							tmInfo.BankState = "1";
							tmInfo.IsUA = "1";
							LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"门诊缴缴费成功！HIS返回结果："+bankOutInfo.getErrormsg());
						} else{
							ls_process += "-HIS确认缴费失败-HIS返回结果-"+bankOutInfo.getErrormsg();
							tmInfo.HisState = "-1";
							tmInfo.BankState = "-1";
							tmInfo.IsUA = "0";
							LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+"门诊缴费单据缴费支付-->"+"门诊缴费失败！HIS返回结果："+bankOutInfo.getErrormsg());
						}
					}
		
				}else{
					// The HIS insert message is used if there is one, with "缴费失败" as the fallback.
					ls_process += "-批量插入交易中间表失败-HIS返回结果-"+errmsg;
					tmInfo.HisState = "-1";
					tmInfo.BankState = "-1";
					tmInfo.IsUA = "0";
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo();
					if(StringUtil.isEmpty(errmsg)){
						errmsg = "缴费失败";
					}
					bankOutInfo.setRc("-1");
					bankOutInfo.setErrormsg(errmsg);
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】."+
							"门诊缴费单据缴费支付-->"+"门诊缴费失败-批量插入交易中间表失败！HIS返回结果："+bankOutInfo.getErrormsg());
				}
			// Any outcome other than HisState "1", including a null confirm result where HisState
			// was never set, is replaced by a generic "缴费失败" result with an empty ticket. The HIS
			// text remains only in the logs and in TranProcess.
			if (! "1".equals(tmInfo.HisState)){
				bankOutInfo =new PayBillsByBankCardImmediatelyOutInfo();
				bankOutInfo.setRc("-1");
				bankOutInfo.setErrormsg("缴费失败");
				PayBillsTiketInfo payticketinfo = new PayBillsTiketInfo();
				bankOutInfo.setPayTiketInfo(payticketinfo);
			}
		
		
		} catch (Exception e) {
			// The exception text is cut to 2000 characters before being appended to the process
			// description stored on the record.
			String emsg = e.getMessage();
			if (emsg != null && emsg.length() > 2000){
				emsg = emsg.substring(0, 2000);
			}
			ls_process += "-" + emsg;
			bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","通过患者id：【"+patientID+"】,"+"门诊缴费单据缴费支付异常！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,"+ "门诊缴费单据缴费支付异常！", e);
			// A PNBClientException message goes through StringUtil.getErrorMsg with "缴费失败" as the
			// fallback. Other exceptions always give "缴费失败".
			if (e instanceof PNBClientException ) {
				 bankOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(),"缴费失败"));
			} else {
				bankOutInfo.setErrormsg("缴费失败");
			}
		} finally {
		    //需要更新交易表信息
			if (tmInfo != null){
				tmInfo.TranProcess = ls_process;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(tmInfo);
				} catch (Exception e) {
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","通过患者id：【"+patientID+"】,"+ "门诊缴费单据缴费支付异常！");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,"+ "门诊缴费单据缴费支付异常！", e);
				}
			}
		}
		
		if (ReadLogConfigHelper.getPrintln()){
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,"+"门诊缴费单据缴费支付-->"+"完成缴费单据！");
		}
		return bankOutInfo;
	}


	/**
	 * 门诊缴费单据分单加合并确认
	 * 
	 * @param authInfo
	 * @param InInfo
	 * @return
	 */
	public PayBillsTotalByBankCardImmediatelyOutInfo OutpatientPayExecuteTotalAndSingle(AuthInfo authInfo,
			OutpatientPayExecuteInInfo InInfo)   {
		PayBillsTotalByBankCardImmediatelyOutInfo outInfo = null;
		// The start time is passed to printPayMent as its sessionId argument.
		long billNumNow =System.currentTimeMillis(); // 调用开始时间
		String patientId = null;
		String errormsg="";
		PubPaymentInfo pubpaymentinfo = null;
		BankInternalImpl bankInternalImpl = null;
		String PayBatchNO = "";// 批次号码
		BillInfo[] billInfosNew = null;
		TransMasterInfo info = null;// 缴费流水记录
		String tranProcess = null;
		BankTransactionOutInfo outinfo = null;
		try {
			// Serves mz_pay_type "3". From the submitted bills, one bill is charged and confirmed
			// with PayBillsTotalByBankCardImmediately, and the full list is kept for the ticket.
			IPaymentInternal iPaymentInternal = InterFaceHelp
					.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName, "OutpatientPayExecuteTotalAndSingle");
			if (iPaymentInternal == null) {
				errormsg="请检查门诊缴费接口IPaymentInternal配置实现类是否存在！";
			LogUtil.CallErrorLog(authInfo.getPlatformId(),
					"门诊缴费" + "门诊缴费分单加合并确认-->" + "his工厂类出厂数据未内置,请联系产品支持中心！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
			return outInfo;
			}
			patientId = InInfo.getPatientId(); // 患者唯一ID
			if (StringUtil.isEmpty(patientId)) {
				errormsg = "门诊缴费" + "门诊缴费分单加合并确认-->" + "患者ID不能为空！";
				LogUtil.CallErrorLog(authInfo.getPlatformId(), errormsg);
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"通过患者id：【" + patientId +"】,门诊缴费"+ "门诊缴费分单加合并确认-->" + "进入门诊缴费分单加合并确认！");
			PatientInfo patientInfo = null;
			patientInfo = PublicDao.getPatientInfoById(authInfo, InInfo.getPatientId(),
					InInfo.getCardNO(), InInfo.getCardType(), "OutpatientPayPayBillsChecking");
			bankInternalImpl = new BankInternalImpl();
			// 获取渠道交易对应商户信息
			outinfo= bankInternalImpl.getBankTransactionOutInfo(authInfo,
					InInfo.getPubpaymentinfo(), authInfo.getSource(), InInfo.getHospitalID(),
					ConstantUtil.MZ_TYPE, null,InInfo.getExt1(),InInfo.getExt2(),InInfo.getExt3(),
					InInfo.getExt4(),InInfo.getExt5(),InInfo.getExt6());
			if (outinfo == null) {
				errormsg = "获取渠道交易对应商户信息失败！";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg);
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}
			PayBatchNO = PublicDao.getTransNumber("MS_DJXX",
					"PCXX");
			if (StringUtil.isEmpty(PayBatchNO)) {
				errormsg = "获取批次号码失败";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg + "！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}

			// ---------参数字段转换----------------------
			BillInfo[] billInfo = ChangeBillInfo(InInfo);// 实际交易所需单据
			BillInfo[] ysbillInfo=ChangeBillInfoYs(authInfo,InInfo);//原始交易所需单据	
			// ChangeBillInfo returns null only when no bills were submitted, so any submitted list
			// gives exactly one bill here.
			if (billInfo == null || billInfo.length == 0) {
				errormsg = "获取缴费单据为空！";
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
								"通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg);
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", "没有可缴费单据");
				return outInfo;
			}

			// --------判断金额是否正确----------------

			pubpaymentinfo = InInfo.getPubpaymentinfo();
			String ls_err = "";
			if (pubpaymentinfo == null) {
				ls_err = "支付信息不正确";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费单据支付信息不正确！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", ls_err);
				return outInfo;
			}
			int billLen = billInfo.length;
			if(ReadLogConfigHelper.getPrintln()){
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "获取缴费单据！");
			}
			billInfosNew = new BillInfo[billLen];
			BigDecimal big_money = new BigDecimal("0.00");
			// Runs once. The total is the chosen bill's cached BillMoney, so the paid amount must
			// equal that one bill, not the sum of all submitted bills.
			for (int i = 0; i < billLen; i++) {
				BillInfo billInfoOne = billInfo[i];
				billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo, billInfoOne.getBillGuid(),
						BillInfo.class);
				big_money = big_money.add(new BigDecimal(billInfosNew[i].getBillMoney()));
			}
			// The request now carries only the chosen cached bill, so the record, the HIS insert
			// and the confirm all see a single bill.
			InInfo.setBillInfo(billInfosNew);
			
			// 初始化缴费流水记录
			info = getTransMasterInfo("2000", InInfo, PayBatchNO, authInfo.getSource());
			info.Amount = big_money.doubleValue();

			String bankAmount = InInfo.getPubpaymentinfo().getAmount();
			BigDecimal backnewMoney=null;
			try {
				backnewMoney = new BigDecimal(bankAmount);
			}catch(Exception e){
				errormsg = "通过患者id：【"+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费金额不正！";
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), errormsg, e);
				return outInfo;
			}
			// Compared as doubles, as in OutpatientPayExecute. For example, bill "30.00" passes
			// against a paid "30".
			if (info.Amount != backnewMoney.doubleValue()) {
				errormsg = "缴费金额不正确";
				LogUtil.CallErrorLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + errormsg + "！");
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				return outInfo;
			}

			//------插入缴费流水记录------------
			tranProcess = "检查单据参数成功";
			info.TranProcess = tranProcess;
			// Inserted before any HIS call, so the finally block can record the outcome.
			boolean ls_success = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());
			if (!ls_success) {
				errormsg = "缴费失败";
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "门诊缴费插入yyjs_tranmasterrecord表失败！");
				return outInfo;
			} 
			
			 errormsg = null;
			 // Kept so it can be restored after the loop, which replaces it with per-bill values.
			 String referNum=outinfo.getReferNum();
			 ls_success = false;
			for (int i = 0; i < billInfosNew.length; i++) {
				BillInfo billInfoOne = billInfosNew[i];
				// 插入缴费子表信息
				String seqsub = "-";
				seqsub = seqsub + StringUtil.fillZero((i + 1) + "", 3);
				// Only the detail row is written here. This flow writes no bank tracking row per
				// bill, unlike OutpatientPayExecute.
				YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId,
						patientInfo.getPatientName(), PayBatchNO, (info.TranID + seqsub), authInfo.getPlatformId());// 插入子表信息

				// HIS写入单据信息，失败即停止
				PayBillsInserDJXXInfo djxxInfo =getPayBillsInserDJXXInfo(authInfo,InInfo,PayBatchNO,billInfoOne, patientInfo);
				djxxInfo.setOutinfo(outinfo);
				// Changed after setOutinfo on the same object, so the data attached to the insert
				// carries this bill's amount and reference number.
				outinfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
				outinfo.setReferNum(getReferNum(referNum,i));
				ReturnValue returnValue = iPaymentInternal.PayBillsInserDJXX(djxxInfo);
				if (returnValue != null && "1".equals(returnValue.getRc())) {
					ls_success = true;
					LogUtil.CallFlowLog(
							authInfo.getPlatformId(), "通过患者id：【"
									+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费单据插入单据中间表信息成功！");
				} else {
					ls_success = false;
					errormsg = returnValue == null ? null : returnValue.getErrormsg();
					LogUtil.CallErrorLog(
							authInfo.getPlatformId(), "通过患者id：【"
									+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴费单据插入单据中间表信息失败！");
					break;
				}

			}
			// Restores the original reference number so the confirm carries it, not the last
			// per-bill value.
			outinfo.setReferNum(referNum);
			if (ls_success) {
				tranProcess += "-HIS写入单据信息成功";
				LogUtil.CallFlowLog(
						authInfo.getPlatformId(), "通过患者id：【"
								+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "HIS写入单据信息成功！");
					//---------HIS确认缴费-----------------------------
					outInfo = iPaymentInternal.PayBillsTotalByBankCardImmediately(
							getPayBillsTotalInInfo(InInfo, PayBatchNO, big_money.doubleValue(), outinfo,authInfo.getSource()));
					//判断缴费结果
					if (outInfo== null) {
						outInfo=new PayBillsTotalByBankCardImmediatelyOutInfo("-1", "缴费失败");
						LogUtil.CallErrorLog(authInfo.getPlatformId(),
								"通过患者id：【" + patientId + "】,门诊缴费" + "门诊缴费分单加合并确认-->"+"门诊缴缴费失败！");
					} else {
						String rc=outInfo.getRc();
			          if("1".equals(rc)){
							// Only the state assignments and logging are inside this try, so the
							// handler replaces a successful HIS result only if one of those
							// statements throws.
							try{
							tranProcess += "-HIS确认缴费成功-HIS返回结果-"+outInfo.getErrormsg();
							info.HisState = "1";
							info.BankState = "1";
							info.IsUA = "1";
							LogUtil.CallFlowLog(authInfo.getPlatformId(),
									"通过患者id：【" + patientId + "】,门诊缴费" + "门诊缴费分单加合并确认-->"+"门诊缴缴费成功！");
			          }catch (Exception e) {
			        	  errormsg="门诊缴费" + "门诊缴费分单加合并确认异常-->通过患者id：【"+patientId+"】,门诊缴缴费成功,更新对账池失败！！";
			        	  outInfo=new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
							LogUtil.CallExceptionLog(authInfo.getPlatformId(), errormsg, e);
			          }
			          }
			          else{
						tranProcess += "-HIS确认缴费失败-HIS返回结果-"+outInfo.getErrormsg();
						info.HisState = "-1";
						info.BankState = "-1";
						info.IsUA = "0";
						LogUtil.CallErrorLog(authInfo.getPlatformId(),
								"通过患者id：【" + patientId + "】,门诊缴费" + "门诊缴费分单加合并确认-->"+"门诊缴缴费失败-HIS确认缴费失败");
			        	}
					}
			} else {//HIS写入单据失败
				tranProcess += "-HIS写入单据信息失败";
				info.HisState = "-1";
				info.BankState = "-1";
				info.IsUA = "0";
				outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo();
				outInfo.setRc("-1");
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "缴费失败";
				}
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认-->" + "缴缴费失败-HIS写入单据信息失败");
			}
				//若缴费失败，直接退出
				if(!"1".equals(info.HisState)){
					outInfo=new PayBillsTotalByBankCardImmediatelyOutInfo();
					outInfo.setRc("-1");
					outInfo.setErrormsg("缴费失败");
					PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo();
					outInfo.setPayTiketInfo(payTiketInfo);
					return outInfo;
				}
				// --------打印缴费信息----------
				printPayMent(billInfosNew,ysbillInfo, pubpaymentinfo, patientInfo, big_money, PayBatchNO, outInfo,
						InInfo, authInfo,billNumNow);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【" + patientId
					+ "】,门诊缴费" + "门诊缴费分单加合并确认异常！", e);
			if(e instanceof PNBClientException){
				errormsg = StringUtil.getErrorMsg(e.getMessage(),"缴费失败");
			}else{
				errormsg = "缴费失败";
			}
			outInfo = new PayBillsTotalByBankCardImmediatelyOutInfo();
			outInfo.setRc("-1");
			outInfo.setErrormsg(errormsg);
		} finally {
			// 流水记录创建前的失败无需更新
			if (info != null) {
			info.TranProcess = tranProcess;
			try {
				YYJSDao.YYJS_TranMasterRecord_Update(info);
			} catch (Exception e) {
				errormsg="通过患者id：【" + patientId + "】,门诊缴费"  + "门诊缴费分单加合并确认异常！"+"-->"+"YYJS_TranMasterRecord_Update异常";
				outInfo= new PayBillsTotalByBankCardImmediatelyOutInfo("-1", errormsg);
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), errormsg, e);
			}
			}
		}
		if (ReadLogConfigHelper.getPrintln()) {
			LogUtil.CallFlowLog(
					authInfo.getPlatformId(),
					"通过患者id：【" + patientId + "】," + "门诊缴费" + "门诊缴费分单加合并确认成功"
			);
		}
		return outInfo;
	}


	/**
	 * 门诊缴费合并确认（mz_pay_type为2）：逐单写入HIS，整批一次确认，成功后每个账单写一张凭条
	 */
	private PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteExt(AuthInfo authInfo,
			OutpatientPayExecuteInInfo queryBuilder) {
		// Same validation and record keeping as the default flow, with two differences: all bills
		// are confirmed together through PayBillsTotalByBankCardImmediately, and the HIS message
		// is passed on to the caller.
		TransMasterInfo tmInfo = null;
		String patientID = queryBuilder.getPatientId();
		String ls_process = null;
		PayBillsByBankCardImmediatelyOutInfo bankOutInfo = null;
		try {
			IPaymentInternal IPayment = InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,
					"OutpatientPayExecute");
			if (IPayment == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费合并确认-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new PayBillsByBankCardImmediatelyOutInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			// The early failures in this flow return without logging.
			if (StringUtil.isEmpty(patientID)) {
				return new PayBillsByBankCardImmediatelyOutInfo("-1","患者ID不能为空！");
			}
			PatientInfo patInfo = PublicDao.getPatientInfoById(authInfo, patientID,queryBuilder.getCardNO(),queryBuilder.getCardType(), "OutpatientPayPayBillsChecking");
			BankTransactionOutInfo bankInfo = new BankInternalImpl().getBankTransactionOutInfo(authInfo, queryBuilder.getPubpaymentinfo(), authInfo.getSource(),queryBuilder.getHospitalID(),ConstantUtil.MZ_TYPE,null,
					queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			if (bankInfo == null) {
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取渠道交易对应商户信息失败！");
			}
			String pay_batchno = PublicDao.getTransNumber("MS_DJXX", "PCXX");
			if (StringUtil.isEmpty(pay_batchno)) {
				return new PayBillsByBankCardImmediatelyOutInfo("-1","获取批次号码失败");
			}
			BillInfo[] bills = queryBuilder.getBillInfo();
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			if (bills == null || bills.length == 0 || pubpaymentinfo == null) {
				return new PayBillsByBankCardImmediatelyOutInfo("-1","没有可缴费单据或支付信息不正确");
			}
			BillInfo[] billinfos = new BillInfo[bills.length];
			BigDecimal allAmount = new BigDecimal("0.00");
			for (int i = 0; i < bills.length; i++) {
				// Cached copies replace the submitted bills, and the BigDecimal total is built as
				// in OutpatientPayExecute. A missing cached bill throws into the outer catch.
				billinfos[i] = (BillInfo)PublicDao.getJson2Object(authInfo, bills[i].getBillGuid(), BillInfo.class);
				allAmount = allAmount.add(new BigDecimal(billinfos[i].getBillMoney()));
			}
			queryBuilder.setBillInfo(billinfos);
			tmInfo = getTransMasterInfo("2000", queryBuilder, pay_batchno, authInfo.getSource());
			tmInfo.Amount = allAmount.doubleValue();
			// A non-numeric paid amount throws into the outer catch and gives "缴费失败". There is no
			// specific message for it here.
			if (tmInfo.Amount != new BigDecimal(pubpaymentinfo.getAmount()).doubleValue()) {
				return new PayBillsByBankCardImmediatelyOutInfo("-1","缴费金额不正确");
			}
			ls_process = "检查单据参数成功";
			tmInfo.TranProcess = ls_process;
			if (!YYJSDao.YYJS_TranMasterRecord_Insert(tmInfo, authInfo.getPlatformId())) {
				return new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
			}
			boolean ls_success = false;
			String errmsg = null;
			String refernum = bankInfo.getReferNum();
			// Same per-bill order as OutpatientPayExecute: tracking row, detail row, HIS insert,
			// and a stop at the first insert HIS does not accept with "1".
			for (int i = 0; i < billinfos.length; i++) {
				PayBillsInserDJXXInfo paybillsdrinfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, pay_batchno, billinfos[i], patInfo);
				paybillsdrinfo.setOutinfo(bankInfo);
				bankInfo.setReferNum(getReferNum(refernum,i));
				bankInfo.setAmount(Double.parseDouble(billinfos[i].getBillMoney()));
				YYJSDao.YYJS_TranTrackBankCardDetail_Insert(tmInfo.TranID,pubpaymentinfo.getPaytype(), bankInfo, authInfo.getPlatformId());
				YYJSDao.YYJS_TranPayBillsDetail_Insert(billinfos[i], patientID, patInfo.getPatientName(), pay_batchno, tmInfo.TranID+"-"+StringUtil.fillZero(String.valueOf(i+1), 3), authInfo.getPlatformId());
				ReturnValue returnval = IPayment.PayBillsInserDJXX(paybillsdrinfo);
				ls_success = returnval != null && "1".equals(returnval.getRc());
				if (!ls_success) {
					errmsg = returnval == null ? null : returnval.getErrormsg();
					break;
				}
			}
			// After the loop, bankInfo holds the last bill's values, so it is reset to the
			// original reference number and the batch total before the confirm.
			bankInfo.setReferNum(refernum);
			bankInfo.setAmount(allAmount.doubleValue());
			PayBillsTotalByBankCardImmediatelyOutInfo totalOutInfo = null;
			if (ls_success) {
				ls_process += "-HIS写入单据信息成功";
				totalOutInfo = IPayment.PayBillsTotalByBankCardImmediately(
						getPayBillsTotalInInfo(queryBuilder, pay_batchno, allAmount.doubleValue(), bankInfo, authInfo.getSource()));
				// From here errmsg holds the confirm message and no longer the insert message.
				errmsg = totalOutInfo == null ? null : totalOutInfo.getErrormsg();
			}
			// A failed insert leaves totalOutInfo null, so control falls to the failure branch
			// with the insert's HIS message. A confirm with any code but "1" fails the same way,
			// carrying the confirm message.
			if (totalOutInfo != null && "1".equals(totalOutInfo.getRc())) {
				ls_process += "-HIS确认缴费成功-HIS返回结果-"+errmsg;
				tmInfo.HisState = "1";
				tmInfo.BankState = "1";
				tmInfo.IsUA = "1";
				// The confirm's code, message, ext info and ticket are copied into the
				// single-payment result type that the public method returns.
				bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo(totalOutInfo.getRc(), errmsg, totalOutInfo.getExtInfo(), totalOutInfo.getPayTiketInfo());
				try {
					// One ticket per bill, each showing the batch total. A ticket failure is only
					// logged and does not undo the successful result.
					RegisterDao registerdao = new RegisterDao();
					for (int i = 0; i < billinfos.length; i++) {
						String printContent = getPaymentPrint(authInfo, pubpaymentinfo.getPaytype(), pubpaymentinfo.getPaydate(),
								allAmount.toString(), pay_batchno, billinfos[i], patInfo, totalOutInfo.getPayTiketInfo(), queryBuilder);
						registerdao.addReprintRecordExt("门诊缴费凭条", pubpaymentinfo.getOrderno(), printContent, authInfo.getSource(), patientID);
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "门诊缴费执行插入票据数据异常", e);
				}
			} else {
				ls_process += "-HIS缴费失败-HIS返回结果-"+errmsg;
				tmInfo.HisState = "-1";
				tmInfo.BankState = "-1";
				tmInfo.IsUA = "0";
				bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", StringUtil.isEmpty(errmsg) ? "缴费失败" : errmsg);
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,门诊缴费合并确认失败！HIS返回结果："+errmsg);
			}
		} catch (Exception e) {
			// The same PNBClientException rule as the default flow decides the message shown to
			// the caller.
			ls_process += "-" + e.getMessage();
			bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", e instanceof PNBClientException ? StringUtil.getErrorMsg(e.getMessage(),"缴费失败") : "缴费失败");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,门诊缴费合并确认异常！", e);
		} finally {
			// Once the record exists, it is updated on every path, and a failed update turns the
			// result into "缴费失败".
			if (tmInfo != null) {
				tmInfo.TranProcess = ls_process;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(tmInfo);
				} catch (Exception e) {
					bankOutInfo = new PayBillsByBankCardImmediatelyOutInfo("-1","缴费失败");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+patientID+"】,门诊缴费合并确认异常！", e);
				}
			}
		}
		return bankOutInfo;
	}


	/**
	 * 门诊缴费分单加合并确认（mz_pay_type为3），结果转为单据缴费出参
	 */
	private PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndSingExt(AuthInfo authInfo,
			OutpatientPayExecuteInInfo queryBuilder) {
		// Runs the single-bill confirm flow and copies its code, message, ext info and ticket into
		// the result type that OutpatientPayExecute returns.
		PayBillsTotalByBankCardImmediatelyOutInfo outInfo = OutpatientPayExecuteTotalAndSingle(authInfo, queryBuilder);
		return new PayBillsByBankCardImmediatelyOutInfo(outInfo.getRc(), outInfo.getErrormsg(),
				outInfo.getExtInfo(), outInfo.getPayTiketInfo());
	}


	/**
	 * 分单支付时按单据序号生成支付明细唯一单号
	 */
	private String getReferNum(String referNum, int i) {
		// With payid_split on, the one-based index through fillZero with width 3 is appended after
		// "-". For example, "R100" and index 1 give "R100-" plus the padded form of "2". With the
		// flag off, every bill keeps "R100".
		String serial = null;
		if(payid_split){
			serial = referNum + "-" + StringUtil.fillZero((i+1)+"",3);
		}else{
			serial = referNum;
		}
		return serial;
	}

	/**
	 * The batch info combines the PAY_TYPE mapping of "4", the batch number and the PayMode
	 * mapping of the request's pay type. The insert also carries the patient, source, platform id
	 * as text, the single bill and the caller's ext map.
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


	/**
	 * Input for the per-bill flow's confirm. Only the batch number, patient id and PAY_WAY pay
	 * mode are set.
	 */
	private PayBillsInInfo getPayBillsInInfo(OutpatientPayExecuteInInfo queryBuilder, String payBatchNO) {
		
		PayBillsInInfo paybillsininfo = new PayBillsInInfo();
		paybillsininfo.setPayBatchNO(payBatchNO);
		paybillsininfo.setPatientID(queryBuilder.getPatientId());
		paybillsininfo.setPayMode(PublicDao.getVauleMappingNew("PAY_WAY", queryBuilder.getPubpaymentinfo().getPaytype(), false));
		
		return paybillsininfo;
	}


	/**
	 * The paid amount (ZFAmount) is set to the total, which the callers have already checked
	 * against the amount actually paid.
	 */
	private PayBillsTotalInInfo getPayBillsTotalInInfo(OutpatientPayExecuteInInfo queryBuilder, String payBatchNO, double totalAmount,BankTransactionOutInfo outinfo,String requestid) {
		
		PayBillsTotalInInfo paybillstotalininfo = new PayBillsTotalInInfo();
		paybillstotalininfo.setPayBatchNO(payBatchNO);
		paybillstotalininfo.setPatientID(queryBuilder.getPatientId());
		paybillstotalininfo.setTotalAmount(totalAmount);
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
		
		// Builds a HIS write-back request with patient id, batch number and the PAY_WAY mapping of
		// the pay type.
		WriteBackHisInInfo writeBackHisInInfo = new WriteBackHisInInfo();
		writeBackHisInInfo.setPatientID(queryBuilder.getPatientId());
		writeBackHisInInfo.setPayBatchNO(payBatchNO);
		writeBackHisInInfo.setPayMode(PublicDao.getVauleMappingNew(
				"PAY_WAY", queryBuilder.getPubpaymentinfo().getPaytype(), false));
		
		return writeBackHisInInfo;
	}

	/**
	 * Sets the identifying fields of the record only. The callers fill Amount, TranProcess and the
	 * HIS, bank and IsUA states later.
	 */
	private TransMasterInfo getTransMasterInfo(String serial_prix,
			OutpatientPayExecuteInInfo queryBuilder, String payBatchNO, String resource) {
		
		TransMasterInfo info = new TransMasterInfo();
		
		// The serial prefix is "2000" in every call from this class.
		info.TranID = StringUtil.getSerialNo(serial_prix);// (流水号)
		info.PatientID = queryBuilder.getPatientId();
		info.PayBatchNO = payBatchNO;// (支付批次号）
		info.PayMode = PublicDao.getVauleMappingNew("PAY_WAY",queryBuilder.getPubpaymentinfo().getPaytype(), false);// (支付方式)
		// PayType is the PAY_TYPE mapping of "4", the same value used for the batch info sent with
		// each HIS insert.
		info.PayType = PublicDao.getVauleMappingNew("PAY_TYPE","4", false);
		info.TranTime = queryBuilder.getPubpaymentinfo().getPaydate();
		// The request source is stored in Ext3, so the record shows which channel made the
		// payment.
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

		// Pay type "8" is labelled "支付宝支付" and every other value "微信支付".
		String ext1 = "微信支付";
		if (paytype.equals("8")) {
			ext1 = "支付宝支付";
		}
		// Details cached by OutpatientPayGetBillsDetil under the bill guid with type 1 are used
		// when present.
		Object obj = PublicDao.getForJson2Object(billInfo.getBillGuid(), 1,
				BillDetailInfo[].class);
		BillDetailInfo[] billarray = null;
		// If none are cached, OutpatientPayGetBillsDetil is called, which also caches them. If it
		// does not return "1", the ticket is built with a null detail array.
		if (obj == null) {// 根据账单ID再查询一次账单明细
			OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(
					billInfo, queryBuilder.getPatientId(),
					queryBuilder.getHospitalID(), "");
			OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(
					authInfo, queryBuilder2);
			if (outinfo != null && outinfo.getRc().equals("1")) {
				billarray = outinfo.getBillDetailInfos();
			}
		} else {
			billarray = (BillDetailInfo[]) obj;
		}

		// The constructor is positional. The total appears in several money slots, and the HIS
		// PayFlowNO fills two slots. The rest comes from the patient, the bill and the HIS ticket.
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

		// Builds a print record from the bank transaction data (card, trace number, terminal,
		// cashier) and the HIS flow number.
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

		// Each bill on the request is copied field by field into a BillInfo_old for the print
		// record, in the same order.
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

	public static void main(String[] args) {

		// Prints the PayMode mapping of "8" to standard output.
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

		// Same ticket content as getPaymentPrint, with a null detail array, so there is no cache
		// read and no HIS detail call.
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
		// The loop keeps Info at the bill it stopped on: the first "ZT" match, in any case, or the
		// last bill when none match. Only that bill is returned.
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

			// The returned bill is the caller's object, not the cached one. Its guid is used
			// afterwards to load the cached copy.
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
		// Returns cached copies of all submitted bills, in order. A guid with nothing cached
		// leaves a null entry.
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

		try {
			RegisterDao registerdao = new RegisterDao();
			// Empty or "1" stores one ticket per charged bill. "2" stores one list ticket across
			// all submitted bills. Any other value stores no ticket.
			String is_print_type = VerifyHelp.getBusConfig("is_print_type");// 表示打印类型的
			if (StringUtil.isEmpty(is_print_type)||is_print_type.equalsIgnoreCase("1")) {// 默认打印方式：每个账单一张凭条

				// In the single-bill flow, billInfosNeww holds just the chosen bill, so this loop
				// stores one ticket.
				for (int i = 0; i < billInfosNeww.length; i++) {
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

				return;
			}else if(is_print_type.equalsIgnoreCase("2")){// 清单式票据
				List<YyyPayBillInfo> billlist = new ArrayList<YyyPayBillInfo>();
				
				String departName = "";
				// The list ticket's flow number comes from the HIS ticket's Ext1, and the payment
				// label is fixed.
				String flowNo = outInfo.getPayTiketInfo().getExt1();
				String payTime = "";
				String bankCard = "微信支付";
				
				YyyPayBillInfo yypayinfo = null;

				for (int i = 0; i < ysbillInfo.length; i++) {
					BillInfo inbillinfo = ysbillInfo[i];
					String setDepartCode = inbillinfo.getSetDepartCode();// 清单类别：ZT,SSJG
					
					if (ReadLogConfigHelper.getPrintln())
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "门诊缴费执行插入票据数据");
					
					// The "ZT" bill becomes the head entry and sets the department name and pay
					// time. The pay time is converted from "yyyy-MM-dd HH:mm:ss" to the Chinese
					// date pattern. Other bills go into the list.
					if (!StringUtil.isEmpty(setDepartCode)
							&& setDepartCode.equalsIgnoreCase("ZT")) {
						departName = inbillinfo.getSetDepartName();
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
				
				// yypayinfo is the last entry built, so with no "ZT" bill the head is the last
				// non-ZT bill, which also appears in the list.
				YyyPayBillsListInfo listinfo = new YyyPayBillsListInfo(yypayinfo, billlist.toArray(new YyyPayBillInfo[billlist.size()]));
				
				YyyPaymentPrintFPInfo info = new YyyPaymentPrintFPInfo(patientInfo.getPatientName(),
						patientInfo.getPatientID(), patientInfo.getCardNO(),
						departName, flowNo, payTime,
						bankCard, "", "", listinfo);

				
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
			// Any failure while building or storing tickets is only logged, so the payment result
			// never depends on printing.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "门诊缴费执行插入票据数据异常", e);
		}

	}

	public DeptNumberInfoOut PayBillsLockDeptNumber(PatientInfo patientInfo) {
		// Returns null and does no work.
		return null;
	}

	public ReturnValue PayBillsCancelDeptNumberAll(PatientInfo patientInfo) {
		return null;
	}

	public ReturnValue PayBillsCancelDeptNumber(DeptNumberInfo deptNumberInfo) {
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
		// Returns false when the sizes differ. Otherwise it returns true only if every new FlowNo
		// is found among the saved rows. Matching is not one-to-one: new [A, A] against saved [A,
		// B] counts as equal. Two empty lists give false because the loop never sets b.
		Boolean b = false;
		if (oldlist.size() != newbillInfo.length) {
			return false;
		}

		for (int i = 0; i < newbillInfo.length; i++) {
			if (!is_exist(newbillInfo[i].getFlowNo(), oldlist)) {
				b = false;
				break;
			} else {
				b = true;
			}

		}

		return b;
	}


	/**
	 * Each saved row needs a "flowno" value, and flowno must not be null. The comparison is exact
	 * string equality.
	 */
	public Boolean is_exist(String flowno, List<HashMap<String, Object>> oldlist){
		Boolean b=false;
		for(HashMap<String, Object> map : oldlist){
			if(flowno.equals(map.get("flowno").toString())){
				b=true;
				break;
			}
		}
		return b;
	}

	/**
	 * Sums the saved billmoney column and the new BillMoney values as doubles, and counts them
	 * equal when the totals differ by less than 0.01. For example, saved 10.00 against new 10.02
	 * is unequal. Bill count and identity are not considered. An unparseable amount throws to the
	 * caller.
	 */
	public Boolean amount_isEqual(List<HashMap<String, Object>> oldlist, BillInfo[] newbillInfo){
		Boolean b=false;
		double newAmount=0.0;
		double oldAmount=0.0;
		for(HashMap<String, Object> map : oldlist){
			oldAmount+=Double.parseDouble(map.get("billmoney").toString());
		}
		for(int i=0;i<newbillInfo.length;i++){
			newAmount+=Double.parseDouble(newbillInfo[i].getBillMoney());
		}
		//金额差小于0.01视为相等
		double b1=0.01;
		if(Math.abs(newAmount-oldAmount)<b1){
			b=true;
		}else{
			b=false;
		}
		return b;
	}

	@Override
	public LockPayBillsOutInfo LockPayBills(AuthInfo authInfo, LockPayBillsInInfo queryBuilder)
	{
		// Returns HIS's own result on success, otherwise a "-1" result with HIS's message or an
		// exception message.
		LockPayBillsOutInfo lockpaybillsoutinfo =null;
		 try {
			 IPaymentInternal payinternal = InterFaceHelp.getIPaymentInternalImpl(
					 ConstantUtil.IPaymentInternalName, "LockPayBills");
			 if(payinternal == null){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e-->his\u5de5\u5382\u7c7b\u51fa\u5382\u6570\u636e\u672a\u5185\u7f6e,\u8bf7\u8054\u7cfb\u4ea7\u54c1\u652f\u6301\u4e2d\u5fc3\uff01");
					return new LockPayBillsOutInfo("-1","\u8bf7\u68c0\u67e5\u95e8\u8bca\u7f34\u8d39\u63a5\u53e3IPaymentInternal\u914d\u7f6e\u5b9e\u73b0\u7c7b\u662f\u5426\u5b58\u5728\uff01");
				}
			    // OperType is trimmed, and only "1" (lock) touches the local lock table. Every
			    // OperType, lock or not, is then sent to HIS.
			    String lockflag=queryBuilder.getOperType().trim();  //1锁单
			    if("1".equals(lockflag)){
			    	// Any earlier lock record for the patient is deleted before the new one is
			    	// inserted, so a patient has at most the one record written here. The delete
			    	// uses the trimmed id and the insert the untrimmed one.
			    	deleteBillLockRecordByPatientid(queryBuilder.getPatientId().trim());
					boolean b=insertBillLockRecord(queryBuilder.getPatientId(),queryBuilder.getSource());
					if(!b){
						 LogUtil.CallErrorLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e-->\u9501\u5355\u65f6\u672c\u5730\u6dfb\u52a0\u9501\u5355\u8bb0\u5f55\u5931\u8d25\uff01");
						 return new LockPayBillsOutInfo("-1","\u9501\u5355\u65f6\u672c\u5730\u6dfb\u52a0\u9501\u5355\u8bb0\u5f55\u5931\u8d25");
					}
			    }
				// The local record is written before HIS answers and stays there even if HIS then
				// rejects the lock.
				lockpaybillsoutinfo = payinternal.LockPayBills(queryBuilder);
				// Success is decided by comparing the code with ConstantUtil.HISRETURNFLAG. A null
				// HIS result throws into the catch, which returns the generic "-1".
				if(lockpaybillsoutinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
					return lockpaybillsoutinfo;
				}
				String errormsg=lockpaybillsoutinfo.getErrormsg();
				 LogUtil.CallErrorLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e-->\u8c03\u7528LockPayBills\u5931\u8d25\uff01");
				 return new LockPayBillsOutInfo("-1",errormsg);
	        } catch (Exception e) {
	        	 lockpaybillsoutinfo = new LockPayBillsOutInfo("-1","\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e\u5f02\u5e38\uff01");
	        	 LogUtil.CallExceptionLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u9501\u5b9a\u6216\u89e3\u9501\u4ee3\u7f34\u8d39\u5355\u636e\u5f02\u5e38\uff01", e);
	        }
		    return lockpaybillsoutinfo;
	}

	/**
	 * Runs the named SQL command "bill_lock_record_deleteBypatientid" with the patient id as its
	 * only parameter. SQL errors are thrown to the caller.
	 */
	public void deleteBillLockRecordByPatientid(String patientid)throws Exception{
		SQLCommandService sql=PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sql.addParameter(patientid);
		sql.execute("bill_lock_record_deleteBypatientid");
	}

	
	/**
	 * Inserts the patient id, the request id and the current time. It returns true only when the
	 * command reports at least one affected row.
	 */
	public boolean insertBillLockRecord(String patientid,String requestid)throws Exception{
		boolean b=false;
		SQLCommandService sql=PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		sql.addParameter(patientid);
		sql.addParameter(requestid);
		sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
		int r=sql.execute("bill_lock_record_insert");
		if(r>0){
			b=true;
		}
		return b;
	}

	
	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			AuthInfo authInfo, PayBillsSettlementPrepareInInfo queryBuilder) {
		// Looks up the implementation under the "LockPayBills" key, gets merchant data for the
		// channel, then passes the request to HIS.
		PayBillsSettlementPrepareOutInfo outinfo=null;
		try {
			 IPaymentInternal payinternal = InterFaceHelp.getIPaymentInternalImpl(
					 ConstantUtil.IPaymentInternalName, "LockPayBills");
			 if(payinternal == null){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0-->his\u5de5\u5382\u7c7b\u51fa\u5382\u6570\u636e\u672a\u5185\u7f6e,\u8bf7\u8054\u7cfb\u4ea7\u54c1\u652f\u6301\u4e2d\u5fc3\uff01");
					return new PayBillsSettlementPrepareOutInfo("-1","\u8bf7\u68c0\u67e5\u95e8\u8bca\u7f34\u8d39\u63a5\u53e3IPaymentInternal\u914d\u7f6e\u5b9e\u73b0\u7c7b\u662f\u5426\u5b58\u5728\uff01");
				}
			  //获取渠道交易对应的商户信息
			  BankInternalImpl bankInternalImpl =new  BankInternalImpl();
		      // A simpler merchant lookup that needs only the source, hospital and outpatient
		      // type, with no payment details.
		      BankTransactionOutInfo boutinfo = bankInternalImpl.getSimBankTransactionOutInfo( authInfo, authInfo.getSource(), queryBuilder.getHospitalId(), ConstantUtil.MZ_TYPE);
		      if(boutinfo==null)
			  {
				 LogUtil.CallErrorLog(authInfo.getPlatformId(), "\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0-->\u672a\u67e5\u627e\u5230\u5bf9\u5e94\u5546\u6237\u4fe1\u606f\uff01");
		         return new PayBillsSettlementPrepareOutInfo("-1","\u83b7\u53d6\u6e20\u9053\u4ea4\u6613\u5bf9\u5e94\u5546\u6237\u4fe1\u606f\u5931\u8d25\uff01");
			  }
		      // The merchant's cashier number is set on the request as the HIS operator before HIS
		      // is called. HIS's result is returned without checking its code.
		      queryBuilder.setHisOper(boutinfo.getCashierNum());
			   outinfo = payinternal.PayBillsSettlementPrepare(queryBuilder);
	        } catch (Exception e) {
	        	 outinfo = new PayBillsSettlementPrepareOutInfo("-1","\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0\u5f02\u5e38\uff01");
	        	 LogUtil.CallExceptionLog(authInfo.getPlatformId(),"\u901a\u8fc7\u60a3\u8005id\uff1a\u3010"+queryBuilder.getPatientId()+"\u3011,\u95e8\u8bca\u7f34\u8d39\u5355\u636e\u7684\u9501\u5355/\u9884\u7ed3\u7b97/\u6253\u6298\u4f18\u60e0\u5f02\u5e38\uff01", e);
	        }
		return outinfo;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		// Returns null and does no work.
		return null;
	}

	@Override
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {
		// Returns null and does no work.
		return null;
	}

	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(
			AuthInfo authInfo, GetDiagnosticMessageInInfo queryBuilder) {
		// Returns null and does no work.
		return null;
	}

	@Override
	public GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfo,
			GetItemDetailsInInfo queryBuilder)
	{
		// Returns null and does no work.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(AuthInfo authInfo,
			OutpatientPayExecuteYbInInfo queryBuilder)
	{
		// Returns null and does no work.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(AuthInfo authInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder)
	{
		// Returns null and does no work.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTubeByMedicalCard(AuthInfo authInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder, ChangeTempTubeInfo[] changeTempTubeInfo)
	{
		// Returns null and does no work.
		return null;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(AuthInfo authInfo,
			OutpatientSamsPayExecuteInInfo queryBuilder)
	{
		// Returns null and does no work.
		return null;
	}
}
