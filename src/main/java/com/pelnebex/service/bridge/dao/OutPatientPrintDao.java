/*
 * Writes outpatient fee-list records through two stored procedures: master rows go to
 * SP_PT_ADDOUTPFEEMASTER and item rows to SP_PT_ADDOUTPFEEDETAIL. Both write methods get one
 * stored-procedure service for the connection named by ConstantUtil.wladdresstype. For each array
 * element they fill some empty fields with defaults, bind the inputs in placeholder order plus two
 * output slots, and count an rc of "1" as success. A record that fails is logged and skipped, so
 * later records still run; the boolean result tells whether at least one record was written.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.outpatientprint.v1.OutPatientPrintGetDetailnfoInnerInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.OutPatientPrintGetMasterInfoInnerInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.math.BigDecimal;

import pnbclient.command.StoredProcedureService;
import pnbclient.util.SqlType;

/**
 * 门诊清单打印功能数据访问
 */
public class OutPatientPrintDao {

	/**
	 * 获取清单主信息列表数据写入
	 * 
	 * @param authInfo
	 * @param innerinfo
	 * @param queryBuilder
	 * @return
	 */
	public boolean addOutPatientPrintGetMasterInfo(AuthInfo authInfo, OutPatientPrintGetMasterInfoInnerInfo[] innerinfo,
			OutPatientPrintGetMasterInInfo queryBuilder) {
		// Becomes true only when the procedure reports rc "1" for some record; it stays false for an
		// empty array or when acquiring the service fails.
		boolean ret = false;
		// The outer try guards getting the service, while each record's failures are caught inside
		// the loop, so one bad record cannot stop the rest.
		try {
			StoredProcedureService sqlcommandservice = PnbClientService
					.getStoredProcedureService(ConstantUtil.wladdresstype);
			// Each record's parameters are added to the same service instance just before that
			// record's call.
			for (int i = 0; i < innerinfo.length; i++) {
				OutPatientPrintGetMasterInfoInnerInfo t = innerinfo[i];
				try {
					// A record's own hospital and patient IDs are kept; the request's values are
					// used only when the record leaves them empty.
					if (StringUtil.isEmpty(t.getHospitalID())) {
						t.setHospitalID(queryBuilder.getHospitalID());
					}
					if (StringUtil.isEmpty(t.getPatientID())) {
						t.setPatientID(queryBuilder.getPatientId());
					}
					// An empty amount becomes "0" so the BigDecimal parse below does not fail on
					// empty text; a non-numeric amount still throws, and the inner catch skips the
					// record.
					if (StringUtil.isEmpty(t.getTotalAmount())) {
						t.setTotalAmount("0");
					}
					// The amount is parsed as a BigDecimal and bound as a double, so "12.50" is
					// sent as 12.5.
					BigDecimal totalAmount = new BigDecimal(t.getTotalAmount());
					sqlcommandservice.addParameter(t.getHospitalID());
					sqlcommandservice.addParameter(t.getPatientID());
					sqlcommandservice.addParameter(t.getRcptNo());
					sqlcommandservice.addParameter(t.getChargeType());
					sqlcommandservice.addParameter(t.getRegisterNum());
					sqlcommandservice.addParameter(totalAmount.doubleValue());
					sqlcommandservice.addParameter(t.getPatientName());
					sqlcommandservice.addParameter(t.getPatientSex());
					sqlcommandservice.addParameter(t.getAge());
					sqlcommandservice.addParameter(t.getPayTime());
					sqlcommandservice.addParameter(t.getPrintTime());
					sqlcommandservice.addParameter(t.getPrintFlag());
					sqlcommandservice.addParameter(t.getPayTypeList());
					sqlcommandservice.addParameter(t.getPowerTranID());
					sqlcommandservice.addParameter(t.getHisOperNum());
					// A fixed empty string and the constant 1 fill the next two input positions;
					// the 18 inputs plus two outputs match the 20 placeholders of the call.
					sqlcommandservice.addParameter("");
					sqlcommandservice.addParameter(1);
					sqlcommandservice.addParameter(authInfo.getSource());
					// The two output slots come back as the first two result elements, an integer
					// rc and a varchar message, which the log line below uses.
					sqlcommandservice.addParameterOut(SqlType.INTEGER);
					sqlcommandservice.addParameterOut(SqlType.VARCHAR);
					Object[] obj = sqlcommandservice.getMultiObject(
							"SP_PT_ADDOUTPFEEMASTER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					if (obj == null || obj.length == 0) {
						LogUtil.CallFlowLog(authInfo.getPlatformId(),
								"【获取清单主信息列表】->【addOutPatientPrintGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG);
					}
					// Only rc "1" counts as written; any other code is logged with its message and
					// the record is skipped.
					String rc = String.valueOf(obj[0]);
					if (!"1".equals(rc)) {
						LogUtil.CallFlowLog(authInfo.getPlatformId(),
								"【获取清单主信息列表】->【addOutPatientPrintGetMasterInfo】平台数据插入存储过程返回结果：" + "rc="
										+ obj[0] + ",msg=" + obj[1]);
						continue;
					}
					// Nothing ever resets the flag, so one success among many failures still
					// yields true.
					ret = true;
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),
							"【获取清单主信息列表】->【addOutPatientPrintGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG, e);
				}
			}
		} catch (Exception e) {
			// Reached when the service cannot be obtained or the array itself is null, which
			// leaves the result false.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【获取清单主信息列表】->【addOutPatientPrintGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG, e);
		}
		return ret;
	}

	/**
	 * 获取清单详情数据写入
	 * 
	 * @param authInfo
	 * @param innerinfo
	 * @param queryBuilder
	 * @return
	 */
	public boolean addOutPatientPrintGetDetailnfo(AuthInfo authInfo, OutPatientPrintGetDetailnfoInnerInfo[] innerinfo,
			OutpatientPrintMasterInfo queryBuilder) {
		// Uses the same success rule as the master write: true once any record gets rc "1".
		boolean ret = false;
		try {
			StoredProcedureService sqlcommandservice = PnbClientService
					.getStoredProcedureService(ConstantUtil.wladdresstype);
			for (int i = 0; i < innerinfo.length; i++) {
				OutPatientPrintGetDetailnfoInnerInfo t = innerinfo[i];
				try {
					// Empty cost and count default to "0" so both parses succeed; a count such as
					// "2.5" still fails Integer.parseInt and skips the record.
					if (StringUtil.isEmpty(t.getTotalCost())) {
						t.setTotalCost("0");
					}
					if (StringUtil.isEmpty(t.getBillCount())) {
						t.setBillCount("0");
					}
					BigDecimal totalAmount = new BigDecimal(t.getTotalCost());
					int billCount = Integer.parseInt(t.getBillCount());
					// Unlike the master write, the hospital and patient IDs always come from the
					// master info passed in, never from the item record.
					sqlcommandservice.addParameter(queryBuilder.getHospitalId());
					sqlcommandservice.addParameter(queryBuilder.getPatientId());
					sqlcommandservice.addParameter(t.getRcptNo());
					sqlcommandservice.addParameter(t.getPatientName());
					sqlcommandservice.addParameter(t.getPatientSex());
					sqlcommandservice.addParameter(t.getChargeType());
					sqlcommandservice.addParameter(t.getUseTime());
					sqlcommandservice.addParameter(t.getFlowNo());
					sqlcommandservice.addParameter(t.getBillType());
					sqlcommandservice.addParameter(t.getBillName());
					sqlcommandservice.addParameter(t.getBillUnit());
					sqlcommandservice.addParameter(t.getBillPrice());
					sqlcommandservice.addParameter(billCount);
					// The total cost is bound as a BigDecimal rather than a double; the 21 inputs
					// and two outputs fill all 23 placeholders.
					sqlcommandservice.addParameter(totalAmount);
					sqlcommandservice.addParameter(t.getProportion());
					sqlcommandservice.addParameter(t.getPayMentAmount());
					sqlcommandservice.addParameter(t.getSpecifications());
					sqlcommandservice.addParameter(t.getCode());
					sqlcommandservice.addParameter(t.getYBType());
					sqlcommandservice.addParameter(1);
					sqlcommandservice.addParameter(authInfo.getSource());
					sqlcommandservice.addParameterOut(SqlType.INTEGER);
					sqlcommandservice.addParameterOut(SqlType.VARCHAR);
					Object[] obj = sqlcommandservice.getMultiObject(
							"SP_PT_ADDOUTPFEEDETAIL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					if (obj == null || obj.length == 0) {
						LogUtil.CallFlowLog(authInfo.getPlatformId(),
								"【获取清单详情记录】->【addOutPatientPrintGetDetailnfo】" + ConstantUtil.PUBADDERRORMSG);
					}
					// rc is read from the first output; codes other than "1" are logged and the
					// item is skipped.
					String rc = String.valueOf(obj[0]);
					if (!"1".equals(rc)) {
						LogUtil.CallFlowLog(authInfo.getPlatformId(),
								"【获取清单详情记录】->【addOutPatientPrintGetDetailnfo】平台数据插入存储过程返回结果：" + "rc="
										+ obj[0] + ",msg=" + obj[1]);
						continue;
					}
					ret = true;
				} catch (Exception e) {
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),
							"【获取清单详情记录】->【addOutPatientPrintGetDetailnfo】" + ConstantUtil.PUBADDERRORMSG, e);
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【获取清单详情记录】->【addOutPatientPrintGetDetailnfo】" + ConstantUtil.PUBADDERRORMSG, e);
		}
		return ret;
	}

	/**
	 * 打印清单异步返回打印状态
	 * 
	 * @param queryBuilder
	 * @return
	 */
	public OutPatientPrintBackStateOutInfo outPatientPrintBackState(OutPatientPrintBackStateInInfo queryBuilder) {
		OutPatientPrintBackStateOutInfo queryResult = null;
		return queryResult;
	}
}
