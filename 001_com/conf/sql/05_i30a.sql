-- Next-key counter of the zone resources (T_RM_ZONE_RES, Resource, Zone Resources): the server
-- numbers a new zone resource with MGenerator as the other resources (ResourceManager.addZoneRes).
DELETE FROM t_dd_key WHERE TABLE_NAME = 'com.pelromex.mcwill.ems.dbEntity.TRmZoneRes';
INSERT INTO t_dd_key (TABLE_NAME, KEY_VALUE) VALUES ('com.pelromex.mcwill.ems.dbEntity.TRmZoneRes', 0);
