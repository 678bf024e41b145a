/*
 * Supplies the paged query for the save-task table: the column titles, plus row fetches and counts
 * that are forwarded to the UTPerfDataSaveTaskMgr singleton.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.perfman.utperfdata.UTPerfDataSaveTaskMgr;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class UTPerfDataSaveTaskSearchCase extends SearchCase
{
	/**
	 * Built once when the class loads, from localized properties. Its order (EID, start, end,
	 * interval in seconds, path) must match the columns made by
	 * UTPerfDataSaveTaskSearchModel.getDataOfPage.
	 */
	private static final Vector TABLE_TITLE = new Vector();
	
	private HashMap			hashmap = new HashMap();
	Object[]				hashKeys;
	
	static
	{
		TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uteid"));
		TABLE_TITLE.add(FrameCommon.getProperty("report", "starttime"));
		TABLE_TITLE.add(FrameCommon.getProperty("report", "endtime"));
		TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.interval") + "(" + FrameCommon.getProperty("all", "second") + ")");
		TABLE_TITLE.add(FrameCommon.getProperty("perfdataquery", "utperfdatesavetask.savepathtitle"));
	}
	
	public UTPerfDataSaveTaskSearchCase()
	{
		super();
	}
	
	public Vector getTitleVetor() 
	{
		return TABLE_TITLE;
	}
	
	public List excuteQuery(int start, int count) throws Exception
	{
		return UTPerfDataSaveTaskMgr.getInstance().excuteQuery(start, count);
	}
	
	public int getResultNumber() throws Exception
	{
		return UTPerfDataSaveTaskMgr.getInstance().getResultNumber();
	}

	/**
	 * Empties the target first, then wraps each result item in a one-element row; a null list
	 * leaves the target empty.
	 */
	public void initDataVector(List vector, Vector dataVector1)
	{
	    dataVector1.removeAllElements();
        if(vector == null)
            return;
        for(int i = 0; i < vector.size(); i++)
        {
            Object dataItem = vector.get(i);
            Vector v = new Vector();
            v.add(dataItem);
            dataVector1.add(v);
            
        }
	}	
}
