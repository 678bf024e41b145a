/*
 * Confirms a software upgrade for a chosen set of elements, in either BTS or UT mode. The mode is
 * passed to the constructor and picks the info label, the title and the help page. setObjet stores
 * the elements and lists them in a disabled tree; it must be called before ok(). ok() collects the
 * element IDs and sends them through updateBTSSoftware in either mode, then hands the result to a
 * VersionUpdateProgressFrame and disposes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class BtsUpgradeFrame extends InterFrame
{
  private JPanel contentPanel;
  private ArrayList objList;
  /**
   * These two values select the label, title, help page and tree root text. Any other type value
   * keeps the BTS label and sets no title or help file.
   */
  public static final int T_NE = 0;
  public static final int T_UT = 1;
  private IconButton okButton = new IconButton(FrameCommon.getProperty("all",
      "ok"), "images" + File.separator + "button_ok.gif");
  private IconButton cancelButton = new IconButton(FrameCommon.getProperty("all",
      "cancel"), "images" + File.separator + "button_cancel.gif");

  protected IconButton helpButton;
  private String helpFileName = "";
  private String helpHotName = "";
  private JPanel buttonPanel;

  /**
   * The field initializer uses T_NE, and the constructor overwrites it before initComponent reads
   * it.
   */
  private int type = BtsUpgradeFrame.T_NE;

  public BtsUpgradeFrame(int type)
  {
    this.helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"), "images" + File.
                                     separator + "help.png");
    // the type must be known before the components pick their info text
    this.type = type;
    this.initComponent();
    if (type == BtsUpgradeFrame.T_NE)
    {
      this.setTitle(FrameCommon.getProperty("systemversionframe", "bts_upgradate"));
      setHelpFileName("version" + File.separator + "neupgrade.html");
    }
    else if (type == BtsUpgradeFrame.T_UT)
    {
      this.setTitle(FrameCommon.getProperty("systemversionframe", "ut_upgrade"));
      setHelpFileName("version" + File.separator + "utupgrade.html");
    }

    this.setSize(400, 300);
  }

	/**
	 * The buttons are fields created once, so each call to this method adds another set of
	 * listeners to them. initComponent calls it once, before the panel is placed at the south
	 * edge.
	 */
	public void initButtonPanel()
	{
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ok();
			}
		});

		cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cancel();
			}
		});

		helpButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The help page opens only when a help file name has been set; the constructor
				// sets one for T_NE and T_UT.
				if (!helpFileName.equals(""))
				{
					BrowserUtil.openPage(helpFileName,helpHotName);
				}
			}
		});
	}

    private void initComponent()
    {
      this.contentPanel = new JPanel();
      this.contentPanel.setLayout(new BorderLayout());
      String label = FrameCommon.getProperty("systemversionframe", "info_bts_upgrade");
      if(this.type==BtsUpgradeFrame.T_UT){
    	  label = FrameCommon.getProperty("systemversionframe", "info_ut_upgrade");
      }
      JLabel lab = new JLabel(label);
      this.contentPanel.add(lab, BorderLayout.NORTH);

      initButtonPanel();
      this.contentPanel.add(buttonPanel, BorderLayout.SOUTH);
      this.setContentPane(contentPanel);
    }

    public void cancel()
    {
      this.dispose();
    }

    /**
     * Needs objList from setObjet, and each element must be an IElement. Any exception, including
     * one from the request, is logged and shown, and the frame stays open.
     */
    public void ok()
    {
      try
      {
        ArrayList elementIDs = new ArrayList();
        for (int i = 0; i < this.objList.size(); i++)
        {
          elementIDs.add( ( (IElement) this.objList.get(i)).getId());
        }
        // The progress frame is created before the request and is given the element list, so the
        // upgrade results can be shown per element once setResult supplies the transaction list.
        VersionUpdateProgressFrame frame = new VersionUpdateProgressFrame(0);
        frame.setElement(this.objList);
        ArrayList translist = VersionDownloadDataModel.getInstance().
            updateBTSSoftware(elementIDs, null);
        frame.setResult(translist);
        frame.actionEvent();
        // The frame is disposed only after the progress frame has taken over.
        this.cancel();
      }
      catch (Exception ex)
      {
        ClientConst.sysLogger.info(ex);
        ExceptionHandler.handleException(ex);
      }
    }

    /**
     * The root node text follows the type stored by the constructor, "selectedut" for UT mode and
     * "selectedne" otherwise. Each element is shown by its NetElement display text. A null list is
     * stored as null and adds no panel.
     */
    public void setObjet(ArrayList obj,int type)
    {
      this.objList = obj;
      if (null != obj)
      {
        String nodeString = "selectedne";
        if (this.type == BtsUpgradeFrame.T_UT)
        {
          nodeString = "selectedut";
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(
            FrameCommon.getProperty("all", nodeString));
        DefaultTreeModel treeModel = new DefaultTreeModel(root);
        JTree tree = new JTree(treeModel);
        tree.setCellRenderer(new EnableTreeCellRender());
        for (int i = 0; i < obj.size(); i++)
        {
          DefaultMutableTreeNode node = new DefaultMutableTreeNode( ( (
              NetElement) obj.get(i)).getDisplayValue());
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
        // The frame grows from the constructor's 400x300 to 400x400 to make room for the element
        // list.
        this.setSize(400, 400);
      }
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

	public void setHelpHotName(String helpHotName) {
		this.helpHotName = helpHotName;
	}
}
