/*
 * Lets the operator broadcast one UT software version to a list of network elements. The
 * constructor builds three parts: a tree of UT types loaded from ResourceManagerModel, a
 * single-selection version list, and a retry-count field. Clicking a type node fetches that type's
 * versions into dataList and shows their names in the list. setElement must supply the target
 * elements, which go into objList, before ok() runs. ok() checks the type, version and retry
 * count, sends the element IDs and the chosen VersionInfo to broadcastSoftware, and hands the
 * returned transactions to a VersionUpdateProgressFrame before disposing this frame.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class BroadcastUtVersion extends InterFrame
{
  private TypeTree utType;
  private JPanel content;
  private JTextField retryTime;
  private JList versionList;
  private JScrollPane listPane;
  protected IconButton okBut;
  protected IconButton cancelBut;
  protected IconButton helpButton;
  /**
   * Holds the VersionInfo entries of the last clicked UT type, in the same order as the rows of
   * versionList, so a selected row index picks its entry directly. It stays null until a type is
   * clicked.
   */
  private ArrayList dataList;
  /**
   * Holds the elements given to setElement. ok() reads each one as an IElement to get its ID, and
   * setElement reads each one as a NetElement to get its display text.
   */
  private ArrayList objList;
  private JPanel contentPanel;
  private String helpFileName = "";
  private String helpHotName = "";


  public BroadcastUtVersion()
  {
    initComponent();
    setTitle(FrameCommon.getProperty("systemversionframe",
        "ut_broadcast"));
    setSize(500, 500);
    setHelpFileName("version" + File.separator + "utbroadcast.html");
  }

  private void initComponent()
  {
    contentPanel = new JPanel();
    contentPanel.setLayout(new BorderLayout());
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());

    initTypeTree();
    content = new JPanel();
    JPanel buttonPanel = createButtonPanel();
    versionList = new JList();
    content.setLayout(new BorderLayout());
    listPane = new JScrollPane(versionList);
    listPane.setBorder(new TitledBorder(LineBorder.
        createGrayLineBorder(), FrameCommon.getProperty("all", "selectutversion")));
    content.add(listPane, BorderLayout.CENTER);
    JPanel text = new JPanel();
    JLabel retryTimeL = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "retrytime"));

    retryTime = new JTextField();
    // The document is built with a digits pattern and a maximum length of 3, but ok() still
    // range-checks the parsed value. For example, "300" fits in the field but is rejected because
    // it is above 255.
    FormatDocument fdoc = new FormatDocument("[0-9]+");
    fdoc.setMaxLen(3);
    retryTime.setDocument(fdoc);
    // The default retry count is 3. If the operator clears the field, ok() reports the empty
    // text as a retry count error.
    retryTime.setText("3");
    text.add(retryTimeL);
    text.setLayout(new GridLayout(1, 2));
    text.add(retryTime);
    versionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    content.add(text, BorderLayout.SOUTH);
    // The type tree sits on the west side, and the version list and retry field sit in the center.
    // setElement later puts the selected-element panel in contentPanel's center, below this panel.
    panel.add(this.utType, BorderLayout.WEST);
    panel.add(content, BorderLayout.CENTER);
    contentPanel.add(panel, BorderLayout.NORTH);
    contentPanel.add(buttonPanel, BorderLayout.SOUTH);
    setContentPane(contentPanel);
  }

  private void initTypeTree()
  {
    this.utType = new TypeTree();
    this.utType.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("all", "selectuttype")));
    // If loading the UT types fails, the error is logged and shown. The tree is left without those
    // types, but the click listener below is still attached.
    try
    {
      Hashtable utTypesList = ResourceManagerModel.getInstance().
          getAllUtType();

      this.utType.initTree(utTypesList);
    }
    catch (Exception ex)
    {
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
    this.utType.getTypeTree().addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        _moueseClicked(e);
      }
    });
  }

  /**
   * Converts the click position to a tree path, so clicks outside any node do nothing. The node
   * under the click is selected, and its object is cast to ResourceType to look up that type's
   * versions.
   */
  private void _moueseClicked(MouseEvent e)
  {
    JTree typeTree = this.utType.getTypeTree();
    TreePath path = typeTree.getPathForLocation(e.getX(), e.getY());
    if (null == path)
    {
      return;
    }
    typeTree.setSelectionPath(path);
    BasicTreeNode soureNode = (BasicTreeNode) path.getLastPathComponent();
    ResourceType type = (ResourceType) soureNode.getObject();

    Vector versionName = new Vector();
    try
    {
      this.dataList = SystemVersionDataModel.getInstance().
          getUtVersionOfType(type.getID());
      for (int i = 0; i < this.dataList.size(); i++)
      {
        VersionInfo info = (VersionInfo) this.dataList.get(i);

        String name = info.getVersionName();
        // A non-zero app type adds a label in brackets, with the numeric value as the fallback
        // text. For example, version "V1" with app type 2 and no "apptype_2" property shows as "V1
        // (2)". App type 0 shows the bare name.
        if (info.getAppType() != 0)
        {
          String apptype = FrameCommon.getNoneNullProperty(
              "systemversionframe", "apptype_" + info.getAppType(),
              info.getAppType() + "");
          name = name + " (" + apptype + ")";
        }

        versionName.add(name);
      }
      this.versionList.setListData(versionName);
    }
    catch (Exception ex)
    {
      // dataList is reset to empty so ok() reports "noversion". The list update after the catch
      // still shows any names collected before the failure.
      this.dataList = new ArrayList();
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }

    this.versionList.setListData(versionName);
  }

  private JPanel createButtonPanel()
  {
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    this.okBut = new IconButton(FrameCommon.getProperty("all", "ok"),
                                "images" + File.separator + "button_ok.gif");
    this.cancelBut = new IconButton(FrameCommon.getProperty("all", "cancel"),
                                    "images" + File.separator +
                                    "button_cancel.gif");

    this.helpButton = new IconButton(FrameCommon.getProperty("addmenu",
      "help"), "images" + File.separator + "help.png");

    buttonPanel.add(this.okBut);
    buttonPanel.add(this.cancelBut);
    buttonPanel.add(this.helpButton);
    this.okBut.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ok();
      }
    });

    this.cancelBut.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancel();
      }
    });

    this.helpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (!helpFileName.equals(""))
        {
          BrowserUtil.openPage(helpFileName, helpHotName);
        }
      }
    });

    return buttonPanel;
  }

  /**
   * The checks run in order: type selected, versions loaded, version row selected, retry count
   * valid. The first one that fails shows a message and returns, leaving the frame open.
   */
  public void ok()
  {
    if (this.utType.getTypeTree().getSelectionPath() == null)
    {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
                                        "systemversionframe",
                                        "selectnouttype"));
      return;
    }
    // The list is empty when the clicked type has no versions or when loading them failed.
    if ( (this.dataList == null) || (this.dataList.size() == 0))
    {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
                                        "systemversionframe", "noversion"));
      return;
    }
    int selectVersion = this.versionList.getSelectedIndex();
    if (selectVersion == -1)
    {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
                                        "systemversionframe", "selectnoversion"));
      return;
    }
    int retryTimes;
    try
    {
      // Empty or non-numeric text becomes -1, so the range check reports it. For example, "" gives
      // -1 and is rejected, "255" is accepted, and "0" is accepted.
      retryTimes = Integer.parseInt(this.retryTime.getText());
    }
    catch (NumberFormatException ex)
    {
      retryTimes = -1;
    }
    if ( (retryTimes < 0) || (retryTimes > 255))
    {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
                                        "systemversionframe", "retrytimeerror"));
      return;
    }
    ArrayList elementList = new ArrayList();
    // Requires setElement to have been called. The element IDs keep the same order as objList.
    for (int i = 0; i < this.objList.size(); i++)
    {
      elementList.add( ( (IElement) this.objList.get(i)).getId());
    }
    VersionInfo info = (VersionInfo) this.dataList.get(selectVersion);
    try
    {
      // The progress frame receives the same element list and the transactions returned by the
      // broadcast. This frame is disposed only if the request and the hand-off both complete
      // without an exception.
      VersionUpdateProgressFrame frame = new VersionUpdateProgressFrame(4);

      ArrayList transaction =
          VersionDownloadDataModel.getInstance().broadcastSoftware(elementList,
          info, Integer.parseInt(this.retryTime.getText()), null);
      frame.setElement(this.objList);
      frame.setTrans(transaction);
      frame.actionEvent();
      dispose();
    }
    catch (Exception ex)
    {
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  public void cancel()
  {
    setVisible(false);
    dispose();
  }

  /**
   * With a non-null list, builds a disabled tree with one child per element, showing its display
   * text followed by a space. The tree is wrapped in a titled scroll pane in contentPanel's
   * center, and the frame is resized to 400x400. A null list is stored as null and leaves the
   * layout unchanged.
   */
  public void setElement(ArrayList obj)
  {
    this.objList = obj;
    if (null != obj)
    {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode(FrameCommon.
          getProperty("all", "selectedne"));
      DefaultTreeModel treeModel = new DefaultTreeModel(root);
      JTree tree = new JTree(treeModel);
      tree.setCellRenderer(new EnableTreeCellRender());
      for (int i = 0; i < obj.size(); i++)
      {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode( ( (
            NetElement) obj.get(i)).getDisplayValue() + " ");
        root.add(node);
      }
      tree.setEnabled(false);
      treeModel.reload();
      JPanel content = new JPanel();
      content.setLayout(new BorderLayout());
      content.add(tree, BorderLayout.CENTER);
      JScrollPane panel = new JScrollPane(content);
      panel.setBorder(new TitledBorder(LineBorder.
                                       createGrayLineBorder(),
                                       FrameCommon.getProperty("all",
          "selectedne")));
      panel.setSize(this.getContentPane().getWidth(), 100);
      this.contentPanel.add(panel, BorderLayout.CENTER);
      this.setSize(400, 400);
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
