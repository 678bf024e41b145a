/*
 * Builds a two-list picker layout: a description label across the top, then the selected list on
 * the left, a column of < and > buttons in the middle and the existing list on the right. The
 * constructor calls initComponent once and then sets a 300 by 300 preferred size. The lists start
 * empty, so the panel only arranges these controls. main shows it alone in a frame.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class SelectObjectPanel extends JPanel
{
    private JList exist;
    
    private JList select;
    
    private JPanel buttonPane;
    
    public SelectObjectPanel()
    {
        super();
        initComponent();
        this.setPreferredSize(new Dimension(300,300));
    }
    
    private void initComponent()
    {
        this.setLayout(new GridBagLayout());
        
        exist = new JList();
        select = new JList();
        
        buttonPane = new JPanel();
        buttonPane.setLayout(new GridBagLayout());
        JButton add = new JButton(" < ");
        JButton minus = new JButton(" > ");
        // One GridBagConstraints object is reused and changed between adds, so a value set for one
        // cell stays in force for later cells until it is set again.
        GridBagConstraints gc = new GridBagConstraints();
        GridBagAdd.add(buttonPane, add, 0, 0, 1, gc);
        GridBagAdd.add(buttonPane, minus, 0, 1, 1, gc);
        
        JScrollPane existScoll =new JScrollPane(exist);
        JScrollPane selectScoll = new JScrollPane(select);
        existScoll.setBorder(BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
        FrameCommon.getProperty("adduserframe","exist")));
        
        selectScoll.setBorder(BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
        FrameCommon.getProperty("adduserframe","select")));
        
        JLabel desc = new JLabel();
		desc.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		desc.setText(FrameCommon.getProperty("adduserframe","selecgroupdesc"));
		// Minimum and preferred heights of 40 keep the description from collapsing; the width of
		// 50 is only a floor, because horizontal fill stretches it.
		desc.setMinimumSize(new Dimension(50,40));
		desc.setPreferredSize(new Dimension(50,40));
        
        gc.gridheight = 1;
        gc.fill = GridBagConstraints.HORIZONTAL;
        // The description spans five cells in row 0, above row 1: the selected list in columns 0
        // to 1, buttons in column 2 and the existing list in columns 3 to 4.
        GridBagAdd.add(this,desc,0,0,5,gc);
        
        gc.fill = GridBagConstraints.BOTH;
        
        // Equal 0.5 weights on the two lists split spare space evenly between them, while the
        // button column, at weight 0, keeps its preferred size.
        gc.weighty = 0.5;
        gc.weightx = 0.5;
        
        gc.insets.top = 10;
        gc.insets.left = 5;
        gc.insets.bottom = 5;
        gc.insets.right = 5;
        GridBagAdd.add(this,selectScoll,0,1,2,gc);
        
        gc.weighty = 0.0;
        gc.weightx = 0.0;
        
        // Insets are set to zero so the button column sits flush between the lists; they go back
        // to 10, 5, 5, 5 before the right-hand list is added.
        gc.insets.top = 0;
        gc.insets.left = 0;
        gc.insets.bottom = 0;
        gc.insets.right = 0;
        
        GridBagAdd.add(this,buttonPane,2,1,1,gc);
        
        gc.weighty = 0.5;
        gc.weightx = 0.5;
        
        gc.insets.top = 10;
        gc.insets.left = 5;
        gc.insets.bottom = 5;
        gc.insets.right = 5;
        GridBagAdd.add(this,existScoll,3,1,2,gc);
        
        
        // A titled border with an empty title draws a plain frame around the panel.
        this.setBorder(new TitledBorder(""));
    }
    public static void main(String[] args)
    {
      JFrame frame=new JFrame();
      frame.setContentPane(new SelectObjectPanel());
      frame.pack();
      frame.setVisible(true);
    }
}
