/*
 * Lets the user pick one of three usage-flag options from a combo box and exposes the choice as an
 * int equal to the selected index, 0, 1 or 2. The order in which the items are added therefore
 * defines the flag values that getUseFreqSetFlag returns and setUseFreqSetFlag expects.
 */
package com.pelromex.mcwill.ems.guiclient.confman.btsFreq;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/******************************************************************************
 * <pre>
 * FileName: UseFreqSetFlagPanel.java
 * Description: 中心频率配置
 * </pre>
 ******************************************************************************/
public class UseFreqSetFlagPanel extends JPanel
{
	private JLabel					useFlagLabel;
	private JComboBox				useFlagCombo;
	
	public UseFreqSetFlagPanel()
	{
		initComponent();
		layoutPanel();
	}

	private void initComponent()
	{
		useFlagLabel = new JLabel(FrameCommon.getProperty("systemversionframe",
				"usefreqsetflag"));
		useFlagCombo = new JComboBox();
		useFlagCombo.addItem(FrameCommon.getProperty("systemversionframe",
				"usefreqsetflag_0"));
		useFlagCombo.addItem(FrameCommon.getProperty("systemversionframe",
				"usefreqsetflag_1"));
		useFlagCombo.addItem(FrameCommon.getProperty("systemversionframe",
				"usefreqsetflag_2"));
	}

	private void layoutPanel()
	{
		setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("systemversionframe",
						"usefreqsetflagborder")));
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0;
		constraints.insets.left = 10;
		int gridy = 0;
		GridBagAdd.add(this, useFlagLabel, 0, gridy, 1, constraints);
		// Label in column 0, with the combo spanning three columns from column 1.
		GridBagAdd.add(this, useFlagCombo, 1, gridy, 3, constraints);
	}

	public int getUseFreqSetFlag()
	{
		// Returns 0 right after construction, as the first added item is selected by default; -1
		// only if the selection has been cleared.
		return useFlagCombo.getSelectedIndex();
	}

	public void setUseFreqSetFlag(int flag)
	{
		// Valid values are -1 to 2; any other value makes JComboBox throw
		// IllegalArgumentException.
		useFlagCombo.setSelectedIndex(flag);
	}
	
	public void setEditable(boolean flag)
	{
		useFlagCombo.setEnabled(flag);
	}
}
