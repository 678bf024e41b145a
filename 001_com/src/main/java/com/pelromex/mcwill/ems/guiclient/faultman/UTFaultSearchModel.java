/*
 * Paged search model for terminal faults that rearranges each raw row into the table's column
 * order.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class UTFaultSearchModel extends DefaultSearchModel {    
    
    public UTFaultSearchModel(SearchCase searchCase) {
        super(searchCase);
    }
    
    /**
     * 按表头顺序重新排列每行的字段
     */
    public Vector getDataOfPage(int pageNum) throws Exception {
      Vector v = new Vector();
      Vector data = getFullDataOfPage(pageNum);
      
      for (int i = 0; i < data.size(); i++) {
          Vector tdata = (Vector) data.get(i);
          
          Vector element = new Vector();
          element.add(tdata.get(1));
          element.add(tdata.get(2));
          element.add(tdata.get(4));
          element.add(tdata.get(3));
          element.add(tdata.get(10));
          element.add(tdata.get(7));
          element.add(tdata.get(5));
          element.add(tdata.get(6));
          
          v.add(element);
      }

      return v;
    }          
}
