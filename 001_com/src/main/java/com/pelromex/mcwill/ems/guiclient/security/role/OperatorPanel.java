/*
 * Shows every operator as a flat, one-level tree whose nodes carry a privilege type, and converts
 * between that tree and a role's operator list. The constructor fetches all operators, builds
 * nodes under a synthetic root and hands the root to an OperatorTree in operator mode, where
 * clicks swap a node between type 1 (selected) and type 2 (forbidden). setRole marks the tree from
 * a role, and getSelectOperator reads the marks back as RoleOperator entries. Both walk the root's
 * children, so they rely on the constructor having built the root.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.security.Operator;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleOperator;
import com.pelromex.mcwill.ems.guiclient.security.IInfoPanel;
import com.pelromex.mcwill.ems.guiclient.security.LegendPanel;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class OperatorPanel extends JPanel implements IInfoPanel
{

    /**
     * Tree in operator mode (type 0), so clicks only swap nodes between types 1 and 2.
     */
    private OperatorTree tree;
    private BasicTreeNode root = null;
    /**
     * Platform key read once per class and passed to Operator.getName to choose which name text
     * labels each node.
     */
    private static final String PLATFORM = SystemConst
            .getProperty("platform");
    
    public OperatorPanel()
    {
        setLayout( new BorderLayout() );
        // 0：操作员树
        tree = new OperatorTree(0);
        // Runs after the tree exists because initOperatorTree installs the root into it.
        initComponent();
        
        JScrollPane sp = new JScrollPane(tree);
        // The legend pairs the tick image with the select label and the wrong image with the
        // forbidden label.
        JPanel statePanel = new LegendPanel();
        ((LegendPanel)statePanel).addLegend(APImageIcon.createImage("images"
                        + File.separator + "tick01.png"),
                FrameCommon.getProperty("resourcemanagerframe", "legend.select"));
        ((LegendPanel)statePanel).addLegend(APImageIcon.createImage("images"
                + File.separator + "wrong01.png"),
                FrameCommon.getProperty("resourcemanagerframe", "legend.forbidden"));
        sp.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), FrameCommon.getProperty("resourcemanagerframe", "operatorfillinfo")));
        add(sp,BorderLayout.CENTER);
        add(statePanel, BorderLayout.SOUTH);
    }

    public void initComponent()
    {
        ArrayList opList = getOperator();
        // A failed fetch returns null; then no root is built and the root field stays null.
        if ( opList != null )
            initOperatorTree(opList);
    }

    private void initOperatorTree(ArrayList ops)
    {
        // Synthetic root; operators hang directly under it, one level deep, in the order the list
        // returns them.
        root = new BasicTreeNode("root");
        for (int i = 0; i < ops.size(); i++)
        {
            Operator node = (Operator) ops.get(i);
            BasicTreeNode child = new BasicTreeNode();
            child.setObject(node);
            // 1：选中
            child.setType(1);
            // The display text is the node's user object, while the Operator itself is kept
            // through setObject so later code can reach its ID.
            child.setUserObject(node.getName(PLATFORM));
            root.add(child);
        }

        tree.setRoot(root);
    }
    
    private ArrayList getOperator()
    {
        try
        {
            // Errors are logged, shown through ExceptionHandler and turned into a null return, so
            // the constructor does not throw for a failed load.
            return UserManagerModel.getInstance().getAllOperator();
        }
        catch(Exception e)
        {
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);
            return null;
        }
    }
    
    public ArrayList getSelectOperator()
    {
        ArrayList ret = new ArrayList();
        // Only direct children of the root are read. Each node that is not forbidden gives one
        // RoleOperator whose privilege is the node's type. Example: three operators marked 1, 2, 1
        // give a two-entry list, both with privilege 1.
        for( int i = 0; i < root.getChildCount(); i++ )
        {
            BasicTreeNode node = (BasicTreeNode)root.getChildAt(i);
            // 2：禁止
            if ( node.getType() != 2 )
            {
               Operator op = (Operator)node.getObject();
               RoleOperator ro = new RoleOperator();
               ro.setOperatorID(new Long(op.getId()));
                ro.setPrivilege(new Integer(node.getType()));
               ret.add( ro );
            }
        }
        return ret;
    }
    
    public void setRole( Role role )
    {
        // Maps operator ID, as a Long, to its node so each role entry is matched with one lookup
        // instead of a scan.
        Hashtable table = new Hashtable();
        ArrayList ros = role.getOperator();
        
        for( int i = 0; i < root.getChildCount(); i++ )
        {
            BasicTreeNode node = (BasicTreeNode)root.getChildAt(i);
            // Every node is reset to forbidden first, so operators absent from the role end up
            // type 2 and marks left from a previously shown role don't survive.
            node.setType(2);
            Operator op = (Operator)node.getObject();
            table.put(new Long(op.getId()), node);
        }
        
        for( int i = 0; i < ros.size(); i++ )
        {
            // Role entries whose operator ID has no node in the tree are ignored.
            BasicTreeNode node = (BasicTreeNode)table.get(((RoleOperator)ros.get(i)).getOperatorID());
            if ( node != null )
                node.setType(1);
        }
    }
    
    /**
     * No field needs validating here, so the panel always passes.
     */
    public boolean checkInfo()
    {
        return true;
    }

    public JComponent getComponent()
    {
        return this;
    }
}
