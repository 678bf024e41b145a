/*
 * Base entity for a device panel type keyed by an Integer id, with webUrl and guiClass as plain
 * properties. Only the id takes part in equality and hashing. setId clears the cached hash, and
 * hashCode rebuilds it from the class name and the id. The PROP_ constants hold property names as
 * strings.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTDdDevicepanelType implements Serializable {

	public static String PROP_WEB_URL = "WebUrl";
	public static String PROP_GUI_CLASS = "GuiClass";
	public static String PROP_ID = "Id";


	/**
	 * Holds the computed hash, or Integer.MIN_VALUE when it must be rebuilt.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Integer _id;


	public BaseTDdDevicepanelType () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdDevicepanelType (Integer id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTDdDevicepanelType (
			Integer id,
			java.lang.String guiClass) {

		this.setId(id);
		this.setGuiClass(guiClass);
		initialize();
	}

	protected void initialize () {}


	public Integer getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Integer id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;

	}

	private String _webUrl;

	public String getWebUrl () {
		return _webUrl;
	}

	public void setWebUrl (String webUrl) {
		// Changing webUrl or guiClass leaves the cached hash alone, since neither one affects it.
		this._webUrl = webUrl;
	}

	private String _guiClass;

	public String getGuiClass () {
		return _guiClass;
	}

	public void setGuiClass (String guiClass) {
		this._guiClass = guiClass;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdDevicepanelType)) return false;
		else {
			BaseTDdDevicepanelType mObj = (BaseTDdDevicepanelType) obj;
			// Two ids that are both null make the objects unequal.
			if (null != this.getId() && null != mObj.getId()) {
				return (this.getId().equals(mObj.getId()));
			}
		}
		return false;
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuilder sb = new StringBuilder();
			// For id 7, the hashed string is the runtime class name followed by ":7".
			sb.append(this.getClass().getName())
					.append(":");
			// Without an id, the identity hash is returned and nothing is cached.
			if (null != this.getId())
				sb.append(this.getId().hashCode());
			else
				return super.hashCode();
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
