/*
 * Shows per-antenna and synchronisation error codes from a CalibrationResultGeneralNoti behind a
 * row of toggle buttons: one per antenna plus a last button for other errors. Pressing a button
 * puts one panel in the content area: the antenna error panel loaded with that antenna's code, or
 * the sync error panel. setCalibrationNotiTrans refreshes the shown code and colours each button
 * red when its code is nonzero. selectIndex links these two paths, telling setInfo which antenna
 * code to load and telling actionEvent which panel is currently shown.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class ResultErrorPanel extends JPanel {

  protected IconButton[]  button;
  /**
   * Index of the selected button. The last index means the sync panel is shown; any other index
   * means annPane is shown for that antenna.
   */
  private int selectIndex = 0;
  private CalSyncErrorPanel syncPane;
  private CalAnntenaErrorPanel annPane;
  private JPanel content;
  private CalibrationResultGeneralNoti noti;

  public ResultErrorPanel() {
    this.setLayout(new BorderLayout());
    initButtonPanel();
    annPane = new CalAnntenaErrorPanel();
    syncPane = new CalSyncErrorPanel();
    content = new JPanel();
    content.setLayout(new BorderLayout());
    content.add(annPane,BorderLayout.NORTH);
    selectIndex = 0;
    // Button 0 starts selected, matching annPane being placed in the content area first. The
    // selected button has an empty border and the others have a lowered bevel.
    button[selectIndex].setSelected(true);
    button[selectIndex].setBorder(BorderFactory.createEmptyBorder());
    this.add(content,BorderLayout.CENTER);
  }

  public void initButtonPanel()
  {
    // The array must exist before the loop below fills it. With 9 slots, buttons 0 to 7 are the
    // antennas labelled 1 to 8, and button 8 is the other-errors button.
    initButton();
    JPanel  bpanel = new JPanel();
    ButtonGroup bg = new ButtonGroup();
    bpanel.setLayout(new GridLayout(1, button.length));
    String iconname = "images"+File.separator+"confantenna.gif";
    String selectIconName = "images"+File.separator+"confantenna1.gif";
    for (int i = 0; i < button.length; i++) {
      if(i<button.length-1){
         button[i] = new IconButton(FrameCommon.getProperty("confframe","calresult_ann") + (i + 1 ) , iconname);
      } else if(i==button.length-1) {
         button[i] = new IconButton(FrameCommon.getProperty("confframe","calresult_other") , iconname);
      }
      // The action command holds the button index, which actionEvent parses back.
      button[i].setActionCommand("" + i);
      button[i].setBorder(BorderFactory.createLoweredBevelBorder());
      button[i].setSelectedIcon(APImageIcon.createImage(selectIconName));
      button[i].addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          actionEvent(e);
        }
      });
      // The ButtonGroup keeps only one button selected at a time.
      bg.add(button[i]);
      bpanel.add(button[i]);
    }
    this.add(bpanel, BorderLayout.NORTH);
  }

  public void initButton() {
    button = new IconButton[9];
  }

  public void setCalibrationNotiTrans(CalibrationResultGeneralNoti info) {
    noti = info;
    setInfo();
  }

  private void setInfo()
  {
    if(noti == null) return;
    syncPane.setError(noti.getErrorInfo());
    // When the other-errors button is selected, annPane is not shown, so only the sync panel is
    // updated. Otherwise the antenna error array must hold an entry at selectIndex.
    if(selectIndex !=button.length-1)
    {
      annPane.setError(noti.getAntennaError()[selectIndex].val);
    }
    // The loop stops at the smaller of 8 and the error array length, so a short array leaves the
    // remaining buttons' colours unchanged.
    for(int i=0;i<Math.min((button.length-1),noti.getAntennaError().length);i++)
    {
      if(noti.getAntennaError()[i].val!=0)
        button[i].setForeground(Color.RED);
      else
        button[i].setForeground(Color.BLACK);
    }

    if(noti.getErrorInfo()!=0)
      button[button.length-1].setForeground(Color.RED);
    else
      button[button.length-1].setForeground(Color.BLACK);
  }

  private void actionEvent(ActionEvent e) {
    int index = Integer.parseInt(e.getActionCommand());
    // Pressing the already selected button does nothing.
    if(selectIndex == index ) return;
    if(selectIndex != -1) {
      button[selectIndex].setSelected(false);
      button[selectIndex].setBorder(BorderFactory.createLoweredBevelBorder());
    }
    // The content area is swapped only when moving to or from the last button; moving between
    // antennas just reloads annPane's code. With no notification yet, annPane keeps its previous
    // code.
    if(index==button.length-1){
      content.removeAll();
      content.add(syncPane,BorderLayout.NORTH);
      content.updateUI();
    }
    else
    {
      if(selectIndex == button.length-1){
        if(noti != null)
          annPane.setError(noti.getAntennaError()[index].val);
        content.removeAll();
        content.add(annPane,BorderLayout.NORTH);
        content.updateUI();

      }else {
        if(noti != null)
          annPane.setError(noti.getAntennaError()[index].val);
      }
    }
    selectIndex = index;
    button[selectIndex].setSelected(true);
    button[selectIndex].setBorder(BorderFactory.createEmptyBorder());
  }
}
