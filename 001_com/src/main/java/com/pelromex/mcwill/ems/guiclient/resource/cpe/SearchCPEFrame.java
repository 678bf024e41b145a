/*
 * Builds a search dialog for CPE records whose condition panel collects EID, user and group IDs,
 * home base stations or submaps, status, type and software version. okButtonAction turns the
 * filled fields into one SQL condition string, stores it on a CPESearchCase and shows it through a
 * CPESearchResultFrame. Selecting types in the type tree fires _valueChanged, which rebuilds the
 * version tree from SystemVersionDataModel, so the version choices follow the current type
 * selection. The submap part of the condition comes first and is found by walking submaps
 * recursively down to their base stations. Every clause begins with " and ", so the string is
 * empty when no field is set.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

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
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The component fields below stay null until initConditionPanel runs, and okButtonAction,
 * resetButtonAction and _valueChanged all read them.
 */
public class SearchCPEFrame extends ConditionFrame
{
    private JTextField eidTxt;           //Eid
    private JLabel eidLabel;

    private JTextField userIDTxt;        //用户标识
    private JLabel userIDLabel;

    private JTextField groupIDTxt;       //组标识
    private JLabel groupIDLabel;

    private JLabel typeLabel;            //类型
    private TypeTree cpeType;

    private JLabel homeBtsNameLabel;     //所属基站
    private JLabel statusLabel;          //网元状态
    private JComboBox status;


    private JLabel versionLabel;
    private ResourceTree submapTree;
    /**
     * Holds type nodes with their version children and is filled only by _valueChanged.
     */
    private JTree versionTree;

    public SearchCPEFrame()
    {
        // File.separator keeps the help path valid on any operating system.
        setHelpFileName("resource"+File.separator+"cpe_query.html");

        setTitle(FrameCommon.getProperty("resourcemanagerframe", "cpequery_title"));
        setSize(500, 600);

    }

    public void initConditionPanel()
    {
        conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("conditionframe", "inputcondition")));
        GridBagLayout gridLayout = new GridBagLayout();
        conditionPanel.setLayout(gridLayout);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.0D;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;

        eidLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "eid"));
        eidTxt = new JTextField();
        eidTxt.setPreferredSize(new Dimension(40, 20));
        // Accepts only hex digits, at most eight, so the radix 16 parse in okButtonAction always
        // fits in a long; FFFFFFFF gives 4294967295.
        FormatDocument format = new FormatDocument("[0-9a-fA-F]*");
        format.setMaxLen(8);
        eidTxt.setDocument(format);

        userIDLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe",
                                "table.utuserid"));
        userIDTxt = new JTextField();
        userIDTxt.setPreferredSize(new Dimension(40, 20));
        // Any characters are allowed, capped at 50.
        format = new FormatDocument(".*");
        format.setMaxLen(50);
        userIDTxt.setDocument(format);

        groupIDLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe",
                                "table.utgroupid"));
        groupIDTxt = new JTextField();
        groupIDTxt.setPreferredSize(new Dimension(40, 20));
        format = new FormatDocument(".*");
        format.setMaxLen(50);
        groupIDTxt.setDocument(format);

        submapTree = new ResourceTree(3);
        // Multiple selection lets the user pick several submaps and base stations, and
        // getSubmapCondition ORs them all together.
        submapTree.getResourceTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        typeLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "type"));
        versionLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "version"));
        typeLabel.setVerticalAlignment(SwingConstants.TOP);
        versionLabel.setVerticalAlignment(SwingConstants.TOP);

        homeBtsNameLabel = new JLabel(FrameCommon.getProperty("addcpeframe",
            "homebtsid"));
        homeBtsNameLabel.setVerticalAlignment(SwingConstants.TOP);

        statusLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "status"));
        status = new JComboBox();
        // The blank first item means no status filter; item i becomes Status value i-1 in
        // okButtonAction.
        status.addItem("");
        status.addItem(FrameCommon.getProperty("resourcemanagerframe",
                                "ut_status_0"));
        status.addItem(FrameCommon.getProperty("resourcemanagerframe",
                                "ut_status_1"));
        status.addItem(FrameCommon.getProperty("resourcemanagerframe",
                                "ut_status_2"));

        versionTree = new JTree();
        versionTree.setRootVisible(false);
        // Starts with a null root; _valueChanged replaces the root each time the type selection
        // changes.
        versionTree.setModel(new DefaultTreeModel(null));

        try
        {
            cpeType = new TypeTree();
            // This listener is what keeps the version tree in step with the chosen types.
            cpeType.getTypeTree().
                addTreeSelectionListener(new TreeSelectionListener()
            {
                public void valueChanged(TreeSelectionEvent e)
                {
                    _valueChanged(e);
                }
            });
            // Types come from the shared ResourceManagerModel; if loading fails, the error is
            // logged and reported and the layout below still runs.
            Hashtable allUtType = ResourceManagerModel.getInstance().getAllUtType();
            cpeType.initTree(allUtType);
            cpeType.setPreferredSize(new Dimension(100, 120));
            cpeType.getTypeTree().getSelectionModel().
                setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        }
        catch (Exception ex)
        {
            ClientConst.resourceLogger.info(ex);

            ExceptionHandler.handleException(ex);
        }

        JScrollPane scorllPanel1 = new JScrollPane(versionTree);
        scorllPanel1.setPreferredSize(new Dimension(100, 120));

        // Labels sit in column 0 with width 1 and editors in column 1 with width 10, one row per
        // criterion.
        int row = 0;
        GridBagAdd.add(conditionPanel, eidLabel, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, eidTxt, 1, row, 10, gbc);
        row++;
        GridBagAdd.add(conditionPanel, userIDLabel, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, userIDTxt, 1, row, 10, gbc);
        row++;
        GridBagAdd.add(conditionPanel, groupIDLabel, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, groupIDTxt, 1, row, 10, gbc);
        JScrollPane scorllPanel = new JScrollPane(submapTree);
        scorllPanel.setPreferredSize(new Dimension(100, 120));
        row++;
        GridBagAdd.add(conditionPanel, homeBtsNameLabel, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, scorllPanel, 1, row, 10, gbc);
        row++;
        GridBagAdd.add(conditionPanel, statusLabel, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, status, 1, row, 10, gbc);
        row++;
        GridBagAdd.add(conditionPanel, typeLabel, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, cpeType, 1, row, 10, gbc);
        row++;
        GridBagAdd.add(conditionPanel, versionLabel, 0, row, 1, gbc);
        GridBagAdd.add(conditionPanel, scorllPanel1, 1, row, 10, gbc);
    }

    public void okButtonAction()
    {
        // Each clause below starts with " and ", so with only EID 1A entered the result is " and
        // cpe.Eid=26".
        StringBuffer sql = new StringBuffer();

        //子图范围
        sql.append(getSubmapCondition());

        //Eid
        if (eidTxt.getText().length() >0)
        {
        	// The EID is typed in hex and sent in decimal: "ff" becomes 255.
        	long eid = Long.parseLong(eidTxt.getText(),16);
        	sql.append(" and cpe.Eid=").append(eid);
        }
        //用户标识（单引号转义）
        if (userIDTxt.getText().length() > 0)
        {
            // Single quotes are doubled so the text stays inside the SQL literal, and the match is
            // a substring: O'Neil gives like '%O''Neil%'.
            sql.append(" and cpe.UserId like '%").append(userIDTxt.getText().replace("'", "''"))
                .append("%'");
        }
        //组标识（单引号转义）
        if (groupIDTxt.getText().length() > 0)
        {
            sql.append(" and cpe.GroupId like '%").
                append(groupIDTxt.getText().replace("'", "''")).append("%'");
        }

        //状态
        int index = status.getSelectedIndex();
        // Index 0 is the blank item; choosing index 2 adds " and cpe.Status=1".
        if (index > 0)
        {
            sql.append(" and cpe.Status=").append(index - 1);
        }

        //型号
        ResourceType tmpType = cpeType.getSelectType();
        if (tmpType != null)
        {
            sql.append(" and type.Id=").append(tmpType.getID());
        }

        //当前运行软件版本
        TreePath[] path = versionTree.getSelectionPaths();
        // Only selected version nodes count, and selected type nodes are skipped. Two versions
        // give " and ( cpe.Activeswversion= a or  cpe.Activeswversion= b)", where each value is
        // ConvertUtil.ipToLong of the version name.
        if (path != null)
        {
            boolean hasVersion = false;
            for (int i = 0; i < path.length; i++)
            {
                BasicTreeNode Node = (BasicTreeNode) path[i].getLastPathComponent();
                if (Node.getObject() instanceof VersionInfo)
                {
                    if (hasVersion == false)
                    {
                        sql.append(" and (");
                        hasVersion = true;
                    }
                    else
                    {
                        sql.append(" or ");
                    }
                    long tmpVer = ConvertUtil.ipToLong(((VersionInfo) Node.getObject()).
                        getVersionName());
                    sql.append(" cpe.Activeswversion= ").append(tmpVer);
                }
            }
            if (hasVersion)
            {
                sql.append(")");
            }
        }

        //查询结果表格
        CPESearchResultFrame searchCPEList = new CPESearchResultFrame(false);

        // The same condition string reaches the result frame through the search case and also goes
        // to the SortManager, and actionEvent is called only after both are set up.
        SearchCase searchS = new CPESearchCase();
        searchS.setConditionSQL(sql.toString());
        searchCPEList.setSearchCase(searchS);

        new SortManager(searchCPEList.table,
                        searchCPEList,
                        searchS.getConditionSQL(),
                        searchCPEList.sortableColumns,
                        searchCPEList.orderBy);
        searchCPEList.actionEvent();
    }

    /**
     * 初始化操作
     */
    public void resetButtonAction()
    {
        eidTxt.setText("");
        userIDTxt.setText("");
        groupIDTxt.setText("");
        // If types were selected, clearing them fires _valueChanged, which empties the version
        // tree as well.
        cpeType.getTypeTree().clearSelection();
        status.setSelectedIndex(0);
        submapTree.getResourceTree().clearSelection();
        versionTree.clearSelection();
    }

    /**
     * 型号树的选择事件
     */
    private void _valueChanged(TreeSelectionEvent e)
    {

        // The tree is rebuilt from the full current selection rather than the event's change, so
        // adding or removing one type gives the same tree as reselecting all.
        TreePath[] selectTreePaths = cpeType.getTypeTree().getSelectionPaths();
        BasicTreeNode root = new BasicTreeNode();

        // With no type selected, the version tree gets an empty root and shows no versions.
        if ( (selectTreePaths == null) || (selectTreePaths.length == 0))
        {
            ( (DefaultTreeModel) this.versionTree.getModel()).setRoot(root);
            return;
        }

        for (int i = 0; i < selectTreePaths.length; i++)
        {
            BasicTreeNode node = (BasicTreeNode) selectTreePaths[i].
                getLastPathComponent();

            ResourceType type = (ResourceType) node.getObject();
            try
            {

                BasicTreeNode parentNode = new BasicTreeNode();
                Long TypeID = type.getID();
                parentNode.setObject(type);
                parentNode.setUserObject(type.getName());

                //版本管理中的软件版本
                ArrayList versionList = SystemVersionDataModel.getInstance().
                    getUtVersionOfType(TypeID);

                //去掉应用类型为1的版本
                for (int j = 0; j < versionList.size(); j++)
                {
                    VersionInfo tmpVer = (VersionInfo) versionList.get(j);
                    if (tmpVer.getAppType() == 1)
                    {
                        // After a removal the next element shifts into slot j, and j-- keeps it
                        // from being skipped; every version with app type 1 is dropped.
                        versionList.remove(j);
                        j--;
                    }
                }

                for (int j = 0; j < versionList.size(); j++)
                {
                    VersionInfo tmpVer = (VersionInfo) versionList.get(j);
                    BasicTreeNode versionNode = new BasicTreeNode();
                    versionNode.setObject(tmpVer);
                    versionNode.setUserObject(tmpVer.getVersionName());
                    parentNode.add(versionNode);
                }

                // setRoot runs after each type so the model sees the growing tree. Because the
                // root is hidden, row 0 is the first type, and expandRow(1) opens whatever row is
                // visible next.
                root.add(parentNode);
                ( (DefaultTreeModel) this.versionTree.getModel()).setRoot(root);
                versionTree.expandRow(0);
                versionTree.expandRow(1);
            }
            catch (Exception ex)
            {
                ClientConst.resourceLogger.info(ex);
                ExceptionHandler.handleException(ex);
            }
        }

    }

    /**
     * 子图范围
     */
    private String getSubmapCondition()
    {
        StringBuffer sql = new StringBuffer();
        // Directly selected base stations and the stations under selected submaps share one
        // buffer. The first adds " and (" and later ones add " or ", so stations 5 and 7 give "
        // and ( cpe.BtsId=5 or  cpe.BtsId=7)".
        TreePath[] sub = submapTree.getResourceTree().getSelectionPaths();
        if (sub != null)
        {
            for (int i = 0; i < sub.length; i++)
            {
                BasicTreeNode Node = (BasicTreeNode) sub[i].getLastPathComponent();
                if (Node.getObject() instanceof Submap)
                {
                    getSubmapCondition(sql, (Submap) Node.getObject());
                }
                else if (Node.getObject() instanceof BTS)
                {
                    if (sql.length() == 0)
                    {
                        sql.append(" and (");
                    }
                    else
                    {
                        sql.append(" or ");
                    }
                    sql.append(" cpe.BtsId=");
                    sql.append( ( (BTS) Node.getObject()).getBtsId());
                }
            }
            // The parenthesis is closed only when at least one station was added, so no selection,
            // or submaps without stations, yields an empty string.
            if (sql.length() !=0)
                sql.append(")");
        }

        return sql.toString();
    }

    /**
     * 递归取子图下基站的条件
     */
    private void getSubmapCondition(StringBuffer sql, Submap submap)
    {
        // Appends to the caller's buffer so the " and (" versus " or " choice stays correct across
        // recursion levels, with nested submaps recursing until base stations are reached. If one
        // submap fails, the error is reported and clauses already appended stay in place.
        try
        {
            //取该子图下所有资源
            ArrayList totalChildren = ResourceManagerModel.getInstance().
                getAllChildrenOfSubmap(submap.getId());
            for (int i = 0; i < totalChildren.size(); i++)
            {
                Object tmpResc = totalChildren.get(i);
                if (tmpResc instanceof Submap)
                {
                    getSubmapCondition(sql, (Submap) tmpResc);
                }
                else if (tmpResc instanceof BTS)
                {
                    if (sql.length() == 0)
                    {
                        sql.append(" and (");
                    }
                    else
                    {
                        sql.append(" or ");
                    }
                    sql.append(" cpe.BtsId=");
                    sql.append( ( (BTS) tmpResc).getBtsId());
                }
            }
        }
        catch (Exception ex)
        {
            ClientConst.resourceLogger.info(ex);

            ExceptionHandler.handleException(ex);
        }
    }

}
