/*
 * Syslog result window used as a main frame, with type 1, the add and edit buttons hidden, and its
 * own management title.
 */
package com.pelromex.mcwill.ems.guiclient.syslog;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class SyslogManFrame extends SyslogResultFrame implements InterMainFrame
{
    public SyslogManFrame()
    {
        setType(1);
        buttonAdd.setVisible(false);
        buttonEdit.setVisible(false);
        setTitleName(FrameCommon.getProperty("syslog", "mantitle"));
    }
}
