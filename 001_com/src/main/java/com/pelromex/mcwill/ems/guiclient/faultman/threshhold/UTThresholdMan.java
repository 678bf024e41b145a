/*
 * Management window that lists threshold rows (TFlUttypeThreshold) in a paged table and offers
 * add, modify, delete and view actions. The paging query and column layout come from
 * UTThresholdSearchCase and UTThresholdSearchModel, which are installed together through
 * setSearchCase. Modify and view rebuild a TFlUttypeThreshold from the selected raw row via
 * getPolicy and open it in UTThresholdEditFrame. The window observes FaultPolicyModel so that
 * threshold changes re-run the search, and dispose must run to stop those notifications.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.CompareTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.UnitCellRenderer;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

import javax.swing.JLabel;

public class UTThresholdMan extends SingleManFrame implements InterMainFrame{
  /**
   * Order clause paired with sortableColumns: table column 3, the severity header in
   * UTThresholdSearchCase, sorts by a.Severity.
   */
  String[] sOrderBy = new String[] {
      " order by a.Severity " };
  int[] sortableColumns = new int[]{3};
  final SortManager sort;

  public UTThresholdMan() {
    super();
    // Must run before the sort manager is built, because the sort manager reads searchCase's
    // condition SQL.
    this.setSearchCase(new UTThresholdSearchCase());
    this.setTitleName(FrameCommon.getProperty("faultpolicy", "utthreshold.mantitle"));
    initFrame();
    // Built after initFrame and setSearchCase, using the table and the search case's condition
    // SQL.
    sort = new SortManager(table,this,searchCase.getConditionSQL(),sortableColumns,sOrderBy);

    // Registers for model changes; see update and dispose.
    FaultPolicyModel.getInstance().addObserver(this);
    this.setType(1);
    this.setSize(620,600);
  }

  /**添加*/
  public void addOneData(){
    UTThresholdEditFrame one = new UTThresholdEditFrame();
    one.actionEvent();
  }

  /**修改*/
  public void updateOneData(){
    UTThresholdEditFrame one = new UTThresholdEditFrame();
    one.setDataType(1);
    one.setThreshold(getPolicy());
    one.actionEvent();
    // The unit text is taken from how column 6 is rendered, not from the raw row: the cell
    // renderer component for the selected cell is fetched and its JLabel text is passed on. Column
    // 6 holds the "a,b" string built in UTThresholdSearchModel.
    one.setUnit(((JLabel)table.getCellRenderer(table.getSelectedRow(),6).getTableCellRendererComponent(table,table.getValueAt(table.getSelectedRow(),6),true,false,table.getSelectedRow(),6)).getText());
  }

  /**删除*/
  public void deleteOneData(){
    try {
      // Deletes by the selected row's id, using the same type code 11 that UTThresholdSearchCase
      // passes to getRecordCount. A failure is logged and shown, and the table is not touched;
      // refreshing happens only through update.
      FaultPolicyModel.getInstance().deleteObject(getPolicy().getId(),11);
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }
  /**查看详细*/
  public void displayOneData(){
    UTThresholdEditFrame one = new UTThresholdEditFrame();
    one.setDataType(2);
    one.setThreshold(getPolicy());
    one.actionEvent();
    one.setUnit(((JLabel)table.getCellRenderer(table.getSelectedRow(),6).getTableCellRendererComponent(table,table.getValueAt(table.getSelectedRow(),6),true,false,table.getSelectedRow(),6)).getText());
  }

  public void update(Observable ob, Object obj) {
    if (ob instanceof FaultPolicyModel) {
      ObserverArg oa = (ObserverArg) obj;
      // Refreshes for a threshold object, or for a Long when the operator type is 1; every other
      // notification from the model is ignored.
      if (oa.getObj() instanceof TFlUttypeThreshold || ((oa.getObj() instanceof Long) && oa.getOpreatorType() == 1)) {
        searchModel.search();
        updateTableInfo();
      }
    }
  }

  public void setSearchCase(SearchCase searchCase) {
    this.searchCase = searchCase;
    // Replacing the search case also replaces the search model, so the two stay paired; the
    // page-size combo then shows the model's rows per page.
    searchModel = new UTThresholdSearchModel(searchCase);
    updateTableInfo();
    this.comboxPageCount.setSelectedItem(searchModel.getRowOfPage() +
                                         "");
  }

  /**
   * Requires a selected row: with none, getSelectedRow returns -1 and dataVector.get fails. Reads
   * the raw query row by field position (0 id, 2 table, 3 param, 4 severity, 5 compare type, 6
   * value, 13 interval), not by display column; a null field leaves the new object's default.
   */
  public TFlUttypeThreshold getPolicy(){
    int index = table.getSelectedRow();
    TFlUttypeThreshold one = new TFlUttypeThreshold();
    Vector v = (Vector)dataVector.get(index);
    if((Long)v.get(0)!= null)
      one.setId((Long)v.get(0));
    if((Long)v.get(2)!= null)
      one.setTableId((Long)v.get(2));
    if((Long)v.get(3)!= null)
      one.setParamId((Long)v.get(3));
    if(v.get(4)!=null)
      one.setSeverity((Long)v.get(4));
    if(v.get(5) !=null)
      one.setCompareType((Long)v.get(5));
    if(v.get(6) !=null)
      one.setValue((Double)v.get(6));
    if(v.get(13) !=null)
      one.setPfInterval((Integer)v.get(13));
    return one;
  }

  public void dispose(){
    super.dispose();
    // Without this the singleton model keeps a reference to the closed window and keeps calling
    // update on it.
    FaultPolicyModel.getInstance().deleteObserver(this);
  }

  public void setCellRender() {
    super.setCellRender();
    // Columns are found by header text, so these property keys must match the ones used for
    // TABLE_TITLE in UTThresholdSearchCase.
    this.table.getColumn(FrameCommon.getProperty("fault","severity")).setCellRenderer(new SeverityCellRender());
    this.table.getColumn(FrameCommon.getProperty("faultpolicy","threshold.comparetype")).setCellRenderer(new CompareTypeCellRender());
    this.table.getColumn(FrameCommon.getProperty("all","unit")).setCellRenderer(new UnitCellRenderer());
  }

}
