/*
 * Passes two card-issuing requests (issuing a card, and checking whether a card can be issued) to
 * an ISellCardInternal implementation looked up by a configured name plus the method name. Both
 * methods follow the same path: resolve the implementation, return code "-1" if none is found,
 * hand over the card info, log a his failure that comes back without a message, and turn any
 * exception into a "-1" result.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.ISellCardInternal;
import com.pelnebex.service.bridge.inface.ISellCardBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

/**
 * 描述：发卡绑定实现<br/>
 * 类名称：SellCardBridgeImpl<br/>
 */
public class SellCardBridgeImpl implements ISellCardBridge{

	@Override
	public ReturnMsgInfo SellMedicalCard(AuthInfo auth, SellCardInInfo cardinfo) {
		// Stays null when the implementation returns null, so callers can receive null.
		ReturnMsgInfo outinfo = null;
		try {
			// 获取实现类，进行his厂家出厂化
			ISellCardInternal internal = InterFaceHelp.getISellCardInternalImpl(
					ConstantUtil.ISellCardInternalName, "SellMedicalCard");
			// A missing implementation ends the call early with code "-1" instead of throwing.
			if (null == internal) {
				LogUtil.CallErrorLogV2(auth.getPlatformId(),"绑定发卡->his工厂类出厂时未内置,请联系产品支持中心");
				return new ReturnMsgInfo("-1", "请检查绑定发卡接口ISellCardInternal配置实现类是否存在！");
			}
			outinfo = internal.SellMedicalCard(cardinfo);
			// Only an rc equal to HISRETURNFLAG counts as success; a null rc throws here and is
			// caught below as "-1".
			if(outinfo != null && !outinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				String errormsg = outinfo.getErrormsg();
				// Only failures without an error message are logged; the fallback text goes into
				// the log entry, not into outinfo.
				if(StringUtil.isEmpty(errormsg)){
					errormsg = "绑定发卡失败,his未返回错误信息";
					LogUtil.CallErrorLogV2(auth.getPlatformId(),"卡号【"+cardinfo.getCardNO()+"】进行发卡绑定，调用his锁号接口失败!errormsg="+errormsg+"");
				}
			}
		} catch (Exception e) {
			// Any exception from lookup or delegation is replaced by a "-1" result.
			outinfo = new ReturnMsgInfo("-1", "绑定发卡异常");
			LogUtil.CallExceptionLogV2(auth.getPlatformId(),"绑定发卡异常",e);
		}
		return outinfo;
	}
	@Override
	public ReturnMsgInfo SellMedicalCardChecking(AuthInfo auth, SellCardInInfo cardinfo) {
		ReturnMsgInfo outinfo = null;
		try {
			// 获取实现类，进行his厂家出厂化
			ISellCardInternal internal = InterFaceHelp.getISellCardInternalImpl(
					ConstantUtil.ISellCardInternalName, "SellMedicalCardChecking");
			if (null == internal) {
				LogUtil.CallErrorLogV2(auth.getPlatformId(),"发卡->his工厂类出厂时未内置,请联系产品支持中心");
				return new ReturnMsgInfo("-1", "请检查发卡接口ISellCardInternal配置实现类是否存在！");
			}
			// Same flow as SellMedicalCard; only the looked-up method name and messages differ.
			outinfo = internal.SellMedicalCardChecking(cardinfo);
			if(outinfo != null && !outinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				String errormsg = outinfo.getErrormsg();
				if(StringUtil.isEmpty(errormsg)){
					errormsg = "是否可以发卡检测失败,his未返回错误信息";
					LogUtil.CallErrorLogV2(auth.getPlatformId(),"卡号【"+cardinfo.getCardNO()+"】进行发卡检测，调用his锁号接口失败!errormsg="+errormsg+"");
				}
			}
		} catch (Exception e) {
			outinfo = new ReturnMsgInfo("-1", "是否可以发卡检测异常");
			LogUtil.CallExceptionLogV2(auth.getPlatformId(),"是否可以发卡检测异常",e);
		}
		return outinfo;
	}
}
