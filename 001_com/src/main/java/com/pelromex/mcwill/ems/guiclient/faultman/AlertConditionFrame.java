/*
 * Collects alarm search criteria in a dialog and turns them into an SQL condition fragment for
 * searching alarms, or for exporting the search result. The user picks one network element from a
 * tree and, in single-select lists, an entity type, entity index, status, severity and fault type;
 * they can also enter content text and a time range. Choosing a tree node runs treeChanged, which
 * resolves the element's real type and refills the entity list; choosing an entity type refills
 * the index list. obtainInputConditionSQL builds the condition from the current selections, and
 * both okButtonAction and export stop when it returns null. initConditionPanel has to run before
 * any of these methods, because it creates every field they read.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.EntityItem;
import com.pelromex.mcwill.ems.util.swing.control.EntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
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
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 此类获取告警用户自定义的查询条件，用于查询告警，告警视窗查询
 */
public class AlertConditionFrame extends ConditionFrame {
    private JTree tree;

    private JList entityList;

    private JList entityIndexList;

    private JList typeList;

    private JList severityList;

    private JList statusList;

    private JTextArea contentField;

    private DateButton startButton;

    private DateButton endButton;

    // 开始、结束时间标签
    private JLabel startTime;

    private JLabel endTime;

    /**
     * Id of the resolved type that the entity list was last filled for; -1 after an unresolved
     * selection, so the next valid selection always refills the list.
     */
    private int initialNeType = 0;

    protected IconButton exportButton;

    /**
     * Locks the dialog's size and adds the export button next to the inherited buttons.
     */
    public AlertConditionFrame() {
        setResizable(false);
        setMaximizable(false);
        setDataType(0);
        initExportButton();
    }

    // 初始化导出结果按钮
    private void initExportButton() {
        // Cancel and help are removed and added back so that export sits in front of them; the
        // panel keeps components in the order they were added.
        buttonPanel.remove(cancelButton);
        buttonPanel.remove(helpButton);

        exportButton = new IconButton(FrameCommon.getProperty(
                "addcpeframe", "exportresult"), "images"
                + File.separator + "button_toolbar_save.gif");
        exportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                export();
            }
        });
        buttonPanel.add(exportButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
    }

    public void initConditionPanel() {
        setTitle(FrameCommon.getProperty("faultpolicy",
                "alertserachtitle"));

        // The tree drives the entity lists through treeChanged, so selecting a node changes which
        // entity types can be chosen.
        tree = NeTreeFactory.getInstance().createNeTree(0);
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                treeChanged();
            }
        });

        JScrollPane treePane = new JScrollPane(tree);
        treePane.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), FrameCommon.getProperty(
                "faultpolicy", "selctne")));
        treePane.setPreferredSize(new Dimension(200, 150));

        // 告警实体类型选择域
        JLabel entityLabel = new JLabel(FrameCommon.getProperty("fault",
                "entity")
                + ":");
        entityList = new JList();
        entityList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The index list is rebuilt from whichever entity type is selected, so an index is
                // always chosen within that type.
                entityIndexList.setModel(EntityListFactory
                        .createIndexModel((EntityItem) entityList
                                .getSelectedValue()));
            }
        });
        JScrollPane entityPanel = new JScrollPane(entityList);
        entityPanel.setPreferredSize(new Dimension(200, 100));
        entityLabel.setVerticalAlignment(JLabel.TOP);

        // 告警实体编号选择域
        JLabel entityIndexLabel = new JLabel(FrameCommon.getProperty(
                "fault", "entity_index")
                + ":");
        entityIndexList = new JList();
        JScrollPane entityIndexPanel = new JScrollPane(entityIndexList);
        entityIndexPanel.setPreferredSize(new Dimension(200, 100));
        entityIndexLabel.setVerticalAlignment(JLabel.TOP);

        // 告警类型选择域
        JLabel typeLabel = new JLabel(FrameCommon
                .getProperty("fault", "type")
                + ":");
        typeList = FaultEntityListFactory.createTypeList();
        JScrollPane typePanel = new JScrollPane(typeList);
        typePanel.setPreferredSize(new Dimension(200, 100));
        typeLabel.setVerticalAlignment(JLabel.TOP);

        // 告警状态选择域
        JLabel statusLabel = new JLabel(FrameCommon.getProperty("fault",
                "status")
                + ":");
        statusList = FaultEntityListFactory.createStatusList();
        JScrollPane statusPanel = new JScrollPane(statusList);
        statusPanel.setPreferredSize(new Dimension(200, 100));
        statusLabel.setVerticalAlignment(JLabel.TOP);

        // 告警级别选择域
        JLabel severityLabel = new JLabel(FrameCommon.getProperty(
                "fault", "severity")
                + ":");
        severityList = FaultEntityListFactory
                .createSeverityList(FaultEntityListFactory.ALERT);
        JScrollPane severityPanel = new JScrollPane(severityList);
        severityPanel.setPreferredSize(new Dimension(200, 100));
        severityLabel.setVerticalAlignment(JLabel.TOP);

        // 告警内容输入域
        JLabel contentLabel = new JLabel(FrameCommon.getProperty(
                "fault", "content")
                + FrameCommon.getProperty("fault", "contentinclude")
                + ":");
        contentField = new JTextArea("");
        FormatDocument doc = new FormatDocument(".*");
        // Caps the content text at 100 characters; the text is placed into a LIKE pattern in
        // obtainInputConditionSQL.
        doc.setMaxLen(100);
        contentField.setDocument(doc);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        contentField.setLineWrap(true);
        JScrollPane contentPane = new JScrollPane(contentField);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        contentPane.setPreferredSize(new Dimension(200, 100));
        contentLabel.setVerticalAlignment(JLabel.TOP);

        // 告警开始时间输入域
        startButton = new DateButton(this, FrameCommon.getProperty(
                "report", "starttime"));

        // 告警结束时间输入域
        endButton = new DateButton(this, FrameCommon.getProperty(
                "report", "endtime"));
        startTime = new JLabel(FrameCommon.getProperty("report",
                "starttime"));
        endTime = new JLabel(FrameCommon.getProperty("report",
                "endtime"));

        JPanel resetPanel = new JPanel();
        resetPanel.setLayout(new GridBagLayout());

        conditionPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), FrameCommon.getProperty(
                "faultpolicy", "custom")));
        GridBagConstraints gridBagConst = new GridBagConstraints();
        gridBagConst.fill = GridBagConstraints.BOTH;
        gridBagConst.weightx = 0;
        gridBagConst.insets.top = 3;
        gridBagConst.insets.left = 10;
        gridBagConst.insets.bottom = 3;
        // Rows start at 1, and each row pairs two label-and-list groups, placed at grid x 0/1 and
        // 2/3.
        int row = 1;

        GridBagAdd.add(resetPanel, statusLabel, 0, row, 1, gridBagConst);
        GridBagAdd.add(resetPanel, statusPanel, 1, row, 3, gridBagConst);
        GridBagAdd.add(resetPanel, entityLabel, 2, row, 1, gridBagConst);
        GridBagAdd.add(resetPanel, entityPanel, 3, row, 3, gridBagConst);
        row++;
        GridBagAdd.add(resetPanel, entityIndexLabel, 0, row, 1,
                gridBagConst);
        GridBagAdd
                .add(resetPanel, entityIndexPanel, 1, row, 3, gridBagConst);
        GridBagAdd.add(resetPanel, severityLabel, 2, row, 1, gridBagConst);
        GridBagAdd.add(resetPanel, severityPanel, 3, row, 3, gridBagConst);
        row++;
        GridBagAdd.add(resetPanel, contentLabel, 0, row, 1, gridBagConst);
        GridBagAdd.add(resetPanel, contentPane, 1, row, 3, gridBagConst);
        GridBagAdd.add(resetPanel, typeLabel, 2, row, 1, gridBagConst);
        GridBagAdd.add(resetPanel, typePanel, 3, row, 3, gridBagConst);
        row++;
        GridBagAdd.add(resetPanel, startTime, 0, row, 1, gridBagConst);
        GridBagAdd.add(resetPanel, startButton, 1, row, 2, gridBagConst);
        GridBagAdd.add(resetPanel, endTime, 2, row, 1, gridBagConst);
        GridBagAdd.add(resetPanel, endButton, 3, row, 2, gridBagConst);

        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(treePane, BorderLayout.NORTH);
        conditionPanel.add(resetPanel, BorderLayout.CENTER);

        setSize(680, 600);
        // Every picker is single-select because obtainInputConditionSQL reads only
        // getSelectedValue, so only one value per field would reach the condition anyway.
        tree.getSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);
        severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        entityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        statusList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        entityIndexList
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setHelpFileName("fault" + File.separator
                + "alertcondition.html");
    }

    /**
     * 获取当前页面上用户输入的SQL 查询条件
     *
     * @return 用户输入的SQL 查询条件
     */
    private String obtainInputConditionSQL() {
        // Both dates are turned into long timestamps through DateTimeUtil, which gives the start
        // and end bounds of the range.
        long start = DateTimeUtil.getStartTimeLong(startButton.getText());
        long end = DateTimeUtil.getEndTimeLong(endButton.getText());
        // A reversed range shows a message and returns null; callers treat null as "stop here".
        if (end < start) {
            new MessageFrame().setMessage(0, FrameCommon
                    .getProperty("report", "startgtend"));
            return null;
        }
        String content = contentField.getText().trim();
        String condition = "";
        if (!content.equals("")) {
            // 单引号转义，防止破坏SQL 语句
            condition += " and a.Content like '%" + content.replace("'", "''") + "%'";
        }
        // The time bounds are always added and are both exclusive. With content a'b, start 1000
        // and end 2000, the result so far is " and a.Content like '%a''b%' and a.Time >1000 and
        // a.Time <2000".
        condition += " and a.Time >" + start + " and a.Time <" + end;
        // With no tree selection the condition is not limited to one element; a selected node that
        // is not a NetElement, such as a grouping node, cancels the search with a prompt.
        if (tree.getSelectionPath() != null) {
            BasicTreeNode node = (BasicTreeNode) tree.getSelectionPath()
                    .getLastPathComponent();
            if (!(node.getObject() instanceof NetElement)) {
                new MessageFrame().setMessage(0,
                        FrameCommon.getProperty("faultpolicy",
                                "plschoosene"));
                return null;
            }
            condition += " and a.NeId=" + ((NetElement) node.getObject()).getId();
        }
        // Status, fault type and severity use the "ID" property of the selected item's first
        // object as the column value.
        if (statusList.getSelectedValue() != null) {
            condition += " and a.Status="
                    + ((PropertyItem) statusList.getSelectedValue())
                            .getOne().getProperty("ID");
        }

        if (entityList.getSelectedValue() != null) {
            condition += " and a.EntityTypeId="
                    + ((EntityItem) entityList.getSelectedValue()).getOne()
                            .getId();
        }
        if (entityIndexList.getSelectedValue() != null) {
            // The index is added as the list's string value without quotes, so the column is
            // compared to it as a bare literal.
            condition += " and a.EntityIndex="
                    + (String) entityIndexList.getSelectedValue();
        }
        if (typeList.getSelectedValue() != null) {
            condition += " and a.FaultType="
                    + ((PropertyItem) typeList.getSelectedValue()).getOne()
                            .getProperty("ID");
        }
        if (severityList.getSelectedValue() != null) {
            condition += " and a.Severity="
                    + ((PropertyItem) severityList.getSelectedValue())
                            .getOne().getProperty("ID");
        }
        // Every clause begins with " and ", and the time clause is always present, so the result
        // is never empty and always starts with " and ".
        return condition;
    }

    /**
     * Runs the search and opens a new result frame for it; a null condition means a message has
     * already been shown, so nothing further happens.
     */
    public void okButtonAction() {
        String condition = obtainInputConditionSQL();
        if (condition == null) {
            return;
        }
        AlertResultFrame alertResultFrame = new AlertResultFrame(1);
        SearchCase searchCase = new AlertSearchCase();
        searchCase.setConditionSQL(condition);
        alertResultFrame.setSearchCase(searchCase);
        // SortManager is built after setSearchCase because it reads the condition from
        // alertResultFrame.searchCase, along with the table and its sortable columns and order.
        new SortManager(alertResultFrame.table,
                alertResultFrame,
                alertResultFrame.searchCase.getConditionSQL(),
                alertResultFrame.sortableColumns,
                alertResultFrame.orderBy);
        alertResultFrame.actionEvent();
    }

    /**
     * Reset throws this dialog away and opens a new one, so every field goes back to its
     * constructed state instead of being cleared one by one.
     */
    public void resetButtonAction() {
        dispose();
        AlertConditionFrame frame = new AlertConditionFrame();
        frame.actionEvent();
    }

    /**
     * Fills the entity list for the selected element's real type; nodes that are not a NetElement,
     * and an empty selection, leave the lists as they are.
     */
    public void treeChanged() {
        TreePath path = tree.getSelectionPath();
        if (path == null)
            return;
        Object o = ((BasicTreeNode) path.getLastPathComponent())
                .getObject();
        if (!(o instanceof NetElement))
            return;

        int type = ((NetElement) o).getType();
        TRmNeType ne = null;
        List neTypeList = ConfConst.getInstance()
                .getNeTypeList();
        // Linear search of the cached type list for the element's type id; the first match wins.
        for (int i = 0; i < neTypeList.size(); i++) {
            if (((TRmNeType) neTypeList.get(i)).getId().intValue() == type) {
                ne = (TRmNeType) neTypeList.get(i);
                break;
            }
        }
        // An unknown type leaves both entity lists empty and marks the cache as invalid.
        if (ne == null) {
            entityList.setModel(new DefaultListModel());
            entityIndexList.setModel(new DefaultListModel());
            initialNeType = -1;
            return;
        }
        // 向上查找到真正的网元类型
        while (ne.getIsType().intValue() == 0) {
            TRmNeType parent = null;
            for (int i = 0; i < neTypeList.size(); i++) {
                if (((TRmNeType) neTypeList.get(i)).getId().equals(
                        ne.getNeParentTypeId())) {
                    parent = (TRmNeType) neTypeList.get(i);
                    break;
                }
            }
            // A broken parent chain is handled the same way as an unknown type: the lists are
            // emptied and the cache is invalidated.
            if (parent == null) {
                entityList.setModel(new DefaultListModel());
                entityIndexList.setModel(new DefaultListModel());
                initialNeType = -1;
                return;
            }
            ne = parent;
        }
        // The list is refilled only when the resolved type changes, so moving between elements of
        // the same type keeps the user's entity and index choices.
        if (ne.getId().intValue() != initialNeType) {
            entityList.setModel(EntityListFactory.createListModel(ne
                    .getId().intValue()));
            entityIndexList.setModel(new DefaultListModel());
            initialNeType = ne.getId().intValue();
        }
    }

    /**
     * Uses the same condition as the search, but sends it to the export frame without opening a
     * result frame.
     */
    private void export() {
        String condition = obtainInputConditionSQL();
        if (condition == null) {
            return;
        }
        SearchCase searchCase = new AlertSearchCase();
        searchCase.setConditionSQL(condition);
        FaultSearchResultExportFrame frame = new FaultSearchResultExportFrame();
        frame.setSearchCase(searchCase);
        frame.actionEvent();
    }
}
