-- Same-day registration (RegisterService): settings rows and platform procedures of its calls' path.
-- Chain: IRegisterBridge -> RegisterBridgeImpl (03-settings.sql row 2) -> IRegisterInternal -> impl/sp/RegisterInternalImpl
-- (row 20), definitions xmldefine/register.xml, HIS stand-in stubs/his/register.sql; named SQL alias/register.sql.
SET sql_mode='';

-- GetRegisterInfo / GetRegisterItems exist only in the V1 register internal: these two methods take the 'ext'
-- implementation of IRegisterInternal (v1/impl/sp/RegisterInternalImplV1, row 101 of 10-general.sql).
INSERT INTO power_dict_remotemethod (remote_id, remote_method_code, remote_method_name, is_used_extmethod, is_used_plxml)
VALUES ('IRegisterInternal', 'GetRegisterInfo', 'GetRegisterInfo', '2', '2'),
       ('IRegisterInternal', 'GetRegisterItems', 'GetRegisterItems', '2', '2');

DELIMITER //

-- RegisterDao.updateRegisterStatueById: sets the order's registerflag (2 paid, 3 cancelled); OUT rows changed, message.
CREATE OR REPLACE PROCEDURE Register_UpdateOrderFlag(IN p_orderno VARCHAR(100), IN p_flag INT, OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  UPDATE yyjs_register_order SET registerflag = p_flag, mdifytime = now() WHERE orderno = p_orderno;
  SET p_rc = ROW_COUNT();
  SET p_msg = IF(p_rc = 1, '成功', concat('没有订单', IFNULL(p_orderno, '')));
END//
DELIMITER ;

-- Refund of a returned registration or a withdrawal (YYJSDao.AddBackOrderMsg): records the request to refund
-- p_refundamount of the original payment p_orgtranid (a registration return passes 0: the whole p_amount);
-- OUT 1 / -1 when the refunds of that payment would exceed its amount p_amount.
DELIMITER //
CREATE OR REPLACE PROCEDURE Manual_OutpRefundRegOrder(IN p_id VARCHAR(100), IN p_bustype INT, IN p_hosrefundtype INT,
  IN p_hisopernum VARCHAR(100), IN p_paystate INT, IN p_refundamount DECIMAL(12,2), IN p_plrefundamount DECIMAL(12,2),
  IN p_patientid VARCHAR(100), IN p_patientname VARCHAR(100), IN p_hostip VARCHAR(100), IN p_hostname VARCHAR(100),
  IN p_source VARCHAR(100), IN p_note VARCHAR(200), IN p_orgtranid VARCHAR(100), IN p_amount DECIMAL(12,2),
  IN p_merchantname VARCHAR(100), IN p_paymode VARCHAR(100), IN p_cardnum VARCHAR(100), IN p_termid VARCHAR(100),
  IN p_merchantnum VARCHAR(100), IN p_refernum VARCHAR(100), IN p_refundtime DATETIME, IN p_orgtracenum VARCHAR(100),
  IN p_authcode VARCHAR(100), IN p_expirydate VARCHAR(100), IN p_orgbatchnum VARCHAR(100), IN p_flag VARCHAR(10),
  IN p_refundflag INT, IN p_createtime DATETIME, IN p_creator VARCHAR(100), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  DECLARE v_refund DECIMAL(12,2) DEFAULT IF(p_refundamount > 0, p_refundamount, p_amount);
  IF (SELECT IFNULL(SUM(amount), 0) FROM bus_refund_apply WHERE orgtranid = p_orgtranid) + v_refund > p_amount THEN
    SET p_rc = -1, p_msg = concat('交易', IFNULL(p_orgtranid, ''), '的退款超过原交易金额');
  ELSE
    INSERT INTO bus_refund_apply (rerefundmid, bustype, orgtranid, patientid, source, refundnote, amount, paymode, merchantnum,
      refernum, status, createtime)
    VALUES (p_id, p_bustype, p_orgtranid, p_patientid, p_source, p_note, v_refund, p_paymode, p_merchantnum, p_refernum, 0, now());
    SET p_rc = 1, p_msg = '成功';
  END IF;
END//

-- The HIS has returned the registration (YYJSDao.UpdateBackOrderMsg): keeps its refund and original receipts.
CREATE OR REPLACE PROCEDURE Manual_OutpRefundRegConfirm(IN p_id VARCHAR(100), IN p_reptnum VARCHAR(100), IN p_invreptnum VARCHAR(100),
  IN p_orgrcptnum VARCHAR(100), IN p_hisdate VARCHAR(100), IN p_flag VARCHAR(10), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  UPDATE bus_refund_apply SET refundreptnum = p_reptnum, refundorgrcptnum = p_orgrcptnum, hisrefunddate = p_hisdate, status = 1
   WHERE rerefundmid = p_id AND status = 0;
  SET p_rc = IF(ROW_COUNT() = 1, 1, -1), p_msg = IF(p_rc = 1, '成功', concat('没有待确认的退款', IFNULL(p_id, '')));
END//

-- Refund application for the batch refund (YYJSDao.UpdateAndInsertBackOrderMsg): a refund row S2 (state 0, to be
-- refunded) in bus_pay_inmaster.
CREATE OR REPLACE PROCEDURE Manual_OutpRefundRegMasRecord(IN p_id VARCHAR(100), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  INSERT INTO bus_pay_inmaster (recodeid, orderid, hospital_id, patientid, trantype, paymode, payamount, payflowno, bussource,
    trantime, transtate, merchantnum, createtime)
  SELECT a.rerefundmid, a.orgtranid, p.hospital_id, a.patientid, 'S2', a.paymode, a.amount, a.refernum, a.source, now(), 0,
         a.merchantnum, now()
    FROM bus_refund_apply a LEFT JOIN bus_pay_inmaster p ON p.orderid = a.orgtranid AND p.trantype = 'S1'
   WHERE a.rerefundmid = p_id AND a.status = 1;
  IF ROW_COUNT() = 0 THEN
    SET p_rc = -1, p_msg = concat('没有已退号的退款', IFNULL(p_id, ''));
  ELSE
    UPDATE bus_refund_apply SET status = 2 WHERE rerefundmid = p_id;
    SET p_rc = 1, p_msg = '成功';
  END IF;
END//
DELIMITER ;

-- Settings of the test channel for registrations paid from the stored-value account (pay type 5, RegisterConfirmOrderBySams)
-- and through the insurance (pay type 4, registerConfirmOrderYB).
INSERT INTO power_dict_bank (source_id, hospital_id, bus_type, pay_type, cashier_num, gh_aoper, mz_aoper, zy_aoper, yy_aoper, merchant_id, merchant_num, merchant_name, term_id, bank_cardtype, bank_flag, trans_type) VALUES ('TEST01', '1001', '1', '5', 'ZZJ01', 'ZZJ01', 'ZZJ01', 'ZZJ01', 'ZZJ01', '100000001', '100000001', '测试商户', 'T0001', '1', '1', 1);
INSERT INTO power_dict_bank (source_id, hospital_id, bus_type, pay_type, cashier_num, gh_aoper, mz_aoper, zy_aoper, yy_aoper, merchant_id, merchant_num, merchant_name, term_id, bank_cardtype, bank_flag, trans_type) VALUES ('TEST01', '1001', '1', '4', 'ZZJ01', 'ZZJ01', 'ZZJ01', 'ZZJ01', 'ZZJ01', '100000001', '100000001', '测试商户', 'T0001', '1', '1', 1);
