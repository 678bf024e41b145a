/*
 * Internal frame that hosts a MultiStaticPanel. Its constructor runs Init, which titles the frame
 * from the multistatic.frametitle property, installs the panel with this frame as its parent and
 * sizes it to 640 by 480. Init failures are logged and reported, not thrown.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class MultiStaticFrame extends InterFrame implements InterMainFrame {
    public MultiStaticFrame() {
        try {
            Init();
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    public void Init() {
        this.setTitle(FrameCommon.
                      getProperty("multistatic",
                "multistatic.frametitle"));
        this.setContentPane(new MultiStaticPanel(this));
        this.setSize(640, 480);
    }
}
