/*
 * Carries one row of exported element data: identifiers, name and type codes, position, start
 * frequency, antenna type, layer-3 address, channel description strings, type names in two
 * languages, city, and total and down timeslot counts. Apart from simple field access, it attaches
 * a management-info record and a Properties bag for further values. The management record is
 * created on first read if none was set. The Properties object is created with the item, has no
 * setter, and is filled through the reference the getter returns.
 */
package com.pelromex.mcwill.ems.fe.resource.netelement;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;

import java.io.Serializable;
import java.util.Properties;

public class ExportDataResultItem implements Serializable {
    
	private Long neid ;
	private Long btsid;
	private String name;
	private Long netype;
	private Long longitude;
	private Long latigude;
	private Long startfreq;
	private Integer sequenceid;
	private Long antenatype;
	private String l3ip;
	private String bchinfo;
	private String rrchinfo;
	private String rarchinfo;	
 	private String netypecn;
 	private String netypeen;
	private String city;
	private Integer totalTsNumber;
	private Integer downTsNumber;
	
	/**
	 * Stays null until set or first read through getMgminfo.
	 */
	private TConfBtsmanageinfo mgminfo;
 	/**
 	 * Created once per item, so getExt_props never returns null.
 	 */
 	private Properties ext_props = new Properties();
	
	public Long getAntenatype() {
		return antenatype;
	}
	public void setAntenatype(Long antenatype) {
		this.antenatype = antenatype;
	}
	public String getBchinfo() {
		return bchinfo;
	}
	public void setBchinfo(String bchinfo) {
		this.bchinfo = bchinfo;
	}
	public Long getBtsid() {
		return btsid;
	}
	public void setBtsid(Long btsid) {
		this.btsid = btsid;
	}
	public String getL3ip() {
		return l3ip;
	}
	public void setL3ip(String l3ip) {
		this.l3ip = l3ip;
	}
	public Long getLatigude() {
		return latigude;
	}
	public void setLatigude(Long latigude) {
		this.latigude = latigude;
	}
	public Long getLongitude() {
		return longitude;
	}
	public void setLongitude(Long longitude) {
		this.longitude = longitude;
	}
	/**
	 * Builds and keeps an empty TConfBtsmanageinfo on first call when none was set, so it never
	 * returns null. Changes to the returned object remain in this item. After setMgminfo(null),
	 * the next call creates a fresh empty record.
	 */
	public TConfBtsmanageinfo getMgminfo() {
		if(mgminfo ==null){
			mgminfo = new TConfBtsmanageinfo();
		}
		return mgminfo;
	}
	public void setMgminfo(TConfBtsmanageinfo mgminfo) {
		this.mgminfo = mgminfo;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Long getNeid() {
		return neid;
	}
	public void setNeid(Long neid) {
		this.neid = neid;
	}
	public Long getNetype() {
		return netype;
	}
	public void setNetype(Long netype) {
		this.netype = netype;
	}
	public String getRarchinfo() {
		return rarchinfo;
	}
	public void setRarchinfo(String rarchinfo) {
		this.rarchinfo = rarchinfo;
	}
	public String getRrchinfo() {
		return rrchinfo;
	}
	public void setRrchinfo(String rrchinfo) {
		this.rrchinfo = rrchinfo;
	}
	public Integer getSequenceid() {
		return sequenceid;
	}
	public void setSequenceid(Integer sequenceid) {
		this.sequenceid = sequenceid;
	}
	public Long getStartfreq() {
		return startfreq;
	}
	public void setStartfreq(Long startfreq) {
		this.startfreq = startfreq;
	}
	public String getNetypecn() {
		return netypecn;
	}
	public void setNetypecn(String netypecn) {
		this.netypecn = netypecn;
	}
	public String getNetypeen() {
		return netypeen;
	}
	public void setNetypeen(String netypeen) {
		this.netypeen = netypeen;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public Integer getDownTsNumber() {
		return downTsNumber;
	}
	public void setDownTsNumber(Integer downTsNumber) {
		this.downTsNumber = downTsNumber;
	}
	public Integer getTotalTsNumber() {
		return totalTsNumber;
	}
	public void setTotalTsNumber(Integer totalTsNumber) {
		this.totalTsNumber = totalTsNumber;
	}
	/**
	 * Returns the stored Properties itself, so entries put into it become part of this item.
	 */
	public Properties getExt_props() {
		return ext_props;
	}

	
}
