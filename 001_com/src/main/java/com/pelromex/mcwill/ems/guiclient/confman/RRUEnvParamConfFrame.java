/*
 * Shows and edits one set of RRU environment alarm thresholds (high and low temperature, high and
 * low current) for one or more network elements. setInitInfo turns the selected elements into an
 * id list, loads one stored configuration (the element's own, or a default element's for a group)
 * and hands it to setConf, which fills the four fields and picks the title. On apply, checkInfo
 * validates each field and then the whole object, and the processor runs config, which sends
 * synchronously for a single element or asynchronously with a result window for several. After
 * config the processor notifies observers, and update closes the frame only after a single-element
 * send that succeeded.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
* RRU环境参数显示界面
*/
public class RRUEnvParamConfFrame extends ConfigFrame {

	/**
	 * Digit-only text fields with a unit label; they are created in initComponent, so layoutPanel
	 * and setConf must run after it.
	 */
	private UnitTextPanel alarmHighTemperature, alarmLowTemperature, alarmHighCurrent, alarmLowCurrent;
	/**
	 * Titled group boxes built by initTemperaturePanel and initCurrentPanel and stacked vertically
	 * by layoutPanel.
	 */
	private JPanel	temperaturePanel, currentPanel;
	/**
	 * Handles from the asynchronous group configuration, passed to ConfigResultFrame so it can
	 * show the per-element outcome.
	 */
	private ArrayList resultList;
	/**
	 * Configuration last loaded by setInitInfo; reset redisplays it and getConf copies its
	 * timestamp, and it stays null when loading failed or nothing was found.
	 */
	private TConfRRUEnv conf;
	/**
	 * Stays -2 until a single-element sync config returns; update() closes the frame only when
	 * it returned 0 (sent) or -1 (saved for the BTS), so a refused input stays for editing.
	 */
	private int resultFlag = -2;
	/**
	 * Ids of the elements in objList, in the same order; its size selects single (synchronous) or
	 * group (asynchronous) handling, and setConf reads it when conf is null.
	 */
	private ArrayList idList; 

	/**
	 * RRU环境参数配置界面生成器
	 */
	public RRUEnvParamConfFrame() {
		super();
		// The help page path is built with the platform separator, for example
		// config/rruenvironment.html on Unix.
		this.setHelpFileName("config" + File.separator + "rruenvironment.html");
		this.setSize(500, 240);
	}

	/**
	 * 初始化数据变量
	 */
	public void initComponent() {
		// 创建输入组件
		alarmHighTemperature = new UnitTextPanel();
		// Each threshold has its own input panel; only the two temperature panels get a unit label
		// text below.
		alarmLowTemperature = new UnitTextPanel();
		alarmHighCurrent = new UnitTextPanel();
		alarmLowCurrent = new UnitTextPanel();

		// 配置输入组件
		FormatDocument document = new FormatDocument("[\\p{Digit}]*");
		// Only digits are accepted, up to three of them, so each field holds 0 to 999 and can
		// never take a minus sign.
		document.setMaxLen(3);
		alarmHighTemperature.getTextField().setDocument(document);
		alarmHighTemperature.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_temp"));
		// A new document is made for each field because a Swing document holds one field's text,
		// and sharing it would make the fields mirror each other.
		document = new FormatDocument("[\\p{Digit}]*");
		document.setMaxLen(3);
		alarmLowTemperature.getTextField().setDocument(document);
		alarmLowTemperature.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_temp"));
		document = new FormatDocument("[\\p{Digit}]*");
		document.setMaxLen(3);
		alarmHighCurrent.getTextField().setDocument(document);
		document = new FormatDocument("[\\p{Digit}]*");
		document.setMaxLen(3);
		alarmLowCurrent.getTextField().setDocument(document);
	}

	/**
	 * 构建温度告警门限Panel
	 */
	private void initTemperaturePanel() {
		temperaturePanel = new JPanel();
		temperaturePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
				"confframe", "rruenvironment_temp_title")));
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		temperaturePanel.setLayout(layout);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		// The label sits in column 0 and its field in column 1, one threshold per row.
		int row = 0;
		JLabel label = new JLabel(FrameCommon.getProperty("confframe", "rruenvironment_temphighlimit"));
		GridBagAdd.add(temperaturePanel, label, 0, row, 1, constraints);
		GridBagAdd.add(temperaturePanel, alarmHighTemperature, 1, row, 1, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe", "rruenvironment_templowlimit"));
		GridBagAdd.add(temperaturePanel, label, 0, row, 1, constraints);
		GridBagAdd.add(temperaturePanel, alarmLowTemperature, 1, row, 3, constraints);
	}
	
	/**
	 * 构建电流告警门限Panel
	 */
	private void initCurrentPanel() {
		currentPanel = new JPanel();
		currentPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
				"confframe", "rruenvironment_curr_title")));
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		currentPanel.setLayout(layout);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		// Same grid as the temperature panel: label in column 0, input in column 1.
		int row = 0;
		JLabel label = new JLabel(FrameCommon.getProperty("confframe", "rruenvironment_curhighlimit"));
		GridBagAdd.add(currentPanel, label, 0, row, 1, constraints);
		GridBagAdd.add(currentPanel, alarmHighCurrent, 1, row, 3, constraints);
		row++;
		label = new JLabel(FrameCommon.getProperty("confframe", "rruenvironment_curlowlimit"));
		GridBagAdd.add(currentPanel, label, 0, row, 1, constraints);
		GridBagAdd.add(currentPanel, alarmLowCurrent, 1, row, 3, constraints);
	}

	/**
	 * 设置界面的样式
	 */
	public void layoutPanel() {
		// Vertical box layout, so the temperature group sits above the current group.
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
		initTemperaturePanel();
		initCurrentPanel();
		dataEditPanel.add(temperaturePanel);
		dataEditPanel.add(currentPanel);
	}

	/**
	 * 初始化控件
	 */
	public void initDataEditPanel() {
		// The components must exist before layoutPanel adds them to the panels.
		initComponent();
		this.layoutPanel();
	}

	/**
	 * 将RRU环境配置数据显示到界面
	 * @param	conf
	 *			RRU环境配置数据
	 */
	public void setConf(TConfRRUEnv conf) {
		this.conf = conf;
		if(this.conf != null) {
			// With a loaded configuration, the title key carries its config status, for example
			// rruenvironment_title_2; if that key is missing, the text for status 0 is used with
			// "_2" appended, and [bts] is replaced by the first element's display name.
			NetElement o = (NetElement)objList.get(0);
			this.setTitle(FrameCommon.getNoneNullProperty("confframe", "rruenvironment_title_" + this.conf.getConfigstatus(),
				FrameCommon.getProperty("confframe", "rruenvironment_title_0") + "_" + this.conf.getConfigstatus()).replaceAll("\\[bts\\]", o.getDisplayValue()));
		} else if(idList.size() > 1){
			this.setTitle(FrameCommon.getProperty("confframe", "rruenvironment_title_-1"));
		}			
		
		// Without a configuration all four fields are cleared, so the user starts from empty
		// input.
		if(this.conf == null) {
			alarmHighTemperature.getTextField().setText("");
			alarmLowTemperature.getTextField().setText("");
			alarmHighCurrent.getTextField().setText("");
			alarmLowCurrent.getTextField().setText("");
		} else {			
			//设置告警门限
			alarmHighTemperature.getTextField().setText(
				FrameCommon.getSafeDisplayValue(this.conf.getTemperature_high_threshold()));
			alarmLowTemperature.getTextField().setText(
				FrameCommon.getSafeDisplayValue(this.conf.getTemperature_low_threshold()));
			alarmHighCurrent.getTextField().setText(
				FrameCommon.getSafeDisplayValue(this.conf.getCurrent_high_threshold()));
			alarmLowCurrent.getTextField().setText(
				FrameCommon.getSafeDisplayValue(this.conf.getCurrent_low_threshold()));
		}
		
	}

	/**
	 * 取得用户配置的RRU环境参数
	 * @return RRU环境参数数据
	 */
	public TConfRRUEnv getConf() {
		// A new object is built from the field text rather than changing conf, so a later reset
		// still shows the loaded values.
		TConfRRUEnv dataConf = new TConfRRUEnv();

		//设置告警门限
		dataConf.setTemperature_high_threshold(Integer.valueOf(alarmHighTemperature.getTextField().getText()));
		// Integer.valueOf throws NumberFormatException on empty text; inside checkInfo this call
		// runs only after every field has passed its own check.
		dataConf.setTemperature_low_threshold(Integer.valueOf(alarmLowTemperature.getTextField().getText()));
		dataConf.setCurrent_high_threshold(Integer.valueOf(alarmHighCurrent.getTextField().getText()));
		dataConf.setCurrent_low_threshold(Integer.valueOf(alarmLowCurrent.getTextField().getText()));
		
		// The loaded timestamp is carried over, and the id is set later in config for a single
		// element.
		if(conf != null)
			dataConf.setTimestamp(conf.getTimestamp());
		return dataConf;
	}

	/**
	 * 设置界面的重要组件是否可编辑
	 * @param	value
	 *			true为可编辑，false为不可编辑
	 */
	public void setEditEnable(boolean value) {
		// The command buttons and the four fields are locked and unlocked together, so a send in
		// progress cannot be edited or started again.
		super.setButtonEnable(value);
		alarmHighTemperature.getTextField().setEditable(value);
		alarmLowTemperature.getTextField().setEditable(value);
		alarmHighCurrent.getTextField().setEditable(value);
		alarmLowCurrent.getTextField().setEditable(value);
	}

	/**
	 * 设置控件初始化
	 */
	public void initializeContol() {}

	/**
	 * 重置事件
	 */
	public void resetButtonAction() {
		// Redisplays the values loaded in setInitInfo and drops any unsaved edits.
		setConf(conf);
	}

	/**
	 * 检查用户输入数据的正确性
	 * @return true表示数据正确，false表示数据不正确
	 */
	public boolean checkInfo() {
		// One message object is reused and only its item name and value change, so each field is
		// checked against rules stored under this entity's class name.
		ValidateMessage validateMessage = new ValidateMessage();
		try {
			validateMessage.setItemTable(TConfRRUEnv.class.getName());
			// 验证温度最大超温门限
			validateMessage.setItemName("alarmHighTemperature");
			validateMessage.setValue(alarmHighTemperature.getTextField().getText());
			ValidateResult validateResult = ValidateFactory.getValidator().validateOne(validateMessage);
			// The errors from all four fields are collected, so the user sees every wrong field in
			// one message instead of only the first.
			StringBuffer sb = new StringBuffer();
			if(!validateResult.isCorrect()) {
				if(sb.length() > 0)
					sb.append("\n");
				sb.append(FrameCommon.getProperty("confframe", "rruenvironment_temphighlimit") + ":" + validateResult.getErrorHint());
			}
			// 验证温度最小超温门限
			validateMessage.setItemName("alarmLowTemperature");
			validateMessage.setValue(alarmLowTemperature.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(validateMessage);
			if(!validateResult.isCorrect()) {
				if(sb.length() > 0)
					sb.append("\n");
				sb.append(FrameCommon.getProperty("confframe", "rruenvironment_templowlimit") + ":" + validateResult.getErrorHint());
			}
			// 验证电流最大超限门限
			validateMessage.setItemName("alarmHighCurrent");
			validateMessage.setValue(alarmHighCurrent.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(validateMessage);
			if(!validateResult.isCorrect()) {
				if(sb.length() > 0)
					sb.append("\n");
				sb.append(FrameCommon.getProperty("confframe", "rruenvironment_curhighlimit") + ":" + validateResult.getErrorHint());
			}
			// 验证电流最小超限门限
			validateMessage.setItemName("alarmLowCurrent");
			validateMessage.setValue(alarmLowCurrent.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(validateMessage);
			if(!validateResult.isCorrect()) {
				if(sb.length() > 0)
					sb.append("\n");
				sb.append(FrameCommon.getProperty("confframe", "rruenvironment_curlowlimit") + ":" + validateResult.getErrorHint());
			}
			// Any field error stops here, with a general heading put before the messages, and the
			// object-level check runs only on input where each field passed.
			if(sb.length() > 0) {
				sb.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
				sb.append("\n");
				new MessageFrame().setMessage(0, sb.toString());
				return false;
			}
			// 整体校验配置对象
			TConfRRUEnv bobj = this.getConf();
			// The whole-object check covers rules between fields that the per-field checks cannot
			// see; on failure focus goes to the high temperature field.
			validateResult = ValidateFactory.getValidator().validateSpecialObject(bobj);
			if(validateResult.isCorrect())
				return true;
			new MessageFrame().setMessage(0, validateResult.getErrorHint());
			alarmHighTemperature.getTextField().requestFocus();
			return false;
		} catch(Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
	}

	/**
	 * 执行RRU环境参数配置
	 */
	private void config() {
		//锁界面
		this.setEditEnable(false);
		//取得数据
		TConfRRUEnv bobj = this.getConf();
		// The fields stay locked during the request, and they are unlocked at the end even when an
		// exception was handled.
		try {
			//根据配置网元数来区分单用户还是群参，单用户使用同步配置，群参使用异步配置并且弹出结果界面
			if(idList.size() == 1) {
				// The single element's id goes into the object; the synchronous call's return code
				// is kept in resultFlag for update.
				bobj.setId((Long)idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfRRUEnvironment(bobj, null, null);
				//显示同步配置结果
				this.showSyncconfigResultFrame(ConfigResultFrame.T_RRUENVIRON, resultFlag, (BTS)objList.get(0));
			} else {
				//弹出配置结果查询界面
				ConfigResultFrame configResultFrame = new ConfigResultFrame();
				//执行异步配置
				resultList = ConfigDataModel.getInstance().confRRUEnvironment(idList, bobj, null);
				//弹出配置结果界面
				configResultFrame.setType(ConfigResultFrame.T_RRUENVIRON);
				// The result window gets the elements and the transaction list from the
				// asynchronous call, then this frame closes and the result window follows the
				// progress.
				configResultFrame.setElements(objList);
				configResultFrame.setTrans(resultList);
				configResultFrame.actionEvent();
				this.dispose();
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		//解锁界面
		this.setEditEnable(true);
	}

	/**
	 * 设置注册观察标志
	 */
	public void setProcessor() {
		// The processor runs config and then signals; setChanged must come first, because
		// Observable sends no notice to observers unless it is marked as changed.
		processor = new ConfRunnable() {
			public void run() {
				config();
				setChanged();
				notifyObservers();
			}
		};
	}

	/**
	 * 成功配置以后退出
	 */
	public void update(Observable o, Object arg) {
		// Only a single-element send can close here; a group send already closed the frame in
		// config, and a refused single send leaves the input open.
		if(objList.size() == 1 && (resultFlag == 0 || resultFlag == -1))	// 单用户成功配置以后退出
			this.dispose();
	}

	/**
	 * 向界面设置初始化信息，如标题信息
	 */
	public void setInitInfo() {
		//构造网元ID列表
		idList = new ArrayList();
		// Ids follow objList order, so idList.get(0) and objList.get(0) are the same element.
		for (int i = 0; i < objList.size(); i++) {
			IElement e = (IElement) objList.get(i);
			idList.add((e.getId()));
		}
		//取出配置数据
		try {
			if(idList.size() == 1) {
				conf = ConfigDataModel.getInstance().getRRUEnvironmentConf((Long)idList.get(0), null);
			} else {
				// A group shows the stored configuration of one default element chosen by
				// ConfConst from the selection, widened to Long for the lookup.
				int id = ConfConst.getInstance().getDefaultID(objList);			
				conf = ConfigDataModel.getInstance().getRRUEnvironmentConf(new Long(id), null);
			} 
		} catch (Exception ex) {
			// A load failure is logged and shown, conf keeps its earlier value (null at first),
			// and setConf then shows empty fields.
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		//数据显示到界面
		setConf(conf);
	}
}
