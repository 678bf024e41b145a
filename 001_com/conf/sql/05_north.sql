-- Seed rows of the north-bound parts (issues 22, 23).

-- The north-bound user of the first commit's CORBA example client corbaagent/client/CpeMgrClientExample
-- (it logs in through security.agentlogin as "1" with password "1").
DELETE FROM t_sys_user WHERE ID = 5;
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (5, '1', '1', 'CORBA example client', 0, 1, 0);

-- UT service descriptors 0 (the one BTSGeneral broadcasts) and 1 (the one CpeMgrClientExample reads
-- before it adds descriptor 9); with none, the first read would make 0..19, 9 among them.
DELETE FROM t_conf_utservicedescriptor WHERE KEYINDEX IN (0, 1);
INSERT INTO t_conf_utservicedescriptor (KEYINDEX, DESCRIPTORNAME, T_CLASS, DLMAXBANDWIDTH, DLMINBANDWIDTH, ULMAXBANDWIDTH, ULMINBANDWIDTH, DLMAINTAINBANDWIDTH, ULMAINTAINBANDWIDTH, RESERVE, TIMESTAMP) VALUES
   (0, 'default', 0, 1024, 0, 512, 0, 0, 0, 0, 0),
   (1, 'sd1', 1, 2048, 64, 1024, 32, 0, 0, 0, 0);

-- The user the EMS client API example (com.ixsarex.emsclientapi.EMSClientAPIExample) logs in as.
DELETE FROM t_sys_user WHERE ID = 6;
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (6, 'api', 'api', 'EMS client API example', 1, 0, 0);

-- The UT type a CPE added through resource.cpemanager gets (CpeUtilDefaultImpl.addCpe: 100100),
-- which CPEManager.checkExist looks up.
DELETE FROM T_RM_NE_TYPE WHERE ID = 100100;
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (100100, 'UT 100100', 'UT 100100', 'UT 100100', 'UT 100100', 1, 0, 99999, 0, 0);
