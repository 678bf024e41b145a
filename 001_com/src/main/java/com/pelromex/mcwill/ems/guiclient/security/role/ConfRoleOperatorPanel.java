/*
 * Lets the user edit which operations a role may perform. The constructor reads a per-platform XML
 * file, builds the operator tree once, and hides the set-privilege button. setRole marks the tree
 * for the chosen role through ConfOperatorTree.setTreeRoleOperator and enables the button only for
 * roles outside a fixed set of IDs. Pressing the button collects every selected action leaf as a
 * TDdConfControl record and sends the list to UserManagerModel for that role.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.guiclient.security.IInfoPanel;
import com.pelromex.mcwill.ems.guiclient.security.LegendPanel;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ConfRoleOperatorPanel
	extends JPanel 
	implements  IInfoPanel{
	private static final String PLATFORM = SystemConst.getProperty("platform");
	private ConfOperatorTree tree;
	private BasicTreeNode root = null;
	private IconButton setpri;
	private Role role;
	private TitledBorder priBorder;
	public APLogger logger= APLoggerFactory.getInstance().getLogger("client",10);
	public ConfRoleOperatorPanel(){
		this.setLayout(new BorderLayout());
		
		tree = new ConfOperatorTree();
		
		// Fills tree with the XML-built model here, so root is ready before any setRole call.
		initComponent();
		JScrollPane scroll = new JScrollPane(tree);
		
		LegendPanel legend = new LegendPanel();
		legend.addLegend(APImageIcon.createImage("images"+File.separator+"tick01.png"),
				FrameCommon.getProperty("resourcemanagerframe","legend.select"));
		legend.addLegend(APImageIcon.createImage("images"+File.separator+"wrong01.png"),
				FrameCommon.getProperty("resourcemanagerframe","legend.forbidden"));
		priBorder = new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), " ");
		this.setBorder(priBorder);
		JPanel bottom = new JPanel();
		
		bottom.setLayout(new FlowLayout(FlowLayout.RIGHT));
		String name = FrameCommon.getProperty("usermanagerframe","setprivilege");
		setpri = new IconButton(name,"images"+File.separator+"setoperator.gif");
		bottom.add(setpri);
		setpri.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				configRoleOperator();
			}
		});
		JPanel btn = new JPanel();
		btn.setLayout(new FlowLayout(FlowLayout.RIGHT));
		btn.add(legend,BorderLayout.WEST);
		btn.add(bottom,BorderLayout.EAST);
		
		
		this.add(scroll,BorderLayout.CENTER);
		this.add(btn,BorderLayout.SOUTH);
		// The border text carries a [replace] placeholder, emptied here and filled with the role
		// name in setRole; the brackets are escaped because replaceAll takes a regex.
		priBorder.setTitle(FrameCommon.getProperty("usermanagerframe","roleoperatortable.border").replaceAll("\\[replace\\]",""));
		setpri.setVisible(false);
		// A placeholder role with ID -1 gives configRoleOperator an ID even before setRole; the
		// button stays hidden until then.
		role = new Role();
		role.setID(-1L);
		
	}
	
	public void initComponent(){
		initOpreator();

	}
	
	private void initOpreator(){
		this.root = new BasicTreeNode("EMS");
		OperatorItem item = new OperatorItem();
		item.setDescription("EMS");
		this.root.setObject(item);
		
		XmlManage xm = new XmlManage();
		// The file is chosen per platform, as conf/client/roleoper_<platform>.xml; if reading
		// fails the tree holds only the EMS root.
		String fName="roleoper_"+SystemConst.getProperty("platform")+".xml";
		boolean b = xm.read("conf"+File.separator+"client"+
				File.separator+fName);
		if(b){
			ElementManage em = xm.getRootElement();
			if(em!=null){
				em.moveFirstChild();
				do{
					ElementManage ems = em.getCurrentElementManage();
					
					createOperatorItem(ems);
					
					// Top-level groups whose subtree kept no actions come back null and are left
					// out.
					BasicTreeNode node = createTree(ems);
					if(node!=null)
					this.root.add(node);
				}while(em.moveNext());
				
				
			}
		}
		
		// The root is typed selected and the click handlers never retype it, so getSelectOperator
		// always descends into it.
		this.root.setType(1);
		this.tree.setRoot(this.root);
	}

	

	/**
	 * Roles with IDs -1, 0, 1, 2 and 3 get a disabled button; any other role gets it enabled only
	 * when RoleConst.isAuthorOper allows ACTION_MODIFY on Roles.
	 */
	public void setRole(Role role){
		this.role = role;
		setpri.setVisible(true);
		if(role!=null&&
				(role.getID()==1L
					||role.getID()==3L
						||role.getID()==0L
							||role.getID()==2L
								||role.getID()==-1L)){
			
			this.setpri.setEnabled(false);
		
		}
		else{
			this.setpri.setEnabled(RoleConst.getInstance().isAuthorOper(
					"Roles",Integer.toString(OperatorAction.ACTION_MODIFY.intValue())));
		}
		
		priBorder.setTitle(FrameCommon.getProperty("usermanagerframe","roleoperatortable.border").replaceAll("\\[replace\\]",role.getName()));
		try{
			// Loads the role's operator map and marks each action leaf; if this fails the button
			// is disabled so a half-marked tree cannot be saved.
			this.tree.setTreeRoleOperator(this.root,null,UserManagerModel.getInstance().getRoleSupportOperMap(role.getID(),null));
		}catch(Exception e){
			this.setpri.setEnabled(false);
			this.logger.info(e);	
			e.printStackTrace();
			
		}
	
	}
	

	
	/**
	 * Builds node data from an element: the platform-specific description, the confid attribute,
	 * and the id attribute, which becomes the action and replaces the description with
	 * OperatorAction's text for that id.
	 */
	private OperatorItem createOperatorItem(ElementManage node){
		OperatorItem item = new OperatorItem();
		if(node.getAttributeValue("description_"+SystemConst.getProperty("platform"))!=null){
			String name = node.getAttributeValue("description_"+SystemConst.getProperty("platform"));
			item.setDescription(name);
		}
		if(node.getAttributeValue("confid")!=null){
			item.setConfid(node.getAttributeValue("confid"));
		}
		if(node.getAttributeValue("id")!=null){
			item.setDescription(OperatorAction.getActionDscription(node.getAttributeValue("id")));
			item.setAction(node.getAttributeValue("id"));
		}
		return item;
	}
	
	/**
	 * Elements with children become group nodes built recursively; childless elements become
	 * action nodes through createTreeNode with this element's confid. Every node starts selected
	 * (1). A group that ends up with no children returns null, so empty branches vanish all the
	 * way up.
	 */
	private BasicTreeNode createTree(ElementManage root){
		
		OperatorItem item = createOperatorItem(root);
		
		BasicTreeNode node = new BasicTreeNode(item.getDescription());
		node.setObject(item);
		node.setType(1);
		root.moveFirstChild();
		do{
			ElementManage e = root.getCurrentElementManage();
			if(e.hasChildren()){	
				BasicTreeNode child = createTree(e);
				if(child!=null){
					node.add(child);
				}
			}
			else{
				BasicTreeNode child = createTreeNode(e,item.getConfid());
				if(child!=null)
				node.add(child);
			}
		}while(root.moveNext());
		
		if(node.getChildCount()==0){
			node = null;
		}
		

		return node;
	
	}
	
	
	private BasicTreeNode createTreeNode(ElementManage e,String confid){

		OperatorItem operatorItem = createOperatorItem(e);
		// Actions that RoleConst.isAuthorOper rejects for this confid get no node at all, so they
		// can never be granted from this panel.
		if(RoleConst.getInstance().isAuthorOper(confid,operatorItem.getAction())){
			BasicTreeNode cf = new BasicTreeNode(operatorItem.getDescription());
			cf.setObject(operatorItem);
			cf.setType(1);
			return cf;
		}
		else{
			return null;
		}
	}
	
	
	/**
	 * Sends the full list of selected actions for the current role, or an empty list when root is
	 * null; errors are logged and shown to the user.
	 */
	private void configRoleOperator(){
		try{
			List operators = new ArrayList();
			if(this.root!=null){
				operators = getSelectOperator(root,null);
				
			}
			UserManagerModel.getInstance().setRoleSupportOperList(this.role.getID(),operators);
		}catch(Exception e){
			logger.info(e);	
			e.printStackTrace();
			ExceptionHandler.handleException(e);
			
		}
		
	}
	
	public ArrayList getSelectOperator(){
		ArrayList result = null;
		if(this.root!=null){
			result = (ArrayList)getSelectOperator(root,null);
		}
		return result;
	}
	/**
	 * 取得当前选中的操作 
	 * 以arraylist的方式返回
	 * 只取树的叶子节点
	 */
	
	private List
		getSelectOperator(BasicTreeNode node,String confid){
		// Only selected (1) nodes are visited; a forbidden node returns null and its whole subtree
		// is dropped, which relies on changeParentNode marking a group selected whenever any child
		// is. Example: root(1) > confid group X(1) > actions 3(1) and 5(2) gives one record for
		// (role, X, 3). A non-confid group passes null, so a confid reaches only its direct
		// children.
		List result = null;

		if(node.getType()==1){
			result = new ArrayList();
			OperatorItem item = (OperatorItem)node.getObject();
			if(item.isActionItem()){
				//如果节点是action,confid使用父节点的值
				TDdConfControl roleOperator = new TDdConfControl();
				TDdConfControlPK id = new TDdConfControlPK();
				id.setRoleId(role.getID());
				id.setConfId(confid);
				// Integer.valueOf throws NumberFormatException for a non-numeric id attribute;
				// configRoleOperator catches and reports it.
				id.setAction(Integer.valueOf(item.getAction()));
				roleOperator.setId(id);
				result.add(roleOperator);
			}
			else{
				if(item.isConfidItem()){
					for(int i=0;i<node.getChildCount();i++){
						List cs = getSelectOperator((BasicTreeNode)node.getChildAt(i),item.getConfid());
						if(cs!=null)
						result.addAll(cs);
					}
					
				}
				else{
					for(int i=0;i<node.getChildCount();i++){
						List cs = getSelectOperator((BasicTreeNode)node.getChildAt(i),null);
						if(cs!=null)
						result.addAll(cs);
					}
				}
				
			}
		}
		
		return result;
	}

	/**
	 * Always accepts; nothing on this panel is checked before use.
	 */
	public boolean checkInfo(){
		return true;
	}
	
	public JComponent getComponent(){
		return this;
	}
	

	

}
