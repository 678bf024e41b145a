/*
 * Offers a GMT-offset picker: a combo box of localized zone names plus a text field holding the
 * offset in minutes. Choosing a zone copies the matching GPSConfFrame.gmtTime entry into the
 * field, so the combo order must match that array. setGMTOffset goes the other way: it finds the
 * combo entry for a minute offset and then writes the exact value into the field. getGMTOffset
 * reads the field back as an integer.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class GMTPanel extends JPanel {
	private JComboBox gmtOffsetCombo;
	
	private UnitTextPanel gmtOffset;
	
    public GMTPanel() {
    	gmtOffsetCombo = new JComboBox();
    	initGMT(gmtOffsetCombo);
    	gmtOffsetCombo.setPreferredSize(new Dimension(220, 22));
    
    	gmtOffsetCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				gmtIndexChange();
			}
    	});

    	gmtOffset = new UnitTextPanel();
    	gmtOffset.setUnit(FrameCommon.getProperty("confframe","u_min"));
    	// Accepts an optional minus sign followed by digits, optionally with a decimal part, up to
    	// 4 characters in total.
    	FormatDocument mDocument3 = new FormatDocument(
        "[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		mDocument3.setMaxLen(4);
    	gmtOffset.getTextField().setDocument(mDocument3);
        
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.setLayout(layout);
        
        
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0;
        c.insets.top = 0;
        c.insets.left = 1;
        c.insets.bottom = 0;
        c.insets.right = 1;
        int j = 0;
        GridBagAdd.add(this, gmtOffsetCombo, 0, j, 1, c);
        GridBagAdd.add(this, gmtOffset , 1,  j, 1, c);
    }
    
    /**
     * Enables or disables only the combo and text field; the panel's own enabled flag is not
     * changed.
     */
    public void setEnabled(boolean b) {
    	gmtOffsetCombo.setEnabled(b);
    	gmtOffset.getTextField().setEnabled(b);
    }
    
    // Adds the entries gmt_0, gmt_1, ... until a key is missing
    private void initGMT(JComboBox combox) {
    	int i = 0;
    	while(true) {
    		String s = FrameCommon.getProperty("confframe","gmt_"+i);
    		i++;
    		if(s == null) break;
    		combox.addItem(s);
    	}
    }
    
    private void gmtIndexChange() {
    	// The selected index is used directly as an index into GPSConfFrame.gmtTime.
    	gmtOffset.getTextField().setText("" + GPSConfFrame.gmtTime[gmtOffsetCombo.
                getSelectedIndex()]);
    }
    
    public int getGMTOffset() {
    	// Text such as "-" or "5.5" passes the field's pattern but makes parseInt throw.
    	return Integer.parseInt(gmtOffset.getText());
    }
    
    /**
     * Integer division truncates toward zero, so offset 345 gives v1=330 and v2=300, and -345
     * gives -330 and -300. The last gmtTime index equal to each value is kept.
     */
    public void setGMTOffset(int offset) {
    	int index1 = 0;
    	int index2 = 0;
    	for(int i = 0; i < GPSConfFrame.gmtTime.length; i++) {
    		int v1 = (offset / 30) * 30;
    		if(GPSConfFrame.gmtTime[i] == v1) {
    			index2 = i;
    		}
    		
            int v2 = (offset /60) * 60;
    	    if(GPSConfFrame.gmtTime[i] == v2) {
            	index1 = i;
            }
    	}
   	    // A half-hour match is preferred. If there is none, or it is at index 0, the whole-hour
   	    // match is used, and that defaults to index 0 too.
   	    if(index2 != 0) {
	    	gmtOffsetCombo.setSelectedIndex(index2);
	    } else {
	    	gmtOffsetCombo.setSelectedIndex(index1);
	    }
    	// The text field keeps the exact offset even when the combo could only match it after
    	// rounding.
    	gmtOffset.getTextField().setText("" + offset);
    }
    
}
