-- Creates the EMS database; the files after this one load into it (schema, JDBC-only tables,
-- stored routines, seed rows). Load all of them, in name order, with the mariadb client.
CREATE DATABASE IF NOT EXISTS ems DEFAULT CHARACTER SET utf8mb4;
USE ems;
