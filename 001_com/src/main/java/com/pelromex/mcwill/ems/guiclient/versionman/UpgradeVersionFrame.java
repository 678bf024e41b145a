/*
 * Dialog where the user picks one software version and pushes it to a set of band trackers, CPEs
 * or repeaters that were chosen earlier. The upgrade type given to the constructor fixes the
 * window title, the help page, the list border and which version records are offered. setObject
 * must then be called with the targets: it fills the version list through initList and
 * getVersionsofType, and it adds a read-only tree of target eids. On OK, ok() turns the targets
 * into eids and doUpgradeAction sends the request for the type. A VersionUpdateProgressFrame then
 * takes over before this dialog closes.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 *
 * <p>Title: UpgradeVersionFrame</p>
 *
 * <p>Description: 选择版本并升级</p>
 *
 */
public class UpgradeVersionFrame extends InterFrame
{
  /**文件更新的类型 升级band tracker*/
  public static final int UPGRADE_UT = 2;
  /**文件更新的类型 升级ut bootloader*/
  public static final int UPGRADE_BOOTLOADER = 7;
  /**文件 更新的类型 升级rpt cpecode*/
  public static final int UPGRADE_RPT = 9;
  /**文件  更新的类型 升级rpt dspcode*/
  public static final int UPGRADE_DSP = 10;
  /**文件  更新的类型 升级rpt Bootloader*/
  public static final int UPGRADE_RPT_BOOTLOADER = 11;
  private JPanel contentPanel;
  private JList versionList;
  /**
   * Targets passed to setObject, as Object[] rows, CPE, TConfCpe or TConfRpt; entries of other
   * kinds are skipped both in the tree and in ok(). It stays null until setObject runs, so ok()
   * needs that call first.
   */
  private ArrayList objList;
  /**
   * VersionInfo records in the same order as the rows of versionList, so the selected row index
   * maps straight back to a record.
   */
  private ArrayList versions;
  private IconButton okButton = new IconButton(FrameCommon.getProperty(
      "all", "ok"),
      "images" + File.separator + "button_ok.gif");
  private IconButton cancelButton = new IconButton(FrameCommon.getProperty(
      "all", "cancel"),
      "images" + File.separator + "button_cancel.gif");
  protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
      "addmenu", "help"),
      "images" + File.separator + "help.png");
  private JPanel buttonPanel;
  private String helpFileName = "";
  private String helpHotName = "";
  private TitledBorder border = null;
  /**
   * One of the UPGRADE_* constants; it chooses both the version filter in getVersionsofType and
   * the request sent in doUpgradeAction.
   */
  private int upgradeType;

    private String selectedObjectTitle;
  public UpgradeVersionFrame(int type)
  {
    // setUpgradeType must run before initComponent, because initComponent attaches the border
    // created here to the version list.
    this.setUpgradeType(type);
    initComponent();
    this.setSize(400,300);
  }

  /**
   * Stores the type and sets the title, help page, border and target title for it; a type outside
   * the five constants leaves border null and those strings unset.
   */
  public void setUpgradeType(int type)
  {
    this.upgradeType = type;
    switch (type)
    {
      case UPGRADE_UT:
        this.setTitle(FrameCommon.getProperty("systemversionframe", "ut_upgrade"));
        this.setHelpFileName("version" + File.separator + "utupgrade.html");
        this.border = new TitledBorder(FrameCommon.getProperty(
            "systemversionframe", "selectutversion"));
        selectedObjectTitle = FrameCommon.getProperty("all", "selectedut");
        break;
      case UPGRADE_BOOTLOADER:
        this.setTitle(FrameCommon.getProperty("systemversionframe", "bl_upgrade"));
        this.setHelpFileName("version" + File.separator + "bootloaderupgrade.html");
        this.border = new TitledBorder(FrameCommon.getProperty(
            "systemversionframe", "selectblversion"));
        selectedObjectTitle = FrameCommon.getProperty("all", "selectedut");
        break;

      case UPGRADE_RPT:
        this.setTitle(FrameCommon.getProperty("systemversionframe", "rpt_upgradecpe"));
        this.setHelpFileName("version" + File.separator + "rptcpeupgrade.html");
        // The two property texts are joined into one title; setBorder later replaces any literal
        // [type] in it with the repeater type name.
        this.border = new TitledBorder(FrameCommon.getProperty(
            "systemversionframe", "selectrptcpeversion") +
                                       FrameCommon.getProperty(
            "systemversionframe", "curselectedrpttype"));
        selectedObjectTitle = FrameCommon.getProperty("all", "selectedrpt");
        break;
      case UPGRADE_DSP:
        this.setTitle(FrameCommon.getProperty("systemversionframe", "rpt_upgradedsp"));
        this.setHelpFileName("version" + File.separator + "rptdspupgrade.html");
        this.border = new TitledBorder(FrameCommon.getProperty(
            "systemversionframe", "selectrptdspversion") +
                                       FrameCommon.getProperty(
            "systemversionframe", "curselectedrpttype"));
        selectedObjectTitle = FrameCommon.getProperty("all", "selectedrpt");
        break;
        case UPGRADE_RPT_BOOTLOADER:
        this.setTitle(FrameCommon.getProperty("systemversionframe", "rpt_upgradebootloader"));
        this.setHelpFileName("version" + File.separator + "rptdspupgrade.html");
        this.border = new TitledBorder(FrameCommon.getProperty(
            "systemversionframe", "selectrptbootloaderversion") );
        selectedObjectTitle = FrameCommon.getProperty("all", "selectedrpt");
        break;
    }
  }

  /**
   * The version list goes in the north and the buttons in the south, which leaves the centre free
   * for the target tree that setObject adds.
   */
  private void initComponent()
  {
    this.contentPanel = new JPanel();
    this.contentPanel.setLayout(new BorderLayout());
    this.versionList = new JList();
    versionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane jScrollPanel = new JScrollPane(this.versionList);
    jScrollPanel.setBorder(border);
    jScrollPanel.setPreferredSize(new Dimension(300,200));
    this.contentPanel.add(jScrollPanel, BorderLayout.NORTH);
    initButtonPanel();
    this.contentPanel.add(this.buttonPanel, BorderLayout.SOUTH);
  setContentPane(this.contentPanel);
  }
  public void initButtonPanel()
  {
    buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());

    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);
    this.okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ok();
      }
    });
    this.cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancel();
      }
    });
    // The button does nothing while no help page is set; the hot name defaults to an empty string.
    this.helpButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!helpFileName.equals(""))
        {
          BrowserUtil.openPage(helpFileName, helpHotName);
        }
      }
    });
  }

  public void cancel()
  {
    this.dispose();
  }
  /**
   * Shows a message and returns if no version row is selected.
   */
  public void ok()
  {
    if (this.versionList.getSelectedValue() == null)
    {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "noselectversion"));
      return;
    }

    // Each target adds one entry: element 0 of an Object[] row, the eid of a CPE or TConfRpt as a
    // Long, or the TConfCpe object itself.
    ArrayList  eids = new ArrayList();

    for (int i = 0; i < objList.size(); i++)
    {
      if (objList.get(i) instanceof Object[])
      {
        eids.add( ( (Object[]) objList.get(i))[0]);
      }
      else if (objList.get(i) instanceof CPE)
      {
        CPE cpe = (CPE)objList.get(i);
        eids.add(new Long(cpe.getEid()));
      }
      else if (objList.get(i) instanceof TConfCpe)
      {
        eids.add(objList.get(i));
      }
      else if (objList.get(i) instanceof TConfRpt)
      {
         TConfRpt rpt = (TConfRpt)objList.get(i);
         eids.add(new Long(rpt.getEid().longValue()));
      }
    }
    // Valid because versions and the list rows share indexes: selecting the third row gives index
    // 2 and versions.get(2).
    VersionInfo version = (VersionInfo)this.versions.get(this.versionList.
                                                         getSelectedIndex());
    try
    {
      // The progress frame receives the original targets and the returned request events before
      // actionEvent starts the display. Any exception goes to ExceptionHandler and leaves this
      // dialog open.
      VersionUpdateProgressFrame progrssFrame = new VersionUpdateProgressFrame(this.upgradeType);

      ArrayList reqEvent = doUpgradeAction(eids, version);//发送请求
      progrssFrame.setElement(objList);
      progrssFrame.setTrans(reqEvent);

      progrssFrame.actionEvent();//开始显示进度条
      this.dispose();
    }
    catch (Exception ex)
    {
      ExceptionHandler.handleException(ex);
    }

  }

  /**
   * On failure the exception is only logged, and the list keeps its previous rows.
   */
  private void initList(int type)
  {
    try
    {
      //得到同一类型的版本列表
      getVersionsofType(type);
      Vector list = new Vector();
      for (int i = 0; i < this.versions.size(); i++)
      {
        list.add( ( (VersionInfo) this.versions.get(i)).getVersionName());
      }
      this.versionList.setListData(list);
    }
    catch (Exception ex)
    {
      APLoggerFactory.getInstance().getLogger("client",10).info(ex);
    }
  }

  /**
   * Switches on upgradeType, while the type argument only selects which records to fetch. Each
   * removal steps i back by one so the element that moved into slot i is checked too: with app
   * types [1, 1, 3] under UPGRADE_UT, index 0 is removed, i returns to 0, the next 1 is removed,
   * and only 3 remains.
   */
  public void getVersionsofType(int type)  throws Exception
  {

    switch (upgradeType )
    {
      case UPGRADE_UT://升级band tracker 要找band tracker的版本
        this.versions = SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(type));
        for (int i = 0; i < this.versions.size(); i++)
        {
          if ( ( (VersionInfo) this.versions.get(i)).getAppType() == 1)
          {
            this.versions.remove(i);
            i--;
          }
        }
        break;
      case UPGRADE_BOOTLOADER:
        this.versions = SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(type));
        for (int i = 0; i < this.versions.size(); i++)
        {
          if ( ( (VersionInfo) this.versions.get(i)).getAppType() != 1)//1是bootloader
          {
            this.versions.remove(i);
            i--;
          }
        }
        break;
      case UPGRADE_RPT:
        this.versions = SystemVersionDataModel.getInstance().
            getRptVersionOfType(new Long(type), null);
        for (int i = 0; i < this.versions.size(); i++)
        {
          VersionInfo carboy = ( (VersionInfo) this.versions.get(i));
          if (carboy.getAppType() == 999 ||
              carboy.getAppType() == 1)
          {
            this.versions.remove(i);
            i--;
          }
        }
        break;
      case UPGRADE_DSP:
        this.versions = SystemVersionDataModel.getInstance().
            getRptVersionOfType(new Long(type), null);
        for (int i = 0; i < this.versions.size(); i++)
        {
          if ( ( (VersionInfo) this.versions.get(i)).getAppType() !=
              999)
          {
            this.versions.remove(i);
            i--;
          }
        }
        break;
        case UPGRADE_RPT_BOOTLOADER:
        this.versions = SystemVersionDataModel.getInstance().
            getRptVersionOfType(new Long(type), null);
        for (int i = 0; i < this.versions.size(); i++)
        {
          if ( ( (VersionInfo) this.versions.get(i)).getAppType() !=
              1)
          {
            this.versions.remove(i);
            i--;
          }
        }
        break;
    }
  }

  /**
   * UPGRADE_RPT and UPGRADE_DSP share updateRPTSoftware, and both bootloader types share
   * updateBootloader, so the version filter is what tells them apart. An unknown type sends
   * nothing and returns an empty list.
   */
  public ArrayList doUpgradeAction(ArrayList eids, VersionInfo version) throws
      Exception
  {
    ArrayList reqEvent = new ArrayList();
    switch (this.upgradeType )
    {
      case UPGRADE_UT://升级band tracker
        reqEvent = VersionDownloadDataModel.getInstance().updateUTSoftware(eids,
            version,null);
        break;
      case UPGRADE_BOOTLOADER:
        reqEvent = VersionDownloadDataModel.getInstance().updateBootloader(eids,
            version,null);
        break;
      case UPGRADE_RPT:
      case UPGRADE_DSP:
        reqEvent = VersionDownloadDataModel.getInstance().updateRPTSoftware(eids,
            version,null);
        break;
      case UPGRADE_RPT_BOOTLOADER:
         reqEvent = VersionDownloadDataModel.getInstance().updateBootloader(eids,
             version,null);
         break;
    }
    return reqEvent;
  }

  /**
   * Stores the targets and loads versions for the type code. When the targets are not null, it
   * also titles the border and adds a disabled tree with one eid per target, formatted by
   * eidToString with 8, and it grows the window to 400 by 400.
   */
  public void setObject(ArrayList obj, int type)
  {
    this.objList = obj;

    initList(type);//初始化版本列表

    if (this.objList != null)
    {
      setBorder();

      DefaultMutableTreeNode root = new DefaultMutableTreeNode(selectedObjectTitle);
      DefaultTreeModel treeModel = new DefaultTreeModel(root);

      JTree tree = new JTree(treeModel);
      tree.setCellRenderer(new EnableTreeCellRender());

      for (int i = 0; i < this.objList.size(); i++)
      {
        DefaultMutableTreeNode node;
        // Object[] rows show element 1 here, while ok() sends element 0 and setBorder reads
        // element 2 as the type code.
        if (this.objList.get(i) instanceof Object[])//band tracker
        {
          Object[] utInfo = (Object[]) this.objList.get(i);
          node = new DefaultMutableTreeNode(ConvertUtil.eidToString(
              ( (Long) utInfo[1]).longValue(),8));
          root.add(node);
        }
        else if (this.objList.get(i) instanceof CPE)//cpe
        {
          CPE cpe = (CPE) this.objList.get(i);
          node = new DefaultMutableTreeNode(ConvertUtil.eidToString(cpe.getEid(),8));
          root.add(node);
        }
        else if (this.objList.get(i) instanceof TConfCpe)//cpe
        {
          TConfCpe cpe = (TConfCpe) this.objList.get(i);
          node = new DefaultMutableTreeNode(ConvertUtil.eidToString(cpe.getEid(),8));
          root.add(node);
        }
        else if (this.objList.get(i) instanceof TConfRpt)//swrpt
        {
          TConfRpt rpt = (TConfRpt) this.objList.get(i);
          node = new DefaultMutableTreeNode(ConvertUtil.eidToString(rpt.getEid().longValue(),8));
          root.add(node);
        }
      }
      // Disabled so the tree only displays the targets; reload makes the model publish the nodes
      // added above.
      tree.setEnabled(false);
      treeModel.reload();
      JPanel treePanel = new JPanel();
      treePanel.setLayout(new BorderLayout());
      treePanel.add(tree, BorderLayout.CENTER);
      JScrollPane jScrollPanel = new JScrollPane(treePanel);
      jScrollPanel.setBorder(new TitledBorder(LineBorder.
                                              createGrayLineBorder(),selectedObjectTitle));
      jScrollPanel.setSize(getContentPane().getWidth(), 100);

      this.contentPanel.add(jScrollPanel, BorderLayout.CENTER);

      this.setSize(400,400);
    }
  }

  /**
   * Only the first target's type code is used, looked up among repeater types. A missing type
   * leaves the title unchanged, and an empty list or a failed lookup goes to ExceptionHandler.
   */
  private void setBorder()
  {
    try{
    int typeCode = 0;
    if (this.objList.get(0) instanceof Object[])//band tracker
    {
      Object[] utInfo = (Object[]) this.objList.get(0);
      typeCode = ((Integer) utInfo[2]).intValue();
    }
    else if (this.objList.get(0) instanceof CPE)//cpe
    {
      CPE cpe = (CPE) this.objList.get(0);
      typeCode = cpe.getType();
    }
    else if (this.objList.get(0) instanceof TConfCpe)//cpe
    {
      TConfCpe cpe = (TConfCpe) this.objList.get(0);
      typeCode = TypeUtil.getType(cpe.getHardwaretype().byteValue(),cpe.getSoftwaretype().byteValue());
    }
    else if (this.objList.get(0) instanceof TConfRpt)//swrpt
    {
      TConfRpt rpt = (TConfRpt) this.objList.get(0);
      typeCode = rpt.getCpe().getType();
    }
    ResourceType type = (ResourceType)ResourceManagerModel.getInstance().getAllRepeaterType().get(new Long(typeCode));
    if (type == null)
       return;
    String title = border.getTitle();
    String rptType = type.getName(SystemConst.getProperty("platform"));
    // The pattern is the regex \[type\], so it matches the literal text [type] and not a character
    // class.
    if (rptType != null)
      title = title.replaceAll("\\" + "[type\\]", rptType);
    // This changes the same TitledBorder that initComponent already placed on the version list's
    // scroll pane.
    border.setTitle(title);
  }
    catch(Exception ex)
    {
      ExceptionHandler.handleException(ex);
    }
  }

  public String getHelpFileName()
  {
    return helpFileName;
  }

  public void setHelpFileName(String helpFileName)
  {
    this.helpFileName = helpFileName;
  }

  public String getHelpHotName()
  {
    return helpHotName;
  }

  public void setHelpHotName(String helpHotName)
  {
    this.helpHotName = helpHotName;
  }

}
