/*
 * Refreshes the panel for BTS parent types other than 201 and 301. One back-end call returns a
 * code per slot, and codes 1 and 2 become light and no-card images in the frame's component list,
 * which DeviceScheduler.process then repaints.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.device.DeviceManager;

/**
 * AP Device panel scheduler
 * 
 *
 */
public class APBTSScheduler extends DeviceScheduler {

	public APBTSScheduler(long interval) {
		super(interval);
	}

	/**
	 * get device panel data from BE
	 * 
	 * @throws Exception
	 */
	protected void initDeviceComponents() throws Exception {
		int[] t = new int[1];
		
		DeviceManager deviceManager = new DeviceManager();
		// Position 0 of the reply is slot 1, and the array made above is replaced by it.
		t = (int[]) MBeanAdaptor.getMBeanAdaptor().invoke(deviceManager,
				"getDevicePanelData",
				new Object[] { frame.getBts() },
				new String[] { "com.pelromex.mcwill.ems.fe.resource.netelement.BTS" });

		int length = t.length;
		// A one-element reply keeps the old images, because the list has not been cleared yet.
		if (1 == length) {
			return;
		}

		frame.getDeviceComponents().clear();
		for (int i = 0; i < length; i++) {
			// alarm light
			if (1 == t[i]) {
				// slot location
				double xPoint = LightCoordinate.getLightAlmX(i + 1);
				// Only slots 1 to 9 have positions, so the tenth slot ends the loop and keeps the
				// images already added; e.g. codes {0,1,2} give a light at slot 2 and a no-card
				// image at slot 3.
				if (xPoint < 0) {
					return;
				}

				ImageComponent ic = new ImageComponent();
				ic.setImg(LightCoordinate.LIGHT_IMAGE);
				ic.setXPoint(xPoint);
				ic.setYPoint(LightCoordinate.LIGHT_ALM);
				ic.setWidthBase(LightCoordinate.WIDTH_BASE);
				ic.setHeightBase(LightCoordinate.HEIGHT_BASE);
				frame.getDeviceComponents().add(ic);
			}
			// no card image
			if (2 == t[i]) {
				// slot location
				double xPoint = NoCardCoordinate.getNoCardAlmX(i + 1);
				if (xPoint < 0) {
					return;
				}

				ImageComponent ic = new ImageComponent();
				ic.setImg(NoCardCoordinate.NO_CARD_IMAGE);
				ic.setXPoint(xPoint);
				ic.setYPoint(NoCardCoordinate.NO_CARD_Y);
				ic.setWidthBase(NoCardCoordinate.WIDTH_BASE);
				ic.setHeightBase(NoCardCoordinate.HEIGHT_BASE);
				frame.getDeviceComponents().add(ic);
			}
		}
	}

}
