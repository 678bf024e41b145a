/*
 * Picks the device panel background from the BTS parent type and status.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.Image;
import java.io.File;

/**
 * BTS Device Panel Background initialization
 * 
 *
 */
public class DeviceBackGroundImgInit {

	/**
	 * DeviceFrame background image initialization
	 * 
	 * @return Image
	 */
	public static Image backGroundImgInit(NetElement bts) {
		Image img = null;
		ConfConst confConst = ConfConst.getInstance();
		int btsType = confConst.getNeParentTypeId(bts.getType());
		// Types 201 and 301 get their own image whatever the status; e.g. type 201 at status 4
		// still shows subrack_dmbt. Any other type gets the normal image at status 0 or 5 and the
		// alarm image otherwise. DeviceFrame calls this once when it opens, so later status
		// changes leave the background as it is.
		switch (btsType) {
		case 201:
			img = APImageIcon.createImage("images" + File.separator
					+ "subrack_dmbt.JPG").getImage();
			break;
		case 301:
			img = APImageIcon.createImage("images" + File.separator
					+ "subrack_rru.JPG").getImage();
			break;
		default:
			if (bts.getStatus() == 0 || bts.getStatus() == 5) {
				img = APImageIcon.createImage("images" + File.separator
						+ "subrack.JPG").getImage();
			} else {
				img = APImageIcon.createImage("images" + File.separator
						+ "subrack_alerm.JPG").getImage();
			}
		}

		return img;
	}

}
