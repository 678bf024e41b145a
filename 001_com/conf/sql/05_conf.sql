-- BTS configuration screens (issue 17): the data-sync status rows DataSyncServiceImpl.updateSyncDataStatus
-- updates by id (1: a station's configuration changed, e.g. air link or MBMS set from the GUI; 2: the
-- resources changed); status 0 = not synchronised with the other systems, 1 = synchronised.
USE ems;
DELETE FROM T_RM_SYNC_MBMS WHERE ID IN (1, 2);
INSERT INTO T_RM_SYNC_MBMS (ID, STATUS, TIMESTAMP) VALUES
   (1, 1, 0),
   (2, 1, 0);
