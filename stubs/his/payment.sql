-- Stand-in for the hospital information system (HIS) database: outpatient bills, their items, receipts and diagnoses
-- (PaymentService). Patients: patient_master of general.sql. Loaded into database `his` by bin/db;
-- called through the definitions in src/main/resources/xmldefine/payment.xml (stand-in com.yuanqi.pelnebex2).
-- A payment marks bills of a batch (HIS_PAY_INSERT_BILL), then commits the batch (HIS_PAY_COMMIT): one receipt,
-- its number computed from the receipt table, the bills paid and so no longer among the unpaid bills.
SET sql_mode='';

CREATE TABLE outp_bill (
  flow_no       VARCHAR(20)   NOT NULL PRIMARY KEY,
  patient_id    VARCHAR(20)   NOT NULL,
  serial_no     VARCHAR(20),                -- clinic visit number
  reg_order_no  VARCHAR(32),                -- registration order the visit came from
  do_dept_code  VARCHAR(20),
  do_dept_name  VARCHAR(50),
  doctor_code   VARCHAR(20),
  bill_type     VARCHAR(10),                -- 1 drugs, 2 lab test, 3 examination
  bill_name     VARCHAR(50),
  bill_des      VARCHAR(100),
  bill_time     DATETIME,
  bill_money    DECIMAL(12,2) NOT NULL,
  set_dept_code VARCHAR(20),
  set_dept_name VARCHAR(50),
  dept_location VARCHAR(100),
  sample_class  VARCHAR(20),                -- lab tests: sample, decides the blood tube
  state         CHAR(1)       NOT NULL DEFAULT '0',   -- 0 unpaid, 1 paid
  lock_source   VARCHAR(20),                -- channel holding the bills (LockPayBills)
  pay_batch_no  VARCHAR(40),                -- batch being paid
  receipt_no    VARCHAR(20)
);

CREATE TABLE outp_bill_item (
  flow_no   VARCHAR(20)   NOT NULL,
  item_no   INT           NOT NULL,
  item_code VARCHAR(20),
  item_name VARCHAR(50),
  item_type VARCHAR(20),
  spec      VARCHAR(50),
  unit      VARCHAR(10),
  price     DECIMAL(12,2),
  qty       INT,
  dosage    VARCHAR(20),
  PRIMARY KEY (flow_no, item_no)
);

CREATE TABLE outp_receipt (
  id           INT AUTO_INCREMENT PRIMARY KEY,
  receipt_no   VARCHAR(20),
  pay_batch_no VARCHAR(40)   NOT NULL,
  patient_id   VARCHAR(20)   NOT NULL,
  amount       DECIMAL(12,2) NOT NULL,
  pay_mode     VARCHAR(20),
  refer_num    VARCHAR(64),
  oper         VARCHAR(20),
  pay_time     DATETIME
);

CREATE TABLE outp_diagnosis (
  patient_id   VARCHAR(20) NOT NULL,
  visit_date   DATE,
  diag_code    VARCHAR(20),
  diag_name    VARCHAR(100),
  disease_code VARCHAR(20),
  doctor_name  VARCHAR(50),
  inpatient_no VARCHAR(20)
);

INSERT INTO outp_bill (flow_no, patient_id, serial_no, reg_order_no, do_dept_code, do_dept_name, doctor_code, bill_type, bill_name,
  bill_des, bill_time, bill_money, set_dept_code, set_dept_name, dept_location, sample_class) VALUES
 ('F1001','P0001','V1001','RG1001','0101','内科门诊','D001','1','西药费','阿莫西林胶囊等','2026-12-12 09:10:00',45.50,'0501','西药房','门诊楼一层',NULL),
 ('F1002','P0001','V1001','RG1001','0101','内科门诊','D001','2','检验费','血常规','2026-12-12 09:12:00',120.00,'0601','检验科','门诊楼二层','全血'),
 ('F1003','P0001','V1001','RG1001','0101','内科门诊','D001','3','检查费','胸部X线','2026-12-12 09:15:00',80.00,'0701','放射科','医技楼一层',NULL),
 ('F2001','P0002','V2001','RG2001','0201','外科门诊','D002','2','检验费','肝功能','2026-12-12 10:05:00',66.00,'0601','检验科','门诊楼二层','血清'),
 ('F2002','P0002','V2001','RG2001','0201','外科门诊','D002','1','西药费','布洛芬缓释胶囊','2026-12-12 10:06:00',23.40,'0501','西药房','门诊楼一层',NULL),
 ('F3001','P0003','V3001','RG3001','0101','内科门诊','D001','1','西药费','二甲双胍缓释片','2026-12-12 10:30:00',30.00,'0501','西药房','门诊楼一层',NULL),
 ('F4001','P0004','V4001','RG4001','0301','儿科门诊','D003','1','西药费','小儿氨酚黄那敏颗粒','2026-12-12 11:00:00',12.00,'0501','西药房','门诊楼一层',NULL),
 ('F4002','P0004','V4001','RG4001','0301','儿科门诊','D003','2','检验费','C反应蛋白','2026-12-12 11:02:00',66.00,'0601','检验科','门诊楼二层','血清');

INSERT INTO outp_bill_item VALUES
 ('F1001',1,'Y0001','阿莫西林胶囊','西药','0.25g*24粒','盒',18.50,2,'0.5g'),
 ('F1001',2,'Y0002','复方甘草片','西药','100片','瓶',8.50,1,'3片'),
 ('F1002',1,'J0001','血常规','检验','五分类','次',120.00,1,NULL),
 ('F1003',1,'X0001','胸部正位片','检查','DR','次',80.00,1,NULL),
 ('F2001',1,'J0002','肝功能','检验','八项','次',66.00,1,NULL),
 ('F2002',1,'Y0003','布洛芬缓释胶囊','西药','0.3g*20粒','盒',23.40,1,'0.3g'),
 ('F3001',1,'Y0004','二甲双胍缓释片','西药','0.5g*30片','盒',30.00,1,'0.5g'),
 ('F4001',1,'Y0005','小儿氨酚黄那敏颗粒','西药','10袋','盒',12.00,1,'1袋'),
 ('F4002',1,'J0003','C反应蛋白','检验','定量','次',66.00,1,NULL);

INSERT INTO outp_diagnosis VALUES
 ('P0001','2026-12-12','J06.900','急性上呼吸道感染','BZ001','刘医生',NULL),
 ('P0002','2026-12-12','K76.000','脂肪肝','BZ002','陈医生',NULL);

-- Blood tubes (read by the blood-tube service stand-in bloodtube.BloodTubeServer): the tube a lab sample takes,
-- its price and the blood-drawing fee; the tube charges sent for bills, paid with them (HIS_PAY_COMMIT).
CREATE TABLE tube_type (
  sample_class VARCHAR(20)   NOT NULL PRIMARY KEY,
  canal_type   VARCHAR(20)   NOT NULL,
  tube_name    VARCHAR(50),
  item_code    VARCHAR(20),
  tube_price   DECIMAL(12,2) NOT NULL,
  blood_fee    DECIMAL(12,2) NOT NULL
);

CREATE TABLE outp_tube_charge (
  id           INT AUTO_INCREMENT PRIMARY KEY,
  patient_id   VARCHAR(20)   NOT NULL,
  flow_no      VARCHAR(20)   NOT NULL,
  canal_type   VARCHAR(20)   NOT NULL,
  amount       DECIMAL(12,2) NOT NULL,
  blood_amount DECIMAL(12,2) NOT NULL DEFAULT 0,
  state        CHAR(1)       NOT NULL DEFAULT '0',   -- 0 to be paid with the bill, 1 paid
  receipt_no   VARCHAR(20)
);

INSERT INTO tube_type VALUES
 ('全血','EDTA','紫帽真空采血管','C0001',1.00,5.00),
 ('血清','SST','黄帽真空采血管','C0002',1.50,5.00);

DELIMITER //
-- Unpaid bills of a patient, all or those of one registration order (p_order_no empty: all). Two result sets:
-- rc/errormsg, then the bills (labels = properties of OutpatientPayGetBillsHisOutV1InnerInfo).
CREATE PROCEDURE HIS_PAY_GET_BILLS(IN p_patient_id VARCHAR(20), IN p_order_no VARCHAR(32))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM patient_master WHERE patient_id = p_patient_id;
  IF n = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到患者', IFNULL(p_patient_id,'')) AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT flow_no AS flowno, serial_no AS serialno, do_dept_code AS dodepartcode, do_dept_name AS dodepartname,
         bill_type AS billtype, bill_name AS billname, bill_des AS billdes,
         DATE_FORMAT(bill_time,'%Y-%m-%d %H:%i:%s') AS billtime, CAST(bill_money AS CHAR) AS billmoney,
         set_dept_code AS setdepartcode, set_dept_name AS setdepartname, dept_location, doctor_code AS doctorcode,
         serial_no AS serialflowno, 1 AS isonly
    FROM outp_bill
   WHERE n > 0 AND patient_id = p_patient_id AND state = '0'
     AND (IFNULL(p_order_no,'') = '' OR reg_order_no = p_order_no)
   ORDER BY flow_no;
END //

-- Items of one bill: rc/errormsg, then the items (labels = properties of HisBillDetailInfo).
CREATE PROCEDURE HIS_PAY_GET_BILL_DETAIL(IN p_flow_no VARCHAR(20))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM outp_bill WHERE flow_no = p_flow_no;
  IF n = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到单据', IFNULL(p_flow_no,'')) AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT flow_no AS flowno, item_name AS costname, qty AS costsum, unit, CAST(price AS CHAR) AS amount,
         item_type AS costtype, CAST(price * qty AS CHAR) AS costamount, CAST(item_no AS CHAR) AS itemnum,
         spec, dosage AS singlecount, item_code AS hiscostcode
    FROM outp_bill_item WHERE flow_no = p_flow_no ORDER BY item_no;
END //
-- Whether the bills of a payment batch are paid: rc 1 and the receipt, or rc -1.
CREATE PROCEDURE HIS_PAY_CHECK_BILLS(IN p_patient_id VARCHAR(20), IN p_pay_batch_no VARCHAR(40))
BEGIN
  DECLARE r VARCHAR(20);
  SELECT MAX(receipt_no) INTO r FROM outp_receipt WHERE patient_id = p_patient_id AND pay_batch_no = p_pay_batch_no;
  IF r IS NULL THEN
    SELECT '-1' AS rc, CONCAT('批次', IFNULL(p_pay_batch_no,''), '的单据未缴费') AS errormsg;
  ELSE
    SELECT '1' AS rc, CONCAT('单据已缴费，发票号', r) AS errormsg;
  END IF;
END //

-- Items of a patient's bill (p_pay_batch_no given: only when paid in that batch): rc/errormsg, then the items
-- (labels = properties of BillItemInfo).
CREATE PROCEDURE HIS_PAY_GET_ITEMS(IN p_patient_id VARCHAR(20), IN p_pay_batch_no VARCHAR(40), IN p_flow_no VARCHAR(20))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM outp_bill WHERE flow_no = p_flow_no AND patient_id = p_patient_id
     AND (IFNULL(p_pay_batch_no,'') = '' OR pay_batch_no = p_pay_batch_no);
  IF n = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到患者', IFNULL(p_patient_id,''), '的单据', IFNULL(p_flow_no,'')) AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT CAST(i.item_no AS CHAR) AS xmsxh, i.item_type AS fldm, i.item_code AS dldm, CAST(i.price * i.qty AS CHAR) AS fyje,
         '0' AS bz, i.item_name AS xmmc, i.spec AS ypgg, CAST(i.price AS CHAR) AS jg, i.dosage AS mcyl
    FROM outp_bill_item i WHERE n > 0 AND i.flow_no = p_flow_no ORDER BY i.item_no;
END //

-- The latest diagnosis of a patient: rc/errormsg and its columns (labels = properties of DiagnosticMessage).
CREATE PROCEDURE HIS_PAY_GET_DIAGNOSIS(IN p_patient_id VARCHAR(20))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM outp_diagnosis WHERE patient_id = p_patient_id;
  IF n = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到患者', IFNULL(p_patient_id,''), '的诊断') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg, disease_code AS bqdm, DATE_FORMAT(visit_date,'%Y-%m-%d') AS jzrq,
           diag_name AS jzzd, diag_code AS jzzdgjdm, inpatient_no AS zyh, doctor_name AS zzysxm
      FROM outp_diagnosis WHERE patient_id = p_patient_id ORDER BY visit_date DESC LIMIT 1;
  END IF;
END //
-- Payment, step 1, one call a bill: the bill joins the batch p_batch_no when it is the patient's, unpaid and of
-- the amount p_money. rc/errormsg (labels = properties of ReturnValue).
CREATE PROCEDURE HIS_PAY_INSERT_BILL(IN p_patient_id VARCHAR(20), IN p_batch_no VARCHAR(40), IN p_flow_no VARCHAR(20),
    IN p_money VARCHAR(20))
BEGIN
  DECLARE v_state CHAR(1);
  DECLARE v_money DECIMAL(12,2);
  SELECT state, bill_money INTO v_state, v_money FROM outp_bill WHERE flow_no = p_flow_no AND patient_id = p_patient_id;
  IF v_state IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到患者', IFNULL(p_patient_id,''), '的单据', IFNULL(p_flow_no,'')) AS errormsg;
  ELSEIF v_state <> '0' THEN
    SELECT '-1' AS rc, CONCAT('单据', p_flow_no, '已缴费') AS errormsg;
  ELSEIF IFNULL(p_money,'') = '' OR v_money <> CAST(p_money AS DECIMAL(12,2)) THEN
    SELECT '-1' AS rc, CONCAT('单据', p_flow_no, '金额', v_money, '与缴费金额', IFNULL(p_money,''), '不符') AS errormsg;
  ELSE
    UPDATE outp_bill SET pay_batch_no = p_batch_no WHERE flow_no = p_flow_no;
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
END //

-- Payment, step 2: the bills p_bills (flow numbers, comma-separated) of the batch are paid with p_amount: one
-- receipt (number from the receipt table), the bills marked paid. rc/errormsg, the batch, the receipt number and
-- the window (labels = properties of HisPayBillsTiketInfoOutInInfo). The tube charges sent for the bills are paid
-- with them. Pay mode MedCard: paid from the card balance.
CREATE PROCEDURE HIS_PAY_COMMIT(IN p_patient_id VARCHAR(20), IN p_batch_no VARCHAR(40), IN p_bills VARCHAR(400),
    IN p_amount VARCHAR(20), IN p_pay_mode VARCHAR(20), IN p_refer_num VARCHAR(64), IN p_oper VARCHAR(20))
BEGIN
  DECLARE n INT;
  DECLARE v_sum DECIMAL(12,2);
  DECLARE v_rcpt VARCHAR(20);
  SELECT COUNT(*), SUM(bill_money) INTO n, v_sum FROM outp_bill
   WHERE patient_id = p_patient_id AND pay_batch_no = p_batch_no AND state = '0' AND FIND_IN_SET(flow_no, p_bills) > 0;
  SET v_sum = v_sum + (SELECT IFNULL(SUM(amount + blood_amount), 0) FROM outp_tube_charge
                        WHERE patient_id = p_patient_id AND state = '0' AND FIND_IN_SET(flow_no, p_bills) > 0);
  IF n = 0 OR n <> LENGTH(p_bills) - LENGTH(REPLACE(p_bills, ',', '')) + 1 THEN
    SELECT '-1' AS rc, CONCAT('批次', IFNULL(p_batch_no,''), '的单据', IFNULL(p_bills,''), '不可缴费') AS errormsg;
  ELSEIF IFNULL(p_amount,'') = '' OR ABS(v_sum - CAST(p_amount AS DECIMAL(12,2))) >= 0.005 THEN
    SELECT '-1' AS rc, CONCAT('缴费金额', IFNULL(p_amount,''), '与单据总额', v_sum, '不符') AS errormsg;
  ELSEIF p_pay_mode = 'MedCard' AND (SELECT balance FROM patient_master WHERE patient_id = p_patient_id) < v_sum THEN
    SELECT '-1' AS rc, CONCAT('就诊卡余额不足，需缴', v_sum) AS errormsg;
  ELSE
    IF p_pay_mode = 'MedCard' THEN
      UPDATE patient_master SET balance = balance - v_sum WHERE patient_id = p_patient_id;
    END IF;
    INSERT INTO outp_receipt (pay_batch_no, patient_id, amount, pay_mode, refer_num, oper, pay_time)
      VALUES (p_batch_no, p_patient_id, v_sum, p_pay_mode, p_refer_num, p_oper, NOW());
    SET v_rcpt = CONCAT('R', LPAD(LAST_INSERT_ID(), 8, '0'));
    UPDATE outp_receipt SET receipt_no = v_rcpt WHERE id = LAST_INSERT_ID();
    UPDATE outp_bill SET state = '1', receipt_no = v_rcpt
     WHERE patient_id = p_patient_id AND pay_batch_no = p_batch_no AND FIND_IN_SET(flow_no, p_bills) > 0;
    UPDATE outp_tube_charge SET state = '1', receipt_no = v_rcpt
     WHERE patient_id = p_patient_id AND state = '0' AND FIND_IN_SET(flow_no, p_bills) > 0;
    SELECT '1' AS rc, CONCAT('缴费成功，发票号', v_rcpt) AS errormsg, p_batch_no AS paybatchno, v_rcpt AS payflowno,
           v_rcpt AS tiketno, MIN(dept_location) AS displaywin_code, CAST(COUNT(DISTINCT set_dept_code) AS CHAR) AS wincount
      FROM outp_bill WHERE receipt_no = v_rcpt;
  END IF;
END //
-- Lock (p_oper_type 0) or unlock (1) the unpaid bills of a patient for a channel; bills another channel holds
-- are refused. rc/errormsg (labels = properties of LockPayBillsOutInfo).
CREATE PROCEDURE HIS_PAY_LOCK_BILLS(IN p_patient_id VARCHAR(20), IN p_source VARCHAR(20), IN p_oper_type VARCHAR(2))
BEGIN
  DECLARE n INT;
  DECLARE v_other VARCHAR(20);
  SELECT COUNT(*), MAX(CASE WHEN lock_source <> p_source THEN lock_source END) INTO n, v_other
    FROM outp_bill WHERE patient_id = p_patient_id AND state = '0';
  IF IFNULL(p_oper_type,'') NOT IN ('0','1') THEN
    SELECT '-1' AS rc, CONCAT('操作类型', IFNULL(p_oper_type,''), '无效，0锁定，1解锁') AS errormsg;
  ELSEIF n = 0 THEN
    SELECT '-1' AS rc, CONCAT('患者', IFNULL(p_patient_id,''), '没有待缴费单据') AS errormsg;
  ELSEIF v_other IS NOT NULL THEN
    SELECT '-1' AS rc, CONCAT('单据已被渠道', v_other, '锁定') AS errormsg;
  ELSE
    UPDATE outp_bill SET lock_source = CASE WHEN p_oper_type = '0' THEN p_source END
     WHERE patient_id = p_patient_id AND state = '0';
    SELECT '1' AS rc, CONCAT(CASE WHEN p_oper_type = '0' THEN '锁定' ELSE '解锁' END, n, '张单据成功') AS errormsg;
  END IF;
END //

-- Pre-settlement of the bills p_bills (flow numbers, comma-separated) of a patient: the amount to pay and the
-- card balance (labels = properties of HisPayBillsSettlementPrepareOutInfo).
CREATE PROCEDURE HIS_PAY_SETTLE_PREPARE(IN p_patient_id VARCHAR(20), IN p_bills VARCHAR(400))
BEGIN
  DECLARE n INT;
  DECLARE v_sum DECIMAL(12,2);
  SELECT COUNT(*), SUM(bill_money) INTO n, v_sum FROM outp_bill
   WHERE patient_id = p_patient_id AND state = '0' AND FIND_IN_SET(flow_no, p_bills) > 0;
  IF n = 0 OR n <> LENGTH(p_bills) - LENGTH(REPLACE(p_bills, ',', '')) + 1 THEN
    SELECT '-1' AS rc, CONCAT('单据', IFNULL(p_bills,''), '中有单据不存在或已缴费') AS errormsg;
  ELSE
    SELECT '1' AS rc, CONCAT('预结算成功，共', n, '张单据') AS errormsg, CAST(v_sum AS CHAR) AS amount,
           '0.00' AS zfamount, CAST(balance AS CHAR) AS bal, CAST(v_sum AS CHAR) AS preamount,
           CONCAT(n, '张单据应付', v_sum, '元') AS premessage, '1' AS ext1
      FROM patient_master WHERE patient_id = p_patient_id;
  END IF;
END //
-- Blood tubes of the bills p_bills (comma-separated): the charges not yet paid for them are dropped; rc/errormsg,
-- then one tube a lab bill with its price, the blood-drawing fee and the bill's departments.
CREATE PROCEDURE HIS_TUBE_FOR_BILLS(IN p_bills VARCHAR(400))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM outp_bill WHERE state = '0' AND FIND_IN_SET(flow_no, p_bills) > 0;
  IF n = 0 OR n <> LENGTH(p_bills) - LENGTH(REPLACE(p_bills, ',', '')) + 1 THEN
    SELECT '-1' AS rc, CONCAT('单据', IFNULL(p_bills,''), '中有单据不存在或已缴费') AS errormsg;
  ELSE
    DELETE FROM outp_tube_charge WHERE state = '0' AND FIND_IN_SET(flow_no, p_bills) > 0;
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT b.flow_no, b.patient_id, b.serial_no, DATE_FORMAT(b.bill_time,'%Y-%m-%d') AS visit_date, b.do_dept_code,
         b.set_dept_code, b.sample_class, t.canal_type, t.tube_name, t.item_code,
         CAST(t.tube_price AS CHAR) AS tube_price, CAST(t.blood_fee AS CHAR) AS blood_fee
    FROM outp_bill b JOIN tube_type t ON t.sample_class = b.sample_class
   WHERE n > 0 AND b.state = '0' AND FIND_IN_SET(b.flow_no, p_bills) > 0
   ORDER BY b.flow_no;
END //

-- One tube charge for an unpaid lab bill, paid with the bill: the tube must be the one its sample takes, at its
-- price; p_blood_amount (the blood-drawing fee, sent once) 0 or the fee. rc/errormsg.
CREATE PROCEDURE HIS_TUBE_CHARGE(IN p_patient_id VARCHAR(20), IN p_flow_no VARCHAR(20), IN p_canal_type VARCHAR(20),
    IN p_amount VARCHAR(20), IN p_blood_amount VARCHAR(20))
BEGIN
  DECLARE v_type VARCHAR(20);
  DECLARE v_price, v_fee DECIMAL(12,2);
  SELECT t.canal_type, t.tube_price, t.blood_fee INTO v_type, v_price, v_fee
    FROM outp_bill b JOIN tube_type t ON t.sample_class = b.sample_class
   WHERE b.flow_no = p_flow_no AND b.patient_id = p_patient_id AND b.state = '0';
  IF v_type IS NULL THEN
    SELECT '-1' AS rc, CONCAT('患者', IFNULL(p_patient_id,''), '没有需采血的待缴费单据', IFNULL(p_flow_no,'')) AS errormsg;
  ELSEIF v_type <> IFNULL(p_canal_type,'') OR v_price <> CAST(IFNULL(p_amount,'') AS DECIMAL(12,2))
      OR CAST(IFNULL(p_blood_amount,'0') AS DECIMAL(12,2)) NOT IN (0, v_fee) THEN
    SELECT '-1' AS rc, CONCAT('单据', p_flow_no, '的采血管应为', v_type, '，管费', v_price, '，采血费', v_fee) AS errormsg;
  ELSE
    INSERT INTO outp_tube_charge (patient_id, flow_no, canal_type, amount, blood_amount)
      VALUES (p_patient_id, p_flow_no, v_type, v_price, CAST(IFNULL(p_blood_amount,'0') AS DECIMAL(12,2)));
    SELECT '1' AS rc, CONCAT('单据', p_flow_no, '加收', v_type, '管费成功') AS errormsg;
  END IF;
END //
DELIMITER ;
