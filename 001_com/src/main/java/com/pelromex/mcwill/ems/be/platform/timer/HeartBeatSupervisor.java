package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

/**
 * 心跳轮询: pings every connected front each interval over CORBA. A front that fails
 * MAX_PING_FAIL pings in a row (or answers that it lost the server) is set disconnected, which
 * raises the offline alarm and drops its session; it comes back by registering again.
 */
public class HeartBeatSupervisor extends RepeatTask {
	public static final String SCH_HB = "frontheartbeat";
	public static final int MAX_PING_FAIL = 3;

	public HeartBeatSupervisor(long interval) {
		super(interval, SCH_HB);
	}

	public void process() {
		// A snapshot, so fronts registering or leaving during the round do not disturb the loop.
		Object[] fronts = BEModule.getInstance().getBECRSStatus().getMDtFronts().values().toArray();
		CommandSender sender = new CommandSender();
		for (int i = 0; i < fronts.length; i++) {
			DtFront front = (DtFront) fronts[i];
			if (!front.isConnected())
				continue;
			boolean ok;
			try {
				// A non-zero answer counts as a failed ping, just like an exception.
				ok = sender.ping(front.getIP(), true) == 0;
			} catch (Exception e) {
				BEModule.BE_SYS_LOGGER.info(e);
				ok = false;
			}
			if (ok) {
				front.clearPingFail();
			} else if (front.addPingFail() >= MAX_PING_FAIL) {
				// Cleared first so that the front counts again from zero when it reconnects.
				front.clearPingFail();
				front.setConnected(false);
			}
		}
	}
}
