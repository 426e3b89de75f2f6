/*
 * Sends outpatient payment data to a remote component service and maps the reply back. Each method
 * copies the caller's bridge beans field by field into matching Net* beans and serialises them to
 * JSON with JSONParser. It then invokes a component whose alias and method name are read from
 * business configuration, parses the JSON reply into a Net* result and copies it back into bridge
 * beans. Both payBillsGetBloodTube overloads use config method booldtue_Method1 and differ only in
 * where they read bills from. sendBloodTubeInfotoHis uses booldtue_Method2. Failures found by the
 * checks or caught in each try block come back as a result with rc "-1" and a message, and are
 * logged.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.info.payment.v1.NetBillInfo;
import com.pelnebex.internal.call.info.payment.v1.NetBloodTubeInfo;
import com.pelnebex.internal.call.info.payment.v1.NetChangeTempTubeInfo;
import com.pelnebex.internal.call.info.payment.v1.NetPayBillsGetBloodTubeRetInfo;
import com.pelnebex.internal.call.info.payment.v1.NetSendBloodTubeInfotoHisRetInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BloodTubeInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;

import java.util.ArrayList;
import java.util.List;

import pnbclient.CompService;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class BloodTubeImplV1 {
	/**
	 * Static logger from the "unityinterface" log configuration, shared by all methods. It records
	 * errors and, when debug is on, the JSON sent and received.
	 */
	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	
	/**
	 * 功能描述：门诊：获取his的待缴费清单和抽血管信息
	 */
	public OutpatientPayGetBillsAndBloodTubeOutInfo payBillsGetBloodTube(
			OutpatientPayExecuteInInfo queryBuilder) {
		
		/********************************************--参数内容--**********************************************/
        
		/*出参*/
		OutpatientPayGetBillsAndBloodTubeOutInfo out = new OutpatientPayGetBillsAndBloodTubeOutInfo();

		//入参检查
		BillInfo[] billInfos = queryBuilder.getBillInfo();
		
		// Gets one NetBillInfo per input bill and is serialised whole as the component's only
		// parameter.
		List<NetBillInfo> netBillInfos=new ArrayList<NetBillInfo>();
		
		// Only a null array is refused here; an empty array passes and an empty list is sent on to
		// the component.
		if (billInfos==null){
			// Every failure path reports back by replacing out with a fresh object carrying rc
			// "-1" and a fixed text, so callers must inspect rc rather than expect an exception.
			out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","入参缴费单据不能为空！");
			log.addError("获取.net ws根管费缴费单据失败："
					+ "如参缴费单据不能为空！");
			
			return out;
		}
		
		//入参转换
		for (BillInfo billInfo : billInfos) {
			// The copy into the .net-side bean is field by field and some names differ (getArcptNo
			// to setArcpNo, getSerial_NO to setSerialNo). A new bill field must therefore be added
			// here and in the reverse copy below.
			NetBillInfo netBillInfo = new NetBillInfo();
			netBillInfo.setArcpNo(billInfo.getArcptNo());
			netBillInfo.setBillDes(billInfo.getBillDes());
			netBillInfo.setBillMoney(billInfo.getBillMoney());
			netBillInfo.setBillName(billInfo.getBillName());
			netBillInfo.setBillTime(billInfo.getBillTime());
			netBillInfo.setBillType(billInfo.getBillType());
			netBillInfo.setCanDelayPay(billInfo.isCanDelayPay());
			netBillInfo.setCheckBill(billInfo.isCheckBill());
			netBillInfo.setDeptLocation(billInfo.getDeptLocation());
			netBillInfo.setDoDepartCode(billInfo.getDoDepartCode());
			netBillInfo.setDoDepartName(billInfo.getDoDepartName());
			netBillInfo.setExt1(billInfo.getExt1());
			netBillInfo.setExt2(billInfo.getExt2());
			netBillInfo.setExt3(billInfo.getExt3());
			netBillInfo.setExt4(billInfo.getExt4());
			netBillInfo.setExt5(billInfo.getExt5());
			netBillInfo.setExt6(billInfo.getExt6());
			netBillInfo.setFlowNo(billInfo.getFlowNo());
			netBillInfo.setIsOnly(billInfo.getIsOnly());
			netBillInfo.setSerialNo(billInfo.getSerial_NO());
			netBillInfo.setSetDepartCode(billInfo.getSetDepartCode());
			netBillInfo.setSetDepartName(billInfo.getSetDepartName());
			
			// Input order is kept, so the component receives the bills in the same order as the
			// request.
			netBillInfos.add(netBillInfo);
		}

		/********************************************--逻辑处理区域--**********************************************/
		try {
			/**
			调用组件服务
			**/
			
			//将入参转换为json  
			String inputjson=JSONParser.fromObject(netBillInfos);
			// The isDebug guard skips building the log string when debug logging is off.
			if(log.isDebug()){
				log.addDebug("扩展组件调用根管费缴费单据方法payBillsGetBloodTube入参："+inputjson);
			}
			
			// A component client is fetched on every call for the address type in
			// ConstantUtil.wladdresstype. The JSON parameter must be added before invoke runs.
			CompService compsrv = PnbClientService.getCompService(ConstantUtil.wladdresstype);
			compsrv.addParameter(inputjson);
			// Alias and method name come from the configuration keys booldtue_CompAlias and
			// booldtue_Method1. The reply is cast to String, so a reply of another type throws
			// ClassCastException, which the catch below turns into the generic failure result.
			String result = (String) compsrv.invoke(VerifyHelp.getBusConfig("booldtue_CompAlias"), VerifyHelp.getBusConfig("booldtue_Method1"));
			if(log.isDebug()){
				log.addDebug("扩展组件调用根管费缴费单据方法payBillsGetBloodTube出参："+JSONParser.fromObject(result));
			}
			//将.net结果数据转换为对象
			NetPayBillsGetBloodTubeRetInfo payBillsGetBloodTubeRetInfo=(NetPayBillsGetBloodTubeRetInfo) JSONParser.toObject(result, NetPayBillsGetBloodTubeRetInfo.class);
			if(log.isDebug()){
				log.addDebug("将.net返回结果转换为对象信息："+JSONParser.fromObject(payBillsGetBloodTubeRetInfo));
			}
			
			//返回检查
			if (payBillsGetBloodTubeRetInfo==null){
				// The reply is checked in a fixed order: parsed object present, error block
				// present, code not "-1", new bills present. Each later check relies on the
				// earlier ones having proved their parts non-null.
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败,返回信息为空！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ "返回信息为空！");
				
				return out;
			}
			
			// Success is judged only from the ErrMsg block, so a reply without one fails even if
			// bill data came back.
			if (payBillsGetBloodTubeRetInfo.getErrMsg()==null){
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败,返回错误信息为空！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ "返回错误信息为空！");
				
				return out;
			}
			
			// Only the exact code "-1" counts as a component-side failure; any other code,
			// including null, falls through to the data checks. The component's own message goes
			// to the log, while the caller gets a fixed text.
			if("-1".equals(payBillsGetBloodTubeRetInfo.getErrMsg().getSourceRc())){
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ payBillsGetBloodTubeRetInfo.getErrMsg().getSourceMessage()
						);
				
				return out;
			}
			
			// Bills are required in the reply, so a missing array fails the whole call even when
			// blood tube data is present.
			if (payBillsGetBloodTubeRetInfo.getNewBillsInfo()==null){
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败,返回的新单据为空！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ "返回的新单据为空！");
				
				return out;
			}
			
			//出参转换
			NetBillInfo[] outNetBillInfos=payBillsGetBloodTubeRetInfo.getNewBillsInfo();
			// The output array is sized from the reply, not the request. For example, three bills
			// sent and two returned yields a two-element result.
			BillInfo[] outBillInfos=new BillInfo[outNetBillInfos.length];
			for (int i = 0; i < payBillsGetBloodTubeRetInfo.getNewBillsInfo().length; i++) {
				BillInfo billinfo=new BillInfo();
				
				// This reverses the input copy, mapping the Net names back (getArcpNo to
				// setArcptNo, getSerialNo to setSerial_NO).
				billinfo.setArcptNo(outNetBillInfos[i].getArcpNo());
				billinfo.setBillDes(outNetBillInfos[i].getBillDes());
				billinfo.setBillMoney(outNetBillInfos[i].getBillMoney());
				billinfo.setBillName(outNetBillInfos[i].getBillName());
				billinfo.setBillTime(outNetBillInfos[i].getBillTime());
				billinfo.setBillType(outNetBillInfos[i].getBillType());
				billinfo.setCanDelayPay(outNetBillInfos[i].isCanDelayPay());
				billinfo.setCheckBill(outNetBillInfos[i].isCheckBill());
				billinfo.setDeptLocation(outNetBillInfos[i].getDeptLocation());
				billinfo.setDoDepartCode(outNetBillInfos[i].getDoDepartCode());
				billinfo.setDoDepartName(outNetBillInfos[i].getDoDepartName());
				billinfo.setExt1(outNetBillInfos[i].getExt1());
				billinfo.setExt2(outNetBillInfos[i].getExt2());
				billinfo.setExt3(outNetBillInfos[i].getExt3());
				billinfo.setExt4(outNetBillInfos[i].getExt4());
				billinfo.setExt5(outNetBillInfos[i].getExt5());
				billinfo.setExt6(outNetBillInfos[i].getExt6());
				billinfo.setFlowNo(outNetBillInfos[i].getFlowNo());
				billinfo.setIsOnly(outNetBillInfos[i].getIsOnly());
				billinfo.setSerial_NO(outNetBillInfos[i].getSerialNo());
				billinfo.setSetDepartCode(outNetBillInfos[i].getSetDepartCode());
				billinfo.setSetDepartName(outNetBillInfos[i].getSetDepartName());

				outBillInfos[i]=billinfo;
			}
			
			// Results go onto the out object created at the start, which is replaced only on
			// failure paths.
			out.setBillInfo(outBillInfos);
			
			// A single blood tube summary is copied into the bridge bean. Getter and setter
			// spellings differ in case and underscores (getItemCode to setItem_Code,
			// getChineseName to setChinese_name, getBoolcanalCount to setBoolcanalcount), so they
			// must be matched by hand.
			NetBloodTubeInfo netBloodTubeInfo=payBillsGetBloodTubeRetInfo.getBloodInfo();
			BloodTubeInfo bloodTubeInfo=new BloodTubeInfo();
			bloodTubeInfo.setBoolcanalcount(netBloodTubeInfo.getBoolcanalCount());
			bloodTubeInfo.setBooldPriceAmount(netBloodTubeInfo.getBooldPriceAmount());
			bloodTubeInfo.setCanalPriceAmount(netBloodTubeInfo.getCanalPriceAmount());
			bloodTubeInfo.setCanalType(netBloodTubeInfo.getCanalType());
			bloodTubeInfo.setChinese_name(netBloodTubeInfo.getChineseName());
			bloodTubeInfo.setDodepartcode(netBloodTubeInfo.getDoDepartCode());
			bloodTubeInfo.setFuckoracle(netBloodTubeInfo.getFuckOracle());
			bloodTubeInfo.setItem_Code(netBloodTubeInfo.getItemCode());
			bloodTubeInfo.setItemCount(netBloodTubeInfo.getItemCount());
			bloodTubeInfo.setSample_class(netBloodTubeInfo.getSampleClass());
			bloodTubeInfo.setTotalCount(netBloodTubeInfo.getTotalCount());
			
			out.setBloodTubeInfo(bloodTubeInfo);
			
			// Each change entry is copied into a ChangeTempTubeInfo at the same index, keeping the
			// reply's order. These beans have the type that sendBloodTubeInfotoHis accepts.
			NetChangeTempTubeInfo[] netChangeTempTubeInfos=payBillsGetBloodTubeRetInfo.getChangeInfo();
			ChangeTempTubeInfo[] changeTempTubeInfos=new ChangeTempTubeInfo[netChangeTempTubeInfos.length];
			for (int i = 0; i < netChangeTempTubeInfos.length; i++) {
				ChangeTempTubeInfo info=new ChangeTempTubeInfo();
				
				info.setAmount(netChangeTempTubeInfos[i].getAmount());
				info.setAppoint_no(netChangeTempTubeInfos[i].getAppointNo());
				info.setBloodType(netChangeTempTubeInfos[i].getBloodType());
				info.setBooldAmount(netChangeTempTubeInfos[i].getBooldAmount());
				info.setCanalType(netChangeTempTubeInfos[i].getCanalType());
				info.setDodepartCode(netChangeTempTubeInfos[i].getDoDepartCode());
				info.setFlowNo(netChangeTempTubeInfos[i].getFlowNo());
				info.setLimitBloodTime(netChangeTempTubeInfos[i].getLimitBloodTime());
				info.setPatientID(netChangeTempTubeInfos[i].getPatientId());
				info.setSerial_no(netChangeTempTubeInfos[i].getSerialNo());
				info.setSetDepartCode(netChangeTempTubeInfos[i].getSetDepartCode());
				info.setSumCount(netChangeTempTubeInfos[i].getSumCount());
				info.setVisit_date(netChangeTempTubeInfos[i].getVisitDate());
				info.setVisit_no(netChangeTempTubeInfos[i].getVisitNo());
				
				changeTempTubeInfos[i]=info;
			}
			
			// The change entries complete the three result parts: bills, blood tube summary and
			// change entries.
			out.setChangeTempTubeInfo(changeTempTubeInfos);
			
			
			// rc "1" is set only after all three parts are copied, so an exception during any copy
			// leaves the catch to report "-1" instead of success.
			out.setRc("1");
			out.setErrormsg("获取根管费缴费单据成功");
			
			return out;
		} catch (Exception e) {
			// Any exception in the try, whether from the client, the cast, parsing or a copy,
			// gives the same "-1" result. The request is logged as JSON with the exception
			// message, then the exception itself is logged.
			out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败！");
			log.addError("扩展组件调用payBillsGetBloodTube失败"
					+ "，入参：" + JSONParser.fromObject(queryBuilder)
					+ ",原因：" + e.getMessage());
			log.addError(e);
			
			return out;
		}
	}

	/**
	 * 功能描述：门诊：获取his的待缴费清单和抽血管信息
	 */
	public OutpatientPayGetBillsAndBloodTubeOutInfo payBillsGetBloodTube(
			OutpatientMedCardPayExecuteInInfo queryBuilder) {
		
		/********************************************--参数内容--**********************************************/
        
		/*出参*/
		OutpatientPayGetBillsAndBloodTubeOutInfo out = new OutpatientPayGetBillsAndBloodTubeOutInfo();

		//入参检查
		BillInfo[] billInfos = queryBuilder.getBillInfo();
		
		// This overload reads bills from an OutpatientMedCardPayExecuteInInfo. From here, the
		// conversion, the component call, the reply checks and the mapping match the other
		// overload, so a change to either must be mirrored in both.
		List<NetBillInfo> netBillInfos=new ArrayList<NetBillInfo>();
		
		// As in the other overload, an empty array is accepted and only null is refused.
		if (billInfos==null){
			out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","入参缴费单据不能为空！");
			log.addError("获取.net ws根管费缴费单据失败："
					+ "如参缴费单据不能为空！");
			
			return out;
		}
		
		//入参转换
		for (BillInfo billInfo : billInfos) {
			NetBillInfo netBillInfo = new NetBillInfo();
			netBillInfo.setArcpNo(billInfo.getArcptNo());
			netBillInfo.setBillDes(billInfo.getBillDes());
			netBillInfo.setBillMoney(billInfo.getBillMoney());
			netBillInfo.setBillName(billInfo.getBillName());
			netBillInfo.setBillTime(billInfo.getBillTime());
			netBillInfo.setBillType(billInfo.getBillType());
			netBillInfo.setCanDelayPay(billInfo.isCanDelayPay());
			netBillInfo.setCheckBill(billInfo.isCheckBill());
			netBillInfo.setDeptLocation(billInfo.getDeptLocation());
			netBillInfo.setDoDepartCode(billInfo.getDoDepartCode());
			netBillInfo.setDoDepartName(billInfo.getDoDepartName());
			netBillInfo.setExt1(billInfo.getExt1());
			netBillInfo.setExt2(billInfo.getExt2());
			netBillInfo.setExt3(billInfo.getExt3());
			netBillInfo.setExt4(billInfo.getExt4());
			netBillInfo.setExt5(billInfo.getExt5());
			netBillInfo.setExt6(billInfo.getExt6());
			netBillInfo.setFlowNo(billInfo.getFlowNo());
			netBillInfo.setIsOnly(billInfo.getIsOnly());
			netBillInfo.setSerialNo(billInfo.getSerial_NO());
			netBillInfo.setSetDepartCode(billInfo.getSetDepartCode());
			netBillInfo.setSetDepartName(billInfo.getSetDepartName());
			
			netBillInfos.add(netBillInfo);
		}

		/********************************************--逻辑处理区域--**********************************************/
		try {
			/**
			调用组件服务
			**/
			
			//将入参转换为json  
			String inputjson=JSONParser.fromObject(netBillInfos);
			if(log.isDebug()){
				log.addDebug("扩展组件调用根管费缴费单据方法payBillsGetBloodTube入参："+inputjson);
			}
			
			// It uses the same alias and booldtue_Method1 key, so both input types reach the same
			// remote operation.
			CompService compsrv = PnbClientService.getCompService(ConstantUtil.wladdresstype);
			compsrv.addParameter(inputjson);
			String result = (String) compsrv.invoke(VerifyHelp.getBusConfig("booldtue_CompAlias"), VerifyHelp.getBusConfig("booldtue_Method1"));
			if(log.isDebug()){
				log.addDebug("扩展组件调用根管费缴费单据方法payBillsGetBloodTube出参："+JSONParser.fromObject(result));
			}
			//将.net结果数据转换为对象
			NetPayBillsGetBloodTubeRetInfo payBillsGetBloodTubeRetInfo=(NetPayBillsGetBloodTubeRetInfo) JSONParser.toObject(result, NetPayBillsGetBloodTubeRetInfo.class);
			if(log.isDebug()){
				log.addDebug("将.net返回结果转换为对象信息："+JSONParser.fromObject(payBillsGetBloodTubeRetInfo));
			}
			
			//返回检查
			if (payBillsGetBloodTubeRetInfo==null){
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败,返回信息为空！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ "返回信息为空！");
				
				return out;
			}
			
			if (payBillsGetBloodTubeRetInfo.getErrMsg()==null){
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败,返回错误信息为空！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ "返回错误信息为空！");
				
				return out;
			}
			
			// The component code "-1" is the only one rejected; other codes continue to the bill
			// check.
			if("-1".equals(payBillsGetBloodTubeRetInfo.getErrMsg().getSourceRc())){
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ payBillsGetBloodTubeRetInfo.getErrMsg().getSourceMessage()
						);
				
				return out;
			}
			
			if (payBillsGetBloodTubeRetInfo.getNewBillsInfo()==null){
				out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败,返回的新单据为空！");
				log.addError("扩展组件调用根管费缴费单据失败："
						+ "返回的新单据为空！");
				
				return out;
			}
			
			//出参转换
			NetBillInfo[] outNetBillInfos=payBillsGetBloodTubeRetInfo.getNewBillsInfo();
			// The result is sized from the returned bills, not from the bills sent.
			BillInfo[] outBillInfos=new BillInfo[outNetBillInfos.length];
			for (int i = 0; i < payBillsGetBloodTubeRetInfo.getNewBillsInfo().length; i++) {
				BillInfo billinfo=new BillInfo();
				
				billinfo.setArcptNo(outNetBillInfos[i].getArcpNo());
				billinfo.setBillDes(outNetBillInfos[i].getBillDes());
				billinfo.setBillMoney(outNetBillInfos[i].getBillMoney());
				billinfo.setBillName(outNetBillInfos[i].getBillName());
				billinfo.setBillTime(outNetBillInfos[i].getBillTime());
				billinfo.setBillType(outNetBillInfos[i].getBillType());
				billinfo.setCanDelayPay(outNetBillInfos[i].isCanDelayPay());
				billinfo.setCheckBill(outNetBillInfos[i].isCheckBill());
				billinfo.setDeptLocation(outNetBillInfos[i].getDeptLocation());
				billinfo.setDoDepartCode(outNetBillInfos[i].getDoDepartCode());
				billinfo.setDoDepartName(outNetBillInfos[i].getDoDepartName());
				billinfo.setExt1(outNetBillInfos[i].getExt1());
				billinfo.setExt2(outNetBillInfos[i].getExt2());
				billinfo.setExt3(outNetBillInfos[i].getExt3());
				billinfo.setExt4(outNetBillInfos[i].getExt4());
				billinfo.setExt5(outNetBillInfos[i].getExt5());
				billinfo.setExt6(outNetBillInfos[i].getExt6());
				billinfo.setFlowNo(outNetBillInfos[i].getFlowNo());
				billinfo.setIsOnly(outNetBillInfos[i].getIsOnly());
				billinfo.setSerial_NO(outNetBillInfos[i].getSerialNo());
				billinfo.setSetDepartCode(outNetBillInfos[i].getSetDepartCode());
				billinfo.setSetDepartName(outNetBillInfos[i].getSetDepartName());

				outBillInfos[i]=billinfo;
			}
			
			out.setBillInfo(outBillInfos);
			
			// The blood tube fields are matched by hand, as in the other overload.
			NetBloodTubeInfo netBloodTubeInfo=payBillsGetBloodTubeRetInfo.getBloodInfo();
			BloodTubeInfo bloodTubeInfo=new BloodTubeInfo();
			bloodTubeInfo.setBoolcanalcount(netBloodTubeInfo.getBoolcanalCount());
			bloodTubeInfo.setBooldPriceAmount(netBloodTubeInfo.getBooldPriceAmount());
			bloodTubeInfo.setCanalPriceAmount(netBloodTubeInfo.getCanalPriceAmount());
			bloodTubeInfo.setCanalType(netBloodTubeInfo.getCanalType());
			bloodTubeInfo.setChinese_name(netBloodTubeInfo.getChineseName());
			bloodTubeInfo.setDodepartcode(netBloodTubeInfo.getDoDepartCode());
			bloodTubeInfo.setFuckoracle(netBloodTubeInfo.getFuckOracle());
			bloodTubeInfo.setItem_Code(netBloodTubeInfo.getItemCode());
			bloodTubeInfo.setItemCount(netBloodTubeInfo.getItemCount());
			bloodTubeInfo.setSample_class(netBloodTubeInfo.getSampleClass());
			bloodTubeInfo.setTotalCount(netBloodTubeInfo.getTotalCount());
			
			out.setBloodTubeInfo(bloodTubeInfo);
			
			NetChangeTempTubeInfo[] netChangeTempTubeInfos=payBillsGetBloodTubeRetInfo.getChangeInfo();
			ChangeTempTubeInfo[] changeTempTubeInfos=new ChangeTempTubeInfo[netChangeTempTubeInfos.length];
			for (int i = 0; i < netChangeTempTubeInfos.length; i++) {
				ChangeTempTubeInfo info=new ChangeTempTubeInfo();
				
				info.setAmount(netChangeTempTubeInfos[i].getAmount());
				info.setAppoint_no(netChangeTempTubeInfos[i].getAppointNo());
				info.setBloodType(netChangeTempTubeInfos[i].getBloodType());
				info.setBooldAmount(netChangeTempTubeInfos[i].getBooldAmount());
				info.setCanalType(netChangeTempTubeInfos[i].getCanalType());
				info.setDodepartCode(netChangeTempTubeInfos[i].getDoDepartCode());
				info.setFlowNo(netChangeTempTubeInfos[i].getFlowNo());
				info.setLimitBloodTime(netChangeTempTubeInfos[i].getLimitBloodTime());
				info.setPatientID(netChangeTempTubeInfos[i].getPatientId());
				info.setSerial_no(netChangeTempTubeInfos[i].getSerialNo());
				info.setSetDepartCode(netChangeTempTubeInfos[i].getSetDepartCode());
				info.setSumCount(netChangeTempTubeInfos[i].getSumCount());
				info.setVisit_date(netChangeTempTubeInfos[i].getVisitDate());
				info.setVisit_no(netChangeTempTubeInfos[i].getVisitNo());
				
				changeTempTubeInfos[i]=info;
			}
			
			out.setChangeTempTubeInfo(changeTempTubeInfos);
			
			
			// Success is reported only once bills, blood tube summary and change entries are all
			// set.
			out.setRc("1");
			out.setErrormsg("获取根管费缴费单据成功");
			
			return out;
		} catch (Exception e) {
			out = new OutpatientPayGetBillsAndBloodTubeOutInfo("-1","扩展组件调用根管费缴费单据失败！");
			log.addError("扩展组件调用payBillsGetBloodTube失败"
					+ "，入参：" + JSONParser.fromObject(queryBuilder)
					+ ",原因：" + e.getMessage());
			log.addError(e);
			
			return out;
		}
	}

	/**
	 * 功能描述：门诊：将抽血管信息发送给his
	 */
	public ReturnMsgInfo sendBloodTubeInfotoHis(ChangeTempTubeInfo[] changeTempTubeInfo) {
		
		/********************************************--参数内容--**********************************************/
        
		ReturnMsgInfo rtn=new ReturnMsgInfo();
		//入参检查
		if (changeTempTubeInfo==null||changeTempTubeInfo.length==0){
			// Both a null and an empty array are refused, unlike the bill methods, which accept an
			// empty array. Nothing is sent to the component in that case.
			rtn=new ReturnMsgInfo("-1","入参changeTempTubeInfo不能为空！");
			log.addError("执行sendBloodTubeInfotoHis失败："
					+ "入参changeTempTubeInfo为空！");
			
			return rtn;
		}
		
		//入参转换
		NetChangeTempTubeInfo[] netChangeTempTubeInfos=new NetChangeTempTubeInfo[changeTempTubeInfo.length];
		
		// The .net array is built one-to-one by index, mapping names back from the bridge spelling
		// (getAppoint_no to setAppointNo, getPatientID to setPatientId, getVisit_date to
		// setVisitDate). It is the reverse of the change-entry copy in payBillsGetBloodTube.
		for (int i = 0; i < changeTempTubeInfo.length; i++) {
			NetChangeTempTubeInfo info=new NetChangeTempTubeInfo();
			
			info.setAmount(changeTempTubeInfo[i].getAmount());
			info.setAppointNo(changeTempTubeInfo[i].getAppoint_no());
			info.setBloodType(changeTempTubeInfo[i].getBloodType());
			info.setBooldAmount(changeTempTubeInfo[i].getBooldAmount());
			info.setCanalType(changeTempTubeInfo[i].getCanalType());
			info.setDoDepartCode(changeTempTubeInfo[i].getDodepartCode());
			info.setFlowNo(changeTempTubeInfo[i].getFlowNo());
			info.setLimitBloodTime(changeTempTubeInfo[i].getLimitBloodTime());
			info.setPatientId(changeTempTubeInfo[i].getPatientID());
			info.setSerialNo(changeTempTubeInfo[i].getSerial_no());
			info.setSetDepartCode(changeTempTubeInfo[i].getSetDepartCode());
			info.setSumCount(changeTempTubeInfo[i].getSumCount());
			info.setVisitDate(changeTempTubeInfo[i].getVisit_date());
			info.setVisitNo(changeTempTubeInfo[i].getVisit_no());
			
			netChangeTempTubeInfos[i]=info;
		}

		//将入参转换为json  
		String inputjson=JSONParser.fromObject(netChangeTempTubeInfos);
		// The JSON is built before the try, so this debug line shows exactly what is passed to
		// addParameter.
		if(log.isDebug()){
			log.addDebug("扩展组件调用方法sendBloodTubeInfotoHis入参："+inputjson);
		}

		/********************************************--逻辑处理区域--**********************************************/
		try {
			/**
			调用组件服务
			**/
			
			CompService compsrv = PnbClientService.getCompService(ConstantUtil.wladdresstype);
			// It uses the same client and alias as the bill query, but the method name comes from
			// the booldtue_Method2 key.
			compsrv.addParameter(inputjson);
			String result = (String) compsrv.invoke(VerifyHelp.getBusConfig("booldtue_CompAlias"), VerifyHelp.getBusConfig("booldtue_Method2"));
			if(log.isDebug()){
				// The raw reply string is logged as received.
				log.addDebug("扩展组件调用方法sendBloodTubeInfotoHis出参："+result);
			}

			// Only the ErrMsg block of the parsed reply is used.
			NetSendBloodTubeInfotoHisRetInfo sendBloodTubeInfotoHisRetInfo=(NetSendBloodTubeInfotoHisRetInfo) JSONParser.toObject(result, NetSendBloodTubeInfotoHisRetInfo.class);
			
			//返回检查
			if (sendBloodTubeInfotoHisRetInfo==null){
				rtn=new ReturnMsgInfo("-1","执行sendBloodTubeInfotoHis失败,返回信息为空！");
				log.addError("执行sendBloodTubeInfotoHis失败："
						+ "返回信息为空！");
				
				return rtn;
			}
			
			// Without an ErrMsg block there is no code to pass back, so the call is treated as
			// failed.
			if (sendBloodTubeInfotoHisRetInfo.getErrMsg()==null){
				rtn=new ReturnMsgInfo("-1","执行sendBloodTubeInfotoHis失败,返回错误信息为空！");
				log.addError("执行sendBloodTubeInfotoHis失败："
						+ "返回错误信息为空！");
				
				return rtn;
			}
			
			// The component's code and message become the result unchanged. Unlike the bill query,
			// no code is tested here, so the caller decides success from rc; for example, a reply
			// code of "0" reaches the caller as rc "0".
			rtn=new ReturnMsgInfo(sendBloodTubeInfotoHisRetInfo.getErrMsg().getSourceRc(),sendBloodTubeInfotoHisRetInfo.getErrMsg().getSourceMessage());
			// Ext1 carries the ErrMsg block's toString form and Ext2 repeats the component
			// message, so callers can read both alongside rc.
			rtn.setExt1(sendBloodTubeInfotoHisRetInfo.getErrMsg().toString());
			rtn.setExt2(sendBloodTubeInfotoHisRetInfo.getErrMsg().getSourceMessage());
			
		} catch (Exception e) {
			// Any exception in the try yields rc "-1" with a fixed text. rtn is not returned here
			// but falls through to the single return below.
			rtn=new ReturnMsgInfo("-1","执行失败！");
			log.addError("调用sendBloodTubeInfotoHis失败"
					+ "，入参：" + JSONParser.fromObject(changeTempTubeInfo)
					+ ",原因：" + e.getMessage());
			log.addError(e);
		}
			
			// Reached from both the pass-through path and the catch; only the null-reply checks
			// return earlier.
			return rtn;
	}

}
