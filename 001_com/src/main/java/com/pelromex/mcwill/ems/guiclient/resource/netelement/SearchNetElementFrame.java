/*
 * Presents a search form for network elements and turns the chosen conditions into an SQL
 * condition fragment for a result window. initConditionPanel builds the inputs, loading submaps,
 * element types, fronts, location areas and status names from the client models. okButtonAction
 * reads each input and appends one " and ..." clause per active criterion. It then hands that
 * text, plus an optional status code, to a NetElementSearchCase shown in a
 * NetElementSearchResultFrame. The front and location-area lists are kept as fields because
 * selected list indices are mapped back to those objects when the query is built.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class SearchNetElementFrame extends ConditionFrame
{
	private static final long serialVersionUID = 7774997392143259605L;

	private JIPField ipTxt;

	private JTextField nameTxt;

	private JLabel ipLabel;

	private JLabel nameLabel;

	private TypeTree neType;

	private JLabel submapNameLabel;

	private JLabel typeLabel;

	private JLabel frontIP;

	private JLabel status;

	private JComboBox statusTxt;

	private JList frontList;

	private ResourceTree submapTree;

	/**
	 * Holds Front objects in the same order as the rows of frontList, so a selected row index is
	 * also an index into this list.
	 */
	private ArrayList front;

    private JLabel locationID;

    private JComboBox locationCmb;

    /**
     * Holds location areas in combo order, offset by one because locationCmb starts with a blank
     * item.
     */
    protected List areaIDList;

	/**
	 * frontList is only created in initConditionPanel, so that method has already run by the time
	 * this body executes; otherwise this line would throw.
	 */
	public SearchNetElementFrame()
	{
        frontList.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
            }
        });
        setHelpFileName("resource" + File.separator + "netelementquery.html");
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "queryne_title"));
		setSize(500, 590);
	}

	public void initConditionPanel()
	{
		nameTxt = new JTextField();
		ipTxt = new JIPField();
		conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("conditionframe", "inputcondition")));
		GridBagLayout gbl = new GridBagLayout();
		conditionPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;

		ipLabel = new JLabel(FrameCommon.getProperty("addneframe", "ip"));
		ipLabel.setPreferredSize(new Dimension(40, 20));
		nameLabel = new JLabel(FrameCommon.getProperty("addneframe", "name"));
		nameLabel.setPreferredSize(new Dimension(40, 20));
		// Names accept any characters but are capped at 20.
		FormatDocument document = new FormatDocument(".*");
		document.setMaxLen(20);
		nameTxt.setDocument(document);
		submapNameLabel = new JLabel(FrameCommon.getProperty("addsubmapframe", "name"));
		submapNameLabel.setVerticalAlignment(SwingConstants.TOP);
		typeLabel = new JLabel(FrameCommon.getProperty("addneframe", "netype"));
		typeLabel.setVerticalAlignment(SwingConstants.TOP);
		submapTree = new ResourceTree(1);
		submapTree.getResourceTree().getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		frontIP = new JLabel(FrameCommon.getProperty("addfrontframe", "name"));
		frontIP.setVerticalAlignment(SwingConstants.TOP);
		frontList = new JList();
		JScrollPane frontListPane = new JScrollPane(frontList);
		frontListPane.setPreferredSize(new Dimension(100, 120));
		initFrontList();
		status = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "ne_status"));
		statusTxt = new JComboBox();
		// Index 0 is a blank entry meaning any status. Indices 1 to 6 hold ne_status_0 to
		// ne_status_5, which is why okButtonAction subtracts one.
		statusTxt.addItem("");
		for (int i = 0; i <= 5; i++)
		{
			statusTxt.addItem(FrameCommon.getNoneNullProperty("resourcemanagerframe", "ne_status_"
					+ i, null));
		}
        // Creates locationID and locationCmb, which must exist before the last row below adds
        // them.
        initAreaIDList();
		try
		{
			neType = new TypeTree();
			Hashtable typeHT = ResourceManagerModel.getInstance().getAllNeType();
			neType.initTree(typeHT);
			neType.getTypeTree().getSelectionModel().setSelectionMode(
					TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		} catch (Exception e)
		{
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		int row = 0;

		GridBagAdd.add(conditionPanel, nameLabel, 0, row, 1, gbc);
		GridBagAdd.add(conditionPanel, nameTxt, 1, row, 10, gbc);

		row++;
		GridBagAdd.add(conditionPanel, ipLabel, 0, row, 1, gbc);
		GridBagAdd.add(conditionPanel, ipTxt, 1, row, 10, gbc);

		row++;
		JScrollPane subPane = new JScrollPane(submapTree);
		subPane.setPreferredSize(new Dimension(100, 120));
		GridBagAdd.add(conditionPanel, submapNameLabel, 0, row, 1, gbc);
		GridBagAdd.add(conditionPanel, subPane, 1, row, 10, gbc);

		row++;
		neType.setPreferredSize(new Dimension(100, 120));
		GridBagAdd.add(conditionPanel, typeLabel, 0, row, 1, gbc);
		GridBagAdd.add(conditionPanel, neType, 1, row, 10, gbc);

		row++;
		GridBagAdd.add(conditionPanel, frontIP, 0, row, 1, gbc);
		GridBagAdd.add(conditionPanel, frontListPane, 1, row, 10, gbc);

		row++;
		GridBagAdd.add(conditionPanel, status, 0, row, 1, gbc);
		GridBagAdd.add(conditionPanel, statusTxt, 1, row, 10, gbc);

        row++;
        GridBagAdd.add(conditionPanel, locationID, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, locationCmb, 1, row, 10, gbc);


	}

	public void okButtonAction()
	{
		StringBuffer condition = new StringBuffer();
		// Every clause begins with " and ", and the aliases s, s2, type and s4 refer to tables in
		// the query that the search case runs. The name is wrapped in % wildcards, so it matches
		// as a substring.
		condition.append(" and s.IpAddress like '").append(ipTxt.getSpecialIp("%")).append("'");
		// quotes are doubled so the name stays inside the SQL literal
		condition.append(" and s.Name like '%").append(nameTxt.getText().replace("'", "''")).append("%'");

		// Root nodes are skipped, and the remaining submaps are ORed inside one parenthesised
		// group that the first non-root node opens. For example, ids 3 and 7 give " and (s2.Id=3
		// or s2.Id=7)"; selecting only the root adds nothing.
		TreePath[] subs = submapTree.getResourceTree().getSelectionPaths();
		if (subs != null)
		{
			boolean addSel = true;
			for (int i = 0; i < subs.length; i++)
			{
				BasicTreeNode node = (BasicTreeNode) subs[i].getLastPathComponent();
				if (node.isRoot())
				{
					continue;
				}
				if (addSel)
				{
					condition.append(" and (");
					addSel = false;
				} else
				{
					condition.append(" or ");
				}
				Submap submap = (Submap) node.getObject();
				condition.append("s2.Id=").append(submap.getId());
			}
			if (!addSel)
			{
				condition.append(")");
			}
		}
		// Types use the same grouping, but any node whose object is not a ResourceType is skipped,
		// so only real type nodes narrow the search.
		TreePath[] etype = neType.getTypeTree().getSelectionPaths();
		if (etype != null)
		{
			boolean addSel = true;
			for (int i = 0; i < etype.length; i++)
			{
				BasicTreeNode node = (BasicTreeNode) etype[i].getLastPathComponent();
				if (!(node.getObject() instanceof ResourceType))
				{
					continue;
				}
				if (addSel)
				{
					condition.append(" and (");
					addSel = false;
				} else
				{
					condition.append(" or ");
				}
				ResourceType type = (ResourceType) node.getObject();
				if (type != null)
				{
					condition.append("type.Id =").append(type.getID());
				}
			}
			if (!addSel)
			{
				condition.append(")");
			}
		}
		// JList returns an empty array when nothing is selected. The i == 0 test opens the group
		// and the length check closes it only when something was added.
		int[] fronts = frontList.getSelectedIndices();
		if (fronts != null)
		{
			for (int i = 0; i < fronts.length; i++)
			{
				if (i == 0)
				{
					condition.append(" and (");
				} else
				{
					condition.append(" or ");
				}
				condition.append("s4.Emsipaddr =");
				// The row index maps straight into front, and the front IP is compared in its
				// numeric long form.
				condition.append(ConvertUtil.ipToLong(((Front) front.get(fronts[i])).getIP()));
			}
			if (fronts.length > 0)
			{
				condition.append(")");
			}
		}
        // Index 0 is the blank entry, so position 2 reads element 1 of areaIDList.
        int position = locationCmb.getSelectedIndex();
        if (position != 0)
        {
            LAIEntity entity = (LAIEntity) areaIDList.get(position - 1);
			condition.append(" and (s4.Locationareaid=");
			condition.append(entity.getLai());
			condition.append(")");
        }
		NetElementSearchResultFrame resultFrame = new NetElementSearchResultFrame(false);
		SearchCase ne = new NetElementSearchCase();
		ne.setConditionSQL(condition.toString());
		// Status is passed to the search case as a value, not as SQL; for example, combo index 3
		// becomes status 2.
		if (statusTxt.getSelectedIndex() != 0)
		{
			ne.setStatus(new Integer(statusTxt.getSelectedIndex() - 1));
		}
		resultFrame.setSearchCase(ne);
		// The sort manager is given the result table, its sortable columns, its order setting and
		// the same condition text; actionEvent then runs the search.
		new SortManager(resultFrame.table, resultFrame, ne.getConditionSQL(),
				resultFrame.sortableColumns, resultFrame.orderBy);
		resultFrame.actionEvent();
	}

	/**
	 * Loads all fronts and shows their display values in list order. On failure the error is
	 * logged and reported.
	 */
	public void initFrontList()
	{
		try
		{
			Vector frontIP = new Vector();
			front = ResourceManagerModel.getInstance().getAllFront();
			for (int j = 0; j < front.size(); j++)
			{
				frontIP.add(((Front) front.get(j)).getDisplayValue());
			}
			frontList.setListData(frontIP);
		} catch (Exception e)
		{
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

    private void initAreaIDList()
    {
        locationID = new JLabel(FrameCommon.getProperty("addneframe", "locationareaid"));
        locationCmb = new JComboBox();
        locationCmb.addItem("");
        try
        {
            areaIDList = SystemVersionDataModel.getInstance().getAllLocationArea();
            for (int i = 0; i < areaIDList.size(); i++)
            {
                LAIEntity laiEntity = (LAIEntity) areaIDList.get(i);
                locationCmb.addItem(laiEntity.getLaiName());
            }
        } catch (Exception e)
        {
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }


	/**
	 * Selecting index 0 in both combos returns them to their blank entries, which okButtonAction
	 * treats as no restriction.
	 */
	public void resetButtonAction()
	{
		ipTxt.setText("");
		nameTxt.setText("");
		neType.getTypeTree().clearSelection();
		statusTxt.setSelectedIndex(0);
		frontList.clearSelection();
		submapTree.getResourceTree().clearSelection();
		locationCmb.setSelectedIndex(0);
	}
}
