-- Stand-in for the hospital information system (HIS) database: patients, HIS time, business records and
-- registration departments, doctors and part times (GeneralService, PublicBaseService).
-- Loaded into database `his` by bin/db (stubs/his/*.sql in name order). Called through the definitions in
-- src/main/resources/xmldefine/general.xml (stand-in com.yuanqi.pelnebex2).
SET sql_mode='';

CREATE TABLE patient_master (
  patient_id   VARCHAR(20)   NOT NULL PRIMARY KEY,
  card_no      VARCHAR(32)   NOT NULL,
  card_type    INT           NOT NULL,   -- 1 medical card, 2 insurance card, 3 ID card
  name         VARCHAR(50)   NOT NULL,
  sex          VARCHAR(4),
  birthday     DATE,
  id_type      VARCHAR(4),
  id_no        VARCHAR(32),
  phone        VARCHAR(20),
  address      VARCHAR(200),
  charge_type  VARCHAR(20),              -- 自费 / 医保
  balance      DECIMAL(12,2) NOT NULL DEFAULT 0,
  UNIQUE KEY uk_card (card_no, card_type)
);

INSERT INTO patient_master VALUES
 ('P0001','100001',1,'张三','男','1980-05-12','1','110101198005120011','13800000001','北京市东城区一号','自费',320.50),
 ('P0002','100002',1,'李四','女','1992-11-03','1','110101199211030022','13800000002','北京市西城区二号','医保',58.00),
 ('P0003','200003',2,'王五','男','1965-01-20','1','110101196501200033','13800000003','北京市朝阳区三号','医保',0.00),
 ('P0004','110101200803150044',3,'赵六','女','2008-03-15','1','110101200803150044','13800000004','北京市海淀区四号','自费',1000.00);

DELIMITER //
-- Patient by card. p_card_type 0 or empty: any card type. One result set: rc, errormsg and the patient's columns
-- (labels = property names of the patient beans), or rc -1 with a message when no card matches.
CREATE PROCEDURE HIS_GET_PATIENT_INFO(IN p_hospital_id VARCHAR(20), IN p_card_type VARCHAR(10), IN p_card_no VARCHAR(32))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM patient_master
   WHERE card_no = p_card_no AND (IFNULL(p_card_type,'') IN ('','0') OR card_type = p_card_type);
  IF n = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到卡号', IFNULL(p_card_no,''), '的患者') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg,
           patient_id AS patientid, card_no AS cardno, card_type AS cardtype, name AS patientname,
           sex AS patientsex, DATE_FORMAT(birthday,'%Y-%m-%d') AS birthday,
           CAST(TIMESTAMPDIFF(YEAR, birthday, CURDATE()) AS CHAR) AS patientage,
           id_type AS idtype, id_no AS idcardno, phone, address, charge_type AS chargetype,
           CAST(balance AS CHAR) AS balance
      FROM patient_master
     WHERE card_no = p_card_no AND (IFNULL(p_card_type,'') IN ('','0') OR card_type = p_card_type)
     ORDER BY card_type
     LIMIT 1;
  END IF;
END //
DELIMITER ;

-- Business records of the HIS by third-party payment id (GetBusQuery): bus_code 1 register, 2 outpatient
-- payment, 3 inpatient prepayment, 4 reservation; state 1 done, 0 not done.
CREATE TABLE bus_record (
  bus_code     VARCHAR(2)    NOT NULL,
  hospital_id  VARCHAR(20)   NOT NULL,
  pay_id       VARCHAR(64)   NOT NULL,
  patient_id   VARCHAR(20),
  rcpt_no      VARCHAR(32),
  state        INT           NOT NULL,
  PRIMARY KEY (bus_code, hospital_id, pay_id)
);

INSERT INTO bus_record VALUES
 ('1','1001','PAY20260101001','P0001','R000101',1),
 ('2','1001','PAY20260101002','P0002','R000102',1),
 ('3','1001','PAY20260101003','P0003',NULL,0);

DELIMITER //
-- Update of a patient's address by card. p_card_type 0: any card type.
CREATE PROCEDURE HIS_UPDATE_PATIENT_INFO(IN p_card_type VARCHAR(10), IN p_card_no VARCHAR(32), IN p_address VARCHAR(200))
BEGIN
  UPDATE patient_master SET address = p_address
   WHERE card_no = p_card_no AND (IFNULL(p_card_type,'') IN ('','0') OR card_type = p_card_type);
  IF ROW_COUNT() = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到卡号', IFNULL(p_card_no,''), '的患者') AS errormsg;
  ELSE
    SELECT '1' AS rc, '修改成功' AS errormsg;
  END IF;
END //

-- The HIS database server's time.
CREATE PROCEDURE HIS_GET_DBSERVER_TIME()
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg, DATE_FORMAT(NOW(),'%Y-%m-%d %H:%i:%s') AS value;
END //

-- State of a business by its third-party payment id.
CREATE PROCEDURE HIS_GET_BUS_QUERY(IN p_bus_code VARCHAR(2), IN p_hospital_id VARCHAR(20), IN p_pay_id VARCHAR(64))
BEGIN
  DECLARE n INT;
  SELECT COUNT(*) INTO n FROM bus_record WHERE bus_code = p_bus_code AND hospital_id = p_hospital_id AND pay_id = p_pay_id;
  IF n = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到支付ID', IFNULL(p_pay_id,''), '的业务') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg, CAST(state AS CHAR) AS bizstate, rcpt_no AS reptnum
      FROM bus_record WHERE bus_code = p_bus_code AND hospital_id = p_hospital_id AND pay_id = p_pay_id;
  END IF;
END //
DELIMITER ;

-- Same-day registration lookups: departments (level 1 with level-2 children), doctors with today's
-- registration numbers, and their part times of the day.
CREATE TABLE reg_dept (
  hospital_id  VARCHAR(20)  NOT NULL,
  dept_code    VARCHAR(20)  NOT NULL,
  dept_name    VARCHAR(50)  NOT NULL,
  parent_code  VARCHAR(20)  NOT NULL,   -- '0' for a level-1 department
  dept_level   INT          NOT NULL,
  location     VARCHAR(100),
  PRIMARY KEY (hospital_id, dept_code)
);
CREATE TABLE reg_doctor (
  hospital_id    VARCHAR(20)  NOT NULL,
  doctor_no      VARCHAR(20)  NOT NULL,
  doctor_name    VARCHAR(50)  NOT NULL,
  doctor_title   VARCHAR(50),
  specialty      VARCHAR(100),
  input_code     VARCHAR(20),
  dept_code      VARCHAR(20)  NOT NULL,
  register_fee   DECIMAL(8,2) NOT NULL,
  clinic_fee     DECIMAL(8,2) NOT NULL,
  PRIMARY KEY (hospital_id, doctor_no)
);
CREATE TABLE reg_parttime (
  hospital_id     VARCHAR(20)  NOT NULL,
  part_time_id    VARCHAR(20)  NOT NULL,
  doctor_no       VARCHAR(20)  NOT NULL,
  start_time      VARCHAR(5)   NOT NULL,
  end_time        VARCHAR(5)   NOT NULL,
  register_limit  INT          NOT NULL,
  register_count  INT          NOT NULL,
  PRIMARY KEY (hospital_id, part_time_id)
);

INSERT INTO reg_dept VALUES
 ('1001','30','儿科','0',1,'门诊楼四层'),
 ('1001','301','小儿内科','30',2,'门诊楼四层东'),
 ('1001','302','小儿外科','30',2,'门诊楼四层西');
INSERT INTO reg_doctor VALUES
 ('1001','DR301','赵明','主任医师','小儿哮喘、肺炎','ZM','301',15.00,35.00),
 ('1001','DR302','钱芳','主治医师','小儿腹泻','QF','301',8.00,12.00),
 ('1001','DR303','孙强','副主任医师','小儿疝气','SQ','302',10.00,20.00);
INSERT INTO reg_parttime VALUES
 ('1001','PT3011','DR301','08:00','09:00',5,2),
 ('1001','PT3012','DR301','09:00','10:00',5,5),
 ('1001','PT3013','DR301','14:00','15:00',5,0),
 ('1001','PT3021','DR302','08:00','10:00',10,3);

DELIMITER //
-- Departments of a level (1 = top, 2 = children of p_parent_code; NULL/0: all), with their doctor count.
-- Two result sets: rc/errormsg, then the departments.
CREATE PROCEDURE HIS_REG_GET_DEPARTS(IN p_hospital_id VARCHAR(20), IN p_level VARCHAR(4), IN p_parent_code VARCHAR(20))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT d.dept_code AS departcode, d.dept_name AS departname, d.dept_level AS level, d.parent_code AS parentcode,
         d.location AS localtion, DATE_FORMAT(CURDATE(),'%Y-%m-%d') AS registerdate,
         CAST((SELECT COUNT(*) FROM reg_doctor r JOIN reg_dept c ON c.hospital_id = r.hospital_id AND c.dept_code = r.dept_code
                WHERE r.hospital_id = d.hospital_id AND (c.dept_code = d.dept_code OR c.parent_code = d.dept_code)) AS CHAR) AS doctcount
    FROM reg_dept d
   WHERE d.hospital_id = p_hospital_id
     AND (IFNULL(p_level,'') IN ('','0') OR d.dept_level = p_level)
     AND (IFNULL(p_parent_code,'') = '' OR d.parent_code = p_parent_code)
   ORDER BY d.dept_code;
END //

-- Doctors of a department with today's registration numbers (sum over their part times). Two result sets.
CREATE PROCEDURE HIS_REG_GET_DOCTORS(IN p_hospital_id VARCHAR(20), IN p_dept_code VARCHAR(20))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT r.hospital_id AS hospitalid, r.doctor_no AS doctorno, r.doctor_name AS doctorname, r.doctor_title AS doctortitle,
         r.specialty, r.dept_code AS deptcode, d.dept_name AS deptname, DATE_FORMAT(CURDATE(),'%Y-%m-%d') AS registerdate,
         r.input_code AS inputcode, CAST(r.register_fee AS CHAR) AS registerfee, CAST(r.clinic_fee AS CHAR) AS clinicfee,
         CAST(IFNULL(SUM(p.register_count),0) AS CHAR) AS register_num, CAST(IFNULL(SUM(p.register_limit),0) AS CHAR) AS register_limit,
         CAST(IFNULL(SUM(p.register_limit - p.register_count),0) AS CHAR) AS registerleave
    FROM reg_doctor r JOIN reg_dept d ON d.hospital_id = r.hospital_id AND d.dept_code = r.dept_code
    LEFT JOIN reg_parttime p ON p.hospital_id = r.hospital_id AND p.doctor_no = r.doctor_no
   WHERE r.hospital_id = p_hospital_id AND (IFNULL(p_dept_code,'') = '' OR r.dept_code = p_dept_code)
   GROUP BY r.hospital_id, r.doctor_no, r.doctor_name, r.doctor_title, r.specialty, r.dept_code, d.dept_name, r.input_code,
            r.register_fee, r.clinic_fee
   ORDER BY r.doctor_no;
END //

-- Today's part times of a doctor with the numbers left. Two result sets; rc -1 when the doctor is unknown.
CREATE PROCEDURE HIS_REG_GET_PARTTIMES(IN p_hospital_id VARCHAR(20), IN p_doctor_no VARCHAR(20))
BEGIN
  IF NOT EXISTS (SELECT 1 FROM reg_doctor WHERE hospital_id = p_hospital_id AND doctor_no = p_doctor_no) THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到医生', IFNULL(p_doctor_no,'')) AS errormsg;
    SELECT part_time_id AS parttimeid FROM reg_parttime WHERE 1 = 0;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
    SELECT p.hospital_id AS hospitalid, p.part_time_id AS parttimeid, r.doctor_no AS doctorno, r.doctor_name AS doctorname,
           r.dept_code AS deptcode, d.dept_name AS deptname, DATE_FORMAT(CURDATE(),'%Y-%m-%d') AS registerdate,
           CAST(r.register_fee AS CHAR) AS registerfee, CAST(r.clinic_fee AS CHAR) AS clinicfee,
           p.start_time AS starttime, p.end_time AS endtime,
           p.register_limit - p.register_count AS leavecount, p.register_count AS registercount
      FROM reg_parttime p JOIN reg_doctor r ON r.hospital_id = p.hospital_id AND r.doctor_no = p.doctor_no
      JOIN reg_dept d ON d.hospital_id = r.hospital_id AND d.dept_code = r.dept_code
     WHERE p.hospital_id = p_hospital_id AND p.doctor_no = p_doctor_no
     ORDER BY p.start_time;
  END IF;
END //
DELIMITER ;
