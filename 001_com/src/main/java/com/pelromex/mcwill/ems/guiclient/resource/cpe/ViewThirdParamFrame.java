/*
 * Read-only dialog listing a terminal's layer-3 IP entries: MAC, fixed IP, mask, gateway and DHCP
 * flag. The constructor builds the EID field and the table, lays them out, and fetches a
 * GetUTL3ParamRsp through ConfigDataModel in qryData. It then fills the table in
 * updateTableDisplay, which must come after the query because it reads the stored response. The
 * column titles double as the keys setCellRender uses to attach the MAC and IP renderers.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpParamItem;
import com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.CustomTable;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.MACCellRender;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class ViewThirdParamFrame
    extends ConfirmFrame {
  private Object cpe = null;
  /**
   * Response from qryData; it stays null when the query fails, which keeps the table in its
   * initial state.
   */
  private GetUTL3ParamRsp UTL3ParamRsp;

  private JTextField eidTxt = null;
  private JTable thirdIpTable =null;

  /**
   * Column order must match the order of values each row gets in updateTableDisplay; setCellRender
   * repeats the same property lookups to find these columns.
   */
  private final String[] tableTitle =
      new String[] {FrameCommon.getProperty("addcpeframe", "fixip_MAC"),
                    FrameCommon.getProperty("addcpeframe", "fixip_FIXIP"),
                    FrameCommon.getProperty("addcpeframe", "mask"),
                    FrameCommon.getProperty("addcpeframe", "gateway"),
                    FrameCommon.getProperty("addcpeframe","dhcpflag")};

  public ViewThirdParamFrame(Object obj) {
    cpe = obj;
    buttonPane.remove(cancelBut);
    initComponent();
    JPanel keyPanel = new JPanel();
    keyPanel.setLayout(new BoxLayout(keyPanel, BoxLayout.Y_AXIS));

    keyPanel.add(layoutPanel());
    keyPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                        FrameCommon.getProperty("addcpeframe",
        "viewthirdparam")));
    setContentPane(keyPanel);

    setHelpFileName("resource" + File.separator + "viewthirdparam.html");
    setTitle(FrameCommon.getProperty("addcpeframe", "viewthirdparam"));
    this.setSize(500, 370);
    qryData();
    updateTableDisplay();

  }

  private void initComponent() {
    //基本属性
    eidTxt = new JTextField();
    eidTxt.setEditable(false);
    if (cpe instanceof CPE) {
      eidTxt.setText(ConvertUtil.eidToString( ( (CPE) cpe).getEid(),
                                           8));
    }
    else {
      // The TConfCpe EID is unwrapped with longValue before formatting, while the CPE branch
      // passes its value directly.
      eidTxt.setText(ConvertUtil.eidToString( ( (TConfCpe) cpe).getEid().
                                           longValue(),
                                           8));
    }

    //3层信息参数
    thirdIpTable = new CustomTable();
    NumberTableModel model = new NumberTableModel();

    // Starts with one empty row so the table has its columns before any data arrives.
    model.setDataVector(new Object[][] {new Object[0]},
                                    tableTitle);
    model.setEditable(false);

    thirdIpTable.setModel(model);

    // Must follow setModel, since getColumn looks columns up by the titles the model installs.
    setCellRender();
    LookAndFeel.installBorder(eidTxt, "Label.border");
    LookAndFeel.installColorsAndFont(eidTxt, "Label.backgruond",
                                     "Label.foreground", "Label.font");
  }

  private JPanel layoutPanel() {
    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();

    JPanel panel = new JPanel();
    panel.setLayout(gridBag);

    gc.fill = GridBagConstraints.BOTH;
    gc.weightx = 0;
    gc.insets.top = 3;
    gc.insets.left = 10;
    gc.insets.bottom = 3;

    int j = 0;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
        "eid")), 0, j, 1, gc);
    GridBagAdd.add(panel, eidTxt, 1, j++, 3, gc);

    JScrollPane jscrollPane = new JScrollPane(thirdIpTable);
    // Preferred size for the table area; the scroll pane sits in the CENTER of a BorderLayout, so
    // it takes the space left below the EID row.
    jscrollPane.setPreferredSize(new Dimension(450, 250));

    JPanel paramPanel = new JPanel();
    paramPanel.setLayout(new BorderLayout());
    paramPanel.add(panel, BorderLayout.NORTH);
    paramPanel.add(jscrollPane, BorderLayout.CENTER);
    return paramPanel;
  }

  private void updateTableDisplay() {
    // Without a response the placeholder row stays.
    if(UTL3ParamRsp == null) return;
    UTIpParamItem[] items = UTL3ParamRsp.getUTIpParamItem();

    DefaultTableModel model = (DefaultTableModel) thirdIpTable.getModel();
    // Rows are edited in the model's own data vector, so fireTableDataChanged is needed afterwards
    // for the table to repaint.
    Vector dataVect = model.getDataVector();
    dataVect.removeAllElements();
    try{
      // A null item array yields an empty table.
      for (int i = 0, num = (items == null) ? 0 : items.length; i < num; i++) {
        UTIpParamItem item = items[i];
        Vector vect = new Vector();
        // Address values are stored as Long; the MAC and IP renderers set in setCellRender format
        // them for display.
        vect.add(new Long(item.getMac()));
        vect.add(new Long(item.getIpAddress()));
        vect.add(new Long(item.getIpMask()));
        vect.add(new Long(item.getIpGateway()));
        // The flag picks a property key; for example, flag 1 looks up "cpeipdhcp_1" in the
        // addcpeframe properties.
        vect.add(FrameCommon.getNoneNullProperty("addcpeframe",
                                                 "cpeipdhcp_" +
                                                 item.getDhcpflag(), null));
        dataVect.add(vect);
      }
      model.fireTableDataChanged();
    }
    catch (Exception ex3) {
           // If building the rows fails, whatever the handler returns is added as a row so the
           // error shows in the table, and the error is logged.
           dataVect.add(ExceptionHandlerFactory.getHandler().handle(ex3));
           model.fireTableDataChanged();
           ClientConst.resourceLogger.info(ex3);
    }

  }

  private void qryData() {
    try {
      if(cpe instanceof CPE) {
        UTL3ParamRsp = ConfigDataModel.getInstance().getUTL3ParamRsp(new Long(((CPE) cpe).getEid()), new Long(((CPE) cpe).getBtsId()));
      }
      else {
        // TConfCpe values are passed as they are, while the CPE branch boxes its longs into Long
        // objects.
        UTL3ParamRsp = ConfigDataModel.getInstance().getUTL3ParamRsp( ( (TConfCpe) cpe).getEid(), ( (TConfCpe) cpe).getBtsId());
      }
    }
    catch (Exception e) {
      ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);
    }

  }

 /**
  * getColumn finds columns by identifier, so these keys must resolve to the same text as
  * tableTitle; JTable throws IllegalArgumentException when no column matches. The dhcpflag column
  * keeps the default renderer.
  */
 public void setCellRender() {
   thirdIpTable.getColumn(FrameCommon.getProperty("addcpeframe", "fixip_MAC")).
       setCellRenderer(new MACCellRender());
   thirdIpTable.getColumn(FrameCommon.getProperty("addcpeframe", "fixip_FIXIP")).
       setCellRenderer(new IPCellRender());
   thirdIpTable.getColumn(FrameCommon.getProperty("addcpeframe", "mask")).
       setCellRenderer(new IPCellRender());
   thirdIpTable.getColumn(FrameCommon.getProperty("addcpeframe", "gateway")).
       setCellRenderer(new IPCellRender());
 }

}
