/*
 * Shows one labelled combo box for choosing the data filter type, with all text read from the
 * "systemversionframe" property group. The type is passed in and out as the combo's zero-based
 * selected index, so the order in which the four items are added defines the numeric codes 0 to 3.
 * checkInfo accepts unconditionally.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.datafilter;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DataPkgFilterTypePanel extends JPanel {
	private JLabel  			filterTypeLabel;
	private JComboBox  		filterTypeCombo;

	
	public DataPkgFilterTypePanel() {
		initComponent();
		layoutPanel();
	}

	/**
	 * 初始化组件
	 */
	private void initComponent() {
        filterTypeLabel = new JLabel(FrameCommon.getProperty("systemversionframe","datafiltertype"));
        filterTypeCombo = new JComboBox();
        // Item order matters: this first item is type 0 from getFilterType, and each later item is
        // the next code up to 3.
        filterTypeCombo.addItem(FrameCommon.getProperty("systemversionframe","datafiltertype_0"));
        filterTypeCombo.addItem(FrameCommon.getProperty("systemversionframe","datafiltertype_1"));		        
        filterTypeCombo.addItem(FrameCommon.getProperty("systemversionframe","datafiltertype_2"));
        filterTypeCombo.addItem(FrameCommon.getProperty("systemversionframe","datafiltertype_3"));
	}
	
		
	private void layoutPanel() {
		setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("systemversionframe","datafiltertypeborder")));
		
		setLayout(new GridBagLayout());
		GridBagConstraints gbc; 
		gbc = new java.awt.GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.insets.left = 10;
		int i=0;
		GridBagAdd.add(this,filterTypeLabel,0,i,1,gbc);
		GridBagAdd.add(this,filterTypeCombo,1,i,3,gbc);
	}
	
	public boolean checkInfo() {
		return true;
	}
	
	public int getFilterType() {
		// JComboBox returns -1 when nothing is selected.
		return filterTypeCombo.getSelectedIndex();
	}
	
	public void setFilterType(int _index) {
		// Indexes outside -1 to 3 make JComboBox throw IllegalArgumentException, so a stored type
		// beyond the four items fails here.
		filterTypeCombo.setSelectedIndex(_index);
	}

	public void setEditable(boolean editable) {
		//如果editable为false即设备为只读
		filterTypeCombo.setEnabled(editable);	
	}
}
