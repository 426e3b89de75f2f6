/*
 * Sends registration requests to the HIS through ExecuteCompWS: listing departments, doctors,
 * illnesses, orders and part-time slots; creating, confirming, cancelling and refunding orders;
 * adding numbers; and reading a registration and its charge items. Methods that take an
 * InterHisPubConInfo build ExecuteCompWS from it and take the definition name from
 * coninfo.getXmldefine(), so the caller chooses which HIS call runs. The other methods use the
 * no-argument constructor and a fixed definition name. Results come back through getListBean or
 * getMutilBean typed by a result class. A null result becomes a failure object with code "-1", or
 * "-2" in the two confirm methods, while RegisterCancelOrder reduces its reply to a boolean.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.internal.call.inface.his.v1.IRegisterInternal;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterAddOrderOutInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterNewOrderInfo;
import com.pelnebex.internal.call.info.register.v1.HisNewRegisterConfirmOrderInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterConfirmOrderInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDepartsInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDepartsOutInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDoctorListInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDoctorListOutInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterNewOrderInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterNewOrderOutInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.UUID;

import pnbclient.infobase.PageActionInInfo;

/**
 * Holds no fields and builds a new ExecuteCompWS on every call, so methods share no state and can
 * be called in any order.
 */
public class RegisterInternalCompImplV1 implements IRegisterInternal {
	/**
	 * 获得挂号科室列表, 方法名：RegisterGetDeparts
	 * 
	 * 
	 *            PelnebexGW平台流水号、交易流水号、时段类别间隔类型、获得科室标记间隔类型、是否包含当日科室信息
	 * 
	 */
	@Override
	public HisRegisterGetDepartsOutInfo RegisterGetDeparts(
			HisRegisterGetDepartsInInfo queryBuilder, InterHisPubConInfo coninfo)
			throws Exception {

		// coninfo.getXmldefine() throws a NullPointerException when coninfo is null. The same
		// precondition holds for every method here that takes coninfo.
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), queryBuilder,
				HisRegisterGetDepartsOutInfo.class);
		// With no result from the component, the caller gets code "-1" and a message instead of
		// null.
		if (robj == null) {
			return new HisRegisterGetDepartsOutInfo("-1", "调用HIS接口失败！");
		} else
			return (HisRegisterGetDepartsOutInfo) robj;
	}

	/**
	 * 获得科室医生列表, 方法名：RegisterGetDoctorList
	 * 
	 * 
	 *            PelnebexGW平台流水号、交易流水号、科室编号
	 * 
	 */
	@Override
	public HisRegisterGetDoctorListOutInfo RegisterGetDoctorList(
			HisRegisterGetDoctorListInInfo queryBuilder,
			InterHisPubConInfo coninfo) {

		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), queryBuilder,
				HisRegisterGetDoctorListOutInfo.class);
		if (robj == null)
			return new HisRegisterGetDoctorListOutInfo("-1", "调用HIS接口失败！");
		else
			return (HisRegisterGetDoctorListOutInfo) robj;
	}

	/**
	 * 检索疾病, 方法名：RegisterGetIllnessesByNamePY
	 * 
	 * 
	 *            病症名称拼音首字母编号
	 * 
	 */
	@Override
	public ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(
			RegisterGetIllnessesInfo InputCode, PageActionInInfo pageactionin) {

		// The definition name is fixed and ExecuteCompWS is built without connection info, so only
		// InputCode is sent to the component.
		String XMLDefine = "RegisterGetIllnessesByNamePYCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, InputCode,
				ReturnRegisterGetIllnessesByNamePYInfo.class);
		if (robj == null)
			return new ReturnRegisterGetIllnessesByNamePYInfo("-1",
					"调用HIS接口失败！");
		else
			return (ReturnRegisterGetIllnessesByNamePYInfo) robj;
	}

	/**
	 * 用户预约挂号新建订单(挂号方式), 方法名：RegisterNewOrder
	 * 
	 * 
	 * @param registerInfo
	 *            传入参数实体
	 */
	@Override
	public HisRegisterNewOrderOutInfo RegisterNewOrder(
			HisRegisterNewOrderInInfo registerInfo, InterHisPubConInfo coninfo) {

		// 预约单号处理，如果自己传了则使用，否则生成一个GUID
		if (registerInfo.getOrderNo() == null
				|| "".equals(registerInfo.getOrderNo()))
			registerInfo.setOrderNo(UUID.randomUUID().toString());
		// By now the order number is set on the caller's own registerInfo object, so the caller
		// can read it after the call. For example, an order number of "" is replaced by a
		// 36-character hyphenated UUID string before the HIS sees the request. A null registerInfo
		// fails earlier, at getOrderNo.
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), registerInfo,
				HisRegisterNewOrderOutInfo.class);

		if (robj == null)
			return new HisRegisterNewOrderOutInfo("-1", "调用HIS接口失败！");
		else
			return (HisRegisterNewOrderOutInfo) robj;
	}

	/**
	 * 取消订单(挂号方式), 方法名：RegisterCancelOrder
	 * 
	 * 
	 * @param registerInfo
	 *            传入参数实体
	 * @param OutInfo
	 *            his输出参数
	 * @param info
	 *            his输出参数
	 * 
	 * @return HIS返回码为1时为true，否则为false
	 */
	@Override
	public boolean RegisterCancelOrder(RegisterNewOrderInInfo registerInfo,
			RegisterCancelOrderOutInfo OutInfo, ReMessageInfo info) {

		// Uses a fixed definition name. The reply is cast directly to ReturnRegisterNewOrderInfo,
		// and only its return code decides the outcome.
		String XMLDefine = "UnRegisterPrepareCompXML_JAVA";
		ReturnRegisterNewOrderInfo robj = (ReturnRegisterNewOrderInfo) new ExecuteCompWS()
				.getMutilBean(XMLDefine, registerInfo,
						ReturnRegisterNewOrderInfo.class);
		// No reply from the component counts as a failed cancel.
		if (robj == null)
			return false;
		else {
			// Only an rc of exactly "1" gives true. Values such as "0" or "01", or a null rc, all
			// give false, since "1".equals(null) is false.
			if ("1".equals(robj.getRc()))
				return true;
			else
				return false;

		}

	}

	/**
	 * 确认挂号(挂号方式), 方法名：RegisterConfirmOrder
	 * 
	 * 
	 * @param OrderInfo
	 *            传入参数实体
	 */
	@Override
	public HisRegisterConfirmOrderInfo RegisterConfirmOrder(
			HisNewRegisterConfirmOrderInInfo OrderInfo,
			InterHisPubConInfo coninfo) {

		// getMutilBean is used here, as in RegisterCancelOrder, RegisterSettlementPrepare,
		// RegisterConfirmPayFree, RegisterAddOrder, RegisterBackOrder and GetRegisterInfo. The
		// list-type methods use getListBean, so keep each method's choice when editing.
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
				coninfo.getXmldefine(), OrderInfo,
				HisRegisterConfirmOrderInfo.class);
		// The fallback code here is "-2", not the "-1" used by most methods. Callers that test the
		// code must look for "-2" to detect a missing HIS result on confirm.
		if (robj == null)
			return new HisRegisterConfirmOrderInfo("-2", "调用HIS接口失败！");
		else
			return (HisRegisterConfirmOrderInfo) robj;

	}

	/**
	 * 获得挂号订单列表, 方法名：RegisterGetRegisterList
	 * 
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public ReturnRegisterListOutInfo RegisterGetRegisterList(
			RegisterListInInfo orderlistinfo) {

		String XMLDefine = "RegisterGetRegisterListCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, orderlistinfo,
				ReturnRegisterListOutInfo.class);

		if (robj == null)
			return new ReturnRegisterListOutInfo("-1", "调用HIS接口失败！");
		else
			return (ReturnRegisterListOutInfo) robj;
	}

	/**
	 * 挂号缴费前处理, 方法名：RegisterSettlementPrepare
	 * 
	 * 
	 * @param OrderInfo
	 *            传入参数实体
	 */
	@Override
	public HisRegisterSettlementPrepareOutInfo RegisterSettlementPrepare(
			HisRegisterNewOrderInInfo OrderInfo, InterHisPubConInfo coninfo) {
		// Takes the same HisRegisterNewOrderInInfo type as RegisterNewOrder but does not fill in a
		// missing order number, so whatever order number the bean holds is sent as is.
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
				coninfo.getXmldefine(), OrderInfo,
				HisRegisterSettlementPrepareOutInfo.class);
		if (robj == null)
			return new HisRegisterSettlementPrepareOutInfo("-1", "调用HIS接口失败！");
		else
			return (HisRegisterSettlementPrepareOutInfo) robj;

	}

	/**
	 * 适用于免费(0元)挂号确认,一般使用于医保,公费 用户预约挂号确认订单(公费标准，不确认缴费), 方法名：RegisterConfirmPayFree
	 * 
	 * 
	 * @param OrderInfo
	 *            传入参数实体
	 */
	@Override
	public HisRegisterConfirmOrderInfo RegisterConfirmPayFree(
			HisNewRegisterConfirmOrderInInfo OrderInfo,
			InterHisPubConInfo coninfo) {

		// Same call shape as RegisterConfirmOrder, including the "-2" fallback. Only the
		// definition name supplied by coninfo tells the two apart.
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
				coninfo.getXmldefine(), OrderInfo,
				HisRegisterConfirmOrderInfo.class);
		if (robj == null)
			return new HisRegisterConfirmOrderInfo("-2", "调用HIS接口失败！");
		else
			return (HisRegisterConfirmOrderInfo) robj;

	}

	/**
	 * 加号, 方法名：RegisterGetAddNumDoctorInfo
	 * 
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(
			RegisterGetAddNumDoctorInInfo queryBuilder) {
		String XMLDefine = "RegisterGetAddNumDoctorCompXML_JAVA";
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder,
				RegisterGetAddNumDoctorOutInfo.class);

		if (robj == null)
			return new RegisterGetAddNumDoctorOutInfo("-1", "调用HIS接口失败！");
		else
			return (RegisterGetAddNumDoctorOutInfo) robj;

	}

	/**
	 * 挂号加号, 方法名：RegisterAddOrder
	 * 
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public ReturnRegisterAddOrderOutInfo RegisterAddOrder(
			HisRegisterConfirmInInfo OrderInfo) {

		// The definition name is fixed, so this add-number order runs the same HIS definition for
		// every caller.
		String XMLDefine = "RegisterAddOrderPaybyBankCardCompXML_JAVA";
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, OrderInfo,
				ReturnRegisterAddOrderOutInfo.class);

		if (robj == null)
			return new ReturnRegisterAddOrderOutInfo("-1", "调用HIS接口失败！");
		else
			return (ReturnRegisterAddOrderOutInfo) robj;

	}

	/**
	 * 有现金预交款退号, 方法名：RegisterBackOrder
	 * 
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public RegisterBackOrderOutInfo RegisterBackOrder(RegisterBackOrderInInfo inInfo) {
		String XMLDefine = "RegisterBackOrderCompXML_JAVA";
		// Also goes through getMutilBean with a fixed definition name. A null reply becomes code
		// "-1".
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, inInfo,
				RegisterBackOrderOutInfo.class);

		if (robj == null)
			return new RegisterBackOrderOutInfo("-1", "调用HIS接口失败！");
		else
			return (RegisterBackOrderOutInfo) robj;
	}

	/**
	 * 月夜挂号信息查询, 方法名：RegisterGetPartTimeList
	 * 
	 * 
	 *            PelnebexGW平台流水号、交易流水号
	 * 
	 */
	@Override
	public RegisterGetPartTimeOutInfo RegisterGetPartTimeList(
			RegisterGetPartTimeInInfo queryBuilder, InterHisPubConInfo coninfo) {

		// The definition name comes from coninfo, and the reply is read as a list bean into
		// RegisterGetPartTimeOutInfo.
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), queryBuilder,
				RegisterGetPartTimeOutInfo.class);
		if (robj == null)
			return new RegisterGetPartTimeOutInfo("-1", "调用HIS接口失败！");
		else
			return (RegisterGetPartTimeOutInfo) robj;
	}

	/**
	 * 用于收费单明细查询，获取收费单明细关联的挂号信息 方法名 GetRegisterInfo
	 */
	@Override
	public GetRegisterOutInfo GetRegisterInfo(GetRegisterInInfo queryBuilder,
			InterHisPubConInfo coninfo) {
		// GetRegisterInfo reads through getMutilBean, while GetRegisterItems below uses
		// getListBean. Each maps the reply to its own result class and falls back to code "-1".
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
				coninfo.getXmldefine(), queryBuilder, GetRegisterOutInfo.class);
		if (robj == null)
			return new GetRegisterOutInfo("-1", "调用HIS接口失败！");
		else
			return (GetRegisterOutInfo) robj;
	}

	/**
	 * 用于获取挂号单项目收费明细 方法名 GetRegisterItems
	 */
	@Override
	public GetRegisterItemsOutInfo GetRegisterItems(
			GetRegisterItemsInInfo queryBuilder, InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), queryBuilder,
				GetRegisterItemsOutInfo.class);
		if (robj == null)
			return new GetRegisterItemsOutInfo("-1", "调用HIS接口失败！");
		else
			return (GetRegisterItemsOutInfo) robj;
	}

}
