package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCardSignNewPatientOutInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignInInfo;
import com.pelnebex.internal.call.info.sign.v1.HisCheckCardSignOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * 医院签约服务-HIS请求整合层
 * 
 * @description <ul>
 *              <li> 医院签约</li>
 *              <li> 查询院微HIS签约服务</li>
 *              </ul>
 * 
 */
public interface ISigningInternal {
	/**
	 * 医院签约—查询签约情况
	 * 
	 * @param checkCardSignInfo
	 *            查询签约条件
	 * @param hisConnInfo
	 *            HIS 连接参数
	 * @return 查询签约结果
	 */
	public HisCheckCardSignOutInfo CheckCardSign(HisCheckCardSignInInfo checkCardSignInfo, InterHisPubConInfo hisConnInfo);

	/**
	 * 医院签约-院微签约HIS患者
	 * 
	 * @param hisCheckCardSignInfo
	 *            查询签约条件
	 * @param hisConnInfo
	 *            HIS 连接参数
	 * @return 查询签约结果
	 */
	public HisCheckCardSignOutInfo CardSignPatient(HisCheckCardSignInInfo hisCheckCardSignInfo, InterHisPubConInfo hisConnInfo);

	/**
	 * 医院签约-院微签约HIS，自动注册
	 * 
	 * @param hisCardSignNewPatientInInfo
	 *            查询签约条件
	 * @param hisConnInfo
	 *            HIS 连接参数
	 * @return 查询签约结果
	 */
	public HisCardSignNewPatientOutInfo CardSignNewPatient(HisCardSignNewPatientInInfo hisCardSignNewPatientInInfo, InterHisPubConInfo hisConnInfo);

	/**
	 * 银行卡签约服务接口
	 * 
	 * @param allcardsignInfo
	 *            查询签约条件
	 * @param hisConnInfo
	 *            HIS 连接参数
	 * @return 查询签约结果
	 */
	public CardOutInfo CardSignBindPatient(AllCardSignInfo allcardsignInfo, InterHisPubConInfo hisConnInfo);

}
