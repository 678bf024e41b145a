-- Alarm definitions (entities and alarm codes), run by ServerFrame.initDatabase after
-- initdb_mysql.sql and by the README's load.

-- Alarm entities (PerfDD.getAllEntity lists those with an EntityType, the NE type they belong
-- to; EMAILNotificator names an alarm's EntityTypeId by them): 0 is the one the server's own
-- alarms carry (the NE itself), 99999 the UT's (SHLRUT's UT-type alarm).
-- PARENT_ENTITY_ID is the entity type a station of that NE type sends in its alarms (MOC 257;
-- BtsTransferUtil maps it to ENTITY_ID), ENTITY_NUMBER its count, indexes 0 .. count - 1 (RF of
-- type 201 from 1). The Device status windows (DeviceStatusFrame, MicroBtsDeviceStatusFrame for
-- 201) list the entities of the station's type by these names (keys dev_* of confframe,
-- images/<name>_0|1.png); RF counts the antennas: 8, 2 for 201, 4 for 401.
DELETE FROM t_dd_entity;
INSERT INTO t_dd_entity (ENTITY_ID, ENTITY_NAME_EN, ENTITY_NAME_CN, ENTITY_TYPE, ENTITY_NUMBER, PARENT_ENTITY_ID) VALUES
   (0, 'Network element', 'Network element', 101, 1, 0),
   (99999, 'UT', 'UT', 99999, 1, 0),
   (10101, 'FPGA', 'FPGA', 101, 1, 1),
   (10102, 'RF', 'RF', 101, 8, 2),
   (10103, 'GPS', 'GPS', 101, 1, 3),
   (10104, 'L1', 'L1', 101, 1, 4),
   (10105, 'L3 PPC', 'L3 PPC', 101, 1, 5),
   (10106, 'L2 PPC', 'L2 PPC', 101, 1, 6),
   (10107, 'ENV', 'ENV', 101, 1, 7),
   (10108, 'PLL', 'PLL', 101, 1, 8),
   (20101, 'FPGA', 'FPGA', 201, 1, 1),
   (20102, 'RF', 'RF', 201, 2, 2),
   (20103, 'GPS', 'GPS', 201, 1, 3),
   (20104, 'L1', 'L1', 201, 1, 4),
   (20105, 'L3 PPC', 'L3 PPC', 201, 1, 5),
   (20106, 'L2 PPC', 'L2 PPC', 201, 1, 6),
   (20107, 'ENV', 'ENV', 201, 1, 7),
   (20108, 'PLL', 'PLL', 201, 1, 8),
   (30101, 'FPGA', 'FPGA', 301, 1, 1),
   (30102, 'RF', 'RF', 301, 8, 2),
   (30103, 'GPS', 'GPS', 301, 1, 3),
   (30104, 'L1', 'L1', 301, 1, 4),
   (30105, 'L3 PPC', 'L3 PPC', 301, 1, 5),
   (30106, 'L2 PPC', 'L2 PPC', 301, 1, 6),
   (30107, 'ENV', 'ENV', 301, 1, 7),
   (30108, 'PLL', 'PLL', 301, 1, 8),
   (40101, 'FPGA', 'FPGA', 401, 1, 1),
   (40102, 'RF', 'RF', 401, 4, 2),
   (40103, 'GPS', 'GPS', 401, 1, 3),
   (40104, 'L1', 'L1', 401, 1, 4),
   (40105, 'L3 PPC', 'L3 PPC', 401, 1, 5),
   (40106, 'L2 PPC', 'L2 PPC', 401, 1, 6),
   (40107, 'ENV', 'ENV', 401, 1, 7),
   (40108, 'PLL', 'PLL', 401, 1, 8);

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

