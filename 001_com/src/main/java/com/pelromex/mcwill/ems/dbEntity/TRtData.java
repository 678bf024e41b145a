package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtData;

/**
 * 实时数据表
 */
public class TRtData extends BaseTRtData {
	/**
	 * Real-time data row keyed by the composite TRtDataPK.
	 */
	public TRtData() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtData(TRtDataPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TRtData(TRtDataPK id, java.lang.Double data) {

		// The data value is a Double here, unlike the Long in TRtAlertData.
		super(id, data);
	}

}
