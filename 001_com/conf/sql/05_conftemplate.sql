-- Configuration templates (issue 17): the template window (guiclient/sysman/conftmp), the station's
-- "apply template" screen (SyncConfTemplateFrame) and fe/confman/template/ConfTemplateManager.
USE ems;

-- The V5 BTS template -200 (04_seed.sql; the seeded stations 2 and 3 are bound to it) as
-- NetElementManager.addNetElement makes a template: its NE row (the template list,
-- ResourceQuery.getTemplateQueryResult, joins it; ResourceConfig.getBTS loads it), its
-- configuration rows keyed by its id (t_fu_initConf, as for every BTS it adds; applying a template
-- copies from these rows to the station's) and the software version ConfTemplateInfoPanel gives a template.
DELETE FROM t_rm_ne WHERE NE_ID = -200;
INSERT INTO t_rm_ne (NE_ID, TIME, IP_ADDRESS, NE_TYPE, USER_ID, SUBMAP_MASK, TIMESTAMP, NAME, PROVISIONED, DEFAULT_GATEWAY) VALUES
   (-200, 0, '0.0.0.0', 101, 'admin', '0.0.0.0', 0, 'V5 BTS template', 0, '0.0.0.0');
UPDATE t_conf_bts_gerneral SET Softwareversion = '0.0.0.1' WHERE NE_ID = -200;
-- Its link into the templates' area (ResourceConstant.ID_TEMPLATE, where EditConfTemplateFrame puts
-- a template; the NE choosers leave it out), which both roles may change, as addSubmap gives a
-- submap its parent's rights (NetElementManager.getNetElement reads the NE's area and its rights).
DELETE FROM t_rm_submap WHERE SUBMAP_ID = 100000003;
INSERT INTO t_rm_submap (SUBMAP_ID, SUBMAP_NAME, PARENT_SUBMAP_ID, SUBMAP_TYPE, DESCRIPTION, TIMESTAMP) VALUES
   (100000003, 'templates', 100000000, 1, 'configuration templates', 0);
DELETE FROM T_SYS_ROLE_RESOURCE WHERE ID IN (200, 201);
INSERT INTO T_SYS_ROLE_RESOURCE (ID, ROLE_ID, SUBMAP_ID, PRIVILEDGE, TIMESTAMP) VALUES
   (200, 0, 100000003, 1, 0),
   (201, 1, 100000003, 1, 0);
DELETE FROM T_RM_SUBMAP_CHILD WHERE ID = 200;
INSERT INTO T_RM_SUBMAP_CHILD (ID, CHILD_TYPE, CHILD_ID, PARENT_SUBMAP_ID, X_POSITION, Y_POSITION, TIMESTAMP) VALUES
   (200, 1, -200, 100000003, 60, 60, 0);
SELECT t_fu_initConf(-200, 0, 101, 0, 0) INTO @conftemplate_init;

-- The template header addNetElement saves for each NE it adds (type 0: the template holds only the
-- parameters listed in T_CONF_TEMPLATE_ITEMS; loadTemplateItemsByTemplateId loads it by NE id).
DELETE FROM T_CONF_TEMPLATE_GENERAL WHERE ID IN (-200, 2, 3);
INSERT INTO T_CONF_TEMPLATE_GENERAL (ID, TYPE) VALUES (-200, 0), (2, 0), (3, 0);

-- The template parameters (ResourceConfig.getAllConfParams; TemplateParamConfFrame groups them by
-- configuration id and labels them with the confframe texts "<confId>.<paramName>"; the template
-- window's menu shows the configuration screens that have parameters). Type 0: plain, copied
-- field by field (T_DD_CONF_PARAM_PLAT_DETAIL: table and column, matched on column ID); other
-- types: copied by the class of T_DD_CONF_PARAM_COMPLEX (AirlinkCopyIf: the air link's
-- time-slot fields and its sub tables; DetailTableParamCopyIf: the rows of the entity named by the
-- parameter, by PARENTID). Names as the confframe texts and DetailTableFilterInCreateNe give them.
DELETE FROM T_DD_CONF_PARAM2;
DELETE FROM T_DD_CONF_PARAM_PLAT_DETAIL;
DELETE FROM T_DD_CONF_PARAM_COMPLEX;
INSERT INTO T_DD_CONF_PARAM_PLAT_DETAIL (CONF_ID, PARAM_NAME, TABLENAME, FIELDNAME) VALUES
   ('GPS', 'height', 't_conf_gpsdata', 'HEIGHT'),
   ('GPS', 'latitude', 't_conf_gpsdata', 'LATITUDE'),
   ('GPS', 'longitude', 't_conf_gpsdata', 'LONGITUDE'),
   ('GPS', 'gmtoffset', 't_conf_gpsdata', 'GMTOFFSET'),
   ('GPS', 'minimumtrackingsatellite', 't_conf_gpsdata', 'MINIMUMTRACKINGSATELLITE'),
   ('Airlink', 'max_scale', 't_conf_airlink', 'MAX_SCALE'),
   ('Airlink', 'preamble_scale', 't_conf_airlink', 'PREAMBLE_SCALE'),
   ('Airlink', 'sequenceid', 't_conf_airlink', 'SEQUENCEID'),
   ('WCPEConfig', 'work_mode', 'T_CONF_WCPE', 'WorkMode'),
   ('WCPEConfig', 'primary_wcpe', 'T_CONF_WCPE', 'PrimaryWCPE'),
   ('WCPEConfig', 'standby_wcpe', 'T_CONF_WCPE', 'StandbyWCPE'),
   ('WCPEConfig', 'sac_mac', 'T_CONF_WCPE', 'SacMac'),
   ('WCPEConfig', 'sac_mac2', 'T_CONF_WCPE', 'SacMac2'),
   ('WCPEConfig', 'sac_mac3', 'T_CONF_WCPE', 'SacMac3'),
   ('WCPEConfig', 'sac_mac4', 'T_CONF_WCPE', 'SacMac4'),
   ('WCPEConfig', 'sac_mac5', 'T_CONF_WCPE', 'SacMac5'),
   ('ResourceManagementPolicy', 'reassignmentstepsize', 'T_CONF_RESMANAGEMENTPOLICY', 'REASSIGNMENTSTEPSIZE'),
   ('ResourceManagementPolicy', 'reservedtchforaccess', 'T_CONF_RESMANAGEMENTPOLICY', 'RESERVEDTCHFORACCESS'),
   ('ResourceManagementPolicy', 'reservedpowerforpc', 'T_CONF_RESMANAGEMENTPOLICY', 'RESERVEDPOWERFORPC'),
   ('ResourceManagementPolicy', 'maxsimultaneoususer', 'T_CONF_RESMANAGEMENTPOLICY', 'MAXSIMULTANEOUSUSER'),
   ('ResourceManagementPolicy', 'sustainedulbwperuser', 'T_CONF_RESMANAGEMENTPOLICY', 'SUSTAINEDULBWPERUSER'),
   ('ResourceManagementPolicy', 'maxdlpowerperuser', 'T_CONF_RESMANAGEMENTPOLICY', 'MAXDLPOWERPERUSER'),
   ('ResourceManagementPolicy', 'sustainedminulsignalstrength', 'T_CONF_RESMANAGEMENTPOLICY', 'SUSTAINEDMINULSIGNALSTRENGTH'),
   ('ResourceManagementPolicy', 'sustaineddlbwperuser', 'T_CONF_RESMANAGEMENTPOLICY', 'SUSTAINEDDLBWPERUSER'),
   ('ResourceManagementPolicy', 'sessionreleasethreshold', 'T_CONF_RESMANAGEMENTPOLICY', 'SESSIONRELEASETHRESHOLD'),
   ('ResourceManagementPolicy', 'ulmodulationmask', 'T_CONF_RESMANAGEMENTPOLICY', 'ULMODULATIONMASK'),
   ('ResourceManagementPolicy', 'pcrange', 'T_CONF_RESMANAGEMENTPOLICY', 'PCRANGE'),
   ('ResourceManagementPolicy', 'dlmodulationmask', 'T_CONF_RESMANAGEMENTPOLICY', 'DLMODULATIONMASK'),
   ('ResourceManagementPolicy', 'bandwidthrequestinterval', 'T_CONF_RESMANAGEMENTPOLICY', 'BANDWIDTHREQUESTINTERVAL'),
   ('TelnetConfiguration', 'username', 'T_CONF_BTS_TELNET_USR_PWD', 'USERNAME'),
   ('TelnetConfiguration', 'password', 'T_CONF_BTS_TELNET_USR_PWD', 'PASSWORD');
INSERT INTO T_DD_CONF_PARAM_COMPLEX (CONF_ID, PARAM_NAME, CLSNAME) VALUES
   ('Airlink', 'airlinkinfo', 'com.pelromex.mcwill.ems.fe.confman.template.AirlinkCopyIf'),
   ('ResourceManagementPolicy', 'TConfRespolicyBw', 'com.pelromex.mcwill.ems.fe.confman.template.DetailTableParamCopyIf');
INSERT INTO T_DD_CONF_PARAM2 (CONF_ID, PARAM_NAME, PARAM_TYPE)
   SELECT DISTINCT CONF_ID, PARAM_NAME, 0 FROM T_DD_CONF_PARAM_PLAT_DETAIL
   UNION SELECT CONF_ID, PARAM_NAME, 1 FROM T_DD_CONF_PARAM_COMPLEX;

-- The GUI user's role (1) may open the station menu's "apply template" and "synchronize
-- configurations" screens (conf/menu/apbtsmenu_*.xml).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('SyncBTSDefaultConf', 'SynchronizeConfigurations');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('SyncBTSDefaultConf', 1, 1), ('SynchronizeConfigurations', 1, 1);
