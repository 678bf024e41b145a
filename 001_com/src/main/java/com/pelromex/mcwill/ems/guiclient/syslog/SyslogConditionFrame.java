/*
 * Collects search conditions for the system log and opens a result window for them.
 * initConditionPanel builds selectable lists for user, object type, action type and module, a hex
 * text field for the object id, and start and end date buttons. okButtonAction checks the date
 * range and turns each chosen condition into an SQL fragment. It hands that fragment to a
 * SyslogSearchCase shown in a new SyslogResultFrame. resetButtonAction rebuilds the whole panel,
 * which drops every selection.
 */
package com.pelromex.mcwill.ems.guiclient.syslog;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.control.SyslogEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.UserItem;
import com.pelromex.mcwill.ems.util.swing.control.UserListFactory;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SyslogConditionFrame extends ConditionFrame
{
    private JList userList;
    private JList actionList;
    private JList moduleList;
    private DateButton startButton;
    private DateButton endButton;
    private JLabel startTime;
    private JLabel endTime;
    private JList objTypeList;
    private JTextField objIDTxt;

    public SyslogConditionFrame()
    {
        setMaximizable(false);
        setDataType(0);
    }

    public void initConditionPanel()
    {
        setTitle(FrameCommon.getProperty("syslog", "query"));
        setHelpFileName("system" + File.separator + "syslog_query.html");

        JLabel userLable = new JLabel(FrameCommon.getProperty("syslog", "user") + ":");
        // The user list must hold UserItem entries and the other three lists PropertyItem entries,
        // because okButtonAction casts their selections to those types.
        userList = UserListFactory.createList();
        JScrollPane userPane = new JScrollPane(userList);
        userPane.setPreferredSize(new Dimension(400, 110));
        userLable.setVerticalAlignment(SwingConstants.TOP);

        JLabel actionLable = new JLabel(FrameCommon.getProperty("syslog", "actipntype") + ":");
        actionList = SyslogEntityListFactory.createActionList();
        JScrollPane actionPane = new JScrollPane(actionList);
        actionPane.setPreferredSize(new Dimension(200, 130));
        actionLable.setVerticalAlignment(SwingConstants.TOP);

        JLabel moduleLable = new JLabel(FrameCommon.getProperty("syslog", "module") + ":");
        moduleList = SyslogEntityListFactory.createModuleList();
        JScrollPane modulePane = new JScrollPane(moduleList);
        modulePane.setPreferredSize(new Dimension(200, 130));
        moduleLable.setVerticalAlignment(SwingConstants.TOP);

        startButton = new DateButton(this, FrameCommon.getProperty("report", "starttime"));
        endButton = new DateButton(this, FrameCommon.getProperty("report", "endtime"));
        startTime = new JLabel(FrameCommon.getProperty("report", "starttime"));
        endTime = new JLabel(FrameCommon.getProperty("report", "endtime"));

        JLabel objTypeLable = new JLabel(FrameCommon.getProperty("syslog", "objtype") + ":");
        objTypeList = SyslogEntityListFactory.createObjTypeList();
        JScrollPane objTypePane = new JScrollPane(objTypeList);
        objTypePane.setPreferredSize(new Dimension(400, 90));
        objTypeLable.setVerticalAlignment(SwingConstants.TOP);

        JLabel objIDLable = new JLabel(FrameCommon.getProperty("syslog", "objid") + ":");
        objIDTxt = new JTextField();
        // object id is entered as up to 8 hex digits
        FormatDocument doc = new FormatDocument("[0-9a-fA-F]*");
        // Eight hex digits are at most FFFFFFFF, so the radix-16 Long.parseLong in okButtonAction
        // cannot overflow.
        doc.setMaxLen(8);
        objIDTxt.setDocument(doc);

        JPanel contentPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        // The titled border goes on the parent's conditionPanel. The rows are laid out in a
        // separate contentPanel, which is added to conditionPanel at the end.
        conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy", "custom")));
        GridBagConstraints gridConstraints = new GridBagConstraints();
        gridConstraints.fill = GridBagConstraints.BOTH;
        gridConstraints.weightx = 0;
        gridConstraints.insets.top = 3;
        gridConstraints.insets.left = 10;
        gridConstraints.insets.bottom = 3;//每行之间的距离

        contentPanel.setLayout(layout);
        // Rows start at 1. The user, object id and object type rows each give their control a span
        // of 3. The last row puts the action and module lists side by side with a span of 2 each.
        int row = 1;
        GridBagAdd.add(contentPanel, userLable, 0, row, 1, gridConstraints);
        gridConstraints.gridwidth = 3;
        GridBagAdd.add(contentPanel, userPane, 1, row, 3, gridConstraints);
        row++;
        gridConstraints.gridwidth = 1;

        GridBagAdd.add(contentPanel, objIDLable, 0, row, 1, gridConstraints);
        gridConstraints.gridwidth = 3;
        GridBagAdd.add(contentPanel, objIDTxt, 1, row, 3, gridConstraints);
        row++;
        gridConstraints.gridwidth = 1;

        GridBagAdd.add(contentPanel, objTypeLable, 0, row, 1, gridConstraints);
        gridConstraints.gridwidth = 3;
        GridBagAdd.add(contentPanel, objTypePane, 1, row, 3, gridConstraints);
        row++;
        gridConstraints.gridwidth = 1;
        GridBagAdd.add(contentPanel, actionLable, 0, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, actionPane, 1, row, 2, gridConstraints);
        GridBagAdd.add(contentPanel, moduleLable, 2, row, 1, gridConstraints);
        GridBagAdd.add(contentPanel, modulePane, 3, row, 2, gridConstraints);

        // The date buttons get their own panel, placed along the south edge below the condition
        // rows.
        JPanel timePanel = new JPanel();
        timePanel.setLayout(layout);
        int rowTime = 1;
        GridBagAdd.add(timePanel, startTime, 0, rowTime, 1, gridConstraints);
        GridBagAdd.add(timePanel, startButton, 1, rowTime, 2, gridConstraints);
        GridBagAdd.add(timePanel, endTime, 2, rowTime, 1, gridConstraints);
        GridBagAdd.add(timePanel, endButton, 3, rowTime, 2, gridConstraints);
        // User, action and module allow one selection each. okButtonAction reads only
        // getSelectedValue, which returns the first selected item, so each list adds at most one
        // clause.
        userList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        actionList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        moduleList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(contentPanel, BorderLayout.CENTER);
        conditionPanel.add(timePanel, BorderLayout.SOUTH);
        this.setSize(600, 510);

    }

    /**
     * Builds a condition fragment in which every clause, the first included, starts with " and ".
     * It begins with the time range. For example, start 1000, end 2000 and object id 1A give " and
     * a.Time >1000 and a.Time <2000 and a.Oper_obj_id=26". Lists with no selection and an empty id
     * field add nothing.
     */
    public void okButtonAction()
    {
        long start = DateTimeUtil.getStartTimeLong(startButton.getText());
        long end = DateTimeUtil.getEndTimeLong(endButton.getText());
        // An end before the start shows a message and returns without opening any results. Equal
        // values pass this check.
        if (end < start)
        {
            MessageFrame messageFrame = new MessageFrame();
            messageFrame.setMessage(0, FrameCommon.getProperty("report", "startgtend"));
            return;
        }
        String sql = "";
        // Both bounds are strict, so a record stamped exactly at start or end is not matched.
        sql += " and a.Time >" + start + " and a.Time <" + end;
        if (userList.getSelectedValue() != null)
        {
            UserItem user = (UserItem) userList.getSelectedValue();
            sql += " and a.UserId=" + user.getOne().getId();
        }
        if (actionList.getSelectedValue() != null)
        {
            PropertyItem item = (PropertyItem) actionList.getSelectedValue();
            sql += " and a.ActionType=" + item.getOne().getProperty("ID");
        }
        if (moduleList.getSelectedValue() != null)
        {
            PropertyItem item = (PropertyItem) moduleList.getSelectedValue();
            sql += " and a.Module=" + item.getOne().getProperty("ID");
        }
        if (objTypeList.getSelectedValue() != null)
        {
            PropertyItem item = (PropertyItem) objTypeList.getSelectedValue();
            sql += " and a.Oper_obj_type=" + item.getOne().getProperty("ID");
        }
        if (objIDTxt.getText().length() > 0)
        {
            // The field holds hex, so its text is parsed in radix 16 and written into the fragment
            // as a decimal number.
            long value = Long.parseLong(objIDTxt.getText(), 16);
            sql += " and a.Oper_obj_id=" + value;
        }
        // The result frame's constructor already installs a default search case. setSearchCase
        // replaces it with one that carries this fragment before actionEvent is called.
        SyslogResultFrame frame = new SyslogResultFrame();
        SearchCase searchCase = new SyslogSearchCase();
        searchCase.setConditionSQL(sql);
        frame.setSearchCase(searchCase);
        frame.actionEvent();
    }

    /**
     * Removes every component and rebuilds the panel from scratch. The lists, id field and date
     * buttons come back as new components with nothing selected.
     */
    public void resetButtonAction()
    {
        conditionPanel.removeAll();
        initConditionPanel();
    }
}
