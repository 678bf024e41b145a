/*
 * Pairs a disable checkbox with a unit text field and encodes the choice as one int. Checking the
 * box clears and locks the field, and unchecking it unlocks the field. setValue and getValue map
 * between the widgets and that int, with 0 meaning disabled.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class EnbaleInputPanel extends JPanel {

	private JCheckBox disable;

	private UnitTextPanel unitPane;

	public EnbaleInputPanel() {
		super();
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		disable = new JCheckBox(FrameCommon
				.getProperty("all", "cal_disable"));
		unitPane = new UnitTextPanel();

		add(disable);
		add(unitPane);

		disable.setSelected(true);
		unitPane.getTextField().setEditable(false);
		unitPane.getTextField().setEnabled(false);

		// The pattern passed allows only a first digit from 1 to 9 followed by further digits, and
		// the document is given a maximum length of 6.
		FormatDocument document = new FormatDocument("[1-9]{1}[0-9]*");
		document.setMaxLen(6);
		unitPane.getTextField().setDocument(document);
		
		disable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (disable.isSelected()) {
					unitPane.getTextField().setText("");
					unitPane.getTextField().setEditable(false);
					unitPane.getTextField().setEnabled(false);
				} else {
					unitPane.getTextField().setEnabled(true);
					unitPane.getTextField().setEditable(true);
				}
			}
		});
	}

	/**
	 * Zero selects the disabled state; any other value, even a negative one, is written into the
	 * field as text and unlocks it.
	 */
	public void setValue(int value) {
		if (value == 0) {
			disable.setSelected(true);
			unitPane.getTextField().setText("");
			unitPane.getTextField().setEditable(false);
			unitPane.getTextField().setEnabled(false);

		} else {
			disable.setSelected(false);
			unitPane.getTextField().setText(value + "");
			unitPane.getTextField().setEditable(true);
			unitPane.getTextField().setEnabled(true);
		}
	}

	/**
	 * Returns 0 when the box is checked and -1 when it is unchecked but the field is empty;
	 * otherwise it returns the parsed text, so "25" gives 25. Callers must handle -1 as missing
	 * input.
	 */
	public int getValue() {
		int result = 0;
		if (disable.isSelected()) {
			result = 0;
		} else {
			if (unitPane.getTextField().getText().equals("")) {
				result = -1;
			} else {
				result = Integer.parseInt(unitPane.getTextField().getText());
			}
		}
		return result;
	}

	public void setUnit(String unit) {
		unitPane.getUnitLabel().setText(unit);
	}

	/**
	 * When re-enabling, the unit panel is turned back on only if the box is unchecked, so a
	 * disabled value stays locked.
	 */
	public void setEnable(boolean enable) {
		if (enable) {
			disable.setEnabled(true);
			if (!disable.isSelected()) {
				unitPane.setEnabled(true);
			}
		} else {
			disable.setEnabled(false);
			unitPane.setEnabled(false);
		}

	}
}
