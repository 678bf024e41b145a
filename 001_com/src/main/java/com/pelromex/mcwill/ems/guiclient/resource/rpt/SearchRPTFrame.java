/*
 * Collects repeater search conditions in a form and turns them into an SQL where fragment for a
 * result window. okButtonAction builds the fragment from the BTS tree, EID, user id, link status
 * and type selection, and starts each clause with " and ". It passes the fragment to an
 * RPTSearchCase, a new RPTSearchResultFrame and a SortManager. Tree listeners stop the BTS tree
 * from keeping a submap selection and rebuild a version tree from the selected types.
 * resetButtonAction returns the inputs to "no condition".
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Class SearchRPTFrame - Search repeaters. Pop up a panel for input searching condition
 */
public class SearchRPTFrame extends ConditionFrame
{
	//Fields for repeater management
	//Eid(Hex), UserID;Submap;status;Type
	private JTextField eidTxt;
	private JLabel eidLabel;
	private JTextField userIDTxt;
	private JLabel userIDLabel;
	// Submap
	private JLabel typeLabel;//类型
	private TypeTree rptType;//类型
	private JLabel homeBtsNameLabel;
	private ResourceTree submapTree;
	private JLabel statusLabel;
	/**
	 * Index 0 is a blank entry meaning any status, and index n is stored as Linkstatus n-1.
	 */
	private JComboBox status;
	private JLabel versionLabel;
	private JTree versionTree;

	public SearchRPTFrame()
	{
		setHelpFileName("resource" + File.separator
				+ "repeaterquery.html");
		this.setTitle(FrameCommon.getProperty("resourcemanagerframe",
				"rptquery_title"));

		this.setSize(500,450);
	}

	//Initial components
	public void initConditionPanel()
	{
		this.conditionPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty(
				"conditionframe", "inputcondition")));
		GridBagLayout gb = new GridBagLayout();
		this.conditionPanel.setLayout(gb);
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.weightx = 0.0;
		gc.insets.top = 3;
		gc.insets.left = 10;
		gc.insets.bottom = 3;

		//Begin the initial every components
		//Eid
		this.eidLabel = new JLabel(FrameCommon.getProperty("addrptframe", "eid"));
		this.eidTxt = new JTextField();
		this.eidTxt.setPreferredSize(new Dimension(40, 20));
		// The document gets a hex-digit pattern and a maximum length of 8. Eight hex digits reach
		// at most FFFFFFFF = 4294967295, well within the long that okButtonAction parses in base
		// 16.
		FormatDocument doc = new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(8);
		this.eidTxt.setDocument(doc);

		//User ID
		this.userIDLabel = new JLabel(FrameCommon.getProperty("addrptframe", "name"));
		this.userIDTxt = new JTextField();
		this.userIDTxt.setPreferredSize(new Dimension(40, 20));
		doc = new FormatDocument(".*");
		doc.setMaxLen(50);
		this.userIDTxt.setDocument(doc);

		//Submap
		homeBtsNameLabel = new JLabel(FrameCommon.getProperty("addrptframe",
				"homebtsid"));
		homeBtsNameLabel.setVerticalAlignment(JLabel.TOP);
		submapTree = new ResourceTree(3);
		submapTree.setTypeFilter(RPTInfoPanel.filter);
		// With single selection, getSubmapCondition sees at most one selected path.
		submapTree.getResourceTree().getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		submapTree.getResourceTree().addTreeSelectionListener(
				new TreeSelectionListener()
				{
					public void valueChanged(TreeSelectionEvent e)
					{
						treeSelectionChanged(e);
					}
				});
		JScrollPane sPan = new JScrollPane(submapTree);
		sPan.setPreferredSize(new Dimension(100, 120));

		//Status
		this.statusLabel = new JLabel(FrameCommon.getProperty("addrptframe",
				"status"));
		this.status = new JComboBox();
		status.addItem("");
		status.addItem(FrameCommon.getProperty("resourcemanagerframe",
				"ut_status_0"));
		status.addItem(FrameCommon.getProperty("resourcemanagerframe",
				"ut_status_1"));
		status.addItem(FrameCommon.getProperty("resourcemanagerframe",
				"ut_status_2"));

		//Repeater Type Tree
		try
		{
			this.typeLabel = new JLabel(FrameCommon.getProperty(
					"addrptframe", "type"));
			typeLabel.setVerticalAlignment(JLabel.TOP);
			this.rptType = new TypeTree();
			
			// If loading the types fails, the error is logged and reported, and the tree stays as
			// it was built up to that point.
			Hashtable types = ResourceManagerModel.getInstance()
					.getAllRepeaterType();
			this.rptType.initTree(types);

			this.rptType.setPreferredSize(new Dimension(100, 120));
			this.rptType.getTypeTree().getSelectionModel()
					.setSelectionMode(
							TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		}
		catch (Exception e)
		{
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		this.rptType.getTypeTree().addTreeSelectionListener(
				new TreeSelectionListener()
				{
					public void valueChanged(TreeSelectionEvent e)
					{
						_valueChanged(e);
					}
				});

		//Version Tree
		this.versionLabel = new JLabel(FrameCommon.getProperty(
				"addrptframe", "version"));
		this.versionLabel.setVerticalAlignment(JLabel.TOP);
		// The root is hidden and the model starts with a null root, so the tree shows nothing
		// until a type is selected.
		this.versionTree = new JTree();
		this.versionTree.setRootVisible(false);
		this.versionTree.setModel(new DefaultTreeModel(null));
		JScrollPane jsp = new JScrollPane(this.versionTree);
		jsp.setPreferredSize(new Dimension(100, 120));

		//Start laying out
		int y = 0;
		// One row per condition, label first and then input, with y moving down one row each time.
		GridBagAdd.add(this.conditionPanel, this.eidLabel, 0, y, 1, gc);
		GridBagAdd.add(this.conditionPanel, this.eidTxt, 1, y, 10, gc);
		gc.weightx = 0.0;
		y += 1;
		GridBagAdd.add(this.conditionPanel, this.userIDLabel, 0, y, 1, gc);
		GridBagAdd.add(this.conditionPanel, this.userIDTxt, 1, y, 10, gc);
		y += 1;
		GridBagAdd.add(this.conditionPanel, this.homeBtsNameLabel, 0, y, 1, gc);
		GridBagAdd.add(this.conditionPanel, sPan, 1, y, 10, gc);
		y += 1;
		GridBagAdd.add(this.conditionPanel, this.statusLabel, 0, y, 1, gc);
		GridBagAdd.add(this.conditionPanel, status, 1, y, 10, gc);
		y += 1;
		GridBagAdd.add(this.conditionPanel, this.typeLabel, 0, y, 1, gc);
		GridBagAdd.add(this.conditionPanel, rptType, 1, y, 10, gc);
	}

	public void okButtonAction()
	{
		// Clauses are appended in the order submap, EID, user id, status, type. For example, BTS
		// 7, EID "1A", user a'b and status index 2 give " and ( cpe.BtsId=7) and rpt.Eid=26 and
		// cpe.UserId like '%a''b%' and rpt.Linkstatus=1". Backslashes are doubled before quotes
		// are doubled.
		StringBuffer where = new StringBuffer();

		//Submap
		where.append(this.getSubmapCondition());

		//Eid
		if (this.eidTxt.getText().length() > 0)
			where.append(" and rpt.Eid=").append(
					Long.parseLong(this.eidTxt.getText(), 16));

		//UserID, quotes and backslashes escaped for the SQL literal
		if (this.userIDTxt.getText().length() > 0)
			where.append(" and cpe.UserId like '%").append(
					this.userIDTxt.getText().replace("\\", "\\\\").replace("'", "''")).append("%'");

		//Status
		int index = status.getSelectedIndex();
		// Index 0 is the blank item, so the stored link status is the index minus one.
		if (index > 0)
			where.append(" and rpt.Linkstatus=").append(index - 1);

		//Type
		ResourceType selectType = this.rptType.getSelectType();
		if (selectType != null)
			where.append(" and type.Id=").append(selectType.getID());

		// The result frame gets the condition through the search case, and SortManager is given
		// the same SQL together with the frame's table, sortable columns and order.
		RPTSearchResultFrame resultFrame = new RPTSearchResultFrame(false);
		SearchCase sc = new RPTSearchCase();
		
		sc.setConditionSQL(where.toString());
		resultFrame.setSearchCase(sc);
		new SortManager(resultFrame.table,
				resultFrame, sc.getConditionSQL(), resultFrame.sortableColumns, 
				resultFrame.orderBy);
		resultFrame.actionEvent();
	}

	public void resetButtonAction()
	{
		this.eidTxt.setText("");
		this.userIDTxt.setText("");
		// If types were selected, clearing them fires _valueChanged, which sets the version tree
		// back to an empty root.
		this.rptType.getTypeTree().clearSelection();
		this.status.setSelectedIndex(0);
		this.submapTree.getResourceTree().clearSelection();
	}

	/*------------------Implement----------------------*/
	private void _valueChanged(TreeSelectionEvent e)
	{
		//Clear old version tree
		TreePath[] typePaths = this.rptType.getTypeTree().getSelectionPaths();
		// A fresh root is built on each event, so types that are no longer selected drop out. With
		// nothing selected, the empty root leaves the tree blank.
		BasicTreeNode versionTop = new BasicTreeNode();
		if (typePaths == null || typePaths.length == 0)
		{
			//set an empty root then tree will display empty
			((DefaultTreeModel) this.versionTree.getModel()).setRoot(versionTop);
			return;
		}
		//Add different versions to this typePaths
		for (int i = 0; i < typePaths.length; i++)
		{
			BasicTreeNode node = (BasicTreeNode) typePaths[i]
					.getLastPathComponent();
			ResourceType type = (ResourceType) node.getObject();
			try
			{
				BasicTreeNode typeNode = new BasicTreeNode();

				//Set object
				Long typeId = type.getID();
				typeNode.setObject(type);
				//Set user object
				typeNode.setUserObject(type.getName());
				ArrayList versions = SystemVersionDataModel.getInstance()
						.getUtVersionOfType(typeId);
				//Skip versions whose app type is 1
				for (int m = 0; m < versions.size(); m++)
				{
					// Stepping m back after a removal checks the element that shifted into slot m.
					// For example, app types [1,1,2] leave only the 2.
					if (((VersionInfo) versions.get(m)).getAppType() == 1)
					{
						versions.remove(m);
						m--;
					}
				}
				for (int j = 0; j < versions.size(); j++)
				{
					VersionInfo info = (VersionInfo) versions.get(j);
					BasicTreeNode node1 = new BasicTreeNode();
					node1.setObject(info);
					node1.setUserObject(info.getVersionName());
					typeNode.add(node1);
				}
				versionTop.add(typeNode);
				//Set tree
				((DefaultTreeModel) this.versionTree.getModel())
						.setRoot(versionTop);
				this.versionTree.expandRow(0);
				this.versionTree.expandRow(1);
			}
			catch (Exception e1)
			{
				ClientConst.resourceLogger.info(e1);
				ExceptionHandler.handleException(e1);
			}
		}
	}

	//Don't select submap
	private void treeSelectionChanged(TreeSelectionEvent e)
	{
		JTree tree = submapTree.getResourceTree();
		TreePath path = tree.getSelectionPath();
		// If a submap is picked, the selection is cleared and a message is shown, so a submap node
		// does not stay selected. Clearing calls this listener again with a null path, which this
		// return handles.
		if (path == null)
			return;
		BasicTreeNode node = (BasicTreeNode) path.getLastPathComponent();
		if (node.getObject() instanceof Submap)
		{
			tree.clearSelection();
			MessageFrame child = new MessageFrame();
			child.setMessage(0, FrameCommon
					.getProperty("all", "selectne"));
		}
	}

	//Get the submap selected
	private String getSubmapCondition()
	{
		// Produces " and ( cpe.BtsId=a or  cpe.BtsId=b)". A selected BTS adds itself, and a
		// selected submap adds each BTS found under it through the recursive overload. The " and
		// (" is written only while the buffer is empty, and the ")" only if something was written,
		// so an empty selection returns an empty string.
		StringBuffer cond = new StringBuffer();
		TreePath[] paths = this.submapTree.getResourceTree()
				.getSelectionPaths();
		if (paths != null)
		{
			Object obj;
			for (int i = 0; i < paths.length; i++)
			{
				BasicTreeNode node = (BasicTreeNode) paths[i]
						.getLastPathComponent();
				obj = node.getObject();
				if (obj instanceof Submap)
				{
					this.getSubmapCondition(cond, (Submap) obj);
				}
				else if (obj instanceof BTS)
				{
					if (cond.length() == 0)
						cond.append(" and (");
					else
						cond.append(" or ");
					cond.append(" cpe.BtsId=").append(((BTS) obj).getBtsId());
				}
			}
			if (cond.length() != 0)
				cond.append(")");
		}
		return cond.toString();
	}

	/**
	 * Walks nested submaps depth first, appending to the shared buffer with the same open-or-"or"
	 * rule. A failing lookup is logged and reported, and the BTS ids gathered before it stay in
	 * the condition.
	 */
	private void getSubmapCondition(StringBuffer cond, Submap map)
	{
		try
		{
			ArrayList children = ResourceManagerModel.getInstance()
					.getAllChildrenOfSubmap(map.getId());
			Object obj;
			for (int i = 0; i < children.size(); i++)
			{
				obj = children.get(i);
				if (obj instanceof Submap)
				{
					this.getSubmapCondition(cond, (Submap) obj);
				}
				else if (obj instanceof BTS)
				{
					if (cond.length() == 0)
						cond.append(" and (");
					else
						cond.append(" or ");
					cond.append(" cpe.BtsId=").append(((BTS) obj).getBtsId());
				}
			}
		}
		catch (Exception e)
		{
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

}
