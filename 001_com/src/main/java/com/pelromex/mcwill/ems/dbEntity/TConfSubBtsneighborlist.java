/*
 * Entity subclass that forwards its constructors to the base class and adds a public list, plus a
 * sequence ID and a start frequency kept in private fields with plain accessors.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubBtsneighborlist;

import java.util.List;

public class TConfSubBtsneighborlist extends BaseTConfSubBtsneighborlist {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubBtsneighborlist () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubBtsneighborlist (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubBtsneighborlist (
		java.lang.Long eid,
		java.lang.Long neighborbts,
		java.lang.Long neighborsectors) {

		super (
			eid,
			neighborbts,
			neighborsectors);
	}

    /**
     * Public, and left null by every constructor here, so callers must assign it before use.
     */
    public List lstTConfSubBtsRptneighborlist;
/*[CONSTRUCTOR MARKER END]*/
    private Integer sequenceId;
    /**
     * Like sequenceId, this stays null until its setter runs, because no constructor sets it.
     */
    private Long startFreq;

    public Integer getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Integer sequenceId) {
        this.sequenceId = sequenceId;
    }

    public Long getStartFreq() {
        return startFreq;
    }

    public void setStartFreq(Long startFreq) {
        this.startFreq = startFreq;
    }

}
