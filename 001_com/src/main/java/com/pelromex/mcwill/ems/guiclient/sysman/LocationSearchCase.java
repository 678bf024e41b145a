/*
 * Supplies the location-area list to the paged search. Column titles, the total count and each
 * page all come from SystemVersionDataModel's full list, and initDataVector turns each LAIEntity
 * into a table row.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class LocationSearchCase
    extends SearchCase {

  public LocationSearchCase() {
  }

  public Vector getTitleVetor() {
    Vector titles = new Vector();
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "laiid")); //$NON-NLS-1$
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "lainame")); //$NON-NLS-1$
    return titles;
  }

  public List excuteQuery(int startIndex, int offset) throws Exception {
    List LAIList = SystemVersionDataModel.getInstance().getAllLocationArea();
    // A page is a slice of the full list, cut short at its end: with 25 areas, start 20 and offset
    // 10 give entries 20 to 24. The start must not exceed the list size.
    return LAIList.subList(startIndex,
                           Math.min(startIndex + offset, LAIList.size()));
  }

  public int getResultNumber() throws Exception {
    return SystemVersionDataModel.getInstance().getAllLocationArea().size();
  }

  public void initDataVector(List results, Vector dataVector) {
    dataVector.removeAllElements();
    for (int i = 0; i < results.size(); i++) {
      LAIEntity lai = (LAIEntity) results.get(i);
      Vector vector = new Vector();
      // Each row holds the entity first, then the ID as a Long and the name; LocationSearchResult
      // reads the ID back from index 1.
      vector.add(lai);
      vector.add(Long.valueOf(lai.getLai()));
      vector.add(lai.getLaiName());
      dataVector.add(vector);
    }
  }
}
