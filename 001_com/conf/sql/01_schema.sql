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
   USER_ID varchar(255),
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
