/*
 * Starts a real-time performance data stream for one UT from the command line. Stage one resolves
 * the CPE and requires a positive BTS id and EID and CPE status 0, then requires that the owning
 * BTS exists with status 0 or 5. Stage two checks that the table exists and that the requested
 * item ids belong to it, and requires the table's message class to produce a UTPerformanceDataReq.
 * Stage three opens a temporary topic, starts RealTimeDataController and sends a start notice. Any
 * detected failure writes a message to result and returns.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.performance;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIResultBuffer;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.perfman.AccurateCal;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanException;

/**
 *
 * <p>Title: G生产网管系统</p>
 * <p>Description:G生产网管系统 获得UT实时数据动作类</p>
 */

public class GetUTRealTimeDataAction extends CLIAbstractAction{

	/**
	 * Decimal string parsed with new Long(id) for the CPE lookup.
	 */
	private String id;
	
	private String UTPerfTableID;
	
	/**
	 * Slash-separated parameter ids, e.g. "7/9" requests two items.
	 */
	private String UTPerfItemID;
	
	/**
	 * Seconds as a string, turned into milliseconds by appending "000".
	 */
	private String interval;
	
    public GetUTRealTimeDataAction(CLIDataModel model){
        super(model);
    }
	
    protected void actionExec() {
    	
    	long btsId = 0; //基站Id
    	long eId = -1; //EId
    	
    	try{//获取Ut的btsid和eid,存在性，状态，基站检查
    		
    		//UT存在

    		CPE cpe = (CPE)(ResourceManagerModel.getInstance()).getElement(new Long(id),2) ;
			if(null==cpe){
				result.append(CLIMainFrameProUtil.getProperty("hasNotCPE"));
				return;
			}
			// These are read before they are checked, but they are used only after the checks
			// below pass.
			btsId = cpe.getBtsId();
			eId = cpe.getEid();
			
    		//UT基站与eid校验
			if(cpe.getBtsId()<1 || cpe.getEid()<1){
				// Reached when either id is below 1, e.g. an EID of 0 gives cpeErrorInfo1.
				result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo1"));
				return;
			}
			
    		//状态检查
			if(cpe.getStatus()!=0){
				// Only status 0 is accepted for the UT, stricter than the BTS check below.
				result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo2"));
				return;
			}
			
			//基站存在
			ArrayList bIds = new ArrayList();
			// The lookup takes a list, so the single BTS id is wrapped; a null or empty result
			// both give cpeErrorInfo4, and otherwise the first entry is used.
			bIds.add(new Long(btsId));
			ArrayList btsList = ResourceManagerModel.getInstance().getBtsbyBtsIds(bIds);
			if (btsList==null) {
           	    result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo4"));
           	    return;
			} else if(btsList.isEmpty()==true) {
         	     result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo4"));
         	     return;
			}

			//基站状态检查
			BTS bts = (BTS)btsList.get(0);

	   		if(bts.getStatus()!=0&&bts.getStatus()!=5){
				// The owning BTS must have status 0 or 5.
				result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo3"));
	   			return;
	   		}
    	}catch(Exception e){
    		manageException(e);
    		// The new buffer discards any text appended earlier in the action.
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo6"));
    		return;
    	}
    	
    	List perItemIDlist = Arrays.asList(UTPerfItemID.split("/"));
    	ArrayList pids = new ArrayList();
    	List pnames = new ArrayList();
    	UTPerformanceDataReq msg = null;
    	long refTableId = -1;
		
    	try{//UT性能表存在，性能参数存在，获取、组织各个数据
    		//获取性能表
    		DataExchange de = new DataExchange();
    		// Only existence is checked here; type suitability is enforced later by the instanceof
    		// test on the built message.
    		TDdPerfTable perfTable = (TDdPerfTable)de.getTableObjectById(Long.valueOf(UTPerfTableID));
    		
    		//判断性能表是否存在
    		if(null == perfTable){    			
    			result.append(CLIMainFrameProUtil.getProperty("noperftable")+UTPerfTableID);
        		return;
        	}
    		
    		//获取性能参数
    		PerfDD cpeDD = new PerfDD();
    		ArrayList   perfItem = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(cpeDD,"getParam", new Object[] { new Long(this.UTPerfTableID) }, new String[] { "java.lang.Long" });
    		
    		List cpeItemId=new ArrayList();
    		Map cpeItemName = new HashMap();
    		int size = perfItem.size();
    		for(int i=0;i<size;i++){
    			 TDdPerfParam des = (TDdPerfParam)perfItem.get(i);
    			 // String ids allow a direct comparison with the split tokens from UTPerfItemID.
    			 cpeItemId.add(des.getId().toString());
    			 cpeItemName.put(des.getId().toString(),des.getName());
    		}
    		int plsize = perItemIDlist.size(); 
    		for(int j=0;j<plsize;j++){
    			if(!cpeItemId.contains(perItemIDlist.get(j))){
    				// The first unknown id ends the action, showing that id.
    				result.append(CLIMainFrameProUtil.getProperty("noperfitem")+perItemIDlist.get(j));
            		return;
    			}
    			
    			pids.add(new Long((String) perItemIDlist.get(j)));
    			pnames.add(cpeItemName.get(perItemIDlist.get(j)));
    		}
    		
    		// The named class must have a public constructor taking MessageQueue; it is called
    		// with null.
    		Class JClass = Class.forName(perfTable.getMessageName());
    		Class[] parameterTypes = new Class[1];
    		parameterTypes[0] = MessageQueue.class;
    		Constructor JConstructor = JClass
                    .getConstructor(parameterTypes);  
    		Object[] arg = new Object[1];
    		arg[0]=null;
    		Object _msg = JConstructor.newInstance(arg);
    		
    		//消息有错
    		if(!(_msg instanceof UTPerformanceDataReq)){
    			// A table whose message class builds something other than UTPerformanceDataReq is
    			// reported as cpeErrorInfo5 instead of causing a cast exception.
    			result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo5"));
        		return;
    		}
    		msg = (UTPerformanceDataReq)_msg;
    		
    		
    		msg.setBtsID(btsId);
    		// The request carries both the BTS id and the EID of the UT.
    		msg.setEID(eId);
    		refTableId = perfTable.getId().longValue();
    	}catch(Exception e){
    		manageException(e);
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo7"));
    		return;
    	}
    	
    	try{//创建临时消息队列
    		 TempJMSCreator creator = new TempJMSCreator();
    		 // A failed init or a null topic name ends the action before the controller is
    		 // started.
    		 if(creator.init()==false){
    			 result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo8"));
        		 return; 
    		 }
    		 
    		 String tmpTopicName = creator.getTempTopicName();  		 
    		 if(tmpTopicName==null){
    			 result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo9"));
        		 return;   			 
    		 }
    			
    		 //通知RealTimeDataController启动临时队列
    		 RealTimeDataController.getInstance().start(
     				tmpTopicName, 
     				msg, 
     				new Long(refTableId), 
     				pids, 
     				creator
     		);
    		
    		//向Denpendence发送启动实时数据的消息
    		RealNotice notice = new RealNotice();
    		// The notice carries the same message object that was registered with the controller,
    		// under the same topic name.
    		notice.setContent(msg);
    		// For example "10" becomes 10000 ms; a null interval gives "null000", which throws and
    		// ends in cpeErrorInfo11.
    		notice.setInterval(Long.valueOf(interval+"000"));
    		notice.setTempTopicName(tmpTopicName);
    		notice.setAct("start");
    		
    		RealDataNotice real = new RealDataNotice();
    		// A non-null return is displayed instead of the requested interval.
    		Long nostartInterval = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(
    				real, 
    				"setNotice",
    				new Object[] { notice },
    				new String[] { RealNotice.class.getName() }
    		);
    		
    		
    		if(null!=nostartInterval){
    			// The returned milliseconds are divided by 1000 to two places, e.g. 2500 gives
    			// 2.5.
    			result.append(CLIMainFrameProUtil.getProperty("perfmanview", "paramselect.intervalue")+AccurateCal.div((double)nostartInterval.longValue(),(double) 1000,2)+"\r"); 
    		}else{
    			result.append(CLIMainFrameProUtil.getProperty("perfmanview", "paramselect.intervalue")+interval+"\r");
    		}    		
    		
    		for(int p=0;p<pnames.size();p++){
    			// Each requested item's name becomes a 20-character column, in the order the ids
    			// were given.
    			result.append(CommandStates.addStrLen((String)pnames.get(p), 20));
    		}
    		
    		result.append(" "+CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.datatime"));
    		// Input is disabled only after the notice has been sent and the header written.
    		model.setInputEnable(false);
    	}catch(MBeanException e){
    		// Both catch blocks call stop() on the controller, since start() may already have run
    		// before the failure.
    		manageException(e);
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo10"));
    		RealTimeDataController.getInstance().stop();
    		return;
    	}catch(Exception e){
    		manageException(e);
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.cpeErrorInfo11"));
    		RealTimeDataController.getInstance().stop();
    		return;
    	}
    }

	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param interval The interval to set.
	 */
	public void setInterval(String interval) {
		this.interval = interval;
	}

	/**
	 * @param perItemID The perItemID to set.
	 */
	public void setUTPerfItemID(String perItemID) {
		this.UTPerfItemID = perItemID;
	}

	/**
	 * @param perTableID The perTableID to set.
	 */
	public void setUTPerfTableID(String perTableID) {
		this.UTPerfTableID = perTableID;
	}
}
