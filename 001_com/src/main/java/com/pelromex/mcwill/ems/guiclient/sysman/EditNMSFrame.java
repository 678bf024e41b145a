/*
 * Lets the user add a new network-management station (NMS) record or change an existing one,
 * through IP, community-name and port fields. setType picks the mode, title and help page,
 * initDataEditPanel builds and lays out the fields, and setInfo fills them from an NMS or clears
 * them. okButtonAction validates through checkInfo, builds a fresh NMS from the field texts and
 * hands it to the shared SystemVersionDataModel, as an add when no record was loaded and as an
 * update otherwise. The fields exist only after initDataEditPanel has run, so setInfo, setDisplay,
 * setEditable and checkInfo need it to be called first.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMSUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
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
 *　添加或更新网管(NMS)信息的编辑界面
 */
public class EditNMSFrame extends NormalRecordEdit {
  private JIPField ip;
  private JTextField communityName;
  private JTextField port;
  /**
   * Record loaded by setInfo; null makes the OK action add rather than update, and reset writes
   * this value back into the fields.
   */
  private NMS nms;

  /*
   * 编辑框的类型
   */
  //添加网管
  public static final int ADD_NMS = 0;

  //更新网管
  public static final int UPDATE_NMS = 1;

  /**
   * Starts as ADD_NMS; setType keeps it in step with the data type passed to the base class.
   */
  private int type = ADD_NMS;

  public int getType() {
    return type;
  }

  /**
   * set type info
   * @param type int
   */
  public void setType(int type) {
    this.type = type;
    // ADD_NMS passes data type 0 to the base and UPDATE_NMS passes 1; any other value changes only
    // the stored type and leaves the title and help page as they were.
    switch (type) {
      case ADD_NMS:
        super.setDataType(0);
        setTitle(FrameCommon.getProperty("systemversionframe",
            "addNMStitle"));
        setHelpFileName("system" + File.separator + "addNMS.html");
        break;

      case UPDATE_NMS:
        super.setDataType(1);
        setTitle(FrameCommon.getProperty("systemversionframe",
            "updateNMStitle"));
        setHelpFileName("system" + File.separator + "updateNMS.html");
        break;
      default:
        break;
    }
  }

  /**
   * 构造函数
   */
  public EditNMSFrame(int type) {
    this.setType(type);
  }

  private void initComponent() {
	  ip = new JIPField();

    communityName = new JTextField();
    // The community name takes text without double quotes, capped at 16 characters.
    FormatDocument doc = new FormatDocument("[^\"]*");
    doc.setMaxLen(16);
    communityName.setDocument(doc);

    port = new JTextField();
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

    // Each row pairs a label in column 0 with its field starting at column 1; y grows by one per
    // row.
    int y = 0;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("systemversionframe", "ip")+ ":"),
                   0, y, 1, c);
    GridBagAdd.add(panel, ip, 1, y, 3, c);

    y ++;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("systemversionframe", "communityName") + ":"),
                   0, y, 1, c);
    GridBagAdd.add(panel, communityName, 1, y, 3, c);

    y ++;
    GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("systemversionframe", "port") + ":"),
                   0, y, 1, c);
    GridBagAdd.add(panel, port, 1, y, 3, c);

    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        FrameCommon.getProperty("systemversionframe", "NMSInfo")));

    dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
    dataEditPanel.add(panel);

  }

  /**
   * 初始化界面，加载数据
   */
  public void initDataEditPanel() {
    initComponent();
    layoutPanel();
    this.setSize(500, 200);
  }

  /**
   * Read-only view: the fields are locked and given a label border, colours and font so they read
   * as plain text. The community name is disabled rather than made non-editable.
   */
  public void setDisplay() {
	  ip.setEditable(false);
    communityName.setEnabled(false);
    port.setEditable(false);

    LookAndFeel.installBorder(ip, "Label.border");
    LookAndFeel.installColorsAndFont(ip,
                                     "Label.backgruond",
                                     "Label.foreground", "Label.font");
    LookAndFeel.installBorder(communityName, "Label.border");
    LookAndFeel.installColorsAndFont(communityName,
                                     "Label.backgruond",
                                     "Label.foreground", "Label.font");
    LookAndFeel.installBorder(port, "Label.border");
    LookAndFeel.installColorsAndFont(port,
                                     "Label.backgruond",
                                     "Label.foreground", "Label.font");
  }

  /**
   * 设置界面的编辑性，用于检查数据时暂且禁止用户编辑
   * @param editable boolean  false 表示此时用户不能编辑
   */
  public void setEditable(boolean editable) {
    // The IP field is left out here because setInfo decides its editability, locking it for an
    // existing record.
    communityName.setEditable(editable);
    port.setEditable(editable);
  }

  /**
   * 检测用户数据正确性
   * @return boolean  用户数据合法　返回true，否则false
   */
  public boolean checkInfo() {
	  // Fields are checked in the order IP, community name, port. The first empty one shows a
	  // message, takes focus and ends the check. Text of only spaces, such as "   ", counts as
	  // empty, while " 1" passes.
	  if (ip.getText().matches("[ ]*")) {
		  MessageFrame msgFrame = new MessageFrame();
		  String str = FrameCommon.getProperty("all", "noempty");
		  msgFrame.setMessage(0,
				  str + FrameCommon.getProperty("checkmessage", "nmsipnull"));
		  ip.requestFocus();
		  return false;
	  }
	  else if (communityName.getText().matches("[ ]*")) {
      MessageFrame msgFrame = new MessageFrame();
      msgFrame.setMessage(0,
                          FrameCommon.getProperty("checkmessage",
          "nmscommunitynamenull"));
      communityName.requestFocus();
      return false;
    }
	  else if (port.getText().matches("[ ]*")) {
      MessageFrame msgFrame = new MessageFrame();
      msgFrame.setMessage(0,
                          FrameCommon.getProperty("checkmessage",
          "nmsportnull"));
      port.requestFocus();
      return false;
    }

    return true;
  }

  /**
   * 设置nms对应的界面信息
   * @param nms NMS
   */
  public void setInfo(NMS nms) {
    this.nms = nms;

    // Null clears all three fields, as for a new record; it does not unlock the IP field if an
    // earlier call locked it.
    if (nms == null) {
      ip.setText("");
      communityName.setText("");
      port.setText("");
    }
    else {
    	ip.setText(nms.getIp());
      communityName.setText(nms.getCommunityName());
      port.setText(nms.getPort());
      // An existing record keeps its IP: the field becomes read-only and looks like a label, so
      // only community name and port can change.
      ip.setEditable(false);
      LookAndFeel.installBorder(ip, "Label.border");
      LookAndFeel.installColorsAndFont(ip,
                                       "Label.backgruond",
                                       "Label.foreground", "Label.font");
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
      // Fields stay locked while the model call runs and are unlocked again only on failure; on
      // success the window closes.
      this.setEditable(false);

      NMS nmsInfo = new NMS();
      nmsInfo.setIp(ip.getText());
      nmsInfo.setCommunityName(communityName.getText());
      nmsInfo.setPort(port.getText());

      NMSUtil nmsUtil = new NMSUtil();

      // The choice rests on whether setInfo was given a record, not on the type field.
      if (nms == null) {
        SystemVersionDataModel.getInstance().
            addNMS(nmsInfo);
      }
      else {
        SystemVersionDataModel.getInstance().
            updateNMS(nmsInfo);
      }

      this.dispose();
    }
    catch (Exception ex) {
      // On failure the error is logged and reported, and editing is re-enabled so the user can
      // correct the entries and retry.
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
      this.setEditable(true);
    }
  }

  /**
   * 重置数据为编辑前数据
   */
  public void resetButtonAction() {
    // Reloads the record last passed to setInfo, or clears the fields when it was null.
    setInfo(nms);
  }

}
