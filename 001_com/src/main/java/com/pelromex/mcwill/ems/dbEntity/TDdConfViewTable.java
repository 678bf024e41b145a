package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfViewTable;

/**
 * Configuration screen of one NE type; Supported is not stored: it is filled in from
 * TDdConfControlTable for the software version asked.
 */
public class TDdConfViewTable extends BaseTDdConfViewTable {

	/**
	 * Defaults to false, so a view is unsupported until the control-table lookup sets it.
	 */
	private boolean supported;

	public TDdConfViewTable() {
		super();
	}

	public TDdConfViewTable(TDdConfViewTableId id) {
		super(id);
	}

	public TDdConfViewTable(TDdConfViewTableId id, String webUrl, String guiClass) {
		super(id, webUrl, guiClass);
	}

	public boolean getSupported() {
		return supported;
	}

	public void setSupported(boolean supported) {
		this.supported = supported;
	}
}
