/*
 * Starts a real-time performance data stream for one base station from the command line.
 * actionExec runs three guarded stages. First it looks up the BTS, checks its status and resolves
 * its network-level element type. Next it checks the requested table and item ids against the
 * table's parameters and builds the request message by reflection. Last it opens a temporary
 * topic, registers it with RealTimeDataController and sends a start notice through MBeanAdaptor.
 * Each stage writes a message to result and returns on a failure it detects, so later stages never
 * see unvalidated data.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.performance;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIResultBuffer;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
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
 * <p>Description:G生产网管系统 获得基站实时数据动作类</p>
 */

public class GetBTSRealTimeDataAction extends CLIAbstractAction{
	
	/**
	 * Decimal string, parsed with new Long(id) for the element lookup; a non-numeric value throws
	 * and ends in errorInfo2.
	 */
	private String id;
	
	/**
	 * Table id string; the table must exist and its entity id must equal the BTS's resolved type
	 * id.
	 */
	private String BTSPerfTableID;
	
	/**
	 * Slash-separated parameter ids, e.g. "101/102" requests two items, each of which must belong
	 * to the table.
	 */
	private String BTSPerfItemID;
	
	/**
	 * Interval in seconds as a string; "000" is appended later to turn it into milliseconds.
	 */
	private String interval;
	
    public GetBTSRealTimeDataAction(CLIDataModel model){
        super(model);
    }
	
    protected void actionExec() {
    	
    	long btsId = 0; //基站Id
    	long btsTypeID = -1;
    	TRmNeType parentTRmNeType=null;//存放父节点类型
    	try{   		
    		
    		// A null lookup gives the not-found message; an element that is not a BTS throws
    		// ClassCastException, which the catch turns into errorInfo2.
    		BTS bts = (BTS)(ResourceManagerModel.getInstance()).getElement(new Long(id),1) ;
			if(null==bts){
				result.append(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				return;
			}
			//状态检查

			if(bts.getStatus()!=0&&bts.getStatus()!=5){
				// Reached for any status other than 0 or 5; only those two values let the action
				// continue.
				result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.errorInfo1"));
				return;
			}
    		
    		//基站类型
    		int parentId = bts.getType();

    		// Linear scan for the type whose id equals the BTS type; if none matches,
    		// parentTRmNeType stays null and the getIsType call below throws, ending in
    		// errorInfo2.
    		List tRmNeTypeList = ConfConst.getInstance().getNeTypeList();
    		for(int m=0;m<tRmNeTypeList.size();m++){
    			if(((TRmNeType)tRmNeTypeList.get(m)).getId().intValue() == parentId){
    				parentTRmNeType = (TRmNeType)tRmNeTypeList.get(m);
    				break; 				
    			}
    		}
    		
    		//判断是否有子节点，如果有子节点，取得其network中的父节点
    		if(parentTRmNeType.getIsType().intValue()==0){
    			// parentTRmNeType is reassigned inside this loop, so later entries are compared
    			// against the new type's parent id. The walk can thus climb more than one level,
    			// but only to entries further along the list, and it stops early at a parent whose
    			// isType is 1.
    			for(int i=0;i<tRmNeTypeList.size();i++){
    				//由此网元类型的parentId获取父节点对象
    				if(((TRmNeType)tRmNeTypeList.get(i)).getId().equals(parentTRmNeType.getNeParentTypeId())){
    					parentTRmNeType = (TRmNeType)tRmNeTypeList.get(i);
    					if(parentTRmNeType.getIsType().intValue()==1){
    						break;
    					}
    				}
    			}
    		}
    		
			btsId = bts.getBtsId();
			// This resolved type id, not the raw BTS type, is what the table's entity id must
			// match.
			btsTypeID = parentTRmNeType.getId().intValue();
    	}catch(Exception e){
    		manageException(e);
    		// A fresh buffer replaces result, so anything appended earlier is dropped in favour of
    		// the error text.
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.errorInfo2"));
    		return;
    	}
    	
    	// An empty string splits to [""], which then fails the membership check below with a
    	// noperfitem message.
    	List perItemIDlist = Arrays.asList(BTSPerfItemID.split("/"));
    	ArrayList pids = new ArrayList();
    	List pnames = new ArrayList();  
    	CommandMsg msg = null;
    	long refTableId = -1;
		
    	try{
    		
    		//获取性能表
    		DataExchange de = new DataExchange();
    		// The entity-id comparison rejects tables that belong to a different element type.
    		TDdPerfTable perfTable = (TDdPerfTable)de.getTableObjectById(Long.valueOf(BTSPerfTableID));
    		
    		//判断性能表是否有此类型
    		if(null == perfTable || perfTable.getEntityId().intValue() != btsTypeID){    		    			
    			result.append(CLIMainFrameProUtil.getProperty("noperftable")+BTSPerfTableID);
        		return;
        	}
    		
    		//获取性能参数
    		PerfDD cpeDD = new PerfDD();
    		// The signature array must name java.lang.Long to match the Long argument passed to
    		// getParam.
    		ArrayList  perfItem = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(cpeDD,"getParam", new Object[] { new Long(this.BTSPerfTableID) }, new String[] { "java.lang.Long" });
    		
    		List cpeItemId=new ArrayList();
    		Map cpeItemName = new HashMap();
    		int size = perfItem.size();
    		//所有Id&名称
    		for(int i=0;i<size;i++){
    			 TDdPerfParam des = (TDdPerfParam)perfItem.get(i);
    			 // Ids are kept as strings so they compare directly with the user's tokens; "0101"
    			 // would not match id 101.
    			 cpeItemId.add(des.getId().toString());
    			 cpeItemName.put(des.getId().toString(),des.getName());
    		}
    		int plsize = perItemIDlist.size(); 
    		for(int j=0;j<plsize;j++){
    			// The first unknown id stops the action; ids collected before it are discarded
    			// because nothing later runs.
    			if(!cpeItemId.contains(perItemIDlist.get(j))){
    				result.append(CLIMainFrameProUtil.getProperty("noperfitem")+perItemIDlist.get(j));
            		return;
    			}
    			
    			// pids and pnames keep the user's order, so the header columns line up with the
    			// requested items.
    			pids.add(new Long((String) perItemIDlist.get(j)));
    			pnames.add(cpeItemName.get(perItemIDlist.get(j)));

    		}
    		
    		// The table's messageName must name a class with a public constructor taking
    		// MessageQueue; it is called with null. A class that is not a CommandMsg fails the
    		// cast and ends in errorInfo3.
    		Class JClass = Class.forName(perfTable.getMessageName());
    		Class[] parameterTypes = new Class[1];
    		parameterTypes[0] = MessageQueue.class;
    		Constructor JConstructor = JClass
                    .getConstructor(parameterTypes);  
    		Object[] arg = new Object[1];
    		arg[0]=null;
    		Object _msg = JConstructor.newInstance(arg);
    		msg = (CommandMsg)_msg;
    		msg.setBtsID(btsId);
    		refTableId = perfTable.getId().longValue();
    	}catch(Exception e){
    		manageException(e);
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.errorInfo3"));
    		return;
    	}
    
    	
    	try{
    		 // A false init or a null topic name each end the action with their own message before
    		 // anything is started.
    		 TempJMSCreator creator = new TempJMSCreator();
    		 if(!creator.init()){
    			 result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.errorInfo4"));
        		 return; 
    		 }
    		 
    		 String tmpTopicName = creator.getTempTopicName();  		 
    		 if(tmpTopicName==null){
    			 result.append(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.errorInfo5"));
        		 return;   			 
    		 }
    			
    		// The controller is started before the notice is sent, which is why both catch blocks
    		// below call stop().
    		RealTimeDataController.getInstance().start(
    				tmpTopicName, 
    				msg, 
    				new Long(refTableId), 
    				pids, 
    				creator
    		);
    		
    		//向Denpendence发送启动实时数据的消息
    		RealNotice notice = new RealNotice();
    		notice.setContent(msg);
    		// Seconds become milliseconds by string concatenation, e.g. "5" becomes 5000; a null
    		// interval gives "null000" and throws.
    		notice.setInterval(Long.valueOf(interval+"000"));
    		notice.setTempTopicName(tmpTopicName);
    		notice.setAct("start");
    		
    		RealDataNotice real = new RealDataNotice();
    		Long nostartInterval = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(
    				real, 
    				"setNotice",
    				new Object[] { notice },
    				new String[] { RealNotice.class.getName() }
    		);
    		
    		if(null!=nostartInterval){
    			// A non-null return from setNotice is shown instead of the requested interval,
    			// divided by 1000 to two places, e.g. 2500 gives 2.5.
    			result.append(CLIMainFrameProUtil.getProperty("perfmanview", "paramselect.intervalue")+AccurateCal.div((double)nostartInterval.longValue(),(double) 1000,2)+"\r");
    		}else{
    			result.append(CLIMainFrameProUtil.getProperty("perfmanview", "paramselect.intervalue")+interval+"\r");
    		}    		
    		
    		for(int p=0;p<pnames.size();p++)
    			result.append(CommandStates.addStrLen((String)pnames.get(p), 20));
    		result.append(" "+CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.datatime"));
    		
    		// Input is disabled only after every step of the start has succeeded.
    		model.setInputEnable(false);
    		
    	}catch(MBeanException e){
    		// MBean failures report errorInfo6 and other exceptions errorInfo7; stop() runs in
    		// both cases, even if the exception came before start().
    		manageException(e);
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.errorInfo6"));
    		RealTimeDataController.getInstance().stop();
    		return;
    	}catch(Exception e){
    		manageException(e);
    		result = new CLIResultBuffer(CLIMainFrameProUtil.getProperty("perfmanview", "realviewchart.errorInfo7"));
    		RealTimeDataController.getInstance().stop();
    		return;
       	}
    	
    }

	/**
	 * @param perItemID The perItemID to set.
	 */
	public void setBTSPerfItemID(String perItemID) {
		this.BTSPerfItemID = perItemID;
	}

	/**
	 * @param perTableID The perTableID to set.
	 */
	public void setBTSPerfTableID(String perTableID) {
		this.BTSPerfTableID = perTableID;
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
}
