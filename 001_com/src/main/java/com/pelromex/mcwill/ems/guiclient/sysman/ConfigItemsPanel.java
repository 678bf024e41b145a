/*
 * Shows monitor configuration items in a read-only two-column table of configuration name and
 * check status, and lets the user set the status of selected rows from a right-click menu.
 * setConfigItemList keeps only items whose confid appears in VerifyConfigResultFrame.configConst,
 * then initTable rebuilds the rows from that list in list order. A status change writes into the
 * list items and rebuilds the table, so row index and list index stay aligned. The name column
 * shows the text at the matching position of VerifyConfigResultFrame.config.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.guiclient.confman.verifyconfig.VerifyConfigResultFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.NormalCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class ConfigItemsPanel
    extends JPanel {
  /**
   * Holds the filtered items once setConfigItemList has run; changeStatusAction indexes it by
   * table row.
   */
  private JTable configItemTable;
  private List<TDdMonitorConfig> configItemList;

  /**
   * Serves both as the column headers and as the column identifiers that setCellRender looks up,
   * so these property lookups must match the ones there.
   */
  private final String[] tableTitle = {
      FrameCommon.getProperty("verifyconfigframe", "configname"),
      FrameCommon.getProperty("systemversionframe", "configstatus")
  };

  public ConfigItemsPanel() {
    configItemTable = new JTable();

    // Cells are never editable in place; the popup menu is the only way to change a status.
    DefaultTableModel model = new DefaultTableModel() {
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };
    model.setDataVector(new Object[][] {}, tableTitle);
    configItemTable.setModel(model);
    setCellRender();

    // The scroll pane gets the same listener so that a right-click on empty space below the last
    // row also opens the menu.
    configItemTable.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
          _mouseClicked(e);
        }
      }
    });

    setLayout(new BorderLayout());
    JScrollPane pane = new JScrollPane(configItemTable);
    pane.setPreferredSize(new Dimension(450, 250));
    add(pane, BorderLayout.CENTER);
    pane.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
          _mouseClicked(e);
        }
      }
    });

  }

  private void filterList() {
    // 对表进行过滤
    List filterItems = new ArrayList();
    // contains relies on equals, so a confid is kept only if it equals one of the configConst
    // entries.
    List froms = toArrayList(VerifyConfigResultFrame.configConst);
    for (int i = 0; i < configItemList.size(); i++) {
      TDdMonitorConfig item = configItemList.get(i);
      if (froms.contains(item.getConfid())) {
        filterItems.add(item);
      }
    }
    // The field now points to a new list, not the caller's, but it holds the same item objects, so
    // status edits reach the caller's items.
    configItemList = filterItems;
  }

  private void initTable() {
    DefaultTableModel model = (DefaultTableModel) configItemTable.getModel();
    // The model's data vector is cleared and refilled in place, which is why fireTableDataChanged
    // must follow or the view keeps showing the old rows.
    Vector v = model.getDataVector();
    v.removeAllElements();
    if (configItemList != null) {
      for (int i = 0; i < configItemList.size(); i++) {
        TDdMonitorConfig item = configItemList.get(i);
        Vector tableLine = new Vector();
        tableLine.add(item.getConfid());
        tableLine.add(item.getCheckstatus());
        v.add(tableLine);
      }
    }
    else {
      // After this the field is never null, so getConfigItemList returns an empty list instead of
      // null.
      configItemList = new ArrayList();
    }
    model.fireTableDataChanged();
  }

  private List toArrayList(Object[] froms) {
    List tos = new ArrayList();
    for (int i = 0; i < froms.length; i++) {
      tos.add(froms[i]);
    }
    return tos;
  }

  public List<TDdMonitorConfig> getConfigItemList() {
    return this.configItemList;
  }

  /**
   * Filtering must run before initTable, because initTable shows whatever configItemList holds.
   */
  public void setConfigItemList(List<TDdMonitorConfig> changeItemList) {
    this.configItemList = changeItemList;
    filterList();
    initTable();
  }

  private void _mouseClicked(MouseEvent e) {
    if (SwingUtilities.isRightMouseButton(e)) {
      // Derives the row from the pixel height of the click, which assumes all rows share one
      // height; for example y = 47 with a row height of 16 gives 47 / 16 = row 2.
      int row = e.getY() / configItemTable.getRowHeight();
      int[] selectedRows = configItemTable.getSelectedRows();
      // With two or more rows selected, the selection is kept so the menu acts on all of them;
      // otherwise the clicked row is selected, or the selection is cleared if the click lies past
      // the last row.
      if (selectedRows == null || selectedRows.length <= 1) {
        if (configItemList != null && row < configItemList.size() && row >= 0) {
          configItemTable.changeSelection(row, 0, false, false);
        }
        else {
          configItemTable.clearSelection();
        }
      }
      getMenu().show(configItemTable, e.getX(), e.getY());
    }
  }

  /**
   * A new menu is built on each right-click; with no rows selected it has no items.
   */
  private JPopupMenu getMenu() {
    JPopupMenu menu = new JPopupMenu();
    JMenuItem using, nonuse, all;
    using = new JMenuItem(FrameCommon.getProperty("systemversionframe",
        "configstatus_0"));
    nonuse = new JMenuItem(FrameCommon.getProperty("systemversionframe",
        "configstatus_1"));
    all = new JMenuItem(FrameCommon.getProperty("systemversionframe",
        "configstatus_2"));
    // 添加监听器
    using.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        changeStatusAction(0);
      }
    });
    nonuse.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        changeStatusAction(1);
      }
    });
    all.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        changeStatusAction(2);
      }
    });
    // 添加菜单
    int[] selectedRows = configItemTable.getSelectedRows();
    if (selectedRows != null && selectedRows.length != 0) {
      menu.add(using);
      menu.add(nonuse);
      menu.add(all);
    }
    return menu;
  }

  /**
   * The status argument is the numeric suffix of the menu label's property key (0, 1 or 2). The
   * selected row indices are used directly as list positions, which works because initTable adds
   * rows in list order.
   */
  public void changeStatusAction(int status) {
    int[] selectedRows = configItemTable.getSelectedRows();
    if (selectedRows == null) {
      return;
    }
    for (int i = 0; i < selectedRows.length; i++) {
      configItemList.get(selectedRows[i]).setCheckstatus(new Integer(status));
    }
    initTable();
  }

  /**
   * getColumn looks columns up by the header strings from tableTitle, so these property lookups
   * must return the same text.
   */
  public void setCellRender() {
    configItemTable.getColumn(FrameCommon.getProperty("systemversionframe",
        "configstatus")).setCellRenderer(new StatusCellRender(
            "systemversionframe", "configstatus_"));
    configItemTable.getColumn(FrameCommon.getProperty("verifyconfigframe",
        "configname")).setCellRenderer(new ConfigItemCellRender());
  }

  public class ConfigItemCellRender
      extends NormalCellRender {

    /**
     * Looks up the cell value in configConst and shows the entry at the same index of config; a
     * value with no match, or a null value, is drawn as an empty string.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      String name = "";
      if (value != null) {
        for (int i = 0; i < VerifyConfigResultFrame.configConst.length; i++) {
          if (value.equals(VerifyConfigResultFrame.configConst[i])) {
            name = VerifyConfigResultFrame.config[i];
            break;
          }
        }
      }
      return super.getTableCellRendererComponent(table, name, isSelected,
          hasFocus, row, column);
    }
  }
}
