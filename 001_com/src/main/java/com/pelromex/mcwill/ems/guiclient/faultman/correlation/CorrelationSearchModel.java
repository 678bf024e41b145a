/*
 * Reduces each full result row to the eight visible table columns, in the same order as the titles
 * of CorrelationSearchCase.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.correlation;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class CorrelationSearchModel extends DefaultSearchModel {

	public CorrelationSearchModel(SearchCase sc){
		super(sc);
	}
	public Vector getDataOfPage(int index) throws Exception {
		Vector result=new Vector();
		Vector vectorAll = getFullDataOfPage(index);
		for (int i = 0; i < vectorAll.size(); i++) {
			Vector rowVector = (Vector) vectorAll.get(i);
			Vector rowVector1 = new Vector();
			// Elements 9 and 10 become columns 0 and 1, and elements 3 to 8 follow in order. For
			// example, element 3 lands in column 2, the alarm code column that the manager frame
			// sorts.
			rowVector1.add(rowVector.get(9));
			rowVector1.add(rowVector.get(10));
			rowVector1.add(rowVector.get(3));
			rowVector1.add(rowVector.get(4));
			rowVector1.add(rowVector.get(5));
			rowVector1.add(rowVector.get(6));
			rowVector1.add(rowVector.get(7));
			rowVector1.add(rowVector.get(8));
			result.add(rowVector1);
		}
		return result;

	}
}
