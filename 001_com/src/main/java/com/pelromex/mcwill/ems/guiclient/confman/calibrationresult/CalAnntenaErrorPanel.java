/*
 * Shows calibration error flags for an antenna as four read-only rows of check boxes, with one row
 * per calibration stage. initComponent creates the labels and four mask panels, gives each panel
 * its item labels, and then lays them out in a grid. setError splits one error word into 3, 3, 4
 * and 2 bit groups, one group per row, and turns each group into that row's mask.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.MaskPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CalAnntenaErrorPanel extends CalErrorPanel{

	
	private JLabel Frequency_Mask_Calibration;

	private JLabel Initial_Phase_Calibration;

	private JLabel TX_Calibration;

	private JLabel Gain_Comparison;

	/**
	 * One panel for each stage; the number of labels in each panel (3, 3, 4, 2) matches the width
	 * of the bit group that setError gives it.
	 */
	private MaskPanel[] maskPane;

	public CalAnntenaErrorPanel(){
		initComponent();
		
	}
	
	private void initComponent(){
		Frequency_Mask_Calibration = new JLabel(FrameCommon.getProperty(
				"confframe", "calresult_Frequency_Mask_Calibration"));
		Initial_Phase_Calibration = new JLabel(FrameCommon.getProperty(
				"confframe", "calresult_Initial_Phase_Calibration"));
		TX_Calibration = new JLabel(FrameCommon.getProperty("confframe",
				"calresult_TX_Calibration"));
		Gain_Comparison = new JLabel(FrameCommon.getProperty("confframe",
				"calresult_Gain_Comparison"));
		maskPane = new MaskPanel[4];
		for (int i = 0; i < maskPane.length; i++) {
			maskPane[i] = new MaskPanel();
		}
		maskPane[0].setLabels(new String[] {
				FrameCommon.getProperty("confframe", "calresult_RX_RMS"),
				FrameCommon.getProperty("confframe", "calresult_RX_SNR"),
				FrameCommon.getProperty("confframe",
						"calresult_RX_group_delay") });
		maskPane[1].setLabels(new String[] {
				FrameCommon.getProperty("confframe", "calresult_RX_RMS"),
				FrameCommon.getProperty("confframe", "calresult_RX_SNR"),
				FrameCommon.getProperty("confframe",
						"calresult_RX_group_delay") });
		maskPane[2].setLabels(new String[] {
				FrameCommon.getProperty("confframe", "calresult_TX_RMS"),
				FrameCommon.getProperty("confframe", "calresult_TX_power"),
				FrameCommon.getProperty("confframe", "calresult_SNR"),
				FrameCommon.getProperty("confframe", "calresult_group_delay") });
		maskPane[3].setLabels(new String[] {
				FrameCommon.getProperty("confframe", "calresult_TX_Gain"),
				FrameCommon.getProperty("confframe", "calresult_RX_Gain") });
		for(int i=0;i<maskPane.length;i++){
			maskPane[i].init(1);
			maskPane[i].setEditEnbale(false);
		}
		maskPane[3].add(new JLabel(" "));
		layoutPane();
	}
	
	private void layoutPane(){
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(gb);
		setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon
				.getProperty("confframe", "calresult_annerror")));
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.0;
		c.insets.left = 10;
		// y counts grid rows: each stage label goes in column 0 and its mask panel in column 1,
		// spanning 3 cells.
		int y = 0;
		GridBagAdd.add(this, Frequency_Mask_Calibration, 0,
				y, 1, c);
		GridBagAdd.add(this, maskPane[0], 1, y, 3, c);
		y++;
		GridBagAdd.add(this, Initial_Phase_Calibration, 0, y,
				1, c);
		GridBagAdd.add(this, maskPane[1], 1, y, 3, c);
		y++;
		GridBagAdd.add(this, TX_Calibration, 0, y, 1, c);
		GridBagAdd.add(this, maskPane[2], 1, y, 3, c);
		y++;
		GridBagAdd.add(this, Gain_Comparison, 0, y, 1, c);
		GridBagAdd.add(this, maskPane[3], 1, y, 3, c);
	}
	
	// each group of error bits is inverted so that a set bit marks a passed check
	public void setError(int error){
		// & binds tighter than ^, so the group is masked first and then inverted; error 0x0C1
		// gives rows 110, 111, 1100 and 11, and bits above bit 11 are ignored.
		maskPane[0].setMask(0x07 & error ^ 0x07, true);
		maskPane[1].setMask((0x07 & (error >> 3)) ^ 0x07, true);
		maskPane[2].setMask((0x0F & (error >> 6)) ^ 0x0F, true);
		maskPane[3].setMask((0x03 & (error >> 10)) ^ 0x03, true);
	}
	
}
