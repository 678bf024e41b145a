/*
 * Builds a search dialog for fault records with type and severity lists, a content text area,
 * start and end date buttons and a custom selection panel, and turns the entries into an SQL
 * condition fragment. The fields are created in initConditionPanel, which must run before
 * obtainInputConditionSQL reads them. okButtonAction and export both use that one condition
 * builder, and each stops when it returns null. OK passes the condition to a paged result window
 * with sorting, and the export button sends it to an export window.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RptFaultConditionFrame extends ConditionFrame {
    private RptSelectPanel utselPanel;//自定义选择面板

    private JList severityList;

    private JList typeList;

    private JTextArea contentField;

    private DateButton startButton;

    private DateButton endButton;

    private JLabel startTime,endTime;
    protected IconButton exportButton;

    /**
     * The dialog cannot be resized or maximized. initExportButton uses the inherited buttonPanel,
     * cancelButton and helpButton, so those must already exist when this constructor body runs.
     */
    public RptFaultConditionFrame() {
        setResizable(false);
        setMaximizable(false);

        this.setDataType(0);
        initExportButton();
    }

    private void initExportButton() {
        // Cancel and help are taken out and added back after the export button, so export sits in
        // front of them in the button row.
        buttonPanel.remove(cancelButton);
        buttonPanel.remove(helpButton);

        exportButton = new IconButton(FrameCommon.getProperty("addcpeframe",
            "exportresult"), "images" + File.separator +
            "button_toolbar_save.gif");
        exportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                export();
            }
        });
        buttonPanel.add(exportButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
    }

    /**
     * Creates every input field that obtainInputConditionSQL reads, and places the fixed fields
     * above the custom selection panel.
     */
    public void initConditionPanel() {
        setTitle(FrameCommon.getProperty("faultpolicy","Rptfaultserachtitle"));
        utselPanel = new RptSelectPanel();

        setSize(680, 520); //设置FRAME的大小

        //加载type组件
        JLabel type_label = new JLabel(FrameCommon.getProperty("fault",
                "type") + ":");
        typeList = FaultEntityListFactory.createRptTypeList();
        JScrollPane typePanel = new JScrollPane(typeList);
        typePanel.setPreferredSize(new Dimension(200, 100));
        type_label.setVerticalAlignment(JLabel.TOP);
        //加载严重等级显示组件
        JLabel severity_label = new JLabel(FrameCommon.getProperty("fault",
                "severity") + ":");
        severityList = FaultEntityListFactory.createSeverityList(FaultEntityListFactory.EVENT);
        JScrollPane severityPanel = new JScrollPane(severityList);
        severityPanel.setPreferredSize(new Dimension(200, 100));
        severity_label.setVerticalAlignment(JLabel.TOP);

        //加载事件内容显示组件
        JLabel content_label = new JLabel(FrameCommon.getProperty(
                "fault", "content") +FrameCommon.getProperty("fault",
                "contentinclude") + ":");
        contentField = new JTextArea("");
        // Any text matches the ".*" pattern, so only the 100-character limit restricts what can be
        // typed into the content term.
        FormatDocument format_doc1 = new FormatDocument(".*");
        format_doc1.setMaxLen(100);
        contentField.setDocument(format_doc1);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        contentField.setLineWrap(true);
        JScrollPane contentPanel = new JScrollPane(contentField);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        contentPanel.setPreferredSize(new Dimension(200, 50));
        content_label.setVerticalAlignment(JLabel.TOP);

        startButton = new DateButton(this,
                                     FrameCommon.getProperty("report",
                "starttime"));
        endButton = new DateButton(this,
                                   FrameCommon.getProperty("report", "endtime"));
        startTime = new JLabel(FrameCommon.getProperty("report", "starttime") +
                               ":");
        endTime = new JLabel(FrameCommon.getProperty("report", "endtime") + ":");
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        conditionPanel.setBorder(new TitledBorder(LineBorder.
                                                  createGrayLineBorder(),
                                                  FrameCommon.getProperty(
                "faultpolicy",
                "custom")));

        // Each row of the grid is label, component, label, component. Row 1 holds type and
        // severity, row 2 holds the content area, and row 3 holds the two date buttons. The
        // constraints object is shared between calls, so any field changed on it carries over to
        // later adds.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom = 3;
        int num = 1;
        GridBagAdd.add(panel, type_label, 0, num, 1, constraints);
        GridBagAdd.add(panel, typePanel, 1, num, 3, constraints);
        GridBagAdd.add(panel, severity_label, 2, num, 1, constraints);
        GridBagAdd.add(panel, severityPanel, 3, num, 3, constraints);
        num++;
        GridBagAdd.add(panel, content_label, 0, num, 1, constraints);
        // The content area is widened here, and gridwidth is set back to 1 before row 3 so the
        // date widgets don't inherit the wider span.
        constraints.gridwidth = 3;
        GridBagAdd.add(panel, contentPanel, 1, num, 3, constraints);
        num++;
        constraints.gridwidth = 1;
        GridBagAdd.add(panel, startTime, 0, num, 1, constraints);
        GridBagAdd.add(panel, startButton, 1, num,
                       2, constraints);
        GridBagAdd.add(panel, endTime, 2, num, 1, constraints);
        GridBagAdd.add(panel, endButton, 3, num, 2,
                       constraints);

        // The fixed fields stay at the top at their preferred height, and the custom panel fills
        // the rest of the frame.
        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(panel, BorderLayout.NORTH);
        conditionPanel.add(utselPanel, BorderLayout.CENTER);

        // Both lists allow only one selection because the condition builder reads only
        // getSelectedValue and adds a single equality test.
        severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setHelpFileName("fault"+java.io.File.separator+"utfaultcondition.html");
    }

    /**
     * Returns null when the custom panel's check fails, or when the end time is earlier than the
     * start time, in which case a message is shown first. Otherwise it returns clauses that each
     * begin with " and ", so they can be added to an existing WHERE. For example, content it's
     * with no list selection gives " and a.Content like '%it''s%' and a.Timestamp >S and
     * a.Timestamp <E" followed by the custom panel's SQL.
     */
    private String obtainInputConditionSQL() {

        if (!utselPanel.checkInfo()) {
            return null;
        }

        // If start and end convert to the same value, the check below lets them through, but the
        // strict > and < bounds then match no row.
        long startTimeLong = DateTimeUtil.getStartTimeLong(startButton.getText());
        long endTimeLong = DateTimeUtil.getEndTimeLong(endButton.getText());
        if(endTimeLong < startTimeLong){
            new MessageFrame().setMessage(0,FrameCommon.getProperty("report",
                    "startgtend"));
            return null;
        }
        String conditionSQL = "";
        // Content that is empty or only whitespace adds no content clause.
        String content = contentField.getText().trim();

        if (!content.equals("")) {
            // 转义单引号，避免破坏SQL语句
            conditionSQL += " and a.Content like '%" + content.replace("'", "''") + "%'";
        }

        conditionSQL += " and a.Timestamp >" + startTimeLong
                + " and a.Timestamp <" + endTimeLong;
        // When nothing is selected, no type filter is added and all types match. The ID property
        // is inserted without quotes.
        if (typeList.getSelectedValue() != null) {
            conditionSQL += " and a.FaultType=" +
                    ( (PropertyItem) typeList.getSelectedValue()).getOne().
                    getProperty("ID");
        }

        if (severityList.getSelectedValue() != null) {
            conditionSQL += " and a.Severity=" +
                    ( (PropertyItem) severityList.getSelectedValue()).getOne().
                    getProperty("ID");
        }

        //处理自定义部分的SQL语句
        conditionSQL += utselPanel.getConditionSQL();

        return conditionSQL;
    }

    /**
     * A null condition means the input was rejected, and any message has already been shown, so
     * nothing more happens. The SortManager is given the result frame's table, its condition, its
     * sortable columns and its orderBy before actionEvent opens the window.
     */
    public void okButtonAction() {
        String conditionSQL = obtainInputConditionSQL();
        if (conditionSQL == null)
            return;

        RptFaultResultFrame result_frame=new RptFaultResultFrame(1);
        SearchCase searchcase = new RptFaultSearchCase();
        searchcase.setConditionSQL(conditionSQL);
        result_frame.setSearchCase(searchcase);
        SortManager sortManager = new SortManager(result_frame.table,
                result_frame,
                result_frame.searchCase.getConditionSQL(),
                result_frame.sortableColumns, result_frame.orderBy);

        result_frame.actionEvent();
    }

    /**
     * Resets by closing this dialog and opening a new one, so every field, including the custom
     * panel, goes back to its starting state.
     */
    public void resetButtonAction() {
        dispose();
        (new RptFaultConditionFrame()).actionEvent();
    }

    /**
     * Uses the same condition builder and the same rejection rules as OK. The export window gets
     * its own search case that holds the condition.
     */
    private void export() {
        String conditionSQL = obtainInputConditionSQL();
        if (conditionSQL == null)
            return;
        SearchCase utsearchcase = new RptFaultSearchCase();
        utsearchcase.setConditionSQL(conditionSQL);

        FaultSearchResultExportFrame faultexportframe = new
                FaultSearchResultExportFrame();

        faultexportframe.setSearchCase(utsearchcase);
        faultexportframe.actionEvent();
    }
}
