/*
 * Entity subclass whose constructors pass their arguments unchanged to the base class; it adds a
 * count constant and a list field.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRfconf;

import java.util.List;
import java.util.Vector;

public class TConfRfconf extends BaseTConfRfconf {

    public static final int MAXSUBRFCOUNT = 8;
    /**
     * Starts as an empty Vector, so callers can add to it without a null check; nothing in this
     * class fills it or checks its size against MAXSUBRFCOUNT.
     */
    public List lstrfconfps = new Vector();
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRfconf () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfRfconf (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfRfconf (
		java.lang.Long eid,
		java.lang.Long transmitterid,
		java.lang.Long dlinactivitytimer,
		java.lang.Long dlinactivitythreshold,
		java.lang.Long uplinkpcinactivitytimer,
		java.lang.Integer rftransmitmode,
		java.lang.Long macdlminbw) {

		super (
			eid,
			transmitterid,
			dlinactivitytimer,
			dlinactivitythreshold,
			uplinkpcinactivitytimer,
			rftransmitmode,
			macdlminbw);
	}

/*[CONSTRUCTOR MARKER END]*/


}
