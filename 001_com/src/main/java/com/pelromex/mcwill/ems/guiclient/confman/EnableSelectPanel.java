package com.pelromex.mcwill.ems.guiclient.confman;

import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import com.pelromex.mcwill.ems.common.FrameCommon;

/**
 * Two radio buttons in one ButtonGroup. Index 0 is disable with action command "2", index 1 is
 * enable with action command "1".
 */
public class EnableSelectPanel extends JPanel {
	public static final String ENABLE = "1";
	public static final String DISABLE = "2";

	private ButtonGroup group;
	private JRadioButton[] button;
	private boolean enableChangeSelect = true;
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	public EnableSelectPanel() {
		this(FrameCommon.getNoneNullProperty("all", "disable", "Disable"), FrameCommon
				.getNoneNullProperty("all", "enable", "Enable"), 0, HORIZONTAL);
	}

	/**
	 * 
	 * @param disableString
	 *            text of the disable button
	 * @param enableString
	 *            text of the enable button
	 * @param defaultSelectIndex
	 *            index of the initially selected button
	 */
	public EnableSelectPanel(String disableString, String enableString,
			int defaultSelectIndex) {
		this(disableString, enableString, defaultSelectIndex, HORIZONTAL);
	}

	/**
	 * 
	 * @param disableString
	 *            text of the disable button
	 * @param enableString
	 *            text of the enable button
	 * @param defaultSelectIndex
	 *            index of the initially selected button
	 * @param alignment
	 *            orientation of this panel, HORIZONTAL or VERTICAL
	 */
	public EnableSelectPanel(String disableString, String enableString,
			int defaultSelectIndex, int alignment) {
		super();

		group = new ButtonGroup();
		button = new JRadioButton[2];

		button[0] = new JRadioButton(disableString);
		button[0].setActionCommand(DISABLE);
		button[1] = new JRadioButton(enableString);
		button[1].setActionCommand(ENABLE);
		// defaultSelectIndex must be 0 or 1, or this throws ArrayIndexOutOfBoundsException.
		button[defaultSelectIndex].setSelected(true);

		group.add(button[0]);
		group.add(button[1]);

		// Any alignment other than HORIZONTAL gives the vertical two-row layout.
		if (alignment == EnableSelectPanel.HORIZONTAL) {
			this.setLayout(new GridLayout(1, 2));
		} else {
			this.setLayout(new GridLayout(2, 1));
		}

		this.add(button[0]);
		this.add(button[1]);
	}

	/**
	 * set the selected button by code , the button select event will not be
	 * fired
	 * 
	 * @param bEnable
	 *            true to select the enable button
	 */
	public void setSelectEnable(boolean bEnable) {
		// While changing is locked, calls from code are ignored as well, so the shown choice stays
		// fixed.
		if (enableChangeSelect == false)
			return;

		if (bEnable) {
			button[1].setSelected(true);
			button[0].setSelected(false);
		} else {
			button[0].setSelected(true);
			button[1].setSelected(false);
		}
	}

	/**
	 * Relies on one button always being selected, which the constructor ensures. With no
	 * selection, getSelection() would return null.
	 */
	public boolean isSelectEnable() {
		return group.getSelection().getActionCommand().equals(ENABLE);
	}

	public void addActionListner(ActionListener listener) {
		button[0].addActionListener(listener);
		button[1].addActionListener(listener);
	}

	/**
	 * Locking also disables both buttons, so the user cannot change the choice either.
	 */
	public void setEnableChangeSelect(boolean changeSelect) {
		enableChangeSelect = changeSelect;
		if(enableChangeSelect==false){
			button[0].setEnabled(false);
			button[1].setEnabled(false);
		}else{
			button[0].setEnabled(true);
			button[1].setEnabled(true);
		}
	}

	public boolean isEnableChangeSelect() {
		return enableChangeSelect;
	}
}
