/*
 * Cuts each full result row down to the seven display columns headed by ThresholdSearchCase: index
 * 13 first, then a pair of columns picked by the "platform" setting, then indexes 4 to 6, and last
 * indexes 11 and 12 joined into one cell.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class ThresholdSearchModel extends DefaultSearchModel
{
  public ThresholdSearchModel(SearchCase searchcase)
  {
      super(searchcase);
  }
  
  /**
   * @param pageno 当前页面号
   * @return java.util.Vector
   */
  public Vector getDataOfPage(int pageno) throws Exception
  {
    String platform = SystemConst.getProperty("platform");

    Vector returnList = new Vector();
    Vector dataList = getFullDataOfPage(pageno);
    for(int i=0;i <dataList.size();i++)
    {
      Vector temp = (Vector)dataList.get(i);
      
      Vector row = new Vector();
      
      row.add(temp.get(13));

      // With platform "cn" the row takes indexes 7 and 9, otherwise 8 and 10; the setting must be
      // present, since equals is called on it.
      if (platform.equals("cn"))
      {
        row.add(temp.get(7));
        row.add(temp.get(9));
      }
      else
      {
        row.add(temp.get(8));
        row.add(temp.get(10));
      }
      row.add(temp.get(4));      
      row.add(temp.get(5));
      row.add(temp.get(6));
      
      // Indexes 11 and 12 share the last column as text joined by a comma, e.g. 5 and 15 give
      // "5,15".
      String str1 = temp.get(11).toString() + "," +  temp.get(12).toString();

      row.add(str1);
      
      returnList.add(row);
    }

    return returnList;
  }
}
