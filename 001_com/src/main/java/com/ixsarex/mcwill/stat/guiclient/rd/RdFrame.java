package com.ixsarex.mcwill.stat.guiclient.rd;

import com.ixsarex.mcwill.stat.guiclient.util.BasicTreeNode;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Stand-in for the trend (RD) statistics window of the separate statistics program: it shows
 * the network element tree of RdTreeFactory and the element chosen in it, with the server of
 * RdProperty; it draws no trend charts.
 */
public class RdFrame extends JFrame {

	private JLabel selected = new JLabel();

	public RdFrame() {
		setTitle("RD " + RdProperty.getServerIP());
		getContentPane().setLayout(new BorderLayout());
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		if (RdTreeFactory.getInstance().getNeTree() != null) {
			split.setLeftComponent(new JScrollPane(RdTreeFactory.getInstance().getNeTree()));
			RdTreeFactory.getInstance().getNeTree().addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					showItem(e.getPath().getLastPathComponent());
				}
			});
			if (RdTreeFactory.getInstance().getNeTree().getSelectionPath() != null)
				showItem(RdTreeFactory.getInstance().getNeTree().getSelectionPath().getLastPathComponent());
		}
		split.setRightComponent(selected);
		getContentPane().add(split, BorderLayout.CENTER);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(700, 500);
	}

	private void showItem(Object node) {
		if (node instanceof BasicTreeNode && ((BasicTreeNode) node).getObject() instanceof XmlTreeItem) {
			XmlTreeItem item = (XmlTreeItem) ((BasicTreeNode) node).getObject();
			selected.setText(item.getId() + " " + item.getName());
		}
	}
}
