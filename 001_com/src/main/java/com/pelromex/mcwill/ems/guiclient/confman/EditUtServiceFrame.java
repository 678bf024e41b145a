/*
 * Add/edit dialog for one service-descriptor record: a key index, a name, a class value 0-7, four
 * uplink/downlink bandwidth fields in kbps, and an optional minimum maintain bandwidth pair held
 * in a MinMaintainBwPane. setTConfUtservicedescriptor fills the widgets from a given record, from
 * the shared DEFAULT_VALUE, or from hard-coded values, and getTConfUtservicedescriptor builds a
 * fresh record back from them. On OK, checkInfo tests required fields, validates each bandwidth by
 * table and item name, checks the whole record and scans the owner's list for duplicate names or
 * indexes. Only then is the record added to, or updated in, the owning UTServiceConfFrame. The
 * conf field decides add versus update, with null meaning a new record.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 添加或编辑上下行业务类型与带宽关系frame窗口
 */

public class EditUtServiceFrame extends NormalRecordEdit {

  private UnitTextPanel descriptorname; //描述

  private UnitComboBoxPanel descriptorclass; //业务类型值

  private UnitTextPanel ulmaxbandwidth;

  private UnitTextPanel ulminbandwidth;

  private UnitTextPanel dlmaxbandwidth;

  private UnitTextPanel dlminbandwidth;

  /**
   * Key index field; it turns read-only once an existing record is loaded, and its text supplies
   * the id of a new record.
   */
  private UnitTextPanel keyIndex;

  private JLabel descriptornameLabel;

  private JLabel descriptorclassLabel;

  private JLabel ulmaxbandwidthLabel;

  private JLabel ulminbandwidthLabel;

  private JLabel dlmaxbandwidthLabel;

  private JLabel dlminbandwidthLabel;

  private JLabel keyIndexLabel;

  /**
   * Owning window: the source of existing records for duplicate checks and the target of add and
   * update.
   */
  private UTServiceConfFrame frame;

  /**
   * Record being edited, or null when adding; okButtonAction branches on it,
   * getTConfUtservicedescriptor takes the id from it, and reset reloads from it.
   */
  private TConfUtservicedescriptor conf;
  
  /**
   * Optional minimum maintain bandwidth: a checked state plus uplink and downlink values.
   */
  private MinMaintainBwPane maintainPane;

  /**
   * Default record shared by all instances and loaded once at class initialisation; it stays null
   * if loading throws, and setTConfUtservicedescriptor then falls back to hard-coded values.
   */
  private static TConfUtservicedescriptor DEFAULT_VALUE;

  static {
    try {
      DEFAULT_VALUE = (TConfUtservicedescriptor) ConfigDataModel.getInstance()
          .getDefaultValue(TConfUtservicedescriptor.class);
    } catch (Exception e) {
      // The failure is only logged, so the class still initialises, with DEFAULT_VALUE left null.
      ClientConst.configLogger.info(e);
    }
  }

  //------------------------------------------------------------------------------
  public EditUtServiceFrame(UTServiceConfFrame frame) {
    setHelpFileName("config" + File.separator + "addutdescriptor.html");
    setMaximizable(true);
    // setTConfUtservicedescriptor below writes into the text panels, so they must already exist
    // when this constructor body runs.
    this.frame = frame;
    //查看编辑状态
    setTConfUtservicedescriptor(null);
    setSize(500, 410);
    // The title is set after the load above because a non-null DEFAULT_VALUE makes
    // setTConfUtservicedescriptor switch to the update title; this puts back the add title for a
    // new record.
    setTitle(FrameCommon.getProperty("confframe", "ut_add_title"));
  }

  //------------------------------------------------------------------------------
  private void initComponent() {
    //几个文本框
    descriptorname = new UnitTextPanel(); //描述
    descriptorclass = new UnitComboBoxPanel(); //业务类型值
    ulmaxbandwidth = new UnitTextPanel();
    ulminbandwidth = new UnitTextPanel();
    dlmaxbandwidth = new UnitTextPanel();
    dlminbandwidth = new UnitTextPanel();
    keyIndex = new UnitTextPanel();

    //几个提示用的标签
    descriptornameLabel = new JLabel(FrameCommon.getProperty("confframe",
        "descriptorname"));
    descriptorclassLabel = new JLabel(FrameCommon.getProperty("confframe",
        "class"));
    ulmaxbandwidthLabel = new JLabel(FrameCommon.getProperty("confframe",
        "ulmaxbandwidth"));
    ulminbandwidthLabel = new JLabel(FrameCommon.getProperty("confframe",
        "ulminbandwidth"));
    dlmaxbandwidthLabel = new JLabel(FrameCommon.getProperty("confframe",
        "dlmaxbandwidth"));
    dlminbandwidthLabel = new JLabel(FrameCommon.getProperty("confframe",
        "dlminbandwidth"));
    keyIndexLabel = new JLabel(FrameCommon.getProperty("confframe", "keyindex"));

    maintainPane = new MinMaintainBwPane();
    //生成 class 值
    for(int i=0;i<8;i++){
      // Items are Integer 0..7 in order, so a combo index equals the class value;
      // JComboBox.setSelectedIndex throws IllegalArgumentException for a stored class outside
      // 0..7.
      descriptorclass.getComboBox().addItem(new Integer(i));
    }
    //整带宽的输入的过滤
    FormatDocument f1 = new FormatDocument("[\\p{Digit}]*");
    // Each bandwidth field gets its own document, because text fields sharing one Swing Document
    // would share their text; the pattern admits digits only, with no sign or decimal point, and
    // also matches the empty string.
    f1.setMaxLen(5);
    ulmaxbandwidth.getTextField().setDocument(f1);
    ulmaxbandwidth.getUnitLabel().setText(
        FrameCommon.getProperty("confframe", "kbps"));

    FormatDocument f2 = new FormatDocument("[\\p{Digit}]*");
    f2.setMaxLen(5);
    ulminbandwidth.getTextField().setDocument(f2);
    ulminbandwidth.getUnitLabel().setText(
        FrameCommon.getProperty("confframe", "kbps"));

    FormatDocument f3 = new FormatDocument("[\\p{Digit}]*");
    f3.setMaxLen(5);
    dlmaxbandwidth.getTextField().setDocument(f3);
    dlmaxbandwidth.getUnitLabel().setText(
        FrameCommon.getProperty("confframe", "kbps"));

    FormatDocument f4 = new FormatDocument("[\\p{Digit}]*");
    f4.setMaxLen(5);
    dlminbandwidth.getTextField().setDocument(f4);
    dlminbandwidth.getUnitLabel().setText(
        FrameCommon.getProperty("confframe", "kbps"));
      
    FormatDocument f5 = new FormatDocument("[\\p{Digit}]*");
    // The key index uses the same digit pattern, with setMaxValue(255L) in place of a length
    // limit.
    f5.setMaxValue(255L);
    keyIndex.getTextField().setDocument(f5);
      
    // The name admits letters, digits and underscore under setMaxLen(16); the empty string still
    // matches, and checkInfo rejects it.
    FormatDocument f6 = new FormatDocument("[0-9a-zA-Z_]*");
    f6.setMaxLen(16);
    descriptorname.getTextField().setDocument(f6);
  }

  //------------------------------------------------------------------------------
  private void layoutPanel() {
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints con = new GridBagConstraints();

    JPanel comPanel = new JPanel();
    comPanel.setLayout(layout);

    con.fill = GridBagConstraints.BOTH;
    con.weightx = 0;
    con.insets.top = 3;
    con.insets.left = 10;
    con.insets.bottom = 3;
    // Seven label/field rows, one per value of i: key index, name, class, then uplink max/min and
    // downlink max/min, with labels in column 0 and fields from column 1 spanning three.
    int i = 0;

    //加入到面板中 最上面的
    GridBagAdd.add(comPanel,keyIndexLabel,0,i,1,con);
    GridBagAdd.add(comPanel,keyIndex,1,i,3,con);
    i++;
    GridBagAdd.add(comPanel,descriptornameLabel,0,i,1,con);
    GridBagAdd.add(comPanel,descriptorname,1,i,3,con);
    i++;
    GridBagAdd.add(comPanel,descriptorclassLabel,0,i,1,con);
    GridBagAdd.add(comPanel,descriptorclass,1,i,3,con);
    //数字框 的面板
    i++;
    GridBagAdd.add(comPanel,ulmaxbandwidthLabel,0,i,1,con);
    GridBagAdd.add(comPanel,ulmaxbandwidth,1,i,3,con);
    i++;
    GridBagAdd.add(comPanel,ulminbandwidthLabel,0,i,1,con);
    GridBagAdd.add(comPanel,ulminbandwidth,1,i,3,con);
    i++;
    GridBagAdd.add(comPanel,dlmaxbandwidthLabel,0,i,1,con);
    GridBagAdd.add(comPanel,dlmaxbandwidth,1,i,3,con);

    i++;
    GridBagAdd.add(comPanel,dlminbandwidthLabel,0,i,1,con);
    GridBagAdd.add(comPanel,dlminbandwidth,1,i,3,con);

    dataEditPanel.setBorder(new TitledBorder(LineBorder
                 .createGrayLineBorder(), FrameCommon.getProperty("confframe",
                 "ut_info_title")));
    // The form grid sits at the top of the edit panel and the maintain-bandwidth pane at the
    // bottom.
    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.add(comPanel, BorderLayout.NORTH);
    dataEditPanel.add(maintainPane, BorderLayout.SOUTH);

  }

  //------------------------------------------------------------------------------
  public TConfUtservicedescriptor getTConfUtservicedescriptor() {
    // A new object is built on each call, never the stored conf; when editing, the id comes from
    // conf, and the key field is locked then anyway.
    TConfUtservicedescriptor ut = new TConfUtservicedescriptor();
    if (conf != null) {
      ut.setId(conf.getId());
    } else {
      // Integer.valueOf throws NumberFormatException on empty or non-numeric text, and the same
      // holds for the bandwidth fields below; inside checkInfo, the catch turns this into a false
      // result.
      ut.setId(Integer.valueOf(keyIndex.getText()));
    }
    //属性赋值
    ut.setDescriptorname(descriptorname.getTextField().getText());
    // The selected index is stored as the class value, which is correct because item i holds value
    // i.
    ut.setTClass(new Integer(descriptorclass.getComboBox().getSelectedIndex()));
    ut.setDlmaxbandwidth(Integer.valueOf(dlmaxbandwidth.getTextField().getText()));
    ut.setDlminbandwidth(Integer.valueOf(dlminbandwidth.getTextField().getText()));
    ut.setUlmaxbandwidth(Integer.valueOf(ulmaxbandwidth.getTextField().getText()));
    ut.setUlminbandwidth(Integer.valueOf(ulminbandwidth.getTextField().getText()));
    // Reserve acts as a flag: 1 when the pane is checked, together with the pane's two values, and
    // otherwise 0 with both maintain bandwidths forced to 0, so the pane's unchecked values are
    // not saved.
    if (this.maintainPane.isChecked()) {
      ut.setReserve(new Integer(1));
      ut.setUlmaintainbandwidth(
          Integer.valueOf(maintainPane.getUlValue()));
      ut.setDlmaintainbandwidth(Integer.valueOf(maintainPane.getDlValue()));
    } else {
      ut.setReserve(new Integer(0));
      ut.setUlmaintainbandwidth(new Integer(0));
      ut.setDlmaintainbandwidth(new Integer(0));
    }
    return ut;
  }

  //------------------------------------------------------------------------------
  public void setTConfUtservicedescriptor(TConfUtservicedescriptor tconf) {
    // Three load cases: null with no default fills hard-coded values, null with a default copies
    // DEFAULT_VALUE, and a non-null record is loaded with the key index locked.
    this.conf = tconf;
    if (tconf == null && EditUtServiceFrame.DEFAULT_VALUE == null) { //为空新增FRAME
      //初始值
      descriptorname.getTextField().setText("");
      // Fallback values are class 0 and 8 for all four bandwidths, and the pane gets reserve 0
      // with 8 uplink and 8 downlink; the key index text is left unchanged.
      descriptorclass.getComboBox().setSelectedIndex(0);
      dlmaxbandwidth.getTextField().setText("8");
      dlminbandwidth.getTextField().setText("8");
      ulmaxbandwidth.getTextField().setText("8");
      ulminbandwidth.getTextField().setText("8");
      //默认不选
      maintainPane.setValue(0,8,8);
    } else { //编辑FRAME或默认值
      TConfUtservicedescriptor tc = null;
      if (tconf == null) {
        tc = DEFAULT_VALUE;
      } else {
        tc = tconf;
        // Locking the key field keeps the shown id in line with conf, which
        // getTConfUtservicedescriptor uses for the id when editing.
        keyIndex.getTextField().setEditable(false);
        keyIndex.setText( FrameCommon.getSafeDisplayValue(tconf.getId()));
      }
      // The title and help page switch to the update form in both the default and the edit case;
      // the constructor resets the title for a new record afterwards.
      setTitle(FrameCommon.getProperty("confframe",
                             "ut_upd_title"));
          setHelpFileName("config" + File.separator +
                          "updateutdescriptor.html");
      //赋值
      this.descriptorname.getTextField().setText(tc.getDescriptorname());
      // The stored class becomes the combo index, which works because item i holds value i.
      descriptorclass.getComboBox().setSelectedIndex(tc.getTClass().intValue());
      dlmaxbandwidth.getTextField().setText(FrameCommon.getSafeDisplayValue(tc.
          getDlmaxbandwidth()));
      dlminbandwidth.getTextField().setText(FrameCommon.getSafeDisplayValue(tc.
          getDlminbandwidth()));
      ulmaxbandwidth.getTextField().setText(FrameCommon.getSafeDisplayValue(tc.
          getUlmaxbandwidth()));
      ulminbandwidth.getTextField().setText(FrameCommon.getSafeDisplayValue(tc.
          getUlminbandwidth()));
      // The first argument is the reserve flag, matching the 1 or 0 that
      // getTConfUtservicedescriptor writes.
      this.maintainPane.setValue(tc.getReserve(),
                                 tc.getUlmaintainbandwidth(),
                                 tc.getDlmaintainbandwidth());

    }
  }

  //------------------------------------------------------------------------------
  public boolean checkInfo() {
    // Checks run in stages and stop at the first failing stage: required name and key, per-field
    // validation, whole-record validation, and finally a duplicate scan.
    ValidateMessage vm = new ValidateMessage();
    try {
      // Only the name and key are tested for empty here; the bandwidth fields rely on the
      // validator, and any later parse failure falls into the catch.
      if (this.descriptorname.getTextField().getText().equals("")) {
        StringBuffer bf = new StringBuffer();
        bf.append(FrameCommon.
                  getProperty("confframe", "descriptorname"));
        bf.append(":");
        bf.append(FrameCommon.getProperty("all", "notempty"));
        new MessageFrame().setMessage(0, bf.toString());
        return false;
      } else if (this.keyIndex.getText().equals("")) {
        StringBuffer bf = new StringBuffer();
        bf.append(FrameCommon.
                  getProperty("confframe", "keyindex"));
        bf.append(":");
        bf.append(FrameCommon.getProperty("all", "notempty"));
        new MessageFrame().setMessage(0, bf.toString());
        return false;
      }

      //用于报错
      ValidateResult valid;
      // One line is collected per failing field so that all bandwidth errors show in a single
      // message; the newline goes before every entry except the first.
      StringBuffer buffer = new StringBuffer();
      // The validator looks up rules by this table name plus the item name set before each
      // validateOne, and the same message object is reused for every field.
      vm.setItemTable(TConfUtservicedescriptor.class.getName());

      vm.setItemName("dlmaxbandwidth");
      vm.setValue(dlmaxbandwidth.getTextField().getText());
      valid = ValidateFactory.getValidator().validateOne(vm);
      if (!valid.isCorrect()) {
        if (buffer.length() > 0) {
          buffer.append("\n");
        }
        buffer.append(FrameCommon.getProperty("confframe", "dlmaxbandwidth") +
                      ":" + valid.getErrorHint());
      }
      vm.setItemName("dlminbandwidth");
      vm.setValue(dlminbandwidth.getTextField().getText());
      valid = ValidateFactory.getValidator().validateOne(vm);
      if (!valid.isCorrect()) {
        if (buffer.length() > 0) {
          buffer.append("\n");
        }
        buffer.append(FrameCommon.getProperty("confframe", "dlminbandwidth") +
                      ":" + valid.getErrorHint());
      }
      vm.setItemName("ulmaxbandwidth");
      vm.setValue(ulmaxbandwidth.getTextField().getText());
      valid = ValidateFactory.getValidator().validateOne(vm);
      if (!valid.isCorrect()) {
        if (buffer.length() > 0) {
          buffer.append("\n");
        }
        buffer.append(FrameCommon.getProperty("confframe", "ulmaxbandwidth") +
                      ":" + valid.getErrorHint());
      }

      vm.setItemName("ulminbandwidth");
      vm.setValue(ulminbandwidth.getTextField().getText());
      valid = ValidateFactory.getValidator().validateOne(vm);
      if (!valid.isCorrect()) {
        if (buffer.length() > 0) {
          buffer.append("\n");
        }
        buffer.append(FrameCommon.getProperty("confframe", "ulminbandwidth") +
                      ":" + valid.getErrorHint());
      }

      //最小维护带宽
      if(maintainPane.isChecked()){
        // The maintain values are validated only when the pane is checked, matching
        // getTConfUtservicedescriptor, which saves zeros otherwise.
        vm.setItemName("ulminmaintbandwidth");
        vm.setValue(maintainPane.getUlValue());
        valid = ValidateFactory.getValidator().validateOne(vm);

        if (!valid.isCorrect()) {
          if (buffer.length() > 0) {
            buffer.append("\n");
          }
          buffer.append(FrameCommon.getProperty("confframe", "ulminmaintbandwidth") +
                        ":" + valid.getErrorHint());
        }
        vm.setItemName("dlminmaintbandwidth");
        vm.setValue(maintainPane.getDlValue());
        valid = ValidateFactory.getValidator().validateOne(vm);
        if (!valid.isCorrect()) {
          if (buffer.length() > 0) {
            buffer.append("\n");
          }
          buffer.append(FrameCommon.getProperty("confframe", "dlminmaintbandwidth") +
                        ":" + valid.getErrorHint());
        }

      }

      // Example: if dlmaxbandwidth and ulminbandwidth fail, the message is the globle_info text,
      // the dlmaxbandwidth line, a newline, the ulminbandwidth line and a closing newline.
      if (buffer.length() > 0) {
        buffer.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
        buffer.append("\n");
        new MessageFrame().setMessage(0, buffer.toString());
        return false;
      }

      //一致性判断
      TConfUtservicedescriptor conf = this.getTConfUtservicedescriptor();
      // The local conf declared just above shadows the field: it is the record rebuilt from the
      // form, while this.conf further down is the record being edited.
      ValidateResult invalid = ValidateFactory.getValidator().
          validateSpecialObject(conf);
      // Only when the whole record passes is the owner's saved list scanned for clashes.
      if (invalid.isCorrect()) {
        //判断是否已经有同名或同索引
        ArrayList saveList = frame.getConf();
        for(int i=0;i<saveList.size();i++){
          TConfUtservicedescriptor c = (TConfUtservicedescriptor)saveList.get(i);
          // When editing, the entry with the same id is the record itself and is skipped; when
          // adding, this.conf is null and every entry is compared. Example: editing id 3 named
          // voice against entries 3 and 5 skips entry 3, and the edit fails if entry 5 is also
          // named voice.
          if(this.conf!=null&&this.conf.getId().equals(c.getId())){
            continue;
          }
          // Names are compared with case-sensitive equals, and for each entry a name clash is
          // reported before an index clash.
          if(c.getDescriptorname().equals(descriptorname.getTextField().getText())){
            String hint = FrameCommon.getProperty("confframe",
                       "ut_name_exist");
            new MessageFrame().setMessage(0,
                                          hint);
            return false;

          }
          // When editing, the key text equals this.conf's id, whose entry was skipped, so only
          // other ids can clash.
          int maxValue = Integer.parseInt(keyIndex.getText());
          if (c.getId().intValue()==maxValue){
            String hint = FrameCommon.getProperty("confframe",
                            "ut_keyindex_exist");
                       new MessageFrame().setMessage(0,
                                                     hint);
                       return false;
          }
        }
        return true;
      } else {
        new MessageFrame().setMessage(0
                                      ,
                                      invalid.getErrorHint());
        return false;
      }

    } catch (Exception e) {
      // Any exception, such as a NumberFormatException from an empty number field, is logged,
      // passed to the handler, and rejects the form.
      ClientConst.configLogger.info(e);
      ExceptionHandler.handleException(e);
      return false;
    }

  }

  //------------------------------------------------------------------------------
  public void initDataEditPanel() {
    // initComponent must run before layoutPanel, which places the widgets it creates.
    initComponent();
    layoutPanel();
  }

  //------------------------------------------------------------------------------
  public void okButtonAction() {
    // conf selects add or update, and the dialog closes only when the owner returns true, so a
    // refused add or update leaves the form open; the record passed here is rebuilt, separate from
    // the one checkInfo built.
    if (checkInfo()) {
      if (conf == null) {
        if(frame.addTConfUtservicedescriptor(getTConfUtservicedescriptor())){
          dispose();
        }
      } else {
        if(frame.updateTConfUtservicedescriptor(getTConfUtservicedescriptor())){
          dispose();
        }
      }
    }
  }
  //------------------------------------------------------------------------------
  public void resetButtonAction() {
    // Reloads from conf: the stored record when editing, or the default or hard-coded values when
    // adding, in which case the key index text is left as it is.
    this.setTConfUtservicedescriptor(conf);
  }
  //------------------------------------------------------------------------------
}
