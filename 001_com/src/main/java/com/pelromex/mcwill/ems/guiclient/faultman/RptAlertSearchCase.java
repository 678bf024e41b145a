/*
 * Supplies alert rows for the paged table through MBeanAdaptor remote calls: excuteQuery fetches
 * one page by offset and size with the current condition SQL, and getResultNumber counts the
 * matching rows. initDataVector reshapes each raw Object[] into the full row kept by the frame,
 * and getTitleVetor gives the eight localized column headers.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;


public class RptAlertSearchCase  extends SearchCase{
	
	/**
	 * One static title list shared by all instances, built once at class load. Its order must
	 * match the columns picked by RptAlertSearchModel.
	 */
	private static final Vector TABLE_TITLE;

	static {
		TABLE_TITLE = new Vector();
		TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe","rpt_eid"));
		TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe","rpt_name"));
		TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe","rpt_connectbts"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault","time"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault","content"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault","severity"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault","status"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault","type"));
	  }

	public RptAlertSearchCase() {
		
	}

	public List excuteQuery(int first,int pageSize) throws Exception {
		List list=null;
		FaultQuery qu =new FaultQuery();
	       list=(List)MBeanAdaptor.getMBeanAdaptor().invoke(qu,"getRptAlert",
	            new Object[]{new Integer(first),new Integer(pageSize),this.getConditionSQL()},
	            new String[]{"java.lang.Integer","java.lang.Integer","java.lang.String"});
		return list;
	}
 
	/**
	 * Sends the fixed code 52 together with the condition SQL to getRecordCount and unboxes the
	 * returned Integer.
	 */
	public int getResultNumber() throws Exception {
		int count=0;
		FaultPolicyConfig con=new FaultPolicyConfig();
		 count=((Integer)MBeanAdaptor.getMBeanAdaptor().invoke(con,"getRecordCount",
	                new Object[]{new Integer(52),
	                             this.getConditionSQL()},
	                new String[]{"java.lang.Integer","java.lang.String"})).intValue();
		return count;
	}

 /**
  * Each raw array must have at least 11 elements because ob[10] is read. For an 11-element array
  * the row becomes ob0, ob1, ob10, "", ob2, then ob3 to ob9, which is 12 entries; the last raw
  * element is never copied by the loop.
  */
 public void initDataVector(List list, Vector dataVector) {
	    // The vector is cleared first, so a null or empty list leaves an empty table instead of
	    // stale rows.
	    dataVector.removeAllElements();
	    if(list==null) return;
	    for(int i=0;i<list.size();i++){
	      Object[] ob=(Object[])list.get(i);
	      Vector  v=new Vector();	    
	      v.add(ob[0]);
	      v.add(ob[1]);
	      v.add(ob[10]);
	      v.add(new String());
	      v.add(ob[2]);
	      for(int j=3;j<ob.length-1;j++)
	    	  v.add(ob[j]);
	      dataVector.add(v);
	    }
	  }
	public Vector getTitleVetor() {
		return TABLE_TITLE;
	}

}
