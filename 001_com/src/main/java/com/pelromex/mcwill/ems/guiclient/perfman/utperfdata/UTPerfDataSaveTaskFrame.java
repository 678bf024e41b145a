/*
 * Main list window for terminal performance-data save tasks, showing a paged table filled through
 * UTPerfDataSaveTaskSearchCase and UTPerfDataSaveTaskSearchModel. Add, modify and display open a
 * UTPerfDataSaveTaskEditFrame in mode 0, 1 or 2, and delete goes straight to the manager. The
 * window registers as an observer of the UTPerfDataSaveTaskMgr singleton. Each notification
 * re-runs the search and redraws the table, so changes made from edit dialogs appear here.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.perfman.utperfdata.UTPerfDataSaveTask;
import com.pelromex.mcwill.ems.client.perfman.utperfdata.UTPerfDataSaveTaskMgr;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class UTPerfDataSaveTaskFrame extends SingleManFrame implements InterMainFrame
{

	public UTPerfDataSaveTaskFrame()
	{
		super();
		setSearchCase(new UTPerfDataSaveTaskSearchCase());
		setTitleName(FrameCommon.getProperty("perfdataquery", "utperfdatesavetask.title"));
		initFrame();
		setType(1);
		setSize(620, 600);
		UTPerfDataSaveTaskMgr.getInstance().addObserver(this);
	}

	public void setSearchCase(SearchCase searchCase)
	{
		this.searchCase = searchCase;
		searchModel = new UTPerfDataSaveTaskSearchModel(searchCase);
		updateTableInfo();
		// The page-size combo is set to the row count that the new search model uses.
		comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
	}

	public void addOneData()
	{
		new UTPerfDataSaveTaskEditFrame().actionEvent();
	}

	public void updateOneData()
	{
		UTPerfDataSaveTaskEditFrame editFrame = new UTPerfDataSaveTaskEditFrame();
		// update mode
		editFrame.setDataType(1);
		editFrame.setUTPerfDataSaveTask(getSelTask());
		editFrame.actionEvent();
	}

	public void deleteOneData()
	{
		if (!UTPerfDataSaveTaskMgr.getInstance().delTask(getSelTask().getTaskId()))
		{
			return;
		}
	}

	public void displayOneData()
	{
		UTPerfDataSaveTaskEditFrame editFrame = new UTPerfDataSaveTaskEditFrame();
		// display-only mode
		editFrame.setDataType(2);
		editFrame.setUTPerfDataSaveTask(getSelTask());
		editFrame.actionEvent();
	}
	
	public UTPerfDataSaveTask getSelTask()
	{
		// A row must be selected. Each row of dataVector is expected to be a Vector holding the
		// task at index 0, which is the shape built by
		// UTPerfDataSaveTaskSearchCase.initDataVector.
		int selRow = table.getSelectedRow();
		Vector taskVtr = (Vector) dataVector.get(selRow);
		return (UTPerfDataSaveTask) taskVtr.get(0);
	}

	public void dispose()
	{
		super.dispose();
	}

	public void update(Observable observable, Object object)
	{
		searchModel.search();
		updateTableInfo();
	}

	public void setCellRender()
	{
		super.setCellRender();
		// The column is looked up by the same localized title that heads the EID column in
		// UTPerfDataSaveTaskSearchCase, so the two strings must stay equal.
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.uteid"))
			.setCellRenderer(new EidCellRender());
	}
}
