/*
 * Builds a dialog for starting a real-time performance query on one or more BTS network elements,
 * then opens the list frame that shows the incoming results. initDataEditPanel reads
 * RealPerf.properties and builds four views: a resource tree, a table list, a parameter list and a
 * selected-parameters list. It also preselects default parameters for the type of the first BTS.
 * Picking a tree node reloads the tables for its root NE type through PerfTableListFactory and
 * refills the selected list, and picking a table fills the parameter list. On OK, checkInfo
 * collects the selected BTS ids, then okButtonAction builds a RealDataModule with limits from the
 * properties, starts it and only then wires it into a BTSRealPerfListFrame.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Fills the inherited dataEditPanel and hides the inherited resetButton; the fields below are
 * shared by the tree listener, the list listener, the two buttons and the OK action.
 */
public class BTSRealPerfQueryFrame extends NormalRecordEdit implements InterMainFrame {
    /**
     * Refresh periods in minutes offered by the combo box; okButtonAction indexes this array with
     * the combo's selected index, so the combo items and the array must stay in the same order.
     */
    public static final int IntervalArray[] = {5,10,15};
    public static final int defMaxLine = 1000;
    /**
     * Starting value of selEntityType before any BTS has been picked.
     */
    public static final int defEntityType = -1;
    private ResourceTree resourceTree;

    private JList tableList;
    private JList paramList;
    private DefaultListModel selectedModel;
    private JList selectedParamList;
    private JButton selectedButton;
    private JButton deleteButton;
    private JComboBox refreshInterval;
    /**
     * Parent type id recorded when a single BTS is picked; any BTS added to a multi-selection must
     * map to the same value or it is deselected.
     */
    private int selEntityType = defEntityType;
    /**
     * Refresh period in milliseconds, set only in okButtonAction.
     */
    private Long interval;

    /**
     * Root NE type for which tableList currently holds tables; 0 means none is loaded, so the
     * first real type always differs and forces the table model to be built.
     */
    private int initialNeType;

    /**
     * All BTSs from the resource model; initDataEditPanel uses its first entry to choose the table
     * set shown before the user picks anything.
     */
    private ArrayList btsList;
    /**
     * BTS ids of the current tree selection, refilled by checkInfo and passed to
     * RealDataModule.start, so checkInfo must run before the module is started.
     */
    private ArrayList btsIdList;
    /**
     * Table whose parameters paramList now shows; comparing against it avoids rebuilding the
     * parameter model when the same table is reported again.
     */
    private TableItem initialTableItem;
    /**
     * Settings from RealPerf.properties, or the three defaults when reading fails.
     */
    private Properties props;


    public void initDataEditPanel() {
        // initProperties catches every exception, so props is always filled before OK can be
        // pressed.
        initProperties();
        // create resource tree panel
        resourceTree = new ResourceTree(3);
        // Discontiguous selection lets the user pick several BTSs at once; the listener below
        // keeps them to one entity type.
        resourceTree.getResourceTree().getSelectionModel().setSelectionMode(TreeSelectionModel.
                DISCONTIGUOUS_TREE_SELECTION);
        resourceTree.getResourceTree().addTreeSelectionListener(
                new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        // All current selection paths are rechecked on every change, not only the
                        // one that changed.
                        TreePath[] path = resourceTree.getResourceTree().getSelectionPaths();
                        if (path == null) return;
                        for (int i = 0; i < path.length; i++) {
                            if (path[i] != null) {
                                Object obj = ((BasicTreeNode)path[i].getLastPathComponent()).getObject();
                                // A node that carries no NetElement is deselected, and all three
                                // lists are emptied so no stale parameters remain; the next NE
                                // reloads the table list, and a table chosen again its parameters.
                                if (obj == null || !(obj instanceof NetElement)) {
                                    new MessageFrame().setMessage(0,
                                            FrameCommon.getProperty("all", "selectne"));
                                    resourceTree.getResourceTree().removeSelectionPath(path[i]);
                                    tableList.setModel(new DefaultListModel());
                                    initialNeType = 0;
                                    initialTableItem = null;
                                    paramList.setModel(new DefaultListModel());
                                    selectedModel.removeAllElements();
                                    return;
                                }
                                BTS ne = (BTS)obj;
                                // The parent type id of the BTS's type is what gets compared
                                // across a multi-selection, so BTSs of different types that share
                                // a parent type may be combined.
                                int entityType = ConfConst.getInstance().getNeParentTypeId(
                                        ne.getType());
                                // With several paths selected, any path whose parent type differs
                                // from the recorded one is removed with a warning and the scan
                                // stops. Example: if the first pick set selEntityType to 5, a
                                // later BTS whose type maps to 7 is deselected.
                                if (path.length > 1
                                        && selEntityType != entityType){
                                    new MessageFrame().setMessage(0,
                                            FrameCommon.getProperty("all", "notsameentitytype"));
                                    resourceTree.getResourceTree().removeSelectionPath(path[i]);
                                    return;
                                }else{
                                    // Only a single selection records the entity type and reloads
                                    // tables and defaults, so adding BTSs to an existing selection
                                    // keeps the parameters already chosen.
                                    if(path.length == 1){
                                        selEntityType = entityType;
                                        changeTableParam();
                                    }
                                }
                            }
                        }
                    }
                }
        );

        JScrollPane scrollPaneSelect = new JScrollPane(resourceTree.getResourceTree());
        scrollPaneSelect.setPreferredSize(new Dimension(200, 150));
        scrollPaneSelect.setBorder(new TitledBorder(LineBorder.createGrayLineBorder() ,
                FrameCommon.getProperty("perfdataquery", "selctne")));


        // create parameter selection panel
        btsList = new ArrayList();
        // A failure here is logged and shown, leaving btsList as the empty list created above, so
        // the preselection below finds no BTS.
        try {
            btsList = ResourceManagerModel.getInstance().getAllBTS();
        } catch (Exception e) {
            ClientConst.logger.info(e);
            ExceptionHandler.handleException(e);
        }
        initialNeType = 0;
        JLabel tableLabel = new JLabel(FrameCommon.getProperty(
                "perfdataquery",
                "recordqueryresultframe.tablename") + ":");
        tableList = new JList();
        JScrollPane scrollPaneTable = new JScrollPane(tableList);
        scrollPaneTable.setPreferredSize(new Dimension(200, 100));
        tableLabel.setVerticalAlignment(SwingConstants.TOP);

        tableList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
                TableItem tableItem = (TableItem)tableList.getSelectedValue();
                // A null value comes from clearing the selection or swapping the model. The equals
                // check stops the parameter list from being rebuilt, which would lose the
                // highlighted parameters, when the same table is reported again.
                if (tableItem != null&& !(tableItem.equals(initialTableItem))) {
                    initialTableItem = (TableItem)tableList.getSelectedValue();
                    // Parameters are built for the NE type the table list was created for, so
                    // initialNeType must match the current table model.
                    DefaultListModel listModel = PerfTableListFactory.createParamModel(
                            initialTableItem, initialNeType);
                    paramList.setModel(listModel);
                }
            }
        });
        tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        tableList.setModel(new DefaultListModel());

        JLabel paramLabel = new JLabel(FrameCommon.getProperty(
                "perfdataquery",
                "recordqueryresultframe.paramname") + ":");
        paramList = new JList();
        JScrollPane scrollPaneParam = new JScrollPane(paramList);
        scrollPaneParam.setPreferredSize(new Dimension(200, 100));
        paramLabel.setVerticalAlignment(SwingConstants.TOP);

        paramList.setModel(new DefaultListModel());

        JLabel selectLabel = new JLabel(FrameCommon.getProperty(
                "perfdataquery", "btsperfinfoqueryframe" + "." +
                "selected") + ":");
        selectedParamList = new JList();
        JScrollPane scrollPaneSelectedParam = new JScrollPane(selectedParamList);
        scrollPaneSelectedParam.setPreferredSize(new Dimension(200, 100));
        selectLabel.setVerticalAlignment(SwingConstants.TOP);
        selectedModel = new DefaultListModel();
        selectedParamList.setModel(selectedModel);
        NetElement ne = null;
        int neType = initialNeType;
        // Before any tree selection, the first BTS from the resource model picks the root NE type;
        // with no BTSs, neType stays 0 and the table list stays empty.
        if (btsList != null && !btsList.isEmpty()) {
            ne = (NetElement)btsList.get(0);
            neType = PerfTableListFactory.getRootNeType(ne.getType());
        }
        // initialNeType is 0 at this point, so any nonzero root type loads its table model and is
        // recorded, which lets changeTableParam skip reloading for the same type later.
        if (neType != initialNeType) {
            tableList.setModel(PerfTableListFactory.createTableModel(neType));
            paramList.setModel(new DefaultListModel());
            initialNeType = neType;
        }
        // Default parameters are every parameter of tables 1, 2 and 4, only parameter 2102 of
        // table 21, and parameters 2343 to 2347 inclusive of table 23. Example: a table 23 with
        // parameters 2340 to 2350 contributes five entries.
        ArrayList selectParaList =new ArrayList();
        DefaultListModel tableListModel = (DefaultListModel)tableList.getModel();
        for(int i=0;i<tableListModel.size();i++){
            TableItem table = (TableItem)tableListModel.get(i);
            if(table.getOne().getId().intValue()== 1||table.getOne().getId().intValue()== 2||table.getOne().getId().intValue()== 4){
                DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                for(int j=0;j<dm.size();j++){
                    ParamItem pi = (ParamItem)dm.get(j);
                    selectParaList.add(pi);
                }
            }
            if(table.getOne().getId().intValue()==21){
                DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                for(int j=0;j<dm.size();j++){
                    ParamItem pi = (ParamItem)dm.get(j);
                    if(pi.getOne().getId().intValue()==2102)
                        selectParaList.add(pi);
                }
            }
            if(table.getOne().getId().intValue()==23){
                DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                for(int j=0;j<dm.size();j++){
                    ParamItem pi = (ParamItem)dm.get(j);
                    int p=pi.getOne().getId().intValue();
                    if(p<=2347&&p>=2343)
                        selectParaList.add(pi);
                }
            }
        }
        // Each candidate is added only when no equal ParamItem is already in selectedModel, so a
        // parameter listed under two tables appears once.
        for(int i=0;i<selectParaList.size();i++){
            boolean same_Flag=false;
            ParamItem pi = (ParamItem)selectParaList.get(i);
            for(int j=0;j<selectedModel.size();j++){
                ParamItem dm = (ParamItem)selectedModel.get(j);
                if(dm.equals(pi)){
                    same_Flag=true;
                    break;
                }
            }
            if(!same_Flag)
                selectedModel.addElement(selectParaList.get(i));
        }
        selectedButton = new JButton(FrameCommon.getProperty(
                "all",
                "new"));
        selectedButton.setSize(new Dimension(100, 20));
        selectedButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        //Add the selected item
                        ArrayList selectParaList =new ArrayList();
                        // Each highlighted parameter is appended unless an entry with an equal
                        // getOne() value is already there; the check is on getOne() rather than on
                        // the item itself, and highlighting an already selected parameter adds
                        // nothing.
                        for(int i=0;i<paramList.getSelectedValues().length;i++)
                            selectParaList.add((ParamItem)paramList.getSelectedValues()[i]);
                        for(int i=0;i<selectParaList.size();i++){
                            boolean same_Flag=false;
                            ParamItem pi = (ParamItem)selectParaList.get(i);
                            for(int j=0;j<selectedModel.size();j++){
                                ParamItem dm = (ParamItem)selectedModel.get(j);
                                if(dm.getOne().equals(pi.getOne())){
                                    same_Flag=true;
                                    break;
                                }
                            }
                            if(!same_Flag)
                                selectedModel.addElement(selectParaList.get(i));
                        }
                    }
                }
        );
        deleteButton = new JButton(FrameCommon.getProperty(
                "all",
                "delete"));
        deleteButton.setSize(new Dimension(100, 20));
        deleteButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // removeElement drops the first entry equal to each highlighted value;
                        // nothing happens when no row is highlighted.
                        Object []objs = selectedParamList.getSelectedValues();
                        for(int i=0;i<objs.length;i++)
                            selectedModel.removeElement(objs[i]);
                    }
                }
        );
        JLabel intervalJLabel = new JLabel(FrameCommon.getProperty(
                "perfdataquery","btsrealperfqueryframe.intervalue")+":");
        refreshInterval = new JComboBox();
        for(int i=0;i<IntervalArray.length;i++){
            refreshInterval.addItem(IntervalArray[i]);
        }
        // Index 1 preselects 10 minutes from IntervalArray.
        refreshInterval.setSelectedIndex(1);
        JLabel unitLabel = new JLabel("("+FrameCommon.getProperty(
                "all", "minute") + ")");

        JPanel paramPanel = new JPanel();
        paramPanel.setLayout(new GridBagLayout());
        paramPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder() ,
                FrameCommon.getProperty("perfdataquery", "recordqueryframe.condition")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.0; //Can not expand horizontally
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;
        int currentHeight = 0;
        gbc.fill = GridBagConstraints.BOTH;
        GridBagAdd.add(paramPanel, tableLabel, 0, currentHeight, 1,gbc);
        GridBagAdd.add(paramPanel, scrollPaneTable, 1, currentHeight, 3,gbc);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        GridBagAdd.add(paramPanel, selectedButton, 2, currentHeight, 1,gbc);
        gbc.fill = GridBagConstraints.BOTH;

        GridBagAdd.add(paramPanel, selectLabel, 3, currentHeight, 1,gbc);
        // The selected-parameter list spans two rows through the shared constraints; gridheight
        // goes back to 1 right after, so the following cells take a single row.
        gbc.gridheight = 2;
        GridBagAdd.add(paramPanel, scrollPaneSelectedParam, 4, currentHeight, 3,gbc);

        gbc.gridheight = 1;
        currentHeight++;
        GridBagAdd.add(paramPanel, paramLabel, 0, currentHeight, 1,gbc);
        GridBagAdd.add(paramPanel, scrollPaneParam, 1, currentHeight, 3,gbc);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        GridBagAdd.add(paramPanel, deleteButton, 2, currentHeight, 1,gbc);

        currentHeight++;
        gbc.fill = GridBagConstraints.BOTH;

        GridBagAdd.add(paramPanel, intervalJLabel, 0, currentHeight, 1,gbc);
        GridBagAdd.add(paramPanel, refreshInterval, 1, currentHeight, 3,gbc);
        GridBagAdd.add(paramPanel, unitLabel, 2, currentHeight, 3,gbc);


        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(scrollPaneSelect,BorderLayout.NORTH);
        dataEditPanel.add(paramPanel,BorderLayout.CENTER);
        // Reset is hidden because resetButtonAction does nothing.
        resetButton.setVisible(false);

        this.setSize(770, 490);
        this.setTitle(FrameCommon.getProperty(
                "perfdataquery", "btsrealperfqueryframe.title"));
        // The help page path is joined with the platform separator.
        this.setHelpFileName("performance"+ File.separator+ "datatstatic"+File.separator+
                "recordquery"+File.separator+"btsrealperfquery.html");
    }

    public void okButtonAction() {
        // checkInfo also refills btsIdList, so it must run before RealDataModule.start below.
        if(!checkInfo())return;
        // l1 keeps the ParamItems for display in the list frame and paramIDs only their ids for
        // the query, both in selectedModel order.
        ArrayList l1 = new ArrayList();
        ArrayList paramIDs = new ArrayList();
        for(int i=0;i<selectedModel.size();i++){
            ParamItem pi = (ParamItem)selectedModel.get(i);
            l1.add(pi);
            paramIDs.add(pi.getOne().getId());
        }
        // Minutes become milliseconds: the default 10 minutes gives 10 * 60 * 1000 = 600000.
        interval = new Long(IntervalArray[refreshInterval.getSelectedIndex()] * 60 * 1000);
        BTSRealPerfListFrame mf = new BTSRealPerfListFrame();
        // clientmaxLine, bufmaxLine and timeout must be numeric. A missing key falls back to the
        // same defaults used when the file cannot be read.
        int  client_maxdata = Integer.parseInt(props.getProperty("clientmaxLine", "100"));
        mf.setMaxShowLine(client_maxdata);
        int domain_maxdata = Integer.parseInt(props.getProperty("bufmaxLine", "500"));
        int timeout = Integer.parseInt(props.getProperty("timeout", "60000"));
        // bufmaxLine and timeout go to the module and clientmaxLine to the frame; timeout is
        // already in milliseconds from initProperties.
        RealDataModule realDataModule = new RealDataModule(mf, domain_maxdata, timeout);
        try{
            // If start throws, the error is reported and logged, and the frame is never given the
            // module or its parameter list.
            realDataModule.start(btsIdList, paramIDs, interval);
        }catch (Exception st) {
            ExceptionHandler.handleException(st);
            ClientConst.perfLogger.info(st);
            return;
        }
        // The frame gets its parameter list and module only after start succeeded, and actionEvent
        // is called last, once both are set.
        mf.setParamList(l1);
        mf.setRealDataModule(realDataModule);
        mf.actionEvent();
    }

    public boolean checkInfo() {
        // An empty selection is rejected before any list is touched.
        if(resourceTree.getResourceTree().getSelectionCount() == 0) {
            new MessageFrame().setMessage(0,
                    FrameCommon.getProperty(
                            "multistatic",
                            "multistatic.selectnet"));
            return false;
        }
        // btsIdList is created on first use and emptied on each call, so ids from an earlier OK
        // don't carry over.
        btsIdList = btsIdList == null ? new ArrayList() : btsIdList;
        btsIdList.clear();
        // collect the ids of the selected BTSs
        TreePath path[] = resourceTree.getResourceTree().getSelectionPaths();
        btsList.clear();
        for (int i = 0; i < path.length; i++) {
            if (path[i] != null) {
                Object obj = ((BasicTreeNode)path[i].getLastPathComponent()).getObject();
                // Any selected node without a NetElement rejects the whole request; ids collected
                // before it stay in btsIdList until the next call clears them.
                if (obj == null || !(obj instanceof NetElement)) {
                    new MessageFrame().setMessage(0,
                            FrameCommon.getProperty(
                                    "all",
                                    "selectne"));
                    return false;
                }
                BTS  bts = ((BTS)obj);
                btsIdList.add(new Long((bts.getBtsId())));
            }
        }
        // At least one parameter must be in the selected list; the BTS checks run first, so their
        // message wins when both fail.
        if(selectedModel.size()==0){
            new MessageFrame().setMessage(0,
                    FrameCommon.getProperty(
                            "perfmanview",
                            "paramselect.selectParam"));
            return false;
        }
        return true;
    }

    public void resetButtonAction() {
        ;
    }
    private void initProperties(){
        props = new Properties();
        InputStream inputStream = null;
        // The relative path uses the platform separator; when a server URL is configured the name
        // is appended to it and backslashes become slashes, so the same name also works as a URL.
        String fileName = "conf"+System.getProperty("file.separator")+"RealPerf.properties";
        try {
            if(ClientConst.getProperty("serverurl")!=null)
              inputStream = (new URL((ClientConst.getProperty("serverurl")+fileName).replace
                                     ('\\', '/'))).openStream();
            else
                inputStream = new FileInputStream(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line = br.readLine();
            // Reading stops at end of file or at the first empty line, so settings after a blank
            // line are ignored. Each line is split at the first '=' only, keeping any later '=' in
            // the value.
            while (line != null && !line.equals("")) {
                String temp[] = line.split("=", 2);
                // A non-empty line without '=' has no temp[1] and throws, which lands in the catch
                // below.
                String value = temp[1].trim();
                String key=temp[0].trim();
                // timeout is configured in seconds, stored in milliseconds
                if(key.equals("timeout"))value=new Integer(Integer.parseInt(value)*1000).toString();
                // Example: a line "timeout = 60" is trimmed and stored as 60000, while other keys
                // keep their text. A later line with the same key replaces the earlier value.
                props.setProperty(key,value);
                line = br.readLine();
            }
        }
        catch (Exception e) {
            ClientConst.logger.info(e);
            // Any read or parse failure sets the three keys to defaults, with 60000 being 60
            // seconds in milliseconds; other keys read before the failure stay.
            props.setProperty("bufmaxLine", "500");
            props.setProperty("clientmaxLine", "100");
            props.setProperty("timeout", "60000");
        }
    }


    // reload the table list for the selected NE type and preselect the default parameters
    private void changeTableParam(){
        // The only caller runs this when the selection holds a single path, so this loop handles
        // one BTS.
        TreePath[] path = resourceTree.getResourceTree().getSelectionPaths();
        for(int i=0;i<path.length;i++){
            TreePath treePath = path[i];
            if (treePath != null) {
                BasicTreeNode node = (BasicTreeNode)treePath.getLastPathComponent();
                BTS  bts = ((BTS)node.getObject());
                int neType = PerfTableListFactory.getRootNeType(bts.getType());
                // Rebuilding only on a type change keeps the current table list and its selection
                // when another BTS of the same root type is picked; when it does change, the
                // parameter list is emptied with a new model.
                if (neType != initialNeType) {
                    tableList.setModel(PerfTableListFactory.createTableModel(neType));
                    paramList.setModel(new DefaultListModel());
                    initialNeType = neType;
                }
                // Same default rules as in initDataEditPanel, extended with tables 101, 102 and
                // 104 (all parameters), 121 (parameter 12102 only) and 123 (parameters 12343 to
                // 12347).
                ArrayList selectParaList =new ArrayList();
                DefaultListModel tableListModel = (DefaultListModel)tableList.getModel();
                for(int j=0;j<tableListModel.size();j++){
                    TableItem table = (TableItem)tableListModel.get(j);
                    if(table.getOne().getId().intValue()== 1||table.getOne().getId().intValue()== 2||table.getOne().getId().intValue()== 4||
                            table.getOne().getId().intValue()== 101||table.getOne().getId().intValue()== 102||table.getOne().getId().intValue()== 104){
                        DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                        for(int k=0;k<dm.size();k++){
                            ParamItem pi = (ParamItem)dm.get(k);
                            selectParaList.add(pi);
                        }
                    }
                    if(table.getOne().getId().intValue()==21){
                        DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                        for(int k=0;k<dm.size();k++){
                            ParamItem pi = (ParamItem)dm.get(k);
                            if(pi.getOne().getId().intValue()== 2102)
                                selectParaList.add(pi);
                        }
                    }
                    if(table.getOne().getId().intValue()== 121){
                        DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                        for(int k=0;k<dm.size();k++){
                            ParamItem pi = (ParamItem)dm.get(k);
                            if(pi.getOne().getId().intValue()== 12102)
                                selectParaList.add(pi);
                        }
                    }
                    if(table.getOne().getId().intValue()==23){
                        DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                        for(int k=0;k<dm.size();k++){
                            ParamItem pi = (ParamItem)dm.get(k);
                            int p=pi.getOne().getId().intValue();
                            if(p<=2347&&p>=2343)
                                selectParaList.add(pi);
                        }
                    }
                    if(table.getOne().getId().intValue()== 123){
                        DefaultListModel dm = PerfTableListFactory.createParamModel(table,neType);
                        for(int k=0;k<dm.size();k++){
                            ParamItem pi = (ParamItem)dm.get(k);
                            int p=pi.getOne().getId().intValue();
                            if(p<= 12347&&p>= 12343)
                                selectParaList.add(pi);
                        }
                    }
                }
                // The selected list is replaced rather than merged, so earlier choices are
                // dropped, and no duplicate check is made here.
                selectedModel.removeAllElements();
                for(int j=0;j<selectParaList.size();j++){
                    selectedModel.addElement(selectParaList.get(j));
                }
            }
        }
    }
}
