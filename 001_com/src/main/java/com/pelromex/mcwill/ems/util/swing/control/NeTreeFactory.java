/*
 * Builds and caches three parallel trees of network elements from ResourceManagerModel. Each tree
 * is held as a map from element id to BasicTreeNode, with its root at id 100000000: one holds
 * submaps and BTS elements, one holds submaps only, and one also holds front elements. The single
 * instance observes the model, and each notification rebuilds all three maps. createNeTree wraps
 * the chosen root in a new JTree on each call, so trees made before a rebuild keep the earlier
 * root nodes.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.ResourceTreeCellRender;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public  class NeTreeFactory  implements Observer {
    private BasicTreeNode rootNe=null;
    private BasicTreeNode rootSubmap=null;
    private BasicTreeNode rootNeWithFront=null;
    private HashMap nodes = null;
    private HashMap nodesSubmap=null;
    private HashMap nodesWithFront=null;

    private static NeTreeFactory _instance=null;

    /**
     * The first call creates the instance and registers it with the model, so later model changes
     * reach update.
     */
    public static NeTreeFactory getInstance() {
        if(_instance==null) {
            _instance=new NeTreeFactory();
            ResourceManagerModel.getInstance().addObserver(_instance);
        }
        return _instance;

    }

    public JTree createNeTree(int kind) {
        // Maps are built on the first tree request; after that only update rebuilds them.
        if(nodes==null) {
          nodes = new HashMap();
          nodesSubmap = new HashMap();
          nodesWithFront = new HashMap();

          initTree();
        }
        DefaultTreeModel model = null;
        // Kind 0 gives submaps with BTS, 1 gives submaps only, and 2 gives submaps with BTS and
        // fronts; any other value leaves the model null.
        if (kind == 0) {
            model =new DefaultTreeModel(rootNe);
        }else if (kind == 1) {
            model =new DefaultTreeModel(rootSubmap);
        }
        else if (kind == 2) {
            model =new DefaultTreeModel(rootNeWithFront);
        }

        JTree tree=new JTree(model);
        tree.setCellRenderer(new ResourceTreeCellRender());
        return tree;
    }

    private void initTree() {

        try {
            nodes = null;
            nodesSubmap = null;
            nodesWithFront = null;
            nodes = new HashMap();
            nodesSubmap = new HashMap();
            nodesWithFront = new HashMap();

            Hashtable allSubmap = ResourceManagerModel.getInstance().getAllSubmap(false);
            // Removal order matters: the with-front map is built while only 100000003 is gone, so
            // it still holds 100000002, while the other two maps lack both ids.
            allSubmap.remove(new Long(100000003L));
            // Each map gets its own pass so that each has separate node objects, since a tree node
            // can have only one parent.
            generatNode(allSubmap, nodesWithFront, true);
            allSubmap.remove(new Long(100000002L));
            generatNode(allSubmap, nodes, true);
            generatNode(allSubmap, nodesSubmap, true);

            rootSubmap = (BasicTreeNode) nodesSubmap.get(new Long(100000000L));
            ArrayList allBTS=ResourceManagerModel.getInstance().getAllBTS();
            List allBTSTmp = new ArrayList();
            for(Object io:allBTS)
            {
              // BTS elements for which isMainDCF is true are left out of the trees; non-BTS
              // entries pass through.
              if(io instanceof BTS && ConfCheckUtil.isMainDCF((BTS)io))
                continue;
              allBTSTmp.add(io);
            }
            Hashtable tbla=new Hashtable();
            IElement myRs=null;

            for (int i = 0; i < allBTSTmp.size(); i++) {
                myRs = (IElement)allBTSTmp.get(i);
                tbla.put(myRs.getId(),myRs);
            }
            // Leaf passes use false, so BTS and front nodes hang under their parent submap but are
            // not stored in the map.
            generatNode(tbla,nodes,false);
            generatNode(tbla,nodesWithFront,false);

            ArrayList allFront=ResourceManagerModel.getInstance().getAllFront();
            Hashtable tblc=new Hashtable();
            myRs=null;
            for (int i = 0; i < allFront.size(); i++) {
                myRs = (IElement)allFront.get(i);
                tblc.put(myRs.getId(),myRs);
            }
            generatNode(tblc,nodesWithFront,false);

            // If no node was made for id 100000000, the root is null.
            rootNe=(BasicTreeNode)nodes.get(new Long(100000000L));
            rootNeWithFront=(BasicTreeNode)nodesWithFront.get(new Long(100000000L));
        }catch(Exception ex)
            {
              ex.printStackTrace();
                ExceptionHandler.handleException(ex);
            }
    }

    private void generatNode(Hashtable tbl,HashMap nodeTb,boolean isSubmap) {
      if(isSubmap) {
          System.out.println("----------------------"+tbl.size() );
      }
        Enumeration e=tbl.elements();
        while(e.hasMoreElements()) {
            IElement myRs = (IElement) e.nextElement();
            BasicTreeNode myNode = null;
            // For submaps an existing node is reused. A child met before its parent has already
            // made a placeholder under the parent's id: child 7 with parent 3, met first, creates
            // an empty node for 3. When 3 is visited, that same node receives its object, so
            // enumeration order does not matter.
            if(isSubmap)
              myNode = (BasicTreeNode) nodeTb.get(myRs.getId());

            if (myNode == null) {
                myNode =new BasicTreeNode();
                if(isSubmap)
                  nodeTb.put(myRs.getId(), myNode);
            }
            myNode.setObject(myRs);
            if(isSubmap)
              System.out.println(myRs.getDisplayValue());
            myNode.setUserObject(myRs.getDisplayValue());

            // Elements with a null or negative parent id are not attached under any node.
            if ((myRs.getParentID() != null) &&
                (myRs.getParentID()>=0)) {
                BasicTreeNode parentNode = (BasicTreeNode) nodeTb.get(myRs.getParentID());
                if (parentNode == null) {
                    parentNode = new BasicTreeNode();
                    nodeTb.put(myRs.getParentID(), parentNode);
                }
                parentNode.add(myNode);
            }
        }

    }
    /**
     * Depth-first search returning the first node whose IElement has both the given id and the
     * given element type, checking each node before its children. Nodes holding non-IElement
     * objects are never matched but are still searched through.
     */
    public static BasicTreeNode findNode(Long deviceID,int aType, DefaultTreeModel treeModel, BasicTreeNode parent) {
        BasicTreeNode node = null;
        if(parent.getObject() instanceof IElement ){
            IElement e = (IElement)parent.getObject();

            int elementType = e.getElementType();
            if (e.getId().equals(deviceID) && e.getElementType() == aType) {
                return parent;
            }
            else {
                for (int ii = 0; ii < parent.getChildCount(); ii++) {
                    node = findNode(deviceID,aType, treeModel, (BasicTreeNode)parent.getChildAt(ii));
                    if (node != null) return node;
                }
                return null;
            }
        }
        else {
            for (int ii = 0; ii < parent.getChildCount(); ii++) {
                node = findNode(deviceID,aType, treeModel, (BasicTreeNode)parent.getChildAt(ii));
                if (node != null) return node;
            }
            return null;
        }
    }

    public void update(Observable arg0, Object arg1){
        // Only notifications from ResourceManagerModel trigger a rebuild.
        if(arg0 instanceof ResourceManagerModel){

            initTree();
        }
    }


}
