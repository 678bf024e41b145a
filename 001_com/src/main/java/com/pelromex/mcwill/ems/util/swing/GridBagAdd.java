/*
 * Adds a component to a GridBagLayout panel at a chosen cell and horizontal weight.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class GridBagAdd
{
    public GridBagAdd()
    {
    }
    /**
     * gc is changed in place, so its other settings carry over between calls. The panel's layout
     * must be a GridBagLayout or the cast throws.
     */
    public static void add(JPanel inputPanel,
                   Component comp,  int gridx, int gridy, int weightx, GridBagConstraints gc)
{
    gc.gridx=gridx;
    gc.gridy=gridy;
    gc.weightx=weightx;
    ((GridBagLayout)inputPanel.getLayout()).setConstraints(comp,gc); // 设置约束
    inputPanel.add(comp);
}
}
