-- Rows the CLI's line servers need (conf/client.xml): the UDP agent (cliagentloginname) and the
-- AutoTool line server (autotoolloginname) each log in with an account of their own, as the server
-- keeps one session a user and refuses a second login of the same user.
USE ems;
DELETE FROM t_sys_user WHERE ID IN (7, 8);
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (7, 'cliagent', 'cliagent', 'UDP CLI agent', 0, 1, 0),
   (8, 'autotool', 'autotool', 'AutoTool line server', 0, 1, 0);

-- The operator of the CLI window (README step 8; the window takes only role 0, and admin is held by
-- the server console).
DELETE FROM t_sys_user WHERE USER_ID = 'cli';
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (9, 'cli', 'cli', 'CLI operator', 0, 0, 0);
