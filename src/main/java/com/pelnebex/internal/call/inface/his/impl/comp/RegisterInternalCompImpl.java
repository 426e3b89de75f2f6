/*
 * Wraps the HIS registration calls, covering lookups and order steps. Each method names a
 * component by an XML definition string, sends its input bean through a new ExecuteCompWS and
 * casts the reply to the result class it passes in. The five lookups (departments, doctors,
 * illnesses, register list, add-number doctors) call getListBean; the seven order calls use
 * getMutilBean. A null reply becomes a result with code "-1" and the same generic failure message.
 * RegisterCancelOrder is the exception: it reports its outcome as a boolean. The class has no
 * fields, so calls share no state.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

import java.util.UUID;

import pnbclient.infobase.PageActionInInfo;

public class RegisterInternalCompImpl implements IRegisterInternal {

	@Override
	public ReturnRegisterGetDepartsInfo RegisterGetDeparts(
			PublicGetDepartsInInfo queryBuilder,
			PageActionInInfo pageactionin) throws Exception {
		
		String XMLDefine = "RegisterGetDepartsCompXML_JAVA";
		
		// A null reply yields a "-1" object. An exception thrown by getListBean propagates
		// instead, which the throws clause allows.
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, ReturnRegisterGetDepartsInfo.class);

		if (robj ==null)
		{
			return new ReturnRegisterGetDepartsInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (ReturnRegisterGetDepartsInfo) robj;
		}
	}

	@Override
	public ReturnRegisterGetDoctorListInfo RegisterGetDoctorList(
			RegisterGetDoctorListInInfo queryBuilder,
			PageActionInInfo pageactionin) {
		
		
		// The definition name does not follow the method name, so searching for the method name
		// will not find the HIS component.
		String XMLDefine = "RegisterGetDoctorsByDepartCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, ReturnRegisterGetDoctorListInfo.class);

		if (robj ==null)
		{
			return new ReturnRegisterGetDoctorListInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (ReturnRegisterGetDoctorListInfo) robj;
		}
	}

	@Override
	public ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(
			RegisterGetIllnessesInfo InputCode, PageActionInInfo pageactionin) {
		
		String XMLDefine = "RegisterGetIllnessesByNamePYCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, InputCode, ReturnRegisterGetIllnessesByNamePYInfo.class);

		if (robj ==null)
		{
			return new ReturnRegisterGetIllnessesByNamePYInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (ReturnRegisterGetIllnessesByNamePYInfo) robj;
		}
	}


	/**
	 * Ensures the order has an id, then sends the whole RegisterLockingInfo through getMutilBean
	 * under the prepare component.
	 */
	@Override
	public ReturnRegisterNewOrderInfo RegisterNewOrder(
			RegisterLockingInfo registerInfo) {
		
		
		
		String XMLDefine = "RegisterPrepareCompXML_JAVA";
		


		
		// Both null and the empty string count as a missing id. Any id the caller already set,
		// even one made only of spaces, is kept and sent as it is.
		if (registerInfo.getOrderId()==null || registerInfo.getOrderId().equals(""))
		{
			

			
			// 创建一个随机 UUID 作为订单号
			UUID uuid = UUID.randomUUID(); 
			// UUID.toString gives 36 characters: hex groups of 8, 4, 4, 4 and 12 joined by
			// hyphens. The id is written onto the caller's object, so this call changes the
			// caller's instance.
			String str = uuid.toString(); 			
			
			registerInfo.setOrderId(str);

		}
		
		
		// The id has to be set before this line, because registerInfo itself is the request sent
		// to HIS.
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine,registerInfo, ReturnRegisterNewOrderInfo.class);

		if (robj ==null)
		{
			return new ReturnRegisterNewOrderInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (ReturnRegisterNewOrderInfo) robj;
		}
	}

	
	/**
	 * Cancels through the UnRegisterPrepare component and reads the reply as
	 * ReturnRegisterNewOrderInfo, the same type RegisterNewOrder returns.
	 */
	@Override
	public boolean RegisterCancelOrder(
			RegisterNewOrderInInfo registerInfo,
			RegisterCancelOrderOutInfo OutInfo, ReMessageInfo info) {


		String XMLDefine = "UnRegisterPrepareCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, registerInfo, ReturnRegisterNewOrderInfo.class);

		// A null reply counts as a failed cancel.
		if (robj == null) {
			
			return false;
		} else {
			

			ReturnRegisterNewOrderInfo robj2=(ReturnRegisterNewOrderInfo) robj;
			
			// Only the exact rc string "1" counts as success. "1".equals returns false rather than
			// throwing when getRc() is null, so a reply with rc "0", "-1" or none at all is a
			// failed cancel.
			if ("1".equals(robj2.getRc()))
			{
				
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	@Override
	public ReturnRegisterConfirmOrderInfo RegisterConfirmOrder(
			HisRegisterConfirmInInfo OrderInfo) {
		
		// RegisterAddOrder takes the same input type but calls another component and expects
		// another result class, so the two methods are not interchangeable.
		String XMLDefine = "RegisterConfirmOrderPaybyBankCardCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, OrderInfo, ReturnRegisterConfirmOrderInfo.class);

		if (robj ==null)
		{
			return new ReturnRegisterConfirmOrderInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (ReturnRegisterConfirmOrderInfo) robj;
		}
	}

	@Override
	public ReturnRegisterListOutInfo RegisterGetRegisterList(
			RegisterListInInfo orderlistinfo) {
		
		String XMLDefine = "RegisterGetRegisterListCompXML_JAVA";
		
		// The register list comes back as a single ReturnRegisterListOutInfo. A null reply yields
		// the generic "-1" object.
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, orderlistinfo, ReturnRegisterListOutInfo.class);

		if (robj ==null)
		{
			return new ReturnRegisterListOutInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (ReturnRegisterListOutInfo) robj;
		}
	}

	@Override
	public RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(
			RegisterSettlementPrepareInInfo OrderInfo) {
		String XMLDefine = "RegisterSettlementPrepareCompXML_JAVA";
		
		// Like the other order steps, this uses getMutilBean. The reply is returned without
		// checking its code, so callers must inspect the code themselves.
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, OrderInfo, RegisterSettlementPrepareOutInInfo.class);

		if (robj ==null)
		{
			return new RegisterSettlementPrepareOutInInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (RegisterSettlementPrepareOutInInfo) robj;
		}
	}

	@Override
	public RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(
			HisRegisterFreeConfirmInInfo OrderInfo) {
		String XMLDefine = "RegisterConfirmPayFreeCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, OrderInfo, RegisterConfirmPayFreeOutInInfo.class);

		if (robj ==null)
		{
			return new RegisterConfirmPayFreeOutInInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (RegisterConfirmPayFreeOutInInfo) robj;
		}
	}

	@Override
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(
			RegisterGetAddNumDoctorInInfo queryBuilder) {
		
		String XMLDefine = "RegisterGetAddNumDoctorCompXML_JAVA";
		
		// Every fallback in this class carries the same generic message, so the message alone
		// cannot tell callers which lookup failed.
		Object robj = new ExecuteCompWS().getListBean(XMLDefine, queryBuilder, RegisterGetAddNumDoctorOutInfo.class);

		if (robj ==null)
		{
			return new RegisterGetAddNumDoctorOutInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (RegisterGetAddNumDoctorOutInfo) robj;
		}
	}

	@Override
	public ReturnRegisterAddOrderOutInfo RegisterAddOrder(
			HisRegisterConfirmInInfo OrderInfo) {
		String XMLDefine = "RegisterAddOrderPaybyBankCardCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, OrderInfo, ReturnRegisterAddOrderOutInfo.class);

		if (robj ==null)
		{
			return new ReturnRegisterAddOrderOutInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (ReturnRegisterAddOrderOutInfo) robj;
		}
	}

	@Override
	public RegisterBackOrderOutInfo RegisterBackOrder(
			RegisterBackOrderInInfo inInfo) {
		// This is the last order step. Like the others, it returns a new fallback on failure and
		// otherwise passes the reply through with its own code unchecked.
		String XMLDefine = "RegisterBackOrderCompXML_JAVA";
		
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, inInfo, RegisterBackOrderOutInfo.class);

		if (robj ==null)
		{
			return new RegisterBackOrderOutInfo("-1","调用HIS接口失败！");
		}
		else
		{
			return (RegisterBackOrderOutInfo) robj;
		}
	}

	
}
