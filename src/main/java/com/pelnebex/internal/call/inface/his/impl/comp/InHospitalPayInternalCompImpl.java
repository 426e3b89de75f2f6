/*
 * Implements inpatient lookup, payment and charge by calling ExecuteCompWS.getMutilBean with a
 * fixed or card-type-chosen XML definition, and turns a null result into a "-1" output object.
 * None of the methods catch exceptions. The lookup also rewrites the card type on the caller's
 * query object before sending it.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.internal.call.inface.his.IInHospitalPayInternal;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

public class InHospitalPayInternalCompImpl implements IInHospitalPayInternal {

    @Override
    public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfo, InHospitalGetPatientInInfo queryBuilder) {
        // The value read here is the raw card type, before the mapping applied further down.
        String cardType = queryBuilder.getCardType();// 有1/2两种卡：1表示就诊卡（ 病历号or门诊号），2表示住院卡
        String XMLDefine = null;
        // For example, "1" selects the lookup by patient id and "2" selects the lookup by
        // in-hospital number.
        if ("1".equals(cardType)) {
            XMLDefine = "InHospitalGetPatientInfoByPatientIDCompXML_JAVA";
        } else if ("2".equals(cardType)) {
            XMLDefine = "InHospitalGetPatientInfoByInHospitalNoCompXML_JAVA";
        }
        // Any other card type, including null, leaves XMLDefine null, so the lookup falls back to
        // the in-hospital-number definition.
        if (XMLDefine == null || "".equals(XMLDefine)) {
            XMLDefine = "InHospitalGetPatientInfoByInHospitalNoCompXML_JAVA";
        }
        // The card type on the caller's object is replaced with its INHOSTYPE mapping only after
        // the definition has been chosen, so the choice always rests on the original value while
        // the mapped value is what gets sent.
        queryBuilder.setCardType(PublicDao.getVauleMappingNew("INHOSTYPE", queryBuilder.getCardType(), false));
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, queryBuilder, OutpatientPayGetBillsOutInfo.class);
        if (robj == null) {
            return new OutpatientPayGetBillsOutInfo("-1", "调用inHospitalGetPatientInfo接口，返回对象为空");
        } else {
            return (OutpatientPayGetBillsOutInfo) robj;
        }
    }

    @Override
    public InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo, HisInHospitalPayInInfo payIninfo) {
        // Payment always uses this one definition, whatever the payment input contains.
        String XMLDefine = "InHospitalPayByBankCardCompXML_JAVA";
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, payIninfo, InHospitalPaymentOutInfo.class);
        if (robj == null) {
            return new InHospitalPaymentOutInfo("-1", "执行HIS失败");
        } else {
            return (InHospitalPaymentOutInfo) robj;
        }
    }

    @Override
    public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo, InHospitalChargeInInfo inHospitalChargeInInfo) {
        // A null result from the charge call is returned as a "-1" InHospitalChargeOutInfo.
        String XMLDefine = "InHospitalChargeCompXML_JAVA";
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, inHospitalChargeInInfo, InHospitalChargeOutInfo.class);
        if (robj == null) {
            return new InHospitalChargeOutInfo("-1", "执行HIS失败");
        } else {
            return (InHospitalChargeOutInfo) robj;
        }
    }

}
