-- Stored routines of the EMS database (run after initdb_mysql.sql; DataBaseUpgrade re-runs it on
-- the current database), then the seed statements that call them.

-- Stored routines the Front calls when a UT registers (front/platform/processor/FrontDBUtil and
-- BTSRequestProcessor). Result codes are those of FrontDBUtil: -1 accepted, -2 UT not found,
-- -3 the BTS is not among the UT's home BTSs, -4 the UT is suspended (admin status 1); a value
-- of 0 or more is accepted too and is the BTS the UT was registered at before.
delimiter //

DROP FUNCTION IF EXISTS checkcpe //
CREATE FUNCTION checkcpe(p_btsid bigint, p_eid bigint) RETURNS bigint
READS SQL DATA
BEGIN
   DECLARE v_count int;
   DECLARE v_admin int;
   DECLARE v_home varchar(255);
   DECLARE v_oldbts bigint;
   SELECT count(*) INTO v_count FROM t_conf_cpe WHERE EID = p_eid;
   IF v_count = 0 THEN
      RETURN -2;
   END IF;
   SELECT ADMINSTATUS, HOME_BTS_ID, BTS_ID INTO v_admin, v_home, v_oldbts
      FROM t_conf_cpe WHERE EID = p_eid ORDER BY ID LIMIT 1;
   IF v_admin = 1 THEN
      RETURN -4;
   END IF;
   -- HOME_BTS_ID is a list like ",12,34,"; empty means any BTS.
   IF TRIM(BOTH ',' FROM IFNULL(v_home, '')) <> ''
         AND INSTR(CONCAT(',', v_home, ','), CONCAT(',', p_btsid, ',')) = 0 THEN
      RETURN -3;
   END IF;
   IF v_oldbts > 0 AND v_oldbts <> p_btsid THEN
      RETURN v_oldbts;
   END IF;
   RETURN -1;
END //

-- Registers UT p_eid at BTS p_btsid: checks it as checkcpe does and, when accepted, records the
-- BTS, the versions and types the UT reports and marks it online (STATUS 0). Hands back the UT's
-- profile and service descriptor id whenever the UT exists.
DROP PROCEDURE IF EXISTS t_fu_updatecpe3 //
CREATE PROCEDURE t_fu_updatecpe3(IN p_btsid bigint, IN p_eid bigint, IN p_homenetwork int,
      IN p_hardwaretype int, IN p_softwaretype int, IN p_activesw bigint, IN p_standbysw bigint,
      IN p_hardwareversion varchar(255), OUT p_profile blob, OUT p_descriptor int,
      OUT p_result bigint)
MODIFIES SQL DATA
BEGIN
   DECLARE v_id bigint;
   SET p_result = checkcpe(p_btsid, p_eid);
   IF p_result <> -2 THEN
      SELECT ID, DETAILBYTE, DESCRIPTOR INTO v_id, p_profile, p_descriptor
         FROM t_conf_cpe WHERE EID = p_eid ORDER BY ID LIMIT 1;
      IF p_result >= -1 THEN
         UPDATE t_conf_cpe SET BTS_ID = p_btsid, HOMENETWORKID = p_homenetwork,
               HARDWARETYPE = p_hardwaretype, SOFTWARETYPE = p_softwaretype,
               ACTIVESWVERSION = p_activesw, STANDBYSWVERSION = p_standbysw,
               HARDWAREVERSION = p_hardwareversion, STATUS = 0
            WHERE ID = v_id;
      END IF;
   END IF;
END //

-- The same registration answering with checkcpe's result only (FrontDBUtil.updatecpe, when a peer
-- EMS asks about a roaming UT: -2 = the UT is not in this EMS).
DROP FUNCTION IF EXISTS t_fu_updatecpe //
CREATE FUNCTION t_fu_updatecpe(p_btsid bigint, p_eid bigint, p_homenetwork int,
      p_hardwaretype int, p_softwaretype int, p_activesw bigint, p_standbysw bigint,
      p_hardwareversion varchar(255)) RETURNS bigint
MODIFIES SQL DATA
BEGIN
   DECLARE v_profile blob;
   DECLARE v_descriptor int;
   DECLARE v_result bigint;
   CALL t_fu_updatecpe3(p_btsid, p_eid, p_homenetwork, p_hardwaretype, p_softwaretype, p_activesw,
         p_standbysw, p_hardwareversion, v_profile, v_descriptor, v_result);
   RETURN v_result;
END //

-- Stores the profile of UT p_id (t_conf_cpe.ID) that BuConfCpe.saveconfig sends after a UT's change
-- (UTRegistrationNoti.encodeDetail), which the Front hands the UT when it registers.
DROP PROCEDURE IF EXISTS t_pr_updatecpe //
CREATE PROCEDURE t_pr_updatecpe(IN p_id bigint, IN p_profile blob)
MODIFIES SQL DATA
BEGIN
   UPDATE t_conf_cpe SET DETAILBYTE = p_profile WHERE ID = p_id;
END //

-- The next key of a Hibernate entity from t_dd_key, as TDdKeyDAO.getNewKeyValue takes it (MGenerator).
DROP FUNCTION IF EXISTS t_fu_newKey //
CREATE FUNCTION t_fu_newKey(p_class varchar(255)) RETURNS bigint
MODIFIES SQL DATA
BEGIN
   UPDATE t_dd_key SET KEY_VALUE = KEY_VALUE + 1 WHERE TABLE_NAME = p_class;
   RETURN (SELECT KEY_VALUE FROM t_dd_key WHERE TABLE_NAME = p_class);
END //

-- Makes the configuration rows of BTS p_neid (BTSV1.addConfInfo on each registration sync, and
-- NetElementManager when a BTS is added, which then applies template p_templateid itself): one row
-- keyed by the NE id in each table the configuration sync (BTSV1.runConfigurationSynchronizer)
-- loads (and the frequency-scan row FreqScanBizMoDBImpl loads, and the antenna-lock, BTS-reset and
-- calibration-action rows their screens load and their sets update), and the BTS's 8 RF power-split, 8 air-link W0 and 8 air-link TCH rows (ConfTableDefaultValueInitUtil's defaults)
-- and 32 calibration data rows, each only
-- where missing; new rows wait to be sent (CONFIGSTATUS 1). Returns 1 (0 would mean failure).
-- p_antenatype chooses the W0 values (0: the mirrored table, else I 1 and Q 0); p_netype chooses nothing.
DROP FUNCTION IF EXISTS t_fu_initConf //
CREATE FUNCTION t_fu_initConf(p_neid bigint, p_antenatype int, p_netype int, p_time bigint,
      p_templateid bigint) RETURNS int
MODIFIES SQL DATA
BEGIN
   DECLARE i int DEFAULT 0;
   DECLARE v_id bigint;
   -- calls at once (two stations registering together) wait here for each other: each locks this
   -- key row first, instead of deadlocking on the locks of the sub-row tables' existence checks
   UPDATE t_dd_key SET KEY_VALUE = KEY_VALUE WHERE TABLE_NAME = 'com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs';
   INSERT IGNORE INTO t_conf_btsgeneraldata (ID, natAPKey, sagsignalpointcode, sagrxportforvoice, defaultgateway, emsipaddr, sagtxportforvoice, timestamp, sag_vlan_usage, configstatus, sagid, sagipaddressforvoice, btsipaddress, bootupdatasource, sag_vlan_i_d, sagipaddress, sagrxportforsignal, subnetmask, networkid, locationareaid, btssignalpointcode, sagipaddressforsignal, sagtxportforsignal, FORBIDFLAG)
      VALUES (p_neid, 0, 0, 0, 0, 0, 0, p_time, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO t_conf_dataservice (ID, learnedbridgeagingtimerlength, peertopeerbridging, routingareaid, TagBTSIDasagentcircuitID, egressbroadcastfiltering, accesscontrol, TagEIDasPPPoE, Timestamp, Configstatus, pppsessionkeepalivetimerlength, egressarpproxy, TagEIDasagentremoteID, Mobility, routingareaid2)
      VALUES (p_neid, 0, 0, 0, 0, 0, 0, 0, p_time, 1, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_DATASERVICE_I_PV6 (ID, Timestamp, flag, learnedbridgeagingtimerlength, egressndproxy, ingressndproxy, egressbroadcastfiltering)
      VALUES (p_neid, p_time, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO t_conf_btsneighborlist (ID, neighborbtsnumber, timestamp, configstatus)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_REPEATER (ID, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, p_time, 1);
   INSERT IGNORE INTO T_CONF_PERFLOGGING (ID, PERFSERVERPORTNUM, PERFCOLLECTINGINTERVAL, PERFREPORTINTERVAL, PERFPASSWORD, TIMESTAMP, PERFUSERNAME, PERFSERVERIPADDRESS, CONFIGSTATUS, REALTIME_PERIOD)
      VALUES (p_neid, 0, 0, 0, '', p_time, '', 0, 1, 0);
   INSERT IGNORE INTO T_CONF_TEMPERATUREMONITOR (ID, ALARMLOWTEMPERATURE, ALARMHIGHTEMPERATURE, SHUTDOWNLOWTEMPERATURE, SHUTDOWNHIGHTEMPERATURE, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, 0, 0, 0, p_time, 1);
   INSERT IGNORE INTO t_conf_gpsdata (ID, HEIGHT, LONGITUDE, LATITUDE, TIMESTAMP, GMTOFFSET, MINIMUMTRACKINGSATELLITE, CONFIGSTATUS)
      VALUES (p_neid, 0, 0, 0, p_time, 0, 0, 1);
   INSERT IGNORE INTO T_CONF_ACL_TOTAL (ID, TIMESTAMP, configStatus)
      VALUES (p_neid, p_time, 1);
   INSERT IGNORE INTO T_CONF_BTS_TELNET_USR_PWD (ID, PASSWORD, TIMESTAMP, CONFIGSTATUS, USERNAME)
      VALUES (p_neid, '', p_time, 1, '');
   INSERT IGNORE INTO T_CONF_VLAN (ID, TIMESTAMP, ENABLEQINQ, ETYPE, CONFIGSTATUS)
      VALUES (p_neid, p_time, 0, 0, 1);
   INSERT IGNORE INTO T_CONF_COMMON_CHANNEL_SETTINGS (ID, PAIR_LIST_SIZE, PROPORTION_THRESHOLD, TIMESTAMP, B_T_S_POWER_LOCK_TIMER_TH, CONFIGSTATUS, RELEASE_HOLD_TIMER_TH, H_CAP_WINDOW, R_A_MAX, CI_JUMP_DETECTION, U_T_POWER_LOCK_TIMER_TH, ALGORITHM_SWITCH, PROFILE_MSG_TIMER_TH)
      VALUES (p_neid, 0, 0, p_time, 0, 1, 0, 0, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO t_conf_airlink (ID, DOWNLINKTSNUMBER, PREAMBLE_SCALE, TOTALTIMESLOTNUMBER, FORBIDEN_TCH, MAX_SCALE, TIMESTAMP, SUBCARRIERGROUPMASK, CONFIGSTATUS, SEQUENCEID, MICROBTS_ANTINDEX, MICROBTS_FLAG)
      VALUES (p_neid, 0, 0, 0, '00000000000000000000', 0, p_time, 0, 1, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_R3_R5_CARRIER (ID, TIMESTAMP, R3CarrierFreq, Configstatus)
      VALUES (p_neid, p_time, 0, 1);
   INSERT IGNORE INTO T_CONF_RESMANAGEMENTPOLICY (ID, REASSIGNMENTSTEPSIZE, RESERVEDTCHFORACCESS, TIMESTAMP, RESERVEDPOWERFORPC, MAXSIMULTANEOUSUSER, SUSTAINEDULBWPERUSER, CONFIGSTATUS, MAXDLPOWERPERUSER, SUSTAINEDMINULSIGNALSTRENGTH, SUSTAINEDDLBWPERUSER, SESSIONRELEASETHRESHOLD, ULMODULATIONMASK, PCRANGE, DLMODULATIONMASK, BANDWIDTHREQUESTINTERVAL)
      VALUES (p_neid, 0, 0, p_time, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO t_conf_airlinkmiscellaneousset (ID, SNRTHRESHOLDFORLEAVING, SLEEPMODEWAKEUPINTERVAL, BTSLOADTHRESHOLDFORLEAVING, BTSLOADTHRESHOLDFORENTERING, SNRTHRESHOLDFORENTERING, TIMESTAMP, CONFIGSTATUS, SIGNALSTRENGTHTHRESHOLDFORSYNC)
      VALUES (p_neid, 0, 0, 0, 0, 0, p_time, 1, 0);
   INSERT IGNORE INTO t_conf_billingdata (ID, CdrDataPeriod, ChargeIp, Timestamp, ChargeSwitch, Configstatus, CdrPeriod, CB3000_IP, REALTIME_CHARGE_SWITCH, PORT)
      VALUES (p_neid, 0, 0, p_time, 0, 1, 0, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_CALIBRATION_SETTING (ID, PERIODICCALIBRATIONTYPE, PERIODICCALIBRATIONINTERVAL, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, 0, p_time, 1);
   INSERT IGNORE INTO t_conf_rfconf (ID, CABLE_LOSS, PS_LOSS, ANTENNAPOWER, RXSENSITIVITY, STARTFREQINDEX, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, 0, 0, 0, 0, p_time, 1);
   INSERT IGNORE INTO t_conf_calibration_general (ID, SYN_RXGAIN, SYN_TXGAIN, TIMESTAMP)
      VALUES (p_neid, 0, 0, p_time);
   INSERT IGNORE INTO t_conf_l1generalsetting (ID, GPS_OFFSET, SYNC_SRC, ANTENNA_MASK, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, 0, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_CLUSTER (ID, FLAG, TIMESTAMP, SLEEP_PERIOD, CONFIGSTATUS, RSVCHRESNUM, VIDEO_CH_RES_NUM)
      VALUES (p_neid, 0, p_time, 0, 1, 0, 0);
   INSERT IGNORE INTO T_CONF_FAULT_SWITCH (ID, FLAG, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_WEAK_VOICE_FAULT (Id, Multi_call_max_time, Voice_user_list_file, Flag, Division_code, Voice_max_time, Multi_call_idle_time, Timestamp, Delay_interval, Configstatus, TRUNK_LIST_FILE, VOICE_USER_LIST_FILE2)
      VALUES (p_neid, 0, 0, 0, '', 0, 0, p_time, 0, 1, 0, 0);
   INSERT IGNORE INTO T_CONF_SWITCH_PARAM (ID, M_HO_PWR_FILTER_COEF_MOBIL, M_HO_PWR_OFFSET2, TIME_TO_TRIGER, M_HO_PWR_FILTER_COEF_STAT, M_HO_PWR_OFFSET1, TIMESTAMP, CONFIGSTATUS, M_CPE_CM_HO_PERIOD, M_HO_PWR_THD, STRICTAREA_HO_PWR_OFFSET, STRICTAREA_PWR_THD, STRICTAREA_TIME_TO_TRIGGER, STRICTAREA_2_NORMAL_PWR_THRES)
      VALUES (p_neid, 0, 0, 0, 0, 0, p_time, 1, 0, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_RANGING (ID, RANGING_OFFSET, RANGING_SWITCH, DISABLE_THREAHOLD, PERCENTPARAMETER, TIMESTAMP, SNR_THREAHOLD, ENABLE_THREASHOLD, CONFIGSTATUS)
      VALUES (p_neid, 0, 0, 0, 0, p_time, 0, 0, 1);
   INSERT IGNORE INTO T_CONF_SDMA (ID, SUBREGIONLEN, SUBIDLEN, MINSYMBOLSTOBS, CONTENTIONSYMBOLS, SCALEFACTOR, PRELOOPDELTA, MAXTXPREGBEAMS, UNAKEYROTFREQ, ROTFREQTHRESHOLD, SDMA_ENABLE_FLAG, VOICE_SDMA_FLAG, VIDEO_SDMA_FLAG, SDMA_SCH_TYPE, IN_RADIO_RES_IND_TH, OUT_RADIO_RES_IND_TH, WL_MATCH_USER_MAX_NUM, CONFIGSTATUS, TIMESTAMP)
      VALUES (p_neid, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, p_time);
   INSERT IGNORE INTO T_CONF_BACKUP_SAG (ID, ZModelUseJitterbuffer, BSForceUseJitterbuffer, JitterbufferPackageThreshold, SAGIPforsignal, SAGVoiceTOS, Timestamp, JitterbufferSize, SAGIPforVoice, Configstatus, NAT_AP_KEY, BTS_SIGNAL_POINT_CODE, LOCATION_AREA_ID, SAGID, SAG_RX_PORT_FOR_SIGNAL, SAG_RX_PORT_FOR_VOICE, SAG_SIGNAL_POINT_CODE, SAG_TX_PORT_FOR_SIGNAL, SAG_TX_PORT_FOR_VOICE)
      VALUES (p_neid, 0, 0, 0, 0, 0, p_time, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_WCPE (Id, SacMac4, SacMac, StandbyWCPE, WorkMode, PrimaryWCPE, SacMac5, Timestamp, SacMac3, SacMac2, Configstatus)
      VALUES (p_neid, 0, 0, 0, 0, 0, 0, p_time, 0, 0, 1);
   INSERT IGNORE INTO T_CONF_RCPE (ID, WorkMode, Timestamp, Configstatus)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_POWER_SAVING (ID, Open4TemperatureThreshold, Open3TemperatureThreshold, Open1TemperatureThreshold, ReservedTs1UserThreshold, Open2TemperatureThreshold, PowerSavingSwitch, ReservedTs1ChannelThreshold, TIMESTAMP, ReservedTs2UserThreshold, ReservedTs2ChannelThreshold, Configstatus)
      VALUES (p_neid, 0, 0, 0, 0, 0, 0, 0, p_time, 0, 0, 1);
   INSERT IGNORE INTO T_CONF_LOAD_BALANCE (ID, UT_LOAD_BALANCE_PERIOD, NEIGHBOR_BTS_POWER_OVER_NUM, USER_ALGORITHM_PARAM, ALGORITHM_SWITCH, TIMESTAMP, LOAD_MSG_SEND_PERIOD, LOAD_BALANCE_SIGNAL_REMAINS, LOAD_DIFF_THRESHOLD, LOAD_HIGH_THRESHOLD, CONFIGSTATUS, ARITHMETIC_SWITCH)
      VALUES (p_neid, 0, 0, 0, 0, p_time, 0, 0, 0, 0, 1, 0);
   INSERT IGNORE INTO T_CONF_LOC_RESOURCE (ID, SCGINDEX, TIMESTAMP, TIMESLOT, CONFIGSTATUS)
      VALUES (p_neid, 0, p_time, 0, 1);
   INSERT IGNORE INTO T_CONF_DBS_BROADCAST (ID, Dbs_server_ip, Bs_broadcast_port, Timestamp, Dbs_server_port, Configstatus, NAT_AP_KEY)
      VALUES (p_neid, 0, 0, p_time, 0, 1, 0);
   INSERT IGNORE INTO T_CONF_ANTI_JAMMING (ID, MAX_C_I, OVER_THREASHOLD_TIME, MIN_C_I, TIMESTAMP, ANTI_JAMMING_SWITCH, CONFIGSTATUS, DOWN_SWITCH, DOWN_MAX_C_I, DOWN_AVG_C_I, DOWN_OVER_THREASHOLD_TIME, MIN_RXSENSITIVITY)
      VALUES (p_neid, 0, 0, 0, p_time, 0, 1, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_TIME_SYNC (ID, TIMESTAMP, CONFIGSTATUS, PERIOD, TIME_SERVE_IP_ADDRES, TIME_SERVER_PORT)
      VALUES (p_neid, p_time, 1, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_REMOTE_BTS (ID, FLAG, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_CLOSE_RF (ID, TIMESTAMP, CONFIGSTATUS, CONFIG_RF_FLAG, G_TIME1, G_TIME2, DATA_GW1, DATA_GW2)
      VALUES (p_neid, p_time, 1, 0, 0, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_MBMS_BTS (ID, FLAG, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_RAY_MODULE (ID, TIMESTAMP, CONFIGSTATUS, VOLTAGE, ELECTRICITY, TRANSMIT, INCEPT)
      VALUES (p_neid, p_time, 1, 0, 0, 0, 0);
   INSERT IGNORE INTO T_CONF_ANTENNA_LOCK (ID, FLAG, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, p_time, 1);
   -- the RRU environment row the sync of an RRU station (BTSNewPlatform) loads and sends, and the RRU
   -- synchronization switch row its screen's set updates
   INSERT IGNORE INTO T_CONF_RRU_ENV (ID, Current_low_threshold, Temperature_low_threshold, Current_high_threshold, TIMESTAMP, Temperature_high_threshold, CONFIGSTATUS)
      VALUES (p_neid, 0, 0, 0, p_time, 0, 1);
   INSERT IGNORE INTO T_CONF_RRU_SYN_SWITCH (ID, Switch, TIMESTAMP, CONFIGSTATUS)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO t_conf_btsreset (ID, bootupdatasource, timestamp, configstatus)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_CALIBRATION_ACTION (ID, calibrationtype, timestamp, configstatus)
      VALUES (p_neid, 0, p_time, 1);
   INSERT IGNORE INTO T_CONF_FREQ_SCAN (NEID, START_FREQ_INDEX, SCAN_PERIOD, SUPPORT_SYNC_FREQ, CONFIG_STATUS, TIME_STAMP, SCAN_INTERVAL, FREQ_SPAN, SUPPORT_FREQ_SCAN, OPEN_SWITCH, NOW_SWITCH, ANTENNA_NUM)
      VALUES (p_neid, 0, 0, 0, 0, p_time, 0, 0, 0, 0, 0, 0);
   IF NOT EXISTS (SELECT 1 FROM t_conf_sub_rfconf_ps WHERE PARENTID = p_neid) THEN
      WHILE i < 8 DO
         SET v_id = t_fu_newKey('com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs');
         INSERT INTO t_conf_sub_rfconf_ps (ID, PS_NORM_Y, PARENTID, PS_NORM_X, ANTENNA_INDEX)
            VALUES (v_id, 0, p_neid, 16384, i);
         SET i = i + 1;
      END WHILE;
   END IF;
   -- the eight W0 rows of the air link (ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(p_antenatype));
   -- BuConfAirlink.convert refuses the air link unless there are eight
   IF NOT EXISTS (SELECT 1 FROM T_CONF_SUB_AIRLINK_W0 WHERE PARENTID = p_neid) THEN
      SET i = 0;
      WHILE i < 8 DO
         SET v_id = t_fu_newKey('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0');
         INSERT INTO T_CONF_SUB_AIRLINK_W0 (ID, W0I, PARENTID, W0Q, TIMESTAMP)
            VALUES (v_id, IF(p_antenatype = 0, ELT(i + 1, 0.236, -0.312, 0.217, 0.353, 0.353, 0.217, -0.312, 0.236), 1), p_neid,
                    IF(p_antenatype = 0, ELT(i + 1, -0.262, -0.165, 0.278, 0, 0, 0.278, -0.165, -0.262), 0), p_time);
         SET i = i + 1;
      END WHILE;
   END IF;
   -- the eight TCH rows of the air link (ConfTableDefaultValueInitUtil.getTConfSubAirlinkTchDefaultValue),
   -- which a neighbour list carries for each neighbour (BuConfBtsneighborlist)
   IF NOT EXISTS (SELECT 1 FROM T_CONF_SUB_AIRLINK_TCH WHERE PARENTID = p_neid) THEN
      SET i = 0;
      WHILE i < 8 DO
         SET v_id = t_fu_newKey('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch');
         INSERT INTO T_CONF_SUB_AIRLINK_TCH (ID, PARENTID, BCH_SCALE, TCH_SCALE, TIMESTAMP)
            VALUES (v_id, p_neid, ELT(i + 1, 1147, 981, 1147, 1147, 0, 0, 0, 0), ELT(i + 1, 406, 347, 406, 406, 0, 0, 0, 0), p_time);
         SET i = i + 1;
      END WHILE;
   END IF;
   -- the eight antenna items of the calibration data sent with the configuration (CalibrationGeneralConfReq)
   SET i = 0;
   WHILE i < 8 DO
      INSERT IGNORE INTO t_conf_calibration_g_item (PARENTID, ROW_INDEX, ANTENNA_CALIBRATION_RESULT, RX_GAIN, TX_GAIN, PRED_H)
         VALUES (p_neid, i, 0, 0, 0, '');
      SET i = i + 1;
   END WHILE;
   -- the 32 calibration data rows (8 antennas of each type 3, 4, 1, 2, as
   -- BuConfCalibration.getDefaultCalibrationDateList), which a calibration data set updates in place
   SET i = 0;
   WHILE i < 32 DO
      INSERT IGNORE INTO t_conf_calibration_data (NE_ID, ROW_INDEX, type, timestamp, antennalIndex)
         VALUES (p_neid, i, ELT(i DIV 8 + 1, 3, 4, 1, 2), p_time, i MOD 8);
      SET i = i + 1;
   END WHILE;
   RETURN 1;
END //

-- The removal of a BTS (NetElementManager.removeConf, also when adding it failed half-way): the rows
-- t_fu_initConf made for the NE p_neid (p_btsid, its BTS id, is not needed). Returns 1 (0 would
-- mean failure).
DROP FUNCTION IF EXISTS t_fu_deleteBtsConf //
CREATE FUNCTION t_fu_deleteBtsConf(p_neid bigint, p_btsid bigint) RETURNS int
MODIFIES SQL DATA
BEGIN
   DELETE FROM t_conf_btsgeneraldata WHERE ID = p_neid;
   DELETE FROM t_conf_dataservice WHERE ID = p_neid;
   DELETE FROM T_CONF_DATASERVICE_I_PV6 WHERE ID = p_neid;
   DELETE FROM t_conf_btsneighborlist WHERE ID = p_neid;
   DELETE FROM T_CONF_REPEATER WHERE ID = p_neid;
   DELETE FROM T_CONF_PERFLOGGING WHERE ID = p_neid;
   DELETE FROM T_CONF_TEMPERATUREMONITOR WHERE ID = p_neid;
   DELETE FROM t_conf_gpsdata WHERE ID = p_neid;
   DELETE FROM T_CONF_ACL_TOTAL WHERE ID = p_neid;
   DELETE FROM T_CONF_BTS_TELNET_USR_PWD WHERE ID = p_neid;
   DELETE FROM T_CONF_VLAN WHERE ID = p_neid;
   DELETE FROM T_CONF_COMMON_CHANNEL_SETTINGS WHERE ID = p_neid;
   DELETE FROM t_conf_airlink WHERE ID = p_neid;
   DELETE FROM T_CONF_R3_R5_CARRIER WHERE ID = p_neid;
   DELETE FROM T_CONF_RESMANAGEMENTPOLICY WHERE ID = p_neid;
   DELETE FROM t_conf_airlinkmiscellaneousset WHERE ID = p_neid;
   DELETE FROM t_conf_billingdata WHERE ID = p_neid;
   DELETE FROM T_CONF_CALIBRATION_SETTING WHERE ID = p_neid;
   DELETE FROM t_conf_rfconf WHERE ID = p_neid;
   DELETE FROM t_conf_calibration_general WHERE ID = p_neid;
   DELETE FROM t_conf_l1generalsetting WHERE ID = p_neid;
   DELETE FROM T_CONF_CLUSTER WHERE ID = p_neid;
   DELETE FROM T_CONF_FAULT_SWITCH WHERE ID = p_neid;
   DELETE FROM T_CONF_WEAK_VOICE_FAULT WHERE Id = p_neid;
   DELETE FROM T_CONF_SWITCH_PARAM WHERE ID = p_neid;
   DELETE FROM T_CONF_RANGING WHERE ID = p_neid;
   DELETE FROM T_CONF_SDMA WHERE ID = p_neid;
   DELETE FROM T_CONF_BACKUP_SAG WHERE ID = p_neid;
   DELETE FROM T_CONF_WCPE WHERE Id = p_neid;
   DELETE FROM T_CONF_RCPE WHERE ID = p_neid;
   DELETE FROM T_CONF_POWER_SAVING WHERE ID = p_neid;
   DELETE FROM T_CONF_LOAD_BALANCE WHERE ID = p_neid;
   DELETE FROM T_CONF_LOC_RESOURCE WHERE ID = p_neid;
   DELETE FROM T_CONF_DBS_BROADCAST WHERE ID = p_neid;
   DELETE FROM T_CONF_ANTI_JAMMING WHERE ID = p_neid;
   DELETE FROM T_CONF_TIME_SYNC WHERE ID = p_neid;
   DELETE FROM T_CONF_REMOTE_BTS WHERE ID = p_neid;
   DELETE FROM T_CONF_CLOSE_RF WHERE ID = p_neid;
   DELETE FROM T_CONF_MBMS_BTS WHERE ID = p_neid;
   DELETE FROM T_CONF_RAY_MODULE WHERE ID = p_neid;
   DELETE FROM T_CONF_ANTENNA_LOCK WHERE ID = p_neid;
   DELETE FROM T_CONF_RRU_ENV WHERE ID = p_neid;
   DELETE FROM T_CONF_RRU_SYN_SWITCH WHERE ID = p_neid;
   DELETE FROM t_conf_btsreset WHERE ID = p_neid;
   DELETE FROM T_CONF_CALIBRATION_ACTION WHERE ID = p_neid;
   DELETE FROM T_CONF_FREQ_SCAN WHERE NEID = p_neid;
   DELETE FROM t_conf_sub_rfconf_ps WHERE PARENTID = p_neid;
   DELETE FROM T_CONF_SUB_AIRLINK_W0 WHERE PARENTID = p_neid;
   DELETE FROM T_CONF_SUB_AIRLINK_TCH WHERE PARENTID = p_neid;
   DELETE FROM t_conf_calibration_g_item WHERE PARENTID = p_neid;
   DELETE FROM t_conf_calibration_data WHERE NE_ID = p_neid;
   RETURN 1;
END //

-- The calibration copy of BTS p_neid under the new NE id p_newneid that the frequency volume
-- calibration makes for each frequency point and sensitivity (FrequencyVolumeServiceImpl.addCalibration:
-- its sucNeid, nowNeid and dummy ids, which the scan sends to the station): the RF row with start
-- frequency index p_freqindex and sensitivity p_rxsensitivity, its power-split rows, the calibration
-- general row and items and the calibration data rows (whose detail the caller then updates), the rows
-- deleteTConfFreqVolume removes again. Returns 1 (0 would mean failure).
DROP FUNCTION IF EXISTS t_fu_addCalibration //
CREATE FUNCTION t_fu_addCalibration(p_neid bigint, p_newneid bigint, p_freqindex bigint,
      p_rxsensitivity bigint, p_time bigint) RETURNS int
MODIFIES SQL DATA
BEGIN
   INSERT INTO t_conf_rfconf (ID, CABLE_LOSS, PS_LOSS, ANTENNAPOWER, RXSENSITIVITY, STARTFREQINDEX, TIMESTAMP, CONFIGSTATUS)
      SELECT p_newneid, CABLE_LOSS, PS_LOSS, ANTENNAPOWER, p_rxsensitivity, p_freqindex, p_time, CONFIGSTATUS
      FROM t_conf_rfconf WHERE ID = p_neid;
   INSERT INTO t_conf_sub_rfconf_ps (ID, PS_NORM_Y, PARENTID, PS_NORM_X, ANTENNA_INDEX)
      SELECT t_fu_newKey('com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs'), PS_NORM_Y, p_newneid, PS_NORM_X, ANTENNA_INDEX
      FROM t_conf_sub_rfconf_ps WHERE PARENTID = p_neid ORDER BY ANTENNA_INDEX, ID;
   INSERT INTO t_conf_calibration_general (ID, SYN_RXGAIN, SYN_TXGAIN, TIMESTAMP)
      SELECT p_newneid, SYN_RXGAIN, SYN_TXGAIN, p_time FROM t_conf_calibration_general WHERE ID = p_neid;
   INSERT INTO t_conf_calibration_g_item (PARENTID, ROW_INDEX, ANTENNA_CALIBRATION_RESULT, RX_GAIN, TX_GAIN, PRED_H)
      SELECT p_newneid, ROW_INDEX, ANTENNA_CALIBRATION_RESULT, RX_GAIN, TX_GAIN, PRED_H
      FROM t_conf_calibration_g_item WHERE PARENTID = p_neid;
   INSERT INTO t_conf_calibration_data (NE_ID, ROW_INDEX, type, timestamp, antennalIndex, DETAILBYTE)
      SELECT p_newneid, ROW_INDEX, type, p_time, antennalIndex, DETAILBYTE
      FROM t_conf_calibration_data WHERE NE_ID = p_neid;
   RETURN 1;
END //

-- Deletes the alarms and events raised from p_starttime to p_endtime (TIME of t_fl_alert and
-- t_fl_event, ms): FaultDelete.deleteFault, for Fault, Delete Alarms and Events and for the daily
-- AutoDeleteAlarmTask. p_ret 1 when done.
DROP PROCEDURE IF EXISTS p_alert_delbytime //
CREATE PROCEDURE p_alert_delbytime(IN p_starttime bigint, IN p_endtime bigint, OUT p_ret int)
MODIFIES SQL DATA
BEGIN
   DELETE FROM t_fl_event WHERE TIME >= p_starttime AND TIME <= p_endtime;
   DELETE FROM t_fl_alert WHERE TIME >= p_starttime AND TIME <= p_endtime;
   SET p_ret = 1;
END //

delimiter ;

-- Seed statements that call the routines above.
DO t_fu_initConf(-200, 0, 101, 0, 0);
