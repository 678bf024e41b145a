/*
 * Base class for internal frames where the user picks elements from a resource tree and then
 * confirms with ok, cancel or help buttons. The constructor sizes the frame to 500 by 500 and
 * calls jbInit, which builds the tree panel first and the button row second. The tree goes in the
 * centre and the buttons along the bottom. Subclasses supply okButtonAction to act on the choice.
 * Cancel disposes the frame, and help opens a browser page only once a help file name has been
 * set.
 */
package com.pelromex.mcwill.ems.util.swing.template.dataedit;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeSelectionModel;

public abstract class NeChooseFrame extends InterFrame {

    protected JPanel dataEditPanel = new JPanel();

    protected JPanel buttonPanel = new JPanel();

    /**
     * Assigned in initDataEditPanel during construction; setElment dereferences it, so it has to
     * exist before that call.
     */
    protected ResourceTree neTree;

    protected String selectedNeId;

    protected IconButton okButton = new IconButton(
            FrameCommon.getProperty("all", "ok"), "images" + File.separator
                    + "button_ok.gif");

    protected IconButton cancelButton = new IconButton(FrameCommon.getProperty(
            "all", "cancel"), "images" + File.separator + "button_cancel.gif");

    protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
            "addmenu", "help"), "images" + File.separator + "help.png");

    /** 帮助文件名 */
    private String helpFileName = "";

    /** 帮助锚点名字 */
    private String helpHotName = "";

    APLogger logger = APLoggerFactory.getInstance().getLogger("client", 10);

    /**
     * Set together with the tree's selection by setElment. getElment returns only this field, so a
     * later click in the tree does not change the value read back here.
     */
    public IElement elment;

    /**
     * @return Returns the elment.
     */
    public IElement getElment() {
        return elment;
    }

    /**
     * @param elment
     *            The elment to set.
     */
    public void setElment(IElement elment) {
        this.elment = elment;
        // Passes the same element to the tree's setSelectElement right after storing it, so the
        // field and the tree start out in agreement.
        this.neTree.setSelectElement(elment);
    }

    public NeChooseFrame() {
        super();
        setSize(500, 500);
        // jbInit runs inside the constructor, so a subclass override of initDataEditPanel or
        // initButtonPanel runs before the subclass's own field initialisers.
        jbInit();
    }

    public void jbInit() {
        initDataEditPanel();
        initButtonPanel();
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(this.dataEditPanel, BorderLayout.CENTER);
        this.getContentPane().add(this.buttonPanel, BorderLayout.SOUTH);
    }

    public void initButtonPanel() {
        this.buttonPanel.setLayout(new FlowLayout());
        this.buttonPanel.add(this.okButton);
        this.buttonPanel.add(this.cancelButton);
        this.buttonPanel.add(this.helpButton);
        this.okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButtonAction();
            }
        });
        this.cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButtonAction();
            }
        });

        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // helpFileName defaults to empty, so the help button does nothing until
                // setHelpFileName supplies a name. helpHotName may stay empty.
                if (!helpFileName.equals("")) {
                    BrowserUtil.openPage(helpFileName, helpHotName);
                }
            }
        });
    }

    public void cancelButtonAction() {
        this.dispose();
    }

    public void initDataEditPanel() {
        this.setTitle(FrameCommon.getProperty("all", "selectne"));
        this.dataEditPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), FrameCommon.getProperty("all",
                "selectne")));

        // Each frame builds its own tree. The sizes set here and on the scroll pane are replaced
        // by BorderLayout, which stretches the scroll pane to fill dataEditPanel.
        neTree = new ResourceTree(3);
        this.neTree.setSize(480, 450);
        // Discontiguous selection lets several separate nodes be selected at once, so
        // okButtonAction implementations may see more than one selected path.
        this.neTree.getResourceTree().getSelectionModel().setSelectionMode(
                TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        JScrollPane neScrollPanel = new JScrollPane(neTree);
        neScrollPanel.setSize(480, 450);

        this.dataEditPanel.setLayout(new BorderLayout());
        this.dataEditPanel.add(neScrollPanel, BorderLayout.CENTER);
    }

    /**
     * Called on every ok click. The listener does not dispose the frame, so implementations close
     * it themselves when they are done.
     */
    public abstract void okButtonAction();

    /**
     * @return Returns the helpFileName.
     */
    public String getHelpFileName() {
        return helpFileName;
    }

    /**
     * @param helpFileName
     *            The helpFileName to set.
     */
    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    /**
     * @return Returns the helpHotName.
     */
    public String getHelpHotName() {
        return helpHotName;
    }

    /**
     * @param helpHotName
     *            The helpHotName to set.
     */
    public void setHelpHotName(String helpHotName) {
        this.helpHotName = helpHotName;
    }

}
