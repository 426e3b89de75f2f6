/*
 * Looks up an IOutPatientPrintInternal implementation for each method name, calls it to get
 * outpatient bill-print data, and turns its replies into the service's own output objects. Three
 * of the methods (master list, detail and cost records) work the same way. Each fetches the
 * implementation, reads two per-method config values to pick an InterHisPubConInfo config name,
 * builds the HIS request, calls it, then maps a success rc to result rows or wraps the error
 * message. The master-list method saves each row as JSON under a new GUID, and the detail method
 * reads a row back by the GUID in its query; when nothing is found it uses the caller's object.
 * The extended detail method only checks and normalizes the query before passing it to the
 * implementation. Failures come back as output objects carrying an error code, and exceptions are
 * caught and turned into a -1 reply.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PubErrorMsgInInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.v1.IOutPatientPrintInternal;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientGetCostDetailInfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientGetCostDetailInfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetDetailnfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.HisOutPatientPrintGetMasterInfoOutInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.OutPatientGetCostDetailInfoInnerInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.OutPatientPrintGetDetailnfoInnerInfo;
import com.pelnebex.internal.call.info.outpatientprint.v1.OutPatientPrintGetMasterInfoInnerInfo;
import com.pelnebex.service.bridge.dao.OutPatientPrintDao;
import com.pelnebex.service.bridge.inface.IOutPatientPrintBridge;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientGetCostDetailinnerlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintDetailInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import java.util.UUID;

import pnbclient.util.JSONParser;

  /**
   *门诊清单业务桥接实现,通过IOutPatientPrintInternal实现类调用HIS接口.
   */
  public class OutPatientPrintBridgeImplV1 implements IOutPatientPrintBridge {

  /**
   *1.组装outPatientPrintGetMasterInfo的请求包
   *2.调用outPatientPrintGetMasterInfo接口.
   */
  @Override
  public OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo,
                                                                      OutPatientPrintGetMasterInInfo queryBuilder) {
    OutPatientPrintGetMasterOutInfo outInfo  = null;
    try{
      // The same name keys the implementation lookup, both config reads and the
      // InterHisPubConInfo, so changing it changes all four lookups at once.
      String MethodsName="outPatientPrintGetMasterInfo";
      // A null result means no implementation is configured for this interface and method; the
      // check below stops before any config is parsed or HIS is called.
      IOutPatientPrintInternal ExecuteCall = InterFaceHelp.getIOutPatientPrintInternalV1Impl(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName);
      // Each public method repeats this null check with its own message, replying -1 without
      // touching config or HIS.
      if (ExecuteCall==null){
        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"门诊清单-->his工厂类出厂数据未内置,请联系产品支持中心");
        return new OutPatientPrintGetMasterOutInfo("-1","请检查门诊清单查询IOutPatientPrintInternal接口配置实现类是否存在！");
      }
      //判断获取模拟或其他配置文件的标记
      int useType= Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName));
      // useType above comes from parsing the configured value as an int; a non-numeric or missing
      // value throws, and the catch block replies -1. This second value picks the config name
      // variant: exactly "1" selects the SP names, and anything else, including null, selects the
      // Comp names.
      String is_used_extmethod =  InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName);

      // The default config name applies to any useType other than 2 or 3; those two values replace
      // it below with the _JAVA and Demo names. For example, useType 3 with is_used_extmethod "1"
      // ends with OutPatientPrintGetMasterInfoSPDemoXML.
      InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"OutPatientPrintGetMasterInfoSPXML":"OutPatientPrintGetMasterInfoCompXmlXML",
              authInfo.getPlatformId(),useType,MethodsName);
      if (useType==2){
        coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"GetOutPatientPrintGetMasterInfoSPXML_JAVA":"GetOutPatientPrintGetMasterInfoCompXML_JAVA",authInfo.getPlatformId(),useType,MethodsName);
      }
      // Values 2 and 3 are tested separately and only one can match, so at most one override
      // applies. Below, an empty code type in the query defaults to "1" before parsing: "" gives 1
      // and "3" gives 3, while a non-numeric value throws into the catch block.
      if (useType==3){
        coninfo=new InterHisPubConInfo("1".equals(is_used_extmethod)?"OutPatientPrintGetMasterInfoSPDemoXML":"OutPatientPrintGetMasterInfoCompXmlDemoXML",authInfo.getPlatformId(),useType,MethodsName);
      }

      //获取或判断codetype
      int codeType=Integer.parseInt(StringUtil.isEmpty(queryBuilder.getCodeType())?"1":queryBuilder.getCodeType());
      //组装请求包
      HisOutPatientPrintGetMasterInfoInInfo ininfo = new HisOutPatientPrintGetMasterInfoInInfo(queryBuilder.getQueryCode(),
              codeType, queryBuilder.getSearchType(),queryBuilder.getStartTime(),queryBuilder.getEndTime(),queryBuilder.getHospitalID(),
              queryBuilder.getExtInfo(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),
              queryBuilder.getExt4(),queryBuilder.getExt5());
      //获取接口返回包
      HisOutPatientPrintGetMasterInfoOutInfo out = ExecuteCall.outPatientPrintGetMasterInfo(ininfo,coninfo);
      //需要考虑2种返回的情况
      //1.接口返回包为空
      if (out==null){
        // A null reply is kept apart from a reply with a non-success rc: it gets a fixed message
        // and skips VerifyHelp.getErrorMsgInfo, whose text comes from the reply.
        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取门诊清单信息调用失败,原因：从HIS中获取门诊清单信息为空，请查看dataaccess.log日志");
        return new OutPatientPrintGetMasterOutInfo("-1","获取门诊清单信息失败");
      }
      //2.接口有实际的内容来返回
      //判断返回码是否为成功
      if (!StringUtil.isEmpty(out.getRc()) && ConstantUtil.NEWEXTRC.equals(out.getRc())) {
        //3.返回码为成功的情况
        OutPatientPrintGetMasterInfoInnerInfo[] outPatientPrintGetMasterInfoInnerInfo = out.getInnerinfo();
        //列表为空时返回错误信息
        if (outPatientPrintGetMasterInfoInnerInfo == null || outPatientPrintGetMasterInfoInnerInfo.length == 0) {
          // An rc equal to ConstantUtil.NEWEXTRC with no rows still counts as a failure, so this
          // method returns "1" only with at least one row.
          LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取门诊清单列表为空！执行结果标记位为成功！");
          return new OutPatientPrintGetMasterOutInfo("-1", "未查询到门诊清单信息!");
        }
        // When the is_realname_system setting is exactly "1", the patient name in the query must
        // equal the name on the first returned row. Only row 0 is compared, so later rows are not
        // checked, and any other setting value skips the check.
        String is_realname_system = VerifyHelp.getBusConfig("is_realname_system");
        if ("1".equals(is_realname_system) && !queryBuilder.getPatientName().equals(outPatientPrintGetMasterInfoInnerInfo[0].getPatientName())) {
          LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "获取门诊清单列表中姓名校验失败！执行结果标记位为成功！");
            return new OutPatientPrintGetMasterOutInfo("-1", "获取门诊清单列表中姓名校验失败！");
        }
        //4.进入数据中间库操作
        OutPatientPrintDao ord =new OutPatientPrintDao();
        // The DAO receives the HIS row array before any master entry is built; the pay-type
        // rewrite below changes only the new entries, not these rows.
        ord.addOutPatientPrintGetMasterInfo( authInfo, outPatientPrintGetMasterInfoInnerInfo, queryBuilder);
        // The output array is sized to the HIS row count and filled by index, so position i in the
        // reply matches row i from HIS.
        OutpatientPrintMasterInfo [] outpatientPrintMasterInfos = new OutpatientPrintMasterInfo [outPatientPrintGetMasterInfoInnerInfo.length];
        for(int i = 0;i<outPatientPrintGetMasterInfoInnerInfo.length;i++) {
          // Query code and code type come from the caller's query rather than the HIS row, so each
          // entry records the query that produced it.
          OutPatientPrintGetMasterInfoInnerInfo lis = outPatientPrintGetMasterInfoInnerInfo[i];
          //创建实例化对象outpatientPrintMasterInfo实体对象
          OutpatientPrintMasterInfo one = new OutpatientPrintMasterInfo("", lis.getRcptNo(),
                          lis.getPatientName(), lis.getChargeType(), lis.getPayTypeList(), lis.getPatientSex(), lis.getAge(),
                          lis.getBillType(), lis.getHospitalID(), queryBuilder.getQueryCode(), queryBuilder.getCodeType(), lis.getPatientID(),
                          lis.getStartTime(), lis.getEndTime(), lis.getBillName(), lis.getBillUnit(), lis.getBillPrice(),
                          lis.getBillCount(), lis.getTotalAmount(), lis.getProportion(), lis.getPayMentAmount(), lis.getDoDeptName(),
                          lis.getSpecifications(), lis.getCode(), "", lis.getSource(), lis.getDoDeptCode(), lis.getDoctName(),
                          lis.getDoctCode(), lis.getPrintTime(), lis.getPrintName(), lis.getExt1(), lis.getExt2(), lis.getExt3(),
                          lis.getExt4(), lis.getExt5(), "", "", lis.getChargeType(), lis.getRegisterNum(),
                          lis.getDoDatetime(), lis.getPayTime(), lis.getFlowNo(), lis.getDoDeptCode(), lis.getDoDeptName(),
                          lis.getDoctorCode(), lis.getDoctorName(), lis.getLocation(), lis.getSerialNo(), lis.getBillTime(),
                          lis.getVisitDate(), lis.getVisitNo());


          //获取配置项,将平台支付方式编码替换为对应的支付信息
          String PtPayCode = VerifyHelp.getBusConfig("PtPayCode");

          // The PtPayCode setting is read again for every row. When the entry's pay type contains
          // that code, the code is replaced by the pay information PublicDao finds for the row's
          // PowerTranID; for example, a pay type "A,P" with code "P" becomes "A," followed by the
          // looked-up text. String.replace swaps every occurrence, not only the first.
          if (!StringUtil.isEmpty(one.getPayType()) && one.getPayType().contains(PtPayCode)) {
            String PowerTranID = lis.getPowerTranID();
            if (StringUtil.isEmpty(PowerTranID)){
              // A row that needs this lookup but has no PowerTranID fails the whole request with
              // -1, even when the other rows were fine.
              return new OutPatientPrintGetMasterOutInfo("-1","清单信息中支付方式列表包含"+PtPayCode+",但是HIS未返回PowerTranID");
            }
            String payinfo = PublicDao.getPayTypeByTranID(authInfo, PowerTranID);
            one.setPayType(one.getPayType().replace(PtPayCode, payinfo));
          }
          //以json形式保存清单信息
          String guid = UUID.randomUUID().toString().toString();
          // Each row gets a fresh random GUID that keys the JSON copy saved next.
          // outPatientPrintGetDetailnfo reads an entry back by the GUID it is given, so the stored
          // fields are used there only if the caller sends this GUID back.
          one.setGuid(guid);
          // The entry is serialized after the pay-type rewrite and after setGuid, so the stored
          // JSON holds the replaced pay type and its own GUID.
          PublicDao.insertObject2Json(authInfo, guid, JSONParser.fromObject(one));
          //存入outpatientPrintMasterInfos数组中
          outpatientPrintMasterInfos[i] = one;
        }
        //5.进入success返回json
        return new OutPatientPrintGetMasterOutInfo("1",outpatientPrintMasterInfos);
      }
      //6.返回码不为成功的情况,重新包一下
      PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(out.getErrormsg(),"获取门诊清单信息失败！");
      // A reply whose rc is empty or not NEWEXTRC comes here. getErrorMsgInfo is given the HIS
      // error text and a fallback message, and the caller gets NEWEXTERRORRC instead of -1.
      LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
      return new OutPatientPrintGetMasterOutInfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
    }catch (Exception e){
      LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【获取清单主信息列表】->【outPatientPrintGetMasterInfo】异常",e);
      // As in the other methods of this class, any exception returns a "-1" object.
      return new OutPatientPrintGetMasterOutInfo("-1","获取清单主信息列表失败！");
    }
  }
  /**
   *  获取门诊清单明细(扩展),校验患者信息和查询时间后调用IOutPatientPrintInternal实现类.
   *  @param authInfo   验证对象
   *  @param queryBuilder   清单主信息扩展查询对象
   *  @return            清单明细返回对象
   */
  @Override
  public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo,
                                                                       OutpatientPrintMasterInfoExt queryBuilder) {
    OutPatientPrintGetDetaiOutlnfo outInfo=null;
    try{
      long platformId = authInfo.getPlatformId();

      // The lookup uses this method's own name, but unlike the other methods it reads neither the
      // useType nor the call-type config and builds no InterHisPubConInfo; the implementation gets
      // authInfo and the query directly.
      IOutPatientPrintInternal ExecuteCall = InterFaceHelp.getIOutPatientPrintInternalV1Impl(ConstantUtil.IOutPatientPrintInternalName,"outPatientPrintGetDetailnfoExt");
      if (ExecuteCall == null) {
        LogUtil.CallErrorLogV2(platformId,
                "获取清单明细信息列表失败,原因：IOutPatientPrintInternal实现类未找到,解决办法：请联系产品部");
        return new OutPatientPrintGetDetaiOutlnfo("-1","请检查门诊清单查询IOutPatientPrintInternal接口配置实现类是否存在！");
      }
      String codeType = queryBuilder.getCodeType();
      // Code type "5" switches the check from patient id to patient name. With "5", only a
      // non-empty name is required and no patient check runs; any other value, including null,
      // needs a non-empty patient id that also passes VerifyHelp.VerifyPatientMsg.
      if (!"5".equals(codeType)){
        String patientId = queryBuilder.getPatientId();
        if (StringUtil.isEmpty(patientId)) {
          outInfo =  new OutPatientPrintGetDetaiOutlnfo("-1","患者信息不正确！");
          LogUtil.CallErrorLogV2(platformId,"患者信息不正确！");
          return outInfo;

        }
        //校验患者信息
        SourceOutInfo sourceoutinfo = new SourceOutInfo();
        // On a false result, the reply code and message are read from sourceoutinfo and passed
        // straight back to the caller.
        boolean ver = VerifyHelp.VerifyPatientMsg(patientId,sourceoutinfo);
        if(!ver) {
          return new OutPatientPrintGetDetaiOutlnfo(sourceoutinfo.getCode(),sourceoutinfo.getErrormsg());
        }
      }
      else{
        // In the code type "5" branch the patient id is never read, so it may be empty.
        String patientname = queryBuilder.getPatientname();
        if (StringUtil.isEmpty(patientname)) {
          outInfo = new OutPatientPrintGetDetaiOutlnfo("-1","患者姓名不正确！");
          LogUtil.CallErrorLogV2(platformId,"患者姓名不正确！");
          return outInfo;
        }
      }
      //按配置校验并格式化查询时间
      String is_addtimesfm = VerifyHelp.getBusConfig("is_addtimesfm");
      // Time checking runs only when is_addtimesfm equals "1", ignoring case; otherwise the start
      // and end times reach the implementation exactly as the caller sent them.
      if (!StringUtil.isEmpty(is_addtimesfm) && is_addtimesfm.equalsIgnoreCase("1")) {

        String startTime = queryBuilder.getStartTime();
        String endTime = queryBuilder.getEndTime();
        SourceOutInfo sourceoutinfo = new SourceOutInfo();
        // After a successful check, the times held in sourceoutinfo overwrite the query's own
        // times. This changes the caller's queryBuilder object in place, and the implementation
        // sees those values instead of the original input.
        boolean b = VerifyHelp.VerifyDateGs(10, startTime, endTime,sourceoutinfo);
        if (!b) {
          return new OutPatientPrintGetDetaiOutlnfo(sourceoutinfo.getCode(),sourceoutinfo.getErrormsg());
        }
        queryBuilder.setStartTime(sourceoutinfo.getStartTime());
        queryBuilder.setEndTime(sourceoutinfo.getEndTime());
      }
      // The implementation's reply is returned unchanged, without the null and rc checks that the
      // other HIS calls apply.
      outInfo = ExecuteCall.outPatientPrintGetDetailnfoExt(authInfo,queryBuilder);
    }catch (Exception e){
      // Unlike the early returns above, both the exception path and the normal path leave through
      // the single return below.
      outInfo = new OutPatientPrintGetDetaiOutlnfo("-1","获取清单明细失败！");
      LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"ID:"+authInfo.getPlatformId()+"【获取清单明细信息列表】->【outPatientPrintGetDetailnfoExt】异常",e);
    }
    return outInfo;
  }
  /**
   *  获取门诊清单明细,按guid取出保存的清单主信息后组装请求包并调用HIS接口.
   *  @param authInfo   验证对象
   *  @param queryBuilder   清单主信息查询对象
   *  @return            清单明细返回对象
   */
  @Override
  public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo,
                                                                    OutpatientPrintMasterInfo queryBuilder) {
    OutPatientPrintGetDetaiOutlnfo outInfo  = null;
    try{
      String MethodsName="outPatientPrintGetDetailnfo";
      //1.获取IOutPatientPrintInternal实现类,如该存在的话
      IOutPatientPrintInternal ExecuteCall = InterFaceHelp.getIOutPatientPrintInternalV1Impl(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName);
      //2.判断实现类是否实例化成功,执行相应的后续方法
      if (ExecuteCall==null){
        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取清单明细信息列表失败,原因：IOutPatientPrintInternal实现类未找到,解决办法：请联系产品部");
        return new OutPatientPrintGetDetaiOutlnfo("-1","请检查门诊清单查询IOutPatientPrintInternal接口配置实现类是否存在！");
      }
      //按guid取出保存的清单主信息
      OutpatientPrintMasterInfo queryBuilderNew = (OutpatientPrintMasterInfo) PublicDao.getJson2Object(authInfo,queryBuilder.getGuid(),OutpatientPrintMasterInfo.class);
      if(queryBuilderNew==null){
        queryBuilderNew =queryBuilder;
      }else {
        // Stored values win for patient id, Ext1 and Ext2, and the caller's values fill them only
        // when the stored ones are empty. For example, a stored empty patient id and a request id
        // of "P1" give "P1", while a stored "P0" stays "P0".
        if (StringUtil.isEmpty(queryBuilderNew.getPatientId())) {
          queryBuilderNew.setPatientId(queryBuilder.getPatientId());
        }
        if (StringUtil.isEmpty(queryBuilderNew.getExt1())) {
          queryBuilderNew.setExt1(queryBuilder.getExt1());
        }
        if (StringUtil.isEmpty(queryBuilderNew.getExt2())) {
          queryBuilderNew.setExt2(queryBuilder.getExt2());
        }

        // Query code, ExtMap and hospital id always come from the current request and replace
        // whatever was stored, even when the request's values are empty.
        queryBuilderNew.setQueryCode(queryBuilder.getQueryCode());
        queryBuilderNew.setExtMap(queryBuilder.getExtMap());
        queryBuilderNew.setHospitalId(queryBuilder.getHospitalId());
      }

      // The request is built from the merged object, so fields saved at master time, such as
      // receipt number and charge type, reach HIS even when the caller sent little more than the
      // GUID.
      HisOutPatientPrintGetDetailnfoInInfo ininfo = new HisOutPatientPrintGetDetailnfoInInfo(queryBuilderNew.getPatientId(),
                      queryBuilderNew.getRcptNo(), queryBuilderNew.getChargeType(), queryBuilderNew.getRegisterNum(), queryBuilderNew.getTotalCost(),
                      queryBuilderNew.getPatientName(), queryBuilderNew.getPatientSex(), queryBuilderNew.getAge(), queryBuilderNew.getDepartCode(),
                      queryBuilderNew.getDepartName(), queryBuilderNew.getDepartCode(), queryBuilderNew.getDepartName(), queryBuilderNew.getEndTime(),
                      queryBuilderNew.getBillName(), queryBuilderNew.getPrintTime(), queryBuilderNew.getPrintName(), queryBuilderNew.getPrintNum(),
                      queryBuilderNew.getHisPrintNum(), queryBuilderNew.getExtMap(),
                      queryBuilderNew.getExt1(), queryBuilderNew.getExt2(), queryBuilderNew.getExt3(),
                      queryBuilderNew.getExt4(), queryBuilderNew.getExt5(),
                      queryBuilderNew.getHospitalId());
      //获取useType
      int useType= Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName));
      // Same choice as in the master method: "1" selects the SP config names, and useType 2 or 3
      // switches to the _JAVA or Demo variants.
      String calltype =  InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName);
      //判断获取模拟或其他配置文件的标记


      InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutPatientPrintGetDetailInfoSPXML":"OutPatientPrintGetDetailInfoCompXmlXML",
              authInfo.getPlatformId(),useType,MethodsName);
      if (useType==2){
        coninfo=new InterHisPubConInfo("1".equals(calltype)?"GetOutPatientPrintGetDetailnfoSPXML_JAVA":"GetOutPatientPrintGetDetailnfoCompXML_JAVA",
                authInfo.getPlatformId(),useType,MethodsName);
      }
      if (useType==3){
        coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutPatientPrintGetDetailInfoSPDemoXML":"OutPatientPrintGetDetailInfoCompXmlDemoXML",
                authInfo.getPlatformId(),useType,MethodsName);
      }
      HisOutPatientPrintGetDetailnfoOutInfo out = ExecuteCall.outPatientPrintGetDetailnfo(ininfo,coninfo);
      //4.非空判断一下返回包是否null
      if (out==null){
        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取门诊清单明细信息调用失败,原因：从HIS中获取门诊清单明细信息为空，请查看日志");
        return new OutPatientPrintGetDetaiOutlnfo("-1","获取门诊清单明细信息失败");
      }
      //5.判断返回码是否为成功
      if (!StringUtil.isEmpty(out.getRc()) && ConstantUtil.NEWEXTRC.equals(out.getRc())){
        OutPatientPrintGetDetailnfoInnerInfo[] innerInfos = out.getInnerinfo();

        //列表为空时返回错误信息
        if (innerInfos==null || innerInfos.length==0){
          // As with the master list, a success rc with no rows becomes a -1 failure.
          LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取门诊清单明细列表为空！执行结果标记位为成功！");
          return new OutPatientPrintGetDetaiOutlnfo("-1","未查询到门诊清单明细");
        }
        //6.将请求包加入队列
        PublicDao.getInstatnce().addQueueInfo(authInfo,1, JSONParser.fromObject(ininfo));

        // The request was queued just above as type 1 only after a success rc and a non-empty
        // list, so failed or empty lookups are never queued.
        OutpatientPrintDetailInfo[] outpatientPrintDetailInfos = new OutpatientPrintDetailInfo[innerInfos.length];
        for(int i=0;i<innerInfos.length;i++) {
          //创建实例化对象outpatientPrintDetailInfo实体对象
          outpatientPrintDetailInfos[i] =  new OutpatientPrintDetailInfo(innerInfos[i].getRcptNo(),
                          innerInfos[i].getPatientName(),innerInfos[i].getPrintType(),
                          innerInfos[i].getPayType(),innerInfos[i].getPatientSex(),innerInfos[i].getUseTime(),
                          PublicDao.getVauleMappingNew("outbilltype", innerInfos[i].getBillType(), false),innerInfos[i].getBillName(),innerInfos[i].getBillUnit(),
                          innerInfos[i].getBillPrice(),innerInfos[i].getBillCount(),innerInfos[i].getTotalCost(),
                          innerInfos[i].getProportion(),innerInfos[i].getPayMentAmount(),innerInfos[i].getDepartName(),
                          innerInfos[i].getSpecifications(),innerInfos[i].getCode(),innerInfos[i].getExt1(),
                          innerInfos[i].getExt2(),innerInfos[i].getExt3(),innerInfos[i].getExt4(),innerInfos[i].getExt5(),"",innerInfos[i].getFlowNo());
        }
        //7.进入return success
        return new OutPatientPrintGetDetaiOutlnfo("1",outpatientPrintDetailInfos);
      }
      //8.重新包一下
      PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(out.getErrormsg(),"获取门诊清单明细信息失败！");
      // An empty or non-success rc ends here and returns NEWEXTERRORRC with the wrapped message,
      // as in the master method.
      LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
      return new OutPatientPrintGetDetaiOutlnfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());
    }catch (Exception e){
      // Exceptions, including a failed parse of the useType config, produce a -1 reply returned
      // below.
      outInfo = new OutPatientPrintGetDetaiOutlnfo("-1","获取门诊清单明细失败");
      LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【 获取清单明细信息列表】->【outPatientPrintGetDetailnfo】异常",e);
    }
    return outInfo;
  }

  /**
   * Standalone entry point that builds an empty detail request and an AuthInfo whose platform id
   * is the current time in milliseconds. It then queues the request as type 1, the same way
   * outPatientPrintGetDetailnfo does after a successful lookup.
   */
  public static void main(String[] args) {
    HisOutPatientPrintGetDetailnfoInInfo in = new HisOutPatientPrintGetDetailnfoInInfo();
    AuthInfo a = new AuthInfo();
    a.setPlatformId(System.currentTimeMillis());
    PublicDao.getInstatnce().addQueueInfo(a,1, JSONParser.fromObject(in));

  }
  /*
   *门诊缴费记录查询
   */
  @Override
  public OutPatientGetCostDetailOutlnfo outPatientGetCostDetailInfo(AuthInfo authInfo, OutPatientGetCostDetailInInfo queryBuilder) {

    OutPatientGetCostDetailOutlnfo outInfo  = null;
    try{
      String MethodsName="outPatientGetCostDetailInfo";
      //1.获取IOutPatientPrintInternal实现类,如该存在的话
      IOutPatientPrintInternal ExecuteCall = InterFaceHelp.getIOutPatientPrintInternalV1Impl(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName);
      //2.判断实现类是否实例化成功,执行相应的后续方法
      if (ExecuteCall==null){
        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取门诊缴费记录失败,原因：IOutPatientPrintInternal实现类未找到,解决办法：请联系产品部");
        return new OutPatientGetCostDetailOutlnfo("-1","请检查门诊缴费记录IOutPatientPrintInternal接口配置实现类是否存在！");
      }
      // As in the other methods, "1" selects the SP config names and useType 2 or 3 swaps in the
      // _JAVA or Demo names; for example, useType 2 with any other call type gives
      // GetOutPatientGetCostDetailInfoCompXML_JAVA.
      String calltype =  InterFaceHelp.getInterMethodConfigByInter(ConstantUtil.IOutPatientPrintInternalName,
              MethodsName);

      //获取useType
      int useType= Integer.parseInt(InterFaceHelp.getInterMethodXmlfigByInter(ConstantUtil.IOutPatientPrintInternalName,MethodsName));


      //判断获取模拟或其他配置文件的标记
      InterHisPubConInfo coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetCostDetailInfoInfoSPXML":"OutpGetCostDetailInfoInfoCompXmlXML",
              authInfo.getPlatformId(),useType,MethodsName);
      if (useType==2){
        coninfo=new InterHisPubConInfo("1".equals(calltype)?"GetOutPatientGetCostDetailInfoSPXML_JAVA":"GetOutPatientGetCostDetailInfoCompXML_JAVA",
                authInfo.getPlatformId(),useType,MethodsName);
      }
      if (useType==3){
        coninfo=new InterHisPubConInfo("1".equals(calltype)?"OutpGetCostDetailInfoInfoSPDemoXML":"OutpGetCostDetailInfoInfoCompXmlDemoXML",
                authInfo.getPlatformId(),useType,MethodsName);
      }
      //组装请求包
      HisOutPatientGetCostDetailInfoInInfo ininfo = new HisOutPatientGetCostDetailInfoInInfo(queryBuilder.getHospitalId(),
              queryBuilder.getPatientCode(), queryBuilder.getCodeType(),queryBuilder.getSearchType(),queryBuilder.getStartTime(),queryBuilder.getEndTime(),
              queryBuilder.getHospitalId(),
              queryBuilder.getExtInfo(),queryBuilder.getExt1(),queryBuilder.getExt2(),queryBuilder.getExt3(),
              queryBuilder.getExt4(),queryBuilder.getExt5());
      // The query fields go to HIS unchanged, with no patient or time checks, unlike
      // outPatientPrintGetDetailnfoExt.
      HisOutPatientGetCostDetailInfoOutInfo out = ExecuteCall.outPatientGetCostDetailInfo(ininfo,coninfo);
      //4.非空判断一下返回包是否null
      if (out==null){
        LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取门诊缴费记录信息调用失败,原因：从HIS中获取门诊缴费记录信息为空，请查看日志");
        return new OutPatientGetCostDetailOutlnfo("-1","获取门诊缴费记录信息失败");
      }
      //5.判断返回码是否为成功
      if (!StringUtil.isEmpty(out.getRc()) && ConstantUtil.NEWEXTRC.equals(out.getRc())){
        OutPatientGetCostDetailInfoInnerInfo [] outPatientGetCostDetailInfoInnerInfo = out.getInnerinfo();
        //列表为空时返回错误信息
        if (outPatientGetCostDetailInfoInnerInfo==null || outPatientGetCostDetailInfoInnerInfo.length==0){
          // A success rc with no records is reported as -1, so a "1" reply here always carries at
          // least one record.
          LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取门诊缴费记录为空！执行结果标记位为成功！");
          return new OutPatientGetCostDetailOutlnfo("-1","未查询到门诊缴费记录");
        }
        // Records are mapped one-to-one by index, and only the fields passed to the constructor
        // are copied from each HIS record.
        OutPatientGetCostDetailinnerlnfo [] outPatientGetCostDetailinnerlnfos = new OutPatientGetCostDetailinnerlnfo[outPatientGetCostDetailInfoInnerInfo.length];
        for(int i=0;i<outPatientGetCostDetailInfoInnerInfo.length;i++) {
          //创建实例化对象OutPatientGetCostDetailinnerlnfo实体对象
          outPatientGetCostDetailinnerlnfos[i] = new OutPatientGetCostDetailinnerlnfo(outPatientGetCostDetailInfoInnerInfo[i].getPatientName(),
                  outPatientGetCostDetailInfoInnerInfo[i].getPrintType(),outPatientGetCostDetailInfoInnerInfo[i].getPayType(),
                  outPatientGetCostDetailInfoInnerInfo[i].getPatientSex(),outPatientGetCostDetailInfoInnerInfo[i].getCostType(),
                  outPatientGetCostDetailInfoInnerInfo[i].getItemName(),outPatientGetCostDetailInfoInnerInfo[i].getAmount(),
                  outPatientGetCostDetailInfoInnerInfo[i].getDoDate(),outPatientGetCostDetailInfoInnerInfo[i].getExt1(),
                  outPatientGetCostDetailInfoInnerInfo[i].getExt2(),outPatientGetCostDetailInfoInnerInfo[i].getExt3(),
                  outPatientGetCostDetailInfoInnerInfo[i].getExt4(),outPatientGetCostDetailInfoInnerInfo[i].getExt5());
        }
        // The success reply uses the four-argument constructor with the message "执行成功" and an
        // empty last argument, while the failure replies use the two-argument form.
        return new OutPatientGetCostDetailOutlnfo("1","执行成功",outPatientGetCostDetailinnerlnfos,"");
      }

      //8.重新包一下
      PubErrorMsgInInfo errinfo = VerifyHelp.getErrorMsgInfo(out.getErrormsg(),"获取门诊缴费记录信息失败！");
      // An empty or non-success rc returns NEWEXTERRORRC with the HIS message wrapped by
      // getErrorMsgInfo.
      LogUtil.CallErrorLogV1(authInfo.getPlatformId(),errinfo);
      return new OutPatientGetCostDetailOutlnfo(ConstantUtil.NEWEXTERRORRC,errinfo.getAppErrorMsg());

    }catch (Exception e){
      // Any exception, including a non-numeric useType config, becomes a -1 reply returned by the
      // final statement.
      outInfo = new OutPatientGetCostDetailOutlnfo("-1","获取门诊缴费记录失败");
      LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【 获取门诊缴费记录】->【outPatientPrintGetDetailnfo】异常",e);
    }
    return outInfo;
  }
}
