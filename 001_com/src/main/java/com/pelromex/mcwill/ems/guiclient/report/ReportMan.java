/*
 * Lists report policies in a paged table and handles add, edit, delete and save actions for the
 * selected row. The constructor installs a ReportSearchCase, which creates the ReportSearchModel
 * that fills the table, and then registers the frame as an observer of the shared ReportModel.
 * When that model notifies, update re-runs the search. Edit, delete and save all start from
 * getPolicy, which rebuilds a TRtReport from the selected row, and dispose removes the observer.
 */
package com.pelromex.mcwill.ems.guiclient.report;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.report.ReportModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.guiclient.report.reportsave.ReportSaveFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.NormalCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.Component;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JTable;

/**
 * Report policy management frame: shows the report list and report policy
 * info.
 */
public class ReportMan extends SingleManFrame implements InterMainFrame {

  /**
   * Constructor
   */
  public ReportMan() {
    // set search case
    setSearchCase(new ReportSearchCase());

    // set title name
    setTitleName(FrameCommon.getProperty("report", "reportmanagement"));
    // initilize frame
    initFrame();
    // set observer
    ReportModel.getInstance().addObserver(this);
    // set Frame Id
    setType(1);
    // set button tool tip text
    buttonDisplay.setToolTipText(FrameCommon.getProperty("reportdemoframe",
        "reportSaveTitle"));

    // set size
    this.setSize(620, 600);
  }

  /**
   * add one report policy
   */
  public void addOneData() {
    // The edit frame opens with its default settings: no data type and no policy are passed in,
    // unlike updateOneData.
    EditReportFrame editReportFrame = new EditReportFrame();
    editReportFrame.actionEvent();
  }

  /**
   * update one report policy information
   */
  public void updateOneData() {
    EditReportFrame editReportFrame = new EditReportFrame();
    // Sets data type 1 and hands over the selected row as a TRtReport before the same edit frame
    // opens.
    editReportFrame.setDataType(1);
    editReportFrame.setPolicy(this.getPolicy());
    editReportFrame.actionEvent();
  }

  /**
   * delete user selected report policy on the db server
   */
  public void deleteOneData() {
    try {
      // Deletes by the selected row's id alone; a failure is logged and shown instead of thrown,
      // and the table is not refreshed here, only through update.
      ReportModel.getInstance().deleteReport(this.getPolicy().getId());
    }
    catch (Exception ee) {
      // show exception
      ClientConst.logger.info(ee);
      ExceptionHandler.handleException(ee);
    }
  }

  /**
   * open the report save frame for the selected report policy
   */
  public void displayOneData() {
    // Like the other row actions, this needs a selected row because getPolicy reads it.
    new ReportSaveFrame(this.getPolicy()).actionEvent();
  }

  /**
   * update data
   */
  public void update(Observable o, Object arg) {
    // Notifications from any other Observable are ignored; a ReportModel change reloads the search
    // before the table view is refreshed.
    if (o instanceof ReportModel) {
      searchModel.search();
      updateTableInfo();
    }
  }

  /**
   * set search case
   * 
   * @param sc
   */
  public void setSearchCase(SearchCase sc) {
    // Replacing the case also replaces the search model, then refreshes the table and shows the
    // rows per page in the page-size combo as text.
    searchCase = sc;
    searchModel = new ReportSearchModel(searchCase);

    updateTableInfo();
    comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
  }

  public TRtReport getPolicy() {
    // A row must be selected: with none, getSelectedRow returns -1 and the dataVector lookup
    // throws.
    int row = table.getSelectedRow();

    TRtReport report = new TRtReport();

    // This row holds the full record, not the six displayed columns. Positions 0 to 9 map to id,
    // report property, name, object property, time policy, start day, end day, description, time
    // and user id. A null position leaves that field unset.
    Vector vec = (Vector) dataVector.get(row);

    if ((Long) vec.get(0) != null) {
      report.setId((Long) vec.get(0));
    }
    if (vec.get(1) != null) {
      report.setReportProp((Integer) vec.get(1));
    }
    if (vec.get(2) != null) {
      report.setName((String) vec.get(2));
    }
    if (vec.get(3) != null) {
      report.setObjectProp((Integer) vec.get(3));
    }
    if (vec.get(4) != null) {
      report.setTimePolicy((Integer) vec.get(4));
    }
    if (vec.get(5) != null) {
      report.setStartDay((Long) vec.get(5));
    }
    if (vec.get(6) != null) {
      report.setEndDay((Long) vec.get(6));
    }
    if (vec.get(7) != null) {
      report.setDescription((String) vec.get(7));
    }
    if (vec.get(8) != null) {
      report.setTime((Long) vec.get(8));
    }

    if (vec.get(9) != null) {
      report.setUserId((Long) vec.get(9));
    }

    return report;
  }

  public void dispose() {
    super.dispose();
    // Deregisters so the shared ReportModel stops notifying this closed frame.
    ReportModel.getInstance().deleteObserver(this);
  }

  /**
   * set cell rendering
   */
  public void setCellRender() {
    super.setCellRender();
    // Columns are found by their localized titles, so these keys must match the titles
    // ReportSearchCase builds, or getColumn throws.
    table.getColumn(FrameCommon.getProperty("report", "customedtime"))
        .setCellRenderer(new DateCellRender());

    table.getColumn(FrameCommon.getProperty("report", "objectproperty"))
        .setCellRenderer(new NormalCellRender() {

          public Component getTableCellRendererComponent(JTable table,
              Object value, boolean isSelected, boolean hasFocus, int row,
              int column) {

            // Code 0 shows the t_submap_1 label, 1 shows t_submap_0 and 2 shows selectut; any
            // other code renders an empty cell.
            String tempString = "";
            if ((value).equals(new Integer(0))) {
              tempString = FrameCommon.getProperty("addsubmapframe",
                  "t_submap_1");
            }
            if ((value).equals(new Integer(1))) {
              tempString = FrameCommon.getProperty("addsubmapframe",
                  "t_submap_0");
            }
            if ((value).equals(new Integer(2))) {
              tempString = FrameCommon.getProperty("report", "selectut");
            }

            return super.getTableCellRendererComponent(table, tempString,
                isSelected, hasFocus, row, column);
          }
        });

    table.getColumn(FrameCommon.getProperty("report", "timepolicy"))
        .setCellRenderer(new NormalCellRender() {

          public Component getTableCellRendererComponent(JTable table,
              Object value, boolean isSelected, boolean hasFocus, int row,
              int column) {

            String tempString = "";
            // Code 4 shows the nonperiod and title labels joined; every other code is turned into
            // text by PerfConst.getPolicyOne.
            if ((value).equals(new Integer(4))) {
              tempString = FrameCommon.getProperty("report", "nonperiod")
                  + FrameCommon.getProperty("report", "title");
            }
            else {
              tempString = PerfConst.getPolicyOne((Integer) value);
            }

            return super.getTableCellRendererComponent(table, tempString,
                isSelected, hasFocus, row, column);
          }
        });

  }

}
