package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertData;

/**
 * Alert data row keyed by the composite TRtAlertDataPK.
 */
public class TRtAlertData extends BaseTRtAlertData {
	public TRtAlertData() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtAlertData(TRtAlertDataPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TRtAlertData(TRtAlertDataPK id, java.lang.Long data) {

		// The data value is a Long here, unlike the Double in TRtData.
		super(id, data);
	}

}
