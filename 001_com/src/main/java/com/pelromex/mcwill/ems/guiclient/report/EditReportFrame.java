/*
 * Builds and runs the dialog that creates or edits a performance report definition. A report has a
 * name and description, an object kind (network elements, submaps or UT), a time policy (an entry
 * from a periodic list, or a start/end date pair) and a list of parameter/statistic pairs.
 * initDataEditPanel creates every widget and wires listeners that swap panes and refill the table
 * and parameter lists as the choices change. setPolicy copies an existing TRtReport, with the
 * objects and parameters that ReportModel loads for it, into those widgets, so it must run after
 * initDataEditPanel. okButtonAction validates through checkInfo, turns the widgets back into
 * TRtReport, TRtReportObject and TRtReportParam values, and calls addReport when dataType is 0 or
 * updateReport otherwise. The listeners share initialNeType and initialTableItem, which decide
 * which tables and parameters are offered.
 */
package com.pelromex.mcwill.ems.guiclient.report;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.report.ReportModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.dbEntity.TRtReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtReportParam;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.control.ReportEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class EditReportFrame
    extends NormalRecordEdit {
  private JRadioButton netelement;
  private JRadioButton submap;
  private JRadioButton utButton;
  private JTree neTree;
  private JTree submapTree;
  private JList tableList;
  private JList paramList;
  private JList paramTypeList;
  private JList policyList;
  private JList selectedParamList;
  private DefaultListModel selectedModel;
  private JRadioButton period;
  private JRadioButton nonperiod;
  private DateButton startButton, endButton;
  private JLabel startTime, endTime;
  private JButton selectedButton;
  private JButton deleteButton;
  /**
   * Parent type id of the network elements in play. Set from the element when exactly one NE tree
   * path is selected, set to 1 on any submap selection, and reset to 0 when the object kind
   * changes. The table-list listener passes it to createParamModel, and the NE tree listener uses
   * it to reject a mixed multi-selection.
   */
  private int initialNeType = 0;
  /**
   * Last table picked in tableList; the table listener compares against it so that picking the
   * same table again does not rebuild and clear the parameter list.
   */
  private TableItem initialTableItem;
  /**
   * panelTree and panelPeriod each keep their radio buttons in WEST and one of two swappable panes
   * in CENTER: the NE or submap tree, and the policy list or panelTime.
   */
  private JPanel panelTree, panelPeriod, panelTime;
  private JScrollPane scroolPaneNeTree, scroolSubmapPaneTree,
          policyListScrollPane;
  private JTextField name;
  private JTextField description;
  /**
   * Report being edited. It is set by setPolicy, replaced by a new TRtReport in okButtonAction
   * when dataType is 0, and reused by resetButtonAction in edit mode.
   */
  private TRtReport policy;

  public EditReportFrame() {
    super();
    this.setTitle(FrameCommon.getProperty("report", "title"));
    // Starts in add mode; a caller that edits an existing report switches to 1 and calls
    // setPolicy.
    setDataType(0);

  }

  //初始化对话框
  public void initDataEditPanel() {

    JLabel nameLabel = new JLabel(FrameCommon.getProperty("report", "name") +
                                  ":");
    name = new JTextField("");
    // The name field accepts any text up to 20 characters; the description below gets the same
    // pattern with a limit of 50.
    FormatDocument namedocument = new FormatDocument(".*");
    namedocument.setMaxLen(20);
    name.setDocument(namedocument);
    name.setToolTipText(FrameCommon.getProperty("report", "nametootip"));
    JLabel descriptionLabel = new JLabel(FrameCommon.getProperty("report",
        "description") +
                                         ":");
    description = new JTextField("");
    FormatDocument descriptiondocument = new FormatDocument(".*");
    descriptiondocument.setMaxLen(50);
    description.setDocument(descriptiondocument);
    description.setToolTipText(FrameCommon.getProperty("report",
        "descriptiontootip"));

    //初始化布局器
    GridBagLayout gridBag = new GridBagLayout();
    // One constraints object, filling both ways with 3-pixel vertical and 5-pixel horizontal
    // insets, is passed to every GridBagAdd call in this method.
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 0.0;
    c.insets.top = 3;
    c.insets.left = 5;
    c.insets.bottom = 3;
    c.insets.right = 5;

    // basic infomation panel
    JPanel panelLeft = new JPanel();
    panelLeft.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                         FrameCommon.getProperty("report", "basicinfor")));
    panelLeft.setLayout(gridBag);
    int row = 1;
    GridBagAdd.add(panelLeft, nameLabel, 0, row, 1, c);
    GridBagAdd.add(panelLeft, name, 1, row, 6, c);
    GridBagAdd.add(panelLeft, descriptionLabel, 2, row, 1, c);
    GridBagAdd.add(panelLeft, description, 3, row, 12, c);

    // The group makes the three object kinds mutually exclusive; the trailing spaces widen the
    // radio labels.
    ButtonGroup buttonGroup1 = new ButtonGroup();
    netelement =
        (new JRadioButton(FrameCommon.getProperty("addsubmapframe", "t_submap_1") +
                          "               "));
    submap =
        (new JRadioButton(FrameCommon.getProperty("addsubmapframe", "t_submap_0") +
                          "               "));
    utButton = new JRadioButton(FrameCommon.getProperty("report", "selectut") +
                                "               ");

    buttonGroup1.add(netelement);
    buttonGroup1.add(submap);
    buttonGroup1.add(utButton);
    final JPanel reportobjPanel = new JPanel();
    reportobjPanel.setLayout(new GridLayout(3, 1));
    reportobjPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("report", "chooseobjectprop")));
    reportobjPanel.add(netelement);
    reportobjPanel.add(submap);
    reportobjPanel.add(utButton);

    // Choosing network elements puts the NE tree back in the centre. Container.remove does nothing
    // when the submap pane is not a child. Both lists are cleared because the available tables
    // depend on the object kind, and the controls that UT mode disables are enabled again.
    netelement.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try { //先删除另外的Panel， 后add 需要的Panel
          panelTree.remove(scroolSubmapPaneTree);
          panelTree.add(scroolPaneNeTree, BorderLayout.CENTER);
        } catch (Exception ex) {
          ClientConst.logger.info(ex);
        }
        // Revalidate is needed after swapping children so the new pane is laid out; without it the
        // old layout stays on screen.
        panelTree.repaint();
        panelTree.revalidate();
        tableList.setModel(new DefaultListModel());
        paramList.setModel(new DefaultListModel());
        initialNeType = 0;
        enableReportSelections(true);
      }
    });

    // Mirror of the network-element handler: shows the submap tree instead and clears the same
    // state.
    submap.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try { //先删除另外的Panel， 后add 需要的Panel
          panelTree.remove(scroolPaneNeTree);
          panelTree.add(scroolSubmapPaneTree, BorderLayout.CENTER);
        } catch (Exception ex) {
          ClientConst.logger.info(ex);
        }
        panelTree.repaint();
        panelTree.revalidate();
        tableList.setModel(new DefaultListModel());
        paramList.setModel(new DefaultListModel());
        initialNeType = 0;
        enableReportSelections(true);
      }
    });

    // UT mode forces the NE tree and a fixed periodic policy, then locks the other choices so that
    // only the objects and the basic info can change.
    utButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setUTReportSelections();
        enableReportSelections(false);
      }
    });

    neTree = NeTreeFactory.getInstance().createNeTree(0);
    scroolPaneNeTree = new JScrollPane(neTree);
    scroolPaneNeTree.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("report", "selctne")));
    scroolPaneNeTree.setPreferredSize(new java.awt.Dimension(200, 150));

    // Keeps the NE selection consistent and loads the matching tables. In UT mode any change shows
    // the CPE table list. Otherwise each selected node must hold a NetElement; the first one that
    // does not is deselected with a message. Removing a path fires this listener again with the
    // remaining selection. Example: selecting one element whose parent type is 5 sets
    // initialNeType to 5 and loads tables for 5. Adding an element of parent type 7 gives two
    // paths, and 7 differs from 5, so the new path is removed.
    neTree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        if(utButton.isSelected()) {
          initialNeType = 0;
          tableList.setModel(PerfTableListFactory.createCPETableModel()) ;
          paramList.setModel(new DefaultListModel());
          return;
        }
        int parentTypeId = 0;
        TreePath[] paths = neTree.getSelectionPaths();
        // the selection may have been cleared entirely
        if (paths == null) {
          return;
        }
        for (int i = 0; i < paths.length; i++) {
          Object obj = null;
          TreePath path = paths[i];
          if (path == null) {
            continue;
          }
          obj = ( (BasicTreeNode) path.getLastPathComponent()).getObject();
          if (obj == null || ! (obj instanceof NetElement)) {
            MessageFrame msgFrame = new MessageFrame();
            msgFrame.setMessage(0,
                                FrameCommon.getProperty("all", "selectne"));
            neTree.removeSelectionPath(paths[i]);
            tableList.setModel(new DefaultListModel());
            paramList.setModel(new DefaultListModel());
            return;
          }

          BTS be = (BTS) obj;
          parentTypeId = ConfConst.getInstance().getNeParentTypeId(be.
              getType());
          // The type check only applies to multi-selections, so a single new selection may change
          // initialNeType freely.
          if (paths.length > 1 && initialNeType != parentTypeId) {
            MessageFrame msgFrame = new MessageFrame();
            msgFrame.setMessage(0,
                                FrameCommon.getProperty("all",
                "notsameentitytype"));
            neTree.removeSelectionPath(paths[i]);
            return;
          }
          // Only a single selection reloads the tables, so adding more elements of the same type
          // keeps the current table and parameter choices.
          if (paths.length == 1) {
            initialNeType = parentTypeId;
            if(utButton.isSelected()) {
              tableList.setModel(PerfTableListFactory.createCPETableModel()) ;
            } else if(netelement.isSelected()){
              tableList.setModel(PerfTableListFactory.createTableModel(
                parentTypeId));
            }
            paramList.setModel(new DefaultListModel());
          }
        }
      }
    });

    submapTree = NeTreeFactory.getInstance().createNeTree(1);
    scroolSubmapPaneTree = new JScrollPane(submapTree);
    scroolSubmapPaneTree.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("report", "selctsubmap")));
    scroolSubmapPaneTree.setPreferredSize(new java.awt.Dimension(200, 150));

    // Any change to the submap selection, including clearing it, loads the tables for type 1
    // without looking at the chosen nodes.
    submapTree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        initialNeType = 1;
        tableList.setModel(PerfTableListFactory.createTableModel(
            initialNeType));
        paramList.setModel(new DefaultListModel());
      }
    });

    ButtonGroup buttonGroup2 = new ButtonGroup();
    period =
        (new JRadioButton(FrameCommon.getProperty("report", "period") +
                          "               "));
    nonperiod =
        (new JRadioButton(FrameCommon.getProperty("report", "nonperiod") +
                          "               "));
    buttonGroup2.add(period);
    buttonGroup2.add(nonperiod);
    final JPanel reportPerPanel = new JPanel();
    reportPerPanel.setLayout(new GridLayout(2, 1));
    reportPerPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("report", "chosetimepolicyprop")));
    reportPerPanel.add(period);
    reportPerPanel.add(nonperiod);

    // Periodic and non-periodic swap the policy list and the date panel in panelPeriod, just as
    // the object-kind buttons swap the trees.
    period.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try { //先删除另外的Panel， 后add 需要的Panel
          panelPeriod.remove(panelTime);
          panelPeriod.add(policyListScrollPane, BorderLayout.CENTER);
        } catch (Exception ex) {
          ClientConst.logger.info(ex);
        }
        panelPeriod.repaint();
        panelPeriod.revalidate();
      }
    });

    nonperiod.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try { //先删除另外的Panel， 后add 需要的Panel
          panelPeriod.remove(policyListScrollPane);
          panelPeriod.add(panelTime, BorderLayout.CENTER);
        } catch (Exception ex) {
          ClientConst.logger.info(ex);
        }
        panelPeriod.repaint();
        panelPeriod.revalidate();
      }
    });

    JLabel policyName = new JLabel(FrameCommon.getProperty("report",
        "reporttype") + ":");
    // setPolicy selects an entry by the index equal to the stored time policy, while
    // okButtonAction saves the entry's "ID" property. The list order must therefore match those
    // ids for the values below 4.
    policyList = ReportEntityListFactory.createTimePolicyList();
    policyListScrollPane = new JScrollPane(policyList);
    policyListScrollPane.setPreferredSize(new java.awt.Dimension(200, 100));
    policyListScrollPane.setBorder(new TitledBorder(LineBorder.
        createGrayLineBorder(),
        FrameCommon.getProperty("report", "chosepolicy")));
    policyName.setVerticalAlignment(SwingConstants.TOP);
    // set startTime and endTime
    startButton = new DateButton(this, FrameCommon.getProperty("report",
        "starttime"));
    endButton = new DateButton(this, FrameCommon.getProperty("report",
        "endtime"));
    startTime = new JLabel(FrameCommon.getProperty("report", "starttime"));
    endTime = new JLabel(FrameCommon.getProperty("report", "endtime"));

    panelTime = new JPanel();
    panelTime.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                         FrameCommon.getProperty("report", "chosepolicy")));
    panelTime.setPreferredSize(new java.awt.Dimension(200, 100));
    panelTime.setLayout(gridBag);
    int rowTime = 1;
    GridBagAdd.add(panelTime, startTime, 0, rowTime, 1, c);
    GridBagAdd.add(panelTime, startButton, 1, rowTime, 3, c);
    rowTime++;
    GridBagAdd.add(panelTime, endTime, 0, rowTime, 1, c);
    GridBagAdd.add(panelTime, endButton, 1, rowTime, 3, c);

    panelTree = new JPanel();
    panelPeriod = new JPanel();
    panelTree.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                         FrameCommon.getProperty("report", "chooseobject")));
    panelPeriod.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("report", "chosetimepolicy")));
    panelTree.setLayout(new BorderLayout());
    panelTree.add(reportobjPanel, BorderLayout.WEST);
    panelPeriod.setLayout(new BorderLayout());
    panelPeriod.add(reportPerPanel, BorderLayout.WEST);
    JPanel panelRight = new JPanel();
    panelRight.setLayout(new GridLayout(1, 2));
    panelRight.add(panelTree);
    panelRight.add(panelPeriod);

    JLabel tableName = new JLabel(FrameCommon.getProperty("faultpolicy",
        "threshold.table") + ":");
    tableList = new JList();
    JScrollPane scr = new JScrollPane(tableList);
    scr.setPreferredSize(new java.awt.Dimension(200, 100));
    tableName.setVerticalAlignment(SwingConstants.TOP);
    // Shows the parameters of the newly chosen table: CPE parameters in UT mode, otherwise those
    // for the table and initialNeType. A null value, seen when the model is replaced or cleared,
    // changes nothing.
    tableList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent evt) {
        TableItem t = (TableItem) tableList.getSelectedValue();
        if (t == null) {
          return;
        }
        if (t.equals(initialTableItem)) {
          return;
        }
        else {
          initialTableItem = (TableItem) tableList.getSelectedValue();
          DefaultListModel model = null;
          if(utButton.isSelected()) {
            model = PerfTableListFactory.createCPEParamModel(initialTableItem);
          } else {
            model = PerfTableListFactory.createParamModel(initialTableItem,
                initialNeType);
          }
          paramList.setModel(model);
        }

      }
    });

    JLabel param = new JLabel(FrameCommon.getProperty("faultpolicy",
        "threshold.param") + ":");
    paramList = new JList();
    JScrollPane scr2 = new JScrollPane(paramList);
    scr2.setPreferredSize(new java.awt.Dimension(200, 100));
    param.setVerticalAlignment(SwingConstants.TOP);
    JLabel paramType = new JLabel(FrameCommon.getProperty("report",
        "valuetype") + ":");
    paramTypeList = ReportEntityListFactory.createStatisticsTypeList();
    JScrollPane scr3 = new JScrollPane(paramTypeList);
    scr3.setPreferredSize(new java.awt.Dimension(200, 100));
    paramType.setVerticalAlignment(SwingConstants.TOP);

    selectedButton = new JButton(FrameCommon.getProperty("all", "new"));
    selectedButton.setSize(new java.awt.Dimension(100, 20));
    deleteButton = new JButton(FrameCommon.getProperty("all", "delete"));
    deleteButton.setSize(new java.awt.Dimension(100, 20));
    selectedButton.setVerticalAlignment(SwingConstants.TOP);

    // Removes every highlighted entry from the chosen-parameter list. It reacts to mouse clicks,
    // not to button actions.
    deleteButton.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        Object[] values = selectedParamList.getSelectedValues();
        for (int i = 0; i < values.length; i++) {
          selectedModel.removeElement(values[i]);
        }
      }
    });

    // Pairs each highlighted parameter with the selected statistic index and adds the pairs that
    // are not already present. Index -1, meaning no statistic is chosen, adds nothing. Example:
    // with X plus statistic 0 already listed, choosing X and Y with statistic 0 adds only Y, while
    // X with statistic 1 is added as a new entry.
    selectedButton.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        Integer type = new Integer(paramTypeList.getSelectedIndex());
        if (type == null || type.intValue() < 0) { //没有选择Statics
          return;
        }
        ArrayList selectParamList = new ArrayList();
        for (int i = 0; i < paramList.getSelectedValues().length; i++) {
          selectParamList.add(new
                              SelectedParamItem( (ParamItem) paramList.
              getSelectedValues()[i], type));
        }
        for (int i = 0; i < selectParamList.size(); i++) {
          Boolean repeated = false;
          SelectedParamItem selected = (SelectedParamItem) selectParamList.get(
              i);
          // Linear scan, so duplicate checking costs the number of new items times the list size;
          // equality relies on ParamItem.equals and Integer.equals.
          for (int j = 0; j < selectedModel.size(); j++) {
            SelectedParamItem selected2 = (SelectedParamItem) selectedModel.get(
                j);
            if (selected2.getOne().equals(selected.getOne()) &&
                selected2.getStatics().equals(selected.getStatics())) {
              repeated = true;
              break;
            }
          }
          if (!repeated) {
            selectedModel.addElement(selectParamList.get(i));
          }
        }
      }
    });
    JPanel paramButton = new JPanel();
    paramButton.setLayout(gridBag);
    int rowbutton = 1;
    GridBagAdd.add(paramButton, selectedButton, 0, rowbutton, 1, c);
    rowbutton++;
    GridBagAdd.add(paramButton, deleteButton, 0, rowbutton, 1, c);

    // selectedModel is the one list of the report's parameter/statistic pairs. The add and delete
    // buttons and setPolicy change it; checkInfo and okButtonAction read it.
    selectedParamList = new JList();
    selectedModel = new DefaultListModel();
    selectedParamList.setModel(selectedModel);
    selectedParamList.setToolTipText(FrameCommon.getProperty("report",
        "alreadselected"));
    JScrollPane scr4 = new JScrollPane(selectedParamList);
    scr4.setPreferredSize(new java.awt.Dimension(200, 100));

    JPanel paramPanel = new JPanel();
    paramPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                          FrameCommon.getProperty("report", "chooseparam")));
    paramPanel.setLayout(gridBag);
    int rowStar = 1;
    GridBagAdd.add(paramPanel, tableName, 0, rowStar, 1, c);
    GridBagAdd.add(paramPanel, scr, 1, rowStar, 3, c);
    GridBagAdd.add(paramPanel, param, 2, rowStar, 1, c);
    GridBagAdd.add(paramPanel, scr2, 3, rowStar, 3, c);
    rowStar++;
    GridBagAdd.add(paramPanel, paramType, 0, rowStar, 1, c);
    GridBagAdd.add(paramPanel, scr3, 1, rowStar, 3, c);
    GridBagAdd.add(paramPanel, paramButton, 2, rowStar, 1, c);
    GridBagAdd.add(paramPanel, scr4, 3, rowStar, 3, c);

    // Basic info sits on top, the object and time choices in the middle, the parameters at the
    // bottom.
    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.add(panelLeft, BorderLayout.NORTH);
    dataEditPanel.add(panelRight, BorderLayout.CENTER);
    dataEditPanel.add(paramPanel, BorderLayout.SOUTH);

    this.setSize(700, 600);
    // setSelected fires no ActionEvent, so the default NE tree and policy list are added to the
    // centres directly rather than through the radio handlers.
    netelement.setSelected(true);
    period.setSelected(true);
    panelTree.add(scroolPaneNeTree, BorderLayout.CENTER);
    panelPeriod.add(policyListScrollPane, BorderLayout.CENTER);

    // paramList keeps JList's default multiple selection, which the add button relies on; the
    // table, statistic and policy lists allow one choice each.
    tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    paramTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    policyList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    this.setHelpFileName("performance" + File.separator + "report" +
                         File.separator + "reportmanage" + File.separator +
                         "report.html");
  }

  /**
   * Fills the dialog from an existing report. Objects are looked up in the tree matching
   * objectProp (0 NE, 1 submap, 2 UT on the NE tree) and selected and expanded. Each added path
   * fires the tree listener, which loads the table list. Any exception is logged and reported,
   * leaving the later fields unset.
   */
  public void setPolicy(TRtReport policy) {
    this.policy = policy;
    try {
      if (policy.getName() != null) {
        name.setText(policy.getName());
      }
      if (policy.getDescription() != null) {
        description.setText(policy.getDescription());
      }
      // objProp  
      if (policy.getObjectProp().intValue() == 0) { //NE
        // The NE tree is already the default centre pane, so no swap is needed here.
        netelement.setSelected(true);
        List reportObjectList = ReportModel.getInstance().getReportObject(policy.getId());
        DefaultTreeModel treeModel = (DefaultTreeModel)neTree.getModel() ;
        BasicTreeNode rootNode = (BasicTreeNode)treeModel.getRoot() ;
        for(int i=0;i<reportObjectList.size();i++) {
          TRtReportObject object = (TRtReportObject) reportObjectList.get(i) ;
          BasicTreeNode node = NeTreeFactory.findNode(object.getObjectId(), 3, treeModel, rootNode) ;
          if(null!=node) {
            neTree.addSelectionPath(new TreePath(treeModel.getPathToRoot(node))) ;
            neTree.expandPath(new TreePath(treeModel.getPathToRoot(node))) ;
          }
        }
      }
      // The submap radio's handler does not run on setSelected, so the pane swap is repeated here
      // before its nodes are selected.
      if (policy.getObjectProp().intValue() == 1) { //Submap
        submap.setSelected(true);
        try { //先删除另外的Panel， 后add 需要的Panel
          panelTree.remove(scroolPaneNeTree);
          panelTree.add(scroolSubmapPaneTree, BorderLayout.CENTER);
        } catch (Exception ex) {
          ClientConst.logger.info(ex);
        }
        panelTree.repaint();
        panelTree.revalidate();
        
        List reportObjectList = ReportModel.getInstance().getReportObject(policy.getId());
        DefaultTreeModel treeModel = (DefaultTreeModel)submapTree.getModel() ;
        BasicTreeNode rootNode = (BasicTreeNode)treeModel.getRoot() ;
        for(int i=0;i<reportObjectList.size();i++) {
          TRtReportObject object = (TRtReportObject) reportObjectList.get(i) ;
          BasicTreeNode node = NeTreeFactory.findNode(object.getObjectId(), 0, treeModel, rootNode) ;
          if(null!=node) {
            submapTree.addSelectionPath(new TreePath(treeModel.getPathToRoot(node))) ;
            submapTree.expandPath(new TreePath(treeModel.getPathToRoot(node))) ;
          }
        }
      }
      if (policy.getObjectProp().intValue() == 2) { //UT
        // setSelected does not trigger the UT handler, so setUTReportSelections and the disabling
        // of controls do not happen on this path.
        utButton.setSelected(true);
        List reportObjectList = ReportModel.getInstance().getReportObject(policy.getId());
        DefaultTreeModel treeModel = (DefaultTreeModel)neTree.getModel() ;
        BasicTreeNode rootNode = (BasicTreeNode)treeModel.getRoot() ;
        for(int i=0;i<reportObjectList.size();i++) {
          TRtReportObject object = (TRtReportObject) reportObjectList.get(i) ;
          BasicTreeNode node = NeTreeFactory.findNode(object.getObjectId(), 3, treeModel, rootNode) ;
          if(null!=node) {
            neTree.addSelectionPath(new TreePath(treeModel.getPathToRoot(node))) ;
            neTree.expandPath(new TreePath(treeModel.getPathToRoot(node))) ;
          }
        }

      }

      // 设置Period选项
      if (policy.getTimePolicy().intValue() < 4) {//period表
        period.setSelected(true);
        policyList.setSelectedIndex(policy.getTimePolicy().intValue());
      }
      else {
        nonperiod.setSelected(true);
        try { //先删除另外的Panel， 后add 需要的Panel
          panelPeriod.remove(policyListScrollPane);
        } catch (Exception ex) {
          ClientConst.logger.info(ex);
        }
        panelPeriod.add(panelTime, BorderLayout.CENTER);
        panelPeriod.repaint();
        panelPeriod.revalidate();
        // 格式化
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        String startTimeStr = formater.format(new Date(policy.getStartDay().longValue()));
        startButton.setText(startTimeStr);
        String endTimeStr = formater.format(new Date(policy.getEndDay().longValue()));
        endButton.setText(endTimeStr);
      }

      // Each row is an Object[]: index 1 holds the parameter id (Long), 2 the statistic index
      // (Integer), and 3 and 4 the values for setParamNameCn and setParamNameEn. The rebuilt
      // TDdPerfParam carries just these fields, and okButtonAction only reads its id back.
      List reportParamList = ReportModel.getInstance().getReportParam(policy.getId());
      selectedModel.removeAllElements();
      for(int i=0;i<reportParamList.size();i++) {
        Object[] objects = (Object[])reportParamList.get(i) ;
        TDdPerfParam param = new TDdPerfParam() ;
        param.setId((Long)objects[1]);
        param.setParamNameCn((String)objects[3]) ;
        param.setParamNameEn((String)objects[4]) ;
        SelectedParamItem selected = new SelectedParamItem(new ParamItem(param),(Integer)objects[2]);
        selectedModel.addElement(selected) ;
      }

    }
    catch (Exception ex) {
      ClientConst.logger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  public void setDataType(int type) {
    super.setDataType(type);
  }

  //对确认按钮事件的处理
  public void okButtonAction() {

    if (!checkInfo()) {
      return;
    }
      try {
        if (dataType == 0) {
          policy = new TRtReport() ;
        }

        ArrayList reportObjectList = new ArrayList() ;
        if(netelement.isSelected()) {
          // checkInfo has rejected an empty NE selection, so paths is non-null here. Submap nodes
          // are skipped, so a selection made only of submaps ends with the message below.
          TreePath[] paths = neTree.getSelectionPaths() ;
          for(int i=0;i<paths.length;i++) {
            BasicTreeNode node = (BasicTreeNode)paths[i].getLastPathComponent() ;
            if(node.getObject() instanceof Submap) {
              continue ;
            }
            TRtReportObject object = new TRtReportObject() ;
            object.setObjectId(((IElement)node.getObject()).getId()) ;
            reportObjectList.add(object) ;
          }
          if(reportObjectList.size()==0) {
            MessageFrame msgFrame = new MessageFrame();
            msgFrame.setMessage(0, FrameCommon.getProperty("all", "selectne"));
            return ;
          }
        }
        
        if(submap.isSelected()) {
          TreePath[] paths = submapTree.getSelectionPaths() ;
          for(int i=0;i<paths.length;i++) {
            BasicTreeNode node = (BasicTreeNode)paths[i].getLastPathComponent() ;
            if(node.getObject() instanceof Submap) {
              TRtReportObject object = new TRtReportObject() ;
              object.setObjectId(((IElement)node.getObject()).getId()) ;
              reportObjectList.add(object) ;
            }
          }
          if(reportObjectList.size()==0) {
            MessageFrame msgFrame = new MessageFrame();
            msgFrame.setMessage(0, FrameCommon.getProperty("all", "selectsubmap"));
            return ;
          }
        }
        if(utButton.isSelected()) {
          // UT mode is not checked by checkInfo, so the selection may be null or empty and an
          // empty object list is accepted.
          TreePath[] paths = neTree.getSelectionPaths() ;
          for(int i=0;paths!=null && i<paths.length;i++) {
            BasicTreeNode node = (BasicTreeNode)paths[i].getLastPathComponent() ;
            if(node.getObject() instanceof IElement && !(node.getObject() instanceof Submap)) {
              TRtReportObject object = new TRtReportObject() ;
              object.setObjectId(((IElement)node.getObject()).getId()) ;
              reportObjectList.add(object) ;
            }
          }
        }
        //----CPE begin----
        if(netelement.isSelected()) {
          policy.setObjectProp(new Integer(0));
        }
        else if(submap.isSelected()) {
          policy.setObjectProp(new Integer(1));
        }
        else if(utButton.isSelected()) {
          policy.setObjectProp(new Integer(2));
        }
        //----CPE end----
        policy.setName(name.getText()) ;
        policy.setDescription(description.getText()) ;
        policy.setReportProp(new Integer(0)) ;
        if(period.isSelected()) {
          // The chosen PropertyItem's "ID" property becomes the time policy; checkInfo has made
          // sure an entry is selected.
          policy.setTimePolicy(new Integer(((PropertyItem) policyList.
                                            getSelectedValue()).getOne().
                                           getProperty("ID"))) ;
        }

        if (nonperiod.isSelected()) {
          // 4 marks a date-range report; the day texts are turned into start and end times by
          // DateTimeUtil.
          policy.setTimePolicy(new Integer(4));
          policy.setStartDay(new Long(DateTimeUtil.getStartTimeLong(startButton.getText())));
          policy.setEndDay(new Long(DateTimeUtil.getEndTimeLong(endButton.getText())));
        }
        //---- param info-----
        ArrayList reportParamList = new ArrayList() ;
        for(int i=0;i<selectedModel.size();i++) {
          SelectedParamItem item = (SelectedParamItem)selectedModel.get(i) ;
          TRtReportParam param = new TRtReportParam() ;
          param.setDataType(item.getStatics()) ;
          param.setParamId(item.getOne().getOne().getId()) ;
          reportParamList.add(param) ;
        }

        if (dataType == 0) {
          ReportModel.getInstance().addReport(policy,reportObjectList,reportParamList) ;
        }
        else {
          ReportModel.getInstance().updateReport(policy,reportObjectList,reportParamList) ;
        }

      }
      catch (Exception ex) {
        ClientConst.logger.info(ex);
        ExceptionHandler.handleException(ex);
        return;
      }
      this.dispose();

  }

  /**
   * Checks in order and stops at the first failure with a message: non-blank name, a non-empty
   * tree selection for NE or submap mode, a chosen policy for periodic mode, and for a date range
   * an end not before the start (equal is allowed). Then at least one parameter unless UT mode.
   * Any exception, such as one from parsing the date text, is reported and counts as invalid.
   */
  public boolean checkInfo() {
    try {
      if(name.getText()==null || name.getText().trim().equals("")) {
        MessageFrame msgFrame = new MessageFrame();
        msgFrame.
            setMessage(0,
                       FrameCommon.getProperty("report", "namenull"));
        return false;
      }
      if (netelement.isSelected()) {
        if(neTree.getSelectionCount()==0) {
          MessageFrame msgFrame = new MessageFrame();
          msgFrame.
              setMessage(0,
                         FrameCommon.getProperty("report", "objectnull"));
          return false;
        }
      }
      if (submap.isSelected()) {
        if(submapTree.getSelectionCount()==0) {
          MessageFrame msgFrame = new MessageFrame();
          msgFrame.
              setMessage(0,
                         FrameCommon.getProperty("report", "objectnull"));
          return false;
        }
      }
      if (period.isSelected()) {
        if(policyList.getSelectedValue()==null) {
          MessageFrame msgFrame = new MessageFrame();
          msgFrame.
              setMessage(0,
                         FrameCommon.getProperty("report", "peroidnull"));
          return false;
        }
      }

      if (nonperiod.isSelected()) {
        if(startTime.getText().equals("")||endTime.getText().equals("")) {
          MessageFrame msgFrame = new MessageFrame();
          msgFrame.
              setMessage(0,
                         FrameCommon.getProperty("report", "alreadselectednull"));
          return false;
        }
      }
      if (nonperiod.isSelected()) {
        long startLong = DateTimeUtil.getStartTimeLong(startButton.
            getText());
        long endLong = DateTimeUtil.getEndTimeLong(endButton.getText());
        if (endLong < startLong) {
          MessageFrame msgFrame = new MessageFrame();
          msgFrame.setMessage(0,
                              FrameCommon.getProperty("report", "startgtend"));
          return false;
        }
      }

      if(selectedModel.size()==0 && !utButton.isSelected()) {
        MessageFrame msgFrame = new MessageFrame();
        msgFrame.
            setMessage(0,
                       FrameCommon.getProperty("report", "alreadselectednull"));
        return false;
      }

    }
    catch (Exception ex) {
      ClientConst.logger.info(ex);
      ExceptionHandler.handleException(ex);
      return false;
    }

    return true;
  }

  // 处理重置按钮的事件。
  public void resetButtonAction() {
  if (dataType == 0) {
    dataEditPanel.removeAll();
    initDataEditPanel();
    this.revalidate();
  }
  else {
    dataEditPanel.removeAll();
    this.initDataEditPanel();
    this.setDataType(1);
    this.setPolicy(policy);
  }

}

  /**
   * Forces the layout UT mode needs: the NE tree in the centre, empty table and parameter lists,
   * periodic timing and the policy at index 3. The period pane is swapped by hand because
   * setSelected fires no action.
   */
  private void setUTReportSelections(){
    try { //先删除另外的Panel， 后add 需要的Panel
        panelTree.remove(scroolSubmapPaneTree);
        panelTree.add(scroolPaneNeTree, BorderLayout.CENTER);
    } catch (Exception ex) {
    ClientConst.logger.info(ex);
    }
    panelTree.repaint();
    panelTree.revalidate();

    initialNeType = 0;
    tableList.setModel(new DefaultListModel());
    paramList.setModel(new DefaultListModel());
    period.setSelected(true);
    try { //先删除另外的Panel， 后add 需要的Panel
      panelPeriod.remove(panelTime);
      panelPeriod.add(policyListScrollPane, BorderLayout.CENTER);
    } catch (Exception ex) {
    ClientConst.logger.info(ex);
    }
    policyList.setSelectedIndex(3);
  }

  /**
   * Turns the trees, lists, period buttons and add/delete buttons on or off together. The submap
   * tree gets its editable flag set. The name, description and object-kind radios stay untouched
   * so UT mode can be left again.
   */
  private void enableReportSelections(boolean enable) {
    neTree.setEnabled(enable) ;
    submapTree.setEditable(enable) ;
    scroolSubmapPaneTree.setEnabled(enable) ;
    scroolPaneNeTree.setEnabled(enable) ;
    tableList.setEnabled(enable) ;
    paramList.setEnabled(enable) ;
    period.setEnabled(enable) ;
    nonperiod.setEnabled(enable) ;
    policyList.setEnabled(enable) ;
    paramTypeList.setEnabled(enable) ;
    selectedParamList.setEnabled(enable) ;
    deleteButton.setEnabled(enable) ;
    selectedButton.setEnabled(enable) ;
  }

}
