package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.JMSNotifier;
import com.pelromex.mcwill.ems.be.platform.StatusChange;

class NotifyThread extends Thread {

	/**
	 * Time the last notification was started, set by init(); zero before the first one.
	 */
	private long last_timestamp = 0;

	private boolean should_noti_flag = false;

	// reaction wait time
	private int waittime;

	private int type;

	public final static int RESOURCE_TYPE = 0; // Notify Resource

	public final static int ALERT_TYPE = 1; // Notify alert

	private Long neId = null;

	private Object waitMutex = new Object();

	public NotifyThread(int _waittime) {
		waittime = _waittime;

	}

	public void run() {
		while (true) {
			// Wakes every waittime milliseconds even without notify, then sends only if a request
			// has been flagged.
			synchronized (waitMutex) {
				try {
					waitMutex.wait(waittime);
				} catch (Exception e) {
					continue;
				}
			}
			if (should_noti_flag) {
				// Clears the flag and restarts the time window before each send, so a request
				// flagged during the send is sent on the next wake-up.
				init();
				if (type == RESOURCE_TYPE) {
					StatusChange status = new StatusChange();
					status.setId(neId);
					status.setStatus(5);
					status.setStatusType(0);
					try {
						JMSNotifier.notifyJMS("Resource", status);
					} catch (Exception e) {
						BEModule.BE_SYS_LOGGER.info(e);
					}
				} else if (type == ALERT_TYPE) {
					try {
						JMSNotifier.notifyJMS(AlertJMSNotificator.ALRT_TOPIC,
								null);
					} catch (Exception e) {
						BEModule.BE_SYS_LOGGER.info(e);
					}
				}
			}
		}
	}

	public synchronized void init() {
		last_timestamp = System.currentTimeMillis();
		should_noti_flag = false;
	}

	/**
	 * Within waittime of the last send, a repeat request for the same non-null neId is suppressed;
	 * otherwise a send is flagged and the loop is woken. For example, with waittime 1000, requests
	 * for the same neId at +200 ms and +500 ms are suppressed.
	 */
	public synchronized void notifyJMS(Long _neId) {
		long current_time = System.currentTimeMillis();
		if ((current_time > last_timestamp)
				&& (current_time - last_timestamp <= waittime)) {
			if ((_neId != null) && (_neId.equals(neId))) {
				should_noti_flag = false;
			} else {
				should_noti_flag = true;
			}
		} else {
			should_noti_flag = true;
		}
		// Recorded even when suppressed, so the next call compares against this id.
		neId = _neId;
		if (should_noti_flag) {
			synchronized (waitMutex) {
				waitMutex.notify();
			}
		}
	}

	/**
	 * Getter method for type
	 * 
	 * @return type
	 */
	public int getType() {
		return type;
	}

	/**
	 * Setter method for type
	 * 
	 * @param type
	 */
	public void setType(int type) {
		this.type = type;
	}

}
