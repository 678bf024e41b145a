/*
 * Serves paged alert search results, reducing each full record to ten fields in the order the
 * alert view shows them.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class AlertSearchModel extends DefaultSearchModel {
    public AlertSearchModel(SearchCase sc) {
        super(sc);
    }

    public AlertSearchModel(SearchCase sc, int pageRecords) {
        super(sc, pageRecords);
    }

    /**
     * get the displayed columns of the given page, picked from the full page data
     */
    public Vector getDataOfPage(int pageNumber) throws Exception {
        Vector datas = new Vector();
        // Rows come from the base model's full page data; each row must have at least 17 elements.
        // Output columns take source indices 1, 5, 6, 7, 8, 4, 2, 3, 15, 16 in that order.
        Vector datasVector = getFullDataOfPage(pageNumber);
        for (int i = 0; i < datasVector.size(); i++) {
            Vector vector = (Vector) datasVector.get(i);
            Vector dargetVector = new Vector();
            dargetVector.add(vector.get(1));
            dargetVector.add(vector.get(5));
            dargetVector.add(vector.get(6));
            dargetVector.add(vector.get(7));
            dargetVector.add(vector.get(8));
            dargetVector.add(vector.get(4));
            dargetVector.add(vector.get(2));
            dargetVector.add(vector.get(3));
            dargetVector.add(vector.get(15));
            dargetVector.add(vector.get(16));
            datas.add(dargetVector);

        }
        return datas;
    }
}
