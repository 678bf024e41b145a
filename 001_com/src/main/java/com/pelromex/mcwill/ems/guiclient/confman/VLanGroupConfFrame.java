/*
 * Edits the VLAN group list of one or several base stations and sends it out as a configuration.
 * setInitInfo collects the element ids and loads the current TConfVlan. setConf copies its items
 * into dataList and sets the QinQ and EType controls, and updateTableInfo mirrors dataList into
 * the table. Right-click menus add, update or delete items, and the public addVLaninfo,
 * updateVLaninfo, isExistGroup and getConfList work on the same dataList. On confirm, the
 * processor calls config, which builds a TConfVlan through getConf and sends it synchronously for
 * one element or asynchronously for several.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class VLanGroupConfFrame extends ConfigFrame {
    private JTable table;

    /**
     * Column headers in the order updateTableInfo fills each row: group id, VLAN id, QinQ tag.
     */
    private static String[] title = { FrameCommon.getProperty("confframe",
            "vlangroup"), FrameCommon.getProperty("confframe", "vlan"),
            FrameCommon.getProperty("confframe", "qinqTag")};

    /**
     * QinQ on/off selector; getConf maps its state to EnableQinQ 1 or 0.
     */
    private EnableSelectPanel qinqEnablePanel;

    private JComboBox etypeBox;

    /**
     * Allowed EType values. Combo index i in etypeBox always stands for etypeValue[i], shown as
     * upper-case hex, e.g. 0x9100 appears as "0x9100".
     */
    private static int[] etypeValue = { 0x8100, 0x9100, 0xFFFF };

    /**
     * 配置结果标识
     */
    private int resultFlag = -2;

    /**
     * 配置对象的id列表
     */
    private ArrayList idList;

    /**
     * 对象对应VLan信息
     */
    private TConfVlan conf;

    /**
     * Working list of TConfVlanItem objects in table row order; the table rows are rebuilt from
     * it, and getConf hands this same list object to the TConfVlan it builds.
     */
    private ArrayList dataList;

    /**
     * Per-element results returned by the asynchronous call when several elements are configured;
     * they are passed on to ConfigResultFrame.
     */
    private ArrayList resultList;

    public VLanGroupConfFrame() {
        setHelpFileName("config" + File.separator+"vlangroup.html");
        setTitle(FrameCommon.getProperty("confframe", "vlangroup_title"));
        setSize(450, 420);
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setContentPane(new NeighbourListFrame());
        frame.setSize(500, 500);
        frame.setVisible(true);

    }

    public void initDataEditPanel() {
        dataEditPanel.setBorder( new TitledBorder(
                LineBorder.createGrayLineBorder(), ""));
        JPanel top = new JPanel();

        qinqEnablePanel = new EnableSelectPanel();
        qinqEnablePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("confframe", "qinq_info_title")));
        JLabel etypeLabel = new JLabel(FrameCommon.getProperty("confframe",
                "etype"));
        etypeBox = new JComboBox();
        for (int i = 0; i < etypeValue.length; i++) {
            String value = Integer.toHexString(etypeValue[i]).toUpperCase();
            etypeBox.addItem("0x" +value);
        }
        JPanel tempPanel = new JPanel();
        top.setLayout(new GridLayout(1, 2));
        tempPanel.add(etypeLabel);
        tempPanel.add(etypeBox);
        tempPanel.setBorder( new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("confframe", "etype_title")));
        top.setLayout(new GridLayout(1, 2));
        top.add(qinqEnablePanel);
        top.add(tempPanel);

        table = new JTable();
        JTextField textField = new JTextField();
        // The editor's text field accepts only digit characters, as set by the FormatDocument
        // pattern.
        textField.setDocument(new FormatDocument("[\\p{Digit}]*"));
        table.setCellEditor(new DefaultCellEditor(textField));
        NumberTableModel dataModel = new NumberTableModel();
        // The table starts empty and read-only; setEditEnabale switches whether it can be edited.
        dataModel.setDataVector(new Object[0][], title);
        dataModel.setEditable(false);
        table.setModel(dataModel);
        table.setDefaultEditor(Number.class, new NumberCellEditor());
        // 增加鼠标右键事件控制
        JScrollPane scrollPanel = new JScrollPane(table);
        scrollPanel.setPreferredSize(new Dimension(400, 270));
        // Listening on the scroll pane as well lets a right-click below the last row open the menu
        // with nothing selected.
        scrollPanel.addMouseListener(new MouseAdapter() {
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
        dataEditPanel.add(top, BorderLayout.NORTH);
        dataEditPanel.add(scrollPanel, BorderLayout.CENTER);

    }

    /**
     * 相应鼠标操作
     * 
     * @param e
     */
    private void _mouseClicked(MouseEvent e) {
        // The row under the pointer is y divided by the row height, e.g. y=40 with 16-pixel rows
        // gives row 2. A multi-row selection is kept as it is, so the menu can act on all of it.
        // Otherwise the click selects that row, or clears the selection when the click lies past
        // the last data row, and this choice decides which menu is offered.
        if (SwingUtilities.isRightMouseButton(e)) {
            int row = e.getY() / table.getRowHeight();

            int[] rows = table.getSelectedRows();
            if (rows == null || rows.length <= 1) {
                if (row < dataList.size() && row >= 0)
                    table.changeSelection(row, 0, false, false);
                else
                    table.clearSelection();
            }
            getMenu().show(table, e.getX(), e.getY());
        }
    }

    /**
     * A new menu is built on every call, with items chosen by the current selection: none gives
     * insert only, one row gives insert, delete and update, and several rows give insert and
     * delete.
     */
    private JPopupMenu getMenu() {
        JPopupMenu menu = new JPopupMenu();
        JMenuItem insert = new JMenuItem(FrameCommon.getProperty("confframe",
                "acl_add"));
        JMenuItem delete = new JMenuItem(FrameCommon.getProperty("confframe",
                "acl_del"));
        JMenuItem update = new JMenuItem(FrameCommon.getProperty("confframe",
                "acl_upd"));

        insert.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAction();
            }
        });
        update.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateAction();
            }
        });
        delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAction();
            }
        });
        int[] rows = table.getSelectedRows();
        if (rows != null) {
            if (rows.length == 0)
                menu.add(insert);
            else if (rows.length == 1) { // 可修改
                menu.add(insert);
                menu.add(delete);
                menu.add(update);
            } else
                // 可删除
                {
                menu.add(insert);
                menu.add(delete);
            }
        } else
            menu.add(insert);
        return menu;
    }

    public void addAction() {
        // The limit comes from the max_vlangroup property, or 200 when that property is missing; a
        // value that is not an integer makes parseInt throw. At the limit, a message with [max]
        // replaced is shown and no edit frame opens.
        String strMax = FrameCommon.getProperty("confframe",
                "max_vlangroup");
        int max_vlangroup = 200;
        if(strMax != null){
            max_vlangroup = Integer.parseInt(strMax);
        }
        if (dataList.size() >= max_vlangroup) {
            new MessageFrame().setMessage(
                    0,
                    FrameCommon.getProperty("confframe", "vlan_outof_max").replaceAll("\\[max\\]", max_vlangroup +""));
        } else
            new EditVLanGroupFrame(this).actionEvent();

    }

    public void updateAction() {
        // Table row indices equal dataList indices, since updateTableInfo builds the rows in list
        // order.
        int row = table.getSelectedRow();
        if (row != -1) {
            EditVLanGroupFrame viFrame = new EditVLanGroupFrame(this);
            viFrame.setTConfVlanItem((TConfVlanItem) dataList.get(row));
            viFrame.actionEvent();
        }

    }

    public void deleteAction() {
        // getSelectedRows returns indices in ascending order, so each removal shifts later items
        // down by one, and offset corrects for that. With rows {1, 4}, index 1 is removed first,
        // then 4 - 1 = 3, which is the old row 4.
        int[] rows = table.getSelectedRows();
        if (rows != null) {
            int offset = 0;
            for (int i = 0; i < rows.length; i++) {
                dataList.remove(rows[i] - offset);
                offset++;
            }
            this.updateTableInfo();
        }
    }

    /**
     * Reloads the form from conf. A null conf means there is no stored config: the list is cleared
     * and QinQ is turned off. dataList is cleared in place rather than replaced. The combo
     * defaults to index 0 and stays there when the stored EType matches no etypeValue entry.
     */
    public void setConf(TConfVlan conf) {
        this.conf = conf;
        if (dataList == null)
            dataList = new ArrayList();
        else
            dataList.clear();
        etypeBox.setSelectedIndex(0);
        if (this.conf != null) {

            NetElement bts = (NetElement) objList.get(0);
            // The title key depends on the config status. If vlangroup_title_<status> is absent,
            // the fallback is the vlangroup_title_0 text followed by an underscore and the status.
            // [bts] is then replaced by the first element's display value.
            String msg = FrameCommon.getNoneNullProperty("confframe",
                    "vlangroup_title_" + this.conf.getConfigstatus(), FrameCommon.getProperty("confframe",
                    "vlangroup_title_0") + "_" + this.conf.getConfigstatus());
            msg = msg.replaceAll("\\[bts\\]", bts.getDisplayValue());
            setTitle(msg);
            if (this.conf.lstTConfVlanItem != null)
                dataList.addAll(this.conf.lstTConfVlanItem);
            qinqEnablePanel.setSelectEnable(this.conf.getEnableQinQ()
                            .intValue() == 1 ? true : false );
            for (int i = 0; i < etypeValue.length; i++) {
                if (this.conf.getEType() .intValue() == etypeValue[i]) {
                    etypeBox.setSelectedIndex(i);
                    break;
                }
            }

        } else {
            // With one element and no config, the title set in the constructor is kept.
            if (idList.size() > 1) {
                String msg = FrameCommon
                        .getProperty("confframe", "vlangroup_title_-1");
                setTitle(msg);
            }
            qinqEnablePanel.setSelectEnable(false);
        }

        this.updateTableInfo();

    }

    /**
     * 更新列表信息
     *  
     */
    private void updateTableInfo() {
        // The model's data vector is emptied and refilled in place, and then a single fire
        // refreshes the view.
        NumberTableModel model = (NumberTableModel) table.getModel();
        Vector v = model.getDataVector();
        v.removeAllElements();
        for (int i = 0; i < dataList.size(); i++) {
            Vector temp = new Vector();
            TConfVlanItem conf = (TConfVlanItem) dataList.get(i);
            temp.add(conf.getId().getGroupId());
            temp.add(conf.getVlanId());
            temp.add(conf.getQinqTag());            
            v.add(temp);
        }
        model.fireTableDataChanged();
    }

    public TConfVlan getConf() {
        // Builds a fresh TConfVlan from the controls; its item list is the same dataList object,
        // not a copy. The id is not set here, since config sets it in the single-element case. The
        // loaded config's timestamp is carried over when there is one.
        TConfVlan conf = new TConfVlan();
        conf.lstTConfVlanItem = this.dataList;
        if (qinqEnablePanel.isSelectEnable())
            conf.setEnableQinQ( new Integer(1));
        else
            conf.setEnableQinQ( new Integer(0));

        conf.setEType( new Integer(etypeValue[etypeBox.getSelectedIndex()]));
        if (this.conf != null) {
            conf.setTimestamp(this.conf.getTimestamp());
        }
        return conf;
    }

    /**
     * 设置是否能够编辑
     */
    public void setEditEnabale(boolean flag) {
        super.setButtonEnable(flag);
        NumberTableModel model = (NumberTableModel) table.getModel();
        model.setEditable(flag);
        model.fireTableDataChanged();
    }

    public void resetButtonAction() {
        // Reapplying the loaded conf discards all unsaved list and control edits.
        setConf(conf);
    }

    public boolean checkInfo() {
        return true;
    }

    private void config() {
        // Editing is locked while sending and is turned back on only when an exception occurs. On
        // success, the single-element path leaves closing to update, while the multi-element path
        // hands the results to ConfigResultFrame and disposes the frame itself.
        setEditEnabale(false);
        TConfVlan conf = this.getConf();
        try {
            if (idList.size() == 1) {
                conf.setId( ((Long) idList.get(0)));
                // resultFlag moving away from -2 is what lets update close the window.
                resultFlag = ConfigDataModel.getInstance().syncconfTConfVlan(conf, null);
                showSyncconfigResultFrame(ConfigResultFrame.T_VLANGROUP,
                        resultFlag, (BTS) objList.get(0));
            } else {
                ConfigResultFrame resultFrame = new ConfigResultFrame();
                resultList = ConfigDataModel.getInstance().asyncconfTConfVlan(idList, conf, null);
                resultFrame.setType(ConfigResultFrame.T_VLANGROUP);
                resultFrame.setElements(objList);
                resultFrame.setTrans(resultList);
                resultFrame.actionEvent();
                this.dispose();
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
            setEditEnabale(true);
        }
    }

    public void setProcessor() {
        // Observers are notified after config returns, whether or not it succeeded, since config
        // catches its own exceptions.
        processor = new ConfRunnable() {
            public void run() {
                config();
                setChanged();
                notifyObservers();
            }
        };
    }

    public void update(Observable o, Object arg) {
        // Closes only for a single element, and only once config has moved resultFlag away from
        // its initial -2.
        if (objList.size() == 1) {
            if (resultFlag != -2)
                dispose();
        }
    }

    public void initializeContol() {

    }

    public void setInitInfo() {
        // idList keeps objList order, so index 0 matches objList.get(0) in config.
        idList = new ArrayList();
        for (int i = 0; i < objList.size(); i++) {
            IElement elem = (IElement) objList.get(i);
            idList.add(elem.getId());
        }
        try {
            if (idList.size() == 1) {
                conf =ConfigDataModel.getInstance().getVLaninfo( ((Long) idList.get(0)));
            } else {
                // With several elements, the config shown comes from a default id that ConfConst
                // picks from objList.
                int id = ConfConst.getInstance().getDefaultID(objList);
                conf = ConfigDataModel.getInstance().getVLaninfo(new Long(id));
            }
            this.setConf(conf);
        } catch (Exception e) {
            // On failure the error is logged and shown, and setConf is not called.
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    public boolean addVLaninfo(TConfVlanItem vlanInfo) {
         // Appends with no duplicate check, so callers can use isExistGroup first; always returns
         // true.
         dataList.add(vlanInfo);
         updateTableInfo();
         return true;

    }

    public boolean updateVLaninfo(TConfVlanItem oldVlaninfo,
            TConfVlanItem newVlaninfo) {
        // Returns false without changes when no stored config with an id was loaded. Otherwise the
        // first item equal to the old one in group id, VLAN id and QinQ tag is replaced and the
        // table is refreshed; returns false when no item matches.
        if (conf == null || conf.getId() == null)
            return false;
        int index = -1;
        for (int i = 0; i < dataList.size(); i++) {
            TConfVlanItem tconf = (TConfVlanItem) dataList.get(i);
            if (tconf.getId().getGroupId()== oldVlaninfo.getId().getGroupId()
                    && tconf.getVlanId()== oldVlaninfo.getVlanId()
                    && tconf.getQinqTag()  == oldVlaninfo.getQinqTag()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            dataList.set(index,newVlaninfo);
            updateTableInfo();
            return true;
        }
        return false;
    }

    public ArrayList getConfList() {
        // Returns the live list, not a copy, so a caller's changes show up in later table
        // refreshes and in getConf.
        return dataList;
    }

    public boolean isExistGroup(int groupId, TConfVlanItem vlanInfo) {
        // Compares by identity to skip vlanInfo itself, so an item being edited does not clash
        // with its own group id; passing null checks every item.
        for (int i = 0; i < dataList.size(); i++) {
            TConfVlanItem conf = (TConfVlanItem)dataList.get(i);
            if(conf.getId().getGroupId() == groupId && conf != vlanInfo)
                return true;
        }
        return false;
    }
}
