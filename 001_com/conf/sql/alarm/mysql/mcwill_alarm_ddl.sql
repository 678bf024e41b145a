-- Alarm definitions (entities and alarm codes), run by ServerFrame.initDatabase after
-- initdb_mysql.sql and by the README's load.

-- Alarm entities (PerfDD.getAllEntity lists those with an EntityType, the NE type they belong
-- to; EMAILNotificator names an alarm's EntityTypeId by them): 0 is the one the server's own
-- alarms carry (the NE itself), 99999 the UT's (SHLRUT's UT-type alarm).
DELETE FROM t_dd_entity;
INSERT INTO t_dd_entity (ENTITY_ID, ENTITY_NAME_EN, ENTITY_NAME_CN, ENTITY_TYPE, ENTITY_NUMBER, PARENT_ENTITY_ID) VALUES
   (0, 'Network element', 'Network element', 101, 1, 0),
   (99999, 'UT', 'UT', 99999, 1, 0);

-- Alarm codes the server raises itself (AlarmCodeUtil reads text, type and severity of each;
-- BEUtil.getAlarmResource gives the text). Types: conf/fault/faulttype_*.xml; severities:
-- conf/fault/severity_*.xml. %s stands for the address or UT type the caller fills in.
DELETE FROM T_FL_ALERT_CODE;
INSERT INTO T_FL_ALERT_CODE (ALARM_CODE, ABV_EN, ABV_CN, CONTENT_EN, CONTENT_CN, ENTITY_ID, FAULT_TYPE, SEVERITY, TIMESTAMP) VALUES
   (10001, 'BTS disconnected', 'BTS disconnected', 'BTS disconnected', 'BTS disconnected', 0, 1, 2, 0),
   (10002, 'Offline', 'Offline', 'Offline', 'Offline', 0, 1, 1, 0),
   (10003, 'Data download end', 'Data download end', 'BTS data download end failed', 'BTS data download end failed', 0, 1, 2, 0),
   (10006, 'Front FTP', 'Front FTP', 'Front FTP directories could not be made', 'Front FTP directories could not be made', 0, 1, 3, 0),
   (10007, 'Front switch', 'Front switch', 'Front %s switched over', 'Front %s switched over', 0, 1, 3, 0),
   (10101, 'BTS timeout', 'BTS timeout', 'BTS did not answer in time', 'BTS did not answer in time', 0, 1, 3, 0),
   (10102, 'BTS timeout', 'BTS timeout', 'BTS did not answer in time', 'BTS did not answer in time', 0, 1, 3, 0),
   (10104, 'Calibration', 'Calibration', 'Calibration error', 'Calibration error', 0, 4, 2, 0),
   (10105, 'Calibration file', 'Calibration file', 'Calibration file could not be read', 'Calibration file could not be read', 0, 3, 3, 0),
   (10126, 'UT type', 'UT type', 'UT type %s unknown', 'UT type %s unknown', 99999, 3, 4, 0),
   (10133, 'TX/RX difference', 'TX/RX difference', 'Calibration TX/RX difference', 'Calibration TX/RX difference', 0, 4, 3, 0),
   (10141, 'Configuration differs', 'Configuration differs', 'BTS configuration differs from the EMS', 'BTS configuration differs from the EMS', 0, 3, 4, 0),
   (10145, 'Interference', 'Interference', 'Interference detected', 'Interference detected', 0, 2, 3, 0),
   (10500, 'Power supply', 'Power supply', 'Power supply alarm', 'Power supply alarm', 0, 5, 2, 0),
   (10501, 'Power supply', 'Power supply', 'Power supply alarm', 'Power supply alarm', 0, 5, 2, 0),
   (10502, 'Power supply', 'Power supply', 'Power supply alarm', 'Power supply alarm', 0, 5, 2, 0),
   (11200, 'Sync failed', 'Sync failed', 'Configuration sync failed', 'Configuration sync failed', 0, 3, 6, 0);

