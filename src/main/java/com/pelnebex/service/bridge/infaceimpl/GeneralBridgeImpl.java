/*
 * Passes general HIS requests (server time, card types, patient lookup and patient update) to an
 * IGeneralInternal implementation that InterFaceHelp finds by name. Card-type and sex codes are
 * translated through PublicDao value mappings. Configuration flags read through VerifyHelp decide
 * three things in GetPatientInfo: whether local patient tables are tried before HIS, which table
 * set is used, and whether name and ID card must match. Most exceptions are caught and logged
 * through LogUtil, so callers may receive null instead of an error object.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IGeneralInternal;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.inface.IGeneralBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryInInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardInInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.CardTypeInfoOuts;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordOutInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;

import java.util.List;

import pnblog.PnbLogging;

/**
 * 接收类
 *
 */
public class GeneralBridgeImpl implements IGeneralBridge{
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * 获取His数据库服务器时间
	 * @param authInfo  公共参数信息
	 * @return His的服务器时间，否则返回错误消息。
	 */
	@Override
	public ReturnValue GetDBServerTime(AuthInfo authInfo) {		
		// Stays null if the lookup or the HIS call throws, so the caller gets null rather than an
		// error ReturnValue.
		ReturnValue rtn = null;
		try {
			// The second argument is a label built from the platform id and the method name, and
			// it is handed to the lookup as is.
			IGeneralInternal internal = InterFaceHelp.getIGeneralInternalImpl(
					ConstantUtil.IGeneralInternalName, "ID:"+authInfo.getPlatformId()+"GetDBServerTime");

			// A missing implementation gives rc "-1" with a message instead of null, unlike the
			// exception path.
			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取患者信息调用失败,原因：IGeneralInternal实现类未找到,解决办法：请联系产品部");
				return new ReturnValue("-1", "请检查IGeneralInternal接口配置实现类是否存在！");
			}
			rtn = internal.GetDBServerTime(authInfo);		
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【bridge层获取HIS数据库服务器时间】->【GetDBServerTime】异常", e);
		}
		return rtn;
	}

	/**
	 * 获取His医院卡种类型信息
	 * @param authInfo  公共参数信息
	 * @param type_name 卡种类型名称
	 * @return CardTypeInfoOuts医院种类类型集合
	 */
	@Override
	public CardTypeInfoOuts cardTypeInfos(AuthInfo authInfo,String type_name) {
		CardTypeInfoOuts rtn = null;
		try {
			// Any exception from the DAO is logged and null is returned.
			rtn =PublicDao.getCardTypeInfoOuts(type_name);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【获取医院卡种类型】->【cardTypeInfos】异常", e);
		}
		return rtn;
	}

	/**
	 * 根据就诊卡或身份证获取患者信息。
	 * @param authInfo  公共参数信息
	 */
	@Override
	public CardOutInfo GetPatientInfo(AuthInfo authInfo, GetPatientInInfo queryBuilder) {	
		// Remains null when an exception escapes the outer try, and that null is what the final
		// return hands back.
		CardOutInfo cardOutInfo = null;
		try {
			IGeneralInternal internal = InterFaceHelp.getIGeneralInternalImpl(
					ConstantUtil.IGeneralInternalName, "GetPatientInfo");

			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取患者信息调用失败,原因：IGeneralInternal实现类未找到,解决办法：请联系产品部");
				return new CardOutInfo("-1", "请检查IGeneralInternal接口配置实现类是否存在！");
			}
			CardInInfo cardininfo = queryBuilder.getCardininfo();
			cardininfo.getCardType();
			if(cardininfo != null){
				// The channel's card type is replaced by its "CARDTYPE" mapping before either the
				// local or the HIS lookup runs.
				cardininfo.setCardType(PublicDao.getVauleMappingNew("CARDTYPE", cardininfo.getCardType(), false));
			}
			
			PublicBaseBridgeDao pubdao = new PublicBaseBridgeDao();
			// Only the value "1" means real-time HIS lookup; an empty or any other value tries the
			// local tables first.
			String get_patientinfo_mode = VerifyHelp.getBusConfig("get_patientinfo_mode");
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "0".equals(get_patientinfo_mode) ? "你现在是优先从本地获取患者信息，如果本地没有会同步his,如需更改，请在 实施管理系统->外联配置管理>>XML配置管理 里面修改PowerMOPServiceSystemConfigXML_JAVA的get_patientinfo_mode节点" : "你现在是实时从his中获取患者信息,如需更改，请在 实施管理系统->外联配置管理>>XML配置管理 里面修改PowerMOPServiceSystemConfigXML_JAVA的get_patientinfo_mode节点");
			//get_patientinfo_mode 1 实时，0 非实时
			if(StringUtil.isEmpty(get_patientinfo_mode) || !get_patientinfo_mode.equalsIgnoreCase("1")){
				List<PatientInfo> palist = null;
				// A value of "1" selects the old-table DAO methods; the same flag chooses the
				// tables again when caching the HIS result.
				String is_old_system = VerifyHelp.getBusConfig("is_old_system");
				if(!StringUtil.isEmpty(is_old_system) && "1".equals(is_old_system))
				{

					 palist = pubdao.getPatientListByIdOld(queryBuilder.getCardininfo().getNumber());
				}else{
					 palist = pubdao.getPatientListById(queryBuilder.getCardininfo().getNumber());
				}

				// Only the first local match is used; a null or empty list falls through to the
				// HIS call below.
				if(palist != null && palist.size() > 0){
					PatientInfo info = palist.get(0);
					String is_realname_system = VerifyHelp.getBusConfig("is_realname_system");
					LogUtil.CallFlowLog(authInfo.getPlatformId(), "1".equals(is_realname_system) ? "你现在正在做实名制校验":"你现在没有做实名制校验");
					if("1".equals(is_realname_system))
					{
						String naPatientName = info.getPatientName();
						String naIdCode = info.getIdCardNO();
						// The local real-name check ignores case, and an empty input name or ID
						// card fails it.
						if(StringUtil.isEmpty(queryBuilder.getCardininfo().getPatientName()) || !queryBuilder.getCardininfo().getPatientName().equalsIgnoreCase(naPatientName))
						{
							LogUtil.CallErrorLog(authInfo.getPlatformId(), "本地获得患者信息中的姓名和接口入参中的姓名不一致");
							return new CardOutInfo("-1", "姓名与就诊卡信息不一致");
						}
					
						if(StringUtil.isEmpty(queryBuilder.getCardininfo().getIdCard()) || !queryBuilder.getCardininfo().getIdCard().equalsIgnoreCase(naIdCode))
						{
							LogUtil.CallErrorLog(authInfo.getPlatformId(), "本地获得患者信息中的身份证和接口入参中的身份证号不一致");
							return new CardOutInfo("-1", "身份证号与就诊卡信息不一致");
						}
					}
					
					// A local hit returns rc "1" with the stored record and never contacts HIS.
					return new CardOutInfo("1", info);
				}				
			}

			// Reached in real-time mode or when the local lookup found no patient.
			cardOutInfo = internal.GetPatientInfo(authInfo, queryBuilder);
			if (cardOutInfo == null)
		    {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取患者信息his层返回cardOutInfo对象为空,请查看dataaccess.log日志");
		      return new CardOutInfo("-1", "从HIS中获得的cardOutInfo对象是空的");
		    }
		    PatientInfo pinfo = cardOutInfo.getInfo();
		    if (pinfo == null)
		    {
		    	LogUtil.CallErrorLog(authInfo.getPlatformId(), "从HIS中获得患者信息对象pinfo为空，请查看dataaccess.log日志");
		      return new CardOutInfo("-1", "未查找到患者信息");
		    }
		
		    try
		    {
		    	String is_old_system = VerifyHelp.getBusConfig("is_old_system");
		        // A HIS result whose rc is not "1" is returned unchanged, skipping the real-name
		        // check and local caching.
		        if ((cardOutInfo == null) || (!cardOutInfo.getRc().equals("1")))
		        {
		        	return cardOutInfo;
		        }
				//根据实名制标示来决定。
				String is_realname_system = VerifyHelp.getBusConfig("is_realname_system");
				LogUtil.CallFlowLog(authInfo.getPlatformId(), "1".equals(is_realname_system) ? "你现在正在做实名制校验" : "你现在没有做实名制校验");
				if("1".equals(is_realname_system))
				{
					// Unlike the local check, this comparison is case-sensitive and trims only the
					// HIS values; an empty input value or a missing HIS value fails the check.
					if (StringUtil.isEmpty(cardininfo.getIdCard()) || StringUtil.isEmpty(cardininfo.getPatientName())
							|| pinfo.getIdCardNO() == null || pinfo.getPatientName() == null
							|| (!cardininfo.getIdCard().equals(pinfo.getIdCardNO().trim())) || (!cardininfo.getPatientName().equals(pinfo.getPatientName().trim())))
					{
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "渠道获得信息和HIS获得的不一致");
						return new CardOutInfo("-1", "身份校验失败！");
					}
				}
				// Sex is mapped with the flag true, while card type above uses false, so the two
				// mappings are applied differently.
				pinfo.setPatientSex(PublicDao.getVauleMappingNew("sex",pinfo.getPatientSex(), true));
				if(StringUtil.isEmpty(is_old_system) || !"1".equals(is_old_system))
				{
					// A local copy is inserted only when no record matches both patient ID and
					// card number, so a later local-first lookup can find it without HIS.
					boolean b = pubdao.getPatientCntById(pinfo.getPatientID(),pinfo.getCardNO());
					if (!b) {
						pubdao.addPatientMsg(pinfo);
					}
					return cardOutInfo;
				}else{
					boolean b = pubdao.getPatientCntByIdOld(pinfo.getPatientID(),pinfo.getCardNO());
					if (!b) {
						pubdao.addPatientMsgOld(pinfo);
					}
					return cardOutInfo;
				}
		    }
		    catch (Exception e)
		    {
		    	// A caching failure is only logged; control then reaches the final return, so the
		    	// HIS result with its mapped sex still reaches the caller.
		    	LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【添加本地记录】->【getPatientCntById或者addPatientMsg】异常", e);
		    }
		
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【bridge层获取用户信息】->【GetPatientInfo】异常", e);
		}
		return cardOutInfo;
	}
	
	/**
	 * Builds a sample request with no platform id and calls GetPatientInfo directly, outside any
	 * caller.
	 */
	public static void main(String[] args){
		AuthInfo authInfo = new AuthInfo();
		authInfo.setIp("10.10.10.228");
		authInfo.setSource("110");
		GetPatientInInfo queryBuilder =new GetPatientInInfo("001", "", new CardInInfo("1", "888", "98", "001"), null);
		IGeneralBridge t = new GeneralBridgeImpl();
		t.GetPatientInfo(authInfo, queryBuilder);
		
	}

	/**
	 * 获取His交易日志信息
	 * @param authInfo  公共参数信息
	 */
	@Override
	public TranRecordOutInfo GetTranRecord(AuthInfo authInfo, TranRecordInInfo queryBuilder) {
		return null;
	}
	
	/**
	 * 获取His业务类型日志信息
	 * @param authInfo  公共参数信息
	 */
	@Override
	public BusQueryOutInfo GetBusQuery(AuthInfo authInfo, BusQueryInInfo queryBuilder) {
		return null;
	}

	/**
	 * 修改患者信息
	 * @param authInfo  公共参数信息
	 */
	@Override
	public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo, UpdatePatientInInfo queryBuilder) {
		// Stays null if the lookup, mapping or HIS call throws.
		UpdatePatientOutInfo rtn = null;
		try {
			IGeneralInternal internal = InterFaceHelp.getIGeneralInternalImpl(
					ConstantUtil.IGeneralInternalName, "UpdatePatientInfo");

			if (internal == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "修改患者信息失败,原因：IGeneralInternal实现类未找到,解决办法：请联系产品部");
				return new UpdatePatientOutInfo("-1", "请检查IGeneralInternal接口配置实现类是否存在！");
			}
			
			// The numeric card type becomes a string for the mapping lookup and is parsed back; a
			// non-numeric mapped value makes parseInt throw, which is logged, and null is
			// returned.
			String cardType = queryBuilder.getCardType() + "";
			if(!StringUtil.isEmpty(cardType)){
				queryBuilder.setCardType(Integer.parseInt(PublicDao.getVauleMappingNew("CARDTYPE", cardType, false)));
			}
			// The HIS implementation receives the request with the mapped card type already set on
			// it.
			rtn = internal.UpdatePatientInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【bridge层修改患者信息】->【UpdatePatientInfo】异常", e);
		}
		return rtn;
		
	}
	
}
