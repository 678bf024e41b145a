/*
 * Builds a Swing form for editing anti-jamming settings and frequency-scan (CI monitoring)
 * settings, loads them from two entities and turns the edited text back into entities. The
 * constructor creates every input widget first, then places the widgets in four titled groups
 * stacked vertically. setInitInfo copies a TConfAntiJamming and a FreqScanBizMo into the widgets
 * and keeps both references. checkInfo validates the text boxes and reports every failure in one
 * dialog, and the two getters parse the same text back into entities. The start-scan selection
 * decides whether the dependent scan widgets can be edited, both when data is loaded and whenever
 * the user changes that selection.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.ixsarex.btsbiz.antijamming.CIMonitorReq;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>
 * Description:设备管理-设备配置-抗干扰参数设置面板.
 * </p>
 */

public class AntiInterferParamPanel extends JPanel{

    private static final long serialVersionUID = 5863861316409844623L;

    // 上行抗干扰开关-启用/禁用选择
    private EnableSelectPanel antiInterferSwitch;

    // 上行最大CI门限-单位文本面板
    private UnitTextPanel ciMaxThreshold;

    // 上行平均CI门限-单位文本面板
    private UnitTextPanel ciAvgThreshold;

    // 上行连续超限时间-单位文本面板
    private UnitTextPanel exceedingLimitTime;

    // 下行接收灵敏度测量开关-启用/禁用选择
    private EnableSelectPanel downRxSensitivitySwitch;

    // 下行最大CI门限-单位文本面板
    private UnitTextPanel downCiMaxThreshold;

    // 下行平均CI门限-单位文本面板
    private UnitTextPanel downCiAvgThreshold;

    // 下行连续超限时间-单位文本面板
    private UnitTextPanel downExceedingLimitTime;

    // 最小接收灵敏度-单位文本面板
    private UnitTextPanel minRxSensitivity;

    // 支持启动扫频参数-启用/禁用选择
    private EnableSelectPanel startScanSwitch;

    // 是否支持同步扫频参数-启用/禁用选择
    private EnableSelectPanel supportSyncSwitch;

    // 起始频点索引-滑动条面板
    private SliderPanel startFreqIndex;

    // 扫频频率范围-单位文本面板
    private UnitTextPanel frequencyRange;

    // 扫频周期-单位文本面板
    private UnitTextPanel scanPeriod;

    // 扫频请求最小间隔-单位文本面板
    private UnitTextPanel minScanReqInterval;

    // 开关参数面板
    private JPanel switchPanel;

    // 上行抗干扰参数面板
    private JPanel antiInterferPanel;

    // 下行接收灵敏度测量参数面板
    private JPanel downRxSensitivityPanel;

    // CI监测参数面板
    private JPanel ciMonitorParamPanel;

    // 抗干扰参数设置信息
    private TConfAntiJamming antiInterferParam;

    // CI监测参数设置信息
    private FreqScanBizMo freqScanParam;

    /**
     * 抗干扰参数设置界面构造函数.
     */
    public AntiInterferParamPanel() {
        super();
        // Every widget field is created here, before any setter or getter can run, so the other
        // methods dereference those fields without null checks.
        initPanel();
    }

    /**
     * 初始化界面.
     */
    public void initPanel() {
        // The vertical box panel is later added with no constraint, which BorderLayout places in
        // the center, so it takes the panel's whole area.
        this.setLayout(new BorderLayout());

        JPanel contentpanel = new JPanel();
        // BoxLayout must be given the container it lays out, so it is built for contentpanel and
        // then installed on that same panel.
        BoxLayout boxLayout = new BoxLayout(contentpanel, BoxLayout.Y_AXIS);
        contentpanel.setLayout(boxLayout);

        // Order matters: each init method creates the widgets that the following layout method
        // places. layoutSwitchPanel places antiInterferSwitch, which initAntiInterferPanel
        // creates, so swapping those two calls would pass a null component to GridBagAdd.
        initAntiInterferPanel();
        layoutSwitchPanel();
        layoutAntiInterferPanel();
        initDownRxSensitivityPanel();
        layoutDownRxSensitivityPanel();
        initCiMonitorParamPanel();
        layoutCiMonitorParamPanel();

        // The groups appear top to bottom in this add order: switches, uplink thresholds, downlink
        // sensitivity, then CI monitoring.
        contentpanel.add(switchPanel);
        contentpanel.add(antiInterferPanel);
        contentpanel.add(downRxSensitivityPanel);
        contentpanel.add(ciMonitorParamPanel);

        this.add(contentpanel);
    }

    /**
     * 检查输入信息合法性.
     * 
     * @return boolean
     */
    public boolean checkInfo() {
        try {
            // One ValidateMessage is reused for every check. The item table is set once per group,
            // and only the item name and value change before each validateOne call.
            ValidateMessage message = new ValidateMessage();
            ValidateResult vResult = null;
            // Failures are collected rather than returned at the first one, so the user sees every
            // problem in a single dialog.
            StringBuffer sb = new StringBuffer();

            // The items from here down to the minimum sensitivity check are looked up under the
            // TConfAntiJamming class name.
            message.setItemTable(TConfAntiJamming.class.getName());

            message.setItemName("cimax_threashold");
            message.setValue(ciMaxThreshold.getTextField().getText());
            vResult = ValidateFactory.getValidator().validateOne(message);
            if (!vResult.isCorrect()) {
                // A newline goes only between entries, so the text never starts with a blank line.
                // The header inserted at the end supplies the leading text.
                if (sb.length() > 0)
                    sb.append("\n");
                // This entry has no group prefix. The later entries read group title, " - ", item
                // name, ":", then the validator's hint, for example "<uplink title> - <avg
                // threshold name>:<hint>".
                sb.append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.cimax_threashold")).append(":").append(vResult.getErrorHint());
            }

            message.setItemName("ciavg_threahold");
            message.setValue(ciAvgThreshold.getTextField().getText());
            vResult = ValidateFactory.getValidator().validateOne(message);
            if (!vResult.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb.append(FrameCommon.getProperty("confframe", "UpRssSkipFreqParameterSetting"))
                        .append(" - ")
                        .append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.ciavg_threahold"))
                        .append(":")
                        .append(vResult.getErrorHint());
            }
            // 处理方式同上面
            message.setItemName("continousexceedtime");
            message.setValue(exceedingLimitTime.getTextField().getText());
            vResult = ValidateFactory.getValidator().validateOne(message);
            if (!vResult.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb.append(FrameCommon.getProperty("confframe", "UpRssSkipFreqParameterSetting"))
                        .append(" - ")
                        .append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.continousexceedtime"))
                        .append(":")
                        .append(vResult.getErrorHint());
            }

            message.setItemName("downCiavg_threahold");
            message.setValue(downCiAvgThreshold.getTextField().getText());
            vResult = ValidateFactory.getValidator().validateOne(message);
            if (!vResult.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb.append(FrameCommon.getProperty("confframe", "DownRxSensitivityParameterSetting"))
                        .append(" - ")
                        .append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.downCiavg_threahold"))
                        .append(":")
                        .append(vResult.getErrorHint());
            }
            // 处理方式同上面
            message.setItemName("downContinousexceedtime");
            message.setValue(downExceedingLimitTime.getTextField().getText());
            vResult = ValidateFactory.getValidator().validateOne(message);
            if (!vResult.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb.append(FrameCommon.getProperty("confframe", "DownRxSensitivityParameterSetting"))
                        .append(" - ")
                        .append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.downContinousexceedtime"))
                        .append(":")
                        .append(vResult.getErrorHint());
            }

            // Minimum sensitivity is checked by parsing rather than by validateOne. Its document
            // allows an optional leading minus followed by digits, so empty text or a lone "-"
            // fails here, while "-95" passes.
            try {
                Integer.parseInt(minRxSensitivity.getTextField().getText());
            }
            catch (NumberFormatException nfe) {
                if (sb.length() > 0)
                    sb.append("\n");
                // No validator hint exists for this failure, so only the group and item names are
                // shown.
                sb.append(FrameCommon.getProperty("confframe", "DownRxSensitivityParameterSetting"))
                        .append(" - ")
                        .append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.minRxSensitivity"));
            }

            // The scan items are looked up under the CIMonitorReq class name, so the table must be
            // switched before these item names are validated.
            message.setItemTable(CIMonitorReq.class.getName());

            message.setItemName("scan_period");
            message.setValue(scanPeriod.getTextField().getText());
            vResult = ValidateFactory.getValidator().validateOne(message);
            if (!vResult.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb
                        .append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.scan_period"))
                        .append(":")
                        .append(vResult.getErrorHint());
            }
            // 处理方式同上面
            message.setItemName("minscanreq_interval");
            message.setValue(minScanReqInterval.getTextField().getText());
            vResult = ValidateFactory.getValidator().validateOne(message);
            if (!vResult.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb.append(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.minscanreq_interval"))
                        .append(":")
                        .append(vResult.getErrorHint());
            }

            // An empty buffer means every check passed, and no dialog is shown.
            if (sb.length() == 0) {
                return true;
            }
            // The localized header goes in at position 0, so it comes before the first error line
            // rather than after the last.
            sb.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
            sb.append("\n");
            // The method still returns false after showing the dialog, so its result alone tells
            // whether all checks passed.
            new MessageFrame().setMessage(0, sb.toString());
            return false;
        }
        catch (Exception e) {
            // An exception from the validator or the property lookups is logged, passed to
            // ExceptionHandler and treated as a failed check, so no Exception leaves checkInfo.
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
            return false;
        }
    }

    /**
     * 设置设备配置-抗干扰参数等的初始配置信息.
     * 
     * @param param1
     *            对象： 抗干扰参数数据实体 ;
     * @param param2
     *            对象： 抗干扰参数扫频数据实体 ;
     */
    public void setInitInfo(TConfAntiJamming param1, FreqScanBizMo param2) {
        // The anti-jamming entity is applied first, then the scan entity. The second call also
        // sets whether the dependent scan widgets are editable, based on the loaded start-scan
        // flag. Passing null for either argument leaves its widgets as they were but clears the
        // stored reference.
        setAntiInterferParamConf(param1);
        setCiMonitorParamConf(param2);
    }

    /**
     * 初始化抗干扰参数面板.
     */
    private void initAntiInterferPanel() {
        // setAntiInterferParamConf selects the enabled choice of this switch only when the
        // entity's switch value is 1.
        antiInterferSwitch = new EnableSelectPanel(
                FrameCommon.getProperty("confframe", "antijammingswitch_0"),
                FrameCommon.getProperty("confframe", "antijammingswitch_1"), 0);

        ciMaxThreshold = new UnitTextPanel();
        // Each field gets its own FormatDocument, because a Swing text field shows its Document's
        // content and a shared instance would make two fields show the same text. The pattern
        // accepts zero or more digits, so empty text can be typed, and the getters parse it with
        // Integer.valueOf, which throws on empty text.
        FormatDocument formatDocument1 = new FormatDocument("[\\p{Digit}]*");
        // The CI threshold documents get setMaxValue(255), and the exceed-time documents below get
        // 65535.
        formatDocument1.setMaxValue(255);
        ciMaxThreshold.getTextField().setDocument(formatDocument1);
        ciMaxThreshold.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_db"));

        ciAvgThreshold = new UnitTextPanel();
        FormatDocument formatDocument2 = new FormatDocument("[\\p{Digit}]*");
        formatDocument2.setMaxValue(255);
        ciAvgThreshold.getTextField().setDocument(formatDocument2);
        ciAvgThreshold.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_db"));

        exceedingLimitTime = new UnitTextPanel();
        FormatDocument formatDocument3 = new FormatDocument("[\\p{Digit}]*");
        formatDocument3.setMaxValue(65535);
        exceedingLimitTime.getTextField().setDocument(formatDocument3);
        exceedingLimitTime.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_frame"));
    }

    /**
     * 布局开关参数面板.
     */
    private void layoutSwitchPanel() {
        // The layout methods all build their panel the same way. Each uses a GridBagLayout and one
        // reused GridBagConstraints with horizontal fill, zero x weight and insets of 3 top, 10
        // left and 3 bottom. Each row puts a label at x 0 and its control at x 1, with layoutRow
        // as y.
        switchPanel = new JPanel();
        GridBagLayout grid = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        switchPanel.setLayout(grid);
        switchPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.switchPanel")));

        gbc.fill = GridBagConstraints.HORIZONTAL;
        // With every x weight at zero, GridBagLayout gives the cells no extra width, so the grid
        // keeps its preferred width and sits centered in a wider panel.
        gbc.weightx = 0F;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;
        // layoutRow is the grid y. The larger panels increment it between rows, so every label and
        // control pair shares one row.
        int layoutRow = 0;

        JLabel antijamming_switch = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.antijamming_switch"));
        GridBagAdd.add(switchPanel, antijamming_switch, 0, layoutRow, 1, gbc);

        GridBagAdd.add(switchPanel, antiInterferSwitch, 1, layoutRow, 3, gbc);

    }

    /**
     * 布局抗干扰参数面板.
     */
    private void layoutAntiInterferPanel() {
        antiInterferPanel = new JPanel();
        GridBagLayout grid = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        antiInterferPanel.setLayout(grid);
        antiInterferPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
                "confframe", "UpRssSkipFreqParameterSetting")));

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0F;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;
        int layoutRow = 0;
        JLabel antijamming_switch = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.antijamming_switch"));

        JLabel ciavg_threahold = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.ciavg_threahold"));

        // This group begins with the average CI threshold, because the uplink switch is placed in
        // switchPanel instead.
        GridBagAdd.add(antiInterferPanel, ciavg_threahold, 0, layoutRow, 1, gbc);
        GridBagAdd.add(antiInterferPanel, ciAvgThreshold, 1, layoutRow, 3, gbc);

        layoutRow++;
        JLabel continousexceedtime = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.continousexceedtime"));

        GridBagAdd.add(antiInterferPanel, continousexceedtime, 0, layoutRow, 1, gbc);
        GridBagAdd.add(antiInterferPanel, exceedingLimitTime, 1, layoutRow, 3, gbc);

    }

    /**
     * 初始化下行接收灵敏度测量参数面板.
     */
    private void initDownRxSensitivityPanel() {
        // This switch uses the same captions as the uplink switch. setAntiInterferParamConf
        // selects its enabled choice when getDownSwitch() is 1.
        downRxSensitivitySwitch = new EnableSelectPanel(FrameCommon.getProperty("confframe",
                "antijammingswitch_0"), FrameCommon.getProperty("confframe", "antijammingswitch_1"), 0);

        downCiMaxThreshold = new UnitTextPanel();
        FormatDocument formatDocument4 = new FormatDocument("[\\p{Digit}]*");
        formatDocument4.setMaxValue(255);
        downCiMaxThreshold.getTextField().setDocument(formatDocument4);
        downCiMaxThreshold.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_db"));

        downCiAvgThreshold = new UnitTextPanel();
        FormatDocument formatDocument5 = new FormatDocument("[\\p{Digit}]*");
        formatDocument5.setMaxValue(255);
        downCiAvgThreshold.getTextField().setDocument(formatDocument5);
        downCiAvgThreshold.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_db"));

        downExceedingLimitTime = new UnitTextPanel();
        FormatDocument formatDocument6 = new FormatDocument("[\\p{Digit}]*");
        formatDocument6.setMaxValue(65535);
        downExceedingLimitTime.getTextField().setDocument(formatDocument6);
        downExceedingLimitTime.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_frame"));

        minRxSensitivity = new UnitTextPanel();
        // Unlike the other boxes, this one allows a leading minus and gets a length limit of 6
        // characters instead of a maximum value, so "-12345" or "123456" fit.
        FormatDocument formatDocument7 = new FormatDocument("[-]{0,1}[0-9]*");
        formatDocument7.setMaxLen(6);
        minRxSensitivity.getTextField().setDocument(formatDocument7);
        minRxSensitivity.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_dbm"));
    }

    /**
     * 布局下行接收灵敏度测量参数面板.
     */
    private void layoutDownRxSensitivityPanel() {
        downRxSensitivityPanel = new JPanel();
        GridBagLayout grid = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        downRxSensitivityPanel.setLayout(grid);
        downRxSensitivityPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
                "confframe", "DownRxSensitivityParameterSetting")));

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0F;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;
        int layoutRow = 0;

        JLabel downRxSensitivity_switch = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.downRxSensitivity_switch"));

        GridBagAdd.add(downRxSensitivityPanel, downRxSensitivity_switch, 0, layoutRow, 1, gbc);
        GridBagAdd.add(downRxSensitivityPanel, downRxSensitivitySwitch, 1, layoutRow, 3, gbc);

        layoutRow++;
        JLabel downCiavg_threahold = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.downCiavg_threahold"));

        GridBagAdd.add(downRxSensitivityPanel, downCiavg_threahold, 0, layoutRow, 1, gbc);
        GridBagAdd.add(downRxSensitivityPanel, downCiAvgThreshold, 1, layoutRow, 3, gbc);

        layoutRow++;
        JLabel downContinousexceedtime = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.downContinousexceedtime"));

        GridBagAdd.add(downRxSensitivityPanel, downContinousexceedtime, 0, layoutRow, 1, gbc);
        GridBagAdd.add(downRxSensitivityPanel, downExceedingLimitTime, 1, layoutRow, 3, gbc);

        layoutRow++;
        JLabel minRxSensitivity_lb = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.minRxSensitivity"));

        GridBagAdd.add(downRxSensitivityPanel, minRxSensitivity_lb, 0, layoutRow, 1, gbc);
        GridBagAdd.add(downRxSensitivityPanel, minRxSensitivity, 1, layoutRow, 3, gbc);
    }

    /**
     * 初始化CI监测参数面板.
     */
    private void initCiMonitorParamPanel() {
        // The captions come from the shared "all" bundle as no and yes, rather than from the
        // switch texts used in the other groups.
        startScanSwitch = new EnableSelectPanel(FrameCommon.getProperty("all", "no"), FrameCommon.getProperty("all",
                "yes"), 0);
        // Changing the start-scan selection immediately enables or disables the dependent scan
        // widgets. setEditEnable and setCiMonitorParamConf also set those widgets' state
        // independently of this listener.
        startScanSwitch.addActionListner(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                boolean enable = startScanSwitch.isSelectEnable();
                // 启用时，可以编辑
                setCiMonitorParamEnable(enable);
            }
        });

        supportSyncSwitch = new EnableSelectPanel(FrameCommon.getProperty("all", "no"), FrameCommon.getProperty("all",
                "yes"), 0);

        // 滑动条面板
        startFreqIndex = new SliderPanel();
        // The slider gets the unit key u_50khz, the same key the frequency range label uses below.
        startFreqIndex.setUnit(FrameCommon.getProperty("confframe", "u_50khz"));


        // 文本面板
        frequencyRange = new UnitTextPanel();
        FormatDocument formatDocument8 = new FormatDocument("[\\p{Digit}]*");
        // The frequency range document gets setMaxValue(512), the scan period 100 and the minimum
        // request interval 65535. Each pattern still permits empty text.
        formatDocument8.setMaxValue(512);
        frequencyRange.getTextField().setDocument(formatDocument8);
        frequencyRange.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_50khz"));

        // 单位文本面板
        scanPeriod = new UnitTextPanel();
        FormatDocument formatDocument9 = new FormatDocument("[\\p{Digit}]*");
        formatDocument9.setMaxValue(100);
        scanPeriod.getTextField().setDocument(formatDocument9);
        scanPeriod.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_frame"));

        // 单位文本面板
        minScanReqInterval = new UnitTextPanel();
        FormatDocument formatDocument10 = new FormatDocument("[\\p{Digit}]*");
        formatDocument10.setMaxValue(65535);
        minScanReqInterval.getTextField().setDocument(formatDocument10);
        minScanReqInterval.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_sec"));
    }

    /**
     * 设置CI监测参数是否可编辑.
     * 
     * @param enable
     */
    private void setCiMonitorParamEnable(boolean enable) {
        // The start-scan switch itself is not touched, so disabling these widgets leaves that
        // switch usable for turning scanning back on.
        supportSyncSwitch.setEnableChangeSelect(enable);
        startFreqIndex.setEditEnable(enable);
        frequencyRange.getTextField().setEditable(enable);
        scanPeriod.getTextField().setEditable(enable);
        minScanReqInterval.getTextField().setEditable(enable);
    }

    /**
     * 布局CI监测参数面板.
     */
    private void layoutCiMonitorParamPanel() {
        ciMonitorParamPanel = new JPanel();
        GridBagLayout grid = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        ciMonitorParamPanel.setLayout(grid);
        ciMonitorParamPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
                "confframe", "CiMonitorParameterSetting")));

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0F;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;
        int layoutRow = 0;

        JLabel startscan_switch = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.startscan_switch"));

        GridBagAdd.add(ciMonitorParamPanel, startscan_switch, 0, layoutRow, 1, gbc);
        GridBagAdd.add(ciMonitorParamPanel, startScanSwitch, 1, layoutRow, 3, gbc);

        layoutRow++;
        JLabel supportsync_switch = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.supportsync_switch"));

        GridBagAdd.add(ciMonitorParamPanel, supportsync_switch, 0, layoutRow, 1, gbc);
        GridBagAdd.add(ciMonitorParamPanel, supportSyncSwitch, 1, layoutRow, 3, gbc);

        layoutRow++;
        JLabel scan_period = new JLabel(FrameCommon.getProperty("confframe", "AntiJammingParameterSetting.scan_period"));

        GridBagAdd.add(ciMonitorParamPanel, scan_period, 0, layoutRow, 1, gbc);
        GridBagAdd.add(ciMonitorParamPanel, scanPeriod, 1, layoutRow, 3, gbc);

        layoutRow++;
        JLabel minscanreq_interval = new JLabel(FrameCommon.getProperty("confframe",
                "AntiJammingParameterSetting.minscanreq_interval"));

        GridBagAdd.add(ciMonitorParamPanel, minscanreq_interval, 0, layoutRow, 1, gbc);
        GridBagAdd.add(ciMonitorParamPanel, minScanReqInterval, 1, layoutRow, 3, gbc);

    }

    /**
     * 抗干扰参数初始配置.
     * 
     * @param param
     * 
     *            对象： 抗干扰参数实体;
     */
    private void setAntiInterferParamConf(Object param) {
        // The cast throws ClassCastException for a non-null object of another type. Null passes
        // the cast, clears the stored entity and leaves the widgets unchanged.
        // getAntiInterferParamConf later reads the stored entity for its timestamp.
        antiInterferParam = (TConfAntiJamming) param;

        if (antiInterferParam != null) {            
            // A switch value of 1 selects the enabled choice, and any other value selects the
            // other. Each getter result is dereferenced directly, so every one of these fields of
            // a loaded entity must be non-null, or a NullPointerException escapes.
            antiInterferSwitch.setSelectEnable(antiInterferParam.getAntiJammingSwitch().intValue() == 1);
            ciMaxThreshold.getTextField().setText(antiInterferParam.getMaxCI().toString());
            // getMinCI fills the average threshold box, and getAntiInterferParamConf writes that
            // box back with setMinCI, so the value round-trips through the same entity field.
            ciAvgThreshold.getTextField().setText(antiInterferParam.getMinCI().toString());
            exceedingLimitTime.getTextField().setText(antiInterferParam.getOverThreasholdTime().toString());

            downRxSensitivitySwitch.setSelectEnable(antiInterferParam.getDownSwitch().intValue() == 1);
            downCiMaxThreshold.getTextField().setText(antiInterferParam.getDownMaxCI().toString());
            downCiAvgThreshold.getTextField().setText(antiInterferParam.getDownAvgCI().toString());
            downExceedingLimitTime.getTextField().setText(antiInterferParam.getDownOverThreasholdTime().toString());
            minRxSensitivity.getTextField().setText(antiInterferParam.getMinRxSensitivity().toString());
        }
    }

    /**
     * 扫频参数配置.
     * 
     * @param param
     *            对象： 扫频数据实体(包括开关状态等);
     */
    private void setCiMonitorParamConf(Object param) {
        // The same cast rules apply as for the anti-jamming entity: a null argument clears
        // freqScanParam, so the getter later creates a fresh entity.
        freqScanParam = (FreqScanBizMo) param;

        if (freqScanParam != null) {        	
            startScanSwitch.setSelectEnable(freqScanParam.isSupportFreqScan());
            supportSyncSwitch.setSelectEnable(freqScanParam.isSupportSyncFreq());
            // Without a CI request, the slider and the scan text boxes keep whatever they showed
            // before.
            if (freqScanParam.getCiMonitorReq() != null) {
                // The start index is narrowed with an int cast before it is given to the slider.
                startFreqIndex.getSlider().setValue((int) freqScanParam.getCiMonitorReq().getStartFreqIndex());
                // Concatenating an empty string turns each value into its decimal text, so a scan
                // period of 20 becomes "20".
                frequencyRange.getTextField().setText(freqScanParam.getCiMonitorReq().getFreqSpan() + "");
                scanPeriod.getTextField().setText(freqScanParam.getCiMonitorReq().getScanPeriod() + "");
                minScanReqInterval.getTextField().setText(freqScanParam.getCiMonitorReq().getScanInterval() + "");
            }
        }

        // This runs even when param is null, so the dependent widgets are disabled unless a loaded
        // entity supports scanning. A later setEditEnable call replaces this state with its own
        // flag.
        setCiMonitorParamEnable(freqScanParam != null && freqScanParam.isSupportFreqScan());
    }

    /**
     * 设置界面元素的可编辑性.
     * 
     * @param enable
     *            设置是否可编辑 ;
     */
    public void setEditEnable(boolean enable) {
        antiInterferSwitch.setEnableChangeSelect(enable);

        ciMaxThreshold.getTextField().setEditable(enable);
        ciAvgThreshold.getTextField().setEditable(enable);
        exceedingLimitTime.getTextField().setEditable(enable);

        // The start-scan switch follows the flag. The widgets that depend on it are set by the
        // last call below.
        startScanSwitch.setEnableChangeSelect(enable);

        downRxSensitivitySwitch.setEnableChangeSelect(enable);
        downCiMaxThreshold.getTextField().setEditable(enable);
        downCiAvgThreshold.getTextField().setEditable(enable);
        downExceedingLimitTime.getTextField().setEditable(enable);
        minRxSensitivity.getTextField().setEditable(enable);

        // The dependent scan widgets take the passed flag directly, not the current start-scan
        // selection. After setEditEnable(true), they stay editable even while scanning is
        // deselected, until the switch's listener fires.
        setCiMonitorParamEnable(enable);
    }

    /**
     * 获取抗干扰参数.
     * 
     * @return 抗干扰参数实体
     */
    public TConfAntiJamming getAntiInterferParamConf() {
        // A new entity is built on each call, so the stored entity from setInitInfo is never
        // modified here.
        TConfAntiJamming confAntiJamming = new TConfAntiJamming();
        // A selected switch maps to 1 and any other state to 0, matching the loading rule that
        // treats only 1 as enabled.
        confAntiJamming.setAntiJammingSwitch(new Integer(antiInterferSwitch.isSelectEnable() ? 1 : 0));
        // Every box is parsed with Integer.valueOf, which throws NumberFormatException on empty
        // text or a lone "-". The minimum sensitivity keeps its sign, so "-95" becomes -95.
        confAntiJamming.setMaxCI(Integer.valueOf(ciMaxThreshold.getTextField().getText()));
        confAntiJamming.setMinCI(Integer.valueOf(ciAvgThreshold.getTextField().getText()));
        confAntiJamming.setOverThreasholdTime(Integer.valueOf(exceedingLimitTime.getTextField().getText()));

        confAntiJamming.setDownSwitch(new Integer(downRxSensitivitySwitch.isSelectEnable() ? 1 : 0));
        confAntiJamming.setDownMaxCI(Integer.valueOf(downCiMaxThreshold.getTextField().getText()));
        confAntiJamming.setDownAvgCI(Integer.valueOf(downCiAvgThreshold.getTextField().getText()));
        confAntiJamming.setDownOverThreasholdTime(Integer.valueOf(downExceedingLimitTime.getTextField().getText()));
        confAntiJamming.setMinRxSensitivity(Integer.valueOf(minRxSensitivity.getTextField().getText()));

        // Only the timestamp is carried over from the entity given to setInitInfo. Every other
        // value comes from the widgets.
        if (antiInterferParam != null) {
            confAntiJamming.setTimestamp(antiInterferParam.getTimestamp());
        }

        return confAntiJamming;
    }

    /**
     * 获取扫频参数.
     * 
     * @return 扫频实体
     */
    public FreqScanBizMo getCiMonitorParamConf() {
        // Unlike the anti-jamming getter, this edits and returns the stored entity, creating and
        // storing one when none was loaded, so repeated calls return the same object.
        if (freqScanParam == null) {
            freqScanParam = new FreqScanBizMo();
        }

        freqScanParam.setSupportFreqScan(startScanSwitch.isSelectEnable());

        // When scanning is deselected, only the support flag is written. The sync flag and the CI
        // request keep their loaded values.
        if (freqScanParam.isSupportFreqScan()) {
            freqScanParam.setSupportSyncFreq(supportSyncSwitch.isSelectEnable());

            CIMonitorReq ciMonitorReq = freqScanParam.getCiMonitorReq();
            // A missing request is created here and attached below, so the returned entity has a
            // request whenever scanning is selected.
            if (ciMonitorReq == null)
                ciMonitorReq = new CIMonitorReq();

            ciMonitorReq.setStartFreqIndex(startFreqIndex.getValue());
            // Integer.valueOf throws NumberFormatException on empty text. These fields accept an
            // empty string, so they must hold digits before this is called. The span field is not
            // shown, so it stays empty when no request was loaded and the request keeps its span.
            if (frequencyRange.getTextField().getText().length() > 0)
                ciMonitorReq.setFreqSpan(Integer.valueOf(frequencyRange.getTextField().getText()));
            ciMonitorReq.setScanPeriod(Integer.valueOf(scanPeriod.getTextField().getText()));
            ciMonitorReq.setScanInterval(Integer.valueOf(minScanReqInterval.getTextField().getText()));

            // Attaching the request matters when it was created above, because otherwise the new
            // request would not reach the returned entity.
            freqScanParam.setCiMonitorReq(ciMonitorReq);
        }

        return freqScanParam;
    }

}
