-- Seed rows of the server's satellite services (issue 21).
USE ems;

-- The account the SHLR interface (be/shlr SHLRManager.SHLR_USERNAME) logs in with.
DELETE FROM t_sys_user WHERE USER_ID = 'SHLR';
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (21, 'SHLR', 'shlr', 'SHLR interface', 0, 1, 0);

-- UT service descriptor 0, the default one: every change of the descriptors (be/platform/bts/
-- BTSGeneral.confTConfUtservicedescriptor, e.g. on an SHLR data policy request) sends descriptor 0
-- and refuses a list without it.
INSERT IGNORE INTO t_conf_utservicedescriptor (KEYINDEX, DESCRIPTORNAME, T_CLASS, ULMAXBANDWIDTH, ULMINBANDWIDTH,
   DLMAXBANDWIDTH, DLMINBANDWIDTH, RESERVE, ULMAINTAINBANDWIDTH, DLMAINTAINBANDWIDTH, TIMESTAMP) VALUES
   (0, 'default', 0, 512, 0, 1024, 0, 0, 0, 0, 0);
