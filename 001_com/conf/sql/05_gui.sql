-- Rows the Swing client (guiclient) needs for the seeded GUI user gui (role 1).

-- Screen rights of role 1 beside its alarm rights (RoleConst.isAuthorOper, confId#action; actions
-- of client/security/OperatorAction: 1 query, 2 add, 3 modify, 4 delete): users and roles (the
-- Security menu's entries and UserManagerFrame's buttons), and submaps, NEs and fronts (the add,
-- delete, copy buttons of the topology view's tool bar, ResourceTopuToolbar).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('Users', 'Roles', 'Submaps', 'NetElements', 'Front');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('Users', 1, 1), ('Users', 1, 2), ('Users', 1, 3), ('Users', 1, 4),
   ('Roles', 1, 1), ('Roles', 1, 2), ('Roles', 1, 3), ('Roles', 1, 4),
   ('Submaps', 1, 1), ('Submaps', 1, 2), ('Submaps', 1, 3), ('Submaps', 1, 4),
   ('NetElements', 1, 1), ('NetElements', 1, 2), ('NetElements', 1, 3), ('NetElements', 1, 4),
   ('Front', 1, 1), ('Front', 1, 2), ('Front', 1, 3), ('Front', 1, 4);

-- The seeded base stations 2 and 3 (04_seed.sql) in submap 100000001 (ResourceConstant.ID_DEFAULT_NE,
-- type 1: holds NEs) below the root, as SubmapManager.addSubmap and NetElementManager.addNetElement
-- place them: a submap holds either submaps (child type 0) or NEs (child type 1), never both, so
-- the root keeps room for new submaps. The submap gets the root's rights of both roles (addSubmap
-- copies the parent's); a BTS gets its link (child type 1) and the RF row addNetElement writes: the
-- resource tree (GetResource.getChildrenOfSubmap) and the NE list (ResourceQuery's NE condition
-- joins both) show a BTS only with them. Submap links are numbered from 1000 on.
DELETE FROM t_rm_submap WHERE SUBMAP_ID = 100000001;
INSERT INTO t_rm_submap (SUBMAP_ID, SUBMAP_NAME, PARENT_SUBMAP_ID, SUBMAP_TYPE, DESCRIPTION, TIMESTAMP) VALUES
   (100000001, 'stations', 100000000, 1, 'simulated stations', 0);
DELETE FROM T_SYS_ROLE_RESOURCE WHERE ID IN (3, 4);
INSERT INTO T_SYS_ROLE_RESOURCE (ID, ROLE_ID, SUBMAP_ID, PRIVILEDGE, TIMESTAMP) VALUES
   (3, 0, 100000001, 1, 0),
   (4, 1, 100000001, 1, 0);
DELETE FROM T_RM_SUBMAP_CHILD WHERE ID IN (1, 2, 3);
INSERT INTO T_RM_SUBMAP_CHILD (ID, CHILD_TYPE, CHILD_ID, PARENT_SUBMAP_ID, X_POSITION, Y_POSITION, TIMESTAMP) VALUES
   (3, 0, 100000001, 100000000, 60, 60, 0),
   (1, 1, 2, 100000001, 60, 60, 0),
   (2, 1, 3, 100000001, 160, 60, 0);
UPDATE t_dd_key SET KEY_VALUE = 1000 WHERE TABLE_NAME = 'com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild';
DELETE FROM t_conf_rfconf WHERE ID IN (2, 3);
INSERT INTO t_conf_rfconf (ID, STARTFREQINDEX, ANTENNAPOWER, RXSENSITIVITY, CABLE_LOSS, PS_LOSS, CONFIGSTATUS, TIMESTAMP) VALUES
   (2, 1750, 0, -80, 5, 30, 0, 0),
   (3, 1750, 0, -80, 5, 30, 0, 0);
