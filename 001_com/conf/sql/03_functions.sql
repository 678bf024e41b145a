-- Stored routines the Front calls when a UT registers (front/platform/processor/FrontDBUtil and
-- BTSRequestProcessor). Result codes are those of FrontDBUtil: -1 accepted, -2 UT not found,
-- -3 the BTS is not among the UT's home BTSs, -4 the UT is suspended (admin status 1); a value
-- of 0 or more is accepted too and is the BTS the UT was registered at before.
DELIMITER //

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

DELIMITER ;
