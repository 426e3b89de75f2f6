-- Settings rows of the inpatient prepayment and the inpatient and outpatient prints, loaded after 03-settings.sql.
-- Inpatient (bus_type 3) bank settings of the test channel: the transaction type BankInternalImpl reads.
UPDATE power_dict_bank SET trans_type = 1 WHERE source_id = 'TEST01' AND bus_type = 3;
