/*
 * Opens the BTS diagnostic tool for one network element when a context-menu item fires, by passing
 * the stored element to the search result frame's displayBTSDiagTool.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NERightMenuActionListener implements ActionListener {

	NetElementSearchResultFrame frame;
	NetElement netElement;
	
	public NERightMenuActionListener(NetElementSearchResultFrame frame, NetElement netElement) {
		this.frame = frame;
		this.netElement = netElement;
	}
	
	public NetElement getNetElement() {
		return netElement;
	}

	/**
	 * Lets one listener be reused for another element; each action uses the element set last.
	 */
	public void setNetElement(NetElement netElement) {
		this.netElement = netElement;
	}

	public void actionPerformed(ActionEvent e) {
		frame.displayBTSDiagTool(netElement);
	}
}
