-- Platform procedures and functions that the code calls (plain MariaDB syntax).
-- IN parameters come first in the callers' addParameter order, then the OUT parameters
-- in their addParameterOut order.
SET sql_mode='';
DELIMITER //

-- Next value of a named counter (sys_serial_number); p_daily = 1 restarts it every day.
CREATE PROCEDURE sp_nextserial(IN p_flag VARCHAR(100), IN p_daily INT, OUT p_value BIGINT)
BEGIN
  DECLARE v_date DATETIME;
  DECLARE v_value BIGINT;
  SELECT serial_date, serial_value INTO v_date, v_value FROM sys_serial_number WHERE serial_flag = p_flag FOR UPDATE;
  IF v_value IS NULL THEN
    SET v_value = 1;
    DELETE FROM sys_serial_number WHERE serial_flag = p_flag;
    INSERT INTO sys_serial_number (serial_flag, serial_date, serial_value) VALUES (p_flag, now(), 1);
  ELSE
    IF p_daily = 1 AND date(v_date) <> curdate() THEN SET v_value = 1; ELSE SET v_value = v_value + 1; END IF;
    UPDATE sys_serial_number SET serial_date = now(), serial_value = v_value WHERE serial_flag = p_flag;
  END IF;
  SET p_value = v_value;
END//

-- Log water number (VerifyHelp.getWaterNumber): yyyymmddhh24miss + 6-digit counter of the flag.
CREATE PROCEDURE sp_getwaternumber(IN p_flag VARCHAR(100), OUT p_number VARCHAR(100))
BEGIN
  DECLARE v BIGINT;
  CALL sp_nextserial(concat('WATER_', p_flag), 0, v);
  SET p_number = concat(date_format(now(), '%Y%m%d%H%i%s'), lpad(v MOD 1000000, 6, '0'));
END//

-- Number of the day for a flag (VerifyDao.getNumberByTime): yyyymmdd + 4-digit daily counter.
CREATE PROCEDURE sp_getnumberbytime(IN p_flag VARCHAR(100), OUT p_number VARCHAR(100))
BEGIN
  DECLARE v BIGINT;
  CALL sp_nextserial(concat('DAY_', p_flag), 1, v);
  SET p_number = concat(date_format(now(), '%Y%m%d'), lpad(v, 4, '0'));
END//

-- New id of a table field (PublicDao.getTransNumber, e.g. BANK_NUM / batchNum).
CREATE PROCEDURE sp_getNewID(IN p_table VARCHAR(100), IN p_field VARCHAR(100), OUT p_id DECIMAL(20,0))
BEGIN
  DECLARE v BIGINT;
  CALL sp_nextserial(concat(p_table, '.', p_field), 0, v);
  SET p_id = v;
END//

-- New business id (order / payment numbers): yyyymmddhh24miss + 6-digit counter of table.field.
CREATE PROCEDURE pelnebex_sysdb_getNewID_sp(IN p_table VARCHAR(100), IN p_field VARCHAR(100), OUT p_id VARCHAR(100))
BEGIN
  DECLARE v BIGINT;
  CALL sp_nextserial(concat(p_table, '.', p_field), 0, v);
  SET p_id = concat(date_format(now(), '%Y%m%d%H%i%s'), lpad(v MOD 1000000, 6, '0'));
END//

-- New pin key (order check code) of a hospital: 8 digits not used by an order of the hospital.
CREATE PROCEDURE sp_getnewpinkey(IN p_hospital_id VARCHAR(100), OUT p_pin_key VARCHAR(100))
BEGIN
  DECLARE v VARCHAR(100);
  DECLARE n INT DEFAULT 1;
  WHILE n > 0 DO
    SET v = lpad(floor(rand() * 100000000), 8, '0');
    SELECT count(1) INTO n FROM outp_reserve_list WHERE hospital_id = p_hospital_id AND pin_key = v;
  END WHILE;
  SET p_pin_key = v;
END//

-- Data collection queue (PublicDao.addQueueInfo): rc 1 = queued.
CREATE PROCEDURE SP_PT_ADDQUEUE_LIST(IN p_queue_type INT, IN p_content LONGTEXT, OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  INSERT INTO bus_queue_list (queue_id, queue_type, queue_content, queue_state, createtime)
  VALUES (replace(uuid(), '-', ''), p_queue_type, p_content, 1, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Keeps the local schedule counts equal to the HIS ones after a lock / release
-- (OrderDao): registration and reserve numbers of the day schedule and the part time's reserve number.
CREATE PROCEDURE SP_SCHEDULE_UPDATE_NUM(IN p_hospital_id VARCHAR(100), IN p_schedule_id VARCHAR(100), IN p_parttime_id VARCHAR(100),
    IN p_registration_num INT, IN p_reserve_num INT, IN p_parttime_reserve_num INT, OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  UPDATE outp_schedule_everyday SET registration_num = p_registration_num, reserve_num = p_reserve_num
   WHERE hospital_id = p_hospital_id AND schedule_id = p_schedule_id;
  IF row_count() = 0 THEN
    SET p_rc = 0;
    SET p_msg = concat('排班不存在:', p_schedule_id);
  ELSE
    IF p_parttime_id IS NOT NULL AND p_parttime_id <> '' THEN
      UPDATE outp_schedule_everyd_parttime SET reserve_num = p_parttime_reserve_num
       WHERE hospital_id = p_hospital_id AND schedule_id = p_schedule_id AND parttime_id = p_parttime_id;
    END IF;
    SET p_rc = 1;
    SET p_msg = '成功';
  END IF;
END//

-- Payment channel code of a merchant / pay code / position / channel (YYJSDao): rc 1 = found.
CREATE PROCEDURE PAY_CHANNELCODE_QUERY(IN p_merchantnum VARCHAR(100), IN p_paycode VARCHAR(100), IN p_positioncode VARCHAR(100),
    IN p_channelcode VARCHAR(100), OUT p_paychannelcode VARCHAR(100), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  SET p_paychannelcode = NULL;
  SELECT paychannelcode INTO p_paychannelcode FROM pay_channel_master
   WHERE (merchantnum = p_merchantnum OR nullif(p_merchantnum, '') IS NULL OR merchantnum IS NULL)
     AND paycode = p_paycode
     AND (positioncode = p_positioncode OR nullif(p_positioncode, '') IS NULL OR positioncode IS NULL)
     AND (channelcode = p_channelcode OR nullif(p_channelcode, '') IS NULL OR channelcode IS NULL)
   ORDER BY merchantnum DESC, positioncode DESC, channelcode DESC
   LIMIT 1;
  IF p_paychannelcode IS NULL THEN
    SET p_rc = 0;
    SET p_msg = '未配置支付渠道';
  ELSE
    SET p_rc = 1;
    SET p_msg = '成功';
  END IF;
END//

-- Visit time of a reserve order (OutpScheduleDao): rc 1, then the visit date and the part time.
CREATE PROCEDURE SP_GET_ORDER_TIME(IN p_order_id VARCHAR(100), OUT p_rc VARCHAR(10), OUT p_date VARCHAR(20), OUT p_time VARCHAR(40))
BEGIN
  DECLARE v_date DATETIME;
  DECLARE v_begin DATETIME;
  DECLARE v_end DATETIME;
  DECLARE n INT;
  SELECT count(1) INTO n FROM outp_reserve_list WHERE reserve_id = p_order_id;
  IF n = 0 THEN
    SET p_rc = '0';
  ELSE
    SELECT reserve_date, limite_begindate, limite_enddate INTO v_date, v_begin, v_end
      FROM outp_reserve_list WHERE reserve_id = p_order_id LIMIT 1;
    SET p_rc = '1';
    SET p_date = date_format(v_date, '%Y-%m-%d');
    SET p_time = concat(ifnull(date_format(v_begin, '%H:%i'), ''), '-', ifnull(date_format(v_end, '%H:%i'), ''));
  END IF;
END//

-- Why a channel may not cancel / return a confirmed reserve order (ReserveDptDao.CheckOrderIs_Cancel; callers treat a
-- text longer than 2 characters as the refusal): '1' when it may.
CREATE FUNCTION getCancelOrderstatus(p_order_id VARCHAR(100), p_source VARCHAR(100)) RETURNS VARCHAR(200) READS SQL DATA
BEGIN
  DECLARE v INT DEFAULT -1;
  DECLARE d DATETIME;
  SELECT reserve_status, register_date INTO v, d FROM outp_reserve_list
   WHERE reserve_id = p_order_id AND (reserve_source = p_source OR nullif(p_source, '') IS NULL) LIMIT 1;
  IF v = -1 THEN RETURN '订单不存在或不属于该渠道'; END IF;
  IF v = 3 THEN RETURN '订单已报到，不能退号'; END IF;
  IF v NOT IN (1, 2) THEN RETURN '订单已取消或已退费'; END IF;
  IF d < CURDATE() THEN RETURN '已过就诊日期，不能退号'; END IF;
  RETURN '1';
END//

-- 1 when a reserve order was paid through the platform (transaction state 1 in yyjs_masterrecord, whose busnumber is
-- the order) and has no refund yet, else 0.
CREATE FUNCTION judgebusordercanrefund(p_order_id VARCHAR(100)) RETURNS INT READS SQL DATA
BEGIN
  DECLARE n INT DEFAULT 0;
  SELECT count(1) INTO n FROM yyjs_masterrecord WHERE busnumber = p_order_id AND transtate = 1;
  IF n = 0 THEN RETURN 0; END IF;
  SELECT count(1) INTO n FROM outp_reserve_list_backfee WHERE reserve_id = p_order_id;
  RETURN IF(n = 0, 1, 0);
END//

-- Keeps the inpatient master read from HIS (InHospitalPrintDao): one row per inpatient number.
CREATE PROCEDURE SP_PT_ADDINHOSPATMASTER(
    IN p_hospatientid VARCHAR(200),
    IN p_inhosnum VARCHAR(200),
    IN p_inhostimes INT,
    IN p_patientname VARCHAR(200),
    IN p_patientsex VARCHAR(200),
    IN p_patientage VARCHAR(200),
    IN p_birthday VARCHAR(200),
    IN p_address VARCHAR(200),
    IN p_idtype VARCHAR(200),
    IN p_idcardno VARCHAR(200),
    IN p_inhosnature VARCHAR(200),
    IN p_phone VARCHAR(200),
    IN p_deptcode VARCHAR(200),
    IN p_deptname VARCHAR(200),
    IN p_bedno VARCHAR(200),
    IN p_inhosdate VARCHAR(200),
    IN p_inhostype VARCHAR(200),
    IN p_outhosdate VARCHAR(200),
    IN p_balance DECIMAL(12,2),
    IN p_ext1 VARCHAR(200),
    IN p_ext2 VARCHAR(200),
    IN p_ext3 VARCHAR(200),
    IN p_ext4 VARCHAR(200),
    IN p_ext5 VARCHAR(200),
    IN p_ext6 VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_inhospat_master WHERE inhosnum = p_inhosnum;
  INSERT INTO bus_inhospat_master (hospatientid, inhosnum, inhostimes, patientname, patientsex, patientage, birthday, address, idtype,
      idcardno, inhosnature, phone, inhosdeptcode, inhosdeptname, inhosbedno, inhosdate, inhostype, outhosdate, inhosbalance,
      ext1, ext2, ext3, ext4, ext5, ext6, createtime)
  VALUES (p_hospatientid, p_inhosnum, p_inhostimes, p_patientname, p_patientsex, p_patientage, p_birthday, p_address, p_idtype,
      p_idcardno, p_inhosnature, p_phone, p_deptcode, p_deptname, p_bedno, nullif(p_inhosdate, ''), p_inhostype, nullif(p_outhosdate, ''), p_balance,
      p_ext1, p_ext2, p_ext3, p_ext4, p_ext5, p_ext6, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Keeps one inpatient cost item read from HIS (InHospitalPrintDao).
CREATE PROCEDURE SP_PT_ADDINHOSPATDETAIL(
    IN p_hospital_id VARCHAR(200),
    IN p_patientcard VARCHAR(200),
    IN p_inhosnum VARCHAR(200),
    IN p_itemtype VARCHAR(200),
    IN p_itemname VARCHAR(200),
    IN p_itemcode VARCHAR(200),
    IN p_itemunit VARCHAR(200),
    IN p_itemprice DECIMAL(12,4),
    IN p_itemcount INT,
    IN p_itemamount DECIMAL(12,2),
    IN p_proportion VARCHAR(200),
    IN p_autoamount DECIMAL(12,2),
    IN p_accamount DECIMAL(12,2),
    IN p_acctype VARCHAR(200),
    IN p_pricescode VARCHAR(200),
    IN p_departname VARCHAR(200),
    IN p_specifications VARCHAR(200),
    IN p_trantime DATETIME,
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  INSERT INTO bus_inhospat_detail (hospital_id, patientcard, inhosnum, itemtype, itemname, itemcode, itemunit, itemprice, itemcount,
      itemamount, proportion, autoamount, accamount, acctype, pricescode, departname, specifications, trantime, createtime)
  VALUES (p_hospital_id, p_patientcard, p_inhosnum, p_itemtype, p_itemname, p_itemcode, p_itemunit, p_itemprice, p_itemcount,
      p_itemamount, p_proportion, p_autoamount, p_accamount, p_acctype, p_pricescode, p_departname, p_specifications, p_trantime, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Keeps an outpatient receipt read from HIS (OutPatientPrintDao): one row per hospital and receipt number.
CREATE PROCEDURE SP_PT_ADDOUTPFEEMASTER(
    IN p_hospital_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_rcptno VARCHAR(200),
    IN p_chargetype VARCHAR(200),
    IN p_registernum VARCHAR(200),
    IN p_totalamount DECIMAL(12,2),
    IN p_patientname VARCHAR(200),
    IN p_patientsex VARCHAR(200),
    IN p_age VARCHAR(200),
    IN p_paytime VARCHAR(200),
    IN p_printtime VARCHAR(200),
    IN p_printflag VARCHAR(200),
    IN p_paytypelist VARCHAR(200),
    IN p_powertranid VARCHAR(200),
    IN p_hisopernum VARCHAR(200),
    IN p_remark VARCHAR(200),
    IN p_datatype INT,
    IN p_source_id VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_outpfee_master WHERE hospital_id = p_hospital_id AND rcptno = p_rcptno;
  INSERT INTO bus_outpfee_master (hospital_id, patientid, rcptno, chargetype, registernum, totalamount, patientname, patientsex, age,
      paytime, printtime, printflag, paytypelist, powertranid, hisopernum, remark, datatype, source_id, createtime)
  VALUES (p_hospital_id, p_patientid, p_rcptno, p_chargetype, p_registernum, p_totalamount, p_patientname, p_patientsex, p_age,
      p_paytime, p_printtime, p_printflag, p_paytypelist, p_powertranid, p_hisopernum, p_remark, p_datatype, p_source_id, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Keeps one item of an outpatient receipt read from HIS (OutPatientPrintDao).
CREATE PROCEDURE SP_PT_ADDOUTPFEEDETAIL(
    IN p_hospital_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_rcptno VARCHAR(200),
    IN p_patientname VARCHAR(200),
    IN p_patientsex VARCHAR(200),
    IN p_chargetype VARCHAR(200),
    IN p_usetime VARCHAR(200),
    IN p_flowno VARCHAR(200),
    IN p_billtype VARCHAR(200),
    IN p_billname VARCHAR(200),
    IN p_billunit VARCHAR(200),
    IN p_billprice VARCHAR(200),
    IN p_billcount INT,
    IN p_totalamount DECIMAL(12,2),
    IN p_proportion VARCHAR(200),
    IN p_paymentamount VARCHAR(200),
    IN p_specifications VARCHAR(200),
    IN p_code VARCHAR(200),
    IN p_ybtype VARCHAR(200),
    IN p_datatype INT,
    IN p_source_id VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  INSERT INTO bus_outpfee_detail (hospital_id, patientid, rcptno, patientname, patientsex, chargetype, usetime, flowno, billtype, billname,
      billunit, billprice, billcount, totalamount, proportion, paymentamount, specifications, code, ybtype, datatype, source_id, createtime)
  VALUES (p_hospital_id, p_patientid, p_rcptno, p_patientname, p_patientsex, p_chargetype, p_usetime, p_flowno, p_billtype, p_billname,
      p_billunit, p_billprice, p_billcount, p_totalamount, p_proportion, p_paymentamount, p_specifications, p_code, p_ybtype, p_datatype, p_source_id, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Keeps a PACS (examination) report read from HIS (PacsReportDao): one row per hospital and report id.
CREATE PROCEDURE SP_PT_ADDPACSREPORTMASTER(
    IN p_hospital_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_jcbgid VARCHAR(200),
    IN p_patientname VARCHAR(200),
    IN p_idcard VARCHAR(200),
    IN p_patientsex VARCHAR(200),
    IN p_patientage VARCHAR(200),
    IN p_patientzyh VARCHAR(200),
    IN p_orgdept VARCHAR(200),
    IN p_orgbed VARCHAR(200),
    IN p_jcitemname VARCHAR(200),
    IN p_jcpara VARCHAR(200),
    IN p_jcdes VARCHAR(200),
    IN p_jcyj VARCHAR(200),
    IN p_org_dept VARCHAR(200),
    IN p_org_doctor VARCHAR(200),
    IN p_orgdate DATETIME,
    IN p_jcresult VARCHAR(200),
    IN p_jcdate DATETIME,
    IN p_jcdept VARCHAR(200),
    IN p_jcdoctor VARCHAR(200),
    IN p_check_person VARCHAR(200),
    IN p_checkdate DATETIME,
    IN p_status VARCHAR(200),
    IN p_memo VARCHAR(200),
    IN p_datatype INT,
    IN p_source_id VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_pacsreport_master WHERE hospital_id = p_hospital_id AND jcbgid = p_jcbgid;
  INSERT INTO bus_pacsreport_master (hospital_id, patientid, jcbgid, patientname, idcard, patientsex, patientage, patientzyh, orgdept, orgbed, jcitemname, jcpara, jcdes, jcyj, org_dept, org_doctor, orgdate, jcresult, jcdate, jcdept, jcdoctor, check_person, checkdate, status, memo, datatype, source_id, createtime)
  VALUES (p_hospital_id, p_patientid, p_jcbgid, p_patientname, p_idcard, p_patientsex, p_patientage, p_patientzyh, p_orgdept, p_orgbed, p_jcitemname, p_jcpara, p_jcdes, p_jcyj, p_org_dept, p_org_doctor, p_orgdate, p_jcresult, p_jcdate, p_jcdept, p_jcdoctor, p_check_person, p_checkdate, p_status, p_memo, p_datatype, p_source_id, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Keeps a LIS (laboratory) report read from HIS (PacsReportDao): one row per hospital and report id.
CREATE PROCEDURE SP_PT_ADDLISREPORTMASTER(
    IN p_hospital_id VARCHAR(200),
    IN p_reportid VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_idcode VARCHAR(200),
    IN p_patientname VARCHAR(200),
    IN p_patientsex VARCHAR(200),
    IN p_age VARCHAR(200),
    IN p_deptname VARCHAR(200),
    IN p_bed VARCHAR(200),
    IN p_giveinspectiondepartment VARCHAR(200),
    IN p_giveinspectiondoctor VARCHAR(200),
    IN p_giveinspectiontime DATETIME,
    IN p_sampleclassname VARCHAR(200),
    IN p_samplingtime DATETIME,
    IN p_sampletype VARCHAR(200),
    IN p_samplingposition VARCHAR(200),
    IN p_inceptdepartment VARCHAR(200),
    IN p_inceptdoctor VARCHAR(200),
    IN p_incepttime DATETIME,
    IN p_jy_spem VARCHAR(200),
    IN p_jy_spem_statue VARCHAR(200),
    IN p_inspectiontime DATETIME,
    IN p_inspectionresult VARCHAR(200),
    IN p_checkperson VARCHAR(200),
    IN p_checktime DATETIME,
    IN p_resultstate VARCHAR(200),
    IN p_note VARCHAR(200),
    IN p_clinicaldiagnoses VARCHAR(200),
    IN p_requisitiontime VARCHAR(200),
    IN p_drugsensitivltycode VARCHAR(200),
    IN p_drugsensitivltyname VARCHAR(200),
    IN p_wing VARCHAR(200),
    IN p_model VARCHAR(200),
    IN p_datasource VARCHAR(200),
    IN p_resulturl VARCHAR(200),
    IN p_datatype INT,
    IN p_source_id VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_lisreport_master WHERE hospital_id = p_hospital_id AND reportid = p_reportid;
  INSERT INTO bus_lisreport_master (hospital_id, reportid, patientid, idcode, patientname, patientsex, age, deptname, bed, giveinspectiondepartment, giveinspectiondoctor, giveinspectiontime, sampleclassname, samplingtime, sampletype, samplingposition, inceptdepartment, inceptdoctor, incepttime, jy_spem, jy_spem_statue, inspectiontime, inspectionresult, checkperson, checktime, resultstate, note, clinicaldiagnoses, requisitiontime, drugsensitivltycode, drugsensitivltyname, wing, model, datasource, resulturl, datatype, source_id, createtime)
  VALUES (p_hospital_id, p_reportid, p_patientid, p_idcode, p_patientname, p_patientsex, p_age, p_deptname, p_bed, p_giveinspectiondepartment, p_giveinspectiondoctor, p_giveinspectiontime, p_sampleclassname, p_samplingtime, p_sampletype, p_samplingposition, p_inceptdepartment, p_inceptdoctor, p_incepttime, p_jy_spem, p_jy_spem_statue, p_inspectiontime, p_inspectionresult, p_checkperson, p_checktime, p_resultstate, p_note, p_clinicaldiagnoses, p_requisitiontime, p_drugsensitivltycode, p_drugsensitivltyname, p_wing, p_model, p_datasource, p_resulturl, p_datatype, p_source_id, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Keeps one item of a LIS report read from HIS (PacsReportDao).
CREATE PROCEDURE SP_PT_ADDLISREPORTDETAILS(
    IN p_hospital_id VARCHAR(200),
    IN p_reportid VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_idcode VARCHAR(200),
    IN p_englishcode VARCHAR(200),
    IN p_chinesename VARCHAR(200),
    IN p_qualitativeresult VARCHAR(200),
    IN p_result VARCHAR(200),
    IN p_testitemreference VARCHAR(200),
    IN p_testitemunit VARCHAR(200),
    IN p_starttime DATETIME,
    IN p_resulttime DATETIME,
    IN p_doctorname VARCHAR(200),
    IN p_remark VARCHAR(200),
    IN p_imgurl VARCHAR(200),
    IN p_note VARCHAR(200),
    IN p_datatype INT,
    IN p_source_id VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  INSERT INTO bus_lisreport_detail (hospital_id, reportid, patientid, idcode, englishcode, chinesename, qualitativeresult, result, testitemreference, testitemunit, starttime, resulttime, doctorname, remark, imgurl, note, datatype, source_id, createtime)
  VALUES (p_hospital_id, p_reportid, p_patientid, p_idcode, p_englishcode, p_chinesename, p_qualitativeresult, p_result, p_testitemreference, p_testitemunit, p_starttime, p_resulttime, p_doctorname, p_remark, p_imgurl, p_note, p_datatype, p_source_id, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Writes a bank card signed to a patient (PublicBaseBridgeDao), card type 1.
CREATE PROCEDURE SP_PT_WRITEBANKCARD(
    IN p_updateflag INT,
    IN p_hospital_id VARCHAR(200),
    IN p_source_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_cardno VARCHAR(200),
    IN p_n1 VARCHAR(200),
    IN p_bankcode VARCHAR(200),
    IN p_n2 VARCHAR(200),
    IN p_idcode VARCHAR(200),
    IN p_name VARCHAR(200),
    IN p_sex VARCHAR(200),
    IN p_nation VARCHAR(200),
    IN p_dob DATETIME,
    IN p_address VARCHAR(200),
    IN p_localaddress VARCHAR(200),
    IN p_mobile VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_patient_card WHERE hospital_id = p_hospital_id AND cardtype = '1' AND cardno = p_cardno;
  INSERT INTO bus_patient_card (hospital_id, source_id, patientid, cardtype, cardno, bankcode, idcode, patientname, patientsex, nation,
      birthday, address, localaddress, mobile, updateflag, cardinfo, createtime)
  VALUES (p_hospital_id, p_source_id, p_patientid, '1', p_cardno, p_bankcode, p_idcode, p_name, p_sex, p_nation,
      p_dob, p_address, p_localaddress, p_mobile, p_updateflag, '', now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Writes a health card signed to a patient (PublicBaseBridgeDao), card type 2.
CREATE PROCEDURE SP_PT_WRITEHEALTHCARD(
    IN p_updateflag INT,
    IN p_hospital_id VARCHAR(200),
    IN p_source_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_cardno VARCHAR(200),
    IN p_n1 VARCHAR(200),
    IN p_idcode VARCHAR(200),
    IN p_xhealthsocietyno VARCHAR(200),
    IN p_xlocalcode VARCHAR(200),
    IN p_name VARCHAR(200),
    IN p_sex VARCHAR(200),
    IN p_nation VARCHAR(200),
    IN p_dob DATETIME,
    IN p_address VARCHAR(200),
    IN p_localaddress VARCHAR(200),
    IN p_n2 VARCHAR(200),
    IN p_mobile VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_patient_card WHERE hospital_id = p_hospital_id AND cardtype = '2' AND cardno = p_cardno;
  INSERT INTO bus_patient_card (hospital_id, source_id, patientid, cardtype, cardno, bankcode, idcode, patientname, patientsex, nation,
      birthday, address, localaddress, mobile, updateflag, cardinfo, createtime)
  VALUES (p_hospital_id, p_source_id, p_patientid, '2', p_cardno, '', p_idcode, p_name, p_sex, p_nation,
      p_dob, p_address, p_localaddress, p_mobile, p_updateflag, concat_ws('|', p_xhealthsocietyno, p_xlocalcode), now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Writes a city card signed to a patient (PublicBaseBridgeDao), card type 3.
CREATE PROCEDURE SP_PT_WRITECITYCARD(
    IN p_updateflag INT,
    IN p_hospital_id VARCHAR(200),
    IN p_source_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_cardno VARCHAR(200),
    IN p_n1 VARCHAR(200),
    IN p_n2 VARCHAR(200),
    IN p_idcode VARCHAR(200),
    IN p_name VARCHAR(200),
    IN p_sex VARCHAR(200),
    IN p_nation VARCHAR(200),
    IN p_dob DATETIME,
    IN p_address VARCHAR(200),
    IN p_localaddress VARCHAR(200),
    IN p_mobile VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_patient_card WHERE hospital_id = p_hospital_id AND cardtype = '3' AND cardno = p_cardno;
  INSERT INTO bus_patient_card (hospital_id, source_id, patientid, cardtype, cardno, bankcode, idcode, patientname, patientsex, nation,
      birthday, address, localaddress, mobile, updateflag, cardinfo, createtime)
  VALUES (p_hospital_id, p_source_id, p_patientid, '3', p_cardno, '', p_idcode, p_name, p_sex, p_nation,
      p_dob, p_address, p_localaddress, p_mobile, p_updateflag, '', now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Writes an ID card signed to a patient (PublicBaseBridgeDao), card type 4.
CREATE PROCEDURE SP_PT_WRITEIDCARD(
    IN p_updateflag INT,
    IN p_hospital_id VARCHAR(200),
    IN p_source_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_cardno VARCHAR(200),
    IN p_n1 VARCHAR(200),
    IN p_name VARCHAR(200),
    IN p_sex VARCHAR(200),
    IN p_nation VARCHAR(200),
    IN p_dob DATETIME,
    IN p_address VARCHAR(200),
    IN p_localaddress VARCHAR(200),
    IN p_n2 VARCHAR(200),
    IN p_mobile VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_patient_card WHERE hospital_id = p_hospital_id AND cardtype = '4' AND cardno = p_cardno;
  INSERT INTO bus_patient_card (hospital_id, source_id, patientid, cardtype, cardno, bankcode, idcode, patientname, patientsex, nation,
      birthday, address, localaddress, mobile, updateflag, cardinfo, createtime)
  VALUES (p_hospital_id, p_source_id, p_patientid, '4', p_cardno, '', '', p_name, p_sex, p_nation,
      p_dob, p_address, p_localaddress, p_mobile, p_updateflag, '', now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Writes a medical insurance card signed to a patient (PublicBaseBridgeDao), card type 5; the card's further fields go to cardinfo.
CREATE PROCEDURE SP_PT_WRITEYBCARD(
    IN p_updateflag INT,
    IN p_hospital_id VARCHAR(200),
    IN p_source_id VARCHAR(200),
    IN p_patientid VARCHAR(200),
    IN p_cardno VARCHAR(200),
    IN p_n1 VARCHAR(200),
    IN p_n2 VARCHAR(200),
    IN p_idcode VARCHAR(200),
    IN p_name VARCHAR(200),
    IN p_sex VARCHAR(200),
    IN p_nation VARCHAR(200),
    IN p_dob DATETIME,
    IN p_address VARCHAR(200),
    IN p_localaddress VARCHAR(200),
    IN p_xlocalcode VARCHAR(200),
    IN p_xcertificatenumber VARCHAR(200),
    IN p_xbazr VARCHAR(200),
    IN p_xcertificate VARCHAR(200),
    IN p_xissueddate VARCHAR(200),
    IN p_xcertificatevaliditydate VARCHAR(200),
    IN p_xpersonneltype VARCHAR(200),
    IN p_xemploymentaccredited VARCHAR(200),
    IN p_xbloodtype VARCHAR(200),
    IN p_xnativeplace VARCHAR(200),
    IN p_xmarriage VARCHAR(200),
    IN p_xoccupationname VARCHAR(200),
    IN p_mobile VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_patient_card WHERE hospital_id = p_hospital_id AND cardtype = '5' AND cardno = p_cardno;
  INSERT INTO bus_patient_card (hospital_id, source_id, patientid, cardtype, cardno, bankcode, idcode, patientname, patientsex, nation,
      birthday, address, localaddress, mobile, updateflag, cardinfo, createtime)
  VALUES (p_hospital_id, p_source_id, p_patientid, '5', p_cardno, '', p_idcode, p_name, p_sex, p_nation,
      p_dob, p_address, p_localaddress, p_mobile, p_updateflag, concat_ws('|', p_xlocalcode, p_xcertificatenumber, p_xbazr, p_xcertificate, p_xissueddate, p_xcertificatevaliditydate, p_xpersonneltype, p_xemploymentaccredited, p_xbloodtype, p_xnativeplace, p_xmarriage, p_xoccupationname), now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Saves a patient read from HIS (PublicBaseBridgeDao): one row per patient id in bus_patient_master.
CREATE PROCEDURE SP_PT_SAVEPATIENTINFO(
    IN p_patientid VARCHAR(200),
    IN p_cardno VARCHAR(200),
    IN p_balance DECIMAL(12,2),
    IN p_patientname VARCHAR(200),
    IN p_patientsex VARCHAR(200),
    IN p_patientage VARCHAR(200),
    IN p_birthday VARCHAR(200),
    IN p_address VARCHAR(200),
    IN p_idtype VARCHAR(200),
    IN p_idcardno VARCHAR(200),
    IN p_chargetype VARCHAR(200),
    IN p_phone VARCHAR(200),
    IN p_ext1 VARCHAR(200),
    IN p_ext2 VARCHAR(200),
    IN p_ext3 VARCHAR(200),
    IN p_ext4 VARCHAR(200),
    IN p_ext5 VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_patient_master WHERE patientid = p_patientid;
  INSERT INTO bus_patient_master (patientid, cardno, balance, patientname, patientsex, patientage, birthday, address, idtype, idcardno,
      chargetype, phone, ext1, ext2, ext3, ext4, ext5, createtime)
  VALUES (p_patientid, p_cardno, p_balance, p_patientname, p_patientsex, p_patientage, p_birthday, p_address, p_idtype, p_idcardno,
      p_chargetype, p_phone, p_ext1, p_ext2, p_ext3, p_ext4, p_ext5, now());
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Writes one price item read from HIS into the work table bus_price_list_h (PnbServiceDao).
CREATE PROCEDURE SP_SYNC_PRICEINFO_H(
    IN p_hospital_id VARCHAR(200),
    IN p_classify VARCHAR(200),
    IN p_itemcode VARCHAR(200),
    IN p_itemname VARCHAR(200),
    IN p_itemspec VARCHAR(200),
    IN p_itemtype VARCHAR(200),
    IN p_itemunit VARCHAR(200),
    IN p_itemprice DECIMAL(12,4),
    IN p_createdate VARCHAR(200),
    IN p_enddate VARCHAR(200),
    IN p_itemcount DECIMAL(12,2),
    IN p_ybtype VARCHAR(200),
    IN p_ybdesc VARCHAR(200),
    IN p_tctype VARCHAR(200),
    IN p_vender VARCHAR(200),
    IN p_istemp INT,
    IN p_source_id VARCHAR(200),
    IN p_iteminputcode VARCHAR(200),
    IN p_ext1 VARCHAR(200),
    IN p_ext2 VARCHAR(200),
    IN p_ext3 VARCHAR(200),
    IN p_ext4 VARCHAR(200),
    IN p_ext5 VARCHAR(200),
    IN p_ext6 VARCHAR(200),
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  INSERT INTO bus_price_list_h (hospital_id, classify, itemcode, itemname, itemspec, itemtype, itemunit, itemprice, createdate, enddate, itemcount, ybtype, ybdesc, tctype, vender, iteminputcode, ext1, ext2, ext3, ext4, ext5, ext6)
  VALUES (p_hospital_id, p_classify, p_itemcode, p_itemname, p_itemspec, p_itemtype, p_itemunit, p_itemprice, nullif(p_createdate, ''), nullif(p_enddate, ''), p_itemcount, p_ybtype, p_ybdesc, p_tctype, p_vender, p_iteminputcode, p_ext1, p_ext2, p_ext3, p_ext4, p_ext5, p_ext6);
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Moves the prices of bus_price_list_h into bus_price_list (per hospital) and empties the work table (PnbServiceDao).
CREATE PROCEDURE SP_SYNC_PRICEINFO(
    OUT p_rc INT,
    OUT p_msg VARCHAR(200))
BEGIN
  DELETE FROM bus_price_list WHERE hospital_id IN (SELECT DISTINCT hospital_id FROM bus_price_list_h);
  INSERT INTO bus_price_list SELECT * FROM bus_price_list_h;
  DELETE FROM bus_price_list_h;
  SET p_rc = 1;
  SET p_msg = '成功';
END//

-- Reserve rule check (ReserveLimitManager.CheckReserveLimit): a patient (id card or patient id) may hold one
-- order of a schedule that is not cancelled; rc 1 = allowed, 0 = refused with the reason.
CREATE PROCEDURE SP_CheckReserveLimit(IN p_mobile VARCHAR(200), IN p_idcard VARCHAR(200), IN p_schedule_id VARCHAR(200),
    IN p_patientid VARCHAR(200), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  DECLARE n INT;
  SELECT count(1) INTO n FROM outp_reserve_list
   WHERE schedule_id = p_schedule_id AND cancel_date IS NULL
     AND ((nullif(p_idcard, '') IS NOT NULL AND upper(patient_id_card) = upper(p_idcard))
       OR (nullif(p_patientid, '') IS NOT NULL AND patientid = p_patientid));
  IF n > 0 THEN
    SET p_rc = 0;
    SET p_msg = '该就诊人已预约此排班，不能重复预约';
  ELSE
    SET p_rc = 1;
    SET p_msg = '成功';
  END IF;
END//

-- Takes one reserve number of a schedule and of its part time (ReserveLimitManager.addReserveLimit):
-- rc 1 = taken, 0 = no number left or no such schedule.
CREATE PROCEDURE SP_platform_update_reservenum(IN p_schedule_id VARCHAR(200), IN p_parttime_id VARCHAR(200), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  UPDATE outp_schedule_everyday SET reserve_num = nvl(reserve_num, 0) + 1
   WHERE schedule_id = p_schedule_id AND (reserve_limits IS NULL OR nvl(reserve_num, 0) < reserve_limits);
  IF row_count() = 0 THEN
    SET p_rc = 0;
    SET p_msg = '号源已满或排班不存在';
  ELSE
    IF nullif(p_parttime_id, '') IS NOT NULL THEN
      UPDATE outp_schedule_everyd_parttime SET reserve_num = nvl(reserve_num, 0) + 1
       WHERE schedule_id = p_schedule_id AND parttime_id = p_parttime_id;
    END IF;
    SET p_rc = 1;
    SET p_msg = '成功';
  END IF;
END//

-- Part time of a HIS schedule (ReserveQzjDao.insertPartTime): inserts or updates the part time row
-- of the platform schedule whose his_schedule_id is given, its start and end (HIS 'HH:MM') on the schedule's
-- day; rc 0 when that schedule is unknown.
CREATE PROCEDURE SP_SYNC_SCHEDULE_PARTTIME2(IN p_parttime_id VARCHAR(200), IN p_his_parttime_id VARCHAR(200), IN p_hospital_id VARCHAR(200),
    IN p_his_schedule_id VARCHAR(200), IN p_starttime VARCHAR(200), IN p_endtime VARCHAR(200), IN p_reserve_limits INT, IN p_reserve_num INT,
    IN p_registration_fee DECIMAL(12,2), IN p_clinic_fee DECIMAL(12,2), IN p_queue_no VARCHAR(200), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  DECLARE v_schedule_id VARCHAR(200);
  DECLARE v_outp_date DATE;
  SELECT schedule_id, outp_date INTO v_schedule_id, v_outp_date FROM outp_schedule_everyday
   WHERE hospital_id = p_hospital_id AND his_schedule_id = p_his_schedule_id LIMIT 1;
  IF v_schedule_id IS NULL THEN
    SET p_rc = 0;
    SET p_msg = concat('排班不存在:', p_his_schedule_id);
  ELSE
    DELETE FROM outp_schedule_everyd_parttime
     WHERE hospital_id = p_hospital_id AND schedule_id = v_schedule_id AND his_parttime_id = p_his_parttime_id;
    INSERT INTO outp_schedule_everyd_parttime (parttime_id, his_parttime_id, hospital_id, schedule_id, starttime, endtime,
        reserve_limits, reserve_num, registration_fee, clinic_fee, queue_no, createtime)
    VALUES (nvl(nullif(p_parttime_id, ''), p_his_parttime_id), p_his_parttime_id, p_hospital_id, v_schedule_id,
        timestamp(v_outp_date, p_starttime), timestamp(v_outp_date, p_endtime),
        p_reserve_limits, p_reserve_num, p_registration_fee, p_clinic_fee, p_queue_no, now());
    SET p_rc = 1;
    SET p_msg = '成功';
  END IF;
END//

-- Reserve flag of a schedule: 1 = numbers left, -1 = full or stopped (valid_flag not 1), 0 = no such schedule.
CREATE FUNCTION getschedulestatus(p_hospital_id VARCHAR(200), p_schedule_id VARCHAR(200)) RETURNS INT READS SQL DATA
BEGIN
  DECLARE n INT;
  DECLARE v_left INT;
  SELECT count(1), sum(IF(valid_flag = 1, nvl(reserve_limits, 0) - nvl(reserve_num, 0), 0)) INTO n, v_left FROM outp_schedule_everyday
   WHERE hospital_id = p_hospital_id AND schedule_id = p_schedule_id;
  IF n = 0 THEN RETURN 0; END IF;
  RETURN IF(v_left > 0, 1, -1);
END//

-- Schedule flag of a doctor over the open schedules from today on (optionally of a department and of a
-- parent department): 1 = numbers left, -1 = all full, 0 = no schedule.
CREATE FUNCTION getdoctorschedulestatusext(p_hospital_id VARCHAR(200), p_dept_code VARCHAR(200), p_doctor_no VARCHAR(200),
    p_parent_id VARCHAR(200)) RETURNS INT READS SQL DATA
BEGIN
  DECLARE n INT;
  DECLARE m INT;
  SELECT count(1), sum(CASE WHEN nvl(reserve_limits, 0) - nvl(reserve_num, 0) > 0 THEN 1 ELSE 0 END) INTO n, m
    FROM outp_schedule_everyday
   WHERE hospital_id = p_hospital_id AND doctor_no = p_doctor_no AND outp_date >= curdate() AND valid_flag = 1
     AND (nullif(p_dept_code, '') IS NULL OR dept_code = p_dept_code)
     AND (nullif(p_parent_id, '') IS NULL OR parent_id = p_parent_id);
  IF n = 0 THEN RETURN 0; END IF;
  RETURN IF(m > 0, 1, -1);
END//

CREATE FUNCTION getdoctorschedulestatus(p_hospital_id VARCHAR(200), p_doctor_no VARCHAR(200)) RETURNS INT READS SQL DATA
BEGIN
  RETURN getdoctorschedulestatusext(p_hospital_id, NULL, p_doctor_no, NULL);
END//

CREATE FUNCTION getdoctorschedulestatusext2(p_hospital_id VARCHAR(200), p_dept_code VARCHAR(200), p_doctor_no VARCHAR(200)) RETURNS INT READS SQL DATA
BEGIN
  RETURN getdoctorschedulestatusext(p_hospital_id, p_dept_code, p_doctor_no, NULL);
END//

-- Part time flag of a department (ReserveQzjDao): 1 when its schedules from today on have part times, else 0.
CREATE FUNCTION get_ispart_depthos(p_hospital_id VARCHAR(200), p_dept_code VARCHAR(200)) RETURNS INT READS SQL DATA
BEGIN
  DECLARE n INT;
  SELECT count(1) INTO n FROM outp_schedule_everyd_parttime t
    JOIN outp_schedule_everyday s ON s.schedule_id = t.schedule_id AND s.hospital_id = t.hospital_id
   WHERE s.hospital_id = p_hospital_id AND s.dept_code = p_dept_code AND s.outp_date >= curdate();
  RETURN IF(n > 0, 1, 0);
END//

-- Schedule id of a hospital / day / department / doctor / time interval / clinic type (the first one).
CREATE FUNCTION get_scheduleid(p_hospital_id VARCHAR(200), p_outp_date DATETIME, p_dept_code VARCHAR(200), p_doctor_no VARCHAR(200),
    p_time_interval VARCHAR(200), p_clinic_type_name VARCHAR(200)) RETURNS VARCHAR(200) READS SQL DATA
BEGIN
  DECLARE v VARCHAR(200);
  SELECT min(schedule_id) INTO v FROM outp_schedule_everyday
   WHERE hospital_id = p_hospital_id AND outp_date = p_outp_date AND dept_code = p_dept_code AND doctor_no = p_doctor_no
     AND time_interval = p_time_interval AND nvl(clinic_type_name, '-') = nvl(p_clinic_type_name, '-');
  RETURN v;
END//

-- Level of a body part in the smart triage tree (SmartMedicalBridgeImpl): 1 for a top part (no parent),
-- one more for each parent above it.
CREATE FUNCTION GET_BODYLEVEL(p_parent_id VARCHAR(200)) RETURNS INT READS SQL DATA
BEGIN
  DECLARE v_level INT DEFAULT 1;
  DECLARE v_id VARCHAR(200) DEFAULT p_parent_id;
  WHILE nullif(nullif(v_id, ''), '0') IS NOT NULL AND v_level < 20 DO
    SET v_level = v_level + 1;
    SET v_id = (SELECT max(parent_id) FROM znfz_body_parts WHERE bq_id = v_id);
  END WHILE;
  RETURN v_level;
END//

-- The same function under the schema alias powerrst (see 01-schema.sql).
CREATE OR REPLACE FUNCTION powerrst.getdoctorschedulestatusext(p_hospital_id VARCHAR(200), p_dept_code VARCHAR(200),
    p_doctor_no VARCHAR(200), p_parent_id VARCHAR(200)) RETURNS INT READS SQL DATA
BEGIN
  RETURN pelnebex.getdoctorschedulestatusext(p_hospital_id, p_dept_code, p_doctor_no, p_parent_id);
END//

DELIMITER ;
SET sql_mode=@@global.sql_mode;
