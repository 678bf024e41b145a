-- Seed rows of the SHLR-UT interface (issue 21).
USE ems;

-- The SHLR notice queue row of each seeded base station, as adding a BTS (NetElementManager)
-- makes: the base-station notices to a SHLR of version 5 and above (shlrut/BTSNotifier) go for
-- the stations of this queue.
DELETE FROM T_RM_SHLR_NOTIFY_QUEUE;
INSERT INTO T_RM_SHLR_NOTIFY_QUEUE (BTS_ID, WAIT_DELED, PROCESS_UPDATED, WAIT_UPDATED, PROCESS_DELED)
   SELECT BTS_ID, 0, 0, 0, 0 FROM t_conf_bts_gerneral WHERE BTS_ID > 0;
