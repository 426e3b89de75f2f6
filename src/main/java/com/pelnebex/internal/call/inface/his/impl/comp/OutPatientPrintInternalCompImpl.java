/*
 * Sends outpatient print requests to ExecuteCompWS: three queries (master list, detail list and an
 * extended detail list) and one write-back of print state, each with its own fixed definition key
 * and the class to map the result into. Queries go through getListBean and the write-back goes
 * through getMutilBean. Each call builds a new ExecuteCompWS, so calls share no state. In every
 * service method a thrown exception is logged through LogUtil under the platform id taken from
 * authInfo, and the method then returns null.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.IOutPatientPrintInternal;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetDetaiOutlnfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterOutInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardInInfo;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

import pnblog.PnbLogging;

/** 
 * 【Cmp】
 * 门诊打印服务
 *
 */
public class OutPatientPrintInternalCompImpl implements IOutPatientPrintInternal {

	/** *********************************取日志 *********************************************** */
	private static PnbLogging log = ReadLogConfigHelper
			.getLogger("unityinterface");
	
    /**
     * 门诊打印方法【查询】：获取处方清单主信息列表
     */
	@Override
	public OutPatientPrintGetMasterOutInfo outPatientPrintGetMasterInfo(AuthInfo authInfo,OutPatientPrintGetMasterInInfo ininfo) {
 
		// rtn stays null when the call throws, so callers get null instead of an exception and
		// must check for it before use.
		OutPatientPrintGetMasterOutInfo  rtn = null;
		try {
			// The key is passed to getListBean together with the input bean and the result class.
			// Changing the key changes which definition is executed, while the result class stays
			// the same.
			String XMLDefine = "GetOutPatientPrintGetMasterInfoCompXML_JAVA";
			rtn = (OutPatientPrintGetMasterOutInfo)new ExecuteCompWS().getListBean(XMLDefine,ininfo,OutPatientPrintGetMasterOutInfo.class);
			
		} catch (Exception e) {
			
			// authInfo is read only on this failure path. A null authInfo therefore goes unnoticed
			// while calls succeed, but it throws a NullPointerException out of the catch block
			// when a call fails.
			long platformId = authInfo.getPlatformId();  // 平台渠道号
			com.pelnebex.common.utils.LogUtil.CallExceptionLog(platformId,
					"【COMP获取清单主信息列表】->【outPatientPrintGetMasterInfo】异常",e);
			
		}
		return rtn;
	}

    /**
     *  门诊打印方法【查询】：获取处方清单明信息列表
     */
	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfo(AuthInfo authInfo,OutpatientPrintMasterInfo ininfo) {
		
		OutPatientPrintGetDetaiOutlnfo rtn = null;
		try {
			String XMLDefine = "GetOutPatientPrintGetDetailnfoCompXML_JAVA";
			// The detail query takes an OutpatientPrintMasterInfo as input, so details are looked
			// up by a single master record.
			rtn = (OutPatientPrintGetDetaiOutlnfo)new ExecuteCompWS().getListBean(XMLDefine,ininfo,OutPatientPrintGetDetaiOutlnfo.class);
			
		} catch (Exception e) {
			// The same platform-id logging applies here. The message text repeats the master-list
			// wording, but the method name inside it identifies this call.
			long platformId = authInfo.getPlatformId();  // 平台渠道号
			com.pelnebex.common.utils.LogUtil.CallExceptionLog(platformId,
					"【COMP获取清单主信息列表】->【outPatientPrintGetDetailnfo】异常",e);
		}
		
		return rtn;
	}

    /**
     * 门诊打印方法【修改】：回写门诊清单打印状态
     */
	@Override
	public OutPatientPrintBackStateOutInfo outPatientPrintBackState(AuthInfo authInfo,OutpatientPrintMasterInfo queryBuilder) {
		
		OutPatientPrintBackStateOutInfo rtn = null;
		try {
			String XMLDefine = "GetOutPatientPrintBackStateCompXML_JAVA";
			// The print-state write-back uses getMutilBean rather than getListBean, the same split
			// the payment service uses between reads and writes.
			rtn = (OutPatientPrintBackStateOutInfo)new ExecuteCompWS().getMutilBean(XMLDefine,queryBuilder,OutPatientPrintBackStateOutInfo.class);

		} catch (Exception e) {
			long platformId = authInfo.getPlatformId();  // 平台渠道号
			com.pelnebex.common.utils.LogUtil.CallExceptionLog(platformId,
					"【COMP获取门诊清单打印状态回写】->【outPatientPrintBackState】异常",e);
			
		}
		
		return rtn;
		
	}

    /**
     * 扩充的门诊打印方法【查询】：获取处方清单明细信息列表
     */
	@Override
	public OutPatientPrintGetDetaiOutlnfo outPatientPrintGetDetailnfoExt(AuthInfo authInfo,OutpatientPrintMasterInfoExt queryBuilder) {
		
		OutPatientPrintGetDetaiOutlnfo rtn = null;
		try {
			String XMLDefine = "GetoutPatientPrintGetDetailnfoExtCompXML_JAVA";
			// The extended variant takes OutpatientPrintMasterInfoExt but maps into the same
			// OutPatientPrintGetDetaiOutlnfo as outPatientPrintGetDetailnfo, so callers can handle
			// both results alike. The key is used exactly as written.
			rtn = (OutPatientPrintGetDetaiOutlnfo)new ExecuteCompWS().getListBean(XMLDefine,queryBuilder,OutPatientPrintGetDetaiOutlnfo.class);
            
		} catch (Exception e) {
			long platformId = authInfo.getPlatformId();  // 平台渠道号
			com.pelnebex.common.utils.LogUtil.CallExceptionLog(platformId,
					"【COMP获取清单明细信息列表】->【outPatientPrintGetDetailnfoExt】异常",e);
			
		}
		return rtn;
	}
	
	/**
	 * Manual harness: it sets only ip and source on AuthInfo (no platform id), and sets only code
	 * "1" on the master record. It then requests the details and discards the result.
	 */
	public static void main(String[] args){
		AuthInfo authInfo = new AuthInfo();		
		System.currentTimeMillis();
		authInfo.setIp("10.10.10.228");
		authInfo.setSource("110");
		GetPatientInInfo patinfo = new GetPatientInInfo("001","",new CardInInfo("1","888","98","001"),null);
		OutpatientPrintMasterInfo opmfinfo = new OutpatientPrintMasterInfo();
		opmfinfo.setCode("1");
		OutPatientPrintInternalCompImpl a = new OutPatientPrintInternalCompImpl();
		a.outPatientPrintGetDetailnfo(authInfo, opmfinfo);
	}
}
