/*
 * Supplies a paged CPE search. excuteQuery and getResultNumber send the condition SQL through
 * MBeanAdaptor to the remote ResourceQuery operations getCpeQueryResult and getCpeQueryCount.
 * initDataVector turns each returned Object[] row into a display record. The fixed localized
 * column titles live in one static vector that getTitleVetor hands out. Each record carries one
 * leading element before the titled columns, which is the layout CPESaveFrm expects when it reads
 * title j from element j+1.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class CPESearchCase extends SearchCase {
	
    /**
     * Built once, when the class loads, from the resource properties; getTitleVetor returns this
     * same shared instance, so a change made by any caller is seen by all.
     */
    private static final Vector<String> TABLE_TITLE = new Vector<String>();
    
    static {
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uteid"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uttype"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utstatus"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utuserid"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "uthomebtsname"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "softwareversion"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "hardwareversion"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "standbyversion"));
    	TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "utregistertime"));
    }

	public List excuteQuery(int currentpageNo, int pagesize) throws Exception {
		ResourceQuery query = new ResourceQuery();
		// The argument and signature arrays must stay in step: the condition, page number and page
		// size are passed as String, Integer and Integer.
		Object result = MBeanAdaptor.getMBeanAdaptor().invoke(query,"getCpeQueryResult",new Object[]{getConditionSQL(),new Integer(currentpageNo),new Integer(pagesize)},new String[]{"java.lang.String","java.lang.Integer","java.lang.Integer"});
		return (List)result;
	}

	public int getResultNumber() throws Exception {
		ResourceQuery query = new ResourceQuery();
		Object result = MBeanAdaptor.getMBeanAdaptor().invoke(query,"getCpeQueryCount",new Object[]{getConditionSQL()},new String[]{"java.lang.String"});
		// The remote count is cast to Integer, so a result of any other type throws
		// ClassCastException.
		return ((Integer)result).intValue();
	}

	public void initDataVector(List result, Vector cpeVector) {
		// The type name is picked by platform language: o[3] for "en", o[2] for "cn", and "" for
		// any other value; the status o[4] follows it. A null platform property throws
		// NullPointerException.
		String platFormLanguage = SystemConst.getProperty("platform");
		// The target vector is cleared first, so it holds only this result's rows.
		cpeVector.removeAllElements();
		for(int i=0;i<result.size();i++){
			Object[] o = (Object[])result.get(i);
			Vector eachRecord = new Vector();
			// o[0] goes first as the untitled leading element, and o[1] fills the first titled
			// column.
			eachRecord.add(o[0]);
			eachRecord.add(o[1]);
			if(platFormLanguage.equalsIgnoreCase("en")){
				eachRecord.add(o[3]);
			}else if(platFormLanguage.equalsIgnoreCase("cn")){
				eachRecord.add(o[2]);
			}else{
				eachRecord.add("");
			}
			eachRecord.add(o[4]);
			// Null o[6] and o[7] are stored as empty strings.
			if(o[6]!=null){
				eachRecord.add(o[6]);
			}else{
			    eachRecord.add("");
			}
			if(o[7]!=null){
		        eachRecord.add(o[7]);
			}else{
			    eachRecord.add("");
			}
			// The home BTS ID o[5] is followed by a name column. The name is null when the ID is
			// null, the BTS display value when the model knows that ID, and an empty string
			// otherwise.
			eachRecord.add(o[5]);
			if(o[5]==null){
				eachRecord.add(null);
			}else{
                Long btsid = (Long)o[5];
                BTS bts=ResourceManagerModel.getInstance().getBTSbyBtsId(btsid);
                if(bts!=null){
                    eachRecord.add(bts.getDisplayValue());
                }
                else
                    eachRecord.add("");           
			}
			// o[8] to o[11] fill the last four titled columns, so each record ends with 12
			// elements for the 11 titles.
			eachRecord.add(o[8]);
			eachRecord.add(o[9]);
			eachRecord.add(o[10]);
			eachRecord.add(o[11]);
			cpeVector.add(eachRecord);
		}		
	}
	
	public Vector getTitleVetor(){
		return TABLE_TITLE;
	}
}
