/*
 * Base for configuration exporters, adding two BTS lookups. One turns an external btsID into the
 * internal element ID through an MBean call. The other maps every BTS known to the resource
 * manager model from internal ID to btsID text.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config;

import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractConfigExport extends AbstractExport {

  public AbstractConfigExport(CLIDataModel model) {
    super(model);
  }


  /**
   * 将BTS的btsID转化成ID
   */
  protected Long btsID2ID(String btsID) throws Exception {
    GetResource getResource = new GetResource();

    // The btsID text is parsed with new Long, so non-numeric input throws NumberFormatException
    // before any call is made.
    Object bts = MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getNetElementByBtsID", new Object[]{new Long(btsID)},
        new String[]{Long.class.getName()});

    // Null here means no network element has that btsID.
    if(null == bts)
      return null;

    return ((BTS)bts).getId();
  }

  protected HashMap getBTSBTSIDs() throws Exception {
    HashMap btsBTSIDs = new HashMap();

    // 取得所有的btsID
    ArrayList btsList = ResourceManagerModel.getInstance().getAllBTS();
    BTS bts;
    for (int i = 0; i < btsList.size(); i++) {
      bts = (BTS) btsList.get(i);
      // For example, a BTS with id 7 and btsId 300 becomes the entry 7 -> "300". A repeated id
      // keeps only the last BTS.
      btsBTSIDs.put(bts.getId(), String.valueOf(bts.getBtsId()));
    }

    return btsBTSIDs;
  }
}
