/*
 * Shows one system log record in a read-only dialog. initDataEditPanel builds a labelled text
 * field for each of user, action type, module, abv, time, object type and object id, plus a
 * wrapping text area for the content. It then makes every field read-only through setDataType(2).
 * A caller fills the fields with setData, passing the values in table-column order followed by the
 * content. OK only closes the dialog, and the reset button is hidden with an empty action.
 */
package com.pelromex.mcwill.ems.guiclient.syslog;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditSyslogFrame extends NormalRecordEdit
{
    /**
     * Display fields, filled by setData and made read-only by setDataType case 2; both dereference
     * them, so they must be created by initDataEditPanel before either runs.
     */
    private JTextField user;
    private JTextField actiontype;
    private JTextField module;
    private JTextField abv;
    private JTextField time;
    private JTextArea content;
    private JTextField objtype;
    private JTextField objid;

    public void initDataEditPanel()
    {
        setTitle(FrameCommon.getProperty("syslog", "frametitle"));
        JLabel userLable = new JLabel(FrameCommon.getProperty("syslog", "user") + ":");
        user = new JTextField();
        JLabel actiontypeLable = new JLabel(FrameCommon.getProperty("syslog", "actipntype") + ":");
        actiontype = new JTextField();
        JLabel moduleLable = new JLabel(FrameCommon.getProperty("syslog", "module") + ":");
        module = new JTextField();
        JLabel abvLable = new JLabel(FrameCommon.getProperty("syslog", "abv") + ":");
        abv = new JTextField();
        JLabel timeLable = new JLabel(FrameCommon.getProperty("syslog", "time") + ":");
        time = new JTextField();
        JLabel objtypeLable = new JLabel(FrameCommon.getProperty("syslog", "objtype") + ":");
        objtype = new JTextField();
        JLabel objidLable = new JLabel(FrameCommon.getProperty("syslog", "objid") + ":");
        objid = new JTextField();
        JLabel cotentLable = new JLabel(FrameCommon.getProperty("syslog", "description") + ":");
        content = new JTextArea();
        // Long log text wraps inside the fixed 200x100 scroll pane instead of scrolling sideways.
        // The label is top-aligned so it sits level with the first line of the taller area rather
        // than its middle.
        content.setLineWrap(true);
        JScrollPane contentPane = new JScrollPane(content);
        contentPane.setPreferredSize(new Dimension(200, 100));
        cotentLable.setVerticalAlignment(SwingConstants.TOP);

        //界面布局
        JPanel contentPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        contentPanel.setLayout(layout);
        contentPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("syslog", "frametitle")));
        // One constraints object is shared by every add call. Components fill their cell, columns
        // get no extra width, and each row gets 3 pixels above and below and 10 on the left.
        GridBagConstraints gridConstraints = new GridBagConstraints();
        gridConstraints.fill = GridBagConstraints.BOTH;
        gridConstraints.weightx = 0;
        gridConstraints.insets.top = 3;
        gridConstraints.insets.left = 10;
        gridConstraints.insets.bottom = 3;//每行之间的距离
        // row starts at 1 and is bumped after each label and field pair, so every pair lands on
        // its own row. The content pair comes last and needs no bump.
        int row = 1;

        GridBagAdd.add(contentPanel, userLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, user, 1, row, 3, gridConstraints);
        row++;

        GridBagAdd.add(contentPanel, actiontypeLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, actiontype, 1, row, 3, gridConstraints);
        row++;

        GridBagAdd.add(contentPanel, moduleLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, module, 1, row, 3, gridConstraints);
        row++;

        GridBagAdd.add(contentPanel, objtypeLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, objtype, 1, row, 3, gridConstraints);
        row++;
        GridBagAdd.add(contentPanel, objidLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, objid, 1, row, 3, gridConstraints);
        row++;

        GridBagAdd.add(contentPanel, abvLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, abv, 1, row, 3, gridConstraints);
        row++;

        GridBagAdd.add(contentPanel, timeLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, time, 1, row, 3, gridConstraints);
        row++;

        GridBagAdd.add(contentPanel, cotentLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, contentPane, 1, row, 3, gridConstraints);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(contentPanel, BorderLayout.CENTER);
        this.setSize(600, 400);
        // Hidden because resetButtonAction does nothing in a dialog where nothing can be edited.
        this.resetButton.setVisible(false);
        // view-only mode
        setDataType(2);
    }

    /**
     * Lets the parent apply the data type first. Type 2 then turns every field read-only, and any
     * other value leaves editability as it was.
     */
    public void setDataType(int dataType)
    {
        super.setDataType(dataType);
        switch (dataType)
        {
            case 2:
                user.setEditable(false);
                actiontype.setEditable(false);
                module.setEditable(false);
                objtype.setEditable(false);
                objid.setEditable(false);
                abv.setEditable(false);
                time.setEditable(false);
                content.setEditable(false);
                break;
        }
    }

    /**
     * Expects at least eight elements: 0 user, 1 action type, 2 module, 3 abv, 4 time, 5 object
     * type, 6 object id, 7 content. SyslogResultFrame.displayOneData builds it from the seven
     * rendered column texts plus the raw last field, so the appended field becomes the content. A
     * null element or a shorter vector throws.
     */
    public void setData(Vector data)
    {
        user.setText(data.get(0).toString());
        actiontype.setText(data.get(1).toString());
        module.setText(data.get(2).toString());
        abv.setText(data.get(3).toString());
        time.setText(data.get(4).toString());
        content.setText(data.get(7).toString());
        objtype.setText(data.get(5).toString());
        objid.setText(data.get(6).toString());
    }

    /**
     * Nothing can be edited, so OK closes the dialog without saving anything.
     */
    public void okButtonAction()
    {
        this.dispose();
    }

    /**
     * Always passes, since the dialog takes no input that could be invalid.
     */
    public boolean checkInfo()
    {
        return true;
    }

    public void resetButtonAction()
    {
    }
}
