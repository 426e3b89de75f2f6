/*
 * Checks and forwards report queries and print-state write-backs for Pacs and Lis reports to one
 * bridge object shared by all instances. Each method follows the same order: stamp the AuthInfo
 * through InterFaceHelp.resetAuthInfo, log the inputs, validate, verify the caller's
 * authorization, call the matching bridge method, then log and return its result. The read methods
 * check their required fields one by one, while the two print-state methods hand validation to
 * VerifyHelp.VerifyParameterPub. An exception thrown inside a method's try block is logged and
 * returned as an out-info carrying an error code and message.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IPacsReportBridge;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.remote.IPacsReportService;

import pnblog.PnbLogging;

/**
 * Service layer between callers and the bridge: it validates, verifies authorization and logs each
 * request, and leaves the business work to the bridge.
 */
public class PacsReportService implements IPacsReportService {

	/**
	 * Logger created once per instance; each method passes it to resetAuthInfo for that request.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");

	/**
	 * Bridge shared by every instance; only the static initializer below assigns it.
	 */
	private static IPacsReportBridge ipacsreportbridge = null;

	/**
	 * Logger used only to report a failed bridge lookup during class initialization.
	 */
	private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");

	static {
		// Runs once, when the class is loaded.
		if (ipacsreportbridge == null) {
			try {
				// Looks up the bridge implementation registered under
				// ConstantUtil.Bridge_IPacsReport. If the lookup throws, the field stays null;
				// each later bridge call then throws a NullPointerException inside its method's
				// try block, which the catch turns into a generic error out-info.
				ipacsreportbridge = (IPacsReportBridge) InterFaceHelp
						.getBridgeImplByInter(ConstantUtil.Bridge_IPacsReport);
			} catch (Exception e) {
				// The message tells the operator to configure the class path of
				// PacsReportBridgeImpl in the bridge-layer tree of the implementation management
				// system and to switch it on.
				initlog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：PacsReportBridgeImpl的实现类路径！！！,"
						+ "类路径为[com.pelnebex.service.bridge.infaceimpl.PacsReportBridgeImpl],并设置为已开启", e);
			}
		}

	}

	/**
	 * 获取检验单信息
	 */
	@Override
	public PacsReportGetGetListOutInfo pacsReportGetGetListInfo(AuthInfo authInfo,
			PacsReportGetGetListInInfo queryBuilder) {
		// Stays null until validation fails, the bridge answers or the catch block fills it.
		PacsReportGetGetListOutInfo outinfo = null;
		// Millisecond timestamp passed to every LogUtil call, so that all log entries of one
		// request share this id.
		long platformId = System.currentTimeMillis();

		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Runs outside the try block and before the null checks. It records the service name,
		// method constant, business type (CX here), description and id for this request.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PacsReportServiceName, ConstantUtil.pacsReportGetGetListInfo,
				ConstantUtil.CX_BUSTYPE, log, "获取检验单信息", platformId);

		try {
			// Parameters are logged at debug level in the read methods; the print-state methods
			// use info.
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

			// Checks run in a fixed order: input object, AuthInfo, hospital ID, channel source,
			// query code. The first failure returns EXTERRORRC with its message. These returns
			// leave from inside the try, so the final out-parameter log is skipped and only the
			// error log records the request.
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			// The channel code comes from AuthInfo, not from the query object, and is checked only
			// after the hospital ID.
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getQueryCode())) {
				LogUtil.CallErrorLogV2(platformId, "入参查询号码不能为空！");
				return new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC, "入参查询号码不能为空！");
			}
			// Runs only after every field check passes. On failure VerifyRequestAuth leaves its
			// reason in sourceoutinfo, which becomes the returned message.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Whatever the bridge returns is logged and passed back unchanged.
			outinfo = ipacsreportbridge.pacsReportGetGetListInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			// Catches any Exception from validation, authorization or the bridge and replaces the
			// result with a fixed error message.
			LogUtil.CallExceptionLogV2(platformId, "【获取检查单信息】->【pacsReportGetGetListInfo】发生异常", e);
			outinfo = new PacsReportGetGetListOutInfo(ConstantUtil.EXTERRORRC, "获取检查单信息发生异常");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	@Override
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(AuthInfo authInfo,
			PacsReportPrintBackStateInInfo queryBuilder) {
		PacsReportPrintBackStateOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();

		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Same preparation as the read methods, also with CX_BUSTYPE, described as a print-state
		// write-back for an examination report.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PacsReportServiceName,
				ConstantUtil.pacsReportPrintBackState, ConstantUtil.CX_BUSTYPE, log, "检查打印单状态回写信息",
				platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");

			// Field checks for this method are not written here. VerifyParameterPub receives the
			// method constant, the method name and {authInfo, queryBuilder}, and on failure sets
			// both a code and a message in sourceoutinfo.
			boolean verifyparameter = VerifyHelp.VerifyParameterPub(ConstantUtil.pacsReportPrintBackState,
					"pacsReportPrintBackState", new Object[] { authInfo, queryBuilder }, sourceoutinfo);
			if (verifyparameter == false) {
				// Uses the code chosen by the verifier rather than a fixed one, and returns before
				// any out-parameter log.
				return new PacsReportPrintBackStateOutInfo(sourceoutinfo.getCode(), sourceoutinfo.getErrormsg());
			}

			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);

			if (verifyrequestauth == false) {
				// Authorization failures here carry the literal code "-1" rather than EXTERRORRC.
				outinfo = new PacsReportPrintBackStateOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}

			// Reached only when both the parameter check and the authorization check pass.
			outinfo = ipacsreportbridge.pacsReportPrintBackState(authInfo, queryBuilder);

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【检查单打印状态会写-不写】->【pacsReportPrintBackState】发生异常", e);
			outinfo = new PacsReportPrintBackStateOutInfo("-1", "检查单打印状态会写-不写\t发生异常");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	@Override
	public LisReportGetPatientOutInfo lisReportGetPatientInfo(AuthInfo authInfo,
			LisReportGetPatientInInfo queryBuilder) {
		LisReportGetPatientOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();

		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Same preparation and check order as pacsReportGetGetListInfo, for the shared basic
		// information of a lab report.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PacsReportServiceName, ConstantUtil.lisReportGetPatientInfo,
				ConstantUtil.CX_BUSTYPE, log, "获取检验报告公共基本信息", platformId);

		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new LisReportGetPatientOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new LisReportGetPatientOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new LisReportGetPatientOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new LisReportGetPatientOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getQueryCode())) {
				LogUtil.CallErrorLogV2(platformId, "入参查询号码不能为空！");
				return new LisReportGetPatientOutInfo(ConstantUtil.EXTERRORRC, "入参查询号码不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new LisReportGetPatientOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Returns the bridge's patient information as is.
			outinfo = ipacsreportbridge.lisReportGetPatientInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【获取检验报告公共基本信息】->【lisReportGetPatientInfo】发生异常", e);
			outinfo = new LisReportGetPatientOutInfo(ConstantUtil.EXTERRORRC, "获取检验报告公共基本信息\t发生异常");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	@Override
	public LisReportGetMasterOutInfo lisReportGetMasterInfo(AuthInfo authInfo,
			LisReportGetMasterInInfo queryBuilder) {
		LisReportGetMasterOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();

		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Prepares the request for the lab report master list, with CX_BUSTYPE.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PacsReportServiceName, ConstantUtil.lisReportGetMasterInfo,
				ConstantUtil.CX_BUSTYPE, log, "获取检验报告主信息列表 ", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getQueryCode())) {
				LogUtil.CallErrorLogV2(platformId, "入参查询号码不能为空！");
				return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC, "入参查询号码不能为空！");
			}
			// Business setting read on every call. Only the exact string "1" makes the patient
			// name required: "1" with an empty name returns an error, while null, "0" or any other
			// value skips the check.
			String is_realname_system = VerifyHelp.getBusConfig("is_realname_system");
			if ("1".equals(is_realname_system)) {
				if(StringUtil.isEmpty(queryBuilder.getPatientName())) {
					LogUtil.CallErrorLogV2(platformId, "入参患者姓名不能为空！");
					return new LisReportGetMasterOutInfo(ConstantUtil.EXTERRORRC, "入参患者姓名不能为空！");
				}
			}

			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				// Like the other steps in this method that follow it, this failure uses the
				// literal code "-1", while the field checks above use EXTERRORRC.
				outinfo = new LisReportGetMasterOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");

				return outinfo;
			}
			outinfo = ipacsreportbridge.lisReportGetMasterInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【获取检验报告主信息列表】->【lisReportGetMasterInfo】发生异常", e);
			// The catch also returns "-1", matching the authorization failure above.
			outinfo = new LisReportGetMasterOutInfo("-1", "获取检验报告主信息列表\t发生异常");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	@Override
	public LisReportGetDetailOutInfo lisReportGetDetailInfo(AuthInfo authInfo,
			LisReportGetDetailInInfo queryBuilder) {
		LisReportGetDetailOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();

		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Prepares the request for the lab report detail list.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PacsReportServiceName, ConstantUtil.lisReportGetDetailInfo,
				ConstantUtil.CX_BUSTYPE, log, "获取检验报告明细信息列表 ", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// This method requires only the hospital ID and channel source; unlike the other read
			// methods it does not check a query code.
			if (StringUtil.isEmpty(queryBuilder.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The whole query object goes to the bridge, which must cope with an empty query code.
			outinfo = ipacsreportbridge.lisReportGetDetailInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【获取检验报告明细信息列表】->【lisReportGetDetailInfo】获取检验报告明细信息列表\t发生异常", e);
			outinfo = new LisReportGetDetailOutInfo(ConstantUtil.EXTERRORRC, "获取检验报告明细信息列表\t发生异常");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	@Override
	public LisReportPrintBackStateOutInfo lisReportPrintBackState(AuthInfo authInfo,
			LisReportPrintBackStateInInfo queryBuilder) {
		LisReportPrintBackStateOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();

		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// The lab print-state write-back is stamped with DT_BUSTYPE, while the matching
		// examination method above uses CX_BUSTYPE.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PacsReportServiceName, ConstantUtil.lisReportPrintBackState,
				ConstantUtil.DT_BUSTYPE, log, "检验报告单打印状态回写—不写 ", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");

			// Validation goes through VerifyParameterPub with this method's own constant and name,
			// in the same way as pacsReportPrintBackState.
			boolean verifyparameter = VerifyHelp.VerifyParameterPub(ConstantUtil.lisReportPrintBackState,
					"lisReportPrintBackState", new Object[] { authInfo, queryBuilder }, sourceoutinfo);
			if (verifyparameter == false) {
				// Returns the verifier's own code and message before any out-parameter log.
				return new LisReportPrintBackStateOutInfo(sourceoutinfo.getCode(), sourceoutinfo.getErrormsg());
			}

			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				// Authorization failure uses the literal code "-1".
				outinfo = new LisReportPrintBackStateOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");

				return outinfo;
			}

			// Reached only after both checks pass; the bridge result is logged at info level
			// below.
			outinfo = ipacsreportbridge.lisReportPrintBackState(authInfo, queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【检验报告单打印状态回写—不写】->【lisReportPrintBackState】发生异常", e);
			outinfo = new LisReportPrintBackStateOutInfo("-1", "检验报告单打印状态回写—不写\t\t发生异常");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	@Override
	public LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(AuthInfo authInfo,
			LisReportSinDetailsInInfo queryBuilder) {
		// The id is taken after sourceoutinfo is built here, unlike the other methods; neither
		// step depends on the other.
		LisReportSinDetailsOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		long platformId = System.currentTimeMillis();
		// Stamped with DT_BUSTYPE and described as fetching a single lab report's details.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PacsReportServiceName,
				ConstantUtil.lisReportGetSinDetailInfo, ConstantUtil.DT_BUSTYPE, log, "获取检验单单个详情  ", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// This input type spells the getter getHospitalId; the other read inputs use
			// getHospitalID.
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// The query code is required here, unlike in lisReportGetDetailInfo.
			if (StringUtil.isEmpty(queryBuilder.getQueryCode())) {
				LogUtil.CallErrorLogV2(platformId, "入参查询号码不能为空！");
				return new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参查询号码不能为空！");
			}

			// Authorization failure uses EXTERRORRC, like the field checks in this method.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Bridge result for the single report detail, returned unchanged after logging.
			outinfo = ipacsreportbridge.lisReportGetSinDetailInfo(authInfo, queryBuilder);
		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【获取检验单单个详情】->【lisReportGetSinDetailInfo】发生异常", e);
			// A fixed message replaces the exception text; the full exception is kept only in the
			// log above.
			outinfo = new LisReportSinDetailsOutInfo(ConstantUtil.EXTERRORRC, "获取检验单单个详情\t\t发生异常");
		}
		// Logs the final result whether it came from the bridge or from the catch block.
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

}
