-- Named SQL of the appointment orders (ReserveService: book and hold, confirm and pay,
-- cancel and refund, check-in, expired orders): MedicalReserveManager(Tool), ReserveDptDao, OrderService, OrderDao,
-- CheckOrderOverdue. Orders live in outp_reserve_list (reserve_status 1 held, 2 confirmed/paid, 4 cancelled,
-- 5 cancelled after payment, 6 refunded; lock_flag 1 = slot locked in HIS). Schedules: alias/reserve.sql.

-- ===== Book and hold (newOrder) =====
-- isReserveSource(channel): 0 when the channel may not call ReserveService.
--@ OP_MedicalReserveManager_isReserveSource_GSQL
SELECT count(1) FROM power_dict_source_fun WHERE source_id = ? AND class_name = 'ReserveService'

-- GetOrderFees(hospital, schedule): fees of the day schedule, the hospital's fees and connect mode.
--@ OP_MedicalReserveManager_GetOrderFees_MultSQL
SELECT s.registration_fee, s.clinic_fee, s.valid_flag, h.payregfee, h.reservefee, h.connectmode
  FROM outp_schedule_everyday s JOIN hospital_info h ON h.hospital_id = s.hospital_id
 WHERE s.hospital_id = ? AND s.schedule_id = ?

-- getScheduleList(schedule, hospital): the day schedule as an OrderInfo (department, doctor, day, interval).
--@ OP_MedicalReserveManager_NewOrder_EveryDaySQL
SELECT s.hospital_id, s.dept_code, s.dept_name, s.doctor_no, s.doctor_name, d.doctor_title, s.clinic_type AS clinic_type_code,
       s.clinic_type_name, s.time_interval, s.outp_date, s.registration_fee, s.clinic_fee
  FROM outp_schedule_everyday s
  LEFT JOIN hospital_doctor d ON d.hospital_id = s.hospital_id AND d.doctor_no = s.doctor_no
 WHERE s.schedule_id = ? AND s.hospital_id = ?

-- getHisPartimeIdByPtId(part time): its HIS id.
--@ OP_GETHISPARTIMEIDBYPTID
SELECT his_parttime_id FROM outp_schedule_everyd_parttime WHERE parttime_id = ?

-- GetScheduleFlag(hospital, schedule), also of the schedule lookup GetScheduleFlag: 1 bookable, 0 no such schedule, 2 full, 3 stopped (valid_flag 0 / -1), 5 past.
--@ OP_MedicalReserveManager_GetScheduleFlag_SQL
SELECT CASE WHEN count(1) = 0 THEN 0
            WHEN min(nvl(valid_flag, 1)) <> 1 THEN 3
            WHEN max(outp_date) < trunc(sysdate) THEN 5
            WHEN sum(nvl(reserve_limits, 0) - nvl(reserve_num, 0)) <= 0 THEN 2 ELSE 1 END
  FROM outp_schedule_everyday WHERE hospital_id = ? AND schedule_id = ?

-- updateOrderErrormsg(message, order): the HIS's reason why the lock failed (read back by checkLock).
--@ MOP_ReserveRegManager_UpdateOrderErrormsg
UPDATE outp_reserve_list SET errormsg = ? WHERE reserve_id = ?

-- ===== Confirm and pay =====
-- getHisOrderMsgById(order): the HIS ids of the order (HIS appointment, schedule, part time) and the channel's name.
--@ MOP_ReserveRegManager_getHisOrderMsgById_SQL
SELECT o.his_reserve_id, s.his_schedule_id AS schedule_id, p.his_parttime_id AS parttime_id, r.resource_name AS reserve_source_name
  FROM outp_reserve_list o
  LEFT JOIN outp_schedule_everyday s ON s.schedule_id = o.schedule_id
  LEFT JOIN outp_schedule_everyd_parttime p ON p.parttime_id = o.parttime_id
  LEFT JOIN power_dict_resource_request r ON r.resource_code = o.reserve_source
 WHERE o.reserve_id = ?

-- SetOrderStatus (confirm without HIS visit times): status, pay code, time, visit info, pay flag, paying channel
-- (paid orders), paid marker (1 paid, 2 not), visit place; order, pin key.
--@ OP_MedicalReserveManager_SetOrderStatus_USQL
UPDATE outp_reserve_list SET reserve_status = ?, payment_code = ?, reserve_success_date = ?, jzxx = ?, is_pay = ?,
       pay_source = ?, paymode = ?, jz_floor = ?
 WHERE reserve_id = ? AND pin_key = ?

-- GetOrderMsgById(pin key) / getSms2ById(hospital, order): the text of the confirmation message.
--@ OP_MedicalReserveManager_getSms_getSQL
SELECT hospital_id, reserve_id FROM outp_reserve_list WHERE pin_key = ?

--@ OP_MedicalReserveManager_ConfirmOrder_ComSQL
SELECT '您已预约' || h.hospital_name || s.dept_name || s.doctor_name || '医生' || DATE_FORMAT(o.register_date, '%Y-%m-%d')
       || '的号，就诊序号' || nvl(o.xh, '') || '，数字订单号' || o.pin_key
  FROM outp_reserve_list o
  JOIN hospital_info h ON h.hospital_id = o.hospital_id
  JOIN outp_schedule_everyday s ON s.schedule_id = o.schedule_id
 WHERE o.hospital_id = ? AND o.reserve_id = ?

-- ===== Check-in =====
-- getOrderMsg(order): schedule and part time of the order.
--@ MOP_ReserveRegManager_getOrderMsg_SQL
SELECT reserve_id, hospital_id, schedule_id, parttime_id, reserve_status, patientid FROM outp_reserve_list WHERE reserve_id = ?

-- updateOrderStatue(3, order): checked in (paid before).
--@ MOP_ReserveRegManager_SetOrderCheckIn_USQL
UPDATE outp_reserve_list SET reserve_status = ? WHERE reserve_id = ?

-- upPayOrderStatue(3, pay code, paying channel, pay time, paid flag, amount, order): checked in and paid now.
--@ MOP_ReserveRegManager_upPayOrderStatue_USQL
UPDATE outp_reserve_list SET reserve_status = ?, payment_code = ?, pay_source = ?, pay_success_date = nvl(?, sysdate), is_pay = ?,
       pay_amount = ?
 WHERE reserve_id = ?

-- ===== Cancel, refund, release =====
-- The order by id or pin key (CancelOrder, cancleHisOrder, getOrderMap); register_date as yyyymmdd, jzxh = queue number.
--@ OP_MedicalReserveManager_CancelOrder_fdStatus_SQL
SELECT reserve_id, pin_key, hospital_id, schedule_id, reserve_source, reserve_mobile, reserve_date, parttime_id, clinic_type_name,
       DATE_FORMAT(register_date, '%Y%m%d') AS register_date, patientid, xh AS jzxh, dept_code, doctor_no, patient_id_card,
       reserve_status, extinfo
  FROM outp_reserve_list WHERE reserve_id = ? OR pin_key = ?

-- getCancleorderRandomReleaseTime(hospital, dept, doctor): when the number of a cancelled order of the doctor is given
-- back (random release, rules: power_value_mapping CANCELORDER_FREE_TIME, doctor -> at most so many minutes later);
-- -2 = no random release configured, -1 = the doctor has none.
--@ getcancleorder_free_exetime
SELECT CASE WHEN (SELECT count(1) FROM power_value_mapping WHERE vm = 'CANCELORDER_FREE_TIME') = 0 THEN '-2'
            WHEN max(mapping_value) IS NULL THEN '-1'
            ELSE DATE_FORMAT(sysdate + INTERVAL floor(rand() * (max(mapping_value) + 1)) MINUTE, '%Y-%m-%d %H:%i:%s') END
  FROM power_value_mapping WHERE vm = 'CANCELORDER_FREE_TIME' AND org_value = ? || '|' || ? || '|' || ?

-- add_outp_reserve_freestore(hospital, order, schedule, release time, 1, now, part time): queue for random release.
--@ OP_ADD_OUTP_RESERVE_FREESTORE
INSERT INTO outp_reserve_freestore (hospital_id, reserve_id, schedule_id, sch_freedate, status, createtime, parttime_id)
VALUES (?, ?, ?, ?, ?, ?, ?)

--@ OP_UPDATERESERVEORDERRELEASEFLAG
UPDATE outp_reserve_list SET release_flag = ? WHERE reserve_id = ?

-- CheckOrderRandomExecute(order): > 0 when the order waits in the random release queue already.
--@ OP_CheckOrderRandomExecute
SELECT count(1) FROM outp_reserve_freestore WHERE reserve_id = ?

-- ReleaseCancleOrder: queued orders whose release time has come.
--@ OP_CheckOrderUnRandomRelease_SQL
SELECT o.hospital_id, o.reserve_id, o.reserve_source, o.reserve_mobile, o.reserve_date, o.schedule_id, o.parttime_id, o.extinfo,
       o.pin_key, o.patient_id_card, s.dept_code, s.doctor_no
  FROM outp_reserve_freestore f
  JOIN outp_reserve_list o ON o.reserve_id = f.reserve_id
  LEFT JOIN outp_schedule_everyday s ON s.hospital_id = o.hospital_id AND s.schedule_id = o.schedule_id
 WHERE f.status = 1 AND f.sch_freedate <= sysdate

-- UpdateReserveFreestore(2, now, order): released.
--@ UPDATE_OUTP_RESERVE_FREESTORE
UPDATE outp_reserve_freestore SET status = ?, release_time = ? WHERE reserve_id = ?

-- AddBackFeeRecord(id, order, type, fee, operator, time, state): a refund to make for a cancelled paid order.
--@ OP_MedicalReserveManager_AddBackFeeRecord_SQL
INSERT INTO outp_reserve_list_backfee (backfee_id, reserve_id, backfee_type, backfee_money, request_opertor, request_time, status)
VALUES (?, ?, ?, ?, ?, ?, ?)

-- ===== Expired holds (CancelExpireOrder) =====
--@ OP_CheckOrderOverdue_CheckOrder_SP
CALL SP_CHECKORDER_OVERDUE()

--@ OP_CheckOrderOverdue_CheckOrder_SQL
SELECT t.hospital_id, t.reserve_id, t.reserve_source, t.reserve_mobile, t.reserve_date, t.schedule_id, t.parttime_id, t.lock_flag,
       t.extinfo, t.pin_key, t.patient_id_card, s.dept_code, s.doctor_no
  FROM outp_reserve_list_locktemp t
  LEFT JOIN outp_schedule_everyday s ON s.hospital_id = t.hospital_id AND s.schedule_id = t.schedule_id

-- ===== Paying through the platform (ConfirmOrderPay, ConfirmOrderByMedicalCardPay) =====
-- getBankMnMessageByCodeAndType(channel, hospital, business type 4 = reserve, pay type): the channel's merchant settings.
--@ OP_MedicalReserveManager_getBankMnMessageByCodeAndType_SQL
SELECT auth_code, expiry_date, card_typename, bank_cardtype, bank_flag, merchant_num, merchant_name, term_id,
       nvl(trans_type, 1) AS trans_type, nvl(tran_code, 'S1') AS tran_code, tran_cardnum, cashier_num, cashpc_num, place_flag, yy_aoper
  FROM power_dict_bank WHERE source_id = ? AND hospital_id = ? AND bus_type = ? AND pay_type = ?

-- YYJS_TranMasterRecord_Update(state, HIS state, bank state, one-sided flag, progress, transaction): the end of a
-- platform payment of an order.
--@ YYJS_TranMasterRecord_Update2
UPDATE yyjs_masterrecord SET transtate = ?, hisstate = ?, bankstate = ?, isua = ?, tranprocess = ?, modifytime = sysdate
 WHERE tranid = ?

-- ===== Confirm a refund (confirmRefund: MedicalReserveManager.ConfirmRefund) =====
-- The audited refund (id, order, type, money, request time / operator, audit time / operator / result, mode, comments,
-- status 1 = audited); the pending request (status 0) is deleted after it.
--@ OP_MedicalReserveManager_ConfirmRefund_SQL
INSERT INTO outp_reserve_list_backfee (backfee_id, reserve_id, backfee_type, backfee_money, request_time, request_opertor, aud_time,
       aud_opertor, aud_result, backfee_mode, backfee_comments, status)
VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)

--@ OP_MedicalReserveManager_ConfirmRefund_DelSQL
DELETE FROM outp_reserve_list_backfee WHERE reserve_id = ? AND status = '0'

--@ OP_MedicalReserveManager_ConfirmRefund_fdOrdSQL
SELECT reserve_source FROM outp_reserve_list WHERE reserve_id = ?

--@ OP_MedicalReserveManager_ConfirmRefund_selOSQL
SELECT reserve_id, cancel_date, cancel_reason, reserve_status FROM outp_reserve_list WHERE reserve_id = ?
