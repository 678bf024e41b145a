/*
 * Presents a synchronization calibration error word as seven read-only MaskPanel rows, each headed
 * by a localized label from the "confframe" property group. initComponent creates the labels and
 * masks, gives each mask one or two bit captions, and then calls layoutPane, which places one
 * label and one mask per GridBag row. setError splits the error integer into seven bit fields and
 * hands each field to its mask, so the number of captions on a mask matches the width of its
 * field.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.MaskPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CalSyncErrorPanel extends CalErrorPanel
{

    /**
     * These empty labels are replaced in initComponent by labels carrying the localized text.
     */
    private javax.swing.JLabel SYN_Sanity_Calibration = new javax.swing.JLabel();

    private javax.swing.JLabel TX_Calibration = new javax.swing.JLabel();

    private javax.swing.JLabel Initial_Phase_Calibration = new javax.swing.JLabel();

    private javax.swing.JLabel Gain_Comparison = new javax.swing.JLabel();

    private javax.swing.JLabel Pre_distortion = new javax.swing.JLabel();

    private javax.swing.JLabel precalibrationRx = new javax.swing.JLabel();

    private javax.swing.JLabel precalibrationTx = new javax.swing.JLabel();

    private MaskPanel[] maskPane;

    public CalSyncErrorPanel()
    {
        initComponent();
    }

    private void initComponent()
    {
        SYN_Sanity_Calibration = new javax.swing.JLabel(FrameCommon.getProperty("confframe",
                "calresult_SYN_Sanity_Calibration"));
        TX_Calibration = new javax.swing.JLabel(FrameCommon.getProperty("confframe",
                "calresult_TX_Calibration"));
        Initial_Phase_Calibration = new javax.swing.JLabel(FrameCommon.getProperty("confframe",
                "calresult_Initial_Phase_Calibration"));
        Gain_Comparison = new javax.swing.JLabel(FrameCommon.getProperty("confframe",
                "calresult_Gain_Comparison"));
        Pre_distortion = new javax.swing.JLabel(FrameCommon.getProperty("confframe",
                "calresult_Pre_distortion"));
        precalibrationRx = new javax.swing.JLabel(FrameCommon.getProperty("confframe",
                "calresult_precalibrationRx"));
        precalibrationTx = new javax.swing.JLabel(FrameCommon.getProperty("confframe",
                "calresult_precalibrationTx"));
        // One mask per bit field decoded in setError, so the array length and the field layout
        // must change together.
        maskPane = new MaskPanel[7];
        for (int i = 0; i < maskPane.length; i++)
        {
            maskPane[i] = new MaskPanel();
        }
        // Two captions because this mask receives a two-bit field; the single-caption masks
        // receive one bit each.
        maskPane[0].setLabels(new String[] {
                FrameCommon.getProperty("confframe", "calresult_sanity_SYN_RX"),
                FrameCommon.getProperty("confframe", "calresult_sanity_SYN_TX") });
        maskPane[1].setLabels(new String[] { FrameCommon.getProperty("confframe",
                "calresult_SYN_RX") });
        maskPane[2].setLabels(new String[] { FrameCommon.getProperty("confframe",
                "calresult_SYN_TX") });
        maskPane[3].setLabels(new String[] {
                FrameCommon.getProperty("confframe", "calresult_SYN_TX_gain"),
                FrameCommon.getProperty("confframe", "calresult_SYN_RX_gain") });
        maskPane[4].setLabels(new String[] { FrameCommon.getProperty("confframe",
                "calresult_predistortion") });
        maskPane[5].setLabels(new String[] { FrameCommon.getProperty("confframe",
                "calresult_precalibrationRx") });
        maskPane[6].setLabels(new String[] { FrameCommon.getProperty("confframe",
                "calresult_precalibrationTx") });
        for (int i = 0; i < maskPane.length; i++)
        {
            maskPane[i].init(1);
            maskPane[i].setEditEnbale(false);
        }
        layoutPane();
    }

    private void layoutPane()
    {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        this.setLayout(layout);
        this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
                "confframe", "calresult_snycrror")));

        // The same constraints object is reused for every cell, so the fill and the 10-pixel left
        // inset apply to all rows.
        gridBagConstraints.fill = GridBagConstraints.BOTH;

        gridBagConstraints.weightx = 0;
        gridBagConstraints.insets.left = 10;
        int row = 0;
        // Labels go in column 0 and masks in column 1, spanning 3, pairing the label and mask of
        // each row.
        GridBagAdd.add(this, SYN_Sanity_Calibration, 0, row, 1, gridBagConstraints);
        GridBagAdd.add(this, maskPane[0], 1, row, 3, gridBagConstraints);

        row++;
        GridBagAdd.add(this, Initial_Phase_Calibration, 0, row, 1, gridBagConstraints);
        GridBagAdd.add(this, maskPane[1], 1, row, 3, gridBagConstraints);

        row++;
        GridBagAdd.add(this, TX_Calibration, 0, row, 1, gridBagConstraints);
        GridBagAdd.add(this, maskPane[2], 1, row, 3, gridBagConstraints);

        row++;
        GridBagAdd.add(this, Gain_Comparison, 0, row, 1, gridBagConstraints);
        GridBagAdd.add(this, maskPane[3], 1, row, 3, gridBagConstraints);

        row++;
        GridBagAdd.add(this, Pre_distortion, 0, row, 1, gridBagConstraints);
        GridBagAdd.add(this, maskPane[4], 1, row, 3, gridBagConstraints);
        row++;
        GridBagAdd.add(this, precalibrationRx, 0, row, 1, gridBagConstraints);
        GridBagAdd.add(this, maskPane[5], 1, row, 3, gridBagConstraints);
        
        row++;
        GridBagAdd.add(this, precalibrationTx, 0, row, 1, gridBagConstraints);
        GridBagAdd.add(this, maskPane[6], 1, row, 3, gridBagConstraints);
    }

    // each mask shows its bits of the error word inverted
    @Override
    public void setError(int error)
    {
        // Field layout: bits 0-1, 2, 3, 4-5, 6, 7 and 8 go to masks 0 through 6, and bits above 8
        // are ignored. For error 5 (binary 101), mask 0 gets 1^3 = 2, mask 1 gets 1^1 = 0, and
        // every other mask gets 1; an error of 0 gives 3 to the two-bit masks and 1 to the rest.
        maskPane[0].setMask((error & 3) ^ 3, true);
        maskPane[1].setMask(((error >> 2) & 1) ^ 1, true);
        maskPane[2].setMask(((error >> 3) & 1) ^ 1, true);
        maskPane[3].setMask(((error >> 4) & 3) ^ 3, true);
        maskPane[4].setMask(((error >> 6) & 1) ^ 1, true);
        maskPane[5].setMask(((error >> 7) & 1) ^ 1, true);
        maskPane[6].setMask(((error >> 8) & 1) ^ 1, true);
    }
}
