/*
 * Builds a four-tab query dialog for top-N fault event statistics: by submap, by network element,
 * by type and by level. okButtonAction takes the selected tab index as byType. It collects Submap
 * objects from tab 0 or NetElement objects from any other tab, and reads the selected type and
 * level IDs unless byType excludes one of them. It then checks the time range, stores everything
 * in the inherited condition and calls setAndRun. The processor disables the buttons, fetches
 * results, opens a TopNStaticResultFrame and notifies observers. update then restores the title
 * and buttons.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.topnstatic;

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
     * Holds the four tabs. Its selected index becomes byType, so tab order is part of the query's
     * meaning.
     */
    public JTabbedPane contentPanel;

    public TopNStaticConditionFrame() {
        super();
        // Unlike the multi-entity frame, the title is not set here; initConditionPanel sets it
        // instead.
        setDataType(2);
        setHelpFileName("fault"+File.separator+"static"+File.separator+"eventtopnstatic.html");        
        setSize(640, 480);
    }

    public void initConditionPanel() {
    	// The title is set here, in panel setup, rather than in the constructor.
    	setTitle(FrameCommon.getProperty("faultstatic","eventtopnstaticconditionframe.title"));
         // Tab 0 uses tree type 1, and okButtonAction accepts only Submap objects from it. The
         // other three tabs use tree type 0 and are searched for NetElement objects.
         ConditionPanel panel = new ConditionPanel();
    	 panel.setPanelType(2);        
         panel.setTreeType(1);
         panel.setVertical(false);
         panel.setTreeIsMultiSelect(true);
         panel.initPanel();

         ConditionPanel panel2 = new ConditionPanel();
         panel2.setPanelType(2);        
          panel2.setTreeType(0);
          panel2.setVertical(false);
          panel2.setTreeIsMultiSelect(true);
          panel2.initPanel();

       // Tab 2 is built with setTypeListIsAdd(false). okButtonAction matches this by never reading
       // the type list when byType is 2.
       ConditionPanel panel3 = new ConditionPanel();
       panel3.setPanelType(2);        
       panel3.setTreeType(0);
       panel3.setVertical(true);
       panel3.setTreeIsMultiSelect(true);
       panel3.setTypeListIsAdd(false);
       panel3.initPanel();

       // Tab 3 is built with setLevelListIsAdd(false). The level list is likewise not read when
       // byType is 3.
       ConditionPanel panel4 = new ConditionPanel();
       panel4.setPanelType(2);        
       panel4.setTreeType(0);
       panel4.setVertical(true);
       panel4.setTreeIsMultiSelect(true);
       panel4.setLevelListIsAdd(false);
       panel4.initPanel();

     // Tab order fixes byType: 0 submap, 1 network element, 2 type, 3 level. This matches the
     // switch in TopNStaticResultFrame.
     contentPanel = new JTabbedPane();
     contentPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bysubmap"), panel);
     contentPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bynet"), panel2);
     contentPanel.add("" + FrameCommon.getProperty("faultstatic", "bytype"), panel3);
     contentPanel.add("" + FrameCommon.getProperty("faultstatic", "bylevel"), panel4);

     conditionPanel.setLayout(new BorderLayout());
     conditionPanel.add(contentPanel);
    }

    public void okButtonAction() {
    	// The tab index is read first because it drives the entity branch, the skipped list and
    	// the result frame's title.
    	byType = contentPanel.getSelectedIndex();
        ConditionPanel panel = (ConditionPanel) (contentPanel.getSelectedComponent());
        //初始化所选的网元或子网树
        JTree tree = panel.getTreePanel().getTree();
        List tempList = new ArrayList();
        // Only tab 0 collects Submap objects. Tabs 1, 2 and 3 all take the else branch, so the
        // by-type and by-level tabs also need at least one network element selected.
        if (byType == 0) {
            // JTree returns null when nothing is selected, so this guard keeps the loop from
            // failing.
            if (tree.getSelectionPaths() == null) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectsubmap"));
                return;
            }
            TreePath[] paths = tree.getSelectionPaths();

            for (int i = 0; i < paths.length; i++) {
                TreePath path = paths[i];
                if (path != null) {
                    BasicTreeNode treeNode = (BasicTreeNode) path.
                                             getLastPathComponent();
                   // Non-submap nodes are skipped. For example, selecting one submap and two
                   // grouping nodes yields a list of one.
                   Object objs = treeNode.getObject();
                   if(objs instanceof Submap){
                   	Submap sub = (Submap)objs;
                   	tempList.add(sub);
                   }
                }
            }
            // Catches a selection made only of non-submap nodes: it passes the null check but adds
            // nothing.
            if (tempList.size()==0) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectsubmap"));
                return;
            }
        } else {
            // The same null guard, with the network-element message, applies to tabs 1, 2 and 3.
            if (tree.getSelectionPaths() == null) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectnet"));
                return;
            }
            TreePath[] paths = tree.getSelectionPaths();

            for (int i = 0; i < paths.length; i++) {
                TreePath path = paths[i];
                if (path != null) {
                    BasicTreeNode treeNode = (BasicTreeNode) path.
                                             getLastPathComponent();
                    Object objs = treeNode.getObject();
                    if(objs instanceof NetElement){
                    	NetElement net = (NetElement)objs;
                    	tempList.add(net);
                    }
                }
            }
            if (tempList.size()==0) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectnet"));
                return;
            }
        }
        //配置类型
        int[] typeIds = null;
        // Skipped on the by-type tab, so typeIds stays null there and the condition carries no
        // type filter.
        if (byType != 2) {
            Object objIds[] = panel.getTypeList().getSelectedValues();
            // Each selected item's ID property is joined with "" and parsed by StrUtil.str2Int. A
            // null selection result leaves typeIds null.
            if (objIds != null) {

                typeIds = new int[objIds.length];
                for (int i = 0; i < objIds.length; i++) {
                    PropertyItem item = (PropertyItem) objIds[i];
                    typeIds[i] = StrUtil.str2Int(item.getOne().getProperty("ID") +
                                                 "");

                }
            }
        }

        //配置级别
        int[] levelIds = null;
        // Skipped on the by-level tab, so levelIds stays null there and the condition carries no
        // level filter.
        if (byType != 3) {
            Object objIds[] = panel.getLevelList().getSelectedValues();

            if (objIds != null) {

                levelIds = new int[objIds.length];
                for (int i = 0; i < objIds.length; i++) {
                    PropertyItem item = (PropertyItem) objIds[i];
                    levelIds[i] = StrUtil.str2Int(item.getOne().getProperty("ID") +
                                                  "");

                }
            }
        }

        // On the by-type tab this branch always prints the empty-type line, because typeIds was
        // never filled. The prints go to standard error and do not change the query.
        if (typeIds == null) {
            System.err.println("类别为空!");

        } else {
            System.err.println("所选类别的个数：" + typeIds.length);
            String typeId = "";
            for (int i = 0; i < typeIds.length; i++) {
                typeId = typeId + " " + typeIds[i];
            }
            System.err.println(typeId);

        }

        if (levelIds == null) {
            System.err.println("级别为空!");

        } else {
            System.err.println("所选级别的个数：" + levelIds.length);
            String levelId = "";
            for (int i = 0; i < levelIds.length; i++) {
                levelId = levelId + " " + levelIds[i];
            }
            System.err.println(levelId);
        }

        String startTime = panel.getTimeStart().getText();
        String endTime = panel.getTimeEnd().getText();
        // Empty times are rejected before parsing, start first, so when both are empty only the
        // start-time message appears.
        if (startTime == null || startTime.equals("")) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectstarttime"));
            return;
        }
        if (endTime == null || endTime.equals("")) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("perfmanview", "multistatic.selectendtime"));
            return;
        }
        try {
            // Both times are converted with getStartTimeLong. Only a start later than the end is
            // rejected; equal times pass. A parse exception is logged and shown as a format error.
            if (DateTimeUtil.getStartTimeLong(startTime) >
                DateTimeUtil.getStartTimeLong(endTime)) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.timeerror"));
                return;
            }

        } catch (Exception e) {
            ClientConst.faultLogger.info(e);
            new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.timeformaterror"));
            return;
        }

        // A fresh condition is made on each accepted press. Its type or level array may be null,
        // depending on the tab.
        condition = new StaticCondition();
        condition.setEntity(tempList);
        condition.setType(typeIds);
        condition.setLevel(levelIds);
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        setAndRun();
    }

    /**
     * Resets by disposing this frame and opening a new one, so all four tabs return to their
     * initial state.
     */
    public void resetButtonAction() {
    	dispose();
    	new TopNStaticConditionFrame().actionEvent();
    }

    public void setProcessor() {
        processor = new PerfRunnable() {
            // Order matters: the buttons are disabled before the result window is built, and
            // observers are notified last. update is what re-enables the buttons.
            public void run() {
            	disEnableAll();
                showStaticResutlFrame();
                setChanged();
                notifyObservers();
            }
        };
    }

    /**
     * Undoes disEnableAll and restores the dialog title.
     */
    public void update(Observable ob, Object obj) {
    	setTitle(FrameCommon.getProperty("faultstatic","eventtopnstaticconditionframe.title"));
    	enableAll();
    }
    public void showStaticResutlFrame(){
    	Hashtable datas = null;
    	try {
			// Passes data type 2 and the tab index. On an exception the error is logged and shown,
			// and no result frame opens, but run still notifies observers.
			datas = getStaticResult(condition,2,byType);
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
			return;
		}
		// The same byType, 0 to 3, selects the result frame's title suffix.
		TopNStaticResultFrame frame = new TopNStaticResultFrame(condition,datas,byType);
		frame.actionEvent();
    }
    public void enableAll() {
    	okButton.setEnabled(true);
        cancelButton.setEnabled(true);
        resetButton.setEnabled(true);
    }

    public void disEnableAll() {
    	okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        resetButton.setEnabled(false);
    }

}
