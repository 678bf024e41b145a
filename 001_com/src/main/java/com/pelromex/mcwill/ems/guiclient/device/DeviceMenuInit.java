/*
 * Builds the device frame's menu bar from the BTS parent type and software version.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;

import javax.swing.JMenuBar;

/**
 * BTS Device Panel Menu initialization
 * 
 *
 */
public class DeviceMenuInit {

	/**
	 * initialize Menu bar
	 * 
	 * @return JMenuBar
	 */
	public static JMenuBar init(NetElement bts) {
		ConfConst confConst = ConfConst.getInstance();

		// Both casts need a BTS, and any other NetElement throws ClassCastException; a null bar is
		// allowed, and DeviceFrame then shows no menu.
		Integer btsType = new Integer(confConst.getNeParentTypeId(
				((BTS) bts).getType()));
		String softwareVersion= ((BTS) bts).getSoftwareVersion();
		MainMenuBar menuBar = new MainMenuBar();
		return menuBar.getMenuBar("panelmenu","apbts", btsType, softwareVersion);
	}
}
