/*
 * Shows region restriction items (TConfForbidRegionItem) as a one-column table of base station
 * names, and submits them. When the panel is built, setInitInfo loads the offline config and
 * setConf copies its items into dataList. Every change (add, delete or reset) ends by calling
 * updateTableInfo, which rebuilds the table rows from dataList. In this class the table is
 * read-only and the right-click menu is off; isEditable lets a subclass turn the menu on.
 * Submission goes through the ConfRunnable built in setProcessor: it calls config, which submits
 * the stored modification time, tells the simple manager which stations changed and hands
 * per-station result codes to a result frame.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.confman.NoModifiedDataException;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NoticeMessageDlg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.management.MBeanException;
import javax.swing.DefaultCellEditor;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RestrictConfFrame extends ConfigFrame implements InterMainFrame{
    /**
     * Several methods cast this table's model to NumberTableModel, so the table must keep the
     * model set in initDataEditPanel.
     */
    private JTable table;

    /**
     * This names a single column header, while updateTableInfo puts three values in each row
     * vector, so only the first value has a header.
     */
    private static String[] title = new String[]{
        FrameCommon.getProperty("confframe", "nename")
    };
    /**
     * Starts at -2, and update() disposes the frame only when this value differs from -2.
     */
    private int resultFlag = -2;
    private ArrayList idList;
    private TConfForbidRegion conf;
    /**
     * Working list of TConfForbidRegionItem entries behind the table. Add, delete and reset change
     * it and then redraw, and the subclass submits it directly. It is created only in setConf or
     * on a right-click, so addAction and deleteAction rely on one of those having run first.
     */
    protected ArrayList dataList;

    /**
     * Per-station MutiSyncConfigResult entries from the last submission in config.
     */
    private ArrayList resultList;

    public RestrictConfFrame() {
        this.setHelpFileName("config" + File.separator + "restrict.html");
        this.setSize(450, 360);
        okButton.setText(FrameCommon.getProperty("all", "submit"));

    }

    /**
     * 初始化面板
     */
    public void initDataEditPanel() {


        dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                ""));
        table = new JTable();

        // The editor field accepts digits only, because the FormatDocument pattern matches zero or
        // more digit characters.
        JTextField field = new JTextField();
        //增加过滤功能
        field.setDocument(new FormatDocument("[\\p{Digit}]*"));
        // This editor applies to the table as a whole, while Number columns get NumberCellEditor
        // instead.
        table.setCellEditor(new DefaultCellEditor(field));
        NumberTableModel model = new NumberTableModel();
        model.setDataVector(new Object[0][],
                            title);
        // The table stays read-only until setEditEnabale(true) changes this flag.
        model.setEditable(false);
        table.setModel(model);
        table.setDefaultEditor(Number.class, new NumberCellEditor());

        JScrollPane jsp = new JScrollPane(table);
        jsp.setPreferredSize(new Dimension(400, 270));
        // Listening on the scroll pane as well means a right-click in the empty space around the
        // rows is also handled.
        jsp.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                _mouseClicked(e);
            }
        });
        table.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                _mouseClicked(e);
            }
        });

        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(jsp, BorderLayout.CENTER);

        // Loads data at once, so the table is filled as soon as the panel is built.
        setInitInfo();
    }

    private void _mouseClicked(MouseEvent evt) {
        if (SwingUtilities.isRightMouseButton(evt)) {
            // The row under the pointer is found from the y offset: y 40 with 16-pixel rows gives
            // row 2. A row index at or past the end of dataList clears the selection instead.
            int selectedRow = evt.getY() / table.getRowHeight();
            int[] selectedRows = table.getSelectedRows();
            // A selection of several rows is kept as it is, so delete acts on all of those rows;
            // otherwise the clicked row becomes the only selection.
            if (null == selectedRows ||
                selectedRows.length <= 1) {
                // dataList may still be null if no config was set; an empty list makes every click
                // count as a click on empty space.
                if (null == dataList) {
                    dataList = new ArrayList();
                }
                if (selectedRow < dataList.size() &&
                    selectedRow >= 0) {
                    table.changeSelection(selectedRow, 0, false, false);
                }
                else {
                    table.clearSelection();
                }
            }
            // isEditable is false in this class, so the popup only appears in a subclass that
            // overrides it.
            if (isEditable()) {
                JPopupMenu pm = getMenu();

                pm.show(table, evt.getX(), evt.getY());
            }
        }
    }

    protected boolean isEditable() {
        return false;
    }

    /**
     * Builds a new menu on each call, based on the current selection: add is always present, and
     * delete is added once at least one row is selected.
     */
    private JPopupMenu getMenu() {
        JPopupMenu pmenu = new JPopupMenu();
        JMenuItem add = new JMenuItem(FrameCommon.getProperty("confframe", "acl_add"));
        JMenuItem del = new JMenuItem(FrameCommon.getProperty("confframe",
                "acl_del"));
        JMenuItem mod = new JMenuItem(FrameCommon.getProperty("confframe",
                "acl_upd"));
        add.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAction();
            }

        });
        mod.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateAction();
            }

        });
        del.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAction();
            }

        });
        int[] selectedRows = table.getSelectedRows();
        if(selectedRows != null) {
            if (selectedRows.length == 0) {
                //空处
                pmenu.add(add);
            } else if (selectedRows.length == 1) {
                //一个item
                pmenu.add(add);
                pmenu.add(del);
            } else {
                //多个item
                pmenu.add(add);
                pmenu.add(del);
            }
        } else {
            //空处
            pmenu.add(add);
        }
        return pmenu;
    }

    /**
     * 添加功能
     */
    public void addAction() {
        String rcpeNum = FrameCommon.getProperty("confframe", "max_rcpe");
        // The limit comes from the max_rcpe property and defaults to 200; a value that is not
        // numeric makes parseInt throw.
        int maxNum = 200;
        if (rcpeNum != null)
            maxNum = Integer.parseInt(rcpeNum);
        // When the list is at or above the limit, for example 200 of 200, a message is shown with
        // [max] replaced by the limit, and no editor opens.
        if (dataList.size() >= maxNum) {
            (new MessageFrame()).setMessage(0,
                                            FrameCommon.getProperty(
                                                    "confframe",
                                                    "rcpe_outof_max").
                                            replaceAll("\\[max\\]"
                                                       , maxNum + ""));
            return;
        }

        (new EditRestrictFrame(this)).actionEvent();

    }


    /**
     * 修改功能
     */
    public void updateAction() {
        // Editing needs a selected row; it opens the same editor frame that adding uses.
        if (table.getSelectedRow() != -1) {
            (new EditRestrictFrame(this)).actionEvent();
        }
    }

    /**
     * 删除功能
     */
    public void deleteAction() {
        int[] selected = table.getSelectedRows();
        if (selected != null) {
            int delRows = 0;
            // getSelectedRows returns indices in ascending order, and each removal shifts later
            // items up by one, so each index is reduced by the number already removed. Selecting
            // rows 1 and 3 removes index 1, then index 2.
            for (int i = 0; i < selected.length; i++) {
                dataList.remove(selected[i] - delRows);
                delRows++;
            }
            // The table has to be redrawn, because its rows are rebuilt only from dataList.
            updateTableInfo();
        }
    }

    /**
     * 设置更新数据
     * @param conf TConfForbidRegion
     */
    public void setConf(TConfForbidRegion conf) {
        //set current config
        this.conf = conf;
        // Items are copied into dataList, so list edits leave the config object's own list
        // untouched, and resetButtonAction can bring the items back.
        if (dataList == null) {
            dataList = new ArrayList();
        }
        else {
            dataList.clear();
        }
        if (this.conf != null) {
            if (this.conf.TConfForbidRegionItems != null)
                dataList.addAll(this.conf.TConfForbidRegionItems);
        }
        else {
            if (idList != null && idList.size() > 1) {

            }
        }
        // Without a loaded config no user name is passed, so the plain title is shown.
        this.setTitleEx(this.conf == null ? null : this.conf.forbidregionModify_user_name);
        this.updateTableInfo();
    }

    /**
     * When a user name is given, the modified-status text and that name are added to the
     * restrict_title text; the subclass overrides this to use its own title key.
     */
    protected void setTitleEx(String username) {
        if (username != null) {
            this.setTitle(FrameCommon.getProperty("confframe", "restrict_title") +
                          FrameCommon.getProperty("all", "status_modified") +
                          " " + username);
        }
        else {
            this.setTitle(FrameCommon.getProperty(
                    "confframe", "restrict_title"));
        }
    }

    /**
     * Clears the model's data vector in place and appends one row per dataList item, in list
     * order.
     */
    private void updateTableInfo() {
        NumberTableModel tm = (NumberTableModel) table.getModel();
        Vector data = tm.getDataVector();
        data.removeAllElements();
        BTS bts;
        for (int i = 0; i < dataList.size(); i++) {
            Vector row = new Vector();
            TConfForbidRegionItem ch = (TConfForbidRegionItem) dataList.get(
                    i);
            bts = null;
            try {
                // Looks up the base station by the item's NE id. A failed lookup is only logged,
                // and the row then shows an empty name.
                bts = (BTS) ResourceManagerModel.
                      getInstance()
                      .getElement(ch.getId().
                                  getNeId(),
                                  3);
            }
            catch (Exception ex) {
                ClientConst.configLogger.info(ex);
            }
            row.add(
                    (bts == null ?
                     ""
                     :
                     bts.getDisplayValue() + ""));
            // Besides the name, each row carries a fixed Integer 0 and the item object itself.
            row.add(new Integer(
                    0));
            row.add(ch);
            data.add(row);
        }
        // Needed because the data vector was changed directly, without going through model methods
        // that notify the table.
        tm.fireTableDataChanged();
    }

    /**
     * getConf
     *
     * @return TConfRCPE
     */
    public TConfRCPE getConf() {
        // Puts dataList itself, not a copy, into a new TConfRCPE, and carries over the loaded
        // config's timestamp when a config is loaded.
        TConfRCPE conf = new TConfRCPE();
        conf.items = dataList;
        if (this.conf != null)
            conf.setTimestamp(this.conf.getTimestamp());
        return conf;
    }

    /**
     * Switches both the frame buttons and cell editing on or off, then fires a data change so the
     * table repaints with the new state.
     */
    public void setEditEnabale(boolean enable) {
        super.setButtonEnable(enable);
        NumberTableModel tm = (NumberTableModel) table.getModel();
        tm.setEditable(enable);
        tm.fireTableDataChanged();
    }

    /**
     * Reapplies the last loaded config, which throws away any additions and deletions made in
     * dataList since then.
     */
    public void resetButtonAction() {
        setConf(conf);
    }

    /**
     * 检查信息
     * @return boolean
     */
    public boolean checkInfo() {
        // No checks are made here, so submission is never stopped by this method.
        return true;
    }

    /**
     * 提交禁区配置并显示结果
     */
    protected void config() {
        try {
            // Needs a loaded config with a modification time. Without one, NoModifiedDataException
            // goes to the catch below, which re-enables editing.
            if (conf.forbidregionModify_time == null)
                throw new NoModifiedDataException();
            (new NoticeMessageDlg(EMSApplet.getInstance().
                                  getMainFrame(),
                                  FrameCommon.getProperty("all", "attention"))).
                    waitResult(
                            FrameCommon.getProperty("confframe",
                                                    "notice_switch_param"));
            // Editing is locked before the blocking submit and unlocked again only on failure; on
            // success the frame is disposed.
            setEditEnabale(false);
            ConfigRestrictResultFrame resultFrame = new ConfigRestrictResultFrame();
            // Submits by the stored modification time and gets back one MutiSyncConfigResult per
            // station.
            resultList = ConfigDataModel.getInstance().submitTConfForbidRegion(conf.forbidregionModify_time);

            ArrayList neList = new ArrayList();
            ArrayList nodeList = new ArrayList();
            ArrayList resultCode = new ArrayList();
            // Builds three lists: nodeList and resultCode hold every station and its error code at
            // the same index, while neList holds only the stations flagged as modified.
            for (int i = 0; i < resultList.size(); i++) {
                MutiSyncConfigResult msc = (MutiSyncConfigResult)
                                           resultList.get(i);
                int result = msc.getErrorcode();
                long nodeID = msc.getRequestNeId();
                BTS item = (BTS) ResourceManagerModel.
                           getInstance().
                           getElement(new Long(nodeID), 3);
                nodeList.add(item);
                if (msc.isModifiedBTS()) {
                    neList.add(item);
                }
                resultCode.add(new Integer(result));
            }

            //notify simple manager
            if (! ("0").equals(ClientConst.getProperty("simplifynms"))) {
                // Runs whenever the simplifynms property is anything other than "0", including
                // when it is unset. Each modified station is passed to updateNetElementNotiSag
                // through the MBean adaptor.
                try {
                    ResourceManager resourceManager = new
                            ResourceManager();
                    for (Iterator it = neList.iterator(); it.hasNext(); ) {
                        BTS bts = (BTS) it.next();
                        MBeanAdaptor.getMBeanAdaptor().invoke(
                                resourceManager,
                                "updateNetElementNotiSag",
                                new Object[] {bts},
                                new String[] {
                                NetElement.class.getName()});
                    }
                }
                catch (Exception ex) {
                    // A failure here is shown in a dialog but does not stop the result display
                    // below. A SyncSagFailException wrapped in an MBeanException gets its own
                    // handler text; any other error gets the notivifysagfail_1 prefix followed by
                    // the handler text.
                    String builder = null;
                    if (ex instanceof MBeanException) {
                        Exception e2 = ((MBeanException) ex).
                                       getTargetException();
                        if (e2 != null && e2 instanceof SyncSagFailException) {
                            builder = ExceptionHandlerFactory.getHandler().handle(
                                    e2);
                        }
                    }
                    if (builder == null) {
                        builder = FrameCommon.getProperty("all",
                                                          "notivifysagfail_1")
                                  + ExceptionHandlerFactory.getHandler().handle(ex);
                    }
                    (new NoticeMessageDlg(EMSApplet.getInstance().getMainFrame(),
                                          FrameCommon.getProperty("all",
                            "attention"))).waitResult(
                            builder);
                }
            }
            resultFrame.setType(ConfigResultFrame.T_RESTRICTED);

            // Stations and codes are passed in the index order built in the loop above, so each
            // code lines up with its station.
            resultFrame.setElements(nodeList);
            resultFrame.setResult(resultCode);
            resultFrame.actionEvent();
            this.dispose();
        }
        catch (Exception ex) {
            // Any failure, including NoModifiedDataException, is logged and shown, and the frame
            // stays open with editing enabled again.
            ex.printStackTrace();
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
            setEditEnabale(true);
        }
    }

    /**
     * 设置监听者
     */
    public void setProcessor() {

        // Observers are notified after config returns whether it succeeded or not, because config
        // catches its own exceptions.
        processor = new ConfRunnable() {
            public void run() {
                config();
                this.setChanged();
                this.notifyObservers();
            }
        };

    }

    /**
     * 监听者更新处理
     * @param o Observable
     * @param arg Object
     */
    public void update(Observable o, Object arg) {

        // Closes the frame only when objList holds exactly one object and resultFlag has been
        // changed from its starting value of -2.
        if (null != objList && objList.size() == 1 && resultFlag != -2) {

            this.dispose();
        }
    }

    /**
     * 初始化，无用
     */
    public void initializeContol() {
    }

    /**
     * 内容信息初始化
     */
    public void setInitInfo() {
        try {
            // Loads the offline config with a null argument. On failure the error is logged and
            // shown, and the table keeps what it had.
            conf = ConfigDataModel.getInstance().
                   getTconfForbidRegionOffLine(null);
            this.setConf(conf);
        }
        catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }

    /**
     * getConfList
     *
     * @return ArrayList
     */
    public ArrayList getConfList() {
        // Returns the live dataList rather than a copy, so changes made by a caller appear after
        // the next redraw.
        return dataList;
    }

    /**
     * 检查是否已存在RCPE分组
     * @param index int
     * @param ignore TConfRCPEItem
     * @return boolean
     */
    public boolean isExistGroup(int index, TConfRCPEItem ignore) {
        // Returns true if any other entry has the given row index; the ignore entry is skipped by
        // identity, so an item being edited does not match itself.
        for (int i = 0; i < dataList.size(); i++) {
            TConfRCPEItem ch = (TConfRCPEItem) dataList.get(i);
            if (ch.getId().getRowIndex().intValue() == index && ch != ignore) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加配置项
     * @param ch TConfForbidRegionItem
     * @return boolean
     */
    public boolean addTConfForbidRegionItem(TConfForbidRegionItem ch) {
        // Adds the item only when no entry has the same NE id; for example, adding NE 7 when NE 7
        // is already listed leaves the list unchanged. Either way it redraws the table and returns
        // true.
        boolean exist = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (((TConfForbidRegionItem) dataList.get(i)).getId().
                getNeId().longValue() ==
                ch.getId().getNeId().
                longValue()) {
                exist = true;
                break;
            }
        }
        if (exist == false) {
            dataList.add(ch);
        }
        updateTableInfo();
        return true;
    }


}
