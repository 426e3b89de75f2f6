-- Stand-in for the hospital information system (HIS) database, cards area, and for the accounts of the
-- outside stored-value account (Sams) server (stubs/sams/SamsServer.java keeps them here).
-- Loaded into database `his` by bin/db (stubs/his/*.sql in name order).
SET sql_mode='';

-- Stored-value accounts: one per patient and hospital; a recharge opens it.
CREATE TABLE sams_account (
  enterprise_id VARCHAR(20)   NOT NULL,
  patient_id    VARCHAR(20)   NOT NULL,
  user_pwd      VARCHAR(32),
  balance       DECIMAL(12,2) NOT NULL DEFAULT 0,
  pay_limit     DECIMAL(12,2) NOT NULL DEFAULT 5000,  -- most one payment may take
  free_limit    DECIMAL(12,2) NOT NULL DEFAULT 200,   -- most one payment may take without the password
  PRIMARY KEY (enterprise_id, patient_id)
);

-- Account records: recharge (withdraw_money = how much of it was taken back), consume, withdraw.
CREATE TABLE sams_record (
  order_id         INT AUTO_INCREMENT PRIMARY KEY,
  kind             VARCHAR(10)   NOT NULL,
  enterprise_id    VARCHAR(20)   NOT NULL,
  patient_id       VARCHAR(20)   NOT NULL,
  pay_order_id     VARCHAR(40)   NOT NULL UNIQUE,
  org_pay_order_id VARCHAR(40),
  pay_money        DECIMAL(12,2) NOT NULL,
  withdraw_money   DECIMAL(12,2) NOT NULL DEFAULT 0,
  pay_merchant_id  VARCHAR(40),
  pay_type         VARCHAR(10),
  scenario_id      VARCHAR(20),
  facilitator_id   VARCHAR(20),
  collector_no     VARCHAR(40),
  biz_time         VARCHAR(20),
  ext_message      VARCHAR(200),
  pay_time         DATETIME      NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- Demo accounts (password of both: 123456) and their bank-card top-ups; SAMSDEMO0003 has its platform transaction in
-- src/main/resources/db/18-cards.sql (the stored-value withdrawal takes it back).
INSERT INTO sams_account(enterprise_id, patient_id, user_pwd, balance) VALUES ('1001','P0001','123456',300.00),('1001','P0003','123456',200.00);
INSERT INTO sams_record(kind, enterprise_id, patient_id, pay_order_id, pay_money, pay_merchant_id, pay_type, facilitator_id, biz_time, pay_time)
 VALUES ('recharge','1001','P0001','SAMSDEMO0001',300.00,'100000001','3','TEST01','2026-12-01 09:00:00','2026-12-01 09:00:00'),
        ('recharge','1001','P0003','SAMSDEMO0003',200.00,'100000001','3','TEST01','2026-12-01 10:00:00','2026-12-01 10:00:00');

-- Cards signed (bound) to a patient besides the patient's own card in patient_master.
CREATE TABLE card_sign (
  card_no    VARCHAR(32) NOT NULL,
  card_type  INT         NOT NULL,
  patient_id VARCHAR(20) NOT NULL,
  bank_code  VARCHAR(20),
  sign_time  DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (card_no, card_type)
);

-- Medical card top-ups: tran_id = the platform's transaction id; withdrawn 1 once taken back.
CREATE TABLE medcard_charge (
  rcpt_no          VARCHAR(20)   NOT NULL PRIMARY KEY,
  hospital_id      VARCHAR(20)   NOT NULL,
  patient_id       VARCHAR(20)   NOT NULL,
  card_no          VARCHAR(32)   NOT NULL,
  tran_id          VARCHAR(40)   NOT NULL,
  amount           DECIMAL(12,2) NOT NULL,
  pay_way          VARCHAR(10),
  pay_channel      VARCHAR(20),
  aoper            VARCHAR(20),
  charge_time      DATETIME      NOT NULL DEFAULT CURRENT_TIMESTAMP,
  withdrawn        INT           NOT NULL DEFAULT 0,
  refund_order_id  VARCHAR(40),
  withdraw_rcpt_no VARCHAR(20)
);

DELIMITER //
-- Whether a medical card can be sold: the card number is free, the patient has no medical card yet and
-- the ID card (sell type 1) or insurance card (sell type 2) holds none. Answers the message ('' = can sell).
CREATE FUNCTION HIS_SELL_CARD_FAULT(p_patient_id VARCHAR(20), p_card_no VARCHAR(32), p_sell_type VARCHAR(4),
  p_id_no VARCHAR(32), p_yb_no VARCHAR(32)) RETURNS VARCHAR(200)
BEGIN
  DECLARE v VARCHAR(32);
  IF IFNULL(p_card_no,'') = '' THEN RETURN '卡号不能为空'; END IF;
  IF p_sell_type = '2' AND IFNULL(p_yb_no,'') = '' THEN RETURN '医保卡发卡，医保号码不能为空'; END IF;
  IF p_sell_type <> '2' AND IFNULL(p_id_no,'') = '' THEN RETURN '身份证发卡，身份证号码不能为空'; END IF;
  IF EXISTS (SELECT 1 FROM patient_master WHERE card_no = p_card_no) OR EXISTS (SELECT 1 FROM card_sign WHERE card_no = p_card_no) THEN
    RETURN CONCAT('卡号', p_card_no, '已被使用');
  END IF;
  SELECT MAX(card_no) INTO v FROM patient_master WHERE patient_id = p_patient_id AND card_type = 1;
  IF v IS NOT NULL THEN RETURN CONCAT('患者', p_patient_id, '已有就诊卡', v); END IF;
  SELECT MAX(card_no) INTO v FROM patient_master WHERE card_type = 1
     AND ((p_sell_type <> '2' AND id_no = p_id_no) OR (p_sell_type = '2' AND patient_id IN
          (SELECT patient_id FROM patient_master WHERE card_type = 2 AND card_no = p_yb_no)));
  IF v IS NOT NULL THEN RETURN CONCAT('该证件已办理就诊卡', v); END IF;
  RETURN '';
END //

CREATE PROCEDURE HIS_SELL_CARD_CHECK(IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32), IN p_sell_type VARCHAR(4),
  IN p_id_no VARCHAR(32), IN p_yb_no VARCHAR(32))
BEGIN
  DECLARE f VARCHAR(200) DEFAULT HIS_SELL_CARD_FAULT(p_patient_id, p_card_no, p_sell_type, p_id_no, p_yb_no);
  SELECT IF(f = '', '1', '-1') AS rc, IF(f = '', '可以发卡', f) AS errormsg;
END //

-- Sale of a medical card: the patient (new, or one without a medical card) gets the card as his card and
-- the amount as balance. ext1 = patient id, ext2 = card number.
CREATE PROCEDURE HIS_SELL_CARD(IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32), IN p_sell_type VARCHAR(4),
  IN p_id_no VARCHAR(32), IN p_yb_no VARCHAR(32), IN p_name VARCHAR(50), IN p_gender VARCHAR(4), IN p_birthday VARCHAR(20),
  IN p_address VARCHAR(200), IN p_tel VARCHAR(20), IN p_amount DECIMAL(12,2))
BEGIN
  DECLARE f VARCHAR(200) DEFAULT HIS_SELL_CARD_FAULT(p_patient_id, p_card_no, p_sell_type, p_id_no, p_yb_no);
  IF f = '' AND IFNULL(p_name,'') = '' AND NOT EXISTS (SELECT 1 FROM patient_master WHERE patient_id = p_patient_id) THEN
    SET f = '新患者发卡，姓名不能为空';
  END IF;
  IF f <> '' THEN
    SELECT '-1' AS rc, f AS errormsg;
  ELSE
    IF IFNULL(p_patient_id,'') = '' THEN
      SELECT CONCAT('P', LPAD(IFNULL(MAX(CAST(SUBSTRING(patient_id,2) AS UNSIGNED)),0) + 1, 4, '0')) INTO p_patient_id
        FROM patient_master WHERE patient_id REGEXP '^P[0-9]+$';
    END IF;
    INSERT INTO patient_master (patient_id, card_no, card_type, name, sex, birthday, id_type, id_no, phone, address, charge_type, balance)
    VALUES (p_patient_id, p_card_no, 1, p_name, CASE p_gender WHEN '1' THEN '男' WHEN '2' THEN '女' ELSE p_gender END,
            NULLIF(p_birthday,''), '1', NULLIF(p_id_no,''), p_tel, p_address, IF(p_sell_type = '2','医保','自费'), IFNULL(p_amount,0))
    ON DUPLICATE KEY UPDATE card_no = p_card_no, card_type = 1, balance = balance + IFNULL(p_amount,0);
    SELECT '1' AS rc, '发卡成功' AS errormsg, p_patient_id AS ext1, p_card_no AS ext2;
  END IF;
END //

-- A card's patient: the patient's own card or a card signed to him; rc -1 when the card is not signed.
CREATE PROCEDURE HIS_CHECK_CARD_SIGN(IN p_card_type VARCHAR(10), IN p_card_no VARCHAR(32))
BEGIN
  DECLARE v_id VARCHAR(20);
  SELECT MAX(patient_id) INTO v_id FROM patient_master WHERE card_no = p_card_no AND card_type = p_card_type;
  IF v_id IS NULL THEN
    SELECT MAX(patient_id) INTO v_id FROM card_sign WHERE card_no = p_card_no AND card_type = p_card_type;
  END IF;
  IF v_id IS NULL THEN
    SELECT '-1' AS rc, CONCAT('卡号', IFNULL(p_card_no,''), '未签约') AS errormsg;
  ELSE
    CALL HIS_CARD_SIGN_ANSWER(v_id, p_card_type, p_card_no, '已签约');
  END IF;
END //

CREATE PROCEDURE HIS_CARD_SIGN_ANSWER(IN p_patient_id VARCHAR(20), IN p_card_type VARCHAR(10), IN p_card_no VARCHAR(32), IN p_msg VARCHAR(50))
BEGIN
  SELECT '1' AS rc, p_msg AS errormsg, patient_id AS "patientinfo.patientID", p_card_no AS "patientinfo.cardNO",
         p_card_type AS "patientinfo.cardType", CAST(balance AS CHAR) AS "patientinfo.balance", name AS "patientinfo.patientName",
         sex AS "patientinfo.patientSex", CAST(TIMESTAMPDIFF(YEAR, birthday, CURDATE()) AS CHAR) AS "patientinfo.patientAge",
         DATE_FORMAT(birthday,'%Y-%m-%d') AS "patientinfo.birthday", address AS "patientinfo.address", id_type AS "patientinfo.iDType",
         id_no AS "patientinfo.iDCardNO", charge_type AS "patientinfo.chargeType", phone AS "patientinfo.phone"
    FROM patient_master WHERE patient_id = p_patient_id;
END //

-- Signing a card. p_bind 0: a new patient, whose own card it becomes (his ID must not be on file yet);
-- p_bind 1: bound to the patient on file (by patient id, else by ID number).
CREATE PROCEDURE HIS_CARD_SIGN(IN p_bind INT, IN p_patient_id VARCHAR(20), IN p_card_type VARCHAR(10), IN p_card_no VARCHAR(32),
  IN p_bank_code VARCHAR(20), IN p_name VARCHAR(50), IN p_sex VARCHAR(4), IN p_dob VARCHAR(20), IN p_id_type VARCHAR(4),
  IN p_id_no VARCHAR(32), IN p_mobile VARCHAR(20), IN p_address VARCHAR(200), IN p_charge_type VARCHAR(20))
BEGIN
  DECLARE v_id VARCHAR(20);
  SELECT MAX(patient_id) INTO v_id FROM patient_master
   WHERE patient_id = p_patient_id OR (IFNULL(p_patient_id,'') = '' AND id_no = p_id_no);
  IF EXISTS (SELECT 1 FROM patient_master WHERE card_no = p_card_no AND card_type = p_card_type)
     OR EXISTS (SELECT 1 FROM card_sign WHERE card_no = p_card_no AND card_type = p_card_type) THEN
    SELECT '-1' AS rc, CONCAT('卡号', p_card_no, '已签约') AS errormsg;
  ELSEIF p_bind = 0 AND v_id IS NOT NULL THEN
    SELECT '-1' AS rc, CONCAT('证件号', p_id_no, '已建档(患者ID ', v_id, ')，请绑定现有档案') AS errormsg;
  ELSEIF p_bind = 1 AND v_id IS NULL THEN
    SELECT '-1' AS rc, '未找到要绑定的患者档案' AS errormsg;
  ELSEIF p_bind = 1 THEN
    INSERT INTO card_sign (card_no, card_type, patient_id, bank_code) VALUES (p_card_no, p_card_type, v_id, p_bank_code);
    CALL HIS_CARD_SIGN_ANSWER(v_id, p_card_type, p_card_no, '绑卡成功');
  ELSE
    SELECT CONCAT('P', LPAD(IFNULL(MAX(CAST(SUBSTRING(patient_id,2) AS UNSIGNED)),0) + 1, 4, '0')) INTO v_id
      FROM patient_master WHERE patient_id REGEXP '^P[0-9]+$';
    INSERT INTO patient_master (patient_id, card_no, card_type, name, sex, birthday, id_type, id_no, phone, address, charge_type, balance)
    VALUES (v_id, p_card_no, p_card_type, p_name, p_sex, NULLIF(p_dob,''), p_id_type, p_id_no, p_mobile, p_address, p_charge_type, 0);
    CALL HIS_CARD_SIGN_ANSWER(v_id, p_card_type, p_card_no, '建档成功');
  END IF;
END //

-- Medical card top-up: the patient's balance grows; answers the receipt, ext1 = sex, ext2 = new balance.
CREATE PROCEDURE HIS_MEDCARD_CHARGE(IN p_hospital_id VARCHAR(20), IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32),
  IN p_amount DECIMAL(12,2), IN p_aoper VARCHAR(20), IN p_pay_way VARCHAR(10), IN p_channel VARCHAR(20), IN p_tran_id VARCHAR(40))
BEGIN
  DECLARE v_rcpt VARCHAR(20);
  IF NOT EXISTS (SELECT 1 FROM patient_master WHERE patient_id = p_patient_id AND card_no = p_card_no) THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到患者', IFNULL(p_patient_id,''), '的就诊卡', IFNULL(p_card_no,'')) AS errormsg;
  ELSEIF IFNULL(p_amount,0) <= 0 THEN
    SELECT '-1' AS rc, '充值金额必须大于0' AS errormsg;
  ELSE
    SELECT CONCAT('CZ', LPAD(COUNT(*) + 1, 6, '0')) INTO v_rcpt FROM medcard_charge;
    UPDATE patient_master SET balance = balance + p_amount WHERE patient_id = p_patient_id;
    INSERT INTO medcard_charge (rcpt_no, hospital_id, patient_id, card_no, tran_id, amount, pay_way, pay_channel, aoper)
    VALUES (v_rcpt, p_hospital_id, p_patient_id, p_card_no, p_tran_id, p_amount, p_pay_way, p_channel, p_aoper);
    SELECT '1' AS rc, '充值成功' AS errormsg, v_rcpt AS rcptno, v_rcpt AS payflowno,
           CONCAT('充值', p_amount, '元，余额', balance, '元') AS alertmsg, sex AS ext1, CAST(balance AS CHAR) AS ext2
      FROM patient_master WHERE patient_id = p_patient_id;
  END IF;
END //

-- Top-ups of a medical card not yet taken back: rc/errormsg, then the rows.
CREATE PROCEDURE HIS_MEDCARD_CHARGE_QUERY(IN p_hospital_id VARCHAR(20), IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT c.tran_id AS tranid, c.pay_way AS paytype, DATE_FORMAT(c.charge_time,'%Y-%m-%d %H:%i:%s') AS paytime,
         c.card_no AS medicalcardno, c.patient_id AS patientid, p.name AS patientname
    FROM medcard_charge c JOIN patient_master p ON p.patient_id = c.patient_id
   WHERE c.hospital_id = p_hospital_id AND c.card_no = p_card_no AND (IFNULL(p_patient_id,'') = '' OR c.patient_id = p_patient_id)
     AND c.withdrawn = 0
   ORDER BY c.charge_time, c.rcpt_no;
END //

-- Taking a top-up back from the medical card: the whole amount leaves the balance.
CREATE PROCEDURE HIS_MEDCARD_WITHDRAW(IN p_hospital_id VARCHAR(20), IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32),
  IN p_tran_id VARCHAR(40), IN p_rcpt_no VARCHAR(20), IN p_refund_order_id VARCHAR(40))
BEGIN
  DECLARE v_amount DECIMAL(12,2);
  DECLARE v_withdrawn INT;
  DECLARE v_rcpt VARCHAR(20);
  SELECT MAX(amount), MAX(withdrawn) INTO v_amount, v_withdrawn FROM medcard_charge
   WHERE hospital_id = p_hospital_id AND patient_id = p_patient_id AND card_no = p_card_no AND tran_id = p_tran_id AND rcpt_no = p_rcpt_no;
  IF v_amount IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到充值记录', IFNULL(p_rcpt_no,'')) AS errormsg, p_tran_id AS tranid;
  ELSEIF v_withdrawn = 1 THEN
    SELECT '-1' AS rc, CONCAT('充值记录', p_rcpt_no, '已提现') AS errormsg, p_tran_id AS tranid;
  ELSEIF (SELECT balance FROM patient_master WHERE patient_id = p_patient_id) < v_amount THEN
    SELECT '-1' AS rc, '就诊卡余额不足，不能提现' AS errormsg, p_tran_id AS tranid;
  ELSE
    SELECT CONCAT('TX', LPAD(COUNT(*) + 1, 6, '0')) INTO v_rcpt FROM medcard_charge WHERE withdrawn = 1;
    UPDATE patient_master SET balance = balance - v_amount WHERE patient_id = p_patient_id;
    UPDATE medcard_charge SET withdrawn = 1, refund_order_id = p_refund_order_id, withdraw_rcpt_no = v_rcpt WHERE rcpt_no = p_rcpt_no;
    SELECT '1' AS rc, '提现成功' AS errormsg, p_tran_id AS tranid, p_refund_order_id AS refundorderid, v_rcpt AS rcptno,
           p_rcpt_no AS orgrcptno, CAST(balance AS CHAR) AS ext1
      FROM patient_master WHERE patient_id = p_patient_id;
  END IF;
END //
DELIMITER ;
