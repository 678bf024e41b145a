/*
 * Lets the user build a list of performance analysis conditions and submit them for a distribution
 * analysis. Each condition is a parameter, a table, the selected entities and a start and end
 * time. The conditions come from one of three tabbed panels (by sub-map, by network element, by
 * time). They are stored in tableRows, keyed by parameter id, and mirrored in a read-only JTable
 * with one row per entity. Switching tabs discards all conditions and rebuilds the table columns.
 * On submit, the processor disables the controls and asks StaticPerfData, through MBeanAdaptor,
 * for a result hash. It then opens a DistributeDataAnalyzeResultFrame and notifies observers, and
 * update() turns the controls back on.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.distributedate;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.PerfRunnable;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze.NetPanel;
import com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze.SubMapPanel;
import com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze.TimePanel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.MultiStaticRightSubPanel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryResultFram;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Acts as the action listener for its own OK, cancel and per-panel add, delete and cancel buttons,
 * routing each by its action command string.
 */
public class DistributeDataAnalyzeFrame extends QueryResultFram implements ActionListener, InterMainFrame {


    /**
     * The three condition panels, one per tab; each is created with param type 1, and their
     * add/del/cancel buttons all report to this frame.
     */
    public NetPanel netPanel;
    public SubMapPanel subMapPanel;
    public TimePanel timePanel;
    private JSplitPane split;
    private JPanel buttonPanel;
    protected JScrollPane tablePanel;
    /**
     * The action command is assigned in initComponent, from the "multistatic.SubmitAction"
     * property or "submit" when that property is absent.
     */
    private IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"),
            "images" + File.separator + "button_ok.gif");
    private IconButton resetButton = new IconButton(FrameCommon.getProperty("all", "reset"),
            "images" + File.separator + "button_reset.gif");
    private IconButton cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"),
            "images" + File.separator + "button_cancel.gif");
    protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"),
            "images" + File.separator + "help.png");
    /**
     * While this stays empty, the help button does nothing; the constructor fills it with a
     * relative page path.
     */
    private String helpFileName = "";
    private String helpHotName = "";


    protected String strSelectedButton;
    /**
     * Written by the table selection listener; it holds -1 when no row is selected.
     */
    protected int iSelectedRowIndex;


    public long selectParamId = 0;
    protected JPanel panelBottomPanel = new JPanel();
    protected JPanel panelParamInfoTable = new JPanel();
    /**
     * Replaced by a fresh model on every tab change, so code must read this field each time rather
     * than keep an earlier reference.
     */
    protected BasicTableModel tableModel = new BasicTableModel();
    ;

    protected Vector vectorColNames = new Vector();
    ;
    protected JTable tableParamInfo;
    ParamTableItem parmTableItem = new ParamTableItem();
    /**
     * Maps a parameter id (selectParamItem.getOne().getId()) to the ParamTableItem whose entity
     * list grows as entities are added for that parameter. It is the source of truth for submit,
     * and the table shows one row per entity in each item.
     */
    Hashtable tableRows = new Hashtable(); // 数据列表

    /**
     * Always points at the panel in the currently selected tab; initComponent sets it to
     * subMapPanel because that tab is first and selected at start.
     */
    MultiStaticRightSubPanel rightSubPanel = new MultiStaticRightSubPanel();
    JTabbedPane rightPanel = new JTabbedPane(); //分析条件设置面板

    /**
     * 1 = year, 2 = month, 3 = day, -1 = none chosen. With -1, getDataSetHash calls the
     * entity-type query instead of the time query, and submit is refused on the time tab.
     */
    public int timeUnit = -1;//时间单位

    /**
     * Any exception during construction is logged and passed to ExceptionHandler, so the frame can
     * still be returned partly built.
     */
    public DistributeDataAnalyzeFrame() {
        super();
        try {

            initComponent();
            // The path is built with File.separator, so it matches the platform's path style.
            this.setHelpFileName("performance" + File.separator + "datastatic" + File.separator + "distributeanalyze" + File.separator + "distributeanalyze.html");
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }


    /**
     * Order matters here: the panels must exist before listeners reference them, and rightSubPanel
     * must be set before initTable reads its treeType to choose the third column header.
     */
    private void initComponent() {
        rightPanel = new JTabbedPane();
        netPanel = new NetPanel(0, this, false);
        netPanel.setParamType(1);

        timePanel = new TimePanel(0, this, false);
        timePanel.setParamType(1);
        subMapPanel = new SubMapPanel(1, this, false);
        subMapPanel.setParamType(1);
        // The tab order fixes the indices the change listener tests: 0 is sub-map, 1 is network
        // element and 2 is time.
        rightPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bysubmap"), subMapPanel);
        rightPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bynet"), netPanel);
        rightPanel.add("" + FrameCommon.getProperty("multistatic", "multistatic.bytime"), timePanel);
        // Keeps timeUnit in step with radio clicks on the time panel; a source that is not one of
        // the three radios resets it to -1.
        ActionListener alistenter = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                JRadioButton temp = (JRadioButton) arg0.getSource();
                if (temp == timePanel.yearRadio) {
                    timeUnit = 1;
                } else if (temp == timePanel.monthRadio) {
                    timeUnit = 2;
                } else if (temp == timePanel.dayRadio) {
                    timeUnit = 3;
                } else {
                    timeUnit = -1;
                }
            }
        };
        timePanel.yearRadio.addActionListener(alistenter);
        timePanel.monthRadio.addActionListener(alistenter);
        timePanel.dayRadio.addActionListener(alistenter);
        // Matches the tab selected at start; the change listener only runs on later switches.
        rightSubPanel = subMapPanel;
        // On every tab switch, sets the new panel's treeType, recomputes timeUnit, drops all
        // stored conditions and installs an empty model whose third column fits the new panel. For
        // example, leaving the time tab with "month" chosen for the net tab gives treeType 0 and
        // timeUnit -1, and empties tableRows.
        rightPanel.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent arg0) {
                rightSubPanel = (MultiStaticRightSubPanel) rightPanel.getSelectedComponent();
                // This if is separate from the chain below; for index 0 none of the later branches
                // match, so only the sub-map settings apply.
                if (rightPanel.getSelectedIndex() == 0) {//以子域为分析对象
                    rightSubPanel.treeType = 1;
                    timeUnit = -1;
                }
                if (rightPanel.getSelectedIndex() == 1) {//以网元为分析对象
                    rightSubPanel.treeType = 0;
                    timeUnit = -1;
                } else if (rightPanel.getSelectedIndex() == 2) { //以时间为分析对象
                    rightSubPanel.treeType = 0;
                    if (timePanel.yearRadio.isSelected()) {
                        timeUnit = 1;
                    } else if (timePanel.monthRadio.isSelected()) {
                        timeUnit = 2;
                    } else if (timePanel.dayRadio.isSelected()) {
                        timeUnit = 3;
                    } else {
                        timeUnit = -1;
                    }

                }
                // Conditions are cleared because rows built for one kind of entity would not fit
                // the column set of another tab.
                if (tableRows != null) {
                    tableRows.clear();
                }
                tableModel = new BasicTableModel();
                tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.paramNamecolumn"));
                tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.tableNamecolumn"));
                // Only treeType 1 gets the sub-map header; every other value gets the network
                // element header.
                if (rightSubPanel.treeType == 1) {
                    tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.submapNamecolumn"));
                } else if (rightSubPanel.treeType == 0) {
                    tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn"));
                } else if (rightSubPanel.treeType == 2) {
                    tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn"));
                } else {
                    tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn"));
                }
                tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.starttimecolumn"));
                tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.endtimecolumn"));

                tableModel.fireTableDataChanged();
                // The row-selection listener stays in effect because it is registered on the
                // table's selection model, which setModel does not replace.
                tableParamInfo.setModel(tableModel);
                tableParamInfo.updateUI();
                tablePanel.updateUI();

                rightSubPanel.updateUI();
            }

        });
        // initTable adds the columns to this first model and fills it, so tableParamInfo must
        // exist before that call.
        tableParamInfo = new JTable(tableModel);
        initTable();
        tablePanel = new JScrollPane(tableParamInfo);

        tablePanel.setForeground(Color.WHITE);
        tablePanel.setPreferredSize(new Dimension(400, 480));
        // The condition tabs go on the left and the condition table on the right, with a thin
        // divider at 380 px.
        split = new JSplitPane();
        split.setRightComponent(tablePanel);
        split.setLeftComponent(rightPanel);
        split.setDividerLocation(380);
        split.setDividerSize(3);
        initButtonPanel();

        JPanel contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(split, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        // Each command falls back to a literal when its property is missing, and actionPerformed
        // compares incoming commands against these same properties.
        if (FrameCommon.getProperty("multistatic", "multistatic.SubmitAction") != null) {
            okButton.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.SubmitAction") + "");
        } else {
            okButton.setActionCommand("submit");
        }
        if (FrameCommon.getProperty("multistatic", "multistatic.AbortAction") != null) {
            cancelButton.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.AbortAction") + "");
        } else {
            cancelButton.setActionCommand("close");
        }
        if (FrameCommon.getProperty("multistatic", "multistatic.addAction") != null) {
            netPanel.btnAdd.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.addAction") + "");
            timePanel.btnAdd.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.addAction") + "");
            subMapPanel.btnAdd.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.addAction") + "");
        } else {
            netPanel.btnAdd.setActionCommand("addrecord");
            timePanel.btnAdd.setActionCommand("addrecord");
            subMapPanel.btnAdd.setActionCommand("addrecord");
        }
        if (FrameCommon.getProperty("multistatic", "multistatic.delAction") != null) {
            netPanel.btnDel.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.delAction") + "");
            timePanel.btnDel.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.delAction") + "");
            subMapPanel.btnDel.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.delAction") + "");
        } else {
            netPanel.btnDel.setActionCommand("delrecord");
            timePanel.btnDel.setActionCommand("delrecord");
            subMapPanel.btnDel.setActionCommand("delrecord");
        }
        // Delete starts disabled on all three panels; the selection listener enables the active
        // tab's button only once a row is selected.
        netPanel.btnDel.setEnabled(false);
        timePanel.btnDel.setEnabled(false);
        subMapPanel.btnDel.setEnabled(false);
        if (FrameCommon.getProperty("multistatic", "multistatic.cancleAction") != null) {
            netPanel.btnCancle.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.cancleAction") + "");
            timePanel.btnCancle.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.cancleAction") + "");
            subMapPanel.btnCancle.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.cancleAction") + "");
        } else {
            netPanel.btnCancle.setActionCommand("cancle");
            timePanel.btnCancle.setActionCommand("cancle");
            subMapPanel.btnCancle.setActionCommand("cancle");
        }
        // The help button is not listed here; initButtonPanel gives it its own listener.
        okButton.addActionListener(this);
        resetButton.addActionListener(this);
        cancelButton.addActionListener(this);
        netPanel.btnCancle.addActionListener(this);
        timePanel.btnCancle.addActionListener(this);
        subMapPanel.btnCancle.addActionListener(this);
        netPanel.btnDel.addActionListener(this);
        timePanel.btnDel.addActionListener(this);
        subMapPanel.btnDel.addActionListener(this);
        netPanel.btnAdd.addActionListener(this);
        timePanel.btnAdd.addActionListener(this);
        subMapPanel.btnAdd.addActionListener(this);
        this.setContentPane(contentPane);

        this.setTitle("" + FrameCommon.getProperty("multistatic", "DistributeDataAnalyzeFrame.title"));
        this.setSize(800, 600);
    }

    /**
     * Builds only a bare layout with an empty split pane and button panel at 640x480, independent
     * of initComponent.
     */
    public void initTest() {
        this.setTitle("" + FrameCommon.getProperty("multistatic", "DistributeDataAnalyzeFrame.title"));
        split = new JSplitPane();
        buttonPanel = new JPanel();

        JPanel contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(split, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        this.setContentPane(contentPane);


        this.setSize(640, 480);
    }


    /**
     * Sets single-row selection and the selection listener, adds the five column headers, then
     * fills rows from tableRows (none at construction time).
     */
    public void initTable() {
        //初始化参数信息table
        tableParamInfo.setAutoscrolls(true);
        tableParamInfo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableParamInfo.setBackground(Color.WHITE);
        //加table事件监听器
        tableParamInfo.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent arg0) {
                // Events fired while the selection is still moving are skipped, so the delete
                // button reflects only the final selection.
                if (!arg0.getValueIsAdjusting()) {
                    iSelectedRowIndex = tableParamInfo.getSelectedRow();
                    // Only the delete button of the currently visible panel is toggled; the other
                    // panels keep whatever state they had.
                    if (iSelectedRowIndex >= 0) {
                        ((MultiStaticRightSubPanel) rightPanel.getSelectedComponent()).btnDel.setEnabled(true);
                    } else {
                        ((MultiStaticRightSubPanel) rightPanel.getSelectedComponent()).btnDel.setEnabled(false);
                    }

                }
            }
        });
        //加列名
        tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.paramNamecolumn"));
        tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.tableNamecolumn"));
        // Uses the same header rule as the tab change listener so both column sets agree.
        if (rightSubPanel.treeType == 1) {
            tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.submapNamecolumn"));
        } else if (rightSubPanel.treeType == 0) {
            tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn"));
        } else if (rightSubPanel.treeType == 2) {
            tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn"));
        } else {
            tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn"));
        }
        tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.starttimecolumn"));
        tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.endtimecolumn"));

        // Does nothing while tableRows is empty, as it is during construction.
        updateTableData();
    }

    /**
     * Appends one row per stored item without clearing first. The entity column is added only when
     * entityType is 1, casting the selection to NetElement; other items get four values.
     */
    public void addDataTable() {
        try {
            if (tableRows != null && tableRows.size() > 0) {
                Enumeration eu = tableRows.elements();
                while (eu.hasMoreElements()) {
                    Vector v = new Vector();
                    parmTableItem = (ParamTableItem) eu.nextElement();
                    v.add(parmTableItem.getParamItem().toString());
                    v.add(parmTableItem.getTabelItem().toString());
                    if (parmTableItem.entityType == 1) {
                        v.add(((NetElement) parmTableItem.getSelectEntity()).getDisplayValue());
                    }

                    v.add(parmTableItem.getStartTime());
                    v.add(parmTableItem.getEndTime());
                    tableModel.addRow(v);
                }
            }

        } catch (Exception eu) {
            // Failures here are only logged; the user gets no message.
            ClientConst.perfLogger.info(eu);
        }
    }

    /**
     * Lays out OK, cancel and help in a flow row; only help gets its handler here, and the rest
     * are wired to this frame in initComponent.
     */
    public void initButtonPanel() {
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        helpButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The help page opens only when a file name has been set, and helpHotName is
                // passed along unchanged.
                if (!DistributeDataAnalyzeFrame.this.helpFileName.equals("")) {
                    BrowserUtil.openPage(DistributeDataAnalyzeFrame.this.helpFileName, helpHotName);
                }
            }

        });
    }

    /**
     * Rebuilds the whole table from tableRows, giving one row per entity in each stored item, and
     * leaves the table untouched when tableRows is empty.
     */
    public void updateTableData() {
        try {
            if (tableRows.size() > 0) {

                // Removing at index i while i increases skips the rows that shift down, so the
                // outer loop repeats until the model is empty. With 3 rows, the first pass removes
                // rows 0 and 2, and the second pass removes the last one.
                while (tableModel.getRowCount() > 0) {
                    for (int i = 0; i < tableModel.getRowCount(); i++) {
                        tableModel.removeRow(i);
                    }
                    tableModel.fireTableDataChanged();
                }

                // Hashtable enumeration order is not the insertion order, so rebuilt rows may
                // appear in a different order than they were added.
                Enumeration eu = tableRows.elements();
                while (eu.hasMoreElements()) {

                    parmTableItem = (ParamTableItem) eu.nextElement();
                    // Each stored item fills one row per selected entity, using the entity's
                    // display value as the third column.
                    ArrayList entity = (ArrayList) parmTableItem.getSelectEntity();
                    for (int i = 0; i < entity.size(); i++) {
                        Vector v = new Vector();
                        v.add(parmTableItem.getParamItem().toString());
                        v.add(parmTableItem.getTabelItem().toString());
                        v.add(((IElement) entity.get(i)).getDisplayValue());

                        v.add(parmTableItem.getStartTime());
                        v.add(parmTableItem.getEndTime());
                        tableModel.addRow(v);
                    }
                }

            }

        } catch (Exception eu) {
            ClientConst.perfLogger.info(eu);
            ExceptionHandler.handleException(eu);
        }

    }


    /**
     * Checks the active panel's selections in a fixed order, stopping at the first missing one
     * with a message. Then it either stores a new condition for the parameter or appends the new
     * entities to the existing one, adding a table row per entity.
     */
    public void addTableData() {
        try {

            // A treeType other than 0, 1 or 2 shows nothing here; with a null selection it then
            // reaches the "data exists" message further down.
            if (rightSubPanel.selectEntity == null) {
                MessageFrame msgfram = new MessageFrame();
                if (rightSubPanel.treeType == 0) {
                    msgfram.setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectnet"));
                    return;
                } else if (rightSubPanel.treeType == 1) {
                    msgfram.setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectsubmap"));
                    return;
                } else if (rightSubPanel.treeType == 2) {
                    msgfram.setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectcpe"));
                    return;
                }
            }
            if (rightSubPanel.selectTableItem == null) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectparamtable"));
                return;
            }
            if (rightSubPanel.selectParamItem == null) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectparams"));
                return;
            }
            // An empty string counts as missing, the same as null.
            if (rightSubPanel.startTime == null || rightSubPanel.startTime.equals("")) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectstarttime"));
                return;
            }
            if (rightSubPanel.endTime == null || rightSubPanel.endTime.equals("")) {
                // This message key is read from the "perfmanview" group, unlike the other
                // messages, which come from "multistatic".
                new MessageFrame().setMessage(0, FrameCommon.getProperty("perfmanview", "multistatic.selectendtime"));
                return;
            }
            try {
                // Both times are parsed with getStartTimeLong and only a strictly later start is
                // rejected, so equal start and end times pass. A parse failure shows the
                // time-format message instead.
                if (DateTimeUtil.getStartTimeLong(rightSubPanel.startTime) > DateTimeUtil.getStartTimeLong(rightSubPanel.endTime)) {
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.timeerror"));
                    return;
                }
            } catch (Exception e) {
                ClientConst.perfLogger.info(e);
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.timeformaterror"));
                return;
            }

            // Built from the panel's current selections; it is stored only when the parameter has
            // no condition yet.
            ParamTableItem selecteditem = new ParamTableItem();
            ArrayList selectedEntity = (ArrayList) rightSubPanel.selectEntity;
            selecteditem.setTabelItem(rightSubPanel.selectTableItem);
            selecteditem.setParamItem(rightSubPanel.selectParamItem);
            selecteditem.setSelectEntity(selectedEntity);
            selecteditem.setEntityType(rightSubPanel.initialNeType);
            selecteditem.setStartTime(rightSubPanel.startTime);
            selecteditem.setEndTime(rightSubPanel.endTime);

            // false once any selected entity is already listed for this parameter
            boolean remove = true;
            // Looks up an existing condition for the same parameter id, which decides below
            // between creating a new entry and merging into the old one.
            Object item = tableRows.get(rightSubPanel.selectParamItem.getOne().getId());
            if (selectedEntity != null && item != null) {
                // If even one new entity's id already appears in the stored list, the whole add is
                // rejected. For example, with stored ids [5, 7] and new ids [7, 9], id 7 matches,
                // remove becomes false and neither entity is added.
                for (int i = 0; i < selectedEntity.size(); i++) {
                    Long addid = ((IElement) selectedEntity.get(i)).getId();
                    boolean add = true;
                    ArrayList olditemselectentity = (ArrayList) ((ParamTableItem) item).getSelectEntity();
                    for (int j = 0; j < olditemselectentity.size(); j++) {
                        Long oldid = ((IElement) olditemselectentity.get(j)).getId();
                        if (addid.longValue() == oldid.longValue()) {
                            add = false;
                            break;
                        }
                    }
                    if (!add) {
                        remove = false;
                        break;
                    }
                }
            }
            // A null selection and a duplicate entity both lead to the same "data exists" message.
            if (selectedEntity == null || !remove) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.dataexist"));
                return;
            } else {
                if (item == null) {
                    // New parameter: one row per selected entity, after which the item is stored
                    // under the parameter id.
                    for (int i = 0; i < selectedEntity.size(); i++) {
                        Object itempalentity = selectedEntity.get(i);
                        if (item == null) {
                            Vector v = new Vector();
                            v.add(selecteditem.getParamItem().toString());
                            v.add(selecteditem.getTabelItem().toString());
                            v.add(((IElement) itempalentity).getDisplayValue());
                            v.add(selecteditem.getStartTime());
                            v.add(selecteditem.getEndTime());
                            tableModel.addRow(v);
                        }
                    }

                    tableRows.put(rightSubPanel.selectParamItem.getOne().getId(), selecteditem);
                } else {
                    // Existing parameter: new rows take the table and times from the stored item,
                    // not from the panel. For example, a parameter stored with times A–B gets rows
                    // showing A–B even if the panel now shows C–D.
                    ParamTableItem itemold = (ParamTableItem) item;
                    // The stored list is cloned and the clone is extended, then set back on the
                    // item, instead of adding to the stored list in place.
                    ArrayList entity = (ArrayList) ((ArrayList) itemold.getSelectEntity()).clone();
                    for (int i = 0; i < selectedEntity.size(); i++) {
                        Object itempalentity = selectedEntity.get(i);

                        Vector v = new Vector();
                        v.add(selecteditem.getParamItem().toString());
                        v.add(itemold.getTabelItem().toString());
                        v.add(((IElement) itempalentity).getDisplayValue());
                        v.add(itemold.getStartTime());
                        v.add(itemold.getEndTime());
                        tableModel.addRow(v);
                        entity.add(selectedEntity.get(i));
                    }
                    itemold.setSelectEntity(entity);
                    // Removing and re-putting under the same key leaves the map with the same
                    // single entry, now holding the extended item.
                    tableRows.remove(rightSubPanel.selectParamItem.getOne().getId());
                    tableRows.put(rightSubPanel.selectParamItem.getOne().getId(), itemold);
                }


            }


        } catch (Exception ex) {
            ClientConst.perfLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }

    }

    /**
     * Finds the selected row's parameter name (column 0) and entity display name (column 2), and
     * removes that entity from the first stored item with the same trimmed parameter name. An item
     * is dropped once its list is empty, and the row is then removed.
     */
    public void delTableData() {
        try {
            if (tableParamInfo.getSelectedRows() != null) {

                for (int i = 0; i < tableParamInfo.getSelectedRows().length; i++) {
                    int index = tableParamInfo.getSelectedRows()[i];
                    // Columns 0 and 2 rely on the fixed column order: parameter, table, entity,
                    // start, end.
                    String entityname = (tableModel.getValueAt(index, 2) + "");
                    String paramname = tableModel.getValueAt(index, 0) + "";
                    Enumeration eu = tableRows.keys();
                    while (eu.hasMoreElements()) {
                        Long v = (Long) eu.nextElement();
                        ParamTableItem parmTableItem = (ParamTableItem) tableRows.get(v);
                        // Matching is by parameter name text, not by id, and the search stops at
                        // the first item whose name matches.
                        if (parmTableItem.getParamItem().getOne().getName().trim().equals(paramname.trim())) {
                            ArrayList selectEntity = (ArrayList) ((ArrayList) parmTableItem.getSelectEntity()).clone();
                            if (selectEntity != null) {
                                for (int k = 0; k < selectEntity.size(); k++) {
                                    // Entities are matched by display value, so only the first
                                    // entity with that display text is removed from the cloned
                                    // list.
                                    if (entityname.equals(((IElement) (selectEntity.get(k))).getDisplayValue())) {
                                        selectEntity.remove(k);
                                        // Removing the key when its last entity is gone lets the
                                        // submit check see an empty condition set.
                                        if (selectEntity.size() == 0) {
                                            tableRows.remove(v);
                                        } else {
                                            parmTableItem.setSelectEntity(selectEntity);
                                            tableRows.remove(v);
                                            tableRows.put(v, parmTableItem);
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }

                    // The table row is removed whether or not a matching stored entity was found.
                    tableModel.removeRow(tableParamInfo.getSelectedRows()[i]);
                }
            } else if (this.tableParamInfo.getSelectedRow() >= 0) {
                int index = tableParamInfo.getSelectedRow();

                String entityname = (tableModel.getValueAt(index, 2) + "");
                String paramname = tableModel.getValueAt(index, 0) + "";
                Enumeration eu = tableRows.keys();
                while (eu.hasMoreElements()) {
                    Long v = (Long) eu.nextElement();
                    ParamTableItem parmTableItem = (ParamTableItem) tableRows.get(v);
                    if (parmTableItem.getParamItem().getOne().getName().trim().equals(paramname.trim())) {
                        ArrayList selectEntity = (ArrayList) ((ArrayList) parmTableItem.getSelectEntity()).clone();
                        if (selectEntity != null) {
                            for (int k = 0; k < selectEntity.size(); k++) {
                                if (entityname.equals(((IElement) (selectEntity.get(k))).getDisplayValue())) {
                                    selectEntity.remove(k);
                                    if (selectEntity.size() == 0) {
                                        tableRows.remove(v);
                                    } else {
                                        parmTableItem.setSelectEntity(selectEntity);
                                        tableRows.remove(v);
                                        tableRows.put(v, parmTableItem);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                tableModel.removeRow(index);
            } else {
                // Shown when no row is selected; nothing is changed.
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selectpara"));
                return;
            }
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * Empties both the stored conditions and the visible rows; the while loop is needed for the
     * same row-shift reason as in updateTableData.
     */
    public void clearTableData() {
        try {
            if (tableRows != null) {
                tableRows.clear();
            }

            while (tableModel.getRowCount() > 0) {
                for (int i = 0; i < tableModel.getRowCount(); i++) {
                    tableModel.removeRow(i);
                }
                tableModel.fireTableDataChanged();
            }

        } catch (Exception eu) {
            ClientConst.perfLogger.info(eu);
            ExceptionHandler.handleException(eu);
        }

    }


    /**
     * Each command is tested against its property string in separate if statements, not an else-if
     * chain; the abort test is last, so the frame is disposed only after any earlier matching
     * handler has run.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.addAction"))) {
            addTableData();
        }
        if (event.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.delAction"))) {
            delTableData();
        }
        if (event.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.cancleAction"))) {

            clearTableData();
        }
        if (event.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.SubmitAction"))) {
            // On the time tab a unit must be chosen first, because getDataSetHash uses -1 to pick
            // the query that ignores time.
            if (rightPanel.getSelectedComponent() instanceof TimePanel && timeUnit == -1) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.selecttimeunit"));
                return;
            }
            // Submit is refused when no condition has been added.
            if (tableRows == null || tableRows.size() == 0) {
                new MessageFrame().setMessage(0, "您没有进行条件配置，请先添加分析条件");
                return;
            }
            // Control passes to the inherited setAndRun; the work itself is defined by the
            // processor set in setProcessor.
            this.setAndRun();
        }
        if (event.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.AbortAction"))) {
            this.dispose();
        }
    }


    @Override
    public void setProcessor() {
        // The steps run in order: lock the controls, run the query and show the result, then mark
        // the runnable changed and notify observers. update() re-enables the controls when that
        // notification reaches it.
        this.processor = new PerfRunnable() {
            @Override
            public void run() {
                disEnableAll();
                showStaticFrame();
                setChanged();
                notifyObservers();
            }
        };
    }

    /**
     * A null or empty result, including the empty hash returned on failure, shows the
     * statistics-error message instead of a result frame.
     */
    public void showStaticFrame() {
        Hashtable result = getDataSetHash(tableRows, timeUnit);
        if (result != null && result.size() > 0) {
            // The result frame receives the same tableRows object, the result hash, the time unit
            // and the active panel's treeType.
            DistributeDataAnalyzeResultFrame frame = new DistributeDataAnalyzeResultFrame(tableRows, result, timeUnit, rightSubPanel.treeType);
            frame.actionEvent();
        } else {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.staticerror"));
            return;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        enableAll();
        this.setTitle("" + FrameCommon.getProperty("multistatic", "DistributeDataAnalyzeFrame.title"));
    }


    /**
     * The parameters shadow the fields of the same names. A unit other than -1 selects the remote
     * "getDireValueHash" call with the unit; -1 selects "getDireValueHashByEntityType". Any
     * exception is logged and turned into an empty Hashtable.
     */
    public Hashtable getDataSetHash(Hashtable tableRows, int timeUnit) {
        Hashtable tempHash = new Hashtable();
        try {
            Object filter = new StaticPerfData();
            Object object_ret = null;
            if (timeUnit != -1) {
                // The signature strings must match the argument types passed, Hashtable and
                // Integer, for the MBean invocation to find the operation.
                object_ret = (Hashtable) MBeanAdaptor.getMBeanAdaptor().invoke(filter, "getDireValueHash", new Object[]{tableRows, new Integer(timeUnit)}, new String[]{"java.util.Hashtable", "java.lang.Integer"});
            } else {
                object_ret = (Hashtable) MBeanAdaptor.getMBeanAdaptor().invoke(filter, "getDireValueHashByEntityType", new Object[]{tableRows}, new String[]{"java.util.Hashtable"});
            }
            tempHash = (Hashtable) object_ret;
            return tempHash;

        } catch (Exception ex) {
            ClientConst.perfLogger.info(ex);
            return new Hashtable();
        }
    }


    protected void syncRightSubPanelInputItemsWithSelection() {
    }

    /**
     * Only repaints the current panel; no input values are cleared.
     */
    protected void resetRightSubPanelInputItems() {
        rightSubPanel.repaint();
    }

    /**
     * Re-enables the frame buttons and the inputs of the current tab's panel only; panels on other
     * tabs are left as they are.
     */
    public void enableAll() {
        okButton.setEnabled(true);
        cancelButton.setEnabled(true);
        resetButton.setEnabled(true);
        rightPanel.setEnabled(true);
        rightSubPanel.startTimeText.setEnabled(true);
        rightSubPanel.endTimeText.setEnabled(true);
        rightSubPanel.btnAdd.setEnabled(true);
        if (tableParamInfo.getSelectedRows() != null) {
            rightSubPanel.btnDel.setEnabled(true);
        } else {
            rightSubPanel.btnDel.setEnabled(false);
        }
        rightSubPanel.btnCancle.setEnabled(true);
    }

    /**
     * Called at the start of processing so the conditions cannot be edited while the query runs;
     * it acts only on the current tab's panel.
     */
    public void disEnableAll() {
        okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        resetButton.setEnabled(false);
        rightPanel.setEnabled(false);
        rightSubPanel.startTimeText.setEnabled(false);
        rightSubPanel.endTimeText.setEnabled(false);
        rightSubPanel.btnAdd.setEnabled(false);
        if (rightSubPanel.btnDel.isEnabled()) {
            rightSubPanel.btnDel.setEnabled(false);
        }
        rightSubPanel.btnCancle.setEnabled(false);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    public String getHelpFileName() {
        return helpFileName;
    }

    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    public String getHelpHotName() {
        return helpHotName;
    }

    /**
     * The value is passed to BrowserUtil.openPage together with the help file name when help is
     * clicked.
     */
    public void setHelpHotName(String helpHotName) {
        this.helpHotName = helpHotName;
    }

    //表格内容不可编辑类
    public class BasicTableModel extends DefaultTableModel {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    }

}
