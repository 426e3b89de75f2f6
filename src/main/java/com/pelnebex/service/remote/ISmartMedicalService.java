/*
 * Declares eight guided-diagnosis lookups, each taking the caller's AuthInfo first and one request
 * object. Two of them take disease-keyed requests and return recommended departments or doctors.
 * The other six cover body parts and symptoms: a full body-part list, a symptom list, and symptom
 * details plus the diseases, departments and doctors linked to a symptom. The interface declares
 * no call order and no shared state.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDocListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDocListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConInInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDeptByDiseaseInInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDeptByDiseaseOutInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDoctorByDiseaseInInfo;
import com.pelnebex.service.bridge.info.smartmedical.QueryDoctorByDiseaseOutInfo;

/**
 * Every method pairs its own In and Out types, and no method shares them with another. Within this
 * interface, changing one request or response shape therefore touches only that operation. The
 * parameter is named AuthInfo, the same as its type, in the two disease queries and authInfo in
 * the rest; this matters only to code that reads parameter names.
 */
public interface ISmartMedicalService {
	/**
	 * 科室名称匹配推荐科室接口
	 */
	public QueryDeptByDiseaseOutInfo QueryDeptByDisease(AuthInfo AuthInfo,
			QueryDeptByDiseaseInInfo MsgQueryDeptByDiseaseInInfo);
	/**
	 * 疾病名称匹配推荐医生接口
	 */
	public QueryDoctorByDiseaseOutInfo QueryDoctorByDisease(AuthInfo AuthInfo,
			QueryDoctorByDiseaseInInfo MsgQueryDoctorByDiseaseInInfo);

	/**
	 * 获取全部部位信息
	 */
	public GetBodyPartsListOutInfo GetBodyPartsList(AuthInfo authInfo,
			GetBodyPartsListInInfo MsgGetBodyPartsListInInfo);

	/**
	 * 获取部位疾病信息
	 */
	public GetSymptomListByConOutInfo GetSymptomListByCon(AuthInfo authInfo,
			GetSymptomListByConInInfo MsgGetSymptomListByConInInfo);

	/**
	 * 获取症状具体内容
	 */
	public GetSymptomDetailsListByConOutInfo GetSymptomDetailsListByCon(
			AuthInfo authInfo, GetSymptomDetailsListByConInInfo MsgGetSymptomDetailsListByConInInfo);

	/**
	 * 获取症状的疾病信息
	 */
	public GetSymptomLinkDisListByConOutInfo GetSymptomLinkDisListByCon(
			AuthInfo authInfo, GetSymptomLinkDisListByConInInfo MsgGetSymptomLinkDisListByConInInfo);

	/**
	 * 获取症状的科室信息
	 */
	public GetSymptomLinkDeptListByConOutInfo GetSymptomLinkDeptListByCon(
			AuthInfo authInfo, GetSymptomLinkDeptListByConInInfo MsgGetSymptomLinkDeptListByConInInfo);

	/**
	 * 获取症状的医生信息
	 */
	public GetSymptomLinkDocListByConOutInfo GetSymptomLinkDocListByCon(
			AuthInfo authInfo, GetSymptomLinkDocListByConInInfo MsgGetSymptomLinkDocListByConInInfo);

}
