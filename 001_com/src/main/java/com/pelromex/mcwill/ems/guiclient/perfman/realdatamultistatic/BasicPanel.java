/*
 * Builds the shared layout for the multistatic panels: a split pane with the input sub-panel on
 * the left and a read-only parameter table on the right, above a row of submit, cancel and help
 * buttons. The constructors store the tree type, list type and parent frame, then run Init. Init
 * creates the sub-panel from those values, assigns action commands from the multistatic properties
 * and sends the add, delete, cancel, submit and abort button events to this panel. Concrete
 * subclasses supply actionPerformed and the two input-sync hooks.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

abstract public class BasicPanel extends JPanel implements ActionListener {

  protected String strSelectedButton;
  /**
   * Init starts this at -1, the JTable value for no selected row.
   */
  protected int iSelectedRowIndex;
  public long selectParamId = 0;
  public int treeType = 0;

  protected JPanel topButtonPanel = new JPanel();
  public IconButton btnActionButton = new IconButton(FrameCommon.getProperty("all", "ok"), "images" + File.separator + "button_ok.gif");
  public IconButton btnResetButton = new IconButton(FrameCommon.getProperty("all", "reset"), "images" + File.separator + "button_reset.gif");
  public IconButton btnCancleButton = new IconButton(FrameCommon.getProperty("all", "cancel"), "images" + File.separator + "button_cancel.gif");
  protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"), "images" + File.separator + "help.png");

  /**
   * Stays empty until set, and while it is empty the help button does nothing.
   */
  private String helpFileName = "";
  private String helpHotName = "";

  protected JPanel panelBottomPanel = new JPanel();
  protected JPanel panelParamInfoTable = new JPanel();
  protected BasicTableModel tableModel = new BasicTableModel();
  protected Vector vectorColNames = new Vector();

  protected JTable tableParamInfo;
  public MultiStaticRightSubPanel rightSubPanel;

  public int paraListType = 0;
  public InterFrame parent;

  /**
   * Does not call Init, so rightSubPanel and tableParamInfo stay null and no button is wired until
   * Init is called.
   */
  public BasicPanel() {

  }

  public BasicPanel(int treeType) {
    this.treeType = treeType;
    // Init failures are logged and handed to ExceptionHandler rather than thrown, so the
    // constructor can return a panel that is only partly built.
    try {
      Init();
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }

  }

  public BasicPanel(int treeType, int paraListType) {
    this.treeType = treeType;
    this.paraListType = paraListType;
    try {
      Init();
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  public BasicPanel(int treeType, int paraListType, InterFrame parent) {
    // All three fields are assigned before Init because Init passes treeType, paraListType and
    // parent to the new MultiStaticRightSubPanel.
    this.treeType = treeType;
    this.paraListType = paraListType;
    this.parent = parent;
    try {
      Init();
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  public void Init() throws Exception {

    strSelectedButton = "add";
    iSelectedRowIndex = -1;
    // The sub-panel is created here rather than in a field initializer because it needs treeType
    // and paraListType, which the constructors set only after field initializers have run.
    rightSubPanel = new MultiStaticRightSubPanel(this.treeType, paraListType, parent);
    rightSubPanel.initCompenent();

    // Each button's action command comes from its multistatic property when that property is
    // present, and otherwise from a fixed default such as submit or close. Concatenating an empty
    // string turns the property value into its String form.
    if (FrameCommon.getProperty("multistatic", "multistatic.SubmitAction") != null) {
      btnActionButton.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.SubmitAction") + "");
    }
    else {
      btnActionButton.setActionCommand("submit");
    }

    if (FrameCommon.getProperty("multistatic", "multistatic.AbortAction") != null) {
      btnCancleButton.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.AbortAction") + "");
    }
    else {
      btnCancleButton.setActionCommand("close");
    }

    if (FrameCommon.getProperty("multistatic", "multistatic.addAction") != null) {
      rightSubPanel.btnAdd.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.addAction") + "");
    }
    else {
      rightSubPanel.btnAdd.setActionCommand("addrecord");
    }

    if (FrameCommon.getProperty("multistatic", "multistatic.delAction") != null) {
      rightSubPanel.btnDel.setActionCommand("" + FrameCommon.getProperty("multistatic", "multistatic.delAction"));
    }
    else {
      rightSubPanel.btnDel.setActionCommand("delrecord");
    }
    // Delete starts disabled, which matches the row index of -1 set above.
    rightSubPanel.btnDel.setEnabled(false);
    if (FrameCommon.getProperty("multistatic", "multistatic.cancleAction") != null) {
      rightSubPanel.btnCancle.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.cancleAction"));
    }
    else {
      rightSubPanel.btnCancle.setActionCommand("cancle");
    }

    // All five buttons report to this panel's actionPerformed, which a concrete subclass provides,
    // so that method tells them apart by the action commands set above.
    rightSubPanel.btnDel.addActionListener(this);
    rightSubPanel.btnCancle.addActionListener(this);
    rightSubPanel.btnAdd.addActionListener(this);
    btnActionButton.addActionListener(this);
    btnCancleButton.addActionListener(this);
    btnActionButton.setText(FrameCommon.getProperty("multistatic", "multistatic.Submit") + "");
    btnCancleButton.setText(FrameCommon.getProperty("multistatic", "multistatic.Abort") + "");
    topButtonPanel.setLayout(new FlowLayout());
    topButtonPanel.add(btnActionButton);
    topButtonPanel.add(btnCancleButton);
    topButtonPanel.add(helpButton);

    helpButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // helpFileName is read on every click, so a name set through setHelpFileName after Init
        // still applies.
        if (!helpFileName.equals("")) {
          BrowserUtil.openPage(helpFileName, helpHotName);
        }
      }
    });

    this.tableParamInfo = new JTable(this.tableModel);
    this.tableParamInfo.setAutoscrolls(true);
    JScrollPane jsp = new JScrollPane(this.tableParamInfo);
    jsp.setForeground(Color.WHITE);
    jsp.setPreferredSize(new Dimension(400, 480));
    this.panelBottomPanel.setBorder(BorderFactory.createEtchedBorder());
    this.panelBottomPanel.setLayout(new BorderLayout());
    this.panelBottomPanel.add(jsp);
    this.panelBottomPanel.setBackground(Color.WHITE);
    this.panelBottomPanel.setForeground(Color.WHITE);
    this.panelBottomPanel.setAutoscrolls(true);
    // Despite its name, rightSubPanel sits on the left of the split. The divider starts 380 pixels
    // from the left edge and is 3 pixels wide.
    JSplitPane splitPane1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    splitPane1.setLeftComponent(this.rightSubPanel);
    splitPane1.setRightComponent(this.panelBottomPanel);
    this.rightSubPanel.setBorder(BorderFactory.createEtchedBorder());
    this.rightSubPanel.setPreferredSize(new Dimension(320, 480));
    splitPane1.setDividerLocation(380);
    splitPane1.setDividerSize(3);

    // Puts the split pane in the centre and the button row along the bottom edge.
    this.setLayout(new BorderLayout());
    this.add(splitPane1, BorderLayout.CENTER);
    this.add(topButtonPanel, BorderLayout.SOUTH);
  }

  protected abstract void resetRightSubPanelInputItems();

  protected abstract void syncRightSubPanelInputItemsWithSelection();

  /**
   * Reports every cell as non-editable so users cannot edit the table in place. Rows can still be
   * added or removed through the model's methods.
   */
  public class BasicTableModel extends DefaultTableModel {

    public boolean isCellEditable(int row, int col) {
      return false;
    }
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
}
