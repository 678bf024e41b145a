/*
 * Combines a filter-type chooser above a rule table inside a titled gray border. The filter-type
 * and rule accessors forward to one of those two child panels, and the rule panel is given this
 * panel as its owner when built. Validation needs both children to pass, and rule changes are
 * reported by the rule panel's own flag.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.datafilter;

import com.pelromex.mcwill.ems.fe.sysman.FilterRule;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 数据包过滤规则集合信息显示面板
 * 用于：数据包过滤设置
 */
public class DataPkgFilterRuleSetPanel extends JPanel {

	private DataPkgFilterTypePanel filterTypePanel;
	private DataPkgFilterRulePanel ruleTablePane;

	public DataPkgFilterRuleSetPanel() {
		initComponent();
		layoutPanel();
	}

	/**
	 * 初始化组件 对象
	 */
	private void initComponent() {
		filterTypePanel = new DataPkgFilterTypePanel();
		ruleTablePane = new DataPkgFilterRulePanel(this);
	}

	private void layoutPanel() {
		// Starts with an empty title; setTitle later swaps in a whole new border rather than
		// editing this one.
		setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));
		setLayout(new BorderLayout());
			
		this.add(filterTypePanel, BorderLayout.NORTH);
		this.add(ruleTablePane, BorderLayout.CENTER);
	}
	
	public int getFilterType(){
		return filterTypePanel.getFilterType();
	}
	
	public void setFilterType(int filterType){
		filterTypePanel.setFilterType(filterType);
	}
	
	public List<FilterRule> getFilterRules(){
		return ruleTablePane.getFilterRules();
	}
	
	public void setFilterRules(List<FilterRule> filterRules){
		ruleTablePane.setFilterRules(filterRules);
	}
	
	/**
	 * 设置面版标题
	 * @param title
	 */
	public void setTitle(String title) {
		setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),title));
	}
	
	/**
	 * 如果editable为false即设备为只读
	 * @param editable
	 */
	public void setEditable(boolean editable) {
		// Only the type combo is locked here; the rule table's editability is left unchanged.
		filterTypePanel.setEditable(editable);	
	}
	
	/**
	 * 参数检查
	 * 
	 */
	public boolean checkInfo() {
		// The && short-circuits, so the rule table is not checked at all when the type panel
		// fails.
		return filterTypePanel.checkInfo() && ruleTablePane.checkInfo();
	}

	public boolean isRuleChanged() {
		return ruleTablePane.isChangedFlag();
	}
}
