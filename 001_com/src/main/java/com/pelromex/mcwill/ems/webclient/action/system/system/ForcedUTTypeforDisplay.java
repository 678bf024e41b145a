/*
 * Holds one row of the forced upgrade list kept in the session: the terminal type's ID and name,
 * the version, and each compare tag with its display label. AddForcedUTTypeAction and
 * DeleteForcedUTTypeAction find entries by typeID.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

/**
 * No equals is declared, so List.remove on these entries matches by identity, and
 * DeleteForcedUTTypeAction removes the exact object it found.
 */
public class ForcedUTTypeforDisplay {
	public ForcedUTTypeforDisplay(long id,String name,String version){
		typeID = id;
		typeName = name;
		versionName = version;
		
	}
	/**
	 * The no-argument constructor leaves typeID and both tags at 0 and all strings null.
	 */
	public ForcedUTTypeforDisplay(){
		
	}
	
	private long typeID;
	private String typeName;
	private String versionName;
	private String compareTagName;
	private String compareMethodTagName;
	private int compareTag;
	private int compareMethodTag;
	public long getTypeID() {
		return typeID;
	}
	public void setTypeID(long typeID) {
		this.typeID = typeID;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public String getVersionName() {
		return versionName;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	public String getCompareMethodTagName() {
		return compareMethodTagName;
	}
	public void setCompareMethodTagName(String compareMethodTagName) {
		this.compareMethodTagName = compareMethodTagName;
	}
	public String getCompareTagName() {
		return compareTagName;
	}
	public void setCompareTagName(String compareTagName) {
		this.compareTagName = compareTagName;
	}
	public int getCompareMethodTag() {
		return compareMethodTag;
	}
	public void setCompareMethodTag(int compareMethodTag) {
		this.compareMethodTag = compareMethodTag;
	}
	public int getCompareTag() {
		return compareTag;
	}
	public void setCompareTag(int compareTag) {
		this.compareTag = compareTag;
	}

}
