/*
 * Places a password field and a left-aligned unit label side by side, with the label sized 50 by
 * 22. getPassword, setPassword and setEditEnable act on whichever field the textField reference
 * currently holds. setTextField and setUnitLabel replace only the references, so the components
 * added in the constructor remain on screen. setEditEnable changes editability, not the enabled
 * state.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public class UnitPasswordPanel extends JPanel {

	private JPasswordField textField = new JPasswordField();

	private JLabel unitLabel = new JLabel();

	public UnitPasswordPanel() {
		super();
		unitLabel.setHorizontalAlignment(SwingConstants.LEFT);
		unitLabel.setPreferredSize(new Dimension(50, 22));
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(textField);
		add(unitLabel);
	}

	public JPasswordField getTextField() {
		return textField;
	}

	public void setTextField(JPasswordField textField) {
		this.textField = textField;
	}

	public JLabel getUnitLabel() {
		return unitLabel;
	}

	public void setUnitLabel(JLabel unitLabel) {
		this.unitLabel = unitLabel;
	}
	
	public char[] getPassword(){
		return this.textField.getPassword();
	}
	
	public void setPassword(String text){
		this.textField.setText(text);
	}
	
	public void setEditEnable(boolean enable){
		this.textField.setEditable(enable);
	}
}
