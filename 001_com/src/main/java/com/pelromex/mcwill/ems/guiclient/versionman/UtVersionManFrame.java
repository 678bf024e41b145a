/*
 * Management variant of the UT version result frame. It sets type 1 and its own title, and its add
 * action opens EditUtVersionFrame in mode 0 to create a version.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

/**
 * UT管理界面
 */

public class UtVersionManFrame extends UtVersionSearchResult implements InterMainFrame{
	
	public UtVersionManFrame(){
		setType(1);
		setTitleName(FrameCommon.getProperty("systemversionframe", "utversionmanagertitle"));
	}
	
	public void addOneData(){
		EditUtVersionFrame edit = new EditUtVersionFrame(0);
		edit.actionEvent();
	}
}
