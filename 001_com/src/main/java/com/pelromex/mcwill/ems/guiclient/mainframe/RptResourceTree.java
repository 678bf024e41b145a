/*
 * Builds a Swing JTree of submaps, BTS and Rpt elements read from ResourceManagerModel, optionally
 * filtered by BTS type, and keeps it in step with that model. initTree loads the three kinds in
 * order, and generatNode links each one into an id-to-node map that all three passes share, so
 * children can find their parent nodes. With flag ALL_ELEMENT, a selection is pushed to the model
 * and a double-click opens a topology or device frame. In that mode the panel also registers as an
 * observer, and update routes add, delete, select and change events to the node helpers. All of
 * these helpers locate nodes through findNode, which matches on both id and parent id.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.device.DeviceFrame;
import com.pelromex.mcwill.ems.guiclient.resource.topology.ResourceTopuFrame;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.ResourceTreeCellRender;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 资源树，flag控制显示的元素以及是否响应选择和双击
 */
public class RptResourceTree extends ResourceTree {

	private static final long serialVersionUID = -9066428738589376129L;

	/**
	 * Created by the first initTree call and kept when the tree is rebuilt, so listeners added in
	 * the constructor survive setBtsType.
	 */
	private JTree resourceTree;

    //0:所有的element
	private int flag;

    /**
     * Replaced on every rebuild; the other methods read resourceTree.getModel() rather than this
     * field.
     */
    private DefaultTreeModel model;

	/**
	 * With this flag, or any value other than ALL_ELEMENT and NO_ACTION, generatNode attaches only
	 * nodes whose element type is 0.
	 */
	public static final int SUBMAP_ONLY = 1; // 仅显示submap

	/**
	 * Like ALL_ELEMENT, this lets nodes of every element type be attached, but without the
	 * selection and double-click handling that only ALL_ELEMENT installs.
	 */
	public static final int NO_ACTION = 3; //没有右键菜单

    public static final int ALL_ELEMENT = 0;

	/**
	 * Any value other than -1 is compared modulo 100 in initTree.
	 */
	private int btstype = -1;//-1表示不按类型过滤

	/**
	 * Rebuilds the whole tree from the model right away with the new filter.
	 */
	public void setBtsType(int type) {
		btstype = type;
		initTree();
	}

	/**
	 * initTree must run first because it creates resourceTree, which the following lines add to
	 * the panel and attach listeners to.
	 */
	public RptResourceTree(int flag) {
		super();
		this.flag = flag;
		setBackground(Color.white);
		initTree();

		setLayout(new BorderLayout());

		add(resourceTree, BorderLayout.CENTER);
		resourceTree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				_mouseClicked(e);
			}
		});

		resourceTree.setExpandsSelectedPaths(true);
		
		if(ALL_ELEMENT == flag){
			// Pushes the chosen node's element to the shared model; placeholder nodes with no
			// object are skipped.
			resourceTree.addTreeSelectionListener(new TreeSelectionListener(){
				public void valueChanged(TreeSelectionEvent event) {
					TreePath selectPath = event.getNewLeadSelectionPath();
					if ( null != selectPath ) {
						BasicTreeNode node = (BasicTreeNode)selectPath.getLastPathComponent();
						Object obj = node.getObject();
						if ( null == obj ) {
							return;
						}
						ResourceManagerModel.getInstance().setSelectedElement((IElement)obj);
					}
				}
			});
			
			// Registers only in ALL_ELEMENT mode, so update is called only for trees built with
			// that flag.
			ResourceManagerModel.getInstance().addObserver(this);
		}
	}

	public void _mouseClicked(MouseEvent e) {	     
		if(ALL_ELEMENT == flag){
		    if ( SwingUtilities.isLeftMouseButton(e) && (e.getClickCount() == 2) ){
		        // Reads the current selection rather than the click location; the first click of
		        // the double-click has already selected the node.
		        TreePath TP = resourceTree.getSelectionPath();	                
		        if (TP != null){
		            BasicTreeNode node = (BasicTreeNode)TP.getLastPathComponent();	                
		            Object obj = node.getObject();
	                if ( null == obj ) {
	                	return;
	                }
					if(obj instanceof Submap){
						ResourceTopuFrame.showResouceFrame((Submap)node.getObject());
					}else if(obj instanceof NetElement){
					    try {
						    GetResource res = new GetResource();
						  //通过mbean判断基站是否处于告警状态
						    if((Boolean) MBeanAdaptor.getMBeanAdaptor().invoke(res, "isBtsInAlarm", 
						    		new Object[]{((NetElement)obj).getId() }, new String[]{"java.lang.Long"})) {
		                        ((NetElement)obj).setStatus(5);                    
		                    }
						    
						    // Any failure in the MBean call or in opening the frame is logged and
						    // passed to the exception handler, and no frame opens.
						    DeviceFrame.showDeviceFrame((NetElement)obj);
					    } catch (Exception e1) {
					        ClientConst.logger.info(e1);
					        ExceptionHandler.handleException(e1);
					    }
					}
		        }
		    }
		}
	    // A right-click on a selected node removes only that node from the selection: with A and B
	    // selected, right-clicking B leaves A selected. A right-click on an unselected node
	    // changes nothing.
	    if(SwingUtilities.isRightMouseButton(e)&&e.getClickCount()==1){
	        if(resourceTree.isEnabled() == false)
	            return;
	        TreePath leadPath=resourceTree.getPathForLocation(e.getX(),e.getY());
	        if(leadPath!=null){
	            BasicTreeNode leadNode=(BasicTreeNode)leadPath.getLastPathComponent();
	            // Not null inside the branch below, because isPathSelected is true there, so the
	            // selection holds at least one path.
	            TreePath paths[] = resourceTree.getSelectionPaths();
	            if(resourceTree.isPathSelected(leadPath)){
	                //选择的节点中去除掉鼠标右键点中的节点
	                ArrayList selectedNodes = new ArrayList();
	                for(int i = 0; i < paths.length; i++){
	                    if(paths[i].getLastPathComponent() != leadNode){
	                       selectedNodes.add(paths[i]);
	                    }
	                }
	               
	                paths = (TreePath[])selectedNodes.toArray(new TreePath[selectedNodes.size()]);
	                resourceTree.setSelectionPaths(paths);
	            }
	        }
	    }
	}

	/**
	 * create the tree
	 */
	private void initTree() {
		// This removes child components of the JTree; the tree's nodes are replaced through the
		// new model set below.
		if(resourceTree != null){
			resourceTree.removeAll();
		}
		
		BasicTreeNode node = null;

		try {
			// Maps element id to node. Submaps must be processed first so BTS nodes find their
			// submap parents, and BTS before Rpt so Rpt nodes find their BTS parents.
			HashMap nodeMap = new HashMap();	
			generatNode(ResourceManagerModel.getInstance().getAllSubmap(true), nodeMap, true);	
			ArrayList allBTSList = ResourceManagerModel.getInstance().getAllBTS();	
			List btsList = new ArrayList();
			Object temp;
			// Keeps every element except BTS objects for which isMainDCF is true; entries that are
			// not BTS pass through unchanged.
			for(Iterator iter = allBTSList.iterator(); iter.hasNext();){
				temp = iter.next();
				if (temp instanceof com.pelromex.mcwill.ems.fe.resource.netelement.BTS) {
					if(!ConfCheckUtil.isMainDCF((com.pelromex.mcwill.ems.fe.resource.netelement.BTS)temp)){
						btsList.add(temp);
					}
				} else {
					btsList.add(temp);
				}
			}
			Hashtable btsToMap = new Hashtable();
			for ( int i = 0; i < btsList.size(); ++i ) {
				IElement obj = (IElement)btsList.get(i);
				if(btstype == -1){
					// Keyed by id, so of two entries with the same id only the last one is kept.
					btsToMap.put(obj.getId(),obj);
				}else{
					// Filters by type modulo 100, so a BTS of type 205 matches a filter of 105 or
					// 5; the repeater filter further down compares its parent's type the same way.
					if(((NetElement)btsList.get(i)).getType() % 100 == btstype % 100){
						btsToMap.put(obj.getId(),obj);
					}
				}
					
			}
			// Passing true registers the BTS nodes in nodeMap so the Rpt pass can look them up as
			// parents.
			generatNode(btsToMap, nodeMap, true);
			ArrayList allRptList = ResourceManagerModel.getInstance().getAllRpt(null);
			Hashtable rptToMap = new Hashtable();
			for ( int i = 0; i < allRptList.size(); ++i ) {
				IElement obj = (IElement)allRptList.get(i);
				if(btstype == -1){
					rptToMap.put(obj.getId(),obj);
				}else{
					// When filtering, an Rpt is kept only if its parent node is already in nodeMap
					// and that parent's type matches.
					BasicTreeNode pnode = (BasicTreeNode)nodeMap.get(obj.getParentID());
					if ( null != pnode && ((NetElement) pnode.getObject()).getType() % 100 == btstype % 100) {
							rptToMap.put(obj.getId(),obj);
					}
				}
			}
			// Passing false leaves Rpt nodes out of nodeMap, so nothing can be attached beneath
			// them.
			generatNode(rptToMap, nodeMap, false);
			// The root is the node keyed by id 100000000; if no element has that id or parent id,
			// node is null and the model gets a null root.
			node = (BasicTreeNode)nodeMap.get(new Long(100000000L));
		} catch (Exception e1) {
            ClientConst.logger.info(e1);
            ExceptionHandler.handleException(e1);
			// Any failure while loading leaves an empty root node in place, after the error is
			// logged and shown.
			node = new BasicTreeNode();
		}
		
		model = new DefaultTreeModel(node);
		// Later calls swap the model on the existing JTree instead of creating a new one.
		if( null != resourceTree){
			resourceTree.setModel(model);
		}else
			resourceTree = new JTree(model);
		
	    resourceTree.setEditable(false);
	    resourceTree.setForeground(Color.BLACK);
	    TreeSelectionModel selectionModel = resourceTree.getSelectionModel();
	    resourceTree.setCellRenderer(new ResourceTreeCellRender());
	    // Multiple selection is needed by the right-click handling and by
	    // setSelectElement(ArrayList).
	    selectionModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
	    model.reload();
	}

	/**
	 * Sorts the values when the first one is Comparable, and it assumes the rest are too. Parents
	 * therefore gain their children in sorted order. A parent that is missing is created as an
	 * empty placeholder and registered, and a later pass fills it when that element arrives. With
	 * isBts true, such a placeholder is reused when its own element comes up.
	 */
	private void generatNode(Hashtable subMaps, HashMap nodeMap, boolean isBts) {
		List subMapsList = Arrays.asList(subMaps.values().toArray());
		if ( subMapsList.size() > 0 && subMapsList.get(0) instanceof Comparable) {
			Collections.sort(subMapsList);
		}
		
		for(Iterator iter = subMapsList.iterator(); iter.hasNext();){
			
			IElement submap = (IElement) iter.next();
			BasicTreeNode node = null;

			if ( isBts ) {
				node = (BasicTreeNode) nodeMap.get(submap.getId());
			}

			if (node == null) {
				node = new BasicTreeNode();
				if ( isBts ) {
					nodeMap.put(submap.getId(), node);
				}
			}
			node.setObject(submap);
			node.setUserObject(submap.getDisplayValue());

			// Elements whose parent id is null or negative are not attached; the root is found
			// later through nodeMap.
			if (submap.getParentID() != null && submap.getParentID() >= 0) {
				BasicTreeNode parentNode = (BasicTreeNode) nodeMap.get(submap.getParentID());
				if (parentNode == null) {
					parentNode = new BasicTreeNode();
					nodeMap.put(submap.getParentID(), parentNode);
				}
				// Elements of type 0 are always attached; other types are attached only when the
				// flag is ALL_ELEMENT or NO_ACTION.
				if(submap.getElementType() == 0){
					parentNode.add(node);
				}else if (flag == ALL_ELEMENT || flag == NO_ACTION ) {
					parentNode.add(node);
				}
			}
		}
	}

	/**
	 * 这个方法有效的前提是node在submap node之后，否则就找不到
	 */
	public void addElement(IElement obj) {
		// The recursive search starts at the root; if no matching parent is found, nothing is
		// added.
		DefaultTreeModel  tempModel = (DefaultTreeModel)resourceTree.getModel();
		BasicTreeNode node = (BasicTreeNode)tempModel.getRoot();
		addElement(obj, node, tempModel);
	}

	private boolean addElement(IElement obj, BasicTreeNode node, DefaultTreeModel tempModel) {
		// An element with no parent id is never inserted.
		if ( null == obj.getParentID() ) {
			return false;
		}

		if ( node.getObject() instanceof IElement ) {
			IElement submap = (IElement)node.getObject();
			// The parent must be a Submap node, so an element whose parent is a BTS is never
			// inserted here.
			if ( obj.getParentID().equals(submap.getId()) && submap instanceof Submap ) {
				BasicTreeNode newNode = new BasicTreeNode();
				newNode.setObject(obj);
				newNode.setUserObject(obj.getDisplayValue());

				// insertNodeInto fires model events so the view updates; using the child count as
				// the index appends the new node as the last child.
				tempModel.insertNodeInto(newNode,node,node.getChildCount());
				resourceTree.expandPath(new TreePath(tempModel.getPathToRoot(newNode)));
				return true;
			}
		}
		for ( int i = 0; i < node.getChildCount(); ++i ) {
			if ( addElement(obj, (BasicTreeNode)node.getChildAt(i),tempModel)) {
				return true;
			}
		}
		return false;
	}

	public void deleteElement(IElement obj) {
	    DefaultTreeModel tempModel = (DefaultTreeModel)resourceTree.getModel();
		
        // Quick path: if the selected node has the same id and parent id, it is removed directly.
        // A selected placeholder with no object throws, which is logged, and the full search runs
        // instead.
        if(resourceTree.getSelectionPath() != null){
            BasicTreeNode selectednode = (BasicTreeNode)resourceTree.getSelectionPath().getLastPathComponent();
            try{
                IElement element = (IElement)selectednode.getObject();
                if(element.getId().equals(obj.getId()) && element.getParentID().equals(obj.getParentID())){
                    tempModel.removeNodeFromParent(selectednode);
                    return;
                }
            } catch (Exception e) {
                ClientConst.logger.info(e);
            } 
        }
        
		// Otherwise the first depth-first match is removed; if none is found, nothing changes.
		BasicTreeNode node = findNode(obj, tempModel, (BasicTreeNode)tempModel.getRoot());

		if ( null != node ) {
			tempModel.removeNodeFromParent(node);
		}
	}

	public void setSelectElement(IElement obj) {
		DefaultTreeModel tempModel = (DefaultTreeModel) resourceTree.getModel();
		BasicTreeNode node = findNode(obj, tempModel, (BasicTreeNode) tempModel.getRoot());
		if (node != null) {
			// Replaces the whole selection; because expandsSelectedPaths is on, the node's
			// ancestors are expanded.
			resourceTree.setSelectionPath(new TreePath(tempModel.getPathToRoot(node)));
		}

	}

    /**
     * Elements that are not found are skipped, and the found paths replace the whole selection, so
     * a list with no matches leaves nothing selected.
     */
    public void setSelectElement(ArrayList obj) {
        DefaultTreeModel tempModel = (DefaultTreeModel) resourceTree.getModel();
        BasicTreeNode rootNode = (BasicTreeNode)tempModel.getRoot();
        BasicTreeNode node = null;
        TreePath path =  null;
        ArrayList resultList = new ArrayList();
        for(int i = 0 ; i < obj.size();i++){
            node = findNode((IElement)obj.get(i), tempModel, rootNode);
            if (node != null) {
                path = new TreePath(tempModel.getPathToRoot(node));
                resourceTree.expandPath(new TreePath(tempModel.getPathToRoot(node)));
                resultList.add(path);
            }
        }
        TreePath[] paths = new TreePath[resultList.size()];
        resultList.toArray(paths);
        resourceTree.setSelectionPaths(paths);
        
    }

	/**
	 * Both calls change only the inner JTree, because setEnabled is overridden below.
	 */
	public void setEnable(boolean flag) {
		resourceTree.setEnabled(flag);
		this.setEnabled(flag);
	}

	/**
	 * Matching needs the old id and parent id, so an element that has moved to a new parent is not
	 * found and the tree is left unchanged.
	 */
	public void updateElement(IElement obj) {
		DefaultTreeModel tempModel = (DefaultTreeModel) resourceTree.getModel();
		BasicTreeNode node = findNode(obj, tempModel, (BasicTreeNode) tempModel.getRoot());
		if (node != null) {
			node.setObject(obj);
			node.setUserObject(obj.getDisplayValue());
			tempModel.nodeChanged(node);
		}
	}

	/**
	 * Pre-order depth-first search that returns the first node whose element has equal id and
	 * parent id. Nodes without an IElement, such as placeholders or the fallback root, never
	 * match, but their children are still searched.
	 */
	private BasicTreeNode findNode(IElement obj, DefaultTreeModel tempModel, BasicTreeNode node) {
		BasicTreeNode result = null;
		if ( node.getObject() instanceof IElement ) {
			IElement textobj = (IElement)node.getObject();
			if ( textobj.getId().equals(obj.getId()) && textobj.getParentID().equals(obj.getParentID()) ) {
				return node;
			}
		}

		for ( int i = 0; i < node.getChildCount(); ++i ) {
			result = findNode(obj, tempModel, (BasicTreeNode)node.getChildAt(i));
			if ( null != result ) {
				break;
			}
		}

		return result;
	}

	/**
	 * 是叶子节点或找不到节点返回false
	 */
	public boolean hasSubElement(IElement obj) {
		boolean result = false;
		DefaultTreeModel tempModel = (DefaultTreeModel) resourceTree.getModel();
		// Uses findNode, so the node must match both id and parent id.
		BasicTreeNode node = findNode(obj, tempModel, (BasicTreeNode) tempModel.getRoot());
		if (node != null && !node.isLeaf()) {
			result = true;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree#getResourceTree()
	 */
	public JTree getResourceTree() {
		// Returns the same JTree instance across rebuilds; only its model changes.
		return resourceTree;
	}

	public void update(Observable o, Object arg) {
		ObserverArg result = (ObserverArg)arg;
		IElement element = (IElement)result.getObj();
		// Operator codes: 2 adds, 1 deletes, 3 selects and 0 updates; any other code is ignored.
		switch(result.getOpreatorType()){
		case 2:
			addElement(element);
			break;
		case 1:
			deleteElement(element);
			break;
		case 3:
			setSelectElement(element);
			break;
		case 0:
			updateElement(element);
			break;
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setEnabled(boolean)
	 */
	public void setEnabled(boolean flag) {
		// Forwards to the inner tree without calling super, so the panel's own enabled state is
		// never changed.
		this.resourceTree.setEnabled(flag);
	}

	

}
