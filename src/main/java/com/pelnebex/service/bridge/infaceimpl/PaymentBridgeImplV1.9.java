package com.pelnebex.service.bridge.infaceimpl;
import com.pelnebex.common.dao.PublicDao;
import com.pelnebex.common.info.PaymentPrintInfo;
import com.pelnebex.common.info.PaymentPrintInfoNew2;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillDetailInfoPrint;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.BillInfoPrint;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import java.util.HashMap;
import java.util.List;
import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

public class PaymentBridgeImplV1 implements IPaymentBridge
{
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * 获取微信或支付宝支付血管费机打印数据
	 * @param paytype 支付方式 8支付宝，其余为微信
	 * @param payDatetime 交款时间
	 * @param totalMoney 总费用
	 * @param PayBatchNO 批次号
	 * @param pInfo 用户信息
	 * @param tiketinfo 支付信息
	 * @param queryBuilder 交款时请求侧参数
	 * @return string 打印信息
	 */
	private String getPaymentBloodPrint2(AuthInfo authInfo, BillInfoPrint billInfoPrint, BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime,String totalMoney,String PayBatchNO,PatientInfo pInfo,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientPayExecuteInInfo queryBuilder,ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {

		//支付方式中文意义
		String ext1 = "微信支付";
		// Only "8" selects Alipay and any other code prints as WeChat. A null paytype throws here
		// before any other work.
		if (paytype.equals("8")){
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex="";
		int age = 0;
		String birthday="";
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Without an ID card the age must come from the patient record. A missing or
			// non-numeric age throws NumberFormatException, and that exception leaves the method.
			age = Integer.parseInt(pInfo.getPatientAge().trim()) ;
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			// Each value derived from the ID card has its own try block, so a failure in one
			// leaves only that field at its default (age 0, sex or birthday empty) and the receipt
			// is still built.
			try{
				age = IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常",e);
			}try{
				// A sex already on the patient record takes priority over the one derived from the
				// ID card.
				if(StringUtil.isEmpty(pInfo.getPatientSex())){
					sex = IdcardUtils.getGenderByIdCard(idcard);
				}else{
					sex = pInfo.getPatientSex();
				}
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"缴费凭条-通过身份证["+idcard+"]计算性别异常",e);
			}try{
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常",e);
			}
		}

		//组成打票需要的json
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getCardNO():pInfo.getCardNO(),
				pInfo.getBalance(),
				pInfo.getPatientID(),
				pInfo.getPatientName(),
				sex,
				String.valueOf(age),
				birthday,
				pInfo.getChargeType(),
				queryBuilder.getHospitalID(),
				"",
				billInfoPrint,
				billarrayNew,
				tiketinfo.getPayFlowNO(),
				tiketinfo.getSendSerialNo(),
				"",
				"",
				requestName,
				ext1,
				billInfoPrint.getBillMoney(),
				"",
				"",
				"",
				"",
				ext1,
				"",
				payDatetime,
				queryBuilder.getExt1(),
				queryBuilder.getExt2(),
				queryBuilder.getExt3(),
				queryBuilder.getExt4(),
				queryBuilder.getExt5(),
				"",
				"",
				"",
				""
		);
		// The tube list is attached after construction because the constructor has no parameter
		// for it, and it must be set before serialization to appear in the JSON.
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * 获取就诊卡支付血管费机打印数据
	 * @param paytype 支付方式（未使用）
	 * @param payDatetime 交款时间
	 * @param totalMoney 总费用
	 * @param PayBatchNO 批次号
	 * @param pInfo 用户信息
	 * @param tiketinfo 支付信息
	 * @param queryBuilder 交款时请求侧参数
	 * @return string 打印信息
	 */
	private String getPaymentBloodPrint2(AuthInfo authInfo, BillInfoPrint billInfoPrint, BillDetailInfoPrint[] billarrayNew, String paytype,String payDatetime,String totalMoney,String PayBatchNO,PatientInfo pInfo,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientMedCardPayExecuteInInfo queryBuilder,ChangeTempTubeInfo[] changeTempTubeInfo) throws Exception {

		//支付方式中文意义
		String ext1 = "就诊卡支付";
		String idcard = pInfo.getIdCardNO();
		String sex="";
		int age = 0;
		String birthday="";
		if(StringUtil.isEmpty(idcard)){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告:进入打票方法是得到的证件号码为空");
			// Same rule as the WeChat/Alipay variant: a missing or non-numeric age throws and
			// aborts the receipt.
			age = Integer.parseInt(pInfo.getPatientAge().trim()) ;
			sex = pInfo.getPatientSex().trim();
			birthday = pInfo.getBirthday();
		}else{
			try{
				age = IdcardUtils.getAgeByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算年龄异常",e);
			}try{
				if(StringUtil.isEmpty(pInfo.getPatientSex())){
					sex = IdcardUtils.getGenderByIdCard(idcard);
				}else{
					sex = pInfo.getPatientSex();
				}
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"缴费凭条-通过身份证["+idcard+"]计算性别异常",e);
			}try{
				birthday = IdcardUtils.getBirthByIdCard(idcard);
			}catch(Exception e){
				LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "缴费凭条-通过身份证["+idcard+"]计算生日异常",e);
			}
		}

		//组成打票需要的json
		String printjson = "";
		String requestName = PublicDao.getRequestName(authInfo.getSource());
		PaymentPrintInfoNew2 paymentPrintInfoNew = new PaymentPrintInfoNew2(
				StringUtil.isEmpty(pInfo.getCardNO())?queryBuilder.getMedicalCardNo():pInfo.getCardNO(),
				pInfo.getBalance(),
				pInfo.getPatientID(),
				pInfo.getPatientName(),
				sex,
				String.valueOf(age),
				birthday,
				pInfo.getChargeType(),
				queryBuilder.getHospitalId(),
				"",
				billInfoPrint,
				billarrayNew,
				tiketinfo.getPayFlowNO(),
				tiketinfo.getSendSerialNo(),
				"",
				"",
				requestName,
				ext1,
				billInfoPrint.getBillMoney(),
				"",
				"",
				"",
				"",
				ext1,
				"",
				payDatetime,
				queryBuilder.getExt1(),
				queryBuilder.getExt2(),
				queryBuilder.getExt3(),
				queryBuilder.getExt4(),
				queryBuilder.getExt5(),
				"",
				"",
				"",
				""
		);
		paymentPrintInfoNew.setBloodTubeInfos(changeTempTubeInfo);
		printjson = JSONParser.fromObject(paymentPrintInfoNew);
		return printjson;
	}

	/**
	 * 获取微信或支付宝支付打印数据
	 * @param paytype 支付方式 8支付宝，其余为微信
	 * @param payDatetime 交款时间
	 * @param totalMoney 总费用
	 * @param PayBatchNO 批次号
	 * @param pInfo 用户信息
	 * @param tiketinfo 支付信息
	 * @param queryBuilder 交款时请求侧参数
	 * @return string 打印信息
	 */
	private String getPaymentPrint(AuthInfo authInfo,String paytype,String payDatetime,String totalMoney,String PayBatchNO,BillInfo billInfo,PatientInfo pInfo,HisPayBillsTiketInfoOutInInfo tiketinfo,OutpatientPayExecuteInInfo queryBuilder) throws Exception {

		//支付方式中文意义
		String ext1 = "微信支付";
		if (paytype.equals("8")){
			ext1 = "支付宝支付";
		}
		String idcard = pInfo.getIdCardNO();
		String sex="";
		int age = 0;
		String birthday="";
		if(StringUtil.isEmpty(idcard)){
			log.addWarning("警告:进入打票方法是得到的证件号码为空");
		}else{
			// Unlike the blood-tube variants, these ID-card derivations are not guarded, so any
			// failure propagates to the caller instead of defaulting the field.
			age = IdcardUtils.getAgeByIdCard(idcard);
			sex =  StringUtil.isEmpty(pInfo.getPatientSex())? IdcardUtils.getGenderByIdCard(idcard):pInfo.getPatientSex();
			birthday = IdcardUtils.getBirthByIdCard(idcard);
		}

		//单据明细从缓存获取guid
		Object obj =  PublicDao.getForJson2Object(billInfo.getBillGuid(),1,BillDetailInfo[].class);
		BillDetailInfo[] billarray = null;
		//无数据，走调用his接口获取
		if(obj == null){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告1："+"本地获取单据明细为空值,执行别名"
					+ "PelneBexService_PubDao_getForJson2Object"
					+ ",参数guid："+ "{"+billInfo.getBillGuid()+"}"
					+ ",type:{"+ "1"
					+ "},系统开始自动调用his获取单据明细接口来补充单据明细");
			OutpatientPayGetBillsDetilInInfo queryBuilder2 = new OutpatientPayGetBillsDetilInInfo(billInfo, queryBuilder.getPatientId(), queryBuilder.getHospitalID(), "");
			OutpatientPayGetBillsDetilOutInfo outinfo = OutpatientPayGetBillsDetil(authInfo,queryBuilder2);
			// Only rc "1" is accepted as a usable HIS result. Anything else leaves billarray null,
			// and the receipt is still produced with empty details.
			if(outinfo != null && outinfo.getRc().equals("1")){
				billarray = outinfo.getBillDetailInfos();
			}else{
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告2："+"系统调用his获取明细接口返回的对象为空");
			}
		}else{
			billarray = (BillDetailInfo[]) obj;
		}
		if(billarray == null){
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "警告3: "+"系统最终得到的单据明细为空,票据表存入的单据信息也将为空值");
		}

		//组成打票需要的json
		String printjson = "";

		// totalMoney fills several amount fields, and the batch number comes from tiketinfo rather
		// than the PayBatchNO parameter.
		PaymentPrintInfo paymentprintinfo = new PaymentPrintInfo(String.valueOf(age), "", tiketinfo.getPayBatchNO(), tiketinfo.getPayFlowNO(), ext1, pInfo.getPatientName(), sex, pInfo.getPatientID(),pInfo.getCardNO(),billInfo.getDoDepartName(),"", billInfo.getBillName(),billInfo.getDeptLocation(), totalMoney, tiketinfo.getPayFlowNO(),billInfo.getArcptNo(),"","",totalMoney,payDatetime,"","","",totalMoney,"",billarray,tiketinfo.getSendSerialNo(),tiketinfo.getDisplaywin_code(),billInfo.getBillType(), pInfo.getIdCardNO(),tiketinfo.getExt1(),tiketinfo.getExt2(),queryBuilder.getExt2());

		printjson = JSONParser.fromObject(paymentprintinfo);
		return printjson;
	}

	public DeptNumberInfoOut PayBillsLockDeptNumber(AuthInfo authInfo,PatientInfo patientInfo) {
		return null;
	}

	public ReturnValue PayBillsCancelDeptNumberAll(AuthInfo authInfo,PatientInfo patientInfo) {
		return null;
	}

	public ReturnValue PayBillsCancelDeptNumber(AuthInfo authInfo,DeptNumberInfo deptNumberInfo) {
		return null;
	}

	public Boolean payBillsIdIsEqual(List<HashMap<String,Object>> oldlist , BillInfo[] newbillInfo)
	{
		Boolean b = false;

		// Both lists must have the same length, and every new flow number must occur in the old
		// list. Membership is checked, not counts.
		if(oldlist.size()!=newbillInfo.length)
		{
			return false;
		}


		// When both sides are empty the loop never runs and the result stays false, so two empty
		// lists are not treated as equal.
		for(int i=0;i<newbillInfo.length;i++)
		{
			if(is_exist(newbillInfo[i].getFlowNo(),oldlist))
			{
				b = true;
			}
			else
			{
				b = false;
				break;
			}
		}

		return b;
	}

	//判断旧集合中是否存在该流水号
	public Boolean is_exist(String flowno,List<HashMap<String,Object>> oldlist)
	{
		Boolean b = false;

		for(HashMap<String, Object> map : oldlist)
		{
			// Every map must hold a non-null "flowno" entry and flowno itself must be non-null,
			// otherwise this line throws NullPointerException.
			if(flowno.equals(map.get("flowno").toString()))
			{
				b = true;
				break;
			}
		}

		return b;
	}

	public Boolean amount_isEqual(List<HashMap<String,Object>> oldlist , BillInfo[] newbillInfo)
	{

		Boolean b = false;

		double newAmount = 0;

		double oldAmount = 0;

		for(HashMap<String, Object> map : oldlist)
		{

			// Every "billmoney" must be present and numeric; a missing entry throws
			// NullPointerException and bad text throws NumberFormatException.
			oldAmount += Double.parseDouble(map.get("billmoney").toString());

		}

		for(int i=0;i<newbillInfo.length;i++)
		{
			newAmount=newAmount+Double.parseDouble(newbillInfo[i].getBillMoney());
		}

		double b1 = 0.01;
		// Totals count as equal when they differ by less than one cent. For example, 10.005
		// against 10.00 differs by 0.005 and passes, while 10.01 against 10.00 fails. Two empty
		// inputs both sum to 0 and return true.
		if(Math.abs(newAmount-oldAmount)<b1)
		{
			b = true;
		}
		else
		{
			b = false;
		}

		return b;
	}

	/**
	 * 锁定或解锁代缴费单据
	 */
	@Override
	public LockPayBillsOutInfo LockPayBills(AuthInfo authInfo, LockPayBillsInInfo queryBuilder)
	{
		long starttime = System.currentTimeMillis();//记录开始时间戳
		LockPayBillsOutInfo lockpaybillsoutinfo = null;
		try {

			IPaymentInternal internal = InterFaceHelp.getIPaymentInternalV1Impl(ConstantUtil.IPaymentInternalName,"LockPayBills");
			// A missing HIS implementation is reported as rc "-1" rather than as an exception.
			if (internal == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "门诊缴费-->his工厂类出厂数据未内置,请联系产品支持中心");
				return new LockPayBillsOutInfo("-1","请检查门诊缴费接口IPaymentInternal配置实现类是否存在！");
			}

			lockpaybillsoutinfo = internal.LockPayBills(queryBuilder);

			// A null result from the HIS call fails here with NullPointerException, and the catch
			// block below turns it into rc "-1".
			if (lockpaybillsoutinfo.getRc().equals(ConstantUtil.HISRETURNFLAG)) {
				return lockpaybillsoutinfo;
			} else {
				String errormsg = lockpaybillsoutinfo.getErrormsg();
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
				// The HIS error message is passed on unchanged, but rc is normalized to "-1".
				return new LockPayBillsOutInfo("-1",errormsg);
			}

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "锁定或解锁代缴费单据异常", e);
			// Every exception, including one from the factory lookup, is turned into the same
			// generic "-1" result.
			lockpaybillsoutinfo = new LockPayBillsOutInfo("-1","锁单接口异常");
		}
		return lockpaybillsoutinfo;



	}

}
