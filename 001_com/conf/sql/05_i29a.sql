-- The GUI user's role (1) may open every configuration screen of a station's Configuration menus
-- (conf/menu/apbtsmenu_*.xml, mainmenu_*.xml, bts_popup_*.xml; issue 29), as GPS in 05_conf.sql.
USE ems;
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN (
   'BTSSystemStatus', 'DeviceStatus', 'RFStatus', 'BTSSerialNo', 'UserCounts', 'LoadInformation',
   'UTOnLine', 'FreqChangeLog', 'RayModule', 'BTSReset', 'TelnetConfiguration', 'TimepieceSync',
   'TemperatureMonitoring', 'powerMonitor', 'ExportBTSConfiguration', 'Layer1General', 'AirlinkMiscellaneousSettings', 'ResourceManagementPolicy',
   'N=1ParametersSetting', 'SDMAConfiguration', 'RemoteRangingConfiguration', 'AntiJammingParameterSetting', 'BTSFrequencySetting', 'AntennaLock',
   'CloseRF', 'PowerSavingConfig', 'load_balance', 'Repeater', 'CalibrationGeneral', 'CalibrationActionRequest',
   'CalibrationData', 'CalibrationResult', 'FreqVolumeCalibrationResult', 'NeighbourList', 'HandoffParametersSetting', 'ClusterConfiguration',
   'SAGParameterSetting', 'VLanGroupConfiguration', 'ACL', 'BTSDataPkgFilterRuleSetting', 'LocationResource', 'DBSmulticastingConfig',
   'MBMSBTS', 'DataService', 'ToS', 'UTServiceDescriptor', 'BillingPolicy', 'RCPEConfig',
   'RestrictedConfig', 'ForceUTRegister', 'WeakFaultSwitch');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('BTSSystemStatus', 1, 1), ('DeviceStatus', 1, 1), ('RFStatus', 1, 1), ('BTSSerialNo', 1, 1),
   ('UserCounts', 1, 1), ('LoadInformation', 1, 1), ('UTOnLine', 1, 1), ('FreqChangeLog', 1, 1),
   ('RayModule', 1, 1), ('BTSReset', 1, 1), ('TelnetConfiguration', 1, 1), ('TimepieceSync', 1, 1),
   ('TemperatureMonitoring', 1, 1), ('powerMonitor', 1, 1), ('ExportBTSConfiguration', 1, 1), ('Layer1General', 1, 1),
   ('AirlinkMiscellaneousSettings', 1, 1), ('ResourceManagementPolicy', 1, 1), ('N=1ParametersSetting', 1, 1), ('SDMAConfiguration', 1, 1),
   ('RemoteRangingConfiguration', 1, 1), ('AntiJammingParameterSetting', 1, 1), ('BTSFrequencySetting', 1, 1), ('AntennaLock', 1, 1),
   ('CloseRF', 1, 1), ('PowerSavingConfig', 1, 1), ('load_balance', 1, 1), ('Repeater', 1, 1),
   ('CalibrationGeneral', 1, 1), ('CalibrationActionRequest', 1, 1), ('CalibrationData', 1, 1), ('CalibrationResult', 1, 1),
   ('FreqVolumeCalibrationResult', 1, 1), ('NeighbourList', 1, 1), ('HandoffParametersSetting', 1, 1), ('ClusterConfiguration', 1, 1),
   ('SAGParameterSetting', 1, 1), ('VLanGroupConfiguration', 1, 1), ('ACL', 1, 1), ('BTSDataPkgFilterRuleSetting', 1, 1),
   ('LocationResource', 1, 1), ('DBSmulticastingConfig', 1, 1), ('MBMSBTS', 1, 1), ('DataService', 1, 1),
   ('ToS', 1, 1), ('UTServiceDescriptor', 1, 1), ('BillingPolicy', 1, 1), ('RCPEConfig', 1, 1),
   ('RestrictedConfig', 1, 1), ('ForceUTRegister', 1, 1), ('WeakFaultSwitch', 1, 1);
