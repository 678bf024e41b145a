/*
 * Turns each raw page row into the eight display columns in TABLE_TITLE order, choosing which name
 * fields to show from the platform property.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class UTThresholdSearchModel extends DefaultSearchModel {

  public UTThresholdSearchModel(SearchCase searchCase) {
    super(searchCase);
  }

  public Vector getDataOfPage(int iPage) throws Exception {
    String platform = SystemConst.getProperty("platform");
    Vector dataOfPage = new Vector();
    Vector vTemp = getFullDataOfPage(iPage);
    for (int i = 0; i < vTemp.size(); i++) {
      Vector vInfo = (Vector) vTemp.get(i);
      Vector vData = new Vector();
      vData.add(vInfo.get(0));
      // Platform "cn" shows fields 7 and 9 as the table and parameter names; any other value shows
      // fields 8 and 10.
      if (platform.equals("cn")){
        vData.add(vInfo.get(7));
        vData.add(vInfo.get(9));
      }else{
        vData.add(vInfo.get(8));
        vData.add(vInfo.get(10));
      }
      vData.add(vInfo.get(4));
      // The compare type (field 5) goes through getSafeDisplayValue and is boxed as an Integer for
      // CompareTypeCellRender.
      vData.add(new Integer(FrameCommon.getSafeDisplayValue(vInfo.get(5))));
      vData.add(vInfo.get(6));
      StringBuffer cycle = new StringBuffer();
      // Fields 11 and 12 are joined with a comma, so 5 and 10 give "5,10"; this string fills the
      // seventh column.
      cycle.append(vInfo.get(11).toString()).append(",");
      cycle.append(vInfo.get(12).toString());
      vData.add(cycle.toString());
      vData.add(vInfo.get(13));
      dataOfPage.add(vData);
    }
    return dataOfPage;
  }

}
