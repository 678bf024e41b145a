/*
 * Shows one UT alert as a read-only detail dialog. initDataEditPanel builds nine labelled fields
 * in a grid with two label/field pairs per row and the content text area on a row of its own. It
 * then calls setDataType(2), which makes every field non-editable, so the fields must already
 * exist when that call runs. setData fills the fields from a row vector whose indexes follow the
 * alert table's column order, and the OK button only closes the dialog.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class UTAlertEditFrame extends NormalRecordEdit {
  private JTextField eid;
  private JTextField utName;
  private JTextField neID;
  private JTextField time;
  private JTextArea  content;
  private JTextField faultType;
  private JTextField status;
  private JTextField severity;
  private JTextField utGroup;
  public UTAlertEditFrame() {
  }
  /**
   * 初始化输入面板
   */
  public void initDataEditPanel() {
    // The window title and the panel border both join the localized "alert" and "detail" strings.
    setTitle(FrameCommon.getProperty("fault", "alert") + FrameCommon.getProperty("all", "detail"));
    //生成界面组件
    JLabel eidText = new JLabel(FrameCommon.getProperty(
        "resourcemanagerframe", "table.uteid") + ":");
    eid = new JTextField();
    JLabel utNameText = new JLabel(FrameCommon.getProperty(
        "resourcemanagerframe", "table.utuserid") + ":");
    utName = new JTextField();
    JLabel neIDText = new JLabel(FrameCommon.getProperty(
        "resourcemanagerframe", "table.uthomebtsid") + ":");
    neID = new JTextField();
    JLabel timeText = new JLabel(FrameCommon.getProperty("fault", "time") + ":");
    time = new JTextField();
    JLabel faultTypeText = new JLabel(FrameCommon.getProperty("fault", "type") + ":");
    faultType = new JTextField();
    JLabel statusText = new JLabel(FrameCommon.getProperty("fault", "status") + ":");
    status = new JTextField();
    JLabel utGroupText = new JLabel(FrameCommon.getProperty(
        "resourcemanagerframe", "table.utgroupid") + ":");
    utGroup = new JTextField();
    JLabel severityText = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
    severity = new JTextField();
    JLabel contentText = new JLabel(FrameCommon.getProperty("fault", "content") + ":");
    content = new JTextArea();
    // The text area sits in a scroll pane with a fixed preferred size of 200 by 80, so long alert
    // text scrolls instead of stretching the dialog; the label is top-aligned so it lines up with
    // the first line of text.
    JScrollPane contentPane = new JScrollPane(content);
    contentPane.setPreferredSize(new Dimension(200, 80));
    contentText.setVerticalAlignment(SwingConstants.TOP);

    //对Panel进行管理
    JPanel inputPanel = new JPanel();
    inputPanel.setLayout(new GridBagLayout());
    inputPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("fault", "alert") + FrameCommon.getProperty("all", "detail")));
    // A single constraints object is shared by every add: fill BOTH, no horizontal weight, 3-pixel
    // top and bottom insets and a 10-pixel left inset.
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 0;
    c.insets.top = 3;
    c.insets.left = 10;
    c.insets.bottom = 3;
    // Each row holds two label/field pairs at grid x 0 to 3: row 1 has eid and utName, row 2 neID
    // and utGroup, row 3 severity and time, row 4 status and faultType, and row 5 the content
    // area.
    int row = 1;
    GridBagAdd.add(inputPanel, eidText, 0, row, 1, c);
    GridBagAdd.add(inputPanel, eid, 1, row, 3, c);
    GridBagAdd.add(inputPanel, utNameText, 2, row, 1, c);
    GridBagAdd.add(inputPanel, utName, 3, row, 3, c);
    row++;
    GridBagAdd.add(inputPanel, neIDText, 0, row, 1, c);
    GridBagAdd.add(inputPanel, neID, 1, row, 3, c);
    GridBagAdd.add(inputPanel, utGroupText, 2, row, 1, c);
    GridBagAdd.add(inputPanel, utGroup, 3, row, 3, c);
    row++;
    GridBagAdd.add(inputPanel, severityText, 0, row, 1, c);
    GridBagAdd.add(inputPanel, severity, 1, row, 3, c);
    GridBagAdd.add(inputPanel, timeText, 2, row, 1, c);
    GridBagAdd.add(inputPanel, time, 3, row, 3, c);
    row++;
    GridBagAdd.add(inputPanel, statusText, 0, row, 1, c);
    GridBagAdd.add(inputPanel, status, 1, row, 3, c);
    GridBagAdd.add(inputPanel, faultTypeText, 2, row, 1, c);
    GridBagAdd.add(inputPanel, faultType, 3, row, 3, c);
    row++;
    GridBagAdd.add(inputPanel, contentText, 0, row, 1, c);
    // gridwidth is raised to 3 only for the content pane and set back to 1 straight after, so the
    // shared constraints do not keep the wider span.
    c.gridwidth = 3;
    GridBagAdd.add(inputPanel, contentPane, 1, row, 7, c);
    c.gridwidth = 1;

    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.add(inputPanel, BorderLayout.CENTER);

    setSize(650, 300);
    // The reset button is hidden because resetButtonAction does nothing.
    resetButton.setVisible(false);
    // This runs last in setup, because the override below needs every field to exist already.
    setDataType(2);
    setHelpFileName("fault" + File.separator + "alarmdetail.html");

  }
  /**
   * 设置输入类型
   */
  public void setDataType(int dType) {
    // The base class handles its own part first; type 2 is the only case that changes editability
    // here, and any other type leaves the fields as Swing creates them.
    super.setDataType(dType);
    switch (dType) {
      case 2:
        eid.setEditable(false);
        utName.setEditable(false);
        neID.setEditable(false);
        time.setEditable(false);
        content.setEditable(false);
        faultType.setEditable(false);
        status.setEditable(false);
        severity.setEditable(false);
        utGroup.setEditable(false);
        break;
      default:
        break;
    }
  }
  /**
   * 设置选中的数据
   * @param selectedData Vector
   */
  public void setData(Vector selectedData) {
    // The indexes follow the search case's column order (eid, user, home id, group, time, content,
    // severity, status, type), so time is read from 4 and group from 3 even though they are set in
    // a different order. A vector with fewer than nine elements makes Vector.get throw; extra
    // elements, such as the id the result frame appends at index 9, are ignored.
    eid.setText(selectedData.get(0).toString());
    utName.setText(selectedData.get(1).toString());
    neID.setText(selectedData.get(2).toString());
    time.setText(selectedData.get(4).toString());
    content.setText(selectedData.get(5).toString());
    faultType.setText(selectedData.get(8).toString());
    status.setText(selectedData.get(7).toString());
    severity.setText(selectedData.get(6).toString());
    utGroup.setText(selectedData.get(3).toString());
  }
  /**
   * OK only closes the dialog and saves nothing, since every field is read-only.
   */
  public void okButtonAction() {
    dispose();
  }
  /**
   * Always returns true.
   */
  public boolean checkInfo() {
    return true;
  }
  public void resetButtonAction() {
  }
}
