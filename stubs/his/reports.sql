-- Stand-in for the hospital information system (HIS) database: PACS (imaging) and LIS (laboratory) reports, outpatient
-- prices, the waiting line and the business records of the platform's transactions (PacsReportService,
-- OutpPriceService, WaitingLineService, QueryHISMessageService). Loaded into database `his` by bin/db (stubs/his/*.sql
-- in name order, after general.sql, whose patient_master it reads). Called through src/main/resources/xmldefine/reports.xml.
SET sql_mode='';

CREATE TABLE pacs_report (
  jcbg_id      VARCHAR(20)  NOT NULL PRIMARY KEY,
  hospital_id  VARCHAR(20)  NOT NULL,
  patient_id   VARCHAR(20)  NOT NULL,
  item_name    VARCHAR(100),
  jc_para      VARCHAR(100),
  jc_des       VARCHAR(500),   -- findings
  jc_yj        VARCHAR(500),   -- conclusion
  org_dept     VARCHAR(50),
  org_doctor   VARCHAR(50),
  org_date     DATETIME,
  jc_date      DATETIME,
  jc_dept      VARCHAR(50),
  jc_doctor    VARCHAR(50),
  check_person VARCHAR(50),
  check_date   DATETIME,
  status       VARCHAR(10)               -- 1 reported
);

INSERT INTO pacs_report VALUES
 ('JC0001','1001','P0001','胸部正位片','DR','双肺纹理清晰，未见实质性病变','胸部未见异常','呼吸内科','刘医生','2026-01-04 09:10:00','2026-01-04 10:00:00','放射科','周医生','吴主任','2026-01-04 11:00:00','1'),
 ('JC0002','1001','P0001','上腹部彩超','B超','肝胆胰脾未见明显异常','上腹部未见异常','消化内科','陈医生','2026-01-06 08:30:00','2026-01-06 09:20:00','超声科','郑医生','吴主任','2026-01-06 10:00:00','1'),
 ('JC0003','1001','P0002','头颅CT平扫','CT','脑实质未见异常密度影','颅脑CT未见异常','神经内科','孙医生','2026-01-05 14:00:00','2026-01-05 15:00:00','放射科','周医生','吴主任','2026-01-05 16:00:00','1');

CREATE TABLE lis_report (
  report_id    VARCHAR(20)  NOT NULL PRIMARY KEY,
  hospital_id  VARCHAR(20)  NOT NULL,
  patient_id   VARCHAR(20)  NOT NULL,
  test_name    VARCHAR(100),
  diag         VARCHAR(100),
  specimen     VARCHAR(20),
  org_dept     VARCHAR(50),
  org_doctor   VARCHAR(50),
  org_date     DATETIME,
  jy_dept      VARCHAR(50),
  jy_doctor    VARCHAR(50),
  jy_date      DATETIME,
  check_person VARCHAR(50),
  check_date   DATETIME,
  status       VARCHAR(10)
);

CREATE TABLE lis_report_item (
  report_id  VARCHAR(20) NOT NULL,
  seq        INT         NOT NULL,
  item_code  VARCHAR(20),
  item_name  VARCHAR(50),
  result     VARCHAR(20),
  unit       VARCHAR(20),
  ref_range  VARCHAR(50),
  flag       VARCHAR(4),              -- H high, L low, empty normal
  PRIMARY KEY (report_id, seq)
);

INSERT INTO lis_report VALUES
 ('JY0001','1001','P0001','血常规','上呼吸道感染','全血','呼吸内科','刘医生','2026-01-04 08:00:00','检验科','钱医生','2026-01-04 09:30:00','冯主任','2026-01-04 10:00:00','1'),
 ('JY0002','1001','P0001','肝功能','体检','血清','消化内科','陈医生','2026-01-06 08:00:00','检验科','钱医生','2026-01-06 11:00:00','冯主任','2026-01-06 11:30:00','1'),
 ('JY0003','1001','P0003','尿常规','尿路感染','尿液','泌尿外科','何医生','2026-01-05 09:00:00','检验科','钱医生','2026-01-05 10:00:00','冯主任','2026-01-05 10:30:00','1');

INSERT INTO lis_report_item VALUES
 ('JY0001',1,'WBC','白细胞计数','11.2','10^9/L','3.5-9.5','H'),
 ('JY0001',2,'RBC','红细胞计数','4.60','10^12/L','4.3-5.8',''),
 ('JY0001',3,'HGB','血红蛋白','142','g/L','130-175',''),
 ('JY0002',1,'ALT','丙氨酸氨基转移酶','35','U/L','9-50',''),
 ('JY0002',2,'AST','天门冬氨酸氨基转移酶','28','U/L','15-40',''),
 ('JY0003',1,'PRO','尿蛋白','阴性','','阴性','');

-- Outpatient prices; classify 1 drug, 2 examination / treatment item.
CREATE TABLE price_item (
  item_code   VARCHAR(20)   NOT NULL PRIMARY KEY,
  item_name   VARCHAR(100)  NOT NULL,
  item_spec   VARCHAR(50),
  item_type   VARCHAR(20),
  item_unit   VARCHAR(10),
  price       DECIMAL(12,4) NOT NULL,
  classify    VARCHAR(2)    NOT NULL,
  yb_type     VARCHAR(10),
  yb_desc     VARCHAR(20),
  vender      VARCHAR(100),
  create_date DATE
);

INSERT INTO price_item VALUES
 ('Y0001','阿莫西林胶囊','0.25g*24粒','西药','盒',18.5000,'1','甲','甲类医保','华北制药','2025-01-01'),
 ('Y0002','布洛芬缓释胶囊','0.3g*20粒','西药','盒',22.8000,'1','乙','乙类医保','中美史克','2025-01-01'),
 ('Y0003','板蓝根颗粒','10g*20袋','中成药','盒',15.0000,'1','甲','甲类医保','白云山','2025-03-01'),
 ('X0001','血常规','','检验','次',25.0000,'2','甲','甲类医保','','2025-01-01'),
 ('X0002','胸部正位片','','放射','次',80.0000,'2','甲','甲类医保','','2025-01-01');

-- Waiting line of the outpatient clinics today; state 0 waiting, 1 in consultation, 2 seen.
CREATE TABLE waiting_queue (
  hospital_id  VARCHAR(20) NOT NULL,
  dept_code    VARCHAR(20) NOT NULL,
  dept_name    VARCHAR(50),
  location     VARCHAR(50),
  doctor_code  VARCHAR(20) NOT NULL,
  doctor_name  VARCHAR(50),
  queue_no     INT         NOT NULL,
  patient_id   VARCHAR(20) NOT NULL,
  state        INT         NOT NULL,
  PRIMARY KEY (hospital_id, doctor_code, queue_no)
);

INSERT INTO waiting_queue VALUES
 ('1001','D01','内科','门诊楼二层A区','DR01','刘医生',1,'P0003',2),
 ('1001','D01','内科','门诊楼二层A区','DR01','刘医生',2,'P0002',1),
 ('1001','D01','内科','门诊楼二层A区','DR01','刘医生',3,'P0001',0),
 ('1001','D01','内科','门诊楼二层A区','DR02','陈医生',1,'P0004',0),
 ('1001','D02','外科','门诊楼三层B区','DR03','何医生',1,'P0001',1);

-- Businesses the platform started in the HIS, by the platform's transaction id; bus_type as QueryBusInInfo.busType
-- (0 other, 1 sell card, 2 medical card charge, 3 register, 4 reserve, 5 payment, 6 inpatient prepayment); state 1 done.
CREATE TABLE platform_trade (
  tranid      VARCHAR(64)   NOT NULL PRIMARY KEY,
  hospital_id VARCHAR(20)   NOT NULL,
  bus_type    INT           NOT NULL,
  patient_id  VARCHAR(20)   NOT NULL,
  amount      DECIMAL(12,2),
  state       INT           NOT NULL
);

INSERT INTO platform_trade VALUES
 ('T202601050001','1001',3,'P0001',12.00,1),
 ('T202601050002','1001',3,'P0002',12.00,0),
 ('T202601050003','1001',5,'P0002',118.50,1);

DELIMITER //
-- The patient of a query code: a card number of card type p_code_type (0 or empty: any type).
CREATE FUNCTION HIS_PATIENT_OF(p_code_type VARCHAR(10), p_query_code VARCHAR(32)) RETURNS VARCHAR(20)
BEGIN
  RETURN (SELECT MIN(patient_id) FROM patient_master
           WHERE card_no = p_query_code AND (IFNULL(p_code_type,'') IN ('','0') OR card_type = p_code_type));
END //

-- PACS reports of the patient of a card, checked between the optional start and end days. Two result sets:
-- rc, errormsg; the reports (labels = PacsReportInfo properties).
CREATE PROCEDURE HIS_PACS_REPORT_LIST(IN p_hospital_id VARCHAR(20), IN p_code_type VARCHAR(10), IN p_query_code VARCHAR(32),
                                      IN p_start VARCHAR(20), IN p_end VARCHAR(20))
BEGIN
  DECLARE v_pid VARCHAR(20) DEFAULT HIS_PATIENT_OF(p_code_type, p_query_code);
  DROP TEMPORARY TABLE IF EXISTS tmp_pacs;
  CREATE TEMPORARY TABLE tmp_pacs AS
    SELECT r.jcbg_id AS jcbgid, r.patient_id AS patientid, p.name AS patientname, p.id_no AS idcard, p.sex AS patientsex,
           CAST(TIMESTAMPDIFF(YEAR, p.birthday, CURDATE()) AS CHAR) AS patientage, r.org_dept AS orgdept,
           r.item_name AS jcitemname, r.jc_para AS jcpara, r.jc_des AS jcdes, r.jc_yj AS jcyj, r.org_doctor AS org_doctor,
           DATE_FORMAT(r.org_date,'%Y-%m-%d %H:%i:%s') AS org_date, r.jc_yj AS jcresult,
           DATE_FORMAT(r.jc_date,'%Y-%m-%d %H:%i:%s') AS jcdate, r.jc_dept AS jcdept, r.jc_doctor AS jcdoctor,
           r.check_person AS check_person, DATE_FORMAT(r.check_date,'%Y-%m-%d %H:%i:%s') AS check_date, r.status AS status
      FROM pacs_report r JOIN patient_master p ON p.patient_id = r.patient_id
     WHERE r.patient_id = v_pid AND r.hospital_id = p_hospital_id
       AND (IFNULL(p_start,'') = '' OR r.jc_date >= DATE(p_start))
       AND (IFNULL(p_end,'') = '' OR r.jc_date < DATE(p_end) + INTERVAL 1 DAY)
     ORDER BY r.jc_date;
  IF v_pid IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到卡号', IFNULL(p_query_code,''), '的患者') AS errormsg;
  ELSEIF (SELECT COUNT(*) FROM tmp_pacs) = 0 THEN
    SELECT '-1' AS rc, '该时间段内没有检查报告' AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT * FROM tmp_pacs;
END //

-- The LIS patient of a card. Two result sets: rc, errormsg; the patient (LisReportMasterInfo labels).
CREATE PROCEDURE HIS_LIS_PATIENT(IN p_hospital_id VARCHAR(20), IN p_code_type VARCHAR(10), IN p_query_code VARCHAR(32))
BEGIN
  DECLARE v_pid VARCHAR(20) DEFAULT HIS_PATIENT_OF(p_code_type, p_query_code);
  IF v_pid IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到卡号', IFNULL(p_query_code,''), '的患者') AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT patient_id, name AS patient_name, sex AS patient_sex, CAST(TIMESTAMPDIFF(YEAR, birthday, CURDATE()) AS CHAR) AS patient_age,
         id_no AS id_card, CAST((SELECT COUNT(*) FROM lis_report l WHERE l.patient_id = v_pid AND l.hospital_id = p_hospital_id) AS CHAR) AS printcount
    FROM patient_master WHERE patient_id = v_pid;
END //

-- LIS reports of the patient of a card between the optional days. Two result sets: rc, errormsg; the reports.
CREATE PROCEDURE HIS_LIS_MASTER(IN p_hospital_id VARCHAR(20), IN p_code_type VARCHAR(10), IN p_query_code VARCHAR(32),
                                IN p_start VARCHAR(20), IN p_end VARCHAR(20))
BEGIN
  DECLARE v_pid VARCHAR(20) DEFAULT HIS_PATIENT_OF(p_code_type, p_query_code);
  DROP TEMPORARY TABLE IF EXISTS tmp_lis;
  CREATE TEMPORARY TABLE tmp_lis AS
    SELECT l.report_id AS jybg_id, l.patient_id, p.name AS patient_name, p.sex AS patient_sex,
           CAST(TIMESTAMPDIFF(YEAR, p.birthday, CURDATE()) AS CHAR) AS patient_age, p.id_no AS id_card, l.org_dept AS deptname,
           l.test_name AS jy_test_cause, l.specimen AS jy_spem, l.org_dept, l.org_doctor,
           DATE_FORMAT(l.org_date,'%Y-%m-%d %H:%i:%s') AS org_date, l.jy_dept, l.jy_doctor,
           DATE_FORMAT(l.jy_date,'%Y-%m-%d %H:%i:%s') AS jy_date, l.check_person AS jy_check_person,
           DATE_FORMAT(l.check_date,'%Y-%m-%d %H:%i:%s') AS jy_check_date, l.status AS jy_statue
      FROM lis_report l JOIN patient_master p ON p.patient_id = l.patient_id
     WHERE l.patient_id = v_pid AND l.hospital_id = p_hospital_id
       AND (IFNULL(p_start,'') = '' OR l.jy_date >= DATE(p_start))
       AND (IFNULL(p_end,'') = '' OR l.jy_date < DATE(p_end) + INTERVAL 1 DAY)
     ORDER BY l.jy_date;
  IF v_pid IS NULL THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到卡号', IFNULL(p_query_code,''), '的患者') AS errormsg;
  ELSEIF (SELECT COUNT(*) FROM tmp_lis) = 0 THEN
    SELECT '-1' AS rc, '该时间段内没有检验报告' AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT * FROM tmp_lis;
END //

-- The results of one LIS report. Two result sets: rc, errormsg; the items (LisReportDetailInfo labels).
CREATE PROCEDURE HIS_LIS_DETAIL(IN p_report_id VARCHAR(20))
BEGIN
  IF NOT EXISTS (SELECT 1 FROM lis_report WHERE report_id = p_report_id) THEN
    SELECT '-1' AS rc, CONCAT('HIS中未找到检验报告', IFNULL(p_report_id,'')) AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
  SELECT i.report_id AS jybgid, i.item_code AS jyresultcode, i.item_name AS jyitemname, i.result AS jyresult, i.unit AS jyunits,
         i.ref_range AS jyref, i.flag AS ext1, CAST(i.seq AS CHAR) AS jyprintorder,
         DATE_FORMAT(l.jy_date,'%Y-%m-%d %H:%i:%s') AS jydate, l.jy_doctor AS doctorname
    FROM lis_report_item i JOIN lis_report l ON l.report_id = i.report_id
   WHERE i.report_id = p_report_id ORDER BY i.seq;
END //

-- One LIS report for the LIS report service stand-in (stubs/lisreport/LisReportServer.java, GetReportInfo): one row,
-- labels = the element names of its answer (no row: no such report).
CREATE PROCEDURE HIS_LIS_REPORT_INFO(IN p_report_id VARCHAR(20))
BEGIN
  SELECT l.report_id AS RegisterNo, p.name AS PatientName, p.sex AS Speceis,
         CAST(TIMESTAMPDIFF(YEAR, p.birthday, CURDATE()) AS CHAR) AS Age, l.diag AS Diag, l.specimen AS Specimen,
         DATE_FORMAT(l.jy_date,'%Y-%m-%d %H:%i:%s') AS ReceiveDT, l.jy_doctor AS EntryUser, l.check_person AS AuthUser,
         l.org_doctor AS Doctor, DATE_FORMAT(l.org_date,'%Y-%m-%d %H:%i:%s') AS RequestDT, l.org_dept AS Location, l.test_name AS TSName
    FROM lis_report l JOIN patient_master p ON p.patient_id = l.patient_id WHERE l.report_id = p_report_id;
END //

-- Prices: classify p_classify (0 or empty: all), rows p_start..p_end in item-code order (0: all). Two result sets:
-- rc, errormsg; the items (InGetOutpPriceListInfoInnerInfo labels).
CREATE PROCEDURE HIS_PRICE_LIST(IN p_classify VARCHAR(2), IN p_start VARCHAR(10), IN p_end VARCHAR(10))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT drugcode, drugname, drugspec, drugtype, drugunit, drugprice, createdate, ybtype, ybdesc, vender, classify FROM (
    SELECT item_code AS drugcode, item_name AS drugname, item_spec AS drugspec, item_type AS drugtype, item_unit AS drugunit,
           CAST(price AS CHAR) AS drugprice, DATE_FORMAT(create_date,'%Y-%m-%d') AS createdate, yb_type AS ybtype,
           yb_desc AS ybdesc, vender, classify, ROW_NUMBER() OVER (ORDER BY item_code) AS rn
      FROM price_item WHERE IFNULL(p_classify,'') IN ('','0') OR classify = p_classify) t
   WHERE IFNULL(p_end,'0') IN ('','0') OR rn BETWEEN p_start AND p_end
   ORDER BY rn;
END //

-- Waiting line by department, by doctor of a department, and the patients waiting for a doctor (and/or department).
-- Two result sets: rc, errormsg; the rows. Current number: the one in consultation; remaining: those waiting.
CREATE PROCEDURE HIS_WAITING_DEPT(IN p_hospital_id VARCHAR(20))
BEGIN
  SELECT IF(COUNT(*) = 0, '-1', '1') AS rc, IF(COUNT(*) = 0, '今日无候诊科室', '成功') AS errormsg
    FROM waiting_queue WHERE hospital_id = p_hospital_id;
  SELECT dept_code AS waitinglineid, dept_code AS waitingdeptcode, MAX(dept_name) AS waitingdeptname,
         MAX(location) AS waitingdeptlocation, CAST(COUNT(*) AS CHAR) AS waitingtotalnum,
         CAST(IFNULL(MAX(IF(state = 1, queue_no, NULL)), 0) AS CHAR) AS currentnumber, CAST(SUM(state = 0) AS CHAR) AS reminnumber
    FROM waiting_queue WHERE hospital_id = p_hospital_id GROUP BY dept_code ORDER BY dept_code;
END //

CREATE PROCEDURE HIS_WAITING_DOCTOR(IN p_hospital_id VARCHAR(20), IN p_dept_code VARCHAR(20))
BEGIN
  SELECT IF(COUNT(*) = 0, '-1', '1') AS rc, IF(COUNT(*) = 0, CONCAT('科室', IFNULL(p_dept_code,''), '今日无候诊医生'), '成功') AS errormsg
    FROM waiting_queue WHERE hospital_id = p_hospital_id AND (IFNULL(p_dept_code,'') = '' OR dept_code = p_dept_code);
  SELECT doctor_code AS doctorcode, MAX(doctor_name) AS doctorname, MAX(dept_code) AS waitingdeptcode, MAX(dept_name) AS waitingdeptname,
         CAST(COUNT(*) AS CHAR) AS waitingtotalnum, CAST(IFNULL(MAX(IF(state = 1, queue_no, NULL)), 0) AS CHAR) AS currentnumber,
         CAST(SUM(state = 0) AS CHAR) AS reminnumber
    FROM waiting_queue WHERE hospital_id = p_hospital_id AND (IFNULL(p_dept_code,'') = '' OR dept_code = p_dept_code)
   GROUP BY doctor_code ORDER BY doctor_code;
END //

CREATE PROCEDURE HIS_WAITING_PATIENT(IN p_hospital_id VARCHAR(20), IN p_dept_code VARCHAR(20), IN p_doctor_code VARCHAR(20))
BEGIN
  DROP TEMPORARY TABLE IF EXISTS tmp_wait;
  CREATE TEMPORARY TABLE tmp_wait AS
    SELECT q.patient_id AS patientid, p.name AS patientname, CAST(q.queue_no AS CHAR) AS queuenumber, q.dept_name AS waitingdeptname,
           q.doctor_name AS doctorname
      FROM waiting_queue q JOIN patient_master p ON p.patient_id = q.patient_id
     WHERE q.hospital_id = p_hospital_id AND q.state = 0
       AND (IFNULL(p_dept_code,'') = '' OR q.dept_code = p_dept_code) AND (IFNULL(p_doctor_code,'') = '' OR q.doctor_code = p_doctor_code)
     ORDER BY q.dept_code, q.doctor_code, q.queue_no;
  SELECT IF(COUNT(*) = 0, '-1', '1') AS rc, IF(COUNT(*) = 0, '没有候诊患者', '成功') AS errormsg FROM tmp_wait;
  SELECT * FROM tmp_wait;
END //

-- Whether a business of the platform succeeded in the HIS: by transaction id, or else any business of that type of
-- the patient (patient id, or card number). rc 1 done, 0 not done, -1 unknown.
CREATE PROCEDURE HIS_QUERY_BUS(IN p_hospital_id VARCHAR(20), IN p_bus_type INT, IN p_tranid VARCHAR(64),
                               IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32))
BEGIN
  DECLARE v_n INT;
  DECLARE v_done INT;
  SELECT COUNT(*), IFNULL(MAX(state), 0) INTO v_n, v_done FROM platform_trade
   WHERE hospital_id = p_hospital_id AND bus_type = p_bus_type
     AND (tranid = p_tranid OR IFNULL(p_tranid,'') = ''
          AND patient_id IN (p_patient_id, (SELECT MIN(patient_id) FROM patient_master WHERE card_no = p_card_no)));
  IF v_n = 0 THEN
    SELECT '-1' AS rc, IF(IFNULL(p_tranid,'') = '', 'HIS中未找到该患者的业务', CONCAT('HIS中未找到流水号', p_tranid, '的业务')) AS errormsg;
  ELSEIF v_done = 1 THEN
    SELECT '1' AS rc, 'HIS业务已成功' AS errormsg;
  ELSE
    SELECT '0' AS rc, 'HIS业务未成功' AS errormsg;
  END IF;
END //
DELIMITER ;
