/*
 * A Swing configuration dialog that shows and edits the power-saving settings of one or more
 * selected network elements: an on/off switch plus eight numeric thresholds (two TS1 reservation
 * percentages, two TS2 ones and four fan-open temperatures). setInitInfo turns objList into idList
 * and loads a record, and setConf pushes that record into the fields and the title. getConf reads
 * the fields back into a fresh record, checkInfo validates the raw text, and the processor built
 * by setProcessor runs config, which sends either one sync request or one batch request.
 * initDataEditPanel must have created the fields before setConf or setEditEnable touch them, and
 * idList must exist before setConf or config run.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class PowerSavingConfFrame extends ConfigFrame {
    private static final long serialVersionUID = 6311899614069508881L;

    private EnableSelectPanel powerSavingSwitch; // 服务器节能配置开关
    private JTextField ts1ChannelText; // TS1通道保留占用百分比阈值
    private JTextField ts1UserText; // TS1用户保留占用百分比阈值
    private JTextField ts2ChannelText; // TS2通道保留占用百分比阈值
    private JTextField ts2UserText; // TS2用户保留占用百分比阈值
    private JTextField fan1OpenTempText; // 风扇1打开温度阈值
    private JTextField fan2OpenTempText; // 风扇2打开温度阈值
    private JTextField fan3OpenTempText; // 风扇3打开温度阈值
    private JTextField fan4OpenTempText; // 风扇4打开温度阈值

    private JPanel tagPanel;
    private JPanel commonPanel;
    private TConfPowerSaving conf;
    /**
     * Sentinel -2 means no single-element sync has returned yet; config overwrites it with the
     * sync result, and update only disposes the frame once it differs from -2.
     */
    private int resultFlag = -2;
    /**
     * Ids of the elements in objList, in the same order, rebuilt by setInitInfo; its size picks
     * the single or multi-element path in setConf and config.
     */
    private ArrayList idList;
    /**
     * Per-element results of the batch request, handed as-is to ConfigResultFrame in the
     * multi-element path.
     */
    private ArrayList resultList;

    /**
     * Only sets the help page path and window size; the editing components are built later by
     * initDataEditPanel.
     */
    public PowerSavingConfFrame() {
        super();
        setHelpFileName("config" + File.separator + "powersavingrequest.html");

        setSize(450, 380);
    }

    /**
     * Creates the switch and the eight text fields, giving each field its own FormatDocument,
     * because Swing text fields that share one Document show and edit the same text.
     */
    private void initComponent() {
        // 节能配置开关
        powerSavingSwitch = new EnableSelectPanel();

        // TS1通道保留占用百分比阈值
        ts1ChannelText = new JTextField();
        // TS1用户保留占用百分比阈值
        ts1UserText = new JTextField();
        // TS2通道保留占用百分比阈值
        ts2ChannelText = new JTextField();
        // TS2用户保留占用百分比阈值
        ts2UserText = new JTextField();
        // 风扇1打开温度阈值
        fan1OpenTempText = new JTextField();
        // 风扇2打开温度阈值
        fan2OpenTempText = new JTextField();
        // 风扇3打开温度阈值
        fan3OpenTempText = new JTextField();
        // 风扇4打开温度阈值
        fan4OpenTempText = new JTextField();

        // The pattern admits only digits and also matches an empty string, so a field can be
        // blank; TS1 fields are capped at two characters (0 to 99), while the TS2 and fan
        // temperature fields allow three (0 to 999).
        FormatDocument doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(2);
        ts1ChannelText.setDocument(doc);

        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(2);
        ts1UserText.setDocument(doc);

        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(3);
        ts2ChannelText.setDocument(doc);

        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(3);
        ts2UserText.setDocument(doc);

        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(3);
        fan1OpenTempText.setDocument(doc);

        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(3);
        fan2OpenTempText.setDocument(doc);

        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(3);
        fan3OpenTempText.setDocument(doc);

        doc = new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(3);
        fan4OpenTempText.setDocument(doc);
    }

    /**
     * Lays out eight label/field rows in a grid: each label sits in column 0 with width 1 and its
     * field in column 1 spanning 3, with row advancing by one per pair, so rows 0 to 7 are used.
     */
    private void initCommonPanel() {
        int row = 0;

        commonPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        commonPanel.setLayout(gridBag);
        commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe",
                "powersaving_common_title")));

        // One constraints object is reused for every cell, so the horizontal fill and the top,
        // left and bottom insets apply to all rows alike.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;

        JLabel ts1ChannelLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.reserved_ts1_channel_threshold"));

        GridBagAdd.add(commonPanel, ts1ChannelLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, ts1ChannelText, 1, row, 3, c);

        row++;

        JLabel ts1UserLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.reserved_ts1_user_threshold"));

        GridBagAdd.add(commonPanel, ts1UserLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, ts1UserText, 1, row, 3, c);

        row++;

        JLabel ts2ChannelLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.reserved_ts2_channel_threshold"));

        GridBagAdd.add(commonPanel, ts2ChannelLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, ts2ChannelText, 1, row, 3, c);

        row++;

        JLabel ts2UserLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.reserved_ts2_user_threshold"));

        GridBagAdd.add(commonPanel, ts2UserLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, ts2UserText, 1, row, 3, c);

        row++;

        JLabel fan1OpenTempLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.open_1_temperature_threshold"));

        GridBagAdd.add(commonPanel, fan1OpenTempLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, fan1OpenTempText, 1, row, 3, c);

        row++;

        JLabel fan2OpenTempLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.open_2_temperature_threshold"));

        GridBagAdd.add(commonPanel, fan2OpenTempLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, fan2OpenTempText, 1, row, 3, c);

        row++;

        JLabel fan3OpenTempLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.open_3_temperature_threshold"));

        GridBagAdd.add(commonPanel, fan3OpenTempLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, fan3OpenTempText, 1, row, 3, c);

        row++;

        JLabel fan4OpenTempLabel = new JLabel(FrameCommon.getProperty("confframe",
                "PowerSavingConfig.open_4_temperature_threshold"));

        GridBagAdd.add(commonPanel, fan4OpenTempLabel, 0, row, 1, c);
        GridBagAdd.add(commonPanel, fan4OpenTempText, 1, row, 3, c);

    }

    /**
     * Builds the titled panel that holds the single switch row, using the same grid placement and
     * insets as the thresholds panel.
     */
    private void initTagPanel() {
        int row = 0;

        tagPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        tagPanel.setLayout(gridBag);
        tagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe",
                "powersaving_switch_title")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;

        JLabel tagLabel = new JLabel(FrameCommon.getProperty("confframe", "PowerSavingConfig.power_saving_switch"));

        GridBagAdd.add(tagPanel, tagLabel, 0, row, 1, c);
        GridBagAdd.add(tagPanel, powerSavingSwitch, 1, row, 3, c);
    }

    /**
     * Stacks the switch panel above the thresholds panel in a vertical box; it must run after
     * initComponent, since both panels add the field objects created there.
     */
    private void layouPanel() {
        this.dataEditPanel.setLayout(new BoxLayout(this.dataEditPanel, BoxLayout.Y_AXIS));

        initCommonPanel();
        initTagPanel();

        this.dataEditPanel.add(tagPanel);
        this.dataEditPanel.add(commonPanel);
    }

    /**
     * Stores the record as the one reset returns to, then sets the title and fills the fields;
     * idList must already be built, since the title branch reads its size.
     */
    private void setConf(Object confObj) {
        conf = (TConfPowerSaving) confObj;

        if (idList.size() > 1) {
            // 多选情况,不显示状态
            this.setTitle(FrameCommon.getProperty("confframe", "powersaving_title_-1"));
        } else if (conf != null) {
            // With exactly one element and a record, the title key is chosen by config status:
            // status 1 looks up powersaving_title_1, and if that key is absent the fallback is the
            // powersaving_title_0 text plus "_1". Any "[bts]" placeholder is then replaced by the
            // element's display value.
            NetElement element = (NetElement) (this.objList.get(0));
            this.setTitle(FrameCommon.getNoneNullProperty(
                    "confframe",
                    "powersaving_title_" + conf.getConfigstatus(),
                    FrameCommon.getProperty("confframe", "powersaving_title_0") + "_" + conf.getConfigstatus())
                    .replaceAll("\\[bts\\]", element.getDisplayValue()));
        }

        // With one element and no record, the title is left as it was, but this branch still runs
        // and clears every field.
        if (conf != null) {
            // The switch shows as enabled only when the stored value is exactly 1; any other value
            // shows it as disabled.
            powerSavingSwitch.setSelectEnable(conf.getPowerSavingSwitch().intValue() == 1);
            ts1ChannelText.setText(FrameCommon.getSafeDisplayValue(conf.getReservedTs1ChannelThreshold()));
            ts1UserText.setText(FrameCommon.getSafeDisplayValue(conf.getReservedTs1UserThreshold()));
            ts2ChannelText.setText(FrameCommon.getSafeDisplayValue(conf.getReservedTs2ChannelThreshold()));
            ts2UserText.setText(FrameCommon.getSafeDisplayValue(conf.getReservedTs2UserThreshold()));
            fan1OpenTempText.setText(FrameCommon.getSafeDisplayValue(conf.getOpen1TemperatureThreshold()));
            fan2OpenTempText.setText(FrameCommon.getSafeDisplayValue(conf.getOpen2TemperatureThreshold()));
            fan3OpenTempText.setText(FrameCommon.getSafeDisplayValue(conf.getOpen3TemperatureThreshold()));
            fan4OpenTempText.setText(FrameCommon.getSafeDisplayValue(conf.getOpen4TemperatureThreshold()));
        } else {
            powerSavingSwitch.setSelectEnable(false);
            ts1ChannelText.setText("");
            ts1UserText.setText("");
            ts2ChannelText.setText("");
            ts2UserText.setText("");
            fan1OpenTempText.setText("");
            fan2OpenTempText.setText("");
            fan3OpenTempText.setText("");
            fan4OpenTempText.setText("");
        }
    }

    /**
     * 初始化需要编辑的组件
     */
    public void initDataEditPanel() {
        initComponent();
        layouPanel();
    }

    /**
     * Locks or unlocks the OK and reset buttons together with every editor; config calls it with
     * false while a request is in flight and with true afterwards.
     */
    public void setEditEnable(boolean enable) {
        super.setButtonEnable(enable);

        powerSavingSwitch.setEnableChangeSelect(enable);
        ts1ChannelText.setEditable(enable);
        ts1UserText.setEditable(enable);
        ts2ChannelText.setEditable(enable);
        ts2UserText.setEditable(enable);
        fan1OpenTempText.setEditable(enable);
        fan2OpenTempText.setEditable(enable);
        fan3OpenTempText.setEditable(enable);
        fan4OpenTempText.setEditable(enable);
    }

    /**
     * Overrides the parent to toggle just the OK and reset buttons.
     */
    public void setButtonEnable(boolean enable) {
        this.okButton.setEnabled(enable);
        this.resetButton.setEnabled(enable);
    }

    public void initializeContol() {

    }

    /**
     * reset button action
     */
    public void resetButtonAction() {
        // Reapplies the record last loaded by setInitInfo, discarding edits; getConf always builds
        // a new object and never writes to conf, so reset keeps returning the loaded values.
        setConf(conf);
    }

    /**
     * get Configuration by Interface
     * 
     * @return TConfPowerSaving
     */
    public TConfPowerSaving getConf() {
        // Builds a new record from the form alone: the switch becomes 1 or 0, and each field's
        // text is parsed with Integer.valueOf. The id is not set here; config adds it in the
        // single-element path.
        TConfPowerSaving cfg = new TConfPowerSaving();

        cfg.setPowerSavingSwitch(powerSavingSwitch.isSelectEnable() ? new Integer(1) : new Integer(0));
        cfg.setReservedTs1ChannelThreshold(Integer.valueOf(ts1ChannelText.getText()));
        cfg.setReservedTs1UserThreshold(Integer.valueOf(ts1UserText.getText()));
        cfg.setReservedTs2ChannelThreshold(Integer.valueOf(ts2ChannelText.getText()));
        cfg.setReservedTs2UserThreshold(Integer.valueOf(ts2UserText.getText()));
        cfg.setOpen1TemperatureThreshold(Integer.valueOf(fan1OpenTempText.getText()));
        cfg.setOpen2TemperatureThreshold(Integer.valueOf(fan2OpenTempText.getText()));
        cfg.setOpen3TemperatureThreshold(Integer.valueOf(fan3OpenTempText.getText()));
        cfg.setOpen4TemperatureThreshold(Integer.valueOf(fan4OpenTempText.getText()));

        // Carries the loaded record's timestamp into the outgoing one; when nothing was loaded,
        // the timestamp stays unset.
        if (conf != null)
            cfg.setTimestamp(conf.getTimestamp());

        return cfg;
    }

    /**
     * check configuration information
     * 
     * @return boolean
     */
    public boolean checkInfo() {
        // Validates each field's text with the shared validator, keyed by the record class name
        // and an item name. Every failure is appended as "label:hint" on its own line, so all
        // errors show in one message. For example, if ts1User and fan 2 fail, the text becomes the
        // header, then "ts1 user label:hint", a newline, "fan 2 label:hint" and a final newline.
        try {
            ValidateMessage vm = new ValidateMessage();
            ValidateResult vr = null;
            StringBuffer sb = new StringBuffer();

            vm.setItemTable(TConfPowerSaving.class.getName());
            vm.setItemName("ts1Channel");
            vm.setValue(ts1ChannelText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                // The separator is added only once something has already been appended, so the
                // first error line never starts with a newline.
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_channel_threshold")
                        + ":" + vr.getErrorHint());
            }

            vm.setItemName("ts1User");
            vm.setValue(ts1UserText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_user_threshold") + ":"
                        + vr.getErrorHint());
            }

            vm.setItemTable(TConfPowerSaving.class.getName());
            vm.setItemName("ts2Channel");
            vm.setValue(ts2ChannelText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_channel_threshold")
                        + ":" + vr.getErrorHint());
            }

            vm.setItemName("ts2User");
            vm.setValue(ts2UserText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_user_threshold") + ":"
                        + vr.getErrorHint());
            }

            // All four fan temperature fields are checked under the same item name, so they share
            // one validation rule.
            vm.setItemName("fanOpenTemp");
            vm.setValue(fan1OpenTempText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.open_1_temperature_threshold")
                        + ":" + vr.getErrorHint());
            }

            vm.setItemName("fanOpenTemp");
            vm.setValue(fan2OpenTempText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.open_2_temperature_threshold")
                        + ":" + vr.getErrorHint());
            }

            vm.setItemName("fanOpenTemp");
            vm.setValue(fan3OpenTempText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.open_3_temperature_threshold")
                        + ":" + vr.getErrorHint());
            }

            vm.setItemName("fanOpenTemp");
            vm.setValue(fan4OpenTempText.getText());
            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (sb.length() > 0)
                    sb.append("\n");

                sb.append(FrameCommon.getProperty("confframe", "PowerSavingConfig.open_4_temperature_threshold")
                        + ":" + vr.getErrorHint());
            }

            // No appended text means every field passed.
            if (sb.length() == 0) {
                // 没有错误
                return true;
            }
            // 有错误
            // 增加一个提示
            sb.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
            sb.append("\n");

            // The joined message is shown in a MessageFrame with type 0, and the method returns
            // false so the caller does not proceed.
            new MessageFrame().setMessage(0, sb.toString());
            return false;
        } catch (Exception ex) {
            // Any exception raised during validation is logged and handed to the shared handler,
            // and the check counts as failed.
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
            return false;
        }
    }

    /**
     * ok button action
     */
    public void setProcessor() {
        // The OK action becomes a ConfRunnable whose run sends the configuration and then marks
        // the runnable changed and notifies its observers. Because config catches exceptions from
        // the send itself, the notification also happens when the request failed.
        this.processor = new ConfRunnable() {
            public void run() {
                PowerSavingConfFrame.this.config();

                setChanged();
                notifyObservers();
            }
        };
    }

    /**
     * Locks the form, builds the outgoing record from the fields, sends it, and unlocks the form
     * again after both the success and the caught-exception paths.
     */
    private void config() {
        setEditEnable(false);
        TConfPowerSaving cf = getConf();

        try {
            // One element: the record gets that element's id and is synced directly. The returned
            // flag is kept in resultFlag for update and shown in a result frame, with the first
            // element cast to BTS.
            if (idList.size() == 1) {
                cf.setId((Long) idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfPowerSaving(cf, null, null);

                showSyncconfigResultFrame(ConfigResultFrame.T_POWERSAVING, resultFlag, (BTS) objList.get(0));
            } else {
                // Several elements: one batch request carries all ids and the same record.
                // ConfigResultFrame receives the element list and the result list, and this frame
                // is disposed here rather than in update.
                ConfigResultFrame frame = new ConfigResultFrame();
                resultList = ConfigDataModel.getInstance().confPowerSaving(idList, cf, null);
                frame.setType(ConfigResultFrame.T_POWERSAVING);
                frame.setElements(objList);
                frame.setTrans(resultList);
                frame.actionEvent();
                this.dispose();
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }

        setEditEnable(true);
    }

    /**
     * Closes the frame only in the single-element case, and only after config has replaced the -2
     * sentinel with a sync result; before that the notification is ignored.
     */
    public void update(Observable o, Object arg) {
        if (objList.size() == 1) {
            if (resultFlag != -2) {
                this.dispose();
            }
        }
    }

    /**
     * 初始化设置信息
     */
    public void setInitInfo() {
        // 首先根据选择的配置对象得到ID集合
        idList = new ArrayList();

        for (int i = 0; i < objList.size(); i++) {
            IElement ei = (IElement) objList.get(i);
            idList.add(ei.getId());
        }

        // The default record id comes from ConfConst for the whole selection. One element: its own
        // record is loaded, and the default record is used only when none exists. Several
        // elements: the default record is always shown.
        try {
            // 从数据库读出
            int id = ConfConst.getInstance().getDefaultID(objList);

            if (idList.size() == 1) {
                conf = ConfigDataModel.getInstance().getPowerSavingConf((Long) idList.get(0), null);

                if (conf == null)
                    conf = ConfigDataModel.getInstance().getPowerSavingConf(new Long(id), null);
            } else {
                conf = ConfigDataModel.getInstance().getPowerSavingConf(new Long(id), null);
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }

        this.setConf(conf);
    }
}
