/*
 * Lists UT alerts in a paged, sortable table and lets the user acknowledge or clear the selected
 * alerts. A UTAlertSearchCase supplies the query and a UTAlertSearchModel builds the page rows.
 * The frame registers itself as an observer of FaultPolicyModel and of the "UTAlert" JMS receiver,
 * reloads the table when either one notifies, and removes both registrations in dispose.
 * Acknowledge and clear take the Long id at element 0 of each selected dataVector row and pass it
 * to FaultPolicyModel.setUTAlertStatus with status 2 or 3. The int constructor builds no UI; a
 * later setSearchCase call builds it.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.FaultStatusCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.UTFaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class UTAlertResultFrame extends SingleManFrame {
  /**
   * This is the export button; setButtonDisplay puts it into the toolbar and wires it up.
   */
  private IconButton buttonExport = new IconButton("", "images" + File.separator + "operatorlog.png");
  public UTAlertResultFrame() {
    // The no-argument frame always turns column sorting on.
    this(true);
  }
  public UTAlertResultFrame(boolean hasListener) {
    // Creates the UTAlertSearchModel for this case before initFrame runs.
    setSearchCase(new UTAlertSearchCase());
    initFrame();
    setSize(800, 650);
    // Single-interval selection lets the user pick a contiguous block of rows, which addOneData
    // and deleteOneData then process as a batch.
    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    if (hasListener) {
      // SortManager receives the paired sortableColumns and orderBy arrays. These instance fields
      // are already set, because field initialisers run before the constructor body.
      new SortManager(table, this, searchCase.getConditionSQL(), sortableColumns,
                      orderBy);
    }
    // If this fails, for example because the JMS service lookup throws, the error is only logged.
    // The frame then gets no JMS-triggered reloads, and FaultPolicyModel may already hold this
    // observer.
    try {
      FaultPolicyModel.getInstance().addObserver(this);
      ( (JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance(
          "JMSReceiverFactory")).getJMSReceiver("UTAlert").addObserver(this);
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
    }
    setButtonDisplay();
    maximizeFrame();
  }
  /**
   * Builds no UI. It sets type 1 so that setSearchCase, which callers must call next, runs
   * initFrame and sets up the title, selection mode, buttons and size.
   */
  public UTAlertResultFrame(int type) {
    setType(1);
    try {
      FaultPolicyModel.getInstance().addObserver(this);
      ( (JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance(
          "JMSReceiverFactory")).getJMSReceiver("UTAlert").addObserver(this);
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
    }
  }
  /**
   * The add and delete buttons are reused as acknowledge ("ok") and clear, and edit is hidden; the
   * export button is inserted at toolbar position 8 before checkToolbar runs.
   */
  private void setButtonDisplay() {
    buttonAdd.setToolTipText(FrameCommon.getProperty("fault", "ok"));
    buttonDelete.setToolTipText(FrameCommon.getProperty("fault", "clear"));
    buttonEdit.setVisible(false);

    buttonExport.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "operatorlog.png"));
    buttonExport.setToolTipText(FrameCommon.getProperty("addcpeframe", "exportresult"));
    toolbar.add(buttonExport, 8);
    buttonExport.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        exportResultAction();
      }});
    checkToolbar();
  }
  /**
   * Hands over the current searchCase, so the export uses the same conditions as the table.
   */
  private void exportResultAction() {
    FaultSearchResultExportFrame resultFrame = new FaultSearchResultExportFrame();
    resultFrame.setSearchCase(searchCase);
    resultFrame.actionEvent();
  }
  public void setType(int type) {
    this.type = type;
  }
  /**
   * Needs a selection and an OK in the confirmation dialog. All ids are gathered first and
   * statuses set afterwards, one setUTAlertStatus(2, id) call per id, and selected indexes past
   * dataVector's size are skipped. Example: rows 3 to 5 with ids 101, 102 and 103 give three
   * calls. The table itself only changes when update is triggered.
   */
  public void addOneData() {
    try {
      if (table.getSelectedRowCount() > 0) {
        if (JOptionPane.showInternalConfirmDialog(this,
            FrameCommon.getProperty("fault", "sureok"),
            SystemConst.getProperty("systemname"), JOptionPane.OK_CANCEL_OPTION) ==
            JOptionPane.OK_OPTION) { //需要弹出对话框
          List eidList = new ArrayList();
          int[] selectedRows = table.getSelectedRows();
          for (int i = 0; i < selectedRows.length; i++) {
            int row = selectedRows[i];
            if (row < dataVector.size()) {
              Vector rowData = (Vector) dataVector.get(row);
              eidList.add( (Long) rowData.get(0));
            }
          }
          Iterator it = eidList.iterator();
          while (it.hasNext()) {
            FaultPolicyModel.getInstance().setUTAlertStatus(
                2, (Long) it.next());
          }
        }
      }
      else {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("manframe",
            "plschoose"));
      }
    }
    catch (RuntimeException ex) {
      // Runtime errors are only logged; any other exception is also passed to ExceptionHandler.
      ClientConst.faultLogger.info(ex);
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Does nothing, because the edit button is hidden.
   */
  public void updateOneData() {
  }

  /**
   * Follows the same flow as addOneData, with the "sureclear" prompt and status 3 instead of 2.
   */
  public void deleteOneData() {
    try {
      if (table.getSelectedRowCount() > 0) {
        if (JOptionPane.showInternalConfirmDialog(this,
            FrameCommon.getProperty("fault", "sureclear"),
            SystemConst.getProperty("systemname"), JOptionPane.OK_CANCEL_OPTION) ==
            JOptionPane.OK_OPTION) { //需要弹出对话框
          List eidList = new ArrayList();
          int[] selectedRows = table.getSelectedRows();
          for (int i = 0; i < selectedRows.length; i++) {
            int row = selectedRows[i];
            if (row < dataVector.size()) {
              Vector rowData = (Vector) dataVector.get(row);
              eidList.add( (Long) rowData.get(0));
            }
          }
          Iterator it = eidList.iterator();
          while (it.hasNext()) {
            FaultPolicyModel.getInstance().setUTAlertStatus(3,
                (Long) it.next());
          }
        }
      }
      else {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("manframe",
            "plschoose"));
      }
    }
    catch (RuntimeException ex) {
      ClientConst.faultLogger.info(ex);
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  protected void buttonDelete_actionPerformed() {
    deleteOneData();
  }

  /**
   * Uses the first selected row. Each cell's text comes from the component its renderer returns,
   * cast to JLabel, so the dialog shows the same formatted date, severity, status and type as the
   * table rather than raw values. The Long id is appended as element 9, after the nine columns.
   */
  public void displayOneData() {
    UTAlertEditFrame editFrame = new UTAlertEditFrame();
    Vector rowData = new Vector();
    for (int j = 0; j < table.getColumnCount(); j++) {
      rowData.add( ( (JLabel) table.getCellRenderer(table.getSelectedRow(), j).
                    getTableCellRendererComponent(table,
          table.getValueAt(table.getSelectedRow(), j), true, false,
          table.getSelectedRow(), j)).getText());
    }
    rowData.add( ( (Vector) dataVector.get(table.getSelectedRow())).get(0)); //Long型id值
    editFrame.setData(rowData);
    editFrame.actionEvent();
  }
  /**
   * Either source re-runs the search and then refreshes the table through updateTableInfo.
   */
  public void update(Observable o, Object arg) {
    if (o instanceof FaultPolicyModel) {
      searchModel.search();
      updateTableInfo();
    }
    else {
      // Only the "utfault" message of the UTAlert topic (the JMS receiver hands on the message)
      // triggers a reload.
      try {
        if ("utfault".equals(((ObjectMessage) arg).getObject())) {
          searchModel.search();
          updateTableInfo();
        }
      }
      catch (JMSException ex) {
        ClientConst.faultLogger.info(ex);
      }
    }
  }
  /**
   * These entries pair by position with sortableColumns: column 0 sorts by a.Eid, 2 by a.NeId, 4
   * by a.Time, 5 by content, 6 by severity, 7 by status and 8 by fault type. Columns 1 and 3 have
   * no entry, so both arrays must keep the same length and order.
   */
  public String orderBy[] = {

      " order by a.Eid ",
      " order by a.NeId ",
      " order by a.Time ",
      "order by a.Content",
      "order by a.Severity",
      "order by a.Status",
      "order by a.FaultType"
  };

  public int sortableColumns[] = {
      0, 2, 4, 5, 6, 7, 8};
  /**
   * Every call builds a new UTAlertSearchModel. When type is 1 it also performs the frame setup
   * that the boolean constructor does itself. It then refreshes the table and selects the model's
   * rows-per-page in the page-count combo, turned into a String by + "".
   */
  public void setSearchCase(SearchCase searchCase) {
    this.searchCase = searchCase;
    searchModel = new UTAlertSearchModel(searchCase);
    if (type == 1) {
      setTitleName(FrameCommon.getProperty("fault", "utalertresult"));
      initFrame();
      table.getSelectionModel().setSelectionMode(ListSelectionModel.
                                                 SINGLE_INTERVAL_SELECTION);
      setButtonDisplay();
      maximizeFrame();
    }
    updateTableInfo();
    comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
  }
  /**
   * Columns are looked up by their localized titles, so these keys must match TABLE_TITLE in
   * UTAlertSearchCase; JTable.getColumn throws IllegalArgumentException for a title it does not
   * find. The user id and group columns keep their default widths.
   */
  public void setColumnWidth() {
    table.getColumn(FrameCommon.getProperty("fault", "severity")).setMinWidth(
        55);
    table.getColumn(FrameCommon.getProperty("fault", "time")).setMinWidth(105);
    table.getColumn(FrameCommon.getProperty("fault", "content")).setMinWidth(
        250);
    table.getColumn(FrameCommon.getProperty("fault", "status")).setMinWidth(40);
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                            "table.uteid")).
        setMinWidth(60);
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                            "table.uthomebtsid")).setMinWidth(60);
    table.getColumn(FrameCommon.getProperty("fault", "type")).setMinWidth(80);
  }
  /**
   * super runs first so these renderers take precedence for their columns; the eid and home id
   * columns share EidCellRender.
   */
  public void setCellRender() {
    super.setCellRender();
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                            "table.uteid")).
        setCellRenderer(new EidCellRender());
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                            "table.uthomebtsid")).
        setCellRenderer(new EidCellRender());
    table.getColumn(FrameCommon.getProperty("fault", "severity")).
        setCellRenderer(new SeverityCellRender());
    table.getColumn(FrameCommon.getProperty("fault", "status"))
        .setCellRenderer(new FaultStatusCellRender());
    table.getColumn(FrameCommon.getProperty("fault", "type"))
        .setCellRenderer(new UTFaultTypeCellRender());
    table.getColumn(FrameCommon.getProperty("fault", "time")).setCellRenderer(
        new DateCellRender());
  }
  /**
   * Both observers are removed before super.dispose, so a closed frame stops reloading on model or
   * JMS notifications; a failure here is logged and dispose still goes ahead.
   */
  public void dispose() {
    try {
      FaultPolicyModel.getInstance().deleteObserver(this);
      ( (JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance(
          "JMSReceiverFactory")).getJMSReceiver("UTAlert").deleteObserver(this);
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
    }
    super.dispose();
  }
}
