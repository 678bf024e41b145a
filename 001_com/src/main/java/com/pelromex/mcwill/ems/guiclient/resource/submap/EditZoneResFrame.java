/*
 * Dialog that adds a zone resource under a leaf submap chosen in a resource tree.
 * initDataEditPanel places the tree and a ZoneResInfoPanel on the left; it adds no preview panel.
 * On OK, okButtonAction requires the selected node to be a Submap with no child tree nodes and
 * validates the info panel. It then looks up a matching element and adds the new one only if none
 * is found, closing the dialog on success. setParentSubmap preselects a parent and locks the tree
 * built in initDataEditPanel.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditZoneResFrame extends NormalRecordEdit{

	private static final long serialVersionUID = -3886654925125123502L;

	private ResourceTree tree;
	
	private Submap parent = null;
	
	private ZoneResInfoPanel infoPanel;
	
	public EditZoneResFrame(){
		super();
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#initDataEditPanel()
	 */
	public void initDataEditPanel() {
		setDataType(0);
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "addZoneInfo"));
		
		tree = new ResourceTree(1);		
		JScrollPane treeScrollPane=new JScrollPane(tree);	
		treeScrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("addsubmapframe", "selectsubmap")));
		treeScrollPane.setPreferredSize(new Dimension(200,200));
		
		// The info panel also receives dataEditPanel. Only leftPanel is added to the 1x2 grid;
		// with one component and one fixed row, GridLayout computes (1 + 1 - 1) / 1 = 1 column, so
		// leftPanel fills the full width.
		infoPanel=new ZoneResInfoPanel(dataEditPanel);
		dataEditPanel.setLayout(new GridLayout(1,2));
		JPanel leftPanel=new JPanel();
		leftPanel.setLayout(new BorderLayout());
		leftPanel.add(treeScrollPane,BorderLayout.CENTER);
		leftPanel.add(infoPanel,BorderLayout.SOUTH);
		dataEditPanel.add(leftPanel);
		setSize(infoPanel.getFrameSize());
		setHelpFileName("resource"+File.separator+"addsubmap.html");
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#okButtonAction()
	 */
	public void okButtonAction() {
		JTree tree1=this.tree.getResourceTree();
		if (tree1.getSelectionPath()==null){
    		(new MessageFrame()).setMessage(0,FrameCommon.getProperty("checkmessage", "selectsubmap"));
    		return;
    	}
		BasicTreeNode currentNode=(BasicTreeNode)tree1.getSelectionPath().getLastPathComponent();
		if(!(currentNode.getObject() instanceof Submap)){
			(new MessageFrame()).setMessage(0,FrameCommon.getProperty("checkmessage", "selectsubmap"));
    		return;
    	}
		// Only leaf submaps are accepted: a node with any child in the tree is rejected with the
		// notEndSubmap message.
		if(currentNode.children().hasMoreElements()){
			(new MessageFrame()).setMessage(0,FrameCommon.getProperty("checkmessage", "notEndSubmap"));
    		return;
		}
		parent = (Submap)currentNode.getObject();
		if (parent==null) return;
		try{
			// When validation fails the method returns and the dialog stays open.
			if(!this.infoPanel.checkInfo()) return;
			try{
				IElement resource=this.infoPanel.getElement(false);
				if(parent!=null) resource.setParentID(parent.getId());
				// A null result means no matching element exists, so the resource is added and the
				// dialog closes. A match shows the zoneRes_error message and keeps the dialog open
				// without adding anything.
				IElement resouce_find = ResourceManagerModel.getInstance().getElement(resource, 6);
				if(resouce_find == null){
					ResourceManagerModel.getInstance().addElement(resource);
					this.dispose();
				}else {
					(new MessageFrame()).setMessage(0,FrameCommon.getProperty("checkmessage", "zoneRes_error"));
				}
			}catch(Exception e){
				ClientConst.resourceLogger.info(e);
				ExceptionHandler.handleException(e);
			}
		}catch(Exception e1){
			ClientConst.resourceLogger.info(e1);
			ExceptionHandler.handleException(e1);
		}
		
	}

	/**
	 * The tree field must already exist; the tree is disabled, so the preselected node stays the
	 * one okButtonAction reads.
	 */
	public void setParentSubmap(Submap parent)
	{
		this.parent=parent;
		this.tree.setSelectElement(parent);
		this.tree.setEnable(false);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#resetButtonAction()
	 */
	public void resetButtonAction() {
		// Reset clears only the info panel; the tree selection and parent are unchanged.
		this.infoPanel.setElement(null);
	}

}
