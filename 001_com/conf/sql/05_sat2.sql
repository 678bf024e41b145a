-- Roaming (fe/roaming RoamingConfig.registCpe, be/emscorba Ems_IPOAImpl.processCPERoaming): a peer
-- EMS asks this one about a UT registering elsewhere through FrontDBUtil.updatecpe. Registers UT
-- p_eid at BTS p_btsid as t_fu_updatecpe3 does and returns checkcpe's result (-2: the UT is not
-- in this EMS).
USE ems;
DELIMITER //

DROP FUNCTION IF EXISTS t_fu_updatecpe //
CREATE FUNCTION t_fu_updatecpe(p_btsid bigint, p_eid bigint, p_homenetwork int,
      p_hardwaretype int, p_softwaretype int, p_activesw bigint, p_standbysw bigint,
      p_hardwareversion varchar(255)) RETURNS bigint
MODIFIES SQL DATA
BEGIN
   DECLARE v_id bigint;
   DECLARE v_result bigint;
   SET v_result = checkcpe(p_btsid, p_eid);
   IF v_result >= -1 THEN
      SELECT ID INTO v_id FROM t_conf_cpe WHERE EID = p_eid ORDER BY ID LIMIT 1;
      UPDATE t_conf_cpe SET BTS_ID = p_btsid, HOMENETWORKID = p_homenetwork,
            HARDWARETYPE = p_hardwaretype, SOFTWARETYPE = p_softwaretype,
            ACTIVESWVERSION = p_activesw, STANDBYSWVERSION = p_standbysw,
            HARDWAREVERSION = p_hardwareversion, STATUS = 0
         WHERE ID = v_id;
   END IF;
   RETURN v_result;
END //

DELIMITER ;
