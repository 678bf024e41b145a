/*
 * Entity subclass with no logic of its own; all three constructors hand their arguments to the
 * base class in the order received.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSDMA;

public class TConfSDMA extends BaseTConfSDMA {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSDMA () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSDMA (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSDMA (
		java.lang.Long eid,
		java.lang.Integer subregionlen,
		java.lang.Integer subidlen,
		java.lang.Integer minsymbolstobs,
		java.lang.Integer contentionsymbols,
		java.lang.Integer scalefactor,
		java.lang.Integer preloopdelta,
		java.lang.Integer maxtxpregbeams,
		java.lang.Long unakeyrotfreq,
		java.lang.Integer rotfreqthreshold) {

		// The order here must match the base constructor's parameters, since adjacent parameters
		// share the Integer type and a swap would still compile.
		super (
			eid,
			subregionlen,
			subidlen,
			minsymbolstobs,
			contentionsymbols,
			scalefactor,
			preloopdelta,
			maxtxpregbeams,
			unakeyrotfreq,
			rotfreqthreshold);
	}

/*[CONSTRUCTOR MARKER END]*/


}
