/*
 * Holds the no-card image and its per-slot placement on the device panel as fractions of panel
 * size, looked up by APBTSScheduler for slots reporting code 2.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.Image;
import java.io.File;

/**
 * Device no card image location
 * 
 *
 */
public class NoCardCoordinate {
	
//	YPoint
	public static final double NO_CARD_Y = 0.21671826625386997;
	
//	XPoint
	public static final double ANTENNA_1_X = 0.028901734104046242;
	/**
	 * These are fractions of panel width; e.g. ANTENNA_2_X on a 660 px panel puts the image at x
	 * 76.
	 */
	public static final double ANTENNA_2_X = 0.11632947976878613;
	public static final double ANTENNA_3_X = 0.20303468208092484;
	public static final double ANTENNA_4_X = 0.30346820809248554;
	
	public static final double ANTENNA_5_X = 0.6510115606936416;
	public static final double ANTENNA_6_X = 0.7369942196531792;
	public static final double ANTENNA_7_X = 0.8244219653179191;
	public static final double ANTENNA_8_X = 0.9111271676300579;
	
	public static final double MIDDLE_X = 0.476878612716763;
//	image size
	public static final double WIDTH_BASE = 16;
	/**
	 * The image height is panel height divided by this value, e.g. 340 / 2.3 gives 147 px, and its
	 * width is panel width divided by 16, 41 px at 660.
	 */
	public static final double HEIGHT_BASE = 2.3;
	
//	no card image
	public static final Image NO_CARD_IMAGE = (APImageIcon
			.createImage("images" + File.separator + "noCard.JPG")).getImage();
	
	/**
	 * get no card image XPoint
	 * 
	 * @param antennaId
	 * @return
	 */
	public static double getNoCardAlmX(int antennaId) {
		// Slots outside 1 to 9 return -1, which ends APBTSScheduler's loop.
		double result = 0;
		switch (antennaId) {
		case 1:
			result = ANTENNA_1_X;
			break;

		case 2:
			result = ANTENNA_2_X;
			break;
			
		case 3:
			result = ANTENNA_3_X;
			break;
			
		case 4:
			result = ANTENNA_4_X;
			break;
			
		case 5:
			result = ANTENNA_5_X;
			break;

		case 6:
			result = ANTENNA_6_X;
			break;
			
		case 7:
			result = ANTENNA_7_X;
			break;
			
		case 8:
			result = ANTENNA_8_X;
			break;
		case 9:
			result = MIDDLE_X;
			break;

		default:
			return -1;
		}
		
		return result;
	}

}
