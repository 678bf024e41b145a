/*
 * Maps each full result row of a page onto the nine displayed columns, dropping index 0 (the id)
 * as well as indexes 9 and 10. Full indexes 1, 2, 4, 3, 5, 6, 7, 8 and 11 fill columns 0 to 8, so
 * 3 and 4 swap to match the title order.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class UTAlertSearchModel extends DefaultSearchModel{
  public UTAlertSearchModel(SearchCase searchCase) {
    super(searchCase);
  }
  /**
   * Each full row needs at least 12 elements, or Vector.get throws.
   */
  public Vector getDataOfPage(int pageNo) throws Exception{
      Vector newDataVector = new Vector();
      Vector oldVector = getFullDataOfPage(pageNo);
      for(int i=0;i<oldVector.size();i++){
          Vector v = (Vector)oldVector.get(i);
          Vector rowData = new Vector();
          rowData.add(v.get(1));
          rowData.add(v.get(2));
          rowData.add(v.get(4));
          rowData.add(v.get(3));
          rowData.add(v.get(5));
          rowData.add(v.get(6));
          rowData.add(v.get(7));
          rowData.add(v.get(8));
          rowData.add(v.get(11));
          newDataVector.add(rowData);
      }
      return newDataVector;
  }
}
