/*
 * Plain bean pairing a TDdConfViewTableId key with a web URL string and a GUI class name; its
 * constructors and setters store values as given, with no checks.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTableId;

import java.io.Serializable;

public abstract class BaseTDdConfViewTable  implements Serializable {

	/**
	 * Key object; it stays null when the no-argument constructor is used.
	 */
	private TDdConfViewTableId id;
	private String webUrl;
	private String guiClass;

	public BaseTDdConfViewTable() {
	}

	public BaseTDdConfViewTable(TDdConfViewTableId id) {
		this.id = id;
	}

	public BaseTDdConfViewTable(TDdConfViewTableId id, String webUrl,
			String guiClass) {
		this.id = id;
		this.webUrl = webUrl;
		this.guiClass = guiClass;
	}

	public TDdConfViewTableId getId() {
		return this.id;
	}

	public void setId(TDdConfViewTableId id) {
		this.id = id;
	}

	public String getWebUrl() {
		return this.webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public String getGuiClass() {
		return this.guiClass;
	}

	public void setGuiClass(String guiClass) {
		this.guiClass = guiClass;
	}

}
