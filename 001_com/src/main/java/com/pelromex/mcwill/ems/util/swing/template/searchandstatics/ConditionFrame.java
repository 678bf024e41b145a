/*
 * Builds a search-condition dialog: the subclass fills the upper panel and this class adds the
 * button row below it. The constructor calls jbInit(), which calls the subclass's
 * initConditionPanel() first and then wires the buttons. Ok and reset call the subclass's abstract
 * actions, cancel closes the frame, and help opens a browser page. Because initConditionPanel()
 * runs inside this constructor, it runs before the subclass's own field initializers and
 * constructor body, so it can only rely on fields of this class.
 */
package com.pelromex.mcwill.ems.util.swing.template.searchandstatics;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JPanel;

/**
 * 查询条件窗口: a condition area filled by the subclass above the ok, reset, cancel and help
 * buttons.
 */
public abstract class ConditionFrame extends InterFrame {

  /**
   * Left empty here and filled by the subclass in initConditionPanel(); jbInit() places it at the
   * top of the frame.
   */
  protected JPanel conditionPanel = new JPanel();

  protected JPanel buttonPanel = new JPanel();

  /**
   * Button labels are read from FrameCommon's "all" properties when each frame is built, so a new
   * locale or property value shows up on the next frame. The icon paths are relative.
   */
  protected IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"),
      "images" + File.separator + "button_ok.gif");

  protected IconButton resetButton = new IconButton(FrameCommon.getProperty("all", "reset"),
      "images" + File.separator + "button_reset.gif");

  protected IconButton cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"),
      "images" + File.separator + "button_cancel.gif");

  protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"),
      "images" + File.separator + "help.png");

  // 帮助文档名称
  private String helpFileName = "";

  /**
   * Passed with helpFileName to BrowserUtil.openPage; it is used only when helpFileName is not
   * empty.
   */
  private String helpHotName = "";

  // 查询
  public static final int SEARCH = 0;

  /**
   * Building the frame lays it out at once, so the subclass's initConditionPanel() runs during
   * construction.
   */
  public ConditionFrame() {
    jbInit();
  }

  /**
   * The panels are filled before they are added to the content pane. Calling this a second time
   * registers each button's listener again, so one click would then run its action twice.
   */
  public void jbInit() {
    initConditionPanel();
    initButtonPanel();
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(conditionPanel, BorderLayout.NORTH);
    this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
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

  public abstract void initConditionPanel();

  /**
   * FlowLayout keeps the buttons centred in the order they are added: ok, reset, cancel, help.
   * Subclasses that override this method take over both the layout and the listeners.
   */
  public void initButtonPanel() {
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.add(okButton);
    buttonPanel.add(resetButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okButtonAction();
      }
    });
    resetButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        resetButtonAction();
      }
    });
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButtonAction();
      }
    });
    helpButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // With the default empty name, the help button stays visible but a click does nothing
        // until setHelpFileName gives it a page.
        if (!helpFileName.equals("")) {
          BrowserUtil.openPage(helpFileName, helpHotName);
        }
      }
    });
  }

  public abstract void okButtonAction();

  /**
   * Closing disposes the frame, which releases its window. Subclasses override this method to do
   * something else on cancel.
   */
  public void cancelButtonAction() {
    this.dispose();
  }

  public abstract void resetButtonAction();

  /**
   * 设置查询类型: SEARCH labels the ok button "search".
   */
  public void setDataType(int type) {
    if (type == SEARCH) {
      this.okButton.setText(FrameCommon.getProperty("all", "search"));
    }
  }
}
