/*
 * Edits the alarm and shutdown temperature thresholds of one or more selected elements held in
 * objList. setInitInfo first collects the element ids into idList and loads one stored record: the
 * element's own record, or a default element's record when several are selected. setConf shows
 * that record in four text fields and sets the window title. checkInfo validates each field and
 * then the whole record, and config sends it. A single element goes through a synchronous call
 * whose result code decides, in update, whether the frame closes. Several elements go through a
 * batch call whose per-element results open in a ConfigResultFrame.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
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

public class TemperatureAlartConfFrame extends ConfigFrame {

	private static final long serialVersionUID = 6679735155174394122L;

	private UnitTextPanel alarmHighTemperature;

	private UnitTextPanel alarmLowTemperature;

	private UnitTextPanel shutDownHighTemperature;

	private UnitTextPanel shutDownLowTemperature;

	/**
	 * Per-element results of the last batch send, handed to the result frame.
	 */
	private ArrayList resultList;

	private JPanel alarmPanel;

	private JPanel shutdownPanel;

	/**
	 * Record last loaded by setInitInfo; reset reapplies it, and getConf copies its timestamp.
	 */
	private TConfTemperaturemonitor conf;

	/**
	 * Stays -2 until a single-element send stores its result code; update closes the frame only
	 * after that.
	 */
	private int resultFlag = -2;

	/**
	 * Ids of the objList elements in the same order; built by setInitInfo and needed by setConf
	 * and config.
	 */
	private ArrayList idList;

	public TemperatureAlartConfFrame() {
		setTitle(FrameCommon.getProperty("confframe", "ta_title"));
		setHelpFileName("config" + File.separator + "temperaturemonitor.html");
		setSize(400, 240);
	}

	public void initComponent() {
		alarmHighTemperature = new UnitTextPanel();
		alarmLowTemperature = new UnitTextPanel();
		shutDownHighTemperature = new UnitTextPanel();
		shutDownLowTemperature = new UnitTextPanel();

		// High thresholds accept digits only, up to 3 characters, such as "125".
		FormatDocument fd = new FormatDocument("[\\p{Digit}]*");
		fd.setMaxLen(3);
		alarmHighTemperature.getTextField().setDocument(fd);
		alarmHighTemperature.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_temp"));

		// Low thresholds also accept an optional minus sign and a decimal part, up to 4
		// characters, such as "-40" or "-4.5".
		FormatDocument fd1 = new FormatDocument(
				"[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd1.setMaxLen(4);
		alarmLowTemperature.getTextField().setDocument(fd1);
		alarmLowTemperature.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_temp"));

		FormatDocument fd2 = new FormatDocument("[\\p{Digit}]*");
		fd2.setMaxLen(3);
		shutDownHighTemperature.getTextField().setDocument(fd2);
		shutDownHighTemperature.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_temp"));

		FormatDocument fd3 = new FormatDocument(
				"[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd3.setMaxLen(4);
		shutDownLowTemperature.getTextField().setDocument(fd3);
		shutDownLowTemperature.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_temp"));
	}

	private void initalarmPanel() {
		alarmPanel = new JPanel();
		alarmPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("confframe", "ta_alarm_title")));
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		alarmPanel.setLayout(layout);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		// Each label and field pair goes on its own grid row, with the label in column 0 and the
		// field in column 1.
		int i = 0;
        JLabel alarmhightemp=new JLabel(FrameCommon.getProperty("confframe","TemperatureMonitoring.alarmhightemperature"));
		GridBagAdd.add(alarmPanel, alarmhightemp, 0, i, 1, constraints);
		GridBagAdd.add(alarmPanel, alarmHighTemperature, 1, i, 1,
				constraints);
		i++;
        JLabel alarmlotemp=new JLabel(FrameCommon.getProperty("confframe","TemperatureMonitoring.alarmlowtemperature"));
		GridBagAdd.add(alarmPanel, alarmlotemp, 0, i, 1, constraints);
		GridBagAdd.add(alarmPanel, alarmLowTemperature, 1, i, 3, constraints);
	}

	private void initShutdownPanel() {
		shutdownPanel = new JPanel();
		shutdownPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"ta_shutdown_title")));
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		shutdownPanel.setLayout(layout);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int i = 0;
        JLabel shutdownhighp= new JLabel(FrameCommon.getProperty("confframe","TemperatureMonitoring.shutdownhightemperature"));
		GridBagAdd.add(shutdownPanel, shutdownhighp, 0, i, 1, constraints);
		GridBagAdd.add(shutdownPanel, shutDownHighTemperature, 1, i, 3,
				constraints);
		i++;
        JLabel shutdownlowp=new JLabel(FrameCommon.getProperty("confframe","TemperatureMonitoring.shutdownlowtemperature"));
		GridBagAdd.add(shutdownPanel, shutdownlowp, 0, i, 1,  constraints);
		GridBagAdd.add(shutdownPanel, shutDownLowTemperature, 1, i, 3,
				constraints);
	}

	public void layoutPanel() {
		// Stacks the alarm and shutdown panels vertically; initComponent must run first, because
		// the panels add the field objects it creates.
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel,
				BoxLayout.Y_AXIS));
		initalarmPanel();
		initShutdownPanel();
		dataEditPanel.add(alarmPanel);
		dataEditPanel.add(shutdownPanel);
	}

	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}

	public void setConf(TConfTemperaturemonitor conf) {
		this.conf = conf;
		if (conf != null) {
			// The title is looked up as "ta_title_" plus the config status; for status 1 and no
			// such key, it falls back to the ta_title_0 text followed by "_1". Any "[bts]" in the
			// title is then replaced with the first element's display name.
			NetElement e = (NetElement) objList.get(0);
			setTitle(FrameCommon.getNoneNullProperty("confframe",
					"ta_title_" + conf.getConfigstatus(),
					FrameCommon.getProperty("confframe", "ta_title_0") + "_"
							+ conf.getConfigstatus()).replaceAll("\\[bts\\]",
					e.getDisplayValue()));
		} else {
			// With no record and several elements, a generic title is used; with one element, the
			// current title is kept.
			if (idList.size() > 1) {
				setTitle(FrameCommon.getProperty("confframe", "ta_title_-1"));
			}
		}

		if (conf == null) {
			alarmHighTemperature.getTextField().setText("");
			alarmLowTemperature.getTextField().setText("");
			shutDownHighTemperature.getTextField().setText("");
			shutDownLowTemperature.getTextField().setText("");
		} else {

			alarmHighTemperature.getTextField().setText(
					FrameCommon.getSafeDisplayValue(conf
							.getAlarmhightemperature()));
			alarmLowTemperature.getTextField().setText(
					FrameCommon.getSafeDisplayValue(conf
							.getAlarmlowtemperature()));
			shutDownHighTemperature.getTextField().setText(
					FrameCommon.getSafeDisplayValue(conf
							.getShutdownhightemperature()));
			shutDownLowTemperature.getTextField().setText(
					FrameCommon.getSafeDisplayValue(conf
							.getShutdownlowtemperature()));

		}

	}

	public TConfTemperaturemonitor getConf() {
		TConfTemperaturemonitor conf = new TConfTemperaturemonitor();
		// Integer.valueOf throws NumberFormatException on empty or fractional text such as "-4.5".
		// checkInfo calls this inside its try block, so there such text ends up returning false.
		conf.setAlarmhightemperature(Integer.valueOf(alarmHighTemperature
				.getTextField().getText()));
		conf.setAlarmlowtemperature(Integer.valueOf(alarmLowTemperature
				.getTextField().getText()));
		conf.setShutdownhightemperature(Integer
				.valueOf(shutDownHighTemperature.getTextField().getText()));
		conf.setShutdownlowtemperature(Integer.valueOf(shutDownLowTemperature
				.getTextField().getText()));
		// The loaded record's timestamp is carried forward; the id is left unset here and config
		// sets it only for a single element.
		if (this.conf != null) {
			conf.setTimestamp(this.conf.getTimestamp());
		}		
		return conf;
	}

	public void setEditEnable(boolean b) {
		super.setButtonEnable(b);
		alarmHighTemperature.getTextField().setEditable(b);
		alarmLowTemperature.getTextField().setEditable(b);
		shutDownHighTemperature.getTextField().setEditable(b);
		shutDownLowTemperature.getTextField().setEditable(b);
	}

	public void initializeContol() {
	}

	public void resetButtonAction() {
		setConf(conf);
	}

	public boolean checkInfo() {
		// One ValidateMessage is reused for all four fields, changing only the item name and value
		// each time; the validator is looked up by entity class name and field name.
		ValidateMessage message = new ValidateMessage();
		try {
			message.setItemTable(TConfTemperaturemonitor.class.getName());
			message.setItemName("alarmhightemperature");
			message.setValue(alarmHighTemperature.getTextField().getText());
			ValidateResult result = ValidateFactory.getValidator().validateOne(
					message);
			StringBuffer sb = new StringBuffer();
			if (!result.isCorrect()) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(FrameCommon.getProperty("confframe",
						"TemperatureMonitoring.alarmhightemperature")
						+ ":" + result.getErrorHint());
			}
			message.setItemName("alarmlowtemperature");
			message.setValue(alarmLowTemperature.getTextField().getText());
			ValidateResult result1 = ValidateFactory.getValidator().validateOne(
					message);			
			if (!result1.isCorrect()) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb
						.append(FrameCommon.getProperty("confframe",
								"TemperatureMonitoring.alarmlowtemperature")
								+ ":" + result1.getErrorHint());
			}
			message.setItemName("shutdownhightemperature");
			message.setValue(shutDownHighTemperature.getTextField().getText());
			ValidateResult result2 = ValidateFactory.getValidator().validateOne(
					message);
			
			if (!result2.isCorrect()) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb
						.append(FrameCommon.getProperty("confframe",
								"TemperatureMonitoring.shutdownhightemperature")
								+ ":" + result2.getErrorHint());
			}

			message.setItemName("shutdownlowtemperature");
			message.setValue(shutDownLowTemperature.getTextField().getText());
			ValidateResult result3 = ValidateFactory.getValidator().validateOne(
					message);
			
			if (!result3.isCorrect()) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb
						.append(FrameCommon.getProperty("confframe",
								"TemperatureMonitoring.shutdownlowtemperature")
								+ ":" + result3.getErrorHint());
			}
			// Field errors are gathered one per line, each prefixed with its field label; if there
			// are any, a heading is prepended, they are shown together, and the cross-field check
			// below is skipped.
			if (sb.length() > 0) {
				sb.insert(0, FrameCommon.getProperty("confframe",
						"globle_info"));
				sb.append("\n");
				new MessageFrame().setMessage(0, sb
						.toString());
				return false;
			}
            // Only when every field passes is the full record built and checked as a whole; on
            // failure, focus moves to the shutdown low field.
            TConfTemperaturemonitor temp = this.getConf();
            ValidateResult r = ValidateFactory.getValidator()
                    .validateSpecialObject(temp);
            if (r.isCorrect()) {
                return true;
            } else {
                new MessageFrame().setMessage(0, r
                        .getErrorHint());
                this.shutDownLowTemperature.getTextField().requestFocus();
                return false;
            }
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
			return false;
		}
	}

	private void config() {
		setEditEnable(false);
		TConfTemperaturemonitor temp = getConf();
		try {
			// A single element is sent synchronously with its id set, and the returned code is
			// both stored in resultFlag and shown in a result frame for that BTS.
			if (idList.size() == 1) {
				temp.setId((Long) idList.get(0));
				resultFlag = ConfigDataModel.getInstance()
						.syncconfTemperaturemonitor(temp, null);
				showSyncconfigResultFrame(ConfigResultFrame.T_TEMPERATURE,
						resultFlag, (BTS) objList.get(0));
			} else {
				// For several elements, the batch call returns one result per element; these open
				// in a ConfigResultFrame and this frame closes at once, leaving resultFlag
				// untouched.
				ConfigResultFrame rf = new ConfigResultFrame();
				resultList = ConfigDataModel.getInstance()
						.confTemperaturemonitor(idList, temp, null);
				rf.setType(ConfigResultFrame.T_TEMPERATURE);
				rf.setElements(objList);
				rf.setTrans(resultList);
				rf.actionEvent();
				this.dispose();
			}
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		// Editing is re-enabled whether the send succeeded or threw.
		setEditEnable(true);
	}

	public void setProcessor() {
		// Runs config and then notifies observers, so update can check resultFlag.
		processor = new ConfRunnable() {
			public void run() {
				TemperatureAlartConfFrame.this.config();
				setChanged();
				notifyObservers();
			};
		};
	}

	public void update(Observable o, Object arg) {
		// Only the single-element case closes here; the batch case has already closed in config.
		if (objList.size() == 1) {
			if (resultFlag != -2) {
				this.dispose();
			}
		}
	}

	public void setInitInfo() {
		idList = new ArrayList();
		for (int i = 0; i < objList.size(); i++) {
			IElement e = (IElement) objList.get(i);
			idList.add(e.getId());
		}
		try {
			if (idList.size() == 1) {
				conf = ConfigDataModel.getInstance().getTemperaturemonitorConf(
						(Long) idList.get(0));
			} else {
				// With several elements, the record of the id that ConfConst picks from objList
				// serves as the starting values for all of them.
				int idx = ConfConst.getInstance().getDefaultID(objList);
				conf = ConfigDataModel.getInstance().getTemperaturemonitorConf(
						new Long(idx));
			}
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		// If loading fails, conf keeps its previous value and setConf still runs, clearing the
		// fields when conf is null.
		setConf(conf);
	}

}
