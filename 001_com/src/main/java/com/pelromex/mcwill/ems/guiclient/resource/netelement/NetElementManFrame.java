/*
 * Main management window for network elements. It reuses the search-result frame, sets its type
 * and title, and adds toolbar buttons for the search, import and export dialogs, each passed as a
 * frame class name. addOneData opens a new edit frame for adding an element.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.ResourceManagerToolbar;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class NetElementManFrame extends NetElementSearchResultFrame implements InterMainFrame{

	public NetElementManFrame(){
		super();
		setType(1);
		setTitleName(FrameCommon.getProperty("resourcemanagerframe", "ne_title"));
		// Each button is given an icon file, a localized label and the class name of the frame to
		// open.
		ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_query.gif",
				FrameCommon.getProperty("resourcemanagerframe", "queryne_title"), SearchNetElementFrame.class.getName());
		ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_import.gif",
				FrameCommon.getProperty("selectframe", "neimportselectfileframetitle"), NetElementImportFrame.class.getName());
		ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_toolbar_save.gif",
				FrameCommon.getProperty("selectframe", "neexportselectfileframetitle"), NetElementExportFrame.class.getName());
	}


	/**
	 * Opens a new EditNetElementFrame for entering one element; it does not touch the current
	 * result list.
	 */
	public void addOneData() {
		EditNetElementFrame ufCustomerEditFrame=new EditNetElementFrame();
		ufCustomerEditFrame.actionEvent();

	}

}
