/*
 * Entity for one ACL entry keyed by TConfAclPK, whose constructors pass their arguments unchanged
 * to BaseTConfAcl.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAcl;

public class TConfAcl extends BaseTConfAcl {

    public TConfAcl () {
        super();
    }

    /**
     * Constructor for primary key
     */
    public TConfAcl (com.pelromex.mcwill.ems.dbEntity.TConfAclPK id) {
        // Builds an entry from its composite key alone.
        super(id);
    }

    /**
     * Constructor for required fields
     */
    public TConfAcl (
		com.pelromex.mcwill.ems.dbEntity.TConfAclPK id,
		java.lang.Integer aclsetindex,
		java.lang.Long remotesubnetid,
		java.lang.Integer remotesubnetmask,
		java.lang.Integer localuportstart,
		java.lang.Integer localuportend,
		java.lang.Integer remoteuportstart,
		java.lang.Integer remoteuportend,
		java.lang.Long protocoltypeid,
		java.lang.Long authactionid,
		java.lang.Long flowchoicecriteriaid) {

        // The order must match BaseTConfAcl's constructor. The four port Integers localuportstart
        // to remoteuportend sit side by side, so swapping two of them would still compile but
        // store each port in the other's field.
        super (
			id,
			aclsetindex,
			remotesubnetid,
			remotesubnetmask,
			localuportstart,
			localuportend,
			remoteuportstart,
			remoteuportend,
			protocoltypeid,
			authactionid,
			flowchoicecriteriaid);
    }

/*[CONSTRUCTOR MARKER END]*/


}
