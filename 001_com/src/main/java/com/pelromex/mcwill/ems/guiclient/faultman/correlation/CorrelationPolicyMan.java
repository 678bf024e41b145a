/*
 * Lists correlation policies in a paged, sortable table, and opens edit frames to add, change or
 * view the selected policy, or deletes it through FaultPolicyModel. The constructor installs
 * CorrelationSearchCase with a CorrelationSearchModel, builds the frame, then attaches a
 * SortManager and registers the frame as an observer of the FaultPolicyModel singleton. Each
 * notification from that model re-runs the search and redraws the page, and dispose must
 * unregister the frame again. The selected row is turned back into a TFlCorrelationPolicy for the
 * edit and delete paths.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.correlation;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.EntityCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class CorrelationPolicyMan extends SingleManFrame implements
		InterMainFrame {

	/**
	 * Each clause pairs by position with an entry of sortableColumns, so clause 0 sorts column 2
	 * and clause 1 sorts column 4. In the order CorrelationSearchModel builds, those are the alarm
	 * code and entity columns.
	 */
	String[] orderBy = new String[] { " order by a.AlarmCode ",
			" order by a.EntityId " };

	int[] sortableColumns = new int[] { 2, 4 };

	final SortManager sort;

	public CorrelationPolicyMan() {
		super();
		// The search case and its model are installed here, before the SortManager below reads the
		// condition SQL from them.
		setSearchCase(new CorrelationSearchCase());
		setTitleName(FrameCommon.getProperty("faultpolicy",
				"correlation.mantitle"));
		initFrame();

		sort = new SortManager(table, this, searchCase.getConditionSQL(),
				sortableColumns, orderBy);
		// 注册监听器
		FaultPolicyModel.getInstance().addObserver(this);
		setType(1);
		setSize(620, 600);
	}

	public void addOneData() {
		CorrelationEditFrame cf = new CorrelationEditFrame();
		cf.actionEvent();
	}

	public void updateOneData() {
		CorrelationEditFrame cf = new CorrelationEditFrame();
		// Mode 1 is set before setPolicy, in the same order the filter screen uses for its update
		// path.
		cf.setDataType(1);
		cf.setPolicy(getPolicy());
		cf.actionEvent();
	}

	public void setSearchCase(SearchCase searchCase) {
		this.searchCase = searchCase;
		searchModel=new CorrelationSearchModel(searchCase);
		updateTableInfo();
		comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
	}

	public void deleteOneData() {
		try {
			FaultPolicyModel.getInstance().deleteObject(getPolicy().getId(),
					0);
		} catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	public void displayOneData() {
		CorrelationEditFrame cf = new CorrelationEditFrame();
		cf.setDataType(2);
		cf.setPolicy(getPolicy());
		cf.actionEvent();
	}

	/**
	 * Builds a new policy from the selected row of dataVector, reading positions 0 to 8 as id,
	 * element ids, alarm codes, entity ids and entity indexes. A null cell leaves the matching
	 * field unset. A row must be selected, because the index from getSelectedRow is used directly.
	 */
	public TFlCorrelationPolicy getPolicy() {
		int selectedRow = table.getSelectedRow();
		TFlCorrelationPolicy content = new TFlCorrelationPolicy();
		Vector item = (Vector) dataVector.get(selectedRow);
		Long id = (Long) item.get(0);
		if (id != null) {
			content.setId(id);
		}
		Long neId = (Long) item.get(1);
		if (neId != null) {
			content.setNeId(neId);
		}
		Long correlatedNEId = (Long) item.get(2);
		if (correlatedNEId != null) {
			content.setCorrelatedNeId(correlatedNEId);
		}
		Long alarmCode = (Long) item.get(3);
		if (alarmCode != null) {
			content.setAlarmCode(alarmCode);
		}
		Long correlatedAlarmCode = (Long) item.get(4);
		if (correlatedAlarmCode != null) {
			content.setCorrelateAlarmCode(correlatedAlarmCode);
		}
		Long entityId = (Long) item.get(5);
		if (entityId != null) {
			content.setEntityId(entityId);
		}
		Long correlatedEntityId = (Long) item.get(6);
		if (correlatedEntityId != null) {
			content.setCorrelatedEntityId(correlatedEntityId);
		}
		Integer entityIndex = (Integer) item.get(7);
		if (entityIndex != null) {
			content.setEntityIndex(entityIndex);
		}
		Integer correlatedEntityIndex = (Integer) item.get(8);
		if (correlatedEntityIndex != null) {
			content.setCorrelatedEntityIndex(correlatedEntityIndex);
		}
		return content;
	}

	/**
	 * Runs whenever FaultPolicyModel notifies its observers, so changes saved from the edit frames
	 * show up without a manual refresh.
	 */
	public void update(Observable o, Object arg) {
		if (o instanceof FaultPolicyModel) {
			// 当模块管理模块中数据库,更新自动刷新数据
			searchModel.search(); // 查询获得最新的数据库数据
			updateTableInfo(); // update table information
		}
	}

	/**
	 * Without this, the shared model would keep a reference to the closed frame and keep
	 * refreshing it.
	 */
	public void dispose() {
		super.dispose();
		// 删除监听器
		FaultPolicyModel.getInstance().deleteObserver(this);
	}

	/**
	 * Columns are looked up by their header text, so these property keys must match the titles in
	 * CorrelationSearchCase.
	 */
	public void setCellRender() {
		super.setCellRender();
		table.getColumn(FrameCommon.getProperty("fault", "entity"))
				.setCellRenderer(new EntityCellRender(ModuleConst.FAULT));
		table.getColumn(
				FrameCommon.getProperty("fault", "correlated_entity"))
				.setCellRenderer(new EntityCellRender(ModuleConst.FAULT));
	}

}
