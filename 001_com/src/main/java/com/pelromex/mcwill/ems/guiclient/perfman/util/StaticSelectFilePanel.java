/*
 * A file-selection panel that offers the parent panel's document types without the Excel entry.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.util;

import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.guiclient.report.reportsave.DemoFileSelectPanel;

/**
 * 
 * <p><strong>Title:</strong>StaticSelectFilePanel.java</p>
 */
public class StaticSelectFilePanel extends DemoFileSelectPanel {
	
	/**
	 *  初始化
	 */
	public void initComponent(){
		super.initComponent();	
		// Runs after super.initComponent so the combo box is already filled. The item is matched
		// by its localized label.
		docComboBox.removeItem(ModuleManagerFrame.getProperty("excelDoc"));
	}
}
