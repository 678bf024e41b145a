-- Issue 30 (i30b). The Front's NE type -1 (FrontManager) as a family below the NE root, as the
-- fault filter reads the NE types (FaultFilterService: NeParentTypeId 0, IsUt 0; ProcessorThread
-- maps an NE's type through ServerConfConst.getNeParentTypeId, which keeps a family's id): without
-- it the Front's offline alarm (10002, DtFront.setConnected) was discarded. The type roots (NE 0,
-- UT 99999) then hang below -2 (a root's parent is any id below 0), as the type trees ask each
-- type for its children (ResourceManagerModel.initType) and -1's would be the roots again.
-- A concrete BTS type (IsType 0) in the family BTS (101): the add-NE type tree (TypeTree, as
-- ResourceTypeManager marks types) lets only concrete types be chosen, and every seeded BTS type
-- is a family; its family keeps the configuration screens and performance tables of 101.
USE ems;
DELETE FROM T_RM_NE_TYPE WHERE ID IN (-1, 102);
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (-1, 'Front', 'Front', 'Front server', 'Front server', 0, 1, 0, 0, 0),
   (102, 'V5 BTS', 'V5 BTS', 'V5 BTS', 'V5 BTS', 0, 0, 101, 0, 0);
UPDATE T_RM_NE_TYPE SET NE_PARENT_TYPE_ID = -2 WHERE ID IN (0, 99999);
