/*
 * Paints the frame's background image stretched to the panel, then draws each device component on
 * top and registers it as the panel's mouse and mouse-motion listener.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.List;

import javax.swing.JPanel;

/**
 * BTS device panel
 * 
 *
 */
public class DevicePanel extends JPanel {
	
	private DeviceFrame frame;

	public DevicePanel(DeviceFrame frame) {
		this.frame = frame;
	}
	
	protected void paintComponent(Graphics g) {
		// Every repaint adds the listeners again below, so all old ones are removed first;
		// otherwise each component would gain one more listener per repaint.
		removeAllComponent();
		// background image 
		Graphics2D g2 = (Graphics2D) g;
		g2.drawImage(frame.getBackGroundImg(), 0, 0, this.getWidth(), this.getHeight(), null);
		// front components
        List<DeviceComponent> deviceComponents = frame.getDeviceComponents();
		// The raw list from the frame must hold only DeviceComponent objects, or this loop throws
		// ClassCastException.
		for (DeviceComponent deviceComponent:deviceComponents) {
			// ImageComponent.draw sizes itself from this panel, so the panel is set before
			// drawing.
			deviceComponent.setDevicePanel(this);
			deviceComponent.draw(g2);
			this.addMouseListener(deviceComponent); 
			this.addMouseMotionListener(deviceComponent); 
		}
	}
	
	/**
	 * remove All listener at old
	 */
	private void removeAllComponent() {
		// removeAll() does not remove mouse listeners
		removeAll();
		MouseListener[] listener = getMouseListeners();
		for (MouseListener mouseListener:listener) {
			this.removeMouseListener(mouseListener);
		}
		MouseMotionListener[] listenerMotion = getMouseMotionListeners();
		for (MouseMotionListener mouseMotionListener:listenerMotion) {
			this.removeMouseMotionListener(mouseMotionListener);
		}
	}

	public DeviceFrame getFrame() {
		return frame;
	}

	public void setFrame(DeviceFrame frame) {
		this.frame = frame;
	}

}
