/*
 * Forwards registration operations to an external service named by the Registeralias configuration
 * value. Each working method builds request XML with RegisterInputXml, gets the remote method name
 * from VerifyHelp.getMappingExtNameById, calls PnbClientService.getDataByMethod and parses a
 * non-empty reply with RegisterPaserXml. An empty alias or an empty reply gives a '-1' result, or
 * false for RegisterCancelOrder. An exception from the call or the parser is logged through the
 * instance logger and leaves the result null. The remaining methods return null.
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

public class RegisterInternalExtImpl implements IRegisterInternal {
	/**
	 * Assigned once during static initialisation and shared by all instances. Every remote call in
	 * this class goes to this alias.
	 */
	private static String Registeralias = VerifyHelp.getBusConfig("Registeralias");
	/**
	 * Logger named 'pelnebex'. The catch blocks record exceptions here rather than printing stack
	 * traces.
	 */
	private PnbLogging log = ReadLogConfigHelper.getLogger("pelnebex");

	@SuppressWarnings("unused")
	@Override
	public boolean RegisterCancelOrder(RegisterNewOrderInInfo orderInInfo, RegisterCancelOrderOutInfo cancelOutInfo,
			ReMessageInfo messageInfo) {
		// false is the answer on every failure path: an empty alias, an empty reply or an
		// exception. Only paserCancelOrder can turn it true.
		boolean b = false;
		if (StringUtil.isEmpty(Registeralias)) {
			return b;
		}
		// 1.拼装输入xml
		String inputxml = RegisterInputXml.RegisterCancelOrderIxml(orderInInfo, cancelOutInfo, messageInfo);
		String outxml = null;
		try {
			// Both arguments are 'RegisterCancelOrder' here, whereas the other methods pass a
			// second name that differs from their own.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterCancelOrder", "RegisterCancelOrder");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);
			// An empty reply is never parsed, and b is still false at this point.
			if (StringUtil.isEmpty(outxml)) {
				return b;
			}
			// 2.解析返回的xml
			b = RegisterPaserXml.paserCancelOrder(outxml);
		} catch (Exception e) {
			// b is still false here, because the assignment from paserCancelOrder is the last step
			// in the try and nothing after it can throw.
			log.addError(e);
		}

		return b;
	}

	@SuppressWarnings("unused")
	@Override
	public ReturnRegisterConfirmOrderInfo RegisterConfirmOrder(HisRegisterConfirmInInfo confirmInInfo) {
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterConfirmOrderInfo("-1", "确认失败！！！");
		}
		// 1.拼装输入xml
		String inputxml = RegisterInputXml.RegisterConfirmOrderIxml(confirmInInfo);
		String outxml = null;
		ReturnRegisterConfirmOrderInfo returninfo = null;
		try {
			// The second argument, 'RegisterConfirmOrderPaybyBankCard', differs from the interface
			// name passed first. The name getMappingExtNameById returns is the remote method that
			// is called.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterConfirmOrder", "RegisterConfirmOrderPaybyBankCard");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);
			// An empty reply yields a '-1' result with a no-data message. This is distinct from
			// the '-1' for a missing alias and from the null that follows an exception.
			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterConfirmOrderInfo("-1", "未查找到数据!");
			}
			// 2.解析返回的xml
			returninfo = RegisterPaserXml.parseConfirmOrderInfo(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public ReturnRegisterGetDepartsInfo RegisterGetDeparts(PublicGetDepartsInInfo departsInInfo, PageActionInInfo pageInfo) {
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterGetDepartsInfo("-1", "获取科室失败！！！");
		}
		// 1.拼装输入xml
		String inputxml = RegisterInputXml.RegisterGetDepartsIxml(departsInInfo);
		String outxml = "";
		ReturnRegisterGetDepartsInfo returninfo = null;
		try {
			// 'RegisterGetDepartsBySecond' is passed as the second name, and the reply is parsed
			// by PaserGetDeparts.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterGetDeparts", "RegisterGetDepartsBySecond");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);
			// Same three outcomes as RegisterConfirmOrder: '-1' with no alias, '-1' with a no-data
			// message on an empty reply, and null after an exception.
			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterGetDepartsInfo("-1", "未查找到数据!");
			}
			// 2.解析返回的xml
			returninfo = RegisterPaserXml.PaserGetDeparts(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	@SuppressWarnings("unused")
	@Override
	public ReturnRegisterGetDoctorListInfo RegisterGetDoctorList(RegisterGetDoctorListInInfo doctorInInfo, PageActionInInfo pageInfo) {
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterGetDoctorListInfo("-1", "获取医生失败！！！");
		}
		// 1.拼装输入xml
		String inputxml = RegisterInputXml.RegisterGetDoctorListIxml(doctorInInfo);
		String outxml = "";
		ReturnRegisterGetDoctorListInfo returninfo = null;
		try {
			// Resolved with 'RegisterGetDoctorsByDepart' as the second name, and the reply is
			// parsed by PaserGetDoctorList.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterGetDoctorList", "RegisterGetDoctorsByDepart");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);
			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterGetDoctorListInfo("-1", "未查找到数据!");
			}
			// 2.解析返回的xml
			returninfo = RegisterPaserXml.PaserGetDoctorList(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	@Override
	public ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(RegisterGetIllnessesInfo illnessesInfo, PageActionInInfo pageInfo) {
		return null;
	}

	/**
	 * Overloads RegisterNewOrder(RegisterLockingInfo) further down. The argument's static type
	 * decides which one runs, and only this one contacts the service.
	 */
	@SuppressWarnings("unused")
	public ReturnRegisterNewOrderInfo RegisterNewOrder(RegisterNewOrderInInfo orderInInfo) {
		if (StringUtil.isEmpty(Registeralias)) {
			return new ReturnRegisterNewOrderInfo("-1", "锁号失败！！！");
		}
		// 1.拼装输入xml
		String inputxml = RegisterInputXml.RegisterNewOrderIxml(orderInInfo);
		String outxml = "";
		ReturnRegisterNewOrderInfo returninfo = null;
		try {
			// Resolved with 'RegisterPrepare' as the second name, and the reply is parsed by
			// parsePrepare into a ReturnRegisterNewOrderInfo.
			String methmod = VerifyHelp.getMappingExtNameById("RegisterNewOrder", "RegisterPrepare");
			outxml = PnbClientService.getDataByMethod(Registeralias, inputxml, methmod);
			if (StringUtil.isEmpty(outxml)) {
				return new ReturnRegisterNewOrderInfo("-1", "未查找到数据!");
			}
			// 2.解析返回的xml
			returninfo = RegisterPaserXml.parsePrepare(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returninfo;
	}

	/**
	 * This method and the overrides after it return null without building XML or calling the
	 * service.
	 */
	@Override
	public ReturnRegisterListOutInfo RegisterGetRegisterList(RegisterListInInfo orderlistinfo) {
		return null;
	}

	@Override
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(RegisterGetAddNumDoctorInInfo addNumInInfo) {
		return null;
	}

	@Override
	public RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(RegisterSettlementPrepareInInfo OrderInfo) {
		return null;
	}

	@Override
	public RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(HisRegisterFreeConfirmInInfo OrderInfo) {
		return null;
	}

	/**
	 * Shares its name and return type with the RegisterNewOrder above but takes a
	 * RegisterLockingInfo, and it returns null.
	 */
	@Override
	public ReturnRegisterNewOrderInfo RegisterNewOrder(RegisterLockingInfo registerInfo) {
		return null;
	}

	@Override
	public ReturnRegisterAddOrderOutInfo RegisterAddOrder(HisRegisterConfirmInInfo OrderInfo) {
		return null;
	}

	@Override
	public RegisterBackOrderOutInfo RegisterBackOrder(RegisterBackOrderInInfo inInfo) {
		return null;
	}

}
