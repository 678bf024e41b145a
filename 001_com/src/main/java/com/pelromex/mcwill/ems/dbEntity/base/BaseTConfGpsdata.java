/*
 * Abstract serializable holder for GPS-related configuration values: satellite count, GMT offset,
 * longitude, latitude, height, config status and timestamp, all keyed by an id. Every constructor
 * ends by calling initialize, an empty hook that subclasses can override. Equality compares only
 * ids, and hashCode caches an id-based value, using Integer.MIN_VALUE to mean "not computed".
 * setId resets that cache, so an object keeps one hash only while its id stays the same.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * GPS数据
 */
public abstract class BaseTConfGpsdata implements Serializable {
/**
 * The PROP_ constants hold capitalised property names as plain strings; nothing in this class
 * reads them.
 */
public static String PROP_HEIGHT = "Height";

public static String PROP_LONGITUDE = "Longitude";

public static String PROP_LATITUDE = "Latitude";

public static String PROP_TIMESTAMP = "Timestamp";

public static String PROP_GMTOFFSET = "Gmtoffset";

public static String PROP_MINIMUMTRACKINGSATELLITE = "Minimumtrackingsatellite";

public static String PROP_ID = "Id";

public static String PROP_CONFIGSTATUS = "Configstatus";

/**
 * Integer.MIN_VALUE means no hash is cached yet.
 */
private int hashCode = Integer.MIN_VALUE;

private java.lang.Long _id;

private java.lang.Integer _minimumtrackingsatellite;

private java.lang.Long _gmtoffset;

private java.lang.Long _longitude;

private java.lang.Long _height;

private java.lang.Long _timestamp;

private java.lang.Integer _configstatus;

private java.lang.Long _latitude;

public BaseTConfGpsdata () {
initialize();
}

public BaseTConfGpsdata (java.lang.Long id) {
setId(id);
initialize();
}

/**
 * setId runs first, which also clears the hash cache. The timestamp is not a parameter and stays
 * null. initialize runs last, so an override sees every field already set.
 */
public BaseTConfGpsdata (java.lang.Long id, java.lang.Integer minimumtrackingsatellite, java.lang.Long gmtoffset, java.lang.Long longitude, java.lang.Long height, java.lang.Integer configstatus, java.lang.Long latitude) {
setId(id);
setMinimumtrackingsatellite(minimumtrackingsatellite);
setGmtoffset(gmtoffset);
setLongitude(longitude);
setHeight(height);
setConfigstatus(configstatus);
setLatitude(latitude);
initialize();
}

/**
 * Empty by default; this is the only hook that runs at the end of each constructor.
 */
protected void initialize () {}

/**
  * 	GPS1--gpsRx1 Id
	
  */
public java.lang.Long getId () {
return _id;
}

/**
  * 	GPS1--gpsRx1 Id
	
  */
public void setId (java.lang.Long id) {
this._id = id;
// Clears the cached hash so it is recomputed from the new id.
hashCode = Integer.MIN_VALUE;
}

/**
  * 	最小跟踪卫星数目--Minimum acceptable number of satellites that is tracking
	
  */
public java.lang.Integer getMinimumtrackingsatellite () {
return _minimumtrackingsatellite;
}

/**
  * 	最小跟踪卫星数目--Minimum acceptable number of satellites that is tracking
	
  */
public void setMinimumtrackingsatellite (java.lang.Integer minimumtrackingsatellite) {
this._minimumtrackingsatellite = minimumtrackingsatellite;
}

/**
  * 	GMT偏移数据
	
  */
public java.lang.Long getGmtoffset () {
return _gmtoffset;
}

/**
  * 	GMT偏移数据
	
  */
public void setGmtoffset (java.lang.Long gmtoffset) {
this._gmtoffset = gmtoffset;
}

/**
  * 	NE 经度
	
  */
public java.lang.Long getLongitude () {
return _longitude;
}

/**
  * 	NE 经度
	
  */
public void setLongitude (java.lang.Long longitude) {
this._longitude = longitude;
}

/**
  * 	NE 高度
	
  */
public java.lang.Long getHeight () {
return _height;
}

/**
  * 	NE 高度
	
  */
public void setHeight (java.lang.Long height) {
this._height = height;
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
  * 	配置信息
	
  */
public java.lang.Integer getConfigstatus () {
return _configstatus;
}

/**
  * 	配置信息
	
  */
public void setConfigstatus (java.lang.Integer configstatus) {
this._configstatus = configstatus;
}

/**
  * 	NE 纬度
	
  */
public java.lang.Long getLatitude () {
return _latitude;
}

/**
  * 	NE 纬度
	
  */
public void setLatitude (java.lang.Long latitude) {
this._latitude = latitude;
}

public boolean equals (Object obj) {
if (null == obj) return false;
if (!(obj instanceof BaseTConfGpsdata)) return false;
else {
	BaseTConfGpsdata tConfGpsdata = (BaseTConfGpsdata) obj;
// A null id on either side gives false, so two unsaved instances are never equal.
if (null == this.getId() || null == tConfGpsdata.getId()) return false;
else return (this.getId().equals(tConfGpsdata.getId()));
}
}

/**
   * Implementation of hashCode() that may be overridden as needed
   *  
   * @return int
   */
public int hashCode() {
if (Integer.MIN_VALUE == this.hashCode) {
// With no id this falls back to the identity hash without caching it.
if (null == this.getId()) return super.hashCode();
else {
// For an id of 42 the string is "<runtime class name>:42", and its String hash is cached. If that
// hash itself equals Integer.MIN_VALUE, it is simply recomputed on every call.
String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
this.hashCode = hashStr.hashCode();
}
}
return this.hashCode;
}

public String toString () {
// Uses Object's form, class name and hash, so no GPS fields appear.
return super.toString();
}


}
