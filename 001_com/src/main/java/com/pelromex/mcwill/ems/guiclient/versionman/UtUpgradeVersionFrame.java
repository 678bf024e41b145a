/*
 * Lets the user pick one UT version and start a batch upgrade of a set of terminals. After
 * construction, setObjet must be called. It stores the terminal list, fills the version list
 * through initList, retitles the list border through setBorder, and adds a disabled tree that
 * shows each terminal's eid. ok() then turns the stored list into an id list, asks
 * VersionDownloadDataModel to start the upgrade, and hands the returned transactions to a progress
 * frame. objList and versions are shared between these steps, and versions must stay index-aligned
 * with the names shown in versionList.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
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
 * UT批量升级版本界面
 */

public class UtUpgradeVersionFrame extends InterFrame{
	/**
	 * Holds the version list at NORTH, the terminal tree added by setObjet at CENTER and the
	 * buttons at SOUTH.
	 */
	private JPanel contentPanel;
	/**
	 * Shows version names only; its selected index is used to find the matching VersionInfo in
	 * versions, so both must keep the same order.
	 */
	private JList versionList;
	
	private IconButton okButton = new IconButton(
			FrameCommon.getProperty("all", "ok"),
			"images" + File.separator + "button_ok.gif");

	private IconButton cancelButton = new IconButton(
			FrameCommon.getProperty("all", "cancel"),
			"images" + File.separator + "button_cancel.gif");
	
	protected IconButton helpButton = new IconButton(
			FrameCommon.getProperty("addmenu","help"),
			"images" + File.separator + "help.png");
	
	private JPanel buttonPanel;
	
	/**
	 * While this is empty the help button does nothing; the constructor sets it, so the page opens
	 * from then on.
	 */
	private String helpFileName = "";
	private String helpHotName = "";
	/**
	 * Kept as a field so setBorder can replace the title once the terminal type is known.
	 */
	private TitledBorder border = null;
	
	/**
	 * initComponent runs first so the content pane exists before the title and size are set;
	 * setObjet later enlarges the frame to 400x400 when terminals are given.
	 */
	public UtUpgradeVersionFrame(){
		initComponent();
		setTitle(FrameCommon.getProperty("systemversionframe", "ut_upgrade"));
		setSize(400,300);
		setHelpFileName("version" + File.separator + "utupgrade.html");
	}
	
	/**
	 * OK and Cancel delegate to ok() and cancel(); Help opens helpFileName at the anchor
	 * helpHotName through BrowserUtil.
	 */
	public void initButtonPanel() {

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
				if (!helpFileName.equals("")) {
					BrowserUtil.openPage(helpFileName, helpHotName);
				}			
			}			
		});
	}
	
	/**
	 * Must run before setObjet, which adds the tree to contentPanel and retitles border.
	 */
	private void initComponent(){
		contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		versionList = new JList();
		versionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scroll = new JScrollPane(versionList);
		border = new TitledBorder(FrameCommon.getProperty("systemversionframe", "selectutversion"));
		scroll.setBorder(border);
		scroll.setPreferredSize(new Dimension(300,200));
		contentPanel.add(scroll,BorderLayout.NORTH);
		
		initButtonPanel();
		contentPanel.add(buttonPanel,BorderLayout.SOUTH);
		
		this.setContentPane(contentPanel);		
	}
	
	public void cancel(){
		this.dispose();
	}
	
	public void ok(){
		// With no version selected, a prompt is shown and the frame stays open.
		if(versionList.getSelectedValue()==null){
			MessageFrame message = new MessageFrame();
			message.setMessage(0,
					FrameCommon.getProperty("systemversionframe", "noselectversion"));
			return;
		}
		// Converts each entry to the form passed to updateUTSoftware. An Object[] row gives its
		// first element, a CPE gives its eid as a Long, and any other entry (a TConfCpe record) is
		// passed as it is.
		ArrayList ne = new ArrayList();
		for(int i=0;i<objList.size();i++){
			if(objList.get(i) instanceof Object[]){
				Object back[] = (Object[])objList.get(i);
				ne.add(back[0]);
			}else if(objList.get(i) instanceof CPE){
				CPE cpe = (CPE)objList.get(i);
				ne.add(new Long(cpe.getEid()));
			}else{
				ne.add(objList.get(i));
			}
			
		}
		// The same index works in versions because initList filled versionList from versions in
		// the same order.
		VersionInfo version = (VersionInfo)versions.get(versionList.getSelectedIndex());
		try {
			// The progress frame is created before the upgrade call so its element list and
			// transactions can be set once the call returns. This frame is disposed only on
			// success, so after an exception it stays open for another try.
			VersionUpdateProgressFrame progressFrame = new VersionUpdateProgressFrame(2);
			ArrayList transSources = VersionDownloadDataModel.getInstance().updateUTSoftware(ne, version, null);
			progressFrame.setElement(objList);
			progressFrame.setTrans(transSources);	
			progressFrame.actionEvent();
			this.dispose();
		} catch (Exception e) {
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		
	}
	
	/**
	 * Terminals to upgrade, each in one of three forms: an Object[] row (id at 0, eid as Long at
	 * 1, type as Integer at 2), a CPE, or a TConfCpe record.
	 */
	private ArrayList objList;
	/**
	 * VersionInfo entries shown in versionList, in the same order.
	 */
	private ArrayList versions;
	/**
	 * Loads the versions for the given UT type and drops every entry whose app type is 1. The i--
	 * after remove makes the loop re-check the index that the next element has moved into. For
	 * example, app types [1,1,0] lose both leading entries and keep only the third. Errors are
	 * only logged, leaving versionList as it was.
	 */
	private void initList(int type){
		try {
			versions = SystemVersionDataModel
					.getInstance().getUtVersionOfType(new Long(type));
			for(int i=0;i<versions.size();i++){
				if(((VersionInfo)versions.get(i)).getAppType()==1)
					versions.remove(i--);
			}
			Vector names = new Vector();
			for(int i=0;i<versions.size();i++){
				names.add(((VersionInfo)versions.get(i)).getVersionName());
			}
			versionList.setListData(names);
		} catch (Exception e) {
			ClientConst.sysLogger.info(e);
		}
	}
	
	/**
	 * Stores the terminals and loads the versions for type. A non-null list also gets a border
	 * title and a read-only tree of eids, formatted by ConvertUtil.eidToString.
	 */
	public void setObjet(ArrayList ut,int type){
		this.objList = ut;
		initList(type);
		if(objList!=null){
			
			// setBorder reads objList.get(0) before objList is replaced by tmp; both lists start
			// with the same entry. An empty list makes get(0) throw, which setBorder reports
			// through ExceptionHandler.
			setBorder();
			
			DefaultMutableTreeNode root = new DefaultMutableTreeNode(
					FrameCommon.getProperty("all", "selectedut"));
			DefaultTreeModel model = new DefaultTreeModel(root);
			final JTree tree = new JTree(model);
			tree.setCellRenderer(new EnableTreeCellRender());
			// eids records the TConfCpe eids seen so far, so only one entry per eid is kept. tmp
			// collects the kept entries in their original order. Object[] rows and CPE objects are
			// kept without this check.
			ArrayList eids = new ArrayList();
			ArrayList tmp = new ArrayList();
			for(int i=0;i<objList.size();i++){
				if(objList.get(i) instanceof Object[]){
					Object back[] = (Object[])objList.get(i);
					tmp.add(back);
					root.add(new DefaultMutableTreeNode(
							ConvertUtil.eidToString(((Long)back[1]).longValue(),8)));
				}else if(objList.get(i) instanceof CPE){
					CPE cpe = (CPE)objList.get(i);
					tmp.add(cpe);
					root.add(new DefaultMutableTreeNode(
							ConvertUtil.eidToString(cpe.getEid(),8)));
				}else{
					TConfCpe cpe = (TConfCpe)objList.get(i);
					if(!eids.contains(new Long(cpe.getEid().longValue()))){	//过滤多余的EID
						eids.add(new Long(cpe.getEid().longValue()));
						tmp.add(cpe);
						root.add(new DefaultMutableTreeNode(
								ConvertUtil.eidToString(cpe.getEid(),8)));
					}
				}
			}
			
			// Disabled so the tree only displays the chosen terminals.
			tree.setEnabled(false);
			// Reloading makes the tree show the nodes that were added to root after the model was
			// built.
			model.reload();//重新加载
			JPanel utPanel = new JPanel();
			utPanel.setLayout(new BorderLayout());
			utPanel.add(tree, BorderLayout.CENTER);
			JScrollPane treeScroll = new JScrollPane(utPanel);
			treeScroll.setBorder(new TitledBorder(LineBorder
					.createGrayLineBorder(), FrameCommon.getProperty("all",
					"selectedut")));
			treeScroll.setSize(this.getContentPane().getWidth(), 100);
			contentPanel.add(treeScroll, BorderLayout.CENTER);
			// TConfCpe entries whose eid was already seen are dropped from objList.
			objList = tmp;
			setSize(400,400);
		}
	}
	
	/**
	 * Puts the name of the first terminal's UT type into the [type] placeholder of the version
	 * list title, so the whole batch is shown under that one type. The type comes from the Integer
	 * at index 2 of an Object[] row, from CPE.getType(), or from TypeUtil.getType with a
	 * TConfCpe's hardware and software types. If ResourceManagerModel does not know the type, the
	 * default title stays. Any exception is logged and reported.
	 */
	private void setBorder(){
		try{
			
		
			int type = -1;
			if(objList.get(0) instanceof Object[]){
				Object back[] = (Object[])objList.get(0);
				type = ((Integer)back[2]).intValue();
			}else if(objList.get(0) instanceof CPE){
				CPE cpe = (CPE)objList.get(0);
				type = cpe.getType();
			}else{
				TConfCpe cpe = (TConfCpe)objList.get(0);
				type = TypeUtil.getType(cpe.getHardwaretype(),cpe.getSoftwaretype());
			}
			ResourceType resourceType = (ResourceType) ResourceManagerModel.getInstance().getAllUtType()
				.get(new Long(type));
			if (resourceType == null) {
				return;
			}
			String title = FrameCommon.getProperty(
					"systemversionframe", "selectutversion");
			String name = resourceType.getName(SystemConst
					.getProperty("platform"));
			if(name != null){
				// replaceAll takes a regular expression, so the brackets of the placeholder are
				// escaped.
				title = title.replaceAll("\\[type\\]", name);	
			}
			border.setTitle(title);
		}catch(Exception e){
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
