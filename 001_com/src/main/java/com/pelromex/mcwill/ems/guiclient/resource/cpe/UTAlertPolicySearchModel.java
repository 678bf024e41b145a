/*
 * Serves one page as copies of the rows from getFullDataOfPage, so changing a returned row vector
 * leaves the model's rows intact; the clones are shallow, so the cell objects are still shared.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

public class UTAlertPolicySearchModel extends DefaultSearchModel
{ public UTAlertPolicySearchModel(SearchCase searchcase)
  { super(searchcase);
 }
public Vector getDataOfPage(int currentpage) throws Exception
  {  Vector temp = new Vector();
      SystemConst.getProperty("platform");
		Vector data = getFullDataOfPage( currentpage);
		// copy each row so the page data does not share rows with the full data
		for(int i = 0; i< data.size(); i++)
		{ Vector rowData =  (Vector)((Vector)data.get(i)).clone();
			temp.add(rowData);
       }
     return temp;
}

}
