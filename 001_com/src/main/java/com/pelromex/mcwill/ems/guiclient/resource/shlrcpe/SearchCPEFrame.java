/*
 * Builds a search form for subscriber terminals and turns its inputs into a QueryUTByIDReqV01
 * request, which a CPESearchResultFrame then runs. initConditionPanel reads the SHLR version,
 * builds the widgets and lays them out. VLAN, roaming template, service descriptor and the
 * management group tree appear only when the version is above 1. The constructor then prefills
 * those widgets through initQueryCondition when the new CPESearchCase already holds a request.
 * okButtonAction turns each filled field into one QueryUTCondition tagged with a numeric idType,
 * optionally saves the request as a profile, and hands it to the result frame. The template and
 * service combos map index k to entry k-1 of the fetched lists, both when building and when
 * restoring.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.ManagedGroupInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.shlrut.msg.item.RoamingTemplateInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.UTServiceDescriptorInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.JMacFiled;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;

public class SearchCPEFrame extends ConditionFrame {

  private static final long serialVersionUID = 4129214223462051130L;

  /**
   * 每次最多获取要显示的数据条数数组.
   */
  public static final int[] countsArray = { 1, 5, 10, 20, 50, 100, 200 };

  /**
   * Status codes offered when shlrVersion is 1 or less; combo index k (k ≥ 1) maps to entry k-1,
   * and each code also names its label property, e.g. shlrut_status_9.
   */
  public static final int[] statusArray = { 0, 1, 2, 9, 10 };

  /**
   * Status codes used instead when shlrVersion is above 1, labelled by shlrut_utstatus_ plus the
   * code; combo index 2 therefore selects 128.
   */
  public static final int[] cpeStatusArray = { 0, 128, 8 };

  /**
   * Number of items in the sort combo; the selected index, 0 to 7, is sent as the sort condition.
   */
  public static final int ORDER_TYPE_COUNT = 8;

  public static final int MAX_QUERY_COUNT = 250;

  /**
   * 查询关键字的类型.
   */
  private JComboBox keyLabel;

  /**
   * 输入查询关键字的内容.
   */
  private JTextField keyTxt;

  /**
   * 用户名的标签.
   */
  private JLabel userNameLabel;

  /**
   * 输入用户名内容.
   */
  private JTextField userNameTxt;

  private JLabel vlanIdLabel;

  private JTextField vlanIdTxt;

  /**
   * 用户状态的标签.
   */
  private JLabel statusLabel;

  /**
   * Index 0 is a blank entry meaning no status condition; the remaining items follow statusArray
   * or cpeStatusArray depending on shlrVersion.
   */
  private JComboBox status;

  /**
   * 用户类型的标签.
   */
  private JLabel typeLabel;

  /**
   * Allows several selected nodes, but only the type returned by getSelectType becomes a
   * condition.
   */
  private TypeTree cpeTypeTree;

  /**
   * 所属的BTS的标签.
   */
  private JLabel connectBTSLabel;

  /**
   * Single-selection tree; getResourceID turns a selected BTS into a BTS id condition.
   */
  private ResourceTree connectBTSTree;

  /**
   * 管理组的标签.
   */
  private JLabel groupNameLabel;

  /**
   * 管理组的内容.
   */
  private JTextField groupNameTxt;

  private JLabel ipLabel;

  private JIPField ipTxt;

  private JLabel macLabel;

  private JMacFiled macTxt;

  /**
   * 可供选择的管理组树.
   */
  private ManagementGroupTree groupIdTree;

  /**
   * 用户模板的标签.
   */
  private JLabel templateIdLabel;

  /**
   * 用户模板的内容.
   */
  private JComboBox templateId;

  private JLabel utServiceIdLabel;

  /**
   * Index 0 is blank; index k stands for utServices entry k-1.
   */
  private JComboBox utServiceId;

  /**
   * 用户数目的标签.
   */
  private JLabel countLabel;

  /**
   * 每次最多获取要显示的数据条数.
   */
  private JComboBox counts;

  /**
   * 排序条件的标签.
   */
  private JLabel orderByLabel;

  /**
   * 排序条件.
   */
  private JComboBox orderBy;

  /**
   * 保存查询条件的选择框.
   */
  private JCheckBox defaultCheck;

  /**
   * Supplies any request used to prefill the form and carries the finished request to
   * CPESearchResultFrame.
   */
  private CPESearchCase cs;

  /**
   * SHLR version from the query model, 1 if the lookup fails; above 1 switches the layout, the
   * status codes and which lists are fetched.
   */
  private int shlrVersion;

  /**
   * RoamingTemplateInfo objects in the same order as templateId's items after its blank first
   * entry; empty when shlrVersion is 1 or less.
   */
  private List roamingTemplates;

  /**
   * UTServiceDescriptorInfo objects in the same order as utServiceId's items after its blank first
   * entry; empty when shlrVersion is 1 or less.
   */
  private List utServices;

  /**
   * Groups passed to groupIdTree; empty when shlrVersion is 1 or less or when the fetch fails.
   */
  private List managementGroups;

  /**
   * 构造函数.
   */
  public SearchCPEFrame() {
    setHelpFileName("resource" + File.separator + "shlrcpe_query.html");
    setTitle(FrameCommon.getProperty("resourcemanagerframe", "cpequery_title"));
    // shlrVersion is set inside initConditionPanel; the taller size leaves room for the extra
    // template, service and group rows shown above version 1.
    if (shlrVersion > 1) {
      setSize(700, 630);
    } else {
      setSize(700, 500);
    }

    cs = new CPESearchCase();
    cs.setShlrVersion(shlrVersion);
    // When the case already holds a request, the form is prefilled from it; this relies on the
    // widgets and lists built by initConditionPanel.
    QueryUTByIDReqV01 q = cs.getQueryRequest();
    if (q != null) {
      initQueryCondition(q);
    }
  }

  /**
   * 初始化条件.
   */
  @Override
  public void initConditionPanel() {
    conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("conditionframe", "inputcondition")));

    JLabel conditionNoticeLabel = new JLabel(FrameCommon.getProperty("conditionframe",
        "conditionnotice"));

    // Starts at 1 so a failed version lookup falls back to the older layout and status codes.
    shlrVersion = 1;
    try {
      shlrVersion = ResourceQueryModel.getInstance().getShlrVersion(null);
    } catch (Exception e) {
      ClientConst.resourceLogger.info(e);
    }

    // ID
    keyTxt = new JTextField();
    // Up to 8 hex digits, matching the PID entry that initKeyLabel selects by default and the rule
    // changeKeyType applies for PID and UID.
    FormatDocument did = new FormatDocument("[0-9a-fA-F]*");
    did.setMaxLen(8);
    keyTxt.setDocument(did);
    keyTxt.setPreferredSize(new Dimension(40, 22));
    // keyTxt has to exist before this call, because the combo's listener runs changeKeyType, which
    // replaces keyTxt's document.
    initKeyLabel();

    // User Name.
    userNameLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.utuserid"));
    userNameTxt = new JTextField();
    FormatDocument dname = new FormatDocument(".*");
    dname.setMaxLen(50);
    userNameTxt.setDocument(dname);
    vlanIdLabel = new JLabel(FrameCommon.getProperty("conditionframe", "shlrcpe.vlanid"));
    vlanIdTxt = new JTextField();
    // Digits only, at most 8, so Integer.parseInt in okButtonAction cannot overflow: the largest
    // entry, 99999999, fits in an int.
    FormatDocument vid = new FormatDocument("[0-9]*");
    vid.setMaxLen(8);
    vlanIdTxt.setDocument(vid);
    statusLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "status"));
    initStatus();

    templateIdLabel = new JLabel(FrameCommon.getProperty("conditionframe", "shlrcpe.tempid"));
    // These init methods read shlrVersion, so they must run after it has been fetched above.
    initRoamingTemplates();

    utServiceIdLabel = new JLabel(FrameCommon.getProperty("conditionframe", "shlrcpe.sdid"));
    initUTServices();

    groupNameLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid"));

    groupNameTxt = new JTextField();
    FormatDocument dgname = new FormatDocument(".*");
    dgname.setMaxLen(50);
    groupNameTxt.setDocument(dgname);

    groupNameLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    initManagementGroups();

    // UT IP address.
    ipLabel = new JLabel(FrameCommon.getProperty("conditionframe", "shlrcpe.ip"));
    ipTxt = new JIPField();

    macLabel = new JLabel(FrameCommon.getProperty("conditionframe", "shlrcpe.mac"));
    macTxt = new JMacFiled();

    // UT TYPE.
    typeLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "type"));
    typeLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    // If loading the types fails, the error is logged and shown and the rest of the panel is still
    // built.
    try {
      cpeTypeTree = new TypeTree();
      Hashtable typeTable = ResourceManagerModel.getInstance().getAllUtType();
      cpeTypeTree.initTree(typeTable);
      cpeTypeTree.setPreferredSize(new Dimension(100, 120));
      cpeTypeTree.getTypeTree().getSelectionModel()
          .setSelectionMode(javax.swing.tree.TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    } catch (Exception e) {
      ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);
    }

    // 所属的BTS.
    connectBTSLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "homebtsid"));
    connectBTSLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    connectBTSTree = new ResourceTree(3);
    connectBTSTree.getResourceTree().getSelectionModel()
        .setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
    // The scroll pane, not the tree itself, is what goes into panel2.
    JScrollPane jscrollPane = new JScrollPane(connectBTSTree);
    jscrollPane.setPreferredSize(new Dimension(100, 120));

    // 显示记录项数目.
    countLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "counts"));
    initCounts();

    // 排序.
    orderByLabel = new JLabel(FrameCommon.getProperty("conditionframe", "shlrcpe.orderby"));
    initSortOrder();

    // 保存查询条件
    defaultCheck = new JCheckBox(FrameCommon.getProperty("conditionframe",
        "shlrcpe.savecondition"));
    defaultCheck.setSelected(false);

    JPanel panel1 = new JPanel();
    panel1.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 0;
    gbc.insets.top = 3;
    gbc.insets.left = 5;
    gbc.insets.right = 5;
    gbc.insets.bottom = 3;

    // Rows of panel1: key and status; then user name with either VLAN (above version 1) or group
    // name; then template and service (above version 1 only); then IP and MAC.
    int heigthPos = 0;
    GridBagAdd.add(panel1, keyLabel, 0, heigthPos, 1, gbc);
    GridBagAdd.add(panel1, keyTxt, 1, heigthPos, 6, gbc);
    GridBagAdd.add(panel1, statusLabel, 2, heigthPos, 1, gbc);
    GridBagAdd.add(panel1, status, 3, heigthPos, 6, gbc);

    heigthPos++;
    GridBagAdd.add(panel1, userNameLabel, 0, heigthPos, 1, gbc);
    GridBagAdd.add(panel1, userNameTxt, 1, heigthPos, 6, gbc);
    // Fields left out of the layout for this version stay empty, so okButtonAction adds no
    // condition for them.
    if (shlrVersion > 1) {
      GridBagAdd.add(panel1, vlanIdLabel, 2, heigthPos, 1, gbc);
      GridBagAdd.add(panel1, vlanIdTxt, 3, heigthPos, 6, gbc);
    } else {
      GridBagAdd.add(panel1, groupNameLabel, 2, heigthPos, 1, gbc);
      GridBagAdd.add(panel1, groupNameTxt, 3, heigthPos, 6, gbc);
    }
    if (shlrVersion > 1) {
      heigthPos++;
      GridBagAdd.add(panel1, templateIdLabel, 0, heigthPos, 1, gbc);
      GridBagAdd.add(panel1, templateId, 1, heigthPos, 6, gbc);
      GridBagAdd.add(panel1, utServiceIdLabel, 2, heigthPos, 1, gbc);
      GridBagAdd.add(panel1, utServiceId, 3, heigthPos, 6, gbc);
    }
    heigthPos++;
    GridBagAdd.add(panel1, ipLabel, 0, heigthPos, 1, gbc);
    GridBagAdd.add(panel1, ipTxt, 1, heigthPos, 2, gbc);
    GridBagAdd.add(panel1, macLabel, 2, heigthPos, 1, gbc);
    GridBagAdd.add(panel1, macTxt, 3, heigthPos, 6, gbc);

    JPanel panel2 = new JPanel();
    panel2.setLayout(new GridBagLayout());
    heigthPos = 0;
    // On version 1 or less this row stays empty, and the group name text field sits in panel1
    // instead.
    if (shlrVersion > 1) {
      GridBagAdd.add(panel2, groupNameLabel, 0, heigthPos, 1, gbc);
      GridBagAdd.add(panel2, groupIdTree, 1, heigthPos, 6, gbc);
    }

    heigthPos++;
    GridBagAdd.add(panel2, typeLabel, 0, heigthPos, 1, gbc);
    GridBagAdd.add(panel2, cpeTypeTree, 1, heigthPos, 6, gbc);

    heigthPos++;
    GridBagAdd.add(panel2, connectBTSLabel, 0, heigthPos, 1, gbc);
    GridBagAdd.add(panel2, jscrollPane, 1, heigthPos, 6, gbc);

    GridBagLayout glspc = new GridBagLayout();

    conditionPanel.setLayout(glspc);
    heigthPos = 0;
    GridBagAdd.add(conditionPanel, conditionNoticeLabel, 0, heigthPos, 1, gbc);
    heigthPos++;
    GridBagAdd.add(conditionPanel, panel1, 0, heigthPos, 1, gbc);
    heigthPos++;
    GridBagAdd.add(conditionPanel, panel2, 0, heigthPos, 1, gbc);
    heigthPos++;
    GridBagAdd.add(conditionPanel, defaultCheck, 0, heigthPos, 1, gbc);

  }

  @Override
  public void okButtonAction() {
    // Each filled field adds one QueryUTCondition to list; an empty form sends an empty condition
    // array.
    QueryUTByIDReqV01 q = new QueryUTByIDReqV01(null);
    ArrayList list = new ArrayList();

    // keyLabel
    if (keyTxt.getText().length() > 0) {
      QueryUTCondition qc = new QueryUTCondition();
      int keyIndex = keyLabel.getSelectedIndex();
      String addr = keyTxt.getText();

      // Index 2 is the telephone item from initKeyLabel; indices 0 (PID, idType 3) and 1 (UID,
      // idType 1) share the hex path.
      if (keyIndex == 2) {
        // telephone
        qc.setTelNo(addr);
        qc.setIdType(2);
      } else {
        // A short ID is right-padded with zeros to 8 hex digits before parsing, e.g. 1A2 becomes
        // 1A200000, which parses to 438304768; an ID that already has eight digits is left as it
        // is.
        for (int i = Math.min(addr.length(), 8); i < 8; i++) {
          addr += "0";
        }
        qc.setStartPID(Long.parseLong(addr.substring(0, 8), 16));
        if (keyIndex == 0) {
          qc.setIdType(3);
        } else {
          qc.setIdType(1);
        }
      }
      list.add(qc);
    }

    if (vlanIdTxt.getText().length() > 0) {
      int vlanId = Integer.parseInt(vlanIdTxt.getText());
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(4098);
      qc.setVLAN_TAG(vlanId);
      list.add(qc);
    }

    if (!ipTxt.getIP().equals("0.0.0.0")) {
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(9);
      qc.setIp(ipTxt.getIPValue());
      list.add(qc);
    }

    // The text ----- is taken to mean no MAC was entered.
    if (!macTxt.getText().equals("-----")) {
      String mac = macTxt.getText();
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(10);
      qc.setMac(mac);
      list.add(qc);
    }

    // Both name conditions share one try, so an encoding failure on the user name also skips the
    // group name condition; the search still runs.
    try {
      if (userNameTxt.getText().length() > 0) {
        String utName = userNameTxt.getText();
        QueryUTCondition qc = new QueryUTCondition();
        qc.setIdType(4);
        qc.setUTName(utName);
        list.add(qc);
      }

      if (groupNameTxt.getText().length() > 0) {
        String utGroupName = groupNameTxt.getText();
        QueryUTCondition qc = new QueryUTCondition();
        qc.setIdType(7);
        qc.setUTGROUPName(utGroupName);
        list.add(qc);
      }
    } catch (UnsupportedEncodingException e3) {
      ClientConst.resourceLogger.info(e3);
      ExceptionHandler.handleException(e3);
    }

    int[] statusValues = statusArray;
    // cpe status.
    if (status.getSelectedIndex() > 0) {
      int statusValue = 0;
      if (shlrVersion > 1) {
        statusValue = cpeStatusArray[status.getSelectedIndex() - 1];
      } else {
        statusValue = statusValues[status.getSelectedIndex() - 1];
      }
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(6);
      qc.setUTStatus(statusValue);
      list.add(qc);
    }

    // roaming template.
    if (templateId.getSelectedIndex() > 0) {
      // Index k selects roamingTemplates entry k-1, skipping the blank first item.
      RoamingTemplateInfo template = (RoamingTemplateInfo) roamingTemplates.get(templateId
          .getSelectedIndex() - 1);
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(4097);
      qc.setRoamTmpId(template.getTemplateID().intValue());
      list.add(qc);
    }

    // ut service descriptor.
    if (utServiceId.getSelectedIndex() > 0) {
      UTServiceDescriptorInfo utServiceDescript = (UTServiceDescriptorInfo) utServices.get(utServiceId
          .getSelectedIndex() - 1);
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(4099);
      qc.setSD_INDEX(utServiceDescript.getDescriptorID().intValue());
      list.add(qc);
    }

    // groupId
    ManagedGroupInfo mgmtGroup = groupIdTree.getSelectGroup();
    if (mgmtGroup != null) {
      int[] mgmtGrpId = mgmtGroup.getMgmtGrpID();
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(4096);
      qc.setMgmtGrpId(mgmtGrpId);
      list.add(qc);
    }

    // Type
    int utModuleType = -1;
    // The condition carries the module type that TypeUtil derives from the selected type id, the
    // same mapping setType uses to restore it.
    ResourceType type = cpeTypeTree.getSelectType();
    if (type != null) {
      int typeid = type.getID().intValue();
      utModuleType = TypeUtil.getModulType(typeid);
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(5);
      qc.setUTType(utModuleType);
      list.add(qc);
    }

    // BTSID
    long btsId = getResourceID();
    // -1 means no BTS was selected, a submap was selected, or the lookup failed.
    if (btsId != -1) {
      QueryUTCondition qc = new QueryUTCondition();
      qc.setIdType(8);
      qc.setBtsid(btsId);
      list.add(qc);
    }

    int c = countsArray[counts.getSelectedIndex()];
    int sort = orderBy.getSelectedIndex();

    QueryUTCondition[] cd = new QueryUTCondition[list.size()];
    for (int i = 0; i < list.size(); i++) {
      cd[i] = (QueryUTCondition) list.get(i);
    }

    // Paging starts at PID index 0 with no shift; queryCount is set to 20, the value at index 3 of
    // countsArray.
    q.setCond(cd);
    q.setQueryCount(20);
    q.setPIDIndex(0);
    q.setPageShift(0);
    q.setSortCondition(sort);

    // A failed save is logged and shown, and the search still goes ahead.
    if (defaultCheck.isSelected()) {
      saveCurrentQueryCondition(q);
    }

    // The request is stored on the shared case before the result frame is built from it.
    this.cs.setQueryRequest(q);
    CPESearchResultFrame cr = new CPESearchResultFrame(cs);
    cr.actionEvent();
  }

  @Override
  /**
   * @see com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame#resetButtonAction()
   */
  public void resetButtonAction() {
    // If the key type was telephone, this selection change fires changeKeyType and restores the
    // 8-digit hex document; the other resets match a fresh form, with counts at index 3, which is
    // 20.
    keyLabel.setSelectedIndex(0);
    keyTxt.setText("");
    vlanIdTxt.setText("");
    ipTxt.setText("");
    macTxt.clear();
    userNameTxt.setText("");
    groupNameTxt.setText("");
    groupIdTree.getTree().clearSelection();
    cpeTypeTree.getTypeTree().clearSelection();
    status.setSelectedIndex(0);
    templateId.setSelectedIndex(0);
    utServiceId.setSelectedIndex(0);
    connectBTSTree.getResourceTree().clearSelection();
    counts.setSelectedIndex(3);
    orderBy.setSelectedIndex(0);
    defaultCheck.setSelected(false);
  }

  /**
   * 默认选择PID方式，切换方式时输入条目需要特殊处理.
   */
  private void initKeyLabel() {
    keyLabel = new JComboBox();
    keyLabel.setPreferredSize(new Dimension(40, 22));

    keyLabel.addItem(FrameCommon.getProperty("conditionframe", "shlrcpe.pid"));
    keyLabel.addItem(FrameCommon.getProperty("conditionframe", "shlrcpe.uid"));
    keyLabel.addItem(FrameCommon.getProperty("conditionframe", "shlrcpe.telephone"));

    keyLabel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        changeKeyType();
      }
    });

    keyLabel.setSelectedIndex(0);
  }

  /**
   * 处理选择改变.
   */
  private void changeKeyType() {
    // The text is cleared first, so a value typed under the old rule does not remain under the new
    // one.
    keyTxt.setText("");
    Object d = null;

    FormatDocument doc;
    // Telephone accepts up to 16 decimal digits; PID and UID accept up to 8 hex digits, which
    // okButtonAction parses as hex.
    if (keyLabel.getSelectedIndex() == 2) {
      doc = new FormatDocument("[0-9]*");
      doc.setMaxLen(16);
    } else {
      doc = new FormatDocument("[0-9a-fA-F]*");
      doc.setMaxLen(8);
    }

    keyTxt.setDocument(doc);
  }

  private void initStatus() {
    status = new JComboBox();
    status.setPreferredSize(new Dimension(40, 22));

    // The blank first item allows a search with no status; each label comes from a property key
    // ending in the status code.
    status.addItem("");
    if (shlrVersion > 1) {
      for (int i = 0; i < cpeStatusArray.length; i++) {
        status.addItem(FrameCommon.getNoneNullProperty("resourcemanagerframe", "shlrut_utstatus_"
            + cpeStatusArray[i], null));
      }
    } else {
      for (int i = 0; i < statusArray.length; i++) {
        status.addItem(FrameCommon.getNoneNullProperty("resourcemanagerframe", "shlrut_status_"
            + statusArray[i], null));
      }
    }
  }

  /**
   * Fills templateId with a blank entry followed by one template name per roamingTemplates item,
   * so the combo and the list stay aligned with an offset of 1.
   */
  private void initRoamingTemplates() {
    templateId = new JComboBox();
    templateId.setPreferredSize(new Dimension(40, 22));
    templateId.addItem("");

    if (shlrVersion > 1) {
      try {
        roamingTemplates = ResourceQueryModel.getInstance().getAllShlrRoamTemps(null);
      } catch (Exception e) {
        ClientConst.resourceLogger.info(e);
        ExceptionHandler.handleException(e);
        roamingTemplates = new ArrayList();
      }
    } else {
      roamingTemplates = new ArrayList();
    }

    // If fetching the templates threw on a later version, roamingTemplates is left empty. The same
    // applies to utServices and managementGroups.
    for (int i = 0; i < roamingTemplates.size(); i++) {
      RoamingTemplateInfo template = (RoamingTemplateInfo) roamingTemplates.get(i);
      templateId.addItem(template.getTemplateName());
    }
  }

  /**
   * Same pattern as initRoamingTemplates: a blank entry, then one descriptor name per utServices
   * item, offset by 1.
   */
  private void initUTServices() {
    utServiceId = new JComboBox();
    utServiceId.setPreferredSize(new Dimension(40, 22));
    utServiceId.addItem("");
    if (shlrVersion > 1) {
      try {
        utServices = ResourceQueryModel.getInstance().getAllShlrSrvDescriptors(null);
      } catch (Exception e) {
        ClientConst.resourceLogger.info(e);
        ExceptionHandler.handleException(e);
        utServices = new ArrayList();
      }
    } else {
      utServices = new ArrayList();
    }

    for (int i = 0; i < utServices.size(); i++) {
      UTServiceDescriptorInfo utServiceDescript = (UTServiceDescriptorInfo) utServices.get(i);
      utServiceId.addItem(utServiceDescript.getDescriptorName());
    }
  }

  /**
   * The tree is created on every version because okButtonAction and resetButtonAction use it
   * unconditionally.
   */
  private void initManagementGroups() {
    if (shlrVersion > 1) {
      try {
        managementGroups = ResourceQueryModel.getInstance().getAllShlrMgGroups(null);
      } catch (Exception e) {
        ClientConst.resourceLogger.info(e);
        ExceptionHandler.handleException(e);
        managementGroups = new ArrayList();
      }
    } else {
      managementGroups = new ArrayList();
    }

    groupIdTree = new ManagementGroupTree(managementGroups, true);
    groupIdTree.setPreferredSize(new Dimension(100, 120));
    groupIdTree.getTree().getSelectionModel()
        .setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  private void initSortOrder() {
    orderBy = new JComboBox();
    for (int i = 0; i < ORDER_TYPE_COUNT; i++) {
      // Labels come from shlrcpe.orderby_0 to shlrcpe.orderby_7; the item index itself is the sort
      // code.
      orderBy.addItem(FrameCommon.getNoneNullProperty("conditionframe", "shlrcpe.orderby_" + i,
          null));
    }
  }

  /**
   * 初始化每次最多获取要显示的数据条数.
   */
  private void initCounts() {
    counts = new JComboBox();
    for (int i = 0; i < countsArray.length; i++) {
      // Items are the numbers themselves in countsArray order, so item i stands for
      // countsArray[i].
      counts.addItem(Integer.toString(countsArray[i]));
    }
  }

  /**
   * Stores the request through the query model; failures are logged and reported, not thrown.
   */
  private void saveCurrentQueryCondition(QueryUTByIDReqV01 q) {
    try {
      ResourceQueryModel.getInstance().setShlrUTQueryCondProfile(q);
    } catch (Exception e) {
      ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);
    }
  }

  /**
   * Reverses okButtonAction for the idTypes listed below: each condition selects or fills its
   * widget, and any other idType is skipped.
   */
  private void initQueryCondition(QueryUTByIDReqV01 q) {
    QueryUTCondition[] c = q.getCond();
    for (int i = 0; i < c.length; i++) {
      QueryUTCondition qc = c[i];
      switch (qc.getIdType()) {
      case 3:
        // Changing the selection fires changeKeyType, which clears keyTxt and swaps its document,
        // so the text is set only after the index.
        keyLabel.setSelectedIndex(0);
        keyTxt.setText(ConvertUtil.eidToString(qc.getStartPID(), 8));
        break;

      case 1:
        keyLabel.setSelectedIndex(1);
        keyTxt.setText(ConvertUtil.eidToString(qc.getStartPID(), 8));
        break;

      case 2:
        keyLabel.setSelectedIndex(2);
        keyTxt.setText(qc.getTelNo());
        break;

      case 5:
        // Searches the type tree from its root for a node with this module type.
        setType(qc.getUTType(), cpeTypeTree.getRoot());
        break;

      case 6:
        // A status code not found in the array leaves the status combo unchanged.
        if (shlrVersion > 1) {
          for (int j = 0; j < cpeStatusArray.length; j++) {
            if (cpeStatusArray[j] == qc.getUTStatus()) {
              status.setSelectedIndex(j + 1);
              break;
            }
          }
        } else {
          for (int j = 0; j < statusArray.length; j++) {
            if (statusArray[j] == qc.getUTStatus()) {
              status.setSelectedIndex(j + 1);
              break;
            }
          }
        }
        break;

      case 4:
        try {
          userNameTxt.setText(qc.getUTName());
        } catch (UnsupportedEncodingException e1) {
          ClientConst.resourceLogger.info(e1);
          ExceptionHandler.handleException(e1);
        }
        break;

      case 7:
        try {
          groupNameTxt.setText(qc.getUTGROUPName());
        } catch (UnsupportedEncodingException e2) {
          ClientConst.resourceLogger.info(e2);
          ExceptionHandler.handleException(e2);
        }
        break;

      case 8:
        setResource(qc.getBtsid());
        break;

      case 4096:
        groupIdTree.setSelectGroup(qc.getMgmtGrpId());
        break;

      case 4097:
        // Selects the template whose id matches, at j + 1 to skip the blank item; if none matches,
        // the selection stays as it was.
        for (int j = 0; j < roamingTemplates.size(); j++) {
          if (((RoamingTemplateInfo) roamingTemplates.get(j)).getTemplateID().intValue() == qc
              .getRoamTmpId()) {
            templateId.setSelectedIndex(j + 1);
            break;
          }
        }
        break;

      case 4099:
        // Same matching as for templates, by descriptor id, with the same offset of 1.
        for (int j = 0; j < utServices.size(); j++) {
          if (((UTServiceDescriptorInfo) utServices.get(j)).getDescriptorID().intValue() == qc
              .getSD_INDEX()) {
            utServiceId.setSelectedIndex(j + 1);
            break;
          }
        }
        break;
      default:
        break;
      }
    }

    // Selects the counts item equal to the saved queryCount, e.g. 20 gives index 3; any other
    // value leaves the combo as it is.
    for (int i = 0; i < countsArray.length; i++) {
      if (countsArray[i] == q.getQueryCount()) {
        counts.setSelectedIndex(i);
        break;
      }
    }

    // The sort code must be 0 to 7; JComboBox.setSelectedIndex throws IllegalArgumentException for
    // an index past its items.
    orderBy.setSelectedIndex(q.getSortCondition());
  }

  // 并未使用多选方式.
  private long getResourceID() {
    long resourceID = -1;
    try {

      // Only the first selected path is read, and the tree is set to single selection; with no
      // selection, -1 is returned.
      TreePath[] tpaths = connectBTSTree.getResourceTree().getSelectionPaths();
      if (tpaths != null) {
        BasicTreeNode node = (BasicTreeNode) tpaths[0].getLastPathComponent();

        // Picking a submap shows a message asking for a network element and yields no BTS
        // condition.
        if (node.getObject() instanceof Submap) {
          new MessageFrame().setMessage(0,
              FrameCommon.getProperty("all", "selectne"));
        } else if (node.getObject() instanceof BTS) {
          resourceID = ((BTS) node.getObject()).getBtsId();
        }
      }
    } catch (Exception e) {
      ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);
    }
    return resourceID;
  }

  // 使用递归相应路径.
  private boolean setType(int t, BasicTreeNode node) {
    // Depth-first: each child's module type is compared before its subtree is searched, and the
    // first match in that order is selected; the node passed in is never compared itself.
    for (int i = 0; i < node.getChildCount(); i++) {
      BasicTreeNode cnode = (BasicTreeNode) node.getChildAt(i);
      if (TypeUtil.getModulType(((ResourceType) cnode.getObject()).getID().intValue()) == t) {
        cpeTypeTree.setSelectNode(cnode);
        return true;
      }
      if (setType(t, cnode)) {
        return true;
      }
    }
    return false;
  }

  private void setResource(long bts_id) {
    // An id that the model cannot resolve leaves the BTS tree selection unchanged.
    BTS bts = ResourceManagerModel.getInstance().getBTSbyBtsId(new Long(bts_id));

    if (bts != null) {
      connectBTSTree.setSelectElement(bts);
    }
  }
}
