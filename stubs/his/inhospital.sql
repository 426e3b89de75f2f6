-- Stand-in for the hospital information system (HIS) database: inpatients, their prepayments and costs, and
-- outpatient receipts (inpatient prepayment, inpatient print, outpatient print).
-- Loaded into database `his` by bin/db after general.sql (patients: patient_master). Called through the definitions
-- in src/main/resources/xmldefine/inhospital.xml (stand-in com.yuanqi.pelnebex2).
-- An inpatient's balance is computed: sum of prepayments - sum of costs.
SET sql_mode='';

CREATE TABLE inpatient (
  inhos_no    VARCHAR(20)  NOT NULL PRIMARY KEY,   -- inpatient number
  patient_id  VARCHAR(20)  NOT NULL,
  hos_times   INT          NOT NULL DEFAULT 1,
  dept_code   VARCHAR(20),
  dept_name   VARCHAR(50),
  bed_no      VARCHAR(20),
  in_date     DATETIME     NOT NULL,
  out_date    DATETIME                             -- NULL while in hospital
);

CREATE TABLE inpatient_prepay (
  id          INT AUTO_INCREMENT PRIMARY KEY,
  rcpt_no     VARCHAR(20),
  inhos_no    VARCHAR(20)  NOT NULL,
  amount      DECIMAL(12,2) NOT NULL,
  pay_mode    VARCHAR(20),                         -- platform pay type code (1 cash, 2 bank card, 7 WeChat ...)
  tran_source VARCHAR(50),
  oper        VARCHAR(20),
  trace_no    VARCHAR(64),
  pay_time    DATETIME     NOT NULL
);

CREATE TABLE inpatient_cost (
  id          INT AUTO_INCREMENT PRIMARY KEY,
  inhos_no    VARCHAR(20)  NOT NULL,
  item_type   VARCHAR(20),
  item_code   VARCHAR(20),
  item_name   VARCHAR(50),
  unit        VARCHAR(10),
  price       DECIMAL(12,2),
  qty         INT,
  dept_name   VARCHAR(50),
  spec        VARCHAR(50),
  cost_time   DATETIME
);

CREATE TABLE outp_rcpt (
  rcpt_no     VARCHAR(20)  NOT NULL PRIMARY KEY,
  hospital_id VARCHAR(20),
  patient_id  VARCHAR(20)  NOT NULL,
  register_no VARCHAR(20),
  dept_code   VARCHAR(20),
  dept_name   VARCHAR(50),
  doct_code   VARCHAR(20),
  doct_name   VARCHAR(50),
  pay_type    VARCHAR(50),
  pay_time    DATETIME     NOT NULL
);

CREATE TABLE outp_rcpt_item (
  id          INT AUTO_INCREMENT PRIMARY KEY,
  rcpt_no     VARCHAR(20)  NOT NULL,
  bill_type   VARCHAR(10),                         -- 1 prescription
  cost_type   VARCHAR(20),
  item_code   VARCHAR(20),
  item_name   VARCHAR(50),
  unit        VARCHAR(10),
  price       DECIMAL(12,2),
  qty         INT,
  spec        VARCHAR(50)
);

INSERT INTO inpatient VALUES
 ('Z0001','P0001',1,'0301','心内科','12','2026-12-01 09:30:00',NULL),
 ('Z0002','P0002',2,'0402','骨科','05','2026-11-02 10:00:00','2026-11-20 11:00:00');
INSERT INTO inpatient_prepay (rcpt_no, inhos_no, amount, pay_mode, tran_source, oper, pay_time) VALUES
 ('YJ00000001','Z0001',2000.00,'1','窗口','S001','2026-12-01 09:40:00'),
 ('YJ00000002','Z0002',3000.00,'2','窗口','S001','2026-11-02 10:10:00');
INSERT INTO inpatient_cost (inhos_no, item_type, item_code, item_name, unit, price, qty, dept_name, spec, cost_time) VALUES
 ('Z0001','床位费','C001','普通床位','日',50.00,10,'心内科','','2026-12-10 00:00:00'),
 ('Z0001','西药费','X012','阿司匹林肠溶片','盒',18.50,3,'心内科','100mg*30','2026-12-02 08:00:00'),
 ('Z0001','检查费','J003','心脏彩超','次',280.00,1,'超声科','','2026-12-03 14:00:00'),
 ('Z0002','手术费','S101','骨折复位术','次',2500.00,1,'骨科','','2026-11-05 09:00:00'),
 ('Z0002','床位费','C001','普通床位','日',50.00,6,'骨科','','2026-11-20 00:00:00');
INSERT INTO outp_rcpt VALUES
 ('R0001','1001','P0001','G0001','0101','内科','D001','王医生','微信','2026-12-05 10:20:00'),
 ('R0002','1001','P0001','G0002','0201','外科','D002','刘医生','现金','2026-12-08 15:00:00'),
 ('R0003','1001','P0002','G0003','0101','内科','D001','王医生','支付宝','2026-12-06 09:00:00');
INSERT INTO outp_rcpt_item (rcpt_no, bill_type, cost_type, item_code, item_name, unit, price, qty, spec) VALUES
 ('R0001','1','西药费','X001','阿莫西林胶囊','盒',25.00,2,'0.25g*24'),
 ('R0001','1','检查费','J001','血常规','次',30.00,1,''),
 ('R0002','1','治疗费','T001','清创缝合','次',120.00,1,''),
 ('R0003','1','西药费','X002','布洛芬缓释胶囊','盒',22.00,1,'0.3g*20');

DELIMITER //
-- The current (else latest) admission of a patient: p_type 2 = p_code is the patient id; otherwise the inpatient
-- number or the patient's card number.
CREATE FUNCTION HIS_INHOS_FIND(p_type INT, p_code VARCHAR(32)) RETURNS VARCHAR(20) READS SQL DATA
BEGIN
  RETURN (SELECT i.inhos_no FROM inpatient i JOIN patient_master p ON p.patient_id = i.patient_id
           WHERE IF(p_type = 2, i.patient_id = p_code, i.inhos_no = p_code OR p.card_no = p_code)
           ORDER BY i.out_date IS NULL DESC, i.in_date DESC LIMIT 1);
END //

CREATE FUNCTION HIS_INHOS_BALANCE(p_inhos_no VARCHAR(20)) RETURNS DECIMAL(12,2) READS SQL DATA
BEGIN
  RETURN (SELECT IFNULL(SUM(amount),0) FROM inpatient_prepay WHERE inhos_no = p_inhos_no)
       - (SELECT IFNULL(SUM(price*qty),0) FROM inpatient_cost WHERE inhos_no = p_inhos_no);
END //

-- Inpatient with balance (inpatient lookup). One result set: rc, errormsg and the inpatient's columns.
CREATE PROCEDURE HIS_INHOS_GET_PATIENT(IN p_type INT, IN p_code VARCHAR(32))
BEGIN
  DECLARE v_no VARCHAR(20) DEFAULT HIS_INHOS_FIND(p_type, p_code);
  IF v_no IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到', IFNULL(p_code,''), '的住院记录') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg, i.patient_id AS hospatientid, i.inhos_no AS hoscardno,
           CAST(i.hos_times AS CHAR) AS hostimes, p.card_no AS medicalcardno, p.charge_type AS hosnature, p.id_no AS idcode,
           p.name AS name, p.sex AS sex, DATE_FORMAT(p.birthday,'%Y-%m-%d') AS dob, i.dept_code AS deptcode,
           i.dept_name AS deptname, i.bed_no AS bedno, DATE_FORMAT(i.in_date,'%Y-%m-%d %H:%i:%s') AS hosdate,
           IF(i.out_date IS NULL,'在院','出院') AS hostype, IFNULL(DATE_FORMAT(i.out_date,'%Y-%m-%d %H:%i:%s'),'') AS outhosdate,
           CAST(HIS_INHOS_BALANCE(i.inhos_no) AS CHAR) AS hosbalance, p.phone AS phonenum, p.address AS address
      FROM inpatient i JOIN patient_master p ON p.patient_id = i.patient_id WHERE i.inhos_no = v_no;
  END IF;
END //

-- Adds a prepayment to an admission still in hospital and answers its receipt number (prepayment and charge).
-- p_type 2 = p_code is the patient id, otherwise the inpatient number.
CREATE PROCEDURE HIS_INHOS_PREPAY(IN p_type INT, IN p_code VARCHAR(32), IN p_amount VARCHAR(20), IN p_pay_mode VARCHAR(20),
    IN p_source VARCHAR(50), IN p_oper VARCHAR(20), IN p_trace_no VARCHAR(64))
BEGIN
  DECLARE v_no VARCHAR(20) DEFAULT HIS_INHOS_FIND(p_type, p_code);
  DECLARE v_rcpt VARCHAR(20);
  IF v_no IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到', IFNULL(p_code,''), '的住院记录') AS errormsg;
  ELSEIF (SELECT out_date FROM inpatient WHERE inhos_no = v_no) IS NOT NULL THEN
    SELECT '-1' AS rc, CONCAT('住院号', v_no, '已出院，不能预交') AS errormsg;
  ELSEIF IFNULL(p_amount,'') NOT REGEXP '^[0-9]+(\\.[0-9]{1,2})?$' OR p_amount + 0 <= 0 THEN
    SELECT '-1' AS rc, CONCAT('预交金额', IFNULL(p_amount,''), '无效') AS errormsg;
  ELSE
    INSERT INTO inpatient_prepay (inhos_no, amount, pay_mode, tran_source, oper, trace_no, pay_time)
    VALUES (v_no, p_amount, p_pay_mode, p_source, p_oper, p_trace_no, NOW());
    SET v_rcpt = CONCAT('YJ', LPAD(LAST_INSERT_ID(), 8, '0'));
    UPDATE inpatient_prepay SET rcpt_no = v_rcpt WHERE id = LAST_INSERT_ID();
    SELECT '1' AS rc, '预交成功' AS errormsg, v_rcpt AS payflowno, v_rcpt AS proofnumber;
  END IF;
END //

-- Inpatient print master: one row per admission found, with costs, prepayments and balance. Two result sets.
CREATE PROCEDURE HIS_INHOS_PRINT_MASTER(IN p_type INT, IN p_code VARCHAR(32))
BEGIN
  DECLARE v_no VARCHAR(20) DEFAULT HIS_INHOS_FIND(p_type, p_code);
  SELECT IF(v_no IS NULL,'-1','1') AS rc, IF(v_no IS NULL, CONCAT('HIS中未找到', IFNULL(p_code,''), '的住院记录'), '成功') AS errormsg;
  SELECT i.inhos_no AS inhosnum, p.charge_type AS chargetype, i.bed_no AS bedno, i.dept_code AS deptcode, i.dept_name AS deptname,
         DATE_FORMAT(i.in_date,'%Y-%m-%d') AS inhosdate, IFNULL(DATE_FORMAT(i.out_date,'%Y-%m-%d'),'') AS outhosdate,
         CAST(DATEDIFF(IFNULL(i.out_date, NOW()), i.in_date) AS CHAR) AS inhosdaycount, p.name AS patientname, p.sex AS patientsex,
         CAST(TIMESTAMPDIFF(YEAR, p.birthday, CURDATE()) AS CHAR) AS age, CAST(i.hos_times AS CHAR) AS inhosnumcount,
         (SELECT CAST(IFNULL(SUM(price*qty),0) AS CHAR) FROM inpatient_cost c WHERE c.inhos_no = i.inhos_no) AS totalamount,
         (SELECT CAST(IFNULL(SUM(amount),0) AS CHAR) FROM inpatient_prepay y WHERE y.inhos_no = i.inhos_no) AS paytotalamount,
         CAST(HIS_INHOS_BALANCE(i.inhos_no) AS CHAR) AS hosbalance
    FROM inpatient i JOIN patient_master p ON p.patient_id = i.patient_id WHERE i.inhos_no = v_no;
END //

-- Prepayment records of an admission (cost list), optionally within [p_start, p_end] (dates). Two result sets.
CREATE PROCEDURE HIS_INHOS_PREPAY_LIST(IN p_type INT, IN p_code VARCHAR(32), IN p_start VARCHAR(20), IN p_end VARCHAR(20))
BEGIN
  DECLARE v_no VARCHAR(20) DEFAULT HIS_INHOS_FIND(p_type, p_code);
  SELECT IF(v_no IS NULL,'-1','1') AS rc, IF(v_no IS NULL, CONCAT('HIS中未找到', IFNULL(p_code,''), '的住院记录'), '成功') AS errormsg;
  SELECT DATE_FORMAT(y.pay_time,'%Y-%m-%d %H:%i:%s') AS trandate, CAST(y.amount AS CHAR) AS tranamount, y.pay_mode AS tranmode,
         y.rcpt_no AS tranmth, y.tran_source AS transource, i.patient_id AS patientid, p.name AS patientname
    FROM inpatient_prepay y JOIN inpatient i ON i.inhos_no = y.inhos_no JOIN patient_master p ON p.patient_id = i.patient_id
   WHERE y.inhos_no = v_no AND (IFNULL(p_start,'') = '' OR y.pay_time >= p_start)
     AND (IFNULL(p_end,'') = '' OR y.pay_time < DATE_ADD(p_end, INTERVAL 1 DAY))
   ORDER BY y.pay_time, y.id;
END //

-- Cost items of an inpatient number (details), optionally within [p_start, p_end] (dates). Two result sets.
CREATE PROCEDURE HIS_INHOS_COST_ITEMS(IN p_inhos_no VARCHAR(20), IN p_start VARCHAR(20), IN p_end VARCHAR(20))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM inpatient WHERE inhos_no = p_inhos_no;
  SELECT IF(n = 0,'-1','1') AS rc, IF(n = 0, CONCAT('HIS中未找到住院号', IFNULL(p_inhos_no,'')), '成功') AS errormsg;
  SELECT item_type AS itemtype, item_name AS itemname, item_code AS itemcode, unit AS itemunit, CAST(price AS CHAR) AS itemprice,
         CAST(qty AS CHAR) AS itemcount, CAST(price*qty AS CHAR) AS itemamount, dept_name AS departname, spec AS specifications,
         DATE_FORMAT(cost_time,'%Y-%m-%d %H:%i:%s') AS trdatetime
    FROM inpatient_cost WHERE inhos_no = p_inhos_no AND (IFNULL(p_start,'') = '' OR cost_time >= p_start)
     AND (IFNULL(p_end,'') = '' OR cost_time < DATE_ADD(p_end, INTERVAL 1 DAY))
   ORDER BY cost_time, id;
END //

-- Outpatient receipts of a patient (master) by patient id or card number, optionally within [p_start, p_end].
CREATE PROCEDURE HIS_OUTP_RCPT_MASTER(IN p_code VARCHAR(32), IN p_start VARCHAR(20), IN p_end VARCHAR(20))
BEGIN
  DECLARE v_pid VARCHAR(20);
  SELECT patient_id INTO v_pid FROM patient_master WHERE patient_id = p_code OR card_no = p_code LIMIT 1;
  SELECT IF(v_pid IS NULL,'-1','1') AS rc, IF(v_pid IS NULL, CONCAT('HIS中未找到', IFNULL(p_code,''), '的患者'), '成功') AS errormsg;
  SELECT r.hospital_id AS hospitalid, r.rcpt_no AS rcptno, r.patient_id AS patientid, p.charge_type AS chargetype,
         r.register_no AS registernum, p.name AS patientname, p.sex AS patientsex,
         CAST(TIMESTAMPDIFF(YEAR, p.birthday, CURDATE()) AS CHAR) AS age, r.dept_code AS dodeptcode, r.dept_name AS dodeptname,
         r.doct_code AS doctcode, r.doct_name AS doctname, DATE_FORMAT(r.pay_time,'%Y-%m-%d %H:%i:%s') AS paytime,
         r.pay_type AS paytypelist, r.rcpt_no AS flowno,
         (SELECT CAST(SUM(price*qty) AS CHAR) FROM outp_rcpt_item t WHERE t.rcpt_no = r.rcpt_no) AS totalamount
    FROM outp_rcpt r JOIN patient_master p ON p.patient_id = r.patient_id
   WHERE r.patient_id = v_pid AND (IFNULL(p_start,'') = '' OR r.pay_time >= p_start)
     AND (IFNULL(p_end,'') = '' OR r.pay_time < DATE_ADD(p_end, INTERVAL 1 DAY))
   ORDER BY r.pay_time;
END //

-- Items of outpatient receipts (details and cost records): of receipt p_rcpt_no, or, when it is empty, of every
-- receipt of the patient (id or card number p_code) within [p_start, p_end]. Two result sets.
CREATE PROCEDURE HIS_OUTP_RCPT_ITEMS(IN p_rcpt_no VARCHAR(20), IN p_code VARCHAR(32), IN p_start VARCHAR(20), IN p_end VARCHAR(20))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM outp_rcpt r JOIN patient_master p ON p.patient_id = r.patient_id
   WHERE IF(IFNULL(p_rcpt_no,'') = '', r.patient_id = p_code OR p.card_no = p_code, r.rcpt_no = p_rcpt_no);
  SELECT IF(n = 0,'-1','1') AS rc, IF(n = 0, CONCAT('HIS中未找到', IFNULL(NULLIF(p_rcpt_no,''), p_code), '的门诊收费记录'), '成功') AS errormsg;
  SELECT r.rcpt_no AS rcptno, p.name AS patientname, r.pay_type AS paytype, p.sex AS patientsex, p.charge_type AS chargetype,
         t.cost_type AS costtype, t.bill_type AS billtype, t.item_name AS billname, t.item_name AS itemname, t.unit AS billunit,
         CAST(t.price AS CHAR) AS billprice, CAST(t.qty AS CHAR) AS billcount, CAST(t.price*t.qty AS CHAR) AS totalcost,
         CAST(t.price*t.qty AS CHAR) AS amount, r.dept_name AS departname, t.spec AS specifications, t.item_code AS code,
         DATE_FORMAT(r.pay_time,'%Y-%m-%d %H:%i:%s') AS usetime, DATE_FORMAT(r.pay_time,'%Y-%m-%d %H:%i:%s') AS dodate,
         r.rcpt_no AS flowno
    FROM outp_rcpt r JOIN patient_master p ON p.patient_id = r.patient_id JOIN outp_rcpt_item t ON t.rcpt_no = r.rcpt_no
   WHERE IF(IFNULL(p_rcpt_no,'') = '', (r.patient_id = p_code OR p.card_no = p_code)
            AND (IFNULL(p_start,'') = '' OR r.pay_time >= p_start)
            AND (IFNULL(p_end,'') = '' OR r.pay_time < DATE_ADD(p_end, INTERVAL 1 DAY)), r.rcpt_no = p_rcpt_no)
   ORDER BY r.pay_time, t.id;
END //
DELIMITER ;
