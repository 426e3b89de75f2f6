package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.inface.his.v1.impl.comp.BloodTubeImplV1;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsByRegisterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsByRegisterOutInfo;
import com.pelnebex.internal.call.info.payment.v1.OutpatientPayGetBillsHisOutV1InnerInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.UUID;
import pnbclient.util.JSONParser;

public class PaymentBridgeImplV1 implements IPaymentBridge{
	private static BloodTubeImplV1 bloodTue=new BloodTubeImplV1();
	/**
	 * 门诊缴费-获取待缴费单据与采血条码
	 * 
	 */
	@Override
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(
			AuthInfo authInfo, OutpatientPayExecuteInInfo queryBuilder) {
		OutpatientPayGetBillsAndBloodTubeOutInfo outinfo = null;
		try {
			//根据单据Guid从数据库中取出已存储的单据信息
			BillInfo[] checkBillInfos = queryBuilder.getBillInfo();
			int s= checkBillInfos.length;
			BillInfo[] checkBillInfos_new = new BillInfo[s];
			for (int i = 0; i < s; i++) {
				// Each stored bill is reloaded by its BillGuid, so the request only needs to carry
				// GUIDs. A GUID with no stored record leaves whatever getJson2Object returns for
				// it in the array passed on.
				checkBillInfos_new[i]=(BillInfo) PublicDao.getJson2Object(authInfo, checkBillInfos[i].getBillGuid(), BillInfo.class);
			}
			queryBuilder.setBillInfo(checkBillInfos_new);
			// The request now holds the stored bills instead of the caller's, so the downstream
			// call sees the amounts and flow numbers saved when the bills were listed.
			outinfo=bloodTue.payBillsGetBloodTube(queryBuilder);
			if (outinfo==null) {
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败，根管费返回为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			// Only rc "1" counts as success here. An empty rc or any other value is reported with
			// EXTERRORRC and the downstream error message.
			if(StringUtil.isEmpty(outinfo.getRc()) ||  "1".equals(outinfo.getRc())==false){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,outinfo.getErrormsg());
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
     			return outinfo;
			}
			BillInfo[] billInfos = outinfo.getBillInfo();
			if(billInfos==null || billInfos.length==0){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败,根管费返回的单据信息为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			//将返回的单据存储到数据库中，并为每张单据设置Guid
		String billid_unique=VerifyHelp.getBusConfig("billid_unique");//获取是否采用流水号作为bill_Guid("true"-采用)
		boolean b=false;
		for(int i = 0; i < billInfos.length; i++){
			BillInfo billinfo = billInfos[i];
			String guid=null;
			// When billid_unique is "true", the HIS flow number becomes the GUID. The old record
			// under that key is deleted first so a repeated listing replaces it rather than adding
			// a second copy.
			if("true".equals(billid_unique)){
				guid=billinfo.getFlowNo();
				billinfo.setBillGuid(guid);
				//删除已存在的同guid记录
				PublicDao.deleteObject2Json(guid);
				b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
			}else{
				guid = UUID.randomUUID().toString();
				billinfo.setBillGuid(guid);
				b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
			}
			// A failed insert stops the loop at once. Bills stored before it stay in the table,
			// and the caller gets an error instead of a partial list.
			if(!b){
				//返回错误
				outinfo=new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
		 }	
		}
		catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取待缴费单据异常", e);
			outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1",
					"获取待缴费单据异常");
		}
		return outinfo;
	}

	/**
	 * 门诊缴费-获取待缴费单据与采血条码 MedCard
	 *
	 */
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(
			AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo queryBuilder) {
		OutpatientPayGetBillsAndBloodTubeOutInfo outinfo = null;
		try {
			//根据单据Guid从数据库中取出已存储的单据信息
			BillInfo[] checkBillInfos = queryBuilder.getBillInfo();
			int s= checkBillInfos.length;
			BillInfo[] checkBillInfos_new = new BillInfo[s];
			for (int i = 0; i < s; i++) {
				checkBillInfos_new[i]=(BillInfo) PublicDao.getJson2Object(authInfo, checkBillInfos[i].getBillGuid(), BillInfo.class);
			}
			queryBuilder.setBillInfo(checkBillInfos_new);
			outinfo=bloodTue.payBillsGetBloodTube(queryBuilder);
			if (outinfo==null) {
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败，根管费返回为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			if(StringUtil.isEmpty(outinfo.getRc()) ||  "1".equals(outinfo.getRc())==false){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,outinfo.getErrormsg());
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			BillInfo[] billInfos = outinfo.getBillInfo();
			if(billInfos==null || billInfos.length==0){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败,根管费返回的单据信息为空");
				LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
				return outinfo;
			}
			//将返回的单据存储到数据库中，并为每张单据设置Guid
			String billid_unique=VerifyHelp.getBusConfig("billid_unique");//获取是否采用流水号作为bill_Guid("true"-采用)
			boolean b=false;
			for(int i = 0; i < billInfos.length; i++){
				BillInfo billinfo = billInfos[i];
				String guid=null;
				if("true".equals(billid_unique)){
					guid=billinfo.getFlowNo();
					billinfo.setBillGuid(guid);
					//删除已存在的同guid记录
					PublicDao.deleteObject2Json(guid);
					b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
				}else{
					guid = UUID.randomUUID().toString();
					billinfo.setBillGuid(guid);
					b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
				}
				if(!b){
					//返回错误
					outinfo=new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败");
					LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outinfo);
					return outinfo;
				}
			}
		}
		catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取待缴费单据异常", e);
			outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1",
					"获取待缴费单据异常");
		}
		return outinfo;
	}

	/**
	 * 根据挂号信息获取待缴费单据列表
	 *
	 * */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
			AuthInfo authInfo, RegisterListRetInfo queryBuilder) {
		OutpatientPayGetBillsOutInfo outInfo = null;
		try {
			String MethodsName = "OutpatientPayGetBillsByRegisterInfo";
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,MethodsName);
			if (internal==null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new OutpatientPayGetBillsOutInfo("-1", "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
				}
			HisOutpatientPayGetBillsByRegisterInfo hisqueryBuilder = new HisOutpatientPayGetBillsByRegisterInfo(queryBuilder.getOrderNo(), queryBuilder.getPatientID(), queryBuilder.getPatientName(), queryBuilder.getDoctorCode(), queryBuilder.getDoctorName(), queryBuilder.getDoctorTitle(), queryBuilder.getDeptCode(), queryBuilder.getDeptName(), queryBuilder.getSectionType(), queryBuilder.getTimeInterval(), queryBuilder.getRegNumType(), queryBuilder.getRegisterFee(), queryBuilder.getClinicFee(), queryBuilder.getFreeFee(), queryBuilder.getRegisterdate(), queryBuilder.getLockTime(), queryBuilder.getMdifyTime(), queryBuilder.getRegisterID(), queryBuilder.getLockOper(), queryBuilder.getExt1(), queryBuilder.getExt2(), queryBuilder.getExt3(), queryBuilder.getExt4(), queryBuilder.getExt5(), queryBuilder.getExt6());
			// useType comes from the interface method config and must parse as an integer, or the
			// catch block returns rc "-1". Values 2 and 3 select other XML configs, and any other
			// value keeps the default names.
			int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IPaymentInternalName,MethodsName));
			String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IPaymentInternalName,MethodsName);//获取通用配置接口上层方法是否启用扩展调用架构方式配置
			// Setting is_used_extmethod to "1" selects the SP-style config names, and any other
			// value selects the Comp ones. Each useType has its own pair of names.
			InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillsByRegisterInfoSPXML":"PayGetBillsByRegisterInfoCompXmlXML",authInfo.getPlatformId(),useType,MethodsName);
			if (useType==2) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillsByRegisterInfoSPXML_JAVA":"PayBillsByRegisterInfoCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
				}
			if (useType==3) {
				coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"PayGetBillsByRegisterInfoSPDemoXML":"PayGetBillsByRegisterInfoCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
				}
			HisOutpatientPayGetBillsByRegisterOutInfo hisoutInfo = internal.OutpatientPayGetBillsByRegisterInfo(hisqueryBuilder, coninfo);
			if(hisoutInfo==null){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据挂号信息获取代缴费单据调用his层接口返回对象为空,请核查日志!");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTERRORRC, "根据挂号信息获取代缴费单据调用医院接口返回对象为空!");
			}
			// Here success is ConstantUtil.NEWEXTRC, not "1", and errors use NEWEXTERRORRC. This
			// is the reverse of the payment methods above.
			if(!StringUtil.isEmpty(hisoutInfo.getRc()) && ConstantUtil.NEWEXTRC.equals(hisoutInfo.getRc())){
				OutpatientPayGetBillsHisOutV1InnerInfo[] billInfos = hisoutInfo.getOutv1innerinfo();
				if(billInfos==null || billInfos.length==0){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据挂号信息获取待缴费单据HIS返回对象中单据信息为空!");
					return new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取待缴费单据医院返回对象中单据信息为空!");
				}else{
					//将相关信息存储在数据库中，同时返回外层的自定义基本信息
					 BillInfo[] billinfolist = new BillInfo[billInfos.length];
					 for (int i = 0; i < billInfos.length; i++) {
						 // BillInfo is built by position. SerialNo fills two consecutive slots,
						 // and the unused slots get null or "". Reordering the arguments shifts
						 // fields silently.
						 billinfolist[i] = new BillInfo(billInfos[i].getFlowNo(), billInfos[i].getDoDepartCode(), billInfos[i].getDoDepartName(), billInfos[i].getBillType(), billInfos[i].getBillName(), billInfos[i].getBillDes(), billInfos[i].getBillTime(), billInfos[i].getBillMoney(), billInfos[i].isCanDelayPay(), billInfos[i].getSetDepartCode(), billInfos[i].getSetDepartName(),billInfos[i].getDept_location(), billInfos[i].getIsOnly(), billInfos[i].isCheckBill(), billInfos[i].getArcptNo(), null, "", billInfos[i].getExt1(), billInfos[i].getExt2(), billInfos[i].getExt3(), "", "", "", "", billInfos[i].getSerialNo(), billInfos[i].getSerialNo(), "", "", "", billInfos[i].getExt4(), billInfos[i].getExt5(), billInfos[i].getExt6(), "", "", "", "");
					 }
					 // outInfo wraps the same array objects that the loop below gives GUIDs to, so
					 // the returned bills carry the GUIDs that were stored.
					 outInfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTRC,"获取代缴费单据成功！",billinfolist);
					 boolean b=false;
					 //此处逻辑为插入到表中的操作
					 String billid_unique=VerifyHelp.getBusConfig("billid_unique");//获取是否采用流水号作为bill_Guid("true"-采用)
					 LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "是否将门诊明细插入到过度表中："+("true".equals(billid_unique)?"是":"否")+"。如需更改请到外联平台XML配置中修改系统配置的billid_unique节点");
					 for(int i = 0; i < billinfolist.length; i++){
						 BillInfo billinfo = billinfolist[i];
						 String guid=null;
						 // This is the same GUID rule as in the payment methods. With
						 // billid_unique "true", a repeated listing overwrites the earlier record
						 // for the same flow number.
						 if("true".equals(billid_unique)){
							 guid=billinfo.getFlowNo();
							 billinfo.setBillGuid(guid);
							 PublicDao.deleteObject2Json(guid);
							 b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
						 }else{
							 guid = UUID.randomUUID().toString();
							 billinfo.setBillGuid(guid);
							 b=PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(billinfo));
						 }
						 if(!b){
							 //返回错误
							 LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败");
							 // Returning here drops outInfo even though some bills may already be
							 // stored.
							 return new OutpatientPayGetBillsOutInfo("-1","根据挂号信息获取带缴费单据失败");
						 }
					 }
					 // paycosttype is passed to the caller as read. "1" means separate payment per
					 // bill, and any other value, including unset, means combined payment.
					 String paycosttype=VerifyHelp.getBusConfig("paycosttype"); //支付模式：1-分单支付，其他-合并支付
					 LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "当前设置获取代缴列表支付模式支持："+("1".equals(paycosttype)?"分单支付":"合并支付")+"。如需更改请到外联平台XML配置中修改系统配置的paycosttype节点");
					 outInfo.setPaycosttype(paycosttype);
					 return outInfo;
				}
			}else{
				// A non-success rc uses the HIS error message if there is one, with the fixed text
				// as the fallback.
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutInfo.getErrormsg(), "根据挂号信息获取代缴费单据调用his层接口返回对象为空,请核查日志!");
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.NEWEXTERRORRC, errinfo.getAppErrorMsg());
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "根据挂号信息获取带缴费单据失败", e);
			outInfo = new OutpatientPayGetBillsOutInfo("-1", "根据挂号信息获取带缴费单据失败");
		}
		return outInfo;
	}
}
