/*
 * Applies a state reported for one BTS: run parses the string ID and state, then sets the state on
 * the in-memory DtBTS. Parse or lookup errors are logged, not thrown.
 */
package com.pelromex.mcwill.ems.be.front;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

public class BTSStatusProcessor  implements IThreadPoolRunnable{
	private String bts_id;
	private String ip;
	private String status;

	public String getBts_id() {
		return bts_id;
	}
	public void setBts_id(String bts_id) {
		this.bts_id = bts_id;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public void run()
	{
		try{
			long btsId = Long.parseLong(this.bts_id);
			int s = Integer.parseInt(this.status);
			DtBTS bts=BEModule.getInstance().getBECRSStatus().getBTS(btsId);
			// An update is ignored unless the BTS is known and attached to the same Front IP that
			// reported it.
			if(bts==null||!bts.getFront().getIP().equals(this.ip))
			{
				return;
			}
			bts.setBTSState(s);
		}catch(Exception e)
		{
			BEModule.BE_SYS_LOGGER.info(e);
		}
	}
	public void setData() {
		
	}
	public void runIt(Object[] paraData) {
		this.run();
		
	}
	public Object[] getInitData() {
		return null;
	}

}
