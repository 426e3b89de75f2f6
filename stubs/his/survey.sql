-- Stand-in for the hospital information system (HIS) database: outpatient visits (department, doctor) that the
-- satisfaction survey offers for evaluation. Loaded into database `his` by bin/db; called through the
-- definitions in src/main/resources/xmldefine/survey.xml. Patients: patient_master of general.sql.
SET sql_mode='';

CREATE TABLE survey_visit (
  patient_id  VARCHAR(20) NOT NULL,
  visit_date  DATE        NOT NULL,
  dept_code   VARCHAR(20) NOT NULL,
  dept_name   VARCHAR(50) NOT NULL,
  doctor_code VARCHAR(20) NOT NULL,
  doctor_name VARCHAR(50) NOT NULL
);

INSERT INTO survey_visit VALUES
 ('P0002', CURDATE(), '0101', '内科', 'D0101', '王医生'),
 ('P0002', CURDATE(), '0201', '外科', 'D0201', '赵医生'),
 ('P0001', CURDATE() - INTERVAL 30 DAY, '0101', '内科', 'D0101', '王医生');

DELIMITER //
-- Departments / doctors the patient (by patient id, or by card number) visited in the last 7 days, one row each:
-- so_code, so_name (labels = properties of SatisfiedObjectInnerInfo); no row when there is none.
CREATE PROCEDURE HIS_SATISFIED_DEPT(IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32))
BEGIN
  SELECT DISTINCT dept_code AS so_code, dept_name AS so_name FROM survey_visit
   WHERE visit_date >= CURDATE() - INTERVAL 7 DAY
     AND (patient_id = p_patient_id OR patient_id IN (SELECT patient_id FROM patient_master WHERE card_no = p_card_no))
   ORDER BY dept_code;
END //
CREATE PROCEDURE HIS_SATISFIED_DOCTOR(IN p_patient_id VARCHAR(20), IN p_card_no VARCHAR(32))
BEGIN
  SELECT DISTINCT doctor_code AS so_code, doctor_name AS so_name FROM survey_visit
   WHERE visit_date >= CURDATE() - INTERVAL 7 DAY
     AND (patient_id = p_patient_id OR patient_id IN (SELECT patient_id FROM patient_master WHERE card_no = p_card_no))
   ORDER BY doctor_code;
END //
DELIMITER ;
