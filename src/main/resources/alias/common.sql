-- Named SQL of common/dao and common/utils (authorization, settings, logging, value mapping,
-- implementation registry). Format: a line "--@ NAME", then the SQL up to the next "--@" line;
-- ? binds in addParameter order; a procedure entry is "CALL NAME(?,...)".

-- ===== Authorization (VerifyDao) =====
-- getAllAuthorityList(authtype, source): the remote services of a type that a channel may call.
--@ PelneBexService_VerifyDao_getAllAuthorityList_SQL
SELECT r.remote_id, r.remote_name, r.is_used, f.source_id
  FROM power_dict_remoteservice r
  JOIN power_dict_source_fun f ON f.class_name = r.remote_id
 WHERE r.remote_type = ? AND f.source_id = ?

-- getAllMethodList(remote service name): its methods and log switches (0 = write the log).
--@ PelneBexService_VerifyDao_getAllMethodList_SQL
SELECT remote_id, remote_method_code, remote_method_name, is_writerwj_log, is_writersjk_log
  FROM power_dict_remotemethod
 WHERE remote_id = ?

-- getAllParameterList(service, method): the method's own parameter checks.
--@ PelneBexService_VerifyDao_getAllParameterList_SQL
SELECT property_name, property_type, is_verify_empty, pub_value, err_message
  FROM power_dict_parameter
 WHERE remote_id = ? AND remote_method_code = ? AND nvl(is_pub, 0) = 0

-- getAllPubParameterList(): the checks every method shares.
--@ PelneBexService_VerifyDao_getAllPubParameterList_SQL
SELECT property_name, property_type, is_verify_empty, pub_value, err_message
  FROM power_dict_parameter
 WHERE is_pub = 1

-- ===== Logging =====
--@ PelneBexService_VerifyDao_getAllLogConList_SQL
SELECT logging_id, logging_cname, logging_range, logging_bustype
  FROM power_dict_logconfig

-- insertPlatLogRecord(water number, text, log type, channel code)
--@ PelneBexService_VerifyDao_insertPlatLogRecord_SQL
INSERT INTO sys_platlog (log_id, water_number, recorde_details, log_type, log_source_code, createdate)
VALUES (sys_guid(), ?, ?, ?, ?, sysdate)

-- getWaterNumber(flag): OUT the next serial number of the flag (log water number).
--@ PelneBexService_VerifyDao_getWaterNumber_SP
CALL sp_getwaternumber(?,?)

-- getNumberByTime(flag): OUT the next number of the flag for today (restarts every day).
--@ PelneBexService_VerifyDao_getNumberByTime_SP
CALL sp_getnumberbytime(?,?)

-- ===== Settings =====
-- getReserveConfigById(name): the stored (Base64) settings text of that name.
--@ PelneBexService_VerifyDao_getReserveConfigById_SQL
SELECT config_xml FROM power_config_properties WHERE config_id = ?

--@ PelneBexService_VerifyDao_getMethodMappingXml
SELECT method_name, card_type, xml_alias FROM power_dict_methodxml

--@ PelneBexService_VerifyDao_getAllExtMapingList_SQL
SELECT alias_id, alias_maping FROM power_dict_extmapping

-- CheckLimitNum(hospital id, schedule id, channel): -1 = schedule has no channel limit,
-- 1 = numbers left, 0 = none left.
--@ sql_getLimitNum_forSchedule
SELECT CASE WHEN count(1) = 0 THEN -1
            WHEN sum(nvl(reserve_limits, 0) - nvl(reserve_num, 0)) > 0 THEN 1 ELSE 0 END
  FROM outp_schedule_everyday
 WHERE hospital_id = ? AND schedule_id = ? AND ? IS NOT NULL

-- ===== Implementation registry (PublicDao): ext, sql and local implementations =====
--@ PelneBexService_PubConfigDao_getInterExtImplByInter_SQL
SELECT interimpl_path, inter_id FROM power_dict_interimpl_config
 WHERE interimpl_isused = 1 AND interimpl_impltype = 3

--@ PelneBexService_PubConfigDao_getIntersqlImplByInter_SQL
SELECT interimpl_path, inter_id FROM power_dict_interimpl_config
 WHERE interimpl_isused = 1 AND interimpl_impltype = 4

--@ PelneBexService_PubConfigDao_getInterlocalImplByInter_SQL
SELECT interimpl_path, inter_id FROM power_dict_interimpl_config
 WHERE interimpl_isused = 1 AND interimpl_impltype = 5

-- ===== Value mapping (PublicDao) =====
-- vm = mapping name, cd_value = platform value (org_value), cd_youvalue = HIS value (mapping_value).
--@ PelneBexService_PubDao_getValueMapping_SQL_NEW
SELECT upper(vm) AS vm, org_value AS cd_value, mapping_value AS cd_youvalue, vm_des
  FROM power_value_mapping
 ORDER BY vm, org_value

--@ PelneBexService_PubDao_getValueMapping_SQL
SELECT vm, org_value, mapping_value, vm_des
  FROM power_value_mapping
 ORDER BY vm, org_value

-- (vm, HIS value) -> platform value
--@ PelneBexService_PubDao_getMappingValue_orgNew
SELECT org_value FROM power_value_mapping WHERE upper(vm) = upper(?) AND mapping_value = ?

-- (vm, platform value) -> HIS value
--@ PelneBexService_PubDao_getMappingValue_HISNew
SELECT mapping_value FROM power_value_mapping WHERE upper(vm) = upper(?) AND org_value = ?

-- ===== Outpatient bills kept for a patient (PublicDao) =====
--@ PelneBexService_PubDao_deletePayBills
DELETE FROM outpatient_paybills_info WHERE patientid = ?

--@ PelneBexService_PubDao_getPayBills
SELECT billid, flowno, dodeptcode, dodeptname, billtype, billname, billdes, billtime, billmoney,
       setdeptcode, setdeptname, deptlocation, arcptno, ext1, ext2, ext3, patientid
  FROM outpatient_paybills_info
 WHERE patientid = ?

-- YYJSDao.GetRecodeId(table, field): OUT a new business id (order / transaction numbers).
--@ pelnebex_sysdb_getNewID_sp
CALL pelnebex_sysdb_getNewID_sp(?,?,?)
