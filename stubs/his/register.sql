-- Stand-in for the hospital information system (HIS) database: same-day registration (RegisterService).
-- Loaded into database `his` by bin/db; called through src/main/resources/xmldefine/register.xml (stand-in
-- com.yuanqi.pelnebex2). Patients: patient_master (general.sql).
-- rg_schedule: today's clinics (the same every day): numbers per day (limit_num) and extra numbers (add_limit).
-- rg_record: one row per registration: L locked, C cancelled (unlocked), P paid, R returned.
SET sql_mode='';

CREATE TABLE rg_schedule (
  schedule_id   VARCHAR(20)  NOT NULL PRIMARY KEY,
  dept_code     VARCHAR(20)  NOT NULL,
  dept_name     VARCHAR(50)  NOT NULL,
  doctor_code   VARCHAR(20)  NOT NULL,
  doctor_name   VARCHAR(50)  NOT NULL,
  doctor_title  VARCHAR(50),
  time_interval VARCHAR(2)   NOT NULL,   -- 1 morning, 2 afternoon, 3 evening
  register_fee  DECIMAL(8,2) NOT NULL,
  clinic_fee    DECIMAL(8,2) NOT NULL,
  limit_num     INT          NOT NULL,
  add_limit     INT          NOT NULL,
  location      VARCHAR(50)
);

INSERT INTO rg_schedule VALUES
 ('RG01','D01','内科','DR01','王明','主任医师','1',1.00,10.00,50,50,'门诊楼一层内科1诊室'),
 ('RG02','D01','内科','DR02','刘芳','副主任医师','1',1.00,5.00,1,1,'门诊楼一层内科2诊室'),
 ('RG03','D02','外科','DR03','陈刚','主治医师','2',1.00,3.00,10,0,'门诊楼二层外科1诊室'),
 ('RG04','D03','义诊','DR04','周健','主任医师','1',0.00,0.00,10,0,'门诊楼大厅');

-- A stored-value (Sams) account for paying registrations (table of cards.sql, kept by stubs/sams/SamsServer.java).
INSERT IGNORE INTO sams_account (enterprise_id, patient_id, user_pwd, balance) VALUES ('1001', 'P0004', '444444', 500.00);

CREATE TABLE rg_record (
  register_id   INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_no      VARCHAR(40)  NOT NULL,
  patient_id    VARCHAR(20)  NOT NULL,
  schedule_id   VARCHAR(20)  NOT NULL,
  is_add        INT          NOT NULL DEFAULT 0,
  status        CHAR(1)      NOT NULL,
  amount        DECIMAL(8,2),
  pay_mode      VARCHAR(10),
  pay_id        VARCHAR(64),
  serial_no     INT,
  receipt_no    VARCHAR(20),
  refund_no     VARCHAR(20),
  lock_time     DATETIME     NOT NULL,
  pay_time      DATETIME,
  refund_time   DATETIME
);

DELIMITER //
-- Lock (p_locktype 1) or unlock (any other) a number of a schedule for a platform order.
CREATE PROCEDURE HIS_RG_LOCK(IN p_order_no VARCHAR(40), IN p_schedule_id VARCHAR(20), IN p_patient_id VARCHAR(20),
                             IN p_locktype INT)
BEGIN
  DECLARE v_limit INT;
  DECLARE v_used INT;
  IF p_locktype <> 1 THEN
    UPDATE rg_record SET status = 'C' WHERE order_no = p_order_no AND status = 'L';
    IF ROW_COUNT() = 0 THEN
      SELECT '-1' AS rc, CONCAT('HIS中订单', p_order_no, '没有锁号记录') AS errormsg;
    ELSE
      SELECT '1' AS rc, '解锁成功' AS errormsg;
    END IF;
  ELSEIF NOT EXISTS (SELECT 1 FROM patient_master WHERE patient_id = p_patient_id) THEN
    SELECT '-1' AS rc, CONCAT('HIS中没有患者', IFNULL(p_patient_id,'')) AS errormsg;
  ELSE
    SELECT limit_num INTO v_limit FROM rg_schedule WHERE schedule_id = p_schedule_id;
    SELECT COUNT(*) INTO v_used FROM rg_record
     WHERE schedule_id = p_schedule_id AND is_add = 0 AND status IN ('L','P') AND DATE(lock_time) = CURDATE();
    IF v_limit IS NULL THEN
      SELECT '-1' AS rc, CONCAT('HIS中没有当日排班', IFNULL(p_schedule_id,'')) AS errormsg;
    ELSEIF v_used >= v_limit THEN
      SELECT '-1' AS rc, '该医生今日号源已满' AS errormsg;
    ELSE
      INSERT INTO rg_record (order_no, patient_id, schedule_id, status, lock_time)
      VALUES (p_order_no, p_patient_id, p_schedule_id, 'L', NOW());
      SELECT '1' AS rc, '锁号成功' AS errormsg, CAST(LAST_INSERT_ID() AS CHAR) AS registerid;
    END IF;
  END IF;
END //

-- Pays the locked number of an order (p_amount must be the schedule's fees; 0 for a free clinic): writes the
-- receipt and the queue number and answers them. Pay mode 3 (medical card): the patient's card p_card_no pays
-- from its balance.
CREATE PROCEDURE HIS_RG_CONFIRM(IN p_order_no VARCHAR(40), IN p_pay_mode VARCHAR(10), IN p_amount DECIMAL(8,2),
                                IN p_pay_id VARCHAR(64), IN p_card_no VARCHAR(32))
BEGIN
  DECLARE v_id INT;
  DECLARE v_fee DECIMAL(8,2);
  DECLARE v_patient VARCHAR(20);
  DECLARE v_balance DECIMAL(12,2);
  SELECT r.register_id, s.register_fee + s.clinic_fee, r.patient_id INTO v_id, v_fee, v_patient
    FROM rg_record r JOIN rg_schedule s ON s.schedule_id = r.schedule_id
   WHERE r.order_no = p_order_no AND r.status = 'L';
  SELECT balance INTO v_balance FROM patient_master WHERE patient_id = v_patient AND card_no = p_card_no AND card_type = 1;
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中订单', IFNULL(p_order_no,''), '没有待缴费的锁号') AS errormsg;
  ELSEIF IFNULL(p_amount,-1) <> v_fee THEN
    SELECT '-1' AS rc, CONCAT('支付金额', IFNULL(p_amount,''), '与挂号费用', v_fee, '不符') AS errormsg;
  ELSEIF p_pay_mode = '3' AND v_balance IS NULL THEN
    SELECT '-1' AS rc, CONCAT('就诊卡', IFNULL(p_card_no,''), '不是患者', v_patient, '的卡') AS errormsg;
  ELSEIF p_pay_mode = '3' AND v_balance < v_fee THEN
    SELECT '-1' AS rc, CONCAT('就诊卡余额', v_balance, '不足') AS errormsg;
  ELSE
    IF p_pay_mode = '3' THEN
      UPDATE patient_master SET balance = balance - v_fee WHERE patient_id = v_patient;
    END IF;
    CALL HIS_RG_PAY(v_id, p_pay_mode, p_amount, p_pay_id);
  END IF;
END //

-- Marks registration p_id paid and answers receipt (tiketno), HIS pay flow, queue number and room.
CREATE PROCEDURE HIS_RG_PAY(IN p_id INT, IN p_pay_mode VARCHAR(10), IN p_amount DECIMAL(8,2), IN p_pay_id VARCHAR(64))
BEGIN
  DECLARE v_serial INT;
  SELECT COUNT(*) + 1 INTO v_serial FROM rg_record x
   WHERE x.schedule_id = (SELECT schedule_id FROM rg_record WHERE register_id = p_id)
     AND x.status IN ('P','R') AND DATE(x.pay_time) = CURDATE();
  UPDATE rg_record SET status = 'P', amount = p_amount, pay_mode = p_pay_mode, pay_id = p_pay_id, pay_time = NOW(),
         receipt_no = CONCAT('GH', LPAD(p_id, 8, '0')), serial_no = v_serial
   WHERE register_id = p_id;
  SELECT '1' AS rc, '挂号成功' AS errormsg, r.receipt_no AS tiketno, CONCAT('HF', LPAD(r.register_id, 8, '0')) AS payflowno,
         CAST(r.serial_no AS CHAR) AS serialno, s.location AS ext2
    FROM rg_record r JOIN rg_schedule s ON s.schedule_id = r.schedule_id WHERE r.register_id = p_id;
END //

-- Extra number (加号) of a doctor's clinic today, paid at once.
CREATE PROCEDURE HIS_RG_ADD(IN p_order_no VARCHAR(40), IN p_patient_id VARCHAR(20), IN p_dept_code VARCHAR(20),
                            IN p_doctor_code VARCHAR(20), IN p_time_interval VARCHAR(2), IN p_pay_mode VARCHAR(10),
                            IN p_amount DECIMAL(8,2), IN p_pay_id VARCHAR(64))
BEGIN
  DECLARE v_sid VARCHAR(20);
  DECLARE v_fee DECIMAL(8,2);
  DECLARE v_left INT;
  SELECT s.schedule_id, s.register_fee + s.clinic_fee,
         s.add_limit - (SELECT COUNT(*) FROM rg_record x WHERE x.schedule_id = s.schedule_id AND x.is_add = 1
                          AND x.status IN ('L','P') AND DATE(x.lock_time) = CURDATE())
    INTO v_sid, v_fee, v_left
    FROM rg_schedule s WHERE s.dept_code = p_dept_code AND s.doctor_code = p_doctor_code AND s.time_interval = p_time_interval;
  IF NOT EXISTS (SELECT 1 FROM patient_master WHERE patient_id = p_patient_id) THEN
    SELECT '-1' AS rc, CONCAT('HIS中没有患者', IFNULL(p_patient_id,'')) AS errormsg;
  ELSEIF v_sid IS NULL THEN
    SELECT '-1' AS rc, '该医生该时段今日无门诊' AS errormsg;
  ELSEIF v_left <= 0 THEN
    SELECT '-1' AS rc, '该医生今日已无加号' AS errormsg;
  ELSEIF IFNULL(p_amount,-1) <> v_fee THEN
    SELECT '-1' AS rc, CONCAT('支付金额', IFNULL(p_amount,''), '与挂号费用', v_fee, '不符') AS errormsg;
  ELSE
    INSERT INTO rg_record (order_no, patient_id, schedule_id, is_add, status, lock_time)
    VALUES (p_order_no, p_patient_id, v_sid, 1, 'L', NOW());
    CALL HIS_RG_PAY(LAST_INSERT_ID(), p_pay_mode, p_amount, p_pay_id);
  END IF;
END //

-- Doctors of a department (and time, doctor when given) with extra numbers left today: rc/errormsg, then the rows.
CREATE PROCEDURE HIS_RG_ADDNUM_DOCTORS(IN p_dept_code VARCHAR(20), IN p_outp_date VARCHAR(20), IN p_time_interval VARCHAR(2),
                                       IN p_doctor_code VARCHAR(20))
BEGIN
  CREATE OR REPLACE TEMPORARY TABLE rg_tmp AS
  SELECT s.*, s.add_limit - (SELECT COUNT(*) FROM rg_record x WHERE x.schedule_id = s.schedule_id AND x.is_add = 1
                              AND x.status IN ('L','P') AND DATE(x.lock_time) = CURDATE()) AS add_left
    FROM rg_schedule s
   WHERE s.dept_code = p_dept_code AND DATE(p_outp_date) = CURDATE()
     AND (IFNULL(p_time_interval,'') = '' OR s.time_interval = p_time_interval)
     AND (IFNULL(p_doctor_code,'') = '' OR s.doctor_code = p_doctor_code);
  DELETE FROM rg_tmp WHERE add_left <= 0;
  IF (SELECT COUNT(*) FROM rg_tmp) = 0 THEN
    SELECT '-1' AS rc, CONCAT('科室', IFNULL(p_dept_code,''), '在', IFNULL(p_outp_date,''), '没有可加号的医生') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT '1001' AS hospitalid, doctor_code AS doctorno, doctor_name AS doctorname, doctor_title AS doctortitle,
         dept_code AS deptcode, dept_name AS deptname, time_interval AS timeinterval, schedule_id AS scheduleid,
         CAST(register_fee AS CHAR) AS registerfee, CAST(clinic_fee AS CHAR) AS clinicfee,
         CAST(add_limit AS CHAR) AS register_limit, CAST(add_left AS CHAR) AS registerleave, location AS ext1
    FROM rg_tmp ORDER BY schedule_id;
  DROP TEMPORARY TABLE rg_tmp;
END //

-- A patient's registrations of today: rc/errormsg, then the rows (ext1 state, ext2 receipt, ext3 queue number).
CREATE PROCEDURE HIS_RG_LIST(IN p_patient_id VARCHAR(20))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT r.order_no AS orderno, CAST(r.register_id AS CHAR) AS registerid, r.patient_id AS patientid, p.name AS patientname,
         '1001' AS hospitalid, s.dept_code AS deptcode, s.dept_name AS deptname, s.doctor_code AS doctorcode,
         s.doctor_name AS doctorname, s.doctor_title AS doctortitle, s.time_interval AS timeinterval,
         CAST(s.register_fee AS CHAR) AS registerfee, CAST(s.clinic_fee AS CHAR) AS clinicfee,
         DATE_FORMAT(r.lock_time,'%Y-%m-%d') AS registerdate, DATE_FORMAT(r.lock_time,'%Y-%m-%d %H:%i:%s') AS locktime,
         CASE r.status WHEN 'L' THEN '已锁号' WHEN 'C' THEN '已取消' WHEN 'P' THEN '已挂号' ELSE '已退号' END AS ext1,
         r.receipt_no AS ext2, CAST(r.serial_no AS CHAR) AS ext3, CASE r.is_add WHEN 1 THEN '加号' ELSE '普通号' END AS regnumtype
    FROM rg_record r JOIN rg_schedule s ON s.schedule_id = r.schedule_id JOIN patient_master p ON p.patient_id = r.patient_id
   WHERE r.patient_id = p_patient_id AND DATE(r.lock_time) = CURDATE()
   ORDER BY r.register_id;
END //

-- Settlement before paying the patient's locked number: amount, own part (insured patients: the clinic fee is
-- paid by the insurance), insurance part and the patient's balance.
CREATE PROCEDURE HIS_RG_PREPARE(IN p_patient_id VARCHAR(20))
BEGIN
  DECLARE v_id INT;
  SELECT MAX(register_id) INTO v_id FROM rg_record WHERE patient_id = p_patient_id AND status = 'L';
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('患者', IFNULL(p_patient_id,''), '没有待缴费的挂号') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg, r.order_no AS rcptnum,
           CAST(s.register_fee + s.clinic_fee AS CHAR) AS amount,
           CAST(IF(p.charge_type = '医保', s.register_fee, s.register_fee + s.clinic_fee) AS CHAR) AS zfamount,
           CAST(IF(p.charge_type = '医保', s.clinic_fee, 0) AS CHAR) AS preamount,
           CAST(p.balance AS CHAR) AS bal, p.charge_type AS premessage
      FROM rg_record r JOIN rg_schedule s ON s.schedule_id = r.schedule_id JOIN patient_master p ON p.patient_id = r.patient_id
     WHERE r.register_id = v_id;
  END IF;
END //

-- Returns (退号) the paid registration of a patient paid by the payment p_pay_id: writes the refund receipt; a
-- medical card payment goes back to the card.
CREATE PROCEDURE HIS_RG_BACK(IN p_patient_id VARCHAR(20), IN p_pay_id VARCHAR(64))
BEGIN
  DECLARE v_id INT;
  SELECT MAX(register_id) INTO v_id FROM rg_record WHERE patient_id = p_patient_id AND pay_id = p_pay_id AND status = 'P';
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中没有支付号', IFNULL(p_pay_id,''), '的有效挂号') AS errormsg;
  ELSE
    UPDATE rg_record SET status = 'R', refund_no = CONCAT('TH', LPAD(v_id, 8, '0')), refund_time = NOW() WHERE register_id = v_id;
    UPDATE patient_master p JOIN rg_record r ON r.patient_id = p.patient_id AND r.register_id = v_id AND r.pay_mode = '3'
       SET p.balance = p.balance + r.amount;
    SELECT '1' AS rc, '退号成功' AS errormsg, refund_no AS refundreptnum, refund_no AS refundinvreptnum,
           receipt_no AS refundorgrcptnum, DATE_FORMAT(refund_time,'%Y-%m-%d %H:%i:%s') AS hisrefunddate
      FROM rg_record WHERE register_id = v_id;
  END IF;
END //
-- Registration record of a paid order for the insurance upload (GetRegisterInfo): receipt, queue number, fees.
CREATE PROCEDURE HIS_RG_DETAIL(IN p_order_no VARCHAR(40), IN p_patient_id VARCHAR(20))
BEGIN
  IF NOT EXISTS (SELECT 1 FROM rg_record WHERE order_no = p_order_no AND patient_id = p_patient_id AND status = 'P') THEN
    SELECT '-1' AS rc, CONCAT('HIS中患者', IFNULL(p_patient_id,''), '没有订单', IFNULL(p_order_no,''), '的有效挂号') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg, r.receipt_no AS djh, CAST(r.serial_no AS CHAR) AS lsh,
           DATE_FORMAT(r.pay_time,'%Y-%m-%d %H:%i:%s') AS ghrq, s.dept_code AS ksbh, CAST(s.register_fee AS CHAR) AS ghf,
           CAST(s.clinic_fee AS CHAR) AS jcf, s.doctor_name AS jbr, r.patient_id AS grbh
      FROM rg_record r JOIN rg_schedule s ON s.schedule_id = r.schedule_id
     WHERE r.order_no = p_order_no AND r.status = 'P';
  END IF;
END //

-- Fee items of a paid order (GetRegisterItems): rc/errormsg, then registration fee and clinic fee.
CREATE PROCEDURE HIS_RG_ITEMS(IN p_order_no VARCHAR(40), IN p_patient_id VARCHAR(20))
BEGIN
  IF NOT EXISTS (SELECT 1 FROM rg_record WHERE order_no = p_order_no AND patient_id = p_patient_id AND status = 'P') THEN
    SELECT '-1' AS rc, CONCAT('HIS中患者', IFNULL(p_patient_id,''), '没有订单', IFNULL(p_order_no,''), '的有效挂号') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT 'GHF' AS itemcode, '挂号费' AS itemname, CAST(s.register_fee AS CHAR) AS itemprice, '1' AS itemcount,
         CAST(s.register_fee AS CHAR) AS itemamount
    FROM rg_record r JOIN rg_schedule s ON s.schedule_id = r.schedule_id
   WHERE r.order_no = p_order_no AND r.patient_id = p_patient_id AND r.status = 'P'
  UNION ALL
  SELECT 'ZCF', '诊查费', CAST(s.clinic_fee AS CHAR), '1', CAST(s.clinic_fee AS CHAR)
    FROM rg_record r JOIN rg_schedule s ON s.schedule_id = r.schedule_id
   WHERE r.order_no = p_order_no AND r.patient_id = p_patient_id AND r.status = 'P';
END //
DELIMITER ;
