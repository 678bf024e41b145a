/*
 * A panel for the minimum maintenance bandwidth: a checkbox plus uplink and downlink fields in
 * kbps. Checking or unchecking the box makes both fields editable or read-only. setValue loads the
 * checkbox state and both values, the getters return the raw text, and setEnable locks or unlocks
 * the whole panel while keeping the checkbox's effect.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class MinMaintainBwPane extends JPanel
{
    private JCheckBox checkBox ; 
    /**
     * These labels are built during field initialisation, before the constructor body runs.
     */
    private JLabel ulminmaintbandwidthLabel = new JLabel(FrameCommon.getProperty("confframe","ulminmaintbandwidth"));
    private JLabel dlminmaintbandwidthLabel = new JLabel(FrameCommon.getProperty("confframe","dlminmaintbandwidth"));
    private UnitTextPanel ulminmaintbandwidth;
    private UnitTextPanel dlminmaintbandwidth;

    public MinMaintainBwPane()
    {
        ulminmaintbandwidth = new UnitTextPanel();
        dlminmaintbandwidth = new UnitTextPanel();
        checkBox = new JCheckBox(FrameCommon.getProperty("confframe","useminmaintbandwidth"));
        // The box starts checked, so the fields are editable until setValue or setEnable says
        // otherwise.
        checkBox.setSelected(true);
        GridBagLayout lout = new GridBagLayout();
       
        GridBagConstraints cs = new GridBagConstraints();
        this.setLayout(lout);
        // Fill is BOTH, so each component fills its whole grid cell.
        cs.fill = GridBagConstraints.BOTH;
        this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","minmaintbandwidth")));

        int xpos = 0; 
        int ypos = 0;
        int colspan = 1;
        cs.weightx = 0;
        cs.insets.top = 3;
        cs.insets.left = 10;
        cs.insets.bottom = 3;

        colspan = 1;
        // The checkbox sits alone in row 0. Rows 1 and 2 each hold a label in column 0 and a field
        // in column 1 with span 3.
        GridBagAdd.add(this,checkBox,xpos,ypos,colspan,cs);
		ypos++;
        GridBagAdd.add(this,ulminmaintbandwidthLabel,xpos,ypos,colspan,cs);
        colspan =3;
        GridBagAdd.add(this,ulminmaintbandwidth,xpos+1,ypos,colspan,cs);
        ypos++;
        colspan = 1;
        GridBagAdd.add(this, dlminmaintbandwidthLabel,xpos,ypos,colspan,cs);
        colspan =3;
        GridBagAdd.add(this, dlminmaintbandwidth ,xpos+1,ypos,colspan,cs);

        
        FormatDocument doc = new FormatDocument("[\\p{Digit}]*");    	
        doc = new FormatDocument("[\\p{Digit}]*");
        // The pattern allows only digits, or none at all. With a maximum length of 5, the field
        // can hold at most 99999, with no sign or decimal point.
        doc.setMaxLen(5);
        ulminmaintbandwidth.getTextField().setDocument(doc); 
		ulminmaintbandwidth.getUnitLabel().setText(FrameCommon.getProperty("confframe","kbps"));
		
        // The downlink field gets its own document, because two text fields sharing one document
        // would always show the same text.
        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(5);
        dlminmaintbandwidth.getTextField().setDocument(doc); 
        dlminmaintbandwidth.getUnitLabel().setText(FrameCommon.getProperty("confframe","kbps"));
        
        // On a user click, the listener keeps the fields' editability in step with the checkbox.
        checkBox.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) {
        		checkBoxValuechange();
        	}
        });
    }
    
    /**
     * An enable value of 0 unchecks the box and locks the fields, and any other value checks it.
     * Both values are written either way, so setValue(0, 128, 256) shows 128 and 256 read-only.
     */
    public void setValue(int enable,int ulminmaintband,int dlminmaintband)
    {
    	if(enable == 0){
    		checkBox.setSelected(false);
			minMaintBwEnabled(false);
    	} else {
    		checkBox.setSelected(true);
    		minMaintBwEnabled(true);
    	}
		ulminmaintbandwidth.getTextField().setText(ulminmaintband+"");
		dlminmaintbandwidth.getTextField().setText(dlminmaintband+"");
    }
    
    public boolean isChecked()
    {
    	// Callers read this together with the text getters, which return raw, unparsed text that
    	// may be empty.
    	return checkBox.isSelected();
    }
    
    public String getUlValue()
    {
    	return ulminmaintbandwidth.getTextField().getText();
    }
    
    public String getDlValue()
    {
    	return dlminmaintbandwidth.getTextField().getText();
    }
    
    public void setEnable(boolean bvalue)
    {
    	// When enabling, the checkbox's current state decides whether the fields are editable.
    	// When disabling, both the checkbox and the fields are locked.
    	if (bvalue)
        {
    		checkBox.setEnabled(true);
    		if(checkBox.isSelected())
    			minMaintBwEnabled(true);
    		else
    			minMaintBwEnabled(false);
        }
    	else{
    		checkBox.setEnabled(false);
    		minMaintBwEnabled(false);
    	}

    }
    private void checkBoxValuechange() {
		boolean selected = checkBox.isSelected();
		minMaintBwEnabled(selected);
	}
    
    /**
     * Only editability changes, not the enabled state, so the values stay readable while locked.
     */
    private void minMaintBwEnabled(boolean bvalue)
    {
		if(bvalue)
		{
			ulminmaintbandwidth.getTextField().setEditable(true);
			dlminmaintbandwidth.getTextField().setEditable(true);
		}
		else
		{
			ulminmaintbandwidth.getTextField().setEditable(false);
			dlminmaintbandwidth.getTextField().setEditable(false);
		}
    }
}
