/*
 * A Swing window for editing one FrontConf record: front and server IP addresses, CORBA ports,
 * queue sizes, thread counts, FTP account and database connection. The constructor creates the
 * fields, lays them out and loads the record through FrontConfUtil into the form with setConf. OK
 * validates the fields with checkInfo and copies them back into that same record with getConf.
 * After the user confirms, and a database connection test either passes or is overridden, the
 * record is written and CORBA property entries are replaced before the window closes. The shared
 * fields conf and oldfrontip carry state between these steps. The database URL is split into host,
 * port and name fields and rebuilt in Oracle or MySQL form according to the selected index of
 * databasetype.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.be.platform.ServerConfUtil;
import com.pelromex.mcwill.ems.be.platform.serverconf.ValueCompareUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitComboBoxPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitPasswordPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Every field component is created in initComponent, which the constructor reaches through
 * initDataEditPanel, so no method that touches a field may run before that.
 */
public class FrontConfFrame extends JFrame {

  /**
   * Written to the CORBA properties together with servercorbaport, not corbaport.
   */
  private UnitIPField primaryserverip;

  private UnitIPField secondaryserverip;

  private UnitTextPanel corbaport;

  private UnitTextPanel servercorbaport;

  private UnitTextPanel requestqueuesize;

  private UnitTextPanel frontrecv;

  private UnitTextPanel ftpport;

  private UnitTextPanel heartbeattaskinterval;

  private UnitTextPanel timeout;

  /**
   * Item index 0 holds the "no" text and index 1 the "yes" text; the record stores the selected
   * index as an int.
   */
  private UnitComboBoxPanel BTSBeatHeartOff;

  private UnitTextPanel corbapingsupinterval;

  private UnitIPField frontip;

  private UnitTextPanel responsequeuesize;

  private UnitTextPanel notifyqueuesize;

  private UnitTextPanel maxcperesponsequeue;

  private UnitTextPanel notifythreadnum;

  private UnitTextPanel requestthreadnum;

  private UnitTextPanel responsethreadnum;

  private UnitIPField ftpIp;

  private UnitTextPanel ftpUsername;

  private UnitPasswordPanel ftpPassword;

  private UnitPasswordPanel confirmftpPassword;

  // 0-oracle, 1-mysql
  private JComboBox databasetype;

  private UnitTextPanel hibernateConnNum;

  private UnitTextPanel jdbcConnNum;

  /**
   * Holds only the database host; getDBURL joins it with dbport and dbname to build the full URL.
   */
  private UnitTextPanel dburl;

  /**
   * Holds only the spare database host; the spare URL reuses dbport and dbname from the primary
   * fields.
   */
  private UnitTextPanel dburl2;

  private UnitTextPanel dbuser;

  private UnitPasswordPanel dbpwd;

  private UnitPasswordPanel dbconfirmpwd;

  /**
   * Shared by the primary and the spare URL, so one port value is saved into both.
   */
  private UnitTextPanel dbport;

  private UnitTextPanel dbname;

  /**
   * Set by getConf to the front IP as it was before the form overwrites it, so saveCorbaProperties
   * can delete the old CORBA entry.
   */
  private String oldfrontip;

  private static APLogger logger = APLoggerFactory.getInstance().getLogger(
      "serverconf", 10);

  /**
   * The record loaded at startup. getConf writes form values into this same object, so it holds
   * the edited values from the first OK that passes validation onward.
   */
  private FrontConf conf;

  protected JPanel dataEditPanel = new JPanel(); // 编辑区

  private JPanel buttonPanel = new JPanel(); // 按钮区

  /**
   * The label text comes from the "all" property group, and the icon path is built with
   * File.separator so it matches the local file system.
   */
  protected IconButton okButton = new IconButton(FrameCommon.getProperty(
      "all", "ok"), "images" + File.separator + "button_ok.gif");

  protected IconButton resetButton = new IconButton(FrameCommon.getProperty(
      "all", "reset"), "images" + File.separator + "button_reset.gif");

  protected IconButton cancelButton = new IconButton(FrameCommon.getProperty(
      "all", "cancel"), "images" + File.separator + "button_cancel.gif");

  /**
   * Its listener fills the form from loadDefaultValue and leaves conf unchanged until OK.
   */
  protected IconButton loadDefaultButton = new IconButton(FrameCommon.getProperty(
	      "all", "loaddefault"), "images" + File.separator + "loaddefault.gif");

  /**
   * initDataEditPanel builds and fills the fields before they are placed, and the edit panel goes
   * in the NORTH slot so it keeps its preferred height above the buttons.
   */
  public FrontConfFrame() {

    initDataEditPanel();

    initButtonPanel();

    // 把控件加入到界面中

    this.getContentPane().setLayout(new BorderLayout());

    this.setTitle(FrameCommon.getProperty("serverconf", "frontconftitle"));

    this.getContentPane().add(dataEditPanel, BorderLayout.NORTH);

    this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

    // The frame opens at a fixed 750 by 550 pixels.
    this.setSize(750, 550);
  }

  /**
   * Must run before layoutPanel and setConf, which both use these fields. Each restricted text
   * field gets its own new FormatDocument, because a Swing Document belongs to a single text
   * component; sharing one would make two fields show the same text.
   */
  private void initComponent() {

    frontip = new UnitIPField();

    primaryserverip = new UnitIPField();

    secondaryserverip = new UnitIPField();

    corbaport = new UnitTextPanel();

    servercorbaport = new UnitTextPanel();

    requestqueuesize = new UnitTextPanel();

    frontrecv = new UnitTextPanel();

    ftpport = new UnitTextPanel();

    heartbeattaskinterval = new UnitTextPanel();
    // Adds the seconds unit label from the confframe properties; timeout and corbapingsupinterval
    // get the same unit.
    heartbeattaskinterval.setUnit(FrameCommon
          .getProperty("confframe", "u_sec"));
    
    timeout = new UnitTextPanel();
    timeout.setUnit(FrameCommon
        .getProperty("confframe", "u_sec"));

    BTSBeatHeartOff = new UnitComboBoxPanel();

    corbapingsupinterval = new UnitTextPanel();
    corbapingsupinterval.setUnit(FrameCommon
        .getProperty("confframe", "u_sec"));

    // The "no" item is added first so it is index 0 and the "yes" item is index 1; setConf,
    // getConf and loadDefaultValue all depend on this order.
    BTSBeatHeartOff.getComboBox().addItem(FrameCommon.getProperty("all", "no"));

    BTSBeatHeartOff.getComboBox().addItem(FrameCommon.getProperty("all", "yes"));

    responsequeuesize = new UnitTextPanel();

    notifyqueuesize = new UnitTextPanel();

    maxcperesponsequeue = new UnitTextPanel();

    notifythreadnum = new UnitTextPanel();

    requestthreadnum = new UnitTextPanel();

    responsethreadnum = new UnitTextPanel();

    ftpIp = new UnitIPField();

    ftpUsername = new UnitTextPanel();

    ftpPassword = new UnitPasswordPanel();

    confirmftpPassword = new UnitPasswordPanel();

    dbport = new UnitTextPanel();

    dbname = new UnitTextPanel();

    hibernateConnNum = new UnitTextPanel();

    jdbcConnNum = new UnitTextPanel();

    dburl = new UnitTextPanel();

    // Oracle is added first and MySQL second, so index 0 means Oracle in setDBURL, getDBURL and
    // the spare-URL methods, and any other index means MySQL.
    databasetype = new JComboBox();

    databasetype.addItem("Oracle");

    databasetype.addItem("MySQL");
    
    // Oracle is the default selection until setConf applies the stored type.
    databasetype.setSelectedIndex(0);

    dburl2 = new UnitTextPanel();

    dbuser = new UnitTextPanel();

    dbpwd = new UnitPasswordPanel();

    dbconfirmpwd = new UnitPasswordPanel();

    // Digits only, at most 6 characters, with 65535 as the value limit; the same settings repeat
    // for most numeric fields below.
    FormatDocument document = new FormatDocument("[0-9]*");

    document.setMaxLen(6);

    document.setMaxValue(65535);

    corbaport.getTextField().setDocument(document);

    document = new FormatDocument("[0-9]*");

    document.setMaxLen(6);

    document.setMaxValue(65535);

    servercorbaport.getTextField().setDocument(document);
    
    document = new FormatDocument("[0-9]*");

    document.setMaxLen(6);

    document.setMaxValue(65535);

    hibernateConnNum.getTextField().setDocument(document);
    
    document = new FormatDocument("[0-9]*");

    document.setMaxLen(6);

    document.setMaxValue(65535);

    jdbcConnNum.getTextField().setDocument(document);
    
    // The request queue size is the only field allowed 8 digits and a limit above 65535.
    document = new FormatDocument("[0-9]*");
    document.setMaxLen(8);
    document.setMaxValue(16777215);
    requestqueuesize.getTextField().setDocument(document);

    document = new FormatDocument("[0-9]*");
    document.setMaxLen(6);
    document.setMaxValue(65535);
    frontrecv.getTextField().setDocument(document);

    document = new FormatDocument("[0-9]*");
    document.setMaxLen(6);
    document.setMaxValue(65535);
    ftpport.getTextField().setDocument(document);

    document = new FormatDocument("[0-9]*");
    document.setMaxLen(6);
    document.setMaxValue(65535);
    heartbeattaskinterval.getTextField().setDocument(document);

    document = new FormatDocument("[0-9]*");
    document.setMaxLen(6);
    document.setMaxValue(65535);
    timeout.getTextField().setDocument(document);
    
    document = new FormatDocument("[0-9]*");
    // The port field allows 7 characters, but its value limit is still 65535.
    document.setMaxLen(7);
    document.setMaxValue(65535);
    dbport.getTextField().setDocument(document);
    

    // The database name may not contain a colon or a space. getDBURL joins Oracle parts with ':'
    // and setDBURL splits on ':', so a colon in the name would shift the parts.
    document = new FormatDocument("[^: ]*");
    document.setMaxLen(20);
    dbname.getTextField().setDocument(document);

    document = new FormatDocument("[0-9]*");
    document.setMaxLen(6);
    document.setMaxValue(65535);
    corbapingsupinterval.getTextField().setDocument(document);
  }

  /**
   * Builds a GridBag form whose rows each hold two label and field pairs, with the first pair at
   * positions 0 and 1 and the second at positions 2 and 3. A single constraints object is reused
   * for every add call.
   */
  private void layoutPanel() {
    GridBagLayout layout = new GridBagLayout();

    GridBagConstraints constraints = new GridBagConstraints();

    dataEditPanel.setLayout(layout);

    dataEditPanel.setBorder(new TitledBorder(
        LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
            "serverconf", "frontconfborder")));

    // Components stretch horizontally and do not share extra width, because weightx is 0.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 0;

    constraints.insets.top = 3;
    constraints.insets.left = 10;
    constraints.insets.bottom = 3;

    // Incremented after each pair of settings, so inserting a new row only means adding another
    // block followed by row++.
    int row = 0;

    JLabel label = new JLabel(FrameCommon.getProperty("serverconf", "frontip"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, frontip, 1, row, 3, constraints);

    label = new JLabel(FrameCommon
        .getProperty("serverconf", "primaryserverip"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, primaryserverip, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "corbaport"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, corbaport, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf",
        "secondaryserverip"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, secondaryserverip, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "requestqueuesize"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, requestqueuesize, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "servercorbaport"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, servercorbaport, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "ftpport"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, ftpport, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "frontrecv"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, frontrecv, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "timeout"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, timeout, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf",
        "heartbeattaskinterval"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, heartbeattaskinterval, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon
        .getProperty("serverconf", "corbapingsupinterval"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, corbapingsupinterval, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "BTSBeatHeartOff"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, BTSBeatHeartOff, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon
            .getProperty("serverconf", "notifyqueuesize"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, notifyqueuesize, 1, row, 3, constraints);

    label = new JLabel(FrameCommon
            .getProperty("serverconf", "responsequeuesize"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, responsequeuesize, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon
        .getProperty("serverconf", "notifythreadnum"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, notifythreadnum, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf",
        "maxcperesponsequeue"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, maxcperesponsequeue, 3, row, 3, constraints);

    row++;

    // 数据库连接数

    label = new JLabel(FrameCommon.getProperty("serverconf",
        "hibernateConnNum"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, hibernateConnNum, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "jdbcConnNum"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, jdbcConnNum, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "dburl"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, dburl, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "dbusername"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, dbuser, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "dbpwd"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, dbpwd, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "dbconfirmpwd"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, dbconfirmpwd, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "dbname"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, dbname, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "dbport"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, dbport, 3, row, 3, constraints);

    row++;

    label = new JLabel(FrameCommon.getProperty("serverconf", "dburl2"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, dburl2, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "databasetype"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, databasetype, 3, row, 3, constraints);

    row++;
    
    label = new JLabel(FrameCommon.getProperty("serverconf",
        "responsethreadnum"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, responsethreadnum, 1, row, 3, constraints);
    
    label = new JLabel(FrameCommon.getProperty("serverconf",
        "requestthreadnum"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, requestthreadnum, 3, row, 3, constraints);

    row ++;
    
    // The FTP IP pair is added before the username pair but sits at positions 2 and 3, so on
    // screen the username appears on the left.
    label = new JLabel(FrameCommon.getProperty("serverconf", "ftpIp"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, ftpIp, 3, row, 3, constraints);
    
    label = new JLabel(FrameCommon.getProperty("serverconf", "ftpUsername"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, ftpUsername, 1, row, 3, constraints);
    
    row ++;
    
    label = new JLabel(FrameCommon.getProperty("serverconf", "ftpPassword"));
    GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, ftpPassword, 1, row, 3, constraints);

    label = new JLabel(FrameCommon.getProperty("serverconf", "confirmftpPassword"));
    GridBagAdd.add(dataEditPanel, label, 2, row, 1, constraints);
    GridBagAdd.add(dataEditPanel, confirmftpPassword, 3, row, 3, constraints);

  }

  /**
   * Callers must set the type before setDBURL or setSpareDBURL, because both choose their parsing
   * format from this selection.
   */
  public void setDataBaseType(int type) {
    databasetype.setSelectedIndex(type);
  }

  public int getDataBaseType() {
    return databasetype.getSelectedIndex();
  }

  /**
   * Collects one message for every numeric field that is empty. For a non-empty field it appends
   * whatever ValueCompareUtil.valueIsLittle returns when the value is compared with 0. The two
   * connection counts are only checked for emptiness. It returns true only when no message was
   * collected and the two FTP password fields match.
   */
  public boolean checkInfo() {
    StringBuffer errmessage = new StringBuffer();
    if (corbaport.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf", "corbaport")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "corbaport"), corbaport.getTextField()
          .getText(), 0));
    }

    if (servercorbaport.getTextField().getText().equals("")) {
        errmessage.append(FrameCommon.getProperty("serverconf", "servercorbaport")
            + FrameCommon.getProperty("all", "notempty"));
        errmessage.append("\n");
    } else {
        errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
            .getProperty("serverconf", "servercorbaport"), servercorbaport.getTextField()
            .getText(), 0));
    }

    if (requestqueuesize.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf",
          "requestqueuesize")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "requestqueuesize"), requestqueuesize
          .getTextField().getText(), 0));
    }

    if (frontrecv.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf", "frontrecv")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "frontrecv"), frontrecv.getTextField()
          .getText(), 0));
    }

    if (ftpport.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf", "ftpport")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "ftpport"), ftpport.getTextField()
          .getText(), 0));
    }

    if (heartbeattaskinterval.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf",
          "heartbeattaskinterval")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "heartbeattaskinterval"),
          heartbeattaskinterval.getTextField().getText(), 0));
    }

    if (timeout.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf", "timeout")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "timeout"),
          timeout.getTextField().getText(), 0));
    }

    if (corbapingsupinterval.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf",
          "corbapingsupinterval")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "corbapingsupinterval"),
          corbapingsupinterval.getTextField().getText(), 0));
    }

    if (responsequeuesize.getTextField().getText().equals("")) {
        errmessage.append(FrameCommon.getProperty("serverconf",
        "responsequeuesize")
        + FrameCommon.getProperty("all", "notempty"));
        errmessage.append("\n");
    } else {
        errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
        .getProperty("serverconf", "responsequeuesize"),
        responsequeuesize.getTextField().getText(), 0));
    }
    
    if (notifyqueuesize.getTextField().getText().equals("")) {
        errmessage.append(FrameCommon.getProperty("serverconf",
        "notifyqueuesize")
        + FrameCommon.getProperty("all", "notempty"));
        errmessage.append("\n");
    } else {
        errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
        .getProperty("serverconf", "notifyqueuesize"),
        notifyqueuesize.getTextField().getText(), 0));
    }
    
    if (maxcperesponsequeue.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf",
          "maxcperesponsequeue")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "maxcperesponsequeue"), maxcperesponsequeue
          .getTextField().getText(), 0));
    }

    if (notifythreadnum.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf",
          "notifythreadnum")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    } else {
      errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
          .getProperty("serverconf", "notifythreadnum"), notifythreadnum
          .getTextField().getText(), 0));
    }

    if (requestthreadnum.getTextField().getText().equals("")) {
        errmessage.append(FrameCommon.getProperty("serverconf",
            "requestthreadnum")
            + FrameCommon.getProperty("all", "notempty"));
        errmessage.append("\n");
      } else {
        errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
            .getProperty("serverconf", "requestthreadnum"), requestthreadnum
            .getTextField().getText(), 0));
      }
    
    if (responsethreadnum.getTextField().getText().equals("")) {
        errmessage.append(FrameCommon.getProperty("serverconf",
            "responsethreadnum")
            + FrameCommon.getProperty("all", "notempty"));
        errmessage.append("\n");
      } else {
        errmessage.append(ValueCompareUtil.valueIsLittle(FrameCommon
            .getProperty("serverconf", "responsethreadnum"), responsethreadnum
            .getTextField().getText(), 0));
      }
    
    if (hibernateConnNum.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf",
          "hibernateConnNum")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    }

    if (jdbcConnNum.getTextField().getText().equals("")) {
      errmessage.append(FrameCommon.getProperty("serverconf",
          "jdbcConnNum")
          + FrameCommon.getProperty("all", "notempty"));
      errmessage.append("\n");
    }

    // Any text appended above, including anything valueIsLittle returned, makes the buffer
    // non-empty and blocks the save.
    if (errmessage.length() > 0) {
      MessageDialog msg = new MessageDialog(this);
      msg.setMessage(this, JOptionPane.INFORMATION_MESSAGE, errmessage.toString());
      return false;
    } else if(!new String(ftpPassword.getPassword()).equals(new String(confirmftpPassword.getPassword()))){
    	// The regex escapes the brackets so replaceAll swaps the literal "[pwd]" in the message
    	// for the FTP password label. The dialog's return value is ignored, and both buttons lead
    	// to false.
    	JOptionPane.showConfirmDialog(this, FrameCommon.getProperty("all", "pwdnotmatch1").replaceAll("\\[pwd\\]", FrameCommon.getProperty(
        "serverconf", "ftpPassword")), FrameCommon.getProperty("all", "warning"),
  	          JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
    	
    	return false;
    }

    return true;
  }

  /**
   * Order matters: the components must exist before layout, and both must exist before setConf
   * fills them.
   */
  public void initDataEditPanel() {

    initComponent();
    layoutPanel();

    // If loading fails, conf stays null; later, OK does nothing and
    // Reset will clear the form.
    try {
      // This local conf shadows the field; the field is set only inside setConf.
      FrontConf conf = FrontConfUtil.getFrontConf();
      setConf(conf);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores the record in the conf field and copies each value into its field. Integers become text
   * through string concatenation. A null record clears most fields instead.
   */
  public void setConf(FrontConf taskconf) {
    this.conf = taskconf;
    if (taskconf != null) {
      // The database type is applied first because setDBURL and setSpareDBURL below parse
      // according to the selected type.
      databasetype.setSelectedIndex(taskconf.getDatabasetype());

      frontip.setText(taskconf.getFrontip());

      primaryserverip.setText(taskconf.getPrimaryServerip());

      secondaryserverip.setText(taskconf.getSecondaryserverip());

      corbaport.getTextField().setText("" + taskconf.getCorbaport());
      
      servercorbaport.getTextField().setText("" + taskconf.getServercorbaport());

      requestqueuesize.getTextField().setText("" + taskconf.getRequestqueuesize());

      frontrecv.getTextField().setText("" + taskconf.getFrontrecv());

      ftpport.getTextField().setText("" + taskconf.getFtpport());

      heartbeattaskinterval.getTextField().setText(
          "" + taskconf.getHeartbeattaskinterval());

      timeout.getTextField().setText(
              "" + taskconf.getTimeout());
      
      BTSBeatHeartOff.getComboBox().setSelectedIndex(
          taskconf.getBTSBeatHeartOff());

      corbapingsupinterval.getTextField().setText(
          "" + taskconf.getCorbapingsupinterval());

      responsequeuesize.getTextField().setText(
              taskconf.getResponsequeuesize() + "");
      
      
      maxcperesponsequeue.getTextField().setText(
              taskconf.getMaxcperesponsequeue() + "");

      notifythreadnum.getTextField().setText(
              taskconf.getNotifythreadnum() + "");

      requestthreadnum.getTextField().setText(taskconf.getRequestthreadnum() + "");
      
      responsethreadnum.getTextField().setText(taskconf.getResponsethreadnum() + "");

      ftpIp.setText(taskconf.getFtpIp());
      
      ftpUsername.getTextField().setText(taskconf.getFtpUsername());
      
      ftpPassword.getTextField().setText(taskconf.getFtpPassword());
      
      // The confirm field gets the same stored password, so checkInfo passes until the user edits
      // one of the two.
      confirmftpPassword.getTextField().setText(taskconf.getFtpPassword());

      
      notifyqueuesize.getTextField().setText(
              taskconf.getNotifyqueuesize() + "");
      
      hibernateConnNum.getTextField().setText(
              taskconf.getHibernateConnNum() + "");

      jdbcConnNum.getTextField().setText(
              taskconf.getJdbcConnNum() + "");

      setDBURL(taskconf.getDbURL());
      
      // Only the spare host is taken from the spare URL; its port and name fields are not read,
      // since the form keeps a single port and name.
      setSpareDBURL(taskconf.getSparedbURL());

      dbuser.getTextField().setText(taskconf.getDbUser());

      dbpwd.setPassword(taskconf.getDbPWD());

      dbconfirmpwd.setPassword(taskconf.getDbPWD());
    } else {
      frontip.setText("");
      primaryserverip.setText("");

      secondaryserverip.setText("");

      corbaport.getTextField().setText("");
      
      servercorbaport.getTextField().setText("");

      requestqueuesize.getTextField().setText("");

      frontrecv.getTextField().setText("");

      ftpport.getTextField().setText("");

      heartbeattaskinterval.getTextField().setText("");
      
      timeout.getTextField().setText("");

      BTSBeatHeartOff.getComboBox().setSelectedIndex(0);

      corbapingsupinterval.getTextField().setText("");

      responsequeuesize.getTextField().setText("");

      notifyqueuesize.getTextField().setText("");
      
      maxcperesponsequeue.getTextField().setText("");

      notifythreadnum.getTextField().setText("");

      requestthreadnum.getTextField().setText("");
      
      responsethreadnum.getTextField().setText("");

      ftpIp.setText("");
      
      ftpUsername.getTextField().setText("");
      
      ftpPassword.getTextField().setText("");
      
      confirmftpPassword.getTextField().setText("");

      setDBURL("");

      dbuser.getTextField().setText("");

      dbpwd.setPassword("");

      dbconfirmpwd.setPassword("");
    }
  }

  /**
   * Requires a non-null conf; okButtonAction checks this before calling. The previous front IP is
   * saved first, then every field is written into the same object, and that object is returned.
   * Numeric fields go through Integer.parseInt, and checkInfo has already rejected empty values
   * for them.
   */
  public FrontConf getConf() {
	oldfrontip = conf.getFrontip();
	
    FrontConf taskconf = conf;

    taskconf.setFrontip(frontip.getText());

    taskconf.setPrimaryServerip(primaryserverip.getText());

    taskconf.setSecondaryserverip(secondaryserverip.getText());

    taskconf.setCorbaport(Integer.parseInt(corbaport.getTextField().getText()));

    taskconf.setServercorbaport(Integer.parseInt(servercorbaport.getTextField().getText()));
    
    taskconf.setRequestqueuesize(Integer.parseInt(requestqueuesize
        .getTextField().getText()));

    taskconf.setFrontrecv(Integer.parseInt(frontrecv.getTextField().getText()));

    taskconf.setFtpport(Integer.parseInt(ftpport.getTextField().getText()));

    taskconf.setHeartbeattaskinterval(Integer.parseInt(heartbeattaskinterval
        .getTextField().getText()));
    
    taskconf.setTimeout(Integer.parseInt(timeout
            .getTextField().getText()));

    taskconf.setBTSBeatHeartOff(BTSBeatHeartOff.getComboBox()
        .getSelectedIndex());

    taskconf.setCorbapingsupinterval(Integer.parseInt(corbapingsupinterval
        .getTextField().getText()));

    taskconf.setResponsequeuesize(Integer.parseInt(
            responsequeuesize.getTextField().getText())
            );

    taskconf.setNotifyqueuesize(Integer.parseInt(
        notifyqueuesize.getTextField().getText())
        );
    

    taskconf.setMaxcperesponsequeue(Integer.parseInt(
        maxcperesponsequeue.getTextField().getText())
        );
    taskconf.setNotifythreadnum(Integer.parseInt(
            notifythreadnum.getTextField().getText())
            );

    taskconf.setRequestthreadnum(Integer.parseInt(requestthreadnum
            .getTextField().getText()));
        
    taskconf.setResponsethreadnum(Integer.parseInt(responsethreadnum
            .getTextField().getText()));
        
    taskconf.setFtpIp(ftpIp.getText());
    
    taskconf.setFtpUsername(ftpUsername.getTextField().getText());
    
    // The confirm fields are never stored; only the first FTP and database password fields go into
    // the record.
    taskconf.setFtpPassword(new String(ftpPassword.getPassword()));
    
    taskconf.setHibernateConnNum(Integer.parseInt(
        hibernateConnNum.getTextField().getText())
        );

    taskconf.setJdbcConnNum(Integer.parseInt(
        jdbcConnNum.getTextField().getText())
        );

    // Both URLs are rebuilt in the format of the currently selected type. Switching the combo box
    // before OK therefore saves the same host, port and name in the other database's URL form.
    taskconf.setDbURL(getDBURL());

    taskconf.setSparedbURL(getSpareDBURL());
    
    taskconf.setDbPWD(new String(dbpwd.getPassword()));

    taskconf.setDbUser(dbuser.getTextField().getText());

    // The type is stored as the combo index: 0 for Oracle, 1 for MySQL.
    taskconf.setDatabasetype(databasetype.getSelectedIndex());

    return taskconf;
  }

  /**
   * Reloads the form from conf. With a null conf, setConf takes its clearing branch.
   */
  public void resetButtonAction() {
    setConf(conf);
  }

  public void setDBURL(String dburl) {
    if (getDataBaseType() == 0) {// ORACLE
      int index = dburl.indexOf("@");
      if (index != -1) {
        String[] s = dburl.substring(index + 1).split(":");
        if (s.length >= 3) {
          this.dburl.getTextField().setText(s[0]);
          dbport.getTextField().setText(s[1]);
          dbname.getTextField().setText(s[2]);
        }
      } else {
        this.dburl.getTextField().setText("");
        dbport.getTextField().setText("");
        dbname.getTextField().setText("");
      }
    } else {// MySQL
      dburl = dburl.trim().replaceFirst("jdbc:mysql://", "");
      String[] s = dburl.split(":");
      if (s.length >= 2) {
        this.dburl.getTextField().setText(s[0]);
        s = s[1].split("/");
        if (s.length >= 2) {
          dbport.getTextField().setText(s[0]);
          dbname.getTextField().setText(s[1]);
        }
      }
    }
  }

  public String getDBURL() {
    String dburlString = "";
    if (getDataBaseType() == 0) {//ORACLE
      dburlString = "jdbc:oracle:thin:@" + dburl.getTextField().getText() + ":"
          + dbport.getTextField().getText() + ":"
          + dbname.getTextField().getText();
    } else {
      dburlString = "jdbc:mysql://" + dburl.getTextField().getText() + ":"
          + dbport.getTextField().getText() + "/"
          + dbname.getTextField().getText();
    }
    return dburlString;
  }
  
  /**
   * Takes only the host from the spare URL. In Oracle mode the URL must have at least three ':'
   * parts after '@' for the host to be read; without an '@' the host field is cleared.
   */
  public void setSpareDBURL(String spareDBURL) {
    if (getDataBaseType() == 0) {// ORACLE
      int index = spareDBURL.indexOf("@");
      if (index != -1) {
        String[] s = spareDBURL.substring(index + 1).split(":");
        if (s.length >= 3) {
          this.dburl2.getTextField().setText(s[0]);
        }
      } else {
        this.dburl2.getTextField().setText("");
      }
    } else {// MySQL
    	
    	// In MySQL mode the host is whatever comes before the first ':' once the prefix is
    	// removed, and the port and name parts are discarded.
    	spareDBURL = spareDBURL.trim().replaceFirst("jdbc:mysql://", "");
      String[] s = spareDBURL.split(":");
      if (s.length >= 2) {
          this.dburl2.getTextField().setText(s[0]);
      }
    }
  }

  public String getSpareDBURL() {
    String spareDBURL = "";
    if (getDataBaseType() == 0) {//ORACLE
    	spareDBURL = "jdbc:oracle:thin:@" + dburl2.getTextField().getText() + ":"
          + dbport.getTextField().getText() + ":"
          + dbname.getTextField().getText();
    } else {
    	spareDBURL = "jdbc:mysql://" + dburl2.getTextField().getText() + ":"
          + dbport.getTextField().getText() + "/"
          + dbname.getTextField().getText();
    }
    return spareDBURL;
  }

  /**
   * Does nothing without a loaded record or when validation fails. getConf runs before the
   * confirmation dialog, so conf already holds the form values even if the user cancels. If the
   * database connection test fails, a second confirmation decides whether to save anyway. Any
   * exception is logged at info level and the window stays open.
   */
  public void okButtonAction() {
    if (conf == null || !checkInfo())
      return;

    FrontConf config = getConf();
    try {
      int choice = JOptionPane.showConfirmDialog(this, FrameCommon.getProperty(
          "serverconf", "resetconfirm"), FrameCommon.getProperty("all",
          "warning"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

      if (choice == JOptionPane.OK_OPTION) {
        if (!ServerConfUtil.isDBCanConnect(config.getDatabasetype(), config
            .getDbURL(), config.getDbUser(), config.getDbPWD())) {
          choice = JOptionPane.showConfirmDialog(this, FrameCommon.getProperty(
              "serverconf", "confirmdbinfo"), FrameCommon.getProperty("all",
              "warning"), JOptionPane.OK_CANCEL_OPTION,
              JOptionPane.WARNING_MESSAGE);
          if (choice == JOptionPane.OK_OPTION) {

            // The record is written before the CORBA properties are touched. If the write throws,
            // the properties stay as they were and dispose is skipped.
            FrontConfUtil.writeBEServerConf(config);
            saveCorbaProperties(oldfrontip, config);
            this.dispose();
          }
        } else {
          FrontConfUtil.writeBEServerConf(config);
          saveCorbaProperties(oldfrontip, config);
          this.dispose();
        }
      }

    } catch (Exception e) {
      logger.info(e);
    }
  }

  /**
   * 配置前置机、服务器 IP 地址和 port 
   * 
   * @param conf
   */
  private void saveCorbaProperties(String oldfrontip, FrontConf conf) {
    // Replaces the CORBA property entries. The old front IP entry is deleted only when one was
    // recorded, so the same front IP is deleted and then written again. The front IP is paired
    // with corbaport, while both server IPs are paired with servercorbaport. Exceptions are only
    // logged, so okButtonAction still closes the window after a failure here.
    try {
    	if (oldfrontip != null && oldfrontip.length() > 0) {
    	  CorbaUtil.delete(oldfrontip);
    	}
      
      CorbaUtil.setPropertiFile(conf.getFrontip(), conf.getCorbaport() + "");
      CorbaUtil.setPropertiFile(conf.getPrimaryServerip(), conf
          .getServercorbaport()
          + "");
      CorbaUtil.setPropertiFile(conf.getSecondaryserverip(), conf
          .getServercorbaport()
          + "");

    } catch (Exception e) {
      logger.info(e);
    }
  }
  
  /**
   * Closes the window without saving. conf is left as it was, apart from any changes already
   * copied into it by an earlier OK.
   */
  public void cancelButtonAction() {
    this.dispose();
  }

  /**
   * FlowLayout shows the buttons in the order they are added: OK, load defaults, reset, cancel.
   * Each listener only delegates to its action method.
   */
  public void initButtonPanel() {
    // 1.加入新的部分

    buttonPanel.setLayout(new FlowLayout());

    buttonPanel.add(okButton);
    buttonPanel.add(loadDefaultButton);
    buttonPanel.add(resetButton);
    buttonPanel.add(cancelButton);

    // 2.处理按钮事件

    okButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        okButtonAction();
      }
    });
    resetButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        resetButtonAction();
      }
    });
    cancelButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {

        cancelButtonAction();
      }
    });
    loadDefaultButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {

            loadDefaultValue();
        }
      });
  }

  /**
   * Fills the tuning and FTP fields by calling FrontConfUtil.getDefaultValue with a key and a
   * literal string for each. The IP addresses, database URL and credentials, and the type
   * selection are left alone. Nothing is written until OK.
   */
  private void loadDefaultValue(){
	  corbaport.setText(FrontConfUtil.getDefaultValue("corbaport", "1576"));
	  servercorbaport.setText(FrontConfUtil.getDefaultValue("servercorbaport", "1576"));
	  requestqueuesize.setText(FrontConfUtil.getDefaultValue("requestqueuesize", "10000"));
	  frontrecv.setText(FrontConfUtil.getDefaultValue("frontrecv", "3999"));
	  ftpport.setText(FrontConfUtil.getDefaultValue("ftpport", "21"));
	  heartbeattaskinterval.setText(FrontConfUtil.getDefaultValue("heartbeattaskinterval", "2"));
	  timeout.setText(FrontConfUtil.getDefaultValue("timeout", "120"));
	  // Only the exact text "true" selects index 1 ("yes"); any other value selects index 0.
	  int bTSBeatHeartOff = FrontConfUtil.getDefaultValue("BTSBeatHeartOff", "false").equals("true") ? 1 : 0;
	  BTSBeatHeartOff.getComboBox().setSelectedIndex(bTSBeatHeartOff);
	  corbapingsupinterval.setText(FrontConfUtil.getDefaultValue("corbapingsupinterval", "9"));
	  responsequeuesize.setText(FrontConfUtil.getDefaultValue("responsequeuesize", "100000"));
	  notifyqueuesize.setText(FrontConfUtil.getDefaultValue("notifyqueuesize", "100000"));
	  maxcperesponsequeue.setText(FrontConfUtil.getDefaultValue("maxcperesponsequeue", "1000"));
	  notifythreadnum.setText(FrontConfUtil.getDefaultValue("notifythreadnum", "5"));
	  requestthreadnum.setText(FrontConfUtil.getDefaultValue("requestthreadnum", "5"));
	  responsethreadnum.setText(FrontConfUtil.getDefaultValue("responsethreadnum", "3"));
	  ftpUsername.setText(FrontConfUtil.getDefaultValue("ftpUsername", "Admin"));
	  // Both FTP password fields receive the same value, so checkInfo's match check passes after
	  // loading defaults.
	  ftpPassword.setPassword(FrontConfUtil.getDefaultValue("ftpPassword", "FTP_PASSWORD_PLACEHOLDER"));
	  confirmftpPassword.setPassword(FrontConfUtil.getDefaultValue("ftpPassword", "FTP_PASSWORD_PLACEHOLDER"));
	  hibernateConnNum.setText(FrontConfUtil.getDefaultValue("hibernateConnNum", "20"));
	  jdbcConnNum.setText(FrontConfUtil.getDefaultValue("jdbcConnNum", "5"));
  }
  
  /**
   * A row wrapper around a JIPField that places an empty label, fixed at 50 by 22 pixels, to the
   * right of the address field in a horizontal BoxLayout. It exposes only the field's text through
   * setText and getText.
   */
  class UnitIPField extends JPanel{
    JIPField ipField ;

    public UnitIPField(){
    	super();
    	
        JLabel label = new JLabel();
        label.setHorizontalAlignment(JLabel.LEFT);
        label.setPreferredSize(new Dimension(50, 22));
        
        ipField = new JIPField();
        
        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        this.add(ipField);
        this.add(label);
    }

  	public void setText(String ip) {
  		ipField.setText(ip);
  	}

  	public String getText() {
  		return ipField.getText();
  	}
  }
  
}
