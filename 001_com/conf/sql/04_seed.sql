-- Rows the programs need to start and to work.

-- Next-key counters of dbEntity/MGenerator, one per class whose mapping uses it (keyed by the
-- class name); classes seeded below start above their seeded ids.
DELETE FROM t_dd_key;
INSERT INTO t_dd_key (TABLE_NAME, KEY_VALUE) VALUES
   ('com.pelromex.mcwill.ems.dbEntity.TConfCpe', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfRpt', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlAlert', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlEvent', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlNotificationUser', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlThreshold', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTime', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Avg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Max', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Min', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Sum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Arp', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Dm', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3General', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAi', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdr', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Oam', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Snoop', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Tcr', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Tdr', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Tunnel', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMac', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL2', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL2Item', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL3Data', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL3OAM', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfVal', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRmNe', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TRmNeType', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TRmSubmap', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRmTypeImage', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRtAlertReport', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRtReport', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TSysLog', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TSysRole', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TSysRoleOperator', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TSysRoleResource', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TSysUTRegLog', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TSysUser', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.Trmconnection', 0),
   ('ems_db_version', 1);

-- Roles: 0 is the EMS operator's (the server's start login checks RoleId 0), 1 a GUI user's.
DELETE FROM T_SYS_ROLE;
INSERT INTO T_SYS_ROLE (ID, ROLE_NAME, DESCRIPTION, TIMESTAMP) VALUES
   (0, 'administrator', 'EMS operator', 0),
   (1, 'operator', 'GUI user', 0);

-- Operator account (start the server with: admin admin) and a GUI user (gui gui).
DELETE FROM t_sys_user;
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (1, 'admin', 'admin', 'administrator', 0, 1, 0),
   (2, 'gui', 'gui', 'GUI user', 1, 0, 0);

-- Operations a role may hold (UserManager.getUserRoles lists their NameAbv); the real-time alarm
-- panel shows only with "Fault".
DELETE FROM T_DD_SYS_OPERATOR;
INSERT INTO T_DD_SYS_OPERATOR (ID, NAME_ABV, NAME_EN, NAME_CN) VALUES
   (1, 'Fault', 'Fault management', 'Fault management');
DELETE FROM T_SYS_ROLE_OPERATOR;
INSERT INTO T_SYS_ROLE_OPERATOR (ID, ROLE_ID, OPERATOR_ID, TIMESTAMP) VALUES
   (1, 0, 1, 0),
   (2, 1, 1, 0);

-- Root submap (id 100000000, the root of the resource tree) and both roles' rights on it.
DELETE FROM t_rm_submap;
INSERT INTO t_rm_submap (SUBMAP_ID, SUBMAP_NAME, PARENT_SUBMAP_ID, SUBMAP_TYPE, DESCRIPTION, TIMESTAMP) VALUES
   (100000000, 'root', 0, 0, 'root', 0);
DELETE FROM T_SYS_ROLE_RESOURCE;
INSERT INTO T_SYS_ROLE_RESOURCE (ID, ROLE_ID, SUBMAP_ID, PRIVILEDGE, TIMESTAMP) VALUES
   (1, 0, 100000000, 1, 0),
   (2, 1, 100000000, 1, 0);

-- NE types. Families (IsType 1, NeParentTypeId 0) of the BTS types the code tells apart: 201
-- (DMBT BTS) and 301 (RRU BTS) by device panel and scheduler, 301 and 401 by serial-number panel
-- count; 101 is the common BTS. UT type 99999 is the one the UT queries ask for.
DELETE FROM T_RM_NE_TYPE;
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (101, 'BTS', 'BTS', 'BTS', 'BTS', 0, 1, 0, 0, 0),
   (201, 'DMBT BTS', 'DMBT BTS', 'DMBT BTS', 'DMBT BTS', 0, 1, 0, 0, 0),
   (301, 'RRU BTS', 'RRU BTS', 'RRU BTS', 'RRU BTS', 0, 1, 0, 0, 0),
   (401, 'BTS 401', 'BTS 401', 'BTS with 7 panels', 'BTS with 7 panels', 0, 1, 0, 0, 0),
   (99999, 'UT', 'UT', 'UT', 'UT', 1, 1, 0, 0, 0);

-- BTS templates (fe/resource/ResourceConstant: -200 V5 BTS, -400 DMBT, -600 RRU BTS), which may
-- not be removed. NetElementManager.checkBTSNumber locks row -200 before it counts the BTSs, so
-- adding a BTS needs it. A template's BTS id is its own (negative) id: the template lists ask for
-- BtsId<0 and the BTS counts for Id>0 or BtsId>0.
DELETE FROM t_conf_bts_gerneral WHERE NE_ID IN (-200, -400, -600);
INSERT INTO t_conf_bts_gerneral (NE_ID, BTS_ID, Status, IsPrivisioned, AntenaType, ANTENNA_DEGREE, PARENT_NEID, TEMPLATE_ID, Timestamp) VALUES
   (-200, -200, 0, 0, 0, 0, 0, 0, 0),
   (-400, -400, 0, 0, 0, 0, 0, 0, 0),
   (-600, -600, 0, 0, 0, 0, 0, 0, 0);
