/*
 * Reduces each full result row to the three visible columns of the filter screen.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.filter;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class FilterSearchModel extends DefaultSearchModel {

	public FilterSearchModel(SearchCase sc){
		super(sc);
	}
	public Vector getDataOfPage(int index) throws Exception {
		Vector result=new Vector();
		Vector vectorAll = getFullDataOfPage(index);
		for (int i = 0; i < vectorAll.size(); i++) {
			Vector rowVector = (Vector) vectorAll.get(i);
			Vector rowVector1 = new Vector();
			// Element 4 becomes column 0, then elements 2 and 3 become columns 1 and 2. Column 1
			// is the one FilterPolicyMan sorts by AlarmCode.
			rowVector1.add(rowVector.get(4));
			rowVector1.add(rowVector.get(2));
			rowVector1.add(rowVector.get(3));
			result.add(rowVector1);
		}
		return result;

	}

}
