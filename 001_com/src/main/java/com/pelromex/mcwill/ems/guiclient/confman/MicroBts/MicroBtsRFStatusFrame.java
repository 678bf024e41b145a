/*
 * Adapts the RF status frame to the micro base station by building only two antenna buttons. Each
 * click is passed on to the inherited actionEvent.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.RFStatusFrame;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.GridLayout;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class MicroBtsRFStatusFrame
    extends RFStatusFrame {
  public MicroBtsRFStatusFrame() {
    super();
  }

  //根据微基站的硬件特性重载相关方法

  protected void initButtonPane(JPanel panel) {
    // The inherited button array is replaced with a two-element one, and the grid's column count
    // follows its length.
    button = new IconButton[2];
    // The button group keeps the selection exclusive, so only one antenna at a time shows the
    // selected icon.
    ButtonGroup group = new ButtonGroup();

    panel.setLayout(new GridLayout(1, button.length));

    String normalIcon = "images" + File.separator + "confantenna.gif";
    String selectIcon = "images" + File.separator + "confantenna1.gif";

    for (int i = 0; i < button.length; i++) {
     button[i] = new IconButton(FrameCommon.getProperty("confframe",
        "rf_ann") + (i+1), normalIcon);

      // Captions read the rf_ann text followed by 1 or 2, but the action commands are 0 and 1, so
      // actionEvent receives the zero-based index.
      button[i].setActionCommand(String.valueOf(i));
      button[i].setBorder(BorderFactory.createLoweredBevelBorder());
      button[i].setSelectedIcon(APImageIcon.createImage(selectIcon));
      button[i].addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          MicroBtsRFStatusFrame.this.actionEvent(e);
        }
      });

      group.add(button[i]);
      panel.add(button[i]);
    }
  }
}
