/*
 * Edits the list of CPE group descriptors as a table and sends the changes to the resource model.
 * The constructor calls setInitInfo, which loads the service descriptors and the current groups.
 * setConf keeps the loaded list in conf and a working copy in dataList. Add, update and delete
 * requests from a right-click menu change only dataList. getConf then compares dataList with conf
 * to tag groups as kept or removed. The processor calls config, which sends those tagged groups to
 * the model, then notifies observers; update closes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.guiclient.confman.NumberCellEditor;
import com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 业务组定义窗口
 */
public class CPEGroupDescFrame extends ConfigFrame {
	/**
	 * Shows one row per entry of dataList, in the same order, so a table row index is used
	 * directly as a dataList index.
	 */
	private JTable table;
	private static String[] title = { 
	        FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid"),
	        FrameCommon.getProperty("addcpeframe", "descritor")
	};
	/**
	 * The list as loaded from the model. getConf removes entries from it, so after a save it holds
	 * only groups no longer in dataList.
	 */
	private List conf;
	private List dataList;
	/**
	 * Service descriptors used only to turn a group's descriptor ID into the name shown in the
	 * second column.
	 */
	private List utServices;

	/**
     * 构造函数
     */
    
	public CPEGroupDescFrame(){
		setHelpFileName("resource" + File.separator + "cpegroupdesc.html");
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "cpe_groupdisctitle"));
		setSize(450, 350);
		setInitInfo();
	}
	/* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#initDataEditPanel()
     */
    public void initDataEditPanel() {
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),""));

		table = new JTable();
		JTextField tf = new JTextField();
		
		// The text-field editor accepts only digits, because FormatDocument is given a pattern of
		// zero or more digit characters.
		tf.setDocument(new FormatDocument("[\\p{Digit}]*"));
		table.setCellEditor(new DefaultCellEditor(tf));

		NumberTableModel tm = new NumberTableModel();
		tm.setDataVector(new Object[][] {}, title);
		// The model is marked not editable, so edits are made through the add and update dialogs.
		tm.setEditable(false);
		table.setModel(tm);

		table.setDefaultEditor(Number.class, new NumberCellEditor());
		dataEditPanel.setLayout(new BorderLayout());

		JScrollPane sp = new JScrollPane(table);
		sp.setPreferredSize(new Dimension(400, 270));
		dataEditPanel.add(sp, BorderLayout.CENTER);

		// The scroll pane gets the same handler as the table, so right-clicks on the empty area
		// below the rows also open the menu.
		sp.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				_mouseClicked(e);
			}
		});

		table.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				_mouseClicked(e);
			}
		});
	}

	private void _mouseClicked(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			// Works out the row under the pointer from the y coordinate; with a row height of 16,
			// a click at y 40 gives row 2.
			int row = e.getY() / table.getRowHeight();

			int[] rows = table.getSelectedRows();

			// A right-click moves the selection only when at most one row is selected, so a
			// multi-row selection survives and can be deleted as a whole.
			if (rows == null || rows.length <= 1) {
				if(row < dataList.size() && row >= 0){
					table.changeSelection(row, 0, false, false);
				}else{
					//行号超过了记录数表示没有选择任何记录
					table.clearSelection();
				}
			}
			this.getMenu().show(table, e.getX(), e.getY());
		}
	}

	private JPopupMenu getMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem addItem = new JMenuItem(FrameCommon.getProperty("confframe",
				"acl_add"));
		JMenuItem deleteItem = new JMenuItem(FrameCommon.getProperty(
				"confframe", "acl_del"));
		JMenuItem updateItem = new JMenuItem(FrameCommon.getProperty(
				"confframe", "acl_upd"));
		addItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addAction();
			}
		});
		updateItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateAction();
			}
		});
		deleteItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deleteAction();
			}
		});
		// Which items appear depends on the selection: add alone with nothing selected, add,
		// delete and update for one row, and add and delete for several rows.
		int[] rows = table.getSelectedRows();
		if (rows != null) {
			if (rows.length == 0) {
				menu.add(addItem);
			} else if (rows.length == 1) {
				menu.add(addItem);
				menu.add(deleteItem);
				menu.add(updateItem);
			} else {
				menu.add(addItem);
				menu.add(deleteItem);
			}
		}else{
			//区域空白点
			menu.add(addItem);
		}
		return menu;
	}

	/**
     * 添加动作的响应方法
     */
    
	public void addAction() {
		EditGroupDescFrame frame = new EditGroupDescFrame(this);
		frame.actionEvent();
	}

	/**
     * 修改动作的响应方法
     */
    
	public void updateAction() {
		// With several rows selected, only the first is edited; with none selected, nothing
		// happens.
		int row = table.getSelectedRow();
		if (row != -1) {
			EditGroupDescFrame frame = new EditGroupDescFrame(this);
			//设置选中的业务组定义内容
			frame.setGroupDescInfo((TConfUtGroupDesc)dataList.get(row));
			frame.actionEvent();
		}

	}

	/**
     * 删除动作的响应方法
     */
    
	public void deleteAction() {
		// The selected indices come in ascending order, and each removal shifts later rows up by
		// one, which offset makes up for. With rows 1 and 3 selected, index 1 is removed and then
		// index 2.
		int[] rows = table.getSelectedRows();
		if (rows != null) {
			int offset = 0;
			for (int i = 0; i < rows.length; i++) {
				dataList.remove(rows[i] - offset);
				offset ++;
			}
			updateTableInfo();
		} 
	}

	/**
	 * Keeps the passed list as the reference for getConf and refills dataList with a separate
	 * copy. A null list leaves the table empty.
	 */
	public void setConf(List conf){
		this.conf = conf;
		if(dataList == null){
			dataList = new ArrayList();
		}else{
			dataList.clear();
		}
		if(conf != null){
			dataList.addAll(conf);
		}
		updateTableInfo();
		
	}
	
	private void updateTableInfo(){
		NumberTableModel tm = (NumberTableModel) table.getModel();
		// Rebuilds the model's row vector in place and then fires a full data change so the table
		// repaints.
		Vector vs = tm.getDataVector();
		vs.removeAllElements();
		for (int i = 0; i < dataList.size(); i++) {
			Vector v = new Vector();
			TConfUtGroupDesc group = (TConfUtGroupDesc) dataList.get(i);
			v.add(group.getId());
			// If no descriptor has a matching ID, the row holds only the group ID and its
			// description cell is left empty.
			for (int j = 0; j < utServices.size(); j++) {
				TConfUtservicedescriptor descriptor = (TConfUtservicedescriptor) utServices.get(j);
				if(descriptor.getId().equals(group.getDescriptor())){
				    v.add(descriptor.getDescriptorname());
				    break;
				}
			}
			vs.add(v);
		}
		tm.fireTableDataChanged();
		
	}

	/**
	 * 返回用户的操作信息
	 */
	public List getConf(){
		// Every group still in dataList is tagged 0 and removed from conf; groups left in conf are
		// tagged 1. For example, loading A and B and deleting B gives A tagged 0 and B tagged 1.
		// The contains and remove calls depend on how TConfUtGroupDesc defines equality.
		List updateCom = new ArrayList();
		for (int i = 0; i < dataList.size(); i++) {
			TConfUtGroupDesc group = (TConfUtGroupDesc) dataList.get(i);
			if(conf.contains(group)){
				conf.remove(group);
			}
			group.setOperation_tag(0);
			updateCom.add(group);
		}
		for (int i = 0; i < conf.size(); i++) {
			TConfUtGroupDesc group = (TConfUtGroupDesc) conf.get(i);
			group.setOperation_tag(1);
			updateCom.add(group);
		}
		return updateCom;
	}
	
	/**
	 * 设置控件可用状况
	 * @param flag
	 */
	public void setEditEnabale(boolean flag){
		super.setButtonEnable(flag);
	}

	/* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#resetButtonAction()
     */
    public void resetButtonAction() {
		// Reloads the table from conf, which getConf may already have reduced.
		setConf(conf);
	}

	/* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#checkInfo()
     */
    public boolean checkInfo() {
		return true;
	}
	
	private void config(){
		// The buttons stay disabled after a successful save; they are enabled again only when the
		// model call throws.
		setEditEnabale(false);
		List updateCom = getConf();
		try {
			ResourceManagerModel.getInstance().updateUTDescbyGroup(updateCom);
		} catch (Exception e) {
        	ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
			setEditEnabale(true);
		}
	}

	public void setProcessor() {
		// Observers are notified after config returns, whether or not the save succeeded.
		processor = new ConfRunnable() {

			public void run() {
				config();
				this.setChanged();
				this.notifyObservers();
			}

		};
	}

	public void update(Observable observable, Object arg) {
		dispose();
	}

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#initializeContol()
     */
    public void initializeContol() {
    }

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#setInitInfo()
     */
    public void setInitInfo() {
	    // If loading fails, the exception is logged and shown, and utServices or dataList may stay
	    // null for the later table and menu code.
	    try{
	    	utServices = ConfigDataModel.getInstance().getUtservicedescriptorConf();
	    	setConf(ResourceManagerModel.getInstance().getAllUTGroupDesc());
	    }catch(Exception e){
    		ClientConst.resourceLogger.info(e);
	    	ExceptionHandler.handleException(e);
	    }
	}
	
	/**
	 * 添加业务组定义信息
	 */
    public boolean addGroupDesc(TConfUtGroupDesc group) {
    	// Appends the new group without checking for duplicates and always reports success.
    	dataList.add(group);
        updateTableInfo();
        return true;
    }
	public boolean updateGroupDesc(TConfUtGroupDesc oldGroup,TConfUtGroupDesc newGroup) {
		// Finds the old group by equality; if it is not in dataList, nothing changes and false is
		// returned.
		int index = dataList.indexOf(oldGroup);
		if (index != -1) {
			dataList.set(index, newGroup);
			updateTableInfo();
			return true;
		}
		return false;
	}
}
