-- Demo data of GeneralService and PublicBaseService, loaded after 03-settings.sql.

-- GetTranRecord (bus setting get_tran_mode 1 = from the platform): transactions of channel TEST01.
INSERT INTO yyjs_masterrecord (tranid, orderid, patientid, paymode, paytype, amount, trantime, payflowno, rcptnum, requestid, transtate)
VALUES ('T0001', 'O0001', 'P0001', '1', '1', 25.00, TIMESTAMP '2026-01-05 09:30:00', 'PF0001', 'R000101', 'TEST01', 0);
INSERT INTO yyjs_masterrecord (tranid, orderid, patientid, paymode, paytype, amount, trantime, payflowno, rcptnum, requestid, transtate)
VALUES ('T0002', 'O0002', 'P0002', '2', '3', 118.50, TIMESTAMP '2026-01-05 14:10:00', 'PF0002', 'R000102', 'TEST01', 0);
INSERT INTO yyjs_masterrecord (tranid, orderid, patientid, paymode, paytype, amount, trantime, payflowno, rcptnum, requestid, transtate)
VALUES ('T0003', 'O0003', 'P0001', '1', '1', 60.00, TIMESTAMP '2026-01-06 10:00:00', 'PF0003', 'R000103', 'TEST01', 0);

-- RegisterGetPartTimeList: the part-time query exists only in the V1 register internal, while IRegisterInternal's
-- default stays the non-V1 one (the register bridge's). The method row (03-settings.sql) selects is_used_extmethod 2,
-- so this "ext" row gives the V1 sp implementation for that method only.
INSERT INTO power_dict_interimpl_config (interimpl_id, inter_id, interimpl_path, interimpl_impltype, interimpl_isused, is_default, remote_id, interimpl_des)
VALUES (101, 'IRegisterInternal', 'com.pelnebex.internal.call.inface.his.v1.impl.sp.RegisterInternalImplV1', 3, 1, 0, 'IRegisterInternal', 'ext');

-- Platform copies of the HIS's registration departments and doctors (stubs/his/general.sql reg_dept, reg_doctor).
INSERT INTO hospital_dept (hospital_id, dept_code, his_dept_code, dept_name, parent_id, dept_level, input_code, ordernum, dept_des, location, createtime, lastmodify)
VALUES ('1001', '30', '30', '儿科', '0', 1, 'EK', 5, '儿科', '门诊楼四层', sysdate, sysdate);
INSERT INTO hospital_dept (hospital_id, dept_code, his_dept_code, dept_name, parent_id, dept_level, input_code, ordernum, dept_des, location, createtime, lastmodify)
VALUES ('1001', '301', '301', '小儿内科', '30', 2, 'XENK', 6, '小儿内科门诊', '门诊楼四层东', sysdate, sysdate);
INSERT INTO hospital_doctor (hospital_id, dept_code, doctor_no, his_doctor_no, doctor_name, doctor_title, specialty, input_code, createtime, lastmodify)
VALUES ('1001', '301', 'DR301', 'DR301', '赵明', '主任医师', '小儿哮喘、肺炎', 'ZM', sysdate, sysdate);
INSERT INTO hospital_doctor (hospital_id, dept_code, doctor_no, his_doctor_no, doctor_name, doctor_title, specialty, input_code, createtime, lastmodify)
VALUES ('1001', '301', 'DR302', 'DR302', '钱芳', '主治医师', '小儿腹泻、肺炎', 'QF', sysdate, sysdate);

-- Illnesses; the code is the name's pinyin initials.
INSERT INTO hospital_specialty (hospital_id, specialty_code, specialty) VALUES ('1001', 'XEXC', '小儿哮喘');
INSERT INTO hospital_specialty (hospital_id, specialty_code, specialty) VALUES ('1001', 'FY', '肺炎');
INSERT INTO hospital_specialty (hospital_id, specialty_code, specialty) VALUES ('1001', 'XEFX', '小儿腹泻');
INSERT INTO hospital_specialty (hospital_id, specialty_code, specialty) VALUES ('1001', 'GXY', '高血压');

-- RefundNotice: a platform payment (bus_pay_inmaster) of transaction T0001 (yyjs_masterrecord above).
INSERT INTO bus_pay_inmaster (recodeid, orderid, hospital_id, patientid, trantype, paymode, payamount, payflowno, bussource, trantime, transtate, merchantnum, createtime)
VALUES ('BP0001', 'T0001', '1001', 'P0001', 'S1', '1', 25.00, 'PF0001', 'TEST01', TIMESTAMP '2026-01-05 09:30:00', 0, '100000001', sysdate);

-- GetSourceConfigMsg: interface versions of channel TEST01 and the message definitions of a version.
INSERT INTO power_version_linksource (resource_code, version_id, remote_id) VALUES ('TEST01', 'V1', 'GeneralService');
INSERT INTO power_version_linksource (resource_code, version_id, remote_id) VALUES ('TEST01', 'V2', 'PublicBaseService');
INSERT INTO power_service_msgconfig (remote_id, remote_method_code, version_id, xml_definition)
VALUES ('GeneralService', 'GetPatientInfo', 'V1', '<define><in>hospitalID,cardininfo</in><out>rc,errormsg,info</out></define>');
