/*
 * Supplies NMS entries to the paged search: the IP, community name and port headers, the count and
 * the rows all come from SystemVersionDataModel's NMS list.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class NMSSearchCase
    extends SearchCase {

  public NMSSearchCase() {
  }

  public Vector getTitleVetor() {
    Vector titles = new Vector();
    titles.add(FrameCommon.getProperty("systemversionframe", "ip")); //$NON-NLS-1$
    titles.add(FrameCommon.getProperty("systemversionframe",
                                       "communityName")); //$NON-NLS-1$
    titles.add(FrameCommon.getProperty("systemversionframe", "port")); //$NON-NLS-1$
    return titles;
  }

  public List excuteQuery(int startIndex, int offset) throws Exception {
    // Every call returns the whole NMS list, whatever startIndex and offset are.
    return SystemVersionDataModel.getInstance().getAllNMS();
  }

  public int getResultNumber() throws Exception {
    return SystemVersionDataModel.getInstance().getAllNMS().size();
  }

  public void initDataVector(List results, Vector dataVector) {
    dataVector.removeAllElements();
    for (int i = 0; i < results.size(); i++) {
      NMS nms = (NMS) results.get(i);
      Vector vector = new Vector();
      // The NMS itself leads each row, ahead of the three values that match the three column
      // titles.
      vector.add(nms);
      vector.add(nms.getIp());
      vector.add(nms.getCommunityName());
      vector.add(nms.getPort());
      dataVector.add(vector);
    }
  }
}
