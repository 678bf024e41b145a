/*
 * Builds a search dialog for fault events and turns the user's choices into a SQL condition
 * fragment. The user can pick a network element from a tree, an entity, an entity index, a fault
 * type, a severity, a text to match and a time window. Selecting a tree node calls treeChanged,
 * which resolves the element's type and loads its entities. Selecting an entity then loads that
 * entity's indexes. Both OK and export validate the input through obtainInputConditionSQL and pass
 * the fragment, inside a FaultSearchCase, to a result frame or an export frame.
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
import javax.swing.JButton;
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

/**
 * Fills the inherited conditionPanel and rearranges the inherited buttonPanel, cancelButton and
 * helpButton from ConditionFrame.
 */
public class FaultConditionFrame extends ConditionFrame {
    private JTree tree;
    private JList entityList;
    private JList entityIndexList;
    private JList typeList;
    private JList severityList;
    private JButton timeStart;
    private JButton timeEnd;
    private JTextArea contentField;
    private DateButton startButton;
    private DateButton endButton;
    private JLabel startTime;
    private JLabel endTime;

    /**
     * Id of the element type whose entities the entity list currently shows. It starts at 0 and is
     * set to -1 when a selected element's type cannot be resolved. It lets treeChanged skip
     * reloading, so choosing two elements of type 5 in a row keeps the entity selection made after
     * the first one.
     */
    private int initialNeType = 0;
    protected IconButton exportButton; //增加按钮用来实现导出功能

    public FaultConditionFrame() {
        setResizable(false);
        setMaximizable(false);
        setDataType(0);
        // Needs buttonPanel, cancelButton and helpButton to exist already, so it must run after
        // the superclass has built them.
        initExportButton();
    }

    private void initExportButton() {
        // Cancel and help are removed and added back after export, so the panel's add order puts
        // export in front of them.
        buttonPanel.remove(cancelButton);
        buttonPanel.remove(helpButton);
        exportButton = new IconButton(FrameCommon.getProperty("addcpeframe", "exportresult"),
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

    public void initConditionPanel() {
        setTitle(FrameCommon.getProperty("faultpolicy", "faultserachtitle"));
        // The tree must exist before the listener is attached, and treeChanged reads it through
        // the field.
        tree = NeTreeFactory.getInstance().createNeTree(0);
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                treeChanged();
            }
        });
        JScrollPane treeP = new JScrollPane(tree);
        treeP.setPreferredSize(new Dimension(200, 150));
        treeP.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("faultpolicy", "selctne")));

        JLabel entityLabel = new JLabel(FrameCommon.getProperty("fault", "entity") + ":");
        entityList = new JList();
        // Each change of entity replaces the whole index model, so the index list only offers
        // indexes of the entity now selected, and any earlier index choice is dropped.
        entityList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                entityIndexList.setModel(EntityListFactory.createIndexModel(
                        (EntityItem) entityList.getSelectedValue()));
            }
        });
        JScrollPane entityP = new JScrollPane(entityList);
        entityP.setPreferredSize(new Dimension(200, 100));
        entityLabel.setVerticalAlignment(JLabel.TOP);

        JLabel entityIndexLabel = new JLabel(FrameCommon.getProperty("fault", "entity_index") + ":");
        entityIndexList = new JList();
        JScrollPane entityIndexP = new JScrollPane(entityIndexList);
        entityIndexP.setPreferredSize(new Dimension(200, 100));
        entityIndexLabel.setVerticalAlignment(JLabel.TOP);

        JLabel typeLabel = new JLabel(FrameCommon.getProperty("fault", "type") + ":");
        typeList = FaultEntityListFactory.createTypeList();
        JScrollPane typeP = new JScrollPane(typeList);
        typeP.setPreferredSize(new Dimension(200, 100));
        typeLabel.setVerticalAlignment(JLabel.TOP);

        JLabel severityLabel = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
        severityList = FaultEntityListFactory.createSeverityList(FaultEntityListFactory.EVENT);
        JScrollPane severityP = new JScrollPane(severityList);
        severityP.setPreferredSize(new Dimension(200, 100));
        severityLabel.setVerticalAlignment(JLabel.TOP);
        JLabel contentLabel = new JLabel(FrameCommon.getProperty("fault", "content") +
                FrameCommon.getProperty("fault", "contentinclude") + ":");
        contentField = new JTextArea("");
        // The pattern accepts any characters; the document only caps the match text at 100
        // characters.
        FormatDocument fd = new FormatDocument(".*");
        fd.setMaxLen(100);
        contentField.setDocument(fd);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        contentField.setLineWrap(true);
        JScrollPane contentP = new JScrollPane(contentField);
        contentP.setPreferredSize(new Dimension(200, 50));
        contentLabel.setVerticalAlignment(JLabel.TOP);

        startButton = new DateButton(this, FrameCommon.getProperty("report", "starttime"));
        endButton = new DateButton(this, FrameCommon.getProperty("report", "endtime"));
        startTime = new JLabel(FrameCommon.getProperty("report", "starttime"));
        endTime = new JLabel(FrameCommon.getProperty("report", "endtime"));

        JPanel baseJp = new JPanel();
        baseJp.setLayout(new GridBagLayout());
        conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("faultpolicy", "custom")));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.insets.top = 3;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.bottom = 3;

        // Rows are counted from 1. Each row holds two label and field pairs in columns 0 to 3,
        // except the content row, which has only one pair.
        int topInteger = 1;
        GridBagAdd.add(baseJp, entityLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, entityP, 1, topInteger, 3, gridBagConstraints);
        GridBagAdd.add(baseJp, entityIndexLabel, 2, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, entityIndexP, 3, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, severityLabel, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, severityP, 1, topInteger, 3, gridBagConstraints);
        GridBagAdd.add(baseJp, typeLabel, 2, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, typeP, 3, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        GridBagAdd.add(baseJp, contentLabel, 0, topInteger, 1, gridBagConstraints);
        // The same constraints object is reused for every cell, so gridwidth is raised to 3 only
        // for the content field and set back to 1 before the time row.
        gridBagConstraints.gridwidth = 3;
        GridBagAdd.add(baseJp, contentP, 1, topInteger, 3, gridBagConstraints);
        topInteger = topInteger + 1;
        gridBagConstraints.gridwidth = 1;
        GridBagAdd.add(baseJp, startTime, 0, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, startButton, 1, topInteger, 2, gridBagConstraints);
        GridBagAdd.add(baseJp, endTime, 2, topInteger, 1, gridBagConstraints);
        GridBagAdd.add(baseJp, endButton, 3, topInteger, 2, gridBagConstraints);


        conditionPanel.setLayout(new BorderLayout());
        conditionPanel.add(treeP, java.awt.BorderLayout.NORTH);
        conditionPanel.add(baseJp, java.awt.BorderLayout.CENTER);
        setSize(680, 560);
        // Every criterion is read as one value through getSelectedValue or getSelectionPath, so
        // all selectors are limited to a single selection.
        tree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
        severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        entityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        entityIndexList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setHelpFileName("fault" + File.separator + "faultcondition.html");
    }

    /**
     * Returns a string of clauses, each starting with " and ", meant to be appended to an existing
     * WHERE clause. It returns null after showing a message when the time range is reversed or a
     * tree node that is not an element is selected. Example: text "link", element id 12 and
     * nothing else chosen gives " and a.Content like '%link%' and a.Time >S and a.Time <E and
     * a.NeId=12", where S and E are the start and end times as long values.
     */
    private String obtainInputConditionSQL() {
        long start = DateTimeUtil.getStartTimeLong(startButton.getText());
        long end = DateTimeUtil.getEndTimeLong(endButton.getText());
        // Equal start and end values pass this check, but the strict > and < bounds then match no
        // rows.
        if (end < start) {
            new MessageFrame().setMessage(0,
                    FrameCommon.getProperty("report", "startgtend"));
            return null;
        }
        String condition = "";
        String contentString = contentField.getText().trim();
        // Blank or whitespace-only text adds no content clause.
        if (!contentString.equals("")) {
            // quotes are doubled so the text stays inside the SQL literal
            condition += " and a.Content like '%" + contentString.replace("'", "''") + "%'";
        }
        String conditionSQL = condition + " and a.Time >" + start + " and a.Time <" + end;
        TreePath tp = tree.getSelectionPath();
        // With no tree selection the search covers all elements. A selected group node is rejected
        // rather than ignored.
        if (tp != null) {
            BasicTreeNode tn = (BasicTreeNode) tp.getLastPathComponent();
            if (!(tn.getObject() instanceof NetElement)) {
                new MessageFrame().setMessage(0,
                        FrameCommon.getProperty("faultpolicy", "plschoosene"));
                return null;
            }
            conditionSQL += " and a.NeId=" + ((NetElement) tn.getObject()).getId();
        }
        // Each list below adds its clause only when something is selected, so an empty selection
        // means any value.
        if (entityList.getSelectedValue() != null) {
            conditionSQL += " and a.EntityTypeId="
                    + ((EntityItem) entityList.getSelectedValue()).getOne().getId();
        }
        if (entityIndexList.getSelectedValue() != null) {
            conditionSQL += " and a.EntityIndex="
                    + (String) entityIndexList.getSelectedValue();
        }
        if (typeList.getSelectedValue() != null) {
            conditionSQL += " and a.FaultType="
                    + ((PropertyItem) typeList.getSelectedValue()).getOne().getProperty("ID");
        }
        if (severityList.getSelectedValue() != null) {
            conditionSQL += " and a.Severity="
                    + ((PropertyItem) severityList.getSelectedValue()).getOne().getProperty("ID");
        }
        return conditionSQL;
    }


    /**
     * The condition is built and checked before any result frame is created, so invalid input
     * opens nothing.
     */
    public void okButtonAction() {
        String sql = obtainInputConditionSQL();
        if (sql == null) return;
        FaultResultFrame faultResultFrame = new FaultResultFrame(1);
        SearchCase sc = new FaultSearchCase();
        sc.setConditionSQL(sql);
        // The search case must be set before SortManager is built, because SortManager reads
        // faultResultFrame.searchCase for its condition.
        faultResultFrame.setSearchCase(sc);
        new SortManager(faultResultFrame.table, faultResultFrame,
                faultResultFrame.searchCase.getConditionSQL(),
                faultResultFrame.sortableColumns, faultResultFrame.orderBy);
        faultResultFrame.actionEvent();
    }

    /**
     * Resets by closing this dialog and opening a new one. All selections, the text, the dates and
     * initialNeType go back to their starting values without clearing each control one by one.
     */
    public void resetButtonAction() {
        dispose();
        FaultConditionFrame cf = new FaultConditionFrame();
        cf.actionEvent();
    }

    /**
     * Looks up the selected element's type id in ConfConst's type list. It then follows
     * getNeParentTypeId upward while getIsType is 0, and loads the entities of the first type it
     * reaches with a nonzero getIsType. Example: an element of type 7 (IsType 0, parent 3) and
     * type 3 (IsType 1) loads the entities of type 3. Selecting nothing or a node that is not an
     * element leaves both lists as they are.
     */
    public void treeChanged() {
        TreePath tp = tree.getSelectionPath();
        if (tp != null) {
            Object nodeInfo = ((BasicTreeNode) tp.getLastPathComponent()).getObject();
            if (nodeInfo instanceof NetElement) {
                int type = ((NetElement) nodeInfo).getType();
                TRmNeType tempType = null;
                List typeList = ConfConst.getInstance().getNeTypeList();
                for (int i = 0; i < typeList.size(); i++) {
                    if (((TRmNeType) typeList.get(i)).getId().intValue() == type) {
                        tempType = (TRmNeType) typeList.get(i);
                        break;
                    }
                }
                // An unknown type id empties both lists. Setting initialNeType to -1 makes the
                // next element whose type can be resolved reload the entity list.
                if (tempType == null) {
                    entityList.setModel(new DefaultListModel());
                    entityIndexList.setModel(new DefaultListModel());
                    initialNeType = -1;
                    return;
                }
                // walk up to the parent type that is a real type
                while (tempType.getIsType().intValue() == 0) {
                    TRmNeType parent = null;
                    for (int i = 0; i < typeList.size(); i++) {
                        if (((TRmNeType) typeList.get(i)).getId().equals(tempType.getNeParentTypeId())) {
                            parent = (TRmNeType) typeList.get(i);
                            break;
                        }
                    }
                    // A missing parent ends the climb the same way as an unknown type: both lists
                    // are emptied and the cache is set to -1.
                    if (parent == null) {
                        entityList.setModel(new DefaultListModel());
                        entityIndexList.setModel(new DefaultListModel());
                        initialNeType = -1;
                        return;
                    }
                    tempType = parent;
                }
                // Entities are reloaded only when the resolved type changes. The index list is
                // emptied along with them, because its entries belonged to the previous entity
                // list.
                if (tempType.getId().intValue() != initialNeType) {
                    entityList.setModel(EntityListFactory.createListModel(
                            tempType.getId().intValue()));
                    entityIndexList.setModel(new DefaultListModel());
                    initialNeType = tempType.getId().intValue();
                }
                return;
            }
        }
    }

    //事件的导出功能
    private void export() {
        // Uses the same checks and condition as the OK button, but hands the search case to an
        // export frame and attaches no sort manager.
        String sql = obtainInputConditionSQL();
        if (sql == null)
            return;
        SearchCase sc = new FaultSearchCase();
        sc.setConditionSQL(sql);
        FaultSearchResultExportFrame frame = new FaultSearchResultExportFrame();
        frame.setSearchCase(sc);
        frame.actionEvent();
    }

}
