/*
 * Keeps an editable list of FilterRule entries in a read-only two-column table of IP and port.
 * initTable rebuilds the table from filterRuleList in list order after every change, so table row
 * i is always list index i. A right click selects the row under the pointer and offers add, delete
 * and update, depending on how many rows are selected; add and update open an EditFilterRuleFrame
 * given this panel. addFilterRule and updateFilterRule merge an edited rule and drop duplicates by
 * equals. checkInfo validates the rules against the filter type held by the parent panel.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.datafilter;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.FilterRule;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.webclient.util.ConvertUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class DataPkgFilterRulePanel extends JPanel {
	/**
	 * checkInfo rejects a list longer than this.
	 */
	public static final int MAX_RULE_NUMBER = 5;
	
	private JTable filterRulesTable;
	/**
	 * Owned copy: setFilterRules copies rules in and getFilterRules copies them out, so the list
	 * object itself is never handed out.
	 */
	private List<FilterRule> filterRuleList;
	/**
	 * The rule chosen by updateAction; updateFilterRule edits this same object in place.
	 */
	private FilterRule selected;
	/**
	 * Set by delete, add and update whenever the list changes; setFilterRules does not reset it.
	 */
	private boolean isChangedFlag = false;
	
	private final String[] tableTitle = {FrameCommon.getProperty("systemversionframe", "ip"), FrameCommon.getProperty("systemversionframe", "port")};
	private DataPkgFilterRuleSetPanel parent;
	
	public DataPkgFilterRulePanel(DataPkgFilterRuleSetPanel parent){
		this.parent = parent;
		
		filterRulesTable = new JTable();
		DefaultTableModel tm = new DefaultTableModel(){
			public boolean isCellEditable(int row, int col){
				return false;			//不可编辑
			}
		};
		tm.setDataVector(new Object[][]{}, tableTitle);
		filterRulesTable.setModel(tm);
		initTable();
		
		filterRulesTable.addMouseListener(new java.awt.event.MouseAdapter(){
			public void mousePressed(java.awt.event.MouseEvent e) {
				if(SwingUtilities.isRightMouseButton(e)){
					_mouseClicked(e);
				}
			}
		});
		
		setLayout(new BorderLayout());
		JScrollPane tablePalen = new JScrollPane(filterRulesTable);
		tablePalen.setPreferredSize(new Dimension(300, 260));
		add(tablePalen, BorderLayout.CENTER);
		
		//滚动面板上的右键菜单事件
		tablePalen.addMouseListener(new java.awt.event.MouseAdapter(){
			public void mousePressed(java.awt.event.MouseEvent e) {
				if(SwingUtilities.isRightMouseButton(e)){
					_mouseClicked(e);
				}
			}
		});
	}
	
	private void initTable(){
		DefaultTableModel tm = (DefaultTableModel)filterRulesTable.getModel();
		// Rows are written straight into the model's data vector, so the fireTableDataChanged call
		// at the end is needed to repaint.
		Vector tableData = tm.getDataVector();
		tableData.removeAllElements();
		
		if(filterRuleList == null){
			filterRuleList = new ArrayList<FilterRule>();
		}
		
		for(FilterRule rule : filterRuleList){
			Vector row = new Vector();
			// A null ip or port shows as an empty cell.
			row.add(rule.getIp() == null ? "" : ConvertUtil.longToIp(rule.getIp()));
			row.add(rule.getPort() == null ? "" : rule.getPort().toString());
			
			tableData.add(row);
		}
		
		tm.fireTableDataChanged();
	}
	
	public void setFilterRules(List<FilterRule> filterRules){
		if(this.filterRuleList == null){
			this.filterRuleList = new ArrayList<FilterRule>();
		}else{
			this.filterRuleList.clear();
		}
		// filterRules must not be null, since ArrayList.addAll throws on null.
		this.filterRuleList.addAll(filterRules);
		
		initTable();
	}
	
	public List<FilterRule> getFilterRules(){
		return new ArrayList<FilterRule>(filterRuleList);
	}

	private void _mouseClicked(java.awt.event.MouseEvent e) {
		if(SwingUtilities.isRightMouseButton(e)){
			// The row comes from pointer height, e.g. y 37 with row height 16 gives row 2. A y
			// past the last rule clears the selection, so only add is offered.
			int y =e.getY() / filterRulesTable.getRowHeight();
			int[] setectedRows = filterRulesTable.getSelectedRows();
			boolean selected = false;
			// A multi-row selection is kept, so the menu can delete all of its rows.
			if(setectedRows != null && setectedRows.length>1) selected = true;
			if(!selected){
				if(filterRuleList != null && y < filterRuleList.size() && y >= 0)
					filterRulesTable.changeSelection(y, 0, false, false);
				else
					filterRulesTable.clearSelection();
			}
	        getMenu().show(filterRulesTable, e.getX(), e.getY());
		}
	}
	
	private JPopupMenu getMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem addRuleMenu = new JMenuItem(FrameCommon.getProperty("confframe","acl_add"));
		JMenuItem deleteRuleMenu = new JMenuItem(FrameCommon.getProperty("confframe","acl_del"));
		JMenuItem updateRuleMenu = new JMenuItem(FrameCommon.getProperty("confframe","acl_upd"));

		addRuleMenu.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				addAction();
			}
		});
		updateRuleMenu.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				updateAction();
			}
		});
		deleteRuleMenu.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				deleteAction();
			}
		});
		// Zero rows gives add only, one row gives add, delete and update, and several rows give
		// add and delete.
		int[] selectedRows = filterRulesTable.getSelectedRows();
		if(selectedRows!=null){
			if(selectedRows.length==0){
				menu.add(addRuleMenu);
			}else if(selectedRows.length==1){
				menu.add(addRuleMenu);
				menu.add(deleteRuleMenu);
				menu.add(updateRuleMenu);
			}else{
				menu.add(addRuleMenu);
				menu.add(deleteRuleMenu);
			}
		}else{
			menu.add(addRuleMenu);
		}
		return menu;
	}
	
	public void addAction() {
		new EditFilterRuleFrame(this).actionEvent();
	}
	
	public void deleteAction() {
		int[] selectedRows = filterRulesTable.getSelectedRows();
		if(selectedRows != null){
			int i=0;
			for(int j = 0;j<selectedRows.length;j++){
				// getSelectedRows is ascending and each removal shifts later rows up, so i
				// subtracts the removals so far. E.g. rows {1,3} remove index 1, then index 3-1=2,
				// which held row 3.
				filterRuleList.remove(selectedRows[j] - i);
				i++;
				isChangedFlag = true;
			}
		}
		initTable();
	}
	
	
	public void updateAction() {
		// Stored in the field so a later updateFilterRule knows which rule to edit.
		selected = getSelectInfo();
		if(selected != null){
			EditFilterRuleFrame f =  new EditFilterRuleFrame(this);
			f.setRule(selected);
			f.actionEvent();
		}
	}
	
	public void addFilterRule(FilterRule newRule) throws Exception{
		//check ip相同
		//check port相同
		boolean isDuplicate = false;
		
		// A rule equal to an existing one is dropped without notice, but the table is still
		// refreshed.
		for(int i=0;i<filterRuleList.size();i++){
			FilterRule rule = filterRuleList.get(i);
			
			if(rule.equals(newRule)){
				isDuplicate = true;
		    	break;
			}
		}
		if(!isDuplicate){
			filterRuleList.add(newRule);
			isChangedFlag = true;
		}
		initTable();
	}
	
	public void updateFilterRule(FilterRule newRule) throws Exception{
		if(selected != null){
			boolean isDuplicate = false;
			boolean isChanged = true;
			
			for(int i=0;i<filterRuleList.size();i++){
				FilterRule rule = filterRuleList.get(i);
				
				if(newRule.equals(rule)){
		    		// Compares references. An equal rule other than the selected one is a
		    		// duplicate, while the selected rule itself means the values did not change.
		    		if(rule != selected){
		    			//重复的既不是选择的，标识为重复
		    			isDuplicate = true;
		    		}else{
		    			//重复的就是选择的，标识为没有修改任何内容
		    			isChanged = false;
		    		}
		    		break;	//如果找到相同的，无论是否为自己都要跳出循环
			    }
			}
			
			// When the new values duplicate another rule, the selected rule is removed instead of
			// edited, so only one copy stays.
			if(isDuplicate){
				filterRuleList.remove(selected);
				isChangedFlag = true;
			}else if(isChanged){
				selected.setIp(newRule.getIp());
				selected.setPort(newRule.getPort());
				isChangedFlag = true;
			}
			
			initTable();
			return;
		}
		// Without a selected rule it acts as addFilterRule.
		addFilterRule(newRule);
	}
	
	public FilterRule getSelectInfo(){
		FilterRule filterRule = null;	
		int selectIndex = filterRulesTable.getSelectedRow();
		if(selectIndex != -1){
			// Valid only because the table is rebuilt in list order.
			filterRule = filterRuleList.get(selectIndex);
		}
		
		return filterRule;
	}

	public boolean checkInfo() {
		String checkResultString = null;
		String checkWarningString = null;
		
		List<FilterRule> data = getFilterRules();
		// Types follow the comments below: 1 needs a port, 2 needs an ip, and 3 needs both, e.g.
		// type 3 with a null port fails.
		if(data.size() <= MAX_RULE_NUMBER){
			int filterType = getFilterType();
			for(FilterRule rule : data){
				if((filterType == 2 || filterType == 3)
						&& rule.getIp() == null){
					//过滤类型为ip过滤或ip+端口过滤，则ip不能为空
					checkResultString = FrameCommon.getProperty("systemversionframe", "ipfilteripempty");
					break;
				}
				
				if((filterType == 1 || filterType == 3)
						&& rule.getPort() == null){
					//过滤类型为端口过滤或ip+端口过滤，则端口不能为空
					checkResultString = FrameCommon.getProperty("systemversionframe", "portfilterportempty");
					break;
				}
				
				if(checkWarningString == null){
					if(rule.getIp() != null && filterType == 1){
						checkWarningString = FrameCommon.getProperty("systemversionframe", "portfilterhasip");
					}
					
					if(rule.getPort() != null && filterType == 2){
						checkWarningString = FrameCommon.getProperty("systemversionframe", "ipfilterhasport");
					}
				}
			}
		}else{
			// Replaces the [maxcount] placeholder in the message with MAX_RULE_NUMBER.
			checkResultString = FrameCommon.getProperty("systemversionframe", "exceedmaxfiltercounts").replaceAll("\\[maxcount\\]", MAX_RULE_NUMBER + "");
		}
		
		
		// Only errors block here: the message is shown and false stops the OK action.
		if(checkResultString != null){
			MessageFrame frame = new MessageFrame();
			frame.setMessage(0, checkResultString);
			return false;
		}
		return true;
	}

	public int getFilterType(){
		// Read live from the parent panel, so validation uses the type currently chosen there.
		return parent.getFilterType();
	}
	
	public boolean isChangedFlag() {
		return isChangedFlag;
	}
}
