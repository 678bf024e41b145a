/*
 * Live terminal alarm view: a result frame that registers itself as an observer of
 * FaultPolicyModel and of the "UTAlert" JMS receiver, so the inherited update() runs the search
 * again whenever either one notifies it. dispose removes both registrations before the superclass
 * closes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

/**
 * 终端告警实时监控
 *
 */
public class UTFaultConsole extends UTFaultResultFrame implements InterMainFrame {

    public UTFaultConsole() {
        super();
        FaultPolicyModel.getInstance().addObserver(this);
        // If the receiver lookup fails, the error is logged and the frame still opens, still
        // observing policy changes but not JMS alerts.
        try {
            JMSReceiverFactory factory =
                (JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
                    "JMSReceiverFactory");
            factory.getJMSReceiver("UTAlert").addObserver(this);
        }
        catch (Exception ex) {
            ClientConst.faultLogger.info(ex);
        }
        this.setTitleName(
            FrameCommon.getProperty("fault", "utfaultconsole"));
    }

    public void dispose() {
        // Removing both observers stops the model and the receiver from keeping and notifying a
        // closed frame; any failure is logged and disposal continues.
        try {
            FaultPolicyModel.getInstance().deleteObserver(this);
            JMSReceiverFactory actionFactory =
                (JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
                    "JMSReceiverFactory");
            actionFactory.getJMSReceiver("UTAlert").deleteObserver(this);
        }
        catch (Exception ex) {
            ClientConst.faultLogger.info(ex);
        }
        super.dispose();
    }
}
