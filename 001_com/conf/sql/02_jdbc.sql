-- Columns, tables and views that only the JDBC code reads and writes (no mapping holds them).

-- UT profile (binary, at least 24 bytes) that the Front sends to a registering UT.
ALTER TABLE t_conf_cpe ADD COLUMN DETAILBYTE blob;
-- The code names the UT table also t_conf_cpe3 and T_CONF_CPE.
CREATE OR REPLACE VIEW t_conf_cpe3 AS SELECT * FROM t_conf_cpe;
CREATE OR REPLACE VIEW T_CONF_CPE AS SELECT * FROM t_conf_cpe;
-- Background image of a submap.
ALTER TABLE t_rm_submap ADD COLUMN IMAGE longblob;
ALTER TABLE t_conf_calibration_data ADD COLUMN DETAILBYTE blob;

DROP TABLE IF EXISTS t_sys_user_profile;
CREATE TABLE t_sys_user_profile (
   user_id bigint NOT NULL,
   shlrut_condition blob,
   PRIMARY KEY (user_id)
);

-- Location server
DROP TABLE IF EXISTS t_location_data;
CREATE TABLE t_location_data (
   eid bigint NOT NULL,
   uuid bigint,
   gps_longitude double,
   gps_latitude double,
   gps_height double,
   loc_longitude double,
   loc_latitude double,
   loc_height double,
   timestamp bigint,
   KEY (eid, timestamp)
);
DROP TABLE IF EXISTS t_location_calibration;
CREATE TABLE t_location_calibration (
   eid bigint NOT NULL,
   btsid bigint NOT NULL,
   calibrationValue double,
   PRIMARY KEY (eid, btsid)
);
DROP TABLE IF EXISTS t_location_singlecalibration;
CREATE TABLE t_location_singlecalibration (
   btsid bigint NOT NULL,
   calibrationValue double,
   PRIMARY KEY (btsid)
);
DROP TABLE IF EXISTS T_CONF_BEACONDATA;
CREATE TABLE T_CONF_BEACONDATA (
   EID bigint NOT NULL,
   description varchar(255),
   longitude decimal(20,10),
   latitude decimal(20,10),
   height decimal(20,10),
   PRIMARY KEY (EID)
);
DROP TABLE IF EXISTS T_CONF_LocationGroup;
CREATE TABLE T_CONF_LocationGroup (
   userGroupNo integer NOT NULL,
   userGroupName varchar(255),
   groupLocStartControl integer,
   locStartTime varchar(32),
   locEndTime varchar(32),
   locWorkDay integer,
   locInterval integer,
   PRIMARY KEY (userGroupNo)
);
DROP TABLE IF EXISTS T_CONF_LocationGroup_EID;
CREATE TABLE T_CONF_LocationGroup_EID (
   userGroupNo integer NOT NULL,
   eid bigint NOT NULL,
   PRIMARY KEY (userGroupNo, eid)
);
