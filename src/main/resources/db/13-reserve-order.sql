-- Appointment orders (ReserveService): settings rows and procedures of the order
-- flow, on top of the hospital / schedules / part times of 12-reserve.sql.
--
-- Chain: ReserveService -> ReserveBridgeImpl -> MedicalReserveManager / OrderService / ReserveRegManager (named SQL of
-- alias/reserve-order.sql on outp_reserve_list) -> IReserveInternal = v1.impl.sp.ReserveInternalImplV1 -> definitions
-- of xmldefine/reserve-order.xml -> HIS stand-in stubs/his/reserve-order.sql (appointments his.yy_order).
-- Lock and release go to the HIS (connect mode 0: ReserveRegManager.SetReserveLocking); the HIS answers its own
-- counts of the schedule and part time, which SP_SCHEDULE_UPDATE_NUM copies onto outp_schedule_everyday /
-- outp_schedule_everyd_parttime.

-- The demo hospital books through the HIS (connect mode 1 = offline: the platform alone would count the numbers).
UPDATE hospital_info SET connectmode = '0' WHERE hospital_id = '1001';

-- Random release (MedicalReserveManager.CancelOrder -> alias getcancleorder_free_exetime): the number of a cancelled
-- order of doctor DR001 (hospital|dept|doctor) goes back to the pool at a random time within 30 minutes, by
-- ReserveService.ReleaseCancleOrder.
INSERT INTO power_value_mapping (vm, org_value, mapping_value, vm_des) VALUES ('CANCELORDER_FREE_TIME', '1001|101|DR001', '30', '取消订单随机释放号源(分钟)');

SET sql_mode='';
DELIMITER //
-- Expired holds (ReserveService.CancelExpireOrder, alias OP_CheckOrderOverdue_CheckOrder_SP): the orders held
-- (reserve_status 1) for more than 15 minutes without being confirmed. Those the HIS never locked (lock_flag not 1)
-- are cancelled here as the job cancels; the others go to outp_reserve_list_locktemp, which the job then releases in
-- the HIS one by one.
CREATE PROCEDURE SP_CHECKORDER_OVERDUE()
BEGIN
  DELETE FROM outp_reserve_list_locktemp;
  UPDATE outp_reserve_list SET reserve_status = 4, cancel_reason = '系统过15分钟取消', cancel_date = now()
   WHERE reserve_status = 1 AND reserve_date < now() - INTERVAL 15 MINUTE AND nvl(lock_flag, 0) <> 1;
  INSERT INTO outp_reserve_list_locktemp (hospital_id, schedule_id, reserve_id, reserve_source, reserve_mobile, reserve_date,
      parttime_id, lock_flag, extinfo, pin_key, patient_id_card)
  SELECT hospital_id, schedule_id, reserve_id, reserve_source, reserve_mobile, reserve_date, parttime_id, lock_flag, extinfo,
         pin_key, patient_id_card
    FROM outp_reserve_list WHERE reserve_status = 1 AND reserve_date < now() - INTERVAL 15 MINUTE;
END//

-- Refund application after the HIS returned a paid appointment (YYJSDao.UpdateAndInsertBackReserveOrderMsg, ReserveBackOrder):
-- a refund row S2 (state 0, to be refunded) in bus_pay_inmaster and the order's refund record (backfee type p_type);
-- OUT 1 / -1 when the return is not confirmed by the HIS (bus_refund_apply status 1).
CREATE PROCEDURE Manual_RefundReserveRecordV3_8(IN p_id VARCHAR(100), IN p_type VARCHAR(10), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  INSERT INTO bus_pay_inmaster (recodeid, orderid, hospital_id, patientid, trantype, paymode, payamount, payflowno, bussource,
    trantime, transtate, merchantnum, createtime)
  SELECT a.rerefundmid, a.orgtranid, p.hospital_id, a.patientid, 'S2', a.paymode, a.amount, a.refernum, a.source, now(), 0,
         a.merchantnum, now()
    FROM bus_refund_apply a LEFT JOIN bus_pay_inmaster p ON p.orderid = a.orgtranid AND p.trantype = 'S1'
   WHERE a.rerefundmid = p_id AND a.status = 1;
  IF ROW_COUNT() = 0 THEN
    SET p_rc = -1, p_msg = concat('没有已退号的退款', IFNULL(p_id, ''));
  ELSE
    INSERT INTO outp_reserve_list_backfee (backfee_id, reserve_id, backfee_type, backfee_money, request_time, request_opertor, status)
    SELECT a.rerefundmid, m.busnumber, p_type, a.amount, now(), a.source, '0'
      FROM bus_refund_apply a JOIN yyjs_masterrecord m ON m.tranid = a.orgtranid WHERE a.rerefundmid = p_id;
    UPDATE bus_refund_apply SET status = 2 WHERE rerefundmid = p_id;
    SET p_rc = 1, p_msg = '成功';
  END IF;
END//
DELIMITER ;

-- cancleHislOrder: ReserveBridgeImpl.cancleHisOrder takes the plain IReserveInternal (ReleaseHisLocking of one argument),
-- which only impl/sp/ReserveInternalImpl implements; the method row (03-settings.sql, is_used_extmethod 2) selects this
-- "ext" row for that method only, the V1 default stays for the others.
INSERT INTO power_dict_interimpl_config (interimpl_id, inter_id, interimpl_path, interimpl_impltype, interimpl_isused, is_default, remote_id, interimpl_des)
VALUES (131, 'IReserveInternal', 'com.pelnebex.internal.call.inface.his.impl.sp.ReserveInternalImpl', 3, 1, 0, 'IReserveInternal', 'ext');
