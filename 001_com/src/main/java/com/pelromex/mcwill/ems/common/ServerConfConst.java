/*
 * Holds the parameter names the EMS exchanges with base stations, plus a cache of which
 * configuration ids each parent network-element type supports for each top-level entity. init
 * loads three things once through ConfigInit: the network-element type list, the version-control
 * map and the full view-table list. Each lookup first turns a network-element id into its parent
 * type id through the type list, then searches the map. updateTddConfControlTableVersion changes a
 * cached support flag, taking rows from the full view-table list when they are not yet cached, and
 * saves the new value through ConfigInit.
 */
package com.pelromex.mcwill.ems.common;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTableId;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServerConfConst {
	//EMS和BTS交互参数名称常量
	public static final String R3R5CARRIER = "R3R5Carrier"; //R3/R5载波配置
	public static final String COMMONCHANNELPARAMS = "N=1ParametersSetting";//公共信道配置参数
	public static final String CLUSTERVERSION = "ClusterConfiguration";
	public static final String HANDOFFPARAMS = "HandoffParametersSetting";//移动性管理配置参数
	public static final String FAULTSWITCH = "WeakFaultSwitch";//告警开关
	public static final String RANGING = "RemoteRangingConfiguration";//远程测距配置
	public static final String SDMA = "SDMAConfiguration";//SDMA配置
	public static final String POWERMONITOR = "powerMonitor";
	public static final String BILLINGDATA = "BillingPolicy";//计费策略
	public static final String BTSSERIALNO = "BTSSerialNo";
	public static final String USERCOUNTS = "UserCounts";//用户数
	public static final String DEVICESTATUS = "DeviceStatus";//设备状态
	public static final String EXPORTBTSCONFIGURATION = "ExportBTSConfiguration";//导出BTS配置
	public static final String LOADINFORMATION = "LoadInformation";//负荷信息
	public static final String SYNCHRONIZECONFIGURATIONS = "SynchronizeConfigurations";//同步BTS配置
	public static final String VERIFYCONFIGURATION = "VerifyConfiguration";//校验配置信息
	public static final String BTSSYSTEMSTATUS = "BTSSystemStatus";//基站状态信息
	public static final String RFENABLE = "RFEnable";//射频使能
	public static final String BTSRESET = "BTSReset";//基站重启
	public static final String NEIGHBOURLIST = "NeighbourList";//邻区关系
	public static final String DATASERVICE = "DataService";
	public static final String TOS = "ToS";
	public static final String TEMPERATUREMONITORING = "TemperatureMonitoring";//温度参数配置
	public static final String GPS = "GPS";//GPS设置
	public static final String PERFORMANCELOGGING = "PerformanceLogging";
	public static final String UTSERVICEDESCRIPTOR = "UTServiceDescriptor";
	public static final String LAYER1GENERAL = "Layer1General";
	public static final String CALIBRATIONACTIONREQUEST = "CalibrationActionRequest";//校正动作操作
	public static final String AIRLINK = "Airlink";//空中接口参数设置
	public static final String AIRLINKMISCELLANEOUSSETTINGS = "AirlinkMiscellaneousSettings";//空口配置参数设置
	public static final String RESOURCEMANAGEMENTPOLICY = "ResourceManagementPolicy";
	public static final String ACL = "ACL";//访问控制列表
	public static final String CALIBRATIONGENERAL = "CalibrationGeneral";
	public static final String CALIBRATIONDATA = "CalibrationData";//校准数据
	public static final String CALIBRATIONRESULT = "CalibrationResult";//校准结果
	
	
	public static final String REPEATER = "Repeater";
	public static final String FORCEUTREGISTER = "ForceUTRegister";
	public static final String RFSTATUS = "RFStatus";
	public static final String TELNETCONFIGURATION = "TelnetConfiguration";
	public static final String VLANGROUPCONFIGURATION = "VLanGroupConfiguration";
	public static final String UTONLINE = "UTOnLine";
	
	public static final String CALIBRATIONDATA_RFENABLE = "CalibrationData_RFEnable";//获取是否开启了射频的校准
	public static final String BACKUPSAG = "SAGParameterSetting";
	public static final String WCPE = "WCPEConfig";
	public static final String RCPE = "RCPEConfig";
	public static final String POWERSAVING = "PowerSavingConfig";//省电设置参数
	public static final String RRUENV = "RRUEnvironmentParams";//RRU环境参数
	
	public static final String RRUSYNSWITCH = "RRUSynSwitch";

	public static final String RRUGMODULE = "RRULightModuleParams";
	public static final String LOADBALANCE = "load_balance";
	public static final String LOCATIONRESOURCE = "LocationResource";//基站位置信息
	public static final String	FORBIDREGION	=	"RestrictedConfig";//基站禁止开通区域
	public static final String DBSBOARDCAST = "DBSmulticastingConfig";
	public static final String AntiJamming="AntiJammingParameterSetting";//获取抗干扰参数设置
	public static final String FreqChangeLog = "FreqChangeLog";
	public static final String FreqVolumeCalibrationResult = "FreqVolumeCalibrationResult";
	public static final String TIMESYNC = "TimepieceSync";//基站时间同步
	public static final String REMOTEBTS="RemoteBTS";//远程基站开关
	public static final String BTSFreqSetting="BTSFrequencySetting";//修改基站频率
	public static final String RCPE_PLUS="rcpe+_config";//设置RCPE＋功能开关
	public static final String RRUSTATUS="RRUStatus";//获取RRU状态信息
	public static final String RRUVERSION = "RRUVersion";
	public static final String RRURFVERSION="RRURFVersion";//RRU射频版本信息
	public static final String RRUQUERYSTATUS="RRUQueryStatus";//查询RRU基础信息
	public static final String ANTENNALOCK = "AntennaLock";
	public static final String SYNCBTSDEFAULTCONF = "SyncBTSDefaultConf";//同步基站的配置
	public static final String BSREALTIME = "realtime_pf_switch";
	public static final String SMALLPKG = "smallpackage";//小包管理
	public static final String QINQ_CFG = "qinq_conf";//QINQ配置
	public static final String WEEKVOICEFAULT = "weekvoicefault";
	public static final String MICROBTS_SIGNALSEND = "microbts_signalsend";//表示微站单发
	public static final String CLOSERF = "CloseRF";//通知微站关闭射频
	public static final String MBMSBTS="MBMSBTS";
	public static final String RayModule="RayModule";
	public static final String RRURayModule="RRURayModule";
	public static final String BBURayModule="BBURayModule";
	
	public static final String BatteriesInfo="BatteriesInfo";
	public static final String SyncStateInfo="SyncStateInfo"; 
	
	public static final String ROUTEAREANO2="RouteArea2";
	public static final String	DATASERVICEIPV6	=	"DataServiceIPv6";
	
	public static final String LampStatusRequest = "LampStatusRequest";
	
	public static final String DATAPKGFILTERRULE = "BTSDataPkgFilterRuleSetting";//基站数据包过滤处理
	/**
	 * Keys are the entity id followed by the parent type id as text, so "Airlink" with type 101
	 * gives "Airlink101". If a key is present, isConfigSupportByConfId returns true whatever the
	 * stored value is. Callers fill this map through getUnCheckedVersionMap.
	 */
	private Map<String, Long> unCheckedVersionMap = new ConcurrentHashMap<String, Long>();
	
	private List neTypeList = null;
	/**
	 * Set only after all three fields below are loaded; until then getNeTypeList returns an empty
	 * list.
	 */
	private Boolean initSucceed = false;
	/**
	 * Parent type id, then entity id, then the view rows for that entity, each holding a confId
	 * and a supported flag.
	 */
	private Map<Long,Map<String, List<TDdConfViewTable>>> initVersionControlMap = null;
	/**
	 * Full set of view rows; updateTddConfControlTableVersion copies rows from here into the map
	 * when they are missing from it.
	 */
	private List<TDdConfViewTable> tddConfViewTableList = null;
	
	
	private static ServerConfConst _instance = null;
	private ServerConfConst() {}
	/**
	 * The instance is created on the first call and reused after that.
	 */
	public static ServerConfConst getInstance() {
		if(_instance == null){
			_instance = new ServerConfConst();
		}
		return _instance;
	}
	
	public void init() throws Exception{
		
		// Once initSucceed is true, later calls made through the getters return here without
		// loading again.
		synchronized (initSucceed) {
			if(initSucceed)
				return;
			ConfigInit configInit = new ConfigInit();
			neTypeList = configInit.getAllType("");
			initVersionControlMap = configInit.getInitVersionControlMap("");
			tddConfViewTableList = configInit.getInitTConfViewTableList("");
			initSucceed = true;
		}
	}
	
	/**
	 * 版本控制表中是否存在该网元父类型及entity的记录
	 * @param neId 网元Id
	 * @param entityId 
	 * @return
	 */
	public boolean hasVersion(long neId,String entityId){
		// Returns true only when the parent type and the entity both exist in the map and the
		// entity's list is non-empty. It relies on init having run, because the map is null until
		// then.
		long neparentTypeId = getNeParentTypeId(neId);
		if(!initVersionControlMap.containsKey(neparentTypeId))
			return false;
		Map<String, List<TDdConfViewTable>> map = initVersionControlMap.get(neparentTypeId);
		if(!map.containsKey(entityId)){
			return false;
		}
		List<TDdConfViewTable> list =map.get(entityId);
		return list.size() > 0;
	}
	
	
	/**
	 * 基站动态参数描述是否支持根据参数id区分
	 * @param neId 基站参数用
	 * @param confId 若本身未区分则直接设为一致即可
	 * @param entityId 顶层entity
	 * @return true=支持，false=不支持
	 */
	public boolean isConfigSupportByConfId(long neId,String confId,String entityId){
		long neparentTypeId = getNeParentTypeId(neId);
		// If the unchecked key is present, the version table is skipped; otherwise the answer
		// comes from the table lookup below.
		if (unCheckedVersionMap.containsKey(entityId + neparentTypeId)) {
			return true;
		} else {
			return isConfigSupportByEntityIdConfId(neparentTypeId, confId,
					entityId);
		}
	}
	
	/**
	 * 基站动态参数描述是否支持根据参数id区分
	 * @param neParentTypeId 父网元类型Id
	 * @param confId 若本身未区分则直接设为一致即可
	 * @param entityId 顶层entity
	 * @return true=支持，false=不支持
	 */
	public boolean isConfigSupportByEntityIdConfId(long neParentTypeId,String confId,String entityId){
		
		// A missing parent type, a missing entity or an unlisted confId all count as supported.
		// Only a matching row whose flag is false gives false: with type 101, entity "ACL" and a
		// row for confId "x" marked false, "x" gives false and "y" gives true.
		if(!initVersionControlMap.containsKey(neParentTypeId))
			return true;
		Map<String, List<TDdConfViewTable>> map = initVersionControlMap.get(neParentTypeId);
		if(!map.containsKey(entityId)){
			return true;
		}
		List<TDdConfViewTable> list =map.get(entityId);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			TDdConfViewTable tddConfViewTable = (TDdConfViewTable) iterator.next();
			if(confId.equals(tddConfViewTable.getId().getConfId())){
				return tddConfViewTable.getSupported();
			}
		}
		
		return true;
	}
	
	/**
	 * Before init this returns an empty list, so getNeParentTypeId then returns the id it was
	 * given.
	 */
	public List getNeTypeList(){
		if(initSucceed)
			return neTypeList;
		else{
			return new ArrayList();
		}
	}
	
	/**
	 * Scans the type list for a row with isType 0 whose id, compared as an int, equals the given
	 * id, and returns that row's parent type id. For example, a row with id 105 and parent 101
	 * maps 105 to 101. If no row matches, the input id itself is returned.
	 */
	public static long getNeParentTypeId(long id){
		long parentId = id;
		for (int i = 0; i < ServerConfConst.getInstance().getNeTypeList().size(); i++) {
			TRmNeType type = (TRmNeType) ServerConfConst.getInstance().getNeTypeList().get(i);
			if (type.getIsType().intValue() == 0 && type.getId().intValue() == id) {
				parentId=type.getNeParentTypeId().intValue();
				break;
			}
		}
		return parentId;
	}
	
	
	public static Long getBTSTypeid(long neid) throws Exception{
		
		// The live base-station status in BEModule is checked first; the database is queried only
		// when it has no entry for this id.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neid);
		if (bts != null) {
			return bts.getNetypeid();
		}else{
			List btsList = TRmNeDAO.getInstance().find("from TRmNe s where s.Id="+neid);
			if (btsList.size()>0) {
				TRmNe ne = (TRmNe)btsList.get(0);
				return ne.getNeType();
			}else{
				// Null when neither the live status nor the database knows the id.
				return null;
			}
		}
	}
	
	/**
	 * A suported value of 1 means supported, and any other value means unsupported. The cache is
	 * updated first, and the control-table record is saved only when something changed.
	 */
	public void updateTddConfControlTableVersion(long neId,String confId,
			String entityId,int suported) throws Exception{
		long neParentTypeId = getNeParentTypeId(neId);
		boolean isFind = false;
		boolean isModify = true;
		if(initVersionControlMap.containsKey(neParentTypeId) && 
				initVersionControlMap.get(neParentTypeId).containsKey(entityId)){
			List<TDdConfViewTable> list = initVersionControlMap.get(neParentTypeId).get(entityId);
			for (TDdConfViewTable type : list) {
				if(confId.equals(type.getId().getConfId())){
					isFind = true;
					// If the cached flag already equals the requested one, isModify becomes false
					// and nothing is saved.
					if((suported == 1) == type.getSupported())
						isModify = false;
					else
						type.setSupported((suported ==1));
					break;
				}
			}
		}
		// When no cached row matched, this step creates the type map and the entity list if they
		// are absent. It then copies in the full-list row whose id equals (parent type, confId),
		// after setting its flag. If the full list has no such row, the entity list is left
		// without it.
		if(!isFind){
			if(!initVersionControlMap.containsKey(neParentTypeId))
				initVersionControlMap.put(neParentTypeId, new ConcurrentHashMap<String, List<TDdConfViewTable>>());
			Map<String, List<TDdConfViewTable>> map = initVersionControlMap.get(neParentTypeId);
			if(!map.containsKey(entityId))
				map.put(entityId, new ArrayList<TDdConfViewTable>());
			List<TDdConfViewTable> list = map.get(entityId);
			TDdConfViewTableId id = new TDdConfViewTableId(Long.valueOf(neParentTypeId),confId);
			for (TDdConfViewTable type : tddConfViewTableList) {
				if(type.getId().equals(id)){
					type.setSupported(suported == 1);
					list.add(type);
					break;
				}
			}
		}
		// Saving happens when the row was not cached, even if the full list also lacked it, or
		// when the cached flag changed.
		if(isModify){
			ConfigInit configInit = new ConfigInit();
			TDdConfControlTableId id = new TDdConfControlTableId(Long.valueOf(neParentTypeId),confId,entityId);
			configInit.saveOrUpdateTddConfControlTableVersion(new TDdConfControlTable(id,suported));
		}
	}
	
	/**
	 * Returns the live map, so entries callers add are seen by isConfigSupportByConfId.
	 */
	public Map<String, Long> getUnCheckedVersionMap(){
		return unCheckedVersionMap;
	}
	
	public Map<Long, Map<String, List<TDdConfViewTable>>> getInitVersionControlMap(){
		try
		{
			// If init throws, the error is printed and the current field is returned; it is null
			// if no init has succeeded yet.
			init();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return initVersionControlMap;
	}
	
	public List<TDdConfViewTable> getTddConfViewTableList() throws Exception{
		// Unlike getInitVersionControlMap, this lets an init failure reach the caller.
		init();
		return tddConfViewTableList;
	}
}
