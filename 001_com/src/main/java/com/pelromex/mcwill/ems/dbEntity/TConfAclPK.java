/*
 * Composite key of an ACL entry, made of bscid and indexofset and passed in that order to
 * BaseTConfAclPK.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAclPK;

public class TConfAclPK extends BaseTConfAclPK {

    public TConfAclPK () {
        super();
    }

    public TConfAclPK (
		java.lang.Long bscid,
		java.lang.Integer indexofset) {

        super (
			bscid,
			indexofset);
    }

/*[CONSTRUCTOR MARKER END]*/


}
