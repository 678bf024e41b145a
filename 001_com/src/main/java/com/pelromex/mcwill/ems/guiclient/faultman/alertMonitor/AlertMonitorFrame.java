/*
 * Shows alarms pushed from the server in a table with the newest first, while a monitor session
 * runs, and can append each alarm to a log file the user picks. The toolbar opens the condition
 * dialog and starts or stops monitoring. Starting asks the alert service to begin with the current
 * condition, then subscribes a JMSReceiver whose messages arrive in update. The bottom panel turns
 * logging on or off and sets how many rows are kept. update turns each TextMessage into a
 * MonitorAlertInfo, then into a table row, and trims the shared row vector to maxRecordCount. The
 * default condition covers every non-template BTS at alarm level 1, and closing asks for
 * confirmation before monitoring stops.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertMonitor;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;
import com.pelromex.mcwill.ems.client.btsbiz.AlertMonitorClientBizImpl;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.EntityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.FaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.TextMessage;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

@SuppressWarnings("rawtypes")
public class AlertMonitorFrame extends ConfirmFrame implements Observer,
		InterMainFrame {

	private static final long serialVersionUID = -997637783287476995L;
	public static final String LOGFILE_SUFFIX = "alertlog";

	/**
	 * Column headers, built once from the fault resources. setColumnWidth and setCellRender look
	 * columns up by these same strings, so each name they use must appear here and the header
	 * texts must be distinct.
	 */
	private static final Vector<String> titleVector;

	/**
	 * Condition dialog. It is created on first use and closed in dispose.
	 */
	private MonitorConditionFrame frame;

	private JToolBar toolbar;
	private IconButton buttonCondition;
	private IconButton buttonStart;
	private IconButton buttonStop;
	private JCheckBox writeLogCheck;
	private JTextField recordCountText;
	protected IconButton applyButton;

	private JTable table;
	private DefaultTableModel model;

	/**
	 * Rows shown by the table, newest at index 0. update replaces this reference with the model's
	 * own data vector before it trims and inserts.
	 */
	private Vector<Vector> dataVector = new Vector<Vector>();
	/**
	 * Upper limit on kept rows, 20 by default. It never drops below 1 once changed through the
	 * apply button.
	 */
	private int maxRecordCount = 20;
	private boolean isWriteLog = false;
	/**
	 * Current message subscription, or null when nothing is being monitored. Both start and stop
	 * tear down an existing one first.
	 */
	private JMSReceiver monitorReceiver;

	/**
	 * Filter sent to the alert service when monitoring starts. It is null if building the default
	 * failed.
	 */
	private FaultMonitorCondition condition;
	/**
	 * Target file for alarm records. While it is null, writeTempLog writes nothing, even when
	 * isWriteLog is true.
	 */
	private File recordLogFile;
	private String tempFileName = "";

	static {
		titleVector = new Vector<String>();
		titleVector.add(FrameCommon.getProperty("fault", "netelement"));
		titleVector.add(FrameCommon.getProperty("fault", "severity"));
		titleVector.add(FrameCommon.getProperty("fault", "time"));
		titleVector.add(FrameCommon.getProperty("fault", "content"));
		titleVector.add(FrameCommon.getProperty("fault", "type"));
		titleVector.add(FrameCommon.getProperty("fault", "entity"));
		titleVector.add(FrameCommon.getProperty("fault", "entity_index"));
		titleVector.add(FrameCommon.getProperty("fault", "alarm_code"));
	}

	/**
	 * 构造函数
	 */
	public AlertMonitorFrame() {
		// Closing goes through the listener installed by addInternalFrameListener, which asks for
		// confirmation, so the default close action is turned off.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
		initToolbar();
		this.content.add(toolbar, BorderLayout.NORTH);

		initButtonPane();
		initContentPanel();
		// This must follow initContentPanel, which creates the model. Setting the headers here
		// creates the columns that updateTableInfo then sizes and styles.
		model.setDataVector(dataVector, titleVector);

		updateTableInfo();
		this.initMonitorCondition();

		// Default file name offered by the save dialog when logging is switched on.
		tempFileName = "alertMonitorLog.txt";
		this.setTitle(FrameCommon.getProperty("fault", "alertmonitor_maintitle"));
		this.setResizable(true);
		this.setMaximizable(true);
		this.setSize(EMSApplet.getInstance().getMainFrame().getDesktop()
				.getSize().width, 400);
	}

	/**
	 * 接收报警数据
	 */
	@SuppressWarnings("unchecked")
	public void update(Observable o, Object arg) {
		// Only text messages carry the alarm properties, so anything else passed by the observable
		// is ignored.
		if (!(arg instanceof TextMessage)) {
			return;
		}

		TextMessage tm = (TextMessage) arg;
		MonitorAlertInfo monitorAlertInfo;

		try {
			monitorAlertInfo = getMonitorAlertInfo(tm);

			Vector rowVector = getMonitorAlertRowData(monitorAlertInfo);
			// Works on the model's own vector, so the removals and the insert below show up after
			// fireTableDataChanged.
			dataVector = (Vector<Vector>) model.getDataVector();

			// Removes rows from the tail, which holds the oldest, until a slot is free, so after
			// the insert the table holds at most maxRecordCount rows. With the limit lowered to 5
			// while 20 rows are held, the loop removes 16 and the new row brings the count back to
			// 5.
			while (dataVector.size() >= this.maxRecordCount) {
				dataVector.remove(dataVector.size() - 1);
			}

			dataVector.add(0, rowVector);
			model.fireTableDataChanged();

			/* 是否记录到日志 */
			if (this.isWriteLog) {
				// The record is written after the row is shown, so a write error does not remove
				// the row.
				writeTempLog(monitorAlertInfo);
			}
		} catch (Exception e) {
			// A parse or file error drops only this message; later messages are still handled.
			ClientConst.faultLogger.info(e);
		}
	}

	/**
	 * 修改TABLE结构
	 */
	public void updateTableInfo() {
		model.fireTableDataChanged();
		setColumnWidth();
		setCellRender();
	}

	/** 
	 * 退出时需要处理的事项
	 */
	public void dispose() {
		// A second call does nothing once the frame is closed.
		if (this.isClosed()) {
			return;
		}
		if (frame != null) {
			frame.closeFrame();
			frame = null;
		}
		// Stops the subscription and tells the service to stop before the frame is torn down.
		stopMonitorAction();
		super.dispose();
	}

	/**
	 * 设置条件定义中的按钮状态
	 */
	public void setButtonConditioning(boolean isConditioning) {
		// While a condition is being edited, the condition and start buttons are disabled. Stop is
		// disabled either way, because only setButtonMonitoring turns it on.
		buttonCondition.setEnabled(!isConditioning);
		buttonStart.setEnabled(!isConditioning);
		buttonStop.setEnabled(false);
	}
	
	/**
	 * Copies src into dest in 1024-byte chunks and creates dest if it does not exist. A null src
	 * does nothing. Opening a FileOutputStream truncates dest, so its old content is replaced
	 * rather than appended to.
	 */
	public static void file2File(File src, File dest) throws Exception {
		if (src == null) {
			return;
		}
		if (dest.exists() == false) {
			dest.createNewFile();
		}
		FileInputStream fis = new FileInputStream(src);
		FileOutputStream fos = new FileOutputStream(dest);
		byte[] bytes = new byte[1024];
		int read;
		while ((read = fis.read(bytes)) > 0) {
			fos.write(bytes, 0, read);
		}
		fis.close();
		fos.close();
	}

	/**
	 * 将字串追加到文件末尾
	 */
	public static void data2File(String str, File file) throws Exception {
		// Opens the file in "rw" mode and seeks to its end, so each call appends. The text is
		// written as UTF-8 bytes.
		RandomAccessFile ra = new RandomAccessFile(file, "rw");
		ra.seek(ra.length());
		ra.write(str.getBytes("UTF-8"));
		ra.close();
	}

	public void setCondition(FaultMonitorCondition condition) {
		this.condition = condition;
	}

	/**
	 * The point passed in is not used. The frame is centred across the desktop, with its bottom
	 * edge at the main frame's y plus the desktop height. For example, a desktop 1200 by 700, a
	 * frame 1000 by 400 and a main frame at y 0 give (100, 300).
	 */
	public void setLocation(Point location) {
		location = new Point();
		location.setLocation(
				(EMSApplet.getInstance().getMainFrame().getDesktop().getWidth()
						/ 2 - this.getSize().getWidth() / 2),
				EMSApplet.getInstance().getMainFrame().getLocation().y
						+ EMSApplet.getInstance().getMainFrame().getDesktop()
								.getHeight() - this.getSize().getHeight());
		super.setLocation(location);
	}

	/**
	 * Every listener already registered is removed. Whatever listener is passed in, the frame ends
	 * up with one adapter that sends closing requests to confirmClosing.
	 */
	public void addInternalFrameListener(InternalFrameListener l) {
		InternalFrameListener[] listener = getInternalFrameListeners();
		for (int i = 0; i < listener.length; i++) {
			removeInternalFrameListener(listener[i]);
		}
		super.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				AlertMonitorFrame.this.confirmClosing();
		    }
		});
	}

	/**
	 * 设置TABLE的列宽
	 */
	private void setColumnWidth() {
		// Only the first four columns get minimum widths; the rest keep the table's default
		// sizing.
		table.getColumn(FrameCommon.getProperty("fault", "netelement")).setMinWidth(80);
		table.getColumn(FrameCommon.getProperty("fault", "severity")).setMinWidth(55);
		table.getColumn(FrameCommon.getProperty("fault", "time")).setMinWidth(105);
		table.getColumn(FrameCommon.getProperty("fault", "content")).setMinWidth(320);
	}

	/**
	 * 设置Cell的显示属性
	 */
	private void setCellRender() {
		// Stripes the rows: even rows are white and odd rows light grey. Calling setBackground
		// before the super call sets the renderer's unselected colour, which the super call then
		// applies, so selected rows still use the table's selection colour.
		DefaultTableCellRenderer render = new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row, int col) {
				if (row % 2 == 0) {
					setBackground(Color.WHITE);
				} else {
					setBackground(new Color(240, 240, 240));
				}
				return super.getTableCellRendererComponent(table, value, isSelected,
						hasFocus, row, col);
			}
		};
		for (int i = 0; i < table.getColumnCount(); i++) {
			table.getColumn(table.getColumnName(i)).setCellRenderer(render);
		}
		// These three columns then get their own renderers in place of the striped one.
		table.getColumn(FrameCommon.getProperty("fault", "severity")).setCellRenderer(new SeverityCellRender());
		table.getColumn(FrameCommon.getProperty("fault", "entity")).setCellRenderer(new EntityCellRender(ModuleConst.FAULT));
		table.getColumn(FrameCommon.getProperty("fault", "type")).setCellRenderer(new FaultTypeCellRender());
	}

	/**
	 * 初始化TOOLBAR
	 */
	private void initToolbar() {
		buttonCondition = new IconButton(FrameCommon.getProperty("fault", "alertmonitor_condition"), "images" + File.separator
				+ "button_reset.gif");
		buttonCondition.setRolloverEnabled(true);
		buttonCondition.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				monitorConditionAction();
			}
		});
		buttonStart = new IconButton(FrameCommon.getProperty("fault", "alertmonitor_start"), "images" + File.separator
				+ "button_ok.gif");
		buttonStart.setRolloverEnabled(true);
		buttonStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				startMonitorAction();
			}
		});
		buttonStop = new IconButton(FrameCommon.getProperty("fault", "alertmonitor_stop"), "images" + File.separator
				+ "button_cancel.gif");
		buttonStop.setRolloverEnabled(true);
		// Stop starts disabled because nothing is being monitored yet.
		buttonStop.setEnabled(false);
		buttonStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stopMonitorAction();
			}
		});
		toolbar = new JToolBar();
		toolbar.add(buttonCondition);
		toolbar.addSeparator();
		toolbar.add(buttonStart);
		toolbar.addSeparator();
		toolbar.add(buttonStop);
		toolbar.setFloatable(false);
		toolbar.setRollover(true);
	}

	/**
	 * 按钮面版
	 */
	private void initButtonPane() {
		// Clears whatever the base frame put in buttonPane, then adds the log checkbox, the count
		// field and the apply button.
		buttonPane.removeAll();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		writeLogCheck = new JCheckBox(FrameCommon.getProperty("fault", "alertmonitor_log"));
		writeLogCheck.setSelected(isWriteLog);
		writeLogCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The flag is set before doWriteLogAction runs, because that method reads it and
				// may reset both it and the checkbox if no file is chosen.
				isWriteLog = writeLogCheck.isSelected();
				doWriteLogAction();
			}
		});
		recordCountText = new JTextField();
		// The field's document takes the digit pattern and a maximum of 10000. A typed value only
		// takes effect when apply calls changeParamSetting.
		FormatDocument doc = new FormatDocument("[\\p{Digit}]*");
		doc.setMaxValue(10000);
		recordCountText.setDocument(doc);
		recordCountText.setText(maxRecordCount + "");
		recordCountText.setPreferredSize(new Dimension(50, 20));
		JPanel countPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		countPanel.setLayout(layout);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		GridBagAdd.add(countPanel, new JLabel(
				FrameCommon.getProperty("fault", "alertmonitor_reservecount")), 0, 0, 1, c);
		GridBagAdd.add(countPanel, recordCountText, 1, 0, 1, c);

		/* 申请按钮 */
		applyButton = new IconButton(FrameCommon.getProperty("fault", "alertmonitor_apply"), "images" + File.separator
				+ "button_ok.gif");
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				changeParamSetting();
			}
		});

		buttonPane.add(writeLogCheck);
		buttonPane.add(countPanel);
		buttonPane.add(applyButton);
	}

	/**
	 * 初始化报警表格
	 */
	private void initContentPanel() {
		table = new JTable();
		// Every cell is read-only.
		model = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		table.setModel(model);
		this.setContentPane(new JScrollPane(table));
	}

	/**
	 * If the dialog already exists, it is brought forward and reloaded with the current condition;
	 * otherwise it is built around this frame.
	 */
	private void monitorConditionAction() {
		setButtonConditioning(true);
		if (this.frame != null) {
			this.frame.moveToFront();
			this.frame.setVisible(true);
			this.frame.setMonitorCondition(condition);
		} else {
			this.frame = new MonitorConditionFrame(this);
			this.frame.setMonitorCondition(condition);
			this.frame.actionEvent();
		}
	}

	/**
	 * 写日志的操作
	 * 
	 */
	private synchronized void doWriteLogAction() {
		if (this.isWriteLog == true) {
			JFileChooser chooser = new JFileChooser();
			chooser.setSelectedFile(new File(this.tempFileName));
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			// Cancelling the dialog, or choosing no file, unticks the box and clears the file, so
			// nothing is written.
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION
					&& null != chooser.getSelectedFile()) {
				/* 检查文件是否存在 */
				this.recordLogFile = chooser.getSelectedFile();
				// If the file exists and the user agrees, it is recreated empty. If the user
				// declines, recordLogFile stays set and new records go after the old content,
				// because data2File writes at the end.
				if (this.recordLogFile.exists()) {
					if (JOptionPane
							.showConfirmDialog(
									this,
									FrameCommon.getProperty("fault",
											"alertmonitor_confirmoverwrite"),
									FrameCommon.getProperty("all",
											"attention"),
									JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						this.recordLogFile.delete();
						try {
							this.recordLogFile.createNewFile();
						} catch (Exception e) {
							ClientConst.faultLogger.info(e);
							ExceptionHandler.handleException(e);
							// If recreating the file fails, logging is switched off and the
							// checkbox is unticked.
							this.isWriteLog = false;
							this.writeLogCheck.setSelected(this.isWriteLog);
							this.recordLogFile = null;
						}
					}
				}
			} else {
				this.isWriteLog = false;
				this.writeLogCheck.setSelected(this.isWriteLog);
				this.recordLogFile = null;
			}
		} else {
			// Unticking clears the file, so writeTempLog stops writing.
			this.recordLogFile = null;
		}
	}

	/**
	 * 开始监视操作
	 */
	private void startMonitorAction() {
		try {
			// Drops any earlier receiver first, so this frame observes at most one subscription.
			if (monitorReceiver != null) {
				monitorReceiver.stop();
				monitorReceiver.deleteObserver(this);
				monitorReceiver = null;
			}
			// The service is started with the current condition before the receiver subscribes. If
			// any step throws, the buttons keep their old state.
			AlertMonitorClientBizImpl.getInstance().startAlertMonitor(condition,
					null);
			String jmsCondition = constructJMSCondition();
			monitorReceiver = new JMSReceiver("FaultMonitor", jmsCondition);
			monitorReceiver.addObserver(this);
			monitorReceiver.start();
			setButtonMonitoring(true);
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * 停止监视
	 * 
	 */
	private void stopMonitorAction() {
		try {
			if (monitorReceiver != null) {
				monitorReceiver.stop();
				monitorReceiver.deleteObserver(this);
				monitorReceiver = null;
			}
			// Runs even when no receiver exists, so the service is always told to stop.
			AlertMonitorClientBizImpl.getInstance().stopAlertMonitor(null);
			setButtonMonitoring(false);
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * 设置监视中的按钮状态
	 */
	private void setButtonMonitoring(boolean isMonitoring) {
		buttonCondition.setEnabled(!isMonitoring);
		buttonStart.setEnabled(!isMonitoring);
		buttonStop.setEnabled(isMonitoring);
	}

	/**
	 * 解析SERVER传来的报警消息转化为结构数据
	 */
	private MonitorAlertInfo getMonitorAlertInfo(TextMessage tm)
			throws Exception {
		// Each field comes from the message property named by a MonitorAlertInfo constant. The
		// level arrives as a short and is boxed as an Integer. A failed read throws out to update,
		// which drops the message.
		MonitorAlertInfo alertInfo = new MonitorAlertInfo();
		alertInfo.setNeID(tm.getLongProperty(MonitorAlertInfo.ATTR_NEID));
		alertInfo.setDeviceID(tm.getStringProperty(MonitorAlertInfo.ATTR_DEVICEID));
		alertInfo.setNeName(tm.getStringProperty(MonitorAlertInfo.ATTR_NENAME));
		alertInfo
				.setAlarmLevel(new Integer(tm
						.getShortProperty(MonitorAlertInfo.ATTR_ALARMLEVEL)));
		alertInfo
				.setRestored(tm
						.getBooleanProperty(MonitorAlertInfo.ATTR_ISRESTORED));
		alertInfo.setAlarmTime(tm
				.getStringProperty(MonitorAlertInfo.ATTR_ALARMTIME));
		alertInfo.setAlarmContent(tm
				.getStringProperty(MonitorAlertInfo.ATTR_ALARMCONTENT));
		alertInfo.setAlarmType(new Long(
				tm.getLongProperty(MonitorAlertInfo.ATTR_ALARMTYPE)));
		alertInfo.setEntityType(new Long(
				tm.getLongProperty(MonitorAlertInfo.ATTR_ENTITYTYPE)));
		alertInfo.setEntityIndex(new Long(
				tm.getLongProperty(MonitorAlertInfo.ATTR_ENTITYINDEX)));
		alertInfo.setAlarmCode(new Long(
				tm.getLongProperty(MonitorAlertInfo.ATTR_ALARMCODE)));
		return alertInfo;
	}

	@SuppressWarnings("unchecked")
	private Vector getMonitorAlertRowData(MonitorAlertInfo alert) {
		// The order must match titleVector. The network-element column shows the device ID, and
		// the level comes from getAlarmLevel, so a cleared alarm shows 5. neID, neName and the
		// restored flag are not shown.
		Vector row = new Vector();
		row.add(alert.getDeviceID());
		row.add(alert.getAlarmLevel());
		row.add(alert.getAlarmTime());
		row.add(alert.getAlarmContent());
		row.add(alert.getAlarmType());
		row.add(alert.getEntityType());
		row.add(alert.getEntityIndex());
		row.add(alert.getAlarmCode());
		return row;
	}

	/**
	 * 记录到临时文件
	 */
	private synchronized void writeTempLog(MonitorAlertInfo info)
			throws Exception {
		// recordLogFile is null when logging was never given a file or has been turned off.
		if (this.recordLogFile == null) {
			return;
		}
		StringBuffer record = new StringBuffer();
		record.append(info.toString());
		// Each record goes on its own line ending in CRLF.
		record.append("\r\n");
		data2File(record.toString(), recordLogFile);
	}

	/**
	 * 构造监视消息标示
	 */
	private String constructJMSCondition() {
		// Builds a property comparison from the session id; session 42 gives s42='42'.
		String session = ClientConst.getProperty("sessionid");
		return "s" + session + "='" + session + "'";
	}

	/**
	 * 构造默认的监视条件
	 */
	private void initMonitorCondition() {
		condition = new FaultMonitorCondition();
		try {
			// Template BTS entries are skipped, and level 1 is the only alarm level added.
			ArrayList list = ResourceManagerModel.getInstance().getAllBTS();
			for (int i = 0; i < list.size(); i++) {
				BTS bts = (BTS) list.get(i);
				if (bts.isTemplate()) {
					continue;
				}
				condition.addNeID(bts.getId());
			}
			condition.addAlarmLevel(new Integer(1));
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
			// After a failure the condition is null, and start and the dialog receive that null.
			this.condition = null;
		}
	}

	/**
	 * 更改可保存的报警数量
	 */
	private synchronized void changeParamSetting() {
		String rCount = this.recordCountText.getText();
		// Blank text keeps the old limit, and values below 1, such as 0, become 1. Lowering the
		// limit does not trim the table now; the next alarm in update does.
		if (rCount != null && !"".equals(rCount.trim())) {
			this.maxRecordCount = Integer.parseInt(rCount);
			if (this.maxRecordCount < 1) {
				this.maxRecordCount = 1;
			}
		}
	}

	private void confirmClosing() {
		// Any answer but OK leaves the frame open. OK disposes it, which also stops monitoring.
		if (JOptionPane.showConfirmDialog(this,
				FrameCommon.getProperty("fault", "alertmonitor_confirmexit"),
				FrameCommon.getProperty("all", "ok"),
				JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}
		this.dispose();
	}

}
