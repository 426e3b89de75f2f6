-- Named SQL of the appointment lookups, schedules, orders, stopped clinics, news and HIS sync (ReserveService;
-- callers: service/bridge/dao/ReserveDptDao, ReserveQzjDao, ScheduleDailyDao, help/reserve/*).
-- Tables: db/01-schema.sql (hospital_*, outp_schedule_everyday, outp_schedule_everyd_parttime, outp_reserve_list).
-- {filtersql} pieces are the callers' conditions; where they start with "and", the text puts them after a condition.

-- ===== Hospitals, departments, doctors =====
--@ OP_HosiptalManager_GetHospitalList_SQL_All
SELECT hospital_info.*, hospital_info.hospital_level AS level_des
  FROM hospital_info
 WHERE {filtersql}
 ORDER BY hospital_info.hospital_id

--@ OP_HosiptalManager_getDeptmentList_SQL
SELECT hospital_dept.hospital_id, hospital_info.hospital_name, hospital_dept.dept_code, hospital_dept.input_code,
       hospital_dept.dept_name, hospital_dept.dept_des, hospital_dept.parent_id, hospital_dept.dept_level,
       hospital_dept.location, hospital_dept.ordernum, hospital_dept.createtime, hospital_dept.lastmodify
  FROM hospital_dept LEFT JOIN hospital_info ON hospital_info.hospital_id = hospital_dept.hospital_id
 WHERE 1 = 1 {filtersql}
 ORDER BY hospital_dept.ordernum, hospital_dept.dept_code

-- Departments with a valid schedule from today on; one column: the department as JSON.
--@ OP_GetEffectiveDeptmentList_SQL
SELECT JSON_OBJECT('HOSPITAL_ID', hospital_dept.hospital_id, 'DEPT_CODE', hospital_dept.dept_code,
         'DEPT_NAME', hospital_dept.dept_name, 'DEPT_LEVEL', hospital_dept.dept_level, 'INPUT_CODE', hospital_dept.input_code,
         'LOCATION', hospital_dept.location, 'PARENT_ID', hospital_dept.parent_id) AS dept
  FROM hospital_dept
 WHERE EXISTS (SELECT 1 FROM outp_schedule_everyday
                WHERE outp_schedule_everyday.hospital_id = hospital_dept.hospital_id
                  AND outp_schedule_everyday.dept_code = hospital_dept.dept_code
                  AND outp_schedule_everyday.outp_date >= trunc(sysdate) AND outp_schedule_everyday.valid_flag = 1 {filtersql})
 ORDER BY hospital_dept.ordernum, hospital_dept.dept_code

-- Doctors with a valid schedule from today on; one column: the doctor as JSON.
--@ OP_GetEffectiveDoctorList_SQL
SELECT JSON_OBJECT('HOSPITAL_ID', d.hospital_id, 'DEPT_CODE', d.dept_code, 'DEPT_NAME', p.dept_name, 'DOCTOR_NO', d.doctor_no,
         'DOCTOR_NAME', d.doctor_name, 'DOCTOR_TITLE', d.doctor_title, 'SPECIALTY', d.specialty, 'INPUT_CODE', d.input_code,
         'SP_INPUT_CODE', d.sp_input_code, 'SMALLPHOTO_URL', d.smallphoto_url, 'MIDDLELPHOTO_URL', d.middlelphoto_url,
         'BIGPHOTO_URL', d.bigphoto_url, 'REALNAMECHECKIN', nvl(d.realnamecheckin, 0),
         'ScheduleFlag', getdoctorschedulestatusext2(d.hospital_id, d.dept_code, d.doctor_no),
         'parent_id', p.parent_id, 'parent_name', (SELECT max(t.dept_name) FROM hospital_dept t WHERE t.hospital_id = p.hospital_id AND t.dept_code = p.parent_id),
         'location', p.location, 'starlevel', '') AS doctor
  FROM hospital_doctor d LEFT JOIN hospital_dept p ON p.hospital_id = d.hospital_id AND p.dept_code = d.dept_code
 WHERE EXISTS (SELECT 1 FROM outp_schedule_everyday
                WHERE outp_schedule_everyday.hospital_id = d.hospital_id AND outp_schedule_everyday.doctor_no = d.doctor_no
                  AND outp_schedule_everyday.dept_code = d.dept_code
                  AND outp_schedule_everyday.outp_date >= trunc(sysdate) AND outp_schedule_everyday.valid_flag = 1 {filtersql})
 ORDER BY d.dept_code, d.doctor_no

--@ OP_MedicalReserveManager_GetDoctorList_SQL
SELECT hospital_doctor.hospital_id, hospital_info.hospital_name, hospital_doctor.dept_code, hospital_dept.dept_name,
       hospital_doctor.doctor_no, hospital_doctor.input_code, hospital_doctor.doctor_name, hospital_doctor.doctor_title,
       hospital_doctor.specialty, hospital_doctor.sp_input_code, hospital_doctor.smallphoto_url AS doctorsmallpicurl,
       hospital_doctor.middlelphoto_url AS doctormiddlepicurl, hospital_doctor.bigphoto_url AS doctorbigpicurl,
       getdoctorschedulestatusext2(hospital_doctor.hospital_id, hospital_doctor.dept_code, hospital_doctor.doctor_no) AS scheduleflag,
       nvl(hospital_doctor.realnamecheckin, 0) AS realnamecheckin, hospital_doctor.createtime, hospital_doctor.lastmodify,
       hospital_dept.location
  FROM hospital_doctor
  LEFT JOIN hospital_dept ON hospital_dept.hospital_id = hospital_doctor.hospital_id AND hospital_dept.dept_code = hospital_doctor.dept_code
  LEFT JOIN hospital_info ON hospital_info.hospital_id = hospital_doctor.hospital_id
 WHERE hospital_doctor.hospital_id = '{hospitalid}' {other}
 ORDER BY hospital_doctor.dept_code, hospital_doctor.doctor_no

-- ===== Schedules and part times =====
-- Schedules (outp_schedule_everyday, valid ones) with hospital, department, parent department and doctor; the
-- callers' conditions name OUTP_SCHEDULE_EVERYDAY / HOSPITAL_INFO / HOSPITAL_DEPT / HOSPITAL_DOCTOR.
--@ OP_HosiptalManager_GetScheduleList_SQL
SELECT outp_schedule_everyday.schedule_id, outp_schedule_everyday.hospital_id, hospital_info.hospital_name,
       outp_schedule_everyday.outp_date, outp_schedule_everyday.time_interval, outp_schedule_everyday.clinic_type_name,
       outp_schedule_everyday.dept_code, outp_schedule_everyday.dept_name, outp_schedule_everyday.doctor_no,
       outp_schedule_everyday.doctor_name, hospital_doctor.doctor_title, outp_schedule_everyday.clinic_fee,
       outp_schedule_everyday.registration_fee,
       getschedulestatus(outp_schedule_everyday.hospital_id, outp_schedule_everyday.schedule_id) AS reserve_flag,
       outp_schedule_everyday.specialty, outp_schedule_everyday.parent_id AS parent_dept_code, parent_dept.dept_name AS parent_dept_name,
       outp_schedule_everyday.registration_limits AS registration_limit, outp_schedule_everyday.registration_num,
       outp_schedule_everyday.reserve_limits, outp_schedule_everyday.reserve_num
  FROM outp_schedule_everyday
  LEFT JOIN hospital_info ON hospital_info.hospital_id = outp_schedule_everyday.hospital_id
  LEFT JOIN hospital_dept ON hospital_dept.hospital_id = outp_schedule_everyday.hospital_id AND hospital_dept.dept_code = outp_schedule_everyday.dept_code
  LEFT JOIN hospital_dept parent_dept ON parent_dept.hospital_id = outp_schedule_everyday.hospital_id AND parent_dept.dept_code = outp_schedule_everyday.parent_id
  LEFT JOIN hospital_doctor ON hospital_doctor.hospital_id = outp_schedule_everyday.hospital_id AND hospital_doctor.doctor_no = outp_schedule_everyday.doctor_no
        AND hospital_doctor.dept_code = outp_schedule_everyday.dept_code
 WHERE outp_schedule_everyday.valid_flag = 1 AND {filtersql}
 ORDER BY outp_schedule_everyday.outp_date, outp_schedule_everyday.time_interval, outp_schedule_everyday.schedule_id

--@ OP_MedicalReserveManager_GetDoctorScheduleDetailInfo_SQL
SELECT outp_schedule_everyday.schedule_id, outp_schedule_everyday.hospital_id, hospital_info.hospital_name,
       outp_schedule_everyday.outp_date, outp_schedule_everyday.time_interval, outp_schedule_everyday.clinic_type_name,
       outp_schedule_everyday.dept_code, outp_schedule_everyday.dept_name, outp_schedule_everyday.doctor_no,
       outp_schedule_everyday.doctor_name, hospital_doctor.doctor_title, outp_schedule_everyday.clinic_fee,
       outp_schedule_everyday.registration_fee,
       getschedulestatus(outp_schedule_everyday.hospital_id, outp_schedule_everyday.schedule_id) AS reserve_flag,
       outp_schedule_everyday.specialty, outp_schedule_everyday.parent_id AS parent_dept_code, parent_dept.dept_name AS parent_dept_name,
       outp_schedule_everyday.registration_limits AS registration_limit, outp_schedule_everyday.registration_num,
       outp_schedule_everyday.reserve_limits, outp_schedule_everyday.reserve_num
  FROM outp_schedule_everyday
  LEFT JOIN hospital_info ON hospital_info.hospital_id = outp_schedule_everyday.hospital_id
  LEFT JOIN hospital_dept parent_dept ON parent_dept.hospital_id = outp_schedule_everyday.hospital_id AND parent_dept.dept_code = outp_schedule_everyday.parent_id
  LEFT JOIN hospital_doctor ON hospital_doctor.hospital_id = outp_schedule_everyday.hospital_id AND hospital_doctor.doctor_no = outp_schedule_everyday.doctor_no
        AND hospital_doctor.dept_code = outp_schedule_everyday.dept_code
 WHERE outp_schedule_everyday.valid_flag = 1 AND {filtersql}
 ORDER BY outp_schedule_everyday.outp_date, outp_schedule_everyday.time_interval, outp_schedule_everyday.schedule_id

-- Stopped schedules (the condition selects valid_flag -1).
--@ OP_MedicalReserveManager_GetStopScheduleList
SELECT outp_schedule_everyday.schedule_id, outp_schedule_everyday.hospital_id, hospital_info.hospital_name,
       outp_schedule_everyday.outp_date, outp_schedule_everyday.time_interval, outp_schedule_everyday.clinic_type_name,
       outp_schedule_everyday.dept_code, outp_schedule_everyday.dept_name, outp_schedule_everyday.doctor_no,
       outp_schedule_everyday.doctor_name, outp_schedule_everyday.clinic_fee, outp_schedule_everyday.registration_fee,
       outp_schedule_everyday.specialty, outp_schedule_everyday.parent_id AS parent_dept_code,
       outp_schedule_everyday.reserve_limits, outp_schedule_everyday.reserve_num
  FROM outp_schedule_everyday LEFT JOIN hospital_info ON hospital_info.hospital_id = outp_schedule_everyday.hospital_id
 WHERE {filtersql}
 ORDER BY outp_schedule_everyday.outp_date, outp_schedule_everyday.schedule_id

-- Schedules of a hospital whose department (code or name) and doctor (number or name) contain the given texts (? = hospital,
-- department text twice, doctor text twice; empty matches all).
--@ OP_MedicalReserveManager_GetScheduleList_SQL_ORACLE
SELECT s.schedule_id, s.hospital_id, h.hospital_name, s.outp_date, s.time_interval, s.clinic_type_name, s.dept_code, s.dept_name,
       s.doctor_no, s.doctor_name, d.doctor_title, s.clinic_fee, s.registration_fee, getschedulestatus(s.hospital_id, s.schedule_id) AS reserve_flag,
       s.specialty, s.parent_id AS parent_dept_code, s.registration_limits AS registration_limit, s.registration_num, s.reserve_limits, s.reserve_num
  FROM outp_schedule_everyday s
  LEFT JOIN hospital_info h ON h.hospital_id = s.hospital_id
  LEFT JOIN hospital_doctor d ON d.hospital_id = s.hospital_id AND d.doctor_no = s.doctor_no AND d.dept_code = s.dept_code
 WHERE s.hospital_id = ? AND s.valid_flag = 1 AND s.outp_date >= trunc(sysdate)
   AND (s.dept_code LIKE '%' || nvl(?, '') || '%' OR s.dept_name LIKE '%' || nvl(?, '') || '%')
   AND (s.doctor_no LIKE '%' || nvl(?, '') || '%' OR s.doctor_name LIKE '%' || nvl(?, '') || '%')
 ORDER BY s.outp_date, s.time_interval, s.schedule_id

--@ OP_MedicalReserveManager_GetScheduleList_SQL
SELECT s.schedule_id, s.hospital_id, h.hospital_name, s.outp_date, s.time_interval, s.clinic_type_name, s.dept_code, s.dept_name,
       s.doctor_no, s.doctor_name, d.doctor_title, s.clinic_fee, s.registration_fee, getschedulestatus(s.hospital_id, s.schedule_id) AS reserve_flag,
       s.specialty, s.parent_id AS parent_dept_code, s.registration_limits AS registration_limit, s.registration_num, s.reserve_limits, s.reserve_num
  FROM outp_schedule_everyday s
  LEFT JOIN hospital_info h ON h.hospital_id = s.hospital_id
  LEFT JOIN hospital_doctor d ON d.hospital_id = s.hospital_id AND d.doctor_no = s.doctor_no AND d.dept_code = s.dept_code
 WHERE s.hospital_id = ? AND s.valid_flag = 1 AND s.outp_date >= trunc(sysdate)
   AND (s.dept_code LIKE '%' || nvl(?, '') || '%' OR s.dept_name LIKE '%' || nvl(?, '') || '%')
   AND (s.doctor_no LIKE '%' || nvl(?, '') || '%' OR s.doctor_name LIKE '%' || nvl(?, '') || '%')
 ORDER BY s.outp_date, s.time_interval, s.schedule_id

-- Schedules for DoctorScheduleListInfo (GetScheduleListWsdl), with the part times as text "HH:MM-HH:MM,...".
--@ OP_HosiptalManager_GetScheduleList_finSQL
SELECT outp_schedule_everyday.schedule_id, outp_schedule_everyday.hospital_id, hospital_info.hospital_name,
       outp_schedule_everyday.outp_date, outp_schedule_everyday.time_interval, outp_schedule_everyday.dept_code,
       outp_schedule_everyday.dept_name, outp_schedule_everyday.doctor_no, outp_schedule_everyday.doctor_name,
       hospital_doctor.doctor_title, outp_schedule_everyday.clinic_type_name AS outptypename, outp_schedule_everyday.clinic_fee,
       outp_schedule_everyday.registration_fee,
       getschedulestatus(outp_schedule_everyday.hospital_id, outp_schedule_everyday.schedule_id) AS reserveflag,
       outp_schedule_everyday.specialty,
       (SELECT group_concat(date_format(p.starttime, '%H:%i') || '-' || date_format(p.endtime, '%H:%i') ORDER BY p.starttime SEPARATOR ',')
          FROM outp_schedule_everyd_parttime p
         WHERE p.hospital_id = outp_schedule_everyday.hospital_id AND p.schedule_id = outp_schedule_everyday.schedule_id) AS schedulelist
  FROM outp_schedule_everyday
  LEFT JOIN hospital_info ON hospital_info.hospital_id = outp_schedule_everyday.hospital_id
  LEFT JOIN hospital_doctor ON hospital_doctor.hospital_id = outp_schedule_everyday.hospital_id AND hospital_doctor.doctor_no = outp_schedule_everyday.doctor_no
        AND hospital_doctor.dept_code = outp_schedule_everyday.dept_code
 WHERE outp_schedule_everyday.valid_flag = 1 AND {filtersql}
 ORDER BY outp_schedule_everyday.outp_date, outp_schedule_everyday.time_interval, outp_schedule_everyday.schedule_id

-- Schedules with their discount (receivevalue: discount JSON; none is configured here).
--@ OP_HosiptalManager_GetScheduleAndDisList_finSQL
SELECT t.schedule_id, t.hospital_id, hospital_info.hospital_name, t.outp_date, t.time_interval, t.dept_code, t.dept_name, t.doctor_no,
       t.doctor_name, hospital_doctor.doctor_title, t.clinic_type_name AS outptypename, t.clinic_fee, t.registration_fee,
       getschedulestatus(t.hospital_id, t.schedule_id) AS reserveflag, t.specialty, NULL AS receivevalue, 1 AS disflag
  FROM outp_schedule_everyday t
  LEFT JOIN hospital_info ON hospital_info.hospital_id = t.hospital_id
  LEFT JOIN hospital_doctor ON hospital_doctor.hospital_id = t.hospital_id AND hospital_doctor.doctor_no = t.doctor_no AND hospital_doctor.dept_code = t.dept_code
 WHERE t.valid_flag = 1 AND {filtersql}
 ORDER BY t.outp_date, t.time_interval, t.schedule_id

-- Reserve flag per doctor (1 numbers left, -1 full, 0 none) over the schedules the condition selects.
--@ OP_HosiptalManager_GetDoctorScheduleFlag_SQL
SELECT hospital_id, doctor_no, max(CASE WHEN nvl(reserve_limits, 0) - nvl(reserve_num, 0) > 0 THEN 1 ELSE -1 END) AS scheduleflag
  FROM outp_schedule_everyday
 WHERE outp_date >= trunc(sysdate) AND valid_flag = 1 AND {filtersql}
 GROUP BY hospital_id, doctor_no
 ORDER BY doctor_no

-- ? = hospital, doctor, department (empty: any).
--@ OP_MedicalReserveService_GetDoctorScheduleFlagExt_SQL
SELECT getdoctorschedulestatusext2(x.h, x.d, x.n) AS scheduleflag FROM (SELECT ? AS h, ? AS n, ? AS d) x

--@ OP_MedicalReserveManager_GetDoctorScheduleBaseInfoList_SQL
SELECT schedule_id, outp_date, time_interval, clinic_type AS outptypename, clinic_type_name, clinic_fee, registration_fee,
       getschedulestatus(hospital_id, schedule_id) AS reserve_flag, clinic_class AS schedule_type
  FROM outp_schedule_everyday
 WHERE valid_flag = 1 AND {filtersql}
 ORDER BY outp_date, time_interval, schedule_id

--@ OP_MedicalReserveManager_GetDoctorSchedule_SQL
SELECT schedule_id, outp_date, time_interval, clinic_type AS outptypename, clinic_type_name, clinic_fee, registration_fee,
       getschedulestatus(hospital_id, schedule_id) AS reserve_flag, clinic_class AS schedule_type
  FROM outp_schedule_everyday
 WHERE valid_flag = 1 AND {fitersql}
 ORDER BY outp_date, time_interval, schedule_id

-- Part times of a schedule (? = hospital, schedule): free count and flag.
--@ OP_HosiptalManager_GetSchedulePartTime_SQL
SELECT p.parttime_id AS part_time_id, p.schedule_id, p.hospital_id, p.starttime AS start_time, p.endtime AS end_time,
       CASE WHEN nvl(p.reserve_limits, 0) - nvl(p.reserve_num, 0) > 0 THEN 1 ELSE -1 END AS reg_flag,
       date_format(s.outp_date, '%Y-%m-%d') AS outp_date, p.registration_fee, p.clinic_fee, nvl(p.reserve_limits, 0) - nvl(p.reserve_num, 0) AS leave_count
  FROM outp_schedule_everyd_parttime p
  JOIN outp_schedule_everyday s ON s.hospital_id = p.hospital_id AND s.schedule_id = p.schedule_id
 WHERE p.hospital_id = ? AND p.schedule_id = ?
 ORDER BY p.starttime

-- Part times with their schedule (t = part time; the condition names t and outp_schedule_everyday).
--@ OP_HosiptalManager_GetSchedulePartTimeExt_SQL
SELECT t.reserve_num, t.reserve_limits, outp_schedule_everyday.registration_limits, t.parttime_id AS part_time_id, t.schedule_id,
       t.hospital_id, t.starttime AS start_time, t.endtime AS end_time,
       CASE WHEN nvl(t.reserve_limits, 0) - nvl(t.reserve_num, 0) > 0 THEN 1 ELSE -1 END AS reg_flag,
       date_format(outp_schedule_everyday.outp_date, '%Y-%m-%d') AS outpdate, outp_schedule_everyday.time_interval AS timeinterval,
       outp_schedule_everyday.dept_name, outp_schedule_everyday.doctor_name, outp_schedule_everyday.doctor_no,
       hospital_doctor.doctor_title, outp_schedule_everyday.clinic_type_name
  FROM outp_schedule_everyd_parttime t
  JOIN outp_schedule_everyday ON outp_schedule_everyday.hospital_id = t.hospital_id AND outp_schedule_everyday.schedule_id = t.schedule_id
  LEFT JOIN hospital_doctor ON hospital_doctor.hospital_id = outp_schedule_everyday.hospital_id AND hospital_doctor.doctor_no = outp_schedule_everyday.doctor_no
        AND hospital_doctor.dept_code = outp_schedule_everyday.dept_code
 WHERE outp_schedule_everyday.valid_flag = 1 AND {filtersql}
 ORDER BY outp_schedule_everyday.outp_date, t.starttime

-- ===== Sync from the HIS (procedures: db/12-reserve.sql) =====
--@ MOP_SP_SYNC_USER
CALL SP_SYNC_USER(?,?,?,?,?,?)

--@ MOP_SP_SYNC_DOCTOR
CALL SP_SYNC_DOCTOR(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)

--@ MOP_SP_SYNC_OUTP_SCHEDULE_EXT
CALL SP_SYNC_OUTP_SCHEDULE_EXT(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)

-- ===== Order queries, stopped clinics, news (outp_reserve_list; reserve_status: see alias/reserve-order.sql) =====
-- Orders as OrderDetailInfo (the condition names OUTP_RESERVE_LIST).
--@ OP_MedicalReserveManager_GetOrderInfo_SQL
SELECT outp_reserve_list.reserve_id AS order_id, outp_reserve_list.reserve_date AS reserve_time, outp_reserve_list.pin_key,
       outp_reserve_list.reserve_mobile AS resource_mobile, outp_reserve_list.reserve_source, outp_reserve_list.schedule_id,
       outp_reserve_list.hospital_id, outp_reserve_list.parttime_id, h.hospital_name, outp_reserve_list.register_date AS outp_date,
       outp_reserve_list.time_interval, outp_reserve_list.clinic_type_name, outp_reserve_list.dept_code, d.dept_name, d.location,
       nvl(doc.realnamecheckin, 0) AS realname_check_in, outp_reserve_list.doctor_no, doc.doctor_name, outp_reserve_list.doctor_title,
       outp_reserve_list.clinic_fee, outp_reserve_list.registration_fee, outp_reserve_list.certtype_no, outp_reserve_list.patient_id_card,
       outp_reserve_list.patient_name, outp_reserve_list.patient_sex, outp_reserve_list.patient_birth AS patient_birthday,
       outp_reserve_list.patientid AS medical_record, outp_reserve_list.contact_phone, outp_reserve_list.family_address,
       outp_reserve_list.payment_code, outp_reserve_list.reserve_status AS order_status,
       outp_reserve_list.reserve_success_date AS reserve_success_time,
       CASE WHEN outp_reserve_list.reserve_status IN (1, 2) AND outp_reserve_list.register_date >= trunc(sysdate) THEN 1 ELSE 0 END AS can_cancel,
       CASE WHEN s.valid_flag = -1 THEN 1 ELSE 0 END AS stop_flag, outp_reserve_list.cancel_date AS cancel_time,
       outp_reserve_list.cancel_reason, outp_reserve_list.backfee_money AS back_fee_money, outp_reserve_list.backfee_time AS back_fee_time,
       outp_reserve_list.is_pay, p.starttime, p.endtime, outp_reserve_list.limite_begindate, outp_reserve_list.limite_enddate,
       outp_reserve_list.jzxx, outp_reserve_list.xh AS serinal_no
  FROM outp_reserve_list
  LEFT JOIN outp_schedule_everyday s ON s.hospital_id = outp_reserve_list.hospital_id AND s.schedule_id = outp_reserve_list.schedule_id
  LEFT JOIN outp_schedule_everyd_parttime p ON p.schedule_id = outp_reserve_list.schedule_id AND p.parttime_id = outp_reserve_list.parttime_id
  LEFT JOIN hospital_info h ON h.hospital_id = outp_reserve_list.hospital_id
  LEFT JOIN hospital_dept d ON d.hospital_id = outp_reserve_list.hospital_id AND d.dept_code = outp_reserve_list.dept_code
  LEFT JOIN hospital_doctor doc ON doc.hospital_id = outp_reserve_list.hospital_id AND doc.doctor_no = outp_reserve_list.doctor_no
        AND doc.dept_code = outp_reserve_list.dept_code
 WHERE {filtersql}
 ORDER BY outp_reserve_list.reserve_date DESC

-- Orders whose schedule is stopped (valid_flag -1); the condition names OUTP_RESERVE_LIST.
--@ OP_MedicalReserveManager_getStopOrder_SQL
SELECT outp_reserve_list.reserve_id AS order_id, outp_reserve_list.reserve_date AS reserve_time, outp_reserve_list.pin_key,
       outp_reserve_list.reserve_mobile AS resource_mobile, outp_reserve_list.reserve_source, outp_reserve_list.schedule_id,
       outp_reserve_list.hospital_id, outp_reserve_list.parttime_id, h.hospital_name, s.outp_date, s.time_interval, s.clinic_type_name,
       s.dept_code, s.dept_name, s.doctor_no, s.doctor_name, outp_reserve_list.doctor_title, outp_reserve_list.clinic_fee,
       outp_reserve_list.registration_fee, outp_reserve_list.certtype_no, outp_reserve_list.patient_id_card, outp_reserve_list.patient_name,
       outp_reserve_list.patient_sex, outp_reserve_list.patient_birth AS patient_birthday, outp_reserve_list.patientid AS medical_record,
       outp_reserve_list.contact_phone, outp_reserve_list.reserve_status AS order_status, outp_reserve_list.is_pay, 1 AS stop_flag,
       s.stop_reason AS comments, p.starttime, p.endtime
  FROM outp_reserve_list
  JOIN outp_schedule_everyday s ON s.hospital_id = outp_reserve_list.hospital_id AND s.schedule_id = outp_reserve_list.schedule_id
  LEFT JOIN outp_schedule_everyd_parttime p ON p.schedule_id = outp_reserve_list.schedule_id AND p.parttime_id = outp_reserve_list.parttime_id
  LEFT JOIN hospital_info h ON h.hospital_id = outp_reserve_list.hospital_id
 WHERE s.valid_flag = -1 AND {filterSql}
 ORDER BY s.outp_date, outp_reserve_list.reserve_id

-- Orders of a channel with the stop state of their schedule (StopOrderInfo); condition on reserve_source / reserve_date /
-- register_date.
--@ OP_HosiptalManager_Stoporder_info
SELECT o.reserve_id AS order_id, s.valid_flag AS vaild_flag, s.stop_flag, s.doctor_no2
  FROM outp_reserve_list o JOIN outp_schedule_everyday s ON s.hospital_id = o.hospital_id AND s.schedule_id = o.schedule_id
 WHERE s.valid_flag = -1 AND o.reserve_id IN (SELECT reserve_id FROM outp_reserve_list WHERE {filtersql})
 ORDER BY o.reserve_id

-- Appointment news (ReserveOrderDetailInfo); the condition names OUTP_RESERVE_LIST, b (department), c (doctor) and
-- outp_schedule_everyday, and may end with "order by".
--@ OP_GetReserveNewsInfo
SELECT OUTP_RESERVE_LIST.hospital_id, h.hospital_name, OUTP_RESERVE_LIST.is_pay, OUTP_RESERVE_LIST.reserve_source,
       OUTP_RESERVE_LIST.patientid AS patient_id, OUTP_RESERVE_LIST.patient_id_card, OUTP_RESERVE_LIST.patient_name,
       OUTP_RESERVE_LIST.patient_sex, OUTP_RESERVE_LIST.reserve_mobile AS resource_mobile, OUTP_RESERVE_LIST.contact_phone,
       OUTP_RESERVE_LIST.family_address, OUTP_RESERVE_LIST.register_date AS outp_date, OUTP_RESERVE_LIST.reserve_date,
       OUTP_RESERVE_LIST.refund_time AS refund_date, OUTP_RESERVE_LIST.time_interval, OUTP_RESERVE_LIST.clinic_type_name,
       OUTP_RESERVE_LIST.dept_code, b.dept_name, outp_schedule_everyday.valid_flag, OUTP_RESERVE_LIST.clinic_fee,
       OUTP_RESERVE_LIST.registration_fee, OUTP_RESERVE_LIST.reserve_status AS order_status,
       CASE WHEN OUTP_RESERVE_LIST.reserve_status IN (1, 2) AND OUTP_RESERVE_LIST.register_date >= trunc(sysdate) THEN 1 ELSE 0 END AS can_cancel,
       OUTP_RESERVE_LIST.creator AS creater, OUTP_RESERVE_LIST.refunder, OUTP_RESERVE_LIST.doctor_no, c.doctor_name,
       OUTP_RESERVE_LIST.doctor_title, OUTP_RESERVE_LIST.reserve_id AS order_id, OUTP_RESERVE_LIST.pin_key, OUTP_RESERVE_LIST.schedule_id,
       OUTP_RESERVE_LIST.parttime_id, b.location, OUTP_RESERVE_LIST.certtype_no, OUTP_RESERVE_LIST.patient_birth AS patient_birthday,
       OUTP_RESERVE_LIST.payment_code, OUTP_RESERVE_LIST.reserve_success_date AS reserve_success_time,
       CASE WHEN outp_schedule_everyday.valid_flag = -1 THEN 1 ELSE 0 END AS stop_flag, OUTP_RESERVE_LIST.cancel_date AS cancel_time,
       OUTP_RESERVE_LIST.cancel_reason, OUTP_RESERVE_LIST.backfee_money AS back_fee_money, OUTP_RESERVE_LIST.backfee_time AS back_fee_time,
       p.starttime AS start_time, p.endtime AS end_time, c.his_doctor_no, OUTP_RESERVE_LIST.xh AS serial_no
  FROM OUTP_RESERVE_LIST
  LEFT JOIN outp_schedule_everyday ON outp_schedule_everyday.hospital_id = OUTP_RESERVE_LIST.hospital_id
        AND outp_schedule_everyday.schedule_id = OUTP_RESERVE_LIST.schedule_id
  LEFT JOIN outp_schedule_everyd_parttime p ON p.schedule_id = OUTP_RESERVE_LIST.schedule_id AND p.parttime_id = OUTP_RESERVE_LIST.parttime_id
  LEFT JOIN hospital_info h ON h.hospital_id = OUTP_RESERVE_LIST.hospital_id
  LEFT JOIN hospital_dept b ON b.hospital_id = OUTP_RESERVE_LIST.hospital_id AND b.dept_code = OUTP_RESERVE_LIST.dept_code
  LEFT JOIN hospital_doctor c ON c.hospital_id = OUTP_RESERVE_LIST.hospital_id AND c.doctor_no = OUTP_RESERVE_LIST.doctor_no
        AND c.dept_code = OUTP_RESERVE_LIST.dept_code
 WHERE {filtersql}

--@ OP_GetReserveNewInfo
SELECT OUTP_RESERVE_LIST.hospital_id, h.hospital_name, OUTP_RESERVE_LIST.is_pay, OUTP_RESERVE_LIST.reserve_source,
       OUTP_RESERVE_LIST.patientid AS patient_id, OUTP_RESERVE_LIST.patient_id_card, OUTP_RESERVE_LIST.patient_name,
       OUTP_RESERVE_LIST.patient_sex, OUTP_RESERVE_LIST.reserve_mobile AS resource_mobile, OUTP_RESERVE_LIST.contact_phone,
       OUTP_RESERVE_LIST.register_date AS outp_date, OUTP_RESERVE_LIST.reserve_date, OUTP_RESERVE_LIST.time_interval,
       OUTP_RESERVE_LIST.clinic_type_name, OUTP_RESERVE_LIST.dept_code, b.dept_name, s.valid_flag, OUTP_RESERVE_LIST.clinic_fee,
       OUTP_RESERVE_LIST.registration_fee, OUTP_RESERVE_LIST.reserve_status AS order_status, OUTP_RESERVE_LIST.doctor_no, c.doctor_name,
       OUTP_RESERVE_LIST.doctor_title, OUTP_RESERVE_LIST.reserve_id AS order_id, OUTP_RESERVE_LIST.pin_key, OUTP_RESERVE_LIST.schedule_id,
       OUTP_RESERVE_LIST.parttime_id, b.location, CASE WHEN s.valid_flag = -1 THEN 1 ELSE 0 END AS stop_flag,
       p.starttime AS start_time, p.endtime AS end_time
  FROM OUTP_RESERVE_LIST
  LEFT JOIN outp_schedule_everyday s ON s.hospital_id = OUTP_RESERVE_LIST.hospital_id AND s.schedule_id = OUTP_RESERVE_LIST.schedule_id
  LEFT JOIN outp_schedule_everyd_parttime p ON p.schedule_id = OUTP_RESERVE_LIST.schedule_id AND p.parttime_id = OUTP_RESERVE_LIST.parttime_id
  LEFT JOIN hospital_info h ON h.hospital_id = OUTP_RESERVE_LIST.hospital_id
  LEFT JOIN hospital_dept b ON b.hospital_id = OUTP_RESERVE_LIST.hospital_id AND b.dept_code = OUTP_RESERVE_LIST.dept_code
  LEFT JOIN hospital_doctor c ON c.hospital_id = OUTP_RESERVE_LIST.hospital_id AND c.doctor_no = OUTP_RESERVE_LIST.doctor_no
        AND c.dept_code = OUTP_RESERVE_LIST.dept_code
 WHERE {filtersql}

-- History (outp_reserve_list_h); the condition names OUTP_RESERVE_LIST_H, b and c, and may end with "order by".
--@ OP_GetHistoryReserveNewsInfo
SELECT OUTP_RESERVE_LIST_H.hospital_id, h.hospital_name, OUTP_RESERVE_LIST_H.is_pay, OUTP_RESERVE_LIST_H.reserve_source,
       OUTP_RESERVE_LIST_H.patientid AS patient_id, OUTP_RESERVE_LIST_H.patient_id_card, OUTP_RESERVE_LIST_H.patient_name,
       OUTP_RESERVE_LIST_H.patient_sex, OUTP_RESERVE_LIST_H.reserve_mobile AS resource_mobile, OUTP_RESERVE_LIST_H.contact_phone,
       OUTP_RESERVE_LIST_H.register_date AS outp_date, OUTP_RESERVE_LIST_H.reserve_date, OUTP_RESERVE_LIST_H.refund_time AS refund_date,
       OUTP_RESERVE_LIST_H.time_interval, OUTP_RESERVE_LIST_H.clinic_type_name, OUTP_RESERVE_LIST_H.dept_code, b.dept_name,
       OUTP_RESERVE_LIST_H.vaild_flag AS valid_flag, OUTP_RESERVE_LIST_H.clinic_fee, OUTP_RESERVE_LIST_H.registration_fee,
       OUTP_RESERVE_LIST_H.reserve_status AS order_status, 0 AS can_cancel, OUTP_RESERVE_LIST_H.creator AS creater,
       OUTP_RESERVE_LIST_H.refunder, OUTP_RESERVE_LIST_H.doctor_no, c.doctor_name, OUTP_RESERVE_LIST_H.doctor_title,
       OUTP_RESERVE_LIST_H.reserve_id AS order_id, OUTP_RESERVE_LIST_H.pin_key, OUTP_RESERVE_LIST_H.schedule_id, b.location,
       OUTP_RESERVE_LIST_H.certtype_no, OUTP_RESERVE_LIST_H.cancel_date AS cancel_time, OUTP_RESERVE_LIST_H.cancel_reason
  FROM OUTP_RESERVE_LIST_H
  LEFT JOIN hospital_info h ON h.hospital_id = OUTP_RESERVE_LIST_H.hospital_id
  LEFT JOIN hospital_dept b ON b.hospital_id = OUTP_RESERVE_LIST_H.hospital_id AND b.dept_code = OUTP_RESERVE_LIST_H.dept_code
  LEFT JOIN hospital_doctor c ON c.hospital_id = OUTP_RESERVE_LIST_H.hospital_id AND c.doctor_no = OUTP_RESERVE_LIST_H.doctor_no
        AND c.dept_code = OUTP_RESERVE_LIST_H.dept_code
 WHERE {filtersql}

-- ScheduleStopTreatment: the number of schedules the condition selects, then their stop state ({VALID_FLAG} etc. texts).
--@ SQL_getScheduleStopTreatment
SELECT count(1) FROM outp_schedule_everyday WHERE {filterSql}

--@ SQL_scheduleStopTreatment
UPDATE outp_schedule_everyday SET valid_flag = '{VALID_FLAG}', stop_flag = '{STOP_FLAG}', stop_reason = '{STOP_REASON}',
       doctor_no2 = '{DOCTOR_NO2}'
 WHERE {filterSql}

-- AddReserveNum (ReserveLimitManager.iscan_addReserveNum): 0 when the schedule's reserve limit has reached its registration
-- limit (no number can be added), else 1.
--@ iscan_addReserveNum
SELECT CASE WHEN nvl(reserve_limits, 0) >= nvl(registration_limits, 0) THEN 0 ELSE 1 END FROM outp_schedule_everyday WHERE schedule_id = ?

-- getOrderInfo list 2 (MedicalReserveManager.GetReservelistByDay): the confirmed orders (reserve_status 2) from the day on
-- that the condition gives ("and ..." on OUTP_RESERVE_LIST: register_date, mobile, name, ID card, order).
--@ OP_MedicalReserveManager_GetReservelistByDay_SQL
SELECT * FROM outp_reserve_list_detail outp_reserve_list
 WHERE outp_reserve_list.reserve_status = 2 {filtersql}
 ORDER BY outp_reserve_list.register_date, outp_reserve_list.time_interval, outp_reserve_list.reserve_id

-- getOrderInfo list 3 (ReserveRegManager.GetOrderList_, paged): the orders the condition selects (" 1=1 and ..." on
-- OUTP_RESERVE_LIST; list 3 adds reserve_status 2, the finished ones), jzxx read for the insurance message.
--@ MOP_ReserveRegManager_GetOrderList_SQL
SELECT * FROM outp_reserve_list_detail outp_reserve_list WHERE {filtersql}
 ORDER BY outp_reserve_list.reserve_date DESC
