/*
 * Fault console window: a FaultResultFrame titled from the fault properties that registers itself
 * with the shared FaultPolicyModel when built and unregisters when disposed.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class FaultConsole extends FaultResultFrame implements InterMainFrame {

    public FaultConsole() {
        FaultPolicyModel.getInstance().addObserver(this);
        setTitleName(FrameCommon.getProperty("fault", "faultconsole"));
    }

    public void dispose() {
        try {
            // A failure to unregister is logged rather than thrown, so super.dispose still runs.
            FaultPolicyModel.getInstance().deleteObserver(this);
        } catch (Exception ex) {
            ClientConst.faultLogger.info(ex);
        }
        super.dispose();
    }
}
