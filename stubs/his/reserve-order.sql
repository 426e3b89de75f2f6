-- Stand-in for the hospital information system (HIS) database: appointment orders (ReserveService).
-- Loaded into database `his` by bin/db; called through src/main/resources/xmldefine/reserve-order.xml (stand-in
-- com.yuanqi.pelnebex2). Schedules and part times of the HIS: reserve.sql (yy_schedule, yy_parttime); patients:
-- patient_master (general.sql).
-- yy_order: one row per appointment of a platform order: status L locked, C cancelled (released), P confirmed/paid,
-- I checked in, R returned (refunded). The counts of the schedule and part time move with lock and release.
SET sql_mode='';

CREATE TABLE yy_order (
  his_order_id  INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id      VARCHAR(40)  NOT NULL,
  hospital_id   VARCHAR(20)  NOT NULL,
  schedule_id   VARCHAR(20)  NOT NULL,
  parttime_id   VARCHAR(20),
  mobile        VARCHAR(20),
  patient_id    VARCHAR(20),
  patient_name  VARCHAR(50),
  id_card       VARCHAR(32),
  queue_no      INT          NOT NULL,
  status        CHAR(1)      NOT NULL,
  pay_mode      VARCHAR(10),
  amount        DECIMAL(8,2),
  receipt_no    VARCHAR(20),
  lock_time     DATETIME     NOT NULL,
  pay_time      DATETIME,
  checkin_time  DATETIME,
  cancel_time   DATETIME,
  refund_time   DATETIME,
  refund_amount DECIMAL(8,2),
  UNIQUE KEY uk_order (order_id)
);

DELIMITER //
-- Counts of a schedule and a part time, in the labels of the lock answer (ReserveLockingReturnInfo).
CREATE PROCEDURE HIS_YY_ANSWER(IN p_his_order_id INT, IN p_msg VARCHAR(100))
BEGIN
  SELECT '1' AS rc, p_msg AS errormsg, CAST(o.queue_no AS CHAR) AS jzxh, CAST(o.his_order_id AS CHAR) AS hisorderId,
         CONCAT(DATE_FORMAT(s.outp_date, '%Y-%m-%d'), ' ', IFNULL(p.start_time, '')) AS jzsj, s.location AS jzdz,
         s.registration_num AS registrationNum, s.reserve_num AS reserveNum, IFNULL(p.reserve_num, 0) AS parttimeReserveNum
    FROM yy_order o JOIN yy_schedule s ON s.schedule_id = o.schedule_id
    LEFT JOIN yy_parttime p ON p.parttime_id = o.parttime_id
   WHERE o.his_order_id = p_his_order_id;
END //

-- Locks a number of a schedule (and of its part time) for a platform order; answers the queue number (from the part
-- time's first number on) and the new counts. rc -2 = no number left (the platform then marks its schedule full), -1 = no such schedule.
CREATE PROCEDURE HIS_YY_LOCK(IN p_order_id VARCHAR(40), IN p_hospital_id VARCHAR(20), IN p_schedule_id VARCHAR(20),
                             IN p_parttime_id VARCHAR(20), IN p_mobile VARCHAR(20), IN p_patient_id VARCHAR(20),
                             IN p_id_card VARCHAR(32))
BEGIN
  DECLARE v_left INT;
  DECLARE v_pleft INT;
  DECLARE v_id INT;
  DECLARE v_valid INT;
  SELECT reserve_limits - reserve_num, valid_flag INTO v_left, v_valid FROM yy_schedule WHERE schedule_id = p_schedule_id;
  SELECT reserve_limits - reserve_num INTO v_pleft FROM yy_parttime
   WHERE schedule_id = p_schedule_id AND parttime_id = p_parttime_id;
  IF v_left IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中没有排班', IFNULL(p_schedule_id, '')) AS errormsg;
  ELSEIF v_valid <> 1 THEN
    SELECT '-1' AS rc, '该排班已停诊' AS errormsg;
  ELSEIF v_left <= 0 OR IFNULL(v_pleft, 1) <= 0 THEN
    SELECT '-2' AS rc, '该排班号源已满' AS errormsg;
  ELSE
    UPDATE yy_schedule SET reserve_num = reserve_num + 1 WHERE schedule_id = p_schedule_id;
    UPDATE yy_parttime SET reserve_num = reserve_num + 1 WHERE schedule_id = p_schedule_id AND parttime_id = p_parttime_id;
    INSERT INTO yy_order (order_id, hospital_id, schedule_id, parttime_id, mobile, patient_id, id_card, queue_no, status, lock_time)
    SELECT p_order_id, p_hospital_id, p_schedule_id, NULLIF(p_parttime_id, ''), p_mobile, NULLIF(p_patient_id, ''), p_id_card,
           IFNULL((SELECT serial_no FROM yy_parttime WHERE parttime_id = p_parttime_id), 1) + COUNT(*), 'L', NOW()
      FROM yy_order WHERE schedule_id = p_schedule_id AND IFNULL(parttime_id, '') = IFNULL(p_parttime_id, '');
    SET v_id = LAST_INSERT_ID();
    CALL HIS_YY_ANSWER(v_id, '锁号成功');
  END IF;
END //

-- Releases the number of an order that is locked or confirmed (a cancel, an expired hold); answers the new counts.
CREATE PROCEDURE HIS_YY_UNLOCK(IN p_order_id VARCHAR(40))
BEGIN
  DECLARE v_id INT;
  SELECT his_order_id INTO v_id FROM yy_order WHERE order_id = p_order_id AND status IN ('L', 'P');
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中订单', IFNULL(p_order_id, ''), '没有可释放的号') AS errormsg;
  ELSE
    UPDATE yy_order SET status = 'C', cancel_time = NOW() WHERE his_order_id = v_id;
    UPDATE yy_schedule s JOIN yy_order o ON o.schedule_id = s.schedule_id SET s.reserve_num = s.reserve_num - 1
     WHERE o.his_order_id = v_id;
    UPDATE yy_parttime p JOIN yy_order o ON o.parttime_id = p.parttime_id SET p.reserve_num = p.reserve_num - 1
     WHERE o.his_order_id = v_id;
    CALL HIS_YY_ANSWER(v_id, '销号成功');
  END IF;
END //
-- Confirms the locked appointment of an order: the patient takes it; with p_is_pay 1 the fees are paid and a
-- receipt is written. Answers the visit info and the receipt number (ticket_number).
CREATE PROCEDURE HIS_YY_CONFIRM(IN p_order_id VARCHAR(40), IN p_patient_id VARCHAR(20), IN p_name VARCHAR(50),
                                IN p_id_card VARCHAR(32), IN p_is_pay VARCHAR(2), IN p_pay_mode VARCHAR(10), IN p_reg_fee DECIMAL(8,2),
                                IN p_clinic_fee DECIMAL(8,2))
BEGIN
  DECLARE v_id INT;
  SELECT his_order_id INTO v_id FROM yy_order WHERE order_id = p_order_id AND status = 'L';
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中订单', IFNULL(p_order_id, ''), '没有锁定的号') AS errormsg;
  ELSE
    UPDATE yy_order SET status = 'P', patient_id = IFNULL(NULLIF(p_patient_id, ''), patient_id), patient_name = p_name,
           id_card = p_id_card, pay_mode = p_pay_mode, pay_time = NOW(),
           amount = IF(p_is_pay = '1', p_reg_fee + p_clinic_fee, 0), receipt_no = IF(p_is_pay = '1', CONCAT('YY', LPAD(v_id, 8, '0')), NULL)
     WHERE his_order_id = v_id;
    SELECT '1' AS rc, '预约确认成功' AS errormsg, CAST(o.queue_no AS CHAR) AS jzxh,
           CONCAT(DATE_FORMAT(s.outp_date, '%Y-%m-%d'), ' ', IFNULL(p.start_time, '')) AS jzsj, s.location AS jzdz,
           o.receipt_no AS ticket_number
      FROM yy_order o JOIN yy_schedule s ON s.schedule_id = o.schedule_id
      LEFT JOIN yy_parttime p ON p.parttime_id = o.parttime_id
     WHERE o.his_order_id = v_id;
  END IF;
END //
-- Check-in of a confirmed appointment; with p_is_pay 1 the fees (p_amount) are paid now and a receipt written.
CREATE PROCEDURE HIS_YY_CHECKIN(IN p_order_id VARCHAR(40), IN p_is_pay VARCHAR(2), IN p_pay_mode VARCHAR(10), IN p_amount DECIMAL(8,2))
BEGIN
  DECLARE v_id INT;
  SELECT his_order_id INTO v_id FROM yy_order WHERE order_id = p_order_id AND status = 'P';
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中订单', IFNULL(p_order_id, ''), '没有已确认的预约，不能报到') AS errormsg;
  ELSE
    IF p_is_pay = '1' THEN
      UPDATE yy_order SET amount = p_amount, pay_mode = p_pay_mode, pay_time = NOW(), receipt_no = CONCAT('YY', LPAD(v_id, 8, '0'))
       WHERE his_order_id = v_id;
    END IF;
    UPDATE yy_order SET status = 'I', checkin_time = NOW() WHERE his_order_id = v_id;
    SELECT '1' AS rc, CONCAT('报到成功，就诊序号', queue_no, IF(receipt_no IS NULL, '', CONCAT('，收据号', receipt_no))) AS errormsg
      FROM yy_order WHERE his_order_id = v_id;
  END IF;
END //
-- Pays the locked appointment of an order through the platform (ConfirmOrderPay, medical card, stored-value
-- account): writes the receipt; answers the queue number (serialNo), the receipt number (seqNo) and the visit place.
CREATE PROCEDURE HIS_YY_PAY(IN p_order_id VARCHAR(40), IN p_pay_mode VARCHAR(10), IN p_amount DECIMAL(8,2))
BEGIN
  DECLARE v_id INT;
  DECLARE v_fee DECIMAL(8,2);
  SELECT o.his_order_id, s.registration_fee + s.clinic_fee INTO v_id, v_fee
    FROM yy_order o JOIN yy_schedule s ON s.schedule_id = o.schedule_id WHERE o.order_id = p_order_id AND o.status = 'L';
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中订单', IFNULL(p_order_id, ''), '没有锁定的号') AS errormsg;
  ELSEIF IFNULL(p_amount, -1) <> v_fee THEN
    SELECT '-1' AS rc, CONCAT('支付金额', IFNULL(p_amount, ''), '与挂号费用', v_fee, '不符') AS errormsg;
  ELSE
    UPDATE yy_order SET status = 'P', pay_mode = p_pay_mode, amount = p_amount, pay_time = NOW(),
           receipt_no = CONCAT('YY', LPAD(v_id, 8, '0'))
     WHERE his_order_id = v_id;
    SELECT '1' AS rc, '支付确认成功' AS errormsg, CAST(o.queue_no AS CHAR) AS serialNo, o.receipt_no AS seqNo, o.receipt_no AS ext1,
           s.location AS address, CONCAT(DATE_FORMAT(s.outp_date, '%Y-%m-%d'), ' ', IFNULL(p.start_time, '')) AS jzsj
      FROM yy_order o JOIN yy_schedule s ON s.schedule_id = o.schedule_id
      LEFT JOIN yy_parttime p ON p.parttime_id = o.parttime_id
     WHERE o.his_order_id = v_id;
  END IF;
END //
-- Returns a paid appointment (ReserveBackOrder): the number goes back to the schedule, the receipt is refunded.
-- Answers the refund receipt number and the original receipt number.
CREATE PROCEDURE HIS_YY_BACK(IN p_order_id VARCHAR(40), IN p_his_order_id VARCHAR(20))
BEGIN
  DECLARE v_id INT;
  SELECT his_order_id INTO v_id FROM yy_order
   WHERE (order_id = p_order_id OR his_order_id = p_his_order_id) AND status = 'P' LIMIT 1;
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中订单', IFNULL(p_order_id, ''), '没有可退的预约') AS errormsg;
  ELSE
    UPDATE yy_order SET status = 'R', refund_time = NOW() WHERE his_order_id = v_id;
    UPDATE yy_schedule s JOIN yy_order o ON o.schedule_id = s.schedule_id SET s.reserve_num = s.reserve_num - 1 WHERE o.his_order_id = v_id;
    UPDATE yy_parttime p JOIN yy_order o ON o.parttime_id = p.parttime_id SET p.reserve_num = p.reserve_num - 1 WHERE o.his_order_id = v_id;
    SELECT '1' AS rc, '退号成功' AS errormsg, CONCAT('TF', LPAD(his_order_id, 8, '0')) AS refundReptNum, receipt_no AS refundOrgRcptNum,
           DATE_FORMAT(refund_time, '%Y-%m-%d %H:%i:%s') AS hisrefundDate
      FROM yy_order WHERE his_order_id = v_id;
  END IF;
END //

-- The channel has paid the money back (RefundWriteToHis / ReserveRefundConfirm): the HIS notes the refund of the
-- returned appointment.
CREATE PROCEDURE HIS_YY_REFUND_NOTE(IN p_order_id VARCHAR(40), IN p_his_order_id VARCHAR(20), IN p_amount DECIMAL(8,2))
BEGIN
  DECLARE v_id INT;
  SELECT his_order_id INTO v_id FROM yy_order
   WHERE (order_id = p_order_id OR his_order_id = p_his_order_id) AND status IN ('R', 'C') LIMIT 1;
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中订单', IFNULL(NULLIF(p_order_id, ''), IFNULL(p_his_order_id, '')), '未退号，不能退费') AS errormsg;
  ELSE
    UPDATE yy_order SET refund_amount = p_amount, refund_time = IFNULL(refund_time, NOW()) WHERE his_order_id = v_id;
    SELECT '1' AS rc, '退费回写成功' AS errormsg;
  END IF;
END //
-- Returned and refunded appointments of a patient (getRefoundList): rc/errormsg, then the rows
-- (labels = ReserveRefoundDetailInfo properties).
CREATE PROCEDURE HIS_YY_REFUND_LIST(IN p_patient_id VARCHAR(20))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT o.patient_id AS PatientID, o.patient_name AS PatientName, s.doctor_no AS DoctorNo, d.doctor_name AS DoctorName,
         s.dept_code AS DeptCode, t.dept_name AS DeptName, DATE_FORMAT(o.lock_time, '%Y-%m-%d') AS Registerdate,
         DATE_FORMAT(s.outp_date, '%Y-%m-%d') AS Viste_date, s.time_interval AS TimeInterval, s.clinic_type_name AS ClinicType,
         CAST(o.queue_no AS CHAR) AS SerialNo, CAST(s.registration_fee AS CHAR) AS RegisterFee, CAST(s.clinic_fee AS CHAR) AS ClinicFee,
         CAST(IFNULL(o.refund_amount, o.amount) AS CHAR) AS Amount, o.receipt_no AS TranID, o.status AS TranType, o.order_id AS Ext1
    FROM yy_order o JOIN yy_schedule s ON s.schedule_id = o.schedule_id
    LEFT JOIN his_doctor d ON d.hospital_id = s.hospital_id AND d.doctor_no = s.doctor_no
    LEFT JOIN his_dept t ON t.hospital_id = s.hospital_id AND t.dept_code = s.dept_code
   WHERE o.patient_id = p_patient_id AND o.status = 'R'
   ORDER BY o.refund_time DESC;
END //
-- Pays the locked appointment of an order from the patient's medical card (ConfirmOrderByMedicalCardPay): the
-- balance of the card (patient_master) goes down by the fees; then as HIS_YY_PAY.
CREATE PROCEDURE HIS_YY_MEDCARD_PAY(IN p_order_id VARCHAR(40), IN p_card_no VARCHAR(32), IN p_amount DECIMAL(8,2))
BEGIN
  DECLARE v_balance DECIMAL(12,2);
  SELECT balance INTO v_balance FROM patient_master WHERE card_no = p_card_no AND card_type = 1;
  IF v_balance IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中没有就诊卡', IFNULL(p_card_no, '')) AS errormsg;
  ELSEIF v_balance < IFNULL(p_amount, 0) THEN
    SELECT '-1' AS rc, CONCAT('就诊卡余额', v_balance, '不足') AS errormsg;
  ELSEIF NOT EXISTS (SELECT 1 FROM yy_order o JOIN yy_schedule s ON s.schedule_id = o.schedule_id
                      WHERE o.order_id = p_order_id AND o.status = 'L' AND s.registration_fee + s.clinic_fee = p_amount) THEN
    CALL HIS_YY_PAY(p_order_id, 'MedCard', p_amount);   -- no such hold or another amount: HIS_YY_PAY's refusal
  ELSE
    UPDATE patient_master SET balance = balance - p_amount WHERE card_no = p_card_no AND card_type = 1;
    CALL HIS_YY_PAY(p_order_id, 'MedCard', p_amount);
  END IF;
END //
DELIMITER ;

