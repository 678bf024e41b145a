/*
 * Panel that shows an alarm table above an alarm chart. A timer fires at creation and then every
 * 5000 ms, filling both with a new set of four numbers. The numbers come from a Random seeded with
 * the creation time. One instance is shared through getInstance.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.guiclient.faultman.AlartChart;
import com.pelromex.mcwill.ems.guiclient.faultman.AlartTablepanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;

public class RealAlertNePanel extends JPanel
{
    private int SER_NUMBER = 4;
    private Random ran = new Random(System.currentTimeMillis());

    public static RealAlertNePanel _instance;
    private AlartTablepanel tablePanel = new AlartTablepanel();
    private AlartChart chart = new AlartChart();

    public static RealAlertNePanel getInstance()
    {
        if(_instance == null)
            return _instance = new RealAlertNePanel();
        return _instance;
    }

    public RealAlertNePanel()
    {
        super();
        this.setLayout(new BorderLayout());
        this.add(tablePanel, BorderLayout.NORTH);
        this.add(chart, BorderLayout.CENTER);
        //test
        new Timer().schedule(new TimerTask()
                    {
                        public void run()
                        {
                            generateData();
                        }
                    },new Date(),5000);
        this.setPreferredSize(new Dimension(150, 210));
    }

    public void generateData()
    {
        int[] data = new int[SER_NUMBER];
        for(int i = 0; i < SER_NUMBER; i++)
        {
            // The remainder of nextInt lies in -99..99, so abs plus one gives 1..100; for example,
            // -257 % 100 = -57, abs gives 57 and the result is 58. The same array then goes to
            // both the table and the chart.
            data[i] = Math.abs(ran.nextInt()%100)+1;
        }
        tablePanel.setData(data);
        chart.setData(data);
    }
}
