-- Web client (issue 19): the page GetNEConfigAction redirects to for each configuration screen
-- (T_DD_CONF_VIEW_TABLE.WEB_URL, read by ConfConst.getWebURL), the get action of that screen; it
-- is called with neID, neName and backFlag. Screens without a web page keep the empty URL
-- ("not supported").
CREATE TEMPORARY TABLE seed_web_url (CONF_ID varchar(100), WEB_URL varchar(255));
INSERT INTO seed_web_url (CONF_ID, WEB_URL) VALUES
   ('ClusterConfiguration', '/configman/bts/getClusterConfig.action'),
   ('HandoffParametersSetting', '/configman/bts/getHandoffConfig.action'),
   ('RemoteRangingConfiguration', '/configman/bts/getDistRangingConfig.action'),
   ('BillingPolicy', '/configman/bts/getBillDataConfig.action'),
   ('DeviceStatus', '/configman/bts/getDeviceStatusConfig.action'),
   ('LoadInformation', '/configman/bts/getLoadInfoConfig.action'),
   ('BTSReset', '/configman/bts/getBTSResetConfig.action'),
   ('NeighbourList', '/configman/bts/getNeighbourListConfig.action'),
   ('DataService', '/configman/bts/getDataServiceConfig.action'),
   ('GPS', '/configman/bts/getGPSConfig.action'),
   ('Layer1General', '/configman/bts/getL1GeneralConfig.action'),
   ('CalibrationGeneral', '/configman/bts/getL1CalibConfig.action'),
   ('CalibrationActionRequest', '/configman/bts/getCalibReqConfig.action'),
   ('CalibrationData', '/configman/bts/getCalibDataConfig.action'),
   ('CalibrationResult', '/configman/calibrationResult.action'),
   ('Airlink', '/configman/bts/getAirlinkConfig.action'),
   ('AirlinkMiscellaneousSettings', '/configman/bts/getAirlinkMiscConfig.action'),
   ('ResourceManagementPolicy', '/configman/bts/getResMgPolicyConfig.action'),
   ('ACL', '/configman/bts/getACLConfig.action'),
   ('Repeater', '/configman/bts/getRepeaterConfig.action'),
   ('TelnetConfiguration', '/configman/bts/getBTSTelnetConfig.action'),
   ('UTOnLine', '/configman/bts/getActiveUT.action'),
   ('RCPEConfig', '/configman/bts/getRCPEListConfig.action'),
   ('PowerSavingConfig', '/configman/bts/getPowerSavingConfig.action'),
   ('load_balance', '/configman/bts/getLoadBalanceConfig.action'),
   ('DBSmulticastingConfig', '/configman/bts/getDBSmulticasting.action'),
   ('BTSFrequencySetting', '/configman/bts/getBTSFrequencyConfig.action'),
   ('AntennaLock', '/configman/bts/getAntennaLock.action'),
   ('RRUEnvironmentParams', '/configman/bts/getRRUEnvConfig.action'),
   ('RRUSynSwitch', '/configman/bts/getRRUSynSwitchConfig.action'),
   ('RRULightModuleParams', '/configman/bts/getRRULightModuleConfig.action'),
   ('RRUStatus', '/configman/bts/getRRUStatusConfig.action'),
   ('RRUVersion', '/configman/bts/getRRUVersionConfig.action'),
   ('RRURFVersion', '/configman/bts/getRRURFVersionConfig.action');
UPDATE T_DD_CONF_VIEW_TABLE t, seed_web_url w SET t.WEB_URL = w.WEB_URL WHERE t.CONF_ID = w.CONF_ID;
DROP TEMPORARY TABLE seed_web_url;


-- An active alarm of station 2 for the web client's alarm pages (list, confirm, clear); its id lies
-- far above the alarm ids the server hands out.
DELETE FROM t_fl_alert WHERE ID = 9001;
INSERT INTO t_fl_alert (ID, STATUS, SEVERITY, TIME, ALARM_CODE, TIMESTAMP, CLEAR_TIME, ENTITY_INDEX, FAULT_CODE, CLEAR_USER_ID, ACK_TIME, FAULT_TYPE, CONTENT, ENTITY_TYPE_ID, NE_ID, ACK_USER_ID) VALUES
   (9001, 1, 2, UNIX_TIMESTAMP() * 1000, 10002, 0, NULL, 0, 10002, NULL, NULL, 1, 'Offline', 101, 2, NULL);
