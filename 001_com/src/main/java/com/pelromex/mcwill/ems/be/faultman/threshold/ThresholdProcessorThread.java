/*
 * Checks one queued measurement against the threshold list for its element and parameter, and
 * raises at most one fault event. process copies the message into the instance fields and
 * produceEvent reads those fields, so they must run in that order on the same object. Upper
 * thresholds are checked before lower ones, each from severity 1 to 3, and the first breach ends
 * the check.
 */
package com.pelromex.mcwill.ems.be.faultman.threshold;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.perfman.PerfParamConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;

import java.util.ArrayList;
import java.util.Hashtable;

public class ThresholdProcessorThread implements MessageProcessor {
    Long neId = null;
    Long paramId = null;
    Double paramValue = null;
    Long time = null;
    
    public Long getNeId() {
		return neId;
	}
	public void setNeId(Long neId) {
		this.neId = neId;
	}
	public Long getParamId() {
		return paramId;
	}
	public void setParamId(Long paramId) {
		this.paramId = paramId;
	}
	public void setParamValue(Double paramValue) {
		this.paramValue = paramValue;
	}
	public Long getTime() {
		return time;
	}
	public void setTime(Long time) {
		this.time = time;
	}

	public Double getParamValue() {
		return paramValue;
	}
	public void process(Object _obj) {
		// Objects that are not ParamValue are silently ignored.
		if(_obj instanceof ParamValue){
		}
		else
			return;
		ParamValue msg = (ParamValue)_obj;

		this.setNeId(msg.getNeId());
		this.setParamId(msg.getParamid());
		this.setParamValue(msg.getValue());
		this.setTime(msg.getTime());
		
		// The live table is read on every message, so a reload that happened after queueing is
		// used. The outer lookup must still return a table for neId.
		ArrayList thresholdA = (ArrayList)((Hashtable)ThresholdProcessor.getInstance().getMonitorData().get(neId)).get(paramId);
		
		if(thresholdA!=null){
			//upper thresholds, severity 1..3
			if(thresholdA.get(1)!=null){
				Double threshold = (Double)thresholdA.get(1);
				if(paramValue>threshold){
					produceEvent(1,1,threshold,paramValue);
					return;
				}
			}
			if(thresholdA.get(2)!=null){
				Double threshold = (Double)thresholdA.get(2);
				if(paramValue>threshold){
					produceEvent(2,1,threshold,paramValue);
					return;
				}
			}
			if(thresholdA.get(3)!=null){
				Double threshold = (Double)thresholdA.get(3);
				if(paramValue>threshold){
					produceEvent(3,1,threshold,paramValue);
					return;
				}
			}
				
			//lower thresholds, severity 1..3
			if(thresholdA.get(4)!=null){
				Double threshold = (Double)thresholdA.get(4);
				if(paramValue<threshold){
					produceEvent(1,2,threshold,paramValue);
					return;
				}
			}
			if(thresholdA.get(5)!=null){
				Double threshold = (Double)thresholdA.get(5);
				if(paramValue<threshold){
					produceEvent(2, 2, threshold, paramValue);
					return;
				}
					
			}
			if(thresholdA.get(6)!=null){
				Double threshold = (Double)thresholdA.get(6);
				if(paramValue < threshold){
					produceEvent(3, 2, threshold, paramValue);
					return;
				}
			}
		}
	}
	
	private void produceEvent(int severity,int compareType,Double threshold,Double value){
		try {
			TFlEvent event = new TFlEvent();
			event.setNeId(neId);
			// The fault code is 20000 plus the parameter id; for example, parameter 15 gives
			// 20015.
			event.setFaultCode(new Long(20000+paramId.intValue()));
			event.setSeverity(new Integer(severity));
			event.setTime(time);
			String paramName = PerfParamConst.getParamName(paramId);
			if(paramName==null){
				paramName = PerfParamConst.getParamName(paramId);
			}
			String content = FrameCommon.getProperty("all", "happenfaultalarm");
			
			// Every occurrence of the literal text paramname in the template is replaced with the
			// parameter's name. The threshold value is then appended, followed by the greater-than
			// or less-than label chosen by compareType.
			content = content.replaceAll("paramname",PerfParamConst.getParamName(paramId));
			content += ","+FrameCommon.getProperty("faultpolicy", "threshold.threshold")+":"+threshold+";";
			if(compareType==1)
				content += FrameCommon.getProperty("faultpolicy", "threshold.comparetype")+":"+FrameCommon.getProperty("faultpolicy", "threshold.gt")+".";
			else
				content += FrameCommon.getProperty("faultpolicy", "threshold.comparetype")+":"+FrameCommon.getProperty("faultpolicy", "threshold.lt")+".";
			event.setContent(content);
			event.setFaultType(new Long(4));
			FaultProcessorFactory.process(event);
		}
		catch(Exception ex){
			// Any failure while building or sending the event is logged together with the
			// parameter name and id, and no event is raised.
			FaultProcessorFactory.logger.info(ex);
			FaultProcessorFactory.logger.info(PerfParamConst.getParamName(paramId)+"paramId "+paramId);
		}
	}
}
