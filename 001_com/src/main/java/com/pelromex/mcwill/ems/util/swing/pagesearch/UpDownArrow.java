/*
 * Draws a 12-pixel square triangle icon pointing up or down, with edges in white and in the look
 * and feel's dark shadow colour; SortManager shows one or the other on the sorted header column.
 */
package com.pelromex.mcwill.ems.util.swing.pagesearch;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

public class UpDownArrow implements Icon {

	private int size = 12;

	public static final int UP = 0;

	public static final int DOWN = 1;

	private int direction;

	public UpDownArrow(int direction) {
		this.direction = direction;
	}

	public int getIconHeight() {
		return size;
	}

	public int getIconWidth() {
		return size;
	}

	/**
	 * For x=0, y=0 the corners are (1,10), (10,10) and (6,1). The down arrow reuses the same
	 * coordinates with its base on the top edge and its tip at the bottom.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		int w = size, h = size;
		int x1 = x + 1;
		int x2 = x + w - 2;
		int y1, y2;
		y1 = y2 = y + h - 2;
		int x3 = x + w / 2;
		int y3 = y + 1;

		Color shadow = (Color) UIManager.get("controlDkShadow");
		if (direction == UP) {
			g.setColor(Color.white);
			g.drawLine(x1, y1, x2, y2);
			g.drawLine(x2, y2, x3, y3);
			g.setColor(shadow);
			g.drawLine(x1, y1, x3, y3);
		} else {
			// Pointing down: base along the top edge, tip at the bottom
			g.setColor(shadow);
			g.drawLine(x1, y3, x2, y3);
			g.drawLine(x1, y3, x3, y1);
			g.setColor(Color.white);
			g.drawLine(x2, y3, x3, y1);
		}
	}
}
