/*
 * Provides a dialog for adding or editing a forced-upgrade version setting for a UT type.
 * Selecting a type in the tree on the left loads that type's versions into the central list, and
 * two combo boxes at the bottom choose the comparison condition and the version the comparison is
 * based on. On OK, checkInfo validates the selections, getTRmNeType builds a TRmNeType from them,
 * and the result goes back to the owning UTVersionPanel. It is passed as an add or an update
 * depending on whether setVersionType received an existing record. The dataList field holds the
 * entries behind the visible list, so checkInfo can tell when a type has no versions.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.tree.TreePath;

public class EditForcedVersionFrame extends NormalRecordEdit
{
  private TypeTree utType;
  private javax.swing.JList versionList; 
  private javax.swing.JScrollPane listPane;
  private UTVersionPanel pane;
  /**
   * VersionInfo entries of the selected type, minus those with app type 1, in the same order as
   * the rows of versionList; null until a type is first selected.
   */
  private ArrayList dataList;  

  /**
   * Set by setVersionType when it gets a non-null record; okButtonAction then calls
   * updateVersionType instead of addVersionType.
   */
  private boolean displayFlag = false;

  /**
   * Record last passed to setVersionType, re-applied by resetButtonAction.
   */
  private TRmNeType conf;  
  
  /**
   * Index 0 stands for compare method tag 2 and index 1 for tag 3; showCondition and getTRmNeType
   * translate between them.
   */
  private javax.swing.JComboBox conditionBCombox;
  /**
   * The selected index is stored directly as the compare tag, so only tags 0 to 2 are valid.
   */
  private javax.swing.JComboBox testVersionBCombox;

  
  private javax.swing.JPanel conditionPane;

  
  public EditForcedVersionFrame(UTVersionPanel pane)
  {
    this.pane = pane;
    setTitle(FrameCommon.getProperty("systemversionframe", "add_forcedversion"));
    setHelpFileName("system"+File.separator+"addforcedversion.html");
  }

  /**
   * Components must exist before layoutPane, which adds them to dataEditPanel.
   */
  public void initDataEditPanel()
  {
    initComponent();
    layoutPane();

    setSize(450, 350);
  }

  private void initComponent()
  {
    initTypeTree();

    versionList = new javax.swing.JList();
    versionList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    listPane = new javax.swing.JScrollPane(versionList);
    listPane.setPreferredSize(new Dimension(250, 220));
    listPane.setBorder(new javax.swing.border.TitledBorder(javax.swing.border.LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("all", "selectutversion")));

    conditionPane = new javax.swing.JPanel();
    conditionBCombox = new javax.swing.JComboBox();
    conditionBCombox.addItem(FrameCommon.getProperty("systemversionframe", "forcedupgradecondition_2"));
    conditionBCombox.addItem(FrameCommon.getProperty("systemversionframe", "forcedupgradecondition_3"));
    // Starts with no condition selected, so checkInfo makes the user choose one explicitly.
    conditionBCombox.setSelectedIndex(-1);

    testVersionBCombox = new javax.swing.JComboBox();
    testVersionBCombox.addItem(FrameCommon.getProperty("systemversionframe", "forcedupgradeversion_0"));
    testVersionBCombox.addItem(FrameCommon.getProperty("systemversionframe", "forcedupgradeversion_1"));
    testVersionBCombox.addItem(FrameCommon.getProperty("systemversionframe", "forcedupgradeversion_2"));
    // Defaults to the first entry, which is compare tag 0.
    testVersionBCombox.setSelectedIndex(0);

  }

  private void initTypeTree()
  {
    utType = new TypeTree();
    utType.setBorder(new javax.swing.border.TitledBorder(javax.swing.border.LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("all", "selectuttype")));
    try
    {
      Hashtable allUtType = ResourceManagerModel.getInstance().getAllUtType();
      // If loading the types fails, the error is shown and the tree stays empty, but the selection
      // listener is still attached below.
      utType.initTree(allUtType);
    }
    catch (Exception e)
    {      
      ClientConst.sysLogger.info(e);
      ExceptionHandler.handleException(e);
    }

    utType.getTypeTree().addTreeSelectionListener(new javax.swing.event.TreeSelectionListener()
    {
      public void valueChanged(javax.swing.event.TreeSelectionEvent e)
      {
        _valueChanged(e);
      }
    });

  }

  private void _valueChanged(javax.swing.event.TreeSelectionEvent e)
  {
    // The new lead path is null when the selection is cleared; the version list is then left
    // unchanged.
    TreePath p = e.getNewLeadSelectionPath();
    if (p != null)
    {
      BasicTreeNode node = (BasicTreeNode) p.getLastPathComponent();
      // Each tree node is expected to carry a ResourceType; its ID selects which versions are
      // loaded.
      ResourceType type = (ResourceType) node.getObject();
      setVersionList(type.getID());
    }
  }

  private void showCondition(TRmNeType conf)
  {
    // -1 stands for a missing tag; any value other than 2 or 3 clears the combo, e.g. tag 3
    // selects index 1.
    int condition = -1;
    if (conf.getCompareMethodTag() != null)
    {
      condition = conf.getCompareMethodTag().intValue();
    }    
    switch (condition)
    {
    case 2:
      conditionBCombox.setSelectedIndex(0);
      break;
    case 3:
      conditionBCombox.setSelectedIndex(1);
      break;
    default:
      conditionBCombox.setSelectedIndex(-1);
      break;
    }
  }
  
  private void showBasedVersion(TRmNeType conf)
  {
    int testVesrion = 0;
    if (conf.getCompareTag() != null)
    {
      testVesrion = conf.getCompareTag().intValue();
    }
    // A missing or out-of-range tag falls back to index 0, e.g. tag 5 shows the first entry.
    if ((testVesrion < 0) || (testVesrion > 2))
    {
      testVesrion = 0;
    }
    testVersionBCombox.setSelectedIndex(testVesrion);
  }

  private void setVersionList(Long typeID)
  {
    // add data information in the list
    Vector version = new Vector();

    try
    {
      dataList = SystemVersionDataModel.getInstance().getUtVersionOfType(typeID);

      for (int i = 0; i < dataList.size(); i++)
      {
        // filter the app version
        if (((VersionInfo) dataList.get(i)).getAppType() == 1)
        {
          // Removing shifts later entries left, so i is stepped back to re-check the same slot;
          // for [A(app 1), B(app 1), C], A is removed, i returns to 0 and B is checked next.
          dataList.remove(i);
          i--;
        }
      }

      for (int i = 0; i < dataList.size(); i++)
      {
        String msg = ((VersionInfo) dataList.get(i)).getVersionName();
        version.add(msg);
      }

      versionList.setListData(version);

    }
    catch (Exception ex)
    {
      // An empty list here makes checkInfo report that the type has no version.
      dataList = new ArrayList();
      ExceptionHandler.handleException(ex);
    }

    // Runs after the catch as well, so a failed load leaves the list showing nothing.
    versionList.setListData(version);
  }

  private void layoutPane()
  {
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    conditionPane.setLayout(layout);
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 0.0D;
    constraints.insets.top = 3;
    constraints.insets.left = 10;
    constraints.insets.bottom = 3;

    int y = 0;

    JLabel vl = new JLabel(FrameCommon.getProperty("systemversionframe", "forcedupgradeversion") + ":");
    GridBagAdd.add(conditionPane, vl, 0, y, 1, constraints);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    GridBagAdd.add(conditionPane, testVersionBCombox, 1, y, 3, constraints);

    y += 1;
    JLabel conditionLabel = new JLabel(FrameCommon.getProperty("systemversionframe", "forcedupgradecondition") + ":");
    GridBagAdd.add(conditionPane, conditionLabel, 0, y, 1, constraints);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    GridBagAdd.add(conditionPane, conditionBCombox, 1, y, 3, constraints);

    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.add(utType, BorderLayout.WEST);
    dataEditPanel.add(listPane, BorderLayout.CENTER);
    dataEditPanel.add(conditionPane, BorderLayout.SOUTH);
  }

  /**
   * Checks in order: a type is selected, it has versions, a version is selected and a condition is
   * chosen; the first failure shows a message and returns false. The based-version combo always
   * has a selection, so it is not checked.
   */
  public boolean checkInfo()
  {
    // check if select any UTTYPE
    if (utType.getTypeTree().getSelectionPath() == null)
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe",
          "selectnouttype"));
      return false;
    }

    // check if there is utversion in selected UTTYPE
    if ((dataList == null)||(dataList.size()==0))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "noversion"));
      return false;
    }

    // check if select any version for the configuration
    if (versionList.getSelectedIndex() == -1)
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe",
          "selectnoversion"));
      return false;
    }
    if (conditionBCombox.getSelectedIndex() == -1)
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "selcondition"));
      return false;
    }

    

    return true;
  }

  /**
   * Expects checkInfo to have passed; otherwise the selection path or the selected value may be
   * null.
   */
  public TRmNeType getTRmNeType()
      throws Exception
  {

    // get a new TRmNeType object from ResourceManagerModel
    TreePath path = utType.getTypeTree().getSelectionPath();
    BasicTreeNode node = (BasicTreeNode) path.getLastPathComponent();
    ResourceType type = (ResourceType) node.getObject();
    TRmNeType vers = SystemVersionManager.getNeType(type);

    // set the version info for the TRmNeType object
    String vName = (String) versionList.getSelectedValue();
    // The version name is a dotted string turned into a long; setVersionType reverses this with
    // longToIp.
    long version = ConvertUtil.ipToLong(vName);
    vers.setForceUpgradeVersion(new Long(version));   
    // Adding 2 maps index 0 to tag 2 and index 1 to tag 3, the inverse of showCondition.
    vers.setCompareMethodTag(Integer.valueOf(conditionBCombox.getSelectedIndex()+2));
    vers.setCompareTag(testVersionBCombox.getSelectedIndex());
   
    return vers;
  }

  public void okButtonAction()
  {
    try
    {
      if (checkInfo())
      {
        TRmNeType vers = getTRmNeType();

        if (displayFlag)
        {
          pane.updateVersionType(vers);
        }
        else
        {
          pane.addVersionType(vers);
        }

        // The dialog closes only after the panel call succeeds; on an exception it stays open.
        this.dispose();
      }      
    }
    catch (Exception e)
    {
      dataList = new ArrayList();
      ExceptionHandler.handleException(e);
    }
  }

  /**
   * A null record puts the dialog in add mode; a non-null one fills every control from it and
   * disables the tree so the type cannot change during an update.
   */
  public void setVersionType(TRmNeType conf)
  {
    this.conf = conf;
    if (conf != null)
    {
      displayFlag = true;
      setHelpFileName("system"+File.separator+"updateforcedversion.html");
      setTitle(FrameCommon.getProperty("systemversionframe", "upd_forcedversion"));
      try
      {
        // The record's ID is used as the type ID both for selecting the tree node and for loading
        // versions.
        utType.setSelectType(conf.getId());
        setVersionList(conf.getId());

        Long version = conf.getForceUpgradeVersion();
        if (version != null)
        {
          String versionStr = ConvertUtil.longToIp(version.longValue());
          // If the converted string is not in the list, no version ends up selected.
          versionList.setSelectedValue(versionStr, true);
        }
              
        showCondition(conf);
        showBasedVersion(conf);
      }
      catch (Exception e)
      {
        // Failures here are only logged, not shown, and the tree is still disabled below.
        ClientConst.sysLogger.info(e);
      }
      utType.getTypeTree().setEnabled(false);

    }
    else
    {
      displayFlag = false;
    }
  }

  /**
   * Edit mode re-applies the stored record; add mode clears only the version selection, keeping
   * the type and both combos.
   */
  public void resetButtonAction()
  {
    if (conf != null)
      setVersionType(conf);
    else
      versionList.clearSelection();
  }

  
}
