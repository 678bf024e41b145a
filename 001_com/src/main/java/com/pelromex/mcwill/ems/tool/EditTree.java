/*
 * Edits which actions each role may perform, using a Swing tree with check icons. Action
 * descriptions and role definitions are loaded into shared static maps before the frame is built.
 * Building the frame turns a template into the tree and records each action it finds. Choosing a
 * role clears the tree and checks that role's actions, and clicking a row toggles it and its
 * subtree while editing the selected role's list in place. Save writes every role's list back to
 * the definitions file.
 */
package com.pelromex.mcwill.ems.tool;

import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdom.Element;

public class EditTree extends JFrame implements TreeSelectionListener {
	static ImageIcon checked=new ImageIcon("images/confantenna1.gif","aa9.jpg");
	static ImageIcon unchecked=new ImageIcon("images/confantenna.gif","aa9.jpg");
	static ImageIcon part_unchecked=new ImageIcon("images/error.gif","aa9.jpg");
	/**
	 * Maps action ID to its description; Action.toString reads it, so tree labels depend on
	 * loadRole having run first.
	 */
	static Map<String,String> actionmps=new HashMap<String,String>();
	static List<Role> roles=new ArrayList<Role>();
	/**
	 * Role id to its granted actions; each declared role gets a list, possibly empty, and clicks
	 * in the tree edit these lists directly.
	 */
	static Map<String,List<Action>> roleactions=new HashMap<String,List<Action>>();
	/**
	 * Used as a set: keys join confid and action id with an underscore, values are null; storeRole
	 * keeps only actions found here.
	 */
	static Map<String,String> actionsInTree=new HashMap<String,String>();
	
	public static void main(String[] args)throws Exception{

		loadRole();
		EditTree frame = new EditTree();
		frame.addWindowListener
			(new WindowAdapter(){
				public void windowClosing(WindowEvent e){System.exit(0);}
			});
		frame.setVisible(true);
	}
	private static void loadRole(){
		XmlManage xm=new XmlManage();
		xm.read("conf"+File.separator+"client"+File.separator+"action_cn.xml");
		List<Element> items=xm.getRootElement().getElement().getChildren("item");
		for(Element e:items){
			actionmps.put(e.getAttributeValue("ID"),e.getAttributeValue("description"));
		}
		XmlManage xm2=new XmlManage();
		xm2.read("conf"+File.separator+"sql"+File.separator+"previledge"+File.separator+"previledge_def.xml");
		Element root=xm2.getRootElement().getElement();
		// Only the first roles element is read, and each role starts with an empty list for the
		// loop below to fill.
		for(Element role:(List<Element>)((Element)root.getChildren("roles").get(0)).getChildren("role")){
			Role r=new Role();
			r.id=role.getAttributeValue("id");
			r.name=role.getAttributeValue("name");
			roles.add(r);
			List<Action> l=new ArrayList<Action>();
			roleactions.put(r.id,l);
		}
		// Each role_id must name a role declared above, as only those have a list to append to.
		for(Element roleaction:(List<Element>)((Element)root.getChildren("role_actions").get(0)).getChildren("role_action")){
			String roleid=roleaction.getAttributeValue("role_id");
			List<Action> as=roleactions.get(roleid);
			for(Element action:(List<Element>)roleaction.getChildren("action")){
				Action a=new Action();
				a.confid=action.getAttributeValue("confid");
				a.actionid=action.getAttributeValue("action_id");;
				as.add(a);
			}
		}
	}
	private static void storeRole(){
		XmlManage xm=new XmlManage();
		String path="conf"+File.separator+"sql"+File.separator+"previledge"+File.separator+"previledge_def.xml";
		xm.read(path);
		File oldfile=new File(path);
		// The previous file is kept under the path plus a millisecond suffix; the document already
		// read is edited and written to the original path.
		oldfile.renameTo(new File(path+"_"+System.currentTimeMillis()));
		Element roleactions_e=(Element)xm.getRootElement().getElement().getChildren("role_actions").get(0);
		roleactions_e.removeChildren("role_action");
		// Sorting roles by name and actions by confid then action id gives the file a stable
		// order, and also reorders the shared lists.
		Collections.sort(roles);
		for(Role r:roles){
			List<Action> as=roleactions.get(r.id);
			Collections.sort(as);
			Element role_action=new Element("role_action");
			role_action.setAttribute("role_id",r.id);
			for(Action a:as){
				Element action=new Element("action");
				action.setAttribute("confid",a.confid);
				action.setAttribute("action_id",a.actionid);
				// Actions absent from the current template are dropped; a role left with none
				// still gets an empty role_action element.
				if(actionsInTree.containsKey(a.confid+"_"+a.actionid))
					role_action.addContent(action);
			}
			roleactions_e.addContent(role_action);
		}
		xm.write(path);
	}
	//构造函数
	public EditTree() {
		setSize(1000,600);
		
		//container
		JPanel p1=new JPanel();
		JPanel p2=new JPanel();
		p2.setLayout(new BorderLayout());
		initTree();
		p2.add(new JScrollPane(tree));
		jc=new JComboBox(roles.toArray());
		jc.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				clearAction(top);
				Role thisrole=(Role) ((JComboBox)e.getSource()).getSelectedItem();
				List<Action> as=roleactions.get(thisrole.id);
				if(as==null)return;
				for(Action a:as){
					setAction(a,top);
				}
				tree.repaint();
			}
		});
		jc.setEnabled(true);
		// Selecting the first role fires the listener above, so the window opens showing that
		// role's actions.
		if(jc.getItemCount()>0)jc.setSelectedIndex(0);
		p1.add(new JLabel("角色"));
		p1.add(jc);
		JButton bt_do=new JButton("save");
		p1.add(bt_do);
		bt_do.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				storeRole();
			}
		});
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(p1,BorderLayout.NORTH);
		getContentPane().add(p2,BorderLayout.CENTER);
	}
	JComboBox jc;
	/**
	 * Unchecks root and everything below it; the string root holds no TreeNodeObj and is skipped.
	 */
	private void clearAction(DefaultMutableTreeNode root){
		if (root.getUserObject() instanceof TreeNodeObj) {
			TreeNodeObj tno=(TreeNodeObj)root.getUserObject();
			tno.ischecked=false;
		}
		Enumeration e=root.children();
		while(e.hasMoreElements()){
			clearAction((DefaultMutableTreeNode)e.nextElement());
		}
	}
	/**
	 * Climbs from tn to top, checking each parent whose children are all checked, and never
	 * unchecks. Example: a menu with two actions becomes checked when setAction marks the second.
	 * The climb goes on to top even when a parent stays unchecked.
	 */
	private void checkAndSetParent(DefaultMutableTreeNode tn){
		if(tn==top)return;
		DefaultMutableTreeNode parent=(DefaultMutableTreeNode)tn.getParent();
		Enumeration e=parent.children();
		boolean all_brother_check=true;
		while(e.hasMoreElements()){
			DefaultMutableTreeNode brother=(DefaultMutableTreeNode)e.nextElement();
			TreeNodeObj t_obj=(TreeNodeObj) brother.getUserObject();
			if(t_obj.ischecked){
				continue;
			}
			all_brother_check=false;
		}
		if(all_brother_check&&(parent.getUserObject() instanceof TreeNodeObj)){
			TreeNodeObj parentobj=(TreeNodeObj)parent.getUserObject();
			parentobj.ischecked=true;
		}
		checkAndSetParent(parent);
	}
	/**
	 * Depth-first search for every action node equal to a by confid and action id; a match is
	 * checked, propagated upward, and its subtree is not searched.
	 */
	private void setAction(Action a,DefaultMutableTreeNode root){
		if (root.getUserObject() instanceof TreeNodeObj) {
			TreeNodeObj tno=(TreeNodeObj)root.getUserObject();
			if(tno.obj instanceof Action){
				Action tree_action=(Action)tno.obj;
				if(tree_action.equals(a)){
					tno.ischecked=true;
					checkAndSetParent(root);
					return;
				}
			}
		}
		Enumeration e=root.children();
		while(e.hasMoreElements()){
			setAction(a,(DefaultMutableTreeNode)e.nextElement());
		}
	}
	private JTree tree;
	DefaultMutableTreeNode top;
	private void initTree() {				
		//初始化树
		top=new DefaultMutableTreeNode("The Java Series");
		createNodes(top);
		tree = new JTree(top);
		tree.setCellRenderer(new EnableTreeCellRender());
		tree.getSelectionModel().setSelectionMode
				 (TreeSelectionModel.SINGLE_TREE_SELECTION);
		// valueChanged is called directly from each click with a null event, so clicking the same
		// row again toggles it back; clicks outside any row do nothing.
		tree.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent me){
				TreePath path=tree.getPathForLocation(me.getX(),me.getY());
				if(path==null)return;
				tree.setSelectionPath(path);
				valueChanged(null);
			}
		});
		extendNode(top);
	}
	/**
	 * Recursively expands the path to every node below top so all levels show on open.
	 */
	private void extendNode(DefaultMutableTreeNode root){
		if(root!=top)
		tree.expandPath(new TreePath(((DefaultTreeModel)tree.getModel()).getPathToRoot(root)));
		Enumeration e=root.children();
		while(e.hasMoreElements()){
			extendNode((DefaultMutableTreeNode)e.nextElement());
		}
	}
	/**
	 * Flips the selected node's check and copies the new state to all descendants; ancestors keep
	 * their flag, and the renderer shows their partial state from their children.
	 */
	public void valueChanged(TreeSelectionEvent e){
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)
											tree.getLastSelectedPathComponent();

		if (node == null) //Nothing is selected. 
			return;

		Object nodeInfo = node.getUserObject();
		if (nodeInfo instanceof TreeNodeObj) {
			TreeNodeObj tno=(TreeNodeObj)nodeInfo;
			setSelection(!tno.ischecked,tno);
			setchild(node,tno.ischecked);
		} 
		tree.repaint();
	}
	private void setchild(DefaultMutableTreeNode root,boolean ischecked){
		Enumeration e=root.children();
		while(e.hasMoreElements()){
			DefaultMutableTreeNode node=(DefaultMutableTreeNode)e.nextElement();
			setSelection(ischecked,(TreeNodeObj)node.getUserObject());
			setchild(node,ischecked);
		}
	}
	/**
	 * For action nodes the selected role's list follows the flag: checking adds a copy only if no
	 * equal action is present, unchecking removes the match. Other nodes change only their flag. A
	 * role must be selected.
	 */
	private void setSelection(boolean ischecked,TreeNodeObj obj){
		obj.ischecked=ischecked;
		Role thisrole=(Role) jc.getSelectedItem();
		if(obj.obj instanceof Action){
			List<Action> as=roleactions.get(thisrole.id);
			Action found=null;
			for(Action r:as){
				if(r.equals((Action)obj.obj)){
					found=r;
					break;
				}
			}
			if(ischecked){
				if(found==null){
					Action newr=new Action();
					newr.confid=((Action)obj.obj).confid;
					newr.actionid=((Action)obj.obj).actionid;
					as.add(newr);
				}
			}else{
				if(found!=null)
					as.remove(found);
			}
		}
	}
	/**
	 * Makes one node per element and recurses only into children named module, menu, menuItem or
	 * action. Module, menu and menuItem nodes show description_cn, others the id attribute.
	 */
	private void createNode(Element e,DefaultMutableTreeNode parentnode){
		String desc="";
		if(e.getName().equals("module")){
			desc=e.getAttributeValue("description_cn");
		}else if(e.getName().equals("menu")){
			desc=e.getAttributeValue("description_cn");
		}else if(e.getName().equals("menuItem")){
			desc=e.getAttributeValue("description_cn");
		}else
			desc=(e.getAttributeValue("id"));
		DefaultMutableTreeNode currentnode = new DefaultMutableTreeNode();
		// An action takes its confid from the enclosing element, is registered in actionsInTree
		// and is labelled through actionmps by Action.toString, so desc goes unused here.
		if(e.getName().equals("action")){
			Action ac=new Action();
			ac.actionid=e.getAttributeValue("id");
			ac.confid=e.getParent().getAttributeValue("confid");
			actionsInTree.put(ac.confid+"_"+ac.actionid, null);
			currentnode.setUserObject(new TreeNodeObj(ac));
		}
		else
			currentnode.setUserObject(new TreeNodeObj(desc));
		parentnode.add(currentnode);
		for(Element e2:(List<Element>)e.getChildren()){
			if(e2.getName().equals("module")||e2.getName().equals("menu")||e2.getName().equals("menuItem")||e2.getName().equals("action")){
				createNode(e2,currentnode);
			}
		}
	}
	private void createNodes(DefaultMutableTreeNode top) {

		XmlManage xm=new XmlManage();
		xm.read("conf"+File.separator+"client"+File.separator+"roleoper_template.xml");
		Element root=xm.getRootElement().getElement();
		// Every child of the template's root becomes a top-level node, whatever its name.
		for(Element e2:(List<Element>)root.getChildren()){
			createNode(e2,top);
		}
	}
}
