/*
 * RF status frame for a four-antenna station that builds one icon button per antenna in a single
 * row.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.RFStatusFrame;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * 用于基站的RF通道状态/信息查询界面(含状态图形按钮和每通道的信息浏览界面)
 *
 */
public class DcfBtsRFStatusFrame extends RFStatusFrame {

    private static final long serialVersionUID = -254453082562843619L;

    protected void initButtonPane(JPanel toPanel){
        // Fixed at four buttons, one per antenna.
        button = new IconButton[4];

        ButtonGroup regulateGroup = new ButtonGroup();
        
        // One row with as many columns as buttons.
        toPanel.setLayout(new GridLayout(1, button.length));

        String filename = "images" + File.separator + "confantenna.gif";
        String selectedFilename = "images" + File.separator + "confantenna1.gif";
        
        for (int i = 0; i < button.length; i++) {
            button[i] = new IconButton(FrameCommon.getProperty("confframe", "rf_ann")+(i+1), filename);
            // The action command is the zero-based antenna index, so the handler can tell the
            // buttons apart.
            button[i].setActionCommand(""+i);
            button[i].setBorder(BorderFactory.createLoweredBevelBorder());
            button[i].setSelectedIcon(APImageIcon.createImage(selectedFilename));
            button[i].addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                	// Each click is passed on to the frame's actionEvent.
                	DcfBtsRFStatusFrame.this.actionEvent(e);
                }
            });
            // The group allows at most one button to be selected at a time.
            regulateGroup.add(button[i]);
            toPanel.add(button[i]);
        }

    }

}
