package com.pelromex.mcwill.ems.diagtool.gui.common;

import com.pelromex.mcwill.ems.diagtool.communication.common.PacketStatistic;
import com.pelromex.mcwill.ems.diagtool.gui.DiagGUILoader;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Packet statistics of a terminal: the 80 counters of the last PacketStatistic, numbered. The
 * meaning of each counter belongs to the diagnostic tool and is not known here, so the four
 * ratios that would be drawn from them stay unknown (NaN).
 */
public class StatPanel extends JPanel {

	private DefaultTableModel model = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	public void init(String toolType) {
		model.setColumnIdentifiers(new Object[] { DiagGUILoader.getProperty("commongui", "counter"),
				DiagGUILoader.getProperty("commongui", "value") });
		setLayout(new BorderLayout());
		add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
	}

	public void updateDispInfo(PacketStatistic pst) {
		// Rows are rebuilt on each update; row i holds counter i, numbered from 0.
		model.setRowCount(0);
		long[] counters = pst.getCounters();
		for (int i = 0; i < counters.length; i++) {
			model.addRow(new Object[] { new Integer(i), new Long(counters[i]) });
		}
	}

	/**
	 * NaN rather than 0, so a caller can tell an unknown ratio from a real zero. NaN is unequal
	 * even to itself, so test it with Double.isNaN.
	 */
	public double getRcvrRatio() {
		return Double.NaN;
	}

	public double getFailRatio() {
		return Double.NaN;
	}

	public double getRxIdleRatio() {
		return Double.NaN;
	}

	public double getTxIdleRatio() {
		return Double.NaN;
	}
}
