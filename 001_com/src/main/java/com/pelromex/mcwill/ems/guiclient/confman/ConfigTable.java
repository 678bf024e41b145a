package com.pelromex.mcwill.ems.guiclient.confman;

import java.util.ArrayList;

/**
 * 描述配置界面对象.
 */
public class ConfigTable {
	private String ne_type_id;
	private String tableName;
	private String frameClass;
	private ArrayList versionList;

	public String getFrameClass() {
		return frameClass;
	}
	public void setFrameClass(String frameClass) {
		this.frameClass = frameClass;
	}	
	
	/**
	 * @return Returns the ne_type_id.
	 */
	public String getNe_type_id() {
		return ne_type_id;
	}
	/**
	 * @param ne_type_id The ne_type_id to set.
	 */
	public void setNe_type_id(String ne_type_id) {
		this.ne_type_id = ne_type_id;
	}
	/**
	 * @return Returns the tableName.
	 */
	public String getTableName() {
		return tableName;
	}
	/**
	 * @param tableName The tableName to set.
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	/**
	 * @return Returns the versionList.
	 */
	public ArrayList getVersionList() {
		return versionList;
	}
	/**
	 * @param versionList The versionList to set.
	 */
	public void setVersionList(ArrayList versionList) {
		this.versionList = versionList;
	}
}
