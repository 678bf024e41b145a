/*
 * Dialog in which the user picks one software version and starts downloading it to a set of
 * targets chosen beforehand. The targets are either network elements or units, fixed by the mode
 * given to the constructor. After construction the caller calls setObjet with the targets and a
 * type id. That fills the version list from SystemVersionDataModel, retitles the list border from
 * the first target's resource type, and adds a read-only tree of the targets. OK turns the targets
 * into ids and asks VersionDownloadDataModel to download the selected version. It then passes the
 * returned list and the targets to a VersionUpdateProgressFrame and closes the dialog.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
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
 * DownloadVersionFrame ,选择需要下载的版本及要下载至的实例对话框
 */
public class DownloadVersionFrame extends InterFrame
{
    private static final long serialVersionUID = 1332237345705496519L;

    private JPanel contentPanel = null;

    /**
     * Rows are the display strings built in initList, in the same order as versions, so a row
     * index is also an index into versions.
     */
    private JList versionList = null;

    /**
     * Holds either IElement objects or Object[] rows; the code reads index 0 as the id, 1 as a
     * Long eid and 2 as an Integer unit type id. It stays null until setObjet is called.
     */
    private ArrayList objList = null; // 要下载至的实例列表

    private ArrayList versions = null; // 要下载的版本列表

    public static final int T_NE = 0; // 下载至NE

    public static final int T_UT = 1; // 下载至unit

    /**
     * Chooses the download call, progress mode, titles, property keys and resource-type table;
     * only T_NE and T_UT are handled.
     */
    private int type = 0; // 对话框的类型(T_NE/T_UT)

    private IconButton okButton = null;

    private IconButton cancelButton = null;
    
    protected IconButton helpButton;
    
    // 帮助页面的文件名及热点名
	private String helpFileName = "";
	
	/**
	 * Passed as the second argument to BrowserUtil.openPage together with helpFileName.
	 */
	private String helpHotName = "";

    private JPanel buttonPanel = null;

    /**
     * Kept in a field so setBorder can replace the generic title once the targets' type is known.
     */
    private TitledBorder border = null;

    /**
     * This is the constructor of the class
     */
    public DownloadVersionFrame(int type) {
        super();
        // The buttons are created before initComponent because initButtonPanel adds them to the
        // panel and attaches their listeners.
        okButton = new IconButton(FrameCommon.getProperty("all", "ok"), "images"
                + File.separator + "button_ok.gif");
        cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"),
                "images" + File.separator + "button_cancel.gif");
        helpButton = new IconButton(FrameCommon
				.getProperty("addmenu", "help"), "images" + File.separator
				+ "help.png");

        this.type = type;
        // type is assigned first because initComponent reads it to pick the border key.
        initComponent();
        // Any type other than T_NE or T_UT leaves the title unset and the help file name empty, so
        // the help button does nothing.
        if (type == T_NE) {
            setTitle(FrameCommon.getProperty("systemversionframe",
                    "bts_dowload"));
            setHelpFileName( "version" + File.separator
					+ "nedownload.html");
        } else if (type == T_UT) {
            setTitle(FrameCommon.getProperty("systemversionframe", "ut_download"));
            setHelpFileName( "version" + File.separator
					+ "utdownload.html");
        }
        // setObjet enlarges this to 400x400 when it adds the target tree.
        this.setSize(400, 300);
    }
    
    public void initButtonPanel( )
    {
    	buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ok();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               cancel();
            }
        });
        
        helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The help page is opened only when a help file name has been set.
				if (!helpFileName.equals(""))
					BrowserUtil.openPage(helpFileName, helpHotName);
			}
		});
    }

    private void initComponent() {
        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());

        versionList = new JList();
        // Single selection lets ok download exactly one version.
        versionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane panel = new JScrollPane(versionList);
        // This generic title is replaced by setBorder, which substitutes the target type's name
        // for the "[type]" token.
        String key = "selectneversion";
        if (type == T_UT)
            key = "selectutversion";
        border = new TitledBorder(FrameCommon.getProperty("systemversionframe",
                key));
        panel.setBorder(border);
        panel.setPreferredSize(new Dimension(300, 200));
        // The list sits in NORTH so that setObjet can later place the target tree in CENTER,
        // between the list and the buttons.
        contentPanel.add(panel, BorderLayout.NORTH);

        initButtonPanel();
        contentPanel.add(buttonPanel, BorderLayout.SOUTH);
        this.setContentPane(contentPanel);
    }

    public void cancel() {
        this.dispose();
    }

    public void ok() {
        // With nothing selected, a message is shown and the dialog stays open without downloading.
        if (versionList.getSelectedValue() == null) {
            new MessageFrame().setMessage(0,
                    FrameCommon.getProperty("systemversionframe",
                            "noselectversion"));
            return;
        }
        ArrayList ids = new ArrayList(); // 要下载至的实例的序号列表
        // objList must already be set through setObjet. Entries that are neither IElement nor
        // Object[] are skipped, so ids can be shorter than objList.
        for (int i = 0; i < objList.size(); i++) {
        	Object obj = objList.get(i);
            if( obj instanceof IElement )
            	ids.add(((IElement)objList.get(i)).getId());
            else if( obj instanceof Object[])
            	ids.add(((Object[])obj)[0]);
        }
        // The selected row index maps directly into versions because initList builds both in the
        // same loop.
        VersionInfo info = (VersionInfo) versions.get(versionList
                .getSelectedIndex());

        try {
            if (type == T_NE) {
                // NE downloads use progress mode 1 and UT downloads use mode 3; otherwise the two
                // branches are the same.
                VersionUpdateProgressFrame progress = new VersionUpdateProgressFrame(
                        1);
                ArrayList list = VersionDownloadDataModel.getInstance()
                        .dowloadBTSSoftware(ids, info,
                                null);
                // The progress frame receives the original target objects and the list returned by
                // the download call, then actionEvent starts it.
                progress.setElement(objList);
                progress.setTrans(list);
                progress.actionEvent();
            } else if (type == T_UT) {
                VersionUpdateProgressFrame progress = new VersionUpdateProgressFrame(
                        3);
                ArrayList list = VersionDownloadDataModel.getInstance()
                        .dowloadUTSoftware(ids, info,
                                null);
                progress.setElement(objList);
                progress.setTrans(list);
                progress.actionEvent();
            }
            // The dialog closes only after the download request returns. On an exception it is
            // logged and shown, and the dialog stays open for another try.
            this.dispose();
        } catch (Exception exception) {
            ClientConst.sysLogger.info(exception);
            ExceptionHandler.handleException(exception);
        }
    }

    /**
     * 初始化版本列表
     */
    private void initList(int id) {
        // id is a resource type id. On failure the exception is only logged, and versions and the
        // list keep their previous contents.
        try {
            if (type == T_NE) {
                versions = SystemVersionDataModel.getInstance()
                        .getNeVersionOfType(new Long(id));
            } else {
                versions = SystemVersionDataModel.getInstance()
                        .getUtVersionOfType(new Long(id));
            }

            Vector list = new Vector();
            for (int i = 0; i < versions.size(); i++) {
                VersionInfo info = (VersionInfo) versions.get(i);
                String str = info.getVersionName();
                // A non-zero app type adds a bracketed label. For example, a unit version with app
                // type 2 uses key "apptype_2" and an NE version uses "neapptype_2", with "2"
                // passed as the third argument.
                if(info.getAppType() != 0){
                	String key = "apptype_"+info.getAppType();
                	if(!info.isUt())
                		key = "ne"+key;
                	str += " ("+FrameCommon.getNoneNullProperty("systemversionframe", key, info.getAppType()+"")+")";
                }
                list.add(str);
            }
            versionList.setListData(list);
        } catch (Exception exception) {
            ClientConst.sysLogger.info(exception);
        }
    }

    /**
     * 设置选中的实例
     */
    public void setObjet(ArrayList list, int type) {
        // objList must be assigned before setBorder, which reads its first entry. The type
        // parameter hides the field: it is passed to initList as the type id for the version query
        // and is also compared with 1 to pick the tree label.
        this.objList = list;
        initList(type);
        // With a null list only the versions are loaded; the border, tree and size stay unchanged.
        if( objList != null) {
	        // 设置标题
	        setBorder();
	
	        String key = "selectedne";
	        if (type == 1)
	            key = "selectedut";
	        DefaultMutableTreeNode root = new DefaultMutableTreeNode(
	                FrameCommon.getProperty("all", key));
	        DefaultTreeModel model = new DefaultTreeModel(root);
	        JTree tree = new JTree(model);
	        tree.setCellRenderer(new EnableTreeCellRender());
	        // Object[] targets are shown by their eid formatted through eidToString with width 8,
	        // and IElement targets by their display value. Any other entry gets a node with a null
	        // label.
	        for (int i = 0; i < list.size(); i++) {
                Object obj = list.get(i);
	        	String id = null;
                if( obj instanceof Object[] )
                	id = ConvertUtil.eidToString((Long)((Object[])list.get(i))[1],8);
                else if( obj instanceof IElement)
                	id = ((IElement)list.get(i)).getDisplayValue();
	            DefaultMutableTreeNode node = new DefaultMutableTreeNode(id);
	            root.add(node);
	        }
	        // The tree is disabled so it only lists the targets and cannot be edited.
	        tree.setEnabled(false);
	        model.reload();
	
	        JPanel panel = new JPanel();
	        panel.setLayout(new BorderLayout());
	        panel.add(tree, BorderLayout.CENTER);
	        JScrollPane jsp = new JScrollPane(panel);
	        jsp.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
	                FrameCommon.getProperty("all", key)));
	        jsp.setSize(getContentPane().getWidth(), 100);
	        contentPanel.add(jsp, BorderLayout.CENTER);
	        this.setSize(400, 400);
        }
    }

    /**
     * The title is taken from the first target only. In UT mode the type id comes from an Object[]
     * entry's index 2 or from a CPE, and any other entry leaves it at 0. In NE mode the first
     * entry is cast to BTS. An empty list, an unknown type id or a failed cast is logged and
     * reported, and the generic title stays.
     */
    private void setBorder() {
        try {
            if (type == T_UT) {
                int typeId = 0;

                if (objList.get(0) instanceof Object[])
                    typeId = ((Integer) ((Object[]) objList.get(0))[2]).intValue();
                else if (objList.get(0) instanceof CPE)
                    typeId = ((CPE)objList.get(0)).getType();

                ResourceType type = (ResourceType) ResourceManagerModel
                        .getInstance().getAllUtType().get(new Long(typeId));
                // The type name is looked up for the "platform" system property value, then
                // replaces the literal "[type]" token in the title template.
                String name = type.getName(SystemConst.getProperty("platform"));
                String str = FrameCommon.getProperty("systemversionframe",
						"selectutversion").replaceAll("\\[type\\]", name);
				border.setTitle(str);
            } else if (type == T_NE) {
                int typeId = ((BTS) objList.get(0)).getType();

                ResourceType type = (ResourceType) ResourceManagerModel
                        .getInstance().getAllNeType().get(new Long(typeId));
                String name = type.getName(SystemConst.getProperty("platform"));
                String str = FrameCommon.getProperty("systemversionframe",
						"selectneversion").replaceAll("\\[type\\]", name);
				border.setTitle(str);
            }
        } catch (Exception e) {
            ClientConst.sysLogger.info(e);
            ExceptionHandler.handleException(e);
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
