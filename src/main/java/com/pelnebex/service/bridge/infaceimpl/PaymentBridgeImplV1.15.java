package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.inface.his.v1.impl.comp.BloodTubeImplV1;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsByInserBillInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV1InnerInfo;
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
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pnbclient.exception.PNBClientException;

/**
 * 缴费桥接版本V1接口实现类
 */
public class PaymentBridgeImplV1 implements IPaymentBridge
{
    /**
     * One shared instance serves all calls, so it is used from every request thread at the same
     * time.
     */
    private static BloodTubeImplV1 bloodTue = new BloodTubeImplV1();

    /**
     * Pays outpatient bills by medical card and, when tube entries are given, also books the tube
     * surcharge in HIS. Steps run in a fixed order: validate and total the bills, write local
     * trade records, send tubes, write each bill to HIS, confirm payment, then store receipts.
     * Returns rc "1" on success and "-1" or an error code otherwise.
     */
    @Override
    public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTubeByMedicalCard(AuthInfo authInfo,
            OutpatientMedCardPayExecuteInInfo queryBuilder,
            ChangeTempTubeInfo[] changeTempTubeInfo)
    {
        // 支付类型
        String paymentcode = "2";
        // The pay type is stamped on the request itself, so later readers of queryBuilder,
        // including receipt printing, see "2".
        queryBuilder.setPayType(paymentcode);

        long platformId = authInfo.getPlatformId();
        // 打印单据信息
        BillPrintTotalInfo billPrintTotalInfo = new BillPrintTotalInfo();
        PayBillsByBankCardImmediatelyOutInfo outInfo = null;
        // 患者ID
        String patientId = queryBuilder.getPatientId();
        // 批次号
        String payBatchNO = "";
        // 交易处理日志
        String tranProcess = "";
        // 日志前缀
        String beginmsg = "";
        // 交易主表
        TransMasterInfo transMasterInfo = new TransMasterInfo();
        // 是否需关闭根管
        boolean isclearBlood = false;
        // 是否有根管加收
        boolean isBlood = false;

        try
        {
            // 医院ID
            String hospitalID = queryBuilder.getHospitalId();
            // 患者ID
            patientId = queryBuilder.getPatientId();

            // 拼装日志前缀
            beginmsg = new StringBuilder("患者ID【").append(patientId).append("】,就诊卡号：【")
                    .append(queryBuilder.getMedicalCardNo()).append("】,").toString();

            String merchantNum = VerifyHelp.getBusConfig("medcard_merchantnum");
            // 支付渠道
            String powerPayChannel = "";

            // 判断是否启用新版本缴费接口
            String is_hisnew_version = VerifyHelp.getBusConfig("is_hisnew_version");
            // 配置项启用新的HIS版本的情况先查询医院一卡通接口缴费渠道编码，在置入缴费渠道编码
            if (!StringUtil.isEmpty(is_hisnew_version) && "1".equals(is_hisnew_version))
            {
                // With the new HIS version enabled, the pay channel code is fetched before any
                // record is written; the result array is read as [0] channel code, [1] return
                // flag, [2] message.
                GetPayChannelCodeInnerInfo innerinfo =
                        new GetPayChannelCodeInnerInfo(merchantNum, queryBuilder.getPayCode(), queryBuilder.getPositionCode(),
                                authInfo.getSource(), queryBuilder.getPatientId());
                Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo, authInfo.getPlatformId());

                // 执行存储返回结果为空
                if (payobj == null || payobj.length == 0)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费确认缴费获取支付渠道CODE，执行存储返回结果为空！");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费失败，获取支付渠道为空！");
                }

                // The return flag is compared with the constant HIS success value; any other value
                // aborts before a batch number or trade record exists.
                String payrc = String.valueOf(payobj[1]);
                // 调用执行存储失败
                if (!ConstantUtil.HISRETURNFLAG.equals(payrc))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("门诊缴费确认缴费获取支付渠道CODE，执行存储返回失败：msg=").append(payobj[2]).toString());
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道失败,请稍后再试！");
                }

                powerPayChannel = String.valueOf(payobj[0]);
                // 返回支付渠道为空
                if (StringUtil.isEmpty(powerPayChannel))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("门诊缴费确认缴费获取支付渠道CODE，执行存储返回PowerPayChannel=").append(powerPayChannel).toString());
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费确认缴费获取支付渠道代码为空,请稍后再试！");
                }

            }

            // 获取批次号码
            payBatchNO = YYJSDao.getInstance().GetRecodeId(authInfo);
            if (StringUtil.isEmpty(payBatchNO))
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "获取批次号码失败");
                return new PayBillsByBankCardImmediatelyOutInfo("-1", "获取批次号码失败");
            }

            // 单据
            BillInfo[] billInfo = queryBuilder.getBillInfo();
            // 处理过的单据
            int billLen = billInfo.length;
            // Holds the stored bill copies in input order; it replaces the request's bills once
            // all of them are found and priced.
            BillInfo[] billInfosNew = new BillInfo[billLen];
            // 缴费金额
            BigDecimal totalAmount = new BigDecimal("0.00");
            // 累计所有单据
            for (int i = 0; i < billLen; i++)
            {
                BillInfo billInfoOne = billInfo[i];
                if (StringUtil.isEmpty(billInfoOne.getBillGuid()))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据billguid为空");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billguid为空");
                }

                if (StringUtil.isEmpty(billInfoOne.getBillMoney()))
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据billmoney为空");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney为空");
                }

                // Each submitted bill is swapped for the stored copy looked up by its billGuid, so
                // the money summed below and sent to HIS comes from the stored record, not the
                // caller's billMoney, which is only checked for presence.
                billInfosNew[i] = (BillInfo) PublicDao.getJson2Object(authInfo, billInfoOne.getBillGuid(), BillInfo.class);

                if (billInfosNew[i] == null)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据未查找单据信息");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据未查找单据信息");
                }

                try
                {
                    // A bill amount that is not a number ends the whole payment with the bill's
                    // 1-based position in the message.
                    totalAmount = totalAmount.add(new BigDecimal(billInfosNew[i].getBillMoney()));
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "单据billmoney不能转换成数字", e);
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "单据billmoney不能转换成数字");
                }
            }

            // 根管金额相加
            if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0)
            {
                isBlood = true;
                int bloodLen = changeTempTubeInfo.length;
                for (int i = 0; i < bloodLen; i++)
                {
                    try
                    {
                        totalAmount = totalAmount.add(new BigDecimal(changeTempTubeInfo[i].getAmount()));
                    }
                    catch (Exception e)
                    {
                        LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "第" + (i + 1) + "根管中的Amount不能转换成数字", e);
                        return new PayBillsByBankCardImmediatelyOutInfo("-1", "第" + (i + 1) + "根管中的Amount不能转换成数字");
                    }
                }

                // 第1根管的加收金额
                try
                {
                    // The surcharge is taken once, from the first tube only, on top of every
                    // tube's own Amount; for example tube amounts 5.00 and 5.00 with a first-tube
                    // surcharge of 2.00 add 12.00 to the total.
                    totalAmount = totalAmount.add(new BigDecimal(changeTempTubeInfo[0].getBooldAmount()));
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "第1根管中的BooldAmount不能转换成数字", e);
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "第1根管中的BooldAmount不能转换成数字");
                }

            }

            // 把新的单据赋值
            queryBuilder.setBillInfo(billInfosNew);

            // 获取交易ID
            transMasterInfo.TranID = YYJSDao.getInstance().GetRecodeId(authInfo);
            transMasterInfo.PatientID = queryBuilder.getPatientId();
            transMasterInfo.PayBatchNO = payBatchNO;
            transMasterInfo.PayMode = "2";
            transMasterInfo.PayType = "4";
            transMasterInfo.TranTime = DateUtils.datetoString(new Date());
            transMasterInfo.Ext3 = authInfo.getSource();
            transMasterInfo.MerchantNum = merchantNum;
            transMasterInfo.ISPay = "0";
            transMasterInfo.BusSource = "就诊卡";
            transMasterInfo.PowerPayChannel = powerPayChannel;

            transMasterInfo.source = authInfo.getSource();
            // The total is kept as a double in the master record; the BigDecimal sum stays in use
            // for the HIS confirm call and receipts.
            transMasterInfo.Amount = totalAmount.doubleValue();
            transMasterInfo.HisOpernum = "jzk001";

            // 设置银联交易表
            BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
            bankInfo.setTranID(transMasterInfo.TranID);
            bankInfo.setMerchantNum(merchantNum);
            bankInfo.setAmount(queryBuilder.getPayAmount());
            bankInfo.setTrDateTime(DateUtils.datetoString(new Date()));
            bankInfo.setBatchNum(payBatchNO);
            bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo());
            bankInfo.setCashierNum(transMasterInfo.HisOpernum);

            // 验证缴费金额是否相等
            String bankAmount = String.valueOf(queryBuilder.getPayAmount());
            BigDecimal b_bankAmount = new BigDecimal(bankAmount);
            try
            {
                b_bankAmount = new BigDecimal(bankAmount);
            }
            catch (Exception e)
            {
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "缴费金额不正确", e);
                return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
            }

            // 门诊缴费金额验证模式
            String mz_pay_amount = VerifyHelp.getBusConfig("mz_pay_amount");
            String type = "";
            if (mz_pay_amount.equals("0"))
            {
                type = "验证金额相等";
            }
            else if (mz_pay_amount.equals("1"))
            {
                type = "验证消费金额小于等于单据金额总和 ";
            }
            else if (mz_pay_amount.equals("2"))
            {
                type = "不做金额效验，应用场景多为医院有预算模式";
            }

            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), beginmsg + "当前设置门诊支付类型为：" + type + "。如需更改请到外联平台XML配置中修改系统配置的mz_pay_amount节点");

            // 金额验证模式为1，验证消费金额不大于单据总金额
            if (!StringUtil.isEmpty(mz_pay_amount) && "1".equals(mz_pay_amount))
            {
                if (transMasterInfo.Amount < b_bankAmount.doubleValue())
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费单据总金额不能小于实际消费金额");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费单据总金额不能小于实际消费金额");
                }
            }
            else
            {
                // An empty or "0" mode demands exact equality between the bill total and the paid
                // amount, compared as doubles.
                if ((StringUtil.isEmpty(mz_pay_amount) || "0".equals(mz_pay_amount)) && transMasterInfo.Amount != b_bankAmount.doubleValue())
                {
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "缴费金额不正确");
                    return new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费金额不正确");
                }
            }

            // PAYAMOUNT keeps what was actually paid, while Amount keeps the bill total; they
            // differ when mode 1 or 2 allows less than the total.
            transMasterInfo.PAYAMOUNT = b_bankAmount.doubleValue();
            tranProcess = "检查单据参数成功";
            transMasterInfo.TranProcess = tranProcess;

            // 本地交易主表新增
            boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo, authInfo.getPlatformId());
            // 操作平台数据库异常
            if (!b)
            {
                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写入交易主表信息失败！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "写入交易主表信息失败！");
                return outInfo;
            }
            // 先写本地数据库
            boolean issucess = YYJSDao.getInstance().saveInit(transMasterInfo, hospitalID, bankInfo, authInfo);

            // 操作平台数据库异常
            if (!issucess)
            {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "写支付交易信息失败，门诊缴费失败！");

                LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费插入bus_pay_inmaster表失败！");
                return outInfo;
            }

            // 患者基本信息
            PatientInfo patientInfo = null;

            // 获取IPaymentInternal接口实现类，并读取患者及单据打印信息
            IPaymentInternal internal = null;
            try
            {
                // Patient and print data are read here, before HIS is touched, so a missing
                // implementation or lookup error ends the payment without any HIS side effect.
                internal =
                        InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName, "OutpatientMedCardPayExecute");
                if (internal == null)
                {
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess +=
                            new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，门诊缴费接口配置实现类不存在！").toString();

                    LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
                    outInfo =
                            new PayBillsByBankCardImmediatelyOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
                    return outInfo;
                }

                // 获取患者信息
                patientInfo =
                        PublicDao.getPatientInfoByIdNew(authInfo, patientId, queryBuilder.getMedicalCardNo(), 1);
                // 获取单据信息
                billPrintTotalInfo = getBillprintinfo(billInfosNew, queryBuilder, authInfo);
            }
            catch (Exception e)
            {
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("银行交易成功，写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行OutpatientPayExecute()方式失败,操作平台数据异常！", e);
                return outInfo;
            }

            // 调用his更新加收根管费用
            try
            {
                // The tube surcharge is sent to HIS before any bill is written, so a rejected
                // surcharge stops the payment early; it still sets isclearBlood so the tubes are
                // undone.
                if (changeTempTubeInfo != null && changeTempTubeInfo.length > 0)
                {
                    ReturnMsgInfo returnMsgInfo = bloodTue.sendBloodTubeInfotoHis(changeTempTubeInfo);
                    // HIS signals success with rc "1"; a null reply is handled the same as a
                    // refusal, with a generic message when HIS gives none.
                    if (returnMsgInfo == null || !"1".equals(returnMsgInfo.getRc()))
                    {
                        String msgString = null;
                        msgString = returnMsgInfo == null ? null : returnMsgInfo.getErrormsg();
                        if (StringUtil.isEmpty(msgString))
                        {
                            msgString = "根管费加收失败！";
                        }
                        transMasterInfo.TranState = "-1";
                        transMasterInfo.IsUA = "0";
                        tranProcess +=
                                new StringBuilder("-")
                                        .append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口，根管费加收失败！").toString();

                        LogUtil.CallErrorLogV2(platformId, beginmsg + "门诊缴费-->调用HIS接口，根管费加收失败！");
                        isclearBlood = true;
                        return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, msgString);
                    }
                }
            }
            catch (Exception e)
            {
                isclearBlood = true;
                transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，操作平台数据异常！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行OutpatientPayExecuteTotalAndBloodTube()方式失败,操作平台数据异常！", e);
                return outInfo;
            }

            // 获取his工厂类调用外部扩展类方式开关
            int useType =
                    Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,
                            "OutpatientPayExecute"));
            // 外部扩充方法是否启用
            String is_used_extmethod =
                    InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName, "OutpatientPayExecute");

            String MethodsName = "PayBillsByInserBill";
            InterHisPubConInfo coninfo =
                    new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsInserDJXXSPXML"
                            : "PayBillsInserDJXXCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);

            // 启用混合支付
            String is_hybrid_pay = VerifyHelp.getBusConfig("is_hybrid_pay");
            // Later switches override earlier ones: old hybrid beats hybrid, and useType 2 or 3
            // beats both, so the last matching branch picks the HIS template.
            if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
            {
                coninfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPXML"
                                : "OrderPayBillsByInserBillCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);
            }

            // 启用老混合支付方式
            String is_oldhybrid_pay = VerifyHelp.getBusConfig("is_oldhybrid_pay");
            if (!StringUtil.isEmpty(is_oldhybrid_pay) && "1".equals(is_oldhybrid_pay))
            {
                coninfo =
                        new InterHisPubConInfo("PTOrderPayBillsByInserBillSPXML", authInfo.getPlatformId(), useType, MethodsName);
            }

            // useType comes from the interface method configuration; 2 and 3 each select their own
            // template set, and any other value keeps the template chosen above.
            if (useType == 2)
            {
                coninfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByInserBillSPXML_JAVA"
                                : "PayBillsByInserBillCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
            }

            if (useType == 3)
            {
                coninfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsByInserBillSPDemoXML"
                                : "OrderPayBillsByInserBillCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
            }

            // 错误消息
            String errormsg = null;

            // The original bank reference is saved before the loop, because the loop overwrites
            // the reference on bankInfo for each bill.
            String referNum = bankInfo.getReferNum();

            // 是否批量写入成功
            boolean ls_success = false;
            StringBuffer sbbillsstr = new StringBuffer();
            // 批量插入交易中间表
            for (int i = 0; i < billInfosNew.length; i++)
            {
                BillInfo billInfoOne = billInfosNew[i];
                // Each bill gets its own reference number derived from the bank reference and its
                // index, so bills sent in the same batch stay distinguishable in HIS.
                bankInfo.setReferNum(getReferNum(referNum, i));
                // The bank record's amount is overwritten per bill for the write call and set back
                // to the full paid amount after the loop; anything reading bankInfo inside the
                // loop sees one bill's money.
                bankInfo.setAmount(Double.parseDouble(billInfoOne.getBillMoney()));
                // Flow numbers are joined with a trailing comma, which is cut off after the loop
                // to form the bill list for the HIS confirm call; for bills A and B this gives
                // "A,B".
                sbbillsstr.append(billInfoOne.getFlowNo()).append(",");
                // 写入单据信息入参
                HisPayBillsByInserBillInInfo hisdjxxinfo = new HisPayBillsByInserBillInInfo();

                if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
                {
                    // 设置写入单据信息参数
                    PayBillsByInserBillHisV2InnerInfo djxxInfo =
                            getPayBillsInserDJXXInfo2(authInfo, queryBuilder, payBatchNO, billInfoOne, patientInfo, bankInfo,
                                    transMasterInfo);
                    hisdjxxinfo.setV2innerinfo(djxxInfo);
                }
                else
                {
                    // 设置写入单据信息参数
                    PayBillsByInserBillHisV1InnerInfo djxxInfo =
                            getPayBillsInserDJXXInfo(authInfo, queryBuilder, payBatchNO, billInfoOne, patientInfo, bankInfo);
                    hisdjxxinfo.setV1innerinfo(djxxInfo);
                }

                // 非老混合方式需单独单据写入
                if (StringUtil.isEmpty(is_oldhybrid_pay) || !"1".equals(is_oldhybrid_pay))
                {
                    // 本地交易明细表新增
                    YYJSDao.YYJS_TranPayBillsDetail_Insert(billInfoOne, patientId, patientInfo.getPatientName(), payBatchNO,
                            transMasterInfo.TranID, platformId);
                }

                // A failure on any bill stops the loop at once; bills written before it stay
                // written in HIS, and the tubes are flagged for rollback.
                ReturnValue returnValue = internal.PayBillsByInserBill(hisdjxxinfo, coninfo);

                if (returnValue == null || !"1".equals(returnValue.getRc()))
                {
                    isclearBlood = true;
                    // 插入交易中间表失败
                    ls_success = false;
                    errormsg = returnValue == null ? null : returnValue.getErrormsg();
                    transMasterInfo.TranState = "-1";
                    transMasterInfo.HisState = "-1";
                    transMasterInfo.IsUA = "0";
                    tranProcess += "-批量插入交易中间表失败-(第几" + i + "),原因：" + errormsg;
                    outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败");
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), beginmsg + "批量插入交易中间表失败-(第几" + i + "),原因："
                            + errormsg);
                    return outInfo;
                }
                else
                {
                    ls_success = true;
                }
            }

            // Restores the full paid amount after the per-bill loop changed it, so the confirm
            // call and stored records see the whole payment.
            bankInfo.setAmount(b_bankAmount.doubleValue());
            tranProcess += "-HIS写入单据信息成功";

            // HIS确认缴费入参
            PayBillsTotalByBankCardImmediatelyInInfo ImmediatelyInInfo = null;
            InterHisPubConInfo comconinfo = null;

            String BillsStr = "";
            // 组装HIS确认缴费参数
            try
            {
                BillsStr = sbbillsstr.toString().substring(0, sbbillsstr.toString().length() - 1);
                ImmediatelyInInfo = new PayBillsTotalByBankCardImmediatelyInInfo();
                if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
                {
                    PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo =
                            getPayBillsTotalInInfo2(patientInfo, queryBuilder, bankInfo, BillsStr, powerPayChannel,
                                    transMasterInfo);
                    ImmediatelyInInfo.setV2innerinfo(v2innerinfo);
                    ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum());
                    ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());
                }
                else
                {
                    PayBillsByInserBillHisV1InnerInfo v1innerinfo =
                            getPayBillsTotalInInfo(patientInfo, queryBuilder, payBatchNO, totalAmount.doubleValue(), bankInfo,
                                    BillsStr, powerPayChannel);
                    ImmediatelyInInfo.setV1innerinfo(v1innerinfo);
                    ImmediatelyInInfo.setHisOperNum(bankInfo.getCashierNum());
                    ImmediatelyInInfo.setHospitalID(queryBuilder.getHospitalId());
                }

                String ComMethodsName = "PayBillsTotalByBankCardImmediately";
                comconinfo =
                        new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsByBankCardImmediatelyMergeSPXML"
                                : "PayBillsByBankCardImmediatelyMergeCompXmlXML", authInfo.getPlatformId(), useType,
                                ComMethodsName);

                // 启用混合支付
                if (!StringUtil.isEmpty(is_hybrid_pay) && "1".equals(is_hybrid_pay))
                {
                    comconinfo =
                            new InterHisPubConInfo("1".equals(is_used_extmethod) ? "OrderPayBillsCommitOrderByMedCard_3SPXML"
                                    : "OrderPayBillsCommitOrderByMedCard_3CompXmlXML", authInfo.getPlatformId(), useType,
                                    ComMethodsName);
                }

                if (useType == 2)
                {
                    comconinfo =
                            new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsTotalByMedCardImmediatelySPXML_JAVA"
                                    : "PayBillsTotalByMedCardImmediatelyCompXML_JAVA", authInfo.getPlatformId(), useType,
                                    ComMethodsName);
                }

                if (useType == 3)
                {
                    comconinfo =
                            new InterHisPubConInfo("1".equals(is_used_extmethod) ? "PayBillsTotalByMedCardImmediatelySPDemoXML_JAVA"
                                    : "PayBillsTotalByMedCardImmediatelyCompDemoXML_JAVA", authInfo.getPlatformId(), useType,
                                    ComMethodsName);
                }

            }
            catch (Exception e)
            {

                tranProcess += "-HIS确认缴费，平台转换异常！";

                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.IsUA = "0";

                outInfo = new PayBillsByBankCardImmediatelyOutInfo("-1", "缴费失败，平台转换异常！");

                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费，平台转换异常！,原因：" + errormsg);
                return outInfo;
            }

            HisPayBillsTiketInfoOutInInfo inneroutInfo = null;
            // 执行his确认缴费操作
            try
            {
                // An exception here leaves it unknown whether HIS recorded the payment, so it
                // returns the EXECTION code rather than -1 and marks the trade as possibly
                // one-sided.
                inneroutInfo = internal.PayBillsTotalByBankCardImmediately(ImmediatelyInInfo, comconinfo);
            }
            catch (Exception e)
            {

                isclearBlood = true;

                // HIS缴费异常
                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess +=
                        new StringBuilder("-").append("写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster成功，调用HIS接口异常！-疑为单边！").toString();

                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "门诊缴费失败，调用HIS接口异常！");
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行PayBillsTotalByBankCardImmediately()方式失败,调用HIS接口异常！",
                        e);
                return outInfo;
            }

            // his缴费返回对象判空判断
            if (inneroutInfo == null)
            {
                isclearBlood = true;
                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.IsUA = "0";
                tranProcess += "-HIS确认缴费返回对象为空！";
                outInfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXECTION, "缴费失败，调用医院服务异常！");
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费返回对象为空！");
                return outInfo;
            }

            String rc = inneroutInfo.getRc();
            // 界面接收his的缴费返回结果，his返回rc=1,表示成功
            if (!StringUtil.isEmpty(rc) && "1".equals(rc))
            {
                // 写交易处理日志
                tranProcess += "-HIS确认缴费成功-HIS返回结果-" + inneroutInfo.getErrormsg();

                // 设置交易信息
                transMasterInfo.TranState = "1";// 交易状态
                transMasterInfo.HisState = "1";// his确认状态
                transMasterInfo.BankState = "1";// 银行交易状态
                transMasterInfo.IsUA = "0";// 是否冲正
                transMasterInfo.RetCode = "1";// 交易结果
                transMasterInfo.RetMsg = "执行his确认缴费成功！";// 返回信息
                transMasterInfo.RcptNum =
                        StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// HIS缴费完成后返回票据号
                transMasterInfo.RcptNum =
                        StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// HIS缴费完成后返回票据号
                transMasterInfo.ISPay = "1";// 是否支付成功
                // The ticket number is preferred and the pay flow number is used when HIS returns
                // no ticket; the same value becomes the bank reference stored below.
                transMasterInfo.PayFlowNO =
                        StringUtil.isEmpty(inneroutInfo.getTiketNo()) ? inneroutInfo.getPayFlowNO() : inneroutInfo.getTiketNo();// HIS缴费完成后返回票据号

                bankInfo.setReferNum(transMasterInfo.PayFlowNO);

                // 修改交易表状态
                boolean issuccess = YYJSDao.getInstance().updatePayInMaster(transMasterInfo, bankInfo, authInfo);
                // A failed status update after HIS success is only logged; the payment is still
                // reported as successful to the caller.
                if (!issuccess)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder("订单ID：【").append(transMasterInfo.TranID)
                            .append("】门诊单据缴费更新bus_pay_inmaster表失败！").toString());
                }
                LogUtil.CallFlowLogV2(platformId, beginmsg + "HIS确认缴费成功！");
            }
            // 界面返回his缴费返回结果,缴费失败
            else
            {
                isclearBlood = true;
                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败");
                String errmsg = inneroutInfo.getErrormsg();
                // his错误信息为空，界面显示缴费失败
                if (StringUtil.isEmpty(errmsg))
                {
                    errmsg = "HIS确认缴费失败!!!";
                    LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败,HIS返回错误信息为空");
                }
                tranProcess += "-银行交易成功，HIS确认缴费失败-HIS返回信息-" + errmsg + "-渠道进行自动退款";

                transMasterInfo.TranState = "-1";
                transMasterInfo.HisState = "-1";
                transMasterInfo.BankState = "1";
                transMasterInfo.IsUA = "1";
                transMasterInfo.RetCode = "-1";
                transMasterInfo.RetMsg = new StringBuilder("HIS确认缴费失败。HIS返回信息为：").append(errmsg).toString();

                LogUtil.CallErrorLogV2(platformId, beginmsg + "HIS确认缴费失败。HIS返回信息为：" + errmsg);
                return new PayBillsByBankCardImmediatelyOutInfo("-1", errmsg);
            }

            // Printing runs only after HIS has confirmed, and its errors are logged and swallowed
            // so that a print failure never turns a completed payment into a failure.
            try
            {
                // 缴费信息打印
                {
                    RegisterDao registerdao = new RegisterDao();

                    String print_payment_type = VerifyHelp.getBusConfig("print_payment_type");

                    int exe = 0;

                    // Unless print_payment_type is "2", one receipt is stored per bill, each with
                    // only the detail lines whose flow number matches that bill; "2" stores one
                    // combined receipt.
                    if (!"2".equals(print_payment_type))
                    {
                        BillInfoPrint[] billarray = billPrintTotalInfo.getBillInfoNew();
                        for (int i = 0; i < billarray.length; i++)
                        {
                            String flowNo = billarray[i].getFlowNo();// 按单据ID合并
                            BillDetailInfoPrint[] billdetailArray = billPrintTotalInfo.getBillarrayNew();
                            List<BillDetailInfoPrint> billdetailList = new ArrayList<BillDetailInfoPrint>();
                            for (int s = 0; s < billdetailArray.length; s++)
                            {
                                if (flowNo.equals(billdetailArray[s].getFlowNo()))
                                {
                                    billdetailList.add(billdetailArray[s]);
                                }
                            }
                            BillDetailInfoPrint[] billdetailArrayNew = new BillDetailInfoPrint[billdetailList.size()];
                            billdetailArrayNew = billdetailList.toArray(billdetailArrayNew);
                            String printContent =
                                    getPaymentBloodPrint2(authInfo, billarray[i], billdetailArrayNew,
                                            queryBuilder.getPayType(), bankInfo.getTrDateTime(), totalAmount.toString(),
                                            payBatchNO, patientInfo, inneroutInfo, queryBuilder, changeTempTubeInfo);

                            // 缓存打印记录
                            exe =
                                    registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(), printContent,
                                            authInfo.getSource(), queryBuilder.getPatientId());

                            LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入第[" + (i + 1) + "]个票据数据，返回exe=" + exe);
                        }
                    }
                    else
                    {

                        String printContent =
                                getPaymentBloodPrint(authInfo, billPrintTotalInfo, queryBuilder.getPayType(),
                                        bankInfo.getTrDateTime(), totalAmount.toString(), payBatchNO, patientInfo, inneroutInfo,
                                        queryBuilder, changeTempTubeInfo);

                        // 缓存打印记录
                        exe =
                                registerdao.addReprintRecordExt("门诊缴费凭条", bankInfo.getTranID(), printContent,
                                        authInfo.getSource(), queryBuilder.getPatientId());

                        LogUtil.CallFlowLogV2(platformId, beginmsg + "门诊缴费执行插入票据数据成功，返回exe=" + exe);
                    }

                }
            }
            catch (Exception e)
            {
                LogUtil.CallExceptionLogV2(platformId, beginmsg + "门诊缴费合并支付写入平台票据表异常", e);
            }

            // Ticket details returned by HIS are passed through unchanged for display to the
            // patient.
            PayBillsTiketInfo payTiketInfo =
                    new PayBillsTiketInfo(inneroutInfo.getPayBatchNO(), inneroutInfo.getPayFlowNO(),
                            inneroutInfo.getDisplaywin_code(), inneroutInfo.getWinCount(), inneroutInfo.getSendSerialNo(),
                            inneroutInfo.getExt1(), inneroutInfo.getExt2(), inneroutInfo.getExt3());

            outInfo =
                    new PayBillsByBankCardImmediatelyOutInfo("1", inneroutInfo.getErrormsg(), inneroutInfo.getExtInfo(),
                            queryBuilder.getExtMap(), payTiketInfo);

        }
        catch (Exception e)
        {
            tranProcess += "-平台异常或HIS调用接口异常！";
            // 交易失败
            transMasterInfo.TranState = "-1";

            outInfo = new PayBillsByBankCardImmediatelyOutInfo();
            // 返回码设为-1
            outInfo.setRc("-1");
            // A client exception carries a message worth showing; any other exception returns a
            // generic message so internal details stay out of the reply.
            if (e instanceof PNBClientException)
            {
                // 客户端异常，取异常消息
                outInfo.setErrormsg(StringUtil.getErrorMsg(e.getMessage(), "缴费失败010"));
            }
            else
            {
                // 平台报错错误消息
                outInfo.setErrormsg("缴费失败");
            }
            LogUtil.CallExceptionLogV2(platformId, beginmsg + "执行确认缴费方法失败，原因：平台异常或HIS调用接口异常！", e);
        }
        finally
        {
            // The finally block runs on every exit, including each early return above, so the
            // trade-state fields set just before a return reach the master record here;
            // tranProcess is copied in because it was built up as a local string.
            if (transMasterInfo != null)
            {
                transMasterInfo.TranProcess = tranProcess;

                try
                {
                    // 更新交易表状态
                    YYJSDao.YYJS_TranMasterRecord_Update(transMasterInfo);

                    // 关闭根管
                    if (isBlood && isclearBlood)
                    {
                        OutpatientPayGetBillsAndBloodTube(authInfo, queryBuilder);
                    }
                }
                catch (Exception e)
                {
                    LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), beginmsg + "门诊缴费支付异常", e);
                }
            }
        }

        return outInfo;

    }

}
