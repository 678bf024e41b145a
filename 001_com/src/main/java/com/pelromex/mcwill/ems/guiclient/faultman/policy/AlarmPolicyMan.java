/*
 * Shows all alarm policies in a table through AlarmPolicySearchCase, and opens
 * AlarmPolicyEditFrame to add, edit or view one. While open, the frame observes FaultPolicyModel
 * and reruns the search whenever a notification carries an AlarmDef. dispose stops the observing.
 * Edit, view and delete act on the full policy fetched for the selected row.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.policy;

import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

/**
 *告警缺省设置界面
 *
 */

public class AlarmPolicyMan extends SingleManFrame implements InterMainFrame {
  
 public AlarmPolicyMan() {
    setSearchCase(new AlarmPolicySearchCase());
    FaultPolicyModel.getInstance().addObserver(this);
    initFrame();
    setType(1);
    setTitleName(FrameCommon.getProperty("faultpolicy", "alarmpolicy.mantitle"));
    setSize(620,600);
  }

 public void deleteOneData() {
    try {
      AlarmDef policy = getSelectedAlarmDef();
      FaultPolicyModel.getInstance().deleteAlarmPolicy(policy);
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Column 0 of each row holds the AlarmDef that AlarmPolicySearchCase placed there, and its major
   * type and ID fetch the full record. On any error, including no selected row, a message is shown
   * and null is returned.
   */
  private AlarmDef getSelectedAlarmDef() {
    try {
      AlarmDef tmp = (AlarmDef)((java.util.Vector)dataVector.get(table.getSelectedRow())).get
          (0);
      return FaultPolicyModel.getInstance().getFullAlarmPolicy(tmp.getMajorEntityType(),tmp.getAlarmID());
    }
    catch (Exception ex) {
      new MessageFrame().setMessage(0,ex.toString());
      ClientConst.faultLogger.info(ex);
    }

    return null;
  }

  public void update(Observable o, Object arg) {
    // Notifications about other object types are ignored.
    if (((ObserverArg)arg).getObj() instanceof AlarmDef) {
      searchModel.search();
      updateTableInfo();
      return;
    }
  }

  public void addOneData() {
    AlarmPolicyEditFrame add = new AlarmPolicyEditFrame();
    add.actionEvent();
  }

  public void updateOneData() {
    AlarmPolicyEditFrame update = new AlarmPolicyEditFrame();
    
    // Edit mode locks the type and ID before the selected policy is loaded.
    update.setDataType(1);
    update.setPolicy(getSelectedAlarmDef());
    update.actionEvent();
  }

  public void displayOneData() {
    AlarmPolicyEditFrame display = new AlarmPolicyEditFrame();

    display.setDataType(2);
    display.setPolicy(getSelectedAlarmDef());
    display.actionEvent();
  }
  
  public void dispose() {
    FaultPolicyModel.getInstance().deleteObserver(this);
    super.dispose();
  }
}
