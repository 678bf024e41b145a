/*
 * Draws one image whose position and size are fractions of the panel's current size.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * Image DeviceComponent
 * 
 *
 */
public class ImageComponent extends DeviceComponent {
	
	private Image img;
	
	public void draw(Graphics2D g2) {
		// E.g. a 660x340 panel with bases 66 and 34 draws a 10x10 image.
		g2.drawImage(img, (int)(this.xPoint * this.devicePanel.getWidth()), 
				(int)(this.yPoint * this.devicePanel.getHeight()), 
				(int)(this.devicePanel.getWidth()/this.widthBase), 
				(int)(this.devicePanel.getHeight()/this.heightBase),
				null);    
	}

	public Image getImg() {
		return img;
	}

	public void setImg(Image img) {
		this.img = img;
	}

}
