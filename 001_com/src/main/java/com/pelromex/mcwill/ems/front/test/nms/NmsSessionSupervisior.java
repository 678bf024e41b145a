/*
 * Periodic health check of the NMS session held by NmsApp.na. Each run counts one missed interval,
 * and once the count passes MAX_LOSS_NUM it asks the ORB whether the EMS session still exists,
 * marking it dead or resetting the count. A dead session has its reference released and the
 * servant dropped; a live one is pinged, and a failed ping drops it the same way.
 */
package com.pelromex.mcwill.ems.front.test.nms;

import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;
import com.pelromex.mcwill.ems.front.test.nms.impl.NmsSessionImpl;

import emsSession.EmsSession_I;

public class NmsSessionSupervisior extends RepeatTask {
    /**
     * @see RepeatTask#RepeatTask(long, String)
     */
    public NmsSessionSupervisior(long timePeriod, String taskName) {
        super(timePeriod, taskName);
    }

    /**
     * The count must exceed this; starting from zero, the sixth run is the first to check the
     * session.
     */
    public static final int MAX_LOSS_NUM = 4;
    
    // session status: 0 = alive, 2 = dead
    @Override
    public void process() {
        NmsSessionImpl nmsSession = NmsApp.na.getNmsSessionImpl();
        
        if (nmsSession == null) {
            return;
        }
        
        if (nmsSession.getLossNum() > MAX_LOSS_NUM) {
            if (nmsSession.associatedSession() == null) {
                nmsSession.setSessionStatus(2);
            } else {
                try {
                    // A remote that still exists resets the count; a missing one, or any
                    // exception, marks the session dead.
                    if (((EmsSession_I)nmsSession.associatedSession())._non_existent()) {
                        nmsSession.setSessionStatus(2);
                    } else {
                        nmsSession.clearLossNum();
                    }
                } catch (Exception e) {
                    nmsSession.setSessionStatus(2);
                    e.printStackTrace();
                } 
            }
        } else {
            nmsSession.addLossNum();
        }
        
        if (nmsSession.getSessionStatus() != 0) {
            //clear nmssession;
            NmsApp.na.getNmsSession_I()._release();
            NmsApp.na.setNmsSessionImpl(null);
        } else {
            try{
                ((EmsSession_I)nmsSession.associatedSession()).ping();    
            } catch (Exception e) {
                //clear nmssession;
                NmsApp.na.getNmsSession_I()._release();
                NmsApp.na.setNmsSessionImpl(null);
                e.printStackTrace();
            }     
        }
    }

}
