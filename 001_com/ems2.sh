#!/bin/bash
# Sets up a second EMS server on this machine for roaming (README "Roaming"), from 001_com/:
# - target/ems2/: its working directory, a copy of conf/ where it listens on 127.0.0.2 (its own
#   naming service 127.0.0.2:1576, JMX 9993, monitor 9997, SNMP 16163, telnet 8202; no location
#   module, no NE status module, whose port this EMS's takes), is no root EMS (isroot 0) and has
#   this EMS (127.0.0.1, naming service port 1576, admin/admin) as its root (conf/rootemsinfo.xml,
#   and its naming service conf/corba/127.0.0.1/, as SystemVersionManager.updateRootEmsInfo writes
#   them), with the database ems2;
# - the database ems2, loaded from conf/sql/ with the database name changed, with the configuration
#   rows (GPS, air link, ...) of its station NE 3;
# - this EMS's (root) relating-EMS list conf/roamingconfig.xml with the second EMS and its naming
#   service conf/corba/127.0.0.2/, as RoamingConfig.addRelatingEms writes them.
set -e
cd "$(dirname "$0")"
D=target/ems2
rm -rf $D
mkdir -p $D/log
cp -r conf $D/
mkdir -p $D/conf/corba/127.0.0.1/etc
cp conf/corba/etc/jacorb.properties $D/conf/corba/127.0.0.1/etc/
sed -i 's/127\.0\.0\.1/127.0.0.2/' $D/conf/corba/etc/jacorb.properties $D/conf/corba/agent/etc/jacorb.properties
sed -i -e 's#<serverIp>.*</serverIp>#<serverIp>127.0.0.2</serverIp>#' \
	-e 's#<jmxport>.*</jmxport>#<jmxport>9993</jmxport>#' \
	-e 's#<monitorPort>.*</monitorPort>#<monitorPort>9997</monitorPort>#' \
	-e 's#<snmpport>.*</snmpport>#<snmpport>16163</snmpport>#' \
	-e 's#<telnet_port>.*</telnet_port>#<telnet_port>8202</telnet_port>#' \
	-e 's#<locationon>.*</locationon>#<locationon>0</locationon>#' \
	-e 's#<nestatuson>.*</nestatuson>#<nestatuson>0</nestatuson>#' $D/conf/server.xml
sed -i 's#<isroot>.*</isroot>#<isroot>0</isroot>#' $D/conf/ems.xml
sed -i 's#:3306/ems\b#:3306/ems2#' $D/conf/db.properties $D/conf/hibernate/hibernate*.cfg.xml
cat > $D/conf/rootemsinfo.xml <<X
<?xml version="1.0" encoding="UTF-8"?>
<mcwill><rootemsinfo><emsid>1</emsid><emsip>127.0.0.1</emsip><pairname>ems1</pairname><port>1576</port><username>admin</username><password>admin</password></rootemsinfo></mcwill>
X
cat conf/sql/{00_database,initdb_mysql,initproc_mysql,licensemodi_mysql}.sql conf/sql/alarm/mysql/mcwill_alarm_ddl.sql | sed -e 's/^CREATE DATABASE IF NOT EXISTS ems /CREATE DATABASE IF NOT EXISTS ems2 /' -e 's/^USE ems;/USE ems2;/' | mariadb -h127.0.0.1 -uroot
# its station NE 3 (0x7F000003, registered at no Front here) gets the configuration rows a station
# gets as it registers (t_fu_initConf), its GPS row among them, which its CORBA agent reads
echo "SELECT t_fu_initConf(3, 0, 0, 0, -200)" | mariadb -h127.0.0.1 -uroot ems2 >/dev/null
cat > conf/roamingconfig.xml <<X
<?xml version="1.0" encoding="UTF-8"?>
<mcwill><realatingems><ip>127.0.0.2</ip><netWorkId>2</netWorkId><pairName>ems2</pairName><port>1576</port><username>admin</username><password>admin</password></realatingems></mcwill>
X
mkdir -p conf/corba/127.0.0.2/etc
sed '/NameService=/s/127\.0\.0\.1/127.0.0.2/' conf/corba/etc/jacorb.properties > conf/corba/127.0.0.2/etc/jacorb.properties
