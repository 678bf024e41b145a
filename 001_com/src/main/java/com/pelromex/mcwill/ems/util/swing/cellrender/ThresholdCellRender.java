/*
 * Table renderer that colors numeric cells crossing configured limits with a severity color.
 * setThresholdObj stores the limit array and decodes it into the flag and bound fields, which each
 * paint then reads. Until it is called, cells render on a plain white background.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.fault.SeverityInfo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ThresholdCellRender extends DefaultTableCellRenderer {

	private String param;

	private Double largerValue;

	private Double lessVlaue;

	private int severity;

	private boolean bLarger = false;

	private boolean bLess = false;

	private boolean bHaveThreshold = false;

	/**
	 * Expected layout: [0] is 1 to enable the upper bound given in [1], [2] is 2 to enable the
	 * lower bound given in [3], and [4] is a Long severity level.
	 */
	private Object[] thresholdObj;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		if (value != null && bHaveThreshold) {
			String colorstr = SeverityInfo.getProperty(this.severity, "color");

			String[] rgb = colorstr.split("-");

			// The cell text must parse as a double. With an upper bound of 80, a value of 90 is
			// colored and a value of 50 is white.
			Double val = new Double(value.toString());

			if (bLarger) {
				if (val > largerValue)
					this.setBackground(new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]),
							Integer.parseInt(rgb[2])));
				else
					this.setBackground(Color.WHITE);
			}

			// When both bounds are set, this check runs last. A value above largerValue keeps the
			// severity color set by the upper bound check.
			if (bLess) {
				if (val < lessVlaue)
					this.setBackground(new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]),
							Integer.parseInt(rgb[2])));
				else if (!(bLarger && val > largerValue))
					this.setBackground(Color.WHITE);
			}
		} else {
			this.setBackground(Color.WHITE);
		}

		return super.getTableCellRendererComponent(table, value, isSelected,
				hasFocus, row, column);
	}

	/**
	 * A null array turns coloring off; otherwise the decoded flags, bounds and severity drive
	 * every later paint.
	 */
	private void getParamThreshold() {

		if (this.thresholdObj != null) {

			if (new Integer(thresholdObj[0].toString()).equals(new Integer(1))) {
				bLarger = true;
				largerValue = new Double(thresholdObj[1].toString());
			}
			if (new Integer(thresholdObj[2].toString()).equals(new Integer(2))) {
				bLess = true;
				lessVlaue = new Double(thresholdObj[3].toString());
			}

			severity = ((Long)thresholdObj[4]).intValue();

			bHaveThreshold = true;

		} else {
			bHaveThreshold = false;
		}
	}

	public Object[] getThresholdObj() {
		return thresholdObj;
	}

	public void setThresholdObj(Object[] thresholdObj) {
		this.thresholdObj = thresholdObj;
		this.getParamThreshold();
	}

}
