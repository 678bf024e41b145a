/*
 * Lists filter policies in a paged table sortable by alarm code. It opens FilterEditFrame to add,
 * update or view the selected record, or deletes that record through FaultPolicyModel. It pairs
 * FilterSearchcase with FilterSearchModel and observes the FaultPolicyModel singleton, so each
 * notification re-runs the search and redraws the page; dispose unregisters it.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.filter;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class FilterPolicyMan extends SingleManFrame implements
		InterMainFrame {

	/**
	 * The single clause is paired with table column 1, which FilterSearchModel fills from element
	 * 2 of the full row.
	 */
	String[] orderBy = new String[] { " order by a.AlarmCode " };

	int[] sortableColumns = new int[] { 1 };

	final SortManager sort;

	public FilterPolicyMan() {
		super();
		setSearchCase(new FilterSearchcase());
		setTitleName(FrameCommon.getProperty("faultpolicy",
				"filterpolicy.mantitle"));
		initFrame();

		sort = new SortManager(table, this, searchCase.getConditionSQL(),
				sortableColumns, orderBy);
		// 注册监听器
		FaultPolicyModel.getInstance().addObserver(this);
		setType(1);
		setSize(620, 600);
	}

	public void addOneData() {
		FilterEditFrame ef = new FilterEditFrame();
		ef.actionEvent();
	}

	public void updateOneData() {
		FilterEditFrame ef = new FilterEditFrame();
		ef.setDataType(1);
		ef.setPolicy(getPolicy());
		ef.actionEvent();
	}

	public void deleteOneData() {
		try {
			// Deletes by the selected row's id, passing 3, the same value FilterEditFrame passes
			// when adding or updating.
			FaultPolicyModel.getInstance().deleteObject(getPolicy().getId(),
					3);
		} catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	public void displayOneData() {
		FilterEditFrame ef = new FilterEditFrame();
		ef.setDataType(2);
		ef.setPolicy(getPolicy());
		ef.actionEvent();
	}

	/**
	 * Runs whenever FaultPolicyModel notifies its observers, keeping the table in step with saves
	 * and deletes.
	 */
	public void update(Observable o, Object arg) {
		if (o instanceof FaultPolicyModel) {
			// 当模块管理模块中数据库,更新自动刷新数据
			searchModel.search(); // 查询获得最新的数据库数据
			updateTableInfo(); // update table information
		}
	}

	/** 
	 * 获得被选择的记录
	 * @return TFlFilterPolicy
	 */
	public TFlFilterPolicy getPolicy() {
		// Reads id, element id, alarm code and content from positions 0 to 3 of the selected row
		// in dataVector. A null cell leaves the matching field unset, and a row must be selected.
		int selectedRow = table.getSelectedRow();
		TFlFilterPolicy content = new TFlFilterPolicy();
		Vector item = (Vector) dataVector.get(selectedRow);
		Long id = (Long) item.get(0);
		if (id != null)
			content.setId(id);
		Long neId = (Long) item.get(1);
		if (neId != null)
			content.setNeId(neId);
		Long alarmCode = (Long) item.get(2);
		if (alarmCode != null)
			content.setAlarmCode(alarmCode);
		if (item.get(3) != null) {
			String contain = (String) item.get(3);
			content.setContent(contain);
		}
		return content;
	}

	public void setSearchCase(SearchCase searchCase) {
		this.searchCase = searchCase;
		searchModel=new FilterSearchModel(searchCase);
		updateTableInfo();
		comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
	}

	/**
	 * Unregistering stops the shared model from holding and refreshing a closed frame.
	 */
	public void dispose() {
		super.dispose();
		// 删除监听器
		FaultPolicyModel.getInstance().deleteObserver(this);
	}

}
