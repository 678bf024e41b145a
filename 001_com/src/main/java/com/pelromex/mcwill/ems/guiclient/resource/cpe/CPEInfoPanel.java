/*
 * Swing form for adding, editing and viewing a CPE element, with a general tab and a fixed-IP tab.
 * The constructor builds the widgets, lays them out, loads the type tree, adds the fixed-IP tab
 * and then calls setElement(null) to show defaults. setElement copies a CPE into the widgets,
 * checkInfo validates them, and getElement writes them back into the held CPE; checkInfo must pass
 * before getElement, which parses the text fields without checks. The descriptor and group combos
 * are index-aligned with the utService and utGroups lists. selectedSubmaps and displayBtsElements
 * carry the home-BTS tree state from setElement and getSelectBts into getElement.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.ElementInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class CPEInfoPanel extends ElementInfoPanel {
  private JLabel type = new JLabel();

  private TypeTree typeTxt = new TypeTree();

  private JLabel adminStatus = new JLabel(); // active(0) suspended(1)

  private JComboBox adminStatusTxt = new JComboBox();

  private JLabel perfLogStatus = new JLabel(); // enable(1)disable(0)

  private JComboBox perfLogStatusTxt = new JComboBox();

  private JLabel perfDataCollectionInterval = new JLabel(); // in seconds

  private UnitTextPanel perfDataCollectionIntervalTxt = new UnitTextPanel();

  private JLabel allowDHCPRenewInServingBTS = new JLabel(); // disable(0)enable(1)

  private JComboBox allowDHCPRenewInServingBTSTxt = new JComboBox();

  private JLabel maxIPaddressnumber = new JLabel();

  private JTextField maxIPaddressnumberTxt = new JTextField();

  private JLabel eid = new JLabel();

  private JTextField eidTxt = new JTextField();

  private EnableSelectPanel homeBtsIdPanel;

  /**
   * Tree of BTS and submap nodes used to restrict home BTSs; initComponent makes it multi-select,
   * and getSelectBts turns its selection into BTS ids.
   */
  private ResourceTree resourceTree = new ResourceTree(3);

  private JLabel descritor = new JLabel();

  private JComboBox descritorTxt = new JComboBox();

  /**
   * Element being edited: getElement writes into it unless asked for a new one, reset re-applies
   * it, and fixipPane receives it in setElement.
   */
  private CPE cpe = null;

  /**
   * Service descriptors in the same order as the descritorTxt items, so combo index i maps to
   * utService.get(i).
   */
  private ArrayList utService;

  private JTabbedPane tab;

  private FixIpPanel fixipPane;

  private JTextField vLanIdText = new JTextField();

  private JLabel vLanIdLabel = new JLabel();

  private JLabel mobilityLabel = new JLabel();

  private JComboBox mobilityTxt = new JComboBox();

  private JTextField voicePortTxt = new JTextField();

  private JLabel voicePortLabel = new JLabel();

  private JTextField utNameTxt = new JTextField();

  private JLabel utNameLabel = new JLabel();

  private JComboBox groupCombo = new JComboBox();

  private JLabel groupNameLabel = new JLabel();

  /**
   * Group descriptors offset by one from groupCombo, whose item 0 is a blank "no group" entry.
   */
  private List utGroups;

  private Long timeStamp = null;

  /**
   * Ids of every home BTS that setElement read from the stored CPE, including those covered by a
   * selected submap; getElement subtracts them from the re-read list so only entries not shown in
   * the tree carry over.
   */
  private ArrayList displayBtsElements;

  /**
   * Filled with Submap objects by setElement, but cleared and refilled with submap ids each time
   * getSelectBts runs.
   */
  private List selectedSubmaps;

  /**
   * initComponent must run first because it creates tab and fixipPane; layoutPanel then adds the
   * general tab, so the fixed-IP tab comes second, and setElement(null) needs fixipPane and the
   * loaded lists.
   */
  public CPEInfoPanel() {
    initComponent();
    layoutPanel();
    initType();
    tab.add(FrameCommon.getProperty("addcpeframe", "fixipinfo"), fixipPane);
    setElement(null);
  }

  /**
   * If loading the UT types fails, the error is logged and shown and the tree stays empty, so
   * checkInfo rejects every submit for lack of a type.
   */
  private void initType() {
    try {
      Hashtable types = ResourceManagerModel.getInstance().getAllUtType();
      typeTxt.initTree(types);
    } catch (Exception ex) {
      ClientConst.resourceLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Creates and configures all widgets; fixipPane and the combo contents must exist before
   * layoutPanel and setElement use them.
   */
  private void initComponent() {
    tab = new JTabbedPane();
    this.setLayout(new BorderLayout());
    this.add(tab, BorderLayout.CENTER);

    // label
    adminStatus.setText("   "
        + FrameCommon.getProperty("addcpeframe", "adminStatus"));
    // The three-space prefix keeps unstarred labels aligned with the ones that start with an
    // asterisk.
    perfLogStatus.setText("   "
        + FrameCommon.getProperty("addcpeframe", "perfLogStatus"));
    perfDataCollectionInterval.setText("*  "
        + FrameCommon.getProperty("addcpeframe", "perfDataCollectionInterval"));
    allowDHCPRenewInServingBTS.setText("*  "
        + FrameCommon.getProperty("addcpeframe", "allowDHCPRenewInServingBTS"));
    maxIPaddressnumber.setText("*  "
        + FrameCommon.getProperty("addcpeframe", "maxIPaddressnumber"));
    descritor.setText("   " + FrameCommon.getProperty("addcpeframe", "descritor"));
    type.setText("*  " + FrameCommon.getProperty("addcpeframe", "type"));
    eid.setText("*  " + FrameCommon.getProperty("addcpeframe", "eid"));
    mobilityLabel.setText("   "+FrameCommon.getProperty("addcpeframe", "mobility"));
    type.setVerticalAlignment(SwingConstants.TOP);

    vLanIdLabel.setText("*  " + FrameCommon.getProperty("addcpeframe", "vLanId"));
    voicePortLabel.setText("* "
        + FrameCommon.getProperty("addcpeframe", "voicePort"));
    utNameLabel.setText("   "
        + FrameCommon.getProperty("resourcemanagerframe", "table.utuserid"));
    groupNameLabel.setText("   "
        + FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid"));

    // combobox
    initComboBox(allowDHCPRenewInServingBTSTxt);
    // Each of these combos gets disable at index 0 and enable at index 1, so the selected index is
    // the 0/1 value stored on the CPE.
    initComboBox(perfLogStatusTxt);
    initComboBox(mobilityTxt);

    homeBtsIdPanel = new EnableSelectPanel(FrameCommon.getProperty(
        "addcpeframe", "canRegbtsAll"), FrameCommon.getProperty("addcpeframe",
        "canRegbtsSel"), 0,
        1);

    // Toggling the panel enables or clears the resource tree through homeBtsAvailabeChanged.
    homeBtsIdPanel.addActionListner(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        homeBtsAvailabeChanged();
      }
    });

    // Must run before the group listener can fire, since groupBoxValueChange reads utService.
    initDescriptor(descritorTxt);

    resourceTree.getResourceTree().getSelectionModel().setSelectionMode(
        TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

    // Index 0 is active and 1 suspended, matching the value getElement stores via
    // getSelectedIndex.
    adminStatusTxt.addItem(FrameCommon.getProperty("addcpeframe", "active"));
    adminStatusTxt.addItem(FrameCommon.getProperty("addcpeframe", "suspended"));

    /*-----Textfield inits------*/
    FormatDocument d = new FormatDocument("[0-9a-fA-F]*");
    d.setMaxLen(8);
    eidTxt.setDocument(d);

    // Max IP count is limited to two digits with a maximum value of 20, the same number setElement
    // uses as the default.
    FormatDocument documentMaxIP = new FormatDocument("[0-9]*");
    documentMaxIP.setMaxLen(2);
    documentMaxIP.setMaxValue(20);
    maxIPaddressnumberTxt.setDocument(documentMaxIP);
    // The collection interval cannot be typed; its text only comes from setElement, either the
    // stored value or the 900 default.
    perfDataCollectionIntervalTxt.getTextField().setEditable(false);
    perfDataCollectionIntervalTxt.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_sec"));

    // Up to four digits with a maximum value of 4095, the 12-bit VLAN id range of IEEE 802.1Q.
    FormatDocument documentVlanId = new FormatDocument("[0-9]*");
    documentVlanId.setMaxLen(4);
    documentVlanId.setMaxValue(4095);
    vLanIdText.setDocument(documentVlanId);
    
    // Created here because the constructor adds it as a tab and setElement hands it the CPE.
    fixipPane = new FixIpPanel(this);
    
    // Voice port value is limited to two digits with a maximum value of 32.
    FormatDocument documentvoicePort = new FormatDocument("[0-9]*");
    documentvoicePort.setMaxLen(2);
    documentvoicePort.setMaxValue(32);
    voicePortTxt.setDocument(documentvoicePort);

    FormatDocument documentutName = new FormatDocument(".*");
    documentutName.setMaxLen(50);
    utNameTxt.setDocument(documentutName);
    // The listener is attached only after the combo is filled, so adding items does not trigger
    // groupBoxValueChange.
    initGroups(groupCombo);
    groupCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        groupBoxValueChange();
      }
    });

  }
  
  /**
   * Choosing a group selects the descriptor whose id equals the group's descriptor; the blank
   * entry at index 0 changes nothing. For example, combo index 3 maps to utGroups.get(2). If no
   * descriptor matches, the current selection stays, and setElement's own group selection also
   * passes through here.
   */
  private void groupBoxValueChange() {
    int index = groupCombo.getSelectedIndex();
    if (index == 0) return;    
    TConfUtGroupDesc group = (TConfUtGroupDesc) utGroups.get(index-1);
    for (int i=0;i<utService.size();i++)
    {
      if(((TConfUtservicedescriptor)utService.get(i)).getId().equals(group.getDescriptor())) {
        descritorTxt.setSelectedIndex(i);
      }      
    }    
  }

  /**
   * Items are added in list order so that the combo index can later be used directly as an index
   * into utService.
   */
  private void initDescriptor(JComboBox combobox) {
    try {
      combobox.removeAllItems();
      utService = ConfigDataModel.getInstance().getUtservicedescriptorConf();
      for (int i = 0; i < utService.size(); i++) {
        combobox.addItem(
            ((TConfUtservicedescriptor) utService.get(i)).getDescriptorname());
      }
    } catch (Exception ex) {
      ClientConst.resourceLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }
  
  /**
   * The blank first item stands for "no group", and the entries shown are group ids rather than
   * names.
   */
  private void initGroups(JComboBox combobox) {
    try {
      combobox.removeAllItems();
      combobox.addItem("");
      utGroups = ResourceManagerModel.getInstance().getAllUTGroupDesc();
      for (int i=0;i<utGroups.size();i++)
      {
        combobox.addItem(((TConfUtGroupDesc)utGroups.get(i)).getId());
      }
    }catch (Exception ex) {
      ClientConst.resourceLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }

  }

  /**
   * Shared by every enable/disable combo so their indexes mean the same thing.
   */
  private void initComboBox(JComboBox combobox) {
    combobox.addItem(FrameCommon.getProperty("addcpeframe", "disable"));
    combobox.addItem(FrameCommon.getProperty("addcpeframe", "enable"));
  }

  /**
   * Builds a four-column grid, with labels in columns 0 and 2 and their fields in columns 1 and 3,
   * one pair of fields per row.
   */
  private void layoutPanel() {
    JPanel basepan = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    basepan.setLayout(gridbag);
    basepan.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("addcpeframe", "fillinfo")));
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 0;
    constraints.insets.left = 10;
    int row = 0;
    GridBagAdd.add(basepan, eid, 0, row, 1, constraints);
    GridBagAdd.add(basepan, eidTxt, 1, row, 3, constraints);
    GridBagAdd.add(basepan, descritor, 2, row, 1, constraints);
    GridBagAdd.add(basepan, descritorTxt, 3, row, 3, constraints);

    row++;
    GridBagAdd.add(basepan, adminStatus, 0, row, 1, constraints);
    GridBagAdd.add(basepan, adminStatusTxt, 1, row, 3, constraints);
    GridBagAdd.add(basepan, perfLogStatus, 2, row, 1, constraints);
    GridBagAdd.add(basepan, perfLogStatusTxt, 3, row, 3, constraints);

    row++;
    GridBagAdd.add(basepan, perfDataCollectionInterval, 0, row, 1, constraints);
    GridBagAdd.add(basepan, perfDataCollectionIntervalTxt, 1, row, 3, constraints);
    GridBagAdd.add(basepan, allowDHCPRenewInServingBTS, 2, row, 1, constraints);
    GridBagAdd.add(basepan, allowDHCPRenewInServingBTSTxt, 3, row, 3, constraints);

    row++;
    GridBagAdd.add(basepan, vLanIdLabel, 0, row, 1, constraints);
    GridBagAdd.add(basepan, vLanIdText, 1, row, 3, constraints);
    GridBagAdd.add(basepan, maxIPaddressnumber, 2, row, 1, constraints);
    GridBagAdd.add(basepan, maxIPaddressnumberTxt, 3, row, 3, constraints);
    
    row++;
    GridBagAdd.add(basepan, mobilityLabel, 0, row, 1, constraints);
    GridBagAdd.add(basepan, mobilityTxt, 1, row, 3, constraints);
    GridBagAdd.add(basepan, voicePortLabel, 2, row, 1, constraints);
    GridBagAdd.add(basepan, voicePortTxt, 3, row, 3, constraints);
    
    row++;
    GridBagAdd.add(basepan, utNameLabel, 0, row, 1, constraints);
    GridBagAdd.add(basepan, utNameTxt, 1, row, 3, constraints);
    GridBagAdd.add(basepan, groupNameLabel, 2, row, 1, constraints);
    GridBagAdd.add(basepan, groupCombo, 3, row, 3, constraints);
    
    row++;
    // The home-BTS panel and the tree scroll pane span two rows; gridheight goes back to 1 for the
    // type label and then to 2 again for the type tree beside it.
    constraints.gridheight = 2;
    GridBagAdd.add(basepan, homeBtsIdPanel, 0, row, 1, constraints);
    JScrollPane scroll = new JScrollPane(resourceTree.getResourceTree());
    scroll.setPreferredSize(new Dimension(200, 150));
    GridBagAdd.add(basepan, scroll, 1, row, 3, constraints);
    constraints.gridheight = 1;
    
    GridBagAdd.add(basepan, type, 2, row, 1, constraints);
    constraints.gridheight = 2;
    GridBagAdd.add(basepan, typeTxt, 3, row, 3, constraints);
    
    JPanel jPanel = new JPanel();
    jPanel.setLayout(new BorderLayout());
    // Placing the grid at NORTH keeps it at its preferred height instead of stretching over the
    // tab.
    jPanel.add(basepan, BorderLayout.NORTH);
    tab.add(FrameCommon.getProperty("addcpeframe", "gernelinfo"), jPanel);

  }

  /**
   * Returns false at the first failing field after showing a message, so only one problem is
   * reported per call; getElement relies on these checks for its parsing.
   */
  public boolean checkInfo() {
    // The eid must be 1 to 8 hex digits, which also keeps Long.parseLong in getElement from
    // failing.
    if (!CheckTextUtil.checkText(this, eidTxt.getText(), "[0-9a-fA-F]+", 1, 8, "cpeeid")) {
      return false;
    }
    if (typeTxt.getSelectType() == null) {
      new MessageFrame().setMessage(0,
          FrameCommon.getProperty("checkmessage", "selectcpetype"));
      return false;
    }
    // This read-only field is empty only if setElement never filled it.
    if (perfDataCollectionIntervalTxt.getTextField().getText().equals(""))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("addcpeframe",
      "perfDataCollectionInterval")+FrameCommon.getProperty("all", "notempty"));
      perfDataCollectionInterval.requestFocus();
      return false;
    }
    
    if (vLanIdText.getText().equals(""))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("addcpeframe", "vLanId")+
          FrameCommon.getProperty("all", "notempty"));
        vLanIdText.requestFocus();
        return false;
    }
    if(maxIPaddressnumberTxt.getText().equals(""))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("addcpeframe", "maxIPaddressnumber")+
          FrameCommon.getProperty("all", "notempty"));
        maxIPaddressnumber.requestFocus();
        return false;
    }
    // An index of -1 means the descriptor combo is empty, which would make the utService lookup in
    // getElement fail.
    if(descritorTxt.getSelectedIndex() == -1)
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("addcpeframe", "descritorTxt")+
          FrameCommon.getProperty("all", "noselect"));
        descritorTxt.requestFocus();
        return false;
    }      
    
    if (voicePortTxt.getText().equals(""))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("addcpeframe", "voicePort")+
          FrameCommon.getProperty("all", "noselect"));
          voicePortTxt.requestFocus();
        return false;
    }
    
    // getSelectBts also rebuilds selectedSubmaps as a side effect; more than 350 distinct BTS ids
    // are rejected.
    ArrayList list = getSelectBts();
    if (list != null && list.size() > 350) {
      new MessageFrame().setMessage(0, 
          FrameCommon.getProperty("resourcemanagerframe", "select_too_many_bts")
          );
          return false;
    }
    
    //Check Fix Ip Count is larger than max ip count.
    int fixIpSize = fixipPane.getFixIpList().size();
    int maxIPNum = this.getMaxIPNumber();
    if (fixIpSize > maxIPNum) {
      new MessageFrame().setMessage(0, 
          FrameCommon.getProperty("addcpeframe", "fixip_outof_max")
           .replaceAll("\\[fixedIP\\]", fixIpSize+"")
           .replaceAll("\\[max\\]", maxIPNum+""));
          return false;
    }    

    return true;
  }

  /**
   * Writes the widget values into the held CPE, or into a fresh one if none is held or
   * needNewElement is true; a reused CPE keeps fields this method does not set, such as those
   * fixipPane manages.
   */
  public IElement getElement(boolean needNewElement) {
    if (cpe == null || needNewElement) {
      cpe = new CPE();
    }
    // The eid text is hexadecimal, so "FF" is stored as 255.
    cpe.setEid(Long.parseLong(eidTxt.getText(), 16));
    cpe.setType(typeTxt.getSelectType().getID().intValue());
    cpe.setAdminstatus(adminStatusTxt.getSelectedIndex());
    cpe.setPerflogstatus(perfLogStatusTxt.getSelectedIndex());
    cpe
        .setPerfdatacollectioninterval(Integer
            .parseInt(perfDataCollectionIntervalTxt.getTextField().getText()));
    cpe.setAllowdhcprenewinservingbts(allowDHCPRenewInServingBTSTxt
        .getSelectedIndex());
    cpe.setMaxipaddressnumber(Integer.parseInt(maxIPaddressnumberTxt.getText()));
    // Version strings and software type are reset to these fixed values on every call.
    cpe.setHardwareversion("0.0.0.0");
    cpe.setActiveswversion("0.0.0.0");
    cpe.setSoftwareType(0);
    // Relies on the combo and utService being index-aligned, with checkInfo having ruled out index
    // -1.
    TConfUtservicedescriptor d = (TConfUtservicedescriptor) utService
        .get(descritorTxt.getSelectedIndex());
    cpe.setDescriptor(d.getId());
    cpe.setVLanId(Long.valueOf(vLanIdText.getText()));
    // set home bts.
    ArrayList admincancel = new ArrayList();
    Object s = null;
    String btsId = cpe.getHomeBtsId();
    if (btsId != null) {
      ArrayList ids = ConvertUtil.StringToBtsId(btsId);
      try {
        admincancel = ResourceManagerModel.getInstance().getValidBtsbyBtsIds(
            ids);
      } catch (Exception ex) {
        ClientConst.resourceLogger.info(ex);
      }
      admincancel.removeAll(displayBtsElements);
    }
    ArrayList list = this.getSelectBts();

    if (list != null) {
      admincancel.addAll(list);
    }
    // An empty result is stored as "" rather than bysIdToString's lone ",".
    if (admincancel.size() == 0) {
      cpe.setHomeBtsId("");
    } else {
      cpe.setHomeBtsId(this.bysIdToString(admincancel));
    }
    // getSelectBts ran just above, so selectedSubmaps now holds the ids of the submaps currently
    // selected.
    cpe.lstSubmaps = new ArrayList();
    if (selectedSubmaps != null) {
      cpe.lstSubmaps.addAll(selectedSubmaps);
    }
    cpe.listTConfFixedipinfo = fixipPane.getFixIpList();
    cpe.setMobility(this.mobilityTxt.getSelectedIndex());
    cpe.setPortVoiceMask(Long.valueOf(voicePortTxt.getText()));
    cpe.setUserId(utNameTxt.getText().trim());
    // Index 0 is the blank entry, so no group is stored as ""; other indexes are shifted down by
    // one into utGroups.
    if (groupCombo.getSelectedIndex() == 0) {
      cpe.setGroupId("");
    } else {
      TConfUtGroupDesc groupid = (TConfUtGroupDesc)utGroups.get(groupCombo.getSelectedIndex() - 1);
      cpe.setGroupId(groupid.getId());
    }

    return cpe;
  }

  /**
   * A CPE fills the form for editing; null or any other element resets the form to defaults for a
   * new entry. fixipPane always receives the held CPE at the end.
   */
  public void setElement(IElement element) {
    if (element != null && element instanceof CPE) {
      cpe = (CPE) element;
      // An existing element's eid is shown as eight hex digits and cannot be changed.
      eidTxt.setEditable(false);
      eidTxt.setText(ConvertUtil.eidToString(cpe.getEid(),
          8));
      setType(cpe.getType(), typeTxt.getRoot());
      // An admin status of 0xFF leaves the combo at its current selection, since the combo only
      // has indexes 0 and 1.
      if (cpe.getAdminstatus() != 0xFF) {
        adminStatusTxt.setSelectedIndex(cpe.getAdminstatus());
      }
      perfLogStatusTxt.setSelectedIndex(cpe.getPerflogstatus());
      perfDataCollectionIntervalTxt.getTextField().setText(String.valueOf(cpe.getPerfdatacollectioninterval()));
      allowDHCPRenewInServingBTSTxt.setSelectedIndex(cpe
          .getAllowdhcprenewinservingbts());
      maxIPaddressnumberTxt.setText(String.valueOf(cpe.getMaxipaddressnumber()));
      vLanIdText.setText(cpe.getVLanId()+"");
      
      voicePortTxt.setText(FrameCommon.getSafeDisplayValue(cpe.getPortVoiceMask()));
      utNameTxt.setText(cpe.getUserId());

      ArrayList e = new ArrayList();
      // submap
      selectedSubmaps = new ArrayList();
      ArrayList submapBts = new ArrayList();
      try {
        Submap submap = null;
        for (int i = 0; i < cpe.lstSubmaps.size(); i++) {
          Long submapId = (Long) cpe.lstSubmaps.get(i);
          submap = (Submap) ResourceManagerModel.getInstance().getElement(
              submapId, 0);
          if (submap == null)
          {
            continue;
          } else {
            getAllBtsOfSubmap(submapBts, submap);
            selectedSubmaps.add(submap);
          }
        }
      } catch (Exception ex) {
        ClientConst.resourceLogger.info(ex);
        ExceptionHandler.handleException(ex);
      }
      e.addAll(selectedSubmaps);

      // A home BTS appears individually in the tree only if no selected submap already covers it.
      // Removing an entry while iterating is offset by i--, but every id still goes into
      // displayBtsElements.
      String homeBtsId = cpe.getHomeBtsId();
      displayBtsElements = new ArrayList();
      if (homeBtsId != null) {
        ArrayList ids = ConvertUtil.StringToBtsId(homeBtsId);
        ArrayList btslist = ResourceManagerModel.getInstance()
            .getBtsbyBtsIds(ids);
        BTS bts;
        for (int i = 0; i < btslist.size(); i++) {
          bts = (BTS) btslist.get(i);
          Long id = new Long(bts.getBtsId());
          if (submapBts.contains(id)) {
            btslist.remove(bts);
            i--;
          }
          displayBtsElements.add(id);
        }
        e.addAll(btslist);
      }
      // The restrict option and the tree are enabled only when there is something to select.
      homeBtsIdPanel.setSelectEnable(!e.isEmpty());
      resourceTree.setSelectElement(e);
      resourceTree.setEnable(!e.isEmpty());
      mobilityTxt.setSelectedIndex(cpe.getMobility());
      
      //group id
      groupCombo.setSelectedIndex(0);
      for(int i=0;i<utGroups.size();i++)
      {
        TConfUtGroupDesc groupid = (TConfUtGroupDesc)utGroups.get(i);
        if (cpe.getGroupId() != null &&cpe.getGroupId().equals(groupid.getId()))
        {
          // Group i in utGroups sits at combo index i + 1.
          groupCombo.setSelectedIndex(i+1); //0 is empty
          break;
        }
      }
      
      // descriptor
      for (int i = 0; i < utService.size(); i++) {
          TConfUtservicedescriptor descriptor = (TConfUtservicedescriptor) utService
              .get(i);
          if (cpe.getDescriptor() == descriptor
              .getId().intValue()) {
            descritorTxt.setSelectedIndex(i);
            break;
          }
        } 
    } else {
      // Defaults for a new CPE: interval 900 seconds, DHCP renew enabled, 20 IPs, mobility
      // enabled, voice port 1, and the second descriptor when at least two exist.
      eidTxt.setEditable(true);
      eidTxt.setText("");
      typeTxt.getTypeTree().clearSelection();
      adminStatusTxt.setSelectedIndex(0);
      perfLogStatusTxt.setSelectedIndex(0);
      perfDataCollectionIntervalTxt.getTextField().setText("900");
      allowDHCPRenewInServingBTSTxt.setSelectedIndex(1);
      maxIPaddressnumberTxt.setText("20");
      homeBtsIdPanel.setSelectEnable(false);
      resourceTree.getResourceTree().clearSelection();
      resourceTree.setEnable(false);
      vLanIdText.setText("");
      mobilityTxt.setSelectedIndex(1);
      voicePortTxt.setText("1");
      utNameTxt.setText("");
      groupCombo.setSelectedIndex(0);
      if (descritorTxt.getItemCount() > 1) {
        descritorTxt.setSelectedIndex(1);
      }
    }
    // For a new entry cpe may still be null, or may hold whatever CPE was used last.
    fixipPane.setCPE(cpe);
  }

  /**
   * Selects the type tree node whose type id matches, searching recursively.
   */
  private boolean setType(long type, BasicTreeNode root) {
    // Depth-first, pre-order: each child is tested before its subtree, and the first match stops
    // the search; if nothing matches, the selection is left unchanged.
    for (int i = 0; i < root.getChildCount(); i++) {
      BasicTreeNode n = (BasicTreeNode) root.getChildAt(i);
      ResourceType resourceType = (ResourceType) n.getObject();
      if (resourceType.getID().longValue() == type) {
        typeTxt.setSelectNode(n);
        return true;
      }
      if (setType(type, n)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Re-applies the held CPE and drops unsaved edits; since getElement writes into that same
   * object, values already taken by getElement remain. With no CPE held, this shows the defaults.
   */
  public void reset() {
    setElement(this.cpe);
  }

  /**
   * Clearing the tree when the restriction is turned off makes getSelectBts return null, so only
   * carried-over home BTSs remain.
   */
  private void homeBtsAvailabeChanged() {
    boolean flag = homeBtsIdPanel.isSelectEnable();
    if (!flag) {
      resourceTree.getResourceTree().clearSelection();
    }
    resourceTree.setEnable(flag);
  }

  /**
   * Switches to view-only mode: inputs are disabled or made non-editable, and label border,
   * colours and font are installed so the fields look like labels.
   */
  public void setDisplay() {
    eidTxt.setEditable(false);
    typeTxt.getTypeTree().setEnabled(false);
    adminStatusTxt.setEnabled(false);
    perfLogStatusTxt.setEnabled(false);
    maxIPaddressnumberTxt.setEditable(false);
    homeBtsIdPanel.setEnableChangeSelect(false);
    resourceTree.setEnable(false);
    fixipPane.setDisplay();
    perfDataCollectionIntervalTxt.getTextField().setEditable(false);
    allowDHCPRenewInServingBTSTxt.setEnabled(false);
    maxIPaddressnumberTxt.setEditable(false);
    descritorTxt.setEnabled(false);
    vLanIdText.setEditable(false);
    mobilityTxt.setEnabled(false);
    voicePortTxt.setEditable(false);
    utNameTxt.setEditable(false);
    groupCombo.setEditable(false);
    
    //show
    LookAndFeel.installBorder(utNameTxt, "Label.border");
    LookAndFeel.installColorsAndFont(utNameTxt, "Label.backgruond",
        "Label.foreground", "Label.font");
    
    LookAndFeel.installBorder(voicePortTxt, "Label.border");
    LookAndFeel.installColorsAndFont(voicePortTxt, "Label.backgruond",
        "Label.foreground", "Label.font");
    
    LookAndFeel.installBorder(vLanIdText, "Label.border");
    LookAndFeel.installColorsAndFont(vLanIdText, "Label.backgruond",
        "Label.foreground", "Label.font");

    LookAndFeel.installBorder(eidTxt, "Label.border");
    LookAndFeel.installColorsAndFont(eidTxt, "Label.backgruond",
        "Label.foreground", "Label.font");

    LookAndFeel.installBorder(adminStatusTxt, "Label.border");
    LookAndFeel.installColorsAndFont(adminStatusTxt, "Label.backgruond",
        "Label.foreground", "Label.font");

    LookAndFeel.installBorder(perfLogStatusTxt, "Label.border");
    LookAndFeel.installColorsAndFont(perfLogStatusTxt, "Label.backgruond",
        "Label.foreground", "Label.font");

    LookAndFeel.installBorder(perfDataCollectionIntervalTxt.getTextField(), "Label.border");
    LookAndFeel.installColorsAndFont(perfDataCollectionIntervalTxt.getTextField(), "Label.backgruond",
        "Label.foreground", "Label.font");

    LookAndFeel.installBorder(allowDHCPRenewInServingBTSTxt, "Label.border");
    LookAndFeel.installColorsAndFont(allowDHCPRenewInServingBTSTxt,
        "Label.backgruond", "Label.foreground", "Label.font");

    LookAndFeel.installBorder(maxIPaddressnumberTxt, "Label.border");
    LookAndFeel.installColorsAndFont(maxIPaddressnumberTxt, "Label.backgruond",
        "Label.foreground", "Label.font");

    LookAndFeel.installBorder(descritorTxt, "Label.border");
    LookAndFeel.installColorsAndFont(descritorTxt, "Label.backgruond",
        "Label.foreground", "Label.font");

    LookAndFeel.installBorder(groupCombo, "Label.border");
    LookAndFeel.installColorsAndFont(groupCombo, "Label.backgruond",
        "Label.foreground", "Label.font");

  }

  /**
   * Returns null when nothing is selected; otherwise it returns distinct BTS ids, with submap
   * nodes expanded recursively. For example, selecting a submap holding 5 and 7 and then BTS 5
   * gives [5,7,5], which becomes {5,7}. Going through the HashMap does not keep the order.
   */
  public ArrayList getSelectBts() {
    if (selectedSubmaps == null) {
      selectedSubmaps = new ArrayList();
    } else {
      selectedSubmaps.clear();
    }
    ArrayList list = new ArrayList();
    TreePath[] paths = resourceTree.getResourceTree().getSelectionPaths();
    if (paths == null || paths.length == 0) {
      return null;
    }
    BasicTreeNode node;
    Object btsElement;
    Submap submap;
    for (int i = 0; i < paths.length; i++) {
      node = (BasicTreeNode) paths[i].getLastPathComponent();
      btsElement = node.getObject();
      if (btsElement instanceof BTS) {
        list.add(new Long(((BTS) btsElement).getBtsId()));
      } else if (btsElement instanceof Submap) {
        submap = (Submap) btsElement;
        selectedSubmaps.add(submap.getId());
        getAllBtsOfSubmap(list, (Submap) btsElement);
      }
    }
    
    //remove duplicated
    HashMap<Long, Long> map = new HashMap();
    for (int i=0;i<list.size();i++)
    {
      map.put((Long)list.get(i), (Long)list.get(i));
    }
    list.clear();
    Object[] entries = map.entrySet().toArray();
    for (int i=0;i<entries.length;i++)
    {
      Map.Entry<Long, Long> entry = (Map.Entry<Long, Long>)entries[i];
      list.add(entry.getKey());
    }    
    return list;
  }

  /**
   * Recurses into nested submaps and skips ids already in the list; if a lookup throws, the error
   * is shown and ids added before the failure stay in the list.
   */
  private void getAllBtsOfSubmap(ArrayList list, Submap submap) {
    ArrayList elements;
    Long btsId;
    try {
      elements = ResourceManagerModel.getInstance().getAllChildrenOfSubmap(
          submap.getId());

      for (int i = 0; i < elements.size(); i++) {
        Object btsElement = elements.get(i);
        if (btsElement instanceof BTS) {
          btsId = new Long(((BTS) elements.get(i)).getBtsId());
          if (!list.contains(btsId)) {
            list.add(btsId);
          }
        } else if (btsElement instanceof Submap) {
          getAllBtsOfSubmap(list, (Submap) btsElement);
        }
      }
    } catch (Exception ex) {
      ClientConst.resourceLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Wraps the ids in commas on both ends, so [3,17] becomes ",3,17,", and an empty list gives ",".
   */
  public String bysIdToString(ArrayList ids) {
    StringBuffer bufSelectId = new StringBuffer();
    bufSelectId.append(",");
    for (int i = 0; i < ids.size(); i++) {
      bufSelectId.append(((Long) ids.get(i)).longValue());
      bufSelectId.append(",");
    }
    return bufSelectId.toString();
  }

  /**
   * Builds two disabled checkboxes, with the first one checked, and labels them from the permit_0
   * and permit_1 properties.
   */
  private JPanel createPortToolPane() {
    JPanel panel = new JPanel();

    JCheckBox[] cbarray = new JCheckBox[2];
    for (int i = 0; i < 2; i++) {
      cbarray[i] = new JCheckBox();
      cbarray[i].setEnabled(false);
      cbarray[i].setSelected(i == 0);
      panel.add(cbarray[i]);
      panel.add(new JLabel(FrameCommon.getNoneNullProperty("addcpeframe",
          "permit_" + i, null)));
      panel.add(new JLabel("  "));
    }
    return panel;
  }

  /**
   * An empty field counts as 0; otherwise the text is parsed as a decimal integer.
   */
  public int getMaxIPNumber() {
    int num = 0;
    String maxIPs = maxIPaddressnumberTxt.getText();
    if (maxIPs == null || maxIPs.equals("")) {
      num = 0;
    } else {
      num = Integer.parseInt(maxIPs);
    }
    return num;
  }
  
  /**
   * Shifts a one into the low bits len times (0, 1, 3, 7, 15) and discards the result.
   */
  public static void main(String[] args) {
    int src = 0;
    int len = 4;
    for (int i = 0; i < len; i++) {
      src = src << 1;
      src = src + 1;
    }
  }
  
  /**
   * With the "cn" platform the frame is 715 wide, and with any other platform 815; the height is
   * 450 for both.
   */
  public Dimension getFrameSize() {
    String platform=SystemConst.getProperty("platform");
    if(platform.equalsIgnoreCase("cn")){
        return new Dimension(715,450);
    }else{
        return new Dimension(815,450);
    }
}


}
