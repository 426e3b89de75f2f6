package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import java.util.UUID;
import pnbclient.util.JSONParser;

/**
 * Bridges outpatient payment calls to the configured IPaymentInternal implementation. Every
 * failure comes back as a result object with code "-1" instead of an exception, so callers only
 * need to check the code.
 */
public class PaymentBridgeImplETYY implements IPaymentBridge {

	/**
	 * 功能描述：获取待缴费单据，并逐条缓存账单。<br>
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
			AuthInfo authInfo, RegisterListRetInfo queryBuilder) {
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
				Object obj = PublicDao.getJson2Object(authInfo, queryBuilder
						.getGuid(), RegisterListRetInfo.class);
				if (obj == null) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),
							"通过订单号：【" + queryBuilder.getOrderNo() + "】,患者id：【"
									+ queryBuilder.getPatientID()
									+ "】,门诊缴费获取待缴费单据-->获取缴费单据失败");
					return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败!");
				}
				// From here on the record loaded from the cache is used, not the caller's object.
				// The HIS call and later logs depend only on the cached order data.
				queryBuilder = (RegisterListRetInfo) obj;
				retMsgObj = iPaymentInternal
						.OutpatientPayGetBillsByRegisterInfo(queryBuilder);
			}
			// A null reply from the implementation counts as "no data", not as an error.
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
			// A successful code with no bill array is still reported as a failure.
			if (array == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【"
						+ queryBuilder.getOrderNo() + "】,通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取待缴费单据-->未查找到账单数据");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			boolean temp = false;
			String billid_unique = VerifyHelp.getBusConfig("billid_unique");
			for (int i = 0; i < array.length; i++) {
				BillInfo billinfo = array[i];
				String guid = null;
				// When billid_unique is "true", the bill's flow number is the cache key, so
				// fetching the same bill again reuses the key. The old entry is deleted first so
				// the insert replaces it. Otherwise a fresh UUID is used on every fetch, so
				// repeated fetches leave one cache entry per call.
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
				// Stops at the first failed insert. Bills cached earlier in the loop are not
				// removed, so a retry in non-unique mode adds new entries beside them.
				if (!temp) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【"
							+ queryBuilder.getOrderNo() + "】,通过患者id：【"
							+ queryBuilder.getPatientID()
							+ "】,门诊缴费获取待缴费单据-->获取缴费单据失败");
					return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败");
				}
			}
			// Only set after every bill was cached, so error results never carry it.
			String paycosttype = VerifyHelp.getBusConfig("paycosttype");
			retMsgObj.setPaycosttype(paycosttype);
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过订单号：【"
					+ queryBuilder.getOrderNo() + "】,通过患者id：【"
					+ queryBuilder.getPatientID() + "】,门诊缴费获取待缴费单据-->获取缴费单据成功");
		} catch (Exception e) {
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

				BillInfo[] info = queryBuilder.getBillInfo();
				// A null or empty bill list is treated as a failure, not as nothing to check.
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
						// Each bill the caller sends is replaced in place by the cached copy under
						// its BillGuid. The check then runs on the stored bill data, not on
						// client-supplied fields. A single missing entry rejects the whole
						// request.
						info[i] = billInfoNew;
					}
				} else {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
							+ queryBuilder.getPatientID()
							+ "】,门诊缴费检测单据是否缴费-->获取单据信息失败");
					return new ReturnMsgInfo("-1", "获取单据信息失败!");
				}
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
			// Only the BillGuid of the caller's bill is used. The cached bill is what gets sent to
			// HIS.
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
			// Same rule for details: a successful code with a null detail array returns "-1".
			if (billDetailInfos == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"
						+ queryBuilder.getPatientID()
						+ "】,门诊缴费获取单据明细-->未查找到数据！");
				return new OutpatientPayGetBillsDetilOutInfo("-1", "未查找到数据!");
			}
			String billid_unique = VerifyHelp.getBusConfig("billid_unique");
			// Details are cached under the same BillGuid as the bill. In unique mode that key
			// repeats across fetches, so the old detail entry is cleared before inserting.
			if ("true".equals(billid_unique)) {
				PublicDao.deleteForObject2Json(billInfo.getBillGuid());
			}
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

}
