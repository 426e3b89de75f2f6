/*
 * Passes card-signing requests to a HIS signing implementation that InterFaceHelp looks up on
 * every call, keyed by a configured name and the method name. Each public method returns a "-1"
 * result when no implementation is found. Otherwise it remaps the card type through a
 * value-mapping table and calls HIS, turning failures and exceptions into "-1" results instead of
 * throwing. CardSignPatient may answer from local patient records without calling HIS; after a HIS
 * success it checks the name, and optionally the ID number, then stores the patient locally. The
 * two binding methods fill request defaults before the call and backfill empty patient fields from
 * the request afterwards.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PinyingUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.ISigningInternal;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.inface.ISigingBridge;
import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;

import java.util.List;

/**
 * @ClassName: SigningBridgeImpl
 * @Description: 卡片签约
 */
public class SigningBridgeImpl implements ISigingBridge {

	/**
	 * @MethodName: CheckCardSign
	 * @Description: 检查是否签约
	 * @param authInfo
	 * @param queryBuilder
	 * @return
	 */
	@Override
	public ReturnValue CheckCardSign(AuthInfo authInfo, AllCardInfo queryBuilder) {
		// Stays null if HIS returns null, and is then passed back to the caller as null.
		ReturnValue outinfo = null;
		try {
			// A null implementation means none is configured for this name and method, so HIS is
			// never called.
			ISigningInternal internal = InterFaceHelp
					.getISigningInternalImpl(
							ConstantUtil.ISigningInternalName,
							"CheckCardSign");
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "卡片签约-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new ReturnValue(
						"-1",
						"请检查签约、检测卡是否签约接口ISigningInternal配置实现类是否存在！");
			}

			// The caller's card type goes through the "checkcardtype" mapping before HIS sees it.
			// A mapped value that is not an integer makes parseInt throw, and the catch below
			// turns that into a "-1" result.
			queryBuilder.setCardType(Integer.parseInt(PublicDao
					.getVauleMappingNew("checkcardtype",
							String.valueOf(queryBuilder.getCardType()), false)));
			
			outinfo = internal.CheckCardSign(authInfo, queryBuilder);
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"检查是否建档成功出参：" + outinfo);
			// Any rc other than HISRETURNFLAG is a failure. The HIS message is kept when present,
			// otherwise a default is set, and the object is returned with the rc HIS gave.
			if(outinfo!=null&&!outinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				String errormsg =outinfo.getErrormsg();
				if(StringUtil.isEmpty(errormsg)){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "检查是否建档失败");
					outinfo.setErrormsg("检查是否建档失败");
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【检查卡是否签约】->【CheckCardSign】检查签约发生异常", e);
			// Exceptions from the lookup, the mapping or HIS all end here as a "-1" result.
			outinfo = new ReturnValue("-1", "检查卡签约执行异常");
		}
		return outinfo;
	}

	/**
	 * @MethodName: CardSignPatient
	 * @Description: 卡签约并获取患者信息
	 * @param authInfo
	 * @param CardInfo
	 * @return
	 */
	@Override
	public CardOutInfo CardSignPatient(AuthInfo authInfo,
			AllCardInfo CardInfo) {
		CardOutInfo cardoutinfo = null;
		try {
			ISigningInternal internal = InterFaceHelp
					.getISigningInternalImpl(
							ConstantUtil.ISigningInternalName, "CardSignPatient");
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"卡片签约-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new CardOutInfo("-1", "请检查签约、检测卡是否签约接口ISigningInternal配置实现类是否存在！");
			}
			// Taken from the request before its card type is rewritten, and used by both the local
			// and the HIS comparisons.
			String PatientName = CardInfo.getPatientName();
			String IdCode = CardInfo.getIdCode();
			PublicBaseBridgeDao pubdao = new PublicBaseBridgeDao();
			//获取到系统配置需要验证卡
			String is_hischeck_card=VerifyHelp.getBusConfig("is_hischeck_card");
			LogUtil.CallFlowLog(authInfo.getPlatformId(),"检验卡是否有效方式:"+("1".equals(is_hischeck_card)?"实时访问HIS":"访问本地")+"如需修改请在实施管理系统-->外联配置管理/XML配置管理/外联平台/统一对外接口，配置名称：PelneBexServiceSystemConfigXML_JAVA 配置is_hischeck_card字段属性");
			// The local lookup runs when is_hischeck_card is empty or any value but "1"; only "1"
			// goes straight to HIS.
			if(StringUtil.isEmpty(is_hischeck_card)||!is_hischeck_card.equalsIgnoreCase("1")){
				List<PatientInfo> palist=null;
				//获取迁移系统配置，查询医院旧系统数据库
				String is_old_system=VerifyHelp.getBusConfig("is_old_system");
				// The same is_old_system flag later picks which tables the HIS result is saved to.
				if(!StringUtil.isEmpty(is_old_system)&&"1".equals(is_old_system)){
					palist=pubdao.getPatientListByIdOld(CardInfo.getCardNO());
				}else{
					palist=pubdao.getPatientListById(CardInfo.getCardNO());
				}
				//本地有记录时直接核对姓名和身份证号
				if(palist!=null&&palist.size()>0){
					// Only the first record is compared, case-insensitively and without trimming.
					// A match returns "1" with the local record and never calls HIS. An empty list
					// falls through to HIS.
					PatientInfo info=palist.get(0);
					String naPatientName=info.getPatientName();
					String naIdCode=info.getIdCardNO();
					if(!StringUtil.isEmpty(PatientName)&&PatientName.equalsIgnoreCase(naPatientName)){
						if(!StringUtil.isEmpty(IdCode)&&IdCode.equalsIgnoreCase(naIdCode)){
							return new CardOutInfo("1", info);
						}else{
							LogUtil.CallErrorLog(authInfo.getPlatformId(), "身份证号与就诊卡信息不一致");
							return new CardOutInfo("-1", "身份证号与就诊卡信息不一致");
						}
					}else{
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "姓名与就诊卡信息不一致");
						return new CardOutInfo("-1", "姓名与就诊卡信息不一致");
					}
				}
			}
			// This mapping uses the "CARDTYPE" table and runs only on the HIS path, so a local
			// match skips it.
			CardInfo.setCardType(Integer.parseInt(PublicDao.getVauleMappingNew("CARDTYPE",String.valueOf(CardInfo.getCardType()), false)));//转换卡类型
			cardoutinfo = internal.CardSignPatient(authInfo, CardInfo);
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"返回卡信息：" + cardoutinfo);
			//返回卡信息为空
			if(cardoutinfo==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "未查找到卡记录");
				return new CardOutInfo("-1", "未查找到卡记录");
			}
			// A non-success code is returned with the HIS message, or a default one when HIS sent
			// none; the patient info it may carry is neither checked nor saved.
			if(!cardoutinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				//获取返回信息无错误信息
				String msg=cardoutinfo.getErrormsg();
				if(StringUtil.isEmpty(msg)){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "未查找到卡记录");
					msg = "未查找到卡记录";
				}
				return new CardOutInfo("-1", msg);
			}
			PatientInfo info=cardoutinfo.getInfo();
			String hisPatientName=info.getPatientName();
			// Both names are trimmed and compared case-insensitively, so " Li " matches "li".
			if(!StringUtil.isEmpty(PatientName)&&PatientName.trim().equalsIgnoreCase(hisPatientName.trim())){
				//获取到系统配置验证身份证号码
				String is_check_idcard=VerifyHelp.getBusConfig("is_check_idcard");
				LogUtil.CallFlowLog(authInfo.getPlatformId(),"是否验证身份信息:"+("1".equals(is_check_idcard)?"不验证身份信息":"验证身份信息")+"如需修改请在实施管理系统-->外联配置管理/XML配置管理/外联平台/统一对外接口，配置名称：PelneBexServiceSystemConfigXML_JAVA 配置is_check_idcard字段属性");
				// The ID check runs only when is_check_idcard is empty or "0". Any other value
				// skips it, and the log above labels "1" as no check.
				if(StringUtil.isEmpty(is_check_idcard)||is_check_idcard.equalsIgnoreCase("0")){
					String hisIdCode=info.getIdCardNO();
					if(!StringUtil.isEmpty(IdCode)&&IdCode.trim().equalsIgnoreCase(hisIdCode.trim())){
					}else{
						//身份证号码不一致
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "身份证号与就诊卡信息不一致");
						return new CardOutInfo("-1", "身份证号与就诊卡信息不一致");
					}
				}
				// A failed save is caught here and replaces the result with "-1" even though HIS
				// succeeded. On success the HIS result is returned, its info now holding the
				// request's card number.
				try{
					/*
					 * 执行成功后，保存到数据库，如：卡信息，或者建档数据，用于其他接口接口数据查询
					 */
					//获取迁移系统配置，保存数据到医院旧系统
					String is_old_system=VerifyHelp.getBusConfig("is_old_system");
					info.setCardNO(CardInfo.getCardNO());
					// A card type of 0 counts as unset and is filled with the request's card type
					// as mapped above.
					if(info.getCardType()==0){
						info.setCardType(CardInfo.getCardType());
					}
					if(StringUtil.isEmpty(is_old_system)||!"1".equals(is_old_system)){
						// The patient is added only when the check for this patient ID and card
						// number returns false, so repeat calls do not insert again.
						boolean b=pubdao.getPatientCntById(info.getPatientID(),info.getCardNO());
						if(!b){
							pubdao.addPatientMsg(info);
						}
					}else{
						boolean b=pubdao.getPatientCntByIdOld(info.getPatientID(),info.getCardNO());
						if(!b){
							pubdao.addPatientMsgOld(info);
						}
					}
				}catch(Exception e){
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【检查签约并获取患者信息】->【CardSignPatient】发生异常", e);			
					cardoutinfo = new CardOutInfo("-1", "获取患者信息执行异常");
				}
			}else{
				//姓名不一致
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "姓名与就诊卡信息不一致");
				return new CardOutInfo("-1", "姓名与就诊卡信息不一致");
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【检查签约并获取患者信息】->【CardSignPatient】发生异常", e);			
			cardoutinfo = new CardOutInfo("-1", "获取患者信息执行异常");
		}
		return cardoutinfo;
	}

	/**
	 * @MethodName: CardSignNewPatient
	 * @Description: 新患者信息提交his，绑定
	 * @param authInfo
	 * @param SignInfo
	 * @return
	 */
	@Override
	public CardOutInfo CardSignNewPatient(AuthInfo authInfo,
			AllCardSignInfo SignInfo) {
		CardOutInfo outinfo = null;
		try {
			ISigningInternal internal = InterFaceHelp
					.getISigningInternalImpl(
							ConstantUtil.ISigningInternalName, "CardSignNewPatient");
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"卡片签约-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new CardOutInfo("-1", "请检查签约、检测卡是否签约接口ISigningBridge配置实现类是否存在！");
			}
			/***对数据进行必要的初始化***/
			initAllCardSignInfo(SignInfo);
			// The "signtype" mapping runs after the defaults are filled. The card type stays a
			// String here and is parsed only when it is copied into the patient info.
			SignInfo.setCardType(PublicDao.getVauleMappingNew("signtype", SignInfo.getCardType(), false));
			outinfo = internal.CardSignNewPatient(authInfo,
					SignInfo);
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"新患者绑定出参：" + outinfo);
			if(outinfo!=null&&!outinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				String errormsg =outinfo.getErrormsg();
				if(StringUtil.isEmpty(errormsg)){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "绑定失败");
				}
				outinfo.setErrormsg("绑定失败");
			}
			// The backfill runs only when rc is exactly "1" and HIS returned patient info.
			if(outinfo!=null&&"1".equals(outinfo.getRc())){
				PatientInfo patientInfo=outinfo.getInfo();
				if(patientInfo!=null){
					// 返回数据中为空的字段，用填写的数据补足
					patientInfo.setAddress((String) getDefaultValue(patientInfo.getAddress(), SignInfo.getAddress()));
					patientInfo.setPatientName((String) getDefaultValue(patientInfo.getPatientName(), SignInfo.getName()));
					patientInfo.setPatientSex((String) getDefaultValue(patientInfo.getPatientSex(), SignInfo.getSex()));
					patientInfo.setBirthday((String) getDefaultValue(patientInfo.getBirthday(), SignInfo.getDOB()));
					// The card type is always overwritten with the mapped request value, not only
					// backfilled. A non-numeric value throws and becomes the "-1" result below.
					patientInfo.setCardType(Integer.parseInt(SignInfo.getCardType()));
					patientInfo.setCardNO((String) getDefaultValue(patientInfo.getCardNO(), SignInfo.getCardNO()));
					patientInfo.setIdType((String) getDefaultValue(patientInfo.getIdType(),SignInfo.getIDType()));
					patientInfo.setIdCardNO((String) getDefaultValue(patientInfo.getIdCardNO(),SignInfo.getIDCode()));
				}
			}
		} catch (Exception e) {
		
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【新患者信息HIS绑定】->【CardSignNewPatient】发生异常!", e);
			// Any exception, from the lookup through the backfill, ends as this "-1" result.
			outinfo = new CardOutInfo("-1", "新患者绑定HIS执行异常");
		}
		return outinfo;
	}

	/**
	 * @MethodName: CardSignBindPatient
	 * @Description: 提交his，使用已有ID绑定
	 * @param authInfo
	 * @param SignInfo
	 * @return
	 */
	@Override
	public CardOutInfo CardSignBindPatient(AuthInfo authInfo,
			AllCardSignInfo SignInfo) {
		CardOutInfo outinfo = null;
		try {
			ISigningInternal internal = InterFaceHelp
					.getISigningInternalImpl(
							ConstantUtil.ISigningInternalName,
							"CardSignBindPatient");
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"卡片签约-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new CardOutInfo("-1", "请检查签约、检测卡是否签约接口ISigningInternal配置实现类是否存在！");
			}
			/***对数据进行必要的初始化***/
			initAllCardSignInfo(SignInfo);
			// Unlike the new-patient path, binding to an existing ID maps the card type through
			// the "CARDTYPE" table.
			SignInfo.setCardType(PublicDao.getVauleMappingNew("CARDTYPE", SignInfo.getCardType(), false));
			outinfo = internal.CardSignBindPatient(authInfo,
					SignInfo);
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"签约现有ID返回结果：" + outinfo);
			if(outinfo!=null&&!outinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
				String errormsg =outinfo.getErrormsg();
				if(StringUtil.isEmpty(errormsg)){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "绑定失败");
				}
				outinfo.setErrormsg("绑定失败");
			}
			// The same backfill as for new patients: HIS values win, and empty or null fields take
			// the request's values.
			if(outinfo!=null&&"1".equals(outinfo.getRc())){
				PatientInfo patientInfo=outinfo.getInfo();
				if(patientInfo!=null){
					// 返回数据中为空的字段，用填写的数据补足
					patientInfo.setAddress((String) getDefaultValue(patientInfo.getAddress(), SignInfo.getAddress()));
					patientInfo.setPatientName((String) getDefaultValue(patientInfo.getPatientName(), SignInfo.getName()));
					patientInfo.setPatientSex((String) getDefaultValue(patientInfo.getPatientSex(), SignInfo.getSex()));
					patientInfo.setBirthday((String) getDefaultValue(patientInfo.getBirthday(), SignInfo.getDOB()));
					patientInfo.setCardType(Integer.parseInt(SignInfo.getCardType()));
					patientInfo.setCardNO((String) getDefaultValue(patientInfo.getCardNO(), SignInfo.getCardNO()));
					patientInfo.setIdType((String) getDefaultValue(patientInfo.getIdType(),SignInfo.getIDType()));
					patientInfo.setIdCardNO((String) getDefaultValue(patientInfo.getIdCardNO(),SignInfo.getIDCode()));
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【HIS签约现有ID】->【CardSignBindPatient】发生异常", e);
			// Exceptions here report only "签约失败", with the details kept in the exception log.
			outinfo = new CardOutInfo("-1", "签约失败");
		}
		return outinfo;
	}
	
	/**
	 * 获取默认值：obj1为空时返回obj2
	 */
	public Object getDefaultValue(Object obj1,Object obj2){
		// A value counts as empty only when it is null or its String.valueOf is "". For example
		// ("", "Beijing") gives "Beijing", (" ", "Beijing") keeps " ", and (null, null) gives
		// null.
		if(obj1!=null&&!"".equals(String.valueOf(obj1))){
			return obj1;
		}
		return obj2;
	}

	/**
	 * @MethodName: initAllCardSignInfo
	 * @Description: 初始化部分对象
	 * @param SignInfo
	 */
	private void initAllCardSignInfo(AllCardSignInfo SignInfo) {
		// The charge type is always forced, overwriting whatever the caller sent; citizenship and
		// nation get defaults only when empty.
		SignInfo.setChargeType("自费");
		String citizenship=SignInfo.getCitizenship();
		if(StringUtil.isEmpty(citizenship)){
			SignInfo.setCitizenship("CN");
		}
		// The phonetic name is derived from the name only when a name is present; otherwise the
		// caller's value is left as sent.
		if(!StringUtil.isEmpty( SignInfo.getName())){
			SignInfo.setNamePhonetic(PinyingUtil
					.getHeadByString2(SignInfo.getName()));
		}
		if(StringUtil.isEmpty(SignInfo.getNation())){
			SignInfo.setNation("汉族");
		}
	}
}
