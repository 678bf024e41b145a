/*
 * Drives a paged table of CPE records read through ResourceQueryModel. When an instance is
 * created, it loads a default query condition and then the SHLR version. That version decides
 * which header list getTitleVetor returns and which columns initDataVector builds for each row.
 * excuteQuery and getResultNumber both use the same request object, and excuteQuery writes the
 * page offset and count into it before it queries. initDataVector turns each returned TConfCpe
 * into a row vector and adds the record itself as the final cell.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.webclient.action.system.shlrcpe.SHLRCPEforDisplay;

import java.util.List;
import java.util.Vector;

public class CPESearchCase extends SearchCase {

    /**
     * Header labels for SHLR version 1 or below; the labels come from FrameCommon.getProperty by
     * section and key.
     */
    private static final Vector<String> TABLE_TITLE = new Vector<String>();

    /**
     * Header labels used when the SHLR version is above 1, with user state, phone, VLAN, template,
     * descriptor and group columns in place of the BTS name.
     */
    private static final Vector<String> TABLE_TITLE_V2 = new Vector<String>();

    /**
     * The field initializer runs before the constructor body, so the constructor sees the loaded
     * request or null.
     */
    private QueryUTByIDReqV01 queryRequest = loadDefaultQueryCondition();

    /**
     * Stays 0 when no request could be loaded, so any value of 1 or less selects the version-1
     * layout.
     */
    private int shlrVersion;
    
    
    static { 

    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utpid"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utuid"));
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uttype"));
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utstatus"));

    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utuserid"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "uthomebtsname"));
    	
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "utregistertime"));
    	
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "hardwareversion"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "softwareversion"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "standbyversion"));
    	
    	
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "table.utpid"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "table.utuid"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "table.uttype"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "table.utstatus"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "table.utuserid"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "table.userstatus"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("conditionframe", "shlrcpe.telephone"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("conditionframe", "shlrcpe.vlanid"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("conditionframe", "shlrcpe.tempid"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("conditionframe", "shlrcpe.sdid"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("addcpeframe", "UTGroup"));     
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "utregistertime"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "hardwareversion"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "softwareversion"));
    	TABLE_TITLE_V2.add(FrameCommon.getProperty("resourcemanagerframe", "standbyversion"));

    }

	public CPESearchCase() {
		if(queryRequest != null) {
			// Defaults to 1 so that a failed version lookup still leaves the version-1 layout.
			shlrVersion = 1;
			try	{
				shlrVersion = ResourceQueryModel.getInstance().getShlrVersion(null);
			}
			catch(Exception e) {
				ClientConst.resourceLogger.info(e);
			}
		}
	}

	@Override
	public List excuteQuery(int pageShift, int queryCount) throws Exception {
		// The paging fields are written into the shared request object, so they persist for any
		// later call that uses it.
		queryRequest.setPageShift(pageShift);
    	queryRequest.setQueryCount(queryCount);
		return ResourceQueryModel.getInstance().getCpeQueryResult(queryRequest);
	}

	@Override
	public int getResultNumber() throws Exception {
		return ResourceQueryModel.getInstance().getCpeQueryCount(queryRequest).intValue();
	}

	@Override
	public void initDataVector(List list, Vector dataVector) {
		// Clears the previous page first, so the vector holds only this call's rows.
		dataVector.removeAllElements();
		for (int i = 0; i < list.size(); i++) {
            // The try wraps each row separately: a cast or lookup failure logs and reports the
            // error, and only that row is dropped, because the add at the end of the block is
            // never reached.
            try {
                TConfCpe cpe = (TConfCpe) list.get(i);
            	
                Vector rowData = new Vector();
                if(cpe != null) {
                	rowData.add(ConvertUtil.eidToString(cpe.getEid(),8));
                	rowData.add(cpe.pid);
                	rowData.add(cpe.uid);
                	rowData.add(getCPETypeDisplay(cpe.getHardwaretype(), cpe.getSoftwaretype()));
	                // Above version 1 the raw status is converted to display text; otherwise the
	                // raw value is shown.
	                if(shlrVersion > 1) {
	                	rowData.add(SHLRCPEforDisplay.convertToDisplayUTStatus(cpe.getCpestatus()));
	                }
	                else {
	                	rowData.add(cpe.getCpestatus());
	                }
                	rowData.add(cpe.getUserId());
                	
                	//Bts id, then either the SHLR v2 columns or the Bts name
                	Long btsid = cpe.getBtsId();
                	rowData.add(btsid);
                	if(shlrVersion > 1) {
                		rowData.add(cpe.getUserState());
                		rowData.add(cpe.getPhone());
                		rowData.add(cpe.getVlanid());
                		rowData.add(cpe.getRoamingTemplateID());
                		rowData.add(cpe.getDescriptor());
                		rowData.add(cpe.getMgmtGrpName());
                	}
                	else {
                		// Version-1 rows show the home BTS's display value, or an empty string
                		// when no BTS matches the id.
                		BTS bts = ResourceManagerModel.getInstance().getBTSbyBtsId(btsid);
                		if(bts != null) {
                			rowData.add(bts.getDisplayValue());
                		}
                		else {
                			rowData.add("");
                		}
	                }
	                
                	rowData.add(cpe.getRegistetime());
                	
                	rowData.add(cpe.getHardwareversion());
                	rowData.add(cpe.getActiveswversion());
                	rowData.add(cpe.getStandbyswversion());
                	
                	//User object
                	rowData.add(cpe);
                }
                else {
                	//dummy data
                	rowData.add("");
                	// A null list entry still produces a row with as many cells as a real one,
                	// including the final object slot: 13 for version 1 and 18 above it. This
                	// keeps every row the same width.
                	rowData.add(null);
                	rowData.add(null);
                	rowData.add("");
                	rowData.add(null);
                	rowData.add("");
                	rowData.add(null);
                	if(shlrVersion > 1)	{
                		rowData.add(null);
                		rowData.add("");
                		rowData.add(null);
                		rowData.add(null);
                		rowData.add(null);
                		rowData.add("");
                	}
                	else {
                		rowData.add("");
                	}
                	rowData.add(null);
                	rowData.add("");
                	rowData.add(null);
                	rowData.add(null);
                	rowData.add(null);
                }
                
                dataVector.add(rowData);
            }
            catch (Exception e) {
            	ClientConst.resourceLogger.info(e);
            	ExceptionHandler.handleException(e);
            }
        }
	}

	@Override
	public Vector getTitleVetor() {
        // Returns the shared static vector, so any change a caller makes to it affects the headers
        // of every instance.
        if(shlrVersion > 1 ) {
        	return TABLE_TITLE_V2;
        }
        else {
        	return TABLE_TITLE;
        }
	}

	public QueryUTByIDReqV01 getQueryRequest() {
		return queryRequest;
	}

	/**
	 * Replaces the request that later queries and counts use; shlrVersion is not looked up again.
	 */
	public void setQueryRequest(QueryUTByIDReqV01 queryRequest) {
		this.queryRequest = queryRequest;
	}

	public int getShlrVersion() {
		return shlrVersion;
	}

	/**
	 * Changes both the header list and the row layout, so setting it between getTitleVetor and
	 * initDataVector would leave the two out of step.
	 */
	public void setShlrVersion(int shlrVersion) {
		this.shlrVersion = shlrVersion;
	}
	
	private QueryUTByIDReqV01 loadDefaultQueryCondition() { 
		QueryUTByIDReqV01 queryCondition = null;
	    try {
	    	queryCondition = ResourceQueryModel.getInstance().getShlrUTQueryCondProfile();
	    }
	    catch (Exception ex) {
	    	ClientConst.resourceLogger.info(ex);
	    	ExceptionHandler.handleException(ex);
	    }
	    return queryCondition;
	}
	
	private String getCPETypeDisplay(Integer hardwareType, Integer softwareType) throws Exception {
		ResourceType rt;
		String display ="";
		// A null hardware type yields an empty string.
		if(hardwareType != null) {
			int hwType = hardwareType.intValue();
			// Builds the type id from the hardware type with 0 as the second argument, then looks
			// up its name.
			int typeid = TypeUtil.getType(hwType, 0);
			rt = SystemVersionDataModel.getInstance().getUtType(new Long(typeid));
			if(rt != null) {
				display = rt.getName();
			}
			else {
				// Falls back to the hardware type in uppercase hex; for example, 255 gives
				// "UnknownType:FF".
				display = "UnknownType:"+Integer.toHexString(hwType).toUpperCase();
			}
		}
		return display;
	}
}
