-- Schema of the platform database pelnebex (MariaDB, sql_mode=ORACLE).
-- Tables are grouped by area (see the "=====" headings); add new tables to their area's group.
-- Stored functions for the Oracle functions that the given SQL calls and MariaDB lacks come first
-- (plain MariaDB syntax), then the tables (Oracle mode), then the sequences.

SET sql_mode='';
DELIMITER //
-- to_date(text, Oracle mask): masks yyyy, mm, dd, hh24, hh, mi, ss (any case).
CREATE FUNCTION to_date(p_text VARCHAR(64), p_mask VARCHAR(64)) RETURNS DATETIME DETERMINISTIC
BEGIN
  DECLARE f VARCHAR(64) DEFAULT lower(p_mask);
  SET f = replace(f, 'hh24', '%H');
  SET f = replace(f, 'yyyy', '%Y');
  SET f = replace(f, 'mi', '%i');
  SET f = replace(f, 'mm', '%m');
  SET f = replace(f, 'dd', '%d');
  SET f = replace(f, 'ss', '%s');
  SET f = replace(f, 'hh', '%H');
  RETURN str_to_date(trim(p_text), f);
END//
-- trunc(date): the date at midnight.
CREATE FUNCTION trunc(p_date DATETIME) RETURNS DATETIME DETERMINISTIC
BEGIN
  RETURN cast(date(p_date) AS DATETIME);
END//
DELIMITER ;
SET sql_mode=@@global.sql_mode;

-- ===== Platform configuration: channels, services, methods, implementation registry, settings =====
CREATE TABLE power_config_properties (
  config_id varchar2(100),
  config_name varchar2(100),
  config_xml clob
);
CREATE TABLE power_dict_resource_request (
  resource_code varchar2(100),
  resource_name varchar2(100),
  resource_type number(10),
  is_used number(10),
  ip varchar2(100),
  check_ip number(10),
  is_pay_check number(10)
);
CREATE TABLE power_dict_source_fun (
  source_id varchar2(100),
  class_name varchar2(100)
);
CREATE TABLE power_dict_remoteservice (
  remote_id varchar2(100),
  remote_name varchar2(100),
  remote_type number(10),
  is_used number(10)
);
CREATE TABLE power_dict_remotemethod (
  remote_id varchar2(100),
  remote_method_code varchar2(100),
  remote_method_name varchar2(100),
  is_used_extmethod number(10),
  is_used_plxml number(10),
  is_writerwj_log number(10),
  is_writersjk_log number(10)
);
CREATE TABLE power_dict_parameter (
  param_id varchar2(100),
  remote_id varchar2(100),
  remote_method_code varchar2(100),
  property_name varchar2(100),
  property_type number(10),
  is_verify_empty number(10),
  pub_value clob,
  err_message clob,
  is_pub number(10)
);
CREATE TABLE power_dict_logconfig (
  logging_id varchar2(100),
  logging_cname varchar2(100),
  logging_range varchar2(100),
  logging_bustype varchar2(100)
);
CREATE TABLE power_dict_methodxml (
  method_name varchar2(100),
  card_type varchar2(100),
  xml_alias varchar2(100)
);
CREATE TABLE power_dict_extmapping (
  alias_id varchar2(100),
  alias_maping clob
);
CREATE TABLE power_dict_interimpl_config (
  interimpl_id varchar2(100),
  inter_id varchar2(100),
  interimpl_path varchar2(100),
  interimpl_impltype number(10),
  interimpl_isused number(10),
  is_default number(10),
  remote_id varchar2(100),
  interimpl_des varchar2(100)
);
CREATE TABLE power_value_mapping (
  vm varchar2(100),
  vm_des varchar2(100),
  org_value varchar2(100),
  mapping_value varchar2(100)
);
CREATE TABLE power_service_msgconfig (
  remote_id varchar2(100),
  remote_method_code varchar2(100),
  version_id varchar2(100),
  xml_definition clob
);
CREATE TABLE power_version_linksource (
  resource_code varchar2(100),
  version_id varchar2(100),
  remote_id varchar2(100)
);
CREATE TABLE power_dict_bank (
  source_id varchar2(100),
  hospital_id varchar2(100),
  bus_type number(10),
  pay_type varchar2(100),
  cashier_num varchar2(100),
  gh_aoper varchar2(100),
  mz_aoper varchar2(100),
  zy_aoper varchar2(100),
  yy_aoper varchar2(100),
  merchant_id varchar2(100),
  merchant_num varchar2(100),
  merchant_name varchar2(100),
  term_id varchar2(100),
  bank_cardtype varchar2(100),
  bank_flag number(10),
  trans_type number(10),
  tran_code varchar2(100),
  tran_cardnum varchar2(100),
  cashpc_num varchar2(100),
  place_flag varchar2(100),
  auth_code varchar2(100),
  expiry_date varchar2(100),
  card_typename varchar2(100)
);
CREATE TABLE power_secure_conmessage (
  resource_code varchar2(100),
  resource_name varchar2(100),
  is_secure number(10),
  expires_inpass number(10),
  expires_time varchar2(100),
  private_key varchar2(100)
);
CREATE TABLE power_secure_tokenrecord (
  resource_code varchar2(100),
  token_value varchar2(100),
  private_key varchar2(100),
  timestamp varchar2(100),
  createdate date,
  expires_date date,
  is_expires number(10)
);
CREATE TABLE power_object_json (
  guid varchar2(100),
  json_value clob,
  create_time date
);
CREATE TABLE power_object_for_json (
  guid varchar2(100),
  json_value clob,
  value_type number(10),
  create_time date
);

-- ===== Platform logs and counters =====
CREATE TABLE sys_logmsg_store (
  record_id varchar2(100),
  logging_id varchar2(100),
  logging_cname varchar2(100),
  logging_range varchar2(100),
  logging_bustype varchar2(100),
  logging_type varchar2(100),
  logging_content clob,
  call_ip varchar2(100),
  createdate date,
  creater varchar2(100),
  resource_code varchar2(100)
);
CREATE TABLE sys_platlog (
  log_id varchar2(100),
  water_number varchar2(100),
  recorde_details clob,
  log_type number(10),
  log_source_code varchar2(100),
  createdate date
);
CREATE TABLE sys_serial_number (
  serial_flag varchar2(100),
  serial_date date,
  serial_value number(10)
);

-- ===== Hospital, departments, doctors, diseases =====
CREATE TABLE hospital_info (
  hospital_id varchar2(100),
  hospital_name varchar2(100),
  input_code varchar2(100),
  lastmodify date,
  createtime date,
  hospital_alias varchar2(100),
  hospital_level varchar2(100),
  hospital_des varchar2(100),
  hospital_addr varchar2(100),
  ispublished varchar2(100),
  payregfee number(12,2),
  reservefee number(12,2),
  connectmode varchar2(100)
);
CREATE TABLE hospital_dept (
  dept_name varchar2(100),
  dept_code varchar2(100),
  parent_id varchar2(100),
  input_code varchar2(100),
  hospital_id varchar2(100),
  dept_level number(10),
  lastmodify date,
  createtime date,
  disease_id varchar2(100),
  ordernum number(10),
  dept_des varchar2(100),
  location varchar2(100),
  his_dept_code varchar2(100),
  doctor_no varchar2(100),
  reserve_id varchar2(100),
  disease_name varchar2(100),
  disease_des varchar2(100)
);
CREATE TABLE hospital_dept_temp (
  hospital_id varchar2(100),
  dept_code varchar2(100),
  doctor_no varchar2(100)
);
-- Rows the HIS sync writes (SP_SYNC_DEPT / SP_SYNC_DOCTOR); copied whole into hospital_dept / hospital_doctor.
CREATE TABLE hospital_dept_sync LIKE hospital_dept;
CREATE TABLE hospital_doctor (
  specialty varchar2(100),
  dept_code varchar2(100),
  doctor_no varchar2(100),
  hospital_id varchar2(100),
  input_code varchar2(100),
  doctor_name varchar2(100),
  doctor_title varchar2(100),
  createtime date,
  lastmodify date,
  his_doctor_no varchar2(100),
  reserve_id varchar2(100),
  parttime_id varchar2(100),
  sp_input_code varchar2(100),
  smallphoto_url varchar2(100),
  middlelphoto_url varchar2(100),
  bigphoto_url varchar2(100),
  realnamecheckin varchar2(100)
);
CREATE TABLE hospital_doctor_temp (
  hospital_id varchar2(100),
  dept_code varchar2(100),
  doctor_no varchar2(100)
);
CREATE TABLE hospital_doctor_sync LIKE hospital_doctor;
-- HIS users (SyncHisUser, SP_SYNC_USER).
CREATE TABLE hospital_his_user (
  user_guid varchar2(100),
  db_user varchar2(100),
  user_id varchar2(100),
  user_name varchar2(100),
  lastmodify date
);
-- Illnesses (doctor specialties) that same-day registration searches by name or pinyin code (PublicBaseService).
CREATE TABLE hospital_specialty (
  hospital_id varchar2(100),
  specialty_code varchar2(100),
  specialty varchar2(100)
);
CREATE TABLE yyts_disease (
  disease_id varchar2(100),
  ordernum number(10),
  disease_name varchar2(100),
  disease_des varchar2(100),
  dept_name varchar2(100),
  dept_des varchar2(100),
  location varchar2(100),
  dept_code varchar2(100),
  hospital_id varchar2(100)
);

-- ===== Reserve (appointments): schedules, part times, orders =====
CREATE TABLE outp_schedule_everyday (
  reserve_num number(10),
  outp_date date,
  registration_num number(10),
  dept_code varchar2(100),
  hospital_id varchar2(100),
  doctor_no varchar2(100),
  time_interval varchar2(100),
  parent_id varchar2(100),
  input_code varchar2(100),
  clinic_class varchar2(100),
  clinic_type_name varchar2(100),
  doctor_name varchar2(100),
  specialty varchar2(100),
  schedule_id varchar2(100),
  valid_flag number(10),
  dept_name varchar2(100),
  parttime_id varchar2(100),
  clinic_type varchar2(100),
  reserve_limits number(10),
  his_schedule_id varchar2(100),
  registration_limits number(10),
  reserve_id varchar2(100),
  his_parttime_id varchar2(100),
  queue_no varchar2(100),
  starttime varchar2(100),
  endtime varchar2(100),
  scheduleid varchar2(100),
  outpdate date,
  timeinterval varchar2(100),
  clinictypename varchar2(100),
  clinic_fee number(12,2),
  clinicfee number(12,2),
  registration_fee number(12,2),
  registrationfee number(12,2),
  getschedulestatus varchar2(100),
  reserveflag varchar2(100),
  outptypename varchar2(100),
  scheduletype varchar2(100),
  stop_flag number(10),
  stop_reason varchar2(100),
  doctor_no2 varchar2(100)
);
CREATE TABLE outp_schedule_everyd_parttime (
  reserve_num number(10),
  parttime_id varchar2(100),
  schedule_id varchar2(100),
  starttime date,
  registration_num number(10),
  hospital_id varchar2(100),
  endtime date,
  his_parttime_id varchar2(100),
  queue_no varchar2(100),
  reserve_limits number(10),
  createtime date,
  registration_fee number(12,2),
  clinic_fee number(12,2)
);
CREATE TABLE outp_reserve_list (
  patient_id_card varchar2(100),
  cancel_date date,
  cancel_reason varchar2(100),
  is_pay number(10),
  patient_name varchar2(100),
  lock_time date,
  patientid varchar2(100),
  jzxx varchar2(1000),
  his_reserve_id varchar2(100),
  xh varchar2(100),
  backfee_time date,
  payment_code varchar2(100),
  pay_success_date date,
  reserve_success_date date,
  jz_floor varchar2(100),
  paymode varchar2(100),
  reserve_source varchar2(100),
  reserve_status number(10),
  reserve_mobile varchar2(100),
  pin_key varchar2(100),
  register_date date,
  reserve_date date,
  contact_phone varchar2(100),
  patient_sex varchar2(100),
  patient_birth varchar2(100),
  limite_begindate date,
  family_address varchar2(100),
  order_extinfo clob,
  limite_enddate date,
  reserve_id varchar2(100),
  backfee_money number(12,2),
  backfee_opertor varchar2(100),
  creator varchar2(100),
  extinfo clob,
  hospital_id varchar2(100),
  clinic_type_name varchar2(100),
  refund_time date,
  refunder varchar2(100),
  lock_flag number(10),
  parttime_id varchar2(100),
  schedule_id varchar2(100),
  time_interval varchar2(100),
  reserve_fee number(12,2),
  clinic_fee number(12,2),
  doctor_no varchar2(100),
  registration_fee number(12,2),
  dept_code varchar2(100),
  doctor_title varchar2(100),
  certtype_no varchar2(100),
  dis_orderfee number(12,2),
  dislimit_id varchar2(100),
  errormsg varchar2(100),
  reserve_num number(10),
  registration_num number(10),
  his_parttime_id varchar2(100),
  vaild_flag number(10),
  pay_source varchar2(100),
  pay_amount number(12,2),
  release_flag varchar2(10)
);
CREATE TABLE outp_reserve_list_h (
  patient_id_card varchar2(100),
  cancel_date date,
  cancel_reason varchar2(100),
  is_pay number(10),
  patient_name varchar2(100),
  lock_time date,
  patientid varchar2(100),
  jzxx varchar2(1000),
  his_reserve_id varchar2(100),
  xh varchar2(100),
  backfee_time date,
  payment_code varchar2(100),
  pay_success_date date,
  reserve_success_date date,
  jz_floor varchar2(100),
  paymode varchar2(100),
  reserve_source varchar2(100),
  reserve_status number(10),
  reserve_mobile varchar2(100),
  pin_key varchar2(100),
  register_date date,
  reserve_date date,
  contact_phone varchar2(100),
  patient_sex varchar2(100),
  patient_birth varchar2(100),
  limite_begindate date,
  family_address varchar2(100),
  order_extinfo clob,
  limite_enddate date,
  reserve_id varchar2(100),
  backfee_money number(12,2),
  backfee_opertor varchar2(100),
  creator varchar2(100),
  extinfo clob,
  hospital_id varchar2(100),
  clinic_type_name varchar2(100),
  refund_time date,
  refunder varchar2(100),
  lock_flag number(10),
  parttime_id varchar2(100),
  schedule_id varchar2(100),
  time_interval varchar2(100),
  reserve_fee number(12,2),
  clinic_fee number(12,2),
  doctor_no varchar2(100),
  registration_fee number(12,2),
  dept_code varchar2(100),
  doctor_title varchar2(100),
  certtype_no varchar2(100),
  dis_orderfee number(12,2),
  dislimit_id varchar2(100),
  errormsg varchar2(100),
  reserve_num number(10),
  registration_num number(10),
  his_parttime_id varchar2(100),
  vaild_flag number(10),
  pay_source varchar2(100),
  pay_amount number(12,2),
  release_flag varchar2(10)
);
CREATE TABLE outp_reserve_list_locktemp (
  hospital_id varchar2(100),
  schedule_id varchar2(100),
  reserve_id varchar2(100),
  reserve_source varchar2(100),
  reserve_mobile varchar2(100),
  reserve_date date,
  parttime_id varchar2(100),
  lock_flag number(10),
  extinfo clob,
  pin_key varchar2(100),
  patient_id_card varchar2(100)
);
CREATE TABLE outp_reserve_freestore (
  hospital_id varchar2(100),
  reserve_id varchar2(100),
  schedule_id varchar2(100),
  sch_freedate date,
  status number(10),
  createtime date,
  parttime_id varchar2(100),
  release_time date
);
CREATE TABLE outp_reserve_list_backfee (
  reserve_id varchar2(100),
  backfee_money number(12,2),
  reserve_status number(10),
  backfee_time date,
  backfee_opertor varchar2(100),
  backfee_id varchar2(100),
  backfeeid varchar2(100),
  orderid varchar2(100),
  backfee_type number(10),
  backfeetype varchar2(100),
  backfeemoney number(12,2),
  request_time date,
  requesttime date,
  request_opertor varchar2(100),
  requestopertor varchar2(100),
  aud_time date,
  audtime date,
  aud_opertor varchar2(100),
  audopertor varchar2(100),
  aud_result varchar2(100),
  audresult varchar2(100),
  backfee_mode varchar2(100),
  backfeemode varchar2(100),
  backfee_comments varchar2(100),
  backfeecomments varchar2(100),
  status varchar2(100)
);

-- ===== Register (same-day registration) =====
CREATE TABLE yyjs_register_order (
  orderno varchar2(100),
  registerflag number(10),
  requestid varchar2(100),
  hospitalid varchar2(100),
  patientid varchar2(100),
  locktime date,
  patientname varchar2(100),
  doctorcode varchar2(100),
  doctorname varchar2(100),
  doctortitle varchar2(100),
  deptcode varchar2(100),
  deptname varchar2(100),
  sectiontype varchar2(100),
  timeinterval varchar2(100),
  registerfee number(12,2),
  clinicfee number(12,2),
  registerdate date,
  mdifytime date,
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100),
  ext6 varchar2(100),
  regnumtype varchar2(100),
  regfreefee number(12,2),
  scheduleid varchar2(100)
);
-- Refunds of returned registrations (Manual_OutpRefundReg* procedures): 0 requested, 1 returned in HIS, 2 refund applied.
CREATE TABLE bus_refund_apply (
  rerefundmid varchar2(100),
  bustype number(10),
  orgtranid varchar2(100),
  patientid varchar2(100),
  source varchar2(100),
  refundnote varchar2(200),
  amount number(12,2),
  paymode varchar2(100),
  merchantnum varchar2(100),
  refernum varchar2(100),
  refundreptnum varchar2(100),
  refundorgrcptnum varchar2(100),
  hisrefunddate varchar2(100),
  status number(10),
  createtime date
);
CREATE TABLE yyjs_register_order_h (
  resource_name varchar2(100),
  resource_code varchar2(100),
  deptname varchar2(100),
  orderno varchar2(100)
);
CREATE TABLE yyjs_tranregisterdetail (
  tranid varchar2(100),
  patientid varchar2(100),
  patientname varchar2(100),
  doctorname varchar2(100),
  doctorcode varchar2(100),
  doctortitle varchar2(100),
  deptcode varchar2(100),
  deptname varchar2(100),
  timeinterval varchar2(100),
  registerfee number(12,2),
  clinicfee number(12,2),
  payflowno varchar2(100),
  tiketno varchar2(100),
  serialno varchar2(100),
  retcode varchar2(100),
  retmsg varchar2(100),
  createtime date,
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100)
);
CREATE TABLE reprint_ticket_cloud (
  printid varchar2(100),
  printname varchar2(100),
  cardno varchar2(100),
  printcontent clob,
  createtime date,
  source varchar2(100),
  patientid varchar2(100),
  orderno varchar2(100),
  registerflag number(10)
);
CREATE TABLE yygh_money_record (
  id varchar2(100),
  orderid varchar2(100),
  transtype varchar2(100),
  transtime date,
  amount number(12,2),
  is_checkout number(10),
  batch_number varchar2(100),
  merchantnum varchar2(100),
  requestid varchar2(100),
  termid varchar2(100),
  operator varchar2(100)
);

-- ===== Transactions and payments =====
CREATE TABLE yyjs_masterrecord (
  tranprocess varchar2(100),
  hisstate number(10),
  bankstate number(10),
  isua number(10),
  payflowno varchar2(100),
  ispay number(10),
  tranid varchar2(100),
  busnumber varchar2(100),
  amount number(12,2),
  trantime date,
  modifytime date,
  patientid varchar2(100),
  paymode varchar2(100),
  paytype varchar2(100),
  paybatchno varchar2(100),
  transtate number(10),
  tranmessage clob,
  hostname varchar2(100),
  hostip varchar2(100),
  createtime date,
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  merchantnum varchar2(100),
  payamount number(12,2),
  bussource varchar2(100),
  paychannelcode varchar2(100),
  requestid varchar2(100),
  hisopernum varchar2(100),
  rcptnum varchar2(100),
  orderid varchar2(100)
);
CREATE TABLE yyjs_paybillsdetail (
  tranid varchar2(100),
  patientid varchar2(100),
  patientname varchar2(100),
  flowno varchar2(100),
  billname varchar2(100),
  billtype varchar2(100),
  billmoney number(12,2),
  dodepartcode varchar2(100),
  dodepartname varchar2(100),
  billtime date,
  setdepartcode varchar2(100),
  setdepartname varchar2(100),
  payflowno varchar2(100),
  retcode varchar2(100),
  retmsg varchar2(100),
  createtime date,
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100)
);
CREATE TABLE yyjs_payinhospitaldetail (
  tranid varchar2(100),
  hospatientid varchar2(100),
  hoscardno varchar2(100),
  amount number(12,2),
  aoper varchar2(100),
  payflowno varchar2(100),
  createtime date,
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100)
);
CREATE TABLE cash_tranmasterrecord (
  tranid varchar2(100),
  batchno varchar2(100),
  medicalcardno varchar2(100),
  patientid varchar2(100),
  patientname varchar2(100),
  paytype varchar2(100),
  payamount number(12,2),
  hosid varchar2(100),
  transtate varchar2(100),
  tranmessage varchar2(200),
  createtime date
);
CREATE TABLE yyjs_paymentpool (
  id varchar2(100),
  tranid varchar2(100),
  hisflow varchar2(100),
  histime date
);
CREATE TABLE yyjs_trackbankcarddetail (
  recodeid varchar2(100),
  tranid varchar2(100),
  trancode varchar2(100),
  placeflag varchar2(100),
  cashiernum varchar2(100),
  cashpcnum varchar2(100),
  clearflag varchar2(100),
  bankflag varchar2(100),
  amount number(12,2),
  trancardnum varchar2(100),
  trdatetime date,
  termid varchar2(100),
  refernum varchar2(100),
  tracenum varchar2(100),
  batchnum varchar2(100),
  merchantnum varchar2(100),
  merchantname varchar2(100),
  authcode varchar2(100),
  expirydate varchar2(100),
  lgldocno varchar2(100),
  cardtype varchar2(100),
  bankname varchar2(100),
  zoneno varchar2(100),
  cardtypename varchar2(100),
  retcode varchar2(100),
  retmsg varchar2(100),
  createtime date,
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100)
);
CREATE TABLE yyjs_alipayorder (
  orderid varchar2(100),
  hospital_id varchar2(100),
  orderstatus number(10),
  alipayorderid varchar2(100),
  alipay_account varchar2(100),
  sourceorderid varchar2(100),
  alipaymode varchar2(100),
  patientid varchar2(100),
  requestid varchar2(100),
  opttype varchar2(100),
  totalfee number(12,2),
  createtime date,
  receiptamount number(12,2),
  ordertitle varchar2(100),
  remote_type number(10)
);
CREATE TABLE yyjs_wechatpayorder (
  orderid varchar2(100),
  hospital_id varchar2(100),
  orderstatus number(10),
  wechatorderid varchar2(100),
  wechat_account varchar2(100),
  sourceorderid varchar2(100),
  wechatmode varchar2(100),
  patientid varchar2(100),
  requestid varchar2(100),
  opttype varchar2(100),
  "body" varchar2(100),
  totalfee number(12,2),
  serviceid varchar2(100),
  createtime date,
  alipayorderid varchar2(100),
  remote_type number(10)
);
CREATE TABLE pay_longpay_order (
  orderstatus number(10),
  orderid varchar2(100),
  remote_type number(10)
);
CREATE TABLE pay_channel_master (
  paychannelcode varchar2(100),
  paychannelname varchar2(100),
  paycode varchar2(100),
  merchantnum varchar2(100),
  positioncode varchar2(100),
  channelcode varchar2(100),
  hospital_id varchar2(100),
  source_id varchar2(100)
);
CREATE TABLE pay_type_code (
  paycode varchar2(100),
  payname varchar2(100)
);
CREATE TABLE bus_pay_inmaster (
  payflowno varchar2(100),
  trantime date,
  transtate number(10),
  orderid varchar2(100),
  paymode varchar2(100),
  trantype varchar2(100),
  hospital_id varchar2(100),
  patientid varchar2(100),
  merchantnum varchar2(100),
  payamount number(12,2),
  recodeid varchar2(100),
  bussource varchar2(100),
  requestid varchar2(100),
  requesttime date,
  responsetime date,
  misorgid varchar2(100),
  responsemsg clob,
  createtime date,
  accountnum varchar2(100),
  hisflownum varchar2(100),
  responseid varchar2(100),
  requestmsg clob,
  tranid varchar2(100),
  tranprocess varchar2(100),
  modifytime date
);
CREATE TABLE bus_order_inmaster (
  hisstate number(10),
  tranprocess varchar2(100),
  orderid varchar2(100),
  hospital_id varchar2(100),
  patientid varchar2(100),
  createtime date,
  bus_orderid varchar2(100),
  patientname varchar2(100),
  paymode varchar2(100),
  paytype varchar2(100),
  amount number(12,2),
  paybatchno varchar2(100),
  orderstate varchar2(100),
  paystate varchar2(100),
  hisaoper varchar2(100),
  bussource varchar2(100),
  payamount number(12,2),
  trantime date,
  modifytime date,
  wechat_account varchar2(100),
  sourceorderid varchar2(100),
  wechatmode varchar2(100),
  requestid varchar2(100),
  opttype varchar2(100),
  "body" varchar2(100),
  totalfee number(12,2),
  serviceid varchar2(100),
  wechatorderid varchar2(100),
  orderstatus number(10)
);
CREATE TABLE bus_order_bill (
  orderid varchar2(100),
  patientid varchar2(100),
  patientname varchar2(100),
  flowno varchar2(100),
  billname varchar2(100),
  billtype varchar2(100),
  billmoney number(12,2),
  discountamount number(12,2),
  dodepartcode varchar2(100),
  dodepartname varchar2(100),
  billtime date,
  setdepartcode varchar2(100),
  setdoctor varchar2(100),
  setdepartname varchar2(100),
  payflowno varchar2(100),
  visitdate date,
  visitno varchar2(100),
  serialno varchar2(100),
  appointno varchar2(100),
  rcptno varchar2(100),
  busstate varchar2(100),
  jzlb varchar2(100),
  bzdm varchar2(100),
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100),
  ext6 varchar2(100)
);
CREATE TABLE outpatient_paybills_info (
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  billid varchar2(100),
  flowno varchar2(100),
  dodeptcode varchar2(100),
  dodeptname varchar2(100),
  billtype varchar2(100),
  billname varchar2(100),
  billdes varchar2(100),
  billtime date,
  billmoney number(12,2),
  setdeptcode varchar2(100),
  setdeptname varchar2(100),
  deptlocation varchar2(100),
  arcptno varchar2(100),
  patientid varchar2(100),
  is_old_system varchar2(100),
  chargetype varchar2(100),
  balance number(12,2),
  patientname varchar2(100),
  patientsex varchar2(100),
  birthday varchar2(100),
  address varchar2(100),
  idtype varchar2(100),
  idcardno varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100),
  json_value clob,
  check_patient_info varchar2(100),
  checkpatient varchar2(100),
  cardno varchar2(100),
  inhosnum varchar2(100)
);
CREATE TABLE reprint_generalinfo (
  printid varchar2(100),
  printname varchar2(100),
  cardno varchar2(100),
  createtime date,
  status number(10),
  printcontent clob
);

-- ===== Patients, inpatients, charges, prices, collection queue =====
CREATE TABLE bus_patient_master (
  cardno varchar2(100),
  patientid varchar2(100),
  chargetype varchar2(100),
  balance number(12,2),
  patientname varchar2(100),
  patientsex varchar2(100),
  birthday varchar2(100),
  address varchar2(100),
  idtype varchar2(100),
  idcardno varchar2(100),
  createtime date,
  cardtype varchar2(100),
  patientage varchar2(100),
  phone varchar2(100),
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100),
  modifytime date
);
CREATE TABLE bus_patientinfo_record (
  cardno varchar2(100),
  patientid varchar2(100),
  patientname varchar2(100),
  patientsex varchar2(100),
  idcardno varchar2(100),
  balance number(12,2),
  birthday varchar2(100),
  address varchar2(100),
  idtype varchar2(100),
  cardtype varchar2(100),
  chargetype varchar2(100),
  flowno varchar2(100),
  createdate date
);
CREATE TABLE bus_inhospat_master (
  inhostimes varchar2(100),
  patientname varchar2(100),
  patientsex varchar2(100),
  birthday varchar2(100),
  address varchar2(100),
  idtype varchar2(100),
  idcardno varchar2(100),
  inhosnature varchar2(100),
  phone varchar2(100),
  inhosdeptcode varchar2(100),
  inhosdeptname varchar2(100),
  inhosbedno varchar2(100),
  inhosdate date,
  outhosdate date,
  inhosbalance number(12,2),
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100),
  ext6 varchar2(100),
  inhosnum varchar2(100),
  hospatientid varchar2(100),
  patientage varchar2(100),
  createtime date,
  modifytime date,
  inhostype varchar2(100)
);
CREATE TABLE bus_outpcharge_list (
  chargeid varchar2(100),
  hospital_id varchar2(100),
  patientid varchar2(100),
  medicalid varchar2(100),
  paytype varchar2(100),
  amount number(12,2),
  dodate date,
  costtype varchar2(100),
  paytypelist varchar2(100),
  powertranid varchar2(100),
  hisopernum varchar2(100),
  gaintype varchar2(100),
  datasource varchar2(100),
  createtime date,
  rcptnum varchar2(100)
);
CREATE TABLE bus_price_list (
  vender varchar2(100),
  hospital_id varchar2(100),
  itemcode varchar2(100),
  itemname varchar2(100),
  itemtype varchar2(100),
  classify varchar2(100),
  iteminputcode varchar2(100),
  itemspec varchar2(100),
  itemunit varchar2(100),
  itemprice number(12,4),
  createdate date,
  enddate date,
  itemcount varchar2(100),
  ybtype varchar2(100),
  ybdesc varchar2(100),
  tctype varchar2(100),
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100),
  ext6 varchar2(100)
);
CREATE TABLE bus_price_list_h (
  vender varchar2(100),
  hospital_id varchar2(100),
  itemcode varchar2(100),
  itemname varchar2(100),
  itemtype varchar2(100),
  classify varchar2(100),
  iteminputcode varchar2(100),
  itemspec varchar2(100),
  itemunit varchar2(100),
  itemprice number(12,4),
  createdate date,
  enddate date,
  itemcount varchar2(100),
  ybtype varchar2(100),
  ybdesc varchar2(100),
  tctype varchar2(100),
  ext1 varchar2(100),
  ext2 varchar2(100),
  ext3 varchar2(100),
  ext4 varchar2(100),
  ext5 varchar2(100),
  ext6 varchar2(100)
);
CREATE TABLE bus_queue_list (
  queue_id varchar2(100),
  queue_type number(10),
  queue_content clob,
  queue_state number(10),
  createtime date,
  modifytime date
);
CREATE TABLE bus_patient_card (
  hospital_id varchar2(100),
  source_id varchar2(100),
  patientid varchar2(100),
  cardtype varchar2(100),
  cardno varchar2(100),
  bankcode varchar2(100),
  idcode varchar2(100),
  patientname varchar2(100),
  patientsex varchar2(100),
  nation varchar2(100),
  birthday varchar2(100),
  address varchar2(100),
  localaddress varchar2(100),
  mobile varchar2(100),
  updateflag number(10),
  cardinfo varchar2(2000),
  createtime date
);
CREATE TABLE bus_inhospat_detail (
  hospital_id varchar2(100),
  patientcard varchar2(100),
  inhosnum varchar2(100),
  itemtype varchar2(100),
  itemname varchar2(100),
  itemcode varchar2(100),
  itemunit varchar2(100),
  itemprice number(12,4),
  itemcount varchar2(100),
  itemamount number(12,2),
  proportion varchar2(100),
  autoamount number(12,2),
  accamount number(12,2),
  acctype varchar2(100),
  pricescode varchar2(100),
  departname varchar2(100),
  specifications varchar2(100),
  trantime date,
  createtime date
);
CREATE TABLE bus_outpfee_master (
  hospital_id varchar2(100),
  patientid varchar2(100),
  rcptno varchar2(100),
  chargetype varchar2(100),
  registernum varchar2(100),
  totalamount number(12,2),
  patientname varchar2(100),
  patientsex varchar2(100),
  age varchar2(100),
  paytime varchar2(100),
  printtime varchar2(100),
  printflag varchar2(100),
  paytypelist varchar2(100),
  powertranid varchar2(100),
  hisopernum varchar2(100),
  remark varchar2(100),
  datatype number(10),
  source_id varchar2(100),
  createtime date
);
CREATE TABLE bus_outpfee_detail (
  hospital_id varchar2(100),
  patientid varchar2(100),
  rcptno varchar2(100),
  patientname varchar2(100),
  patientsex varchar2(100),
  chargetype varchar2(100),
  usetime varchar2(100),
  flowno varchar2(100),
  billtype varchar2(100),
  billname varchar2(100),
  billunit varchar2(100),
  billprice number(12,4),
  billcount varchar2(100),
  totalamount number(12,2),
  proportion varchar2(100),
  paymentamount varchar2(100),
  specifications varchar2(100),
  code varchar2(100),
  ybtype varchar2(100),
  datatype number(10),
  source_id varchar2(100),
  createtime date
);
CREATE TABLE bus_pacsreport_master (
  hospital_id varchar2(100),
  patientid varchar2(100),
  jcbgid varchar2(100),
  patientname varchar2(100),
  idcard varchar2(100),
  patientsex varchar2(100),
  patientage varchar2(100),
  patientzyh varchar2(100),
  orgdept varchar2(100),
  orgbed varchar2(100),
  jcitemname varchar2(100),
  jcpara varchar2(2000),
  jcdes varchar2(2000),
  jcyj varchar2(100),
  org_dept varchar2(100),
  org_doctor varchar2(100),
  orgdate date,
  jcresult varchar2(2000),
  jcdate date,
  jcdept varchar2(100),
  jcdoctor varchar2(100),
  check_person varchar2(100),
  checkdate date,
  status varchar2(100),
  memo varchar2(2000),
  datatype number(10),
  source_id varchar2(100),
  createtime date
);
CREATE TABLE bus_lisreport_master (
  hospital_id varchar2(100),
  reportid varchar2(100),
  patientid varchar2(100),
  idcode varchar2(100),
  patientname varchar2(100),
  patientsex varchar2(100),
  age varchar2(100),
  deptname varchar2(100),
  bed varchar2(100),
  giveinspectiondepartment varchar2(100),
  giveinspectiondoctor varchar2(100),
  giveinspectiontime date,
  sampleclassname varchar2(100),
  samplingtime date,
  sampletype varchar2(100),
  samplingposition varchar2(100),
  inceptdepartment varchar2(100),
  inceptdoctor varchar2(100),
  incepttime date,
  jy_spem varchar2(100),
  jy_spem_statue varchar2(100),
  inspectiontime date,
  inspectionresult varchar2(2000),
  checkperson varchar2(100),
  checktime date,
  resultstate varchar2(100),
  note varchar2(2000),
  clinicaldiagnoses varchar2(2000),
  requisitiontime varchar2(100),
  drugsensitivltycode varchar2(100),
  drugsensitivltyname varchar2(100),
  wing varchar2(100),
  model varchar2(100),
  datasource varchar2(100),
  resulturl varchar2(100),
  datatype number(10),
  source_id varchar2(100),
  createtime date
);
CREATE TABLE bus_lisreport_detail (
  hospital_id varchar2(100),
  reportid varchar2(100),
  patientid varchar2(100),
  idcode varchar2(100),
  englishcode varchar2(100),
  chinesename varchar2(100),
  qualitativeresult varchar2(100),
  result varchar2(2000),
  testitemreference varchar2(100),
  testitemunit varchar2(100),
  starttime date,
  resulttime date,
  doctorname varchar2(100),
  remark varchar2(100),
  imgurl varchar2(100),
  note varchar2(2000),
  datatype number(10),
  source_id varchar2(100),
  createtime date
);

-- ===== Satisfaction survey and smart triage =====
CREATE TABLE satisfied_userinfo (
  su_id varchar2(100),
  su_name varchar2(100),
  su_sex varchar2(100),
  su_age varchar2(100),
  su_createtime date,
  su_staus varchar2(100)
);
CREATE TABLE satisfied_objecttype (
  st_id varchar2(100),
  st_name varchar2(100),
  st_type number(10)
);
CREATE TABLE satisfied_objectinfo (
  so_id varchar2(100),
  so_tid varchar2(100),
  so_code varchar2(100),
  so_name varchar2(100),
  so_createtime date,
  so_count number(10) DEFAULT 0
);
CREATE TABLE satisfied_relation_ou (
  so_id varchar2(100),
  su_id varchar2(100),
  sr_date date
);
CREATE TABLE satisfied_problem (
  sp_id varchar2(100),
  sp_tid varchar2(100),
  sp_name varchar2(100),
  sp_sort number(10)
);
CREATE TABLE satisfied_item (
  si_id varchar2(100),
  si_pid varchar2(100),
  si_name varchar2(100),
  si_score varchar2(100),
  si_isdefault varchar2(100)
);
CREATE TABLE satisfied_messageinfo (
  sm_id varchar2(100),
  sm_oid varchar2(100),
  sm_pid varchar2(100),
  sm_iid varchar2(100),
  sm_uid varchar2(100),
  sm_datetime date,
  sm_status number(10),
  cardno varchar2(100),
  patientname varchar2(100),
  patientsex varchar2(100),
  idcardno varchar2(100),
  patientid varchar2(100)
);
CREATE TABLE znfz_body_parts (
  bq_id varchar2(100),
  spt_id varchar2(100),
  parent_id varchar2(100),
  ordernum number(10),
  bq_name varchar2(100),
  sptd_id varchar2(100),
  hospital_id varchar2(100),
  sex_type varchar2(100),
  spt_name varchar2(100),
  spt_des varchar2(100),
  parent_bq_id varchar2(100),
  dept_code varchar2(100),
  sptd_name varchar2(100),
  sptd_des varchar2(100),
  sptd_opch varchar2(100),
  disease_id varchar2(100),
  dept_name varchar2(100)
);
CREATE TABLE znfz_symptom (
  spt_id varchar2(100),
  bq_id varchar2(100),
  parent_id varchar2(100),
  ordernum number(10),
  sptd_id varchar2(100),
  hospital_id varchar2(100),
  bq_name varchar2(100),
  sex_type varchar2(100),
  spt_name varchar2(100),
  spt_des varchar2(100),
  parent_bq_id varchar2(100),
  dept_code varchar2(100),
  sptd_name varchar2(100),
  sptd_des varchar2(100),
  sptd_opch varchar2(100),
  disease_id varchar2(100),
  dept_name varchar2(100)
);
CREATE TABLE znfz_symptom_detail (
  spt_id varchar2(100),
  sptd_id varchar2(100),
  hospital_id varchar2(100),
  bq_id varchar2(100),
  parent_id varchar2(100),
  sex_type varchar2(100),
  ordernum number(10),
  dept_code varchar2(100),
  bq_name varchar2(100),
  spt_name varchar2(100),
  spt_des varchar2(100),
  parent_bq_id varchar2(100),
  sptd_name varchar2(100),
  sptd_des varchar2(100),
  sptd_opch varchar2(100),
  disease_id varchar2(100),
  dept_name varchar2(100),
  doctor_no varchar2(100)
);
CREATE TABLE znfz_sympt_dis (
  spt_id varchar2(100),
  hospital_id varchar2(100),
  bq_id varchar2(100),
  sptd_id varchar2(100),
  parent_id varchar2(100),
  sex_type varchar2(100),
  ordernum number(10),
  dept_code varchar2(100),
  bq_name varchar2(100),
  spt_name varchar2(100),
  spt_des varchar2(100),
  parent_bq_id varchar2(100),
  sptd_name varchar2(100),
  sptd_des varchar2(100),
  sptd_opch varchar2(100),
  disease_id varchar2(100),
  dept_name varchar2(100),
  doctor_no varchar2(100)
);
CREATE TABLE znfz_sympt_doc (
  hospital_id varchar2(100),
  spt_id varchar2(100),
  sptd_id varchar2(100),
  dept_code varchar2(100),
  doctor_no varchar2(100)
);
CREATE TABLE znfz_symptom_dept (
  spt_id varchar2(100),
  hospital_id varchar2(100),
  sptd_id varchar2(100),
  bq_id varchar2(100),
  dept_code varchar2(100),
  spt_name varchar2(100),
  spt_des varchar2(100),
  parent_bq_id varchar2(100),
  sptd_name varchar2(100),
  sptd_des varchar2(100),
  sptd_opch varchar2(100),
  ordernum number(10),
  disease_id varchar2(100),
  dept_name varchar2(100),
  doctor_no varchar2(100)
);

-- ===== Sequences =====
CREATE SEQUENCE outpcharge_recordid START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE yygh_money_record_seq START WITH 1 INCREMENT BY 1;
CREATE SEQUENCE yyjs_trackbankcarddetail_seq START WITH 1 INCREMENT BY 1;

-- ===== Schema alias powerrst (the reserve schema name some given SQL qualifies its tables with) =====
CREATE DATABASE IF NOT EXISTS powerrst;
CREATE OR REPLACE VIEW powerrst.hospital_dept AS SELECT * FROM pelnebex.hospital_dept;
CREATE OR REPLACE VIEW powerrst.hospital_doctor AS SELECT * FROM pelnebex.hospital_doctor;
