/*
 * Handles stored-value account withdrawal requests: one method asks how a withdrawal amount would
 * be allocated across a patient's recharge orders, the other performs a withdrawal against listed
 * orders. Each public method follows the same path: it stamps the AuthInfo with a timestamp id,
 * logs the input, rejects missing required fields, runs channel verification, and only then
 * delegates to the bridge instance held in a static field. Any validation or verification failure,
 * and any exception, is returned as an out-info built from ConstantUtil.EXTERRORRC and a message
 * rather than thrown. The private helpers and main drive these methods with hard-coded sample data
 * and print the results.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.ISamsBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryDetailOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithQueryOutInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawDetailInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawInInfo;
import com.pelnebex.service.bridge.info.sams.SamsPayWithdrawOutInfo;
import com.pelnebex.service.remote.ISamsService;

import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class SamsService implements ISamsService {

/**
 * Per-instance logger handed to InterFaceHelp.resetAuthInfo on every call.
 */
private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");

	/**
	 * Shared by all instances and assigned only in the static block below. If that lookup fails,
	 * this stays null, and each delegating call throws inside its try block, so callers get the
	 * generic failure message.
	 */
	private static ISamsBridge ISamsBridge = null;

	private static PnbLogging loginit = ReadLogConfigHelper.getNewLogger("init");
	static {
		if(ISamsBridge==null){
            try {
            	ISamsBridge = (ISamsBridge) InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_ISams);
            } catch (Exception e) {
            	// The exception is logged and swallowed, so the class still loads even when no
            	// bridge implementation is configured.
            	loginit.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：ISamsBridge的实现类路径！！！,类路径为com.pelnebex.service.bridge.infaceimpl.SamsBridgeImpl,并设置为已开启", e);
            }
        }
	}

	@Override
	public SamsPayWithQueryOutInfo SamsPayWithQuery(AuthInfo authInfo, SamsPayWithQueryInInfo queryBuilder) {
		// The current time in milliseconds serves as the correlation id for every log line of this
		// request, so two calls in the same millisecond share an id.
		long platformId = System.currentTimeMillis();
		SamsPayWithQueryOutInfo outinfo = null;
		// Runs before any null check, passing the service name, method name, type, logger and this
		// request's id.
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.SamsServiceName,ConstantUtil.SamsPayWithQuery,ConstantUtil.SAMS_TYPE,log,"储值账户",platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo,queryBuilder,"debug");
			// Passed to VerifyRequestAuth, which supplies the error message read on a failed
			// verification.
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// Checks run in a fixed order (request object, AuthInfo, hospital id, patient id,
			// channel source) and the first failure wins. These early returns leave the try block
			// directly, so the closing out-parameter log is skipped for them.
			if(queryBuilder==null){
				
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return  new SamsPayWithQueryOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return  new SamsPayWithQueryOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return  new SamsPayWithQueryOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId, "患者ID不能为空！");
				return  new SamsPayWithQueryOutInfo(ConstantUtil.EXTERRORRC,"患者ID不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return  new SamsPayWithQueryOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// Channel verification runs only after every required field is present; its rejection
			// logs the output itself because it also returns early.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new SamsPayWithQueryOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo,"debug");
				return outinfo;
			}
			//调用桥梁层
			outinfo = ISamsBridge.SamsPayWithQuery(authInfo, queryBuilder);
		} catch (Exception ex) {
			// Any exception, including one raised by the bridge, becomes this fixed failure
			// message, while the details go to the exception log.
			outinfo = new SamsPayWithQueryOutInfo(ConstantUtil.EXTERRORRC,"储值账户提现分配查询失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【储值账户】->【SamsPayWithQuery】发生异常", ex);
		}
		 // Logged at debug level here; the withdrawal method logs input and output at info level.
		 LogUtil.CallOutParameterLogV2(platformId, outinfo,"debug");
		return outinfo;
	}

	@Override
	public SamsPayWithdrawOutInfo SamsPayWithdraw(AuthInfo authInfo, SamsPayWithdrawInInfo queryBuilder) {
		long platformId = System.currentTimeMillis();
		SamsPayWithdrawOutInfo outinfo = null;
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.SamsServiceName,ConstantUtil.SamsPayWithdraw,ConstantUtil.SAMS_TYPE,log,"储值账户",platformId);
		try {
			// Withdrawals log their input at info level, unlike queries.
			LogUtil.CallInParameterLogV2(platformId, authInfo,queryBuilder,"info");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			if(queryBuilder==null){
				
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return  new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return  new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");
				return  new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId, "患者ID不能为空");
				return  new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,"患者ID不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return  new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// At least one withdrawal detail is required; a null array and an empty array are both
			// rejected here.
			if(queryBuilder.getDetailInInfos()==null||queryBuilder.getDetailInInfos().length==0){
				LogUtil.CallErrorLogV2(platformId, "入参提现明细不能为空！");
				return  new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参提现明细不能为空！");
			}
			// Verification again comes last, so a missing detail list is reported before any
			// channel problem.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo,"info");
				return outinfo;
			}
			//调用桥梁层
			 outinfo = ISamsBridge.SamsPayWithdraw(authInfo, queryBuilder);
		} catch (Exception ex) {
			// Same catch-all conversion as the query method, with a withdrawal-specific message.
			outinfo = new SamsPayWithdrawOutInfo(ConstantUtil.EXTERRORRC,"储值账户提现失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【储值账户】->【SamsPayWithdraw】发生异常", ex);
		}
		 LogUtil.CallOutParameterLogV2(platformId, outinfo,"info");
		 return outinfo;
	}

	/**
	 * Sends a sample query for 20.00 and prints each returned detail's pay order id, original
	 * amount and remaining balance.
	 */
	private void testSamsPayWithQuery(){
		SamsService samsService = new SamsService();
		AuthInfo authInfo = new AuthInfo();
		//渠道验证的参数
		authInfo.setSource("100");
		authInfo.setPlatformId(System.currentTimeMillis());
		//核心业务的服务接口验证
		SamsPayWithQueryInInfo payWithQueryInInfo = new SamsPayWithQueryInInfo();
		payWithQueryInInfo.setHospitalId("335");
		payWithQueryInInfo.setPatientId("80000001");
		payWithQueryInInfo.setWithdrawMoney(20.00);
		payWithQueryInInfo.setCollectorNo("9999");
		SamsPayWithQueryOutInfo outInfo = samsService.SamsPayWithQuery(authInfo, payWithQueryInInfo);
		//输出结果
		SamsPayWithQueryDetailOutInfo[] detailOutInfos = outInfo.getDetailOutInfo();
		// Reads getDetailOutInfo directly, so the loop needs the query to have returned a detail
		// array.
		for (int i = 0; i < detailOutInfos.length; i++) {
			System.out.println("订单："+detailOutInfos[i].getPayOrderId()+"\t原充值金额为："+detailOutInfos[i].getAmount()+"\t余额为："+detailOutInfos[i].getRetreatAmount());
		}
		System.out.println(outInfo);
	}
	
	/**
	 * Builds a withdrawal of two details, 2 and 5, each against its own pay order, sends it, and
	 * prints the result as JSON.
	 */
	private void testSamsPayWithdraw() throws Exception{
		SamsService samsService = new SamsService();
		AuthInfo authInfo = new AuthInfo();
		//渠道验证的参数
		authInfo.setSource("100");
		authInfo.setPlatformId(System.currentTimeMillis());
		//核心业务的服务接口验证
		SamsPayWithdrawInInfo queryBuilder = new SamsPayWithdrawInInfo();
		queryBuilder.setHospitalId("335");
		queryBuilder.setPatientId("80000001");
		queryBuilder.setUserPwd("123456");
		//提现的订单信息1
		SamsPayWithdrawDetailInInfo detailInInfo1 = new SamsPayWithdrawDetailInInfo();
		detailInInfo1.setPayOrderId("30000000015218");
		detailInInfo1.setWithdrawMoney("2");
		// Each detail gets its own order id from a separate GetRecodeId call, so the two details
		// do not share an id.
		String orderId = YYJSDao.getInstance().GetRecodeId(authInfo);
		detailInInfo1.setOrderId(orderId);
		detailInInfo1.setNotice("提现测试");
		//提现的订单信息2
		SamsPayWithdrawDetailInInfo detailInInfo2 = new SamsPayWithdrawDetailInInfo();
		detailInInfo2.setPayOrderId("30000000015182");
		detailInInfo2.setWithdrawMoney("5");
		String orderId2 = YYJSDao.getInstance().GetRecodeId(authInfo);
		detailInInfo2.setOrderId(orderId2);
		detailInInfo2.setNotice("提现测试");
		//订单信息
		SamsPayWithdrawDetailInInfo[] detailInInfos = new SamsPayWithdrawDetailInInfo[2];
		detailInInfos[0]=detailInInfo1;
		detailInInfos[1]=detailInInfo2;

		queryBuilder.setDetailInInfos(detailInInfos);
		queryBuilder.setPatientName("张三");
		SamsPayWithdrawOutInfo outInfo = samsService.SamsPayWithdraw(authInfo, queryBuilder);
		//输出结果
		System.out.println();
		System.out.println(JSONParser.fromObject(outInfo));
	}
	
	/**
	 * Runs only the withdrawal helper. The static bridge lookup has already happened when the
	 * class was loaded.
	 */
	public static void main(String[] args) throws Exception {
		SamsService samsService = new SamsService();
		samsService.testSamsPayWithdraw();
	}
}
