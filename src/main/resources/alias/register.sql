-- Named SQL of same-day registration (RegisterService: RegisterDao, YYJSDao calls on its path).
-- Format: a line "--@ NAME", then the SQL up to the next "--@" line; ? binds in addParameter order.

-- RegisterDao.getPatientCardById(patientid): the patient's card number (kept in the order's ext1).
--@ PelneBexService_RegisterDao_getPatientCardById_SQL
SELECT cardno FROM bus_patient_master WHERE patientid = ?
