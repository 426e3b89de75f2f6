/*
 * Serves the inpatient cost-list queries: a department list, cost details and medical records.
 * Each is sent through PnbClientService under InHospitalPrintalias and parsed by
 * InHospitalPrintPaserXml. An empty alias makes all three return "-1" with the same
 * department-failure text. Exceptions are only logged, so those queries then return null.
 * InHospitalCostGetList is not wired and returns null.
 */
package com.pelnebex.internal.call.inface.his.impl.ext;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IInHospitalPrintInternal;
import com.pelnebex.internal.call.infacepaserxml.ext.InHospitalPrintInputXml;
import com.pelnebex.internal.call.infacepaserxml.ext.InHospitalPrintPaserXml;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListInInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalCostGetListOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoOut;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import pnblog.PnbLogging;

/**
 * @category 清单查询
 */
public class InHospitalPrintInternalExtImpl implements IInHospitalPrintInternal {

	/**
	 * This field is static and read once at class load. The log field below is created per
	 * instance instead.
	 */
	private  static String InHospitalPrintalias = VerifyHelp.getBusConfig("InHospitalPrintalias");
	private PnbLogging log = ReadLogConfigHelper.getLogger("pelnebex");

	/**
	 * @category 住院清单查询获取科室列表
	 */
	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(
			AuthInfo authInfo, InHospitalPrintGetMasterInfoExt extInInfo) {
		if (StringUtil.isEmpty(InHospitalPrintalias)) {
			return new InHospitalPrintGetDetailInfo("-1", "获取科室失败！！！");
		}
		String inputxml = "";
		String outxml = "";
		InHospitalPrintGetDetailInfo outinfo = null;
		try {
			// Here the input and parser helpers are created and used as instances. The other
			// queries call static methods on the same helper classes.
			InHospitalPrintInputXml inHospitalPrintInputXml = new InHospitalPrintInputXml();
			inputxml = inHospitalPrintInputXml
					.InHospitalPrintGetDetailInfoExtIxml(extInInfo);
			// This method makes no empty-reply check, so an empty reply goes straight to the
			// parser, and what happens then depends on that parser.
			outxml = PnbClientService.getDataByMethod(InHospitalPrintalias,
					inputxml, "RegisterGetDeparts");
			InHospitalPrintPaserXml paserXml = new InHospitalPrintPaserXml();
			outinfo = paserXml.InHospitalPrintGetDetailInfoExt(outxml);
		} catch (Exception e) {
			// Any exception here is logged with the generic not-found text, so the log alone does
			// not show which step failed.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"未查找到数据", e);;
		}
		return outinfo;
	}

	/**
	 * @category 获取住院费用明细
	 */
	@Override
	public InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(
			AuthInfo authInfo, InHospitalPrintGetMasterInfo masterInInfo) {
		if (StringUtil.isEmpty(InHospitalPrintalias)) {
			return new InHospitalPrintGetDetailInfo("-1", "获取科室失败！！！");
		}
		String inputxml = "";
		String outxml = "";
		InHospitalPrintGetDetailInfo outinfo = null;
		try {
			inputxml = InHospitalPrintInputXml.getInHospitalPrintGetDetailInfoIxml(masterInInfo);
			outxml = PnbClientService.getDataByMethod(InHospitalPrintalias,
					inputxml, "InHosGetBankRefundInfo_fd");
			// An empty reply returns "-1" with not-found text before any parsing. An exception,
			// including one from the parser, instead leaves outinfo null.
			if (StringUtil.isEmpty(outxml)) {
				return new InHospitalPrintGetDetailInfo("-1", "未查找到数据!");
			}
			outinfo = InHospitalPrintPaserXml.getInHospitalPrintGetDetailInfo(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),"未查找到数据", e);;
		}
		return outinfo;
	}

	/**
	 * @category 获取住院信息
	 */
	@Override
	public InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(
			AuthInfo authInfo, InHospitalPrintMasterInfo masterInfo) {
		if (StringUtil.isEmpty(InHospitalPrintalias)) {
			return new InHospitalPrintGetMasterInfoOut("-1", "获取科室失败！！！");
		}
		String inputxml = "";
		String outxml = "";
		InHospitalPrintGetMasterInfoOut  outinfo = null;
		try {
			inputxml = InHospitalPrintInputXml.getInHospitalPrintGetMasterInfoIxml(masterInfo);
			outxml = PnbClientService.getDataByMethod(InHospitalPrintalias,
					inputxml, "GetMedicalRecords_Fd");
			// Follows the same order as the detail query: an empty reply becomes "-1", and any
			// exception leaves the result null.
			if (StringUtil.isEmpty(outxml)) {
				return new InHospitalPrintGetMasterInfoOut("-1", "未查找到数据!");
			}
			outinfo = InHospitalPrintPaserXml.getInHospitalPrintGetMasterInfo(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "未查找到数据", e);;
		}
		return outinfo;
	}

	/**
	 * 获取费用分类列表
	 */
    @Override
    public InHospitalCostGetListOutInfo InHospitalCostGetList(
            AuthInfo authInfo, InHospitalCostGetListInInfo queryBuilder) {
        // Returns null for every input and never calls PnbClientService, so callers must handle a
        // null list result.
        return null;
    }
}
