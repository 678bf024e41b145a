/*
 * A JPanel that only carries a network-element id string, set through the one-argument constructor
 * or setNetId.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ParamPanel extends JPanel {

	private String netId;
	JButton okButton;
	JButton cancleButton;
	
	public ParamPanel() {
		
	}
	
	public ParamPanel(String netId) {
		this.setNetId(netId);
		
	}

	public String getNetId() {
		return netId;
	}

	public void setNetId(String netId) {
		this.netId = netId;
	}
}
