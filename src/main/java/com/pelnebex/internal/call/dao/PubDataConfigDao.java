package com.pelnebex.internal.call.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

import java.util.HashMap;
import java.util.List;

import pnbclient.alias.SQLCommandService;

/**
 * 医院、银行配置信息访问数据库类
 * 
 */
public class PubDataConfigDao {
	// 单例模式
	private static volatile PubDataConfigDao Instatnce = null;

	public static PubDataConfigDao getInstatnce() {
		// Double-checked locking: the volatile field makes the instance fully built before other
		// threads see it, and the lock runs only until it is set.
		if (Instatnce == null) {
			synchronized (PubDataConfigDao.class) {
				if (Instatnce == null) {
					Instatnce = new PubDataConfigDao();
				}
			}
		}
		return Instatnce;
	}
	
	/**
	 * 获取外联接字配置信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<HashMap<String, Object>> getDataInterImplByInter() throws Exception {
		
		// Returns every configured interface row; no parameters are bound.
		SQLCommandService sqlCom = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		return sqlCom.getListMap("PelneBexService_PubConfigDao_getInterImplByInter_SQL");
	}
	
	
	/**
	 * 通过医院代码和银行类型获取模拟信息
	 * 
	 * @param resource_code
	 * @param pay_type 
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getBankMessageByType(String resource_code, String pay_type) throws Exception {
		  
		SQLCommandService sqlcmd = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.tyaddresstype);
		// Parameters bind in order: resource code to source_id, then pay type.
		sqlcmd.addParameter(resource_code);
		sqlcmd.addParameter(pay_type);
		// Sets how date columns in the returned map are formatted as text.
		sqlcmd.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		/*
		 * select * from PUB_CONFIG_BANK_BASE where 1=1 
		 * AND source_id = ? AND pay_type=?
		 */
		return sqlcmd.getMultiMap("PelneBexService_PubConfigDao_getBankMessageByType_SQL");
	}

	/**
	 * 获取银行模拟信息
	 * 
	 * @param resource_code
	 * @param hospitalId
	 * @param busType
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getBankMnMessageByCode(String resource_code, String hospitalId, String busType) throws Exception {
		 
		// Looks up by source, hospital and business type only; if several rows match, which one is
		// returned depends on getMultiMap.
		pnbclient.command.SQLCommandService sqlcmd = PnbClientService.getSQLCommandService_pelnebex();
		sqlcmd.addParameter(resource_code);
		sqlcmd.addParameter(hospitalId);
		sqlcmd.addParameter(busType);
		sqlcmd.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sqlcmd.getMultiMap("SELECT * FROM power_dict_bank WHERE  source_id=? AND hospital_id=? AND bus_type=?");
	}

	/**
	 * Manual check that runs the lookup with sample keys and prints 1 if no exception occurs.
	 */
	public static void main(String[] args) {
		try {
			new PubDataConfigDao().getBankMnMessageByCode("110", "10001", "1");
			System.out.println(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
 
	/**
	 * 通过接字平台，接字公司，业务类型等获取对应的模拟信息
	 * 
	 * @param resource_code
	 * @param hospitalId
	 * @param busType
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, Object> getBankMnMessageByCodeAndType(String resource_code, String hospitalId, String busType, String payType) throws Exception {
		// Uses the "pelnebex" transaction name, matching judgeBusOrderCanRefund, and adds pay type
		// as a fourth key so each payment method can have its own bank row.
		pnbclient.command.SQLCommandService sqlcmd = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		sqlcmd.setTransName("pelnebex");
		sqlcmd.addParameter(resource_code);
		sqlcmd.addParameter(hospitalId);
		sqlcmd.addParameter(busType);
		sqlcmd.addParameter(payType);
		sqlcmd.setSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		return sqlcmd.getMultiMap("SELECT * FROM power_dict_bank WHERE source_id=? AND hospital_id=? AND bus_type=? AND PAY_TYPE = ?");
	}
	
	/**
	 * 用于判断当前订单是否可以退款
	 * @param orderid	当前的多渠道的OrderId
	 * @param auth
	 * @return	能退款，返回true;  不能退款，返回false
	 */
	public Boolean judgeBusOrderCanRefund(String orderid, AuthInfo auth) {
		boolean b = false;
		Object o = null;
		pnbclient.command.SQLCommandService pcs = null;
		try {
			pcs = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
			pcs.setTransName("pelnebex");
			pcs.addParameter(orderid);
			// The database function decides refundability; only a result whose text is exactly "1"
			// counts as true.
			o = pcs.getSingleObject("select judgebusordercanrefund(?) from dual");
			if (o != null && "1".equals(String.valueOf(o))) {
				b = true;
			}
			
		} catch (Exception e) {
			LogUtil.CallExceptionLog(auth.getPlatformId(), "执行judgeBusOrderCanRefund函数判断该笔订单是否需要退费时异常", e);
		}
		
		return b;
	}
}
