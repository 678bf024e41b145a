/*
 * Turns each full row from the search case into the eight displayed columns, in header order. The
 * full rows, which still hold the key at index 0, stay available to the frame.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class RptAlertSearchModel extends DefaultSearchModel {

	public RptAlertSearchModel(SearchCase sCase) {
		super(sCase);
	}
	  /**
	   * Keeps indices 1, 2, 4, 5, 6, 7, 8 and 11, skipping the key at 0 and the empty placeholder
	   * at 3. With an 11-element raw array this shows ob1, ob10, ob2, ob3, ob4, ob5, ob6 and ob9.
	   * Rows shorter than 12 entries throw.
	   */
	  public Vector getDataOfPage(int nIndex)
	     throws Exception
	    {
	        Vector result = new Vector();
	        Vector v = getFullDataOfPage(nIndex);

	        for (int i = 0;i < v.size();i++)
	        {
	            Vector fullRowData = (Vector)v.get(i);
	            Vector rowData = new Vector();
	            rowData.add(fullRowData.get(1));
	            rowData.add(fullRowData.get(2));
	            rowData.add(fullRowData.get(4));
	            rowData.add(fullRowData.get(5));
	            rowData.add(fullRowData.get(6));
	            rowData.add(fullRowData.get(7));
	            rowData.add(fullRowData.get(8));
	            rowData.add(fullRowData.get(11));

	            result.add(rowData);

	        }

	        return result;
	    }
}
