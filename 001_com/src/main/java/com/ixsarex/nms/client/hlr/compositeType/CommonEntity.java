/*
 * Holds a set of named, typed properties and converts them to and from a tag-based binary message.
 * The short constants are tag numbers, grouped by registration data, supplementary services, phone
 * segment attributes and dispatch data, which the shared static PropertyConfig maps to property
 * names. The short overloads translate a tag to its name and defer to the String versions. Each
 * name maps to one CompositeEntityProperty, which the config creates on first use and keyList
 * records. pack follows keyList order when concatenating each property's bytes. unpack reverses
 * this by reading a tag, letting the matching property consume its own bytes, and repeating until
 * the buffer ends.
 */
package com.ixsarex.nms.client.hlr.compositeType;

import com.ixsarex.nms.client.hlr.ResUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The constants below serve as tags for the short overloads. Whether a tag is known depends on
 * PropertyConfig, and an unknown one makes getValue(short) return null.
 */
@SuppressWarnings("unchecked")
public  class CommonEntity {

//登记信息s
	public final static short AccountNum=1001;//"AccountNum"
	
	public final static short AcPeriod=1002;//"AcPeriod"
	
	public final static short ACSTATE=1003;//"ACSTATE"
	
	public final static short Admin_Status=1004;//"Admin_Status"
	
	public final static short ANCHOR_BTS_ID=1005;//"ANCHOR_BTS_ID"
	
	public final static short AUTHTYPE=1006;//"AUTHTYPE"
	
	public final static short B_UT_TYPE=1007;//"B_UT_TYPE"
	
	public final static short BatType=1008;//"BatType"
	
	public final static short BEARTYPE=1009;//"BEARTYPE"
	
	public final static short BURNTIME=1010;//"BURNTIME"
	
	public final static short CALLOPTPREF=1011;//"CALLOPTPREF"
	
	public final static short CALLPWD=1012;//"CALLPWD"
	
	public final static short CancelLocVal=1013;//"CancelLocVal"
	
	public final static short CATEGORY=1014;//"CATEGORY"
	
	public final static short COLLECTION_INTERVAL=1015;//"COLLECTION_INTERVAL"
	
	public final static short CREATEDATE=1016;//"CREATEDATE"
	
	public final static short CRSGPPDOM=1017;//"CRSGPPDOM"
	
	public final static short CTXACTFLAG=1018;//"CTXACTFLAG"
	
	public final static short CTXID=1019;//"CTXID"
	
	public final static short CTXLIST=1020;//"CTXLIST"
	
	public final static short CTXNOTYPE=1021;//"CTXNOTYPE"
	
	public final static short CTXPDOM=1022;//"CTXPDOM"
	
	public final static short CTXPREF=1023;//"CTXPREF"
	
	public final static short CTXUSERLIST=1024;//"CTXUSERLIST"
	
	public final static short DATATYPE=1025;//"DATATYPE"
	
	public final static short DESCRIPTION=1026;//"DESCRIPTION"
	
	public final static short DESTCODE=1027; // "DESTCODE"
	
	public final static short DCODELIST=1028;//"DCODELIST"
	
	public final static short DHCP_RENEW_STA=1029;//"dhcp_renew_sta"
	
	public final static short DoubleRingNum=1030;//"DoubleRingNum"
	
	public final static short FIELDNUM=1031;//"FIELDNUM"
	
	public final static short FileName=1032;//"FileName"
	
	public final static short FIXED_IP=1033;//"FIXED_IP"
	
	public final static short FIXED_IP_NUM=1034;//"FIXED_IP_NUM"
	
	public final static short Flag=1035;//"Flag"
	
	public final static short FWDFLAG=1036;//"FWDFLAG"
	
	public final static short FWDOPT=1037;//"FWDOPT"
	
	public final static short FWDTELNO=1038;//"FWDTELNO"
	
	public final static short GROUPID=1039;//"GROUPID"
	
	public final static short GROUPLIST=1040;//"GROUPLIST"
	
	public final static short GROUPNAME=1041;//"GROUPNAME"
	
	public final static short GROUPPFX=1042;//"GROUPPFX"
	
	public final static short GTNID=1043;//"GTNID"
	
	public final static short GTNLIST=1044;//"GTNLIST"
	
	public final static short GTNNUM=1045;//"GTNNUM"
	
	public final static short HOTLINENUM=1046;//"HOTLINENUM"
	
	public final static short IDType=1047;//"IDType"
	
	public final static short IndexType=1048;//"IndexType"
	
	public final static short KDCType=1049;//"KDCType"
	
	public final static short KVALUE=1050;//"KVALUE"
	
	public final static short LASTREGDATE=1051;//"LASTREGDATE"
	
	public final static short LOCKPWD=1052;//"LOCKPWD"
	
	public final static short MAC=1053;//"MAC"
	
	public final static short MAX_IP_NUM=1054;//"MAX_IP_NUM"
	
	public final static short MAXCTXNUM=1055;//"MAXCTXNUM"
	
	public final static short MAXGROUPNUM=1056;//"MAXGROUPNUM"
	
	public final static short MAXOPTNUM=1057;//"MAXOPTNUM"
	
	public final static short MAXUSERNUM=1058;//"MAXUSERNUM"
	
	public final static short MOBILITY=1059;//"MOBILITY"
	
	public final static short ModifyType=1060;//"ModifyType"
	
	public final static short ODB=1061;//"ODB"
	
	public final static short OPTID=1062;//"OPTID"
	
	public final static short OPTLIST=1063;//"OPTLIST"
	
	public final static short OPTPDOM=1064;//"OPTPDOM"
	
	public final static short OPTPLC=1065;//"OPTPLC"
	
	public final static short OPTPWD=1066;//"OPTPWD"
	
	public final static short OPTTYPE=1067;//"OPTTYPE"
	
	public final static short OUERRORLIST=1068;//"OUERRORLIST"
	
	public final static short OUTCTXCLIP=1069;//"OUTCTXCLIP"
	
	public final static short  PERF_LOG_STATUS=1070;//"PERF_LOG_STATUS"
	
	public final static short PID=1071;//"PID"
	
	public final static short PIDSEG=1072;//"PIDSEG"
	
	public final static short PREPAYIND=1073;//"PREPAYIND"
	
	public final static short PRN=1074;//"PRN"
	
	public final static short PRNLEN=1075;//"PRNLEN"
	
	public final static short REALNO=1076;//"REALNO"
	
	public final static short REGDATE=1077;//"REGDATE"
	
	public final static short RID=1078;//"RID"
	
	public final static short SCRPDOM=1079;//"SCRPDOM"
	
	public final static short SD_INDEX=1080;//"SD_INDEX"
	
	public final static short SERVINGBS=1081;//"SERVINGBS"
	
	public final static short SERVINGBSC=1082;//"SERVINGBSC"
	
	public final static short SERVINGLA=1083;//"SERVINGLA"
	
	public final static short SERVINGSS=1084;//"SERVINGSS"
	
	public final static short SHORTNO=1085;//"SHORTNO"
	
	public final static short SID=1086;//"SID"
	
	public final static short SMTYPE=1087;//"SMTYPE"
	
	public final static short SNOLIST=1088;//"SNOLIST"
	
	public final static short SUMCOUNT=1089;//"SUMCOUNT"
	
	public final static short SUPPLEMENTNO=1090;//"SUPPLEMENTNO"
	
	public final static short SUPPLEMENTTYPE=1091;//"SUPPLEMENTTYPE"
	
	public final static short TEID=1092;//"TEID"
	
	public final static short TELNO=1093;//"TELNO"
	
	public final static short TerminalStaticStatus=1094;//"TerminalStaticStatus"
	
	public final static short TerminalType=1095;//"TerminalType"
	
	public final static short TRANSNO=1096;//"TRANSNO"
	
	public final static short TWINFLAG=1097;//"TWINFLAG"
	
	public final static short UID=1098;//"UID"
	
	public final static short UIDSEG=1099;//"UIDSEG"
	
	public final static short UserNo=1100;//"UserNo"
	
	public final static short VLAN_TAG=1101;//"VLAN_TAG"
	
	public final static short VOICETYPE=1102;//"VOICETYPE"
	
	public final static short WACID=1103;//"WACID"
	
	public final static short WACPDOM=1104;//"WACPDOM"

	public final static short  TemplateID=1105; //"TemplateID"

	public final static short OperatorName=1106;//"OperatorName"

	public final static short Password=1107; //"Password"

	public final static short IpGroup=1108; //"IpGroup"
	
	public final static short TerminalDynamicStatus=1109; //"TerminalDynamicStatus"
	
	/** 业务接入数据类型 */
	public final static short VoSerOrDataType=1110; //"VoSerOrDataType"
	
	public final static short TELNO_Change=1111; //"TELNO_change"
	
	/**
	 * Supplementary service tags start at 1200, leaving a gap after 1111.
	 */
	public final static short Supplement_CallOutLimit=1200; // "CallOutLimit"呼出限制
	
	public final static short Supplement_FwdBusy=1201; //"Fwd_Busy"
	
	public final static short Supplement_Fwd=1202; //"Fwd"无条件前转
	
	public final static short Supplement_FwdNoTouch=1203; //"Fwd_NoTouch"
	
	public final static short Supplement_FwdNoResponse=1204; //"Fwd_NoResponse"
	
	public final static short Supplement_WaitCalled=1205; //"WaitCalled"
	
	public final static short Supplement_KeepDistrouble=1206; //"KeepDistrouble"
	
	public final static short Supplement_ShortNumber=1207; //"ShortNumber"
	
	public final static short Supplement_TimeOutHotline=1208; //"TimeOutHotline"
	
	public final static short Supplement_InstanceHotline=1209; //"InstanceHotline"
	
	public final static short Supplement_GroupUser=1210; //"GroupUser"
	
	public final static short Supplement_OneCallTwoRing=1211; //"OneCallTwoRing"
	
	public final static short Supplement_OneNumTwoTerminal=1212; //"OneNumTwoTerminal"
	
//电话段属性s
	
	public final static short CLEC=2000;//"CLEC"
	
	public final static short PORT=2001;//"PORT"
	
	public final static short AgenSsIp=2002;//"AgenSsIp"
	
	public final static short AgenSsIpPort=2003;//"AgenSsIpPort"
	
	public final static short RegSsIp=2004;//"RegSsIp"
	
	public final static short RegSsIpPort=2005;//"RegSsIpPort"
	
	public final static short  WirelessRegCircleValue = 2006; //"WirelessRegCircleValue" 无线注册间隔
	
	public final static short  WirelessRegCircleType = 2007; //"WirelessRegCircleType"无线注册间隔单位
	
	public final static short  SipRegCircleValue = 2008;    //"SipRegCircleValue",Sip终端注册间隔
	
	public final static short  SipRegCircleType = 2009;     //"SipRegCircleType", Sip终端注册间隔类型
	
	public final static short SipPassword = 2010;     //"password", Sip终端认证密码
	
	/**
	 * Not a tag: a String holding the default operator user name, placed among the tags.
	 */
	public final static String operatorName = "operator"; //默认的操作人员用户名

	
//调度属性stag
	public final static short Dispather=3000;//调度台信息
	
	public final static short Dispather_UserName=3001;
	
	public final static short Dispather_UserPwd=3002;
	
	public final static short Dispather_UserRole=3003;
	
	public final static short Dispather_OrganizeID=3004;
	
	public final static short Dispather_UID=3005;
	
	public final static short Dispather_UserTelNo=3006;
	
	public final static short Dispather_SID=3007;
	
	public final static short Dispather_UserPwd_Old=3008;
	
	public final static short Dispather_GroupID=3009;
	
	public final static short Organize=3100;//组织
	
	public final static short Organize_OrganizeID=3101;
	
	public final static short Organize_OrganizeName=3102;
	
	public final static short DcsUser=3200;//普通用户
	
	public final static short DcsUser_UID=3201;
	
	public final static short DcsUser_UserTelNo=3202;
	
	public final static short DcsUser_OrganizeID=3203;
	
	public final static short DcsUser_UserDesc=3204;
	
	/**
	 * 3511 sits in the 3500 range rather than the 3200 user block, as do the group telephone
	 * number 3510, the fixed area tags 3508 and 3513, and the list tags 3515 and 3516.
	 */
	public final static short DcsUser_ExternalTelno=3511;
	
	public final static short DcsGroup=3300;//组
	
	public final static short DcsGroup_GroupID=3301;
	
	public final static short DcsGroup_OrganizeID=3302;
	
	public final static short DcsGroup_GroupName=3303;
	
	public final static short TaskID=3400;//场地查询
	
	public final static short Task_QueryType=3401;
	
	public final static short Task_Flag=3402;
	
	public final static short Task_Status=3403;
	
	public final static short Task_Status_UID=3404;
	
	public final static short Task_Status_GID=3405;
	
	public final static short Task_Status_value=3406;
	
	public final static short Task_Status_PeerTelNo=3407;
	
	public final static short TranceID=3500;
	
	public final static short CCBIndex=3501;
	
	public final static short DEV_ID=3502;
	
	public final static short DcsGroup_GroupTelno=3510;
	
	public final static short FixArea_FixAreaNumber=3508;
	
	public final static short FixArea=3513;

	/**
	 * 增加固定虚组关联呼叫号码的电话字段标签号
	 */
	public final static short ListBTSID = 3515;
	/**
	 * 增加固定虚组关联呼叫号码的小区字段标签号
	 */
	public final static short ListSXCID = 3516;


	/**
	 * Insertion order of names, used by pack and toString; removeAll and unpack clear it with the map.
	 */
	private List<String> keyList=new ArrayList<String>();

	/**
	 * Maps each name to its property; together with keyList it always holds the same set of names.
	 */
	private HashMap<String,CompositeEntityProperty> nameToPropertyHm=new HashMap<String,CompositeEntityProperty>();
	
	/**
	 * Static, so every entity shares one configuration for tag-to-name mapping and property
	 * creation.
	 */
	private static PropertyConfig config=PropertyConfig.newInstance(); //properties

    /**
     * Name whose value toString shows; null means the first inserted property is shown.
     */
    private String showKey;
	
	/**
	 * An unknown name (none in the field configuration) logs a message and returns false; else
	 * true.
	 */
	public  boolean setValue(String name,Object value){
		CompositeEntityProperty property=nameToPropertyHm.get(name);
		if(property==null){
			// On the first use of a name, the config builds the property and the name is appended
			// to keyList, which fixes its place in the pack output. Later sets reuse the property
			// and keep that place.
			property=config.createProperty(name);
			if(property==null){
				ResUtil.info(ResUtil.getStrRes("CommonEntity.1")+ name);//$NON-NLS-1$
				return false;
			}
			property.setValue(value);
			nameToPropertyHm.put(name, property);
			keyList.add(name);
		}
		else{
			property.setValue(value);
		}
		return true;
	}
	
	public void replaceValue(String name, Object value) {
		CompositeEntityProperty property = nameToPropertyHm.get(name);
		// Same creation path as setValue, but the value is stored through the property's
		// replaceValue and no result is reported; an unknown name is only logged.
		if (property == null) {
			property = config.createProperty(name);
			if (property == null) {
				ResUtil.info(ResUtil.getStrRes("CommonEntity.2") + name);
				return;
			}
			property.replaceValue(value);
			nameToPropertyHm.put(name, property);
			keyList.add(name);
		} else {
			property.replaceValue(value);
		}
	}
	public void replaceValue(short tag, Object value) {
		replaceValue(config.getPropertyName(tag), value);
	}
	
	public  boolean setValue(short tag,Object value){
		return setValue(config.getPropertyName(tag), value);
	}
	
	public  Object getValue(short tag){
		String propertyName = config.getPropertyName(tag);
		// An unknown tag yields null instead of a lookup.
		if (propertyName == null)
			return null;
		return getValue(propertyName);
	}
	
	public  Object getValue(String name) {
		CompositeEntityProperty property = nameToPropertyHm.get(name);
		if (property == null) {
			return null;
		}
		// Returns the stored object as is, which may be a List for multi-valued properties.
		return property.value;
	}
	
	public  List getValueList(short tag){
		String propertyName = config.getPropertyName(tag);
		if (propertyName == null)
			return new ArrayList();
		return getValueList(propertyName);
	}
	
	public  List getValueList(String name) {
		CompositeEntityProperty property = nameToPropertyHm.get(name);
		// A List value is returned itself, not as a copy, so changing it changes the entity. A
		// single value comes back in a new one-element list, and a missing or null value as a new
		// empty list.
		if (property != null && property.value != null) {
			if (property.value instanceof List) {
				return (List<?>) property.value;
			} else {
				ArrayList tempList = new ArrayList();
				tempList.add(property.value);
				return tempList;
			}
		}
		return new ArrayList();
	}
	
	/**
	 * 获取包含的属性个数
	 * 
	 * @return 属性个数
	 */
	public int capacity() {
		return nameToPropertyHm.size();
	}
	
	/**
	 *   移出所有的属性
	 */
	public  void removeAll(){
		nameToPropertyHm.clear();
		keyList.clear();
	}

	/**
	 * 按照报文格式解包到包含的属性中，原来的属性全部被清除
	 * 
	 * @param unpackBuffer 报文数据
	 * @throws PackException 
	 */
	public void unpack(ByteBuffer unpackBuffer) throws PackException {
		nameToPropertyHm.clear();
		keyList.clear();
		// Reading always starts at position 0 and runs to capacity rather than limit, so the whole
		// backing buffer must be message bytes.
		unpackBuffer.position(0);
		short preTag = -1;
		try {
			while (unpackBuffer.position() != unpackBuffer.capacity()) {
				// Each property is a 2-byte tag, read in the buffer's byte order, followed by data
				// that the property's own unpack consumes.
				short tag = unpackBuffer.getShort();
				// A tag seen again reuses the existing property and unpacks into it, so its name
				// stays in keyList only once.
				CompositeEntityProperty property = nameToPropertyHm
						.get(config.getPropertyName(tag));
				if (property == null) {
					property = config.createProperty(tag);
				}
				if (property == null) {
					// preTag is the tag read just before the unknown one, so the message shows
					// where parsing stopped making sense.
					throw new PackException(
							ResUtil.getStrRes("CommonEntity.4") + tag + " priTag=" + preTag);
				}
				property.unpack(unpackBuffer);
				if (nameToPropertyHm.put(property.getName(), property) == null)
					keyList.add(property.getName());
				preTag = tag;
			}
		} catch (Exception ee) {
			throw new PackException(ee);
		}
	}
	
	/**
	 * 把属性按照指定的格式打包为ByteArray
	 * 
	 * @return 打包后的数据
	 * @throws PackException 
	 */
	public  byte[] pack() throws PackException {
		ByteArrayOutputStream pack = new ByteArrayOutputStream();
		
		try {
			Object v = null;
			// Output order is keyList order, that is, the order in which names were first set or
			// unpacked.
			for (int i = 0; i < keyList.size(); i++) {
				CompositeEntityProperty part = nameToPropertyHm.get(keyList.get(i));
				if (part == null) {
					ResUtil.info(ResUtil.getStrRes("CommonEntity.6") + keyList.get(i));
				}
				try {
					byte[] partByte = part.pack();
					// A property that packs to null contributes no bytes.
					if(partByte==null)
						continue;
					pack.write(partByte);
				} catch (IOException e) {
					throw new PackException(e);
				}
			}
			return pack.toByteArray();
		} finally {// 释放资源
			try {
				pack.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 获得两个实体对象的不同属性列表
	 * @param hlr 比较的实体
	 * @return 本实体中与hlr不同的属性
	 */
	public  CommonEntity getDifferBetweenTwoEntity(CommonEntity hlr){
		// Walks this entity's properties in HashMap order and compares each value with the other
		// entity's value for the same tag using equals. Differing values are copied into a new
		// entity, and properties that only the other entity has are not reported.
		CommonEntity returnEntity=new CommonEntity();
		int i=0;
		for(Iterator<CompositeEntityProperty> keys=nameToPropertyHm.values().iterator();keys.hasNext();i++){
			CompositeEntityProperty ev=keys.next();
			short key = ev.getTag();
			Object value=ev.value;
			Object value2=hlr.getValue(key);
			if(!value.equals(value2)){
				returnEntity.setValue(key, value);
			}
		}
		return returnEntity;
	}
	public byte[] getDevIDByte() {
		// Builds a standalone DEV_ID property with value "0" and packs it on its own; this entity
		// is not changed.
		CompositeEntityProperty dev_id = config.createProperty(config
				.getPropertyName(CommonEntity.DEV_ID));
		if (dev_id == null) {
			ResUtil.info(ResUtil.getStrRes("CommonEntity.0")
					+ config.getPropertyName(CommonEntity.DEV_ID));
		}
		dev_id.setValue("0");
		byte[] sendDEV_ID;
		try {
			sendDEV_ID = dev_id.pack();
			return sendDEV_ID;

		} catch (PackException e) {
			// A packing failure is printed and gives null.
			e.printStackTrace();
			return null;
		}
	}
	public byte[] getSendTraceID() {
		// Same as getDevIDByte, but for the TranceID tag.
		CompositeEntityProperty property = config.createProperty(config
				.getPropertyName(CommonEntity.TranceID));
		if (property == null) {
			ResUtil.info(ResUtil.getStrRes("CommonEntity.9")
					+ config.getPropertyName(CommonEntity.TranceID));
		}
		property.setValue("0");
		byte[] bytes;
		try {
			bytes = property.pack();
			return bytes;

		} catch (PackException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String toString() {		
	    // Shows the showKey value, else the first inserted property's value, else an empty string;
	    // a null value also shows as empty.
	    if (showKey != null) {
	        return (getValue(showKey)!=null) ? getValue(showKey).toString() : "";
	    } else {
	        if (keyList.size() > 0) {
	            return (getValue(keyList.get(0))!=null) ? getValue(keyList.get(0)).toString() : "";
	        }
	        return "";
	    }
	}
	
	public String getShowKey() {
		return showKey;
	}
	public void setShowKey(String showKey) {
		this.showKey = showKey;
	}
}
