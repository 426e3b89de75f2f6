/*
 * Keeps local appointment orders in outp_reserve_list and their schedule counts in step with what
 * the HIS returns after a number is locked (lockType 1) or cancelled (lockType -1). Callers get
 * the shared instance from Instatnce. OperationReserveLockingReturnInfoMessage and afterLockHandle
 * both read the order's reserve_status first and then either cancel it or record the lock result.
 * Only the first also pushes HIS counts into the local schedule through updateScheduleNum. The
 * remaining methods each run one update or query against the ConstantUtil.yyaddresstype address,
 * and most of them log failures and return 0 instead of throwing.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.Constant;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.Order;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingReturnInfo;

import java.util.HashMap;
import java.util.Map;

import pnbclient.command.SQLCommandService;
import pnbclient.command.StoredProcedureService;
import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;
import pnbclient.util.SqlType;

import pnblog.PnbLogging;

/**
 * 预约订单dao层
 */
public class OrderDao {

	/**
	 * One logger per instance, built from the "powerrst" log configuration and shared by every
	 * method.
	 */
	private PnbLogging logging = ReadLogConfigHelper.getNewLogger("powerrst");
	/**
	 * volatile makes sure the double-checked locking in Instatnce hands other threads a fully
	 * constructed object.
	 */
	private static volatile OrderDao dao;

	/**
	 * The unsynchronized check skips locking once the instance exists; the second check inside the
	 * lock stops two threads that both saw null from each creating one.
	 */
	public static OrderDao Instatnce() {
		if (dao == null) {
			synchronized (OrderDao.class) {
				if (dao == null) {
					dao = new OrderDao();
				}
			}
		}
		return dao;
	}

	/**
	 * 根据HIS锁号/销号返回信息更新本地订单状态，并同步排班数量
	 * 
	 * @param order
	 * @param reserveLockingReturnInfo
	 * @param lockType 1:锁号; -1:销号
	 * @param lockFlagTmp
	 * @param sessionId
	 * @return 排班数量更新结果，HIS返回失败时为0
	 * @throws Exception
	 */
	public int OperationReserveLockingReturnInfoMessage(
			ReserveLockingInfoExt order,
			ReserveLockingReturnInfo reserveLockingReturnInfo, int lockType, int lockFlagTmp,long sessionId)
			throws PNBClientException,Exception {
		// Label used in log lines and exception messages; it stays "锁号" for every lockType except
		// -1.
		String action = "锁号";
		try {
			if (lockType == -1) {
				action = "销号";
			}
			// When lockFlagTmp is 3 the HIS failure check is skipped, so a return with rc -1 still
			// updates the local order and then returns 0 below without syncing counts.
			if (lockFlagTmp != 3) {
				if (reserveLockingReturnInfo.getRc() == -1) {
					logging.addInfo(sessionId+" "+ action + "处理===》HIS失败,原因："+ reserveLockingReturnInfo.getErrormsg() + "！");
					throw new PNBClientException(2, action + "失败10004");
				}
			}
			pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(reserveLockingReturnInfo.getOrderId());
			
			// A null result means no order row for this id; the row's reserve_status decides the
			// cancel path.
			Map hm = sqlCommandService.getMultiMap("select lock_flag,reserve_status from outp_reserve_list where reserve_id = ?");
			
			logging.addInfo(sessionId+" 根据订单号："
					+ reserveLockingReturnInfo.getOrderId()
					+ "更新本地订单"
					+ action
					+ "状态以及更新排班数量，获取本地订单对象JSON格式："
					+ JSONParser.fromObject(hm));
			if (hm == null) {
				logging.addError(sessionId+" " + "根据订单号：" + reserveLockingReturnInfo.getOrderId() + "未查到订单信息");
				throw new PNBClientException(2, action + "失败10003");
			}
				// This hospital id, with Constant.hospital_id as fallback when empty, is passed to
				// UpdateStatus and updateScheduleNum.
				String hospitalId = order.getHospitalId();
				if (StringUtil.isEmpty(hospitalId))
					hospitalId = Constant.hospital_id;

				// A null reserve_status becomes the string "null" and fails parsing, which ends in
				// the outer catch.
				int status = Integer.parseInt(String.valueOf(hm.get("reserve_status")));
				
				if (lockType == -1) {
					String CancelReson = order.getCancelReson();
					if (CancelReson == null) {
						CancelReson = "用户未填写取消原因";
					}
					// An order in status 2 goes to status 5 with BACKFEE_TIME through
					// UpdateStatus; any other status goes to 4 with CANCEL_DATE.
					if (status == 2) {
						try {
							UpdateStatus(hospitalId, reserveLockingReturnInfo.getOrderId(), order.getPayregfee(),CancelReson,sessionId);
						} catch (PNBClientException e) {
							throw e;
						}
					} else {
						SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
						sql.addParameter(CancelReson);
						sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
						sql.addParameter(reserveLockingReturnInfo.getOrderId());
					sql.execute("update outp_reserve_list set reserve_status = 4, CANCEL_REASON=? ,CANCEL_DATE=? where  reserve_id = ?");
					}
				} else if (lockType == 1) {
					// The lock branch stores the HIS rc as lock_flag, the visit details as JSON in
					// jzxx, and the trimmed jzxh as XH (0 when empty); a non-numeric jzxh throws
					// NumberFormatException.
					SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
					sql.addParameter(reserveLockingReturnInfo.getRc());
					sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
					sql.addParameter(getLockResultJson(reserveLockingReturnInfo));
					sql.addParameter(com.pelnebex.common.utils.StringUtil.eString(reserveLockingReturnInfo.getHisorderId()));
					sql.addParameter(StringUtil.isEmpty(reserveLockingReturnInfo.getJzxh()) ? 0 : Integer.parseInt(reserveLockingReturnInfo.getJzxh().trim()));
					sql.addParameter(reserveLockingReturnInfo.getOrderId());
					sql.execute("update outp_reserve_list set lock_flag = ?,LOCK_TIME=?, jzxx=? ,his_reserve_id=? ,XH=? where reserve_id = ?");
			} else {
					// Any lockType other than 1 or -1 is rejected here before any update runs.
					logging.addError(sessionId+" "+ action + "lockType：" + lockType + "取值不正确");
					throw new PNBClientException(2, action + "失败10001");
				}
				// rc can only be -1 here when lockFlagTmp was 3, since otherwise the check above
				// already threw.
				if (reserveLockingReturnInfo.getRc() == -1) {
					return 0;
				} else {
					// updateScheduleNum catches its own errors and returns 0, so a failed count
					// sync does not fail this method; its 1 or 0 becomes the return value.
					int rc = updateScheduleNum(
							hospitalId,
							reserveLockingReturnInfo.getScheduleId(),
							reserveLockingReturnInfo.getParttimeId(),
							reserveLockingReturnInfo.getRegistrationNum(),
							reserveLockingReturnInfo.getReserveNum(),
							reserveLockingReturnInfo.getParttimeReserveNum());
					return rc;
				}
		} catch (Exception e) {
			// Every exception, including the PNBClientExceptions thrown above with codes 10001,
			// 10003 and 10004, is logged here and replaced by one with "失败10002", so callers only
			// ever see 10002.
			logging.addError(sessionId+" "
					+ "更新本地订单锁号状态以及更新排班数量失败，原因："
					+ e.getMessage());
			logging.addError(e);
			throw new PNBClientException(2, action + "失败10002");
		}
	}
	/**
	 * Does the same local order update as OperationReserveLockingReturnInfoMessage, but with no
	 * HIS rc check, no schedule count sync and no use of lockFlagTmp.
	 */
	public int afterLockHandle(ReserveLockingInfoExt order,
			ReserveLockingReturnInfo reserveLockingReturnInfo, int lockType,
			int lockFlagTmp,long sessionId)
			throws PNBClientException,Exception {
		String action = "锁号";
		try {
			if (lockType == -1) {
				action = "销号";
			}
			pnbclient.command.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(reserveLockingReturnInfo.getOrderId());
			// The row is looked up by the return info's order id, while the messages below report
			// order.getOrderId().
			Map hm = sqlCommandService.getMultiMap("select lock_flag,reserve_status from outp_reserve_list where reserve_id = ?");
			if (hm == null) {
				LogUtil.CallErrorLog(sessionId, "订单号["+order.getOrderId()+"]在平台未查询到");
				throw new PNBClientException(2, "订单号["+order.getOrderId()+"]在平台未查询到");
			}
			String hospitalId = order.getHospitalId();
			if (StringUtil.isEmpty(hospitalId))
				hospitalId = Constant.hospital_id;

			int status = Integer.parseInt(String.valueOf(hm.get("reserve_status")));
			
			if (lockType == -1) {
				String CancelReson = order.getCancelReson();
				if (CancelReson == null) {
					CancelReson = "用户未填写取消原因";
				}
				if (status == 2) {
					try {
						UpdateStatus(hospitalId, reserveLockingReturnInfo.getOrderId(), order.getPayregfee(),CancelReson,sessionId);
					} catch (PNBClientException e) {
						throw e;
					}
				} else {
					SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
					sql.addParameter(CancelReson);
					sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
					sql.addParameter(reserveLockingReturnInfo.getOrderId());
					sql.execute("update outp_reserve_list set reserve_status = 4, CANCEL_REASON=? ,CANCEL_DATE=? where  reserve_id = ?");
				}
			} else if (lockType == 1) {
				SQLCommandService sql = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
				sql.addParameter(reserveLockingReturnInfo.getRc());
				sql.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
				sql.addParameter(getLockResultJson(reserveLockingReturnInfo));
				sql.addParameter(com.pelnebex.common.utils.StringUtil.eString(reserveLockingReturnInfo.getHisorderId()));
				sql.addParameter(StringUtil.isEmpty(reserveLockingReturnInfo.getJzxh()) ? 0 : Integer.parseInt(reserveLockingReturnInfo.getJzxh().trim()));
				sql.addParameter(reserveLockingReturnInfo.getOrderId());
				sql.execute("update outp_reserve_list set lock_flag = ?,LOCK_TIME=?, jzxx=? ,his_reserve_id=? ,XH=? where reserve_id = ?");
			}
			// Returns 1 for any lockType; values other than 1 and -1 update nothing.
			return 1;
		} catch (Exception e) {
			// Any failure is logged with the order id and rethrown as a single PNBClientException
			// with code 2.
			LogUtil.CallExceptionLog(sessionId, "订单号处理["+order.getOrderId()+"]"+action+
					"返回信息时异常", e);
			throw new PNBClientException(2, "订单号处理["+order.getOrderId()+"]"+action+
					"返回信息时异常");
		}
	}

	/**
	 * 将锁号返回的就诊信息组装为JSON字符串
	 * 
	 * @param reserveLockingReturnInfo
	 * @return JSON字符串，参数为空时返回空串
	 */
	private String getLockResultJson(
			ReserveLockingReturnInfo reserveLockingReturnInfo) {

		// A null argument yields an empty string, which would then be stored in the jzxx column.
		if (reserveLockingReturnInfo == null) {
			return "";
		}
		// Always the same seven keys taken from the HIS return, so the stored JSON has a fixed
		// shape.
		Map map = new HashMap();
		map.put("jzdz", reserveLockingReturnInfo.getJzdz());
		map.put("jzsj", reserveLockingReturnInfo.getJzsj());
		map.put("jzxh", reserveLockingReturnInfo.getJzxh());
		map.put("limitdate", reserveLockingReturnInfo.getLimitdate());
		map.put("ext1", reserveLockingReturnInfo.getExt1());
		map.put("ext2", reserveLockingReturnInfo.getExt2());
		map.put("ext3", reserveLockingReturnInfo.getExt3());
		return JSONParser.fromObject(map);

	}

	/**
	 * 更新排班数量，把HIS返回的已挂数、已预约数到本地号源表中
	 * 
	 * @return 成功为1，失败为0
	 */
	public int updateScheduleNum(String hospital_id, String schedule_id,
			String parttime_id, int registration_num, int reserve_num,
			int parttime_reserve_num) {
		int rc = 0;

		try {
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.yyaddresstype);
			sp.setTransName("PowerRST-DS");
			sp.addParameter(hospital_id);
			sp.addParameter(schedule_id);
			sp.addParameter(parttime_id);
			sp.addParameter(registration_num);
			sp.addParameter(reserve_num);
			sp.addParameter(parttime_reserve_num);
			Object[] obj=null;
			// On Oracle the procedure also takes two OUT parameters (an integer, then a varchar),
			// giving 8 placeholders; other databases pass only the 6 inputs.
			if ("ORACLE".equals(Constant.DB_TYPE)) {
				sp.addParameterOut(SqlType.INTEGER);
				sp.addParameterOut(SqlType.VARCHAR);
				obj= sp.getMultiObject(" SP_SCHEDULE_UPDATE_NUM(?,?,?,?,?,?,?,?)");
			}else{
				obj= sp.getMultiObject("SP_SCHEDULE_UPDATE_NUM(?,?,?,?,?,?)");
			}
			// Success means only that the call did not throw; the OUT values in obj are logged at
			// debug level and never checked.
			rc = 1;

			if (logging.isDebug()) {
				logging.addDebug("执行锁号和销号同步HIS返回的已挂数、已预约数到本地号源表中，SP返回结果："+ JSONParser.fromObject(obj));
			}
		} catch (Exception e) {
			logging.addError("执行锁号和销号同步HIS返回的已挂数、已预约数到本地号源表中，保持跟HIS号源一致失败，调用SP别用SP_SCHEDULE_UPDATE_NUM，原因："+ e.getMessage());
			logging.addError(e);
		}
		return rc;
	}

	/**
	 * 根据HIS排班号，将本地号源置为已满
	 * 
	 * @param scheduleid
	 */
	public int updateScheduleWithNo(String scheduleid) {
		int rc = 0;
		try {
			StoredProcedureService sp = PnbClientService.getStoredProcedureService(ConstantUtil.yyaddresstype);
			sp.addParameter(scheduleid);
			// Setting reserve_num equal to reserve_limits leaves no free slots on every day row
			// with this HIS schedule id; rc is the value execute returns, or 0 on error.
			rc = sp.execute("update outp_schedule_everyday t set t.reserve_num = t.reserve_limits where t.his_schedule_id = ?");
		} catch (Exception e) {
			logging.addError("修改号源为已满异常", e);
		}

		return rc;
	}

	/**
	 * 调用OP_ADDPARTSCHEDULE_RESERVE_NUM，更新排班分时表预约限制数
	 * 
	 * @param parttimeId
	 * @return
	 */
	public int AddPartScheduleNum(String parttimeId) {
		int rc = 0;
		try {
			pnbclient.alias.SQLCommandService sql = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sql.addParameter(parttimeId);
			// Runs the named statement with the parttime id as its only parameter; errors are
			// logged and 0 is returned.
			rc = sql.execute("OP_ADDPARTSCHEDULE_RESERVE_NUM");
		} catch (Exception e) {
			logging.addError("更新排班分时表预约限制数异常");
			logging.addError(e);
		}

		return rc;
	}

	/**
	 * 将订单状态置为5（退费），并记录取消原因和退费时间
	 * 
	 * @param hospitalId
	 * @param orderId
	 * @param payregfee
	 * @param CancelReson
	 * @param sessionId
	 * @throws PNBClientException 
	 */
	private void UpdateStatus(String hospitalId, String orderId, int payregfee,String CancelReson,long sessionId) throws PNBClientException{

		try {
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.yyaddresstype);
			// Status 5 is written together with the cancel reason and the current time as
			// BACKFEE_TIME.
			int status = 5;
			sqlCommandService.setTransName("PowerRST-DS");
			sqlCommandService.addParameter(status);
			sqlCommandService.addParameter(CancelReson);
			sqlCommandService.addParameter(new java.sql.Timestamp(new java.util.Date().getTime()));
			sqlCommandService.addParameter(orderId);
			
			int execute = sqlCommandService.execute("UPDATE outp_reserve_list SET RESERVE_STATUS=?,CANCEL_REASON=?,BACKFEE_TIME=? WHERE RESERVE_ID=? ");
			if (logging.isDebug()) {
				logging.addDebug(sessionId+" "+"设置预约成功退费订单状态status=" + status
						+ ",返回结果execute=" + execute);
			}
		} catch (Exception e) {
			logging.addError(sessionId+" "+"执行MOP_ReserveRegManager_SetReserveLocking_USQL失败,设置预约成功退费订单状态，原因：" + e.getMessage());
			logging.addError(e);
			// Unlike the other helpers, this one rethrows, so a failed status update makes the
			// cancel fail in both callers.
			throw new PNBClientException(2, "更新订单状态失败");
		}
	}

	/**
	 * An order counts as existing when the named query returns a non-empty row; exceptions
	 * propagate to the caller.
	 */
	public boolean exist(Order bean) throws Exception {

		pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
		sqlCommandService.addParameter(bean.getOrderId());
		HashMap map = sqlCommandService
				.getMultiMap("MOP_ReserveRegManager_UpdateOrder_NSQL");
		if (map != null && map.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * MOP_ReserveRegManager_UpdateOrderErrormsg
	 * 
	 * @param orderid
	 * @param errormsg
	 * @return
	 */
	public int updateOrderErrormsg(String orderid, String errormsg) {
		// Returns what execute returns, or 0 when the update throws; failures are only logged.
		int rc = 0;
		try {
			pnbclient.alias.SQLCommandService sql = PnbClientService
					.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sql.addParameter(errormsg);
			sql.addParameter(orderid);

			rc = sql.execute("MOP_ReserveRegManager_UpdateOrderErrormsg");
		} catch (Exception e) {
			logging.addError("更新预约订单表锁号错误信息(ErrorMsg)异常");
			logging.addError(e);
		}
		return rc;
	}
	
	/**
	 * Same update as updateOrderErrormsg, but errors are logged through LogUtil against the
	 * caller's platform id.
	 */
	public int updateOrderErrormsg2(AuthInfo authInfo ,String orderid, String errormsg) {
		int rc = 0;
		try {
			pnbclient.alias.SQLCommandService sql = PnbClientService
			.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sql.addParameter(errormsg);
			sql.addParameter(orderid);
			rc = sql.execute("MOP_ReserveRegManager_UpdateOrderErrormsg");
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "订单["+orderid+"]记录HIS锁号失败原因时异常", e);
		}
		return rc;
	}
}
