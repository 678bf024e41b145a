/*
 * Abstract dialog that shows the domain and base-station hierarchy with each base station's UTs as
 * leaves, leaving OK handling to subclasses through okButtonAction. The constructor sizes the
 * frame and calls jbInit, which builds the tree panel and the OK and Cancel buttons. UtTree builds
 * its model once from ResourceManagerModel: submap elements first, then base stations, then the UT
 * rows under each base station. UT leaves carry the raw Object[] row from getAllCPEIdOfBts, and
 * subclasses read that row back from the selected nodes.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.ResourceTreeCellRender;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>
 * Title: UtChooseFrame
 * </p>
 * 
 * <p>
 * Description: 选择单个或多个UT
 * </p>
 * 
 */
public abstract class UtChooseFrame extends InterFrame
{
    /** 数据编辑面板 */
    protected JPanel dataEditPanel = new JPanel();

    /** 按钮面板 */
    protected JPanel buttonPanel = new JPanel();

    /** NE树 */
    protected UtTree neTree;

    /** 当前NE树选中的NeID */
    protected String selectedNeId;

    /** 确定按钮 */
    protected IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"), "images" + File.separator
        + "button_ok.gif");

    /** 取消按钮 */
    protected IconButton cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"), "images"
        + File.separator + "button_cancel.gif");

    /**
     * UtChooseFrame的构造方法
     * 
     */
    public UtChooseFrame()
    {
        super();
        this.setSize(500, 500);
        jbInit();
    }

    /**
     * 初始化窗口
     * 
     */
    public void jbInit()
    {
        initDataEditPanel();
        initButtonPanel();
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(dataEditPanel, BorderLayout.CENTER);
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * 初始化按钮面板
     * 
     */
    public void initButtonPanel()
    {
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okButtonAction();
            }
        });

        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancelButtonAction();
            }
        });
    }

    /**
     * 如果用户按下了cancelButton按钮，则关闭窗口。
     * 
     */
    public void cancelButtonAction()
    {
        this.dispose();
    }

    /**
     * 初始化编辑区
     * 
     */
    public void initDataEditPanel()
    {
        this.setTitle(FrameCommon.getProperty("all", "selectut"));
        dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("all",
            "selectut")));
        neTree = new UtTree();
        neTree.setSize(480, 450);
        // UtTree's constructor already set single selection on this same selection model; this
        // later call wins, so several nodes can be picked at once.
        neTree.getSelectionModel().setSelectionMode(
            TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        JScrollPane jScrollPanel = new JScrollPane(neTree);
        jScrollPanel.setSize(480, 450);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(jScrollPanel, BorderLayout.CENTER);
    }

    /**
     * 点击OK按钮后的操作
     * 
     */
    public abstract void okButtonAction();

    /**
     * <p>
     * Title: UtTree
     * </p>
     * 
     * <p>
     * Description: 树
     * </p>
     * 
     */
    class UtTree extends JTree
    {
        private static final long serialVersionUID = -2265700323132660277L;

        /**
         * UtTree的构造方法
         * 
         */
        public UtTree()
        {
            super();
            initTree();
        }

        /**
         * 初始化UtTree
         * 
         */
        private void initTree()
        {
            BasicTreeNode rootNode = null;
            try
            {
                // 对子域的处理
                HashMap h = new HashMap();
                // Submaps go first with flag true, so every domain node is stored in h by id where
                // base stations can later find their parents.
                Hashtable subMap = ResourceManagerModel.getInstance().getAllSubmap(true);
                generatNode(subMap, h, true);

                // 对Ne的处理
                ArrayList BTSList = ResourceManagerModel.getInstance().getAllBTS();
                // Base stations are keyed by id in a fresh table so generatNode can walk them the
                // same way as submaps.
                subMap = new Hashtable();
                for (int i = 0; i < BTSList.size(); i++)
                {
                    IElement ele = (IElement)BTSList.get(i);
                    subMap.put(ele.getId(), ele);
                }
                // After this the root is whatever node was stored in h under id 100000000; if
                // nothing used that id, h returns null and the model gets a null root.
                generatNode(subMap, h, false);
                // 根节点的ID
                rootNode = (BasicTreeNode)h.get(new Long(100000000L));
            }
            catch (Exception ex)
            {
                ClientConst.sysLogger.info(ex);
                ExceptionHandler.handleException(ex);
                // On any failure before the root is taken from h, the tree shows one empty node
                // instead of a partial hierarchy.
                rootNode = new BasicTreeNode();
            }
            DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
            setModel(treeModel);
            setEditable(false);
            this.setForeground(Color.BLACK);
            TreeSelectionModel selectionModel = this.getSelectionModel();
            setCellRenderer(new ResourceTreeCellRender());
            selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        }

        /**
         * Adds one leaf per UT row returned for the base station. Each leaf keeps the whole
         * Object[] row and shows element 1 as an eid formatted by eidToString with 8. A failed
         * query is reported, and leaves already added stay.
         */
        private void generateUtNode(BasicTreeNode utRiskNode, long neId)
        {
            try
            {
                ArrayList utList = ResourceManagerModel.getInstance().getAllCPEIdOfBts(new Long(neId));
                for (int i = 0; i < utList.size(); i++)
                {
                    Object[] o = (Object[])utList.get(i);
                    BasicTreeNode node = new BasicTreeNode();
                    node.setObject(o);
                    node.setUserObject(ConvertUtil.eidToString((Long)o[1],8));
                    utRiskNode.add(node);
                }
            }
            catch (Exception e)
            {
                ClientConst.sysLogger.info(e);
                ExceptionHandler.handleException(e);
            }
        }

        /**
         * 生成树
         * 
         * @param resultSet
         *            Hashtable
         * @param h
         *            HashMap
         */
        private void generatNode(Hashtable resultSet, HashMap h, boolean flag)
        {
            // With flag true, nodes are kept in h by id and reused. A parent first created as a
            // placeholder, because one of its children came earlier in the unordered Hashtable
            // walk, is filled in when its own element arrives. With flag false, each element gets
            // a fresh node that is not stored in h. Base stations get their UT children from
            // generateUtNode.
            Enumeration enumEle = resultSet.elements();
            while (enumEle.hasMoreElements())
            {
                IElement element = (IElement)enumEle.nextElement();
                BasicTreeNode node = null;
                if (flag == true)
                {
                    // try to get the existing node first
                    node = (BasicTreeNode)h.get(element.getId());
                }
                if (node == null)
                {
                    node = new BasicTreeNode();
                    if (flag == true)
                    {
                        // 还没有对应的node
                        h.put(element.getId(), node);
                    }
                }
                if (flag == false && element instanceof BTS)
                {
                    generateUtNode(node, ((BTS)element).getBtsId());
                }
                node.setObject(element);
                node.setUserObject(element.getDisplayValue());
                // 根节点已存在
                if (element.getParentID() == null
                    || element.getParentID().longValue() < 0)
                {
                    // A null or negative parent id marks a top element: it gets its data but is
                    // not added under any parent.
                    continue;
                }
                BasicTreeNode parent = (BasicTreeNode)h.get(element
                    .getParentID());
                if (parent == null)
                {
                    // Placeholder for a parent not yet seen; if that parent's element comes later
                    // with flag true, it takes over this same node.
                    parent = new BasicTreeNode();
                    h.put(element.getParentID(), parent);
                }
                if (element.getElementType() == 0)
                {
                    parent.add(node);
                }
                else
                {
                    parent.add(node);
                }
            }
        }

        /**
         * 对树中的子域和Ne选中相应的值
         * 
         * @param element
         *            IElement
         */
        public void setSelectElement(IElement element)
        {
            // Selects and expands the first node whose element has the same id and parent id; if
            // none matches, the selection is left as it was.
            DefaultTreeModel model = (DefaultTreeModel)getModel();
            BasicTreeNode rootNode = (BasicTreeNode)model.getRoot();
            BasicTreeNode node = findNode(element, model, rootNode);
            if (node != null)
            {
                setSelectionPath(new TreePath(model.getPathToRoot(node)));
                expandPath(new TreePath(model.getPathToRoot(node)));
            }
        }

        /**
         * 查找需要选中的树节点
         * 
         * @param element
         *            IElement
         * @param model
         *            DefaultTreeModel
         * @param currentNode
         *            BasicTreeNode
         * @return BasicTreeNode
         */
        private BasicTreeNode findNode(IElement element, DefaultTreeModel model,
            BasicTreeNode currentNode)
        {
            // Depth-first search that checks each node before its children, in child order, and
            // returns the first match or null. Nodes whose object is not an IElement, such as UT
            // leaves holding Object[] rows, are only searched through.
            BasicTreeNode s = null;
            if (currentNode.getObject() instanceof IElement)
            {
                IElement curElement = (IElement)currentNode.getObject();
                if (curElement.getId().equals(element.getId())
                    && curElement.getParentID().equals(element.getParentID()))
                {
                    return currentNode;
                }
            }
            for (int i = 0; i < currentNode.getChildCount(); i++)
            {
                BasicTreeNode node = findNode(element, model, (BasicTreeNode)currentNode
                    .getChildAt(i));
                if (node != null)
                {
                    return node;
                }
            }
            return s;
        }
    }
}
