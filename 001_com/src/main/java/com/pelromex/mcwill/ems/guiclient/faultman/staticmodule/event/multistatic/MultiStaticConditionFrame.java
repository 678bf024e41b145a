/*
 * Builds a two-tab query dialog for multi-entity fault event statistics: one tab picks submaps,
 * the other network elements, and each tab also offers type and level lists and a time range.
 * okButtonAction reads the selected tab, collects the chosen tree objects and the selected type
 * and level IDs, and checks the times. It then stores them in the inherited condition and calls
 * setAndRun. The processor from setProcessor disables the buttons, fetches results with the tab
 * index as byType, opens a MultiStaticResultFrame and notifies observers. update restores the
 * title and buttons. The tab index doubles as byType, so tab order must match the result frame's
 * switch.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.multistatic;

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

public class MultiStaticConditionFrame extends ConditionFrame {
    /**
     * Holds the two query tabs. Its selected index becomes byType, so the submap tab must stay at
     * index 0 and the network-element tab at index 1.
     */
    public JTabbedPane contentPanel;


    public MultiStaticConditionFrame() {
        super();
        setTitle(FrameCommon.getProperty("faultstatic",
                "eventmultistaticconditionframe.title"));
        // Data type 2 is the same literal later passed to getStaticResult. The help path is joined
        // with File.separator so it resolves on any platform.
        setDataType(2);
        setHelpFileName("fault"+File.separator+"static"+File.separator+"eventmultistatic.html");
        setSize(640, 450);
    }

    //初始化查询条件表的内容
    public void initConditionPanel() {
        // The first panel uses tree type 1 and the second tree type 0. okButtonAction accepts only
        // Submap objects from tab 0 and only NetElement objects from tab 1, so these panels must
        // keep this order.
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

        contentPanel = new JTabbedPane();
        contentPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bysubmap"), panel);
        contentPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bynet"), panel2);

        // The tabbed pane is added under a BorderLayout, so it fills the inherited conditionPanel.
        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(contentPanel);
    }

    public void okButtonAction() {
    	// The tab index is read first because it decides which tree objects are accepted and which
    	// lists are read. With two tabs it is 0 or 1 here.
    	byType = contentPanel.getSelectedIndex();
        ConditionPanel panel = (ConditionPanel) (contentPanel.getSelectedComponent());
        //初始化所选的网元或子网树
        JTree tree = panel.getTreePanel().getTree();
        List tempList = new ArrayList();
        if (byType == 0) {
            // JTree returns null, not an empty array, when nothing is selected, so this guard
            // keeps the loop below from failing.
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
                    // Only nodes wrapping a Submap are kept. For example, selecting two submaps
                    // plus one grouping node yields a list of two.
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
        // With only two tabs, byType is 0 or 1 here, so this branch and the level branch below
        // both run on every press.
        if (byType != 2) {
            Object objIds[] = panel.getTypeList().getSelectedValues();
            // Each selected item's ID property is joined with "" into a string and parsed by
            // StrUtil.str2Int. If the list returns null, typeIds stays null and the condition gets
            // null as its type filter.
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

        // Writes the selected type and level IDs to standard error, each prefixed by a space; for
        // example, IDs 3 and 7 print as " 3 7". These prints do not change the query.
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
        // Both times must be non-empty before parsing. The start check comes first, so when both
        // are empty only the start-time message appears.
        if (startTime == null || startTime.equals("")) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectstarttime"));
            return;
        }
        if (endTime == null || endTime.equals("")) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("perfmanview", "multistatic.selectendtime"));
            return;
        }
        try {
            // Both strings go through getStartTimeLong. Equal times pass; only a start later than
            // the end is rejected. Any parse exception is logged and reported as a format error,
            // and no condition is built.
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

        // A fresh condition is made on each accepted press, so settings from an earlier query are
        // not carried over.
        condition = new StaticCondition();
        condition.setEntity(tempList);
        condition.setType(typeIds);
        condition.setLevel(levelIds);
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        setAndRun();
    }

    /**
     * Resets by disposing this frame and opening a new one, so every tab, list and field returns
     * to its initial state.
     */
    public void resetButtonAction() {
    	dispose();
    	new MultiStaticConditionFrame().actionEvent();
    }

    public void setProcessor() {
        processor = new PerfRunnable() {
            // Order matters: the buttons are disabled first so another query cannot be started
            // while the result window is built. Observers are notified last, and update is what
            // re-enables the buttons.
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
    	setTitle(FrameCommon.getProperty("faultstatic","eventmultistaticconditionframe.title"));
    	enableAll();
    }
    public void showStaticResutlFrame(){
    	Hashtable datas = null;
    	try {
			// Passes data type 2 and the tab index. On an exception the error is logged and shown,
			// and no result frame opens. run still goes on to notify observers, so the buttons
			// come back.
			datas = getStaticResult(condition,2,byType);
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
			return;
		}
		// The same byType goes to the result frame, where it picks the title suffix.
		MultiStaticResultFrame frame = new MultiStaticResultFrame(condition,datas,byType);
		frame.actionEvent();
    }
    public void enableAll() {
        okButton.setEnabled(true);
        cancelButton.setEnabled(true);
        resetButton.setEnabled(true);
    }

    /**
     * Blocks all three buttons while a query is being processed.
     */
    public void disEnableAll() {
        okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        resetButton.setEnabled(false);
    }

}
