/*
 * Search case for report versions. It supplies the column titles and fetches one page of
 * VersionInfo rows and the total count through SystemVersionDataModel, both with the same
 * condition from getConditionSQL. It then turns the fetched objects into table row vectors.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class RptVersionSearchCase extends SearchCase
{

	public RptVersionSearchCase()
	{
		super();
	}

	public Vector getTitleVetor()
	{
		Vector title = new Vector();
		title.add(FrameCommon.getProperty("systemversionframe", "versionname"));
		title.add(FrameCommon.getProperty("systemversionframe", "rpttype"));
		title.add(FrameCommon.getProperty("systemversionframe", "filename"));
		title.add(FrameCommon.getProperty("systemversionframe", "apptype"));
		return title;
	}

	public List excuteQuery(int begin, int number) throws Exception
	{
		return SystemVersionDataModel.getInstance().getRptVersionQueryResult(
				getConditionSQL(), begin, number);
	}

	public int getResultNumber() throws Exception
	{
		return SystemVersionDataModel.getInstance().getRptVersionQueryCount(getConditionSQL());
	}

	public void initDataVector(List objetList, Vector vect)
	{

		// Clears the target first so it holds only the current page.
		vect.removeAllElements();

		for (int i = 0; i < objetList.size(); i++)
		{
			VersionInfo tObjet = (VersionInfo) objetList.get(i);
			Vector v = new Vector();
			// Leading key entry, "typeId:appType", not covered by the four titles;
			// RptVersionSearchResult splits it on ':' to reload the selected version. For example,
			// type id 12 and app type 3 give "12:3".
			v.add(tObjet.getTypeId().toString() + ":" + tObjet.getAppType());
			v.add(tObjet.getVersionName());
			v.add(tObjet.getTypeName());
			v.add(tObjet.getFilename());
			// The numeric app type is passed as the fallback text when no label property exists
			// for it.
			v.add(FrameCommon.getNoneNullProperty("systemversionframe", "apptype_"+tObjet.getAppType(), ""+tObjet.getAppType()));
			vect.add(v);
		}
	}

}
