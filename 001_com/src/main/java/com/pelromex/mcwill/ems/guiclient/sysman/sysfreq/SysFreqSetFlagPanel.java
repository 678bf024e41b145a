/*
 * Panel with a label and a three-item combo box for the frequency-set usage flag, whose selected
 * index is the flag value read and written by SysFreqSetManFrame. Items 0, 1 and 2 line up with
 * that frame's FREQ_SCAN_ALL, FREQ_SCAN_SET_FIRST and FREQ_SCAN_SET_ONLY constants.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.sysfreq;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SysFreqSetFlagPanel extends JPanel {
    private JLabel forceFlagLabel;
    private JComboBox forceFlagCombo;
    
    /** Creates a new instance of SysFreqSetFlagPanel */
    public SysFreqSetFlagPanel() {
        initComponent();
        layoutPanel();
    }
    
    private void initComponent(){
    	forceFlagLabel=new JLabel(FrameCommon.getProperty("systemversionframe", "usefreqsetflag"));
        forceFlagCombo=new JComboBox();
        
        // Item order is the flag encoding, so adding or reordering items changes the values
        // stored.
        forceFlagCombo.addItem(FrameCommon.getProperty("systemversionframe", "usefreqsetflag_0"));
        forceFlagCombo.addItem(FrameCommon.getProperty("systemversionframe", "usefreqsetflag_1"));
        forceFlagCombo.addItem(FrameCommon.getProperty("systemversionframe", "usefreqsetflag_2"));
    }
    
    private void layoutPanel(){
    	setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
    			FrameCommon.getProperty("systemversionframe", "usefreqsetflagborder")));
        setLayout(new GridBagLayout());
        GridBagConstraints gridbagcon = new GridBagConstraints();
        gridbagcon.fill = GridBagConstraints.BOTH;
    	gridbagcon.weightx = 0;
    	gridbagcon.insets.left=10;
        int row=0;
        
        GridBagAdd.add(this, forceFlagLabel, 0, row, 1, gridbagcon);
    	GridBagAdd.add(this, forceFlagCombo, 1, row, 3, gridbagcon);
    }
    
    /**
     * No check here; the rule that scan-only mode needs frequencies is applied by
     * SysFreqSetManFrame.
     */
    public boolean checkInfo(){
    	return true;
    }
    
    /**
     * Returns -1 if nothing is selected.
     */
    public int getUseFreqSetFlag(){
    	return forceFlagCombo.getSelectedIndex();
    }
    
    public void setUseFreqSetFlag(int flag){
    	// JComboBox throws IllegalArgumentException for a flag below -1 or above 2, so callers
    	// must pass a value within the three items.
    	forceFlagCombo.setSelectedIndex(flag);
    }
}
