/*
 * Bridges same-day registration between the platform and a HIS implementation that InterFaceHelp
 * resolves for each call by method key, keeping local order records and, for paid flows,
 * transaction records. New orders are stored locally before HIS locks the number, and cancelling
 * rebuilds the HIS request from that stored row. The medical-card, stored-value and insurance
 * wrappers each fill a RegisterConfirmOrderInInfo and end in registerConfirmOrder. That method
 * writes master, bank and payment rows before asking HIS to confirm, then saves the master row's
 * states in a finally block. Private helpers map stored rows to HIS requests and build ticket JSON
 * chosen by is_print_type.
 */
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
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import com.pelnebex.common.info.PayConsumeInInfo;
import com.pelnebex.common.info.ReturnResult;
import com.pelnebex.common.utils.SamsUtils;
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
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfoExt;
import com.pelnebex.internal.call.info.register.HisRegisterTiketInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderOutInfo;
import pnbclient.exception.PNBClientException;
import com.pelnebex.internal.call.info.register.HisRegisterFreeConfirmInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeOutInInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDepartsInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDoctorListInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetIllnessesOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareOutInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;
import com.pelnebex.common.info.RegisterPrintInfo;
import com.pelnebex.common.info.RegisterPrintInfoNew;
import com.pelnebex.common.info.YyyRegisterPrintInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfo;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;
import java.math.BigDecimal;
import com.pelnebex.service.bridge.info.register.RefundOrderMsg;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterAddOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterAddOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterAddOrderOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderMedCardInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderSamsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderYBInInfo;

/**
 * 当日挂号服务实现类
 * 
 * @功能：平台桥梁类[挂号相关的]
 * 
 * 挂号对接实现类
 * 
 * Registration bridge. Holds a helper that converts a new-order registration
 * request into the HIS registration input object.
 */
public class RegisterBridgeImpl implements IRegisterBridge {

	

	/**
	 * 当天挂号,取消接口
	 */
	public RegisterCancelOrderOutInfo RegisterCancelOrder(AuthInfo authInfo,
			RegisterCancelOrderInInfo OrderInfo) {
		RegisterCancelOrderOutInfo OutInfo = null;
		try {
			// The HIS implementation is looked up on every call by interface name and method key.
			// A null result means nothing is configured for this method, and the cancel stops
			// before reading or changing any data.
			IRegisterInternal iregisterinternal = InterFaceHelp
					.getIRegisterInternalImpl(
							ConstantUtil.IRegisterInternalName, "RegisterCancelOrder");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new RegisterCancelOrderOutInfo("-1","请检查当日挂号接口配置实现类是否存在！");
			}
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// VerifyPatientMsg fills sourceoutinfo with the code and message, and those are
			// returned unchanged when the patient check fails.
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
			// Loads the stored order as a map keyed by column name. The patient id, fees and dates
			// sent to HIS all come from this map, not from the request.
			HashMap<String, Object> registermap = registerdao.getOrderDetailsById(orderId);
			if (registermap == null || registermap.size() == 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【" + orderId
						+ "】,得到的订单信息为空");
				return new RegisterCancelOrderOutInfo("-1","未找到原挂号订单");
			}
			// A usedhisorderno value of "1" makes the HIS-side number kept in the order's ext2
			// column replace the platform order id in the HIS request. Any other value, empty
			// included, keeps the platform id. The local status update further down uses the
			// request's order id in both cases.
			String isusedhisorderno = VerifyHelp
					.getConfigReserve("usedhisorderno");// 默认不使用his生成的系统订单号
			LogUtil.CallFlowLog(
					authInfo.getPlatformId(),
					"1".equals(isusedhisorderno) ? "当天挂号取消订单使用his内部生成订单号模式"
							: "当天挂号取消订单不使用his内部生成订单号模式");
			if (!StringUtil.isEmpty(isusedhisorderno)
					&& "1".equals(isusedhisorderno)) {
				orderId = String.valueOf(registermap.get("ext2"));
			}
			// getOrderInfoByMap builds the HIS input from the stored row, including a locktype
			// from the REGISTER_LOCKFLAG mapping of "-1". The patient id of that row is compared
			// with the caller's, so a request for another patient's order gets the same 未找到原挂号订单
			// reply as a missing order.
			RegisterNewOrderInInfo registerInfo = getOrderInfoByMap(registermap, orderId);
			if (registerInfo == null || OrderInfo.getPatientId() == null
					|| !OrderInfo.getPatientId().equals(registerInfo.getPatientId())) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过订单号：【" + OrderInfo.getOrderId()
						+ "】,得到的订单患者ID与入参患者ID【" + OrderInfo.getPatientId() + "】不一致");
				return new RegisterCancelOrderOutInfo("-1","未找到原挂号订单");
			}
			// The lock time is overwritten with the current time before conversion, so HIS
			// receives the time of this cancel rather than the stored lock time.
			registerInfo.setLockTime(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss"));
			RegisterLockingInfo rlki = getRegisterLockingInfo(registerInfo);
			// The cancel goes through the same HIS RegisterNewOrder call that locks a number, and
			// differs only in the locktype set by getOrderInfoByMap. Only a non-null reply whose
			// rc differs from code00 is handled as a HIS refusal here.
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
			// The local status becomes 3 only after HIS accepted the cancel; RegisterNewOrder
			// writes the same value when HIS locking fails. The DAO returns an array whose first
			// element is read as the result code.
			Object[] obj = registerdao.updateRegisterStatueById(
					OrderInfo.getOrderId(), 3);
			if (obj == null || obj.length < 1) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"进入当天挂号取消订单【" + OrderInfo.getOrderId()
								+ "】，his销号失败，平台取消订单失败!");
				return new RegisterCancelOrderOutInfo("-1", "取消订单失败");

			}
			// Only a first element of 1 counts as success. A returned {0}, for example, reports
			// failure although HIS has already released the number, and the log text records that
			// split. A non-numeric element throws into the catch below.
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
			// The success reply carries code00 and the platform order id from the request, even
			// when the HIS number from ext2 was used for the HIS call.
			OutInfo = new RegisterCancelOrderOutInfo(ConstantUtil.code00,OrderInfo.getOrderId(),"","");
		} catch (Exception e) {
			// Any exception, including a parse failure of the stored lock flag, becomes this
			// generic -1 reply. Steps that finished before the failure are not undone.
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
			// The steps run in a set order: an order id is generated, the local record is
			// inserted, and only then is HIS asked to lock. A HIS failure therefore leaves a local
			// row, which is then marked with status 3.
			IRegisterInternal iregisterinternal = InterFaceHelp
					.getIRegisterInternalImpl(
							ConstantUtil.IRegisterInternalName, "RegisterNewOrder");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new RegisterNewOrderOutInfo("-1","请检查当日挂号接口配置实现类是否存在！");
			}
			// Only a null hospital id is rejected. An empty string passes on to the cashier lookup
			// and the local insert.
			if(registerInfo.getHospitalID()==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号入参对象【RegisterNewOrderInInfo】中的医院ID【HospitalID】为空");
				return new RegisterNewOrderOutInfo("-1","当天挂号入参对象【RegisterNewOrderInInfo】中的医院ID【HospitalID】为空");
			}
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// GetRecodeId produces the platform order id. It becomes the key of the local record
			// and the id returned to the caller on success.
			String orderno =YYJSDao.getInstance().GetRecodeId(authInfo);
			registerInfo.setOrderID(orderno);
			// Timeinterval_ToHis maps the caller's time-interval code to the value HIS expects.
			// The mapped value replaces the original, so it is also the value stored locally and
			// later mapped back by the ticket builders through the Timeinterval mapping.
			String timeInterval = PublicDao.getVauleMappingNew("Timeinterval_ToHis", registerInfo.getTimeInterval(),false);
			registerInfo.setTimeInterval(timeInterval);
			// When is_set_casher is "1", a bank simulation config for this channel, hospital and
			// registration type must exist. Its gh_aoper column is stored as Ext3 and reaches HIS
			// through the locking info. A missing row stops the order before anything is written.
			String is_set_casher = VerifyHelp.getBusConfig("is_set_casher");
			LogUtil.CallFlowLog(
					authInfo.getPlatformId(),
					"1".equals(is_set_casher) ? "当天挂号创建订单采用设置收费员模式"
							: "当天挂号创建订单采用不设置收费员模式");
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
			// addRegisterRecord returns a row count. Zero or a negative count means nothing was
			// inserted, and the flow stops without calling HIS.
			int exe = registerdao.addRegisterRecord(authInfo.getSource(),registerInfo);
			if (exe <= 0) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号创建订单,本地添加订单失败,患者ID:"+ registerInfo.getPatientId());
				return new RegisterNewOrderOutInfo("-1","新建订单失败");
			} else {
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"当天挂号创建订单,添加本地记录成功,患者ID:"+ registerInfo.getPatientId());
			}
			// Lock, modify and register dates all get the current time to the second, after the
			// local insert. Each one calls new Date() separately, so they can differ when a second
			// boundary falls between the calls.
			registerInfo.setLockTime(DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			registerInfo.setMdifyTime(DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			registerInfo.setRegisterdate(DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			// REGISTER_LOCKFLAG mapped from key "1" gives the lock type of a new order, with 1 as
			// the fallback when the mapping is empty. A non-numeric mapping makes parseInt throw,
			// and the request ends in the catch. The cancel path uses the mapping of "-1" instead.
			String lockflag = PublicDao.getVauleMappingNew("REGISTER_LOCKFLAG", "1", false);
			if(StringUtil.isEmpty(lockflag )){
				lockflag="1";
			}
			registerInfo.setLocktype(Integer.parseInt(lockflag));
			RegisterLockingInfo rlki = getRegisterLockingInfo(registerInfo);
			// On a HIS refusal the local record is marked with status 3. The caller receives the
			// HIS error text whether or not that local update succeeds.
			ReturnRegisterNewOrderInfo rOutInfo = iregisterinternal.RegisterNewOrder(rlki);
			if(!rOutInfo.getRc().equals(ConstantUtil.code00)){
				String errormsg =rOutInfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "当天挂号创建订单失败,his未返回错误信息";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【" + registerInfo.getPatientId() + "】进入当天挂号创建订单，调用his锁号接口失败!errormsg="+errormsg);
				// Both returns below send the same HIS error. The null or empty check only adds a
				// log line showing the raw DAO result as JSON.
				Object[] obj=registerdao.updateRegisterStatueById(orderno, 3);
				if(obj==null||obj.length<1){
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号调用his失败-->本地取消订单"+orderno+"时失败,本地修改时返回信息===>"+JSONParser.fromObject(obj));
					return new RegisterNewOrderOutInfo("-1",errormsg);
				}
				return new RegisterNewOrderOutInfo("-1",errormsg);
			}
			// When usedhisorderno is "1", the RegisterID that HIS returned is saved against the
			// local order through updateRegisterNoById. The id returned to the caller is still the
			// platform order id.
			String isusedhisorderno = VerifyHelp.getConfigReserve("usedhisorderno");// 默认不使用his生成的系统订单号
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "1".equals(isusedhisorderno) ? "当天挂号创建订单采用his订单号机制"
					: "当天挂号创建订单采用本地订单号机制");
			if (!StringUtil.isEmpty(isusedhisorderno)&& "1".equals(isusedhisorderno)) {
				//使用his的订单号模式
				// 取his返回的订单号，即his系统挂号主索引号
				registerdao.updateRegisterNoById(orderno, rOutInfo.getOutInfo().getRegisterID());
			}			
			// Success is reported with rc "1" and the platform order id; the cancel path reports
			// success as code00.
			OutInfo = new RegisterNewOrderOutInfo("1","");
			OutInfo.setOrderID(orderno);
		}catch (Exception exe) {
			OutInfo = new RegisterNewOrderOutInfo("-1", "当天挂号创建订单异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"当天挂号创建订单异常", exe);
		}
		return OutInfo;
	}

	/**
	 * Copies a RegisterNewOrderInInfo into the HIS locking object field by field. Fields are
	 * renamed where the two types differ: DeptCode becomes HISDeptCode, DoctorCode becomes
	 * HISDoctorNo, ScheduleId becomes HisScheduleId and Registerdate becomes OutpDate.
	 */
	private RegisterLockingInfo getRegisterLockingInfo(RegisterNewOrderInInfo registerInfo)
	{
		RegisterLockingInfo registerLockingInfo = new RegisterLockingInfo(); 
		// Fee strings are parsed with Double.valueOf. An empty fee becomes 0, and text such as
		// "12.5" becomes 12.5. Any other non-numeric text throws NumberFormatException into the
		// caller's catch, for example the text "null" that getOrderInfoByMap produces for an
		// absent column, unless StringUtil.isEmpty treats it as empty.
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
	 * Builds the master transaction row for the paid and free confirm flows. It takes a fresh
	 * TranID from GetRecodeId, the order id as both PayBatchNO and Busnumber, the channel source
	 * in Ext3 and HostName, and a fixed PayType of "3". The caller fills amounts, states and
	 * TranProcess before inserting the row.
	 */
	private TransMasterInfo getTransMasterInfo( String ispay,
			String payFlowNo, String patientId, String paytype,
			String paytime, String Orderid, String resource,
			String merchantNum,AuthInfo auth) throws Exception {
		TransMasterInfo info = new TransMasterInfo();
		info.TranID=YYJSDao.getInstance().GetRecodeId(auth);
		info.PatientID = patientId;
		info.PayBatchNO = Orderid;
		// PayMode and BusSource are both derived from the payment type. For example, paytype "7"
		// gives PayMode "11" and BusSource 微信, while "3" gives "0" and 其他.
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
		String modevalue = "0";
		// The comparisons call equals on the constant, so a null or unrecognised value keeps "0"
		// instead of throwing.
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
		String modevalue = "其他";// 默认其他;
		// Uses the same null-tolerant comparison as getPayModeAfterTranslation. The label ends up
		// in the BusSource column of the master row.
		if ("7".equals(value)) {
			modevalue = "微信";
		} else if ("8".equals(value)) {
			modevalue = "支付宝";
		}
		return modevalue;
	}


	
	/*
	 * 当天挂号确认订单逻辑 1：获取交易信息 2：获取可用的通道交易商户 3：查询订单 4：写交易表 5：写支付交易表
	 * 6：调用his确认挂号 7：写票据表 8：返回信息给平台
	 */
	@Override
	public RegisterConfirmOrderOutInfo registerConfirmOrder(AuthInfo auth,
			RegisterConfirmOrderInInfo info) {
		// hisconOutInfo and transinfo are declared outside the try because the finally block needs
		// transinfo to save the final state, and that block can also replace the reply.
		RegisterConfirmOrderOutInfo hisconOutInfo = null;
		BankTransactionOutInfo transInfo = null;// 通道交易对应信息
		PubPaymentInfo pubinfo = null;
		// paytype is read before the try, so a request with no payment block throws to the caller
		// instead of getting a -1 reply. The value later decides whether a WeChat ("7") or Alipay
		// ("8") order row is added.
		String paytype = info.getPubpaymentinfo().getPaytype();// 交易方式
		String tranProcess = null;
		// 本地交易主表
		TransMasterInfo transinfo = null;
		try {
			pubinfo = info.getPubpaymentinfo();

			// 交易金额
			String payamount = pubinfo.getAmount();
			// The amount string is parsed once and used for both Amount and PAYAMOUNT; "12.50",
			// for example, gives 12.5. A parse failure happens before transinfo exists, so the
			// finally block has nothing to update.
			double tranamount = Double.parseDouble(payamount);
			// 平台订单ID
			String orderid = info.getOrderID();
			// 2:获取通道交易商户
			BankInternalImpl bkimpl = new BankInternalImpl();
			// Picks the channel merchant and simulated bank transaction for this source, hospital
			// and registration type. Its merchant number goes into the master row, and the object
			// itself goes into the bank detail row and the HIS confirm request.
			transInfo = bkimpl.getBankTransactionOutInfo(auth,
					info.getPubpaymentinfo(), auth.getSource(),
					info.getHospitalId(), ConstantUtil.GH_TYPE, null, info.getExt1(),
					info.getExt2(), info.getExt3(), info.getExt4(), info.getExt5(),
					info.getExt6());
			if (null == transInfo) {
				LogUtil.CallErrorLog(auth.getPlatformId(),"当天挂号提交订单失败,获取渠道交易对应模拟银行信息失败！");
				return new RegisterConfirmOrderOutInfo("-1",
						"获取渠道交易对应商户信息失败！");
			}

			// 3：查询订单
			RegisterDao dao = new RegisterDao();
			// The stored order is required because the HIS request is rebuilt from it later. A
			// missing order stops the flow before any transaction row is written.
			HashMap<String, Object> orderMap = dao.getOrderDetailsById(orderid);
			if (null == orderMap || orderMap.size() == 0) {
				// 无订单不能进行后续操作
				LogUtil.CallErrorLog(auth.getPlatformId(),"通过订单ID：【" + orderid + "】,得到的订单信息为空");
				return new RegisterConfirmOrderOutInfo("-1", "挂号订单不存在");
			}
			// 4:写交易表
			transinfo = getTransMasterInfo("1",
					info.getPubpaymentinfo().getPayId(), info.getPatientId(),
					pubinfo.getPaytype(), pubinfo.getPaydate(),
					info.getOrderID(), auth.getSource(),
					transInfo.getMerchantNum(), auth);
			
			tranProcess = "挂号检查参数成功";
			transinfo.TranProcess=tranProcess;
			transinfo.Amount=tranamount;
			transinfo.PAYAMOUNT=tranamount;
			// This insert must succeed before the bank and payment rows are written, because both
			// are keyed by transinfo.TranID.
			boolean isInsX = YYJSDao.YYJS_TranMasterRecord_Insert(transinfo, auth.getPlatformId());
			if (!isInsX) {
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1",
						"写交易信息失败，挂号失败！");
				LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId()
						+ "】,订单ID：【" + orderid +"】挂号插入YYJS_MASTERRECORD表失败！");
				return hisconOutInfo;
			}

			// 5：写支付交易表
			// 插入通道交易对应模拟银行流水信息
			transInfo.setTranID(transinfo.TranID);
			// The bank detail row is keyed by the master TranID, which is copied into the bank
			// object on the line above before this insert.
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(transinfo.TranID,pubinfo.getPaytype(), transInfo, auth.getPlatformId());
			// 插入支付交易表
			YYJSDao yyjsDao = YYJSDao.getInstance();
			boolean issucess = yyjsDao.save(transinfo,info.getHospitalId(), transInfo, auth);
			if (!issucess) {
				// From here on, a failure sets TranState -1 and IsUA "1" on the master row. The
				// payment is recorded as taken, and these flags together with tranProcess show how
				// far the flow got, for later reconciliation.
				transinfo.TranState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1",
						"写支付交易信息失败，挂号失败！");
				LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单ID：【" + orderid
						+"】挂号插入bus_pay_inmaster表失败！");
				return hisconOutInfo;
			}

			
			// These are declared outside the preparation try so the separate HIS-call try after it
			// can use them.
			IRegisterInternal registerInterface = null;
			HisRegisterConfirmInInfo hisconinfo = null;
			HisRegisterInInfoExt hisinfo = null;
			HashMap<String, Object> patientMap = null;
			ReturnRegisterConfirmOrderInfo hisOutInfo = null;

			// 6：调用his确认挂号
			// 准备好调用his进行挂号确认的所有参数信息
			try {
				// 根据his公司类型，生成his传输 参数对象
				registerInterface = InterFaceHelp
						.getIRegisterInternalImpl(
								ConstantUtil.IRegisterInternalName,
								"registerConfirmOrder");
				if (null == registerInterface) {
					transinfo.TranState = "-1";
					transinfo.IsUA = "1";
					tranProcess = tranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
							+ "写支付交易表bus_pay_inmaster成功，当日挂号接口配置实现类不存在！";
					LogUtil.CallErrorLog(auth.getPlatformId(),"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new RegisterConfirmOrderOutInfo("-1",
							"请检查当日挂号接口配置实现类是否存在！");
				}

				// 验证患者信息是否正确
				SourceOutInfo senddata = new SourceOutInfo();
				// The patient check runs after the payment has been recorded. A failure here
				// returns the verification code and message, while the master row is saved with
				// the -1 state.
				boolean ispatient = VerifyHelp.VerifyPatientMsg(
						info.getPatientId(), senddata);
				boolean issuccess = ispatient;
				if (!issuccess) {
					transinfo.TranState = "-1";
					transinfo.IsUA = "1";
					tranProcess = tranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
							+ "写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					hisconOutInfo = new RegisterConfirmOrderOutInfo(
							senddata.getCode(), senddata.getErrormsg());

					LogUtil.CallOutParameterLog(auth.getPlatformId(),hisconOutInfo);
					return hisconOutInfo;
				}

				// 判断新旧平台数据
				String oldNewConfig = VerifyHelp.getBusConfig("is_old_system");
				// An is_old_system value of "1" reads the patient from the old platform query; any
				// other value uses the new one. The map later supplies the ID card and card
				// numbers printed on the ticket.
				if (!StringUtil.isEmpty(oldNewConfig)
						&& "1".equals(oldNewConfig)) {
					// 从旧平台取出来的
					patientMap = PublicBaseBridgeDao.getInstance()
							.getPatientMsgByIdOld(info.getPatientId());
				} else {
					// 从新平台取出来的
					patientMap = PublicBaseBridgeDao.getInstance()
							.getPatientMsgById(info.getPatientId());
				}

				if (null == patientMap || patientMap.size() <= 0) {
					transinfo.TranState = "-1";
					transinfo.IsUA = "1";
					tranProcess = tranProcess
							+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
							+ "写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					LogUtil.CallErrorLog(auth.getPlatformId(),"通过患者ID：【" + info.getPatientId()
							+ "】从平台取出的患者信息为空！执行别名PowerMopService_PublicBaseBridgeDao_getPatientMsgById_SQL。");
					return new RegisterConfirmOrderOutInfo("-1",
							"通过患者ID：【" + info.getPatientId() + "】从平台取出的患者信息为空！");
				}

				// 配置为1时，使用订单中his生成的订单号（ext2）
				String usedHisOrderNo = VerifyHelp
						.getConfigReserve("usedhisorderno");
				LogUtil.CallFlowLog(auth.getPlatformId(),"1".equals(usedHisOrderNo)?"当天挂号使用his内部生成订单号":"当天挂号不使用his内部生成订单号");
				if (!StringUtil.isEmpty(usedHisOrderNo)
						&& "1".equals(usedHisOrderNo)) {
					// From here on the HIS order number stored in ext2 replaces the platform order
					// ID. It is used for the HIS request and several logs. If ext2 is absent,
					// String.valueOf yields the text "null".
					orderid = String.valueOf(orderMap.get("ext2"));
				}

				// 根据订单信息组装请求his接口对象
				hisinfo = getHisRegisterInInfoByMap(orderMap, orderid,
						info.getHospitalId());

				// PAY_WAY maps the platform payment type to the HIS payment method passed in the
				// confirm request. The fees inside hisinfo come from the stored order row, not
				// from the paid amount.
				String paymentmethod = PublicDao.getVauleMappingNew(
						"PAY_WAY", info.getPubpaymentinfo().getPaytype(),
						false);// 支付方式
				
				// 调用his时构造参数信息
				hisconinfo = new HisRegisterConfirmInInfo(paymentmethod,
						hisinfo, transInfo);
				hisconinfo.setExtInfo(info.getExtInfo());
				hisinfo.setExtMap(info.getExtMap());
			} catch (Exception e) {
				// Any exception while preparing the request is reported as 挂号失败. HIS has not been
				// called at this point.
				transinfo.TranState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
						+ "写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1", "挂号失败");
				LogUtil.CallExceptionLog(auth.getPlatformId(),"患者ID【" + info.getPatientId()+ "】,订单号【" + info.getOrderID()
						+ "】执行registerConfirmOrder()方式失败,操作平台数据异常！",e);
				return hisconOutInfo;
			}

			// 调用his确认交易
			try {
				// An exception from the HIS call is handled differently from a refusal. HisState
				// is also set to -1 and the reply code is ConstantUtil.EXECTION, because the
				// result on the HIS side is unknown; the log text marks it as a possible one-sided
				// transaction.
				hisOutInfo = registerInterface.RegisterConfirmOrder(hisconinfo);
			} catch (Exception e) {
				transinfo.TranState = "-1";
				transinfo.HisState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，写交易表YYJS_MASTERRECORD成功，"
						+ "写支付交易表bus_pay_inmaster成功，"
						+ "调用HIS接口异常！-疑为单边！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo(
						ConstantUtil.EXECTION, "挂号失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(auth.getPlatformId(),"患者ID【" + info.getPatientId()+ "】,订单号【" + info.getOrderID()
						+ "】执行registerConfirmOrder()方式失败,调用HIS接口异常！",e);
				return hisconOutInfo;
			}

			// 验证his返回数据是否正确
			if (null == hisOutInfo) {
				transinfo.TranState = "-1";
				transinfo.HisState = "-1";
				transinfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-银行交易成功，HIS挂号失败，返回对象为空-疑为单边！";
				hisconOutInfo = new RegisterConfirmOrderOutInfo(
						ConstantUtil.EXECTION, "挂号失败，调用HIS接口返回结果为空！");
				LogUtil.CallErrorLog(auth.getPlatformId(),"通过患者ID：【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】提交订单时得到的HIS返回对象为空！");
				return hisconOutInfo;
			}

			String HisState = hisOutInfo.getRc();
			// Only an rc of exactly "1" counts as confirmed. Any other value, or an empty rc, goes
			// to the failure branch.
			if (!StringUtil.isEmpty(HisState) && "1".equals(HisState)) {
				tranProcess = tranProcess
						+ "-银行交易成功，HIS确认挂号成功-HIS返回信息-"
						+ hisOutInfo.getErrormsg();

				// On success all three states are set to "1" and IsUA to "0". The finally block
				// saves these values.
				transinfo.TranState = "1";
				transinfo.HisState = "1";
				transinfo.BankState = "1";
				transinfo.IsUA = "0";
				transinfo.RetCode = "1";
				transinfo.RetMsg = "执行his挂号确认挂号成功！";
				LogUtil.CallFlowLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】,HIS确认挂号成功");
				HisRegisterTiketInfo resultData = hisOutInfo.getOutInfo();
				// HIS may confirm without ticket data. The placeholder 暂无 is then printed and
				// returned, and the master row keeps empty ticket fields.
				if (null == resultData) {
					LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
							+ info.getOrderID() + "】HIS确认挂号成功,HIS返回票据信息为空！");
					tranProcess = tranProcess + "-HIS返回票据信息为空！";
					resultData = new HisRegisterTiketInfo("暂无", "暂无", "暂无");
				} else {
					transinfo.PayFlowNO = resultData.getPayFlowNO();
					transinfo.TiketNo = resultData.getTiketNo();
					transinfo.SerialNo = resultData.getSerialNo();
				}

				// The ticket and reprint record use the platform order id. The order number is set
				// back here because it may have been replaced by the HIS number for the request.
				hisinfo.setOrderNo(info.getOrderID());

				// 7：更新本地订单状态并写票据表
				try{
					// Everything in this try is best effort. A failure to set local status 2 or to
					// store the ticket is only logged, and the registration still reports success.
					Object[] obj = dao.updateRegisterStatueById(info.getOrderID(), 2);
					if(obj==null || obj.length<1){
						LogUtil.CallErrorLog(auth.getPlatformId(),"当天挂号调用his成功-->更新本地订单"+orderid+"时失败！");
					}
					// getRegisterTicket_new receives the HIS reply, patient map and bank data so
					// it can pick ticket and serial numbers and derive sex, age and birthday from
					// the ID card.
					String printContent= getRegisterTicket_new(auth, hisinfo,
							resultData, hisOutInfo, info.getPubpaymentinfo().getPaytype(),
							patientMap,transInfo);
					dao.addReprintRecordExt("挂号票", info.getOrderID(), 
							printContent, auth.getSource(), info.getPatientId());
				} catch(Exception e){
					LogUtil.CallExceptionLog(auth.getPlatformId(),
							"警告：当天挂号插入票据表异常",e);
				}
				LogUtil.CallFlowLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】"+"平台写入票据表成功");

				// The WeChat and Alipay order rows are written only after HIS confirmed. A failure
				// there is logged and does not change the reply.
				if ("7".equals(paytype)) {
					// 微信，写微信订单表
					try {
						WeChatOrderInfo orderinfo = YYJSDao.getInstance()
								.getWeChatOrderInfo(
										info.getHospitalId(),
										auth.getSource(),
										info.getPubpaymentinfo()
												.getOrderno(),
										info.getPubpaymentinfo().getPayId(),
										info.getPatientId(),
										info.getPubpaymentinfo()
												.getAmount(),
										transInfo.getMerchantNum(), "当日挂号", "3");

						YYJSDao.getInstance().addWeChatOrder(orderinfo);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(auth.getPlatformId(),"订单号【"
								+ orderid
								+ "】,当天挂号提交订单【registerConfirmOrder】调用his确认订单成功"
								+ ",平台添加微信订单表时异常", e);
					}

				} else if ("8".equals(paytype)) {
					// 添加支付宝订单表
					try {
						// 组装支付宝订单对象
						AlipayOrderInfo orderinfo = YYJSDao.getInstance()
								.getAlipayOrderInfo(
										info.getHospitalId(),
										auth.getSource(),
										info.getPubpaymentinfo()
												.getOrderno(),
										info.getPubpaymentinfo().getPayId(),
										info.getPatientId(),
										info.getPubpaymentinfo()
												.getAmount(),
										transInfo.getMerchantNum(), "当日挂号", "3");

						YYJSDao.getInstance().addAlipayOrder(orderinfo);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(auth.getPlatformId(),"订单号【"
								+ orderid
								+ "】,当天挂号提交订单【registerConfirmOrder】调用his确认订单成功"
								+ ",平台添加支付宝订单表时异常", e);
					}
				}

				// 8：返回信息给平台
				hisconOutInfo = new RegisterConfirmOrderOutInfo("1", "挂号成功",
						resultData.getTiketNo(), resultData.getSerialNo(),
						resultData.getPayFlowNO(),JSONParser.fromObject(resultData));
			} else {
				LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
						+ info.getOrderID() + "】HIS确认挂号失败");
				String errormsg = hisOutInfo.getErrormsg();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "挂号失败!!!";
					LogUtil.CallErrorLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
							+ info.getOrderID() + "】HIS确认挂号失败,HIS返回错误信息为空");
				}

				tranProcess = tranProcess
						+ "-银行交易成功，HIS确认挂号失败-HIS返回信息-" + errormsg
						+ "-渠道进行自动退款";

				// On a HIS refusal BankState stays 1 while TranState and HisState are -1 and IsUA
				// is "1", recording a paid order that HIS did not register. The tranProcess text
				// marks it for automatic refund by the channel.
				transinfo.TranState = "-1";
				transinfo.HisState = "-1";
				transinfo.BankState = "1";
				transinfo.IsUA = "1";
				transinfo.RetCode = "-1";

				transinfo.RetMsg = "HIS确认挂号失败。HIS返回信息为：" + errormsg;
				LogUtil.CallErrorLog(auth.getPlatformId(),"HIS确认挂号失败。HIS返回信息为：" + errormsg);
				hisconOutInfo = new RegisterConfirmOrderOutInfo("-1", errormsg);
				return hisconOutInfo;
			}

		} catch (Exception e) {
			hisconOutInfo = new RegisterConfirmOrderOutInfo("-1", " 执行registerConfirmOrder()方式失败，原因："
					+ e.getMessage());
			LogUtil.CallExceptionLog(auth.getPlatformId(),"患者ID【" + info.getPatientId() + "】,订单号【"
					+ info.getOrderID() + "】执行registerConfirmOrder()方法失败！", e);
			hisconOutInfo = new RegisterConfirmOrderOutInfo();
			hisconOutInfo.setRc("-1");
			// A PNBClientException's message goes through StringUtil.getErrorMsg with 挂号失败 as the
			// fallback; any other exception gets the fixed text.
			if (e instanceof PNBClientException) {
				hisconOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "挂号失败"));
			} else {
				hisconOutInfo.setErrormsg("挂号失败");
			}
		} finally {
			// Runs on every exit once transinfo exists, the early returns above included. A return
			// inside the try has already fixed its value, so replacing hisconOutInfo here changes
			// the result only on paths that reach the final return.
			if (null != transinfo) {
				transinfo.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(transinfo);
				} catch (Exception e) {
					hisconOutInfo = new RegisterConfirmOrderOutInfo("-1",
							" 执行registerConfirmOrder()方式失败，原因：" + e.getMessage());
					LogUtil.CallExceptionLog(auth.getPlatformId(),
							"患者ID【" + info.getPatientId() + "】,订单号【"
									+ info.getOrderID()
									+ "】执行registerConfirmOrder()方式失败,更新master表时异常", e);
				}
			}
		}
		return hisconOutInfo;

	}


    /**
     * @功能：当天挂号提交订单免费支付接口,提供当天挂号提交订单确认功能（不走支付）
     * @param authInfo  平台授权参数
     * @param OrderInfo  当天挂号提交订单免费支付接口入参
     */
    @Override
    public RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(AuthInfo authInfo,RegisterConfirmPayFreeInInfo OrderInfo){
        // The free confirm writes no bank or payment rows. It writes only a master row with a zero
        // paid amount, then calls the HIS free confirm, updates the register and stores the
        // ticket.
        RegisterConfirmPayFreeOutInInfo conOutInfo=null;//定义出参
        TransMasterInfo info=null;//定义交易流水详情表info对象
        String tranProcess=null;//交易过程处理流程
        try {
                //1、获取IRegisterInternal his internal实现类
                IRegisterInternal iregisterinternal =InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName,"RegisterConfirmPayFree");      
                //如果获取his的implname实现类失败
                if(iregisterinternal==null ){
                    LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号挂号提交订单免费支付-->his工厂类出厂数据未内置,请联系产品支持中心!");
                   return new RegisterConfirmPayFreeOutInInfo("-1", "请检查挂号接口配置实现类是否存在！");
                }
                //根据orderID获取挂号详情
                RegisterDao registerdao=new RegisterDao();//获取mysql操作层对象
                String orderId=OrderInfo.getOrderID();//当天挂号订单号
                HashMap<String,Object> registermap=registerdao.getOrderDetailsById(orderId);
                if(registermap==null || registermap.size()==0){
                    LogUtil.CallErrorLog(authInfo.getPlatformId(),"当天挂号挂号提交订单免费支付-->根据订单号【"+orderId+"】，得到挂号订单不存在");
                    return new RegisterConfirmPayFreeOutInInfo("-1", "挂号订单不存在");
                }
                
                //判断是否使用his内部的订单号：0：不使用；1：使用
                String isusedhisorderno= VerifyHelp.getConfigReserve("usedhisorderno");
                if("1".equals(isusedhisorderno)){
                    LogUtil.CallFlowLog(authInfo.getPlatformId(), "当天挂号取消订单使用his内部生成订单号模式");
                }else{
                    LogUtil.CallFlowLog(authInfo.getPlatformId(), "当天挂号取消订单不使用his内部生成订单号模式");
                }
                if(!StringUtil.isEmpty(isusedhisorderno) && "1".equals(isusedhisorderno)){
                    orderId =String.valueOf(registermap.get("ext2"));//如果【1：使用】，则his内部产生的订单号
                }
                //2、格式化his的请求实体类
                HisRegisterInInfoExt hisinfo = getHisRegisterInInfoByMap(registermap,orderId,OrderInfo.getHospitalId());
                if(hisinfo==null){
                    LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取HisRegisterInInfo对象失败");
                    return new RegisterConfirmPayFreeOutInInfo("-1", "获取HisRegisterInInfo对象失败！");
                }
                String paydate=DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss");
                //3、基本金额 =诊查费+挂号费，免费支付时实付金额为0
                double d_amount= hisinfo.getClinicFee()+hisinfo.getRegistrationFee();
                
                //3.1、平台生成交易记录
                info=getTransMasterInfo("0", "",OrderInfo.getPatientId(),ConstantUtil.nopaytype,
                        paydate,orderId,authInfo.getSource(),"",authInfo);
                tranProcess="挂号检查参数成功";
                info.TranProcess=tranProcess;
                // For example, a clinic fee of 5.0 and a registration fee of 1.0 give Amount 6.0,
                // while PAYAMOUNT stays 0.0.
                info.Amount=d_amount;
                info.PAYAMOUNT=0.0;
                boolean b=YYJSDao.YYJS_TranMasterRecord_Insert(info, authInfo.getPlatformId());
                if(!b){//插入yyjs_tranmasterrecord表失败
                    conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1","挂号失败");
                    LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】挂号插入yyjs_tranmasterrecord表失败");
                    return conOutInfo;
                }
                //4、调用his互联网当天挂号免费确认挂号接口
              hisinfo.setExtMap(OrderInfo.getExtInfo());//转入扩展信息
              // The HIS request uses info.PayMode, which getTransMasterInfo derived from
              // ConstantUtil.nopaytype through getPayModeAfterTranslation.
              HisRegisterFreeConfirmInInfo hisconinfo=new HisRegisterFreeConfirmInInfo(info.PayMode,hisinfo); //his挂号请求实体类
              // HIS returns the bridge reply type directly, so on success its own object, ticket
              // fields included, becomes the reply.
              conOutInfo = iregisterinternal.RegisterConfirmPayFree(hisconinfo);//确认挂号  
              //4.1、判断返回码--根据返回码判断交易记录状态
              if(conOutInfo==null){//his返回结果为空
                  tranProcess+="-挂号失败，HIS返回对象为空";
                  conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1","挂号失败002");
                  LogUtil.CallErrorLog(authInfo.getPlatformId(),"HIS返回对象为空");
                  return conOutInfo;
              }
                  String rc=conOutInfo.getRc();//1:成功  -1：失败
                  // An rc of "1" means success. Any other value rebuilds the reply as -1 with the
                  // HIS text, or 挂号失败003 when that text is empty.
                  if("1".equals(rc)){//返回码等于1
                      tranProcess+="-HIS确认挂号成功-HIS返回信息-"+conOutInfo.getErrormsg();
                      info.TranState="1";
                      info.HisState="1";
                      info.BankState = "1";
                      info.IsUA="0";
                      info.RetCode="1";
                      info.RetMsg="执行his挂号确认挂号成功！";
                      info.PayFlowNO=conOutInfo.getPayFlowNO();//支付流水号
                      info.TiketNo=conOutInfo.getTiketNo();//票号
                      info.SerialNo=conOutInfo.getSerialNo();//序列号
                      LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】HIS确认挂号成功-HIS返回信息："+conOutInfo.getErrormsg());
                    }else{//返回码不为1，表明失败
                       String errmsg=conOutInfo.getErrormsg();//his返回错误信息
                        //his返回信息为空时赋默认失败信息
                       if(StringUtil.isEmpty(errmsg)){
                           errmsg="挂号失败003";
                        }
                        conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1",errmsg);
                        tranProcess+="-HIS确认挂号失败-HIS返回信息-"+errmsg;                        
                        info.TranState="-1";
                        info.HisState="-1";
                        // Unlike the paid flow, a failure here sets BankState -1 and IsUA "0",
                        // because no payment was taken.
                        info.BankState = "-1";
                        info.IsUA="0";
                        info.RetCode="-1";
                        info.RetMsg="执行his挂号确认挂号失败！";
                        LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】HIS确认挂号失败-HIS返回信息："+conOutInfo.getErrormsg());
                    }
              //4.2、业务完成后需要更新挂号详情
              YYJSDao.YYJS_Register_NewOrder(hisinfo, info, authInfo.getPlatformId());
              //5、生成打印字符串并写入平台再印表
              hisinfo.setOrderNo(OrderInfo.getOrderID());//挂号订单id
              HisRegisterTiketInfo outInfo=new HisRegisterTiketInfo(conOutInfo.getPayFlowNO(),conOutInfo.getTiketNo(),conOutInfo.getSerialNo());
              // An empty paytype, a null patient map and empty reply and bank objects are passed.
              // Card fields therefore stay empty, age stays 0 and the payment label is 微信支付.
              String printContent = getRegisterTicket_new(authInfo,hisinfo,outInfo,new ReturnRegisterConfirmOrderInfo(),"",null,new BankTransactionOutInfo());
              registerdao.addReprintRecordExt("挂号票", OrderInfo.getOrderID(), printContent,authInfo.getSource(),OrderInfo.getPatientId());
              LogUtil.CallFlowLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】平台写入票据表成功");
            } catch (Exception e) {
                //记录异常日志并且返回错误码
                conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1",
                        "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】当天挂号挂号提交订单免费支付异常");
                LogUtil.CallExceptionLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"】当天挂号挂号提交订单免费支付异常", e);
                //异常详细信息判断
                if(e instanceof PNBClientException){
                    conOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "挂号失败"));
                }else{
                    conOutInfo.setErrormsg("挂号失败");
                }
            } 
            finally{
                  // Saves tranProcess and the state chosen above. After an early return that came
                  // before the HIS call, the row keeps the state it was inserted with.
                  if(info!=null){
                      info.TranProcess=tranProcess;//设置交易流程
                      try {
                          YYJSDao.YYJS_TranMasterRecord_Update(info);//更新交易详情表
                    } catch (Exception e) {
                        conOutInfo=new RegisterConfirmPayFreeOutInInfo("-1",
                                "当天挂号挂号提交订单免费支付异常");
                        LogUtil.CallExceptionLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderID()+"当天挂号提交订单免费支付异常", e);
                    }
                  }
            }
            return conOutInfo;
    }


	@Override
	public ReturnRegisterListOutInfo RegisterGetRegisterList(AuthInfo authInfo,
			RegisterListInInfo orderlistinfo) {
		ReturnRegisterListOutInfo conOutInfo = null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetRegisterList");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new ReturnRegisterListOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			// The caller may identify the patient by id or by card number and type. Without a
			// PatientInfo, the id and card number stay null and the card type 0, and the lookup
			// decides what that means.
			PatientInfo info = orderlistinfo.getInfo();
			String PatientId = null;
			String CardNO = null;
			int CardType = 0;
			if (info != null) {
				PatientId = info.getPatientID();
				CardNO = info.getCardNO();
				CardType = info.getCardType();
			}
			// The resolved PatientInfo replaces the caller's before the HIS call, so HIS sees the
			// platform's stored patient data.
			PatientInfo cinfo = PublicDao.getPatientInfoById(authInfo,
					PatientId, CardNO, CardType, "RegisterGetRegisterList");
			orderlistinfo.setInfo(cinfo);
			conOutInfo = iregisterinternal.RegisterGetRegisterList(orderlistinfo);
			if (conOutInfo == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+orderlistinfo.getPatientId()+"】,当天挂号获取患者挂号信息-->获取订单列表失败!");
				return new ReturnRegisterListOutInfo("-1",
						"获取订单列表失败！");
			} else {
				RegisterListRetInfo[] retlistinfo = conOutInfo
						.getListretinfo();
				// A reply with a null list becomes -1 with 未查找到数据. An empty array passes through
				// unchanged.
				if (retlistinfo == null) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+orderlistinfo.getPatientId()+"】,当天挂号获取患者挂号信息-->未查找到数据!");
					return new ReturnRegisterListOutInfo("-1",
							"未查找到数据!");
				}
			}
		} catch (Exception e) {
			conOutInfo = new ReturnRegisterListOutInfo("-1",
					"患者ID【"+orderlistinfo.getPatientId()+"】"+"," + "当天挂号获取患者挂号信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+orderlistinfo.getPatientId()+"】"+"," + "当天挂号获取患者挂号信息异常", e);
		}
		return conOutInfo;
	}

	
	public PublicGetDepartsOutInfo RegisterGetDeparts(AuthInfo authInfo,PublicGetDepartsInInfo queryBuilder) {
		PublicGetDepartsOutInfo  outinfo = null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetDeparts");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new PublicGetDepartsOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			// The paging input comes from the same request object. A null reply throws at getRc
			// and ends as the catch's -1 reply.
			ReturnRegisterGetDepartsInfo rinfo = iregisterinternal.RegisterGetDeparts(queryBuilder,queryBuilder.getPageactionin());
			if(rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"】"+"当天挂号获取科室数据成功!");
				// A HISRETURNFLAG code from HIS becomes code00. No paging output is passed for
				// departments, unlike the doctor and illness lists.
				outinfo = new PublicGetDepartsOutInfo(ConstantUtil.code00,rinfo.getDepartList(),null,"");
			}else{
				String errormsg = rinfo.getErrormsg();
				errormsg = StringUtil.isEmpty(errormsg)?"获取科室数据失败":errormsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+queryBuilder.getPatientId()+"】当天挂号获取科室数据失败!");
				return new PublicGetDepartsOutInfo("-1",errormsg);
			}
		} catch (Exception e) {
			outinfo = new PublicGetDepartsOutInfo("-1",
					"患者ID【"+queryBuilder.getPatientId()+"当天挂号获取科室信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当天挂号获取科室信息异常", e);
		}
		return outinfo;
	}

	public RegisterGetDoctorListOutInfo RegisterGetDoctorList(AuthInfo authInfo,RegisterGetDoctorListInInfo queryBuilder) {
	   RegisterGetDoctorListOutInfo outinfo= null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetDoctorList");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterGetDoctorListOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			// Same pattern as RegisterGetDeparts, but the HIS paging output is passed back to the
			// caller with the doctor list.
			ReturnRegisterGetDoctorListInfo rinfo = iregisterinternal.RegisterGetDoctorList(queryBuilder,queryBuilder.getPageactionin());
			if(rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生数据成功!");
				outinfo = new RegisterGetDoctorListOutInfo(ConstantUtil.code00,rinfo.getDoctorList(),rinfo.getPageactionout(),""); 
			}else{
				String errormsg = rinfo.getErrormsg();
				errormsg = StringUtil.isEmpty(errormsg)?"获取医生数据失败":errormsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生数据失败!");
				return new RegisterGetDoctorListOutInfo("-1",errormsg);
			}
		} catch (Exception e) {
			outinfo = new RegisterGetDoctorListOutInfo("-1",
					"患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当天挂号获取医生信息异常", e);
		}
		return outinfo;
	}

	
	public RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(AuthInfo authInfo,RegisterGetIllnessesInfo InputCode) {
		RegisterGetIllnessesOutInfo outinfo= null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetIllnessesByNamePY");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterGetIllnessesOutInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			// The illness search passes the request and its paging input to HIS. Logs identify the
			// query by illness code and name, since no patient id is involved.
			ReturnRegisterGetIllnessesByNamePYInfo rinfo = iregisterinternal.RegisterGetIllnessesByNamePY(InputCode,InputCode.getPageactionin());
			if(rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据成功!");
				outinfo = new RegisterGetIllnessesOutInfo(ConstantUtil.code00,rinfo.getIllneList(),rinfo.getPageactionout(),""); 
			}else{
				String errormsg = rinfo.getErrormsg();
				errormsg = StringUtil.isEmpty(errormsg)?"获取疾病数据失败":errormsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据失败!");
				return new RegisterGetIllnessesOutInfo("-1",errormsg);
			}
		} catch (Exception e) {
			outinfo = new RegisterGetIllnessesOutInfo("-1",
					"通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过疾病ID【"+InputCode.getIllnessesCode()+"】疾病名称:【"+InputCode.getIllnessesName()+"】当天挂号获取疾病数据异常", e);
		}
		return outinfo;
	}

	@Override
	public RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(
			AuthInfo authInfo, RegisterSettlementPrepareInInfo OrderInfo) {
		RegisterSettlementPrepareOutInInfo outinfo= null;
		try {
			// 按配置获取HIS挂号接口实现
			IRegisterInternal iregisterinternal = (IRegisterInternal)InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterSettlementPrepare");
			if (iregisterinternal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterSettlementPrepareOutInInfo("-1",
						"请检查挂号接口配置实现类是否存在！");
			}
			// The HIS reply is returned unchanged, including a null reply.
			outinfo = iregisterinternal.RegisterSettlementPrepare(OrderInfo);
		} catch (Exception e) {
			outinfo = new RegisterSettlementPrepareOutInInfo("-1",
					"当天挂号挂号预结算异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "当天挂号挂号预结算信息异常", e);
		}
		return outinfo;
	}

	/**
	 * Builds ticket JSON from a stored order map and the confirm reply. Ticket and serial numbers
	 * come from the reply; patient, department, doctor, fees, section and date come from the map.
	 * Localtion is empty. The JSON is written to standard output as well as returned.
	 */
	private String getJsonByData(HashMap<String,Object> map,RegisterConfirmOrderOutInfo outinfo) throws Exception{
		HashMap<String, Object> ticketmap = new HashMap<String, Object>();
		ticketmap.put("TiketNo", outinfo.getTiketNo());
		ticketmap.put("MedicalCard",map.get("patientid"));
		ticketmap.put("PatientName", map.get("patientname"));
		ticketmap.put("Timeinterval", map.get("timeinterval"));
		ticketmap.put("SerialNo", outinfo.getSerialNo());
		ticketmap.put("DepartName", map.get("deptname"));
		ticketmap.put("DoctorName", map.get("doctorname"));
		ticketmap.put("RegisterFee", map.get("registerfee"));
		ticketmap.put("ClinicFee", map.get("clinicfee"));
		ticketmap.put("SectionType", map.get("sectiontype"));
		ticketmap.put("Localtion", "");
		ticketmap.put("Registerdate", map.get("registerdate"));
		// i runs from 1 to 10 inclusive and adds keys Ext1 to Ext10, each with an empty string.
		for(int i=1;i<11;i++){
			ticketmap.put("Ext"+i,"");
		}
		String json = JSONParser.fromObject(ticketmap);
		System.out.println(json);
		return json;
	}

	
	/**
	 * Rebuilds a new-order request from a stored order row for the cancel flow. Every value goes
	 * through String.valueOf, so an absent column becomes the text "null" rather than null.
	 */
	private RegisterNewOrderInInfo getOrderInfoByMap(HashMap<String,Object> registermap,String orderId) throws Exception{
		RegisterNewOrderInInfo ininfo = new RegisterNewOrderInInfo();
		ininfo.setDeptCode(String.valueOf(registermap.get("deptcode")));
		ininfo.setDoctorCode(String.valueOf(registermap.get("doctorcode")));
		ininfo.setPatientName(String.valueOf(registermap.get("patientname")));
		ininfo.setDoctorName(String.valueOf(registermap.get("doctorname")));
		ininfo.setDeptName(String.valueOf(registermap.get("deptname")));
		ininfo.setSectionType(String.valueOf(registermap.get("sectiontype")));
		ininfo.setOrderID(orderId);
		// ScheduleId is read from the ext2 column here, whereas getHisRegisterInInfoByMap takes
		// both schedule ids from ext1.
		ininfo.setScheduleId(String.valueOf(registermap.get("ext2")));
		ininfo.setClinicFee(String.valueOf(registermap.get("clinicfee")));
		ininfo.setRegisterFee(String.valueOf(registermap.get("registerfee")));
		ininfo.setRegisterdate(String.valueOf(registermap.get("registerdate")));
		ininfo.setLockTime(String.valueOf(registermap.get("locktime")));
		ininfo.setMdifyTime(String.valueOf(registermap.get("mdifytime")));
		// The cancel lock type is the REGISTER_LOCKFLAG mapping of "-1", with -1 as the fallback
		// when the mapping is empty. A non-numeric mapping throws NumberFormatException.
		String lockflag = PublicDao.getVauleMappingNew("REGISTER_LOCKFLAG", "-1",false);
		lockflag = StringUtil.isEmpty(lockflag) ? "-1" : lockflag;
		ininfo.setLocktype(Integer.parseInt(lockflag));
		ininfo.setTimeInterval(String.valueOf(registermap.get("timeinterval")));
		ininfo.setPatientId(String.valueOf(registermap.get("patientid")));
		// Ext1 to Ext3 take the ext4 to ext6 columns, and Ext4 to Ext6 take those same three
		// columns again.
		ininfo.setExt1(String.valueOf(registermap.get("ext4")));
		ininfo.setExt2(String.valueOf(registermap.get("ext5")));
		ininfo.setExt3(String.valueOf(registermap.get("ext6")));
		ininfo.setExt4(String.valueOf(registermap.get("ext4")));
		ininfo.setExt5(String.valueOf(registermap.get("ext5")));
		ininfo.setExt6(String.valueOf(registermap.get("ext6")));
		ininfo.setDoctorTitle(String.valueOf(registermap.get("doctorTitle")));
		return ininfo;
	}

	/**
	 * 组装生成的挂号信息
	 */
	private HisRegisterInInfoExt getHisRegisterInInfoByMap(HashMap<String, Object> registermap,String orderId,String hospitalid) throws Exception{
		// The platform and HIS codes come from the same columns: deptcode for both department
		// codes, doctorcode for both doctor numbers and ext1 for both schedule ids.
		HisRegisterInInfoExt ininfo=new HisRegisterInInfoExt();
		ininfo.setHospitalId(hospitalid);
		ininfo.setPtDeptCode(String.valueOf(registermap.get("deptcode")));
		ininfo.setHISDeptCode(String.valueOf(registermap.get("deptcode")));
		ininfo.setDeptName(String.valueOf(registermap.get("deptname")));
		ininfo.setDoctorName(String.valueOf(registermap.get("doctorname")));
		ininfo.setPatientName(String.valueOf(registermap.get("patientname")));
		ininfo.setPtDoctorNo(String.valueOf(registermap.get("doctorcode")));
		ininfo.setHISDoctorNo(String.valueOf(registermap.get("doctorcode")));
		ininfo.setDoctorTitle(String.valueOf(registermap.get("doctortitle")));
		ininfo.setPtScheduleId(String.valueOf(registermap.get("ext1")));
		ininfo.setHisScheduleId(String.valueOf(registermap.get("ext1")));
		ininfo.setOrderNo(orderId);
		// Fees go through BigDecimal from their text form, so a stored 5 becomes 5.0. An absent
		// fee turns into the text "null", which BigDecimal rejects with NumberFormatException.
		BigDecimal bclinicfee=new BigDecimal(String.valueOf(registermap.get("clinicfee")));
		BigDecimal bregisterfee=new BigDecimal(String.valueOf(registermap.get("registerfee")));
		ininfo.setClinicFee(bclinicfee.doubleValue());
		ininfo.setRegistrationFee(bregisterfee.doubleValue());
		ininfo.setPatientID(String.valueOf(registermap.get("patientid")));
		ininfo.setTimeInterval(String.valueOf(registermap.get("timeinterval")));
		// OutpDate is today's date as yyyy-MM-dd, not the stored register date. The ticket layouts
		// print this value.
		ininfo.setOutpDate(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd"));
		// DateUtils.dateformat reformats the stored lock and modify times to the second.
		ininfo.setLockTime(DateUtils.dateformat(String.valueOf(registermap.get("locktime")), "yyyy-MM-dd HH:mm:ss"));
		ininfo.setMdifyTime(DateUtils.dateformat(String.valueOf(registermap.get("mdifytime")), "yyyy-MM-dd HH:mm:ss"));
		ininfo.setExt1(String.valueOf(registermap.get("ext1")));
		ininfo.setExt2(String.valueOf(registermap.get("ext2")));
		ininfo.setExt3(String.valueOf(registermap.get("ext3")));
		ininfo.setExt4(String.valueOf(registermap.get("ext4")));
		ininfo.setExt5(String.valueOf(registermap.get("ext5")));
		ininfo.setExt6(String.valueOf(registermap.get("ext6")));
		return ininfo;
	}

	
	/**
	 * 获取打印小票的信息
	 */
	private String getRegisterTicket(HisRegisterInInfo info,HisRegisterTiketInfo outInfo ,String paytype,HashMap<String, Object> map) throws Exception
	{
		// The current time in milliseconds is used only as the id for the exception log below,
		// since no AuthInfo is available here.
		long platformId = System.currentTimeMillis();
		BigDecimal registerFee = info.getRegisterFee();
		BigDecimal clinicFee = info.getClinicFee();
		BigDecimal total = new BigDecimal("0.00");
		// The total is 0.00 plus both fees. BigDecimal addition keeps the larger scale, so fees 1
		// and 5 give "6.00".
		total = total.add(registerFee).add(clinicFee);
		String ext1 = "微信支付";
		// Any paytype other than "8" is labelled 微信支付. paytype must not be null, because equals is
		// called on it.
		if(paytype.equals("8"))
		{
			ext1 = "支付宝支付";
		}
		String card = "";
		String jzkh = "";
		if(map != null)
		{
			// The card fields come from the idcardno and cardno columns of the patient map.
			// Without a map they stay empty strings.
			card = String.valueOf(map.get("idcardno"));
			jzkh = String.valueOf(map.get("cardno"));
		}
		String Timeinterval = "未知";
		try {
			// The Timeinterval mapping turns the stored HIS time-interval value back into display
			// text. 未知 remains only when the lookup throws.
			Timeinterval = PublicDao.getVauleMappingNew("Timeinterval", info.getTimeInterval(), false);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId, "当天挂号挂号预结算信息异常", e);
		}
		String is_print_type = VerifyHelp.getBusConfig("is_print_type");
		String printjson = "";
		// An empty is_print_type means layout 1. Layouts 2 and 3 use different
		// YyyRegisterPrintInfo constructors, and any other value leaves the JSON empty.
		if(StringUtil.isEmpty(is_print_type) || is_print_type.equalsIgnoreCase("1"))
		{
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),info.getPatientID(),
					jzkh,card,info.getPatientName(),Timeinterval,outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(),
					outInfo.getTiketNo(),outInfo.getTiketNo(), info.getRegisterdate(), total.toString(), ext1, outInfo.getPayFlowNO());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("2")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), outInfo.getExt2(), "",
					info.getRegisterdate());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("3")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), info.getDeptName(), "",
					info.getRegisterdate(),info.getDoctorName());
			printjson = JSONParser.fromObject(printinfo);
		}
		return printjson;
	}

	
	/**
	 * Calls RegisterCancelOrder with a source of "110" and an otherwise empty request. That method
	 * catches its own exceptions, and the returned reply is ignored here.
	 */
	public static void main(String[] args) throws Exception {
		AuthInfo authInfo = new AuthInfo();
		authInfo.setSource("110");
		RegisterBridgeImpl r = new RegisterBridgeImpl();
		RegisterCancelOrderInInfo OrderInfo = new RegisterCancelOrderInInfo();
		r.RegisterCancelOrder(authInfo,OrderInfo);
	}

	
	/**
	 * 获取打印小票的信息
	 */
	private String getRegisterTicket_new(AuthInfo authInfo, HisRegisterInInfoExt info,HisRegisterTiketInfo outInfo ,ReturnRegisterConfirmOrderInfo returnInfo, String paytype,HashMap<String, Object> map,BankTransactionOutInfo tranoutInfo) throws Exception
	{
		long platformId=System.currentTimeMillis();
		// The fees are turned into BigDecimal through their double text. For example, 1.0 and 5.0
		// give a total of "6.00", because the 0.00 start keeps two decimal places.
		BigDecimal registerFee = new BigDecimal(String.valueOf(info.getRegistrationFee()));
		BigDecimal clinicFee = new BigDecimal(String.valueOf(info.getClinicFee()));
		BigDecimal total = new BigDecimal("0.00");
		total = total.add(registerFee).add(clinicFee);
		String ext1 = "微信支付";
		if(paytype.equals("8"))
		{
			ext1 = "支付宝支付";
		}
		String sex = "";
		int age = 0;
		String birthday = "";//出生日期
		String card = "";
		String jzkh = "";
		// With a patient map, IdcardUtils derives age, sex and birth date from the idcardno value.
		// Without one they stay 0 and empty.
		if(map != null)
		{
			card = String.valueOf(map.get("idcardno"));
			jzkh = String.valueOf(map.get("cardno"));
			age = IdcardUtils.getAgeByIdCard(card);
			sex = IdcardUtils.getGenderByIdCard(card);
			birthday = IdcardUtils.getBirthByIdCard(card);
		}
		String Timeinterval = "未知";
		try {
			Timeinterval = PublicDao.getVauleMappingNew("Timeinterval", info.getTimeInterval(), false);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId, "异常", e);
		}
		String is_print_type = VerifyHelp.getBusConfig("is_print_type");
		String printjson = "";
		String SerialNo = "";//流水号
		String TiketNo = "";//预留票号
		String loction = "";
		// Ticket and serial numbers for layout 2 come from the HIS reply only when both are
		// present, and in that case location is read from the reply's Ext2. Otherwise all three
		// stay empty.
		if(returnInfo != null && returnInfo.getOutInfo() != null
				&& returnInfo.getOutInfo().getSerialNo() != null
				&& returnInfo.getOutInfo().getTiketNo() != null){
			SerialNo = returnInfo.getOutInfo().getSerialNo();
			TiketNo = returnInfo.getOutInfo().getTiketNo();
			loction = returnInfo.getOutInfo().getExt2();
		}else{
			SerialNo = "";
			TiketNo = "";
		}
		// Layouts 1, 3 and 4 take ticket and serial numbers from outInfo instead. Callers fill
		// outInfo with placeholders when HIS sent none.
		if(StringUtil.isEmpty(is_print_type) || is_print_type.equalsIgnoreCase("1"))
		{
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),info.getPatientID(),
					jzkh,card,info.getPatientName(),Timeinterval,outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(),
					outInfo.getTiketNo(),outInfo.getTiketNo(), info.getOutpDate(), total.toString(), ext1, outInfo.getPayFlowNO());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("2")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					SerialNo, TiketNo, info.getDoctorTitle(),
					loction, "",
					info.getOutpDate());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("3")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), info.getDeptName(), "",
					info.getOutpDate(),info.getDoctorName());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("4")){
			// Layout 4 uses the long RegisterPrintInfo constructor. It adds "01", lock time, sex,
			// age, ID card and channel source, passes the total twice and appends Ext1 to Ext6 of
			// the request.
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),jzkh,info.getPatientID(),
					"01",info.getLockTime(),info.getPatientName(),sex,Timeinterval,
					outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(), total.toString(),
					info.getSectionType(),info.getExt5(),
					info.getOutpDate(),
					outInfo.getTiketNo(),
					String.valueOf(age), total.toString(), card,authInfo.getSource(),ext1, outInfo.getPayFlowNO(),outInfo.getExt2(),outInfo.getExt3(),
					info.getExt1(),info.getExt2(),info.getExt3(),info.getExt4(),info.getExt5(),info.getExt6());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("5")){
			// Layout 5 starts from amount "0.0" and transaction type "1". Each is replaced with
			// the bank object's value unless that value equals the empty string.
			String amount = "0.0";
			String transType = "1";
			if(tranoutInfo != null && !"".equals(tranoutInfo)){
				if(!"".equals(tranoutInfo.getAmount())){
					amount = String.valueOf(tranoutInfo.getAmount());
				}
				if(!"".equals(tranoutInfo.getTransType())){
					transType = String.valueOf(tranoutInfo.getTransType());
				}
			}
			// Layout 5 reads the card, trace, terminal, reference and time fields directly from
			// tranoutInfo, so it needs a non-null bank object. It also appends Ext1 to Ext7 of the
			// request.
			RegisterPrintInfoNew registerprintinfoNew = new RegisterPrintInfoNew(
					jzkh, "",info.getPatientID(), info.getPatientName(), sex, "01",
					String.valueOf(age), birthday, "",
					info.getHospitalId(), "", info.getDeptName(), info.getDoctorName(),
					info.getDoctorTitle(), "", 
					registerFee.toString(), clinicFee.toString(), "",
					"", Timeinterval, info.getOutpDate(), authInfo.getSource(),
					outInfo.getPayFlowNO(), outInfo.getTiketNo(), outInfo.getSerialNo(), info.getExt5(), 
					tranoutInfo.getTranCardNum(), "",
					authInfo.getSource(), ext1, amount, tranoutInfo.getTraceNum(), 
					tranoutInfo.getTermId(), tranoutInfo.getTranCardNum(),
					transType, ext1, tranoutInfo.getReferNum(), tranoutInfo.getTrDateTime(),
					info.getExt1(),info.getExt2(),info.getExt3(),info.getExt4(),info.getExt5(),info.getExt6(),info.getExt7(),
					"","","");
			printjson = JSONParser.fromObject(registerprintinfoNew);
		}
		return printjson;
	}

	
	/**
	 * 获取打印小票的信息
	 */
	private String getRegisterTicketExt(AuthInfo authInfo, HisRegisterInInfoExt info,HisRegisterTiketInfo outInfo ,String paytype,HashMap<String, Object> map) throws Exception
	{
		// Builds the same JSON as layouts 1 to 3 of getRegisterTicket_new, using OutpDate as the
		// date. The patient map supplies only the two card numbers, with no ID-card derived
		// fields.
		long platformId = System.currentTimeMillis();
		BigDecimal registerFee = new BigDecimal(String.valueOf(info.getRegistrationFee()));
		BigDecimal clinicFee = new BigDecimal(String.valueOf(info.getClinicFee()));
		BigDecimal total = new BigDecimal("0.00");
		total = total.add(registerFee).add(clinicFee);
		String ext1 = "微信支付";
		if(paytype.equals("8"))
		{
			ext1 = "支付宝支付";
		}
		String card = "";
		String jzkh = "";
		if(map != null)
		{
			card = String.valueOf(map.get("idcardno"));
			jzkh = String.valueOf(map.get("cardno"));
		}
		String Timeinterval = "未知";
		try {
			Timeinterval = PublicDao.getVauleMappingNew("Timeinterval", info.getTimeInterval(), false);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(platformId, "转换时间段异常", e);
		}
		String is_print_type = VerifyHelp.getBusConfig("is_print_type");
		String printjson = "";
		// Values other than empty, 1, 2 or 3 return the empty string. Layout 2 here passes
		// outInfo's Ext2, where getRegisterTicket_new passes the reply's ticket number and
		// location.
		if(StringUtil.isEmpty(is_print_type) || is_print_type.equalsIgnoreCase("1"))
		{
			RegisterPrintInfo registerprintinfo = new RegisterPrintInfo(outInfo.getTiketNo(),info.getPatientID(),
					jzkh,card,info.getPatientName(),Timeinterval,outInfo.getSerialNo(),
					info.getDeptName(), info.getDoctorTitle(), info.getDoctorName(),registerFee.toString(),clinicFee.toString(),
					outInfo.getTiketNo(),outInfo.getTiketNo(), info.getOutpDate(), total.toString(), ext1, outInfo.getPayFlowNO());
			printjson = JSONParser.fromObject(registerprintinfo);
		}else if(is_print_type.equalsIgnoreCase("2")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), outInfo.getExt2(), "",
					info.getOutpDate());
			printjson = JSONParser.fromObject(printinfo);
		}else if(is_print_type.equalsIgnoreCase("3")){
			YyyRegisterPrintInfo printinfo = new YyyRegisterPrintInfo(info.getPatientID(),
					jzkh,info.getPatientName(),
					info.getDeptName(),Timeinterval,
					registerFee.toString(),clinicFee.toString(),
					outInfo.getSerialNo(), info.getDeptName(), "",
					info.getOutpDate(),info.getDoctorName());
			printjson = JSONParser.fromObject(printinfo);
		}
		return printjson;
	}

	
	/**
	 *  当日挂号获取可加号医生信息
	 */
	@Override
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(AuthInfo authInfo,
			RegisterGetAddNumDoctorInInfo queryBuilder) {
		RegisterGetAddNumDoctorOutInfo outinfo = null;
		try {
			// The implementation is resolved under the RegisterGetDoctorList method key, so it
			// follows that method's configuration.
			IRegisterInternal iregisterinternal = InterFaceHelp.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterGetDoctorList");
			if(iregisterinternal==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心!");
				return new RegisterGetAddNumDoctorOutInfo("-1","请检查挂号接口配置实现类是否存在！");
			}
			RegisterGetAddNumDoctorOutInfo rinfo = iregisterinternal.RegisterGetAddNumDoctorInfo(queryBuilder);
			// HIS answers with the bridge reply type. On success its errormsg and doctor array are
			// copied into a new reply coded code00. A null reply throws into the catch.
			if(!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				String errormsg = rinfo.getErrormsg();
				if(StringUtil.isEmpty(errormsg)){
					errormsg = "当日挂号加号获取医生挂号信息失败";
				}
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息失败!");
				return new RegisterGetAddNumDoctorOutInfo("-1",errormsg);
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息成功!");
			outinfo = new RegisterGetAddNumDoctorOutInfo(ConstantUtil.code00,rinfo.getErrormsg(), rinfo.getArrinfo());
		} catch (Exception e) {
			outinfo = new RegisterGetAddNumDoctorOutInfo("-1","患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+queryBuilder.getPatientId()+"当日挂号加号获取医生挂号信息异常", e);
		}
		return outinfo;
	}


	/**
	 * 挂号当天退号
	 */
	@Override
	public RegisterBackOrderOutInfo RegisterBackOrder(AuthInfo authinfo, RegisterBackOrderInInfo inInfo)
	{
		RegisterBackOrderOutInfo rinfo=null;
		try
		{

			// The refund runs in a set order: find the refund operator, load and parse the
			// original payment, and record a pre-refund in the platform. It then asks HIS to
			// cancel, updates the pre-refund and turns it into a refund application. Steps before
			// the HIS call can stop the refund; steps after it cannot undo the HIS cancel.
			IRegisterInternal iregisterinternal = InterFaceHelp
					.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterBackOrder");

			if (iregisterinternal == null)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new RegisterBackOrderOutInfo("-1", "请检查退号接口配置实现类是否存在！");
			}
			
			//获取窗口工号
			HashMap<String, Object> conmap=new PubDataConfigDao().getBankMnMessageByCodeAndType(authinfo.getSource(), inInfo.getHospitalId(), ConstantUtil.GH_TYPE,inInfo.getPaytype());
			
			if (conmap==null || conmap.size()<=0)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"通过医院ID："+"【" + inInfo.getHospitalId() + "】"+",渠道ID:"+"【" + authinfo.getSource() + "】"+",业务类型："+"【" + ConstantUtil.GH_TYPE + "】"+",得到的挂号退费员为空,请在实施管理系统-->外联配置管理/银行信息管理配置退费员信息！");
				return new RegisterBackOrderOutInfo("-1", "获取退号操作员失败！");
			}
			String gh_aoper=String.valueOf(conmap.get("gh_aoper"));			
			
			// The original transaction is found by the caller's payId. Its responsemsg column
			// holds the bank reply as JSON, which is parsed into TrackBankCardTranOutInfo and
			// passed to the pre-refund insert.
			HashMap<String, Object> tranmap=YYJSDao.GetTranResponseMsg(authinfo, inInfo.getPayId());
			
			if (tranmap==null || tranmap.size()<=0)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"通过医院ID："+"【" + inInfo.getHospitalId() + "】"+",支付渠道交易ID:"+"【" + inInfo.getPayId() + "】"+",得到的原交易信息为空！");
				return new RegisterBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！");
			}
			
			String responsemsg=String.valueOf(tranmap.get("responsemsg"));
			
			if (StringUtil.isEmpty(responsemsg))
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"通过医院ID："+"【" + inInfo.getHospitalId() + "】"+",支付渠道交易ID:"+"【" + inInfo.getPayId() + "】"+",得到的原交易信息为空！"+"responsemsg="+responsemsg);
				return new RegisterBackOrderOutInfo("-1", "获取原交易信息为空，请确认传值是否有误！！");
			}
			
			TrackBankCardTranOutInfo tranoutinfo=null;
			
			// A parse that throws and a parse that yields null both produce the same -1 reply.
			try
			{
				tranoutinfo=(TrackBankCardTranOutInfo) JSONParser.toObject(responsemsg, TrackBankCardTranOutInfo.class);
				if (tranoutinfo==null)
				{
					LogUtil.CallErrorLog(authinfo.getPlatformId(),"通过医院ID："+"【" + inInfo.getHospitalId() + "】"+",支付渠道交易ID:"+"【" + inInfo.getPayId() + "】"+",解析原交易信息responsemsg对象为空！");
					return new RegisterBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
				}
			}
			catch (Exception e)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"通过医院ID："+"【" + inInfo.getHospitalId() + "】"+",支付渠道交易ID:"+"【" + inInfo.getPayId() + "】"+",解析原交易信息responsemsg异常！");
				return new RegisterBackOrderOutInfo("-1", "获取原交易信息有误，请确认传值是否有误！！");
			}
						
			//获取平台预退ID
			String aOrderId = YYJSDao.getInstance().GetRecodeId(authinfo);

			String tranId=String.valueOf(tranmap.get("orderid"));
			
			// RefundOrderMsg carries the pre-refund id, the operator, the patient, a description
			// naming the channel, the original transaction's orderid, the channel source and the
			// paymode. The two 0.0 amounts are passed as given.
			RefundOrderMsg ordermsg=new RefundOrderMsg(aOrderId, 3, 0,gh_aoper, 0.0, 0.0, inInfo.getPatientId(), "", "渠道"+authinfo.getSource()+"发起挂号退号", tranId, authinfo.getSource(),String.valueOf(tranmap.get("paymode")));
			//往平台数据库插入预退申请信息
			Object[] obj=YYJSDao.AddBackOrderMsg(authinfo, ordermsg, tranoutinfo);
			
			// The stored procedure returns an array: the first element is the result code compared
			// with HISRETURNFLAG, and the second is the message. Any other result stops the refund
			// before HIS is called.
			if (obj==null || obj.length==0)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"当天挂号退号插入预退信息表，执行存储返回结果为空！");
				return new RegisterBackOrderOutInfo("-1", "当天挂号退号失败！");
			}
			
			String rc=String.valueOf(obj[0]);
			
			if (!ConstantUtil.HISRETURNFLAG.equals(rc))
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"当天挂号退号插入预退信息表，执行存储返回失败：msg="+obj[1]);
				return new RegisterBackOrderOutInfo("-1", "当天挂号退号失败,请稍后再试！");
			}
			
			// HIS is called only after the pre-refund row exists, so a HIS failure leaves that row
			// in its initial state.
			rinfo = iregisterinternal.RegisterBackOrder(inInfo);
			
			if(rinfo == null)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(), "当天挂号退号调用HIS退号接口返回结果为空！");
				return new RegisterBackOrderOutInfo("-1", "当天挂号退号失败,请稍后再试！！");
			}
			
			if (!rinfo.getRc().equals(ConstantUtil.HISRETURNFLAG))
			{
				String errormsg=rinfo.getErrormsg();
				
				if (StringUtil.isEmpty(errormsg))
				{
					errormsg = "当日挂号退号失败！！";
				}
				
				LogUtil.CallErrorLog(authinfo.getPlatformId(),errormsg);
				return new RegisterBackOrderOutInfo("-1", errormsg);
			}
			
			LogUtil.CallFlowLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+inInfo.getPayId()+"】,调用HIS退号成功！");
			
			try
			{
				// Updating the pre-refund with the HIS reply is best effort. Any failure in this
				// block, exceptions included, is logged and the flow continues.
				Object[] orderobj=YYJSDao.UpdateBackOrderMsg(authinfo, aOrderId, rinfo);
				if (orderobj==null || orderobj.length==0)
				{
					LogUtil.CallErrorLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当天挂号更新预退信息状态，执行存储返回结果为空！");
				}
				
				String uprc=String.valueOf(orderobj[0]);
				
				if (!ConstantUtil.HISRETURNFLAG.equals(uprc))
				{
					LogUtil.CallErrorLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当天挂号更新预退信息状态，执行存储返回结果失败：msg="+orderobj[1]);
				}
				
				LogUtil.CallFlowLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当天挂号更新预退信息状态成功！");
				
			}
			catch (Exception e)
			{
				LogUtil.CallExceptionLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当日挂号更新平台预退信息异常！",e);
			}
			
			try
			{
				// This step decides the reply. A result code equal to HISRETURNFLAG returns the
				// HIS reply; an empty or failing result returns -1 with 退号成功！退费失败！. An exception
				// returns the HIS reply after logging.
				Object[] uporderobj=YYJSDao.UpdateAndInsertBackOrderMsg(authinfo, aOrderId);
				if (uporderobj==null || uporderobj.length==0)
				{
					LogUtil.CallErrorLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当天挂号HIS执行成功，插入平台退费申请存储返回结果为空！");
					return new RegisterBackOrderOutInfo("-1", "退号成功！退费失败！");
				}
				
				String uprc=String.valueOf(uporderobj[0]);
				
				if (ConstantUtil.HISRETURNFLAG.equals(uprc))
				{
					LogUtil.CallFlowLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当日挂号插入平台退费申请成功！");
					return rinfo;
				}
				
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当天挂号HIS执行成功，插入平台退费申请存储返回结果失败：msg="+uporderobj[1]);
				return new RegisterBackOrderOutInfo("-1", "退号成功！退费失败！");
			}
			catch (Exception e)
			{
				LogUtil.CallExceptionLog(authinfo.getPlatformId(),"患者ID【"+inInfo.getPatientId()+"】,交易号【"+tranId+"】,当日挂号插入平台退费申请信息异常！",e);
				return rinfo;
			}
		}
		catch (Exception e)
		{
			rinfo = new RegisterBackOrderOutInfo("-1", "患者ID【"+inInfo.getPatientId()+"】当日挂号退号异常！");
			LogUtil.CallExceptionLog(authinfo.getPlatformId(), "患者ID【"+inInfo.getPatientId()+"】当日挂号退号异常！", e);
		}
		return rinfo;
	}


	@Override
	public RegisterAddOrderOutInfo registerAddOrder(AuthInfo authInfo,
			RegisterAddOrderInInfo OrderInfo) {
		RegisterAddOrderOutInfo conOutInfo = null;
		BankTransactionOutInfo tranoutInfo = null;
		PubPaymentInfo pubpaymentinfo = null;
		// paymentcode is read before the try, so the payment block is required. Later it selects
		// whether a WeChat or Alipay order row is written.
		String paymentcode = OrderInfo.getPubpaymentinfo().getPaytype();
		String tranProcess = null;
		TransMasterInfo info = null;
		try {
			// The add-number flow creates its own order. It generates a new platform id, maps the
			// time interval and inserts a local register record before any payment data is
			// checked.
			String orderno = YYJSDao.getInstance().GetRecodeId(authInfo);
			OrderInfo.setOrderId(orderno);//新订单编号
			String timeInterval=PublicDao.getVauleMappingNew("Timeinterval_ToHis",OrderInfo.getTimeInterval(),false);
			OrderInfo.setTimeInterval(timeInterval);
			//本地生成门诊挂号记录
			RegisterNewOrderInInfo registerInfo = new RegisterNewOrderInInfo(OrderInfo.getOrderId(),OrderInfo.getPatientId(), OrderInfo.getHospitalId(), OrderInfo.getPatientName(),
					OrderInfo.getDoctorCode(), OrderInfo.getDoctorName(),OrderInfo.getDoctorTitle(), OrderInfo.getDeptCode(), OrderInfo.getDeptName(),
					OrderInfo.getSectionType(), OrderInfo.getTimeInterval(), OrderInfo.getRegisterFee(), OrderInfo.getClinicFee(),
					DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"), DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"),
					DateHelper.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"),"2");
			
			RegisterDao registerdao = new RegisterDao();
			int exe = registerdao.addRegisterRecord(authInfo.getSource(), registerInfo);
			// When the insert writes zero rows, the flow stops before the bank lookup, so no
			// transaction rows exist yet.
			if(exe <= 0){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号创建订单,本地添加订单失败,患者ID:"+registerInfo.getPatientId());
				return new RegisterAddOrderOutInfo("-1", "加号失败！");
			}
			
			//下单参数
			pubpaymentinfo = OrderInfo.getPubpaymentinfo();
			String amount = pubpaymentinfo.getAmount();
			double d_amount = Double.parseDouble(amount);
			String orderId = OrderInfo.getOrderId();//保存门诊挂号的id传送到his
			
			BankInternalImpl bankInternalImpl = new BankInternalImpl();
			// Unlike registerConfirmOrder, all six ext values passed to the bank lookup are empty
			// strings.
			tranoutInfo = bankInternalImpl.getBankTransactionOutInfo(authInfo,
					OrderInfo.getPubpaymentinfo(),authInfo.getSource(),
					OrderInfo.getHospitalId(), ConstantUtil.GH_TYPE,null,"","","","","","");
			
			if(tranoutInfo == null ){//交易对应商户信息
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号失败,获取渠道交易对应模拟银行信息失败！");
				return new RegisterAddOrderOutInfo("-1","获取渠道交易对应商户信息失败！");
			}
		
			//生成master记录
			info = getTransMasterInfo("1",OrderInfo.getPubpaymentinfo().getPayId(),OrderInfo.getPatientId(),pubpaymentinfo.getPaytype(),pubpaymentinfo.getPaydate(),OrderInfo.getOrderId(),authInfo.getSource(),tranoutInfo.getMerchantNum(), authInfo);
			tranProcess = "加号检查参数成功";
			info.TranProcess = tranProcess;

			info.Amount = d_amount;
			info.PAYAMOUNT = d_amount;

			
			//master表记录交易信息
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info,authInfo.getPlatformId());//生成master记录
			if(!b){
				conOutInfo = new RegisterAddOrderOutInfo("-1", "写交易信息失败，当天挂号加号失败！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单ID：【"+orderId+"】当天挂号加号插入YYJS_MASTERRECORD表失败！");
				return conOutInfo;
			}
			//银行交易记录
			tranoutInfo.setTranID(info.TranID);
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, pubpaymentinfo.getPaytype(), tranoutInfo,authInfo.getPlatformId());
			//支付交易记录
			boolean issucess = YYJSDao.getInstance().save(info,OrderInfo.getHospitalId(), tranoutInfo,authInfo);
			if(!issucess){
				//银行可以进行退费
				info.TranState ="-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				conOutInfo = new RegisterAddOrderOutInfo("-1","写支付交易信息失败，当天挂号加号失败！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单ID：【"+orderId+"】当天挂号加号插入bus_pay_inmaster表失败！");
				return conOutInfo;
			}
			
			//调用HIS接口
			IRegisterInternal iregisterinternal = null;
			HisRegisterInInfoExt hisinfo = null;
			HashMap<String, Object> map = null;
			HisRegisterConfirmInInfo hisconinfo = null;
			ReturnRegisterAddOrderOutInfo rconOutInfo=null;
			try {
				iregisterinternal = InterFaceHelp
						.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName,"registerAddOrder");
				if (iregisterinternal == null) {//判断接口类配置文件是否存在
					info.TranState ="-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，当天挂号加号接口配置实现类不存在！";
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new RegisterAddOrderOutInfo("-1", "请检查当天挂号加号接口配置实现类是否存在！");
				}
				//判断患者信息是否再医院平台存在,及从平台那边拉取患者信息
				SourceOutInfo	sourceoutinfo = new SourceOutInfo();
				boolean ver = VerifyHelp.VerifyPatientMsg(OrderInfo.getPatientId(),sourceoutinfo);
				if(!ver){//患者信息不存在
					//银行可以进行退费
					info.TranState ="-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					conOutInfo = new RegisterAddOrderOutInfo(sourceoutinfo.getCode(),sourceoutinfo.getErrormsg());
					LogUtil.CallOutParameterLog(authInfo.getPlatformId(), conOutInfo);
					return conOutInfo;
				}
				// 获得配置参数判断其是否是老系统,如果是老的系统,则调用老系统数据
				String is_old_system = VerifyHelp.getBusConfig("is_old_system");
				if(!StringUtil.isEmpty(is_old_system) && "1".equals(is_old_system)){
					map = PublicBaseBridgeDao.getInstance().getPatientMsgByIdOld(OrderInfo.getPatientId());
				}else{
					map = PublicBaseBridgeDao.getInstance().getPatientMsgById(OrderInfo.getPatientId());
				}
				if(map == null || map.size() <= 0){
					//银行可以进行退费
					info.TranState ="-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，未查找到该患者信息！";
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者ID：【"+OrderInfo.getPatientId()+"】从平台取出的患者信息为空！执行别名PowerMopService_PublicBaseBridgeDao_getPatientMsgById_SQL。");
					return new RegisterAddOrderOutInfo("-1", "通过患者ID：【"+OrderInfo.getPatientId()+"】从平台取出的患者信息为空！");
				}
				//对his提供的参数赋值
				hisinfo = getHisRegisterInInfoByMapAdd(registerInfo,OrderInfo.getDoctorCategory(),orderId,OrderInfo.getHospitalId());
				String payMode = PublicDao.getVauleMappingNew("PAY_WAY",OrderInfo.getPubpaymentinfo().getPaytype(),false);
				hisconinfo = new HisRegisterConfirmInInfo(payMode,hisinfo,tranoutInfo);
				hisconinfo.setExtInfo(OrderInfo.getExtInfo());
			}catch(Exception e){
				//银行可以进行退费
				info.TranState ="-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				conOutInfo = new RegisterAddOrderOutInfo("-1","当天挂号加号失败");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】执行registerConfirmOrder()方式失败,操作平台数据异常！", e);
				return conOutInfo;
			}
			
			//挂号
			try{
				// An exception here, or a null reply below, gives the EXECTION code with HisState
				// -1, as in registerConfirmOrder.
				rconOutInfo = iregisterinternal.RegisterAddOrder(hisconinfo);
			} catch (Exception e) {
				info.TranState ="-1";//银行可以进行退费
				info.HisState ="-1";
				info.IsUA = "1";//回盘
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				conOutInfo = new RegisterAddOrderOutInfo(ConstantUtil.EXECTION,"当天挂号加号失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】执行当天挂号加号方式失败,调用HIS接口异常！", e);
				return conOutInfo;
			}
			if (rconOutInfo == null) {//判断返回结果
				info.TranState ="-1";//有可能要走退费，勾兑状态未知
				info.HisState ="-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，HIS当天挂号加号失败，返回对象为空-疑为单边！";
				conOutInfo = new RegisterAddOrderOutInfo(ConstantUtil.EXECTION,"当天挂号加号失败，调用HIS接口返回结果为空！");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者ID：【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】提交订单时得到的HIS返回对象为空！");
				return conOutInfo;
			}
			String rc = rconOutInfo.getRc();
			// An rc of "1" means success. Anything else records a paid but unregistered order and
			// returns -1 with the HIS text.
			if (!StringUtil.isEmpty(rc)&&"1".equals(rc)) {
				tranProcess += "-银行交易成功，HIS当天挂号加号成功-HIS返回信息-" + rconOutInfo.getErrormsg();
				info.TranState ="1";
				info.HisState ="1";
				info.BankState ="1";
				info.IsUA = "0";
				info.RetCode ="1";
				info.RetMsg = "执行his当天挂号加号成功！";
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】,HIS当天挂号加号成功");
				HisRegisterTiketInfo outInfo = rconOutInfo.getOutInfo();
				if(outInfo == null){
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】HIS当天挂号加号成功,HIS返回票据信息为空！");
					tranProcess += "-HIS返回票据信息为空！";
					outInfo = new HisRegisterTiketInfo("暂无", "暂无", "暂无");
				}else{
					//写入his返回的订单信息并更新状态
					info.PayFlowNO = outInfo.getPayFlowNO();
					info.TiketNo =outInfo.getTiketNo();
					info.SerialNo = outInfo.getSerialNo();
				}
				hisinfo.setOrderNo(OrderInfo.getOrderId());
				//调用his成功,修改本地预约表加号状态
				try{
					Object[] obj  = registerdao.updateRegisterStatueById(orderId, 2);
					if(obj == null || obj.length < 1){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号加号调用his成功-->更新本地订单"+orderId+"时失败！");
					}
					//写入票据信息
					ReturnRegisterConfirmOrderInfo returnInfo = new ReturnRegisterConfirmOrderInfo(rconOutInfo.getRc(), rconOutInfo.getErrormsg(), rconOutInfo.getExtInfo(), rconOutInfo.getOutInfo());
					String printContent = getRegisterTicket_new(authInfo, hisinfo, outInfo, returnInfo, OrderInfo.getPubpaymentinfo().getPaytype(), map, tranoutInfo);
					exe = registerdao.addReprintRecordExt("挂号票", OrderInfo.getOrderId(), printContent, authInfo.getSource(), OrderInfo.getPatientId());
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "警告：当天挂号加号插入票据表异常", e);
				}
				
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】平台写入票据表成功");
					
				if("7".equals(paymentcode)){//微信
					try{
						WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(OrderInfo.getHospitalId(), authInfo.getSource(), OrderInfo.getPubpaymentinfo().getOrderno(), 
								OrderInfo.getPubpaymentinfo().getPayId(), OrderInfo.getPatientId(), OrderInfo.getPubpaymentinfo().getAmount(), 
								tranoutInfo.getMerchantNum(), "当日挂号", "3");
					
						YYJSDao.getInstance().addWeChatOrder(wechat);
						
					}catch(Exception e){
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "订单号【"+orderId+"】,当天挂号加号调用his确认订单成功,平台添加微信订单表时异常", e);
					}
				}else if("8".equals(paymentcode)){//支付宝
					try{
						AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(OrderInfo.getHospitalId(), authInfo.getSource(), OrderInfo.getPubpaymentinfo().getOrderno(), 
								OrderInfo.getPubpaymentinfo().getPayId(), OrderInfo.getPatientId(), OrderInfo.getPubpaymentinfo().getAmount(), 
								tranoutInfo.getMerchantNum(), "当日挂号", "3");
					
						YYJSDao.getInstance().addAlipayOrder(alipay);
						
					}catch(Exception e){
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), "订单号【"+orderId+"】,当天挂号加号调用his确认订单成功,平台添加支付宝订单表时异常", e);
					}
				}
				// The success reply also carries the new platform order id, which the caller sees
				// here for the first time.
				conOutInfo = new RegisterAddOrderOutInfo("1", "挂号成功",OrderInfo.getOrderId(),outInfo.getTiketNo(),outInfo.getSerialNo(),outInfo.getPayFlowNO(),JSONParser.fromObject(outInfo));
			} else {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】HIS当天挂号加号失败");
				String errmsg = rconOutInfo.getErrormsg();
				if(StringUtil.isEmpty(errmsg)){
					errmsg = "当天挂号加号失败!!!";
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】HIS当天挂号加号失败,HIS返回错误信息为空");
				}
				tranProcess += "-银行交易成功，HIS当天挂号加号失败-HIS返回信息-" + errmsg+"-渠道进行自动退款";
				info.TranState ="-1";//有可能要走退费，勾兑状态未知
				info.HisState ="-1";
				info.BankState ="1";
				info.IsUA = "1";//回盘
				info.RetCode ="-1";
				info.RetMsg = "HIS当天挂号加号失败。HIS返回信息为："+errmsg;
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "HIS当天挂号加号失败。HIS返回信息为："+errmsg);
				return new RegisterAddOrderOutInfo("-1", errmsg);
			}
		} catch (Exception e) {
			conOutInfo = new RegisterAddOrderOutInfo("-1", " 执行确认加号异常！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】执行当天挂号加号方法失败！", e);
			conOutInfo.setRc("-1");
			if(e instanceof PNBClientException){
				conOutInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "当天挂号加号失败"));
			} else {
				conOutInfo.setErrormsg("当天挂号加号失败");
			}
		}
		finally {
			if(info != null){
				//无论什么情况都要更新master表，关系后面勾兑
				info.TranProcess = tranProcess;
				try {
					// A failed update replaces conOutInfo. This changes the result only when the
					// try block ended without returning.
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				} catch (Exception e) {
					conOutInfo = new RegisterAddOrderOutInfo("-1", " 执行确认加号异常！");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "患者ID【"+OrderInfo.getPatientId()+"】,订单号【"+OrderInfo.getOrderId()+"】当天挂号加号方式失败,更新master表时异常", e);
				}
			}
		}
		return conOutInfo;
	}


	/**
	 * Same mapping as getHisRegisterInInfoByMap, but from an in-memory RegisterNewOrderInInfo. It
	 * sets no lock, modify or outpatient dates and no Ext fields, and it adds DoctorCategory.
	 */
	private HisRegisterInInfoExt getHisRegisterInInfoByMapAdd(RegisterNewOrderInInfo registerInfo, String doc_type, String orderId, String hospitalid) throws Exception{
		HisRegisterInInfoExt ininfo = new HisRegisterInInfoExt();
		ininfo.setHospitalId(hospitalid);
		ininfo.setPtDeptCode(registerInfo.getDeptCode());
		ininfo.setHISDeptCode(registerInfo.getDeptCode());
		ininfo.setDeptName(registerInfo.getDeptName());
		ininfo.setDoctorName(registerInfo.getDoctorName());
		ininfo.setPatientName(registerInfo.getPatientName());
		ininfo.setPtDoctorNo(registerInfo.getDoctorCode());
		ininfo.setHISDoctorNo(registerInfo.getDoctorCode());
		ininfo.setDoctorTitle(registerInfo.getDoctorTitle());
		ininfo.setPtScheduleId(registerInfo.getScheduleId());
		ininfo.setHisScheduleId(registerInfo.getScheduleId());
		ininfo.setOrderNo(orderId);
		// Fee strings go through BigDecimal, so "5" becomes 5.0. A null fee becomes the text
		// "null" and throws NumberFormatException.
		BigDecimal bclinicfee                 = new BigDecimal(String.valueOf(registerInfo.getClinicFee()));
		BigDecimal bregisterfee              = new BigDecimal(String.valueOf(registerInfo.getRegisterFee()));
		ininfo.setClinicFee(bclinicfee.doubleValue());
		ininfo.setRegistrationFee(bregisterfee.doubleValue());
		ininfo.setPatientID(registerInfo.getPatientId());
		ininfo.setTimeInterval(registerInfo.getTimeInterval());
		ininfo.setDoctorCategory(doc_type);
		return ininfo;
	}

	@Override
	public RegisterConfirmOrderOutInfo RegisterConfirmOrderByMedicalCard(
			AuthInfo authInfo, RegisterConfirmOrderMedCardInInfo OrderInfo) {
		// 就诊卡支付：以支付方式3（就诊卡）、卡号为交易账号提交订单，HIS从就诊卡余额扣费
		RegisterConfirmOrderInInfo info = new RegisterConfirmOrderInInfo();
		info.setHospitalId(OrderInfo.getHospitalId());
		info.setPatientId(OrderInfo.getPatientId());
		info.setOrderID(OrderInfo.getOrderId());
		info.setExtInfo(OrderInfo.getExtInfo());
		PubPaymentInfo payinfo = new PubPaymentInfo();
		// Payment type "3" maps to PayMode "0" and BusSource 其他 in getTransMasterInfo and adds no
		// WeChat or Alipay row. The ticket labels it 微信支付.
		payinfo.setPaytype("3");
		// The amount is converted to text so registerConfirmOrder can parse it back. PayId and
		// Out_trade_no both reuse the order id.
		payinfo.setAmount(String.valueOf(OrderInfo.getAmount()));
		payinfo.setPayId(OrderInfo.getOrderId());
		payinfo.setOut_trade_no(OrderInfo.getOrderId());
		payinfo.setTranaccount(OrderInfo.getMedicalCardNo());
		payinfo.setPayCode(OrderInfo.getPayCode());
		payinfo.setPositionCode(OrderInfo.getPositionCode());
		payinfo.setPaydate(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss"));
		info.setPubpaymentinfo(payinfo);
		// All bookkeeping, the HIS confirmation and ticket printing happen in
		// registerConfirmOrder.
		return registerConfirmOrder(authInfo, info);
	}

	@Override
	public RegisterConfirmOrderOutInfo RegisterConfirmOrderBySams(
			AuthInfo authInfo, RegisterConfirmOrderSamsInInfo OrderInfo) {
		// 储值账户支付：先在储值系统消费（消费流水号为订单号），成功后以支付方式5（储值账户）提交订单
		try {
			// The consumption request uses the order id as pay_order_id and the patient id as the
			// third-party user id, with fixed collector, scenario and user-type values. The
			// hospital id goes into enterprise_id and the channel source into facilitator_id.
			PayConsumeInInfo consumeInInfo = new PayConsumeInInfo();
			consumeInInfo.setBiz_time(DateUtils.datetoString(new Date()));
			consumeInInfo.setCollector_no("sams001");
			consumeInInfo.setEnterprise_id(OrderInfo.getHospitalId());
			consumeInInfo.setFacilitator_id(authInfo.getSource());
			consumeInInfo.setPay_money(Double.valueOf(OrderInfo.getAmount()));
			consumeInInfo.setPay_order_id(OrderInfo.getOrderId());
			consumeInInfo.setScenario_id("121");
			consumeInInfo.setThird_user_type("1");
			consumeInInfo.setThird_user_id(OrderInfo.getPatientId());
			ReturnResult result = new SamsUtils().samsPayConsume(authInfo.getPlatformId(), consumeInInfo).getResult();
			// Only an rc equal to ConstantUtil.NEWEXTRC counts as a successful consumption.
			// Otherwise the stored-value message is returned and no order rows are touched.
			if (!ConstantUtil.NEWEXTRC.equals(result.getRc())) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "当天挂号提交订单储值账户消费失败,返回:" + result.getMsg());
				return new RegisterConfirmOrderOutInfo("-1", result.getMsg());
			}
		} catch (Exception e) {
			// Any exception here, including a non-numeric amount in Double.valueOf, ends with
			// 储值账户消费失败 before registerConfirmOrder runs.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "当天挂号提交订单储值账户消费异常", e);
			return new RegisterConfirmOrderOutInfo("-1", "储值账户消费失败");
		}
		RegisterConfirmOrderInInfo info = new RegisterConfirmOrderInInfo();
		info.setHospitalId(OrderInfo.getHospitalId());
		info.setPatientId(OrderInfo.getPatientId());
		info.setOrderID(OrderInfo.getOrderId());
		info.setExtInfo(OrderInfo.getExtInfo());
		PubPaymentInfo payinfo = new PubPaymentInfo();
		// The confirm uses payment type "5" and the same amount string that was consumed.
		payinfo.setPaytype("5");
		payinfo.setAmount(OrderInfo.getAmount());
		payinfo.setPayId(OrderInfo.getOrderId());
		payinfo.setOut_trade_no(OrderInfo.getOrderId());
		payinfo.setPaydate(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss"));
		info.setPubpaymentinfo(payinfo);
		return registerConfirmOrder(authInfo, info);
	}

	@Override
	public GetRegisterOutInfo GetRegisterInfo(AuthInfo authInfo,
			GetRegisterInInfo inInfo) {
		try {
			// Uses the v1 HIS interface, which takes an InterHisPubConInfo built from a call name,
			// the platform id, the value 2 and the method name. The HIS reply is returned
			// unchanged.
			com.pelnebex.internal.call.inface.his.v1.IRegisterInternal iregisterinternal = InterFaceHelp.getIRegisterInternalV1Impl(ConstantUtil.IRegisterInternalName, "GetRegisterInfo");
			if (iregisterinternal == null) {
				return new GetRegisterOutInfo("-1", "请检查挂号接口配置实现类是否存在！");
			}
			return iregisterinternal.GetRegisterInfo(inInfo, new InterHisPubConInfo("GetRegisterInfoSPXML_JAVA", authInfo.getPlatformId(), 2, "GetRegisterInfo"));
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取医保挂号登记信息异常", e);
			return new GetRegisterOutInfo("-1", "获取医保挂号登记信息异常！");
		}
	}

	@Override
	public GetRegisterItemsOutInfo GetRegisterItems(AuthInfo authInfo,
			GetRegisterItemsInInfo inInfo) {
		try {
			// Same pattern as GetRegisterInfo, with its own call name and method key.
			com.pelnebex.internal.call.inface.his.v1.IRegisterInternal iregisterinternal = InterFaceHelp.getIRegisterInternalV1Impl(ConstantUtil.IRegisterInternalName, "GetRegisterItems");
			if (iregisterinternal == null) {
				return new GetRegisterItemsOutInfo("-1", "请检查挂号接口配置实现类是否存在！");
			}
			return iregisterinternal.GetRegisterItems(inInfo, new InterHisPubConInfo("GetRegisterItemsSPXML_JAVA", authInfo.getPlatformId(), 2, "GetRegisterItems"));
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取挂号上传明细项目异常", e);
			return new GetRegisterItemsOutInfo("-1", "获取挂号上传明细项目异常！");
		}
	}


	@Override
	public RegisterConfirmOrderOutInfo registerConfirmOrderYB(AuthInfo authInfo, RegisterConfirmOrderYBInInfo OrderInfo) {
		// 医保支付：以入参支付信息（支付方式、金额、支付ID）提交订单；医保结算明细字段不传给HIS
		RegisterConfirmOrderInInfo info = new RegisterConfirmOrderInInfo();
		info.setHospitalId(OrderInfo.getHospitalId());
		info.setPatientId(OrderInfo.getPatientId());
		info.setOrderID(OrderInfo.getOrderId());
		info.setExtInfo(OrderInfo.getExtInfo());
		// The caller's payment block is passed on as it is. Its paytype decides PayMode and
		// BusSource, and whether registerConfirmOrder adds a WeChat or Alipay row.
		info.setPubpaymentinfo(OrderInfo.getPubpaymentinfo());
		return registerConfirmOrder(authInfo, info);
	}
}
