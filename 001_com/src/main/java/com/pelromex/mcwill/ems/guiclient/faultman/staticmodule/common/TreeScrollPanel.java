/*
 * Scroll panel around an element tree that NeTreeFactory builds from treeType. The constructor
 * stores both arguments before calling initPanel, which reads them to build the tree, set its
 * selection mode and choose the border title. Callers read the user's selection through getTree.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeSelectionModel;

/**
 * 树面板
 */

public class TreeScrollPanel extends JPanel {
    private JTree tree;
    //树的类型：按子网0; 按地图1; 按网管2；由于不能因为该参数增加NE的属性，只能硬编码
    private int treeType = 0;
    //是否允许多选
    int isAllowMultiSelect = 1;

    /**
     * 构造函数。
     */
    public TreeScrollPanel(int treeType,int isAllowMultiSelect) {
        this.treeType = treeType;
        this.isAllowMultiSelect = isAllowMultiSelect;
        initPanel();
    }

    private void initPanel(){
        //树组装构件
        tree = NeTreeFactory.getInstance().createNeTree(treeType);
        // The selection mode is set to SINGLE_TREE_SELECTION only when the value is exactly 1; any
        // other value leaves the factory tree's own mode as it is.
        if(isAllowMultiSelect == 1){
            tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        }

        JScrollPane jScrollPane = new JScrollPane(tree);
        // 200x150 is only the preferred size; the BorderLayout of the parent can stretch it.
        jScrollPane.setPreferredSize(new Dimension(200,150));

        // Only type 1 gets the map label; types 0 and 2 and any other value all get the element
        // label.
        if(treeType==0){
            jScrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("multistatic","selctne")));
        }else if(treeType==1){
            jScrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("multistatic","selctmap")));
        }else if(treeType==2){
            jScrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("multistatic","selctne")));
        }else{
            jScrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("multistatic","selctne")));
        }
        this.setLayout(new BorderLayout());
        this.add(jScrollPane);
    }
    public JTree getTree() {
        return tree;
    }
    /**
     * Only the field is replaced; the scroll pane built in initPanel keeps showing the tree it was
     * built with.
     */
    public void setTree(JTree tree) {
        this.tree = tree;
    }
    public static void main(String[] args) {
    }
}
