/*
 * Queries fault events for one network element at one severity within a date range and writes them
 * into result as a fixed-width table. The setters fill four string fields before actionExec runs.
 * actionExec turns those fields into a filter fragment and asks the fault policy MBean how many
 * records match. It then fetches exactly that many events from the fault query MBean, starting at
 * offset 0. Any parse or remote failure goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.fault;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetAlertAction extends CLIAbstractAction{
	
	/**
	 * All four inputs default to empty strings. An empty id or alertLevelID makes Long.parseLong
	 * throw before the header is written, so only manageException's handling follows.
	 */
	private String id = "";
	private String alertLevelID = "";
	private String startDate = "";
	private String endDate = "";
	public GetAlertAction(CLIDataModel model) {
		super(model);
	}
	@Override
	protected void actionExec() {
		try {
			String where = "";
	        // Both bounds are exclusive because the fragment uses strict > and <, so an event
	        // whose Time equals either bound is left out.
	        long from = DateTimeUtil.getStartTimeLong(this.startDate);
	        long to = DateTimeUtil.getEndTimeLong(this.endDate);
	        where = where + " and a.Time >" + from + " and a.Time <" + to;
	        // The IDs are parsed to long before they are concatenated, so " 12 " becomes " and
	        // a.NeId=12" in the fragment.
	        long neId = Long.parseLong(this.id.trim());
	        long severity = Long.parseLong(this.alertLevelID.trim());
	        where = where + " and a.NeId=" + neId;
	        where = where + " and a.Severity=" + severity;
			FaultPolicyConfig p = new FaultPolicyConfig();
			// The count from this first call is reused as the page size of the second call, so
			// both calls together return every matching event in a single page; the first
			// argument, 4, is passed through as given.
			Integer count = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					p,
					"getRecordCount",
					new Object[] { new Integer(4),
							where },
					new String[] { "java.lang.Integer", "java.lang.String" });
			FaultQuery fq = new FaultQuery();
			List<Object> l = (List<Object>) MBeanAdaptor.getMBeanAdaptor()
					.invoke( fq,
							"getEvent",
							new Object[] { new Integer(0), count, where },
							new String[] { "java.lang.Integer",
									"java.lang.Integer", "java.lang.String" });
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("bts"),15));
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("entity"),10));
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("entityIndex"),15));
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("type"),10));
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("time"),22));
			result.append(CLIMainFrameProUtil.getProperty("content"));
			result.append("\r");
			// The time column a[7] is cast to Long and read as epoch milliseconds, then printed in
			// the JVM's default time zone as yyyy-MM-dd HH:mm:ss.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			for (int i = 0; i < l.size(); i++) {
				Object[] a = (Object[]) l.get(i);
				// Each row is an Object[] whose indexes 1, 2, 3, 4, 7 and 8 line up with the
				// header columns bts, entity, entityIndex, type, time and content, using the same
				// widths as the header so the columns align.
				result.append(CommandStates.addStrLen(a[1].toString(),15));
				result.append(CommandStates.addStrLen((null==a[2]?"":a[2].toString()),10));
				result.append(CommandStates.addStrLen((null==a[3]?"":a[3].toString()),15));
				result.append(CommandStates.addStrLen((null==a[4]?"":a[4].toString()),10));
				result.append(CommandStates.addStrLen((null==a[7]?"":sdf.format(new Date(((Long) a[7]).longValue()))),22));
				result.append((null==a[8]?"":formatInformation(a[8].toString(),72)));
				result.append("\r");				
			}
		} catch (Exception e) {
			manageException(e);
		}
	}
	/**
	 * @param alertLevelID The alertLevelID to set.
	 */
	public void setAlertLevelID(String alertLevelID) {
		this.alertLevelID = alertLevelID;
	}
	/**
	 * @param endDate The endDate to set.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param startDate The startDate to set.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
}
