-- Settings of PacsReportService, loaded after 03-settings.sql.

-- lisReportGetSinDetailInfo: only the ext implementation serves it (the sp and comp ones answer "暂未启用"); the method
-- row (03-settings.sql) selects is_used_extmethod 2, so this "ext" row is used for that method only. It calls the LIS
-- report component PacsReport (stand-in stubs/lisreport/LisReportServer.java at CompAddress of configdata.properties).
INSERT INTO power_dict_interimpl_config (interimpl_id, inter_id, interimpl_path, interimpl_impltype, interimpl_isused, is_default, remote_id, interimpl_des)
VALUES (161, 'IPacsReportInternal', 'com.pelnebex.internal.call.inface.his.impl.ext.PacsReportInternalExtImpl', 3, 1, 0, 'IPacsReportInternal', 'ext');
