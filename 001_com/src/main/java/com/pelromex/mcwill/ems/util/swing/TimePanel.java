/*
 * Panel for editing a signed number of seconds, shown as a sign selector followed by hour, minute
 * and second fields. The constructor's type argument only chooses the selector's two labels (E/W,
 * N/S or +/-). Index 0 always means non-negative and index 1 always means negative. setValue
 * splits a value across the fields and getValue adds the fields back up, so the two round-trip.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 时间
 */

public class TimePanel extends JPanel {

  private JComboBox orientationBox = new JComboBox<>();

  private JTextSpace degreeText = new JTextSpace(23, true);

  private JTextSpace minText = new JTextSpace(59, true);

  private JTextSpace secText = new JTextSpace(59, true);

  private JTextSpace msecText = new JTextSpace(999, true);

  private JLabel labelPoint1 = new JLabel(FrameCommon
      .getProperty("verifyconfigframe", "time_h"));

  private JLabel labelPoint2 = new JLabel(FrameCommon
      .getProperty("verifyconfigframe", "time_m"));

  private JLabel labelPoint3 = new JLabel(FrameCommon
      .getProperty("verifyconfigframe", "time_s"));

  private static final String[] N_S = {"N", "S"}, E_W = {"E", "W"}, H_H = {"+", "-"};

  public static final int TYPE_LONGITUDE = 0;

  public static final int TYPE_LATITUDE = 1;

  public static final int TYPE_OFFSET = 2;

  public TimePanel(int type) {

    // An unknown type leaves the selector empty, so getSelectedIndex returns -1 and getValue
    // treats the value as non-negative.
    switch (type) {
      case TYPE_LONGITUDE:
        orientationBox.addItem(E_W[0]);
        orientationBox.addItem(E_W[1]);
        break;
      case TYPE_LATITUDE:
        orientationBox.addItem(N_S[0]);
        orientationBox.addItem(N_S[1]);
        break;
      case TYPE_OFFSET:
        orientationBox.addItem(H_H[0]);
        orientationBox.addItem(H_H[1]);
        break;
    }
    JPanel unionPanel = new JPanel();
    unionPanel.setLayout(new GridLayout(1, 4));

    this.setLayout(new BorderLayout());
    this.add(orientationBox, BorderLayout.WEST);
    orientationBox.setPreferredSize(new Dimension(40, 18));
    JPanel panelPoint1 = new JPanel();
    JPanel panelPoint2 = new JPanel();
    JPanel panelPoint3 = new JPanel();
    JPanel panelPoint4 = new JPanel();
    panelPoint1.setLayout(new BorderLayout());
    panelPoint2.setLayout(new BorderLayout());
    panelPoint3.setLayout(new BorderLayout());
    panelPoint4.setLayout(new BorderLayout());

    panelPoint1.add(degreeText, BorderLayout.CENTER);
    panelPoint2.add(minText, BorderLayout.CENTER);
    panelPoint3.add(secText, BorderLayout.CENTER);
    panelPoint4.add(msecText, BorderLayout.CENTER);

    panelPoint1.add(labelPoint1, BorderLayout.EAST);
    panelPoint2.add(labelPoint2, BorderLayout.EAST);
    panelPoint3.add(labelPoint3, BorderLayout.EAST);

    // Each field is given a previous and a next neighbour, linking hours, minutes and seconds in a
    // ring.
    degreeText.setPrevNextComponent(secText, minText);
    minText.setPrevNextComponent(degreeText, secText);
    secText.setPrevNextComponent(minText, degreeText);

    unionPanel.add(panelPoint1);
    unionPanel.add(panelPoint2);
    unionPanel.add(panelPoint3);
    this.add(unionPanel, BorderLayout.CENTER);
    unionPanel.setBorder(BorderFactory.createLineBorder(Color.black, 1));
  }

  /**
   * 设置是否可编辑
   *
   * @param enabled
   *        是否可编辑
   */
  public void setEditable(boolean enabled) {
    // The selector is disabled, while the text fields are only made read-only.
    orientationBox.setEnabled(enabled);
    degreeText.setEditable(enabled);
    minText.setEditable(enabled);
    secText.setEditable(enabled);
    msecText.setEditable(enabled);
  }

  /**
   * 设置时间
   *
   * @param tv 时间
   */
  public void setValue(long tv) {
    // Example: -3725 gives abs 3725, s = 5, m = 62 % 60 = 2, d = 1, and selects index 1. Hours are
    // not wrapped, so 90000 shows 25 hours.
    long abs = Math.abs(tv);
    long s = abs % 60;
    long m = (abs / 60) % 60;
    long d = abs / 3600;
    if (tv >= 0) {
      orientationBox.setSelectedIndex(0);
    } else {
      orientationBox.setSelectedIndex(1);
    }
    degreeText.setText(d + "");
    minText.setText(m + "");
    secText.setText(s + "");
  }

  /**
   * 获得时间
   *
   * @return 时间
   */
  public long getValue() {
    long rtlong = 0;

    // 添加秒
    if (secText.getText().length() != 0) {
      rtlong = rtlong + Integer.parseInt(secText.getText());
    }
    // 添加分
    if (minText.getText().length() != 0) {
      rtlong = rtlong + Integer.parseInt(minText.getText()) * 60;
    }
    // 添加时
    if (degreeText.getText().length() != 0) {
      rtlong = rtlong + Integer.parseInt(degreeText.getText()) * 3600;
    }

    // Example: 1 h, 2 m and 5 s with index 1 selected give -(5 + 120 + 3600) = -3725, the inverse
    // of setValue.
    if (orientationBox.getSelectedIndex() == 1) {
      rtlong = 0 - rtlong;
    }
    return rtlong;
  }
}
