package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsSerialNo;

public class TConfBtsSerialNo extends BaseTConfBtsSerialNo {

    /**
     * In-memory flag only; it defaults to false and is not passed to the base constructors.
     */
    private boolean isModify;
    
	public TConfBtsSerialNo () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfBtsSerialNo (com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfBtsSerialNo (
		com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK id,
		java.lang.Integer roadtype,
		java.lang.String relateserial,
		java.lang.Long bssid) {

		super (
			id,
			roadtype,
			relateserial,
			bssid);
	}
    /**
     * @return Returns the isModify.
     */
    public boolean isModify() {
        return isModify;
    }
    /**
     * @param isModify The isModify to set.
     */
    public void setModify(boolean isModify) {
        this.isModify = isModify;
    }

/*[CONSTRUCTOR MARKER END]*/

}
