/*
 * Trims each page of full fault rows to the seven values the report table shows, leaving the query
 * and paging to DefaultSearchModel.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class RptFaultSearchModel extends DefaultSearchModel {

    //构造函数
    public RptFaultSearchModel(SearchCase searchcase) {
        super(searchcase);
    }
    //查询相应页面的数据
    //page 页数
    public Vector getDataOfPage(int page) throws Exception {
        Vector rptfaultData = new Vector();
        Vector fulldata = getFullDataOfPage(page);
        for (int i=0;i<fulldata.size();i++){
            Vector oneRow = (Vector)fulldata.get(i);
            Vector rptrow = new Vector();
                // Full-row indexes 1, 2, 4, 10, 7, 5 and 6 become columns 0 to 6, so index 10
                // lands in column 3; each full row needs at least eleven entries.
                rptrow.add(oneRow.get(1));
                rptrow.add(oneRow.get(2));
                rptrow.add(oneRow.get(4));
                rptrow.add(oneRow.get(10));
                rptrow.add(oneRow.get(7));
                rptrow.add(oneRow.get(5));
                rptrow.add(oneRow.get(6));
                rptfaultData.add(rptrow);
           }
        return rptfaultData;
    }
}
