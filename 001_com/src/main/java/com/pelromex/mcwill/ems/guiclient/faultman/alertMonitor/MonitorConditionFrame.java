/*
 * Lets the user pick network elements in a resource tree and alarm severities in a list, and hands
 * the result to the owning AlertMonitorFrame as a FaultMonitorCondition. initConditionPanel must
 * run first, because it creates both widgets. setMonitorCondition copies an existing condition
 * into the two selections and keeps it so that reset can restore it. On OK, getMonitorCondition
 * reads both selections. If nothing usable is selected, it yields null and the dialog stays open;
 * otherwise the owner receives the condition and the dialog hides. dispose only hides the window,
 * while closeFrame also releases it.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertMonitor;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 
 *alarm Monitor settings window
 *
 */
public class MonitorConditionFrame extends ConditionFrame {

	private static final long serialVersionUID = 8981598052288902867L;

//	resource tree;
	private ResourceTree resourceTree;
	
	//alarm level
	private JList severityList;
	
	/**
	 * Receives the accepted condition, and is told through setButtonConditioning(false) whenever
	 * this dialog hides.
	 */
	private AlertMonitorFrame owner;
	
//	monitor settings, class encapsulation for neID and alarmLevel collection
	private FaultMonitorCondition condition;
	
	/**
	 * Only stores the owner; resourceTree and severityList stay null until initConditionPanel
	 * runs.
	 */
	public MonitorConditionFrame(AlertMonitorFrame _owner) {
		this.owner = _owner;
	}
	
	/**
	 * Builds both lists and the layout. setMonitorCondition and getMonitorCondition dereference
	 * the two widgets, so this must be called before either of them.
	 */
	public void initConditionPanel() {
		//the window header
		this.setTitle(FrameCommon.getProperty("fault","alertmonitor_conditiontitle"));
		//the resource list
		resourceTree = new ResourceTree(3);
		JScrollPane treeScrollPane = new JScrollPane(resourceTree.getResourceTree());
		treeScrollPane.setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy","selctne")));
		treeScrollPane.setPreferredSize(new Dimension(200,150));
		
		//the alarm level list
		severityList = 
				FaultEntityListFactory.createSeverityList(
						FaultEntityListFactory.ALERT);
		JScrollPane severityListPane = new JScrollPane(severityList);
		severityListPane.setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(), FrameCommon.getProperty("fault","severity")));
		severityListPane.setPreferredSize(new Dimension(200,150));
		
		
		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int y = 0;
		// The tree goes in column 0 and the severity list in column 1 of the same row; both use
		// the one shared constraint object.
		GridBagAdd.add(tmpPanel, treeScrollPane, 0, y, 1, c);
		GridBagAdd.add(tmpPanel, severityListPane, 1, y, 1, c);
		
		conditionPanel.setLayout(new BorderLayout());
		conditionPanel.add(tmpPanel, BorderLayout.CENTER);
		
		//set the dialog window size 
		this.setSize(680, 230);
		//resource list selection model, multi-choice
		resourceTree.getResourceTree().getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		// Both lists allow scattered multiple selection, because a condition holds collections of
		// NE IDs and alarm levels rather than single values.
		severityList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		//set the help file
		this.setHelpFileName("fault"+File.separator+"alertcondition.html");
	}
	
	/**
	 * A null condition leaves the current selections and the stored condition unchanged.
	 */
	public void setMonitorCondition(FaultMonitorCondition _condition) {
		if(_condition == null)
			return;
		
		//set the resource tree select status
		this.condition = _condition;
		// A failure while mapping IDs to tree nodes is only logged, so the severity list below is
		// still updated.
		try {
			List neIds = condition.getNeIDs();
			// The stored NE IDs are turned into the tree's element objects through
			// ResourceManagerModel before selection. The cast requires an ArrayList, and a
			// ClassCastException lands in the catch below.
			List btsList = ResourceManagerModel.getInstance().getBtsbyneIds(neIds);
			resourceTree.setSelectElement((ArrayList)btsList);
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
		}
		
		//set the alarm list tree select status
		List alarmList = condition.getAlarmLevels();
		List indexList = new ArrayList();
		// Items are matched by their "ID" property parsed as an Integer. For example, if alarmList
		// holds 2 and the item at index 3 has ID "2", index 3 is collected.
		for(int i=0; i<severityList.getModel().getSize(); i++){
			PropertyItem item = (PropertyItem)severityList.getModel().getElementAt(i);
			if(alarmList.contains(Integer.valueOf(item.getOne().getProperty("ID"))))
				indexList.add(new Integer(i));
		}
		// setSelectedIndices needs an int array. When no level matches, the array is empty and the
		// list ends up with nothing selected.
		int[] indexs = new int[indexList.size()];
		for(int i=0; i<indexList.size(); i++)
			indexs[i] = ((Integer)indexList.get(i)).intValue();
		severityList.setSelectedIndices(indexs);
	}


	/**
	 * A null result also overwrites the stored condition, so a later reset leaves the selections
	 * as they are.
	 */
	public void okButtonAction() {
		condition = getMonitorCondition();
		if(condition == null)
			return;
		
		owner.setCondition(condition);
		dispose();
	}


	public void resetButtonAction() {
		setMonitorCondition(condition);
	}
	
	/**
	 * Overrides dispose to hide the window only, so the same dialog can be shown again with its
	 * state intact.
	 */
	public void dispose() {
		owner.setButtonConditioning(false);
		setVisible(false);
	}
	
	/**
	 * Runs the hiding override first so the owner's flag is cleared, then super.dispose releases
	 * the window.
	 */
	public void closeFrame(){
		dispose();
		super.dispose();
	}
	
	
	/**
	 * get the monitor settings
	 */
	private FaultMonitorCondition getMonitorCondition() {
		// Returns null in three cases: no tree path is selected, any selected node is not a
		// NetElement (after a message is shown), or no severity is selected. A null result keeps
		// okButtonAction from closing.
		FaultMonitorCondition result = new FaultMonitorCondition();
		//get the resource list
		TreePath[] paths = resourceTree.getResourceTree().getSelectionPaths();
		// getSelectionPaths returns null when nothing is selected in the tree.
		if(paths == null)
			return null;
		
		//the selected leaf node must be a NetElement, otherwise an error dialog is displayed
		for(int i=0; i<paths.length; i++){
			TreePath pa = paths[i];
			BasicTreeNode node = (BasicTreeNode)pa.getLastPathComponent();
			// The check stops at the first non-element node, and the IDs already added are
			// discarded along with result.
			if(!(node.getObject() instanceof NetElement)) {
				MessageFrame mf = new MessageFrame();
				mf.setMessage(0, FrameCommon.getProperty("faultpolicy","plschoosene"));
				return null;
			}
			result.addNeID(((NetElement)node.getObject()).getId());
		}
				
		Object[] severities = severityList.getSelectedValues();
		// An empty severity selection also yields null, but unlike the tree check no message is
		// shown.
		if(severities == null || severities.length == 0)
			return null;
		for(int i=0; i<severities.length; i++){
			PropertyItem item = (PropertyItem)severities[i];
			result.addAlarmLevel(Integer.valueOf(item.getOne().getProperty("ID")));
		}
		
		return result;
	}
	

}
