/*
 * Turns an asynchronous request and reply into one blocking call. getOnlineUTInfo sends the
 * request through ConfigDataModel, keeps its transaction id and waits on the instance monitor.
 * update is called by the JMS receiver; it keeps only replies with that id, passes fragments to
 * the ActiveUserInfoModule and wakes the waiter once a result exists. busy, transId and result are
 * shared under the instance lock, and wait releases that lock so update can run. Only getInstance
 * registers the observer, so instances must come from it.
 */
package com.pelromex.mcwill.ems.client.perfman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ActiveUserInfoModule;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListRsp;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;

/**
 * Online terminals of a base station, asked for and waited on: the request goes out through
 * ConfigDataModel, and the answer, possibly in fragments, comes back on the "ConfigGroup" topic.
 * One request at a time; null when no complete answer comes within the timeout.
 */
public class SyncOnlineUTInfo implements Observer {

	private static final long TIMEOUT = 30000;

	private static SyncOnlineUTInfo instance = null;

	private ActiveUserInfoModule module = new ActiveUserInfoModule();

	/**
	 * -1 means no request is waiting, and update then drops every reply.
	 */
	private int transId = -1;

	private ActiveUserInfoListRsp result;

	private boolean busy = false;

	/**
	 * Registration happens inside the synchronized factory, so the single instance is added as an
	 * observer only once.
	 */
	public static synchronized SyncOnlineUTInfo getInstance() {
		if (instance == null) {
			instance = new SyncOnlineUTInfo();
			((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory"))
					.getJMSReceiver("ConfigGroup").addObserver(instance);
		}
		return instance;
	}

	public synchronized ActiveUserInfoListRsp getOnlineUTInfo(Long btsId, String sessionID) throws Exception {
		// A second caller blocks here until the finally block of the running call clears busy and
		// calls notifyAll.
		while (busy) {
			wait();
		}
		busy = true;
		try {
			result = null;
			transId = ConfigDataModel.getInstance().getActiveUserInfoList(btsId, sessionID).intValue();
			module.reset(transId);
			// The deadline is fixed once. After any wake-up that brings no result, only the
			// remaining time is waited again, and Math.max(1, ...) stops a wait(0), which would
			// wait with no limit.
			long end = System.currentTimeMillis() + TIMEOUT;
			while (result == null && System.currentTimeMillis() < end) {
				wait(Math.max(1, end - System.currentTimeMillis()));
			}
			return result;
		} finally {
			// Clearing transId makes update ignore fragments that arrive after a timeout.
			transId = -1;
			busy = false;
			notifyAll();
		}
	}

	/**
	 * A failed answer ends the wait at once; a good one is joined fragment by fragment.
	 */
	public synchronized void update(Observable o, Object arg) {
		try {
			if (!(arg instanceof ObjectMessage) || !(((ObjectMessage) arg).getObject() instanceof ActiveUserInfoListRsp))
				return;
			ActiveUserInfoListRsp rsp = (ActiveUserInfoListRsp) ((ObjectMessage) arg).getObject();
			if (transId == -1 || rsp.getTransID() != transId)
				return;
			// A nonzero action result is taken as the answer as it stands. Otherwise module.recv's
			// return value becomes result, and while it returns null the waiter keeps sleeping.
			result = rsp.getActionResult() != 0 ? rsp : module.recv(rsp);
			if (result != null)
				notifyAll();
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}
}
