/*
 * Builds a dialog for choosing network elements and performance parameters, then opens a
 * BTSPerfInfoListFrame with them. Picking an element type in the type tree loads that type's BTS
 * list into btsList and marks it in the resource tree. changeTableParam then rebuilds the table
 * list and a default parameter selection. Choosing a table fills the parameter list, and the add
 * and delete buttons move parameters into and out of selectedModel. okButtonAction hands on
 * selectedModel, btsList and the interval count from the combo box. initialNeType is shared by
 * these listeners and decides which tables and parameters PerfTableListFactory returns.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.recordquery;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class BTSPerfInfoQueryFrame extends NormalRecordEdit implements InterMainFrame {
	private static final long serialVersionUID = -7768568362306873600L;
	/**
	 * Interval counts offered in recordCount, in the same order, so a combo index maps straight to
	 * an entry here; okButtonAction relies on that, e.g. index 1 gives 2.
	 */
	public static final int[] countArray = new int[]{1, 2, 4, 8, 12, 32, 48, 96};
	private ResourceTree resourceTree;
	private JList tableList;// 数据表列表
	private JList paramList;// 参数列表
	/**
	 * Model behind selectedParamList holding the parameters the query will use; the add button and
	 * the initial merge keep it free of duplicates, and each type change clears and refills it.
	 */
	private DefaultListModel selectedModel;
	private JList selectedParamList;
	private JButton selectedButton;// 选择按钮
	private JButton deleteButton;// 删除按钮
	private JComboBox recordCount;

	/**
	 * Element type id for the tables and parameters on show; 0 until a type is applied, and
	 * compared against each new pick so an unchanged type does not reload.
	 */
	private int initialNeType;// 当前ne对象id
	/**
	 * Elements loaded for the chosen type; null until the type tree first fires, and replaced by
	 * an empty list before each reload.
	 */
	private ArrayList btsList;
	/**
	 * Table whose parameters are currently in paramList, kept so reselecting the same table skips
	 * rebuilding the parameter model.
	 */
	private TableItem initialTableItem;
	private TypeTree typeTree;

	public void initDataEditPanel() {
		JLabel typeLable = new JLabel((new StringBuilder(String.valueOf(FrameCommon.getProperty("perfdataquery", "btsperfinfolistframe.devicetype")))).append(":").toString());
		// Must run before the scroll pane below, since it creates typeTree; it only wires the
		// selection listener, so no type is loaded yet.
		initNeType();
		JScrollPane scrolltype = new JScrollPane(typeTree.getTypeTree());
		scrolltype.setPreferredSize(new Dimension(200, 150));
		
		JLabel neLable = new JLabel((new StringBuilder(String.valueOf(FrameCommon.getProperty("perfdataquery", "btsperfinfolistframe.nedevice")))).append(":").toString());
		resourceTree = new ResourceTree(3);
		// 4 is the discontiguous tree selection mode, so several elements can be selected at once.
		resourceTree.getResourceTree().getSelectionModel().setSelectionMode(4);
		resourceTree.setEnable(false);
		JScrollPane scrollResource = new JScrollPane(resourceTree.getResourceTree());
		scrollResource.setPreferredSize(new Dimension(200, 150));
		
		// Set after initNeType, which leaves this field alone until a type is picked; 0 means no
		// type has been applied yet.
		initialNeType = 0;
		JLabel tableLable = new JLabel((new StringBuilder(String.valueOf(FrameCommon.getProperty("perfdataquery", "recordqueryresultframe.tablename")))).append(":").toString());
		tableList = new JList();
		JScrollPane scrollTable = new JScrollPane(tableList);
		scrollTable.setPreferredSize(new Dimension(200, 100));
		tableLable.setVerticalAlignment(1);
		tableList.addListSelectionListener(new ListSelectionListener() {
			// valueChanged作用为：
			// 表格变化的时候，被选择的表的所有参数都显示出来
			public void valueChanged(ListSelectionEvent evt) {
				TableItem selectTable = (TableItem)tableList.getSelectedValue();
				// Ignores a null value from a cleared selection and repeat events for the same
				// table, so the model is rebuilt only on a real change; the new model replaces
				// paramList's and drops its selection.
				if (selectTable != null && !selectTable.equals(initialTableItem)) {
					initialTableItem = (TableItem)tableList.getSelectedValue();
					DefaultListModel model = PerfTableListFactory.createParamModel(initialTableItem, initialNeType);
					paramList.setModel(model);
				}
			}
		});

		// 0 is single selection, so the parameters of only one table show at a time.
		tableList.setSelectionMode(0);
		tableList.setModel(new DefaultListModel());

		JLabel paramLable = new JLabel((new StringBuilder(String.valueOf(FrameCommon.getProperty("perfdataquery", "recordqueryresultframe.paramname")))).append(":").toString());
		paramList = new JList();
		JScrollPane scrollParam = new JScrollPane(paramList);
		scrollParam.setPreferredSize(new Dimension(200, 100));
		paramLable.setVerticalAlignment(1);
		paramList.setModel(new DefaultListModel());

		JLabel selectedLable = new JLabel((new StringBuilder(String.valueOf(FrameCommon.getProperty("perfdataquery", "btsperfinfoqueryframe.selected")))).append(":").toString());
		selectedParamList = new JList();
		JScrollPane scrollItem = new JScrollPane(selectedParamList);
		scrollItem.setPreferredSize(new Dimension(200, 100));
		selectedLable.setVerticalAlignment(1);
		selectedModel = new DefaultListModel();
		selectedParamList.setModel(selectedModel);

		// The table model is replaced only when btsList already holds an element, whose type is
		// mapped to its root type; otherwise newNeType stays 0, tableList keeps the empty model
		// set above, and the default loop finds nothing.
		int newNeType = initialNeType;
		if (btsList != null && !btsList.isEmpty()){
			newNeType = PerfTableListFactory.getRootNeType(((NetElement)btsList.get(0)).getType());
		}
		if (newNeType != initialNeType) {
			tableList.setModel(PerfTableListFactory.createTableModel(newNeType));
			paramList.setModel(new DefaultListModel());
			initialNeType = newNeType;
		}

		// Default selection: every parameter of tables 1, 2 and 4 (101, 102 and 104 for the family
		// BTS), plus only parameter 2102 from table 21. changeTableParam uses the same rule, so a
		// change to one must be made to the other.
		ArrayList modelList = new ArrayList();
		DefaultListModel tableModel = (DefaultListModel)tableList.getModel();
		for (int i = 0; i < tableModel.size(); i++) {
			TableItem tableItem = (TableItem)tableModel.get(i);
			if ((tableItem.getOne().getId().intValue() == 1) || (tableItem.getOne().getId().intValue() == 2) || (tableItem.getOne().getId().intValue() == 4) ||
					(tableItem.getOne().getId().intValue() == 101) || (tableItem.getOne().getId().intValue() == 102) || (tableItem.getOne().getId().intValue() == 104)) {
				DefaultListModel paramModel = PerfTableListFactory.createParamModel(tableItem, newNeType);
				for (int j = 0; j < paramModel.size(); j++){
					modelList.add((ParamItem)paramModel.get(j));
				}
			}
			if (tableItem.getOne().getId().intValue() == 21) {
				DefaultListModel paramModel = PerfTableListFactory.createParamModel(tableItem, newNeType);
				for (int j = 0; j < paramModel.size(); j++) {
					ParamItem item = (ParamItem)paramModel.get(j);
					if (item.getOne().getId().intValue() == 2102) {
						modelList.add(item);
					}
				}
			}
		}

		// Merges into selectedModel, skipping items already present by equals, so running this
		// over the same items adds no duplicates.
		for (int i = 0; i < modelList.size(); i++) {
			boolean isContain = false;
			ParamItem paramItem = (ParamItem)modelList.get(i);
			for (int j = 0; j < selectedModel.size(); j++) {
				ParamItem selectItem = (ParamItem)selectedModel.get(j);
				if (selectItem.equals(paramItem)) {
					isContain = true;
					break;
				}
			}
			if (!isContain){
				selectedModel.addElement(modelList.get(i));
			}
		}

		selectedButton = new JButton(FrameCommon.getProperty("all", "new"));
		selectedButton.setSize(new Dimension(100, 20));
		// Both buttons start enabled.
		selectedButton.setEnabled(true);
		selectedButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ArrayList addItems = new ArrayList();
				// Copies the current multi-selection of paramList first, then adds each item not
				// already in selectedModel; e.g. selecting A and B when A is already chosen adds
				// only B.
				for (int i = 0; i < paramList.getSelectedValues().length; i++){
					addItems.add((ParamItem)paramList.getSelectedValues()[i]);
				}
				for (int i = 0; i < addItems.size(); i++) {
					boolean isContain = false;
					ParamItem paramItem = (ParamItem)addItems.get(i);
					for (int j = 0; j < selectedModel.size(); j++) {
						ParamItem selectItem = (ParamItem)selectedModel.get(j);
						if (selectItem.equals(paramItem)) {
							isContain = true;
							break;
						}
					}
					if (!isContain){
						selectedModel.addElement(addItems.get(i));
					}
				}
			}
		});
		deleteButton = new JButton(FrameCommon.getProperty("all", "delete"));
		deleteButton.setSize(new Dimension(100, 20));
		deleteButton.setEnabled(true);
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// removeElement drops the first equal entry for each selected value; with nothing
				// selected the array is empty and nothing changes.
				Object[] selectedObjects = selectedParamList.getSelectedValues();
				for (int i = 0; i < selectedObjects.length; i++){
					selectedModel.removeElement(selectedObjects[i]);
				}
			}
		});

		JLabel countLabel = new JLabel(FrameCommon.getProperty("perfdataquery", "btsperfinfoqueryframe.interval") + ":");
		recordCount = new javax.swing.JComboBox();
		for (int i = 0; i < countArray.length; i++){
			recordCount.addItem(Integer.valueOf(countArray[i]));
		}
		// Defaults to the second entry, 2.
		recordCount.setSelectedIndex(1);
		
		JPanel dataPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		dataPanel.setLayout(gridbag);
		dataPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("perfdataquery", "recordqueryframe.condition")));
		GridBagConstraints c = new GridBagConstraints();
		// 1 is GridBagConstraints.BOTH; the same constraints object is reused for every cell, so
		// fill and gridheight are set again before each add that needs a different value.
		c.fill = 1;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		
		int row = 0;
		GridBagAdd.add(dataPanel, tableLable, 0, row, 1, c);
		GridBagAdd.add(dataPanel, scrollTable, 1, row, 3, c);
		c.fill = GridBagConstraints.HORIZONTAL;
		GridBagAdd.add(dataPanel, selectedButton, 2, row, 1, c);
		c.fill = 1;
		GridBagAdd.add(dataPanel, selectedLable, 3, row, 1, c);
		c.gridheight = 2;
		GridBagAdd.add(dataPanel, scrollItem, 4, row, 3, c);
		row++;
		c.gridheight = 1;
		GridBagAdd.add(dataPanel, paramLable, 0, row, 1, c);
		GridBagAdd.add(dataPanel, scrollParam, 1, row, 3, c);
		c.fill = GridBagConstraints.HORIZONTAL;
		GridBagAdd.add(dataPanel, deleteButton, 2, row, 1, c);
		row++;
		c.fill = 1;
		GridBagAdd.add(dataPanel, countLabel, 0, row, 1, c);
		GridBagAdd.add(dataPanel, recordCount, 1, row, 3, c);

		// ne 树和代表列表一行
		JPanel resourcePanel = new JPanel();
		// Empty panel placed between the type tree and the element tree.
		JPanel panel = new JPanel();
		panel.setSize(new Dimension(100, 20));
		// The same GridBagLayout instance serves both panels; it keeps its constraints per
		// component.
		resourcePanel.setLayout(gridbag);
		row = 0;
		c.gridheight = 1;
		GridBagAdd.add(resourcePanel, typeLable, 0, row, 1, c);
		c.gridheight = 3;
		GridBagAdd.add(resourcePanel, scrolltype, 1, row, 3, c);
		GridBagAdd.add(resourcePanel, panel, 2, row, 3, c);
		c.gridheight = 1;
		GridBagAdd.add(resourcePanel, neLable, 3, row, 1, c);
		c.gridheight = 3;
		GridBagAdd.add(resourcePanel, scrollResource, 4, row, 3, c);
		resourcePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("perfdataquery", "selctne")));

		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(resourcePanel, "North");
		dataEditPanel.add(dataPanel, "Center");
		// Reset is hidden; its handler resetButtonAction is empty.
		resetButton.setVisible(false);
		setSize(770, 520);
		setTitle(FrameCommon.getProperty("perfdataquery", "btsperfinfoqueryframe.title"));
		// Help path joined with the platform separator, e.g.
		// performance/datatstatic/recordquery/btsperfinfoquery.html on Unix.
		setHelpFileName((new StringBuilder("performance")).append(File.separator).append("datatstatic").append(File.separator).append("recordquery").append(File.separator).append("btsperfinfoquery.html").toString());
	}

	// 查询实时性能统计
	public void okButtonAction() {
		// Stops here, with a message already shown, when no element or no parameter is selected.
		if (!checkInfo()) return;
		// Copies into a fresh list so later edits of selectedModel don't change what the list
		// frame received, though the items themselves are shared; this local name hides the
		// paramList field.
		ArrayList paramList = new ArrayList();
		for (int i = 0; i < selectedModel.size(); i++){
			paramList.add((ParamItem)selectedModel.get(i));
		}
		// The index lookup relies on recordCount being filled from countArray in order and on a
		// selection existing, which the default at setup provides.
		int startInterval = countArray[recordCount.getSelectedIndex()];
		BTSPerfInfoListFrame panel = new BTSPerfInfoListFrame();
		// The frame gets the whole btsList for the chosen type; checkInfo only checks that the
		// resource tree selection is non-empty.
		panel.setNeList(btsList);
		panel.setParamList(paramList);
		panel.setStartIntervalCount(startInterval);
		panel.actionEvent();
	}

	/**
	 * Checks elements before parameters and reports only the first missing one, returning false
	 * after showing its message.
	 */
	public boolean checkInfo() {
		if (resourceTree.getResourceTree().getSelectionCount() == 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectnet")); 
			return false;
		} else if (selectedModel.size() == 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("perfmanview", "paramselect.selectParam")); 
			return false;
		} else {
			return true;
		}
	}

	public void resetButtonAction() { }

	private void initNeType() {
		try {
			// Builds the tree from every element type the resource model returns; the mode 1 set
			// below is single tree selection.
			typeTree = new TypeTree(true);
			Hashtable neTypes = ResourceManagerModel.getInstance().getAllNeType();
			typeTree.initTree(neTypes);
			typeTree.getTypeTree().getSelectionModel().setSelectionMode(1);
			typeTree.getTypeTree().addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent event) {
					TreePath[] sels = typeTree.getTypeTree().getSelectionPaths();
					// Acts only when exactly one path is selected; a cleared selection gives null
					// and is ignored.
					if (sels == null || sels.length != 1) {
						return;
					}
					TreePath sel = sels[0];
					if (sel == null) {
						return;
					}
					BasicTreeNode selectNode = (BasicTreeNode)sel.getLastPathComponent();
					ResourceType nextType = (ResourceType)selectNode.getObject();
					int newNeType = nextType.getID().intValue();
					// Reselecting the current type does nothing, which keeps the user's parameter
					// choices.
					if (newNeType != initialNeType) {
						initialNeType = newNeType;
						// Reset first so a failed fetch leaves an empty list rather than the
						// previous type's elements; changeTableParam still runs after a failure.
						btsList = new ArrayList();
						try {
							btsList = ResourceManagerModel.getInstance().getAllBTSbyEntityType(initialNeType);
							resourceTree.setSelectElement(btsList);
						} catch (Exception ex) {
							ClientConst.logger.info(ex);
							ExceptionHandler.handleException(ex);
						}
						changeTableParam();
					}
				}

			});
		} catch (Exception ex) {
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	private void changeTableParam() {
		// Unlike initDataEditPanel, this uses the type id as picked, without getRootNeType; the
		// param list is cleared because no table is selected in the new model.
		tableList.setModel(PerfTableListFactory.createTableModel(initialNeType));
		paramList.setModel(new DefaultListModel());
		ArrayList modelList = new ArrayList();
		DefaultListModel tableModel = (DefaultListModel)tableList.getModel();
		for (int i = 0; i < tableModel.size(); i++) {
			TableItem tableItem = (TableItem)tableModel.get(i);
			if ((tableItem.getOne().getId().intValue() == 1) || (tableItem.getOne().getId().intValue() == 2) || (tableItem.getOne().getId().intValue() == 4) ||
					(tableItem.getOne().getId().intValue() == 101) || (tableItem.getOne().getId().intValue() == 102) || (tableItem.getOne().getId().intValue() == 104)) {
				DefaultListModel paramModel = PerfTableListFactory.createParamModel(tableItem, initialNeType);
				for (int j = 0; j < paramModel.size(); j++){
					modelList.add((ParamItem)paramModel.get(j));
				}
			}
			if (tableItem.getOne().getId().intValue() == 21) {
				DefaultListModel paramModel = PerfTableListFactory.createParamModel(tableItem, initialNeType);
				for (int j = 0; j < paramModel.size(); j++) {
					ParamItem item = (ParamItem)paramModel.get(j);
					if (item.getOne().getId().intValue() == 2102){
						modelList.add(item);
					}
				}
			}
		}
		// Replaces the selection outright instead of merging, so parameters added by hand for the
		// old type are dropped; e.g. table 21 with params 2101 and 2102 contributes only 2102.
		selectedModel.removeAllElements();
		for (int i = 0; i < modelList.size(); i++) {
			selectedModel.addElement(modelList.get(i));
		}
	}

}
