package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV1InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV1InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillHisV2InnerInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsByInserBillTranMsgInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;

import java.math.BigDecimal;

public class PaymentBridgeImplV1 implements IPaymentBridge {

    /**
     * This builds the V1 single-bill record for a general outpatient payment. It pairs one bill's
     * detail with a batch header that carries the batch number and the pay type from the public
     * payment info.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsInserDJXXInfo(
            AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo) throws Exception {

        OutpatientPayGetBillsHisOutV1InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV1InnerInfo(
                billInfo.getFlowNo(), billInfo.getSerial_NO(),
                billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(),
                billInfo.getBillDes(), billInfo.getBillTime(),
                billInfo.getBillMoney(), billInfo.isCanDelayPay(),
                billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(),
                billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getExt1(), billInfo.getExt2(), billInfo.getExt3(),
                billInfo.getExt4(), billInfo.getExt5(), billInfo.getExt6());

        // Every batch header built in this class uses the same "4" as its first argument, so a
        // change here should be made in all the builder methods together.
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4", PayBatchNO,
                queryBuilder
                        .getPubpaymentinfo().getPaytype());

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalID(), patientInfo, batchinfo,
                innerinfo, outinfo, queryBuilder.getExtMap(),queryBuilder.getExtInfo());
        return payBillsInserDJXXInfo;
    }

    /**
     * This builds the V2 single-bill record for a general outpatient payment. It has three parts:
     * the transaction message, the patient and card part, and the bill detail.
     */
    private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(
            AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo, TransMasterInfo info) throws Exception {
        // The amount goes through String.valueOf and BigDecimal and back to a double. For example,
        // 12.5 becomes "12.5", then 12.5 again. A null value turns into the text "null", and that
        // or any other non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException, which this method passes on to the caller.
        BigDecimal billmoney = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
        PubPaymentInfo payinfo = queryBuilder.getPubpaymentinfo();
        // The pay id from the public payment info fills both id slots here. The Sams and medical
        // card overloads use the bank TranID in these slots instead, so each channel's record is
        // keyed by a different source.
        PayBillsByInserBillTranMsgInfo tranmsginfo = new PayBillsByInserBillTranMsgInfo(1,payinfo.getPayId(),payinfo.getPayId(),queryBuilder.getHospitalID()
        ,info.PayMode,billmoney.doubleValue(),billmoney.doubleValue(),info.PayBatchNO,1,Integer.parseInt(info.HisState),Integer.parseInt(info.BankState)
        ,Integer.parseInt(info.IsUA),info.HostName,outinfo.getCashierNum(),info.HostIP,"","",info.BusSource,info.Busnumber,info.TranTime,"","",info.TranProcess,
        queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6());
        // Card number and card type come from the request. The Sams and medical card overloads
        // send the medical card number with a fixed card type of 1, and the balance slot is always
        // 0D.
        OutpatientPayGetBillsHisV2InnerInfo v2innerinfo = new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(),
                queryBuilder.getCardNO(),queryBuilder.getCardType(),0D,patientInfo.getPatientName(),patientInfo.getPatientSex(),"",
                patientInfo.getBirthday(),patientInfo.getAddress(),patientInfo.getIdType()
                ,patientInfo.getIdCardNO(),patientInfo.getChargeType(),patientInfo.getPhone(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),
                queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6(),"",payinfo.getPayId(),"","","","","");
        OutpatientPayGetBillsHisOutV2InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), billInfo.getDoDepartCode(),billInfo.getDoDepartName(),
                billInfo.getBillType(),billInfo.getBillName(),billInfo.getBillDes(),billInfo.getBillTime(),billInfo.getBillMoney(),billInfo.getDesCountAmount()
                ,billInfo.isCanDelayPay(),billInfo.getSetDepartCode(),billInfo.getSetDepartName(),billInfo.getDeptLocation()
                ,billInfo.getIsOnly(),billInfo.isCheckBill(),billInfo.getArcptNo(),billInfo.getVisit_Date(),billInfo.getVisit_NO(),billInfo.getSerial_NO(),billInfo.getAppoint_NO(),billInfo.getSetDoctorName()
                ,billInfo.getBusState(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6(),
                billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney())?"0":billInfo.getFairMoney(),
                billInfo.getDiagnosisCode(),billInfo.getDiagnosisName());

        PayBillsByInserBillHisV2InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV2InnerInfo(tranmsginfo,v2innerinfo,innerinfo);
        return payBillsInserDJXXInfo;
    }

    /**
     * This is the V2 single-bill record for a Sams payment. The transaction ids and the id inside
     * the patient part come from the bank result's TranID, not from a request pay id.
     */
    private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(AuthInfo authInfo,
                                                                        OutpatientSamsPayExecuteInInfo queryBuilder, String PayBatchNO, BillInfo billInfo,
                                                                        PatientInfo patientInfo, BankTransactionOutInfo outinfo, TransMasterInfo info) throws Exception {
        // This uses the same String to BigDecimal to double round trip as the general overload, so
        // it throws NumberFormatException on non-numeric money in the same way.
        BigDecimal billmoney = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
        PayBillsByInserBillTranMsgInfo tranmsginfo = new PayBillsByInserBillTranMsgInfo(1, outinfo.getTranID(), outinfo.getTranID()
                , queryBuilder.getHospitalId(), info.PayMode, billmoney.doubleValue(), billmoney.doubleValue(), info.PayBatchNO, 1,
                Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName
                , outinfo.getCashierNum(), info.HostIP, "", "", info.BusSource, info.Busnumber, info.TranTime, "", "", info.TranProcess,
                queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4()
                , queryBuilder.getExt5(), queryBuilder.getExt6());

        OutpatientPayGetBillsHisV2InnerInfo v2innerinfo = new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(),
                queryBuilder.getMedicalCardNo(), 1, 0D,
                patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
                patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(),
                patientInfo.getChargeType(), patientInfo.getPhone(), queryBuilder.getExt1(),
                queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                "", outinfo.getTranID(), "", "", "", "", "");
        OutpatientPayGetBillsHisOutV2InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(), billInfo.getBillDes(), billInfo.getBillTime(), billInfo.getBillMoney(),
                billInfo.getDesCountAmount(), billInfo.isCanDelayPay(), billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(), billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getVisit_Date(), billInfo.getVisit_NO(), billInfo.getSerial_NO(), billInfo.getAppoint_NO(),
                billInfo.getSetDoctorName(), billInfo.getBusState(), queryBuilder.getExt1(), queryBuilder.getExt2(),
                queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney()) ? "0" : billInfo.getFairMoney(),
                billInfo.getDiagnosisCode(), billInfo.getDiagnosisName());

        PayBillsByInserBillHisV2InnerInfo payBillsInserDJXXInfo =
                new PayBillsByInserBillHisV2InnerInfo(tranmsginfo,v2innerinfo,innerinfo);
        return payBillsInserDJXXInfo;
    }

    /**
     * This is the V1 single-bill record for a medical card payment. The pay type comes straight
     * from the request, not from a public payment info object, and the hospital id uses the
     * getHospitalId getter.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsInserDJXXInfo(
            AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo ) throws Exception {

        OutpatientPayGetBillsHisOutV1InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV1InnerInfo(
                billInfo.getFlowNo(), billInfo.getSerial_NO(),
                billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(),
                billInfo.getBillDes(), billInfo.getBillTime(),
                billInfo.getBillMoney(), billInfo.isCanDelayPay(),
                billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(),
                billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getExt1(), billInfo.getExt2(), billInfo.getExt3(),
                billInfo.getExt4(), billInfo.getExt5(), billInfo.getExt6());

        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4", PayBatchNO,
                queryBuilder
                        .getPayType());

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId() , patientInfo, batchinfo,
                innerinfo, outinfo, queryBuilder.getExtMap(),queryBuilder.getExtInfo());
        return payBillsInserDJXXInfo;
    }


    /**
     * This is the V1 single-bill record for a Sams payment. Apart from the request type, it is
     * built the same way as the medical card V1 record.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsInserDJXXInfo(
            AuthInfo authInfo, OutpatientSamsPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo ) throws Exception {

        OutpatientPayGetBillsHisOutV1InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV1InnerInfo(
                billInfo.getFlowNo(), billInfo.getSerial_NO(),
                billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(),
                billInfo.getBillDes(), billInfo.getBillTime(),
                billInfo.getBillMoney(), billInfo.isCanDelayPay(),
                billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(),
                billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getExt1(), billInfo.getExt2(), billInfo.getExt3(),
                billInfo.getExt4(), billInfo.getExt5(), billInfo.getExt6());

        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4", PayBatchNO,
                queryBuilder.getPayType());

        PayBillsByInserBillHisV1InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId() , patientInfo, batchinfo,
                innerinfo, outinfo, queryBuilder.getExtMap(),queryBuilder.getExtInfo());
        return payBillsInserDJXXInfo;
    }

    /**
     * This is the V2 single-bill record for a medical card payment. It is keyed by the bank TranID
     * and uses a fixed card type of 1, the same as the Sams V2 record.
     */
    private PayBillsByInserBillHisV2InnerInfo getPayBillsInserDJXXInfo2(
            AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder,
            String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo,
            BankTransactionOutInfo outinfo, TransMasterInfo info) throws Exception {
        BigDecimal billmoney = new BigDecimal(String.valueOf(billInfo.getBillMoney()));
        PayBillsByInserBillTranMsgInfo tranmsginfo = new PayBillsByInserBillTranMsgInfo(1, outinfo.getTranID(), outinfo.getTranID()
                , queryBuilder.getHospitalId(), info.PayMode, billmoney.doubleValue(), billmoney.doubleValue(), info.PayBatchNO, 1,
                Integer.parseInt(info.HisState), Integer.parseInt(info.BankState), Integer.parseInt(info.IsUA), info.HostName
                , outinfo.getCashierNum(), info.HostIP, "", "", info.BusSource, info.Busnumber, info.TranTime, "", "", info.TranProcess,
                queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4()
                , queryBuilder.getExt5(), queryBuilder.getExt6());
        OutpatientPayGetBillsHisV2InnerInfo v2innerinfo = new OutpatientPayGetBillsHisV2InnerInfo(queryBuilder.getPatientId(),
                queryBuilder.getMedicalCardNo(), 1, 0D,
                patientInfo.getPatientName(), patientInfo.getPatientSex(), "", patientInfo.getBirthday(),
                patientInfo.getAddress(), patientInfo.getIdType(), patientInfo.getIdCardNO(),
                patientInfo.getChargeType(), patientInfo.getPhone(), queryBuilder.getExt1(),
                queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                "", outinfo.getTranID(), "", "", "", "", "");
        OutpatientPayGetBillsHisOutV2InnerInfo innerinfo = new OutpatientPayGetBillsHisOutV2InnerInfo(billInfo.getFlowNo(), billInfo.getDoDepartCode(), billInfo.getDoDepartName(),
                billInfo.getBillType(), billInfo.getBillName(), billInfo.getBillDes(), billInfo.getBillTime(), billInfo.getBillMoney(),
                billInfo.getDesCountAmount(), billInfo.isCanDelayPay(), billInfo.getSetDepartCode(), billInfo.getSetDepartName(),
                billInfo.getDeptLocation(), billInfo.getIsOnly(), billInfo.isCheckBill(), billInfo.getArcptNo(),
                billInfo.getVisit_Date(), billInfo.getVisit_NO(), billInfo.getSerial_NO(), billInfo.getAppoint_NO(),
                billInfo.getSetDoctorName(), billInfo.getBusState(), queryBuilder.getExt1(), queryBuilder.getExt2(),
                queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),
                billInfo.getSinceMoney(), StringUtil.isEmpty(billInfo.getFairMoney())?"0":billInfo.getFairMoney(),
                billInfo.getDiagnosisCode(),billInfo.getDiagnosisName());

        PayBillsByInserBillHisV2InnerInfo payBillsInserDJXXInfo = new PayBillsByInserBillHisV2InnerInfo(tranmsginfo,v2innerinfo,innerinfo);
        return payBillsInserDJXXInfo;
    }

    /**
     * This builds the batch-level V1 record for a general payment. No single bill is attached,
     * because the bill detail slot is null. The bills travel as BillsStr inside the batch header,
     * together with the pay channel and the request ext fields. The totalAmount parameter is not
     * read here.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsTotalInInfo(
            PatientInfo patientinfo,
            OutpatientPayExecuteInInfo queryBuilder, String payBatchNO,
            double totalAmount, BankTransactionOutInfo outinfo,String BillsStr,String PowerPayChannel) {
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4",
                payBatchNO, queryBuilder.getPubpaymentinfo().getPaytype(),
                queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
                queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),PowerPayChannel,BillsStr);

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo innerinfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalID(), patientinfo, batchinfo, null,
                outinfo, queryBuilder.getExtInfo(),queryBuilder.getExtMap());
        return innerinfo;
    }
    /**
     * This is the batch-level V1 record for a medical card payment. It takes the pay type from the
     * request and leaves the bill detail null.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsTotalInInfo(
            PatientInfo patientinfo,
            OutpatientMedCardPayExecuteInInfo queryBuilder, String payBatchNO,
            double totalAmount, BankTransactionOutInfo outinfo,String BillsStr,String PowerPayChannel) {
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4",
                payBatchNO,
                queryBuilder
                        .getPayType(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
                queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),PowerPayChannel,BillsStr);

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo innerinfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId(), patientinfo, batchinfo, null,
                outinfo, queryBuilder.getExtInfo(),queryBuilder.getExtMap());
        return innerinfo;
    }

    /**
     * This is the batch-level V1 record for a Sams payment. It is built the same way as the
     * medical card batch record, with a null bill detail and the bills carried in BillsStr.
     */
    private PayBillsByInserBillHisV1InnerInfo getPayBillsTotalInInfo(
            PatientInfo patientinfo,
            OutpatientSamsPayExecuteInInfo queryBuilder, String payBatchNO,
            double totalAmount, BankTransactionOutInfo outinfo,String BillsStr,String PowerPayChannel) {
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo("4",
                payBatchNO,
                queryBuilder
                        .getPayType(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(),
                queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6(),PowerPayChannel,BillsStr);

        // 封装 当前缴费信息
        PayBillsByInserBillHisV1InnerInfo innerinfo = new PayBillsByInserBillHisV1InnerInfo(
                queryBuilder.getHospitalId(), patientinfo, batchinfo, null,
                outinfo, queryBuilder.getExtInfo(),queryBuilder.getExtMap());
        return innerinfo;
    }



}
