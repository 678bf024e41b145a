package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

/**
 * Device Panel Scheduler
 * 
 *
 */
public abstract class DeviceScheduler extends RepeatTask {

	private static final String SCHEDULER_NAME = "frontheartbeat";

	protected DeviceFrame frame;

	public DeviceScheduler(long interval) {
		super(interval, SCHEDULER_NAME);
	}

	/**
	 * A failure cancels this task. Only a status change back to 0 or 5 schedules it again.
	 */
	public void process() {
		if (null == frame || frame.isClosed() || frame.isDisposed()) {
			cancel();
			return;
		}

		try {
			initDeviceComponents();
			// refresh page
			frame.getDevicePanel().repaint();
		} catch (Exception e) {
			ClientConst.logger.info(e);
			this.cancel();
			frame.manageDeviceException(e);
			return;
		}
	}

	/**
	 * get device data from BE
	 * 
	 * @throws Exception
	 */
	// do not add device panel to device frame here
	protected abstract void initDeviceComponents() throws Exception;

	public DeviceFrame getFrame() {
		return frame;
	}

	public void setFrame(DeviceFrame frame) {
		this.frame = frame;
	}

}
