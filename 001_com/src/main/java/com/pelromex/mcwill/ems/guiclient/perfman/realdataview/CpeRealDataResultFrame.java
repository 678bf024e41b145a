/*
 * Shows a live line chart of selected performance parameters for one CPE inside an internal frame,
 * with OK and help buttons beneath it. The constructor stores the chart inputs, builds the title
 * from the entity and then calls initCompement. initCompement creates the RealViewLineChartPanel
 * from those stored fields and adds the window listener. When the frame closes, stopRealDataTask
 * sends a stop RealNotice for the stored message and temporary topic through MBeanAdaptor, and the
 * TempJMSCreator is stopped and its observers removed. setTrueInterval writes into the chart
 * panel's interval label, so it can only be called once that panel exists.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.perfman.AccurateCal;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * 显示实时折线图
 */
public class CpeRealDataResultFrame
        extends InterFrame
        implements InterMainFrame {
    /**
     * Selected network element. The constructor and initLineChartPanel use it as a CPE if it is
     * one and otherwise cast it to TConfCpe, so any other type fails with ClassCastException.
     */
    private Object              entity;
    private TableItem           selectTableItem;
    private ArrayList           paramList;
    /**
     * Interval text as chosen by the user. It is passed to the chart panel, and setTrueInterval
     * shows it when no measured interval is given.
     */
    private String              interval      = "";
    /**
     * Measured JMS collection interval in milliseconds; it stays null until setTrueInterval is
     * called.
     */
    private Long                trueInterval;

    /**
     * 实时数据集合
     */
    public HashMap              realDataList;

    /**
     * Created by initLineChartPanel and null until initCompement runs; setTrueInterval
     * dereferences it without a null check.
     */
    public RealViewLineChartPanel chartPanel;

    /** 底部按钮panel. */
    private JPanel              buttonPanel   = new JPanel();

    /**
     * Temporary topic the real-time data is tied to. It is handed to the chart panel and named
     * again in the stop notice on close.
     */
    private String              tempTopicName;
    /**
     * May be null; both close handlers check it before calling stop and then deleteObservers.
     */
    TempJMSCreator              tempJMSCreator;// 清理用
    /**
     * Holds -1 until setMoc supplies a value.
     */
    private int                 Moc           = -1;
    /**
     * Sent back as the content of the stop notice built by stopRealDataTask.
     */
    private Message             message;
    private IconButton okButton = new IconButton(FrameCommon.getProperty("all",
            "ok"), "images" + File.separator
            + "button_ok.gif");
    private IconButton resetButton = new IconButton(FrameCommon.getProperty(
            "all", "reset"), "images" + File.separator
            + "button_reset.gif");
    private IconButton cancelButton = new IconButton(FrameCommon.getProperty(
            "all", "cancel"), "images" + File.separator
            + "button_cancel.gif");
    /** 帮助按钮. */
    protected IconButton helpButton     = new IconButton(FrameCommon.getProperty(
                                                "addmenu",
                                                "help"),
                                                "images" + File.separator
                                                        + "help.png");
    /**
     * An empty value makes the help button do nothing; initCompement sets a path under
     * performance/realperf/cperealperf.
     */
    private String       helpFileName   = "";

    /**
     * Passed with helpFileName to BrowserUtil.openPage; it stays empty unless setHelpHotName is
     * called.
     */
    private String       helpHotName    = "";

    /**
     * 构造函数
     * @param paramList 选中参数
     * @param entity 选中网元
     * @param selectTableItem 参数信息
     * @param interval 时间间隔
     */
    public CpeRealDataResultFrame(ArrayList paramList, Object entity,
                                  TableItem selectTableItem, String interval,
                                  Message message, String tempTopicName,
                                  TempJMSCreator jmsCreator) {
        this.paramList = paramList;
        this.entity = entity;
        this.selectTableItem = selectTableItem;
        this.interval = interval;
        this.message = message;
        this.tempTopicName = tempTopicName;
        this.tempJMSCreator = jmsCreator;
        // A CPE supplies its display value. Any other entity is cast to TConfCpe, and its eid is
        // formatted by ConvertUtil.eidToString with argument 8.
        if (this.entity instanceof CPE)
            this.setTitle(FrameCommon.getProperty("multistatic", "cperealperf")
                    + ((CPE) this.entity).getDisplayValue());
        else
            this
                    .setTitle(FrameCommon.getProperty("multistatic",
                            "cperealperf")
                            + ConvertUtil.eidToString(
                                    ((TConfCpe) this.entity).getEid(), 8));


        // Must follow the field assignments above, because the chart panel is built from
        // paramList, selectTableItem, interval and tempTopicName.
        initCompement();
    }

    public void initCompement() {
        getContentPane().setLayout(new BorderLayout());

        // Must run before the border is set below, since chartPanel is null until this call
        // creates it.
        initLineChartPanel();
        initButtonPanel();
        // 设置帮助文档
        this.setHelpFileName("performance" + File.separator + "realperf" + File.separator
                + "cperealperf" + File.separator + "cperealperfresult.html");

        CompoundBorder cb = BorderFactory.createCompoundBorder(BorderFactory
                .createEmptyBorder(4, 4, 4, 4), BorderFactory
                .createEtchedBorder());
        this.chartPanel.setBorder(cb);

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(this.chartPanel, BorderLayout.CENTER);
        mainPanel.add(this.buttonPanel, BorderLayout.SOUTH);

        // 增加窗体事件监听
        this.addInternalFrameListener(new InternalFrameListener() {
            public void internalFrameActivated(InternalFrameEvent e) {
            }

            public void internalFrameClosed(InternalFrameEvent e) {
                // 停止实时数据请求
                CpeRealDataResultFrame.this.stopRealDataTask(
                        CpeRealDataResultFrame.this.message,
                        CpeRealDataResultFrame.this.tempTopicName);
                if (CpeRealDataResultFrame.this.tempJMSCreator != null) {
                    CpeRealDataResultFrame.this.tempJMSCreator.stop();
                    CpeRealDataResultFrame.this.tempJMSCreator.deleteObservers();
                }
            }

            public void internalFrameClosing(InternalFrameEvent e) {
                // 停止实时数据请求
                CpeRealDataResultFrame.this.stopRealDataTask(
                        CpeRealDataResultFrame.this.message,
                        CpeRealDataResultFrame.this.tempTopicName);
                if (CpeRealDataResultFrame.this.tempJMSCreator != null) {
                    CpeRealDataResultFrame.this.tempJMSCreator.stop();
                    CpeRealDataResultFrame.this.tempJMSCreator.deleteObservers();
                }
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
            }

            public void internalFrameDeiconified(InternalFrameEvent e) {
            }

            public void internalFrameIconified(InternalFrameEvent e) {
            }

            public void internalFrameOpened(InternalFrameEvent e) {
            }
        });

        // Replaces the content pane given a BorderLayout at the start, so mainPanel holds the
        // whole layout: chart in the center, buttons to the south.
        this.setContentPane(mainPanel);
        this.setSize(640, 500);
    }

    //========================================================
    // getter,setter
    //========================================================
    public HashMap getRealDataSet() {
        return realDataList;
    }

    public void setRealDataSet(HashMap realDataSet) {
        this.realDataList = realDataSet;
    }

    public ArrayList getRealParamList() {
        return paramList;
    }

    public void setRealParamList(ArrayList realParamList) {
        this.paramList = realParamList;
    }

    public void setSelectTableItem(TableItem selectTableItem) {
        this.selectTableItem = selectTableItem;
    }

    public TableItem getSelectTableItem() {
        return this.selectTableItem;
    }

    public void setIntervalValue(String intervalValue) {
        this.interval = intervalValue;
    }

    public String getIntervalValue() {
        return this.interval;
    }

    /**
     * 设置选中的网元
     * @param entity
     */
    public void setSelectNetElement(Object entity) {
        this.entity = entity;
    }

    /**
     * 
     * @return 选中的网元
     */
    public Object getSelectNetElement() {
        return this.entity;
    }

    /**
     * Derives the CPE name the same way the constructor does and builds the chart panel from the
     * stored fields. The chart title is the localized prefix followed by that name.
     */
    public void initLineChartPanel() {
        String cpeName = "";
        if (this.entity instanceof CPE)
            cpeName = ((CPE) this.entity).getDisplayValue();
        else
            cpeName += ConvertUtil.eidToString(((TConfCpe) this.entity)
                    .getEid(), 8);
        String title = FrameCommon.getProperty("multistatic", "cperealperf")
                + "" + cpeName;

        this.chartPanel = new RealViewLineChartPanel(paramList, title, cpeName,
                selectTableItem, interval, tempTopicName);
    }

    /**
     * 初始化按钮面板
     */
    public void initButtonPanel() {
        // Only OK and help are placed here. OK only disposes the frame and sends no stop request
        // itself.
        this.buttonPanel.setLayout(new FlowLayout());
        this.buttonPanel.add(this.okButton);
        this.buttonPanel.add(this.helpButton);

        this.okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                CpeRealDataResultFrame.this.dispose();
            }
        });

        this.helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Opens nothing while helpFileName is empty.
                if (!helpFileName.equals(""))
                    BrowserUtil.openPage(helpFileName, helpHotName);
            }
        });
    }

    public String getTempTopicName() {
        return tempTopicName;
    }

    public void setTempTopicName(String tempTopicName) {
        this.tempTopicName = tempTopicName;
    }

    public void setMoc(int Moc) {
        this.Moc = Moc;
    }

    public int getMoc() {
        return this.Moc;
    }

    /**
     * 取消按钮按下
     * */
    public void cancelButtonAction() {
        this.dispose();
    }

    /**
     * 确定按钮按下
     * */
    public void okButtonAction() {
        this.dispose();
    }

    public Message getMessage() {
        return this.message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Builds a RealNotice with act "stop", the given message as content and the topic name. It
     * then invokes setNotice on a new RealDataNotice through MBeanAdaptor, with the signature
     * array naming RealNotice as the single parameter type. Any exception is logged to perfLogger
     * and not rethrown, so the close handlers that call this continue to the JMS cleanup.
     */
    public void stopRealDataTask(Message msg, String topicName) {
        RealNotice up = new RealNotice();
        up.setContent(msg);
        up.setTempTopicName(topicName);
        up.setAct("stop");
        String[] signatureStr = { "com.pelromex.mcwill.ems.fe.realdata.RealNotice" };
        Object[] params = { up };
        try {
            Object mbean = new RealDataNotice();
            String mn = "setNotice";
            MBeanAdaptor.getMBeanAdaptor().invoke(mbean, mn, params,
                    signatureStr);
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
        }
    }

    /**
     * @return Returns the helpFileName.
     */
    public String getHelpFileName() {
        return helpFileName;
    }

    /**
     * @param helpFileName The helpFileName to set.
     */
    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    /**
     * @return Returns the helpHotName.
     */
    public String getHelpHotName() {
        return helpHotName;
    }

    /**
     * @param helpHotName The helpHotName to set.
     */
    public void setHelpHotName(String helpHotName) {
        this.helpHotName = helpHotName;
    }

    /**
     * 获取实际搜集实时数据的JMS时间间隔
     * @return
     */
    public Long getTrueInterval() {
        return trueInterval;
    }

    /**
     * 设置实际获得实时数据的JMS时间间隔，单位:毫秒
     * @param longInterval
     */
    public void setTrueInterval(Long longInterval) {
        // Stores the value first, then updates the label only if the chart panel has one;
        // chartPanel itself must already exist.
        trueInterval = longInterval;
        if (this.chartPanel.intervaleLabel != null) {
            String intervalStr = FrameCommon.getProperty("perfmanview",
                    "paramselect.intervalue")
                    + ":";
            // A measured value is shown in seconds with two decimals via AccurateCal.div, for
            // example 2500 ms gives 2.5. A null value falls back to the user's interval text.
            if (longInterval != null)
                intervalStr += AccurateCal.div(longInterval.doubleValue(),
                        1000.0D, 2);
            else
                intervalStr += "" + interval;
            this.chartPanel.intervaleLabel.setText(""+intervalStr);
        }
    }
}
