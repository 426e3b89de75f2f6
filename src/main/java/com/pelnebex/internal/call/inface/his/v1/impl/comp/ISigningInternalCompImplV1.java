/*
 * Sends card-signing requests to an ExecuteCompWS built from the caller's InterHisPubConInfo,
 * using that object's XML definition name, and casts the result to the matching reply type. Each
 * of the four methods replaces a null result with a reply holding "-1" and a message that the HIS
 * call failed; exceptions are not caught and reach the caller.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

import com.pelnebex.internal.call.inface.his.v1.ISigningInternal;
import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientOutInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class ISigningInternalCompImplV1 implements ISigningInternal {

	@Override
	public HisCheckCardSignOutInfo CheckCardSign(
	        HisCheckCardSignInInfo hisinfo, InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
		        coninfo.getXmldefine(), hisinfo,
		        HisCheckCardSignOutInfo.class);
		if (robj == null) {
			return new HisCheckCardSignOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisCheckCardSignOutInfo) robj;
	}

	/**
	 * Its body is identical to CheckCardSign, with the same input and reply types, so the two
	 * differ only in the definition name the caller puts in coninfo.
	 */
	@Override
	public HisCheckCardSignOutInfo CardSignPatient(
	        HisCheckCardSignInInfo hisinfo, InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
		        coninfo.getXmldefine(), hisinfo,
		        HisCheckCardSignOutInfo.class);
		if (robj == null) {
			return new HisCheckCardSignOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisCheckCardSignOutInfo) robj;
	}

	@Override
	public HisCardSignNewPatientOutInfo CardSignNewPatient(
	        HisCardSignNewPatientInInfo SignInfo, InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
		        coninfo.getXmldefine(), SignInfo,
		        HisCardSignNewPatientOutInfo.class);
		if (robj == null) {
			return new HisCardSignNewPatientOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisCardSignNewPatientOutInfo) robj;
	}

	/**
	 * Unlike the other methods here, the reply is the shared CardOutInfo type rather than a
	 * signing-specific one.
	 */
	@Override
	public CardOutInfo CardSignBindPatient(AllCardSignInfo SignInfo,
	        InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
		        coninfo.getXmldefine(), SignInfo,
		        CardOutInfo.class);
		if (robj == null) {
			return new CardOutInfo("-1", "调用HIS接口失败！");
		}
		return (CardOutInfo) robj;
	}

}
