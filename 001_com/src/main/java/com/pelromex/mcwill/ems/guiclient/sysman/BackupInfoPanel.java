/*
 * Provides a panel that edits backup settings: a two-entry save-method combo, a 24-entry
 * start-hour combo and a multi-select list of the seven weekdays. setInfo and getInfo convert
 * between a BackUpInfo and these widgets. Save method and start time are stored as combo indices,
 * and the days as 1-based numbers that map to 0-based list indices.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.BackUpInfo;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 备份信息面板
 */
public class BackupInfoPanel extends JPanel {

    private JList backupTime;

    private JComboBox saveMethod;

    private JComboBox startTime;

    public BackupInfoPanel() {
        initComponent();
    }

    private void initComponent() {
        backupTime = new JList();
        saveMethod = new JComboBox();
        startTime = new JComboBox();
        // Index 0 is the single-file method and index 1 the dated multi-file one; BackUpInfo
        // stores that index.
        saveMethod.addItem(FrameCommon.getProperty("systemversionframe", "bak_onefile"));//x一个文件
        saveMethod.addItem(FrameCommon.getProperty("systemversionframe", "bak_files"));//x按日期生成多个文件

        Vector timeList = new Vector();
        // List index i shows property week_i and is stored as day i+1, so index 0 is saved as 1.
        for (int i = 0; i < 7; ++i) {
            timeList.add(FrameCommon.getProperty("systemversionframe", "week_" + i));//x星期
        }
        // Item i is hour i, so the selected index equals the hour, for example index 13 shows "13"
        // plus the hour suffix.
        for (int i = 0; i < 24; ++i) {
            startTime.addItem(Integer.toString(i) + FrameCommon.getProperty("systemversionframe",
                "bak_hour"));
            //x时
        }
        backupTime.setListData(timeList);
        layoutPane();
    }

    private void layoutPane() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        this.setLayout(layout);
        setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("systemversionframe", "bak_border")));//x备份信息


        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 0.0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom = 3;

        int index = 0;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe",
            "bak_saveMethod")), 0, index, 1, constraints);//x备份方式：
        GridBagAdd.add(this, saveMethod, 1, index, 3, constraints);
        index++;

        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe",
            "bak_startTime")), 0, index, 1, constraints);//x启动时间：
        GridBagAdd.add(this, startTime, 1, index, 3, constraints);
        index++;

        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe",
            "bak_backupTime")), 0, index, 1, constraints);//x备份时间：
        constraints.gridy = 3;
        JScrollPane s = new JScrollPane();
        s.setViewportView(backupTime);
        // A fixed 50x150 preferred size makes the day list scroll rather than stretch the form.
        s.setPreferredSize(new Dimension(50, 150));
        GridBagAdd.add(this, s, 1, index, 3, constraints);
    }

    public boolean checkInfo() {
        // Always true, so OK never blocks on input here.
        return true;
    }

    /**
     * 显示备份信息，备份日期从1开始编号，列表索引从0开始
     */
    public void setInfo(BackUpInfo info) {
        // With no info, method and hour go to index 0, and the day selection is left as it was.
        if (info == null) {
            saveMethod.setSelectedIndex(0);
            startTime.setSelectedIndex(0);
        } else {
            int[] backupTime = info.getBackupTime().clone();
            // Converts 1-based days to list indices, e.g. {1,3} becomes {0,2}, on a copy, so that
            // Reset shows the same days again.
            for (int i = 0; i < backupTime.length; ++i)
                --backupTime[i];
            this.backupTime.setSelectedIndices(backupTime);
            // Stored values must be valid indices, 0 to 1 for the method and 0 to 23 for the hour,
            // or JComboBox rejects them.
            saveMethod.setSelectedIndex(info.getSaveMethod());
            startTime.setSelectedIndex(info.getStartTime());
        }
    }

    public BackUpInfo getInfo() {
        BackUpInfo isbi = new BackUpInfo();
        // Example: selected rows {0,2} are stored as days {1,3}, the reverse of setInfo's
        // conversion.
        int[] indices = backupTime.getSelectedIndices();
        for (int i = 0; i < indices.length; ++i)
            ++indices[i];
        isbi.setBackupTime(indices);
        isbi.setSaveMethod(saveMethod.getSelectedIndex());
        // The hour index is stored directly, and it equals the hour.
        isbi.setStartTime(startTime.getSelectedIndex());
        return isbi;
    }
}
