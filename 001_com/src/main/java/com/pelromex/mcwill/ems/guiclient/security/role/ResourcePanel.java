/*
 * Shows the submap hierarchy as a tree of privilege-typed nodes and converts between that tree and
 * a role's resource list. The constructor fetches all submaps, links them into nodes by ID and
 * parent ID, picks the node with ID 100000000 as the root and gives it to an OperatorTree in
 * resource mode. In that tree, clicks cycle nodes through types 0, 1 and 2 and carry the new type
 * down to descendants. setRole copies a role's stored privileges onto matching nodes, and
 * getSelectSubmap walks the whole tree to produce one RoleResource per node.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleResource;
import com.pelromex.mcwill.ems.guiclient.security.IInfoPanel;
import com.pelromex.mcwill.ems.guiclient.security.LegendPanel;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ResourcePanel extends JPanel implements IInfoPanel
{

    private static final long serialVersionUID = -6554251362915392033L;
    /**
     * Set by generateRoot: null when no fetched element has the root ID, and an empty node when
     * the fetch throws.
     */
    private BasicTreeNode root;
    // 1：资源树
    private OperatorTree tree = new OperatorTree(1);

    public ResourcePanel()
    {
        // Must run before tree.setRoot because it fills the root field that call reads.
        generateRoot();
        tree.setRoot(root);
        JScrollPane sp = new JScrollPane(tree);
        
        setLayout(new BorderLayout());
        JPanel statePanel = new LegendPanel();
        ((LegendPanel)statePanel).addLegend(APImageIcon.createImage("images"
                + File.separator + "circle.png"), FrameCommon.getProperty(
                "addroleframe", "priv.0"));

        ((LegendPanel)statePanel).addLegend(APImageIcon.createImage("images"
                + File.separator + "tick01.png"), FrameCommon.getProperty(
                "addroleframe", "priv.1"));

        ((LegendPanel)statePanel).addLegend(APImageIcon.createImage("images"
                + File.separator + "wrong01.png"), FrameCommon.getProperty(
                "addroleframe", "priv.2"));

        sp.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
               FrameCommon.getProperty("resourcemanagerframe", "resourccfillinfo")));
        
        add(sp, BorderLayout.CENTER);
        add(statePanel, BorderLayout.SOUTH);
    }

    /**
     * Builds nodes in one pass, whatever order the elements arrive in. A node is created the first
     * time its ID is met, either as an element or as another element's parent, and is filled in
     * when its own element turns up. Example: if element 7 with parent 3 comes before element 3,
     * an empty node for 3 is created and linked to 7, and it later receives element 3's data.
     */
    private void generatNode(Hashtable submap, HashMap map)
    {
        Enumeration submapList = submap.elements();
        while (submapList.hasMoreElements())
        {
            IElement ele = (IElement) submapList.nextElement();
            BasicTreeNode node = null;

            // Reuses a node already made for this ID as a parent, so children linked earlier stay
            // attached.
            node = (BasicTreeNode) map.get(ele.getId());
            if (node == null)
            {
                node = new BasicTreeNode();
                map.put(ele.getId(), node);
            }

            node.setObject(ele);
            node.setUserObject(ele.getDisplayValue());
            // Every node starts at type 1 until setRole applies a role's privileges.
            node.setType(1);

            // Elements with no parent ID, or a negative one, are never attached beneath another
            // node.
            if (ele.getParentID() != null && ele.getParentID() >= 0)
            {
                BasicTreeNode parent = (BasicTreeNode) map.get(ele
                        .getParentID());
                if (parent == null)
                {
                    parent = new BasicTreeNode();
                    map.put(ele.getParentID(), parent);
                }
                // Only elements of type 0 are linked under their parent; others still get a node
                // in the map but sit outside the tree.
                if (ele.getElementType() == 0)
                    parent.add(node);
            }
        }
    }

    private BasicTreeNode generateRoot()
    {
        try
        {
            HashMap map = new HashMap();
            // The submaps come back as a Hashtable, and only its values, the elements, are used.
            generatNode(ResourceManagerModel.getInstance()
                    .getAllSubmap(true), map);
            // root的编号为100000000
            root = (BasicTreeNode) map.get(new Long(100000000));
        } catch (Exception e)
        {
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);
            // On failure an empty node becomes the root so the tree still receives a model.
            root = new BasicTreeNode();
        }

        return root;
    }

    public ArrayList getSelectSubmap()
    {
        return getSelectSubmap(root);
    }

    /**
     * Pre-order walk: a node is listed before its children, and every node, root included, yields
     * one entry carrying its current type as the privilege. Example: a root with two leaf children
     * gives three entries, root first.
     */
    private ArrayList getSelectSubmap(BasicTreeNode node)
    {

        ArrayList ret = new ArrayList();
        // 将node的自身添加进submap表中
        RoleResource rs = new RoleResource();
        rs.setPrivilge(new Integer(node.getType()));
        // Each node's object is cast to Submap here, so the walk expects every node in the tree to
        // hold one.
        rs.setSubmapID(((Submap) node.getObject()).getId());
        ret.add(rs);

        // 遍历该node的所有子节点，并添加到submap表中
        for (int i = 0; i < node.getChildCount(); i++)
        {
            BasicTreeNode child = (BasicTreeNode) node.getChildAt(i);
            ret.addAll(getSelectSubmap(child));
        }

        return ret;
    }

    public void setRole(Role role)
    {
        Hashtable table = new Hashtable();
        ArrayList ros = role.getResource();

        // Keyed by submap ID; if the role lists a submap twice, the later entry wins.
        for (int i = 0; i < ros.size(); i++)
        {
            RoleResource resource = (RoleResource) ros.get(i);
            table.put(resource.getSubmapID(), resource);
        }
        if (root != null)
            setRole(root, table);
    }

    /**
     * Visits only the children of the given node and recurses, so the root's own type is never
     * taken from the role. Nodes with no matching entry keep the type they already had.
     */
    private void setRole(BasicTreeNode parent, Hashtable table)
    {
        for( int i = 0; i < parent.getChildCount(); i++ )
        {
            BasicTreeNode child = (BasicTreeNode)parent.getChildAt(i);
            RoleResource resource = ( RoleResource ) table.get(((Submap)child.getObject()).getId());
            if ( resource != null )
                child.setType(resource.getPrivilge().intValue());
            
            setRole(child, table);
        }

    }
    
    public JComponent getComponent()
    {
        return this;
    }

    public boolean checkInfo()
    {
        return true;
    }
}
