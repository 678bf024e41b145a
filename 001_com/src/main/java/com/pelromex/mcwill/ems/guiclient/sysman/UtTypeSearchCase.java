/*
 * Supplies the paged search over terminal types: column titles, a page query, a result count and
 * the conversion to table rows. excuteQuery fetches TRmNeType records that match getConditionSQL
 * and converts each one into a ResourceType through SystemVersionManager.getNeType. initDataVector
 * then turns those into rows of ID, hex module type and description. getResultNumber uses the same
 * condition, so the count matches the rows the pages return.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class UtTypeSearchCase extends SearchCase {

	
	public Vector getTitleVetor() {
		Vector vtitle = new Vector();
		vtitle.add(FrameCommon.getProperty("systemversionframe", "uttypeid"));
		vtitle.add(FrameCommon.getProperty("systemversionframe", "uttype"));
		vtitle.add(FrameCommon.getProperty("systemversionframe", "uttypedesc"));
		return vtitle;
	}

	/**
	 * i and j are passed to getUtTypeQueryResult unchanged; their meaning is decided there.
	 */
	public List excuteQuery(int i, int j) throws Exception {		
		List neList = SystemVersionDataModel.getInstance().getUtTypeQueryResult(getConditionSQL(), i, j);
		List tmpList = new ArrayList();
		for(int m = 0 ; m < neList.size(); m++)
		{
			tmpList.add(SystemVersionManager.getNeType((TRmNeType)neList.get(m)));
		}
		return tmpList;
	}

    public int getResultNumber()throws Exception{
    	return SystemVersionDataModel.getInstance().getUtTypeQueryCount(getConditionSQL());
    }

	public void initDataVector(List rowData, Vector dataVector) {
        // Cleared first, so rows from a previous page do not remain.
        dataVector.removeAllElements();
        for(int i = 0; i < rowData.size(); i++){
        	ResourceType type = (ResourceType) rowData.get(i);
            Vector v = new Vector();
            // The ID must stay in column 0, because UtTypeSearchResult.getSelectType reads it from
            // there as a Long.
            v.add(type.getID());
            // For example, a module type of 26 gives "1a" from toHexString, which is shown as
            // "1A".
            v.add(Integer.toHexString(TypeUtil.getModulType(type.getID().intValue())).toUpperCase());
            v.add(type.getDesc(SystemConst.getProperty("platform")));
            dataVector.add(v);
		}
	}
}
