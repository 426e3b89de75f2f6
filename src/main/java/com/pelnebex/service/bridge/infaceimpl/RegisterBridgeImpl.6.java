package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.dao.PubDataConfigDao;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.RefundOrderMsg;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.TrackBankCardTranOutInfo;
import java.util.HashMap;
import pnbclient.util.JSONParser;

/**
 * 挂号对接实现类
 */
public class RegisterBridgeImpl implements IRegisterBridge
{

	/**
	 * 挂号当天退号
	 */
	@Override
	public RegisterBackOrderOutInfo RegisterBackOrder(AuthInfo authinfo, RegisterBackOrderInInfo inInfo)
	{
		RegisterBackOrderOutInfo rinfo=null;
		try
		{

			// The HIS implementation is looked up by its configured name on every call. If none is
			// found, the call ends with "-1" before any database access.
			IRegisterInternal iregisterinternal = InterFaceHelp
					.getIRegisterInternalImpl(ConstantUtil.IRegisterInternalName, "RegisterBackOrder");

			if (iregisterinternal == null)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(), "当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new RegisterBackOrderOutInfo("-1", "请检查退号接口配置实现类是否存在！");
			}
			
			//获取窗口工号
			HashMap<String, Object> conmap=new PubDataConfigDao().getBankMnMessageByCodeAndType(authinfo.getSource(), inInfo.getHospitalId(), ConstantUtil.GH_TYPE,inInfo.getPaytype());
			
			// If no refund operator is configured for this source, hospital, registration type and
			// pay type, the call stops before anything is written.
			if (conmap==null || conmap.size()<=0)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"通过医院ID："+"【" + inInfo.getHospitalId() + "】"+",渠道ID:"+"【" + authinfo.getSource() + "】"+",业务类型："+"【" + ConstantUtil.GH_TYPE + "】"+",得到的挂号退费员为空,请在实施管理系统-->外联配置管理/银行信息管理配置退费员信息！");
				return new RegisterBackOrderOutInfo("-1", "获取退号操作员失败！");
			}
			// String.valueOf on a missing key gives the text "null", not a null reference.
			String gh_aoper=String.valueOf(conmap.get("gh_aoper"));			
			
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
			
			try
			{
				// A parse exception and a null parse result both end in the same error reply,
				// before any platform record is written.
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
			
			// The refund record reuses the original transaction's orderid and paymode from
			// tranmap. aOrderId is the key that the later update and application steps use.
			RefundOrderMsg ordermsg=new RefundOrderMsg(aOrderId, 3, 0,gh_aoper, 0.0, 0.0, inInfo.getPatientId(), "", "渠道"+authinfo.getSource()+"发起挂号退号", tranId, authinfo.getSource(),String.valueOf(tranmap.get("paymode")));
			//往平台数据库插入预退申请信息
			Object[] obj=YYJSDao.AddBackOrderMsg(authinfo, ordermsg, tranoutinfo);
			
			if (obj==null || obj.length==0)
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"当天挂号退号插入预退信息表，执行存储返回结果为空！");
				return new RegisterBackOrderOutInfo("-1", "当天挂号退号失败！");
			}
			
			String rc=String.valueOf(obj[0]);
			
			// The stored procedure puts its return code in element 0 and its message in element 1.
			// Only ConstantUtil.HISRETURNFLAG counts as success.
			if (!ConstantUtil.HISRETURNFLAG.equals(rc))
			{
				LogUtil.CallErrorLog(authinfo.getPlatformId(),"当天挂号退号插入预退信息表，执行存储返回失败：msg="+obj[1]);
				return new RegisterBackOrderOutInfo("-1", "当天挂号退号失败,请稍后再试！");
			}
			
			// The HIS refund is called only after the pre-refund record has been stored
			// successfully. From this point the HIS side is already changed, so later platform
			// failures never undo it; they only change what the caller is told.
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
			
			// Failures while updating the pre-refund status are only logged. The outcome of the
			// call does not change, and the flow always goes on to the refund application step.
			try
			{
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
			
			// This step works from the pre-refund record identified by aOrderId. Its return code
			// decides whether the caller gets the HIS result or "退号成功！退费失败！".
			try
			{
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
				// An exception while creating the refund application still returns the successful
				// HIS result, because the refund on the HIS side has already happened.
				return rinfo;
			}
		}
		catch (Exception e)
		{
			// Any exception not caught by the inner blocks becomes a "-1" reply that names the
			// patient ID.
			rinfo = new RegisterBackOrderOutInfo("-1", "患者ID【"+inInfo.getPatientId()+"】当日挂号退号异常！");
			LogUtil.CallExceptionLog(authinfo.getPlatformId(), "患者ID【"+inInfo.getPatientId()+"】当日挂号退号异常！", e);
		}
		return rinfo;
	}

}
