-- Demo data and settings rows of the satisfaction survey, smart triage and kiosk tokens and resources.

-- ===== Satisfaction survey =====
-- SatisfactionConfig (SatisfiedDao.GetCompServiceByType): Base64 of
--   <?xml version="1.0" encoding="UTF-8"?><root><depttid>T2</depttid><docttid>T3</docttid></root>
INSERT INTO power_config_properties (config_id, config_name, config_xml) VALUES ('SatisfactionConfig', '满意度评价配置',
 'PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0iVVRGLTgiPz48cm9vdD48ZGVwdHRpZD5UMjwvZGVwdHRpZD48ZG9jdHRpZD5UMzwvZG9jdHRpZD48L3Jvb3Q+');
-- Object types (st_type 1 whole hospital, 2 department, 3 doctor); the hospital is the one object of type T1.
INSERT INTO satisfied_objecttype (st_id, st_name, st_type) VALUES ('T1', '全院', 1);
INSERT INTO satisfied_objecttype (st_id, st_name, st_type) VALUES ('T2', '科室', 2);
INSERT INTO satisfied_objecttype (st_id, st_name, st_type) VALUES ('T3', '医生', 3);
INSERT INTO satisfied_objectinfo (so_id, so_tid, so_code, so_name, so_createtime, so_count) VALUES ('O1001', 'T1', '1001', '示例人民医院', sysdate, 0);
-- Problems of each type and their items (score, default item).
INSERT INTO satisfied_problem (sp_id, sp_tid, sp_name, sp_sort) VALUES ('P11', 'T1', '就医环境', 1);
INSERT INTO satisfied_problem (sp_id, sp_tid, sp_name, sp_sort) VALUES ('P21', 'T2', '候诊时间', 1);
INSERT INTO satisfied_problem (sp_id, sp_tid, sp_name, sp_sort) VALUES ('P31', 'T3', '服务态度', 1);
INSERT INTO satisfied_item (si_id, si_pid, si_name, si_score, si_isdefault) VALUES ('I111', 'P11', '满意', '10', '1');
INSERT INTO satisfied_item (si_id, si_pid, si_name, si_score, si_isdefault) VALUES ('I112', 'P11', '不满意', '0', '0');
INSERT INTO satisfied_item (si_id, si_pid, si_name, si_score, si_isdefault) VALUES ('I211', 'P21', '满意', '10', '1');
INSERT INTO satisfied_item (si_id, si_pid, si_name, si_score, si_isdefault) VALUES ('I212', 'P21', '不满意', '0', '0');
INSERT INTO satisfied_item (si_id, si_pid, si_name, si_score, si_isdefault) VALUES ('I311', 'P31', '满意', '10', '1');
INSERT INTO satisfied_item (si_id, si_pid, si_name, si_score, si_isdefault) VALUES ('I312', 'P31', '不满意', '0', '0');

-- ===== Smart triage (departments and doctors: hospital_dept / hospital_doctor of 12-reserve.sql) =====
INSERT INTO znfz_body_parts (bq_id, bq_name, parent_id, sex_type, ordernum) VALUES ('B1', '头部', '0', '1', 1);
INSERT INTO znfz_body_parts (bq_id, bq_name, parent_id, sex_type, ordernum) VALUES ('B2', '胸部', '0', '1', 2);
INSERT INTO znfz_body_parts (bq_id, bq_name, parent_id, sex_type, ordernum) VALUES ('B21', '心前区', 'B2', '1', 3);
INSERT INTO znfz_body_parts (bq_id, bq_name, parent_id, sex_type, ordernum) VALUES ('B22', '乳房', 'B2', '3', 4);
INSERT INTO znfz_symptom (spt_id, spt_name, spt_des, bq_id, parent_bq_id) VALUES ('S1', '头痛', '头部疼痛', 'B1', '0');
INSERT INTO znfz_symptom (spt_id, spt_name, spt_des, bq_id, parent_bq_id) VALUES ('S2', '胸痛', '心前区疼痛', 'B21', 'B2');
INSERT INTO znfz_symptom_detail (spt_id, sptd_id, sptd_name, sptd_des, sptd_opch, ordernum) VALUES ('S2', 'SD21', '活动后胸痛', '活动后出现,休息缓解', '1', 1);
INSERT INTO znfz_symptom_detail (spt_id, sptd_id, sptd_name, sptd_des, sptd_opch, ordernum) VALUES ('S2', 'SD22', '持续胸痛', '持续不缓解', '1', 2);
-- Each disease's department (QueryDeptByDisease / QueryDoctorByDisease match departments and their doctors by it).
INSERT INTO yyts_disease (disease_id, disease_name, disease_des, ordernum, hospital_id, dept_code) VALUES ('DIS1', '冠心病', '冠状动脉粥样硬化性心脏病', 1, '1001', '101');
INSERT INTO yyts_disease (disease_id, disease_name, disease_des, ordernum, hospital_id, dept_code) VALUES ('DIS2', '心绞痛', '心肌暂时缺血缺氧', 2, '1001', '10');
INSERT INTO znfz_sympt_dis (spt_id, sptd_id, disease_id) VALUES ('S2', 'SD21', 'DIS1');
INSERT INTO znfz_sympt_dis (spt_id, sptd_id, disease_id) VALUES ('S2', 'SD21', 'DIS2');
INSERT INTO znfz_symptom_dept (hospital_id, spt_id, sptd_id, dept_code, dept_name) VALUES ('1001', 'S2', 'SD21', '101', '心血管内科');
INSERT INTO znfz_sympt_doc (hospital_id, spt_id, sptd_id, dept_code, doctor_no) VALUES ('1001', 'S2', 'SD21', '101', 'DR001');

-- ===== Kiosk tokens and resources =====
-- Kiosk channels with token checking (power_secure_conmessage: expires_time = token life in minutes, expires_inpass =
-- minutes a replaced token still passes after its expiry): KIOSK01 30 minutes, KIOSK02 0 minutes (expires at once).
INSERT INTO power_dict_resource_request (resource_code, resource_name, resource_type, is_used, ip, check_ip, is_pay_check)
VALUES ('KIOSK01', '自助机一', 1, 0, '127.0.0.1', 1, 0);
INSERT INTO power_dict_resource_request (resource_code, resource_name, resource_type, is_used, ip, check_ip, is_pay_check)
VALUES ('KIOSK02', '自助机二', 1, 0, '127.0.0.1', 1, 0);
INSERT INTO power_dict_source_fun (source_id, class_name) VALUES ('KIOSK01', 'SecureMachineService');
INSERT INTO power_dict_source_fun (source_id, class_name) VALUES ('KIOSK02', 'SecureMachineService');
INSERT INTO power_secure_conmessage (resource_code, resource_name, is_secure, expires_inpass, expires_time, private_key)
VALUES ('KIOSK01', '自助机一', 1, 5, '30', 'k1-secret');
INSERT INTO power_secure_conmessage (resource_code, resource_name, is_secure, expires_inpass, expires_time, private_key)
VALUES ('KIOSK02', '自助机二', 1, 0, '0', 'k2-secret');
INSERT INTO power_version_linksource (resource_code, version_id, remote_id) VALUES ('KIOSK01', '2.1.0', 'SecureMachineService');
