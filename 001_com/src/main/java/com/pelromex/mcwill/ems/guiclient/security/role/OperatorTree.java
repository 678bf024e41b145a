/*
 * A JTree whose nodes carry an integer type that the user changes with single left clicks, the
 * next type being chosen by the tree's mode. In mode 0 a click swaps a node between 1 and 2; in
 * mode 1 it cycles 0, 1, 2. Each change is pushed down to all descendants and reported to the
 * model so the renderer redraws it. The model is created only by setRoot or initTree, so one of
 * them must run before any click reaches changeNode.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.guiclient.security.MyCellRenderer;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class OperatorTree extends JTree
{

    /**
     * Mode fixed at construction; 0 and 1 pick a cycling rule, and any other value makes clicks do
     * nothing.
     */
    private int treeType;
    /**
     * Kept so changeNode can call nodeChanged; null until setRoot or initTree installs a model.
     */
    private DefaultTreeModel model;

    public OperatorTree(int type)
    {
        super();
        treeType = type;
        setCellRenderer( new MyCellRenderer() );

        this.addMouseListener(new MouseAdapter()
        {

            public void mouseClicked(MouseEvent e)
            {
                _mouseClicked(e);
            }
        });

        this.addMouseMotionListener(new MouseMotionListener()
        {
            public void mouseDragged( MouseEvent e)
            {}

            public void mouseMoved( MouseEvent e)
            {
                _mouseMoved(e);
            }
        });
        this.expandRow(this.getRowCount());
    }
    
    public void initTree(BasicTreeNode root)
    {
        // A null root becomes an empty node labelled root, so setModel never receives null.
        if (root == null)
        {
            root = new BasicTreeNode("root");
        }
        model = new DefaultTreeModel(root);
        setModel(model);
    }

    public void setRoot(BasicTreeNode rt)
    {
        // As in initTree, a null root is swapped for an empty node named root, so a model is
        // always installed.
        if (rt == null)
        {
            rt = new BasicTreeNode("root");
        }
        model = new DefaultTreeModel(rt);
        setModel(model);
    }
    
    private void _mouseClicked(MouseEvent e)
    {
        if( e == null )
            return;
        // Only a single click with the left button counts; a double click reports a count of 2 and
        // is ignored.
        if ( e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON1)
        {
            TreePath path = getPathForLocation(e.getX(), e.getY());
            // Clicks on empty space fall outside every row and give no path.
            if (path == null)
                return;
            BasicTreeNode node = (BasicTreeNode) path.getLastPathComponent();
            // 如果该节点为root，则不进行以下操作
            if ( node.isRoot() )
                return;

            BasicTreeNode parent = (BasicTreeNode)node.getParent();
            // A child of a forbidden node can't be changed on its own; changing the parent
            // rewrites the child as well, through changeNode's recursion.
            if ( parent.getType() == 2 )
                return;

            // 树类型 0：操作员，1：资源
            if ( treeType == 0 )
                changeNode(node, getOperatorSelectType( node.getType() ));
            else if (treeType == 1 )
                changeNode(node, getResourceSelectType( node.getType() ));
        }

    }

    // 依次切换 0 -> 1 -> 2 -> 0
    private int getResourceSelectType( int oldType )
    {
        // Example: a node of type 2 becomes 0; a type outside 0 to 2 is left unchanged by the
        // default branch.
        int newType = 0;
        
        switch( oldType )
        {
            case 0:
                newType = 1;
                break;
            case 1:
                newType = 2;
                break;
            case 2:
                newType = 0;
                break;
            default:
                newType = oldType;
        }
        return newType;
    }
    
    // 在 1 与 2 之间切换
    private int getOperatorSelectType( int oldType )
    {
        // Type 0 falls to the default branch and stays 0, so in operator mode only nodes of type 1
        // or 2 respond to clicks.
        int newType = 0;
        
        switch( oldType )
        {
            case 1:
                newType = 2;
                break;
            case 2:
                newType = 1;
                break;
            default:
                newType = oldType;
        }
        return newType;
    }
    
    private void changeNode( BasicTreeNode node, int type)
    {
        // 设置node的型态及图标
        node.setType(type);
        // Tells the model the node changed so its icon and text are redrawn; without it the new
        // type would not show until some other repaint.
        model.nodeChanged(node);

        // Depth-first, children take the same type as the clicked node, so setting a resource to 2
        // also sets its whole subtree to 2.
        for( int i = 0; i < node.getChildCount(); i++ )
            changeNode((BasicTreeNode)node.getChildAt(i), type);
    }

    private void _mouseMoved(MouseEvent e)
    {
        TreePath path = getPathForLocation(e.getX(), e.getY());
        // The hand cursor marks clickable nodes; empty space and the root, which clicks ignore,
        // show the default cursor.
        if (path == null)
            this.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        else
        {
            BasicTreeNode node = (BasicTreeNode) path.getLastPathComponent();
            if ( node.isRoot() )
                this.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            else
                this.setCursor( Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        
    }
    
}
