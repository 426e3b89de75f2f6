/*
 * Stores exam report rows and lab report master and detail rows by calling one stored procedure
 * per input row, through a StoredProcedureService obtained once per call for
 * ConstantUtil.wladdresstype. Each insert method turns time strings into Timestamps, binds
 * positional IN values in the exact order of the procedure's placeholders, and adds two OUT
 * values: a return code and a message. A row that fails is logged through LogUtil and skipped, so
 * later rows still run, and the boolean result tells whether any row was stored. The three insert
 * methods share no state and can be called in any order.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.pacsreport.v1.LisReportGetDetailInfoInnerInfo;
import com.pelnebex.internal.call.info.pacsreport.v1.LisReportGetMasterInfoInnerInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportMasterInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.sql.Timestamp;
import java.util.Date;

import pnbclient.command.StoredProcedureService;
import pnbclient.helper.DateHelper;
import pnbclient.util.SqlType;

/**
 * 
 * 标题: 检查报告
 *
 */
public class PacsReportDao {
	/**
	 * 
	 * 功能: 添加检查单信息
	 */
	public boolean addPacsReportGetGetListInfo(AuthInfo _authInfo, PacsReportInfo[] _arInnerInfo, PacsReportGetGetListInInfo _inInfo){
		// Stays false when the array is empty or every row throws; becomes true as soon as one row
		// reaches the end of its try block with a procedure result of 1.
		boolean _rc = false;
		try {
			// One command object serves every row of the loop, and each row adds its full
			// parameter list before getMultiObject runs the call.
			StoredProcedureService _command = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			// A null array throws here and lands in the outer catch, so the method logs and
			// returns false.
			int _len = _arInnerInfo.length;
			PacsReportInfo _info = null;
			for (int i = 0; i < _len; i++) {
				_info = _arInnerInfo[i];
				// This inner try means a parse error or database failure on one row is logged by
				// the inner catch, and the loop goes on to the next row.
				try {
					String _orgDate = _info.getOrg_date();
					Timestamp _orgDateTS = null;
					// An empty org_date is replaced by the current time, so the procedure gets a
					// timestamp instead of a null; if parsing a non-empty string throws, only this
					// row is lost.
					if(!StringUtil.isEmpty(_orgDate)){
						_orgDateTS = DateHelper.parseTimeStamp(_orgDate);
					}else{
						_orgDateTS = new Timestamp((new Date()).getTime());
					}
					
					String _jcDate = _info.getJcDate();
					Timestamp _jcDateTS = null;
					if(!StringUtil.isEmpty(_jcDate)){
						_jcDateTS = DateHelper.parseTimeStamp(_jcDate);
					}else{
						_jcDateTS = new Timestamp((new Date()).getTime());
					}
					
					String _checkDate = _info.getJcDate();
					Timestamp _checkDateTS = null;
					if(!StringUtil.isEmpty(_checkDate)){
						_checkDateTS = DateHelper.parseTimeStamp(_checkDate);
					}else{
						_checkDateTS = new Timestamp((new Date()).getTime());
					}
					
	                // Binding is positional: 27 IN values here plus 2 OUT values fill the 29
	                // placeholders of SP_PT_ADDPACSREPORTMASTER, so adding, removing or swapping a
	                // value shifts every later column.
	                _command.addParameter(_inInfo.getHospitalID());
					_command.addParameter(_info.getPatientId());
					_command.addParameter(_info.getJcbgId());
					_command.addParameter(_info.getPatientName());
					_command.addParameter(_info.getIdCard());
					_command.addParameter(_info.getPatientSex());
					_command.addParameter(_info.getPatientAge());
					_command.addParameter(_info.getPatientZyh());
					_command.addParameter(_info.getOrgDept());
					_command.addParameter(_info.getOrgBed());
					
					_command.addParameter(_info.getJcItemName());
					_command.addParameter(_info.getJcPara());
					_command.addParameter(_info.getJcDes());
					_command.addParameter(_info.getJcYJ());
					_command.addParameter(_info.getOrg_dept());
					
					_command.addParameter(_info.getOrg_doctor());
					// The three converted timestamps go to their fixed slots among the text
					// fields: 17th, 19th and 22nd.
					_command.addParameter(_orgDateTS);
					_command.addParameter(_info.getJcResult());
					_command.addParameter(_jcDateTS);
					_command.addParameter(_info.getJcDept());
					
					_command.addParameter(_info.getJcDoctor());
					_command.addParameter(_info.getCheck_person());
					_command.addParameter(_checkDateTS);
					_command.addParameter(_info.getStatus());
					_command.addParameter(_info.getMemo());
					
					// In every insert in this class, the literal 1 and the caller's source from
					// AuthInfo are the last two IN values, bound just before the OUT values.
					_command.addParameter(1);
					_command.addParameter(_authInfo.getSource());
					// The two OUT values come back in _obj: the INTEGER code in _obj[0] and the
					// VARCHAR message in _obj[1], which the checks below read.
					_command.addParameterOut(SqlType.INTEGER);
					_command.addParameterOut(SqlType.VARCHAR);
					Object[] _obj = _command.getMultiObject("SP_PT_ADDPACSREPORTMASTER("
			                + "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?)");
					
					if (_obj == null || _obj.length == 0) {
                        LogUtil.CallFlowLog(_authInfo.getPlatformId(), "【添加检查单信息】->【addPacsReportGetGetListInfo】" + ConstantUtil.PUBADDERRORMSG);
            		}
            		// String.valueOf turns the returned code into text, so an Integer 1 matches
            		// "1"; a code of 0 gives "0", which fails the check below.
            		String _innerRc = String.valueOf(_obj[0]);
                	// A return code other than "1" is logged and the row does not count toward a
                	// true result.
                	if(!"1".equals(_innerRc)){
                		LogUtil.CallFlowLog(_authInfo.getPlatformId(),"【添加检查单信息】->【addPacsReportGetGetListInfo】平台数据插入存储过程返回结果：rc=" + _obj[0] + ",msg=" + _obj[1]);
                		// continue skips only the success flag for this row and leaves any true
                		// set by an earlier row.
                		continue;
                	}
					_rc = true;
				} catch (Exception e) {
					LogUtil.CallExceptionLog(_authInfo.getPlatformId(), "【添加检查单信息】->【addPacsReportGetGetListInfo】" + ConstantUtil.PUBADDERRORMSG, e);
				}
			}
		} catch (Exception e) {
			// This outer catch is reached when getting the command service fails or the array is
			// null; the loop has not run, so _rc is still false.
			LogUtil.CallExceptionLog(_authInfo.getPlatformId(), "【添加检查单信息】->【addPacsReportGetGetListInfo】" + ConstantUtil.PUBADDERRORMSG, e);
		}
		return _rc;
	}

	/**
	 * 功能: 检查报告打印状态回写，暂未实现，返回 null
	 */
	public PacsReportPrintBackStateOutInfo pacsReportPrintBackState(PacsReportPrintBackStateInInfo _inInfo) {
		PacsReportPrintBackStateOutInfo _outInfo = null;

		return _outInfo;
	}
	
	/**
	 * 
	 * 功能: 获取检验患者信息，暂未实现，返回 null
	 */
	public LisReportGetPatientOutInfo lisReportGetPatientInfo(LisReportGetPatientInInfo _inInfo){
		LisReportGetPatientOutInfo _outInfo = null;
		
		return _outInfo;
	}
    
	/**
	 * 
	 * 功能: 添加检验主表信息
	 */
	public boolean addLisReportGetMasterInfo(AuthInfo _authInfo, LisReportGetMasterInfoInnerInfo[] _arInnerInfo, LisReportGetMasterInInfo _inInfo){
		// Same result rule as the exam report insert: true once any row is stored with result 1,
		// false for an empty array.
		boolean _rc = false;
		try {
			// Same pattern as the exam insert: one command for all rows, one procedure call per
			// row, and a per-row try so a bad row does not stop the rest.
			StoredProcedureService _command = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			int _len = _arInnerInfo.length;
			LisReportGetMasterInfoInnerInfo _info = null;
			for (int i = 0; i < _len; i++) {
				_info = _arInnerInfo[i];
				try {
					// Five time fields each go through the same rule: parse when non-empty,
					// otherwise use the current time.
					String _giveInspectionTime = _info.getGiveInspectionTime();
					Timestamp _giveInspectionTimeTS = null;
					if(!StringUtil.isEmpty(_giveInspectionTime)){
						_giveInspectionTimeTS = DateHelper.parseTimeStamp(_giveInspectionTime);
					}else{
						_giveInspectionTimeTS = new Timestamp((new Date()).getTime());
					}
					
					String _samplingttime = _info.getSamplingTtime();
					Timestamp _samplingttimeTS = null;
					if(!StringUtil.isEmpty(_samplingttime)){
						_samplingttimeTS = DateHelper.parseTimeStamp(_samplingttime);
					}else{
						_samplingttimeTS = new Timestamp((new Date()).getTime());
					}
					
					String _inceptTime = _info.getInceptTime();
					Timestamp _inceptTimeTS = null;
					if(!StringUtil.isEmpty(_inceptTime)){
						_inceptTimeTS = DateHelper.parseTimeStamp(_inceptTime);
					}else{
						_inceptTimeTS = new Timestamp((new Date()).getTime());
					}
					
					String _inspectionTime = _info.getInspectionTime();
					Timestamp _inspectionTimeTS = null;
					if(!StringUtil.isEmpty(_inspectionTime)){
						_inspectionTimeTS = DateHelper.parseTimeStamp(_inspectionTime);
					}else{
						_inspectionTimeTS = new Timestamp((new Date()).getTime());
					}
					
					String _checkTime = _info.getCheckTime();
					Timestamp _checkTimeTS = null;
					if(!StringUtil.isEmpty(_checkTime)){
						_checkTimeTS = DateHelper.parseTimeStamp(_checkTime);
					}else{
						_checkTimeTS = new Timestamp((new Date()).getTime());
					}
					
					// A row without its own patient ID takes the request-level patientId. The
					// setter writes into the caller's array element, so the caller sees the
					// filled-in value after the call.
					if(StringUtil.isEmpty(_info.getPatientID())){
						_info.setPatientID(_inInfo.getPatientId());
					}
	                // 37 IN values plus 2 OUT values match the 39 placeholders of
	                // SP_PT_ADDLISREPORTMASTER, and the order must follow the procedure's
	                // parameter list.
	                _command.addParameter(_inInfo.getHospitalID());
					_command.addParameter(_info.getReportId());
					_command.addParameter(_info.getPatientID());
					_command.addParameter(_info.getIDCode());
					_command.addParameter(_info.getPatientName());
					_command.addParameter(_info.getPatientSex());
					_command.addParameter(_info.getAge());
					_command.addParameter(_info.getDeptName());
					_command.addParameter(_info.getBed());
					_command.addParameter(_info.getGiveInspectionDepartment());
					
					_command.addParameter(_info.getGiveInspectionDoctor());
					_command.addParameter(_giveInspectionTimeTS);
					_command.addParameter(_info.getSampleClassName());
					_command.addParameter(_samplingttimeTS);
					_command.addParameter(_info.getSampleType());
					
					_command.addParameter(_info.getSamplingPosition());
					_command.addParameter(_info.getInceptDepartment());
					_command.addParameter(_info.getInceptDoctor());
					_command.addParameter(_inceptTimeTS);
					_command.addParameter(_info.getJy_spem());
					
					_command.addParameter(_info.getJy_spem_statue());
					_command.addParameter(_inspectionTimeTS);
					_command.addParameter(_info.getInspectionResult());
					_command.addParameter(_info.getCheckPerson());
					_command.addParameter(_checkTimeTS);
				
					_command.addParameter(_info.getResultState());
					_command.addParameter(_info.getNote());
					_command.addParameter(_info.getClinicalDiagnoses());
					// RequisitionTime is bound as it arrives, without the Timestamp conversion
					// applied to the five times above.
					_command.addParameter(_info.getRequisitionTime());
					_command.addParameter(_info.getDrugSensitivltyCode());
					
					_command.addParameter(_info.getDrugSensitivltyName());
					_command.addParameter(_info.getWing());
					_command.addParameter(_info.getModel());
					_command.addParameter(_info.getSource());
					_command.addParameter(_info.getResultUrl());
					
					_command.addParameter(1);
					_command.addParameter(_authInfo.getSource());
					_command.addParameterOut(SqlType.INTEGER);
					_command.addParameterOut(SqlType.VARCHAR);
					Object[] _obj = _command.getMultiObject("SP_PT_ADDLISREPORTMASTER("
			                + "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?,?,"
			                + "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?,?,"
			                + "?,?,?,?,?,"+ "?,?,?,?)");
					
					// The code in _obj[0] is checked the same way as in the exam insert; any value
					// other than "1" logs the code and message and skips this row's success.
					if (_obj == null || _obj.length == 0) {
                        LogUtil.CallFlowLog(_authInfo.getPlatformId(), "【添加检验主表信息】->【addLisReportGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG);
            		}
            		String _innerRc = String.valueOf(_obj[0]);
                	if(!"1".equals(_innerRc)){
                		LogUtil.CallFlowLog(_authInfo.getPlatformId(),"【添加检验主表信息】->【addLisReportGetMasterInfo】平台数据插入存储过程返回结果：rc=" + _obj[0] + ",msg=" + _obj[1]);
                		continue;
                	}
					_rc = true;
				} catch (Exception e) {
					LogUtil.CallExceptionLog(_authInfo.getPlatformId(), "【添加检验主表信息】->【addLisReportGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG, e);
				}
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(_authInfo.getPlatformId(), "【添加检验主表信息】->【addLisReportGetMasterInfo】" + ConstantUtil.PUBADDERRORMSG, e);
		}
		return _rc;
	}
    
	/**
	 * 
	 * 功能: 添加检验明细信息
	 */
	public boolean addLisReportGetDetailInfo(AuthInfo _authInfo, LisReportGetDetailInfoInnerInfo[] _arInnerInfo, LisReportGetDetailInInfo _inInfo){
		// Same result rule: false for an empty array, true once any row is stored with result 1.
		boolean _rc = false;
		try {
			// The detail insert uses the same single shared command and per-row call pattern as
			// the two master inserts.
			StoredProcedureService _command = PnbClientService.getStoredProcedureService(ConstantUtil.wladdresstype);
			int _len = _arInnerInfo.length;
			LisReportGetDetailInfoInnerInfo _info = null;
			for (int i = 0; i < _len; i++) {
				_info = _arInnerInfo[i];
				try {
					// Start and result times use the empty-means-now rule; a parse that throws
					// loses only this row.
					String _startTime = _info.getStartTime();
					Timestamp _startTimeTS = null;
					if(!StringUtil.isEmpty(_startTime)){
						_startTimeTS = DateHelper.parseTimeStamp(_startTime);
					}else{
						_startTimeTS = new Timestamp((new Date()).getTime());
					}
					
					String _resultTime = _info.getResultTime();
					Timestamp _resultTimeTS = null;
					if(!StringUtil.isEmpty(_resultTime)){
						_resultTimeTS = DateHelper.parseTimeStamp(_resultTime);
					}else{
						_resultTimeTS = new Timestamp((new Date()).getTime());
					}
					
					// Report ID, patient ID and ID code start empty and are taken from the
					// request's master info when it is present.
					String _jybg_id = "";
					String _patient_id = "";
					String _idcode = "";
					// The master info comes from _inInfo, not from the row, so every detail row in
					// one call is bound to the same report and patient keys.
					LisReportMasterInfo _lisMasterInfo = _inInfo.getLisMasterInfo();
					if(_lisMasterInfo != null){
						_jybg_id = _lisMasterInfo.getJybg_id();
						_patient_id = _lisMasterInfo.getPatient_id();
						_idcode = _lisMasterInfo.getIDCode();
					}
					
					// Report and patient IDs fall back to the request's query code and patient ID
					// when still empty, while the ID code has no fallback. For example, with null
					// master info and query code Q1, the row is stored under report ID Q1 and an
					// empty ID code.
					if(StringUtil.isEmpty(_jybg_id)){
						_jybg_id = _inInfo.getQueryCode();
					}
					if(StringUtil.isEmpty(_patient_id)){
						_patient_id = _inInfo.getPatientId();
					}
	                // 18 IN values plus 2 OUT values fill the 20 placeholders of
	                // SP_PT_ADDLISREPORTDETAILS.
	                _command.addParameter(_inInfo.getHospitalID());
					_command.addParameter(_jybg_id);
					_command.addParameter(_patient_id);
					_command.addParameter(_idcode);
					_command.addParameter(_info.getEnglishCode());
					_command.addParameter(_info.getChineseName());
					_command.addParameter(_info.getQualitativeResult());
					_command.addParameter(_info.getResult());
					_command.addParameter(_info.getTestItemReference());
					_command.addParameter(_info.getTestItemUnit());
					
					_command.addParameter(_startTimeTS);
					_command.addParameter(_resultTimeTS);
					_command.addParameter(_info.getDoctorName());
					// An empty string is bound at this position for every detail row, between the
					// doctor name and the image URL.
					_command.addParameter("");
					_command.addParameter(_info.getImgUrl());
					
					_command.addParameter(_info.getNote());
					_command.addParameter(1);
					_command.addParameter(_authInfo.getSource());
					_command.addParameterOut(SqlType.INTEGER);
					_command.addParameterOut(SqlType.VARCHAR);
					Object[] _obj = _command.getMultiObject("SP_PT_ADDLISREPORTDETAILS("
			                + "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?,?,"+ "?,?,?,?,?)");
					
					if (_obj == null || _obj.length == 0) {
                        LogUtil.CallFlowLog(_authInfo.getPlatformId(), "【添加检验报告明细信息】->【addLisReportGetDetailInfo】" + ConstantUtil.PUBADDERRORMSG);
            		}
            		// Same code check as the master inserts: "1" marks the row stored, and
            		// anything else logs the code and message and moves on.
            		String _innerRc = String.valueOf(_obj[0]);
                	if(!"1".equals(_innerRc)){
                		LogUtil.CallFlowLog(_authInfo.getPlatformId(),"【添加检验报告明细信息】->【addLisReportGetDetailInfo】平台数据插入存储过程返回结果：rc=" + _obj[0] + ",msg=" + _obj[1]);
                		continue;
                	}
					_rc = true;
				} catch (Exception e) {
					LogUtil.CallExceptionLog(_authInfo.getPlatformId(), "【添加检验报告明细信息】->【addLisReportGetDetailInfo】" + ConstantUtil.PUBADDERRORMSG, e);
				}
			}
		} catch (Exception e) {
			// This outer catch logs a failure to get the command service or a null array, and the
			// method then returns false.
			LogUtil.CallExceptionLog(_authInfo.getPlatformId(), "【添加检验报告明细信息】->【addLisReportGetDetailInfo】" + ConstantUtil.PUBADDERRORMSG, e);
		}
		return _rc;
	}
    
	/**
	 * 功能: 检验报告打印状态回写，暂未实现，返回 null
	 */
	public LisReportPrintBackStateOutInfo lisReportPrintBackState(LisReportPrintBackStateInInfo _inInfo) {
		LisReportPrintBackStateOutInfo _outInfo = null;

		return _outInfo;
	}
}
