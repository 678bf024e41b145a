/*
 * Holds the alarm light image and its placement on the device panel as fractions of panel size,
 * looked up per slot by APBTSScheduler.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.Image;
import java.io.File;

/**
 * Device light location
 * 
 *
 */
public class LightCoordinate {
	
//	YPoint
	public static final double LIGHT_ALM = (double)20/38;
	public static final double LIGHT_PWR = (double)20/34;
	
//	XPoint
	public static final double ANTENNA_1 = (double)31/692;
	/**
	 * These are fractions of panel width that ImageComponent multiplies by the width; e.g.
	 * ANTENNA_2 on a 660 px panel puts the light at x 91.
	 */
	public static final double ANTENNA_2 = 95.5/692;
	public static final double ANTENNA_3 = 160.5/692;
	public static final double ANTENNA_4 = 0.3265895953757225;
	
	public static final double ANTENNA_5 = 454.5/692;
	public static final double ANTENNA_6 = (double)519/692;
	public static final double ANTENNA_7 = 0.8446531791907514;
	public static final double ANTENNA_8 = 0.9385838150289018;
	
	/**
	 * This is the position returned for slot 9.
	 */
	public static final double MIDDLE = (double)340/692;
//	image size
//	ex:length-66 width-34
	public static final double WIDTH_BASE = 66;
	/**
	 * ImageComponent divides panel height by this value, so 340 px gives a 10 px tall light;
	 * WIDTH_BASE divides the width the same way.
	 */
	public static final double HEIGHT_BASE = 34;
	
//	light image
	public static final Image LIGHT_IMAGE = (APImageIcon
			.createImage("images" + File.separator + "light.JPG")).getImage();
	
	/**
	 * get light image XPoint
	 * 
	 * @param antennaId
	 * @return
	 */
	public static double getLightAlmX(int antennaId) {
		// Slots 1 to 9 have positions, and anything else, e.g. slot 10, returns -1, which makes
		// APBTSScheduler stop adding images.
		double result = 0;
		switch (antennaId) {
		case 1:
			result = ANTENNA_1;
			break;

		case 2:
			result = ANTENNA_2;
			break;
			
		case 3:
			result = ANTENNA_3;
			break;
			
		case 4:
			result = ANTENNA_4;
			break;
			
		case 5:
			result = ANTENNA_5;
			break;

		case 6:
			result = ANTENNA_6;
			break;
			
		case 7:
			result = ANTENNA_7;
			break;
			
		case 8:
			result = ANTENNA_8;
			break;
		case 9:
			result = MIDDLE;
			break;

		default:
			return -1;
		}
		
		return result;
	}

}
