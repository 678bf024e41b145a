/*
 * Read-only dialog that shows a terminal's EID and its run time in seconds. The constructor takes
 * the EID and BTS id from either a CPE or a TConfCpe, builds and lays out the two non-editable
 * fields, then queries the run time once through ConfigDataModel. Only the confirm button is left
 * in the button pane.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ViewRunTimeFrame extends ConfirmFrame {
  private Object cpe = null;
  private long eid = 0L;
  private long btsId = 0L;

  private JTextField cpeEID = null;
  private UnitTextPanel runTimeText = null;

  public ViewRunTimeFrame(Object obj) {
    buttonPane.remove(cancelBut);
    buttonPane.remove(helpButton);

    cpe = obj;
    // Any object that is not a CPE is cast to TConfCpe, so other types fail here with a
    // ClassCastException.
    if (cpe instanceof CPE) {
      eid = ((CPE)cpe).getEid();
      btsId = ((CPE)cpe).getBtsId();
    }
    else {
      eid = ((TConfCpe)cpe).getEid();
      btsId = ((TConfCpe)cpe).getBtsId();
    }

    // initComponent must run before layoutPanel and the setText call below, because both use the
    // fields it creates.
    initComponent();
    layoutPanel();

    setTitle(FrameCommon.getProperty("addcpeframe", "viewRunTime"));
    setSize(400, 150);

    cpeEID.setText(ConvertUtil.eidToString(eid, 8));
    qryData();
  }

  private void initComponent() {
    //基本属性
    cpeEID = new JTextField();
    cpeEID.setEditable(false);

    //基本信息
    runTimeText = new UnitTextPanel();
    runTimeText.setUnit(FrameCommon.getProperty("all", "second")); //秒

    runTimeText.getTextField().setEditable(false);
  }

  private void layoutPanel() {
    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();

    JPanel panel = new JPanel();
    panel.setLayout(gridBag);
    panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                     FrameCommon.getProperty("addcpeframe",
        "RunTime")));

    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 0;
    gc.insets.top = 3;
    gc.insets.left = 10;
    gc.insets.bottom = 3;

    int j = 0;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
        "eid")), 0, j, 1, gc);
    // j++ moves to the next grid row after the EID field, so the run time goes to row 1; each
    // value spans three columns.
    GridBagAdd.add(panel, cpeEID, 1, j++, 3, gc);
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
        "RunTime")), 0, j, 1, gc);
    GridBagAdd.add(panel, runTimeText, 1, j++, 3, gc);

    setContentPane(panel);
  }

  private void qryData() {
    try {
      GetUTRunTimeRsp getUTRunTimeRsp = ConfigDataModel.getInstance().
          getUTRunTimeRsp(new Long(eid), new Long(btsId));
      // A null response shows 0 rather than leaving the field blank.
      if (getUTRunTimeRsp != null) {
        runTimeText.getTextField().setText(getUTRunTimeRsp.getRuntime() + "");
      }
      else {
        runTimeText.getTextField().setText("0");
      }
    }

    catch (Exception e) {
      // On failure the error is logged and passed to ExceptionHandler, and the run time field
      // stays empty.
      ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);
    }

  }

}
