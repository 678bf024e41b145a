/*
 * Shows a read-only two-column table that pairs each BTS in elements with the text ResultParser
 * gives for its status in resultList, matched by index. Results come in through setResult or the
 * three-argument constructor and are rendered at once. As an Observer, the frame also queues
 * RequestResponse objects from JMS messages and replays them over resultList on each refresh,
 * matching them by transaction id. Unlike ConfigResultFrame, it does not subscribe itself to any
 * receiver.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * 功能描述: 基于事件模型。
 */
public class ConfigRestrictResultFrame extends ConfirmFrame implements Observer {
  /**
   * Same code as ConfigResultFrame.T_RESTRICTED; setType turns it into the title key r_type_42.
   */
  public static int T_RESTRICTED = 42;

  private JTable table;

  // 标题名
  private static String title[] = {
      FrameCommon.getProperty("confframe", "result_bts"),
      FrameCommon.getProperty("confframe", "result_status") };

  private ArrayList resultList;

  /**
   * Holds no transaction id: the results come final through setResult, so a response that
   * arrives matches no row and is skipped.
   */
  private ArrayList transList = new ArrayList();

  private ArrayList elements;

  // 收到的JMS 消息
  private Vector msgList = new Vector();

  public static final Integer CONFIG_RUNNING = new Integer(-3);

  private DefaultTableModel model = new DefaultTableModel() {
    public boolean isCellEditable(int arg0, int arg1) {
      return false;
    }
  };

  public ConfigRestrictResultFrame() {
    super();

    resultList = new ArrayList();
    // The default constructor drops the cancel button and hides help; the three-argument
    // constructor keeps both.
    buttonPane.remove(cancelBut);

    table = new JTable();
    JScrollPane jsp = new JScrollPane(table);
    table.setModel(model);
    helpButton.setVisible(false);

    this.setContentPane(jsp);
    this.setSize(400, 300);
  }

  public void setType(int type) {
    String key = "r_type_" + type;
    String tempTitle = FrameCommon.getNoneNullProperty("confframe", key, null);
    setTitle(tempTitle);
  }

  public void setElements(ArrayList list) {
    elements = list;
  }

  /**
   * setElements must come first: the refresh reads elements, and a null list fails into the logged
   * catch with the table left as it was.
   */
  public void setResult(ArrayList result) {
    resultList = result;
    this.updateTableInfo();
  }

  public ConfigRestrictResultFrame(int type, ArrayList _result,
      ArrayList _element) {
    super();

    resultList = _result;
    // 初始化标题
    String key = "r_type_" + type;
    String tempTitle = FrameCommon.getNoneNullProperty("confframe", key, null);
    setTitle(tempTitle);

    elements = _element;
    table = new JTable();
    JScrollPane jsp = new JScrollPane(table);
    table.setModel(model);

    this.updateTableInfo();
    this.setContentPane(jsp);
    this.setSize(400, 300);
  }

  /**
   * 合并收到的消息后刷新表格
   */
  synchronized private void updateTableInfo() {
    try {
      // A null resultList makes this synchronized block throw, which ends in the catch. The table
      // is replaced only after every row is built, so any failure leaves the previous contents.
      synchronized (resultList) {
        this.updateResultList();

        Object[][] value = new Object[elements.size()][];

        for (int i = 0; i < elements.size(); i++) {
          value[i] = new Object[2];

          // resultList needs at least as many Integer entries as there are elements; a shorter
          // list fails in the same way.
          int status = ((Integer) resultList.get(i)).intValue();

          BTS bts = (BTS) elements.get(i);
          value[i][0] = bts.getDisplayValue();
          value[i][1] = ResultParser.parseResult(status);
        }

        model.setDataVector(value, title);
        model.fireTableDataChanged();
      }
    } catch (Exception e) {
      ClientConst.configLogger.info(e);
    }
  }

  // 合并收到的Jms 消息
  private void updateResultList() {
    if (resultList == null) {
      return;
    }

    for (int i = 0; i < msgList.size(); i++) {
      RequestResponse response = (RequestResponse) msgList.get(i);

      Integer tempId = new Integer(response.getTransid());
      // 验证transId 是否属于此frame发送
      if (transList.contains(tempId)) {
        int index = transList.indexOf(tempId);

        int result = response.getRspResult();
        // For example, rspResult 1 with btsErrorCode 7 stores 7, while rspResult 1 with code 0
        // stores 1.
        if (result == 1) { // 结果为1时若有基站错误码则以错误码为准
          int btsErrorCode = response.getBtsErrorCode();
          if (btsErrorCode != 0) {
            result = btsErrorCode;
          }
        }

        // Messages are replayed in arrival order, so the last response for a transaction id
        // decides its row.
        resultList.set(index, new Integer(result));
      }
    }
  }

  /**
   * 收到JMS 消息时刷新结果
   */
  public void update(Observable o, Object arg) {
    if (!(arg instanceof ObjectMessage)) {
      return;
    }

    // 从JMS消息发来的消息
    try {
      ObjectMessage objMsg = (ObjectMessage) arg;
      Object obj = objMsg.getObject();
      if (obj instanceof RequestResponse) {
        // Every message stays in msgList and is merged again on each later refresh.
        msgList.add(objMsg.getObject());
        this.updateTableInfo();
      }
    } catch (Exception e) {
      ClientConst.configLogger.info(e);
    }
  }

}
