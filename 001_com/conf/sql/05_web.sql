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

