/*
 * Builds a dialog that downloads one Z-model software file to a list of elements. setObjet must be
 * called with a non-null element list before ok runs: it stores the list, adds a read-only tree of
 * the element names and sets the title. ok collects each element's id and checks that the chosen
 * path is an existing file. It builds a ZModelVersionInfo from the typed type and version, asks
 * for confirmation if the file name differs from the name derived from that info, then starts the
 * download and hands the returned transactions to a VersionUpdateProgressFrame. The help button
 * opens helpFileName in a browser.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.versionman.ZModelVersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ZModelDownloadSoftwareFrame extends InterFrame
{
	private ZModuleVersionFileSelectPanel fileSelectPanel;

	private JPanel contentPanel;
    /**
     * Target elements set by setObjet; ok and setObjet both cast every entry to IElement, so any
     * other type fails there.
     */
    private ArrayList objList;
    private IconButton okButton = new IconButton(
        FrameCommon.getProperty("all", "ok"), "images" + File.separator + "button_ok.gif");
    private IconButton cancelButton = new IconButton(
        FrameCommon.getProperty("all", "cancel"),
        "images" + File.separator + "button_cancel.gif");
    protected IconButton helpButton = new IconButton(
        FrameCommon.getProperty("addmenu", "help"), "images" + File.separator + "help.png");
    private JPanel buttonPanel;        
    /**
     * An empty value makes the help button do nothing; the constructor sets the Z-model page.
     */
    private String helpFileName = "";  
    private String helpHotName = "";
    
	public ZModelDownloadSoftwareFrame()
	{
		super();
		initComponent();
        setHelpFileName("version"+File.separator+"zmoduledownload.html");
		this.setSize(500,380);
	}
	
    /**
     * Must run before buttonPanel is read, because initComponent adds the panel right after
     * calling this.
     */
    public void initButtonPanel()
    {
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        okButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    ok();
                }
            });

        cancelButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    cancel();
                }
            });
            helpButton.addActionListener(new ActionListener()
        	{
        		public void actionPerformed(ActionEvent e)
        		{
        			// helpHotName is passed along unchanged and is empty unless setHelpHotName was
        			// called.
        			if(!helpFileName.equals(""))
        			{
        				BrowserUtil.openPage(helpFileName,helpHotName);
        			}
        		}
        	});
    }
	
	private void initComponent()
	{
		contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		// The file selector sits in NORTH, leaving CENTER free for the element tree that setObjet
		// adds later.
		fileSelectPanel = new ZModuleVersionFileSelectPanel();
		contentPanel.add(fileSelectPanel,BorderLayout.NORTH);
		
		initButtonPanel();
		contentPanel.add(buttonPanel,BorderLayout.SOUTH);
		this.setContentPane(contentPanel);
	}
	
	public void cancel()
	{
		this.dispose();
	}
	
	public void ok()
	{
        ArrayList eids = new ArrayList();
        // Ids are collected in list order, so the download request names the elements in the same
        // order as objList.
        for(int i = 0;i <objList.size();i++)
        {
            eids.add(((IElement)objList.get(i)).getId());            
        }
        File file = new File(fileSelectPanel.getFilePath());
        // A path that is not an existing regular file, such as an empty field or a directory,
        // shows a message and leaves the frame open for another try.
        if(file == null || !file.isFile())
        {
            new MessageFrame().setMessage(1,
                FrameCommon.getProperty("systemversionframe","noselectversionfile"));
            return;
        }
        
        ZModelVersionInfo info = new ZModelVersionInfo();
        // Version and type are typed as dotted numbers and packed into longs by
        // ConvertUtil.ipToLong; ZModelUpgradeFrame uses longToIp to turn such longs back into text
        // for display.
        info.setVersion(ConvertUtil.ipToLong(fileSelectPanel.getVersionName()));
        info.setType(ConvertUtil.ipToLong(fileSelectPanel.getModelType()));
        
        // The comparison ignores case. A mismatch is only a warning: OK continues with the chosen
        // file, and any other answer returns with the frame still open.
        if(!info.getVersionFileName().equalsIgnoreCase(file.getName()))
        {
	        int result = JOptionPane.showConfirmDialog(this,
			FrameCommon.getProperty("systemversionframe","verion_name_mismatch"),
			FrameCommon.getProperty("all","attention"),JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);
			if(result !=  JOptionPane.OK_OPTION)
				return;
        }
        
        try
        {
        	// The file content is loaded before any download request is sent, so a read failure
        	// reaches the catch block and no request goes out.
        	info.initContent(file);
	        VersionUpdateProgressFrame progress = new VersionUpdateProgressFrame(5);
	        ArrayList trans = VersionDownloadDataModel.getInstance().downloadZModelSoftware(eids, info, null);
	        // The progress frame gets the same element list and the transaction list returned by
	        // the download; only after actionEvent has shown it is this frame disposed.
	        progress.setElement(objList);
	        progress.setTrans(trans);
			progress.actionEvent();
	        this.dispose();
        }
        catch (Exception e)
        {
            // Errors are logged, then reported to the user; the frame stays open.
            ClientConst.sysLogger.info(e);
            ExceptionHandler.handleException(e);
            return;
        }
	}
    /**
     * A null list is stored but builds no tree, and ok would then fail on objList. Each call adds
     * a new scroll pane to the CENTER region.
     */
    public void setObjet(ArrayList objList)
    {
    	this.objList = objList;
    	if(objList != null)
    	{
	        DefaultMutableTreeNode root = new DefaultMutableTreeNode(FrameCommon.getProperty("all","selectedne"));
	        DefaultTreeModel model = new DefaultTreeModel(root);
	
	        JTree allPathTree = new JTree(model);
	        allPathTree.setCellRenderer(new EnableTreeCellRender());
	        
	        for(int i = 0;i <objList.size();i++)
	        {
	            Object tmp = null;
	            String name = ((IElement)objList.get(i)).getDisplayValue();
	            DefaultMutableTreeNode child = new DefaultMutableTreeNode(name);
	            root.add(child);
	        }
	        // The tree is disabled so it only lists the targets and cannot be edited.
	        allPathTree.setEnabled(false);
	        model.reload();
	        
	        JPanel treePanel = new JPanel();
	        treePanel.setLayout(new BorderLayout());
	        treePanel.add(allPathTree,BorderLayout.CENTER);
	        JScrollPane scPane = new JScrollPane(treePanel);
	        scPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("all","selectedne")));
	        scPane.setSize(this.getContentPane().getWidth(), 100);

	        contentPanel.add(scPane,BorderLayout.CENTER);
	        // With exactly one element, the title template gets its [bts] placeholder replaced by
	        // that element's display name; with any other count the generic title is used.
	        if(objList.size() == 1)
	        {
				setTitle(FrameCommon.getProperty("systemversionframe","zmodel_dowload_1").
					replaceAll("\\[bts\\]",((IElement)objList.get(0)).getDisplayValue()));
	        }
	        else
	        {
				setTitle(FrameCommon.getProperty("systemversionframe","zmodel_dowload_0"));
	        }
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
