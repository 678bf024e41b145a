/*
 * Dispatches a RealNotice to the static back-end RealDataIf according to its act: start creates a
 * task and stop ends one. RealDataNotice reaches it through the lazily created singleton.
 */
package com.pelromex.mcwill.ems.fe.realdata;

import com.pelromex.mcwill.ems.be.realdata.RealDataIf;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;
import com.pelromex.mcwill.ems.guiclient.perfman.PerfConst;

/**
* <p>Title: 实时性能管理器</p>
* <p>Description: 实时性能管理器。作用同工厂类</p>
 */
public class RealDataAct {
	private static RealDataAct _instance;
	public static RealDataAct getInstance(){
		return (_instance == null) ? _instance = new RealDataAct() : _instance;
	}
	/**
	 * 根据通知的act（start/stop）发起或停止实时性能数据任务
	 */
	public Long notifyObservers(RealNotice arg) throws Exception{
		Long temp;
		try{
			// Start needs a non-null interval and returns the value addRealDataTask gives back,
			// wrapped as a Long.
			if (arg.getAct()!=null && arg.getAct().equals("start")){
				temp = new Long(RealDataIf.addRealDataTask(arg.getContent(),arg.getInterval().longValue(),arg.getTempTopicName()));
			}
			else if (arg.getAct()!=null && arg.getAct().equals("stop")){
				 // For these UT requests the fourth stop argument is the request's EID, while the
				 // moc and BTS ID still come from the base Message.
				 if(arg.getContent() instanceof UTPerformanceDataReq)
				 {
					 UTPerformanceDataReq realData= (UTPerformanceDataReq)arg.getContent();
					 RealDataIf.stopRealDataTask(arg.getContent().getMoc(),arg.getContent().getBtsID(),arg.getTempTopicName(),realData.getEID());
				 }
				 else  if(arg.getContent() instanceof GetUTPerfReq)
				 {
					 GetUTPerfReq realData= (GetUTPerfReq)arg.getContent();
					 RealDataIf.stopRealDataTask(arg.getContent().getMoc(),arg.getContent().getBtsID(),arg.getTempTopicName(),realData.getEID());
				 }
				 else
				 {
					 // Other message types pass the BTS ID again as the fourth argument.
					 RealDataIf.stopRealDataTask(arg.getContent().getMoc(),arg.getContent().getBtsID(),arg.getTempTopicName(),arg.getContent().getBtsID());
				 }
				// Stop reports 0. A null or unrecognized act yields -1 without calling the back
				// end.
				temp = new Long(0);
			}
			else
	           temp = new Long(-1);
	        return temp ;
		} catch(Exception e){
		  // Failures are logged at info level and rethrown unchanged.
		  PerfConst.getInstance().logger.info(e);
		  throw e;
		}
	}
}
