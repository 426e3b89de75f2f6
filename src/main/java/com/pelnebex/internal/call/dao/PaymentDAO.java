/*
 * Looks up one patient's payment details by patient id through a named SQL statement and returns
 * the result as a single HashMap.
 */
package com.pelnebex.internal.call.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;

import java.util.HashMap;

import pnbclient.alias.SQLCommandService;

/**
 * 缴费相关的
 * 
 */
public class PaymentDAO {

	/**
	 * 获取缴费项目的详细内容
	 * 
	 * @param patient_Id
	 * 
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getPatientMsgById(String patient_Id) throws Exception {

		SQLCommandService sqlCom = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		// The patient id is the only bound parameter of the named statement.
		sqlCom.addParameter(patient_Id);

		return sqlCom.getMultiMap("PelneBexService_PaymentDAO_getPatientMsgById_SQL");
	}
}
