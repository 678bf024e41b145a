/*
 * Collects a start and end date and passes them to FaultPolicyModel.deleteFault.
 * initConditionPanel builds the two date buttons and their labels on one grid row. okButtonAction
 * reads those buttons, checks that the range is in order and no longer than 31 days, then calls
 * the model and closes. resetButtonAction swaps the dialog for a fresh one.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class FaultDelConditionFrame extends ConditionFrame
{
    private DateButton startButton;
    private DateButton endButton;
    private JLabel startTime;
    private JLabel endTime;
    
    public FaultDelConditionFrame()
    {
        super();
        setResizable(false);
        setMaximizable(false);
        setDataType(4);
    }
    
    /**
     * Assigns the date-button fields that okButtonAction reads, so it has to run before OK is
     * handled. The titled border goes on the inherited conditionPanel, which then holds the grid
     * in its centre.
     */
    public void initConditionPanel()
    {
        setTitle(FrameCommon.getProperty("faultpolicy", "faultdeletetitle"));
        startButton = new DateButton(this, FrameCommon.getProperty("report", "starttime"));
        endButton = new DateButton(this, FrameCommon.getProperty("report", "endtime"));
        startTime = new JLabel(FrameCommon.getProperty("report", "starttime"));
        endTime = new JLabel(FrameCommon.getProperty("report", "endtime"));        
        
        JPanel customParamPanel = new JPanel();
        customParamPanel.setLayout(new GridBagLayout());
        conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy", "custom")));
        GridBagConstraints c = new GridBagConstraints();             
        
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0;    
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;         
        
        // All four components share this single row, laid out as label, button, label, button.
        int row = 1; 
        
        GridBagAdd.add(customParamPanel, startTime, 0, row, 1, c);
        GridBagAdd.add(customParamPanel, startButton, 1, row, 2, c);        
        GridBagAdd.add(customParamPanel, endTime, 2, row, 1, c);
        GridBagAdd.add(customParamPanel, endButton, 3, row, 2, c);
        
        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(customParamPanel, BorderLayout.CENTER);       
        setSize(680, 130);
        setHelpFileName("fault" + File.separator + "faultdelcondition.html");
    }
    
    public void okButtonAction()
    {
        
        // Both bounds are taken from the buttons' text; the end bound goes through the
        // end-of-range conversion rather than the start one.
        long startTimeLong = DateTimeUtil.getStartTimeLong(startButton.getText());
        long endTimeLong = DateTimeUtil.getEndTimeLong(endButton.getText());
        
        // Returning here, and in the span check below, skips dispose so the dialog stays open for
        // correction.
        if (endTimeLong < startTimeLong)
        {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("report", "startgtend"));
            return;
        }
        
        // 限制删除日期在1个月之内
        long count = 31;
        
        // 31 days is 31*24*3600*1000 = 2,678,400,000 ms, above the int maximum of 2,147,483,647;
        // because count is a long, the product is computed in long arithmetic. A span of exactly
        // 31 days passes, and one millisecond more is rejected.
        if (endTimeLong - startTimeLong > count*24*3600*1000)
        {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("fault", "delOutofRange"));
            return;
        }
                
        try
        {
            FaultPolicyModel.getInstance().deleteFault(startTimeLong, endTimeLong);
        }
        catch(Exception ex)
        {
             // A failed delete is logged and reported, but the dialog still closes below.
             ClientConst.faultLogger.info(ex);
             ExceptionHandler.handleException(ex);           
        }
        dispose();
    }
    
    /**
     * Closes this dialog and opens a new instance through actionEvent, so both dates go back to
     * whatever a new DateButton starts with.
     */
    public void resetButtonAction()
    {
        dispose();
        FaultDelConditionFrame  conditionFrame= new FaultDelConditionFrame();
        conditionFrame.actionEvent();        
    }
}
