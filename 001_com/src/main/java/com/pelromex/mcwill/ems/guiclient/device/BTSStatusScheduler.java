/*
 * Polls the back end for the frame's BTS by id and passes the result to DeviceFrame.setBTSStatus,
 * which updates the title and starts or stops the device scheduler.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

/**
 * BTS Status scheduler
 * 
 *
 */
public class BTSStatusScheduler extends RepeatTask {

	private static final String SCHEDULER_NAME = "frontheartbeat";

	private DeviceFrame frame;

	public BTSStatusScheduler(long interval) {
		super(interval, SCHEDULER_NAME);
	}

	public void process() {
		// setFrame must be called before the first run, because a missing, closed or disposed
		// frame cancels this task.
		if (null == frame || frame.isClosed() || frame.isDisposed()) {
			cancel();
			return;
		}

		try {
			checkBTSStatus();
		} catch (Exception e) {
			ClientConst.logger.info(e);
			// The frame sets the BTS to status 4 and drops its device scheduler, but this task
			// keeps polling, so a later poll that returns a different status restarts the device
			// scheduler.
			frame.manageException(e);
			return;
		}

	}

	/**
	 * get BTS status from BE
	 * 
	 * @throws Exception
	 */
	private void checkBTSStatus() throws Exception {
		GetResource resourceBean = new GetResource();
		BTS temp = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(resourceBean,
				"getNetElement", new Object[] { frame.getBts().getId() },
				new String[] { "java.lang.Long" });
		frame.setBTSStatus(temp);
	}

	public DeviceFrame getFrame() {
		return frame;
	}

	public void setFrame(DeviceFrame frame) {
		this.frame = frame;
	}

}
