/*
 * Unregistered base-station state. It overrides only receiveMsg, passing every message to the
 * shared registration-notify handling.
 */
package com.pelromex.mcwill.ems.be.front.btsregist;

import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;

public class BtsUnregisterState extends AbstractBtsState {

    public BtsUnregisterState(DtBTS dtBts) {
        super(dtBts);
    }

    @Override
    public void receiveMsg(Message msg) {
        processRegistNotify(msg);
    }
}
