/*
 * Management version of the type search window: it sets type 1 and its own title, and opens an
 * EditUtTypeFrame in mode 0 to add a type.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class UtTypeManagerFrame extends UtTypeSearchResult implements InterMainFrame{

	public UtTypeManagerFrame(){
		// Replaces the type 0 that the superclass constructor sets, because that constructor runs
		// first.
		setType(1);
		setTitleName(FrameCommon.getProperty("systemversionframe","uttypemanagertitle"));
	}

	public void addOneData() {
		EditUtTypeFrame dlg = new EditUtTypeFrame(0);
		dlg.actionEvent();
	}
}
