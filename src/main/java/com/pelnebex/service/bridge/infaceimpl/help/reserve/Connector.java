/*
 * Implements ConnecterI by forwarding order events to ReserveRegManager and OrderService and
 * turning the outcome into an int, with 1 for success and -1 for failure. Each working handler
 * casts the Object order to the type it expects, so a wrong type ends as -1 through the catch.
 * afterOrder and modifyOrder return 0, and refund returns 1, without doing any work.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.service.bridge.dao.OrderDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ConnecterI;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfoExt;

import pnbclient.exception.PNBClientException;

/**
 * 预约挂号实现类
 */
public class Connector implements ConnecterI {
	/**
	 * Shared by all instances; it is used only to record error text on failed new orders.
	 */
	private static OrderDao dao = new OrderDao();

	public Connector() {

	}

	@Override
	public int afterOrder(Object order, AuthInfo authInfo) {
		return 0;
	}

	@Override
	public int cancelOrder(Object order, AuthInfo authInfo) {
		try {
			ReserveLockingInfoExt reservelocking = (ReserveLockingInfoExt) order;
			ReserveRegManager reserveRegManager = new ReserveRegManager();
			// Same lock call as newOrder; the two differ only in the reason text.
			reserveRegManager.SetReserveLocking(reservelocking, "用户预约中取消",authInfo);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "销号处理异常", e);
			return -1;
		}
		return 1;
	}

	@Override
	public int confirmOrder(Object order, AuthInfo authInfo, String hospitalId) {
		try {
			OrderFinishedInfo of = (OrderFinishedInfo) order;
			OrderService os = new OrderService();
			// hospitalId is passed straight through to OrderService.
			os.afterFinish(of, authInfo, hospitalId);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "确认订单处理异常", e);
			return -1;
		}
		return 1;
	}

	@Override
	public int newOrder(Object order, AuthInfo authInfo) {
		try {
			ReserveLockingInfoExt reservelocking = (ReserveLockingInfoExt) order;
			ReserveRegManager reserveRegManager = new ReserveRegManager();
			reserveRegManager.SetReserveLocking(reservelocking, "用户锁号",authInfo);

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "创建订单处理异常", e);
			// Only a PNBClientException with return code 2 has its message saved against the order
			// ID; every other failure just returns -1.
			if (e instanceof PNBClientException) {
				PNBClientException pnbe = (PNBClientException) e;
				if (pnbe.getRc() == 2) {
					ReserveLockingInfoExt orderinfo = (ReserveLockingInfoExt) order;
					String hismsg = pnbe.getMessage();
					dao.updateOrderErrormsg(orderinfo.getOrderId(), hismsg);
				}
				return -1;
			}
			return -1;
		}
		return 1;
	}

	@Override
	public int refund(Object order, AuthInfo authInfo) throws Exception {
		return 1;
	}

	@Override
	public int modifyOrder(Object order, AuthInfo authInfo) throws Exception {
		return 0;
	}

	
	@Override
	public int newOrderV2(Object order, AuthInfo authInfo) throws Exception{
		try {
			ReserveLockingInfoExt reservelocking = (ReserveLockingInfoExt) order;
			ReserveRegManager reserveRegManager = new ReserveRegManager();
			reserveRegManager.SetReserveLockingV2(reservelocking,authInfo);

		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "创建订单处理异常", e);
			if (e instanceof PNBClientException) {
				PNBClientException pnbe = (PNBClientException) e;
				if (pnbe.getRc() == 2) {
					ReserveLockingInfoExt orderinfo = (ReserveLockingInfoExt) order;
					String hismsg = pnbe.getMessage();
					// The V2 update also receives the caller's credentials.
					dao.updateOrderErrormsg2(authInfo,orderinfo.getOrderId(), hismsg);
				}
				return -1;
			}
			return -1;
		}
		return 1;
	}
}
