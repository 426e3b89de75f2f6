-- Stand-in for the hospital information system (HIS) database: departments, doctors, daily schedules, part times and
-- HIS users that the platform syncs from (ReserveService SyncDept / SyncDoctor / SyncSchedule / SyncSchedulePartTime /
-- SyncHisUser), and its appointment query (getHisOrderInfo). Loaded into database `his` by bin/db; called through the definitions in
-- src/main/resources/xmldefine/reserve.xml (stand-in com.yuanqi.pelnebex2). Dates are relative to the load day.
-- Besides what the platform demo data (db/12-reserve.sql) already holds, the HIS has department 102, doctor DR003 and
-- schedule SCH105 (with part times PT1051, PT1052), which appear on the platform only after a sync.
-- Tables: his_dept, his_doctor, yy_schedule, yy_parttime (schedule_id / parttime_id = the platform's ids; the HIS
-- order procedures of reserve-order.sql count on them), his_user.
SET sql_mode='';

CREATE TABLE his_dept (
  hospital_id VARCHAR(20) NOT NULL, dept_code VARCHAR(20) NOT NULL, dept_name VARCHAR(50) NOT NULL,
  parent_id VARCHAR(20), dept_level INT, input_code VARCHAR(20), location VARCHAR(100), dept_des VARCHAR(200), ordernum INT,
  PRIMARY KEY (hospital_id, dept_code)
);
INSERT INTO his_dept VALUES
 ('1001','10','内科','0',1,'NK','门诊楼一层','内科',1),
 ('1001','101','心血管内科','10',2,'XXGNK','门诊楼二层','心血管内科门诊',2),
 ('1001','102','消化内科','10',2,'XHNK','门诊楼二层','消化内科门诊',3),
 ('1001','20','外科','0',1,'WK','门诊楼一层','外科',4),
 ('1001','201','普通外科','20',2,'PTWK','门诊楼三层','普通外科门诊',5),
 ('1001','30','儿科','0',1,'EK','门诊楼四层','儿科',5),
 ('1001','301','小儿内科','30',2,'XENK','门诊楼四层东','小儿内科门诊',6);

CREATE TABLE his_doctor (
  hospital_id VARCHAR(20) NOT NULL, doctor_no VARCHAR(20) NOT NULL, dept_code VARCHAR(20) NOT NULL, doctor_name VARCHAR(50) NOT NULL,
  doctor_title VARCHAR(50), specialty VARCHAR(200), sex VARCHAR(4), input_code VARCHAR(20),
  PRIMARY KEY (hospital_id, doctor_no)
);
INSERT INTO his_doctor VALUES
 ('1001','DR001','101','王建国','主任医师','高血压、冠心病','1','WJG'),
 ('1001','DR002','201','李秀英','副主任医师','甲状腺、疝气','2','LXY'),
 ('1001','DR003','102','陈志明','主治医师','胃炎、胃溃疡','1','CZM'),
 ('1001','DR301','301','赵明','主任医师','小儿哮喘、肺炎','1','ZM'),
 ('1001','DR302','301','钱芳','主治医师','小儿腹泻、肺炎','2','QF');

-- HIS daily schedules and part times; also counted by the HIS lock/confirm/cancel of the orders (reserve-order.sql,
-- yy_order). Free numbers = reserve_limits - reserve_num. valid_flag 1 = open, 0 = stopped; up_flag 1 = the platform
-- has taken the schedule (SP_UP_ScheduleFlag_JAVA). DROP first: replaces a placeholder of an earlier-loaded file.
DROP TABLE IF EXISTS yy_schedule;
CREATE TABLE yy_schedule (
  schedule_id VARCHAR(20) NOT NULL PRIMARY KEY, hospital_id VARCHAR(20) NOT NULL, outp_date DATE NOT NULL, time_interval VARCHAR(4) NOT NULL,
  dept_code VARCHAR(20) NOT NULL, doctor_no VARCHAR(20) NOT NULL, clinic_type VARCHAR(4), clinic_type_name VARCHAR(50), location VARCHAR(50),
  registration_fee DECIMAL(12,2), clinic_fee DECIMAL(12,2), registration_limits INT, reserve_limits INT,
  registration_num INT DEFAULT 0, reserve_num INT DEFAULT 0, valid_flag INT DEFAULT 1, stop_reason VARCHAR(100), up_flag INT DEFAULT 0
);
INSERT INTO yy_schedule (schedule_id, hospital_id, outp_date, time_interval, dept_code, doctor_no, clinic_type, clinic_type_name, location,
  registration_fee, clinic_fee, registration_limits, reserve_limits, registration_num, reserve_num, valid_flag, stop_reason) VALUES
 ('SCH101','1001',CURDATE() + INTERVAL 1 DAY,'1','101','DR001','2','专家门诊','门诊楼二层',5.00,20.00,6,6,0,0,1,NULL),
 ('SCH102','1001',CURDATE() + INTERVAL 2 DAY,'2','101','DR001','2','专家门诊','门诊楼二层',5.00,20.00,4,4,0,0,1,NULL),
 ('SCH103','1001',CURDATE() + INTERVAL 1 DAY,'1','201','DR002','1','普通门诊','门诊楼三层',5.00,10.00,4,4,0,4,1,NULL),
 ('SCH104','1001',CURDATE() + INTERVAL 3 DAY,'1','201','DR002','1','普通门诊','门诊楼三层',5.00,10.00,4,4,0,1,0,'医生外出会诊'),
 ('SCH105','1001',CURDATE() + INTERVAL 2 DAY,'1','102','DR003','1','普通门诊','门诊楼二层',5.00,10.00,5,5,0,0,1,NULL),
 ('SCH106','1001',CURDATE() + INTERVAL 8 DAY,'1','101','DR001','2','专家门诊','门诊楼二层',5.00,20.00,4,2,0,0,1,NULL);

DROP TABLE IF EXISTS yy_parttime;
CREATE TABLE yy_parttime (
  parttime_id VARCHAR(20) NOT NULL PRIMARY KEY, schedule_id VARCHAR(20) NOT NULL, hospital_id VARCHAR(20) NOT NULL,
  start_time VARCHAR(10), end_time VARCHAR(10), reserve_limits INT, reserve_num INT DEFAULT 0, serial_no VARCHAR(10)
);
INSERT INTO yy_parttime VALUES
 ('PT1011','SCH101','1001','08:00','09:00',2,0,'1'), ('PT1012','SCH101','1001','09:00','10:00',2,0,'3'),
 ('PT1013','SCH101','1001','10:00','11:00',2,0,'5'), ('PT1021','SCH102','1001','14:00','15:00',2,0,'1'),
 ('PT1022','SCH102','1001','15:00','16:00',2,0,'3'), ('PT1031','SCH103','1001','08:00','10:00',4,4,'1'),
 ('PT1041','SCH104','1001','08:00','10:00',4,1,'1'), ('PT1051','SCH105','1001','08:00','09:00',3,0,'1'),
 ('PT1052','SCH105','1001','09:00','10:00',2,0,'4');

CREATE TABLE his_user (user_id VARCHAR(20) NOT NULL PRIMARY KEY, db_user VARCHAR(30), user_name VARCHAR(50));
INSERT INTO his_user VALUES ('U001','SFY01','收费员一'), ('U002','ZZJ01','自助机');

DELIMITER //
-- Departments of a hospital (SP_SYNC_DEPTINFO_JAVA): rc/errormsg, then the rows (labels = DeptmentInfoAll properties).
CREATE PROCEDURE HIS_SYNC_DEPT(IN p_hospital_id VARCHAR(20))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT hospital_id AS HospitalId, dept_code AS hisdeptcode, dept_code AS PtDeptCode, dept_name AS DeptName, input_code AS InputCode,
         parent_id AS ParentId, dept_level AS DeptLevel, location AS Location, dept_des AS DeptDes, ordernum AS OrderNum
    FROM his_dept WHERE hospital_id = p_hospital_id ORDER BY ordernum;
END //

-- Doctors of a hospital (SP_SYNC_DOCTORINFO_JAVA): rc/errormsg, then the rows (labels = DoctorInfo properties).
CREATE PROCEDURE HIS_SYNC_DOCTOR(IN p_hospital_id VARCHAR(20))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT hospital_id AS HospitalId, dept_code AS HISDeptCode, doctor_no AS HISDoctorNo, doctor_no AS PTDoctorNo, input_code AS InputCode,
         doctor_name AS DoctorName, doctor_title AS DoctorTitle, specialty AS Specialty, sex AS DoctorSex, 0 AS RealNameCheckIn
    FROM his_doctor WHERE hospital_id = p_hospital_id ORDER BY doctor_no;
END //

-- Daily schedules of a hospital between two times 'yyyy-MM-dd HH:mm:ss' (SP_SYNC_ScheduleInfo_JAVA): rc/errormsg, rows.
CREATE PROCEDURE HIS_SYNC_SCHEDULE(IN p_hospital_id VARCHAR(20), IN p_begin VARCHAR(30), IN p_end VARCHAR(30))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT s.schedule_id AS hisScheduleId, s.schedule_id AS PTScheduleId, s.hospital_id AS HospitalId,
         DATE_FORMAT(s.outp_date, '%Y-%m-%d') AS OutpDate, s.time_interval AS TimeInterval, s.clinic_type_name AS ClinicTypeName,
         s.clinic_type AS ClinicType, s.dept_code AS HISDeptCode, s.dept_code AS PTDeptCode, d.dept_name AS DeptName,
         s.doctor_no AS HISDoctorNo, s.doctor_no AS PTDoctorNo, o.doctor_name AS DoctorName, o.doctor_title AS DoctorTitle,
         s.clinic_fee AS ClinicFee, s.registration_fee AS RegistrationFee, s.registration_limits AS RegistrationLimit,
         s.reserve_limits AS ReserveLimit, s.registration_num, s.reserve_num, s.valid_flag AS ValidFlag,
         1 - s.valid_flag AS StopFlag, s.stop_reason AS StopReason
    FROM yy_schedule s
    JOIN his_dept d ON d.hospital_id = s.hospital_id AND d.dept_code = s.dept_code
    JOIN his_doctor o ON o.hospital_id = s.hospital_id AND o.doctor_no = s.doctor_no
   WHERE s.hospital_id = p_hospital_id
     AND s.outp_date BETWEEN DATE(STR_TO_DATE(p_begin, '%Y-%m-%d %H:%i:%s')) AND STR_TO_DATE(p_end, '%Y-%m-%d %H:%i:%s')
   ORDER BY s.outp_date, s.schedule_id;
END //

-- Marks a schedule as taken by the platform (SP_UP_ScheduleFlag_JAVA).
CREATE PROCEDURE HIS_UP_SCHEDULE_FLAG(IN p_schedule_id VARCHAR(20))
BEGIN
  UPDATE yy_schedule SET up_flag = 1 WHERE schedule_id = p_schedule_id;
  IF ROW_COUNT() = 0 THEN
    SELECT '-1' AS rc, CONCAT('HIS中无排班', IFNULL(p_schedule_id, '')) AS errormsg;
  ELSE
    SELECT '1' AS rc, '成功' AS errormsg;
  END IF;
END //

-- Part times of the schedules between two times, or of one schedule (SP_SYNC_PartTime_JAVA): rc/errormsg, rows.
CREATE PROCEDURE HIS_SYNC_PARTTIME(IN p_begin VARCHAR(30), IN p_end VARCHAR(30), IN p_schedule_id VARCHAR(20))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT p.parttime_id AS HisParTimeId, p.parttime_id AS PTParTimeId, p.hospital_id AS HospitalId, p.schedule_id AS HisScheduleId,
         p.start_time AS StartTime, p.end_time AS EndTime, p.reserve_limits AS ReserveLimit, p.reserve_num AS ReserveNum,
         s.registration_fee AS RegistrationFee, s.clinic_fee AS ClinicFee, p.serial_no AS SerialNo
    FROM yy_parttime p JOIN yy_schedule s ON s.schedule_id = p.schedule_id
   WHERE (IFNULL(p_schedule_id, '') NOT IN ('', 'null') AND p.schedule_id = p_schedule_id)
      OR (IFNULL(p_schedule_id, '') IN ('', 'null')
          AND s.outp_date BETWEEN DATE(STR_TO_DATE(p_begin, '%Y-%m-%d %H:%i:%s')) AND STR_TO_DATE(p_end, '%Y-%m-%d %H:%i:%s'))
   ORDER BY p.schedule_id, p.start_time;
END //

-- HIS appointments of a patient / mobile / order (SP_QueryOrderList_JAVA, getHisOrderInfo): rc/errormsg, then the rows
-- (labels = OrderDetailInfo properties) from yy_order (reserve-order.sql). Status L locked = 1, P paid = 2, I checked in = 3,
-- C cancelled = 4, R refunded = 6.
CREATE PROCEDURE HIS_QUERY_ORDER(IN p_order_id VARCHAR(40), IN p_mobile VARCHAR(20), IN p_patient_id VARCHAR(20), IN p_id_card VARCHAR(32),
                                 IN p_status VARCHAR(4))
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT o.order_id AS OrderId, DATE_FORMAT(o.lock_time, '%Y-%m-%d %H:%i:%s') AS ReserveTime, o.mobile AS ResourceMobile,
         o.schedule_id AS ScheduleId, o.hospital_id AS HospitalId, o.parttime_id AS ParttimeId, DATE_FORMAT(s.outp_date, '%Y-%m-%d') AS OutpDate,
         s.time_interval AS TimeInterval, s.clinic_type_name AS ClinicTypeName, s.dept_code AS DeptCode, d.dept_name AS DeptName,
         s.location AS Location, s.doctor_no AS DoctorNo, r.doctor_name AS DoctorName, r.doctor_title AS DoctorTitle,
         s.clinic_fee AS ClinicFee, s.registration_fee AS RegistrationFee, o.id_card AS PatientIdCard, o.patient_name AS PatientName,
         o.patient_id AS MedicalRecord, CASE o.status WHEN 'L' THEN 1 WHEN 'P' THEN 2 WHEN 'I' THEN 3 WHEN 'C' THEN 4 ELSE 6 END AS OrderStatus,
         IF(o.status IN ('P', 'I', 'R'), '1', '0') AS IsPay, p.start_time AS starttime, p.end_time AS endtime,
         CAST(o.queue_no AS CHAR) AS SerinalNO
    FROM yy_order o
    JOIN yy_schedule s ON s.schedule_id = o.schedule_id
    LEFT JOIN yy_parttime p ON p.parttime_id = o.parttime_id
    LEFT JOIN his_dept d ON d.hospital_id = s.hospital_id AND d.dept_code = s.dept_code
    LEFT JOIN his_doctor r ON r.hospital_id = s.hospital_id AND r.doctor_no = s.doctor_no
   WHERE (IFNULL(p_order_id, '') = '' OR o.order_id = p_order_id) AND (IFNULL(p_mobile, '') = '' OR o.mobile = p_mobile)
     AND (IFNULL(p_patient_id, '') = '' OR o.patient_id = p_patient_id) AND (IFNULL(p_id_card, '') = '' OR o.id_card = p_id_card)
     AND (IFNULL(p_status, '') = '' OR p_status = CASE o.status WHEN 'L' THEN '1' WHEN 'P' THEN '2' WHEN 'I' THEN '3' WHEN 'C' THEN '4' ELSE '6' END)
     AND COALESCE(NULLIF(p_order_id, ''), NULLIF(p_mobile, ''), NULLIF(p_patient_id, ''), NULLIF(p_id_card, '')) IS NOT NULL
   ORDER BY o.lock_time DESC;
END //

-- HIS users (SP_SYNC_HISUSER_JAVA): rc/errormsg, then the rows (labels = HisUser properties).
CREATE PROCEDURE HIS_SYNC_USER()
BEGIN
  SELECT '1' AS rc, '成功' AS errormsg;
  SELECT db_user AS dbuser, user_id AS userid, user_name AS username FROM his_user ORDER BY user_id;
END //
DELIMITER ;

-- The HIS side of the platform's demo order YY0000000001 (张三 on the stopped SCH104, paid); yy_order: reserve-order.sql.
INSERT INTO yy_order (order_id, hospital_id, schedule_id, parttime_id, mobile, patient_id, patient_name, id_card, queue_no, status,
  pay_mode, amount, receipt_no, lock_time, pay_time)
VALUES ('YY0000000001', '1001', 'SCH104', 'PT1041', '13800000001', 'P0001', '张三', '110101198005120011', 1, 'P', '3', 15.00, 'YY00000001',
  NOW() - INTERVAL 1 DAY, NOW() - INTERVAL 1 DAY);
