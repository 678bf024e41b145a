/*
 * Draws the topology background to a fixed logical extent, 900 by 675 by default, scaled by the
 * graph's zoom. It uses the icon if one is set and plain light gray if not. The graph reads the
 * same extents to limit drags and to size itself.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.ImageIcon;

import org.jgraph.plaf.basic.BasicGraphUI;

public class ResourceGraphUi extends BasicGraphUI {
    private ImageIcon icon;
    private int maxWidth = 900;
    private int maxheight = 675;

    /**
     * The background is stretched to the scaled extent, not drawn at the image's own size. The
     * grid is painted over it only when it is visible.
     */
    protected void paintBackground(Graphics g) { //ajust background image
        double scale = graph.getScale();
        if (icon != null)
            g.drawImage(icon.getImage(), 0, 0, (int) (maxWidth * scale), (int) (maxheight * scale), graph);
        else {
            Color bg = g.getColor();
            g.setColor(Color.lightGray);
            g.fillRect(0, 0, (int) (maxWidth * scale), (int) (maxheight * scale));
            g.setColor(bg);
        }

        if (graph.isGridVisible())
            paintGrid(graph.getGridSize(), g, g.getClipBounds());
    }

    public ImageIcon getIcon() {
        return icon;
    }

    public void setIcon(ImageIcon icon) {
        this.icon = icon;
    }

    public int getMaxheight() {
        return maxheight;
    }

    public void setMaxheight(int maxheight) {
        this.maxheight = maxheight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
