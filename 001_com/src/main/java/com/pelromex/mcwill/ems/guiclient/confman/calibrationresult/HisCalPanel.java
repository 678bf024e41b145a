/*
 * Shows a historical calibration matrix as two magnitude charts and two angle charts, filtered by
 * an antenna mask panel. setCalData splits the 16-row matrix into its odd and even rows and passes
 * each group, with the current mask, to one ABSChart and one AngleChart. An action from the mask
 * panel later sends only the new mask to all four charts. initComponent builds the mask panel
 * before the charts, so both exist before setCalData can be called.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class HisCalPanel extends JPanel {

  private Complex[][] calData;
  protected AnMaskPanel maskPane;
  private ABSChart[] absChart;
  private AngleChart[] angleChart;

  public HisCalPanel() {
    super();
    initComponent();
  }

  private void initMaskPane()
  {
    maskPane = new AnMaskPanel();
    initMaskLable();
    maskPane.init();
    maskPane.addActionListener(new ActionListener()
                               {
      public void actionPerformed(ActionEvent e) {
        aciotnEvent();
      }
    });
    initMaskValue();

    maskPane.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
    this.add(maskPane, BorderLayout.NORTH);
  }

  protected void initMaskLable() {
    String[] _lables = new String[8];
    for (int i = 0; i < _lables.length; i++) {
      _lables[i] = FrameCommon.getProperty("confframe","calresult_ann") + String.valueOf(i + 1);
    }
    maskPane.setLabels(_lables);
  }

  protected void initMaskValue()
  {
    // 0xFF sets the low eight bits, the same count as the eight labels built in initMaskLable.
    maskPane.setMask(0xFF);
  }

  /**
   * Pushes the current mask to both pairs of charts without resending any rows.
   */
  private void aciotnEvent() {
    int mask = maskPane.getMask();
    for(int i=0;i<2;i++){
      absChart[i].setMask(mask);
      angleChart[i].setMask(mask);
    }
  }

  public void initComponent() {
    this.setLayout(new BorderLayout());
    initMaskPane();
    JPanel cpanel = new JPanel();
    cpanel.setLayout(new BoxLayout(cpanel,BoxLayout.Y_AXIS));
    absChart = new ABSChart[2];
    angleChart = new AngleChart[2];
    absChart[0] = new ABSChart();
    absChart[0].setTitle(FrameCommon.getProperty("confframe","calresult_txhisabs"));
    angleChart[0] = new AngleChart();
    angleChart[0].setTitle(FrameCommon.getProperty("confframe","calresult_txhisang"));
    cpanel.add(absChart[0]);
    cpanel.add(angleChart[0]);

    absChart[1] = new ABSChart();
    absChart[1].setTitle(FrameCommon.getProperty("confframe","calresult_rxhisabs"));
    angleChart[1] = new AngleChart();
    angleChart[1].setTitle(FrameCommon.getProperty("confframe","calresult_rxhisang"));
    cpanel.add(absChart[1]);
    cpanel.add(angleChart[1]);
    this.add(cpanel,BorderLayout.CENTER);

  }

  public Complex[][] getCalData() {
    return calData;
  }

  public void setCalData(Complex[][] _calData) {
    calData = _calData;
    // calData must not be null and must have at least 16 rows. The odd rows 1, 3, ..., 15 go to
    // the first pair of charts and the even rows 0, 2, ..., 14 go to the second, one row per
    // antenna.
    Complex[][] dtemp = new Complex[8][];
    for(int i = 0;i<8;i++)
    {
      dtemp[i] = calData[i*2+1];
    }
    Complex[][] trxtemp = new Complex[8][];
    for(int i = 0;i<8;i++)
    {
      trxtemp[i] = calData[i*2];
    }
    int mask =  maskPane.getMask();
    absChart[0].setData(dtemp,mask);
    angleChart[0].setData(dtemp,mask);
    absChart[1].setData(trxtemp,mask);
    angleChart[1].setData(trxtemp,mask);
  }
}
