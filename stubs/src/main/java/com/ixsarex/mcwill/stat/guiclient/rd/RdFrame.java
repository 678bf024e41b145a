package com.ixsarex.mcwill.stat.guiclient.rd;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Stand-in for the trend viewer of the statistics product (its charts are not here): a window
 * with the element tree and the server it would read from.
 */
@SuppressWarnings("serial")
public class RdFrame extends JFrame {
	public RdFrame() {
		super("Trend");
		getContentPane().add(new JScrollPane(RdTreeFactory.getInstance().getNeTree()), "Center");
		getContentPane().add(new JLabel("server " + RdProperty.getServerIP() + " " + ChartConst.ServerPath),
				"South");
		setSize(400, 500);
	}
}
