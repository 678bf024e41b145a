/*
 * Shows a JTree in the left pane of a split pane. On each click on a tree node, the right pane is
 * replaced with a label showing that node's text. A main method places the frame in a desktop pane
 * inside a plain JFrame so it can be viewed on its own.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class NeTypeManagerFrame extends InterFrame{
private JTree typeTree;
private JSplitPane split;
public NeTypeManagerFrame(){
	initComponent();
	setSize(500,500);
}
public void initComponent(){
	// Created without a model, so JTree supplies its default sample tree.
	typeTree=new JTree();
	initTree();
	split=new JSplitPane();
	JScrollPane js=new JScrollPane(typeTree);
	split.setLeftComponent(js);
	this.setContentPane(split);
			
}
private void initTree(){
	this.typeTree.addMouseListener(new MouseAdapter(){
		public void mouseClicked(MouseEvent e){
			_mouseclicked(e);
		}
	});
	}
private void _mouseclicked(MouseEvent e){
	// Clicks on empty space return a null path and leave the right pane unchanged.
	TreePath path=typeTree.getPathForLocation(e.getX(),e.getY());
	if(path !=null){
JLabel lable=new JLabel();
lable.setText(path.getLastPathComponent().toString());
// A new label is created on every click rather than updating one shared label.
split.setRightComponent(lable);
	}
}
public static void main(String[] args) {
	NeTypeManagerFrame frame=new NeTypeManagerFrame();
	JDesktopPane dp=new JDesktopPane();
	JFrame jf=new JFrame();
	dp.add(frame);
try {
	frame.setVisible(true);
}catch (Exception e) {
	ClientConst.sysLogger.info(e);
}
jf.setContentPane(dp);
jf.setSize(new Dimension(600,600));
jf.setVisible(true);
}
}
