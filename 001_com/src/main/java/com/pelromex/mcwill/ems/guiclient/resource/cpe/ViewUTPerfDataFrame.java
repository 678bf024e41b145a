/*
 * Shows one terminal's performance figures in a read-only window and keeps them current. A refresh
 * button runs queryUTPerfData on a pool thread, and update() takes GetUTPerfRsp payloads from
 * real-time JMS notifications. Both paths store the response in utPerfInfo and hand drawing to the
 * Swing event thread through updatePerfDataDisplay, which fills the status panels, bandwidth
 * fields and one table row per slot entry. dispose uses the message, temporary topic name and JMS
 * creator given through the setters to send a stop notice and shut the creator down. Threshold
 * rows can be grouped by name into arrays that setCellRender attaches to the power, snr and ci
 * columns.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.be.platform.RealTimeNotification;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.SNR_CI;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTChannelPpc;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.guiclient.faultman.threshhold.UTThresholdSearchCase;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.CustomTable;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.ThresholdCellRender;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class ViewUTPerfDataFrame extends ConfirmFrame implements Observer {
	protected IconButton refreshBut;

	private JTextField utEID;
	private EnableSelectPanel dataStatusPanel;
	private EnableSelectPanel voiceStatusPanel;
	private UnitTextPanel uplinkBW;
	private UnitTextPanel dnlinkBW;
	private JTable table;
	private JTextField preSS;
	/**
	 * Either a CPE or a TConfCpe; every use tests for CPE and casts anything else to TConfCpe.
	 */
	private Object selectCPE;
	/**
	 * Latest response, written by update() and by the pool thread in queryUTPerfData, and read on
	 * the event thread by updatePerfDataDisplay.
	 */
	protected GetUTPerfRsp utPerfInfo;
	public static final int TOTAL_TS = 8;
	/**
	 * Column headers in row order: slot index, sub-channel count, power, snr, ci. setDataVector
	 * also makes them the column identifiers, so setCellRender finds columns by looking up the
	 * same property keys.
	 */
	private static final String[] title = {
			FrameCommon.getProperty("confframe", "air_ts"),
			FrameCommon.getProperty("addcpeframe", "subChannel"),
			FrameCommon.getProperty("addcpeframe", "pwrperChannel"),
			FrameCommon.getProperty("resourcemanagerframe", "snr"),
			FrameCommon.getProperty("resourcemanagerframe", "ci") };
	protected String tempTopicName;
	protected TempJMSCreator tempJMSCreator;
	protected Message message;
	/**
	 * Each threshold array holds five values as built in getParamThreshold: flag and value for
	 * threshold 1, flag and value for threshold 2, then a long taken from the query row.
	 */
	private Object[] ppcThreshold = new Object[5];
	private Object[] snrThreshold = new Object[5];
	private Object[] ciThreshold = new Object[5];
	private ThresholdCellRender ppcCellRender = new ThresholdCellRender();
	private ThresholdCellRender snrCellRender = new ThresholdCellRender();
	private ThresholdCellRender ciCellRender = new ThresholdCellRender();

	public ViewUTPerfDataFrame(Object selectCPE) {
		this.selectCPE = selectCPE;
		// Removing help and adding it back after refresh puts the refresh button before the help
		// button.
		buttonPane.remove(cancelBut);
		buttonPane.remove(helpButton);
		refreshBut = new IconButton(FrameCommon.getProperty("all", "refresh"),
				"images" + File.separator + "button_update.gif");
		refreshBut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				queryUTPerfData();
			}
		});
		buttonPane.add(refreshBut);
		buttonPane.add(helpButton);
		initComponent();

		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
		contentPanel.add(layoutPanel());
		contentPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("addcpeframe",
				"viewperfdata")));
		setContentPane(contentPanel);
		setSize(600, 360);
		setTitle(FrameCommon.getProperty("addcpeframe", "viewperfdata"));
		setHelpFileName("resource" + File.separator + "cpeperfdata.html");
	}

	private void initComponent() {
		utEID = new JTextField();
		// The EID is shown as text via ConvertUtil.eidToString with 8 as its second argument, for
		// either kind of selection.
		if (this.selectCPE instanceof CPE)
			utEID.setText(ConvertUtil.eidToString(
					((CPE) this.selectCPE).getEid(), 8));
		else
			utEID.setText(ConvertUtil.eidToString(
					((TConfCpe) this.selectCPE).getEid(), 8));
		dataStatusPanel = new EnableSelectPanel(FrameCommon.getProperty(
				"addcpeframe", "idle"), FrameCommon.getProperty("addcpeframe",
				"busy"), 0);
		voiceStatusPanel = new EnableSelectPanel(FrameCommon.getProperty(
				"addcpeframe", "idle"), FrameCommon.getProperty("addcpeframe",
				"busy"), 0);
		uplinkBW = new UnitTextPanel();
		uplinkBW.setUnit(FrameCommon.getProperty("confframe", "bps"));
		dnlinkBW = new UnitTextPanel();
		dnlinkBW.setUnit(FrameCommon.getProperty("confframe", "bps"));
		preSS = new JTextField();
		table = new CustomTable();
		NumberTableModel sourceModel = new NumberTableModel();
		// The table starts with one empty row under the five headers until the first response
		// arrives.
		sourceModel.setDataVector(new Object[][] { new Object[0] }, title);
		sourceModel.setEditable(false);
		table.setModel(sourceModel);
		// All fields are display-only and get label border, colours and font, so they read as
		// labels rather than inputs.
		utEID.setEditable(false);
		dataStatusPanel.setEnableChangeSelect(false);
		voiceStatusPanel.setEnableChangeSelect(false);
		uplinkBW.getTextField().setEditable(false);
		dnlinkBW.getTextField().setEditable(false);
		LookAndFeel.installBorder(utEID, "Label.border");
		LookAndFeel.installColorsAndFont(utEID, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(dataStatusPanel, "Label.border");
		LookAndFeel.installColorsAndFont(dataStatusPanel, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(voiceStatusPanel, "Label.border");
		LookAndFeel.installColorsAndFont(voiceStatusPanel, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(uplinkBW, "Label.border");
		LookAndFeel.installColorsAndFont(uplinkBW, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(dnlinkBW, "Label.border");
		LookAndFeel.installColorsAndFont(dnlinkBW, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(preSS, "Label.border");
		LookAndFeel.installColorsAndFont(preSS, "Label.backgruond",
				"Label.foreground", "Label.font");
	}

	/**
	 * Places the fields in a three-row grid, each label one column wide and each value two, above
	 * a scrolling table that takes the remaining space.
	 */
	private JPanel layoutPanel() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		JPanel panel = new JPanel();
		panel.setLayout(gridbag);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int y = 0;
		// row 0
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty(
				"resourcemanagerframe", "table.uteid")), 0, y, 1, c);
		GridBagAdd.add(panel, utEID, 1, y, 2, c);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
				"PreSS")), 3, y, 1, c);
		GridBagAdd.add(panel, preSS, 4, y, 2, c);
		// row 1
		y++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
				"dataStatus")), 0, y, 1, c);
		GridBagAdd.add(panel, dataStatusPanel, 1, y, 2, c);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
				"voiceStatus")), 3, y, 1, c);
		GridBagAdd.add(panel, voiceStatusPanel, 4, y, 2, c);

		// row 2
		y++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
				"uplinkBW")), 0, y, 1, c);
		GridBagAdd.add(panel, uplinkBW, 1, y, 2, c);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("addcpeframe",
				"dnlinkBW")), 3, y, 1, c);
		GridBagAdd.add(panel, dnlinkBW, 4, y, 2, c);

		JScrollPane tableScrollPane = new JScrollPane(table);
		tableScrollPane.setPreferredSize(new Dimension(500, 250));

		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		contentPanel.add(panel, BorderLayout.NORTH);
		contentPanel.add(tableScrollPane, BorderLayout.CENTER);
		return contentPanel;
	}

	/**
	 * Called by the observed JMS source; only an ObjectMessage carrying a RealTimeNotification is
	 * used, and its payload is cast to GetUTPerfRsp. Any other argument is ignored, and
	 * exceptions, including a failed cast, are only logged.
	 */
	public void update(Observable o, Object arg) {
		try {
			if (arg instanceof ObjectMessage) {
				ObjectMessage realReqMessage = (ObjectMessage) arg;
				if (realReqMessage.getObject() instanceof RealTimeNotification) {
					RealTimeNotification realNotice = (RealTimeNotification) realReqMessage
							.getObject();
					utPerfInfo = (GetUTPerfRsp) realNotice.getMsg();
					// The response is stored on the calling thread, but drawing waits for the
					// event thread.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							updatePerfDataDisplay();
						}
					});
				}
			}
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
		}
	}

	/**
	 * Writes utPerfInfo into the widgets. The notification path and the pool thread hand it to the
	 * Swing event thread, so the two never change the table at the same time.
	 */
	private void updatePerfDataDisplay() {
		// The status panels stay locked as initComponent left them; the lock is lifted only around
		// setSelectEnable. A status of exactly 1 passes true, any other value passes false.
		dataStatusPanel.setEnableChangeSelect(true);
		dataStatusPanel.setSelectEnable(utPerfInfo.getDataBizStatus() == 1);
		dataStatusPanel.setEnableChangeSelect(false);
		voiceStatusPanel.setEnableChangeSelect(true);
		voiceStatusPanel.setSelectEnable(utPerfInfo.getVoiceBizStatus() == 1);
		voiceStatusPanel.setEnableChangeSelect(false);

		uplinkBW.setText(utPerfInfo.getUplinkBW() + "");
		dnlinkBW.setText(utPerfInfo.getDownlinkBW() + "");
		preSS.setText(utPerfInfo.getPreSS() + "");

		UTChannelPpc[] tsinfos = utPerfInfo.getUTChanneclPpcs();
		SNR_CI[] snrcis = utPerfInfo.getSNR_CI();

		DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
		Vector dataVector = tableModel.getDataVector();
		// Rows are replaced in place in the model's data vector; the fireTableDataChanged call
		// afterwards is what makes the table show them.
		dataVector.removeAllElements();
		try {
			// One row per slot entry, indexed from 0; a null slot array leaves the table empty.
			// With eight entries the rows are numbered 0 to 7.
			for (int ts = 0; tsinfos != null && ts < tsinfos.length; ts++) {
				UTChannelPpc tsInfo = tsinfos[ts];

				Vector rowVector = new Vector();
				rowVector.add(ts + "");
				rowVector.add(tsInfo.getSubChannelNum() + "");
				rowVector.add(tsInfo.getPpc() + "");

				// snr and ci come from the entry with the same index, so snrcis needs at least as
				// many entries as tsinfos; when it is null both cells are blank.
				if (snrcis != null) {
					SNR_CI snrciInfo = snrcis[ts];

					rowVector.add(snrciInfo.getSnr() + "");
					rowVector.add(snrciInfo.getCi() + "");

					System.out.println("ch=" + ts + " tsInfo.getSubChannelNum() "
							+ tsInfo.getSubChannelNum() + "tsInfo.getPpc() "
							+ tsInfo.getPpc() + "snrciInfo.getSnr()"
							+ snrciInfo.getSnr() + "snrciInfo.getCi()"
							+ snrciInfo.getCi());
				} else {
					rowVector.add("");
					rowVector.add("");

					System.out.println("ch=" + ts + " tsInfo.getSubChannelNum() "
							+ tsInfo.getSubChannelNum() + "tsInfo.getPpc() "
							+ tsInfo.getPpc());
				}

				dataVector.add(rowVector);
			}
			tableModel.fireTableDataChanged();
		} catch (Exception e) {
			// On any failure the rows already built stay, the handler's result is appended to the
			// data vector, and the table is still refreshed.
			dataVector.add(ExceptionHandlerFactory.getHandler().handle(e));
			tableModel.fireTableDataChanged();
			ClientConst.resourceLogger.info(e);
		}
	}

	/**
	 * Fetches a fresh response off the event thread so the window stays responsive during the
	 * request.
	 */
	private void queryUTPerfData() {
		IThreadPoolRunnable thread = new IThreadPoolRunnable() {
			public Object[] getInitData() {
				return null;
			}

			public void runIt(Object[] arg) {
				long btsID = -1;
				long eid = -1;
				// Same CPE-or-TConfCpe choice as in initComponent, giving the base station id and
				// EID for the request.
				if (selectCPE instanceof CPE) {
					CPE cpe = (CPE) selectCPE;
					btsID = cpe.getBtsId();
					eid = cpe.getEid();
				} else {
					TConfCpe cpe = (TConfCpe) selectCPE;
					btsID = cpe.getBtsId();
					eid = cpe.getEid();
				}

				try {
					utPerfInfo = ConfigDataModel.getInstance()
							.getUTPerfInfo(eid, btsID);

					// utPerfInfo is shared with update(), so a notification and this query can
					// each replace it before the redraw, which shows the latest one.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							updatePerfDataDisplay();
						}
					});
				} catch (Exception e) {
					// A failed query is reported and logged; the display keeps its previous
					// values.
					ExceptionHandler.handleException(e);
					ClientConst.resourceLogger.info(e);
				}
			}
		};
		ThreadPoolManager.getInstance().runIt(thread);
	}

	/**
	 * Sends the stop notice first, then stops the JMS creator and detaches its observers, and only
	 * then closes the window; with no creator set, only the notice is sent.
	 */
	public void dispose() {
		stopRealDataTask(message, tempTopicName);
		if (tempJMSCreator != null) {
			tempJMSCreator.stop();
			tempJMSCreator.deleteObservers();
		}
		super.dispose();
	}

	/**
	 * Wraps the message and topic name in a RealNotice with action "stop" and calls setNotice on a
	 * RealDataNotice through MBeanAdaptor; the signature array names the parameter's class.
	 * Failures are logged and not rethrown, so dispose goes on to close the window.
	 */
	public void stopRealDataTask(Message msg, String tempTopicName) {
		RealNotice realNotice = new RealNotice();
		realNotice.setContent(msg);
		realNotice.setTempTopicName(tempTopicName);
		realNotice.setAct("stop");
		String[] param = { "com.pelromex.mcwill.ems.fe.realdata.RealNotice" };
		Object[] values = { realNotice };
		try {
			RealDataNotice bean = new RealDataNotice();
			MBeanAdaptor.getMBeanAdaptor().invoke(bean, "setNotice", values,
					param);
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
		}
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	public void setTempJMSCreator(TempJMSCreator tempJMSCreator) {
		this.tempJMSCreator = tempJMSCreator;
	}

	public void setTempTopicName(String tempTopicName) {
		this.tempTopicName = tempTopicName;
	}

	/**
	 * 设置门限值颜色
	 * 
	 */
	public void setCellRender() {
		// Each column is found by the same property key used for its header, and its renderer gets
		// the array the field holds at this moment. getParamThreshold replaces those fields with
		// new arrays, so renderers attached earlier keep the old ones; calling this after loading
		// thresholds is what links them.
		String fieldName = FrameCommon.getProperty("addcpeframe", "pwrperChannel");
		ppcCellRender.setThresholdObj(ppcThreshold);
		table.getColumn(fieldName).setCellRenderer(ppcCellRender);

		fieldName = FrameCommon.getProperty("resourcemanagerframe", "snr");
		snrCellRender.setThresholdObj(snrThreshold);
		table.getColumn(fieldName).setCellRenderer(snrCellRender);

		fieldName = FrameCommon.getProperty("resourcemanagerframe", "ci");
		ciCellRender.setThresholdObj(ciThreshold);
		table.getColumn(fieldName).setCellRenderer(ciCellRender);
	}

	/**
	 * 获取参数门限值
	 */
	private void getParamThreshold() {
		try {
			UTThresholdSearchCase theCase = new UTThresholdSearchCase();
			// Reads every result row from the first onward; a null list returns early and keeps
			// the current arrays.
			List li = theCase.excuteQuery(0, theCase.getResultNumber());
			if (li == null) {
				return;
			}
			String language = SystemConst.getProperty("platform");
			Hashtable hs = new Hashtable();
			for (int i = 0; i < li.size(); i++) {
				Object[] aLi = (Object[]) li.get(i);
				String temp = new String();
				// The row's name comes from column 10 when the platform setting is "en" and from
				// column 9 when it is "cn"; rows are grouped by that name.
				if (language.equalsIgnoreCase("en")) {
					temp = (String) (aLi[10]);
				} else if (language.equalsIgnoreCase("cn")) {
					temp = (String) (aLi[9]);
				}
				Object[] threshold = (Object[]) hs.get(temp);
				if (threshold == null) {
					// The first row for a name starts from flags 0, values 0.0 and -1 in the last
					// slot.
					threshold = new Object[5];
					threshold[0] = new Integer(0);
					threshold[1] = new Double(0.0);
					threshold[2] = new Integer(0);
					threshold[3] = new Double(0.0);
					threshold[4] = new Long(-1);
				}
				// Column 5 picks the slots: ID 1 sets slots 0 and 1, ID 2 sets slots 2 and 3, both
				// valued from column 6. Slot 4 always takes column 4, so the last row for a name
				// decides it. Example: rows (ID 1, "10") then (ID 2, "3") for snr give {1, 10.0,
				// 2, 3.0, column 4 of the second row}.
				Integer thresholdID = new Integer(aLi[5].toString());
				if (thresholdID.equals(new Integer(1))) {
					threshold[0] = new Integer(1);
					threshold[1] = new Double(aLi[6].toString());
				}
				if (thresholdID.equals(new Integer(2))) {
					threshold[2] = new Integer(2);
					threshold[3] = new Double(aLi[6].toString());
				}
				threshold[4] = new Long(aLi[4].toString());
				hs.put(temp, threshold);
			}
			// A name with no rows yields null here. The fields are assigned only after the whole
			// loop, so an exception midway leaves all three unchanged.
			ppcThreshold = (Object[]) hs.get(FrameCommon.getProperty(
					"addcpeframe", "pwrperChannel"));
			snrThreshold = (Object[]) hs.get(FrameCommon.getProperty(
					"resourcemanagerframe", "snr"));
			ciThreshold = (Object[]) hs.get(FrameCommon.getProperty(
					"resourcemanagerframe", "ci"));
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
}
