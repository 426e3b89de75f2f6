-- Named SQL of the satisfaction survey (SatisfiedDao). Object types (satisfied_objecttype.st_type): 1 whole hospital,
-- 2 department, 3 doctor; the department/doctor type ids come from the setting SatisfactionConfig (depttid, docttid).

-- SatisfiedObject_Check(type id, code): the id of the evaluation object.
--@ SatisfiedObject_Check
SELECT so_id FROM satisfied_objectinfo WHERE so_tid = ? AND so_code = ?

-- SatisfiedObject_Add(id, type id, code, name, date)
--@ SatisfiedObject_Add
INSERT INTO satisfied_objectinfo (so_id, so_tid, so_code, so_name, so_createtime, so_count) VALUES (?, ?, ?, ?, ?, 0)

-- SatisfiedRelationOU_Check(type id, code, patient id, day): the object the patient saw that day.
--@ SatisfiedRelationOU_Check
SELECT r.so_id FROM satisfied_relation_ou r JOIN satisfied_objectinfo o ON o.so_id = r.so_id
 WHERE o.so_tid = ? AND o.so_code = ? AND r.su_id = ? AND r.sr_date = ?

-- SatisfiedRelationOU_Add(object id, patient id, day)
--@ SatisfiedRelationOU_Add
INSERT INTO satisfied_relation_ou (so_id, su_id, sr_date) VALUES (?, ?, ?)

-- SatisfiedGetTypeQ(day, day, patient id, object type): the problems and items of the objects of that type the patient
-- saw that day and has not yet evaluated since that day.
--@ SatisfiedGetTypeQ
SELECT o.so_id AS sm_oid, o.so_tid AS sm_otid, o.so_code AS sm_ocode, o.so_name AS sm_oname, p.sp_id AS sm_pid,
       p.sp_name AS sm_pname, i.si_id AS sm_iid, i.si_name AS sm_iname, i.si_score AS sm_iscore, i.si_isdefault AS srpi_isdefault
  FROM satisfied_relation_ou r
  JOIN satisfied_objectinfo o ON o.so_id = r.so_id
  JOIN satisfied_objecttype t ON t.st_id = o.so_tid
  JOIN satisfied_problem p ON p.sp_tid = o.so_tid
  JOIN satisfied_item i ON i.si_pid = p.sp_id
 WHERE r.sr_date = ?
   AND NOT EXISTS (SELECT 1 FROM satisfied_messageinfo m WHERE m.sm_oid = o.so_id AND m.sm_uid = r.su_id AND m.sm_datetime >= ?)
   AND r.su_id = ? AND t.st_type = ?
 ORDER BY o.so_code, p.sp_sort, i.si_id

-- SatisfiedGetCommonQ(day, patient id, object type): the problems and items of the objects of that type (whole
-- hospital) that the patient has not yet evaluated since that day.
--@ SatisfiedGetCommonQ
SELECT o.so_id AS sm_oid, o.so_tid AS sm_otid, o.so_code AS sm_ocode, o.so_name AS sm_oname, p.sp_id AS sm_pid,
       p.sp_name AS sm_pname, i.si_id AS sm_iid, i.si_name AS sm_iname, i.si_score AS sm_iscore, i.si_isdefault AS srpi_isdefault
  FROM satisfied_objectinfo o
  JOIN satisfied_objecttype t ON t.st_id = o.so_tid
  JOIN satisfied_problem p ON p.sp_tid = o.so_tid
  JOIN satisfied_item i ON i.si_pid = p.sp_id
 WHERE NOT EXISTS (SELECT 1 FROM satisfied_messageinfo m WHERE m.sm_oid = o.so_id AND m.sm_datetime >= ? AND m.sm_uid = ?)
   AND t.st_type = ?
 ORDER BY p.sp_sort, i.si_id
