package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.PayConsumeInInfo;
import com.pelnebex.common.info.ResponseData;
import com.pelnebex.common.info.ReturnResult;
import com.pelnebex.common.info.SamsLimitQueryInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.SamsUtils;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IReserveInternal;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.TransMasterInfo;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManager;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.MedicalReserveManagerTool;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.OrderService;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.ReserveRegManager;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmOrderWriteHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ConfirmReturn;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnComfirmPayInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import pnbclient.util.JSONParser;

/**
 * Reservation bridge. Among others it holds the confirm-order flow that pays
 * a reservation with a stored-value account, checks the account limits,
 * records the transaction and confirms the appointment with the HIS.
 */
public class ReserveBridgeImpl implements IReserveBridge {

	private static MedicalReserveManager manager = MedicalReserveManager
			.getInstatnce();
	
	@Override
	public ReturnConfirmInfo ConfirmOrderBySamsPay(AuthInfo authInfo,
			ConfirmSamsPayInnerInfo queryBuilder) {
		ReserveDptDao dao = new ReserveDptDao();
		TransMasterInfo transMasterInfo = new TransMasterInfo();
		String orderId = queryBuilder.getOrderId();
		String tranProcess = "";
		ReturnConfirmInfo confirmInfo = null;
		MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
		String payType = "19";
		String operator = "sams001";
		queryBuilder.setIsPay("1");
		queryBuilder.setPayType(payType);
		try {
			String tranId = YYJSDao.getInstance().GetRecodeId(authInfo);
			HashMap<String, Object> hashmap = dao.getOrderMsg(orderId);
			if (hashmap == null || hashmap.size() <= 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"通过订单ID："+"【"+orderId+"】"
								+ ",得到的订单信息为空");
				confirmInfo = new ReturnConfirmInfo("-1", "订单信息不存在!");
				return confirmInfo;
			}
			
			//校验当前输入的支付金额是否小于等于客户设置的储值限额和支付密码输入正确
			String patientID = String.valueOf(hashmap.get("patientid"));
			String hospitalId= queryBuilder.getHospitalId();
			SamsUtils samsUtils = new SamsUtils();
			SamsLimitQueryInfo samsLimitQueryInfo = new SamsLimitQueryInfo();
			samsLimitQueryInfo.setEnterprise_id(hospitalId);
			samsLimitQueryInfo.setFacilitator_id(authInfo.getSource());
			samsLimitQueryInfo.setPay_money(queryBuilder.getPayAmount());
			samsLimitQueryInfo.setThird_user_type("1");
			samsLimitQueryInfo.setThird_user_id(patientID);
			samsLimitQueryInfo.setScenario_id("121");
			ResponseData responseData = samsUtils.samsLimitQuery(authInfo.getPlatformId(), samsLimitQueryInfo);
			ReturnResult result1 = responseData.getResult();
			if(!ConstantUtil.NEWEXTRC.equals(result1.getRc())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单获取储值账户限额失败，返回："+ result1.getMsg());
				confirmInfo = new ReturnConfirmInfo("-1", "预约挂号提交订单失败，获取储值账户限额失败！");
				return confirmInfo;
			}
			Map<String,String> map = (Map<String, String>) JSONParser.toObject(responseData.getBody(),HashMap.class);
			double pwdLimit = Double.parseDouble(map.get("pwd_limit"));
			double noPwdLimit = Double.parseDouble(map.get("no_pwd_limit"));
			if(pwdLimit > 0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单支付金额超过限额，无法支付");
				confirmInfo = new ReturnConfirmInfo("-1", "订单支付金额超过储值账户限额，请设置更大限额或者选择其他支付方式");
				return confirmInfo;
			}
			if(noPwdLimit > 0 && StringUtil.isEmpty(queryBuilder.getPwd())) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单支付金额超过免密限额，请输入密码");
				confirmInfo = new ReturnConfirmInfo("-1", "订单支付金额超过储值账户免密限额，请输入密码");
				return confirmInfo;
			}
			
			//储值金额消费
			PayConsumeInInfo consumeInInfo = new PayConsumeInInfo();
			if(noPwdLimit > 0) {
				consumeInInfo.setIs_pwd_free("1");
			} else {
				consumeInInfo.setIs_pwd_free("0");
			}
			consumeInInfo.setBiz_time(DateUtils.datetoString(new Date()));
			consumeInInfo.setCollector_no(operator);
			consumeInInfo.setEnterprise_id(hospitalId);
			consumeInInfo.setFacilitator_id(authInfo.getSource());
			consumeInInfo.setPay_money(Double.valueOf(queryBuilder.getPayAmount()));
			consumeInInfo.setPay_order_id(tranId);
			consumeInInfo.setScenario_id("121");
			consumeInInfo.setThird_user_type("1");
			consumeInInfo.setThird_user_id(patientID);
			consumeInInfo.setUser_pwd(queryBuilder.getPwd());
			ResponseData data = samsUtils.samsPayConsume(authInfo.getPlatformId(), consumeInInfo);
			ReturnResult returnResult = data.getResult();
			Map<String, String> mapResult = (Map<String, String>) JSONParser.toObject(data.getBody(), Map.class);
			if(!returnResult.getRc().equals(ConstantUtil.NEWEXTRC)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号提交订单储值账户消费失败,返回:"+returnResult.getMsg());
				confirmInfo = new ReturnConfirmInfo("-1", "预约挂号提交订单储值账户消费失败");
				return confirmInfo;
			}
			String payflowNo = String.valueOf(mapResult.get("order_id"));
			String payMerchantId = String.valueOf(mapResult.get("pay_merchant_id"));
			
			String is_hisnew_version = VerifyHelp
					.getBusConfig("is_hisnew_version");
			String PowerPayChannel = "";
			if (!StringUtil.isEmpty(is_hisnew_version)
					&& "1".equals(is_hisnew_version)) {
				GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(
						payMerchantId, queryBuilder.getPayCode(),
						queryBuilder.getPositionCode(), authInfo.getSource(),"");

				Object[] payobj = YYJSDao.GetPayChannelCode(innerinfo,
						authInfo.getPlatformId());
				if (payobj == null || payobj.length == 0) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回结果为空！");
					confirmInfo = new ReturnConfirmInfo("-1",
							"预约挂号提交订单失败，获取支付渠道为空！");
					return confirmInfo;
				}
				String payrc = String.valueOf(payobj[1]);
				if (!ConstantUtil.HISRETURNFLAG.equals(payrc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回失败：msg="
									+ payobj[2]);
					confirmInfo = new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道失败,请稍后再试！");
					return confirmInfo;
				}
				PowerPayChannel = String.valueOf(payobj[0]);
				if (StringUtil.isEmpty(PowerPayChannel)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"预约挂号提交订单获取支付渠道CODE，执行存储返回PowerPayChannel="
									+ PowerPayChannel);
					confirmInfo = new ReturnConfirmInfo("-1",
							"预约挂号提交订单获取支付渠道代码为空,请稍后再试！");
					return confirmInfo;
				}
				queryBuilder.setPowerPayChannel(PowerPayChannel);
			}

			// 2.添加交易主表信息 
			transMasterInfo.TranID = tranId;
			transMasterInfo.PatientID = String.valueOf(hashmap.get("patientid"));
			transMasterInfo.PayBatchNO = String.valueOf(hashmap.get("pin_key"));
			transMasterInfo.PayMode = "19";
			transMasterInfo.PayType = "5";
			transMasterInfo.TranTime = DateUtils.datetoString(new Date());
			transMasterInfo.Ext3 = authInfo.getSource();
			transMasterInfo.Busnumber = orderId;
			transMasterInfo.MerchantNum = payMerchantId;
			transMasterInfo.Amount = Double.valueOf(queryBuilder.getPayAmount());
			transMasterInfo.PAYAMOUNT = Double
					.valueOf(queryBuilder.getPayAmount());
			transMasterInfo.ISPay = "1";
			transMasterInfo.BusSource = "储值账户";
			transMasterInfo.HostName = authInfo.getSource();
			transMasterInfo.source = authInfo.getSource();
			transMasterInfo.PowerPayChannel = PowerPayChannel;
			transMasterInfo.HisOpernum = operator;
			transMasterInfo.PayFlowNO = payflowNo;
			// 组装银行参数
			BankTransactionOutInfo bankInfo = new BankTransactionOutInfo();
			bankInfo.setTranID(transMasterInfo.TranID);
			bankInfo.setTrDateTime(transMasterInfo.TranTime);
			bankInfo.setTranCardNum(queryBuilder.getMedicalCardNo());
			bankInfo.setAmount(transMasterInfo.Amount);
			bankInfo.setBatchNum(queryBuilder.getOrderId());
			bankInfo.setMerchantNum(payMerchantId);
			bankInfo.setCashierNum(transMasterInfo.HisOpernum);
			tranProcess = "检查预约支付信息成功,储值系统消费成功";
			transMasterInfo.TranProcess = tranProcess;
			boolean b = YYJSDao.YYJS_TranMasterRecord_Insert_V1(transMasterInfo,
					authInfo.getPlatformId());
			if (!b) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
						+ "【" + orderId + "】,预约挂号插入YYJS_MASTERRECORD表失败,json格式："
						+ JSONParser.fromObject(transMasterInfo));
				confirmInfo = new ReturnConfirmInfo("-1", "写入交易主表信息失败！");
				return confirmInfo;
			}
			// 3.写支付交易表
			boolean issucess = YYJSDao.getInstance().save(transMasterInfo,
					hospitalId, bankInfo, authInfo);
			if (!issucess) {
				transMasterInfo.TranState = "-1";
				transMasterInfo.IsUA = "1";
				tranProcess = tranProcess
						+ "-写交易表YYJS_MASTERRECORD成功，写支付交易表bus_pay_inmaster失败！";
				confirmInfo = new ReturnConfirmInfo("-1", "写支付交易信息失败，预约挂号失败！");
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
						+ "【" + orderId + "】" + "预约挂号插入bus_pay_inmaster表失败！");
				return confirmInfo;
			}else {
				String payDate = "";
				String jzxx = "";
				String flag = "";
				try {
				payDate=transMasterInfo.TranTime;
				jzxx =(String) hashmap.get("jzxx");
				Map extMap = null;
				String extMapStr = queryBuilder.getExtMap();
				if(!StringUtil.isEmpty(extMapStr)){
					try {
						extMap = (Map)JSONParser.toObject(extMapStr,Map.class);
					} catch (Exception e) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), e.toString());
					}
				}
				if(extMap ==null){
					extMap = new HashMap();
				}
				extMap.putAll(hashmap);
				queryBuilder.setExtMap(JSONParser.fromObject(extMap));
				
				/** 是否启用打折配置:is_used_dis，启用时取订单的打折信息
				 *   disfee (打折费用)**/
				String is_used_dis = VerifyHelp.getBusConfig("is_used_dis");
				if(!StringUtil.isEmpty(is_used_dis)&&"1".equals(is_used_dis)){
					ReserveDptDao dptDaodis = new ReserveDptDao();
					HashMap<String, Object> dismap = dptDaodis.getOrderDisMsg(orderId);
					if (dismap != null && dismap.size() > 0) {
						if(ReadLogConfigHelper.getPrintln()){
						LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "执行计算打折费用【getOrderDisMsg】返回的值dismap="+dismap);
						}
						String dis_orderfee = String.valueOf(dismap.get("dis_orderfee"));
						queryBuilder.setDisfee(dis_orderfee);
					}else {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行方法getOrderDisMsg返回的值为空！");
					}
				}
				ReserveOrderInfo reserveOrderInfo = tool
						.getReserveOrderInfo(hashmap);
				queryBuilder.setReserveOrderInfo(reserveOrderInfo);
				queryBuilder.setHospitalId(String.valueOf(hashmap.get("hospital_id")));
				flag = OrderService.getConfirmPayFlag();
			  } catch (Exception e) {
				transMasterInfo.TranState = "-1";
                transMasterInfo.IsUA = "1";
                tranProcess = tranProcess + "操作平台数据异常！";
                confirmInfo = new ReturnConfirmInfo("-1", "预约挂号失败");
                LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID："
    					+ "【" + orderId + "】" + "，执行ConfirmOrderByMedicalCardPay()方式失败,操作平台数据异常！", e);
                return confirmInfo;
				}
				//6.调用his 挂号或排号
				ReturnComfirmPayInfo returncomfirmpayinfo =null;
				if("true".equalsIgnoreCase(flag)){
				  String MethodsName = "SyncConfirmSamsPayOrder";
				  String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
                  com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,MethodsName);
                if (reserveRegManagerExt == null) {
                	transMasterInfo.TranState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "预约挂号接口配置实现类不存在！";
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，执行预约挂号执行his方法"+MethodsName+"时，未查找到预约挂号接口IReserveInternal实现类！");
					return new ReturnConfirmInfo("-1",
							"未查找到预约挂号接口IReserveInternal实现类！");
				}
                //7.转换为his入参
                ReserveRegManager.setHisOrderToIn(orderId, queryBuilder,7);
                // 记录入参时不输出支付密码
                String pwd = queryBuilder.getPwd();
                queryBuilder.setPwd(null);
                String hisInJson = JSONParser.fromObject(queryBuilder);
                queryBuilder.setPwd(pwd);
                LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "订单ID："
						+ "【" + orderId + "】" + "，确认预约给HIS入参为："
						+ hisInJson);
                queryBuilder.setIsPay(PublicDao.getVauleMappingNew("isPay", queryBuilder.getIsPay(), false));
        		queryBuilder.setPayType(PublicDao.getVauleMappingNew("PAY_WAY", queryBuilder.getPayType(), false));
				InterHisPubConInfo coninfo = new InterHisPubConInfo(
						"1".equals(is_used_extmethod)?"SP_ConfirmSamsPayOrder_JAVA":"ConfirmSamsPayOrderComp_JAVA",authInfo.getPlatformId(), 2,MethodsName); 	
				try {
					returncomfirmpayinfo = reserveRegManagerExt.SyncConfirmSamsPayOrder(queryBuilder, coninfo);
				} catch (Exception e) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-调用HIS接口异常！";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION, "预约挂号失败，调用HIS接口异常！");
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，执行SyncConfirmMedCardPayOrder()方式失败,调用HIS接口异常！", e);
					return confirmInfo;
				}
				if ("-2".equals(returncomfirmpayinfo.getRc())) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-HIS挂号失败，返回对象为空";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口返回结果为空！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，提交订单时得到的HIS返回对象为空！");
					return confirmInfo;
				}
				if ("执行错误".equals(returncomfirmpayinfo.getErrormsg())) {
					transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.IsUA = "1";
					tranProcess = tranProcess + "-HIS挂号失败，执行错误";
					confirmInfo = new ReturnConfirmInfo(ConstantUtil.EXECTION, "挂号失败，调用HIS接口执行错误！");
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，提交订单执行错误！");
					return confirmInfo;
				}
				/**此处需要判断HIS挂号是否成功 */
                String rc = returncomfirmpayinfo.getRc();
				if (StringUtil.isEmpty(rc)
						|| !"1".equals(rc)) {
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
							+ "【" + orderId + "】" + "，HIS确认挂号失败");
				    String errmsg = returncomfirmpayinfo.getErrormsg();
				    if(StringUtil.isEmpty(errmsg)) {
				    	errmsg = "预约挂号失败!!!";
				    	LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单ID："
								+ "【" + orderId + "】" + "，HIS确认挂号失败,HIS返回错误信息为空");
				    }
				    tranProcess = tranProcess + "-HIS确认挂号失败-HIS返回信息-"+errmsg;
				    transMasterInfo.TranState = "-1";
					transMasterInfo.HisState = "-1";
					transMasterInfo.BankState = "1";
					transMasterInfo.IsUA = "1";
					transMasterInfo.RetCode = "-1";
					transMasterInfo.RetMsg = "HIS确认挂号失败。HIS返回信息为："+ errmsg;
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "HIS确认挂号失败。HIS返回信息为："+errmsg);
                    return new ReturnConfirmInfo("-1",errmsg);
				}
			}else{//支持集成接口占位
				returncomfirmpayinfo = new ReturnComfirmPayInfo("1","此处不执行HIS此接口，返回成功！");	
			}
				tranProcess = tranProcess
						+ "-HIS预约确认挂号成功-HIS返回信息-"+returncomfirmpayinfo.getErrormsg();
				transMasterInfo.TranState = "1";
				transMasterInfo.HisState = "1";
				transMasterInfo.BankState = "1";
				transMasterInfo.IsUA = "0";
				transMasterInfo.RetCode = "1";
				transMasterInfo.RetMsg = "执行his预约确认挂号成功！";
				if (returncomfirmpayinfo.getSeqNo() == null) {
					returncomfirmpayinfo.setSeqNo("");
				}
				transMasterInfo.RcptNum = returncomfirmpayinfo.getSeqNo();
				
				if(ReadLogConfigHelper.getPrintln()){
					LogUtil.CallErrorLogV2(
							authInfo.getPlatformId(),
							"调用OrderService.SyncConfirmPayOrder()方法，订单ID:"
									+ queryBuilder.getOrderId()
									+ ",执行结果====>"
									+ JSONParser
											.fromObject(returncomfirmpayinfo));
				}
				//完成支付后的数据库修改业务 出错也不能影响主流程
				try {
					//重新设置订单限制时间
					if(StringUtils.isEmpty(returncomfirmpayinfo.getLimitebegindate())&& StringUtil.isEmpty(returncomfirmpayinfo.getLimiteenddate())){
						Map maps = VerifyHelp.getReserveConfig();
						String partTime = (String) maps.get("PartTimeSource");
						if("1".equals(partTime)){
							String[] dates = manager.updateOrderLimitTime(orderId, authInfo); 
							if(dates!=null&&dates.length==2){
								returncomfirmpayinfo.setLimitebegindate(dates[0]);
								returncomfirmpayinfo.setLimiteenddate(dates[1]);
							}
						}
					}
					tool.SetPayOrderStatus(orderId, 2, "2", payDate,returncomfirmpayinfo);
				} catch (Exception e) {
                  LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】"+",预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,回写平台订单异常",e);
				}
				
				//处理就诊信息
				try {
					tool.getJZXXExt(jzxx,returncomfirmpayinfo,authInfo);
					// 添加预约挂号资金流水记录
					tool.addYyghMoneyRecord(orderId,queryBuilder.getPayAmount(), bankInfo.getMerchantNum(),"S1" , authInfo.getSource(), bankInfo.getTermId(), bankInfo.getCashierNum(),authInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "订单号【" + orderId + "】"+",预约挂号提交订单【ConfirmMedCardPayOrder】调用his确认订单成功,平台添加YyghMoneyRecord异常",e);
				}
				
				//回写确认结果
				//rtn:包含his返回的信息和结账时间
				ConfirmReturn rtn = new ConfirmReturn(
						returncomfirmpayinfo.getRc(),
						returncomfirmpayinfo.getErrormsg(),
						returncomfirmpayinfo.getSerialNo()); 
				OrderFinishedInfo orderInfo=tool.getOrderFinishedInfo(hashmap,orderId,orderId,payType,"1",bankInfo.getCashierNum(),bankInfo.getCashPcNum(),authInfo); 
				
				new OrderService().setConfirmReturnInfo(rtn,queryBuilder.getHospitalId(),orderInfo,authInfo);
				
				//8.预约确认后回写挂号信息到His
				if(!StringUtil.isEmpty(rtn.getJybtime())&&!StringUtil.isEmpty(rtn.getJyetime())){
					 String MethodsName = "ConfirmOrderWriteHis";
					 String is_used_extmethod=InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IReserveInternalName,MethodsName);
				     com.pelnebex.internal.call.inface.his.v1.IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"ConfirmOrderWriteHis");
		               if (reserveRegManagerExt == null) {
						LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "未查找到"
								+ "ConfirmOrderWriteHis" + "对应的接口实现类");
					  } else {
                         InterHisPubConInfo coninfo = new InterHisPubConInfo(
                    			 	"1".equals(is_used_extmethod)?"ConfirmOrderWriteHis_JAVA":"ConfirmOrderWriteHisComp_JAVA", authInfo
									.getPlatformId(), 2,MethodsName);
						try {
							String sourceName = "";//来源名称，未配置则为空
							Map sourcemap = VerifyHelp.GetSourceInfo(authInfo.getSource(), authInfo.getPlatformId());
							if(sourcemap!=null) {
								sourceName = String.valueOf(sourcemap.get("resource_name"));
							}
							ConfirmOrderWriteHisInInfo info = new ConfirmOrderWriteHisInInfo(
									authInfo.getSource(),
									orderInfo.getRegistrationFee(),
									orderInfo.getClinicFee(), patientID,
									returncomfirmpayinfo.getSeqNo(),
									rtn.getJybtime(), rtn.getJyetime(),
									rtn.getJytime(), orderInfo.getOrderId(),queryBuilder.getHisOrderId(),sourceName);
							ConfirmOrderWriteHisOutInfo WriteHisOutInfo = reserveRegManagerExt
									.ConfirmOrderWriteHis(info, coninfo);
							if (WriteHisOutInfo == null
									|| !"1".equals(WriteHisOutInfo.getRc())) {
								LogUtil.CallErrorLogV2(
										authInfo.getPlatformId(),
										StringUtil.getErrormsg(WriteHisOutInfo,"errormsg", "预约确认后回写His失败"));
							}
						} catch (Exception e) {
							LogUtil.CallExceptionLogV2(
									authInfo.getPlatformId(), "预约确认后回写His异常", e);
						}
					
					  }
				}
				//组装内部参数
				ConfirmInnerInfo innerinfo = new ConfirmInnerInfo(returncomfirmpayinfo.getSeqNo(), //排队号
						returncomfirmpayinfo.getSerialNo(), //挂号流水号
						returncomfirmpayinfo.getExt1(),
						returncomfirmpayinfo.getAddress(), //地址
						returncomfirmpayinfo.getLimiteenddate(), //限制结束时间
						returncomfirmpayinfo.getJzsj(), //就诊时间
						rtn.getJybtime(),rtn.getJyetime());
				confirmInfo = new ReturnConfirmInfo("1", "确认支付订单成功！",innerinfo, "");
			}
		} catch (Exception e) {
			transMasterInfo.TranState = "-1";
			transMasterInfo.BankState = "-1";
			transMasterInfo.IsUA = "1";
			transMasterInfo.TranProcess = "--异常，确认挂号失败";
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "确认订单失败！", e);
			confirmInfo =  new ReturnConfirmInfo("-1", "确认订单失败！");
			return confirmInfo;
		} finally {
			if (transMasterInfo != null) {
				transMasterInfo.TranProcess = tranProcess;
				try {
					MedicalReserveManagerTool.YYJS_TranMasterRecord_Update(transMasterInfo);
				} catch (Exception e) {
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "执行【YYJS_TranMasterRecord_Update2】异常", e);
				}
			}
		}
		return confirmInfo;
	}
}
