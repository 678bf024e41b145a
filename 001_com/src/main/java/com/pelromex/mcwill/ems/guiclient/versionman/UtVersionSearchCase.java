/*
 * Paged query over UT versions for the search framework. Both the page query and the total count
 * go through SystemVersionDataModel with the SQL condition built by SearchCase, and initDataVector
 * turns each returned VersionInfo into one table row.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * UT版本查询条件：版本名/类型/文件名/应用类型
 */

public class UtVersionSearchCase extends SearchCase {

	public UtVersionSearchCase() {
		super();
	}

	/**
	 * Rows carry one more cell than there are titles: a leading typeId:appType key ahead of the
	 * four titled columns.
	 */
	public Vector getTitleVetor() {		
        Vector titles = new Vector();
        titles.add(FrameCommon.getProperty("systemversionframe", "versionname"));
        titles.add(FrameCommon.getProperty("systemversionframe", "uttype"));
        titles.add(FrameCommon.getProperty("systemversionframe", "filename"));
        titles.add(FrameCommon.getProperty("systemversionframe", "apptype"));
        return titles;
	}

	public List excuteQuery(int page, int pageSize) throws Exception {		
        return SystemVersionDataModel.getInstance().getUtVersionQueryResult(getConditionSQL(), page, pageSize, null);
	}

	public int getResultNumber() throws Exception {	
        return SystemVersionDataModel.getInstance().getUtVersionQueryCount(getConditionSQL(), null);
	}

	public void initDataVector(List infos, Vector dataVector) {
		// The vector is cleared first, so it holds only the current page.
		dataVector.removeAllElements();
		
		for(int i=0;i<infos.size();i++){
			VersionInfo versionInfo = (VersionInfo)infos.get(i);
			Vector vector = new Vector();
			// Key cell in the form typeId:appType, for example 3:0. UtVersionSearchResult splits
			// it on ':' to look the version up again, so the format must stay the same in both
			// places.
			vector.add(versionInfo.getTypeId().toString()+":"+versionInfo.getAppType());
			vector.add(versionInfo.getVersionName());
			vector.add(versionInfo.getTypeName());
			vector.add(versionInfo.getFilename());
			// Looks up the text for apptype_<n>, passing the bare number as the fallback argument.
			vector.add(FrameCommon.getNoneNullProperty("systemversionframe", "apptype_"+versionInfo.getAppType(), versionInfo.getAppType()+""));
			
			dataVector.add(vector);
		}
		
	}

	

}
