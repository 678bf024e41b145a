/*
 * Gives ModuleManagerFrame's toolbar one icon button that opens DemoReportSaveFrame for the module
 * selected in the frame's table.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportmodule;

import com.pelromex.mcwill.ems.guiclient.report.reportsave.DemoReportSaveFrame;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;

public class ModuleManagerToolbar extends JToolBar {

    private ModuleManagerFrame frame;

    public ModuleManagerToolbar(ModuleManagerFrame frame) {
        this.frame = frame;
        this.setRollover(true);
        initButton();
    }

    private void initButton() {
        this.add(getDemoButton());
    }

    private AbstractButton getDemoButton() {
        // The button shows only an icon, with a second image for rollover; setRollover(true) in
        // the constructor turns that hover effect on.
        AbstractButton button = new JRadioButton(APImageIcon.createImage("images" + File.separator + "paste.png"));
        button.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "paste_mo.png"));
        button.setToolTipText(ModuleManagerFrame.getProperty("demo"));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ReportModule module = frame.getSelectReportModule();
                // getSelectReportModule has already asked the user to choose a row, so an empty
                // selection simply ends here without opening the save frame.
                if (null == module) {
                    return;
                }
                new DemoReportSaveFrame(module).actionEvent();
            }
        });
        return button;
    }
}
