/*
 * Shows submaps and network devices as a JTree built from ResourceManagerModel and keeps the tree
 * in step with that model. initTree links each element to its parent by ID and roots the tree at
 * the node for ID 100000000. The flag chosen at construction decides whether device nodes are
 * attached and whether double-clicks are handled. Only ALL_ELEMENT registers the selection
 * listener and the model observer. Later changes arrive through update and are applied in place,
 * and nodes are located by matching both ID and parent ID.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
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
import com.pelromex.mcwill.ems.util.swing.ResourceTreeCellRender;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ResourceTree extends JPanel implements Observer{
  private static final long serialVersionUID = -5689811037669159973L;
  /**
   * <p>只加入子地图节点</p>
   */
  public final static int SUBMAP_ONLY = 1;
  /**
   * <p>所有树节点，但不响应选择和双击</p>
   */
  public final static int NO_ACTION = 3;
  /**
   * <p>所有树节点</p>
   */
  public final static int ALL_ELEMENT = 0;

  private JTree resourceTree;

  /**
   * Holds ALL_ELEMENT, SUBMAP_ONLY or NO_ACTION. generatNode attaches elements whose type is not 0
   * only under ALL_ELEMENT or NO_ACTION, and double-clicks act only under ALL_ELEMENT.
   */
  private int flag;

  /**
   * This is the model from the latest initTree, and setConfId walks it.
   */
  private DefaultTreeModel model;
  
  /**
   * Device types to keep, compared modulo 100; null or empty keeps every device. setTypeFilter
   * sets it and rebuilds the tree.
   */
  public long[] typeFilter;

  public ResourceTree() {
    this(ALL_ELEMENT);
  }

  /**
   * initTree creates the JTree on this first call. Later rebuilds reuse that JTree, so the
   * listeners attached here stay in place.
   */
  public ResourceTree(int flag) {
    this.flag = flag;
    this.setBackground(Color.white);
    initTree();
    this.setLayout(new BorderLayout());
    this.add(resourceTree, BorderLayout.CENTER);
    resourceTree.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        _mouseClicked(e);
      }
    });

    resourceTree.setExpandsSelectedPaths(true);

    if (ALL_ELEMENT == flag) {

      resourceTree.addTreeSelectionListener(new TreeSelectionListener() {

        public void valueChanged(TreeSelectionEvent e) {
          // Each new lead selection that carries an element is pushed to the shared model. Nodes
          // without an element, such as a placeholder root, are ignored.
          TreePath tp = e.getNewLeadSelectionPath();
          if (tp != null) {
            BasicTreeNode node = (BasicTreeNode) tp.getLastPathComponent();
            Object obj = node.getObject();
            if (obj == null) {
              return;
            }
            ResourceManagerModel.getInstance()
                .setSelectedElement( (IElement) obj);
          }
        }
      });

      ResourceManagerModel.getInstance().addObserver(this);
    }
  }
  
  public void setTypeFilter(long[] filter){
	  this.typeFilter=filter;
	  this.initTree();
	  
  }

  public void _mouseClicked(MouseEvent e) {
    // On a double left click, a submap opens its topology frame and a device opens its device
    // frame.
    if (ALL_ELEMENT == flag
        && SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
      TreePath tp = resourceTree.getSelectionPath();
      if (tp != null) {
        BasicTreeNode node = (BasicTreeNode) tp.getLastPathComponent();
        Object obj = node.getObject();
        if (obj == null) {
          return;
        }
        if (obj instanceof Submap) {
          ResourceTopuFrame.showResouceFrame( (Submap) node.getObject());
        }
        else if (obj instanceof NetElement) {

          try {
            com.pelromex.mcwill.ems.client.platform.MBeanAdaptor adaptor =
                com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.
                getMBeanAdaptor();

            GetResource gr = new GetResource();
            // Asks the server whether the device is in alarm and marks the node's element with
            // status 5 if so. It also copies the software version held in ResourceManagerModel
            // onto the node's BTS before DeviceFrame opens it. Failures are logged and passed to
            // ExceptionHandler.
            Boolean isInAlarm = (Boolean) adaptor.invoke(gr,
                "isBtsInAlarm", new Object[] {
                ( (NetElement) node.getObject()).getId()},
                new String[] {
                "java.lang.Long"});
            if (isInAlarm.booleanValue()) {
              NetElement ne = ( (NetElement) node.getObject());
              ne.setStatus(5);
            }

            BTS dbBts = (BTS) ResourceManagerModel.getInstance().getElement( ( (
                NetElement) node.getObject()).getId(), 1);
            if (dbBts != null) {
              ( (BTS) node.getObject()).setSoftwareVersion(dbBts.getSoftwareVersion());
            }
            DeviceFrame.showDeviceFrame( (NetElement) node.getObject());
          }
          catch (Exception ex) {
            ClientConst.logger.info(ex);
            com.pelromex.mcwill.ems.util.swing.ExceptionHandler.handleException(ex);
          }

        }
      }
    }

    // A single right click on a selected node rebuilds the selection without that node's paths, so
    // the click deselects it. A click off any node or on an unselected node changes nothing.
    if (SwingUtilities.isRightMouseButton(e) && e.getClickCount() == 1) {
      if (!resourceTree.isEnabled()) {
        return;
      }
      TreePath tp = resourceTree.getPathForLocation(e.getX(), e.getY());
      if (tp != null) {
        BasicTreeNode node = (BasicTreeNode) tp.getLastPathComponent();
        TreePath[] selection = resourceTree.getSelectionPaths();
        if (resourceTree.isPathSelected(tp)) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < selection.length; i++) {
            if (selection[i].getLastPathComponent() != node) {
              list.add(selection[i]);
            }
          }
          selection = (TreePath[]) list.toArray(new TreePath[list.size()]);
          resourceTree.setSelectionPaths(selection);
        }
      }
    }
  }

  /**
   * <p>
   * 生成树
   * </p>
   *
   */
  private void initTree() {
	  initTree(true);
  }
  
  /**
   * Submaps are added first so their nodes exist in idNodeMap before devices look up their
   * parents. Devices come from getAllBTS, keeping non-BTS entries and any BTS for which isMainDCF
   * is false. initTree() passes true to ResourceManagerModel.getInstance, while refreshTree passes
   * false.
   */
  private void initTree(boolean isflush) {
    if (resourceTree != null) {
      resourceTree.removeAll();
    }
    BasicTreeNode root = null;
    try {
      HashMap idNodeMap = new HashMap();

      generatNode(ResourceManagerModel.getInstance(isflush).getAllSubmap(true), idNodeMap, true);
      ArrayList btsList = ResourceManagerModel.getInstance(isflush).getAllBTS();
      List moveList = new ArrayList();
      for (Object obj:btsList) {
    	if(obj instanceof BTS){
    		if (!ConfCheckUtil.isMainDCF((BTS)obj)) {
    	          moveList.add(obj);
    	        }
    	}else{
    		moveList.add(obj);
    	}
      }
      
      Hashtable btstable = new Hashtable();
      //过滤设备的物理类型
      if (typeFilter != null && typeFilter.length > 0) {
          for (int i=0; i<moveList.size(); i++) {
        	  NetElement element = (NetElement)moveList.get(i);
        	  for (int j=0; j< typeFilter.length; j++) {
        		  long type = typeFilter[j];
        		  // Types match on their last two decimal digits: a device of type 305 is kept by
        		  // a filter entry of 5 or 105.
        		  if (element.getType() % 100 == type % 100) {
        			  btstable.put(element.getId(), element);
        			  break;
        		  }
        	  }
          }
      } else {
    	  for (int i=0; i<moveList.size(); i++) {
    		  NetElement element = (NetElement)moveList.get(i);
			  btstable.put(element.getId(), element);
    	  }
      }
      // Devices are keyed by ID in btstable, so an ID that appears twice keeps only its last
      // entry. Because isMap is false, device nodes are not entered in idNodeMap.
      generatNode(btstable, idNodeMap, false);

      // The root is whatever node holds ID 100000000, which may be a placeholder made for it as a
      // parent. On any failure the tree falls back to an empty root.
      root = (BasicTreeNode) idNodeMap.get(new Long(100000000L));

    }
    catch (Exception ex) {
      ClientConst.logger.info(ex);
      com.pelromex.mcwill.ems.util.swing.ExceptionHandler.handleException(ex);
      root = new BasicTreeNode();
    }

    // Reusing the existing JTree keeps its listeners; the renderer and single selection mode are
    // set again on every rebuild.
    model = new DefaultTreeModel(root);
    if (resourceTree != null) {
      resourceTree.setModel(model);
    }
    else {
      resourceTree = new JTree(model);
    }

    resourceTree.setEditable(false);
    resourceTree.setForeground(Color.BLACK);

    TreeSelectionModel tsm = resourceTree.getSelectionModel();
    resourceTree.setCellRenderer(new ResourceTreeCellRender());
    tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    model.reload();

  }

  /**
   * Creates a node for each element and attaches it to the node for its parent ID in map, making
   * an unattached placeholder when no such node exists yet. With isMap true, nodes are reused from
   * and stored in map by ID, so a placeholder made earlier for a submap gets filled in and keeps
   * its children. A null or negative parent ID leaves the node unattached.
   */
  private void generatNode(Hashtable hTable, HashMap map, boolean isMap) {
    Enumeration en = hTable.elements();
    while (en.hasMoreElements()) {
      IElement element = (IElement) en.nextElement();
      BasicTreeNode node = null;
      if (isMap) {
        node = (BasicTreeNode) map.get(element.getId());
      }
      if (node == null) {
        node = new BasicTreeNode();
        if (isMap) {
          map.put(element.getId(), node);
        }
      }

      node.setObject(element);
      node.setUserObject(element.getDisplayValue());

      if (element.getParentID() == null || element.getParentID().longValue() < 0) {
        continue;
      }
      BasicTreeNode pNode = (BasicTreeNode) map.get(element.getParentID());
      if (pNode == null) {
        pNode = new BasicTreeNode();
        map.put(element.getParentID(), pNode);
      }
      if (element.getElementType() == 0) {
        pNode.add(node);
      }
      else {
        if (ALL_ELEMENT == flag || NO_ACTION == flag) {

          pNode.add(node);
        }
      }
    }
  }

  /**
   * <p>
   * 增加一个Element的Node
   * @param element IElement
   */
  public void addElement(IElement element) {
    // Starts the search at the current root. The element is not added when no submap with its
    // parent ID is in the tree.
    DefaultTreeModel model = (DefaultTreeModel) resourceTree.getModel();
    BasicTreeNode rootNode = (BasicTreeNode) model.getRoot();
    addElement(element, rootNode, model);
  }

  /**
   * 增加一个Element的Node
   * @param newElement IElement
   */
  private boolean addElement(IElement newElement, BasicTreeNode rootNode,
                             DefaultTreeModel model) {

    // Depth-first search for the first Submap node whose ID equals the new element's parent ID.
    // The new node is inserted through the model as that node's last child, so the view is
    // notified, and its path is expanded. Returns true once inserted so the recursion stops.
    if (newElement.getParentID() == null) {
      return false;
    }
    if (! (rootNode.getObject() instanceof IElement)) {
      //如果是根节点继续查找
    }
    else {
      //查找newElement对应的parent
      IElement parentElement = (IElement) rootNode.getObject();
      if ( (newElement.getParentID().equals(parentElement.getId()))
          && parentElement instanceof Submap) {
        //如果是BTS则判断parentNode是不是子地图对应的结点
        //添加一个接点
        BasicTreeNode newNode = new BasicTreeNode();
        newNode.setObject(newElement);
        newNode.setUserObject(newElement.getDisplayValue());
        model.insertNodeInto(newNode, rootNode, rootNode.getChildCount());
        resourceTree.expandPath(new TreePath(model.getPathToRoot(newNode)));
        return true;
      }
    }
    //遍历查找要添加Node的位置
    for (int i = 0; i < rootNode.getChildCount(); i++) {
      BasicTreeNode child = (BasicTreeNode) rootNode.getChildAt(i);

      if (addElement(newElement, child, model)) {
        return true;
      }
    }
    return false;
  }

  /**
   * <p>
   * 删除指定node
   * </p>
   * @param element IElement
   */
  public void deleteElement(IElement element) {
    DefaultTreeModel model = (DefaultTreeModel) resourceTree.getModel();
    BasicTreeNode node = null;
    // Tries the selected node first. A mismatch, or an exception from a node lacking an IElement,
    // falls back to the full search from the root.
    if (resourceTree.getSelectionPath() != null) {
      node = (BasicTreeNode) resourceTree.getSelectionPath().
          getLastPathComponent();
      try {
        IElement tempIElement = (IElement) node.getObject();
        if (tempIElement.getId().equals(element.getId()) &&
            tempIElement.getParentID().equals(element.getParentID())) {
          model.removeNodeFromParent(node);
          return;
        }
      }
      catch (Exception ex) {
        ClientConst.logger.info(ex);
      }
    }

    node = findNode(element, model, (BasicTreeNode) model.getRoot());
    if (node != null) {
      model.removeNodeFromParent(node);
    }

  }

  /**
   * <p>
   * 在树中选择这个element
   * </p>
   * @param element IElement
   */
  public void setSelectElement(IElement element) {
    DefaultTreeModel model = (DefaultTreeModel) resourceTree.getModel();
    BasicTreeNode node = findNode(element, model,
                                  (BasicTreeNode) model.getRoot());
    if (node != null) {
      resourceTree.setSelectionPath(new TreePath(model.getPathToRoot(node)));
    }
  }

  /**
   * Expands and selects each element that is found and skips those missing from the tree. An empty
   * list gives an empty selection.
   */
  public void setSelectElement(ArrayList elementList) {
    DefaultTreeModel model = (DefaultTreeModel) resourceTree.getModel();

    BasicTreeNode root = (BasicTreeNode) model.getRoot();
    ArrayList selectionlist = new ArrayList();
    for (int i = 0; i < elementList.size(); i++) {
      BasicTreeNode node = findNode( (IElement) elementList.get(i),
                                    model, root);
      if (node != null) {
        TreePath path = new TreePath(model.getPathToRoot(node));
        resourceTree.expandPath(new TreePath(model.getPathToRoot(node)));
        selectionlist.add(path); //选择节点
      }
    }

    TreePath paths[] = new TreePath[selectionlist.size()];
    selectionlist.toArray(paths);
    resourceTree.setSelectionPaths(paths);
  }

  /**
   * <p>
   * 设置当前的树是否可用
   * </p>
   * @param b boolean
   */
  public void setEnable(boolean b) {
    // setEnabled is overridden below to reach only the tree, so both calls act on resourceTree.
    resourceTree.setEnabled(b);
    this.setEnabled(b);
  }

  public void updateElement(IElement element) {
    DefaultTreeModel model = (DefaultTreeModel) resourceTree.getModel();
    BasicTreeNode root = (BasicTreeNode) model.getRoot();
    BasicTreeNode node = findNode(element, model, root);
    if (node != null) {
      node.setObject(element);
      node.setUserObject(element.getDisplayValue());
      model.nodeChanged(node);
    }
  }

  /**
   * Preorder depth-first search that returns the first node whose element matches in both ID and
   * parent ID, or null if none does. Nodes without an IElement are not compared, but their
   * children are still searched.
   */
  private BasicTreeNode findNode(IElement element, DefaultTreeModel model,
                                 BasicTreeNode node) {
    BasicTreeNode targetNode = null;
    if (! (node.getObject() instanceof IElement)) {
      //如果是根节点继续查找
    }
    else {
      //比较当前节点是否就是要查找的element
      IElement parentElement = (IElement) node.getObject();
      if ( (parentElement.getId().equals(element.getId()) &&
            (parentElement.getParentID().equals(element.getParentID())))) {
        return node;
      }
    }
    //遍历子节点继续查找
    for (int i = 0; i < node.getChildCount(); i++) {
      BasicTreeNode child = (BasicTreeNode) node.getChildAt(i);
      targetNode = findNode(element, model, child);
      if (targetNode != null) {
        break;
      }
    }
    return targetNode;
  }

  public JTree getResourceTree() {
    return resourceTree;
  }

  /* （非 Javadoc）
   * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
   */
  public void update(Observable o, Object arg) {
    IElement element;
    // Only BTS and Submap elements are applied. Operator type 0 updates, 1 deletes, 2 adds and 3
    // selects; any other type is ignored.
    com.pelromex.mcwill.ems.client.platform.ObserverArg obj = (com.pelromex.mcwill.ems.client.platform.ObserverArg) arg;

    element = (IElement) obj.getObj();
    if (!(element instanceof BTS || element instanceof Submap)) {
    	return;
    }
    switch (obj.getOpreatorType()) {
    case 0:
      this.updateElement(element);
      break;
    case 1:
      this.deleteElement(element);
      break;
    case 2:
      this.addElement(element);
      break;
    case 3:
      this.setSelectElement(element);
      break;      
    }
  }
  
  /**
   * Enables only the tree and leaves the panel's own enabled state unchanged.
   */
  public void setEnabled(boolean flag) {
    resourceTree.setEnabled(flag);
   }
  
  /**
   * 根据网元的confId更新所有设备的列表
   * @param confId
   */
  public void setConfId(String confId,IElement source) {
    BasicTreeNode node = (BasicTreeNode)this.model.getRoot();
    filterByConfId(node,confId,source);
  }
  
  public void filterByConfId(BasicTreeNode node,String confId,IElement source) {
    // Children are visited from last to first, and before the node itself. This way a child
    // removed by deleteElement does not shift the indices still to be visited.
    int count = node.getChildCount();
    while (count > 0) {
      BasicTreeNode child = (BasicTreeNode)node.getChildAt( count-1);
      filterByConfId(child,confId,source);
      count--;
    }
    Object object = node.getObject();
    // Each device node is checked against confId using its type and software version. With no
    // source, every device is first reloaded from ResourceManagerModel; with a source, only the
    // device with the same ID is reloaded. Unsupported devices are removed through deleteElement.
    // A failure on one node is logged and the walk continues.
    if (object != null && object instanceof NetElement) {
      BTS element = (BTS)object;
      try {
        BTS dbBts = element;
        // 待载入设备的配置更新到树上
        if (source == null) {
          dbBts = (BTS) ResourceManagerModel.getInstance().getElement( element.getId(), 1);
        }else if (element.getId().longValue() == ((BTS)source).getId().longValue()) {
          dbBts = (BTS) ResourceManagerModel.getInstance().getElement( element.getId(), 1);
        }
        if (dbBts != null) {
          if(!ConfConst.getInstance().isConfigSupportByConfId(dbBts.getType(),confId, dbBts.getSoftwareVersion())) {
            deleteElement(element);
          }
        }
      }
      catch (Exception ex) {
        ClientConst.logger.info(ex);
      }
    } 
  }
  
  /**
   * Rebuilds from ResourceManagerModel, passing false to getInstance where the constructor and
   * setTypeFilter pass true.
   */
  public void refreshTree() {
	  this.initTree(false);
  }

}
