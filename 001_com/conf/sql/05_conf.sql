-- BTS configuration screens (issue 17): the data-sync status rows DataSyncServiceImpl.updateSyncDataStatus
-- updates by id (1: a station's configuration changed, e.g. air link or MBMS set from the GUI; 2: the
-- resources changed); status 0 = not synchronised with the other systems, 1 = synchronised.
USE ems;
DELETE FROM T_RM_SYNC_MBMS WHERE ID IN (1, 2);
INSERT INTO T_RM_SYNC_MBMS (ID, STATUS, TIMESTAMP) VALUES
   (1, 1, 0),
   (2, 1, 0);

-- The GUI user's role (1) may open the configuration screens of a station's Configuration menu
-- (conf/menu/apbtsmenu_*.xml; MainMenuBar shows an item only for a confid#action the role holds).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('GPS', 'Airlink', 'WCPEConfig', 'RemoteBTS', 'VerifyConfiguration');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('GPS', 1, 1), ('Airlink', 1, 1), ('WCPEConfig', 1, 1), ('RemoteBTS', 1, 1), ('VerifyConfiguration', 1, 1);

-- The battery and sync-state screens read from a small station only: ResourceConfig.getBatteriesInfo and
-- getSyncStateInfo ask BTSMicro, the station object BEModule.getBTS makes for NE type family 201 alone.
DELETE FROM T_DD_CONF_VIEW_TABLE WHERE CONF_ID IN ('BatteriesInfo', 'SyncStateInfo') AND NE_TYPE_ID <> 201;
