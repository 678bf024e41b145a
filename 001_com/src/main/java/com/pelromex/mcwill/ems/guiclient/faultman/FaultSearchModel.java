/*
 * Reshapes each row of the base model's page into the column order of the fault table.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class FaultSearchModel extends DefaultSearchModel
{
    public FaultSearchModel(SearchCase searchCase)
    {
        super(searchCase);
    }
    
    public FaultSearchModel(SearchCase searchCase, int rowOfPage)
    {
        super(searchCase, rowOfPage);
    }
    
    public Vector getDataOfPage(int pageIndex) throws Exception
    {
        Vector pagedata = new Vector();
        // Raw indices 1, 6, 7, 8, 4, 2, 3, 5 and 9 become display columns 0 through 8. A raw row
        // therefore needs at least ten entries, and its index 0 is dropped.
        Vector retdata = getFullDataOfPage(pageIndex);
        for(int i = 0 ; i < retdata.size() ; i++)
        {
            Vector rowData = (Vector)retdata.get(i);
            Vector destRow = new Vector();
            destRow.add(rowData.get(1));
            destRow.add(rowData.get(6));
            destRow.add(rowData.get(7));
            destRow.add(rowData.get(8));
            destRow.add(rowData.get(4));
            destRow.add(rowData.get(2));
            destRow.add(rowData.get(3));
            destRow.add(rowData.get(5));
            destRow.add(rowData.get(9));
            pagedata.add(destRow);
        }
        
        return pagedata;
    }
    
}
