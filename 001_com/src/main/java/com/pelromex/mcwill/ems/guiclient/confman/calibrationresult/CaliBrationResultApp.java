/*
 * Standalone window that loads a current calibration file and an optional history file from paths
 * typed or picked by the user, then shows error, current and history tabs. The constructor
 * installs the look and feel, picks the cn or en text set, and builds the path fields and buttons.
 * The view button, setBts (on a new thread) and main (with three arguments) each call _run. _run
 * reads both files through BuConfCalibration, converts them to complex data, and combines them row
 * by row with plotPlug. It then rebuilds the tabs in initComoponent and swaps them into the
 * content panel.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class CaliBrationResultApp extends JFrame
{
    private JPanel content;

    private JTabbedPane tab;

    private BTS bts;

    private Complex[][] calData;

    /**
     * Shown in the history tab instead of hisPanel when no history data could be built.
     */
    private JLabel erroLabel = new JLabel();

    private HisCalPanel hisPanel;

    private CalResultNormalInfoPanel normalPanel;

    /**
     * Combined current and history rows; null when the history file produced no data.
     */
    private Complex[][] resultCalData;

    /**
     * _run checks this before each UI step and returns early when it is set.
     */
    private boolean isClosed = false;

    private JRadioButton refreshBut;

    private JToolBar toolbar;

    private JLabel curTime;

    private JLabel hisTime;

    private JPanel timePanel;

    private ResultErrorPanel errorPane;
    
    private JButton curCaliButton;
    private JButton hisCaliButton;
    private JButton okButton;
    private JTextField curText;
    private JTextField hisText;
    
    private JPanel buttonPanel;

    public CaliBrationResultApp()
    {
        try
        {
            // Any failure while installing the theme or look and feel is logged and ends the
            // process.
            Toolkit.getDefaultToolkit().setDynamicLayout(true);
            MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
            UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
        }
        catch (Exception e)
        {
            ClientConst.configLogger.info(e);
            System.exit(0);
        }
        Locale locale = Locale.getDefault();
        // The platform property is set before FrameCommon.initProperties so that the cn or en
        // texts load; every getProperty call below depends on this order.
        if (locale.equals(Locale.SIMPLIFIED_CHINESE))
        {
            SystemConst.setProperty("platform", "cn");
        }
        else
        {
            SystemConst.setProperty("platform", "en");
        }
        FrameCommon.initProperties();
        curCaliButton = new JButton("...");
        curCaliButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                curAtion();
            }
            
        });
        hisCaliButton = new JButton("...");
        hisCaliButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                hisAction();
            }
            
        });
        // The button text comes from the properties loaded just above, so it must be created after
        // initProperties.
        okButton = new JButton(FrameCommon.getProperty("confframe","cal_view_result"));
        okButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                okAction();
            }
            
        });
        content = new JPanel();
        content.setLayout(new BorderLayout());
        hisPanel = new HisCalPanel();
        normalPanel = new CalResultNormalInfoPanel();
        errorPane = new ResultErrorPanel();
        curText = new JTextField();
        hisText = new JTextField();
        tab = new JTabbedPane();
        // layoutPanel places curText, hisText and the three buttons, so they must exist before
        // this call.
        layoutPanel();
        JPanel basePanel = new JPanel();
        basePanel.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        basePanel.setLayout(new BorderLayout());
        basePanel.add(buttonPanel,BorderLayout.NORTH);
        basePanel.add(content,BorderLayout.CENTER);
        this.setContentPane(basePanel);
        this.setSize(630, 620);
    }
    private void curAtion()
    {
        // Only records the chosen path in the text field; the file is read later, when _run runs.
        JFileChooser chooser = new JFileChooser();
        chooser.setVisible(true);
        int returnVal = chooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            File file = chooser.getSelectedFile();
            this.curText.setText(file.getAbsolutePath());
           
        }
    }
    private void hisAction()
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setVisible(true);
        int returnVal = chooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            File file = chooser.getSelectedFile();
            this.hisText.setText(file.getAbsolutePath());
           
        }
    }
    private void okAction()
    {
        _run();
    }
    private void layoutPanel()
    {
        
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new BorderLayout());
        JPanel cds = new JPanel();
        cds.setLayout(new BoxLayout(cds, BoxLayout.Y_AXIS));
        JPanel cur = new JPanel();
        cur.setLayout(new BorderLayout());
        cur.add(new JLabel(FrameCommon.getProperty("confframe","cal_file1")),BorderLayout.WEST);
        cur.add(curText,BorderLayout.CENTER);
        cur.add(curCaliButton,BorderLayout.EAST);
        cds.add(cur);
       
       
        JPanel his = new JPanel();
        his.setLayout(new BorderLayout());
        his.add(new JLabel(FrameCommon.getProperty("confframe","cal_file2")),BorderLayout.WEST);
        his.add(hisText,BorderLayout.CENTER);
        his.add(hisCaliButton,BorderLayout.EAST);
        cds.add(his);
        
        buttonPanel.add(cds);
        
        JPanel but = new JPanel();
        but.setLayout(new BorderLayout());
        but.add(okButton);
        buttonPanel.add(but,BorderLayout.EAST);
    }
    /**
     * Rebuilds all tabs from scratch on every run; _run only calls this once calData is non-null.
     */
    private void initComoponent()
    {

        tab.removeAll();

        tab.add(FrameCommon.getProperty("confframe", "calresult_errortab"), errorPane);
        
        normalPanel.setCalData(calData);
        tab.add(FrameCommon.getProperty("confframe", "calresult_curtab"), normalPanel);
        // The third tab is always present; it holds either the history charts or a message label.
        if (resultCalData == null)
        {
            erroLabel.setText(FrameCommon.getProperty("confframe", "calresult_nohis"));
            tab.add(FrameCommon.getProperty("confframe", "calresult_histab"), erroLabel);
        }
        else
        {
            hisPanel.setCalData(resultCalData);
            tab.add(FrameCommon.getProperty("confframe", "calresult_histab"), hisPanel);
        }
    }

    /**
     * Loading starts on a separate thread using whatever paths the text fields hold at that
     * moment, while okAction runs on the caller's thread.
     */
    public void setBts(BTS value)
    {
        bts = value;
        this.setTitle(FrameCommon.getProperty("confframe","calresult_title")+"_"+bts.getDisplayValue());
        new Thread()
        {
            public void run()
            {
                _run();
            }
        }.start();
    }

    private void _run()
    {
        try
        {
            // Index 0 is the current file and index 1 is the history file.
            CalibrationNotiTrans[] res = new CalibrationNotiTrans[2];
            Complex[][] calLastData = null;
            res[0] = BuConfCalibration.getCalibrationData(this.curText.getText());
            res[1] = BuConfCalibration.getCalibrationData(this.hisText.getText());

            // calData is replaced only when the current file loads, so a failed load keeps the
            // previous run's data.
            if (res[0] != null)
            {
                calData = CallibrationDataUtil.dataToComplex(res[0]);
                errorPane.setCalibrationNotiTrans(res[0].getCalinoti());
            }
            if (res[1] != null)
            {
                calLastData = CallibrationDataUtil.dataToComplex(res[1]);
            }
            // Without current data the window keeps its present content.
            if (calData == null)
            {
                return;
            }
            resultCalData = null;
            if (calLastData != null)
            {
                // Sixteen rows, two per antenna for the eight antennas in
                // CalResultNormalInfoPanel; each row merges the current and history samples.
                resultCalData = new Complex[16][];
                for (int i = 0; i < 16; i++)
                {
                    resultCalData[i] = CallibrationDataUtil
                            .plotPlug(calData[i], calLastData[i]);
                }
            }
            if (isClosed)
            {
                return;
            }
            initComoponent();

            if (isClosed)
            {
                return;
            }
            // The placeholder content is replaced by the tab pane, and updateUI refreshes the
            // display.
            content.removeAll();
            content.add(tab, BorderLayout.CENTER);
            content.updateUI();
        }
        catch (Exception ex)
        {
            // Failures while loading or converting are only logged, and the window stays as it
            // was.
            ClientConst.configLogger.info(ex);
        }
    }

    /**
     * Takes the part after the first underscore, or the whole string if there is none, read as
     * YYYYMMDDhhmm followed by the rest, and returns "MM-DD-YYYY hh:mm:rest". Input with fewer
     * than 12 characters after the underscore throws StringIndexOutOfBoundsException.
     */
    public static String toTimeString(String temp)
    {
        String versionTime = temp.substring(temp.indexOf("_") + 1);
        StringBuffer buf = new StringBuffer();
        buf.append(versionTime.substring(4, 6));
        buf.append("-");
        buf.append(versionTime.substring(6, 8));
        buf.append("-");
        buf.append(versionTime.substring(0, 4));
        buf.append(" ");
        buf.append(versionTime.substring(8, 10));
        buf.append(":");
        buf.append(versionTime.substring(10, 12));
        buf.append(":");
        buf.append(versionTime.substring(12));
        return buf.toString();
    }
    
    public static void main(String args[])
    {
        CaliBrationResultApp app = new CaliBrationResultApp();
        app.setTitle(FrameCommon.getProperty("confframe","cal_result"));
        app.setSize(600, 600);
        Dimension currentSize = Toolkit.getDefaultToolkit().getScreenSize();
        // With exactly three arguments, args[1] is the current file and args[2] the history file,
        // and args[0] is not read; the data loads before the window is shown.
        if(args.length==3)
        {
            app.hisText.setText(args[2]);
            app.curText.setText(args[1]);
            app.okAction();
        }
        app.validate();
        // Centers the 600 by 600 window on the screen.
        app.setLocation((currentSize.width - 600) / 2, (currentSize.height - 600) / 2);
        app.setVisible(true);
    }
}
