/*
 * ACL summary for one neid, with aclsetcnts passed to the base class and entries collected in
 * lstTConfAcl.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAclTotal;

import java.util.List;
import java.util.Vector;

public class TConfAclTotal extends BaseTConfAclTotal {

    /**
     * Starts as an empty list rather than null, so entries can be added right away.
     */
    public List lstTConfAcl = new Vector();

    public TConfAclTotal () {
        super();
    }

    /**
     * Constructor for primary key
     */
    public TConfAclTotal (java.lang.Long neid) {
        super(neid);
    }

    public TConfAclTotal (java.lang.Long neid, java.lang.Integer aclsetcnts) {

        super (
			neid,
			aclsetcnts);
    }

/*[CONSTRUCTOR MARKER END]*/


}
