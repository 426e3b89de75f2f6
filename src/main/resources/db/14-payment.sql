-- Settings rows of the outpatient bills and their payment (PaymentService), loaded after 03-settings.sql.
-- Payment channels of the pay codes that the medical card and stored-value payments send (read by PAY_CHANNELCODE_QUERY).
INSERT INTO pay_channel_master (paychannelcode, paychannelname, paycode, hospital_id) VALUES ('PC03', '就诊卡', 'MedCard', '1001');
INSERT INTO pay_channel_master (paychannelcode, paychannelname, paycode, hospital_id) VALUES ('PC05', '储值账户', 'Sams', '1001');
-- Cashier settings of the insurance part (pay type 5) of an outpatient insurance payment (BankInternalImpl).
INSERT INTO power_dict_bank (source_id, hospital_id, bus_type, pay_type, cashier_num, gh_aoper, mz_aoper, zy_aoper, yy_aoper, merchant_id, merchant_num, merchant_name, term_id, bank_cardtype, bank_flag, trans_type) VALUES ('TEST01', '1001', '2', '5', 'ZZJ01', 'ZZJ01', 'ZZJ01', 'ZZJ01', 'ZZJ01', '100000001', '100000001', '测试商户', 'T0001', '1', '1', 1);
