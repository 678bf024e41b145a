/*
 * Adds nothing to the base broadcast record; each constructor passes tDataserviceId, plus confID
 * and the three source fields when given, straight through.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDbsBroadcast;

public class TConfDbsBroadcast extends BaseTConfDbsBroadcast {

    public TConfDbsBroadcast() {
        super();
    }

    public TConfDbsBroadcast(Long tDataserviceId) {
        super(tDataserviceId);
    }

    public TConfDbsBroadcast(Long tDataserviceId, Long confID, Integer srcmaskflag, Integer srcipv4addr, Integer srcipv6port) {
        super(tDataserviceId, confID, srcmaskflag, srcipv4addr, srcipv6port);
    }

}
