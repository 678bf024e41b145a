-- The GUI user's role (1) may open the shared-RF BTS calibration screen (SharedRFBTSConfFrame,
-- conf id SharedRFBTS) of the station's Calibration menus, as the other calibration screens
-- (05_i29a.sql; issue 29).
USE ems;
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId = 'SharedRFBTS';
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES ('SharedRFBTS', 1, 1);
