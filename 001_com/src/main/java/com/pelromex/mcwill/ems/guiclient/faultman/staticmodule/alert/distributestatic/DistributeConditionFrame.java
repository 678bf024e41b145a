/*
 * Collects the criteria for alarm-distribution statistics from four tabs: by submap, by net
 * element, by type and by level. When OK is pressed it validates them, packs them into a
 * StaticCondition and hands off to setAndRun. The processor built by setProcessor disables the
 * buttons, fetches results with getStaticResult, opens a DistributeResultFrame and notifies
 * observers. update then restores the title and re-enables the buttons. The index of the selected
 * tab becomes byType and goes unchanged to both the query and the result frame, so the tab order
 * here must match the byType cases in the result frame.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.distributestatic;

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

public class DistributeConditionFrame
    extends ConditionFrame {
  public DistributeConditionFrame() {
    this.setTitle(FrameCommon.getProperty("faultstatic",
        "alertdistributestaticconditionframe.title"));
    this.setDataType(2);
    this.setHelpFileName("fault" + File.separator + "static" + File.separator +
        "alertdistristatic.html");
    this.setSize(640, 480);
  }

  /**
   * The first panel uses tree type 1 and the other three use tree type 0, all with multi-select
   * trees. okButtonAction reads Submap nodes from tab 0 and NetElement nodes from every other tab.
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

    ConditionPanel panel3 = new ConditionPanel();
    panel3.setPanelType(1);
    panel3.setTreeType(0);
    panel3.setVertical(true);
    panel3.setTreeIsMultiSelect(true);
    // The by-type tab is built without a type list, which is why okButtonAction does not read
    // types when byType is 2.
    panel3.setTypeListIsAdd(false);
    panel3.initPanel();

    ConditionPanel panel4 = new ConditionPanel();
    panel4.setPanelType(1);
    panel4.setTreeType(0);
    panel4.setVertical(true);
    panel4.setTreeIsMultiSelect(true);
    // Likewise the by-level tab has no level list, which matches the byType != 3 guard in
    // okButtonAction.
    panel4.setLevelListIsAdd(false);
    panel4.initPanel();

    // tab order defines byType: submap, net element, type, level
    contentPanel = new JTabbedPane();
    contentPanel.add("" +
        FrameCommon.getProperty("multistatic", "multistatic.bysubmap"), panel1);
    contentPanel.add("" +
        FrameCommon.getProperty("multistatic", "multistatic.bynet"), panel2);
    contentPanel.add("" +
        FrameCommon.getProperty("faultstatic", "bytype"), panel3);
    contentPanel.add("" +
        FrameCommon.getProperty("faultstatic", "bylevel"), panel4);
    conditionPanel.setLayout(new BorderLayout());
    conditionPanel.add(contentPanel);

  }

  /**
   * Checks run in a fixed order and stop at the first failure with a message: entity selection,
   * then start time, end time and their order. Only when every check passes is a new condition
   * built and run. Tabs 1 to 3 all go through the net-element branch below.
   */
  public void okButtonAction() {
    this.byType = contentPanel.getSelectedIndex();
    ConditionPanel currentPanel = (ConditionPanel) (contentPanel.
        getSelectedComponent());
    JTree tree = currentPanel.getTreePanel().getTree();
    List list = new ArrayList();
    if(byType == 0){
      if(tree.getSelectionPaths() == null){
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectsubmap"));
        return;
      }
      // Only selected nodes whose object is a Submap are kept and other nodes are dropped. A
      // selection with no Submap in it therefore gets the same message as no selection at all.
      TreePath[] tps = tree.getSelectionPaths();
      for(int i=0;i<tps.length;i++){
        TreePath tp = tps[i];
        if(tp == null)
          continue;
        BasicTreeNode node = (BasicTreeNode) tp.getLastPathComponent();
        Object obj = node.getObject();
        if(obj instanceof Submap)
          list.add((Submap) obj);
      }
      if(list.size() == 0){
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectsubmap"));
        return;
      }
    }else{
      if(tree.getSelectionPaths() == null){
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectnet"));
        return;
      }
      // Same filtering as the submap branch, but keeping only NetElement objects.
      TreePath[] tps = tree.getSelectionPaths();
      for(int i=0;i<tps.length;i++){
        TreePath tp = tps[i];
        if(tp == null)
          continue;
        BasicTreeNode node = (BasicTreeNode) tp.getLastPathComponent();
        Object obj = node.getObject();
        if(obj instanceof NetElement)
          list.add((NetElement) obj);
      }
      if(list.size() == 0){
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
            "multistatic.selectnet"));
        return;
      }
    }

    int[] types = null;
    // For byType 2 the types array stays null and is passed to the condition as null. Each ID
    // property is joined to an empty string before parsing, so an ID of 5 becomes "5" and then 5.
    if(byType != 2){
      Object[] selectTypes = currentPanel.getTypeList().getSelectedValues();
      if(selectTypes != null){
        types = new int[selectTypes.length];
        for(int i = 0; i < selectTypes.length; i++) {
          PropertyItem item = (PropertyItem)selectTypes[i];
          types[i] = StrUtil.str2Int(item.getOne().getProperty("ID") + "");
        }
      }
    }

    int[] levels = null;
    // For byType 3 the levels array stays null for the same reason. Otherwise level IDs are parsed
    // the same way as type IDs.
    if(byType != 3){
      Object[] selectLevels = currentPanel.getLevelList().getSelectedValues();
      if(selectLevels != null) {
        levels = new int[selectLevels.length];
        for(int i = 0; i < selectLevels.length; i++) {
          PropertyItem item = (PropertyItem)selectLevels[i];
          levels[i] = StrUtil.str2Int(item.getOne().getProperty("ID") + "");
        }
      }
    }

    // Diagnostic output only: it writes the count and the space-separated values to standard
    // error, or a notice when the array is null. Nothing below reads it.
    if(types == null)
      System.err.println("类别为空!");
    else{
      System.err.println("所选类别的个数：" + types.length);
      String tmpstr = "";
      for(int i=0;i<types.length;i++){
        tmpstr = tmpstr + " " + types[i];
      }
      System.err.println(tmpstr);
    }
    if(levels == null)
      System.err.println("级别为空!");
    else{
      System.err.println("所选级别的个数：" + levels.length);
      String tmpstr = "";
      for(int i=0;i<levels.length;i++){
        tmpstr = tmpstr + " " + levels[i];
      }
      System.err.println(tmpstr);
    }

    String starttime = currentPanel.getTimeStart().getText();
    String endtime = currentPanel.getTimeEnd().getText();
    // Blank start or end text is rejected here, so DateTimeUtil is only given non-empty strings.
    if(starttime == null || starttime.equals("")){
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("multistatic",
          "multistatic.selectstarttime"));
      return;
    }
    if(endtime == null || endtime.equals("")){
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("perfmanview",
          "multistatic.selectendtime"));
      return;
    }
    // Both bounds go through getStartTimeLong and are compared as longs, so equal start and end
    // times pass. Any parsing exception is logged and shown as a format error instead of
    // propagating.
    try{
      if(DateTimeUtil.getStartTimeLong(starttime)  > DateTimeUtil.getStartTimeLong(endtime)){
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("multistatic",
          "multistatic.timeerror"));
        return;
      }
    }catch(Exception e){
      ClientConst.faultLogger.info(e);
      new MessageFrame().setMessage(0, FrameCommon.
                                    getProperty("multistatic",
          "multistatic.timeformaterror"));
      return;
    }

    // Every successful OK builds a fresh StaticCondition, which replaces the one that
    // showStaticResutlFrame reads.
    this.condition = new StaticCondition();
    condition.setEntity(list);
    condition.setType(types);
    condition.setLevel(levels);
    condition.setStartTime(starttime);
    condition.setEndTime(endtime);
    this.setAndRun();
  }

  /**
   * Reset throws away every selection by disposing this frame and calling actionEvent on a
   * brand-new instance.
   */
  public void resetButtonAction() {
    this.dispose();
    new DistributeConditionFrame().actionEvent();
  }

  /**
   * The buttons are disabled before the query so they cannot be used while it runs. They are
   * re-enabled only in update, after observers are notified.
   */
  public void setProcessor() {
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
   * Observer callback: it resets the title and re-enables the three buttons that the processor
   * disabled.
   */
  public void update(Observable observable, Object object) {
    this.setTitle(FrameCommon.getProperty("faultstatic",
        "alertdistributestaticconditionframe.title"));
    enableAll();
  }

  /**
   * If the query fails, the error is logged, passed to ExceptionHandler, and the method returns
   * without opening a result frame. The same byType goes to both the query and the result frame.
   */
  public void showStaticResutlFrame() {
    Hashtable result = null;
    try{
      result = getStaticResult(this.condition,1,this.byType);
    }catch(Exception e){
      ClientConst.faultLogger.info(e);
      ExceptionHandler.handleException(e);
      return;
    }
    new DistributeResultFrame(condition,result,this.byType).actionEvent();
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
