package com.pelromex.mcwill.ems.client.confman;

import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.confman.ConfigConstant;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Configuration constants of the client
 */

public class ConfConst {
	private static ConfConst _instance;
	/**
	 * List of TRmNeType entity objects
	 */
	private List neTypeList = null;
	/**
	 * Determine whether the list is successfully initialized
	 */
	private Boolean initSucceed = false;
	/**
	 * Initialization Control Management Database Table List(special logical of control frame)
	 */
	private Map<Integer,Map<String ,List<TDdConfViewTable>>> initVersionControlMap = null;
	/**
	 * Initialization Control Management Database Table List(normal logical of control frame)
	 */
	private List<TDdConfViewTable> tddConfViewTableList = null;
	String tableName = "";
	/**
	 * Logger
	 */
	public APLogger logger = APLoggerFactory.getInstance().getLogger("confclient", 10);

	/**
	 * Default Constructor
	 * 
	 */
	public ConfConst() {
		init();
	}

	/**
	 * an Instance of ConfigConst
	 * 
	 */
	public static ConfConst getInstance() {
		return (_instance == null) ? (_instance = new ConfConst()) : _instance;
	}

	/**
	 * Return List of TRmNeType update
	 * 
	 * @return List of TRmNeType update
	 */
	public List getNeTypeList() {
		// init
		this.init();
		if (initSucceed)
			return neTypeList;
		else
			return new ArrayList();
	}

	/**
	 * Reinitiate all configurations
	 * @return boolean true if no exception
	 */
	public boolean reInit() {
		// Locking on this instance excludes init callers while the lists are reset.
		synchronized (this) {
			this.tddConfViewTableList = null;
			this.initVersionControlMap = null;
			this.neTypeList = null;
			this.initSucceed = false;
			return this.init();
		}
	}

	/**
	 * Initiate all configurations
	 * @return boolean ture Succeed
	 */
	public boolean init() {
		synchronized (this) {
			// Succeed if initialized
			if (initSucceed) {
				return true;
			}
			try {
				neTypeList = ConfigDataModel.getInstance().getAllType();
				this.initVersionControlMap = ConfigDataModel.getInstance().getInitVersionControlMap();
				this.tddConfViewTableList = ConfigDataModel.getInstance().getTConfViewTableList();
			} catch (Exception e) {
				logger.info(e);
				e.printStackTrace();
				return false;
			}
			this.initSucceed = true;
			return true;
		}

	}
	
	

	/**
	 * Implement Configuration Supported 
	 * @param neTypeId Current nettype id
	 * @param confId Operation configuration id
	 * @param key ConfId event's property flag  get the subWindowMap Id 
	 *                 or treeup's typeflag,treedown's id or neid
	 * @return boolean true if Configuration is Supported
	 */
	public boolean isConfigSupportByConfId(int neTypeId,String confId,String key) {
		// Version control data is keyed by the parent type, with Long keys, hence the cast before
		// the lookup.
		long neparentTypeId = (long)this.getNeParentTypeId(neTypeId);
		
		// A parent type or key with no version control entries counts as supported.
		if(!this.initVersionControlMap.containsKey((neparentTypeId))||!this.initVersionControlMap.get(neparentTypeId).containsKey(key))
			return true;
		List lstVer = this.initVersionControlMap.get(neparentTypeId).
			get(key);

		for(TDdConfViewTable ver : (List<TDdConfViewTable>) lstVer){
			if(confId.equals(ver.getId().getConfId())){
				return ver.getSupported();
			}
		}
			
		// The key is known but this confId is not listed under it, so it is unsupported.
		return false;
	}

	/**
	 * Implement Configuration WebURL information.
	 * @param neTypeId nettype id
	 * @param confId Operation configuration id
	 * @param key ConfId event's property flag  get the subWindowMap Id 
	 *                 or treeup's typeflag,treedown's id or neid
	 * @return WebURL if Configuration Supported
	 */
	public String getWebURL(int neTypeId,String confId,String key) {
		
		// Version-specific entries come first; the general table is used only when none match.
		if(this.initVersionControlMap.containsKey((long)neTypeId)&&this.initVersionControlMap.get((long)neTypeId).containsKey(key)){
			List lstVer = this.initVersionControlMap.get((long)neTypeId).
					get(key);
			for(TDdConfViewTable ver : (List<TDdConfViewTable>) lstVer){
				if(confId.equals(ver.getId().getConfId())&&ver.getSupported()){
					return ver.getWebUrl();
				}
			}
		}
			
		for(TDdConfViewTable ver : this.tddConfViewTableList){
			if(confId.equals(ver.getId().getConfId())&&((long)neTypeId==ver.getId().getNeTypeId())){
				return ver.getWebUrl();
			}
		}
			
		return "";
	}

	/**
	 * Implement Configuration Gui information  
	 * @param neTypeId nettype id
	 * @param confId Operation configuration id
	 * @param key ConfId event's property flag  get the subWindowMap Id 
	 *                 or treeup's typeflag,treedown's id or neid
	 * @return Gui class name if Configuration Supported
	 */
	public String getGUIClass(int neTypeId,String confId,String key) {
		
		// This lookup uses an int key, boxed as Integer, while getWebURL uses long keys.
		if(this.initVersionControlMap.containsKey(neTypeId)&&this.initVersionControlMap.get(neTypeId).containsKey(key)){
			List lstVer = this.initVersionControlMap.get(neTypeId).
					get(key);
			for(TDdConfViewTable ver : (List<TDdConfViewTable>) lstVer){
				if(confId.equals(ver.getId().getConfId())&&ver.getSupported()){
					return ver.getGuiClass();
				}
			}
		}	
		
		for(TDdConfViewTable ver : this.tddConfViewTableList){
			if(confId.equals(ver.getId().getConfId())&&((long)neTypeId==ver.getId().getNeTypeId())){
				return ver.getGuiClass();
			}
		}
			
		// An empty string means no GUI class; isBtsAuthorOper treats it as not authorized.
		return "";
	}

	/**
	 * Get the parent type id of a ne type, or the type id itself if none is found
	 * 
	 * @param nettypeid
	 * @return neType int
	 */
	public int getNeParentTypeId(int nettypeid) {
		int neParentTypeId = nettypeid;
		// Only entries whose isType is 0 are looked at; with no match the id given is returned
		// unchanged.
		for (int i = 0; i < this.getNeTypeList().size(); i++) {               
			if (((TRmNeType) getInstance().getNeTypeList().get(i))
					.getIsType().intValue() == 0 && ((TRmNeType) getInstance().getNeTypeList().get(i)).getId().intValue() == nettypeid ) {
				neParentTypeId = ((TRmNeType) getInstance().getNeTypeList()
						.get(i)).getNeParentTypeId().intValue();
				break;
			}
		}
		return neParentTypeId;
	}
	/**
	 * Return default BTS id if not this,return -200
	 * @param nodeList 
	 * @return default id, or -200
	 */
	public int getDefaultID(ArrayList nodeList){
		int defaultID = -200;
		// A parent-based default is used only for more than one node; one or zero nodes give -200.
		if(nodeList.size()>1) {
			defaultID = ConfigConstant.getDefaultID(getNeParentTypeId(((BTS)nodeList.get(0)).getType()));
		}
		return defaultID;
	}
	/**
	 * Reload the version control map
	 */
	public void refreshInitVersionControlMap() {
		try {
			// On failure the old map is kept.
			this.initVersionControlMap = ConfigDataModel.getInstance().
					getInitVersionControlMap();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
