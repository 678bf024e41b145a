/*
 * Edits the list of repeater frequency items for one or more selected network elements and sends
 * it to them. setInitInfo collects the element ids, loads the stored configuration when exactly
 * one element is selected, and fills dataList through setConf. dataList is the working copy: the
 * right-click menu's add, update and delete actions change it, and each change rebuilds the table
 * from it in order, so a table row number is also a dataList index. When the processor runs,
 * config sends getConf() to the single element or to all elements, and update closes the frame
 * once a single-element result has arrived.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.FreqCellRender;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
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
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

public class RepeaterConfFrame extends ConfigFrame
{
    private JTable table;
    /**
     * Column headers: the row position, then the repeater frequency with its unit label from the
     * same resource group.
     */
    private static String title[] = { FrameCommon.getProperty("confframe", "index"), FrameCommon.getProperty("confframe", "repeater_freq")
            + FrameCommon.getProperty("confframe", "u_50khz") };

    /**
     * -2 means no single-element sync result has been stored yet; update only closes the frame
     * once it has changed.
     */
    private int resultFlag = -2;
    private TConfRepeater conf;
    /**
     * Working list of TConfRepeaterItem; getConf and getConfList hand out this same list, not a
     * copy.
     */
    private ArrayList dataList;
    private ArrayList resultList;
    /**
     * Ids of the objList elements, in objList order; its size picks the single or multi-element
     * path in config.
     */
    private ArrayList idList;
    /**
     * Type of the first selected element only; passed to the edit dialog and to the frequency
     * renderer.
     */
    private int btsType;

    public RepeaterConfFrame()
    {
        setHelpFileName("config" + File.separator + "repeator.html");
        setSize(450, 350);
    }

    public static void main(String[] args)
    {
        JFrame f = new JFrame();
        f.setContentPane(new NeighbourListFrame());
        f.setSize(500, 500);
        f.setVisible(true);
    }

    public void initDataEditPanel()
    {
        dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));
        table = new JTable();
        JTextField field = new JTextField();
        // Digits-only document, so the text field rejects any other character as it is typed.
        field.setDocument(new FormatDocument("[\\p{Digit}]*"));
        table.setCellEditor(new DefaultCellEditor(field));

        NumberTableModel tablemodel = new NumberTableModel();
        tablemodel.setDataVector(new Object[][]
        {}, title);
        table.setModel(tablemodel);
        table.setDefaultEditor(Number.class, new NumberCellEditor());

        dataEditPanel.setLayout(new BorderLayout());
        JScrollPane scrll = new JScrollPane(table);
        scrll.setPreferredSize(new Dimension(400, 270));
        dataEditPanel.add(scrll, BorderLayout.CENTER);
        // The scroll pane listens as well as the table, so right-clicks outside the row area also
        // reach _mouseClicked.
        scrll.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                _mouseClicked(e);
            }
        });

        table.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                _mouseClicked(e);
            }
        });

    }

    /**
     * 鼠标单击事件处理函数
     */
    private void _mouseClicked(MouseEvent e)
    {
        if (SwingUtilities.isRightMouseButton(e))
        {
            // Row is derived from uniform row height, e.g. y=37 with height 16 gives row 2; rows
            // at or past dataList.size() clear the selection.
            int row = e.getY() / table.getRowHeight();
            int[] rows = table.getSelectedRows();
            // 如果选择多行不改变当前选择
            if (rows == null || rows.length <= 1)
            {
                if (row >= dataList.size() || row < 0)
                {
                    // 如果输入的行超过最大的行数，行选清空.
                    table.clearSelection();
                }
                else
                {
                    table.changeSelection(row, 0, false, false);
                }
            }
            JPopupMenu menu = getMenu();
            menu.show(table, e.getX(), e.getY());
        }
    }

    /**
     * 获取右键菜单
     */
    private JPopupMenu getMenu()
    {
        JPopupMenu menu = new JPopupMenu();
        JMenuItem add = new JMenuItem(FrameCommon.getProperty("confframe", "acl_add"));
        JMenuItem del = new JMenuItem(FrameCommon.getProperty("confframe", "acl_del"));
        JMenuItem update = new JMenuItem(FrameCommon.getProperty("confframe", "acl_upd"));
        add.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addAction();
            }
        });
        
        update.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateAction();
            }
        });
        
        del.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                deleteAction();
            }
        });

        // Zero rows gives add only, one row gives add, delete and update, several rows give add
        // and delete, since update edits a single item.
        int[] rows = table.getSelectedRows();
        if (rows != null)
        {
            if (rows.length == 0)
            {
                menu.add(add);
            }
            else if (rows.length == 1)
            {
                menu.add(add);
                menu.add(del);
                menu.add(update);
            }
            else
            {
                menu.add(add);
                menu.add(del);
            }
        }
        else
        {
            menu.add(add);
        }
        return menu;
    }

    public void addAction()
    {

        String sz = FrameCommon.getProperty("confframe", "max_neighborlist");
        // Limit defaults to 20 when the property is absent; a non-numeric property value makes
        // parseInt throw.
        int MAX = 20;
        if (sz != null)
            MAX = Integer.parseInt(sz);
        if (dataList.size() >= MAX)
        {
            MessageFrame frame = new MessageFrame();
            // The [max] placeholder in the message is replaced with the limit, and no dialog
            // opens.
            frame.setMessage(0, FrameCommon.getProperty("confframe", "nl_outof_max").replaceAll("\\[max\\]", MAX + ""));
            return;
        }
        EditRepeaterFrame dlg = new EditRepeaterFrame(this);
        dlg.setBtsType(btsType);
        dlg.actionEvent();

    }
    
    public void updateAction()
    {

        int row = table.getSelectedRow();
        if(row!=-1)
        {
            EditRepeaterFrame dlg = new EditRepeaterFrame(this);
            dlg.setBtsType(btsType);
            // The selected row is used directly as the dataList index, which holds because
            // updateTableInfo builds rows in dataList order.
            dlg.setTConfRepeaterItem((TConfRepeaterItem)dataList.get(row));
            dlg.actionEvent();
        }

    }

    public void deleteAction()
    {
        int[] rows = table.getSelectedRows();
        if (rows != null)
        {
            int count = 0;
            // Selected rows come in ascending order, and each removal shifts later items left by
            // one, so count is subtracted; rows {1,3} remove index 1, then index 2, the former
            // item 3.
            for (int i = 0; i < rows.length; i++)
            {
                dataList.remove(rows[i] - count);
                count++;
            }
            updateTableInfo();
        }
    }

    public void setConf(TConfRepeater conf)
    {
        // The loaded conf is kept so resetButtonAction can reload it and getConf can copy its
        // timestamp.
        this.conf = conf;
        if (dataList == null)
            dataList = new ArrayList();
        else
            dataList.clear();
        // A null conf or a null item list leaves an empty table instead of failing.
        if (conf != null && conf.lstTConfRepeaterItem != null)
        {
            dataList.addAll(conf.lstTConfRepeaterItem);
        }
        updateTableInfo();
    }

    private void updateTableInfo()
    {
        NumberTableModel tm = (NumberTableModel) table.getModel();
        Vector data = tm.getDataVector();
        data.removeAllElements();
        for (int i = 0; i < dataList.size(); i++)
        {
            Vector v = new Vector();
            TConfRepeaterItem item = (TConfRepeaterItem) dataList.get(i);
            // The first column shows the position in dataList, not any stored id, so it renumbers
            // after deletes.
            v.add(new Integer(i));
            v.add(item.getRepeaterfreq());
            data.add(v);
        }
        setTableCellEditor();
        // Every rebuild leaves the model read-only; only setEditEnabale(true) makes it editable
        // again.
        tm.setEditable(false);
        tm.fireTableDataChanged();
    }

    /**
     * 设置 table chell 的显示类型
     */
    private void setTableCellEditor()
    {
        // Installs a renderer, not an editor, for the frequency column; it is recreated on each
        // rebuild so it uses the current btsType.
        TableColumnModel columnModel = table.getColumnModel();
        FreqCellRender zidRneder = new FreqCellRender();
        zidRneder.setBtsType(btsType);
        columnModel.getColumn(1).setCellRenderer(zidRneder);
    }

    public TConfRepeater getConf()
    {

        TConfRepeater conf = new TConfRepeater();
        // The new object shares dataList, and its id is left unset; config sets the id only on the
        // single-element path.
        conf.lstTConfRepeaterItem = dataList;
        if (this.conf != null)
        {
            conf.setTimestamp(this.conf.getTimestamp());
        }
        return conf;
    }

    public void setEditEnabale(boolean e)
    {
        super.setButtonEnable(e);
        NumberTableModel tm = (NumberTableModel) table.getModel();
        tm.setEditable(e);
        tm.fireTableDataChanged();
    }

    public void resetButtonAction()
    {
        // setConf clears dataList and copies the loaded items back in, discarding unsaved edits.
        setConf(conf);

    }

    public boolean checkInfo()
    {
        return true;
    }

    private void config()
    {
        // Editing is switched off while the request runs and switched back on only if it throws.
        setEditEnabale(false);

        TConfRepeater conf = getConf();
        try
        {
            if (idList.size() == 1)
            {
                conf.setId((Long) idList.get(0));
                // Single element: the returned flag is stored so update can close the frame after
                // the result is shown.
                resultFlag = ConfigDataModel.getInstance().syncconfTConfRepeater(conf, null);
                showSyncconfigResultFrame(ConfigResultFrame.T_REPEATOR, resultFlag, (BTS) objList.get(0));
            }
            else
            {
                ConfigResultFrame frm = new ConfigResultFrame();
                // Several elements: per-element results go to ConfigResultFrame and this frame is
                // closed here, so resultFlag stays -2.
                resultList = ConfigDataModel.getInstance().confTConfRepeater(idList, conf, null);
                frm.setType(ConfigResultFrame.T_REPEATOR);
                frm.setElements(objList);
                frm.setTrans(resultList);
                frm.actionEvent();
                this.dispose();
            }
        }
        catch (Exception e)
        {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
            setEditEnabale(true);
        }

    }

    public void setProcessor()
    {
        processor = new ConfRunnable()
        {
            public void run()
            {
                // config catches its own exceptions, so observers are notified after every run,
                // whether it succeeded or not.
                config();
                setChanged();
                notifyObservers();
            }
        };
    }

    public void update(Observable o, Object arg)
    {
        // Closes only on the single-element path after a result flag was stored; a call that threw
        // before storing it keeps the frame open.
        if (objList.size() == 1 && resultFlag != -2)
        {
            this.dispose();
        }
    }

    public void initializeContol()
    {
    }

    public void setInitInfo()
    {
        idList = new ArrayList();
        // Ids are gathered in objList order; objList must be non-empty, since element 0 supplies
        // btsType.
        for(int i=0;i<objList.size();i++)
        {
            IElement element = (IElement)objList.get(i);
            idList.add(element.getId());
        }
        try
        {
            NetElement bts = (NetElement) objList.get(0);
            btsType = bts.getType();
            if (idList.size() == 1)
            {
                // Stored configuration is only fetched for a single element; with several, conf
                // keeps its prior value (null on first use) and the list starts from it.
                conf = ConfigDataModel.getInstance().getTConfRepeater((Long) idList.get(0));

                // The [bts] placeholder in the title is replaced by the element's display value.
                setTitle(FrameCommon.getProperty("confframe", "repeater_title").replaceAll("\\[bts\\]", bts.getDisplayValue()));
            }
            else
            {
                setTitle(FrameCommon.getProperty("confframe", "repeater_title_-1"));
            }
            setConf(conf);

        }
        catch (Exception e)
        {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }

    }

    public boolean addTConfRepeaterItem(TConfRepeaterItem item)
    {

        // The new item is given a row index above every row index already in dataList, and at
        // least the size of dataList.
        // updateTConfRepeaterItem later uses this index to find unsaved items whose parent id is
        // null.
        int next = dataList.size();
        for (int i = 0; i < dataList.size(); i++)
        {
            Integer idx = ((TConfRepeaterItem) dataList.get(i)).getId().getRowIndex();
            if (idx != null && idx.intValue() >= next)
                next = idx.intValue() + 1;
        }
        // Example: items with row indexes 0, 5 and null give next = 3, raised to 6 by the 5. The
        // item's id must be non-null, and the method always returns true.
        item.getId().setRowIndex(new Integer(next));
        dataList.add(item);
        updateTableInfo();
        return true;
    }
    
    public boolean updateTConfRepeaterItem(TConfRepeaterItem item)
    {
        // Returns false for an item with no id, and also when no entry matches.
        if(item.getId()==null)
            return false;
        TConfRepeaterItem old;
        for(int i=0;i<dataList.size();i++)
        {
            old = (TConfRepeaterItem)dataList.get(i);
            // Two unsaved items (both parent ids null) are matched by row index; otherwise ids are
            // compared with equals. Only the first match is replaced.
            if(item.getId().getParentid()==null&&old.getId().getParentid()==null&&item.getId().getRowIndex().equals(old.getId().getRowIndex()))
            {
                dataList.set(i, item);
                updateTableInfo();
                return true;
            }
            else if(old.getId().equals(item.getId()))
            {
                dataList.set(i, item);
                updateTableInfo();
                return true;
            }
                
        }
        return false;
    }

    public ArrayList getConfList()
    {
        // Returns the live working list, so callers see and can change the frame's current items.
        return dataList;
    }
}
