/*
 * Shows a dialog where the user picks a ut type from a tree and then one version of it, and starts
 * a software download of that version to the elements handed to setElement. Each click on a type
 * node replaces dataList with that type's VersionInfo objects and refills versionList with their
 * display names, keeping list row i aligned with dataList element i. ok() validates type, versions
 * and selection in that order, collects the ids of the objList elements and passes the transaction
 * from dowloadUTSoftware to a VersionUpdateProgressFrame. Because ok() reads objList directly,
 * setElement has to be called before it.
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
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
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
import javax.swing.tree.TreePath;

public class DownloadUtVersionFrame extends InterFrame {

	private TypeTree utType; // ut类型
	private JPanel content;
	private JList versionList;//ne版本列表
	private JScrollPane listPane;
	
	// button
	protected IconButton okBut;
	protected IconButton cancelBut;
	protected IconButton helpButton;

	/**
	 * VersionInfo list for the type last clicked, one entry per versionList row; null before any
	 * click, empty after a failed load.
	 */
	private ArrayList dataList; 
	/**
	 * Target elements from setElement, read as IElement for ids in ok() and as NetElement for
	 * display names in setElement.
	 */
	private ArrayList objList;
	// 主面板
	private JPanel contentPanel;

	//帮助文件名
	private String helpFileName = "";
	//热点名
	private String helpHotName = "";
	
	/**
	 * Components are built before the title, the 500x500 size and the utdownload help page are
	 * set; setting a help page is what lets the help button open anything.
	 */
	public DownloadUtVersionFrame() {
		initComponent();
		this.setTitle(FrameCommon.getProperty("systemversionframe", "ut_download"));
		 this.setSize(500,500);
		 this.setHelpFileName("version"+File.separator+"utdownload.html");
	}

	/*
	 * 初始化主面板
	 */
	private void initComponent() {
		// Puts the type tree (west) and version list (centre) into a panel at NORTH and the
		// buttons at SOUTH, leaving CENTER for the pane setElement adds.
		contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		
//		tree选择控件
		JPanel center = new JPanel();
		center.setLayout(new BorderLayout());
		// Must precede center.add(utType, ...) below, since this call is what creates utType.
		this.initTypeTree();
		
		//选择控件
		content = new JPanel();
		
		//button
		JPanel buttons = createButtonPanel();
		versionList = new JList(); 
		content.setLayout(new BorderLayout());
		listPane = new JScrollPane(versionList);
		listPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("all", "selectutversion")));
		content.add(listPane,BorderLayout.CENTER);  
		// One selected row at most, so ok() resolves a single version from getSelectedIndex.
		versionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		center.add(utType,BorderLayout.WEST);
		center.add(content,BorderLayout.CENTER);
		
		
		contentPanel.add(center,BorderLayout.NORTH);
		contentPanel.add(buttons,BorderLayout.SOUTH);
		
		this.setContentPane(contentPanel);
	}
	
	/**
	 * Fills the tree from getAllUtType; a failure is logged and handled, but the mouse listener is
	 * attached regardless.
	 */
	private void initTypeTree(){
		utType = new TypeTree();
		utType.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("all", "selectuttype")));
		/*logical*/
		Hashtable rs;
		try {
			rs = ResourceManagerModel.getInstance().getAllUtType();
			utType.initTree(rs);
		} catch (Exception e) {
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}

		/*add event*/
		utType.getTypeTree().addMouseListener(new MouseAdapter(){
			public void mouseClicked(java.awt.event.MouseEvent me){
				// Forwards every click; _moueseClicked returns early when the click hits no tree
				// row.
				_moueseClicked(me);
			}
		});
	}
	
	/**
	 * Reloads the versions for the type node under the mouse pointer.
	 */
	private void _moueseClicked(java.awt.event.MouseEvent me){
		JTree typeTree = this.utType.getTypeTree();
		TreePath tp = typeTree.getPathForLocation(me.getX(),me.getY());
		
		if (null == tp) return; 
		
		// Explicit selection makes the tree selection that ok() reads match the type whose
		// versions are listed.
		typeTree.setSelectionPath(tp);
		BasicTreeNode selectedNode = (BasicTreeNode) tp.getLastPathComponent();
		ResourceType type = (ResourceType)selectedNode.getObject();
		
		Vector itmes = new Vector(); 
		try {
			//重新加载版本
			dataList = SystemVersionDataModel.getInstance().getUtVersionOfType(type.getID());
			for( int i = 0; i < dataList.size();i++){
				VersionInfo tmpVersion = (VersionInfo)dataList.get(i);
				String versionName = tmpVersion.getVersionName();
				// Names with app type 0 stay as they are; others get a bracketed label from
				// property apptype_<n>, or the number when that property is missing, so U1 with
				// app type 4 and no such property becomes U1 (4).
				if( tmpVersion.getAppType() != 0 ){
					String type_name = FrameCommon.getNoneNullProperty("systemversionframe", "apptype_" + tmpVersion.getAppType(), tmpVersion.getAppType()+"");
					versionName +=" ("+type_name+")";
				}
				itmes.add(versionName);
			}
			versionList.setListData(itmes);
		} catch (Exception e) {
			// Emptying dataList here makes a later ok() stop at noversion instead of downloading a
			// version of a previously clicked type.
			this.dataList = new ArrayList();
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		
		// 刷新版本列表
		versionList.setListData(itmes);
	}
	
	
	/**
	 * 
	 * get the button panel
	 * @return JPanel
	 */
	private JPanel createButtonPanel() {
		// Builds a centred row of OK, cancel and help buttons and binds them to ok(), cancel() and
		// the help page.
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		this.okBut = new IconButton(FrameCommon.getProperty("all", "ok"),
				"images" + File.separator + "button_ok.gif");
		this.cancelBut = new IconButton(FrameCommon.getProperty("all",
				"cancel"), "images" + File.separator + "button_cancel.gif");
		this.helpButton = new IconButton(FrameCommon.getProperty("addmenu",
		"help"), "images" + File.separator + "help.png");
		
		buttonPanel.add(this.okBut);
		buttonPanel.add(this.cancelBut);
		buttonPanel.add(this.helpButton);

		//事件
		this.okBut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ok();
			}
		});
		this.cancelBut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});

		this.helpButton.addActionListener(new  ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//根据上下文帮助
				if (!helpFileName.equals("")) {
					// Runs only when helpFileName is not empty; helpHotName selects the spot
					// within the page.
					BrowserUtil.openPage(helpFileName, helpHotName);
				}
			}
		});

		
		return buttonPanel;
	}
	
	/**
	 * Stops with a message at the first missing piece: no type selected, no versions loaded, or no
	 * version row chosen.
	 */
	public void ok(){
		//获取选中的类型
		TreePath tp = this.utType.getTypeTree().getSelectionPath();
		
		if( null == tp ){
			new MessageFrame().setMessage(0,FrameCommon.getProperty("systemversionframe", "selectnouttype"));
			return;
		}
		
		//获取选择的版本 
		if( null == this.dataList || this.dataList.size() == 0 ){
			new MessageFrame().setMessage(0,FrameCommon.getProperty("systemversionframe", "noversion"));
			return;
		}
		
		int index = this.versionList.getSelectedIndex();
		if( -1 == index ){
			new MessageFrame().setMessage(0,FrameCommon.getProperty("systemversionframe", "selectnoversion"));
			return;
		}
		
		// Row index equals dataList index because the list is built one row per entry.
		VersionInfo info = (VersionInfo)this.dataList.get(index);
		
		ArrayList idList = new ArrayList();
		// Ids are gathered in objList order for the download request.
		for( int i = 0; i < this.objList.size();i++ ){
			idList.add(((IElement)this.objList.get(i)).getId());
		}
		
		try {
			VersionUpdateProgressFrame progress = new VersionUpdateProgressFrame(3);
			progress.setElement(this.objList);
			// The progress frame gets the element list and the transaction that dowloadUTSoftware
			// returns, then is shown through actionEvent.
			progress.setTrans(VersionDownloadDataModel.getInstance().dowloadUTSoftware(idList, info, null));
			progress.actionEvent();
			// Reached only when the download call did not throw; on an exception the error is
			// logged and handled and the dialog stays open.
			this.dispose();
		} catch (Exception e) {
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}//end catch
	}
	
	/**
	 * Closes the dialog without downloading.
	 */
	public void cancel(){
		this.setVisible(false);
		this.dispose();
	}
	
	/**
	 * Saves the targets and, when the list is not null, adds a disabled tree rooted at the
	 * selectedne label with one child per element display value; a null list is just stored.
	 */
	public void setElement(ArrayList al){
		this.objList = al;
	
		if(this.objList != null){
			// 显示选定NE 
			DefaultMutableTreeNode root =new DefaultMutableTreeNode(FrameCommon.getProperty("all","selectedne"));
			DefaultTreeModel treeModel = new DefaultTreeModel(root);
			JTree tree = new JTree(treeModel);
			// 设置Render
			tree.setCellRenderer(new EnableTreeCellRender());
			for(int t = 0;t < this.objList.size();t ++){
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(((NetElement)objList.get(t)).getDisplayValue());
				root.add(node);
			}
			// Disabled so the element tree is display-only.
			tree.setEnabled(false);
			treeModel.reload();
			
			JPanel treePane = new JPanel();
			treePane.setLayout(new BorderLayout());
			treePane.add(tree,BorderLayout.CENTER);
			
			JScrollPane sPanel = new JScrollPane(treePane);
			sPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), 
					FrameCommon.getProperty("all","selectedne")));
			sPanel.setSize(this.getContentPane().getWidth(),100);
			this.contentPanelAddComponent(sPanel);
			this.setSize(400,400);
		}
	}
	
	/**
	 * 添加组件
	 * @param panel
	 */
	private void contentPanelAddComponent(JScrollPane panel){
		// Uses the CENTER region initComponent kept free, between the type/version panel and the
		// buttons.
		this.contentPanel.add(panel,BorderLayout.CENTER);
	}
	

	/**
	 * @return the helpfileName
	 */
	public String getHelpFileName() {
		return helpFileName;
	}

	/**
	 * @param helpfileName the helpfileName to set
	 */
	public void setHelpFileName(String helpfileName) {
		// With an empty name the help button does nothing.
		this.helpFileName = helpfileName;
	}

	/**
	 * @return the helpHotName
	 */
	public String getHelpHotName() {
		return helpHotName;
	}

	/**
	 * @param helpHotName the helpHotName to set
	 */
	public void setHelpHotName(String helpHotName) {
		this.helpHotName = helpHotName;
	}
	

}
