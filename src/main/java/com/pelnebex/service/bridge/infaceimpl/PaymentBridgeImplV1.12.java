package com.pelnebex.service.bridge.infaceimpl;

import com.pay.YbMsgParse;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.bank.impl.BankInternalImpl;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.BusOrderInMaster;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsByInserBillInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyInInfo;
import com.pelnebex.service.bridge.dao.RegisterDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AlipayOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.WeChatOrderInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pnbclient.exception.PNBClientException;

/**
 * Outpatient payment confirmation. It validates bills and amounts, writes order, bill, transaction
 * and payment records, submits bills to HIS, then commits the payment, storing receipts and
 * channel orders on success.
 */
public class PaymentBridgeImplV1 implements IPaymentBridge
{
    /**
     * 门诊缴费确认（自费、医保或自费加医保）
     *
     * @param authInfo
     * @param queryBuilder
     */
    @Override
    public PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(AuthInfo authInfo,
            OutpatientPayExecuteYbInInfo queryBuilder)
    {
        // paymentcode later selects whether a WeChat or Alipay order record is written.
        String paymentcode = queryBuilder.getPubpaymentinfo().getPaytype();
        BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
        PayBillsByBankCardImmediatelyOutInfo outInfo = null;
        String patientId = queryBuilder.getPatientId();
        String ChargeType = queryBuilder.getPubpaymentinfo().getChargeType();
        
        String PayBatchNO = "";
        // 交易信息
        TransMasterInfo zfMasterInfo = null;
        TransMasterInfo ybMasterInfo = null;
        PubPaymentInfo zfPubPaymentInfo = null;
        PubPaymentInfo YbPubPaymentInfo = null;
        BankTransactionOutInfo outinfo1 = null;
        BankTransactionOutInfo outinfo2 = null;
        BusOrderInMaster busOrderInMaster = null;
        String tranProcess = null;
        // Accumulates the step trail written to the order; tranProcess does the same for the
        // transaction masters.
        String orderTranPrcess = "创建订单成功-银行交易成功";
        long platformId = authInfo.getPlatformId();
        String beginmsg = "";
        try 
        {
            // ChargeType "1" and "3" carry a self-pay part, and "2" and "3" an insurance part.
            // Each part gets its own payment info, bank transaction and master.
            if ("1".equals(ChargeType) || "3".equals(ChargeType))
            {
                zfPubPaymentInfo = getPubPaymentInfo(queryBuilder.getPubpaymentinfo(), 1);
            }
            if ("2".equals(ChargeType) || "3".equals(ChargeType))
            {
                YbPubPaymentInfo = getPubPaymentInfo(queryBuilder.getPubpaymentinfo(), 2);
            }
            String hospitalID = queryBuilder.getHospitalID();          
            String source = authInfo.getSource();
            beginmsg = "患者ID【" + patientId + "】,自费支付ID：【" + queryBuilder.getPubpaymentinfo().getPayId() 
                    + "】,医保支付ID：【" + queryBuilder.getPubpaymentinfo().getYbId() +"】";
            
            
            if ("1".equals(ChargeType) || "3".equals(ChargeType))
            {
                // A null result means no bank merchant entry is configured for this hospital,
                // source, business type and pay type. The log names the configuration screen to
                // fix it.
                outinfo1 = new BankInternalImpl().getBankTransactionOutInfo(authInfo, zfPubPaymentInfo, authInfo.getSource(), hospitalID, ConstantUtil.MZ_TYPE, null
                     , queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
                if (outinfo1 == null)
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "通过医院ID：【" + hospitalID + "】,渠道ID:【" + source +"】,业务类型：【" + ConstantUtil.MZ_TYPE + "】,支付方式：【" + zfPubPaymentInfo.getPaytype() + "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
                    return outInfo;
                }
            }
            if ("2".equals(ChargeType) || "3".equals(ChargeType))
            {
                outinfo2 = new BankInternalImpl().getBankTransactionOutInfo(authInfo, YbPubPaymentInfo, authInfo.getSource(), hospitalID, ConstantUtil.MZ_TYPE, null
                     , queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
                if (outinfo2 == null)
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "通过医院ID：【" + hospitalID + "】,渠道ID:【" + source +"】,业务类型：【" + ConstantUtil.MZ_TYPE + "】,支付方式：【" + YbPubPaymentInfo.getPaytype() + "】,得到的银行模拟交易为空,请在实施管理系统-->外联配置管理/银行信息管理新增银行模拟信息");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "获取渠道交易对应商户信息失败！");
                    return outInfo;
                }
            }
            
            // 新版HIS且含自费支付时获取支付渠道代码
            String PowerPayChannel = "";
            String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
            // A channel code is fetched only on the new HIS version when a self-pay part is
            // present. PowerPayChannel otherwise stays "" and is passed on as such.
            if (!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version) && !"2".equals(ChargeType))
            {
                GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(outinfo1.getMerchantNum(), queryBuilder.getPubpaymentinfo().getPayCode(), queryBuilder.getPubpaymentinfo().getPositionCode(),
                        authInfo.getSource(), queryBuilder.getPatientId());
                Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());
                if (payobj == null || payobj.length == 0)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费失败，获取支付渠道为空！");
                    return outInfo;
                }
                // The stored procedure result is read by position: [0] channel code, [1] return
                // flag, [2] message.
                String payrc = String.valueOf(payobj[1]);
                if (!ConstantUtil.HISRETURNFLAG.equals(payrc))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg=" + payobj[2]);
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
                    return outInfo;
                }
                PowerPayChannel = String.valueOf(payobj[0]);
                if (StringUtil.isEmpty(PowerPayChannel))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel=" + PowerPayChannel);
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
                    return outInfo;
                }
            }
            //获取批次号
            String payBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
            if (StringUtil.isEmpty(payBatchNO))
            {
                LogUtil.CallErrorLogV2(platformId,beginmsg + "获取批次号码失败" );
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
                return outInfo;
            }
            PayBatchNO = payBatchNO;
            
            
            // Each bill is validated in order, and the first empty guid, empty money or unknown
            // bill returns with its 1-based position.
            BillInfo[] billInfo = queryBuilder.getBillInfo();
            int billLen = billInfo.length;
            //重新组装新的单据集合
            BillInfo[] billInfosNew = new BillInfo[billLen];
            BigDecimal totalAmount = new BigDecimal("0.00");
            for (int i = 0; i < billLen; i++)
            {
                BillInfo billInfoOne = billInfo[i];
                if (StringUtil.isEmpty(billInfoOne.getBillGuid()))
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billguid为空");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billguid为空");
                    return outInfo;
                }
                if (StringUtil.isEmpty(billInfoOne.getBillMoney()))
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billmoney为空");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney为空");
                    return outInfo;
                }
                try
                {
                    // Totals are summed as BigDecimal, e.g. "30.00" + "20.50" = 50.50 exactly. Any
                    // non-numeric money rejects the whole payment before anything is written.
                    totalAmount = totalAmount.add(new BigDecimal(billInfoOne.getBillMoney()));
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(platformId, beginmsg + "第" + (i + 1) + "单据billmoney不能转换成数字", e);
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney不能转换成数字");
                    return outInfo;
                }
                // 根据billguid获取单据对象数据
                billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo,
                        billInfoOne.getBillGuid(), BillInfo.class);
                if (billInfosNew[i] == null)
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "第" + (i + 1) + "第" + (i + 1) + "单据未查找单据信息");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据未查找单据信息");
                    return outInfo;
                }
                if (StringUtil.isEmpty(billInfosNew[i].getExt1()))
                {
                    billInfosNew[i].setExt1(billInfoOne.getExt1());
                }
                if (StringUtil.isEmpty(billInfosNew[i].getExt2()))
                {
                    billInfosNew[i].setExt2(billInfoOne.getExt2());
                }
                if (StringUtil.isEmpty(billInfosNew[i].getExt3()))
                {
                    billInfosNew[i].setExt3(billInfoOne.getExt3());
                }
            }
            // 用查到的单据替换入参单据
            queryBuilder.setBillInfo(billInfosNew);
            
            // 写订单相关信息
            String BusorderId = YYJSDao.getInstance().GetRecodeId(authInfo);
            // The order id is generated here and reused for the bill rows and both transaction
            // masters, so they stay linked.
            busOrderInMaster = getBusOrderInMaster(queryBuilder,PayBatchNO,BusorderId,authInfo);
            try
            {
                boolean insertorder = YYJSDao.YYJS_BusOrderInmaster_Insert(busOrderInMaster, platformId);
                if (!insertorder)
                {
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "创建缴费订单异常");
                    return outInfo;
                }
            }
            catch (Exception e)
            {
                LogUtil.CallExceptionLogV2(platformId, "创建缴费订单异常", e);
            }

            for (int i = 0; i < billInfosNew.length; i++)
            {
                boolean writebill = YYJSDao.YYJS_BusOrderBill_Insert(queryBuilder, billInfosNew[i], BusorderId, authInfo.getPlatformId());
                if (!writebill)
                {
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "单据[" + billInfosNew[i].getFlowNo() + "]信息写入平台失败");
                    return outInfo;
                }
            }

            if ("1".equals(ChargeType) || "3".equals(ChargeType)) 
            {
                //交易分割中间表实体
                zfMasterInfo = getTransMasterInfo("1",queryBuilder,zfPubPaymentInfo,outinfo1, payBatchNO,PowerPayChannel, BusorderId, authInfo);
            }
            if ("2".equals(ChargeType) || "3".equals(ChargeType))
            {
                //交易分割中间表实体
                ybMasterInfo = getTransMasterInfo("1",queryBuilder,YbPubPaymentInfo,outinfo2, payBatchNO,PowerPayChannel,BusorderId, authInfo);
            }
            //验证金额，校验方式由系统参数mz_pay_amount决定
            String bankAmount = queryBuilder.getPubpaymentinfo().getAmount(); 
            BigDecimal b_bankAmount = new BigDecimal(bankAmount);
            
            String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
            String paytype = "";
            // This block only builds the description for the flow log; the actual check follows.
            if (mz_pay_amount.equals("0"))
            {
                paytype = "验证金额相等";
            }
            else if (mz_pay_amount.equals("1"))
            {
                paytype = "验证消费金额小于等于单据金额总和 ";
            }
            else if (mz_pay_amount.equals("2"))
            {
                paytype = "不做金额效验，应用场景多为医院有预算模式";
            }
            LogUtil.CallFlowLogV2(platformId, beginmsg + "当前设置门诊支付类型为：" + paytype + "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");
            //参数为1时单据总金额不能小于消费金额
            if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount))
            {
                // Comparison uses doubleValue, so both sides must be exact decimal strings for
                // equality to hold.
                if (totalAmount.doubleValue() < b_bankAmount.doubleValue())
                {
                     LogUtil.CallErrorLogV2(platformId,beginmsg + "缴费单据总金额不能小于实际消费金额");
                     outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
                     return outInfo;
                }
            }
            else if (StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount))
            {
                if (totalAmount.doubleValue() != b_bankAmount.doubleValue())
                {
                    LogUtil.CallErrorLogV2(platformId,beginmsg + "缴费金额不正确");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
                    return outInfo;
                }
            }
            tranProcess = "检查单据参数成功";
  
            if (zfMasterInfo != null)
            {
                zfMasterInfo.TranProcess = tranProcess;
            }
            if (ybMasterInfo != null)
            {
                ybMasterInfo.TranProcess = tranProcess;
            }
            
            // 写入交易主表信息
            boolean masterresult = YYJSDao.YYJS_TranMasterRecord_Insert_V1(zfMasterInfo,ybMasterInfo , platformId);
            if (!masterresult)
            {
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
                return outInfo;
            }
           
            // The bank transaction objects carry the TranID of their matching master into save(),
            // so this must stay after the master insert.
            if (outinfo1 != null)
            {
                outinfo1.setTranID(zfMasterInfo.TranID);
            }
            if (outinfo2 != null)
            {
                outinfo2.setTranID(ybMasterInfo.TranID);
            }
            // 写支付交易信息
            boolean issucess = YYJSDao.getInstance().save(zfMasterInfo,ybMasterInfo,
                    hospitalID, outinfo1, outinfo2, queryBuilder, authInfo); 
            // From here on the masters exist in the database. Every failure path marks them
            // TranState -1 and IsUA "1", and marks the order -2, so the finally update records the
            // failed state.
            if (!issucess)
            {
                tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                orderTranPrcess += ",写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费插入bus_pay_inmaster表失败！");
                return outInfo;
            }

            PatientInfo patientInfo = null;
            IPaymentInternal internal = null;
            try
            {
                //获取缴费内部实现类对象
                internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");
                if (internal == null)
                {
                    tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
                    if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                    if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                    orderTranPrcess += ",写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！";
                    //修改交易表订单中间表状态
                    busOrderInMaster.OrderState = -2;
                    busOrderInMaster.TranProcess = orderTranPrcess;
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
                    return outInfo;
                }
                
                //获取病人信息
                patientInfo = PublicDao.getPatientInfoByIdNew(authInfo, patientId, queryBuilder.getCardNO(), queryBuilder.getCardType());
                //准备确认缴费单据相关信息
                billPrintTotalInfo = getBillprintinfo(billInfosNew,queryBuilder,authInfo);
            }
            catch (Exception e)
            {
                tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                orderTranPrcess += ",写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！";
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行OutpatientPayExecute()方式失败,操作平台数据异常！" , e);
                return outInfo;
            }
            
            //以下调用至HIS缴费
            //获取当前配置的xml单复模式
            String errormsg = null;
            // Selects the HIS configuration set: 2 uses the _JAVA entries, 3 the Demo entries, and
            // anything else the default entries. A non-numeric config value throws into the outer
            // catch.
            int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute"));
            //is_used_extmethod决定使用的HIS方法配置名
            String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");
            String MethodsName = "PayBillsByInserBill";
            InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPXML" : "OrderPayBillsByInserBillCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);
            if (useType == 2)
            {
                coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPXML_JAVA" : "PayBillsByInserBillCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
            }
            if (useType == 3)
            {
                coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPDemoXML" : "PayBillsByInserBillCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
            }
            // is_oldhybrid_pay为空或为2时才向HIS写入单据信息
            String is_oldhybrid_pay = VerifyHelp.getBusConfig("is_oldhybrid_pay");
            StringBuffer sbbillsstr = new StringBuffer();
            //循环写入HIS缴费单据信息
            for (int i = 0; i < billInfosNew.length; i++)
            {
                BillInfo billInfoOne = billInfosNew[i]; 
                sbbillsstr.append(billInfoOne.getFlowNo()).append(",");
                HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();
                // 构建缴费信息
                TransMasterInfo masterTemp = zfMasterInfo == null ? ybMasterInfo : zfMasterInfo;
                masterTemp.PayMode = String.valueOf(busOrderInMaster.PayMode);
                PayBillsByInserBillHisV2InnerInfo djxxInfo = getPayBillsInserDJXXInfo2(authInfo, queryBuilder, PayBatchNO, billInfoOne, patientInfo, (outinfo1 == null ? outinfo2 : outinfo1),masterTemp);
                hisdjxxinfo.setV2innerinfo(djxxInfo);
                ReturnValue returnValue = null;
                // HIS is called per bill only when is_oldhybrid_pay is empty or "2". Any rc other
                // than "1" stops the loop, and the failure records which bill index failed.
                if (StringUtil.isEmpty(is_oldhybrid_pay) || "2".equals(is_oldhybrid_pay))
                {
                    returnValue = internal.PayBillsByInserBill(hisdjxxinfo, coninfo);
                }
                
                if (returnValue != null && "1".equals(returnValue.getRc()))
                {
                    continue;
                }
                else
                {
                    // The HIS error text is mapped through the platform error table; the caller
                    // gets the app-facing message.
                    PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(returnValue.getErrormsg(), "HIS门诊缴费，写交易信息失败！");
                    String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
                    tranProcess += "-批量插入交易中间表失败-(第" + (i + 1) + "个),原因：" + errmsg;
                    if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                    if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                    orderTranPrcess += "-批量插入交易中间表失败-(第" + (i + 1) + "个),原因：" + errmsg;
                    
                    //修改交易表订单中间表状态
                    busOrderInMaster.OrderState = -2;
                    busOrderInMaster.HisState = -1;
                    busOrderInMaster.TranProcess = orderTranPrcess;
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1",errinfo.getAppErrorMsg());
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "批量插入交易中间表失败-(第几" + i + "),原因：" + errmsg);
                    return outInfo;
                }
            }
            LogUtil.CallFlowLogV2(platformId, beginmsg + "循环写入HIS缴费单据信息成功！");
            tranProcess += "-HIS写入单据信息成功";
            orderTranPrcess += "-HIS写入单据信息成功";

            PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
            InterHisPubConInfo comconinfo = null;
            String BillsStr = "";
            try
            {
                // Drops the trailing comma added in the bill loop, e.g. "F001,F002," becomes
                // "F001,F002". With no bills the buffer is empty and substring(0, -1) throws. The
                // catch below then records it as a platform conversion error.
                BillsStr = sbbillsstr.toString().substring(0, sbbillsstr.toString().length() - 1);
                ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
                // 自费信息为空时取医保信息作为支付信息传入
                BankTransactionOutInfo bankTemp = outinfo1 == null ? outinfo2 : outinfo1;
                // The bank object and master are overwritten with the full request amount.
                // PAYAMOUNT takes the out-of-pocket part, which HIS receives separately from the
                // total.
                bankTemp.setAmount(Double.parseDouble(queryBuilder.getPubpaymentinfo().getAmount()));
                TransMasterInfo masterTemp = zfMasterInfo == null ? ybMasterInfo : zfMasterInfo;
                masterTemp.PayMode = String.valueOf(busOrderInMaster.PayMode);
                masterTemp.Amount = Double.parseDouble(queryBuilder.getPubpaymentinfo().getAmount());
                masterTemp.PAYAMOUNT = Double.parseDouble(queryBuilder.getPubpaymentinfo().getOutOfPocketAmount());
                String hisYbMsg = new YbMsgParse().getWhYBWeChatMsg(queryBuilder.getYbMsg(), queryBuilder.getYbExtMsg());
                PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo = getPayBillsTotalInInfo2(patientInfo,queryBuilder,bankTemp,BillsStr,PowerPayChannel,masterTemp,hisYbMsg);
                ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
                ImmediatelyInInfo.setHisOperNum(bankTemp.getCashierNum());
                ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalID());
                String ComMethodsName = "PayBillsTotalByBankCardImmediately";
                // ChargeType picks the commit configuration: "1" uses the _3 entries, "2" the _4
                // entries, and any other value the _43 entries.
                if ("1".equals(ChargeType)) 
                {
                    comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPXML" : "OrderPayBillsCommitOrder_3CompXmlXML", authInfo.getPlatformId(), useType, ComMethodsName);
                }
                else if ("2".equals(ChargeType))
                {
                    comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_4SPXML" : "OrderPayBillsCommitOrder_4CompXmlXML", authInfo.getPlatformId(), useType, ComMethodsName);
                }
                else
                {
                    comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_43SPXML" : "OrderPayBillsCommitOrder_43CompXmlXML", authInfo.getPlatformId(), useType, ComMethodsName);
                }
                if (useType == 2)
                {
                    if ("1".equals(ChargeType)) 
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPXML_JAVA" : "OrderPayBillsCommitOrder_3CompXmlXML_JAVA", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else if ("2".equals(ChargeType))
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_4SPXML_JAVA" : "OrderPayBillsCommitOrder_4CompXmlXML_JAVA", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_43SPXML_JAVA" : "OrderPayBillsCommitOrder_43CompXmlXML_JAVA", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                }
                if (useType == 3)
                {
                    if ("1".equals(ChargeType))
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_3SPDemoXML" : "OrderPayBillsCommitOrder_3CompXmlDemoXML", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else if ("2".equals(ChargeType))
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_4SPDemoXML" : "OrderPayBillsCommitOrder_4CompXmlDemoXML", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                    else
                    {
                        comconinfo = new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrder_43SPDemoXML" : "OrderPayBillsCommitOrder_43CompXmlDemoXML", authInfo.getPlatformId(), useType, ComMethodsName);
                    }
                }
            }
            catch (Exception e)
            {
                tranProcess += "-HIS确认缴费，平台转换异常！";
                orderTranPrcess += "-HIS确认缴费，平台转换异常！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -1;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败，平台转换异常！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "HIS确认缴费，平台转换异常！,原因：" + errormsg, e);
                return outInfo;
            }
            HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
            try
            {
                inneroutInfo = internal.PayBillsTotalByBankCardImmediately(ImmediatelyInInfo, comconinfo);
            }
            catch (Exception e)
            {
                // An exception from the commit call leaves it unknown whether HIS booked the
                // payment. It is recorded with HisState -2 and the EXECTION code, not as a plain
                // failure.
                tranProcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
                orderTranPrcess += "-银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-2";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-2";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！", e);
                return outInfo;
            }
            // HIS返回-2视为返回对象为空
            if ("-2".equals(inneroutInfo.getRc()))
            {
                tranProcess += "-HIS确认缴费返回对象为空-疑为单边！";
                orderTranPrcess += "-HIS确认缴费返回对象为空-疑为单边！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-2";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-2";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费返回对象为空！");
                return outInfo;
            }
            // 区分HIS执行错误
            if ("执行错误".equals(inneroutInfo.getErrormsg()))
            {
                tranProcess += "-HIS确认缴费执行错误-疑为单边！";
                orderTranPrcess += "-HIS确认缴费执行错误-疑为单边！";
                if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.HisState = "-2";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
                if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.HisState = "-2";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务执行错误！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费执行错误！");
                return outInfo;
            }
            String rc = inneroutInfo.getRc();
            // Only rc "1" counts as success. Any other non-error rc falls to the failure branch.
            if (!StringUtil.isEmpty(rc) && "1".equals(rc)) //返回成功
            {
                PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(), "HIS门诊缴费，确认支付成功！");
                String sucessmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);
                tranProcess += "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;
                orderTranPrcess += "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;

                //交易表
                if (zfMasterInfo != null)
                {
                    zfMasterInfo.TranState = "1";
                    zfMasterInfo.HisState = "1";
                    zfMasterInfo.IsUA = "0";
                    zfMasterInfo.TranProcess = tranProcess;
                    zfMasterInfo.RetCode = "1";
                    zfMasterInfo.RetMsg = "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;
                    // The receipt number is the HIS ticket number, or the pay flow number when the
                    // ticket number is empty.
                    zfMasterInfo.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();
                }
                if (ybMasterInfo != null)
                {
                    ybMasterInfo.TranState = "1";
                    ybMasterInfo.HisState = "1";
                    ybMasterInfo.IsUA = "0";
                    ybMasterInfo.TranProcess = tranProcess;
                    ybMasterInfo.RetCode = "1";
                    ybMasterInfo.RetMsg = "-HIS确认缴费成功-HIS返回结果-" + sucessmsg;
                    ybMasterInfo.RcptNum = StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();
                }
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = 1;//支付成功
                busOrderInMaster.HisState = 1;
                busOrderInMaster.TranProcess = orderTranPrcess;
                LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");

                // 自助机做单据入库
                try
                {
                    RegisterDao registerdao = new RegisterDao();
                    String print_payment_type = VerifyHelp.getBusConfig("print_payment_type");
                    // print_payment_type "2" stores one combined receipt for all bills. Any other
                    // value stores one receipt per bill, with its detail lines matched by flowNo.
                    if (!"2".equals(print_payment_type))
                    {
                        // 按单据逐张生成凭条
                        int exe = 0;
                        BillInfoPrint[] billarray = billPrintTotalInfo.getBillInfoNew();
                        for (int i = 0; i < billarray.length; i++)
                        {
                            String flowNo = billarray[i].getFlowNo();
                            BillDetailInfoPrint[] billdetailArray = billPrintTotalInfo.getBillarrayNew();
                            List<BillDetailInfoPrint> billdetailList = new ArrayList<>();
                            for (int s = 0; s < billdetailArray.length; s++)
                            {
                                if (flowNo.equals(billdetailArray[s].getFlowNo()))
                                {
                                    billdetailList.add(billdetailArray[s]);
                                }
                            }
                            BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList.size()];
                            billdetailArrayNew = billdetailList.toArray(billdetailArrayNew);
                            String printContent = getPaymentPrintNew2(authInfo, billarray[i], billdetailArrayNew, queryBuilder.getPubpaymentinfo().getPaytype()
                                                             , queryBuilder.getPubpaymentinfo().getPaydate(), totalAmount.toString(), PayBatchNO, patientInfo,
                                    inneroutInfo, queryBuilder, (outinfo1 == null ? outinfo2.getCashierNum() : outinfo1.getCashierNum()));
                            // exe is replaced on each pass and only logged; insert counts are not
                            // checked.
                            exe = registerdao.addReprintRecordExt("门诊缴费凭条", queryBuilder.getPubpaymentinfo().getOut_trade_no(),
                                    printContent, authInfo.getSource(), queryBuilder.getPatientId());
                            LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入第[" + (i + 1) + "]个票据数据，返回exe=" + exe);
                        }
                    }
                    else
                    {
                        String PrintStr = getPaymentPrintNew(authInfo,billPrintTotalInfo.getBillInfoNew(),billPrintTotalInfo.getBillarrayNew(), queryBuilder.getPubpaymentinfo().getPaytype()
                                                         , queryBuilder.getPubpaymentinfo().getPaydate(), totalAmount.toString(), PayBatchNO, patientInfo,
                                inneroutInfo, queryBuilder, (outinfo1 == null ? outinfo2.getCashierNum() : outinfo1.getCashierNum()));
                        int exe = registerdao.addReprintRecordExt("门诊缴费凭条", queryBuilder.getPubpaymentinfo().getOut_trade_no(),
                                PrintStr, authInfo.getSource(), queryBuilder.getPatientId());
                        LogUtil.CallFlowLogV2(platformId, beginmsg +  "门诊缴费执行插入票据数据成功，返回exe=" + exe);
                    }
                }
                catch(Exception e)
                {
                    LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费合并支付写入平台票据表异常" , e);
                }

                // 写入微信或支付宝订单信息
                boolean checkpay = VerifyHelp.CheckSourcePay(authInfo, new SourceOutInfo());
                // Channel order records are written only when CheckSourcePay returns false and a
                // self-pay part exists. That condition guarantees outinfo1 was fetched.
                if (!checkpay && ("1".equals(ChargeType) || "3".equals(ChargeType)))
                {
                    // Codes 7 and 57 write a WeChat order record, and 8 and 58 an Alipay record.
                    // Other payment codes write neither.
                    if ("7".equals(paymentcode) || "57".equals(paymentcode))
                    {
                        try
                        {
                            WeChatOrderInfo wechat = YYJSDao.getInstance().getWeChatOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(), queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(), queryBuilder.getPubpaymentinfo().getOutOfPocketAmount(),
                                    outinfo1.getMerchantNum(), "门诊缴费", "4");
                            YYJSDao.getInstance().addWeChatOrder(wechat);
                        }
                        catch (Exception e)
                        {
                            LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费调用his成功,平台添加微信订单表时异常", e);
                        }
                    }
                    else if ("8".equals(paymentcode) || "58".equals(paymentcode))
                    {
                        try
                        {
                            AlipayOrderInfo alipay = YYJSDao.getInstance().getAlipayOrderInfo(queryBuilder.getHospitalID(), authInfo.getSource(), queryBuilder.getPubpaymentinfo().getOut_trade_no(), queryBuilder.getPubpaymentinfo().getPayId(), queryBuilder.getPatientId(), queryBuilder.getPubpaymentinfo().getOutOfPocketAmount(),
                                    outinfo1.getMerchantNum(), "门诊缴费", "4");
                            YYJSDao.getInstance().addAlipayOrder(alipay);
                        }
                        catch (Exception e)
                        {
                            LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费调用his成功,平台添加支付宝订单表时异常", e);
                        }
                    }
                }

                PayBillsTiketInfo payTiketInfo = new PayBillsTiketInfo(inneroutInfo.getPayBatchNO(), inneroutInfo.getPayFlowNO(), inneroutInfo.getDisplaywin_code(), inneroutInfo.getWinCount(), inneroutInfo.getSendSerialNo(), inneroutInfo.getExt1(),
                        inneroutInfo.getExt2(), inneroutInfo.getExt3());
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("1", "门诊缴费成功！", inneroutInfo.getExtInfo(),queryBuilder.getExtMap(), payTiketInfo);
            }
            else
            {
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败");
                PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(inneroutInfo.getErrormsg(), "HIS门诊缴费，确认支付失败！");
                String errmsg = VerifyHelp.GetHisErrorMSG(authInfo.getPlatformId(), errinfo);

                //交易表
                tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg + "-渠道进行自动退款";
                orderTranPrcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg + "-渠道进行自动退款";
                if (zfMasterInfo != null)
                {
                    zfMasterInfo.TranState = "-1";
                    zfMasterInfo.HisState = "-1";
                    zfMasterInfo.IsUA = "1";
                    zfMasterInfo.TranProcess = tranProcess;
                    zfMasterInfo.RetCode = "-1";
                    zfMasterInfo.RetMsg = "HIS确认缴费失败。HIS返回信息为：" + errmsg + "";
                }
                if (ybMasterInfo != null)
                {
                    ybMasterInfo.TranState = "-1";
                    ybMasterInfo.HisState = "-1";
                    ybMasterInfo.IsUA = "1";
                    ybMasterInfo.TranProcess = tranProcess;
                    ybMasterInfo.RetCode = "-1";
                    ybMasterInfo.RetMsg = "HIS确认缴费失败。HIS返回信息为：" + errmsg + "";
                }
                //修改交易表订单中间表状态
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.HisState = -1;
                busOrderInMaster.TranProcess = orderTranPrcess;
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败。HIS返回信息为：" + errmsg);
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", errinfo.getAppErrorMsg());
                return outInfo;
            }
        }
        catch (Exception e)
        {
            // Catches anything not handled above, including failures before the order exists.
            // busOrderInMaster can therefore be null here, while the masters may still be null or
            // set.
            tranProcess += "-平台异常或HIS调用接口异常！";
            orderTranPrcess += "-平台异常或HIS调用接口异常！";
            outInfo = new PayBillsByBankCardImmediatelyOutInfo();
            outInfo.setRc("-1");
            if (zfMasterInfo != null){zfMasterInfo.TranState = "-1";zfMasterInfo.IsUA = "1";zfMasterInfo.TranProcess=tranProcess;}
            if (ybMasterInfo != null){ybMasterInfo.TranState = "-1";ybMasterInfo.IsUA = "1";ybMasterInfo.TranProcess=tranProcess;}

            //修改交易表订单中间表状态
            if (busOrderInMaster != null)
            {
                busOrderInMaster.OrderState = -2;
                busOrderInMaster.TranProcess = orderTranPrcess;
            }

            // For PNB client errors, the exception message is passed through
            // StringUtil.getErrorMsg with a default text. Other exceptions return the generic
            // "缴费失败".
            if (e instanceof PNBClientException)
            {
                outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败,Pnb异常"));
            }
            else
            {
                outInfo.setErrormsg("缴费失败");
            }
            LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
            return outInfo;
        }
        finally 
        {
            // 任何返回前都更新交易表与订单表状态
            if(zfMasterInfo != null || ybMasterInfo != null)
            {	
                try 
                {
                    // Runs on every exit once a transaction master exists, including success and
                    // each early return. The TranState, HisState, IsUA and OrderState values set
                    // in the branches above reach the database only through this update. Any new
                    // return path must set those fields before returning. A failure here is only
                    // logged and does not change the returned result.
                    YYJSDao.YYJS_TranMasterRecord_Update(zfMasterInfo, ybMasterInfo,busOrderInMaster);
                } 
                catch (Exception e) 
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),beginmsg + "门诊缴费支付异常" , e);
                }
            }
        }
        return outInfo;
    }
}
