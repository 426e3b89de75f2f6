-- Appointments (ReserveService lookups and HIS sync): platform demo data and settings rows.
--
-- Chain of these ReserveService calls: bridge IReserveBridge -> ReserveBridgeImpl (03-settings.sql row 1), which reads
-- the platform tables below through MedicalReserveManager / MedicalReserveManagerWsdl and the named SQL of
-- alias/reserve.sql; what goes to the HIS (sync, HIS order query, part times) goes through IReserveInternal ->
-- v1.impl.sp.ReserveInternalImplV1 (row 21; getIReserveInternalImplV1 everywhere in these calls), definitions in
-- xmldefine/reserve.xml, stand-in stubs/his/reserve.sql. ReserveBridgeImplV2 / ReserveBridgeCompImpl and the V2 / plain
-- internals are not used by these calls (their V2 casts: OrderService.*V2, ReserveRegManager.SetReserveLockingV2,
-- Connector.newOrderV2, CheckOrderOverdue.cancelHisOrderV2 are reached only from ReserveBridgeImplV2).
-- Settings changed for these calls (03-settings.sql, ReserveSystemConfigXML_JAVA): PartTimeSource 2 (part times come from
-- the HIS: SyncSchedulePartTime), validFlag 1=1,0=-1 (a HIS-stopped schedule is valid_flag -1 on the platform, the value
-- the stop lists select), createScheduleIdRole / createPartTimeIdRole empty (they name bean fields; "1" threw).
--
-- Demo data (dates relative to the day bin/db loads it). Schedule = outp_schedule_everyday (free numbers =
-- reserve_limits - reserve_num), part times = outp_schedule_everyd_parttime (same rule), both keyed by schedule_id /
-- parttime_id, equal to the HIS ids (his_schedule_id / his_parttime_id; is_used_ptscheduleid = 0).
--   hospital 1001; departments 10 内科 > 101 心血管内科, 20 外科 > 201 普通外科; doctors DR001 (101), DR002 (201)
--   SCH101 DR001 tomorrow morning,   6 free: PT1011 08:00-09:00, PT1012 09:00-10:00, PT1013 10:00-11:00 (2 each)
--   SCH102 DR001 day+2 afternoon,    4 free: PT1021 14:00-15:00, PT1022 15:00-16:00 (2 each)
--   SCH103 DR002 tomorrow morning,   full (4 of 4): PT1031 08:00-10:00
--   SCH104 DR002 day+3 morning,      stopped (valid_flag -1, the platform's value of a stopped clinic), 3 free: PT1041
--                                    08:00-10:00; order YY0000000001 of 张三 (P0001, mobile 13800000001) on it, paid
--   SCH106 DR001 day+8 morning,      2 free, registration limit 4 (AddReserveNum may add), no part times
-- The HIS stand-in holds the same plus what was not synced yet (department 102, doctor DR003, schedule SCH105).

INSERT INTO hospital_info (hospital_id, hospital_name, input_code, hospital_alias, hospital_level, hospital_des, hospital_addr,
  ispublished, payregfee, reservefee, connectmode, createtime, lastmodify)
VALUES ('1001', '示例人民医院', 'SLRMYY', '人民医院', '三级甲等', '综合医院', '北京市东城区一号', '1', 0, 0, '1', sysdate, sysdate);

INSERT INTO hospital_dept (hospital_id, dept_code, his_dept_code, dept_name, parent_id, dept_level, input_code, ordernum, dept_des, location, createtime, lastmodify)
VALUES ('1001', '10', '10', '内科', '0', 1, 'NK', 1, '内科', '门诊楼一层', sysdate, sysdate);
INSERT INTO hospital_dept (hospital_id, dept_code, his_dept_code, dept_name, parent_id, dept_level, input_code, ordernum, dept_des, location, createtime, lastmodify)
VALUES ('1001', '101', '101', '心血管内科', '10', 2, 'XXGNK', 2, '心血管内科门诊', '门诊楼二层', sysdate, sysdate);
INSERT INTO hospital_dept (hospital_id, dept_code, his_dept_code, dept_name, parent_id, dept_level, input_code, ordernum, dept_des, location, createtime, lastmodify)
VALUES ('1001', '20', '20', '外科', '0', 1, 'WK', 3, '外科', '门诊楼一层', sysdate, sysdate);
INSERT INTO hospital_dept (hospital_id, dept_code, his_dept_code, dept_name, parent_id, dept_level, input_code, ordernum, dept_des, location, createtime, lastmodify)
VALUES ('1001', '201', '201', '普通外科', '20', 2, 'PTWK', 4, '普通外科门诊', '门诊楼三层', sysdate, sysdate);

INSERT INTO hospital_doctor (hospital_id, dept_code, doctor_no, his_doctor_no, doctor_name, doctor_title, specialty, input_code, createtime, lastmodify)
VALUES ('1001', '101', 'DR001', 'DR001', '王建国', '主任医师', '高血压、冠心病', 'WJG', sysdate, sysdate);
INSERT INTO hospital_doctor (hospital_id, dept_code, doctor_no, his_doctor_no, doctor_name, doctor_title, specialty, input_code, createtime, lastmodify)
VALUES ('1001', '201', 'DR002', 'DR002', '李秀英', '副主任医师', '甲状腺、疝气', 'LXY', sysdate, sysdate);

INSERT INTO outp_schedule_everyday (hospital_id, schedule_id, his_schedule_id, outp_date, time_interval, dept_code, dept_name, parent_id,
  doctor_no, doctor_name, specialty, input_code, clinic_type, clinic_type_name, reserve_limits, reserve_num, registration_limits,
  registration_num, registration_fee, clinic_fee, valid_flag)
VALUES ('1001', 'SCH101', 'SCH101', trunc(sysdate) + INTERVAL 1 DAY, '1', '101', '心血管内科', '10', 'DR001', '王建国', '高血压、冠心病', 'WJG', '2', '专家门诊', 6, 0, 6, 0, 5.00, 20.00, 1);
INSERT INTO outp_schedule_everyday (hospital_id, schedule_id, his_schedule_id, outp_date, time_interval, dept_code, dept_name, parent_id,
  doctor_no, doctor_name, specialty, input_code, clinic_type, clinic_type_name, reserve_limits, reserve_num, registration_limits,
  registration_num, registration_fee, clinic_fee, valid_flag)
VALUES ('1001', 'SCH102', 'SCH102', trunc(sysdate) + INTERVAL 2 DAY, '2', '101', '心血管内科', '10', 'DR001', '王建国', '高血压、冠心病', 'WJG', '2', '专家门诊', 4, 0, 4, 0, 5.00, 20.00, 1);
INSERT INTO outp_schedule_everyday (hospital_id, schedule_id, his_schedule_id, outp_date, time_interval, dept_code, dept_name, parent_id,
  doctor_no, doctor_name, specialty, input_code, clinic_type, clinic_type_name, reserve_limits, reserve_num, registration_limits,
  registration_num, registration_fee, clinic_fee, valid_flag)
VALUES ('1001', 'SCH106', 'SCH106', trunc(sysdate) + INTERVAL 8 DAY, '1', '101', '心血管内科', '10', 'DR001', '王建国', '高血压、冠心病', 'WJG', '2', '专家门诊', 2, 0, 4, 0, 5.00, 20.00, 1);
INSERT INTO outp_schedule_everyday (hospital_id, schedule_id, his_schedule_id, outp_date, time_interval, dept_code, dept_name, parent_id,
  doctor_no, doctor_name, specialty, input_code, clinic_type, clinic_type_name, reserve_limits, reserve_num, registration_limits,
  registration_num, registration_fee, clinic_fee, valid_flag)
VALUES ('1001', 'SCH103', 'SCH103', trunc(sysdate) + INTERVAL 1 DAY, '1', '201', '普通外科', '20', 'DR002', '李秀英', '甲状腺、疝气', 'LXY', '1', '普通门诊', 4, 4, 4, 0, 5.00, 10.00, 1);
INSERT INTO outp_schedule_everyday (hospital_id, schedule_id, his_schedule_id, outp_date, time_interval, dept_code, dept_name, parent_id,
  doctor_no, doctor_name, specialty, input_code, clinic_type, clinic_type_name, reserve_limits, reserve_num, registration_limits,
  registration_num, registration_fee, clinic_fee, valid_flag)
VALUES ('1001', 'SCH104', 'SCH104', trunc(sysdate) + INTERVAL 3 DAY, '1', '201', '普通外科', '20', 'DR002', '李秀英', '甲状腺、疝气', 'LXY', '1', '普通门诊', 4, 1, 4, 0, 5.00, 10.00, -1);

INSERT INTO outp_schedule_everyd_parttime (hospital_id, schedule_id, parttime_id, his_parttime_id, starttime, endtime, reserve_limits, reserve_num, registration_num, registration_fee, clinic_fee, queue_no, createtime)
VALUES ('1001', 'SCH101', 'PT1011', 'PT1011', trunc(sysdate) + INTERVAL '1 08:00' DAY_MINUTE, trunc(sysdate) + INTERVAL '1 09:00' DAY_MINUTE, 2, 0, 0, 5.00, 20.00, '1', sysdate);
INSERT INTO outp_schedule_everyd_parttime (hospital_id, schedule_id, parttime_id, his_parttime_id, starttime, endtime, reserve_limits, reserve_num, registration_num, registration_fee, clinic_fee, queue_no, createtime)
VALUES ('1001', 'SCH101', 'PT1012', 'PT1012', trunc(sysdate) + INTERVAL '1 09:00' DAY_MINUTE, trunc(sysdate) + INTERVAL '1 10:00' DAY_MINUTE, 2, 0, 0, 5.00, 20.00, '3', sysdate);
INSERT INTO outp_schedule_everyd_parttime (hospital_id, schedule_id, parttime_id, his_parttime_id, starttime, endtime, reserve_limits, reserve_num, registration_num, registration_fee, clinic_fee, queue_no, createtime)
VALUES ('1001', 'SCH101', 'PT1013', 'PT1013', trunc(sysdate) + INTERVAL '1 10:00' DAY_MINUTE, trunc(sysdate) + INTERVAL '1 11:00' DAY_MINUTE, 2, 0, 0, 5.00, 20.00, '5', sysdate);
INSERT INTO outp_schedule_everyd_parttime (hospital_id, schedule_id, parttime_id, his_parttime_id, starttime, endtime, reserve_limits, reserve_num, registration_num, registration_fee, clinic_fee, queue_no, createtime)
VALUES ('1001', 'SCH102', 'PT1021', 'PT1021', trunc(sysdate) + INTERVAL '2 14:00' DAY_MINUTE, trunc(sysdate) + INTERVAL '2 15:00' DAY_MINUTE, 2, 0, 0, 5.00, 20.00, '1', sysdate);
INSERT INTO outp_schedule_everyd_parttime (hospital_id, schedule_id, parttime_id, his_parttime_id, starttime, endtime, reserve_limits, reserve_num, registration_num, registration_fee, clinic_fee, queue_no, createtime)
VALUES ('1001', 'SCH102', 'PT1022', 'PT1022', trunc(sysdate) + INTERVAL '2 15:00' DAY_MINUTE, trunc(sysdate) + INTERVAL '2 16:00' DAY_MINUTE, 2, 0, 0, 5.00, 20.00, '3', sysdate);
INSERT INTO outp_schedule_everyd_parttime (hospital_id, schedule_id, parttime_id, his_parttime_id, starttime, endtime, reserve_limits, reserve_num, registration_num, registration_fee, clinic_fee, queue_no, createtime)
VALUES ('1001', 'SCH103', 'PT1031', 'PT1031', trunc(sysdate) + INTERVAL '1 08:00' DAY_MINUTE, trunc(sysdate) + INTERVAL '1 10:00' DAY_MINUTE, 4, 4, 0, 5.00, 10.00, '1', sysdate);
INSERT INTO outp_schedule_everyd_parttime (hospital_id, schedule_id, parttime_id, his_parttime_id, starttime, endtime, reserve_limits, reserve_num, registration_num, registration_fee, clinic_fee, queue_no, createtime)
VALUES ('1001', 'SCH104', 'PT1041', 'PT1041', trunc(sysdate) + INTERVAL '3 08:00' DAY_MINUTE, trunc(sysdate) + INTERVAL '3 10:00' DAY_MINUTE, 4, 1, 0, 5.00, 10.00, '1', sysdate);

-- Orders of the lookups: 张三's paid order on the stopped SCH104, and an older visit in the history table.
INSERT INTO outp_reserve_list (reserve_id, reserve_source, pin_key, schedule_id, parttime_id, hospital_id, dept_code, doctor_no, doctor_title,
  clinic_type_name, register_date, time_interval, registration_fee, clinic_fee, reserve_fee, reserve_date, reserve_success_date,
  pay_success_date, reserve_mobile, contact_phone, patient_name, patient_sex, patient_birth, certtype_no, patient_id_card, patientid,
  reserve_status, is_pay, lock_flag, paymode, payment_code, creator, xh)
VALUES ('YY0000000001', 'TEST01', 'PK0000000001', 'SCH104', 'PT1041', '1001', '201', 'DR002', '副主任医师', '普通门诊',
  trunc(sysdate) + INTERVAL 3 DAY, '1', 5.00, 10.00, 0, sysdate - INTERVAL 1 DAY, sysdate - INTERVAL 1 DAY, sysdate - INTERVAL 1 DAY,
  '13800000001', '13800000001', '张三', '男', '1980-05-12', '1', '110101198005120011', 'P0001', 2, 1, 0, '3', 'YY00000001', 'TEST01', '1');
INSERT INTO outp_reserve_list_h (reserve_id, reserve_source, pin_key, schedule_id, hospital_id, dept_code, doctor_no, doctor_title,
  clinic_type_name, register_date, time_interval, registration_fee, clinic_fee, reserve_fee, reserve_date, reserve_success_date,
  reserve_mobile, contact_phone, patient_name, patient_sex, certtype_no, patient_id_card, patientid, reserve_status, is_pay, vaild_flag, creator)
VALUES ('YY0000000000', 'TEST01', 'PK0000000000', 'SCH090', '1001', '101', 'DR001', '主任医师', '专家门诊',
  trunc(sysdate) - INTERVAL 10 DAY, '1', 5.00, 20.00, 0, sysdate - INTERVAL 12 DAY, sysdate - INTERVAL 12 DAY,
  '13800000001', '13800000001', '张三', '男', '1', '110101198005120011', 'P0001', 2, 1, 1, 'TEST01');

-- ===== HIS sync procedures (ReserveQzjDao.syncDept / syncDoctor / syncHisUser, ScheduleDailyDao.syncOutpSchedule) =====
SET sql_mode='';
DELIMITER //
-- One department from the HIS: its row into hospital_dept_sync and its key into hospital_dept_temp (tempToDept then
-- replaces hospital_dept with them).
CREATE PROCEDURE SP_SYNC_DEPT(IN p_hospital_id VARCHAR(100), IN p_dept_code VARCHAR(100), IN p_his_dept_code VARCHAR(100),
    IN p_input_code VARCHAR(100), IN p_dept_name VARCHAR(100), IN p_parent_id VARCHAR(100), IN p_dept_level INT,
    IN p_location VARCHAR(100), IN p_dept_des VARCHAR(100), IN p_small_url VARCHAR(100), IN p_middle_url VARCHAR(100),
    IN p_big_url VARCHAR(100), IN p_ordernum INT, IN p_depart_type VARCHAR(100), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM hospital_dept_sync WHERE hospital_id = p_hospital_id AND dept_code = p_dept_code;
  INSERT INTO hospital_dept_sync (hospital_id, dept_code, his_dept_code, input_code, dept_name, parent_id, dept_level, location,
      dept_des, ordernum, createtime, lastmodify)
  VALUES (p_hospital_id, p_dept_code, p_his_dept_code, p_input_code, p_dept_name, p_parent_id, p_dept_level, p_location,
      p_dept_des, p_ordernum, nvl((SELECT min(createtime) FROM hospital_dept WHERE hospital_id = p_hospital_id AND dept_code = p_dept_code), now()), now());
  INSERT INTO hospital_dept_temp (hospital_id, dept_code) VALUES (p_hospital_id, p_dept_code);
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- One doctor from the HIS (same way through hospital_doctor_sync / hospital_doctor_temp).
CREATE PROCEDURE SP_SYNC_DOCTOR(IN p_hospital_id VARCHAR(100), IN p_dept_code VARCHAR(100), IN p_doctor_no VARCHAR(100),
    IN p_his_doctor_no VARCHAR(100), IN p_input_code VARCHAR(100), IN p_doctor_name VARCHAR(100), IN p_doctor_title VARCHAR(100),
    IN p_specialty VARCHAR(100), IN p_sp_input_code VARCHAR(100), IN p_small_url VARCHAR(100), IN p_middle_url VARCHAR(100),
    IN p_big_url VARCHAR(100), IN p_doctor_des VARCHAR(100), IN p_realname INT, IN p_sex VARCHAR(10), IN p_flag VARCHAR(100),
    IN p_location VARCHAR(100), IN p_star_level VARCHAR(100), IN p_ext1 VARCHAR(100), IN p_ext2 VARCHAR(100), IN p_ext3 VARCHAR(100),
    OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM hospital_doctor_sync WHERE hospital_id = p_hospital_id AND dept_code = p_dept_code AND doctor_no = p_doctor_no;
  INSERT INTO hospital_doctor_sync (hospital_id, dept_code, doctor_no, his_doctor_no, input_code, doctor_name, doctor_title, specialty,
      sp_input_code, smallphoto_url, middlelphoto_url, bigphoto_url, realnamecheckin, createtime, lastmodify)
  VALUES (p_hospital_id, p_dept_code, p_doctor_no, p_his_doctor_no, p_input_code, p_doctor_name, p_doctor_title, p_specialty,
      p_sp_input_code, p_small_url, p_middle_url, p_big_url, p_realname, now(), now());
  INSERT INTO hospital_doctor_temp (hospital_id, dept_code, doctor_no) VALUES (p_hospital_id, p_dept_code, p_doctor_no);
  SET p_rc = 1;
  SET p_msg = '成功';
END//

CREATE PROCEDURE SP_SYNC_USER(IN p_guid VARCHAR(100), IN p_db_user VARCHAR(100), IN p_user_id VARCHAR(100), IN p_user_name VARCHAR(100),
    OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM hospital_his_user WHERE user_id = p_user_id;
  INSERT INTO hospital_his_user (user_guid, db_user, user_id, user_name, lastmodify) VALUES (p_guid, p_db_user, p_user_id, p_user_name, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- One daily schedule from the HIS: inserted, or updated where its his_schedule_id is known (the reserve count is the
-- HIS's, as the part times' of SP_SYNC_SCHEDULE_PARTTIME2). parent_id takes the department's parent.
CREATE PROCEDURE SP_SYNC_OUTP_SCHEDULE_EXT(IN p_schedule_id VARCHAR(100), IN p_his_schedule_id VARCHAR(100), IN p_hospital_id VARCHAR(100),
    IN p_clinic_type_name VARCHAR(100), IN p_outp_date DATETIME, IN p_time_interval VARCHAR(100), IN p_his_dept_code VARCHAR(100),
    IN p_his_doctor_no VARCHAR(100), IN p_dept_code VARCHAR(100), IN p_doctor_no VARCHAR(100), IN p_doctor_title VARCHAR(100),
    IN p_registration_fee DECIMAL(12,2), IN p_clinic_fee DECIMAL(12,2), IN p_registration_limits INT, IN p_reserve_limits INT,
    IN p_registration_num INT, IN p_reserve_num INT, IN p_valid_flag INT, IN p_stop_flag INT, IN p_stop_reason VARCHAR(100),
    IN p_doctor_no2 VARCHAR(100), IN p_memo VARCHAR(100), IN p_weekid VARCHAR(100), IN p_parent_schedule VARCHAR(100),
    IN p_doctor_input VARCHAR(100), IN p_dept_input VARCHAR(100), IN p_ext4 VARCHAR(100), IN p_ext5 VARCHAR(100), IN p_ext6 VARCHAR(100),
    IN p_dept_name VARCHAR(100), IN p_doctor_name VARCHAR(100), IN p_clinic_type VARCHAR(100), IN p_type VARCHAR(100),
    OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  DECLARE v_dept VARCHAR(100) DEFAULT nvl(nullif(p_dept_code, ''), p_his_dept_code);
  DECLARE v_doctor VARCHAR(100) DEFAULT nvl(nullif(p_doctor_no, ''), p_his_doctor_no);
  DECLARE v_parent VARCHAR(100);
  DECLARE v_specialty VARCHAR(100);
  SELECT max(parent_id) INTO v_parent FROM hospital_dept WHERE hospital_id = p_hospital_id AND dept_code = v_dept;
  SELECT max(specialty) INTO v_specialty FROM hospital_doctor WHERE hospital_id = p_hospital_id AND doctor_no = v_doctor;
  UPDATE outp_schedule_everyday SET outp_date = p_outp_date, time_interval = p_time_interval, dept_code = v_dept, dept_name = p_dept_name,
      parent_id = v_parent, doctor_no = v_doctor, doctor_name = p_doctor_name, specialty = v_specialty, input_code = p_doctor_input,
      clinic_type = p_clinic_type, clinic_type_name = p_clinic_type_name, clinic_class = p_type, registration_fee = p_registration_fee,
      clinic_fee = p_clinic_fee, registration_limits = p_registration_limits, reserve_limits = p_reserve_limits,
      registration_num = p_registration_num, reserve_num = p_reserve_num, valid_flag = p_valid_flag,
      stop_flag = p_stop_flag, stop_reason = p_stop_reason, doctor_no2 = p_doctor_no2
   WHERE hospital_id = p_hospital_id AND his_schedule_id = p_his_schedule_id;
  IF row_count() = 0 AND NOT EXISTS (SELECT 1 FROM outp_schedule_everyday WHERE hospital_id = p_hospital_id AND his_schedule_id = p_his_schedule_id) THEN
    INSERT INTO outp_schedule_everyday (hospital_id, schedule_id, his_schedule_id, outp_date, time_interval, dept_code, dept_name, parent_id,
        doctor_no, doctor_name, specialty, input_code, clinic_type, clinic_type_name, clinic_class, registration_fee, clinic_fee,
        registration_limits, reserve_limits, registration_num, reserve_num, valid_flag, stop_flag, stop_reason, doctor_no2)
    VALUES (p_hospital_id, nvl(nullif(p_schedule_id, ''), p_his_schedule_id), p_his_schedule_id, p_outp_date, p_time_interval, v_dept,
        p_dept_name, v_parent, v_doctor, p_doctor_name, v_specialty, p_doctor_input, p_clinic_type, p_clinic_type_name, p_type,
        p_registration_fee, p_clinic_fee, p_registration_limits, p_reserve_limits, p_registration_num, p_reserve_num, p_valid_flag,
        p_stop_flag, p_stop_reason, p_doctor_no2);
  END IF;
  SET p_rc = 1;
  SET p_msg = '成功';
END//
DELIMITER ;
SET sql_mode=@@global.sql_mode;

-- Orders with the names of their hospital, department and doctor, as the order lists read them (OrderDetailInfo keys)
-- beside the order's own columns that the callers' conditions name (alias/reserve.sql: getOrderInfo lists 2 and 3).
CREATE VIEW outp_reserve_list_detail AS
SELECT o.*, o.reserve_id AS order_id, o.reserve_date AS reserve_time, o.reserve_mobile AS resource_mobile, h.hospital_name,
       o.register_date AS outp_date, d.dept_name, d.location, nvl(doc.realnamecheckin, 0) AS realname_check_in, doc.doctor_name,
       o.patient_birth AS patient_birthday, o.patientid AS medical_record, o.reserve_status AS order_status,
       o.reserve_success_date AS reserve_success_time, o.cancel_date AS cancel_time, o.xh AS serinal_no,
       CASE WHEN o.reserve_status IN (1, 2) AND o.register_date >= trunc(sysdate) THEN 1 ELSE 0 END AS can_cancel,
       CASE WHEN s.valid_flag = -1 THEN 1 ELSE 0 END AS stop_flag, p.starttime, p.endtime
  FROM outp_reserve_list o
  LEFT JOIN outp_schedule_everyday s ON s.hospital_id = o.hospital_id AND s.schedule_id = o.schedule_id
  LEFT JOIN outp_schedule_everyd_parttime p ON p.schedule_id = o.schedule_id AND p.parttime_id = o.parttime_id
  LEFT JOIN hospital_info h ON h.hospital_id = o.hospital_id
  LEFT JOIN hospital_dept d ON d.hospital_id = o.hospital_id AND d.dept_code = o.dept_code
  LEFT JOIN hospital_doctor doc ON doc.hospital_id = o.hospital_id AND doc.doctor_no = o.doctor_no AND doc.dept_code = o.dept_code;
