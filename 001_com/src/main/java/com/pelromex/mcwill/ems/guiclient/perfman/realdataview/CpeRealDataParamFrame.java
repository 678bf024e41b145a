/*
 * A Swing internal frame in which the user chooses a performance table, its parameters and a
 * sampling interval for one CPE, and then starts real-time data collection. Choosing a table fills
 * the parameter list. On OK, okButtonAction checks the choices, creates the result frame and calls
 * addRealDataTask. That method checks the CPE, builds the table's request message by reflection,
 * opens a temporary JMS topic observed by the result frame's chart panel, and registers a start
 * notice through an MBean. On success the message, topic name, JMS creator and returned interval
 * are handed to the result frame; on failure an error is shown and the topic creator is stopped.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Observer;

import javax.management.MBeanException;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CpeRealDataParamFrame extends InterFrame
{

    private JList tableList;
    private JList paramList;
    private JList intervalList;
    /**
     * Holds the last table chosen, so that selecting the same table again keeps the current
     * parameter list and its selection.
     */
    private TableItem initialTableItem = null;
    /**
     * Refilled from the parameter list's selection each time OK is pressed.
     */
    private ArrayList selectParamList = new ArrayList();
    /**
     * Either a CPE or a TConfCpe; every use casts by that check, so any other type fails the cast.
     */
    private Object selectCPE;
    /**
     * Holds the interval returned by the setNotice MBean call, not the interval the user chose.
     */
    private Long trueInterval;
    /**
     * Set by addRealDataTask once the temporary topic is open.
     */
    private String tempTopicName;
    /**
     * Reset to null at the start of each addRealDataTask call, and stopped by okButtonAction when
     * the task fails.
     */
    TempJMSCreator tempJMSCreator;
    /**
     * Holds the request message built by addRealDataTask for the chosen table.
     */
    private Message message;

    protected JPanel dataEditPanel = new JPanel();

    private JPanel buttonPanel = new JPanel();

    protected IconButton okButton = new IconButton(FrameCommon
            .getProperty("all", "ok"), "images" + File.separator
            + "button_ok.gif");
    protected IconButton resetButton = new IconButton(FrameCommon
            .getProperty("all", "reset"), "images" + File.separator
            + "button_reset.gif");
    protected IconButton cancelButton = new IconButton(FrameCommon
            .getProperty("all", "cancel"), "images" + File.separator
            + "button_cancel.gif");
    protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
            "addmenu", "help"), "images" + File.separator + "help.png");

    /**
     * While this is empty, the help button does nothing.
     */
    private String helpFileName = "";
    private String helpHotName = "";
    APLogger logger = APLoggerFactory.getInstance().getLogger("client",
            10);

    public CpeRealDataParamFrame(Object selectCPE)
    {
        super();
        this.selectCPE = selectCPE;

        jbInit();

    }

    public void jbInit()
    {
        // The title ends with the CPE's display value, or for a TConfCpe with its EID formatted by
        // ConvertUtil.
        if (selectCPE instanceof CPE)
            this.setTitle(FrameCommon.getProperty("multistatic", "cperealperfconfig") + ((CPE) selectCPE).getDisplayValue());
        else
            this.setTitle(FrameCommon.getProperty("multistatic", "cperealperfconfig") + ConvertUtil.eidToString(((TConfCpe) selectCPE).getEid(), 8));

        // The help page path is built with the platform's file separator.
        setHelpFileName("performance" + File.separator + "realperf"
                + File.separator + "cperealperf" + File.separator
                + "cperealperf" + ".html");

        // Both panels are filled before they are placed north and south in the content pane.
        this.initDataEditPanel();
        this.initButtonPanel();

        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(dataEditPanel, java.awt.BorderLayout.NORTH);
        this.getContentPane().add(buttonPanel, java.awt.BorderLayout.SOUTH);
        this.setSize(640, 360);

    }

    public void initButtonPanel()
    {
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        okButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okButtonAction();
            }
        });

        helpButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (!helpFileName.equals(""))
                    BrowserUtil.openPage(helpFileName, helpHotName);

            }
        });
        cancelButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancelButtonAction();
            }
        });
    }

    public void cancelButtonAction()
    {
        this.dispose();
    }

    public void initDataEditPanel()
    {
        // selected CPE
        JLabel netypeLabel = new JLabel(FrameCommon.getProperty("multistatic",
                "selectedcpe") + ":");
        netypeLabel.setVerticalAlignment(JLabel.TOP);
        JTextField cpeIndex = new JTextField();
        cpeIndex.setEditable(false);

        // Uses the same CPE or TConfCpe split as the title.
        if (selectCPE instanceof CPE)
            cpeIndex.setText(((CPE) selectCPE).getDisplayValue());
        else
            cpeIndex.setText(ConvertUtil.eidToString(((TConfCpe) selectCPE)
                    .getEid(), 8));

        // table list
        JLabel tableLabel = new JLabel(FrameCommon.getProperty("perfmanview",
                "paramselect.tablelist")
                + ":");

        tableList = new JList();
        JScrollPane tableScroll = new JScrollPane(tableList);
        tableScroll.setPreferredSize(new Dimension(200, 75));

        tableLabel.setVerticalAlignment(JLabel.TOP);

        tableList.setModel(PerfTableListFactory.createCPETableModel());

        tableList.setFixedCellHeight(15);
        // Only one table can be chosen at a time, because the parameter list is built from a
        // single table item.
        tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableList.addListSelectionListener(new ListSelectionListener()
        {

            public void valueChanged(ListSelectionEvent arg0)
            {
                if (tableList.getSelectedValue() != null)
                {
                    // Choosing a different table clears the earlier parameter choice and rebuilds
                    // the parameter list for it; choosing the same item again changes nothing.
                    if (!((TableItem) tableList.getSelectedValue())
                            .equals(initialTableItem))
                    {

                        initialTableItem = (TableItem) tableList
                                .getSelectedValue();
                        selectParamList.clear();
                        paramList
                                .setModel(PerfTableListFactory
                                        .createCPEParamModel(initialTableItem));
                    }
                }
                else
                {
                    // With no table selected, the parameter list is emptied.
                    paramList.setModel(new DefaultListModel());
                }

            }

        });

        // parameter list
        JLabel paramLabel = new JLabel(FrameCommon.getProperty("perfmanview",
                "paramselect.paramlist")
                + ":");

        paramList = new JList();

        JScrollPane paramScroll = new JScrollPane(paramList);
        paramScroll.setPreferredSize(new Dimension(200, 75));

        paramLabel.setVerticalAlignment(JLabel.TOP);

        // The parameter list keeps JList's default multiple-interval selection, so several
        // parameters can be chosen.
        paramList.setFixedCellHeight(15);

        paramList.addListSelectionListener(new ListSelectionListener()
        {

            public void valueChanged(ListSelectionEvent arg0)
            {

            }

        });

        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new GridBagLayout());

        rightPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), FrameCommon.getProperty("perfmanview",
                "paramselect.condition")));

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 0.0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom = 3;

        // Each row places a label in column 0 and its control in column 1 spanning three columns;
        // yIndex++ on the control moves on to the next row.
        int yIndex = 1;
        GridBagAdd.add(rightPanel, netypeLabel, 0, yIndex, 1, constraints);
        GridBagAdd.add(rightPanel, cpeIndex, 1, yIndex++, 3, constraints);
        GridBagAdd.add(rightPanel, tableLabel, 0, yIndex, 1, constraints);
        GridBagAdd.add(rightPanel, tableScroll, 1, yIndex++, 3, constraints);
        GridBagAdd.add(rightPanel, paramLabel, 0, yIndex, 1, constraints);
        GridBagAdd.add(rightPanel, paramScroll, 1, yIndex++, 3, constraints);

        // sampling interval
        JLabel timeLabel = new JLabel(FrameCommon.getProperty("perfmanview",
                "paramselect.intervalue")
                + ":");

        intervalList = new JList();

        // The choices are in seconds; addRealDataTask multiplies the chosen one by 1000.
        DefaultListModel model = new DefaultListModel();
        model.addElement("1");
        model.addElement("3");
        model.addElement("5");
        model.addElement("10");
        model.addElement("30");
        intervalList.setModel(model);

        JScrollPane dataScroll = new JScrollPane(intervalList);
        intervalList.setFixedCellHeight(15);
        intervalList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        dataScroll.setPreferredSize(new Dimension(200, 75));
        timeLabel.setVerticalAlignment(JLabel.TOP);

        GridBagAdd.add(rightPanel, timeLabel, 0, yIndex, 1, constraints);
        GridBagAdd.add(rightPanel, dataScroll, 1, yIndex++, 3, constraints);

        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(rightPanel, BorderLayout.CENTER);

    }

    public void okButtonAction()
    {
        // The checks run in order: table, then parameters, then interval. Each failure shows a
        // message and returns before any task is started.
        if (tableList.getSelectedValue() == null)
        {
            MessageFrame frame = new MessageFrame();
            frame.setMessage(0, FrameCommon.getProperty(
                    "perfmanview", "paramselect.selectParaTable"));
            return;
        }

        // JList returns an empty array rather than null when nothing is selected, so an empty
        // choice is caught by the size check below.
        if ((paramList.getSelectedValues() != null))
        {
            selectParamList.clear();
            for (int i = 0; i < paramList.getSelectedValues().length; i++)
            {
                selectParamList.add(paramList.getSelectedValues()[i]);

            }

        }
        else
        {

            MessageFrame frame = new MessageFrame();
            frame.setMessage(0, FrameCommon.getProperty(
                    "perfmanview", "netypenotmatch"));
            return;
        }

        if (selectParamList == null || selectParamList.size() == 0)
        {
            MessageFrame frame = new MessageFrame();
            frame.setMessage(0, FrameCommon.getProperty(
                    "perfmanview", "paramselect.selectParam"));

            return;
        }

        if (intervalList.getSelectedValue() == null
                || intervalList.getSelectedValue().toString().trim().equals(""))
        {
            MessageFrame frame = new MessageFrame();
            frame.setMessage(0, FrameCommon.getProperty(
                    "perfmanview", "paramselect.selectintval"));
            return;
        }

        // The result frame is created before the task is started, since its chart panel is the
        // observer of the temporary topic; message, tempTopicName and the JMS creator are still
        // those of any earlier attempt here, so they are set again after success.
        CpeRealDataResultFrame chartFrame = new CpeRealDataResultFrame(
                selectParamList, selectCPE, (TableItem) tableList
                .getSelectedValue(), intervalList.getSelectedValue()
                .toString(), message, tempTopicName, tempJMSCreator);

        // 0 means the task was registered; any other value is a failure code from addRealDataTask.
        int b = this.addRealDataTask(chartFrame.chartPanel);

        if (b == 0)
        {
            // The values stored by addRealDataTask are handed to the result frame before
            // actionEvent is called on it.
            chartFrame.setMessage(getMessage());
            chartFrame.setTempTopicName(tempTopicName);
            chartFrame.tempJMSCreator = tempJMSCreator;
            chartFrame.setTrueInterval(this.getTrueInterval());
            chartFrame.actionEvent();
        }
        else
        {
            MessageFrame frame = new MessageFrame();
            // For code 3, the CPE's BTS is looked up, and if its status is neither 0 nor 5 the
            // handler is given a BERequestException with code 16 and entity type 65534 for that
            // BTS.
            if (b == 3)
            {
                try
                {
                    ArrayList idList = new ArrayList();
                    if (selectCPE instanceof CPE)
                    {
                        long btsID = ((CPE) selectCPE).getBtsId();
                        idList.add(new Long(btsID));
                    }
                    else
                    {
                        // The TConfCpe's BTS id is added as returned; it is read back as a Long
                        // below.
                        idList.add(((TConfCpe) selectCPE).getBtsId());
                    }
                    // The lookup is given a single id, and the first BTS in the result is used.
                    BTS bts = (BTS) ResourceManagerModel.getInstance()
                            .getBtsbyBtsIds(idList).get(0);

                    if ((bts.getStatus() != 0) && (bts.getStatus() != 5))
                    {
                        BERequestException ex = new BERequestException(
                                16);
                        ex.setEntity_type(65534);
                        ex.setBtsId((Long) idList.get(0));
                        ExceptionHandler.handleException(ex);
                    }
                }
                catch (Exception ex)
                {
                    // A failed BTS lookup is only logged, and no message is shown for it.
                    ClientConst.perfLogger.info(ex);
                }
            }
            else if (b > 0){

                // Any other positive code picks a message key that ends with that code; for
                // example, 7 reads "realviewchart.cpeErrorInfo7".
                frame.setMessage(0, FrameCommon
                        .getProperty(
                                "perfmanview",
                                "realviewchart.cpeErrorInfo" + b)
                        + "");
            }else{
                frame.setMessage(0, FrameCommon
                        .getProperty("perfmanview",
                                "realviewchart.norequestmsg") + "");
            }

            // tempJMSCreator is null when the failure came before the topic was created. Otherwise
            // it is stopped, and its observers, including the chart panel, are detached.
            if (tempJMSCreator != null)
            {
                tempJMSCreator.stop();
                tempJMSCreator.deleteObservers();
            }
        }
    }

    /**
     * 增加实时数据采集任务
     * @return  <br>
     * 1：无效id<br>
     * 2：终端状态不可用<br>
     * 5：选择的质对不是UTPerformanceDataReq的子质对
     * 6：读取终端信息失败
     * 7：选择质对类型的实例化失败
     * 8：临时topic不能启用
     * 9：临时topic获取名字为空
     * 10：MBean调用失败
     * 11：其他异常
     * 0：成功
     */
    public int addRealDataTask(Observer chartPanel)
    {
        // Cleared first so that a failure before the topic is opened leaves null for
        // okButtonAction's cleanup.
        tempJMSCreator = null;
        long btsID = 0;
        long cpeID = -1;
        try
        {
            if (selectCPE instanceof CPE)
            {
                CPE cpE = (CPE) selectCPE;
                btsID = cpE.getBtsId();
                cpeID = cpE.getEid();
                // A CPE is accepted with status 0 or 5, while a TConfCpe is accepted with
                // cpestatus 1 or 5; any other status returns 2.
                if ((cpE.getStatus() != 0) && (cpE.getStatus() != 5))
                    return 2;
            }
            else
            {
                TConfCpe s_cpE = (TConfCpe) selectCPE;
                btsID = s_cpE.getBtsId();
                cpeID = s_cpE.getEid();
                if ((s_cpE.getCpestatus().intValue() != 1)
                        && (s_cpE.getCpestatus().intValue() != 5))
                    return 2;

            }
            // Both ids must be positive. An id of 0 or less, including cpeID left at its starting
            // value of -1, returns 1.
            if (btsID < 1 || cpeID < 1)
                return 1;
        }
        catch (Exception ex)
        {
            ClientConst.perfLogger.info(ex);
            return 6;
        }
        // build the request message of the selected table
        try
        {
            // The request class is named by the message name of the selected table item. It is
            // built through its constructor that takes a MessageQueue, with null passed for that
            // argument.
            Class clazz = Class.forName(((TableItem) tableList.getSelectedValue()).getOne()
                    .getMessageName());
            Class[] parameterTypes =
                    { MessageQueue.class };
            Object[] initargs =
                    { null };
            Object oneMsg = clazz.getConstructor(parameterTypes).newInstance(initargs);

            // Only a UTPerformanceDataReq can carry the BTS id and EID, so any other type returns
            // 5.
            if (!(oneMsg instanceof UTPerformanceDataReq))
                return 5;
            ((UTPerformanceDataReq) oneMsg).setBtsID(btsID);
            ((UTPerformanceDataReq) oneMsg).setEID(cpeID);
            this.setMessage((UTPerformanceDataReq) oneMsg);
        }
        catch (Exception e)
        {
            ClientConst.perfLogger.info(e);
            return 7;
        }

        // open a temporary topic and register the notice
        try
        {
            tempJMSCreator = new TempJMSCreator();
            // Returns 8 when init() fails and 9 when no topic name is available.
            if (!tempJMSCreator.init())
                return 8;
            tempTopicName = tempJMSCreator.getTempTopicName();
            if (tempTopicName == null)
                return 9;

            // The chart panel is added as an observer before the start notice is sent.
            tempJMSCreator.addObserver(chartPanel);
            RealNotice realNotice = new RealNotice();
            realNotice.setContent(this.getMessage());
            String strIntervalue = intervalList.getSelectedValue() + "";
            // Converts seconds to milliseconds: a choice of "10" becomes 10000.
            long longIntervalue = new Long(strIntervalue).longValue() * 1000;
            realNotice.setInterval(new Long(longIntervalue));
            realNotice.setTempTopicName(tempTopicName);
            realNotice.setAct("start");
            RealDataNotice realDataNotice = new RealDataNotice();
            String[] signature =
                    new String[]
                            { "com.pelromex.mcwill.ems.fe.realdata.RealNotice" };
            Object[] params =
                    new Object[]
                            { realNotice };
            // Calls setNotice on a RealDataNotice with the RealNotice signature; the Long it
            // returns becomes trueInterval and is later passed to the result frame.
            Long trueInterva = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(
                    realDataNotice, "setNotice", params, signature);

            this.setTrueInterval(trueInterva);
        }
        catch (MBeanException e)
        {
            // tempJMSCreator has already been set at this point, so okButtonAction stops it for
            // both code 10 and code 11.
            ClientConst.perfLogger.info(e);
            return 10;
        }
        catch (Exception e)
        {
            ClientConst.perfLogger.info(e);
            return 11;
        }

        return 0;

    }

    public void enterAction()
    {
        // Runs the same checks and start-up as the OK button.
        okButtonAction();
    }

    public void resetButtonAction()
    {

    }

    public String getHelpFileName()
    {
        return helpFileName;
    }

    public void setHelpFileName(String helpFileName)
    {
        this.helpFileName = helpFileName;
    }

    public String getHelpHotName()
    {
        return helpHotName;
    }

    public void setHelpHotName(String helpHotName)
    {
        this.helpHotName = helpHotName;
    }

    public Long getTrueInterval()
    {
        return trueInterval;
    }

    public void setTrueInterval(Long trueInterval)
    {
        this.trueInterval = trueInterval;
    }

    public Message getMessage()
    {
        return message;
    }

    public void setMessage(Message message)
    {
        this.message = message;
    }

}
