package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * Outpatient payment bridge: fetches pending bills from the HIS interface, stores them,
 * and compares them with the previously saved bills.
 */
public class PaymentBridgeImplETYY implements IPaymentBridge {
	
	/**
	 * 独立调用方引擎访问
	 */
	private static PnbLogging log=ReadLogConfigHelper.getLogger("unityinterface");
	/**
	 * 独立初始化访问
	 */
	private static PnbLogging loginit=ReadLogConfigHelper.getLogger("init");
	/**
	 * 业务配置 payid_split 的取值
	 */
	private static boolean payid_split=false;
	
	static{
		
		// If the config lookup throws, payid_split keeps its default of false and the class still
		// loads.
		try {
			String payid_split_str = VerifyHelp.getBusConfig("payid_split");
			payid_split=Boolean.parseBoolean(payid_split_str);
		} catch (Exception e) {
			loginit.addError("未查找到获取his门诊缴费接口："+ConstantUtil.IPaymentInternalName+"实现类,请查看该接口是否配置了。" , e);
		}
		
	  }
	
	
	/**门诊查询待缴费列表\OutpatientPayGetBills
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(AuthInfo authInfo, OutpatientPayGetBillsInInfo queryBuilder) {
		OutpatientPayGetBillsOutInfo outInfo=null;
		try {
			// A missing HIS implementation gives a "-1" result before any bills are stored.
			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalImpl(ConstantUtil.IPaymentInternalName , "OutpatientPayGetBills");
			if(internal == null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心！");
				return new OutpatientPayGetBillsOutInfo("-1" , "请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}
			outInfo=internal.OutpatientPayGetBills(queryBuilder);
			if(outInfo==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->未查找到数据");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			boolean b=false;
			BillInfo[] billInfos=outInfo.getBillInfo();
			// A response without a bill array is treated the same as no response.
			if(billInfos==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->未查找到数据");
				return new OutpatientPayGetBillsOutInfo("-1", "未查找到数据!");
			}
			String billid_unique=VerifyHelp.getBusConfig("billid_unique");
			for(int i=0 ; i<billInfos.length; i++){
				BillInfo billinfo=billInfos[i];
				String guid=null;
				// This check is an exact, case-sensitive match on "true". The is_paybills_compare
				// check below ignores case.
				if("true".equals(billid_unique)){
					guid=billinfo.getFlowNo();
					billinfo.setBillGuid(guid);
					// The flow number is used as the storage key, so the old copy is deleted
					// before inserting. That way a repeated query for the same bill replaces its
					// earlier stored copy instead of adding another one.
					PublicDao.deleteObject2Json(guid);
					b=PublicDao.insertObject2Json(authInfo , guid, JSONParser.fromObject(billinfo));
				}else{
					// Without billid_unique, every call gets a new random key, so each query
					// stores a new copy of every bill.
					guid = UUID.randomUUID().toString();
					billinfo.setBillGuid(guid);
					b=PublicDao.insertObject2Json(authInfo , guid, JSONParser.fromObject(billinfo));
				}
				// The first failed insert aborts the whole request with "-1". Bills stored earlier
				// in this loop stay stored.
				if(!b){
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->获取缴费单据失败");
					return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败");
				}
			}
			// paycosttype is only set when every bill was stored.
			String paycosttype=VerifyHelp.getBusConfig("paycosttype");
			outInfo.setPaycosttype(paycosttype);
		} catch (Exception e) {
			outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据异常");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据异常", e);
		}
		// A failure inside the try replaces outInfo with a fresh "-1" result. The code reads its
		// bill array here and only switches rc to "3" when that array still holds bills.
		if("-1".equals(outInfo.getRc())&&outInfo.getBillInfo().length>0){
			outInfo.setRc("3");
		}
		// The comparison only runs when is_paybills_compare is "true", in any case. It also runs
		// after a failed fetch, using whatever outInfo holds then.
		String is_paybills_compare=VerifyHelp.getBusConfig("is_paybills_compare");
		if("true".equalsIgnoreCase(is_paybills_compare)){
			List<HashMap<String, Object>> list = null;
			try {
				 list = PublicDao.SelectOutPatientPayBillsInfo(queryBuilder.getPatientID());
			} catch (Exception e) {
				outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费查询历史单据异常");
				LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费查询历史单据异常", e);
				return outInfo;
			}
			// With no saved history there is nothing to compare, so the current bills only seed
			// the history.
			if(list==null||list.size()==0){
				BillInfo[] billInfo;
				try {
					if((billInfo=outInfo.getBillInfo()).length==0){
						return outInfo;
					}
					// Only the first bill is written as the history record for this patient.
					BillInfo info=billInfo[0];
					Boolean b=PublicDao.insertOutPatientPayBillsInfo(info , queryBuilder.getPatientID());
					if(!b){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->新增单据失败");
						return new OutpatientPayGetBillsOutInfo("-1", "新增单据失败");
					}
					return outInfo;
				} catch (Exception e) {
					outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常", e);
					return outInfo;
				}
			}else{
				// The bills differ from the saved history if the count, the ids or the amounts
				// differ. In that case the old bills are rebuilt into outInfo, and rc becomes "2"
				// so the caller can show both lists.
				if(list.size()!=outInfo.getBillInfo().length || 
						!payBillsIdIsEqual(list, outInfo.getBillInfo()) ||
						!amount_isEqual(list, outInfo.getBillInfo())){
					BillInfo[] oldbillInfo=new BillInfo[list.size()];
					for(int i=0; i<oldbillInfo.length;i++){
						BillInfo bill=new BillInfo();
						// A missing column in the saved row becomes an empty string rather than
						// null.
						bill.setArcptNo(list.get(i).get("arcptno")==null?"":list.get(i).get("arcptno").toString());
						bill.setBillDes(list.get(i).get("billdes")==null?"":list.get(i).get("billdes").toString());
						bill.setBillGuid(list.get(i).get("billid")==null?"":list.get(i).get("billid").toString());
						bill.setBillMoney(list.get(i).get("billmoney")==null?"":list.get(i).get("billmoney").toString());
						bill.setBillName(list.get(i).get("billname")==null?"":list.get(i).get("billname").toString());
						bill.setBillTime(list.get(i).get("billtime")==null?"":list.get(i).get("billtime").toString());
						bill.setBillType(list.get(i).get("billtype")==null?"":list.get(i).get("billtype").toString());
						bill.setDeptLocation(list.get(i).get("deptLocation")==null?"":list.get(i).get("deptLocation").toString());
						bill.setDoDepartCode(list.get(i).get("dodeptcode")==null?"":list.get(i).get("dodeptcode").toString());
						bill.setDoDepartName(list.get(i).get("dodeptname")==null?"":list.get(i).get("dodeptname").toString());
						bill.setExt1(list.get(i).get("ext1")==null?"":list.get(i).get("ext1").toString());
						bill.setExt2(list.get(i).get("ext2")==null?"":list.get(i).get("ext2").toString());
						bill.setExt3(list.get(i).get("ext3")==null?"":list.get(i).get("ext3").toString());
						bill.setFlowNo(list.get(i).get("flowno")==null?"":list.get(i).get("flowno").toString());
						bill.setSetDepartCode(list.get(i).get("setdeptcode")==null?"":list.get(i).get("setdeptcode").toString());
						bill.setSetDepartName(list.get(i).get("setdeptname")==null?"":list.get(i).get("setdeptname").toString());
						oldbillInfo[i]=bill;
					}
					outInfo.setBillInfoOld(oldbillInfo);
					outInfo.setRc("2");
					// The checks below pick the error message. A later match overwrites an earlier
					// one.
					if(list.size()!=outInfo.getBillInfo().length){
						outInfo.setErrormsg("单据数不一致");
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数不一致");
					}
					if(list.size()==outInfo.getBillInfo().length && payBillsIdIsEqual(list , outInfo.getBillInfo()) &&
							!amount_isEqual(list, outInfo.getBillInfo())){
						outInfo.setErrormsg("单据数一致,单据金额不一致");
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,单据金额不一致");
					}
					if(list.size()==outInfo.getBillInfo().length && !payBillsIdIsEqual(list , outInfo.getBillInfo()) &&
							amount_isEqual(list, outInfo.getBillInfo())){
						
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,单据数一致,金额一致,单据内容不一致");
						outInfo.setErrormsg("单据数一致,金额一致,单据内容不一致");
					}
					
					if(list.size()==outInfo.getBillInfo().length && !payBillsIdIsEqual(list , outInfo.getBillInfo()) &&
							!amount_isEqual(list, outInfo.getBillInfo())){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,金额不一致,单据内容不一致");
						outInfo.setErrormsg("单据数一致,金额不一致,单据内容不一致");
					}
					// This is the fallback message for when none of the specific cases above set
					// one.
					if(outInfo.getErrormsg()==null||"".equals(outInfo.getErrormsg())){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->单据数一致,单据对比不一致");
						outInfo.setErrormsg("单据对比不一致");
					}
				}else{
					if(ReadLogConfigHelper.getPrintln()){
						LogUtil.CallFlowLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->查询旧单据做比对 ：1 比单据数量  2 比单据id 3 比单据amount。查询结果：新单据和老单据一样");
					}
				}
				
				// The saved history is replaced whether or not the comparison matched. The next
				// call compares against this response. If the delete fails, the request ends with
				// "-1" and no new record is inserted.
				try {
					Boolean b=PublicDao.deleteOutPatientPayBillsInfo(queryBuilder.getPatientID());
					if(!b){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->删除历史单据失败");
						return new OutpatientPayGetBillsOutInfo("-1", "删除历史单据失败");
					}
				} catch (Exception e) {
					outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费删除历史单据异常");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费删除历史单据异常", e);
					return outInfo;
				}
				
				BillInfo[] billInfo;
				try {
					// If there are no current bills, the old history has been deleted and nothing
					// replaces it.
					if((billInfo=outInfo.getBillInfo()).length==0){
						return outInfo;
					}
					// As in the empty-history branch, only the first current bill is stored as the
					// new history record.
					BillInfo info=billInfo[0];
					Boolean b=PublicDao.insertOutPatientPayBillsInfo(info , queryBuilder.getPatientID());
					if(!b){
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费获取待缴费单据-->新增单据失败");
						return new OutpatientPayGetBillsOutInfo("-1", "新增单据失败");
					}
					return outInfo;
				} catch (Exception e) {
					outInfo=new OutpatientPayGetBillsOutInfo("-1", "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(), "通过患者id：【"+queryBuilder.getPatientID() +"】,门诊缴费新增单据异常", e);
					return outInfo;
				}
				
			}
		}
		return outInfo;
	}

}
