/*
 * Condition dialog for event distribution statistics, with four tabs: by submap, by network, by
 * type and by level. okButtonAction takes the selected tab index as byType and gathers objects
 * from the tab's tree: Submap objects on tab 0, NetElement objects on the other tabs. It also
 * reads type and level IDs from the lists and the start and end times. If a check fails, it shows
 * a message and returns. Otherwise it stores a new StaticCondition and calls setAndRun. The
 * processor built in setProcessor disables the buttons, fetches the result and opens
 * DistributeResultFrame, then notifies observers; update re-enables the buttons.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.distributestatic;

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

/**
 * 事件分布统计的条件输入框
 */
public class DistributeConditionFrame extends ConditionFrame {
    /**
     * The order in which tabs are added fixes byType: 0 submap, 1 network, 2 type, 3 level.
     * DistributeResultFrame's title switch relies on the same numbering.
     */
    public JTabbedPane contentPanel;
    /**
     * 默认构造函数。
     */
    public DistributeConditionFrame() {
        this.setTitle(FrameCommon.getProperty("faultstatic", "eventdistributestaticconditionframe.title"));
        this.setDataType(2);
        // The relative path is built with the platform separator, so on Windows it reads
        // fault\static\eventdistristatic.html.
        this.setHelpFileName("fault" + File.separator + "static" + File.separator +
                             "eventdistristatic.html");
        this.setSize(640,480);
    }

    /**
     * 初始化条件输入面板
     */
    public void initConditionPanel() {
        ConditionPanel byMapPanel;
        ConditionPanel byTopPanel;
        ConditionPanel byTypePanel;
        ConditionPanel byLevelPanel;

        //按子网面板
        byMapPanel = new ConditionPanel();
        byMapPanel.setPanelType(2);
        // Only the submap tab uses tree type 1; the other three use 0, and okButtonAction accepts
        // Submap nodes only from this first tab.
        byMapPanel.setTreeType(1);
        byMapPanel.setVertical(false);
        byMapPanel.setTreeIsMultiSelect(true);
        byMapPanel.initPanel();
        //按网管面板
        byTopPanel = new ConditionPanel();
        byTopPanel.setPanelType(2);
        byTopPanel.setTreeType(0);
        byTopPanel.setVertical(false);
        byTopPanel.setTreeIsMultiSelect(true);
        byTopPanel.initPanel();
        //按类别面板
        byTypePanel = new ConditionPanel();
        byTypePanel.setPanelType(2);
        byTypePanel.setTreeType(0);
        byTypePanel.setVertical(true);
        byTypePanel.setTreeIsMultiSelect(true);
        // The type tab turns typeListIsAdd off, and the level tab below turns levelListIsAdd off.
        // This pairs with okButtonAction, which skips the type list when byType is 2 and the level
        // list when byType is 3.
        byTypePanel.setTypeListIsAdd(false);
        byTypePanel.initPanel();

        //按级别面板
        byLevelPanel = new ConditionPanel();
        byLevelPanel.setPanelType(2);
        byLevelPanel.setTreeType(0);
        byLevelPanel.setVertical(true);
        byLevelPanel.setTreeIsMultiSelect(true);
        byLevelPanel.setLevelListIsAdd(false);
        byLevelPanel.initPanel();

        //混杂一起
        contentPanel = new JTabbedPane();
        // The "" + prefix turns a missing property into the text "null" rather than passing null
        // as the tab title.
        contentPanel.add(""+ FrameCommon.getProperty("multistatic","multistatic.bysubmap"), byMapPanel);
        contentPanel.add(""+ FrameCommon.getProperty("multistatic","multistatic.bynet"), byTopPanel);
        contentPanel.add(""+ FrameCommon.getProperty("faultstatic","bytype"), byTypePanel);
        contentPanel.add(""+ FrameCommon.getProperty("faultstatic","bylevel"), byLevelPanel);
        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(contentPanel);
    }

    /**
     * 确定按钮的触发事件
     */
    public void okButtonAction() {

      /*
       * 用户选定的查询条件在这里完成组织
       */
      byType = contentPanel.getSelectedIndex();
      ConditionPanel selectedPanel = (ConditionPanel) contentPanel.
              getSelectedComponent();
      // Each tab has its own tree, so the selection read here belongs to the visible tab only;
      // selections on other tabs are ignored.
      JTree selectedTree = selectedPanel.getTreePanel().getTree();

      List obj = new ArrayList();

      if (byType == 0){
          //按地图
          if (selectedTree.getSelectionPaths() == null) {
              MessageFrame messageframe1 = new MessageFrame();
              messageframe1.setMessage(0,
                                       FrameCommon.getProperty("multistatic",
                  "multistatic.selectsubmap"));
              return;
          }

          TreePath treepath[] = selectedTree.getSelectionPaths();
          for (int i = 0; i < treepath.length; i++) {
              TreePath treepath1 = treepath[i];
              if (treepath1 != null) {
                  Object selectedmap = ((BasicTreeNode) treepath1.
                                        getLastPathComponent()).getObject();
                  // Nodes whose object is not a Submap are dropped silently. If the user picks
                  // only non-submap nodes, obj stays empty and the same message is shown.
                  if (selectedmap instanceof Submap) {
                      obj.add(selectedmap);
                  }
              }
          }
          if(obj.size() == 0){
              MessageFrame messageframe1 = new MessageFrame();
              messageframe1.setMessage(0,
                      FrameCommon.getProperty("multistatic",
                                              "multistatic.selectsubmap"));
            return;
          }
      }else{
          //按网管和按网管下的子网
          if (selectedTree.getSelectionPaths() == null) {
              MessageFrame messageframe1 = new MessageFrame();
              messageframe1.setMessage(0,
                                       FrameCommon.getProperty("multistatic",
                  "multistatic.selectnet"));
              return;
          }
          TreePath treepath[] = selectedTree.getSelectionPaths();
          for (int i = 0; i < treepath.length; i++) {
              TreePath treepath1 = treepath[i];
              if (treepath1 != null) {
                  Object selectedne = ((BasicTreeNode) treepath1.
                                       getLastPathComponent()).getObject();
                  if (selectedne instanceof NetElement) {
                      obj.add(selectedne);
                  }
              }
          }
          if(obj.size() == 0){
              MessageFrame messageframe1 = new MessageFrame();
              messageframe1.setMessage(0,
                      FrameCommon.getProperty("multistatic",
                                              "multistatic.selectnet"));
              return;
          }
      }

      int[] type = null;
      // On the type tab, type stays null; on the level tab, level stays null below. Each ID is the
      // item's "ID" property turned into text (a missing one becomes "null") and parsed by
      // StrUtil.str2Int. For example, selecting two items with IDs 3 and 7 gives type = {3, 7}.
      if (byType != 2) {
        Object[] typeObject = selectedPanel.getTypeList().getSelectedValues();
       if (typeObject != null) {
         type = new int[typeObject.length];
         for (int i = 0; i < typeObject.length; i++) {
           PropertyItem item = (PropertyItem) typeObject[i];
           type[i] = StrUtil.str2Int(item.getOne().getProperty("ID") + "");
         }
       }
     }
     int[] level = null;
     if (byType != 3) {
       Object[] levelObject = selectedPanel.getLevelList().
                              getSelectedValues();
       if (levelObject != null) {
         level = new int[levelObject.length];
         for (int i = 0; i < levelObject.length; i++) {
           PropertyItem item = (PropertyItem) levelObject[i];
           level[i] = StrUtil.str2Int(item.getOne().getProperty("ID") + "");
         }
       }
     }
     // These lines only write the chosen IDs to standard error; they do not change the condition.
     if(type == null){
         System.err.println("" + "类别为空!");
     }else{
         System.err.println("" + "所选类别的个数：" + type.length);
         String typeDebugString = "";
         for(int i = 0; i < type.length;i ++){
             typeDebugString = typeDebugString + " " + type[i];
         }
         System.err.println(typeDebugString);
     }
     if(level == null){
         System.err.println("" + "级别为空!");
     }else{
         System.err.println("" + "所选级别的个数：" + level.length);
         String levelDebugString = "";
         for(int i = 0; i < level.length; i++){
             levelDebugString = levelDebugString + " " + level[i];
         }
         System.err.println(levelDebugString);
     }

      String start_time = selectedPanel.getTimeStart().getText();
      String end_time = selectedPanel.getTimeEnd().getText();
      // Both times are required and are checked before being compared. An empty start time stops
      // here, so the end time is not checked.
      if(start_time == null || start_time.equals("")) {
        MessageFrame messageframe1 = new MessageFrame();
        messageframe1.setMessage(0,
                                    FrameCommon.getProperty("multistatic","multistatic.selectstarttime"));
        return;
      }
      if(end_time == null || end_time.equals("")) {
        MessageFrame messageframe1 = new MessageFrame();
        messageframe1.setMessage(0,
                                    FrameCommon.getProperty("perfmanview","multistatic.selectendtime"));
        return;
      }

      try {
        // Both strings are parsed with getStartTimeLong. Equal times pass, and only a start later
        // than the end is rejected. A parse failure on either string lands in the catch below and
        // shows the format-error message instead.
        if(DateTimeUtil.getStartTimeLong(start_time)> DateTimeUtil.getStartTimeLong(end_time)){
          MessageFrame messageframe1 = new MessageFrame();
          messageframe1.setMessage(0,
                                      FrameCommon.getProperty("multistatic","multistatic.timeerror"));

          return;
        }
      } catch (Exception ex) {
        ClientConst.faultLogger.info(ex);
        MessageFrame messageframe1 = new MessageFrame();
        messageframe1.setMessage(0,
                                    FrameCommon.getProperty("multistatic","multistatic.timeformaterror"));

        return;
      }

      // A fresh condition is built on each accepted OK; showStaticResutlFrame reads this same
      // field when the processor runs.
      condition = new StaticCondition();
      condition.setEntity(obj);
      condition.setType(type);
      condition.setLevel(level);
      condition.setStartTime(start_time);
      condition.setEndTime(end_time);

      setAndRun();
    }

    /**
     * 重置按钮的触发事件
     */
    public void resetButtonAction() {
      // Resetting does not clear the fields; it closes this dialog and opens a brand-new one
      // through actionEvent.
      this.dispose();
      DistributeConditionFrame ConditionFrame = new DistributeConditionFrame();
      ConditionFrame.actionEvent();
    }

    /**
     * 设置被观察者。
     */
    public void setProcessor() {
        processor = new PerfRunnable(){
            public void run() {
                // The buttons stay disabled while the query runs. setChanged must precede
                // notifyObservers, or the notification is not sent.
                disEnableAll();
                showStaticResutlFrame();
                setChanged();
                notifyObservers();
            }
        };
    }

    /**
     * 当界面在被关闭是，释放按钮
     * 从被观察者所发送的信息中可以针对不同的信息针对界面做出不同的响应。
     * @param o Observable
     * @param arg Object
     */
    public void update(Observable o, Object arg){
        // Restores the dialog title and re-enables the three buttons when a notification arrives.
        this.setTitle(FrameCommon.getProperty("faultstatic", "eventdistributestaticconditionframe.title"));
        enableAll();
    }

    public void showStaticResutlFrame() {
        Hashtable resultDataSet = null;
        try {
            // The value 2 matches the data type set in the constructor; byType tells the query
            // which tab's grouping to use.
            resultDataSet = getStaticResult(condition,2,byType);
        } catch (Exception ex) {
            ClientConst.faultLogger.info(ex);
            ExceptionHandler.handleException(ex);
            // On failure no result window opens. The processor still goes on to notify observers
            // afterwards, so update re-enables the buttons.
            return;
        }
        DistributeResultFrame alarmCurveResultFrame = new DistributeResultFrame(condition,resultDataSet,byType);
        alarmCurveResultFrame.actionEvent();
    }

    public void enableAll(){
        okButton.setEnabled(true);
        cancelButton.setEnabled(true);
        resetButton.setEnabled(true);
    }
    public void disEnableAll(){
        okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        resetButton.setEnabled(false);
    }
}
