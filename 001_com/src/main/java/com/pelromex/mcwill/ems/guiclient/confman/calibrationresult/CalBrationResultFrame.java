/*
 * An internal frame that shows the calibration results of one BTS in an error tab, a current-data
 * tab and a history tab. setInitInfo passes the first selected object to setBts. setBts sets the
 * title and starts _run on a new thread, which fetches the current and previous calibration
 * records, converts them to complex tables, fills the panels and swaps the loading label for the
 * toolbar, tabs and time bar. refresh goes back to the loading view and runs _run again;
 * enableFlag blocks a second refresh while a load is running. dispose sets isClosed, and _run
 * stops at its next check of that flag.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class CalBrationResultFrame extends ConfigFrame {

	private JPanel content;

	private JTabbedPane tab;

	private BTS bts;

	/**
	 * The current calibration as complex rows; _run reads its first 16 rows. It is kept between
	 * loads, so a refresh that returns no current record keeps the old table.
	 */
	private Complex[][] calData;

	/**
	 * Serves both as the loading or no-data message in the frame body and as the history tab's
	 * content when there is no previous record.
	 */
	protected JLabel erroLabel;

	protected HisCalPanel hisPanel;

	protected CalResultNormalInfoPanel normalPanel;

	/**
	 * Rows that combine the current and previous data through plotPlug; it stays null when there
	 * is no previous record, and then the history tab shows erroLabel.
	 */
	private Complex[][] resultCalData;

	/**
	 * Checked by _run after the slow fetch and before each UI step, so a frame that has been
	 * disposed is not filled in again.
	 */
	private boolean isClosed = false;

	private JRadioButton refreshBut;

	private JToolBar toolbar;

	/**
	 * Set to true only at the end of a load, whether it succeeds or throws; the no-data returns in
	 * _run leave it false, so after them refresh does nothing.
	 */
	private boolean enableFlag = false;

	private JLabel curTime;

	private JLabel hisTime;

	private JPanel timePanel;

	protected ResultErrorPanel errorPane;
	
	public CalBrationResultFrame() {
		setMaximizable(true);
		content = new JPanel();
		erroLabel = new JLabel(FrameCommon.getProperty("confframe",
				"calresult_getdata"), SwingConstants.CENTER);
		content.setLayout(new BorderLayout());
		initPane();
		tab = new JTabbedPane();
		initToolbar();
		initTimePanel();
		// The loading message fills the frame until _run puts the tabs in its place.
		content.add(erroLabel, BorderLayout.CENTER);
		setContentPane(content);
		setSize(650, 620);
	}

	public void initPane() {
		normalPanel = new CalResultNormalInfoPanel();
		hisPanel = new HisCalPanel();
		errorPane = new ResultErrorPanel();
	}

	private void initToolbar() {
		refreshBut = new JRadioButton(APImageIcon.createImage("images"
				+ File.separator + "refresh.png"));
		refreshBut.setRolloverIcon(APImageIcon.createImage("images"
				+ File.separator + "refresh_mo.png"));
		refreshBut.setToolTipText(FrameCommon.getProperty("all", "refresh"));
		// The button goes onto the toolbar only after a successful load, and refresh takes it off
		// again.
		refreshBut.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				refresh();
			}

		});
		toolbar = new JToolBar();
		toolbar.setRollover(true);
	}

	
	private void initTimePanel(){
		timePanel = new JPanel();
		curTime = new JLabel();
		hisTime = new JLabel();
		JLabel label = new JLabel(FrameCommon.getProperty("confframe",
				"calresult_curtime") + ":");
		timePanel.add(label);
		timePanel.add(curTime);
		label = new JLabel(FrameCommon.getProperty("confframe",
				"calresult_histime") + ":");
		timePanel.add(label);
		timePanel.add(hisTime);
	}
	
	private void initComoponent() {
		// Clearing first keeps repeated refreshes from adding the tabs twice; the tabs go in the
		// order error, current, history.
		tab.removeAll();
		tab.add(FrameCommon.getProperty("confframe", "calresult_errortab"),
				errorPane);
		normalPanel.setCalData(calData);
		tab.add(FrameCommon.getProperty("confframe", "calresult_curtab"),
				normalPanel);
		if (resultCalData == null) {
			erroLabel.setText(FrameCommon.getProperty("confframe",
					"calresult_nohis"));
			tab.add(FrameCommon.getProperty("confframe", "calresult_histab"),
					erroLabel);
		} else {
			hisPanel.setCalData(resultCalData);
			tab.add(FrameCommon.getProperty("confframe", "calresult_histab"),
					hisPanel);
		}
	}

	public void setBts(BTS bts) {
		this.bts = bts;
		setTitle(FrameCommon.getProperty("confframe", "calresult_title") + "_"
				+ bts.getDisplayValue());
		// The fetch runs off the calling thread, so opening the frame does not wait for the data.
		new Thread() {

			public void run() {
				_run();
			}

		}.start();
	}

	// loads the current and previous calibration data and builds the tabs
	private void _run() {
		try {
			Object obj = null;
			Complex[][] calHiscomplex = null;
			// The result is laid out like the local getHistoryCalibrationdatas: [0] is the current
			// record, [1] the previous record, and [2] and [3] are their names; a null array means
			// there is nothing to show.
			Object[] historyCalibrationdatas = (ConfigDataModel
					.getInstance()).getHistoryCalibrationdatas(bts.getId(),
					new Integer(1));
			if (isClosed)
				return;
			if (historyCalibrationdatas == null) {
				erroLabel.setText(FrameCommon.getProperty("confframe",
						"calresult_nodata"));
				return;
			}
			if (historyCalibrationdatas[0] != null) {

				calData = CallibrationDataUtil
						.dataToComplex((CalibrationNotiTrans) historyCalibrationdatas[0]);
				errorPane
						.setCalibrationNotiTrans(((CalibrationNotiTrans) historyCalibrationdatas[0])
								.getCalinoti());
			}
			if (historyCalibrationdatas[1] != null) {
				calHiscomplex = CallibrationDataUtil
						.dataToComplex((CalibrationNotiTrans) historyCalibrationdatas[1]);
			}
			if (calData == null) {
				erroLabel.setText(FrameCommon.getProperty("confframe",
						"calresult_nodata"));
				return;
			}
			// Index 2 is turned into text by concatenation; toTimeString expects a name of the
			// form id_ followed by the time digits.
			curTime.setText(toTimeString(historyCalibrationdatas[2]+""));
			if (historyCalibrationdatas[3] != null)
				hisTime.setText(toTimeString(historyCalibrationdatas[3]
						+ ""));
			if (calHiscomplex != null) {
				// Assumes that both tables have at least 16 rows.
				resultCalData = new Complex[16][];
				for (int i = 0; i < 16; i++) {
					resultCalData[i] = CallibrationDataUtil.plotPlug(
							calData[i], calHiscomplex[i]);
				}
			}
			if (isClosed)
				return;
			initComoponent();
			if (isClosed)
				return;
			// Replaces the loading label with the toolbar, the tabs and the time bar.
			content.removeAll();
			toolbar.add(refreshBut);
			content.add(toolbar, BorderLayout.NORTH);
			content.add(tab, BorderLayout.CENTER);
			content.add(timePanel, BorderLayout.SOUTH);
			content.updateUI();
			setEnabled(true);
			enableFlag = true;
		} catch (Exception e) {
			ExceptionHandler.handleException(e);
			ClientConst.configLogger.info(e);
			setEnabled(true);
			enableFlag = true;
		}
	}

	public void dispose() {
		isClosed = true;
		super.dispose();
	}

	/**
	 * Ignored while a load is running; otherwise it disables the frame, shows the loading label
	 * again and starts a new load.
	 */
	private void refresh() {
		if (!enableFlag)
			return;
		setEnabled(false);
		enableFlag = false;
		content.removeAll();
		toolbar.removeAll();
		erroLabel.setText(FrameCommon
				.getProperty("confframe", "calresult_getdata"));
		content.add(erroLabel, BorderLayout.CENTER);
		toolbar.updateUI();
		content.updateUI();
		updateUI();
		new Thread() {

			public void run() {
				_run();
			}

		}.start();
	}
	
	// turns a "<id>_yyyyMMddHHmm..." file name into "MM-dd-yyyy HH:mm:..."
	public static String toTimeString(String before){
		// Everything after the first underscore is read by position, so it must be at least 12
		// characters long; characters from position 12 on, such as seconds or an extension, are
		// appended unchanged.
		String str = before.substring(before.indexOf("_") + 1);
		StringBuffer buf = new StringBuffer();
		buf.append(str.substring(4,6)).append("-");
		buf.append(str.substring(6,8)).append("-");
		buf.append(str.substring(0,4)).append(" ");
		
		buf.append(str.substring(8,10)).append(":");
		buf.append(str.substring(10,12)).append(":");
		buf.append(str.substring(12));
		return buf.toString() ;
	}

	public static void main(String[] args) {
		JFrame f = new JFrame();
		JDesktopPane p = new JDesktopPane();
		CalBrationResultFrame test = new CalBrationResultFrame();
		test.setBts(null);
		p.add(test);
		test.setVisible(true);
		f.setContentPane(p);
		f.setTitle("TEST");
		f.setSize(600, 700);
		f.setVisible(true);
	}

	/**
	 * Reads the two newest local calibration files of a fixed BTS.
	 * 
	 * @return the current data, the previous data and both file names, or
	 *         null if there is no file
	 */
	public Object[] getHistoryCalibrationdatas() throws Exception {
		// The BTS id is fixed, so only file names that begin with "14_" are read.
		long btsid = 14;
		String filedirstr = "system" + File.separator + "calibration";
		File filedir = new File(filedirstr);
		if (filedir == null)
			return null;
		if (filedir.isDirectory() != true)
			return null;
		File[] files = filedir.listFiles();
		if (files.length < 1)
			return null;
		File[] tfs = new File[2];
		// Keeps the two largest names in string order, with the largest in tfs[0]; names b, a, c
		// end as tfs[0]=c and tfs[1]=b, because a new largest name moves the old one down.
		for (int i = 0; i < files.length; i++) {
			String cfilename = files[i].getName();
			String fns = btsid + "_";
			if (cfilename.startsWith(fns)) {
				if (tfs[0] == null) {
					tfs[0] = files[i];
				} else {
					if (tfs[0].getName().compareTo(cfilename) < 0) {
						tfs[1] = tfs[0];
						tfs[0] = files[i];
					} else {
						if (tfs[1] == null) {
							tfs[1] = files[i];
						} else {
							if (tfs[1].getName().compareTo(cfilename) < 0) {
								tfs[1] = files[i];
							}
						}
					}
				}
			}
		}
		if (tfs[0] == null)
			return null;
		Object[] objs = new Object[4];
		// If a read fails, the error is logged and the array is returned with the unread entries
		// left null.
		try {
			objs[0] = BuConfCalibration.getCalibrationData((tfs[0]
					.getAbsolutePath()));
			if (tfs[1] != null) {
				objs[1] = BuConfCalibration.getCalibrationData((tfs[1]
						.getAbsolutePath()));
			}
			objs[2] = tfs[0].getName();
			if (tfs[1] != null) {
				objs[3] = tfs[1].getName();
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
		return objs;
	}

	public void update(Observable arg0, Object arg1) {

	}

	public boolean checkInfo() {
		return false;
	}

	public void initDataEditPanel() {

	}

	public void initializeContol() {

	}

	public void resetButtonAction() {

	}

	/**
	 * Only the first selected object is used, as the BTS; with an empty list the frame stays on
	 * the loading message.
	 */
	public void setInitInfo() {
		if (objList.size() >= 1) {
			setBts((BTS) objList.get(0));
		}
	}

	public void setProcessor() {

	}
}
