/*
 * Builds the export settings panel for search results: it asks for a target file with the xls
 * postfix and for how many records to export. The constructor sets the inherited labels, selection
 * type and postfix, then builds the components and lays them out. Each combo box item matches
 * countArray at the same index, so the chosen count is read back by position.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class RecordFileSelectPanel extends FileSelectPanel {
	
	/**
	 * Values line up by index with the combo items; the last entry, -1, is what getRecordCount
	 * returns when the localized "all" item is chosen.
	 */
	public static  final int []countArray={100,500,1000,2000,5000,10000,-1};
	
	private JComboBox countCombo;
	public RecordFileSelectPanel(){
		panelDesc=FrameCommon.getProperty("selectframe", "searchresultexportset");   
		lableDesc=FrameCommon.getProperty("selectframe", "searchresultexportselectdec");       
		buttonName=FrameCommon.getProperty("selectframe", "browse");    
		selecttype=1;        
		postfix="xls";
		// initComponent has to run before layoutPanel, because the layout adds countCombo,
		// fileName and but, which must already exist.
		initComponent();
		layoutPanel();
	}
	
	public void initComponent() {
		super.initComponent();
		countCombo=new JComboBox();
		for(int i=0;i<countArray.length;i++){
			// The last slot shows localized text instead of "-1", so the combo never displays the
			// raw -1 value.
			if(i==(countArray.length-1)){
				countCombo.addItem(FrameCommon.getProperty("all", "allInfo"));
			}else{
			countCombo.addItem(Integer.toString(countArray[i]));}
		}
		
	}

	public void layoutPanel()
	{
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		setLayout(g);

		gc.fill = GridBagConstraints.NONE;
		gc.weightx =0;
		gc.insets.top = 3;
		gc.insets.left = 8;
		gc.insets.bottom = 3;
		gc.insets.right = 2;

		int rows = 0;
		JLabel lbRecord=new JLabel(FrameCommon.getProperty("selectframe", "selectexportrecordcount"));
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.WEST;
		GridBagAdd.add(this,lbRecord,0,rows,1,gc);
	    gc.fill = GridBagConstraints.BOTH;
		gc.anchor = GridBagConstraints.CENTER;
		gc.gridwidth=2;    
		GridBagAdd.add(this,countCombo,1,rows,3,gc);	
		rows++;
		JLabel lbDesc=new JLabel(this.lableDesc);
	    gc.ipadx=5;
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.WEST;
		gc.gridwidth=1;
		GridBagAdd.add(this,lbDesc,0,rows,1,gc);
		gc.fill = GridBagConstraints.BOTH;
		gc.anchor = GridBagConstraints.CENTER;
		gc.ipadx=250;
		GridBagAdd.add(this,fileName,1,rows,3,gc);
		gc.ipadx=5;
		gc.fill=GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.EAST;
		GridBagAdd.add(this,but,2,rows,1,gc);
		
		
	}
	
	public int getRecordCount(){
		// Maps the selected position straight into countArray, so index 2 gives 1000 and the last
		// item gives -1; the two lists must stay the same length and order.
		return countArray[countCombo.getSelectedIndex()];
	}
	public void refresh(){
		// Clears only the file path; the selected record count is kept.
		fileName.setText("");
	}
}
