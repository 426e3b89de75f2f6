-- Named SQL of the inpatient prepayment and the inpatient and outpatient prints.
--@ YYJS_TranTrackBankCardDetail_Insert
INSERT INTO yyjs_trackbankcarddetail(recodeid,tranid,trancode,placeflag,cashiernum,cashpcnum,clearflag,bankflag,amount,trancardnum,
  trdatetime,termid,refernum,tracenum,batchnum,merchantnum,merchantname,authcode,expirydate,lgldocno,cardtype,bankname,zoneno,
  cardtypename,retcode,retmsg,createtime,ext1,ext2,ext3,ext4,ext5)
VALUES(yyjs_trackbankcarddetail_seq.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,?,?,?,?,?)
--@ yyjs_trantrackbankcarddetail_update
UPDATE yyjs_trackbankcarddetail SET retcode=?, retmsg=? WHERE tranid=?
--@ YYJS_CashTransMasterRecord_Inster
INSERT INTO cash_tranmasterrecord(tranid,batchno,medicalcardno,patientid,patientname,paytype,payamount,hosid,transtate,tranmessage,createtime)
VALUES(?,?,?,?,?,?,?,?,?,?,sysdate)
--@ YYJS_CashTransMasterRecord_Update
UPDATE cash_tranmasterrecord SET transtate=?, tranmessage=? WHERE tranid=?
