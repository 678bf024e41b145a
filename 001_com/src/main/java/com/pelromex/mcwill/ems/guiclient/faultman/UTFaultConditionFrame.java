/*
 * Builds a search form for terminal fault records: single-choice type and severity lists, a
 * content box, start and end dates, and a terminal selection panel whose kind depends on whether
 * this is the SHLR client. The OK and export actions both call obtainInputConditionSQL, which
 * checks the input and builds a string of " and ..." clauses. OK passes that string to a new
 * result frame, and export passes it to an export frame. Reset closes this window and opens a
 * fresh copy.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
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

/**
 * 终端故障查询
 *
 */
public class UTFaultConditionFrame extends ConditionFrame {

    /**
     * Chosen in initConditionPanel by client kind; it validates its own fields and supplies the
     * last clause of the condition string.
     */
    private UtConditionPanel utselPanel;
    /**
     * Set to single selection in initConditionPanel, so each list adds at most one equality
     * clause.
     */
    private JList severityList;
    private JList typeList;

    /**
     * Free-text filter, matched as a substring of a.Content.
     */
    private JTextArea contentField;

    /**
     * The text of these buttons is turned into long timestamps through DateTimeUtil when the
     * condition is built.
     */
    private DateButton startButton;
    private DateButton endButton;
    private JLabel startTime;
    private JLabel endTime;

    protected IconButton exportButton;

    public UTFaultConditionFrame() {
        super();
        setResizable(false);
        setMaximizable(false);
        this.setDataType(0);

        // Relies on buttonPanel, cancelButton and helpButton already existing from the superclass
        // constructor, because initExportButton removes them and adds them again.
        initExportButton();
    }

    private void initExportButton() {
        // Cancel and help are taken out and added back after export, so export sits before them
        // while buttons added earlier keep their places.
        buttonPanel.remove(cancelButton);
        buttonPanel.remove(helpButton);

        exportButton =
            new IconButton(
                FrameCommon.getProperty("addcpeframe", "exportresult"),
                "images" + File.separator + "button_toolbar_save.gif");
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
     * Builds a GridBag grid with three rows (type and severity lists, content box, start and end
     * dates) at the top of conditionPanel, and puts the terminal panel in its centre; the SHLR
     * variant gets a window 50 pixels taller (520 against 470).
     */
    public void initConditionPanel() {
        this.setTitle(
            FrameCommon.getProperty("faultpolicy", "utfaultserachtitle"));

        if (ClientConst.isSHLRClient()) {
            utselPanel = new ShlrUtSelectPanel();
            setSize(680, 520);
        }
        else {
            utselPanel = new UtSelectPanel();
            setSize(680, 470);
        }

        // 类型
        JLabel typeLabel =
            new JLabel(
                FrameCommon.getProperty("fault", "type")
                    + ":");
        typeList = FaultEntityListFactory.createUTTypeList();
        JScrollPane typePane = new JScrollPane(typeList);
        typePane.setPreferredSize(new Dimension(200, 100));
        typeLabel.setVerticalAlignment(JLabel.TOP);

        // 级别
        JLabel severityLabel =
            new JLabel(
                FrameCommon.getProperty("fault", "severity")
                    + ":");
        severityList =
            FaultEntityListFactory
                .createSeverityList(FaultEntityListFactory.EVENT);
        JScrollPane severityPane = new JScrollPane(severityList);
        severityPane.setPreferredSize(new Dimension(200, 100));
        severityLabel.setVerticalAlignment(JLabel.TOP);

        // 内容
        JLabel contentLabel =
            new JLabel(
                FrameCommon.getProperty("fault", "content")
                    + FrameCommon.getProperty("fault", "contentinclude")
                    + ":");
        contentField = new JTextArea("");
        FormatDocument document = new FormatDocument(".*");
        // Caps the content filter at 100 characters through the document's maximum length.
        document.setMaxLen(100);
        contentField.setDocument(document);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        contentField.setLineWrap(true);
        JScrollPane contentPane = new JScrollPane(contentField);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        contentPane.setPreferredSize(new Dimension(200, 50));
        contentLabel.setVerticalAlignment(JLabel.TOP);
        startButton =
            new DateButton(this, FrameCommon.getProperty("report", "starttime"));
        endButton =
            new DateButton(this, FrameCommon.getProperty("report", "endtime"));

        startTime =
            new JLabel(
                FrameCommon.getProperty("report", "starttime")
                    + ":");
        endTime =
            new JLabel(
                FrameCommon.getProperty("report", "endtime")
                    + ":");

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        conditionPanel.setBorder(
            new TitledBorder(
                LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("faultpolicy", "custom")));

        GridBagConstraints cons = new GridBagConstraints();
        cons.fill = GridBagConstraints.BOTH;

        cons.weightx = 0.0;
        cons.insets.top = 3;
        cons.insets.left = 10;
        cons.insets.bottom = 3;

        // Rows start at y = 1; in each row the labels go in grid columns 0 and 2 and the controls
        // in columns 1 and 3.
        int y = 1;
        GridBagAdd.add(panel, typeLabel, 0, y, 1, cons);

        GridBagAdd.add(panel, typePane, 1, y, 3, cons);
        GridBagAdd.add(panel, severityLabel, 2, y, 1, cons);
        GridBagAdd.add(panel, severityPane, 3, y, 3, cons);
        y++;
        GridBagAdd.add(panel, contentLabel, 0, y, 1, cons);

        // The content box spans three columns, so it stretches under both lists.
        cons.gridwidth = 3;
        GridBagAdd.add(panel, contentPane, 1, y, 3, cons);
        y++;
        // Width goes back to 1 so the date row keeps the label and button pairs of the first row.
        cons.gridwidth = 1;
        GridBagAdd.add(panel, startTime, 0, y, 1, cons);
        GridBagAdd.add(panel, startButton, 1, y, 2, cons);
        GridBagAdd.add(panel, endTime, 2, y, 1, cons);
        GridBagAdd.add(panel, endButton, 3, y, 2, cons);
        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(panel, BorderLayout.NORTH);
        conditionPanel.add(utselPanel, BorderLayout.CENTER);
        severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.setHelpFileName(
            "fault" + File.separator + "utfaultcondition.html");
    }

    /**
     * Returns null when a check fails: either the terminal panel rejects its input, or the end
     * time is before the start time, which also shows a message. Otherwise it returns clauses each
     * starting with " and ", for adding to a WHERE clause. For example, content "link down" with
     * no list selection gives " and a.Content like '%link down%' and a.Timestamp >S and
     * a.Timestamp <E" followed by the panel's clause.
     */
    private String obtainInputConditionSQL() {
        // 检验界面中cpe选择面板的数据是否正确
        if (utselPanel.checkInfo() == false)
            return null;
        // 检验起始时间必须小于结束时间
        long start = DateTimeUtil.getStartTimeLong(startButton.getText());
        long end = DateTimeUtil.getEndTimeLong(endButton.getText());
        // Only an end strictly earlier than the start is rejected, so equal times pass the check,
        // although the strict bounds below then match no timestamp.
        if (end < start) {
            MessageFrame f = new MessageFrame();
            f.setMessage(
                0,
                FrameCommon.getProperty("report", "startgtend"));
            return null;
        }

        String conditionSQL = "";
        String content = contentField.getText().trim();
        if (!content.equals(""))
            conditionSQL += (" and a.Content like '%" + content.replace("'", "''") + "%'");
        // Both time bounds are strict, so records stamped exactly at start or end are excluded.
        conditionSQL += (" and a.Timestamp >" + start);
        conditionSQL += (" and a.Timestamp <" + end);

        if (typeList.getSelectedValue() != null) {
            // List items are PropertyItem objects; the ID property of getOne() is added without
            // quotes, as a numeric comparison.
            conditionSQL += " and a.FaultType="
                    + ((PropertyItem) typeList.getSelectedValue()).getOne()
                            .getProperty("ID");
        }

        if (severityList.getSelectedValue() != null) {
            conditionSQL += " and a.Severity="
                    + ((PropertyItem) severityList.getSelectedValue()).getOne()
                            .getProperty("ID");
        }

        // The terminal panel's clause comes last; its checkInfo has already passed at the top of
        // this method.
        conditionSQL += utselPanel.getConditionSQL();

        return conditionSQL;
    }

    /**
     * Does nothing when validation fails. The int constructor sets type 1, so setSearchCase lays
     * out and loads the frame; the SortManager is then attached with this query's condition and
     * the frame's own orderBy and sortable column lists.
     */
    public void okButtonAction() {
        String conditionSQL = obtainInputConditionSQL();
        if (conditionSQL == null)
            return;

        UTFaultResultFrame frame = new UTFaultResultFrame(1);
        SearchCase searchCase = new UTFaultSearchCase();
        searchCase.setConditionSQL(conditionSQL);
        frame.setSearchCase(searchCase);
        new SortManager(
            frame.table,
            frame,
            frame.searchCase.getConditionSQL(),
            frame.sortableColumns,
            frame.orderBy);
        frame.actionEvent();
    }

    /**
     * Resets by replacing the window with a new instance, which clears every field and the
     * terminal panel at once.
     */
    public void resetButtonAction() {
        dispose();
        UTFaultConditionFrame frame = new UTFaultConditionFrame();
        frame.actionEvent();
    }

    /**
     * Uses the same validation as OK, but hands a fresh search case straight to the export frame
     * without opening a result window.
     */
    private void export() {
        String conditionSQL = obtainInputConditionSQL();
        if (conditionSQL == null)
            return;
        SearchCase searchCase = new UTFaultSearchCase();
        searchCase.setConditionSQL(conditionSQL);
        FaultSearchResultExportFrame exportFrame =
            new FaultSearchResultExportFrame();
        exportFrame.setSearchCase(searchCase);
        exportFrame.actionEvent();
    }
}
