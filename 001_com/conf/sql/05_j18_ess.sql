-- Seed rows of power monitoring, frequency auto-adjust and shared RF (issue 21, J18).
USE ems;

-- The power monitor of SIM127.0.0.2 (NE 2) at 127.0.0.1:4001 (conf/power/power.xml), polled every 5 s.
DELETE FROM T_CONF_POWER_MONITOR WHERE ID = 2;
INSERT INTO T_CONF_POWER_MONITOR (ID, POWER_IP, POWER_PORT, POWER_TYPE, REPEAT_TIME, TIMESTAMP) VALUES
   (2, 2130706433, 4001, 'Power type 1', 5, 0);

-- The account the frequency auto-adjust (CorbaAgentClient.relogin) signs in with at the subordinate
-- EMS's north-bound CORBA agent.
DELETE FROM t_sys_user WHERE USER_ID = 'sac';
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (31, 'sac', '<password>', 'frequency auto-adjust of a main EMS', 0, 1, 0);
