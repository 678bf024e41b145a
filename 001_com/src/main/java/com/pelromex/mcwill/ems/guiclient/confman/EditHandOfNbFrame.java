/*
 * Dialog for adding or changing one neighbour entry of a BTS neighbour list, chosen by picking a
 * network element in a ResourceTree. setTConfSubBtsneighborlist stores the record being edited,
 * null meaning add, and pre-selects its neighbour in the tree. On OK, checkInfo requires a
 * NetElement node to be selected and no other entry in the parent frame's list to use the same
 * neighbour. getTConfSubBtsneighborlist then builds the record and hands it to the parent's add or
 * update method.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditHandOfNbFrame extends NormalRecordEdit{

	private ResourceTree resourceTree;
	
	private JLabel selectbtsLabel;
	
	/**
	 * Entry being edited, or null while adding; its id and parentid are carried into the saved
	 * record.
	 */
	private TConfSubBtsneighborlist conf;
	
	
	private NeighbourListHandOffFrame frame;
	
	/**
	 * The tree and label are created later in initDataEditPanel, which must run before the other
	 * methods touch resourceTree.
	 */
	public EditHandOfNbFrame(NeighbourListHandOffFrame frame) {
		this.frame = frame;
		
		setSize(400,300);
		setTitle(FrameCommon.getProperty("confframe", "nl_add_title"));
		setHelpFileName("config" + File.separator + "neighborlist.html");
	}

	public void initComponent(){
		resourceTree = new ResourceTree(3);
		
		selectbtsLabel = new JLabel(FrameCommon.getProperty("confframe", "nl_selectbts"));
		
	}

	private void layoutPanel(){
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		dataEditPanel.setLayout(layout);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"nl_info_title")));
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int y = 0;
		constraints.gridx = 3;
		JScrollPane jScrollPane = new JScrollPane(resourceTree);
		jScrollPane.setPreferredSize(new Dimension(200,200));
		GridBagAdd.add(dataEditPanel, selectbtsLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, jScrollPane, 1, y, 3, constraints);
		
	}

	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}
	
	public void setTConfSubBtsneighborlist(TConfSubBtsneighborlist conf){
		this.conf = conf;
		if(conf!=null){
			setTitle( FrameCommon.getProperty("confframe", "nl_upt_title"));
			try {
				// Looks the neighbour up by its id and selects it in the tree. If the lookup
				// fails, the error is only logged and the tree keeps whatever selection it had.
				NetElement subbts = (NetElement)ResourceManagerModel.getInstance().getElement(conf.getNeighborId(),1);
				this.resourceTree.setSelectElement(subbts);
			} catch (Exception e) {
					ClientConst.configLogger.info(e);
			}
			
		}
	}

	/**
	 * A missing selection and a selected node that is not a NetElement show the same "select a
	 * network element" message. Neighbour ids are compared by longValue, so equal ids in separate
	 * Long objects still count as duplicates. If reading the list throws, the error is logged and
	 * shown, and the check then returns true.
	 */
	public boolean checkInfo(){
		if(this.resourceTree.getResourceTree().getSelectionPath()==null){
			MessageFrame messageFrame = new MessageFrame();
			messageFrame.setMessage(0,FrameCommon
					.getProperty("all", "selectne"));
			return false;
		}else{
			BasicTreeNode node = (BasicTreeNode)this.resourceTree.getResourceTree().getSelectionPath().getLastPathComponent();
			if(node.getObject()==null || !(node.getObject() instanceof NetElement)){
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0,FrameCommon
						.getProperty("all", "selectne"));
				return false;
			}
			NetElement netElement = (NetElement)node.getObject();
			try {				
				ArrayList arrayList = this.frame.getConfList();
				for(int i=0;i<arrayList.size();i++){
					TConfSubBtsneighborlist tmp = (TConfSubBtsneighborlist)arrayList.get(i);
					// the record being edited is not a duplicate of itself
					if(conf!=null && conf.getId() == tmp.getId()){
						continue;
					}
					if(tmp.getNeighborId().longValue() == netElement.getId().longValue()){
						MessageFrame messageFrame = new MessageFrame();
						messageFrame.setMessage(0,FrameCommon
								.getProperty("confframe", "nl_hasexist"));
						return false;
					}
				}
			} catch (Exception e) {
					ClientConst.configLogger.info(e);
					ExceptionHandler.handleException(e);
			}
			
		}
		return true;
	}
	
	/**
	 * Assumes the tree selection holds a NetElement node; okButtonAction guarantees this by
	 * calling checkInfo first. For a new entry, id and parentid stay unset here.
	 */
	public TConfSubBtsneighborlist getTConfSubBtsneighborlist(){
		TConfSubBtsneighborlist c = new TConfSubBtsneighborlist();
		if(conf!=null){
			c.setId(conf.getId());
			c.setParentid(conf.getParentid());
		}		
		BasicTreeNode node = (BasicTreeNode)this.resourceTree.getResourceTree().getSelectionPath().getLastPathComponent();
		NetElement netElement = (NetElement)node.getObject();
		c.setNeighborId(netElement.getId());
		return c;
	}
	public void okButtonAction() {
			// The dialog closes only when the parent reports that the add or update succeeded.
			if(checkInfo()){
				if(conf == null){
					if(frame.addTConfSubBtsneighborlist(getTConfSubBtsneighborlist())){
						this.dispose();
					}
				}else{
					if(frame.updateTConfSubBtsneighborlist(getTConfSubBtsneighborlist())){
						this.dispose();
					}
				}
			}
	}

	public void resetButtonAction() {
		// When adding, conf is null, so reset changes nothing and the tree keeps its current
		// selection.
		this.setTConfSubBtsneighborlist(conf);
	}
}
