/*
 * Bridges patient satisfaction requests between callers, local storage through the DAO classes,
 * and a configured HIS interface. The department and doctor lookups share one path: sync the
 * patient locally, resolve an ISatisfiedInternal implementation, pick a connection config name,
 * query HIS, store the returned objects locally, and return the merged list. Commit stores each
 * message on the platform first, then, when the business config asks for it, writes each distinct
 * evaluated object back to HIS. The hospital-wide question lookup reads only local data.
 * Exceptions inside each method's try block become an error result instead of reaching the caller.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.ISatisfiedInternal;
import com.pelnebex.internal.call.info.satisfied.v1.HisGetSatisfiedDeptOrDocInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedCommitInInfo;
import com.pelnebex.internal.call.info.satisfied.v1.HisSatisfiedObjectOutInfo;
import com.pelnebex.internal.call.info.satisfied.v1.SatisfiedObjectInnerInfo;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.dao.SatisfiedDao;
import com.pelnebex.service.bridge.inface.ISatisfiedBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedGetCommonMsgInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedMessageInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedObjectInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedProblemInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedProblemInfoOutinfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedResult;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pnbclient.util.JSONParser;

/**
 * @desc : 满意度评价桥接实现
 */
public class SatisfiedBridgeImplV1 implements ISatisfiedBridge{

  /**
   * @desc:满意度评价获取科室列表
   * @method_name:GetSatisfiedDept
   * @param:@param authInfo
   * @param:@param queryBuilder
   * @param:@return
   * @return:GetSatisfiedDeptOutInfo
   */
  @SuppressWarnings("unused")
  @Override
  public GetSatisfiedDeptOutInfo GetSatisfiedDept(AuthInfo authInfo, GetSatisfiedDeptInInfo queryBuilder) {
    // Stays null until the success branch or the catch assigns it; every early return builds its
    // own result instead.
    GetSatisfiedDeptOutInfo outInfo = null;
    try {
      String MethodsName = "GetSatisfiedDept";//接口方法名称
      String idcardno = queryBuilder.getIdcardNO();
      String pname = queryBuilder.getPatientName();
      String pid = queryBuilder.getPatientID();
      HisGetSatisfiedDeptOrDocInInfo hisinfo = null;//HIS入参
      HisSatisfiedObjectOutInfo hisoutinfo = null;//HIS返回
      String type = "2";//1全院 2科室 3个人
      //按类型同步
      SatisfiedResult out = SatisfiedDao.SatisfiedSyncUser(pid, type, idcardno, pname);
      // The patient record is synced with type "2" before any HIS call, so a "-1" from the DAO
      // stops the method before HIS is contacted.
      String rc = out.getRc();
      if("-1".equals(rc)){
        return new GetSatisfiedDeptOutInfo(rc, out.getErrormsg());
      }
      //同步HIS
      //调用HIS获取科室列表
      ISatisfiedInternal internal = InterFaceHelp.getIISatisfiedInternalV1Impl(ConstantUtil.ISatisfiedInternalName,"GetSatisfiedDept");
      if (null == internal) {
        LogUtil.CallErrorLog(authInfo.getPlatformId(), "满意度评价-->HIS工厂类出厂数据未设置,请联系产品支持中心");
        return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"请检查满意度评价接口ISatisfiedInternal配置实现类是否存在！");
      }
      // A calltype of "1" selects the SP config names; any other value, null included, selects the
      // Comp names.
      String calltype = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.ISatisfiedInternalName, MethodsName);
      int useType = 0;
      // Integer.parseInt throws NumberFormatException on a null or non-numeric config value, and
      // the catch below turns that into the generic failure result.
      useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.ISatisfiedInternalName, MethodsName));
      // The default name covers every useType other than 2 and 3. A useType of 2 switches to the
      // _JAVA names and 3 to the Demo names; for example, calltype "1" with useType 2 ends on
      // "GetSatisfiedDeptSPXML_JAVA".
      InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedGetDeptSPXML" : "SatisfiedGetDeptCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);
      if (useType == 2) {
        coninfo = new InterHisPubConInfo("1".equals(calltype) ? "GetSatisfiedDeptSPXML_JAVA" : "GetSatisfiedDeptCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
      }
      if (useType == 3) {
        coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedGetDeptSPDemoXML" : "SatisfiedGetDeptCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
      }
      // The HIS request carries patient ID, card number, name, sex, age and create date taken
      // straight from the caller's query.
      hisinfo = new HisGetSatisfiedDeptOrDocInInfo(queryBuilder.getPatientID()
      ,queryBuilder.getCardNO(),queryBuilder.getPatientName(),queryBuilder.getPatientSex()
      ,queryBuilder.getPatientAge(),queryBuilder.getCreateDate());
      // A null reply would make getInnerInfo throw, which ends in the catch rather than in the
      // empty-list branch.
      hisoutinfo = internal.GetSatisfiedDept(hisinfo, coninfo);
      SatisfiedObjectInnerInfo[] infos = hisoutinfo.getInnerInfo();
      // Null and zero-length arrays both return NEWEXTERRORRC, and nothing is written locally.
      if (null == infos || infos.length == 0) {
        LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取同步科室为空");
        return new GetSatisfiedDeptOutInfo(ConstantUtil.NEWEXTERRORRC,"获取获取同步科室为空！");
      }
      //同步到本地
      SatisfiedResult res = SatisfiedDao.SatisfiedSyncDept(infos, queryBuilder);
      rc = res.getRc();
      if("-1".equals(rc)){
        return new GetSatisfiedDeptOutInfo(rc, res.getErrormsg());
      }
      //返回结果集获取
      LogUtil.CallFlowLog(authInfo.getPlatformId(),"科室满意度接口返回结果："+outInfo);
      // The type argument 2 matches the department type string used in the user sync above;
      // success is reported with NEWEXTRC.
      SatisfiedObjectInfo[] satisfiedobjectinfos = SatisfiedDao.SatisfiedSyncInfo(infos,queryBuilder.getPatientID(),2);
     outInfo = new GetSatisfiedDeptOutInfo(ConstantUtil.NEWEXTRC,"科室满意度成功",satisfiedobjectinfos);
    } catch (Exception e) {
      // Only the exception log keeps the cause; the caller gets a fixed message with EXTERRORRC.
      LogUtil.CallExceptionLog(authInfo.getPlatformId(), "科室满意度接口调用失败", e);
      outInfo = new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"科室满意度接口调用失败");
    }
    return outInfo;
  }

  /**
   * @desc:满意度评价获取医生列表
   * @method_name:GetSatisfiedDoctor
   * @param:@param authInfo
   * @param:@param queryBuilder
   * @param:@return
   * @return:GetSatisfiedDoctorOutInfo
   */
  @SuppressWarnings("unused")
  @Override
  public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(AuthInfo authInfo, GetSatisfiedDoctorInInfo queryBuilder) {
    GetSatisfiedDoctorOutInfo outInfo = null;
    try {
      String MethodsName = "GetSatisfiedDoctor";//接口方法名称
      String idcardno = queryBuilder.getIdcardNO();
      String pname = queryBuilder.getPatientName();
      String pid = queryBuilder.getPatientID();
      // Type "3" marks an individual (doctor) evaluation, both for the user sync and for the
      // result read below.
      String type = "3";
      HisSatisfiedObjectOutInfo hisoutinfo = null;//HIS返回
      SatisfiedResult out = SatisfiedDao.SatisfiedSyncUser(pid, type, idcardno, pname);
      String rc = out.getRc();
      if("-1".equals(rc)){
        return new GetSatisfiedDoctorOutInfo(rc, out.getErrormsg());
      }
      //同步HIS
      //调用HIS获取医生列表
      ISatisfiedInternal internal = InterFaceHelp.getIISatisfiedInternalV1Impl(ConstantUtil.ISatisfiedInternalName,"GetSatisfiedDoctor");
      if (null == internal) {
        LogUtil.CallErrorLog(authInfo.getPlatformId(), "满意度评价-->HIS工厂类出厂数据未设置,请联系产品支持中心");
        return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"请检查满意度评价接口ISatisfiedInternal配置实现类是否存在！");
      }
      String calltype = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.ISatisfiedInternalName, MethodsName);
      int useType = 0;
      useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.ISatisfiedInternalName, MethodsName));
      // Same selection as the department lookup: calltype "1" picks SP names, useType 2 picks
      // _JAVA names, useType 3 picks Demo names, anything else keeps this default.
      InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedGetDoctSPXML" : "SatisfiedGetDoctCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);
      if (useType == 2) {
        coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedGetDoctSPXML_JAVA" : "GetSatisfiedDoctorCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
      }
      if (useType == 3) {
        coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedGetDoctSPDemoXML" : "SatisfiedGetCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
        
      }
      HisGetSatisfiedDeptOrDocInInfo hisinfo = null;//HIS入参
      hisinfo = new HisGetSatisfiedDeptOrDocInInfo(queryBuilder.getPatientID()
      ,queryBuilder.getCardNO(),queryBuilder.getPatientName(),queryBuilder.getPatientSex()
      ,queryBuilder.getPatientAge(),queryBuilder.getCreateDate());
      // The request object has the same shape as the department call; only the HIS method differs.
      hisoutinfo = internal.GetSatisfiedDoctor(hisinfo, coninfo);
      SatisfiedObjectInnerInfo[] infos = hisoutinfo.getInnerInfo();
      if (null == infos || infos.length == 0) {
        LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取同步科室为空");
        return new GetSatisfiedDoctorOutInfo(ConstantUtil.NEWEXTERRORRC,"获取获取同步科室为空！");
      }
      // Doctor objects are stored through the doctor-specific sync; a "-1" stops before the result
      // read.
      SatisfiedResult res = SatisfiedDao.SatisfiedSyncDoct(infos, queryBuilder);
      rc = res.getRc();
      if("-1".equals(rc)){
        return new GetSatisfiedDoctorOutInfo(rc, res.getErrormsg());
      }
      //返回结果集获取
      LogUtil.CallFlowLog(authInfo.getPlatformId(),"科室满意度接口返回结果："+outInfo);
      // Reads the stored objects with type 3 for this patient and wraps them in a NEWEXTRC result.
      SatisfiedObjectInfo[] satisfiedobjectinfos = SatisfiedDao.SatisfiedSyncInfo(infos,queryBuilder.getPatientID(),3);
      outInfo = new GetSatisfiedDoctorOutInfo(ConstantUtil.NEWEXTRC,"医生满意度成功",satisfiedobjectinfos);
      LogUtil.CallFlowLog(authInfo.getPlatformId(),"医生满意度接口返回结果："+outInfo);
    } catch (Exception e) {
      LogUtil.CallExceptionLog(authInfo.getPlatformId(), "医生满意度接口调用失败", e);
      outInfo = new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"医生满意度接口调用失败");
    }
    return outInfo;
  }

  /**
   * @desc:满意度评价提交 
   * 先提交平台
   * 再根据实际情况进行回写同步处理
   * @method_name:SatisfiedCommit
   * @param:@param authInfo
   * @param:@param queryBuilder
   * @param:@return
   * @return:SatisfiedCommitOutInfo
   */
  @SuppressWarnings("unused")
  @Override
  public SatisfiedCommitOutInfo SatisfiedCommit(AuthInfo authInfo, SatisfiedCommitInInfo queryBuilder) {
    SatisfiedCommitOutInfo outInfo = null;
    try {
      //电子评论入库处理
      SatisfiedMessageInfo[] arrInfo = queryBuilder.getSatisfiedMessageInfo();
      PublicBaseBridgeDao bdao = new PublicBaseBridgeDao();
      boolean allSaved = true;
      for (int i = 0; i < arrInfo.length; i++) {
        // Each message gets a fresh random UUID as SM_ID, replacing whatever ID the caller sent,
        // before it is inserted.
        String guid = UUID.randomUUID().toString();
        SatisfiedMessageInfo ininfo = arrInfo[i];
        ininfo.setSM_ID(guid);
        String smOid = ininfo.getSM_OID();
        // A failed insert is logged. The loop goes on with the next message, and the final
        // answer reports failure.
        boolean b = bdao.AddComSatisfiedMsg(ininfo);
        if (!b) {
          allSaved = false;
          LogUtil.CallErrorLog(authInfo.getPlatformId(), "满意度评价第" + (i + 1) + "条内容提交到平台失败, 评论信息ID=" + arrInfo[i].getSM_ID());
        }
        else if (b & !StringUtil.isEmpty(smOid)) {
          //更新状态
          boolean b2 = bdao.UpdateSatisfiedStatue(smOid);
          LogUtil.CallFlowLog(authInfo.getPlatformId(), "满意度评价第：" + (i + 1) + "条内容提交到平台, 评论信息smOid=" + smOid + ",执行结果=" + b2);
        }
      }
      // Only the value "2" enables HIS write-back; empty or any other value skips straight to the
      // result, leaving the commit platform-only.
      String SatisfiedType = VerifyHelp.getBusConfig("SatisfiedCommitType");
      if(!StringUtil.isEmpty(SatisfiedType)&&"2".equals(SatisfiedType)){
        ISatisfiedInternal internal = InterFaceHelp.getIISatisfiedInternalV1Impl
            (ConstantUtil.ISatisfiedInternalName,"SatisfiedCommit");
        // Returning here leaves the platform rows inserted above in place, and the
        // output-parameter log below is not written for this path.
        if (null == internal) {
          outInfo = new SatisfiedCommitOutInfo(-1,"满意度评价-->HIS工厂类出厂数据未设置,请联系产品支持中心");
          LogUtil.CallErrorLog(authInfo.getPlatformId(), "请检查满意度评价接口ISatisfiedInternal所配置的实现类是否存在");
          return outInfo;
        }
        String MethodsName = "SatisfiedCommit";//接口方法名称
        String calltype = InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.ISatisfiedInternalName, MethodsName);
        int useType = 0;
        useType = Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.ISatisfiedInternalName, MethodsName));
        // Config name selection follows the same calltype and useType rules as the lookup methods.
        InterHisPubConInfo coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedBackSPXML" : "SatisfiedBackCompXmlXML", authInfo.getPlatformId(), useType, MethodsName);
        if (useType == 2) {
          coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedCommitSPXML_JAVA" : "SatisfiedCommitCompXML_JAVA", authInfo.getPlatformId(), useType, MethodsName);
        }
        if (useType == 3) {
          coninfo = new InterHisPubConInfo("1".equals(calltype) ? "SatisfiedBackSPDemoXML" : "SatisfiedBackCompXmlDemoXML", authInfo.getPlatformId(), useType, MethodsName);
        }
        // lstOID keeps each SM_OID already written back, so HIS is called once per distinct
        // object. For messages with OIDs A, A, B, two calls go out, and A uses the name, TID and
        // code of its first message.
        List<String> lstOID = new ArrayList<String>();
        HisSatisfiedCommitInInfo objSObject = null;
        for (int i = 0; i < arrInfo.length; i++) {
          if (!lstOID.contains(arrInfo[i].getSM_OID())) {
            lstOID.add(arrInfo[i].getSM_OID());
            objSObject = new HisSatisfiedCommitInInfo();
            objSObject.setSO_ID(arrInfo[i].getSM_OID());
            objSObject.setSO_Name(arrInfo[i].getSM_OName());
            objSObject.setSO_TID(arrInfo[i].getSM_OTID());
            objSObject.setSO_Code(arrInfo[i].getSM_OCode());
            // The HIS reply is only logged; an exception here aborts the remaining write-backs and
            // the whole commit returns -1 through the catch.
            SatisfiedCommitOutInfo out = internal.SatisfiedCommit(objSObject,coninfo);
            LogUtil.CallFlowLog(authInfo.getPlatformId(), "评论对象" + arrInfo[i].getSM_OID() + "回写HIS返回：" + JSONParser.fromObject(out));
          }
        }
      }
      // Success is reported when no exception occurred and every platform insert succeeded,
      // regardless of write-back results.
      outInfo = allSaved ? new SatisfiedCommitOutInfo(1, "满意度评价提交成功！") : new SatisfiedCommitOutInfo(-1, "满意度评价提交失败");
    } catch (Exception e) {
      LogUtil.CallExceptionLog(authInfo.getPlatformId(), "满意度评价提交失败", e);
      outInfo = new SatisfiedCommitOutInfo(-1, "满意度评价提交失败");
    }
    // Logged for both the success and the caught-failure paths.
    LogUtil.CallOutParameterLog(authInfo.getPlatformId(), outInfo);
    return outInfo;
  }

  /**
   * Builds a commit record from the request's card and identity fields plus the message at index
   * i; an index outside the message array throws ArrayIndexOutOfBoundsException.
   */
  @SuppressWarnings("unused")
  private SatisfiedCommitInfo getSatisfiedCommitInfo(SatisfiedCommitInInfo queryBuilder,int i){
    SatisfiedCommitInfo satisfiedCommitInfo = null;
    satisfiedCommitInfo = new SatisfiedCommitInfo();
    satisfiedCommitInfo.setCardNum(queryBuilder.getCardNum());
    satisfiedCommitInfo.setCardType(queryBuilder.getCardType());
    satisfiedCommitInfo.setIdentityNo(queryBuilder.getIdentityNo());
    satisfiedCommitInfo.setIdentityType(queryBuilder.getIdentityType());
    satisfiedCommitInfo.setPatientName(queryBuilder.getPatientName());
    satisfiedCommitInfo.setSatisfiedMessageInfo(queryBuilder.getSatisfiedMessageInfo()[i]);
    return satisfiedCommitInfo;
  }
  /**
   * @desc:满意度评价获取全院问题
   * @method_name:SatisfiedGetCommonMsg
   * @param:@param authInfo
   * @param:@param queryBuilder
   * @param:@return
   * @return:SatisfiedProblemInfoOutinfo
   */
  @Override
  public SatisfiedProblemInfoOutinfo SatisfiedGetCommonMsg(AuthInfo authInfo, SatisfiedGetCommonMsgInInfo queryBuilder) {
    SatisfiedProblemInfoOutinfo outInfo = null;
    // These reads sit outside the try, so a null query throws to the caller instead of becoming an
    // error result.
    String idcardno = queryBuilder.getIdentityNo();
    String pname = queryBuilder.getPatientName();
    String pid = queryBuilder.getPatientid();
    // Type "1" means hospital-wide questions, as in the department method's type comment.
    String type = "1";
    try {
      SatisfiedResult out = SatisfiedDao.SatisfiedSyncUser(pid, type, idcardno, pname);
      String rc = out.getRc();
      if("-1".equals(rc)){
        return new SatisfiedProblemInfoOutinfo(rc, out.getErrormsg());
      }
      // The type is written back into the query so the DAO read is limited to hospital-wide
      // messages.
      queryBuilder.setType(type);
      List<SatisfiedMessageInfo> list = SatisfiedDao.SatisfiedGetCommonMsg(queryBuilder);
      // A null or empty list returns "-1" with a fixed message rather than an empty success.
      if(list!=null&&list.size()>0){
        // The messages are turned into problem entries, and the loop copies them into an array of
        // the same size for the output object.
        List<SatisfiedProblemInfo> prolist = SatisfiedDao.getSatisfiedGetProblem(list);
        SatisfiedProblemInfo[] infoarr = new SatisfiedProblemInfo[prolist.size()];
        for (int i = 0; i < prolist.size(); i++) {
          infoarr[i]=prolist.get(i);
        }
        // Success here uses EXTRC, not the NEWEXTRC returned by the department and doctor lookups.
        outInfo = new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTRC,"满意度评价获取全院问题成功",infoarr);
        LogUtil.CallFlowLog(authInfo.getPlatformId(),"满意度评价获取全院问题成功结果："+outInfo);
        return outInfo;
      }else{
        return new SatisfiedProblemInfoOutinfo("-1", "查询全院问题返回为空");
      }
    } catch (Exception e) {
      // The exception is printed and written only to the flow log, then reported to the caller as
      // EXTERRORRC.
      e.printStackTrace();
      LogUtil.CallFlowLog(authInfo.getPlatformId(), "" + e);
      return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC, "满意度评价获取全院问题异常");
    }
  }
}
