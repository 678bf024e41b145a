package com.pelromex.mcwill.ems.guiclient.device;

import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;

/**
 * A part drawn on the BTS device panel: its place is a fraction (xPoint, yPoint) of the panel
 * size and its size the panel size divided by widthBase and heightBase. The panel also hands it
 * the mouse events.
 */
public abstract class DeviceComponent extends MouseAdapter {

	protected DevicePanel devicePanel;

	/**
	 * With xPoint 0.25 on a 400-pixel-wide panel the part starts at x = 100.
	 */
	protected double xPoint;

	protected double yPoint;

	/**
	 * A widthBase of 4 on a 400-pixel-wide panel gives a width of 100.
	 */
	protected double widthBase;

	protected double heightBase;

	public abstract void draw(Graphics2D g2);

	public void setDevicePanel(DevicePanel devicePanel) {
		this.devicePanel = devicePanel;
	}

	public void setXPoint(double xPoint) {
		this.xPoint = xPoint;
	}

	public void setYPoint(double yPoint) {
		this.yPoint = yPoint;
	}

	public void setWidthBase(double widthBase) {
		this.widthBase = widthBase;
	}

	public void setHeightBase(double heightBase) {
		this.heightBase = heightBase;
	}
}
