package com.pelnebex.service.bridge.inface;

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
 * 接收类的接口
 *
 */
public interface ISmartMedicalBridge {

	/**
	 * 获取症状分类的分类集合
	 * @param authInfo  公共参数信息
	 */
    public GetBodyPartsListOutInfo GetBodyPartsList(AuthInfo authInfo,
    		GetBodyPartsListInInfo queryBuilder);

    
    /**
	 * 根据症状分类ID获取症状名集合信息
	 * @param authInfo  公共参数信息
	 */
    public GetSymptomListByConOutInfo GetSymptomListByCon(AuthInfo authInfo,
    		GetSymptomListByConInInfo queryBuilder);
    
    /**
	 * 根据症状Id获取症状名集合
	 * @param authInfo  公共参数信息
	 */
    public GetSymptomDetailsListByConOutInfo GetSymptomDetailsListByCon(AuthInfo authInfo,
    		GetSymptomDetailsListByConInInfo queryBuilder);

    /**
   	 * 根据症状Id获取相关的疾病名称集合
   	 * @param authInfo  公共参数信息
   	 */
       public GetSymptomLinkDisListByConOutInfo GetSymptomLinkDisListByCon(AuthInfo authInfo,
       		GetSymptomLinkDisListByConInInfo queryBuilder);
       
       /**
      	 * 根据症状Id获取相关的科室名称集合
      	 * @param authInfo  公共参数信息
      	 */
          public GetSymptomLinkDeptListByConOutInfo GetSymptomLinkDeptListByCon(AuthInfo authInfo,
          		GetSymptomLinkDeptListByConInInfo queryBuilder);
          
          /**
         	 * 根据症状Id获取相关的医生名称集合
         	 * @param authInfo  公共参数信息
         	 */
             public GetSymptomLinkDocListByConOutInfo GetSymptomLinkDocListByCon(AuthInfo authInfo,
             		GetSymptomLinkDocListByConInInfo queryBuilder);
             /**
              * 根据疾病获取匹配的科室集合
              * @param authInfo  公共参数信息
              */
             public QueryDeptByDiseaseOutInfo QueryDeptByDisease(AuthInfo authInfo,
             		QueryDeptByDiseaseInInfo queryBuilder);
             /**
              * 根据疾病获取匹配的医生集合
              * @param authInfo  公共参数信息
              */
             public QueryDoctorByDiseaseOutInfo QueryDoctorByDisease(AuthInfo authInfo,
             		QueryDoctorByDiseaseInInfo queryBuilder);
}
