-- Named SQL of PublicBaseService's platform lookups (caller: service/bridge/dao/PublicBaseBridgeDao).
-- {filtersql} is the caller's condition (" 1=1 and hd./ds. ...").

-- Departments (BusType other than 2): level 1, or level 2 (SQL2, the caller filters hd.PARENT_ID).
--@ PelneBexService_PublicBaseBridgeDao_GetDepartsByWhere_SQL
SELECT hd.dept_code AS departcode, hd.dept_name AS departname, hd.dept_level AS level, hd.parent_id AS parentcode,
       hd.location AS localtion, hd.dept_des AS departdes,
       (SELECT count(*) FROM hospital_doctor d JOIN hospital_dept c ON c.hospital_id = d.hospital_id AND c.dept_code = d.dept_code
         WHERE d.hospital_id = hd.hospital_id AND (c.dept_code = hd.dept_code OR c.parent_id = hd.dept_code)) AS doctcount
  FROM hospital_dept hd
 WHERE {filtersql} AND hd.dept_level = 1
 ORDER BY hd.ordernum, hd.dept_code

--@ PelneBexService_PublicBaseBridgeDao_GetDepartsByWhere_SQL2
SELECT hd.dept_code AS departcode, hd.dept_name AS departname, hd.dept_level AS level, hd.parent_id AS parentcode,
       hd.location AS localtion, hd.dept_des AS departdes,
       (SELECT count(*) FROM hospital_doctor d WHERE d.hospital_id = hd.hospital_id AND d.dept_code = hd.dept_code) AS doctcount
  FROM hospital_dept hd
 WHERE {filtersql} AND hd.dept_level = 2
 ORDER BY hd.ordernum, hd.dept_code

-- Doctors (BusType other than 2)
--@ PelneBexService_PublicBaseBridgeDao_RegisterGetDoctorList
SELECT hd.hospital_id AS hospitalid, hi.hospital_name AS hospitalname, hd.doctor_no AS doctorno, hd.doctor_name AS doctorname,
       hd.doctor_title AS doctortitle, hd.specialty, hd.dept_code AS deptcode, dp.dept_name AS deptname, hd.input_code AS inputcode,
       hd.smallphoto_url AS doctorsmallpicurl, hd.middlelphoto_url AS doctormiddlepicurl, hd.bigphoto_url AS doctorbigpicurl
  FROM hospital_doctor hd
  LEFT JOIN hospital_dept dp ON dp.hospital_id = hd.hospital_id AND dp.dept_code = hd.dept_code
  LEFT JOIN hospital_info hi ON hi.hospital_id = hd.hospital_id
 WHERE {filtersql}
 ORDER BY hd.doctor_no

-- Doctor details
--@ PelneBexService_PublicBaseBridgeDao_RegisterGetDoctorDetails
SELECT hd.hospital_id AS hospitalid, hd.dept_code AS deptcode, dp.dept_name AS deptname, hd.doctor_no AS doctorno,
       hd.doctor_name AS doctorname, hd.doctor_title AS doctortitle, hd.specialty, hd.smallphoto_url AS doctorsmallpicurl,
       hd.middlelphoto_url AS doctormiddlepicurl, hd.bigphoto_url AS doctorbigpicurl
  FROM hospital_doctor hd
  LEFT JOIN hospital_dept dp ON dp.hospital_id = hd.hospital_id AND dp.dept_code = hd.dept_code
 WHERE {filtersql}
 ORDER BY hd.doctor_no

-- Illnesses by name or pinyin code, with the number of doctors whose specialty names them.
--@ PelneBexService_PublicBaseBridgeDao_RegisterGetIllnessesByNamePY
SELECT ds.specialty_code AS illnessescode, ds.specialty AS illnessesname,
       (SELECT count(*) FROM hospital_doctor d WHERE d.hospital_id = ds.hospital_id AND instr(d.specialty, ds.specialty) > 0) AS doccount
  FROM hospital_specialty ds
 WHERE {filtersql}
 ORDER BY ds.specialty_code
