/*
 * Edits an angle as a sign or hemisphere choice plus degree, minute, second and millisecond
 * fields, and converts it to and from a single signed count of milliseconds of arc. The
 * constructor's type picks the two combo entries and builds the degree field with 89 for latitude
 * and 179 for longitude and offset. setValue splits a value across the fields, and getValue sums
 * them back, negating the total when the second combo entry is selected.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LongitudePanel extends JPanel {

	// Combo box for the orientation.
	private JComboBox orientationBox = new JComboBox();

	// Input for the degrees.
	private JTextSpace degreeText = null;

	// Input for display nn in nn'.
	private JTextSpace minText = new JTextSpace(59, true);

	// Input for display nn in nn".
	private JTextSpace secText = new JTextSpace(59, true);

	// Input for the milliseconds.
	private JTextSpace msecText = new JTextSpace(999, true);

	private JLabel labelPoint1 = new JLabel("\u00b0");

	private JLabel labelPoint2 = new JLabel("'");

	private JLabel labelPoint3 = new JLabel("\"");

	// Constant for latitude.
	private static final String[] N_S = {
			FrameCommon.getProperty("verifyconfigframe", "latitude_n"),
			FrameCommon.getProperty("verifyconfigframe", "latitude_s") };

	// Constant for longitude.
	private static final String[] E_W = {
			FrameCommon.getProperty("verifyconfigframe", "longtitude_e"),
			FrameCommon.getProperty("verifyconfigframe", "longtitude_w") };

	// Constant for offset.
	private static final String[] H_H = { "+", "-" };

	// Flag for longitude.
	public static final int TYPE_LONGITUDE = 0;

	// Flag for latitude.
	public static final int TYPE_LATITUDE = 1;

	// Flag for offset.
	public static final int TYPE_OFFSET = 2;

	public LongitudePanel(int stype) {
		// Latitude uses the N/S labels, longitude the E/W labels and offset plus and minus. In
		// every case index 0 is the positive direction, which setValue and getValue rely on.
		switch (stype) { //Choose type for construct panel.
		case TYPE_LATITUDE:
			orientationBox.addItem(N_S[0]);
			orientationBox.addItem(N_S[1]);
			degreeText = new JTextSpace(89, true);
			break;
		case TYPE_LONGITUDE:
			orientationBox.addItem(E_W[0]);
			orientationBox.addItem(E_W[1]);
			degreeText = new JTextSpace(179, true);
			break;
		case TYPE_OFFSET:
			orientationBox.addItem(H_H[0]);
			orientationBox.addItem(H_H[1]);
			degreeText = new JTextSpace(179, true);
			break;
		default:
			break;
		}

		JPanel jp = new JPanel();
		jp.setLayout(new GridLayout(1, 4));

		this.setLayout(new BorderLayout());
		this.add(orientationBox, BorderLayout.WEST);
		JPanel jp0 = new JPanel();
		JPanel jp1 = new JPanel();
		JPanel jp2 = new JPanel();
		JPanel jp3 = new JPanel();

		jp0.setLayout(new BorderLayout());
		jp1.setLayout(new BorderLayout());
		jp2.setLayout(new BorderLayout());
		jp3.setLayout(new BorderLayout());
		jp0.add(degreeText, BorderLayout.CENTER);
		jp1.add(minText, BorderLayout.CENTER);
		jp2.add(secText, BorderLayout.CENTER);
		jp3.add(msecText, BorderLayout.CENTER);
		jp0.add(labelPoint1, BorderLayout.EAST);
		jp1.add(labelPoint2, BorderLayout.EAST);
		jp2.add(labelPoint3, BorderLayout.EAST);

		orientationBox.setPreferredSize(new Dimension(70, 18));
		// Each field is given its previous and next neighbour; seconds links forward to degrees,
		// so the three fields form a cycle.
		degreeText.setPrevNextComponent(secText, minText);
		minText.setPrevNextComponent(degreeText, secText);
		secText.setPrevNextComponent(minText, degreeText);
		jp.add(jp0);
		jp.add(jp1);
		jp.add(jp2);
		this.add(jp, BorderLayout.CENTER);
		jp.setBorder(BorderFactory.createLineBorder(Color.black, 1));
	}

	public void setEditable(boolean editable) {
		orientationBox.setEnabled(editable);
		degreeText.setEditable(editable);
		minText.setEditable(editable);
		secText.setEditable(editable);
		msecText.setEditable(editable);
	}

	/**
	 * Set longitude value.
	 * 
	 * @param value value in milliseconds of arc
	 */
	public void setValue(long value) {
		// Works on the absolute value so both directions split the same way. For example, -3723004
		// gives msec 4, sec 3, min 2 and degree 1, and selects index 1; zero selects index 0.
		long temp = Math.abs(value);
		int msec = (int) (temp % 1000);
		long sec = (temp / 1000) % 60;
		long min = (temp / 60000) % 60;
		long degree = (temp / 3600000);
		if (value >= 0) {
			orientationBox.setSelectedIndex(0);
		}
		else {
			orientationBox.setSelectedIndex(1);
		}

		degreeText.setText("" + degree);
		minText.setText("" + min);
		secText.setText("" + sec);
		msecText.setText("" + msec);
	}

	/**
	 * Get longitude value.
	 * 
	 * @return value in milliseconds of arc
	 */
	public long getValue() {
		// Empty fields count as zero, and non-empty text goes through Integer.parseInt, so a
		// non-numeric entry throws NumberFormatException. For example, 1°2'3" with msec 4 and the
		// second entry selected gives -(4 + 3000 + 120000 + 3600000) = -3723004, the inverse of
		// setValue.
		long result = 0;
		if (msecText.getText().length() == 0) {
			result += 0;
		}
		else {
			result += Integer.parseInt(msecText.getText());
		}
		if (secText.getText().length() != 0) {
			result += Integer.parseInt(secText.getText()) * 1000;
		}
		if (minText.getText().length() != 0) {
			result += Integer.parseInt(minText.getText()) * 60000;
		}
		if (degreeText.getText().length() != 0) {
			// Each product is computed in int before it is added to the long; at 179 degrees it is
			// 644400000, within int range.
			result += Integer.parseInt(degreeText.getText()) * 3600000;
		}
		// 如果选择又缀,则value为负数

		if (orientationBox.getSelectedIndex() == 1)
			result = 0 - result;
		return result;
	}
}
