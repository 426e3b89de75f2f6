/*
 * Serves the public base lookups and notices: department, illness and doctor lists, doctor
 * details, refund notices and source configuration. Most lookups build an SQL WHERE fragment from
 * optional input fields and pass it to PublicBaseBridgeDao. For department and doctor lists,
 * BusType "2" sends the request to RegisterCall instead. Each method with its own body catches
 * every exception, logs it with the platform id and returns code "-1". An empty result usually
 * returns "1" with "暂无数据", which is kept apart from the success code ConstantUtil.code00.
 * CollectData and RegisterGetPartTimeList hand the whole call to a new PublicBaseBridgeImplV1.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.RegisterCall;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IPublicBaseBridge;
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
import com.pelnebex.service.bridge.info.register.DepartInfo;
import com.pelnebex.service.bridge.info.register.DoctorInfo;
import com.pelnebex.service.bridge.info.register.IllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetIllnessesOutInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

/**
 * Holds no fields, so calls share no state; each method creates the DAO or RegisterCall instances
 * it needs.
 */
public class PublicBaseBridgeImpl implements IPublicBaseBridge {

	@Override
	public PublicGetDepartsOutInfo RegisterGetDeparts(AuthInfo authInfo,
			PublicGetDepartsInInfo queryBuilder) {

		PublicGetDepartsOutInfo OutInfo = null;

		try
		{
			String BusType=queryBuilder.getBusType();
			queryBuilder.getQueryType();
			
			// An empty BusType, or any value other than "2", is answered from the local database;
			// "2" goes to the internal register interface instead.
			if(StringUtil.isEmpty(BusType) || !BusType.equals("2")){
				
			PageActionInInfo ininfo = queryBuilder.getPageactionin();
			PageActionOutInfo outinfo = new PageActionOutInfo();
			// A null or non-numeric level throws NumberFormatException here, and the catch below
			// turns that into code "-1"; the same level is also passed to the DAO.
			int level=Integer.valueOf(queryBuilder.getLevel());
			
			// The query is seeded with " 1=1 " so every optional condition can begin with "and";
			// with no filters it matches all rows. Each value is passed through filterSQLWord
			// before it is placed inside quotes.
			StringBuffer filtersql = new StringBuffer(" 1=1 ");

			String hospitalId = queryBuilder.getHospitalID();
			if (!StringUtil.isEmpty(hospitalId)) {
				filtersql.append("and hd.HOSPITAL_ID = '")
				         .append(StringUtil.filterSQLWord(hospitalId)).append("' ");
			}
			
			// Only level 2 applies the parent code; at any other level a supplied parent code is
			// ignored.
			if(level==2){
				String parentCode = queryBuilder.getParentCode();
				if (!StringUtil.isEmpty(parentCode)) {
					filtersql.append("and hd.PARENT_ID = '")
					         .append(StringUtil.filterSQLWord(parentCode)).append("' ");
				}
			}
			// outinfo starts empty and goes to the DAO together with the paging request; that same
			// object is then put into the response.
			List<DepartInfo> list = new PublicBaseBridgeDao()
					.GetDepartsByWhere(filtersql.toString(), ininfo,
							outinfo,level);
			// An empty result is not treated as a failure: it returns "1" with a message instead
			// of code00 or "-1", and it logs an error.
			if (list==null || list.size() == 0) {
				OutInfo=new PublicGetDepartsOutInfo("1", "暂无数据");
				LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取科室信息,返回为空");
				return OutInfo;
			}

			DepartInfo[] arr = new DepartInfo[list.size()];
			OutInfo = new PublicGetDepartsOutInfo(ConstantUtil.code00,list.toArray(arr),
					outinfo, queryBuilder.getExtInfo());
			}
			else
			{
				 // The internal call's result is returned unchanged, with no empty check or
				 // logging here.
				 RegisterCall  registercall=new RegisterCall();
				 
			       /***
			        * 调用内部接口
			        */
			     return    registercall.RegisterGetDeparts(queryBuilder, authInfo);
				
			}

		} catch (Exception e) {
			// Errors from parsing, the DAO or the internal call all end here as "-1".
			OutInfo = new PublicGetDepartsOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【获取科室列表】->【RegisterGetDeparts】发生异常", e);
		}

		return OutInfo;

	}

	@Override
	public RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(
			AuthInfo authInfo, RegisterGetIllnessesInfo InputCode) {

		RegisterGetIllnessesOutInfo outInfo = null;

		try
		{
		    
		       PageActionInInfo ininfo = InputCode.getPageactionin();
		       PageActionOutInfo outinfo = new PageActionOutInfo();
		       
		       // Name and code use partial LIKE matches and hospital uses an exact match; for
		       // example, a name of "abc" adds "and ds.specialty like '%abc%' ".
		       StringBuffer filtersql = new StringBuffer(" 1=1 ");
		       
		       String illnessesname=InputCode.getIllnessesName();
		       if (!StringUtil.isEmpty(illnessesname)) {
		       	filtersql.append("and ds.specialty like '%")
		       	         .append(StringUtil.filterSQLWord(illnessesname)).append("%' ");
		       }
		       
		       String illnessescode=InputCode.getIllnessesCode();
		       if (!StringUtil.isEmpty(illnessescode)) {
		    	filtersql.append("AND ds.SPECIALTY_CODE like '%")
		    	         .append(StringUtil.filterSQLWord(illnessescode)).append("%' ");
		       }
		       
		       String hospitalid=InputCode.getHospitalID();
		       if (!StringUtil.isEmpty(hospitalid)) {
				// The leading space keeps this condition separate; the earlier fragments also end
				// with a space for the same reason.
				filtersql.append(" AND ds.hospital_id = '")
				         .append(StringUtil.filterSQLWord(hospitalid)).append("' ");
		       }
		       
		       
		       List<IllnessesInfo> list = new PublicBaseBridgeDao()
					.RegisterGetIllnessesByNamePY(filtersql.toString(), ininfo,
							outinfo);
		       
		       // No matching illnesses gives "1" with "暂无数据", and the error is logged before
		       // returning.
		       if (list==null || list.size() == 0) {
					LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取疾病列表返回信息为空");
					return new RegisterGetIllnessesOutInfo("1", "暂无数据");
				}

		       	IllnessesInfo[] arr = new IllnessesInfo[list.size()];	
		       	outInfo = new RegisterGetIllnessesOutInfo(ConstantUtil.code00,list.toArray(arr),
						outinfo, InputCode.getExtInfo());	
			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【获取疾病列表】->【RegisterGetIllnessesOutInfo】获取疾病数据执行异常", e);
			outInfo = new RegisterGetIllnessesOutInfo("-1", "获取数据失败");
		}
		
	
		return outInfo;
	}
	
	
	@Override
	public RegisterGetDoctorListOutInfo RegisterGetDoctorList(AuthInfo authInfo,
			RegisterGetDoctorListInInfo queryBuilder) {

		RegisterGetDoctorListOutInfo outInfo = null;
		try
		{
			
			String BusType=queryBuilder.getBusType();
			queryBuilder.getQueryType();
			
			// The test is reversed compared with RegisterGetDeparts, but the split is the same:
			// only BusType "2" uses RegisterCall.
			if(!StringUtil.isEmpty(BusType) && BusType.equals("2")){
				/***
				 * 是否进行是否要验证限号和挂号数量的判断
				 */
				String register_is_kg=VerifyHelp.getBusConfig("register_is_kg");
				LogUtil.CallFlowLog(authInfo.getPlatformId(), new StringBuilder()
				.append("获取医生，是否需要做限制数量和可挂数量的判断:")
				.append("1".equals(register_is_kg)?"需要":"不需要")
				.append("如需修改请在实施管理系统-->")
				.append("外联配置管理/XML配置管理/外联平台/统一对外接口，配置名称：" +
							"PelneBexServiceSystemConfigXML_JAVA " +
							"配置register_is_kg字段属性")
				.toString());
				
				 //医生列表处理
				RegisterCall  registercall  = new RegisterCall();
				RegisterGetDoctorListOutInfo outinfo = registercall.RegisterGetDoctorList(queryBuilder, authInfo);	
				// Only rc "1" counts as success. Any other rc is returned unchanged, and so is a
				// null outinfo, so this method can return null. A null rc throws, and the catch
				// turns that into "-1".
				if(outinfo!=null && outinfo.getRc().equals("1"))
				 {
					 	/**
					 	 * 获取医生数据OK
					 	 */
					    DoctorInfo[] doctorList=outinfo.getDoctorList();
					    // A successful response with a null doctor array is returned as it is,
					    // without time mapping.
					    if(doctorList==null)
					    {
					    	LogUtil.CallErrorLog(authInfo.getPlatformId(),"医生列表返回为空");
					    	return  outinfo;
					    }
					    
					    /***
					     * 不需要做限制数量和可挂数量的判断直接返回
					     */
					    if("0".equals(register_is_kg)){
					    
					    	/**
					    	 * 医生时段映射
					    	 */
					    	 for (int i = 0; i < doctorList.length; i++) {
							   		DoctorInfo info=doctorList[i];
							   	    info.setTimeInterval(PublicDao.getVauleMappingNew("Timeinterval_ToHis", info.getTimeInterval(), false));
							   }	
					    
							return new RegisterGetDoctorListOutInfo("1",  doctorList, null, "");
						}
					    
					    /**
					     * 过滤不符合个数的医生
					     */
					    List<DoctorInfo> doclist=new ArrayList<DoctorInfo>();
					    
					    // The current time is turned into a time-interval label, and each doctor's
					    // unmapped TimeInterval is compared with it.
					    String zwtime= DateUtils.getZwTimeInterval(DateUtils.getCurrentDateHHMMSS("yyyy-MM-dd HH:mm:ss"));
					    for (int i = 0; i < doctorList.length; i++) {
					    	String register_num=doctorList[i].getRegister_num();
					    	String register_limit=doctorList[i].getRegister_limit();
					    	
					    	// A missing count defaults to 0 and a missing limit to 1. Non-numeric
					    	// text makes parseInt throw, and the catch returns "-1".
					    	if(StringUtil.isEmpty(register_num)){
					    		register_num="0";
					    	}
					    	if(StringUtil.isEmpty(register_limit)){
					    		register_limit="1";
					    	}
					    	
					    	int iregister_limit=Integer.parseInt(register_limit);
					    	int iregister_num=Integer.parseInt(register_num);
					    	
							// A doctor is kept when the count is no more than the limit: count 3
							// with limit 3 is kept, count 4 with limit 3 is dropped. The doctor
							// must also match the current interval, ignoring case, or carry "白天"
							// or "晚上".
							if(iregister_num<=iregister_limit)
							{
								if(zwtime.equalsIgnoreCase(doctorList[i].getTimeInterval()) || "白天".equals(doctorList[i].getTimeInterval()) || "晚上".equals(doctorList[i].getTimeInterval())){
									doclist.add(doctorList[i]);
								}
									
							}
						}
					    /**
					     * 符合条件直接反馈回去
					     */
					    if(doclist!=null && doclist.size()>0){
					    	
					    	DoctorInfo[] newdoctorList=doclist.toArray(new DoctorInfo[doclist.size()]);
					    	return new RegisterGetDoctorListOutInfo("1", newdoctorList, null, "");
					    }
					  //找不到医生数据
					    LogUtil.CallErrorLog(authInfo.getPlatformId(),"未查找到医生数据");
					    // On this path, no doctors left after filtering returns "-1", while the
					    // local-database path returns "1" when it finds none.
					    return new RegisterGetDoctorListOutInfo("-1","未查找到数据！");
					       
				 } 
				 else
				 {  
					 LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取医生列表返回对象数组为空");
					return  outinfo;
				 }
			}
			else
			{
					// Local path: department and hospital must match exactly, and the doctor text,
					// illness name and specialty use partial LIKE matches.
					PageActionInInfo pageInInfo = queryBuilder
							.getPageactionin();
					PageActionOutInfo pageactionoutinfo = new PageActionOutInfo();
				         
					StringBuffer filtersql = new StringBuffer(" 1=1 ");
					String deptcode = queryBuilder.getDepartCode();
					if (!StringUtil.isEmpty(deptcode)) {
						filtersql.append("And hd.DEPT_CODE = '")
						         .append(StringUtil.filterSQLWord(deptcode)).append("' ");
					}
					
					String doctorlike = queryBuilder.getDoctorLike();
					if (!StringUtil.isEmpty(doctorlike)) {
						// The same text is tested against both name and input code inside
						// parentheses, so the OR does not mix with the surrounding AND conditions.
						filtersql.append("AND (hd.DOCTOR_NAME LIKE '%")
						         .append(StringUtil.filterSQLWord(doctorlike)).append("%' OR hd.INPUT_CODE LIKE '%")
						         .append(StringUtil.filterSQLWord(doctorlike)).append("%') ");
					}
					
					String illnessesname = queryBuilder.getIllnessesName();
					if (!StringUtil.isEmpty(illnessesname)) {
						filtersql.append("AND hd.SPECIALTY LIKE '%")
						         .append(StringUtil.filterSQLWord(illnessesname)).append("%' ");
					}
					
					String hospitalid = queryBuilder.getHospitalID();
					if (hospitalid != null && !"".equals(hospitalid)) {
						filtersql.append(" AND hd.HOSPITAL_ID = '")
						         .append(StringUtil.filterSQLWord(hospitalid)).append("' ");
					}
					
					List<DoctorInfo> list = new PublicBaseBridgeDao()
							.RegisterGetDoctorList(filtersql.toString(),
									pageInInfo, pageactionoutinfo);
					
					if (list==null || list.size() == 0) {
						LogUtil.CallErrorLog(authInfo.getPlatformId(),"暂无医生数据");
						return new RegisterGetDoctorListOutInfo("1", "暂无数据");
					
					}

						DoctorInfo[] arr = new DoctorInfo[list.size()];
						// Success returns code00 along with the paging result the DAO was given
						// and the caller's ext info.
						outInfo = new RegisterGetDoctorListOutInfo(ConstantUtil.code00,list.toArray(arr),
								pageactionoutinfo, queryBuilder.getExtInfo());
				}

			} catch (Exception e) {
					outInfo = new RegisterGetDoctorListOutInfo("-1", "获取数据失败");
					LogUtil.CallExceptionLog(authInfo.getPlatformId(),
							"【获取医生列表】->【RegisterGetDoctorList】获取医生数据执行异常", e);

			}

		  return outInfo;
	}
	
	

	

	@Override
	public RegisterGetDoctorDetailsOutInfo RegisterGetDoctorDetails(
			AuthInfo authInfo, RegisterGetDoctorDetailsInInfo queryBuilder) {

		RegisterGetDoctorDetailsOutInfo outInfo = null;
		try
		{
			
			  // Hospital, department and doctor number are all optional filters; if none is given,
			  // every row matches and the first row is used.
			  StringBuffer filtersql=new StringBuffer(" 1=1 ");
		      
		      String hospitalId=queryBuilder.getHospitalID();
		      if(!StringUtil.isEmpty(hospitalId))
		      {
		    	  filtersql.append("and hd.HOSPITAL_ID ='")
		    	  .append(StringUtil.filterSQLWord(hospitalId)).append("' ");
		      }
		      
		      String deptCode=queryBuilder.getDeptCode();
		      if(!StringUtil.isEmpty(deptCode))
		      {
		    	  filtersql.append(" and hd.DEPT_CODE ='")
		    	  .append(StringUtil.filterSQLWord(deptCode)).append("' ");
		      }
		      
		      String doctorNo=queryBuilder.getDoctorNo();
		      if(!StringUtil.isEmpty(doctorNo))
		      {
		    	  filtersql.append(" and hd.DOCTOR_NO ='")
		    	  .append(StringUtil.filterSQLWord(doctorNo)).append("' ");
		      }
		      
		      List<RegisterGetDoctorDetailsOutInfo> list=new PublicBaseBridgeDao().RegisterGetDoctorDetails(filtersql.toString());
		      if(list==null ||list.size()<=0)
		      {
		    	  LogUtil.CallErrorLog(authInfo.getPlatformId(),"获取到的医生详情为空");
		    	  return new RegisterGetDoctorDetailsOutInfo("1", "暂无数据");
		      }
		      
		      // Only the first row is returned, and its rc is overwritten with code00.
		      outInfo=list.get(0);
		      outInfo.setRc(ConstantUtil.code00);
						      
		} catch (Exception e) {
			outInfo = new RegisterGetDoctorDetailsOutInfo("-1", "获取数据失败");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【获取医生详情】->【RegisterGetDoctorDetails】获取医生详情执行异常", e);
		}

		return outInfo;
	}

	@Override
	public RefundNoticeOutInfo RefundNotice(AuthInfo authInfo,
			RefundNoticeInInfo ininfo) {
		RefundNoticeOutInfo OutInfo=null;
		try
		{
			// The refund record id is fetched before the payment is looked up.
			String recodeId=YYJSDao.getInstance().GetRecodeId(authInfo);
			String payflowNo=ininfo.getPayflowNo();
			String patientId=ininfo.getPatientId();
			String hospitalId=ininfo.getHospitalId();
			int refundType=ininfo.getRefundType();
			
			StringBuffer sb=new StringBuffer();
			
			sb.append(" select orderid,paymode,merchantnum from bus_pay_inmaster where hospital_id='")
			.append(StringUtil.filterSQLWord(hospitalId))
			.append("' ");
			// Refund type 1 matches on hospital and pay flow number only; any other type also
			// requires the patient id to match.
			if(refundType==1)
			{
				sb.append(" and payflowno='")
				.append(StringUtil.filterSQLWord(payflowNo))
				.append("'");
			}
			else
			{
				sb.append(" and payflowno='")
				.append(StringUtil.filterSQLWord(payflowNo))
				.append("'")
				.append(" and patientid='")
				.append(StringUtil.filterSQLWord(patientId))
				.append("'");
			}
			
			YYJSDao yyjsdao=new YYJSDao();
			// The payment row is read by its column names: orderid, paymode and merchantnum.
			HashMap<String, Object> yyhashmap=yyjsdao.GetBusPayMsg(sb.toString());
			if(yyhashmap==null || yyhashmap.size()==0)
			{
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "【原交易流水号】"+payflowNo+"，未查找到平台交易数据！");
				return new RefundNoticeOutInfo("-1", "未查找到数据，确认传入参数是否正确！");
			}
			// String.valueOf turns a missing column into "null", which makes the parseInt of
			// paymode below throw; the catch then returns "-1". A missing or non-numeric refund
			// amount fails the same way through parseDouble.
			String tranid=String.valueOf(yyhashmap.get("orderid"));
			String paymode= String.valueOf(yyhashmap.get("paymode"));
			String merchantnum=String.valueOf(yyhashmap.get("merchantnum"));
			boolean flag=yyjsdao.AddRefundBusMsg(recodeId, tranid, hospitalId, patientId, Integer.parseInt(paymode), Double.parseDouble(ininfo.getRefundAmount()), payflowNo, authInfo.getSource(), ininfo.getRefunddate(), ininfo.getRefundId(), merchantnum);
			if(!flag)
			{
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "【原交易流水号】"+payflowNo+"，新增到平台数据库失败！");
				// If the refund insert fails, the master row gets the suffix "-撤销失败！" with flag 1.
				// The result of that update is ignored, and "-1" is returned either way.
				yyjsdao.UpdateRefundMsgToMaster(tranid,"-撤销失败！",1);
				return new RefundNoticeOutInfo("-1", "退费失败！");
			}
			else
			{
				// After a successful insert, the master row gets "-撤销成功！" with flag 0. The
				// response is "1" only when both the insert and this update succeed.
				flag=yyjsdao.UpdateRefundMsgToMaster(tranid,"-撤销成功！",0);
				if(!flag)
				{
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "【原交易流水号】"+payflowNo+"，更新主表master单边状态异常！");
					return new RefundNoticeOutInfo("-1", "退费失败！");
				}
				else
				{
					OutInfo=new RefundNoticeOutInfo("1", "退费通知成功！");
				}
			}
		}
		catch(Exception e)
		{
			OutInfo=new RefundNoticeOutInfo("-1", "退费通知异常！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "退费通知异常！", e);
		}
		return OutInfo;
	}

	@Override
	public GetSourceConfigMsgOutInfo GetSourceConfigMsg(AuthInfo authInfo,
			GetSourceConfigMsgInInfo ininfo) {
		GetSourceConfigMsgOutInfo OutInfo=null;
		try
		{
			PublicBaseBridgeDao pdao=new PublicBaseBridgeDao();
			//先获取渠道数据
			List<HashMap<String, Object>> listmap=pdao.GetSourceList();
			if(listmap!=null && listmap.size()>0)
			{
				GetSourceConfigMsgOutVInnerInfo[] versioninnerinfo=new GetSourceConfigMsgOutVInnerInfo[listmap.size()] ;
				List<GetSourceConfigMsgOutVersionInnerInfo> verlistinfo=null;
				List<HashMap<String, Object>> verlistmap=pdao.GetSourceVersionList();
				if(verlistmap!=null && verlistmap.size()>0)
				{
					// Each source is paired with every version row that has the same
					// resource_code, and each match becomes a (version_id, remote_id) entry. For
					// example, sources A and B with versions (A,v1) and (A,v2) give A two entries
					// and B an empty array.
					for (int i = 0; i < listmap.size(); i++) {
						HashMap<String, Object> hashmap=listmap.get(i);
						String wmsource= String.valueOf(hashmap.get("resource_code"));
						// A new list is made for each source so that matches do not carry over
						// from one source to the next; the output array keeps the order of the
						// source list.
						verlistinfo=new ArrayList<>();
						for (HashMap<String, Object> verhashmap : verlistmap) {
							String innersource= String.valueOf(verhashmap.get("resource_code"));
							if(wmsource.equals(innersource))
							{
								GetSourceConfigMsgOutVersionInnerInfo zzinfo=new GetSourceConfigMsgOutVersionInnerInfo(String.valueOf(verhashmap.get("version_id")),String.valueOf(verhashmap.get("remote_id")));
								verlistinfo.add(zzinfo);
							}
						}
						versioninnerinfo[i]=new GetSourceConfigMsgOutVInnerInfo(wmsource, verlistinfo.toArray(new GetSourceConfigMsgOutVersionInnerInfo[verlistinfo.size()]));
					}
				}
				else
				{
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "【渠道CODE:】"+authInfo.getSource()+"，查询对应接口版本信息列表为空！");
					return new GetSourceConfigMsgOutInfo("-1", "查询对应接口版本信息列表为空！");
				}
				List<GetSourceConfigMsgOutXmlInnerInfo> interlist=pdao.GetServiceInterVerList();
				if(interlist!=null && interlist.size()>0)
				{
					// The XML settings are returned as they are, and the platform id is sent back
					// as a string.
					OutInfo=new GetSourceConfigMsgOutInfo("1", "查询成功", versioninnerinfo, interlist.toArray(new GetSourceConfigMsgOutXmlInnerInfo[interlist.size()]), String.valueOf(authInfo.getPlatformId()));
				}
				else
				{
					LogUtil.CallErrorLog(authInfo.getPlatformId(), "【渠道CODE:】"+authInfo.getSource()+"，查询对应接口解析XML配置信息列表为空！");
					return new GetSourceConfigMsgOutInfo("-1", "查询信息列表为空！");
				}
			}
			else
			{
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "【渠道CODE:】"+authInfo.getSource()+"，查询对应渠道接口版本信息列表为空！");
				return new GetSourceConfigMsgOutInfo("-1", "查询对应渠道接口版本信息列表为空！");
			}
		}
		catch(Exception e)
		{
			OutInfo=new GetSourceConfigMsgOutInfo("-1", "获取渠道对应使用接口版本信息异常！");
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取渠道对应使用接口版本信息异常！",e);
		}
		return OutInfo;
	}

	@Override
	public CollectDataOutInfo CollectData(AuthInfo authInfo) {
		// There is no try/catch here, so anything PublicBaseBridgeImplV1 throws reaches the
		// caller.
		return new PublicBaseBridgeImplV1().CollectData(authInfo);
	}

	@Override
	public RegisterGetPartTimeOutInfo RegisterGetPartTimeList(AuthInfo authInfo, RegisterGetPartTimeInInfo queryBuilder) {
		return new PublicBaseBridgeImplV1().RegisterGetPartTimeList(authInfo, queryBuilder);
	}


}
