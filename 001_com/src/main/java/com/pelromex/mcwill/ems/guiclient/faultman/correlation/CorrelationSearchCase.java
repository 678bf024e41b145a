/*
 * Supplies the correlation table's column titles, and fetches its rows and row count through the
 * remote FaultPolicyConfig methods getCorrelationPolicy and getRecordCount. Both calls are
 * filtered by the condition SQL held in SearchCase. initDataVector turns the returned Object[]
 * records into Vector rows.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.correlation;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class CorrelationSearchCase extends SearchCase {
	/**
	 * Titles in display order, built once when the class loads and shared by every instance. The
	 * order must stay in step with the columns CorrelationSearchModel produces.
	 */
	private final static Vector TABLE_TITLE = new Vector();
	
	static {
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "netelement"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "correlatednet_element"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "alarm_code"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "correlate_alarm_code"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "entity"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "correlated_entity"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "entity_index"));
		TABLE_TITLE.add(FrameCommon.getProperty("fault", "correlated_entity_index"));
	  }

	  public CorrelationSearchCase() {
		super();
	  }

	  public Vector getTitleVetor() {
		return TABLE_TITLE;
	  }

	  /**
	   * Fetches one page, passing startRecord and count as Integers together with the current
	   * condition SQL. The type-name array must match the remote method's parameter list for the
	   * invocation to resolve.
	   */
	  public List excuteQuery(int startRecord, int count)
												throws Exception {
		FaultPolicyConfig correlatedown = new FaultPolicyConfig();
		String sql =getConditionSQL();
		return (List) MBeanAdaptor.getMBeanAdaptor().invoke(correlatedown,
								"getCorrelationPolicy",
								new Object[] { new Integer(startRecord),
											   new Integer(count),
											   sql },
								new String[] { "java.lang.Integer",
											   "java.lang.Integer",
											   "java.lang.String" });
	  }

	  public int getResultNumber() throws Exception {
		FaultPolicyConfig filterdown = new FaultPolicyConfig();
		int id=0;
		// The first argument is the fixed value 0, sent alongside the same condition SQL used for
		// the page query.
		Integer number = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(filterdown, "getRecordCount",
						 new Object[]{new Integer(id),getConditionSQL()},
						 new String[]{"java.lang.Integer","java.lang.String"});
		 
		 return number.intValue();
	  }

	  /**
	   * Clears the target first, so a null source leaves an empty table instead of stale rows.
	   * Each Object[] record becomes one Vector row with its elements in the same order.
	   */
	  public void initDataVector(List source, Vector dataVector) {
		dataVector.removeAllElements();
		if (source == null) {
		  return;
		}
		for (int i = 0; i < source.size(); i++) {
		  Object[] record = (Object[]) source.get(i);
		  Vector subvector = new Vector();
		  for (int j = 0; j < record.length; j++) {
			subvector.add(record[j]);
		  }
		  dataVector.add(subvector);
		}
	  }
}
