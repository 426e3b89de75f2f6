/*
 * Sends medical-card issuing and card-check requests to a remote service and turns its XML replies
 * into ReturnMsgInfo results. Both methods follow the same path: build request XML from
 * SellCardInInfo, get the remote method name from VerifyHelp's mapping, call PnbClientService with
 * the shared alias, then parse the reply with ISellCardPaserXml. An empty alias or an empty reply
 * gives a "-1" result. Any exception is logged, and the method then returns null.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.ISellCardInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.ISellCardInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.ISellCardPaserXml;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

import pnblog.PnbLogging;

public class SellCardInternalExtImpl implements ISellCardInternal {
	/**
	 * Read once when the class loads and shared by every instance, so a config change made after
	 * loading is not seen here.
	 */
	private static String ISellCardalias=VerifyHelp.getBusConfig("ISellCardalias");
	private PnbLogging log = ReadLogConfigHelper.getLogger("pelnebex");
	
	@Override
	public ReturnMsgInfo SellMedicalCard(SellCardInInfo sellCardInfo) {
		// Checked before any XML is built, so a missing alias fails at once with code -1 and no
		// remote call is made.
		if (StringUtil.isEmpty(ISellCardalias)) {
			return new ReturnMsgInfo("-1", "发卡失败！！！");
		}
		ReturnMsgInfo returnvalue = null;
		try {
			String inputxml= ISellCardInputXml.SellMedicalCardBankIxml(sellCardInfo);
			String methmod=VerifyHelp.getMappingExtNameById("SellMedicalCard", "SellMedicalCard");
			String outxml = PnbClientService.getDataByMethod(ISellCardalias,inputxml,methmod);
			if (StringUtil.isEmpty(outxml)) {
				return new ReturnMsgInfo("-1", "发卡失败!");
			}
			// If parsing throws, the catch logs it and returnvalue stays null, so callers get
			// either a result object or null.
			returnvalue = ISellCardPaserXml.SellMedicalCard(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		return returnvalue;
	}

	@Override
	public ReturnMsgInfo SellMedicalCardChecking(SellCardInInfo sellCardInfo) {
		if (StringUtil.isEmpty(ISellCardalias)) {
			return new ReturnMsgInfo("-1", "检测失败！！！");
		}
		ReturnMsgInfo returnvalue = null;
		try {
			String inputxml= ISellCardInputXml.SellMedicalCardCheckingIxml(sellCardInfo);
			String methmod=VerifyHelp.getMappingExtNameById("SellMedicalCardChecking", "SellMedicalCardChecking");
			String outxml = PnbClientService.getDataByMethod(ISellCardalias,inputxml,methmod);
			if (StringUtil.isEmpty(outxml)) {
				return new ReturnMsgInfo("-1", "未查找到数据!");
			}
			returnvalue = ISellCardPaserXml.SellMedicalCardChecking(outxml);
		} catch (Exception e) {
			log.addError(e);
		}
		
		return returnvalue;
	}

}
