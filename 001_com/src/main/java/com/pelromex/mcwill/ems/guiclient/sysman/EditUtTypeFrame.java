/*
 * Lets the user add, view or update a UT resource type, edited as a hexadecimal type ID, a name
 * and a description. setType picks one of three modes with its base data type, title and help
 * page; initDataEditPanel builds and lays out the fields; setInfo fills them from a ResourceType,
 * showing its module type in upper-case hex. okButtonAction requires ID and name, parses the hex
 * ID into a full type ID with TypeUtil, stores the description under the platform's language and
 * sends the result to SystemVersionDataModel as an add or update. The fields exist only once
 * initDataEditPanel has run.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 编辑ＵＴ类型的界面
 */

public class EditUtTypeFrame
    extends NormalRecordEdit {
  private JTextField typeID;
  private JTextField typeName;
  private JTextField typeDesc;

  /**
   * Type loaded by setInfo; null makes the OK action add a new type, and any other value makes it
   * update.
   */
  private ResourceType info;

  /*
   * 编辑框的类型
   */
  //添加UT类型
  public static final int ADD_UT = 0;

  //显示UT类型
  public static final int DISPLAY_UT = 1;

  //更新UT类型
  public static final int UPDATE_UT = 2;

  private int type = ADD_UT;

  public EditUtTypeFrame(int type) {
    this.setType(type);
  }

  private void initComponent() {
    typeID = new JTextField();
    // The ID field takes only hex digits, at most six, so the parsed value stays within 0 to
    // 0xFFFFFF (16777215) and fits an int.
    FormatDocument doc = new FormatDocument("[0-9a-fA-F]*");
    doc.setMaxLen(6);
    typeID.setDocument(doc);

    typeName = new JTextField();
    // Name and description accept any text, up to 50 and 255 characters.
    FormatDocument doc1 = new FormatDocument(".*");
    doc1.setMaxLen(50);
    typeName.setDocument(doc1);

    typeDesc = new JTextField();
    FormatDocument doc2 = new FormatDocument(".*");
    doc2.setMaxLen(255);
    typeDesc.setDocument(doc2);
  }

  private void layoutPanel() {
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    JPanel panel = new JPanel();
    panel.setLayout(gridbag);

    c.fill = GridBagConstraints.BOTH;
    c.weightx = 0;
    c.insets.top = 3;
    c.insets.left = 10;
    c.insets.bottom = 3;

    int y = 0;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("systemversionframe", "uttypeid")),
                   0, y, 1, c);
    GridBagAdd.add(panel, typeID, 1, y, 10, c);

    y ++;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("systemversionframe", "uttype")),
                   0, y, 1, c);
    GridBagAdd.add(panel, typeName, 1, y, 10, c);

    y ++;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty(
        "systemversionframe", "uttypedesc")),
                   0, y, 1, c);
    GridBagAdd.add(panel, typeDesc, 1, y, 10, c);

    dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
    dataEditPanel.add(panel);
    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("systemversionframe", "uttype")));
  }

  public void initDataEditPanel() {
    initComponent();
    layoutPanel();
    this.setSize(500, 180);
    // This title replaces the title that setType chose.
    this.setTitle(FrameCommon.getProperty("systemversionframe", "adduttypetitle"));
  }

  public void setDisplay() {
    typeID.setEditable(false);
    typeName.setEditable(false);
    typeDesc.setEditable(false);

    LookAndFeel.installBorder(typeID, "Label.border");
    LookAndFeel.installColorsAndFont(typeID,
                                     "Label.backgruond",
                                     "Label.foreground", "Label.font");
    LookAndFeel.installBorder(typeName, "Label.border");
    LookAndFeel.installColorsAndFont(typeName,
                                     "Label.backgruond",
                                     "Label.foreground", "Label.font");
    LookAndFeel.installBorder(typeDesc, "Label.border");
    LookAndFeel.installColorsAndFont(typeDesc,
                                     "Label.backgruond",
                                     "Label.foreground", "Label.font");
  }

  /**
   * 检测用户数据正确性
   * @return boolean  用户数据合法　返回true，否则false
   */
  public boolean checkInfo() {
    // ID is checked before name. Empty or spaces-only text shows the field's label followed by the
    // not-empty message and moves focus there. The description may stay empty.
    if (typeID.getText().matches("[ ]*")) {
      MessageFrame msgFrame = new MessageFrame();
      String str = FrameCommon.getProperty("systemversionframe", "uttypeid");
      msgFrame.setMessage(0,
                          str + FrameCommon.getProperty("all", "notempty"));
      typeID.requestFocus();
      return false;
    }
    else if (typeName.getText().matches("[ ]*")) {
      MessageFrame msgFrame = new MessageFrame();
      String str = FrameCommon.getProperty("systemversionframe", "uttype");
      msgFrame.setMessage(0,
                          str + FrameCommon.getProperty("all", "notempty"));
      typeName.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * 设置info对应的界面信息
   * @param info ResourceType
   */
  public void setInfo(ResourceType info) {
    this.info = info;

    if (info != null) {
      // The stored ID is reduced to its module type and shown in hex; a module type of 255, for
      // example, becomes "ff" and is displayed as "FF".
      int type = TypeUtil.getModulType(this.info.getID().intValue());
      String str = Integer.toHexString(type);
      typeID.setText(str.toUpperCase());
      typeName.setText(this.info.getName());
      // The description shown is the one for the platform language, the same language
      // okButtonAction writes to.
      typeDesc.setText(this.info.getDesc(SystemConst.getProperty("platform")));
    }
    else {
      typeID.setText("");
      typeName.setText("");
      typeDesc.setText("");
    }

    // The local type above lives only inside the if block, so this test reads the mode field. In
    // update mode the ID field is disabled.
    if (type == UPDATE_UT) {
      typeID.setEnabled(false);
    }

  }

  /**
   * 检查用户的有效数据
   * 发送添加，更新数据事件
   */
  public void okButtonAction() {
    if (checkInfo() == false) {
      return;
    }

    try {
      ResourceType type = new ResourceType();
      // The hex text is parsed in base 16, so "1A" gives 26, and TypeUtil.getType combines that
      // with 0 to form the ID stored on the new type.
      int str = Integer.parseInt(typeID.getText(), 16);
      type.setID(new Long(TypeUtil.getType(str, 0)));
      type.setName(typeName.getText());

      // Only the description for the current platform language is set: "cn" writes the Chinese
      // field, and any other value writes the English one.
      if (SystemConst.getProperty("platform").equals("cn")) {
        type.setDesc_CN(typeDesc.getText());
      }
      else {
        type.setDesc_EN(typeDesc.getText());
      }

      // Every type saved from this window is flagged as UT.
      type.setUT(true);
      type.setType(true);

      if (info == null) {
        SystemVersionDataModel.getInstance().addUtType(type);
      }
      else {
        SystemVersionDataModel.getInstance().
            updateUtType(type);
      }
      this.dispose();
    }
    catch (Exception ex) {
      // On failure the error is logged and reported, and the window stays open.
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * 重置数据为编辑前数据
   */
  public void resetButtonAction() {
    setInfo(info);
  }

  /**
   * getType
   */
  public int getType() {
    return type;
  }

  /**
   * setType
   * @param type int
   */
  public void setType(int type) {
    this.type = type;
    // ADD_UT passes data type 0, UPDATE_UT 1 and DISPLAY_UT 2 to the base. Display mode sets no
    // help file, and unknown values only change the stored type.
    switch (type) {
      case ADD_UT:
        super.setDataType(0);
        setTitle(FrameCommon.getProperty("systemversionframe", "adduttypetitle"));
        setHelpFileName("system" + File.separator + "adduttype.html");
        break;

      case DISPLAY_UT:
        super.setDataType(2);
        setTitle(FrameCommon.getProperty("systemversionframe",
                                         "displayuttypetitle"));
        break;

      case UPDATE_UT:
        super.setDataType(1);
        setTitle(FrameCommon.getProperty("systemversionframe",
                                         "updateuttypetitle"));
        setHelpFileName("system" + File.separator + "updateuttype.html");
        break;
      default:
        break;
    }
  }
}
