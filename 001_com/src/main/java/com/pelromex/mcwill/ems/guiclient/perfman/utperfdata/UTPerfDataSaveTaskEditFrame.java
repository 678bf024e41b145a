/*
 * Dialog that adds, modifies or shows one terminal performance-data save task through
 * UTPerfDataSaveTaskMgr, using a UTPerfDataFileSelectPanel as its form. The dataType value picks
 * the mode: 0 is add, 1 is modify and 2 is display only. It must be set before
 * setUTPerfDataSaveTask loads a task, because that method reads it. okButtonAction runs checkInfo,
 * converts the form into an EID, times, interval and path, and hands them to the manager. It
 * closes the dialog only when the manager reports success.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.utperfdata.UTPerfDataSaveTask;
import com.pelromex.mcwill.ems.client.perfman.utperfdata.UTPerfDataSaveTaskMgr;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Date;

public class UTPerfDataSaveTaskEditFrame extends NormalRecordEdit
{
	private UTPerfDataFileSelectPanel fileSelectPanel;

	private UTPerfDataSaveTask task;
	
	public UTPerfDataSaveTaskEditFrame() 
	{
		super();
		setHelpFileName("performance" + File.separator + "realperf" + File.separator + "cperealperf"
			+ File.separator + "UTPerfDataSaveTask.html");
	}

	public void initDataEditPanel()
	{
		setTitle(FrameCommon.getProperty("perfdataquery", "utperfdatesavetask.title"));
		fileSelectPanel = new UTPerfDataFileSelectPanel();
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(fileSelectPanel, BorderLayout.NORTH);
		setSize(450, 260);
		// add mode
		setDataType(0);
	}
	
	public void okButtonAction()
	{
		if(checkInfo())
		{
			// The EID text is parsed as base 16, so "1A2B" becomes 6699. checkInfo has already
			// checked it against a 1-to-8 hex-digit pattern.
			Long eid = new Long(Long.parseLong(fileSelectPanel.getUTEid(), 16));
			Long startTime = new Long(DateTimeUtil.getStartTimeLong(fileSelectPanel.getStartDate()));
			Long endTime = new Long(DateTimeUtil.getEndTimeLong(fileSelectPanel.getEndDate()));
			Long interval = new Long(fileSelectPanel.getPerfSaveInterval());
			String filePath = fileSelectPanel.getFilePath();
			if (dataType == 0)
			{
				if (!UTPerfDataSaveTaskMgr.getInstance().addTask(eid, startTime, endTime, interval, filePath))
				{
					return;
				}
				dispose();
			}
			else if (dataType == 1)
			{
				// Modify keeps the task id of the loaded task and replaces every other value with
				// the form's values.
				UTPerfDataSaveTask task = new UTPerfDataSaveTask(this.task.getTaskId(), eid, startTime, endTime,
					interval, filePath);
				if (!UTPerfDataSaveTaskMgr.getInstance().mdyTask(task))
				{
					return;
				}
				dispose();
			}
		}
	}
	
	public boolean checkInfo()
	{
		try
		{
			if (!CheckTextUtil.checkText(this, fileSelectPanel.getUTEid(), "[0-9a-fA-F]+", 1, 8, "cpeeid"))
			{
				return false;
			}
			// Both times come from the date texts through DateTimeUtil. An end earlier than the
			// start shows a message and stops the save. Any exception raised while checking is
			// logged and reported, and is treated as failed input.
			long startTime = DateTimeUtil.getStartTimeLong(fileSelectPanel.getStartDate());
			long endTime = DateTimeUtil.getEndTimeLong(fileSelectPanel.getEndDate());
			if (endTime < startTime)
			{
				MessageFrame msgFrame = new MessageFrame();
				msgFrame.setMessage(0, FrameCommon.getProperty("report", "startgtend"));
				return false;
			}
			return true;
		}
		catch (Exception e)
		{
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
	}

	/**
	 * Reset discards edits by closing this dialog and opening a fresh one. In modify mode the
	 * fresh dialog is reloaded from this.task, which still holds the values first loaded.
	 */
	public void resetButtonAction()
	{
		if (dataType == 0)
		{
			dispose();
			new UTPerfDataSaveTaskEditFrame().actionEvent();
		}
		else
		{
			dispose();
			UTPerfDataSaveTaskEditFrame frame = new UTPerfDataSaveTaskEditFrame();
			frame.setDataType(1);
			frame.actionEvent();
			frame.setUTPerfDataSaveTask(task);
		}
	}
	
	public void setUTPerfDataSaveTask(UTPerfDataSaveTask task)
	{
		this.task = task;
		// The EID is written back as 8 hex characters and locked, so an existing task keeps its
		// terminal.
		fileSelectPanel.setUTEid(ConvertUtil.eidToString(this.task.getEid(), 8));
		fileSelectPanel.setStartDate(new Date(this.task.getStartTime().longValue()));
		fileSelectPanel.setEndDate(new Date(this.task.getEndTime().longValue()));
		fileSelectPanel.setUTEidEditable(false);
		fileSelectPanel.setPerfSaveInterval(this.task.getInterval().intValue());
		fileSelectPanel.setFilePath(this.task.getFilePath());
		// display-only mode
		if (this.dataType == 2)
		{
			fileSelectPanel.setDisplay();
		}
	}
}
