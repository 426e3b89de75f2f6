/*
 * Versioned card-signing calls that run a stored procedure chosen by the caller. Every method
 * builds ExecuteStoredProcedure from the given InterHisPubConInfo, then passes that object's
 * definition name, the input and the expected output class to getMutilBean. A null result becomes
 * an output object with code "-1" and a generic HIS failure message. No exception is caught, so
 * failures reach the caller. CheckCardSign and CardSignPatient share input and output types and
 * differ only in the procedure that coninfo names.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.v1.ISigningInternal;
import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientOutInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class ISigningInternalImplV1 implements ISigningInternal {

	@Override
	public HisCheckCardSignOutInfo CheckCardSign(
			HisCheckCardSignInInfo hisinfo,InterHisPubConInfo coninfo) {
		
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean ( coninfo.getXmldefine(), hisinfo , HisCheckCardSignOutInfo.class );
	
		if(robj==null){
			return new HisCheckCardSignOutInfo("-1", "调用HIS接口失败！");
		}
	
		return (HisCheckCardSignOutInfo)robj;
	}

	@Override
	public HisCheckCardSignOutInfo CardSignPatient(
			HisCheckCardSignInInfo hisinfo,InterHisPubConInfo coninfo) {
		
		// The body matches CheckCardSign, so which procedure runs depends entirely on
		// coninfo.getXmldefine().
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean ( coninfo.getXmldefine(), hisinfo , HisCheckCardSignOutInfo.class );
		
		if(robj==null){
			return new HisCheckCardSignOutInfo("-1", "调用HIS接口失败！");
		}
	
		return (HisCheckCardSignOutInfo)robj;
	}

	@Override
	public HisCardSignNewPatientOutInfo CardSignNewPatient(
			HisCardSignNewPatientInInfo SignInfo,InterHisPubConInfo coninfo) {

		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean ( coninfo.getXmldefine(), SignInfo , HisCardSignNewPatientOutInfo.class );
	
		if(robj==null){
			return new HisCardSignNewPatientOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (HisCardSignNewPatientOutInfo)robj;
		}
	}

	@Override
	public CardOutInfo CardSignBindPatient(AllCardSignInfo SignInfo,InterHisPubConInfo coninfo) {
	
		// Takes the shared AllCardSignInfo and CardOutInfo types rather than dedicated His classes
		// like the other methods.
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean ( coninfo.getXmldefine(), SignInfo , CardOutInfo.class );
		
		if(robj==null){
			return new CardOutInfo("-1", "调用HIS接口失败！");
		}else{
			return (CardOutInfo)robj;
		}
	}


}
