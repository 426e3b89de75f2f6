/*
 * Registration calls to the HIS: each method hands a request object to a helper and returns the
 * typed result object the helper builds. Methods that take an InterHisPubConInfo build an
 * ExecuteStoredProcedure from it and let coninfo.getXmldefine() name the procedure definition. The
 * rest use a fixed definition name with the no-argument helper, and cancellation goes through
 * ExecuteCompWS instead. A null helper result becomes a new out object carrying a failure code and
 * message; cancellation reduces its outcome to a boolean. The class has no fields, so methods
 * share no state and need no call order.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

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
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.UUID;

import pnbclient.infobase.PageActionInInfo;

/**
 * 描述: 挂号信息 <br/>.
 **/
public class RegisterInternalImplV1 implements IRegisterInternal {

	/**
	 * HIS接口--调用用户存储过程获取挂号科室列表.
	 * @param queryBuilder  HisRegisterGetDepartsInInfo对象
	 * @param coninfo 数据库连接信息
	 * @return HisRegisterGetDepartsOutInfo 返回 HIS接口返回信息对象
	 */
	@SuppressWarnings({"unchecked" })
	public HisRegisterGetDepartsOutInfo RegisterGetDeparts(HisRegisterGetDepartsInInfo queryBuilder,InterHisPubConInfo coninfo) throws Exception {
		// coninfo must not be null, since both the helper constructor and getXmldefine() use it;
		// the definition it names decides which procedure runs.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder,HisRegisterGetDepartsOutInfo.class);
		// A null result means the helper produced nothing; it is mapped to a failure object with
		// code "-1" so callers never receive null.
		if(robj==null){
			return new HisRegisterGetDepartsOutInfo("-1","调用HIS接口失败！");
		}
		// The cast relies on the helper returning an instance of the class it was given. A
		// non-null result is returned without looking at its own status fields, so callers must
		// check those themselves.
		return (HisRegisterGetDepartsOutInfo)robj;
	}
	
	/**
	 * HIS接口--调用用户存储过程获取某挂号科室医生列表.
	 * @param queryBuilder  HisRegisterGetDoctorListInInfo对象
	 * @param coninfo 数据库连接信息
	 * @return HisRegisterGetDoctorListOutInfo 返回 HIS接口返回信息对象
	 */
	@SuppressWarnings({"unchecked" })
	public HisRegisterGetDoctorListOutInfo RegisterGetDoctorList(HisRegisterGetDoctorListInInfo queryBuilder,InterHisPubConInfo coninfo) {
		// Same flow as the department lookup. No throws clause is declared here, which compiles
		// only because this helper call throws no checked exception.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder,HisRegisterGetDoctorListOutInfo.class);
		if(robj==null){
			return new HisRegisterGetDoctorListOutInfo("-1","调用HIS接口失败！");
		}
		return (HisRegisterGetDoctorListOutInfo)robj;
	}
	
	/**
	 * HIS接口--调用公共存储过程获取疾病信息.
	 * @param InputCode  RegisterGetIllnessesInfo对象
	 * @param pageactionin 页面响应传入信息对象
	 * @return ReturnRegisterGetIllnessesByNamePYInfo 返回 HIS接口返回信息对象
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(RegisterGetIllnessesInfo InputCode,PageActionInInfo pageactionin){
		// A fixed definition name is used here, so this lookup does not depend on any connection
		// info and uses the no-argument helper.
		String XMLDefine="RegisterGetIllnessesByNamePYSPXML_JAVA";
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,InputCode,ReturnRegisterGetIllnessesByNamePYInfo.class);
		if(robj==null){
			return new ReturnRegisterGetIllnessesByNamePYInfo("-1","调用HIS接口失败！");
		}
		return (ReturnRegisterGetIllnessesByNamePYInfo)robj;
	}
	
	/**
	 * HIS接口--调用存储过程获取新建挂号预订单信息.
	 * @param registerInfo  HisRegisterNewOrderInInfo接口入参对象
	 * @param coninfo 数据库连接信息
	 * @return HisRegisterNewOrderOutInfo 返回 HIS接口返回信息格式化对象
	 */
	@SuppressWarnings({"unchecked" })
	public HisRegisterNewOrderOutInfo RegisterNewOrder(HisRegisterNewOrderInInfo registerInfo,InterHisPubConInfo coninfo) {
		// 未传订单号时生成一个
		if(registerInfo.getOrderNo()==null||"".equals(registerInfo.getOrderNo())){
			// A null or empty order number is replaced with a random UUID string, for example 36
			// characters in 8-4-4-4-12 hex groups. The value is written into the caller's object,
			// so the caller can read the generated number after the call. A string of spaces is
			// not treated as empty and is sent as is.
			registerInfo.setOrderNo(UUID.randomUUID().toString());
		}
		// The order number has to be set before this call, because registerInfo itself is the
		// procedure input.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),registerInfo,HisRegisterNewOrderOutInfo.class);
		if(robj==null){
			return new HisRegisterNewOrderOutInfo("-1","调用HIS接口失败！");
		}
		return (HisRegisterNewOrderOutInfo)robj;
		
	}
	
	/**
	 * 挂号取消处理.
	 * @param registerInfo  RegisterNewOrderInInfo接口入参对象
	 * @param OutInfo 返回给HIS接口信息对象
	 * @param info 返回给处理业务中间对象
	 * @return boolean 是否成功
	 */
	@SuppressWarnings({"unchecked" })
	public boolean RegisterCancelOrder(RegisterNewOrderInInfo registerInfo,RegisterCancelOrderOutInfo OutInfo,ReMessageInfo info) {
		String XMLDefine="UnRegisterPrepareCompXML_JAVA";
		// Cancellation runs through ExecuteCompWS with a fixed definition, and the reply is read
		// as a ReturnRegisterNewOrderInfo.
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine,registerInfo,ReturnRegisterNewOrderInfo.class);
		// A missing reply counts as a failed cancellation.
		if(robj==null){
			return false;
		}
		// Success only when rc is exactly "1"; a null rc, "0" or any other code gives false.
		// Calling equals on the literal keeps a null rc from throwing.
		if("1".equals(((ReturnRegisterNewOrderInfo)robj).getRc())){
			return true;
		}else
			return false;
	}
	
	/**
	 * HIS接口--调用公共存储过程支付确认接口.
	 * @param OrderInfo 挂号确认入参对象
	 * @param coninfo 数据库连接信息
	 * @return HisRegisterConfirmOrderInfo 返回 HIS接口返回信息格式化对象
	 */
	@SuppressWarnings("unchecked")
	public HisRegisterConfirmOrderInfo RegisterConfirmOrder(HisNewRegisterConfirmOrderInInfo OrderInfo,InterHisPubConInfo coninfo) {
		
		// Payment confirmation uses getMutilBean rather than getListBean, with the definition
		// again taken from coninfo.
		Object robj=new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(),OrderInfo, HisRegisterConfirmOrderInfo.class);
		if(robj==null){
			// The failure code here is "-2", not the "-1" used by most other methods, so callers
			// that tell failures apart must test for this value.
			return new HisRegisterConfirmOrderInfo("-2","调用HIS接口失败！");
		}
		return (HisRegisterConfirmOrderInfo)robj;
	}
	
	/**
	 * HIS接口--调用公共存储过程获取历史挂号医生列表.
	 * @param orderlistinfo  RegisterListInInfo对象
	 * @return ReturnRegisterListOutInfo 返回 HIS接口返回信息对象
	 */
	@SuppressWarnings({"unchecked" ,"rawtypes"})
	public ReturnRegisterListOutInfo RegisterGetRegisterList(RegisterListInInfo orderlistinfo) {
		String XMLDefine="RegisterGetRegisterListSPXML_JAVA";
		// Fixed definition and no connection info, like the illness lookup.
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,orderlistinfo,ReturnRegisterListOutInfo.class);
		if(robj==null){
			return new ReturnRegisterListOutInfo("-1","调用HIS接口失败！");
		}
		return (ReturnRegisterListOutInfo)robj;
		
	}
	
	/**
	 * HIS接口--调用公共存储过程校验，获取医院挂号前置条件接口.
	 * @param OrderInfo 挂号确认入参对象
	 * @param coninfo 数据库连接信息
	 * @return HisRegisterSettlementPrepareOutInfo 返回 HIS接口返回信息格式化对象
	 */
	@SuppressWarnings("unchecked")
	public HisRegisterSettlementPrepareOutInfo RegisterSettlementPrepare(HisRegisterNewOrderInInfo OrderInfo,InterHisPubConInfo coninfo) {
		
		// Takes the same input type as RegisterNewOrder but, unlike it, never fills in a missing
		// order number.
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(),OrderInfo, HisRegisterSettlementPrepareOutInfo.class);
		if(robj==null){
			return new HisRegisterSettlementPrepareOutInfo("-1","调用HIS接口失败！");
		}
		return (HisRegisterSettlementPrepareOutInfo)robj;
	}
	
	/**
	 * HIS接口--调用公共存储过程【免押金支付】支付确认接口.
	 * @param OrderInfo 挂号确认入参对象
	 * @param coninfo 数据库连接信息
	 * @return HisRegisterConfirmOrderInfo 返回 HIS接口返回信息格式化对象
	 */
	@SuppressWarnings("unchecked")
	public HisRegisterConfirmOrderInfo RegisterConfirmPayFree(HisNewRegisterConfirmOrderInInfo OrderInfo,InterHisPubConInfo coninfo) {
		// Identical code to RegisterConfirmOrder, including the "-2" failure code, so which
		// procedure runs is decided entirely by coninfo.getXmldefine().
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(),OrderInfo, HisRegisterConfirmOrderInfo.class);
		if(robj==null){
			return new HisRegisterConfirmOrderInfo("-2","调用HIS接口失败！");
		}
		return (HisRegisterConfirmOrderInfo)robj;
	}
	
	/**
	 * HIS接口--调用公共存储过程获取加号医生列表.
	 * @param queryBuilder 加号医生查询入参对象
	 * @return RegisterGetAddNumDoctorOutInfo 返回 HIS接口返回信息格式化对象
	 */
	@SuppressWarnings("unchecked")
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(RegisterGetAddNumDoctorInInfo queryBuilder) {
		String XMLDefine="RegisterGetAddNumDoctorSPXML_JAVA";
		// Fixed definition, queried with getListBean and no connection info.
		Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine,queryBuilder, RegisterGetAddNumDoctorOutInfo.class);
		if(robj==null){
			return new RegisterGetAddNumDoctorOutInfo("-1","调用HIS接口失败！");
		}
		return (RegisterGetAddNumDoctorOutInfo)robj;
	}
	
	
	/**
	 * HIS接口--调用公共存储过程获取加号操作（银行卡支付）.
	 * @param OrderInfo 挂号确认入参对象
	 * @return ReturnRegisterAddOrderOutInfo 返回 HIS接口返回信息格式化对象
	 */
	@SuppressWarnings("unchecked")
	public ReturnRegisterAddOrderOutInfo RegisterAddOrder(HisRegisterConfirmInInfo OrderInfo) {
		String XMLDefine="RegisterAddOrderPaybyBankCardSPXML_JAVA";
		// Fixed definition read with getMutilBean; a null result gives code "-1", unlike the "-2"
		// of the confirm methods.
		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,OrderInfo,ReturnRegisterAddOrderOutInfo.class);
		if(robj==null){
			return new ReturnRegisterAddOrderOutInfo("-1","调用HIS接口失败！");
		}
		return (ReturnRegisterAddOrderOutInfo)robj;
	}
	
	/**
	 * HIS接口--调用存储过程退号.
	 * @param inInfo RegisterBackOrderInInfo
	 * @return RegisterBackOrderOutInfo 
	 */
	@SuppressWarnings("unchecked")
	public RegisterBackOrderOutInfo RegisterBackOrder(RegisterBackOrderInInfo inInfo) {
		String XMLDefine="RegisterBackOrderSPXML_JAVA";
		// Fixed definition and no connection info; a null result is reported with code "-1".
		Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,inInfo, RegisterBackOrderOutInfo.class);
		if(robj==null){
			return new RegisterBackOrderOutInfo("-1","调用HIS接口失败！");
		}
		return (RegisterBackOrderOutInfo)robj;
	}
	
	/**
	 * HIS接口--调用公共存储过程获取时段信息列表.
	 * @param queryBuilder RegisterGetPartTimeInInfo
	 * @param coninfo InterHisPubConInfo
	 * @return 返回 HIS接口返回信息格式化对象 
	 */
	@SuppressWarnings("unchecked")
	public RegisterGetPartTimeOutInfo RegisterGetPartTimeList(RegisterGetPartTimeInInfo queryBuilder,InterHisPubConInfo coninfo) {
		// Time-slot lookup whose procedure is named by coninfo, read with getListBean.
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder,RegisterGetPartTimeOutInfo.class);
		if(robj==null){
			return new RegisterGetPartTimeOutInfo("-1","调用HIS接口失败！");
		}
		return (RegisterGetPartTimeOutInfo)robj;
	}
	
	/**
	 * 该接口用来根据his号源id获取挂号信息 .
	 * @param queryBuilder GetRegisterInInfo
	 * @param coninfo InterHisPubConInfo
	 * @return 返回 HIS接口返回信息格式化对象 
	 */
	@SuppressWarnings("unchecked")
	public GetRegisterOutInfo GetRegisterInfo(GetRegisterInInfo queryBuilder,InterHisPubConInfo coninfo) {
		// Looks up one registration by the source id in queryBuilder, read with getMutilBean; the
		// definition comes from coninfo.
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(coninfo.getXmldefine(),queryBuilder,GetRegisterOutInfo.class);
		if(robj==null){
			return new GetRegisterOutInfo("-1","调用HIS接口失败！");
		}
		return (GetRegisterOutInfo)robj;
	}

	/**
	 * 获取收费项目列表.
	 * @param queryBuilder GetRegisterItemsInInfo
	 * @param coninfo InterHisPubConInfo
	 * @return 返回 HIS接口返回信息格式化对象 
	 */
	@SuppressWarnings("unchecked")
	public GetRegisterItemsOutInfo GetRegisterItems(GetRegisterItemsInInfo queryBuilder, InterHisPubConInfo coninfo) {
		// Charge items are read with getListBean using the definition from coninfo, and a null
		// result gives code "-1".
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder,GetRegisterItemsOutInfo.class);
		if(robj==null){
			return new GetRegisterItemsOutInfo("-1","调用HIS接口失败！");
		}
		return (GetRegisterItemsOutInfo)robj;
	}
}
