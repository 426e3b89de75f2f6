package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import java.util.UUID;
import pnbclient.util.JSONParser;

/**
 * Each method resolves the HIS payment implementation by name for that call. Bills are cached in
 * PublicDao between calls, so the check and detail calls depend on GUIDs issued by the bill query.
 */
public class PaymentBridgeImpl implements IPaymentBridge {

   /**
    * 门诊缴费 全量查询
    */
   @Override
   public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
         AuthInfo authInfo, RegisterListRetInfo queryBuilder) {
      OutpatientPayGetBillsOutInfo outInfo = null;// 返回初始值，若不需要封装则对其赋值
      // 1.获取实现类
      try {
         IPaymentInternal internal = InterFaceHelp
               .getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName,
                     "OutpatientPayGetBillsByRegisterInfo");
         // A null here means no HIS implementation is registered under this name for this method.
         if (internal == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
            return new OutpatientPayGetBillsOutInfo("-1",
                  "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
         }

         // 2.调用实现类方法
         outInfo = internal.OutpatientPayGetBillsByRegisterInfo(queryBuilder);
         // A null HIS reply is mapped to rc "-1" so callers always receive an object.
         if (outInfo == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "根据挂号信息获取待缴费单据HIS返回对象为空!");
            return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取待缴费单据HIS返回对象为空!");
         }

         // 3.对缴费信息 进行缓存

         if (!"1".equals(outInfo.getRc())) {
            return outInfo;
         } else {
            BillInfo[] billInfo = outInfo.getBillInfo();
            // A successful reply with no bills is treated as an error, not as an empty list.
            if (billInfo == null || billInfo.length == 0) {
               LogUtil.CallErrorLog(authInfo.getPlatformId(), "根据挂号信息获取待缴费单据HIS返回对象中单据信息为空!");
               return new OutpatientPayGetBillsOutInfo("-1",
                     "根据挂号信息获取待缴费单据HIS返回对象中单据信息为空!");
            }

            // 缓存个数按照 循环 BillInfo数组进行缓存
            //特殊配置，将门诊明细写入到过度表
            boolean b = false;
            // The cached bill JSON is keyed by a GUID. With "true" the key is the HIS flow number,
            // so re-fetching the same bill replaces its old row. Any other value gives a fresh
            // random UUID per fetch, so every fetch adds a new row.
            String billid_unique = VerifyHelp.getBusConfig("billid_unique");
            LogUtil.CallFlowLog(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中：" + (("true".equals(billid_unique)) ? "是" : "否") + "。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
            for (int i = 0; i < billInfo.length; i++) {
               BillInfo billinfo = billInfo[i];
               String guid = null;// 单据GUID
               if ("true".equals(billid_unique)) {
                  guid = billinfo.getFlowNo();//添加的是单据号

                  // The GUID is written back into the bill before it is serialized. That way both
                  // the cached JSON and the bill returned to the caller carry it, and later calls
                  // look the bill up by it.
                  billinfo.setBillGuid(guid);
                  // The old row is deleted before the insert because the key is reused. Skipping
                  // the delete would leave duplicate or conflicting rows under one flow number.
                  PublicDao.deleteObject2Json(guid);//先删除已存在的单号数据信息
                  b = PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
               } else {
                  guid = UUID.randomUUID().toString();//随机生成guid
                  billinfo.setBillGuid(guid);
                  b = PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
               }
               // If any insert fails, the whole query fails. Bills already cached earlier in this
               // loop stay stored but are not returned.
               if (!b) {
                  LogUtil.CallErrorLog(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败");
                  return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取带缴费单据失败");
               }
            }

            //待代缴列表支付模式：1-分单支付，其他-合并支付
            String paycosttype = VerifyHelp.getBusConfig("paycosttype");
            LogUtil.CallFlowLog(authInfo.getPlatformId(), "当前设置获取代缴列表支付模式支持：" + (("1".equals(paycosttype)) ? "分单支付" : "合并支付") + "。如需更改请到外联平台XML配置中修改系统配置的paycosttype节点");
            // The raw config value is handed to the caller. Only "1" means split payment; anything
            // else, including null, means combined payment.
            outInfo.setPaycosttype(paycosttype);
            //将HIS层返回数据对象解析传递
            return outInfo;
         }


      } catch (Exception e) {
         // Any exception, including a null authInfo or a null array in the request, is mapped to
         // rc "-1". authInfo itself is dereferenced again here, so a null authInfo throws from
         // inside this catch.
         LogUtil.CallExceptionLog(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败", e);
         return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取带缴费单据失败");
      }
   }

    /**
     * 检测单据是否缴费
     */
    @Override
    public ReturnMsgInfo OutpatientPayPayBillsChecking(AuthInfo authInfo, PayBillsCheckInInfo queryBuilder) {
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
            String CardNO = null;//卡号
            int CardType = 0;//卡类型
            // Without patient info, only the top-level patient ID is used, and the card number and
            // card type stay null and 0.
            PatientInfo info = queryBuilder.getInfo();
            if (info == null) {
                PatientId = queryBuilder.getPatientID();
            } else {
                PatientId = info.getPatientID();
                CardNO = info.getCardNO();
                CardType = info.getCardType();
            }
            PatientInfo patientInfo = PublicDao.getPatientInfoById(authInfo, PatientId, CardNO, CardType, "OutpatientPayPayBillsChecking");
            // The looked-up record replaces whatever patient info the caller sent, so HIS sees the
            // stored patient.
            queryBuilder.setInfo(patientInfo);
            /******************单据过滤*****************************/
            //用缓存中的单据替换传入的单据
            BillInfo[] billInfo = queryBuilder.getBillInfo();
            // Each incoming bill is swapped for the cached copy under its GUID. HIS then checks
            // the stored bill data, not the client's version, in the same array order. One unknown
            // GUID fails the whole check.
            for (int i = 0; i < billInfo.length; i++) {
                BillInfo ininfo = billInfo[i];
                Object obj = PublicDao.getJson2Object(authInfo, ininfo.getBillGuid(), BillInfo.class);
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
            // The bill passed to HIS is the cached copy. Only the patient ID and hospital ID come
            // from the request.
            Object obj = PublicDao.getJson2Object(authInfo, billInfo.getBillGuid(), BillInfo.class);
            if (obj == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取单据明细失败!");
                return new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细失败!");
            }
            BillInfo billInfoNew = (BillInfo) obj;
            billInfoNew.setPatientId(queryBuilder.getPatientID());
            billInfoNew.setHospitalid(queryBuilder.getHospitalID());
            // 2.调用实现类方法
            outInfo = internal.OutpatientPayGetBillsDetil(billInfoNew);
            if (outInfo == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取单据明细HIS层返回的数据为空!");
                return new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细HIS层返回的数据为空!");
            }
            if (!"1".equals(outInfo.getRc())) {
                return outInfo;
            }
            BillDetailInfo[] billDetailInfos = outInfo.getBillDetailInfos();
            // A null detail array is an error, but an empty array goes on to be cached and
            // returned.
            if (billDetailInfos == null) {
                return new OutpatientPayGetBillsDetilOutInfo("-1", "未查找到数据!");
            }

            String billid_unique = VerifyHelp.getBusConfig("billid_unique");
            LogUtil.CallFlowLog(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中：" +
                    (("true".equals(billid_unique)) ? "是" : "否") +
                    "。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
            // With "true", the GUID is the flow number and gets reused, so any earlier detail rows
            // are removed first. With random GUIDs, a later fetch of the same bill still reuses
            // this GUID and no delete is done here.
            if ("true".equals(billid_unique)) {
                PublicDao.deleteForObject2Json(billInfo.getBillGuid());//先删除已存在的单号数据信息
            }
            // The detail rows are stored under the same GUID as their bill, with the extra
            // argument 1. The HIS reply is returned only when this insert succeeds.
            boolean b = PublicDao.insertForObject2Json(billInfo.getBillGuid(), JSONParser.fromObject(billDetailInfos), 1);
            if (b) {
                return outInfo;
            } else {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取单据明细失败!");
                return new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细失败!");
            }
        } catch (Exception e) {
            outInfo = new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据明细异常");
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取单据明细异常", e);
        }
        return outInfo;
    }
}
