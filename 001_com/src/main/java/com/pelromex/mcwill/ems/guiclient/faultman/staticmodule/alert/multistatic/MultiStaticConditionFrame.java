/*
 * Gathers the conditions for multi-entity alarm statistics from two tabs, one for submaps and one
 * for net elements. It checks the selection and time range, builds a StaticCondition and calls
 * setAndRun. The processor from setProcessor disables the buttons, runs getStaticResult, opens a
 * MultiStaticResultFrame and notifies observers, and update re-enables the buttons afterward. The
 * chosen tab index is stored as byType and passed to both the query and the result frame.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.multistatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.PerfRunnable;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ConditionFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ConditionPanel;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.perfman.StrUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;

import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class MultiStaticConditionFrame
    extends ConditionFrame {
  public MultiStaticConditionFrame() {
    this.setTitle(FrameCommon.getProperty("faultstatic",
        "alertmultistaticconditionframe.title"));
    this.setDataType(2);
    this.setHelpFileName("fault" + File.separator + "static" + File.separator +
        "alertmultistatic.html");
    this.setSize(640, 450);
  }

  /**
   * Only two tabs exist, and both panels keep their type and level lists. byType is therefore 0 or
   * 1, and the != 2 and != 3 guards in okButtonAction always hold.
   */
  public void initConditionPanel() {
    ConditionPanel panel1 = new ConditionPanel();
    panel1.setPanelType(1);
    panel1.setTreeType(1);
    panel1.setVertical(false);
    panel1.setTreeIsMultiSelect(true);
    panel1.initPanel();

    ConditionPanel panel2 = new ConditionPanel();
    panel2.setPanelType(1);
    panel2.setTreeType(0);
    panel2.setVertical(false);
    panel2.setTreeIsMultiSelect(true);
    panel2.initPanel();

    // tab order defines byType: submap, net element
    contentPanel = new JTabbedPane();
    contentPanel.add("" +
        FrameCommon.getProperty("multistatic", "multistatic.bysubmap"), panel1);
    contentPanel.add("" +
        FrameCommon.getProperty("multistatic", "multistatic.bynet"), panel2);
    conditionPanel.setLayout(new BorderLayout());
    conditionPanel.add(contentPanel);
  }

  /**
   * Stops at the first failed check with a message. The order is: entity selection, start time,
   * end time, then start not later than end.
   */
  public void okButtonAction() {
    this.byType = contentPanel.getSelectedIndex();
    ConditionPanel currentPanel = (ConditionPanel) (contentPanel.
        getSelectedComponent());
    JTree tree = currentPanel.getTreePanel().getTree();
    List list = new ArrayList();
    // Tab 0 keeps only Submap objects from the selected nodes and tab 1 keeps only NetElement
    // objects. An empty result is reported the same way as an empty selection.
    if (byType == 0) {
      if (tree.getSelectionPaths() == null) {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectsubmap"));
        return;
      }
      TreePath[] tps = tree.getSelectionPaths();
      for (int i = 0; i < tps.length; i++) {
        TreePath tp = tps[i];
        if (tp == null)
          continue;
        BasicTreeNode node = (BasicTreeNode) tp.getLastPathComponent();
        Object obj = node.getObject();
        if (obj instanceof Submap)
          list.add( (Submap) obj);
      }
      if (list.size() == 0) {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectsubmap"));
        return;
      }
    }
    else {
      if (tree.getSelectionPaths() == null) {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectnet"));
        return;
      }
      TreePath[] tps = tree.getSelectionPaths();
      for (int i = 0; i < tps.length; i++) {
        TreePath tp = tps[i];
        if (tp == null)
          continue;
        BasicTreeNode node = (BasicTreeNode) tp.getLastPathComponent();
        Object obj = node.getObject();
        if (obj instanceof NetElement)
          list.add( (NetElement) obj);
      }
      if (list.size() == 0) {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectnet"));
        return;
      }
    }

    int[] types = null;
    // The guard cannot fail with two tabs, so types is read from the list every time. It stays
    // null only if the list returns null, and each item's ID is parsed from its string form.
    if (byType != 2) {
      Object[] selectTypes = currentPanel.getTypeList().getSelectedValues();
      if (selectTypes != null) {
        types = new int[selectTypes.length];
        for (int i = 0; i < selectTypes.length; i++) {
          PropertyItem item = (PropertyItem) selectTypes[i];
          types[i] = StrUtil.str2Int(item.getOne().getProperty("ID") + "");
        }
      }
    }

    int[] levels = null;
    // The same holds for levels: it is always read and stays null only if the list returns null.
    if (byType != 3) {
      Object[] selectLevels = currentPanel.getLevelList().getSelectedValues();
      if (selectLevels != null) {
        levels = new int[selectLevels.length];
        for (int i = 0; i < selectLevels.length; i++) {
          PropertyItem item = (PropertyItem) selectLevels[i];
          levels[i] = StrUtil.str2Int(item.getOne().getProperty("ID") + "");
        }
      }
    }

    // Diagnostic output only: it writes the count and the values of the types and levels to
    // standard error, and nothing depends on it.
    if (types == null)
      System.err.println("类别为空!");
    else {
      System.err.println("所选类别的个数：" + types.length);
      String tmpstr = "";
      for (int i = 0; i < types.length; i++) {
        tmpstr = tmpstr + " " + types[i];
      }
      System.err.println(tmpstr);
    }
    if (levels == null)
      System.err.println("级别为空!");
    else {
      System.err.println("所选级别的个数：" + levels.length);
      String tmpstr = "";
      for (int i = 0; i < levels.length; i++) {
        tmpstr = tmpstr + " " + levels[i];
      }
      System.err.println(tmpstr);
    }

    String starttime = currentPanel.getTimeStart().getText();
    String endtime = currentPanel.getTimeEnd().getText();
    // Empty text is rejected before any parsing is tried.
    if (starttime == null || starttime.equals("")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("multistatic",
          "multistatic.selectstarttime"));
      return;
    }
    if (endtime == null || endtime.equals("")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("perfmanview",
          "multistatic.selectendtime"));
      return;
    }
    // Both times are parsed with getStartTimeLong and compared as longs, so equal values are
    // accepted. A parsing exception becomes a format-error message.
    try {
      if (DateTimeUtil.getStartTimeLong(starttime)  > DateTimeUtil.getStartTimeLong(endtime)) {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.timeerror"));
        return;
      }
    }
    catch (Exception e) {
      ClientConst.faultLogger.info(e);
      new MessageFrame().setMessage(0, FrameCommon.
                                    getProperty("multistatic",
          "multistatic.timeformaterror"));
      return;
    }

    // A new condition object is built on each valid OK, replacing the one read by
    // showStaticResutlFrame.
    this.condition = new StaticCondition();
    condition.setEntity(list);
    condition.setType(types);
    condition.setLevel(levels);
    condition.setStartTime(starttime);
    condition.setEndTime(endtime);
    this.setAndRun();
  }

  /**
   * Reset disposes this frame and opens a fresh instance through actionEvent, which clears every
   * selection.
   */
  public void resetButtonAction() {
    this.dispose();
    new MultiStaticConditionFrame().actionEvent();
  }

  /**
   * The buttons stay disabled from the start of the run until update re-enables them after
   * observers are notified.
   */
  public void setProcessor(){
    this.processor = new PerfRunnable(){
      public void run() {
        disEnableAll();
        showStaticResutlFrame();
        setChanged();
        notifyObservers();
      }
    };
  }
  /**
   * Observer callback that restores the title and re-enables OK, Cancel and Reset.
   */
  public void update(Observable observable, Object object) {
    this.setTitle(FrameCommon.getProperty("faultstatic",
        "alertmultistaticconditionframe.title"));
    enableAll();
  }

  /**
   * On a query exception it logs, reports through ExceptionHandler and opens no result frame.
   * Otherwise the result and the same byType go to MultiStaticResultFrame.
   */
  public void showStaticResutlFrame(){
    Hashtable result = null;
    try{
      result = getStaticResult(this.condition,1,this.byType);
    }catch(Exception e){
      ClientConst.faultLogger.info(e);
      ExceptionHandler.handleException(e);
      return;
    }
    new MultiStaticResultFrame(condition,result,this.byType).actionEvent();
  }

  public void enableAll(){
    this.okButton.setEnabled(true);
    this.cancelButton.setEnabled(true);
    this.resetButton.setEnabled(true);
  }

  public void disEnableAll(){
    this.okButton.setEnabled(false);
    this.cancelButton.setEnabled(false);
    this.resetButton.setEnabled(false);
  }

}
