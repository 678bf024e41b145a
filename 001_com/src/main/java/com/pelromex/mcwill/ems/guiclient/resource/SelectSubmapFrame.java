/*
 * Lets the user pick a submap from a resource tree, then opens AddElementFrame for it.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;

import javax.swing.JTree;

public class SelectSubmapFrame extends ConfirmFrame{
	private ResourceTree tree;
	public SelectSubmapFrame(){
		tree = new ResourceTree(1);
		setContentPane(tree);
		setTitle("选择子图");
		setSize(600,600);
	}

	@Override
	public void ok() {
		JTree tr = tree.getResourceTree();
		//选择了图组
		if(tr.getSelectionPath()!= null){			
			BasicTreeNode treeNode = (BasicTreeNode)tr.getSelectionPath().getLastPathComponent();
			Submap submap = (Submap)treeNode.getObject();
			cancel();
			new AddElementFrame(submap).actionEvent();
		}
	}
}
