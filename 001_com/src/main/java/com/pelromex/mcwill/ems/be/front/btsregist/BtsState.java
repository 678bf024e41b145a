/*
 * Per-state contract: handle messages, act on entry given the previous state, clean up on leaving.
 */
package com.pelromex.mcwill.ems.be.front.btsregist;

import com.pelromex.mcwill.ems.front.datacomm.Message;

public interface BtsState {

    public void receiveMsg(Message msg);

    public void doAction(BtsState fromState);

    public void onLeave();
}
