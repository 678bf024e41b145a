/*
 * Anti-jamming settings entity keyed by gpsgroupid. Its constructors forward the key and
 * thresholds to BaseTConfAntiJamming without adding behaviour.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAntiJamming;

public class TConfAntiJamming extends BaseTConfAntiJamming {

    public TConfAntiJamming () {
        super();
    }

    /**
     * Constructor for primary key
     */
    public TConfAntiJamming (java.lang.Long gpsgroupid) {
        // Key-only form, for when just gpsgroupid is known.
        super(gpsgroupid);
    }

    /**
     * Constructor for required fields
     */
    public TConfAntiJamming (
		java.lang.Long gpsgroupid,
		java.lang.Integer ajmaxidentifycount,
		java.lang.Integer ajmaxidentifyspan,
		java.lang.Integer ajblackgroupperiod,
		java.lang.Integer ajnoisejammingthreshold,
		java.lang.Integer ajinterferencejammingthreshold,
		java.lang.Integer ajsingletonerrorquantity,
		java.lang.Integer gpsjammingthreshold,
		java.lang.Integer ajflagindex,
		java.lang.Integer ajresumeflag,
		java.lang.Integer ajreportflag) {

        // The ten Integer thresholds and flags after the key must stay in base-constructor order,
        // because the compiler cannot catch a swap between them.
        super (
			gpsgroupid,
			ajmaxidentifycount,
			ajmaxidentifyspan,
			ajblackgroupperiod,
			ajnoisejammingthreshold,
			ajinterferencejammingthreshold,
			ajsingletonerrorquantity,
			gpsjammingthreshold,
			ajflagindex,
			ajresumeflag,
			ajreportflag);
    }

/*[CONSTRUCTOR MARKER END]*/


}
