/*
 * Answers triage lookups for body parts, symptoms, symptom details, and the diseases, departments
 * and doctors linked to them. Each lookup builds an SQL string from the request and hands it to a
 * new ZnfzDao, together with the request's paging input and a new PageActionOutInfo. Id and text
 * filters are written into the SQL as quoted literals after escapeSql doubles their single quotes.
 * The two disease-based queries instead pass hospital and disease ids as bind values, through a
 * list that diseaseDepts fills in placeholder order. Every method maps the outcome the same way: a
 * null or empty list gives EXTERRORRC with a not-found message, rows give EXTRC with an array plus
 * the page info, and an exception inside the try is logged and turned into an EXTERRORRC result.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.dao.ZnfzDao;
import com.pelnebex.service.bridge.inface.ISmartMedicalBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDocListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDocListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDeptByDiseaseInInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDeptByDiseaseOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDoctorByDiseaseInInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDoctorByDiseaseOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.SymptomDiseaseInfo;

import java.util.ArrayList;
import java.util.List;

import pnbclient.infobase.PageActionOutInfo;

/**
 * Has no fields; every call creates its own DAO, buffers and page object, so calls share no state.
 */
public class SmartMedicalBridgeImpl implements ISmartMedicalBridge {

	//转义SQL字符串字面量中的单引号
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside one quoted literal, for example
		// O'Neil becomes O''Neil. A null is returned as null, and StringBuffer.append then writes
		// it as the four letters null.
		return value == null ? null : value.replace("'", "''");
	}

	//院区下疾病所属科室(YYTS_DISEASE)的子查询：院区ID和各疾病ID依次加入params
	private static String diseaseDepts(String hospitalId, SymptomDiseaseInfo[] diseases, List<String> params) {
		// Returns a fragment meant to follow a row-value pair such as (D.HOSPITAL_ID,
		// D.DEPT_CODE), testing that pair against the hospital/department pairs of the listed
		// diseases. For hospital h and diseases a and b it yields "... Y.HOSPITAL_ID = ? AND
		// Y.DISEASE_ID IN (?,?)) " and appends h, a, b to params, the same order as the
		// placeholders, so the caller must pass params unchanged to the DAO.
		StringBuffer sql = new StringBuffer(" IN (SELECT Y.HOSPITAL_ID, Y.DEPT_CODE FROM YYTS_DISEASE Y WHERE Y.HOSPITAL_ID = ? AND Y.DISEASE_ID IN (");
		params.add(hospitalId);
		// A null disease array throws here, and since both callers run this inside their try, it
		// becomes their exception result.
		for (int i = 0; i < diseases.length; i++) {
			// Only the first placeholder lacks a comma, so three diseases give ?,?,?.
			sql.append(i == 0 ? "?" : ",?");
			params.add(diseases[i].getDISEASE_ID());
		}
		// Closes both the disease list and the subquery; the trailing space lets the caller append
		// ORDER BY straight after.
		return sql.append(")) ").toString();
	}

	/**
	 * Lists body parts filtered by level, sex type, id and name, ordered by ORDERNUM; BQLEVEL is
	 * computed per row by the database function GET_BODYLEVEL from the parent id.
	 */
	@Override
	public GetBodyPartsListOutInfo GetBodyPartsList(AuthInfo authInfo, GetBodyPartsListInInfo queryBuilder) {
		GetBodyPartsListOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			// WHERE 1=1 lets each optional filter below begin with AND whether or not an earlier
			// one was added.
			StringBuffer sql = new StringBuffer("SELECT T.BQ_ID AS BQID, T.BQ_NAME AS BQNAME, T.PARENT_ID AS PARENTID, T.SEX_TYPE  AS SEXTYPE, T.ORDERNUM AS ORDERNUM, GET_BODYLEVEL(T.PARENT_ID) AS BQLEVEL FROM ZNFZ_BODY_PARTS T WHERE 1=1 ");
			
			int querytype = queryBuilder.getQuerytype();
			// Querytype 2 keeps rows whose PARENT_ID is '0' and 3 keeps all others; any other
			// value, such as 0 or 1, adds no condition.
			if(querytype == 2){
				sql.append(" AND T.PARENT_ID = '0' ");
			}else if(querytype == 3){
				sql.append(" AND T.PARENT_ID != '0' ");
			}
			
			int sexType = queryBuilder.getSexType();
			// Sex type 2 admits SEX_TYPE 1 or 2 and sex type 3 admits 1 or 3, so rows of type 1
			// appear under both; any other value leaves sex unfiltered.
			if(sexType == 2){
				sql.append(" AND T.SEX_TYPE IN (1,2) ");
			}else if(sexType == 3){
				sql.append(" AND T.SEX_TYPE IN (1,3) ");
			}
			
			if(!StringUtil.isEmpty(queryBuilder.getBqId())){
				sql.append(" AND T.BQ_ID = '").append(escapeSql(queryBuilder.getBqId())).append("' ");
			}
			
			if(!StringUtil.isEmpty(queryBuilder.getBqName())){
				// Matches the name as a substring. Only quotes are escaped, so a % or _ in the
				// input still acts as a LIKE wildcard.
				sql.append(" AND T.BQ_NAME LIKE '%").append(escapeSql(queryBuilder.getBqName())).append("%' ");
			}
			
			sql.append(" ORDER BY T.ORDERNUM ASC ");

			//调用接口获取数据
			ZnfzDao smo = new ZnfzDao();
			// The same pageout object that goes to the DAO here is placed in the success result.
			List<GetBodyPartsListOutInnerInfo> outInnerList = smo.GetBodyPartsList(sql.toString(), queryBuilder.getPageactionin(), pageout);
            
			// A null list and an empty list are treated alike: the method returns early with
			// EXTERRORRC and logs an error entry, not a flow entry.
			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--获取部位列表未查找到数据");
				return new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			// The list is copied into an array of exactly its size, in the order the DAO returned.
			outInfo = new GetBodyPartsListOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new GetBodyPartsListOutInnerInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			// Exceptions from SQL building or from the DAO end here, so the caller receives an
			// error result instead of the exception.
			outInfo = new GetBodyPartsListOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取部位列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取部位列表异常", e);
		}
		return outInfo;
	}

	/**
	 * Lists symptoms with their body part and that part's parent. The derived table B joins
	 * ZNFZ_BODY_PARTS to itself on PARENT_ID, so one row carries both part names and both order
	 * numbers.
	 */
	@Override
	public GetSymptomListByConOutInfo GetSymptomListByCon(AuthInfo authInfo, GetSymptomListByConInInfo queryBuilder) {
		GetSymptomListByConOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT T.SPT_ID AS SPTID, T.SPT_NAME AS SPTNAME, T.SPT_DES AS SPTDES, T.BQ_ID AS BQID, T.PARENT_BQ_ID AS PARENTBQID,B.BQ_NAME AS BQNAME,B.ORDERNUM AS ORDERNUM,B.PBQ_NAME AS PARENTBQNAME,B.PORDERNUM AS PORDERNUM ");
            sql.append("FROM ZNFZ_SYMPTOM T LEFT JOIN ");
            // Both joins are LEFT joins, so a symptom whose part or parent part has no row is
            // still returned, with null part columns.
            sql.append("(SELECT S.BQ_ID, S.BQ_NAME, S.ORDERNUM, P.BQ_ID AS PBQ_ID, P.BQ_NAME AS PBQ_NAME, P.ORDERNUM AS PORDERNUM FROM ZNFZ_BODY_PARTS S LEFT JOIN ZNFZ_BODY_PARTS P ON S.PARENT_ID = P.BQ_ID) B ");
            sql.append("ON T.BQ_ID = B.BQ_ID WHERE 1=1 ");
            
            // The parent filter tests the symptom's own PARENT_BQ_ID column, not the parent id
            // found through B.
            if(!StringUtil.isEmpty(queryBuilder.getParentBqId())){
            	sql.append(" AND T.PARENT_BQ_ID = '").append(escapeSql(queryBuilder.getParentBqId())).append("' ");
            }
            
            if(!StringUtil.isEmpty(queryBuilder.getBqId())){
            	sql.append(" AND T.BQ_ID = '").append(escapeSql(queryBuilder.getBqId())).append("' ");
            }
            
            // The name and description filters are independent, so when both are given a row must
            // contain both substrings.
            if(!StringUtil.isEmpty(queryBuilder.getSptName())){
            	sql.append(" AND T.SPT_NAME LIKE '%").append(escapeSql(queryBuilder.getSptName())).append("%' ");
            }
            
            if(!StringUtil.isEmpty(queryBuilder.getSptDes())){
            	sql.append(" AND T.SPT_DES LIKE '%").append(escapeSql(queryBuilder.getSptDes())).append("%' ");
            }

			//调用接口获取数据
            ZnfzDao smo = new ZnfzDao();
			// Unlike the body-part, disease and doctor-by-disease queries, this SQL has no ORDER
			// BY clause.
			List<GetSymptomListByConOutInnerInfo> outInnerList = smo.GetSymptomListByCon(sql.toString(), queryBuilder.getPageactionin(), pageout);
            
			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--获取部位下的症状列表未查找到数据");
				return new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			outInfo = new GetSymptomListByConOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new GetSymptomListByConOutInnerInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			outInfo = new GetSymptomListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取部位下的症状列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取部位下的症状列表异常", e);
		}
		return outInfo;
	}

	/**
	 * Returns the detail rows of one symptom. The symptom id is always written into the condition,
	 * with no emptiness check, so an empty id is compared as '' and a null id as the text null.
	 */
	@Override
	public GetSymptomDetailsListByConOutInfo GetSymptomDetailsListByCon(AuthInfo authInfo, GetSymptomDetailsListByConInInfo queryBuilder) {
		GetSymptomDetailsListByConOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			StringBuffer sql = new StringBuffer("SELECT T.SPT_ID AS SPTID, T.SPTD_ID AS SPTDID, T.SPTD_NAME AS SPTDNAME, T.SPTD_DES AS SPTDDES, T.SPTD_OPCH AS SPTDOPCH, T.ORDERNUM AS ORDERNUM FROM ZNFZ_SYMPTOM_DETAIL T ");
			sql.append(" WHERE T.SPT_ID = '").append(escapeSql(queryBuilder.getSptId())).append("' ");

			//调用接口获取数据
			ZnfzDao smo = new ZnfzDao();
			List<GetSymptomDetailsListByConOutInnerInfo> outInnerList = smo.GetSymptomDetailsListByCon(sql.toString(), queryBuilder.getPageactionin(), pageout);
            
			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--获取症状详情列表未查找到数据");
				return new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			outInfo = new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new GetSymptomDetailsListByConOutInnerInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			outInfo = new GetSymptomDetailsListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取症状详情列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取症状详情列表异常", e);
		}
		return outInfo;
	}

	/**
	 * Lists diseases linked to a symptom, a symptom detail, or both. With neither id given, every
	 * symptom-disease link is returned. The LEFT JOIN keeps links whose disease id has no
	 * YYTS_DISEASE row, and those rows come back with null disease columns.
	 */
	@Override
	public GetSymptomLinkDisListByConOutInfo GetSymptomLinkDisListByCon(AuthInfo authInfo, GetSymptomLinkDisListByConInInfo queryBuilder) {
		GetSymptomLinkDisListByConOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			StringBuffer sql = new StringBuffer("SELECT D.DISEASE_ID, D.DISEASE_NAME, D.DISEASE_DES, D.ORDERNUM FROM ZNFZ_SYMPT_DIS T LEFT JOIN YYTS_DISEASE D ON T.DISEASE_ID = D.DISEASE_ID WHERE 1=1 ");
			
			if(!StringUtil.isEmpty(queryBuilder.getSptId())){
				sql.append(" AND T.SPT_ID = '").append(escapeSql(queryBuilder.getSptId())).append("' ");
			}
			
			if(!StringUtil.isEmpty(queryBuilder.getSptdId())){
				sql.append(" AND T.SPTD_ID = '").append(escapeSql(queryBuilder.getSptdId())).append("' ");
			}
			
			// Rows sort by the disease's ORDERNUM, which is null for links without a matching
			// disease.
			sql.append(" ORDER BY D.ORDERNUM ASC ");

			//调用接口获取数据
			ZnfzDao smo = new ZnfzDao();
			List<GetSymptomLinkDisListByConOutInnerInfo> outInnerList = smo.GetSymptomLinkDisListByCon(sql.toString(), queryBuilder.getPageactionin(), pageout);
            
			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--获取疾病列表未查找到数据");
				return new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			outInfo = new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new GetSymptomLinkDisListByConOutInnerInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			outInfo = new GetSymptomLinkDisListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取疾病列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取疾病列表异常", e);
		}
		return outInfo;
	}

	/**
	 * Lists the departments linked to a symptom or symptom detail, optionally limited to one
	 * hospital, along with the hospital, symptom and detail names.
	 */
	@Override
	public GetSymptomLinkDeptListByConOutInfo GetSymptomLinkDeptListByCon(AuthInfo authInfo, GetSymptomLinkDeptListByConInInfo queryBuilder) {
		GetSymptomLinkDeptListByConOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			StringBuffer sql = new StringBuffer();
			// nvl takes the department name from HOSPITAL_DEPT and falls back to the name stored
			// on the ZNFZ_SYMPTOM_DEPT row when no department row matches.
			sql.append("SELECT T.HOSPITAL_ID AS HOSPITALID, H.HOSPITAL_NAME, T.DEPT_CODE AS DEPTCODE, nvl(D.DEPT_NAME,T.DEPT_NAME) AS DEPTNAME, D.DEPT_DES AS DEPTDES, D.LOCATION AS LOCATION, S.SPT_NAME AS SPTNAME, SD.SPTD_NAME AS SPTDNAME FROM ZNFZ_SYMPTOM_DEPT T ");
			// A department is matched on code and hospital together, so a code is looked up only
			// within the link row's own hospital.
			sql.append("LEFT JOIN POWERRST.HOSPITAL_DEPT D ON T.DEPT_CODE = D.DEPT_CODE and t.hospital_id=d.hospital_id ");
			sql.append("LEFT JOIN HOSPITAL_INFO H ON T.HOSPITAL_ID = H.HOSPITAL_ID ");
			sql.append("LEFT JOIN ZNFZ_SYMPTOM S ON T.SPT_ID = S.SPT_ID ");
			// A detail row must match both the detail id and the symptom id of the link.
			sql.append("LEFT JOIN ZNFZ_SYMPTOM_DETAIL SD ON T.SPTD_ID = SD.SPTD_ID and sd.spt_id=t.spt_id ");
			sql.append("WHERE 1=1 ");
			
			if(!StringUtil.isEmpty(queryBuilder.getHospitalId())){
				sql.append(" AND T.HOSPITAL_ID = '").append(escapeSql(queryBuilder.getHospitalId())).append("' ");
			}
			
			if(!StringUtil.isEmpty(queryBuilder.getSptId())){
				sql.append(" AND T.SPT_ID = '").append(escapeSql(queryBuilder.getSptId())).append("' ");
			}
			
			if(!StringUtil.isEmpty(queryBuilder.getSptdId())){
				sql.append(" AND T.SPTD_ID = '").append(escapeSql(queryBuilder.getSptdId())).append("' ");
			}

			//调用接口获取数据
			ZnfzDao smo = new ZnfzDao();
			List<GetSymptomLinkDeptListByConOutInnerInfo> outInnerList = smo.GetSymptomLinkDeptListByCon(sql.toString(), queryBuilder.getPageactionin(), pageout);
            
			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--获取科室列表未查找到数据");
				return new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			outInfo = new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new GetSymptomLinkDeptListByConOutInnerInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			outInfo = new GetSymptomLinkDeptListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取科室列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取科室列表异常", e);
		}
		return outInfo;
	}

	/**
	 * Lists doctors with their department, hospital alias and a schedule flag. The flag is
	 * computed per row by POWERRST.GETDOCTORSCHEDULESTATUSEXT from the hospital, department,
	 * doctor number and the department's parent id.
	 */
	@Override
	public GetSymptomLinkDocListByConOutInfo GetSymptomLinkDocListByCon(AuthInfo authInfo, GetSymptomLinkDocListByConInInfo queryBuilder) {
		GetSymptomLinkDocListByConOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT HDOC.HOSPITAL_ID AS HOSPITALID, ");
			sql.append("       H.HOSPITAL_ALIAS AS HOSPITALNAME, ");
			sql.append("       HDOC.DEPT_CODE AS DEPTCODE, ");
			sql.append("       HDEPT.DEPT_NAME AS DEPTNAME, ");
			sql.append("       HDEPT.LOCATION AS LOCATION, ");
			sql.append("       HDOC.DOCTOR_NO AS DOCTORNO, ");
			sql.append("       HDOC.INPUT_CODE AS INPUTCODE, ");
			sql.append("       HDOC.DOCTOR_NAME AS DOCTORNAME, ");
			sql.append("       HDOC.DOCTOR_TITLE AS DOCTORTITLE, ");
			sql.append("       HDOC.SPECIALTY AS SPECIALTY, ");
			sql.append("       HDOC.SP_INPUT_CODE AS SPINPUTCODE, ");
			sql.append("       HDOC.SMALLPHOTO_URL AS DOCTORSMALLPICURL, ");
			sql.append("       HDOC.MIDDLELPHOTO_URL AS DOCTORMIDDLEPICURL, ");
			sql.append("       HDOC.BIGPHOTO_URL AS DOCTORBIGPICURL, ");
			sql.append("       HDEPT.DEPT_DES AS DOCTORDES, ");
			sql.append("       (POWERRST.GETDOCTORSCHEDULESTATUSEXT(HDOC.HOSPITAL_ID,HDOC.DEPT_CODE,HDOC.DOCTOR_NO,HDEPT.PARENT_ID)) AS SCHEDULEFLAG, ");
			sql.append("       HDOC.REALNAMECHECKIN, ");
			sql.append("       HDOC.CREATETIME, ");
			sql.append("       HDOC.LASTMODIFY ");
			sql.append("FROM   POWERRST.HOSPITAL_DOCTOR HDOC ");
			sql.append("LEFT   JOIN HOSPITAL_INFO H ");
			sql.append("ON     H.HOSPITAL_ID = HDOC.HOSPITAL_ID ");
			sql.append("LEFT   JOIN POWERRST.HOSPITAL_DEPT HDEPT ");
			sql.append("ON     POWERRST.HDEPT.DEPT_CODE = HDOC.DEPT_CODE ");
			sql.append("AND    POWERRST.HDEPT.HOSPITAL_ID = HDOC.HOSPITAL_ID ");
			// ZNFZ_SYMPT_DOC is left-joined last, and the filters below test its columns. A test
			// such as T.SPT_ID = 'x' is never true when T is null, so once any filter is set, only
			// doctors with a matching link row remain. With no filter, every doctor is listed, and
			// a doctor with several link rows appears once for each.
			sql.append("LEFT   JOIN ZNFZ_SYMPT_DOC t ON T.DOCTOR_NO = HDOC.DOCTOR_NO AND T.HOSPITAL_ID = HDOC.HOSPITAL_ID AND T.DEPT_CODE = HDOC.DEPT_CODE ");
			sql.append("WHERE 1=1 ");
			
			if(!StringUtil.isEmpty(queryBuilder.getHospitalId())){
				sql.append(" AND T.HOSPITAL_ID = '").append(escapeSql(queryBuilder.getHospitalId())).append("' ");
			}
			
			if(!StringUtil.isEmpty(queryBuilder.getSptId())){
				sql.append(" AND T.SPT_ID = '").append(escapeSql(queryBuilder.getSptId())).append("' ");
			}
			
			if(!StringUtil.isEmpty(queryBuilder.getSptdId())){
				sql.append(" AND T.SPTD_ID = '").append(escapeSql(queryBuilder.getSptdId())).append("' ");
			}

			//调用接口获取数据
			ZnfzDao smo = new ZnfzDao();
			// The rows come back as DoctorListInfo, the same type that QueryDoctorByDisease
			// returns.
			List<DoctorListInfo> outInnerList = smo.GetSymptomLinkDocListByCon(sql.toString(), queryBuilder.getPageactionin(), pageout);
            
			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--获取医生列表未查找到数据");
				return new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			outInfo = new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new DoctorListInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			outInfo = new GetSymptomLinkDocListByConOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--获取医生列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--获取医生列表异常", e);
		}
		return outInfo;
	}

	/**
	 * Lists the departments of one hospital that YYTS_DISEASE assigns to any of the given
	 * diseases, ordered by department ORDERNUM. Here the values reach the DAO as bind parameters
	 * in params and are not written into the SQL text.
	 */
	@Override
	public QueryDeptByDiseaseOutInfo QueryDeptByDisease(AuthInfo authInfo, QueryDeptByDiseaseInInfo queryBuilder) {
		QueryDeptByDiseaseOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			List<String> params = new ArrayList<String>();
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT D.HOSPITAL_ID AS HOSPITALID, H.HOSPITAL_NAME AS HOSPITALNAME, D.DEPT_CODE AS DEPTCODE, D.DEPT_NAME AS DEPTNAME, D.DEPT_DES AS DEPTDES, D.LOCATION AS LOCATION, ");
			sql.append("D.PARENT_ID AS PARENTID, D.DEPT_LEVEL AS DEPTLEVEL, D.INPUT_CODE AS INPUTCODE, D.ORDERNUM AS ORDERNUM FROM POWERRST.HOSPITAL_DEPT D ");
			sql.append("LEFT JOIN HOSPITAL_INFO H ON D.HOSPITAL_ID = H.HOSPITAL_ID ");
			// diseaseDepts fills params while it writes the placeholders, so it has to run before
			// the DAO call. A department named by several diseases is still listed once, because
			// IN only tests membership.
			sql.append("WHERE (D.HOSPITAL_ID, D.DEPT_CODE)").append(diseaseDepts(queryBuilder.getHospitalId(), queryBuilder.getSymptomDiseaseInfo(), params));
			// The subquery fragment ends with a space, so ORDER BY can be appended directly.
			sql.append("ORDER BY D.ORDERNUM ASC ");

			//调用接口获取数据
			ZnfzDao smo = new ZnfzDao();
			// The DAO receives params in the order diseaseDepts added them: the hospital id first,
			// then each disease id.
			List<DeptmentListInfo> outInnerList = smo.QueryDeptByDisease(sql.toString(), params, queryBuilder.getPageactionin(), pageout);

			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--根据疾病获取科室列表未查找到数据");
				return new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			outInfo = new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new DeptmentListInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			outInfo = new QueryDeptByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--根据疾病获取科室列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--根据疾病获取科室列表异常", e);
		}
		return outInfo;
	}

	/**
	 * Returns the same doctor columns as GetSymptomLinkDocListByCon, but selects doctors whose
	 * hospital and department pair belongs to any of the given diseases, with no symptom link
	 * table involved.
	 */
	@Override
	public QueryDoctorByDiseaseOutInfo QueryDoctorByDisease(AuthInfo authInfo, QueryDoctorByDiseaseInInfo queryBuilder) {
		QueryDoctorByDiseaseOutInfo outInfo = null;
		PageActionOutInfo pageout = new PageActionOutInfo();
		try {
			List<String> params = new ArrayList<String>();
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT HDOC.HOSPITAL_ID AS HOSPITALID, H.HOSPITAL_ALIAS AS HOSPITALNAME, HDOC.DEPT_CODE AS DEPTCODE, HDEPT.DEPT_NAME AS DEPTNAME, HDEPT.LOCATION AS LOCATION, ");
			sql.append("HDOC.DOCTOR_NO AS DOCTORNO, HDOC.INPUT_CODE AS INPUTCODE, HDOC.DOCTOR_NAME AS DOCTORNAME, HDOC.DOCTOR_TITLE AS DOCTORTITLE, HDOC.SPECIALTY AS SPECIALTY, ");
			sql.append("HDOC.SP_INPUT_CODE AS SPINPUTCODE, HDOC.SMALLPHOTO_URL AS DOCTORSMALLPICURL, HDOC.MIDDLELPHOTO_URL AS DOCTORMIDDLEPICURL, HDOC.BIGPHOTO_URL AS DOCTORBIGPICURL, HDEPT.DEPT_DES AS DOCTORDES, ");
			sql.append("(POWERRST.GETDOCTORSCHEDULESTATUSEXT(HDOC.HOSPITAL_ID,HDOC.DEPT_CODE,HDOC.DOCTOR_NO,HDEPT.PARENT_ID)) AS SCHEDULEFLAG, HDOC.REALNAMECHECKIN, HDOC.CREATETIME, HDOC.LASTMODIFY ");
			sql.append("FROM POWERRST.HOSPITAL_DOCTOR HDOC LEFT JOIN HOSPITAL_INFO H ON H.HOSPITAL_ID = HDOC.HOSPITAL_ID ");
			sql.append("LEFT JOIN POWERRST.HOSPITAL_DEPT HDEPT ON HDEPT.DEPT_CODE = HDOC.DEPT_CODE AND HDEPT.HOSPITAL_ID = HDOC.HOSPITAL_ID ");
			// The pair tested comes from the doctor row itself, so a doctor is kept even when no
			// HOSPITAL_DEPT row matches, and that doctor's department columns are then null.
			sql.append("WHERE (HDOC.HOSPITAL_ID, HDOC.DEPT_CODE)").append(diseaseDepts(queryBuilder.getHospitalId(), queryBuilder.getSymptomDiseaseInfo(), params));
			// Doctors are grouped by department order and then sorted by doctor number within each
			// department.
			sql.append("ORDER BY HDEPT.ORDERNUM, HDOC.DOCTOR_NO ");

			//调用接口获取数据
			ZnfzDao smo = new ZnfzDao();
			// params must be the list diseaseDepts filled above, so that each placeholder gets its
			// value in order.
			List<DoctorListInfo> outInnerList = smo.QueryDoctorByDisease(sql.toString(), params, queryBuilder.getPageactionin(), pageout);

			if(outInnerList == null || outInnerList.size() == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "智能分诊--根据疾病获取医生列表未查找到数据");
				return new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "很抱歉,未查找到数据");
			}
			outInfo = new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTRC, "查询成功",outInnerList.toArray(new DoctorListInfo[outInnerList.size()]),pageout);
            LogUtil.CallFlowLogV2(authInfo.getPlatformId(), "查询成功");
		} catch (Exception e) {
			outInfo = new QueryDoctorByDiseaseOutInfo(ConstantUtil.EXTERRORRC, "智能分诊--根据疾病获取医生列表异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "智能分诊--根据疾病获取医生列表异常", e);
		}
		return outInfo;
	}

}
