-- Seed rows of power monitoring, frequency auto-adjust and shared RF (issue 21, J18).
USE ems;

-- The power monitor of SIM127.0.0.2 (NE 2) at 127.0.0.1:4001 (conf/power/power.xml), polled every 5 s.
DELETE FROM T_CONF_POWER_MONITOR WHERE ID = 2;
INSERT INTO T_CONF_POWER_MONITOR (ID, POWER_IP, POWER_PORT, POWER_TYPE, REPEAT_TIME, TIMESTAMP) VALUES
   (2, 2130706433, 4001, 'Power type 1', 5, 0);
