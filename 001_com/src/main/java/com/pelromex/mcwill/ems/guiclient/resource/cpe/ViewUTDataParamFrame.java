/*
 * Condition dialog that starts a periodic real-data task for one terminal. The user picks an
 * interval, and okButtonAction asks addRealDataTask to create a temporary JMS topic, attach an
 * observer, and register a RealNotice carrying the request message through MBeanAdaptor. A return
 * of 0 leads to showUTData; any other code is shown as a message and the JMS creator is stopped.
 * In this class getUTDataFrame and getRequestMessage return null and showUTData does nothing, so
 * the observer, message and display come from whatever overrides them.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observer;

import javax.management.MBeanException;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ViewUTDataParamFrame extends ConditionFrame {

  // 任务间隔(秒)
  public final static int[] intervalArray = new int[] {
      5, 10, 30, 60, 120, 300};
  protected JTextField cpeEID;
  protected JComboBox intervalCombo;
  protected Object selectCPE;
  /**
   * Holds the chosen seconds before the request, then the value returned by setNotice after it.
   */
  protected long interval;
  protected Message message;
  protected String tempTopicName;
  TempJMSCreator tempJMSCreator;
  APLogger logger = APLoggerFactory.getInstance().getLogger("client", 10);

  public ViewUTDataParamFrame(Object cpe) {
    selectCPE = cpe;
    String eidStr = "";
    if (selectCPE instanceof CPE) {
      eidStr = ( ( (CPE)selectCPE).getDisplayValue());
    }
    else {
      eidStr = (ConvertUtil.eidToString( ( (TConfCpe)selectCPE).getEid(),
                                         8));
    }
    // cpeEID is assigned only in initConditionPanel, so that method must have run before this
    // line.
    cpeEID.setText(eidStr);
    setSize(400, 150);

  }

  public void initConditionPanel() {
    conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("perfmanview", "paramdata.intervalborder")));
    GridBagLayout gridBag = new GridBagLayout();
    conditionPanel.setLayout(gridBag);
    GridBagConstraints gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.BOTH;
    gc.weightx = 0;
    gc.insets.top = 3;
    gc.insets.left = 10;
    gc.insets.bottom = 3;

    JLabel eidLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "eid"));
    cpeEID = new JTextField();
    cpeEID.setEditable(false);

    //任务间隔
    JLabel intervalLabel = new JLabel(FrameCommon.getProperty("perfmanview", "paramselect.intervalue"));
    intervalCombo = new JComboBox();
    for (int i = 0; i < intervalArray.length; i++) {
      intervalCombo.addItem(Integer.toString(intervalArray[i]));
    }

    int j = 0;
    GridBagAdd.add(conditionPanel, eidLabel, 0, j, 1, gc);
    GridBagAdd.add(conditionPanel, cpeEID, 1, j++, 3, gc);
    GridBagAdd.add(conditionPanel, intervalLabel, 0, j, 1, gc);
    // The interval combo spans five columns, the EID field three.
    GridBagAdd.add(conditionPanel, intervalCombo, 1, j++, 5, gc);
  }

  public void resetButtonAction() {

  }

  /**
   * ok button actionevent
   */
  public void okButtonAction() {
    int flag = 0;
    // Index 2, for example, gives 30 seconds.
    interval = this.intervalArray[intervalCombo.getSelectedIndex()];
    Observer dataFrame = getUTDataFrame();
    flag = this.addRealDataTask(dataFrame);
    if (flag == 0) {
      showUTData(dataFrame);
    }
    else {
      MessageFrame frame = new MessageFrame();
      String exceptionValue = "";
      // Positive codes map to property keys by suffix; for example, 9 reads
      // "realviewchart.cpeErrorInfo9".
      if (flag > 0) {
        exceptionValue = FrameCommon.getProperty("perfmanview",
            "realviewchart.cpeErrorInfo" + flag) + "";
        frame.setMessage(0, exceptionValue);

      }
      else {
        exceptionValue = FrameCommon.getProperty("perfmanview",
            "realviewchart.norequestmsg") + "";
        frame.setMessage(0, exceptionValue);
      }
      // Stops the creator made in addRealDataTask and removes its observers, so no further data
      // reaches the view.
      if (tempJMSCreator != null) {
        tempJMSCreator.stop();
        tempJMSCreator.deleteObservers();
      }
    }

  }

  /**
   * return the view of the frame
   * @return Observer
   */
  public Observer getUTDataFrame() {
    return null;
  }

  /**
   * show the UT data
   * @param observer Observer to be notified
   */
  public void showUTData(Observer observer) {
  }

  /**
   * request for dataparam
   * @param observer Observer
   * @return int 0 on success, otherwise an error code
   */
  public int addRealDataTask(Observer observer) {

    //get the message to be sent
    try {
      // If building the message fails, the method returns 7 before any JMS objects are created.
      message = getRequestMessage();
    }
    catch (Exception ex) {
      ClientConst.resourceLogger.info(ex);
      return 7;
    }

    //get JMSCreator,and attach the observer
    try {
      tempJMSCreator = new TempJMSCreator();
      // Code 8 means init failed and 9 means it gave no topic name; the observer is attached only
      // once a topic name exists.
      if (tempJMSCreator.init()) {
        tempTopicName = tempJMSCreator.getTempTopicName();
        if (tempTopicName == null) {
          return 9;
        }
        tempJMSCreator.addObserver(observer);
      }
      else {
        return 8;
      }

      //new RealNotice,set the message and tempTopicName,interval
      RealNotice realNotice = new RealNotice();
      realNotice.setContent(message);
      // Converts seconds to milliseconds: 30 becomes 30000.
      realNotice.setInterval(new Long(interval * 1000));
      realNotice.setTempTopicName(tempTopicName);
      realNotice.setAct("start");

      //get the RealDataNotice proxy,and call setNotice method
      RealDataNotice realDataNotice = new RealDataNotice();
      String[] signature =
          new String[] {
          "com.pelromex.mcwill.ems.fe.realdata.RealNotice"};
      Object[] params = new Object[] {
          realNotice};
      // An MBeanException from this call returns 10; any other exception in this block returns 11.
      Long rtnInter = (Long) MBeanAdaptor.getMBeanAdaptor().
          invoke(realDataNotice, "setNotice", params, signature);
      interval = rtnInter.longValue();
    }
    //if the start/update task is failed ,this maybe happened.
    catch (MBeanException ex2) {
      ClientConst.resourceLogger.info(ex2);
      return 10;
    }
    catch (Exception ex3) {
      ClientConst.resourceLogger.info(ex3);
      return 11;
    }

    return 0;
  }

  /**
   * return the outward message
   * @return Message
   */
  public Message getRequestMessage() {
    return null;
  }

  /**
   * Pressing Enter acts like the OK button.
   */
  public void enterAction() {

    this.okButtonAction();
  }

}
