/*
 * Builds the request XML strings for the registration calls: department, card and doctor queries,
 * number locking, lock confirmation with its payment record, cancellation, and extra-number doctor
 * lookup. The methods are static and share no fields. Each method that builds XML opens its own
 * local StringBuffer, appends an XML declaration and then a root element whose children come in a
 * fixed order, and returns the finished text. Caller data goes through escapeXml before it is
 * placed between tags, in many places after StringUtil.replaceNull, while literal values are
 * appended directly. The two Zn methods build the same documents as their plain counterparts, but
 * differ in which values come from the caller and which are fixed.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import static com.pelnebex.internal.call.infacepaserxml.ext.GeneralInputXml.escapeXml;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterInInfoExt;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;

import java.util.HashMap;
import java.util.Map;

import pnbclient.util.JSONParser;

/**
 * RegisterInputXml.java 注册部分输入xml
 * 
 */
public class RegisterInputXml {

    /**
     * 
     * RegisterGetDepartsIxml 查询科室列表
     * 
     * @param departsInInfo
     * @return
     */
    public static String RegisterGetDepartsIxml(PublicGetDepartsInInfo departsInInfo) {
        // The buffer is local to this call, so concurrent calls never share state. Elements are
        // appended with no whitespace or newlines, which makes the result one continuous line.
        StringBuffer sb = new StringBuffer();
        // The declaration names utf-8, but this method returns a Java String. The actual byte
        // encoding is decided by whatever code later turns this text into bytes.
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<GetDepartQueryInfo>");
        // Each caller value is passed first to replaceNull and then to escapeXml, so the text
        // placed between the tags is escaped output and never a raw getter result.
        sb.append("<SectionCode>").append(escapeXml(StringUtil.replaceNull(departsInInfo.getSectionCode()))).append("</SectionCode>");//分院编码
        // The element is written as DeartCode even though its value comes from getDepartCode. The
        // receiving side reads it by this exact tag name, so renaming the tag changes the request.
        sb.append("<DeartCode>").append(escapeXml(StringUtil.replaceNull(departsInInfo.getDepartCode()))).append("</DeartCode>");
        sb.append("<Level>").append(escapeXml(StringUtil.replaceNull(departsInInfo.getLevel()))).append("</Level>");
        // Ext1 to Ext3 are always sent as empty elements. This method never reads extension values
        // from the input object.
        sb.append("<Ext1></Ext1>");
        sb.append("<Ext2></Ext2>");
        sb.append("<Ext3></Ext3>");
        sb.append("</GetDepartQueryInfo>");
        // Any departsInInfo is accepted. A null departsInInfo throws NullPointerException at the
        // first getter, before any text is returned.
        return sb.toString();
    }

    /**
     * RegisterGetRegisterListIxml 获取可登录的卡 列表
     * 
     * @param listInInfo
     * @return
     */
    public static String RegisterGetRegisterListIxml(RegisterListInInfo listInInfo) {
        // The patient fields come from the nested PatientInfo object, not from listInInfo itself.
        // A null getInfo result therefore throws NullPointerException at the first info getter.
        PatientInfo info = listInInfo.getInfo();
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<PatientInfo>");
        // The root element PatientInfo holds sixteen children, written in this order: PatientID
        // through ChargeType, then Ext1 to Ext5. Every one of them is run through replaceNull and
        // then escapeXml.
        sb.append("<PatientID>").append(escapeXml(StringUtil.replaceNull(info.getPatientID()))).append("</PatientID>");
        sb.append("<CardNO>").append(escapeXml(StringUtil.replaceNull(info.getCardNO()))).append("</CardNO>");
        sb.append("<CardType>").append(escapeXml(StringUtil.replaceNull(info.getCardType()))).append("</CardType>");
        // Balance is copied as whatever value the getter returns. No number formatting or unit
        // conversion happens here.
        sb.append("<Balance>").append(escapeXml(StringUtil.replaceNull(info.getBalance()))).append("</Balance>");
        sb.append("<PatientName>").append(escapeXml(StringUtil.replaceNull(info.getPatientName()))).append("</PatientName>");
        sb.append("<PatientSex>").append(escapeXml(StringUtil.replaceNull(info.getPatientSex()))).append("</PatientSex>");
        sb.append("<Birthday>").append(escapeXml(StringUtil.replaceNull(info.getBirthday()))).append("</Birthday>");
        sb.append("<Address>").append(escapeXml(StringUtil.replaceNull(info.getAddress()))).append("</Address>");
        sb.append("<IDType>").append(escapeXml(StringUtil.replaceNull(info.getIdType()))).append("</IDType>");
        sb.append("<IDCardNO>").append(escapeXml(StringUtil.replaceNull(info.getIdCardNO()))).append("</IDCardNO>");
        sb.append("<ChargeType>").append(escapeXml(StringUtil.replaceNull(info.getChargeType()))).append("</ChargeType>");
        // Unlike the department query, this request forwards all five extension values from the
        // patient record instead of sending empty placeholders.
        sb.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(info.getExt1()))).append("</Ext1>");
        sb.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(info.getExt2()))).append("</Ext2>");
        sb.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(info.getExt3()))).append("</Ext3>");
        sb.append("<Ext4>").append(escapeXml(StringUtil.replaceNull(info.getExt4()))).append("</Ext4>");
        sb.append("<Ext5>").append(escapeXml(StringUtil.replaceNull(info.getExt5()))).append("</Ext5>");
        // Closing the root last keeps the document well formed. Any new child element must be
        // inserted before this line.
        sb.append("</PatientInfo>");
        return sb.toString();
    }

    /**
     * RegisterConfirmOrderIxml 确认调用接口 xml
     * 
     * RegisterConfirmInInfo 注册锁号确认接口输入实体
     * HisRegisterInInfoExt
     * BankTransactionOutInfo
     * TackCardTranOutInfo
     * ChipYBCardTranOutInfo
     * 
     * @param confirmInInfo
     * @return
     */
    public static String RegisterConfirmOrderIxml(HisRegisterConfirmInInfo confirmInInfo) {
        // The order data and the payment data come from two separate objects inside confirmInInfo.
        // If either is null, the first getter call on it throws NullPointerException.
        HisRegisterInInfoExt info = confirmInInfo.getOrderIninfo();
        // bankifno supplies the TranOut section. Only some of its fields are copied here; the
        // remaining TranOut children are filled with fixed literals.
        BankTransactionOutInfo bankifno = confirmInInfo.getTransactionoutinfo();
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<RegisterConfirmInInfo>");
        // PayMode is read straight from confirmInInfo and escaped without replaceNull. Several
        // other required fields below are handled the same way, while optional ones such as
        // DoctorTitle are wrapped in replaceNull first.
        sb.append("<PayMode>").append(escapeXml(confirmInInfo.getPayMode())).append("</PayMode>");//PayMode 付款方式 1：银行 2：保险 3：诊间支付
        // RegisterInfo holds the order fields, and the sibling TranOut that follows holds the
        // payment fields. Both sit under the single RegisterConfirmInInfo root.
        sb.append("<RegisterInfo>");
        // The values sent here come from the HisRegisterInInfoExt object returned by
        // getOrderIninfo, not from a new-order input object.
        sb.append("<OrderNo>").append(escapeXml(info.getOrderNo())).append("</OrderNo>");//OrderNo HIS锁号返回的挂号订单号
        sb.append("<PatientID>").append(escapeXml(info.getPatientID())).append("</PatientID>");//PatientID 患者编号 必填，不能为空
        sb.append("<PatientName>").append(escapeXml(info.getPatientName())).append("</PatientName>");//PatientName 患者姓名 必填，不能为空
        sb.append("<DoctorCode>").append(escapeXml(info.getHISDoctorNo())).append("</DoctorCode>");//HISDoctorNo 挂号医生编号  必填，不能为空
        sb.append("<DoctorName>").append(escapeXml(info.getDoctorName())).append("</DoctorName>");//DoctorName 挂号医生姓名，必填，不能为空
        // DoctorTitle, DeptName and SectionType go through replaceNull. The mandatory fields
        // around them are passed to escapeXml exactly as their getters return them.
        sb.append("<DoctorTitle>").append(escapeXml(StringUtil.replaceNull(info.getDoctorTitle()))).append("</DoctorTitle>");//DoctorTitle 挂号医生职称：如住院医生,主治医生等
        sb.append("<DeptCode>").append(escapeXml(info.getHISDeptCode())).append("</DeptCode>");//HISDeptCode 挂号科室代码 必填，不能为空
        sb.append("<DeptName>").append(escapeXml(StringUtil.replaceNull(info.getDeptName()))).append("</DeptName>");//HISDeptName 挂号科室名称:
        sb.append("<SectionType>").append(escapeXml(StringUtil.replaceNull(info.getSectionType()))).append("</SectionType>");//SectionType 挂号分院对应的Guid 可为空
        // TimeInterval is forwarded as the raw getter value. This method does not check that it is
        // one of the two values listed in the existing comment.
        sb.append("<TimeInterval>").append(escapeXml(info.getTimeInterval())).append("</TimeInterval>");//TimeInterval 挂号时间区间0-上午 1-下午 必填，不能为空
        sb.append("<RegisterFee>").append(escapeXml(info.getRegistrationFee())).append("</RegisterFee>");//RegisterFee 挂号费用  必填，不能为空
        sb.append("<ClinicFee>").append(escapeXml(info.getClinicFee())).append("</ClinicFee>");//ClinicFee 诊金费用 必填，不能为空
        sb.append("<LockTime>").append(escapeXml(info.getLockTime())).append("</LockTime>");//LockTime 锁号时间：格式yyyy-MM-dd HH:mm:ss 必填，不能为空
        sb.append("<MdifyTime>").append(escapeXml(info.getMdifyTime())).append("</MdifyTime>");//MdifyTime 医保诊疗卡号: 如果病人就诊方式为医保时需要设置
        // Ext1 through Ext6 in this plain variant each map to the getter with the same number on
        // the order info, one to one.
        sb.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(info.getExt1()))).append("</Ext1>");//Ext1 0：未支付 1：已支付
        sb.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(info.getExt2()))).append("</Ext2>");//Ext2 挂号订单创建时间yyyy-MM-dd HH:mm:ss
        sb.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(info.getExt3()))).append("</Ext3>");//Ext3 挂号最终支付结果
        sb.append("<Ext4>").append(escapeXml(StringUtil.replaceNull(info.getExt4()))).append("</Ext4>");//Ext4 支付提示信息
        sb.append("<Ext5>").append(escapeXml(StringUtil.replaceNull(info.getExt5()))).append("</Ext5>");//Ext5 叫号序列
        sb.append("<Ext6>").append(escapeXml(StringUtil.replaceNull(info.getExt6()))).append("</Ext6>");//Ext6 挂号地址
        sb.append("</RegisterInfo>");
        // TranOut always contains both payment blocks, the card block and the chip insurance
        // block, whatever value TransType holds.
        sb.append("<TranOut>");
        // TransType is copied from the payment object. Choosing it does not change which elements
        // are written below.
        sb.append("<TransType>").append(escapeXml(bankifno.getTransType())).append("</TransType>");//TransType 支付类型 0：未知 1：普通银行卡支付 2：金融IC卡支付 3：其他
        // Within this block the fields that come from the payment object sit between fixed
        // literals and empty elements, so the element order stays identical from call to call.
        sb.append("<TackCardTranOutInfo>");
        sb.append("<TranCode>").append(escapeXml(bankifno.getTranCode())).append("</TranCode>");//TranCode 支付单订单号或订单支付流水号  必填，不能为空
        // PlaceFlag, ClearFlag and BankFlag are fixed here at 0, 0 and 2. The Zn variant instead
        // reads PlaceFlag and BankFlag from the payment object.
        sb.append("<PlaceFlag>").append("0").append("</PlaceFlag>");//PlaceFlag
        sb.append("<ClearFlag>").append("0").append("</ClearFlag>");//ClearFlag
        sb.append("<BankFlag>").append("2").append("</BankFlag>");//BankFlag
        sb.append("<Amount>").append(escapeXml(bankifno.getAmount())).append("</Amount>");//Amount 支付金额   必填，不能为空
        sb.append("<TranCardNum>").append(escapeXml(bankifno.getTranCardNum())).append("</TranCardNum>");//TranCardNum 自动提取在银行卡上的卡号  必填，不能为空
        // Track2 and Track3 are always sent empty. Appending the empty string still produces an
        // open tag and a close tag, so the element is present in the output.
        sb.append("<Track2>").append("").append("</Track2>");//Track2
        sb.append("<Track3>").append("").append("</Track3>");//Track3
        sb.append("<CashierNum>").append(escapeXml(bankifno.getCashierNum())).append("</CashierNum>");//CashierNum 收银员编号    必填，不能为空
        sb.append("<CashPcNum>").append(escapeXml(bankifno.getCashPcNum())).append("</CashPcNum>");//CashPcNum 收银机的编号    必填，不能为空
        sb.append("<TermId>").append(escapeXml(bankifno.getTermId())).append("</TermId>");//TermId POS机编号   必填，不能为空
        sb.append("<ReferNum>").append(escapeXml(bankifno.getReferNum())).append("</ReferNum>");//ReferNum 检索参考号,接口返回 
        sb.append("<TraceNum>").append(escapeXml(bankifno.getTraceNum())).append("</TraceNum>");//TraceNum Pos中代表流水号,0-999999,接口返回
        sb.append("<TrDateTime>").append(escapeXml(bankifno.getTrDateTime())).append("</TrDateTime>");//TrDateTime Pos中代表日期时间mmddhhMMss
        sb.append("<BatchNum>").append(escapeXml(bankifno.getBatchNum())).append("</BatchNum>");//BatchNum 批次号，可选
        sb.append("<MerchantNum>").append(escapeXml(bankifno.getMerchantNum())).append("</MerchantNum>");//MerchantNum 商户号  必填，不能为空
        sb.append("<MerchantName>").append(escapeXml(bankifno.getMerchantName())).append("</MerchantName>");//MerchantName 商户名称，可为空
        sb.append("<AuthCode>").append(escapeXml(bankifno.getAuthCode())).append("</AuthCode>");//AuthCode 授权码，可选
        sb.append("<ExpiryDate>").append(escapeXml(bankifno.getExpiryDate())).append("</ExpiryDate>");//ExpiryDate 有效期，如1507可选
        sb.append("<LgldocNo>").append("").append("</LgldocNo>");//LgldocNo
        // RetCode in the card block is always the literal 0, whatever result the payment object
        // holds. RetMsg, BankName, CardType and ZoneNo that follow are empty.
        sb.append("<RetCode>").append("0").append("</RetCode>");// RetCode 应答代码，可选(0成功)
        sb.append("<RetMsg>").append("").append("</RetMsg>");//RetMsg 应答消息，可选
        sb.append("<BankName>").append("").append("</BankName>");//BankName 银行卡的发卡行，可选
        sb.append("<CardType>").append("").append("</CardType>");//CardType 卡类型：0-借记/储蓄卡 1-贷记/信用卡,可空
        sb.append("<ZoneNo>").append("").append("</ZoneNo>");//ZoneNo
        // CardTypeName and BankCardType come from the payment object without replaceNull, unlike
        // the optional order fields above.
        sb.append("<CardTypeName>").append(escapeXml(bankifno.getCardTypeName())).append("</CardTypeName>");//CardTypeName 卡类型名称，可选
        sb.append("<BankCardType>").append(escapeXml(bankifno.getBankCardType())).append("</BankCardType>");//BankCardType 银行卡类型，可选
        // The card block's Ext1 to Ext5 are empty in this variant. The Zn variant fills them from
        // the payment object's extension getters.
        sb.append("<Ext1>").append("").append("</Ext1>");//Ext1
        sb.append("<Ext2>").append("").append("</Ext2>");//Ext2
        sb.append("<Ext3>").append("").append("</Ext3>");//Ext3
        sb.append("<Ext4>").append("").append("</Ext4>");//Ext4
        sb.append("<Ext5>").append("").append("</Ext5>");//Ext5
        sb.append("</TackCardTranOutInfo>");
        // Every child of the chip insurance block is written as an empty element. The block keeps
        // its full structure but carries no data from any input object.
        sb.append("<ChipYBCardTranOutInfo>");
        sb.append("<TradeCode>").append("").append("</TradeCode>");//TradeCode 交易代码，可选
        sb.append("<Iftrx_Sernb>").append("").append("</Iftrx_Sernb>");//Iftrx_Sernb 医保流水号，可选
        sb.append("<ZoneNo>").append("").append("</ZoneNo>");//ZoneNo 医保行政区域代码，可选
        sb.append("<CHNSName>").append("").append("</CHNSName>");//CHNSName 姓名，可选
        sb.append("<LgldocNo>").append("").append("</LgldocNo>");//LgldocNo 证件号码，可选
        sb.append("<Balance>").append("").append("</Balance>");//Balance 交易余额(单位：分)，如果交易则为交易金额
        sb.append("<WorkTime>").append("").append("</WorkTime>");//WorkTime 劳保交易流水号
        sb.append("<TrxserNo>").append("").append("</TrxserNo>");//TrxserNo
        sb.append("<DrcardNo>").append("").append("</DrcardNo>");//DrcardNo 银行卡号，可选
        sb.append("<Amount1>").append("").append("</Amount1>");//AMount1 交易金额,可选
        sb.append("<RetCode>").append("").append("</RetCode>");//RetCode 应答代码，可选
        sb.append("<TransMsg>").append("").append("</TransMsg>");//TransMsg 错误信息，可选
        sb.append("<Ext1>").append("").append("</Ext1>");//Ext1
        sb.append("<Ext2>").append("").append("</Ext2>");//Ext2
        sb.append("<Ext3>").append("").append("</Ext3>");//Ext3
        sb.append("<Ext4>").append("").append("</Ext4>");//Ext4
        sb.append("<Ext5>").append("").append("</Ext5>");//Ext5
        sb.append("</ChipYBCardTranOutInfo>");
        // TranOut is closed before the root, which keeps the nesting order RegisterInfo, then
        // TranOut, then close of RegisterConfirmInInfo.
        sb.append("</TranOut>");
        sb.append("</RegisterConfirmInInfo>");
        // The returned string is the whole document in a single line.
        return sb.toString();
    }

    /**
     * 专属钥匙 ZnRegisterConfirmOrderIxml 确认调用接口 xml
     * 
     * RegisterConfirmInInfo 注册锁号确认接口输入实体
     * HisRegisterInInfoExt
     * BankTransactionOutInfo
     * TackCardTranOutInfo
     * ChipYBCardTranOutInfo
     * 
     * @param confirmInInfo
     * @return
     */
    public static String ZnRegisterConfirmOrderIxml(HisRegisterConfirmInInfo confirmInInfo) {
        // The same two input objects as the plain confirm method are read. Here confirmInInfo's
        // extInfo string is also consulted for two extra elements.
        HisRegisterInInfoExt info = confirmInInfo.getOrderIninfo();
        BankTransactionOutInfo bankifno = confirmInInfo.getTransactionoutinfo();
        StringBuffer sb = new StringBuffer();
        // IdCardNo and PhoneHome start as empty strings. If extInfo is empty or parsing fails,
        // those empty values are what get written into the document.
        String IdCardNo = "";
        String PhoneHome = "";
        // Any exception from parsing, the Map cast or the lookups is caught below. A bad extInfo
        // therefore never stops the XML from being built.
        try {
            String ext = confirmInInfo.getExtInfo();
            // Parsing is attempted only when StringUtil.isEmpty reports that ext has content.
            if (!StringUtil.isEmpty(ext)) {
                // The parsed result is cast to a raw Map. If toObject returns something that is
                // not a Map, the ClassCastException is caught by the handler below.
                Map jsonmap = (Map) JSONParser.toObject(ext, HashMap.class);
                // String.valueOf on a null Object returns the text null. A JSON object without an
                // idcardno key therefore puts those four characters into IdCardNo, not an empty
                // string.
                IdCardNo = String.valueOf(jsonmap.get("idcardno"));
                // Assignment goes in order. If an exception happens after IdCardNo is set but
                // before this line runs, IdCardNo keeps its parsed value and PhoneHome stays
                // empty.
                PhoneHome = String.valueOf(jsonmap.get("phonehome"));
            }
        }
        catch (Exception e) {
            // The failure is printed and then dropped, and building continues with whatever values
            // the two strings hold at this point.
            e.printStackTrace();
        }

        // From here the document matches the plain confirm layout, except for the elements noted
        // below.
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<RegisterConfirmInInfo>");
        sb.append("<PayMode>").append(escapeXml(confirmInInfo.getPayMode())).append("</PayMode>");//PayMode 付款方式 1：银行 2：保险 3：诊间支付
        sb.append("<RegisterInfo>");
        sb.append("<OrderNo>").append(escapeXml(info.getOrderNo())).append("</OrderNo>");//OrderNo HIS锁号返回的挂号订单号
        sb.append("<PatientID>").append(escapeXml(info.getPatientID())).append("</PatientID>");//PatientID 患者编号 必填，不能为空
        sb.append("<PatientName>").append(escapeXml(info.getPatientName())).append("</PatientName>");//PatientName 患者姓名 必填，不能为空
        sb.append("<DoctorCode>").append(escapeXml(info.getHISDoctorNo())).append("</DoctorCode>");//HISDoctorNo 挂号医生编号  必填，不能为空
        sb.append("<DoctorName>").append(escapeXml(info.getDoctorName())).append("</DoctorName>");//DoctorName 挂号医生姓名，必填，不能为空
        sb.append("<DoctorTitle>").append(escapeXml(StringUtil.replaceNull(info.getDoctorTitle()))).append("</DoctorTitle>");//DoctorTitle 挂号医生职称：如住院医生,主治医生等
        sb.append("<DeptCode>").append(escapeXml(info.getHISDeptCode())).append("</DeptCode>");//HISDeptCode 挂号科室代码 必填，不能为空
        sb.append("<DeptName>").append(escapeXml(StringUtil.replaceNull(info.getDeptName()))).append("</DeptName>");//HISDeptName 挂号科室名称:
        sb.append("<SectionType>").append(escapeXml(StringUtil.replaceNull(info.getSectionType()))).append("</SectionType>");//SectionType 挂号分院对应的Guid 可为空
        sb.append("<TimeInterval>").append(escapeXml(info.getTimeInterval())).append("</TimeInterval>");//TimeInterval 挂号时间区间0-上午 1-下午 必填，不能为空
        sb.append("<RegisterFee>").append(escapeXml(info.getRegistrationFee())).append("</RegisterFee>");//RegisterFee 挂号费用  必填，不能为空
        sb.append("<ClinicFee>").append(escapeXml(info.getClinicFee())).append("</ClinicFee>");//ClinicFee 诊金费用 必填，不能为空
        sb.append("<LockTime>").append(escapeXml(info.getLockTime())).append("</LockTime>");//LockTime 锁号时间：格式yyyy-MM-dd HH:mm:ss 必填，不能为空
        sb.append("<MdifyTime>").append(escapeXml(info.getMdifyTime())).append("</MdifyTime>");//MdifyTime 医保诊疗卡号: 如果病人就诊方式为医保时需要设置
        // IdCardNo and PhoneHome are inserted between MdifyTime and Ext1. This makes RegisterInfo
        // two elements longer than in the plain confirm request.
        sb.append("<IdCardNo>").append(escapeXml(IdCardNo)).append("</IdCardNo>");
        sb.append("<PhoneHome>").append(escapeXml(PhoneHome)).append("</PhoneHome>");
        // The Ext1 element takes its value from the order info's getExt4, not getExt1. Tag numbers
        // and getter numbers do not line up in this variant.
        sb.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(info.getExt4()))).append("</Ext1>");//Ext1 0：未支付 1：已支付
        sb.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(info.getExt2()))).append("</Ext2>");//Ext2 挂号订单创建时间yyyy-MM-dd HH:mm:ss
        // The Ext3 element is filled from getExt6. Ext2 and Ext5 still map to the getters with the
        // same number.
        sb.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(info.getExt6()))).append("</Ext3>");//Ext3 挂号最终支付结果
        // Ext4 is always empty in this variant, even though the plain method copies getExt4 into
        // it.
        sb.append("<Ext4>").append("").append("</Ext4>");//Ext4 支付提示信息
        sb.append("<Ext5>").append(escapeXml(StringUtil.replaceNull(info.getExt5()))).append("</Ext5>");//Ext5 叫号序列
        // Ext6 is also always empty here, while the plain method fills it from getExt6.
        sb.append("<Ext6>").append("").append("</Ext6>");//Ext6 挂号地址
        sb.append("</RegisterInfo>");
        sb.append("<TranOut>");
        // The TranOut section keeps the same element order as the plain method. Only the flag and
        // extension sources change.
        sb.append("<TransType>").append(escapeXml(bankifno.getTransType())).append("</TransType>");//TransType 支付类型 0：未知 1：普通银行卡支付 2：金融IC卡支付 3：其他
        sb.append("<TackCardTranOutInfo>");
        sb.append("<TranCode>").append(escapeXml(bankifno.getTranCode())).append("</TranCode>");//TranCode 支付单订单号或订单支付流水号  必填，不能为空
        // PlaceFlag comes from the payment object through replaceNull instead of the fixed 0 used
        // in the plain method.
        sb.append("<PlaceFlag>").append(escapeXml(StringUtil.replaceNull(bankifno.getPlaceFlag()))).append("</PlaceFlag>");//PlaceFlag
        sb.append("<ClearFlag>").append("0").append("</ClearFlag>");//ClearFlag
        // BankFlag is likewise read from the payment object, replacing the plain method's fixed 2.
        // ClearFlag just above stays fixed at 0.
        sb.append("<BankFlag>").append(escapeXml(StringUtil.replaceNull(bankifno.getBankFlag()))).append("</BankFlag>");//BankFlag
        sb.append("<Amount>").append(escapeXml(bankifno.getAmount())).append("</Amount>");//Amount 支付金额   必填，不能为空
        sb.append("<TranCardNum>").append(escapeXml(bankifno.getTranCardNum())).append("</TranCardNum>");//TranCardNum 自动提取在银行卡上的卡号  必填，不能为空
        sb.append("<Track2>").append("").append("</Track2>");//Track2
        sb.append("<Track3>").append("").append("</Track3>");//Track3
        sb.append("<CashierNum>").append(escapeXml(bankifno.getCashierNum())).append("</CashierNum>");//CashierNum 收银员编号    必填，不能为空
        sb.append("<CashPcNum>").append(escapeXml(bankifno.getCashPcNum())).append("</CashPcNum>");//CashPcNum 收银机的编号    必填，不能为空
        sb.append("<TermId>").append(escapeXml(bankifno.getTermId())).append("</TermId>");//TermId POS机编号   必填，不能为空
        sb.append("<ReferNum>").append(escapeXml(bankifno.getReferNum())).append("</ReferNum>");//ReferNum 检索参考号,接口返回 
        sb.append("<TraceNum>").append(escapeXml(bankifno.getTraceNum())).append("</TraceNum>");//TraceNum Pos中代表流水号,0-999999,接口返回
        sb.append("<TrDateTime>").append(escapeXml(bankifno.getTrDateTime())).append("</TrDateTime>");//TrDateTime Pos中代表日期时间mmddhhMMss
        sb.append("<BatchNum>").append(escapeXml(bankifno.getBatchNum())).append("</BatchNum>");//BatchNum 批次号，可选
        sb.append("<MerchantNum>").append(escapeXml(bankifno.getMerchantNum())).append("</MerchantNum>");//MerchantNum 商户号  必填，不能为空
        sb.append("<MerchantName>").append(escapeXml(bankifno.getMerchantName())).append("</MerchantName>");//MerchantName 商户名称，可为空
        sb.append("<AuthCode>").append(escapeXml(bankifno.getAuthCode())).append("</AuthCode>");//AuthCode 授权码，可选
        sb.append("<ExpiryDate>").append(escapeXml(bankifno.getExpiryDate())).append("</ExpiryDate>");//ExpiryDate 有效期，如1507可选
        sb.append("<LgldocNo>").append("").append("</LgldocNo>");//LgldocNo
        sb.append("<RetCode>").append("0").append("</RetCode>");// RetCode 应答代码，可选(0成功)
        sb.append("<RetMsg>").append("").append("</RetMsg>");//RetMsg 应答消息，可选
        sb.append("<BankName>").append("").append("</BankName>");//BankName 银行卡的发卡行，可选
        sb.append("<CardType>").append("").append("</CardType>");//CardType 卡类型：0-借记/储蓄卡 1-贷记/信用卡,可空
        sb.append("<ZoneNo>").append("").append("</ZoneNo>");//ZoneNo
        sb.append("<CardTypeName>").append(escapeXml(bankifno.getCardTypeName())).append("</CardTypeName>");//CardTypeName 卡类型名称，可选
        sb.append("<BankCardType>").append(escapeXml(bankifno.getBankCardType())).append("</BankCardType>");//BankCardType 银行卡类型，可选
        // The card block's Ext1 to Ext5 are copied from the payment object's extension getters
        // through replaceNull and escapeXml.
        sb.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(bankifno.getExt1()))).append("</Ext1>");//Ext1
        sb.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(bankifno.getExt2()))).append("</Ext2>");//Ext2
        sb.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(bankifno.getExt3()))).append("</Ext3>");//Ext3
        sb.append("<Ext4>").append(escapeXml(StringUtil.replaceNull(bankifno.getExt4()))).append("</Ext4>");//Ext4
        sb.append("<Ext5>").append(escapeXml(StringUtil.replaceNull(bankifno.getExt5()))).append("</Ext5>");//Ext5
        sb.append("</TackCardTranOutInfo>");
        // As in the plain method, the chip insurance block is emitted with every child empty.
        sb.append("<ChipYBCardTranOutInfo>");
        sb.append("<TradeCode>").append("").append("</TradeCode>");//TradeCode 交易代码，可选
        sb.append("<Iftrx_Sernb>").append("").append("</Iftrx_Sernb>");//Iftrx_Sernb 医保流水号，可选
        sb.append("<ZoneNo>").append("").append("</ZoneNo>");//ZoneNo 医保行政区域代码，可选
        sb.append("<CHNSName>").append("").append("</CHNSName>");//CHNSName 姓名，可选
        sb.append("<LgldocNo>").append("").append("</LgldocNo>");//LgldocNo 证件号码，可选
        sb.append("<Balance>").append("").append("</Balance>");//Balance 交易余额(单位：分)，如果交易则为交易金额
        sb.append("<WorkTime>").append("").append("</WorkTime>");//WorkTime 劳保交易流水号
        sb.append("<TrxserNo>").append("").append("</TrxserNo>");//TrxserNo
        sb.append("<DrcardNo>").append("").append("</DrcardNo>");//DrcardNo 银行卡号，可选
        sb.append("<Amount1>").append("").append("</Amount1>");//AMount1 交易金额,可选
        sb.append("<RetCode>").append("").append("</RetCode>");//RetCode 应答代码，可选
        sb.append("<TransMsg>").append("").append("</TransMsg>");//TransMsg 错误信息，可选
        sb.append("<Ext1>").append("").append("</Ext1>");//Ext1
        sb.append("<Ext2>").append("").append("</Ext2>");//Ext2
        sb.append("<Ext3>").append("").append("</Ext3>");//Ext3
        sb.append("<Ext4>").append("").append("</Ext4>");//Ext4
        sb.append("<Ext5>").append("").append("</Ext5>");//Ext5
        sb.append("</ChipYBCardTranOutInfo>");
        sb.append("</TranOut>");
        sb.append("</RegisterConfirmInInfo>");
        // The result has the same root as the plain confirm request, so both strings can be sent
        // to the same receiver.
        return sb.toString();
    }
    
    /**
     * RegisterCancelOrderIxml 退号取消接口 
     * @param newOrderInInfo
     * @param cancelOutInfo
     * @param message
     * @return
     */
    public static String RegisterCancelOrderIxml(RegisterNewOrderInInfo newOrderInInfo, RegisterCancelOrderOutInfo cancelOutInfo, ReMessageInfo message) {
        // Only newOrderInInfo's patient id is read when building this request.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        // The open tag has a space before the closing bracket. This is still well-formed XML and
        // matches the close tag below.
        sb.append("<GetCancelInInfo >");
        // getPatientId is escaped without replaceNull, so the value passed to escapeXml is exactly
        // what the getter returns.
        sb.append("<PatientID>").append(escapeXml(newOrderInInfo.getPatientId())).append("</PatientID>");//PatientID 患者编号
        // BankCard is always sent empty. The request identifies the patient only by PatientID.
        sb.append("<BankCard>").append("").append("</BankCard>");//BankCard 就诊卡,可空
        sb.append("</GetCancelInInfo>");
        return sb.toString();
    }

    /**
     * RegisterGetDoctorListIxml 查询医生列表
     * 
     * @param doctorListInInfo
     * @return
     */
    public static String RegisterGetDoctorListIxml(RegisterGetDoctorListInInfo doctorListInInfo) {
        // Apart from DepartCode, every value in this request is either fixed or taken from the
        // clock.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<DepartInfo>");
        // DepartCode is the only field read from the input, and it goes to escapeXml without
        // replaceNull.
        sb.append("<DepartCode>").append(escapeXml(doctorListInInfo.getDepartCode())).append("</DepartCode>");//DepartCode 科室代码  必传，不能为空
        sb.append("<DepartName>").append("").append("</DepartName>");//DepartName 科室名称
        // Registerdate is generated at build time from DateUtils with the pattern yyyy-MM-dd
        // HH:mm:ss and appended unescaped. Two calls made at different times produce different
        // documents.
        sb.append("<Registerdate>").append(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss")).append("</Registerdate>");//Registerdate 客户端当前时间
        // Timeinterval is always 0 here, regardless of when the request is built.
        sb.append("<Timeinterval>").append("0").append("</Timeinterval>");//Timeinterval 挂号时间，0：上午1：下午
        sb.append("<SectionType>").append("").append("</SectionType>");//SectionType 挂号分院类型（此参数未用，不传）
        sb.append("<Localtion>").append("").append("</Localtion>");//Localtion 挂号地址 ，（此参数未用，不传）
        sb.append("<DepartDes>").append("").append("</DepartDes>");//DepartDes 描述，（此参数未用，不传）
        // Level is always the literal 1.
        sb.append("<Level>").append("1").append("</Level>");//Level 等级：0 院内科室 1 自助机科室 2 自助机医生 3 常用科室 4常用医生
        sb.append("<Ext1>").append("").append("</Ext1>");//Ext1
        sb.append("<Ext2>").append("").append("</Ext2>");//Ext2
        sb.append("<Ext3>").append("").append("</Ext3>");//Ext3
        sb.append("</DepartInfo>");
        // The result depends on the department code and the moment of the call.
        return sb.toString();
    }

    /**
     * RegisterGetIllnessesByNamePYIxml 查询诊断名称
     * 
     * @param illnessesInfo
     * @return
     */
    public static String RegisterGetIllnessesByNamePYIxml(RegisterGetIllnessesInfo illnessesInfo) {
        StringBuffer sb = new StringBuffer();
        sb.append("");
        return sb.toString();
    }

    /**
     * RegisterNewOrderIxml 锁号接口 xml
     * 
     * @param newOrderInInfo
     * @return
     */
    public static String RegisterNewOrderIxml(RegisterNewOrderInInfo newOrderInInfo) {
        // Every input field in this request is run through replaceNull before escapeXml.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<RegisterPrepareInInfo>");
        // LockType is appended as the int 1. StringBuffer.append(int) writes it as the single
        // character 1, giving <LockType>1</LockType>.
        sb.append("<LockType>").append(1).append("</LockType>");//LockType 锁号方式,1-来源THS的锁号 2-来源与客户端的锁号
        sb.append("<RegisterInfo>");
        // The order number sent for locking comes from getOrderID on the new-order input.
        sb.append("<OrderNo>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getOrderID()))).append("</OrderNo>");//OrderNo 挂号订单号  必填，不能为空
        sb.append("<PatientID>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getPatientId()))).append("</PatientID>");//PatientID 患者编号  必填，不能为空
        sb.append("<PatientName>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getPatientName()))).append("</PatientName>");//PatientName 患者姓名 必填，不能为空
        sb.append("<DoctorCode>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDoctorCode()))).append("</DoctorCode>");//DoctorCode 挂号医生编号 必填，不能为空
        sb.append("<DoctorName>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDoctorName()))).append("</DoctorName>");//DoctorName 挂号医生姓名 必填，不能为空
        sb.append("<DoctorTitle>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDoctorTitle()))).append("</DoctorTitle>");//DoctorTitle 挂号医生职称：如住院医生,主治医生等
        sb.append("<DeptCode>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDeptCode()))).append("</DeptCode>");//DeptCode 挂号科室代码  必填，不能为空
        sb.append("<DeptName>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDeptName()))).append("</DeptName>");//DeptName 挂号科室名称
        sb.append("<SectionType>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getSectionType()))).append("</SectionType>");//SectionType 挂号分院对应的Guid 可为空
        sb.append("<TimeInterval>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getTimeInterval()))).append("</TimeInterval>");//TimeInterval 挂号时间区间0-上午 1-下午 必填，不能为空
        sb.append("<RegisterFee>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getRegisterFee()))).append("</RegisterFee>");//RegisterFee 挂号费用 必填，不能为空    
        sb.append("<ClinicFee>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getClinicFee()))).append("</ClinicFee>");//ClinicFee 诊金费用 必填，不能为空
        // Registerdate is taken from the input object here, unlike the doctor-list request, which
        // stamps the current time itself.
        sb.append("<Registerdate>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getRegisterdate()))).append("</Registerdate>");//RegisterDate 客户端时间用于和HIS比较验证:格式yyyy-MM-dd HH:mm:ss 必填，不能为空
        sb.append("<LockTime>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getLockTime()))).append("</LockTime>");//LockTime 锁号时间：格式yyyy-MM-dd HH:mm:ss 必填，不能为空
        sb.append("<MdifyTime>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getMdifyTime()))).append("</MdifyTime>");//MdifyTime
        // Ext1 and Ext2 are sent empty. The input object's extension getters are not read by this
        // method.
        sb.append("<Ext1>").append("").append("</Ext1>");//Ext1
        sb.append("<Ext2>").append("").append("</Ext2>");//Ext2
        // Ext3 always carries the fixed text 900003, independent of the input. The Zn variant
        // sends the caller's getExt3 value instead.
        sb.append("<Ext3>").append("900003").append("</Ext3>");//Ext3
        sb.append("</RegisterInfo>");
        sb.append("</RegisterPrepareInInfo>");
        // RegisterInfo sits inside the RegisterPrepareInInfo root, which differs from the root
        // used by the confirm requests.
        return sb.toString();
    }
    
    
    
    /**
     * 专属钥匙
     * ZnRegisterNewOrderIxml 锁号接口 xml
     * 
     * @param newOrderInInfo
     * @return
     */
    public static String ZnRegisterNewOrderIxml(RegisterNewOrderInInfo newOrderInInfo) {
        // Up to MdifyTime this builds the same document as RegisterNewOrderIxml, including the
        // fixed LockType of 1.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<RegisterPrepareInInfo>");
        sb.append("<LockType>").append(1).append("</LockType>");//LockType 锁号方式,1-来源THS的锁号 2-来源与客户端的锁号
        sb.append("<RegisterInfo>");
        sb.append("<OrderNo>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getOrderID()))).append("</OrderNo>");//OrderNo 挂号订单号  必填，不能为空
        sb.append("<PatientID>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getPatientId()))).append("</PatientID>");//PatientID 患者编号  必填，不能为空
        sb.append("<PatientName>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getPatientName()))).append("</PatientName>");//PatientName 患者姓名 必填，不能为空
        sb.append("<DoctorCode>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDoctorCode()))).append("</DoctorCode>");//DoctorCode 挂号医生编号 必填，不能为空
        sb.append("<DoctorName>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDoctorName()))).append("</DoctorName>");//DoctorName 挂号医生姓名 必填，不能为空
        sb.append("<DoctorTitle>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDoctorTitle()))).append("</DoctorTitle>");//DoctorTitle 挂号医生职称：如住院医生,主治医生等
        sb.append("<DeptCode>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDeptCode()))).append("</DeptCode>");//DeptCode 挂号科室代码  必填，不能为空
        sb.append("<DeptName>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getDeptName()))).append("</DeptName>");//DeptName 挂号科室名称
        sb.append("<SectionType>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getSectionType()))).append("</SectionType>");//SectionType 挂号分院对应的Guid 可为空
        sb.append("<TimeInterval>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getTimeInterval()))).append("</TimeInterval>");//TimeInterval 挂号时间区间0-上午 1-下午 必填，不能为空
        sb.append("<RegisterFee>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getRegisterFee()))).append("</RegisterFee>");//RegisterFee 挂号费用 必填，不能为空    
        sb.append("<ClinicFee>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getClinicFee()))).append("</ClinicFee>");//ClinicFee 诊金费用 必填，不能为空
        sb.append("<Registerdate>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getRegisterdate()))).append("</Registerdate>");//RegisterDate 客户端时间用于和HIS比较验证:格式yyyy-MM-dd HH:mm:ss 必填，不能为空
        sb.append("<LockTime>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getLockTime()))).append("</LockTime>");//LockTime 锁号时间：格式yyyy-MM-dd HH:mm:ss 必填，不能为空
        sb.append("<MdifyTime>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getMdifyTime()))).append("</MdifyTime>");//MdifyTime
        // Ext1 to Ext3 come from the input object through replaceNull and escapeXml. This replaces
        // the empty Ext1 and Ext2 and the fixed Ext3 of the plain lock request.
        sb.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getExt1()))).append("</Ext1>");//Ext1
        sb.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getExt2()))).append("</Ext2>");//Ext2
        sb.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(newOrderInInfo.getExt3()))).append("</Ext3>");//Ext3
        sb.append("</RegisterInfo>");
        sb.append("</RegisterPrepareInInfo>");
        // Only the three extension elements can differ from the plain lock request built from the
        // same input.
        return sb.toString();
    }
    /**
     * RegisterGetAddNumDoctorIxml 加号医生查询 xml
     * 
     * @param addNumDoctorInInfo
     * @return
     */
    public static String RegisterGetAddNumDoctorIxml(RegisterGetAddNumDoctorInInfo addNumDoctorInInfo) {
        // All ten child values are read from addNumDoctorInInfo, each through replaceNull and
        // escapeXml, with no fixed literals.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        sb.append("<RegisterGetAddNumDoctorInInfo>");
        // Each append chain is split over two lines but still writes one open tag, the escaped
        // value and the close tag, in that order.
        sb.append("<PatientID>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getPatientId())))
                .append("</PatientID>");// 患者编号 string 否，不可为空
        sb.append("<PatientName>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getPatientName())))
                .append("</PatientName>");// 患者名称 string 否，不可为空
        sb.append("<DoctorCode>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getDoctorCode())))
                .append("</DoctorCode>");// 原挂号医生ID string 否，不可为空
        sb.append("<DoctorCategory>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getDoctorCategory())))
                .append("</DoctorCategory>");// 医生类别 0-专属医生 1-固定医生 string 否，不可为空
        sb.append("<DeptCode>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getDeptCode())))
                .append("</DeptCode>");// 科室ID string 否，不可为空
        sb.append("<TimeInterval>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getTimeInterval())))
                .append("</TimeInterval>");// 时间区间，0-上午，1-下午 string 否，不可为空
        // OutpDate is forwarded as given. No date is filled in or reformatted on this side.
        sb.append("<OutpDate>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getOutpDate())))
                .append("</OutpDate>");// 出诊日期 不传则默认为当天
        sb.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getExt1())))
                .append("</Ext1>");// 扩展字段1 string
        sb.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getExt2())))
                .append("</Ext2>");// 扩展字段2 string
        sb.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(addNumDoctorInInfo.getExt3())))
                .append("</Ext3>");// 扩展字段3 string
        sb.append("</RegisterGetAddNumDoctorInInfo>");
        // The root element name matches the input class name, and the document holds its children
        // in the order they were appended above.
        return sb.toString();
    }
}
