/*
 * Provides a base internal frame that shows one search result as a read-only table, a page at a
 * time. It also has add, delete, edit and display buttons that call the four abstract operations a
 * subclass supplies. setSearchCase wraps the case in a DefaultSearchModel, and initFrame must come
 * after it because it reads that model to load page 1 and build the table. Every page change goes
 * through getCurPageData, then getPageData, then setTableData. These refresh the shared row
 * vectors, pageCount and recordCount, then the count label, the page combo and which navigation
 * buttons are enabled. curselLine and selLine hold the selected row for subclasses to act on.
 */
package com.pelromex.mcwill.ems.util.swing.template.manframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ResultFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public abstract class SingleManFrame
    extends ResultFrame
    implements Observer {
  /**
   * Set by setType: 1 shows the add button, and any other value hides it.
   */
  public int type;

  protected JLabel labelTitle = new JLabel();
  public JTable table;

  public boolean isShowAddButton = true;
  public boolean isShowDelButton = true;
  public boolean isShowEditButton = true;
  public boolean isShowDisplayButton = true;

  /**
   * No cell can be edited in place. Rows change only when a new data vector is set.
   */
  public DefaultTableModel tableModel = new DefaultTableModel() {
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      return false;
    }

    public void setValueAt(Object aValue, int row, int column) {
      super.setValueAt(aValue, row, column);
    }
  };

  /**
   * Stripes the rows: even rows white, odd rows light grey. The colour is set before the super
   * call, which uses it as the unselected background, so selected rows keep the table's selection
   * colour.
   */
  DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer() {
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean selected,
                                                   boolean focused, int row,
                                                   int column) {
      if (row % 2 == 0) {
        setBackground(Color.WHITE);
      }
      else {
        setBackground(new Color(240, 240, 240));
      }
      return super.getTableCellRendererComponent(table, value, selected,
                                                 focused, row, column);
    }
  };

  public JScrollPane tableScroll;

  /**
   * Index and cell values of the selected row. They are refreshed on each click and whenever page
   * 1 is loaded again with rows.
   */
  public int curselLine;
  public Vector selLine = new Vector();

  /**
   * pageCount and recordCount come from the search model on each page load. curPage starts at 1,
   * while the model's page numbers start at 0.
   */
  public int pageCount = 0;
  public int recordCount = 0;
  public int curPage = 1;

  protected JToolBar toolbar = new JToolBar();
  public IconButton buttonAdd = new IconButton("",
                                               "images" + File.separator + "add.png");
  public IconButton buttonDelete = new IconButton("",
                                                  "images" + File.separator +
                                                  "delete.png");
  public IconButton buttonEdit = new IconButton("",
                                                "images" + File.separator +
                                                "edit.png");
  public IconButton buttonDisplay = new IconButton("",
                                                   "images" + File.separator +
                                                   "properties.png");

  public JPanel panelBottom = new JPanel();
  public IconButton buttonFirst = new IconButton("",
                                                 "images" + File.separator +
                                                 "button_first.gif");
  public IconButton buttonLast = new IconButton("",
                                                "images" + File.separator +
                                                "button_end.gif");
  public IconButton buttonPrev = new IconButton("",
                                                "images" + File.separator +
                                                "button_prev.gif");
  public IconButton buttonNext = new IconButton("",
                                                "images" + File.separator +
                                                "button_next.gif");
  public JComboBox comboxPage = new JComboBox();
  public JComboBox comboxPageCount = new JComboBox();

  public String dataModelClass = "";
  public String titleName = "";

  /**
   * Choices offered in the rows-per-page combo.
   */
  public int[] pageSizeArray = {2, 5, 20, 30, 50, 100, 200, 500};
  public int pageSize = 20;
  /**
   * dataVector holds the full rows of the page and dataTableVector the displayed ones. Both lists
   * share the same order, which resetPageData relies on.
   */
  protected Vector dataVector = new Vector();
  protected Vector dataTableVector = new Vector();
  protected Vector titleVector = new Vector();

  public void setTitleName(String titleNamePara) {
    titleName = titleNamePara;
    this.setTitle(titleNamePara);
  }

  public void setPageSize(int pageSizePara) {
    pageSize = pageSizePara;
  }

  /**
   * Builds the frame once. The show-button flags and the search case must already be set, because
   * they are read here.
   */
  public void initFrame() {
    for (int i = 0; i < this.pageSizeArray.length; i++) {
      comboxPageCount.addItem(Integer.toString(this.pageSizeArray[i]));
    }
    // The selection is made before the listener is attached, so it does not start a search.
    comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
    comboxPageCount.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // A new page size searches again and rebuilds the table from page 1.
        pageSize = Integer.parseInt(comboxPageCount.getSelectedItem().
                                    toString());

        searchModel.setRowOfPage(pageSize);
        searchModel.search();
        updateTableInfo();

      }
    });

    buttonAdd.setToolTipText(FrameCommon.getProperty("all", "new"));
    buttonAdd.setRolloverEnabled(true);
    buttonDelete.setToolTipText(FrameCommon.getProperty("all", "delete"));
    buttonDelete.setRolloverEnabled(true);
    buttonEdit.setToolTipText(FrameCommon.getProperty("all", "edit"));
    buttonEdit.setRolloverEnabled(true);
    buttonDisplay.setToolTipText(FrameCommon.getProperty("all", "display"));
    buttonDisplay.setRolloverEnabled(true);
    // The toolbar's component order (buttons, separators, label) gives the indexes that
    // checkToolbar keys on.
    if (isShowAddButton) {
      toolbar.add(buttonAdd);
      toolbar.addSeparator();
    }
    if (isShowDelButton) {
      toolbar.add(buttonDelete);
      toolbar.addSeparator();
    }
    if (isShowEditButton) {
      toolbar.add(buttonEdit);
      toolbar.addSeparator();
    }
    if (isShowDisplayButton) {
      toolbar.add(buttonDisplay);
    }

    toolbar.add(labelTitle);
    labelTitle.setForeground(Color.BLUE);
    toolbar.setFloatable(false);
    toolbar.setRollover(true);

    titleVector = this.searchCase.getTitleVetor();
    // Loads page 1 without firing, so the model already holds the rows when the JTable is built
    // from it.
    this.getCurPageData(1, 0);
    tableModel.setDataVector(dataTableVector, titleVector);
    table = new JTable(tableModel);

    // Renderers are set on the table's columns, so this step must follow the creation of the
    // JTable.
    setCellRender();
    setColumnWidth();

    // pageCount was set by the load above. Adding items before the listener keeps the first item's
    // automatic selection from causing navigation.
    for (int i = 0; i < pageCount; i++) {
      comboxPage.addItem(Integer.toString(i + 1));
    }
    comboxPage.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // getCurPageData also selects the page here, which comes back through this listener.
        // gotoPage_actionPerformed ignores it because page already equals curPage.
        gotoPage_actionPerformed();
      }
    });

    // Selecting the first row up front gives edit, display and delete a row to act on without a
    // click.
    if (table.getRowCount() > 0) {
      table.setRowSelectionInterval(0,0);
      curselLine = table.getSelectedRow();
      selLine.clear();
      for(int j = 0; j < table.getColumnCount(); j++){
        selLine.add(table.getValueAt(curselLine,j));
      }
    }

    // A single click records the clicked row and its cell values.
    table.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {

        if (table.getSelectedRowCount() > 0 ) {

          curselLine = table.getSelectedRow();


          selLine.clear();
          for (int j = 0; j < table.getColumnCount(); j++) {
            selLine.add(table.getValueAt(curselLine, j));
          }



        }
      }
    });

    panelBottom.setLayout(new FlowLayout());
    buttonFirst.setToolTipText(FrameCommon.getProperty("manframe", "first"));
    buttonPrev.setToolTipText(FrameCommon.getProperty("manframe", "previous"));
    buttonNext.setToolTipText(FrameCommon.getProperty("manframe", "next"));
    buttonLast.setToolTipText(FrameCommon.getProperty("manframe", "last"));
    panelBottom.add(buttonFirst);
    panelBottom.add(buttonPrev);
    panelBottom.add(buttonNext);
    panelBottom.add(buttonLast);
    panelBottom.add(new JLabel("    " +
                               FrameCommon.getProperty("manframe", "goto")));
    panelBottom.add(comboxPage);
    panelBottom.add(new JLabel(FrameCommon.getProperty("manframe", "page")));
    panelBottom.add(new JLabel("              " +
                               FrameCommon.getProperty("manframe",
        "recordperpage")));
    panelBottom.add(comboxPageCount);
    // The navigation handlers do not check bounds. getCurPageData disables the buttons that would
    // move past page 1 or pageCount.
    buttonFirst.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonFirs_actionPerformed();
      }
    });
    buttonPrev.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonPrev_actionPerformed();
      }
    });
    buttonNext.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonNext_actionPerformed();
      }
    });
    buttonLast.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonLast_actionPerformed();
      }
    });

    buttonAdd.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonAdd_actionPerformed();
      }
    });
    buttonEdit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonEdit_actionPerformed();
      }
    });
    buttonDelete.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonDelete_actionPerformed();
      }
    });
    buttonDisplay.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonDisplay_actionPerformed();
      }
    });

    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    // A border in the background colour leaves a 10-pixel margin around the table.
    panel.setBorder(BorderFactory.createLineBorder(this.getBackground(), 10));
    tableScroll = new JScrollPane(table);
    tableScroll.setBorder(BorderFactory.createBevelBorder(2));
    panel.add(tableScroll, BorderLayout.CENTER);
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(toolbar, BorderLayout.NORTH);
    this.getContentPane().add(panel, BorderLayout.CENTER);
    this.getContentPane().add(panelBottom, BorderLayout.SOUTH);

    // A second mouse listener, added after layout. A left double click runs tableDoubleClicked
    // for the row chosen by the first click.
    table.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        int count = e.getClickCount();
        if (SwingUtilities.isLeftMouseButton(e) && count == 2) {
          tableDoubleClicked();
        }
      }
    });

    // Subclasses may resize after this call.
    this.setSize(560, 420);
    this.setTitle(titleName);
  }


  /**
   * Each handler sets curPage before loading, so the combo echo from getCurPageData finds it equal
   * and does not load again.
   */
  private void buttonFirs_actionPerformed() {
    curPage = 1;
    getCurPageData(curPage, 1);
  }

  private void buttonPrev_actionPerformed() {
    curPage--;
    getCurPageData(curPage, 1);
  }

  private void buttonNext_actionPerformed() {
    curPage++;
    getCurPageData(curPage, 1);

  }

  private void buttonLast_actionPerformed() {
    curPage = pageCount;
    getCurPageData(curPage, 1);

  }

  /**
   * The selection is null while removeAllItems empties the combo, and that event is ignored.
   */
  private void gotoPage_actionPerformed() {
    if (comboxPage.getSelectedItem() == null) {
      return;
    }
    // Example: the combo shows "3" while curPage is 2, so curPage becomes 3 and page 3 is loaded
    // and fired.
    int page = Integer.parseInt(comboxPage.getSelectedItem().toString());
    if (page != curPage) {
      curPage = page;
      getCurPageData(page, 1);
    }

  }

  private void buttonAdd_actionPerformed() {
    addOneData();


  }

  /**
   * Edit and display need a selected row; otherwise a message asks for one.
   */
  private void buttonEdit_actionPerformed() {
    if (table.getSelectedRowCount() > 0) {
      updateOneData();
    }
    else {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("manframe",
          "plschoose"));
    }
  }

  private void buttonDisplay_actionPerformed() {
    if (table.getSelectedRowCount() > 0) {
      displayOneData();
    }
    else {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("manframe",
          "plschoose"));
    }
  }

  protected void buttonDelete_actionPerformed() {
    try {
      if (table.getSelectedRowCount() > 0) {
        // The selection is read again so that deleteOneData works on the row shown as selected.
        curselLine = table.getSelectedRow();
        int result = JOptionPane.showInternalConfirmDialog(
            this, FrameCommon.getProperty("manframe", "suretochooseok"),
            SystemConst.getProperty("systemname"),
            JOptionPane.OK_CANCEL_OPTION);

        if (result == JOptionPane.OK_OPTION) {
          // Only OK deletes. The current page is then reloaded and fired so the removed row
          // disappears. Any exception in this path is only logged.
          deleteOneData();
          getCurPageData(curPage,1);


        }

      }
      else {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("manframe",
            "plschoose"));
      }
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
    }
  }

  public void updateTable() {
    this.tableModel.fireTableDataChanged();
  }

  /**
   * page starts at 1. isFireTable 1 fires a table change after the load; any other value does not.
   * Example: with pageCount 5 and page 5, first and prev are enabled and next and last are
   * disabled.
   */
  public void getCurPageData(int page, int isFireTable) {
    this.getPageData(page);
    labelTitle.setText(
        "                 " + FrameCommon.getProperty("manframe", "count") +
        recordCount + "," +
        FrameCommon.getProperty("manframe", "curpage") + page + "," +
        FrameCommon.getProperty("manframe", "recordperpage") +
        pageSize);

    if (isFireTable == 1) {
      tableModel.fireTableDataChanged();
    }

    // The combo index starts at 0, so page 3 selects index 2. An empty combo is skipped, as during
    // initFrame's first load.
    if (page >= 1 && this.comboxPage.getItemCount() > 0) {
      this.comboxPage.setSelectedIndex(page - 1);
    }

    // The single-page case is tested first, so page 1 of 1 disables all four buttons rather than
    // falling into the page == 1 case.
    if (this.pageCount == 0 || this.pageCount == 1) {
      this.buttonFirst.setEnabled(false);
      this.buttonPrev.setEnabled(false);
      this.buttonNext.setEnabled(false);
      this.buttonLast.setEnabled(false);
    }
    else if (this.pageCount == page) {
      this.buttonFirst.setEnabled(true);
      this.buttonPrev.setEnabled(true);
      this.buttonNext.setEnabled(false);
      this.buttonLast.setEnabled(false);
    }
    else if (page == 1) {
      this.buttonFirst.setEnabled(false);
      this.buttonPrev.setEnabled(false);
      this.buttonNext.setEnabled(true);
      this.buttonLast.setEnabled(true);
    }
    else {
      this.buttonFirst.setEnabled(true);
      this.buttonPrev.setEnabled(true);
      this.buttonNext.setEnabled(true);
      this.buttonLast.setEnabled(true);
    }

  }

  /**
   * Fetches one page from the search model and updates pageCount and recordCount. The model
   * shows the table rows (dataTableVector); dataVector keeps the full rows. On failure the error
   * is logged and shown, and the earlier fields are kept.
   */
  public void getPageData(int page) {
    try {
      // The model counts pages from 0.
      dataVector = searchModel.getFullDataOfPage(page -1);
      dataTableVector = searchModel.getDataOfPage(page - 1);
      pageCount = searchModel.getTotalPage();
      recordCount = searchModel.getTotalCount();
      setTableData();
      tableModel.fireTableDataChanged();

    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);

      new MessageFrame().setMessage(0, ex.toString());
    }

  }

  /**
   * Controls only the add button's visibility.
   */
  public void setType(int typePara) {
    this.type = typePara;
    if (type != 1) {
      buttonAdd.setVisible(false);
    }
    else {
      buttonAdd.setVisible(true);
    }
  }

  public abstract void addOneData();

  public abstract void updateOneData();

  public abstract void deleteOneData();

  public abstract void displayOneData();

  /** A double click on a row: the display action, unless a list opens something else. */
  protected void tableDoubleClicked() {
    displayOneData();
  }

  /**
   * Required by Observer; nothing happens on notification.
   */
  public void update(Observable o, Object arg) {

  }

  /**
   * A new search model replaces the old one each time. Before initFrame, updateTableInfo returns
   * at once because no table exists yet.
   */
  public void setSearchCase(SearchCase sc) {
    super.setSearchCase(sc);
    searchModel = new DefaultSearchModel(sc);
    updateTableInfo();
    this.comboxPageCount.setSelectedItem(searchModel.getRowOfPage()+"");
  }

  /**
   * Returns to page 1, refills the page combo from the new pageCount and selects the first row, if
   * any. Does nothing until initFrame has built the table.
   */
  public void updateTableInfo() {
    if(table==null)
      return;
    titleVector = this.searchCase.getTitleVetor();
    this.getCurPageData(1, 0);

    setTableData();

    this.comboxPage.removeAllItems();
    for (int i = 0; i < pageCount; i++) {
      this.comboxPage.addItem(Integer.toString(i + 1));
    }

    if (table.getRowCount() > 0) {
      table.setRowSelectionInterval(0,0);
      curselLine = table.getSelectedRow();
      selLine.clear();
      for(int j = 0; j < table.getColumnCount(); j++){
        selLine.add(table.getValueAt(curselLine,j));
      }
    }

    tableModel.fireTableDataChanged();
  }

  /**
   * The four flags only take effect if set before initFrame adds the buttons.
   */
  public void setIsShowAddButton(boolean b) {
    isShowAddButton = b;
  }

  public void setIsShowDelButton(boolean b) {
    isShowDelButton = b;
  }

  public void setIsShowEditButton(boolean b) {
    isShowEditButton = b;
  }

  public void setIsShowDisplayButton(boolean b) {
    isShowDisplayButton = b;
  }

  /**
   * Shows dataTableVector under titleVector. A new data vector rebuilds the columns, so the
   * renderers and widths are set again once the table exists.
   */
  protected void setTableData() {
    tableModel.setDataVector(dataTableVector, titleVector);
    if (table != null) {
      setCellRender();
      setColumnWidth();
    }
  }

  /**
   * Columns are looked up by header name. With two equal titles the lookup finds the first, so the
   * later one keeps the default renderer.
   */
  public void setCellRender() {
    for (int i = 0; i < table.getColumnCount(); i++) {
      table.getColumn(table.getColumnName(i)).setCellRenderer(colorRenderer);
    }
  }

  /**
   * Empty hook. It runs after every data reset once the table exists, so subclasses can set widths
   * here.
   */
  public void setColumnWidth() {
  }

  /**
   * Reloads the current page from the rows the search model holds, which callers may have
   * changed in place.
   */
  public void updateCurrentPageTableInfo() {
    updateCurrentPageTableInfo(false);
  }

  /**
   * isForceSearch true queries the current page again (and the record count) first.
   */
  public void updateCurrentPageTableInfo(boolean isForceSearch) {
    if (isForceSearch) {
      try {
        // The returned rows are discarded, and a failure is only logged. The page is reloaded
        // below either way.
        searchModel.getFullDataOfPage(curPage - 1, true);
      }
      catch (Exception ex) {
        ClientConst.logger.info(ex);
      }
    }
    getCurPageData(curPage, 1);
  }

  /**
   * Sorts the rows of the page by the table values and shows them in that order.
   */
  public void sortPageData(SortManager.Row[] rows) {
    // Arrays.sort on objects uses the natural order of SortManager.Row and requires that type to
    // be Comparable.
    Arrays.sort(rows);
    resetPageData(rows);
  }

  /**
   * Puts the page rows in the order of rows[i].index, both the full rows and the table rows.
   */
  public void resetPageData(SortManager.Row[] rows) {
    Vector full = new Vector();
    Vector tableRows = new Vector();
    // Example: indexes [2, 0, 1] make old row 2 the first row, then old rows 0 and 1. Each index
    // must fall within the page.
    for (int i = 0; i < rows.length; i++) {
      full.add(dataVector.get(rows[i].index));
      tableRows.add(dataTableVector.get(rows[i].index));
    }
    dataVector = full;
    dataTableVector = tableRows;
    setTableData();
  }

  /**
   * Enables each visible toolbar button by the role rights in conf/client/buttonAuthor.xml for
   * this class, keyed by its index in the toolbar: enabled if any listed operation is allowed; a
   * button without an entry is enabled.
   */
  public void checkToolbar() {
    HashMap map = RoleConst.getInstance().getButtonAuthor(getClass().getName());
    // With no entry for this class, the buttons keep their current state.
    if (map == null) {
      return;
    }
    Component[] cs = toolbar.getComponents();
    // getComponents also returns separators and labels, so they count in the index. With all four
    // buttons shown, add is "0", delete is "2", edit is "4" and display is "6". Hidden components
    // are skipped but still use up an index.
    for (int i = 0; i < cs.length; i++) {
      if (!cs[i].isVisible()) {
        continue;
      }
      ArrayList list = (ArrayList) map.get(Integer.toString(i));
      if (list == null) {
        cs[i].setEnabled(true);
        continue;
      }
      boolean enabled = false;
      for (int j = 0; j < list.size(); j++) {
        TDdConfControlPK pk = (TDdConfControlPK) list.get(j);
        // Null keys are skipped. The action number is compared in its decimal string form.
        if (pk != null && RoleConst.getInstance().isAuthorOper(pk.getConfId(),
            Integer.toString(pk.getAction().intValue()))) {
          enabled = true;
          break;
        }
      }
      cs[i].setEnabled(enabled);
    }
  }

  /**
   * Maximizes the frame on the desktop; called before actionEvent, it waits until the frame is
   * first shown there.
   */
  public void maximizeFrame() {
    // With no parent yet, the frame is not on a desktop. The call repeats once the frame is
    // opened.
    if (getParent() == null) {
      addInternalFrameListener(new InternalFrameAdapter() {
        public void internalFrameOpened(InternalFrameEvent e) {
          maximizeFrame();
        }
      });
      return;
    }
    try {
      // A refused maximize is only logged.
      setMaximum(true);
    }
    catch (Exception ex) {
      ClientConst.logger.info(ex);
    }
  }
}
