/*
 * Builds the dialog for a top-N alarm statistic. It has four tabs, each a ConditionPanel: by
 * subnet, by network element, by alarm type and by alarm level. On OK, the index of the open tab
 * becomes byType. The selected tree nodes, type and level IDs and time range are then checked,
 * packed into a StaticCondition and handed to setAndRun. The processor from setProcessor disables
 * the buttons, fetches the result through getStaticResult and opens a TopNStaticResultFrame, while
 * update sets the title again and re-enables the buttons. The tab order must stay in step with the
 * byType checks here and with the switch in TopNStaticResultFrame.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.topnstatic;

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

public class TopNStaticConditionFrame extends ConditionFrame {

  /**
   * Hides ConditionFrame.contentPanel. It is assigned by initConditionPanel while the super
   * constructor runs, and it has no initializer, so that value is kept; an initializer here would
   * reset it to null afterwards.
   */
  public JTabbedPane contentPanel;

  public TopNStaticConditionFrame() {
    // 2 equals ConditionFrame.STATISTIC, so the OK button keeps its label, since only SEARCH
    // relabels it. The panels already exist at this point because the super constructor built
    // them.
    this.setDataType(2);
    this.setHelpFileName("fault" + File.separator + "static" + File.separator
        + "alerttopnstatic.html");
    this.setSize(640, 480);
  }

  /**
   * 查询条件面板
   */
  public void initConditionPanel() {
    // Called from ConditionFrame's constructor through jbInit, before this constructor's body
    // runs, so nothing set in that body is available here.
    this.setTitle(FrameCommon.getProperty("faultstatic",
        "alerttopnstaticconditionframe.title"));
    // 树类型为SUBMAP
    ConditionPanel submapTypeConditionPanel = new ConditionPanel();
    submapTypeConditionPanel.setPanelType(1);
    // Only the subnet tab uses tree type 1; the other three tabs use tree type 0, and
    // okButtonAction accepts only NetElement nodes from them.
    submapTypeConditionPanel.setTreeType(1);
    submapTypeConditionPanel.setVertical(false);
    submapTypeConditionPanel.setTreeIsMultiSelect(true);
    submapTypeConditionPanel.initPanel();

    // 树类型为NET
    ConditionPanel netTypeConditionPanel = new ConditionPanel();
    netTypeConditionPanel.setPanelType(1);
    netTypeConditionPanel.setTreeType(0);
    netTypeConditionPanel.setVertical(false);
    netTypeConditionPanel.setTreeIsMultiSelect(true);
    netTypeConditionPanel.initPanel();

    // 按类别
    ConditionPanel typeConditionPanel = new ConditionPanel();
    typeConditionPanel.setPanelType(1);
    typeConditionPanel.setTreeType(0);
    typeConditionPanel.setVertical(true);
    typeConditionPanel.setTreeIsMultiSelect(true);
    // Matching this, okButtonAction does not read the type list when byType is 2.
    typeConditionPanel.setTypeListIsAdd(false);
    typeConditionPanel.initPanel();

    // 按级别
    ConditionPanel levelConditionPanel = new ConditionPanel();
    levelConditionPanel.setPanelType(1);
    levelConditionPanel.setTreeType(0);
    levelConditionPanel.setVertical(true);
    levelConditionPanel.setTreeIsMultiSelect(true);
    // Matching this, okButtonAction does not read the level list when byType is 3.
    levelConditionPanel.setLevelListIsAdd(false);
    levelConditionPanel.initPanel();

    // 各统计方式的选项卡
    contentPanel = new JTabbedPane();
    contentPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bysubmap"),
        submapTypeConditionPanel);
    contentPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bynet"),
        netTypeConditionPanel);
    contentPanel.add("" + FrameCommon.getProperty("faultstatic", "bytype"), typeConditionPanel);
    contentPanel.add("" + FrameCommon.getProperty("faultstatic", "bylevel"), levelConditionPanel);

    conditionPanel.setLayout(new BorderLayout());
    // conditionPanel is placed at the top of the frame by ConditionFrame.jbInit, above the
    // buttons.
    conditionPanel.add(contentPanel);
  }

  public void okButtonAction() {
    // The selected tab index becomes the grouping sent to the server and to the result frame.
    byType = contentPanel.getSelectedIndex();
    ConditionPanel cp = (ConditionPanel) contentPanel.getSelectedComponent();
    JTree tree = cp.getTreePanel().getTree();
    List entities = new ArrayList();
    if (byType == 0) {
      // getSelectionPaths returns null when nothing is selected, so the user is told and nothing
      // is queried.
      if (tree.getSelectionPaths() == null) { // 未选择子网
        new MessageFrame().setMessage(0,
            FrameCommon.getProperty("multistatic", "multistatic.selectsubmap"));
        return;
      }
      TreePath[] treePaths = tree.getSelectionPaths();
      for (int i = 0; i < treePaths.length; i++) {
        TreePath path = treePaths[i];
        // 获取最后一个节点
        if (path != null) {
          Object obj = ((BasicTreeNode) path.getLastPathComponent()).getObject();
          // Non-Submap nodes are skipped; if every selected node is skipped, entities stays empty
          // and the same message is shown below.
          if (obj instanceof Submap) {
            entities.add(obj);
          }
        }
      }
      if (entities.size() == 0) { // 未选择子网
        new MessageFrame().setMessage(0,
            FrameCommon.getProperty("multistatic", "multistatic.selectsubmap"));
        return;
      }
    }

    else {
      // Tabs 1 to 3 all take network elements from their tree.
      if (tree.getSelectionPaths() == null) { // 未选择网元
        new MessageFrame().setMessage(0,
            FrameCommon.getProperty("multistatic", "multistatic.selectnet"));
        return;
      }
      TreePath[] treePaths = tree.getSelectionPaths();
      for (int i = 0; i < treePaths.length; i++) {
        TreePath path = treePaths[i];
        // 获取最后一个节点
        if (path != null) {
          Object obj = ((BasicTreeNode) path.getLastPathComponent()).getObject();
          // Only NetElement nodes are counted; other selected nodes are ignored.
          if (obj instanceof NetElement) {
            entities.add(obj);
          }
        }
      }
      if (entities.size() == 0) { // 未选择网元
        new MessageFrame().setMessage(0,
            FrameCommon.getProperty("multistatic", "multistatic.selectnet"));
        return;
      }
    }

    Object[] obj;
    // typeID and levelID stay null when their list is skipped or returns no array. For example, on
    // the by-type tab (byType 2) typeID stays null while levelID is read. Each ID is the item's
    // "ID" property turned into a string and parsed by str2Int.
    int[] typeID = null;
    if (byType != 2) {
      obj = cp.getTypeList().getSelectedValues();
      if (obj != null) {
        typeID = new int[obj.length];
        for (int i = 0; i < obj.length; i++) {
          PropertyItem propertyitem = (PropertyItem) obj[i];
          typeID[i] = StrUtil.str2Int(propertyitem.getOne().getProperty("ID")
              + "");
        }
      }
    }
    int[] levelID = null;
    if (byType != 3) {
      obj = cp.getLevelList().getSelectedValues();
      if (obj != null) {
        levelID = new int[obj.length];
        for (int i = 0; i < obj.length; i++) {
          PropertyItem propertyitem = (PropertyItem) obj[i];
          levelID[i] = StrUtil.str2Int(propertyitem.getOne()
              .getProperty("ID") + "");
        }
      }
    }
    // Diagnostic output to standard error only; it does not change the condition.
    if (typeID == null) {
      System.err.println("类别为空!");
    } else {
      System.err.println("所选类别的个数：" + typeID.length);
      String str = "";
      for (int i = 0; i < typeID.length; i++) {
        str += " " + typeID[i];
      }
      System.err.println(str);
    }
    if (levelID == null) {
      System.err.println("级别为空!");
    } else {
      System.err.println("所选级别的个数：" + levelID.length);
      String str = "";
      for (int i = 0; i < levelID.length; i++) {
        str += " " + levelID[i];
      }
      System.err.println(str);
    }

    String startTime = cp.getTimeStart().getText();
    String endTime = cp.getTimeEnd().getText();
    // Both times are required as non-empty text before they are parsed.
    if (startTime == null || startTime.equals("")) {
      new MessageFrame().setMessage(0,
          FrameCommon.getProperty("multistatic", "multistatic.selectstarttime"));
      return;
    }

    if (endTime == null || endTime.equals("")) {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("perfmanview",
          "multistatic.selectendtime"));
      return;
    }
    try {
      // A start later than the end is rejected, while equal times pass. A parse failure is logged
      // and reported as a format error.
      if (DateTimeUtil.getStartTimeLong(startTime) > DateTimeUtil.getStartTimeLong(endTime)) {
        new MessageFrame().setMessage(0,
            FrameCommon.getProperty("multistatic", "multistatic.timeerror"));
        return;
      }
    } catch (Exception e) {
      ClientConst.faultLogger.info(e);
      new MessageFrame().setMessage(0,
          FrameCommon.getProperty("multistatic", "multistatic.timeformaterror"));
      return;
    }

    // 封装查询条件
    condition = new StaticCondition();
    condition.setEntity(entities);
    condition.setType(typeID);
    condition.setLevel(levelID);
    condition.setStartTime(startTime);
    condition.setEndTime(endTime);

    // 设置查询线程
    setAndRun();
  }

  public void resetButtonAction() {
    this.dispose();
    // Reset throws away all selections by disposing this frame and opening a newly built one.
    new TopNStaticConditionFrame().actionEvent();
  }

  public void setProcessor() {
    processor = new PerfRunnable() {

      public void run() {
        // Buttons are disabled first so the query cannot be submitted again while the result is
        // being fetched; observers are notified only after the result frame has been opened.
        disEnableAll();
        showStaticResutlFrame();
        setChanged();
        notifyObservers();
      }
    };
  }

  public void update(Observable o, Object arg) {
    // Re-enables the buttons that the processor disabled.
    this.setTitle(FrameCommon.getProperty("faultstatic", "alerttopnstaticconditionframe.title"));
    enableAll();
  }

  public void showStaticResutlFrame() {
    Hashtable result;
    try {
      // 1 is the filter type passed through to the server. On failure the error is logged and
      // reported and no result frame opens, but run still goes on to notify observers.
      result = this.getStaticResult(condition, 1, byType);
    } catch (Exception e) {
      ClientConst.faultLogger.info(e);
      ExceptionHandler.handleException(e);
      return;
    }
    new TopNStaticResultFrame(condition, result, byType).actionEvent();
  }

  public void enableAll() {
    this.okButton.setEnabled(true);
    this.cancelButton.setEnabled(true);
    this.resetButton.setEnabled(true);
  }

  public void disEnableAll() {
    this.okButton.setEnabled(false);
    this.cancelButton.setEnabled(false);
    this.resetButton.setEnabled(false);
  }

}
