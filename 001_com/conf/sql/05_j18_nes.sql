-- J18, repeaters: a repeater (RPT) under station 127.0.0.2 (BTS id 0x7F000002), as RptManager.addRpt
-- stores one: its UT row (t_conf_cpe with addRpt's values, home BTS id in decimal, status 2 = not yet
-- registered) and its repeater row (T_CONF_RPT). Its type, (HARDWARETYPE + 1000) * 100 +
-- SOFTWARETYPE = 100200, is a repeater type (IS_UT 2), as the RPT lists join it. The server's
-- RptModule loads it and probes it through its station.
USE ems;
DELETE FROM T_RM_NE_TYPE WHERE ID = 100200;
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (100200, 'RPT 100200', 'RPT 100200', 'RPT 100200', 'RPT 100200', 2, 0, 0, 0, 0);
DELETE FROM T_CONF_RPT WHERE ID = 9001;
DELETE FROM t_conf_cpe WHERE ID = 9001;
INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, TIME, HARDWARETYPE, SOFTWARETYPE, DESCRIPTOR,
   ALLOWDHCPRENEWINSERVINGBTS, ACTIVESWVERSION, STANDBYSWVERSION, HOMENETWORKID, ADMINSTATUS,
   PERFDATACOLLECTIONINTERVAL, PERFLOGSTATUS, MAXIPADDRESSNUMBER, MOBILITY, HARDWAREVERSION, VLANID, VOICEPORTMASK) VALUES
   (9001, 536870913, '2130706434', 2130706434, 2, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, '0.0.0.0', 0, 0);
-- Its registration record (DETAILBYTE), as CPEManager.encodeCPE writes it with UTRegistrationNoti.encodeDetail:
-- 26 bytes of the row's values (max IP addresses 20 = 0x14 at byte 9; class = DESCRIPTOR 0) and no fixed IPs.
UPDATE t_conf_cpe SET DETAILBYTE = UNHEX('0000000000000000001400000000000000000000000000000000') WHERE ID = 9001;
INSERT INTO T_CONF_RPT (ID, eid, LINK_STATUS, transmitFrequence, receiveFrequence, hearbeatTime, uploadPlus,
   downloadPlus, transmitPower) VALUES
   (9001, 536870913, 2, 0, 0, 0, 0, 0, 0);
