/*
 * Renders a BTSUTGeneralInfoMessage as a two-column read-only table of label and value. init must
 * build the table before rows become visible. Each update clears and refills the shared model:
 * first the message's values in map order, then five extra values passed in directly.
 */
package com.pelromex.mcwill.ems.diagtool.gui.bts;

import com.pelromex.mcwill.ems.diagtool.communication.bts.BTSUTGeneralInfoMessage;
import com.pelromex.mcwill.ems.diagtool.gui.DiagGUILoader;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * General information of a terminal seen by a base station: one row for each value of the last
 * BTSUTGeneralInfoMessage, then the duplex mode and the four packet ratios.
 */
public class BTSGeneralInfoTabPage extends JPanel {

	/**
	 * Overriding isCellEditable makes every cell read-only.
	 */
	private DefaultTableModel model = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	public void init(Object parent) {
		model.setColumnIdentifiers(new Object[] { DiagGUILoader.getProperty("btsgui", "item"),
				DiagGUILoader.getProperty("btsgui", "value") });
		setLayout(new BorderLayout());
		add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
	}

	public void updataDispInfo(BTSUTGeneralInfoMessage message, int deplexMode, double rcvrRatio,
			double failRatio, double rxIdleRatio, double txIdleRatio) {
		// Clearing first means each call shows only the latest message; without it, rows from
		// every update would pile up.
		model.setRowCount(0);
		for (Iterator it = message.getValues().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			addRow((String) entry.getKey(), entry.getValue());
		}
		// These five rows always follow the message rows, whatever the message holds.
		addRow("deplexMode", new Integer(deplexMode));
		addRow("rcvrRatio", new Double(rcvrRatio));
		addRow("failRatio", new Double(failRatio));
		addRow("rxIdleRatio", new Double(rxIdleRatio));
		addRow("txIdleRatio", new Double(txIdleRatio));
	}

	private void addRow(String name, Object value) {
		// DiagGUILoader returns the key itself when no label exists, so an unlisted name such as
		// "schMask" shows as is.
		model.addRow(new Object[] { DiagGUILoader.getProperty("btsgui", name), value });
	}
}
