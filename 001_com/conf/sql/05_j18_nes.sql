-- J18, repeaters: a repeater (RPT) under station 127.0.0.2 (BTS id 0x7F000002), as RptManager.addRpt
-- stores one: its UT row (t_conf_cpe, home BTS id in decimal, status 2 = not yet registered) and its
-- repeater row (T_CONF_RPT). The server's RptModule loads it and probes it through its station.
USE ems;
DELETE FROM T_CONF_RPT WHERE ID = 9001;
DELETE FROM t_conf_cpe WHERE ID = 9001;
INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, ADMINSTATUS) VALUES
   (9001, 536870913, '2130706434', 2130706434, 2, 0);
INSERT INTO T_CONF_RPT (ID, eid, LINK_STATUS, transmitFrequence, receiveFrequence) VALUES
   (9001, 536870913, 2, 0, 0);
