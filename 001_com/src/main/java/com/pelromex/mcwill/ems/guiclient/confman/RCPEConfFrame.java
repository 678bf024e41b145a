/*
 * Edits the RCPE settings of one or several elements: a QinQ switch and two lists of RCPE UIDs,
 * one for the plain type and one for the extended type, chosen by RcpeTypePanel. The table shows
 * only the list returned by getCurrDataList, and the right-click menu, add, update and delete act
 * on that list, while the duplicate and size checks span both lists. getConf merges both lists
 * into one TConfRCPE, which config() sends synchronously for one element or as a batch shown in
 * ConfigResultFrame for several. setInitInfo builds idList and, through setConf, creates the two
 * lists the other methods read.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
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
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RCPEConfFrame extends ConfigFrame {
    private JTable table;

    /**
     * Single column header; each row shows one UID.
     */
    private static String[] title = { FrameCommon.getProperty("confframe",
        "rcpe_UId") };

    private EnableSelectPanel RcpeTypePanel; // rcpe 类型

    private EnableSelectPanel qinqEnablePanel;

    /**
     * -2 means no single-element sync result yet; update() closes the window only after it
     * changes.
     */
    private int resultFlag = -2;

    private ArrayList idList;

    private TConfRCPE conf;

    /**
     * Plain-type items, shown while RcpeTypePanel is unselected.
     */
    private ArrayList _dataList;

    /**
     * Extended-type items, shown while RcpeTypePanel is selected.
     */
    private ArrayList exDataList;

    private ArrayList resultList;

    public RCPEConfFrame() {
        super();
        this.setHelpFileName("config" + File.separator + "rcpe.html");
        this.setTitle(FrameCommon.getProperty("confframe", "rcpe_title"));
        this.setSize(450, 450);
    }
    
    public ArrayList getCurrDataList(){
    	if(RcpeTypePanel.isSelectEnable())//扩展
    		return exDataList;
    	else
    		return _dataList;//非扩展
    }
    
    /**
     * Both lists are searched, so a UID in the extended list also blocks it for the plain list and
     * the reverse. On a match the rcpe_exist message is shown here before returning true.
     */
    public boolean isUIDDuplicate(TConfRCPEItem conf){
    	boolean flag = false;
    	Object mother = null;
    	for(int i = 0;i<_dataList.size();i++){
    		TConfRCPEItem temp = (TConfRCPEItem)_dataList.get(i);
    		if(temp.getRCPEUid().longValue() == conf.getRCPEUid().longValue()){
    			flag = true;
    		}
    	}
    	for(int i = 0;i<exDataList.size();i++){
    		TConfRCPEItem temp = (TConfRCPEItem)exDataList.get(i);
    		if(temp.getRCPEUid().longValue() == conf.getRCPEUid().longValue()){
    			flag = true;
    		}
    	}
    	if(flag){
    		new MessageFrame().setMessage(0,
				FrameCommon.getProperty("confframe", "rcpe_exist"));
    	}
    	return flag;	
    }
    public int getTotalDataListSize(){
    	return exDataList.size()+_dataList.size();
    }
    public void initDataEditPanel() {
        dataEditPanel.setBorder(new TitledBorder(LineBorder
            .createGrayLineBorder(), ""));
        JPanel p1 = new JPanel();
        RcpeTypePanel = new EnableSelectPanel(FrameCommon.getProperty(
            "confframe", "rcpe_type_rcpe"), FrameCommon.getProperty(
            "confframe", "rcpe_type_rcpe_ex"), 0,
            0); 			
        RcpeTypePanel.setBorder(new TitledBorder(LineBorder
            .createGrayLineBorder(), FrameCommon.getProperty("confframe",
            "rcpe_type")));
        p1.setLayout(new GridLayout(1, 2));
        p1.add(RcpeTypePanel);
        RcpeTypePanel.addActionListner(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
        		rcpeTypeSelectChanged();
        	}
        });
        qinqEnablePanel = new EnableSelectPanel();
        qinqEnablePanel.setBorder(new TitledBorder(LineBorder
            .createGrayLineBorder(), FrameCommon.getProperty("confframe",
            "rcpe_switch")));// qinq功能
        // The grid becomes two rows by two columns after the type panel is added, so the QinQ
        // panel lands beside it in the first row.
        p1.setLayout(new GridLayout(2, 2));
        p1.add(qinqEnablePanel);
        table = new JTable();
        JTextField field = new JTextField();
        // Only digits can be typed into the cell editor.
        field.setDocument(new FormatDocument("[\\p{Digit}]*"));
        table.setCellEditor(new DefaultCellEditor(field));
        NumberTableModel tableModel = new NumberTableModel();
        tableModel.setDataVector(new Object[][] {}, title);
        tableModel.setEditable(false);
        table.setModel(tableModel);
        table.setDefaultEditor(Number.class, new NumberCellEditor());
        JScrollPane p2 = new JScrollPane(table);
        p2.setPreferredSize(new Dimension(400, 270));
        
        // Listening on the scroll pane as well lets a right-click below the last row still open
        // the menu.
        p2.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e) {
                _mouseClicked(e);
            }
        });
        table.addMouseListener(new MouseAdapter(){
                public void mousePressed(MouseEvent e) {
                	_mouseClicked(e);
                }
        });
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(p1, BorderLayout.NORTH);
        dataEditPanel.add(p2, BorderLayout.CENTER);
    }
    /**
     * The QinQ switch can be changed only while the plain type is selected, and the table is
     * rebuilt to show the other list.
     */
    private void rcpeTypeSelectChanged(){
    	qinqEnablePanel.setEnableChangeSelect(!RcpeTypePanel.isSelectEnable());
    	updateTableInfo();
    }
    /**
     * The row under the pointer is y divided by the row height; for example, y 40 with 16-pixel
     * rows gives row 2. A multi-row selection is kept so that Delete applies to all of it.
     * Otherwise the row under the pointer is selected, or the selection is cleared when the click
     * falls outside the current list, which leaves only Add in the menu.
     */
    private void _mouseClicked(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
            int y = e.getY();
            int firstRow = y / table.getRowHeight();
            int[] rows = table.getSelectedRows();
            if (rows == null || rows.length <= 1) {
                if (firstRow < getCurrDataList().size() && firstRow >= 0) {
                    table.changeSelection(firstRow, 0, false, false);
                } else
                {
                    table.clearSelection();
                }
                
            }
            JPopupMenu menu = getMenu();
            menu.show(table, e.getX(), e.getY());
        }
    }

    /**
     * Menu items follow the selection: none gives Add, one gives Add, Delete and Update, and
     * several give Add and Delete.
     */
    private JPopupMenu getMenu() {
        JPopupMenu menu = new JPopupMenu();
        final JMenuItem miAdd = new JMenuItem(FrameCommon.getProperty(
            "confframe", "acl_add"));
        final JMenuItem miDelete = new JMenuItem(FrameCommon.getProperty(
            "confframe", "acl_del"));
        final JMenuItem miUpdate = new JMenuItem(FrameCommon.getProperty(
            "confframe", "acl_upd"));
        miAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAction();
            }
        });
        miUpdate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateAction();
            }
        });
        miDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAction();
            }
        });
        int[] rows = table.getSelectedRows();
        if (rows != null) {
            if (rows.length == 0) {
                menu.add(miAdd);
            } else if (rows.length == 1) {
                menu.add(miAdd);
                menu.add(miDelete);
                menu.add(miUpdate);
            } else {
                menu.add(miAdd);
                menu.add(miDelete);
            }
        } else {
            menu.add(miAdd);
        }
        return menu;
    }

    /**
     * The limit comes from the max_rcpe property, defaults to 20, and counts both lists. Example:
     * 12 plain and 8 extended items with max 20 refuse the add and show rcpe_outof_max with [max]
     * replaced by 20.
     */
    public void addAction() {
    	String v = FrameCommon.getProperty("confframe", "max_rcpe");
    	int max = 20;
    	if(v!=null){
    		max = Integer.parseInt(v);
    	}
    	if(getTotalDataListSize()>=max){
            new MessageFrame().setMessage(0,
                FrameCommon.getProperty("confframe", "rcpe_outof_max").replaceAll("\\[max\\]",
                		max+""));
            return;
    	}
        EditRCPEFrame editRcpe = new EditRCPEFrame(this);
        editRcpe.actionEvent();

    }

    public void updateAction() {
        int row = table.getSelectedRow();
        // Without a selection nothing happens; otherwise the edit window receives the selected
        // item from the current list.
        if (row != -1) {
            EditRCPEFrame editRcpe = new EditRCPEFrame(this);
            editRcpe.setTConfRCPEItem((TConfRCPEItem) getCurrDataList().get(row));
            editRcpe.actionEvent();
        }
    }

    /**
     * JTable returns selected rows in ascending order, so each removal shifts later indexes down
     * by one, and subtracting rm corrects for this. Example: rows [1,3] remove index 1, then index
     * 2, which held the original row 3.
     */
    public void deleteAction() {
        int[] rows = table.getSelectedRows();
        if (rows != null) {
            int rm = 0;
            for (int i = 0; i < rows.length; i++) {
                getCurrDataList().remove(rows[i] - rm);
                rm++;
            }
            updateTableInfo();
        }
    }

    /**
     * Both lists are cleared in place or created, then refilled from the loaded settings. The
     * title uses rcpe_title_<status>, falling back to rcpe_title_0 followed by _<status>, with
     * [bts] replaced by the first element's display value. The type switch is always reset to
     * plain, so the table first shows the plain list; with no settings QinQ is off and a
     * multi-element window gets the vlangroup_title_-1 title.
     */
    public void setConf(TConfRCPE conf) {
        this.conf = conf;
        if(_dataList == null){
        	_dataList = new ArrayList();
        }else{
        	_dataList.clear();
        }
        if(exDataList == null){
        	exDataList = new ArrayList();
        }else{
        	exDataList.clear();
        }
        if (this.conf != null) {
            NetElement e = (NetElement) objList.get(0);
            this.setTitle(FrameCommon.getNoneNullProperty("confframe",
                "rcpe_title_" + this.conf.getConfigstatus(), FrameCommon.getProperty(
                    "confframe", "rcpe_title_0") + "_" + conf.getConfigstatus()).replaceAll(
                "\\[bts\\]", e.getDisplayValue()));
            if(conf.getRcpeItems()!=null)_dataList.addAll(conf.getRcpeItems());
            if(conf.getRcpeExItems()!=null)exDataList.addAll(conf.getRcpeExItems());
            qinqEnablePanel.setSelectEnable(this.conf.getWorkMode().intValue() == 1);
            RcpeTypePanel.setSelectEnable(false);
        } else {
            if (idList.size() > 1) {
                this.setTitle(FrameCommon.getProperty("confframe",
                    "vlangroup_title_-1"));
            }
            qinqEnablePanel.setSelectEnable(false);
            RcpeTypePanel.setSelectEnable(false);
        }
        updateTableInfo();
    }

    /**
     * Every row is rebuilt in place from the current list and one change event is fired; each UID
     * is shown through eidToString with width 8.
     */
    private void updateTableInfo() {
        NumberTableModel model = (NumberTableModel) table.getModel();
        Vector v = model.getDataVector();
        v.removeAllElements();
        for (int i = 0; i < getCurrDataList().size(); i++) {
            Vector item = new Vector();
            TConfRCPEItem conf = (TConfRCPEItem) getCurrDataList().get(i);
            if(RcpeTypePanel.isSelectEnable())

            	System.out.println("select Enable");       	
            item.add(ConvertUtil.eidToString(conf.getRCPEUid(),
                8));
            v.add(item);
        }
        model.fireTableDataChanged();
    }

    /**
     * New settings are built on each call: cfgFlag is 1 for the extended type and 0 for plain, and
     * workMode is 1 when QinQ is on. The two addAll calls run unconditionally despite their
     * indentation, so both lists are always included, plain items first. The loaded timestamp is
     * carried over when settings were loaded.
     */
    public TConfRCPE getConf() {
        TConfRCPE conf = new TConfRCPE();
        if (RcpeTypePanel.isSelectEnable())
            conf.setCfgFlag(1);
        else
            conf.setCfgFlag(0);
        	conf.getItems().addAll(_dataList);
        	conf.getItems().addAll(exDataList);
        if (qinqEnablePanel.isSelectEnable())
            conf.setWorkMode(new Integer(1));
        else
            conf.setWorkMode(new Integer(0));
        if (this.conf != null) {
            conf.setTimestamp(this.conf.getTimestamp());
        }
        return conf;
    }

    /**
     * Turns the buttons and table editability on or off together.
     */
    public void setEditEnabale(boolean bool) {
        super.setButtonEnable(bool);
        NumberTableModel model = (NumberTableModel) table.getModel();
        model.setEditable(bool);
        model.fireTableDataChanged();
    }

    public void resetButtonAction() {
        this.setConf(this.conf);
    }

    /**
     * Only an enabled QinQ switch with both lists empty asks for confirmation. Answering No
     * cancels; any other answer, including closing the dialog, lets the send go on.
     */
    public boolean checkInfo() {
        if (qinqEnablePanel.isSelectEnable()) {
            if (getTotalDataListSize()== 0) {
                int flag = JOptionPane.showConfirmDialog(this,
                    FrameCommon.getProperty("confframe", "rcpe_emptywarning"),
                    "", JOptionPane.YES_NO_OPTION);
                if (flag == JOptionPane.NO_OPTION) {
                    return false;
                } else
                    return true;
            }
        }
        return true;
    }

    /**
     * For one element the result is shown here, and update() closes the window once resultFlag has
     * left -2. For several elements the returned transactions go to a new ConfigResultFrame and
     * this window closes at once. Editing is re-enabled only after an exception; on success it
     * stays off.
     */
    private void config() {
        this.setEditEnabale(false);
        TConfRCPE conf = getConf();
        try {
            if (idList.size() == 1) {
                conf.setId((Long) idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfRCPESetting(
                    conf, null, null);
                this.showSyncconfigResultFrame(ConfigResultFrame.T_RCPESETTING,
                    resultFlag, (BTS) objList.get(0));
            } else {
                ConfigResultFrame frame = new ConfigResultFrame();
                resultList = ConfigDataModel.getInstance().confRCPESetting(
                    idList, conf, null);
                frame.setType(ConfigResultFrame.T_RCPESETTING);
                frame.setElements(objList);
                frame.setTrans(resultList);
                frame.actionEvent();
                this.dispose();
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
            this.setEditEnabale(true);
        }
    }

    public void setProcessor() {
        processor = new ConfRunnable() {
            public void run() {
                RCPEConfFrame.this.config();
                this.setChanged();
                this.notifyObservers();
            }
        };
    }

    /**
     * If the sync threw before resultFlag was assigned, it stays -2 and the window remains open.
     */
    public void update(Observable o, Object obj) {
        if (objList.size() == 1 && resultFlag != -2) {
            this.dispose();
        }
    }

    public void initializeContol() {

    }

    /**
     * idList mirrors objList by element id, in the same order; several elements load the settings
     * for the default id that ConfConst derives from the list.
     */
    public void setInitInfo() {
        idList = new ArrayList();
        for (int i = 0; i < objList.size(); i++) {
            IElement e = (IElement) objList.get(i);
            idList.add(e.getId());
        }
        try {
            if (idList.size() == 1) {
                conf = ConfigDataModel.getInstance().getRCPEConf(
                    (Long) idList.get(0), null);
            } else {
                int defId = ConfConst.getInstance().getDefaultID(objList);
                conf = ConfigDataModel.getInstance().getRCPEConf(
                    new Long(defId), null);
            }
            this.setConf(conf);
        } catch (Exception ex) {
        	ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }
    /**
     * Duplicates in either list are rejected. The row index is the table's row count plus one and
     * counts only rows of the current list, so three shown rows give index 4. The UID type follows
     * the type switch (1 extended, 0 plain), and the item joins that list.
     */
    public boolean addRCPEinfo(TConfRCPEItem item){
    	if(!this.isUIDDuplicate(item)){
    		if(conf != null)
    			item.getId().setParentId(conf.getId());
    		item.getId().setRowIndex(table.getRowCount()+1);
    		System.out.println("RowIndex"+item.getId().getRowIndex());
    		if(RcpeTypePanel.isSelectEnable())
    			item.setUIDType(1);
    		else
    			item.setUIDType(0);
    		getCurrDataList().add(item);
    		updateTableInfo();
    		return true;
    	}else return false;
    }
    public boolean updateRCPEinfo(TConfRCPEItem olditem,TConfRCPEItem newitem){
    	// Updates are refused when no conf was loaded or the loaded conf has no id.
    	if(this.conf == null || this.conf.getId() == null) return false;
    	int index = -1;
    	TConfRCPEItem oldown = null;
    	// The old entry is located by row index together with the identical UID object, since ==
    	// compares the Long references.
    	for(int i = 0;i<getCurrDataList().size();i++){
    		TConfRCPEItem item = (TConfRCPEItem)getCurrDataList().get(i);
    		if(item.getId().getRowIndex()==olditem.getId().getRowIndex()
    				&&item.getRCPEUid() == olditem.getRCPEUid()){
    			index = i;
    			oldown = item;
    			break;
    		}
    	}
    	// The replacement keeps the old item's UID type.
    	newitem.setUIDType(olditem.getUIDType());
    	if(index != -1){
    		// The duplicate check runs only when the UID changes, because otherwise isUIDDuplicate
    		// would match the old entry itself; a refusal has already shown the rcpe_exist
    		// message.
    		if(oldown.getRCPEUid().longValue()!=newitem.getRCPEUid().longValue()&&this.isUIDDuplicate(newitem)){
    			return false;
    		}else{
    			getCurrDataList().set(index, newitem);
        		updateTableInfo();
        		return true;	
    		}
    		
    	}else return false;
    }
    /**
     * Returns the live list for the selected type, not a copy.
     */
    public ArrayList getConfList(){
    	return getCurrDataList();
    }
}
