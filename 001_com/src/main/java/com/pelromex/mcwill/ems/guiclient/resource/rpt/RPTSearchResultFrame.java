/*
 * Shows RPT search results in a managed table and runs per-RPT actions from it. The constructor
 * wires an RPTSearchCase as the data source, registers the frame as an observer of
 * ResourceManagerModel (undone in dispose), builds the toolbar and can attach column sorting.
 * Toolbar buttons, the inherited edit/delete/display hooks and a right-click menu all start from
 * getSelectRPT, which maps selected table rows back to TConfRpt objects from the model. The
 * upgrade actions also require every selected RPT to share one CPE type. Model notifications
 * carrying a TConfRpt, and the refresh button, re-run the search and redraw the table.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.guiclient.resource.UpdateElementFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.UpgradeVersionFrame;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;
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

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class RPTSearchResultFrame extends SingleManFrame
{
    private IconButton buttonRefresh; //刷新
    private IconButton buttonDownload; //RPT硬件软件升级
    private  IconButton buttonUpdate;
    
    /**
     * Sort clauses paired by position with sortableColumns: column 0 orders by rpt.Eid, 2 by
     * cpe.Status, 3 by cpe.UserId and 5 by cpe.BtsId; both arrays must keep the same length and
     * order.
     */
    protected String[] orderBy = { " order by rpt.Eid ", " order by cpe.Status ", " order by cpe.UserId ", " order by cpe.BtsId "};
    protected int[] sortableColumns = {0,2,3,5};
    private IconButton buttonBootloader;

    public RPTSearchResultFrame(boolean bSort)
    {
        super();
        buttonBootloader = new IconButton("", "images"+File.separator+"blupdate_version.png");
        buttonRefresh = new IconButton("", "images"+File.separator+"refresh.png");
        buttonDownload = new IconButton("", "images"+File.separator+"blupdate_version.png");
        buttonUpdate = new IconButton("", "images"+File.separator+"utupdate_version.png");
        // Set before the SortManager below, which reads searchCase's condition SQL once when it is
        // built.
        setSearchCase(new RPTSearchCase());
        // Registering here means update runs on model changes for the frame's whole life; dispose
        // removes the registration.
        ResourceManagerModel.getInstance().addObserver(this);
        initFrame();
        initToolbar();
        if(bSort)
        {
        	SortManager sortManager = new SortManager(table, this, 
        			searchCase.getConditionSQL(), sortableColumns, orderBy);
        }
        // Multiple selection lets reset, probe and the upgrade actions work on several RPTs at
        // once; start, stop and view are offered only for a single row.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.addMouseListener(new java.awt.event.MouseAdapter() 
		{
		    public void mouseClicked(MouseEvent e) 
		    {
		        _mouseClicked(e);
		    }
		});	
		setType(0);
        setTitle(FrameCommon
            .getProperty("resourcemanagerframe", "queryrptresult_title"));
        setSize(700, 600);
    }

    public RPTSearchResultFrame()
    {
        this(true);
    }

    //初始化工具栏
    private void initToolbar()
    {
        // Rebuilds the toolbar from scratch so the base buttons sit at positions 0 to 3, the
        // separator at 4 and labelTitle at 5; the indexed inserts below rely on these positions.
        toolbar.removeAll();
        toolbar.add(buttonAdd);
        toolbar.add(buttonDelete);
        toolbar.add(buttonEdit);
        toolbar.add(buttonDisplay);
		toolbar.addSeparator();
		toolbar.add(labelTitle);
		
		//添加刷新按钮
		buttonRefresh.setRolloverIcon(APImageIcon.createImage("images"+File.separator+"refresh_mo.png"));
		buttonRefresh.setToolTipText(FrameCommon.getProperty("all", "refresh"));
		// Inserting at 5 pushes labelTitle right; after the inserts at 6, 7 and 8 the order is
		// refresh, download, update, bootloader, with labelTitle ending at 9.
		toolbar.add(buttonRefresh,5);
		//监听器
		buttonRefresh.addActionListener(new ActionListener()
		{
		    public void actionPerformed(ActionEvent e)
		    {
		        refreshAction();
		    }
		});
		
		//添加RPT升级按钮
		buttonDownload.setRolloverIcon(APImageIcon.createImage("images"+File.separator+"blupdate_version_mo.png"));
		buttonDownload.setToolTipText(FrameCommon.getProperty("all", "upgraderepeaterdsp"));
		toolbar.add(buttonDownload,6);
		//监听器
		buttonDownload.addActionListener(new ActionListener()
		{
		    public void actionPerformed(ActionEvent e)
		    {
		        updateDSPVersionAction();
		    }
		});
		
		//添加RPT CPE升级按钮
		buttonUpdate.setRolloverIcon(APImageIcon.createImage("images"+File.separator+"utupdate_version_mo.png"));
		buttonUpdate.setToolTipText(FrameCommon.getProperty("all", "upgraderepeatercpe"));
		toolbar.add(buttonUpdate,7);
		//监听器
		buttonUpdate.addActionListener(new ActionListener()
		{
		    public void actionPerformed(ActionEvent e)
		    {
		        updateCPEVersionAction();
		    }
		});
		//add bootloader upgrade button
		buttonBootloader.setRolloverIcon(APImageIcon.createImage("images"+File.separator+"blupdate_version_mo.png"));
		buttonBootloader.setToolTipText(FrameCommon.getProperty("all", "upgradebootloader"));
		buttonBootloader.addActionListener(new ActionListener()
		{
		    public void actionPerformed(ActionEvent e)
		    {
		    	bootloaderUpgradeAction();
		    }
		});
		toolbar.add(buttonBootloader,8);
		
		//检查表格中的按钮是否可用
		checkToolbar();
    
    }
    
    /**
     * The selection must be non-empty and of one CPE type; when getRPTType returns -1 it has
     * already shown the mismatch message. The three upgrade actions differ only in the number
     * given to UpgradeVersionFrame (11 here, 9 for CPE, 10 for DSP).
     */
    public void bootloaderUpgradeAction()
    {
    	ArrayList rptList = getSelectRPT();
		if (rptList != null) 
		{
			int rptType = getRPTType(rptList);
			if(rptType==-1)
				return;
			UpgradeVersionFrame upgradeFrame = new UpgradeVersionFrame(
					11);
			upgradeFrame.setObject(rptList,rptType);
			upgradeFrame.actionEvent();
		}
		else
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("manframe", "plschoose"));
    }
    
    public void addOneData()
    {
    }
    /**
     * 方法功能描述：修改一条数据。 输入参数描述：无 返回值描述：无 异常描述：无
     */
    public void updateOneData()
    {
    	ArrayList rptList = getSelectRPT();
    	// getSelectRPT returns null for no selection and otherwise a list as long as the
    	// selection, so this branch runs for exactly one selected RPT.
    	if (rptList!= null && rptList.size() <= 1)
    	{
    		
    		TConfRpt selectRpt = (TConfRpt)rptList.get(0);
    		UpdateElementFrame updateRptframe = new UpdateElementFrame(selectRpt);
    		updateRptframe.actionEvent();
    	}
    	else
    	{
    		new MessageFrame().setMessage(
				    0,
				    FrameCommon.getProperty("manframe", "plschoose1"));
    	}
    }

    /**
     * 方法功能描述：删除一条数据。
     * 输入参数描述：无
     * 返回值描述： 无
     */
    public void deleteOneData()
    {  
            // With nothing selected, getSelectRPT returns null, the size() call throws, and the
            // catch block logs and reports the exception. Each selected RPT is removed through the
            // model in turn; an exception stops the loop, and earlier removals stay in place.
            try
            {
            	ArrayList rptList = getSelectRPT();
            	TConfRpt aRpt = null;
            	for(int i=0;i<rptList.size();i++)
            	{
	  			    aRpt = (TConfRpt) rptList.get(i);
	  			    ResourceManagerModel.getInstance().removeElement(aRpt);
            	}
            }
            catch (Exception e)
            {
                ClientConst.resourceLogger.info(e);
                ExceptionHandler.handleException(e);
            }  	  
    }

    /**
     * 方法功能描述：显示一条数据。
     * 输入参数描述：无
     * 返回值描述： 无
     */
    public void displayOneData()
    {  	
    	ArrayList rptList = getSelectRPT();
    	// Same flow as updateOneData, but UpdateElementFrame is built with an extra true argument.
    	if (rptList!= null && rptList.size() == 1)
    	{
    		TConfRpt selectRpt = (TConfRpt)rptList.get(0);
    		UpdateElementFrame updateRptframe = new UpdateElementFrame(selectRpt,true);
    		updateRptframe.actionEvent();
    	}
    	else
    	{
    		new MessageFrame().setMessage(
				    0,
				    FrameCommon.getProperty("manframe", "plschoose1"));
    	}
    }

    /**
     * 
     * 方法功能描述：Observer。
     *
     * @param o 被观察者
     * @param arg 传送的对象，为ObserverArg类型。
     */
    public void update(Observable o, Object arg)
    {
		// arg must be an ObserverArg; only notifications carrying a TConfRpt trigger a new search,
		// so changes to other element types leave the table as it is.
		Object observerObj = ((ObserverArg) arg).getObj();
	
		if (observerObj instanceof TConfRpt)
		{
			searchModel.search();
			updateTableInfo();
		}
    }
    
    private ArrayList getSelectRPT()
    {
        // Selected row indexes are used directly as dataVector indexes, so the table's row order
        // must match dataVector.
        int[] rows = table.getSelectedRows();
        TConfRpt selectTConfRpt;
        try
        {
	        ArrayList rptList = new ArrayList();
	        if (rows == null || rows.length == 0)
	        {
			// Null, not an empty list, signals no selection; every caller tests for null.
			return null;
	        }
	        Long o = null;
	        for (int i = 0; i < rows.length; i++)
	        {
	            Vector row = (Vector) dataVector.get(rows[i]);
	            // Index 1 of each row built by RPTSearchCase.initDataVector is read as the Long
	            // key for the model lookup, with 5 as the second argument.
	            o = (Long) row.get(1);
	            selectTConfRpt = (TConfRpt) ResourceManagerModel.getInstance().getElement(o,5);
		    rptList.add(selectTConfRpt);
        	}
        	return rptList;
        }
        catch(Exception e)
        {
        	// Any failure, such as a key that is not a Long, shows the exception text and logs it,
        	// and callers get null just as for an empty selection.
        	new MessageFrame().setMessage(0,e.toString());
        	ClientConst.resourceLogger.info(e);
        	return null;
        }
    }
    
    private void refreshAction()
    {
    	searchModel.search();
		updateTableInfo();
    }
    
    public void dispose(){
    	// Unregisters before the base dispose so the closed frame stops receiving model updates.
    	ResourceManagerModel.getInstance().deleteObserver(this);
    	super.dispose();
    }
    
    private void _mouseClicked(MouseEvent e)
	{
	    // The menu appears only for a right click while at least one row is selected.
	    if (SwingUtilities.isRightMouseButton(e)
		    && table.getSelectedRow() != -1)
	    {
	    	ArrayList rptList = getSelectRPT();
	    	if(rptList==null)
	    		return;
		    JPopupMenu popMenu = new JPopupMenu();
		    JMenuItem resetBTSMi = new JMenuItem(FrameCommon.getProperty(
		        "resourcemanagerframe", "resetrpt"));
		    resetBTSMi.setActionCommand("reset");
		    resetBTSMi.addActionListener(new ActionListener()
		    {
		        public void actionPerformed(ActionEvent e)
		        {
		            _actionEvent(e);
		        }
		    });
		    popMenu.add(resetBTSMi);
		    JMenuItem probeBTSSector = new JMenuItem(FrameCommon.getProperty(
	        "resourcemanagerframe", "proberpt"));
		    probeBTSSector.setActionCommand("probe");
		    probeBTSSector.addActionListener(new ActionListener()
		    {
		        public void actionPerformed(ActionEvent e)
		        {
		            _actionEvent(e);
		        }
		    });
		    popMenu.add(probeBTSSector);
		    // Start, stop and view entries are added only for a single selection; reset and probe
		    // apply to any number of rows.
		    if(rptList.size()==1)
		    {
			    JMenuItem startRPT = new JMenuItem(FrameCommon.getProperty(
				        "addrptframe", "startRPT"));
			    startRPT.setActionCommand("startRPT");
			    startRPT.addActionListener(new ActionListener()
			    {
			        public void actionPerformed(ActionEvent e)
			        {
			            _actionEvent(e);
			        }
			    });
			    popMenu.add(startRPT);
			    JMenuItem stopRPT = new JMenuItem(FrameCommon.getProperty(
				        "addrptframe", "stopRPT"));
			    stopRPT.setActionCommand("stopRPT");
			    stopRPT.addActionListener(new ActionListener()
			    {
			        public void actionPerformed(ActionEvent e)
			        {
			            _actionEvent(e);
			        }
			    });
			    popMenu.add(stopRPT);
			    JMenuItem viewRPTInfo = new JMenuItem(FrameCommon.getProperty(
		        "resourcemanagerframe", "viewrptinfo"));
			    viewRPTInfo.setActionCommand("viewRPTInfo");
			    viewRPTInfo.addActionListener(new ActionListener()
			    {
			        public void actionPerformed(ActionEvent e)
			        {
			            _actionEvent(e);
			        }
			    });
			    popMenu.add(viewRPTInfo);
		    }
		    // The main menu bar may adjust or withhold the menu for this frame class; a null
		    // result means no menu is shown.
		    JPopupMenu pop = MainMenuBar.getInstance().getFramePopMenu(
			    this.getClass().getName(), popMenu);
		    if (pop != null)
		        pop.show(table, e.getX(), e.getY());
	    }
	}
    
    private void _actionEvent(ActionEvent e)
	{
	    if (e.getActionCommand().equals("reset"))
	    {
	    	if(getSelectRPT()!=null)
	    	{
		        // Reset asks for confirmation first; 0 is JOptionPane.OK_OPTION, so cancelling or
		        // closing the dialog does nothing.
		        int w = JOptionPane.showInternalConfirmDialog(this,
		            FrameCommon.getProperty("resourcemanagerframe",
		                "suretoresetrpt"), SystemConst.getProperty("systemname"),
		            JOptionPane.OK_CANCEL_OPTION);
		        if (w == 0)
		        {
		        	RptOperationResultFrame rptresetopFrame = new RptOperationResultFrame(FrameCommon.getProperty("addrptframe", "resetRPT"));
		        	// getSelectRPT is called again here, so the operation uses the selection as it
		        	// stands after confirmation. The number passed to operateRPT picks the
		        	// operation, matching the titles used: 3 reset, 4 probe, 1 start, 2 stop.
		        	rptresetopFrame.operateRPT(getSelectRPT(),3);    
		        }
	    	}
	    }
	    else if (e.getActionCommand().equals("probe"))
	    {
	    	if(getSelectRPT()!=null)
	    	{
	    	RptOperationResultFrame rptprobeopFrame = new RptOperationResultFrame(FrameCommon.getProperty("addrptframe", "probeRPT"));
        	rptprobeopFrame.operateRPT(getSelectRPT(),4);
	    	}
	    }
	    else if (e.getActionCommand().equals("startRPT"))
	    {
	    	if(getSelectRPT()!=null)
	    	{
	    	RptOperationResultFrame rptstartopFrame = new RptOperationResultFrame(FrameCommon.getProperty("addrptframe", "startRPT"));
        	rptstartopFrame.operateRPT(getSelectRPT(),1);
	    	}
	    }
	    else if (e.getActionCommand().equals("stopRPT"))
	    {
	    	if(getSelectRPT()!=null)
	    	{
	    	RptOperationResultFrame rptstopopFrame = new RptOperationResultFrame(FrameCommon.getProperty("addrptframe", "stopRPT"));
        	rptstopopFrame.operateRPT(getSelectRPT(),2);
	    	}
	    }
	    else if (e.getActionCommand().equals("viewRPTInfo"))
	    {
	    	if(getSelectRPT()!=null)
	    	{
	    		viewRPTInfoAction();
	    	}
	    }
	}

    public void updateCPEVersionAction()
    {
		ArrayList rptList = getSelectRPT();
		if (rptList != null) 
		{
			int rptType = getRPTType(rptList);
			if(rptType==-1)
				return;
			UpgradeVersionFrame upgradeFrame = new UpgradeVersionFrame(
					9);
			upgradeFrame.setObject(rptList,rptType);
			upgradeFrame.actionEvent();
		}
		else
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("manframe", "plschoose"));
		
    }
    
    public void updateDSPVersionAction()
    {
		ArrayList rptList = getSelectRPT();
		if (rptList != null) 
		{
			int rptType = getRPTType(rptList);
			if(rptType==-1)
				return;
			UpgradeVersionFrame upgradeFrame = new UpgradeVersionFrame(
					10);
			upgradeFrame.setObject(rptList,rptType);
			upgradeFrame.actionEvent();
		}
		else
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("manframe", "plschoose"));
    }

	private int getRPTType(ArrayList rptList)
	{
		// Returns the CPE type shared by all listed RPTs, or -1. For example, types 4, 4, 6 give 4
		// after the first two, then the 6 shows the mismatch message and returns -1. An empty list
		// also returns -1, with no message.
		int rptType = -1;
		for (int i = 0; i < rptList.size(); i++) 
		{
			TConfRpt rpt = (TConfRpt) rptList.get(i);
			if (rptType == -1)
				rptType = rpt.getCpe().getType();
			else if (rptType != rpt.getCpe().getType()) 
			{
				new MessageFrame().setMessage(
						0,
						FrameCommon.getProperty("systemversionframe",
								"rpttypenotmatch"));
				return -1;
			}
		}
		return rptType;
	}
    
    public void viewRPTInfoAction()
    {
    	// Takes the first selected RPT; _actionEvent calls this only after a non-null selection,
    	// and the menu entry exists only when one row is selected.
    	TConfRpt rpt = (TConfRpt)getSelectRPT().get(0);
    	if(this.checkRptRegistered(rpt))
    	{
    		new ViewRPTParamFrame(rpt).actionEvent();
    	}
    }
    
    private boolean checkRptRegistered(TConfRpt rpt)
	{
		// Only CPE status 0 or 5 passes; any other status shows the disconnected message. A BTS id
		// below 1 is then treated as no connected BTS.
		if(rpt.getCpe().getStatus()!=0&&rpt.getCpe().getStatus()!=5) 
		{
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("resourcemanagerframe",
							"rptdisconnected"));
			return false;
		}
		if(rpt.getCpe().getBtsId()<1) 
		{
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("resourcemanagerframe",
							"rptconnectbtsnotfound"));
			return false;
		}
		return true;
	}
    
    public void setColumnWidth()
	{
		// Columns are found by their localized header text, which must equal the TABLE_TITLE
		// entries built from the same property keys in RPTSearchCase.
		table
				.getColumn(
						FrameCommon.getProperty("resourcemanagerframe",
								"rpt_eid")).setMinWidth(60);
	}
	
	public void setCellRender()
	{
		super.setCellRender();
		// Base renderers are set first, and the ones below replace them for the EID, status, link
		// status and connected-BTS columns; the two status renderers get different property
		// prefixes for their text.
		table.getColumn(
				FrameCommon.getProperty("resourcemanagerframe", "rpt_eid"))
				.setCellRenderer(new EidCellRender());
		table.getColumn(
				FrameCommon.getProperty("resourcemanagerframe", "rpt_cpestatus"))
				.setCellRenderer(new StatusCellRender("resourcemanagerframe","ut_status_"));
		table.getColumn(
				FrameCommon.getProperty("resourcemanagerframe", "rpt_linkstatus"))
				.setCellRenderer(new StatusCellRender("resourcemanagerframe","link_status_"));
		table.getColumn(
				FrameCommon.getProperty("resourcemanagerframe", "rpt_connectbts"))
				.setCellRenderer(new EidCellRender());
	}
}
