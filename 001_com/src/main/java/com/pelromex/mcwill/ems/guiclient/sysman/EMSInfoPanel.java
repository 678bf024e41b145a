/*
 * Holds the form for EMS settings and SHLR connection settings in two titled panels, one above the
 * other. Every text field gets a FormatDocument that limits its characters and length, and the
 * calculation-result combo is filled from five property entries. setInfo copies an EmsInfo into
 * the fields, with a null record clearing them. checkInfo reports the first empty field and moves
 * focus there. getInfo parses the fields back into a new EmsInfo, so it should only be called
 * after checkInfo has returned true.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EMSInfoPanel extends JPanel {
  private JTextField emsId, netWorkId, serverName, emsCode,
      maxGroupConfigNum, maxNMSNum;
  // 以下为关于shlr的信息
  private JIPField SHLRIP;
  private JTextField SHLRPort, SHLRCode;
  private JPanel shlrPanel, emsPanel;
  private JComboBox calResult;

  public EMSInfoPanel() {
    initComponent();
  }

  private void initComponent() {
    emsId = new JTextField();
    netWorkId = new JTextField();
    serverName = new JTextField();
    emsCode = new JTextField();
    maxGroupConfigNum = new JTextField();
    maxNMSNum = new JTextField();

    SHLRIP = new JIPField();
    SHLRPort = new JTextField();
    SHLRCode = new JTextField();

    // emsId takes at most 8 hex digits, so its value always fits in a long when getInfo parses it
    // in base 16.
    FormatDocument myDoc = new FormatDocument("[0-9a-fA-F]*");
    myDoc.setMaxLen(8);
    emsId.setDocument(myDoc);

    myDoc = new FormatDocument("[0-9a-zA-Z]*");
    myDoc.setMaxLen(16);
    netWorkId.setDocument(myDoc);

    // serverName accepts any character except a double quote, up to 16 characters.
    myDoc = new FormatDocument("[^\"]*");
    myDoc.setMaxLen(16);
    serverName.setDocument(myDoc);

    // emsCode accepts up to five digits and a value no higher than 65535.
    myDoc = new FormatDocument("[0-9]*");
    myDoc.setMaxLen(5);
    myDoc.setMaxValue(65535L);
    emsCode.setDocument(myDoc);

    myDoc = new FormatDocument("[0-9]*");
    myDoc.setMaxLen(5);

    myDoc = new FormatDocument("[0-9]*");
    myDoc.setMaxLen(5);
    maxGroupConfigNum.setDocument(myDoc);

    myDoc = new FormatDocument("[0-9]*");
    myDoc.setMaxLen(5);
    maxNMSNum.setDocument(myDoc);

    myDoc = new FormatDocument("[0-9]*");
    myDoc.setMaxLen(5);
    SHLRPort.setDocument(myDoc);

    myDoc = new FormatDocument("[0-9]*");
    myDoc.setMaxLen(5);
    SHLRCode.setDocument(myDoc);

    // The combo gets one entry for each of the five property keys calresult_0 to calresult_4, so
    // valid selection indices run from 0 to 4.
    calResult = new JComboBox();
    for (int i = 0; i < 5; i++) {
      calResult.addItem(FrameCommon.getNoneNullProperty("systemversionframe",
          "calresult_" + i, null));
    }
    calResult.setSelectedIndex(0);

    // These calls must come before the add calls below, because they create emsPanel and
    // shlrPanel.
    layoutPane();
    layoutSHLR();

    setLayout(new BorderLayout());
    add(emsPanel, BorderLayout.NORTH);
    add(shlrPanel, BorderLayout.CENTER);
  }

  /**
   * Lays out emsPanel only; the SHLR fields are placed in shlrPanel by layoutSHLR.
   */
  private void layoutPane() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    emsPanel = new JPanel();
    emsPanel.setLayout(gbl);
    emsPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("systemversionframe", "emsbordertitle")));

    // All rows share these constraints; only the row position passed to GridBagAdd changes from
    // one row to the next.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 0;
    gbc.insets.top = 3;
    gbc.insets.left = 10;
    gbc.insets.bottom = 3;

    // 加上emsId
    int yPos = 0;
    JLabel emsIdLable = new JLabel(FrameCommon.getProperty("systemversionframe",
          "emsId"));
    GridBagAdd.add(emsPanel, emsIdLable, 0, yPos, 1, gbc);
    GridBagAdd.add(emsPanel, emsId, 1, yPos, 3, gbc);
    // 加上networkId
    yPos++;
    JLabel netWorkIdLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "netWorkId"));
    GridBagAdd.add(emsPanel, netWorkIdLable, 0, yPos, 1, gbc);
    GridBagAdd.add(emsPanel, netWorkId, 1, yPos, 3, gbc);
    // 加上serverName
    yPos++;
    JLabel serverNameLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "serverName"));
    GridBagAdd.add(emsPanel, serverNameLable, 0, yPos, 1, gbc);
    GridBagAdd.add(emsPanel, serverName, 1, yPos, 3, gbc);
    // 加上emscode
    yPos++;
    JLabel emsCodeLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "emsCode"));
    GridBagAdd.add(emsPanel, emsCodeLable, 0, yPos, 1, gbc);
    GridBagAdd.add(emsPanel, emsCode, 1, yPos, 3, gbc);
    // 加上maxGroupConfigNum
    yPos++;
    JLabel maxGroupConfigLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "maxGroupConfigNum"));
    GridBagAdd.add(emsPanel, maxGroupConfigLable, 0, yPos, 1, gbc);
    GridBagAdd.add(emsPanel, maxGroupConfigNum, 1, yPos, 3, gbc);
    // 加上maxNMSNum
    yPos++;
    JLabel maxNMSNumLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "maxNMSNum"));
    GridBagAdd.add(emsPanel, maxNMSNumLable, 0, yPos, 1, gbc);
    GridBagAdd.add(emsPanel, maxNMSNum, 1, yPos, 3, gbc);
    // 加上calResult
    yPos++;
    JLabel calResultLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "calresult"));
    GridBagAdd.add(emsPanel, calResultLable, 0, yPos, 1, gbc);
    GridBagAdd.add(emsPanel, calResult, 1, yPos, 3, gbc);
  }

  /**
   * 布局about SHLR 信息 Panel
   */
  private void layoutSHLR() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    shlrPanel = new JPanel();
    shlrPanel.setLayout(gbl);
    shlrPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("systemversionframe", "emsshlrbordertitle")));

    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 0;
    gbc.insets.top = 3;
    gbc.insets.left = 10;
    gbc.insets.bottom = 3;

    // 添加SHLRIP
    int yPos = 0;
    JLabel SHLRIPLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "SHLRIP"));
    GridBagAdd.add(shlrPanel, SHLRIPLable, 0, yPos, 1, gbc);
    GridBagAdd.add(shlrPanel, SHLRIP, 1, yPos, 3, gbc);
    // 添加SHLRPort
    yPos++;
    JLabel SHLRPortLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "SHLRPort"));
    GridBagAdd.add(shlrPanel, SHLRPortLable, 0, yPos, 1, gbc);
    GridBagAdd.add(shlrPanel, SHLRPort, 1, yPos, 3, gbc);
    // 添加SHLRCode
    yPos++;
    JLabel SHLRCodeLable = new JLabel(FrameCommon.getProperty(
        "systemversionframe", "SHLRCode"));
    GridBagAdd.add(shlrPanel, SHLRCodeLable, 0, yPos, 1, gbc);
    GridBagAdd.add(shlrPanel, SHLRCode, 1, yPos, 3, gbc);
  }

  /**
   * 检查组建中内容是否被填写过
   * @return boolean
   */
  public boolean checkInfo() {
    if (emsId.getText().length() == 0) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "emsId") +
                                    FrameCommon.getProperty("all", "notempty"));
      emsId.requestFocus();
      return false;
    }
    if (netWorkId.getText().length() == 0) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "netWorkId") +
                                    FrameCommon.getProperty("all", "notempty"));
      netWorkId.requestFocus();
      return false;
    }
    if (serverName.getText().length() == 0) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "serverName") +
                                    FrameCommon.getProperty("all", "notempty"));
      serverName.requestFocus();
      return false;
    }
    if (emsCode.getText().equals("")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "emsCode") +
                                    FrameCommon.getProperty("all", "notempty"));
      emsCode.requestFocus();
      return false;
    }
    if (maxGroupConfigNum.getText().equals("")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "maxGroupConfigNum") +
                                    FrameCommon.getProperty("all", "notempty"));
      maxGroupConfigNum.requestFocus();
      return false;
    }
    // This field uses its own message key from checkmessage instead of joining the label text with
    // the notempty text.
    if (maxNMSNum.getText().equals("")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("checkmessage",
          "maxNumNMSnull"));
      maxNMSNum.requestFocus();
      return false;
    }
    if (SHLRIP.getText().equals("0.0.0.0")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "SHLRIP") +
                                    FrameCommon.getProperty("all", "notempty"));
      SHLRIP.requestFocus();
      return false;
    }
    if (SHLRPort.getText().equals("")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "SHLRPort") +
                                    FrameCommon.getProperty("all", "notempty"));
      SHLRPort.requestFocus();
      return false;
    }
    if (SHLRCode.getText().equals("")) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "SHLRCode") +
                                    FrameCommon.getProperty("all", "notempty"));
      SHLRCode.requestFocus();
      return false;
    }
    // The index is -1 only when nothing is selected; setInfo always selects an index, so this
    // check rarely fails.
    if (calResult.getSelectedIndex() == -1) {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty(
          "systemversionframe", "calResult") +
                                    FrameCommon.getProperty("all", "notempty"));
      calResult.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * A null record clears all text fields and selects the first calculation-result entry.
   */
  public void setInfo(EmsInfo emsInfo) {
    if (emsInfo == null) {
      emsId.setText("");
      netWorkId.setText("");
      serverName.setText("");
      emsCode.setText("");
      maxGroupConfigNum.setText("");
      maxNMSNum.setText("");
      SHLRIP.setText("");
      SHLRPort.setText("");
      SHLRCode.setText("");
      calResult.setSelectedIndex(0);
    }
    else {
      // Converts the id to lower-case hex text, the same form the hex-only document accepts; for
      // example 6699 becomes 1a2b.
      emsId.setText(Long.toHexString(emsInfo.getEmsId()));
      netWorkId.setText(String.valueOf(emsInfo.getNetWorkId()));
      serverName.setText(emsInfo.getServerName());
      emsCode.setText(emsInfo.getEmsCode() + "");
      maxGroupConfigNum.setText(emsInfo.getMaxGroupConfigNum() + "");
      maxNMSNum.setText(emsInfo.getMaxNMSNum() + "");
      SHLRIP.setText(emsInfo.getSHLRIP() + "");
      SHLRPort.setText(emsInfo.getSHLRPort() + "");
      SHLRCode.setText(emsInfo.getSHLRCode() + "");
      // JComboBox throws IllegalArgumentException if this value is below -1 or at or above the
      // item count of five.
      calResult.setSelectedIndex(emsInfo.getCalDataResult());
    }
  }

  /**
   * Integer.parseInt throws NumberFormatException on an empty field, which is why checkInfo must
   * pass first.
   */
  public EmsInfo getInfo() {
    EmsInfo emsInfo = new EmsInfo();
    // Parses in base 16, so 1a2b gives 1*4096 + 10*256 + 2*16 + 11 = 6699.
    emsInfo.setEmsId(Long.parseLong(emsId.getText(), 16));
    emsInfo.setNetWorkId(netWorkId.getText());
    // The server IP is always set to this fixed loopback address, since the form has no field for
    // it.
    emsInfo.setServerIp("127.0.0.1");
    emsInfo.setServerName(serverName.getText());
    emsInfo.setEmsCode(Integer.parseInt(emsCode.getText()));
    // The initial routing jump count is always set to 0, since the form has no field for it.
    emsInfo.setInitRoutingJumpNum(0);
    emsInfo.setMaxGroupConfigNum(Integer.parseInt(maxGroupConfigNum.getText()));
    emsInfo.setMaxNMSNum(Integer.parseInt(maxNMSNum.getText()));
    emsInfo.setSHLRCode(Integer.parseInt(SHLRCode.getText()));
    emsInfo.setSHLRIP(SHLRIP.getText());
    emsInfo.setSHLRPort(Integer.parseInt(SHLRPort.getText()));
    emsInfo.setCalDataResult(calResult.getSelectedIndex());
    return emsInfo;
  }

}
