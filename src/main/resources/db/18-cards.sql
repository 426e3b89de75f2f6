-- Settings rows of the cards area (selling cards, bank-card signing, medical card top-up, stored-value account),
-- loaded after 03-settings.sql.
-- Card top-up (bus_type 5) bank settings of the test channel: the transaction type BankInternalImpl reads.
UPDATE power_dict_bank SET trans_type = 1 WHERE source_id = 'TEST01' AND bus_type = 5;

-- Demo bank-card top-up SAMSDEMO0003 of patient P0003 into the stored-value account (the Sams stand-in's record of the
-- same number, stubs/his/cards.sql): the platform's transaction that a stored-value withdrawal takes back.
INSERT INTO yyjs_masterrecord (tranid, patientid, paymode, paytype, amount, payamount, trantime, transtate, ispay, hisstate, bankstate,
  merchantnum, payflowno, ext3, createtime)
VALUES ('SAMSDEMO0003', 'P0003', '3', '2', 200, 200, '2026-12-01 10:00:00', '1', '1', '1', '1', '100000001', 'DEMOREF0003', 'TEST01', now());
INSERT INTO bus_pay_inmaster (recodeid, orderid, hospital_id, patientid, trantype, paymode, payamount, payflowno, bussource, trantime,
  transtate, merchantnum, accountnum, createtime, responsemsg)
VALUES ('SAMSDEMO0003R', 'SAMSDEMO0003', '1001', 'P0003', 'S1', '3', 200, 'DEMOREF0003', 'TEST01', '2026-12-01 10:00:00', 1, '100000001',
  '6222000011112222', now(), '{"TranID":"SAMSDEMO0003","TranCode":"S1","Amount":200.0,"TranCardNum":"6222000011112222","TermId":"T0001","ReferNum":"DEMOREF0003","TraceNum":"000003","TrDateTime":"2026-12-01 10:00:00","MerchantNum":"100000001","MerchantName":"测试商户","PowerPayChannel":"PC02"}');
SET sql_mode='';

-- Refund application of a medical card or stored-value account withdrawal (YYJSDao.UpdateAndInsertBackMedCardOrderMsg,
-- after Manual_OutpRefundRegOrder/Manual_OutpRefundRegConfirm of 11-register.sql): a refund row S2 as for a returned registration.
DELIMITER //
CREATE OR REPLACE PROCEDURE Manual_OutpRefundMedCardV3_8(IN p_id VARCHAR(100), IN p_type VARCHAR(10), OUT p_rc INT, OUT p_msg VARCHAR(200))
BEGIN
  CALL Manual_OutpRefundRegMasRecord(p_id, p_rc, p_msg);
END//
DELIMITER ;
