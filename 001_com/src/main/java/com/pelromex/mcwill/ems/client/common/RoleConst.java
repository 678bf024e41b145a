/*
 * Answers permission questions for the client GUI and caches the data on the instance that
 * getInstance returns. Role checks fetch the current role's supported operations from
 * UserManagerModel once, index them by "confId#action" and answer by map lookup. isBtsAuthorOper
 * adds ConfConst's support check and GUI class check on top of that. Button and menu permissions
 * are read per module from XML files under conf/client and cached by module class name.
 */
package com.pelromex.mcwill.ems.client.common;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoleConst {
	private static RoleConst _instance;
	
	public  final static String CONFID_SUBMAPS = "Submaps";
	public  final static String CONFID_NETELEMENTS = "NetElements";
	public  final static String CONFID_FRONTS = "Front";
	public final static String CONFID_ROLES = "Roles";
	public final static String CONFID_USERS = "Users";
	public final static String CONFID_WEAKFAULTSWITCH = "WeakFaultSwitch";	
	public final static String CONFID_CALIBRATIONDATA_RF = "CalibrationData_rf";
	public final static String CONFID_CALIBRATIONDATA_GENERAL = "CalibrationData_general";
	public final static String CONFID_CALIBRATIONDATA_CALIBRATION = "CalibrationData_Calibration";
	public final static String CONFID_CALIBRATIONDATA_PS = "CalibrationData_ps";
	
	/**
	 * Raw list of TDdConfControl rows for the current role, filled by the first two-argument
	 * isAuthorOper call.
	 */
	private List supportOperList;
	/**
	 * Maps "confId#action" to TDdConfControl; null means not loaded yet, and setting it back to
	 * null makes the next isAuthorOper call fetch the list again.
	 */
	private HashMap roleSuptOperMap;
	/**
	 * Module class name to a map of button index to a list of TDdConfControlPK, read from
	 * buttonAuthor.xml.
	 */
	private HashMap mapconfigFrameBtnAuth;
	/**
	 * Module class name to a map of platform-specific description to one TDdConfControlPK, read
	 * from menuAuthor.xml.
	 */
	private HashMap mapconfigFrameMenuAuth;
	
	
	/**
	 * log
	 */
	public APLogger logger = APLoggerFactory.getInstance()
			.getLogger("client", 10);
	public RoleConst() {

	}
	/**
	 * Singleton instance
	 * 
	 */
	public static RoleConst getInstance() {
		return  _instance == null?(_instance = new RoleConst()):_instance;
	}
	// a null scope or one containing "emsgui" or "all" applies to the GUI
	public boolean isGuiScrope(String scrope) {
		if (scrope == null) {
			return true;
		}
		boolean scropeMatched = false;

		// Parts are lowercased but not trimmed, so "ne,EmsGui" matches, while "ne, emsgui" does
		// not, because its second part is " emsgui".
		String[] scropes = scrope.toLowerCase().split(",");
		for (int i = 0; i < scropes.length; i++) {
			if (scropes[i].equals("emsgui")) {
				scropeMatched = true;
				break;
			}

			if (scropes[i].equals("all")) {
				scropeMatched = true;
				break;
			}

		}

		return scropeMatched;
		
	}
	// checks whether the current role supports the operation "confID#action"
	public boolean isAuthorOper(String confID,String action){
		try {
			// Only both-null returns true here; with one of them null the key becomes, for
			// example, "null#1" and is looked up like any other.
			if(confID == null&&action == null)
				return true;
			// The map is assigned before the rows are read, so the list is fetched at most once
			// per cache, using the role id EMSApplet reports at that moment.
			if(roleSuptOperMap == null){
				roleSuptOperMap = new HashMap();
				supportOperList = UserManagerModel.getInstance().
						getRoleSupportOperList(EMSApplet.getInstance().getRoleID(),null);
				for(int i=0;i<supportOperList.size();i++){
					TDdConfControl roleSupportOper = (TDdConfControl)supportOperList.get(i);
					TDdConfControlPK pk = roleSupportOper.getId();
					String key = pk.getConfId()+"#"+pk.getAction();
					roleSuptOperMap.put(key, roleSupportOper);
				}
			}
			
			// Example: confID "Users" and action "2" look up "Users#2", which matches a row whose
			// key has confId "Users" and an action that prints as 2.
			String chkStr = confID+"#"+action;
			TDdConfControl manode = (TDdConfControl)roleSuptOperMap.get(chkStr);
			if(manode == null){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			logger.info(e);
			e.printStackTrace();
			return false;
		}
		
	}
	/**
	 *
	 * @param neTypeId
	 *  ne type id
	 * @param subMapId
	 *  key of the version control map
	 * @param confID
	 *  configuration id
	 * @param action
	 *  operation action
	 * @return boolean
	 */
	public boolean isBtsAuthorOper(int neTypeId,String subMapId,String confID,String action) {
		// Grants only when all three checks pass: the role permission, ConfConst support of confID
		// under subMapId for the type's parent type, and a non-empty GUI class, since getGUIClass
		// returns "" when nothing matches.
		try {
			
			if(!isAuthorOper(confID,action))
				return false;
			if(!ConfConst.getInstance().isConfigSupportByConfId(neTypeId, confID,subMapId) )
				return false;
			String className = ConfConst.getInstance().getGUIClass(neTypeId, confID,subMapId);
			if(className==null||"".equals(className))
				return false;
			return true;
		} catch (Exception e) {
			logger.info(e);
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Get Module Button Author Data, keyed by button index
	 * @param module
	 *  controlUI's class
	 * @return HashMap
	 */
	public HashMap getButtonAuthor(String module){
		// An entry is added only when the module is found in the file, so an unknown module
		// returns null and every call for it reads the file again.
		if(this.mapconfigFrameBtnAuth == null){
			this.mapconfigFrameBtnAuth = new HashMap();
		}
		if((HashMap)this.mapconfigFrameBtnAuth.get(module) == null){
			XmlManage files = new XmlManage();
			if (files.read("conf"+File.separator+ "client"+File.separator+ "buttonAuthor.xml")) {
				ElementManage rootBox = files.getRootElement();
				if(rootBox != null){
					rootBox.moveFirstChild();
					do{
						ElementManage classBox = rootBox.getCurrentElementManage();
						String classValue = classBox.getAttributeValue("class");
						if(classValue.equals(module)){
							HashMap resultMap = new HashMap();
							mapconfigFrameBtnAuth.put(classValue, resultMap);
							if(classBox.hasChildren()){
								classBox.moveFirstChild();
								do{
									ElementManage compBox = classBox.getCurrentElementManage();
									String index = compBox.getAttributeValue("index");
									// Entries with the same index append to one list, so one
									// button can need several confid/action pairs.
									List pkList = (ArrayList)resultMap.get(index);
									if(pkList == null){
										pkList = new ArrayList();
										resultMap.put(index, pkList);
									}
									TDdConfControlPK tcontrolpk = new TDdConfControlPK();
									tcontrolpk.setConfId(compBox.getAttributeValue("confid"));
									// A non-numeric action attribute makes Integer.valueOf throw
									// NumberFormatException, which is not caught here.
									tcontrolpk.setAction(Integer.valueOf(compBox.getAttributeValue("action")));
									pkList.add(tcontrolpk);
								}while(classBox.moveNext());
							}
						}
					}while(rootBox.moveNext());
				}
			}
		}
		return (HashMap)this.mapconfigFrameBtnAuth.get(module);
	}

	/**
	 * Get Module Menu Item Author Data
	 * @param module
	 *  controlUI's class
	 * @return HashMap
	 */
	public HashMap getMenuAuthor(String module){
		if(this.mapconfigFrameMenuAuth == null){
			this.mapconfigFrameMenuAuth = new HashMap();
		}
		if((HashMap)this.mapconfigFrameMenuAuth.get(module) == null){
			this.parseXML("conf"+File.separator+"client"+File.separator+ "menuAuthor.xml", module);
		}
		return (HashMap)this.mapconfigFrameMenuAuth.get(module);
	}
	/**
	 * Load Module Menu Item Author Data into the menu author cache,
	 * keyed by the platform specific description
	 * @param filePath
	 *  configuration xml file path
	 * @param className
	 *  controlUI's class
	 */
	private void parseXML(String filePath,String className){
		XmlManage files = new XmlManage();
		if (files.read(filePath)) {
			ElementManage rootBox = files.getRootElement();
			if(rootBox == null)
				return;
			rootBox.moveFirstChild();
			do{
				ElementManage classBox = rootBox.getCurrentElementManage();
				if(classBox.getAttributeValue("class").equals(className)){
					HashMap resultMap = new HashMap();
					mapconfigFrameMenuAuth.put(className, resultMap);
					if(classBox.hasChildren()){
						classBox.moveFirstChild();
						do{
							ElementManage compBox = classBox.getCurrentElementManage();
							TDdConfControlPK tcontrolpk = new TDdConfControlPK();
							tcontrolpk.setConfId(compBox.getAttributeValue("confid"));
							tcontrolpk.setAction(Integer.valueOf(compBox.getAttributeValue("action")));
							// The key is "description_" plus the platform property, for example
							// "description_abc" when platform is "abc"; a later entry with the
							// same description replaces the earlier one, unlike the button lists.
							resultMap.put(compBox.getAttributeValue("description_"+SystemConst.getProperty("platform")), tcontrolpk);
						}while(classBox.moveNext());
					}
				}
			}while(rootBox.moveNext());
		}
	}

	//********define get and set method***************//
	public List getSupportOperList() {
		return supportOperList;
	}
	public void setSupportOperList(List supportOperList) {
		this.supportOperList = supportOperList;
	}
	public HashMap getRoleSuptOperMap() {
		return roleSuptOperMap;
	}
	public void setRoleSuptOperMap(HashMap roleSuptOperMap) {
		this.roleSuptOperMap = roleSuptOperMap;
	}
	/**
	 * Check the operation against the given operation map
	 * @param confID
	 * @param action
	 * @param operMap
	 * @return true if the operation is in the map
	 */
	public boolean isAuthorOper(String confID,String action ,HashMap operMap){
		if(confID == null&&action == null)
			return true;
		// This form checks only the caller's map and loads nothing; a null map denies all but the
		// both-null case.
		if(operMap == null){
			return false;
		}
		String operKey = confID+"#"+action;
		TDdConfControl manode = (TDdConfControl)operMap.get(operKey);
		return manode != null;
	}
	
}
