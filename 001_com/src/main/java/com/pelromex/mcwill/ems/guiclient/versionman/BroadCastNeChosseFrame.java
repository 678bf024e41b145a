/*
 * Chooses the network elements that receive a UT version broadcast and passes them to
 * BroadcastUtVersion. If an element is already set in elment, actionEvent goes straight to the
 * broadcast with it. Otherwise the inherited chooser is shown, and okButtonAction checks the tree
 * selection. Every chosen node must be a network element, and all of them must share one type;
 * otherwise a message is shown and nothing is broadcast.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame;

import java.io.File;
import java.util.ArrayList;

import javax.swing.tree.TreePath;

public class BroadCastNeChosseFrame extends NeChooseFrame {
    public BroadCastNeChosseFrame() {
        super();
        setTitle(FrameCommon.getProperty("all", "selectne") + "-" +
                FrameCommon.getProperty("systemversionframe", "ut_broadcast"));
        setHelpFileName("version" + File.separator + "selectutbcne.html");
    }

    public void okButtonAction() {
        TreePath[] values = neTree.getResourceTree().getSelectionPaths();
        // An empty selection shows the same prompt as a wrong one and keeps the chooser open.
        if (values == null) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("all", "selectne"));
            return;
        }
        ArrayList l = new ArrayList();
        // -1 means no type has been seen yet; the first element's type becomes the one that all
        // others must match.
        int type = -1;
        for (int i = 0; i < values.length; i++) {
            Object obj = null;
            TreePath value = values[i];
            // Null paths are skipped, while any node that is not a network element stops the whole
            // selection.
            if (value != null) {
                BasicTreeNode node = (BasicTreeNode) value.getLastPathComponent();
                obj = node.getObject();
                if (obj != null && (obj instanceof NetElement)) {
                    if (type == -1) {
                        type = ((BTS) obj).getType();
                    } else if (type != ((BTS) obj).getType()) {
                        new MessageFrame().setMessage(0,
                                FrameCommon.getProperty("systemversionframe", "netypenotmatch"));
                        return;
                    }
                    l.add(obj);
                } else {
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("all", "selectne"));
                    return;
                }
            }
        }
        BroadcastUtVersion broadcastUtVersion = new BroadcastUtVersion();
        broadcastUtVersion.setElement(l);
        broadcastUtVersion.actionEvent();
        dispose();
    }

    public void actionEvent() {
        // A preset element bypasses the chooser and is broadcast alone, so no type check is
        // needed.
        if (this.elment != null) {
            ArrayList list = new ArrayList();
            list.add(this.elment);
            BroadcastUtVersion broadcastUtVersion = new BroadcastUtVersion();
            broadcastUtVersion.setElement(list);
            broadcastUtVersion.actionEvent();
            dispose();
        } else {
            super.actionEvent();
        }
    }
}
