/*
 * Shows live diagnostic data for one selected CPE in two tabs: general information and performance
 * statistics. The frame acts as an Observer, and each JMS ObjectMessage whose object is a
 * RealTimeNotification replaces the stored UTRealTimeGeneralRsp and redraws both tabs. The
 * statistics tab is refreshed first, and its ratios are then passed, with the converted general
 * message, to the information tab. The request message, temp topic name and JMS creator come in
 * through setters, and dispose uses them to stop the real-time task.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.be.platform.RealTimeNotification;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.diagtool.communication.bts.BTSUTGeneralInfoMessage;
import com.pelromex.mcwill.ems.diagtool.communication.bts.BTSUTTsInfo;
import com.pelromex.mcwill.ems.diagtool.communication.common.TransferInfo;
import com.pelromex.mcwill.ems.diagtool.gui.DiagGUILoader;
import com.pelromex.mcwill.ems.diagtool.gui.bts.BTSGeneralInfoTabPage;
import com.pelromex.mcwill.ems.diagtool.gui.common.StatPanel;
import com.pelromex.mcwill.ems.diagtool.util.DiagToolConst;
import com.pelromex.mcwill.ems.diagtool.util.DiagToolUtils;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTabbedPane;

public class ViewUTDiagDataFrame extends ConfirmFrame implements Observer {
	public static final String DEFAULT_TOOLTYPE = "bts";

	public static final int DEFAULT_DEPLEXMODE = 4;

	protected BTSGeneralInfoTabPage infoPanel;

	protected StatPanel statPanel;

	private Object selectCPE;

	protected UTRealTimeGeneralRsp utDiagGenInfo;

	protected Message message;

	protected String tempTopicName;

	protected TempJMSCreator tempJMSCreator;

	public ViewUTDiagDataFrame(Object selectedCPE) {
		super();
		this.selectCPE = selectedCPE;
		buttonPane.remove(cancelBut);
		// initComponent has to run before the tabs are built, because it creates infoPanel and
		// statPanel, which are still null until then.
		initComponent();
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.add(
				DiagGUILoader.getProperty("commongui", "generalInfo"),
				infoPanel);
		tabbedPane.add(
				DiagGUILoader.getProperty("commongui", "genPerfInfo"),
				statPanel);
		this.setContentPane(tabbedPane);
		setMaximizable(true);
		setResizable(true);
		setSize(850, 750);
		setTitle(FrameCommon.getProperty("addcpeframe", "viewdiaggeneraldata"));
		setHelpFileName("resource" + File.separator + "cpediagdata.html");

	}

	private void initComponent() {

		// Only an exact zh_CN match selects "cn". Any other locale, including traditional Chinese,
		// selects "en", and this is set before initProperties is called.
		if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) {
			DiagToolConst.setProperty("platform", "cn");
		} else {
			DiagToolConst.setProperty("platform", "en");
		}

		DiagGUILoader.initProperties();

		infoPanel = new BTSGeneralInfoTabPage();
		infoPanel.init(null);
		statPanel = new StatPanel();
		// The statistics panel is initialised with the fixed tool type "bts".
		statPanel.init(DEFAULT_TOOLTYPE);
	}

	/**
	 * show diag data in diag data frame for view diag data
	 * 
	 * @param obj
	 *            ObjectMessage carrying a RealTimeNotification
	 */
	public void update(Observable obs, Object obj) {
		try {
			// Notifications of any other kind are ignored. If the notification's inner message is
			// not a UTRealTimeGeneralRsp, the cast throws before the field is assigned, so the
			// display keeps its last data and the error is only logged.
			if (obj instanceof javax.jms.ObjectMessage) {
				javax.jms.ObjectMessage objectMessage =
						(javax.jms.ObjectMessage) obj;
				if (objectMessage.getObject() instanceof RealTimeNotification) {
					utDiagGenInfo =
							(UTRealTimeGeneralRsp)
								((RealTimeNotification) objectMessage
									.getObject()).getMsg();
					updateDiagDataDisplay();
				}
			}
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
		}
	}


	private void updateDiagDataDisplay() {
		try {
			// The statistics panel takes this response's pst before the ratio getters below are
			// read, so both tabs are filled from the same update.
			statPanel.updateDispInfo(utDiagGenInfo.getPst());
			infoPanel.updataDispInfo(
					getDiagGeneralMessage(utDiagGenInfo),
					DEFAULT_DEPLEXMODE,
					statPanel.getRcvrRatio(),
					statPanel.getFailRatio(),
					statPanel.getRxIdleRatio(),
					statPanel.getTxIdleRatio());
		} catch (Exception ex) {
			// Display errors go to the shared exception handler and are logged; they are not
			// rethrown to the notifying thread.
			ExceptionHandlerFactory.getHandler().handle(ex);
			ClientConst.resourceLogger.info(ex);
		}
	}

	public void dispose() {
		// The stop notice is sent even if setMessage or setTempTopicName was never called, in
		// which case it carries nulls.
		stopRealDataTask(message, tempTopicName);
		if (tempJMSCreator != null) {
			tempJMSCreator.stop();
			// After stopping the creator, its observers are removed so no further updates reach
			// this frame.
			tempJMSCreator.deleteObservers();
		}
		super.dispose();
	}


	/**
	 * Wraps the source message and temp topic name in a RealNotice with act "stop" and calls
	 * setNotice on a RealDataNotice through the MBean adaptor. Failures are only logged.
	 */
	public void stopRealDataTask(Message srcMessage,
			String tempTopicName) {
		RealNotice realNotice = new RealNotice();
		realNotice.setContent(srcMessage);
		realNotice.setTempTopicName(tempTopicName);
		realNotice.setAct("stop");
		// The signature names the fully qualified parameter type of setNotice and must match the
		// one element of args.
		String methodSignature[] = new String[] { "com.pelromex.mcwill.ems.fe.realdata.RealNotice" };
		Object[] args = { realNotice };
		try {
			RealDataNotice realDataNotice = new RealDataNotice();
			MBeanAdaptor.getMBeanAdaptor().invoke(realDataNotice, "setNotice", args,
					methodSignature);
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
		}
	}

	public BTSUTGeneralInfoMessage getDiagGeneralMessage(
			UTRealTimeGeneralRsp infoMsg) {
		BTSUTGeneralInfoMessage message = new BTSUTGeneralInfoMessage();
		// The EID is shown as a hex string with width 8.
		message.setEID(DiagToolUtils.longToHexString(infoMsg.getEID(), 8));

		message.setSchMask(infoMsg.getScgMask());

		message.setUpFreqOffset(infoMsg.getUpFreqOffset());
		message.setDnFreqOffset(infoMsg.getDownFreqOffset());

		message.setAccuSS(infoMsg.getAccu_ss());
		message.setPreAmpleSgnlStrength(infoMsg.getPreample_ss());
		message.setSyncShift(infoMsg.getSyncshift());
		message.setUpTxPwr(infoMsg.getUpTxPwr());

		// MISC_FLAG bits are unpacked one at a time, with the shift applied before the mask. For
		// example, misc 0x8005 gives mobility 1, up QAM64 forbid 0, down QAM64 forbid 1, stc 0 and
		// scg mode 1.
		int misc = infoMsg.getMISC_FLAG();
		message.setMobility(misc & 0x001);
		message.setUpQAM64Forbid(misc >> 1 & 0x001);
		message.setDnQAM64Forbid(misc >> 2 & 0x001);
		message.setStc(misc >> 3 & 0x001);
		message.setScgMode(misc >> 15 & 0x001);

		message.setGenRsv(infoMsg.getPowerCap());
		message.setDistance(infoMsg.getDistance());
		message.setPreAmpleScale(infoMsg.getPreamble_scale());

		List tsInfo = new ArrayList();
		// Timeslot entries keep their array order. A null array would throw here, and
		// updateDiagDataDisplay catches that.
		BTSUTTsInfo[] ts = infoMsg.getTs();
		for (int i = 0; i < ts.length; i++) {
			tsInfo.add(ts[i]);
		}
		message.setTsInfo(tsInfo);

		message.setSrrInfo(infoMsg.getSessionrelreasoninfo());
		message.setMacState(infoMsg.getMACState());

		int sessionState = infoMsg.getSessionState();
		message.setSessionState(sessionState);

		message.setDacState(infoMsg.getDacState());

		// The low nibble is the VAC state and the next nibble is the CID0 state. For example, 0x2B
		// gives VAC state 11 and CID0 state 2.
		int vacState = infoMsg.getVacState();
		message.setVacState(vacState & 0XF);
		message.setVacCid0State(vacState >> 4 & 0XF);
		// The cast keeps only the low 32 bits of the start frame number.
		message.setStartFN((int) infoMsg.getStartFN());
		List utTxRx = new ArrayList();

		// Trans_V is placed at index 0, and the txrx entries follow from index 1 on.
		utTxRx.add(infoMsg.getTrans_V());
		TransferInfo[] txRx = infoMsg.getTxrx();
		for (int i = 0; i < txRx.length; i++) {
			utTxRx.add(txRx[i]);
		}
		message.setTransInfo(utTxRx);
		message.setSnrLossUp(infoMsg.getSnrLossUp());
		message.setLOptUp(infoMsg.getLOptUp());
		message.setSnrLossDn(infoMsg.getSnrLossDn());
		message.setLOptDn(infoMsg.getLOptDn());

		// The single reserved value is wrapped in a one-element array.
		int[] reserved = new int[1];
		reserved[0] = infoMsg.getReserved();
		message.setReserved(reserved);
		return message;
	}

	/**
	 * @param message The message to set.
	 */
	public void setMessage(Message message) {
		this.message = message;
	}

	/**
	 * @param tempJMSCreator The tempJMSCreator to set.
	 */
	public void setTempJMSCreator(TempJMSCreator tempJMSCreator) {
		this.tempJMSCreator = tempJMSCreator;
	}

	/**
	 * @param tempTopicName The tempTopicName to set.
	 */
	public void setTempTopicName(String tempTopicName) {
		this.tempTopicName = tempTopicName;
	}
}
