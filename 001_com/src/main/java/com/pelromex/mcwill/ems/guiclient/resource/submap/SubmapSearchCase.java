/*
 * Feeds submap queries into the paged search. Both the result page and the total count come from
 * ResourceQueryModel using the same condition SQL, so pages and counts match.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class SubmapSearchCase extends SearchCase{

	public SubmapSearchCase() {
		super();
	}

	/**
	 * startnum and pagesize are passed unchanged to the model.
	 */
	public List excuteQuery(int startnum, int pagesize) throws Exception{
		return ResourceQueryModel.getInstance().getSubmapQueryResult(getConditionSQL(),startnum,pagesize);
	}
	
	public int getResultNumber() throws Exception{
		return ResourceQueryModel.getInstance().getSubmapQueryCount(getConditionSQL());
	}
	/**
	 * Column titles in table order: name, parent and description.
	 */
	public Vector getTitleVetor(){
		Vector vector = new Vector();
		vector.add(FrameCommon.getProperty("addsubmapframe", "name"));
		vector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_parent"));
		vector.add(FrameCommon.getProperty("addsubmapframe", "desc"));
		return vector;
	}
}
