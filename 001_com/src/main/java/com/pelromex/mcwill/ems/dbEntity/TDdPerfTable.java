package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdPerfTable;

import java.util.List;

/**
 * Performance table entity whose PerfParams list is filled by callers.
 */
public class TDdPerfTable extends BaseTDdPerfTable {

	public List PerfParams;

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TDdPerfTable() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TDdPerfTable(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
