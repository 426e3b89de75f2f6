package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import pnbclient.util.JSONParser;

public class ReserveBridgeImpl implements IReserveBridge{


	/**
	 * 方法:预约退费确认
	 * @Title: ReserveRefundConfirm
	 * @param  authInfo
	 * @param  inInfo
	 * @return ReserveRefundConfirmOutInfo
	 */
	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(
			AuthInfo authInfo, ReserveRefundConfirmInInfo inInfo) {
		ReserveRefundConfirmOutInfo OutInfo = null;
		try {
			YYJSDao yyjsdao;
			String recodeId = YYJSDao.getInstance().GetRecodeId(authInfo);

			String payflowNo = inInfo.getPayflowNo();
			String patientId = inInfo.getPatientId();
			String hospitalId = inInfo.getHospitalId();

			//转义单引号，防止SQL注入
			String sqlHospitalId = hospitalId == null ? null : hospitalId.replace("'", "''");
			String sqlPayflowNo = payflowNo == null ? null : payflowNo.replace("'", "''");
			String sqlPatientId = patientId == null ? null : patientId.replace("'", "''");
			String sql = new StringBuilder().append("select orderid,paymode,merchantnum,accountnum,payamount,responsemsg,trantime from bus_pay_inmaster where hospital_id='").append(sqlHospitalId).append("'").append(" and payflowno='").append(sqlPayflowNo).append("' and patientid='").append(sqlPatientId)
					.append("' and trantype='S1'").toString();
			   yyjsdao = new YYJSDao();
				HashMap<String, Object> yyhashmap = yyjsdao.GetBusPayMsg(sql);
				if(yyhashmap==null||yyhashmap.size()==0){
					//写入日志
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder().append("【原交易流水号】").append(payflowNo).append("，未查找到平台交易数据！").toString());
					return new ReserveRefundConfirmOutInfo("-1","未查找到数据，确认传入参数是否正确！");
				}
				
				String tranid = String.valueOf(yyhashmap.get("orderid"));
				String paymode = String.valueOf(yyhashmap.get("paymode"));
				String merchantnum = String.valueOf(yyhashmap.get("merchantnum"));
				String responseid = String.valueOf(yyhashmap.get("responsemsg"));
				String tranCardNum = String.valueOf(yyhashmap.get("accountnum"));
				String tranDate = String.valueOf(yyhashmap.get("trantime"));
				double payAmount = Double.parseDouble(String.valueOf(yyhashmap.get("payamount")));//获取支付金额
				
				Map map = (Map) JSONParser.toObject(responseid, HashMap.class);
				//查询主表信息
				Map masterRecordInfo = YYJSDao.getInstance().getMasterRecordInfo(tranid);
				String termId = "";//终端号
				String traceNum = "";//凭证号
				String tranCode = "";
				String nowDate = DateUtils.dateToString(new Date(),"yyyy-MM-dd");
				if(nowDate.equals(tranDate)){
					tranCode = "S2";
				}else{
					tranCode = "S3";
				}
				if (map != null) {
					termId = (String) map.get("TermId");
					traceNum = (String) map.get("TraceNum");
				}
				//处理参数
				inInfo.setTranCardNum(tranCardNum);
				inInfo.setOriginalAmount(payAmount);
				inInfo.setPowerPayChannel(String.valueOf(masterRecordInfo.get("paychannelcode")));
				inInfo.setPowerTranId(recodeId);
				inInfo.setTermId(termId);
				inInfo.setTraceNum(traceNum);
				inInfo.setMerchantNum(merchantnum);
				
				String refund_confirm_mode = String
						.valueOf(VerifyHelp.getReserveConfig().get(
								"refund_confirm_mode"));
				if (!StringUtil.isEmpty(refund_confirm_mode)) {
					if ("1".equals(refund_confirm_mode)) {
						IReserveInternal ireserveinternal= InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"ReserveRefundConfirm");
						if(ireserveinternal==null){ 
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
							return new ReserveRefundConfirmOutInfo("-1", "请检查预约退费确认接口配置实现类是否存在！");
						}
						//根据主键查询his预约信息
						ReserveQzjDao reservedao = new ReserveQzjDao();
						HashMap<String, Object> ordermap = reservedao.getHisOrderMsgById(String.valueOf(masterRecordInfo.get("busnumber")));
						String hisOrderId = String.valueOf(ordermap.get("his_reserve_id"));
						inInfo.setHisOrderId(hisOrderId);
						OutInfo = ireserveinternal.ReserveRefundConfirm(inInfo);
						if(!OutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG)){
							String errormsg = OutInfo.getErrormsg();
							if(StringUtil.isEmpty(errormsg)){
								errormsg = "预约退费确认失败！";
							}
							LogUtil.CallErrorLogV2(authInfo.getPlatformId(),errormsg);
							return new ReserveRefundConfirmOutInfo("-1", errormsg);
						}	
					}
				}
				
				//将退款记录插入到平台中
				boolean flag = yyjsdao.AddRefundBusMsg(recodeId, tranid, hospitalId, patientId, Integer.parseInt(paymode), inInfo.getRefundAmount(), payflowNo, authInfo.getSource(),inInfo.getRefundTime(),inInfo.getRefundId(),merchantnum,tranCode);
				if(!flag){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder().append("【原交易流水号】").append(payflowNo).append("，新增到平台数据库失败！").toString());
					yyjsdao.UpdateRefundMsgToMaster(tranid, "-预约退费确认失败！", 1);
					return new ReserveRefundConfirmOutInfo("-1", "预约退费确认失败！");
				}
				flag=yyjsdao.UpdateRefundMsgToMaster(tranid, "-已退号，渠道已退费成功！");
				if(!flag){
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), new StringBuilder().append("【原交易流水号】").append(payflowNo).append("，更新主表master状态异常！").toString());
					return new ReserveRefundConfirmOutInfo("-1", "预约退费确认失败！");
				}
				OutInfo = new ReserveRefundConfirmOutInfo("1", "预约退费确认成功！");
				
		} catch (Exception e) {
			OutInfo = new ReserveRefundConfirmOutInfo("-1", "预约退费确认异常！");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "预约退费确认异常！",e);
			e.printStackTrace();
		}
		return OutInfo;
	}

}
