/*
 * Fetches inpatient print data, both detail lists and master records, from a remote service and
 * parses the XML replies into bridge info objects. Each of the three lookup methods checks the
 * static alias, builds request XML with InHospitalPrintInputXml, calls PnbClientService and hands
 * the reply to InHospitalPrintPaserXml. The detail and master lookups both call a builder named
 * getZnInHospitalPrintGetMasterInfoIxml, with different input types, and differ in the remote
 * method and the parser they use. Exceptions are logged with the caller's platform id, and the
 * method then returns null.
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

public class WhZnInHospitalPrintInternalExtImpl implements IInHospitalPrintInternal {
	/**
	 * Read once at class load; while it is empty, each of the three lookup methods returns a "-1"
	 * result without contacting the remote service.
	 */
	private static String InHospitalPrintalias = VerifyHelp.getBusConfig("InHospitalPrintalias");
	private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");
	
	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo,
			InHospitalPrintGetMasterInfoExt arg0) {
		// This check sits outside the try block and needs no authInfo; in this method authInfo is
		// only read when an exception is logged.
		if (StringUtil.isEmpty(InHospitalPrintalias)) {
			return new InHospitalPrintGetDetailInfo("-1", "获取科室失败！！！");
		}
		String inputxml = "";
		String outxml = "";
		InHospitalPrintGetDetailInfo outinfo = null;
		try {
			InHospitalPrintInputXml paserxml = new InHospitalPrintInputXml();
			inputxml = InHospitalPrintInputXml.InHospitalPrintGetDetailInfoExtIxml(arg0);
			// Here the remote method name is a fixed string rather than a VerifyHelp mapping, and
			// the reply is passed to the parser as it is.
			outxml = PnbClientService.getDataByMethod(InHospitalPrintalias,inputxml,"RegisterGetDeparts");
			InHospitalPrintPaserXml paserOutxml = new InHospitalPrintPaserXml();
			outinfo = InHospitalPrintPaserXml.InHospitalPrintGetDetailInfoExt(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取清单明细信息列表异常",e);
		}
		return outinfo;
	}

	@Override
	public InHospitalPrintGetDetailInfo getInHospitalPrintGetDetailInfo(AuthInfo authInfo, InHospitalPrintGetMasterInfo arg0) {
		if (StringUtil.isEmpty(InHospitalPrintalias)) {
			return new InHospitalPrintGetDetailInfo("-1", "获取科室失败！！！");
		}
		InHospitalPrintGetDetailInfo outinfo = null;
		try {
			String inputxml= InHospitalPrintInputXml.getZnInHospitalPrintGetMasterInfoIxml(arg0);
			// The detail lookup gets its remote method from its own VerifyHelp mapping entry.
			String methmod=VerifyHelp.getMappingExtNameById("getInHospitalPrintGetDetailInfo", "InHosGetBankRefundInfo_fd");
			String outxml = PnbClientService.getDataByMethod(InHospitalPrintalias,inputxml,methmod);
			if (StringUtil.isEmpty(outxml)) {
				// An empty reply is treated as no data and reported with code -1, so it never
				// reaches the parser.
				return new InHospitalPrintGetDetailInfo("-1", "未查找到数据!");			}
			outinfo = InHospitalPrintPaserXml.getZnInHospitalPrintGetDetailInfo(outxml);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取清单明细信息列表异常",e);
		}
		return outinfo;
	}

	@Override
	public InHospitalPrintGetMasterInfoOut getInHospitalPrintGetMasterInfo(AuthInfo authInfo, InHospitalPrintMasterInfo arg0) {
		if (StringUtil.isEmpty(InHospitalPrintalias)) {
			return new InHospitalPrintGetMasterInfoOut("-1", "获取科室失败！！！");
		}
		InHospitalPrintGetMasterInfoOut outinfo = null;
		try {
			String inputxml= InHospitalPrintInputXml.getZnInHospitalPrintGetMasterInfoIxml(arg0);
			// The master lookup resolves its remote method from a separate mapping entry,
			// independent of the detail lookup.
			String methmod=VerifyHelp.getMappingExtNameById("getInHospitalPrintGetMasterInfo", "GetMedicalRecords_Fd");
			String outxml = PnbClientService.getDataByMethod(InHospitalPrintalias,inputxml,methmod);
			if (StringUtil.isEmpty(outxml)) {
				return new InHospitalPrintGetMasterInfoOut("-1", "未查找到数据!");		
			}
			/*请求中的Ext4一并传给返回解析方法*/
			outinfo = InHospitalPrintPaserXml.getZnInHospitalPrintGetMasterInfo(outxml,arg0.getExt4());
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "获取清单明细信息列表异常",e);
		}
		return outinfo;
	}

	@Override
	public InHospitalCostGetListOutInfo InHospitalCostGetList(AuthInfo authInfo,InHospitalCostGetListInInfo queryBuilder) {
		return null;
	}
}
