/*
 * Serializable holder pairing a configuration id and an ne type id, both kept as strings, with a
 * table name and a list of classes; the constructor starts the class list empty, so it is not null
 * unless setClassList replaces it.
 */
package com.pelromex.mcwill.ems.client.confman;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * EMS Client Configuration Data Model
 * 
 */
public class ConfigTable implements Serializable{
	private String conf_id;
	private String ne_type_id;
	private String tableName;
	private ArrayList classList;
	
	public ConfigTable() {		
		classList = new ArrayList();
	}
	public String getNe_type_id() {
		return ne_type_id;
	}
	public void setNe_type_id(String ne_type_id) {
		this.ne_type_id = ne_type_id;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public ArrayList getClassList() {
		return classList;
	}
	public void setClassList(ArrayList classList) {
		this.classList = classList;
	}
	public String getConf_id() {
		return conf_id;
	}
	public void setConf_id(String conf_id) {
		this.conf_id = conf_id;
	}
	
	
}
