/*
 * Shows the results of a record query as a read-only paged table. The search case passed in drives
 * the paging frame this class extends. All four data buttons are hidden, and the four data
 * operations do nothing, so a double click on a row has no effect. A blue label above the table
 * names the selected network element and the parameter table. The remaining fields only hold
 * values that other code sets and reads.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.recordquery;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.Color;

import javax.swing.JLabel;

public class RealRecordResultFrame
    extends SingleManFrame implements
    InterMainFrame {

  private String startTime = "";
  private String endTime = "";
  private Object net = new Object();

  private int entityType = 1;

  private TableItem tableItem;

  private ParamItem paramItem;

  public JLabel tableTitle = new JLabel();

  public RealRecordResultFrame(RealDataSearchCase rdsc) {
    // The search case must be set before initFrame, because initFrame reads the search model and
    // the column titles it provides.
    this.setSearchCase(rdsc);
    this.setTitleName(FrameCommon.getProperty("perfdataquery",
                                              "recordqueryresultframe.title"));
    this.buttonAdd.setVisible(false);
    this.buttonDelete.setVisible(false);
    this.buttonDisplay.setVisible(false);
    this.buttonEdit.setVisible(false);
    this.initFrame();

    String blank = "";
    // The selected entity must be an IElement or the cast throws. The text is the net-name
    // caption, ':', the element's display value, two spaces, the table caption, ':', and the
    // parameter table's string form.
    String tableTitleMsg =
        FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn") +
        ":" +
        ( (IElement) rdsc.getParamTableItem().getSelectEntity()).
        getDisplayValue() +
        "  " + FrameCommon.getProperty("multistatic",
                                        "multistatic.tableNamecolumn") + ":" +
        rdsc.getParamTableItem().paramTabel.toString();
    tableTitle.setText(tableTitleMsg);
    tableTitle.setForeground(Color.BLUE);

    // Added after initFrame, so it sits to the right of the paging label in the toolbar.
    this.toolbar.add(tableTitle);
        // Any type other than 1 hides the add button. It is already hidden above, so it stays
        // hidden.
        this.setType(0);

    // Replaces the 560 by 420 size that initFrame sets.
    this.setSize(620, 600);
  }



  public void addOneData() {

  }

  public void updateOneData() {

  }

  public void deleteOneData() {

  }

  public void displayOneData() {

  }


  public void setTableItem(TableItem tableItemValue) {
    tableItem = tableItemValue;
  }

  public TableItem getTableItem() {
    return tableItem;
  }

  public void setParamItem(ParamItem paramItemValue) {
    paramItem = paramItemValue;
  }

  public ParamItem getParamItem() {
    return paramItem;
  }

  public void setStartTime(String startTimeValue) {
    startTime = startTimeValue;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setEndTime(String endTimeValue) {
    endTime = endTimeValue;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEntityObject(Object entityObject) {
    net = entityObject;
  }

  public Object getEntityObject() {
    return net;
  }


  public void setEntityType(int entityTypeValue) {
    entityType = entityTypeValue;
  }

  public int getEntityType() {
    return entityType;
  }
}
