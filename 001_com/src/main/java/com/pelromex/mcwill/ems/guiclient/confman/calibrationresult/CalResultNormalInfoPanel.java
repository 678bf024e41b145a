/*
 * Shows calibration curves for one of eight antennas at a time: a grid of eight icon buttons with
 * number labels sits on top, and a tabbed pane below holds two tabs, each stacking a
 * CurrentCalChart over an AngleChart. The data array holds two rows per antenna, the odd row
 * feeding the first tab's charts and the even row the second's. The constructor must build the
 * buttons before the content panel, because the content panel marks button 0 as selected.
 * setCalData must run before any button is clicked, since the click handler reads calData.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class CalResultNormalInfoPanel extends JPanel
{
    /**
     * Rows are read in pairs by antenna index, so all eight buttons need at least 16 rows; button
     * 3, for example, reads rows 7 and 6.
     */
    private Complex[][] calData;

    protected IconButton[] button = new IconButton[8];

    /**
     * Index of the highlighted button, 0 to 7.
     */
    private int selectIndex = 0;

    private CurrentCalChart[] chartPane = new CurrentCalChart[2];

    private AngleChart[] angleChart = new AngleChart[2];

    private JTabbedPane tabbed = new JTabbedPane();

    protected JPanel buttonPanel;

    public CalResultNormalInfoPanel()
    {
        this.setLayout(new BorderLayout());
        this.initButtonPanel();
        this.initContentPanel();
    }

    public void initButtonPanel()
    {
        buttonPanel = new JPanel();
        ButtonGroup but = new ButtonGroup();
        // Buttons are added first and fill the first grid row of eight; the labels that
        // setButtonStatus adds afterwards fill the second row, one under each button.
        buttonPanel.setLayout(new GridLayout(2, 8));

        String imageStr = "images" + File.separator + "confantenna.gif";
        String imageSelectedStr = "images" + File.separator + "confantenna1.gif";
        for (int i = 0; i < button.length; i++)
        {
            button[i] = new IconButton("", imageStr);
            // The action command carries the button index, which actionEvent parses back to pick
            // the data rows.
            button[i].setActionCommand("" + i);
            button[i].setBorder(BorderFactory.createLoweredBevelBorder());
            button[i].setSelectedIcon(APImageIcon.createImage(imageSelectedStr));
            button[i].addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    actionEvent(e);
                }
            });
            but.add(button[i]);

            buttonPanel.add(button[i]);
        }
        // Adds the captions "1" to "8" after all buttons exist, so each lands below its button.
        setButtonStatus();

        this.add(buttonPanel, BorderLayout.NORTH);
    }

    public void setButtonStatus()
    {
        for (int i = 0; i < 8; i++)
        {
            button[i].setVisible(true);

            JLabel label = new JLabel(i + 1 + "", JLabel.CENTER);
            buttonPanel.add(label);
        }
    }

    public void setCalData(Complex[][] calData)
    {
        this.calData = calData;
        // Only the angle charts are cleared before new data; both chart kinds then reload the
        // currently selected antenna.
        angleChart[0].clear();
        angleChart[1].clear();
        // With selectIndex 2, the first tab gets calData[5] and the second gets calData[4].
        chartPane[0].setData(selectIndex, this.calData[selectIndex * 2 + 1]);
        angleChart[0].setData(selectIndex, this.calData[selectIndex * 2 + 1]);
        chartPane[1].setData(selectIndex, this.calData[selectIndex * 2]);
        angleChart[1].setData(selectIndex, this.calData[selectIndex * 2]);
    }

    public void initContentPanel()
    {
        JPanel pane1 = new JPanel();
        pane1.setLayout(new BoxLayout(pane1, BoxLayout.Y_AXIS));
        chartPane[0] = new CurrentCalChart(2);
        angleChart[0] = new AngleChart();
        chartPane[1] = new CurrentCalChart(2);
        angleChart[1] = new AngleChart();
        pane1.add(chartPane[0]);
        pane1.add(angleChart[0]);
        tabbed.add(FrameCommon.getProperty("confframe", "calresult_tx"), pane1);
        JPanel pane2 = new JPanel();
        pane2.setLayout(new BoxLayout(pane2, BoxLayout.Y_AXIS));
        pane2.add(chartPane[1]);
        pane2.add(angleChart[1]);
        tabbed.add(FrameCommon.getProperty("confframe", "calresult_rx"), pane2);
        selectIndex = 0;
        // Relies on initButtonPanel having created the buttons; the selected button is shown flat,
        // the others with a lowered bevel.
        button[selectIndex].setSelected(true);
        button[selectIndex].setBorder(BorderFactory.createEmptyBorder());
        this.add(tabbed, BorderLayout.CENTER);
    }

    private void actionEvent(ActionEvent e)
    {
        int select = Integer.parseInt(e.getActionCommand());
        // Restores the previously selected button's look before moving the highlight.
        if (selectIndex != -1)
        {
            button[selectIndex].setSelected(false);
            button[selectIndex].setBorder(BorderFactory.createLoweredBevelBorder());
        }
        selectIndex = select;
        button[selectIndex].setSelected(true);
        button[selectIndex].setBorder(BorderFactory.createEmptyBorder());
        // Indexing calData throws NullPointerException if setCalData has not been called yet.
        chartPane[0].setData(selectIndex, calData[selectIndex * 2 + 1]);
        angleChart[0].setData(selectIndex, calData[selectIndex * 2 + 1]);

        chartPane[1].setData(selectIndex, calData[selectIndex * 2]);
        angleChart[1].setData(selectIndex, calData[selectIndex * 2]);
    }
}
