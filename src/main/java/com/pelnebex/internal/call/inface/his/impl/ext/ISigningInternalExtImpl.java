/*
 * Runs the card-signing operations: binding a card to a patient, signing a new patient, looking up
 * a patient and checking a card's signing, all under ISigningalias. Each method follows the same
 * order. It checks the alias, builds the request with ISigningInputXml, calls PnbClientService
 * with a method name, treats an empty reply as not found, and only then parses with
 * ISigningPaserXml. Each failure path the code handles returns a "-1" result object. An exception
 * is logged with authInfo.getPlatformId(), so a null authInfo would throw inside the catch block.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.ISigningInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.ISigningInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.ISigningPaserXml;
import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

import pnblog.PnbLogging;

/**
 * @category 签约
 * @version HIS 外网
 */
public class ISigningInternalExtImpl implements ISigningInternal {
    /**
     * Read once when the class loads and shared by all four methods. When it is empty, every
     * method returns "-1" without calling PnbClientService or touching authInfo.
     */
    private static String ISigningalias = VerifyHelp.getBusConfig("ISigningalias");
    private static  PnbLogging log=ReadLogConfigHelper.getLogger("unityinterface");
    private static  PnbLogging loginit=ReadLogConfigHelper.getLogger("init");

    @Override
    public CardOutInfo CardSignBindPatient(AuthInfo authInfo,AllCardSignInfo cardSignInfo) {
        if(StringUtil.isEmpty(ISigningalias)){
            return new CardOutInfo("-1","获数据失败！！！");
        }
        // outinfo is assigned on both the parse path and the catch path, so it stays null only if
        // the parser itself returns null.
        String inputxml="";
        String outxml="";
        CardOutInfo outinfo=null;
        try {
            inputxml=ISigningInputXml.CardSignBindPatientIxml(cardSignInfo);
            outxml = PnbClientService.getDataByMethod(ISigningalias, inputxml, "CardSignBindPatient");
            // An empty reply is reported as not found and is never handed to the parser.
            if(StringUtil.isEmpty(outxml)){
                return new CardOutInfo("-1","未查找到数据!");
            }
            outinfo=ISigningPaserXml.CardSignBindPatient(outxml);
        } catch (Exception e) {
            // Any exception from building the request, the PnbClientService call or parsing ends
            // here and becomes a "-1" result.
            outinfo=new CardOutInfo("-1","绑定发卡异常");
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "绑定发卡异常", e);;
        }
        return outinfo;
    }

    @Override
    public CardOutInfo CardSignNewPatient(AuthInfo authInfo,AllCardSignInfo cardSignInfo) {
        if(StringUtil.isEmpty(ISigningalias)){
            return new CardOutInfo("-1","获数据失败！！！");
        }
        String inputxml="";
        String outxml="";
        CardOutInfo outinfo=null;
        try {
            inputxml=ISigningInputXml.CardSignNewPatientIxml(cardSignInfo);
            // Follows the same order as CardSignBindPatient, with the new-patient request builder,
            // method name and parser.
            outxml = PnbClientService.getDataByMethod(ISigningalias, inputxml, "CardSignNewPatient");
            if(StringUtil.isEmpty(outxml)){
                return new CardOutInfo("-1","未查找到数据!");
            }
            outinfo=ISigningPaserXml.CardSignNewPatient(outxml);
        } catch (Exception e) {
            outinfo=new CardOutInfo("-1","未查找到数据");
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "未查找到数据", e);;
        }
        return outinfo;
    }

    @Override
    public CardOutInfo CardSignPatient(AuthInfo authInfo,AllCardInfo cardInfo) {
        if(StringUtil.isEmpty(ISigningalias)){
            return new CardOutInfo("-1","获数据失败！！！");
        }
        String inputxml="";
        String outxml="";
        CardOutInfo outinfo=null;
        try {
            inputxml=ISigningInputXml.CardSignPatientIxml(cardInfo);
            outxml = PnbClientService.getDataByMethod(ISigningalias, inputxml, "GetPatientInfo");
            if(StringUtil.isEmpty(outxml)){
                return new CardOutInfo("-1","未查找到数据!");
            }
            outinfo=ISigningPaserXml.CardSignPatient(outxml);
        } catch (Exception e) {
            outinfo=new CardOutInfo("-1","未查找到数据");
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "未查找到数据", e);;
        }
        return outinfo;
    }

    @Override
    public ReturnValue CheckCardSign(AuthInfo authInfo,AllCardInfo cardInfo) {
        if(StringUtil.isEmpty(ISigningalias)){
            return new ReturnValue("-1","检查签约卡失败！！！");
        }
        String inputxml="";
        String outxml="";
        ReturnValue outinfo=null;
        try {
            inputxml=ISigningInputXml.CheckCardSignIxml(cardInfo);
            outxml = PnbClientService.getDataByMethod(ISigningalias, inputxml, "CheckCardSign");
            if(StringUtil.isEmpty(outxml)){
                return new ReturnValue("-1","未查找到数据!");
            }
            outinfo=ISigningPaserXml.CheckCardSign(outxml);
        } catch (Exception e) {
            outinfo=new ReturnValue("-1","未查找到数据");
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "未查找到数据", e);;
        }
        return outinfo;
    }

    
}
