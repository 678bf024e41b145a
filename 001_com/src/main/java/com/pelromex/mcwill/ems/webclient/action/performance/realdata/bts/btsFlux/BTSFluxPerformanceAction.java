/*
 * Starts a live performance data feed for one BTS and exposes the results to the view through
 * paramsID, topicName and realInterval. It parses the element key and rejects the BTS unless its
 * status allows a feed. It builds the command message named by the chosen performance table and
 * opens a temporary JMS topic. It registers the topic with RealDataController, then asks the
 * server through setNotice to start a periodic notice. The steps must run in this order, and each
 * failure sets an exception message and returns early.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.realdata.bts.btsFlux;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.perfman.AccurateCal;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.top.pushlet.RealDataController;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanException;

public class BTSFluxPerformanceAction extends AbstractActionSupport{
	private String neKey;
	private String selectTable;
	private int interval;
	private List selectParam;
	private String paramsID;
	private String topicName;
	private String realInterval;

	public String execute() throws Exception {
		// Keeps the part before the first underscore and then drops its first three characters, so
		// "ele123_x" becomes "ele123" and then "123", which is parsed as the element id below.
		neKey = neKey.split("_")[0];
		neKey = neKey.substring(3, neKey.length());
		StringBuffer temSState = new StringBuffer();
		Iterator it = selectParam.iterator();
		int s = 0;
		ArrayList paramList = new ArrayList();
		// Each selected parameter is parsed to a Long for the controller and also joined with "-"
		// into paramsID, so ["5","7"] gives "5-7" and an empty list gives "". A non-numeric entry
		// throws out of execute.
		while(it.hasNext()) {
			String temStr = (String)it.next();
			paramList.add(new Long(temStr));
			if(s==0)
				temSState.append(temStr);
			else
				temSState.append("-").append(temStr);
			s++;
		}
		paramsID = temSState.toString();
		long btsId = 0;
		BTS bts = null;
		try {
			GetResource res = new GetResource();
			String[] params = new String[] { Long.class.getName(),String.class.getName() };
			bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(res, 
					"getNetElement",
					new Object[]{Long.valueOf(neKey),this.getSessionID()}, 
					params);
			// Only status 0 or 5 lets the feed start; any other status stops here with errorInfo1.
			if(bts.getStatus() !=  0&& bts.getStatus() != 5){
				this.setExceptionMessage(bts.getName()+" : "+FrameCommon.getProperty("perfmanview", "realviewchart.errorInfo1"));
				return "error";
			}
			btsId = bts.getBtsId();
		}catch (Exception e){
			String retS=this.manageException(e);
			// bts is still null when the lookup itself failed, so the message can't include the
			// name.
			if(null == bts ){
				this.setExceptionMessage(FrameCommon.getProperty("perfmanview", "realviewchart.errorInfo2"));
			}else{
				this.setExceptionMessage(bts.getName()+" : "+FrameCommon.getProperty("perfmanview", 
						"realviewchart.errorInfo2"));
			}
			return retS;
		}
		CommandMsg objMsg;
		long tableId;
		try {
			PerfDD perf = new PerfDD();
			String[] params1 = new String[] { Long.class.getName(),String.class.getName() };
			// Only the first table returned is used; an empty list throws and is reported as
			// errorInfo3.
			TDdPerfTable table = ((List<TDdPerfTable>)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perf,
					"getTableById",
					new Object[]{Long.valueOf(this.selectTable),this.getSessionID()},params1)).get(0);
			String messageClassName = table.getMessageName();
	    	// The table's message name is loaded as a class and built through its constructor that
	    	// takes a MessageQueue, with null passed. The message is then given this BTS id.
	    	Class<?> cls = Class.forName(messageClassName);
	    	Class[] types = {MessageQueue.class} ;
	    	Object[] paramObjs =  {null};
	    	Constructor con = cls.getConstructor(types);
	    	objMsg = ( CommandMsg) con.newInstance(paramObjs);
	    	objMsg.setBtsID(btsId);	
	    	tableId = table.getId();
		}catch (Exception e){
			String retS=this.manageException(e);
			this.setExceptionMessage(bts.getName()+" : "+FrameCommon.getProperty("perfmanview",
					"realviewchart.errorInfo3"));
			return retS;
		}
		try{
			TempJMSCreator tjms = new TempJMSCreator();
			// Both failures here return before addJms, so no topic is left registered.
			boolean isInited = tjms.init();
			if(!isInited){
				this.setExceptionMessage(bts.getName()+" : "+FrameCommon.getProperty("perfmanview",
						"realviewchart.errorInfo4"));
				return "error";
			}

			this.topicName = tjms.getTempTopicName();
			if(null == this.topicName){
				this.setExceptionMessage(bts.getName()+" : "+FrameCommon.getProperty("perfmanview",
						"realviewchart.errorInfo5"));
				return "error";
			}
			// register the temporary topic for real data delivery
			RealDataController.getInstance().addJms(tjms, this.topicName, objMsg, this.getSessionID(),new Long(tableId),paramList);
			RealNotice obj = new RealNotice();
			obj.setContent(objMsg);
			// The interval arrives in seconds and is sent in milliseconds, so 5 becomes 5000.
			obj.setInterval(Long.valueOf(String.valueOf(this.interval*1000)));
			obj.setTempTopicName(this.topicName);
			obj.setAct("start");
			RealDataNotice delegate = new RealDataNotice();
			// register the timer; returns the actual interval in milliseconds
			String[] params2 = new String[] { RealNotice.class.getName(),String.class.getName() };
			Long lnInterval = (Long)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(delegate,
					"setNotice",
					new Object[]{obj,this.getSessionID()},params2);
			// The server's interval is turned back into seconds with two decimals, so 2500 ms
			// gives 2.5. When the server returns null, the requested seconds are shown instead.
			if(null != lnInterval ){
				this.realInterval = String.valueOf(AccurateCal.div(lnInterval.doubleValue(), 1000,2));
			}else{
				this.realInterval = String.valueOf(this.interval);
			} 
		}catch(MBeanException e){
			String retS=this.manageException(e);
			this.setExceptionMessage(bts.getName()+" : "+FrameCommon.getProperty("perfmanview",
					"realviewchart.errorInfo6"));
			// Removing the topic undoes addJms when registration had already happened, so the
			// controller keeps no topic without a running notice.
			RealDataController.getInstance().removeJms(this.topicName);
			return retS;
		} catch (Exception e) {
			String retS=this.manageException(e);
			this.setExceptionMessage(bts.getName()+" : "+FrameCommon.getProperty("perfmanview",
					"realviewchart.errorInfo7"));
			RealDataController.getInstance().removeJms(this.topicName);
			return retS;
		}
		return "success";
	}
	
	public int getInterval() {
		return interval;
	}
	public void setInterval(int interval) {
		this.interval = interval;
	}
	public String getNeKey() {
		return neKey;
	}
	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}



	public List getSelectParam() {
		return selectParam;
	}

	public void setSelectParam(List selectParam) {
		this.selectParam = selectParam;
	}

	public String getSelectTable() {
		return selectTable;
	}

	public void setSelectTable(String selectTable) {
		this.selectTable = selectTable;
	}

	public String getParamsID() {
		return paramsID;
	}

	public void setParamsID(String paramsID) {
		this.paramsID = paramsID;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}
	
	public String getRealInterval() {
		return realInterval;
	}

	public void setRealInterval(String realInterval) {
		this.realInterval = realInterval;
	}
}
