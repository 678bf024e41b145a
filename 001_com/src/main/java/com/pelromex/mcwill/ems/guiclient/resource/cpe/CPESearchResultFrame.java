/*
 * Shows CPE search results as a paged, optionally sortable table, with a toolbar and a right-click
 * menu that open per-terminal frames such as upgrade, bootloader, real-time data, zone, export,
 * reset and probe. setSearchCase builds the DefaultSearchModel that feeds the table. getSelectCPE
 * turns the selected rows into CPE objects by looking up each row's id through the MBeanAdaptor,
 * and every action starts from that list. The frame observes ResourceManagerModel from
 * construction until dispose, and re-runs the search whenever a notification carries a CPE.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.guiclient.perfman.realdataview.CpeRealDataParamFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.resource.UpdateElementFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.BootloaderUpgradeFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.DownloadVersionFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.UtUpgradeVersionFrame;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Reuses the SingleManFrame table, toolbar and add/delete/edit/display hooks, and fills them with
 * CPE-specific behaviour.
 */
public class CPESearchResultFrame extends SingleManFrame {
    /**
     * @uml.property name="buttonRefresh"
     * @uml.associationEnd
     */
    private IconButton buttonRefresh = new IconButton("", "images" + File.separator + "refresh.png");
    /**
     * Used twice: once as the page size passed to the DefaultSearchModel in setSearchCase, and
     * again in setPageSize in the constructor.
     */
    public static final int DEFAULT_UTPAGESIZE= 200;
    
    /**
     * @uml.property name="buttonViewRealData"
     * @uml.associationEnd
     */
    private IconButton buttonViewRealData = new IconButton("", "images" + File.separator + "utdownload_version.png");

    /**
     * @uml.property name="buttonDownload"
     * @uml.associationEnd
     */
    private IconButton buttonDownload = new IconButton("", "images" + File.separator + "blupdate_version.png");

    /**
     * @uml.property name="buttonUpdate"
     * @uml.associationEnd
     */
    private IconButton buttonUpdate = new IconButton("", "images" + File.separator + "utupdate_version.png");

    /**
     * @uml.property name="buttonZone"
     * @uml.associationEnd
     */
    private IconButton buttonZone = new IconButton("", "images" + File.separator + "utZone.png");

    /**
     * @uml.property name="buttonSave"
     * @uml.associationEnd
     */
    private IconButton buttonSave = new IconButton("", "images" + File.separator + "operatorlog.png");
    
	/**
	 * Both this array and sortableColumns have seven entries and go to SortManager together. By
	 * position, column 0 lines up with the Eid clause and column 2 with Status, so column 1 is not
	 * in the list.
	 */
	protected String[] orderBy = new String[]{" order by cpe.Eid ",
            " order by cpe.Status ",
            " order by cpe.UserId ",
            " order by cpe.GroupId ",
            " order by cpe.BtsId ",
			" order by cpe.Activeswversion ",
			" order by cpe.Hardwareversion "};
			
	protected int[] sortableColumns=new int[]{0,2,3,4,5,6,7};
    
	/**
	 * setSearchCase must run first because it creates searchModel. If the model did not
	 * initialise, only super.dispose is called, because this frame has not yet registered as an
	 * observer for its own dispose to remove.
	 */
	public CPESearchResultFrame(boolean sortable) {
        setSearchCase(new CPESearchCase());
        if (!((DefaultSearchModel)searchModel).isInitSuccessful()) {
            super.dispose();
            return;
        }
        
        setPageSize(DEFAULT_UTPAGESIZE);
        
        // Pairs with deleteObserver in dispose; after this, update runs on every
        // ResourceManagerModel notification.
        ResourceManagerModel.getInstance().addObserver(this);

        
        initFrame();
        initToolbar();
		// SortManager gets the condition SQL as it is at construction, so a sortable frame sorts
		// within the search case set above.
		if(sortable)
			new SortManager(table, this,searchCase.getConditionSQL(), sortableColumns, orderBy);
        // Multiple selection lets delete, reset, probe and the upgrade actions work on several
        // CPEs at once, while single-item actions check that the list has exactly one entry.
        table.getSelectionModel().setSelectionMode(
                ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        
        this.setType(0);
        
        this.setTitle(FrameCommon.getProperty("resourcemanagerframe",
                "querycperesult_title"));

        // Right clicks on the table open the context menu built in _mouseClicked.
        table.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e) {
                _mouseClicked(e);
            }
        });
        this.setSize(700, 600);
    }
	
	/**
	 * The no-argument form always builds a sortable frame.
	 */
	public CPESearchResultFrame(){
	    this(true);
	}
	

	
    /**
     * @param searchCase The searchCase to set.
     * @uml.property name="searchCase"
     */
    public void setSearchCase(SearchCase searchCase) {
        // Each call replaces searchModel with a new model for the given case, so any paging or
        // results from the earlier model are dropped.
        this.searchCase = searchCase;
			searchModel = new DefaultSearchModel(searchCase, DEFAULT_UTPAGESIZE);

	    updateTableInfo();
	    // Keeps the rows-per-page combo box in step with the new model; the value is turned into a
	    // String to match the combo box items.
	    comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
    }

    

	
    /**
     * Discards the inherited toolbar contents and rebuilds it, inserting the extra buttons at
     * fixed indices. After the first six adds, index 5 holds the title label. Download, update,
     * real-data, zone and save then go in at 5 to 9, and refresh is inserted at 5 last, so the
     * final order is refresh 5, download 6, update 7, real-data 8, zone 9, save 10 and title 11.
     */
    private void initToolbar() {
        toolbar.removeAll();
        toolbar.add(buttonAdd);
        toolbar.add(buttonDelete);
        toolbar.add(buttonEdit);
        toolbar.add(buttonDisplay);
        toolbar.addSeparator();
        toolbar.add(labelTitle);

        buttonDownload.setRolloverIcon(APImageIcon
                .createImage("images" + File.separator + "blupdate_version_mo.png"));
        buttonDownload.setToolTipText(
                FrameCommon.getProperty("all", "upgradebootloader"));
        toolbar.add(buttonDownload, 5);
        buttonDownload.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                downloadBootloaderAction();
            }
        });

        buttonUpdate.setRolloverIcon(APImageIcon
                .createImage("images" + File.separator + "utupdate_version_mo.png"));
        buttonUpdate.setToolTipText(
                FrameCommon.getProperty("all", "upgradeversion_version"));
        toolbar.add(buttonUpdate, 6);
        buttonUpdate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateVersionAction();
            }
        });
        buttonViewRealData.setRolloverIcon(APImageIcon
                .createImage("images" + File.separator + "utdownload_version_mo.png"));
        buttonViewRealData.setToolTipText(FrameCommon.getProperty("all",
                "realperf"));
        toolbar.add(buttonViewRealData, 7);
        buttonViewRealData.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                viewRealDataAction();
            }
        });

        buttonZone.setRolloverIcon(APImageIcon
                .createImage("images" + File.separator + "utZone_mo.png"));
        buttonZone.setToolTipText(FrameCommon.getProperty(
                "resourcemanagerframe", "zone_button"));
        toolbar.add(buttonZone, 8);
        buttonZone.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                displayZoneModel();
            }
        });
        buttonSave.setRolloverIcon(APImageIcon
                .createImage("images" + File.separator + "operatorlog.png"));
        buttonSave.setToolTipText(FrameCommon.getProperty(
                "resourcemanagerframe", "save_button"));
        toolbar.add(buttonSave, 9);
        buttonSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exportResultModel();
            }
        });
        buttonRefresh.setRolloverIcon(APImageIcon
                .createImage("images" + File.separator + "refresh_mo.png"));
        buttonRefresh.setToolTipText(FrameCommon.getProperty("all","refresh"));
        toolbar.add(buttonRefresh, 5);
        buttonRefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refreshAction();
            }
        });
        checkToolbar();
    }
    
    /**
     * Does the same re-search and redraw as update, but on request and for any change.
     */
    private void refreshAction() {
        searchModel.search();
        updateTableInfo();
    }

    /**
     * 显示Zone模型
     * 
     */
    public void displayZoneModel() {
        // Needs exactly one selected CPE; a null list from getSelectCPE or several rows gives the
        // "plschoose1" message instead.
        ArrayList selectCPE = getSelectCPE();
        if (selectCPE != null && selectCPE.size() == 1) {
            CPE cpe = (CPE) selectCPE.get(0);
            ZoneSearchCase zsc = new ZoneSearchCase();
            // The fragment begins with "and", and the CPE's Eid is concatenated straight into the
            // query condition.
            zsc.setConditionSQL(" and s.Id.Eid=" + cpe.getEid());
            ZoneSearchResultFrame zoneSearchResultFrame = new ZoneSearchResultFrame(
                    zsc);
            zoneSearchResultFrame.setCpe(cpe);
            zoneSearchResultFrame.actionEvent();
        } else {
            (new MessageFrame()).setMessage(0,
                    FrameCommon.getProperty("manframe", "plschoose1"));
        }
    }


    public void exportResultModel() {
        // Passes the current searchModel, so the export covers the same search that the table
        // shows.
        new CPESaveFrm(this.searchModel).actionEvent();

    }

    public void addOneData() {

    }

    /**
     *查看产品实时数据业务
     */
    public void viewRealDataAction(){
    	// A null list (no selection or lookup failure) or more than one CPE stops here with a
    	// message, so exactly one CPE reaches the registration check.
    	ArrayList selectCPE = getSelectCPE();
        if(selectCPE==null||selectCPE.size()>1){
        	(new MessageFrame()).setMessage(0,
                    FrameCommon.getProperty("manframe", "plschoose1"));
            return;
        }
        CPE cpe = (CPE) selectCPE.get(0);
        
        if (checkUtRegistered(cpe)) {
            (new CpeRealDataParamFrame(cpe)).actionEvent();

        }
    }
    /**
     * 查看性能数据业务
     *
     */
    public void viewUTPerfDataAction(){
    	// Takes the first selected CPE without a null check; _actionEvent only calls this after
    	// getSelectCPE has returned a non-null list.
    	CPE cpe = (CPE) (getSelectCPE().get(0));
        if (checkUtRegistered(cpe)) {
            (new ViewUTPerfDataParamFrame(cpe)).actionEvent();

        }
    }
    /**
     * 查看诊断参数
     *
     */
    public void viewUTDiagDataAction(){
    	// Same contract as viewUTPerfDataAction: the caller checks the selection first, and the
    	// CPE must pass checkUtRegistered.
    	CPE cpe = (CPE) (getSelectCPE().get(0));
        if (checkUtRegistered(cpe)) {
            (new ViewUTDiagDataParamFrame(cpe)).actionEvent();

        }
    }

    /**
     * 修改Ut备注
     *
     */
    public void updateOneData() {
        // The edit button path lets only a single CPE through to UpdateElementFrame.
        ArrayList selectCPE = getSelectCPE();

        if (selectCPE == null || selectCPE.size() > 1) {
            (new MessageFrame()).setMessage(0,
                    FrameCommon.getProperty("manframe", "plschoose1"));
            return;
        } else {
            (new UpdateElementFrame((CPE) selectCPE.get(0))).actionEvent();
        }
    }

    /**
     * 删除UT
     *
     */
    public void deleteOneData() {
        // Removes every selected CPE in turn through ResourceManagerModel. The first exception
        // ends the loop, so CPEs after the failing one are not removed, and the error is logged
        // and shown.
        try {
            ArrayList selectCPE = getSelectCPE();
            for (int i = 0; i < selectCPE.size(); i++) {
                CPE cpe = (CPE) selectCPE.get(i);

                ResourceManagerModel.getInstance().removeElement(cpe);

            }

        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * 查看UT信息
     *
     */
    public void displayOneData() {
        ArrayList selectCPE = getSelectCPE();
        if (selectCPE != null && selectCPE.size() == 1) {
        	// Opens the same UpdateElementFrame as editing, but with the extra true argument.
        	new UpdateElementFrame((CPE)selectCPE.get(0),true).actionEvent();

        } else {
            (new MessageFrame()).setMessage(0,
                    FrameCommon.getProperty("manframe", "plschoose1"));
        }
    }

    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable o, Object arg) {
        // Assumes every notification argument is an ObserverArg. Only CPE payloads trigger a new
        // search, so changes to other resource types leave the table as it is.
        Object obj = ((ObserverArg) arg).getObj();
        if (obj instanceof CPE) {
            searchModel.search();
            updateTableInfo();
        }
    }


    /**
     * 获取选择的CPE
     *
     * @return
     */
    private ArrayList getSelectCPE() {
        // Returns null both when no row is selected and when a lookup fails, so callers cannot
        // tell the two apart. Column 0 of each dataVector row must hold the CPE id as a Long.
        int[] selectedRows = table.getSelectedRows();

        try {
            ArrayList selectCPE = new ArrayList();

            if (selectedRows == null || selectedRows.length == 0)
                return null;

            for (int i = 0; i < selectedRows.length; i++) {

                // Each selected row costs one MBean invocation of getCPE with the signature
                // java.lang.Long; with three rows selected, that is three calls and three freshly
                // fetched CPE objects.
                GetResource resource = new GetResource();
                Long id = (Long) ((Vector) dataVector.get(selectedRows[i]))
                        .get(0);
                CPE cpe = (CPE) MBeanAdaptor.getMBeanAdaptor().invoke(
                        resource, "getCPE", new Object[] { id },
                        new String[] { "java.lang.Long" });

                selectCPE.add(cpe);
            }

            return selectCPE;

        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
            (new MessageFrame()).setMessage(0,
                    e.toString());
        }

        // Reached only after the error message has been shown, so callers just see null and need
        // not report it again.
        return null;
    }

    /**
     * remove observer
     */
    public void dispose() {
        // Stops observing first, so no update can search on a frame that is being torn down.
        ResourceManagerModel.getInstance().deleteObserver(this);
		super.dispose();		
	}
    
    /**
     * Acts only on a right click while a row is selected. The menu is built from the whole current
     * selection, not only from the row under the pointer.
     */
    private void _mouseClicked(MouseEvent e){
    	if(SwingUtilities.isRightMouseButton(e)&&table.getSelectedRow()!=-1){
    		ArrayList tmpList = getSelectCPE();
    		
    		if(tmpList!=null){
		    	JPopupMenu framePopMenu = new JPopupMenu();
		    	JMenuItem resetItem,probeItem,viewPerfDataItem;
		    	JMenuItem ConnectionItem;
		    	resetItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","resetcpe"));
		        resetItem.setActionCommand("reset");
		        resetItem.addActionListener(new ActionListener(){
		            public void actionPerformed(ActionEvent e) {
		                _actionEvent(e);
		            }
		        });
		        framePopMenu.add(resetItem);
		        
		        probeItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","probecpe"));
		        probeItem.setActionCommand("probe");
		        probeItem.addActionListener(new ActionListener(){
		            public void actionPerformed(ActionEvent e) {
		                _actionEvent(e);
		            }
		        });
		        framePopMenu.add(probeItem);
		        
		        // Reset and probe work on any number of CPEs; the remaining items and the Mem
		        // submenu appear only when exactly one CPE is selected.
		        if(tmpList.size()==1){
			        ConnectionItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","setcpeconnection"));
		        	ConnectionItem.setActionCommand("setConnection");
			        ConnectionItem.addActionListener(new ActionListener(){
				            public void actionPerformed(ActionEvent e) {
				                _actionEvent(e);
				            }
				        });
			        framePopMenu.add(ConnectionItem);
			        
			        JMenuItem linkModeItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","CfgLinkMode"));
			        // This item and the run-time item call their methods directly, so they have no
			        // action command and do not go through _actionEvent.
			        linkModeItem.addActionListener(new ActionListener(){
			        	public void actionPerformed(ActionEvent e){
			        		CfgLinkModeAction();
			        		}
			        	});
			        framePopMenu.add(linkModeItem);
			        
			        viewPerfDataItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","viewperfdata"));
			        viewPerfDataItem.setActionCommand("viewPerfData");
			        viewPerfDataItem.addActionListener(new ActionListener(){
				            public void actionPerformed(ActionEvent e) {
				                _actionEvent(e);
				            }
				        });
			        framePopMenu.add(viewPerfDataItem);
			        
			        JMenuItem runTimeItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","viewRunTime"));
			        runTimeItem.addActionListener(new ActionListener(){
			        	public void actionPerformed(ActionEvent e){
			        		ViewUtRunTime();
			        		}
			        	});
			        framePopMenu.add(runTimeItem);
			        
			        JMenuItem typeItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","viewcpetype"));
			        typeItem.setActionCommand("viewUTType");
			        typeItem.addActionListener(new ActionListener(){
				            public void actionPerformed(ActionEvent e) {
				                _actionEvent(e);
				            }
				        });
			        framePopMenu.add(typeItem);
			        
			        JMenuItem diagItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","viewdiaggeneraldata"));
			        diagItem.setActionCommand("viewDiagData");
			        diagItem.addActionListener(new ActionListener(){
				            public void actionPerformed(ActionEvent e) {
				                _actionEvent(e);
				            }
				        });
			        framePopMenu.add(diagItem);
			        
			        framePopMenu.add(getMemMenu());
		            
		        }
		        // MainMenuBar may return a changed menu for this frame class; when it returns
		        // null, no menu is shown.
		        framePopMenu =  MainMenuBar.getInstance().getFramePopMenu(this.getClass().getName(),framePopMenu);
		
		        if(framePopMenu!=null){
		        	framePopMenu.show(table, e.getX(), e.getY());
		        }
			}
    	}
    }

    
    
    /**
     * Dispatches on the action command set on each menu item. Each branch calls getSelectCPE
     * again, so the CPEs are fetched anew at click time rather than reused from when the menu was
     * built.
     */
    private void _actionEvent(ActionEvent e) {
        if (e.getActionCommand().equals("reset")) {
        	if(getSelectCPE()!=null){
        		// A result of 0 is OK_OPTION; cancelling or closing the dialog skips the reset.
        		if(JOptionPane.showInternalConfirmDialog(this,
                        FrameCommon.getProperty("addcpeframe","suretoresetut"),SystemConst.getProperty("systemname"),
                        JOptionPane.OK_CANCEL_OPTION) ==0){
        			ResetCpeResultFrame resetFrame = new ResetCpeResultFrame();
        			resetFrame.resetCPE(getSelectCPE());
        		}
        	}
        }else if (e.getActionCommand().equals("probe")) {
            if(getSelectCPE()!=null){
            	ProbeCpeResultFrame probeFrame = new ProbeCpeResultFrame();
            	probeFrame.probeCPE(getSelectCPE());
            }
        }else if (e.getActionCommand().equals("setConnection")) {
            if (getSelectCPE() != null) {
                EditCPEConnectionFrame gisframe=new EditCPEConnectionFrame((CPE) getSelectCPE().get(0));
                gisframe.actionEvent();
            }
        }
		else if (e.getActionCommand().equals("viewUTType")) {
            if (getSelectCPE() != null) {
                CPE cpe = (CPE) getSelectCPE().get(0);
                ViewUTTypeFrame typeFrame = new ViewUTTypeFrame();
                // Converts the CPE's stored type to the module type that ViewUTTypeFrame expects,
                // together with the Eid and BTS id.
                typeFrame.getCPEType(cpe.getEid(),cpe.getBtsId(),TypeUtil.getModulType(cpe.getType()));
            }
        }
		else if (e.getActionCommand().equals("viewPerfData")) {
            if (getSelectCPE() != null) {
            	viewUTPerfDataAction();
            }
        }
		else if (e.getActionCommand().equals("viewThirdParam")) {
            // "viewThirdParam" comes from the item in the Mem submenu built by getMemMenu.
            if (getSelectCPE() != null) {
            	viewUTThirdParamAction();
            }
        }else if(e.getActionCommand().equals("viewDiagData")){
        	if(getSelectCPE()!=null){
        		viewUTDiagDataAction();
			}
        }
    }
    public void dowloadAction() {
        ArrayList selectCPE = getSelectCPE();

        if (selectCPE != null) {
        	// -1 marks "no type seen yet": the first CPE sets the type and any later CPE with a
        	// different type aborts. For example, types 3, 3, 5 stop at the third CPE with
        	// "uttypenotmatch".
        	int tmp=-1;
        	// check that all selected UTs have the same type
        	for(int i=0;i<selectCPE.size();i++){
        		if(tmp==-1){
        			tmp = ((CPE)(selectCPE.get(i))).getType();
        		}else if(tmp!=((CPE)(selectCPE.get(i))).getType()){
        			(new MessageFrame()).setMessage(0,
                            FrameCommon.getProperty("systemversionframe",
                                    "uttypenotmatch"));
                    return;
        		}
        	}
        	
            DownloadVersionFrame dl = new DownloadVersionFrame(1);
            dl.setObjet(selectCPE,tmp);
            dl.actionEvent();
        } else {
            (new MessageFrame()).setMessage(0,
                    FrameCommon.getProperty("manframe", "plschoose"));
        }
    }    
    /**
     * Downloads the bootloader.
     */
    public void downloadBootloaderAction() {
        // Uses the same same-type check as dowloadAction, then hands the list and the shared type
        // to BootloaderUpgradeFrame.
        ArrayList selectCPE = getSelectCPE();

        if (selectCPE != null) {
            int tmp=-1;
            for(int i=0;i<selectCPE.size();i++){
                if(tmp==-1){
                    tmp = ((CPE)(selectCPE.get(i))).getType();
                }else if(tmp!=((CPE)(selectCPE.get(i))).getType()){
                    (new MessageFrame()).setMessage(0,
                            FrameCommon.getProperty("systemversionframe",
                                    "uttypenotmatch"));
                    return;
                }
            }
            BootloaderUpgradeFrame dl = new BootloaderUpgradeFrame();
            dl.setObjet(selectCPE,tmp);
            dl.actionEvent();
        } else {
            (new MessageFrame()).setMessage(0,
                    FrameCommon.getProperty("manframe", "plschoose"));
        }
    }
    
    /**
     * Upgrades the version.
     */
    public void updateVersionAction() {
        // All selected CPEs must share one type, because UtUpgradeVersionFrame receives a single
        // type value for the whole list.
        ArrayList selectCPE = getSelectCPE();

        if (selectCPE != null) {
            int tmp = -1;
            // check that all selected UTs have the same type
            for (int i = 0; i < selectCPE.size(); i++) {
                if (tmp == -1) {
                    tmp = ((CPE) (selectCPE.get(i))).getType();
                } else if (tmp != ((CPE) (selectCPE.get(i))).getType()) {
                    (new MessageFrame()).setMessage(
                            0, FrameCommon
                                    .getProperty("systemversionframe",
                                            "uttypenotmatch"));
                    return;
                }
            }

            UtUpgradeVersionFrame uv = new UtUpgradeVersionFrame();
            uv.setObjet(selectCPE,tmp);
            uv.actionEvent();
        } else {
            (new MessageFrame()).setMessage(0,
                    FrameCommon.getProperty("manframe", "plschoose"));
        }
    }
    
   public void viewUTThirdParamAction(){
   	// Like the perf and diag views, this relies on _actionEvent having checked that the selection
   	// is non-null.
   	CPE cpe = (CPE)(getSelectCPE().get(0));
       if(checkUtRegistered(cpe))
       {
       	ViewThirdParamFrame vtpf = new ViewThirdParamFrame(cpe);
       	vtpf.actionEvent();
       }
   }
   /**
    * Reachable only from the Mem submenu item that getMemMenu adds when the role ID is 0.
    */
   private void setDebugInfoUpLoadAction(){
	   if(getSelectCPE()!=null){
	       	CPE cpe = (CPE)(getSelectCPE().get(0));
	       	EditDebugInfoUpLoad debugInfoFrame = new EditDebugInfoUpLoad(cpe);
	       	debugInfoFrame.actionEvent();
	       }
   }
   private void CfgLinkModeAction(){
	   if(getSelectCPE()!=null){
		    CPE cpe = (CPE)(getSelectCPE().get(0));
		    CfgUtLinkMode ul = new CfgUtLinkMode(cpe);
		    ul.actionEvent();
	   		}
	   }
   /**
    * Unlike the link-mode action, the run-time view also requires checkUtRegistered to pass.
    */
   private void ViewUtRunTime(){
	   if(getSelectCPE()!=null){
		   CPE cpe = (CPE)(getSelectCPE().get(0));
		   if (checkUtRegistered(cpe)) {
			   ViewRunTimeFrame rt = new ViewRunTimeFrame(cpe);
			   rt.actionEvent();
	   			}
	   		}
	   }
   	
    /**
     * Only status 0 or 5 counts, and the BTS id must also be at least 1. For example, status 5
     * with BTS id 0 gives "cpeunregistbts", and status 2 gives "cpeunregist". Either way the
     * message is shown and false is returned.
     */
    private boolean checkUtRegistered(CPE cpe){
        if(cpe.getStatus() ==0
            ||cpe.getStatus() ==5){
            if(cpe.getBtsId()<1){
                (new MessageFrame()).setMessage(0, 
                        FrameCommon.getProperty("resourcemanagerframe",
                        "cpeunregistbts"));
                return false;
            }
            return true;
        }
        (new MessageFrame()).setMessage(0, 
                FrameCommon.getProperty("resourcemanagerframe",
                "cpeunregist"));
        return false;
    }
    
    public void setColumnWidth(){
    	// Columns are looked up by their localized header text; JTable.getColumn throws
    	// IllegalArgumentException if no column has that identifier.
    	table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
        		"table.uteid")).setMinWidth(60);
    }
    
    public void setCellRender(){
    	// The superclass renderers are set first, so the column-specific renderers below replace
    	// them.
    	super.setCellRender();
    	table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
    		"table.uteid")).setCellRenderer(new EidCellRender());
    	
   	 	table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                "table.utstatus")).setCellRenderer(
                        new StatusCellRender("resourcemanagerframe","ut_status_"));
        // The home BTS id column uses the same renderer as the CPE Eid column, and both version
        // columns use IPCellRender.
        table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
				"table.uthomebtsid")).setCellRenderer(new EidCellRender());
        table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
				"softwareversion")).setCellRenderer(new IPCellRender());
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
				"standbyversion")).setCellRenderer(new IPCellRender());
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
				"utregistertime")).setCellRenderer(new DateCellRender());
        
    }
    private JMenu getMemMenu(){
    	JMenu tmpMenu=new JMenu();
    	tmpMenu.setText(FrameCommon.getProperty("addcpeframe","Mem_function_menu"));
    	// The debug-info upload item is added only for the role whose ID is 0L; the
    	// third-parameter item below is always added.
    	if(EMSApplet.getInstance().getUserRole().getID() == 0L){
    		JMenuItem debugInfoItem;
        	debugInfoItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","setDebugInfoUpLoad"));
        	debugInfoItem.addActionListener(new ActionListener(){
	            public void actionPerformed(ActionEvent e) {
	                setDebugInfoUpLoadAction();
	            }
	        });
        	tmpMenu.add(debugInfoItem);
    		}
		JMenuItem setThirdParamItem;
		setThirdParamItem = new JMenuItem(FrameCommon.getProperty("addcpeframe","viewthirdparam"));
		// The command routes the item through _actionEvent to viewUTThirdParamAction.
		setThirdParamItem.setActionCommand("viewThirdParam");
		setThirdParamItem.addActionListener(new ActionListener(){
	            public void actionPerformed(ActionEvent e) {
	                _actionEvent(e);
	            }
	        });
		tmpMenu.add(setThirdParamItem);
		return tmpMenu;
    	}
}
