/*
 * Supplies the paged-search framework with a CPE count-per-group statistic. The query runs through
 * ResourceQueryModel with the condition SQL the caller set on the case. Each two-element result
 * row is copied into the caller's table vector and into a private vector kept for export.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class CPEStatCase extends SearchCase {
	/**
	 * Rows of [group, count] without the row index, rebuilt on every initDataVector call and read
	 * by getDataVector when saving.
	 */
	private Vector dataVect = new Vector();

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase#getTitleVetor()
	 */
	public Vector getTitleVetor() {
		Vector cloum = new Vector();
		cloum.add(FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid"));
		cloum.add(FrameCommon.getProperty("resourcemanagerframe", "cpestat_num"));
		return cloum;
	}
	
	public Vector getDataVector() {
		return dataVect;
	}

	public List excuteQuery(int intervalerror, int intervalalarm) throws Exception {
		return ResourceQueryModel.getInstance().getCPEStatResult(getConditionSQL(), intervalerror, intervalalarm);
	}

	public int getResultNumber() throws Exception {
		// Counts by running the whole query with both intervals at 0, so each call is a full round
		// trip.
		return excuteQuery(0, 0).size();
	}
	public void initDataVector(List results, Vector v) {
		dataVect = new Vector();
		// Both outputs are cleared first, so a call replaces rather than appends; results that are
		// not Object[] are skipped, leaving gaps in the index numbering.
		v.removeAllElements();
		for (int i = 0; i < results.size(); i++) {
			if (results.get(i) instanceof Object[]) {
				Object[] object = (Object[]) results.get(i);
				Vector row = new Vector();
				row.add(Integer.valueOf(i));
				row.add(object[0]);
				row.add(object[1]);
				v.add(row);
				
				Vector row1 = new Vector();
				row1.add(object[0]);
				row1.add(object[1]);
				dataVect.add(row1);
			}
		}

	}
}
