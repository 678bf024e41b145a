/*
 * Shows one fault event's details in a read-only dialog built on NormalRecordEdit.
 * initDataEditPanel builds eight labelled fields in a grid, hides the reset button and locks the
 * fields through setDataType(2). setData then fills them from an event Vector, formatting its two
 * time values through getDisplayTime. initDataEditPanel must run before setDataType or setData,
 * because both use the components it creates. OK only closes the window, and checkInfo always
 * accepts.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EventEditFrame extends NormalRecordEdit {
    private JTextField netElemnt;
    private JTextField entity;
    private JTextField entityIndex;
    private JTextField faultType;
    private JTextField severity;
    private JTextField time;//event occured time
    private JTextArea content;
    private JTextField emstime;//event save time
    private Vector event = null;

    public EventEditFrame() {
    }

    public void initDataEditPanel() {
        setTitle(FrameCommon.getProperty("fault", "event") + FrameCommon.getProperty("all", "detail"));
        JLabel netElemntLabel = new JLabel(FrameCommon.getProperty("fault", "netelement") + ":");
        netElemnt = new JTextField();
        JLabel entityLabel = new JLabel(FrameCommon.getProperty("fault", "entity") + ":");
        entity = new JTextField();
        JLabel entityIndexLabel = new JLabel(FrameCommon.getProperty("fault", "entity_index") + ":");
        entityIndex = new JTextField();
        JLabel faultTypeLabel = new JLabel(FrameCommon.getProperty("fault", "type") + ":");
        faultType = new JTextField();
        JLabel severityLabel = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
        severity = new JTextField();
        JLabel timeLabel = new JLabel(FrameCommon.getProperty("fault", "time") + ":");
        time = new JTextField();
        JLabel emstimeLabel = new JLabel(FrameCommon.getProperty("fault", "emstime") + ":");
        emstime = new JTextField();
        JLabel contentLabel = new JLabel(FrameCommon.getProperty("fault", "content") + ":");
        content = new JTextArea();
        JScrollPane contentP = new JScrollPane(content);
        contentP.setPreferredSize(new Dimension(200, 100));
        // Top alignment keeps the label level with the first line of the taller scrolling content
        // area instead of centred beside it.
        contentLabel.setVerticalAlignment(JLabel.TOP);
        JPanel baseJp = new JPanel();
        baseJp.setLayout(new GridBagLayout());
        baseJp.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("fault", "event") + FrameCommon.getProperty("all", "detail")));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // With weightx 0 no column gets extra width, and BOTH makes each component fill its whole
        // cell.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.insets.top = 3;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.bottom = 3;
        // Row counter for the grid, running from 1 to 8 with one row per label and field pair. It
        // is increased after each pair, so a new pair can be inserted by adding its two calls and
        // one increment.
        int topInteger = 1;
        GridBagAdd.add(baseJp, netElemntLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, netElemnt, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, entityLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, entity, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, entityIndexLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, entityIndex, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, faultTypeLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, faultType, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, severityLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, severity, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, timeLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, time, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, emstimeLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, emstime, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, contentLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, contentP, 1, topInteger, 3, gridBagConstraints);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(baseJp, BorderLayout.CENTER);
        setSize(460, 400);
        // Nothing can be edited, so reset has nothing to restore.
        resetButton.setVisible(false);
        // read-only mode
        setDataType(2);
        // The path uses the platform separator, for example fault/eventdetail.html on Unix.
        setHelpFileName("fault" + File.separator + "eventdetail.html");
    }

    /**
     * set data type
     */
    public void setDataType(int type) {
        // Passes the mode to the base class first. Only mode 2 is handled here, and it makes every
        // field non-editable; any other mode leaves editability unchanged.
        super.setDataType(type);
        switch (type) {
            case 2:
                netElemnt.setEditable(false);
                entity.setEditable(false);
                entityIndex.setEditable(false);
                faultType.setEditable(false);
                severity.setEditable(false);
                time.setEditable(false);
                emstime.setEditable(false);
                content.setEditable(false);
                break;
        }
    }

    /**
     * Reads fixed positions: 1 element, 2 entity, 3 entity index, 4 type, 6 severity, 7 occurrence
     * time, 8 content and 9 save time; index 5 is not shown. The vector needs at least ten
     * elements, and every shown element except the two times must be non-null, because toString is
     * called on it.
     */
    public void setData(Vector event) {
        netElemnt.setText(event.get(1).toString());
        entity.setText(event.get(2).toString());
        entityIndex.setText(event.get(3).toString());
        faultType.setText(event.get(4).toString());
        severity.setText(event.get(6).toString());
        time.setText(getDisplayTime(event.get(7)));
        emstime.setText(getDisplayTime(event.get(9)));
        content.setText(event.get(8).toString());
    }

    private String getDisplayTime(Object value) {
        // Null gives an empty string. A Long is taken as milliseconds since the epoch and a Date
        // is used as it is, then formatted to the minute in the default time zone; for example,
        // Long 0 with zone UTC gives 1970-01-01 00:00.
        String time = "";
        if (value != null) {
            Date date = null;
            if (value instanceof Long) {
                long Value = ((Long) value).longValue();
                date = new Date(Value);
            } else if (value instanceof Date) {
                date = (Date) value;
            }
            // A new formatter is made on each call, since SimpleDateFormat instances are not safe
            // to share between threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            time = format.format(date);
        }
        return time;
    }

    /**
     * user click ok button
     */
    public void okButtonAction() {
        // There is no input to save in read-only mode, so OK only closes the window.
        dispose();
    }

    /**
     * check user input info
     */
    public boolean checkInfo() {
        // Every field is read-only, so there is nothing to check.
        return true;
    }

    /**
     * user click reset button
     */
    public void resetButtonAction() {

    }
}
