-- Stand-in for the hospital information system (HIS) database: patients and the patient lookup by card (job G1).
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
