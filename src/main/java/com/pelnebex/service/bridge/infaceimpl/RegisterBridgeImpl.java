package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterNewOrderInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterLockingInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderOutInfo;
import java.util.Date;
import java.util.HashMap;
import pnbclient.helper.DateHelper;
import pnbclient.util.JSONParser;

public class RegisterBridgeImpl implements IRegisterBridge {

	

	/**
	 * 当天挂号,取消接口
	 */
	public RegisterCancelOrderOutInfo RegisterCancelOrder(AuthInfo authInfo,
			RegisterCancelOrderInInfo OrderInfo) {
		RegisterCancelOrderOutInfo OutInfo = null;
		try {
			IRegisterInternal iregisterinternal = InterFaceHelp
					.getIRegisterInternalImpl(
							ConstantUtil.IRegisterInternalName, "RegisterCancelOrder");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new RegisterCancelOrderOutInfo("-1","请检查当日挂号接口配置实现类是否存在！");
			}
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// Patient details are checked first; on failure the code and message filled into
			// sourceoutinfo are returned to the caller unchanged.
			boolean ver = VerifyHelp.VerifyPatientMsg(OrderInfo.getPatientId(),
					sourceoutinfo);
			if (!ver) {
				OutInfo = new RegisterCancelOrderOutInfo(sourceoutinfo.getCode(),
						sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), OutInfo);
				return OutInfo;
			}
			String orderId = OrderInfo.getOrderId();
			RegisterDao registerdao = new RegisterDao();
			HashMap<String, Object> registermap = registerdao.getOrderDetailsById(orderId);
			// Both null and an empty map mean no order was found for this id.
			if (registermap == null || registermap.size() == 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【" + orderId
						+ "】,得到的订单信息为空");
				return new RegisterCancelOrderOutInfo("-1","未找到原挂号订单");
			}
			String isusedhisorderno = VerifyHelp
					.getConfigReserve("usedhisorderno");// 默认不使用his生成的系统订单号
			LogUtil.CallFlowLog(
					authInfo.getPlatformId(),
					"1".equals(isusedhisorderno) ? "当天挂号取消订单使用his内部生成订单号模式"
							: "当天挂号取消订单不使用his内部生成订单号模式");
			// When usedhisorderno is "1", the his-side order number kept in column ext2 replaces
			// the platform order id for the his call; any other value, including empty, keeps the
			// platform id.
			if (!StringUtil.isEmpty(isusedhisorderno)
					&& "1".equals(isusedhisorderno)) {
				orderId = String.valueOf(registermap.get("ext2"));
			}
			RegisterNewOrderInInfo registerInfo = getOrderInfoByMap(registermap, orderId);
			// The order must belong to the requesting patient; a null patient id or a mismatch is
			// reported the same way as a missing order.
			if (registerInfo == null || OrderInfo.getPatientId() == null
					|| !OrderInfo.getPatientId().equals(registerInfo.getPatientId())) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【" + OrderInfo.getOrderId()
						+ "】,得到的订单患者ID与入参患者ID【" + OrderInfo.getPatientId() + "】不一致");
				return new RegisterCancelOrderOutInfo("-1","未找到原挂号订单");
			}
			registerInfo.setLockTime(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss"));
			RegisterLockingInfo rlki = getRegisterLockingInfo(registerInfo);
			// Cancellation goes through the same RegisterNewOrder call used for locking; the
			// locking record carries the current time as LockTime and the order's stored values. A
			// null reply is not treated as failure and falls through to the local status update.
			ReturnRegisterNewOrderInfo reoutInfo = iregisterinternal.RegisterNewOrder(rlki);
			if (reoutInfo != null && !reoutInfo.getRc().equals(ConstantUtil.code00)) {
				String errormsg = reoutInfo.getErrormsg() ;
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "取消订单失败";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "订单号【"
						+ OrderInfo.getOrderId()
						+ "】进入当天挂号取消订单，his进行销号失败!errormsg="
						+ errormsg);
				return new RegisterCancelOrderOutInfo("-1", errormsg);
			}
			// The local order is set to status 3 only after the his call succeeded, and it is
			// keyed by the caller's original order id, not by the his order number that may have
			// replaced orderId above.
			Object[] obj = registerdao.updateRegisterStatueById(
					OrderInfo.getOrderId(), 3);
			if (obj == null || obj.length < 1) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"进入当天挂号取消订单【" + OrderInfo.getOrderId()
								+ "】，his销号失败，平台取消订单失败!");
				return new RegisterCancelOrderOutInfo("-1", "取消订单失败");

			}
			// The first element is read as an affected-row count; anything other than exactly 1
			// means the local cancel did not take effect even though his already released the
			// number.
			int rc = Integer.parseInt(obj[0].toString());
			if (rc != 1) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"进入当天挂号取消订单【" + OrderInfo.getOrderId()
								+ "】，his销号成功，平台取消订单失败!");
				return new RegisterCancelOrderOutInfo("-1", "取消订单失败");
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"进入当天挂号取消订单【" + OrderInfo.getOrderId()
							+ "】，取消订单成功!");
			OutInfo = new RegisterCancelOrderOutInfo(ConstantUtil.code00,OrderInfo.getOrderId(),"","");
		} catch (Exception e) {
			OutInfo = new RegisterCancelOrderOutInfo("-1","当天挂号取消订单异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"当天挂号取消订单异常", e);
		}
		return OutInfo;
	}

	/**
	 * 当天挂号，新订单接口
	 */
	@SuppressWarnings("unused")
	public RegisterNewOrderOutInfo RegisterNewOrder(AuthInfo authInfo,
			RegisterNewOrderInInfo registerInfo) {
		RegisterNewOrderOutInfo OutInfo = null;
		try {
			IRegisterInternal iregisterinternal = InterFaceHelp
					.getIRegisterInternalImpl(
							ConstantUtil.IRegisterInternalName, "RegisterNewOrder");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new RegisterNewOrderOutInfo("-1","请检查当日挂号接口配置实现类是否存在！");
			}
			if(registerInfo.getHospitalID()==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号入参对象【RegisterNewOrderInInfo】中的医院ID【HospitalID】为空");
				return new RegisterNewOrderOutInfo("-1","当天挂号入参对象【RegisterNewOrderInInfo】中的医院ID【HospitalID】为空");
			}
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// A new platform order number is taken before anything is written; it is stored
			// locally, sent to his, and returned to the caller.
			String orderno =YYJSDao.getInstance().GetRecodeId(authInfo);
			registerInfo.setOrderID(orderno);
			// The caller's time interval is translated through the Timeinterval_ToHis mapping
			// before it is stored or sent to his.
			String timeInterval = PublicDao.getVauleMappingNew("Timeinterval_ToHis", registerInfo.getTimeInterval(),false);
			registerInfo.setTimeInterval(timeInterval);
			String is_set_casher = VerifyHelp.getBusConfig("is_set_casher");
			LogUtil.CallFlowLog(
					authInfo.getPlatformId(),
					"1".equals(is_set_casher) ? "当天挂号创建订单采用设置收费员模式"
							: "当天挂号创建订单采用不设置收费员模式");
			// Only when is_set_casher is "1" is the cashier looked up; a missing bank simulation
			// entry for this source, hospital and registration type stops the order before any
			// local record is written.
			if (!StringUtil.isEmpty(is_set_casher)
					&& "1".equals(is_set_casher)) {
				PubDataConfigDao configdao = new PubDataConfigDao();
				HashMap<String, Object> conmap = configdao.getBankMnMessageByCode(
						authInfo.getSource(), registerInfo.getHospitalID(),ConstantUtil.GH_TYPE);
				if (conmap == null) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),
							"通过医院ID：【" + registerInfo.getHospitalID() + "】,渠道ID:【"
									+ authInfo.getSource()
									+ "】,业务类型：【"
									+ ConstantUtil.GH_TYPE
									+ "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理,新增银行模拟信息");
					return new RegisterNewOrderOutInfo("-1","银行交易信息不能为空！");
				}
				registerInfo.setExt3(String.valueOf(conmap.get("gh_aoper")));
			}
			RegisterDao registerdao = new RegisterDao();
			// The local record is written before his is called, so a his failure below must mark
			// this record cancelled.
			int exe = registerdao.addRegisterRecord(authInfo.getSource(),registerInfo);
			if (exe <= 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号创建订单,本地添加订单失败,患者ID:"+ registerInfo.getPatientId());
				return new RegisterNewOrderOutInfo("-1","新建订单失败");
			} else {
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"当天挂号创建订单,添加本地记录成功,患者ID:"+ registerInfo.getPatientId());
			}
			registerInfo.setLockTime(DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			registerInfo.setMdifyTime(DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			registerInfo.setRegisterdate(DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			// Lock type comes from the REGISTER_LOCKFLAG mapping and falls back to 1 when empty; a
			// non-numeric mapping throws and ends in the generic exception reply.
			String lockflag = PublicDao.getVauleMappingNew("REGISTER_LOCKFLAG", "1", false);
			if(StringUtil.isEmpty(lockflag )){
				lockflag="1";
			}
			registerInfo.setLocktype(Integer.parseInt(lockflag));
			RegisterLockingInfo rlki = getRegisterLockingInfo(registerInfo);
			ReturnRegisterNewOrderInfo rOutInfo = iregisterinternal.RegisterNewOrder(rlki);
			// Unlike the cancel path, a null reply here throws and is reported as an exception.
			if(!rOutInfo.getRc().equals(ConstantUtil.code00)){
				String errormsg =rOutInfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "当天挂号创建订单失败,his未返回错误信息";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【" + registerInfo.getPatientId() + "】进入当天挂号创建订单，调用his锁号接口失败!errormsg="+errormsg);
				// On his failure the local record is set to status 3; whether that update succeeds
				// or not, the caller gets the his error message.
				Object[] obj=registerdao.updateRegisterStatueById(orderno, 3);
				if(obj==null||obj.length<1){
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号调用his失败-->本地取消订单"+orderno+"时失败,本地修改时返回信息===>"+JSONParser.fromObject(obj));
					return new RegisterNewOrderOutInfo("-1",errormsg);
				}
				return new RegisterNewOrderOutInfo("-1",errormsg);
			}
			String isusedhisorderno = VerifyHelp.getConfigReserve("usedhisorderno");// 默认不使用his生成的系统订单号
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "1".equals(isusedhisorderno) ? "当天挂号创建订单采用his订单号机制"
					: "当天挂号创建订单采用本地订单号机制");
			// In his order number mode the his registration id is saved against the local order so
			// later cancels can read it back from ext2.
			if (!StringUtil.isEmpty(isusedhisorderno)&& "1".equals(isusedhisorderno)) {
				//使用his的订单号模式
				// 取his返回的订单号，即his系统挂号主索引号
				registerdao.updateRegisterNoById(orderno, rOutInfo.getOutInfo().getRegisterID());
			}			
			// Success here is reported with code "1", not ConstantUtil.code00 as in the cancel
			// reply.
			OutInfo = new RegisterNewOrderOutInfo("1","");
			OutInfo.setOrderID(orderno);
		}catch (Exception exe) {
			OutInfo = new RegisterNewOrderOutInfo("-1", "当天挂号创建订单异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"当天挂号创建订单异常", exe);
		}
		return OutInfo;
	}
	/**
	 * Copies the order fields into the his locking request. Empty fee strings become 0; a
	 * non-numeric fee throws NumberFormatException. The register date is sent as the outpatient
	 * date.
	 */
	private RegisterLockingInfo getRegisterLockingInfo(RegisterNewOrderInInfo registerInfo)
	{
		RegisterLockingInfo registerLockingInfo = new RegisterLockingInfo(); 
		registerLockingInfo.setClinicFee(StringUtil.isEmpty(registerInfo.getClinicFee())?0:Double.valueOf(registerInfo.getClinicFee()).doubleValue());
		registerLockingInfo.setDeptName(registerInfo.getDeptName());
		registerLockingInfo.setDoctorName(registerInfo.getDoctorName());
		registerLockingInfo.setDoctorTitle(registerInfo.getDoctorTitle());
		registerLockingInfo.setExt1(registerInfo.getExt1());
		registerLockingInfo.setExt2(registerInfo.getExt2());
		registerLockingInfo.setExt3(registerInfo.getExt3());
		registerLockingInfo.setExt4(registerInfo.getExt4());
		registerLockingInfo.setExt5(registerInfo.getExt5());
		registerLockingInfo.setExt6(registerInfo.getExt6());
		registerLockingInfo.setExtInfo(registerInfo.getExtInfo());
		registerLockingInfo.setHISDeptCode(registerInfo.getDeptCode());
		registerLockingInfo.setHISDoctorNo(registerInfo.getDoctorCode());
		registerLockingInfo.setHisScheduleId(registerInfo.getScheduleId());
		registerLockingInfo.setHospitalId(registerInfo.getHospitalID());
		registerLockingInfo.setLockTime(registerInfo.getLockTime());
		registerLockingInfo.setLocktype(registerInfo.getLocktype());
		registerLockingInfo.setMdifyTime(registerInfo.getMdifyTime());
		registerLockingInfo.setOrderId(registerInfo.getOrderID());
		registerLockingInfo.setOutpDate(registerInfo.getRegisterdate());
		registerLockingInfo.setPatientId(registerInfo.getPatientId());
		registerLockingInfo.setPatientName(registerInfo.getPatientName());
		registerLockingInfo.setRegistrationFee(StringUtil.isEmpty(registerInfo.getRegisterFee())?0:Double.valueOf(registerInfo.getRegisterFee()).doubleValue());
		registerLockingInfo.setSectionType(registerInfo.getSectionType());
		registerLockingInfo.setTimeInterval(registerInfo.getTimeInterval());	
		
		return registerLockingInfo;
	}
	/**
	 * Builds a payment master record. Each call takes a fresh TranID; PayBatchNO and Busnumber
	 * both carry the order id, and PayType is always "3".
	 */
	private TransMasterInfo getTransMasterInfo( String ispay,
			String payFlowNo, String patientId, String paytype,
			String paytime, String Orderid, String resource,
			String merchantNum,AuthInfo auth) throws Exception {
		TransMasterInfo info = new TransMasterInfo();
		info.TranID=YYJSDao.getInstance().GetRecodeId(auth);
		info.PatientID = patientId;
		info.PayBatchNO = Orderid;
		info.PayMode = getPayModeAfterTranslation(paytype);
		info.PayType = "3";

		info.TranTime = paytime;
		info.Ext3 = resource;
		info.Busnumber = Orderid;
		info.MerchantNum = merchantNum;

		info.ISPay = ispay;
		info.BusSource = getBusSourceByPayType(paytype);
		info.PayFlowNO = payFlowNo;
		info.HostName = auth.getSource();
		return info;
	}
	 /**
	 * 转换his接口支付方式：7==11，8==12，其余为0
	 */
	private String getPayModeAfterTranslation(String value) {
		// Any pay type other than "7" or "8", including null, maps to "0".
		String modevalue = "0";
		if ("7".equals(value)) {
			modevalue = "11";
		} else if ("8".equals(value)) {
			modevalue = "12";
		}
		return modevalue;
	}
	/**
	 * 按支付类型取业务来源：7==微信，8==支付宝，其余为其他
	 */
	private String getBusSourceByPayType(String value) {
		// Any pay type other than "7" or "8", including null, maps to "其他".
		String modevalue = "其他";// 默认其他;
		if ("7".equals(value)) {
			modevalue = "微信";
		} else if ("8".equals(value)) {
			modevalue = "支付宝";
		}
		return modevalue;
	}
}
