/*
 * A JButton showing text and an icon, drawn with an extra light-gray outline, that also stores a
 * confId string for callers.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

public class IconButton extends JButton{

    private String confId;

    public IconButton(String name,String str) {

        super(name);

          this.setIcon(APImageIcon.createImage(str));
    }

    /**
     * Draws a one-pixel rectangle along the outer edge, on top of the normal border.
     */
    protected void paintBorder(Graphics g){
        super.paintBorder(g);
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(0,0,getWidth()-1,getHeight()-1);
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }
  
  

}
