package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfHandoffbtsneighborlist implements Serializable {
public static String PROP_TIMESTAMP = "Timestamp";

public static String PROP_ID = "Id";

public static String PROP_CONFIGSTATUS = "Configstatus";

/**
 * Integer.MIN_VALUE marks the cached hash as not yet computed.
 */
private int hashCode = Integer.MIN_VALUE;

private java.lang.Long _id;

private java.lang.Long _timestamp;

private java.lang.Integer _configstatus;

public BaseTConfHandoffbtsneighborlist () {
initialize();
}

public BaseTConfHandoffbtsneighborlist (java.lang.Long id) {
setId(id);
initialize();
}

/**
 * Timestamp is not among the arguments and stays null here.
 */
public BaseTConfHandoffbtsneighborlist (java.lang.Long id, java.lang.Integer configstatus) {
setId(id);
setConfigstatus(configstatus);
initialize();
}

protected void initialize () {}

public java.lang.Long getId () {
return _id;
}

public void setId (java.lang.Long id) {
this._id = id;
// Changing the id clears the cached hash so it is recomputed from the new id.
hashCode = Integer.MIN_VALUE;
}

/**
  * 	时间戳,代表配置数据上次更新时间-- Timestamp,show last update time of the configuration date 
	
  */
public java.lang.Long getTimestamp () {
return _timestamp;
}

/**
  * 	时间戳,代表配置数据上次更新时间-- Timestamp,show last update time of the configuration date 
	
  */
public void setTimestamp (java.lang.Long timestamp) {
this._timestamp = timestamp;
}

/**
  * 	配置状态--Configuration Status

配置成功--Configuration success

配置失败--Configuration fail

数据更新成功--Data Update success

数据收集错误--Data collection fail
	
  */
public java.lang.Integer getConfigstatus () {
return _configstatus;
}

/**
  * 	配置状态--Configuration Status

配置成功--Configuration success

配置失败--Configuration fail

数据更新成功--Data Update success

数据收集错误--Data collection fail
	
  */
public void setConfigstatus (java.lang.Integer configstatus) {
this._configstatus = configstatus;
}

public boolean equals (Object obj) {
if (null == obj) return false;
if (!(obj instanceof BaseTConfHandoffbtsneighborlist)) return false;
else {
	BaseTConfHandoffbtsneighborlist tConfHandoffbtsneighborlist = (BaseTConfHandoffbtsneighborlist) obj;
// Two objects without ids are never equal, not even an object to itself.
if (null == this.getId() || null == tConfHandoffbtsneighborlist.getId()) return false;
else return (this.getId().equals(tConfHandoffbtsneighborlist.getId()));
}
}

/**
   * Implementation of hashCode() that may be overridden as needed
   *  
   * @return int
   */
public int hashCode() {
if (Integer.MIN_VALUE == this.hashCode) {
// Without an id the identity hash is returned and not cached, so the hash changes once an id is
// assigned and an unsaved instance may be lost from a hash set.
if (null == this.getId()) return super.hashCode();
else {
// The class name is mixed in so different entity types with the same id hash differently.
String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
this.hashCode = hashStr.hashCode();
}
}
return this.hashCode;
}

public String toString () {
return super.toString();
}


}
