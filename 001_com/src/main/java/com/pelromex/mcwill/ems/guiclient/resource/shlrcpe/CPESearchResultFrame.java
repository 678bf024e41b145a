/*
 * Shows a paged table of CPE records that match a search case, and runs upgrade, probe, reset and
 * viewing actions on the selected rows from toolbar buttons and a right-click menu. The
 * constructor builds a DefaultSearchModel from the case and registers with ResourceManagerModel,
 * so any TConfCpe change re-runs the search. Column sorting, status renderers and window size
 * depend on whether the case's SHLR version is above 1. Every action reads the selection through
 * getSelectCPE, which takes the TConfCpe stored as the last element of each row vector. Most
 * single-record actions also need the CPE to have a BTS id before they open their dialog.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.guiclient.perfman.realdataview.CpeRealDataParamFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.CfgUtLinkMode;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.EditDebugInfoUpLoad;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ProbeCpeResultFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ResetCpeResultFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewRunTimeFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewThirdParamFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewUTDiagDataParamFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewUTPerfDataParamFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewUTTypeFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.BootloaderUpgradeFrame;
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
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

public class CPESearchResultFrame extends SingleManFrame {

	private static final long serialVersionUID = 6086315628806736860L;

	/**
	 * Rows per page handed to DefaultSearchModel; it is also one of the choices in pageSizeArray,
	 * so the page-count combo can select it.
	 */
	public static final int DEFAULT_SHLRUTPAGESIZE = 20;
	
	/**
	 * Page sizes offered to the page-size combo through getPageSizeArray; the list includes the
	 * default of 20.
	 */
	public int[] pageSizeArray = {2,5,DEFAULT_SHLRUTPAGESIZE,30,50,100};

	/**
	 * Toolbar buttons with base icons from relative image paths; initToolbar adds their rollover
	 * icons, tooltips and listeners.
	 */
	private IconButton buttonRefresh = new IconButton("", "images" + File.separator + "refresh.png");
	private IconButton buttonUpdate = new IconButton("", "images" + File.separator + "utupdate_version.png");

	private IconButton buttonViewRealData = new IconButton("", "images" + File.separator + "utdownload_version.png");

	private IconButton buttonDownload = new IconButton("", "images" + File.separator + "blupdate_version.png");

	private IconButton buttonProbe = new IconButton("", "images" + File.separator + "copy.png");

	private IconButton buttonReset = new IconButton("", "images" + File.separator + "update.png");

	/**
	 * Starts from a fresh CPESearchCase; whether that case carries a query request decides if the
	 * frame opens at all.
	 */
	public CPESearchResultFrame() {
		this(new CPESearchCase());
	}

	public CPESearchResultFrame(CPESearchCase sc) {
		
		// Without a query request, the search dialog is reopened and this frame closes at once.
		// super.dispose is enough here because the observer has not been registered yet.
		if (sc.getQueryRequest() == null){
			new SearchCPEFrame().actionEvent();//查询条件不正确，重新查询
			super.dispose();
			return;
		}
		setSearchCase(sc);
		// If the search model reports a failed initialisation, the frame closes before it
		// registers as an observer or builds its toolbar.
		if (!((DefaultSearchModel) searchModel).isInitSuccessful())// 初始化失败
		{
			super.dispose();
			return;
		}
		// Lets update() refresh the table when resource data changes; the overriding dispose
		// removes this registration.
		ResourceManagerModel.getInstance().addObserver(this);

		initFrame();

		initToolbar();

		int[] sort = null;
		Integer[] sortType = null;
		// Above SHLR version 1, empty arrays give SortManager no sortable columns. Otherwise
		// columns 0 to 4 are paired by index with a sort-type code; for example, column 2 gets 5.
		if (sc.getShlrVersion() > 1)
		{
			sort = new int[] {};
			sortType = new Integer[] {};
		}
		else
		{
			sort = new int[] { 0, 1, 2, 3, 4 };
			sortType = new Integer[] { new Integer(3), new Integer(1), new Integer(5), new Integer(6),
						new Integer(4) };
		}
		SortManager sortManager = new SortManager(table, this, sc.getQueryRequest(), sort, sortType);

		// Multiple selection lets upgrade, probe and reset act on several CPEs at once; the other
		// actions refuse more than one row.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		this.setType(0);

		this.setTitle(FrameCommon.getProperty("resourcemanagerframe", "querycperesult_title"));
		// Every click goes to _mouseClicked, which only reacts to the right button.
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				_mouseClicked(e);
			}
		});
		
		// The larger window size goes with version-2-and-up cases, which render the extra
		// user-status column.
		if (sc.getShlrVersion() > 1)
		{
			this.setSize(920, 720);
		}
		else
		{
			this.setSize(620, 600);
		}
		
		maximizeFrame();
	}

	/**
	 * Replaces both the case and the model. The model is built with 20 rows per page and a second
	 * sizing argument of 250, then the table is redrawn from it.
	 */
	public void setSearchCase(SearchCase sc) {
		searchCase = sc;

		searchModel = new DefaultSearchModel(sc, DEFAULT_SHLRUTPAGESIZE, 250);

		updateTableInfo();

		// Combo items are strings, so the row count is turned into text to match one of them.
		comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");//根据实际的设置刷新

	}

	/**
	 * The add, update, delete and display hooks do nothing here; initToolbar hides the matching
	 * edit, delete and display buttons.
	 */
	public void addOneData() {
	}

	public void updateOneData() {
	}

	public void deleteOneData() {
	}

	public void displayOneData() {
	}

	/**
	 * The argument is cast to ObserverArg without a check. Only a TConfCpe payload re-runs the
	 * search and redraws; any other notification is ignored.
	 */
	public void update(Observable o, Object arg) {
		ObserverArg oArg = (ObserverArg) arg;
		if (oArg.getObj() instanceof TConfCpe) {
			searchModel.search();
			updateTableInfo();
		}
	}

	/**
	 * Deregisters first, so the shared model does not keep notifying a closed frame.
	 */
	public void dispose() {
		ResourceManagerModel.getInstance().deleteObserver(this);
		super.dispose();
	}

	/**
	 * 设置每列的最小显示宽度
	 */
	public void setColumnWidth() {
		// Columns are found by their header text from the property file. JTable.getColumn throws
		// IllegalArgumentException if the text does not match a header.
		TableColumn tc;

		tc = table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.utpid"));
		tc.setMinWidth(60);

		tc = table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.utuid"));
		tc.setMinWidth(60);

		tc = table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid"));
		tc.setMinWidth(60);

	}

	/**
	 * 根据前面设置的表头来配置相应的 CellRender
	 */
	public void setCellRender() {
		// Runs the inherited renderer setup first, then overrides the renderers for specific
		// columns.
		super.setCellRender();

		table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.utpid")).setCellRenderer(
				new EidCellRender());
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.utuid")).setCellRenderer(
				new EidCellRender());
		// Status renderers depend on the SHLR version. Above 1, two status columns use the
		// prefixes shlrut_utstatus_ and shlrut_userstatusl4_; otherwise one column uses
		// shlrut_status_. Each prefix is passed with the resourcemanagerframe group.
		if (((CPESearchCase)searchCase).getShlrVersion() > 1)
		{
			table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.utstatus")).setCellRenderer(
					new StatusCellRender("resourcemanagerframe", "shlrut_utstatus_"));
			table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.userstatus")).setCellRenderer(
					new StatusCellRender("resourcemanagerframe", "shlrut_userstatusl4_"));
		}
		else
		{
			table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.utstatus")).setCellRenderer(
					new StatusCellRender("resourcemanagerframe", "shlrut_status_"));
		}
		
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid")).setCellRenderer(
				new EidCellRender());

		// Both version columns use IPCellRender, and the registration-time column uses
		// DateCellRender.
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "softwareversion")).setCellRenderer(
				new IPCellRender());
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "standbyversion")).setCellRenderer(
				new IPCellRender());

		table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "utregistertime")).setCellRenderer(
				new DateCellRender());

	}

	public int[] getPageSizeArray() {
		return pageSizeArray;
	}

	/**
	 * Buttons are inserted at fixed toolbar indices 0, 2, 3, 5, 7 and 8. Each insert shifts the
	 * later components, so both the order of the calls and the indices decide the final layout.
	 */
	private void initToolbar() {
		buttonEdit.setVisible(false);
		buttonDelete.setVisible(false);
		buttonDisplay.setVisible(false);

		buttonRefresh.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "refresh_mo.png"));
		buttonRefresh.setToolTipText(FrameCommon.getProperty("all", "refresh"));
		buttonRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refreshAction();
			}
		});
		toolbar.add(buttonRefresh, 0);

		buttonDownload.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "blupdate_version_mo.png"));
		buttonDownload.setToolTipText(FrameCommon.getProperty("all", "upgradebootloader"));
		buttonDownload.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateVersionAction(true);// Bootload
			}
		});
		toolbar.add(buttonDownload, 2);

		buttonUpdate.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "utupdate_version_mo.png"));
		buttonUpdate.setToolTipText(FrameCommon.getProperty("all", "upgradeversion_version"));
		buttonUpdate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateVersionAction(false);//Version
			}
		});
		toolbar.add(buttonUpdate, 3);
		
		buttonViewRealData.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "utdownload_version_mo.png"));
		buttonViewRealData.setToolTipText(FrameCommon.getProperty("all", "realperf"));
		buttonViewRealData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				viewRealDataAction();
			}
		});
		toolbar.add(buttonViewRealData, 5);

		buttonProbe.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "copy_mo.png"));
		buttonProbe.setToolTipText(FrameCommon.getProperty("addcpeframe", "probecpe"));
		buttonProbe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				probeCPEAction();
			}
		});
		toolbar.add(buttonProbe, 7);

		buttonReset.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "update_mo.png"));
		buttonReset.setToolTipText(FrameCommon.getProperty("addcpeframe", "resetcpe"));
		buttonReset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				resetCPEAction();
			}
		});
		toolbar.add(buttonReset, 8);

		checkToolbar();
	}

	/**
	 * Same search-then-redraw pair that update() runs on a TConfCpe notification.
	 */
	private void refreshAction() {
		searchModel.search();
		updateTableInfo();
	}

	/**
	 * true opens the bootloader upgrade and false opens the version upgrade. Both get the whole
	 * selection plus the one hardware type shared by every selected CPE. An empty or unreadable
	 * selection shows the plschoose message instead.
	 */
	private void updateVersionAction(boolean isBootload) {
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null)
		{
			int type = getTypeOfSelectedCPEs(cpeList);

			// -1 means getTypeOfSelectedCPEs has already shown the reason, so nothing more is
			// reported here.
			if (type == -1)
				return;

			if (isBootload)
			{
				BootloaderUpgradeFrame euvf = new BootloaderUpgradeFrame();
				euvf.setObjet(cpeList, type);
				euvf.actionEvent();
			}
			else
			{
				UtUpgradeVersionFrame euvf = new UtUpgradeVersionFrame();
				euvf.setObjet(cpeList, type);
				euvf.actionEvent();
			}
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose"));
		}
	}
	
	/**
	 * getSelectCPE returns null for an empty selection, so a non-null list has at least one entry
	 * and size<=1 means exactly one. A multi-row selection falls to the plschoose1 message.
	 */
	private void viewRealDataAction()
	{
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			if(checkUtRegistered(cpe))
			new CpeRealDataParamFrame(cpe).actionEvent();
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}	
	}
	/**
	 * The selection is passed on even when it is null; ProbeCpeResultFrame decides what to do in
	 * that case.
	 */
	private void probeCPEAction()
	{
		ProbeCpeResultFrame prf=new ProbeCpeResultFrame();
		prf.probeCPE(getSelectCPE());
	}
	/**
	 * The SHLR version is set before resetCPE, so the reset frame knows which version the records
	 * came from.
	 */
	private void resetCPEAction()
	{
		ResetCpeResultFrame rrf=new ResetCpeResultFrame();
		rrf.setShlrVersion(((CPESearchCase)searchCase).getShlrVersion());
		rrf.resetCPE(getSelectCPE());
	}
	/**
	 * Each table row's backing Vector holds the TConfCpe as its last element. Returns null for no
	 * selection, a null record or any exception, such as a failed cast; for the last two it also
	 * shows the exception text and logs it. Callers treat null as "nothing usable selected".
	 */
	private ArrayList getSelectCPE()
	{
		int selectFlag[] = table.getSelectedRows();

		try
		{
			ArrayList cpeList = new ArrayList();
			if (selectFlag == null || selectFlag.length == 0)
				return null;
			for (int i = 0; i < selectFlag.length; i++)
			{
				// The selected view index is used directly as the dataVector index, so the table's
				// row order must match dataVector.
				Vector hideVector = ((Vector) dataVector.get(selectFlag[i]));
				TConfCpe cpe = (TConfCpe) (hideVector.get(hideVector.size() - 1));
				if (cpe == null)
					throw new Exception("Invalid record.");
				cpeList.add(cpe);
			}
			
			return cpeList;
		}
		catch (Exception e)
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, e.toString());
			ClientConst.resourceLogger.info(e);
			return null;
		}
	}

	/**
	 * The first CPE fixes the type from its hardware type with software type 0, and every later
	 * CPE must map to the same value. For example, with three CPEs where the second differs,
	 * uttypenotmatch is shown and -1 is returned, whatever the third is. A missing hardware type
	 * returns -1 at once.
	 */
	private int getTypeOfSelectedCPEs(ArrayList cpeList)
	{
		int type = -1;

		for (int i = 0; i < cpeList.size(); i++)
		{
			TConfCpe cpe = (TConfCpe) cpeList.get(i);
			if (cpe.getHardwaretype() == null)
			{
				MessageFrame mgf = new MessageFrame();
				mgf.setMessage(0, FrameCommon.getProperty("systemversionframe", "uttypenotexist"));
				return -1;
			}
			if (type == -1)
				type = TypeUtil.getType(cpe.getHardwaretype(), 0);
			else if (type != TypeUtil.getType(cpe.getHardwaretype().intValue(), 0))
			{
				MessageFrame mgf = new MessageFrame();
				mgf.setMessage(0, FrameCommon.getProperty("systemversionframe", "uttypenotmatch"));
				return -1;
			}
		}
		
		return type;
	}

	/**
	 * A CPE with no BTS id is treated as unregistered; cpeunregistbts is shown and the caller
	 * skips its dialog.
	 */
	private boolean checkUtRegistered(TConfCpe cpe)
	{
		if (cpe.getBtsId() == null)
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("resourcemanagerframe", "cpeunregistbts"));
			return false;
		}
		return true;
	}
	
	/**
	 * Acts on the current selection rather than the clicked row, and shows no menu when nothing
	 * usable is selected. Reset and probe are always offered; the other items are added only for a
	 * single selected CPE.
	 */
	private void _mouseClicked(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			ArrayList cpeList = getSelectCPE();
			if( cpeList== null) return;
			
			JPopupMenu subPopMenu = new JPopupMenu();
			JMenuItem item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "resetcpe"));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					resetCPEAction();
				}
			});
			subPopMenu.add(item);
			
			item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "probecpe"));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					probeCPEAction();
				}
			});
			subPopMenu.add(item);

			if (cpeList.size() == 1) {
				// Starts from a blank TConfCpe, so the hardware-type checks further down still
				// have an object if the cast inside the try fails.
				TConfCpe cpe=new TConfCpe();
				try {
					cpe = (TConfCpe) cpeList.get(0);
					if(cpe.getHardwaretype()!=null){
						int type = TypeUtil.getType(cpe.getHardwaretype(), cpe.getSoftwaretype());
						// The view-type item appears only when the CPE has a hardware type and
						// SystemVersionDataModel has no entry for the type built from its hardware
						// and software types. Lookup errors are logged and reported, and the menu
						// continues to be built.
						if(SystemVersionDataModel.getInstance().getUtType(new Long(type)) == null){
							item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "viewcpetype"));
							item.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									viewUTTypeAction();
								}
							});
							subPopMenu.add(item);
						}
					}
				} catch (Exception e1) {
					ClientConst.resourceLogger.info(e1);
		        	ExceptionHandler.handleException(e1);
				}
				item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "CfgLinkMode"));
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						CfgLinkModeAction();
					}
				});
				subPopMenu.add(item);
				item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "viewperfdata"));
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						viewUTPerfDataAction();
					}
				});
				subPopMenu.add(item);
				item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "viewRunTime"));
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						ViewUtRunTime();
					}
				});
				subPopMenu.add(item);
				
				JMenu menu = getMemMenu();
				subPopMenu.add(menu);
				
				// Hardware type 119 adds the Mz-info query to the single-CPE items.
				if (cpe.getHardwaretype() != null && cpe.getHardwaretype().intValue() == 119)
				{
					item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "queryMzInfo"));
					item.addActionListener(new ActionListener() {
						
						@Override
						public void actionPerformed(ActionEvent e) {
							viewMzInfoAction();
						}
					});
					subPopMenu.add(item);
				}
				
				// For hardware type 124, removeAll drops every item added so far, reset and probe
				// included, so the menu offers only the CPEz-info query.
				if (cpe.getHardwaretype() != null && cpe.getHardwaretype().intValue() == 124)
				{
					subPopMenu.removeAll();
					item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "queryCPEzInfo"));
					item.addActionListener(new ActionListener() {
						
						@Override
						public void actionPerformed(ActionEvent e) {
							viewCPEzInfoAction();
						}
					});
					subPopMenu.add(item);
				}
			}
			
			// MainMenuBar builds the final popup from the class name and this submenu; nothing is
			// shown if it returns null.
			JPopupMenu popMenu = MainMenuBar.getInstance().getFramePopMenu(getClass().getName(),
					subPopMenu);
			if (popMenu != null) {
				popMenu.show(table, e.getX(), e.getY());
			}
		}
	}

	/**
	 * Checks the hardware type before BTS registration, because ViewUTTypeFrame needs the EID, BTS
	 * id and hardware type together.
	 */
	private void viewUTTypeAction() {
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			if(cpe.getHardwaretype()==null)
			{
				MessageFrame mgf = new MessageFrame();
				mgf.setMessage(0, FrameCommon.getProperty("systemversionframe", "uttypenotexist"));
				return;
			}

			if(checkUtRegistered(cpe))
			new ViewUTTypeFrame().getCPEType(cpe.getEid(),cpe.getBtsId(),cpe.getHardwaretype());
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}	
	}
	
	/**
	 * Single-CPE, registered-only guard like the other viewers, then opens the link-mode
	 * configuration dialog.
	 */
	private void CfgLinkModeAction()
	{
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			if(checkUtRegistered(cpe))
			new CfgUtLinkMode(cpe).actionEvent();
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}	
	}
	
	/**
	 * Opens the performance-data parameter dialog for one registered CPE.
	 */
	private void viewUTPerfDataAction()
	{
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			if(checkUtRegistered(cpe))
			new ViewUTPerfDataParamFrame(cpe).actionEvent();
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}	
	}
	
	/**
	 * Same guard as the other single-CPE viewers, for the diagnostic-data dialog.
	 */
	private void viewUTDiagDataAction()
	{
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			if(checkUtRegistered(cpe))
			new ViewUTDiagDataParamFrame(cpe).actionEvent();
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}	
	}
	
	/**
	 * Same guard, then opens the run-time view for the one selected CPE.
	 */
	private void ViewUtRunTime()
	{
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null && cpeList.size() <= 1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			if(checkUtRegistered(cpe))
			new ViewRunTimeFrame(cpe).actionEvent();
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}
	}

	
	/**
	 * A new submenu is built on every right-click. The debug-upload item appears only when the
	 * user role ID is 0, while the third-party-parameter item is always added.
	 */
	private JMenu getMemMenu(){
		JMenu function_menu = new JMenu();
		function_menu.setText(FrameCommon.getProperty("addcpeframe", "Mem_function_menu"));
		if(EMSApplet.getInstance().getUserRole().getID() == 0){
			JMenuItem item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "setDebugInfoUpLoad"));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setDebugInfoUpLoadAction();
				}
			});
			function_menu.add(item);
		}
		
		JMenuItem item = new JMenuItem(FrameCommon.getProperty("addcpeframe", "viewthirdparam"));
		item.setActionCommand("viewThirdParam");
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				viewUTThirdParamAction();
			}
		});
		function_menu.add(item);
		return function_menu;
	}
	
	/**
	 * Opens the debug-info upload editor for one registered CPE; it is reachable only through the
	 * role-0 menu item.
	 */
	private void setDebugInfoUpLoadAction(){
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe =(TConfCpe)cpeList.get(0);
			if(checkUtRegistered(cpe))				
				new EditDebugInfoUpLoad(cpe).actionEvent();
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}	
	}

	/**
	 * Opens the third-party parameter viewer for one registered CPE.
	 */
	private void viewUTThirdParamAction(){
		ArrayList cpeList = getSelectCPE();
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			if(checkUtRegistered(cpe))
				new ViewThirdParamFrame(cpe).actionEvent();
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}	
	}
	
	/**
	 * Unlike most single-CPE actions, no BTS registration check runs before the Mz info is
	 * queried.
	 */
	private void viewMzInfoAction()
	{
		ArrayList cpeList = getSelectCPE(); 
		ViewMzInfosFrame mzInfoFram;
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			mzInfoFram = new ViewMzInfosFrame();
			mzInfoFram.getMzInfo(cpe);
			
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}

	}
	
	/**
	 * Follows the same path as viewMzInfoAction, for CPEz info, and also skips the registration
	 * check.
	 */
	private void viewCPEzInfoAction()
	{
		ArrayList cpeList = getSelectCPE(); 
		CPEzInfoFrame mzInfoFram;
		if (cpeList != null&&cpeList.size()<=1)
		{
			TConfCpe cpe=(TConfCpe)cpeList.get(0);
			mzInfoFram = new CPEzInfoFrame();
			mzInfoFram.getCPEzInfo(cpe);
			
		}
		else
		{
			MessageFrame mgf = new MessageFrame();
			mgf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
		}

	}

}
