/*
 * Flow-laid panel of legend entries: each addLegend call appends one label that shows the given
 * icon beside its text, in call order.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LegendPanel extends JPanel
{
  public LegendPanel()
  {
    super();
    setLayout(new FlowLayout());
  }
  
  public void addLegend(ImageIcon image,String legend)
  {
    ImageLabel il = new ImageLabel(image,legend);
    add(il);
  }
  
  private class ImageLabel extends JLabel
  {
    ImageLabel(ImageIcon image,String legend)
    {
      super();
      setIcon(image);
      setText(legend);
    }
  }
}
