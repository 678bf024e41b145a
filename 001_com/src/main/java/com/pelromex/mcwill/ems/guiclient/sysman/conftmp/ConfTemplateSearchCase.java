/*
 * Supplies the paged query for configuration templates: the resource query model returns the row
 * count and one page of rows for the current condition SQL and status. Each raw row is an Object
 * array turned into a table row: the first two values, then an antenna value picked by platform
 * language, then two more values.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class ConfTemplateSearchCase extends SearchCase
{
	public ConfTemplateSearchCase()
	{
		super();
	}

	/**
	 * startPosition and length pick the page; both are passed to the query model unchanged.
	 */
	public List excuteQuery(int startPosition, int length) throws Exception
	{
		return ResourceQueryModel.getInstance().getConfTemplateQueryResult(
				this.getConditionSQL(), this.getStatus(), startPosition, length);
	}

	public int getResultNumber() throws Exception
	{
		return ResourceQueryModel.getInstance().getConfTemplateQueryCount(this.getConditionSQL(),this.getStatus());
	}

	public Vector getTitleVetor()
	{
		Vector title = new Vector();
		title.add(FrameCommon
				.getProperty("confframe", "confTemplate_name"));
		title.add(FrameCommon
				.getProperty("confframe", "confTemplate_type"));
		title.add(FrameCommon.getProperty("resourcemanagerframe",
				"btsmi_antennaType"));
		return title;
	}

	/**
	 * The output vector is emptied before filling, so it holds only the current page.
	 */
	public void initDataVector(List allElement, Vector dataVector)
	{
		String lang = SystemConst.getProperty("platform");

		dataVector.removeAllElements();
		for (int i = 0; i < allElement.size(); i++)
		{
			Object obj[] = (Object[]) allElement.get(i);
			Vector aBTSMOData = new Vector();
			aBTSMOData.add(obj[0]);
			aBTSMOData.add(obj[1]);
			Object antenna = "";
			// "en" takes index 3 and "cn" takes index 2, compared without regard to case; any
			// other platform value gives an empty antenna cell.
			if (lang.equalsIgnoreCase("en"))
			{
				antenna = obj[3];
			}
			else if (lang.equalsIgnoreCase("cn"))
			{
				antenna = obj[2];
			}
			else
			{
				antenna = "";
			}
			aBTSMOData.add(antenna);
			// Indexes 5 and 4 are appended after the three titled columns, in that order.
			aBTSMOData.add(obj[5]);
			aBTSMOData.add(obj[4]);
			dataVector.add(aBTSMOData);
		}
	}
}
