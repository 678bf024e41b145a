/*
 * Supplies the paged NE version query for the search framework. Count and page calls go through
 * the SystemVersionDataModel singleton with the current condition SQL. Each returned VersionInfo
 * becomes a table row.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class NeVersionSearchCase extends SearchCase
{

	/**
	 * Four visible headers, while each row built by initDataVector holds five entries, with the
	 * key first.
	 */
	public Vector getTitleVetor()
	{
		Vector title = new Vector();
		title.add(FrameCommon.getProperty("systemversionframe","versionname"));
		title.add(FrameCommon.getProperty("systemversionframe","netype"));
		title.add(FrameCommon.getProperty("systemversionframe","filename"));
		title.add(FrameCommon.getProperty("systemversionframe","apptype"));
		return title;
	}

	/**
	 * Returns at most records rows starting at beginIndex for the current conditions.
	 */
	public List excuteQuery(int beginIndex, int records)
			throws Exception
	{
		return SystemVersionDataModel.getInstance().getNeVersionQueryResult(
				getConditionSQL(), beginIndex, records,null);
	}

	public int getResultNumber() throws Exception
	{
		return SystemVersionDataModel.getInstance().getNeVersionQueryCount(
				getConditionSQL(),null);
	}

	public void initDataVector(List list, Vector data)
	{
		// Clears the target first, so rows from an earlier page never mix with the new one.
		data.removeAllElements();
		for (int i = 0; i < list.size(); i++)
		{
			VersionInfo info = (VersionInfo) list.get(i);
			Vector temp = new Vector();
			// hidden key column: "typeId:appType"
			temp.add(info.getTypeId().toString() + ":" + info.getAppType());
			temp.add(info.getVersionName());
			temp.add(info.getTypeName());
			temp.add(info.getFilename());
			// Localises the app type from key "neapptype_<n>", falling back to the number itself,
			// so app type 7 with no property shows "7".
			temp.add(FrameCommon.getNoneNullProperty("systemversionframe",
					"neapptype_" + info.getAppType(),
					info.getAppType() + ""));
			data.add(temp);
		}
	}
}
