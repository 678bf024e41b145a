-- Tables, views and seed rows of the EMS database, run in the current database: by the server
-- window's Initialize Database (ServerFrame.initDatabase, after it re-creates the database of
-- conf/db.properties), by DataBaseUpgrade in its temporary database, and by the README's load.

-- (01_schema.sql)
-- Tables of the Hibernate mappings in conf/hibernate, generated once by Hibernate 2.1.8's SchemaExport
-- (dialect net.sf.hibernate.dialect.MySQLDialect) and kept as a file. Re-loading drops and recreates them.
drop table if exists T_CONF_SUB_AIRLINK_RARCH_N1;
drop table if exists T_PF_DAC_RX_SUM;
drop table if exists T_CONF_SUB_AIRLINK_RARCH;
drop table if exists T_PF_DAC_RX_MIN;
drop table if exists T_PF_L3_DM_AVG;
drop table if exists T_PF_L3_TDR;
drop table if exists T_CONF_SDMA;
drop table if exists T_CONF_SWITCH_PARAM;
drop table if exists t_pf_dac_tx;
drop table if exists t_conf_bts_serial_no;
drop table if exists T_FL_THRESHOLD_DEFAULT;
drop table if exists T_PF_L3_TCR_MIN;
drop table if exists T_CONF_SUB_AIRLINK_RRCH;
drop table if exists t_fl_event;
drop table if exists T_DD_FAULT_PARAM;
drop table if exists T_RM_SUBMAP_CHILD;
drop table if exists T_PF_L1_AVG;
drop table if exists T_PF_L3_TCR_SUM;
drop table if exists T_PF_L3_TUNNEL_MIN;
drop table if exists t_conf_btsreset;
drop table if exists T_SYS_MONITORED_CPE;
drop table if exists T_CONF_CLUSTER;
drop table if exists T_CONF_VLAN_ITEM;
drop table if exists T_CONF_RRU_ENV;
drop table if exists T_PF_L3_TUNNEL_SUM;
drop table if exists T_CONF_UT_GROUP_POLICY;
drop table if exists T_PF_L3_ARP_SUM;
drop table if exists T_PF_L3_GENERAL_TDR_AVG;
drop table if exists T_CONF_SUB_AIRLINK_BCH;
drop table if exists T_PF_L3_OAM_MAX;
drop table if exists T_CONF_RESMANAGEMENTPOLICY;
drop table if exists T_CONF_SUB_CALIBRATION_DATA;
drop table if exists t_conf_utservicedescriptor;
drop table if exists T_PF_L3_TDR_MAX;
drop table if exists T_PF_L3_VOICE_TX_MAX;
drop table if exists t_sys_user;
drop table if exists T_PF_L3_ARP_MIN;
drop table if exists t_conf_dataservice;
drop table if exists t_conf_btsgeneraldata;
drop table if exists T_PF_L3_GENERAL_TDR;
drop table if exists T_CONF_TEMPERATUREMONITOR;
drop table if exists T_PF_MAC_AVG;
drop table if exists T_CONF_CLOSE_RF;
drop table if exists T_PF_L3_GENERAL_WAN_SUM;
drop table if exists t_conf_airlink;
drop table if exists t_rm_ne;
drop table if exists T_PF_L3_SNOOP_MAX;
drop table if exists T_CONF_RPT;
drop table if exists T_CONF_RCPE;
drop table if exists T_PF_VAL;
drop table if exists T_CONF_TEMPLATE_GENERAL;
drop table if exists T_PF_L3_GENERAL_AI_MAX;
drop table if exists T_PF_DAC_TX_MIN;
drop table if exists t_pf_l1;
drop table if exists T_PF_DAC_TX_SUM;
drop table if exists T_PF_L3_GENERAL_WAN_MIN;
drop table if exists T_PF_BS_REAL_TIME_AVG;
drop table if exists T_PF_L3_VOICE_RX_MAX;
drop table if exists T_PF_L3_VOICE_TX;
drop table if exists T_PF_L3_TCR;
drop table if exists T_RM_ZONE_RES;
drop table if exists t_dd_perf_table;
drop table if exists t_fl_correlation_policy;
drop table if exists T_CONF_UT_POLICY;
drop table if exists T_SYS_UT_REG_LOG;
drop table if exists t_fl_notification_user;
drop table if exists T_PF_L3_SNOOP;
drop table if exists T_CONF_WEAK_VOICE_FAULT;
drop table if exists T_CONF_WCPE;
drop table if exists T_PF_L3_GENERAL_INTERNAL_AVG;
drop table if exists T_CONF_SUB_AIRLINK_TCH;
drop table if exists t_conf_gpsdata;
drop table if exists T_CONF_SMALL_PKG_CH_FACH;
drop table if exists T_PF_VAL_MAX;
drop table if exists T_PF_L3_DM_SUM;
drop table if exists T_PF_L3_GENERAL_SUM;
drop table if exists T_RM_NE_TYPE;
drop table if exists T_PF_L3_DM_MIN;
drop table if exists T_PF_L1_MAX;
drop table if exists T_RT_ALERT_REPORT_OBJECT;
drop table if exists T_PF_L3_GENERAL;
drop table if exists T_DD_EXTENSION_CONF_PARAM;
drop table if exists T_PF_L3_TCR_AVG;
drop table if exists T_CONF_BACKUP_SAG;
drop table if exists T_FL_ALERT_CODE;
drop table if exists T_CONF_POWER_SAVING;
drop table if exists T_CONF_SMALL_PKG_CH_FACH_N1;
drop table if exists T_CONF_FREQ_LOG;
drop table if exists T_CONF_TOS;
drop table if exists T_PF_L3_GENERAL_TDR_MIN;
drop table if exists T_PF_L3_GENERAL_MIN;
drop table if exists T_CONF_REPEATER;
drop table if exists T_DD_CONF_PARAM;
drop table if exists T_CONF_RANGING;
drop table if exists T_CONF_LOC_RESOURCE;
drop table if exists T_DD_DEVICEPANEL_TYPE;
drop table if exists t_rt_report_object;
drop table if exists T_PF_L3_GENERAL_INTERNAL_SUM;
drop table if exists T_CONF_ACL_TOTAL;
drop table if exists T_CONF_MBMS_BTS;
drop table if exists T_CONF_UT_LINK_MODE;
drop table if exists t_conf_freq_scan_volume;
drop table if exists T_PF_L3_GENERAL_TDR_SUM;
drop table if exists T_CONF_UT_DEBUG_UPLOAD;
drop table if exists t_conf_l1generalsetting;
drop table if exists T_PF_L3_TDR_AVG;
drop table if exists t_conf_billingdata;
drop table if exists T_PF_UTL3_OAM;
drop table if exists T_CONF_RRU_SYN_SWITCH;
drop table if exists T_CONF_FRONT_GERNERAL;
drop table if exists T_CONF_SUB_AIRLINK_BCH_N1;
drop table if exists T_CONF_VLAN;
drop table if exists T_SYS_ROLE;
drop table if exists T_PF_BS_REAL_TIME_MAX;
drop table if exists T_PF_MAC_MAX;
drop table if exists T_CONF_DATASERVICE_I_PV6;
drop table if exists T_PF_DAC_RX_MAX;
drop table if exists T_PF_DAC_TX_AVG;
drop table if exists T_DD_PARAM_VERSION;
drop table if exists t_rt_alert_data;
drop table if exists T_SYS_ROLE_OPERATOR;
drop table if exists t_rt_report;
drop table if exists T_CONF_SUB_AIRLINK_W0;
drop table if exists T_RM_TYPE_IMAGE;
drop table if exists T_PF_L3_GENERAL_WAN_AVG;
drop table if exists t_conf_rfconf;
drop table if exists TRMCONNECTION;
drop table if exists T_PF_L3_GENERAL_AI_AVG;
drop table if exists T_CONF_SUB_BTSNEIGHBORLIST;
drop table if exists T_DD_CONF_PARAM_COMPLEX;
drop table if exists T_CONF_TEMPLATE_ITEMS;
drop table if exists T_PF_L3_ARP;
drop table if exists t_conf_airlinkmiscellaneousset;
drop table if exists T_PF_L3_GENERAL_INTERNAL_MIN;
drop table if exists T_PF_L3_VOICE_RX_AVG;
drop table if exists T_PF_L3_OAM_MIN;
drop table if exists T_CONF_TIME_SYNC;
drop table if exists T_CONF_BTSMANAGEINFO;
drop table if exists T_CONF_RRUG_MODULE;
drop table if exists T_PF_DAC_TX_MAX;
drop table if exists T_SYS_ROLE_RESOURCE;
drop table if exists T_CONF_ANTI_JAMMING;
drop table if exists T_PF_L3_ARP_MAX;
drop table if exists T_PF_UTL3_DATA;
drop table if exists T_DD_CONF_VIEW_TABLE;
drop table if exists T_PF_L3_TCR_MAX;
drop table if exists T_RM_UT_SUBMAP;
drop table if exists T_CONF_SFID;
drop table if exists t_rm_submap;
drop table if exists T_PF_BS_REAL_TIME;
drop table if exists T_PF_L3_VOICE_TX_MIN;
drop table if exists T_CONF_BTS_PERF;
drop table if exists T_PF_L3_OAM_SUM;
drop table if exists T_PF_L3_VOICE_TX_SUM;
drop table if exists t_conf_sub_rfconf_ps;
drop table if exists t_conf_btsneighborlist;
drop table if exists T_PF_L3_GENERAL_WAN;
drop table if exists t_fl_alert;
drop table if exists t_conf_fixedipinfo;
drop table if exists T_CONF_RCPE_ITEM;
drop table if exists T_CONF_DBS_BROADCAST;
drop table if exists T_DD_MONITOR_CONFIG;
drop table if exists T_PF_L3_GENERAL_AVG;
drop table if exists T_CONF_PERFLOGGING;
drop table if exists T_PF_L3_TUNNEL;
drop table if exists T_CONF_POWER_MONITOR;
drop table if exists T_PF_L3_GENERAL_INTERNAL;
drop table if exists t_conf_calibration_general;
drop table if exists T_CONF_REPEATER_ITEM;
drop table if exists T_PF_L3_TDR_SUM;
drop table if exists T_CONF_CALIBRATION_ACTION;
drop table if exists T_CONF_SMALL_PKG_CH_RPCH;
drop table if exists T_CONF_HANDOFFBTSNEIGHBORLIST;
drop table if exists t_conf_bts_gerneral;
drop table if exists T_PF_L3_VOICE_RX_SUM;
drop table if exists t_fl_utperfalert;
drop table if exists T_DD_PERF_PARAM;
drop table if exists T_PF_L3_TDR_MIN;
drop table if exists T_PF_L3_DM;
drop table if exists T_PF_L3_TUNNEL_MAX;
drop table if exists T_FL_THRESHOLD_PARAM;
drop table if exists T_DD_CONF_CONTROL_TABLE;
drop table if exists T_DD_CONF_MESSAGE;
drop table if exists T_DD_EXTPARAM_VERSION;
drop table if exists t_conf_ut_z;
drop table if exists T_DD_CONF_PARAM2;
drop table if exists T_CONF_UT_GROUP_DESC;
drop table if exists T_CONF_CPE_PORT_VOICE;
drop table if exists T_PF_VAL_SUM;
drop table if exists T_CONF_CALIBRATION_SETTING;
drop table if exists T_PF_L3_GENERAL_AI_MIN;
drop table if exists T_PF_L3_SNOOP_MIN;
drop table if exists T_CONF_R3_R5_CARRIER;
drop table if exists T_PF_L3_GENERAL_WAN_MAX;
drop table if exists T_CONF_FORBID_REGION_ITEM;
drop table if exists T_PF_VAL_MIN;
drop table if exists T_PF_L3_OAM;
drop table if exists t_conf_cpe;
drop table if exists T_PF_L3_GENERAL_AI_SUM;
drop table if exists T_PF_L3_SNOOP_SUM;
drop table if exists T_DD_CONF_CONTROL;
drop table if exists T_PF_L3_VOICE_RX_MIN;
drop table if exists t_dd_key;
drop table if exists T_FL_UTTYPE_THRESHOLD;
drop table if exists T_PF_L3_OAM_AVG;
drop table if exists T_CONF_COMMON_CHANNEL_SETTINGS;
drop table if exists T_DD_CONF_PARAM_PLAT_DETAIL;
drop table if exists T_CONF_DN_INFO;
drop table if exists T_RM_SYNC_MBMS;
drop table if exists t_fl_notification_policy;
drop table if exists T_PF_DAC_RX_AVG;
drop table if exists t_fl_filter_policy;
drop table if exists T_CONF_ANTENNA_LOCK;
drop table if exists T_PF_L3_VOICE_TX_AVG;
drop table if exists T_PF_UTL2_ITEM;
drop table if exists t_fl_threshold;
drop table if exists T_CONF_LOAD_BALANCE;
drop table if exists T_RM_CPE_ACCOUNT;
drop table if exists T_PF_L3_GENERAL_MAX;
drop table if exists T_DD_SYS_OPERATOR;
drop table if exists T_PF_L3_GENERAL_TDR_MAX;
drop table if exists T_PF_L1_MIN;
drop table if exists T_PF_L3_DM_MAX;
drop table if exists T_PF_L3_TUNNEL_AVG;
drop table if exists t_conf_calibration_g_item;
drop table if exists T_RT_ALERT_REPORT_PARAM;
drop table if exists t_conf_calibration_data;
drop table if exists t_conf_freq_scan_history;
drop table if exists T_CONF_RESPOLICY_BW;
drop table if exists T_PF_L1_SUM;
drop table if exists T_SYS_LAI;
drop table if exists T_PF_L3_VOICE_RX;
drop table if exists T_CONF_SUB_AIRLINK_RRCH_N1;
drop table if exists T_PF_L3_ARP_AVG;
drop table if exists t_fl_utperfevent;
drop table if exists T_CONF_ACL;
drop table if exists T_FL_THRESHOLD_MONITOR_PARAM;
drop table if exists T_CONF_RAY_MODULE;
drop table if exists T_PF_L3_GENERAL_AI;
drop table if exists t_rt_data;
drop table if exists T_CONF_HANDOFFNB_ITEM;
drop table if exists T_RM_NE_ACCOUNT;
drop table if exists T_RM_SHLR_NOTIFY_QUEUE;
drop table if exists T_PF_MAC_MIN;
drop table if exists T_CONF_FORBID_REGION;
drop table if exists T_PF_UTL1;
drop table if exists T_PF_UTL2;
drop table if exists t_pf_mac;
drop table if exists T_CONF_SUB_BTS_RPTNEIGHBORLIST;
drop table if exists t_dd_entity;
drop table if exists t_pf_dac_rx;
drop table if exists t_conf_freq_volume;
drop table if exists T_SYS_LOG;
drop table if exists T_RT_REPORT_PARAM;
drop table if exists T_CONF_BTS_TELNET_USR_PWD;
drop table if exists T_CONF_SMALL_PKG_CH_RPCH_N1;
drop table if exists T_PF_BS_REAL_TIME_MIN;
drop table if exists T_PF_L3_GENERAL_INTERNAL_MAX;
drop table if exists T_CONF_REMOTE_BTS;
drop table if exists T_PF_MAC_SUM;
drop table if exists T_PF_L3_SNOOP_AVG;
drop table if exists T_PF_BS_REAL_TIME_SUM;
drop table if exists T_PF_VAL_AVG;
drop table if exists T_CONF_FREQ_SCAN;
drop table if exists T_CONF_FAULT_SWITCH;
drop table if exists T_RT_ALERT_REPORT;
create table T_CONF_SUB_AIRLINK_RARCH_N1 (
   ID bigint not null,
   RARCHTSINDEX integer,
   RARCHSCGINDEX integer,
   PARENTID bigint,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_PF_DAC_RX_SUM (
   ID bigint not null,
   RX_DAC_SDUWD bigint,
   arq_ack bigint,
   arq_block_duplicate bigint,
   RX_ARQ_BLK_DISCARD bigint,
   pf_end_time2 varchar(255),
   arq_block bigint,
   arq_block_outof_window bigint,
   dac_sdu bigint,
   pf_end_time bigint,
   Rx_DAC_L3sdu bigint,
   Rx_L3pdu bigint,
   pf_start_time bigint,
   RX_L3DiscardPDU bigint,
   arq_block_crc_fail bigint,
   arq_ack_cumulative bigint,
   arq_ack_cors bigint,
   pf_start_time2 varchar(255),
   NE_ID bigint,
   dac_pdu bigint,
   primary key (ID)
);
create table T_CONF_SUB_AIRLINK_RARCH (
   ID bigint not null,
   RARCHTSINDEX integer,
   RARCHSCGINDEX integer,
   PARENTID bigint,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_PF_DAC_RX_MIN (
   ID bigint not null,
   RXDACSDUWD bigint,
   ArqAck bigint,
   ArqBlockDuplicate bigint,
   RXARQ_BLK_DISCARD bigint,
   PfEndTime2 varchar(255),
   ArqBlock bigint,
   ArqBlockOutOfWindow bigint,
   DacSdu bigint,
   PfEndTime bigint,
   RxDACL3sdu bigint,
   RxL3pdu bigint,
   PfStartTime bigint,
   RXL3discardpdu bigint,
   ArqBlockCrcFail bigint,
   ArqAckCumulative bigint,
   ArqAckCors bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   DacPdu bigint,
   primary key (ID)
);
create table T_PF_L3_DM_AVG (
   ID bigint not null,
   SYNC_IP_FAIL bigint,
   RECV_SYNC_ACL_RSP bigint,
   PF_END_TIME2 varchar(255),
   CPE_CONIFG bigint,
   DATA_SERVICE_RSP bigint,
   SEND_SYNC_IP_REQ bigint,
   PF_END_TIME bigint,
   SEND_SYNC_ACL_REQ bigint,
   START_T bigint,
   EID_NUM bigint,
   PF_START_TIME bigint,
   DATA_SERVICE_REQ bigint,
   RECV_SYNC_IP_RSP bigint,
   SYNC_ACL_FAIL bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_TDR (
   ID bigint not null,
   PF_START_TIME bigint,
   RX_ETHER_IP_PACKETS bigint,
   BUFFER_EXHAUSTED bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_CONF_SDMA (
   ID bigint not null,
   SUBREGIONLEN integer,
   SUBIDLEN integer,
   MINSYMBOLSTOBS integer,
   CONTENTIONSYMBOLS integer,
   SCALEFACTOR integer,
   PRELOOPDELTA integer,
   MAXTXPREGBEAMS integer,
   UNAKEYROTFREQ bigint,
   ROTFREQTHRESHOLD integer,
   SDMA_ENABLE_FLAG integer,
   VOICE_SDMA_FLAG integer,
   VIDEO_SDMA_FLAG integer,
   SDMA_SCH_TYPE integer,
   IN_RADIO_RES_IND_TH integer,
   OUT_RADIO_RES_IND_TH integer,
   WL_MATCH_USER_MAX_NUM integer,
   CONFIGSTATUS integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_CONF_SWITCH_PARAM (
   ID bigint not null,
   M_HO_PWR_FILTER_COEF_MOBIL integer,
   M_HO_PWR_OFFSET2 integer,
   TIME_TO_TRIGER integer,
   M_HO_PWR_FILTER_COEF_STAT integer,
   M_HO_PWR_OFFSET1 integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   M_CPE_CM_HO_PERIOD integer,
   M_HO_PWR_THD integer,
   STRICTAREA_HO_PWR_OFFSET integer,
   STRICTAREA_PWR_THD integer,
   STRICTAREA_TIME_TO_TRIGGER integer,
   STRICTAREA_2_NORMAL_PWR_THRES integer,
   primary key (ID)
);
create table t_pf_dac_tx (
   ID bigint not null,
   ARQ_ACK bigint,
   TxBWReq bigint,
   DAC_SDU_RATE bigint,
   TX_SDU_WORD bigint,
   PF_END_TIME2 varchar(255),
   ARQ_BLOCK bigint,
   DAC_SDU bigint,
   PF_END_TIME bigint,
   ARQ_RETRANSMIT bigint,
   SDU_DISCARD_BUFF bigint,
   PF_START_TIME bigint,
   SDU_DISCARD_LEN bigint,
   ARQ_ACK_CUMULATIVE bigint,
   ARQ_ACK_CORS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TX_L3PDU bigint,
   DAC_PDU bigint,
   primary key (ID)
);
create table t_conf_bts_serial_no (
   ROW_INDEX integer not null,
   RECORD_COUNTER integer not null,
   NE_ID bigint not null,
   PANEL_SN varchar(255),
   PANEL_TYPE integer,
   TIMESTAMP bigint,
   primary key (ROW_INDEX, RECORD_COUNTER, NE_ID)
);
create table T_FL_THRESHOLD_DEFAULT (
   ID bigint not null,
   SEVERITY integer,
   PARAM_ID bigint,
   TIMESTAMP bigint,
   DEFAULT_VALUE double precision,
   COMPARE_TYPE integer,
   primary key (ID)
);
create table T_PF_L3_TCR_MIN (
   ID bigint not null,
   PF_START_TIME bigint,
   PF_END_TIME2 varchar(255),
   RX_U_D_P_PACKETS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_CONF_SUB_AIRLINK_RRCH (
   ID bigint not null,
   RRCHTSINDEX integer,
   PARENTID bigint,
   RRCHSCGINDEX integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table t_fl_event (
   ID bigint not null,
   STATUS integer,
   SEVERITY integer,
   TIME bigint,
   ENTITY_INDEX bigint,
   FAULT_CODE bigint,
   FAULT_TYPE bigint,
   TIMESTAMP bigint,
   CONTENT varchar(255),
   ENTITY_TYPE_ID bigint,
   NE_ID bigint,
   ALERT_ID bigint,
   primary key (ID)
);
create table T_DD_FAULT_PARAM (
   ID varchar(255) not null,
   ENTITY_ID varchar(255),
   RESOLVENT varchar(255),
   CONTENT varchar(255),
   primary key (ID)
);
create table T_RM_SUBMAP_CHILD (
   ID bigint not null,
   CHILD_TYPE integer,
   CHILD_ID bigint,
   TIMESTAMP bigint,
   Y_POSITION integer,
   X_POSITION integer,
   PARENT_SUBMAP_ID bigint,
   primary key (ID)
);
create table T_PF_L1_AVG (
   ID bigint not null,
   PROFILE_MISMATCH bigint,
   L1_RX_FEC_RS_FAIL bigint,
   L1_TX_FEC_BLOCK bigint,
   PF_END_TIME2 varchar(255),
   L1_RX_FEC_RS_RECOVERABLE bigint,
   PF_END_TIME bigint,
   L1_RX_FEC_RS_PASS bigint,
   RXCTRLCRC bigint,
   PF_START_TIME bigint,
   L1_RX_FEC_BLOCK bigint,
   L1_TX_WORD bigint,
   L1_RX_WORD bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   BW_RECONFIG_DISCARD bigint,
   primary key (ID)
);
create table T_PF_L3_TCR_SUM (
   ID bigint not null,
   PF_START_TIME bigint,
   PF_END_TIME2 varchar(255),
   RX_U_D_P_PACKETS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_PF_L3_TUNNEL_MIN (
   ID bigint not null,
   RX_SYNC_RESP bigint,
   RX_ESTABLISH_RESP bigint,
   RX_SYNC_REQ bigint,
   TX_CHG_ANCHOR_REQ bigint,
   RX_TERMINATE_RESP bigint,
   PF_END_TIME2 varchar(255),
   TX_CHG_ANCHOR_RESP bigint,
   TX_ESTABLISH_REQ bigint,
   PF_END_TIME bigint,
   RX_CHG_ANCHOR_REQ bigint,
   TX_ESTABLISH_RESP bigint,
   RX_ESTABLISH_REQ bigint,
   PF_START_TIME bigint,
   RX_TERMINATE_REQ bigint,
   RX_CHG_ANCHOR_RESP bigint,
   TX_SYNC_RESP bigint,
   TX_TERMINATE_RESP bigint,
   TX_SYNC_REQ bigint,
   TX_TERMINATE_REQ bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table t_conf_btsreset (
   ID bigint not null,
   bootupdatasource integer,
   timestamp bigint,
   configstatus integer,
   primary key (ID)
);
create table T_SYS_MONITORED_CPE (
   UID bigint not null,
   primary key (UID)
);
create table T_CONF_CLUSTER (
   ID bigint not null,
   FLAG integer,
   TIMESTAMP bigint,
   SLEEP_PERIOD integer,
   CONFIGSTATUS integer,
   RSVCHRESNUM integer,
   VIDEO_CH_RES_NUM integer,
   primary key (ID)
);
create table T_CONF_VLAN_ITEM (
   NE_ID bigint not null,
   GROUP_ID integer not null,
   VLAN_ID integer,
   QINQ_TAG integer,
   primary key (NE_ID, GROUP_ID)
);
create table T_CONF_RRU_ENV (
   ID bigint not null,
   Current_low_threshold integer,
   Temperature_low_threshold integer,
   Current_high_threshold integer,
   TIMESTAMP bigint,
   Temperature_high_threshold integer,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_PF_L3_TUNNEL_SUM (
   ID bigint not null,
   RX_SYNC_RESP bigint,
   RX_ESTABLISH_RESP bigint,
   RX_SYNC_REQ bigint,
   TX_CHG_ANCHOR_REQ bigint,
   RX_TERMINATE_RESP bigint,
   PF_END_TIME2 varchar(255),
   TX_CHG_ANCHOR_RESP bigint,
   TX_ESTABLISH_REQ bigint,
   PF_END_TIME bigint,
   RX_CHG_ANCHOR_REQ bigint,
   TX_ESTABLISH_RESP bigint,
   RX_ESTABLISH_REQ bigint,
   PF_START_TIME bigint,
   RX_TERMINATE_REQ bigint,
   RX_CHG_ANCHOR_RESP bigint,
   TX_SYNC_RESP bigint,
   TX_TERMINATE_RESP bigint,
   TX_SYNC_REQ bigint,
   TX_TERMINATE_REQ bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_UT_GROUP_POLICY (
   POLICY_ID bigint not null,
   GROUP_ID varchar(100) not null,
   primary key (POLICY_ID, GROUP_ID)
);
create table T_PF_L3_ARP_SUM (
   ID bigint not null,
   FROM_A_I_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_W_A_N bigint,
   FROM_T_D_R_TO_A_I bigint,
   FROM_T_D_R_A_R_P_REPLY bigint,
   FROM_W_A_N_TO_A_I bigint,
   FROM_T_D_R_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_U_N_K_N_O_W bigint,
   PF_END_TIME2 varchar(255),
   FROM_W_A_N_A_R_P_REPLY bigint,
   PF_END_TIME bigint,
   FROM_A_I_A_R_P_REPLY bigint,
   PF_START_TIME bigint,
   FROM_A_I_TO_W_A_N bigint,
   FROM_A_I_TO_A_I bigint,
   FROM_W_A_N_TO_T_D_R bigint,
   FROM_A_I_TO_T_D_R bigint,
   FROM_T_D_R_TO_W_A_N bigint,
   FROM_T_D_R_TO_T_D_R bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_TDR_AVG (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_CONF_SUB_AIRLINK_BCH (
   ID bigint not null,
   PARENTID bigint,
   BCHTSINDEX integer,
   TIMESTAMP bigint,
   BCHSCGINDEX integer,
   primary key (ID)
);
create table T_PF_L3_OAM_MAX (
   ID bigint not null,
   PF_START_TIME bigint,
   BTSREGISTERCNT bigint,
   PF_END_TIME2 varchar(255),
   BTSRESETCNT bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_RESMANAGEMENTPOLICY (
   ID bigint not null,
   REASSIGNMENTSTEPSIZE integer,
   RESERVEDTCHFORACCESS integer,
   TIMESTAMP bigint,
   RESERVEDPOWERFORPC integer,
   MAXSIMULTANEOUSUSER integer,
   SUSTAINEDULBWPERUSER integer,
   CONFIGSTATUS integer,
   MAXDLPOWERPERUSER integer,
   SUSTAINEDMINULSIGNALSTRENGTH integer,
   SUSTAINEDDLBWPERUSER integer,
   SESSIONRELEASETHRESHOLD integer,
   ULMODULATIONMASK integer,
   PCRANGE integer,
   DLMODULATIONMASK integer,
   BANDWIDTHREQUESTINTERVAL integer,
   primary key (ID)
);
create table T_CONF_SUB_CALIBRATION_DATA (
   NeId bigint not null,
   RowIndex bigint not null,
   ParentRowIndex bigint not null,
   CAL_DATA_FOR_CARRIER integer,
   primary key (NeId, RowIndex, ParentRowIndex)
);
create table t_conf_utservicedescriptor (
   KEYINDEX integer not null,
   DLMINBANDWIDTH integer,
   DESCRIPTORNAME varchar(255),
   DLMAXBANDWIDTH integer,
   T_CLASS integer,
   TIMESTAMP bigint,
   ULMINBANDWIDTH integer,
   ULMAXBANDWIDTH integer,
   DLMAINTAINBANDWIDTH integer,
   ULMAINTAINBANDWIDTH integer,
   RESERVE integer,
   primary key (KEYINDEX)
);
create table T_PF_L3_TDR_MAX (
   ID bigint not null,
   PF_START_TIME bigint,
   RX_ETHER_IP_PACKETS bigint,
   BUFFER_EXHAUSTED bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_PF_L3_VOICE_TX_MAX (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table t_sys_user (
   ID bigint not null,
   OFFICE_PHONE varchar(255),
   PASSWORD varchar(255),
   EMAIL varchar(255),
   USER_ID varchar(255) COLLATE utf8mb4_bin,
   TIMESTAMP bigint,
   DEPARTMENT varchar(255),
   ROLE_ID bigint,
   USERNAME varchar(255),
   CELL_PHONE varchar(255),
   ISSYSTEMUSER integer,
   primary key (ID)
);
create table T_PF_L3_ARP_MIN (
   ID bigint not null,
   FROM_A_I_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_W_A_N bigint,
   FROM_T_D_R_TO_A_I bigint,
   FROM_T_D_R_A_R_P_REPLY bigint,
   FROM_W_A_N_TO_A_I bigint,
   FROM_T_D_R_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_U_N_K_N_O_W bigint,
   PF_END_TIME2 varchar(255),
   FROM_W_A_N_A_R_P_REPLY bigint,
   PF_END_TIME bigint,
   FROM_A_I_A_R_P_REPLY bigint,
   PF_START_TIME bigint,
   FROM_A_I_TO_W_A_N bigint,
   FROM_A_I_TO_A_I bigint,
   FROM_W_A_N_TO_T_D_R bigint,
   FROM_A_I_TO_T_D_R bigint,
   FROM_T_D_R_TO_W_A_N bigint,
   FROM_T_D_R_TO_T_D_R bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table t_conf_dataservice (
   ID bigint not null,
   learnedbridgeagingtimerlength integer,
   peertopeerbridging integer,
   routingareaid bigint,
   TagBTSIDasagentcircuitID integer,
   egressbroadcastfiltering integer,
   accesscontrol integer,
   TagEIDasPPPoE integer,
   Timestamp bigint,
   Configstatus integer,
   pppsessionkeepalivetimerlength integer,
   egressarpproxy integer,
   TagEIDasagentremoteID integer,
   Mobility integer,
   routingareaid2 bigint,
   primary key (ID)
);
create table t_conf_btsgeneraldata (
   ID bigint not null,
   natAPKey integer,
   sagsignalpointcode integer,
   sagrxportforvoice integer,
   defaultgateway bigint,
   emsipaddr bigint,
   sagtxportforvoice integer,
   timestamp bigint,
   sag_vlan_usage integer,
   configstatus integer,
   sagid bigint,
   sagipaddressforvoice bigint,
   btsipaddress bigint,
   bootupdatasource integer,
   sag_vlan_i_d integer,
   sagipaddress bigint,
   sagrxportforsignal integer,
   subnetmask bigint,
   networkid integer,
   locationareaid bigint,
   btssignalpointcode integer,
   sagipaddressforsignal bigint,
   sagtxportforsignal integer,
   FORBIDFLAG integer,
   primary key (ID)
);
create table T_PF_L3_GENERAL_TDR (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_CONF_TEMPERATUREMONITOR (
   ID bigint not null,
   ALARMLOWTEMPERATURE integer,
   ALARMHIGHTEMPERATURE integer,
   SHUTDOWNLOWTEMPERATURE integer,
   SHUTDOWNHIGHTEMPERATURE integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_PF_MAC_AVG (
   ID bigint not null,
   TX_CTRL_MSG bigint,
   MAC_PAGING_NO_RESPONSE bigint,
   M_A_C_BROADCAST_INFO bigint,
   MAC_RANGING bigint,
   MAC_RANGING_RESPONSE bigint,
   MAC_RX_IDLE_WORD bigint,
   M_A_CRANDOMACCESS_F_A_I_L bigint,
   MAC_TX_IDLE_WORD bigint,
   MAC_PAGING_RESPONSE bigint,
   MAC_RANDOM_ACCESS bigint,
   M_A_C_BROADCAST_DATA bigint,
   MAC_PAGING bigint,
   PF_END_TIME2 varchar(255),
   M_A_C_HANDOFF_COMPLETE bigint,
   M_A_C_HANDOFF_FAIL bigint,
   PF_END_TIME bigint,
   PF_START_TIME bigint,
   M_A_C_HANDOFF_REQ bigint,
   MAC_PAGING_FAIL bigint,
   M_A_C_B_W_RECONFIGURATION_RSP bigint,
   M_A_C_B_W_RECONFIGURATION bigint,
   RX_CTRL_MSG bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (ID)
);
create table T_CONF_CLOSE_RF (
   ID bigint not null,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   CONFIG_RF_FLAG integer,
   G_TIME1 integer,
   G_TIME2 integer,
   DATA_GW1 bigint,
   DATA_GW2 bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_WAN_SUM (
   Id bigint not null,
   NotAuthedPackets bigint,
   IllegalUserPackets bigint,
   LostPackets bigint,
   BroadcastToTDRPackets bigint,
   PfEndTime2 varchar(255),
   BroadcastToWANPackets bigint,
   PfEndTime bigint,
   ToAIPackets bigint,
   NoLicense bigint,
   PfStartTime bigint,
   BroadcastPacketsbutforbidden bigint,
   UnknownPackets bigint,
   PPPoEDiscoverystagePackets bigint,
   BroadcastToAIPackets bigint,
   ARPPackets bigint,
   DHCPPackets bigint,
   EgressDHCPClientPackets bigint,
   ToWANPackets bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   ToTDRPackets bigint,
   primary key (Id)
);
create table t_conf_airlink (
   ID bigint not null,
   DOWNLINKTSNUMBER integer,
   PREAMBLE_SCALE integer,
   TOTALTIMESLOTNUMBER integer,
   FORBIDEN_TCH varchar(255),
   MAX_SCALE integer,
   TIMESTAMP bigint,
   SUBCARRIERGROUPMASK integer,
   CONFIGSTATUS integer,
   SEQUENCEID integer,
   MICROBTS_ANTINDEX integer,
   MICROBTS_FLAG integer,
   primary key (ID)
);
create table t_rm_ne (
   NE_ID bigint not null,
   TIME bigint,
   IP_ADDRESS varchar(255),
   NE_TYPE bigint,
   USER_ID varchar(255),
   SUBMAP_MASK varchar(255),
   TIMESTAMP bigint,
   NAME varchar(255),
   PROVISIONED integer,
   DEFAULT_GATEWAY varchar(255),
   primary key (NE_ID)
);
create table T_PF_L3_SNOOP_MAX (
   ID bigint not null,
   IN_TUNNEL_CHANGE_ANCHOR_RESPONSE bigint,
   OUT_TRAFFIC bigint,
   IN_TRAFFIC bigint,
   OUT_D_A_I_B_SYNC_REQUEST bigint,
   OUT_TUNNEL_CHANGE_ANCHOR_REQUEST bigint,
   OUT_TUNNEL_SYNC_REQUEST bigint,
   IN_TUNNEL_TERMINATE_REQUEST bigint,
   IN_D_A_I_B_SYNC_RESPONSE bigint,
   OUT_TUNNEL_CHANGE_ANCHOR_RESPONSE bigint,
   IN_TUNNEL_SYNC_REQUEST bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   OUT_TUNNEL_TERMINATE_RESPONSE bigint,
   IN_TUNNEL_ESTABLISH_REQUEST bigint,
   PF_START_TIME bigint,
   IN_TUNNEL_SYNC_RESPONSE bigint,
   IN_TUNNEL_ESTABLISH_RESPONSE bigint,
   OUT_TUNNEL_SYNC_RESPONSE bigint,
   OUT_TUNNEL_ESTABLISH_REQUEST bigint,
   IN_TUNNEL_CHANGE_ANCHOR_REQUEST bigint,
   OUT_TUNNEL_ESTABLISH_RESPONSE bigint,
   OUT_TUNNEL_TERMINATE_REQUEST bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   IN_ROAM_REQUEST bigint,
   IN_TUNNEL_TERMINATE_RESPONSE bigint,
   primary key (ID)
);
create table T_CONF_RPT (
   ID bigint not null,
   transmitFrequence integer,
   receiveFrequence integer,
   LINK_STATUS integer,
   hearbeatTime integer,
   uploadPlus integer,
   downloadPlus integer,
   eid bigint,
   transmitPower integer,
   primary key (ID)
);
create table T_CONF_RCPE (
   ID bigint not null,
   WorkMode integer,
   Timestamp bigint,
   Configstatus integer,
   primary key (ID)
);
create table T_PF_VAL (
   _ID bigint not null,
   V_A_CSETUP_INDICATION bigint,
   TX_ARQ_VOICE_CTRL bigint,
   V_A_CRELEASE_INDICATION bigint,
   PF_END_TIME2 varchar(255),
   V_A_CSETUPRESPONSE bigint,
   V_A_CRELEASE_REQUEST bigint,
   PF_END_TIME bigint,
   JBUF_GET_NULL bigint,
   PF_START_TIME bigint,
   TX_PDU_VOICE_DATA bigint,
   JBUF_PUT_LOST bigint,
   RX_PDU_VOICE_DATA bigint,
   V_A_CSETUPCONFIRM bigint,
   RX_ARQ_VOICE_CTRL bigint,
   V_A_CSETUPREQ bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (_ID)
);
create table T_CONF_TEMPLATE_GENERAL (
   ID bigint not null,
   TYPE integer,
   primary key (ID)
);
create table T_PF_L3_GENERAL_AI_MAX (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_PF_DAC_TX_MIN (
   ID bigint not null,
   ARQ_ACK bigint,
   TX_B_W_REQ bigint,
   DAC_SDU_RATE bigint,
   TXSDU_WORD bigint,
   PF_END_TIME2 varchar(255),
   ARQ_BLOCK bigint,
   DAC_SDU bigint,
   PF_END_TIME bigint,
   ARQ_RETRANSMIT bigint,
   SDU_DISCARD_BUFF bigint,
   PF_START_TIME bigint,
   SDU_DISCARD_LEN bigint,
   ARQ_ACK_CUMULATIVE bigint,
   ARQ_ACK_CORS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TX_L3PDU bigint,
   DAC_PDU bigint,
   primary key (ID)
);
create table t_pf_l1 (
   ID bigint not null,
   PROFILE_MISMATCH bigint,
   L1_RX_FEC_RS_FAIL bigint,
   L1_TX_FEC_BLOCK bigint,
   PF_END_TIME2 varchar(255),
   L1_RX_FEC_RS_RECOVERABLE bigint,
   PF_END_TIME bigint,
   RXCTRLCRC bigint,
   L1_RX_FEC_RS_PASS bigint,
   PF_START_TIME bigint,
   L1_RX_FEC_BLOCK bigint,
   L1_TX_WORD bigint,
   L1_RX_WORD bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   BW_RECONFIG_DISCARD bigint,
   primary key (ID)
);
create table T_PF_DAC_TX_SUM (
   ID bigint not null,
   ARQ_ACK bigint,
   TX_B_W_REQ bigint,
   DAC_SDU_RATE bigint,
   TXSDU_WORD bigint,
   PF_END_TIME2 varchar(255),
   ARQ_BLOCK bigint,
   DAC_SDU bigint,
   PF_END_TIME bigint,
   ARQ_RETRANSMIT bigint,
   SDU_DISCARD_BUFF bigint,
   PF_START_TIME bigint,
   SDU_DISCARD_LEN bigint,
   ARQ_ACK_CUMULATIVE bigint,
   ARQ_ACK_CORS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TX_L3PDU bigint,
   DAC_PDU bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_WAN_MIN (
   Id bigint not null,
   NotAuthedPackets bigint,
   IllegalUserPackets bigint,
   LostPackets bigint,
   BroadcastToTDRPackets bigint,
   PfEndTime2 varchar(255),
   BroadcastToWANPackets bigint,
   PfEndTime bigint,
   ToAIPackets bigint,
   NoLicense bigint,
   PfStartTime bigint,
   BroadcastPacketsbutforbidden bigint,
   UnknownPackets bigint,
   PPPoEDiscoverystagePackets bigint,
   BroadcastToAIPackets bigint,
   ARPPackets bigint,
   DHCPPackets bigint,
   EgressDHCPClientPackets bigint,
   ToWANPackets bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   ToTDRPackets bigint,
   primary key (Id)
);
create table T_PF_BS_REAL_TIME_AVG (
   ID bigint not null,
   NE_ID bigint,
   PF_START_TIME bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   PF_END_TIME2 varchar(255),
   primary key (ID)
);
create table T_PF_L3_VOICE_RX_MAX (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table T_PF_L3_VOICE_TX (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table T_PF_L3_TCR (
   ID bigint not null,
   PF_START_TIME bigint,
   PF_END_TIME2 varchar(255),
   RX_U_D_P_PACKETS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_RM_ZONE_RES (
   ID bigint not null,
   TIMESTAMP bigint,
   FREQ_INDEX bigint,
   SUBMAP_ID bigint,
   FREQ_TYPE integer,
   MIN_NUM integer,
   MAX_NUM integer,
   MAX_MBMS_NUM integer,
   primary key (ID)
);
create table t_dd_perf_table (
   ID bigint not null,
   MESSAGE_NAME varchar(255),
   TABLE_NAME_CN varchar(255),
   ENTITY_ID bigint,
   RSP_MESSAGE_NAME varchar(255),
   TABLE_NAME_EN varchar(255),
   HIBERNATE_CLASS varchar(255),
   primary key (ID)
);
create table t_fl_correlation_policy (
   ID bigint not null,
   CORRELATE_ALARM_CODE bigint,
   ENTITY_INDEX integer,
   ENTITY_ID bigint,
   CORRELATED_ENTITY_ID bigint,
   ALARM_CODE bigint,
   CORRELATED_ENTITY_INDEX integer,
   TIMESTAMP bigint,
   CORRELATED_NE_ID bigint,
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_UT_POLICY (
   POLICY_ID bigint not null,
   EID bigint not null,
   primary key (POLICY_ID, EID)
);
create table T_SYS_UT_REG_LOG (
   ID bigint not null,
   PID bigint,
   REG_TYPE integer,
   UID bigint,
   BTS_ID bigint,
   REGISTETIME bigint,
   ACTIVESWVERSION bigint,
   primary key (ID)
);
create table t_fl_notification_user (
   ID bigint not null,
   USER_ID bigint,
   TIMESTAMP bigint,
   POLICY_ID bigint,
   primary key (ID)
);
create table T_PF_L3_SNOOP (
   ID bigint not null,
   IN_TUNNEL_CHANGE_ANCHOR_RESPONSE bigint,
   OUT_TRAFFIC bigint,
   IN_TRAFFIC bigint,
   OUT_D_A_I_B_SYNC_REQUEST bigint,
   OUT_TUNNEL_CHANGE_ANCHOR_REQUEST bigint,
   OUT_TUNNEL_SYNC_REQUEST bigint,
   IN_TUNNEL_TERMINATE_REQUEST bigint,
   IN_D_A_I_B_SYNC_RESPONSE bigint,
   OUT_TUNNEL_CHANGE_ANCHOR_RESPONSE bigint,
   IN_TUNNEL_SYNC_REQUEST bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   OUT_TUNNEL_TERMINATE_RESPONSE bigint,
   IN_TUNNEL_ESTABLISH_REQUEST bigint,
   PF_START_TIME bigint,
   IN_TUNNEL_SYNC_RESPONSE bigint,
   IN_TUNNEL_ESTABLISH_RESPONSE bigint,
   OUT_TUNNEL_SYNC_RESPONSE bigint,
   OUT_TUNNEL_ESTABLISH_REQUEST bigint,
   IN_TUNNEL_CHANGE_ANCHOR_REQUEST bigint,
   OUT_TUNNEL_ESTABLISH_RESPONSE bigint,
   OUT_TUNNEL_TERMINATE_REQUEST bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   IN_ROAM_REQUEST bigint,
   IN_TUNNEL_TERMINATE_RESPONSE bigint,
   primary key (ID)
);
create table T_CONF_WEAK_VOICE_FAULT (
   Id bigint not null,
   Multi_call_max_time integer,
   Voice_user_list_file integer,
   Flag integer,
   Division_code varchar(255),
   Voice_max_time integer,
   Multi_call_idle_time integer,
   Timestamp bigint,
   Delay_interval integer,
   Configstatus integer,
   TRUNK_LIST_FILE integer,
   VOICE_USER_LIST_FILE2 integer,
   primary key (Id)
);
create table T_CONF_WCPE (
   Id bigint not null,
   SacMac4 bigint,
   SacMac bigint,
   StandbyWCPE bigint,
   WorkMode integer,
   PrimaryWCPE bigint,
   SacMac5 bigint,
   Timestamp bigint,
   SacMac3 bigint,
   SacMac2 bigint,
   Configstatus integer,
   primary key (Id)
);
create table T_PF_L3_GENERAL_INTERNAL_AVG (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_CONF_SUB_AIRLINK_TCH (
   ID bigint not null,
   PARENTID bigint,
   BCH_SCALE integer,
   TIMESTAMP bigint,
   TCH_SCALE integer,
   primary key (ID)
);
create table t_conf_gpsdata (
   ID bigint not null,
   HEIGHT bigint,
   LONGITUDE bigint,
   LATITUDE bigint,
   TIMESTAMP bigint,
   GMTOFFSET bigint,
   MINIMUMTRACKINGSATELLITE integer,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_CONF_SMALL_PKG_CH_FACH (
   parentid bigint not null,
   rowindex integer not null,
   tsindex integer,
   scgindex integer,
   primary key (parentid, rowindex)
);
create table T_PF_VAL_MAX (
   _ID bigint not null,
   V_A_CSETUP_INDICATION bigint,
   TX_ARQ_VOICE_CTRL bigint,
   V_A_CRELEASE_INDICATION bigint,
   PF_END_TIME2 varchar(255),
   V_A_CSETUPRESPONSE bigint,
   V_A_CRELEASE_REQUEST bigint,
   PF_END_TIME bigint,
   JBUF_GET_NULL bigint,
   PF_START_TIME bigint,
   TX_PDU_VOICE_DATA bigint,
   JBUF_PUT_LOST bigint,
   RX_PDU_VOICE_DATA bigint,
   V_A_CSETUPCONFIRM bigint,
   RX_ARQ_VOICE_CTRL bigint,
   V_A_CSETUPREQ bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (_ID)
);
create table T_PF_L3_DM_SUM (
   ID bigint not null,
   SYNC_IP_FAIL bigint,
   RECV_SYNC_ACL_RSP bigint,
   PF_END_TIME2 varchar(255),
   CPE_CONIFG bigint,
   DATA_SERVICE_RSP bigint,
   SEND_SYNC_IP_REQ bigint,
   PF_END_TIME bigint,
   SEND_SYNC_ACL_REQ bigint,
   START_T bigint,
   EID_NUM bigint,
   PF_START_TIME bigint,
   DATA_SERVICE_REQ bigint,
   RECV_SYNC_IP_RSP bigint,
   SYNC_ACL_FAIL bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_SUM (
   ID bigint not null,
   PF_START_TIME bigint,
   USERS_MOVEAWAY bigint,
   PF_END_TIME2 varchar(255),
   SERVING_ANCHOR_USERS bigint,
   SERVING_BUT_NOT_ANCHOR_USERS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SERVING_USER bigint,
   primary key (ID)
);
create table T_RM_NE_TYPE (
   ID bigint not null,
   IS_TYPE integer,
   ALLOW_FORCE_UPGRADE integer,
   IS_UT integer,
   DESCRIPTION_EN varchar(255),
   DESCRIPTION_CN varchar(255),
   FORCE_UPGRADE_VERSION bigint,
   TYPE_NAME_CN varchar(255),
   TYPE_NAME_EN varchar(255),
   TIMESTAMP bigint,
   NE_PARENT_TYPE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_DM_MIN (
   ID bigint not null,
   SYNC_IP_FAIL bigint,
   RECV_SYNC_ACL_RSP bigint,
   PF_END_TIME2 varchar(255),
   CPE_CONIFG bigint,
   DATA_SERVICE_RSP bigint,
   SEND_SYNC_IP_REQ bigint,
   PF_END_TIME bigint,
   SEND_SYNC_ACL_REQ bigint,
   START_T bigint,
   EID_NUM bigint,
   PF_START_TIME bigint,
   DATA_SERVICE_REQ bigint,
   RECV_SYNC_IP_RSP bigint,
   SYNC_ACL_FAIL bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_L1_MAX (
   ID bigint not null,
   PROFILE_MISMATCH bigint,
   L1RxFecRsFail bigint,
   L1TxFecBlock bigint,
   PfEndTime2 varchar(255),
   L1RxFecRsRecoverable bigint,
   PfEndTime bigint,
   L1RxFecRsPass bigint,
   RXCTRLCRC bigint,
   PfStartTime bigint,
   L1RxFecBlock bigint,
   L1TxWord bigint,
   L1RxWord bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   BW_RECONFIG_DISCARD bigint,
   primary key (ID)
);
create table T_RT_ALERT_REPORT_OBJECT (
   REPORT_ID bigint not null,
   OBJECT_ID bigint not null,
   primary key (REPORT_ID, OBJECT_ID)
);
create table T_PF_L3_GENERAL (
   ID bigint not null,
   PF_START_TIME bigint,
   USERS_MOVEAWAY bigint,
   PF_END_TIME2 varchar(255),
   SERVING_ANCHOR_USERS bigint,
   SERVING_BUT_NOT_ANCHOR_USERS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SERVING_USER bigint,
   primary key (ID)
);
create table T_DD_EXTENSION_CONF_PARAM (
   ID varchar(255) not null,
   MESSAGE_ID varchar(255),
   AUDIT_CLASS varchar(255),
   PARAM_NAME_EN varchar(255),
   PARAM_NAME_CN varchar(255),
   IS_EXTENTED integer,
   TABLE_ID varchar(255),
   primary key (ID)
);
create table T_PF_L3_TCR_AVG (
   ID bigint not null,
   PF_START_TIME bigint,
   PF_END_TIME2 varchar(255),
   RX_U_D_P_PACKETS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_CONF_BACKUP_SAG (
   ID bigint not null,
   ZModelUseJitterbuffer integer,
   BSForceUseJitterbuffer integer,
   JitterbufferPackageThreshold integer,
   SAGIPforsignal bigint,
   SAGVoiceTOS integer,
   Timestamp bigint,
   JitterbufferSize integer,
   SAGIPforVoice bigint,
   Configstatus integer,
   NAT_AP_KEY integer,
   BTS_SIGNAL_POINT_CODE integer,
   LOCATION_AREA_ID bigint,
   SAGID bigint,
   SAG_RX_PORT_FOR_SIGNAL integer,
   SAG_RX_PORT_FOR_VOICE integer,
   SAG_SIGNAL_POINT_CODE integer,
   SAG_TX_PORT_FOR_SIGNAL integer,
   SAG_TX_PORT_FOR_VOICE integer,
   primary key (ID)
);
create table T_FL_ALERT_CODE (
   ALARM_CODE bigint not null,
   SEVERITY bigint,
   ABV_CN varchar(255),
   ABV_EN varchar(255),
   ENTITY_ID bigint,
   CONTENT_EN varchar(255),
   CONTENT_CN varchar(255),
   RESOLVEN varchar(255),
   FAULT_TYPE bigint,
   TIMESTAMP bigint,
   primary key (ALARM_CODE)
);
create table T_CONF_POWER_SAVING (
   ID bigint not null,
   Open4TemperatureThreshold integer,
   Open3TemperatureThreshold integer,
   Open1TemperatureThreshold integer,
   ReservedTs1UserThreshold integer,
   Open2TemperatureThreshold integer,
   PowerSavingSwitch integer,
   ReservedTs1ChannelThreshold integer,
   TIMESTAMP bigint,
   ReservedTs2UserThreshold integer,
   ReservedTs2ChannelThreshold integer,
   Configstatus integer,
   primary key (ID)
);
create table T_CONF_SMALL_PKG_CH_FACH_N1 (
   parentid bigint not null,
   rowindex integer not null,
   tsindex integer,
   scgindex integer,
   primary key (parentid, rowindex)
);
create table T_CONF_FREQ_LOG (
   ID bigint not null,
   TYPE integer,
   TIMESTAMP bigint,
   NE_ID bigint,
   FREQ_INDEX bigint,
   RXSENSITIVITY bigint,
   NEW_FREQ_INDEX bigint,
   NEW_RXSENSITIVITY bigint,
   primary key (ID)
);
create table T_CONF_TOS (
   ID bigint not null,
   SERVICEFLOWMAPPING integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_TDR_MIN (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_MIN (
   ID bigint not null,
   PF_START_TIME bigint,
   USERS_MOVEAWAY bigint,
   PF_END_TIME2 varchar(255),
   SERVING_ANCHOR_USERS bigint,
   SERVING_BUT_NOT_ANCHOR_USERS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SERVING_USER bigint,
   primary key (ID)
);
create table T_CONF_REPEATER (
   ID bigint not null,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_DD_CONF_PARAM (
   ID varchar(255) not null,
   MESSAGE_ID varchar(255),
   AUDIT_CLASS varchar(255),
   PARAM_NAME_EN varchar(255),
   PARAM_DATA_TYPE varchar(255),
   PARAM_NAME_CN varchar(255),
   IS_EXTENTED integer,
   TABLE_ID varchar(255),
   primary key (ID)
);
create table T_CONF_RANGING (
   ID bigint not null,
   RANGING_OFFSET integer,
   RANGING_SWITCH integer,
   DISABLE_THREAHOLD integer,
   PERCENTPARAMETER integer,
   TIMESTAMP bigint,
   SNR_THREAHOLD integer,
   ENABLE_THREASHOLD integer,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_CONF_LOC_RESOURCE (
   ID bigint not null,
   SCGINDEX integer,
   TIMESTAMP bigint,
   TIMESLOT integer,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_DD_DEVICEPANEL_TYPE (
   ID integer not null,
   WEB_URL varchar(255),
   GUI_CLASS varchar(255),
   primary key (ID)
);
create table t_rt_report_object (
   REPORT_ID bigint not null,
   OBJECT_ID bigint not null,
   primary key (REPORT_ID, OBJECT_ID)
);
create table T_PF_L3_GENERAL_INTERNAL_SUM (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_CONF_ACL_TOTAL (
   ID bigint not null,
   TIMESTAMP bigint,
   configStatus integer,
   primary key (ID)
);
create table T_CONF_MBMS_BTS (
   ID bigint not null,
   FLAG integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_CONF_UT_LINK_MODE (
   EID bigint not null,
   LINK_MODE integer,
   primary key (EID)
);
create table t_conf_freq_scan_volume (
   ID bigint not null,
   TIMESTAMP bigint,
   FLAG integer,
   NE_ID bigint,
   FREQ_INDEX bigint,
   RXSENSITIVITY bigint,
   SUC_NEID bigint,
   NOW_NEID bigint,
   HAS_SUCCEED integer,
   primary key (ID)
);
create table T_PF_L3_GENERAL_TDR_SUM (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_CONF_UT_DEBUG_UPLOAD (
   EID bigint not null,
   TIME_LENGTH bigint,
   SWITCH_FLAG integer,
   LAST_CFG_TIME bigint,
   primary key (EID)
);
create table t_conf_l1generalsetting (
   ID bigint not null,
   GPS_OFFSET bigint,
   SYNC_SRC bigint,
   ANTENNA_MASK bigint,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_PF_L3_TDR_AVG (
   ID bigint not null,
   PF_START_TIME bigint,
   RX_ETHER_IP_PACKETS bigint,
   BUFFER_EXHAUSTED bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table t_conf_billingdata (
   ID bigint not null,
   CdrDataPeriod integer,
   ChargeIp bigint,
   Timestamp bigint,
   ChargeSwitch integer,
   Configstatus integer,
   CdrPeriod integer,
   CB3000_IP bigint,
   REALTIME_CHARGE_SWITCH integer,
   PORT integer,
   primary key (ID)
);
create table T_PF_UTL3_OAM (
   ID bigint not null,
   U_HANDOVER_RATIO double precision,
   U_PROFILE_UPDATE_SUSPEND_COUNT bigint,
   U_RESET_COUNT_CHANGE_COUNT bigint,
   PF_END_TIME2 varchar(255),
   U_PROFILE_UPDATE_ACTIVE_COUNT bigint,
   PF_END_TIME bigint,
   U_CONTINUE_SYNC_COUNT bigint,
   PF_START_TIME bigint,
   U_RE_SYNC_COUNT bigint,
   U_HAND_OVER_COUNT bigint,
   U_SYNC_FOUND_COUNT bigint,
   U_PROFILE_UPDATE_INVALID_COUNT bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   U_SYNC_LOST_COUNT bigint,
   EID bigint,
   U_PROBERESPONSECOUNT bigint,
   primary key (ID)
);
create table T_CONF_RRU_SYN_SWITCH (
   ID bigint not null,
   Switch integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_CONF_FRONT_GERNERAL (
   ID bigint not null,
   CORBAPORT integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_CONF_SUB_AIRLINK_BCH_N1 (
   ID bigint not null,
   PARENTID bigint,
   BCHTSINDEX integer,
   TIMESTAMP bigint,
   BCHSCGINDEX integer,
   primary key (ID)
);
create table T_CONF_VLAN (
   ID bigint not null,
   TIMESTAMP bigint,
   ENABLEQINQ integer,
   ETYPE integer,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_SYS_ROLE (
   ID bigint not null,
   DESCRIPTION varchar(255),
   TIMESTAMP bigint,
   ROLE_NAME varchar(255),
   primary key (ID)
);
create table T_PF_BS_REAL_TIME_MAX (
   ID bigint not null,
   NE_ID bigint,
   PF_START_TIME bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   PF_END_TIME2 varchar(255),
   primary key (ID)
);
create table T_PF_MAC_MAX (
   ID bigint not null,
   TX_CTRL_MSG bigint,
   MAC_PAGING_NO_RESPONSE bigint,
   M_A_C_BROADCAST_INFO bigint,
   MAC_RANGING bigint,
   MAC_RANGING_RESPONSE bigint,
   MAC_RX_IDLE_WORD bigint,
   M_A_CRANDOMACCESS_F_A_I_L bigint,
   MAC_TX_IDLE_WORD bigint,
   MAC_PAGING_RESPONSE bigint,
   MAC_RANDOM_ACCESS bigint,
   M_A_C_BROADCAST_DATA bigint,
   MAC_PAGING bigint,
   PF_END_TIME2 varchar(255),
   M_A_C_HANDOFF_COMPLETE bigint,
   M_A_C_HANDOFF_FAIL bigint,
   PF_END_TIME bigint,
   PF_START_TIME bigint,
   M_A_C_HANDOFF_REQ bigint,
   MAC_PAGING_FAIL bigint,
   M_A_C_B_W_RECONFIGURATION_RSP bigint,
   M_A_C_B_W_RECONFIGURATION bigint,
   RX_CTRL_MSG bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (ID)
);
create table T_CONF_DATASERVICE_I_PV6 (
   ID bigint not null,
   Timestamp bigint,
   flag integer,
   learnedbridgeagingtimerlength integer,
   egressndproxy integer,
   ingressndproxy integer,
   egressbroadcastfiltering integer,
   primary key (ID)
);
create table T_PF_DAC_RX_MAX (
   ID bigint not null,
   RXDACSDUWD bigint,
   ArqAck bigint,
   ArqBlockDuplicate bigint,
   RXARQ_BLK_DISCARD bigint,
   PfEndTime2 varchar(255),
   ArqBlock bigint,
   ArqBlockOutOfWindow bigint,
   DacSdu bigint,
   PfEndTime bigint,
   RxDACL3sdu bigint,
   RxL3pdu bigint,
   PfStartTime bigint,
   RXL3discardpdu bigint,
   ArqBlockCrcFail bigint,
   ArqAckCumulative bigint,
   ArqAckCors bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   DacPdu bigint,
   primary key (ID)
);
create table T_PF_DAC_TX_AVG (
   ID bigint not null,
   ARQ_ACK bigint,
   TxBWReq bigint,
   DAC_SDU_RATE bigint,
   TX_SDU_WORD bigint,
   PF_END_TIME2 varchar(255),
   ARQ_BLOCK bigint,
   DAC_SDU bigint,
   PF_END_TIME bigint,
   ARQ_RETRANSMIT bigint,
   SDU_DISCARD_BUFF bigint,
   PF_START_TIME bigint,
   SDU_DISCARD_LEN bigint,
   ARQ_ACK_CUMULATIVE bigint,
   ARQ_ACK_CORS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TX_L3PDU bigint,
   DAC_PDU bigint,
   primary key (ID)
);
create table T_DD_PARAM_VERSION (
   ID varchar(255) not null,
   VERSION varchar(255),
   primary key (ID)
);
create table t_rt_alert_data (
   endDay bigint not null,
   startDay bigint not null,
   REPORT_ID bigint not null,
   alertLevelID bigint not null,
   alertTypeID bigint not null,
   objectID bigint not null,
   dataType integer not null,
   data bigint,
   timeStamp bigint,
   primary key (endDay, startDay, REPORT_ID, alertLevelID, alertTypeID, objectID, dataType)
);
create table T_SYS_ROLE_OPERATOR (
   ID bigint not null,
   OPERATOR_ID bigint,
   DESCRIPTION varchar(255),
   TIMESTAMP bigint,
   ROLE_ID bigint,
   primary key (ID)
);
create table t_rt_report (
   REPORT_ID bigint not null,
   TIME bigint,
   DESCRIPTION varchar(255),
   USER_ID bigint,
   START_DAY bigint,
   REPORT_PROP integer,
   TIMESTAMP bigint,
   OBJECT_PROP integer,
   `SQL` text,
   NAME varchar(255),
   TIME_POLICY integer,
   END_DAY bigint,
   primary key (REPORT_ID)
);
create table T_CONF_SUB_AIRLINK_W0 (
   ID bigint not null,
   W0I double precision,
   PARENTID bigint,
   W0Q double precision,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_RM_TYPE_IMAGE (
   ID bigint not null,
   STATUS integer,
   IS_UT integer,
   IMAGE varchar(255),
   TIMESTAMP bigint,
   TYPE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_WAN_AVG (
   ID bigint not null,
   NotAuthedPackets bigint,
   IllegalUserPackets bigint,
   LostPackets bigint,
   BroadcastToTDRPackets bigint,
   PfEndTime2 varchar(255),
   BroadcastToWANPackets bigint,
   PfEndTime bigint,
   ToAIPackets bigint,
   NoLicense bigint,
   PfStartTime bigint,
   BroadcastPacketsbutforbidden bigint,
   UnknownPackets bigint,
   PPPoEDiscoverystagePackets bigint,
   BroadcastToAIPackets bigint,
   ARPPackets bigint,
   DHCPPackets bigint,
   EgressDHCPClientPackets bigint,
   ToWANPackets bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   ToTDRPackets bigint,
   primary key (ID)
);
create table t_conf_rfconf (
   ID bigint not null,
   CABLE_LOSS bigint,
   PS_LOSS bigint,
   ANTENNAPOWER bigint,
   RXSENSITIVITY bigint,
   STARTFREQINDEX bigint,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table TRMCONNECTION (
   ID bigint not null,
   SOURCEID bigint,
   TYPE integer,
   PARENTID bigint,
   TIMESTAMP bigint,
   TARGETID bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_AI_AVG (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_CONF_SUB_BTSNEIGHBORLIST (
   ID bigint not null,
   PARENTID bigint,
   NEIGHBOR_ID bigint,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_DD_CONF_PARAM_COMPLEX (
   CONF_ID varchar(100) not null,
   PARAM_NAME varchar(100) not null,
   CLSNAME varchar(255),
   primary key (CONF_ID, PARAM_NAME)
);
create table T_CONF_TEMPLATE_ITEMS (
   NE_ID bigint not null,
   CONF_ID varchar(100) not null,
   PARAM_NAME varchar(100) not null,
   primary key (NE_ID, CONF_ID, PARAM_NAME)
);
create table T_PF_L3_ARP (
   ID bigint not null,
   FROM_A_I_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_W_A_N bigint,
   FROM_T_D_R_TO_A_I bigint,
   FROM_T_D_R_A_R_P_REPLY bigint,
   FROM_W_A_N_TO_A_I bigint,
   FROM_T_D_R_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_U_N_K_N_O_W bigint,
   PF_END_TIME2 varchar(255),
   FROM_W_A_N_A_R_P_REPLY bigint,
   PF_END_TIME bigint,
   FROM_A_I_A_R_P_REPLY bigint,
   PF_START_TIME bigint,
   FROM_A_I_TO_W_A_N bigint,
   FROM_A_I_TO_A_I bigint,
   FROM_W_A_N_TO_T_D_R bigint,
   FROM_A_I_TO_T_D_R bigint,
   FROM_T_D_R_TO_W_A_N bigint,
   FROM_T_D_R_TO_T_D_R bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table t_conf_airlinkmiscellaneousset (
   ID bigint not null,
   SNRTHRESHOLDFORLEAVING integer,
   SLEEPMODEWAKEUPINTERVAL integer,
   BTSLOADTHRESHOLDFORLEAVING integer,
   BTSLOADTHRESHOLDFORENTERING integer,
   SNRTHRESHOLDFORENTERING integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   SIGNALSTRENGTHTHRESHOLDFORSYNC integer,
   primary key (ID)
);
create table T_PF_L3_GENERAL_INTERNAL_MIN (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_PF_L3_VOICE_RX_AVG (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table T_PF_L3_OAM_MIN (
   ID bigint not null,
   PF_START_TIME bigint,
   BTSREGISTERCNT bigint,
   PF_END_TIME2 varchar(255),
   BTSRESETCNT bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_TIME_SYNC (
   ID bigint not null,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   PERIOD integer,
   TIME_SERVE_IP_ADDRES bigint,
   TIME_SERVER_PORT integer,
   primary key (ID)
);
create table T_CONF_BTSMANAGEINFO (
   ID bigint not null,
   mask varchar(255),
   poleposition varchar(255),
   powertype varchar(255),
   remark varchar(255),
   gpstype varchar(255),
   t_a2_antenna_cable_len double precision,
   city varchar(255),
   poleheight double precision,
   property_manager_address varchar(255),
   installtime datetime,
   equipmentroomtype varchar(255),
   bts_searial_no varchar(255),
   ext1 varchar(255),
   installaddress varchar(255),
   orientation_angle double precision,
   ninthcabletype varchar(255),
   floor bigint,
   equipmentroom_area double precision,
   t_a2_b_ts_cabletype varchar(255),
   ext2 varchar(255),
   ninthcablefiltertype varchar(255),
   lai varchar(255),
   maincoverarea varchar(255),
   antennahangheight double precision,
   airconditional varchar(255),
   ninthcablefilterullage double precision,
   declination_angle double precision,
   gateway varchar(255),
   t_a2_antenna_cable_type varchar(255),
   v3situation varchar(255),
   installer varchar(255),
   l2ip varchar(255),
   filtertype varchar(255),
   timestamp bigint,
   ninthcable_r_f_c_cable_ullage double precision,
   ninthcablelen double precision,
   equipmentroomfloor bigint,
   buildingheight double precision,
   hardwareinfo varchar(255),
   t_a_type varchar(255),
   t_a2_b_ts_cable_len double precision,
   switchip varchar(255),
   switchsite varchar(255),
   switchport varchar(255),
   primary key (ID)
);
create table T_CONF_RRUG_MODULE (
   ID bigint not null,
   Upper_bit_rate_margin integer,
   Lower_bit_rate_margin integer,
   Physical_device integer,
   Function_defined_by_serial_id integer,
   Txpower integer,
   TIMESTAMP bigint,
   Date_code varchar(255),
   Serial_no varchar(255),
   Sonet_scrambled integer,
   CONFIGSTATUS integer,
   Digital_diagnostics_internal integer,
   M_normal_bit_rate integer,
   Sonet_reach_specifier integer,
   Software_spf_tx_disable integer,
   Hardware_spf_tx_disable integer,
   Lc_optical_connecter integer,
   Oui integer,
   Link_length_m integer,
   Spf_identifier varchar(255),
   primary key (ID)
);
create table T_PF_DAC_TX_MAX (
   ID bigint not null,
   ARQ_ACK bigint,
   TX_B_W_REQ bigint,
   DAC_SDU_RATE bigint,
   TXSDU_WORD bigint,
   PF_END_TIME2 varchar(255),
   ARQ_BLOCK bigint,
   DAC_SDU bigint,
   PF_END_TIME bigint,
   ARQ_RETRANSMIT bigint,
   SDU_DISCARD_BUFF bigint,
   PF_START_TIME bigint,
   SDU_DISCARD_LEN bigint,
   ARQ_ACK_CUMULATIVE bigint,
   ARQ_ACK_CORS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TX_L3PDU bigint,
   DAC_PDU bigint,
   primary key (ID)
);
create table T_SYS_ROLE_RESOURCE (
   ID bigint not null,
   SUBMAP_ID bigint,
   TIMESTAMP bigint,
   PRIVILEDGE integer,
   ROLE_ID bigint,
   primary key (ID)
);
create table T_CONF_ANTI_JAMMING (
   ID bigint not null,
   MAX_C_I integer,
   OVER_THREASHOLD_TIME integer,
   MIN_C_I integer,
   TIMESTAMP bigint,
   ANTI_JAMMING_SWITCH integer,
   CONFIGSTATUS integer,
   DOWN_SWITCH integer,
   DOWN_MAX_C_I integer,
   DOWN_AVG_C_I integer,
   DOWN_OVER_THREASHOLD_TIME integer,
   MIN_RXSENSITIVITY integer,
   primary key (ID)
);
create table T_PF_L3_ARP_MAX (
   ID bigint not null,
   FROM_A_I_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_W_A_N bigint,
   FROM_T_D_R_TO_A_I bigint,
   FROM_T_D_R_A_R_P_REPLY bigint,
   FROM_W_A_N_TO_A_I bigint,
   FROM_T_D_R_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_U_N_K_N_O_W bigint,
   PF_END_TIME2 varchar(255),
   FROM_W_A_N_A_R_P_REPLY bigint,
   PF_END_TIME bigint,
   FROM_A_I_A_R_P_REPLY bigint,
   PF_START_TIME bigint,
   FROM_A_I_TO_W_A_N bigint,
   FROM_A_I_TO_A_I bigint,
   FROM_W_A_N_TO_T_D_R bigint,
   FROM_A_I_TO_T_D_R bigint,
   FROM_T_D_R_TO_W_A_N bigint,
   FROM_T_D_R_TO_T_D_R bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_UTL3_DATA (
   ID bigint not null,
   DOWNLINK_PACKETS bigint,
   UPLINK_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   UPLINK_BYTES bigint,
   P_C_NUMBER bigint,
   FILTER_DENIED bigint,
   DATA_SERVICE_RESPONSE bigint,
   USER_NUMBER bigint,
   PF_END_TIME bigint,
   DOWNLINK_BYTES bigint,
   PF_START_TIME bigint,
   DRIVER_FILTERED bigint,
   A_C_L_DENIED bigint,
   DATA_SERVICE_REQUEST bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   EID bigint,
   primary key (ID)
);
create table T_DD_CONF_VIEW_TABLE (
   NE_TYPE_ID bigint not null,
   CONF_ID varchar(100) not null,
   WEB_URL varchar(255),
   GUI_CLASS varchar(255),
   primary key (NE_TYPE_ID, CONF_ID)
);
create table T_PF_L3_TCR_MAX (
   ID bigint not null,
   PF_START_TIME bigint,
   PF_END_TIME2 varchar(255),
   RX_U_D_P_PACKETS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_RM_UT_SUBMAP (
   cpeId bigint not null,
   submapId bigint not null,
   primary key (cpeId, submapId)
);
create table T_CONF_SFID (
   parentid bigint not null,
   rowIndex integer not null,
   sfid integer,
   timestamp bigint,
   configstatus integer,
   primary key (parentid, rowIndex)
);
create table t_rm_submap (
   SUBMAP_ID bigint not null,
   SUBMAP_TYPE integer,
   DESCRIPTION varchar(255),
   TIMESTAMP bigint,
   SUBMAP_NAME varchar(255),
   PARENT_SUBMAP_ID bigint,
   primary key (SUBMAP_ID)
);
create table T_PF_BS_REAL_TIME (
   ID bigint not null,
   NE_ID bigint,
   PF_START_TIME bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   PF_END_TIME2 varchar(255),
   primary key (ID)
);
create table T_PF_L3_VOICE_TX_MIN (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table T_CONF_BTS_PERF (
   ID bigint not null,
   PARAM_ID varchar(255),
   PERF_INTERVAL bigint,
   TIMESTAMP bigint,
   TABLE_ID varchar(255),
   primary key (ID)
);
create table T_PF_L3_OAM_SUM (
   ID bigint not null,
   PF_START_TIME bigint,
   BTSREGISTERCNT bigint,
   PF_END_TIME2 varchar(255),
   BTSRESETCNT bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_VOICE_TX_SUM (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table t_conf_sub_rfconf_ps (
   ID bigint not null,
   PS_NORM_Y bigint,
   PARENTID bigint,
   PS_NORM_X bigint,
   ANTENNA_INDEX integer,
   primary key (ID)
);
create table t_conf_btsneighborlist (
   ID bigint not null,
   neighborbtsnumber integer,
   timestamp bigint,
   configstatus integer,
   primary key (ID)
);
create table T_PF_L3_GENERAL_WAN (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table t_fl_alert (
   ID bigint not null,
   STATUS integer,
   SEVERITY integer,
   TIME bigint,
   ALARM_CODE bigint,
   TIMESTAMP bigint,
   CLEAR_TIME bigint,
   ENTITY_INDEX bigint,
   FAULT_CODE bigint,
   CLEAR_USER_ID bigint,
   ACK_TIME bigint,
   FAULT_TYPE bigint,
   CONTENT varchar(255),
   ENTITY_TYPE_ID bigint,
   NE_ID bigint,
   ACK_USER_ID bigint,
   primary key (ID)
);
create table t_conf_fixedipinfo (
   CPE_ID bigint not null,
   ROW_INDEX bigint not null,
   FIXIP bigint,
   ROUTER_AREA_ID bigint,
   ANCHOR_BTS_IP bigint,
   MAC bigint,
   primary key (CPE_ID, ROW_INDEX)
);
create table T_CONF_RCPE_ITEM (
   RowIndex integer not null,
   Parent_id bigint not null,
   RCPEUid bigint,
   UID_TYPE integer,
   primary key (RowIndex, Parent_id)
);
create table T_CONF_DBS_BROADCAST (
   ID bigint not null,
   Dbs_server_ip bigint,
   Bs_broadcast_port integer,
   Timestamp bigint,
   Dbs_server_port integer,
   Configstatus integer,
   NAT_AP_KEY integer,
   primary key (ID)
);
create table T_DD_MONITOR_CONFIG (
   CONFID varchar(255) not null,
   CHECKSTATUS integer,
   primary key (CONFID)
);
create table T_PF_L3_GENERAL_AVG (
   ID bigint not null,
   PF_START_TIME bigint,
   USERS_MOVEAWAY bigint,
   PF_END_TIME2 varchar(255),
   SERVING_ANCHOR_USERS bigint,
   SERVING_BUT_NOT_ANCHOR_USERS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SERVING_USER bigint,
   primary key (ID)
);
create table T_CONF_PERFLOGGING (
   ID bigint not null,
   PERFSERVERPORTNUM integer,
   PERFCOLLECTINGINTERVAL integer,
   PERFREPORTINTERVAL integer,
   PERFPASSWORD varchar(255),
   TIMESTAMP bigint,
   PERFUSERNAME varchar(255),
   PERFSERVERIPADDRESS bigint,
   CONFIGSTATUS integer,
   REALTIME_PERIOD integer,
   primary key (ID)
);
create table T_PF_L3_TUNNEL (
   ID bigint not null,
   RX_SYNC_RESP bigint,
   RX_ESTABLISH_RESP bigint,
   RX_SYNC_REQ bigint,
   TX_CHG_ANCHOR_REQ bigint,
   RX_TERMINATE_RESP bigint,
   PF_END_TIME2 varchar(255),
   TX_CHG_ANCHOR_RESP bigint,
   TX_ESTABLISH_REQ bigint,
   PF_END_TIME bigint,
   RX_CHG_ANCHOR_REQ bigint,
   TX_ESTABLISH_RESP bigint,
   RX_ESTABLISH_REQ bigint,
   PF_START_TIME bigint,
   RX_TERMINATE_REQ bigint,
   RX_CHG_ANCHOR_RESP bigint,
   TX_SYNC_RESP bigint,
   TX_TERMINATE_RESP bigint,
   TX_SYNC_REQ bigint,
   TX_TERMINATE_REQ bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_POWER_MONITOR (
   ID bigint not null,
   POWER_IP bigint,
   POWER_PORT integer,
   POWER_TYPE varchar(255),
   REPEAT_TIME integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_INTERNAL (
   Id bigint not null,
   NotAuthedPackets bigint,
   IllegalUserPackets bigint,
   LostPackets bigint,
   BroadcastToTDRPackets bigint,
   PfEndTime2 varchar(255),
   BroadcastToWANPackets bigint,
   PfEndTime bigint,
   ToAIPackets bigint,
   NoLicense bigint,
   PfStartTime bigint,
   BroadcastPacketsbutforbidden bigint,
   UnknownPackets bigint,
   PPPoEDiscoverystagePackets bigint,
   BroadcastToAIPackets bigint,
   ARPPackets bigint,
   DHCPPackets bigint,
   EgressDHCPClientPackets bigint,
   ToWANPackets bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   ToTDRPackets bigint,
   primary key (Id)
);
create table t_conf_calibration_general (
   ID bigint not null,
   SYN_RXGAIN integer,
   SYN_TXGAIN integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_CONF_REPEATER_ITEM (
   PARENTID bigint not null,
   ROW_INDEX integer not null,
   REPEATERFREQ integer,
   primary key (PARENTID, ROW_INDEX)
);
create table T_PF_L3_TDR_SUM (
   ID bigint not null,
   PF_START_TIME bigint,
   RX_ETHER_IP_PACKETS bigint,
   BUFFER_EXHAUSTED bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_CONF_CALIBRATION_ACTION (
   ID bigint not null,
   calibrationtype integer,
   timestamp bigint,
   configstatus integer,
   primary key (ID)
);
create table T_CONF_SMALL_PKG_CH_RPCH (
   PARENTID bigint not null,
   ROWINDEX integer not null,
   tsindex integer,
   scgindex integer,
   primary key (PARENTID, ROWINDEX)
);
create table T_CONF_HANDOFFBTSNEIGHBORLIST (
   ID bigint not null,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table t_conf_bts_gerneral (
   NE_ID bigint not null,
   Status integer,
   PostZip varchar(255),
   IsPrivisioned integer,
   State varchar(255),
   AntenaType bigint,
   City varchar(255),
   Timestamp bigint,
   BTS_ID bigint,
   StandbySoftwareversion varchar(255),
   ContactPerson varchar(255),
   StreetAddress varchar(255),
   EmsCommIpAddress varchar(255),
   Hardwareversion varchar(255),
   Softwareversion varchar(255),
   PARENT_NEID bigint,
   ANTENNA_DEGREE integer,
   TEMPLATE_ID bigint,
   primary key (NE_ID)
);
create table T_PF_L3_VOICE_RX_SUM (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table t_fl_utperfalert (
   ID bigint not null,
   SEVERITY integer,
   STATUS integer,
   TIME bigint,
   CLEARID bigint,
   FAULT_TYPE integer,
   EID bigint,
   TIMESTAMP bigint,
   TABLE_ID bigint,
   CONTENT varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_DD_PERF_PARAM (
   ID bigint not null,
   MOC bigint,
   HIBERNATE_NAME varchar(255),
   PARAM_NAME_EN varchar(255),
   UNIT varchar(255),
   PARAM_TYPE integer,
   PARAM_NAME_CN varchar(255),
   TABLE_ID bigint,
   PARAM_CLASS_TYPE integer,
   primary key (ID)
);
create table T_PF_L3_TDR_MIN (
   ID bigint not null,
   PF_START_TIME bigint,
   RX_ETHER_IP_PACKETS bigint,
   BUFFER_EXHAUSTED bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SOCKET_ERROR bigint,
   primary key (ID)
);
create table T_PF_L3_DM (
   ID bigint not null,
   SYNC_IP_FAIL bigint,
   RECV_SYNC_ACL_RSP bigint,
   PF_END_TIME2 varchar(255),
   CPE_CONIFG bigint,
   DATA_SERVICE_RSP bigint,
   SEND_SYNC_IP_REQ bigint,
   PF_END_TIME bigint,
   SEND_SYNC_ACL_REQ bigint,
   START_T bigint,
   EID_NUM bigint,
   PF_START_TIME bigint,
   DATA_SERVICE_REQ bigint,
   RECV_SYNC_IP_RSP bigint,
   SYNC_ACL_FAIL bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_TUNNEL_MAX (
   ID bigint not null,
   RX_SYNC_RESP bigint,
   RX_ESTABLISH_RESP bigint,
   RX_SYNC_REQ bigint,
   TX_CHG_ANCHOR_REQ bigint,
   RX_TERMINATE_RESP bigint,
   PF_END_TIME2 varchar(255),
   TX_CHG_ANCHOR_RESP bigint,
   TX_ESTABLISH_REQ bigint,
   PF_END_TIME bigint,
   RX_CHG_ANCHOR_REQ bigint,
   TX_ESTABLISH_RESP bigint,
   RX_ESTABLISH_REQ bigint,
   PF_START_TIME bigint,
   RX_TERMINATE_REQ bigint,
   RX_CHG_ANCHOR_RESP bigint,
   TX_SYNC_RESP bigint,
   TX_TERMINATE_RESP bigint,
   TX_SYNC_REQ bigint,
   TX_TERMINATE_REQ bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_FL_THRESHOLD_PARAM (
   ID bigint not null,
   ENTITY_ID bigint,
   NAME_EN varchar(255),
   NAME_CN varchar(255),
   TIMESTAMP bigint,
   FORMULA varchar(255),
   primary key (ID)
);
create table T_DD_CONF_CONTROL_TABLE (
   VERSION varchar(100) not null,
   NE_TYPE_ID bigint not null,
   CONF_ID varchar(100) not null,
   SUPPORTED integer,
   primary key (VERSION, NE_TYPE_ID, CONF_ID)
);
create table T_DD_CONF_MESSAGE (
   ID varchar(255) not null,
   MESSAGE_NAME varchar(255),
   TABLE_ID varchar(255),
   primary key (ID)
);
create table T_DD_EXTPARAM_VERSION (
   ID varchar(255) not null,
   VERSION varchar(255),
   primary key (ID)
);
create table t_conf_ut_z (
   EID bigint not null,
   E_UID bigint not null,
   PRODUCT_TYPE bigint,
   SW_VERSION bigint,
   primary key (EID, E_UID)
);
create table T_DD_CONF_PARAM2 (
   CONF_ID varchar(100) not null,
   PARAM_NAME varchar(100) not null,
   PARAM_TYPE integer,
   primary key (CONF_ID, PARAM_NAME)
);
create table T_CONF_UT_GROUP_DESC (
   ID varchar(255) not null,
   DESCRIPTOR integer,
   primary key (ID)
);
create table T_CONF_CPE_PORT_VOICE (
   CPE_ID bigint not null,
   ROW_INDEX bigint not null,
   VOICE_PORT_UID bigint,
   VOICE_FLAG integer,
   primary key (CPE_ID, ROW_INDEX)
);
create table T_PF_VAL_SUM (
   ID bigint not null,
   V_A_CSETUP_INDICATION bigint,
   TX_ARQ_VOICE_CTRL bigint,
   V_A_CRELEASE_INDICATION bigint,
   PF_END_TIME2 varchar(255),
   V_A_CSETUPRESPONSE bigint,
   V_A_CRELEASE_REQUEST bigint,
   PF_END_TIME bigint,
   JBUF_GET_NULL bigint,
   PF_START_TIME bigint,
   TX_PDU_VOICE_DATA bigint,
   JBUF_PUT_LOST bigint,
   RX_PDU_VOICE_DATA bigint,
   V_A_CSETUPCONFIRM bigint,
   RX_ARQ_VOICE_CTRL bigint,
   V_A_CSETUPREQ bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (ID)
);
create table T_CONF_CALIBRATION_SETTING (
   ID bigint not null,
   PERIODICCALIBRATIONTYPE integer,
   PERIODICCALIBRATIONINTERVAL integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_PF_L3_GENERAL_AI_MIN (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_PF_L3_SNOOP_MIN (
   ID bigint not null,
   in_tunnel_change_anchor_response bigint,
   out_traffic bigint,
   in_traffic bigint,
   out_d_a_i_b_sync_request bigint,
   out_tunnel_change_anchor_request bigint,
   out_tunnel_sync_request bigint,
   in_tunnel_terminate_request bigint,
   in_d_a_i_b_sync_response bigint,
   out_tunnel_change_anchor_response bigint,
   in_tunnel_sync_request bigint,
   pf_end_time2 varchar(255),
   pf_end_time bigint,
   out_tunnel_terminate_response bigint,
   in_tunnel_establish_request bigint,
   pf_start_time bigint,
   in_tunnel_sync_response bigint,
   in_tunnel_establish_response bigint,
   out_tunnel_sync_response bigint,
   out_tunnel_establish_request bigint,
   in_tunnel_change_anchor_request bigint,
   out_tunnel_establish_response bigint,
   out_tunnel_terminate_request bigint,
   pf_start_time2 varchar(255),
   ne_id bigint,
   in_roam_request bigint,
   in_tunnel_terminate_response bigint,
   primary key (ID)
);
create table T_CONF_R3_R5_CARRIER (
   ID bigint not null,
   TIMESTAMP bigint,
   R3CarrierFreq integer,
   Configstatus integer,
   primary key (ID)
);
create table T_PF_L3_GENERAL_WAN_MAX (
   ID bigint not null,
   NotAuthedPackets bigint,
   IllegalUserPackets bigint,
   LostPackets bigint,
   BroadcastToTDRPackets bigint,
   PfEndTime2 varchar(255),
   BroadcastToWANPackets bigint,
   PfEndTime bigint,
   ToAIPackets bigint,
   NoLicense bigint,
   PfStartTime bigint,
   BroadcastPacketsbutforbidden bigint,
   UnknownPackets bigint,
   PPPoEDiscoverystagePackets bigint,
   BroadcastToAIPackets bigint,
   ARPPackets bigint,
   DHCPPackets bigint,
   EgressDHCPClientPackets bigint,
   ToWANPackets bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   ToTDRPackets bigint,
   primary key (ID)
);
create table T_CONF_FORBID_REGION_ITEM (
   PARENTID bigint not null,
   NE_ID bigint not null,
   primary key (PARENTID, NE_ID)
);
create table T_PF_VAL_MIN (
   ID bigint not null,
   V_A_CSETUP_INDICATION bigint,
   TX_ARQ_VOICE_CTRL bigint,
   V_A_CRELEASE_INDICATION bigint,
   PF_END_TIME2 varchar(255),
   V_A_CSETUPRESPONSE bigint,
   V_A_CRELEASE_REQUEST bigint,
   PF_END_TIME bigint,
   JBUF_GET_NULL bigint,
   PF_START_TIME bigint,
   TX_PDU_VOICE_DATA bigint,
   JBUF_PUT_LOST bigint,
   RX_PDU_VOICE_DATA bigint,
   V_A_CSETUPCONFIRM bigint,
   RX_ARQ_VOICE_CTRL bigint,
   V_A_CSETUPREQ bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (ID)
);
create table T_PF_L3_OAM (
   Id bigint not null,
   PfStartTime bigint,
   Btsregistercnt bigint,
   PfEndTime2 varchar(255),
   Btsresetcnt bigint,
   PfEndTime bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   primary key (Id)
);
create table t_conf_cpe (
   ID bigint not null,
   STATUS integer,
   TIME bigint,
   VLANID bigint,
   BOOTLOADER_SOFT_VER bigint,
   USER_ID varchar(255),
   BOOTLOADER_HDTYPE integer,
   VOICEPORTMASK bigint,
   EID bigint,
   BTS_ID bigint,
   HOMENETWORKID integer,
   HOME_BTS_ID varchar(255),
   PERFDATACOLLECTIONINTERVAL integer,
   STANDBYSWVERSION bigint,
   HARDWARETYPE integer,
   EXTOPT integer,
   ALLOWDHCPRENEWINSERVINGBTS integer,
   DESCRIPTOR integer,
   ADMINSTATUS integer,
   ACTIVESWVERSION bigint,
   GROUP_ID varchar(255),
   SOFTWARETYPE integer,
   PERFLOGSTATUS integer,
   MAXIPADDRESSNUMBER integer,
   HARDWAREVERSION varchar(255),
   MOBILITY integer,
   REGISTETIME datetime,
   primary key (ID)
);
create table T_PF_L3_GENERAL_AI_SUM (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_PF_L3_SNOOP_SUM (
   ID bigint not null,
   in_tunnel_change_anchor_response bigint,
   out_traffic bigint,
   in_traffic bigint,
   out_d_a_i_b_sync_request bigint,
   out_tunnel_change_anchor_request bigint,
   out_tunnel_sync_request bigint,
   in_tunnel_terminate_request bigint,
   in_d_a_i_b_sync_response bigint,
   out_tunnel_change_anchor_response bigint,
   in_tunnel_sync_request bigint,
   pf_end_time2 varchar(255),
   pf_end_time bigint,
   out_tunnel_terminate_response bigint,
   in_tunnel_establish_request bigint,
   pf_start_time bigint,
   in_tunnel_sync_response bigint,
   in_tunnel_establish_response bigint,
   out_tunnel_sync_response bigint,
   out_tunnel_establish_request bigint,
   in_tunnel_change_anchor_request bigint,
   out_tunnel_establish_response bigint,
   out_tunnel_terminate_request bigint,
   pf_start_time2 varchar(255),
   ne_id bigint,
   in_roam_request bigint,
   in_tunnel_terminate_response bigint,
   primary key (ID)
);
create table T_DD_CONF_CONTROL (
   ConfId varchar(100) not null,
   RoleId bigint not null,
   Action integer not null,
   primary key (ConfId, RoleId, Action)
);
create table T_PF_L3_VOICE_RX_MIN (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table t_dd_key (
   TABLE_NAME varchar(255) not null,
   KEY_VALUE bigint,
   primary key (TABLE_NAME)
);
create table T_FL_UTTYPE_THRESHOLD (
   ID bigint not null,
   SEVERITY bigint,
   VALUE double precision,
   PARAM_ID bigint,
   UT_TYPE bigint,
   TIMESTAMP bigint,
   TABLE_ID bigint,
   COMPARE_TYPE bigint,
   PF_INTERVAL integer,
   primary key (ID)
);
create table T_PF_L3_OAM_AVG (
   ID bigint not null,
   PF_START_TIME bigint,
   BTSREGISTERCNT bigint,
   PF_END_TIME2 varchar(255),
   BTSRESETCNT bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_COMMON_CHANNEL_SETTINGS (
   ID bigint not null,
   PAIR_LIST_SIZE integer,
   PROPORTION_THRESHOLD integer,
   TIMESTAMP bigint,
   B_T_S_POWER_LOCK_TIMER_TH integer,
   CONFIGSTATUS integer,
   RELEASE_HOLD_TIMER_TH integer,
   H_CAP_WINDOW integer,
   R_A_MAX integer,
   CI_JUMP_DETECTION integer,
   U_T_POWER_LOCK_TIMER_TH integer,
   ALGORITHM_SWITCH integer,
   PROFILE_MSG_TIMER_TH integer,
   primary key (ID)
);
create table T_DD_CONF_PARAM_PLAT_DETAIL (
   CONF_ID varchar(100) not null,
   PARAM_NAME varchar(100) not null,
   FIELDNAME varchar(100) not null,
   TABLENAME varchar(100) not null,
   primary key (CONF_ID, PARAM_NAME, FIELDNAME, TABLENAME)
);
create table T_CONF_DN_INFO (
   PARENTID bigint not null,
   ROWINDEX integer not null,
   DN_PREFIX varchar(255),
   DN_LEN integer,
   primary key (PARENTID, ROWINDEX)
);
create table T_RM_SYNC_MBMS (
   ID bigint not null,
   STATUS integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table t_fl_notification_policy (
   POLICY_ID bigint not null,
   FROM_HOUR bigint,
   SEVERITY bigint,
   TO_HOUR bigint,
   FROM_WEEK_DAY bigint,
   NOTIFICATOR varchar(255),
   ALARM_CODE bigint,
   FAULT_TYPE bigint,
   TIMESTAMP bigint,
   CONTENT varchar(255),
   NE_ID bigint,
   TP_WEEK_DAY bigint,
   primary key (POLICY_ID)
);
create table T_PF_DAC_RX_AVG (
   ID bigint not null,
   RXDACSDUWD bigint,
   ARQ_ACK bigint,
   ARQ_BLOCK_DUPLICATE bigint,
   RXARQ_BLK_DISCARD bigint,
   PF_END_TIME2 varchar(255),
   ARQ_BLOCK bigint,
   ARQ_BLOCK_OUT_OF_WINDOW bigint,
   DAC_SDU bigint,
   PF_END_TIME bigint,
   RX_D_A_C_L3SDU bigint,
   RX_L3PDU bigint,
   PF_START_TIME bigint,
   R_X_L3DISCARDPDU bigint,
   ARQ_BLOCK_CRC_FAIL bigint,
   ARQ_ACK_CUMULATIVE bigint,
   ARQ_ACK_CORS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   DAC_PDU bigint,
   primary key (ID)
);
create table t_fl_filter_policy (
   ID bigint not null,
   ALARM_CODE bigint,
   TIMESTAMP bigint,
   CONTENT varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_ANTENNA_LOCK (
   ID bigint not null,
   FLAG integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_PF_L3_VOICE_TX_AVG (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table T_PF_UTL2_ITEM (
   id bigint not null,
   PfStartTime bigint,
   Snr bigint,
   Ppcaverage bigint,
   Ch bigint,
   ItemIndex bigint,
   PfEndTime2 varchar(255),
   Eid bigint,
   PfEndTime bigint,
   Ci bigint,
   NeId bigint,
   PfStartTime2 varchar(255),
   PARENTID bigint,
   primary key (id)
);
create table t_fl_threshold (
   ID bigint not null,
   SEVERITY integer,
   VALUE double precision,
   PARAM_ID bigint,
   TIMESTAMP bigint,
   TABLE_ID bigint,
   COMPARE_TYPE integer,
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_LOAD_BALANCE (
   ID bigint not null,
   UT_LOAD_BALANCE_PERIOD integer,
   NEIGHBOR_BTS_POWER_OVER_NUM integer,
   USER_ALGORITHM_PARAM integer,
   ALGORITHM_SWITCH integer,
   TIMESTAMP bigint,
   LOAD_MSG_SEND_PERIOD integer,
   LOAD_BALANCE_SIGNAL_REMAINS integer,
   LOAD_DIFF_THRESHOLD integer,
   LOAD_HIGH_THRESHOLD integer,
   CONFIGSTATUS integer,
   ARITHMETIC_SWITCH integer,
   primary key (ID)
);
create table T_RM_CPE_ACCOUNT (
   ID bigint not null,
   PASSWORD varchar(255),
   ENCRYPT_ARITHMETIC integer,
   FREE integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_MAX (
   ID bigint not null,
   PF_START_TIME bigint,
   USERS_MOVEAWAY bigint,
   PF_END_TIME2 varchar(255),
   SERVING_ANCHOR_USERS bigint,
   SERVING_BUT_NOT_ANCHOR_USERS bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   SERVING_USER bigint,
   primary key (ID)
);
create table T_DD_SYS_OPERATOR (
   ID bigint not null,
   NAME_ABV varchar(255),
   NAME_EN varchar(255),
   NAME_CN varchar(255),
   primary key (ID)
);
create table T_PF_L3_GENERAL_TDR_MAX (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_PF_L1_MIN (
   ID bigint not null,
   L1RxFecRsFail bigint,
   PROFILE_MISMATCH bigint,
   L1TxFecBlock bigint,
   PfEndTime2 varchar(255),
   L1RxFecRsRecoverable bigint,
   PfEndTime bigint,
   L1RxFecRsPass bigint,
   RXCTRLCRC bigint,
   PfStartTime bigint,
   L1RxFecBlock bigint,
   L1TxWord bigint,
   L1RxWord bigint,
   PfStartTime2 varchar(255),
   NeId bigint,
   BW_RECONFIG_DISCARD bigint,
   primary key (ID)
);
create table T_PF_L3_DM_MAX (
   ID bigint not null,
   SYNC_IP_FAIL bigint,
   RECV_SYNC_ACL_RSP bigint,
   PF_END_TIME2 varchar(255),
   CPE_CONIFG bigint,
   DATA_SERVICE_RSP bigint,
   SEND_SYNC_IP_REQ bigint,
   PF_END_TIME bigint,
   SEND_SYNC_ACL_REQ bigint,
   START_T bigint,
   EID_NUM bigint,
   PF_START_TIME bigint,
   DATA_SERVICE_REQ bigint,
   RECV_SYNC_IP_RSP bigint,
   SYNC_ACL_FAIL bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_PF_L3_TUNNEL_AVG (
   ID bigint not null,
   RX_SYNC_RESP bigint,
   RX_ESTABLISH_RESP bigint,
   RX_SYNC_REQ bigint,
   TX_CHG_ANCHOR_REQ bigint,
   RX_TERMINATE_RESP bigint,
   PF_END_TIME2 varchar(255),
   TX_CHG_ANCHOR_RESP bigint,
   TX_ESTABLISH_REQ bigint,
   PF_END_TIME bigint,
   RX_CHG_ANCHOR_REQ bigint,
   TX_ESTABLISH_RESP bigint,
   RX_ESTABLISH_REQ bigint,
   PF_START_TIME bigint,
   RX_TERMINATE_REQ bigint,
   RX_CHG_ANCHOR_RESP bigint,
   TX_SYNC_RESP bigint,
   TX_TERMINATE_RESP bigint,
   TX_SYNC_REQ bigint,
   TX_TERMINATE_REQ bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table t_conf_calibration_g_item (
   PARENTID bigint not null,
   ROW_INDEX integer not null,
   ANTENNA_CALIBRATION_RESULT integer,
   RX_GAIN bigint,
   TX_GAIN bigint,
   PRED_H varchar(255),
   primary key (PARENTID, ROW_INDEX)
);
create table T_RT_ALERT_REPORT_PARAM (
   REPORT_ID bigint not null,
   ALERT_LEVEL_ID bigint not null,
   ALERT_TYPE_ID bigint not null,
   DATA_TYPE integer not null,
   primary key (REPORT_ID, ALERT_LEVEL_ID, ALERT_TYPE_ID, DATA_TYPE)
);
create table t_conf_calibration_data (
   NE_ID bigint not null,
   ROW_INDEX bigint not null,
   type integer,
   timestamp bigint,
   antennalIndex integer,
   primary key (NE_ID, ROW_INDEX)
);
create table t_conf_freq_scan_history (
   ID bigint not null,
   TIMESTAMP bigint,
   FREQ_VOLUME_ID bigint,
   DUMMY_NEID bigint,
   FLAG integer,
   primary key (ID)
);
create table T_CONF_RESPOLICY_BW (
   ID bigint not null,
   PARENTID bigint,
   TIMESTAMP bigint,
   BWCLASSI integer,
   primary key (ID)
);
create table T_PF_L1_SUM (
   ID bigint not null,
   L1_RX_FEC_RS_FAIL bigint,
   PROFILE_MISMATCH bigint,
   L1_TX_FEC_BLOCK bigint,
   PF_END_TIME2 varchar(255),
   L1_RX_FEC_RS_RECOVERABLE bigint,
   PF_END_TIME bigint,
   L1_RX_FEC_RS_PASS bigint,
   RXCTRLCRC bigint,
   PF_START_TIME bigint,
   L1_RX_FEC_BLOCK bigint,
   L1_TX_WORD bigint,
   L1_RX_WORD bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   BW_RECONFIG_DISCARD bigint,
   primary key (ID)
);
create table T_SYS_LAI (
   ID bigint not null,
   LAI_NAME varchar(255),
   primary key (ID)
);
create table T_PF_L3_VOICE_RX (
   ID bigint not null,
   LOGINRSP_NUM bigint,
   DELAPAGINGREQ_NUM bigint,
   RLSRESREQ_NUM bigint,
   SETUP_NUM bigint,
   MODIMEDIAREQ_NUM bigint,
   MTSMSDATAREQ_NUM bigint,
   CONNECT_NUM bigint,
   ASSIGNRESREQ_NUM bigint,
   DELAPAGINGRSP_NUM bigint,
   SMSMEMAVAILRSP_NUM bigint,
   RLSRESRSP_NUM bigint,
   CONNECTACK_NUM bigint,
   ERRNOTIFYREQ_NUM bigint,
   RESET_NUM bigint,
   HANDOVERCOMPLETE_NUM bigint,
   STATUS_NUM bigint,
   MTSMSDATARSP_NUM bigint,
   PF_START_TIME bigint,
   ASSIGNRESRSP_NUM bigint,
   LOGIN_NUM bigint,
   BEATHEART_NUM bigint,
   MODIMEDIARSP_NUM bigint,
   LOGOUT_NUM bigint,
   NE_ID bigint,
   BEATHEARTACK_NUM bigint,
   HANDOVERRSP_NUM bigint,
   CALLPROC_NUM bigint,
   CONGESTIONCTRLRSP_NUM bigint,
   MOSMSDATAREQ_NUM bigint,
   INFORMATION_NUM bigint,
   LAPAGING_NUM bigint,
   UTSAG_L3ADDR_NUM bigint,
   ERRNOTIFYRSP_NUM bigint,
   AUTHCMDRSP_NUM bigint,
   PF_END_TIME2 varchar(255),
   RELEASE_NUM bigint,
   PF_END_TIME bigint,
   RESETACK_NUM bigint,
   INVALIDSIGNAL_NUM bigint,
   ALERTING_NUM bigint,
   CONGESTIONCTRLREQ_NUM bigint,
   STATUSQRY_NUM bigint,
   LAPAGINGRSP_NUM bigint,
   HANDOVERREQ_NUM bigint,
   AUTHCMDREQ_NUM bigint,
   SMSMEMAVAILREQ_NUM bigint,
   MOSMSDATARSP_NUM bigint,
   UTSAG_UID_NUM bigint,
   DISCONNECT_NUM bigint,
   PF_START_TIME2 varchar(255),
   RELEASECOMPLETE_NUM bigint,
   primary key (ID)
);
create table T_CONF_SUB_AIRLINK_RRCH_N1 (
   ID bigint not null,
   RRCHTSINDEX integer,
   PARENTID bigint,
   RRCHSCGINDEX integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_PF_L3_ARP_AVG (
   ID bigint not null,
   FROM_A_I_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_W_A_N bigint,
   FROM_T_D_R_TO_A_I bigint,
   FROM_T_D_R_A_R_P_REPLY bigint,
   FROM_W_A_N_TO_A_I bigint,
   FROM_T_D_R_TO_U_N_K_N_O_W bigint,
   FROM_W_A_N_TO_U_N_K_N_O_W bigint,
   PF_END_TIME2 varchar(255),
   FROM_W_A_N_A_R_P_REPLY bigint,
   PF_END_TIME bigint,
   FROM_A_I_A_R_P_REPLY bigint,
   PF_START_TIME bigint,
   FROM_A_I_TO_W_A_N bigint,
   FROM_A_I_TO_A_I bigint,
   FROM_W_A_N_TO_T_D_R bigint,
   FROM_A_I_TO_T_D_R bigint,
   FROM_T_D_R_TO_W_A_N bigint,
   FROM_T_D_R_TO_T_D_R bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table t_fl_utperfevent (
   ID bigint not null,
   SEVERITY integer,
   STATUS integer,
   TIME bigint,
   FAULT_TYPE integer,
   EID bigint,
   TIMESTAMP bigint,
   TABLE_ID bigint,
   CONTENT varchar(255),
   NE_ID bigint,
   primary key (ID)
);
create table T_CONF_ACL (
   neId bigint not null,
   ACLINDEX integer not null,
   SOURCEOPERATE integer,
   SOURCEPORT integer,
   DESTIP bigint,
   SOURCEIP bigint,
   SOURCEWILDCARD bigint,
   PROTOCOL integer,
   PERMIT integer,
   DESTOPERATE integer,
   DESTPORT integer,
   DESTWILDCARD bigint,
   primary key (neId, ACLINDEX)
);
create table T_FL_THRESHOLD_MONITOR_PARAM (
   ID bigint not null,
   PERF_PARAM_ID bigint,
   PARAM_TYPE integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_CONF_RAY_MODULE (
   ID bigint not null,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   VOLTAGE bigint,
   ELECTRICITY bigint,
   TRANSMIT bigint,
   INCEPT bigint,
   primary key (ID)
);
create table T_PF_L3_GENERAL_AI (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table t_rt_data (
   PARAM_ID bigint not null,
   END_DAY bigint not null,
   START_DAY bigint not null,
   DATA_TYPE integer not null,
   REPORT_ID bigint not null,
   OBJECT_ID bigint not null,
   DATA double precision,
   TIMESTAMP bigint,
   primary key (PARAM_ID, END_DAY, START_DAY, DATA_TYPE, REPORT_ID, OBJECT_ID)
);
create table T_CONF_HANDOFFNB_ITEM (
   PARENTID bigint not null,
   ROW_INDEX integer not null,
   NEIGHBORID bigint,
   SEQUENCEID integer,
   primary key (PARENTID, ROW_INDEX)
);
create table T_RM_NE_ACCOUNT (
   ID bigint not null,
   PASSWORD varchar(255),
   ENCRYPT_ARITHMETIC integer,
   FREE integer,
   TIMESTAMP bigint,
   primary key (ID)
);
create table T_RM_SHLR_NOTIFY_QUEUE (
   BTS_ID bigint not null,
   WAIT_DELED integer,
   PROCESS_UPDATED integer,
   WAIT_UPDATED integer,
   PROCESS_DELED integer,
   primary key (BTS_ID)
);
create table T_PF_MAC_MIN (
   ID bigint not null,
   TX_CTRL_MSG bigint,
   MAC_PAGING_NO_RESPONSE bigint,
   M_A_C_BROADCAST_INFO bigint,
   MAC_RANGING bigint,
   MAC_RANGING_RESPONSE bigint,
   MAC_RX_IDLE_WORD bigint,
   M_A_CRANDOMACCESS_F_A_I_L bigint,
   MAC_TX_IDLE_WORD bigint,
   MAC_PAGING_RESPONSE bigint,
   MAC_RANDOM_ACCESS bigint,
   M_A_C_BROADCAST_DATA bigint,
   MAC_PAGING bigint,
   PF_END_TIME2 varchar(255),
   M_A_C_HANDOFF_COMPLETE bigint,
   M_A_C_HANDOFF_FAIL bigint,
   PF_END_TIME bigint,
   PF_START_TIME bigint,
   M_A_C_HANDOFF_REQ bigint,
   MAC_PAGING_FAIL bigint,
   M_A_C_B_W_RECONFIGURATION_RSP bigint,
   M_A_C_B_W_RECONFIGURATION bigint,
   RX_CTRL_MSG bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (ID)
);
create table T_CONF_FORBID_REGION (
   ID bigint not null,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_PF_UTL1 (
   Id bigint not null,
   L1_RX_FEC_RS_FAIL_RATIO double precision,
   L1_BW_RECONFIG_DISCARD bigint,
   PfEndTime2 varchar(255),
   L1_Tx_FEC_block bigint,
   PfEndTime bigint,
   L1_Rx_FEC_block bigint,
   L1_Rx_FEC_RS_pass bigint,
   L1_PROFILE_MISMATCH bigint,
   PfStartTime bigint,
   L1_Rx_word bigint,
   L1_Rx_FEC_RS_fail bigint,
   L1_RX_CTRLCRC bigint,
   L1_Tx_word bigint,
   L1_Rx_FEC_RS_recoverable bigint,
   NeId bigint,
   Eid bigint,
   PfStartTime2 varchar(255),
   primary key (Id)
);
create table T_PF_UTL2 (
   ID bigint not null,
   VAC_RX_ARQ_VOICE_CTRL bigint,
   D_A_C_R_X_A_R_Q_BLOCK_OUT_OF_WINDOW bigint,
   V_A_C_RELEASE_INDICATION bigint,
   DACTX_SDU_DISCARD_BUFF bigint,
   V_A_C_SETUP_INDICATION bigint,
   D_A_C_T_X_B_W_REQ bigint,
   VAC_TX_ARQ_VOICE_CTRL bigint,
   D_A_C_T_X_L3_PDU bigint,
   DACRX_ARQ_BLK_DISCARD bigint,
   D_A_C_R_X_A_R_Q_BLOCK_CRC_FAIL bigint,
   VAC_RX_PDU_VOICE_DATA bigint,
   M_A_C_PAGING_RESPONSE bigint,
   D_A_C_T_X_A_R_Q_RETRANSMIT bigint,
   M_A_C_B_W_RECONFIGURATION_RSP bigint,
   DACTX_SDU_DISCARD_LEN bigint,
   PF_START_TIME bigint,
   D_A_C_R_X_A_R_Q_BLOCK_DUPLICATE bigint,
   RX_CTRL_MSG bigint,
   M_A_C_PAGING_NO_RESPONSE bigint,
   M_A_C_B_W_RECONFIGURATION bigint,
   NE_ID bigint,
   M_A_C_RANGING_RESPONSE bigint,
   D_A_C_R_X_L3DISCARDPDU bigint,
   D_A_C_R_X_A_R_Q_ACK_CUMULATIVE bigint,
   D_A_C_T_X_D_A_C_PDU bigint,
   M_A_C_PAGING bigint,
   D_A_C_R_X_D_A_C_SDU bigint,
   M_A_C_RANGING bigint,
   VAC_TX_PDU_VOICE_DATA bigint,
   D_A_C_T_X_A_R_Q_ACK bigint,
   D_A_C_T_X_D_A_C_SDU bigint,
   DACRX_DACSDUWD bigint,
   M_A_C_RANDOM_ACCESS bigint,
   D_A_C_T_X_A_R_Q_BLOCK bigint,
   D_A_C_R_X_A_R_Q_ACK_C_OR_S bigint,
   VAC_JBUF_PUT_LOST bigint,
   D_A_C_T_X_A_R_Q_ACK_CUMULATIVE bigint,
   M_A_C_PAGING_FAIL bigint,
   PF_END_TIME2 varchar(255),
   VAC_JBUF_GET_NULL bigint,
   PF_END_TIME bigint,
   V_A_C_SETUP_CONFIRM bigint,
   D_A_C_R_X_A_R_Q_ACK bigint,
   D_A_C_R_X_L3_PDU bigint,
   M_A_C_RX_I_D_L_E_WORD bigint,
   V_A_C_SETUP_REQ bigint,
   D_A_C_R_X_L3SDU bigint,
   D_A_C_R_X_D_A_C_PDU bigint,
   D_A_C_T_X_A_R_Q_ACK_C_OR bigint,
   DACTX_SDU_WORD bigint,
   M_A_C_TX_I_D_L_E_WORD bigint,
   TX_CTRL_MSG bigint,
   V_A_C_RELEASE_REQUEST bigint,
   V_A_C_SETUP_RESPONSE bigint,
   D_A_C_R_X_A_R_Q_BLOCK bigint,
   PF_START_TIME2 varchar(255),
   EID bigint,
   primary key (ID)
);
create table t_pf_mac (
   ID bigint not null,
   TX_CTRL_MSG bigint,
   MAC_PAGING_NO_RESPONSE bigint,
   M_A_C_BROADCAST_INFO bigint,
   MAC_RANGING bigint,
   MAC_RANGING_RESPONSE bigint,
   MAC_RX_IDLE_WORD bigint,
   M_A_CRANDOMACCESS_F_A_I_L bigint,
   MAC_TX_IDLE_WORD bigint,
   MAC_PAGING_RESPONSE bigint,
   MAC_RANDOM_ACCESS bigint,
   M_A_C_BROADCAST_DATA bigint,
   MAC_PAGING bigint,
   PF_END_TIME2 varchar(255),
   M_A_C_HANDOFF_COMPLETE bigint,
   M_A_C_HANDOFF_FAIL bigint,
   PF_END_TIME bigint,
   PF_START_TIME bigint,
   M_A_C_HANDOFF_REQ bigint,
   MAC_PAGING_FAIL bigint,
   M_A_C_B_W_RECONFIGURATION_RSP bigint,
   M_A_C_B_W_RECONFIGURATION bigint,
   RX_CTRL_MSG bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (ID)
);
create table T_CONF_SUB_BTS_RPTNEIGHBORLIST (
   ID bigint not null,
   PARENTID bigint,
   NE_ID bigint,
   NEIGHBOR_RPT bigint,
   primary key (ID)
);
create table t_dd_entity (
   ENTITY_ID bigint not null,
   ENTITY_NAME_CN varchar(255),
   PARENT_ENTITY_ID bigint,
   ENTITY_TYPE integer,
   ENTITY_NAME_EN varchar(255),
   ENTITY_NUMBER integer,
   ENTITY_ICON varchar(255),
   ENTITY_PROP integer,
   primary key (ENTITY_ID)
);
create table t_pf_dac_rx (
   ID bigint not null,
   RXDACSDUWD bigint,
   ARQ_ACK bigint,
   ARQ_BLOCK_DUPLICATE bigint,
   RXARQ_BLK_DISCARD bigint,
   PF_END_TIME2 varchar(255),
   ARQ_BLOCK bigint,
   ARQ_BLOCK_OUT_OF_WINDOW bigint,
   DAC_SDU bigint,
   PF_END_TIME bigint,
   RX_D_A_C_L3SDU bigint,
   RX_L3PDU bigint,
   PF_START_TIME bigint,
   R_X_L3DISCARDPDU bigint,
   ARQ_BLOCK_CRC_FAIL bigint,
   ARQ_ACK_CUMULATIVE bigint,
   ARQ_ACK_CORS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   DAC_PDU bigint,
   primary key (ID)
);
create table t_conf_freq_volume (
   ID bigint not null,
   TIMESTAMP bigint,
   NE_ID bigint,
   FREQ_INDEX bigint,
   primary key (ID)
);
create table T_SYS_LOG (
   ID bigint not null,
   TIME bigint,
   MODULE integer,
   ACTION_TYPE integer,
   DESCRIPTION varchar(1000),
   USER_ID bigint,
   TIMESTAMP bigint,
   ABV varchar(255),
   OPER_OBJ_ID bigint,
   OPER_OBJ_TYPE integer,
   primary key (ID)
);
create table T_RT_REPORT_PARAM (
   REPORT_ID bigint not null,
   PARAM_ID bigint not null,
   DATA_TYPE integer not null,
   primary key (REPORT_ID, PARAM_ID, DATA_TYPE)
);
create table T_CONF_BTS_TELNET_USR_PWD (
   ID bigint not null,
   PASSWORD varchar(255),
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   USERNAME varchar(255),
   primary key (ID)
);
create table T_CONF_SMALL_PKG_CH_RPCH_N1 (
   parentid bigint not null,
   rowindex integer not null,
   tsindex integer,
   scgindex integer,
   primary key (parentid, rowindex)
);
create table T_PF_BS_REAL_TIME_MIN (
   ID bigint not null,
   NE_ID bigint,
   PF_START_TIME bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   PF_END_TIME2 varchar(255),
   primary key (ID)
);
create table T_PF_L3_GENERAL_INTERNAL_MAX (
   ID bigint not null,
   NOT_AUTHED_PACKETS bigint,
   ILLEGAL_USER_PACKETS bigint,
   LOST_PACKETS bigint,
   BROADCAST_TO_T_D_R_PACKETS bigint,
   PF_END_TIME2 varchar(255),
   BROADCAST_TO_W_A_N_PACKETS bigint,
   PF_END_TIME bigint,
   TO_A_I_PACKETS bigint,
   NO_LICENSE bigint,
   PF_START_TIME bigint,
   BROADCAST_PACKETSBUTFORBIDDEN bigint,
   UNKNOWN_PACKETS bigint,
   P_P_PO_E_DISCOVERYSTAGE_PACKETS bigint,
   BROADCAST_TO_A_I_PACKETS bigint,
   A_R_P_PACKETS bigint,
   D_H_C_P_PACKETS bigint,
   EGRESS_D_H_C_P_CLIENT_PACKETS bigint,
   TO_W_A_N_PACKETS bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   TO_T_D_R_PACKETS bigint,
   primary key (ID)
);
create table T_CONF_REMOTE_BTS (
   ID bigint not null,
   FLAG integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_PF_MAC_SUM (
   id bigint not null,
   TxCtrlMsg bigint,
   MacPagingNoResponse bigint,
   MACBroadcastInfo bigint,
   MacRanging bigint,
   MacRangingResponse bigint,
   MacRxIdleWord bigint,
   MACrandomaccessFAIL bigint,
   MacTxIdleWord bigint,
   MacPagingResponse bigint,
   MacRandomAccess bigint,
   MACBroadcastData bigint,
   MacPaging bigint,
   PfEndTime2 varchar(255),
   MACHandoffComplete bigint,
   MACHandoffFail bigint,
   PfEndTime bigint,
   PfStartTime bigint,
   MACHandoffReq bigint,
   MacPagingFail bigint,
   MACBWReconfigurationRsp bigint,
   MACBWReconfiguration bigint,
   RxCtrlMsg bigint,
   NeId bigint,
   PfStartTime2 varchar(255),
   primary key (id)
);
create table T_PF_L3_SNOOP_AVG (
   ID bigint not null,
   IN_TUNNEL_CHANGE_ANCHOR_RESPONSE bigint,
   OUT_TRAFFIC bigint,
   IN_TRAFFIC bigint,
   OUT_D_A_I_B_SYNC_REQUEST bigint,
   OUT_TUNNEL_CHANGE_ANCHOR_REQUEST bigint,
   OUT_TUNNEL_SYNC_REQUEST bigint,
   IN_TUNNEL_TERMINATE_REQUEST bigint,
   IN_D_A_I_B_SYNC_RESPONSE bigint,
   OUT_TUNNEL_CHANGE_ANCHOR_RESPONSE bigint,
   IN_TUNNEL_SYNC_REQUEST bigint,
   PF_END_TIME2 varchar(255),
   PF_END_TIME bigint,
   OUT_TUNNEL_TERMINATE_RESPONSE bigint,
   IN_TUNNEL_ESTABLISH_REQUEST bigint,
   PF_START_TIME bigint,
   IN_TUNNEL_SYNC_RESPONSE bigint,
   IN_TUNNEL_ESTABLISH_RESPONSE bigint,
   OUT_TUNNEL_SYNC_RESPONSE bigint,
   OUT_TUNNEL_ESTABLISH_REQUEST bigint,
   IN_TUNNEL_CHANGE_ANCHOR_REQUEST bigint,
   OUT_TUNNEL_ESTABLISH_RESPONSE bigint,
   OUT_TUNNEL_TERMINATE_REQUEST bigint,
   PF_START_TIME2 varchar(255),
   NE_ID bigint,
   IN_ROAM_REQUEST bigint,
   IN_TUNNEL_TERMINATE_RESPONSE bigint,
   primary key (ID)
);
create table T_PF_BS_REAL_TIME_SUM (
   ID bigint not null,
   NE_ID bigint,
   PF_START_TIME bigint,
   PF_END_TIME bigint,
   PF_START_TIME2 varchar(255),
   PF_END_TIME2 varchar(255),
   primary key (ID)
);
create table T_PF_VAL_AVG (
   _ID bigint not null,
   V_A_CSETUP_INDICATION bigint,
   TX_ARQ_VOICE_CTRL bigint,
   V_A_CRELEASE_INDICATION bigint,
   PF_END_TIME2 varchar(255),
   V_A_CSETUPRESPONSE bigint,
   V_A_CRELEASE_REQUEST bigint,
   PF_END_TIME bigint,
   JBUF_GET_NULL bigint,
   PF_START_TIME bigint,
   TX_PDU_VOICE_DATA bigint,
   JBUF_PUT_LOST bigint,
   RX_PDU_VOICE_DATA bigint,
   V_A_CSETUPCONFIRM bigint,
   RX_ARQ_VOICE_CTRL bigint,
   V_A_CSETUPREQ bigint,
   NE_ID bigint,
   PF_START_TIME2 varchar(255),
   primary key (_ID)
);
create table T_CONF_FREQ_SCAN (
   NEID bigint not null,
   START_FREQ_INDEX bigint,
   SCAN_PERIOD integer,
   SUPPORT_SYNC_FREQ integer,
   CONFIG_STATUS integer,
   TIME_STAMP bigint,
   SCAN_INTERVAL integer,
   FREQ_SPAN integer,
   SUPPORT_FREQ_SCAN integer,
   OPEN_SWITCH integer,
   NOW_SWITCH integer,
   ANTENNA_NUM integer,
   primary key (NEID)
);
create table T_CONF_FAULT_SWITCH (
   ID bigint not null,
   FLAG integer,
   TIMESTAMP bigint,
   CONFIGSTATUS integer,
   primary key (ID)
);
create table T_RT_ALERT_REPORT (
   ID bigint not null,
   TIME bigint,
   DESCRIPTION varchar(255),
   USER_ID bigint,
   START_DAY bigint,
   TIMESTAMP bigint,
   OBJECT_PROP integer,
   NAME varchar(255),
   TIME_POLICY integer,
   END_DAY bigint,
   primary key (ID)
);

-- (02_jdbc.sql)
-- Columns, tables and views that only the JDBC code reads and writes (no mapping holds them).

-- UT profile (binary, at least 24 bytes) that the Front sends to a registering UT.
ALTER TABLE t_conf_cpe ADD COLUMN DETAILBYTE blob;
-- The code names the UT table also t_conf_cpe3 and T_CONF_CPE.
CREATE OR REPLACE VIEW t_conf_cpe3 AS SELECT * FROM t_conf_cpe;
CREATE OR REPLACE VIEW T_CONF_CPE AS SELECT * FROM t_conf_cpe;
-- Background image of a submap.
ALTER TABLE t_rm_submap ADD COLUMN IMAGE longblob;
ALTER TABLE t_conf_calibration_data ADD COLUMN DETAILBYTE blob;

-- Each user's saved SHLR UT query (fe/sysman/UserProfile, by the user's name).
DROP TABLE IF EXISTS t_sys_user_profile;
CREATE TABLE t_sys_user_profile (
   user_id varchar(255) NOT NULL,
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

-- (04_seed.sql)
-- Rows the programs need to start and to work.

-- Next-key counters of dbEntity/MGenerator, one per class whose mapping uses it (keyed by the
-- class name); classes seeded below start above their seeded ids.
DELETE FROM t_dd_key;
INSERT INTO t_dd_key (TABLE_NAME, KEY_VALUE) VALUES
   ('com.pelromex.mcwill.ems.dbEntity.TConfCpe', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfFreqLog', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfFreqScanHistory', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfRpt', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlAlert', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlEvent', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlNotificationUser', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlThreshold', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTime', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfDacTxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Avg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Max', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Min', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL1Sum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Arp', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3ArpSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Dm', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3General', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAi', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdr', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Oam', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3OamSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Snoop', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Tcr', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TcrSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Tdr', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TdrSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3Tunnel', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTx', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMac', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfMacSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL1', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL2', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL2Item', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL3Data', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfUTL3OAM', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfVal', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValAvg', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValMax', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValMin', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TPfValSum', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRmNe', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TRmNeType', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TRmSubmap', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRmTypeImage', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRtAlertReport', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TRtReport', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TSysLog', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TSysRole', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TSysRoleOperator', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TSysRoleResource', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.TSysUTRegLog', 0),
   ('com.pelromex.mcwill.ems.dbEntity.TSysUser', 1000),
   ('com.pelromex.mcwill.ems.dbEntity.Trmconnection', 0),
   ('ems_db_version', 1);

-- Roles: 0 is the EMS operator's (the server's start login checks RoleId 0), 1 a GUI user's.
DELETE FROM T_SYS_ROLE;
INSERT INTO T_SYS_ROLE (ID, ROLE_NAME, DESCRIPTION, TIMESTAMP) VALUES
   (0, 'administrator', 'EMS operator', 0),
   (1, 'operator', 'GUI user', 0);

-- Operator account (start the server with: admin admin), a GUI user (gui gui) and the account the SNMP
-- agent logs in with (SnmpAgent.SNMP_USERNAME), and the one the TMF-814 test manager front/test/nms/NmsApp
-- opens its EMS session with.
DELETE FROM t_sys_user;
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (1, 'admin', 'admin', 'administrator', 0, 1, 0),
   (2, 'gui', 'gui', 'GUI user', 1, 0, 0),
   (3, 'SNMP', 'snmp', 'SNMP agent', 0, 1, 0),
   (4, 'Admin', 'PASSWORD', 'TMF-814 test manager', 0, 1, 0);

-- Operations a role may hold (UserManager.getUserRoles lists their NameAbv); the real-time alarm
-- panel shows only with "Fault", and the server stores the UT groups (Resource, UT Groups:
-- ResourceManager.updateUTDescbyGroup) only for a role with "System".
DELETE FROM T_DD_SYS_OPERATOR;
INSERT INTO T_DD_SYS_OPERATOR (ID, NAME_ABV, NAME_EN, NAME_CN) VALUES
   (1, 'Fault', 'Fault management', 'Fault management'),
   (2, 'System', 'System management', 'System management');
DELETE FROM T_SYS_ROLE_OPERATOR;
INSERT INTO T_SYS_ROLE_OPERATOR (ID, ROLE_ID, OPERATOR_ID, TIMESTAMP) VALUES
   (1, 0, 1, 0),
   (2, 1, 1, 0),
   (3, 0, 2, 0),
   (4, 1, 2, 0);

-- Screen rights of the roles (RoleConst.isAuthorOper, from RoleManager's rows of the role), as
-- conf/sql/previledge/previledge_def.xml defines them for roles 0 and 1.
DELETE FROM T_DD_CONF_CONTROL;
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('Alert', 0, 1), ('Alert', 0, 3), ('Alert', 0, 4),
   ('Roles', 0, 1), ('Roles', 0, 2), ('Roles', 0, 3), ('Roles', 0, 4),
   ('Users', 0, 1), ('Users', 0, 2), ('Users', 0, 3), ('Users', 0, 4),
   ('WeakFaultSwitch', 0, 1), ('WeakFaultSwitch', 0, 5),
   ('Alert', 1, 1), ('Alert', 1, 3);

-- Root submap (id 100000000, the root of the resource tree; a negative parent marks the root, as the
-- submap trees read it) and both roles' rights on it.
DELETE FROM t_rm_submap;
INSERT INTO t_rm_submap (SUBMAP_ID, SUBMAP_NAME, PARENT_SUBMAP_ID, SUBMAP_TYPE, DESCRIPTION, TIMESTAMP) VALUES
   (100000000, 'root', -1, 0, 'root', 0);
DELETE FROM T_SYS_ROLE_RESOURCE;
INSERT INTO T_SYS_ROLE_RESOURCE (ID, ROLE_ID, SUBMAP_ID, PRIVILEDGE, TIMESTAMP) VALUES
   (1, 0, 100000000, 1, 0),
   (2, 1, 100000000, 1, 0);

-- NE types. Families (IsType 1, NeParentTypeId 0) of the BTS types the code tells apart: 201
-- (DMBT BTS) and 301 (RRU BTS) by device panel and scheduler, 301 and 401 by serial-number panel
-- count; 101 is the common BTS. UT type 99999 is the one the UT queries ask for.
DELETE FROM T_RM_NE_TYPE;
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (101, 'BTS', 'BTS', 'BTS', 'BTS', 0, 1, 0, 0, 0),
   (201, 'DMBT BTS', 'DMBT BTS', 'DMBT BTS', 'DMBT BTS', 0, 1, 0, 0, 0),
   (301, 'RRU BTS', 'RRU BTS', 'RRU BTS', 'RRU BTS', 0, 1, 0, 0, 0),
   (401, 'BTS 401', 'BTS 401', 'BTS with 7 panels', 'BTS with 7 panels', 0, 1, 0, 0, 0),
   (99999, 'UT', 'UT', 'UT', 'UT', 1, 1, 0, 0, 0);

-- BTS templates (fe/resource/ResourceConstant: -200 V5 BTS, -400 DMBT, -600 RRU BTS), which may
-- not be removed. NetElementManager.checkBTSNumber locks row -200 before it counts the BTSs, so
-- adding a BTS needs it. A template's BTS id is its own (negative) id: the template lists ask for
-- BtsId<0 and the BTS counts for Id>0 or BtsId>0.
DELETE FROM t_conf_bts_gerneral WHERE NE_ID IN (-200, -400, -600);
INSERT INTO t_conf_bts_gerneral (NE_ID, BTS_ID, Status, IsPrivisioned, AntenaType, ANTENNA_DEGREE, PARENT_NEID, TEMPLATE_ID, Timestamp) VALUES
   (-200, -200, 0, 0, 0, 0, 0, 0, 0),
   (-400, -400, 0, 0, 0, 0, 0, 0, 0),
   (-600, -600, 0, 0, 0, 0, 0, 0, 0);

-- Configuration screens (ConfConst.getGUIClass/getWebURL, read by ServerConfConst.init through
-- ConfigInit): for every BTS family type, one row a screen: its confId (the ServerConfConst
-- name), the guiclient/confman frame ConfNeChooseFrame opens, and the web page GetNEConfigAction
-- redirects to (empty here; 05_web.sql sets the web client's pages). RRU/BBU screens are the RRU
-- BTS's (301) only.
DELETE FROM T_DD_CONF_VIEW_TABLE;
CREATE TEMPORARY TABLE seed_conf_view (CONF_ID varchar(100), GUI_CLASS varchar(255), RRU_ONLY int);
INSERT INTO seed_conf_view (CONF_ID, GUI_CLASS, RRU_ONLY) VALUES
   ('N=1ParametersSetting', 'CommonChannelConfFrame', 0),
   ('ClusterConfiguration', 'ClusterConfFrame', 0),
   ('HandoffParametersSetting', 'HandoffParamConfFrame', 0),
   ('WeakFaultSwitch', 'WeakFaultConfFrame', 0),
   ('RemoteRangingConfiguration', 'DistRangingConfFrame', 0),
   ('SDMAConfiguration', 'SDMAConfFrame', 0),
   ('powerMonitor', 'PowerMonitorManFrame', 0),
   ('BillingPolicy', 'BillDataConfFrame', 0),
   ('BTSSerialNo', 'BtsSerialNoFrame', 0),
   ('UserCounts', 'BTSUserCountsFrame', 0),
   ('DeviceStatus', 'DeviceStatusFrame', 0),
   ('ExportBTSConfiguration', 'configScript.ConfigScriptExportFrame', 0),
   ('LoadInformation', 'LoadInfoFrame', 0),
   ('SynchronizeConfigurations', 'SyncConfigFrame', 0),
   ('VerifyConfiguration', 'verifyconfig.VerifyConfigResultFrame', 0),
   ('BTSSystemStatus', 'BtsStatusFrame', 0),
   ('BTSReset', 'BtsResetConfFrame', 0),
   ('NeighbourList', 'NeighbourListFrame', 0),
   ('DataService', 'DataServiceConfFrame', 0),
   ('ToS', 'TOSConfFrame', 0),
   ('TemperatureMonitoring', 'TemperatureAlartConfFrame', 0),
   ('GPS', 'GPSConfFrame', 0),
   ('UTServiceDescriptor', 'UTServiceConfFrame', 0),
   ('Layer1General', 'L1GeneralConfFrame', 0),
   ('CalibrationActionRequest', 'CalibrationSettingsFrame', 0),
   ('Airlink', 'AirlinkConfFrame', 0),
   ('AirlinkMiscellaneousSettings', 'AirlinkMiscellaneousConfFrame', 0),
   ('ResourceManagementPolicy', 'ResourceManagementPolicyFrame', 0),
   ('ACL', 'ACLConfFrame', 0),
   ('CalibrationGeneral', 'CalibrationDataConfFrame', 0),
   ('CalibrationData', 'CalibrationConfFrame', 0),
   ('CalibrationResult', 'calibrationresult.CalBrationResultFrame', 0),
   ('SharedRFBTS', 'SharedRFBTSConfFrame', 0),
   ('Repeater', 'RepeaterConfFrame', 0),
   ('ForceUTRegister', 'UtRegistClearConf', 0),
   ('RFStatus', 'RFStatusFrame', 0),
   ('TelnetConfiguration', 'BTSTelnetConfFrame', 0),
   ('VLanGroupConfiguration', 'VLanGroupConfFrame', 0),
   ('UTOnLine', 'UtOnlineListFrame', 0),
   ('SAGParameterSetting', 'SAGParamConfFrame', 0),
   ('WCPEConfig', 'WCPEConfFrame', 0),
   ('RCPEConfig', 'RCPEConfFrame', 0),
   ('PowerSavingConfig', 'PowerSavingConfFrame', 0),
   ('load_balance', 'LoadBalanceConfFrame', 0),
   ('LocationResource', 'location.LocResourceConfFrame', 0),
   ('RestrictedConfig', 'RestrictConfFrame', 0),
   ('DBSmulticastingConfig', 'DBSmulticastingConfFrame', 0),
   ('AntiJammingParameterSetting', 'AntiInterferParamConfFrame', 0),
   ('FreqChangeLog', 'FreqChangeLogFrame', 0),
   ('FreqVolumeCalibrationResult', 'FreqVolumeCalibrationResultFrame', 0),
   ('TimepieceSync', 'TimeSyncFrame', 0),
   ('RemoteBTS', 'RemoteBTSFrame', 0),
   ('BTSFrequencySetting', 'btsFreq.BTSFrequencySettingFrame', 0),
   ('AntennaLock', 'AntennaLockConfFrame', 0),
   ('SyncBTSDefaultConf', 'SyncConfTemplateFrame', 0),
   ('CloseRF', 'CloseRFConfFrame', 0),
   ('MBMSBTS', 'MBMSBTSConfFrame', 0),
   ('RayModule', 'RayModuleConfFrame', 0),
   ('BatteriesInfo', 'BatteriesInfoFrame', 0),
   ('SyncStateInfo', 'SyncStateInfoFrame', 0),
   ('BTSDataPkgFilterRuleSetting', 'datafilter.BTSDataPkgFilterRuleSetFrame', 0),
   ('RRUEnvironmentParams', 'RRUEnvParamConfFrame', 1),
   ('RRUSynSwitch', 'RRUSynSwitchConfFrame', 1),
   ('RRULightModuleParams', 'RRULightModuleParamConfFrame', 1),
   ('RRUStatus', 'RRUStatusConfFrame', 1),
   ('RRUVersion', 'RRUVersionConfFrame', 1),
   ('RRURFVersion', 'RRURFVersionConfFrame', 1),
   ('RRUQueryStatus', 'RRUHWStatusFrame', 1),
   ('RRURayModule', 'RRURayModuleFrame', 1),
   ('BBURayModule', 'BBURayModuleFrame', 1);
INSERT INTO T_DD_CONF_VIEW_TABLE (NE_TYPE_ID, CONF_ID, WEB_URL, GUI_CLASS)
   SELECT t.ID, v.CONF_ID, '', CONCAT('com.pelromex.mcwill.ems.guiclient.confman.', v.GUI_CLASS)
   FROM T_RM_NE_TYPE t, seed_conf_view v
   WHERE t.IS_UT = 0 AND t.IS_TYPE = 1 AND (v.RRU_ONLY = 0 OR t.ID = 301);
DROP TEMPORARY TABLE seed_conf_view;

-- Performance dictionaries (PerfNotificationProcessor.startUp keys each parameter as
-- HibernateClass.HibernateName and calls get<HibernateName> on the record; PerfDD lists BTS
-- tables below id 10000, UT tables 10000-20000; the perf screens build the request message
-- MessageName and read get<HibernateClass> on the response RspMessageName). One table per
-- record class, in the order PerfNotificationProcessor stores them; a parameter per counter of
-- the class's mapping, id table*100+n (the ids TDdPerfParam.caculateParamObject and the
-- threshold alarm codes 20000+id use). EntityId: 1 BTS (PerfTableListFactory copies it to the
-- BTS families), 99999 UT. ParamType 1: a count (per time), 0 a gauge. ParamClassType 0: a counter
-- stored in its table (PerfParamValue and the history query leave class 1, static, out).
DELETE FROM t_dd_perf_table;
DELETE FROM T_DD_PERF_PARAM;
INSERT INTO t_dd_perf_table (ID, HIBERNATE_CLASS, TABLE_NAME_EN, TABLE_NAME_CN, ENTITY_ID, MESSAGE_NAME, RSP_MESSAGE_NAME) VALUES
   (1, 'TPfL1', 'L1', 'L1', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp'),
   (2, 'TPfMac', 'Mac', 'Mac', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp'),
   (3, 'TPfDacRx', 'DacRx', 'DacRx', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp'),
   (4, 'TPfDacTx', 'DacTx', 'DacTx', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp'),
   (5, 'TPfVal', 'Val', 'Val', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp'),
   (6, 'TPfBSRealTime', 'BSRealTime', 'BSRealTime', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp'),
   (7, 'TPfL3General', 'L3General', 'L3General', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (8, 'TPfL3Arp', 'L3Arp', 'L3Arp', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (9, 'TPfL3Dm', 'L3Dm', 'L3Dm', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (10, 'TPfL3GeneralAi', 'L3GeneralAi', 'L3GeneralAi', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (11, 'TPfL3GeneralInternal', 'L3GeneralInternal', 'L3GeneralInternal', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (12, 'TPfL3GeneralTdr', 'L3GeneralTdr', 'L3GeneralTdr', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (13, 'TPfL3GeneralWan', 'L3GeneralWan', 'L3GeneralWan', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (14, 'TPfL3Oam', 'L3Oam', 'L3Oam', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (15, 'TPfL3Snoop', 'L3Snoop', 'L3Snoop', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (16, 'TPfL3Tcr', 'L3Tcr', 'L3Tcr', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (17, 'TPfL3Tdr', 'L3Tdr', 'L3Tdr', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (18, 'TPfL3Tunnel', 'L3Tunnel', 'L3Tunnel', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (19, 'TPfL3VoiceRx', 'L3VoiceRx', 'L3VoiceRx', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (20, 'TPfL3VoiceTx', 'L3VoiceTx', 'L3VoiceTx', 1, 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp'),
   (10001, 'TPfUTL1', 'UTL1', 'UTL1', 99999, 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp'),
   (10002, 'TPfUTL2', 'UTL2', 'UTL2', 99999, 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp'),
   (10003, 'TPfUTL2Item', 'UTL2Item', 'UTL2Item', 99999, 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp'),
   (10004, 'TPfUTL3Data', 'UTL3Data', 'UTL3Data', 99999, 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp'),
   (10005, 'TPfUTL3OAM', 'UTL3OAM', 'UTL3OAM', 99999, 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq', 'com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp');
INSERT INTO T_DD_PERF_PARAM (ID, TABLE_ID, HIBERNATE_NAME, PARAM_NAME_EN, PARAM_NAME_CN, MOC, PARAM_TYPE) VALUES
   (101, 1, 'PROFILE_MISMATCH', 'PROFILE_MISMATCH', 'PROFILE_MISMATCH', 1, 1),
   (102, 1, 'L1RxFecRsFail', 'L1RxFecRsFail', 'L1RxFecRsFail', 1, 1),
   (103, 1, 'L1TxFecBlock', 'L1TxFecBlock', 'L1TxFecBlock', 1, 1),
   (104, 1, 'L1RxFecRsRecoverable', 'L1RxFecRsRecoverable', 'L1RxFecRsRecoverable', 1, 1),
   (105, 1, 'RXCTRLCRC', 'RXCTRLCRC', 'RXCTRLCRC', 1, 1),
   (106, 1, 'L1RxFecRsPass', 'L1RxFecRsPass', 'L1RxFecRsPass', 1, 1),
   (107, 1, 'L1RxFecBlock', 'L1RxFecBlock', 'L1RxFecBlock', 1, 1),
   (108, 1, 'L1TxWord', 'L1TxWord', 'L1TxWord', 1, 1),
   (109, 1, 'L1RxWord', 'L1RxWord', 'L1RxWord', 1, 1),
   (110, 1, 'BW_RECONFIG_DISCARD', 'BW_RECONFIG_DISCARD', 'BW_RECONFIG_DISCARD', 1, 1),
   (201, 2, 'TxCtrlMsg', 'TxCtrlMsg', 'TxCtrlMsg', 1, 1),
   (202, 2, 'MacPagingNoResponse', 'MacPagingNoResponse', 'MacPagingNoResponse', 1, 1),
   (203, 2, 'MACBroadcastInfo', 'MACBroadcastInfo', 'MACBroadcastInfo', 1, 1),
   (204, 2, 'MacRanging', 'MacRanging', 'MacRanging', 1, 1),
   (205, 2, 'MacRangingResponse', 'MacRangingResponse', 'MacRangingResponse', 1, 1),
   (206, 2, 'MacRxIdleWord', 'MacRxIdleWord', 'MacRxIdleWord', 1, 1),
   (207, 2, 'MACrandomaccessFAIL', 'MACrandomaccessFAIL', 'MACrandomaccessFAIL', 1, 1),
   (208, 2, 'MacTxIdleWord', 'MacTxIdleWord', 'MacTxIdleWord', 1, 1),
   (209, 2, 'MacPagingResponse', 'MacPagingResponse', 'MacPagingResponse', 1, 1),
   (210, 2, 'MacRandomAccess', 'MacRandomAccess', 'MacRandomAccess', 1, 1),
   (211, 2, 'MACBroadcastData', 'MACBroadcastData', 'MACBroadcastData', 1, 1),
   (212, 2, 'MacPaging', 'MacPaging', 'MacPaging', 1, 1),
   (213, 2, 'MACHandoffComplete', 'MACHandoffComplete', 'MACHandoffComplete', 1, 1),
   (214, 2, 'MACHandoffFail', 'MACHandoffFail', 'MACHandoffFail', 1, 1),
   (215, 2, 'MACHandoffReq', 'MACHandoffReq', 'MACHandoffReq', 1, 1),
   (216, 2, 'MacPagingFail', 'MacPagingFail', 'MacPagingFail', 1, 1),
   (217, 2, 'MACBWReconfigurationRsp', 'MACBWReconfigurationRsp', 'MACBWReconfigurationRsp', 1, 1),
   (218, 2, 'MACBWReconfiguration', 'MACBWReconfiguration', 'MACBWReconfiguration', 1, 1),
   (219, 2, 'RxCtrlMsg', 'RxCtrlMsg', 'RxCtrlMsg', 1, 1),
   (301, 3, 'RXDACSDUWD', 'RXDACSDUWD', 'RXDACSDUWD', 1, 1),
   (302, 3, 'ArqAck', 'ArqAck', 'ArqAck', 1, 1),
   (303, 3, 'ArqBlockDuplicate', 'ArqBlockDuplicate', 'ArqBlockDuplicate', 1, 1),
   (304, 3, 'RXARQ_BLK_DISCARD', 'RXARQ_BLK_DISCARD', 'RXARQ_BLK_DISCARD', 1, 1),
   (305, 3, 'ArqBlock', 'ArqBlock', 'ArqBlock', 1, 1),
   (306, 3, 'ArqBlockOutOfWindow', 'ArqBlockOutOfWindow', 'ArqBlockOutOfWindow', 1, 1),
   (307, 3, 'DacSdu', 'DacSdu', 'DacSdu', 1, 1),
   (308, 3, 'RxDACL3sdu', 'RxDACL3sdu', 'RxDACL3sdu', 1, 1),
   (309, 3, 'RxL3pdu', 'RxL3pdu', 'RxL3pdu', 1, 1),
   (310, 3, 'RXL3discardpdu', 'RXL3discardpdu', 'RXL3discardpdu', 1, 1),
   (311, 3, 'ArqBlockCrcFail', 'ArqBlockCrcFail', 'ArqBlockCrcFail', 1, 1),
   (312, 3, 'ArqAckCumulative', 'ArqAckCumulative', 'ArqAckCumulative', 1, 1),
   (313, 3, 'ArqAckCors', 'ArqAckCors', 'ArqAckCors', 1, 1),
   (314, 3, 'DacPdu', 'DacPdu', 'DacPdu', 1, 1),
   (401, 4, 'ArqAck', 'ArqAck', 'ArqAck', 1, 1),
   (402, 4, 'TxBWReq', 'TxBWReq', 'TxBWReq', 1, 1),
   (403, 4, 'DacSduRate', 'DacSduRate', 'DacSduRate', 1, 1),
   (404, 4, 'TXSDU_WORD', 'TXSDU_WORD', 'TXSDU_WORD', 1, 1),
   (405, 4, 'ArqBlock', 'ArqBlock', 'ArqBlock', 1, 1),
   (406, 4, 'DacSdu', 'DacSdu', 'DacSdu', 1, 1),
   (407, 4, 'ArqRetransmit', 'ArqRetransmit', 'ArqRetransmit', 1, 1),
   (408, 4, 'SduDiscardBuff', 'SduDiscardBuff', 'SduDiscardBuff', 1, 1),
   (409, 4, 'SduDiscardLen', 'SduDiscardLen', 'SduDiscardLen', 1, 1),
   (410, 4, 'ArqAckCumulative', 'ArqAckCumulative', 'ArqAckCumulative', 1, 1),
   (411, 4, 'ArqAckCors', 'ArqAckCors', 'ArqAckCors', 1, 1),
   (412, 4, 'TxL3pdu', 'TxL3pdu', 'TxL3pdu', 1, 1),
   (413, 4, 'DacPdu', 'DacPdu', 'DacPdu', 1, 1),
   (501, 5, 'VACsetupIndication', 'VACsetupIndication', 'VACsetupIndication', 1, 1),
   (502, 5, 'TxArqVoiceCtrl', 'TxArqVoiceCtrl', 'TxArqVoiceCtrl', 1, 1),
   (503, 5, 'VACreleaseIndication', 'VACreleaseIndication', 'VACreleaseIndication', 1, 1),
   (504, 5, 'VACsetupresponse', 'VACsetupresponse', 'VACsetupresponse', 1, 1),
   (505, 5, 'VACreleaseRequest', 'VACreleaseRequest', 'VACreleaseRequest', 1, 1),
   (506, 5, 'JbufGetNull', 'JbufGetNull', 'JbufGetNull', 1, 1),
   (507, 5, 'TxPduVoiceData', 'TxPduVoiceData', 'TxPduVoiceData', 1, 1),
   (508, 5, 'JbufPutLost', 'JbufPutLost', 'JbufPutLost', 1, 1),
   (509, 5, 'RxPduVoiceData', 'RxPduVoiceData', 'RxPduVoiceData', 1, 1),
   (510, 5, 'VACsetupconfirm', 'VACsetupconfirm', 'VACsetupconfirm', 1, 1),
   (511, 5, 'RxArqVoiceCtrl', 'RxArqVoiceCtrl', 'RxArqVoiceCtrl', 1, 1),
   (512, 5, 'VACsetupreq', 'VACsetupreq', 'VACsetupreq', 1, 1),
   (701, 7, 'UsersMoveaway', 'UsersMoveaway', 'UsersMoveaway', 1, 1),
   (702, 7, 'ServingAnchorUsers', 'ServingAnchorUsers', 'ServingAnchorUsers', 1, 1),
   (703, 7, 'ServingButNotAnchorUsers', 'ServingButNotAnchorUsers', 'ServingButNotAnchorUsers', 1, 1),
   (704, 7, 'ServingUser', 'ServingUser', 'ServingUser', 1, 1),
   (801, 8, 'FromAIToUNKNOW', 'FromAIToUNKNOW', 'FromAIToUNKNOW', 1, 1),
   (802, 8, 'FromWANToWAN', 'FromWANToWAN', 'FromWANToWAN', 1, 1),
   (803, 8, 'FromTDRToAI', 'FromTDRToAI', 'FromTDRToAI', 1, 1),
   (804, 8, 'FromTDRARPReply', 'FromTDRARPReply', 'FromTDRARPReply', 1, 1),
   (805, 8, 'FromWANToAI', 'FromWANToAI', 'FromWANToAI', 1, 1),
   (806, 8, 'FromTDRToUNKNOW', 'FromTDRToUNKNOW', 'FromTDRToUNKNOW', 1, 1),
   (807, 8, 'FromWANToUNKNOW', 'FromWANToUNKNOW', 'FromWANToUNKNOW', 1, 1),
   (808, 8, 'FromWANARPReply', 'FromWANARPReply', 'FromWANARPReply', 1, 1),
   (809, 8, 'FromAIARPReply', 'FromAIARPReply', 'FromAIARPReply', 1, 1),
   (810, 8, 'FromAIToWAN', 'FromAIToWAN', 'FromAIToWAN', 1, 1),
   (811, 8, 'FromAIToAI', 'FromAIToAI', 'FromAIToAI', 1, 1),
   (812, 8, 'FromWANToTDR', 'FromWANToTDR', 'FromWANToTDR', 1, 1),
   (813, 8, 'FromAIToTDR', 'FromAIToTDR', 'FromAIToTDR', 1, 1),
   (814, 8, 'FromTDRToWAN', 'FromTDRToWAN', 'FromTDRToWAN', 1, 1),
   (815, 8, 'FromTDRToTDR', 'FromTDRToTDR', 'FromTDRToTDR', 1, 1),
   (901, 9, 'SyncIpFail', 'SyncIpFail', 'SyncIpFail', 1, 1),
   (902, 9, 'RecvSyncAclRsp', 'RecvSyncAclRsp', 'RecvSyncAclRsp', 1, 1),
   (903, 9, 'CpeConifg', 'CpeConifg', 'CpeConifg', 1, 1),
   (904, 9, 'DataServiceRsp', 'DataServiceRsp', 'DataServiceRsp', 1, 1),
   (905, 9, 'SendSyncIpReq', 'SendSyncIpReq', 'SendSyncIpReq', 1, 1),
   (906, 9, 'SendSyncAclReq', 'SendSyncAclReq', 'SendSyncAclReq', 1, 1),
   (907, 9, 'StartT', 'StartT', 'StartT', 1, 1),
   (908, 9, 'EidNum', 'EidNum', 'EidNum', 1, 1),
   (909, 9, 'DataServiceReq', 'DataServiceReq', 'DataServiceReq', 1, 1),
   (910, 9, 'RecvSyncIpRsp', 'RecvSyncIpRsp', 'RecvSyncIpRsp', 1, 1),
   (911, 9, 'SyncAclFail', 'SyncAclFail', 'SyncAclFail', 1, 1),
   (1001, 10, 'NotAuthedPackets', 'NotAuthedPackets', 'NotAuthedPackets', 1, 1),
   (1002, 10, 'IllegalUserPackets', 'IllegalUserPackets', 'IllegalUserPackets', 1, 1),
   (1003, 10, 'LostPackets', 'LostPackets', 'LostPackets', 1, 1),
   (1004, 10, 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 1, 1),
   (1005, 10, 'BroadcastToWANPackets', 'BroadcastToWANPackets', 'BroadcastToWANPackets', 1, 1),
   (1006, 10, 'ToAIPackets', 'ToAIPackets', 'ToAIPackets', 1, 1),
   (1007, 10, 'NoLicense', 'NoLicense', 'NoLicense', 1, 1),
   (1008, 10, 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 1, 1),
   (1009, 10, 'UnknownPackets', 'UnknownPackets', 'UnknownPackets', 1, 1),
   (1010, 10, 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 1, 1),
   (1011, 10, 'BroadcastToAIPackets', 'BroadcastToAIPackets', 'BroadcastToAIPackets', 1, 1),
   (1012, 10, 'ARPPackets', 'ARPPackets', 'ARPPackets', 1, 1),
   (1013, 10, 'DHCPPackets', 'DHCPPackets', 'DHCPPackets', 1, 1),
   (1014, 10, 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 1, 1),
   (1015, 10, 'ToWANPackets', 'ToWANPackets', 'ToWANPackets', 1, 1),
   (1016, 10, 'ToTDRPackets', 'ToTDRPackets', 'ToTDRPackets', 1, 1),
   (1101, 11, 'NotAuthedPackets', 'NotAuthedPackets', 'NotAuthedPackets', 1, 1),
   (1102, 11, 'IllegalUserPackets', 'IllegalUserPackets', 'IllegalUserPackets', 1, 1),
   (1103, 11, 'LostPackets', 'LostPackets', 'LostPackets', 1, 1),
   (1104, 11, 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 1, 1),
   (1105, 11, 'BroadcastToWANPackets', 'BroadcastToWANPackets', 'BroadcastToWANPackets', 1, 1),
   (1106, 11, 'ToAIPackets', 'ToAIPackets', 'ToAIPackets', 1, 1),
   (1107, 11, 'NoLicense', 'NoLicense', 'NoLicense', 1, 1),
   (1108, 11, 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 1, 1),
   (1109, 11, 'UnknownPackets', 'UnknownPackets', 'UnknownPackets', 1, 1),
   (1110, 11, 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 1, 1),
   (1111, 11, 'BroadcastToAIPackets', 'BroadcastToAIPackets', 'BroadcastToAIPackets', 1, 1),
   (1112, 11, 'ARPPackets', 'ARPPackets', 'ARPPackets', 1, 1),
   (1113, 11, 'DHCPPackets', 'DHCPPackets', 'DHCPPackets', 1, 1),
   (1114, 11, 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 1, 1),
   (1115, 11, 'ToWANPackets', 'ToWANPackets', 'ToWANPackets', 1, 1),
   (1116, 11, 'ToTDRPackets', 'ToTDRPackets', 'ToTDRPackets', 1, 1),
   (1201, 12, 'NotAuthedPackets', 'NotAuthedPackets', 'NotAuthedPackets', 1, 1),
   (1202, 12, 'IllegalUserPackets', 'IllegalUserPackets', 'IllegalUserPackets', 1, 1),
   (1203, 12, 'LostPackets', 'LostPackets', 'LostPackets', 1, 1),
   (1204, 12, 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 1, 1),
   (1205, 12, 'BroadcastToWANPackets', 'BroadcastToWANPackets', 'BroadcastToWANPackets', 1, 1),
   (1206, 12, 'ToAIPackets', 'ToAIPackets', 'ToAIPackets', 1, 1),
   (1207, 12, 'NoLicense', 'NoLicense', 'NoLicense', 1, 1),
   (1208, 12, 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 1, 1),
   (1209, 12, 'UnknownPackets', 'UnknownPackets', 'UnknownPackets', 1, 1),
   (1210, 12, 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 1, 1),
   (1211, 12, 'BroadcastToAIPackets', 'BroadcastToAIPackets', 'BroadcastToAIPackets', 1, 1),
   (1212, 12, 'ARPPackets', 'ARPPackets', 'ARPPackets', 1, 1),
   (1213, 12, 'DHCPPackets', 'DHCPPackets', 'DHCPPackets', 1, 1),
   (1214, 12, 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 1, 1),
   (1215, 12, 'ToWANPackets', 'ToWANPackets', 'ToWANPackets', 1, 1),
   (1216, 12, 'ToTDRPackets', 'ToTDRPackets', 'ToTDRPackets', 1, 1),
   (1301, 13, 'NotAuthedPackets', 'NotAuthedPackets', 'NotAuthedPackets', 1, 1),
   (1302, 13, 'IllegalUserPackets', 'IllegalUserPackets', 'IllegalUserPackets', 1, 1),
   (1303, 13, 'LostPackets', 'LostPackets', 'LostPackets', 1, 1),
   (1304, 13, 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 'BroadcastToTDRPackets', 1, 1),
   (1305, 13, 'BroadcastToWANPackets', 'BroadcastToWANPackets', 'BroadcastToWANPackets', 1, 1),
   (1306, 13, 'ToAIPackets', 'ToAIPackets', 'ToAIPackets', 1, 1),
   (1307, 13, 'NoLicense', 'NoLicense', 'NoLicense', 1, 1),
   (1308, 13, 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 'BroadcastPacketsbutforbidden', 1, 1),
   (1309, 13, 'UnknownPackets', 'UnknownPackets', 'UnknownPackets', 1, 1),
   (1310, 13, 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 'PPPoEDiscoverystagePackets', 1, 1),
   (1311, 13, 'BroadcastToAIPackets', 'BroadcastToAIPackets', 'BroadcastToAIPackets', 1, 1),
   (1312, 13, 'ARPPackets', 'ARPPackets', 'ARPPackets', 1, 1),
   (1313, 13, 'DHCPPackets', 'DHCPPackets', 'DHCPPackets', 1, 1),
   (1314, 13, 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 'EgressDHCPClientPackets', 1, 1),
   (1315, 13, 'ToWANPackets', 'ToWANPackets', 'ToWANPackets', 1, 1),
   (1316, 13, 'ToTDRPackets', 'ToTDRPackets', 'ToTDRPackets', 1, 1),
   (1401, 14, 'Btsregistercnt', 'Btsregistercnt', 'Btsregistercnt', 1, 1),
   (1402, 14, 'Btsresetcnt', 'Btsresetcnt', 'Btsresetcnt', 1, 1),
   (1501, 15, 'InTunnelChangeAnchorResponse', 'InTunnelChangeAnchorResponse', 'InTunnelChangeAnchorResponse', 1, 1),
   (1502, 15, 'OutTraffic', 'OutTraffic', 'OutTraffic', 1, 1),
   (1503, 15, 'InTraffic', 'InTraffic', 'InTraffic', 1, 1),
   (1504, 15, 'OutDAIBSyncRequest', 'OutDAIBSyncRequest', 'OutDAIBSyncRequest', 1, 1),
   (1505, 15, 'OutTunnelChangeAnchorRequest', 'OutTunnelChangeAnchorRequest', 'OutTunnelChangeAnchorRequest', 1, 1),
   (1506, 15, 'OutTunnelSyncRequest', 'OutTunnelSyncRequest', 'OutTunnelSyncRequest', 1, 1),
   (1507, 15, 'InTunnelTerminateRequest', 'InTunnelTerminateRequest', 'InTunnelTerminateRequest', 1, 1),
   (1508, 15, 'InDAIBSyncResponse', 'InDAIBSyncResponse', 'InDAIBSyncResponse', 1, 1),
   (1509, 15, 'OutTunnelChangeAnchorResponse', 'OutTunnelChangeAnchorResponse', 'OutTunnelChangeAnchorResponse', 1, 1),
   (1510, 15, 'InTunnelSyncRequest', 'InTunnelSyncRequest', 'InTunnelSyncRequest', 1, 1),
   (1511, 15, 'OutTunnelTerminateResponse', 'OutTunnelTerminateResponse', 'OutTunnelTerminateResponse', 1, 1),
   (1512, 15, 'InTunnelEstablishRequest', 'InTunnelEstablishRequest', 'InTunnelEstablishRequest', 1, 1),
   (1513, 15, 'InTunnelSyncResponse', 'InTunnelSyncResponse', 'InTunnelSyncResponse', 1, 1),
   (1514, 15, 'InTunnelEstablishResponse', 'InTunnelEstablishResponse', 'InTunnelEstablishResponse', 1, 1),
   (1515, 15, 'OutTunnelSyncResponse', 'OutTunnelSyncResponse', 'OutTunnelSyncResponse', 1, 1),
   (1516, 15, 'OutTunnelEstablishRequest', 'OutTunnelEstablishRequest', 'OutTunnelEstablishRequest', 1, 1),
   (1517, 15, 'InTunnelChangeAnchorRequest', 'InTunnelChangeAnchorRequest', 'InTunnelChangeAnchorRequest', 1, 1),
   (1518, 15, 'OutTunnelEstablishResponse', 'OutTunnelEstablishResponse', 'OutTunnelEstablishResponse', 1, 1),
   (1519, 15, 'OutTunnelTerminateRequest', 'OutTunnelTerminateRequest', 'OutTunnelTerminateRequest', 1, 1),
   (1520, 15, 'InRoamRequest', 'InRoamRequest', 'InRoamRequest', 1, 1),
   (1521, 15, 'InTunnelTerminateResponse', 'InTunnelTerminateResponse', 'InTunnelTerminateResponse', 1, 1),
   (1601, 16, 'RxUDPPackets', 'RxUDPPackets', 'RxUDPPackets', 1, 1),
   (1602, 16, 'SocketError', 'SocketError', 'SocketError', 1, 1),
   (1701, 17, 'RxEtherIpPackets', 'RxEtherIpPackets', 'RxEtherIpPackets', 1, 1),
   (1702, 17, 'BufferExhausted', 'BufferExhausted', 'BufferExhausted', 1, 1),
   (1703, 17, 'SocketError', 'SocketError', 'SocketError', 1, 1),
   (1801, 18, 'RxSyncResp', 'RxSyncResp', 'RxSyncResp', 1, 1),
   (1802, 18, 'RxEstablishResp', 'RxEstablishResp', 'RxEstablishResp', 1, 1),
   (1803, 18, 'RxSyncReq', 'RxSyncReq', 'RxSyncReq', 1, 1),
   (1804, 18, 'TxChgAnchorReq', 'TxChgAnchorReq', 'TxChgAnchorReq', 1, 1),
   (1805, 18, 'RxTerminateResp', 'RxTerminateResp', 'RxTerminateResp', 1, 1),
   (1806, 18, 'TxChgAnchorResp', 'TxChgAnchorResp', 'TxChgAnchorResp', 1, 1),
   (1807, 18, 'TxEstablishReq', 'TxEstablishReq', 'TxEstablishReq', 1, 1),
   (1808, 18, 'RxChgAnchorReq', 'RxChgAnchorReq', 'RxChgAnchorReq', 1, 1),
   (1809, 18, 'TxEstablishResp', 'TxEstablishResp', 'TxEstablishResp', 1, 1),
   (1810, 18, 'RxEstablishReq', 'RxEstablishReq', 'RxEstablishReq', 1, 1),
   (1811, 18, 'RxTerminateReq', 'RxTerminateReq', 'RxTerminateReq', 1, 1),
   (1812, 18, 'RxChgAnchorResp', 'RxChgAnchorResp', 'RxChgAnchorResp', 1, 1),
   (1813, 18, 'TxSyncResp', 'TxSyncResp', 'TxSyncResp', 1, 1),
   (1814, 18, 'TxTerminateResp', 'TxTerminateResp', 'TxTerminateResp', 1, 1),
   (1815, 18, 'TxSyncReq', 'TxSyncReq', 'TxSyncReq', 1, 1),
   (1816, 18, 'TxTerminateReq', 'TxTerminateReq', 'TxTerminateReq', 1, 1),
   (1901, 19, 'LoginrspNum', 'LoginrspNum', 'LoginrspNum', 1, 1),
   (1902, 19, 'DelapagingreqNum', 'DelapagingreqNum', 'DelapagingreqNum', 1, 1),
   (1903, 19, 'RlsresreqNum', 'RlsresreqNum', 'RlsresreqNum', 1, 1),
   (1904, 19, 'SetupNum', 'SetupNum', 'SetupNum', 1, 1),
   (1905, 19, 'ModimediareqNum', 'ModimediareqNum', 'ModimediareqNum', 1, 1),
   (1906, 19, 'MtsmsdatareqNum', 'MtsmsdatareqNum', 'MtsmsdatareqNum', 1, 1),
   (1907, 19, 'ConnectNum', 'ConnectNum', 'ConnectNum', 1, 1),
   (1908, 19, 'AssignresreqNum', 'AssignresreqNum', 'AssignresreqNum', 1, 1),
   (1909, 19, 'DelapagingrspNum', 'DelapagingrspNum', 'DelapagingrspNum', 1, 1),
   (1910, 19, 'SmsmemavailrspNum', 'SmsmemavailrspNum', 'SmsmemavailrspNum', 1, 1),
   (1911, 19, 'RlsresrspNum', 'RlsresrspNum', 'RlsresrspNum', 1, 1),
   (1912, 19, 'ConnectackNum', 'ConnectackNum', 'ConnectackNum', 1, 1),
   (1913, 19, 'ErrnotifyreqNum', 'ErrnotifyreqNum', 'ErrnotifyreqNum', 1, 1),
   (1914, 19, 'ResetNum', 'ResetNum', 'ResetNum', 1, 1),
   (1915, 19, 'HandovercompleteNum', 'HandovercompleteNum', 'HandovercompleteNum', 1, 1),
   (1916, 19, 'StatusNum', 'StatusNum', 'StatusNum', 1, 1),
   (1917, 19, 'MtsmsdatarspNum', 'MtsmsdatarspNum', 'MtsmsdatarspNum', 1, 1),
   (1918, 19, 'AssignresrspNum', 'AssignresrspNum', 'AssignresrspNum', 1, 1),
   (1919, 19, 'LoginNum', 'LoginNum', 'LoginNum', 1, 1),
   (1920, 19, 'BeatheartNum', 'BeatheartNum', 'BeatheartNum', 1, 1),
   (1921, 19, 'ModimediarspNum', 'ModimediarspNum', 'ModimediarspNum', 1, 1),
   (1922, 19, 'LogoutNum', 'LogoutNum', 'LogoutNum', 1, 1),
   (1923, 19, 'BeatheartackNum', 'BeatheartackNum', 'BeatheartackNum', 1, 1),
   (1924, 19, 'HandoverrspNum', 'HandoverrspNum', 'HandoverrspNum', 1, 1),
   (1925, 19, 'CallprocNum', 'CallprocNum', 'CallprocNum', 1, 1),
   (1926, 19, 'CongestionctrlrspNum', 'CongestionctrlrspNum', 'CongestionctrlrspNum', 1, 1),
   (1927, 19, 'MosmsdatareqNum', 'MosmsdatareqNum', 'MosmsdatareqNum', 1, 1),
   (1928, 19, 'InformationNum', 'InformationNum', 'InformationNum', 1, 1),
   (1929, 19, 'LapagingNum', 'LapagingNum', 'LapagingNum', 1, 1),
   (1930, 19, 'UtsagL3addrNum', 'UtsagL3addrNum', 'UtsagL3addrNum', 1, 1),
   (1931, 19, 'ErrnotifyrspNum', 'ErrnotifyrspNum', 'ErrnotifyrspNum', 1, 1),
   (1932, 19, 'AuthcmdrspNum', 'AuthcmdrspNum', 'AuthcmdrspNum', 1, 1),
   (1933, 19, 'ReleaseNum', 'ReleaseNum', 'ReleaseNum', 1, 1),
   (1934, 19, 'ResetackNum', 'ResetackNum', 'ResetackNum', 1, 1),
   (1935, 19, 'InvalidsignalNum', 'InvalidsignalNum', 'InvalidsignalNum', 1, 1),
   (1936, 19, 'AlertingNum', 'AlertingNum', 'AlertingNum', 1, 1),
   (1937, 19, 'CongestionctrlreqNum', 'CongestionctrlreqNum', 'CongestionctrlreqNum', 1, 1),
   (1938, 19, 'StatusqryNum', 'StatusqryNum', 'StatusqryNum', 1, 1),
   (1939, 19, 'LapagingrspNum', 'LapagingrspNum', 'LapagingrspNum', 1, 1),
   (1940, 19, 'HandoverreqNum', 'HandoverreqNum', 'HandoverreqNum', 1, 1),
   (1941, 19, 'AuthcmdreqNum', 'AuthcmdreqNum', 'AuthcmdreqNum', 1, 1),
   (1942, 19, 'SmsmemavailreqNum', 'SmsmemavailreqNum', 'SmsmemavailreqNum', 1, 1),
   (1943, 19, 'MosmsdatarspNum', 'MosmsdatarspNum', 'MosmsdatarspNum', 1, 1),
   (1944, 19, 'UtsagUidNum', 'UtsagUidNum', 'UtsagUidNum', 1, 1),
   (1945, 19, 'DisconnectNum', 'DisconnectNum', 'DisconnectNum', 1, 1),
   (1946, 19, 'ReleasecompleteNum', 'ReleasecompleteNum', 'ReleasecompleteNum', 1, 1),
   (2001, 20, 'LoginrspNum', 'LoginrspNum', 'LoginrspNum', 1, 1),
   (2002, 20, 'DelapagingreqNum', 'DelapagingreqNum', 'DelapagingreqNum', 1, 1),
   (2003, 20, 'RlsresreqNum', 'RlsresreqNum', 'RlsresreqNum', 1, 1),
   (2004, 20, 'SetupNum', 'SetupNum', 'SetupNum', 1, 1),
   (2005, 20, 'ModimediareqNum', 'ModimediareqNum', 'ModimediareqNum', 1, 1),
   (2006, 20, 'MtsmsdatareqNum', 'MtsmsdatareqNum', 'MtsmsdatareqNum', 1, 1),
   (2007, 20, 'ConnectNum', 'ConnectNum', 'ConnectNum', 1, 1),
   (2008, 20, 'AssignresreqNum', 'AssignresreqNum', 'AssignresreqNum', 1, 1),
   (2009, 20, 'DelapagingrspNum', 'DelapagingrspNum', 'DelapagingrspNum', 1, 1),
   (2010, 20, 'SmsmemavailrspNum', 'SmsmemavailrspNum', 'SmsmemavailrspNum', 1, 1),
   (2011, 20, 'RlsresrspNum', 'RlsresrspNum', 'RlsresrspNum', 1, 1),
   (2012, 20, 'ConnectackNum', 'ConnectackNum', 'ConnectackNum', 1, 1),
   (2013, 20, 'ErrnotifyreqNum', 'ErrnotifyreqNum', 'ErrnotifyreqNum', 1, 1),
   (2014, 20, 'ResetNum', 'ResetNum', 'ResetNum', 1, 1),
   (2015, 20, 'HandovercompleteNum', 'HandovercompleteNum', 'HandovercompleteNum', 1, 1),
   (2016, 20, 'StatusNum', 'StatusNum', 'StatusNum', 1, 1),
   (2017, 20, 'MtsmsdatarspNum', 'MtsmsdatarspNum', 'MtsmsdatarspNum', 1, 1),
   (2018, 20, 'AssignresrspNum', 'AssignresrspNum', 'AssignresrspNum', 1, 1),
   (2019, 20, 'LoginNum', 'LoginNum', 'LoginNum', 1, 1),
   (2020, 20, 'BeatheartNum', 'BeatheartNum', 'BeatheartNum', 1, 1),
   (2021, 20, 'ModimediarspNum', 'ModimediarspNum', 'ModimediarspNum', 1, 1),
   (2022, 20, 'LogoutNum', 'LogoutNum', 'LogoutNum', 1, 1),
   (2023, 20, 'BeatheartackNum', 'BeatheartackNum', 'BeatheartackNum', 1, 1),
   (2024, 20, 'HandoverrspNum', 'HandoverrspNum', 'HandoverrspNum', 1, 1),
   (2025, 20, 'CallprocNum', 'CallprocNum', 'CallprocNum', 1, 1),
   (2026, 20, 'CongestionctrlrspNum', 'CongestionctrlrspNum', 'CongestionctrlrspNum', 1, 1),
   (2027, 20, 'MosmsdatareqNum', 'MosmsdatareqNum', 'MosmsdatareqNum', 1, 1),
   (2028, 20, 'InformationNum', 'InformationNum', 'InformationNum', 1, 1),
   (2029, 20, 'LapagingNum', 'LapagingNum', 'LapagingNum', 1, 1),
   (2030, 20, 'UtsagL3addrNum', 'UtsagL3addrNum', 'UtsagL3addrNum', 1, 1),
   (2031, 20, 'ErrnotifyrspNum', 'ErrnotifyrspNum', 'ErrnotifyrspNum', 1, 1),
   (2032, 20, 'AuthcmdrspNum', 'AuthcmdrspNum', 'AuthcmdrspNum', 1, 1),
   (2033, 20, 'ReleaseNum', 'ReleaseNum', 'ReleaseNum', 1, 1),
   (2034, 20, 'ResetackNum', 'ResetackNum', 'ResetackNum', 1, 1),
   (2035, 20, 'InvalidsignalNum', 'InvalidsignalNum', 'InvalidsignalNum', 1, 1),
   (2036, 20, 'AlertingNum', 'AlertingNum', 'AlertingNum', 1, 1),
   (2037, 20, 'CongestionctrlreqNum', 'CongestionctrlreqNum', 'CongestionctrlreqNum', 1, 1),
   (2038, 20, 'StatusqryNum', 'StatusqryNum', 'StatusqryNum', 1, 1),
   (2039, 20, 'LapagingrspNum', 'LapagingrspNum', 'LapagingrspNum', 1, 1),
   (2040, 20, 'HandoverreqNum', 'HandoverreqNum', 'HandoverreqNum', 1, 1),
   (2041, 20, 'AuthcmdreqNum', 'AuthcmdreqNum', 'AuthcmdreqNum', 1, 1),
   (2042, 20, 'SmsmemavailreqNum', 'SmsmemavailreqNum', 'SmsmemavailreqNum', 1, 1),
   (2043, 20, 'MosmsdatarspNum', 'MosmsdatarspNum', 'MosmsdatarspNum', 1, 1),
   (2044, 20, 'UtsagUidNum', 'UtsagUidNum', 'UtsagUidNum', 1, 1),
   (2045, 20, 'DisconnectNum', 'DisconnectNum', 'DisconnectNum', 1, 1),
   (2046, 20, 'ReleasecompleteNum', 'ReleasecompleteNum', 'ReleasecompleteNum', 1, 1),
   (1000101, 10001, 'L1_Rx_FEC_RS_fail_ratio', 'L1_Rx_FEC_RS_fail_ratio', 'L1_Rx_FEC_RS_fail_ratio', 1, 0),
   (1000102, 10001, 'L1_BW_RECONFIG_DISCARD', 'L1_BW_RECONFIG_DISCARD', 'L1_BW_RECONFIG_DISCARD', 1, 1),
   (1000103, 10001, 'L1_Tx_FEC_block', 'L1_Tx_FEC_block', 'L1_Tx_FEC_block', 1, 1),
   (1000104, 10001, 'L1_Rx_FEC_block', 'L1_Rx_FEC_block', 'L1_Rx_FEC_block', 1, 1),
   (1000105, 10001, 'L1_Rx_FEC_RS_pass', 'L1_Rx_FEC_RS_pass', 'L1_Rx_FEC_RS_pass', 1, 1),
   (1000106, 10001, 'L1_PROFILE_MISMATCH', 'L1_PROFILE_MISMATCH', 'L1_PROFILE_MISMATCH', 1, 1),
   (1000107, 10001, 'L1_Rx_word', 'L1_Rx_word', 'L1_Rx_word', 1, 1),
   (1000108, 10001, 'L1_Rx_FEC_RS_fail', 'L1_Rx_FEC_RS_fail', 'L1_Rx_FEC_RS_fail', 1, 1),
   (1000109, 10001, 'L1_RX_CTRLCRC', 'L1_RX_CTRLCRC', 'L1_RX_CTRLCRC', 1, 1),
   (1000110, 10001, 'L1_Tx_word', 'L1_Tx_word', 'L1_Tx_word', 1, 1),
   (1000111, 10001, 'L1_Rx_FEC_RS_recoverable', 'L1_Rx_FEC_RS_recoverable', 'L1_Rx_FEC_RS_recoverable', 1, 1),
   (1000201, 10002, 'VAC_RX_ARQ_VOICE_CTRL', 'VAC_RX_ARQ_VOICE_CTRL', 'VAC_RX_ARQ_VOICE_CTRL', 1, 1),
   (1000202, 10002, 'DACRX_ARQBlockOutOfWindow', 'DACRX_ARQBlockOutOfWindow', 'DACRX_ARQBlockOutOfWindow', 1, 1),
   (1000203, 10002, 'VAC_release_Indication', 'VAC_release_Indication', 'VAC_release_Indication', 1, 1),
   (1000204, 10002, 'DACTX_SDU_DISCARD_BUFF', 'DACTX_SDU_DISCARD_BUFF', 'DACTX_SDU_DISCARD_BUFF', 1, 1),
   (1000205, 10002, 'VAC_setup_Indication', 'VAC_setup_Indication', 'VAC_setup_Indication', 1, 1),
   (1000206, 10002, 'DACTX_BW_Req', 'DACTX_BW_Req', 'DACTX_BW_Req', 1, 1),
   (1000207, 10002, 'VAC_TX_ARQ_VOICE_CTRL', 'VAC_TX_ARQ_VOICE_CTRL', 'VAC_TX_ARQ_VOICE_CTRL', 1, 1),
   (1000208, 10002, 'DACTX_L3_pdu', 'DACTX_L3_pdu', 'DACTX_L3_pdu', 1, 1),
   (1000209, 10002, 'DACRX_ARQ_BLK_DISCARD', 'DACRX_ARQ_BLK_DISCARD', 'DACRX_ARQ_BLK_DISCARD', 1, 1),
   (1000210, 10002, 'DACRX_ARQBlockCrcFail', 'DACRX_ARQBlockCrcFail', 'DACRX_ARQBlockCrcFail', 1, 1),
   (1000211, 10002, 'VAC_RX_PDU_VOICE_DATA', 'VAC_RX_PDU_VOICE_DATA', 'VAC_RX_PDU_VOICE_DATA', 1, 1),
   (1000212, 10002, 'MAC_paging_response', 'MAC_paging_response', 'MAC_paging_response', 1, 1),
   (1000213, 10002, 'DACTX_ARQRetransmit', 'DACTX_ARQRetransmit', 'DACTX_ARQRetransmit', 1, 1),
   (1000214, 10002, 'MAC_BW_Reconfiguration_Rsp', 'MAC_BW_Reconfiguration_Rsp', 'MAC_BW_Reconfiguration_Rsp', 1, 1),
   (1000215, 10002, 'DACTX_SDU_DISCARD_LEN', 'DACTX_SDU_DISCARD_LEN', 'DACTX_SDU_DISCARD_LEN', 1, 1),
   (1000216, 10002, 'DACRX_ARQBlockDuplicate', 'DACRX_ARQBlockDuplicate', 'DACRX_ARQBlockDuplicate', 1, 1),
   (1000217, 10002, 'RX_CTRL_MSG', 'RX_CTRL_MSG', 'RX_CTRL_MSG', 1, 1),
   (1000218, 10002, 'MAC_paging_no_response', 'MAC_paging_no_response', 'MAC_paging_no_response', 1, 1),
   (1000219, 10002, 'MAC_BW_Reconfiguration', 'MAC_BW_Reconfiguration', 'MAC_BW_Reconfiguration', 1, 1),
   (1000220, 10002, 'MAC_ranging_response', 'MAC_ranging_response', 'MAC_ranging_response', 1, 1),
   (1000221, 10002, 'DACRX_L3discardpdu', 'DACRX_L3discardpdu', 'DACRX_L3discardpdu', 1, 1),
   (1000222, 10002, 'DACRX_ARQAckCumulative', 'DACRX_ARQAckCumulative', 'DACRX_ARQAckCumulative', 1, 1),
   (1000223, 10002, 'DACTX_DACPdu', 'DACTX_DACPdu', 'DACTX_DACPdu', 1, 1),
   (1000224, 10002, 'MAC_paging', 'MAC_paging', 'MAC_paging', 1, 1),
   (1000225, 10002, 'DACRX_DACSdu', 'DACRX_DACSdu', 'DACRX_DACSdu', 1, 1),
   (1000226, 10002, 'MAC_ranging', 'MAC_ranging', 'MAC_ranging', 1, 1),
   (1000227, 10002, 'VAC_TX_PDU_VOICE_DATA', 'VAC_TX_PDU_VOICE_DATA', 'VAC_TX_PDU_VOICE_DATA', 1, 1),
   (1000228, 10002, 'DACTX_ARQAck', 'DACTX_ARQAck', 'DACTX_ARQAck', 1, 1),
   (1000229, 10002, 'DACTX_DACSdu', 'DACTX_DACSdu', 'DACTX_DACSdu', 1, 1),
   (1000230, 10002, 'DACRX_DACSDUWD', 'DACRX_DACSDUWD', 'DACRX_DACSDUWD', 1, 1),
   (1000231, 10002, 'MAC_random_access', 'MAC_random_access', 'MAC_random_access', 1, 1),
   (1000232, 10002, 'DACTX_ARQBlock', 'DACTX_ARQBlock', 'DACTX_ARQBlock', 1, 1),
   (1000233, 10002, 'DACRX_ARQAckCOrS', 'DACRX_ARQAckCOrS', 'DACRX_ARQAckCOrS', 1, 1),
   (1000234, 10002, 'VAC_JBUF_PUT_LOST', 'VAC_JBUF_PUT_LOST', 'VAC_JBUF_PUT_LOST', 1, 1),
   (1000235, 10002, 'DACTX_ARQAckCumulative', 'DACTX_ARQAckCumulative', 'DACTX_ARQAckCumulative', 1, 1),
   (1000236, 10002, 'MAC_paging_fail', 'MAC_paging_fail', 'MAC_paging_fail', 1, 1),
   (1000237, 10002, 'VAC_JBUF_GET_NULL', 'VAC_JBUF_GET_NULL', 'VAC_JBUF_GET_NULL', 1, 1),
   (1000238, 10002, 'VAC_setup_confirm', 'VAC_setup_confirm', 'VAC_setup_confirm', 1, 1),
   (1000239, 10002, 'DACRX_ARQAck', 'DACRX_ARQAck', 'DACRX_ARQAck', 1, 1),
   (1000240, 10002, 'DACRX_L3_pdu', 'DACRX_L3_pdu', 'DACRX_L3_pdu', 1, 1),
   (1000241, 10002, 'MAC_Rx_IDLE_word', 'MAC_Rx_IDLE_word', 'MAC_Rx_IDLE_word', 1, 1),
   (1000242, 10002, 'VAC_setup_req', 'VAC_setup_req', 'VAC_setup_req', 1, 1),
   (1000243, 10002, 'DACRX_L3sdu', 'DACRX_L3sdu', 'DACRX_L3sdu', 1, 1),
   (1000244, 10002, 'DACRX_DACPdu', 'DACRX_DACPdu', 'DACRX_DACPdu', 1, 1),
   (1000245, 10002, 'DACTX_ARQAckCOr', 'DACTX_ARQAckCOr', 'DACTX_ARQAckCOr', 1, 1),
   (1000246, 10002, 'DACTX_SDU_WORD', 'DACTX_SDU_WORD', 'DACTX_SDU_WORD', 1, 1),
   (1000247, 10002, 'MAC_Tx_IDLE_word', 'MAC_Tx_IDLE_word', 'MAC_Tx_IDLE_word', 1, 1),
   (1000248, 10002, 'TX_CTRL_MSG', 'TX_CTRL_MSG', 'TX_CTRL_MSG', 1, 1),
   (1000249, 10002, 'VAC_release_Request', 'VAC_release_Request', 'VAC_release_Request', 1, 1),
   (1000250, 10002, 'VAC_setup_response', 'VAC_setup_response', 'VAC_setup_response', 1, 1),
   (1000251, 10002, 'DACRX_ARQBlock', 'DACRX_ARQBlock', 'DACRX_ARQBlock', 1, 1),
   (1000301, 10003, 'Snr', 'Snr', 'Snr', 1, 1),
   (1000302, 10003, 'Ppcaverage', 'Ppcaverage', 'Ppcaverage', 1, 1),
   (1000303, 10003, 'Ch', 'Ch', 'Ch', 1, 1),
   (1000304, 10003, 'Ci', 'Ci', 'Ci', 1, 1),
   (1000305, 10003, 'Parentid', 'Parentid', 'Parentid', 1, 1),
   (1000401, 10004, 'DownlinkPackets', 'DownlinkPackets', 'DownlinkPackets', 1, 1),
   (1000402, 10004, 'UplinkPackets', 'UplinkPackets', 'UplinkPackets', 1, 1),
   (1000403, 10004, 'UplinkBytes', 'UplinkBytes', 'UplinkBytes', 1, 1),
   (1000404, 10004, 'PCNumber', 'PCNumber', 'PCNumber', 1, 1),
   (1000405, 10004, 'FilterDenied', 'FilterDenied', 'FilterDenied', 1, 1),
   (1000406, 10004, 'DataServiceResponse', 'DataServiceResponse', 'DataServiceResponse', 1, 1),
   (1000407, 10004, 'UserNumber', 'UserNumber', 'UserNumber', 1, 1),
   (1000408, 10004, 'DownlinkBytes', 'DownlinkBytes', 'DownlinkBytes', 1, 1),
   (1000409, 10004, 'DriverFiltered', 'DriverFiltered', 'DriverFiltered', 1, 1),
   (1000410, 10004, 'ACLDenied', 'ACLDenied', 'ACLDenied', 1, 1),
   (1000411, 10004, 'DataServiceRequest', 'DataServiceRequest', 'DataServiceRequest', 1, 1),
   (1000501, 10005, 'uHandOverRatio', 'uHandOverRatio', 'uHandOverRatio', 1, 0),
   (1000502, 10005, 'uProfileUpdateSuspendCount', 'uProfileUpdateSuspendCount', 'uProfileUpdateSuspendCount', 1, 1),
   (1000503, 10005, 'uResetCountChangeCount', 'uResetCountChangeCount', 'uResetCountChangeCount', 1, 1),
   (1000504, 10005, 'uProfileUpdateActiveCount', 'uProfileUpdateActiveCount', 'uProfileUpdateActiveCount', 1, 1),
   (1000505, 10005, 'uContinueSyncCount', 'uContinueSyncCount', 'uContinueSyncCount', 1, 1),
   (1000506, 10005, 'uReSyncCount', 'uReSyncCount', 'uReSyncCount', 1, 1),
   (1000507, 10005, 'uHandOverCount', 'uHandOverCount', 'uHandOverCount', 1, 1),
   (1000508, 10005, 'uSyncFoundCount', 'uSyncFoundCount', 'uSyncFoundCount', 1, 1),
   (1000509, 10005, 'uProfileUpdateInvalidCount', 'uProfileUpdateInvalidCount', 'uProfileUpdateInvalidCount', 1, 1),
   (1000510, 10005, 'uSyncLostCount', 'uSyncLostCount', 'uSyncLostCount', 1, 1),
   (1000511, 10005, 'uProbeResponseCount', 'uProbeResponseCount', 'uProbeResponseCount', 1, 1);
UPDATE T_DD_PERF_PARAM SET PARAM_CLASS_TYPE = 0 WHERE PARAM_CLASS_TYPE IS NULL;

-- The Front on this machine (NE type -1, its CORBA port) and the two base stations of the
-- simulator (conf/bts/bts.xml): NE named "SIM<ip>", BTS id the IP as a number, each a station of
-- its own (PARENT_NEID 0: no parent station; ResourceQuery lists a BTS with a parent after it).
-- Seeded because the licence check refuses adding a BTS. Addresses as numbers: 127.0.0.1 is
-- 2130706433, 255.255.255.0 is 4294967040.
DELETE FROM t_rm_ne WHERE NE_ID IN (1, 2, 3);
INSERT INTO t_rm_ne (NE_ID, TIME, IP_ADDRESS, NE_TYPE, USER_ID, SUBMAP_MASK, TIMESTAMP, NAME, PROVISIONED, DEFAULT_GATEWAY) VALUES
   (1, 0, '127.0.0.1', -1, 'admin', '255.255.255.0', 0, 'Front127.0.0.1', 1, '127.0.0.1'),
   (2, 0, '127.0.0.2', 102, 'admin', '255.255.255.0', 0, 'SIM127.0.0.2', 1, '127.0.0.1'),
   (3, 0, '127.0.0.3', 102, 'admin', '255.255.255.0', 0, 'SIM127.0.0.3', 1, '127.0.0.1');
DELETE FROM T_CONF_FRONT_GERNERAL WHERE ID = 1;
INSERT INTO T_CONF_FRONT_GERNERAL (ID, CORBAPORT, TIMESTAMP) VALUES (1, 1576, 0);
DELETE FROM t_conf_bts_gerneral WHERE NE_ID IN (2, 3);
INSERT INTO t_conf_bts_gerneral (NE_ID, BTS_ID, Status, IsPrivisioned, AntenaType, ANTENNA_DEGREE, PARENT_NEID, TEMPLATE_ID, Timestamp, PostZip, State, City, StreetAddress, ContactPerson, EmsCommIpAddress, Hardwareversion, Softwareversion, StandbySoftwareversion) VALUES
   (2, 2130706434, 0, 1, 0, 0, 0, -200, 0, '000000', 'none', 'none', 'none', 'admin', '127.0.0.1', '1.0.0.0', '1.0.0.0', '1.0.0.0'),
   (3, 2130706435, 0, 1, 0, 0, 0, -200, 0, '000000', 'none', 'none', 'none', 'admin', '127.0.0.1', '1.0.0.0', '1.0.0.0', '1.0.0.0');
DELETE FROM t_conf_btsgeneraldata WHERE ID IN (2, 3);
INSERT INTO t_conf_btsgeneraldata (ID, natAPKey, sagsignalpointcode, sagrxportforvoice, defaultgateway, emsipaddr, sagtxportforvoice, timestamp, sag_vlan_usage, configstatus, sagid, sagipaddressforvoice, btsipaddress, bootupdatasource, sag_vlan_i_d, sagipaddress, sagrxportforsignal, subnetmask, networkid, locationareaid, btssignalpointcode, sagipaddressforsignal, sagtxportforsignal, FORBIDFLAG) VALUES
   (2, 0, 1, 6000, 2130706433, 2130706433, 6001, 0, 0, 0, 1, 2130706433, 2130706434, 0, 0, 2130706433, 6002, 4294967040, 1, 1, 2, 2130706433, 6003, 0),
   (3, 0, 1, 6000, 2130706433, 2130706433, 6001, 0, 0, 0, 1, 2130706433, 2130706435, 0, 0, 2130706433, 6002, 4294967040, 1, 1, 3, 2130706433, 6003, 0);

-- (05_cli.sql)
-- Rows the CLI's line servers need (conf/client.xml): the UDP agent (cliagentloginname) and the
-- AutoTool line server (autotoolloginname) each log in with an account of their own, as the server
-- keeps one session a user and refuses a second login of the same user.
DELETE FROM t_sys_user WHERE ID IN (7, 8);
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (7, 'cliagent', 'cliagent', 'UDP CLI agent', 0, 1, 0),
   (8, 'autotool', 'autotool', 'AutoTool line server', 0, 1, 0);

-- The operator of the CLI window (README step 8; the window takes only role 0, and admin is held by
-- the server console).
DELETE FROM t_sys_user WHERE USER_ID = 'cli';
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (9, 'cli', 'cli', 'CLI operator', 0, 0, 0);

-- (05_conf.sql)
-- BTS configuration screens: the data-sync status rows DataSyncServiceImpl.updateSyncDataStatus
-- updates by id (1: a station's configuration changed, e.g. air link or MBMS set from the GUI; 2: the
-- resources changed); status 0 = not synchronised with the other systems, 1 = synchronised.
DELETE FROM T_RM_SYNC_MBMS WHERE ID IN (1, 2);
INSERT INTO T_RM_SYNC_MBMS (ID, STATUS, TIMESTAMP) VALUES
   (1, 1, 0),
   (2, 1, 0);

-- The GUI user's role (1) may open the configuration screens of a station's Configuration menu
-- (conf/menu/apbtsmenu_*.xml; MainMenuBar shows an item only for a confid#action the role holds).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('GPS', 'Airlink', 'WCPEConfig', 'RemoteBTS', 'VerifyConfiguration');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('GPS', 1, 1), ('Airlink', 1, 1), ('WCPEConfig', 1, 1), ('RemoteBTS', 1, 1), ('VerifyConfiguration', 1, 1);

-- The battery and sync-state screens read from a small station only: ResourceConfig.getBatteriesInfo and
-- getSyncStateInfo ask BTSMicro, the station object BEModule.getBTS makes for NE type family 201 alone.
DELETE FROM T_DD_CONF_VIEW_TABLE WHERE CONF_ID IN ('BatteriesInfo', 'SyncStateInfo') AND NE_TYPE_ID <> 201;

-- (05_conftemplate.sql)
-- Configuration templates: the template window (guiclient/sysman/conftmp), the station's
-- "apply template" screen (SyncConfTemplateFrame) and fe/confman/template/ConfTemplateManager.

-- The V5 BTS template -200 (04_seed.sql; the seeded stations 2 and 3 are bound to it) as
-- NetElementManager.addNetElement makes a template: its NE row (the template list,
-- ResourceQuery.getTemplateQueryResult, joins it; ResourceConfig.getBTS loads it), its
-- configuration rows keyed by its id (t_fu_initConf, as for every BTS it adds; applying a template
-- copies from these rows to the station's) and the software version ConfTemplateInfoPanel gives a template.
DELETE FROM t_rm_ne WHERE NE_ID = -200;
INSERT INTO t_rm_ne (NE_ID, TIME, IP_ADDRESS, NE_TYPE, USER_ID, SUBMAP_MASK, TIMESTAMP, NAME, PROVISIONED, DEFAULT_GATEWAY) VALUES
   (-200, 0, '0.0.0.0', 102, 'admin', '0.0.0.0', 0, 'V5 BTS template', 0, '0.0.0.0');
UPDATE t_conf_bts_gerneral SET Softwareversion = '0.0.0.1' WHERE NE_ID = -200;
-- Its link into the templates' area (ResourceConstant.ID_TEMPLATE, where EditConfTemplateFrame puts
-- a template; the NE choosers leave it out), which both roles may change, as addSubmap gives a
-- submap its parent's rights (NetElementManager.getNetElement reads the NE's area and its rights).
DELETE FROM t_rm_submap WHERE SUBMAP_ID = 100000003;
INSERT INTO t_rm_submap (SUBMAP_ID, SUBMAP_NAME, PARENT_SUBMAP_ID, SUBMAP_TYPE, DESCRIPTION, TIMESTAMP) VALUES
   (100000003, 'templates', 100000000, 1, 'configuration templates', 0);
DELETE FROM T_SYS_ROLE_RESOURCE WHERE ID IN (200, 201);
INSERT INTO T_SYS_ROLE_RESOURCE (ID, ROLE_ID, SUBMAP_ID, PRIVILEDGE, TIMESTAMP) VALUES
   (200, 0, 100000003, 1, 0),
   (201, 1, 100000003, 1, 0);
DELETE FROM T_RM_SUBMAP_CHILD WHERE ID = 200;
INSERT INTO T_RM_SUBMAP_CHILD (ID, CHILD_TYPE, CHILD_ID, PARENT_SUBMAP_ID, X_POSITION, Y_POSITION, TIMESTAMP) VALUES
   (200, 1, -200, 100000003, 60, 60, 0);

-- The template header addNetElement saves for each NE it adds (type 0: the template holds only the
-- parameters listed in T_CONF_TEMPLATE_ITEMS; loadTemplateItemsByTemplateId loads it by NE id).
DELETE FROM T_CONF_TEMPLATE_GENERAL WHERE ID IN (-200, 2, 3);
INSERT INTO T_CONF_TEMPLATE_GENERAL (ID, TYPE) VALUES (-200, 0), (2, 0), (3, 0);

-- The template parameters (ResourceConfig.getAllConfParams; TemplateParamConfFrame groups them by
-- configuration id and labels them with the confframe texts "<confId>.<paramName>"; the template
-- window's menu shows the configuration screens that have parameters). Type 0: plain, copied
-- field by field (T_DD_CONF_PARAM_PLAT_DETAIL: table and column, matched on column ID); other
-- types: copied by the class of T_DD_CONF_PARAM_COMPLEX (AirlinkCopyIf: the air link's
-- time-slot fields and its sub tables; DetailTableParamCopyIf: the rows of the entity named by the
-- parameter, by PARENTID). Names as the confframe texts and DetailTableFilterInCreateNe give them.
DELETE FROM T_DD_CONF_PARAM2;
DELETE FROM T_DD_CONF_PARAM_PLAT_DETAIL;
DELETE FROM T_DD_CONF_PARAM_COMPLEX;
INSERT INTO T_DD_CONF_PARAM_PLAT_DETAIL (CONF_ID, PARAM_NAME, TABLENAME, FIELDNAME) VALUES
   ('GPS', 'height', 't_conf_gpsdata', 'HEIGHT'),
   ('GPS', 'latitude', 't_conf_gpsdata', 'LATITUDE'),
   ('GPS', 'longitude', 't_conf_gpsdata', 'LONGITUDE'),
   ('GPS', 'gmtoffset', 't_conf_gpsdata', 'GMTOFFSET'),
   ('GPS', 'minimumtrackingsatellite', 't_conf_gpsdata', 'MINIMUMTRACKINGSATELLITE'),
   ('Airlink', 'max_scale', 't_conf_airlink', 'MAX_SCALE'),
   ('Airlink', 'preamble_scale', 't_conf_airlink', 'PREAMBLE_SCALE'),
   ('Airlink', 'sequenceid', 't_conf_airlink', 'SEQUENCEID'),
   ('WCPEConfig', 'work_mode', 'T_CONF_WCPE', 'WorkMode'),
   ('WCPEConfig', 'primary_wcpe', 'T_CONF_WCPE', 'PrimaryWCPE'),
   ('WCPEConfig', 'standby_wcpe', 'T_CONF_WCPE', 'StandbyWCPE'),
   ('WCPEConfig', 'sac_mac', 'T_CONF_WCPE', 'SacMac'),
   ('WCPEConfig', 'sac_mac2', 'T_CONF_WCPE', 'SacMac2'),
   ('WCPEConfig', 'sac_mac3', 'T_CONF_WCPE', 'SacMac3'),
   ('WCPEConfig', 'sac_mac4', 'T_CONF_WCPE', 'SacMac4'),
   ('WCPEConfig', 'sac_mac5', 'T_CONF_WCPE', 'SacMac5'),
   ('ResourceManagementPolicy', 'reassignmentstepsize', 'T_CONF_RESMANAGEMENTPOLICY', 'REASSIGNMENTSTEPSIZE'),
   ('ResourceManagementPolicy', 'reservedtchforaccess', 'T_CONF_RESMANAGEMENTPOLICY', 'RESERVEDTCHFORACCESS'),
   ('ResourceManagementPolicy', 'reservedpowerforpc', 'T_CONF_RESMANAGEMENTPOLICY', 'RESERVEDPOWERFORPC'),
   ('ResourceManagementPolicy', 'maxsimultaneoususer', 'T_CONF_RESMANAGEMENTPOLICY', 'MAXSIMULTANEOUSUSER'),
   ('ResourceManagementPolicy', 'sustainedulbwperuser', 'T_CONF_RESMANAGEMENTPOLICY', 'SUSTAINEDULBWPERUSER'),
   ('ResourceManagementPolicy', 'maxdlpowerperuser', 'T_CONF_RESMANAGEMENTPOLICY', 'MAXDLPOWERPERUSER'),
   ('ResourceManagementPolicy', 'sustainedminulsignalstrength', 'T_CONF_RESMANAGEMENTPOLICY', 'SUSTAINEDMINULSIGNALSTRENGTH'),
   ('ResourceManagementPolicy', 'sustaineddlbwperuser', 'T_CONF_RESMANAGEMENTPOLICY', 'SUSTAINEDDLBWPERUSER'),
   ('ResourceManagementPolicy', 'sessionreleasethreshold', 'T_CONF_RESMANAGEMENTPOLICY', 'SESSIONRELEASETHRESHOLD'),
   ('ResourceManagementPolicy', 'ulmodulationmask', 'T_CONF_RESMANAGEMENTPOLICY', 'ULMODULATIONMASK'),
   ('ResourceManagementPolicy', 'pcrange', 'T_CONF_RESMANAGEMENTPOLICY', 'PCRANGE'),
   ('ResourceManagementPolicy', 'dlmodulationmask', 'T_CONF_RESMANAGEMENTPOLICY', 'DLMODULATIONMASK'),
   ('ResourceManagementPolicy', 'bandwidthrequestinterval', 'T_CONF_RESMANAGEMENTPOLICY', 'BANDWIDTHREQUESTINTERVAL'),
   ('TelnetConfiguration', 'username', 'T_CONF_BTS_TELNET_USR_PWD', 'USERNAME'),
   ('TelnetConfiguration', 'password', 'T_CONF_BTS_TELNET_USR_PWD', 'PASSWORD');
INSERT INTO T_DD_CONF_PARAM_COMPLEX (CONF_ID, PARAM_NAME, CLSNAME) VALUES
   ('Airlink', 'airlinkinfo', 'com.pelromex.mcwill.ems.fe.confman.template.AirlinkCopyIf'),
   ('ResourceManagementPolicy', 'TConfRespolicyBw', 'com.pelromex.mcwill.ems.fe.confman.template.DetailTableParamCopyIf');
INSERT INTO T_DD_CONF_PARAM2 (CONF_ID, PARAM_NAME, PARAM_TYPE)
   SELECT DISTINCT CONF_ID, PARAM_NAME, 0 FROM T_DD_CONF_PARAM_PLAT_DETAIL
   UNION SELECT CONF_ID, PARAM_NAME, 1 FROM T_DD_CONF_PARAM_COMPLEX;

-- The GUI user's role (1) may open the station menu's "apply template" and "synchronize
-- configurations" screens (conf/menu/apbtsmenu_*.xml).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('SyncBTSDefaultConf', 'SynchronizeConfigurations');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('SyncBTSDefaultConf', 1, 1), ('SynchronizeConfigurations', 1, 1);

-- (05_gui.sql)
-- Rows the Swing client (guiclient) needs for the seeded GUI user gui (role 1).

-- Screen rights of role 1 beside its alarm rights (RoleConst.isAuthorOper, confId#action; actions
-- of client/security/OperatorAction: 1 query, 2 add, 3 modify, 4 delete): users and roles (the
-- Security menu's entries and UserManagerFrame's buttons), and submaps, NEs and fronts (the add,
-- delete, copy buttons of the topology view's tool bar, ResourceTopuToolbar).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('Users', 'Roles', 'Submaps', 'NetElements', 'Front');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('Users', 1, 1), ('Users', 1, 2), ('Users', 1, 3), ('Users', 1, 4),
   ('Roles', 1, 1), ('Roles', 1, 2), ('Roles', 1, 3), ('Roles', 1, 4),
   ('Submaps', 1, 1), ('Submaps', 1, 2), ('Submaps', 1, 3), ('Submaps', 1, 4),
   ('NetElements', 1, 1), ('NetElements', 1, 2), ('NetElements', 1, 3), ('NetElements', 1, 4),
   ('Front', 1, 1), ('Front', 1, 2), ('Front', 1, 3), ('Front', 1, 4);

-- The seeded base stations 2 and 3 (04_seed.sql) in submap 100000001 (ResourceConstant.ID_DEFAULT_NE,
-- type 1: holds NEs) below the root, as SubmapManager.addSubmap and NetElementManager.addNetElement
-- place them: a submap holds either submaps (child type 0) or NEs (child type 1), never both, so
-- the root keeps room for new submaps. The submap gets the root's rights of both roles (addSubmap
-- copies the parent's); a BTS gets its link (child type 1) and the RF row addNetElement writes: the
-- resource tree (GetResource.getChildrenOfSubmap) and the NE list (ResourceQuery's NE condition
-- joins both) show a BTS only with them. Submap links are numbered from 1000 on.
DELETE FROM t_rm_submap WHERE SUBMAP_ID = 100000001;
INSERT INTO t_rm_submap (SUBMAP_ID, SUBMAP_NAME, PARENT_SUBMAP_ID, SUBMAP_TYPE, DESCRIPTION, TIMESTAMP) VALUES
   (100000001, 'stations', 100000000, 1, 'simulated stations', 0);
DELETE FROM T_SYS_ROLE_RESOURCE WHERE ID IN (3, 4);
INSERT INTO T_SYS_ROLE_RESOURCE (ID, ROLE_ID, SUBMAP_ID, PRIVILEDGE, TIMESTAMP) VALUES
   (3, 0, 100000001, 1, 0),
   (4, 1, 100000001, 1, 0);
DELETE FROM T_RM_SUBMAP_CHILD WHERE ID IN (1, 2, 3);
INSERT INTO T_RM_SUBMAP_CHILD (ID, CHILD_TYPE, CHILD_ID, PARENT_SUBMAP_ID, X_POSITION, Y_POSITION, TIMESTAMP) VALUES
   (3, 0, 100000001, 100000000, 60, 60, 0),
   (1, 1, 2, 100000001, 60, 60, 0),
   (2, 1, 3, 100000001, 160, 60, 0);
UPDATE t_dd_key SET KEY_VALUE = 1000 WHERE TABLE_NAME = 'com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild';
DELETE FROM t_conf_rfconf WHERE ID IN (2, 3);
INSERT INTO t_conf_rfconf (ID, STARTFREQINDEX, ANTENNAPOWER, RXSENSITIVITY, CABLE_LOSS, PS_LOSS, CONFIGSTATUS, TIMESTAMP) VALUES
   (2, 0, 0, -80, 5, 30, 0, 0),
   (3, 0, 0, -80, 5, 30, 0, 0);

-- (05_guiwork.sql)
-- GUI work screens: two alarms and their events on the simulated station SIM127.0.0.2
-- (NE 2, entity type 101) for the alert and event consoles, acknowledge, clear and the fault
-- statistics: status 1 = not acknowledged (no acknowledge or clear user or time yet), severities
-- of conf/fault/severity_*.xml, codes of T_FL_ALERT_CODE. Keys above the seeded ids for the next alarms and events (MGenerator).
DELETE FROM t_fl_alert WHERE ID IN (1, 2);
INSERT INTO t_fl_alert (ID, STATUS, SEVERITY, TIME, ALARM_CODE, TIMESTAMP, CLEAR_TIME, ENTITY_INDEX, FAULT_CODE, CLEAR_USER_ID, ACK_TIME, FAULT_TYPE, CONTENT, ENTITY_TYPE_ID, NE_ID, ACK_USER_ID) VALUES
   (1, 1, 2, UNIX_TIMESTAMP() * 1000 - 3600000, 10500, 0, NULL, 0, 10500, NULL, NULL, 5, 'Power supply alarm', 101, 2, NULL),
   (2, 1, 3, UNIX_TIMESTAMP() * 1000 - 1800000, 10145, 0, NULL, 0, 10145, NULL, NULL, 2, 'Interference detected', 101, 2, NULL);
DELETE FROM t_fl_event WHERE ID IN (1, 2);
INSERT INTO t_fl_event (ID, STATUS, SEVERITY, TIME, ENTITY_INDEX, FAULT_CODE, FAULT_TYPE, TIMESTAMP, CONTENT, ENTITY_TYPE_ID, NE_ID, ALERT_ID) VALUES
   (1, 1, 2, UNIX_TIMESTAMP() * 1000 - 3600000, 0, 10500, 5, 0, 'Power supply alarm', 101, 2, 1),
   (2, 1, 3, UNIX_TIMESTAMP() * 1000 - 1800000, 0, 10145, 2, 0, 'Interference detected', 101, 2, 2);
UPDATE t_dd_key SET KEY_VALUE = 100 WHERE TABLE_NAME IN ('com.pelromex.mcwill.ems.dbEntity.TFlAlert', 'com.pelromex.mcwill.ems.dbEntity.TFlEvent') AND KEY_VALUE < 100;

-- Four 15-minute layer-1 performance records of NE 2 in the hour before the load, for the history
-- query (RecordQueryFrame) and the statistics (time-current, distribution): times in ms, the *2
-- columns as PerfNotificationProcessor writes them (yyyyMMddHHmmss and the day of the week).
SET @t = (UNIX_TIMESTAMP() DIV 900) * 900 - 3600;
DELETE FROM t_pf_l1 WHERE ID IN (1, 2, 3, 4);
INSERT INTO t_pf_l1 (ID, NE_ID, PF_START_TIME, PF_END_TIME, PF_START_TIME2, PF_END_TIME2, PROFILE_MISMATCH, L1_RX_FEC_RS_FAIL, L1_TX_FEC_BLOCK, L1_RX_FEC_RS_RECOVERABLE, RXCTRLCRC, L1_RX_FEC_RS_PASS, L1_RX_FEC_BLOCK, L1_TX_WORD, L1_RX_WORD, BW_RECONFIG_DISCARD)
   SELECT n, 2, (@t + (n - 1) * 900) * 1000, (@t + n * 900) * 1000,
      CONCAT(DATE_FORMAT(FROM_UNIXTIME(@t + (n - 1) * 900), '%Y%m%d%H%i%s'), DAYOFWEEK(FROM_UNIXTIME(@t + (n - 1) * 900))),
      CONCAT(DATE_FORMAT(FROM_UNIXTIME(@t + n * 900), '%Y%m%d%H%i%s'), DAYOFWEEK(FROM_UNIXTIME(@t + n * 900))),
      n, 2 * n, 100 * n, 3 * n, n, 90 * n, 110 * n, 1000 * n, 1200 * n, 0
   FROM (SELECT 1 AS n UNION SELECT 2 UNION SELECT 3 UNION SELECT 4) k;
UPDATE t_dd_key SET KEY_VALUE = 100 WHERE TABLE_NAME = 'com.pelromex.mcwill.ems.dbEntity.TPfL1' AND KEY_VALUE < 100;


-- The BTS performance tables for NE type 101 (the seeded stations' family): the performance screens
-- list the tables of the NE's family type (PerfTableListFactory.createTableModel, keyed by the
-- tables' ENTITY_ID), and the factory copies type 1's only to 201, 301 and 401. A copy of each
-- type 1 table as table id+100 (the real-time screen preselects 101, 102 and 104 as it does 1, 2
-- and 4), its parameters keeping the id rule table*100+n.
DELETE FROM T_DD_PERF_PARAM WHERE TABLE_ID IN (SELECT ID FROM t_dd_perf_table WHERE ENTITY_ID = 101);
DELETE FROM t_dd_perf_table WHERE ENTITY_ID = 101;
INSERT INTO t_dd_perf_table (ID, HIBERNATE_CLASS, TABLE_NAME_EN, TABLE_NAME_CN, ENTITY_ID, MESSAGE_NAME, RSP_MESSAGE_NAME)
   SELECT ID + 100, HIBERNATE_CLASS, TABLE_NAME_EN, TABLE_NAME_CN, 101, MESSAGE_NAME, RSP_MESSAGE_NAME
   FROM t_dd_perf_table WHERE ENTITY_ID = 1;
INSERT INTO T_DD_PERF_PARAM (ID, TABLE_ID, HIBERNATE_NAME, PARAM_NAME_EN, PARAM_NAME_CN, MOC, PARAM_TYPE, UNIT, PARAM_CLASS_TYPE)
   SELECT p.ID + 10000, p.TABLE_ID + 100, p.HIBERNATE_NAME, p.PARAM_NAME_EN, p.PARAM_NAME_CN, p.MOC, p.PARAM_TYPE, p.UNIT, p.PARAM_CLASS_TYPE
   FROM T_DD_PERF_PARAM p JOIN t_dd_perf_table t ON t.ID = p.TABLE_ID WHERE t.ENTITY_ID = 1;

-- Monitored parameters (MOC 1): the threshold windows offer only these, and the server checks only
-- these against their thresholds. Fault, Monitored Parameters lists them, and its New offers the
-- others of the BTS tables (type 1) to be monitored (FaultPolicyManager.addThresholdDD), so those
-- start unmonitored. The UT tables' (UT Threshold Policy) and the type 101 copies' (the threshold
-- policy of the seeded stations) stay monitored: that window offers neither.
UPDATE T_DD_PERF_PARAM SET MOC = 0 WHERE TABLE_ID IN (SELECT ID FROM t_dd_perf_table WHERE ENTITY_ID = 1);

-- The root of the NE types, 0: the NE type trees (ResourceTypeManager.getAllNeFirstLevelType, root
-- types have a parent below 0, then their children by NeParentTypeId) start from it; the BTS
-- families hang below it (parent 0, as FaultFilterService's NE types are), so the alarm policy
-- window's object tree and the NE type choosers list them. The UT types' root 99999
-- (SystemVersionManager.UT_ROOTTYPE_ID) is the root of the UT type tree (getAllRootUTType), not a
-- child of the NE root.
DELETE FROM T_RM_NE_TYPE WHERE ID = 0;
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (0, 'NE', 'NE', 'Network elements', 'Network elements', 0, 1, -1, 0, 0);
UPDATE T_RM_NE_TYPE SET NE_PARENT_TYPE_ID = -1 WHERE ID = 99999;

-- Units of the performance parameters: a key of text table "all" (ThresholdSearchModel joins unit
-- and type for the threshold list's unit column, which shows the unit of each parameter for which
-- a threshold was added); counts (type 1) in times, per second as UnitCellRenderer shows them.
UPDATE T_DD_PERF_PARAM SET UNIT = IF(PARAM_TYPE = 1, 'times', '') WHERE UNIT IS NULL;

-- (05_confmenus.sql)
-- The GUI user's role (1) may open every configuration screen of a station's Configuration menus
-- (conf/menu/apbtsmenu_*.xml, mainmenu_*.xml, bts_popup_*.xml), as GPS in 05_conf.sql.
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN (
   'BTSSystemStatus', 'DeviceStatus', 'RFStatus', 'BTSSerialNo', 'UserCounts', 'LoadInformation',
   'UTOnLine', 'FreqChangeLog', 'RayModule', 'BTSReset', 'TelnetConfiguration', 'TimepieceSync',
   'TemperatureMonitoring', 'powerMonitor', 'ExportBTSConfiguration', 'Layer1General', 'AirlinkMiscellaneousSettings', 'ResourceManagementPolicy',
   'N=1ParametersSetting', 'SDMAConfiguration', 'RemoteRangingConfiguration', 'AntiJammingParameterSetting', 'BTSFrequencySetting', 'AntennaLock',
   'CloseRF', 'PowerSavingConfig', 'load_balance', 'Repeater', 'CalibrationGeneral', 'CalibrationActionRequest',
   'CalibrationData', 'CalibrationResult', 'FreqVolumeCalibrationResult', 'NeighbourList', 'HandoffParametersSetting', 'ClusterConfiguration',
   'SAGParameterSetting', 'VLanGroupConfiguration', 'ACL', 'BTSDataPkgFilterRuleSetting', 'LocationResource', 'DBSmulticastingConfig',
   'MBMSBTS', 'DataService', 'ToS', 'UTServiceDescriptor', 'BillingPolicy', 'RCPEConfig',
   'RestrictedConfig', 'ForceUTRegister', 'WeakFaultSwitch');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('BTSSystemStatus', 1, 1), ('DeviceStatus', 1, 1), ('RFStatus', 1, 1), ('BTSSerialNo', 1, 1),
   ('UserCounts', 1, 1), ('LoadInformation', 1, 1), ('UTOnLine', 1, 1), ('FreqChangeLog', 1, 1),
   ('RayModule', 1, 1), ('BTSReset', 1, 1), ('TelnetConfiguration', 1, 1), ('TimepieceSync', 1, 1),
   ('TemperatureMonitoring', 1, 1), ('powerMonitor', 1, 1), ('ExportBTSConfiguration', 1, 1), ('Layer1General', 1, 1),
   ('AirlinkMiscellaneousSettings', 1, 1), ('ResourceManagementPolicy', 1, 1), ('N=1ParametersSetting', 1, 1), ('SDMAConfiguration', 1, 1),
   ('RemoteRangingConfiguration', 1, 1), ('AntiJammingParameterSetting', 1, 1), ('BTSFrequencySetting', 1, 1), ('AntennaLock', 1, 1),
   ('CloseRF', 1, 1), ('PowerSavingConfig', 1, 1), ('load_balance', 1, 1), ('Repeater', 1, 1),
   ('CalibrationGeneral', 1, 1), ('CalibrationActionRequest', 1, 1), ('CalibrationData', 1, 1), ('CalibrationResult', 1, 1),
   ('FreqVolumeCalibrationResult', 1, 1), ('NeighbourList', 1, 1), ('HandoffParametersSetting', 1, 1), ('ClusterConfiguration', 1, 1),
   ('SAGParameterSetting', 1, 1), ('VLanGroupConfiguration', 1, 1), ('ACL', 1, 1), ('BTSDataPkgFilterRuleSetting', 1, 1),
   ('LocationResource', 1, 1), ('DBSmulticastingConfig', 1, 1), ('MBMSBTS', 1, 1), ('DataService', 1, 1),
   ('ToS', 1, 1), ('UTServiceDescriptor', 1, 1), ('BillingPolicy', 1, 1), ('RCPEConfig', 1, 1),
   ('RestrictedConfig', 1, 1), ('ForceUTRegister', 1, 1), ('WeakFaultSwitch', 1, 1);

-- (05_zonekey.sql)
-- Next-key counter of the zone resources (T_RM_ZONE_RES, Resource, Zone Resources): the server
-- numbers a new zone resource with MGenerator as the other resources (ResourceManager.addZoneRes).
DELETE FROM t_dd_key WHERE TABLE_NAME = 'com.pelromex.mcwill.ems.dbEntity.TRmZoneRes';
INSERT INTO t_dd_key (TABLE_NAME, KEY_VALUE) VALUES ('com.pelromex.mcwill.ems.dbEntity.TRmZoneRes', 0);

-- (05_netypes.sql)
-- The Front's NE type -1 (FrontManager) as a family below the NE root, as the fault filter
-- reads the NE types (FaultFilterService: NeParentTypeId 0, IsUt 0; ProcessorThread maps an NE's
-- type through ServerConfConst.getNeParentTypeId, which keeps a family's id), so that the filter
-- lets the Front's offline alarm (10002, DtFront.setConnected) through. The type roots (NE 0,
-- UT 99999) then hang below -2 (a root's parent is any id below 0), as the type trees ask each
-- type for its children (ResourceManagerModel.initType) and -1's would be the roots again.
-- A concrete BTS type (IsType 0) in the family BTS (101): the NE type trees (TypeTree, as
-- ResourceTypeManager marks types) let only concrete types be chosen, and every other seeded BTS
-- type is a family. The seeded stations and the V5 BTS template are of this type; its family keeps
-- the configuration screens and performance tables of 101.
DELETE FROM T_RM_NE_TYPE WHERE ID IN (-1, 102);
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (-1, 'Front', 'Front', 'Front server', 'Front server', 0, 1, 0, 0, 0),
   (102, 'V5 BTS', 'V5 BTS', 'V5 BTS', 'V5 BTS', 0, 0, 101, 0, 0);
UPDATE T_RM_NE_TYPE SET NE_PARENT_TYPE_ID = -2 WHERE ID IN (0, 99999);

-- (05_ess.sql)
-- Seed rows of power monitoring, frequency auto-adjust and shared RF.

-- The power monitor of SIM127.0.0.2 (NE 2) at 127.0.0.1:4001 (conf/power/power.xml), polled every 5 s.
DELETE FROM T_CONF_POWER_MONITOR WHERE ID = 2;
INSERT INTO T_CONF_POWER_MONITOR (ID, POWER_IP, POWER_PORT, POWER_TYPE, REPEAT_TIME, TIMESTAMP) VALUES
   (2, 2130706433, 4001, 'Power type 1', 5, 0);

-- The account the frequency auto-adjust (CorbaAgentClient.relogin) signs in with at the subordinate
-- EMS's north-bound CORBA agent; the agent's sag_bts (EMSInterfaceImpl, called by the SAG) finds it
-- by its name and signs in with its login.
DELETE FROM t_sys_user WHERE USER_ID = 'sac';
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (31, 'sac', '<password>', 'sac', 0, 1, 0);

-- (05_rpt.sql)
-- Repeaters: a repeater (RPT) under station 127.0.0.2 (BTS id 0x7F000002), as RptManager.addRpt
-- stores one: its UT row (t_conf_cpe with addRpt's values, home BTS id in decimal, status 2 = not yet
-- registered) and its repeater row (T_CONF_RPT). Its type, (HARDWARETYPE + 1000) * 100 +
-- SOFTWARETYPE = 100200, is a repeater type (IS_UT 2), as the RPT lists join it, under the root repeater
-- type 99998 (parent < 0), as the repeater type lists read them. The server's
-- RptModule loads it and probes it through its station.
DELETE FROM T_RM_NE_TYPE WHERE ID IN (99998, 100200);
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (99998, 'RPT', 'RPT', 'RPT', 'RPT', 2, 1, -2, 0, 0),
   (100200, 'RPT 100200', 'RPT 100200', 'RPT 100200', 'RPT 100200', 2, 0, 99998, 0, 0);
DELETE FROM T_CONF_RPT WHERE ID = 9001;
DELETE FROM t_conf_cpe WHERE ID = 9001;
INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, TIME, HARDWARETYPE, SOFTWARETYPE, DESCRIPTOR,
   ALLOWDHCPRENEWINSERVINGBTS, ACTIVESWVERSION, STANDBYSWVERSION, HOMENETWORKID, ADMINSTATUS,
   PERFDATACOLLECTIONINTERVAL, PERFLOGSTATUS, MAXIPADDRESSNUMBER, MOBILITY, HARDWAREVERSION, VLANID, VOICEPORTMASK) VALUES
   (9001, 536870913, '2130706434', 2130706434, 2, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, '0.0.0.0', 0, 0);
-- Its registration record (DETAILBYTE), as CPEManager.encodeCPE writes it with UTRegistrationNoti.encodeDetail:
-- 26 bytes of the row's values (max IP addresses 20 = 0x14 at byte 9; class = DESCRIPTOR 0) and no fixed IPs.
UPDATE t_conf_cpe SET DETAILBYTE = UNHEX('0000000000000000001400000000000000000000000000000000') WHERE ID = 9001;
-- Its frequencies, step 9 of the repeater band (1787.5 MHz), are the middle of the station's first carrier,
-- as the station's repeater list (RptManager.refreshBtsRepeater, on each repeater added or changed) sends them.
INSERT INTO T_CONF_RPT (ID, eid, LINK_STATUS, transmitFrequence, receiveFrequence, hearbeatTime, uploadPlus,
   downloadPlus, transmitPower) VALUES
   (9001, 536870913, 2, 9, 9, 0, 0, 0, 0);

-- (05_north.sql)
-- Seed rows of the north-bound parts: the CORBA agent's example client and the EMS client API example.

-- The north-bound user of the first commit's CORBA example client corbaagent/client/CpeMgrClientExample
-- (it logs in through security.agentlogin as "1" with password "1").
DELETE FROM t_sys_user WHERE ID = 5;
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (5, '1', '1', 'CORBA example client', 0, 1, 0);

-- UT service descriptors 0 (the one BTSGeneral broadcasts) and 1 (the one CpeMgrClientExample reads
-- before it adds descriptor 9); with none, the first read would make 0..19, 9 among them.
DELETE FROM t_conf_utservicedescriptor WHERE KEYINDEX IN (0, 1);
INSERT INTO t_conf_utservicedescriptor (KEYINDEX, DESCRIPTORNAME, T_CLASS, DLMAXBANDWIDTH, DLMINBANDWIDTH, ULMAXBANDWIDTH, ULMINBANDWIDTH, DLMAINTAINBANDWIDTH, ULMAINTAINBANDWIDTH, RESERVE, TIMESTAMP) VALUES
   (0, 'default', 0, 1024, 0, 512, 0, 0, 0, 0, 0),
   (1, 'sd1', 1, 2048, 64, 1024, 32, 0, 0, 0, 0);

-- The user the EMS client API example (com.ixsarex.emsclientapi.EMSClientAPIExample) logs in as.
DELETE FROM t_sys_user WHERE ID = 6;
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (6, 'api', 'api', 'EMS client API example', 1, 0, 0);

-- The UT type a CPE added through resource.cpemanager gets (CpeUtilDefaultImpl.addCpe: 100100),
-- which CPEManager.checkExist looks up.
DELETE FROM T_RM_NE_TYPE WHERE ID = 100100;
INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN, IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, TIMESTAMP) VALUES
   (100100, 'UT 100100', 'UT 100100', 'UT 100100', 'UT 100100', 1, 0, 99999, 0, 0);
-- No seeded type has a forced upgrade version: 0, as the server stores the types it adds; the Front and
-- the SHLR-UT service read it of every type once the UT forced upgrade is switched on.
UPDATE T_RM_NE_TYPE SET FORCE_UPGRADE_VERSION = 0 WHERE FORCE_UPGRADE_VERSION IS NULL;

-- (05_sat.sql)
-- Seed rows of the server's satellite services.

-- The account the SHLR interface (be/shlr SHLRManager.SHLR_USERNAME) logs in with.
DELETE FROM t_sys_user WHERE USER_ID = 'SHLR';
INSERT INTO t_sys_user (ID, USER_ID, PASSWORD, USERNAME, ROLE_ID, ISSYSTEMUSER, TIMESTAMP) VALUES
   (21, 'SHLR', 'shlr', 'SHLR interface', 0, 1, 0);

-- UT service descriptor 0, the default one: every change of the descriptors (be/platform/bts/
-- BTSGeneral.confTConfUtservicedescriptor, e.g. on an SHLR data policy request) sends descriptor 0
-- and refuses a list without it.
INSERT IGNORE INTO t_conf_utservicedescriptor (KEYINDEX, DESCRIPTORNAME, T_CLASS, ULMAXBANDWIDTH, ULMINBANDWIDTH,
   DLMAXBANDWIDTH, DLMINBANDWIDTH, RESERVE, ULMAINTAINBANDWIDTH, DLMAINTAINBANDWIDTH, TIMESTAMP) VALUES
   (0, 'default', 0, 512, 0, 1024, 0, 0, 0, 0, 0);

-- (05_shlrut.sql)
-- Seed rows of the SHLR-UT interface.

-- The SHLR notice queue row of each seeded base station and template, as adding a BTS or a template
-- (NetElementManager) makes, and changing one flags: the base-station notices to a SHLR of version 5
-- and above (shlrut/BTSNotifier) go for the stations (BTS id above 0) of this queue.
DELETE FROM T_RM_SHLR_NOTIFY_QUEUE;
INSERT INTO T_RM_SHLR_NOTIFY_QUEUE (BTS_ID, WAIT_DELED, PROCESS_UPDATED, WAIT_UPDATED, PROCESS_DELED)
   SELECT BTS_ID, 0, 0, 0, 0 FROM t_conf_bts_gerneral;

-- (05_web.sql)
-- Web client: the page GetNEConfigAction redirects to for each configuration screen
-- (T_DD_CONF_VIEW_TABLE.WEB_URL, read by ConfConst.getWebURL), the get action of that screen, or
-- the page of the lists and forms of the screens that have none; it is called with neID, neName and
-- backFlag. Screens without a web page keep the empty URL
-- ("not supported").
CREATE TEMPORARY TABLE seed_web_url (CONF_ID varchar(100), WEB_URL varchar(255));
INSERT INTO seed_web_url (CONF_ID, WEB_URL) VALUES
   ('ClusterConfiguration', '/configman/bts/getClusterConfig.action'),
   ('HandoffParametersSetting', '/configman/bts/getHandoffConfig.action'),
   ('RemoteRangingConfiguration', '/configman/bts/getDistRangingConfig.action'),
   ('BillingPolicy', '/configman/bts/getBillDataConfig.action'),
   ('DeviceStatus', '/configman/bts/getDeviceStatusConfig.action'),
   ('LoadInformation', '/configman/bts/getLoadInfoConfig.action'),
   ('BTSReset', '/configman/bts/getBTSResetConfig.action'),
   ('NeighbourList', '/configman/bts/getNeighbourListConfig.action'),
   ('DataService', '/configman/bts/getDataServiceConfig.action'),
   ('GPS', '/configman/bts/getGPSConfig.action'),
   ('Layer1General', '/configman/bts/getL1GeneralConfig.action'),
   ('CalibrationGeneral', '/configman/bts/getCalibDataConfig.action'),
   ('CalibrationActionRequest', '/configman/bts/getCalibReqConfig.action'),
   ('CalibrationData', '/configman/bts/getL1CalibConfig.action'),
   ('CalibrationResult', '/configman/calibrationResult.action'),
   ('Airlink', '/configman/bts/getAirlinkConfig.action'),
   ('AirlinkMiscellaneousSettings', '/configman/bts/getAirlinkMiscConfig.action'),
   ('ResourceManagementPolicy', '/configman/bts/getResMgPolicyConfig.action'),
   ('ACL', '/configman/bts/getACLConfig.action'),
   ('Repeater', '/configman/bts/getRepeaterConfig.action'),
   ('TelnetConfiguration', '/configman/bts/getBTSTelnetConfig.action'),
   ('UTOnLine', '/configman/bts/getActiveUT.action'),
   ('RCPEConfig', '/configman/bts/getRCPEListConfig.action'),
   ('PowerSavingConfig', '/configman/bts/getPowerSavingConfig.action'),
   ('load_balance', '/configman/bts/getLoadBalanceConfig.action'),
   ('DBSmulticastingConfig', '/configman/bts/getDBSmulticasting.action'),
   ('BTSFrequencySetting', '/configman/bts/getBTSFrequencyConfig.action'),
   ('AntennaLock', '/configman/bts/getAntennaLock.action'),
   ('RRUEnvironmentParams', '/configman/bts/getRRUEnvConfig.action'),
   ('RRUSynSwitch', '/configman/bts/getRRUSynSwitchConfig.action'),
   ('RRULightModuleParams', '/configman/bts/getRRULightModuleConfig.action'),
   ('RRUStatus', '/configman/bts/getRRUStatusConfig.action'),
   ('RRUVersion', '/configman/bts/getRRUVersionConfig.action'),
   ('RRURFVersion', '/configman/bts/getRRURFVersionConfig.action'),
   ('N=1ParametersSetting', '/configman/bts/getCommonChannelConfig.action'),
   ('VLanGroupConfiguration', '/configman/bts/addVLanGroup_input.jsp'),
   ('UTServiceDescriptor', '/configman/bts/addUTService_input.jsp'),
   ('RestrictedConfig', '/configman/bts/addRestrict_input.jsp'),
   ('LocationResource', '/configman/bts/configAllLocalResouce_input.jsp'),
   ('VerifyConfiguration', '/configman/verifyConfig/selectVerfiyConfigNE.action'),
   ('SynchronizeConfigurations', '/configman/verifyConfig/selectSynchronizationConfig.action');
UPDATE T_DD_CONF_VIEW_TABLE t, seed_web_url w SET t.WEB_URL = w.WEB_URL WHERE t.CONF_ID = w.CONF_ID;
DROP TEMPORARY TABLE seed_web_url;


-- An active alarm of station 2 for the web client's alarm pages (list, confirm, clear); its id lies
-- far above the alarm ids the server hands out.
DELETE FROM t_fl_alert WHERE ID = 9001;
INSERT INTO t_fl_alert (ID, STATUS, SEVERITY, TIME, ALARM_CODE, TIMESTAMP, CLEAR_TIME, ENTITY_INDEX, FAULT_CODE, CLEAR_USER_ID, ACK_TIME, FAULT_TYPE, CONTENT, ENTITY_TYPE_ID, NE_ID, ACK_USER_ID) VALUES
   (9001, 1, 2, UNIX_TIMESTAMP() * 1000, 10002, 0, NULL, 0, 10002, NULL, NULL, 1, 'Offline', 101, 2, NULL);

-- The Fronts' area (ResourceConstant.ID_FRONT, left out of the submap lists and NE choosers):
-- FrontManager.addFront links each Front it adds into it, and adding, changing or removing a Front
-- needs the user's rights on it, which both roles have; the seeded Front NE 1 is linked into it.
DELETE FROM t_rm_submap WHERE SUBMAP_ID = 100000002;
INSERT INTO t_rm_submap (SUBMAP_ID, SUBMAP_NAME, PARENT_SUBMAP_ID, SUBMAP_TYPE, DESCRIPTION, TIMESTAMP) VALUES
   (100000002, 'fronts', 100000000, 1, 'front servers', 0);
DELETE FROM T_SYS_ROLE_RESOURCE WHERE ID IN (202, 203);
INSERT INTO T_SYS_ROLE_RESOURCE (ID, ROLE_ID, SUBMAP_ID, PRIVILEDGE, TIMESTAMP) VALUES
   (202, 0, 100000002, 1, 0),
   (203, 1, 100000002, 1, 0);
DELETE FROM T_RM_SUBMAP_CHILD WHERE ID = 201;
INSERT INTO T_RM_SUBMAP_CHILD (ID, CHILD_TYPE, CHILD_ID, PARENT_SUBMAP_ID, X_POSITION, Y_POSITION, TIMESTAMP) VALUES
   (201, 1, 1, 100000002, 60, 60, 0);

-- (05_sharedrfcal.sql)
-- The GUI user's role (1) may open the shared-RF BTS calibration screen (SharedRFBTSConfFrame,
-- conf id SharedRFBTS) of the station's Calibration menus, as the other calibration screens
-- (05_confmenus.sql).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId = 'SharedRFBTS';
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES ('SharedRFBTS', 1, 1);

-- (05_stationtypes.sql)
-- Configuration screens of the BTS families that have windows of their own (ConfNeChooseFrame opens
-- the class of the station's family type), in place of the common ones of 04_seed.sql: the small
-- station 201 (BTSMicro, two antennas: confman/MicroBts), the data-collection station 401 (BTSDcf,
-- four RF channels: confman/dcfbts, with its RRU RF version) and the common BTS 101
-- (SystemConst.R3R5_NE_TYPE: air link and verify configuration with the R3/R5 carrier).
CREATE TEMPORARY TABLE seed_type_view (NE_TYPE_ID bigint, CONF_ID varchar(100), GUI_CLASS varchar(255));
INSERT INTO seed_type_view (NE_TYPE_ID, CONF_ID, GUI_CLASS) VALUES
   (201, 'BTSSystemStatus', 'MicroBts.MicroBtsStatusFrame'),
   (201, 'Layer1General', 'MicroBts.MicroBtsL1GeneralConfFrame'),
   (201, 'CalibrationResult', 'MicroBts.MicroBtsCalBrationResultFrame'),
   (201, 'CalibrationData', 'MicroBts.MicroBtsRfConfFrame'),
   (201, 'Airlink', 'MicroBts.MicroBtsAirlinkConfFrame'),
   (201, 'DeviceStatus', 'MicroBts.MicroBtsDeviceStatusFrame'),
   (201, 'RFStatus', 'MicroBts.MicroBtsRFStatusFrame'),
   (401, 'BTSSystemStatus', 'dcfbts.DcfBtsStatusFrame'),
   (401, 'Layer1General', 'dcfbts.DcfBtsL1GeneralConfFrame'),
   (401, 'CalibrationResult', 'dcfbts.DcfBtsCalBrationResultFrame'),
   (401, 'CalibrationData', 'dcfbts.DcfBtsRfConfFrame'),
   (401, 'RFStatus', 'dcfbts.DcfBtsRFStatusFrame'),
   (401, 'RRURFVersion', 'dcfbts.DcfBtsRRURFVersionConfFrame'),
   (401, 'Airlink', 'dcfbts.DcfBtsAirlinkConfFrame'),
   (101, 'Airlink', 'R3R5AirlinkConfFrame'),
   (101, 'VerifyConfiguration', 'verifyconfig.R3R5VerifyConfigResultFrame');
DELETE FROM T_DD_CONF_VIEW_TABLE WHERE NE_TYPE_ID = 401 AND CONF_ID = 'RRURFVersion';
INSERT INTO T_DD_CONF_VIEW_TABLE (NE_TYPE_ID, CONF_ID, WEB_URL, GUI_CLASS)
   SELECT 401, CONF_ID, WEB_URL, GUI_CLASS FROM T_DD_CONF_VIEW_TABLE WHERE NE_TYPE_ID = 301 AND CONF_ID = 'RRURFVersion';
UPDATE T_DD_CONF_VIEW_TABLE t, seed_type_view s SET t.GUI_CLASS = CONCAT('com.pelromex.mcwill.ems.guiclient.confman.', s.GUI_CLASS)
   WHERE t.NE_TYPE_ID = s.NE_TYPE_ID AND t.CONF_ID = s.CONF_ID;
DROP TEMPORARY TABLE seed_type_view;

-- The calibration data screen (CalibrationConfFrame.setEditEnable) lets a role change its RF, PS,
-- General and Antennas tabs only with CalibrationData_rf, _ps, _general and _Calibration and action 5
-- (configure, client/security/OperatorAction): role 1 holds them beside the screen (05_confmenus.sql).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('CalibrationData_rf', 'CalibrationData_ps', 'CalibrationData_general', 'CalibrationData_Calibration');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('CalibrationData_rf', 1, 5), ('CalibrationData_ps', 1, 5), ('CalibrationData_general', 1, 5), ('CalibrationData_Calibration', 1, 5);

-- (05_syswindows.sql)
-- Rows of the System windows and of the station screen of the online UTs.

-- The station screen of the online UTs and their signal strength (UtOnlineInfoListFrame, conf id
-- UTOnLineInfo: the online UT list request 538) for the BTS types that have the online UT screen,
-- with the web client's page of the same list, and role 1's right to it (BTS Management
-- submenus).
DELETE FROM T_DD_CONF_VIEW_TABLE WHERE CONF_ID = 'UTOnLineInfo';
INSERT INTO T_DD_CONF_VIEW_TABLE (NE_TYPE_ID, CONF_ID, WEB_URL, GUI_CLASS)
   SELECT NE_TYPE_ID, 'UTOnLineInfo', '/configman/bts/getActiveUTInfo.action', 'com.pelromex.mcwill.ems.guiclient.confman.UtOnlineInfoListFrame'
   FROM T_DD_CONF_VIEW_TABLE WHERE CONF_ID = 'UTOnLine';
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId = 'UTOnLineInfo';
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES ('UTOnLineInfo', 1, 1);

-- The configuration items of System, Automatic Configuration Synchronization (T_DD_MONITOR_CONFIG,
-- read by BTSV1.checkAndSyncConfig at the synchronization time: status 0 not checked, 1 checked (a
-- difference is reported as event 10141), 2 checked and synchronized): the ones the verify
-- configuration screen compares (VerifyConfigResultFrame.configConst), none checked.
DELETE FROM T_DD_MONITOR_CONFIG;
INSERT INTO T_DD_MONITOR_CONFIG (CONFID, CHECKSTATUS) VALUES
   ('GPS', 0), ('Layer1General', 0), ('PerformanceLogging', 0), ('Airlink', 0), ('N=1ParametersSetting', 0),
   ('HandoffParametersSetting', 0), ('RemoteRangingConfiguration', 0), ('BillingPolicy', 0), ('CalibrationData', 0),
   ('CalibrationGeneral', 0), ('ResourceManagementPolicy', 0), ('TemperatureMonitoring', 0), ('ClusterConfiguration', 0),
   ('WeakFaultSwitch', 0), ('SAGParameterSetting', 0), ('WCPEConfig', 0), ('PowerSavingConfig', 0), ('DataService', 0),
   ('SDMAConfiguration', 0);

-- (05_rruscreens.sql)
-- The GUI user's role (1) may open the RRU screens of the Air Interface and RF submenus of a
-- station's Configuration menus (shown for the types T_DD_CONF_VIEW_TABLE gives them: the RRU BTS
-- 301, and 401 its RRU RF versions), as the other screens there (05_confmenus.sql).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('RRUEnvironmentParams', 'RRUSynSwitch', 'RRULightModuleParams',
   'RRUStatus', 'RRUQueryStatus', 'RRUVersion', 'RRURFVersion', 'RRURayModule', 'BBURayModule');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES
   ('RRUEnvironmentParams', 1, 1), ('RRUSynSwitch', 1, 1), ('RRULightModuleParams', 1, 1), ('RRUStatus', 1, 1),
   ('RRUQueryStatus', 1, 1), ('RRUVersion', 1, 1), ('RRURFVersion', 1, 1), ('RRURayModule', 1, 1), ('BBURayModule', 1, 1);

-- (05_battsync.sql)
-- The GUI user's role (1) may open the battery information and sync state screens of BTS Management
-- (BatteriesInfoFrame, SyncStateInfoFrame; shown for the small station 201 alone, 05_conf.sql), as the
-- other screens there (05_confmenus.sql); Security, Users and Roles, Add Role offers them
-- (conf/client/roleoper_*.xml).
DELETE FROM T_DD_CONF_CONTROL WHERE RoleId = 1 AND ConfId IN ('BatteriesInfo', 'SyncStateInfo');
INSERT INTO T_DD_CONF_CONTROL (ConfId, RoleId, Action) VALUES ('BatteriesInfo', 1, 1), ('SyncStateInfo', 1, 1);
