-- Creates the EMS database for the mariadb load; initdb_mysql.sql, initproc_mysql.sql,
-- licensemodi_mysql.sql and alarm/mysql/mcwill_alarm_ddl.sql load into it, in that order.
CREATE DATABASE IF NOT EXISTS ems DEFAULT CHARACTER SET utf8mb4;
USE ems;
