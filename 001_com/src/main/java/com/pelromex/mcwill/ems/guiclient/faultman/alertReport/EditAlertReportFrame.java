/*
 * Swing dialog that turns its controls into a TRtAlertReport plus lists of report objects and
 * parameter rows, and hands them to AlertReportModel. initDataEditPanel creates every control, so
 * it must have run before setPolicy, checkInfo or okButtonAction, which all read those fields.
 * setPolicy copies a stored report into the controls. okButtonAction runs checkInfo, then gathers
 * the tree selection, the time policy and the selected items into entities and adds or updates the
 * report according to dataType. Two radio-button pairs decide which tree and which time panel sit
 * in the centre of their panels. Until OK, the selected-items list is the only record of the
 * statistic items.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.report.AlertReportModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.control.ReportEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Dialog for creating or editing an alarm report: its name and description, the network elements
 * or submaps it covers, a periodic or fixed-range time policy, and the (alarm level, alarm type,
 * statistic) items it counts. dataType 0 creates a new report on OK; 1 updates the report passed
 * to setPolicy.
 */
public class EditAlertReportFrame extends NormalRecordEdit {
  private JTextField name;
  private JTextField description;
  private JRadioButton netelement;
  private JRadioButton submap;
  private JTree neTree;
  private JTree submapTree;
  private JScrollPane neTreePane, submapTreePane;
  private JPanel panelTree, panelPeriod, panelTime;
  private JRadioButton period;
  private JRadioButton nonperiod;
  private JList policyList;
  private JScrollPane policyListPane;
  private DateButton startButton, endButton;
  private JList typeList;
  private JList levelList;
  private JList staticsList;
  /**
   * Holds SelectedParamItem entries. The add button uses contains, and so
   * SelectedParamItem.equals, to keep duplicates out.
   */
  private DefaultListModel selectedModel;
  /**
   * The report being edited. setPolicy sets it, OK replaces it with a new object when dataType is
   * 0, and reset passes it back to setPolicy in edit mode.
   */
  private TRtAlertReport policy;

  public EditAlertReportFrame() {
    super();
    this.setTitle(FrameCommon.getProperty("report", "title"));
    setDataType(0);
    this.setSize(700, 600);
  }

  //初始化对话框
  public void initDataEditPanel() {
    name = new JTextField("");
    FormatDocument namedocument = new FormatDocument(".*");
    namedocument.setMaxLen(20);
    name.setDocument(namedocument);
    description = new JTextField("");
    FormatDocument descriptiondocument = new FormatDocument(".*");
    descriptiondocument.setMaxLen(50);
    description.setDocument(descriptiondocument);

    GridBagLayout gridBag = new GridBagLayout();
    // The one constraints object c is passed to every GridBagAdd.add call for panelBasic and
    // panelTime, so its BOTH fill and its 3 and 5 pixel insets apply to every cell of both panels.
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.insets.top = 3;
    c.insets.left = 5;
    c.insets.bottom = 3;
    c.insets.right = 5;

    JPanel panelBasic = titled(new JPanel(gridBag), "basicinfor");
    GridBagAdd.add(panelBasic, new JLabel(FrameCommon.getProperty("report", "name") + ":"), 0, 1, 1, c);
    GridBagAdd.add(panelBasic, name, 1, 1, 6, c);
    GridBagAdd.add(panelBasic, new JLabel(FrameCommon.getProperty("report", "description") + ":"), 2, 1, 1, c);
    GridBagAdd.add(panelBasic, description, 3, 1, 12, c);

    //报表对象: 网元或子图
    netelement = new JRadioButton(FrameCommon.getProperty("addsubmapframe", "t_submap_1"));
    submap = new JRadioButton(FrameCommon.getProperty("addsubmapframe", "t_submap_0"));
    ButtonGroup objectGroup = new ButtonGroup();
    objectGroup.add(netelement);
    objectGroup.add(submap);
    JPanel objectPanel = titled(new JPanel(new GridLayout(2, 1)), "chooseobjectprop");
    objectPanel.add(netelement);
    objectPanel.add(submap);
    neTree = NeTreeFactory.getInstance().createNeTree(0);
    neTreePane = titled(new JScrollPane(neTree), "selctne");
    neTreePane.setPreferredSize(new java.awt.Dimension(200, 150));
    submapTree = NeTreeFactory.getInstance().createNeTree(1);
    submapTreePane = titled(new JScrollPane(submapTree), "selctsubmap");
    submapTreePane.setPreferredSize(new java.awt.Dimension(200, 150));
    panelTree = titled(new JPanel(new BorderLayout()), "chooseobject");
    panelTree.add(objectPanel, BorderLayout.WEST);
    // Each radio button removes the other tree's pane and puts its own in CENTER. Container.remove
    // does nothing for a component that is not a child, so the first click also works while the
    // centre is empty.
    netelement.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        swap(panelTree, submapTreePane, neTreePane);
      }
    });
    submap.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        swap(panelTree, neTreePane, submapTreePane);
      }
    });

    //时间策略: 周期或起止日期
    period = new JRadioButton(FrameCommon.getProperty("report", "period"));
    nonperiod = new JRadioButton(FrameCommon.getProperty("report", "nonperiod"));
    ButtonGroup periodGroup = new ButtonGroup();
    periodGroup.add(period);
    periodGroup.add(nonperiod);
    JPanel periodPanel = titled(new JPanel(new GridLayout(2, 1)), "chosetimepolicyprop");
    periodPanel.add(period);
    periodPanel.add(nonperiod);
    policyList = ReportEntityListFactory.createTimePolicyList();
    policyListPane = titled(new JScrollPane(policyList), "chosepolicy");
    policyListPane.setPreferredSize(new java.awt.Dimension(200, 100));
    startButton = new DateButton(this, FrameCommon.getProperty("report", "starttime"));
    endButton = new DateButton(this, FrameCommon.getProperty("report", "endtime"));
    panelTime = titled(new JPanel(gridBag), "chosepolicy");
    GridBagAdd.add(panelTime, new JLabel(FrameCommon.getProperty("report", "starttime")), 0, 1, 1, c);
    GridBagAdd.add(panelTime, startButton, 1, 1, 3, c);
    GridBagAdd.add(panelTime, new JLabel(FrameCommon.getProperty("report", "endtime")), 0, 2, 1, c);
    GridBagAdd.add(panelTime, endButton, 1, 2, 3, c);
    panelPeriod = titled(new JPanel(new BorderLayout()), "chosetimepolicy");
    panelPeriod.add(periodPanel, BorderLayout.WEST);
    // Same scheme as the object trees: periodic shows the policy list, and non-periodic shows the
    // start and end date buttons.
    period.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        swap(panelPeriod, panelTime, policyListPane);
      }
    });
    nonperiod.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        swap(panelPeriod, policyListPane, panelTime);
      }
    });
    JPanel panelMiddle = new JPanel(new GridLayout(1, 2));
    panelMiddle.add(panelTree);
    panelMiddle.add(panelPeriod);

    //统计项: 告警级别-告警类型-统计方式
    typeList = FaultEntityListFactory.createTypeList();
    levelList = FaultEntityListFactory.createSeverityList(FaultEntityListFactory.ALERT);
    staticsList = ReportEntityListFactory.createFaultStatisticsTypeList();
    // The first statistic type is preselected, so the add button needs only a level and a type to
    // be chosen.
    staticsList.setSelectedIndex(0);
    selectedModel = new DefaultListModel();
    final JList selectedList = new JList(selectedModel);
    JButton selectedButton = new JButton(FrameCommon.getProperty("all", "new"));
    JButton deleteButton = new JButton(FrameCommon.getProperty("all", "delete"));
    // Adds every combination of the selected levels, types and statistics. For example, 2 levels,
    // 3 types and 1 statistic give 6 items, less any already listed. If any of the three lists has
    // no selection, nothing is added.
    selectedButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Object[] types = typeList.getSelectedValues();
        Object[] levels = levelList.getSelectedValues();
        Object[] statics = staticsList.getSelectedValues();
        for (int i = 0; i < levels.length; i++) {
          for (int j = 0; j < types.length; j++) {
            for (int k = 0; k < statics.length; k++) {
              SelectedParamItem item = new SelectedParamItem((PropertyItem) types[j],
                  (PropertyItem) levels[i], (PropertyItem) statics[k]);
              if (!selectedModel.contains(item)) {
                selectedModel.addElement(item);
              }
            }
          }
        }
      }
    });
    deleteButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Every selected row is removed by value, and removeElement drops the first equal entry.
        Object[] values = selectedList.getSelectedValues();
        for (int i = 0; i < values.length; i++) {
          selectedModel.removeElement(values[i]);
        }
      }
    });
    JPanel buttonPanel = new JPanel(new GridLayout(2, 1));
    buttonPanel.add(selectedButton);
    buttonPanel.add(deleteButton);
    // Five equal cells from left to right: level, type, statistic, the add/delete buttons, and the
    // selected items.
    JPanel panelParam = titled(new JPanel(new GridLayout(1, 5)), "chooseparam");
    panelParam.add(titled(new JScrollPane(levelList), "faultpolicy", "alarmpolicy.alarmlevel"));
    panelParam.add(titled(new JScrollPane(typeList), "fault", "type"));
    panelParam.add(titled(new JScrollPane(staticsList), "valuetype"));
    panelParam.add(buttonPanel);
    panelParam.add(titled(new JScrollPane(selectedList), "alreadselected"));

    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.add(panelBasic, BorderLayout.NORTH);
    dataEditPanel.add(panelMiddle, BorderLayout.CENTER);
    dataEditPanel.add(panelParam, BorderLayout.SOUTH);

    // doClick selects the button and fires its listener, so the network-element tree and the
    // policy list are placed before the dialog shows. Without these calls both centres stay empty.
    netelement.doClick();
    period.doClick();
  }

  /**
   * Both overloads return the component they were given, so it can be created, bordered and added
   * in one expression. This form reads its title from the "report" table.
   */
  private static <T extends JComponent> T titled(T component, String key) {
    return titled(component, "report", key);
  }

  private static <T extends JComponent> T titled(T component, String table, String key) {
    component.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty(table, key)));
    return component;
  }

  //先删除另外的Panel, 后add需要的Panel
  private static void swap(JPanel panel, JComponent old, JComponent now) {
    panel.remove(old);
    panel.add(now, BorderLayout.CENTER);
    panel.repaint();
    panel.revalidate();
  }

  /**
   * Linear search for the item whose ID property equals the text of id; for example, an id of Long
   * 3 matches "3". Returns null when nothing matches.
   */
  private static PropertyItem findItem(ListModel model, Object id) {
    for (int i = 0; i < model.getSize(); i++) {
      PropertyItem item = (PropertyItem) model.getElementAt(i);
      if (item.getOne().getProperty("ID").equals(String.valueOf(id))) {
        return item;
      }
    }
    return null;
  }

  /**
   * Fills the form with a stored report, its objects and its statistic items.
   */
  public void setPolicy(TRtAlertReport policy) {
    // The report is kept before any control is filled, so OK in edit mode updates this report even
    // if filling stops part way.
    this.policy = policy;
    try {
      if (policy.getName() != null) {
        name.setText(policy.getName());
      }
      if (policy.getDescription() != null) {
        description.setText(policy.getDescription());
      }
      // objectProp picks the radio button to click, and so the tree that is shown and searched for
      // the stored objects.
      boolean ne = policy.getObjectProp().intValue() == AlertReportUtil.OBJ_TYPE_NE;
      JTree tree = ne ? neTree : submapTree;
      (ne ? netelement : submap).doClick();
      DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
      BasicTreeNode rootNode = (BasicTreeNode) treeModel.getRoot();
      List objects = AlertReportModel.getInstance().getReportObject(policy.getId());
      for (int i = 0; i < objects.size(); i++) {
        TRtAlertReportObject object = (TRtAlertReportObject) objects.get(i);
        // Stored objects not found in the tree are skipped without a message, so the shown
        // selection can hold fewer objects than the report.
        BasicTreeNode node = NeTreeFactory.findNode(object.getObjectID(), ne ? 3 : 0, treeModel, rootNode);
        if (node != null) {
          tree.addSelectionPath(new TreePath(node.getPath()));
        }
      }
      // A time policy below TIME_POLICY_ONCE is periodic, and its value is used directly as the
      // list index, while OK stores the item's ID property. The list order must therefore match
      // the ID values. Otherwise the start and end days, held as milliseconds, are shown as
      // yyyy-MM-dd.
      if (policy.getTimePolicy().intValue() < AlertReportUtil.TIME_POLICY_ONCE) {
        period.doClick();
        policyList.setSelectedIndex(policy.getTimePolicy().intValue());
      } else {
        nonperiod.doClick();
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        startButton.setText(formater.format(new Date(policy.getStartDay().longValue())));
        endButton.setText(formater.format(new Date(policy.getEndDay().longValue())));
      }
      // each row: reportID, alertLevelID, alertTypeID, dataType
      List params = AlertReportModel.getInstance().getReportParam(policy.getId());
      // Cleared first, so calling setPolicy again replaces the items instead of appending to them.
      selectedModel.removeAllElements();
      for (int i = 0; i < params.size(); i++) {
        Object[] row = (Object[]) params.get(i);
        // Columns 1, 2 and 3 of each row are matched against the level, type and statistic lists
        // by their ID property.
        selectedModel.addElement(new SelectedParamItem(findItem(typeList.getModel(), row[2]),
            findItem(levelList.getModel(), row[1]), findItem(staticsList.getModel(), row[3])));
      }
    } catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  //对确认按钮事件的处理
  public void okButtonAction() {
    // If a check fails, nothing is saved and the dialog stays open.
    if (!checkInfo()) {
      return;
    }
    try {
      // dataType 0 builds a new report. Any other value edits the object from setPolicy, which
      // therefore must have been called first.
      if (dataType == 0) {
        policy = new TRtAlertReport();
      }
      ArrayList objectList = new ArrayList();
      // getSelectionPaths returns null on an empty selection, but checkInfo has already required
      // at least one selected path.
      TreePath[] paths = (netelement.isSelected() ? neTree : submapTree).getSelectionPaths();
      for (int i = 0; i < paths.length; i++) {
        Object obj = ((BasicTreeNode) paths[i].getLastPathComponent()).getObject();
        // 网元报表只取网元, 子图报表只取子图
        if (obj instanceof IElement && (obj instanceof Submap) == submap.isSelected()) {
          TRtAlertReportObject object = new TRtAlertReportObject();
          object.setObjectID(((IElement) obj).getId());
          objectList.add(object);
        }
      }
      if (objectList.size() == 0) {
        new MessageFrame().setMessage(0, FrameCommon.getProperty("all",
            netelement.isSelected() ? "selectne" : "selectsubmap"));
        return;
      }
      policy.setObjectProp(new Integer(netelement.isSelected() ? AlertReportUtil.OBJ_TYPE_NE
          : AlertReportUtil.OBJ_TYPE_SUBMAP));
      policy.setName(name.getText());
      policy.setDescription(description.getText());
      if (period.isSelected()) {
        // The selected period's ID property is stored, not its list index.
        policy.setTimePolicy(new Integer(((PropertyItem) policyList.getSelectedValue())
            .getOne().getProperty("ID")));
      } else {
        policy.setTimePolicy(new Integer(AlertReportUtil.TIME_POLICY_ONCE));
        // A fixed range stores TIME_POLICY_ONCE together with start and end times built by
        // DateTimeUtil from the two button texts.
        policy.setStartDay(new Long(DateTimeUtil.getStartTimeLong(startButton.getText())));
        policy.setEndDay(new Long(DateTimeUtil.getEndTimeLong(endButton.getText())));
      }
      ArrayList paramList = new ArrayList();
      // Each item becomes one parameter row built from the ID properties of its level, type and
      // statistic entries.
      for (int i = 0; i < selectedModel.size(); i++) {
        SelectedParamItem item = (SelectedParamItem) selectedModel.get(i);
        TRtAlertReportParam param = new TRtAlertReportParam();
        param.setAlertLevelID(new Long(item.getAlertLevel().getOne().getProperty("ID")));
        param.setAlertTypeID(new Long(item.getAlertType().getOne().getProperty("ID")));
        param.setDataType(new Integer(item.getStatics().getOne().getProperty("ID")));
        paramList.add(param);
      }
      if (dataType == 0) {
        AlertReportModel.getInstance().addReport(policy, objectList, paramList);
      } else {
        AlertReportModel.getInstance().updateReport(policy, objectList, paramList);
      }
    } catch (Exception ex) {
      // Any exception from building or saving is logged and shown, and the return keeps the dialog
      // open.
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
      return;
    }
    // Reached only after addReport or updateReport has returned normally.
    this.dispose();
  }

  /**
   * The first failed check shows its message and returns false.
   */
  public boolean checkInfo() {
    // Checks run in this order: name, object selection, period, date range, items. Only the first
    // failure is reported; for example, an empty name with no items shows only "namenull".
    String message = null;
    if (name.getText() == null || name.getText().trim().equals("")) {
      message = "namenull";
    } else if ((netelement.isSelected() ? neTree : submapTree).getSelectionCount() == 0) {
      message = "objectnull";
    } else if (period.isSelected() && policyList.getSelectedValue() == null) {
      message = "peroidnull";
    } else if (nonperiod.isSelected() && DateTimeUtil.getEndTimeLong(endButton.getText())
        < DateTimeUtil.getStartTimeLong(startButton.getText())) {
      // Only an end before the start fails. Both sides use the same DateTimeUtil conversions that
      // OK stores.
      message = "startgtend";
    } else if (selectedModel.size() == 0) {
      message = "alreadselectednull";
    }
    if (message != null) {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("report", message));
      return false;
    }
    return true;
  }

  // 处理重置按钮的事件: 重建表单, 修改时重新读入报表
  public void resetButtonAction() {
    // Rebuilding replaces every control together with its listeners and selections. In edit mode,
    // setPolicy then refills the new controls from policy.
    dataEditPanel.removeAll();
    initDataEditPanel();
    if (dataType != 0) {
      setPolicy(policy);
    }
    this.revalidate();
  }
}
