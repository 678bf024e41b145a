/*
 * Swing window for editing the handoff neighbour list of one or more BTS elements. setInitInfo
 * turns the superclass's objList into idList, loads a configuration and passes it to setConf.
 * setConf copies its entries into dataList, and updateTableInfo redraws the table from that list.
 * A right-click popup opens EditHandOfNbFrame, which calls back addTConfSubBtsneighborlist or
 * updateTConfSubBtsneighborlist. The processor built in setProcessor runs config(), which sends
 * getConf() to one element synchronously or to all elements as a batch, then shows the results.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class NeighbourListHandOffFrame extends ConfigFrame{
	private JTable table ; 
	/**
	 * Shared column headers: the first column holds the row's position in dataList and the second
	 * the neighbour BTS display value.
	 */
	private static String[] title={
		FrameCommon.getProperty("confframe", "index"),
		FrameCommon.getProperty("confframe", "nl_bts")} ;
   
	// -2 means no single-element configuration result has been received yet
	private int resultFlag=-2;

	/**
	 * Ids of the elements in objList, built by setInitInfo. Its size decides between
	 * single-element and batch handling in setConf, config and setInitInfo.
	 */
	private ArrayList idList ;
	/**
	 * The configuration as last loaded. Reset reloads the table from it, and getConf carries its
	 * timestamp forward.
	 */
	private TConfBtsneighborlist conf ;
	/**
	 * Working entries as TConfSubBtsneighborlist objects. Table row i is always dataList index i,
	 * because updateTableInfo rebuilds the rows in list order.
	 */
	private ArrayList dataList ;
	private ArrayList resultList ;
	
 	public NeighbourListHandOffFrame() {
		super();
		this.setHelpFileName("config"+File.separator+"neighborlist.html");
		this.setTitle(FrameCommon.getProperty("confframe", "nl_title"));
		this.setSize(450, 350);

		try{
			// A lookup failure is only logged and leaves the element list unchanged.
			IElement element = ResourceManagerModel.getInstance().getElement(new Long(272),3);
			ArrayList al = new ArrayList();
			al.add(element);
			super.setElementList(al);
		}catch(Exception e){
			ClientConst.configLogger.info(e);
		}
	}
 	
 	public static void main(String args[]){
 		JFrame frame = new JFrame() ;
 		frame.setContentPane(new NeighbourListFrame());
 		frame.setSize(500,500);
 		frame.setVisible(true);
 	}

	/**
	 * Both the scroll pane and the table get the listener, so a right-click on the empty viewport
	 * below the last row also opens the menu.
	 */
	public void initDataEditPanel() {
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),""));		
		table = new JTable();
		NumberTableModel model = new NumberTableModel();
		model.setDataVector(new Object[][]{},title);
		model.setEditable(false);
		table.setModel(model);
		this.dataEditPanel.setLayout(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(400,270));
		this.dataEditPanel.add(scrollPane, BorderLayout.CENTER);
		scrollPane.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e) {
				_mouseClicked(e);
			}
		});
		table.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e) {
				_mouseClicked(e);
			}
		});
	}
	
 	private void _mouseClicked(MouseEvent e) {
		if(!SwingUtilities.isRightMouseButton(e))return;
		// Derives the row from the click height, assuming equal row heights; with rowHeight 16 and
		// y 40 this gives row 2.
		int row = e.getY() / table.getRowHeight();
		int[] rows = table.getSelectedRows();
		// A multi-row selection is kept so that delete acts on all of it. Otherwise the clicked
		// row becomes the selection, or the selection is cleared when the click is past the last
		// entry.
		if(rows == null || rows.length <=1){
			if(row >= dataList.size() || row < 0){
				table.clearSelection();
			}else{
				table.changeSelection(row,0,false,false);
			}
		}
		this.getMenu().show(table,e.getX(),e.getY());
	}
	private JPopupMenu getMenu(){
		JPopupMenu menu = new JPopupMenu();
		JMenuItem addItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_add"));
		JMenuItem deleteItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_del"));
		JMenuItem updateItem = new JMenuItem(FrameCommon.getProperty("confframe","acl_upd"));
		addItem.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) { 
				addAction();
			} 
		});
		updateItem.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) { 
				updateAction();
			} 
		});
		deleteItem.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) { 
				deleteAction();
			} 
		});
		// Update is offered only for exactly one selected row, since updateAction edits just
		// getSelectedRow; with no selection only add is offered.
		int[] rows = table.getSelectedRows();
		if (rows != null) {
			if (rows.length == 0) {
				menu.add(addItem);
			}
			else if (rows.length == 1) {
				menu.add(addItem);
				menu.add(deleteItem);
				menu.add(updateItem);
			}
			else {
				menu.add(addItem);
				menu.add(deleteItem);
			}
		}
		else {
			menu.add(addItem);
		}
		return menu ;
	}
	
	public void addAction(){
		// The limit comes from the max_neighborlist property and defaults to 20 when the property
		// is absent. The "[max]" placeholder in the message is replaced with the limit.
		String maxStr = FrameCommon.getProperty("confframe", "max_neighborlist");
		int max = 20;
		if(maxStr != null) max = Integer.parseInt(maxStr);
		if(dataList.size() >= max){
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe", "nl_outof_max").replaceAll("\\[max\\]",max + ""));
			return ;
		}
		EditHandOfNbFrame frame = new EditHandOfNbFrame(this);
		frame.actionEvent();
	}
	public void updateAction(){
		int index = table.getSelectedRow();
		if(index != -1){
			EditHandOfNbFrame frame = new EditHandOfNbFrame(this);
			// Valid because table rows mirror dataList order one to one.
			TConfSubBtsneighborlist neighbor = (TConfSubBtsneighborlist)dataList.get(index);
			frame.setTConfSubBtsneighborlist(neighbor);
			frame.actionEvent();
		}
	}
	public void deleteAction(){
		// getSelectedRows is ascending, and each removal shifts later entries down by one, so
		// count is subtracted. For rows {1,3}, index 1 is removed first, then index 3-1=2, which
		// is the original row 3.
		int rows[] = table.getSelectedRows();
		if(rows != null){
			int count = 0 ;
			for(int i = 0 ; i < rows.length ; i ++ ){
				dataList.remove(rows[i] - count);
				count ++ ;
			}
			updateTableInfo();
		}
	}

	/**
	 * Replaces dataList's contents rather than the list object, copying conf's entries in so that
	 * table edits change dataList and not conf's own list. The title comes from property
	 * nl_title_<configstatus>, falling back to nl_title_0 plus "_" and the status, with [bts]
	 * replaced by the first element's display value. A null conf needs idList to be set already.
	 */
	public void setConf(TConfBtsneighborlist conf){
		this.conf = conf ;
		if(dataList == null){
			dataList = new ArrayList();
		}else
			dataList.clear();
		if(this.conf != null){
			NetElement bts = (NetElement)objList.get(0);
			setTitle(FrameCommon.getNoneNullProperty("confframe", "nl_title_"+conf.getConfigstatus(), FrameCommon.getProperty("confframe", "nl_title_0")+"_"+conf.getConfigstatus()).replaceAll("\\[bts\\]",bts.getDisplayValue()));
			if(this.conf.lstTConfSubBtsneighborlist != null)
				dataList.addAll(this.conf.lstTConfSubBtsneighborlist);
		}else{
			if(idList.size() > 1)
				setTitle(FrameCommon.getProperty("confframe", "nl_title_-1"));
		}
		updateTableInfo();
	}
	private void updateTableInfo(){
		// Clears and refills the model's own data vector. Each neighbour is resolved by
		// getNeighborId; if the lookup throws or returns null, the name cell stays blank.
		NumberTableModel model = (NumberTableModel)table.getModel();
		Vector dataVec = model.getDataVector();
		dataVec.removeAllElements();
		Vector vec = null ;
		for(int i = 0 ; i < dataList.size() ; i ++ ){
			vec = new Vector() ;
			TConfSubBtsneighborlist neighbor = (TConfSubBtsneighborlist)dataList.get(i);
			BTS bts = null ;
			try{
				bts = (BTS)ResourceManagerModel.getInstance().getElement(neighbor.getNeighborId(),3);
			}catch(Exception e){
				ClientConst.configLogger.info(e);
			}
			vec.add(new Integer(i));
			vec.add(bts == null ? "" : bts.getDisplayValue()+"");
			dataVec.add(vec);
		}
		// Without this event the JTable would keep painting the old rows.
		model.fireTableDataChanged();
	}
	
	public TConfBtsneighborlist getConf(){
		// Builds a new object that shares dataList itself, not a copy, and sets the neighbour
		// count to its size. No id is set here; config() sets it only in the single-element case.
		TConfBtsneighborlist mConf = new TConfBtsneighborlist();
		mConf.lstTConfSubBtsneighborlist = dataList ;
		mConf.setNeighborbtsnumber(new Integer(dataList.size()));
		if(conf != null){
			mConf.setTimestamp(conf.getTimestamp());
		}
		return mConf ;
	}
	
	/**
	 * Column 0 stays read-only whatever the flag, because NumberTableModel.isCellEditable refuses
	 * it.
	 */
	public void setEditEnabale(boolean flag){
		super.setButtonEnable(flag);
		NumberTableModel model = (NumberTableModel)table.getModel();
		model.setEditable(flag) ;
		model.fireTableDataChanged();
	}
	
	/**
	 * Discards unsent edits by reloading the stored conf into dataList.
	 */
	public void resetButtonAction(){
		this.setConf(conf);
	}

	public boolean checkInfo() {
		return true;
	}

	/**
	 * Editing is locked while the request runs. In the single case resultFlag leaves -2, which
	 * lets update() close the window. In the batch case a result frame lists per-element outcomes
	 * and this window closes at once. On an exception editing is re-enabled so the user can retry.
	 */
	private void config() {
		setEditEnabale(false);
		TConfBtsneighborlist transBtsneighborlist = getConf() ;
			try{
				if(idList.size() == 1){
					transBtsneighborlist.setId((Long)idList.get(0));
					resultFlag = ConfigDataModel.getInstance().syncconfTConfHandoffbtsneighborlist(transBtsneighborlist,null);
					this.showSyncconfigResultFrame(ConfigResultFrame.T_NEIGHBOURLIST, resultFlag, (BTS)this.objList.get(0));
				}else{
					ConfigResultFrame showFrame = new ConfigResultFrame();
					this.resultList = ConfigDataModel.getInstance().confTConfHandoffbtsneighborlist(idList,transBtsneighborlist,null); 
					showFrame.setType(ConfigResultFrame.T_NEIGHBOURLIST);
					showFrame.setElements(this.objList);
					showFrame.setTrans(this.resultList);
					showFrame.actionEvent();
					this.dispose();
				}
			}catch(Exception e){
				ClientConst.configLogger.info(e);
				ExceptionHandler.handleException(e);
				setEditEnabale(true);
			}
	}

	public void setProcessor() {
		// Observers are notified after config() returns, including when it caught an exception.
		processor = new ConfRunnable(){
			public void run (){
				config();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}

	public void update(Observable o, Object arg) {
		// Closes only a single-element window that has a recorded result; the batch path already
		// disposed itself in config().
		if(objList.size() == 1 && resultFlag != -2)
			dispose();
	}
	
	public void initializeContol() {
		
	}

	/**
	 * Must run before setConf, which reads idList. With several elements, the configuration of the
	 * id chosen by ConfConst.getDefaultID is loaded as the starting content for all of them.
	 * Errors are logged and reported, leaving the table as it was.
	 */
	public void setInitInfo() {
		idList = new ArrayList();
		for(int i = 0 ; i < objList.size() ; i ++ ){
			IElement net = (IElement)objList.get(i);
			idList.add(net.getId());
		}
		try{
			if(idList.size() == 1){
				conf = ConfigDataModel.getInstance().getBtsneighborlistConf((Long)idList.get(0));
			}else{
				int recentId = ConfConst.getInstance().getDefaultID(objList);
				conf = ConfigDataModel.getInstance().getBtsneighborlistConf(new Long(recentId));
			}
			setConf(conf);
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	/**
	 * The new entry's id is set to a value that no other row uses, and updateTConfSubBtsneighborlist
	 * later matches rows by this id.
	 */
	public boolean addTConfSubBtsneighborlist (TConfSubBtsneighborlist tconfsubbtsneighborlist){
		// nextId starts at the list size and is raised past every non-null id. For three entries
		// with ids 0, 1 and 7, it stays 3 for 0 and 1, then becomes 8 at 7.
		long nextId = dataList.size();
		for(int i = 0 ; i < dataList.size() ; i ++ ){
			Long usedId = ((TConfSubBtsneighborlist)dataList.get(i)).getId();
			if(usedId != null && usedId.longValue() >= nextId) nextId = usedId.longValue() + 1;
		}
		tconfsubbtsneighborlist.setId(new Long(nextId));
		dataList.add(tconfsubbtsneighborlist);
		updateTableInfo();
		return true ;
	}
	public boolean updateTConfSubBtsneighborlist (TConfSubBtsneighborlist tconfsubbtsneighborlist){
		// An entry without an id cannot be matched. Only the first entry with an equal id is
		// replaced, and false means dataList was left unchanged.
		if(tconfsubbtsneighborlist.getId() == null) return false ;
		for(int i = 0 ; i < dataList.size() ; i ++ ){
			TConfSubBtsneighborlist old = (TConfSubBtsneighborlist)dataList.get(i);
			if(old.getId().equals(tconfsubbtsneighborlist.getId())){
				dataList.set(i,tconfsubbtsneighborlist);
				updateTableInfo();				
				return true ;
			}
		}
		return false ;
	}
	/**
	 * Returns the live list, so changes through it appear in the next table rebuild and in
	 * getConf.
	 */
	public ArrayList getConfList(){
		return this.dataList ;
	}
}
