/*
 * Adds or updates a network element in the resource model, with a tree for choosing the parent
 * submap shown above an info panel. initDataEditPanel builds the tree and the panel, and the
 * constructors then choose the mode. The no-argument constructor leaves ADD, the one-element
 * constructor switches to UPDATE and preloads the element, and the two-argument one stays in ADD,
 * passes the element to setModuleBts and locks the tree. On OK the parent is read from the tree
 * selection and the panel validates and builds the element. A BTS whose frequency matches no zone
 * of the submap needs confirmation, and then the element is added or updated and the frame closes.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditNetElementFrame extends NormalRecordEdit{

	private static final long serialVersionUID = -4424348967918050491L;

	public final static int ADD = 0;

	public final static int UPDATE = 1;
	
	private ResourceTree tree;
	
	protected NetElementInfoPanel infoPanel;
	
	private Submap parent;
	
	private NetElement netElement;
	
	/**
	 * Decides between addElement and updateElement in okButtonAction; only the one-element
	 * constructor sets UPDATE.
	 */
	private int operType = ADD;
	
	public EditNetElementFrame() {
		
	}
	
	public EditNetElementFrame(NetElement netElement) {
		this.netElement = netElement;
		operType = UPDATE;
		setTitle(FrameCommon.getNoneNullProperty("resourcemanagerframe",
				"updateframe_title_1", null).replaceAll("\\[replace\\]",
				netElement.getDisplayValue()));

		setHelpFileName("resource" + File.separator + "updatebts.html");

		// infoPanel and tree are created in initDataEditPanel, which must have run before this
		// constructor body.
		infoPanel.setElement(this.netElement);
		try {
			// If the parent lookup or cast fails, the exception is ignored and the tree selection
			// is left unchanged.
			parent = (Submap)ResourceManagerModel.getInstance().getElement(netElement.getParentID(), 0);
			tree.setSelectElement(parent);
		}
		catch (Exception e) {
			
		}
		
		// A BTS with a non-zero parentNeid is treated as a module BTS: the panel gets
		// setModuleBts, and the title key has the element type appended to updateframe_title2_.
		if((netElement instanceof BTS) && ((BTS)netElement).getParentNeid().longValue() != 0){
			infoPanel.setModuleBts((BTS)netElement);
			setTitle(FrameCommon.getNoneNullProperty("resourcemanagerframe",
					"updateframe_title2_" + netElement.getElementType(), null).replaceAll("\\[replace\\]",
					netElement.getDisplayValue()));
		}
	}
	
	public EditNetElementFrame(NetElement netElement, boolean isAddMoudleBTS){
		setTitle(FrameCommon.getProperty("addneframe", "title2"));
		try {
			parent = (Submap)ResourceManagerModel.getInstance().getElement(netElement.getParentID(), 0);
			tree.setSelectElement(parent);
			tree.setEnable(false);
		}
		catch (Exception e) {
			
		}
		// Casts without a check, so an argument that is not a BTS throws ClassCastException;
		// operType stays ADD, so OK adds a new element.
		infoPanel.setModuleBts((BTS)netElement);
	}
	
	public void initDataEditPanel() {
		infoPanel = new NetElementInfoPanel();
		dataEditPanel.setLayout(new BorderLayout());
		tree = new ResourceTree(1);
		JScrollPane scrollPane = new JScrollPane(tree);
		scrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("addsubmapframe", "selectsubmap")));
		scrollPane.setPreferredSize(new Dimension(200, 150));
		dataEditPanel.add(scrollPane, BorderLayout.NORTH);

		// Add-mode title and help file; the update constructors replace them afterwards.
		setTitle(FrameCommon.getProperty("addneframe", "title"));
		setHelpFileName("resource" + File.separator + "addbts.html");
		dataEditPanel.add(infoPanel, BorderLayout.SOUTH);
		setSize(infoPanel.getFrameSize());
	}
	
	public void okButtonAction() {
		try {
			Long parentID = null;
			
			// The parent is always read back from the tree selection, so setSubmap and the
			// constructors take effect only through the node selected in the tree.
			parent = getParentSubmap();
			if(parent != null){
				parentID = parent.getId();
			}
			// A null parent means getParentSubmap already showed a message, or the selected node
			// held no object; either way nothing is saved.
			if(parentID == null){
				return;
			}
			
			if(!infoPanel.checkInfo()){
				return;
			}
			try{
				IElement element = infoPanel.getElement(false);
				element.setParentID(parentID);
				
				// BTS frequency differs from its zone's: ask before saving
				if(!checkZoneResInfo(element)){
					int n = JOptionPane.showInternalConfirmDialog(
							EditNetElementFrame.this,
							FrameCommon.getProperty("resourcemanagerframe","BTSFreq_differ_with_zoneFreq"),
							SystemConst.getProperty("systemname"),JOptionPane.OK_CANCEL_OPTION);
					// Any answer other than OK, including closing the dialog, abandons the save
					// and keeps the frame open.
					if(n!=JOptionPane.OK_OPTION){
						return;
					}
				}
				
				if(operType == UPDATE){
					ResourceManagerModel.getInstance().updateElement(element);
				}
				else {
					ResourceManagerModel.getInstance().addElement(element);
				}
				
				this.dispose();
			}
			catch (Exception e) {
				ClientConst.resourceLogger.info(e);
				ExceptionHandler.handleException(e);
				return;
			}
		}
		catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
			return;
		}

	}
	
	/**
	 * Returns true when the element is not a BTS, when the submap has no zones, or when some zone
	 * has both the same type and the same start frequency index; otherwise returns false.
	 */
	private boolean checkZoneResInfo(IElement element) throws Exception {
		if(!(element instanceof BTS)){
			return true;
		}
		
		String condition = "and z.submapID = "+element.getParentID();
		
		List list = ResourceQueryModel.getInstance().
			getZoneResQueryResult(condition, -1, -1);

		if(list==null || list.size()==0){
			return true;
		}
		
		// Zone rows hold the type in column 3 and the frequency value in column 4; the BTS type is
		// compared modulo 100, so type 105 matches zone type 5.
		int valueType = ((BTS)element).getType();
		// Stays -1 when the BTS has no RF configuration, so it then matches only a zone whose
		// value is -1.
		long value = -1;
		TConfRfconf confRfconf = ConfigDataModel.getInstance().getTConfRfconf(element.getId());
		if(confRfconf!=null){
			value = confRfconf.getStartfreqindex();
		}
		
		boolean result = false;
		
		for(int i=0;i<list.size();i++){
			Object[] zoneArray = (Object[])list.get(i);
			Integer ztype = (Integer)zoneArray[3];
			Long zvalue = (Long)zoneArray[4];
			
			if(ztype.intValue() == valueType%100){
				if(value == zvalue.longValue()){
					result =  true;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns null with a message when nothing is selected or when the selected submap's first
	 * child is itself a submap; a node holding no object gives null without a message.
	 */
	private Submap getParentSubmap() throws Exception{
		
		Submap parent = null;
		JTree jTree = tree.getResourceTree();
		
		if(jTree.getSelectionPath() == null){
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("checkmessage", "selectsubmap"));
			return parent;
		}
		
		parent = (Submap)((BasicTreeNode)jTree.getSelectionPath().getLastPathComponent()).getObject();
		if(parent == null){
			return parent;
		}
		
		ArrayList elements = ResourceManagerModel.getInstance().getAllChildrenOfSubmap(parent.getId());
		if(elements.size() != 0){
			// Only the first child is checked, so a submap that holds submaps is rejected as a
			// parent for elements.
			if(elements.get(0) instanceof Submap){
				new MessageFrame().setMessage(0,
						FrameCommon.getProperty("checkmessage", "netypeerror"));
			return null;
			}
		}
		
		
		return parent;
	}
	
	/**
	 * Fixes the parent by selecting it and disabling the tree; okButtonAction still reads the
	 * parent back from the tree selection.
	 */
	public void setSubmap(Submap parent){
		this.parent = parent;
		tree.setSelectElement(parent);
		tree.setEnable(false);
	}
	
	/**
	 * Clears only the info panel; the tree selection is kept.
	 */
	public void resetButtonAction() {
		infoPanel.reset();
	}
}
