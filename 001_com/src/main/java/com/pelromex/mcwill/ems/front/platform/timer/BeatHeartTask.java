/*
 * On each run, walks every entry in the front's BTS status table, counting unanswered heartbeats
 * and sending new ones. A BTS with a request still pending (mRecvFlag 1) has its timeout count
 * raised. When that count reaches the configured retry limit while the status is 0, the status
 * becomes 1 and the back end is told over CORBA. Heartbeats go to BTSs in status 0 or 3. When BTS
 * heartbeats are switched off in the config, only BTS id 0 is still sent one.
 */
package com.pelromex.mcwill.ems.front.platform.timer;

import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatReq;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.MessageSender;
import com.pelromex.mcwill.ems.front.platform.exception.ExceptionHandler;
import com.pelromex.mcwill.ems.front.platform.processor.CORBANotifier;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.Map;

public class BeatHeartTask extends RepeatTask
{
	public static final String SCH_HB = "frontheartbeat";
    /**
     * Default of 3, replaced in the constructor by the configured value.
     */
    private int heartbeatretry = 3;
	public BeatHeartTask(long intval) {
		super(intval,SCH_HB);
		heartbeatretry = FrontModule.getInstance().getConfig().getHeartbeatretry();
	}

	public void process() {
		Map btsStatusTable = FrontModule.getInstance().getBTSStatusTable();
		Iterator iter = btsStatusTable.entrySet().iterator();
		while (iter.hasNext())
		{
			Map.Entry o = (Map.Entry)iter.next();
			BTSStatus status = (BTSStatus)o.getValue();
			if (status.mRecvFlag == 1)
			{
				status.mTimeOutTimes++;

				// notify CORBA
				if (status.mTimeOutTimes>=heartbeatretry && status.getStatus() == 0)
				{
					status.setStatus(1);
					try
					{
						CORBANotifier.put_BTSStatus(status.mBTSID, 1);
					}
					catch(BEServerException e){
						ExceptionHandler.handleBEServerException(e,"error notify be bts down, bts_id:"+status.mBTSID);
						FrontModule.FRONT_SYS_LOGGER.info(e);
					}
					catch (Exception e)
					{
						FrontModule.FRONT_SYS_LOGGER.info(e);
					}
				}
			}

			// send heartbeat
			if ((status.getStatus() == 0 || status.getStatus() == 3 )&& !(FrontModule.getInstance().getConfig().isBTSBeatHeartOff() && status.mBTSID != 0))
			{
				try
				{
					FrontBeatReq req = new FrontBeatReq(null);
					req.setBtsID(status.mBTSID);
					req.setTransID(0);

					// mark that a request has been sent and waiting for a response
					if (status.getStatus() == 0)
					{
						status.mRecvFlag = 1;
					}
					InetAddress InetIp = InetAddress.getByName(status.mIP);
					int port = status.mPort;
					MessageSender.getInstance().sendAsync(req,InetIp,port);
				}
				catch (Exception e)
				{
					FrontModule.FRONT_SYS_LOGGER.info(e);
				}
			}
		}
	}
}
