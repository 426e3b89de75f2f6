/*
 * Handles registration lookups, illness and doctor queries, refund notices, channel version
 * configuration and queued bill collection for the bridge service. Registration calls get an
 * internal implementation from InterFaceHelp and build an InterHisPubConInfo whose configuration
 * name depends on the method's useType and extension-method flag. They then call the
 * implementation and copy its inner arrays into outward info objects with a result code. Illness
 * and doctor-detail queries instead build a SQL filter string for PublicBaseBridgeDao, and refunds
 * and source configuration read and write through YYJSDao and PublicBaseBridgeDao. CollectData
 * reads pending queue rows from PublicDao, parses each row's JSON into an outpatient or inpatient
 * detail request, stores the returned details through the print DAOs and writes the queue state
 * back. Most failures are logged against the caller's platform id and come back as error result
 * objects instead of exceptions.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IInHospitalPrintInternal;
import com.pelnebex.internal.call.inface.his.v1.IOutPatientPrintInternal;
import com.pelnebex.internal.call.inface.his.v1.IRegisterInternal;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.InHospitalPrintGetDetailInfoInnerInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.OutPatientPrintGetDetailnfoInnerInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDepartsInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDepartsOutInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDoctorListInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDoctorListOutInfo;
import com.pelnebex.internal.call.info.register.v1.RegisterGetDepartsInnerInfo;
import com.pelnebex.internal.call.info.register.v1.RegisterGetDoctorListInnerInfo;
import com.pelnebex.service.bridge.dao.InHospitalPrintDao;
import com.pelnebex.service.bridge.dao.OutPatientPrintDao;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPublicBaseBridge;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CollectDataOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgInInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgOutVInnerInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgOutVersionInnerInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgOutXmlInnerInfo;
import com.pelnebex.service.bridge.info.publicbase.RefundNoticeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RefundNoticeOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorDetailsInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorDetailsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterPartTimeInfo;
import com.pelnebex.service.bridge.info.register.DepartInfo;
import com.pelnebex.service.bridge.info.register.DoctorInfo;
import com.pelnebex.service.bridge.info.register.IllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetIllnessesOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * The unchecked suppression covers the casts of JSONParser output to Map in the two collection
 * helpers. The class has no fields, so each call creates its own DAOs and connection info, and
 * calls share no instance state.
 */
@SuppressWarnings("unchecked")
public class PublicBaseBridgeImplV1 implements IPublicBaseBridge
{
	/**
	 * 当日挂号-->获取科室列表
	 */
	@Override
	public PublicGetDepartsOutInfo RegisterGetDeparts(AuthInfo authInfo,PublicGetDepartsInInfo queryBuilder)
	{
		// Stays null until a branch returns or the catch block fills it; only the catch path
		// reaches the final return with a value.
		PublicGetDepartsOutInfo OutInfo = null;
		try
		{  
			 String MethodsName = "RegisterGetDeparts";
			 // The implementation is looked up by interface constant and method name; a null
			 // result means no implementation is configured, which is reported with rc "-1" before
			 // any query is built.
			 IRegisterInternal iregisterinternal = InterFaceHelp.getIRegisterInternalV1Impl(ConstantUtil.IRegisterInternalName,MethodsName);
			if (iregisterinternal == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new PublicGetDepartsOutInfo("-1",
						"请检查当日挂号接口配置实现类是否存在！");
			}
			// Both numeric query fields default to 0 when the request leaves them empty; for
			// example a level of "2" becomes 2 and "" stays 0.
			int level = 0 ;
			int searchType = 0 ;
			if(!StringUtil.isEmpty(queryBuilder.getLevel()))
			{level=Integer.parseInt(queryBuilder.getLevel());}
			// Non-numeric text in level or queryType makes parseInt throw, and the call ends in
			// the catch block's "查询科室信息异常" result.
			if(!StringUtil.isEmpty(queryBuilder.getQueryType())){searchType=Integer.parseInt(queryBuilder.getQueryType());}
			// Arguments are positional: hospital, section, depart code, searchType, level, type,
			// three ext fields, then departtype, so a reordered constructor needs this call
			// changed too.
			HisRegisterGetDepartsInInfo hisininfo = new HisRegisterGetDepartsInInfo(queryBuilder.getHospitalID(), queryBuilder
					.getSectionCode(), queryBuilder.getDepartCode(),searchType,
					level, queryBuilder.getType(),
					queryBuilder.getExt1(),queryBuilder.getExt2(), queryBuilder.getExt3(),queryBuilder.getDeparttype());
			 // An empty XML configuration value falls back to "1", so a missing setting selects
			 // the default configuration name below; for example "" gives 1 and "2" gives 2.
			 int useType = Integer.parseInt(StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IRegisterInternalName,
					    MethodsName))?"1":InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IRegisterInternalName,MethodsName));
			 // The extension flag picks the SP variant of each configuration name only when it
			 // equals "1"; any other value, including null, picks the Comp variant.
			 String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IRegisterInternalName,MethodsName);
		     // This name serves useType 1 and any other value that is neither 2 nor 3; the two
		     // checks below replace it for those values.
		     InterHisPubConInfo coninfo= new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDepartsSPXML":"RegisterGetDepartsCompXmlXML", 
		    		                                                                           authInfo.getPlatformId(),useType,MethodsName);
		     if(useType == 2)
		     {
		    	coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDepartsSPXML_JAVA":"RegisterGetDepartsCompXML_JAVA", 
	    		                                                                           authInfo.getPlatformId(),useType,MethodsName); 
		     }
		     if(useType == 3)
		     {
		    	coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDepartsSPDemoXML":"RegisterGetDepartsCompXmlDemoXML", 
                                                                           authInfo.getPlatformId(),useType,MethodsName); 
		     }
			 // The implementation receives both the translated request and the connection info,
			 // which carries the chosen configuration name, platform id, useType and method name.
			 HisRegisterGetDepartsOutInfo hisoutinfo = iregisterinternal.RegisterGetDeparts(hisininfo,coninfo);
			if (hisoutinfo == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取当日挂号科室信息为空!");
				return new PublicGetDepartsOutInfo(ConstantUtil.NEWEXTERRORRC, "获取当日挂号科室信息为空");
			}
			// Success needs a non-empty rc equal to NEWEXTRC; an empty or different rc goes to the
			// error branch and its errormsg.
			if (!StringUtil.isEmpty(hisoutinfo.getRc())&&(ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc())))
			{
				RegisterGetDepartsInnerInfo[] innerinfo = hisoutinfo.getInnerinfo();
				// An empty list with a success rc is still returned as NEWEXTERRORRC, so callers
				// never receive a success result with no departments.
				if (innerinfo == null || innerinfo.length == 0)
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							"获取当日挂号科室信息列表为空！执行结果标记位为成功！");
					return new PublicGetDepartsOutInfo(ConstantUtil.NEWEXTERRORRC, "获取当日挂号科室信息列表为空！");
				}
				// One DepartInfo is made per inner entry in the same order, copying fields
				// straight across with no filtering or sorting.
				DepartInfo[] departList = new DepartInfo[innerinfo.length];
				for(int i=0;i<innerinfo.length;i++){
					departList[i]=new DepartInfo(innerinfo[i].getDepartCode(),innerinfo[i].getDepartName(),innerinfo[i].getRegisterdate(),
							innerinfo[i].getTimeintervalStr(),innerinfo[i].getSectionType(),innerinfo[i].getLocaltion(),
							innerinfo[i].getDepartDes(),innerinfo[i].getLevel(),innerinfo[i].getParentDeptCode(),innerinfo[i].getType(),
							innerinfo[i].getParentDetpName(),innerinfo[i].getExt1(),innerinfo[i].getExt2(),innerinfo[i].getExt3());
				}
				OutInfo = new PublicGetDepartsOutInfo(ConstantUtil.NEWEXTRC,"查询科室信息成功！",departList);
				return OutInfo ; 
			} else
			{
				// VerifyHelp turns the returned error text plus a default message into an error
				// info; the full info is logged, and only its app-facing message goes back to the
				// caller.
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(),
						"获取当日挂号科室信息失败！") ;
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new PublicGetDepartsOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
			}
		} catch (Exception e)
		{
			OutInfo = new PublicGetDepartsOutInfo(ConstantUtil.NEWEXTERRORRC, "查询科室信息异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取科室列表】->【RegisterGetDeparts】发生异常", e);
		}
		return OutInfo;
	}
/**
 * 
 * @param authInfo
 * @param InputCode 疾病名称、疾病编码、医院编码查询条件及分页信息
 * @return
 */
	@Override
	public RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(
			AuthInfo authInfo, RegisterGetIllnessesInfo InputCode)
	{
		// Unlike the registration calls, this query reads the platform database directly through
		// PublicBaseBridgeDao instead of an internal implementation.
		RegisterGetIllnessesOutInfo outInfo = null;
		try
		{
			// The incoming page request and a fresh PageActionOutInfo are both handed to the DAO,
			// and that same out object is placed in the response, so any paging data the DAO
			// records on it reaches the caller.
			PageActionInInfo ininfo = InputCode.getPageactionin();
			PageActionOutInfo outinfo = new PageActionOutInfo();
			// Starting from " 1=1 " lets each optional condition be appended with an AND whether
			// or not an earlier one was added; with all three inputs empty, the filter matches
			// every row.
			StringBuffer filtersql = new StringBuffer(" 1=1 ");
			// 简体字名称索引
			String illnessesname = InputCode.getIllnessesName();
			// 简体字名称查询
			if(!StringUtil.isEmpty(illnessesname))
			{
				// The name matches any substring of ds.specialty; the value passes through
				// filterSQLWord before it is put inside the quotes.
				filtersql.append("and ds.specialty like '%").append(StringUtil.filterSQLWord(illnessesname)).append("%' ");
			}
			
			//编码查询
			String illnessescode = InputCode.getIllnessesCode();
			if(!StringUtil.isEmpty(illnessescode))
			{
				// The code is also a substring match, on ds.SPECIALTY_CODE, so a partial code
				// returns every illness whose code contains it.
				filtersql.append("AND ds.SPECIALTY_CODE like '%").append(StringUtil.filterSQLWord(illnessescode)).append("%' ");
			}
			
			String hospitalid = InputCode.getHospitalID() ;
			if(!StringUtil.isEmpty(hospitalid))
			{
				// The hospital id is an exact match, not a pattern.
				filtersql.append(" AND ds.hospital_id = '").append(StringUtil.filterSQLWord(hospitalid)).append("' ");
			}
			
			List<IllnessesInfo> list = new PublicBaseBridgeDao().RegisterGetIllnessesByNamePY(filtersql.toString(),ininfo,outinfo);
			// An empty result returns rc "1" with a no-data message, which is distinct from the
			// "-1" returned on exception and from code00 on success.
			if(list==null||list.size()==0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取疾病列表返回信息为空");
				return new RegisterGetIllnessesOutInfo("1","暂无数据");
			}
			IllnessesInfo[] arr = new IllnessesInfo[list.size()];
			// The list is copied into an array sized to it; the request's ExtInfo is echoed back
			// unchanged in the response.
			outInfo = new RegisterGetIllnessesOutInfo(ConstantUtil.code00,list.toArray(arr),outinfo,InputCode.getExtInfo());
			
		} catch (Exception e)
		{
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取疾病列表】->【RegisterGetIllnessesOutInfo】获取疾病数据执行异常", e);
			outInfo = new RegisterGetIllnessesOutInfo("-1","获取数据失败");
		}		
		
		return outInfo ;
	}
	/**
	 * 当日挂号-->获取医生列表
	 */
	@Override
	public RegisterGetDoctorListOutInfo RegisterGetDoctorList(AuthInfo authInfo,RegisterGetDoctorListInInfo queryBuilder)
	{
		// Follows the same steps as RegisterGetDeparts, with doctor-specific configuration names
		// and a wider field mapping.
		RegisterGetDoctorListOutInfo OutInfo = null;
		try
		{
			String MethodsName = "RegisterGetDoctorList" ;
			IRegisterInternal iregisterinternal = InterFaceHelp.getIRegisterInternalV1Impl(ConstantUtil.IRegisterInternalName,MethodsName);
			if (iregisterinternal == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new RegisterGetDoctorListOutInfo("-1","请检查当日挂号接口配置实现类是否存在！");
			}
			// The request's fields are passed positionally, including department, hospital, six
			// ext fields, query and business types, patient, name filters, charge type, time
			// interval, department level, type and parent department.
			HisRegisterGetDoctorListInInfo hisininfo = new HisRegisterGetDoctorListInInfo(
					queryBuilder.getDepartCode(),queryBuilder.getHospitalID(),queryBuilder.getExt1(),queryBuilder.getExt2(),
					queryBuilder.getExt3(),queryBuilder.getExt4(),queryBuilder.getExt5(),queryBuilder.getExt6(),queryBuilder.getQueryType(),
					queryBuilder.getBusType(),queryBuilder.getPatientId(),queryBuilder.getDoctorLike(),queryBuilder.getIllnessesName(),
					queryBuilder.getExtInfo(),queryBuilder.getChargeType(),queryBuilder.getTimeInterval(),queryBuilder.getDeptLevel(),queryBuilder.getType(),queryBuilder.getParentDeptCode());

			 // No default is applied here: an empty or non-numeric configuration value makes
			 // parseInt throw, and the call ends in the catch block's "查询医生信息异常" result.
			 int useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IRegisterInternalName,MethodsName));
			 String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IRegisterInternalName,MethodsName);
			 InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDoctorsByDepartSPXML":"RegisterGetDoctorsByDepartCompXmlXML", 
		    		                                                                                                          authInfo.getPlatformId(),useType,MethodsName);
		     if(useType == 2)
		     {
		    	coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDoctorsByDepartSPXML_JAVA":"RegisterGetDoctorsByDepartCompXML_JAVA",
		    			                                                                                  authInfo.getPlatformId(),useType,MethodsName);
		     }
		     // For useType 3 both variants use the DemoXML_JAVA names.
		     if (useType == 3)
		     {
		    	 coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDoctorsByDepartSPDemoXML_JAVA":"RegisterGetDoctorsByDepartCompDemoXML_JAVA",
                                                                                                       authInfo.getPlatformId(),useType,MethodsName);
		     }
			 HisRegisterGetDoctorListOutInfo hisoutinfo = iregisterinternal.RegisterGetDoctorList(hisininfo,coninfo);
			if (hisoutinfo == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取当日挂号医生信息为空!");
				return new RegisterGetDoctorListOutInfo(ConstantUtil.NEWEXTERRORRC, "获取当日挂号医生信息为空");
			}
			if (!StringUtil.isEmpty(hisoutinfo.getRc())&&ConstantUtil.NEWEXTRC.equals(hisoutinfo.getRc()))
			{
				RegisterGetDoctorListInnerInfo[] innerinfo = hisoutinfo.getInnerinfo() ;
				// As with departments, a success rc with no entries is turned into NEWEXTERRORRC.
				if(innerinfo == null || innerinfo.length == 0)
				{
					LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取当日挂号医生息列表为空！执行结果标记位为成功！");
					return new RegisterGetDoctorListOutInfo(ConstantUtil.NEWEXTERRORRC,"获取当日挂号医生信息列表为空！");
				}
				DoctorInfo [] doctorList = new DoctorInfo[innerinfo.length];
				for(int i=0;i<innerinfo.length;i++)
				{
					// DoctorInfo takes its values positionally; the second and twenty-second
					// arguments are always empty strings, and numeric inner fields such as fees,
					// register counts and free fee are turned into text with String.valueOf.
					doctorList[i]=new DoctorInfo(
							innerinfo[i].getHospitalId(),
							"",
							innerinfo[i].getDoctorNo(),
							innerinfo[i].getDoctorName(),
							innerinfo[i].getDoctorTitle(),
							innerinfo[i].getSpecialty(),
							innerinfo[i].getDeptCode(),
							innerinfo[i].getDeptName(),
							innerinfo[i].getRegisterdate(),
							String.valueOf(StringUtil.isEmpty(innerinfo[i].getTimeIntervalStr())?String.valueOf(innerinfo[i].getTimeInterval()):innerinfo[i].getTimeIntervalStr()),
							innerinfo[i].getInputCode(),
							String.valueOf(innerinfo[i].getRegisterFee()),
							String.valueOf(innerinfo[i].getClinicFee()),
							innerinfo[i].getDoctorSmallPicUrl(),
							innerinfo[i].getDoctorMiddlePicUrl(),
							innerinfo[i].getDoctorBigPicUrl(),
							innerinfo[i].getDoctorDes(),
							innerinfo[i].getScheduleId(),
							String.valueOf(innerinfo[i].getRegisterNum()),
							innerinfo[i].getRegisterLimit(),
							innerinfo[i].getRegFlag(),
							"",
							innerinfo[i].getExt1(),
							innerinfo[i].getExt2(),
							innerinfo[i].getExt3(),
							innerinfo[i].getExt4(),
							innerinfo[i].getRegNumType(),
							innerinfo[i].getPreferentiaFee(),
							String.valueOf(innerinfo[i].getFreeFee()),
							innerinfo[i].getFreeNote(),
							String.valueOf(innerinfo[i].getRegisterLeave()),
							innerinfo[i].getFloor(),
							innerinfo[i].getExt5(),
							innerinfo[i].getExt6(),
							innerinfo[i].getStarLevel()
							);
				}
				// Doctors keep the order in which the implementation returned them.
				OutInfo = new RegisterGetDoctorListOutInfo(ConstantUtil.NEWEXTRC, "查询医生信息成功！", doctorList);
				return OutInfo ; 
			} else
			{
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisoutinfo.getErrormsg(),
						 "获取当日挂号医生信息失败！") ;
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new RegisterGetDoctorListOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
			}
		} catch (Exception e)
		{
			OutInfo = new RegisterGetDoctorListOutInfo(ConstantUtil.NEWEXTERRORRC, "查询医生信息异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取医生列表】->【RegisterGetDoctorList】发生异常", e);
		}
		return OutInfo;
	}

	@Override
	public RegisterGetDoctorDetailsOutInfo RegisterGetDoctorDetails(
			AuthInfo authInfo, RegisterGetDoctorDetailsInInfo queryBuilder)
	{
		// Reads doctor details from the platform database by exact-match filters, with no internal
		// implementation involved.
		RegisterGetDoctorDetailsOutInfo outInfo = null ;
		try
		{
			// Each of hospital, department and doctor number is an optional exact-match condition
			// on the hd alias; for example, only doctorNo "D01" gives " 1=1  and hd.DOCTOR_NO
			// ='D01' " once filtered.
			StringBuffer filtersql = new StringBuffer(" 1=1 ");
			String hospitalId = queryBuilder.getHospitalID() ;
			if(!StringUtil.isEmpty(hospitalId))
			{
				filtersql.append("and hd.HOSPITAL_ID ='").append(StringUtil.filterSQLWord(hospitalId)).append("' ");
			}
			String deptCode = queryBuilder.getDeptCode();
			if(!StringUtil.isEmpty(deptCode))
			{
				filtersql.append(" and hd.DEPT_CODE ='").append(StringUtil.filterSQLWord(deptCode)).append("' ");
			}
			String doctorNo = queryBuilder.getDoctorNo() ;
			if(!StringUtil.isEmpty(doctorNo))
			{
				filtersql.append(" and hd.DOCTOR_NO ='").append(StringUtil.filterSQLWord(doctorNo)).append("' ");
			}
			List<RegisterGetDoctorDetailsOutInfo> list = new PublicBaseBridgeDao().RegisterGetDoctorDetails(filtersql.toString());
			// No matching row returns rc "1" with a no-data message instead of an error code.
			if(list==null||list.size()<=0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取到的医生详情为空");
				return new RegisterGetDoctorDetailsOutInfo("1","暂无数据");
			}
			// Only the first row is used when the filters match several doctors; its rc is
			// overwritten with code00 to mark success.
			outInfo = list.get(0);
			outInfo.setRc(ConstantUtil.code00);
		} catch (Exception e)
		{
			outInfo= new RegisterGetDoctorDetailsOutInfo("-1","获取数据失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取医生详情】->【RegisterGetDoctorDetails】获取医生详情执行异常", e);
		}
		return outInfo ;
	}

	@Override
	public RefundNoticeOutInfo RefundNotice(AuthInfo authInfo,RefundNoticeInInfo ininfo)
	{
	    // Refund flow: find the original payment row, insert a refund record, then mark the master
	    // row; each failure returns rc "-1" with a message.
	    RefundNoticeOutInfo OutInfo = null;
	    try
	    { 
	    	// The record id comes from the YYJSDao singleton before the payment lookup, so it is
	    	// requested even when no matching payment is found.
	    	String recodeId = YYJSDao.getInstance().GetRecodeId(authInfo);
	    	String payflowNo = ininfo.getPayflowNo();
	    	String patientId = ininfo.getPatientId();
	    	String hospitalId = ininfo.getHospitalId();
	    	int refundType = ininfo.getRefundType();
	    	StringBuffer sb = new StringBuffer();
	    	// Only non-empty values pass through filterSQLWord; an empty value is appended as it
	    	// is between the quotes.
	    	sb.append(" select orderid,paymode,merchantnum from bus_pay_inmaster where hospital_id='")
	    	   .append(StringUtil.isEmpty(hospitalId) ? hospitalId : StringUtil.filterSQLWord(hospitalId)).append("' ");
	    	// refundType 1 selects the payment by flow number alone; any other value also requires
	    	// the patient id to match.
	    	if(refundType == 1)
	    	{//流水号单个撤 退
	    		sb.append(" and payflowno='").append(StringUtil.isEmpty(payflowNo) ? payflowNo : StringUtil.filterSQLWord(payflowNo)).append("'");
	    	}else{
	    		sb.append(" and payflowno='").append(StringUtil.isEmpty(payflowNo) ? payflowNo : StringUtil.filterSQLWord(payflowNo)).append("'")
	    		   .append(" and patientid='").append(StringUtil.isEmpty(patientId) ? patientId : StringUtil.filterSQLWord(patientId)).append("'");
	    	}
	    	YYJSDao yyjsdao = new YYJSDao();
	    	HashMap<String, Object> yyhashmap = yyjsdao.GetBusPayMsg(sb.toString());
	    	// A null or empty map means no payment row matched the hospital and flow number, and
	    	// nothing is written.
	    	if(yyhashmap == null || yyhashmap.size() == 0)
	    	{
	    		LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，未查找到平台交易数据！").toString()); 
	    		return new RefundNoticeOutInfo("-1","未查找到数据，确认传入参数是否正确！");
	    	}
	    	
	    	// Column values are turned into text with String.valueOf, so a missing column becomes
	    	// the text "null".
	    	String tranid = String.valueOf(yyhashmap.get("orderid")) ;
	    	String paymode = String.valueOf(yyhashmap.get("paymode")) ;
	    	String merchantnum = String.valueOf(yyhashmap.get("merchantnum")) ;
	    	// paymode must parse as an int and the refund amount as a double; a non-numeric value
	    	// throws and the call ends with "退费通知异常！" before any row is written.
	    	boolean flag = yyjsdao.AddRefundBusMsg(recodeId, tranid, hospitalId, patientId, 
	    			Integer.parseInt(paymode),Double.parseDouble(ininfo.getRefundAmount()), payflowNo, authInfo.getSource(), ininfo.getRefunddate(),ininfo.getRefundId(),merchantnum);
	    	if(!flag){
	    		LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，新增到平台数据库失败！").toString()); 
	    		// When the refund record cannot be added, the master row is still updated with the
	    		// failure note and status 1 before returning.
	    		yyjsdao.UpdateRefundMsgToMaster(tranid, "-撤销失败！", 1);
	    		return new RefundNoticeOutInfo("-1","退费失败！");
	    	}
	    	
	    	// The master row is marked with the success note and status 0 only after the refund
	    	// record was added; if this update fails, the refund row written above stays in place.
	    	flag = yyjsdao.UpdateRefundMsgToMaster(tranid, "-撤销成功！", 0);
	    	if(!flag)
	    	{
	    		LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						new StringBuilder("【原交易流水号】").append(payflowNo).append("，更新主表master单边状态异常！").toString());
	    		return new RefundNoticeOutInfo("-1","退费失败！");
	    	}
	       // Success here uses rc "1", not the NEWEXTRC used by the registration calls.
	       OutInfo = new RefundNoticeOutInfo("1","退费通知成功！");
	    } catch (Exception e)
	    {
	    	OutInfo = new RefundNoticeOutInfo("-1","退费通知异常！");
	    	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "退费通知异常！", e);
	    }
		return OutInfo;
	}

	@Override
	public GetSourceConfigMsgOutInfo GetSourceConfigMsg(AuthInfo authInfo,
			GetSourceConfigMsgInInfo ininfo)
	{
		// Builds, for each channel, its list of interface versions, then attaches the service
		// interface XML list; each of the three queries must return rows or the call ends with rc
		// "-1" and a matching message.
		GetSourceConfigMsgOutInfo OutInfo = null;
	    try
	    { 
	    	PublicBaseBridgeDao pdao = new PublicBaseBridgeDao();
	    	List<HashMap<String, Object>> listmap = pdao.GetSourceList();
	    	 if(listmap != null && listmap.size() > 0){
	    		 // The array has one slot per channel row, filled in the same order as listmap.
	    		 GetSourceConfigMsgOutVInnerInfo [] versioninnerinfo = new GetSourceConfigMsgOutVInnerInfo[listmap.size()];
	    		 List<HashMap<String, Object>> verlistmap = pdao.GetSourceVersionList();
	    		 if(verlistmap != null && verlistmap.size() > 0){
	    			 List<GetSourceConfigMsgOutVersionInnerInfo> verlistinfo = null;
	    			 // The loop groups version rows by resource_code; for example channels A and B
	    			 // with version rows (A,v1,r1), (B,v2,r2) and (A,v3,r3) give A the pairs v1/r1
	    			 // and v3/r3, and B the pair v2/r2.
	    			 for (int i = 0; i < listmap.size(); i++) {
	    				 HashMap<String, Object> hashmap = listmap.get(i) ;
	    				 String wmsource = String.valueOf(hashmap.get("resource_code")) ;
	    				 // A new list is made for each channel, so a channel with no matching
	    				 // version rows gets an empty array, not null and not another channel's
	    				 // versions.
	    				 verlistinfo = new ArrayList<GetSourceConfigMsgOutVersionInnerInfo>();
	    				 for(HashMap<String, Object> verhashmap:verlistmap)
	    				 {
	    					 String innersource = String.valueOf(verhashmap.get("resource_code")) ;
	    					 if(wmsource.equals(innersource))
	    					 {
	    						 GetSourceConfigMsgOutVersionInnerInfo zzinfo = new GetSourceConfigMsgOutVersionInnerInfo(String.valueOf(verhashmap.get("version_id")),String.valueOf(verhashmap.get("remote_id"))) ;
	    						 verlistinfo.add(zzinfo);
	    					 }
	    				 }
	    				 versioninnerinfo[i] = new GetSourceConfigMsgOutVInnerInfo(wmsource, 
	    						 verlistinfo.toArray(new GetSourceConfigMsgOutVersionInnerInfo[verlistinfo.size()]));
					}
	    			 // Loaded only after the version mapping succeeded; the platform id is
	    			 // returned as text alongside both arrays.
	    			 List<GetSourceConfigMsgOutXmlInnerInfo> interlist = pdao.GetServiceInterVerList();
	    			 if(interlist != null && interlist.size() > 0){
	    				 OutInfo = new GetSourceConfigMsgOutInfo("1", "查询成功",
	    						 versioninnerinfo,
	    						 interlist.toArray(new GetSourceConfigMsgOutXmlInnerInfo[interlist.size()]),
	    						 String.valueOf(authInfo.getPlatformId()));
	    			 }else{
	    				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								new StringBuilder("【渠道CODE:】").append(authInfo.getSource()).append("，查询对应接口解析XML配置信息列表为空！").toString());
	    				return new GetSourceConfigMsgOutInfo("-1", "查询信息列表为空！"); 
	    			 }
	    		 }else{
	    			 LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
								new StringBuilder("【渠道CODE:】").append(authInfo.getSource()).append("，查询对应接口版本信息列表为空！").toString());
		    		 return new GetSourceConfigMsgOutInfo("-1", "查询对应接口版本信息列表为空！"); 
	    		 }
	    	 }else{
	    		 LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
							new StringBuilder("【渠道CODE:】").append(authInfo.getSource()).append("，查询对应渠道接口版本信息列表为空！").toString());
	    		 return new GetSourceConfigMsgOutInfo("-1", "查询对应渠道接口版本信息列表为空！"); 
	    	 }
	       
	    } catch (Exception e)
	    {
	    	OutInfo = new GetSourceConfigMsgOutInfo("-1","获取渠道对应使用接口版本信息异常！");
	    	LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "获取渠道对应使用接口版本信息异常！", e);
	    }
	    return OutInfo;
	}
	@Override
	public CollectDataOutInfo CollectData(AuthInfo authInfo) {
		// Processes every pending queue row in turn, recording a per-row state, and returns rc "1"
		// once the queue could be read, whatever the outcome of individual rows.
		CollectDataOutInfo out = null;
		List<HashMap<String, Object>> queueList = null;
		try{
			//查询所有待采集队列
			queueList = PublicDao.getInstatnce().getCollectQueue();
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "平台获取待采集队列时异常", e);
			return new CollectDataOutInfo("-1", "平台获取待采集队列时异常");
		}
		// An empty queue counts as a successful collection, not an error.
		if (queueList == null || queueList.size() == 0) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"平台获取有效的待采集队列为空");
			return new CollectDataOutInfo("1", "采集成功");
		}
		//查询His接口返回数据,保存到平台队列存储中间表
		for (HashMap<String, Object> map : queueList) {
			// Each row field is read with String.valueOf, so a missing column becomes the text
			// "null".
			String queue_id = String.valueOf(map.get("queue_id"));
			String queue_type = String.valueOf(map.get("queue_type"));
			String queue_content = String.valueOf(map.get("queue_content"));//请求参数 
			String queue_state = String.valueOf(map.get("queue_state"));
			String createtime = String.valueOf(map.get("createtime")) ;
			// Only rows in state 3 are checked for age; rows in any other state go straight to
			// collection.
			if("3".equals(queue_state)){//异常状态的队列按创建时间+7天判断是否不再执行
				try{
					// DateUtils adds 7 to the creation time and compares the result with now; when
					// the comparison is positive the row is set to state 4 and skipped without
					// calling the collection helpers.
					Date d1 = DateUtils.dateAdd(createtime, "yyyy-MM-dd HH:mm:ss", 7);
					int i = DateUtils.compareDate(d1, new Date()) ;
					if(i>0){
						PublicDao.getInstatnce().updateCollectQueueState(queue_id, 4) ;             
						continue ;
					}
				}catch(Exception e){
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
							new StringBuilder("队列ID[").append(queue_id)
							.append("]中创建时间[").append(createtime)
							.append("]格式化为yyyy-MM-dd HH:mm:ss异常").toString(), e);
					// A creation time that does not parse as yyyy-MM-dd HH:mm:ss is logged and the
					// row is skipped, leaving its state unchanged.
					continue ;
				}
			}
			
			try{
				// Queue type "1" goes to outpatient collection, and types "2" and "3" go to
				// inpatient collection, where the type also picks the configuration name.
				if("1".equals(queue_type)){//门诊清单数据采集
					out = OutPatientPrintGetDetailnfo(queue_content, authInfo);
				}else{//住院清单数据采集
					if("2".equals(queue_type) || "3".equals(queue_type)){
						out = InHospitalPrintGetDetailInfo(queue_content, queue_type, authInfo);
					}
				}
			}catch(Exception e){
				// Any exception from a helper, including JSON parsing and the internal call,
				// clears the result so that the row is marked as failed below.
				out = null;
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
						new StringBuilder("队列ID[").append(queue_id).append("]采集数据时异常").toString(), e);
			}
			// Only an rc of "1" from a helper counts as collected and sets state 2; every other
			// outcome sets state 3, which the age check above later examines.
			if(out != null && "1".equals(out.getRc())){//正常采集,并保存到队列中间表
				try{
					PublicDao.getInstatnce().updateCollectQueueState(queue_id, 2) ;
				}catch(Exception e){
					// A failed state update is only logged; the loop continues with the next row.
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), 
							new StringBuilder("队列ID[").append(queue_id).append("]采集成功,修改队列为执行成功状态时出错").toString(), e);
				}
			}else{//采集失败,标记为执行异常状态
				try{
					PublicDao.getInstatnce().updateCollectQueueState(queue_id, 3) ;
				}catch(Exception e){
					LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), new StringBuilder("队列ID[")
					.append(queue_id).append("]采集失败,修改队列为执行异常状态时出错").toString(), e);
				}
			}
		}
		out = new CollectDataOutInfo("1", "采集成功");
		return out;
	}

	
	/**
	 * Builds an outpatient detail request from one queue row, fetches the details through the
	 * outpatient internal implementation and saves them through OutPatientPrintDao. Exceptions
	 * from JSON parsing, the internal call or the DAO are not caught here and reach CollectData's
	 * catch.
	 */
	private CollectDataOutInfo OutPatientPrintGetDetailnfo(String queue_content, AuthInfo authInfo){
		CollectDataOutInfo out = null;
		String MethodsName = "outPatientPrintGetDetailnfo" ;
		IOutPatientPrintInternal internal = null;
		try{
			// Each configuration step has its own try so that a failure returns a specific "-1"
			// result instead of reaching the caller as an exception.
			internal = InterFaceHelp.getIOutPatientPrintInternalV1Impl(ConstantUtil.IOutPatientPrintInternalName, MethodsName);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "门诊清单-->获取HIS工厂类异常", e);
			return new CollectDataOutInfo("-1","门诊清单-->获取HIS工厂类异常") ;
		}
		
		if(internal == null)
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"门诊清单-->his工厂类出厂数据未内置,请联系产品支持中心");
			return new CollectDataOutInfo("-1","请检查门诊清单接口配置实现类是否存在！") ;
		}
		HisOutPatientPrintGetDetailnfoInInfo ininfo = new HisOutPatientPrintGetDetailnfoInInfo() ;
		 int useType = 0 ;
		try{
			// No empty default is applied to useType here; a value that does not parse returns the
			// "获取useType异常" result.
			useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IOutPatientPrintInternalName,MethodsName));
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "门诊清单-->获取useType异常", e);
			return new CollectDataOutInfo("-1","门诊清单-->获取useType异常") ;	
		}
		String is_used_extmethod = "" ;
		try{
		     is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IOutPatientPrintInternalName,MethodsName);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "门诊清单-->获取useType异常", e);
			return new CollectDataOutInfo("-1","门诊清单-->获取useType异常") ;	
		}
	     InterHisPubConInfo coninfo= new InterHisPubConInfo("1".equals(is_used_extmethod)?"OutPatientPrintGetDetailInfoSPXML":"OutPatientPrintGetDetailInfoCompXmlXML", 
	    		 authInfo.getPlatformId(),useType,MethodsName);
	     // Only useType 2 replaces the default name; every other useType, 3 included, keeps the SP
	     // or Comp XML name chosen above.
	     if(useType == 2){
	    	coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"GetOutPatientPrintGetDetailnfoSPXML_JAVA":"GetOutPatientPrintGetDetailnfoCompXML_JAVA", 
	    			authInfo.getPlatformId(),useType,MethodsName); 
	     }
	     // queue_content is the JSON stored in the queue row; each key below is read with
	     // String.valueOf, so an absent key is sent on as the text "null".
	     Map<String, Object> map = (Map<String, Object>) JSONParser.toObject(queue_content, Map.class);
         ininfo.setAge(String.valueOf(map.get("Age")));
         ininfo.setBillName(String.valueOf(map.get("BillName")));
         ininfo.setChargeType(String.valueOf(map.get("ChargeType")));
         ininfo.setDoctCode(String.valueOf(map.get("DoctCode")));
         ininfo.setDoctName(String.valueOf(map.get("DoctName")));
         ininfo.setDoDatetime(String.valueOf(map.get("DoDatetime")));
         ininfo.setDoDeptCode(String.valueOf(map.get("DoDeptCode")));
         ininfo.setDoDeptName(String.valueOf(map.get("DoDeptName")));
         ininfo.setExt1(String.valueOf(map.get("Ext1")));
         ininfo.setExt2(String.valueOf(map.get("Ext2")));
         ininfo.setExt3(String.valueOf(map.get("Ext3")));
         ininfo.setExt4(String.valueOf(map.get("Ext4")));
         ininfo.setExt5(String.valueOf(map.get("Ext5")));
         ininfo.setExtInfo(String.valueOf(map.get("ExtInfo")));
         ininfo.setHospitalID(String.valueOf(map.get("HospitalID")));
         ininfo.setPatientID(String.valueOf(map.get("PatientID")));
         ininfo.setPatientName(String.valueOf(map.get("PatientName")));
         ininfo.setPatientSex(String.valueOf(map.get("PatientSex")));
         ininfo.setPrintName(String.valueOf(map.get("PrintName")));
         ininfo.setPrintTime(String.valueOf(map.get("PrintTime")));
         ininfo.setRcptNo(String.valueOf(map.get("RcptNo")));
         ininfo.setRegisterNum(String.valueOf(map.get("RegisterNum")));
         ininfo.setTotalAmount(String.valueOf(map.get("TotalAmount")));
	     HisOutPatientPrintGetDetailnfoOutInfo hisout = internal.outPatientPrintGetDetailnfo(ininfo, coninfo);
	    if(hisout == null)
	    {
	    	LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取门诊清单明细信息调用失败,原因：从HIS中获取门诊清单明细信息为空，请查看日志");
			return new CollectDataOutInfo("-1","获取门诊清单明细信息失败");
	    }
	    // Success again needs a non-empty rc equal to NEWEXTRC, and an empty detail list is
	    // treated as a failure with rc "-1", so the queue row is marked state 3.
	    if (!StringUtil.isEmpty(hisout.getRc())&&ConstantUtil.NEWEXTRC.equals(hisout.getRc()))
		{
	    	OutPatientPrintGetDetailnfoInnerInfo [] innerInfos = hisout.getInnerinfo() ;
			if(innerInfos == null || innerInfos.length == 0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取门诊清单明细列表为空！执行结果标记位为成功！");
				return new CollectDataOutInfo("-1","未查询到门诊清单明细");
			}
			//插入平台数据库
			OutpatientPrintMasterInfo queryBuilder = new OutpatientPrintMasterInfo();
			queryBuilder.setHospitalId(ininfo.getHospitalID());
			queryBuilder.setPatientId(ininfo.getPatientID());
			boolean b = new OutPatientPrintDao().addOutPatientPrintGetDetailnfo(authInfo,innerInfos,queryBuilder);
			// A false return from the DAO yields rc "-1", which CollectData records as state 3.
			if(b==false)
			{
				return new CollectDataOutInfo("-1","数据留存--门诊清单保存到平台失败,请查看后台日志");
			}
			// Returns rc "1", the value CollectData checks to set state 2.
			return new CollectDataOutInfo("1","清单插入平台成功");
		}else{
			PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisout.getErrormsg(),
					 "获取门诊清单明细信息失败！") ;
			LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
			return new CollectDataOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
		}
	}
	
	/**
	 * Does the same for inpatient bills; type is the queue type, "2" or "3", and only type "3"
	 * switches to the print-detail configuration names.
	 */
	private CollectDataOutInfo InHospitalPrintGetDetailInfo(String queue_content, String type,AuthInfo authInfo){
		String MethodsName = "getInHospitalPrintGetDetailInfo" ;
		IInHospitalPrintInternal internal = null;
		try{
			internal = InterFaceHelp.getIInHospitalPrintInternalV1Impl(ConstantUtil.IInHospitalPrintInternalName, MethodsName);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "住院清单-->获取HIS工厂类异常", e);
			return new CollectDataOutInfo("-1","住院清单-->获取HIS工厂类异常") ;
		}
		
		if(internal == null)
		{
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"住院清单-->his工厂类出厂数据未内置,请联系产品支持中心");
			return new CollectDataOutInfo("-1","请检查住院清单接口配置实现类是否存在！") ;
		}
		HisInHospitalPrintGetDetailInfoInInfo ininfo = new HisInHospitalPrintGetDetailInfoInInfo() ;
		 int useType = 0 ;
		try{
			// As in the outpatient helper, a useType that does not parse returns the "获取useType异常"
			// result.
			useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IInHospitalPrintInternalName,MethodsName));
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "住院清单-->获取useType异常", e);
			return new CollectDataOutInfo("-1","住院清单-->获取useType异常") ;	
		}
		String is_used_extmethod = "" ;
		try{
		     is_used_extmethod =InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IInHospitalPrintInternalName,MethodsName);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "住院清单-->获取useType异常", e);
			return new CollectDataOutInfo("-1","住院清单-->获取useType异常") ;	
		}
	     InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetDetailInfoSPXML":"InHospitalGetDetailInfoCompXML", 
	    		 authInfo.getPlatformId(),useType,MethodsName);
	     if(useType == 2){
	    	 coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalGetDetailInfoSPXML_JAVA":"InHospitalGetDetailInfoCompXML_JAVA", authInfo.getPlatformId(),useType,MethodsName);
	     }
	     // For type "3" the names are chosen again from scratch, replacing both the default and
	     // any useType 2 choice, with their own useType 2 override inside.
	     if("3".equals(type)){
	    	 coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalPrintGetDetailInfoSPXML":"InHospitalPrintGetDetailInfoCompXML", authInfo.getPlatformId(),useType,MethodsName);
	    	 if(useType == 2){
		    	 coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"InHospitalPrintGetDetailInfoSPXML_JAVA":"InHospitalPrintGetDetailInfoCompXML_JAVA", authInfo.getPlatformId(),useType,MethodsName);
		     }
	     }
	     // Field keys follow the inpatient request's setters, and values are passed on as text as
	     // in the outpatient helper.
	     Map<String, Object> map = (Map<String, Object>) JSONParser.toObject(queue_content, Map.class);
	     ininfo.setAge(String.valueOf(map.get("Age")));
	     ininfo.setBedNo(String.valueOf(map.get("BedNo")));
	     ininfo.setChargeType(String.valueOf(map.get("ChargeType")));
	     ininfo.setDeptCode(String.valueOf(map.get("DeptCode")));
	     ininfo.setDeptName(String.valueOf(map.get("DeptName")));
	     ininfo.setExt1(String.valueOf(map.get("Ext1")));
	     ininfo.setExt2(String.valueOf(map.get("Ext2")));
	     ininfo.setExt3(String.valueOf(map.get("Ext3")));
	     ininfo.setExt4(String.valueOf(map.get("Ext4")));
	     ininfo.setExt5(String.valueOf(map.get("Ext5")));
	     ininfo.setExtInfo(String.valueOf(map.get("ExtInfo")));
	     ininfo.setHosBalance(String.valueOf(map.get("HosBalance")));
	     ininfo.setInHosDate(String.valueOf(map.get("InHosDate")));
	     ininfo.setInHosDayCount(String.valueOf(map.get("InHosDayCount")));
	     ininfo.setInHosNum(String.valueOf(map.get("InHosNum")));
	     ininfo.setInHosNumCount(String.valueOf(map.get("InHosNumCount")));
	     ininfo.setItemAmount(String.valueOf(map.get("ItemAmount")));
	     ininfo.setItemCode(String.valueOf(map.get("ItemCode")));
	     ininfo.setItemName(String.valueOf(map.get("ItemName")));
	     ininfo.setOutHosDate(String.valueOf(map.get("OutHosDate")));
	     ininfo.setPatientName(String.valueOf(map.get("PatientName")));
	     ininfo.setPatientSex(String.valueOf(map.get("PatientSex")));
	     ininfo.setPayTotalAmount(String.valueOf(map.get("PayTotalAmount")));
	     ininfo.setPrintName(String.valueOf(map.get("PrintName")));
	     ininfo.setPrintTime(String.valueOf(map.get("PrintTime")));
	     ininfo.setRcptNo(String.valueOf(map.get("RcptNo")));
	     ininfo.setRegisterNum(String.valueOf(map.get("RegisterNum")));
	     // An empty SearchType gives 0; otherwise the trimmed text is parsed, and non-numeric text
	     // throws into CollectData's catch, which marks the row state 3.
	     ininfo.setSearchType(StringUtil.isEmpty(String.valueOf(map.get("SearchType")))?0:Integer.parseInt(String.valueOf(map.get("SearchType")).trim()));
	     ininfo.setSectionType(String.valueOf(map.get("SectionType")));
	     ininfo.setTotalAmount(String.valueOf(map.get("TotalAmount")));
	     ininfo.setHospitalID(String.valueOf(map.get("HospitalID")));
	     HisInHospitalPrintGetDetailInfoOutInfo hisout = internal.getInHospitalPrintGetDetailInfo(ininfo, coninfo);
	    if(hisout == null)
	    {
	    	LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取住院清单明细信息调用失败,原因：从HIS中获取住院清单明细信息为空，请查看日志");
			return new CollectDataOutInfo("-1","获取门诊清单明细信息失败");
	    }
	    // Success needs a non-empty rc equal to NEWEXTRC, and an empty detail list still returns
	    // rc "-1".
	    if (!StringUtil.isEmpty(hisout.getRc())&&ConstantUtil.NEWEXTRC.equals(hisout.getRc()))
		{
	    	InHospitalPrintGetDetailInfoInnerInfo[] innerInfos = hisout.getInnerinfo() ;
			if(innerInfos == null || innerInfos.length == 0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取住院清单明细列表为空！执行结果标记位为成功！");
				return new CollectDataOutInfo("-1","未查询到住院清单明细");
			}
			//插入平台数据库
			InHospitalPrintGetMasterInfo master = new InHospitalPrintGetMasterInfo();
			master.setHospitalID(ininfo.getHospitalID());
			master.setPatientCard("");
			master.setInHosNum(ininfo.getInHosNum());
			boolean b = new InHospitalPrintDao().addInHospitalPrintGetDetailInfo(authInfo,master,innerInfos);
			if(b == false)
			{
				return new CollectDataOutInfo("-1","数据留存--住院清单保存到平台失败,请查看后台日志");
			}
			return new CollectDataOutInfo("1","住院清单插入平台成功");
		}else{
			PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(hisout.getErrormsg(),
					 "获取住院清单明细信息失败！") ;
			LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
			return new CollectDataOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
		}
	}
	@Override
	public RegisterGetPartTimeOutInfo RegisterGetPartTimeList(AuthInfo authInfo,
			RegisterGetPartTimeInInfo queryBuilder) {
		// Unlike the other registration calls, this passes the caller's request object straight to
		// the implementation and returns the implementation's own result object on success.
		RegisterGetPartTimeOutInfo OutInfo = null;
		try
		{  
			 String MethodsName = "RegisterGetPartTimeList";
			 IRegisterInternal iregisterinternal = InterFaceHelp.getIRegisterInternalV1Impl(ConstantUtil.IRegisterInternalName,MethodsName);
			if (iregisterinternal == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
						"当天挂号-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new RegisterGetPartTimeOutInfo("-1",
						"请检查当日挂号接口配置实现类是否存在！");
			}
			 // An empty configuration value falls back to "1", as in RegisterGetDeparts.
			 int useType = Integer.parseInt(StringUtil.isEmpty(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IRegisterInternalName,
					    MethodsName))?"1":InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IRegisterInternalName,MethodsName));
			 String is_used_extmethod = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IRegisterInternalName,MethodsName);
		     // The default and useType 3 names use the DoctorSchedule prefix, while useType 2 uses
		     // the PartTime prefix.
		     InterHisPubConInfo coninfo= new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDoctorScheduleSPXML":"RegisterGetDoctorScheduleCompXML", 
		    		                                                                           authInfo.getPlatformId(),useType,MethodsName);
		     if(useType == 2)
		     {
		    	coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetPartTimeSPXML_JAVA":"RegisterGetPartTimeCompXML_JAVA", 
	    		                                                                           authInfo.getPlatformId(),useType,MethodsName); 
		     }
		     if(useType == 3)
		     {
		    	coninfo = new InterHisPubConInfo("1".equals(is_used_extmethod)?"RegisterGetDoctorScheduleSPDemoXML":"RegisterGetDoctorScheduleCompDemoXML", 
                                                                           authInfo.getPlatformId(),useType,MethodsName); 
		     }
			 OutInfo = iregisterinternal.RegisterGetPartTimeList(queryBuilder,coninfo);
			if (OutInfo == null)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取当日挂号分时信息为空!");
				return new RegisterGetPartTimeOutInfo(ConstantUtil.NEWEXTERRORRC, "获取当日挂号分时信息为空");
			}
			// The double negation reads as: fail when rc is empty or differs from NEWEXTRC.
			if (!(!StringUtil.isEmpty(OutInfo.getRc())&&(ConstantUtil.NEWEXTRC.equals(OutInfo.getRc()))))
			{
				PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(OutInfo.getErrormsg(),
						"获取当日挂号分时信息失败！") ;
				LogUtil.CallErrorLogV1(authInfo.getPlatformId(), errinfo);
				return new RegisterGetPartTimeOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
			}
			RegisterPartTimeInfo[] innerinfo = OutInfo.getPartTimeList() ;
			// A successful rc with an empty or null time-slot list is still returned as
			// NEWEXTERRORRC.
			if(innerinfo == null || innerinfo.length == 0)
			{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取当日挂号分时信息列表为空！执行结果标记位为成功！");
				return new RegisterGetPartTimeOutInfo(ConstantUtil.NEWEXTERRORRC,"获取当日挂号分时信息列表为空！");
			}
			return OutInfo;
		} catch (Exception e)
		{
			OutInfo = new RegisterGetPartTimeOutInfo(ConstantUtil.NEWEXTERRORRC, "当天挂号获取分时信息异常");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "【获取分时信息】->【RegisterGetPartTimeList】发生异常", e);
		}
		return OutInfo;
	}
}
