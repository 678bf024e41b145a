/*
 * Turns the one-task rows of a page into display rows for the save-task table.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.perfman.utperfdata.UTPerfDataSaveTask;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class UTPerfDataSaveTaskSearchModel extends DefaultSearchModel
{
	public UTPerfDataSaveTaskSearchModel(SearchCase sc)
	{
		super(sc);
	}

	/**
	 * Each task becomes five columns in title order: EID, start and end times converted from
	 * milliseconds by DateTimeUtil.getDate, interval, and file path. Empty rows are skipped, so a
	 * page can show fewer rows than it fetched.
	 */
	public Vector getDataOfPage(int page) throws Exception
	{
		Vector data = new Vector();
		Vector fulldata = getFullDataOfPage(page);
		for (int i = 0; i < fulldata.size(); i++)
		{
			Vector Vobject = (Vector) fulldata.get(i);
			if(Vobject.size() > 0)
			{
				UTPerfDataSaveTask task = (UTPerfDataSaveTask) Vobject.get(0);
				Vector v = new Vector();
				v.add(task.getEid());
				v.add(DateTimeUtil.getDate(task.getStartTime().longValue()));
				v.add(DateTimeUtil.getDate(task.getEndTime().longValue()));
				v.add(task.getInterval());
				v.add(task.getFilePath());
				data.add(v);
			}
		}
		return data;
	}
}
