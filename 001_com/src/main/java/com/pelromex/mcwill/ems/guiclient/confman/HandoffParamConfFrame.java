/*
 * Swing dialog that edits handoff power and timing parameters for one or more BTS elements in
 * objList and sends them to those elements. setInitInfo collects the element ids, loads either the
 * element's own record or the default record into conf, adds the extra buttons and title, then
 * fills the fields through setConf. Those fields only exist once initDataEditPanel has run, so it
 * must come first. When the processor runs, config turns the field text into a TConfSwitchParam
 * with getConf and sends it, one element at a time or as a batch. It then notifies observers, and
 * update closes the dialog once a single-element send has set resultFlag.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 设置平滑切换参数
 */
public class HandoffParamConfFrame extends ConfigFrame {
	private static final long serialVersionUID = -8127834491098053062L;
	/** 切换的功率门限 */
	private UnitTextPanel handoffPwrThreshold;
	
	/** TD平滑切换功率偏移1 */
	private UnitTextPanel handoffPwrOffset1;
	
	/** TD平滑切换功率偏移2 */
	private UnitTextPanel handoffPwrOffset2;
	
	/** CPE测量BS发送autoCL时间间隔 */
	private UnitTextPanel cpeCMHandoffPeriod;
	
	/** 切换功率滤波系数-静止状态 */
	private UnitTextPanel handoffPwrFilterCoefStat;
	
	/** 切换功率滤波系数-移动状态 */
	private UnitTextPanel handoffPwrFilterCoefMobile;
	
	/** 切换持续时间 */
	private UnitTextPanel timeTOTrigger;

    /** 严守区信号强度门限 */
	private UnitTextPanel areaPwrThreshold;
    /** 严守区切换触发时间 */
	private UnitTextPanel areaTimeTOTrigger;
    /** 严守区切换功率偏移 */
	private UnitTextPanel areaHandoffPwrOffset;
    /** 严守区转正常区信号强度门限 */
	private UnitTextPanel area2NormalPwrThreshold;
	
	/** 常驻参数配置面板 */
    private JPanel commonPanel;

	/** 受限区参数配置面板 */
	private JPanel restrictPanel;

    /** 参数 */
    private TConfSwitchParam conf;

	/** 下发完成标记 */
	private int resultFlag = -2;

    /** 参数ID列表 */
    private ArrayList idList;

    /** 下发结果 */
	private ArrayList resultList;

    protected IconButton loadDefaultButton; // 加载默认值按钮

    protected IconButton loadBalanceButton; // 配置负荷分担参数按钮

	/**
	 * 构造函数
	 */
	public HandoffParamConfFrame() {
        setHelpFileName("config" + File.separator + "handoffparam.html");
        // The restricted-area panel is only laid out when this flag is on, so the window gets the
        // extra height only in that case.
        if (ClientConst.isRestrictAreaEnable()) {
            setSize(570, 430);
        }
        else {
        	setSize(570, 300);
        }
	}

    /**
     * Creates the eleven input fields at width 60 and gives each its own FormatDocument, because a
     * Swing Document can back only one text component. The common fields are capped by digit
     * count: two digits allow 0 to 99, three allow 0 to 999 for the period, and one allows 0 to 9
     * for the trigger time. Only six fields get a unit label.
     */
    private void initComponent() {
		handoffPwrThreshold = new UnitTextPanel(60);
		handoffPwrOffset1 = new UnitTextPanel(60);
		handoffPwrOffset2 = new UnitTextPanel(60);
		cpeCMHandoffPeriod = new UnitTextPanel(60);
		handoffPwrFilterCoefStat = new UnitTextPanel(60);
		handoffPwrFilterCoefMobile = new UnitTextPanel(60);
		timeTOTrigger = new UnitTextPanel(60);
        areaPwrThreshold = new UnitTextPanel(60);
        areaTimeTOTrigger = new UnitTextPanel(60);
        areaHandoffPwrOffset = new UnitTextPanel(60);
        area2NormalPwrThreshold = new UnitTextPanel(60);

		// The pattern accepts digits only, so no minus sign or decimal point can be typed, while
		// an empty field is still allowed.
		FormatDocument doc0 = new FormatDocument("[\\p{Digit}]*");
        doc0.setMaxLen(2);
		handoffPwrThreshold.getTextField().setDocument(doc0);

		FormatDocument doc1 = new FormatDocument("[\\p{Digit}]*");
        doc1.setMaxLen(2);
		handoffPwrOffset1.getTextField().setDocument(doc1);

		FormatDocument doc2 = new FormatDocument("[\\p{Digit}]*");
        doc2.setMaxLen(2);
		handoffPwrOffset2.getTextField().setDocument(doc2);

		FormatDocument doc3 = new FormatDocument("[\\p{Digit}]*");
        doc3.setMaxLen(3);
		cpeCMHandoffPeriod.getTextField().setDocument(doc3);

		FormatDocument doc4 = new FormatDocument("[\\p{Digit}]*");
        doc4.setMaxLen(2);
		handoffPwrFilterCoefStat.getTextField().setDocument(doc4);

		FormatDocument doc5 = new FormatDocument("[\\p{Digit}]*");
        doc5.setMaxLen(2);
		handoffPwrFilterCoefMobile.getTextField().setDocument(doc5);

		FormatDocument doc6 = new FormatDocument("[\\p{Digit}]*");
        doc6.setMaxLen(1);
		timeTOTrigger.getTextField().setDocument(doc6);

		// The restricted-area fields are capped by numeric value rather than length, so for
		// example "256" is rejected but "255" is accepted.
		FormatDocument doc7 = new FormatDocument("[\\p{Digit}]*");
        doc7.setMaxValue(255L);
        areaPwrThreshold.getTextField().setDocument(doc7);

		FormatDocument doc8 = new FormatDocument("[\\p{Digit}]*");
        doc8.setMaxValue(255L);
        areaTimeTOTrigger.getTextField().setDocument(doc8);

		FormatDocument doc9 = new FormatDocument("[\\p{Digit}]*");
        doc9.setMaxValue(255L);
        areaHandoffPwrOffset.getTextField().setDocument(doc9);

		FormatDocument doc10 = new FormatDocument("[\\p{Digit}]*");
        doc10.setMaxValue(255L);
        area2NormalPwrThreshold.getTextField().setDocument(doc10);
        
		handoffPwrThreshold.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_n100dbm"));
		handoffPwrOffset1.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_db"));
		handoffPwrOffset2.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_db"));
		cpeCMHandoffPeriod.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_10ms"));
		handoffPwrFilterCoefStat.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_0.05factor"));
		handoffPwrFilterCoefMobile.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_0.05factor"));
    }

    /**
     * Lays out the seven common parameters as label and field pairs in a GridBagLayout, with the
     * label in column 0 spanning one cell and the field in column 1 spanning three.
     */
    private void initCommonPanel() {
        commonPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        commonPanel.setLayout(gridbag);
        commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon
                .getProperty("confframe", "handoffparam_confcommon_title")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int index = 0;
        JLabel label0 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.m_ho_pwr_thd"));
        GridBagAdd.add(commonPanel, label0, 0, index, 1, c);
        // index is only incremented after the field is placed, so each label and its field share a
        // row: the first pair lands on row 0 and the next on row 1.
        GridBagAdd.add(commonPanel, handoffPwrThreshold, 1, index++, 3, c);

        JLabel label1 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.m_ho_pwr_offset1"));
        GridBagAdd.add(commonPanel, label1, 0, index, 1, c);
        GridBagAdd.add(commonPanel, handoffPwrOffset1, 1, index++, 3, c);

        JLabel label2 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.m_ho_pwr_offset2"));
        GridBagAdd.add(commonPanel, label2, 0, index, 1, c);
        GridBagAdd.add(commonPanel, handoffPwrOffset2, 1, index++, 3, c);

        JLabel label3 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.m_cpe_cm_ho_period"));
        GridBagAdd.add(commonPanel, label3, 0, index, 1, c);
        GridBagAdd.add(commonPanel, cpeCMHandoffPeriod, 1, index++, 3, c);

        JLabel label4 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.m_ho_pwr_filtercoef_stat"));
        GridBagAdd.add(commonPanel, label4, 0, index, 1, c);
        GridBagAdd.add(commonPanel, handoffPwrFilterCoefStat, 1, index++, 3, c);

        JLabel label5 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.m_ho_pwr_filtercoef_mobil"));
        GridBagAdd.add(commonPanel, label5, 0, index, 1, c);
        GridBagAdd.add(commonPanel, handoffPwrFilterCoefMobile, 1, index++, 3, c);

        JLabel label6 = new JLabel(FrameCommon.getProperty("confframe",
        "HandoffParametersSetting.time_to_triger"));
		GridBagAdd.add(commonPanel, label6, 0, index, 1, c);
		GridBagAdd.add(commonPanel, timeTOTrigger, 1, index++, 3, c);
    }

    /**
     * Builds the four restricted-area rows the same way as the common panel. It runs whether or
     * not the panel is later shown, so setConf, getConf and setEditEnable can use these fields
     * unconditionally.
     */
    private void initRestrictPanel() {
        restrictPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        restrictPanel.setLayout(gridbag);
        restrictPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("confframe", "handoffparam_confrestrict_title")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int index = 0;
        JLabel label0 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.strictarea_pwr_thd"));
        GridBagAdd.add(restrictPanel, label0, 0, index, 1, c);
        GridBagAdd.add(restrictPanel, areaPwrThreshold, 1, index++, 3, c);

        JLabel label1 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.strictarea_time_to_trigger"));
        GridBagAdd.add(restrictPanel, label1, 0, index, 1, c);
        GridBagAdd.add(restrictPanel, areaTimeTOTrigger, 1, index++, 3, c);

        JLabel label2 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.strictarea_ho_pwr_offset"));
        GridBagAdd.add(restrictPanel, label2, 0, index, 1, c);
        GridBagAdd.add(restrictPanel, areaHandoffPwrOffset, 1, index++, 3, c);

        JLabel label3 = new JLabel(FrameCommon.getProperty("confframe",
                "HandoffParametersSetting.strictarea_2_normal_pwr_thd"));
        GridBagAdd.add(restrictPanel, label3, 0, index, 1, c);
        GridBagAdd.add(restrictPanel, area2NormalPwrThreshold, 1, index++, 3, c);
    }

    /**
     * Expects restrictPanel to exist already, since it may be added to the SOUTH region here.
     * initDataEditPanel keeps that order by calling initRestrictPanel before this method.
     */
    private void layouPanel() {
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
        initCommonPanel();
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(commonPanel, BorderLayout.CENTER);
        if (ClientConst.isRestrictAreaEnable()) {
            dataEditPanel.add(restrictPanel, BorderLayout.SOUTH);
        }
    }

    /**
     * 添加加载默认值按钮
     */
    private void addLoadDefaultButton() {
        // 先移除帮助按钮，最后再加回，使其排在末尾
        buttonPanel.remove(helpButton);
        // Only reached for non-template elements (see setInitInfo), so this button and
        // loadBalanceButton stay null for a template.
        this.loadDefaultButton = new IconButton(FrameCommon.getProperty("all", "loaddefault"),
                "images" + File.separator + "loaddefault.gif");
        buttonPanel.add(loadDefaultButton);
        loadDefaultButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                loadDefaultButtonAction();
            }
        });

        // The load-balance button shares the save icon but opens a separate dialog instead of
        // saving.
        loadBalanceButton = new IconButton(FrameCommon.getProperty("confframe", "loadbalance"),
                "images" + File.separator + "button_save.gif");
        buttonPanel.add(loadBalanceButton);
        loadBalanceButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                loadBalanceButtonAction();
            }
        });

        // Re-adding helpButton appends it after the two new buttons, which is why it was removed
        // first.
        buttonPanel.add(helpButton);
    }

    /**
     * Copies a record into the fields as text, for example a threshold of 85 becomes "85". A null
     * record clears every field instead. The restricted-area fields are filled even when their
     * panel is not shown.
     */
    private void setConf(Object setconf) {
        TConfSwitchParam conf = (TConfSwitchParam) setconf;
        if (conf != null) {
        	handoffPwrThreshold.getTextField().setText(conf.getMHoPwrThd() + "");
        	handoffPwrOffset1.getTextField().setText(conf.getMHoPwrOffset1() + "");
        	handoffPwrOffset2.getTextField().setText(conf.getMHoPwrOffset2() + "");
        	cpeCMHandoffPeriod.getTextField().setText(conf.getMCpeCmHoPeriod() + "");
        	handoffPwrFilterCoefStat.getTextField().setText(conf.getMHoPwrFilterCoefStat() + "");
        	handoffPwrFilterCoefMobile.getTextField().setText(conf.getMHoPwrFilterCoefMobil() + "");
        	timeTOTrigger.getTextField().setText(conf.getTimeToTriger()+"");

            areaPwrThreshold.getTextField().setText(conf.getStrictarea_pwr_thd() + "");
            areaTimeTOTrigger.getTextField().setText(conf.getStrictarea_time_to_trigger() + "");
            areaHandoffPwrOffset.getTextField().setText(conf.getStrictarea_ho_pwr_offset() + "");
            area2NormalPwrThreshold.getTextField().setText(conf.getStrictarea_2_normal_pwr_thres() + "");
        }
        else {
        	handoffPwrThreshold.getTextField().setText("");
        	handoffPwrOffset1.getTextField().setText("");
        	handoffPwrOffset2.getTextField().setText("");
        	cpeCMHandoffPeriod.getTextField().setText("");
        	handoffPwrFilterCoefStat.getTextField().setText("");
        	handoffPwrFilterCoefMobile.getTextField().setText("");
        	timeTOTrigger.getTextField().setText("");

            areaPwrThreshold.getTextField().setText("");
            areaTimeTOTrigger.getTextField().setText("");
            areaHandoffPwrOffset.getTextField().setText("");
            area2NormalPwrThreshold.getTextField().setText("");
        }
    }

    /**
     * Order matters: the fields must exist before either panel places them, and restrictPanel must
     * exist before layouPanel can add it.
     */
    public void initDataEditPanel() {
		initComponent();
        initRestrictPanel();
        layouPanel();
    }

    /**
     * Calls the base-class setButtonEnable directly rather than the override below, then toggles
     * editability of all eleven fields together.
     */
    public void setEditEnable(boolean bool) {
		super.setButtonEnable(bool);
		handoffPwrThreshold.getTextField().setEditable(bool);
		handoffPwrOffset1.getTextField().setEditable(bool);
		handoffPwrOffset2.getTextField().setEditable(bool);
		cpeCMHandoffPeriod.getTextField().setEditable(bool);
		handoffPwrFilterCoefStat.getTextField().setEditable(bool);
		handoffPwrFilterCoefMobile.getTextField().setEditable(bool);
		timeTOTrigger.getTextField().setEditable(bool);

        areaPwrThreshold.getTextField().setEditable(bool);
        areaTimeTOTrigger.getTextField().setEditable(bool);
        areaHandoffPwrOffset.getTextField().setEditable(bool);
        area2NormalPwrThreshold.getTextField().setEditable(bool);
    }

    /**
     * This override also toggles the two extra buttons, so it relies on addLoadDefaultButton
     * having created them.
     */
    public void setButtonEnable(boolean bool) {
        okButton.setEnabled(bool);
        resetButton.setEnabled(bool);
        loadDefaultButton.setEnabled(bool);
        loadBalanceButton.setEnabled(bool);
    }

    public void initializeContol() {
	}

    /**
     * 重置按钮的处理
     */
	public void resetButtonAction() {
        // Restores the record loaded in setInitInfo and discards any edits; if nothing was loaded,
        // every field is cleared.
        setConf(conf);
    }

	/**
     * 加载默认值按钮的处理
     */
	public void loadDefaultButtonAction() {
        // 使用默认对象
        try {
            // Fetches the default record whose id getDefaultID derives from objList and shows it,
            // but leaves conf untouched, so Reset still returns to the originally loaded values.
            TConfSwitchParam data = ConfigDataModel.getInstance().getHandoffParam(
                    new Long(ConfConst.getInstance().getDefaultID(objList)));
            setConf(data);
        }
        catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * 配置负荷分担参数按钮的处理
     */
    public void loadBalanceButtonAction() {
        try {
            // Opens the load-balance dialog for the same element list this dialog edits.
            LoadBalanceConfFrame loadBalanceConfFrame = new LoadBalanceConfFrame();
            loadBalanceConfFrame.setElementList(objList);
            loadBalanceConfFrame.actionEvent();
        }
        catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }

    }

    /**
	 * 从页面获得配置参数
	 * @return Conf对象
     */
	public TConfSwitchParam getConf() {
        // Builds a new record from the current field text. Integer.valueOf throws
        // NumberFormatException on empty or non-numeric text, so every field must hold digits when
        // this runs.
        TConfSwitchParam conf = new TConfSwitchParam();
		conf.setMHoPwrThd(Integer.valueOf(handoffPwrThreshold.getTextField().getText()));
		conf.setMHoPwrOffset1(Integer.valueOf(handoffPwrOffset1.getTextField().getText()));
		conf.setMHoPwrOffset2(Integer.valueOf(handoffPwrOffset2.getTextField().getText()));
		conf.setMCpeCmHoPeriod(Integer.valueOf(cpeCMHandoffPeriod.getTextField().getText()));
		conf.setMHoPwrFilterCoefStat(Integer.valueOf(handoffPwrFilterCoefStat.getTextField().getText()));
		conf.setMHoPwrFilterCoefMobil(Integer.valueOf(handoffPwrFilterCoefMobile.getTextField().getText()));
		conf.setTimeToTriger(Integer.valueOf(timeTOTrigger.getTextField().getText()));

		conf.setStrictarea_pwr_thd(Integer.valueOf(areaPwrThreshold.getTextField().getText()));
		conf.setStrictarea_time_to_trigger(Integer.valueOf(areaTimeTOTrigger.getTextField().getText()));
		conf.setStrictarea_ho_pwr_offset(Integer.valueOf(areaHandoffPwrOffset.getTextField().getText()));
		conf.setStrictarea_2_normal_pwr_thres(Integer.valueOf(area2NormalPwrThreshold.getTextField().getText()));

        // Carries over the timestamp of the record loaded in setInitInfo; when nothing was loaded,
        // the new object keeps whatever timestamp TConfSwitchParam starts with.
        if (this.conf != null) {
            conf.setTimestamp(this.conf.getTimestamp());
        }
        return conf;
	}

    /**
     * Validates the seven common fields through the shared validator and collects each failure as
     * "label:hint". The four restricted-area fields are only checked for emptiness, and those
     * checks stop at the first empty one. Returns true only when nothing failed; any exception is
     * logged, reported and treated as a failure.
     */
    public boolean checkInfo() {
		try {
            ValidateMessage msg = new ValidateMessage();
            StringBuffer sb = new StringBuffer();

            // One ValidateMessage is reused for every check: the table name is set once, and only
            // the item name and value change per field.
            msg.setItemTable(TConfSwitchParam.class.getName());
            msg.setItemName("mHoPwrThd");
            msg.setValue(handoffPwrThreshold.getTextField().getText());
            ValidateResult result = ValidateFactory.getValidator().validateOne(msg);

			if (!result.isCorrect()) {
                // A newline is added only between entries, so two failures give "A:hint\nB:hint"
                // with no leading blank line.
                if (sb.length() > 0) {
                    sb.append("\n");
                }
				sb.append(FrameCommon
                        .getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_thd")
                        + ":" + result.getErrorHint());
			}

			msg.setItemName("mHoPwrOffset1");
            msg.setValue(handoffPwrOffset1.getTextField().getText());
            result = ValidateFactory.getValidator().validateOne(msg);

            if (!result.isCorrect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
				sb.append(FrameCommon
                        .getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset1")
                        + ":" + result.getErrorHint());
			}

            msg.setItemName("mHoPwrOffset2");
            msg.setValue(handoffPwrOffset2.getTextField().getText());
            result = ValidateFactory.getValidator().validateOne(msg);

			if (!result.isCorrect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
				sb.append(FrameCommon
                        .getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset2")
                        + ":" + result.getErrorHint());
			}

            msg.setItemName("mCpeCmHoPeriod");
            msg.setValue(cpeCMHandoffPeriod.getTextField().getText());
            result = ValidateFactory.getValidator().validateOne(msg);

			if (!result.isCorrect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
				sb.append(FrameCommon
                        .getProperty("confframe", "HandoffParametersSetting.m_cpe_cm_ho_period")
                        + ":" + result.getErrorHint());
			}

            msg.setItemName("mHoPwrFilterCoefStat");
            msg.setValue(handoffPwrFilterCoefStat.getTextField().getText());
            result = ValidateFactory.getValidator().validateOne(msg);

			if (!result.isCorrect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
				sb.append(FrameCommon
                        .getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_stat")
                        + ":" + result.getErrorHint());
			}

            msg.setItemName("mHoPwrFilterCoefMobil");
            msg.setValue(handoffPwrFilterCoefMobile.getTextField().getText());
            result = ValidateFactory.getValidator().validateOne(msg);

			if (!result.isCorrect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
				sb.append(FrameCommon
                        .getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_mobil")
                        + ":" + result.getErrorHint());
			}

            msg.setItemName("timeToTriger");
            msg.setValue(timeTOTrigger.getText());
            result = ValidateFactory.getValidator().validateOne(msg);

			if (!result.isCorrect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
				sb.append(FrameCommon
                        .getProperty("confframe", "HandoffParametersSetting.time_to_triger")
                        + ":" + result.getErrorHint());
			}

            // An empty restricted-area field ends the check at once and moves focus to that field.
            // Any common-field errors collected so far are not shown in that case. These checks
            // run even when the restricted panel is hidden.
            if ("".equals(areaPwrThreshold.getText())) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty(
                        "confframe", "HandoffParametersSetting.strictarea_pwr_thd")
                        + FrameCommon.getProperty("all", "notempty"));
                areaPwrThreshold.requestFocus();
                return false;
            }

            if ("".equals(areaTimeTOTrigger.getText())) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty(
                        "confframe", "HandoffParametersSetting.strictarea_time_to_trigger")
                        + FrameCommon.getProperty("all", "notempty"));
                areaTimeTOTrigger.requestFocus();
                return false;
            }

            if ("".equals(areaHandoffPwrOffset.getText())) {
				new MessageFrame()
	                    .setMessage(0, FrameCommon.getProperty(
	                            "confframe", "HandoffParametersSetting.strictarea_ho_pwr_offset")
	                            + FrameCommon.getProperty("all", "notempty"));
				areaHandoffPwrOffset.requestFocus();
	                return false;
			}

            if ("".equals(area2NormalPwrThreshold.getText())) {
				new MessageFrame().setMessage(0,
						FrameCommon.getProperty(
	                                            "confframe", "HandoffParametersSetting.strictarea_2_normal_pwr_thd")
	                            + FrameCommon.getProperty("all", "notempty"));
				area2NormalPwrThreshold.requestFocus();
	                return false;
			}

            // An empty buffer means every validator call reported the value as correct.
            if (sb.length() == 0) {
                return true;
            }
            else {
                // Puts the general heading in front of the collected errors and shows them all in
                // one message.
                sb.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
                sb.append("\n");
                new MessageFrame().setMessage(0, sb.toString());
                return false;
            }
        }
        catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
            return false;
        }
    }

    /**
     * After config returns, the processor marks this object changed and notifies observers
     * whatever the outcome, which lets update decide whether to close.
     */
    public void setProcessor() {
		processor = new ConfRunnable() {
            public void run() {
                config();
                setChanged();
                notifyObservers();
            }
        };
    }

    /**
     * 下发配置参数
     */
    private void config() {
		// Editing is disabled while sending and re-enabled afterwards, including after an
		// exception, because the catch block does not return.
		setEditEnable(false);
        TConfSwitchParam conf=getConf();
		try {
			// One element uses the synchronous call, whose int result is stored in resultFlag and
			// shown against the first BTS. Any other count goes through the batch call.
			if(idList.size()==1){
				conf.setId((Long)idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfHandoffParam(conf,null);
				showSyncconfigResultFrame(ConfigResultFrame.T_HANDOFFPARAM, resultFlag, (BTS) objList.get(0));
			}
			else{
				// In batch mode the per-element results go to a separate result frame and this
				// dialog closes itself here, rather than in update.
				ConfigResultFrame frame=new ConfigResultFrame();
				resultList = ConfigDataModel.getInstance().confHandoffParam(idList,conf,null);
                frame.setType(ConfigResultFrame.T_HANDOFFPARAM);
                frame.setElements(objList);
                frame.setTrans(resultList);
                frame.actionEvent();
                this.dispose();
			}
        }
        catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        setEditEnable(true);
    }

    /**
     * Closes only in single-element mode, and only once config has replaced the -2 initial value
     * of resultFlag, so a notification before any send leaves the dialog open.
     */
    public void update(Observable o, Object arg) {
		if (objList.size() == 1 && resultFlag != -2) {
			this.dispose();
        }
    }

    /**
     * Fills idList with the ids of objList in the same order, which lets config pair idList.get(0)
     * with objList.get(0).
     */
    public void setInitInfo() {
        idList = new ArrayList();
        for (int i = 0; i < objList.size(); i++) {
            IElement e = (IElement) objList.get(i);
            idList.add(e.getId());
        }

        try {
            int defaultId = ConfConst.getInstance().getDefaultID(objList);
            // A single element uses its own stored record and falls back to the default record
            // when none exists; several elements always start from the default record. If loading
            // throws, conf stays null and the fields are cleared.
            if (idList.size() == 1) {
                conf = ConfigDataModel.getInstance().getHandoffParam((Long) idList.get(0));
                if (conf == null) {
                    conf = ConfigDataModel.getInstance().getHandoffParam(new Long(defaultId));
                }
            }
            else {
                conf = ConfigDataModel.getInstance().getHandoffParam(new Long(defaultId));
            }
        }
        catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }

        // Casts the first element to BTS, so objList is expected to hold BTS instances. Template
        // elements get no Load Default or Load Balance buttons.
        if (!((BTS) objList.get(0)).isTemplate()) {
            // 非模板时增加加载默认值按钮
            addLoadDefaultButton();
        }
        // With several elements a generic title is used. A single element with a loaded record
        // looks up a title by its config status, for example handoffparam_title_1 for status 1,
        // passing the handoffparam_title_0 text plus "_1" as the fallback. Any [bts] placeholder
        // is then replaced with the element's display name.
        if(idList.size()>1){
        	setTitle(FrameCommon.getProperty("confframe", "handoffparam_title_-1"));
        }
        else{
	        if(conf!=null){
	        	NetElement stationparam = (NetElement) objList.get(0);
	        	String title = FrameCommon.getProperty("confframe", "handoffparam_title_0");
	        	setTitle(FrameCommon.getNoneNullProperty("confframe", "handoffparam_title_" + conf.getConfigstatus(), title+"_"+conf.getConfigstatus()).replaceAll("\\[bts\\]", stationparam.getDisplayValue()));
	        }
        }
		// Runs last so the fields show whichever record was chosen above, or are cleared when conf
		// is null.
		setConf(conf);
    }
}
