/*
 * Serves general lookups, the database server time and a patient's details. Each call builds a
 * request where one is needed, sends it through PnbClientService under Generalalias, and parses
 * the reply with GeneralPaserXml. The alias is read once and shared by every method. When the
 * alias is empty, each lookup logs the problem and returns "-1" before PnbClientService is called.
 * UpdatePatientInfo is not wired to anything and always returns "-1".
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IGeneralInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.GeneralInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.GeneralPaserXml;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;

import pnblog.PnbLogging;

public class GeneralInternalExtImpl implements IGeneralInternal {
    /**
     * This field is static, so getBusConfig runs once when the class initializes. A later change
     * to that config value is not seen by this class.
     */
    private static String Generalalias = VerifyHelp.getBusConfig("Generalalias");
    private static  PnbLogging log=ReadLogConfigHelper.getLogger("unityinterface");
    
    /**
     * @category 获取数据库时间
     */
    @Override
    public ReturnValue GetDBServerTime(AuthInfo authInfo) {
        if(StringUtil.isEmpty(Generalalias)){
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取时间失败,原因：调用VerifyHelp的getBusConfig方法获取配置数据异常");
            return new ReturnValue("-1","获取时间失败！！！");
        }
        String outxml="";
        ReturnValue value=new ReturnValue();
        try {
            // The time lookup passes null as the request and sends only the method name.
            outxml = PnbClientService.getDataByMethod(Generalalias, null, "GetDBServerTime");
            GeneralPaserXml paserXml=new GeneralPaserXml();
            value=paserXml.GetDBServerTime(outxml);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【EXT获取数据库时间】->【GetDBServerTime】发生异常", e);;
        }
        return value;
    }
    
    /**
     * @category 根据就诊卡号查询
     */
    @Override
    public CardOutInfo GetPatientInfo(AuthInfo authInfo,GetPatientInInfo patientInInfo) {
        if(StringUtil.isEmpty(Generalalias)){
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取时间失败,原因：调用VerifyHelp的getBusConfig方法获取配置数据异常");
            return new CardOutInfo("-1","获取患者信息失败！！！");
        }
        String inputxml="";
        String outxml="";
        CardOutInfo info=new CardOutInfo();
        try {
            inputxml=GeneralInputXml.GetPatientInfoIxml(patientInInfo);
            outxml = PnbClientService.getDataByMethod(Generalalias, inputxml, "GetPatientInfo");
            info= GeneralPaserXml.GetPatientInfo(outxml);
        } catch (Exception e) {
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【EXT获取患者信息】->【GetPatientInfo】发生异常", e);;
            // Unlike GetDBServerTime, an exception here replaces the result with an explicit "-1"
            // CardOutInfo instead of the default object.
            info=new CardOutInfo("-1","获取患者信息失败！！！");
        }
        return info;
    }

	/**
	 * @category 迁移更新患者基本信息
	 */
    @Override
    public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo,
    		UpdatePatientInInfo queryBuilder) {
    	return new UpdatePatientOutInfo("-1" , "UpdatePatientOutInfo方法的GeneralInternalExtImpl方式暂未启用");
    }
    
    public static void main(String[] args) {
    }

}
