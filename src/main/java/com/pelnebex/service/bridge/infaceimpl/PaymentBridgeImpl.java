/*
 * Connects outpatient payment requests to a HIS payment implementation and to the platform's own
 * tables. The bill-query methods store every returned bill as JSON through PublicDao under a
 * BillGuid, which is either the bill's flow number (when billid_unique is "true") or a fresh UUID,
 * and write that GUID back onto the bill. Checking, detail and execute calls later swap the
 * client's bills for these stored copies by GUID. Both execute methods run one fixed order: bank
 * merchant info, batch number, amount check, transaction master insert, per-bill HIS inserts, HIS
 * total confirmation, then receipts and order rows.
 */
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
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import java.math.BigDecimal;
import pnbclient.exception.PNBClientException;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.common.info.PaymentPrintInfo;
import com.pelnebex.common.info.PaymentPrintInfoNew;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import java.util.HashMap;
import java.util.List;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import java.util.ArrayList;

/**
 * Each method resolves the HIS payment implementation by name for that call. Bills are cached in
 * PublicDao between calls, so the check and detail calls depend on GUIDs issued by the bill query.
 * 
 * 缴费实现类
 * 
 * Outpatient payment bridge: writes transaction records, calls the HIS and
 * blood-tube services and stores the payment receipts.
 */
public class PaymentBridgeImpl implements IPaymentBridge {

	/**
	 * Logger for warnings raised while building printed receipts, where no platform id is passed
	 * to LogUtil.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface"); // 日志

	/**
	 * Used only by the static initializer below, to report configuration failures at class load.
	 */
	private static PnbLogging initlog = ReadLogConfigHelper.getLogger("init");// 日志

	// 根管费实现类
	private static IBloodTue bloodTue = null;

	/**
	 * Read once at class load and shared by every call. When true, getReferNum gives each bill its
	 * own numbered reference. It stays false if reading the setting throws.
	 */
	private static boolean payid_split = false;

	
	//初始化
	static{
		// Runs once when the class loads. Both failures are logged rather than rethrown, so the
		// class still loads with the defaults: payid_split false and bloodTue null.
		try{
			String payid_split_str = VerifyHelp.getBusConfig("payid_split");
			// Boolean.parseBoolean is true only for "true" in any letter case; null, an empty
			// string or any other text gives false.
			payid_split = Boolean.parseBoolean(payid_split_str);
		}catch(Exception ex){
			initlog.addError("支付ID拆分发生异常，请在实施管理系统-->外联配置管理>>XML配置管理->代码PowerMOPServiceSystemConfigXML_JAVA里面配置",ex);
		}
		//生成对应的根管费实现类
		String bloodTueClassStr = VerifyHelp.getBusConfig("booldtue_impl");
		// An empty booldtue_impl setting skips loading, leaving bloodTue null for the blood-tube
		// methods.
		if(!StringUtil.isEmpty(bloodTueClassStr)){
			try{
				// The configured name must be a fully qualified class on the classpath with a
				// public no-argument constructor. A class that does not implement IBloodTue fails
				// the cast, and that exception is caught below.
				Class<?> cls = Class.forName(bloodTueClassStr);
				Object obj = cls.newInstance();
				if(obj != null){
					bloodTue = (IBloodTue)obj;
				}
			}catch(Exception ex){
				// A failed load leaves bloodTue as it was (null), and class initialization
				// continues.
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
		
		// Every branch below either keeps the HIS result or replaces it with a "-1" error object,
		// so the caller never receives this initial null.
		OutpatientPayGetBillsOutInfo outInfo  = null;
		try {
			//调用his接口
			IPaymentInternal his =  InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,"OutpatientPayGetBills");
			// The implementation is looked up by interface name plus method name on each call.
			// Null means nothing is configured for this method, and the call ends before touching
			// the patient or HIS.
			if(his==null){//his层类未加载
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new OutpatientPayGetBillsOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}

			/**档案验证*/
            boolean ver = new VerifyDao().getPaitentCntById(queryBuilder.getPatientID());
            // The patient id must already exist in the platform's records before HIS is asked.
            // This failure returns ConstantUtil.EXTERRORRC, unlike the "-1" used for the other
            // failures here.
            if(!ver){
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "患者id+【" + queryBuilder.getPatientID() + "】的患者信息不存在！");
                return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC, "患者id+【" + queryBuilder.getPatientID() + "】的患者信息不存在");
            }
			// The HIS implementation receives the request object unchanged.
			outInfo = his.OutpatientPayGetBills(queryBuilder);
			if(outInfo == null){
				outInfo = new OutpatientPayGetBillsOutInfo("-1","获取代缴费单据调用his层接口返回对象为空,请核查dataaccess日志!");//输出参数为空 后续代码不执行
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取代缴费单据调用his层接口返回对象为空,请核查dataaccess日志!");
			}else{
				// Holds the result of the most recent cache insert; the loop checks it after every
				// bill.
				boolean b = false;
				BillInfo[] billInfos = outInfo.getBillInfo();
				// An empty bill list is reported as an error, not as a successful answer with zero
				// bills.
				if(billInfos ==null || billInfos.length == 0){
					outInfo = new OutpatientPayGetBillsOutInfo("-1","获取代缴费单据调用his层接口返回对象中门诊单据信息（getBillInfo）为空，请核查dataaccess日志!");
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取代缴费单据调用his层接口返回对象中门诊单据信息（getBillInfo）为空，请核查dataaccess日志!");
				}else{
					// Only the exact text "true" turns on flow-number keys; anything else,
					// including null, falls to random UUIDs.
					String billid_unique = VerifyHelp.getBusConfig("billid_unique");
		    		LogUtil.CallFlowLog(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中："+("true".equals(billid_unique)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
		    		// Each bill gets its BillGuid set before it is serialized. The stored JSON
		    		// therefore carries its own key, and the caller sees the same GUIDs in the
		    		// returned objects.
		    		for(int i =0 ; i < billInfos.length; i++){
		    			BillInfo billinfo = billInfos[i];
		    			String guid = null;
		    			//需要唯一
		    			if("true".equals(billid_unique)){
		    				// With flow-number keys, repeated queries for the same bill reuse one
		    				// key. The old row is deleted first so the insert below does not add a
		    				// second row for it.
		    				guid = billinfo.getFlowNo();
		    				billinfo.setBillGuid(guid);
		    				//删除已有的
		    				PublicDao.deleteObject2Json(guid);
			    			// The cache row is written with the caller's AuthInfo; checking,
			    			// detail and execute calls later read it back by this GUID.
			    			b = PublicDao.insertObject2Json(authInfo,guid,JSONParser.fromObject(billinfo));
			    		}else{
			    			// In random mode each query issues new keys, and rows from earlier
			    			// queries are not removed here.
			    			guid = UUID.randomUUID().toString();
			    			billinfo.setBillGuid(guid);
			    			b = PublicDao.insertObject2Json(authInfo,guid,JSONParser.fromObject(billinfo));
			    		}
		    			// The first failed insert ends the method. Bills cached earlier in this
		    			// loop stay stored, but the caller receives only the error.
		    			if(!b){
		    				outInfo = new OutpatientPayGetBillsOutInfo("-1","获取缴费单据失败");
		    				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取缴费单据失败");
		    				return outInfo;
		    			}
		    		}
	            	// Passed through to the caller unchanged. The log text treats "1" as split
	            	// payment and every other value as combined payment.
	            	String paycosttype = VerifyHelp.getBusConfig("paycosttype");//合并/分单 支付方式
	            	LogUtil.CallFlowLog(authInfo.getPlatformId(), "当前设置获取代缴列表支付模式支持："+("1".equals(paycosttype)?"分单支付":"合并支付")+"。如需更改请到外联平台XML配置中修改系统配置的paycosttype节点");
	            	outInfo.setPaycosttype(paycosttype);
				}
			}
		} catch (Exception e) {
			// Any exception, including a null authInfo field or a failed lookup, becomes the same
			// generic "-1" result.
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
		
		// Stays null only if an exception is thrown before it is assigned; the catch block then
		// replaces it.
		OutpatientPayGetBillsAndBloodTubeOutInfo outinfo = null;
		try {
			//调用根管费
	        BillInfo[] checkBillInfos = queryBuilder.getBillInfo();
		    // The request must carry a non-null bill array. Each entry is swapped for the cached
		    // copy under its GUID, so the blood-tube service works on stored HIS data rather than
		    // client-sent values.
		    int s = checkBillInfos.length;
            BillInfo[] checkBillInfos_new = new BillInfo[s];
		    for (int i = 0; i < s; i++) {
	            checkBillInfos_new[i] = (BillInfo) PublicDao.getJson2Object(authInfo, checkBillInfos[i].getBillGuid(), BillInfo.class);
		    }
		    // This replaces the caller's bill array in place, so after the call the request object
		    // holds the cached copies.
		    queryBuilder.setBillInfo(checkBillInfos_new);
			// Uses the blood-tube implementation loaded by the static initializer.
			outinfo = bloodTue.payBillsGetBloodTube(queryBuilder);
			if(outinfo == null){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败，根管费返回为空");//输出参数为空 后续代码不执行
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
			}else{
				// Only an rc of exactly "1" counts as success. Any other rc, including empty,
				// becomes EXTERRORRC and keeps the service's own error message.
				if(StringUtil.isEmpty(outinfo.getRc()) || !"1".equals(outinfo.getRc())){
					outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,outinfo.getErrormsg());
					LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				}else{
					BillInfo[] billInfos = outinfo.getBillInfo();
					// A successful rc with no bills is still treated as a failure.
					if(billInfos ==null || billInfos.length == 0){
						outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败,根管费返回的单据信息为空");
						LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
					}else{
						// Bills returned by the blood-tube service are cached the same way as in
						// OutpatientPayGetBills. In random mode they receive new GUIDs, so the
						// GUIDs from the earlier query no longer match these bills. Unlike the
						// plain query, paycosttype is not set on this result.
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
			    			// One failed insert stops the loop; bills stored before it remain
			    			// cached.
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
			// Any exception is logged and turned into a "-1" result with a fixed message.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取待缴费单据异常",e);
			outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","获取待缴费单据异常");
		}
		return outinfo;
	}


   /**
    * 门诊缴费 全量查询
    */
   @Override
   public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
         AuthInfo authInfo, RegisterListRetInfo queryBuilder) {
      // Each path returns directly, so this variable only carries the HIS result between the call
      // and the checks below.
      OutpatientPayGetBillsOutInfo outInfo = null;// 返回初始值，若不需要封装则对其赋值
      // 1.获取实现类
      try {
         IPaymentInternal internal = InterFaceHelp
               .getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,
                     "OutpatientPayGetBillsByRegisterInfo");
         // A missing implementation ends the call with "-1" before HIS is asked.
         if (internal == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
            return new OutpatientPayGetBillsOutInfo("-1",
                  "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
         }

         // 2.调用实现类方法
         outInfo = internal.OutpatientPayGetBillsByRegisterInfo(queryBuilder);
         // HIS returning null is reported with its own message so it can be told apart from an
         // empty bill list.
         if (outInfo == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "根据挂号信息获取待缴费单据HIS返回对象为空!");
            return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取待缴费单据HIS返回对象为空!");
         }

         // 3.对缴费信息 进行缓存

         if (!"1".equals(outInfo.getRc())) {
            // A HIS failure is handed back unchanged, keeping HIS's rc and message, and nothing is
            // cached.
            return outInfo;
         } else {
            BillInfo[] billInfo = outInfo.getBillInfo();
            // Success with no bills becomes a "-1" error.
            if (billInfo == null || billInfo.length == 0) {
               LogUtil.CallErrorLog(authInfo.getPlatformId(), "根据挂号信息获取待缴费单据HIS返回对象中单据信息为空!");
               return new OutpatientPayGetBillsOutInfo("-1",
                     "根据挂号信息获取待缴费单据HIS返回对象中单据信息为空!");
            }

            // 缓存个数按照 循环 BillInfo数组进行缓存
            //特殊配置，将门诊明细写入到过度表
            boolean b = false;
            // Same keying rule as the other queries: exact "true" means the flow number is the
            // key, anything else means a random UUID.
            String billid_unique = VerifyHelp.getBusConfig("billid_unique");
            LogUtil.CallFlowLog(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中：" + (("true".equals(billid_unique)) ? "是" : "否") + "。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
            for (int i = 0; i < billInfo.length; i++) {
               BillInfo billinfo = billInfo[i];
               String guid = null;// 单据GUID
               // The flow number is written into BillGuid, so the checking, detail and execute
               // calls look the bill up by its flow number.
               if ("true".equals(billid_unique)) {
                  guid = billinfo.getFlowNo();//添加的是单据号

                  billinfo.setBillGuid(guid);
                  // Removing the existing row first keeps a single cached row per flow number
                  // across repeated queries.
                  PublicDao.deleteObject2Json(guid);//先删除已存在的单号数据信息
                  b = PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
               } else {
                  // Each call issues fresh keys, so GUIDs handed out by earlier calls still point
                  // to their own, older rows.
                  guid = UUID.randomUUID().toString();//随机生成guid
                  billinfo.setBillGuid(guid);
                  b = PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
               }
               // Stops at the first bill that could not be cached; later bills are neither cached
               // nor returned.
               if (!b) {
                  LogUtil.CallErrorLog(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败");
                  return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取带缴费单据失败");
               }
            }

            //待代缴列表支付模式：1-分单支付，其他-合并支付
            String paycosttype = VerifyHelp.getBusConfig("paycosttype");
            // The payment mode setting is only logged and copied onto the result; this method does
            // not act on it.
            LogUtil.CallFlowLog(authInfo.getPlatformId(), "当前设置获取代缴列表支付模式支持：" + (("1".equals(paycosttype)) ? "分单支付" : "合并支付") + "。如需更改请到外联平台XML配置中修改系统配置的paycosttype节点");
            outInfo.setPaycosttype(paycosttype);
            //将HIS层返回数据对象解析传递
            return outInfo;
         }


      } catch (Exception e) {
         // Exceptions from the lookup, HIS or the cache all produce the same "-1" message.
         LogUtil.CallExceptionLog(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败", e);
         return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取带缴费单据失败");
      }
   }

    /**
     * 检测单据是否缴费
     */
    @Override
    public ReturnMsgInfo OutpatientPayPayBillsChecking(AuthInfo authInfo, PayBillsCheckInInfo queryBuilder) {
        // Set only by the HIS call or by the catch block; every other path returns directly.
        ReturnMsgInfo returnmsginfo = null;// 返回初始值，若不需要封装则对其赋值
        // 1.获取实现类
        try {
            IPaymentInternal internal = InterFaceHelp
                    .getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,
                            "OutpatientPayPayBillsChecking");
            if (internal == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
                return new ReturnMsgInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
            }
            /***************数据过滤************************/
            String PatientId = null;//患者ID
            // When the request has a nested PatientInfo, it supplies id, card number and card
            // type. Otherwise only the top-level patient id is used, with a null card number and
            // card type 0.
            String CardNO = null;//卡号
            int CardType = 0;//卡类型
            PatientInfo info = queryBuilder.getInfo();
            if (info == null) {
                PatientId = queryBuilder.getPatientID();
            } else {
                PatientId = info.getPatientID();
                CardNO = info.getCardNO();
                CardType = info.getCardType();
            }
            // The patient is reloaded from the platform and replaces the request's info, so HIS
            // receives stored patient data. The last argument tags this call site.
            PatientInfo patientInfo = PublicDao.getPatientInfoById(authInfo, PatientId, CardNO, CardType, "OutpatientPayPayBillsChecking");
            queryBuilder.setInfo(patientInfo);
            /******************单据过滤*****************************/
            //用缓存中的单据替换传入的单据
            BillInfo[] billInfo = queryBuilder.getBillInfo();
            // Replaces each element of the request's own array in place, so HIS sees cached bills
            // in the request's order.
            for (int i = 0; i < billInfo.length; i++) {
                BillInfo ininfo = billInfo[i];
                Object obj = PublicDao.getJson2Object(authInfo, ininfo.getBillGuid(), BillInfo.class);
                // One unknown or expired GUID fails the whole check before HIS is called.
                if (obj == null) {
                    LogUtil.CallErrorLog(authInfo.getPlatformId(), "检测单据是否缴费失败!");
                    return new ReturnMsgInfo("-1", "检测单据是否缴费失败!");
                }
                BillInfo billInfoNew = (BillInfo) obj;

                billInfo[i] = billInfoNew;
            }
            // 2.调用实现类方法
            returnmsginfo = internal.OutpatientPayPayBillsChecking(queryBuilder);
            // 3.返回参数
            return returnmsginfo;
        } catch (Exception e) {
            // Any exception becomes "-1" with the same message used for a missing cached bill.
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "检测单据是否缴费失败!", e);
            returnmsginfo = new ReturnMsgInfo("-1", "检测单据是否缴费失败!");
        }
        return returnmsginfo;
    }





    /**
     * 交易查询--获取门诊明细
     */

    @Override
    public OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(
            AuthInfo authInfo, OutpatientPayGetBillsDetilInInfo queryBuilder) {
        // Null until HIS answers; the catch block replaces it on any exception.
        OutpatientPayGetBillsDetilOutInfo outInfo = null;
        // 1.获取实现类
        try {
            IPaymentInternal internal = InterFaceHelp
                    .getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,
                            "OutpatientPayGetBillsDetil");
            if (internal == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
                return new OutpatientPayGetBillsDetilOutInfo("-1",
                        "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
            }
            //通过单据GUID读取缓存的单据
            BillInfo billInfo = queryBuilder.getBillInfo();
            // The bill must have been cached by one of the query methods; the client's own bill
            // fields are not sent to HIS.
            Object obj = PublicDao.getJson2Object(authInfo, billInfo.getBillGuid(), BillInfo.class);
            if (obj == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取单据明细失败!");
                return new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细失败!");
            }
            BillInfo billInfoNew = (BillInfo) obj;
            // Patient id and hospital id come from the request and are set on the cached copy,
            // overriding whatever it held.
            billInfoNew.setPatientId(queryBuilder.getPatientID());
            billInfoNew.setHospitalid(queryBuilder.getHospitalID());
            // 2.调用实现类方法
            outInfo = internal.OutpatientPayGetBillsDetil(billInfoNew);
            if (outInfo == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取单据明细HIS层返回的数据为空!");
                return new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细HIS层返回的数据为空!");
            }
            // Non-success HIS results are returned as they are, and nothing is stored.
            if (!"1".equals(outInfo.getRc())) {
                return outInfo;
            }
            BillDetailInfo[] billDetailInfos = outInfo.getBillDetailInfos();
            // Only a null detail array is rejected; an empty array passes and is stored.
            if (billDetailInfos == null) {
                return new OutpatientPayGetBillsDetilOutInfo("-1", "未查找到数据!");
            }

            String billid_unique = VerifyHelp.getBusConfig("billid_unique");
            LogUtil.CallFlowLog(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中：" +
                    (("true".equals(billid_unique)) ? "是" : "否") +
                    "。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
            // In flow-number mode the previous detail row for this bill is removed first, so a
            // repeat query does not add a second row.
            if ("true".equals(billid_unique)) {
                PublicDao.deleteForObject2Json(billInfo.getBillGuid());//先删除已存在的单号数据信息
            }
            // Details are stored under the bill's GUID with type 1. getPaymentPrint and
            // getBillprintinfo read them back with the same GUID and type when building receipts.
            boolean b = PublicDao.insertForObject2Json(billInfo.getBillGuid(), JSONParser.fromObject(billDetailInfos), 1);
            if (b) {
                return outInfo;
            } else {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取单据明细失败!");
                return new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细失败!");
            }
        } catch (Exception e) {
            // Exceptions produce a "-1" result and are logged with the platform id.
            outInfo = new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细异常");
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取单据明细异常", e);
        }
        return outInfo;
    }

	
	/**
	 * Outpatient payment for an already-charged channel payment. It validates and totals the
	 * bills, writes the transaction records, inserts each bill into HIS, confirms the total with
	 * HIS, and then stores receipts and WeChat or Alipay order rows. Any return after the
	 * master-record insert still reaches the finally block, which saves the transaction state and
	 * process text.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {
		// Read before the try block; it later decides whether a WeChat ("7") or Alipay ("8") order
		// row is added after success.
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		String patientId = queryBuilder.getPatientId();
		String orderId = "";
		String PayBatchNO = ""; //批次号码
		// Stays null until the master record is built, so failures before that point skip the
		// update in the finally block.
		TransMasterInfo info = null;
		String tranProcess = null;
		//获取平台ID
		long platformId = authInfo.getPlatformId();
		//获取请求开始信息
		String beginmsg = "";
		try {
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			String hospitalID= queryBuilder.getHospitalID();
			String source =  authInfo.getSource();
			orderId = pubpaymentinfo.getOrderno();
			beginmsg = "患者ID【"+patientId+"】,订单ID：【"+orderId+"】，";
			// Provides merchant number and reference number for this hospital, channel source and
			// business type. Null means no simulated bank record is configured, and nothing has
			// been written yet.
			BankTransactionOutInfo outinfo =  new BankInternalImpl().getBankTransactionOutInfo(authInfo, pubpaymentinfo, authInfo.getSource(), hospitalID,ConstantUtil.MZ_TYPE,
					null, queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
					queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			if(outinfo==null){
				LogUtil.CallErrorLog(platformId, beginmsg+"通过医院ID：【"+hospitalID+"】,渠道ID:【"+source+"】,业务类型：【"+ConstantUtil.MZ_TYPE+"】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
				return  new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
			}
			// The batch number comes from the same id generator that getTransMasterInfo later uses
			// for TranID, so the two are separate ids.
			PayBatchNO =  YYJSDao.getInstance().GetRecodeId(authInfo);
			if(StringUtil.isEmpty(PayBatchNO)){
				LogUtil.CallErrorLog(platformId, beginmsg+"获取批次号码失败");
				return  new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
			}
			// The request must carry a non-null bill array; its length sizes the copied array.
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			int billLen = billInfo.length;
			BillInfo[]  billInfosNew =new BillInfo[billLen];
			// Summing in BigDecimal avoids binary rounding, e.g. "10.50" + "3.20" gives exactly
			// 13.70 before the conversion to double below.
			BigDecimal totalAmount = new BigDecimal("0.00");
			for(int i=0 ; i<billLen ; i++){
				// Each bill needs a GUID and an amount. The message counts from 1, so the first
				// bill is reported as bill 1.
				if(StringUtil.isEmpty(billInfo[i].getBillGuid())){
					LogUtil.CallErrorLog(platformId,beginmsg+"第"+(i+1)+"单据billguid为空");
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billguid为空");
				}
				if(StringUtil.isEmpty(billInfo[i].getBillMoney())){
					LogUtil.CallErrorLog(platformId,beginmsg+"第"+(i+1)+"单据billmoney为空");
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billmoney为空");
				}
				// A non-numeric amount such as "12,5" throws NumberFormatException here and is
				// reported against its bill number.
				try {
					totalAmount=totalAmount.add(new BigDecimal(billInfo[i].getBillMoney()));
				} catch (Exception e) {
					LogUtil.CallExceptionLog(platformId, beginmsg+"第"+(i+1)+"单据billmoney不能转换成数字", e);
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据billmoney不能转换成数字");
				}
				// The cached copy found by GUID replaces the client's bill. The sum above still
				// uses the amounts sent in the request.
				BillInfo temp =  (BillInfo) PublicDao.getJson2Object(authInfo, billInfo[i].getBillGuid(), BillInfo.class);
				if(temp==null){
					LogUtil.CallErrorLog(platformId,beginmsg+"第"+(i+1)+"第"+(i+1)+"单据未查找单据信息");
					return  new PayBillsByBankCardImmediatelyOutInfo("-1","第"+(i+1)+"单据未查找单据信息");
				}
				billInfosNew[i]=temp;
				// Ext1 to Ext3 from the request fill in only the fields that are empty on the
				// cached copy; non-empty cached values are kept.
				if(StringUtil.isEmpty(billInfosNew[i].getExt1())){
					billInfosNew[i].setExt1(billInfo[i].getExt1());
				}
				if(StringUtil.isEmpty(billInfosNew[i].getExt2())){
					billInfosNew[i].setExt2(billInfo[i].getExt2());
				}
				if(StringUtil.isEmpty(billInfosNew[i].getExt3())){
					billInfosNew[i].setExt3(billInfo[i].getExt3());
				}
			}
			// From here on the request holds the cached bills, so getPaymentPrint and the other
			// helpers that read queryBuilder see them.
			queryBuilder.setBillInfo(billInfosNew);
			// The merchant number comes from the bank info fetched above; the "1" is stored as
			// ISPay.
			info = getTransMasterInfo("1", queryBuilder, PayBatchNO, outinfo.getMerchantNum(), authInfo);
			info.Amount=totalAmount.doubleValue();
			String bankAmount = queryBuilder.getPubpaymentinfo().getAmount();
			// A missing or non-numeric channel amount throws here and is handled by the outer
			// catch.
			BigDecimal b_bankAmount = new BigDecimal(bankAmount);
			// Rules: "1" requires the bill total to be at least the paid amount; empty or "0"
			// requires equality; "2" or any other value skips the check. Example: bills 100.00 and
			// paid 90.00 pass under "1" but fail under "0".
			String mz_pay_amount  = VerifyHelp.getBusConfig("mz_pay_amount");
			String paytype = "";
			if("0".equals(mz_pay_amount)){
				paytype = "验证金额相等";
			}else if("1".equals(mz_pay_amount)){
				paytype = "验证消费金额小于等于单据金额总和 ";
			}else if("2".equals(mz_pay_amount)){
				paytype = "不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLog(platformId,beginmsg+"当前设置门诊支付类型为："+paytype+"。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			if(!StringUtil.isEmpty(mz_pay_amount)&&"1".equals(mz_pay_amount)){
				//单据总金额不能小于银行端扣费金额
				if(info.Amount<b_bankAmount.doubleValue()){
					LogUtil.CallErrorLog(platformId,beginmsg+"缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
				}
			}
			
			else if(StringUtil.isEmpty(mz_pay_amount)||"0".equals(mz_pay_amount)){
				// Exact double comparison of two decimal strings, so "100.0" and "100.00" compare
				// equal, but 100.00 against 100.01 fails.
				if(info.Amount!=b_bankAmount.doubleValue()){
					LogUtil.CallErrorLog(platformId,beginmsg+"缴费金额不正确");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
				}
			}
			// Amount keeps the bill total and PAYAMOUNT the channel amount; under mode "1" or "2"
			// these can differ.
			info.PAYAMOUNT=b_bankAmount.doubleValue();
			tranProcess ="检查单据参数成功";
			info.TranProcess=tranProcess;
			// From this point info is non-null, so every later exit also updates this record in
			// the finally block.
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert(info, platformId);
			if(!b){
				outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
				LogUtil.CallErrorLog(platformId, beginmsg+"写入交易主表信息失败！");
				return outInfo;
			}
			// The transaction id is stored on the bank info before the track row and the payment
			// record are written, so both carry it.
			outinfo.setTranID(info.TranID);
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID, pubpaymentinfo.getPaytype(), outinfo, platformId);
			// Writes the payment record (named bus_pay_inmaster in the log text). On failure only
			// the in-memory state is changed here; the finally block persists it.
			boolean issucess = YYJSDao.getInstance().save(info, hospitalID, outinfo, authInfo);
			if(!issucess){
				info.TranState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLog(platformId, beginmsg+"门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}
			PatientInfo pi=null;
			IPaymentInternal imp=null;
			try {
				// The HIS implementation is looked up under the "OutpatientPayExecuteTotal" name,
				// and the same instance serves every later HIS call in this method.
				imp = InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName, "OutpatientPayExecuteTotal");
				if(imp == null){
					info.TranState="-1";
					info.IsUA="1";
					tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
					LogUtil.CallErrorLog(platformId, beginmsg+"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}
				// The patient is reloaded with the "OBILLING" tag; the loop below needs the
				// patient name.
				pi = PublicDao.getPatientInfoById(authInfo, patientId, queryBuilder.getCardNO(), queryBuilder.getCardType(), "OBILLING");
				LogUtil.CallFlowLog(platformId,beginmsg+"，获取患者信息："+JSONParser.fromObject(pi));
				//用于打印获取数据
				billPrintTotalInfo= getBillprintinfo(billInfosNew,queryBuilder,authInfo);
			} catch (Exception e) { 
				info.TranState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo =  new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
				LogUtil.CallExceptionLog(platformId, beginmsg+"执行OutpatientPayExecute()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			// Becomes true only after every bill has been inserted. With zero bills the loop never
			// runs, so the flow ends in the failure branch below.
			boolean ls_success=false; //写入his表是否成功
			PayBillsInserDJXXInfo djxxInfo=null;
			ReturnValue returnValue = null;
			String errorMsg=null;
			// The original reference number is kept, because the loop overwrites referNum and
			// amount on the shared bank info object.
			String outRequestId=outinfo.getReferNum();
			for(int i=0 ; i<billInfosNew.length;i++){
				BillInfo billInfoOne =billInfosNew[i];
				// The five-argument overload also copies the request's extMap and hospital id onto
				// the insert request.
				djxxInfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, PayBatchNO,billInfoOne,pi);
				// The insert request holds the same bank info object, so the per-bill reference
				// and amount set next are what HIS receives. With payid_split true and reference
				// "R1", bill 0 goes as "R1-001" and bill 1 as "R1-002".
				djxxInfo.setOutinfo(outinfo);
				outinfo.setReferNum(getReferNum(outRequestId,i));
				outinfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
				//插入单据信息
				YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId, pi.getPatientName(),PayBatchNO, info.TranID, platformId);
				// The platform detail row has already been written just above, so it exists even
				// when this HIS insert fails.
				returnValue = imp.PayBillsByInserBill(djxxInfo);
				// Only rc "1" counts as success. The first failure returns at once, and the bills
				// inserted before it stay in HIS.
				if(returnValue!=null &&"1".equals(returnValue.getRc())){
					ls_success =true;
				}else {
					ls_success =false;
					errorMsg = returnValue!=null ? returnValue.getErrormsg() : null;
					info.TranState="-1";
					info.HisState="-1";
					info.IsUA="1";
					tranProcess=tranProcess+"-批量插入交易中间表失败-(第几"+i+"),原因："+errorMsg;
					outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败");
					LogUtil.CallErrorLog(platformId, beginmsg+"批量插入交易中间表失败-(第几"+i+"),原因："+errorMsg);
					return  outInfo;
				}
			}
			// Restores the full paid amount and the base reference number after the loop changed
			// them per bill.
			outinfo.setAmount(b_bankAmount.doubleValue());
			outinfo.setReferNum(outRequestId);
			// With "1", a further HIS call sends the bank transaction itself. Its insert request
			// is built by the six-argument overload, which fetches fresh bank info and does not
			// copy extMap or hospital id.
			String is_alone = VerifyHelp.getBusConfig("is_alone");
			LogUtil.CallFlowLog(platformId,beginmsg+"是否调用单独插入银行交易信息："+("1".equals(is_alone)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的is_alone节点");
			if(!StringUtil.isEmpty(is_alone)&&"1".equals(is_alone)){
				//单独插入银行交易信息
				djxxInfo = getPayBillsInserDJXXInfo(authInfo, queryBuilder, PayBatchNO, null, pi, true);
				returnValue = imp.PayBillsInserDJXX(djxxInfo);
				if(returnValue!=null &&"1".equals(returnValue.getRc())){
					tranProcess=tranProcess+"-批量插入单据中间表成功";
					// Saves the master record part-way through; the finally block saves it again
					// with the final state.
					b = YYJSDao.YYJS_TranMasterRecord_Update(info);
					ls_success =true;
				}else {
					ls_success =false;
					errorMsg = returnValue!=null ? returnValue.getErrormsg() : null;
					LogUtil.CallErrorLog(platformId, beginmsg+errorMsg);
				}
			}
			// Reached with false when the separate bank insert failed or there were no bills. The
			// HIS error message is used when present, otherwise a generic one.
			if(!ls_success){
				tranProcess=tranProcess+"-HIS写入单据信息失败";
				info.TranState="-1";
				info.HisState="-1";
				info.IsUA="1";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				if(StringUtil.isEmpty(errorMsg)){
					errorMsg="缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errorMsg);
				LogUtil.CallErrorLog(platformId,beginmsg+"HIS写入单据信息失败！");
				return  outInfo;
			}else{
				LogUtil.CallFlowLog(platformId,beginmsg+"循环写入HIS缴费单据信息成功！");
				tranProcess=tranProcess+"-HIS写入单据信息成功";
			}
			PayBillsTotalByBankCardImmediatelyOutInfo inneroutInfo=null;
			try {
				// TotalAmount and ZFAmount both take the bill total, not the channel amount. The
				// channel source is passed as the request id.
				inneroutInfo = imp.PayBillsTotalByBankCardImmediately(getPayBillsTotalInInfo(queryBuilder, PayBatchNO, totalAmount.doubleValue(), outinfo, authInfo.getSource()));
			} catch (Exception e) {
				info.TranState="-1";
				info.HisState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(platformId,beginmsg+"执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			// A null confirmation is treated like the exception above: EXECTION with a suspected
			// one-sided note.
			if(inneroutInfo==null){
				info.TranState="-1";
				info.HisState="-1";
				info.IsUA="1";
				tranProcess=tranProcess+"-HIS确认缴费返回对象为空-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费返回对象为空！");
				return  outInfo;
			}else { 
				String rc = inneroutInfo.getRc();
				// Success marks transaction, HIS and bank states "1" and IsUA "0"; the finally
				// block saves them.
				if(!StringUtil.isEmpty(rc)&&"1".equals(rc)){
					tranProcess=tranProcess+"-HIS确认缴费成功-HIS返回结果-"+inneroutInfo.getErrormsg();
					info.TranState="1";
					info.HisState="1";
					info.BankState="1";
					info.IsUA="0";
					info.RetCode="1";
					info.RetMsg="执行his确认缴费成功！";
					LogUtil.CallFlowLog(platformId,beginmsg+"HIS确认缴费成功！");
					try {
						RegisterDao registerdao= new RegisterDao();
						// "1" writes one combined receipt from billPrintTotalInfo. Any other value
						// writes one receipt per bill, and only the last insert count is logged.
						String print_payment_type  = VerifyHelp.getBusConfig("print_payment_type");
						LogUtil.CallFlowLog(platformId,beginmsg+"打印门诊缴费类型："+("1".equals(print_payment_type)?"新版自助标准":"老版自助标准")+"。如需更改请到外联平台XML配置中修改系统配置的print_payment_type节点");
						if(!"1".equals(print_payment_type)){
							int exe =0;
							for(int i=0 ; i<billInfosNew.length;i++){
								
								String printContent = getPaymentPrint(authInfo,pubpaymentinfo.getPaytype(),
										pubpaymentinfo.getPaydate(), totalAmount.toString(), PayBatchNO, 
										billInfosNew[i], pi, inneroutInfo.getPayTiketInfo(),queryBuilder);
								exe=registerdao.addReprintRecordExt("门诊缴费凭条",pubpaymentinfo.getOrderno(), printContent, authInfo.getSource(), queryBuilder.getPatientId());
							}
							LogUtil.CallFlowLog(platformId,beginmsg+"门诊缴费执行插入票据数据，返回exe="+exe);
						}else{
							String printContent = getPaymentPrintNew(authInfo,billPrintTotalInfo,pubpaymentinfo.getPaytype(),
									pubpaymentinfo.getPaydate(), totalAmount.toString(), PayBatchNO, 
									pi, inneroutInfo.getPayTiketInfo(),queryBuilder);
							int  exe=registerdao.addReprintRecordExt("门诊缴费凭条",pubpaymentinfo.getOrderno(), printContent, authInfo.getSource(), queryBuilder.getPatientId());
							LogUtil.CallFlowLog(platformId,beginmsg+"门诊缴费执行插入票据数据成功，返回exe="+exe);
						}
					} catch (Exception e) {
						LogUtil.CallExceptionLog(platformId,beginmsg+"门诊缴费合并支付写入平台票据表异常", e);
					}
					// Order rows are written only for paytype "7" (WeChat) or "8" (Alipay). The
					// "4" matches the PayType set in getTransMasterInfo. Failures are only logged.
					if("7".equals(paymentcode)){
						try {
							WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(),
										queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(),
										queryBuilder.getPubpaymentinfo().getAmount(), outinfo.getMerchantNum(), "门诊缴费", "4");
							YYJSDao.getInstance().addWeChatOrder(wechat);
						} catch (Exception e) {
							LogUtil.CallExceptionLog(platformId,beginmsg+"门诊缴费调用his成功,平台添加微信订单表时异常", e);
						}
					}else if("8".equals(paymentcode)){
						try {
							AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(),
									queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(),
									queryBuilder.getPubpaymentinfo().getAmount(), outinfo.getMerchantNum(), "门诊缴费", "4");
							YYJSDao.getInstance().addAlipayOrder(alipay);
						} catch (Exception e) {
							LogUtil.CallExceptionLog(platformId,beginmsg+"门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
						}
					}
					// The success result carries HIS's message, extension info and ticket info,
					// plus the request's extMap.
					outInfo = new PayBillsByBankCardImmediatelyOutInfo("1", inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(), queryBuilder.getExtMap(),inneroutInfo.getPayTiketInfo());
					return outInfo;
				}else{
					// HIS refused the payment after the bank charge. BankState stays "1" and the
					// process text records that the channel refunds automatically.
					LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费失败");
					String errmsg=inneroutInfo.getErrormsg();
					if(StringUtil.isEmpty(errmsg)){
						errmsg="HIS确认缴费失败!!!";
						LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费失败,HIS返回错误信息为空");
					}
					tranProcess=tranProcess+"-银行交易成功，HIS确认缴费失败-HIS返回信息-"+errmsg+"-渠道进行自动退款";
					info.TranState="-1";
					info.HisState="-1";
					info.BankState="1";
					info.IsUA="1";
					info.RetCode ="-1";
					info.RetMsg="HIS确认缴费失败。HIS返回信息为："+errmsg;
					LogUtil.CallErrorLog(platformId,beginmsg+"HIS确认缴费失败。HIS返回信息为："+errmsg);
					return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
				}
			}
		} catch (Exception e) {
			// Catches failures not handled above, such as a bad channel amount or a failed helper
			// call. tranProcess may still be null, which string concatenation turns into the text
			// "null".
			tranProcess=tranProcess+"-平台异常或HIS调用接口异常！";
			if(info!=null){
				info.TranState="-1";
				info.IsUA="1";
			}
			if(outInfo==null){
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
			}
			outInfo.setRc("-1");
			// For PNBClientException, StringUtil.getErrorMsg builds the message from the exception
			// text, with "缴费失败010" as the fallback.
			if(e instanceof PNBClientException){
				
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败010"));
			}else{
				outInfo.setErrormsg("缴费失败");
			}
			LogUtil.CallExceptionLog(platformId,beginmsg+"执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);

		}finally{
			// Runs on every return after the master insert and saves the final states and process
			// text. A failed update is logged and does not change the result.
			if(null!=info){
				info.TranProcess=tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),beginmsg+"门诊缴费支付异常", e);
				}
			}
		}
		return outInfo;
	}

	
	/**
	 * With payid_split true, reference "ABC" and index 0 give "ABC-001", and index 11 gives
	 * "ABC-012". With payid_split false every bill keeps "ABC".
	 */
	private String getReferNum(String referNum, int i) {
		String serial =null;
		 if(payid_split){//分行分支付明细时、支付明细唯一单号设置
             serial = referNum+"-"+ StringUtil.fillZero((i+1)+"", 3);
		 }else{
			 serial = referNum;
		 }
		return serial;
	}

	
	/**
	 * 构造插入单据信息请求对象
	 * @param add_bank 是否附带银行交易信息
	 */
	private PayBillsInserDJXXInfo getPayBillsInserDJXXInfo(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo, boolean add_bank) throws Exception {
		// PAY_TYPE "4" and the request's paytype are translated through the platform value mapping
		// before they are placed into the batch info.
		PayBillsBatchInfo batchinfo = new PayBillsBatchInfo(PublicDao.getVauleMappingNew("PAY_TYPE","4",false), PayBatchNO,
				PublicDao.getVauleMappingNew("PayMode",queryBuilder.getPubpaymentinfo().getPaytype(),false));
		PayBillsInserDJXXInfo payBillsInserDJXXInfo = new PayBillsInserDJXXInfo(patientInfo, batchinfo, authInfo.getSource(),
				String.valueOf(authInfo.getPlatformId()), billInfo);
		// Only with add_bank does the request carry bank info, fetched anew by
		// getBankTransactionOutInfo rather than reused from the caller.
		if(add_bank){
			payBillsInserDJXXInfo.setOutinfo(getBankTransactionOutInfo(authInfo, queryBuilder, authInfo.getSource()));
		}
		return payBillsInserDJXXInfo;
	}

	
	/**
	 * Builds a new BankTransactionOutInfo for this hospital, source and business type on each
	 * call. It is a separate object from the one changed in the execute methods' loops.
	 */
	public BankTransactionOutInfo getBankTransactionOutInfo(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			String resource_code) throws Exception {
		BankTransactionOutInfo info = new BankInternalImpl().getBankTransactionOutInfo(authInfo, queryBuilder.getPubpaymentinfo(), resource_code,
				queryBuilder.getHospitalID(), ConstantUtil.MZ_TYPE, null, queryBuilder.getExt1(),
				queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(),
				queryBuilder.getExt6());
		return info;
	}

	/**
	 * Same flow as OutpatientPayExecute, with blood-tube fees added. Tube amounts join the total,
	 * the fees are sent to HIS through bloodTue before the bill inserts, and a failure after that
	 * step reloads bills and tubes through OutpatientPayGetBillsAndBloodTube in the finally block.
	 * Request Ext1 to Ext3 are not merged into the cached bills here.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		// Decides which order row, WeChat ("7") or Alipay ("8"), is written after success.
		String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();// 支付方式
		BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
		PayBillsByBankCardImmediatelyOutInfo outInfo = null;
		String patientId = queryBuilder.getPatientId();
		String PayBatchNO = "";
		TransMasterInfo info = null;
		String tranProcess = null;
		String orderId = "";
		long platformId = authInfo.getPlatformId();
		String beginmsg = "";
		// 根管费流程是否失败
		boolean isclearBlood = false;
		// 是否包含根管费
		boolean isBlood = false;
		// isBlood is set when tube entries exist. isclearBlood is set by every failure from the
		// blood-tube step onward, and together they trigger the reload in finally.
		try {
			// 获取渠道传递的订单信息
			PubPaymentInfo pubpaymentinfo = queryBuilder.getPubpaymentinfo();
			String hospitalID = queryBuilder.getHospitalID();
			// 设置订单的ID
			orderId = pubpaymentinfo.getOrderno();
			// 获取患者ID
			patientId = queryBuilder.getPatientId();
			// Prefix used in every log line, so all entries for one order can be found together.
			beginmsg = "患者ID【" + patientId + "】,订单ID：【" + orderId + "】，";
			// 获取银行模拟交易信息
			BankTransactionOutInfo boutinfo = new BankInternalImpl()
					.getBankTransactionOutInfo(authInfo,
							queryBuilder.getPubpaymentinfo(),
							authInfo.getSource(), queryBuilder.getHospitalID(),
							ConstantUtil.MZ_TYPE, null, queryBuilder.getExt1(),
							queryBuilder.getExt2(), queryBuilder.getExt3(),
							queryBuilder.getExt4(), queryBuilder.getExt5(),
							queryBuilder.getExt6());
			// Null bank info ends the call before any record is written.
			if (boutinfo == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
						+ "通过医院ID：【" + queryBuilder.getHospitalID()
						+ "】,渠道ID:【" + authInfo.getSource() + "】,业务类型：【"
						+ ConstantUtil.MZ_TYPE
						+ "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"获取渠道交易对应商户信息失败！");
			}
			// 生成批次号码
			PayBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
			// An empty batch number ends the call before the amount checks.
			if (StringUtil.isEmpty(PayBatchNO)) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
						+ "获取批次号码失败");
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"获取批次号码失败");
			}

			BillInfo[] billInfo = queryBuilder.getBillInfo();
			int billLen = billInfo.length;
			BillInfo[] billInfosNew = new BillInfo[billLen];
			BigDecimal totalAmount = new BigDecimal("0.00");
			// 金额计算
			for (int i = 0; i < billLen; i++) {
				// The GUID and amount checks match the plain execute method. Bills are reported
				// counting from 1.
				BillInfo billInfoOne = billInfo[i];
				if (StringUtil.isEmpty(billInfoOne.getBillGuid())) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billguid为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billguid为空");
				}
				if (StringUtil.isEmpty(billInfoOne.getBillMoney())) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billmoney为空");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney为空");
				}
				try {
					totalAmount = totalAmount.add(new BigDecimal(billInfoOne
							.getBillMoney()));
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据billmoney不能转换成数字", e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据billmoney不能转换成数字");
				}
				// 根据billguid查找平台保存的单据信息
				billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo,
						billInfoOne.getBillGuid(), BillInfo.class);
				// A GUID with no cached bill fails the whole payment before any record is written.
				if (billInfosNew[i] == null) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
							+ "第" + (i + 1) + "单据未查找单据信息");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第" + (i + 1) + "单据未查找单据信息");
				}
			}
			// 根管费金额计入总金额
			if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0) {
				// Every tube's Amount is added, then the first entry's BooldAmount once. Example:
				// bills 50.00, tubes 2.00 and 3.00, BooldAmount 1.50 give a total of 56.50.
				isBlood = true;
				int bloodLen = changeTempTubeInfo.length;
				for (int i1 = 0; i1 < bloodLen; i1++) {
					try {
						totalAmount = totalAmount.add(new BigDecimal(
								changeTempTubeInfo[i1].getAmount()));
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(),
								beginmsg + "第" + (i1 + 1)
										+ "根管中的Amount不能转换成数字", e);
						return new PayBillsByBankCardImmediatelyOutInfo("-1",
								"第" + (i1 + 1) + "根管中的Amount不能转换成数字");
					}
				}
				// BooldAmount is read from the first entry only, so values on later entries are
				// not added.
				try {
					totalAmount = totalAmount.add(new BigDecimal(
							changeTempTubeInfo[0].getBooldAmount()));
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
							+ "第1根管中的BooldAmount不能转换成数字", e);
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"第1根管中的BooldAmount不能转换成数字");
				}
			}
			// 设置
			queryBuilder.setBillInfo(billInfosNew);
			// Built only after the request's bills were replaced by the cached copies.
			info = getTransMasterInfo("1", queryBuilder, PayBatchNO,
					boutinfo.getMerchantNum(), authInfo);
			info.Amount = totalAmount.doubleValue();
			String bankAmount = queryBuilder.getPubpaymentinfo().getAmount();
			BigDecimal b_bankAmount = null;
			// Unlike the plain method, a non-numeric channel amount gets its own "-1" message
			// instead of the outer catch.
			try {
				b_bankAmount = new BigDecimal(bankAmount);
			} catch (Exception e) {
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
						+ "缴费金额不正确", e);
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费金额不正确");
			}
			// 获取业务配置，根据配置进行业务相关校验。
			String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
			String type = "";
			if ("0".equals(mz_pay_amount)) {
				type = "验证金额相等";
			} else if ("1".equals(mz_pay_amount)) {
				type = "验证消费金额小于等于单据金额总和 ";
			} else if ("2".equals(mz_pay_amount)) {
				type = "不做金额效验，应用场景多为医院有预算模式";
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(), beginmsg + "当前设置门诊支付类型为："
					+ type + "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
			// Same mz_pay_amount rules as OutpatientPayExecute, but the total here includes the
			// tube fees.
			if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount)) {
				// 校验当前交易的单据金额是否过小
				if (info.Amount < b_bankAmount.doubleValue()) {
					LogUtil.CallErrorLog(platformId, beginmsg
							+ "缴费单据总金额不能小于实际消费金额");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"缴费单据总金额不能小于实际消费金额");
				}
			} else if ((StringUtil.isEmpty(mz_pay_amount) || "0"
					.equals(mz_pay_amount))
					&& info.Amount != b_bankAmount.doubleValue()) {
				// Empty or "0" requires exact equality: a 56.50 total against a 56.00 payment is
				// rejected.
				LogUtil.CallErrorLog(platformId, beginmsg + "缴费金额不正确");
				return new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费金额不正确");
			}

			// 传递刷卡数目
			info.PAYAMOUNT = b_bankAmount.doubleValue();
			// First process step; later steps append to this text, and the finally block saves it.
			tranProcess = "检查单据参数成功";
			// 设置描述
			info.TranProcess = tranProcess;
			// 将交易数据写入数据库
			boolean insertsucess = YYJSDao.YYJS_TranMasterRecord_Insert(info,
					platformId);
			// After a successful insert, info is non-null and the finally block updates the record
			// on every later exit.
			if (!insertsucess) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写入交易主表信息失败！");
				LogUtil.CallErrorLog(platformId, beginmsg + "写入交易主表信息失败！");
				return outInfo;
			}

			// 设置交易ID
			boutinfo.setTranID(info.TranID);
			// 需要记入交易轨迹表
			YYJSDao.YYJS_TranTrackBankCardDetail_Insert(info.TranID,
					pubpaymentinfo.getPaytype(), boutinfo, platformId);

			// Failure here happens before isclearBlood can be set, so the finally block does not
			// reload bills.
			boolean issucess = YYJSDao.getInstance().save(info, hospitalID,
					boutinfo, authInfo);
			if (!issucess) {
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"写支付交易信息失败，门诊缴费失败！");
				LogUtil.CallErrorLog(platformId, beginmsg
						+ "门诊缴费插入bus_pay_inmaster表失败！");
				return outInfo;
			}
			PatientInfo patientInfo = null;
			IPaymentInternal internal = null;
			// getBillprintinfo below receives the request's bill array captured before
			// setBillInfo, not the cached copies.
			try {
				// Looked up under the same name as in the plain execute method; null ends the call
				// with the state marked failed.
				internal = InterFaceHelp.getIPaymentInternalImpl(
						ConstantUtil.IPaymentInternalName,
						"OutpatientPayExecuteTotal");
				if (internal == null) {
					// 流水表中状态更新为失败。
					info.TranState = "-1";
					info.IsUA = "1";
					tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
					LogUtil.CallErrorLog(platformId, beginmsg
							+ "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
					return new PayBillsByBankCardImmediatelyOutInfo("-1",
							"请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}
				// 初始化病人信息
				patientInfo = PublicDao.getPatientInfoById(authInfo, patientId,
						queryBuilder.getCardNO(), queryBuilder.getCardType(),
						"OBILLING");
				// 生成缴费总票
				billPrintTotalInfo = getBillprintinfo(billInfo, queryBuilder,
						authInfo);
			} catch (Exception e) {
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLog(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			try {
				// 调用根管费加收
				if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0) {
					// Tube fees go to HIS only when entries exist. Null or any rc other than "1"
					// returns EXTERRORRC with the service message, or a default when that is
					// empty.
					ReturnMsgInfo returnMsgInfo = bloodTue
							.sendBloodTubeInfotoHis(changeTempTubeInfo);
					if (returnMsgInfo == null
							|| !"1".equals(returnMsgInfo.getRc())) {
						String msgString = null;
						if (returnMsgInfo != null) {
							msgString = returnMsgInfo.getErrormsg();
						}
						if (StringUtil.isEmpty(msgString)) {
							msgString = "根管费加收失败！";
						}

						// 流水表中状态更新为失败。
						info.TranState = "-1";
						info.IsUA = "1";
						tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口，根管费加收失败！";
						LogUtil.CallErrorLog(platformId, beginmsg
								+ "门诊缴费-->调用HIS接口，根管费加收失败！");
						// Marks the flow for the reload in finally, which runs after this return.
						isclearBlood = true;
						return new PayBillsByBankCardImmediatelyOutInfo(
								ConstantUtil.EXTERRORRC, msgString);
					}
				}
			} catch (Exception e) {
				isclearBlood = true;
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"门诊缴费失败！");
				LogUtil.CallExceptionLog(platformId, beginmsg
						+ "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！", e);
				return outInfo;
			}
			String errormsg = null;
			// The base reference is saved before the loop overwrites it on the shared bank info.
			String referNum = boutinfo.getReferNum();
			boolean ls_success = false;
			// Here the platform detail row is written before the HIS request is built, and both
			// happen for each bill.
			for (int i1 = 0; i1 < billInfosNew.length; i1++) {
				BillInfo billInfoOne = billInfosNew[i1];
				// 记录每个单据流水
				YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId,
						patientInfo.getPatientName(), PayBatchNO, info.TranID,
						platformId);
				// 初始化提交his请求流水
				PayBillsInserDJXXInfo djxxInfo = getPayBillsInserDJXXInfo(
						authInfo, queryBuilder, PayBatchNO, billInfoOne,
						patientInfo);
				djxxInfo.setOutinfo(boutinfo);
				// Each HIS insert sees its own reference and bill amount, because the request
				// holds the shared bank info object.
				boutinfo.setReferNum(getReferNum(referNum, i1));
				boutinfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
				// 写入内层表
				ReturnValue returnValue = internal.PayBillsByInserBill(djxxInfo);
				// Any failed insert returns at once, and the bills inserted before it stay in HIS.
				if (returnValue != null && "1".equals(returnValue.getRc())) {
					ls_success = true;
					continue;
				}
				isclearBlood = true;
				ls_success = false;
				errormsg = returnValue == null ? null : returnValue.getErrormsg();
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess += "-批量插入交易中间表失败-(第几" + i1 + "),原因："
						+ errormsg;
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",
						"缴费失败");
				LogUtil.CallErrorLog(authInfo.getPlatformId(), beginmsg
						+ "批量插入交易中间表失败-(第几" + i1 + "),原因：" + errormsg);
				return outInfo;
			}
			// Restores the full paid amount and the base reference number on boutinfo after the
			// per-bill loop overwrote them. The HIS total call below needs both.
			boutinfo.setAmount(b_bankAmount.doubleValue());
			boutinfo.setReferNum(referNum);
			// With "1", the bank transaction is sent to HIS separately, and its result decides
			// ls_success.
			String is_alone = VerifyHelp.getBusConfig("is_alone");
			LogUtil.CallFlowLog(authInfo.getPlatformId(), beginmsg
					+ "是否调用单独插入银行交易信息：" + ("1".equals(is_alone) ? "是" : "否")
					+ "。如需更改请到外联平台XML配置中修改系统配置的is_alone节点");
			// 单独插入银行交易信息
			if (!StringUtil.isEmpty(is_alone) && "1".equals(is_alone)) {
				PayBillsInserDJXXInfo djxxInfo = getPayBillsInserDJXXInfo(
						authInfo, queryBuilder, PayBatchNO, null, patientInfo,
						true);
				ReturnValue returnValue = internal.PayBillsInserDJXX(djxxInfo);
				if (returnValue != null && "1".equals(returnValue.getRc())) {
					tranProcess += "-批量插入单据中间表成功";
					// Saves the master record part-way through; the finally block saves it again.
					insertsucess = YYJSDao.YYJS_TranMasterRecord_Update(info);
					ls_success = true;
				} else {
					isclearBlood = true;
					ls_success = false;
					errormsg = returnValue == null ? null : returnValue
							.getErrormsg();
					LogUtil.CallErrorLog(authInfo.getPlatformId(), errormsg);
				}
			}
			// False when there were no bills or the separate bank insert failed.
			if (!ls_success) {
				isclearBlood = true;
				tranProcess += "-HIS写入单据信息失败";
				// 流水表中状态更新为失败。
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
				if (StringUtil.isEmpty(errormsg)) {
					errormsg = "缴费失败！";
				}
				outInfo.setRc("-1");
				outInfo.setErrormsg(errormsg);
				LogUtil.CallErrorLog(platformId, beginmsg + "HIS写入单据信息失败！");
				return outInfo;
			}
			tranProcess += "-HIS写入单据信息成功";
			// his缴费
			PayBillsTotalByBankCardImmediatelyOutInfo inneroutInfo = null;
			// The total sent to HIS includes the tube fees as well as the bill amounts.
			try {
				inneroutInfo = internal
						.PayBillsTotalByBankCardImmediately(getPayBillsTotalInInfo(
								queryBuilder, PayBatchNO,
								totalAmount.doubleValue(), boutinfo,
								authInfo.getSource()));
			} catch (Exception e) {
				// The bank has charged but the HIS outcome is unknown, so this is recorded as a
				// suspected one-sided transaction with EXECTION.
				isclearBlood = true;
				// 流水表中状态更新为失败。 /** 交易状态 1:成功;-1:失败 */
				// 是否AU 1:是AU 0:否
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
				LogUtil.CallExceptionLog(platformId, beginmsg
						+ "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
				return outInfo;
			}
			// A null confirmation is handled like the exception above.
			if (inneroutInfo == null) {
				isclearBlood = true;
				// 流水表中状态更新为失败。 /** 交易状态 1:成功;-1:失败*/
				// 是否AU 1:是AU 0:否
				info.TranState = "-1";
				info.HisState = "-1";
				info.IsUA = "1";
				tranProcess += "-HIS确认缴费返回对象为空-疑为单边！";
				outInfo = new PayBillsByBankCardImmediatelyOutInfo(
						ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
				LogUtil.CallErrorLog(platformId, beginmsg + "HIS确认缴费返回对象为空！");
				return outInfo;
			}
			// Only rc "1" reaches the success branch; anything else falls through to the HIS
			// failure handling below.
			String rc = inneroutInfo.getRc();
			if (!StringUtil.isEmpty(rc) && "1".equals(rc)) {
				tranProcess += "-HIS确认缴费成功-HIS返回结果-"
						+ inneroutInfo.getErrormsg();
				info.TranState = "1";
				// 记录his返回的状态
				info.HisState = "1";
				info.BankState = "1";
				info.IsUA = "0";
				// 记录返回值 说明成功
				info.RetCode = "1";
				info.RetMsg = "执行his确认缴费成功！";
				LogUtil.CallFlowLog(platformId, beginmsg + "HIS确认缴费成功！");

				// 写入门诊缴费凭条
				try {
					// The receipt choice follows the plain execute method. Errors here are logged
					// and do not affect the result.
					RegisterDao registerdao = new RegisterDao();
					String print_payment_type = VerifyHelp
							.getBusConfig("print_payment_type");
					LogUtil.CallFlowLog(platformId, beginmsg + "打印门诊缴费类型："
							+ ("1".equals(print_payment_type) ? "新版自助标准"
									: "老版自助标准")
							+ "。如需更改请到外联平台XML配置中修改系统配置的print_payment_type节点");
					// 不是新版自助打印
					if (!"1".equals(print_payment_type)) {
						int exe = 0;
						for (int i2 = 0; i2 < billInfosNew.length; i2++) {
							String printContent = getPaymentPrint(authInfo,
									pubpaymentinfo.getPaytype(),
									pubpaymentinfo.getPaydate(),
									totalAmount.toString(), PayBatchNO,
									billInfosNew[i2], patientInfo,
									inneroutInfo.getPayTiketInfo(), queryBuilder);
							exe = registerdao.addReprintRecordExt("门诊缴费凭条",
									pubpaymentinfo.getOrderno(), printContent,
									authInfo.getSource(), queryBuilder.getPatientId());
						}
						LogUtil.CallFlowLog(platformId, beginmsg
								+ "门诊缴费执行插入票据数据，返回exe=" + exe);
					} else {
						String printContent = getPaymentPrintNew(authInfo,
								billPrintTotalInfo, pubpaymentinfo.getPaytype(),
								pubpaymentinfo.getPaydate(), totalAmount.toString(),
								PayBatchNO, patientInfo,
								inneroutInfo.getPayTiketInfo(), queryBuilder);
						int exe = registerdao.addReprintRecordExt("门诊缴费凭条",
								pubpaymentinfo.getOrderno(), printContent,
								authInfo.getSource(), queryBuilder.getPatientId());
						LogUtil.CallFlowLog(platformId, beginmsg
								+ "门诊缴费执行插入票据数据成功，返回exe=" + exe);
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(platformId, beginmsg + "门诊缴费合并支付写入平台票据表异常",
							e);
				}

				// 微信、支付宝支付时记录订单
				if ("7".equals(paymentcode)) {
					// Order-row errors are logged only; the payment stays successful.
					try {
						WeChatOrderInfo wechat = YYJSDao.getInstance()
								.getWeChatOrderInfo(queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo().getPayId(),
										queryBuilder.getPatientId(), // 患者ID
										queryBuilder.getPubpaymentinfo().getAmount(),
										boutinfo.getMerchantNum(), "门诊缴费", "4");
						YYJSDao.getInstance().addWeChatOrder(wechat);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
								+ "门诊缴费调用his成功,平台添加微信订单表时异常", e);
					}
				} else if ("8".equals(paymentcode)) {
					try {
						AlipayOrderInfo alipay = YYJSDao.getInstance()
								.getAlipayOrderInfo(queryBuilder.getHospitalID(),
										authInfo.getSource(),
										queryBuilder.getPubpaymentinfo()
												.getOut_trade_no(),
										queryBuilder.getPubpaymentinfo().getPayId(),
										queryBuilder.getPatientId(), // 患者ID
										queryBuilder.getPubpaymentinfo().getAmount(),
										boutinfo.getMerchantNum(), "门诊缴费", "4");
						YYJSDao.getInstance().addAlipayOrder(alipay);
					} catch (Exception e) {
						LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
								+ "门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
					}
				}
				// The success result uses HIS's message, extension info and ticket info, plus the
				// request's extMap.
				outInfo = new PayBillsByBankCardImmediatelyOutInfo("1",
						inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(),
						queryBuilder.getExtMap(), inneroutInfo.getPayTiketInfo());
				return outInfo;
			}
			// HIS refused the payment. BankState stays "1", the process text notes an automatic
			// refund, and bills are reloaded in finally.
			isclearBlood = true;
			LogUtil.CallErrorLog(platformId, beginmsg + "HIS确认缴费失败");
			String errmsg = inneroutInfo.getErrormsg();
			if (StringUtil.isEmpty(errmsg)) {
				errmsg = "HIS确认缴费失败!!!";
				LogUtil.CallErrorLog(platformId, beginmsg
						+ "HIS确认缴费失败,HIS返回错误信息为空");
			}
			tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg
					+ "-渠道进行自动退款";
			// 流水表中状态更新为失败。
			info.TranState = "-1";
			// 记录his返回的状态
			info.HisState = "-1";
			info.BankState = "1";
			info.IsUA = "1";
			// 记录返回值
			info.RetCode = "-1";
			info.RetMsg = "HIS确认缴费失败。HIS返回信息为：" + errmsg;
			LogUtil.CallErrorLog(platformId, beginmsg + "HIS确认缴费失败。HIS返回信息为："
					+ errmsg);
			return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
		} catch (Exception e) {
			// Only TranState is marked here; IsUA and isclearBlood are left unchanged.
			tranProcess += "-平台异常或HIS调用接口异常！";
			if (info != null) {
				info.TranState = "-1";
			}
			if (outInfo == null) {
				outInfo = new PayBillsByBankCardImmediatelyOutInfo();
			}
			outInfo.setRc("-1");
			// The message is taken from the exception text, with "缴费失败010" as the fallback.
			if (e instanceof PNBClientException) {
				outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败010"));
			} else {
				outInfo.setErrormsg("缴费失败");
			}
			LogUtil.CallExceptionLog(platformId, beginmsg
					+ "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
		} finally {
			// 更新交易流水
			if (info != null) {
				// The state is saved first. For tube payments that failed after the blood-tube
				// step, bills and tubes are then reloaded using the request's cached bill GUIDs,
				// and that reload's result is discarded.
				info.TranProcess = tranProcess;
				try {
					YYJSDao.YYJS_TranMasterRecord_Update(info);
					// 含根管费且流程失败时再次获取单据与根管信息
					if (isBlood && isclearBlood) {
						OutpatientPayGetBillsAndBloodTube(authInfo, queryBuilder);
					}
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), beginmsg
							+ "门诊缴费支付异常", e);
				}
			}
		}
		return outInfo;
	}

    /**
     * Like the six-argument overload without bank info, but it also copies the request's extMap
     * and hospital id onto the insert request.
     */
    private PayBillsInserDJXXInfo getPayBillsInserDJXXInfo(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
                                                           String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo) throws Exception {
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo(PublicDao.getVauleMappingNew("PAY_TYPE", "4", false),
                PayBatchNO, PublicDao.getVauleMappingNew("PayMode", queryBuilder.getPubpaymentinfo().getPaytype(), false));

        PayBillsInserDJXXInfo PayBillsInserDJXXInfo = null;
        PayBillsInserDJXXInfo = new PayBillsInserDJXXInfo(patientInfo, batchinfo, authInfo.getSource(), String.valueOf(authInfo.getPlatformId()), billInfo);
        PayBillsInserDJXXInfo.setExtMap(queryBuilder.getExtMap());
        PayBillsInserDJXXInfo.setHospitalid(queryBuilder.getHospitalID());
        return PayBillsInserDJXXInfo;
    }

    /**
     * Pay mode uses the PAY_WAY mapping and card type the CARDTYPE mapping. requestid is whatever
     * the caller passes, which is the channel source in both execute methods.
     */
    private PayBillsTotalInInfo getPayBillsTotalInInfo(OutpatientPayExecuteInInfo queryBuilder, String payBatchNO,
                                                       double totalAmount, BankTransactionOutInfo outinfo, String requestid) {

        PayBillsTotalInInfo paybillstotalininfo = new PayBillsTotalInInfo();
        paybillstotalininfo.setPayBatchNO(payBatchNO);
        paybillstotalininfo.setPatientID(queryBuilder.getPatientId());
        // The total and the ZF amount both take the given total, so no split between them is made
        // here.
        paybillstotalininfo.setTotalAmount(totalAmount);
        paybillstotalininfo.setZFAmount(totalAmount);
        paybillstotalininfo.setOutinfo(outinfo);
        paybillstotalininfo.setPayMode(PublicDao.getVauleMappingNew("PAY_WAY", queryBuilder.getPubpaymentinfo().getPaytype(), false));
        paybillstotalininfo.setExt1(queryBuilder.getExt1());
        paybillstotalininfo.setExt2(queryBuilder.getExt2());
        paybillstotalininfo.setExt3(queryBuilder.getExt3());
        paybillstotalininfo.setExt4(queryBuilder.getExt4());
        paybillstotalininfo.setExt5(queryBuilder.getExt5());
        paybillstotalininfo.setExt6(queryBuilder.getExt6());
        paybillstotalininfo.setExtInfo(queryBuilder.getExtMap());
        paybillstotalininfo.setRequestid(requestid);
        paybillstotalininfo.setHospitalid(queryBuilder.getHospitalID());
        paybillstotalininfo.setCardType(PublicDao.getVauleMappingNew("CARDTYPE", String.valueOf(queryBuilder.getCardType()), false));

        return paybillstotalininfo;
    }

    /**
     * TranID comes from a separate GetRecodeId call, so it differs from the batch number passed
     * in. The transaction time, pay flow number and business number all come from the channel
     * payment info.
     */
    private TransMasterInfo getTransMasterInfo(String ispay, OutpatientPayExecuteInInfo queryBuilder, String payBatchNO,
                                               String merchantNum, AuthInfo auth) throws Exception {
        TransMasterInfo info = new TransMasterInfo();
        info.TranID = YYJSDao.getInstance().GetRecodeId(auth);
        info.PatientID = queryBuilder.getPatientId();
        info.PayBatchNO = payBatchNO;
        info.PayMode = this.getPayModeAfterTranslation(queryBuilder.getPubpaymentinfo().getPaytype());
        // PayType is always "4", the same value used for the PAY_TYPE mapping and the order rows.
        info.PayType = "4";
        info.TranTime = queryBuilder.getPubpaymentinfo().getPaydate();
        info.Ext3 = auth.getSource();
        info.PayFlowNO = queryBuilder.getPubpaymentinfo().getPayId();
        info.MerchantNum = merchantNum;
        info.ISPay = ispay;
        info.BusSource = this.getBusSourceByPayType(queryBuilder.getPubpaymentinfo().getPaytype());
        info.HostName = auth.getSource();
        info.Busnumber = queryBuilder.getPubpaymentinfo().getOut_trade_no();
        return info;
    }

    /**
     * Maps "7" to "11" and "8" to "12"; every other paytype, including null, becomes "0".
     */
    private String getPayModeAfterTranslation(String value) {
        if ("7".equals(value))
            return "11";
        else if ("8".equals(value))
            return "12";
        else
            return "0";
    }


    /**
     * Labels the source as WeChat for "7" and Alipay for "8", and as 其他 for everything else.
     */
    private String getBusSourceByPayType(String value) {
        if ("7".equals(value))
            return "微信";
        else if ("8".equals(value))
            return "支付宝";
        else
            return "其他";

    }

    /**
     * Builds one combined receipt as JSON from the print totals. paytype must be non-null, and
     * every value other than "8" is labelled WeChat payment.
     */
    private String getPaymentPrintNew(AuthInfo authInfo, BillPrintTotalInfo billPrintTotalInfo, String paytype,
                                      String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo, PayBillsTiketInfo tiketinfo,
                                      OutpatientPayExecuteInInfo queryBuilder) throws Exception {
        String ext1 = "微信支付";
        if (paytype.equals("8")) {
            ext1 = "支付宝支付";
        }
        String idcard = pInfo.getIdCardNO();
        String sex = "";
        int age = 0;
        String birthday = "";
        // Without an ID card number, sex, age and birthday stay "", 0 and "". With one, a stored
        // patient sex wins over the sex read from the card.
        if (StringUtil.isEmpty(idcard)) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
        } else {
            age = IdcardUtils.getAgeByIdCard(idcard);//获取年龄
            sex = StringUtil.isEmpty(pInfo.getPatientSex()) ?
                    IdcardUtils.getGenderByIdCard(idcard) : pInfo.getPatientSex();
            birthday = IdcardUtils.getBirthByIdCard(idcard); //根据身份证号码获取生日
        }

        String printjson = "";

        // Positional constructor; tiketinfo must be non-null, and many slots are filled with empty
        // strings.
        PaymentPrintInfoNew paymentPrintInfoNew = new PaymentPrintInfoNew(
                pInfo.getCardNO(), pInfo.getBalance(), pInfo.getPatientID(), pInfo.getPatientName(), sex, String.valueOf(age), birthday,
                "", queryBuilder.getHospitalID(), "",
                billPrintTotalInfo.getBillInfoNew(), billPrintTotalInfo.getBillarrayNew(),
                tiketinfo.getPayFlowNO(), tiketinfo.getSendSerialNo(),
                "", "", authInfo.getSource(), ext1, totalMoney, "",
                "", "", "", ext1, "", payDatetime,
                pInfo.getExt1(), pInfo.getExt2(), pInfo.getExt3(), pInfo.getExt4(), pInfo.getExt5(), "", "", "", ""
        );
        printjson = JSONParser.fromObject(paymentPrintInfoNew);
        return printjson;
    }

    /**
     * Builds one per-bill receipt as JSON. It uses the same ID-card rules as getPaymentPrintNew
     * and takes bill details from the cache, falling back to HIS.
     */
    private String getPaymentPrint(AuthInfo authInfo, String paytype,
                                   String payDatetime, String totalMoney, String PayBatchNO, BillInfo billInfo, PatientInfo pInfo, PayBillsTiketInfo tiketinfo,
                                   OutpatientPayExecuteInInfo queryBuilder) throws Exception {
        String ext1 = "微信支付";
        if (paytype.equals("8")) {
            ext1 = "支付宝支付";
        }
        String idcard = pInfo.getIdCardNO();
        String sex = "";
        int age = 0;
        String birthday = "";
        if (StringUtil.isEmpty(idcard)) {
            log.addWarning("警告:进入打票方法是得到的证件号码为空");
        } else {
            age = IdcardUtils.getAgeByIdCard(idcard);//获取年龄
            sex = StringUtil.isEmpty(pInfo.getPatientSex()) ?
                    IdcardUtils.getGenderByIdCard(idcard) : pInfo.getPatientSex();
            birthday = IdcardUtils.getBirthByIdCard(idcard); //根据身份证号码获取生日
        }
        // Reads the details stored by OutpatientPayGetBillsDetil under this bill's GUID and type
        // 1.
        Object obj = PublicDao.getForJson2Object(billInfo.getBillGuid(), 1, BillDetailInfo[].class);
        BillDetailInfo[] billarray = (BillDetailInfo[]) null;
        if (obj == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{")
                    .append(billInfo.getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
            // On a cache miss the details are fetched through OutpatientPayGetBillsDetil, which
            // also caches them for later receipts.
            OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(billInfo, queryBuilder.getPatientId(), queryBuilder.getHospitalID(),"");
            OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo, queryBuilder2);
            // A HIS answer without rc "1" leaves billarray null, and the receipt is still built.
            if (outinfo != null && outinfo.getRc().equals("1")) {
                billarray = outinfo.getBillDetailInfos();
            } else {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "警告2：系统调用his获取明细接口返回的对象为空");
            }
        } else {
            billarray = (BillDetailInfo[])obj;
        }
        if (billarray == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
        }
        String printjson = "";
        // The total amount fills several slots, and the ticket's pay flow number appears twice.
        PaymentPrintInfo paymentprintinfo = new PaymentPrintInfo(
                String.valueOf(age), "", tiketinfo.getPayBatchNO(), tiketinfo.getPayFlowNO(), ext1,
                pInfo.getPatientName(), sex, pInfo.getPatientID(), pInfo.getCardNO(), billInfo.getDoDepartName(),
                "", billInfo.getBillName(), billInfo.getDeptLocation(),
                totalMoney, tiketinfo.getPayFlowNO(), billInfo.getArcptNo(), "",
                "", totalMoney, payDatetime, "", "",
                "", totalMoney, "", billarray,
                tiketinfo.getSendSerialNo(), tiketinfo.getDisplaywin(), billInfo.getBillType(),
                pInfo.getIdCardNO(), tiketinfo.getExt1(), tiketinfo.getExt2(), queryBuilder.getExt2());
        printjson = JSONParser.fromObject(paymentprintinfo);
        return printjson;
    }

    /**
     * Returns null for any input.
     */
    public DeptNumberInfoOut PayBillsLockDeptNumber(AuthInfo authInfo, PatientInfo patientInfo) {
        return null;
    }

    /**
     * Returns null for any input.
     */
    public ReturnValue PayBillsCancelDeptNumberAll(AuthInfo authInfo, PatientInfo patientInfo) {
        return null;
    }

    /**
     * Returns null for any input.
     */
    public ReturnValue PayBillsCancelDeptNumber(AuthInfo authInfo, DeptNumberInfo deptNumberInfo) {
        return null;
    }

    
    /**
     * True only when the sizes match and every new flow number appears in the old list. Two empty
     * lists return false, because the loop never sets b. Old [A,B] against new [A,A] returns true,
     * since only membership is checked.
     */
    public  Boolean  payBillsIdIsEqual(List<HashMap<String, Object>> oldlist, BillInfo[] newbillInfo){
        Boolean b=false;
        if(oldlist.size()!=newbillInfo.length){
            return false;
        }
        for(int i=0;i<newbillInfo.length;i++){
            if(is_exist(newbillInfo[i].getFlowNo(),oldlist)){
                b=true;
             }else{
                b=false;
                break;
            }
        }
        return b;
    }

    /**
     * Linear scan. Each map needs a non-null "flowno" entry, and flowno must be non-null.
     */
    public Boolean is_exist(String flowno,List<HashMap<String, Object>> oldlist){
        Boolean b=false;
        for(HashMap<String, Object> map:oldlist){
            if(flowno.equals(map.get("flowno").toString())){
                b=true;
                break;
            }
        }
        return b;
    }

    /**
     * Sums both sides as doubles and accepts a difference under 0.01: 10.005 against 10.00 is
     * equal, 10.02 against 10.00 is not.
     */
    public Boolean amount_isEqual(List<HashMap<String, Object>> oldlist, BillInfo[] newbillInfo){
        Boolean b=false;
        double newAmount=0.00;
        double oldAmount=0.00;
        for(HashMap<String, Object> map:oldlist){
            oldAmount=oldAmount+Double.parseDouble(map.get("billmoney").toString());
        }
        for(int i=0;i<newbillInfo.length;i++){
            newAmount=newAmount+Double.parseDouble(newbillInfo[i].getBillMoney());
        }
        double b1=0.01;
        if(Math.abs(newAmount-oldAmount)<b1){
            b=true;
        }else{
            b=false;
        }
        return b;
    }

	
	/**
	 * Passes the request to HIS unchanged. An rc matching ConstantUtil.HISRETURNFLAG is returned
	 * as is; any other rc becomes "-1" with HIS's message.
	 */
	@Override
	public LockPayBillsOutInfo LockPayBills(AuthInfo authInfo,
			LockPayBillsInInfo queryBuilder) {
		long startTime = System.currentTimeMillis();
		LockPayBillsOutInfo lockpaybillsoutinfo = null;
		try {
			IPaymentInternal hishospitalimpl = InterFaceHelp
					.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,"LockPayBills");
			if (hishospitalimpl == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new LockPayBillsOutInfo(
						"-1",
						"请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			lockpaybillsoutinfo = hishospitalimpl.LockPayBills(queryBuilder);
			if (lockpaybillsoutinfo
					.getRc()
					.equals(ConstantUtil.HISRETURNFLAG)) {
				return lockpaybillsoutinfo;
			} else {
				String errormsg = lockpaybillsoutinfo.getErrormsg();
				LogUtil.CallErrorLog(authInfo.getPlatformId(), errormsg);
				return new LockPayBillsOutInfo("-1", errormsg);
			}

		} catch (Exception e) {
			// After an exception the method returns whatever was assigned so far, which is null
			// when the HIS call itself threw.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"锁定或解锁代缴费单据异常", e);
		}
		return lockpaybillsoutinfo;
	}

	/**
	 * Looks up the simulated bank transaction for the hospital and channel, and sends its cashier
	 * number to HIS as the operator before the settlement-prepare call.
	 */
	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			AuthInfo authInfo, PayBillsSettlementPrepareInInfo queryBuilder) {
		long startTime = System.currentTimeMillis();
		PayBillsSettlementPrepareOutInfo outinfo = null;
		try {
			IPaymentInternal hishospitalimpl = InterFaceHelp
					.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,"PayBillsSettlementPrepare");
			if (hishospitalimpl == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new PayBillsSettlementPrepareOutInfo(
						"-1",
						new StringBuilder("ID:")
								.append(authInfo.getPlatformId()).append("\t")
								.append("请检查门诊缴费接口IPaymentInternal配置实现类是否存在！")
								.toString());
			}
			BankInternalImpl bankInternalImpl=new BankInternalImpl();
			BankTransactionOutInfo boutinfo=bankInternalImpl.getSimBankTransactionOutInfo(authInfo,authInfo.getSource(), queryBuilder.getHospitalId(), ConstantUtil.MZ_TYPE);
			if(boutinfo==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						new StringBuilder("通过医院ID：【").append(queryBuilder.getHospitalId()).append("】,渠道ID:【").append(authInfo.getSource())
						.append("】,业务类型：【").append(ConstantUtil.MZ_TYPE).append("】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息").toString());
				return new PayBillsSettlementPrepareOutInfo(
						"-1",
						"获取渠道交易对应商户信息失败！");
			}else{				
				// HisOper is overwritten on the caller's request object with the configured
				// cashier number.
				queryBuilder.setHisOper(boutinfo.getCashierNum());
			}
			outinfo = hishospitalimpl.PayBillsSettlementPrepare(queryBuilder);
		} catch (Exception e) {
			// Exceptions are only logged, so the caller gets null unless HIS had already answered.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息异常", e);
		}
		return outinfo;
	}

	
	/**
	 * Builds print data for all bills: one print row per bill, plus every bill's details flattened
	 * into one list. Two bills with 3 and 2 details give 2 rows and 5 details; a null array gives
	 * two empty arrays.
	 */
	public BillPrintTotalInfo getBillprintinfo(BillInfo[] billInfo,OutpatientPayExecuteInInfo queryBuilder,
			AuthInfo authInfo){
		BillPrintTotalInfo billPrintTotalInfo=new BillPrintTotalInfo();
		BillDetailInfoPrint[] billarrayNew = null;
		List<BillDetailInfoPrint> list = new ArrayList<BillDetailInfoPrint>();
		BillInfoPrint[] billInfoNew = new BillInfoPrint[billInfo == null ? 0 : billInfo.length];
		BillInfoPrint BillInfoPrint1=null;
		if(billInfo!=null&&billInfo.length>0){
			for (int i = 0; i <billInfo.length ; i++) {
				BillInfoPrint1 = new BillInfoPrint();
				BillInfoPrint1.setArcptNo(billInfo[i].getArcptNo());
				BillInfoPrint1.setBillDes(billInfo[i].getBillDes());
				BillInfoPrint1.setBillMoney(billInfo[i].getBillMoney());
				BillInfoPrint1.setBillName(billInfo[i].getBillName());
				BillInfoPrint1.setBillTime(billInfo[i].getBillTime());
				BillInfoPrint1.setBillType(billInfo[i].getBillType());
				// Each row is always marked as able to delay payment, with Ext4 to Ext6 and
				// SerialNo left empty.
				BillInfoPrint1.setCanDelayPay(true);
				BillInfoPrint1.setDept_location(billInfo[i].getDeptLocation());
				BillInfoPrint1.setDoDepartCode(billInfo[i].getDoDepartCode());
				BillInfoPrint1.setDoDepartName(billInfo[i].getDoDepartName());
				BillInfoPrint1.setExt1(billInfo[i].getExt1());
				BillInfoPrint1.setExt2(billInfo[i].getExt2());
				BillInfoPrint1.setExt3(billInfo[i].getExt3());
				BillInfoPrint1.setExt4("");
				BillInfoPrint1.setExt5("");
				BillInfoPrint1.setExt6("");
				BillInfoPrint1.setFlowNo(billInfo[i].getFlowNo());
				BillInfoPrint1.setIsOnly(String.valueOf(billInfo[i].getIsOnly()));
				BillInfoPrint1.setSerialNo("");
				BillInfoPrint1.setSetDepartName(billInfo[i].getSetDepartName());
				billInfoNew[i] = BillInfoPrint1;
							//注意billDetail这里单据明细没值了,获取一次单据明细
				Object obj = PublicDao.getForJson2Object(billInfo[i].
				getBillGuid(), 1,
				BillDetailInfoPrint[].class);
				// Cached details without a flow number take the parent bill's, so each row can be
				// matched to its bill.
				if (obj != null) {
					billarrayNew = (BillDetailInfoPrint[]) obj;
					if (billarrayNew!= null && billarrayNew.length > 0) {
						for (int j = 0; j < billarrayNew.length; j++) {
							if (StringUtil.isEmpty(billarrayNew[j].getFlowNo())) {
								billarrayNew[j].setFlowNo(billInfo[i].getFlowNo());
							}
							list.add(billarrayNew[j]);
						}
					}
				} else {
					log.addWarning(new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{")
							.append(billInfo[i].getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
					// On a cache miss the details come from OutpatientPayGetBillsDetil, which also
					// stores them for later calls.
					OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(
							billInfo[i], queryBuilder.getPatientId(),
							queryBuilder.getHospitalID(), "");
					OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(
							authInfo, queryBuilder2);
					// Only a successful, non-empty HIS answer is converted; the parent bill's flow
					// number is set on each converted row.
					if (outinfo!=null && outinfo.getRc().equals("1")) {
						BillDetailInfo[] billarray = outinfo
								.getBillDetailInfos();
						if (billarray != null && billarray.length > 0) {
							BillDetailInfoPrint billDetailInfoPrint=null;
							billarrayNew = new BillDetailInfoPrint[    billarray.length      ];
							for (int k = 0; k < billarray.length; k++)
							{
								billDetailInfoPrint=new BillDetailInfoPrint();
								billDetailInfoPrint.setAmount(billarray[k].getAmount());
								billDetailInfoPrint.setCostName(billarray[k].getCostName());
								billDetailInfoPrint.setCostSum(billarray[k].getCostSum());
								billDetailInfoPrint.setExt1(billarray[k].getExt1());
								billDetailInfoPrint.setExt2(billarray[k].getExt2());
								billDetailInfoPrint.setExt3(billarray[k].getExt3());
								billDetailInfoPrint.setFlowNo(billInfo[i].getFlowNo());
								billDetailInfoPrint.setUnit(billarray[k].getUnit());
								billarrayNew[k] = billDetailInfoPrint;
								list.add(billarrayNew[k]);
							}
						}
					} else {
						log.addWarning("警告2：系统调用his获取明细接口返回的对象为空");
					}
				}
			}					 
		}
		// Sized to the collected count, so with no details the result is an empty array rather
		// than null.
		billarrayNew = new BillDetailInfoPrint[   list.size()   ];
		if(list!=null&&list.size()>0){
		    billarrayNew = list.toArray(billarrayNew);
		}else{
			log.addWarning("警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
		}
		billPrintTotalInfo.setBillInfoNew(billInfoNew);
		billPrintTotalInfo.setBillarrayNew(billarrayNew);
		return billPrintTotalInfo;
	}

	/**
	 * Returns null for any input.
	 */
	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(AuthInfo authInfo,
			GetDiagnosticMessageInInfo queryBuilder) {
		return null;
	}

	/**
	 * Returns null for any input.
	 */
	@Override
	public GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfo,
			GetItemDetailsInInfo queryBuilder) {
		return null;
	}

	/**
	 * Returns null for any input.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(
			AuthInfo authInfo, OutpatientPayExecuteYbInInfo queryBuilder) {
		return null;
	}

	/**
	 * Returns null for any input.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(
			AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder) {
		return null;
	}

	/**
	 * Returns null for any input.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTubeByMedicalCard(
			AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
			ChangeTempTubeInfo[] changeTempTubeInfo) {
		return null;
	}

	/**
	 * Returns null for any input.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(
			AuthInfo authInfo, OutpatientSamsPayExecuteInInfo queryBuilder) {
		return null;
	}
}
