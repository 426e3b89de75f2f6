/*
 * Passes outpatient registration calls to a backend service through PnbClientService, under an
 * alias read once from business config when the class loads. Each method that does real work
 * builds request XML with RegisterInputXml and gets a method name from
 * VerifyHelp.getMappingExtNameById. It then sends the XML as is, without BASE64, and parses the
 * reply with RegisterPaserXml. A missing alias or an empty reply gives a "-1" result object, or
 * false for cancellation. An exception thrown inside the try block is logged and leads to null or
 * false. The other interface methods return null without contacting the backend, so callers must
 * check for null.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.RegisterInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.RegisterPaserXml;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterFreeConfirmInInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterAddOrderOutInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDepartsInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDoctorListInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterNewOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeOutInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterLockingInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareOutInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;

import pnbclient.infobase.PageActionInInfo;

import pnblog.PnbLogging;

/**
 * 挂号接口实现
 * 
 */
public class WhZnRegisterInternalExtImpl implements IRegisterInternal {

	/**
	 * 后台服务别名，从业务配置读取
	 */
	private static String Registeralias = VerifyHelp.getBusConfig("Registeralias");
	
	/**
	 * 日志
	 */
	private PnbLogging log = ReadLogConfigHelper.getLogger("pelnebex");
	
	/**
	 * 挂号订单取消接口
	 * 
	 * @param newOrderInInfo
	 * @param cancelOrderOutInfo
	 * @param reMessageInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterCancelOrder(com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo,
	 *      com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo,
	 *      com.pelnebex.common.info.ReMessageInfo)
	 */
	@Override
	public boolean RegisterCancelOrder(RegisterNewOrderInInfo newOrderInInfo, RegisterCancelOrderOutInfo cancelOrderOutInfo,
			ReMessageInfo reMessageInfo) {
		// Stays false when the alias is missing, the reply is empty or a caught exception occurs,
		// so false does not say which step failed. Only the parser's result can make it true.
		boolean b = false;
		if (StringUtil.isEmpty(Registeralias)) {
			return b;
		}

		// The request is built outside the try block, so an exception thrown by RegisterInputXml
		// is not caught or logged here and goes to the caller.
		String inputxml = RegisterInputXml.RegisterCancelOrderIxml(newOrderInInfo, cancelOrderOutInfo,reMessageInfo);
		String outxml = null;

		try {
			// The backend method name is looked up with this method's name and
			// RegisterCancelOrder.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterCancelOrder", "RegisterCancelOrder");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return b;
			}

			// Whether the cancellation succeeded is decided only by the parser, from the reply
			// content.
			b = RegisterPaserXml.paserCancelOrder(outxml);

		} catch (Exception e) {
			log.addError(e);
		}

		return b;
	}

	/**
	 * 挂号订单确认接口
	 * 
	 * @param confirmInInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterConfirmOrder(com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo)
	 */
	@Override
	public ReturnRegisterConfirmOrderInfo RegisterConfirmOrder(HisRegisterConfirmInInfo confirmInInfo) {
		
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterConfirmOrderInfo("-1", "确认失败！！！");
		}

		// As with cancellation, this builder runs before the try block, so its exceptions reach
		// the caller unlogged.
		String inputxml = RegisterInputXml.ZnRegisterConfirmOrderIxml(confirmInInfo);
		String outxml = null;
		// Stays null if the send or the parse throws, so an exception returns null rather than a
		// "-1" result.
		ReturnRegisterConfirmOrderInfo returninfo = null;

		try {

			// Confirmation resolves its method name with the second name
			// RegisterConfirmOrderPaybyBankCard.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterConfirmOrder", "RegisterConfirmOrderPaybyBankCard");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterConfirmOrderInfo("-1", "未查找到数据!");
			}

			returninfo = RegisterPaserXml.parseConfirmOrderInfo(outxml);

		} catch (Exception e) {
			log.addError(e);
		}

		return returninfo;
	}

	/**
	 * 挂号科室查询接口
	 * 
	 * @param departsInInfo
	 * @param pageActionInInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterGetDeparts(com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo,
	 *      pnbclient.infobase.PageActionInInfo)
	 */
	@Override
	public ReturnRegisterGetDepartsInfo RegisterGetDeparts(PublicGetDepartsInInfo departsInInfo,
			PageActionInInfo pageActionInInfo) {
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterGetDepartsInfo("-1", "获取科室失败！！！");
		}

		// Only departsInInfo goes into the request XML; nothing from pageActionInInfo is added
		// here.
		String inputxml = RegisterInputXml.RegisterGetDepartsIxml(departsInInfo);
		String outxml = "";
		ReturnRegisterGetDepartsInfo returninfo = null;
		try {

			// Department lookup resolves its method name with the second name
			// RegisterGetDepartsBySecond.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterGetDeparts", "RegisterGetDepartsBySecond");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterGetDepartsInfo("-1", "未查找到数据!");
			}

			// If the parser throws, the error is logged and the method returns null.
			returninfo = RegisterPaserXml.PaserGetDeparts(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	/**
	 * 按科室查询挂号医生接口
	 * 
	 * @param doctorListInInfo
	 * @param pageActionInInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterGetDoctorList(com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo,
	 *      pnbclient.infobase.PageActionInInfo)
	 */
	@Override
	public ReturnRegisterGetDoctorListInfo RegisterGetDoctorList(RegisterGetDoctorListInInfo doctorListInInfo,
			PageActionInInfo pageActionInInfo) {
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterGetDoctorListInfo("-1", "获取医生失败！！！");
		}

		// The doctor list request is built from doctorListInInfo alone and, like the others, sits
		// outside the try block.
		String inputxml = RegisterInputXml.RegisterGetDoctorListIxml(doctorListInInfo);
		String outxml = "";
		ReturnRegisterGetDoctorListInfo returninfo = null;

		try {
			// Doctors are fetched per department under the second name RegisterGetDoctorsByDepart.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterGetDoctorList", "RegisterGetDoctorsByDepart");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterGetDoctorListInfo("-1", "未查找到数据!");
			}

			returninfo = RegisterPaserXml.PaserGetDoctorList(outxml);

		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	/**
	 * 获取病种数据，此实现未提供，返回null
	 * 
	 * @param illnessesInfo
	 * @param pageActionInInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterGetIllnessesByNamePY(com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo,
	 *      pnbclient.infobase.PageActionInInfo)
	 */
	@Override
	public ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(RegisterGetIllnessesInfo illnessesInfo,
			PageActionInInfo pageActionInInfo) {
		// Returns null with no backend call, so callers get no "-1" object to read a message from.
		return null;
	}

	/**
	 * 挂号锁号（订单表单提交）
	 * 
	 * @param newOrderInInfo
	 */
	public ReturnRegisterNewOrderInfo RegisterNewOrder(RegisterNewOrderInInfo newOrderInInfo) {

		// This overload takes RegisterNewOrderInInfo and has no @Override. The RegisterLockingInfo
		// overload further down returns null. The argument's static type, fixed at compile time,
		// decides which one runs and so whether the backend is called.
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterNewOrderInfo("-1", "锁号失败！！！");
		}

		// The request is built by the Zn-prefixed builder, and it runs before the try block, so
		// its exceptions go to the caller.
		String inputxml = RegisterInputXml.ZnRegisterNewOrderIxml(newOrderInInfo);
		String outxml = "";
		ReturnRegisterNewOrderInfo returninfo = null;

		try {

			// The lock request resolves its method name with RegisterPrepare, and the reply is
			// read by parsePrepare.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterNewOrder", "RegisterPrepare");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterNewOrderInfo("-1", "未查找到数据!");
			}

			returninfo = RegisterPaserXml.parsePrepare(outxml);
		} catch (Exception e) {
			log.addError(e);
		}

		return returninfo;
	}

	/**
	 * 获取挂号清单
	 * 
	 * @param orderlistinfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterGetRegisterList(com.pelnebex.service.bridge.info.register.RegisterListInInfo)
	 */
	@Override
	public ReturnRegisterListOutInfo RegisterGetRegisterList(RegisterListInInfo orderlistinfo) {

		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterListOutInfo("-1", "获取订单失败！！！");
		}

		// The order-list request is built from orderlistinfo outside the try block.
		String inputxml = RegisterInputXml.RegisterGetRegisterListIxml(orderlistinfo);
		String outxml = "";
		ReturnRegisterListOutInfo returninfo = null;

		try {

			// The list is fetched under the second name GetRegisterList.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterGetRegisterList", "GetRegisterList");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);

			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterListOutInfo("-1", "未查找到数据!");
			}

			// Parser exceptions are logged and produce a null result.
			returninfo = RegisterPaserXml.PaserRegisterGetRegisterList(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	/**
	 * 挂号结算获取账单信息接口，此实现未提供，返回null
	 * 
	 * @param OrderInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterSettlementPrepare(com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareInInfo)
	 */
	@Override
	public RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(RegisterSettlementPrepareInInfo OrderInfo) {
		// Returns null for every input without contacting the backend.
		return null;
	}

	/**
	 * 免费挂号费用确认接口，此实现未提供，返回null
	 * 
	 * @param OrderInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterConfirmPayFree(com.pelnebex.internal.call.info.register.HisRegisterFreeConfirmInInfo)
	 */
	@Override
	public RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(HisRegisterFreeConfirmInInfo OrderInfo) {
		// Returns null for every input, so free-registration confirmation has no backend path in
		// this class.
		return null;
	}

	/**
	 * 挂号锁号（订单表单提交），此实现未提供，返回null
	 * 
	 * @param registerInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterNewOrder(com.pelnebex.service.bridge.info.register.RegisterLockingInfo)
	 */
	@Override
	public ReturnRegisterNewOrderInfo RegisterNewOrder(RegisterLockingInfo registerInfo) {
		// The interface-level RegisterNewOrder overload returns null. Only the
		// RegisterNewOrderInInfo overload above contacts the backend.
		return null;
	}

	/**
	 * 获取加号医生，此实现未提供，返回null
	 * 
	 * @param queryBuilder
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterGetAddNumDoctorInfo(com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo)
	 */
	@Override
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(RegisterGetAddNumDoctorInInfo queryBuilder) {
		// Returns null without any request.
		return null;
	}

	/**
	 * 挂号订单新增接口，此实现未提供，返回null
	 * 
	 * @param OrderInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterAddOrder(com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo)
	 */
	@Override
	public ReturnRegisterAddOrderOutInfo RegisterAddOrder(HisRegisterConfirmInInfo OrderInfo) {
		// Returns null, so adding an order gets no backend call in this class.
		return null;
	}

	/**
	 * 挂号退号接口，此实现未提供，返回null
	 * 
	 * @param inInfo
	 * @see com.pelnebex.internal.call.inface.his.IRegisterInternal#RegisterBackOrder(com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo)
	 */
	@Override
	public RegisterBackOrderOutInfo RegisterBackOrder(RegisterBackOrderInInfo inInfo) {
		// Returns null for every input, so withdrawal requests get no result object here.
		return null;
	}

}
