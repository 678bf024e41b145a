/*
 * Base class for internal record-editing frames with ok, reset, cancel and help buttons, and three
 * modes held in dataType: NEW, EDIT and DISPALY. The no-argument constructor calls jbInit. jbInit
 * has the subclass build the data panel, lays out the buttons, and applies role-based enabling
 * through checkButton. It then places the data panel at the top and the buttons at the bottom.
 * setDataType picks the mode, rewrites the title and hides buttons for display. In display mode ok
 * simply closes the frame instead of calling okButtonAction.
 */
package com.pelromex.mcwill.ems.util.swing.template.dataedit;

import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JPanel;

public abstract class NormalRecordEdit extends InterFrame {

    protected JPanel dataEditPanel = new JPanel();

    private JPanel buttonPanel = new JPanel();

    protected IconButton okButton = new IconButton(FrameCommon.getProperty(
            "all", "ok"), "images" + File.separator + "button_ok.gif");

    protected IconButton resetButton = new IconButton(FrameCommon.getProperty(
            "all", "reset"), "images" + File.separator + "button_reset.gif");

    protected IconButton cancelButton = new IconButton(FrameCommon.getProperty(
            "all", "cancel"), "images" + File.separator + "button_cancel.gif");

    protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
            "addmenu", "help"), "images" + File.separator + "help.png");

    /** 帮助文件名 */
    private String helpFileName = "";

    /** 帮助锚点名字 */
    private String helpHotName = "";

    /**
     * Starts as NEW (0) until setDataType changes it. The ok listener reads it on each click.
     */
    protected int dataType = 0;

    public static final int NEW = 0;

    public static final int EDIT = 1;

    public static final int DISPALY = 2;

    APLogger logger = APLoggerFactory.getInstance().getLogger("client", 10);

    public NormalRecordEdit() {
        super();
        jbInit();
    }

    /**
     * Unlike the no-argument constructor, this one skips jbInit, so it adds no panel or buttons to
     * the content pane. The argument is not used.
     */
    public NormalRecordEdit(Object type) {
        super();
    }

    public void jbInit() {
        initDataEditPanel();
        initButtonPanel();
        // checkButton has to run after initButtonPanel, because it reads the buttons back from
        // buttonPanel by position.
        checkButton();
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(this.dataEditPanel, BorderLayout.NORTH);
        this.getContentPane().add(this.buttonPanel, BorderLayout.SOUTH);
    }

    public String getHelpFileName() {
        return helpFileName;
    }

    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    public String getHelpHotName() {
        return helpHotName;
    }

    public void setHelpHotName(String helpHotName) {
        this.helpHotName = helpHotName;
    }

    public void initButtonPanel() {
        this.buttonPanel.setLayout(new FlowLayout());
        this.buttonPanel.add(this.okButton);
        this.buttonPanel.add(this.resetButton);
        this.buttonPanel.add(this.cancelButton);
        this.buttonPanel.add(this.helpButton);
        this.okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // In display mode there is nothing to save, so ok only closes the frame.
                if (dataType == DISPALY) {

                    dispose();
                } else {
                    okButtonAction();
                }
            }
        });
        this.resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetButtonAction();
            }
        });
        this.cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButtonAction();
            }
        });

        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                if (!helpFileName.equals("")) {
                    BrowserUtil.openPage(helpFileName, helpHotName);
                }
            }
        });
    }

    public void cancelButtonAction() {
        this.dispose();
    }

    /**
     * Sets the data type (NEW, EDIT or DISPALY) and updates the title;
     * in display mode only the ok button stays visible.
     */
    public void setDataType(int type) {
        dataType = type;
        // Only reset and cancel are hidden here. Help is hidden in the DISPALY case below, which
        // leaves ok as the only visible button.
        if (type == DISPALY) {
            this.resetButton.setVisible(false);
            this.cancelButton.setVisible(false);
        }

        String title = getTitle();
        if (title == null) 
            title="";
        
        String label = "";
        switch (type) {

        // NEW puts its label in front of the existing title: with NEW label N and title T, the
        // result is N followed by T. A null title counts as empty, giving just N.
        case NEW:
            label = FrameCommon.getProperty("all", "new");
            title = label + title;
            break;
        case EDIT:
            label = FrameCommon.getProperty("all", "edit");
            // EDIT swaps the NEW label for its own, so NT becomes ET. replaceAll treats the NEW
            // label as a regular expression, and a title without it stays unchanged.
            title = title.replaceAll(FrameCommon.getProperty("all", "new"),
                    label);
            break;
        // Works like EDIT but uses the display label, so NT becomes DT, and it also hides help.
        case DISPALY:
            label = FrameCommon.getProperty("all", "display");
            title = title.replaceAll(FrameCommon.getProperty("all", "new"),
                    label);
            helpButton.setVisible(false);
        }

        setTitle(title);
    }

    public abstract void initDataEditPanel();

    public abstract void okButtonAction();

    public abstract void resetButtonAction();

    /**
     * Calls okButtonAction directly, without the DISPALY check that the ok button's listener
     * makes.
     */
    public void enterAction() {
        this.okButtonAction();
    }

    public void checkButton() {
        // The rules are looked up by this frame's runtime class name, so each subclass has its own
        // button rules. A null map leaves every button in its current state.
        HashMap temp = RoleConst.getInstance().getButtonAuthor(getClass().getName());
        if (temp == null)
            return;

        Component[] buttonArray = buttonPanel.getComponents();
        int componentCount = buttonArray.length;
        for (int i = 0; i < componentCount; i++) {
            // Hidden buttons are skipped. Index i follows the add order in initButtonPanel (0 ok,
            // 1 reset, 2 cancel, 3 help), so key "1" controls reset.
            if (buttonArray[i].isVisible()) {

                ArrayList authorArray = (ArrayList) temp.get(Integer
                        .toString(i));
                // The button is enabled if RoleConst.isAuthorOper accepts any listed configuration
                // id with its action. Null entries are skipped, and an empty list leaves flag
                // false, which disables the button.
                if (authorArray != null) {
                    int len = authorArray.size();
                    boolean flag = false;

                    for (int j = 0; j < len; j++) {
                        TDdConfControlPK controlpk = (TDdConfControlPK) authorArray
                                .get(j);
                        if (controlpk == null)
                            continue;
                        String configName = controlpk.getConfId();
                        if (RoleConst.getInstance().isAuthorOper(configName,
                                Integer.toString(controlpk.getAction().intValue()))) {
                            flag = true;
                            break;
                        }
                    }
                    buttonArray[i].setEnabled(flag);
                } else {
                    // An index with no rule is always enabled.
                    buttonArray[i].setEnabled(true);
                }
            }
        }

    }

}
