/*
 * Routes open-platform card-signing requests (check a card's signing, fetch the signed patient,
 * create a patient record, bind a card) to a HIS signing implementation. Each public method looks
 * up an ISigningInternal by interface and method name, reads two per-method settings (call type
 * and use type) to choose the configuration name put into InterHisPubConInfo, and calls either the
 * platform DAO or the HIS implementation. It then maps the HIS result code onto ReturnValue or
 * CardOutInfo. Creating and binding fill defaults into the caller's AllCardSignInfo, copy it into
 * a HIS input object, and after HIS succeeds write the results to the platform; save failures are
 * only logged. Every public method catches its own exceptions and answers with rc "-1".
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PinyingUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.ISigningInternal;
import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientOutInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignOutInfo;
import com.pelnebex.internal.call.info.sign.v1.PatientInfo;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.inface.ISigingBridge;
import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * 签约
 */
public class SigningBridgeImplV1 implements ISigingBridge {

	/**
	 * Answers only with a code and message, no patient data. A missing implementation, a bad
	 * use-type setting or any exception gives "-1". A null or non-success HIS result gives
	 * ConstantUtil.NEWEXTERRORRC; success passes the HIS rc and message through.
	 */
	@Override
	public ReturnValue CheckCardSign(AuthInfo authInfo, AllCardInfo queryBuilder) {
		ReturnValue outinfo = null;
		HisCheckCardSignOutInfo hisoutinfo = null;
		try {
			// Serves both as the configuration key for the three InterFaceHelp lookups and as the
			// method name stored in InterHisPubConInfo, so it must match the configured method
			// entry.
			String MethodsName = "CheckCardSign";
			ISigningInternal internal = InterFaceHelp.getISigningInternalV1Impl(
					ConstantUtil.ISigningInternalName,
					MethodsName);
			// Returns before any configuration is read, so a missing implementation is reported
			// even if the call-type and use-type settings are also absent.
			if (internal == null) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"检查卡片是否签约-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new ReturnValue(
						"-1",
						"请检查签约、检测卡是否签约接口ISigningInternalV1配置实现类是否存在！");
			}
			// Only hospital, card number, card type and the three ext fields reach the check;
			// other AllCardInfo fields are ignored here.
			HisCheckCardSignInInfo hisininfo = new HisCheckCardSignInInfo(queryBuilder.getHospitalID(), queryBuilder.getCardNO(), queryBuilder.getCardType(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3());
			// A call type of exactly "1" selects the SP-named configuration, and any other value,
			// null included, selects the Comp-named one; "1".equals keeps a null setting from
			// throwing.
			String calltype = InterFaceHelp
					.getInterMethodConfigByInter(
							ConstantUtil.ISigningInternalName,
							MethodsName);
			// A null or non-numeric setting makes parseInt throw NumberFormatException, which the
			// outer catch turns into "-1".
			int useType = Integer.parseInt(InterFaceHelp
					.getInterMethodXmlfigByInter(
							ConstantUtil.ISigningInternalName,
							MethodsName));
			// Built first as the default for any use type other than 2 or 3. For example, calltype
			// "1" with useType 1 keeps "CheckCardSignSPXML", and calltype "0" with useType 1 keeps
			// "CheckCardSignCompXmlXML".
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(calltype) ? "CheckCardSignSPXML"
							: "CheckCardSignCompXmlXML",
					authInfo.getPlatformId(),
					useType,
					MethodsName);
			// Use type 2 swaps in the _JAVA names, e.g. calltype "1" gives
			// "CheckCardSignSPXML_JAVA".
			if (useType == 2) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CheckCardSignSPXML_JAVA"
								: "CheckCardSignCompXML_JAVA",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			// Use type 3 swaps in the Demo names; the 2 and 3 branches cannot both apply, so at
			// most one replacement happens.
			if (useType == 3) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CheckCardSignSPDemoXML"
								: "CheckCardSignCompXmlDemoXML",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			// A business setting of exactly "1" sends the check to the platform's own records
			// through PublicBaseBridgeDao, and anything else sends it to HIS. coninfo is built
			// either way because both calls take it.
			String IsSignigPlatform = VerifyHelp
					.getBusConfig("IsSignigPlatform");
			if ("1".equals(IsSignigPlatform)) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), new StringBuilder("卡号：【").append(hisininfo.getCardNO())
						.append("】,卡类型【").append(hisininfo.getCardType()).append("】,将去平台判断是否签约")
						.toString());
				hisoutinfo = PublicBaseBridgeDao.getInstance()
						.CheckCardIsSign(hisininfo,
								coninfo);
			} else {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), new StringBuilder("卡号：【").append(hisininfo.getCardNO())
						.append("】,卡类型【").append(hisininfo.getCardType()).append("】,将去HIS判断是否签约")
						.toString());
				hisoutinfo = internal.CheckCardSign(hisininfo,
						coninfo);
			}
			// Both branches can yield null, and this guard turns that into an error result before
			// getRc is read.
			if (hisoutinfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"检查卡片是否签约返回为空");
				return new ReturnValue(ConstantUtil.NEWEXTERRORRC,
						"检查卡片是否签约返回为空");
			}
			// Success means exactly ConstantUtil.NEWEXTRC; an empty rc or any other value is a
			// failure. The caller gets HIS's raw error message, while the log receives the entry
			// built by VerifyHelp.
			if (StringUtil.isEmpty(hisoutinfo.getRc()) || !ConstantUtil.NEWEXTRC
					.equals(hisoutinfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(
						hisoutinfo.getErrormsg(),
						"检查卡片是否签约失败");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new ReturnValue(ConstantUtil.NEWEXTERRORRC,
						hisoutinfo.getErrormsg());
			}
			// At this point the rc always equals ConstantUtil.NEWEXTRC.
			outinfo = new ReturnValue(hisoutinfo.getRc(),
					hisoutinfo.getErrormsg());
			return outinfo;
		} catch (Exception e) {
			// Any runtime failure above, including a parse error in the use-type setting, ends
			// here with a fixed "-1" result.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【检查卡是否签约】->【CheckCardSign】检查签约发生异常", e);
			outinfo = new ReturnValue("-1",
					"检查卡签约执行异常");
			return outinfo;
		}
	}
	/**
	 * 检查卡号是否签约
	 */
	@Override
	public CardOutInfo CardSignPatient(AuthInfo authInfo,
			AllCardInfo queryBuilder) {
		// Uses the same lookup, configuration and routing steps as CheckCardSign, but returns the
		// patient HIS reports for the card, wrapped in CardOutInfo.
		CardOutInfo outinfo = null;
		HisCheckCardSignOutInfo hisoutinfo = null;
		try {
			String MethodsName="CardSignPatient";
			ISigningInternal internal = InterFaceHelp.getISigningInternalV1Impl(ConstantUtil.ISigningInternalName,MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"检查卡片是否签约-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new CardOutInfo(
						"-1",
						"请检查签约、检测卡是否签约接口ISigningInternalV1配置实现类是否存在！");
			}
			HisCheckCardSignInInfo hisininfo = new HisCheckCardSignInInfo(queryBuilder.getHospitalID(), queryBuilder.getCardNO(), queryBuilder.getCardType(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3());
			String calltype = InterFaceHelp
					.getInterMethodConfigByInter(
							ConstantUtil.ISigningInternalName,
							MethodsName);
			// The literal key equals MethodsName, so the setting is read from the same
			// configuration entry as the call type.
			int useType = Integer.parseInt(InterFaceHelp
					.getInterMethodXmlfigByInter(
							ConstantUtil.ISigningInternalName,
							"CardSignPatient"));
			// The configuration names are the CheckCardSign ones, so both methods resolve the same
			// HIS configuration, while call type and use type are read under the CardSignPatient
			// entry.
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(calltype) ? "CheckCardSignSPXML"
							: "CheckCardSignCompXmlXML",
					authInfo.getPlatformId(),
					useType,
					MethodsName);
			if (useType == 2) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CheckCardSignSPXML_JAVA"
								: "CheckCardSignCompXML_JAVA",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CheckCardSignSPDemoXML"
								: "CheckCardSignCompXmlDemoXML",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			String IsSignigPlatform = VerifyHelp
					.getBusConfig("IsSignigPlatform");
			// Same platform-or-HIS switch as in CheckCardSign, driven by the shared
			// IsSignigPlatform setting.
			if ("1".equals(IsSignigPlatform)) {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), new StringBuilder("卡号：【").append(hisininfo.getCardNO())
						.append("】,卡类型【").append(hisininfo.getCardType()).append("】,将去平台判断是否签约")
						.toString());
				hisoutinfo = PublicBaseBridgeDao.getInstance()
						.CheckCardIsSign(hisininfo,
								coninfo);
			} else {
				LogUtil.CallFlowLogV2(authInfo.getPlatformId(), new StringBuilder("卡号：【").append(hisininfo.getCardNO())
						.append("】,卡类型【").append(hisininfo.getCardType()).append("】,将去HIS判断是否签约")
						.toString());
				hisoutinfo = internal.CheckCardSign(hisininfo,
						coninfo);
			}
			// No null check precedes this line. A null result throws NullPointerException at
			// getRc, and the catch returns "-1" instead of NEWEXTERRORRC.
			if (StringUtil.isEmpty(hisoutinfo.getRc()) || !ConstantUtil.NEWEXTRC
					.equals(hisoutinfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(
						hisoutinfo.getErrormsg(),
						"检查卡片是否签约失败");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				// Unlike CheckCardSign, the message returned is the application message from the
				// VerifyHelp entry, not HIS's raw text.
				return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,
						errinfo.getAppErrorMsg());
			}
			// A success result without patient info throws at the first getter below and ends in
			// the catch with "-1".
			PatientInfo info = hisoutinfo.getPatientinfo();
			// The card type comes from the request, not from the HIS patient record; every other
			// field is copied from HIS unchanged.
			com.pelnebex.service.bridge.info.publicbase.PatientInfo patient = new com.pelnebex.service.bridge.info.publicbase.PatientInfo(
					info.getPatientID(),
					info.getCardNO(),
					queryBuilder.getCardType(),
					info.getChargeType(), info.getBalance(),
					info.getPatientName(),
					info.getPatientSex(),
					info.getBirthday(),
					info.getAddress(), info.getIDType(), info.getIDCardNO(),
					info.getExt1(), info.getExt2(), info.getExt3(),
					info.getExt4(), info.getExt5());
			outinfo = new CardOutInfo(hisoutinfo.getRc(),
					hisoutinfo.getErrormsg(), patient);
			return outinfo;
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【检查卡是否签约】->【CardSignPatient】检查签约发生异常", e);
			outinfo = new CardOutInfo("-1",
					"检查卡签约执行异常");
			return outinfo;
		}
	}
	
	
	/**
	 * Builds a sample AuthInfo and AllCardSignInfo with fixed values and runs CardSignNewPatient
	 * on them; the result is discarded.
	 */
	public static void main(String[] args) {
		AuthInfo authInfo=	new AuthInfo("110","127.0.0.1");
		authInfo.setPlatformId("111");
		 AllCardSignInfo SignInfo=new  AllCardSignInfo();
		 SignInfo.setAddress("测试地址");
		 SignInfo.setCardType("7");
		 SignInfo.setCardNO("110101199001010000");
		 SignInfo.setDOB("1990-01-01");
		 SignInfo.setHospitalID("10001");
		 SignInfo.setSource("110");
		 SignInfo.setHisOperNum("his001");
		 SignInfo.setMobile("13800000000");
		 SignInfo.setName("测试患者2");
		 SignInfo.setIDType("01");
		 SignInfo.setIDCode("110101199001010000");
		 SignInfo.setSex("男");
		 new SigningBridgeImplV1().CardSignNewPatient(authInfo, SignInfo);
	}
	
	/**
	 * Always asks HIS to create the record; there is no platform branch. After success it stores
	 * the signing and the patient on the platform in two independent steps, then returns the HIS
	 * patient with the request's card type. Every outcome leaves through the single return at the
	 * end.
	 */
	@Override
	public CardOutInfo CardSignNewPatient(AuthInfo authInfo,
			AllCardSignInfo SignInfo) {
		HisCardSignNewPatientOutInfo hisoutinfo = null;
		CardOutInfo outinfo = null;
		try {
			String MethodsName = "CardSignNewPatient";
			ISigningInternal internal = InterFaceHelp.getISigningInternalV1Impl(
					ConstantUtil.ISigningInternalName,
					MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"患者建档-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new CardOutInfo("-1",
						"患者建档接口ISigningInternalV1配置实现类是否存在！");
			}
			String calltype = InterFaceHelp
					.getInterMethodConfigByInter(
							ConstantUtil.ISigningInternalName,
							MethodsName);
			int useType = Integer.parseInt(InterFaceHelp
					.getInterMethodXmlfigByInter(
							ConstantUtil.ISigningInternalName,
							MethodsName));
			// Same call-type and use-type selection as the check methods, with
			// CardSignNewPatient-prefixed configuration names.
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(calltype) ? "CardSignNewPatientSPXML"
							: "CardSignNewPatientCompXmlXML",
					authInfo.getPlatformId(),
					useType,
					MethodsName);
			if (useType == 2) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CardSignNewPatientSPXML_JAVA"
								: "CardSignNewPatientCompXML_JAVA",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CardSignNewPatientSPDemoXML"
								: "CardSignNewPatientCompXmlDemoXML",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			// Must run before the conversion below so the defaults reach the HIS input. It changes
			// the caller's SignInfo, and the later platform save receives those changed values.
			initAllCardSignInfo(SignInfo);
			HisCardSignNewPatientInInfo hisinfo = getHisCardSignNewPatientInInfo(SignInfo);
			// Called with the just-built input and the selected configuration, whatever the
			// IsSignigPlatform setting is.
			hisoutinfo = internal.CardSignNewPatient(hisinfo, coninfo);
			if (hisoutinfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"患者建档HIS返回对象为空");
				return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,
						"患者建档HIS返回对象为空");
			}
			if (StringUtil.isEmpty(hisoutinfo.getRc()) || !ConstantUtil.NEWEXTRC
					.equals(hisoutinfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(
						hisoutinfo.getErrormsg(),
						"检查卡片是否签约失败");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,
						errinfo.getAppErrorMsg());
			}
			// Each platform save sits in its own try, so a false return or an exception is only
			// logged. The record already created in HIS is still reported as created, and the
			// second save still runs.
			try {
				boolean b = PublicBaseBridgeDao.getInstance()
						.SavePatientInfo(SignInfo.getCardType(),
								hisoutinfo.getPatientinfo(), SignInfo);
				if (!b) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder("卡类型").append(SignInfo.getCardType())
									.append(",卡号").append(SignInfo.getCardNO()).append("建档成功保存签约信息到平台失败").toString());
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						new StringBuilder("卡类型").append(SignInfo.getCardType())
								.append(",卡号").append(SignInfo.getCardNO()).append("建档成功保存签约信息到平台失败").toString(), e);
			}

			// Stores the HIS patient record alone, after the signing save above.
			try {
				boolean b = PublicBaseBridgeDao.getInstance()
						.savePatientInfo(hisoutinfo.getPatientinfo());
				if (!b) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder("卡类型").append(SignInfo.getCardType())
									.append(",卡号").append(SignInfo.getCardNO()).append("建档成功保存患者信息到平台失败").toString());
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						new StringBuilder("卡类型").append(SignInfo.getCardType())
								.append(",卡号").append(SignInfo.getCardNO()).append("建档成功保存患者信息到平台失败").toString(), e);
			}
			outinfo = new CardOutInfo(ConstantUtil.NEWEXTRC,
					"建档成功");
			PatientInfo info = hisoutinfo.getPatientinfo();
			// The card type is trimmed and parsed, e.g. " 7 " becomes 7. A null or non-numeric
			// type throws here, after HIS and both saves have run, and the catch then reports
			// "-1".
			com.pelnebex.service.bridge.info.publicbase.PatientInfo patient = new com.pelnebex.service.bridge.info.publicbase.PatientInfo(
					info.getPatientID(),
					info.getCardNO(),
					Integer.parseInt(SignInfo.getCardType().trim()),
					info.getChargeType(), info.getBalance(),
					info.getPatientName(),
					info.getPatientSex(),
					info.getBirthday(),
					info.getAddress(),
					info.getIDType(),
					info.getIDCardNO(),
					info.getExt1(), info.getExt2(), info.getExt3(),
					info.getExt4(), info.getExt5());
			outinfo = new CardOutInfo(ConstantUtil.NEWEXTRC,
					"建档成功",
					patient);
		} catch (Exception e) {
			// Assigns rather than returns, so control still reaches the shared return below.
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【患者建档】->【CardSignNewPatient】发生异常", e);
			outinfo = new CardOutInfo("-1",
					"【患者建档】->【CardSignNewPatient】发生异常");
		}
		return outinfo;
	}
	/**
	 * Runs the same steps as CardSignNewPatient and calls the HIS method CardSignNewPatient too;
	 * the difference on the HIS side is the CardSignBindPatient configuration names and method
	 * name carried in coninfo. In the returned patient, empty HIS fields are filled from the
	 * request.
	 */
	@Override
	public CardOutInfo CardSignBindPatient(AuthInfo authInfo,
			AllCardSignInfo SignInfo) {
		HisCardSignNewPatientOutInfo hisoutinfo = null;
		CardOutInfo outinfo = null;
		try {
			String MethodsName = "CardSignBindPatient";
			ISigningInternal internal = InterFaceHelp.getISigningInternalV1Impl(
					ConstantUtil.ISigningInternalName,
					MethodsName);
			if (internal == null) {
				LogUtil.CallErrorLogV2(
						authInfo.getPlatformId(),
						"患者绑卡-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new CardOutInfo("-1",
						"患者绑卡接口ISigningInternalV1配置实现类是否存在！");
			}
			String calltype = InterFaceHelp
					.getInterMethodConfigByInter(
							ConstantUtil.ISigningInternalName,
							MethodsName);
			int useType = Integer.parseInt(InterFaceHelp
					.getInterMethodXmlfigByInter(
							ConstantUtil.ISigningInternalName,
							MethodsName));
			// Configuration names use the CardSignBindPatient prefix with the same SP/Comp and
			// XML/_JAVA/Demo selection rules.
			InterHisPubConInfo coninfo = new InterHisPubConInfo(
					"1".equals(calltype) ? "CardSignBindPatientSPXML"
							: "CardSignBindPatientCompXmlXML",
					authInfo.getPlatformId(),
					useType,
					MethodsName);
			if (useType == 2) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CardSignBindPatientSPXML_JAVA"
								: "CardSignBindPatientCompXML_JAVA",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			if (useType == 3) {
				coninfo = new InterHisPubConInfo(
						"1".equals(calltype) ? "CardSignBindPatientSPDemoXML"
								: "CardSignBindPatientCompXmlDemoXML",
						authInfo.getPlatformId(),
						useType,
						MethodsName);
			}
			// Same default filling as for new patients, done before the HIS input is built.
			initAllCardSignInfo(SignInfo);
			HisCardSignNewPatientInInfo hisinfo = getHisCardSignNewPatientInInfo(SignInfo);
			hisoutinfo = internal.CardSignNewPatient(hisinfo, coninfo);
			if (hisoutinfo == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"患者绑卡HIS返回对象为空");
				return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,
						"患者绑卡HIS返回对象为空");
			}
			if (StringUtil.isEmpty(hisoutinfo.getRc()) || !ConstantUtil.NEWEXTRC
					.equals(hisoutinfo.getRc())) {
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(
						hisoutinfo.getErrormsg(),
						"检查卡片是否签约失败");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new CardOutInfo(ConstantUtil.NEWEXTERRORRC,
						errinfo.getAppErrorMsg());
			}
			// Same two independently guarded platform saves as for new patients; failures are only
			// logged and binding still reports success.
			try {
				boolean b = PublicBaseBridgeDao.getInstance()
						.SavePatientInfo(SignInfo.getCardType(),
								hisoutinfo.getPatientinfo(), SignInfo);
				if (!b) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder("卡类型").append(SignInfo.getCardType())
									.append(",卡号").append(SignInfo.getCardNO()).append("绑卡成功保存患者信息到平台失败").toString());
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						new StringBuilder("卡类型").append(SignInfo.getCardType())
								.append(",卡号").append(SignInfo.getCardNO()).append("绑卡成功保存患者信息到平台异常").toString(), e);
			}

			try {
				boolean b = PublicBaseBridgeDao.getInstance()
						.savePatientInfo(hisoutinfo.getPatientinfo());
				if (!b) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder("卡类型").append(SignInfo.getCardType())
									.append(",卡号").append(SignInfo.getCardNO()).append("建档成功保存患者信息到平台失败").toString());
				}
			} catch (Exception e) {
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
						new StringBuilder("卡类型").append(SignInfo.getCardType())
								.append(",卡号").append(SignInfo.getCardNO()).append("建档成功保存患者信息到平台失败").toString(), e);
			}
			PatientInfo info = hisoutinfo.getPatientinfo();
			// Each wrapped field uses the HIS value unless it is null or empty, otherwise the
			// request value. For example, an empty HIS name with request name "测试患者2" returns
			// "测试患者2". Charge type falls back to "自费", because initAllCardSignInfo overwrote it.
			// Patient ID, balance and the ext fields come only from HIS.
			com.pelnebex.service.bridge.info.publicbase.PatientInfo patient = new com.pelnebex.service.bridge.info.publicbase.PatientInfo(
					info.getPatientID(),
					(String) getDefaultValue(info.getCardNO(),
							SignInfo.getCardNO()),
					Integer.parseInt(SignInfo.getCardType().trim()),
					(String) getDefaultValue(info.getChargeType(),
							SignInfo.getChargeType()),
					info.getBalance(),
					(String) getDefaultValue(info.getPatientName(),
							SignInfo.getName()),
					(String) getDefaultValue(info.getPatientSex(),
							SignInfo.getSex()),
					(String) getDefaultValue(info.getBirthday(),
							SignInfo.getDOB()),
					(String) getDefaultValue(info.getAddress(),
							SignInfo.getAddress()),
					(String) getDefaultValue(info.getIDType(),
							SignInfo.getIDType()),
					(String) getDefaultValue(info.getIDCardNO(),
							SignInfo.getIDCode()),
					info.getExt1(),
					info.getExt2(),
					info.getExt3(),
					info.getExt4(),
					info.getExt5());
			outinfo = new CardOutInfo(ConstantUtil.NEWEXTRC,
					"绑卡成功",
					patient);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【患者绑卡】->【CardSignNewPatient】发生异常", e);
			outinfo = new CardOutInfo("-1",
					"【患者绑卡】->【CardSignNewPatient】发生异常");
		}
		return outinfo;
	}
	/**
	 * Treats a value as missing when it is null or when its String.valueOf form is empty, and
	 * returns defaultValue as given, which may itself be null. For example ("", "A") gives "A",
	 * while (" ", "A") gives " " because whitespace is not trimmed.
	 */
	public Object getDefaultValue(Object value,Object defaultValue) {
		if(value==null||"".equals(String.valueOf(value))) {
			return defaultValue;
		}
		return value;
	}
	/**
	 * 初始化AllCardSignInfo属性值
	 */
	private void initAllCardSignInfo(AllCardSignInfo SignInfo) {
		// Always overwrites whatever charge type the caller sent, so every create or bind request
		// reaches HIS with "自费".
		SignInfo.setChargeType("自费");
		// Citizenship and nation are set only when empty, so values from the caller are kept.
		String citizenship = SignInfo.getCitizenship();
		if (StringUtil.isEmpty(citizenship)) {
			SignInfo.setCitizenship("CN");
		}
		// The phonetic field is rebuilt from the name only when a name is present; with no name,
		// any phonetic value from the caller is left as is.
		if (!StringUtil.isEmpty(SignInfo.getName())) {
			SignInfo.setNamePhonetic(
					PinyingUtil.getHeadByString2(SignInfo.getName()));
		}
		if (StringUtil.isEmpty(SignInfo.getNation())) {
			SignInfo.setNation("汉族");
		}
	}

	/**
	 * 开放平台转化为HisCardSignNewPatientInInfo
	 */
	private HisCardSignNewPatientInInfo getHisCardSignNewPatientInInfo(
			AllCardSignInfo SignInfo) {
		// Copies field by field into a new object. A field added to AllCardSignInfo reaches HIS
		// only once it is also copied here; fields not listed are not sent.
		HisCardSignNewPatientInInfo info = new HisCardSignNewPatientInInfo();
		info.setAddress(SignInfo.getAddress());
		info.setBankCode(SignInfo.getBankCode());
		info.setCardNO(SignInfo.getCardNO());
		info.setCardType(SignInfo.getCardType());
		info.setChargeType(SignInfo.getChargeType());
		info.setCitizenship(SignInfo.getCitizenship());
		info.setCivilClass(SignInfo.getCivilClass());
		info.setDOB(SignInfo.getDOB());
		info.setExt1(SignInfo.getExt1());
		info.setExt2(SignInfo.getExt2());
		info.setExt3(SignInfo.getExt3());
		info.setICCardNo(SignInfo.getICCardNo());
		info.setIDCode(SignInfo.getIDCode());
		info.setIdentity(SignInfo.getIdentity());
		info.setIDType(SignInfo.getIDType());
		info.setInsuranceType(SignInfo.getInsuranceType());
		info.setInsurClass(SignInfo.getInsurClass());
		info.setInsurClinicClass(SignInfo.getInsurClinicClass());
		info.setMobile(SignInfo.getMobile());
		info.setName(SignInfo.getName());
		info.setNamePhonetic(SignInfo.getNamePhonetic());
		info.setNation(SignInfo.getNation());
		info.setOfficialFlag(SignInfo.getOfficialFlag());
		info.setPatientID(SignInfo.getPatientID());
		info.setRelatives(SignInfo.getRelatives());
		info.setRelativesPhone(SignInfo.getRelativesPhone());
		info.setResidentType(SignInfo.getResidentType());
		info.setSex(SignInfo.getSex());
		info.setTelephoneno(SignInfo.getTelephoneno());
		info.setYBArea(SignInfo.getYBArea());
		info.setHisOperNum(SignInfo.getHisOperNum());
		info.setHospitalID(SignInfo.getHospitalID());

		return info;

	}
	
}
