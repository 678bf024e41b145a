/*
 * Dialog for adding or editing one frequency entry, chosen as a frequency type from a combo box
 * plus an offset on a SliderPanel. The combo lists the system-supported types from
 * FreqConvertUtil, and combo position i stands for freqTypes.get(i). Changing the selection
 * retunes the slider to that type. On OK a new FreqValue holding the combo index and slider value
 * goes back to SysFreqSetPanel as an update or an add, chosen by whether setFreq received a value.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.sysfreq;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.FreqValue;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.confman.SliderPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EditSysFreqFrame extends NormalRecordEdit {
    private SysFreqSetPanel pane;
    
    /**
     * Entry given to setFreq, kept so reset can restore it; null in add mode.
     */
    private FreqValue freq;
    
    /**
     * True once setFreq got a non-null entry; makes okButtonAction update instead of add.
     */
    private boolean displayFlag=false;
    
    private JComboBox freqTypeCombox;
    private SliderPanel utFreqPanel;
    
    private FreqConvertUtil freqUtil;
    /**
     * Static, so it is shared by every instance and replaced each time a dialog builds its combo;
     * combo positions index into it.
     */
    private static List<Integer> freqTypes;
    
    public EditSysFreqFrame(SysFreqSetPanel pane) {
        super();
        this.pane=pane;
        setTitle(FrameCommon.getProperty("systemversionframe","add_utfreq"));
        setHelpFileName("system"+File.separator+"addutfreq.html");
    }
    
    public void initDataEditPanel(){
        initComponent();
        layoutPane();
        setSize(550,280);
    }
    
    private void initComponent(){
    	freqTypeCombox=new JComboBox();
        utFreqPanel=new SliderPanel();
        
        initFreqTypeCombox();
        freqTypeCombox.setSelectedIndex(0);
        utFreqPanel.setUnit(FrameCommon.getProperty("confframe","u_50khz"));
        
        // Tunes the slider to the selected type explicitly; a negative index, meaning no
        // selection, falls back to the first type.
        int index=freqTypeCombox.getSelectedIndex();
        if(index<0||index>freqTypes.size()){
        	index=0;
        }
        utFreqPanel.setBtsType(freqTypes.get(index).intValue());
    }
    
    private void initFreqTypeCombox(){
    	freqTypes=FreqConvertUtil.getSystemSupportedFreqTypes();
        for(int i=0;i<freqTypes.size();i++){
        	// One FreqConvertUtil is created lazily and reused; it is set to each type only to
        	// read that type's display name, so combo item order matches freqTypes order.
        	if(freqUtil==null){
        		freqUtil=new FreqConvertUtil();
        	}
        	freqUtil.setBtsType(freqTypes.get(i).intValue());
        	freqTypeCombox.addItem(freqUtil.getTypeName());
        }
        // The listener is added after the items, so filling the combo does not call
        // freqTypeChange.
        freqTypeCombox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                freqTypeChange();
            }
        });
    }
    
    /**
     * Keeps the slider's type in step with the combo selection; a negative index falls back to the
     * first type.
     */
    private void freqTypeChange() {
        int index=freqTypeCombox.getSelectedIndex();
        if(index<0||index>freqTypes.size()){
        	index=0;
        }
        utFreqPanel.setBtsType(freqTypes.get(index).intValue());
    }
    
    private void layoutPane(){
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gridbagcons = new GridBagConstraints();
        JPanel paneComponent = new JPanel();
        paneComponent.setLayout(gridbag);
        gridbagcons.fill = GridBagConstraints.BOTH;
        gridbagcons.weightx = 0;
        gridbagcons.insets.top=10;
        gridbagcons.insets.left=10;
        gridbagcons.insets.right=10;
        gridbagcons.insets.bottom=10;
        
        int row=0;
        JLabel label=new JLabel(FrameCommon.getProperty("systemversionframe","freqtype")+":");
        GridBagAdd.add(paneComponent, label, 0, row, 1, gridbagcons);
        gridbagcons.gridwidth = GridBagConstraints.REMAINDER;
        GridBagAdd.add(paneComponent, freqTypeCombox, 1, row, 3, gridbagcons);
        row++;
        label=new JLabel(FrameCommon.getProperty("systemversionframe","freqvalue")+":");
        GridBagAdd.add(paneComponent, label, 0, row, 1, gridbagcons);
        gridbagcons.gridwidth = GridBagConstraints.REMAINDER;
        GridBagAdd.add(paneComponent, utFreqPanel, 1, row, 3, gridbagcons);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(paneComponent,BorderLayout.CENTER);
    }
    
    public boolean checkInfo(){
    	return true;
    }
    
    /**
     * Stores the combo position as the frequency type, not the value from freqTypes; e.g. choosing
     * the second listed name saves type 1, and setFreq later reselects the second item and tunes
     * the slider with freqTypes.get(1).
     */
    public FreqValue getFreq() throws Exception{
        FreqValue freq=new FreqValue();
        freq.setFreqType(freqTypeCombox.getSelectedIndex());
        freq.setFreqOffset(utFreqPanel.getValue());
        return freq;
    }
    
    /**
     * 确认按钮被点击时　设置是更新还是增加
     */
    public void okButtonAction(){
        try{
            if(checkInfo()){
            	FreqValue freq = getFreq();
                
                // displayFlag picks update or add; exceptions are reported and leave the dialog
                // open, since dispose runs only on success.
                if(displayFlag){
                    pane.updateUtFreq(freq);
                }
                else{
                    pane.addUtFreq(freq);
                }
                this.dispose();
            }
        }
        catch(Exception e){
            ExceptionHandler.handleException(e);
        }
    }
    
    public void setFreq(FreqValue freq){
        this.freq=freq;
        // A non-null entry switches to edit mode with the update title and help page and loads its
        // type and offset; null returns to add mode.
        if(freq!=null){
            displayFlag=true;
            this.setHelpFileName("system"+File.separator+"updateutfreq.html");
            setTitle(FrameCommon.getProperty("systemversionframe","update_utfreq"));
            try{
            	int freqType=freq.getFreqType();
            	// JComboBox throws IllegalArgumentException for an index below -1 or at or past
            	// the item count, and the catch below only logs it, leaving the slider as it was.
            	freqTypeCombox.setSelectedIndex(freqType);
            	
            	if(freqType<0||freqType>freqTypes.size()){
                	freqType=0;
                }
                utFreqPanel.setBtsType(freqTypes.get(freqType).intValue());
                // The offset is cast to int for the slider.
                utFreqPanel.setValue((int)freq.getFreqOffset());
            }
            catch(Exception e){
                ClientConst.sysLogger.info(e);
            }
        }
        else{
            displayFlag=false;
        }
    }
    
    public void resetButtonAction(){
        // With a stored entry, reset reloads it through setFreq; otherwise it selects the first
        // type and retunes the slider to it.
        if(freq!=null){
            setFreq(freq);
        }
        else{
        	freqTypeCombox.setSelectedIndex(0);
        	int index=freqTypeCombox.getSelectedIndex();
            if(index<0||index>freqTypes.size()){
            	index=0;
            }
            utFreqPanel.setBtsType(freqTypes.get(index).intValue());
        }
    }
}
