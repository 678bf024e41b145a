-- GUI work screens (issue 17): two alarms and their events on the simulated station SIM127.0.0.2
-- (NE 2, entity type 101) for the alert and event consoles, acknowledge, clear and the fault
-- statistics: status 1 = not acknowledged (no acknowledge or clear user or time yet), severities
-- of conf/fault/severity_*.xml, codes of T_FL_ALERT_CODE. Keys above the seeded ids for the next alarms and events (MGenerator).
USE ems;
DELETE FROM t_fl_alert WHERE ID IN (1, 2);
INSERT INTO t_fl_alert (ID, STATUS, SEVERITY, TIME, ALARM_CODE, TIMESTAMP, CLEAR_TIME, ENTITY_INDEX, FAULT_CODE, CLEAR_USER_ID, ACK_TIME, FAULT_TYPE, CONTENT, ENTITY_TYPE_ID, NE_ID, ACK_USER_ID) VALUES
   (1, 1, 2, UNIX_TIMESTAMP() * 1000 - 3600000, 10500, 0, NULL, 0, 10500, NULL, NULL, 5, 'Power supply alarm', 101, 2, NULL),
   (2, 1, 3, UNIX_TIMESTAMP() * 1000 - 1800000, 10145, 0, NULL, 0, 10145, NULL, NULL, 2, 'Interference detected', 101, 2, NULL);
DELETE FROM t_fl_event WHERE ID IN (1, 2);
INSERT INTO t_fl_event (ID, STATUS, SEVERITY, TIME, ENTITY_INDEX, FAULT_CODE, FAULT_TYPE, TIMESTAMP, CONTENT, ENTITY_TYPE_ID, NE_ID, ALERT_ID) VALUES
   (1, 1, 2, UNIX_TIMESTAMP() * 1000 - 3600000, 0, 10500, 5, 0, 'Power supply alarm', 101, 2, 1),
   (2, 1, 3, UNIX_TIMESTAMP() * 1000 - 1800000, 0, 10145, 2, 0, 'Interference detected', 101, 2, 2);
UPDATE t_dd_key SET KEY_VALUE = 100 WHERE TABLE_NAME IN ('com.pelromex.mcwill.ems.dbEntity.TFlAlert', 'com.pelromex.mcwill.ems.dbEntity.TFlEvent') AND KEY_VALUE < 100;

-- Four 15-minute layer-1 performance records of NE 2 in the hour before the load, for the history
-- query (RecordQueryFrame) and the statistics (time-current, distribution): times in ms, the *2
-- columns as PerfNotificationProcessor writes them (yyyyMMddHHmmss and the day of the week).
SET @t = (UNIX_TIMESTAMP() DIV 900) * 900 - 3600;
DELETE FROM t_pf_l1 WHERE ID IN (1, 2, 3, 4);
INSERT INTO t_pf_l1 (ID, NE_ID, PF_START_TIME, PF_END_TIME, PF_START_TIME2, PF_END_TIME2, PROFILE_MISMATCH, L1_RX_FEC_RS_FAIL, L1_TX_FEC_BLOCK, L1_RX_FEC_RS_RECOVERABLE, RXCTRLCRC, L1_RX_FEC_RS_PASS, L1_RX_FEC_BLOCK, L1_TX_WORD, L1_RX_WORD, BW_RECONFIG_DISCARD)
   SELECT n, 2, (@t + (n - 1) * 900) * 1000, (@t + n * 900) * 1000,
      CONCAT(DATE_FORMAT(FROM_UNIXTIME(@t + (n - 1) * 900), '%Y%m%d%H%i%s'), DAYOFWEEK(FROM_UNIXTIME(@t + (n - 1) * 900))),
      CONCAT(DATE_FORMAT(FROM_UNIXTIME(@t + n * 900), '%Y%m%d%H%i%s'), DAYOFWEEK(FROM_UNIXTIME(@t + n * 900))),
      n, 2 * n, 100 * n, 3 * n, n, 90 * n, 110 * n, 1000 * n, 1200 * n, 0
   FROM (SELECT 1 AS n UNION SELECT 2 UNION SELECT 3 UNION SELECT 4) k;
UPDATE t_dd_key SET KEY_VALUE = 100 WHERE TABLE_NAME = 'com.pelromex.mcwill.ems.dbEntity.TPfL1' AND KEY_VALUE < 100;


-- The BTS performance tables for NE type 101 (the seeded stations' type): the performance screens
-- list the tables of the NE's family type (PerfTableListFactory.createTableModel, keyed by the
-- tables' ENTITY_ID), and the factory copies type 1's only to 201, 301 and 401. A copy of each
-- type 1 table as table id+100 (the real-time screen preselects 101, 102 and 104 as it does 1, 2
-- and 4), its parameters keeping the id rule table*100+n.
DELETE FROM T_DD_PERF_PARAM WHERE TABLE_ID IN (SELECT ID FROM t_dd_perf_table WHERE ENTITY_ID = 101);
DELETE FROM t_dd_perf_table WHERE ENTITY_ID = 101;
INSERT INTO t_dd_perf_table (ID, HIBERNATE_CLASS, TABLE_NAME_EN, TABLE_NAME_CN, ENTITY_ID, MESSAGE_NAME, RSP_MESSAGE_NAME)
   SELECT ID + 100, HIBERNATE_CLASS, TABLE_NAME_EN, TABLE_NAME_CN, 101, MESSAGE_NAME, RSP_MESSAGE_NAME
   FROM t_dd_perf_table WHERE ENTITY_ID = 1;
INSERT INTO T_DD_PERF_PARAM (ID, TABLE_ID, HIBERNATE_NAME, PARAM_NAME_EN, PARAM_NAME_CN, MOC, PARAM_TYPE, UNIT, PARAM_CLASS_TYPE)
   SELECT p.ID + 10000, p.TABLE_ID + 100, p.HIBERNATE_NAME, p.PARAM_NAME_EN, p.PARAM_NAME_CN, p.MOC, p.PARAM_TYPE, p.UNIT, p.PARAM_CLASS_TYPE
   FROM T_DD_PERF_PARAM p JOIN t_dd_perf_table t ON t.ID = p.TABLE_ID WHERE t.ENTITY_ID = 1;

-- The root of the NE types, 0: the NE type trees (ResourceTypeManager.getAllNeFirstLevelType, root
-- types have a parent below 0, then their children by NeParentTypeId) start from it; the BTS
-- families hang below it (parent 0, as FaultFilterService's NE types are), so the alarm policy
-- window's object tree and the NE type choosers list them. The UT types' root 99999
-- (SystemVersionManager.UT_ROOTTYPE_ID) is the root of the UT type tree (getAllRootUTType), not a
-- child of the NE root.
DELETE FROM T_RM_NE_TYPE WHERE ID = 0;
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (0, 'NE', 'NE', 'Network elements', 'Network elements', 0, 1, -1, 0, 0);
UPDATE T_RM_NE_TYPE SET NE_PARENT_TYPE_ID = -1 WHERE ID = 99999;

-- Units of the performance parameters: a key of text table "all" (ThresholdSearchModel joins unit
-- and type for the threshold list's unit column, and a null unit threw NullPointerException after
-- a threshold was added); counts (type 1) in times, per second as UnitCellRenderer shows them.
UPDATE T_DD_PERF_PARAM SET UNIT = IF(PARAM_TYPE = 1, 'times', '') WHERE UNIT IS NULL;
