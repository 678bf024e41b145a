/*
 * Management variant of the report-version result window: it reuses the search and table from
 * RptVersionSearchResult with type 1 and its own title, and adds a version by opening
 * EditRptVersionFrame in mode 0.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class RptVersionManFrame extends RptVersionSearchResult implements InterMainFrame
{

	public RptVersionManFrame()
	{
		super();
		setType(1);
		setTitleName(FrameCommon.getProperty("systemversionframe", "rptversionmanagertitle"));
	}

	/**
	 * 增加一个版本
	 */
	public void addOneData()
	{
		EditRptVersionFrame editFrame = new EditRptVersionFrame(0);
		editFrame.actionEvent();
	}
}
