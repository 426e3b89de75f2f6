package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.dao.VerifyDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqitech.bloodtue.impl.IBloodTue;
import java.util.UUID;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class PaymentBridgeImpl implements IPaymentBridge {

	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface"); // 日志
	private static PnbLogging initlog = ReadLogConfigHelper.getLogger("init");// 日志
	// 根管费实现类
	private static IBloodTue bloodTue = null;
	private static boolean payid_split = false;
	
	//初始化
	static{
		try{
			// A missing or unreadable setting leaves payid_split false, since parseBoolean gives
			// true only for "true".
			String payid_split_str = VerifyHelp.getBusConfig("payid_split");
			payid_split = Boolean.parseBoolean(payid_split_str);
		}catch(Exception ex){
			initlog.addError("支付ID拆分发生异常，请在实施管理系统-->外联配置管理>>XML配置管理->代码PowerMOPServiceSystemConfigXML_JAVA里面配置",ex);
		}
		//生成对应的根管费实现类
		String bloodTueClassStr = VerifyHelp.getBusConfig("booldtue_impl");
		if(!StringUtil.isEmpty(bloodTueClassStr)){
			try{
				// The class named by booldtue_impl must have a public no-argument constructor and
				// implement IBloodTue; any failure is only logged, so the class still loads.
				Class<?> cls = Class.forName(bloodTueClassStr);
				Object obj = cls.newInstance();
				if(obj != null){
					bloodTue = (IBloodTue)obj;
				}
			}catch(Exception ex){
				initlog.addError("【门诊缴费根管费实现类】初始化失败",ex);
			}
		}
	}
	
	/**
	 * 获取待缴费的单据
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(
			AuthInfo authInfo, OutpatientPayGetBillsInInfo queryBuilder) {
		
		OutpatientPayGetBillsOutInfo outInfo  = null;
		try {
			//调用his接口
			IPaymentInternal his =  InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,"OutpatientPayGetBills");
			// A missing HIS implementation is reported as "-1" before any patient check or
			// database work.
			if(his==null){//his层类未加载
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new OutpatientPayGetBillsOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}

			/**档案验证*/
            boolean ver = new VerifyDao().getPaitentCntById(queryBuilder.getPatientID());
            // The patient must already exist locally; otherwise HIS is never called.
            if(!ver){
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者id+【" + queryBuilder.getPatientID() + "】的患者信息不存在！");
                return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC, "患者id+【" + queryBuilder.getPatientID() + "】的患者信息不存在");
            }
			outInfo = his.OutpatientPayGetBills(queryBuilder);
			if(outInfo == null){
				outInfo = new OutpatientPayGetBillsOutInfo("-1","获取代缴费单据调用his层接口返回对象为空,请核查dataaccess日志!");//输出参数为空 后续代码不执行
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取代缴费单据调用his层接口返回对象为空,请核查dataaccess日志!");
			}else{
				boolean b = false;
				BillInfo[] billInfos = outInfo.getBillInfo();
				// An empty bill list from HIS is reported as an error, not as a valid empty
				// result.
				if(billInfos ==null || billInfos.length == 0){
					outInfo = new OutpatientPayGetBillsOutInfo("-1","获取代缴费单据调用his层接口返回对象中门诊单据信息（getBillInfo）为空，请核查dataaccess日志!");
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取代缴费单据调用his层接口返回对象中门诊单据信息（getBillInfo）为空，请核查dataaccess日志!");
				}else{
					String billid_unique = VerifyHelp.getBusConfig("billid_unique");
		    		LogUtil.CallFlowLog(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中："+("true".equals(billid_unique)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
		    		for(int i =0 ; i < billInfos.length; i++){
		    			BillInfo billinfo = billInfos[i];
		    			String guid = null;
		    			//需要唯一
		    			if("true".equals(billid_unique)){
		    				guid = billinfo.getFlowNo();
		    				billinfo.setBillGuid(guid);
		    				//删除已有的
		    				PublicDao.deleteObject2Json(guid);
			    			b = PublicDao.insertObject2Json(authInfo,guid,JSONParser.fromObject(billinfo));
			    		}else{
			    			guid = UUID.randomUUID().toString();
			    			billinfo.setBillGuid(guid);
			    			b = PublicDao.insertObject2Json(authInfo,guid,JSONParser.fromObject(billinfo));
			    		}
		    			// A failed insert stops the loop at once, so bills before it stay stored
		    			// while the caller only gets "-1".
		    			if(!b){
		    				outInfo = new OutpatientPayGetBillsOutInfo("-1","获取缴费单据失败");
		    				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取缴费单据失败");
		    				return outInfo;
		    			}
		    		}
	            	String paycosttype = VerifyHelp.getBusConfig("paycosttype");//合并/分单 支付方式
	            	LogUtil.CallFlowLog(authInfo.getPlatformId(), "当前设置获取代缴列表支付模式支持："+("1".equals(paycosttype)?"分单支付":"合并支付")+"。如需更改请到外联平台XML配置中修改系统配置的paycosttype节点");
	            	// Any value other than "1" is logged as merged payment, but the raw setting,
	            	// null included, is passed on unchanged.
	            	outInfo.setPaycosttype(paycosttype);
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取待缴费单据异常",e);
			outInfo = new OutpatientPayGetBillsOutInfo("-1","获取待缴费单据异常");
		}
		return outInfo;
	}

	
	/**
	 * 获取缴费单据和根管费
	 */
	@Override
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {
		
		OutpatientPayGetBillsAndBloodTubeOutInfo outinfo = null;
		try {
			//调用根管费
	        BillInfo[] checkBillInfos = queryBuilder.getBillInfo();
		    // A null bill array throws here and ends in the catch; an empty array passes an empty
		    // array on to the root canal fee class.
		    int s = checkBillInfos.length;
            BillInfo[] checkBillInfos_new = new BillInfo[s];
		    for (int i = 0; i < s; i++) {
	            // Bills are reloaded from the stored JSON by their guid, so the guids passed in
	            // must be ones saved earlier by OutpatientPayGetBills; the client's own bill
	            // fields are ignored.
	            checkBillInfos_new[i] = (BillInfo) PublicDao.getJson2Object(authInfo, checkBillInfos[i].getBillGuid(), BillInfo.class);
		    }
		    queryBuilder.setBillInfo(checkBillInfos_new);
			// bloodTue stays null when booldtue_impl is unset or fails to load, so this call then
			// throws and the catch returns the generic "-1" result.
			outinfo = bloodTue.payBillsGetBloodTube(queryBuilder);
			if(outinfo == null){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败，根管费返回为空");//输出参数为空 后续代码不执行
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
			}else{
				// Only rc "1" counts as success; any other or empty rc is turned into EXTERRORRC
				// while keeping the returned error message.
				if(StringUtil.isEmpty(outinfo.getRc()) || !"1".equals(outinfo.getRc())){
					outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,outinfo.getErrormsg());
					LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				}else{
					BillInfo[] billInfos = outinfo.getBillInfo();
					// An empty bill list is treated as failure even when rc is "1".
					if(billInfos ==null || billInfos.length == 0){
						outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败,根管费返回的单据信息为空");
						LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
					}else{
						String billid_unique = VerifyHelp.getBusConfig("billid_unique");
						boolean b = false;
			    		for(int i =0 ; i < billInfos.length; i++){
			    			BillInfo billinfo = billInfos[i];
			    			String guid = null;
			    			//需要唯一
			    			if("true".equals(billid_unique)){
			    				guid = billinfo.getFlowNo();
			    				billinfo.setBillGuid(guid);
			    				//删除已有的
			    				PublicDao.deleteObject2Json(guid);
				    			b = PublicDao.insertObject2Json(authInfo,guid,JSONParser.fromObject(billinfo));
				    		}else{
				    			guid = UUID.randomUUID().toString();
				    			billinfo.setBillGuid(guid);
				    			b = PublicDao.insertObject2Json(authInfo,guid,JSONParser.fromObject(billinfo));
				    		}
			    			if(!b){
			    				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败");
								LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
			    				return outinfo;
			    			}
			    		}
					}
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取待缴费单据异常",e);
			outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","获取待缴费单据异常");
		}
		return outinfo;
	}

}
