/*
 * Narrows each full record of a page to the six displayed columns, in the order of
 * ReportSearchCase's titles.
 */
package com.pelromex.mcwill.ems.guiclient.report;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class ReportSearchModel extends DefaultSearchModel {

  /**
   * <p>
   * Constructor
   * </p>
   * 
   * @param sc
   */
  public ReportSearchModel(SearchCase sc) {
    super(sc);
  }

  /**
   * get data of one page
   */
  public Vector getDataOfPage(int page) throws Exception {
    Vector vec = new Vector();

    Vector vecAll = getFullDataOfPage(page);
    Vector _vec = null;
    for (int i = 0; i < vecAll.size(); i++) {
      _vec = (Vector) vecAll.get(i);
      Vector vectmp = new Vector();
      // Record fields 2, 3, 4, 10, 8 and 7 become name, object property, time policy, customed
      // operator, customed time and description. A record with fewer than 11 fields would throw
      // here.
      vectmp.add(_vec.get(2));
      vectmp.add(_vec.get(3));
      vectmp.add(_vec.get(4));
      vectmp.add(_vec.get(10));
      vectmp.add(_vec.get(8));
      vectmp.add(_vec.get(7));

      vec.add(vectmp);
    }
    return vec;
  }

}
