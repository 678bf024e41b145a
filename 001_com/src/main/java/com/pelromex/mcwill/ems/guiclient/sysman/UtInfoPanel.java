/*
 * Panel showing four captioned value rows inside a gray titled border, laid out with
 * GridBagLayout. Each row pairs a fixed caption label with an empty value label. Nothing in this
 * class ever sets the value labels' text.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class UtInfoPanel extends JPanel{
	private JLabel utTypeName;
	
	private JLabel utVersionList;
	
	private JLabel utName;
	
	private JLabel utDeviceType;
	
	public UtInfoPanel(){
		initComponent();
	}

	private void initComponent(){
		utTypeName = new JLabel();
		utVersionList = new JLabel();
		utName = new  JLabel();
		utDeviceType = new JLabel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		
		this.setLayout(gridbag);
		this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), 
	            FrameCommon.getProperty("confframe", "scaletitle")));
		// The same constraints object is reused for every row, so these fill, weight and inset
		// settings apply to each label added below.
		c.fill=GridBagConstraints.HORIZONTAL;
		c.weightx=0.0;
		c.insets.top=3;
		c.insets.left=10;
		c.insets.bottom=3;
		// Row index for each caption and value pair; it goes up by one after each pair.
		int lineNo = 0;
		
		GridBagAdd.add(this, new JLabel("utTypeName"), 0, lineNo, 1, c);
		GridBagAdd.add(this, utTypeName, 1, lineNo, 3, c);
		lineNo ++;
		
		GridBagAdd.add(this, new JLabel("utVersionList"), 0, lineNo, 1, c);
		GridBagAdd.add(this, utVersionList, 1, lineNo, 3, c);
		lineNo ++;
		
		GridBagAdd.add(this, new JLabel("utName"), 0, lineNo, 1, c);
		GridBagAdd.add(this, utName, 1, lineNo, 3, c);
		lineNo ++;
		
		GridBagAdd.add(this, new JLabel("utDeviceType"), 0, lineNo, 1, c);
		GridBagAdd.add(this, utDeviceType, 1, lineNo, 3, c);
	}
	
	/**
	 * The argument is not read, and no label is changed.
	 */
	public void setInfo(Object info) {
	}
}
