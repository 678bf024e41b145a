/*
 * Converts between OSS message entries, which hold values under the string tags declared below,
 * and the terminal, management group, template, statistics and fixed-IP objects used by the SHLR
 * terminal code. Request builders write converted values into an OSSMessageEntry. Response
 * converters read values back out and append the built objects to a caller-supplied list.
 * Multi-record responses first pass through getData, which lines up each tag's value list into a
 * table: row 0 holds tag names and each later row holds one record. The converters then fill
 * defaults and overwrite them by matching tag names. init registers a ResUtilImpl with ResUtil,
 * and getParser hands out one shared parser instance.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.shlrut.SHLRCPE;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.shlrut.msg.MzInfo;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.ManagedGroupInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.shlrut.msg.item.RoamingTemplateInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.UTServiceDescriptorInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.UTTypeStatic;
import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.compositeType.PropertyConfig;
import com.ixsarex.shlr.acc.dataEntity.other.IpGroup;
import com.ixsarex.shlr.acc.dataEntity.other.IpGroups;
import com.ixsarex.shlr.acc.dataEntity.other.TemplateStruct;
import com.ixsarex.shlr.acc.dataEntity.other.TemplateStructs;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType.String_Wrap;
import com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord;
import com.ixsarex.utbiz.utmonitor.MonitorUTStatus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OSS消息与SHLRUT消息之间的转换工具
 */
public class OSSMessageUtil {
    /**
     * Every tag constant is only a key for OSSMessageEntry.setValue/getValue. Several constants
     * hold the same string, so they address the same entry: TAG_MGMTGRPNAME and TAG_USERGROUP are
     * both "Team", and TAG_UTSTATUS and TAG_HS_STATUS are both "TerminalDynamicStatus".
     */
    public static final String TAG_FLAG = "Flag";
    public static final String TAG_UID = "Uid";
    public static final String TAG_PID = "Pid";
    public static final String TAG_TELNO = "TEL";
    public static final String TAG_ACCOUNTSORT = "VoSerOrDataType";
    public static final String TAG_USERSTATE = "TerminalStaticStatus";
    public static final String TAG_UTSTATUS = "TerminalDynamicStatus";
    public static final String TAG_UT_TYPE = "TerminalType";
    public static final String TAG_REGDATE = "RegDate";
    public static final String TAG_BTSID4 = "BTSID4";
    public static final String TAG_MGMTGRPID = "MgmtGroupId";
    public static final String TAG_USERBM = "Alias";
    public static final String TAG_VLAN_TAG = "VlanTag";
    public static final String TAG_ROAMTMPID = "RID";
    public static final String TAG_SD_INDEX = "SdIndex";
    public static final String TAG_MGMTGRPNAME = "Team";
    public static final String TAG_PAGECOUNT = "PageCount";
    public static final String TAG_TOTALQUERYCOUNT = "TotalQueryCount";
    public static final String TAG_ROAMTPLNAME = "RoamTempletName";
    public static final String TAG_SDNAME = "SdTempletName";
    public static final String TAG_BTSTAG = "BTSTag";
    public static final String TAG_BTSNUM = "BTSNum";
    public static final String TAG_PAGEINDEX = "PageIndex";
    public static final String TAG_PAGESIZE = "PageSize";
    public static final String TAG_RAID = "RAID";
    public static final String TAG_BTSNAME = "BTSName";
    /**
     * TAG_SERVINGLA and TAG_LAID share "ServingLA", and TAG_SERVINGSS and TAG_SAGID share
     * "ServingSS", so the two names in each pair are interchangeable.
     */
    public static final String TAG_SERVINGLA = "ServingLA";
    public static final String TAG_SERVINGSS = "ServingSS";
    public static final String TAG_HARDWARETYPE = "HardwareType";
    public static final String TAG_SOFTWARETYPE = "SoftwareType";
    public static final String TAG_ACTIVESOFTWAREVER = "ActiveSwVersion";
    public static final String TAG_STANDBYSWVERSION = "StandbySwVersion";
    public static final String TAG_HARDWAREVERSION = "HardwareVersion";

    // 查询Tag名称
    public static final String TAG_QUERY_TYPE = "IndexType";
    /**
     * Paging and sorting tags used by setUTList. All of them are written on every terminal query,
     * whatever conditions follow.
     */
    public static final String TAG_QUERYCOUNT = "QueryCount";
    public static final String TAG_PAGESHIFT = "PageShift";
    public static final String TAG_SORTCONDITION = "SortCondition";
    public static final String TAG_PIDINDEX = "PIDIndex";

    /**
     * Tags for the business-tag query built by setTagCondList. TAG_IDTYPE tells which of the
     * telephone, UID or PID tags carries the terminal ids.
     */
    public static final String TAG_IDTYPE = "IDType";
    public static final String TAG_TELNOLIST = "TelnoList";
    public static final String TAG_UIDLIST = "UIDList";
    public static final String TAG_PIDLIST = "PIDList";
    public static final String TAG_TAGLIST = "TagList";
    public static final String TAG_TAGTAG = "TagTag";

    public static final String TAG_UTNUM = "UTNum";

    public static final String TAG_BEARTYPE = "BearType";
    public static final String TAG_CATEGORY = "Category";
    public static final String TAG_ADMIN_STATUS = "AdminStatus";
    public static final String TAG_SIPREGCIRCLEVALUE = "SipRegCircleValue";
    public static final String TAG_ONECALLTELL = "Tel_Second";
    public static final String TAG_DBSRIGHT = "DbsRight";
    public static final String TAG_PIDPORT = "Port";
    public static final String TAG_USERAUTH = "AuthSwitch";
    public static final String TAG_CALLERNUM = "TELNO_Charge";
    public static final String TAG_UTACPERIOD = "PeriodReg";
    public static final String TAG_MEM_DNS_IP = "DnsIp";
    public static final String TAG_SMTYPE = "SmsType";
    public static final String TAG_MEM_GATEWAY = "Gateway";// 内存型Dhcp终端网关
    public static final String TAG_CHARGETYPE = "ChargeType";
    public static final String TAG_ONECALLTWO = "OneNumTwoTerminal";
    public static final String TAG_REGSSIP = "RegSsIp";
    public static final String TAG_IP_GROUP = "IpGroup";// 固定Ip分组
    public static final String TAG_NEN_SUBMASK = "SubMask";
    public static final String TAG_PERF_LOG_STATUS = "PerfLogStatus";// 性能日志状态
    public static final String TAG_COLLECTION_INTERVAL = "CollectionInterval";// 收集时间间隔
    public static final String TAG_CHARGEPEPAYIND = "ChargePepayind";
    public static final String TAG_STBCUSERTYPE = "UserType";
    public static final String TAG_AGENTSSIP = "AgenSsIp";
    public static final String TAG_LASTREGDATE = "LastRegDate";
    public static final String TAG_CHARGEFLAG = "ChargeFlag";
    public static final String TAG_PREPAYIND = "PrePayind";
    public static final String TAG_TWINFLAG = "TwinFlag";
    public static final String TAG_SIPREGCIRCLETYPE = "SipRegCircleType";
    public static final String TAG_ODB = "ODB";
    public static final String TAG_MEM_DHCP_TYPE = "MemIpType";
    public static final String TAG_WIRELESSREGCIRCLEVALUE = "WirelessRegCircleValue";
    public static final String TAG_ACCOUTDATE = "CreatDate";
    public static final String TAG_SS_INFO = "SupplementType";
    public static final String TAG_CIDTMP = "CLEC";
    public static final String TAG_MOBILITY = "Mobility";
    public static final String TAG_AGENTSSIPPORT = "AgenSsIpPort";
    public static final String TAG_BATTYPE = "BatType";
    public static final String TAG_CHARGENUM = "ChargeNum";
    public static final String TAG_DATATYPE = "DataType";
    public static final String TAG_MEM_IP = "Ip";
    public static final String TAG_BSID = "ServingBS";
    public static final String TAG_REGSSIPPORT = "RegSsIpPort";
    public static final String TAG_VOICETYPE = "VoiceType";
    public static final String TAG_DHCP_RENEW_STA = "DhcpRenewSta";


    public static final String TAG_MAX_IP_NUM = "MaxIpNum";
    public static final String TAG_BSCID = "ServingBSC";
    public static final String TAG_AUTHFLAG = "AuthType";
    public static final String TAG_WIRELESSREGCIRCLETYPE = "WirelessRegCircleType";
    public static final String TAG_SIPPWD = "SipPassword";

    /**
     * Same string as TAG_MGMTGRPNAME. Writing the open-account group here and reading a group name
     * through TAG_MGMTGRPNAME touch the same value.
     */
    public static final String TAG_USERGROUP = "Team";
    public static final String TAG_LAID = "ServingLA";
    public static final String TAG_HS_STATUS = "TerminalDynamicStatus";
    public static final String TAG_SAGID = "ServingSS";
    public static final String TAG_USER_MGMT_FLAG = "UserMgmtFlag";

    public static final String TAG_MZPORTINFO = "MzPortInfo";
    public static final String TAG_MEMINFO = "MemInfo";

    public static final String TAG_SQLSTRING = "SQLString";

    public static final String TAG_TEAMLIST = "TeamList";

    // 消息转换Parser
    private static OSSMessageParser parser = new OSSMessageParserCommon();

    /**
     * 终端信息查询请求消息组装
     *
     * @param ossMsg：产生的OSS消息
     * @param reqMsg：详细请求条件
     */
    public static void setUTList(OSSMessageEntry ossMsg, QueryUTByIDReqV01 reqMsg)
            throws Exception {
        // Each numeric field is boxed and passed through TypeConvertUtil.int2O before storing, so
        // the entry holds the OSS-side representation, not a raw int. PID values go through
        // pID2OSS instead.
        ossMsg.setValue(TAG_QUERYCOUNT, TypeConvertUtil.int2O(Integer.valueOf(reqMsg.getQueryCount())));
        ossMsg.setValue(TAG_PAGESHIFT, TypeConvertUtil.int2O(Integer.valueOf(reqMsg.getPageShift())));
        ossMsg.setValue(TAG_SORTCONDITION, TypeConvertUtil.int2O(Integer.valueOf(reqMsg.getSortCondition())));
        ossMsg.setValue(TAG_PIDINDEX, TypeConvertUtil.pID2OSS(reqMsg.getPIDIndex()));
        ossMsg.setValue(TAG_QUERY_TYPE, TypeConvertUtil.int2O(Integer.valueOf(reqMsg.getSorttype())));

        // Each condition adds one tag, chosen by its id type. For example, a condition with id
        // type 2 stores its telephone number under "TEL", and one with id type 4098 stores its
        // VLAN tag. Id types 1 and 3 both read getStartPID but store it under UID and PID
        // respectively. Any id type not listed, such as 7, adds nothing. A null condition array
        // throws NullPointerException at its length.
        QueryUTCondition[] conds = reqMsg.getCond();
        for (int i = 0; i < conds.length; i++) {
            switch (conds[i].getIdType()) {
                case 1:
                    ossMsg.setValue(TAG_UID, TypeConvertUtil.pID2OSS(conds[i].getStartPID()));
                    break;
                case 2:
                    ossMsg.setValue(TAG_TELNO, TypeConvertUtil.Str2O(conds[i].getTelNo()));
                    break;
                case 3:
                    ossMsg.setValue(TAG_PID, TypeConvertUtil.pID2OSS(conds[i].getStartPID()));
                    break;
                case 4:
                    ossMsg.setValue(TAG_USERBM, TypeConvertUtil.Str2O(conds[i].getUTName()));
                    break;
                case 5:
                    ossMsg.setValue(TAG_HARDWARETYPE, TypeConvertUtil.int2O(Integer.valueOf(conds[i].getUTType())));
                    break;
                case 6:
                    ossMsg.setValue(TAG_UTSTATUS, TypeConvertUtil.int2O(Integer.valueOf(conds[i].getUTStatus())));
                    break;

                case 8:
                    ossMsg.setValue(TAG_BTSID4, TypeConvertUtil.Long2O(Long.valueOf(conds[i].getBtsid())));
                    break;
                case 4096:
                    ossMsg.setValue(TAG_MGMTGRPID, TypeConvertUtil.mgmGroupId2OSS(conds[i].getMgmtGrpId()));
                    break;
                case 4097:
                    ossMsg.setValue(TAG_ROAMTMPID, TypeConvertUtil.int2O(Integer.valueOf(conds[i].getRoamTmpId())));
                    break;
                case 4098:
                    ossMsg.setValue(TAG_VLAN_TAG, TypeConvertUtil.int2O(Integer.valueOf(conds[i].getVLAN_TAG())));
                    break;
                case 4099:
                    ossMsg.setValue(TAG_SD_INDEX, TypeConvertUtil.int2O(Integer.valueOf(conds[i].getSD_INDEX())));
                    break;
            }
        }
    }

    /**
     * 终端信息对象转换, OSS对象 --> 终端对象
     *
     * @param ossMsg：OSS消息
     * @param list：终端对象列表
     */
    public static void convertTConfCpe(OSSMessageEntry ossMsg, ArrayList list) throws Exception {
        // 数值
        Object[][] tVals = getData(ossMsg, new String[]{TAG_UID, TAG_PID, TAG_TELNO,
                TAG_ACCOUNTSORT, TAG_USERSTATE, TAG_UTSTATUS, TAG_UT_TYPE,
                TAG_REGDATE, TAG_BTSID4, TAG_MGMTGRPID, TAG_USERBM,
                TAG_VLAN_TAG, TAG_ROAMTMPID, TAG_SD_INDEX, TAG_MGMTGRPNAME, TAG_HARDWARETYPE,
                TAG_SOFTWARETYPE, TAG_ACTIVESOFTWAREVER, TAG_STANDBYSWVERSION, TAG_HARDWAREVERSION});
        // Row 0 of tVals holds the tag names, so records start at index 1. An empty response
        // yields a zero-length array, the loop does not run, and the list is left unchanged.
        for (int j = 1; j < tVals.length; j++) {
            // Every field is preset before reading the record. A tag missing from the response
            // therefore leaves a zero, an empty string, epoch Date(0) or group {0}, not null.
            TConfCpe l = new TConfCpe();
            l.uid = 0L;
            l.pid = 0L;
            l.setPhone("");
            l.setAccountSort(0);
            l.setUserState(0);
            l.setCpeStatus(0);
            l.setRegistetime(new Date(0L));
            l.setBtsId(0L);
            l.setMgmtGrpId(new int[]{0});
            l.setUserId("");
            l.setVlanid(0L);
            l.setRoamingTemplateID(0L);
            l.setDescriptor(0);
            l.setMgmtGrpName("");

            l.setHardwaretype(0);
            l.setSoftwaretype(0);
            l.setActiveswversion(0L);
            l.setStandbyswversion(0L);
            l.setHardwareversion("");
            // Columns come out of getData in hash-map order, not in the order requested. Each
            // value is therefore matched by comparing its column's tag name, never by position.
            for (int i = 0; i < tVals[0].length; i++) {
                Object tag = tVals[0][i];
                Object val = tVals[j][i];

                if (tag.equals(TAG_UID)) {
                    l.uid = TypeConvertUtil.gPId(val);
                } else if (tag.equals(TAG_PID)) {
                    l.pid = TypeConvertUtil.gPId(val);
                } else if (tag.equals(TAG_TELNO)) {
                    l.setPhone(TypeConvertUtil.gStr(val));
                } else if (tag.equals(TAG_ACCOUNTSORT)) {
                    l.setAccountSort(TypeConvertUtil.gInt(val));
                } else if (tag.equals(TAG_USERSTATE)) {
                    l.setUserState(TypeConvertUtil.gInt(val));
                } else if (tag.equals(TAG_UTSTATUS)) {
                    l.setCpeStatus(TypeConvertUtil.gInt(val));
                } else if (tag.equals(TAG_REGDATE)) {
                    l.setRegistetime(TypeConvertUtil.gDate(val));
                } else if (tag.equals(TAG_BTSID4)) {
                    l.setBtsId(TypeConvertUtil.gLong(val, 4));
                } else if (tag.equals(TAG_MGMTGRPID)) {
                    l.setMgmtGrpId(TypeConvertUtil.gMgmGroupId(val));
                } else if (tag.equals(TAG_USERBM)) {
                    l.setUserId(TypeConvertUtil.gStr(val));
                } else if (tag.equals(TAG_VLAN_TAG)) {
                    l.setVlanid(TypeConvertUtil.gLong(val, 2));
                } else if (tag.equals(TAG_ROAMTMPID)) {
                    l.setRoamingTemplateID(TypeConvertUtil.gNullableRmTmpID(val));
                } else if (tag.equals(TAG_SD_INDEX)) {
                    l.setDescriptor(TypeConvertUtil.gInt(val, 2));
                } else if (tag.equals(TAG_MGMTGRPNAME)) {
                    l.setMgmtGrpName(TypeConvertUtil.gStr(val));
                } else if (tag.equals(TAG_HARDWARETYPE)) {
                    l.setHardwaretype(TypeConvertUtil.gInt(val, 2));
                } else if (tag.equals(TAG_SOFTWARETYPE)) {
                    l.setSoftwaretype(TypeConvertUtil.gInt(val, 2));
                } else if (tag.equals(TAG_ACTIVESOFTWAREVER)) {
                    l.setActiveswversion(TypeConvertUtil.gLong(val, 4));
                } else if (tag.equals(TAG_STANDBYSWVERSION)) {
                    l.setStandbyswversion(TypeConvertUtil.gLong(val, 4));
                } else if (tag.equals(TAG_HARDWAREVERSION)) {
                    l.setHardwareversion(TypeConvertUtil.gStr(val));
                }
            }
            // 软件版本不低于0x01050000时以PID作为EID，否则以UID作为EID
            if (l.getActiveswversion() != null && l.getActiveswversion().longValue() >= 0x01050000L)
                l.setEid(l.pid);
            else
                l.setEid(l.uid);

            list.add(l);
        }
    }

    /**
     * 管理组信息对象转换, OSS对象 --> 管理组对象
     *
     * @param ossMsg：OSS消息
     * @param list：管理组对象列表
     */
    public static void convertManagedGroupInfo(OSSMessageEntry ossMsg, ArrayList list) throws Exception {
        // 数值
        Object[][] tVals = getData(ossMsg, new String[]{TAG_MGMTGRPID, TAG_MGMTGRPNAME});
        // Same table walk as convertTConfCpe, over the group id and name columns only. Each record
        // yields one ManagedGroupInfo, with group {0} and an empty name as defaults.
        for (int j = 1; j < tVals.length; j++) {
            ManagedGroupInfo l = new ManagedGroupInfo();
            l.setMgmtGrpID(new int[]{0});
            l.setMgmtGrpName("");

            for (int i = 0; i < tVals[0].length; i++) {
                Object tag = tVals[0][i];
                Object val = tVals[j][i];

                if (tag.equals(TAG_MGMTGRPID)) {
                    l.setMgmtGrpID(TypeConvertUtil.gMgmGroupId(val));
                } else if (tag.equals(TAG_MGMTGRPNAME)) {
                    l.setMgmtGrpName(TypeConvertUtil.gStr(val));
                }
            }
            list.add(l);
        }
    }

    /**
     * 漫游模板信息对象转换, OSS对象 --> 漫游模板对象
     *
     * @param ossMsg：OSS消息
     * @param list：漫游模板对象列表
     */
    public static void convertRoamingTemplateInfo(OSSMessageEntry ossMsg, ArrayList list) throws Exception {
        // 数值
        Object[][] tVals = getData(ossMsg, new String[]{TAG_ROAMTMPID, TAG_ROAMTPLNAME});
        // Each record yields one RoamingTemplateInfo, preset to ID 0 and an empty name before the
        // columns are applied.
        for (int j = 1; j < tVals.length; j++) {
            RoamingTemplateInfo l = new RoamingTemplateInfo();
            l.setTemplateID(0L);
            l.setTemplateName("");

            for (int i = 0; i < tVals[0].length; i++) {
                Object tag = tVals[0][i];
                Object val = tVals[j][i];

                if (tag.equals(TAG_ROAMTMPID)) {
                    l.setTemplateID(TypeConvertUtil.gNullableRmTmpID(val));
                } else if (tag.equals(TAG_ROAMTPLNAME)) {
                    l.setTemplateName(TypeConvertUtil.gStr(val));
                }
            }
            // The preset 0L is replaced by whatever gNullableRmTmpID returns. Records whose
            // converted ID is null are dropped, so the list can grow by fewer entries than there
            // are records.
            if (l.getTemplateID() != null)
                list.add(l);
        }
    }

    /**
     * 服务模板信息对象转换, OSS对象 --> 服务模板对象
     *
     * @param ossMsg：OSS消息
     * @param list：服务模板对象列表
     */
    public static void convertUTServiceDescriptorInfo(OSSMessageEntry ossMsg, ArrayList list) throws Exception {
        // 数值
        Object[][] tVals = getData(ossMsg, new String[]{TAG_SD_INDEX, TAG_SDNAME});
        // Each record yields one service-descriptor object, keyed by the SD index column and named
        // by the SD template name column.
        for (int j = 1; j < tVals.length; j++) {
            UTServiceDescriptorInfo l = new UTServiceDescriptorInfo();
            l.setDescriptorID(0L);
            l.setDescriptorName("");

            for (int i = 0; i < tVals[0].length; i++) {
                Object tag = tVals[0][i];
                Object val = tVals[j][i];

                if (tag.equals(TAG_SD_INDEX)) {
                    l.setDescriptorID(TypeConvertUtil.gLong(val));
                } else if (tag.equals(TAG_SDNAME)) {
                    l.setDescriptorName(TypeConvertUtil.gStr(val));
                }
            }
            list.add(l);
        }
    }

    /**
     * 业务标记查询请求消息组装
     *
     * @param ossMsg：OSS消息
     * @param idType：查询终端条件类型
     * @param idValues：查询终端条件值
     * @param mtContents：查询的业务标记
     */
    public static void setTagCondList(OSSMessageEntry ossMsg, int idType, List idValues, List mtContents) throws Exception {
        // idType picks the tag for every id value: 2 stores strings under TEL, 3 stores PIDs, and
        // 0 stores UIDs. For types 3 and 0 each element must be a Long, or the cast throws
        // ClassCastException. Any other idType writes only the IDType tag and no ids.
        ossMsg.setValue(TAG_IDTYPE, TypeConvertUtil.int2O(Integer.valueOf(idType)));
        for (int i = 0; i < idValues.size(); i++) {
            if (idType == 2) {
                ossMsg.setValue(TAG_TELNO, TypeConvertUtil.Str2O(idValues.get(i)));
            } else if (idType == 3) {
                ossMsg.setValue(TAG_PID, TypeConvertUtil.pID2OSS(((Long) idValues.get(i)).longValue()));
            } else if (idType == 0) {
                ossMsg.setValue(TAG_UID, TypeConvertUtil.pID2OSS(((Long) idValues.get(i)).longValue()));
            }
        }
        // Each requested business-tag code must be an Integer. Each one is written under the same
        // TagTag key, one setValue call per code.
        for (int i = 0; i < mtContents.size(); i++) {
            ossMsg.setValue(TAG_TAGTAG, TypeConvertUtil.int2O((Integer) mtContents.get(i)));
        }
    }

    /**
     * 终端业务内容信息转换, OSS对象 --> 终端状态
     *
     * @param ossMsg：OSS消息
     * @param queryList：业务标记列表
     * @param statusList：终端状态列表
     */
    public static void convertTagContentInfo(OSSMessageEntry ossMsg, List queryList, ArrayList statusList) throws Exception {
        // 数值
        String[] params = new String[1 + queryList.size()];
        // The columns requested are the UID plus the property name that PropertyConfig gives for
        // each queried tag code. For example, query codes {a, b} give three columns: Uid, name(a)
        // and name(b).
        params[0] = TAG_UID;
        for (int i = 0; i < queryList.size(); i++) {
            // The Integer code is narrowed with shortValue, which keeps only its low 16 bits,
            // before the name lookup.
            params[i + 1] = PropertyConfig.newInstance().getPropertyName(((Integer) queryList.get(i)).shortValue());
        }
        Object[][] tVals = getData(ossMsg, params);
        for (int j = 1; j < tVals.length; j++) {
            MonitorUTStatus l = new MonitorUTStatus();

            for (int i = 0; i < tVals[0].length; i++) {
                Object tag = tVals[0][i];
                Object val = tVals[j][i];

                // Only the Uid and TerminalDynamicStatus columns reach the MonitorUTStatus. Status
                // is set only when one of the queried codes maps to that property name; other
                // requested columns are read but not copied.
                if (tag.equals(TAG_UID)) {
                    l.setUid(TypeConvertUtil.gPId(val));
                } else if (tag.equals(TAG_UTSTATUS)) {
                    l.setStatus(TypeConvertUtil.gInt(val));
                }
            }
            statusList.add(l);
        }
    }

    /**
     * 终端统计子项信息对象转换, OSS对象 --> 终端统计子项对象
     *
     * @param ossMsg：OSS消息
     * @param list：终端统计子项对象列表
     */
    public static void convertUTTypeStatic(OSSMessageEntry ossMsg, ArrayList list) throws Exception {
        // 数值
        Object[][] tVals = getData(ossMsg, new String[]{TAG_HARDWARETYPE, TAG_UTNUM});
        // Each record pairs a hardware type with a terminal count. Both are preset to zero in case
        // a column is absent.
        for (int j = 1; j < tVals.length; j++) {
            UTTypeStatic l = new UTTypeStatic();
            l.setHardwareType(0);
            l.setUtNum(0L);

            for (int i = 0; i < tVals[0].length; i++) {
                Object tag = tVals[0][i];
                Object val = tVals[j][i];

                if (tag.equals(TAG_HARDWARETYPE)) {
                    l.setHardwareType(TypeConvertUtil.gInt(val, 2));
                } else if (tag.equals(TAG_UTNUM)) {
                    l.setUtNum(TypeConvertUtil.gLong(val, 4));
                }
            }
            list.add(l);
        }
    }

    /**
     * 根据业务主键(十六进制uid)封装消息参数
     */
    public static void setUIDEntity(OSSMessageEntry entry, String uid) throws Exception {
        // The uid text is parsed as hexadecimal, so "1A2B" becomes 6699 before pID2OSS. Non-hex
        // text throws NumberFormatException.
        entry.setValue(TAG_UID, TypeConvertUtil.pID2OSS(Long.parseLong(uid, 16)));
    }

    /**
     * 封装开户消息信息
     */
    public static void setOpenAccountEntity(OSSMessageEntry entry, String uid) throws Exception {
        // Same hex parsing of the uid as setUIDEntity.
        entry.setValue(TAG_UID, TypeConvertUtil.pID2OSS(Long.parseLong(uid, 16)));
        // Opening an account writes fixed defaults: type 0, and an empty group and alias. The
        // group goes under "Team", the same key as TAG_MGMTGRPNAME.
        entry.setValue(TAG_BATTYPE, TypeConvertUtil.int2O(Integer.valueOf(0)));
        entry.setValue(TAG_USERGROUP, TypeConvertUtil.Str2O("")); // 用户所在的团体
        entry.setValue(TAG_USERBM, TypeConvertUtil.Str2O("")); // 用户名称
    }

    public static void setStartDataService(OSSMessageEntry entry, SHLRCPE cpe) throws Exception {
        // The terminal is identified by its EID, converted with pID2OSS, rather than by a
        // separately held UID value.
        entry.setValue(TAG_UID, TypeConvertUtil.pID2OSS(cpe.getEid()));

        // Admin status is always written as 0 here. These scalar values are stored as plain
        // Integers, not passed through int2O as in the query builders.
        entry.setValue(TAG_ADMIN_STATUS, Integer.valueOf(0));
        entry.setValue(TAG_PERF_LOG_STATUS, Integer.valueOf(cpe.getPerflogstatus()));
        entry.setValue(TAG_COLLECTION_INTERVAL, Integer.valueOf(cpe.getPerfdatacollectioninterval()));
        entry.setValue(TAG_MOBILITY, Integer.valueOf(cpe.getMobility()));
        entry.setValue(TAG_DHCP_RENEW_STA, Integer.valueOf(cpe.getAllowdhcprenewinservingbts()));
        entry.setValue(TAG_VLAN_TAG, cpe.getVLanId());
        entry.setValue(TAG_MAX_IP_NUM, Integer.valueOf(cpe.getMaxipaddressnumber()));
        entry.setValue(TAG_SD_INDEX, Integer.valueOf(cpe.getDescriptor()));

        // 配置固定IP
        IpGroups ipGroup = new IpGroups();
        List fixedIpList = cpe.listTConfFixedipinfo;
        // byteValue keeps only the low 8 bits of the count. For example, 5 entries give 5, but 128
        // gives -128, and creating the array with that size throws NegativeArraySizeException.
        ipGroup.ipGroupNum = new Integer(cpe.listTConfFixedipinfo.size()).byteValue();
        ipGroup.ipGroups = new IpGroup[ipGroup.ipGroupNum];
        for (int i = 0; i < fixedIpList.size(); i++) {
            TConfFixedipinfo fixedIp = (TConfFixedipinfo) fixedIpList.get(i);
            ipGroup.ipGroups[i] = new IpGroup();
            // The anchor BTS id goes through pID2OSS and is cast to String. The fixed IP is turned
            // into a dotted-address string by Message.convertULongtoIpStr.
            ipGroup.ipGroups[i].anchorBtsId = (String) TypeConvertUtil.pID2OSS(fixedIp.getAnchorBtsIp());
            ipGroup.ipGroups[i].fixedIp = Message.convertULongtoIpStr(fixedIp.getFixip());
            // The MAC long is first rendered with the same IP-string routine, then reformatted
            // into the OSS MAC text by convertEMSCorba2OssMac.
            ipGroup.ipGroups[i].mac = TypeConvertUtil.convertEMSCorba2OssMac(Message.convertULongtoIpStr(fixedIp.getMac()), null);
        }
        // The limit is checked after the groups are built but before they are stored. For example,
        // max IP number 2 with 3 fixed IPs throws cpeException, leaving the entry with every
        // earlier tag set but without TAG_IP_GROUP.
        if (cpe.getMaxipaddressnumber() < ipGroup.ipGroups.length)
            throw new cpeException("param invalid,fixed ip number is large than max ip num.");
        entry.setValue(TAG_IP_GROUP, ipGroup);
    }

    public static void setModifyCPE(OSSMessageEntry entry, SHLRCPE cpe) throws Exception {
        // UID first comes from the EID. When getUID is non-null, the optional block below writes
        // TAG_UID again.
        entry.setValue(TAG_UID, TypeConvertUtil.pID2OSS(cpe.getEid()));

        // Each optional attribute is copied only when its getter is non-null. Attributes the
        // caller never set produce no tag, so the modify request carries only the fields being
        // changed.
        if (cpe.getAdmin_Status() != null)
            entry.setValue(TAG_ADMIN_STATUS, cpe.getAdmin_Status());
        if (cpe.getAgentSsIp() != null)
            entry.setValue(TAG_AGENTSSIP, cpe.getAgentSsIp());
        if (cpe.getAgentSsIpPort() != null)
            entry.setValue(TAG_AGENTSSIPPORT, cpe.getAgentSsIpPort());
        if (cpe.getAuthFlag() != null)
            entry.setValue(TAG_AUTHFLAG, cpe.getAuthFlag());
        if (cpe.getBearType() != null)
            entry.setValue(TAG_BEARTYPE, cpe.getBearType());
        if (cpe.getCallerNum() != null)
            entry.setValue(TAG_CALLERNUM, cpe.getCallerNum());
        if (cpe.getCategory() != null)
            entry.setValue(TAG_CATEGORY, cpe.getCategory());
        if (cpe.getChargeFlag() != null)
            entry.setValue(TAG_CHARGEFLAG, cpe.getChargeFlag());
        if (cpe.getChargeNum() != null)
            entry.setValue(TAG_CHARGENUM, cpe.getChargeNum());
        if (cpe.getChargePepayInd() != null)
            entry.setValue(TAG_CHARGEPEPAYIND, cpe.getChargePepayInd());
        if (cpe.getChargeType() != null)
            entry.setValue(TAG_CHARGETYPE, cpe.getChargeType());
        if (cpe.getCOLLECTION_INTERVAL() != null)
            entry.setValue(TAG_COLLECTION_INTERVAL, cpe.getCOLLECTION_INTERVAL());
        if (cpe.getDataType() != null)
            entry.setValue(TAG_DATATYPE, cpe.getDataType());
        if (cpe.getDbsRight() != null)
            entry.setValue(TAG_DBSRIGHT, cpe.getDbsRight());
        if (cpe.getDHCP_RENEW_STA() != null)
            entry.setValue(TAG_DHCP_RENEW_STA, cpe.getDHCP_RENEW_STA());
        if (cpe.getMAX_IP_NUM() != null)
            entry.setValue(TAG_MAX_IP_NUM, cpe.getMAX_IP_NUM());
        if (cpe.getMEM_DHCP_TYPE() != null)
            entry.setValue(TAG_MEM_DHCP_TYPE, cpe.getMEM_DHCP_TYPE());
        if (cpe.getMEM_DNS_IP() != null)
            entry.setValue(TAG_MEM_DNS_IP, cpe.getMEM_DNS_IP());
        if (cpe.getMEM_GATEWAY() != null)
            entry.setValue(TAG_MEM_GATEWAY, cpe.getMEM_GATEWAY());
        if (cpe.getMEM_IP() != null)
            entry.setValue(TAG_MEM_IP, cpe.getMEM_IP());
        if (cpe.getMgmtGrpID() != null)
            entry.setValue(TAG_MGMTGRPID, cpe.getMgmtGrpID());
        if (cpe.getMOBILITY() != null)
            entry.setValue(TAG_MOBILITY, cpe.getMOBILITY());
        if (cpe.getNEN_SUBMASK() != null)
            entry.setValue(TAG_NEN_SUBMASK, cpe.getNEN_SUBMASK());
        if (cpe.getODB() != null)
            entry.setValue(TAG_ODB, cpe.getODB());
        if (cpe.getOneCallTell() != null)
            entry.setValue(TAG_ONECALLTELL, cpe.getOneCallTell());
        if (cpe.getOneCallTwo() != null)
            entry.setValue(TAG_ONECALLTWO, cpe.getOneCallTwo());
        if (cpe.getPERF_LOG_STATUS() != null)
            entry.setValue(TAG_PERF_LOG_STATUS, cpe.getPERF_LOG_STATUS());
        if (cpe.getPrepayInd() != null)
            entry.setValue(TAG_PREPAYIND, cpe.getPrepayInd());
        if (cpe.getRegSsIp() != null)
            entry.setValue(TAG_REGSSIP, cpe.getRegSsIp());
        if (cpe.getRegSsIpPort() != null)
            entry.setValue(TAG_REGSSIPPORT, cpe.getRegSsIpPort());
        if (cpe.getRoamTmpId() != null)
            entry.setValue(TAG_ROAMTMPID, cpe.getRoamTmpId());
        if (cpe.getSD_INDEX() != null)
            entry.setValue(TAG_SD_INDEX, cpe.getSD_INDEX());
        if (cpe.getSipPwd() != null)
            entry.setValue(TAG_SIPPWD, cpe.getSipPwd());
        if (cpe.getSipRegCircleType() != null)
            entry.setValue(TAG_SIPREGCIRCLETYPE, cpe.getSipRegCircleType());
        if (cpe.getSipRegCircleValue() != null)
            entry.setValue(TAG_SIPREGCIRCLEVALUE, cpe.getSipRegCircleValue());
        if (cpe.getSMType() != null)
            entry.setValue(TAG_SMTYPE, cpe.getSMType());
        if (cpe.getSS_INFO() != null)
            entry.setValue(TAG_SS_INFO, cpe.getSS_INFO());
        if (cpe.getStbcUserType() != null)
            entry.setValue(TAG_STBCUSERTYPE, cpe.getStbcUserType());
        if (cpe.getTelNo() != null)
            entry.setValue(TAG_TELNO, cpe.getTelNo());
        if (cpe.getTwinFlag() != null)
            entry.setValue(TAG_TWINFLAG, cpe.getTwinFlag());
        if (cpe.getUID() != null)
            entry.setValue(TAG_UID, cpe.getUID());
        if (cpe.getUserAuth() != null)
            entry.setValue(TAG_USERAUTH, cpe.getUserAuth());
        if (cpe.getUserBm() != null)
            entry.setValue(TAG_USERBM, cpe.getUserBm());
        if (cpe.getUserGroup() != null)
            entry.setValue(TAG_USERGROUP, cpe.getUserGroup());
        if (cpe.getUtAcPeriod() != null)
            entry.setValue(TAG_UTACPERIOD, cpe.getUtAcPeriod());
        if (cpe.getVLAN_TAG() != null)
            entry.setValue(TAG_VLAN_TAG, cpe.getVLAN_TAG());
        if (cpe.getVoiceType() != null)
            entry.setValue(TAG_VOICETYPE, cpe.getVoiceType());
        if (cpe.getWirelessRegCircleType() != null)
            entry.setValue(TAG_WIRELESSREGCIRCLETYPE, cpe.getWirelessRegCircleType());
        if (cpe.getWirelessRegCircleValue() != null)
            entry.setValue(TAG_WIRELESSREGCIRCLEVALUE, cpe.getWirelessRegCircleValue());

        // These tags are written again unconditionally from the primitive fields, after any value
        // the nullable getters above placed under the same tags. For example, SD index is written
        // from getDescriptor even when getSD_INDEX was also set.
        entry.setValue(TAG_SD_INDEX, Integer.valueOf(cpe.getDescriptor()));

        entry.setValue(TAG_DHCP_RENEW_STA, Integer.valueOf(cpe.getAllowdhcprenewinservingbts()));
        entry.setValue(TAG_ADMIN_STATUS, Integer.valueOf(cpe.getAdminstatus()));
        entry.setValue(TAG_PERF_LOG_STATUS, Integer.valueOf(cpe.getPerflogstatus()));
        entry.setValue(TAG_COLLECTION_INTERVAL, Integer.valueOf(cpe.getPerfdatacollectioninterval()));
        entry.setValue(TAG_MAX_IP_NUM, Integer.valueOf(cpe.getMaxipaddressnumber()));
        entry.setValue(TAG_MOBILITY, Integer.valueOf(cpe.getMobility()));
        entry.setValue(TAG_USERBM, cpe.getUserId());
        entry.setValue(TAG_VLAN_TAG, cpe.getVLanId());

        // getIpGroup is cast to IpGroups, so any other non-null type throws ClassCastException. A
        // null value skips straight to the list-based entries.
        IpGroups fixedIps = (IpGroups) cpe.getIpGroup();
        // 只可增加，不可删除
        List newIps = new ArrayList();
        // Keyed by fixed-IP string and used as a set. It records which addresses the kept existing
        // groups already cover, so list entries with the same address are not added twice.
        Map ips = new HashMap();
        if (fixedIps != null) {
            // The loop runs to ipGroupNum, not to the array length. Groups whose MAC text starts
            // with "00-00" are skipped and do not enter the set.
            for (int i = 0; i < fixedIps.ipGroupNum; i++) {
                if (fixedIps.ipGroups[i].mac.startsWith("00-00"))
                    continue;

                newIps.add(fixedIps.ipGroups[i]);
                ips.put(fixedIps.ipGroups[i].fixedIp, fixedIps.ipGroups[i].fixedIp);
            }
        }
        List fixedIpList = cpe.listTConfFixedipinfo;
        for (int i = 0; i < fixedIpList.size(); i++) {
            TConfFixedipinfo fixedIp = (TConfFixedipinfo) fixedIpList.get(i);
            IpGroup ip = new IpGroup();
            ip.anchorBtsId = (String) TypeConvertUtil.pID2OSS(fixedIp.getAnchorBtsIp());
            ip.fixedIp = Message.convertULongtoIpStr(fixedIp.getFixip());
            ip.mac = TypeConvertUtil.convertEMSCorba2OssMac(Message.convertULongtoIpStr(fixedIp.getMac()), null);

            if (!ips.containsKey(ip.fixedIp))
                newIps.add(ip);
        }

        IpGroups ipGroup = new IpGroups();
        // The merged count is narrowed to a byte, just as in setStartDataService.
        ipGroup.ipGroupNum = new Integer(newIps.size()).byteValue();

        // toArray with a zero-length array returns a new array sized to the merged list. The
        // max-IP check below therefore counts exactly the merged groups.
        ipGroup.ipGroups = (IpGroup[]) newIps.toArray(new IpGroup[0]);
        if (cpe.getMaxipaddressnumber() < ipGroup.ipGroups.length)
            throw new cpeException("param invalid,fixed ip number is large than max ip num.");
        entry.setValue(TAG_IP_GROUP, ipGroup);
    }


    public static void convertShlrCpe(OSSMessageEntry entry, ArrayList list) throws Exception {
        // Builds one SHLRCPE from a single entry rather than from a getData table. Every raw tag
        // value is stored unconverted first, and the typed fields are derived from those raw
        // values afterwards.
        SHLRCPE l = new SHLRCPE();

        l.setAccountDate(entry.getValue(TAG_ACCOUTDATE));
        l.setAccountSort(entry.getValue(TAG_ACCOUNTSORT));
        l.setAdmin_Status(entry.getValue(TAG_ADMIN_STATUS));
        l.setAgentSsIp(entry.getValue(TAG_AGENTSSIP));
        l.setAgentSsIpPort(entry.getValue(TAG_AGENTSSIPPORT));
        l.setAuthFlag(entry.getValue(TAG_AUTHFLAG));
        l.setBearType(entry.getValue(TAG_BEARTYPE));
        l.setBSCID(entry.getValue(TAG_BSCID));
        l.setBSID(entry.getValue(TAG_BSID));
        l.setCallerNum(entry.getValue(TAG_CALLERNUM));
        l.setCategory(entry.getValue(TAG_CATEGORY));
        l.setChargeFlag(entry.getValue(TAG_CHARGEFLAG));
        l.setChargeNum(entry.getValue(TAG_CHARGENUM));
        l.setChargePepayInd(entry.getValue(TAG_CHARGEPEPAYIND));
        l.setChargeType(entry.getValue(TAG_CHARGETYPE));
        l.setCidTmp(entry.getValue(TAG_CIDTMP));
        l.setCOLLECTION_INTERVAL(entry.getValue(TAG_COLLECTION_INTERVAL));
        l.setDataType(entry.getValue(TAG_DATATYPE));
        l.setDbsRight(entry.getValue(TAG_DBSRIGHT));
        l.setDHCP_RENEW_STA(entry.getValue(TAG_DHCP_RENEW_STA));
        l.setHS_STATUS(entry.getValue(TAG_HS_STATUS));
        l.setLAID(entry.getValue(TAG_LAID));
        l.setLastRegDate(entry.getValue(TAG_LASTREGDATE));
        l.setMAX_IP_NUM(entry.getValue(TAG_MAX_IP_NUM));
        l.setMEM_DHCP_TYPE(entry.getValue(TAG_MEM_DHCP_TYPE));
        l.setMEM_DNS_IP(entry.getValue(TAG_MEM_DNS_IP));
        l.setMEM_GATEWAY(entry.getValue(TAG_MEM_GATEWAY));
        l.setMEM_IP(entry.getValue(TAG_MEM_IP));
        l.setMOBILITY(entry.getValue(TAG_MOBILITY));
        l.setNEN_SUBMASK(entry.getValue(TAG_NEN_SUBMASK));
        l.setODB(entry.getValue(TAG_ODB));
        l.setOneCallTell(entry.getValue(TAG_ONECALLTELL));
        l.setOneCallTwo(entry.getValue(TAG_ONECALLTWO));
        l.setPERF_LOG_STATUS(entry.getValue(TAG_PERF_LOG_STATUS));
        l.setPID(entry.getValue(TAG_PID));
        l.setPidPort(entry.getValue(TAG_PIDPORT));
        l.setPrepayInd(entry.getValue(TAG_PREPAYIND));
        l.setRegDate(entry.getValue(TAG_REGDATE));
        l.setRegSsIp(entry.getValue(TAG_REGSSIP));
        l.setRegSsIpPort(entry.getValue(TAG_REGSSIPPORT));
        l.setRoamTmpId(entry.getValue(TAG_ROAMTMPID));
        l.setSAGID(entry.getValue(TAG_SAGID));
        l.setSD_INDEX(entry.getValue(TAG_SD_INDEX));
        l.setSipPwd(entry.getValue(TAG_SIPPWD));
        l.setSipRegCircleType(entry.getValue(TAG_SIPREGCIRCLETYPE));
        l.setSipRegCircleValue(entry.getValue(TAG_SIPREGCIRCLEVALUE));
        l.setSMType(entry.getValue(TAG_SMTYPE));
        l.setSS_INFO(entry.getValue(TAG_SS_INFO));
        l.setStbcUserType(entry.getValue(TAG_STBCUSERTYPE));
        l.setTelNo(entry.getValue(TAG_TELNO));
        l.setTwinFlag(entry.getValue(TAG_TWINFLAG));
        l.setUID(entry.getValue(TAG_UID));
        l.setUserAuth(entry.getValue(TAG_USERAUTH));
        l.setUserBm(entry.getValue(TAG_USERBM));
        l.setUserGroup(entry.getValue(TAG_USERGROUP));
        l.setUserState(entry.getValue(TAG_USERSTATE));
        l.setUT_TYPE(entry.getValue(TAG_UT_TYPE));
        l.setUtAcPeriod(entry.getValue(TAG_UTACPERIOD));
        l.setVLAN_TAG(entry.getValue(TAG_VLAN_TAG));
        l.setVoiceType(entry.getValue(TAG_VOICETYPE));
        l.setWirelessRegCircleType(entry.getValue(TAG_WIRELESSREGCIRCLETYPE));
        l.setWirelessRegCircleValue(entry.getValue(TAG_WIRELESSREGCIRCLEVALUE));
        l.setIpGroup(entry.getValue(TAG_IP_GROUP));

        // Each typed field is derived only when its raw tag was present. Absent tags leave the
        // SHLRCPE's own default for that field.
        if (l.getUID() != null)
            l.setEid(TypeConvertUtil.gPId(l.getUID()));
        if (l.getSD_INDEX() != null)
            l.setDescriptor(TypeConvertUtil.gInt(l.getSD_INDEX()));
        if (l.getDHCP_RENEW_STA() != null)
            l.setAllowdhcprenewinservingbts(TypeConvertUtil.gInt(l.getDHCP_RENEW_STA()));
        if (l.getAdmin_Status() != null)
            l.setAdminstatus(TypeConvertUtil.gInt(l.getAdmin_Status()));
        if (l.getCOLLECTION_INTERVAL() != null)
            l.setPerfdatacollectioninterval(TypeConvertUtil.gInt(l.getCOLLECTION_INTERVAL()));
        if (l.getPERF_LOG_STATUS() != null)
            l.setPerflogstatus(TypeConvertUtil.gInt(l.getPERF_LOG_STATUS()));
        if (l.getMAX_IP_NUM() != null)
            l.setMaxipaddressnumber(TypeConvertUtil.gInt(l.getMAX_IP_NUM()));
        if (l.getMOBILITY() != null)
            l.setMobility(TypeConvertUtil.gInt(l.getMOBILITY()));
        if (l.getUT_TYPE() != null)
            l.setType(TypeConvertUtil.gInt(l.getUT_TYPE()));
        // The alias is kept as its String.valueOf text in the user id.
        if (l.getUserBm() != null)
            l.setUserId(String.valueOf(l.getUserBm()));

        // 配置的固定IP
        IpGroups ipGroup = (IpGroups) entry.getValue(TAG_IP_GROUP);
        l.listTConfFixedipinfo = new ArrayList<TConfFixedipinfo>();
        if (ipGroup != null) {
            // This loop uses the array length, unlike setModifyCPE, which uses ipGroupNum.
            for (int i = 0; i < ipGroup.ipGroups.length; i++) {
                TConfFixedipinfo fixedIp = new TConfFixedipinfo();
                // The anchor BTS id text is parsed as hexadecimal: "0A01" becomes 2561. Non-hex
                // text throws NumberFormatException.
                fixedIp.setAnchorBtsIp(Long.parseLong(ipGroup.ipGroups[i].anchorBtsId, 16));
                fixedIp.setFixip(Message.convertIpStrtoULong(ipGroup.ipGroups[i].fixedIp));
                // The OSS MAC text is converted back into the dotted form and then into a long,
                // reversing the write-side steps in setStartDataService.
                fixedIp.setMac(Message.convertIpStrtoULong(TypeConvertUtil.convertOssMac2EMSCorba(ipGroup.ipGroups[i].mac)));

                l.listTConfFixedipinfo.add(fixedIp);
            }
        }
        if (l.getVLAN_TAG() != null)
            l.setVLanId(TypeConvertUtil.gLong(l.getVLAN_TAG()));
        list.add(l);
    }


    /**
     * 终端及其MZ端口信息转换
     *
     * @param ossMsg：OSS消息
     * @param terminalList：转换结果
     */
    public static void convertCPEzMzInfo(OSSMessageEntry ossMsg, ArrayList terminalList) throws Exception {
        // Uid and Pid are copied as their toString text. A response missing either tag throws
        // NullPointerException here.
        CPEzMzInfo cpe = new CPEzMzInfo();
        cpe.setUid(ossMsg.getValue(TAG_UID).toString());
        cpe.setPid(ossMsg.getValue(TAG_PID).toString());
        List mzinfos = new ArrayList();
        Object mzinfo = ossMsg.getValue(TAG_MZPORTINFO);
        // MZ port info arrives as a list of nested records when there are several ports, or as a
        // single nested record. Any other value, including an absent tag, leaves the terminal with
        // an empty MZ list.
        if (mzinfo instanceof List) {
            List mzinfos_oss = (List) mzinfo;
            for (int index = 0; index < mzinfos_oss.size(); index++) {
                TLVNestedRecord singlemz = (TLVNestedRecord) mzinfos_oss.get(index);
                MzInfo example = new MzInfo();
                example.setPid(singlemz.getValue(TAG_PID).toString());
                example.setHardwareType(singlemz.getValue(TAG_HARDWARETYPE).toString());
                example.setSoftwareType(singlemz.getValue(TAG_SOFTWARETYPE).toString());
                // The hardware version is stored as the bytes of its string form in the platform
                // default charset. The other five fields are kept as strings.
                example.setHardwareVersion(singlemz.getValue(TAG_HARDWAREVERSION).toString().getBytes());
                example.setActiveSWVersion(singlemz.getValue(TAG_ACTIVESOFTWAREVER).toString());
                example.setStandbySWVersion(singlemz.getValue(TAG_STANDBYSWVERSION).toString());
                mzinfos.add(example);
            }
        } else if (mzinfo instanceof TLVNestedRecord) {
            TLVNestedRecord singlemz = (TLVNestedRecord) mzinfo;
            MzInfo example = new MzInfo();
            example.setPid(singlemz.getValue(TAG_PID).toString());
            example.setHardwareType(singlemz.getValue(TAG_HARDWARETYPE).toString());
            example.setSoftwareType(singlemz.getValue(TAG_SOFTWARETYPE).toString());
            example.setHardwareVersion(singlemz.getValue(TAG_HARDWAREVERSION).toString().getBytes());
            example.setActiveSWVersion(singlemz.getValue(TAG_ACTIVESOFTWAREVER).toString());
            example.setStandbySWVersion(singlemz.getValue(TAG_STANDBYSWVERSION).toString());
            mzinfos.add(example);
        }
        cpe.setMzInfos(mzinfos);
        terminalList.add(cpe);

    }

    /**
     * 集团信息查询请求消息返回结果转换
     * 返回结果：每条记录包含2个字段:
     * ID: integer型
     * name：String
     *
     * @param ossMsg:查询返回的消息内容
     * @param ResultList:转换结果
     * @throws Exception
     */
    public static void convertCPEGroup(OSSMessageEntry ossMsg, ArrayList ResultList) throws Exception {
        // The team list must be a TemplateStructs. A missing tag throws NullPointerException, and
        // a value of another type throws ClassCastException.
        TemplateStruct[] list_oss = ((TemplateStructs) ossMsg.getValue(TAG_TEAMLIST)).templateStructArry;

        for (int i = 0; i < list_oss.length; i++) {
            byte[] nameBuffer = list_oss[i].templateName.toString().getBytes();
            int nameLength = nameBuffer.length;
            // The name is cut at the first zero byte. For example, bytes 'A','B',0,'C' give a
            // length of 2; a name without one is whole.
            for (int j = 0; j < nameBuffer.length; j++) {
                if (nameBuffer[j] == 0) {
                    nameLength = j;
                    break;
                }
            }
            // Only the bytes before the cut are unpacked, with the cut length passed as the string
            // length.
            String groupName = String_Wrap.unPackString(ByteBuffer.wrap(nameBuffer, 0, nameLength), nameLength);
            Object[] recordArry = new Object[2];
            // Each record is a two-element Object array holding the template id and then the
            // trimmed group name.
            recordArry[0] = list_oss[i].templateId;
            recordArry[1] = groupName;
            ResultList.add(recordArry);
        }
    }

    /**
     * 集团统计信息查询请求消息返回结果转换
     * 返回结果：每条记录包含2个字段:
     * name：String
     * 终端数目
     *
     * @param ossMsg:查询返回的消息内容
     * @param ResultList:转换结果
     * @throws Exception
     */
    public static void convertCPEGroupStat(OSSMessageEntry ossMsg, ArrayList ResultList) throws Exception {
        // Group names come from "Team" and counts from UTNum. The two tags are read in parallel
        // and paired by index.
        Object temp = ossMsg.getValue(TAG_USERGROUP);
        Object temp1 = ossMsg.getValue(TAG_UTNUM);
        // With several groups, both tags hold lists. The count list must be at least as long as
        // the name list, or get(i) throws IndexOutOfBoundsException.
        if (temp instanceof java.util.List) {
            List templateName_oss = (List) temp;
            List utNum_oss = (List) temp1;
            for (int i = 0; i < templateName_oss.size(); i++) {
                String groupName = templateName_oss.get(i).toString();
                Object utNum = utNum_oss.get(i);
                byte[] nameBuffer = groupName.getBytes();
                int nameLength = nameBuffer.length;
                // Names are cut at their first zero byte, as in convertCPEGroup.
                for (int j = 0; j < nameBuffer.length; j++) {
                    if (nameBuffer[j] == 0) {
                        nameLength = j;
                        break;
                    }
                }
                Object[] recordArry = new Object[2];
                recordArry[0] = String_Wrap.unPackString(ByteBuffer.wrap(nameBuffer, 0, nameLength), nameLength);
                recordArry[1] = utNum;
                ResultList.add(recordArry);
            }
        } else if (temp instanceof java.lang.String) {
            Object[] recordArry = new Object[2];
            String groupName = temp.toString();
            Object utNum = temp1;
            byte[] nameBuffer = groupName.getBytes();
            int nameLength = nameBuffer.length;
            for (int j = 0; j < nameBuffer.length; j++) {
                if (nameBuffer[j] == 0) {
                    nameLength = j;
                    break;
                }
            }
            recordArry[0] = String_Wrap.unPackString(ByteBuffer.wrap(nameBuffer, 0, nameLength), nameLength);
            recordArry[1] = utNum;
            ResultList.add(recordArry);
        }
    }

    /**
     * 获取消息中的数值数组，第0行为Tag名称，其后每行为一条记录
     *
     * @throws OSSMessageDecodeException 各Tag的记录数目不一致时
     */
    @SuppressWarnings("unchecked")
    private static Object[][] getData(OSSMessageEntry ossMsg, String[] tags)
            throws OSSMessageDecodeException {
        // The record count is fixed by the first tag that has a non-empty value. Every later
        // non-empty tag must match it.
        int rows = 0;

        Map cols = new HashMap();
        for (int i = 0; i < tags.length; i++) {
            // A non-list value is wrapped in a one-element list, so a single-record response is
            // treated the same way as a one-row list.
            Object val = ossMsg.getValue(tags[i]);

            List lstVal = null;
            if (val instanceof List)
                lstVal = (List) val;
            else if (val != null) {
                lstVal = new ArrayList();
                lstVal.add(val);
            } else
                continue;  // 不存在的Tag忽略之

            if (lstVal.size() == 0) // 忽略值为空的Tag
                continue;

            // Example: tags A and B hold 3 values each, and C holds 2. Rows is set to 3 from A,
            // and the check on C throws a decode exception naming C.
            if (rows == 0) { // 确定记录数目
                rows = lstVal.size();
            } else if (rows != lstVal.size()) { // 检测记录数目是否合法
                throw new OSSMessageDecodeException("invalid recordnum, tagname:" + tags[i]);
            }

            cols.put(tags[i], lstVal);
        }

        // 没有数据
        if (rows == 0)
            return new Object[0][];

        // 生成Tag全集
        Object[] keys = cols.keySet().toArray();
        // Example: 2 present tags and 3 records give a 4-by-2 array. Row 0 holds the names, and
        // rows 1 to 3 hold the values.
        Object[][] ret = new Object[rows + 1][keys.length]; // +1是为存放标题
        System.arraycopy(keys, 0, ret[0], 0, keys.length); // 生成Tag

        for (int j = 0; j < keys.length; j++) { // 对每个tag
            List lstVal = (List) cols.get(keys[j]);
            for (int i = 0; i < rows; i++) { // 对每条记录
                ret[i + 1][j] = lstVal.get(i);
            }
        }

        return ret;
    }


    /**
     * 获取消息转换Parser
     */
    public static OSSMessageParser getParser() {
        // Returns the single OSSMessageParserCommon created when the class is loaded, so all
        // callers share one instance.
        return parser;
    }

    /**
     * 初始化方法
     */
    public static void init() throws Exception {
        // The implementation is registered with ResUtil before its own init runs. When init
        // returns false an exception is thrown, but the registration has already been made.
        ResUtilImpl res = new ResUtilImpl();
        ResUtil.setUtilIf(res);
        if (!res.init())
            throw new Exception("initOSSUtil failed");
    }
}
