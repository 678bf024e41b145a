/*
 * Periodic task on the "frontheartbeat" scheduler that walks the CPE status list and passes a "cpe
 * disconnect" fault event to UTFaultProcessor for each CPE whose assignLost() returns 3.
 * RepeatTask supplies the period and calls process.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.faultman.UTFaultProcessor;
import com.pelromex.mcwill.ems.be.platform.CPEStatus;
import com.pelromex.mcwill.ems.be.platform.CPEStatusList;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

public class CpeStatusCheckTask extends RepeatTask
{
	public static final String SCH_HB = "frontheartbeat";
	CPEStatusList status = null;
	
	public CpeStatusCheckTask(CPEStatusList status, long period)
	{
		super(period, SCH_HB);
		this.status = status;
	}	
		
	/**
	 * @see com.pelromex.mcwill.ems.front.platform.timer.RepeatTask#process()
	 */
	public void process()
	{
        // A new event object is built for each raised fault, so none is shared between CPEs.
        TFlUtperfevent event = null;
		// The list is fetched from status again at every step, so its size is read fresh on each
		// pass.
		for (int i = 0; i < status.getCpeStatus().size(); i++)
		{
		    CPEStatus cpe=(CPEStatus)status.getCpeStatus().get(i);
		    // Only a return value of exactly 3 raises an event; any other value produces nothing.
		    if (cpe.assignLost() == 3)
			{
	            event = new TFlUtperfevent();
                event.setContent("cpe disconnect");
                event.setEid(new Long(cpe.getEid()));
                event.setNeId( cpe.getNeid());
                // The fields below are the same for every disconnect event; only eid, NE id and
                // timestamp differ between CPEs.
                event.setTime(new Long(0));
                event.setTimestamp(new Long(System.currentTimeMillis()));
                event.setFaultType(new Integer(1));
                event.setSeverity(new Integer(3));
                event.setStatus(new Integer(1));
                event.setTableId(null);
		        UTFaultProcessor.getInstance().handleMsg(event);
		    	
			}
		}

	}

}
