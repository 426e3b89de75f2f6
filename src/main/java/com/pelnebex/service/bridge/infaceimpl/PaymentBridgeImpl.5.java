package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PaymentPrintInfo;
import com.pelnebex.common.info.PaymentPrintInfoNew;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillPrintTotalInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTiketInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import java.util.HashMap;
import java.util.List;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class PaymentBridgeImpl implements IPaymentBridge{


    private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

    private PayBillsInserDJXXInfo getPayBillsInserDJXXInfo(AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder,
                                                           String PayBatchNO, BillInfo billInfo, PatientInfo patientInfo) throws Exception {
        // Both PAY_TYPE and PayMode are resolved through PublicDao's value mapping before the
        // batch is built; the pay type is fixed at "4".
        PayBillsBatchInfo batchinfo = new PayBillsBatchInfo(PublicDao.getVauleMappingNew("PAY_TYPE", "4", false),
                PayBatchNO, PublicDao.getVauleMappingNew("PayMode", queryBuilder.getPubpaymentinfo().getPaytype(), false));

        PayBillsInserDJXXInfo PayBillsInserDJXXInfo = null;
        PayBillsInserDJXXInfo = new PayBillsInserDJXXInfo(patientInfo, batchinfo, authInfo.getSource(), String.valueOf(authInfo.getPlatformId()), billInfo);
        PayBillsInserDJXXInfo.setExtMap(queryBuilder.getExtMap());
        PayBillsInserDJXXInfo.setHospitalid(queryBuilder.getHospitalID());
        return PayBillsInserDJXXInfo;
    }

    private PayBillsTotalInInfo getPayBillsTotalInInfo(OutpatientPayExecuteInInfo queryBuilder, String payBatchNO,
                                                       double totalAmount, BankTransactionOutInfo outinfo, String requestid) {

        PayBillsTotalInInfo paybillstotalininfo = new PayBillsTotalInInfo();
        paybillstotalininfo.setPayBatchNO(payBatchNO);
        paybillstotalininfo.setPatientID(queryBuilder.getPatientId());
        paybillstotalininfo.setTotalAmount(totalAmount);
        // The paid amount is set equal to the total, so this record assumes the whole bill is
        // settled in a single payment.
        paybillstotalininfo.setZFAmount(totalAmount);
        paybillstotalininfo.setOutinfo(outinfo);
        // Pay mode is mapped through the "PAY_WAY" table here, whereas the batch info uses the
        // "PayMode" table for the same pay type.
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

    private TransMasterInfo getTransMasterInfo(String ispay, OutpatientPayExecuteInInfo queryBuilder, String payBatchNO,
                                               String merchantNum, AuthInfo auth) throws Exception {
        TransMasterInfo info = new TransMasterInfo();
        // Each call takes a new record id from YYJSDao, so building this object twice for one
        // payment consumes two ids.
        info.TranID = YYJSDao.getInstance().GetRecodeId(auth);
        info.PatientID = queryBuilder.getPatientId();
        info.PayBatchNO = payBatchNO;
        // Pay type "7" maps to mode "11" and "8" to "12"; every other value, including null,
        // becomes "0".
        info.PayMode = this.getPayModeAfterTranslation(queryBuilder.getPubpaymentinfo().getPaytype());
        // The transaction is always recorded as pay type "4", matching the "4" looked up for the
        // batch's PAY_TYPE.
        info.PayType = "4";
        info.TranTime = queryBuilder.getPubpaymentinfo().getPaydate();
        info.Ext3 = auth.getSource();
        info.PayFlowNO = queryBuilder.getPubpaymentinfo().getPayId();
        info.MerchantNum = merchantNum;
        info.ISPay = ispay;
        // Uses the same "7"/"8" split as the pay mode, so the two fields stay consistent for a
        // given pay type.
        info.BusSource = this.getBusSourceByPayType(queryBuilder.getPubpaymentinfo().getPaytype());
        info.HostName = auth.getSource();
        // Busnumber carries the payment's out_trade_no, while PayFlowNO carries its pay id; the
        // two are separate identifiers.
        info.Busnumber = queryBuilder.getPubpaymentinfo().getOut_trade_no();
        return info;
    }

    private String getPayModeAfterTranslation(String value) {
        if ("7".equals(value))
            return "11";
        else if ("8".equals(value))
            return "12";
        else
            return "0";
    }


    private String getBusSourceByPayType(String value) {
        if ("7".equals(value))
            return "微信";
        else if ("8".equals(value))
            return "支付宝";
        else
            return "其他";

    }

    private String getPaymentPrintNew(AuthInfo authInfo, BillPrintTotalInfo billPrintTotalInfo, String paytype,
                                      String payDatetime, String totalMoney, String PayBatchNO, PatientInfo pInfo, PayBillsTiketInfo tiketinfo,
                                      OutpatientPayExecuteInInfo queryBuilder) throws Exception {
        String ext1 = "微信支付";
        // Any pay type other than "8" is labelled as a WeChat payment, including types that
        // getBusSourceByPayType maps to "其他".
        if (paytype.equals("8")) {
            ext1 = "支付宝支付";
        }
        String idcard = pInfo.getIdCardNO();
        String sex = "";
        int age = 0;
        String birthday = "";
        // Without an ID card number the ticket still prints, with age 0 and empty sex and
        // birthday; a sex already on the patient record takes priority over the one derived from
        // the card.
        if (StringUtil.isEmpty(idcard)) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
        } else {
            age = IdcardUtils.getAgeByIdCard(idcard);//获取年龄
            sex = StringUtil.isEmpty(pInfo.getPatientSex()) ?
                    IdcardUtils.getGenderByIdCard(idcard) : pInfo.getPatientSex();
            birthday = IdcardUtils.getBirthByIdCard(idcard); //根据身份证号码获取生日
        }

        String printjson = "";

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
        // Bill details are read locally first by bill GUID with type 1; only a null result
        // triggers the HIS detail call below.
        Object obj = PublicDao.getForJson2Object(billInfo.getBillGuid(), 1, BillDetailInfo[].class);
        BillDetailInfo[] billarray = (BillDetailInfo[]) null;
        if (obj == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), new StringBuilder("警告1：本地获取单据明细为空值,执行别名PowerMopService_PubDao_getForJson2Object,参数guid：{")
                    .append(billInfo.getBillGuid()).append("},type:{1},系统开始自动调用his获取单据明细接口来补充单据明细").toString());
            OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(billInfo, queryBuilder.getPatientId(), queryBuilder.getHospitalID(),"");
            OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo, queryBuilder2);
            // The HIS result is used only when rc is "1"; any other code, or a null response,
            // leaves billarray null.
            if (outinfo != null && outinfo.getRc().equals("1")) {
                billarray = outinfo.getBillDetailInfos();
            } else {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "警告2：系统调用his获取明细接口返回的对象为空");
            }
        } else {
            billarray = (BillDetailInfo[])obj;
        }
        // A null detail array is logged but not fatal; the print record is still built and stored
        // with no bill lines.
        if (billarray == null) {
            LogUtil.CallErrorLog(authInfo.getPlatformId(), "警告3: 系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
        }
        String printjson = "";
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
     * Returns null; callers must handle a null result rather than an empty one.
     */
    public DeptNumberInfoOut PayBillsLockDeptNumber(AuthInfo authInfo, PatientInfo patientInfo) {
        return null;
    }

    public ReturnValue PayBillsCancelDeptNumberAll(AuthInfo authInfo, PatientInfo patientInfo) {
        return null;
    }

    public ReturnValue PayBillsCancelDeptNumber(AuthInfo authInfo, DeptNumberInfo deptNumberInfo) {
        return null;
    }

    
    /**
     * True only when both sides have the same count and every new bill's flow number appears among
     * the old rows; an empty old list with an empty new array returns false, because the loop
     * never runs and b stays false.
     */
    public  Boolean  payBillsIdIsEqual(List<HashMap<String, Object>> oldlist, BillInfo[] newbillInfo){
        Boolean b=false;
        // The size check comes first, so duplicates are not detected: two new bills sharing one
        // flow number still pass if the counts match and that number exists in the old list.
        if(oldlist.size()!=newbillInfo.length){
            return false;
        }
        for(int i=0;i<newbillInfo.length;i++){
            if(is_exist(newbillInfo[i].getFlowNo(),oldlist)){
                b=true;
             }else{
                b=false;
                // Stops at the first new bill whose flow number is absent; the result is then
                // false regardless of the bills after it.
                break;
            }
        }
        return b;
    }
    public Boolean is_exist(String flowno,List<HashMap<String, Object>> oldlist){
        Boolean b=false;
        for(HashMap<String, Object> map:oldlist){
            // map.get("flowno") must be present in every map; a missing key throws
            // NullPointerException here, and a null flowno argument throws before any comparison.
            if(flowno.equals(map.get("flowno").toString())){
                b=true;
                break;
            }
        }
        return b;
    }

    /**
     * Sums "billmoney" from the old rows and getBillMoney() from the new bills, parsing each as a
     * double; a null or non-numeric value throws instead of returning false.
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
        // Totals are compared within one cent to absorb floating-point drift, e.g. 10.1 + 20.2
        // sums to 30.299999999999997, which still matches 30.30.
        double b1=0.01;
        // Only the totals are compared, so a set with 5.00 + 15.00 equals one with 10.00 + 10.00;
        // both empty gives 0 against 0 and returns true.
        if(Math.abs(newAmount-oldAmount)<b1){
            b=true;
        }else{
            b=false;
        }
        return b;
    }

}
