/*
 * Fetches inpatient cost-list data from HIS: the master record, its detail lines and the cost
 * list. Each of the three lookups builds an ExecuteCompWS from the caller's InterHisPubConInfo,
 * runs that object's XML definition through getListBean and casts the result. A null result
 * becomes a reply holding "-1" and a message that the HIS call failed, and exceptions reach the
 * caller uncaught.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.v1.IInHospitalPrintInternal;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisGetInHospitalPrintGetMasterInfoOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalCostGetListOutInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoInInfo;
import com.pelnebex.internal.call.info.inpatientprint.v1.HisInHospitalPrintGetDetailInfoOutInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetDetailInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class InHospitalPrintInternalCompImplV1 implements IInHospitalPrintInternal {

	/**
	 * The request is passed through unchanged, so any filtering rests on the fields the caller set
	 * on hisininfo and the definition named in coninfo.
	 */
	@Override
	public HisGetInHospitalPrintGetMasterInfoOutInfo getInHospitalPrintGetMasterInfo(
			HisGetInHospitalPrintGetMasterInfoInInfo hisininfo,
	        InterHisPubConInfo coninfo) {
		//住院清单信息
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), hisininfo,
				HisGetInHospitalPrintGetMasterInfoOutInfo.class);
		if(null == robj) {
			return new HisGetInHospitalPrintGetMasterInfoOutInfo("-1","调用HIS接口失败！");
		}
		return (HisGetInHospitalPrintGetMasterInfoOutInfo)robj;
	}

	/**
	 * Detail lookup using the same steps as the master lookup; the HIS operation run is set only
	 * by coninfo's definition name, not by this method.
	 */
	@Override
	public HisInHospitalPrintGetDetailInfoOutInfo getInHospitalPrintGetDetailInfo(
			HisInHospitalPrintGetDetailInfoInInfo hisininfo,
	        InterHisPubConInfo coninfo) {
		// 住院清单明细信息
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), hisininfo,
				HisInHospitalPrintGetDetailInfoOutInfo.class);
		if(null == robj) {
			return new HisInHospitalPrintGetDetailInfoOutInfo("-1","调用HIS接口失败！");
		}
		return (HisInHospitalPrintGetDetailInfoOutInfo)robj;
	}

	/**
	 * List lookup following the same steps, and a null result again yields the "-1" failure reply
	 * rather than null.
	 */
	@Override
	public HisInHospitalCostGetListOutInfo InHospitalCostGetList(
			HisInHospitalCostGetListInInfo hisininfo,
	        InterHisPubConInfo coninfo) {
		//住院清单列表
		Object robj = new ExecuteCompWS(coninfo).getListBean(
				coninfo.getXmldefine(), hisininfo,
				HisInHospitalCostGetListOutInfo.class);
		if(null == robj) {
			return new HisInHospitalCostGetListOutInfo("-1","调用HIS接口失败！");
		}
		return (HisInHospitalCostGetListOutInfo)robj;
	}

	@Override
	public InHospitalPrintGetDetailInfo InHospitalPrintGetDetailInfoExt(AuthInfo authInfo, InHospitalPrintGetMasterInfoExt queryBuilder) {
		return null;
	}

}
