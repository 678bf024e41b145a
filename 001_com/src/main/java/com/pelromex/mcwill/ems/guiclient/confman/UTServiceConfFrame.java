/*
 * Maintains the list of UT service descriptors as a table that the user edits through a
 * right-click menu. setInitInfo fetches the list, setConf copies it into dataList, and
 * updateTableInfo rebuilds every table row from dataList. Add and update open EditUtServiceFrame
 * with this frame; delete removes selected rows directly. addTConfUtservicedescriptor and
 * updateTConfUtservicedescriptor change dataList and refresh the table. config sends the whole
 * dataList in one call, and update closes the frame only after a successful send.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class UTServiceConfFrame extends ConfigFrame implements InterMainFrame{
	private JTable table;
	/**
	 * Ten column headers, built once when the class loads, with a kbps suffix on the bandwidth
	 * columns. Their order must match the order in which updateTableInfo adds values to each row.
	 */
	private static String[] title = {FrameCommon.getProperty("confframe", "keyindex"),FrameCommon.getProperty("confframe", "descriptorname"),
									FrameCommon.getProperty("confframe", "class"),FrameCommon.getProperty("confframe", "ulmaxbandwidth")+FrameCommon.getProperty("confframe", "kbps"),
									FrameCommon.getProperty("confframe", "ulminbandwidth")+FrameCommon.getProperty("confframe", "kbps"),FrameCommon.getProperty("confframe", "dlmaxbandwidth")+FrameCommon.getProperty("confframe", "kbps"),
									FrameCommon.getProperty("confframe", "dlminbandwidth")+FrameCommon.getProperty("confframe", "kbps"),FrameCommon.getProperty("confframe", "useminmaintbandwidth"),
									FrameCommon.getProperty("confframe", "ulminmaintbandwidth")+FrameCommon.getProperty("confframe", "kbps"),FrameCommon.getProperty("confframe", "dlminmaintbandwidth")+FrameCommon.getProperty("confframe", "kbps")};
	
	/**
	 * The list as last loaded, kept so resetButtonAction can restore it. dataList receives a
	 * shallow copy: the lists are separate but the descriptor objects are shared.
	 */
	private ArrayList conf;
	/**
	 * -2 until config succeeds and sets it to 0; update disposes the frame only when it is no
	 * longer -2.
	 */
	private int resultFlag = -2;
	private ArrayList dataList;
	
	public UTServiceConfFrame(){
		setMaximizable(true);
		this.setHelpFileName("config"+File.separator+"utdescriptor.html");
		this.setSize(720, 420);
	}
	
	/**
	 * The table must exist before setInitInfo runs, because setConf calls updateTableInfo, which
	 * reads the table model. The model starts empty and not editable.
	 */
	public void initDataEditPanel() {
		table = new JTable();
		JTextField dc = new JTextField();
		dc.setDocument(new FormatDocument("[\\p{Digit}]*"));
		table.setCellEditor(new DefaultCellEditor(dc));
		NumberTableModel dtm = new NumberTableModel();
		dtm.setDataVector(new Object[0][], title);
		table.setModel(dtm);
		dtm.setEditable(false);
		table.setDefaultEditor(Number.class, new NumberCellEditor());

		dataEditPanel.setLayout(new BorderLayout());
		JScrollPane sp = new JScrollPane(table);
		sp.setPreferredSize(new Dimension(700, 350));
		dataEditPanel.add(sp, BorderLayout.CENTER);
		// The scroll pane also listens, so a right-click on its empty area below the last row
		// still opens the menu.
		sp.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent me){_mouseClicked(me);}			
		});
		table.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent me){_mouseClicked(me);}			
		});
		setInitInfo();
	}
	
	private void _mouseClicked(MouseEvent me){
		if(SwingUtilities.isRightMouseButton(me)){
			// Assumes equal row heights: with 16-pixel rows, a press at y=47 gives row 2. An
			// existing multi-row selection is kept so delete can act on all of it. Otherwise the
			// row under the pointer is selected, or the selection is cleared when the pointer is
			// past the last data row.
			int row = me.getY()/table.getRowHeight();
			int[] rows = table.getSelectedRows();
			if(rows == null || rows.length <= 1){
				if(row >= dataList.size() || row < 0){
					table.clearSelection();
				}
				else
					table.changeSelection(row,0,false,false);
			}
			getMenu().show(table,me.getX(),me.getY());
		}
	}
	
	/**
	 * A new menu is built on each right-click. No selection offers only add, one row offers add,
	 * delete and update, and several rows offer add and delete.
	 */
	private JPopupMenu getMenu(){
		JPopupMenu jPopupMenu = new JPopupMenu();

		JMenuItem jmiAdd = new JMenuItem(FrameCommon.getProperty("confframe", "acl_add"));
		JMenuItem jmiDel = new JMenuItem(FrameCommon.getProperty("confframe", "acl_del"));
		JMenuItem jmiUpd = new JMenuItem(FrameCommon.getProperty("confframe", "acl_upd"));
		
		jmiAdd.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				addAction();
			}
		});
		jmiUpd.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				updateAction();
			}
		});
		jmiDel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				deleteAction();
			}
		});
		int[] row = table.getSelectedRows();
		if(row != null){
			if(row.length == 0){
				jPopupMenu.add(jmiAdd);
			}
			else if(row.length == 1){
				jPopupMenu.add(jmiAdd);
				jPopupMenu.add(jmiDel);
				jPopupMenu.add(jmiUpd);
			}
			else {
				jPopupMenu.add(jmiAdd);
				jPopupMenu.add(jmiDel);
			}
		}
		else {
			jPopupMenu.add(jmiAdd);
		}
		return jPopupMenu;
	}
	
	
	/**
	 * The limit comes from the "max_utservice" property, or 25 when that property is null. A value
	 * that is not an integer makes parseInt throw. The check applies only here, not in
	 * addTConfUtservicedescriptor.
	 */
	public void addAction(){
		String sMaxUTNum = FrameCommon.getProperty("confframe", "max_utservice");
		int iMaxUTNum = 25;
		if(sMaxUTNum != null){
			iMaxUTNum = Integer.parseInt(sMaxUTNum);
		}
		if(dataList.size() >= iMaxUTNum){
			new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe", "ut_outof_max").replaceAll("\\[max\\]", iMaxUTNum+""));
			return;
		}
		new EditUtServiceFrame(this).actionEvent();
	}
	
	public void updateAction(){
		int index = table.getSelectedRow();
		// The selected row index is used directly as a dataList index, which holds because
		// updateTableInfo adds rows in dataList order and no sorter is set.
		if(index != -1){
			EditUtServiceFrame mf = new EditUtServiceFrame(this);
			mf.setTConfUtservicedescriptor((TConfUtservicedescriptor)dataList.get(index));
			mf.actionEvent();
		}
	}
	
	public void deleteAction(){
		if(JOptionPane.showConfirmDialog(this,FrameCommon.getProperty("confframe", "ut_delete_attention"),FrameCommon.getProperty("all", "attention"),JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE) != JOptionPane.OK_OPTION){
			return;
		}
		// Rows whose descriptor id is 0 are never removed. With rows 1 and 3 selected and both
		// removable, removing 1 shifts old row 3 to index 2, and 3 minus the count of 1 gives 2.
		// This relies on the selected rows coming in ascending order.
		int rows[] = table.getSelectedRows();
		if(rows != null){
			int index = 0;
			for(int i=0;i<rows.length;i++){
				// earlier removals shift the remaining rows up
				if(((TConfUtservicedescriptor)dataList.get(rows[i]-index)).getId().intValue() != 0){
					dataList.remove(rows[i]-index);
					index++;
				}
			}
			updateTableInfo();
		}
	}
	
	public TConfUtservicedescriptor getSelectConf(){
		TConfUtservicedescriptor conf = null;
		int index = table.getSelectedRow();
		if(index != -1){
			conf = (TConfUtservicedescriptor)dataList.get(index);
		}
		return conf;
	}
	
	
	/**
	 * At least one descriptor row is required before sending.
	 */
	public boolean checkInfo() {
		if(table.getModel().getRowCount() == 0){
			MessageFrame mf = new MessageFrame();
			mf.setMessage(1, FrameCommon.getProperty("confframe", "ut_min"));
			return false;
		}
		return true;
	}

	/**
	 * A null list leaves dataList empty, so the table shows no rows.
	 */
	public void setConf(ArrayList conf){
		this.conf = conf;
		if(dataList == null) dataList = new ArrayList();
		else dataList.clear();
		if(conf != null)
			dataList.addAll(conf);
		this.setTitle(FrameCommon.getProperty("confframe", "ut_title_0"));
		updateTableInfo();
	}
	
	/**
	 * Clears the model's data vector in place and refills it from dataList; fireTableDataChanged
	 * then makes the table repaint with the new rows.
	 */
	private void updateTableInfo(){
		NumberTableModel dtm = (NumberTableModel) table.getModel();
		Vector data = dtm.getDataVector();
		data.removeAllElements();
		dtm.setClass(1, String.class);
		for(int i=0;i<dataList.size();i++){
			TConfUtservicedescriptor cd = (TConfUtservicedescriptor)dataList.get(i);
			Vector v = new Vector();
			v.add(cd.getId());
			v.add(cd.getDescriptorname());
			v.add(cd.getTClass());
			v.add(cd.getUlmaxbandwidth());
			v.add(cd.getUlminbandwidth());
			v.add(cd.getDlmaxbandwidth());
			v.add(cd.getDlminbandwidth());
			if(cd.getReserve().intValue() == 0){
				//不预留
				v.add(FrameCommon.getProperty("all", "no"));
			}
			else {
				//预留
				v.add(FrameCommon.getProperty("all", "yes"));
			}
			v.add(cd.getUlmaintainbandwidth());
			v.add(cd.getDlmaintainbandwidth());
			data.add(v);
		}
		dtm.fireTableDataChanged();
	}

	/**
	 * Returns the working list itself, so callers see and change the same list the table shows.
	 */
	public ArrayList getConf(){
		return dataList;
	}
	
	public void setEditEnable(boolean enable){
		super.setButtonEnable(enable);
		NumberTableModel dtm = (NumberTableModel) table.getModel();
		dtm.setEditable(enable);
		dtm.fireTableDataChanged();
	}
	
	/**
	 * On success resultFlag becomes 0, so the observer's update will close the frame. On failure
	 * it stays -2 and the frame stays open. Editing is re-enabled in both cases.
	 */
	public void config() {
		this.setEnabled(false);
		ArrayList conf = this.getConf();
		
		try {
			ConfigDataModel.getInstance().confUtservicedescriptor(conf, null);
			resultFlag = 0;
			new MessageFrame().setMessage(2,FrameCommon.getProperty("confframe", "type_utdescriptor"));
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		} 
		this.setEditEnable(true);
	}

	public void setProcessor(){
		processor = new ConfRunnable(){
			public void run(){
				config();
				setChanged();
				notifyObservers();
			}
		};
	}
	
	public void resetButtonAction() {
		setConf(conf);
	}
	public void initializeContol() {}
	
	public void update(Observable obs, Object obj){
		if(resultFlag != -2) this.dispose();
	}
	
	/**
	 * If fetching throws, conf keeps its previous value and setConf still runs with it.
	 */
	public void setInitInfo() {
		try {
			conf = ConfigDataModel.getInstance().getUtservicedescriptorConf();
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setConf(conf);
	}

	/**
	 * Appends without checking the limit or duplicate ids; only addAction enforces the maximum.
	 */
	public boolean addTConfUtservicedescriptor(TConfUtservicedescriptor conf){
		dataList.add(conf);
		updateTableInfo();
		return true;
	}

	/**
	 * Replaces the first descriptor with the same id and refreshes the table. It returns false
	 * when the new descriptor's id is null or when no row has that id.
	 */
	public boolean updateTConfUtservicedescriptor(TConfUtservicedescriptor conf){
		if(conf.getId() == null) return false;
		for(int i=0;i<dataList.size();i++){
			TConfUtservicedescriptor tempConf = (TConfUtservicedescriptor)dataList.get(i);
			if(tempConf.getId().equals(conf.getId())){
				dataList.set(i, conf);
				updateTableInfo();
				return true;
			}
		}
		return false;
	}
}
