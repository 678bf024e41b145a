/*
 * Places a combo box and a unit label side by side, with the label sized 50 by 22. setEnabled
 * affects only the combo box; the label and the panel's own enabled state stay unchanged.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UnitComboBoxPanel extends JPanel{
	private JComboBox comboBox = new JComboBox();
	private JLabel unit = new JLabel();
	
	public JComboBox getComboBox() {
		return comboBox;
	}

	public JLabel getUnit() {
		return unit;
	}
	
	public UnitComboBoxPanel(){
		unit.setPreferredSize(new Dimension(50,22));
		
		setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
		add(comboBox);
		add(unit);
	}
	
	public void setEnabled(boolean enabled){
		comboBox.setEnabled(enabled);
	}
}
